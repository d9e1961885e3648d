package org.jalvovia.cas.state.offline.common.view;

import static org.jalvovia.cas.state.offline.Gui.clickCell;
import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.pause;
import static org.jalvovia.cas.state.offline.Gui.topCombos;
import static org.jalvovia.cas.state.offline.Gui.waitClosed;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addGdEntry;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.addMissingCattleEnquiry;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.clickLink;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.clickRow;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.registerMissingCattle;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.searchGd;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.unique;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.frameOf;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.waitForDialog;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.yesterday;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import java.sql.Connection;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.CyberCrimePropertyDAO;
import org.jalvovia.cas.state.offline.dao.commonPropertyDAO.WildLifePropertyDAO;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifeSpecieBodyPartDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.complaint.ComplaintMain;
import org.jalvovia.cas.state.offline.view.complaint.ComplaintMainView;
import org.jalvovia.cas.state.offline.view.complaint.ComplaintMainViewSearch;
import org.jalvovia.cas.state.offline.view.complaint.Incident;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRActsSection;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.missingCattle.ApproveRejectEnquiryMain;
import org.jalvovia.cas.state.offline.view.missingCattle.ApproveRejectEnquirySearch;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistration;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistrationPanel;
import org.jalvovia.cas.state.offline.view.missingCattle.SearchViewMissingCattleDetails;
import org.jalvovia.cas.state.offline.view.missingCattle.ViewApproveRejectEnquiry;
import org.jalvovia.cas.state.offline.view.missingCattle.ViewMissingCattleSearch;
import org.jalvovia.cas.state.offline.view.ncr.NcrTest;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.GeneralInfoPanel;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.PlaceDetailsTab;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformation;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UnclaimedAbandonedProperty;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The shared screen parts as the module screens use them: the document upload and its view, the
 * property panels, the GD and FIR-link search dialogs; then the rules they check.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
public class CommonViewTest {

	// ---------------------------------------------------------------- document upload

	/**
	 * Enquiry > Approve/Reject (missing cattle) attaches a document through CommonFileUpload; the
	 * bytes are stored with the approval, and Search and View opens them again through the
	 * read-only CommonFileUpload: the file written is the one uploaded.
	 */
	@Test
	void attachedDocumentIsStoredAndOpensAgainWithTheSameBytes() throws Exception {
		String regNum = registerMissingCattle(unique("Owner "));
		addMissingCattleEnquiry(regNum, "Cattle not traced in the area so far");
		ApproveRejectEnquiryMain main = openApproval(regNum);
		byte[] content = ("Enquiry report of cattle " + regNum + "\n").getBytes();
		File document = file(unique("enquiry-report-") + ".txt", content);
		CommonFileUpload upload = Gui.field(main, "apprvRjctFileUpload");
		JTable files = addFile(upload, document);
		Gui.run(() -> {
			files.setValueAt("Document", 0, 3);
			files.setValueAt("Scanned Copy", 0, 4);
			files.setValueAt("Signed enquiry report", 0, 5);
		});
		Gui.typeKeys(Gui.<JTextArea>field(main, "descriptionTextArea"), "Enquiry done properly");
		Gui.click(Gui.field(main, "submitButton"));
		assertEquals("The action taken has been saved successfully.", Gui.lastMessage());
		List<Map<String, Object>> stored = Gui.rows("SELECT * FROM t_missing_cattle_files WHERE CATTLE_REG_NUM = ?", regNum);
		assertEquals(1, stored.size());
		assertEquals(document.getName(), stored.get(0).get("FILE_NAME"));
		assertEquals("Signed enquiry report", stored.get(0).get("FILE_DESC"));
		assertArrayEquals(content, (byte[]) stored.get(0).get("UPLOADED_FILE"));

		// Search and View > Missing Cattle, the registration, its action taken tab: the file's link
		SearchViewMissingCattleDetails list = Gui.openMenu("searchViewMissingCattle");
		clickRow(Gui.field(list, "searchViewMissingCattleTable"), regNum);
		ViewMissingCattleSearch view = frameOf(ViewMissingCattleSearch.class);
		ViewApproveRejectEnquiry action = Gui.field(view, "viewApproveRejectEnquiry");
		JTable shown = Gui.field(Gui.field(Gui.field(action, "apprvRjctFileUpload"), "fileUploadTable"), "commonTable");
		assertEquals(1, (int) Gui.call(shown::getRowCount));
		assertEquals(document.getName(), Gui.call(() -> shown.getValueAt(0, 1)));
		File opened = new File(document.getName());
		opened.delete();
		Gui.clickLink(shown, 0, 1);
		assertTrue(opened.exists(), "not written: " + opened.getAbsolutePath());
		assertArrayEquals(content, Files.readAllBytes(opened.toPath()));
		opened.delete();
	}

