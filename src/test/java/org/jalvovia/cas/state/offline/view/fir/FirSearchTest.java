package org.jalvovia.cas.state.offline.view.fir;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

class FirSearchTest {

	@Test
	void explore() throws Exception {
		String fir = FirFixture.registerFir();
		ResourceBundle b = ResourceBundle.getBundle("properties.FIRProperties_en");
		SearchRegisteredFIR search = Gui.openMenu("searchFir");
		JDialog popup = FirFixture.openDialog(Gui.button(search, b.getString("FIR_SearchForMore")));
		Gui.type(Gui.field(search, "firNumberTextfield"), fir.substring(fir.length() - 4));
		Gui.click(Gui.field(search, "searchButton"));
		JTable table = Gui.field(search, "firSearchTabel");
		System.out.println("ROWS " + table.getRowCount() + " " + Gui.MESSAGES);
		for (int r = 0; r < table.getRowCount(); r++) {
			StringBuilder s = new StringBuilder();
			for (int c = 0; c < table.getColumnCount(); c++) s.append(table.getValueAt(r, c)).append(" | ");
			System.out.println("ROW " + s);
		}
		Gui.run(() -> { table.setRowSelectionInterval(0, 0); table.editCellAt(0, 1); });
		Gui.click((AbstractButton) table.getEditorComponent());
		JInternalFrame view = Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
		System.out.println("VIEW " + (view == null ? null : view.getClass()) + " frames " + java.util.Arrays.toString(CCTNSAPP.getInstance().getDesktop().getAllFrames()));
		for (JInternalFrame f : CCTNSAPP.getInstance().getDesktop().getAllFrames()) {
			if (f instanceof FIRSearchViewDetails) {
				dump(f, "");
			}
		}
		assertTrue(true);
	}

	static void dump(Container c, String ind) {
		for (Component x : c.getComponents()) {
			String t = null;
			if (x instanceof JLabel) t = ((JLabel) x).getText();
			if (x instanceof JTextComponent) t = "[" + ((JTextComponent) x).getText() + "]";
			if (x instanceof AbstractButton) t = "(" + ((AbstractButton) x).getText() + ")";
			if (x instanceof JTabbedPane) { JTabbedPane tp = (JTabbedPane) x; StringBuilder s = new StringBuilder(); for (int i = 0; i < tp.getTabCount(); i++) s.append(tp.getTitleAt(i)).append(";"); t = "TABS " + s; }
			if (x instanceof JTable) { JTable tb = (JTable) x; StringBuilder s = new StringBuilder("TABLE "); for (int r = 0; r < tb.getRowCount(); r++) { for (int cc = 0; cc < tb.getColumnCount(); cc++) s.append(tb.getValueAt(r, cc)).append("|"); s.append(" // "); } t = s.toString(); }
			if (t != null && !t.isEmpty() && !"[]".equals(t)) System.out.println("UI " + ind + x.getClass().getSimpleName() + " " + t);
			if (x instanceof Container) dump((Container) x, ind + " ");
		}
	}
}
