/*
 * Lets a Swing file chooser show folders and files whose name has an "rtf" extension in any letter
 * case. For example, "notes.RTF" passes, while ".rtf" (dot at index 0) and "notes." (dot last)
 * fail.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class CharacterProfileRtfFilter extends FileFilter {
    CharacterProfileRtfFilter(CharacterProfilePanel owner) {
    }

    public final boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        } else {
            String s = f.getName();
            int i = s.lastIndexOf('.');

            if (i > 0 && i < s.length() - 1) {
                String s1 = s.substring(i + 1).toLowerCase();

                if (s1.equals("rtf"))
                    return true;
            }

            return false;
        }
    }

    public final String getDescription() {
        return "RTF Files (*.rtf)";
    }
}
