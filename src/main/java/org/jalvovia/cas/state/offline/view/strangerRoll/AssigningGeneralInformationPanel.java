/*
 * Builds a fixed-layout Swing form for a stranger-roll record and moves its contents to and from a
 * GeneralInfoDto. The constructor loads a locale-specific resource bundle, then calls jbInit to
 * place every component at absolute coordinates and manualInit to fill the captions from that
 * bundle. setGeneralInformationDTO copies a DTO into the fields and tooltips.
 * getGeneralInformationDTO builds a new DTO from the current field text. readOnly switches the
 * fields between locked, shaded display and plain editing, and an embedded AgePanel handles the
 * age and birth-date values.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.sql.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * 
 * @description This Class is generate panel for General Information form
 *              strangerRoll.
 * 
 */
public class AssigningGeneralInformationPanel extends JPanel implements
FIRInterface {

	/**
	 * Static, so every instance of the panel shares this logger; each public method and each init
	 * step logs an INFO entry when it starts.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger
			.getInstance(AssigningEnquiryOfficer.class.getName());
	
	/**
	 * Filled by the constructor and read only by manualInit; it stays null if the bundle cannot be
	 * loaded, and then the captions are never set.
	 */
	private ResourceBundle resourceBundal;
	// With Respect to Stranger
	

	private JLabel srUID = new JLabel();
	private JLabel srFirstName = new JLabel();
	private JLabel srMiddleName = new JLabel();
	private JLabel srLastName = new JLabel();
	
	private JLabel srGenderType = new JLabel();
	private JLabel SrRelationType = new JLabel();
	private JLabel srRelativeName = new JLabel();
	private JLabel srDateOfArriving = new JLabel();
	private JLabel noOfDays= new JLabel();
	private JLabel mobileNo= new JLabel();
	private JLabel landlineNo=new JLabel();
	/**
	 * Both show a literal "+" just left of the mobile and landline inputs; manualInit sets their
	 * text directly rather than from the bundle.
	 */
	private JLabel positive1=new JLabel();
	private JLabel positive2=new JLabel();
	
	private JTextField UIDTextField = new JTextField();
	private JTextField firstNameTextField = new JTextField();
	private JTextField middleNameTextField = new JTextField();
	private JTextField lastNameTextField = new JTextField();
	private JTextField relativeNameTextField= new JTextField();
	private JTextField dateOfArrivingTextField=new JTextField();
	private JTextField noOfDaysTextFields=new JTextField();
	private JTextField mobileNoTextField1=new JTextField();
	private JTextField mobileNoTextField2=new JTextField();
	/**
	 * The only landline input given bounds and added to the panel.
	 */
	private JTextField landlineNoTextField1=new JTextField();
	/**
	 * Neither this field nor the next gets bounds or is added, and nothing in this class sets
	 * their text, so they stay empty and add only their separators to the saved landline value.
	 */
	private JTextField landlineNoTextField2=new JTextField();
	private JTextField landlineNoTextField3=new JTextField();
	
	private JLabel srReasonOfArriving = new JLabel();
	/**
	 * Gender and relation are shown as plain labels, not combo boxes; getGeneralInformationDTO
	 * reads their text back as the gender and relation values.
	 */
	private JLabel genderTypeComboLabel = new JLabel();
	private JLabel relationTypeComboLabel = new JLabel();
	private JTextArea reasonOfArriving = new JTextArea();
	private JLabel srActivitiesSuspicious = new JLabel();
	private JLabel srInformationGiven = new JLabel();
	private JLabel srRemark = new JLabel();
	private JTextArea activities = new JTextArea();
	private JTextArea neighbours = new JTextArea();
	private JTextArea remarks = new JTextArea();
	/**
	 * The scroll panes created here are replaced in jbInit by ones wrapping the matching text
	 * areas, and only those replacements are added to the panel.
	 */
	private JScrollPane reasonOfArrivingScroll = new JScrollPane();
	private JScrollPane activitiesScroll = new JScrollPane();
	private JScrollPane neighboursScroll = new JScrollPane();
	private JScrollPane remarksScrollPane = new JScrollPane();
	/**
	 * Created in jbInit and receives the gender label as a constructor argument; readOnly and both
	 * DTO methods depend on it, so they must not be called if jbInit failed.
	 */
	private AgePanel agePanel;
	
	/**
	 * Create the panel
	 */
	public AssigningGeneralInformationPanel(){
		super();
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   AssigningGeneralInformationPanel(JTextArea messageArea)");
		try {
			// The logged-in user's locale picks the bundle; for a locale whose toString is "en_IN"
			// the base name becomes "properties.StrangerRollProperties_en_IN".
			Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
			String propFileName = "properties.StrangerRollProperties_" + locale;
			this.resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			// jbInit runs only after the bundle has loaded, and manualInit needs that bundle; if
			// getBundle throws, neither init step runs and the panel stays empty.
			jbInit();
			manualInit();
		} catch (Exception e) {
			// Any failure while loading the bundle, laying out or reading a missing key is logged
			// at SEVERE and swallowed, so the constructor still returns a partly built panel.
			Logger.getLogger(GeneralInformationRollPanel.class.getName()).log(Level.SEVERE,
					 null, e);
		}
	}

	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside    jbInit(JTextArea messageArea)");
		// A null layout means every child must get explicit bounds; a component left without them
		// has zero size and is never seen.
		this.setLayout(null);
		this.setSize(new Dimension(980, 500));
		this.setBackground(Color.WHITE);
		this.setVisible(true);
		// Shifts the lower left-hand rows below the age panel. The age panel spans y 115 to 227,
		// so the gender row at 138 + 96 = 234 starts just under it.
		int yOffset=96;
		srUID.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srUID.setBounds(new Rectangle(10, 23, 200, 20));
		srFirstName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srFirstName.setBounds(new Rectangle(10, 46, 200, 20));
		
		srMiddleName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srMiddleName.setBounds(new Rectangle(10, 69, 200, 20));
		
		
		
		srLastName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srLastName.setBounds(new Rectangle(10, 92, 200, 20));
		
		noOfDays.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The right column starts at x 475 for captions and x 740 for inputs, across from the left
		// column at x 10 and x 225.
		noOfDays.setBounds(new Rectangle(475, 196, 250, 20));
		positive1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive1.setBounds(720, 219, 15, 20);
		mobileNo.setBounds(new Rectangle(475, 219, 250, 20));
		mobileNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		positive2.setBounds(720, 242, 15, 20);
		landlineNo.setBounds(new Rectangle(475, 242, 250, 20));
		landlineNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// The mobile number is split over two inputs, 50 and 140 pixels wide, and each maps to its
		// own DTO property.
		mobileNoTextField1.setBounds(new Rectangle(740, 219, 50, 20));
		mobileNoTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNoTextField2.setBounds(new Rectangle(800, 219, 140, 20));
		mobileNoTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landlineNoTextField1.setBounds(new Rectangle(740, 242, 220, 20));
		landlineNoTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		srGenderType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srGenderType.setBounds(new Rectangle(10, 138+yOffset, 200, 20));
		SrRelationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		SrRelationType.setBounds(new Rectangle(10, 161+yOffset, 200, 20));
		srRelativeName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srRelativeName.setBounds(new Rectangle(10, 184+yOffset, 200, 20));
		srDateOfArriving.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srDateOfArriving.setBounds(new Rectangle(10, 207+yOffset, 200, 20));
		
		UIDTextField.setBounds(new Rectangle(225, 23, 150, 20));
		UIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameTextField.setBounds(new Rectangle(225, 46, 150, 20));
		firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameTextField.setBounds(new Rectangle(225, 69, 150, 20));
		middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameTextField.setBounds(new Rectangle(225, 92, 150, 20));
		lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		noOfDaysTextFields.setBounds(new Rectangle(740, 196, 150, 20));
		noOfDaysTextFields.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relativeNameTextField.setBounds(new Rectangle(225, 184+yOffset, 150, 20));
		relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfArrivingTextField.setBounds(new Rectangle(225, 207+yOffset, 150, 20));
		dateOfArrivingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The arrival date cannot be typed here, so its text comes only from
		// setGeneralInformationDTO unless readOnly(false) later makes it editable.
		dateOfArrivingTextField.setEditable(false);
		srReasonOfArriving.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srReasonOfArriving.setBounds(new Rectangle(10, 230+yOffset, 200, 20));
		genderTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		genderTypeComboLabel.setBounds(new Rectangle(225, 138+yOffset, 150, 20));
		relationTypeComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		relationTypeComboLabel.setBounds(new Rectangle(225, 161+yOffset, 150, 20));
		
		// The text area becomes the scroll pane's view, and the vertical bar is always shown.
		// Horizontal scrolling rarely triggers, because line wrap is turned on below.
		reasonOfArrivingScroll = new JScrollPane(reasonOfArriving,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		reasonOfArrivingScroll.setBounds(new Rectangle(225, 230+yOffset, 200, 70));

		reasonOfArriving.setEditable(true);
		reasonOfArriving.setLineWrap(true);
		reasonOfArriving.setWrapStyleWord(true);
		reasonOfArriving.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		srActivitiesSuspicious.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// This caption is 50 pixels high because manualInit wraps its text in HTML, which lets the
		// label break over two lines within its 200-pixel width.
		srActivitiesSuspicious.setBounds(new Rectangle(475, 23, 200, 50));
		srInformationGiven.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srInformationGiven.setBounds(new Rectangle(475, 75, 250, 20));
		srRemark.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		srRemark.setBounds(new Rectangle(475, 127, 250, 20));
		
		activitiesScroll = new JScrollPane(activities,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		activitiesScroll.setBounds(new Rectangle(225, 184, 200, 70));

		activities.setEditable(true);
		activities.setLineWrap(true);
		activities.setWrapStyleWord(true);
		activities.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// These bounds replace the ones set just after the scroll pane was created, so the
		// activities box sits in the right column level with its caption at y 23.
		activitiesScroll.setBounds(new Rectangle(740, 23, 200, 50));
		neighboursScroll = new JScrollPane(neighbours,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		neighbours.setEditable(true);
		neighbours.setLineWrap(true);
		neighbours.setWrapStyleWord(true);
		neighbours.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		neighboursScroll.setBounds(new Rectangle(740, 75, 200, 50));
		remarksScrollPane = new JScrollPane(remarks,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarks.setEditable(true);
		remarks.setLineWrap(true);
		remarks.setWrapStyleWord(true);
		remarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		remarksScrollPane.setBounds(new Rectangle(740, 127, 200, 50));
		// The embedded age panel is built with the gender label, two numbers and a false flag, and
		// it is positioned at the left edge between the last-name row and the gender row.
		agePanel=new AgePanel(225,150,genderTypeComboLabel,false);
		agePanel.setBounds(1, 115, 400, 112);
		agePanel.setVisible(true);
		// Under a null layout, children added earlier are painted above later ones where their
		// bounds overlap, so the age panel is added first to stay on top.
		this.add(agePanel);
		this.add(remarksScrollPane, null);
		this.add(neighboursScroll, null);
		this.add(activitiesScroll, null);
		this.add(srRemark, null);
		this.add(srInformationGiven, null);
		this.add(srActivitiesSuspicious, null);
		this.add(reasonOfArrivingScroll, null);
		this.add(genderTypeComboLabel, null);
		this.add(relationTypeComboLabel, null);
		this.add(srReasonOfArriving, null);
		this.add(dateOfArrivingTextField, null);
		this.add(relativeNameTextField, null);
		this.add(lastNameTextField, null);
		this.add(noOfDaysTextFields, null);
		this.add(noOfDays, null);
		this.add(middleNameTextField, null);
		this.add(UIDTextField, null);
		this.add(firstNameTextField, null);
		this.add(srDateOfArriving, null);
		this.add(srRelativeName, null);
		this.add(SrRelationType, null);
		this.add(srGenderType, null);
		this.add(srLastName, null);
		this.add(srMiddleName, null);
		this.add(srFirstName, null);
		this.add(srUID, null);
	
		this.add(mobileNoTextField1,null);
		this.add(mobileNoTextField2,null);
		this.add(landlineNoTextField1, null);
		this.add(positive1,null);
		this.add(positive2, null);
		this.add(mobileNo, null);
		this.add(landlineNo, null);
		
	}
	
	
	
	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside    manualInit() ");
		// Every caption except the two "+" signs comes from the bundle; a missing key throws, and
		// the constructor catches that, leaving later captions blank.
		this.srUID.setText(this.resourceBundal.getString("Stranger_Roll_UID")+" ");
		this.srFirstName.setText(this.resourceBundal.getString("Stranger_Roll_First_Name"));
		this.srMiddleName.setText(this.resourceBundal.getString("Stranger_Roll_Middle_Name"));
		this.srLastName.setText(this.resourceBundal.getString("Stranger_Roll_Last_Name"));
		this.srGenderType.setText(this.resourceBundal.getString("Stranger_Roll_Gender"));
		this.SrRelationType.setText(this.resourceBundal.getString("Stranger_Roll_Relation_Type"));
		this.srRelativeName.setText(this.resourceBundal.getString("Stranger_Roll_Relative_Name"));
		this.noOfDays.setText(this.resourceBundal.getString("Number_of_days_stranger_intends_to_stay"));
		this.landlineNo.setText(this.resourceBundal.getString("StrangerRoll_Landline_number"));
		this.mobileNo.setText(this.resourceBundal.getString("StrangerRoll_Mobile_number"));
		this.positive1.setText("+");
		this.positive2.setText("+");
		this.srDateOfArriving.setText(this.resourceBundal.getString("Stranger_Roll_Date_Of_Arriving"));
		this.srReasonOfArriving.setText(this.resourceBundal.getString("Stranger_Roll_Reason_Of_Arriving"));
		// Wrapping the text in html/body makes the JLabel render it as HTML, which lets the long
		// caption wrap inside its two-line bounds.
		this.srActivitiesSuspicious.setText("<html><body>"+this.resourceBundal.getString("Stranger_Roll_Activities/SuspiciousConduct")+"</body></html>");
		this.srInformationGiven.setText(this.resourceBundal.getString("Stranger_Roll_InformationGivenByNeighbours/Others"));
		this.srRemark.setText(this.resourceBundal.getString("Stranger_Roll_Remarks"));
	}

	/**
	 * Switches the fields between read-only and editable mode.
	 * 
	 * @param bool
	 *            true to make the fields read-only
	 */
	public void readOnly(boolean bool) {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   readOnly(boolean bool) ");
		// The read-only branch locks each input and makes it opaque with the shared field colour
		// and border. Those two values are not declared in this class, so they come through
		// FIRInterface.
		if (bool) {
			this.UIDTextField.setEditable(false);
			UIDTextField.setOpaque(true);
			UIDTextField.setBackground(searchFieldColr);
			UIDTextField.setBorder(labelBorderFieldColr);
			
			this.firstNameTextField.setEditable(false);
			firstNameTextField.setOpaque(true);
			firstNameTextField.setBackground(searchFieldColr);
			firstNameTextField.setBorder(labelBorderFieldColr);
			
			middleNameTextField.setEditable(false);
			middleNameTextField.setOpaque(true);
			middleNameTextField.setBackground(searchFieldColr);
			middleNameTextField.setBorder(labelBorderFieldColr);
			
			lastNameTextField.setEditable(false);
			lastNameTextField.setOpaque(true);
			lastNameTextField.setBackground(searchFieldColr);
			lastNameTextField.setBorder(labelBorderFieldColr);
			
			// Locks the age inputs and hides the date-picker and reset buttons, so nothing in the
			// age panel can change while the form is read-only.
			agePanel.disableAllFields();
			agePanel.dobCalButton.setVisible(false);
			agePanel.resetButton.setVisible(false);
			noOfDaysTextFields.setEditable(false);
			noOfDaysTextFields.setOpaque(true);
		noOfDaysTextFields.setBackground(searchFieldColr);
		noOfDaysTextFields.setBorder(labelBorderFieldColr);
		
		this.mobileNoTextField1.setEditable(false);
		mobileNoTextField1.setOpaque(true);
		mobileNoTextField1.setBackground(searchFieldColr);
		mobileNoTextField1.setBorder(labelBorderFieldColr);
		
		this.mobileNoTextField2.setEditable(false);
		mobileNoTextField2.setOpaque(true);
		mobileNoTextField2.setBackground(searchFieldColr);
		mobileNoTextField2.setBorder(labelBorderFieldColr);
		
		this.landlineNoTextField1.setEditable(false);
		landlineNoTextField1.setOpaque(true);
		landlineNoTextField1.setBackground(searchFieldColr);
		landlineNoTextField1.setBorder(labelBorderFieldColr);
		
		// The gender and relation labels were never editable, so only their look is changed to
		// match the locked fields.
		genderTypeComboLabel.setOpaque(true);
		genderTypeComboLabel.setBackground(searchFieldColr);
		genderTypeComboLabel.setBorder(labelBorderFieldColr);
		relationTypeComboLabel.setOpaque(true);
		relationTypeComboLabel.setBackground(searchFieldColr);
		relationTypeComboLabel.setBorder(labelBorderFieldColr);
		this.relativeNameTextField.setEditable(false);
		relativeNameTextField.setOpaque(true);
		relativeNameTextField.setBackground(searchFieldColr);
		relativeNameTextField.setBorder(labelBorderFieldColr);
		this.reasonOfArriving.setEditable(false);
		reasonOfArriving.setOpaque(true);
		reasonOfArriving.setBackground(searchFieldColr);
		reasonOfArriving.setBorder(labelBorderFieldColr);
		this.dateOfArrivingTextField.setEditable(false);
		dateOfArrivingTextField.setOpaque(true);
		dateOfArrivingTextField.setBackground(searchFieldColr);
		dateOfArrivingTextField.setBorder(labelBorderFieldColr);
		this.neighbours.setEditable(false);
		neighbours.setOpaque(true);
		neighbours.setBackground(searchFieldColr);
		neighbours.setBorder(labelBorderFieldColr);
		this.activities.setEditable(false);
		activities.setOpaque(true);
		activities.setBackground(searchFieldColr);
		activities.setBorder(labelBorderFieldColr);
		this.remarks.setEditable(false);
		remarks.setOpaque(true);
		remarks.setBackground(searchFieldColr);
		remarks.setBorder(labelBorderFieldColr);

		} else {
			// Switching back only restores editability. The opaque background, border, locked age
			// panel and hidden buttons from the read-only branch stay as they were, and the
			// arrival date becomes typeable here.
			this.UIDTextField.setEditable(true);
			this.firstNameTextField.setEditable(true);
			this.middleNameTextField.setEditable(true);
			this.lastNameTextField.setEditable(true);
			this.noOfDaysTextFields.setEditable(true);
			this.relativeNameTextField.setEditable(true);
			this.reasonOfArriving.setEditable(true);
			this.dateOfArrivingTextField.setEditable(true);
			this.neighbours.setEditable(true);
			this.activities.setEditable(true);
			this.remarks.setEditable(true);
		this.mobileNoTextField1.setEditable(true);
		this.mobileNoTextField2.setEditable(true);
		this.landlineNoTextField1.setEditable(true);
		}
	}

	/**
	 * Fills the UI elements from the DTO
	 * 
	 * @param generalInfoDto
	 *            GeneralInfoDto
	 */
	public void setGeneralInformationDTO(GeneralInfoDto generalInfoDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   setGeneralInformationDTO(GeneralInfoDto generalInfoDto)  ");
		// The DTO must not be null, and neither may the complainant, core-info and personal-info
		// objects reached from it further down.
		this.UIDTextField.setText(generalInfoDto.getUid());
		UIDTextField.setToolTipText(generalInfoDto.getUid());
		this.firstNameTextField.setText(generalInfoDto.getFirstName());
		firstNameTextField.setToolTipText(generalInfoDto.getFirstName());
		// setText leaves the caret at the end of the text, so moving it to 0 makes a long name
		// show from its first character.
		firstNameTextField.setCaretPosition(0);
		this.middleNameTextField.setText(generalInfoDto.getMidName());
		middleNameTextField.setToolTipText(generalInfoDto.getMidName());
		middleNameTextField.setCaretPosition(0);
		this.lastNameTextField.setText(generalInfoDto.getLastName());
		lastNameTextField.setToolTipText(generalInfoDto.getLastName());
		lastNameTextField.setCaretPosition(0);
		// Passes the nested personal-info DTO to the age panel, which fills its own age and
		// birth-date fields from it.
		this.agePanel.setEnabledAgePanelValues(generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto());
		// A stay length of 0 counts as absent. The field then keeps whatever text it already had
		// instead of showing "0".
		if(generalInfoDto.getNoOfDays()!=0){
			this.noOfDaysTextFields.setText(String.valueOf(generalInfoDto.getNoOfDays()));
			noOfDaysTextFields.setToolTipText(String.valueOf(generalInfoDto.getNoOfDays()));
			}
		this.mobileNoTextField1.setText(generalInfoDto.getMobileNumberFirst());
		this.mobileNoTextField2.setText(generalInfoDto.getMobileNumberSecond());
		// Strips every "--" from the stored landline. This undoes the two empty separators added
		// on save, so "12345--" is shown again as "12345".
		if(generalInfoDto.getLandlineNumber()!=null){
		this.landlineNoTextField1.setText(generalInfoDto.getLandlineNumber().replace("--", ""));
		}
		
		this.genderTypeComboLabel.setText(generalInfoDto.getGenderType());
		genderTypeComboLabel.setToolTipText(generalInfoDto.getGenderType());
		this.relationTypeComboLabel.setText(generalInfoDto.getRelationType());
		relationTypeComboLabel.setToolTipText(generalInfoDto.getRelationType());
		this.relativeNameTextField.setText(generalInfoDto.getRelativeName());
		relativeNameTextField.setToolTipText(generalInfoDto.getRelativeName());
		relativeNameTextField.setCaretPosition(0);
		this.reasonOfArriving.setText(generalInfoDto.getReasonOfArriving());
		// A text of exactly 50 characters becomes its own tooltip; any other length goes through
		// MultiLineTooltips.splitToolTip with width 50. A null text leaves the previous tooltip in
		// place, and the same rule is repeated for the other three text areas.
		if (generalInfoDto.getReasonOfArriving()!= null) {
			int len = generalInfoDto.getReasonOfArriving().length();
			if(len==50){
				this.reasonOfArriving
				.setToolTipText(generalInfoDto.getReasonOfArriving());
			}
			else{
				this.reasonOfArriving
				.setToolTipText(MultiLineTooltips.splitToolTip(
	            		generalInfoDto.getReasonOfArriving(), 50));
			}
		}
		// java.sql.Date.toString gives yyyy-mm-dd, which JalvoviaFormatUtils turns into the
		// display form. A null date leaves the field and its tooltip unchanged.
		if (generalInfoDto.getDateOfArriving() != null) {
			this.dateOfArrivingTextField.setText( JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getDateOfArriving().toString()));
		dateOfArrivingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(generalInfoDto.getDateOfArriving().toString()));

		}
		neighbours.setText(generalInfoDto.getInfoByNeighbours());
		// Same tooltip rule as for the reason of arriving: exactly 50 characters is used as is,
		// any other length is split at width 50.
		if (generalInfoDto.getInfoByNeighbours()!= null) {
			int len = generalInfoDto.getInfoByNeighbours().length();
			if(len==50){
				this.neighbours
				.setToolTipText(generalInfoDto.getInfoByNeighbours());
			}
			else{
				this.neighbours
				.setToolTipText(MultiLineTooltips.splitToolTip(
	            		generalInfoDto.getInfoByNeighbours(), 50));
			}
		}
		activities.setText(generalInfoDto.getActivityOrSuspiciousConduct());
		// Same tooltip rule for the activities text; if it is null, the previous tooltip stays.
		if (generalInfoDto.getActivityOrSuspiciousConduct() != null) {
			int len = generalInfoDto.getActivityOrSuspiciousConduct().length();
			if(len==50){
				this.activities
				.setToolTipText(generalInfoDto.getActivityOrSuspiciousConduct());
			}
			else{
				this.activities
				.setToolTipText(MultiLineTooltips.splitToolTip(
						generalInfoDto.getActivityOrSuspiciousConduct(), 50));
			}
			
		}
		remarks.setText(generalInfoDto.getRemarks());
		// Same tooltip rule for the remarks; if they are null, the previous tooltip stays.
		if (generalInfoDto.getRemarks() != null) {
			int len = generalInfoDto.getRemarks().length();
			if(len==50){
				this.remarks
				.setToolTipText(generalInfoDto.getRemarks());
			}
			else{
				this.remarks
				.setToolTipText(MultiLineTooltips.splitToolTip(
						generalInfoDto.getRemarks(), 50));
			}
		}
	}

	/**
	 * Set UI Elements to DTO
	 * 
	 * @return GeneralInfoDto
	 */
	public GeneralInfoDto getGeneralInformationDTO() {
		jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   getGeneralInformationDTO() ");
		// A new DTO is built on every call, so changes made to a returned DTO never flow back into
		// the panel.
		GeneralInfoDto generalInfoDto = new GeneralInfoDto();

		generalInfoDto.setUid(this.UIDTextField.getText());
		generalInfoDto.setFirstName(this.firstNameTextField.getText());
		generalInfoDto.setMidName(this.middleNameTextField.getText());
		generalInfoDto.setLastName(this.lastNameTextField.getText());
		generalInfoDto.setGenderType(this.genderTypeComboLabel.getText());
		generalInfoDto.setRelationType(this.relationTypeComboLabel.getText());
		generalInfoDto.setRelativeName(this.relativeNameTextField.getText());
		generalInfoDto.setReasonOfArriving(this.reasonOfArriving.getText());
		try {
			// The input is trimmed before parsing, so " 7 " is read as 7.
			generalInfoDto.setNoOfDays(Integer.parseInt(this.noOfDaysTextFields.getText().trim()));
		} catch (NumberFormatException e) {
			// A blank or non-numeric entry leaves the stay length unset.
		}
        // Joins three inputs with "-". Because the last two are always empty, a typed "12345" is
        // saved as "12345--", which setGeneralInformationDTO later strips back.
        generalInfoDto.setLandlineNumber(this.landlineNoTextField1.getText()+"-"+this.landlineNoTextField2.getText()+"-"+this.landlineNoTextField3.getText());
        // The age panel writes its values into the personal-info DTO reached from the new DTO. The
        // complainant and core-info objects must already exist on a freshly built GeneralInfoDto,
        // or this call fails.
        this.agePanel.setPersonalAgePanelDto(generalInfoDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto());
		generalInfoDto.setMobileNumberFirst(this.mobileNoTextField1.getText());
		generalInfoDto.setMobileNumberSecond(this.mobileNoTextField2.getText());
		// The displayed date text is parsed back into a java.sql.Date, including when it is empty
		// because no arrival date was ever set.
		Date dateofArriving = JalvoviaFormatUtils.getSqlDate(dateOfArrivingTextField.getText());
		generalInfoDto.setDateOfArriving(dateofArriving);
		generalInfoDto.setInfoByNeighbours(this.neighbours.getText());
		generalInfoDto.setActivityOrSuspiciousConduct(this.activities.getText());
		generalInfoDto.setRemarks(this.remarks.getText());
		return generalInfoDto;
	}

}
