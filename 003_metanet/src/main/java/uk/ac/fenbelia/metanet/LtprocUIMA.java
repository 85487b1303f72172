package uk.ac.fenbelia.metanet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.uima.UimaContext;
import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.jcas.JCas;
import org.apache.uima.resource.ResourceInitializationException;
import org.apertium.formatter.TextFormatter;
import org.apertium.lttoolbox.LTProc;

public class LtprocUIMA extends JCasAnnotator_ImplBase {

	/**
	 * One-element argument arrays, filled once in initialize and reused by every process call.
	 */
	private String[] opts = new String[1];
	private String[] formOpts = new String[1];
	private String automorfFile = null;
	private String languagePair = null; // language pair, e.g. "en-es"

	/**
	 * Names of the supported Apertium language pairs.
	 */
	private String[] possiblePairs = { "en-es", "es-en", "gl-es", "es-gl","es-pt", "pt-es",
			"es-ca", "ca-es", "eu-es" };

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.uima.analysis_component.AnalysisComponent_ImplBase#initialize
	 * (org.apache.uima.UimaContext)
	 */
	public void initialize(UimaContext aContext)
			throws ResourceInitializationException {
		super.initialize(aContext);

		languagePair = ((String) aContext
				.getConfigParameterValue("languagePair"));
		boolean foundLang = false;
		for (int i = 0; i < possiblePairs.length; i++) {
			// The match ignores case. A matched value is then lowercased to build the resource
			// name, e.g. "/morphData/en-es.automorf.bin".
			if (languagePair.equalsIgnoreCase(possiblePairs[i])) {
				foundLang = true;
			}
		}
		if (!foundLang) {
			// If provided string doesn't match anything, pick one
			languagePair = "en-es";
		} else {
			// Make resource filename matching code more robust
			languagePair = languagePair.toLowerCase();
		}

		// Create a temp file in the filesystem for use by LTProc
		File tempFile = null;
		try {
			// LTProc reads the transducer from a file path, so the classpath resource is copied to
			// a temp file that is removed when the JVM exits.
			tempFile = File.createTempFile(languagePair, "automorf.bin");
			InputStream is = this.getClass().getResourceAsStream(
					"/morphData/" + languagePair + ".automorf.bin");
			byte[] fileData = IOUtils.toByteArray(is);
			is.close();
			FileUtils.writeByteArrayToFile(tempFile, fileData);
			tempFile.deleteOnExit();
		} catch (Exception e) {
			throw new ResourceInitializationException(e);
		}
		automorfFile = tempFile.getPath();
		System.out.println("loading .. " + automorfFile);

		// Create arrays to pass options to morphology analyser and text
		// formatter
		opts[0] = automorfFile;
		formOpts[0] = "-d"; // Formatter mode option
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.uima.analysis_component.AnalysisComponent_ImplBase#process
	 * (org.apache.uima.jcas.JCas)
	 */
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		// get document text
		String docText = aJCas.getDocumentText().trim();
		// Where the trimmed text starts in the document: the offsets of the tokens are moved by it
		int lead = aJCas.getDocumentText().indexOf(docText);

		// Remove double slashes - just bog up the morphology analyser output
		// (each replacement keeps the length, so offsets in docText stay those of the document)
		docText = docText.replace("//", "  ");
		// Same goes for backslashes
		docText = docText.replace("\\", " ");
		// Replace line breaks followed by a space with spaces
		docText = docText.replaceAll("\n ", "  ");
		// Add an extra space on the end
		docText = docText + " ";

		// Prepare reader and writer for I/O between UIMA and Apertium's LTProc and TextFormatter
		StringReader reader = new StringReader(docText);
		StringWriter trans = new StringWriter();

		// Prepare text formatter
		TextFormatter tf = new TextFormatter();
		try {
			// Convert document text to Apertium-style format
			tf.doMain(formOpts, reader, trans);
			String formattedText = trans.getBuffer().toString();
			
			// Identify morphologies in formatted text
			reader = new StringReader(formattedText);
			// A fresh writer, so the analyser output is not appended to the formatter output.
			trans = new StringWriter();
			LTProc.doMain(opts, reader, trans);
		} catch (IOException e) {
			throw new AnalysisEngineProcessException(e);
		}

		StringBuffer scn = trans.getBuffer();
		System.out.println(scn.toString());

		int morIndex = 0, // Index in string containing morphology analysis
				tokIndex = 0, // Index in document text
				morphology_begin = 0, morphology_end = 0, token_begin = 0, token_end = 0;
		String morphology = null;

		while ((morIndex + 2) < scn.toString().length()) { // Apertium may
															// insert a newline
															// at end of string,
															// so we need a
															// minimum of 2
															// characters (for
															// example, ^$)
			// Find starting and ending indexes for the morphology word
			token_begin = token_end;
			System.out.println("Morph indexi:" + morIndex);
			morphology_begin = scn.toString().indexOf("^", morIndex);

			// Characters between the previous '$' and this '^' are passed through from the text
			// (spaces, line breaks). Collecting them lets the document position skip the same
			// characters.
			Set<String> interveningChars = new HashSet<String>();
			// Look for any intersticial characters (e.g. line breaks)
			for (int c = morphology_end + 1; c < morphology_begin; c++) {
				String interChar = scn.toString().substring(c, c + 1);
				interveningChars.add(interChar);
				System.out.println("MIDDLE STRINGS: |" + interChar + "|");
			}

			// Morphology end is more complex - special case if character has
			// been escaped
			morphology_end = scn.toString().indexOf("$", morIndex);
			// A '$' preceded by a backslash is an escaped dollar from the text, not the closing
			// delimiter. The real end is the '$' of the following ">$", since an analysis closes
			// on a tag.
			char beforeLast = morphology_end > 0 ? scn.toString().charAt(morphology_end - 1) : 0;
			if (beforeLast == '\\') {
				morphology_end = scn.toString().indexOf(">$", morphology_end + 1) + 1;
			}

			// If either delimiter is missing, no complete analysis is left, so the loop ends.
			if (morphology_begin > -1 && morphology_end > -1) {
				morphology = scn.toString().substring(morphology_begin,
						morphology_end + 1);
				System.out.println("Morphology:" + morphology);
				morIndex = morphology_end + 1;
			} else {
				// No further morphology found
				morphology = "";
				morIndex = scn.toString().length(); // Due to compliance with
													// while loop, this sets the
													// condition to terminate
				break;
			}

			// Then try to match the word in the morphology string to one in the
			// document text
			// First, move document text start position past interstitial
			// characters (e.g. line breaks) identified earlier
			while (interveningChars.contains(docText.substring(token_begin,
					token_begin + 1))) {
				token_begin++;
			}

			// Token end is a touch more complex (contains the morphological
			// analysis)
			token_end = token_begin + morphology.indexOf("/") - 1;
			// A backslash in the analysis escapes a character of the surface form, so the output
			// has one character with no counterpart in docText.
			if (morphology.indexOf("\\") > -1) {
				token_end--;
			}

			tokIndex = token_end + 1;

			// Store token and associated morphology
			ApertiumToken rt = new ApertiumToken(aJCas, lead + token_begin, lead + token_end);
			// Drops the '^' and '$' delimiters, keeping "surface/analyses".
			rt.setMorphology(morphology.substring(1, (morphology.length() - 1)));
			rt.addToIndexes();
		}
	}

}
