/*
 * Drives the juvenile antecedent and background report screens through the Gui helper.
 * firWithJuvenile registers an FIR and records crime details naming a juvenile accused, with a
 * name from Steps.name that differs between runs. openAccused searches either the prepare screen
 * or the view screen by the FIR's last four characters and opens the row holding that name. The
 * first test fills the general-information and social-history components by field index and saves.
 * It then checks the rows written, opens the report on the view screen and reads the printed text
 * out of the JasperViewer. The second test checks the order of the validation messages and that
 * the view search lists no FIR whose report was never saved.
 */
package org.jalvovia.cas.state.offline.view.investigation.antecedent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.view.CommonSwingsComponent;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.jalvovia.cas.state.offline.view.investigation.Steps;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Antecedent and background report of a juvenile accused of an FIR: prepared from the accused
 * listed under Investigation > Antecedent and Background Report, then found under Search and View,
 * viewed and printed; then the checks of the form.
 */
@ExtendWith(Gui.AnswerFirstButtonAgain.class)
class AntecedentReportTest {

	@Test
	void prepareReportOfJuvenileThenViewAndPrintIt() throws Exception {
		String name = Steps.name("Juvenile");
		String fir = firWithJuvenile(name);
		// The report row is keyed by the same number as the juvenile accused, so this serial is
		// used for the report lookup and for the back link.
		String accused = String.valueOf(Gui.rows("SELECT ACCUSED_SRNO FROM t_accused_info WHERE FIR_REG_NUM = ? AND IS_JUVENILE = 'Y'", fir)
				.get(0).get("ACCUSED_SRNO"));
		PrepareAntecedentReport form = (PrepareAntecedentReport) openAccused(false, fir, name);
		CommonSwingsComponent personal = Gui.field(form, "generalInfoCmnComponent");
		CommonSwingsComponent social = Gui.field(form, "socialHistorycmnComponent");
		// Fields are reached by index within each CommonSwingsComponent, so these indices follow
		// the form's layout order.
		Gui.type(personal.getJTextFieldAt(4), "15");
		Gui.select((JComboBox<?>) personal.getJComboBoxAt(5), "School Record");
		Gui.select((JComboBox<?>) social.getJComboBoxAt(1), "Verbal");
		// The field's tab is brought forward first, because key-by-key typing needs the field to
		// be showing.
		Gui.showTabOf(social.getJTextFieldAt(3));
		Gui.typeKeys(social.getJTextFieldAt(3), "Street gang of the market area");
		Gui.type(social.getJTextFieldAt(4), "Father is a labourer");
		Gui.select((JComboBox<?>) social.getJComboBoxAt(6), "With Others");
		Gui.type(social.getJTextFieldAt(7), "Smoking");
		Gui.select((JComboBox<?>) social.getJComboBoxAt(8), "First Offence");
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// the message names the accused by his full name (first, middle and last, blanks kept)
		assertEquals("The antecedent and background report of " + name + " is saved.", Gui.lastMessage().replaceAll(" +", " "));
		Map<String, Object> saved = Gui.rows("SELECT * FROM t_jcl_background_report WHERE BG_REPORT_SRNO = ?", accused).get(0);
		assertEquals("15", saved.get("ACC_AGE_VERSION"));
		assertEquals("Y", saved.get("IS_FROM_GROUP"));
		assertEquals("Street gang of the market area", saved.get("GROUP_DETAILS"));
		// The int is boxed to an Integer here, so the assertion also requires the column to be
		// read back as an Integer.
		assertEquals(7, saved.get("RECIDIVISM_TYPE_CD"));
		// accused is a String, so the back link in t_accused_info must also be read back as that
		// string.
		assertEquals(accused, Gui.rows("SELECT BG_REPORT_SRNO FROM t_accused_info WHERE ACCUSED_SRNO = ?", accused).get(0).get("BG_REPORT_SRNO"));

		ViewAntecedentReport view = (ViewAntecedentReport) openAccused(true, fir, name);
		CommonSwingsComponent viewSocial = Gui.field(view, "socialHistorycmnComponent");
		assertEquals("Father is a labourer", Gui.call(() -> viewSocial.getFieldTextAt(4)));
		Gui.click(Gui.<JButton>field(view, "printButton"));
		// Matching the title ending " - " plus the accused number skips any other report viewer
		// that is still open.
		JasperViewer report = Gui.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JasperViewer && w.isShowing() && ((JasperViewer) w).getTitle().endsWith(" - " + accused)) {
					return (JasperViewer) w;
				}
			}
			return null;
		});
		JRViewer panel = Gui.find(report.getContentPane(), JRViewer.class, v -> true);
		StringBuilder text = new StringBuilder();
		// The printed report is read from the viewer's viewerContext field. The text of every text
		// element on every page is joined, one per line.
		for (JRPrintPage page : Gui.<JRViewerController>field(panel, "viewerContext").getJasperPrint().getPages()) {
			for (JRPrintElement e : page.getElements()) {
				if (e instanceof JRPrintText) {
					text.append(((JRPrintText) e).getFullText()).append('\n');
				}
			}
		}
		assertTrue(text.toString().contains(name) && text.toString().contains("Verbal") && text.toString().contains("Smoking"), text.toString());
		// The viewer is disposed so that it does not stay open into later tests.
		Gui.run(report::dispose);
	}

	@Test
	void reportNeedsMandatoryFieldsAndSearchNeedsMatch() throws Exception {
		String name = Steps.name("Rule");
		String fir = firWithJuvenile(name);
		PrepareAntecedentReport form = (PrepareAntecedentReport) openAccused(false, fir, name);
		CommonSwingsComponent personal = Gui.field(form, "generalInfoCmnComponent");
		CommonSwingsComponent social = Gui.field(form, "socialHistorycmnComponent");
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		// Submitting an empty form reports the first missing mandatory field.
		assertEquals("Please enter Antecedent Background: Parent/Guardian Age", Gui.lastMessage());
		Gui.type(personal.getJTextFieldAt(4), "15");
		Gui.select((JComboBox<?>) personal.getJComboBoxAt(5), "School Record");
		// After the general fields are filled, the group details are left empty, so the next
		// submit stops at the social-history details check.
		Gui.type(social.getJTextFieldAt(3), "");
		Gui.click(Gui.<JButton>field(form, "submitButton"));
		assertEquals("Please enter Social History: If Yes, Details", Gui.lastMessage());
		// Neither failed submit may leave a report row.
		assertEquals(0, Gui.rows("SELECT * FROM t_jcl_background_report WHERE FIR_REG_NUM = ?", fir).size());
		// an FIR whose juvenile has no report yet is not among the reports to view
		SearchForAntecedentReport search = Gui.openAsIo("searchAntecedentReport");
		// Criterion 1 is the FIR number, used here as in openAccused.
		JTextField[] criteria = Gui.field(search, "antecedentTextField");
		Gui.type(criteria[1], fir.substring(fir.length() - 4));
		Gui.click(Gui.<JButton>field(search, "antecedentSearchButton"));
		assertEquals("No record found.", Gui.lastMessage());
	}

	/** An FIR whose crime details, recorded by its investigating officer IO1, name a juvenile accused of the name given. */
	private static String firWithJuvenile(String name) {
		String fir = FirFixture.registerFir();
		Steps.crimeDetailsWithJuvenile(fir, name);
		return fir;
	}

	/** Finds the FIR on the prepare (or view) search and opens its accused. */
	private static Object openAccused(boolean view, String fir, String name) throws Exception {
		// Both screens use the same search form class and are opened by different keys.
		SearchForAntecedentReport search = Gui.openAsIo(view ? "searchAntecedentReport" : "showAntecedentReport");
		JTextField[] criteria = Gui.field(search, "antecedentTextField");
		Gui.type(criteria[1], fir.substring(fir.length() - 4));
		Gui.click(Gui.<JButton>field(search, "antecedentSearchButton"));
		JTable accused = Gui.field(search, "antecedentTable");
		int row = Gui.rowOf(accused, 2, name);
		assertTrue(row >= 0, name + " not listed " + Gui.MESSAGES);
		// The accused must be listed once and last, so the row count equals row + 1.
		assertEquals(row + 1, (int) Gui.call(accused::getRowCount), "the accused is listed once, last");
		Gui.clickLink(accused, row, 2);
		return view ? Gui.frame(ViewAntecedentReport.class) : Gui.frame(PrepareAntecedentReport.class);
	}
}
