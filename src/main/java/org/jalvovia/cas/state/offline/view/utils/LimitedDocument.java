package org.jalvovia.cas.state.offline.view.utils;

import java.util.ResourceBundle;

import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * This class is used to limited document: The document model for use with
 * JTextField that limit the string input to maxLength characters.
 * 
 */
public class LimitedDocument extends PlainDocument {

	/** field maxLength. */
	private int maxLength;

	/** field formatterApplied. */
	private boolean formatterApplied = false;

	/** field validationArea. */
	JTextArea validationArea = new JTextArea();

	/** field propFileName. */
	String propFileName = "properties.UnidetifiedDeadbodyProperties_"
			+ CCTNSAPP.getLoggedInUserDto().getLocale();

	/** field resourceBundal. */
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName,
			CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Constructor with arguments.
	 * 
	 * @param maxLength
	 *            maximum number of characters
	 */
	public LimitedDocument(int maxLength) {
		// Field initialisers run after super(), so each document loads its message bundle from the
		// logged-in user's locale when it is created.
		super();

		// This form keeps its own validation area, which is not placed on screen by this class.
		this.maxLength = maxLength;
	}

	/**
	 * Constructor.
	 * 
	 * @param maxLength
	 *            maximum number of characters
	 * @param validationArea
	 *            area showing the validation message
	 */
	public LimitedDocument(int maxLength, JTextArea validationArea) {
		super();
		this.maxLength = maxLength;
		this.validationArea = validationArea;
	}

	/**
	 * Constructor.
	 * 
	 * @param maxAllowedLength
	 *            maximum number of characters
	 * @param bool
	 *            whether a formatter is applied, which disables trimming
	 * @param validationArea
	 *            area showing the validation message
	 */
	public LimitedDocument(int maxAllowedLength, boolean bool,
			JTextArea validationArea) {
		super();
		this.maxLength = maxAllowedLength;
		this.validationArea = validationArea;
		this.formatterApplied = bool;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void insertString(final int offs, String text,
			final AttributeSet attributeSet) throws BadLocationException {
		boolean maxReachOnPasting = false;
		int currentLength = getLength();
		// Once the text is already longer than maxLength, every insertion is refused and only the
		// message is shown.
		if (currentLength > maxLength) {
			if (validationArea != null) {
				validationArea.setText(resourceBundal
						.getString("Maxlengthhasexceeded"));
			}

			return;

		}
		// check if the length of the future string including the
		// new insertion exceeds the limit. If it does, the inserted text is
		// trimmed accordingly by cutting its end.
		if (currentLength + text.length() > maxLength && formatterApplied == false) {
			// For example, with maxLength 10 and length 7, pasting "abcdef" keeps "abc". With
			// formatterApplied the text is never cut and may go past the limit.
			text = text.substring(0, maxLength - currentLength);
			maxReachOnPasting = true;
		}

		super.insertString(offs, text, attributeSet);

		// The message is shown only after the trimmed text has been inserted.
		if (maxReachOnPasting) {
			if (validationArea != null) {
				validationArea.setText(resourceBundal
						.getString("Maxlengthhasexceeded"));
			}
		}
	}
}
