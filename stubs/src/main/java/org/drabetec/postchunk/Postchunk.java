/*
 * Stand-in for Drabetec's Postchunk: as Interchunk, with Debian's apertium-postchunk.
 */
package org.drabetec.postchunk;

import org.drabetec.interchunk.Interchunk;

public class Postchunk extends Interchunk {

	@Override
	protected String program() {
		return "apertium-postchunk";
	}
}