	/**
	 * Search and View > Complaint, view: the link of the complaint's own document, attached at its
	 * registration, opens it again with the bytes stored; so does the incident document of a
	 * linked complaint, shown through CommonFileUploadView.
	 */
	@Test
	void documentsOfAComplaintAndOfItsLinkedComplaintOpenAgainFromTheComplaintView() throws Exception {
		String first = (String) complaint("register", unique("Hema "));
		String name = unique("Indu ");
		ComplaintMain screen = Gui.openMenu("complaintMain");
		complaint("fillComplainant", Gui.field(screen, "complainant"), name);
		complaint("addAccused", Gui.field(screen, "complaintAccused"), "Kallu");
		Incident incident = Gui.field(screen, "incident");
		complaint("fillIncident", incident);
		JTable incidentFiles = Gui.field(incident, "incidentFileUploadTable");
		Gui.click(Gui.find(Gui.call(() -> incidentFiles.getParent().getParent().getParent()), JButton.class,
				b -> "addRow".equals(b.getActionCommand())));
		complaint("chooseFile", incidentFiles, 0, "incident.txt");
		Gui.run(() -> incidentFiles.setValueAt("Document", 0, 3));
		Gui.run(() -> incidentFiles.setValueAt("Scanned Copy", 0, 4));
		Gui.run(() -> incidentFiles.setValueAt("Sketch of the market", 0, 5));
		complaint("fillComplaint", (Object) Gui.field(screen, "complaints"));
		Gui.answer = "No";
		Gui.click((AbstractButton) complaint("complaintButton", screen, 4));
		Gui.answer = null;
		String other = String.valueOf(Gui.rows("SELECT c.COMPL_REG_NUM FROM t_complaint_reg_info c JOIN t_person_info p "
				+ "ON p.PERSON_CODE = c.COMPLAINT_PERSON_CD WHERE p.FIRST_NAME = ?", name).get(0).get("COMPL_REG_NUM"));
		complaint("link", first, other);

		ComplaintMainViewSearch search = Gui.openMenu("complaintMainViewSearch");
		Gui.select(Gui.<JComboBox<?>>field(search, "officeTypeCombo"), 1);
		Gui.select(Gui.<JComboBox<?>>field(search, "officeNameCombo"), "Central Police Station");
		Gui.typeKeys(Gui.<JTextField[]>field(search, "complaintViewTextField")[1], first);
		Gui.click(Gui.<JButton[]>field(search, "complaintViewButton")[1]);
		JTable list = Gui.field(search, "complaintViewTable");
		Gui.run(() -> list.setRowSelectionInterval(0, 0));
		clickCell(list, 0, 1);
		ComplaintMainView view = frameOf(ComplaintMainView.class);
		assertOpensStored(Gui.field(view, "complaintFileUploadTable"), first, "complaint.txt");
		assertOpensStored(Gui.call(() -> Gui.find(view, JTable.class, t -> t.getColumnCount() == 5 && t.getRowCount() > 0
				&& "incident.txt".equals(String.valueOf(t.getValueAt(0, 1))))), other, "incident.txt");
	}

	/** Clicks the file link of a document table's first row; the file written has the bytes stored. */
	private static void assertOpensStored(JTable documents, String complaint, String fileName) throws Exception {
		assertEquals(fileName, Gui.call(() -> documents.getValueAt(0, 1)));
		byte[] stored = (byte[]) Gui.rows("SELECT UPLOADED_FILE FROM t_complaint_files WHERE COMPLAINT_REG_NUM = ? AND FILE_NAME = ?",
				complaint, fileName).get(0).get("UPLOADED_FILE");
		File opened = new File(fileName);
		opened.delete();
		Gui.clickLink(documents, 0, 1);
		assertTrue(opened.exists(), "not written: " + opened.getAbsolutePath());
		assertArrayEquals(stored, Files.readAllBytes(opened.toPath()));
		opened.delete();
	}

