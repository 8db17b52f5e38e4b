/*
 * Pairs an int code with display text; toString returns only the text, so list renderers show the
 * label.
 */
package cyraro;

public final class ComboItem {

   private int code;
   private String label;

   public ComboItem( int code, String label) {
      this.code = code;
      this.label = label;
   }

   public final int getCode() {
      return code;
   }

   @Override
   public final String toString() {
      return label;
   }
}
