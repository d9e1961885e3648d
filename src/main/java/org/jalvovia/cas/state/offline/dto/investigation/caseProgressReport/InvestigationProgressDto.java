package org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport;

/**
 * Carries the investigation-progress fields of a case progress report. Every value except the two
 * IDs is held as a String, dates included, and nothing here checks format, range or null.
 */
public class InvestigationProgressDto {
    /**
     * Stored as given. No date format is parsed or enforced here.
     */
    private String identificationParadeDate;
    private String identificationParadeResult;
    private String reasonForDelayInSendingSampleToFSL;
    private String pendingWorkInInvestigation;
    /**
     * Defaults to 0 when never set, so an unset ID reads the same as an explicit 0. It is stored
     * apart from pendingWorkInInvestigation, and setting one never updates the other.
     */
    private int pendingWorkInInvestigationID;
    private String pendingWorkOthers;
    private String commentOfSupervisor;
    private String actionTakenOnInstruction;
    /**
     * Same rule as pendingWorkInInvestigationID: it defaults to 0 and is kept separately from
     * actionTakenOnInstruction and actionTakenOthers.
     */
    private int actionTakenOnInstructionID;
    private String actionTakenOthers;
    private String clarificationbySDPO;
    private String briefaccusedWound;
    /**
     * Held as a String, not a boolean, and null until set. The setter stores whatever text it is
     * given.
     */
    private String isHeinous;
    /**
     * The accessor names getIs_SPECIALREPORT and setIs_SPECIALREPORT follow this field name. Bean
     * introspection derives the property name from them, so renaming either changes the property
     * seen by anything that binds by name.
     */
    private String is_SPECIALREPORT;

    /**
     * get Identification Parade Date
     *
     * @return identificationParadeDate
     */
    public String getIdentificationParadeDate() {
        return identificationParadeDate;
    }

    /**
     * set Identification Parade Date
     *
     * @param identificationParadeDate the Identification Parade Date to set
     */
    public void setIdentificationParadeDate(String identificationParadeDate) {
        this.identificationParadeDate = identificationParadeDate;
    }

    /**
     * get Identification Parade Result
     *
     * @return identificationParadeResult
     */
    public String getIdentificationParadeResult() {
        return identificationParadeResult;
    }

    /**
     * set Identification Parade Result
     *
     * @param identificationParadeResult the Identification Parade Result to set
     */
    public void setIdentificationParadeResult(String identificationParadeResult) {
        this.identificationParadeResult = identificationParadeResult;
    }

    /**
     * get Reason For Delay In Sending Sample To FSL
     *
     * @return reasonForDelayInSendingSampleToFSL
     */
    public String getReasonForDelayInSendingSampleToFSL() {
        return reasonForDelayInSendingSampleToFSL;
    }

    /**
     * set Reason For Delay In Sending Sample To FSL
     *
     * @param reasonForDelayInSendingSampleToFSL the Reason For Delay In
     *                                           Sending Sample To FSL to set
     */
    public void setReasonForDelayInSendingSampleToFSL(
            String reasonForDelayInSendingSampleToFSL) {
        this.reasonForDelayInSendingSampleToFSL = reasonForDelayInSendingSampleToFSL;
    }

    /**
     * get pendingWorkInInvestigation
     *
     * @return pendingWorkInInvestigation
     */
    public String getPendingWorkInInvestigation() {
        return pendingWorkInInvestigation;
    }

    /**
     * set pendingWorkInInvestigation
     *
     * @param pendingWorkInInvestigation the pendingWorkInInvestigation to
     *                                   set
     */
    public void setPendingWorkInInvestigation(
            String pendingWorkInInvestigation) {
        this.pendingWorkInInvestigation = pendingWorkInInvestigation;
    }

    /**
     * get pendingWorkInInvestigationID
     *
     * @return pendingWorkInInvestigationID
     */
    public int getPendingWorkInInvestigationID() {
        return pendingWorkInInvestigationID;
    }

