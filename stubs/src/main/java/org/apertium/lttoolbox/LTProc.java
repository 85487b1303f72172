/*
 * Stand-in for Apertium's LTProc: hands the call to Debian's lt-proc (analysis, -g generation,
 * -p post-generation), with the caller's arguments.
 */
package org.apertium.lttoolbox;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.apertium.utils.IOUtils;

public class LTProc {

	public static void doMain(String[] args, Reader in, Writer out) throws IOException {
		IOUtils.run(in, out, "lt-proc", args);
	}
}
