/*
 * Stand-in for Apertium's part-of-speech tagger: hands the call to Debian's apertium-tagger
 * (-g <prob>: tagging), with the caller's arguments.
 */
package org.apertium.tagger;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;

import org.apertium.utils.IOUtils;

public class Tagger {

	public static void taggerDispatch(String[] args, Reader in, Writer out) {
		try {
			IOUtils.run(in, out, "apertium-tagger", args);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
