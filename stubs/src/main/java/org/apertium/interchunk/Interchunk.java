/*
 * Stand-in for Apertium's Interchunk: hands the stream to Debian's apertium-interchunk with the
 * rules file of the class read (see TransferClassLoader) and its .bin.
 */
package org.apertium.interchunk;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.apertium.transfer.TransferClassLoader;
import org.apertium.utils.IOUtils;

public class Interchunk {

	private boolean nullFlush;
	private String rulesFile;
	private String binFile;

	protected String program() {
		return "apertium-interchunk";
	}

	public void setNullFlush(boolean nullFlush) {
		this.nullFlush = nullFlush;
	}

	public void read(Class txClass, String binFile) {
		this.rulesFile = ((TransferClassLoader) txClass.getClassLoader()).getRulesFile().getPath();
		this.binFile = binFile;
	}

	public void interchunk(Reader in, Writer out) throws IOException {
		if (nullFlush) {
			IOUtils.run(in, out, program(), "-z", rulesFile, binFile);
		} else {
			IOUtils.run(in, out, program(), rulesFile, binFile);
		}
	}
}
