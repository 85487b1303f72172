/*
 * Parses each non-blank line of a CAS's document text with the Stanford lexicalized parser and
 * stores the result as Constituent annotations at document offsets. For each line, getDependencies
 * shifts the word offsets, builds the tree through recursive createNode calls, then lists the leaf
 * words in order and sets each word's head and dependency label from the typed dependencies.
 * Labels and POS instances are cached per CAS.
 */
package jp.ac.symefen.s.is.www_tsujii.analysis_engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.uima.UimaContext;
import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.cas.FSArray;
import org.apache.uima.resource.ResourceConfigurationException;
import org.apache.uima.resource.ResourceInitializationException;
import org.u_compare.shared.label.POS;
import org.u_compare.shared.label.stanford.StanfordDependencyLabel;
import org.u_compare.shared.syntactic.Constituent;

import edu.stanford.nlp.ling.HasOffset;
import edu.stanford.nlp.ling.Label;
import edu.stanford.nlp.parser.lexparser.LexicalizedParser;
import edu.stanford.nlp.trees.GrammaticalStructure;
import edu.stanford.nlp.trees.GrammaticalStructureFactory;
import edu.stanford.nlp.trees.PennTreebankLanguagePack;
import edu.stanford.nlp.trees.Tree;
import edu.stanford.nlp.trees.TreeGraphNode;
import edu.stanford.nlp.trees.TreebankLanguagePack;
import edu.stanford.nlp.trees.TypedDependency;

public class StanfordParserWrapper extends JCasAnnotator_ImplBase {
	private LexicalizedParser lexParser;
	/**
	 * POS cache keyed by the class chosen for a tag; every tag without its own class shares the
	 * plain POS key.
	 */
	private HashMap<Class, POS> posClasstoInstanceMap;
	private HashMap<String, StanfordDependencyLabel> stringToStanfordDependencyLabelMap;
	private static Pattern escapePattern;

	public StanfordParserWrapper() {
		posClasstoInstanceMap = new HashMap<Class, POS>();
		stringToStanfordDependencyLabelMap = new HashMap<String, StanfordDependencyLabel>();
		// a character of a tag other than a letter stands by its Unicode name in the POS type's name
		escapePattern = Pattern.compile("[^A-Za-z]");
	}

	@Override
	public void initialize(UimaContext context)
        throws ResourceInitializationException {
        super.initialize(context);
        // Loads the parser's default model; reconfigure does the same again.
        lexParser = LexicalizedParser.loadModel();
    }
    
    @Override
    public void reconfigure()
            throws ResourceConfigurationException, ResourceInitializationException {
            super.reconfigure();
            lexParser = LexicalizedParser.loadModel();
    }
    
	/**
	 * Adds one line's constituents, POS and dependencies to the CAS; the line's start offset goes
	 * onto every word before any constituent is built, so spans point into the whole document.
	 */
	public void getDependencies(JCas jCas, String text, int offset) {
		Tree tree = lexParser.parse(text);
		for (Tree leaf : tree.getLeaves()) {
			HasOffset word = (HasOffset) leaf.label();
			word.setBeginPosition(word.beginPosition() + offset);
			word.setEndPosition(word.endPosition() + offset);
		}
		// the words of the sentence, in order, for the dependencies' word indexes
		List<Constituent> words = new ArrayList<Constituent>();
		// Typed dependency indexes count words from 1 in sentence order, so index n maps to
		// words.get(n - 1).
		addWords(createNode(tree, jCas), words);
		TreebankLanguagePack tlp = new PennTreebankLanguagePack();
		GrammaticalStructureFactory gsf = tlp.grammaticalStructureFactory();
		GrammaticalStructure gs = gsf.newGrammaticalStructure(tree);
		for (TypedDependency dependency : gs.typedDependencies()) {
			TreeGraphNode governor = dependency.gov();
			TreeGraphNode dependent = dependency.dep();
			String name = dependency.reln().toString();
			StanfordDependencyLabel label = stringToStanfordDependencyLabelMap.get(name);
			if (label == null) {
				label = new StanfordDependencyLabel(jCas);
				label.setName(name);
				label.addToIndexes();
				stringToStanfordDependencyLabelMap.put(name, label);
			}
			Constituent word = words.get(dependent.index() - 1);
			// The root relation's governor is the artificial ROOT at index 0, so its dependent
			// gets a label but no head; for "Dogs bark", nsubj(bark-2, Dogs-1) makes bark the head
			// of Dogs, while root(ROOT-0, bark-2) only labels bark.
			if (governor.index() > 0) {
				word.setHead(words.get(governor.index() - 1));
			}
			word.setDependencyLabel(label);
		}
	}

	/** Adds the words, the constituents with no children, under the constituent, in order. */
	private static void addWords(Constituent constituent, List<Constituent> words) {
		FSArray children = constituent.getChildren();
		// createNode never sets children on a leaf, so null children marks a word.
		if (children == null) {
			words.add(constituent);
			return;
		}
		for (int i = 0; i < children.size(); i++) {
			addWords((Constituent) children.get(i), words);
		}
	}

	Constituent createNode(Tree node, JCas jCas) {
		List<Tree> leaves = node.getLeaves();
		Label label = node.label();
		// The span runs from the first leaf's begin to the last leaf's end, both already shifted.
		Constituent constituent = new Constituent(jCas, ((HasOffset) leaves.get(0).label()).beginPosition(),
				((HasOffset) leaves.get(leaves.size() - 1).label()).endPosition());
		constituent.setLabel(label.value());
		if (!node.isLeaf()) {
			Tree[] kids = node.children();
			FSArray children = new FSArray(jCas, kids.length);
			for (int i = 0; i < kids.length; i++) {
				children.set(i, createNode(kids[i], jCas));
			}
			constituent.setChildren(children);
			if (node.isPreTerminal()) {
				// the word gets the POS of its tag: one POS type a tag, one instance a type
				String name = escapePattern.matcher(label.value())
						.replaceAll(m -> Character.getName(m.group().charAt(0)).replaceAll("[^A-Z]", ""));
				// For example, PRP$ looks up the class PRPDOLLARSIGN.
				Class posClass;
				try {
					posClass = Class.forName("org.u_compare.shared.label.penn." + name);
				} catch (ClassNotFoundException e) {
					posClass = POS.class;
				}
				POS pos = posClasstoInstanceMap.get(posClass);
				if (pos == null) {
					try {
						pos = (POS) posClass.getConstructor(JCas.class).newInstance(jCas);
					} catch (ReflectiveOperationException e) {
						// Each POS class used needs a public constructor taking a JCas.
						throw new IllegalStateException(e);
					}
					pos.addToIndexes();
					posClasstoInstanceMap.put(posClass, pos);
				}
				((Constituent) children.get(0)).setPos(pos);
			}
		}
		// Indexed after its children, so words enter the indexes before their parents.
		constituent.addToIndexes();
		return constituent;
	}

    public void process(JCas jCas) throws AnalysisEngineProcessException {
        // labels are shared within one CAS
        posClasstoInstanceMap.clear();
        // Cached feature structures belong to the previous CAS, so both caches start empty for
        // each document.
        stringToStanfordDependencyLabelMap.clear();
        // one sentence a line
        String text = jCas.getDocumentText();
        int offset = 0;
        for (String line : text.split("\n", -1)) {
            if (!line.trim().isEmpty()) {
                getDependencies(jCas, line, offset);
            }
            // Adds one for the newline removed by split; for "A b.\n\nC." the lines start at 0, 5
            // and 6, so the blank line still counts.
            offset += line.length() + 1;
        }
    }
}
