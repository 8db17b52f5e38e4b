package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for files whose extension is rtf in any letter case. Directories are always
 * accepted so the user can browse through them.
 */
final class RtfFileFilter extends FileFilter {
		public final boolean accept(File file) {
			if (file.isDirectory()) {
				return true;
			}
			String name = file.getName();
			int i;
			// The dot must sit after the first character and before the last, so ".rtf" and
			// "notes." are rejected while "Notes.RTF" is accepted.
			if ((i = name.lastIndexOf('.')) > 0 && i < name.length()-1)
				if (name.substring(i+1).toLowerCase().equals(
						"rtf")) {
					return true;
				}
			return false;
		}
		public final String getDescription() {
			return "RTF Files (*.rtf)";
		}
	}
