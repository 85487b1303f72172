/*
 * Stand-in for Apertium's structural transfer: hands the call to Debian's apertium-transfer
 * with the caller's {rules, rules .bin, autobil.bin}.
 */
package org.apertium.transfer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.apertium.utils.IOUtils;

public class ApertiumTransfer {

	public static void doMain(String[] args, Reader in, Writer out)
			throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {
		IOUtils.run(in, out, "apertium-transfer", args);
	}
}
