package org.jalvovia.cas.state.offline.reports.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRStyle;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.SimplePrintPart;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * Fills the compiled report templates that CallIIFReports finds on the classpath and shows the
 * result in a viewer window, from which the user prints it or saves it as a PDF. Every template
 * is filled against the program's database connection, so its own query runs with the caller's
 * parameters. The lists of the preview methods are put into the parameter map under the names
 * given at each method (a java.util.List of maps each); a template reads one with
 * new net.sf.jasperreports.engine.data.JRMapCollectionDataSource($P{name}).
 */
public class IifFormsReportUtils {

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * The folder the LOE methods write their PDFs to, named after the report. The list of
	 * enclosures reads them back from here.
	 */
	public static String getReportsPrintingPath() {
		File folder = new File(System.getProperty("java.io.tmpdir"), "jalvovia_reports");
		folder.mkdirs();
		return folder.getAbsolutePath();
	}

	/**
	 * Fills the report against the database and shows it. The report name and the unique id of
	 * the record make the viewer's title. A failed fill is passed on as an IOException.
	 */
	public void getJasperPdfviewerFromImg(URL reportUrl, Map<String, Object> map, String reportName, String uniqueId)
			throws IOException, SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getJasperPdfviewerFromImg " + reportUrl);
		try {
			showReport(fillReport(reportUrl, map), reportName, uniqueId);
		} catch (JRException e) {
			jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
			throw new IOException(e);
		}
	}

	/**
	 * Fills the report against the database and writes it as reportName.pdf into
	 * getReportsPrintingPath(), where the list of enclosures picks it up. The file is written the
	 * same way whether the enclosures are prepared or searched and viewed (searchandViewflag).
	 */
	public void getJasperPdfviewerFromImgLOE(URL reportUrl, Map<String, Object> map, String reportName, String uniqueId,
			boolean searchandViewflag) throws IOException, SQLException, JRException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getJasperPdfviewerFromImgLOE " + reportUrl + " " + uniqueId);
		writePdf(fillReport(reportUrl, map), reportName);
	}

	/**
	 * Fills the portrait report and the landscape report with the same parameters and shows
	 * them as one document, the landscape pages after the portrait ones.
	 */
	public void getJasperPdfPortraitAndLandscap(URL portraitUrl, URL landscapeUrl, Map<String, Object> map,
			String reportName, String uniqueId) throws IOException, SQLException, JRException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getJasperPdfPortraitAndLandscap " + portraitUrl + " " + landscapeUrl);
		showReport(joinPrints(fillReport(portraitUrl, map), fillReport(landscapeUrl, map), reportName), reportName, uniqueId);
	}

	/**
	 * As getJasperPdfPortraitAndLandscap, but writes the joined document as reportName.pdf into
	 * getReportsPrintingPath().
	 */
	public void getJasperPdfPortraitAndLandscapLOE(URL portraitUrl, URL landscapeUrl, Map<String, Object> map,
			String reportName, String uniqueId, boolean searchandViewflag) throws IOException, SQLException, JRException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getJasperPdfPortraitAndLandscapLOE " + portraitUrl + " " + uniqueId);
		writePdf(joinPrints(fillReport(portraitUrl, map), fillReport(landscapeUrl, map), reportName), reportName);
	}

	/**
	 * Status search preview: the rows of the search grid are the report's rows (fields
	 * registration_type, registration_no., date_of_registration, status, current_io_eo,
	 * previous_io_eo); they are also in the map as statussearchList.
	 */
	public void StatusSearchPreview(URL reportUrl, Map<String, Object> previewMap, List<Map<String, ?>> statussearchList,
			String reportName) throws IOException, SQLException, JRException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside StatusSearchPreview " + reportUrl);
		Map<String, Object> parameters = new HashMap<String, Object>(previewMap);
		parameters.put("statussearchList", statussearchList);
		JasperReport jasperReport = (JasperReport) JRLoader.loadObject(reportUrl);
		parameters.put("REPORT_CONNECTION", JalvoviaBaseDao.getConnection());
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters,
				new JRMapCollectionDataSource((List) statussearchList));
		showReport(jasperPrint, reportName, null);
	}

	/**
	 * Arrest memo preview. Lists: actsSectList, educationList, witnessList.
	 */
	public void ArrestMemoPreview(URL reportUrl, Map<String, Object> previewMap, List<Map<String, ?>> actsSectList,
			List<Map<String, ?>> educationList, List<Map<String, ?>> witnessList, String reportName)
			throws IOException, SQLException, JRException {
		Map<String, Object> parameters = new HashMap<String, Object>(previewMap);
		parameters.put("actsSectList", actsSectList);
		parameters.put("educationList", educationList);
		parameters.put("witnessList", witnessList);
		showReport(fillReport(reportUrl, parameters), reportName, null);
	}

	/**
	 * FIR preview. Lists: actsSectList, getOccListForPreview, accListForPreview, proList.
	 */
	public void firPreview(URL reportUrl, Map<String, Object> previewMap, String reportName,
			List<Map<String, ?>> actsSectList, List<Map<String, ?>> getOccListForPreview,
			List<Map<String, ?>> accListForPreview, List<Map<String, ?>> proList)
			throws IOException, SQLException, JRException {
		Map<String, Object> parameters = new HashMap<String, Object>(previewMap);
		parameters.put("actsSectList", actsSectList);
		parameters.put("getOccListForPreview", getOccListForPreview);
		parameters.put("accListForPreview", accListForPreview);
		parameters.put("proList", proList);
		showReport(fillReport(reportUrl, parameters), reportName, null);
	}

	/**
	 * Property seizure preview: the portrait report and the landscape one, shown as one document.
	 * Lists under their own names (actsSectList, savePropertyList, ... propertyCyberCrimeMethod),
	 * and signatureMap's entries added to the parameters.
	 */
	public void PreviewPropertySeizure(URL portraitUrl, URL landscapeUrl, Map<String, Object> previewMap, String reportName,
			List<Map<String, ?>> actsSectList, List<Map<String, ?>> savePropertyList,
			List<Map<String, ?>> savePropertyPreviewDTOList, List<Map<String, ?>> actionTakenPersiableList,
			List<Map<String, ?>> actionTakenNonPersiableList, List<Map<String, ?>> savePersonDetails,
			List<Map<String, ?>> saveWitnessList, Map<String, ?> signatureMap, List<Map<String, ?>> counterfeitMethod,
			List<Map<String, ?>> propertySeizureDrugMethod, List<Map<String, ?>> propertySeizureNumberedUnnumberedMethod,
			List<Map<String, ?>> propertySeizureCulturalMethod, List<Map<String, ?>> propertySeizureAutomobileMethod,
			List<Map<String, ?>> propertySeizureElectricalMethod, List<Map<String, ?>> propertyCyberCrimeMethod)
			throws IOException, SQLException, JRException {
		Map<String, Object> parameters = new HashMap<String, Object>(previewMap);
		if (signatureMap != null) {
			parameters.putAll(signatureMap);
		}
		parameters.put("actsSectList", actsSectList);
		parameters.put("savePropertyList", savePropertyList);
		parameters.put("savePropertyPreviewDTOList", savePropertyPreviewDTOList);
		parameters.put("actionTakenPersiableList", actionTakenPersiableList);
		parameters.put("actionTakenNonPersiableList", actionTakenNonPersiableList);
		parameters.put("savePersonDetails", savePersonDetails);
		parameters.put("saveWitnessList", saveWitnessList);
		parameters.put("counterfeitMethod", counterfeitMethod);
		parameters.put("propertySeizureDrugMethod", propertySeizureDrugMethod);
		parameters.put("propertySeizureNumberedUnnumberedMethod", propertySeizureNumberedUnnumberedMethod);
		parameters.put("propertySeizureCulturalMethod", propertySeizureCulturalMethod);
		parameters.put("propertySeizureAutomobileMethod", propertySeizureAutomobileMethod);
		parameters.put("propertySeizureElectricalMethod", propertySeizureElectricalMethod);
		parameters.put("propertyCyberCrimeMethod", propertyCyberCrimeMethod);
		showReport(joinPrints(fillReport(portraitUrl, parameters), fillReport(landscapeUrl, parameters), reportName),
				reportName, null);
	}

	/**
	 * Final form preview. Lists: accChrgList, accNotChrgList, witnessList.
	 */
	public void finalFormPreview(URL reportUrl, Map<String, Object> map, List<Map<String, String>> accChrgList,
			List<Map<String, String>> accNotChrgList, List<Map<String, ?>> witnessList, String reportName)
			throws ClassNotFoundException, IOException, SQLException, JRException {
		Map<String, Object> parameters = new HashMap<String, Object>(map);
		parameters.put("accChrgList", accChrgList);
		parameters.put("accNotChrgList", accNotChrgList);
		parameters.put("witnessList", witnessList);
		showReport(fillReport(reportUrl, parameters), reportName, null);
	}

	/**
	 * Loads the compiled template from the URL and fills it against the program's connection.
	 */
	private JasperPrint fillReport(URL reportUrl, Map<String, Object> parameters) throws JRException {
		JasperReport jasperReport = (JasperReport) JRLoader.loadObject(reportUrl);
		return JasperFillManager.fillReport(jasperReport, parameters, JalvoviaBaseDao.getConnection());
	}

	/**
	 * Puts the pages of the second document after those of the first, each part keeping its own
	 * page size and orientation.
	 */
	private JasperPrint joinPrints(JasperPrint first, JasperPrint second, String reportName) throws JRException {
		first.addPart(0, SimplePrintPart.fromJasperPrint(first, reportName));
		first.addPart(first.getPages().size(), SimplePrintPart.fromJasperPrint(second, reportName + "_2"));
		for (JRStyle style : second.getStyles()) {
			if (!first.getStylesMap().containsKey(style.getName())) {
				first.addStyle(style);
			}
		}
		for (JRPrintPage page : second.getPages()) {
			first.addPage(page);
		}
		return first;
	}

	/**
	 * Shows the filled report in a viewer window that closes without ending the program.
	 */
	private void showReport(JasperPrint jasperPrint, String reportName, String uniqueId) {
		JasperViewer jasperViewer = new JasperViewer(jasperPrint, false);
		jasperViewer.setTitle(uniqueId == null || uniqueId.isEmpty() ? reportName : reportName + " - " + uniqueId);
		jasperViewer.setVisible(true);
	}

	/**
	 * Writes the filled report as reportName.pdf into getReportsPrintingPath().
	 */
	private void writePdf(JasperPrint jasperPrint, String reportName) throws JRException {
		JasperExportManager.exportReportToPdfFile(jasperPrint, getReportsPrintingPath() + File.separator + reportName + ".pdf");
	}
}
