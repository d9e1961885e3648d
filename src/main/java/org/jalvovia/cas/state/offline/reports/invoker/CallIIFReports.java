/*
 * Builds parameter maps for compiled JasperReports templates found on the classpath and hands each
 * map, with the template URL, a report name and a record id, to IifFormsReportUtils, which fills
 * and outputs the report. Each report method follows the same path: resolve a .jasper resource
 * through the class loader, cut its URL string back to the containing folder and store that as
 * SUBREPORT_DIR, add the record-specific keys, then make one utils call. The Preview methods and
 * finalFormPreview write into a caller-supplied map and log failures instead of throwing, while
 * most print methods build a fresh map and let exceptions reach the caller. Methods ending in LOE
 * forward an extra searchandViewflag to the LOE variants of the utils calls. The class has no
 * fields, and each method creates its own IifFormsReportUtils, so no state carries from one call
 * to the next.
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

public class CallIIFReports {

    /**
     * Renders the status search report from reports/status_search_main.jasper with rows the caller
     * supplies. previewMap belongs to the caller and gets SUBREPORT_DIR written into it, replacing
     * any value already under that key. Any exception, including a NullPointerException when the
     * template is missing, is printed and logged at SEVERE and then dropped, so the caller cannot
     * tell a rendered report from a failed one.
     */
    public void PreviewStatusSearch(Map<String, Object> previewMap, List<Map<String, ?>> statussearchList) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {
            Class<?> cls = this.getClass();
            // ClassLoader.getResource returns null when no resource has this name, and the
            // toString on the next line then throws NullPointerException, which the catch below
            // absorbs.
            URL myResUrl = cls.getClassLoader().getResource("reports/status_search_main.jasper");
            String path = myResUrl.toString();
            System.out.println("Preview Path -- > " + myResUrl);
            File file = new File(path);

            // Keeps everything up to and including the last slash. For example,
            // "file:/app/classes/reports/status_search_main.jasper" becomes
            // "file:/app/classes/reports/", and "jar:file:/app.jar!/reports/x.jasper" becomes
            // "jar:file:/app.jar!/reports/". The kept trailing slash lets a file name be appended
            // directly.
            path = path.substring(0, path.lastIndexOf("/") + 1);

            System.out.println("Sub-Reports Path -- > " + path);
            // SUBREPORT_DIR is the JasperReports parameter that sub-report expressions
            // conventionally prefix to their file names. The value stored here is a URL string,
            // not a file system path.
            previewMap.put("SUBREPORT_DIR",
                    path);

            String iifName = "Status Search Report";
            // The utils call receives the untrimmed template URL. Only SUBREPORT_DIR uses the
            // trimmed folder string.
            iifFormsReportUtils.StatusSearchPreview(myResUrl, previewMap, statussearchList, iifName);

        } catch (Exception e) {
            e.printStackTrace();
            // Logs with a null message, so only the exception and its stack trace identify the
            // failure. It is also printed once more above through printStackTrace.
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Fills the arrest memo preview from preview/ rather than reports/, so SUBREPORT_DIR points at
     * the preview folder and sub-reports are looked up there. The three lists share one type and
     * reach ArrestMemoPreview by position: acts-sections, then education, then witness. Swapping
     * two of them still compiles but feeds the wrong rows. Failures are logged, not thrown.
     */
    public void PreviewArrest(Map<String, Object> previewMap, List<Map<String, ?>> actsSectList, List<Map<String, ?>> educationList, List<Map<String, ?>> witnessList) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {
            Class<?> cls = this.getClass();
            // The resource name contains spaces and must match the classpath entry character for
            // character, or getResource returns null.
            URL myResUrl = cls.getClassLoader().getResource("preview/Arrest Memo Preview.jasper");
            String path = myResUrl.toString();
            System.out.println("Preview Path -- > " + myResUrl);
            File file = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);

            System.out.println("Sub-Reports Path -- > " + path);
            previewMap.put("SUBREPORT_DIR",
                    path);

            String iifName = "Arrest Memo Preview";
            iifFormsReportUtils.ArrestMemoPreview(myResUrl, previewMap, actsSectList, educationList, witnessList, iifName);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Previews the first information form from preview/I.I.F.-I.jasper, using the same lookup,
     * SUBREPORT_DIR handling and catch-all logging as the other preview methods. The report name
     * is passed before the lists here, whereas ArrestMemoPreview takes it last.
     */
    public void PreviewFir(Map<String, Object> previewMap, List<Map<String, ?>> actsSectList, List<Map<String, ?>> getOccListForPreview, List<Map<String, ?>> accListForPreview, List<Map<String, ?>> proList) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {
            Class<?> cls = this.getClass();
            URL myResUrl = cls.getClassLoader().getResource("preview/I.I.F.-I.jasper");
            String path = myResUrl.toString();
            System.out.println("Preview Path -- > " + myResUrl);
            File file = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);

            System.out.println("Sub-Reports Path -- > " + path);
            previewMap.put("SUBREPORT_DIR",
                    path);

            String iifName = "I.I.F.-I_PREVIEW";
            // All four lists are List<Map<String, ?>>, so argument order is the only thing tying
            // each list to its role inside firPreview.
            iifFormsReportUtils.firPreview(myResUrl, previewMap, iifName, actsSectList, getOccListForPreview, accListForPreview, proList);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Forwards every seizure row list and the signature map, in declaration order, to
     * IifFormsReportUtils.PreviewPropertySeizure together with two preview templates. signatureMap
     * sits between the witness list and the per-category method lists in both signatures, so a new
     * category list has to be added at the same position in both. The caller's previewMap receives
     * SUBREPORT_DIR, and any exception is logged rather than thrown.
     */
    public void PreviewPropertySeizure(Map<String, Object> previewMap, List<Map<String, ?>> actsSectList,
            List<Map<String, ?>> savePropertyList, List<Map<String, ?>> savePropertyPreviewDTOList, List<Map<String, ?>> actionTakenPersiableList,
            List<Map<String, ?>> actionTakenNonPersiableList, List<Map<String, ?>> savePersonDetails, List<Map<String, ?>> saveWitnessList,
            Map<String, ?> signatureMap, List<Map<String, ?>> counterfeitMethod, List<Map<String, ?>> propertySeizureDrugMethod,
            List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod, List<Map<String, ?>> propertySeizureCulturalMethod, 
            List<Map<String, ?>> propertySeizureAutomobileMethod, List<Map<String, ?>> propertySeizureElectricalMethod
    , List<Map<String, ?>> propertyCyberCrimeMethod) {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {
            Class<?> cls = this.getClass();
            URL myResUrl = cls.getClassLoader().getResource("preview/Property_seizure.jasper");
            String path = myResUrl.toString();
            System.out.println("Preview Path -- > " + myResUrl);
            
            // The second template is resolved from the same preview folder and passed as its own
            // URL. If it is missing, toString throws before SUBREPORT_DIR is set, and the catch
            // below logs the error.
            URL subResUrl = cls.getClassLoader().getResource("preview/Property_seizure_Modified5_subReport.jasper");
            String subReportPath = subResUrl.toString();

            File file = new File(path);

            // SUBREPORT_DIR is derived from the main template only. It still serves the second
            // template because both resources live under preview/.
            path = path.substring(0, path.lastIndexOf("/") + 1);

            System.out.println("Sub-Reports Path -- > " + path);
            previewMap.put("SUBREPORT_DIR",
                    path);

            String iifName = "I.I.F.-IV_PREVIEW";
            iifFormsReportUtils.PreviewPropertySeizure(myResUrl , subResUrl, previewMap, iifName, actsSectList, savePropertyList, 
                savePropertyPreviewDTOList, actionTakenPersiableList, actionTakenNonPersiableList, savePersonDetails, saveWitnessList,
                signatureMap, counterfeitMethod, propertySeizureDrugMethod, propertySeizureNumberedUnnumberedMethod, propertySeizureCulturalMethod, 
                propertySeizureAutomobileMethod, propertySeizureElectricalMethod, propertyCyberCrimeMethod);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);
        }
    }

   
    /**
     * Prints the FIR form for firNo from reports/I.I.F.-I.jasper. Unlike the preview methods, it
     * builds its own map and lets failures propagate to the caller. lang_cd arrives as a String
     * but is stored as an Integer, while local_lang_cd arrives as an Integer and is unboxed and
     * then reboxed. printFirinLOE builds the identical map.
     */
    public void printFirDetails(String firNo, String lang_cd, String officerPsStaffCd, Integer local_lang_cd, String Fir_content) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map<String, Object> map = new HashMap();

        map.put("firNo", firNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/I.I.F.-I.jasper");

        String path = myResUrl.toString();
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR",
                path);

        // Integer.valueOf parses the text, so "2" is stored as Integer 2. A null, empty or
        // non-numeric lang_cd throws NumberFormatException here, before any report work starts.
        map.put("langCd", Integer.valueOf(lang_cd));
        // intValue throws NullPointerException when local_lang_cd is null. The int is autoboxed
        // back to an Integer when it goes into the map.
        map.put("local_lang_cd", local_lang_cd.intValue());

        String officerName = officerPsStaffCd;

        // The staff code is stored unchanged under printOfficer; no lookup of a name happens here.
        map.put("printOfficer", officerName);

        map.put("Fir_content", Fir_content);
        String reportName = "FIR-I.I.F.-I";
        
        // firNo serves twice: as the firNo parameter value and as the unique id handed to the
        // utils method.
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl,map, reportName, firNo);
    }

    /**
     * Prints the post-mortem request for an inquest. This overload and the three-argument overload
     * load the same template under the same report name. This one puts no RePostmortemSrno into
     * the map, so that parameter is absent rather than null.
     */
    public void printPostMortemReport(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        System.out.println(inquestNo + "jhkh" + lang_cd);
        // The raw Map type accepts any key and value types, so nothing checked at compile time
        // ties these values to the types the template parameters declare.
        Map map = new HashMap();
        map.put("InquestNo", inquestNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/PostMortemRequestReport.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        // The key is spelled Langcd. HashMap keys are case-sensitive, and parameters are matched
        // by name, so each method's spelling (Langcd, Lang_cd, LANG_CD, langCd, lang_cd, Lang_Cd)
        // must equal the parameter name in its own template exactly.
        map.put("Langcd", lang_cd);

        String reportPostMortemName = "PostMortem Request Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportPostMortemName, inquestNo);
    }

    /**
     * Same template, keys, report name and unique id as the two-argument overload, with
     * RePostmortemSrno added. Java selects this overload only when a third String argument is
     * passed.
     */
    public void printPostMortemReport(String inquestNo, String lang_cd, String repostmortemSrno) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        System.out.println(inquestNo + "jhkh" + lang_cd);
        Map map = new HashMap();
        map.put("InquestNo", inquestNo);
        map.put("RePostmortemSrno", repostmortemSrno);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/PostMortemRequestReport.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Langcd", lang_cd);

        String reportPostMortemName = "PostMortem Request Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportPostMortemName, inquestNo);
    }

    /**
     * Re-post-mortem request: the same three keys as the three-argument printPostMortemReport, but
     * it reads reports/RePostMortemRequestReport.jasper and passes its own report name. inquestNo
     * remains the unique id.
     */
    public void printREPostMortemReport(String inquestNo, String lang_cd, String repostmortemSrno) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        System.out.println(inquestNo + "jhkh" + lang_cd);
        Map map = new HashMap();
        map.put("InquestNo", inquestNo);
        map.put("RePostmortemSrno", repostmortemSrno);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/RePostMortemRequestReport.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Langcd", lang_cd);

        String reportPostMortemName = "Re-PostMortem Request Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportPostMortemName, inquestNo);
    }

    /**
     * Prints the description part of the post-mortem request with only InquestNo and Langcd set.
     * The inquest number is also the unique id. Nothing is written to standard output before the
     * map is filled, unlike the request overloads.
     */
    public void printPostMortemReportDescription(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("InquestNo", inquestNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/PostMortemRequestReportDescription.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Langcd", lang_cd);

        String reportPostMortemName = "PostMortem Request Report Description";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportPostMortemName, inquestNo);
    }

    /**
     * The examination report uses key spellings different from the request reports: the inquest
     * number goes under Inquest_num and the language under Lang_cd. The same values therefore
     * reach this template under other names.
     */
    public void printPostMortemReportExamination(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("Inquest_num", inquestNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/PostMartemExamReport.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Lang_cd", lang_cd);

        String postmortemExamReportName = "PostMortem Exam Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, postmortemExamReportName, inquestNo);
    }

    /**
     * Adds RePostmortemSrno to the examination keys and switches to the RePostMartemExamReport
     * template. Both examination file names use the spelling Martem, which must match the
     * resources on the classpath exactly.
     */
    public void rePrintPostMortemReportExamination(String inquestNo, String lang_cd, String repostmortemSrno) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("Inquest_num", inquestNo);
        map.put("RePostmortemSrno", repostmortemSrno);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/RePostMartemExamReport.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Lang_cd", lang_cd);

        String rePostmortemExamReportName = "Re-PostMortem Exam Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, rePostmortemExamReportName, inquestNo);
    }

    // With property present, a second (landscape) report is printed alongside the main one
    public void printCrimeDetails(String crm_no, String fir_no, String langcd, boolean propertyPresent) throws ClassNotFoundException, IOException, SQLException, JRException {
        // Prints crime details for crm_no, with fir_no and langcd as extra parameters. crm_no is
        // both the crimeSrNo value and the unique id.
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/crimedetails.jasper");
        String path = myResUrl.toString();
        // Stays null unless propertyPresent is true, and the branch at the end tests exactly this
        // null.
        URL subResUrl = null;

        if (propertyPresent) {
            // If propertyPresent is true but crimedet12.jasper is missing, getResource returns
            // null and toString throws NullPointerException. So the two-template branch is never
            // reached with a null second URL.
            subResUrl = cls.getClassLoader().getResource("reports/crimedet12.jasper");
            String subReportPath = subResUrl.toString(); 
        }

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);
        map.put("SUBREPORT_DIR",
                path);

        String iifName = "crimeDetailFormNo";
        map.put("crimeSrNo", crm_no);
        map.put("fir_reg_num", fir_no);
        map.put("LANG_CD", langcd);

        // For example, with propertyPresent false, subResUrl stays null and only crimedetails is
        // printed. With true and the resource present, both templates go through the
        // portrait-and-landscape call and share this one map.
        if (subResUrl == null) {
            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, iifName, crm_no);
        } else {
            iifFormsReportUtils.getJasperPdfPortraitAndLandscap(myResUrl, subResUrl, map, iifName, crm_no);
        }
    }

    /**
     * Always prints two templates for a seizure, Property_seizure and Property_seizure_Modified5,
     * both from reports/ and sharing one parameter map. local_lang_cd is stored as the Integer it
     * arrives as, so a null value is passed on instead of throwing as in printFirDetails.
     */
    public void printPropertySeizure(String szNo, String langCd, Integer local_lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Property_seizure.jasper");
        String path = myResUrl.toString();

        // Resolved before the map is built, so a missing second template ends the call with a
        // NullPointerException before any report work starts.
        URL subResUrl = cls.getClassLoader().getResource("reports/Property_seizure_Modified5.jasper");
        String subReportPath = subResUrl.toString();

        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);
        Map map = new HashMap();
        map.put("SUBREPORT_DIR", path);
        map.put("propSzNo", szNo);
        map.put("langCd", langCd);
        map.put("local_lang_cd", local_lang_cd);
        String iifName = "SEIZURE";

        iifFormsReportUtils.getJasperPdfPortraitAndLandscap(myResUrl, subResUrl, map, iifName, szNo);

    }

    /**
     * Declares only IOException and SQLException. The compiler accepts this because the utils call
     * below throws no other checked exception, even though other print methods declare more for
     * the same call. The seizure number goes under SEIZURE_NUM here, and local_lang_cd may be
     * null.
     */
    public void printUnclaimedAbandonedProperty(String szNo, String lang_cd, Integer local_lang_cd) throws IOException, SQLException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("SEIZURE_NUM", szNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Unclaimed_abandoned_property.jasper");

        String path = myResUrl.toString();
        File file = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);
        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("lang_cd", lang_cd);
        map.put("local_lang_cd", local_lang_cd);

        String unclaimedAbandonedPropertyReportName = "Unclaimed Abandoned Property Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, unclaimedAbandonedPropertyReportName, szNo);

    }

    /**
     * Prints the arrest memo for serial number arrsr_no. Everything after creating the utils
     * object runs inside a try that catches Exception, so lookup and printing failures are only
     * logged at SEVERE. Callers still have to handle the declared checked exceptions, but in
     * practice those exceptions only come from the unguarded constructor call.
     */
    public void printArrestMemo(String arrsr_no, String firno, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {

            Map map = new HashMap();
            Class<?> cls = this.getClass();
            URL myResUrl = cls.getClassLoader().getResource("reports/Arrest memonew.jasper");
            String path = myResUrl.toString();
            File file = new File(path);
            path = path.substring(0, path.lastIndexOf("/") + 1);
            System.out.println("Sub-Reports Path -- > " + path);
            map.put("SUBREPORT_DIR",
                    path);
            map.put("LANG_CD", lang_cd);
            map.put("serialNo", arrsr_no);
            String iifName = "ArrestMemo";
            map.put("firno", firno);
            // The unique id is the arrest serial number; firno is only a parameter value.
            String uniqeid = arrsr_no;
            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, iifName, uniqeid);

        }  catch (Exception e) {
            e.getMessage();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Chooses the template by whatSelected: "1" prints the FIR final form and "2" prints the NCR
     * final form. These are two separate ifs compared with "1".equals and "2".equals, so null or
     * any other value prints nothing and returns normally.
     */
    public void printFinalForm(String whatSelected, String finalformno, String firNo, String ncrNo, String langCd, Integer local_lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        if ("1".equals(whatSelected)) {
            Class<?> cls = this.getClass();
            URL myResUrl = cls.getClassLoader().getResource("reports/FINAL_FORM_PRINT.jasper");

            String path = myResUrl.toString();
            File file = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
            Map map = new HashMap();

            map.put("firNo", firNo);
            map.put("finalRptNo", finalformno);
            map.put("langCd", langCd);
            // Only branch 1 reads firNo, langCd and local_lang_cd. A null local_lang_cd throws
            // NullPointerException here, but only when "1" is selected.
            map.put("local_lang_cd", local_lang_cd.intValue());

            map.put("SUBREPORT_DIR",
                    path);

            String reportName = "FIR_FINALFORM-I.I.F.-V";

            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, finalformno);
        }

        if ("2".equals(whatSelected)) {
            Class<?> cls = this.getClass();
            URL myResUrl = cls.getClassLoader().getResource("reports/FINAL_FORM_NCR.jasper");

            String path = myResUrl.toString();
            File file = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
            Map map = new HashMap();

            // Branch 2 puts only ncrNo and SUBREPORT_DIR into its own fresh map; no language key
            // is set.
            map.put("ncrNo", ncrNo);

            map.put("SUBREPORT_DIR",
                    path);

            String reportNcrName = "NCR_FINALFORM-I.I.F.-V";

            // The unique id here is finalformno, as in branch 1, not ncrNo.
            iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportNcrName, finalformno);
        }

    }

    /**
     * Prints the main inquest template with InquestNumber and Lang_cd set. The inquest number is
     * also the unique id.
     */
    public void printInquestOfDeadBodyDetails(String InquestNumber, String Lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("InquestNumber", InquestNumber);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/InquestOfDeadPersnMain.jasper");

        String path = myResUrl.toString();
        File file = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);
        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Lang_cd", Lang_cd);

        String reportInquestName = "Inquest_Of_Deadbody_Details";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportInquestName, InquestNumber);

    }

    /**
     * Prints the missing person registration stored under mperson_reg_num, with lang_cd. The
     * registration number is the unique id. printMissingPersonLOE uses the same template and keys.
     */
    public void printMissingPerson(String mperson_reg_num, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("mperson_reg_num", mperson_reg_num);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MissingPersonReport.jasper");

        String path = myResUrl.toString();
        File file = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);
        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("lang_cd", lang_cd);

        String reportMissingPresonReport = "Missing Person Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportMissingPresonReport, mperson_reg_num);
    }

    /**
     * dead_animal_reg_num is stored under the shorter key dead_reg_num, which is the name the
     * template parameter must carry. The same value is the unique id.
     */
    public void printDeadAnimal(String dead_animal_reg_num, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("dead_reg_num", dead_animal_reg_num);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/DeadAnimalRegistration.jasper");

        String path = myResUrl.toString();
        File file = new File(path);
        System.out.println("Reports Path -- > " + myResUrl);
        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("lang_cd", lang_cd);

        String deadAnimalReport = "Dead Animal Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, deadAnimalReport, dead_animal_reg_num);
    }

    public static void main(String args[]) throws ClassNotFoundException, IOException, SQLException, JRException {
        CallIIFReports obj = new CallIIFReports();
        Map map = new HashMap();
    }

    /**
     * Returns the decoded file path of the code source that holds this class, which is the classes
     * directory or the jar file itself, not a reports folder inside it. getPath keeps percent
     * escapes, so "/opt/my%20app/app.jar" decodes to "/opt/my app/app.jar". URLDecoder also turns
     * any plus sign into a space. A protection domain without a code source makes getCodeSource
     * return null.
     */
    public String getJasperReportsFolder() throws UnsupportedEncodingException {
        String path = CallIIFReports.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        // UTF-8 is a charset every Java platform must support, so the declared
        // UnsupportedEncodingException does not occur with this name.
        path = URLDecoder.decode(path, "UTF-8");
        return path;
    }

    /**
     * Previews the FIR final form only: whatSelected "1" renders preview/FINAL_FORM_PRINT.jasper
     * with the caller's map and lists, and any other value, null included, does nothing. The
     * caller's map receives SUBREPORT_DIR. Only the four checked exception types are caught, so
     * unchecked ones, such as a NullPointerException from a missing template, propagate to the
     * caller. The Preview methods catch Exception instead.
     */
    public void finalFormPreview(String whatSelected, Map<String, Object> map, List<Map<String, String>> accChrgList, List<Map<String, String>> accNotChrgList, List<Map<String, ?>> witnessList) {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        if ("1".equals(whatSelected)) {

            try {
                Class<?> cls = this.getClass();
                URL myResUrl = cls.getClassLoader().getResource("preview/FINAL_FORM_PRINT.jasper");
                String path = myResUrl.toString();
                System.out.println("Preview Path -- > " + myResUrl);
                File file = new File(path);

                path = path.substring(0, path.lastIndexOf("/") + 1);

                System.out.println("Sub-Reports Path -- > " + path);
                map.put("SUBREPORT_DIR",
                        path);

                String reportName = "FINALFORM-I.I.F.-V_PREVIEW";

                // accChrgList and accNotChrgList are typed List<Map<String, String>>, narrower
                // than witnessList, and they are passed in that order.
                iifFormsReportUtils.finalFormPreview(myResUrl, map, accChrgList, accNotChrgList, witnessList, reportName);

            } catch (ClassNotFoundException ex) {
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
     * Prints either every witness statement of a case diary or a single witness statement.
     * caseDiarySrno wins when both ids are non-null. With only witnessSRNO, the InView template is
     * used and that id becomes the unique id. When both are null, no branch runs: myResUrl stays
     * null, reportName, uniqueID and path stay empty, and those values are still passed to the
     * utils call.
     */
    public void viwPrintCaseDiarywitness(String caseDiarySrno, String witnessSRNO, String firNo, String lang_cd, String CaseDiary_content) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        String path = "";
        String uniqueID = "";
        String reportName = "";
        Map map = new HashMap();
        URL myResUrl = null;
        Class<?> cls = this.getClass();
        if (caseDiarySrno != null) {
            reportName = "Case_Diary_Witness_DetailsList";
            // Each branch sets a different id key, case_diary_srno or investWitnessSrno, so the
            // map holds only one of them.
            map.put("case_diary_srno", caseDiarySrno);
            uniqueID = caseDiarySrno;
            myResUrl = cls.getClassLoader().getResource("reports/CaseDiary_WitnessStatment_part1.jasper");

            path = myResUrl.toString();
            File file = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
        } else if (witnessSRNO != null) {
            reportName = "Case_Diary_Witness_Details";
            uniqueID = witnessSRNO;
            map.put("investWitnessSrno", witnessSRNO);
            myResUrl = cls.getClassLoader().getResource("reports/CaseDiary_WitnessStatment_InView.jasper");
            path = myResUrl.toString();
            File file = new File(path);
          

            path = path.substring(0, path.lastIndexOf("/") + 1);
        }

        // These keys are set after the branch so both templates receive them. The diary content
        // travels under major_task_desc.
        map.put("fir_reg_num", firNo);
        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("major_task_desc", CaseDiary_content);

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, uniqueID);

    }

    /**
     * Uses the same selection rules and report names as viwPrintCaseDiarywitness, but reads the
     * AddCaseDiary_ templates and stores the content under Case_Diary_Contents instead of
     * major_task_desc. Both ids null again leaves myResUrl null when it is passed on.
     */
    public void addPrintCaseDiarywitness(String caseDiarySrno, String witnessSRNO, String firNo, String lang_cd, String Invest_Case_Diary_Contents) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        String path = "";
        String uniqueID = "";
        String reportName = "";
        Map map = new HashMap();
        URL myResUrl = null;
        Class<?> cls = this.getClass();
        if (caseDiarySrno != null) {
            reportName = "Case_Diary_Witness_DetailsList";
            map.put("case_diary_srno", caseDiarySrno);
            uniqueID = caseDiarySrno;
            myResUrl = cls.getClassLoader().getResource("reports/AddCaseDiary_WitnessStatment_part1.jasper");
            path = myResUrl.toString();
            File file = new File(path);
            
            path = path.substring(0, path.lastIndexOf("/") + 1);
        } else if (witnessSRNO != null) {
            reportName = "Case_Diary_Witness_Details";
            uniqueID = witnessSRNO;
            map.put("investWitnessSrno", witnessSRNO);
            myResUrl = cls.getClassLoader().getResource("reports/AddCaseDiary_WitnessStatment_InView.jasper");
            path = myResUrl.toString();
            File file = new File(path);

            path = path.substring(0, path.lastIndexOf("/") + 1);
        }

        map.put("fir_reg_num", firNo);
        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);

        map.put("Case_Diary_Contents", Invest_Case_Diary_Contents);

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, uniqueID);

    }

    /**
     * Prints the missing cattle report. The language goes under Langcd, the same spelling the
     * post-mortem request reports use, and the registration number under cattle_Reg_No doubles as
     * the unique id.
     */
    public void printMissingCattle(String cattle_Reg_No, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("cattle_Reg_No", cattle_Reg_No);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MissingCattleReport.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Langcd", lang_cd);

        String reportMissingCattleName = "Missing Cattle Report";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportMissingCattleName, cattle_Reg_No);
    }

    /**
     * Prints the medico-legal case request from MLCRequestForm.jasper. The language key is Lang_Cd
     * with a capital C, another spelling variant. printMedicoLegalCaseLOE fills the same keys.
     */
    public void printMedicoLegalCase(String mlcRegNum, String Lang_Cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("mlcRegNum", mlcRegNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MLCRequestForm.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("Lang_Cd", Lang_Cd);

        String MLCReportName = "Medico Legal Case Request";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, MLCReportName, mlcRegNum);
    }

    /**
     * The examination report stores the case number under MlcregNum, a spelling different from the
     * request report's mlcRegNum, and the language under Lang_cd.
     */
    public void printMedicoLegalCaseExam(String MlcregNum, String Lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("MlcregNum", MlcregNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MLC_Examination_Report.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("Lang_cd", Lang_cd);
        String MLCExamReportName = "Medico Legal Case Examination";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, MLCExamReportName, MlcregNum);

    }

    /**
     * Prints the NCR registration for ncrRegNum, with the language under langCd. printNCRLOE sets
     * the same two keys for the same template.
     */
    public void printNCR(String ncrRegNum, String langCd) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("ncrRegNum", ncrRegNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/NCR_REPORT.jasper");
        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);
        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("langCd", langCd);
        String NCR_Registration_Name = "NCR_registration";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, NCR_Registration_Name, ncrRegNum);

    }

    /**
     * langCd is an Integer here and is stored as it arrives, null included, since HashMap accepts
     * null values. The registration number is the unique id.
     */
    public void printUnidentifiedFoundPersonReport(String UnidentRegNum, Integer langCd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("UnidentRegNum", UnidentRegNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/U.F.P.-I.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        System.out.println("Sub-Reports Path -- > " + path);
        map.put("SUBREPORT_DIR", path);
        map.put("langCd", langCd);

        String UnidentifiedFoundPersonName = "Unidentified Found Person";

        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, UnidentifiedFoundPersonName, UnidentRegNum);

    }

    /**
     * The petty case number goes under PettyCaseNum and the language under LANG_CD.
     * printPeaceAfterArrestReport uses pettyCaseNum, with a lower-case p, for its own template.
     */
    public void printPettyCaseReport(String pettyCaseNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("PettyCaseNum", pettyCaseNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Reportundersection110CrPC.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("LANG_CD", lang_cd);

        String reportName = "Report under section 110 CrPC";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, pettyCaseNo);

    }

    /**
     * Passes both the arrest serial number, under arrSurrSrno, and the petty case number. Only
     * arrestNo serves as the unique id.
     */
    public void printPeaceAfterArrestReport(String arrestNo, String pettyCaseNum, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("arrSurrSrno", arrestNo);
        map.put("pettyCaseNum", pettyCaseNum);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Peace_After_Arrest.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("lang_cd", lang_cd);

        String reportName = "Peace After Arrest";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, arrestNo);

    }

    /**
     * Looks up the record by inquest number under dbInquestNum. printUnnaturalDeathReport uses the
     * same key and language key with its own template.
     */
    public void printUnidentifiedDeadBodyReport(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("dbInquestNum", inquestNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Registration_of_unidentified_deadbody.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("lang_cd", lang_cd);

        String reportName = "Registration of Unidentified Deadbody";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, inquestNo);

    }

    /**
     * Same keys and unique id as printUnidentifiedDeadBodyReport; only the template and the report
     * name differ.
     */
    public void printUnnaturalDeathReport(String inquestNo, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("dbInquestNum", inquestNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Registration_of_unnatural_death.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);

        map.put("lang_cd", lang_cd);

        String reportName = "Registration of Unnatural Death";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, inquestNo);

    }

    /**
     * One of three methods, together with printLostActionTakenReport and
     * searchAndViewLostPropertyReport, that take lost_reg_num, lang_cd and user_name and store
     * them under identical keys. Only the template and the report name set them apart.
     */
    public void printLostPropertyReport(String lost_reg_num, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("lost_reg_num", lost_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Registration_of_Lost_Property.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR", path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "Registration of Lost Property";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, lost_reg_num);

    }

    /**
     * The fire incident number goes under fire_reg_num and also serves as the unique id. user_name
     * is passed through unchanged.
     */
    public void printReviewofEnquiryReport(String fire_reg_num, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("fire_reg_num", fire_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Fire_Incident_Review_Enquiry_Report.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "Review of Enquiry Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, fire_reg_num);

    }
    
    
      /**
       * The stranger roll number is stored under stranger_reg_num and is also the unique id.
       * Language and user name follow the same keys as the lost-property reports.
       */
      public void printStrangerRollReport(String stranger_reg_num, String lang_cd,String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("stranger_reg_num", stranger_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Stranger_Roll_Details.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "Prepration of Stranger Roll";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, stranger_reg_num);

    }

    /**
     * Same keys as printLostPropertyReport, read by the ActionTaken_of_Lost_Property template.
     */
    public void printLostActionTakenReport(String lost_reg_num, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("lost_reg_num", lost_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/ActionTaken_of_Lost_Property.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "Action Taken of Lost Property";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, lost_reg_num);

    }

    /**
     * Same keys as printLostPropertyReport, read by the Search_and_view_Lost_Property template.
     */
    public void searchAndViewLostPropertyReport(String lost_reg_num, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("lost_reg_num", lost_reg_num);

          Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Search_and_view_Lost_Property.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "Search and View Lost Property";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, lost_reg_num);

    }

     /**
      * The print variant of the case progress report. viewPrintCaseProgressReport differs only in
      * its template, view_main_caseprogress, and its report name.
      */
     public void printCaseProgressReport(String case_prog_srno, String lang_cd, String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("case_prog_srno", case_prog_srno);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/case_progress_report.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "Case Progress Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, case_prog_srno);

    }
     
     /**
      * Same keys and unique id as printCaseProgressReport, but it reads
      * view_main_caseprogress.jasper.
      */
     public void viewPrintCaseProgressReport(String case_prog_srno, String lang_cd,String user_name) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("case_prog_srno", case_prog_srno);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/view_main_caseprogress.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);

        String reportName = "View Case Progress Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, case_prog_srno);

    }
    /**
     * file_content is passed to the template as a parameter value; no file is opened or read here.
     * This method writes nothing to standard output.
     */
    public void printAddNewComplaintDetailsReport(String comp_reg_num, String lang_cd,String user_name,String file_content )throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("comp_reg_num", comp_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Add_new_Complaint_Details.jasper");

        String path = myResUrl.toString();
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("user_name", user_name);
        map.put("file_content", file_content);

        String reportName = "Add New Complaint Details";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, comp_reg_num);

    }
    
    /**
     * Same as printAddNewComplaintDetailsReport minus user_name, using ViewComplaint_main.jasper.
     * printViewComplaintDetailsReportLOE fills identical keys.
     */
    public void printViewComplaintDetailsReport(String comp_reg_num, String lang_cd, String file_content )throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("comp_reg_num", comp_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/ViewComplaint_main.jasper");

        String path = myResUrl.toString();
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("file_content", file_content);

        String reportName = "View Complaint";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, comp_reg_num);

    }

    /**
     * Prints a single general diary entry: gd_num is both a parameter and the unique id, and
     * login_id travels alongside the language.
     */
    public void printGDDetails(String gd_num, String lang_cd, String login_id) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("gd_num", gd_num);

         Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Main_GD.jasper");

        String path = myResUrl.toString();
        System.out.println("Reports Path -- > " + myResUrl);

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        System.out.println("Sub-Reports Path -- > " + path);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("login_id", login_id);

        String reportName = "GD";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, gd_num);

    }

    /**
     * Prints the general diary register for the dates fromDate to toDate, as the search screen
     * shows them.
     */
    public void printGeneralDiaryRegister(String fromDate, String toDate, String lang_cd, String login_id) throws ClassNotFoundException, IOException, SQLException, JRException {

        // Both dates travel as strings. Nothing here parses them or checks their order, so a
        // fromDate later than toDate reaches the template unchanged.
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("fromDate", fromDate);
        map.put("toDate", toDate);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/GD_Register.jasper");

        String path = myResUrl.toString();
        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("login_id", login_id);

        String reportName = "GD Register";
        // A date range has no single record number, so the id is built from both bounds: fromDate
        // A and toDate B give "A - B".
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, fromDate + " - " + toDate);

    }

    /**
     * The argument case_diary_srno is stored under the key case_diary_num, and its raw value is
     * the unique id.
     */
    public void printCaseDiary(String case_diary_srno, String lang_cd) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("case_diary_num", case_diary_srno);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/view_case_diary_main.jasper");

        String path = myResUrl.toString();

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);

        String reportName = "View Case Diary Details";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, case_diary_srno);

    }

    /**
     * Builds the same map as printFirDetails, key for key, including the Integer parse of lang_cd
     * and the unboxing of local_lang_cd. It calls getJasperPdfviewerFromImgLOE with the fixed name
     * IIF1 and forwards searchandViewflag unchanged; this class never reads the flag.
     */
    public void printFirinLOE(String firNo, String lang_cd, String officerPsStaffCd, Integer local_lang_cd, String Fir_content, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("firNo", firNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/I.I.F.-I.jasper");
        String path = myResUrl.toString();
        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        map.put("SUBREPORT_DIR",
                path);
        map.put("langCd", Integer.valueOf(lang_cd));
        map.put("local_lang_cd", local_lang_cd.intValue());
        String officerName = officerPsStaffCd;
        map.put("printOfficer", officerName);
        map.put("Fir_content", Fir_content);
        String reportName = "IIF1";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, reportName, firNo, searchandViewflag);
    }

    /**
     * The LOE counterpart of printCrimeDetails. The same keys and the same null test on subResUrl
     * choose between the single-template and two-template LOE calls, both named IIF2. A true
     * propertyPresent with crimedet12.jasper missing throws NullPointerException at toString.
     */
    public void printCrimeinLOE(String crm_no, String fir_no, String langcd, boolean propertyPresent, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/crimedetails.jasper");
        String path = myResUrl.toString();
        URL subResUrl = null;
        if (propertyPresent) {
            subResUrl = cls.getClassLoader().getResource("reports/crimedet12.jasper");
            String subReportPath = subResUrl.toString(); 
            
        }
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);


        map.put("SUBREPORT_DIR", path);

        String iifName = "IIF2";
        map.put("crimeSrNo", crm_no);
        map.put("fir_reg_num", fir_no);
        map.put("LANG_CD", langcd);

        if (subResUrl == null) {
            iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, iifName, crm_no, searchandViewflag);
        } else {
            iifFormsReportUtils.getJasperPdfPortraitAndLandscapLOE(myResUrl, subResUrl, map, iifName, crm_no, searchandViewflag);
        }
    }

    /**
     * Unlike printArrestMemo, the report name comes from pdfname and is passed on as is, even when
     * null. Exceptions inside the try are logged at SEVERE and not rethrown.
     */
    public void printArrestMemoinLOE(String arrsr_no, String firno, String lang_cd, String pdfname, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        try {
            Map map = new HashMap();
            Class<?> cls = this.getClass();
            URL myResUrl = cls.getClassLoader().getResource("reports/Arrest memonew.jasper");
            String path = myResUrl.toString();
            File file = new File(path);
            path = path.substring(0, path.lastIndexOf("/") + 1);
            map.put("SUBREPORT_DIR", path);
            map.put("LANG_CD", lang_cd);
            map.put("serialNo", arrsr_no);
            String iifName = pdfname;
            map.put("firno", firno);
            String uniqeid = arrsr_no;
            iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, iifName, uniqeid, searchandViewflag);

        }  catch (Exception e) {
            e.getMessage();
            Logger.getLogger(CallIIFReports.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Uses the same two templates and keys as printPropertySeizure. The report name is the
     * caller's IIF_name1, and the seizure number is the unique id.
     */
    public void printPropertySeizureLOE(String szNo, String langCd, Integer local_lang_cd, String IIF_name1, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Property_seizure.jasper");
        String path = myResUrl.toString();

        URL subResUrl = cls.getClassLoader().getResource("reports/Property_seizure_Modified5.jasper");
        String subReportPath = subResUrl.toString();

        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        Map map = new HashMap();
        map.put("SUBREPORT_DIR", path);
        map.put("propSzNo", szNo);
        map.put("langCd", langCd);
        map.put("local_lang_cd", local_lang_cd);
        String iifName = IIF_name1;

        iifFormsReportUtils.getJasperPdfPortraitAndLandscapLOE(myResUrl, subResUrl, map, iifName, szNo, searchandViewflag);

    }

    /**
     * Same template and keys as printMedicoLegalCase, under the short report name MLC.
     */
    public void printMedicoLegalCaseLOE(String mlcRegNum, String Lang_Cd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("mlcRegNum", mlcRegNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MLCRequestForm.jasper");
        String path = myResUrl.toString();

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR", path);

        map.put("Lang_Cd", Lang_Cd);

        String MLCReportName = "MLC";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, MLCReportName, mlcRegNum, searchandViewflag);
    }

    /**
     * Same template and keys as printMissingPerson, under the report name MissingPerson.
     */
    public void printMissingPersonLOE(String mperson_reg_num, String lang_cd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();

        Map map = new HashMap();
        map.put("mperson_reg_num", mperson_reg_num);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MissingPersonReport.jasper");
        String path = myResUrl.toString();

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);

        String reportMissingPresonReport = "MissingPerson";

        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, reportMissingPresonReport, mperson_reg_num, searchandViewflag);

    }

    /**
     * Same template and keys as printUnidentifiedDeadBodyReport, under the short name UIDB.
     */
    public void printUnidentifiedDeadBodyReportLOE(String inquestNo, String lang_cd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("dbInquestNum", inquestNo);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Registration_of_unidentified_deadbody.jasper");

        String path = myResUrl.toString();
        
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);


        map.put("SUBREPORT_DIR", path);

        map.put("lang_cd", lang_cd);

        String reportName = "UIDB";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, reportName, inquestNo, searchandViewflag);

    }

    /**
     * Uses the report name UIDB and the key dbInquestNum, both the same as
     * printUnidentifiedDeadBodyReportLOE; only the template differs.
     */
    public void printUnnaturalDeathReportLOE(String inquestNo, String lang_cd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("dbInquestNum", inquestNo);
        Class<?> cls = this.getClass();
         URL myResUrl = cls.getClassLoader().getResource("reports/Registration_of_unnatural_death.jasper");
        String path = myResUrl.toString();

        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR", path);
        map.put("lang_cd", lang_cd);

        String reportName = "UIDB";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, reportName, inquestNo, searchandViewflag);

    }

    /**
     * Same keys as printViewComplaintDetailsReport, under the name Complaint, with
     * searchandViewflag forwarded.
     */
    public void printViewComplaintDetailsReportLOE(String comp_reg_num, String lang_cd, String file_content, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("comp_reg_num", comp_reg_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/ViewComplaint_main.jasper");
        String path = myResUrl.toString();
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR", path);
        map.put("lang_cd", lang_cd);

        map.put("file_content", file_content);

        String reportName = "Complaint";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, reportName, comp_reg_num, searchandViewflag);

    }

    /**
     * Same template and keys as printNCR, under the name NCR.
     */
    public void printNCRLOE(String ncrRegNum, String langCd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {
        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("ncrRegNum", ncrRegNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/NCR_REPORT.jasper");
        String path = myResUrl.toString();
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);
        map.put("SUBREPORT_DIR", path);
        map.put("langCd", langCd);
        String NCR_Registration_Name = "NCR";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, NCR_Registration_Name, ncrRegNum, searchandViewflag);

    }

    /**
     * langCd is an Integer stored unchanged, as in printUnidentifiedFoundPersonReport. The report
     * name is UIFP.
     */
    public void printUnidentifiedFoundPersonReportLOE(String UnidentRegNum, Integer langCd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("UnidentRegNum", UnidentRegNum);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/U.F.P.-I.jasper");

        String path = myResUrl.toString();

        File file = new File(path);
        path = path.substring(0, path.lastIndexOf("/") + 1);
        map.put("SUBREPORT_DIR", path);
        map.put("langCd", langCd);

        String UnidentifiedFoundPersonName = "UIFP";

        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, UnidentifiedFoundPersonName, UnidentRegNum, searchandViewflag);

    }

    /**
     * Same template and Langcd key as printMissingCattle, under the name MissingCattle.
     */
    public void printMissingCattleLOE(String cattle_Reg_No, String lang_cd, boolean searchandViewflag) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("cattle_Reg_No", cattle_Reg_No);
        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/MissingCattleReport.jasper");

        String path = myResUrl.toString();

        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR", path);
        map.put("Langcd", lang_cd);

        String reportMissingCattleName = "MissingCattle";
        iifFormsReportUtils.getJasperPdfviewerFromImgLOE(myResUrl, map, reportMissingCattleName, cattle_Reg_No, searchandViewflag);
    }

       /**
        * fir_reg_num is passed as a parameter alongside antecedent_num, and only antecedent_num
        * serves as the unique id. The template is Antecedent_Main.jasper, and its folder becomes
        * SUBREPORT_DIR.
        */
       public void printAntecendentBackgroundReport(String antecedent_num, String lang_cd,String fir_reg_num) throws ClassNotFoundException, IOException, SQLException, JRException {

        IifFormsReportUtils iifFormsReportUtils = new IifFormsReportUtils();
        Map map = new HashMap();
        map.put("antecedent_num", antecedent_num);

        Class<?> cls = this.getClass();
        URL myResUrl = cls.getClassLoader().getResource("reports/Antecedent_Main.jasper");

        String path = myResUrl.toString();
        File file = new File(path);

        path = path.substring(0, path.lastIndexOf("/") + 1);

        map.put("SUBREPORT_DIR",
                path);
        map.put("lang_cd", lang_cd);
        map.put("fir_reg_num", fir_reg_num);

        String reportName = "Antecedent Background Report";
        iifFormsReportUtils.getJasperPdfviewerFromImg(myResUrl, map, reportName, antecedent_num);

    }
       
}
