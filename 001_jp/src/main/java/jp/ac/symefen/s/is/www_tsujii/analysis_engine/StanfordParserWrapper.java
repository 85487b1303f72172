package jp.ac.symefen.s.is.www_tsujii.analysis_engine;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.apache.uima.UimaContext;
import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.apache.uima.resource.ResourceConfigurationException;
import org.apache.uima.resource.ResourceInitializationException;
import org.u_compare.shared.label.POS;
import org.u_compare.shared.label.stanford.StanfordDependencyLabel;
import org.u_compare.shared.syntactic.Constituent;

import unnamed.LexicalizedParser;
import unnamed.Tree;

public class StanfordParserWrapper extends JCasAnnotator_ImplBase {
	private LexicalizedParser lexParser;
	private HashMap<Class, POS> posClasstoInstanceMap;
	private HashMap<String, StanfordDependencyLabel> stringToStanfordDependencyLabelMap;
	private static Pattern escapePattern;

	public StanfordParserWrapper() {
		throw new Error("Unresolved compilation problems: \n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tThe import edu.stanford cannot be resolved\n\tLexicalizedParser cannot be resolved to a type\n\tLexicalizedParser cannot be resolved to a type\n\tLexicalizedParser cannot be resolved to a type\n\tLexicalizedParser cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tLexicalizedParser cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tTreebankLanguagePack cannot be resolved to a type\n\tPennTreebankLanguagePack cannot be resolved to a type\n\tGrammaticalStructureFactory cannot be resolved to a type\n\tGrammaticalStructure cannot be resolved to a type\n\tTypedDependency cannot be resolved to a type\n\tTypedDependency cannot be resolved to a type\n\tTreeGraphNode cannot be resolved to a type\n\tTreeGraphNode cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tLabel cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tTree cannot be resolved to a type\n");
	}

	@Override
	public void initialize(UimaContext context)
        throws ResourceInitializationException {
        throw new Error("Unresolved compilation problems: \n\tLexicalizedParser cannot be resolved to a type\n\tLexicalizedParser cannot be resolved to a type\n");
    }
    
    @Override
    public void reconfigure()
            throws ResourceConfigurationException, ResourceInitializationException {
            throw new Error("Unresolved compilation problem: \n");
    }
    
	public void getDependencies(JCas jCas, String text, int offset) {
		throw new Error("Unresolved compilation problems: \n\tLexicalizedParser cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tLexicalizedParser cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tTreebankLanguagePack cannot be resolved to a type\n\tPennTreebankLanguagePack cannot be resolved to a type\n\tGrammaticalStructureFactory cannot be resolved to a type\n\tGrammaticalStructure cannot be resolved to a type\n\tTypedDependency cannot be resolved to a type\n\tTypedDependency cannot be resolved to a type\n\tTreeGraphNode cannot be resolved to a type\n\tTreeGraphNode cannot be resolved to a type\n");
	}

	Constituent createNode(Tree node, JCas jCas) {
		throw new Error("Unresolved compilation problems: \n\tTree cannot be resolved to a type\n\tLabel cannot be resolved to a type\n\tTree cannot be resolved to a type\n\tTree cannot be resolved to a type\n");
	}

    public void process(JCas jCas) throws AnalysisEngineProcessException {
        throw new Error("Unresolved compilation problem: \n");
    }
}
