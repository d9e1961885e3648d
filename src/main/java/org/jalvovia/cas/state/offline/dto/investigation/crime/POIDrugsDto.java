/*
 * Holds one drugs item's details as plain fields on top of JalvoviaBaseDto, with accessors that do
 * no checks. Packet count, weight, concealment method and estimated value are ints, with no range
 * check and no relation between them, and the flags are booleans. Nothing is computed. Both
 * propertyOfCategory with propertyOfCategoryId and drugsDescription with propertyDescription are
 * set on their own and may disagree. Unset ints read 0, booleans read false, and strings and
 * fileUploadDto read null.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class POIDrugsDto extends JalvoviaBaseDto {

    private int drugsNameId;
    private int drugsNoOfPacket;
    /**
     * A whole-number int with no unit fixed here, so any fraction must be rounded or scaled before
     * setting.
     */
    private int drugsWeight;
    private int drugsConcealmentMethod;
    /**
     * Spelled Vlaue in the field, the setter and the getter. Both getdrugsEstimatedVlaue and
     * setDrugsEstimatedVlaue map to the bean property drugsEstimatedVlaue, so name-based binding
     * must use that spelling.
     */
    private int drugsEstimatedVlaue;
    private String drugsDescription;
    /**
     * Independent of drugsDescription, and neither setter touches the other field.
     */
    private String  propertyDescription;
    private boolean drugsIsUnderNDPSAct;
    private boolean drugsIsLabAnalysisForm;
    private boolean drugsIsPeddlerAddict;
    private  boolean drugsIsAccGangMember;
    /**
     * The three flags from here use isIs getters, which give bean properties named
     * isJointInterroDone, isEmergencyFormation and isDetainedUnderPITNDPS, each pairing with its
     * setIs setter. The drugsIs flags above use get readers, which are also valid for a boolean.
     */
    private boolean isJointInterroDone;
    private boolean isEmergencyFormation;
    private boolean isDetainedUnderPITNDPS;

    private String propertyOfCategory;
    private int propertyOfCategoryId;
    private String drugsType;

    /**
     * Accessed as getIsDrugsSavedBtnClicked and setIsDrugsSavedBtnClicked, so its bean property is
     * isDrugsSavedBtnClicked. It reads false until set.
     */
    private boolean isDrugsSavedBtnClicked;
    /**
     * The serial is held as a String under the name drugSerialNum; this class has no
     * propertySerialNo field.
     */
    private String drugSerialNum;
    /**
     * The setter stores the caller's own object and the getter returns that same object, with no
     * copy made.
     */
    private FileUploadDto fileUploadDto;

    public void setPropertyOfCategory(String propertyOfCategory) {
        this.propertyOfCategory = propertyOfCategory;
    }

    public void setDrugsType(String drugsType) {
        this.drugsType = drugsType;
    }

    public String getDrugsType(){return drugsType;}
    public String getPropertyOfCategory() {
        return propertyOfCategory;
    }

    public void setDrugsNameId(int drugsNameId) {
        this.drugsNameId = drugsNameId;
    }
    public int getDrugsNameId(){
        return drugsNameId;
    }

    public void setDrugsNoOfPacket(int drugsNoOfPacket) {
        this.drugsNoOfPacket = drugsNoOfPacket;
    }
    public int getDrugsNoOfPacket(){
        return drugsNoOfPacket;
    }

    public void setDrugsWeight(int drugsWeight) {
        this.drugsWeight = drugsWeight;
    }
    public int getDrugsWeight(){
        return drugsWeight;
    }

    public void setDrugsConcealmentMethod(int drugsConcealmentMethod) {
        this.drugsConcealmentMethod = drugsConcealmentMethod;
    }
    public int getDrugsConcealmentMethod(){
        return drugsConcealmentMethod;
    }

    public void setDrugsEstimatedVlaue(int drugsEstimatedVlaue) {
        this.drugsEstimatedVlaue = drugsEstimatedVlaue;
    }
    public int getdrugsEstimatedVlaue(){
        return drugsEstimatedVlaue;
    }

    public void setDrugsDescription(String drugsDescription) {
        this.drugsDescription = drugsDescription;
    }
    public String getDrugsDescription(){
        return drugsDescription;
    }

    public void setDrugsIsUnderNDPSAct(boolean drugsIsUnderNDPSAct) {
        this.drugsIsUnderNDPSAct = drugsIsUnderNDPSAct;
    }
    public boolean getDrugsIsUnderNDPSAct(){
        return drugsIsUnderNDPSAct;
    }

    public void setDrugsIsLabAnalysisForm(boolean drugsIsLabAnalysisForm) {
        this.drugsIsLabAnalysisForm = drugsIsLabAnalysisForm;
    }
    public boolean getDrugsIsLabAnalysisForm(){
        return drugsIsLabAnalysisForm;
    }

    public void setDrugsIsPeddlerAddict(boolean drugsIsPeddlerAddict) {
        this.drugsIsPeddlerAddict = drugsIsPeddlerAddict;
    }
    public boolean getDrugsIsPeddlerAddict(){
        return drugsIsPeddlerAddict;
    }

    public void setDrugsIsAccGangMember(boolean drugsIsAccGangMember) {
        this.drugsIsAccGangMember = drugsIsAccGangMember;
    }
    public boolean getDrugsIsAccGangMember(){
        return drugsIsAccGangMember;
    }

    public void setIsDrugsSavedBtnClicked(boolean isDrugsSavedBtnClicked) {
        this.isDrugsSavedBtnClicked = isDrugsSavedBtnClicked;
    }
    public boolean getIsDrugsSavedBtnClicked(){
        return isDrugsSavedBtnClicked;
    }

    public boolean isIsJointInterroDone() {
        return isJointInterroDone;
    }

    public void setIsJointInterroDone(boolean isJointInterroDone) {
        this.isJointInterroDone = isJointInterroDone;
    }

    public boolean isIsEmergencyFormation() {
        return isEmergencyFormation;
    }

    public void setIsEmergencyFormation(boolean isEmergencyFormation) {
        this.isEmergencyFormation = isEmergencyFormation;
    }

    public boolean isIsDetainedUnderPITNDPS() {
        return isDetainedUnderPITNDPS;
    }

    public void setIsDetainedUnderPITNDPS(boolean isDetainedUnderPITNDPS) {
        this.isDetainedUnderPITNDPS = isDetainedUnderPITNDPS;
    }


    public String getPropertyDescription() {
        return propertyDescription;
    }

    public void setPropertyDescription(String propertyDescription) {
        this.propertyDescription = propertyDescription;
    }



    public String getDrugSerialNum() {
        return drugSerialNum;
    }

    public void setDrugSerialNum(String drugSerialNum) {
        this.drugSerialNum = drugSerialNum;
    }

    public FileUploadDto getFileUploadDto() {
        return fileUploadDto;
    }

    public void setFileUploadDto(FileUploadDto fileUploadDto) {
        this.fileUploadDto = fileUploadDto;
    }

    public int getPropertyOfCategoryId() {
        return propertyOfCategoryId;
    }

    public void setPropertyOfCategoryId(int propertyOfCategoryId) {
        this.propertyOfCategoryId = propertyOfCategoryId;
    }
}
