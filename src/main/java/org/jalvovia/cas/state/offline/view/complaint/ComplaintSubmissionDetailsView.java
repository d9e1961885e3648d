/*
 * Lays out the same complaint submission-details form as ComplaintSubmissionDetailsModify, on a
 * panel exposed by getComplaintSubmissionDetails. The public constructor reads labels from the
 * ComplaintProperties bundle for the chosen language and places radio pairs, combos and buttons by
 * fixed coordinates on that inner panel. It then attaches the Clear and Save listeners. Save reads
 * the controls and writes into the ComplaintDto the caller supplied, so that object is shared
 * state between the caller and the listener. The outer JPanel this class extends gets no children;
 * only the inner panel carries the form.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class ComplaintSubmissionDetailsView  extends JPanel implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Row keys indexed from 1; the empty entry at 0 keeps each key's index equal to its label
	 * slot, combo slot and layout row. Entries 1 and 3 are the yes/no questions.
	 */
	private String[] complaintSubmitions = { "", "Complaint_DoYouKnowYourPoliceStation", "Complaint_District",
			"Complaint_DoyouknowYourDistrict", "Complaint_District", "Complaint_OfficeName", "Complaint_PoliceStation",
			"Complaint_OfficeName" };
	/**
	 * Button keys with the same empty pad at 0: index 1 labels Clear and index 2 labels Save.
	 */
	private String[] complaintSubmitionsButtonContnet = { "", "Complaint_Clear", "Complaint_Save" };
	private JLabel[] complaintSubmissionLabel = new JLabel[complaintSubmitions.length];
	/**
	 * One combo per row key; slot 0 is never filled because the loop starts at 1.
	 */
	private JComboBox[] complaintSubmissionComboBox = new JComboBox[complaintSubmitions.length];
	private JRadioButton ComplaintDoYouKnowYourPsYesRadioButton;
	private JRadioButton ComplaintDoYouKnowYourPsNoRadioButton;
	private JRadioButton ComplaintDoyouknowYourDistrictYesRadioButton;
	private JRadioButton ComplaintDoyouknowYourDistrictNoRadioButton;
	/**
	 * Groups that make each Yes/No pair mutually exclusive; both start with nothing selected.
	 */
	ButtonGroup psGroupButton;
	ButtonGroup DisGroupButton;
	/**
	 * Never set in this class, so the dialogs get a null parent and JOptionPane centres them on a
	 * default frame.
	 */
	private JComponent comp;
	private ResourceBundle resourceBundals;
	int height = 0;
	int width = 0;

	private JPanel complaintSubmissionDetails;
	private JButton[] complaintSubmissionDetailsButton = new JButton[complaintSubmitionsButtonContnet.length];
	JalvoviaGenericUtilityDao jalvoviaState;

	public ComplaintSubmissionDetailsView(String language, final ComplaintDto complaintDTo) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) screenSize.getWidth();
		height = (int) screenSize.getHeight();
		logger.log(JalvoviaLogger.INFO, "ComplaintSubmissionDetailsView(String language, final ComplaintDto complaintDTo) ");
		// new Locale(language) takes a language code such as "en"; if no key is found along the
		// ResourceBundle fallback chain, getString below throws MissingResourceException and
		// construction stops.
		resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties", new Locale(language));
		jalvoviaState = new JalvoviaGenericUtilityDao();
		complaintSubmissionDetails = new JPanel();
		complaintSubmissionDetails.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		// No layout manager, so positions and sizes come only from the setBounds calls; the panel
		// itself is as wide as the screen and 460 high.
		complaintSubmissionDetails.setLayout(null);
		complaintSubmissionDetails.setBounds(0, 1, width, 460);
		psGroupButton = new ButtonGroup();
		DisGroupButton = new ButtonGroup();
		ComplaintDoYouKnowYourPsYesRadioButton = new javax.swing.JRadioButton("Yes");
		ComplaintDoYouKnowYourPsYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psGroupButton.add(ComplaintDoYouKnowYourPsYesRadioButton);
		// The radio pairs use x 300 and 350 at y 28 and 84, the same spots the hidden combos of
		// rows 1 and 3 get from 28 * i.
		ComplaintDoYouKnowYourPsYesRadioButton.setBounds(300, 28, 50, 20);
		ComplaintDoYouKnowYourPsNoRadioButton = new javax.swing.JRadioButton("No");
		psGroupButton.add(ComplaintDoYouKnowYourPsNoRadioButton);
		ComplaintDoYouKnowYourPsNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ComplaintDoYouKnowYourPsNoRadioButton.setBounds(350, 28, 50, 20);
		ComplaintDoyouknowYourDistrictYesRadioButton = new javax.swing.JRadioButton("Yes");
		DisGroupButton.add(ComplaintDoyouknowYourDistrictYesRadioButton);
		ComplaintDoyouknowYourDistrictYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ComplaintDoyouknowYourDistrictYesRadioButton.setBounds(300, 84, 50, 20);
		ComplaintDoyouknowYourDistrictNoRadioButton = new javax.swing.JRadioButton("No");
		DisGroupButton.add(ComplaintDoyouknowYourDistrictNoRadioButton);
		ComplaintDoyouknowYourDistrictNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ComplaintDoyouknowYourDistrictNoRadioButton.setBounds(350, 84, 50, 20);
		complaintSubmissionDetails.add(ComplaintDoYouKnowYourPsYesRadioButton);
		complaintSubmissionDetails.add(ComplaintDoYouKnowYourPsNoRadioButton);
		complaintSubmissionDetails.add(ComplaintDoyouknowYourDistrictYesRadioButton);
		complaintSubmissionDetails.add(ComplaintDoyouknowYourDistrictNoRadioButton);
		// Creates a label and a placeholder combo for rows 1 to 7. The left column uses y = 28 *
		// i, so row 2 sits at y 56 and row 5 at y 140, with labels at x 10 and combos at x 300.
		// Rows 6 and 7 are moved right to x 600, level with rows 2 and 4.
		for (int i = 1; i < complaintSubmitions.length; i++) {
			{
				complaintSubmissionLabel[i] = new JLabel(resourceBundals.getString(complaintSubmitions[i]));
				complaintSubmissionLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintSubmissionComboBox[i] = new JComboBox();
				complaintSubmissionComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The first item added to an empty combo becomes its selection, so every combo
				// starts with the placeholder selected rather than nothing.
				complaintSubmissionComboBox[i].addItem("---Select---");
				// the yes/no questions are answered with radio buttons instead
				if (i == 1 || i == 3) {
					complaintSubmissionComboBox[i].hide();
				}
				if (i == 6) {
					complaintSubmissionLabel[i].setBounds(600, (56), 300, 20);
					complaintSubmissionComboBox[i].setBounds(700, (56), 200, 20);
				} else if (i == 7) {
					complaintSubmissionLabel[i].setBounds(600, (112), 300, 20);
					complaintSubmissionComboBox[i].setBounds(700, (112), 200, 20);
				} else {
					complaintSubmissionLabel[i].setBounds(10, (28 * i), 300, 20);
					complaintSubmissionComboBox[i].setBounds(300, (28 * i), 200, 20);
				}
				complaintSubmissionDetails.add(complaintSubmissionLabel[i]);
				complaintSubmissionDetails.add(complaintSubmissionComboBox[i]);
			}
		}
		// Adds one fixed choice per visible combo after the placeholder; whatever text is picked
		// is later stored in the DTO as is.
		complaintSubmissionComboBox[2].addItem("---District 1---");
		complaintSubmissionComboBox[4].addItem("------District 2---");
		complaintSubmissionComboBox[5].addItem("---ffice Name 1---");
		complaintSubmissionComboBox[6].addItem("---Police Station ---");
		complaintSubmissionComboBox[7].addItem("---Office Name 2---");
		// Only indexes 1 and 2 exist here, so Save ends up at x 732 and Clear at x 830, both on y
		// 140, with the button font.
		for (int i = 1; i < complaintSubmitionsButtonContnet.length; i++) {
			{
				complaintSubmissionDetailsButton[i] = new JButton(resourceBundals.getString(complaintSubmitionsButtonContnet[i]));
				if (i == 1) {
					complaintSubmissionDetailsButton[i].setBounds(830, 140, 70, 20);
				} else if (i == 2) {
					complaintSubmissionDetailsButton[i].setBounds(732, 140, 80, 20);
				} else if (i == 3) {
					complaintSubmissionDetailsButton[i].setBounds(815, 170, 70, 20);
				} else if (i == 4) {
					complaintSubmissionDetailsButton[i].setBounds(888, 170, 110, 20);
				} else if (i == 5) {
					complaintSubmissionDetailsButton[i].setBounds(1000, 170, 70, 20);
				}
				complaintSubmissionDetailsButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				complaintSubmissionDetails.add(complaintSubmissionDetailsButton[i]);
			}
		}

		// Clear only pops up a message; the controls and the DTO are left untouched.
		complaintSubmissionDetailsButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(comp, "Clear");
			}
		});
		// Save transfers the form into the shared DTO and then echoes the stored values in a
		// dialog.
		complaintSubmissionDetailsButton[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A pair with no selection leaves its DTO field unchanged, so an earlier value
				// survives a later Save.
				if (ComplaintDoYouKnowYourPsYesRadioButton.isSelected()) {
					complaintDTo.setCsdDoYouknowYourPoliceStation("Y");
				} else if (ComplaintDoYouKnowYourPsNoRadioButton.isSelected()) {
					complaintDTo.setCsdDoYouknowYourPoliceStation("N");
				}
				if (ComplaintDoyouknowYourDistrictYesRadioButton.isSelected()) {
					complaintDTo.setCsdDoYouKnowYourDistrict("Y");
				} else if (ComplaintDoyouknowYourDistrictNoRadioButton.isSelected()) {
					complaintDTo.setCsdDoYouKnowYourDistrict("N");
				}
				// Reads only the visible combos 2, 4, 5, 6 and 7; getSelectedItem is the
				// placeholder string if the user picked nothing.
				complaintDTo.setCsdDistrictOne(complaintSubmissionComboBox[2].getSelectedItem().toString());
				complaintDTo.setCsdDistrictTwo(complaintSubmissionComboBox[4].getSelectedItem().toString());
				complaintDTo.setCsdOfficeNameOne(complaintSubmissionComboBox[5].getSelectedItem().toString());
				complaintDTo.setCsdPoliceStation(complaintSubmissionComboBox[6].getSelectedItem().toString());
				complaintDTo.setCsdOfficeNameTwo(complaintSubmissionComboBox[7].getSelectedItem().toString());
				JOptionPane.showMessageDialog(comp, "save "+complaintDTo.getCsdDoYouknowYourPoliceStation()+"  "+complaintDTo.getCsdDistrictOne()+"   "+
			complaintDTo.getCsdDistrictTwo()+"    "+complaintDTo.getCsdOfficeNameOne()+"  "+complaintDTo.getCsdPoliceStation()+"   "+complaintDTo.getCsdOfficeNameTwo());
			}
		});
	}

	/**
	 * Hands out the inner panel that carries the form; this is what callers add to their
	 * container.
	 */
	public JPanel getComplaintSubmissionDetails() {
		logger.log(JalvoviaLogger.INFO, "getComplaintSubmissionDetails() ");
		return complaintSubmissionDetails;
	}

	/**
	 * Swaps the panel reference only; the controls and listeners built earlier remain on the
	 * previous panel.
	 */
	public void setComplaintSubmissionDetails(JPanel complaintSubmissionDetails) {
		logger.log(JalvoviaLogger.INFO, "setComplaintSubmissionDetails(JPanel complaintSubmissionDetails)");
		this.complaintSubmissionDetails = complaintSubmissionDetails;
	}
	/**
	 * Package-private constructor for viewing the form alone. It creates a separate English
	 * instance backed by a new DTO and places that instance's panel in a full-screen-sized frame.
	 * The instance being built stores only the screen size, and its other fields stay unset.
	 */
	ComplaintSubmissionDetailsView() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) screenSize.getWidth();
		height = (int) screenSize.getHeight();
		final ComplaintDto complaintDto = new ComplaintDto();
		final ComplaintSubmissionDetailsView complaintSubmissionDetailsView = new ComplaintSubmissionDetailsView(
				"en", complaintDto);
		JFrame fram = new JFrame();
		fram.setVisible(true);
		fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		fram.add(complaintSubmissionDetailsView.getComplaintSubmissionDetails());
	}
}
