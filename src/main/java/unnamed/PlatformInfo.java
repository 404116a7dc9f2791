package unnamed;

/** The class is used internally to tell Unix-like platforms from the others. */
public class PlatformInfo {

   /**
    * <code>isUnix</code> is set unless the os.name property names Windows.
    */
   public static boolean isUnix =
      !System.getProperty("os.name").toLowerCase().startsWith("windows");
}
