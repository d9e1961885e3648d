/*
 * Shows the station house officer's remarks for one stranger-roll registration number in a single
 * scrolling text area. The constructor loads the locale bundle from the logged-in user and calls
 * jbInit, which builds the label and text area and fetches the remarks list from StrangerRollBo.
 * It then calls manualInit, which puts the first entry into the text area, so jbInit must run
 * first. readOnly only switches whether the text can be edited.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class SearchRemarkByShoOfPermanent extends JPanel implements FIRInterface {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(AssigningEnquiryOfficer.class.getName());
	private ResourceBundle resourceBundal;
	private JLabel remarks = new JLabel();
	private JTextArea remarksTextArea = new JTextArea();
	private String registrationNumber;
	private JScrollPane remarksScroll = new JScrollPane();
	private ArrayList<String> arrayList;

	/**
	 * Exceptions from the bundle lookup, layout or remarks fetch are only logged, so the panel may
	 * stay empty.
	 */
	public SearchRemarkByShoOfPermanent(String registrationNumber) {

		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   AssigningGeneralInformationPanel(JTextArea messageArea)");

		try {
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.StrangerRollProperties_" + //$NON-NLS-1$
					locale;
			resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			this.registrationNumber = registrationNumber;
			jbInit();
			manualInit();

		} catch (Exception e) {
			Logger.getLogger(GeneralInformationRollPanel.class.getName()).log(Level.SEVERE, null, e);
		}
	}

	private void jbInit() throws Exception {

		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside    jbInit(JTextArea messageArea)");
		this.setLayout(null);
		this.setSize(new Dimension(980, 335));
		this.setBackground(Color.WHITE);
		this.setVisible(true);

		remarks.setText(resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_Remarks"));// $NON-NLS-1$
		remarks.setBounds(10, 25, 200, 20);
		remarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The text area gets searchFieldColr from the start, whatever readOnly is later set to.
		remarksScroll = new JScrollPane(remarksTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		remarksTextArea.setEditable(true);
		remarksTextArea.setOpaque(true);
		remarksTextArea.setBackground(searchFieldColr);
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setWrapStyleWord(true);
		remarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		remarksScroll.setBounds(200, 25, 300, 70);
		// The list is fetched here so that manualInit can read entry 0 right after jbInit returns.
		arrayList = new StrangerRollBo().getRemarksBySHO(registrationNumber);
		this.add(remarksScroll, null);
		this.add(remarks);

	}

	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside    manualInit() ");

		remarksTextArea.setText(arrayList.get(0));

	}

	/**
	 * Only the editable state changes here; the background colour stays as jbInit set it.
	 */
	public void readOnly(boolean isReadOnly) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside   readOnly(boolean bool) ");
		if (isReadOnly) {
			remarksTextArea.setEditable(false);
		} else {
			remarksTextArea.setEditable(true);
		}
	}

}
