package org.jalvovia.cas.state.offline.view.investigation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

/**
 * Assigning/reassigning the officer of a case (Investigation > Assigning/Reassigning of JCWO):
 * the FIR/GD list opens the assignment form of a case. The screens as shipped list a fixed
 * sample row and their buttons have no handlers, so nothing is saved.
 */
class AssigningReassigningJCWOTest {

	@Test
	void openCaseFromListShowsAssignmentForm() throws Exception {
		AssigningReassigningJCWO list = Gui.openMenu("showAssigningReassigningJCWO");
		assertEquals("Fields marked * are mandatory", Gui.call(Gui.<JTextArea>field(list, "validationArea")::getText));
		// the FIR/GD number takes digits only
		JTextField number = Gui.field(list, "firGDText");
		Gui.typeKeys(number, "GD 097");
		assertEquals("097", Gui.call(number::getText));
		JTable cases = Gui.field(list, "assignReassignJCWOTable");
		assertEquals("097", Gui.call(() -> cases.getValueAt(0, 1)));
		Gui.clickLink(cases, 0, 1);
		AssigningReassigningJCWOForm form = Gui.frame(AssigningReassigningJCWOForm.class);
		assertFalse(list.isVisible());
		JComboBox<?> type = Gui.field(form, "reassignmentTypeCombo");
		Gui.select(type, "Reassign");
		assertEquals("Reassign", Gui.call(type::getSelectedItem));
	}
}
