package org.jalvovia.cas.state.offline.view.investigation;

import javax.swing.JInternalFrame;

import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

class H10SmokeTest {
	@Test
	void openAll() {
		for (String url : new String[] { "showBailDetails", "showAssigningReassigningJCWO", "showExtradition", "showAntecedentReport",
				"showChainOfCustody", "showInterrogationForm", "showAlterationMemo", "searchExtradition", "searchAntecedentReport" }) {
			int before = Gui.MESSAGES.size();
			JInternalFrame f = Gui.openMenu(url);
			System.out.println("SMOKE " + url + " -> " + (f == null ? null : f.getClass().getName()) + " msgs " + Gui.MESSAGES.subList(before, Gui.MESSAGES.size()));
		}
	}
}
