package org.jalvovia.cas.state.offline.view.fir;

import java.io.ByteArrayInputStream;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.JCheckBox;

import org.jalvovia.cas.state.hitech.EpenJFrame;
import org.jalvovia.cas.state.hitech.PenDeviceStandIn;
import org.jalvovia.cas.state.offline.Gui;
import org.junit.jupiter.api.Test;

class FirTest {

	@Test
	void scratch() throws Exception {
		PenDeviceStandIn pen = PenDeviceStandIn.start(PenDeviceStandIn.PORT);
		try {
			FIRNewRegistration reg = FirFixture.newForm();
			FirFixture.fillActs(reg);
			FirFixture.fillOccurrence(reg, java.time.LocalDateTime.now().minusDays(3), java.time.LocalDateTime.now().minusDays(2), java.time.LocalDateTime.now().minusDays(1));
			FirFixture.fillComplainant(reg, "Suresh", "Rana");
			FirFixture.fillContent(reg, "Pen content: the complainant reports a theft of his bicycle from the market parking.");
			FirFixture.fillUnknownAccused(reg);
			FirFixture.fillActionTaken(reg);
			EpenJFrame epen = Gui.field(reg, "epenPanel");
			Gui.run(() -> FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(9));
			Gui.click(Gui.field(epen, "epenCheckBox"));
			pen.write("100,100 300,100 300,250", "400,100 500,250");
			java.util.List<?> data = Gui.field(epen, "dataList");
			FirFixture.waitUntil(() -> !data.isEmpty());
			System.out.println("PEN " + pen.received + " data " + data);
			String fir = FirFixture.submitWithNewGd(reg);
			java.util.List<java.util.Map<String, Object>> rows = Gui.rows("select UPLOADED_FILE, FILE_TYPE from t_fir_file_uploads where FIR_REG_NUM = ?", fir);
			byte[] png = (byte[]) rows.get(0).get("UPLOADED_FILE");
			BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
			int dark = 0;
			for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) { int rgb = img.getRGB(x, y); if ((rgb >>> 24) > 0 && (rgb & 0xFFFFFF) == 0) dark++; }
			System.out.println("SIG " + rows.size() + " " + rows.get(0).get("FILE_TYPE") + " " + img.getWidth() + "x" + img.getHeight() + " dark " + dark);
		} finally {
			pen.stop();
		}
	}
}
