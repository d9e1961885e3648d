package org.jalvovia.cas.state.offline.view.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfImportedPage;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Turns the enclosures of a final form into PDFs and joins them into one list of enclosures,
 * which is then opened for the user. The joined file is written to the stream the caller opened
 * on reportUrl + "ListOfEnclosure.pdf" (or "PreviewListOfEnclosure.pdf" for the preview).
 */
public class FileConversionUtil {

	private static final JalvoviaLogger LOGGER = JalvoviaLogger.getInstance();

	/**
	 * Writes the image file as a one-page PDF at the output path, scaled to fit an A4 page.
	 */
	public static void convertImgToPdf(String inputFile, String outputFile, String fileName) {
		Document document = new Document(PageSize.A4);
		try {
			File outFile = new File(outputFile);
			outFile.getParentFile().mkdirs();
			PdfWriter.getInstance(document, new FileOutputStream(outFile));
			document.open();
			Image image = Image.getInstance(inputFile);
			image.scaleToFit(PageSize.A4.getWidth() - document.leftMargin() - document.rightMargin(),
					PageSize.A4.getHeight() - document.topMargin() - document.bottomMargin());
			image.setAlignment(Element.ALIGN_CENTER);
			document.add(image);
		} catch (Exception e) {
			LOGGER.log(JalvoviaLogger.ERROR, "convertImgToPdf " + fileName + ": " + e.getMessage());
		} finally {
			if (document.isOpen()) {
				document.close();
			}
		}
	}

	/**
	 * Writes the text file as a PDF at the output path, one paragraph per line.
	 */
	public static void convertTxtToPdf(String inputFile, String outputFile, String fileName) {
		Document document = new Document(PageSize.A4);
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(new FileInputStream(inputFile), StandardCharsets.UTF_8))) {
			File outFile = new File(outputFile);
			outFile.getParentFile().mkdirs();
			PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(outFile));
			document.open();
			String line;
			while ((line = reader.readLine()) != null) {
				document.add(new Paragraph(line));
			}
			writer.setPageEmpty(false);
		} catch (Exception e) {
			LOGGER.log(JalvoviaLogger.ERROR, "convertTxtToPdf " + fileName + ": " + e.getMessage());
		} finally {
			if (document.isOpen()) {
				document.close();
			}
		}
	}

	public static void copyFileUsingFileStreams(File source, File dest) throws IOException {
		dest.getParentFile().mkdirs();
		try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(dest)) {
			byte[] buf = new byte[8192];
			int bytesRead;
			while ((bytesRead = input.read(buf)) > 0) {
				output.write(buf, 0, bytesRead);
			}
		}
	}

	/**
	 * Joins the PDFs in list order into the output stream (with "Page n of m" at the foot of each
	 * page when paginate is set) and opens reportUrl + "ListOfEnclosure.pdf".
	 */
	public static void concatPDFs(List<InputStream> streamOfPDFFiles, OutputStream outputStream, boolean paginate,
			String reportUrl, String fileName) {
		if (concat(streamOfPDFFiles, outputStream, paginate, false)) {
			JalvoviaFormatUtils.previewFile(reportUrl + "ListOfEnclosure.pdf");
		}
	}

	/**
	 * As concatPDFs, with a "PREVIEW" watermark on every page; opens
	 * reportUrl + "PreviewListOfEnclosure.pdf".
	 */
	public static void previewWatermarkconcatPDFs(List<InputStream> streamOfPDFFiles, OutputStream outputStream,
			boolean paginate, String reportUrl, String fileName) {
		if (concat(streamOfPDFFiles, outputStream, paginate, true)) {
			JalvoviaFormatUtils.previewFile(reportUrl + "PreviewListOfEnclosure.pdf");
		}
	}

	private static boolean concat(List<InputStream> streamOfPDFFiles, OutputStream outputStream, boolean paginate,
			boolean watermark) {
		Document document = new Document();
		try {
			int totalPages = 0;
			PdfReader[] readers = new PdfReader[streamOfPDFFiles.size()];
			for (int i = 0; i < readers.length; i++) {
				readers[i] = new PdfReader(streamOfPDFFiles.get(i));
				totalPages += readers[i].getNumberOfPages();
			}
			PdfWriter writer = PdfWriter.getInstance(document, outputStream);
			if (watermark) {
				writer.setPageEvent(new AddDraftInPDF() {
					{
						this.watermark = new Phrase("PREVIEW", this.watermark.getFont());
					}
				});
			}
			document.open();
			PdfContentByte cb = writer.getDirectContent();
			int currentPage = 0;
			for (PdfReader reader : readers) {
				for (int page = 1; page <= reader.getNumberOfPages(); page++) {
					document.setPageSize(reader.getPageSizeWithRotation(page));
					document.newPage();
					currentPage++;
					PdfImportedPage importedPage = writer.getImportedPage(reader, page);
					cb.addTemplate(importedPage, 0, 0);
					if (paginate) {
						ColumnText.showTextAligned(cb, Element.ALIGN_CENTER,
								new Phrase("Page " + currentPage + " of " + totalPages),
								document.getPageSize().getWidth() / 2, 15, 0);
					}
				}
			}
			if (currentPage == 0) {
				document.newPage();
				writer.setPageEmpty(false);
			}
			return true;
		} catch (Exception e) {
			LOGGER.log(JalvoviaLogger.ERROR, e.getMessage());
			return false;
		} finally {
			if (document.isOpen()) {
				document.close();
			}
			try {
				outputStream.close();
			} catch (IOException e) {
				LOGGER.log(JalvoviaLogger.ERROR, e.getMessage());
			}
			for (InputStream in : streamOfPDFFiles) {
				try {
					in.close();
				} catch (IOException e) {
					LOGGER.log(JalvoviaLogger.ERROR, e.getMessage());
				}
			}
		}
	}
}
