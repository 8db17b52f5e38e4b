package cyraro;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This is the filter for the picture chooser: jpg, jpeg, gif and png files.
 */
final class PictureFileFilter extends FileFilter {

	/**
	 * The owner argument is not kept; the filter holds no state.
	 */
	PictureFileFilter(MainFrame owner) {
	}

	public final boolean accept(File f) {
		//Directories go through so that the user can move to the pictures.
		if (f.isDirectory()) {
			return true;
		}
		else {
			String extension = null;
			String s = f.getName();
			//Get the filename extension.
			int i = s.lastIndexOf('.');
			// The dot must be neither the first nor the last character. "photo.png" passes, but
			// ".png" and "photo." count as having no extension.
			if (i > 0 && i < s.length() - 1) {
				// Lower-cased, so "PIC.JPG" is accepted as jpg.
				extension = s.substring(i + 1).toLowerCase();
				if (extension.equals("jpg") || extension.equals("jpeg")
						|| extension.equals("gif") || extension.equals("png")) {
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
		return "Pictures (*.jpg, *.jpeg, *.gif, *.png)";
	}
}
