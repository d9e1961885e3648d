/*
 * Builds a fixed-size Swing internal frame on absolute coordinates. It holds a white panel of
 * labels, grey read-only text fields, two combo boxes, an editable reason field, a validation
 * message area, a footer and a row of four buttons. The constructor removes the frame's title bar,
 * stores the content pane in the static con field and loads a resource bundle for the logged-in
 * user's locale. createAssigningReassigningJCWOForm then builds the panel on con, taking all
 * localized text from that bundle. Both must be ready before the builder runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class AssigningReassigningJCWOForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Static, so it holds the content pane of whichever instance was constructed last, and
	 * createAssigningReassigningJCWOForm adds its panel to whatever this refers to when it is
	 * called.
	 */
	static Container con = null;
	/**
	 * Set in the constructor before the form is built; every label, button and message text below
	 * is looked up here by key, so a key absent from the bundle throws MissingResourceException
	 * during construction.
	 */
	private ResourceBundle resourceBundle;
	JalvoviaLogger logger = JalvoviaLogger.getInstance(AssigningReassigningJCWOForm.class.getName());

	/**
	 * Class-wide logger shared by all instances; the builder uses it to log entry at INFO level.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JPanel viewAssignReassignJCWOPanel;
	private JTextArea validationArea;
	private JSeparator footerLine;
	private JLabel footerLabel;
	private JTextField psNameText;
	private JTextField districtText;
	private JTextField firGDText;
	private JTextField investigationOfficerText;
	private JTextField reasonText;

	private JComboBox reassignmentTypeCombo;
	private JComboBox rankTypeCombo;
	/**
	 * Items of reassignmentTypeCombo, shown as written rather than taken from the bundle; the
	 * combo starts with the first entry, Assign, selected.
	 */
	String actionType[] = { "Assign", "Reassign" };

	public AssigningReassigningJCWOForm() {

		setResizable(false);
		setBackground(Color.white);
		// The cast requires the current look and feel to install a BasicInternalFrameUI or a
		// subclass of it, otherwise it throws ClassCastException; setting its north pane to null
		// removes the title bar along with its controls.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		setBorder(null);
		bi.setNorthPane(null);
		setResizable(false);
		// The frame sits 116 pixels below the top of its container and is 1050 by 593 pixels.
		setBounds(0, 116, 1050, 593);
		con = getContentPane();
		// With root pane checking on, JInternalFrame passes setLayout to its content pane, so the
		// content pane has no layout manager and every child needs explicit bounds.
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The logged-in user must already be known here, because its locale picks the variant of
		// the properties.AssigningReassigningOfJCWO bundle. If no variant matches, lookup falls
		// back to the default locale or the base bundle.
		resourceBundle = ResourceBundle.getBundle("properties.AssigningReassigningOfJCWO",
				CCTNSAPP.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Invest_Assigning_Reassigning_JCWO"));
		// Must stay after the bundle and con are set, because the builder reads both.
		createAssigningReassigningJCWOForm();
	}

	/**
	 * Creates the panel, adds it to con and returns it. A second call adds another panel and
	 * points every component field at the new components.
	 */
	public final JPanel createAssigningReassigningJCWOForm() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createAssigningReassigningJCWOForm()");
		viewAssignReassignJCWOPanel = new JPanel();
		viewAssignReassignJCWOPanel.setLayout(null);
		// Offset 20 pixels from the content pane's left edge and 1020 wide, so the panel's right
		// edge lands at x 1040, inside the 1050-wide frame.
		viewAssignReassignJCWOPanel.setBounds(20, 0, 1020, 650);
		viewAssignReassignJCWOPanel.setBackground(Color.white);
		con.add(viewAssignReassignJCWOPanel);

		JLabel assignReassignLabel = new JLabel(resourceBundle.getString("Invest_Assigning_Reassigning_JCWO"));
		assignReassignLabel.setBounds(10, 4, 400, 30);
		assignReassignLabel.setForeground(FIRInterface.titleColor);
		viewAssignReassignJCWOPanel.add(assignReassignLabel);

		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Invest_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
		viewAssignReassignJCWOPanel.add(mlcIndicateMandatoryLabel);

		// Drawn at y 30, just under the title label that spans y 4 to 34, to separate the header
		// from the fields.
		JSeparator headerSeperator = new JSeparator(javax.swing.SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		viewAssignReassignJCWOPanel.add(headerSeperator);

		// Starts out showing the bundle's alert text in red and cannot be edited by the user. It
		// sits at y 500, below the button row.
		validationArea = new JTextArea();
		validationArea.setBounds(5, 500, 1007, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Invest_User_Alert"));
		validationArea.setEditable(false);
		viewAssignReassignJCWOPanel.add(validationArea);

		footerLine = new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		viewAssignReassignJCWOPanel.add(footerLine);

		footerLabel = new JLabel(resourceBundle.getString("Invest_Copyright"));
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		viewAssignReassignJCWOPanel.add(footerLabel);

		JLabel psNamelabel = new JLabel(resourceBundle.getString("Invest_PS_Name"));
		psNamelabel.setBounds(10, 100, 150, 20);
		psNamelabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psNamelabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(psNamelabel);

		// This field and the next three (district, FIR/GD, investigation officer) are grey and not
		// editable, so they only display values. The user's inputs are the two combo boxes and
		// reasonText.
		psNameText = new JTextField();
		psNameText.setBounds(220, 100, 150, 20);
		psNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		psNameText.setBackground(Color.LIGHT_GRAY);
		psNameText.setEditable(false);
		viewAssignReassignJCWOPanel.add(psNameText);

		JLabel districtlabel = new JLabel(resourceBundle.getString("Invest_District"));
		districtlabel.setBounds(10, 130, 300, 20);
		districtlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtlabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(districtlabel);

		districtText = new JTextField();
		districtText.setBounds(220, 130, 150, 20);
		districtText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtText.setBackground(Color.lightGray);
		districtText.setEditable(false);
		viewAssignReassignJCWOPanel.add(districtText);

		JLabel firGDlabel = new JLabel(resourceBundle.getString("Invest_FIR_GD_No."));
		firGDlabel.setBounds(10, 160, 200, 20);
		firGDlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firGDlabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(firGDlabel);

		firGDText = new JTextField();
		firGDText.setBounds(220, 160, 150, 20);
		firGDText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firGDText.setBackground(Color.LIGHT_GRAY);
		firGDText.setEditable(false);
		viewAssignReassignJCWOPanel.add(firGDText);

		JLabel investigationOfficerlabel = new JLabel(resourceBundle.getString("Invest_Investigation_Officer"));
		investigationOfficerlabel.setBounds(10, 190, 200, 20);
		investigationOfficerlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationOfficerlabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(investigationOfficerlabel);

		investigationOfficerText = new JTextField();
		investigationOfficerText.setBounds(220, 190, 150, 20);
		investigationOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationOfficerText.setBackground(Color.LIGHT_GRAY);
		investigationOfficerText.setEditable(false);
		viewAssignReassignJCWOPanel.add(investigationOfficerText);

		// Wrapping the text in HTML lets a JLabel show the bundle text followed by a red asterisk.
		// The asterisk marks the field as required, matching the red mandatory note in the header.
		JLabel reassignmentTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Re_Assignment_Type")
				+ "" + "<font color='red'> *</font></body></html>");
		reassignmentTypeLabel.setBounds(10, 220, 200, 20);
		reassignmentTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reassignmentTypeLabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(reassignmentTypeLabel);

		reassignmentTypeCombo = new JComboBox(actionType);
		reassignmentTypeCombo.setBounds(220, 220, 150, 20);
		reassignmentTypeCombo.setBackground(Color.WHITE);
		viewAssignReassignJCWOPanel.add(reassignmentTypeCombo);

		JLabel IOEONameLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_JCWO_Name_Rank") + ""
				+ "<font color='red'> *</font></body></html>");
		IOEONameLabel.setBounds(10, 250, 150, 20);
		IOEONameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		IOEONameLabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(IOEONameLabel);

		// Starts with an empty model, so getSelectedItem returns null until items are added.
		rankTypeCombo = new JComboBox();
		rankTypeCombo.setBounds(220, 250, 150, 20);
		rankTypeCombo.setBackground(Color.WHITE);
		viewAssignReassignJCWOPanel.add(rankTypeCombo);

		JLabel reasonLabel = new JLabel("<html><body>" + resourceBundle.getString("Invest_Reason") + ""
				+ "<font color='red'> *</font></body></html>");
		reasonLabel.setBounds(10, 280, 150, 20);
		reasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonLabel.setBackground(Color.white);
		viewAssignReassignJCWOPanel.add(reasonLabel);

		reasonText = new JTextField();
		reasonText.setBounds(220, 280, 150, 20);
		reasonText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonText.setBackground(Color.WHITE);
		viewAssignReassignJCWOPanel.add(reasonText);

		/*
		 * ************************************* Buttons Starts Here
		 */
		JButton assignReassignJCWOSubmitButton = new JButton(resourceBundle.getString("Invest_Submit"));
		// The four buttons share one row at y 450. Each is 80 wide with a 10-pixel gap, so they
		// sit at x 600, 690, 780 and 870, and the row ends at 950.
		assignReassignJCWOSubmitButton.setBounds(600, 450, 80, 25);
		assignReassignJCWOSubmitButton.setBackground(Color.decode("#cacfd2"));
		assignReassignJCWOSubmitButton.setForeground(Color.decode("#13376c"));
		assignReassignJCWOSubmitButton.setBorder(FIRInterface.buttonBorder);
		assignReassignJCWOSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewAssignReassignJCWOPanel.add(assignReassignJCWOSubmitButton);

		JButton assignReassignJCWOAssignButton = new JButton(resourceBundle.getString("Invest_Assign"));
		assignReassignJCWOAssignButton.setBounds(690, 450, 80, 25);
		assignReassignJCWOAssignButton.setBackground(Color.decode("#cacfd2"));
		assignReassignJCWOAssignButton.setForeground(Color.decode("#13376c"));
		assignReassignJCWOAssignButton.setBorder(FIRInterface.buttonBorder);
		assignReassignJCWOAssignButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewAssignReassignJCWOPanel.add(assignReassignJCWOAssignButton);

		JButton assignReassignJCWOClearButton = new JButton(resourceBundle.getString("Invest_Clear"));
		assignReassignJCWOClearButton.setBounds(780, 450, 80, 25);
		assignReassignJCWOClearButton.setBackground(Color.decode("#cacfd2"));
		assignReassignJCWOClearButton.setForeground(Color.decode("#13376c"));
		assignReassignJCWOClearButton.setBorder(FIRInterface.buttonBorder);
		assignReassignJCWOClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewAssignReassignJCWOPanel.add(assignReassignJCWOClearButton);

		JButton assignReassignJCWOCloseButton = new JButton(resourceBundle.getString("Invest_Close"));
		assignReassignJCWOCloseButton.setBounds(870, 450, 80, 25);
		assignReassignJCWOCloseButton.setBackground(Color.decode("#cacfd2"));
		assignReassignJCWOCloseButton.setForeground(Color.decode("#13376c"));
		assignReassignJCWOCloseButton.setBorder(FIRInterface.buttonBorder);
		assignReassignJCWOCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewAssignReassignJCWOPanel.add(assignReassignJCWOCloseButton);

		return viewAssignReassignJCWOPanel;
	}

	/**
	 * Returns false whatever flag is passed and makes no change to the frame.
	 */
	@Override
	public boolean close(boolean flage) {
		return false;
	}

}
