package uk.ac.fenbelia.metanet;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.uima.UimaContext;
import org.apache.uima.analysis_component.JCasAnnotator_ImplBase;
import org.apache.uima.analysis_engine.AnalysisEngineProcessException;
import org.apache.uima.cas.FSIterator;
import org.apache.uima.cas.text.AnnotationIndex;
import org.apache.uima.jcas.JCas;
import org.apache.uima.resource.ResourceInitializationException;
import org.apertium.tagger.Tagger;

/**
 * Runs the Apertium tagger over each document's ApertiumToken analyses and writes back the tags,
 * base form and remaining morphology for each token. Per-call state lives in fields, so one
 * instance must not process two documents at once.
 */
public class ApertiumPOSTagger extends JCasAnnotator_ImplBase {

	private String[] opts = new String[2];
	private String options = null;
	private String probFile = null;
	private String posDescription = null; // holds the part-of-speech description
	private String base = null;
	private String morphString = null;
	private StringBuffer buf = null;
	private String morphology;
	private String tokenMorph;
	private String posString;
	private int begin = 0, end = 0, currentIndex;
	private int pos_begin, pos_end;
	private String languagePair = null; // language pair, e.g. "en-es"
	
	/**
	 * Each entry needs a matching /posData/<pair>.prob resource on the classpath.
	 */
	private String[] possiblePairs = { "en-es", "es-en", "gl-es", "es-gl", "es-pt", "pt-es",
		"es-ca", "ca-es", "eu-es" };

