/*
 * Loads the StanfordParserWrapper analysis engine once from its descriptor and checks the
 * Constituent annotations it adds: tree labels and spans, the tag and dependency on each word,
 * sentence offsets across lines, and sharing of tag and relation objects. parse runs the engine on
 * a new CAS and collects Constituents in index order, and describe turns one into a string the
 * tests compare.
 */
package jp.ac.symefen.s.is.www_tsujii.analysis_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.apache.uima.UIMAFramework;
import org.apache.uima.analysis_engine.AnalysisEngine;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.tcas.Annotation;
import org.apache.uima.util.XMLInputSource;
import org.junit.BeforeClass;
import org.junit.Test;
import org.u_compare.shared.syntactic.Constituent;

public class StanfordParserWrapperTest {

	private static AnalysisEngine parser;

	@BeforeClass
	public static void loadParser() throws Exception {
		// The engine is built once for the class; each test only needs a new CAS from it.
		parser = UIMAFramework.produceAnalysisEngine(UIMAFramework.getXMLParser()
				.parseResourceSpecifier(new XMLInputSource("src/main/resources/desc/StanfordParserWrapper.xml")));
	}

	private static List<Constituent> parse(String text) throws Exception {
		// A new CAS per call keeps one test's annotations out of the next.
		JCas jCas = parser.newJCas();
		jCas.setDocumentText(text);
		parser.process(jCas);
		List<Constituent> found = new ArrayList<Constituent>();
		// The iterator yields Annotation, so each entry from the Constituent index is cast back.
		for (Annotation a : jCas.getAnnotationIndex(Constituent.type)) {
			found.add((Constituent) a);
		}
		return found;
	}

	/**
	 * Builds label[covered text], then the tag's simple class name when there is one, then the
	 * relation name with the head's label, or ROOT when there is no head: the word sat under root
	 * gives sat[sat] VBD root(ROOT).
	 */
	private static String describe(Constituent c) {
		String s = c.getLabel() + "[" + c.getCoveredText() + "]";
		if (c.getPos() != null) {
			s += " " + c.getPos().getClass().getSimpleName();
		}
		if (c.getDependencyLabel() != null) {
			s += " " + c.getDependencyLabel().getName() + "(" + (c.getHead() == null ? "ROOT" : c.getHead().getLabel()) + ")";
		}
		return s;
	}

	@Test
	public void parsesASentenceIntoConstituentsPosAndDependencies() throws Exception {
		List<String> found = new ArrayList<String>();
		for (Constituent c : parse("The cat sat on the mat.")) {
			found.add(describe(c));
		}
		// Phrase nodes carry only label and span; each word node, labelled by the word itself,
		// follows its tag node and carries tag and relation. The final full stop has a tag but no
		// relation, so its description stops after the tag.
		assertEquals(List.of("ROOT[The cat sat on the mat.]", "S[The cat sat on the mat.]", "NP[The cat]", "DT[The]",
				"The[The] DT det(cat)", "NN[cat]", "cat[cat] NN nsubj(sat)", "VP[sat on the mat]", "VBD[sat]",
				"sat[sat] VBD root(ROOT)", "PP[on the mat]", "IN[on]", "on[on] IN prep(sat)", "NP[the mat]", "DT[the]",
				"the[the] DT det(mat)", "NN[mat]", "mat[mat] NN pobj(on)", ".[.]", ".[.] FULLSTOP"), found);
	}

	@Test
	public void eachLineIsASentenceAtItsOwnOffset() throws Exception {
		List<Constituent> found = parse("The cat sat.\n\nIt ran.");
		// Two ROOT nodes mean one sentence per text line; the blank line adds none.
		assertEquals(2, found.stream().filter(c -> c.getLabel().equals("ROOT")).count());
		Constituent it = found.stream().filter(c -> c.getLabel().equals("It")).findFirst().get();
		// The cat sat. is 12 characters and the two newlines take offsets 12 and 13, so It starts
		// at 14 in the whole document, not at 0 in its own line.
		assertEquals(14, it.getBegin());
		assertEquals("It[It] PRP nsubj(ran)", describe(it));
	}

	@Test
	public void oneLabelInstanceATagOrRelationAndTagsOfSignsNamedByTheirCharacters() throws Exception {
		List<Constituent> words = new ArrayList<Constituent>();
		for (Constituent c : parse("The cat saw the dog (twice).")) {
			// Leaves are nodes without children, the word nodes: The, cat, saw, the, dog, then the
			// opening bracket at index 5.
			if (c.getChildren() == null) {
				words.add(c);
			}
		}
		// The and the, at indices 0 and 3, must share one tag object and one relation object, not
		// equal copies.
		assertSame(words.get(0).getPos(), words.get(3).getPos());
		assertSame(words.get(0).getDependencyLabel(), words.get(3).getDependencyLabel());
		assertEquals("HYPHENMINUSLRBHYPHENMINUS", words.get(5).getPos().getClass().getSimpleName());
		// The bracket gets a tag whose class is named from its characters, but no head.
		assertNull(words.get(5).getHead());
	}
}
