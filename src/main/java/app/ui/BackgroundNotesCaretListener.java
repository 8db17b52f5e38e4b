/*
 * Keeps the main frame's formatting controls in step with the text at the caret in the panel's
 * rich-text notes pane. On each caret move it reads the pane's character attributes once and
 * pushes bold, underline, italic, alignment, font family, size and colour to the frame.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.StyleConstants;

final class BackgroundNotesCaretListener implements CaretListener {
    private BackgroundNotesPanel owner;

    BackgroundNotesCaretListener(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void caretUpdate(CaretEvent event) {
        // Read once and reused for every check below, so all controls reflect the same attribute
        // set.
        AttributeSet attributes;
        // Toggle states are pushed only when they differ from the frame's current state, while
        // alignment and font values below are pushed on every caret move.
        if (StyleConstants.isBold(attributes = this.owner.notesPane.getCharacterAttributes()) != this.owner.frame.isBoldSelected()) {
            this.owner.frame.setBoldSelected(StyleConstants.isBold(attributes));
        }

        if (StyleConstants.isUnderline(attributes) != this.owner.frame.isUnderlineSelected()) {
            this.owner.frame.setUnderlineSelected(StyleConstants.isUnderline(attributes));
        }

        if (StyleConstants.isItalic(attributes) != this.owner.frame.isItalicSelected()) {
            this.owner.frame.setItalicSelected(StyleConstants.isItalic(attributes));
        }

        // Exactly one button is selected for a left, centred or right alignment.
        this.owner.frame.setLeftAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_LEFT);
        this.owner.frame.setCenterAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_CENTER);
        this.owner.frame.setRightAlignSelected(StyleConstants.getAlignment(attributes) == StyleConstants.ALIGN_RIGHT);
        this.owner.frame.setFontFamilySelection(StyleConstants.getFontFamily(attributes));
        // The size goes to the frame as text, so a 12-point run becomes "12".
        this.owner.frame.setFontSizeSelection(Integer.toString(StyleConstants.getFontSize(attributes)));
        this.owner.frame.setFontColor(StyleConstants.getForeground(attributes));
    }
}
