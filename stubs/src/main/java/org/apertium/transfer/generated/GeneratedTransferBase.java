/*
 * Stand-in for Apertium's GeneratedTransferBase, what the transfer rules compiled to Java extend.
 */
package org.apertium.transfer.generated;

import java.util.Arrays;

public abstract class GeneratedTransferBase {

	/** When set, each rule and macro logs its call. */
	public boolean debug = false;

	/** Whether the rules write chunks ({...}) rather than plain words. */
	public abstract boolean isOutputChunked();

	public void logCall(String name, Object[] args) {
		System.err.println(name + Arrays.toString(args));
	}
}
