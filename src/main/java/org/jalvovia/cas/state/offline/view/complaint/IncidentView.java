/*
 * Shows a complaint's incident details read-only, as label/value pairs for place, type and date
 * range, on a white panel with absolute positions. Label texts come from the ComplaintProperties
 * bundle in the given language, and the font comes from the CCTNSAPP label font preferences. The
 * constructor builds the rows and then loads data right away by passing the DTO's complaint number
 * to findIncidentDetailsByComplaintKey. That method asks ComplaintBo for matching records and
 * writes them into the value labels. Callers display the view by adding getIncidentPanel(),
 * because the IncidentView itself gets no children.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class IncidentView extends JPanel implements FIRInterface {
	public static String getLocaleLangauge() {
		return localeLangauge;
	}

	public static void setLocaleLangauge(String aLocaleLangauge,
			ComplaintDto complaintDTo) {
		localeLangauge = aLocaleLangauge;
	}

	/**
	 * Index 0 is an empty placeholder, so row i sits at y = 23 * i; the three rows land at y 23,
	 * 46 and 69.
	 */
	private String[] IncidentViewLabelContnet = { "",
			"Incident_PlaceofIncident", "Incident_TypeofIncident",
			"Incident_DateRange" };

	private JLabel IncidentViewLabel[];

	/**
	 * The values are JLabels, so nothing shown here can be edited.
	 */
	private JLabel IncidentViewTextField[];

	private JPanel IncidentPanel;

	private ResourceBundle resourceBundals;
	int height = 0, width = 0;
	private static String localeLangauge;
	private  Font font;
	private static List IncidentViewList;

	/**
	 * Constructor
	 * 
	 * @param language
	 * 
	 * @param complaintDTo
	 */
	public IncidentView(String language, ComplaintDto complaintDTo) {
		// Find the width and Height of the screen
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		font = CCTNSAPP.getFontPreferences().getLabelFont();
		resourceBundals = ResourceBundle.getBundle(
				"properties.ComplaintProperties", new Locale(language));

		IncidentPanel = new JPanel();
		IncidentPanel.setBackground(Color.white);
		IncidentPanel.setLayout(null);
		// Unlike the width, the height follows the screen: the screen height minus 100.
		IncidentPanel.setBounds(0, 1, 999, height - 100);

		IncidentViewLabel = new JLabel[IncidentViewLabelContnet.length];
		IncidentViewTextField = new JLabel[IncidentViewLabelContnet.length];

		// /------Iniatlize------/

		for (int i = 1; i < IncidentViewLabelContnet.length; i++) {
			IncidentViewLabel[i] = new JLabel(resourceBundals
					.getString(IncidentViewLabelContnet[i]));
			IncidentViewLabel[i].setFont(font);
			IncidentViewTextField[i] = new JLabel();
			IncidentViewTextField[i].setFont(font);
			IncidentViewLabel[i].setBounds(10, (23 * i), 150, 20);
			IncidentViewTextField[i].setBounds(150, (23 * i), 800, 20);

			// drop the last character of the first label
			if (i == 1) {
				StringBuilder val = new StringBuilder();
				val.append(IncidentViewLabel[i].getText().trim());
				IncidentViewLabel[i].setText(val.delete(val.length() - 1,
						val.length()).toString());
			}

			if (i == 3) {
				// The date-range row gets a wider value label (840) than the other rows (800).
				IncidentViewTextField[i].setBounds(150, (23 * i), 840, 20);
			}

			if (i == 4 || i == 5) {
				IncidentViewLabel[i].setBackground(Color.BLUE);
				IncidentViewLabel[i].setBounds(470, 23 * i - 69, 490, 20);
				IncidentViewTextField[i].setBounds(600, 23 * i - 69, 875, 20);

			}

			IncidentPanel.add(IncidentViewLabel[i]);
			IncidentPanel.add(IncidentViewTextField[i]);

		}

		// Runs during construction, so the view is already filled when the caller gets it.
		findIncidentDetailsByComplaintKey(complaintDTo.getComplaintNumber());
	}

	/**
	 * call bo class and get the list IncidentComplaint records by passing
	 * complaint registration number
	 * 
	 * @param complaintRegNum
	 */
	public void findIncidentDetailsByComplaintKey(String complaintRegNum) {

		// A new ComplaintBo is created on each call. Each record in the list overwrites the same
		// three labels, so the last record wins, and an empty list leaves the labels as they were.
		ComplaintBo complaintBo = new ComplaintBo();
		List<ComplaintDto> incidentList = complaintBo
				.findIncidentDetailsByComplaintKey(complaintRegNum);
		Iterator incidentIts = incidentList.iterator();
		while (incidentIts.hasNext()) {

			ComplaintDto incidentComplaintDto = (ComplaintDto) incidentIts
					.next();
			IncidentViewTextField[1].setText(incidentComplaintDto
					.getIncidentPaceOfIncident());
			IncidentViewTextField[2].setText(incidentComplaintDto
					.getIncidentTypeOfIncident());
			// The range is shown only when both dates are non-null, each formatted by
			// JalvoviaFormatUtils and joined with "   To   "; otherwise the row is cleared.
			if (incidentComplaintDto.getIncidentDateTimeOfIncidentFrom() != null
					&& incidentComplaintDto.getIncidentDateTimeOfIncidentTo() != null) {
				IncidentViewTextField[3]
						.setText(JalvoviaFormatUtils
								.getDateForDisplayInDateMonthYear(incidentComplaintDto
										.getIncidentDateTimeOfIncidentFrom())
								+ "   To   "
								+ JalvoviaFormatUtils
										.getDateForDisplayInDateMonthYear(incidentComplaintDto
												.getIncidentDateTimeOfIncidentTo()));
			} else {
				IncidentViewTextField[3].setText("");
			}
		}

	}

	/**
	 * Builds a second, English IncidentView around a fresh ComplaintDto and shows its panel in a
	 * screen-sized frame; this instance only sets its size and font.
	 */
	IncidentView() {
		// Find the width and Height of the screen
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();

		font = CCTNSAPP.getFontPreferences().getLabelFont();
		ComplaintDto complaintDto = new ComplaintDto();
		IncidentView comp = new IncidentView("en", complaintDto);
		JFrame fram = new JFrame();
		fram.setVisible(true);
		fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		fram.add(comp.getIncidentPanel());
	}

	// /-------Getters & Setters-----/
	public JPanel getIncidentPanel() {
		return IncidentPanel;
	}

	public void setIncidentPanel(JPanel incidentModifyPanel) {
		IncidentPanel = incidentModifyPanel;
	}

	public ResourceBundle getResourceBundals() {
		return resourceBundals;
	}

	public void setResourceBundals(ResourceBundle resourceBundals) {
		this.resourceBundals = resourceBundals;
	}

	/**
	 * Nothing in this class assigns the static list, so this returns whatever was stored
	 * elsewhere.
	 */
	public static List getIncidentViewList() {
		return IncidentViewList;
	}

}
