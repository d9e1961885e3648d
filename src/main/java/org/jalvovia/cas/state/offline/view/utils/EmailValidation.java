package org.jalvovia.cas.state.offline.view.utils;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * Checks the e-mail address typed into a field; a bad one is reported in the validation area
 * under the field's name and the field gets the focus.
 */
public class EmailValidation {

	public static boolean isEmailValidation(JTextField emailField, String fieldName, JTextArea validationArea) {
		boolean valid = new EmailAddressValidator().isValid(emailField.getText(), validationArea);
		if (!valid) {
			validationArea.setText(fieldName + ": " + validationArea.getText());
			emailField.requestFocus();
		}
		return valid;
	}
}
