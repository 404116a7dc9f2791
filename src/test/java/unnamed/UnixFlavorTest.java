/*
 * Tests the flags the example prints by running it in a child JVM with a fake uname first on PATH
 * and checking its standard output and standard error. The helper builds the command, swaps PATH
 * and collects both streams, and each test varies the uname text and JVM options.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class UnixFlavorTest {

   @Test
   public void linuxSetsOnlyIsLinuxAndAixIsFoundInTurkish() throws Exception {
      String out = run("Linux")[0];
      assertTrue(out.contains("isLinux=true"));
      // Splitting on "=true" yields one piece more than the matches, so this checks that exactly
      // one flag is set.
      assertEquals(1, out.split("=true").length - 1);
      // Under a Turkish locale, lowercasing "AIX" gives a dotless i, so this expects detection to
      // survive it.
      assertTrue(run("AIX", "-Duser.language=tr", "-Duser.country=TR")[0].contains("isAix=true"));
   }

   @Test
   public void sunOsSetsBothSolarisFlagsAndUnknownNameSetsNone() throws Exception {
      String out = run("SunOS")[0];
      assertTrue(out.contains("isSolaris=true") && out.contains("isSolarisOrSunOs=true"));
      String[] unknown = run("Plan9");
      assertFalse(unknown[0].contains("=true"));
      assertTrue(unknown[1].contains("Unable to identify Unix flavor from uname: plan9"));
   }

   @Test
   public void missingUnameFailsAndWindowsRunsNothing() throws Exception {
      // With null no uname file exists, so running it must fail.
      assertTrue(run(null)[0].contains("osDetectFailed=true"));
      // The Linux uname is still present, so any flag set here would come from it despite the
      // Windows os.name.
      String windows = run("Linux", "-Dos.name=Windows 10")[0];
      assertTrue(windows.contains("isLinux=false") && !windows.contains("=true"));
   }

   // Run the example in a child JVM whose PATH holds only a uname that echoes name (none if
   // null); return its standard output and standard error
   private static String[] run(String name, String... options) throws Exception {
      Path dir = Files.createTempDirectory("uname");
      if (name != null) {
         // The shebang names /bin/sh absolutely because PATH will hold only this directory.
         Files.writeString(dir.resolve("uname"), "#!/bin/sh\necho " + name + "\n");
         dir.resolve("uname").toFile().setExecutable(true);
      }
      List<String> command = new ArrayList<>();
      command.add(System.getProperty("java.home") + "/bin/java");
      command.addAll(List.of(options));
      // The relative classpath assumes the working directory is the project root.
      command.addAll(List.of("-cp", "target/classes", "example/ShowFlavor.java"));
      ProcessBuilder builder = new ProcessBuilder(command);
      builder.environment().put("PATH", dir.toString());
      Process child = builder.redirectError(dir.resolve("err").toFile()).start();
      String out = new String(child.getInputStream().readAllBytes());
      child.waitFor();
      return new String[] { out, Files.readString(dir.resolve("err")) };
   }
}