	/**
	 * The upload refuses a file of a type it does not take and one over the station's size limit;
	 * the form is not saved while a row has no file, file type or description.
	 */
	@Test
	void uploadRefusesWrongTypeTooLargeFileAndRowsWithoutFileTypeOrDescription() throws Exception {
		String regNum = registerMissingCattle(unique("Owner "));
		addMissingCattleEnquiry(regNum, "Cattle not traced in the area so far");
		ApproveRejectEnquiryMain main = openApproval(regNum);
		CommonFileUpload upload = Gui.field(main, "apprvRjctFileUpload");
		ResourceBundle fir = firBundle();
		JTable files = addFile(upload, file(unique("setup-") + ".exe", "MZ".getBytes()));
		assertEquals("Please select a file of an allowed type (jpg, jpeg, gif, png, tiff, bitmap, doc, docx, pdf, txt, xls, xlsx, ppt,"
				+ " pptx, avi, mp3, mp4, mpg, mpeg, wav, wmv).", Gui.lastMessage());
		browse(files, 0, file(unique("scan-") + ".pdf", new byte[5200 * 1024]));
		assertEquals("The file must not be larger than 5120 KB.", Gui.lastMessage());
		assertEquals("", Gui.call(() -> files.getValueAt(0, 1)));
		Gui.type(Gui.<JTextArea>field(main, "descriptionTextArea"), "Enquiry done properly");
		JButton submit = Gui.field(main, "submitButton");
		refuses(submit, fir.getString("FIR_Message") + " 1");

		browse(files, 0, file(unique("report-") + ".txt", "Enquiry report".getBytes()));
		refuses(submit, fir.getString("FIR_File_Type_Blank") + " 1");
		Gui.run(() -> files.setValueAt("Document", 0, 3));
		refuses(submit, fir.getString("FIR_File_Sub_Type_Blank") + " 1");
		Gui.run(() -> files.setValueAt("Scanned Copy", 0, 4));
		refuses(submit, fir.getString("FIR_FileDescription_Blank") + " 1");
		assertTrue(Gui.rows("SELECT * FROM t_missing_cattle_files WHERE CATTLE_REG_NUM = ?", regNum).isEmpty());
		assertTrue(Gui.rows("SELECT * FROM t_missing_cattle_enquiry WHERE CATTLE_REG_NUM = ? AND ACTION_TAKEN_CD = 'A'", regNum).isEmpty());
	}

	// ---------------------------------------------------------------- property panels

