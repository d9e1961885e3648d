/*
 * Page event helper that, at the end of each page, draws a light-gray 110-point Helvetica DRAFT
 * centred at (310, 421) and rotated 40 degrees, once registered on a PdfWriter.
 */
package org.jalvovia.cas.state.offline.view.utils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class AddDraftInPDF extends PdfPageEventHelper {
	
	protected Phrase watermark = new Phrase("DRAFT", new Font(
	          Font.FontFamily.HELVETICA, 110, Font.NORMAL, BaseColor.LIGHT_GRAY));
	
	public void onEndPage(PdfWriter writer, Document document) {
		// The under-content layer puts the watermark beneath the page's own text.
		PdfContentByte canvas = writer.getDirectContentUnder();
		ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, watermark, 310, 421, 40);
		}

}
