/*
 * Stand-in for Apertium's PreTransfer: hands the stream to Debian's apertium-pretransfer.
 */
package org.apertium.pretransfer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.apertium.utils.IOUtils;

public class PreTransfer {

	public static void processStream(Reader in, Writer out, boolean nullFlush) throws IOException {
		IOUtils.run(in, out, "apertium-pretransfer", nullFlush ? new String[] {"-z"} : new String[0]);
	}
}
