package uk.ac.fenbelia.metanet;

import org.apache.uima.cas.Feature;
import org.apache.uima.cas.FeatureStructure;
import org.apache.uima.cas.Type;
import org.apache.uima.cas.impl.CASImpl;
import org.apache.uima.cas.impl.FSGenerator;
import org.apache.uima.cas.impl.FeatureImpl;
import org.apache.uima.cas.impl.TypeImpl;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.u_compare.shared.document.DocumentClassAnnotation_Type;

/** 
 * @generated */
public class Translation_Type extends DocumentClassAnnotation_Type {
  /** @generated */
  protected FSGenerator getFSGenerator() {return fsGenerator;}
  /** @generated */
  private final FSGenerator fsGenerator = 
    new FSGenerator() {
      public FeatureStructure createFS(int addr, CASImpl cas) {
  			 if (Translation_Type.this.useExistingInstance) {
  			   // Return eq fs instance if already created
  		     FeatureStructure fs = Translation_Type.this.jcas.getJfsFromCaddr(addr);
  		     if (null == fs) {
  		       fs = new Translation(addr, Translation_Type.this);
  			   Translation_Type.this.jcas.putJfsFromCaddr(addr, fs);
  			   return fs;
  		     }
  		     return fs;
        } else return new Translation(addr, Translation_Type.this);
  			}
    };
  /** @generated */
  public final static int typeIndexID = Translation.typeIndexID;
  /** @generated 
     @modifiable */
  public final static boolean featOkTst = JCasRegistry.getFeatOkTst("uk.ac.fenbelia.metanet.Translation");
 
  /** @generated */
  final Feature casFeat_translatedText;
  /** @generated */
  final int     casFeatCode_translatedText;
  /** @generated */ 
  public String getTranslatedText(int addr) {
        if (featOkTst && casFeat_translatedText == null)
      jcas.throwFeatMissing("translatedText", "uk.ac.fenbelia.metanet.Translation");
    return ll_cas.ll_getStringValue(addr, casFeatCode_translatedText);
  }
  /** @generated */    
  public void setTranslatedText(int addr, String v) {
        if (featOkTst && casFeat_translatedText == null)
      jcas.throwFeatMissing("translatedText", "uk.ac.fenbelia.metanet.Translation");
    ll_cas.ll_setStringValue(addr, casFeatCode_translatedText, v);}
    
  
 
  /** @generated */
  public Translation_Type(JCas jcas, Type casType) {
    super(jcas, casType);
    casImpl.getFSClassRegistry().addGeneratorForType((TypeImpl)this.casType, getFSGenerator());

 
    casFeat_translatedText = jcas.getRequiredFeatureDE(casType, "translatedText", "uima.cas.String", featOkTst);
    casFeatCode_translatedText  = (null == casFeat_translatedText) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_translatedText).getCode();

  }
}
