package org.jalvovia.cas.state.offline.view.validations;

import java.util.regex.Pattern;

import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Checks an e-mail address. A bad address puts the error message into the screen's validation area.
 */
public class EmailAddressValidator {

	private static final Pattern EMAIL_PATTERN = Pattern
			.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

	/**
	 * True when the address (trimmed) has the form name@domain.tld. Otherwise the message
	 * Msg_Email is written into validationArea and false is returned.
	 */
	public boolean isValid(String email, JTextArea validationArea) {
		boolean valid = email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
		if (!valid && validationArea != null) {
			validationArea.setText(CCTNSAPP.getInstance().getErrorResourceBundle().getString("Msg_Email"));
		}
		return valid;
	}
}
