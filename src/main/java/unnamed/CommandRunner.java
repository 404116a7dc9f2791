package unnamed;

import java.io.IOException;

/** The class is used internally to run a command line and read its standard output. */
public class CommandRunner {

   /**
    * <code>commandLine</code> is the command, found on PATH, and its arguments.
    */
   private final String commandLine;

   public CommandRunner(String commandLine) {
      this.commandLine = commandLine;
   }

   // Run the command, wait for it to end and return its standard output
   public String getOutput() throws IOException, InterruptedException {
      // Splits on whitespace without a shell, so quoted arguments break apart.
      Process process = new ProcessBuilder(commandLine.trim().split("\\s+"))
         .redirectError(ProcessBuilder.Redirect.INHERIT).start();
      // Reads the output before waitFor, so a full output pipe cannot stall the child.
      String output = new String(process.getInputStream().readAllBytes());
      process.waitFor();
      return output;
   }
}
