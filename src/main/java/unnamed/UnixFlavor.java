package unnamed;

import java.util.Locale;

/** The class is used internally to determine the type of UNIXness. */
public class UnixFlavor {

   /**
    * <code>isSolaris</code> is set when uname reports Solaris or SunOS.
    */
   public static boolean isSolaris;

   /**
    * <code>isSolarisOrSunOs</code> is set when uname reports Solaris or SunOS.
    */
   public static boolean isSolarisOrSunOs;

   /**
    * <code>isLinux</code> is set when uname reports Linux.
    */
   public static boolean isLinux;

   /**
    * <code>isAix</code> is set when uname reports AIX.
    */
   public static boolean isAix;

   /**
    * <code>isIrix</code> is set when uname reports IRIX.
    */
   public static boolean isIrix;

   /**
    * <code>isDgUx</code> is set when uname reports DG/UX.
    */
   public static boolean isDgUx;

   /**
    * <code>isCompaqOrOsf</code> is set when uname reports Compaq Unix or OSF.
    */
   public static boolean isCompaqOrOsf;

   /**
    * <code>isHpUx</code> is set when uname reports HP-UX.
    */
   public static boolean isHpUx;

   /**
    * <code>isFreeBsd</code> is set when uname reports FreeBSD.
    */
   public static boolean isFreeBsd;

   /**
    * <code>isRhapsody</code> is set when uname reports Rhapsody.
    */
   public static boolean isRhapsody;

   /**
    * <code>isDarwin</code> is set when uname reports Darwin / Mac OS X.
    */
   public static boolean isDarwin;

   /** Whether we failed to determine OS flavor */
   static public boolean osDetectFailed = false;

   // Detect the flavor when the class is loaded on Unix
   static {
      // On non-Unix platforms uname is never run, so every flag stays false and osDetectFailed
      // stays false.
      if (PlatformInfo.isUnix) {
         detectFlavor();
      }
   }

   // Use uname to determine flavor
   private static void detectFlavor() {
      try {
         // Lowercasing in the root locale makes every match below case-insensitive, since each
         // test looks for a lowercase ASCII substring.
         String vendor = new CommandRunner("uname -s").getOutput().toLowerCase(Locale.ROOT);

         // Only the first branch whose substring matches sets a flag, so at most one flavor is set
         // and earlier tests win. Both Solaris flags are set together.
         if ((vendor.indexOf("solaris") > -1)
            || (vendor.indexOf("sunos") > -1)) {
            isSolarisOrSunOs = true;
            isSolaris = true;
         } else if ((vendor.indexOf("linux") > -1)) {
            isLinux = true;
         } else if ((vendor.indexOf("aix") > -1)) {
            isAix = true;
         } else if ((vendor.indexOf("irix") > -1)) {
            isIrix = true;
         } else if ((vendor.indexOf("dg") > -1)) {
            isDgUx = true;
         } else if ((vendor.indexOf("compaq") > -1 && vendor.indexOf(
            "unix") > -1)
            || (vendor.indexOf("osf") > -1)) {
            isCompaqOrOsf = true;
         } else if ((vendor.indexOf("hp") > -1)) {
            isHpUx = true;
         } else if ((vendor.indexOf("freebsd") > -1)) {
            isFreeBsd = true;
         } else if ((vendor.indexOf("rhapsody") > -1)) {
            isRhapsody = true;
         } else if ((vendor.indexOf("darwin") > -1) || (vendor.indexOf(
            "macosx") > -1)) {
            isDarwin = true;
         } else {
            // An unrecognized name leaves every flag false but does not set osDetectFailed. That
            // flag is set only when an exception is thrown.
            System.err.println(
               "BH: Unable to identify Unix flavor from uname: " + vendor);
         }
      } catch (Exception e) {
         System.err.println("UNIX nativelib failed to get true OS flavor");
         osDetectFailed = true;
      }
   }
}