	/**
	 * Registration > Unclaimed/Abandoned Property takes a cyber-crime item and a wildlife item
	 * through their panels; saved with the registration, each reads back through its DAO.
	 */
	@Test
	void cyberCrimeAndWildlifeItemsAreSavedAndReadBackThroughTheirDaos() throws Exception {
		String gdNum = addGdEntry(15, unique("Seized devices and skins "));
		UnclaimedAbandonedProperty screen = newSeizure(gdNum);

		CyberCrimePropertyPanel cyber = Gui.field(openItem(screen, "Cyber Crime Property"), "cyberCrimePropertyPanel");
		Gui.click(Gui.field(cyber, "whetherTangibleYesRadioButton"));
		JComboBox<?> content = Gui.field(cyber, "typeOfContentCombo");
		Gui.select(content, 1);
		String contentType = String.valueOf(Gui.call(content::getSelectedItem));
		JDialog cyberDialog = Gui.call(() -> (JDialog) SwingUtilities.getWindowAncestor(content));
		Gui.click(Gui.field(cyber, "submitButton"));
		waitClosed(cyberDialog);

		WildLifePropertyCommonPanel wild = Gui.field(openItem(screen, "Wildlife Property"), "wildLifePropertyCommonPanel");
		Gui.select(Gui.field(wild, "typeOfSpecieComboBox"), "Mammal");
		Gui.select(Gui.field(wild, "subTypeOfSpecieComboBox"), "Tiger");
		Gui.select(Gui.field(wild, "typeOfScheduleComboBox"), 1);
		Gui.select(Gui.field(wild, "partOfBodyComboBox"), "Skin");
		CommonSwingsComponent parts = Gui.field(wild, "wildLifePanelComponent");
		Gui.typeKeys(parts.getJTextFieldAt(4), "3");
		Gui.typeKeys(parts.getJTextFieldAt(5), "Forest range");
		Gui.run(() -> {
			parts.getJTextFieldAt(6).setText("Border market");
			parts.getJTextFieldAt(7).setText("2");
		});
		Gui.click(Gui.field(wild, "addButton"));
		JDialog wildDialog = Gui.call(() -> (JDialog) SwingUtilities.getWindowAncestor(parts.getJTextFieldAt(4)));
		Gui.click(Gui.field(wild, "submitButton"));
		waitClosed(wildDialog);

		String seizure = saveSeizure(screen, gdNum);
		CyberCrimeDto cyberBack = new CyberCrimeDto();
		cyberBack.setPropertyRegNum(propertyOf(seizure, 27));
		WildLifePropertyDto wildBack = new WildLifePropertyDto();
		wildBack.setPropertyRegNum(propertyOf(seizure, 26));
		Gui.run(() -> {
			try {
				Connection con = JalvoviaBaseDao.getConnection();
				new CyberCrimePropertyDAO().getCyberPropertyDetails(cyberBack, con, null);
				new WildLifePropertyDAO().getWildLifePropertyDetails(wildBack, null, JalvoviaBaseDao.getConnection());
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
		assertEquals("Y", cyberBack.getIsTangible());
		assertEquals(contentType, cyberBack.getTypeOfPropertyContent());
		assertEquals("Mammal", wildBack.getTypeOfSpecies());
		assertEquals("Tiger", wildBack.getSubTypeOfABCSpecies());
		assertEquals(1, wildBack.getBodyPartList().size());
		WildLifeSpecieBodyPartDto part = wildBack.getBodyPartList().get(0);
		assertEquals("Skin", part.getPartOfBody());
		assertEquals("2", String.valueOf(part.getNumber()));
		assertEquals("Forest range", part.getProbableSource());
		assertEquals("Border market", part.getDestination());
	}

	/**
	 * The same registration takes a cultural item, a jewellery item and coins through their
	 * panels (CulturalCommonPanel, JewelleryCommonPanel, CoinCurrencyPanel); saved with the
	 * registration, each item stands in its table with what was entered.
	 */
	@Test
	void culturalJewelleryAndCoinCurrencyItemsAreSavedWithTheRegistration() throws Exception {
		String gdNum = addGdEntry(15, unique("Idol, ring and coins "));
		UnclaimedAbandonedProperty screen = newSeizure(gdNum);

		Object two = Gui.field(openItem(screen, "CULTURAL PROPERTY"), "propertyInformationTwo");
		CulturalCommonPanel cultural = Gui.field(two, "culturalCommonPanel");
		JTable culturalTable = cultural.culturalCommonTable;
		Gui.click(Gui.field(cultural, "addMoreButton"));
		String culturalType = pick(culturalTable, 0, 1, 1);
		pick(culturalTable, 0, 20, 1);
		saveItem(culturalTable);

		Object three = Gui.field(openItem(screen, "JEWELLERY"), "propertyInformationThree");
		JTable jewellery = Gui.<JewelleryCommonPanel>field(three, "jewelleryCommonPanel").jewelleryCommonTable;
		Gui.click(Gui.find(Gui.call(() -> SwingUtilities.getWindowAncestor(jewellery)), JButton.class,
				b -> b.isShowing() && "Add More".equals(b.getText())));
		pick(jewellery, 0, 1, 1);
		typeInCell(jewellery, 0, 2, "1");
		typeInCell(jewellery, 0, 5, "15000");
		Gui.run(() -> jewellery.setValueAt("Gold ring with a red stone", 0, 7));
		saveItem(jewellery);

		openItem(screen, "COIN/CURRENCY");
		JDialog item = waitForDialog(d -> Gui.find(d, JTable.class, t -> t.isShowing() && t.getColumnCount() == 12) != null);
		SharedFixture.fillCoins(item, "10", "");
		saveItem(Gui.find(item, JTable.class, t -> t.isShowing() && t.getColumnCount() == 12));

		String seizure = saveSeizure(screen, gdNum);
		Map<String, Object> culturalRow = Gui.rows("SELECT c.* FROM t_property_cultural c JOIN t_property_info i ON i.PROP_REG_NUM = c.PROP_REG_NUM"
				+ " WHERE i.SEIZURE_NUM = ?", seizure).get(0);
		assertEquals(culturalType, String.valueOf(Gui.rows("SELECT PROPERTY FROM m_property_type WHERE PARENT_CD = 10 AND PROPERTY_CD = ?"
				+ " AND LANG_CD = 99", culturalRow.get("TYPE_CD")).get(0).get("PROPERTY")));
		Map<String, Object> jewelleryRow = Gui.rows("SELECT j.* FROM t_property_jewelry j JOIN t_property_info i ON i.PROP_REG_NUM = j.PROP_REG_NUM"
				+ " WHERE i.SEIZURE_NUM = ?", seizure).get(0);
		assertEquals("Gold ring with a red stone", jewelleryRow.get("DESCRIPTION"));
		List<Map<String, Object>> coinRows = Gui.rows("SELECT d.* FROM t_property_currency c JOIN t_property_info i ON i.PROP_REG_NUM = c.PROP_REG_NUM"
				+ " JOIN t_property_currency_det d ON d.PROP_CURR_SRNO = c.PROP_CURR_SRNO WHERE i.SEIZURE_NUM = ?", seizure);
		assertEquals(1, coinRows.size(), Gui.MESSAGES.toString());
		assertEquals("10", String.valueOf(coinRows.get(0).get("PIECES")));
	}

	// ---------------------------------------------------------------- search dialogs

	/** The GD search of a registration screen returns the entry the user picks to that screen's GD fields. */
	@Test
	void gdSearchReturnsThePickedEntryToTheScreenThatOpenedIt() {
		String subject = unique("Cattle strayed ");
		addGdEntry(24, subject + " near the canal");
		String picked = addGdEntry(24, subject + " at the market");
		MissingCattleRegistration screen = Gui.openMenu("showAddMissingCattle");
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		SearchGDDialog dialog = (SearchGDDialog) openDialog(Gui.field(panel, "gdSearchButton"));
		Gui.typeKeys(Gui.field(dialog, "subjectTextField"), subject);
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable table = Gui.field(dialog, "gdDetailsTable");
		assertEquals(2, (int) Gui.call(table::getRowCount), Gui.MESSAGES.toString());
		int row = Gui.call(() -> String.valueOf(table.getValueAt(0, 4)).endsWith("market") ? 0 : 1);
		assertEquals(picked.substring(picked.length() - 3), Gui.call(() -> table.getValueAt(row, 1)));
		Gui.run(() -> table.setRowSelectionInterval(row, row));
		Gui.click(Gui.field(dialog, "submitButton"));
		waitClosed(dialog);
		Map<String, Object> gd = Gui.rows("SELECT DATE_FORMAT(GD_DT, '%d/%m/%Y') D, DATE_FORMAT(GD_DT, '%H:%i') T FROM t_gd_entry "
				+ "WHERE GD_NUM = ?", picked).get(0);
		assertEquals(picked.substring(picked.length() - 3), panel.gdNoText.getText());
		assertEquals(gd.get("D"), panel.gdDateText.getText());
		assertEquals(gd.get("T"), panel.lpTimeTextField.getText());
		assertEquals(picked, panel.fullGDNumber);
	}

	/**
	 * The FIR-link search of FIR registration (Acts and Sections, linked: Yes, NCR) finds an NCR,
	 * registered through its screen, by the number typed; the record the user selects is linked to
	 * the FIR in its link table.
	 */
	@Test
	void firLinkSearchFindsTheRecordAndLinksThePickedOne() throws Exception {
		String complainant = Gui.name("Asha");
		String ncr = NcrTest.register(complainant, true);
		FIRNewRegistration reg = FirFixture.newForm();
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		SearchFirLinkDialog dialog = openFirLink(acts, "NCR");
		Gui.typeKeys(Gui.field(dialog, "registrationNoTextField"), last4(ncr));
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable found = Gui.field(dialog, "linkingTable");
		assertEquals(1, (int) Gui.call(found::getRowCount), Gui.MESSAGES.toString());
		assertEquals(last4(ncr), Gui.call(() -> found.getValueAt(0, 2)));
		assertEquals(complainant, Gui.call(() -> found.getValueAt(0, 4)));
		assertEquals("Bhola", Gui.call(() -> found.getValueAt(0, 6)));
		Gui.run(() -> ((JRadioButton) found.getValueAt(0, 0)).setSelected(true));
		clickCell(found, 0, 0);
		Gui.click(Gui.field(dialog, "linkButton"));
		waitClosed(dialog);
		JTable linked = Gui.field(acts, "linkFirTable");
		assertEquals(1, (int) Gui.call(linked::getRowCount), Gui.MESSAGES.toString());
		assertEquals(firBundle().getString("NCR"), Gui.call(() -> linked.getValueAt(0, 1)));
		assertEquals(last4(ncr), Gui.call(() -> linked.getValueAt(0, 2)));
		FirBaseDto fir = Gui.field(acts, "firBaseDto");
		assertEquals(ncr, fir.getFirLinkingDtoList().get(0).getRegNum());
	}

	/**
	 * An NCR registered with a wallet as its property, linked to a new FIR, brings the wallet to the
	 * FIR's property tab; the FIR registered keeps its link to the NCR.
	 */
	@Test
	void linkedNcrBringsItsPropertyToTheFir() throws Exception {
		String complainant = Gui.name("Linked");
		String ncr = NcrTest.register(complainant, true);
		FIRNewRegistration reg = FirFixture.newForm();
		link(openFirLink(Gui.field(reg, "firActsSection"), "NCR"), ncr);
		JTable property = reg.propertyOfInterestTable;
		assertEquals(1, (int) Gui.call(property::getRowCount), Gui.MESSAGES.toString());
		assertEquals("Black leather wallet", Gui.call(() -> property.getValueAt(0, 3)));

		// the NCR's act (IPC 379) and its accused are deleted: the FIR is registered under BNS 303, accused unknown
		clickCell(Gui.field(Gui.field(reg, "firActsSection"), "asActSectionTable"), 0, 3);
		Gui.clickLink(Gui.field(Gui.field(reg, "firAccused"), "accusedTable"), 0, 5);
		Gui.run(() -> property.setValueAt("Passport", 0, 2));
		FirFixture.fillActs(reg);
		FirFixture.fillComplainant(reg, complainant, "Verma");
		FirFixture.fillContent(reg, "The complainant reports that the wallet he lost, entered in the NCR, was taken by a thief.");
		FirFixture.fillUnknownAccused(reg);
		FirFixture.fillActionTaken(reg);
		String fir = FirFixture.submitWithNewGd(reg);
		Map<String, Object> row = Gui.rows("SELECT * FROM t_fir_link_other_case WHERE FIR_REG_NUM = ?", fir).get(0);
		assertEquals(ncr, String.valueOf(row.get("OTHER_CASE_NUM")));
		assertEquals(fir + "001", String.valueOf(row.get("FIR_LINK_SRNO")));
	}

	/** The GD search refuses an empty search, tells of one that finds nothing, and a submit with no row picked. */
	@Test
	void gdSearchRefusesNoCriteriaNoMatchAndNoPick() {
		MissingCattleRegistration screen = Gui.openMenu("showAddMissingCattle");
		MissingCattleRegistrationPanel panel = Gui.field(screen, "missingCattleRegistrationPanel");
		SearchGDDialog dialog = (SearchGDDialog) openDialog(Gui.field(panel, "gdSearchButton"));
		ResourceBundle fir = firBundle();
		refuses(Gui.field(dialog, "searchButton"), fir.getString("MLC_Pleaseenteratleastonesearchcriteria."));
		Gui.type(Gui.field(dialog, "subjectTextField"), unique("No such entry "));
		refuses(Gui.field(dialog, "searchButton"), fir.getString("Record_Message"));
		refuses(Gui.field(dialog, "submitButton"), "Please select a GD entry.");
		assertTrue(Gui.call(dialog::isShowing));
		assertEquals("", panel.gdNoText.getText());
		Gui.run(dialog::dispose);
	}

	/**
	 * The FIR-link search refuses a letter typed in the number, no criteria and a short number,
	 * tells of a search that finds nothing, a link with no record selected, and a record linked to
	 * the FIR already.
	 */
	@Test
	void firLinkSearchRefusesNoCriteriaShortNumberNoPickAndADuplicate() throws Exception {
		String ncr = NcrTest.register(Gui.name("Kamla"), false);
		FIRActsSection acts = Gui.field(FirFixture.newForm(), "firActsSection");
		SearchFirLinkDialog dialog = openFirLink(acts, "NCR");
		ResourceBundle fir = firBundle();
		refuses(Gui.field(dialog, "searchButton"), fir.getString("MLC_Pleaseenteratleastonesearchcriteria."));
		JTextField number = Gui.field(dialog, "registrationNoTextField");
		String label = fir.getString("FIR_RegistrationNo");
		Gui.typeKeys(number, "9a");
		assertEquals("9", number.getText());
		assertEquals("This character is not allowed in the " + label + " field.", Gui.<JTextArea>field(dialog, "validationArea").getText());
		Gui.typeKeys(number, "8");
		refuses(Gui.field(dialog, "searchButton"), label + " must have at least 4 characters.");
		Gui.type(number, "9999");
		refuses(Gui.field(dialog, "searchButton"), fir.getString("Record_Message"));
		refuses(Gui.field(dialog, "linkButton"), fir.getString("FIR_LINK_MSG5"));
		link(dialog, ncr);
		JTable linked = Gui.field(acts, "linkFirTable");
		assertEquals(1, (int) Gui.call(linked::getRowCount), Gui.MESSAGES.toString());

		dialog = openFirLink(acts, "NCR");
		Gui.typeKeys(Gui.field(dialog, "registrationNoTextField"), last4(ncr));
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable found = Gui.field(dialog, "linkingTable");
		Gui.run(() -> ((JRadioButton) found.getValueAt(0, 0)).setSelected(true));
		clickCell(found, 0, 0);
		refuses(Gui.field(dialog, "linkButton"), fir.getString("FIR_LINK_MSG3"));
		assertEquals(1, (int) Gui.call(linked::getRowCount));
		Gui.run(dialog::dispose);
	}

	// ---------------------------------------------------------------- helpers

	/** Opens Registration > Unclaimed/Abandoned Property, picks the GD entry given and adds an act and section. */
	static UnclaimedAbandonedProperty newSeizure(String gdNum) {
		String subject = String.valueOf(Gui.rows("SELECT GD_SUBJECT FROM t_gd_entry WHERE GD_NUM = ?", gdNum).get(0).get("GD_SUBJECT"));
		UnclaimedAbandonedProperty screen = Gui.openMenu("showUnclaimedAbandoneded");
		GeneralInfoPanel general = Gui.field(screen, "generalInfoPanel");
		SearchGDDialog gd = (SearchGDDialog) openDialog(Gui.find(general, JButton.class, b -> b.getText() == null || b.getText().isEmpty()));
		JTable gdTable = searchGd(gd, subject);
		Gui.run(() -> gdTable.setRowSelectionInterval(0, 0));
		Gui.click(Gui.field(gd, "submitButton"));
		waitClosed(gd);
		Gui.select(Gui.field(general, "actsComboBox"), 1);
		Gui.select(Gui.field(general, "sectionsComboBox"), 1);
		Gui.click(Gui.button(general, "Add"));
		return screen;
	}

	/**
	 * A step of the complaint screens' test (ComplaintTest: registration, linking and the filling of
	 * the registration's tabs through the screens), called by its name.
	 */
	static Object complaint(String step, Object... args) throws Exception {
		for (java.lang.reflect.Method m : Class.forName("org.jalvovia.cas.state.offline.view.complaint.ComplaintTest").getDeclaredMethods()) {
			if (m.getName().equals(step) && m.getParameterCount() == args.length) {
				m.setAccessible(true);
				try {
					return m.invoke(null, args);
				} catch (java.lang.reflect.InvocationTargetException ex) {
					throw (Exception) ex.getCause();
				}
			}
		}
		throw new NoSuchMethodException(step);
	}

	/** Fills the place of seizure and submits the registration; returns its seizure number. */
	static String saveSeizure(UnclaimedAbandonedProperty screen, String gdNum) {
		PlaceDetailsTab place = Gui.field(screen, "placeDetailsTab");
		Gui.type(Gui.field(place, "dateTimeofSeizureTextField"), yesterday());
		Gui.type(Gui.field(place, "placeTimeofSeizureTextField"), "Check post on the forest road");
		Gui.type(Gui.field(place, "groundsOfSeizureTextArea"), "Found in a vehicle left at the check post");
		Gui.type(Gui.field(place, "descriptionOfPlaceTextArea"), "Check post at the range border");
		Gui.MESSAGES.clear();
		Gui.answer = "No";
		Gui.click(Gui.field(screen, "submitButton"));
		assertTrue(String.join("|", Gui.MESSAGES).contains("registered successfully"), Gui.MESSAGES.toString());
		return String.valueOf(Gui.rows("SELECT SEIZURE_NUM FROM t_seizure_memo WHERE GD_NUM = ?", gdNum).get(0).get("SEIZURE_NUM"));
	}

	/** Chooses the item of the index given in the combo of a table cell, as the user does; returns its text. */
	public static String pick(JTable table, int row, int column, int index) {
		return Gui.call(() -> {
			table.changeSelection(row, column, false, false);
			table.editCellAt(row, column);
			JComboBox<?> combo = (JComboBox<?>) table.getEditorComponent();
			combo.setSelectedIndex(index);
			String text = String.valueOf(combo.getSelectedItem());
			if (table.isEditing()) {
				table.getCellEditor().stopCellEditing();
			}
			return text;
		});
	}

	/** Types the text into the editor of a table cell key by key, as the user does, and ends the edit. */
	public static void typeInCell(JTable table, int row, int column, String text) {
		javax.swing.text.JTextComponent editor = Gui.call(() -> {
			table.changeSelection(row, column, false, false);
			table.editCellAt(row, column);
			return (javax.swing.text.JTextComponent) table.getEditorComponent();
		});
		Gui.typeKeys(editor, text);
		Gui.run(() -> table.getCellEditor().stopCellEditing());
	}

	/** Presses the button; the message shown is the text given. */
	static void refuses(AbstractButton button, String text) {
		Gui.MESSAGES.clear();
		Gui.click(button);
		assertEquals(text, Gui.lastMessage());
	}

	/** Presses Save of the item dialog holding the table and waits until the dialog is closed. */
	static void saveItem(JTable table) {
		JDialog dialog = Gui.call(() -> (JDialog) SwingUtilities.getWindowAncestor(table));
		Gui.click(Gui.find(dialog, JButton.class, b -> b.isShowing() && "Save".equals(b.getText())));
		waitClosed(dialog);
	}

	static ResourceBundle firBundle() {
		return ResourceBundle.getBundle("properties.FIRProperties_en", CCTNSAPP.getLoggedInUserDto().getLocale());
	}

	/** Searches the link dialog for the record, selects its row and presses Link. */
	static void link(SearchFirLinkDialog dialog, String regNum) {
		JTextField number = Gui.field(dialog, "registrationNoTextField");
		Gui.type(number, "");
		Gui.typeKeys(number, last4(regNum));
		Gui.click(Gui.field(dialog, "searchButton"));
		JTable found = Gui.field(dialog, "linkingTable");
		Gui.run(() -> ((JRadioButton) found.getValueAt(0, 0)).setSelected(true));
		clickCell(found, 0, 0);
		Gui.click(Gui.field(dialog, "linkButton"));
		waitClosed(dialog);
	}

	/** Acts and Sections of the FIR form: linked to another record: Yes, its kind, Search. */
	static SearchFirLinkDialog openFirLink(FIRActsSection acts, String kind) {
		Gui.click(Gui.field(acts, "hurtCaseYesFIRLinkingRadioBtn"));
		Gui.select(Gui.field(acts, "registrationTypeCombo"), kind);
		return (SearchFirLinkDialog) openDialog(Gui.field(acts, "searchLinkButton"));
	}

	/** Opens the property dialog of the registration and picks the category; returns the screen part that opened it. */
	public static Object openItem(UnclaimedAbandonedProperty screen, String category) {
		Object panel = Gui.field(screen, "propetryDetailsPanel");
		JDialog dialog = openDialog(Gui.field(panel, "addNewButton"));
		List<JComboBox> combos = topCombos(dialog);
		Gui.select(combos.get(0), category);
		combos = topCombos(dialog);
		Gui.select(combos.get(1), 1);
		Gui.select(combos.get(2), 1);
		Gui.click(Gui.find(dialog, JRadioButton.class, b -> "Yes".equals(b.getText())));
		Gui.click(Gui.find(dialog, JRadioButton.class, b -> "Packet".equals(b.getText())));
		// the dialog shown is the propInfoJFrame of the UBPPropertyInformation that opened it
		return Gui.call(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w instanceof UBPPropertyInformation && Gui.field(w, "propInfoJFrame") == dialog) {
					return w;
				}
			}
			throw new AssertionError("no property dialog");
		});
	}

