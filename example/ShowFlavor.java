import java.lang.reflect.Field;
import unnamed.UnixFlavor;

/** Prints each public flag of UnixFlavor as name=value, one a line. */
public class ShowFlavor {

   public static void main(String[] args) throws Exception {
      for (Field field : UnixFlavor.class.getFields()) {
         // The null receiver reads static fields; a public field that is non-static or not boolean
         // throws.
         System.out.println(field.getName() + "=" + field.getBoolean(null));
      }
   }
}
