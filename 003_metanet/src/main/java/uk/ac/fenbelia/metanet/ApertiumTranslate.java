/*
 * Turns the morphological analyses held as ApertiumToken annotations on the default view into
 * target-language text, and into tokens over that text. process writes each token back into a
 * ^...$ stream, keeping the original text between tokens. It then passes the stream through
 * pretransfer, structural transfer, optional interchunk and postchunk, generation, post-generation
 * and reformatting, each stage reading a StringReader and writing a StringWriter. initialize must
 * run first, because it copies the pair's rule and dictionary files from the classpath into
 * temporary files whose paths those stages read. The final text becomes the targetSofa view, and a
 * second pass generates each lexical unit on its own to find its span there, merging units that
 * post-generation joined into one word.
 */
package uk.ac.fenbelia.metanet;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.uima.UimaContext;
import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.cas.CAS;
import org.apache.uima.cas.CASException;
import org.apache.uima.cas.FSIterator;
import org.apache.uima.cas.text.AnnotationIndex;
import org.apache.uima.jcas.JCas;
import org.apache.uima.resource.ResourceInitializationException;
import org.apertium.formatter.TextFormatter;
import org.apertium.interchunk.Interchunk;
import org.apertium.lttoolbox.LTProc;
import org.apertium.postchunk.Postchunk;
import org.apertium.pretransfer.PreTransfer;
import org.apertium.transfer.ApertiumTransfer;
import org.apertium.transfer.TransferClassLoader;

/**
 * <p>This class preforms translation via Apertium. In general, it
 * takes the morphology produced by Apertium morphology and
 * runs it through generation to produce a translation</p>
 */

public class ApertiumTranslate extends JCasAnnotator_ImplBase {
	private String[] opts = new String[2];
	
	private String options = null;
	/**
	 * Paths of the temporary copies made in initialize. The t2x and t3x paths stay null when the
	 * pair has no such resource, and process tests t2xFile and t3xFile for null to decide whether
	 * to run interchunk and postchunk.
	 */
	private String trulesFile = null;
	private String preprocFile = null;
	private String biltransFile = null;
	private String t2xFile = null;
	private String preproct2xFile = null;
	private String t3xFile = null;
	private String genFile = null;
	private String postGenFile = null;
	private String preproct3xFile = null;
	private String icPreprocess = null;
	private String pos = null;
	private String base = null;
	private String posString = null;
	private String morphology = null;
	private String morphString = null;
	private StringBuffer buf = null;

	/**
	 * begin and end are reused: first as source offsets of the token being serialised, later as
	 * positions of ^ and $ in the stream being aligned.
	 */
	private int begin = 0;
	private int end = 0;

	private StringReader reader;
	private StringWriter trans;

	private JCas sourceSofa = null;
	private JCas targetSofa = null;
	
	private String languagePair = null;
	/**
	 * Pairs accepted from the languagePair parameter; anything else falls back to en-es in
	 * initialize.
	 */
	private String[] possiblePairs = {"en-es", "es-en", "gl-es", "es-gl", 
			"es-pt", "pt-es", "es-ca", "ca-es", "eu-es"};
	/**
	 * -r makes TextFormatter reformat rather than deformat (-d).
	 */
	private String[] formOpts = {"-r"};

