package org.jalvovia.cas.state.offline.view.investigation.interrogationForm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

/**
 * Preparation of an interrogation form (Investigation > Interrogation Form): the FIR/NCR list
 * opens the form with its general information, organisation, crime history, modus operandi and
 * confession tabs. The screens as shipped list a fixed sample row and the form has no save.
 */
class InterrogationFormTest {

	@Test
	void openCaseFromListShowsInterrogationFormTabs() throws Exception {
		PrepareInterrogationForm list = Gui.openMenu("showInterrogationForm");
		JTable cases = Gui.field(list, "preparationOfInterroTable");
		assertEquals(1, (int) Gui.call(cases::getRowCount));
		Gui.clickLink(cases, 0, 1);
		InterrogationFormGenInfo form = Gui.frame(InterrogationFormGenInfo.class);
		assertFalse(list.isVisible());
		JTabbedPane tabs = Gui.field(form, "mlcRegistTab");
		assertEquals(5, (int) Gui.call(tabs::getTabCount));
		Gui.run(() -> tabs.setSelectedIndex(4));
		assertEquals(4, (int) Gui.call(tabs::getSelectedIndex));
	}

	/** The family tab's state list holds the prompt and each state once. */
	@Test
	void familyStateListHoldsEachStateOnce() throws Exception {
		PrepareInterrogationForm list = Gui.openMenu("showInterrogationForm");
		Gui.clickLink(Gui.field(list, "preparationOfInterroTable"), 0, 1);
		JComboBox<?> states = Gui.field(Gui.frame(InterrogationFormGenInfo.class), "stateCombo");
		List<Object> items = Gui.call(() -> java.util.stream.IntStream.range(0, states.getItemCount()).mapToObj(i -> (Object) states.getItemAt(i)).toList());
		assertEquals(items.stream().distinct().toList(), items);
	}
}
