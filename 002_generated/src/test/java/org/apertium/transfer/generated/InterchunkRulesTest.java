/*
 * Checks single rule methods of the generated interchunk rules class by passing hand-built chunks
 * and comparing what each writes to a StringWriter. The genitive helper drives the two-chunk rule,
 * which swaps the chunks around the blank and gives the word now in each position that position's
 * original capitalisation.
 */
package org.apertium.transfer.generated;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.apertium.interchunk.InterchunkWord;
import org.junit.Test;

public class InterchunkRulesTest {

	private final apertium_eu_es_eu_es_t2x rules = new apertium_eu_es_eu_es_t2x();

	private String genitive(String name, String adverb) throws Exception {
		StringWriter out = new StringWriter();
		// The blank passed between the two chunks reappears between them in the output.
		rules.rule5__SPGEN__SADV(out, new InterchunkWord(name + "<SPGEN><art><f><sg>{^de<pr>$ ^casa<n><f><sg>$}"), " ",
				new InterchunkWord(adverb + "<SADV><adv>{^delante<adv>$}"));
		return out.toString();
	}

	@Test
	public void genitiveRuleSwapsTheChunksAsApertiumDoes() throws Exception {
		// The chunk tag art is written out as def.
		assertEquals("^Advgen<SADV><adv>{^delante<adv>$}$ ^pr_det_nom<SPGEN><def><f><sg>{^de<pr>$ ^casa<n><f><sg>$}$",
				genitive("Pr_det_nom", "advgen"));
	}

	@Test
	public void caseIsCarriedFromTheWordInEachPosition() throws Exception {
		assertEquals("^advgen<SADV><adv>{^delante<adv>$}$ ^Pr_det_nom<SPGEN><def><f><sg>{^de<pr>$ ^casa<n><f><sg>$}$",
				genitive("pr_det_nom", "Advgen"));
		// An all-uppercase first word makes whichever word lands first all uppercase, so advgen
		// becomes ADVGEN.
		assertEquals("^ADVGEN<SADV><adv>{^delante<adv>$}$ ^pr_det_nom<SPGEN><def><f><sg>{^de<pr>$ ^casa<n><f><sg>$}$",
				genitive("PR_DET_NOM", "advgen"));
	}

	@Test
	public void nounPhraseRuleFillsArticleGenderAndNumber() throws Exception {
		StringWriter out = new StringWriter();
		rules.rule0__SN(out, new InterchunkWord("Det_nom<SN><art><GD><ND>{^el<det><2><GD><ND>$ ^hombre<n><m><sg>$}"));
		// GD and ND in the chunk's own tags take m and sg from the noun hombre, while the same
		// placeholders inside the content stay as they are.
		assertEquals("^Det_nom<SN><def><m><sg>{^el<det><2><GD><ND>$ ^hombre<n><m><sg>$}$", out.toString());
	}

	@Test
	public void attributeTheChunkLacksIsNotTakenFromItsContent() throws Exception {
		StringWriter out = new StringWriter();
		rules.rule0__SN(out, new InterchunkWord("nom<SN>{^el<det><art><GD><ND>$}"));
		// Without art, GD or ND tags on the chunk, the output is the input wrapped in ^ and $.
		assertEquals("^nom<SN>{^el<det><art><GD><ND>$}$", out.toString());
	}
}
