/*
 * Stand-in for Apertium's TransferWord: here only copycase, which the compiled rules call.
 */
package org.apertium.transfer;

public class TransferWord {

	/** The target in the case pattern of the source: all lower, first capital or all capitals. */
	public static String copycase(String source, String target) {
		if (source.isEmpty() || target.isEmpty()) {
			return target;
		}
		if (source.length() > 1 && source.equals(source.toUpperCase()) && !source.equals(source.toLowerCase())) {
			return target.toUpperCase();
		}
		String rest = target.substring(1).toLowerCase();
		if (Character.isUpperCase(source.charAt(0))) {
			return Character.toUpperCase(target.charAt(0)) + rest;
		}
		return Character.toLowerCase(target.charAt(0)) + rest;
	}
}