	/** The property number of the seizure's item of the property type given. */
	static String propertyOf(String seizure, int type) {
		return String.valueOf(Gui.rows("SELECT PROP_REG_NUM FROM t_property_info WHERE SEIZURE_NUM = ? AND PROPERTY_TYPE_CD = ?", seizure, type)
				.get(0).get("PROP_REG_NUM"));
	}

	static File file(String name, byte[] content) throws Exception {
		File f = new File(System.getProperty("java.io.tmpdir"), name);
		Files.write(f.toPath(), content);
		return f;
	}

	/** Opens Enquiry > Approve/Reject Enquiry Report (missing cattle) for the registration. */
	static ApproveRejectEnquiryMain openApproval(String regNum) {
		ApproveRejectEnquirySearch search = Gui.openMenu("showApproveRejectMissingCattle");
		Gui.type(Gui.<JTextField>field(search, "missingCattleNoTextField"), last4(regNum));
		Gui.click(Gui.field(search, "searchButton"));
		clickLink(Gui.field(search, "searchTabel"), regNum);
		return frameOf(ApproveRejectEnquiryMain.class);
	}

	/** Adds a row to the upload table and browses for the file in it, as the user does; returns the table. */
	static JTable addFile(CommonFileUpload upload, File file) {
		JTable files = Gui.field(Gui.field(upload, "fileUploadTable"), "commonTable");
		Gui.click(Gui.field(upload, "addButton"));
		browse(files, Gui.call(() -> files.getRowCount() - 1), file);
		return files;
	}

	/** Presses Browse in the row and chooses the file; returns once the choice is handled. */
	static void browse(JTable files, int row, File file) {
		int messages = Gui.MESSAGES.size();
		SwingUtilities.invokeLater(() -> {
			files.changeSelection(row, 2, false, false);
			files.editCellAt(row, 2);
			((AbstractButton) files.getEditorComponent()).doClick();
		});
		JFileChooser chooser = Gui.find(waitForDialog(d -> Gui.find(d, JFileChooser.class, c -> true) != null), JFileChooser.class,
				c -> true);
		Gui.run(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		FirFixture.waitUntil(() -> Gui.MESSAGES.size() > messages || file.getName().equals(Gui.call(() -> files.getValueAt(row, 1))));
		Gui.run(() -> {
			if (files.isEditing()) {
				files.getCellEditor().stopCellEditing();
			}
		});
	}
}
