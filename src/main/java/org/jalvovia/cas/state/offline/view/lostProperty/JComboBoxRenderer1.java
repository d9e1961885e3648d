package org.jalvovia.cas.state.offline.view.lostProperty;

import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

/** The combo box renderer of the tables, under the name the lost property screens use. */
class JComboBoxRenderer1 extends JComboBoxRenderer {

	public JComboBoxRenderer1(String[] items) {
		super(items);
	}
}
