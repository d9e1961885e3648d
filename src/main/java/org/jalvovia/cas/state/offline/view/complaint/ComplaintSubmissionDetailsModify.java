/*
 * Builds an absolutely positioned Swing form for a complaint's submission details and copies its
 * choices into a ComplaintDto when Save is pressed. The public constructor does all the work. It
 * loads labels from the ComplaintProperties bundle for the given language, places two Yes/No radio
 * pairs, seven label and combo rows and two buttons on an inner panel, and wires the button
 * listeners. Callers show the form by adding the panel returned by
 * getComplaintModifySubmissionDetails; this object itself is left empty. The DTO passed in is
 * shared with the Save listener, so the caller sees its fields change after each Save.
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

public class ComplaintSubmissionDetailsModify  extends JPanel implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Resource keys for the form rows. Index 0 is an empty pad, so a row's index is also its slot
	 * in the label and combo arrays and its position in the layout, and the loops start at 1. Keys
	 * at 1 and 3 are the two yes/no questions.
	 */
	private String[] complaintSubmitions = { "", "Complaint_DoYouKnowYourPoliceStation", "Complaint_District",
			"Complaint_DoyouknowYourDistrict", "Complaint_District", "Complaint_OfficeName", "Complaint_PoliceStation",
			"Complaint_OfficeName" };
	/**
	 * Bundle keys for the buttons, padded at index 0 the same way: slot 1 is Clear and slot 2 is
	 * Save.
	 */
	private String[] complaintSubmitionsButtonContnet = { "", "Complaint_Clear", "Complaint_Save" };
	/**
	 * Sized from the key array so every row index from 1 to 7 has a slot; slot 0 stays null.
	 */
	private JLabel[] complaintSubmissionLabel = new JLabel[complaintSubmitions.length];
	private JComboBox[] complaintSubmissionComboBox = new JComboBox[complaintSubmitions.length];
	private JRadioButton ComplaintDoYouKnowYourPsYesRadioButton;
	private JRadioButton ComplaintDoYouKnowYourPsNoRadioButton;
	private JRadioButton ComplaintDoyouknowYourDistrictYesRadioButton;
	private JRadioButton ComplaintDoyouknowYourDistrictNoRadioButton;
	/**
	 * Each group lets only one of its Yes/No buttons be selected at a time; neither is selected at
	 * start.
	 */
	ButtonGroup psGroupButton;
	ButtonGroup DisGroupButton;
	/**
	 * Parent for the message dialogs; it is never assigned in this class, so it is null and
	 * JOptionPane shows the dialogs over a default frame.
	 */
	private JComponent comp;
	private ResourceBundle resourceBundals;
	int height = 0;
	int width = 0;

	private JPanel complaintModifySubmissionDetails;
	private JButton[] complaintSubmissionDetailsButton = new JButton[complaintSubmitionsButtonContnet.length];
	JalvoviaGenericUtilityDao jalvoviaState;

	public ComplaintSubmissionDetailsModify(String language, final ComplaintDto complaintDTo) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) screenSize.getWidth();
		height = (int) screenSize.getHeight();
		logger.log(JalvoviaLogger.INFO, "ComplaintSubmissionDetailsModify(String language, final ComplaintDto complaintDTo) ");
		// The lookup falls back through the usual ResourceBundle chain when the language has no
		// bundle of its own; a key missing from every candidate throws MissingResourceException in
		// the loops below.
		resourceBundals = ResourceBundle.getBundle("properties.ComplaintProperties", new Locale(language));
		jalvoviaState = new JalvoviaGenericUtilityDao();
		complaintModifySubmissionDetails = new JPanel();
		complaintModifySubmissionDetails.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		// With a null layout, every child is placed only by its setBounds call, so a new control
		// added without bounds has zero size and does not show.
		complaintModifySubmissionDetails.setLayout(null);
		complaintModifySubmissionDetails.setBounds(0, 1, width, 460);
		psGroupButton = new ButtonGroup();
		DisGroupButton = new ButtonGroup();
		ComplaintDoYouKnowYourPsYesRadioButton = new javax.swing.JRadioButton("Yes");
		ComplaintDoYouKnowYourPsYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psGroupButton.add(ComplaintDoYouKnowYourPsYesRadioButton);
		// The Yes/No pairs sit at x 300 and 350 on y 28 and y 84, which is exactly where the
		// hidden combos of rows 1 and 3 fall under the 28 * i rule below.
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
		complaintModifySubmissionDetails.add(ComplaintDoYouKnowYourPsYesRadioButton);
		complaintModifySubmissionDetails.add(ComplaintDoYouKnowYourPsNoRadioButton);
		complaintModifySubmissionDetails.add(ComplaintDoyouknowYourDistrictYesRadioButton);
		complaintModifySubmissionDetails.add(ComplaintDoyouknowYourDistrictNoRadioButton);
		// Each pass builds a row's label and a combo whose first item is the placeholder. Rows 6
		// and 7 go to a right-hand column and the rest stack down the left; for example, row 4
		// lands at y = 28 * 4 = 112 with the label at x 10 and the combo at x 300, and row 5 lands
		// at y 140.
		for (int i = 1; i < complaintSubmitions.length; i++) {
			{
				complaintSubmissionLabel[i] = new JLabel(resourceBundals.getString(complaintSubmitions[i]));
				complaintSubmissionLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				complaintSubmissionComboBox[i] = new JComboBox();
				complaintSubmissionComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Adding the first item to an empty combo also selects it, so getSelectedItem in
				// the Save listener returns this placeholder until the user picks something else.
				complaintSubmissionComboBox[i].addItem("---Select---");
				// the yes/no questions are answered with radio buttons instead
				if (i == 1 || i == 3) {
					complaintSubmissionComboBox[i].hide();
				}
				// Row 6 shares y 56 with row 2 and row 7 shares y 112 with row 4, forming a second
				// column from x 600.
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
				complaintModifySubmissionDetails.add(complaintSubmissionLabel[i]);
				complaintModifySubmissionDetails.add(complaintSubmissionComboBox[i]);
			}
		}
		// Each visible combo gets one fixed entry after the placeholder; these strings are what
		// Save copies into the DTO when picked.
		complaintSubmissionComboBox[2].addItem("---District 1---");
		complaintSubmissionComboBox[4].addItem("------District 2---");
		complaintSubmissionComboBox[5].addItem("---ffice Name 1---");
		complaintSubmissionComboBox[6].addItem("---Police Station ---");
		complaintSubmissionComboBox[7].addItem("---Office Name 2---");
		// Runs for slots 1 and 2 only, since the content array has three entries. Clear goes to x
		// 830 and Save to x 732, both on y 140.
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
				complaintModifySubmissionDetails.add(complaintSubmissionDetailsButton[i]);
			}
		}

		// Clear only shows a message; it resets no control and leaves the DTO as it is.
		complaintSubmissionDetailsButton[1].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(comp, "Clear");
			}
		});
		// Save copies the current form state into the caller's DTO; nothing is written anywhere
		// else here.
		complaintSubmissionDetailsButton[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// When neither button of a pair is selected, the matching DTO field keeps its
				// earlier value instead of being cleared.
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
				// Combos 1 and 3 are skipped because those answers come from the radio pairs; each
				// other combo's selected item is stored as its display text.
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
	 * Package-private constructor for trying the form on its own. It builds a second instance in
	 * English with a fresh DTO and shows that instance's panel in a screen-sized frame. The object
	 * being constructed only records the screen size, so its own form fields stay null.
	 */
	ComplaintSubmissionDetailsModify() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) screenSize.getWidth();
		height = (int) screenSize.getHeight();
		final ComplaintDto complaintDto = new ComplaintDto();
		final ComplaintSubmissionDetailsModify complaintSubmissionDetailsModify = new ComplaintSubmissionDetailsModify(
				"en", complaintDto);
		JFrame fram = new JFrame();
		fram.setVisible(true);
		fram.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		fram.add(complaintSubmissionDetailsModify.getComplaintModifySubmissionDetails());
	}

	/**
	 * Returns the inner panel that holds the whole form; add this to a container, not the outer
	 * object.
	 */
	public JPanel getComplaintModifySubmissionDetails() {
		logger.log(JalvoviaLogger.INFO, "getComplaintModifySubmissionDetails() ");
		return complaintModifySubmissionDetails;
	}

	/**
	 * Replaces the panel the getter returns; the controls and listeners built by the constructor
	 * stay on the old panel.
	 */
	public void setComplaintModifySubmissionDetails(JPanel complaintModifySubmissionDetails) {
		logger.log(JalvoviaLogger.INFO, "setComplaintModifySubmissionDetails(JPanel complaintModifySubmissionDetails)" );
		this.complaintModifySubmissionDetails = complaintModifySubmissionDetails;
	}

}
