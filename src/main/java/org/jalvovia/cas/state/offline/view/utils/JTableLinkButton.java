package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button drawn like a hyperlink (blue underlined text, no border, hand cursor), used in table
 * cells and panels for values that open a record or a file when clicked. The text stays plain,
 * so getText() gives back the value that was set.
 */
public class JTableLinkButton extends JButton {

	private static final Color LINK_COLOR = Color.decode("#0645ad");

	public JTableLinkButton() {
		this(null, null);
	}

	public JTableLinkButton(String text) {
		this(text, null);
	}

	public JTableLinkButton(Icon icon) {
		this(null, icon);
	}

	private JTableLinkButton(String text, Icon icon) {
		super(text, icon);
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
		setForeground(LINK_COLOR);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	/** Every font given to the button is underlined. */
	@Override
	public void setFont(Font font) {
		if (font != null) {
			Map<TextAttribute, Object> attributes = new HashMap<TextAttribute, Object>(font.getAttributes());
			attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
			font = font.deriveFont(attributes);
		}
		super.setFont(font);
	}
}
