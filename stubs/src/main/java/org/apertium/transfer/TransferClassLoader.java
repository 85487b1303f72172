/*
 * Stand-in for Apertium's TransferClassLoader. Apertium compiles transfer rules into a class;
 * Debian's programs read the rules file itself, so the class returned here is defined by a loader
 * of its own that keeps the rules file, and the stage that gets the class reads the file from it.
 */
package org.apertium.transfer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class TransferClassLoader extends ClassLoader {

	private final File rulesFile;

	private TransferClassLoader(File rulesFile) {
		super(TransferClassLoader.class.getClassLoader());
		this.rulesFile = rulesFile;
	}

	public File getRulesFile() {
		return rulesFile;
	}

	public static Class loadTxClass(File txFile, File binFile) throws IOException {
		String name = TransferRules.class.getName();
		try (InputStream is = TransferClassLoader.class.getResourceAsStream("TransferRules.class")) {
			byte[] bytes = is.readAllBytes();
			return new TransferClassLoader(txFile).defineClass(name, bytes, 0, bytes.length);
		}
	}
}
