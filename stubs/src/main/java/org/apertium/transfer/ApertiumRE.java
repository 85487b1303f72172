/*
 * Stand-in for Apertium's ApertiumRE: the regular expression of a transfer attribute.
 */
package org.apertium.transfer;

import java.util.regex.Pattern;

public class ApertiumRE {

	public final Pattern pattern;

	public ApertiumRE(String expression) {
		pattern = Pattern.compile(expression);
	}
}
