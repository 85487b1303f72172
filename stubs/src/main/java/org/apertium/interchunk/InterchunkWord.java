/*
 * Stand-in for Apertium's InterchunkWord: one chunk as it stands between ^ and $, its name and
 * tags followed by its {...} content.
 */
package org.apertium.interchunk;

import java.util.regex.Matcher;

import org.apertium.transfer.ApertiumRE;

public class InterchunkWord {

	private final String source;
	private String target;

	public InterchunkWord(String chunk) {
		source = chunk;
		target = chunk;
	}

	/** The part of the chunk as read that the attribute matches, empty when none. */
	public String sl(ApertiumRE part) {
		Matcher m = find(source, part);
		return m == null ? "" : m.group();
	}

	/** The part of the chunk that the attribute matches, empty when none. */
	public String tl(ApertiumRE part) {
		Matcher m = find(target, part);
		return m == null ? "" : m.group();
	}

	/** Puts value in place of the part of the chunk that the attribute matches. */
	public void tlSet(ApertiumRE part, String value) {
		Matcher m = find(target, part);
		if (m != null) {
			target = target.substring(0, m.start()) + value + target.substring(m.end());
		}
	}

	/**
	 * The attribute's first match that begins in the chunk's name and tags, or that is the whole
	 * {...} content; a match inside the content belongs to a word of the content, not to the chunk.
	 */
	private static Matcher find(String chunk, ApertiumRE part) {
		int content = chunk.indexOf('{');
		if (content < 0) {
			content = chunk.length();
		}
		Matcher m = part.pattern.matcher(chunk);
		if (!m.find()) {
			return null;
		}
		if (m.start() < content || (m.start() == content && m.end() == chunk.length())) {
			return m;
		}
		return null;
	}

	@Override
	public String toString() {
		return target;
	}
}