    /**
     * set pendingWorkInInvestigationID
     *
     * @param pendingWorkInInvestigationID the pendingWorkInInvestigationID
     *                                     to be set
     */
    public void setPendingWorkInInvestigationID(
            int pendingWorkInInvestigationID) {
        this.pendingWorkInInvestigationID = pendingWorkInInvestigationID;
    }

    /**
     * get pendingWorkOthers
     *
     * @return pendingWorkOthers
     */
    public String getPendingWorkOthers() {
        return pendingWorkOthers;
    }

    /**
     * set pendingWorkOthers
     *
     * @param pendingWorkOthers the pendingWorkOthers to be set
     */
    public void setPendingWorkOthers(String pendingWorkOthers) {
        this.pendingWorkOthers = pendingWorkOthers;
    }

    /**
     * get Comment Of Supervisor
     *
     * @return commentOfSupervisor
     */
    public String getCommentOfSupervisor() {
        return commentOfSupervisor;
    }

    /**
     * set Comment Of Supervisor
     *
     * @param commentOfSupervisor the Comment Of Supervisor to set
     */
    public void setCommentOfSupervisor(String commentOfSupervisor) {
        this.commentOfSupervisor = commentOfSupervisor;
    }

    /**
     * get actionTakenOnInstruction
     *
     * @return actionTakenOnInstruction
     */
    public String getActionTakenOnInstruction() {
        return actionTakenOnInstruction;
    }

    /**
     * set actionTakenOnInstruction
     *
     * @param actionTakenOnInstruction the actionTakenOnInstruction to be
     *                                 set
     */
    public void setActionTakenOnInstruction(String actionTakenOnInstruction) {
        this.actionTakenOnInstruction = actionTakenOnInstruction;
    }

    /**
     * get actionTakenOnInstructionID
     *
     * @return actionTakenOnInstructionID
     */
    public int getActionTakenOnInstructionID() {
        return actionTakenOnInstructionID;
    }

    /**
     * set actionTakenOnInstructionID
     *
     * @param actionTakenOnInstructionID the actionTakenOnInstructionID to be
     *                                   set
     */
    public void setActionTakenOnInstructionID(int actionTakenOnInstructionID) {
        this.actionTakenOnInstructionID = actionTakenOnInstructionID;
    }

    /**
     * get Action Taken Others
     *
     * @return actionTakenOthers
     */
    public String getActionTakenOthers() {
        return actionTakenOthers;
    }

    /**
     * set Action Taken Others
     *
     * @param actionTakenOthers the Action Taken Others to set
     */
    public void setActionTakenOthers(String actionTakenOthers) {
        this.actionTakenOthers = actionTakenOthers;
    }

    /**
     * get Clarification by SDPO
     *
     * @return clarificationbySDPO
     */
    public String getClarificationbySDPO() {
        return clarificationbySDPO;
    }

    /**
     * set Clarification by SDPO
     *
     * @param clarificationbySDPO the Clarification by SDPO to set
     */
    public void setClarificationbySDPO(String clarificationbySDPO) {
        this.clarificationbySDPO = clarificationbySDPO;
    }

    /**
     * @return the briefaccusedWound
     */
    public String getBriefaccusedWound() {
        return briefaccusedWound;
    }

    /**
     * @param briefaccusedWound the briefaccusedWound to set
     */
    public void setBriefaccusedWound(String briefaccusedWound) {
        this.briefaccusedWound = briefaccusedWound;
    }


    public String getIsHeinous() {
        return isHeinous;
    }

    public void setIsHeinous(String isHeinous) {
        this.isHeinous = isHeinous;
    }

    /**
     * Despite its constructor-like name this is an ordinary void method. It only calls
     * setIsHeinous, so it overwrites any earlier isHeinous value and follows any override of that
     * setter.
     */
    public void caseProgressReportBaseDto(String isHeinous) {
        this.setIsHeinous(isHeinous);
    }

    public String getIs_SPECIALREPORT() {
        return is_SPECIALREPORT;
    }

    public void setIs_SPECIALREPORT(String is_SPECIALREPORT) {
        this.is_SPECIALREPORT = is_SPECIALREPORT;
    }

}
