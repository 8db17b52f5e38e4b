/*
 * Resets the owning DialoguePanel's dialogueArea background to white, RGB 255, 255, 255, on any
 * insert, removal or attribute change in the document it listens to. Any other background colour
 * set on the area is cleared at the next edit.
 */
package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class DialoguePanelAreaDocumentListener implements DocumentListener {
    private DialoguePanel owner;

    DialoguePanelAreaDocumentListener(DialoguePanel owner) {
        this.owner = owner;
    }

    public final void insertUpdate(DocumentEvent e) {
        owner.dialogueArea.setBackground(new Color(255, 255, 255));
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.dialogueArea.setBackground(new Color(255, 255, 255));
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.dialogueArea.setBackground(new Color(255, 255, 255));
    }
}
