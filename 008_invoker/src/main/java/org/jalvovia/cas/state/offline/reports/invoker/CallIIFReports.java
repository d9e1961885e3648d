/*
 * Finds compiled JasperReports templates (.jasper files) on the classpath and passes each one,
 * with a parameter map, to one IifFormsReportUtils method. Templates come from the preview/ folder
 * for previews built from caller-supplied maps and lists, and from the reports/ folder for
 * printing a stored record by its number. Every report method resolves its template through the
 * class loader and takes the template URL's text up to the last slash as SUBREPORT_DIR, so
 * subreports beside the template can be located. It then adds identifier and language entries and
 * makes a single helper call. No state is kept between calls.
 */
package org.jalvovia.cas.state.offline.reports.invoker;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.reports.util.IifFormsReportUtils;

/**
 * Has no fields, so any instance can serve any number of calls; each report method creates its own
 * IifFormsReportUtils and discards it on return.
 */
public class CallIIFReports {

    /**
     * Previews an arrest memo from in-memory data: the caller supplies the header map and three
     * row lists, and this method only adds the subreport location before delegating.
     */
    public void PreviewArrest(Map<String, Object> previewMap, List<Map<String, ?>> actsSectList, List<Map<String, ?>> educationList, List<Map<String, ?>> witnessList) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        try {
            Class clazz = getClass();
            // Class-loader lookup searches the classpath for the resource name, spaces included;
            // if no such resource exists it returns null, the toString call below throws
            // NullPointerException, and the catch block at the end handles it.
            URL myResUrl = clazz.getClassLoader().getResource("preview/Arrest Memo Preview.jasper");
            String path = myResUrl.toString();
            System.out.println("Preview Path -- > " + myResUrl);
            File ConfFile = new File(path);

            // Keeps everything up to and including the last slash, e.g. a URL ending in
            // ".../preview/Arrest Memo Preview.jasper" becomes the prefix ending in
            // ".../preview/", still in URL form with its scheme.
            path = path.substring(0, path.lastIndexOf("/") + 1);
            System.out.println("Sub-Reports Path -- > " + path);

            // Writes into the caller's map, so the entry stays there after return and replaces any
            // SUBREPORT_DIR value already present; an unmodifiable map would make put throw, which
            // the catch block handles.
            previewMap.put("SUBREPORT_DIR", path);
            String iifName = "Arrest Memo Preview";

            // The lists are handed over as received; this method neither checks them for null or
            // emptiness nor copies them.
            iifFormsReportUtils.ArrestMemoPreview(myResUrl, previewMap, actsSectList, educationList, witnessList, iifName);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Previews the first-information form (template I.I.F.-I) from caller data, following the same
     * lookup, SUBREPORT_DIR and catch-all pattern as the arrest-memo preview.
     */
    public void PreviewFir(Map<String, Object> previewMap, List<Map<String, ?>> actsSectList, List<Map<String, ?>> getOccListForPreview, List<Map<String, ?>> accListForPreview, List<Map<String, ?>> proList) {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {
            Class clazz = getClass();
            URL myResUrl = clazz.getClassLoader().getResource("preview/I.I.F.-I.jasper");
            String path = myResUrl.toString();
            System.out.println("Preview Path -- > " + myResUrl);
            File ConfFile = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
            System.out.println("Sub-Reports Path -- > " + path);

            // Same key name the print path uses, so a template shared by preview and print reads
            // its subreport folder the same way in both.
            previewMap.put("SUBREPORT_DIR", path);
            String iifName = "I.I.F.-I_PREVIEW";

            // Argument order differs from the arrest-memo helper: here the report name comes
            // before the four lists rather than after them.
            iifFormsReportUtils.firPreview(myResUrl, previewMap, iifName, actsSectList, getOccListForPreview, accListForPreview, proList);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Previews a property seizure using two templates and many caller-built lists, including a
     * separate list per seized-item category and one plain map of signature data.
     */
    public void PreviewPropertySeizure(Map<String, Object> previewMap, List<Map<String, ?>> actsSectList, List<Map<String, ?>> savePropertyList, List<Map<String, ?>> savePropertyPreviewDTOList, List<Map<String, ?>> actionTakenPersiableList, List<Map<String, ?>> actionTakenNonPersiableList, List<Map<String, ?>> savePersonDetails, List<Map<String, ?>> saveWitnessList, Map<String, ?> signatureMap, List<Map<String, ?>> counterfeitMethod, List<Map<String, ?>> propertySeizureDrugMethod, List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod, List<Map<String, ?>> propertySeizureCulturalMethod, List<Map<String, ?>> propertySeizureAutomobileMethod, List<Map<String, ?>> propertySeizureElectricalMethod) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        try {
            Class clazz = getClass();
            URL myResUrl = clazz.getClassLoader().getResource("preview/Property_seizure.jasper");
            String path = myResUrl.toString();

            System.out.println("Preview Path -- > " + myResUrl);

            // Second template looked up independently; both lookups must succeed, because a null
            // from either makes its toString call throw before the helper is reached.
            URL myResUrl1 = clazz.getClassLoader().getResource("preview/Property_seizure_Modified5_subReport.jasper");
            String path1 = myResUrl1.toString();

            File ConfFile = new File(path);

            // The subreport prefix is taken from the first template's URL only; the second
            // template is passed as a URL in its own right rather than through SUBREPORT_DIR.
            path = path.substring(0, path.lastIndexOf("/") + 1);
            System.out.println("Sub-Reports Path -- > " + path);

            previewMap.put("SUBREPORT_DIR", path);
            String iifName = "I.I.F.-IV_PREVIEW";

            // Passes both URLs and every list through in the order the helper declares;
            // signatureMap is the one argument that is a single map rather than a list of row
            // maps.
            iifFormsReportUtils.PreviewPropertySeizure(myResUrl, myResUrl1, previewMap, iifName, actsSectList, savePropertyList, savePropertyPreviewDTOList, actionTakenPersiableList, actionTakenNonPersiableList, savePersonDetails, saveWitnessList, signatureMap, counterfeitMethod, propertySeizureDrugMethod, propertySeizureNumberedUnnumberedMethod, propertySeizureCulturalMethod, propertySeizureAutomobileMethod, propertySeizureElectricalMethod);

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Prints a stored first-information form by its number; unlike the preview methods it builds
     * its own parameter map and lets every exception propagate to the caller.
     */
    public void printFirDetails(String firNo, String lang_cd, String officerPsStaffCd, Integer local_lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        // A raw HashMap accepts values of mixed types, which this method relies on by storing both
        // strings and Integers under its keys.
        HashMap map = new HashMap();
        map.put("firNo", firNo);

        Class clazz = getClass();
        // Same template file name as the FIR preview, but from the reports folder, so print and
        // preview can use different template versions.
        URL myResUrl = clazz.getClassLoader().getResource("reports/I.I.F.-I.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        // Parses the language code text into an Integer; a null or non-numeric string throws
        // NumberFormatException, which is unchecked and escapes this method. For example "2"
        // becomes Integer 2.
        map.put("langCd", Integer.valueOf(lang_cd));
        // Unboxes and then re-boxes the value when it is put in the map; a null argument throws
        // NullPointerException here, before the report helper is ever called.
        map.put("local_lang_cd", local_lang_cd.intValue());

        String officerName = officerPsStaffCd;

        // The officer's staff code is stored unchanged as the printOfficer parameter; no lookup of
        // a name is done in this method.
        map.put("printOfficer", officerName);

        String reportFirName = "FIR-I.I.F.-I";

        // The FIR number doubles as the fourth helper argument, alongside being the firNo
        // parameter.
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, firNo);
    }

    /**
     * Prints the post-mortem request for one inquest; the template receives the inquest number and
     * the language code as given.
     */
    public void printPostMortemReport(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        // Writes both inputs to standard output with a fixed text between them before any lookup
        // is done.
        System.out.println(inquestNo + "jhkh" + lang_cd);

        HashMap map = new HashMap();
        // Key spelling must match the parameter name this template declares; HashMap lookups are
        // case-sensitive, so "InquestNo" and the "Inquest_num" used by the examination report are
        // separate keys.
        map.put("InquestNo", inquestNo);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/PostMortemRequestReport.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        // Language code is stored as the raw string under "Langcd"; the spelling of this key
        // differs across methods and is tied to each template.
        map.put("Langcd", lang_cd);

        String reportPostMortemName = "PostMortem Request Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportPostMortemName, inquestNo);
    }

    /**
     * Prints the descriptive part of the post-mortem request; apart from the template file and
     * report name it builds the same parameters as the request report.
     */
    public void printPostMortemReportDescription(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();
        map.put("InquestNo", inquestNo);

        Class clazz = getClass();
        // Resolved separately from the request template, so the two reports can be printed
        // independently by the caller.
        URL myResUrl = clazz.getClassLoader().getResource("reports/PostMortemRequestReportDescription.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("Langcd", lang_cd);
        String reportPostMortemName = "PostMortem Request Report Description";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportPostMortemName, inquestNo);
    }

    /**
     * Prints the post-mortem examination report; it uses "Inquest_num" and "Lang_cd" as keys
     * rather than the spellings used by the request reports.
     */
    public void printPostMortemReportExamination(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();
        map.put("Inquest_num", inquestNo);

        Class clazz = getClass();
        // Resource name must match the file on the classpath character for character, including
        // its spelling.
        URL myResUrl = clazz.getClassLoader().getResource("reports/PostMartemExamReport.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("Lang_cd", lang_cd);
        String postmortemExamReportName = "PostMortem Exam Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, postmortemExamReportName, inquestNo);
    }

    /**
     * Prints crime details for a crime number, adding a second template only when the caller says
     * property data exists.
     */
    public void printCrimeDetails(String crm_no, String fir_no, String langcd, boolean propertyPresent) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/crimedetails.jasper");
        String path = myResUrl.toString();
 
        URL myResUrl1 = null;

        // When propertyPresent is false the second URL stays null; when it is true the second
        // template must exist, because its toString call throws on a null lookup before the branch
        // at the end is reached.
        if (propertyPresent == true) {
            myResUrl1 = clazz.getClassLoader().getResource("reports/crimedet12.jasper");
            String path1 = myResUrl1.toString();
        }

        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        // Derived from the main template only; the optional second template is passed directly to
        // the two-template helper instead.
        map.put("SUBREPORT_DIR", path);

        String iifName = "crimeDetailFormNo";

        map.put("crimeSrNo", crm_no);
        map.put("fir_reg_num", fir_no);

        // Language code is stored under the upper-case key "LANG_CD", matching this template
        // rather than the camel-case keys used elsewhere.
        map.put("LANG_CD", langcd);

        // With the null handling above, this test is in effect the same as testing
        // propertyPresent: false uses the single-template helper, true uses the helper that takes
        // a portrait and a landscape template.
        if (myResUrl1 == null) {
            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, iifName, crm_no);
        } else {
            iifFormsReportUtils.getJasperPdfPortraitAndLandscap(myResUrl, myResUrl1, map, iifName, crm_no);
        }

    }

    /**
     * Prints a stored property seizure by seizure number; unlike crime details it always loads and
     * passes both templates.
     */
    public void printPropertySeizure(String szNo, String langCd, Integer local_lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Property_seizure.jasper");
        String path = myResUrl.toString();

        // Loaded on every call, so this template must be on the classpath even when the seizure
        // has nothing that would appear in it.
        URL myResUrl1 = clazz.getClassLoader().getResource("reports/Property_seizure_Modified5.jasper");
        String path1 = myResUrl1.toString();

        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        HashMap map = new HashMap();
        map.put("SUBREPORT_DIR", path);

        // Seizure number is the report parameter here, while the unclaimed-property report
        // receives the same kind of number under "SEIZURE_NUM".
        map.put("propSzNo", szNo);
        map.put("langCd", langCd);

        // Local language code is stored as the boxed Integer, null included, whereas
        // printFirDetails unboxes it first and so fails fast on null.
        map.put("local_lang_cd", local_lang_cd);

        String iifName = "SEIZURE";

        // Seizure number is also the helper's identifying argument.
        iifFormsReportUtils.getJasperPdfPortraitAndLandscap(myResUrl, myResUrl1, map, iifName, szNo);
    }

    /**
     * Prints the unclaimed or abandoned property report for a seizure number; its throws clause
     * names only IOException and SQLException.
     */
    public void printUnclaimedAbandonedProperty(String szNo, String lang_cd, Integer local_lang_cd) throws IOException, SQLException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();
        // Key differs from the "propSzNo" used by the seizure print, so each template reads the
        // number under its own name.
        map.put("SEIZURE_NUM", szNo);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Unclaimed_abandoned_property.jasper");
        String path = myResUrl.toString();
        File ConfFile = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);
        // Integer stored without unboxing, so a null local language code reaches the template as a
        // null parameter.
        map.put("local_lang_cd", local_lang_cd);

        String unclaimedAbandonedPropertyReportName = "Unclaimed Abandoned Property Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, unclaimedAbandonedPropertyReportName, szNo);
    }

    /**
     * Prints an arrest memo for an arrest serial number and FIR number.
     */
    public void printArrestMemo(String arrsr_no, String firno, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        try {

            HashMap map = new HashMap();

            Class clazz = getClass();
            // File name contains a space and must be looked up exactly as written.
            URL myResUrl = clazz.getClassLoader().getResource("reports/Arrest memonew.jasper");
            String path = myResUrl.toString();
            File ConfFile = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
            System.out.println("Sub-Reports Path -- > " + path);

            map.put("SUBREPORT_DIR", path);

            map.put("LANG_CD", lang_cd);

            map.put("serialNo", arrsr_no);

            String iifName = "ArrestMemo";

            map.put("firno", firno);

            // Serial number is reused as the helper's identifying argument, the same value also
            // stored as serialNo.
            String uniqeid = arrsr_no;

            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, iifName, uniqeid);

        
        } catch (Exception e) {

            // Every exception, including a failed lookup or a helper error, is logged at SEVERE
            // and swallowed, so none of the exceptions in the throws clause ever reaches the
            // caller of this method.
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);

        }

    }

    /**
     * Prints a final form where whatSelected picks the variant: "1" for the FIR-based form and "2"
     * for the NCR-based form; any other value, null included, prints nothing and returns quietly.
     */
    public void printFinalForm(String whatSelected, String finalformno, String firNo, String ncrNo, String langCd, Integer local_lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        // Constant-first equals is null-safe, so a null selector simply matches neither branch;
        // the two values are distinct, so at most one branch runs.
        if ("1".equals(whatSelected)) {

            Class clazz = getClass();
            URL myResUrl = clazz.getClassLoader().getResource("reports/FINAL_FORM_PRINT.jasper");
            String path = myResUrl.toString();
            File ConfFile = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);

            HashMap map = new HashMap();

            map.put("firNo", firNo);
            map.put("finalRptNo", finalformno);
            map.put("langCd", langCd);
            // Unboxes the local language code, so a null value throws NullPointerException in the
            // FIR branch only; the NCR branch never reads it.
            map.put("local_lang_cd", local_lang_cd.intValue());
            map.put("SUBREPORT_DIR", path);

            String reportFirName = "FIR_FINALFORM-I.I.F.-V";

            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, finalformno);
        }

        // NCR variant: its map carries only ncrNo and SUBREPORT_DIR, with no language entries and
        // no FIR number.
        if ("2".equals(whatSelected)) {
            Class clazz = getClass();
            URL myResUrl = clazz.getClassLoader().getResource("reports/FINAL_FORM_NCR.jasper");
            String path = myResUrl.toString();
            File ConfFile = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);

            HashMap map = new HashMap();

            map.put("ncrNo", ncrNo);
            map.put("SUBREPORT_DIR", path);

            String reportNcrName = "NCR_FINALFORM-I.I.F.-V";

            // The final form number, not the NCR number, is passed as the identifying argument
            // even in this branch.
            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportNcrName, finalformno);
        }

    }

    /**
     * Prints inquest details for a dead body using the inquest number and language code.
     */
    public void printInquestOfDeadBodyDetails(String InquestNumber, String Lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("InquestNumber", InquestNumber);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/InquestOfDeadPersnMain.jasper");
        String path = myResUrl.toString();
        File ConfFile = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        // Stored under "Lang_cd" with an upper-case L, the same spelling as the post-mortem
        // examination report.
        map.put("Lang_cd", Lang_cd);
        String reportInquestName = "Inquest_Of_Deadbody_Details";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportInquestName, InquestNumber);

    }

    /**
     * Prints the missing-person report for one registration number.
     */
    public void printMissingPerson(String mperson_reg_num, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("mperson_reg_num", mperson_reg_num);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/MissingPersonReport.jasper");
        String path = myResUrl.toString();
        File ConfFile = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        // Language code stored under the lower-case "lang_cd".
        map.put("lang_cd", lang_cd);
        String reportMissingPresonReport = "Missing Person Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportMissingPresonReport, mperson_reg_num);
    }

    public static void main(String[] args) throws ClassNotFoundException, IOException, SQLException, JRException {
        CallIIFReports call = new CallIIFReports();
        HashMap map = new HashMap();

    }

    /**
     * Returns the decoded file-system path of the location this class was loaded from, which is a
     * jar file or a classes directory depending on how the program is run.
     */
    public String getJasperReportsFolder() throws UnsupportedEncodingException {
        String path = CallIIFReports.class
                .getProtectionDomain().getCodeSource().getLocation().getPath();
        // The path from a URL is percent-encoded, e.g. "app%20dir" becomes "app dir"; URLDecoder
        // also turns a literal "+" into a space, so a folder name containing "+" comes back
        // changed.
        path = URLDecoder.decode(path, "UTF-8");
        return path;
    }

    /**
     * Previews the final form from caller data; only selector "1" is handled, and any other value
     * returns without doing anything.
     */
    public void finalFormPreview(String whatSelected, Map<String, Object> map, List<Map<String, String>> accChrgList, List<Map<String, String>> accNotChrgList, List<Map<String, ?>> witnessList) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        if ("1".equals(whatSelected)) {

            try {
                Class clazz = getClass();
                // A missing preview template gives a null URL and a NullPointerException on the
                // next line; that is not among the caught types below, so it propagates, unlike in
                // the other preview methods.
                URL myResUrl = clazz.getClassLoader().getResource("preview/FINAL_FORM_PRINT.jasper");
                String path = myResUrl.toString();
                System.out.println("Preview Path -- > " + myResUrl);
                File ConfFile = new File(path);

                path = path.substring(0, path.lastIndexOf("/") + 1);
                System.out.println("Sub-Reports Path -- > " + path);

                // Adds the subreport folder to the caller's map, so the entry stays there after
                // the call.
                map.put("SUBREPORT_DIR", path);

                String reportFirName = "FINALFORM-I.I.F.-V_PREVIEW";

                iifFormsReportUtils.finalFormPreview(myResUrl, map, accChrgList, accNotChrgList, witnessList, reportFirName);

            } catch (ClassNotFoundException ex) {
                // Each of the four checked exceptions is logged at SEVERE and swallowed; unchecked
                // exceptions pass through to the caller.
                Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SQLException ex) {
                Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JRException ex) {
                Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Prints a case diary witness statement, choosing the template by which identifier is
     * supplied.
     */
    public void printCaseDiary(String caseDiarySrno, String witnessSRNO, String firNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        String path = "";
        String uniqueID = "";
        String reportMissingPresonReport = "";
        HashMap map = new HashMap();

        URL myResUrl = null;
        Class clazz = getClass();
        // A non-null diary serial number wins even if a witness serial number is also given; if
        // both are null, the helper receives a null URL, an empty SUBREPORT_DIR, an empty report
        // name and an empty identifier.
        if (caseDiarySrno != null) {

            reportMissingPresonReport = "Case_Diary_Witness_DetailsList";
            map.put("case_diary_srno", caseDiarySrno);
            uniqueID= caseDiarySrno;
            myResUrl = clazz.getClassLoader().getResource("reports/CaseDiary_WitnessStatment_part1.jasper");
            path = myResUrl.toString();
            File ConfFile = new File(path);
           
            path = path.substring(0, path.lastIndexOf("/") + 1);

        } else if (witnessSRNO != null) {
            // Used only when the diary serial number is null; the single-witness template reads
            // its number under "investWitnessSrno".
            reportMissingPresonReport = "Case_Diary_Witness_Details";
            uniqueID=witnessSRNO;
            map.put("investWitnessSrno", witnessSRNO);
            myResUrl = clazz.getClassLoader().getResource("reports/CaseDiary_WitnessStatment_InView.jasper");
            path = myResUrl.toString();
            File ConfFile = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
        }

        // Put in both cases; a null FIR number is stored as a null value rather than left out.
        map.put("fir_reg_num", firNo);
        
        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);

       
        // The identifier argument follows the branch taken: the diary serial number in the first
        // case, the witness serial number in the second.
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportMissingPresonReport, uniqueID);
    }

    /**
     * Prints the missing-cattle report for one registration number, with the language code under
     * "Langcd".
     */
    public void printMissingCattle(String cattle_Reg_No, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        HashMap map = new HashMap();

        map.put("cattle_Reg_No", cattle_Reg_No);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/MissingCattleReport.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("Langcd", lang_cd);
        String reportMissingCattleName = "Missing Cattle Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportMissingCattleName, cattle_Reg_No);
    }

    /**
     * Prints the medico-legal case request form for a registration number, with the language code
     * under "Lang_Cd".
     */
    public void printMedicoLegalCase(String mlcRegNum, String Lang_Cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("mlcRegNum", mlcRegNum);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/MLCRequestForm.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("Lang_Cd", Lang_Cd);
        String MLCReportName = "Medico Legal Case Request";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, MLCReportName, mlcRegNum);
    }

    /**
     * Prints the medico-legal examination report; same registration-number pattern as the request
     * form, but the keys are spelled "MlcregNum" and "Lang_cd".
     */
    public void printMedicoLegalCaseExam(String MlcregNum, String Lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("MlcregNum", MlcregNum);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/MLC_Examination_Report.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("Lang_cd", Lang_cd);
        String MLCExamReportName = "Medico Legal Case Examination";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, MLCExamReportName, MlcregNum);

    }

    /**
     * Prints the non-cognizable report registration for one NCR number, with the language code
     * under "langCd".
     */
    public void printNCR(String ncrRegNum, String langCd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();
        map.put("ncrRegNum", ncrRegNum);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/NCR_REPORT.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("langCd", langCd);

        String NCR_Registration_Name = "NCR_registration";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, NCR_Registration_Name, ncrRegNum);

    }

    /**
     * Prints the unidentified found person form; this is one of the methods that takes the
     * language code as an Integer, and it stores it boxed under "langCd".
     */
    public void printUnidentifiedFoundPersonReport(String UnidentRegNum, Integer langCd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("UnidentRegNum", UnidentRegNum);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/U.F.P.-I.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        // The key spelling matches printFirDetails, which also stores an Integer there.
        map.put("langCd", langCd);
        String UnidentifiedFoundPersonName = "Unidentified Found Person";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, UnidentifiedFoundPersonName, UnidentRegNum);

    }

    /**
     * Prints the petty case report, keyed by "PettyCaseNum", with the language code under
     * "LANG_CD".
     */
    public void printPettyCaseReport(String pettyCaseNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("PettyCaseNum", pettyCaseNo);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Reportundersection110CrPC.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("LANG_CD", lang_cd);

        String reportFirName = "Report under section 110 CrPC";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, pettyCaseNo);

    }

    /**
     * Prints the peace-after-arrest report from both an arrest serial number and a petty case
     * number.
     */
    public void printPeaceAfterArrestReport(String arrestNo, String pettyCaseNum, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        HashMap map = new HashMap();

        // Both identifiers go into the map, but only the arrest number is used as the helper's
        // identifying argument.
        map.put("arrSurrSrno", arrestNo);
        map.put("pettyCaseNum", pettyCaseNum);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Peace_After_Arrest.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);

        String reportFirName = "Peace After Arrest";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, arrestNo);
    }

    /**
     * Prints the unidentified dead body registration for an inquest number.
     */
    public void printUnidentifiedDeadBodyReport(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        HashMap map = new HashMap();

        // Same key the unnatural-death report uses, so both templates read the inquest number
        // under "dbInquestNum".
        map.put("dbInquestNum", inquestNo);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Registration_of_unidentified_deadbody.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);

        String reportFirName = "Registration of Unidentified Deadbody";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, inquestNo);
    }

    /**
     * Prints the unnatural-death registration; it differs from the unidentified dead body print
     * only in the template file and report name.
     */
    public void printUnnaturalDeathReport(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        HashMap map = new HashMap();

        map.put("dbInquestNum", inquestNo);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Registration_of_unnatural_death.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);

        String reportFirName = "Registration of Unnatural Death";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, inquestNo);

    }

    /**
     * Prints the lost property registration and also passes the caller's user name to the
     * template.
     */
    public void printLostPropertyReport(String lost_reg_num, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("lost_reg_num", lost_reg_num);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Registration_of_Lost_Property.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);
        // User name is stored as given; a null value reaches the template as a null parameter.
        map.put("user_name", user_name);

        String reportFirName = "Registration of Lost Property";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, lost_reg_num);
    }

    /**
     * Prints one case progress report by serial number, passing language code and user name like
     * the lost-property print.
     */
    public void printCaseProgressReport(String case_prog_srno, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("case_prog_srno", case_prog_srno);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/case_progress_report.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportFirName = "Case Progress Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, case_prog_srno);
    }

    /**
     * Prints the complaint details for a complaint registration number, with the same language and
     * user-name parameters as the two methods before it.
     */
    public void printAddNewComplaintDetailsReport(String comp_reg_num, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        HashMap map = new HashMap();

        map.put("comp_reg_num", comp_reg_num);

        Class clazz = getClass();
        URL myResUrl = clazz.getClassLoader().getResource("reports/Add_new_Complaint_Details.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File ConfFile = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportFirName = "Add New Complaint Details";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportFirName, comp_reg_num);
    }
}
