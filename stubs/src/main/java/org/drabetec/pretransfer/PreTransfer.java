/*
 * Stand-in for Drabetec's PreTransfer: hands the stream to Debian's apertium-pretransfer.
 */
package org.drabetec.pretransfer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.drabetec.utils.IOUtils;

public class PreTransfer {

	public static void processStream(Reader in, Writer out, boolean nullFlush) throws IOException {
		IOUtils.run(in, out, "apertium-pretransfer", nullFlush ? new String[] {"-z"} : new String[0]);
	}
}
