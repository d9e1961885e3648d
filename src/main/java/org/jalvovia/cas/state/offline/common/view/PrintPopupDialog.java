/*
 * Shows a modal print notice: the constructor builds and displays a separate dialog holding a
 * message label and a Close button, and the button's listener calls closePopup to dispose that
 * dialog. The window's own close control is set to do nothing, so the button is the way out.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class PrintPopupDialog extends JDialog implements FIRInterface {
	/**
	 * Initialised before the constructor body runs, so the message text is read from the common
	 * properties when the object is created.
	 */
	private JLabel titleLabel = new JLabel(
			CCTNSAPP.getCommonProperties().getProperty("STATE_MSG"));

	/**
	 * Because the dialog is modal, setVisible(true) at the end blocks until the dialog is
	 * disposed, so the constructor returns only after Close is pressed.
	 */
	public PrintPopupDialog() {
		final JDialog jDialog;
		jDialog = new JDialog();
		jDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		jDialog.setModal(true);
		jDialog.setTitle(CCTNSAPP.getCommonProperties().getProperty("Print"));
		jDialog.setLocation(100, 50);
		jDialog.setSize(550, 650);
		jDialog.setLayout(null);
		JButton closeBtn = new JButton(
				CCTNSAPP.getCommonProperties().getProperty("Close"));
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeBtn.setBounds(440, 475, 80, 25);

		titleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		titleLabel.setBounds(50, 30, 500, 20);

		closeBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				closePopup(jDialog, "Print");
			}
		});
		JPanel p = new JPanel();
		jDialog.add(p);
		jDialog.add(titleLabel);
		jDialog.add(closeBtn);
		jDialog.setVisible(true);
	}

	/**
	 * The component is cast to Window before dispose, so passing a component that is not a window
	 * throws ClassCastException.
	 */
	public static void closePopup(Component comp, String title) {
		((Window) comp).dispose();
	}
}