	/** 
	 * <p> Initialises the annotator settings and loads the necessary
	 * binary files, copying from the included jar</p>
	 */
	@Override
	public void initialize(UimaContext aContext)  throws ResourceInitializationException {
		super.initialize(aContext);
		languagePair = (String) aContext.getConfigParameterValue("languagePair");
		// The match ignores case. An unlisted pair is replaced by en-es rather than rejected, and
		// a listed one is lowercased so the resource names built below are lowercase.
		boolean foundLang = false;
		for (int i=0; i < possiblePairs.length; i++) {
			if (languagePair.equalsIgnoreCase(possiblePairs[i])) {
				foundLang = true;
			}
		}
		if (!foundLang) {
			languagePair = "en-es";
		} else {
			languagePair = languagePair.toLowerCase();
		}
		
		//Use temp files to write the necessary files from the jar
		File tRulesTempFile = null; 
		File preprocTempFile = null;
		File bilTransTempFile = null;
		File t2xTempFile = null;
		File preproct2xTempFile = null;
		File t3xTempFile = null;
		File preproct3xTempFile = null;
		File genTempFile = null;
		File postGenTempFile = null;
		try {
			// The pair is the temp-file prefix and the resource suffix is the temp suffix, so the
			// name is en-es, random characters, then t1x.class; deleteOnExit removes each copy
			// when the JVM exits.
			tRulesTempFile = File.createTempFile(languagePair, "t1x.class");
			// The t1x.class, t1x.bin, autobil, autogen and autopgen resources are required; if one
			// is missing its stream is null, the copy throws, and the catch below wraps that in
			// ResourceInitializationException.
			InputStream is = getClass().getResourceAsStream("/transData/" + languagePair + ".t1x.class");
	        byte[] fileData = IOUtils.toByteArray(is);
	        is.close();
	        FileUtils.writeByteArrayToFile(tRulesTempFile, fileData);
			tRulesTempFile.deleteOnExit();
	        preprocTempFile = File.createTempFile(languagePair, "t1x.bin");
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".t1x.bin");
	        fileData = IOUtils.toByteArray(is);
	        is.close();
	        FileUtils.writeByteArrayToFile(preprocTempFile, fileData);
			preprocTempFile.deleteOnExit();
	        bilTransTempFile = File.createTempFile(languagePair, "autobil.bin");
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".autobil.bin");
	        fileData = IOUtils.toByteArray(is);
	        is.close();
	        FileUtils.writeByteArrayToFile(bilTransTempFile, fileData);
			bilTransTempFile.deleteOnExit();
			
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".t2x.class");
			if (is != null) {
				t2xTempFile = File.createTempFile(languagePair, "t2x.class");
		        fileData = IOUtils.toByteArray(is);
		        is.close();
		        FileUtils.writeByteArrayToFile(t2xTempFile, fileData);
				t2xTempFile.deleteOnExit();
			}
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".t2x.bin");
			if (is != null) {
				preproct2xTempFile = File.createTempFile(languagePair, "t2x.bin");
		        fileData = IOUtils.toByteArray(is);
		        is.close();
		        FileUtils.writeByteArrayToFile(preproct2xTempFile, fileData);
				preproct2xTempFile.deleteOnExit();
			}
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".t3x.class");
			if (is != null) {
				t3xTempFile = File.createTempFile(languagePair, "t3x.class");
		        fileData = IOUtils.toByteArray(is);
		        is.close();
		        FileUtils.writeByteArrayToFile(t3xTempFile, fileData);
				t3xTempFile.deleteOnExit();
			}
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".t3x.bin");
			if (is != null) {
				preproct3xTempFile = File.createTempFile(languagePair, "t3x.bin");
		        fileData = IOUtils.toByteArray(is);
		        is.close();
		        FileUtils.writeByteArrayToFile(preproct3xTempFile, fileData);
				preproct3xTempFile.deleteOnExit();
			}
			genTempFile = File.createTempFile(languagePair, "autogen.bin");
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".autogen.bin");
	        fileData = IOUtils.toByteArray(is);
	        is.close();
	        FileUtils.writeByteArrayToFile(genTempFile, fileData);
			genTempFile.deleteOnExit();
			postGenTempFile = File.createTempFile(languagePair, "autopgen.bin");
			is = getClass().getResourceAsStream("/transData/" + languagePair + ".autopgen.bin");
	        fileData = IOUtils.toByteArray(is);
	        is.close();
	        FileUtils.writeByteArrayToFile(postGenTempFile, fileData);
			postGenTempFile.deleteOnExit();
		} catch(Exception e) {
			throw new ResourceInitializationException(e);
		}

		// set transfer rules, bilingual transfer file and generator file
		// -- these options are mandatory
		trulesFile = tRulesTempFile.getPath();
		preprocFile = preprocTempFile.getPath();
		biltransFile = bilTransTempFile.getPath();

		if (t2xTempFile != null) {
			t2xFile = t2xTempFile.getPath();
		}
		if (preproct2xTempFile != null) {
			preproct2xFile = preproct2xTempFile.getPath();
		}
		if (t3xTempFile != null) {
			t3xFile = t3xTempFile.getPath();
		}
		if (preproct3xTempFile != null) {
			preproct3xFile = preproct3xTempFile.getPath();
		}
		
		genFile = genTempFile.getPath();
		postGenFile = postGenTempFile.getPath();
	}

	/**
	 * Reads the ApertiumToken annotations of the default view and writes the translation and its
	 * tokens into a new targetSofa view; input that yields an empty stream returns before that
	 * view is created.
	 */
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		try {
			sourceSofa = aJCas.getView(CAS.NAME_DEFAULT_SOFA);
		} catch (CASException e1) {
			e1.printStackTrace();
		}
		// The annotation index yields tokens by begin offset, which the gap copying below relies
		// on.
		AnnotationIndex morphologyTokenIndex = sourceSofa.getAnnotationIndex(ApertiumToken.type);
		FSIterator morphedTokenIterator = morphologyTokenIndex.iterator();
		String docText = sourceSofa.getDocumentText();
		
		//A buffer for the reader input for the transfer stage
		buf = new StringBuffer();
		// end holds the previous token's end. It is reset to 0 because fields keep their values
		// across process calls, so the first gap always starts at the document start.
		end = 0;
		while (morphedTokenIterator.hasNext()) {
			ApertiumToken AT = (ApertiumToken) morphedTokenIterator.next();
			base = AT.getBase();
			morphology = "";
			posString = AT.getPosString();
			morphString = AT.getMorphology();
			
			// base, posString and morphology are parallel '+'-separated lists, one part per unit
			// of a multiword token, with _ for no morphology; posString and morphology must split
			// into at least as many parts as base. Example: Gizon+a, n+det and _+<art><sg> become
			// ^Gizon<n>+a<det><art><sg>$.
			String[] baseBits = base.split("\\+");
			String[] posBits = posString.split("\\+");
			String[] morphBits = morphString.split("\\+");
			morphology += "^";
			for (int i=0; i < baseBits.length; i++) {
				// $, [ and ] are escaped with a backslash so they are read as text, not as stream
				// delimiters.
				if (baseBits[i].equals("$") || baseBits[i].equals("[") || baseBits[i].equals("]")) {
					morphology += "\\" + baseBits[i];
				} else {
					morphology += baseBits[i];
				}
				if (!posBits[i].equals("")) {
					morphology += "<" + posBits[i] + ">"; 
				}
				if (!morphBits[i].equals("_")) {
					morphology += morphBits[i];
				}
				if (i < (baseBits.length - 1)) {
					morphology += "+";
				}
				
			}
			morphology += "$";
			
			begin = AT.getBegin();
			//Add characters before token begin
			for (int i = end; i < begin; i++) {
				buf.append(docText.charAt(i));
			}
			buf.append(morphology);
			end = AT.getEnd();
		}
		
		reader = new StringReader(buf.toString());
		trans = new StringWriter();
		String preTrans = "";
		
		try {
			PreTransfer.processStream(reader, trans, false);
			buf = trans.getBuffer();
			// The output is trimmed, and an IOException leaves it empty, so the check below also
			// ends processing when pretransfer fails.
			preTrans = buf.toString().trim();
		} catch (IOException e) {
			System.err.println("Pretransfer -- ERROR: IOException");
			e.printStackTrace();
		}
		
		//Take out any Sentence with no tokens
		if (preTrans.equals("")) {
			return;
		}
		
		reader = new StringReader(preTrans);
		trans = new StringWriter();
		String[] transOpts = new String[3];
	
		// Structural transfer takes the compiled rules class, its .bin and the bilingual
		// dictionary, in this order.
		transOpts[0] = trulesFile;
		transOpts[1] = preprocFile;
		transOpts[2] = biltransFile;
		
		try {
			ApertiumTransfer.doMain(transOpts, reader, trans);
		} catch (IOException e) {
			throw new AnalysisEngineProcessException(e);
		} catch (InstantiationException e) {
			throw new AnalysisEngineProcessException(e);
		} catch (IllegalAccessException e) {
			throw new AnalysisEngineProcessException(e);
		} catch (ClassNotFoundException e) {
			throw new AnalysisEngineProcessException(e);
		}

		buf = trans.getBuffer();
		String translation = buf.toString();
		System.out.println("Transfer Morphology string: " + translation);
		// preTrans always holds the latest stage's output, so when interchunk or postchunk is
		// skipped, the transfer output goes on unchanged.
		preTrans = translation;
		if (t2xFile != null) {
			reader = new StringReader(translation);
			trans = new StringWriter();			
			Interchunk ic = new Interchunk();
			ic.setNullFlush(false);
			
			// Loads the compiled t2x rules from the copied class file; this needs the t2x.bin copy
			// to exist whenever the class does.
			File txFile = org.apertium.utils.IOUtils.openFile(t2xFile);
			File binFile = org.apertium.utils.IOUtils.openFile(preproct2xFile);
			
			try {
				Class t2xClass = TransferClassLoader.loadTxClass(txFile, binFile);
				ic.read(t2xClass, preproct2xFile);
				ic.interchunk(reader, trans);
			} catch (Exception e) {
				throw new AnalysisEngineProcessException(e);
			}
			trans.flush();
			buf = trans.getBuffer();
			preTrans = buf.toString();
			System.out.println("Interchunk output: " + preTrans);
		}
		if (t3xFile != null) {
			reader = new StringReader(preTrans);
			trans = new StringWriter();			
			Postchunk pc = new Postchunk();
			pc.setNullFlush(false);
			
			File txFile = org.apertium.utils.IOUtils.openFile(t3xFile);
			File binFile = org.apertium.utils.IOUtils.openFile(preproct3xFile);
			
			try {
				Class t3xClass = TransferClassLoader.loadTxClass(txFile, binFile);
				pc.read(t3xClass, preproct3xFile);
				pc.interchunk(reader, trans);
			} catch (Exception e) {
				throw new AnalysisEngineProcessException(e);
			}
			trans.flush();
			buf = trans.getBuffer();
			preTrans = buf.toString();
			System.out.println("Postchunk output: " + preTrans);
		}
		// This local opts shadows the field and is reused below for generation (-g) and
		// post-generation (-p).
		String[] opts = new String[2];
		opts[0] = "-g";
		opts[1] = genFile;
		reader = new StringReader(preTrans);
		trans = new StringWriter();
		try {
			LTProc.doMain(opts, reader, trans);
		} catch (IOException e) {
			e.printStackTrace();
		}
		StringBuffer gen = trans.getBuffer();
		
		reader = new StringReader(gen.toString() + " "); //Small hack for tokeniser to flush out last word
		trans = new StringWriter();
		opts[0] = "-p";
		opts[1] = postGenFile;
		try {
			LTProc.doMain(opts, reader, trans);
		} catch (IOException e) {
			e.printStackTrace();
		}		
		
		String postGen = trans.getBuffer().toString();
		postGen = postGen.trim();
		
		// Reformatting gives the final target text; its exceptions, like those of generation
		// above, are only printed.
		TextFormatter tf = new TextFormatter();
		reader = new StringReader(postGen);
		trans = new StringWriter();

		try {
			tf.doMain(formOpts, reader, trans);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}		

		postGen = trans.getBuffer().toString();
		
		JCas target = null;
		try {
			// Token annotations below are indexed in this view, with offsets into postGen.
			target = aJCas.createView("targetSofa");
			target.setDocumentText(postGen);
		} catch (CASException e) {
			e.printStackTrace();
		}

		// Alignment pass: genIndex is the offset in postGen where the current unit's surface form
		// should start, and currentIndex is the position in preTrans just past the last unit read.
		// A word that may contract is held in AT with inContraction set until the next unit shows
		// whether post-generation merged them.
		int currentIndex = 0;
		int genIndex = 0;
		int originalLength = 0;
		int endOfC = 0;
		StringBuffer morphTokens = new StringBuffer();
		String genWord = "";
		String interChars = "";
		String tokAndInter = "";
		boolean inContraction = false;
		ApertiumToken AT = null;
		// Reset because opts was last set to -p for post-generation.
		opts[0] = "-g";
		opts[1] = genFile;
		begin = preTrans.indexOf("^", currentIndex);
		String preGenTok = "";
		String postGenTok = "";
		while (begin >= 0) {
			end = preTrans.indexOf("$", currentIndex);
			//We have to check if the end is escaped. At the moment this would only be for a $ sign of morphString
			char beforeLast = preTrans.charAt(end-1);
			// Example, counting from the ^: in ^\$<sym>$ the first $ at 2 follows a backslash, so
			// end moves to the >$ at 7, plus one, giving 8, the real closing $.
			if (beforeLast == '\\') { //Escaped char
				end=preTrans.indexOf(">$", end + 1); //Move to the end of the morferror
				//We need to +1 on end
				end = end + 1;
			}
			System.out.println("Begin:" + begin + ", end: " + end);
			currentIndex = end + 1;
			// The unit keeps its ^ and $ and is generated alone, so its surface form can be
			// searched for in postGen.
			morphology = preTrans.substring(begin, end + 1);
			System.out.println("Morphology: " + morphology);
			reader = new StringReader(morphology);
			trans = new StringWriter();
			try {
				LTProc.doMain(opts, reader, trans);
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("Trans before postgen: " + trans.getBuffer().toString());
			genWord = trans.getBuffer().toString();

			System.out.println("GenWord: " + genWord);
			
			// A ~ in the generated form marks a word that post-generation may merge with the next;
			// without one the unit is treated as a normal word.
			if (genWord.indexOf("~") == -1) {
				System.out.println("Normal word");
				if (inContraction) {
					System.out.println("Dealing with possible contraction");
					System.out.println("Genindex: " + genIndex);
					System.out.println("interchars: '" + interChars + "'");
					// If the separator plus this word starts after 0 and before genIndex plus
					// originalLength plus 5, the pending word kept its own span and ends at that
					// match; otherwise it is taken to have merged with this word.
					int nextWordIndex = postGen.indexOf(interChars + genWord, genIndex);
					System.out.println("next word index:" + nextWordIndex);
					if (nextWordIndex > 0 && nextWordIndex < (genIndex + originalLength + 5)) {
						//There has been a contraction in the original text, but the word has been translated to another form
						System.out.println("Word not contrcted but changed form");
						// The pending token ends where the separator before this word starts, and
						// the current word gets a new token after the separator.
						AT.setEnd(nextWordIndex);
						AT.addToIndexes(target);
						genIndex = nextWordIndex + interChars.length();
						inContraction = false;
						AT = new ApertiumToken(target);
						AT.setBegin(genIndex);
						System.out.println("GenIndex: " + genIndex);
						AT.setEnd(genIndex + genWord.length());
						if (!genWord.startsWith("*")) {
							// Example: ^casa<n><f><sg>$ gives base casa, pos n and morphology
							// <f><sg>; each unit needs at least one tag for these substrings.
							base = morphology.substring(1, morphology.indexOf("<"));
							if (base.startsWith("\\")) { //Special character (can't strip at the end as m\+ is possible)
								base = base.substring(1);
							}
							AT.setBase(base);
							pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
							AT.setPosString(pos);
							morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
							if (morphString.equals("")) {
								morphString = "_";
							}
							AT.setMorphology(morphString);
						} else {
							AT.setBase("Unknown");
							AT.setPosString("Unknown");
							AT.setMorphology("Unknown");
						}
						AT.addToIndexes(target);
						genIndex += genWord.length();
						// Every branch must set begin to the next ^ (or -1), since that is the
						// loop's only exit.
						begin = preTrans.indexOf("^", currentIndex);
						// The text between this unit and the next is assumed unchanged in postGen,
						// so its length moves genIndex to the next word's start.
						if (begin > 0) {
							genIndex += (preTrans.substring(currentIndex, begin)).length();
						}						
					} else { //There has been a contraction
					
						System.out.println("There has been a contraction");
						System.out.println("Genword: " + genWord);
						genIndex = genIndex + genWord.length() - 1;
						begin = preTrans.indexOf("^", currentIndex);
						interChars = begin < 0 ? "" : preTrans.substring(currentIndex, begin);
						if (begin < 0) { //The last token: the contraction ends with the text
							endOfC = postGen.length();
						} else if (interChars.length() > 0) {
							// Example: in El hombre al pueblo the pending a starts at 10, the
							// separator is a space, and the search from genIndex finds it at 12,
							// so the merged token covers al (10 to 12) and genIndex becomes 13,
							// the start of pueblo.
							endOfC = postGen.indexOf(interChars, genIndex);
						} else {
							// With no separator, the merged word is taken to end where the first
							// character of the next unit's lemma appears.
							endOfC = postGen.indexOf(preTrans.substring(begin + 1, begin + 2), genIndex);
						}
						AT.setEnd(endOfC);
						base = morphology.substring(1, morphology.indexOf("<"));
						// A merged token joins each field with +, the same form process splits on
						// source tokens, e.g. a+el, pr+det, _+<def><m><sg>.
						AT.setBase(AT.getBase() + "+" + base);
						pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
						AT.setPosString(AT.getPosString() + "+" + pos);
						morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
						if (morphString.equals("")) {
							morphString = "_";
						}
						AT.setMorphology(AT.getMorphology() + "+" + morphString);
						AT.addToIndexes(target);
						genIndex = endOfC + interChars.length();
					}
				} else {
					System.out.println("No contraction");
					AT = new ApertiumToken(target);
					AT.setBegin(genIndex);
					System.out.println("GenIndex: " + genIndex);
					// A leading backslash escape in the generated unit is not counted in the
					// token's span.
					if (genWord.startsWith("\\")) { //Look out for a special character
						AT.setEnd(genIndex + genWord.length() - 1);
					} else { 
						AT.setEnd(genIndex + genWord.length());
					}
					if (!genWord.startsWith("*")) {
						base = morphology.substring(1, morphology.indexOf("<"));
						if (base.startsWith("\\")) {
							base = base.substring(1);
						}
						AT.setBase(base);
						pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
						AT.setPosString(pos);
						morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
						// Unlike the other branches, an empty morphology stays empty here rather
						// than becoming _.
						AT.setMorphology(morphString);
					} else {
						AT.setBase("Unknown");
						AT.setPosString("Unknown");
						AT.setMorphology("Unknown");
					}
					AT.addToIndexes(target);
					System.out.println("Token morph: " + AT.getMorphology());
					if (genWord.startsWith("\\")) { //Look out for a special character
						genIndex += genWord.length() - 1;
					} else {
						genIndex += genWord.length();
					}
					System.out.println("GenIndex End: " + genIndex);
					begin = preTrans.indexOf("^", currentIndex);
					if (begin > 0) { //It should always be this case for the non-contracts!
						genIndex += (preTrans.substring(currentIndex, begin)).length();
					}
				}
				inContraction = false;
			} else { //Signify a possible contraction
				System.out.println("In a possible contracting word");
				
				// The ~ is removed so the word can be matched against postGen.
				genWord = genWord.replace("~", "");
				System.out.println("The replaced word: " + genWord);

				if (inContraction) {
					System.out.println("Dealing with possible contraction");
					System.out.println("Genindex: " + genIndex);
					System.out.println("interchars: '" + interChars + "'");
					// Same window check as for normal words, using the form without the mark.
					int nextWordIndex = postGen.indexOf(interChars + genWord, genIndex);
					System.out.println("next word index:" + nextWordIndex);
					if (nextWordIndex > 0 && nextWordIndex < (genIndex + originalLength + 5)) {
						//There has been a contraction in the original text, but the word has been translated to another form
						System.out.println("Word not contrcted but changed form");
						AT.setEnd(nextWordIndex);
						AT.addToIndexes(target);
						genIndex = nextWordIndex + interChars.length();
						inContraction = false;
						AT = new ApertiumToken(target);
						AT.setBegin(genIndex);
						System.out.println("GenIndex: " + genIndex);
						AT.setEnd(genIndex + genWord.length());
						if (!genWord.startsWith("*")) {
							base = morphology.substring(1, morphology.indexOf("<"));
							if (base.startsWith("\\")) { //Special character (can't strip at the end as m\+ is possible)
								base = base.substring(1);
							}
							AT.setBase(base);
							pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
							AT.setPosString(pos);
							morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
							if (morphString.equals("")) {
								morphString = "_";
							}
							AT.setMorphology(morphString);
						} else {
							AT.setBase("Unknown");
							AT.setPosString("Unknown");
							AT.setMorphology("Unknown");
						}
						AT.addToIndexes(target);
						genIndex += genWord.length();
						begin = preTrans.indexOf("^", currentIndex);
						if (begin > 0) {
							genIndex += (preTrans.substring(currentIndex, begin)).length();
						}
						continue;
					} else { //It is a contraction
						System.out.println("There has been a contraction");
						System.out.println("Genword: " + genWord);
						begin = preTrans.indexOf("^", currentIndex);
						interChars = begin < 0 ? "" : preTrans.substring(currentIndex, begin);
						if (begin < 0) { //The last token: the contraction ends with the text
							endOfC = postGen.length();
						} else if (interChars.length() > 0) {
							endOfC = postGen.indexOf(interChars, genIndex);
						} else {
							endOfC = postGen.indexOf(preTrans.substring(begin + 1, begin + 2), genIndex);
						}
						AT.setEnd(endOfC);
						base = morphology.substring(1, morphology.indexOf("<"));
						AT.setBase(AT.getBase() + "+" + base);
						pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
						AT.setPosString(AT.getPosString() + "+" + pos);
						morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
						if (morphString.equals("")) {
							morphString = "_";
						}
						AT.setMorphology(AT.getMorphology() + "+" + morphString);
						AT.addToIndexes(target);
						genIndex = endOfC + interChars.length();
						inContraction = false;
						
						continue;
					}				
				} else {
				
				// No word is pending, so this one either stands alone or begins a contraction.
				AT = new ApertiumToken(target);
				System.out.println("Genindex" + genIndex);
				AT.setBegin(genIndex);
				begin = preTrans.indexOf("^", currentIndex);
				//This part is used to confirm if it is a contraction or not
				//By checking whether the token+characters after the current token is the same as
				//the postgen. This reveals if there has been a contraction
				if (begin != 0) { //begin is -1 after the last token, which nothing follows to contract with
					interChars = begin < 0 ? "" : preTrans.substring(currentIndex, begin);
					tokAndInter = genWord + interChars;
					System.out.println("TokandIter: '" + tokAndInter + "'");

					System.out.println("Postgen string: '" + postGen.substring(genIndex, Math.min(genIndex + tokAndInter.length(), postGen.length())) + "'");

					// If postGen holds the word plus its separator at genIndex, nothing merged:
					// the token is closed and genIndex skips both.
					if (postGen.startsWith(tokAndInter, genIndex)) {//No contraction!
						AT.setEnd(genIndex + genWord.length());
						
						base = morphology.substring(1, morphology.indexOf("<"));
						AT.setBase(base);
						pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
						AT.setPosString(pos);
						morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
						if (morphString.equals("")) {
							morphString = "_";
						}
						AT.setMorphology(morphString);
						AT.addToIndexes(target);
						genIndex += tokAndInter.length();
						continue;
					} else { //There has been a contraction
						System.out.println("A contraction has occured!");
						originalLength = genWord.length();
						// The token is not indexed yet; the next unit sets its end and adds it,
						// and originalLength bounds that unit's search window.
						inContraction = true;
						base = morphology.substring(1, morphology.indexOf("<"));
						AT.setBase(base);
						pos = morphology.substring(morphology.indexOf("<") + 1, morphology.indexOf(">"));
						AT.setPosString(pos);
						morphString = morphology.substring(morphology.indexOf(">") + 1, morphology.length() - 1);
						if (morphString.equals("")) {
							morphString = "_";
						}
						AT.setMorphology(morphString);
						// genIndex now points inside the merged word, e.g. at the l of al after a.
						genIndex += originalLength;
					}
				}
			  }
			}
		} //end of token marking
	}

}
