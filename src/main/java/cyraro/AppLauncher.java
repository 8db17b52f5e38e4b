/*
 * Runnable that builds the main window and makes it visible.
 */
package cyraro;

final class AppLauncher
   implements Runnable {

   @Override
   public final void run() {

      ( new MainFrame()).setVisible( true);
   }
}
