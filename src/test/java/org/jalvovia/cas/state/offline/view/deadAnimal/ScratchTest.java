package org.jalvovia.cas.state.offline.view.deadAnimal;

import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

class ScratchTest {
	static String d(Object o) {
		if (o instanceof JTextComponent t) return "T'" + t.getText() + "'" + (t.isEditable() ? "" : "(ro)");
		if (o instanceof JComboBox<?> c) { StringBuilder sb = new StringBuilder("C[" + c.getSelectedIndex() + "]"); for (int i = 0; i < c.getItemCount() && i < 8; i++) sb.append(c.getItemAt(i)).append("|"); return sb.toString(); }
		if (o instanceof AbstractButton b) return "B'" + b.getText() + "'" + b.isSelected();
		if (o instanceof JLabel l) return l.getText() == null ? null : "L'" + l.getText() + "'";
		return null;
	}
	static void dump(String p, Object owner, int depth) {
		for (Class<?> c = owner.getClass(); c != null && c.getName().startsWith("org.jalvovia"); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				try {
					f.setAccessible(true);
					Object v = f.get(owner);
					if (v instanceof Object[] arr) {
						for (int i = 0; i < arr.length; i++) { String s = d(arr[i]); if (s != null) System.out.println("SCR " + p + f.getName() + "[" + i + "] " + s); }
					} else { String s = d(v); if (s != null) System.out.println("SCR " + p + f.getName() + " " + s);
						else if (depth > 0 && v != null && v.getClass().getName().startsWith("org.jalvovia.cas.state.offline.common.view") ) dump(p + f.getName() + ".", v, depth - 1); }
				} catch (Exception ex) { }
			}
		}
	}
	@Test
	void dumpAll() {
		String reg = DeadAnimalTest.register(DeadAnimalTest.name("Scr"));
		for (String menu : new String[] { "showDeadAnimalAddPanchnamaDetails", "showDeadAnimalPreparePostMortemDetails", "showDeadAnimalAddPostMortemDetails", "showDeadAnimalAddEnquiryDetails", "showDeadAnimalChangeEnqOfficerDetails" }) {
			JInternalFrame s = Gui.openMenu(menu);
			javax.swing.JTable t = DeadAnimalTest.table(s, "searchTable");
			System.out.println("SCR ===== " + menu + " rows=" + t.getRowCount());
			if (t.getRowCount() == 0) continue;
			DeadAnimalTest.clickRow(t, 1, DeadAnimalTest.last4(reg) + "/");
			JInternalFrame f = Gui.call(() -> org.jalvovia.cas.state.offline.view.fir.CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
			for (JInternalFrame x : Gui.call(() -> org.jalvovia.cas.state.offline.view.fir.CCTNSAPP.getInstance().getDesktop().getAllFrames())) System.out.println("SCR frame " + x.getClass().getSimpleName() + " " + x.isVisible());
			for (JInternalFrame x : Gui.call(() -> org.jalvovia.cas.state.offline.view.fir.CCTNSAPP.getInstance().getDesktop().getAllFrames())) if (x.isVisible() && !(x instanceof SearchForDeadAnimalRecordsCommonClass)) dump("", x, 1);
		}
	}
}
