/*
 * Runs annotator descriptors on short Basque sentences and checks the ApertiumToken annotations
 * left in the default view and in the targetSofa view, one string per token, plus an engine that
 * must fail to start for a pair without data. run builds a fresh engine from a descriptor and
 * processes one text, and tokens flattens a view's annotations into strings that can be compared.
 */
package uk.ac.fenbelia.metanet;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngine;
import org.apache.uima.analysis_engine.AnalysisEngineDescription;
import org.apache.uima.jcas.JCas;
import org.apache.uima.resource.ResourceInitializationException;
import org.apache.uima.util.XMLInputSource;
import org.junit.Test;

public class ApertiumAnnotatorsTest {

	/**
	 * Descriptor paths are relative to the working directory, so tests must run from the module
	 * root; each call creates a new engine, so initialize runs every time.
	 */
	private static JCas run(String descriptor, String text) throws Exception {
		AnalysisEngine ae = UIMAFramework.produceAnalysisEngine(UIMAFramework.getXMLParser()
				.parseResourceSpecifier(new XMLInputSource("src/main/resources/desc/" + descriptor)));
		JCas jCas = ae.newJCas();
		jCas.setDocumentText(text);
		ae.process(jCas);
		return jCas;
	}

	/** Each token as "covered text|base|posString|morphology". */
	private static List<String> tokens(JCas view) {
		List<String> found = new ArrayList<String>();
		// The annotation index yields tokens by begin offset, so the list follows text order.
		for (Object o : view.getAnnotationIndex(ApertiumToken.type)) {
			ApertiumToken t = (ApertiumToken) o;
			found.add(t.getCoveredText() + "|" + t.getBase() + "|" + t.getPosString() + "|" + t.getMorphology());
		}
		return found;
	}

	@Test
	public void analysisPutsATokenWithItsAnalysesOverEachWord() throws Exception {
		// After analysis alone, base and posString are unset and print as null, and morphology
		// holds the surface form followed by its slash-separated readings.
		JCas jCas = run("LtprocUIMA.xml", "Gizona etxera joan da.");
		assertEquals(List.of("Gizona|null|null|Gizona/Gizon<n>+a<det><art><sg>",
				"etxera|null|null|etxera/etxe<n>+a<det><art><sg>+ra<post>",
				"joan|null|null|joan/joan<vblex><inf>/joan<vblex><pp>",
				"da|null|null|da/izan<vbsint><pri><NR_HU>", ".|null|null|./.<sent>"), tokens(jCas));
	}

	@Test
	public void tokensStayOverTheirWordsWhereTheTextIsCleanedForTheAnalyser() throws Exception {
		// The extra spaces, the // and the line break get no tokens, and each token's covered text
		// is still its word at its source offsets.
		JCas jCas = run("LtprocUIMA.xml", "  Gizona // etxera.\n joan da.");
		List<String> covered = new ArrayList<String>();
		for (String token : tokens(jCas)) {
			covered.add(token.substring(0, token.indexOf('|')));
		}
		assertEquals(List.of("Gizona", "etxera", ".", "joan", "da", "."), covered);
	}

	@Test(expected = ResourceInitializationException.class)
	public void taggingAPairWhoseDataIsMissingDoesNotStart() throws Exception {
		AnalysisEngineDescription tagger = UIMAFramework.getXMLParser()
				.parseAnalysisEngineDescription(new XMLInputSource("src/main/resources/desc/ApertiumPOSTagger.xml"));
		// Setting the parameter on the description before the engine is produced makes initialize
		// fail for en-es.
		tagger.getAnalysisEngineMetaData().getConfigurationParameterSettings().setParameterValue("languagePair", "en-es");
		UIMAFramework.produceAnalysisEngine(tagger);
	}

	@Test
	public void taggingLeavesOneAnalysisPerToken() throws Exception {
		JCas jCas = run("ApertiumAggregate.xml", "Gizona etxera joan da.");
		// Tagging leaves the '+'-joined fields that the translation stage splits per unit, with _
		// for no morphology.
		assertEquals(List.of("Gizona|Gizon+a|n+det|_+<art><sg>", "etxera|etxe+a+ra|n+det+post|_+<art><sg>+_",
				"joan|joan|vblex|<pp>", "da|izan|vbsint|<pri><NR_HU>", ".|.|sent|_"), tokens(jCas));
	}

	@Test
	public void translationWritesTheSpanishTextAndItsTokensInTargetSofa() throws Exception {
		JCas target = run("ApertiumAggregate.xml", "Gizona etxera joan da.").getView("targetSofa");
		assertEquals("El hombre a la casa ha ido.", target.getDocumentText());
		// The preposition a carries _ while the final full stop keeps an empty morphology.
		assertEquals(List.of("El|El|det|<def><m><sg>", "hombre|hombre|n|<m><sg>", "a|a|pr|_",
				"la|el|det|<def><f><sg>", "casa|casa|n|<f><sg>", "ha|haber|vbhaver|<pri><p3><sg>",
				"ido|ir|vblex|<pp><m><sg>", ".|.|sent|"), tokens(target));
	}

	@Test
	public void sentencesAcrossALineBreakKeepTheirOffsetsAndTheBreak() throws Exception {
		JCas jCas = run("ApertiumAggregate.xml", "Gizona etxera joan da.\nEtxera joan da.");
		// Index 5 is the first word of the second sentence, after the five tokens of the first; 5
		// plus 4 gives 9.
		assertEquals("Etxera|Etxe+a+ra|n+det+post|_+<art><sg>+_", tokens(jCas).get(5));
		assertEquals(9, tokens(jCas).size());
		JCas target = jCas.getView("targetSofa");
		assertEquals("El hombre a la casa ha ido.\nA la casa ha ido.", target.getDocumentText());
		// The first sentence has eight target tokens (indexes 0 to 7), so index 8 is the A after
		// the line break.
		assertEquals("A|A|pr|_", tokens(target).get(8));
	}

	@Test
	public void contractedAndUnknownWordsGetOneTargetToken() throws Exception {
		JCas target = run("ApertiumAggregate.xml", "Gizona herrira joan da.").getView("targetSofa");
		// al is one token covering the two units a and el, and an unknown word keeps its * mark in
		// the covered text.
		assertEquals("El hombre al pueblo ha ido.", target.getDocumentText());
		assertEquals("al|a+el|pr+det|_+<def><m><sg>", tokens(target).get(2));
		assertEquals("pueblo|pueblo|n|<m><sg>", tokens(target).get(3));

		target = run("ApertiumAggregate.xml", "Xyzzy etxera joan da.").getView("targetSofa");
		assertEquals("*Xyzzy|Unknown|Unknown|Unknown", tokens(target).get(0));
	}
}
