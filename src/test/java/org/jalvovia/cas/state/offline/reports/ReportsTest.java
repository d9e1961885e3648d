/*
 * Drives the Quick Status Search from search to printed PDF. A missing cattle registration is
 * created and found by the last four digits of its number. The report that Print fills is taken
 * from the viewer and exported to PDF, and its text is checked for the record's values. search
 * opens the screen, sets the type and number, clears the recorded messages and presses Search, so
 * message checks see only that search. pdfText turns exported bytes into plain text, page by page,
 * for substring checks.
 */
package org.jalvovia.cas.state.offline.reports;

import static org.jalvovia.cas.state.offline.Gui.last4;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.registerMissingCattle;
import static org.jalvovia.cas.state.offline.common.view.SharedFixture.unique;
import static org.jalvovia.cas.state.offline.view.lostProperty.LostPropertyTest.expectMessage;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.searchandquery.QuickSearchStatus;
import org.junit.jupiter.api.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/** Report printing (CallIIFReports, IifFormsReportUtils): the status search printed and saved as a PDF. */
class ReportsTest {

	/**
	 * Quick Status Search finds a saved missing cattle registration; Print fills the status search
	 * template and shows it in the viewer; saved as a PDF it holds the record's values.
	 */
	@Test
	void statusSearchPrintShowsTheRecordAndSavesAsPdfWithItsValues() throws Exception {
		String owner = unique("Owner ");
		String regNum = registerMissingCattle(owner);
		// The search uses only the last four digits, so the grid is expected to hold exactly this
		// one record. If it does not, the recorded messages become the failure text.
		QuickSearchStatus screen = search("Missing Cattle", last4(regNum));
		JTable grid = Gui.field(screen, "searchTabel");
		assertEquals(1, (int) Gui.call(grid::getRowCount), Gui.MESSAGES.toString());
		// Column 4 of the grid holds the status. String.valueOf turns a null cell into "null",
		// which then fails the startsWith check with that value shown.
		String status = String.valueOf(Gui.call(() -> grid.getValueAt(0, 4)));
		assertTrue(status.startsWith("Registered, enquiry officer assigned"), status);

		JButton print = Gui.field(screen, "printBtn");
		assertTrue(Gui.call(print::isVisible));
		Gui.click(print);
		JasperViewer viewer = Gui.viewer("Status Search Report");
		// The filled JasperPrint is read from the viewer's private viewer and viewerContext
		// fields. The PDF is therefore made from exactly the report Print filled, with no second
		// fill. The viewer window is disposed before the export.
		JRViewerController context = Gui.field(Gui.<JRViewer>field(viewer, "viewer"), "viewerContext");
		JasperPrint filled = context.getJasperPrint();
		Gui.run(viewer::dispose);

		String text = pdfText(JasperExportManager.exportReportToPdf(filled));
		assertTrue(text.contains("Status Search Report"), text);
		assertTrue(text.contains("Police Station: Central Police Station"), text);
		assertTrue(text.contains("Registration Type: Missing Cattle"), text);
		assertTrue(text.contains("Registration No.: " + last4(regNum)), text);
		assertTrue(text.contains("Missing Cattle " + last4(regNum)), text);
		assertTrue(text.contains("Registered, enquiry officer assigned"), text);
		assertTrue(text.contains("PS0001"), text);
	}

	/** A search that finds nothing tells so, and the Print button stays hidden. */
	@Test
	void statusSearchWithNoRecordOffersNoPrint() {
		// The number given is one that no registration is expected to end with, so the
		// empty-result path is taken.
		QuickSearchStatus screen = search("Missing Cattle", "0000");
		assertEquals("No record found.", Gui.lastMessage());
		assertEquals(0, (int) Gui.call(((JTable) Gui.field(screen, "searchTabel"))::getRowCount));
		assertFalse(Gui.call(((JButton) Gui.field(screen, "printBtn"))::isVisible));
	}

	/** Opens the Quick Status Search, and searches registrations of the type and number given. */
	static QuickSearchStatus search(String type, String number) {
		QuickSearchStatus screen = Gui.openMenu("showQuickSearchStatus");
		Gui.select(Gui.<JComboBox<?>>field(screen, "regTypeCmbBox"), type);
		Gui.typeKeys(Gui.<JTextField>field(screen, "regNoTxtField"), number);
		ResourceBundle search = ResourceBundle.getBundle("properties.SearchProperties_en", CCTNSAPP.getLoggedInUserDto().getLocale());
		// Messages are cleared just before Search is pressed, so lastMessage and the failure text
		// in the test hold only what this search reported.
		Gui.MESSAGES.clear();
		// The Search button is found by its label from SearchProperties_en in the logged-in user's
		// locale, so the test matches the text the screen shows.
		Gui.click(Gui.button(screen.getContentPane(), search.getString("FIR_Link_Search")));
		return screen;
	}

	static String pdfText(byte[] pdf) throws Exception {
		// The first four bytes, read as US-ASCII, must be the PDF header. An export that is not a
		// PDF then fails as a plain comparison rather than deep in the parser.
		assertEquals("%PDF", new String(pdf, 0, 4, "US-ASCII"));
		PdfReader reader = new PdfReader(pdf);
		StringBuilder text = new StringBuilder();
		// PDF pages are numbered from 1, so the loop runs from 1 to the page count inclusive. A
		// newline after each page keeps text on either side of a page break from running together.
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
		}
		reader.close();
		return text.toString();
	}
}
