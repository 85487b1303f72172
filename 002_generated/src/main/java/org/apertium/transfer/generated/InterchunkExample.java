package org.apertium.transfer.generated;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apertium.interchunk.InterchunkWord;

/**
 * Plays the part of Apertium's interchunk stage (not served anywhere): reads a sequence of chunks
 * as apertium-transfer writes them, calls the named rule of the eu-es interchunk rules with the
 * chunks and the blanks between them, and prints what the rule wrote.
 * Arguments: rule method name, chunk sequence (by default a genitive, "etxearen aurrean").
 */
public class InterchunkExample {

	public static void main(String[] args) throws Exception {
		// Without arguments, runs rule5__SPGEN__SADV on a sequence of two chunks.
		String rule = args.length > 0 ? args[0] : "rule5__SPGEN__SADV";
		String chunks = args.length > 1 ? args[1]
				: "^Pr_det_nom<SPGEN><art><f><sg>{^de<pr>$ ^el<det><2><f><sg>$ ^casa<n><f><sg>$}$ ^advgen<SADV><adv>{^delante<adv>$}$";
		System.out.println(apply(new apertium_eu_es_eu_es_t2x(), rule, chunks));
	}

	/** Calls the rule with the chunks of the sequence and the blanks between them. */
	public static String apply(GeneratedTransferBase rules, String rule, String chunks) throws Exception {
		// The rule's arguments in parameter order: the writer, then chunk, blank, chunk and so on.
		// The default input gives writer, SPGEN chunk, " ", SADV chunk.
		List<Object> call = new ArrayList<Object>();
		StringWriter output = new StringWriter();
		call.add(output);
		StringBuilder part = new StringBuilder();
		int depth = 0;
		for (int i = 0; i < chunks.length(); i++) {
			char c = chunks.charAt(i);
			// An escaped character is kept with its backslash and never opens or closes a chunk. A
			// trailing backslash throws StringIndexOutOfBoundsException.
			if (c == '\\') {
				part.append(c).append(chunks.charAt(++i));
			} else if (depth == 0 && c == '^') {
				// Text after a closing '$' collects as the blank and is added only once a chunk
				// precedes it. Text before the first '^' or after the last '$' is never added.
				if (call.size() > 1) {
					call.add(part.toString());
				}
				part.setLength(0);
			} else if (depth == 0 && c == '$') {
				call.add(new InterchunkWord(part.toString()));
				part.setLength(0);
			} else {
				// Inside braces, '^' and '$' belong to the chunk's words, so only depth 0 splits
				// chunks.
				depth += c == '{' ? 1 : c == '}' ? -1 : 0;
				part.append(c);
			}
		}
		// Every public method with that name is called. A wrong argument count throws
		// IllegalArgumentException, and no match leaves the output empty.
		for (Method m : rules.getClass().getMethods()) {
			if (m.getName().equals(rule)) {
				m.invoke(rules, call.toArray());
			}
		}
		return output.toString();
	}
}
