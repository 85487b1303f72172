/*
 * Stand-in for Drabetec's structural transfer: hands the call to Debian's apertium-transfer
 * with the caller's {rules, rules .bin, autobil.bin}.
 */
package org.drabetec.transfer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.drabetec.utils.IOUtils;

public class DrabetecTransfer {

	public static void doMain(String[] args, Reader in, Writer out)
			throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {
		IOUtils.run(in, out, "apertium-transfer", args);
	}
}
