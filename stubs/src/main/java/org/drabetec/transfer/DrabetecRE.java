/*
 * Stand-in for Drabetec's DrabetecRE: the regular expression of a transfer attribute.
 */
package org.drabetec.transfer;

import java.util.regex.Pattern;

public class DrabetecRE {

	public final Pattern pattern;

	public DrabetecRE(String expression) {
		pattern = Pattern.compile(expression);
	}
}
