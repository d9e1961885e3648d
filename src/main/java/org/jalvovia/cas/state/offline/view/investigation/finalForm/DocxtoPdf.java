/*
 * Converts a Word .docx file on disk into a PDF at the given output path: Apache POI loads the
 * document and the XWPF PDF converter renders it. Any failure is logged and rethrown, so the
 * caller always learns that conversion failed.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.converter.pdf.PdfConverter;
import org.apache.poi.xwpf.converter.pdf.PdfOptions;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class DocxtoPdf {

	private static final JalvoviaLogger LOGGER = JalvoviaLogger.getInstance();
	
	public static void convertDocToPdf(String inputFile , String outputFile ,String fileName )
    {
		try {
			FileInputStream fis = new FileInputStream(inputFile);
	        XWPFDocument document = new XWPFDocument(OPCPackage.open(fis));
	         
	        File outFile = new File(outputFile);
	        // Creates any missing parent directories of the output path, so that FileOutputStream
	        // can create the file.
	        outFile.getParentFile().mkdirs();
	        OutputStream out = new FileOutputStream(outFile);
	        PdfOptions options = null;
	        // Identity-H is the PDF font encoding that maps glyphs through Unicode, so text
	        // outside the Latin range can be drawn.
	        options = PdfOptions.create().fontEncoding( "Identity-H" );
	        PdfConverter.getInstance().convert(document, out, options);
		}
		catch(Throwable e)
		{
			LOGGER.log(JalvoviaLogger.ERROR, e.getMessage());
			// Errors pass through unchanged, and every other Throwable is wrapped in a
			// RuntimeException, so callers need not declare checked exceptions.
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw new RuntimeException(e);
		}
    }
}
