package cyraro;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Clicking the picture label opens a file chooser, and the chosen file becomes the profile
 * picture.
 */
final class PictureLabelMouseListener implements MouseListener
{
   private MainFrame frame;

   PictureLabelMouseListener(final MainFrame mf)
   {
      frame = mf;
   }

   public final void mouseClicked(final MouseEvent evt)
   {
      // A new chooser is built on each click, so it opens in the pics folder every time rather
      // than where the last one ended.
      final JFileChooser fc = new JFileChooser();
      // Adding the filter also selects it, and the All Files choice stays available.
      fc.addChoosableFileFilter(new PictureFileFilter(frame));
      fc.setPreferredSize(new Dimension(600, 500));
      fc.setFileView(new PictureFileView(frame));
      // The path is relative to the process working directory, not to where the program is
      // installed.
      fc.setCurrentDirectory(
          new File("." + File.separator + "pics"));
      // The open dialog is modal, so this blocks until it closes.
      final int returnVal = fc.showOpenDialog(frame);
      if (returnVal == JFileChooser.APPROVE_OPTION)
      {
         // The path is stored before updatePicture is called, so updatePicture can read it from the
         // profile.
         frame.characterData.picturePath = fc.getSelectedFile().getPath();
         frame.updatePicture();
         // Set only after a file is approved. Cancelling leaves both the path and this flag
         // unchanged.
         frame.characterData.displayPicture = true; //enable 'display picture'
      }
   } //end mouseClicked()

   public final void mouseEntered(final MouseEvent evt)
   {
      //Change cursor to a hand
      frame.pictureLabel.setCursor(Cursor.getPredefinedCursor(
          Cursor.HAND_CURSOR));
   }

   public final void mouseExited(final MouseEvent evt)
   {
      //Change cursor back to default
      frame.pictureLabel.setCursor(Cursor.getPredefinedCursor(
          Cursor.DEFAULT_CURSOR));
   }

   public final void mousePressed(final MouseEvent evt)
   {
   }

   public final void mouseReleased(final MouseEvent evt)
   {
   }
}
