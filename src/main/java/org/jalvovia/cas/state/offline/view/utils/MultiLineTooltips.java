package org.jalvovia.cas.state.offline.view.utils;

/**
 * Builds HTML tooltips that show a long text over several lines, breaking between words so no
 * line is longer than the given number of characters (a longer word stands on a line of its own).
 */
public final class MultiLineTooltips {

	private static final int DEFAULT_LINE_LENGTH = 30;

	private MultiLineTooltips() {
	}

	public static String splitToolTip(String text) {
		return splitToolTip(text, DEFAULT_LINE_LENGTH);
	}

	/** Wraps the text, line breaks already in it included, at lineLength characters. */
	public static String splitToolTip(String text, int lineLength) {
		if (text == null) {
			return null;
		}
		return "<html>" + wrap(text.replaceAll("\\s+", " ").trim(), lineLength) + "</html>";
	}

	/** Keeps each line of the text on a line of its own and wraps the long ones at lineLength. */
	public static String splitByNewLineToolTip(String text, int lineLength) {
		if (text == null) {
			return null;
		}
		StringBuilder html = new StringBuilder("<html>");
		String[] lines = text.split("\\r?\\n");
		for (int i = 0; i < lines.length; i++) {
			if (i > 0) {
				html.append("<br>");
			}
			html.append(wrap(lines[i].replaceAll("\\s+", " ").trim(), lineLength));
		}
		return html.append("</html>").toString();
	}

	private static String wrap(String text, int lineLength) {
		StringBuilder html = new StringBuilder();
		int used = 0;
		for (String word : text.split(" ")) {
			if (used > 0 && used + 1 + word.length() > lineLength) {
				html.append("<br>");
				used = 0;
			} else if (used > 0) {
				html.append(' ');
				used++;
			}
			html.append(word.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
			used += word.length();
		}
		return html.toString();
	}
}
