/*
 * Paints the owning PsychDisorderNotesPanel's notesArea white on every insert, removal or
 * attribute change in a document it listens to, building a new Color(255, 255, 255) each time; no
 * other state changes.
 */
package app.ui;

import java.awt.Color;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class PsychDisorderNotesAreaListener implements DocumentListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesAreaListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }
    public final void insertUpdate(DocumentEvent e) {
        owner.notesArea.setBackground(new Color(255, 255, 255));
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.notesArea.setBackground(new Color(255, 255, 255));
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.notesArea.setBackground(new Color(255, 255, 255));
    }
}
