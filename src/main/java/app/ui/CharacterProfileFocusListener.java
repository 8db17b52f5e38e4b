package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Passes the editor's focus gain and loss to the owning profile panel's two focus handlers.
 */
final class CharacterProfileFocusListener extends FocusAdapter {
    /**
     * Set once, in the constructor.
     */
    private CharacterProfilePanel owner;

    CharacterProfileFocusListener(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        owner.editorFocusGained(event);
    }

    @Override
    public final void focusLost(FocusEvent event) {
        // Focus loss must be overridden too, since FocusAdapter's own focusLost does nothing.
        owner.editorFocusLost(event);
    }
}
