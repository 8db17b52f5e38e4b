package cyraro;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This is the filter for our custom file format.
 */
final class CwdFileFilter extends FileFilter {

	/**
	 * The owner argument is not kept; the filter holds no state.
	 */
	CwdFileFilter(CharacterData owner) {
	}

	public final boolean accept(File f) {
		//We need to allow directories to go through so that the user can move
		//to the files we need.
		if (f.isDirectory()) {
			return true;
		}
		else {
			String extension = null;
			String s = f.getName();
			//Get the filename extension.
			int i = s.lastIndexOf('.');
			// A leading dot as in ".cwd" or a trailing dot as in "a." does not count as an
			// extension, so such names are rejected.
			if (i > 0 && i < s.length() - 1) {
				// The match ignores case, so "A.CWD" is accepted.
				extension = s.substring(i + 1).toLowerCase();
				if (extension.equals("cwd")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Tells what this filter is about.
	 * @return a <code>String</code> saying what will go through this filter
	 */
	public final String getDescription() {
		return "Character Writer Files (*.cwd)";
	}
}
