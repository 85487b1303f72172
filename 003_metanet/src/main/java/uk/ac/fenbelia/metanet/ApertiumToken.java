package uk.ac.fenbelia.metanet;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.u_compare.shared.syntactic.RichToken;

/**
 * Apertium token annotation, 
 * extends RichToken which in-cludes token features like pos string, base...etc
 */
public  class ApertiumToken extends RichToken {
  /** 
   * @generated
   * @ordered 
   */
  public final static int typeIndexID = JCasRegistry.register(ApertiumToken.class);
  /** 
   * @generated
   * @ordered 
   */
  public final static int type = typeIndexID;
  /**  
   * @generated
   */
  public              int getTypeIndexID() {return typeIndexID;}
 
  /** Never called.  Disable default constructor
   * @generated */
  protected ApertiumToken() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  
  public ApertiumToken(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public ApertiumToken(JCas jcas) {
    super(jcas);
    readObject();   
  } 
  
  /** @generated */  
  public ApertiumToken(JCas jcas, int begin, int end) {
    super(jcas);
    setBegin(begin);
    setEnd(end);
    readObject();
  }     
  
  /** 
   * <!-- begin-user-doc -->
   * Write your own initialization here
   * <!-- end-user-doc -->
   * @generated modifiable 
   */
  private void readObject() {/*default - does nothing empty block */}
     
 
    
  //*--------------*
  //* Feature: morphology

  /** getter for morphology - gets 
   * @generated */
  public String getMorphology() {
    if (ApertiumToken_Type.featOkTst && ((ApertiumToken_Type)jcasType).casFeat_morphology == null)
      jcasType.jcas.throwFeatMissing("morphology", "uk.ac.fenbelia.metanet.ApertiumToken");
    return jcasType.ll_cas.ll_getStringValue(addr, ((ApertiumToken_Type)jcasType).casFeatCode_morphology);}
    
  /** setter for morphology - sets  
   * @generated */
  public void setMorphology(String v) {
    if (ApertiumToken_Type.featOkTst && ((ApertiumToken_Type)jcasType).casFeat_morphology == null)
      jcasType.jcas.throwFeatMissing("morphology", "uk.ac.fenbelia.metanet.ApertiumToken");
    jcasType.ll_cas.ll_setStringValue(addr, ((ApertiumToken_Type)jcasType).casFeatCode_morphology, v);}    
   
    

	
}
