/*
 * Builds an HTML string, suitable for a Swing tooltip, that shows one act and section as a
 * one-row, three-column bordered table 800px wide. The act name and section each take 15% of the
 * width and the description 70%. DTO values are appended as-is, so a null appears as the text
 * "null" and any markup in them is rendered.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

public class TableInTooltipExample {

	public static String createTableTooltip(ActsAndSectionDto actsAndSectionDto) {
		StringBuilder sb = new StringBuilder();

		// The header row and the single data row share the same cell styling; only the header
		// cells carry the column widths.
		String hintContent = sb.append("<html><table style='width: 800px; border-collapse: collapse;'>")
				.append("<tr><th style='border: 1px solid; text-align: left; padding: 8px; width:15%;'>ACT NAME</th>")
				.append("<th style='border: 1px solid; text-align: left; padding: 8px; width:15%;'>SECTION</th>")
				.append("<th style='border: 1px solid; text-align: left; padding: 8px; width:70%;'>DESCRIPTION</th></tr>")
				.append("<tr><td style='border: 1px solid; text-align: left; padding: 8px;'>")
				.append(actsAndSectionDto.getActName()).append("</td>")
				.append("<td style='border: 1px solid; text-align: left; padding: 8px;'>")
				.append(actsAndSectionDto.getSectionname()).append("</td>")
				.append("<td style='border: 1px solid; text-align: left; padding: 8px;'>")
				.append(actsAndSectionDto.getSectionDescription()).append("</td></tr>").append("</table></html>")
				.toString();

		return hintContent;
	}

}