	public void initialize(UimaContext aContext)
			throws ResourceInitializationException {
		super.initialize(aContext);

		languagePair = ((String) aContext
				.getConfigParameterValue("languagePair"));
		boolean foundLang = false;
		for (int i = 0; i < possiblePairs.length; i++) {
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
		
		// Create a temp file in the filesystem for use by POS tagger
		File tempFile = null;
		try {
			// The temp file is deleted at JVM exit and holds the probability data for every later
			// process call.
			tempFile = File.createTempFile(languagePair, "prob");
			InputStream is = this.getClass().getResourceAsStream("/posData/" + languagePair + ".prob");
			byte[] fileData = IOUtils.toByteArray(is);
			is.close();
			FileUtils.writeByteArrayToFile(tempFile, fileData);
			tempFile.deleteOnExit();
		} catch (Exception e) {
			throw new ResourceInitializationException(e);
		}
		probFile = tempFile.getPath();

		// Prepare options
		opts[0] = "-g";
		opts[1] = probFile;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.uima.analysis_component.AnalysisComponent_ImplBase#process
	 * (org.apache.uima.jcas.JCas)
	 */
	public void process(JCas aJCas) throws AnalysisEngineProcessException {
		
		// Obtain the morphology annotations from the document
		AnnotationIndex morphologyTokenIndex = aJCas.getAnnotationIndex(ApertiumToken.type);
        FSIterator morphedTokenIterator = morphologyTokenIndex.iterator();
        
        // Prepare the morphologically analysed string to pass to the Apertium part-of-speech tagger.
        this.buf = new StringBuffer();
        
        while (morphedTokenIterator.hasNext()) {
        	ApertiumToken AT = (ApertiumToken) morphedTokenIterator.next();
        	if (AT.getMorphology() == null) {
        		continue; // the tagger's output below is matched only to tokens with morphology
        	}
        	this.morphology = "^" + AT.getMorphology() + "$";
        	this.begin = AT.getBegin();
        	System.out.println("Begin:"+begin);
        	System.out.println("End:"+end);
        	
        	// A token that starts at or before the end of the last appended token is appended with
        	// no blank.
        	if (begin > this.end) {
        		// Only write a space if we have moved through the text
        		// (otherwise we must have uncovered annotation for
        		//  a previous overlapping token)
        		this.buf.append(" ");
        	}
        	
        	this.buf.append(this.morphology);
        	this.end = AT.getEnd();
        }

        System.out.println("Morphology string: " + buf.toString());

		// Wrap the morphology string for the tagger
		StringReader reader = new StringReader(buf.toString());
		StringWriter trans = new StringWriter();

		Tagger.taggerDispatch(opts, reader, trans);

        StringBuffer scn = trans.getBuffer();
		String morphology = scn.toString();
		System.out.println("POS output: " + morphology);
		
		// Step through POS tagged string and match tokens to part-of-speech descriptions
		this.currentIndex = 0;
		
		// Recycle morphologyTokenIndex iterator to walk tokens again
		morphedTokenIterator = morphologyTokenIndex.iterator();
		// The nth ^…$ unit of the tagger output is paired with the nth token that has morphology,
		// so both loops must skip the same tokens.
		while (this.currentIndex >= 0 && morphedTokenIterator.hasNext()) {
        	ApertiumToken AT = (ApertiumToken) morphedTokenIterator.next();
        	
        	// Check we have some morphology
        	if (AT.getMorphology() != null) {
        		// Locate POS description in string
        		this.begin = morphology.indexOf("^", this.currentIndex);
        		this.end = morphology.indexOf("$", this.currentIndex);
        		// May have escaped character - check for tag matching this.
        		char beforeLast = morphology.charAt(this.end-1);
        		// A backslash before '$' means that '$' is escaped, so the unit ends at the next
        		// ">$" and end is moved onto its '$'.
        		if (beforeLast == '\\') {
        			this.end = morphology.indexOf(">$", this.end+1) + 1;
        		}
        		System.out.println("Begin: " + begin);
           		System.out.println("End: " + end);
   
           		this.currentIndex = this.end + 1;
           		// Select substring
           		this.posString = morphology.substring(begin, end+1);
           		System.out.println("Full morph = " + AT.getMorphology());
           		System.out.println("Pos string:" + this.posString);

           		// Break into descriptions
           		String[] bits = this.posString.split("\\+");
           		
           		this.posDescription = "";
           		this.base = "";
           		this.morphString = "";

           		this.tokenMorph = "";
           		// Retrieve part-of-speech information
           		for (int i = 0; i < bits.length; i++) {
           			this.pos_begin = bits[i].indexOf("<");
           			this.pos_end = bits[i].indexOf(">");
           			
           			// Only the first tag of each part counts, and a part that begins with '<' is
           			// ignored.
           			if (this.pos_begin > 0 && this.pos_end > -1) {
           				this.posDescription += (bits[i].substring(this.pos_begin+1,this.pos_end));
           				if (i < bits.length - 1) {
           					this.posDescription += "+";
           				}
           			}
           			
           			// Still empty means no earlier part had a tag, so base becomes this part
           			// without its first and last characters, replacing what was there.
           			if (this.posDescription.equals("")) {
           				// No part-of-speech tag was present - use token as base
           				this.base = bits[i].substring(1,bits[i].length()-1);
           			} else {
               			int base_end = bits[i].indexOf("<");
               			if (this.pos_begin > 0 && this.pos_end > -1) {
               				// Only the first part starts with '^', and later parts start with the
               				// lemma.
               				if (i == 0) {
               					// First component - remove begin tag and anything apart from the primary string
               					if (bits[i].charAt(1) == '\\') {
               						// Next character was escaped
               						this.base += (bits[i].substring(2,base_end));
               					} else {
               						this.base += (bits[i].substring(1,base_end));
               					}
               				} else {
               					// Remove anything apart from the primary string
               					this.base += (bits[i].substring(0,base_end));
               				}
               				
               				if (i < bits.length - 1) {
               					this.base += "+";
               				}
               			}
           			}
               		
               		// Everything after the first tag is kept, and a part with no '>' adds nothing,
               		// not even its '+' separator.
               		if (this.pos_end > -1) {
               			this.tokenMorph = bits[i].substring(this.pos_end+1,bits[i].length());
               			if (this.tokenMorph.endsWith("$")) {
               				this.tokenMorph = this.tokenMorph.substring(0,this.tokenMorph.length()-1);
               			}
               			if (this.tokenMorph.length() > 0) {
               				this.morphString += this.tokenMorph;
               			} else {
               				// If no morph string is present, add an underscore as separator
               				this.morphString += "_";
               			}
               			
           				if (i < bits.length - 1) {
           					// Add a separator in preparation for the following string
           					this.morphString += "+";
           				}
               		}
           		}
           		// The token's original analysis is replaced by the remaining tags.
           		AT.setMorphology(this.morphString);
           		AT.setPosString(this.posDescription);
           		AT.setBase(this.base);
        	}
 		}
	}
}
