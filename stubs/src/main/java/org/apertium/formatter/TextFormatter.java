/*
 * Stand-in for Apertium's TextFormatter: -d deformats plain text with Debian's apertium-destxt,
 * -r reformats it with apertium-retxt.
 */
package org.apertium.formatter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.apertium.utils.IOUtils;

public class TextFormatter {

	public void doMain(String[] args, Reader in, Writer out) throws UnsupportedEncodingException, FileNotFoundException {
		try {
			if ("-d".equals(args[0])) {
				// -n: no full stop added at the end; the empty superblanks "[]" that destxt
				// adds carry nothing, and the Java port's deformatter wrote none
				StringWriter formatted = new StringWriter();
				IOUtils.run(in, formatted, "apertium-destxt", "-n");
				out.write(formatted.toString().replace("[]", ""));
			} else {
				IOUtils.run(in, out, "apertium-retxt");
			}
		} catch (IOException e) {
			throw (FileNotFoundException) new FileNotFoundException(e.getMessage()).initCause(e);
		}
	}
}
