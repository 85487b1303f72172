package uk.ac.fenbelia.metanet;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP_Type;
import org.u_compare.shared.document.DocumentClassAnnotation;

/**
 * Translation annotation
 */
public  class Translation extends DocumentClassAnnotation {
  /** 
   * @generated
   * @ordered 
   */
  public final static int typeIndexID = JCasRegistry.register(Translation.class);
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
  protected Translation() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated */
  
  public Translation(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated */
  public Translation(JCas jcas) {
    super(jcas);
    readObject();   
  } 
  
  /** @generated */  
  public Translation(JCas jcas, int begin, int end) {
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
  //* Feature: translatedText

  /** getter for translatedText - gets 
   * @generated */
  public String getTranslatedText() {
    if (Translation_Type.featOkTst && ((Translation_Type)jcasType).casFeat_translatedText == null)
      jcasType.jcas.throwFeatMissing("translatedText", "uk.ac.fenbelia.metanet.Translation");
    return jcasType.ll_cas.ll_getStringValue(addr, ((Translation_Type)jcasType).casFeatCode_translatedText);}
    
  /** setter for translatedText - sets  
   * @generated */
  public void setTranslatedText(String v) {
    if (Translation_Type.featOkTst && ((Translation_Type)jcasType).casFeat_translatedText == null)
      jcasType.jcas.throwFeatMissing("translatedText", "uk.ac.fenbelia.metanet.Translation");
    jcasType.ll_cas.ll_setStringValue(addr, ((Translation_Type)jcasType).casFeatCode_translatedText, v);}    
  }
