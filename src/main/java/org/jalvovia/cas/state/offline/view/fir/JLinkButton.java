package org.jalvovia.cas.state.offline.view.fir;

import javax.swing.Icon;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * The hyperlink-style button of the screens ("Forgot password", an uploaded file name): the same
 * button as the link of the tables, under the name these screens use.
 */
public class JLinkButton extends JTableLinkButton {

	public JLinkButton() {
		super();
	}

	public JLinkButton(String text) {
		super(text);
	}

	public JLinkButton(Icon icon) {
		super(icon);
	}
}
