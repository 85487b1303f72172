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
import org.u_compare.shared.syntactic.RichToken_Type;

/** 
 * @generated */
public class ApertiumToken_Type extends RichToken_Type {
  /** @generated */
  protected FSGenerator getFSGenerator() {return fsGenerator;}
  /** @generated */
  private final FSGenerator fsGenerator = 
    new FSGenerator() {
      public FeatureStructure createFS(int addr, CASImpl cas) {
  			 if (ApertiumToken_Type.this.useExistingInstance) {
  			   // Return eq fs instance if already created
  		     FeatureStructure fs = ApertiumToken_Type.this.jcas.getJfsFromCaddr(addr);
  		     if (null == fs) {
  		       fs = new ApertiumToken(addr, ApertiumToken_Type.this);
  			   ApertiumToken_Type.this.jcas.putJfsFromCaddr(addr, fs);
  			   return fs;
  		     }
  		     return fs;
        } else return new ApertiumToken(addr, ApertiumToken_Type.this);
  			}
    };
  /** @generated */
  public final static int typeIndexID = ApertiumToken.typeIndexID;
  /** @generated 
     @modifiable */
  public final static boolean featOkTst = JCasRegistry.getFeatOkTst("uk.ac.fenbelia.metanet.ApertiumToken");
 
  /** @generated */
  final Feature casFeat_morphology;
  /** @generated */
  final int     casFeatCode_morphology;
  /** @generated */ 
  public String getMorphology(int addr) {
        if (featOkTst && casFeat_morphology == null)
      jcas.throwFeatMissing("morphology", "uk.ac.fenbelia.metanet.ApertiumToken");
    return ll_cas.ll_getStringValue(addr, casFeatCode_morphology);
  }
  /** @generated */    
  public void setMorphology(int addr, String v) {
        if (featOkTst && casFeat_morphology == null)
      jcas.throwFeatMissing("morphology", "uk.ac.fenbelia.metanet.ApertiumToken");
    ll_cas.ll_setStringValue(addr, casFeatCode_morphology, v);}
    
  
 
  /** @generated */
  public ApertiumToken_Type(JCas jcas, Type casType) {
    super(jcas, casType);
    casImpl.getFSClassRegistry().addGeneratorForType((TypeImpl)this.casType, getFSGenerator());

 
    casFeat_morphology = jcas.getRequiredFeatureDE(casType, "morphology", "uima.cas.String", featOkTst);
    casFeatCode_morphology  = (null == casFeat_morphology) ? JCas.INVALID_FEATURE_CODE : ((FeatureImpl)casFeat_morphology).getCode();

  }
}
