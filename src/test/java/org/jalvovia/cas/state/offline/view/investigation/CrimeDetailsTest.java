package org.jalvovia.cas.state.offline.view.investigation;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CrimeDetailsTest {

	@AfterEach
	void answerFirstButtonAgain() {
		Gui.answer = null;
	}

	@Test
	void explore() throws Exception {
		String fir = FirFixture.registerFir();
		System.out.println("FIR " + fir + " " + Gui.rows("SELECT * FROM t_fir_re_assign WHERE FIR_REG_NUM = ?", fir));
		System.out.println("CRIME " + Gui.rows("SELECT * FROM t_crime_detail WHERE FIR_REG_NUM = ?", fir));
		CrimeDetails search = openAsIo("showAddCrimeDetails");
		Gui.click(Gui.field(search, "crimeDetailFIRRadioButton"));
		Gui.type(Gui.<JTextField>field(search, "crimeDetailFIRNCRTextField"), fir.substring(fir.length() - 4));
		Gui.click(Gui.button(search, "Search"));
		JTable table = Gui.field(search, "crimeDetailsTable");
		System.out.println("ROWS " + table.getRowCount() + " " + Gui.MESSAGES);
		Gui.run(() -> {
			table.setRowSelectionInterval(0, 0);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
		CrimeDetailsForm form = frame(CrimeDetailsForm.class);
		System.out.println("FORM " + form + " " + Gui.MESSAGES);
	}

	@SuppressWarnings("unchecked")
	private static <T extends JInternalFrame> T openAsIo(String url) {
		CCTNSAPP app = Gui.login("IO1", "Io@12345");
		Gui.run(() -> app.openMenu(url));
		return (T) Gui.call(() -> app.getDesktop().getSelectedFrame() != null ? app.getDesktop().getSelectedFrame() : app.getDesktop().getAllFrames()[0]);
	}

	private static <T extends JInternalFrame> T frame(Class<T> type) {
		T found = Gui.call(() -> {
			for (JInternalFrame f : CCTNSAPP.getInstance().getDesktop().getAllFrames()) {
				if (type.isInstance(f) && f.isVisible()) {
					return type.cast(f);
				}
			}
			return null;
		});
		assertNotNull(found, type.getSimpleName() + " not open");
		return found;
	}
}
