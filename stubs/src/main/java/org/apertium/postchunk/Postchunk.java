/*
 * Stand-in for Apertium's Postchunk: as Interchunk, with Debian's apertium-postchunk.
 */
package org.apertium.postchunk;

import org.apertium.interchunk.Interchunk;

public class Postchunk extends Interchunk {

	@Override
	protected String program() {
		return "apertium-postchunk";
	}
}
