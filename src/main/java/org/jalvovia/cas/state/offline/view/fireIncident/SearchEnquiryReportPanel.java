/*
 * Shows the enquiry details and cognizance flag stored for one fire incident, with no way to edit
 * them. The constructor stores the incident number, jbInit() builds a non-editable text area and
 * two disabled Yes/No radio buttons, and manualInit() fetches the data from FireIncidentBo and
 * fills those controls in. An exception in either step is logged and the panel is kept as far as
 * it was built.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.bo.fireIncident.FireIncidentBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class SearchEnquiryReportPanel extends JPanel implements FIRInterface {
	// ResourceBundle class object.
	private ResourceBundle resourcebundel;
	// enquiry details label.
	private JLabel enquiryDetailLabel;
	private JLabel cognizanceLabel;
	// cognizance radio buttons.
	private JRadioButton cognizanceYesRadioButton;
	private JRadioButton cognizanceNoRadioButton;

	// enquiry details text area.
	private JTextArea enquiryDetailsTextArea = new JTextArea();
	// enquiry details scroll pane.
	private JScrollPane enquiryDetailsScrollPane;
	private String firIncidentNumber;
	/**
	 * manualInit() reads index 0 as the enquiry text and index 1 as the cognizance flag.
	 */
	private ArrayList<String> arrayList;
	
	private JalvoviaLogger logger=JalvoviaLogger.getInstance(SearchEnquiryReportPanel.class.getName());

	public SearchEnquiryReportPanel(String fiIncidentNumbetr) {

		try {
			// Must be stored before manualInit() runs, because the data lookup uses it.
			firIncidentNumber = fiIncidentNumbetr;
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}
	
	

	private void jbInit() throws Exception {
		// resourcebundel class object.
		resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		this.setSize(new Dimension(990, 500));
		this.setLayout(null);
		this.setBackground(Color.WHITE);
		enquiryDetailLabel = new JLabel(resourcebundel.getString("FireIncident_Enquiry_Details"));
		enquiryDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryDetailLabel.setBounds(new Rectangle(10, 0, 100, 70));
		// The vertical scrollbar is always shown; with line wrapping turned on below, the text
		// seldom needs the horizontal one.
		enquiryDetailsScrollPane = new JScrollPane(enquiryDetailsTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		enquiryDetailsScrollPane.setBounds(new Rectangle(100, 23, 200, 70));
		enquiryDetailsTextArea.setEditable(true);
		enquiryDetailsTextArea.setOpaque(true);

		enquiryDetailsTextArea.setBackground(searchFieldColr);
		enquiryDetailsTextArea.setBorder(labelBorderFieldColr);
		enquiryDetailsTextArea.setLineWrap(true);
		enquiryDetailsTextArea.setWrapStyleWord(true);
		// This later call decides the state, so the text area ends up read-only despite the
		// earlier setEditable(true).
		enquiryDetailsTextArea.setEditable(false);
		cognizanceLabel = new JLabel(resourcebundel.getString("FireIncident_Cognizance"));
		cognizanceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cognizanceLabel.setBounds(new Rectangle(10, 92, 200, 70));

		cognizanceYesRadioButton = new JRadioButton(resourcebundel.getString("FireIncident_Yes"));
		cognizanceYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cognizanceYesRadioButton.setBackground(Color.white);
		cognizanceYesRadioButton.setBounds(new Rectangle(150, 92, 100, 70));
		cognizanceYesRadioButton.setEnabled(false);
		cognizanceNoRadioButton = new JRadioButton(resourcebundel.getString("FireIncident_No"));
		cognizanceNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cognizanceNoRadioButton.setBackground(Color.white);
		cognizanceNoRadioButton.setBounds(new Rectangle(250, 92, 100, 70));
		cognizanceNoRadioButton.setEnabled(false);
		

		this.add(enquiryDetailsScrollPane, null);
		this.add(enquiryDetailLabel);
		this.add(cognizanceLabel);
		this.add(cognizanceYesRadioButton);
		this.add(cognizanceNoRadioButton);

	}

	private void manualInit() {
		// resourcebundel class object.
		resourcebundel = ResourceBundle.getBundle("properties.FireIncidentProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

		// enquiry details and cognizance flag of the fire incident.
		arrayList = new FireIncidentBo().getEnquiryDetails(firIncidentNumber);
		// The same enquiry text is also put into the tooltip, split by MultiLineTooltips with 55
		// as the limit, so a long entry can be read by hovering.
		enquiryDetailsTextArea.setText(arrayList.get(0));
		enquiryDetailsTextArea.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(arrayList.get(0)), 55));

		// The flag is compared ignoring case, so "y" selects Yes and "n" selects No; any other
		// value leaves both buttons unselected.
		if (arrayList.get(1).equalsIgnoreCase("Y")) {
			cognizanceYesRadioButton.setSelected(true);
		}  else if(arrayList.get(1).equalsIgnoreCase("N")){

			cognizanceNoRadioButton.setSelected(true);

		}

	}

}
