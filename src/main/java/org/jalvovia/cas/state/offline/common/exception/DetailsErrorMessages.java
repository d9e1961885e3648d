/*
 * A Swing dialog that also implements ActionListener; its constructor and actionPerformed are
 * empty, so it shows no content and ignores events.
 */
package org.jalvovia.cas.state.offline.common.exception;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

public class DetailsErrorMessages extends JDialog implements ActionListener {

	public DetailsErrorMessages() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {

	}
}
