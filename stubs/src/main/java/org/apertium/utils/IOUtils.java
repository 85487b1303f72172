/*
 * Stand-in for Apertium's IOUtils (the engine's Java port is not served by any registry).
 * Besides openFile, it runs the Debian apertium / lttoolbox program that does the work of
 * each Apertium stage, feeding it the stage's reader and writing its output to the writer.
 */
package org.apertium.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IOUtils {

	public static File openFile(String name) {
		return new File(name);
	}

	/** Runs the program with the arguments, its input read from in, its output written to out. */
	public static void run(Reader in, Writer out, String program, String... args) throws IOException {
		List<String> command = new ArrayList<String>();
		command.add(program);
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		Thread feeder = new Thread(() -> {
			try (Writer stdin = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
				in.transferTo(stdin);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		feeder.start();
		try (InputStream stdout = process.getInputStream()) {
			out.write(new String(stdout.readAllBytes(), StandardCharsets.UTF_8));
			feeder.join();
			if (process.waitFor() != 0) {
				throw new IOException(command + " exited with " + process.exitValue());
			}
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}
}
