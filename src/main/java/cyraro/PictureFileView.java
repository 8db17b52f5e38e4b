package cyraro;

import java.io.File;

import javax.swing.filechooser.FileView;

/**
 * The file view of the picture chooser: names the type of jpg, jpeg, gif and png files.
 */
final class PictureFileView extends FileView {

	/**
	 * The owner argument is not kept; the view holds no state.
	 */
	PictureFileView(MainFrame owner) {
	}

	public final String getTypeDescription(File f) {
		String s = f.getName();
		int i = s.lastIndexOf('.');
		// Same extension rule as the filter: a leading or trailing dot gives no type.
		if (i > 0 && i < s.length() - 1) {
			String extension = s.substring(i + 1).toLowerCase();
			if (extension.equals("jpg") || extension.equals("jpeg")) {
				return "JPEG Image";
			}
			if (extension.equals("gif")) {
				return "GIF Image";
			}
			if (extension.equals("png")) {
				return "PNG Image";
			}
		}
		// Returning null lets the look and feel supply the description for other files and for
		// directories.
		return null;
	}
}
