/*
 * Builds and runs a Swing form with a fixed layout for the general details of an
 * unidentified-person record: GD number and date, enquiry officer, reason not identified, found
 * date and place, information date, mode and details. The constructor loads two resource bundles,
 * then jbInit places the components and fills three combo boxes from lookup maps, and manualInit
 * sets the required-field labels, key filters and length caps. One actionPerformed and one
 * itemStateChanged handle every button and combo event, and they check picked dates against a
 * database date and against each other. validateGeneralDetailsPanel checks the fields in a fixed
 * order. getGeneralInfoUnIdentifiedDto and setGeneralInfoUnIdentifiedDto move values between the
 * form and a DTO, and readOnlyGeneralDetails switches the form to a view mode.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.GeneralInfoUnIdentifiedDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Serves as its own ActionListener and ItemListener, so every button and combo registered in
 * jbInit reports to the same two handlers, which tell them apart by comparing the event source
 * with the fields. The button colours, foreground, border, read-only background and read-only
 * border it uses are constants it inherits rather than declares.
 */
public class GeneralDetailsPanel extends JPanel implements ActionListener,ItemListener,FIRInterface 
{
	
	private JLabel gdNoLabel=new JLabel();	
	private JButton goButton=new JButton();	
	private JLabel gdDateLabel=new JLabel();
	private JLabel enquiryOfficerLabel=new JLabel();
	private JLabel dateTimeOfComplaintLabel=new JLabel();
	private JLabel sourceOfInformationLabel=new JLabel();
	private JLabel reasonsForNotBeingIdentifiedLabel=new JLabel();
	private JLabel ifOthersPleaseSpecifyLabel=new JLabel();
	private JLabel personBroughtByPoliceOfficerLabel=new JLabel();
	/**
	 * Raw GD date-time string returned by the lookup behind the Go button; only that branch writes
	 * and reads it, and its characters 11 to 15 become the time field.
	 */
	String gdDate;
	/**
	 * Recreated on every search-button click and kept in a field so the handler can read the
	 * chosen values back after the constructor returns.
	 */
	private SearchGDDialog searchGDDialog;
	/**
	 * Full GD number and date-time picked in the search dialog. Both stay null until a search ends
	 * other than through the close button, and getGeneralInfoUnIdentifiedDto copies them into the
	 * DTO only when they are non-null, so the GD number text field itself is never read into the
	 * DTO.
	 */
	public String fullGDNumber=null;
	public String fullGdDateTime=null;
	private JTextField gdDateTextField=new JTextField();
	private JTextField gdTimeTextField=new JTextField();
	private JTextField gdNoTextField=new JTextField();	
	private JTextField sourceOfInformationTextField=new JTextField();
	private JTextField dateTimeOfComplaintTextField=new JTextField();
	private JTextField ifOthersPleaseSpecifyTextField=new JTextField();
	UnidentifiedFoundPersonDto unidentifiedFoundPersonDto=new UnidentifiedFoundPersonDto();
	/**
	 * Groups the yes/no radio pair so that selecting one deselects the other;
	 * clearGeneralDetailsPanel empties the group and leaves neither button selected.
	 */
	public  ButtonGroup yesNoRadioButtonGrp=new ButtonGroup();
    /**
     * Bundle for this form's labels and messages in the logged-in user's locale; the FIR bundle
     * below is passed only to the GD search dialog.
     */
    ResourceBundle resourceBundal;
	ResourceBundle resourceBundalfromfir;
	/**
	 * Message area supplied by the caller; the key-press validators and every LimitedDocument
	 * report into it.
	 */
	JTextArea messageArea=new JTextArea();
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();	
	
	/**
	 * Each of these combos, and the mode combo below, starts with the localized placeholder at
	 * index 0, followed by the values of its lookup map; clearGeneralDetailsPanel and the combo
	 * validators rely on index 0 being that placeholder.
	 */
	private JComboBox enquiryOfficerComboBox = new JComboBox<>();
	private JComboBox reasonsForNotBeingIdentifiedComboBox = new JComboBox<>();
	/**
	 * These labels sit at exactly the same bounds as the enquiry-officer and reason combos.
	 * setGeneralInfoUnIdentifiedDto writes the stored text into them, and they become the visible
	 * value once readOnlyGeneralDetails(true) hides the combos.
	 */
	private JLabel enquiryOfficerComboBoxLabel=new JLabel();
	private JLabel reasonsForNotBeingIdentifiedComboBoxLabel=new JLabel();
	/**
	 * Added to the panel but hidden right after in jbInit, with No selected at the start; the pair
	 * is still read by getGeneralInfoUnIdentifiedDto and set by setGeneralInfoUnIdentifiedDto.
	 */
	private JRadioButton PersonBroughtByPoliceOfficerYesRadioButton=new JRadioButton();
	private JRadioButton PersonBroughtByPoliceOfficerNoRadioButton=new JRadioButton();
	
	private JLabel foundDateTimeLabel=new JLabel();	
	private JLabel foundPlaceLabel=new JLabel();
	private JLabel rankOfEnquiryOfficerLabel=new JLabel();
	private JLabel dateTimeOfInformationLabel=new JLabel();
	private JLabel modeOfInformationLabel=new JLabel();
	private JLabel detailOfInformationLabel=new JLabel();
    private JLabel modeOfInformationTextComboLabel=new JLabel();
	
	private JTextField foundDateTimeTextField=new JTextField();
	private JTextField foundPlaceTextField=new JTextField();
	private JTextField rankOfEnquiryOfficerTextField=new JTextField();
	private JTextField dateTimeOfInformationTextField=new JTextField();
	/**
	 * A combo for mode of information, filled from modeOfInformationMap;
	 * modeOfInformationTextComboLabel covers the same bounds and shows the value in read-only
	 * display.
	 */
	private JComboBox modeOfInformationTextField=new JComboBox<>();
	private JTextArea detailOfInformationTextArea=new JTextArea();
	/**
	 * Reassigned in jbInit to a pane that wraps the details area, with the vertical scroll bar
	 * always shown.
	 */
	private JScrollPane detailOfInformationJScrollPane=new JScrollPane();
	
	private JButton clearButton=new JButton();
	/**
	 * The three calendar buttons share one icon loaded from the classpath during field
	 * initialisation. If the image is absent, getResource returns null and the ImageIcon
	 * constructor throws before the constructor body and its try block run.
	 */
	private JButton dateTimeOfInformationCaleder = new JButton(new ImageIcon(this.getClass().getResource("/image/i_cal.gif")));
	private JButton foundDateCalender = new JButton(new ImageIcon(this.getClass().getResource("/image/i_cal.gif")));
	private JButton dateTimeOfComplaintCalender = new JButton(new ImageIcon(this.getClass().getResource("/image/i_cal.gif")));
	
	
	/**
	 * Lookup maps from the utility BO. The combos show only the values, and
	 * ViewUtils.getKeyForValue maps a selected value back to its key when the DTO is built, so two
	 * keys that share one value cannot be told apart from the selection.
	 */
	private Map<String, String> enquiryOfficerMap;
	private Map<String, String> notIdentifiedReasonMap;
	private Map<String, String> modeOfInformationMap;
	
	/**
	 * Copies of the map values in the same order in which they were added to the combos after the
	 * placeholder; each list is handed to that combo's tooltip renderer.
	 */
	private List<String> enquiryOfficerList;
	private List<String> notIdentifiedReasonList;
	private List<String> modeOfInformationList;
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	JalvoviaLogger logger=JalvoviaLogger.getInstance();
	final String date1 = new SimpleDateFormat("dd/MM/yyyy").format(unidentifiedFoundPersonDto.getCurrentDate());  
	JalvoviaFormatUtils formatUtils=new JalvoviaFormatUtils();
	private JButton gdSearchButton;
	JTabbedPane unidentifiedPersonTabbedPane;
	IndexedFocusTraversalPolicy policy;
	/**
	 * The caller owns the message area, the tabbed pane that validation switches to tab 0, and the
	 * focus policy to which jbInit appends this panel's fields.
	 */
	public GeneralDetailsPanel(JTextArea messageArea,JTabbedPane unidentifiedPersonTabbedPane,IndexedFocusTraversalPolicy policy) 
	{
		try 
		{
			// The FIR bundle's base name also carries the locale: a locale whose toString is en_US
			// gives properties.FIRProperties_en_US, which is then looked up with that same locale.
			// Both bundles, the message area and the policy must be set before jbInit, because it
			// reads the bundle for the Go text and combo placeholders and registers fields with
			// the policy.
			resourceBundal=ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",CCTNSAPP.getLoggedInUserDto().getLocale()); 
			String propFileName="properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
			resourceBundalfromfir=ResourceBundle.getBundle(propFileName,CCTNSAPP.getLoggedInUserDto().getLocale());
			this.messageArea=messageArea;
			this.unidentifiedPersonTabbedPane=unidentifiedPersonTabbedPane;
			this.policy=policy;
			
			// jbInit runs first so that manualInit can relabel the components it built and swap
			// their documents. An exception from either is logged at INFO level and swallowed,
			// which leaves a partly built panel.
			jbInit();
			manualInit() ;
		} 
		catch (Exception e) 
		{
			logger.log(JalvoviaLogger.INFO, "inside constructor GeneralDetailsPanel");
		}

	}

	/**
	 * Uses a null layout, so every component is placed by absolute bounds. In the left column
	 * labels start at x 10 and inputs at x 225, in the right column at x 465 and x 675. Rows step
	 * down by 23 pixels (23, 46, 69, 92, 115); the reason label is 30 pixels tall for a two-line
	 * wrapped text, so the row after it moves to 148.
	 */
	private void jbInit() throws Exception 
	{
		this.setLayout(null);
		this.setBackground(Color.WHITE);
		this.setSize(new Dimension(1200, 486));
		
		gdNoLabel.setBounds(new Rectangle(10,23,200,20));
		gdNoLabel.setText("GD No");	
		gdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   
		gdNoTextField.setBounds(new Rectangle(225,23,150,20));
		gdNoTextField.setEditable(false);
		
		// Created with localized text and hidden at once; a click on it runs the GD-number lookup
		// branch of actionPerformed.
		goButton=new JButton(resourceBundal.getString("Go"));
		goButton.setBounds(380,23,50,20);
		goButton.setBackground(Color.white);
		goButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		goButton.addActionListener(this);
		goButton.setVisible(false);
		
		// The search button sits just right of the GD number field, which ends at x 375 (225 +
		// 150). It is 20 pixels wide when the lower-cased OS name contains windows and 30 when it
		// contains linux. For any other OS no bounds are set, and under the null layout the button
		// keeps a zero size.
		String os=System.getProperty("os.name").toLowerCase();
		gdSearchButton=new JButton(new CommonUIControls().getSearchImage());
		if(os.indexOf("windows") != -1 ) {
		
			gdSearchButton.setBounds(375,23,20,20);
						
		}else if(os.indexOf("linux") != -1) {
			gdSearchButton.setBounds(375,23,30,20);
			
		}
		gdSearchButton.setBorderPainted(false);
		gdSearchButton.setBackground(Color.white);
		gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdSearchButton.addActionListener(this);
		
		gdDateLabel.setBounds(new Rectangle(10,46,200,20));
		gdDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Date and time share one row: the date field spans x 225 to 325 and the time field takes
		// the next 50 pixels. Code fills both, from the Go lookup, the search dialog or a loaded
		// DTO.
		gdDateTextField.setBounds(new Rectangle(225,46,100,20));
		
		gdTimeTextField.setBounds(new Rectangle(325,46,50,20));
		
		enquiryOfficerLabel.setBounds(new Rectangle(10,69,200,20));
		enquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		enquiryOfficerComboBox.setBounds(new Rectangle(225,69,150,20));
		
		enquiryOfficerComboBoxLabel.setBounds(new Rectangle(225,69,150,20));
		enquiryOfficerComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		sourceOfInformationLabel.setBounds(new Rectangle(10,92,200,20));
		sourceOfInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		sourceOfInformationTextField.setBounds(new Rectangle(225,92,150,20));
		
		reasonsForNotBeingIdentifiedLabel.setBounds(new Rectangle(10,115,180,30));
		reasonsForNotBeingIdentifiedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		reasonsForNotBeingIdentifiedComboBox.setBounds(new Rectangle(225,115,150,20));
		
		reasonsForNotBeingIdentifiedComboBoxLabel.setBounds(new Rectangle(225,115,150,20));
		reasonsForNotBeingIdentifiedComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		ifOthersPleaseSpecifyLabel.setBounds(new Rectangle(10,148,200,20));
		ifOthersPleaseSpecifyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		ifOthersPleaseSpecifyTextField.setBounds(new Rectangle(225,148,150,20));
		
		personBroughtByPoliceOfficerLabel.setBounds(new Rectangle(10,184, 200, 20));
		personBroughtByPoliceOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		PersonBroughtByPoliceOfficerYesRadioButton.setBounds(new Rectangle(225,184, 60, 20));
		PersonBroughtByPoliceOfficerNoRadioButton.setBounds(new Rectangle(285,184, 60, 20));
		PersonBroughtByPoliceOfficerYesRadioButton.setText("Yes");
		PersonBroughtByPoliceOfficerYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		PersonBroughtByPoliceOfficerNoRadioButton.setText("No");
		PersonBroughtByPoliceOfficerNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		PersonBroughtByPoliceOfficerNoRadioButton.setSelected(true);
		
		foundDateTimeLabel.setBounds(new Rectangle(465,23, 200, 20));
		foundDateTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		foundDateTimeLabel.setInheritsPopupMenu(false);
		foundDateTimeLabel.setFocusTraversalPolicyProvider(true);
		
		foundDateTimeTextField.setBounds(new Rectangle(675,23, 150, 20));
		
		foundPlaceLabel.setBounds(new Rectangle(465,46, 200, 20));
		foundPlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		foundPlaceTextField.setBounds(new Rectangle(675,46, 150, 20));
		
		rankOfEnquiryOfficerLabel.setBounds(new Rectangle(465,69, 200, 20));
		rankOfEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		rankOfEnquiryOfficerTextField.setBounds(new Rectangle(675,69, 150, 20));
		
		dateTimeOfInformationLabel.setBounds(new Rectangle(465,92, 200, 20));
		dateTimeOfInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		dateTimeOfInformationTextField.setBounds(new Rectangle(675,92, 150, 20));
		
		modeOfInformationLabel.setBounds(new Rectangle(465,115, 200, 20));
		modeOfInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
		modeOfInformationTextField.setBounds(new Rectangle(675,115, 150, 20));
		
		modeOfInformationTextComboLabel.setBounds(new Rectangle(675,115, 150, 20));
		modeOfInformationTextComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		detailOfInformationLabel.setBounds(new Rectangle(465,138, 200, 20));
		detailOfInformationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		clearButton.setText("Clear");
		clearButton.setBounds(new Rectangle(760, 240, 75, 25));
		// Styled with the inherited button colours and border, and with the button font instead of
		// the label font used elsewhere.
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		// The calendar buttons sit at x 830, just right of the right-column fields that end at 825
		// (675 + 150), on the row of the date they fill; the complaint calendar goes to x 380 in
		// the left column.
		dateTimeOfInformationCaleder.setBounds(new Rectangle(830, 92, 18, 18));
		
		foundDateCalender.setBounds(new Rectangle(830, 23, 18, 18));
		
		dateTimeOfComplaintCalender.setBounds(new Rectangle(380, 92, 18, 18));
		// Line wrap with word wrap, set just below, breaks the details text at word boundaries
		// within the pane's 150-pixel width.
		detailOfInformationJScrollPane = new JScrollPane(detailOfInformationTextArea,
				javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		detailOfInformationJScrollPane.setBounds(new Rectangle(675, 138, 150, 70));
		detailOfInformationTextArea.setEditable(true);
		detailOfInformationTextArea.setLineWrap(true);
		detailOfInformationTextArea.setWrapStyleWord(true);
		// The date, time and rank fields are not editable, so their values come only from the
		// pickers, lookups, the enquiry-officer combo or a loaded DTO. The others-specify field
		// starts enabled and is first disabled when the reason combo changes to something other
		// than Others.
		gdDateTextField.setEditable(false);
		gdTimeTextField.setEditable(false);
		dateTimeOfComplaintTextField.setEditable(false);
		foundDateTimeTextField.setEditable(false);
		dateTimeOfInformationTextField.setEditable(false);
		ifOthersPleaseSpecifyTextField.setEnabled(true);
		rankOfEnquiryOfficerTextField.setEditable(false);
		
		// Each combo gets the localized placeholder first and then the map values in the map's
		// iteration order. Loading each map takes the logged-in user's details.
		enquiryOfficerComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		enquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		enquiryOfficerMap=jalvoviaGenericUtilityBo.loadEOIONameComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object values : enquiryOfficerMap.values()){
			
			enquiryOfficerComboBox.addItem(values);
			
		}
		enquiryOfficerList = (List) new ArrayList<String>(enquiryOfficerMap.values());
		enquiryOfficerComboBox.setRenderer(new ComboBoxToolTip(enquiryOfficerList, 1));

		
		modeOfInformationTextField.addItem(resourceBundal.getString("UIFP_SELECT"));
		modeOfInformationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		modeOfInformationMap=jalvoviaGenericUtilityBo.loadmodeOfInformationComboItem(CCTNSAPP.getLoggedInUserDto());
		for(Object values : modeOfInformationMap.values()){
			
			modeOfInformationTextField.addItem(values);
			
		}
		modeOfInformationList = (List) new ArrayList<String>(modeOfInformationMap.values());
		modeOfInformationTextField.setRenderer(new ComboBoxToolTip(modeOfInformationList, 1));
		
		reasonsForNotBeingIdentifiedComboBox.addItem(resourceBundal.getString("UIFP_SELECT"));
		reasonsForNotBeingIdentifiedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		notIdentifiedReasonMap=jalvoviaGenericUtilityBo.loadUnidentifiedReasonComboItems(CCTNSAPP.getLoggedInUserDto());
		for(Object values : notIdentifiedReasonMap.values()){
			
			reasonsForNotBeingIdentifiedComboBox.addItem(values);
			
		}
		notIdentifiedReasonList = (List) new ArrayList<String>(notIdentifiedReasonMap.values());
		reasonsForNotBeingIdentifiedComboBox.setRenderer(new ComboBoxToolTip(notIdentifiedReasonList, 1));
		
		// Components are added without constraints. Under the null layout the order of adding only
		// sets the z-order where components overlap, such as each combo and the label that shares
		// its bounds.
		this.add(foundDateCalender, null);
		this.add(dateTimeOfInformationCaleder, null);
		this.add(clearButton, null);
		this.add(foundDateTimeTextField, null);
		this.add(foundDateTimeLabel, null);
		this.add(foundPlaceTextField, null);
		this.add(foundPlaceLabel, null);
		this.add(rankOfEnquiryOfficerTextField, null);
		this.add(rankOfEnquiryOfficerLabel, null);
		this.add(dateTimeOfInformationTextField, null);
		this.add(dateTimeOfInformationLabel, null);
		this.add(modeOfInformationTextField, null);
		this.add(modeOfInformationLabel, null);
		this.add(detailOfInformationJScrollPane, null);
		this.add(detailOfInformationLabel, null);
		this.add(PersonBroughtByPoliceOfficerNoRadioButton, null);
		this.add(PersonBroughtByPoliceOfficerYesRadioButton, null);
		// The group allows only one of the pair to be selected; the pair is then hidden together
		// with its label below.
		yesNoRadioButtonGrp.add(PersonBroughtByPoliceOfficerNoRadioButton);
		yesNoRadioButtonGrp.add(PersonBroughtByPoliceOfficerYesRadioButton);
		this.add(reasonsForNotBeingIdentifiedComboBox, null);
		this.add(reasonsForNotBeingIdentifiedComboBoxLabel, null);
		this.add(enquiryOfficerComboBox, null);
		this.add(enquiryOfficerComboBoxLabel, null);
		this.add(modeOfInformationTextComboLabel, null);
		this.add(ifOthersPleaseSpecifyTextField, null);
		this.add(personBroughtByPoliceOfficerLabel, null);
		this.add(ifOthersPleaseSpecifyLabel, null);
		this.add(reasonsForNotBeingIdentifiedLabel, null);
		this.add(sourceOfInformationTextField, null);
		this.add(sourceOfInformationLabel, null);
		this.add(enquiryOfficerLabel, null);
		this.add(gdDateTextField, null);
		this.add(goButton, null);
		this.add(gdSearchButton, null);
		this.add(gdTimeTextField, null);
		
		
		this.add(gdDateLabel, null);
		this.add(gdNoTextField, null);
		this.add(gdNoLabel, null);
		personBroughtByPoliceOfficerLabel.setVisible(false);
		PersonBroughtByPoliceOfficerNoRadioButton.setVisible(false);
		PersonBroughtByPoliceOfficerYesRadioButton.setVisible(false);
		
		// Listeners are attached only after the combos are filled, so adding the placeholder,
		// which selects it in an empty combo, and the map values fires no itemStateChanged during
		// construction.
		reasonsForNotBeingIdentifiedComboBox.addItemListener(this);
		enquiryOfficerComboBox.addItemListener(this);
		clearButton.addActionListener(this);
		dateTimeOfComplaintCalender.addActionListener(this);
		foundDateCalender.addActionListener(this);
		dateTimeOfInformationCaleder.addActionListener(this);
		
		
		// Registers components with the caller's focus policy in tab order: the left column from
		// top to bottom, then the right column with its two calendar buttons, ending with Clear.
		policy.addIndexedComponent(gdNoTextField);
		policy.addIndexedComponent(gdDateTextField);
		policy.addIndexedComponent(gdTimeTextField);
		policy.addIndexedComponent(enquiryOfficerComboBox);
		policy.addIndexedComponent(sourceOfInformationTextField);
		policy.addIndexedComponent(reasonsForNotBeingIdentifiedComboBox);
		policy.addIndexedComponent(ifOthersPleaseSpecifyTextField);
		policy.addIndexedComponent(foundDateTimeTextField);
		policy.addIndexedComponent(foundDateCalender);
		policy.addIndexedComponent(foundPlaceTextField);
		policy.addIndexedComponent(rankOfEnquiryOfficerTextField);
		policy.addIndexedComponent(dateTimeOfInformationTextField);
		policy.addIndexedComponent(dateTimeOfInformationCaleder);
		policy.addIndexedComponent(modeOfInformationTextField);
		policy.addIndexedComponent(detailOfInformationTextArea);
		policy.addIndexedComponent(clearButton);
	}
	/**
	   * Initializing this method having the data which are to be set manually
	   * @throws Exception
	   */
   private void manualInit() throws Exception
   {
	   logger.log(JalvoviaLogger.ERROR,"inside manualInit()");
		String sinfo=resourceBundal.getString("Unidentified_Source_of_Information");
		// Required fields get an HTML label with a red asterisk appended; the complaint date,
		// source, others-specify, police-officer and rank labels get plain text.
		// readOnlyGeneralDetails(true) later replaces the required labels with plain text.
		gdNoLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_GD_No")+"<font color='red'> *</font></body></html>");
		gdDateLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_GD_Date")+"<font color='red'> *</font></body></html>");
		enquiryOfficerLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Enquiry/Investigation_Officer")+"<font color='red'> *</font></body></html>");
		dateTimeOfComplaintLabel.setText(resourceBundal.getString("Unidentified_Date/Time_of_Complaint"));
		sourceOfInformationLabel.setText(sinfo);
		reasonsForNotBeingIdentifiedLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Reasons_for_not_being_Identified")+"<font color='red'> *</font></body></html>");
		ifOthersPleaseSpecifyLabel.setText(resourceBundal.getString("Unidentified_If_Others,Please_specify"));
		personBroughtByPoliceOfficerLabel.setText(resourceBundal.getString("Unidentified_Person_Brought_by_Police_Officer"));
		foundDateTimeLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Found_Date/Time")+"<font color='red'> *</font></body></html>");
		foundPlaceLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Found_Place")+"<font color='red'> *</font></body></html>");
		rankOfEnquiryOfficerLabel.setText(resourceBundal.getString("Unidentified_Rank_of_Enquiry_officer"));
		dateTimeOfInformationLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Date/Time_of_Information")+"<font color='red'> *</font></body></html>");
		modeOfInformationLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Mode_of_Information")+"<font color='red'> *</font></body></html>");
		detailOfInformationLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Detail_of_Information")+"<font color='red'> *</font></body></html>");
		clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
	
	   // Each key filter names its field and reports to the message area. The GD number allows
	   // digits only, the source uses allowedAllCharExcept, and the others field, found place and
	   // details area allow the slash, comma, brace and full-stop set, with Enter also allowed in
	   // the details area.
	   cctnsofflineValidation.allowNumericOnKeyPress(gdNoTextField, resourceBundal.getString("Unidentified_GD_No"), messageArea);
	   cctnsofflineValidation.allowedAllCharExcept(sourceOfInformationTextField,  resourceBundal.getString("Unidentified_Source_of_Information"), messageArea);
	   cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(ifOthersPleaseSpecifyTextField, resourceBundal.getString("Unidentified_If_Others,Please_specify"), messageArea);
	   cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(foundPlaceTextField, resourceBundal.getString("Unidentified_Found_Place"), messageArea);
	   cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(detailOfInformationTextArea, resourceBundal.getString("Unidentified_Detail_of_Information"), messageArea);
	   cctnsofflineValidation.minLengthValidationTextArea(10, null, detailOfInformationTextArea);
	   
	   // Length caps by document: details 1000 characters, GD number 3, source 60, others-specify
	   // 150, found place 80. setDocument replaces the field's document and drops any text in it,
	   // so this has to run before data is loaded, as it does here during construction.
	   detailOfInformationTextArea.setDocument(new LimitedDocument(1000, messageArea));
		gdNoTextField.setDocument(new LimitedDocument(3,messageArea));
		sourceOfInformationTextField.setDocument(new LimitedDocument(60, messageArea));
		ifOthersPleaseSpecifyTextField.setDocument(new LimitedDocument(150, messageArea));
		foundPlaceTextField.setDocument(new LimitedDocument(80, messageArea));
   }
   /**
    * Setting a combo to index 0 fires itemStateChanged when the selection actually changes, so
    * clearing also resets the rank field and reapplies the others-field rule for the placeholder.
    * The radio group ends with neither button selected, so a later getGeneralInfoUnIdentifiedDto
    * does not set the police-officer flag.
    */
   public void clearGeneralDetailsPanel(){
  	 gdNoTextField.setText("");
  	 gdDateTextField.setText("");
  	 gdTimeTextField.setText("");
  	 enquiryOfficerComboBox.setSelectedIndex(0);
  	 dateTimeOfComplaintTextField.setText("");
  	 sourceOfInformationTextField.setText("");
  	 reasonsForNotBeingIdentifiedComboBox.setSelectedIndex(0);
  	 ifOthersPleaseSpecifyTextField.setText("");
  	 foundDateTimeTextField.setText("");
  	 foundPlaceTextField.setText("");
  	 rankOfEnquiryOfficerTextField.setText("");
  	 dateTimeOfInformationTextField.setText("");
  	 modeOfInformationTextField.setSelectedIndex(0);;
  	 detailOfInformationTextArea.setText("");
  	 yesNoRadioButtonGrp.clearSelection();
  }
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		// Asks for confirmation first, and only a Yes answer clears the fields. UIManager.put
		// changes the yes and no button texts for every later JOptionPane in the application, not
		// just this dialog.
		if (e.getSource() == clearButton) {
			
			
			UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
			UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
			UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
			int choice = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("Unidentified_Person_unidentified_person"), JOptionPane.YES_NO_OPTION);
			if (choice == JOptionPane.YES_OPTION) {
				clearGeneralDetailsPanel();
			}
			
		}
		else if (e.getSource() == dateTimeOfComplaintCalender) {
			// Each picker branch follows the same steps. It shows the calendar at a fixed screen
			// position and puts the picked text in the field; if that text is not empty, it
			// compares it first with the database's current date and then with related dates
			// already entered. A failed check empties the field with setText(null), while a
			// ParseException is only logged and leaves the picked value in place.
			dateTimeOfComplaintTextField.setText(new DatePickerCalendar(500,290,true).getPickedDate());
				if (!(dateTimeOfComplaintTextField.getText().trim().isEmpty())) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					try {
						// After the future-date check, the complaint date is compared with only
						// one other date: the information date if filled, otherwise the found
						// date. The field is cleared when checkDateTimeGreaterThanGiven returns
						// false.
						if (cctnsofflineValidation.checkIsFutureDate(dateTimeOfComplaintTextField.getText(), sqlDate,resourceBundal.getString("Unidentified_Date/Time_of_Complaint"))) {
							dateTimeOfComplaintTextField.setText(null);
							
						} else if(!(dateTimeOfInformationTextField.getText()==null) && !("".equalsIgnoreCase(dateTimeOfInformationTextField.getText()))){
							if (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(dateTimeOfComplaintTextField.getText(), dateTimeOfInformationTextField.getText(),resourceBundal.getString("Unidentified_Date/Time_of_Complaint"),resourceBundal.getString("Unidentified_Date/Time_of_Information"))) {
								dateTimeOfComplaintTextField.setText(null);
							}
						}else if(!(foundDateTimeTextField.getText()==null) && !("".equalsIgnoreCase(foundDateTimeTextField.getText()))){
							if (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(dateTimeOfComplaintTextField.getText(), foundDateTimeTextField.getText(),resourceBundal.getString("Unidentified_Date/Time_of_Complaint"),resourceBundal.getString("Unidentified_Found_Date/Time"))) {
								dateTimeOfComplaintTextField.setText(null);
							}
						}
					} catch (ParseException ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
					
				}
				
			} 
		 
		 else if (e.getSource() == foundDateCalender) {
			 
			 // The found date is compared with the information date if filled, otherwise with the
			 // complaint date, using checkIsDateTimeLessThanGiven; a false result clears it.
			 foundDateTimeTextField.setText(new DatePickerCalendar(590,290,true).getPickedDate());
				if (!(foundDateTimeTextField.getText().trim().isEmpty())) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					try {
						if (cctnsofflineValidation.checkIsFutureDate(foundDateTimeTextField.getText(), sqlDate,resourceBundal.getString("Unidentified_Found_Date/Time"))) {
							foundDateTimeTextField.setText(null);
							
						} else if(!(dateTimeOfInformationTextField.getText()==null) && !("".equalsIgnoreCase(dateTimeOfInformationTextField.getText()))){
							if (!cctnsofflineValidation.checkIsDateTimeLessThanGiven(foundDateTimeTextField.getText(), dateTimeOfInformationTextField.getText(),resourceBundal.getString("Unidentified_Found_Date/Time"),resourceBundal.getString("Unidentified_Date/Time_of_Information"))) {
								foundDateTimeTextField.setText(null);
							}
						}else if(!(dateTimeOfComplaintTextField.getText()==null) && !("".equalsIgnoreCase(dateTimeOfComplaintTextField.getText()))){
							if (!cctnsofflineValidation.checkIsDateTimeLessThanGiven(foundDateTimeTextField.getText(), dateTimeOfComplaintTextField.getText(),resourceBundal.getString("Unidentified_Found_Date/Time"),resourceBundal.getString("Unidentified_Date/Time_of_Complaint"))) {
								foundDateTimeTextField.setText(null);
							}
						}
						
					} catch (ParseException ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}	
			}
		 
		 else if (e.getSource() == dateTimeOfInformationCaleder) {
			 
			 // For the information date the complaint comparison is a separate if, not an else
			 // branch, so it runs whenever the complaint date is filled, whatever the future-date
			 // and found-date checks did before it.
			 dateTimeOfInformationTextField.setText(new DatePickerCalendar(700,290,true).getPickedDate());
				if (!(dateTimeOfInformationTextField.getText().trim().isEmpty())) {
					String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
					try {
						if (cctnsofflineValidation.checkIsFutureDate(dateTimeOfInformationTextField.getText(), sqlDate,resourceBundal.getString("Unidentified_Date/Time_of_Information"))) {
							dateTimeOfInformationTextField.setText(null);
							
						} else if(!(foundDateTimeTextField.getText()==null) && !("".equalsIgnoreCase(foundDateTimeTextField.getText()))){
							if (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(dateTimeOfInformationTextField.getText(), foundDateTimeTextField.getText(),resourceBundal.getString("Unidentified_Date/Time_of_Information"),resourceBundal.getString("Unidentified_Found_Date/Time"))) {
								dateTimeOfInformationTextField.setText(null);
							}
						}if(!(dateTimeOfComplaintTextField.getText()==null) && !("".equalsIgnoreCase(dateTimeOfComplaintTextField.getText()))){
							if (!cctnsofflineValidation.checkIsDateTimeLessThanGiven(dateTimeOfInformationTextField.getText(), dateTimeOfComplaintTextField.getText(),resourceBundal.getString("Unidentified_Date/Time_of_Information"),resourceBundal.getString("Unidentified_Date/Time_of_Complaint"))) {
								dateTimeOfInformationTextField.setText(null);
							}
						}
					} catch (ParseException ex) {
						// In this branch a ParseException goes to java.util.logging, not to the
						// application logger used by the other two pickers.
						Logger.getLogger(GeneralDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
					}
				}	
			}
		else if(e.getSource()==goButton){
			
			// The GD number must not be empty. The lookup then returns its date-time string or
			// null. A non-null result fills the date through the display formatter and the time
			// from characters 11 to 15, so the string must be at least 16 characters long; null
			// clears all three GD fields.
			if (cctnsofflineValidation.validateEmpty(gdNoTextField, resourceBundal.getString("GD_Number"))) {
				gdDate = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(gdNoTextField.getText(),
						"-1",CCTNSAPP.getInstance().getErrorResourceBundle(),resourceBundal.getString("Unidentified_Registration_Unidentified_No"));
				
				if (gdDate != null) {
					gdDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(gdDate));
					gdTimeTextField.setText(gdDate.substring(11, 16));
				}else {
					gdNoTextField.setText(null);
					gdDateTextField.setText(null);
					gdTimeTextField.setText(null);
				}	
			}
		}else if (e.getSource() == gdSearchButton) {
			// The dialog gets the three GD fields and fills them directly. Its full GD number and
			// date-time are kept only when it did not end through its close button, so a cancelled
			// search leaves the earlier values in both public fields.
			searchGDDialog= new SearchGDDialog(resourceBundalfromfir, "21",gdNoTextField,gdDateTextField,gdTimeTextField);
			if (!searchGDDialog.isIsClosedBtnClked()) {
				fullGDNumber=searchGDDialog.getFullGDNumber();
				fullGdDateTime=searchGDDialog.getGdDateTime();
			}
	     }
	}
	
	/**
	 * Stops at the first failing check and returns false. Each check gets a message of the form
	 * general-details label, colon, field label. A missing GD number moves focus to the search
	 * button, because the number field is not editable. Failures bring tab 0 of the caller's
	 * tabbed pane forward, and a missing found or information date focuses its calendar button.
	 */
	public boolean validateGeneralDetailsPanel(){
		boolean isGeneralDetailsValidated = true;
		if(cctnsofflineValidation.isEmptyTextField(gdNoTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_GD_No"))==false){
			unidentifiedPersonTabbedPane.setSelectedIndex(0);
			gdSearchButton.requestFocus();
			isGeneralDetailsValidated = false;
		}else{
			try {
				
				if (!(cctnsofflineValidation.isComboSelected(enquiryOfficerComboBox, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Enquiry/Investigation_Officer")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					isGeneralDetailsValidated = false;
				} else if (!dateTimeOfComplaintTextField.getText().isEmpty()) {
					if (!new JALVOVIAValidation().matchFromCurrentDate(dateTimeOfComplaintTextField.getText())) {
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Date/Time_of_Complaint"));
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
						isGeneralDetailsValidated = false;
					}
					else if (!(cctnsofflineValidation.isComboSelected(reasonsForNotBeingIdentifiedComboBox,resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Reasons_for_not_being_Identified")))) {
			         	unidentifiedPersonTabbedPane.setSelectedIndex(0);
			         	isGeneralDetailsValidated = false;
			       } 
					else if (!(cctnsofflineValidation.isEmptyTextField(foundDateTimeTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Found_Date/Time")))) {
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
						foundDateCalender.requestFocus();
						isGeneralDetailsValidated = false;
					} 
					else if (!(cctnsofflineValidation.isEmptyTextField(foundPlaceTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Found_Place")))) {
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
			         	isGeneralDetailsValidated = false;
					} 
					else if (!(cctnsofflineValidation.isEmptyTextField(dateTimeOfInformationTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Date/Time_of_Information")))) {
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
						dateTimeOfInformationCaleder.requestFocus();
						isGeneralDetailsValidated = false;
					} 
					else if (!(cctnsofflineValidation.isComboSelected(modeOfInformationTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Mode_of_Information")))) {
			         	unidentifiedPersonTabbedPane.setSelectedIndex(0);
			         	isGeneralDetailsValidated = false;
			       } 
					else if (!(cctnsofflineValidation.validateEmptyArea(detailOfInformationTextArea, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Detail_of_Information")))) {
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
			         	isGeneralDetailsValidated = false;
					} 
					
					else if (!(cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Source_of_Information"), sourceOfInformationTextField))) {
						isGeneralDetailsValidated = false;
					}
					else if(!(cctnsofflineValidation.minLengthValidation(2,resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Found_Place"), foundPlaceTextField))){
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
						isGeneralDetailsValidated = false;
					}else if(!(cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Detail_of_Information"), detailOfInformationTextArea))){
						unidentifiedPersonTabbedPane.setSelectedIndex(0);
						isGeneralDetailsValidated = false;
					}
				}
				else if (!(cctnsofflineValidation.isComboSelected(reasonsForNotBeingIdentifiedComboBox,resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Reasons_for_not_being_Identified")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					isGeneralDetailsValidated = false;
				}
				else if (!(cctnsofflineValidation.isEmptyTextField(foundDateTimeTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Found_Date/Time")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					foundDateCalender.requestFocus();
					isGeneralDetailsValidated = false;
				} 
				else if (!(cctnsofflineValidation.isEmptyTextField(foundPlaceTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Found_Place")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);					
					isGeneralDetailsValidated = false;
				} 
				else if (!(cctnsofflineValidation.isEmptyTextField(dateTimeOfInformationTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Date/Time_of_Information")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					dateTimeOfInformationCaleder.requestFocus();
					isGeneralDetailsValidated = false;
				} 
				else if (!(cctnsofflineValidation.isComboSelected(modeOfInformationTextField, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Mode_of_Information")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					isGeneralDetailsValidated = false;
				} 
				else if (!(cctnsofflineValidation.validateEmptyArea(detailOfInformationTextArea, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Detail_of_Information")))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);					
					isGeneralDetailsValidated = false;
				} 
				else if (!(cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Source_of_Information"), sourceOfInformationTextField))) {
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					isGeneralDetailsValidated = false;
				}
				else if(!(cctnsofflineValidation.minLengthValidation(2,resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Found_Place"), foundPlaceTextField))){
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					isGeneralDetailsValidated = false;
				}else if(!(cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Unidentified_General_Details")+": "+resourceBundal.getString("Unidentified_Detail_of_Information"), detailOfInformationTextArea))){
					unidentifiedPersonTabbedPane.setSelectedIndex(0);
					isGeneralDetailsValidated = false;
				}
				
			} catch (ParseException e) {
				// A ParseException from the date checks is printed and logged. The method then
				// returns true, because in the else-if chain no check before the one that threw
				// has cleared the flag.
				e.printStackTrace();
				logger.log(JalvoviaLogger.ERROR, "inside validateGeneralDetailsPanel()");
			}
		}
		 return isGeneralDetailsValidated;
}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// JComboBox fires a deselect and a select event for each change, and getSelectedItem
		// already returns the new item for both, so each branch runs twice with the same result.
		// Choosing Others, matched case-insensitively against the bundle text, enables the specify
		// field; any other reason disables it and drops its text.
		if (e.getSource() == reasonsForNotBeingIdentifiedComboBox) {
			if (reasonsForNotBeingIdentifiedComboBox.getSelectedItem().toString()
					.equalsIgnoreCase(resourceBundal.getString("Others"))) {
				ifOthersPleaseSpecifyTextField.setEnabled(true);
			} else{
				ifOthersPleaseSpecifyTextField.setEnabled(false);
				ifOthersPleaseSpecifyTextField.setText("");
			}
		}else if(e.getSource() == enquiryOfficerComboBox){
			
		// The rank field gets the selected entry's own text, with a tooltip and the caret at 0 so
		// that the start of a long value shows; selecting the placeholder clears it.
		String rank = enquiryOfficerComboBox.getSelectedItem().toString();
			CCTNSAPP.getLoggedInUserDto().getLanguageId();
			
			
			if(rank.equalsIgnoreCase(resourceBundal.getString("UIFP_SELECT"))){
				rankOfEnquiryOfficerTextField.setText("");
			} 
			else{
				rankOfEnquiryOfficerTextField.setText(rank);
				rankOfEnquiryOfficerTextField.setToolTipText(rank);
				rankOfEnquiryOfficerTextField.setCaretPosition(0);
				
			}
		}
	}
	/**
	 * Returns the inverse of isgdUsedByOtherprocess: false when that call reports the number in
	 * use, true otherwise. If the query throws SQLException, the flag is still false when
	 * inverted, so the method returns true.
	 */
	public boolean isgDUsedByOter(String gdNum) 
	{
		boolean isused=false;
		try 
		{
			isused=jalvoviaGenericUtilityBo.isgdUsedByOtherprocess(gdNum);
		} 
		catch (SQLException ex) 
		{
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		if(isused)
		{
			isused=false;
		}
		else
		{
			isused=true;
		}
		return isused;
	}
	/**
	 * Builds a new DTO from the current field values on each call. Each combo's display text is
	 * stored, and its lookup map turns the text back into an id. The reason id is parsed with
	 * Integer.parseInt, so a NumberFormatException ends the call unless the selected reason maps
	 * to a key that is a decimal integer.
	 */
	public GeneralInfoUnIdentifiedDto getGeneralInfoUnIdentifiedDto() {
		ViewUtils view= new ViewUtils();
		GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto = new GeneralInfoUnIdentifiedDto();
		if (fullGDNumber!=null) {
			generalInfoUnIdentifiedDto.setGdNo(fullGDNumber);
		}
		// The GD date is taken as displayed text, while the GD number and full date-time come only
		// from the public fields set by the search dialog.
		generalInfoUnIdentifiedDto.setGdDate(gdDateTextField.getText());
		if (fullGdDateTime!=null) {
			generalInfoUnIdentifiedDto.setGdDateTime(fullGdDateTime);
		}
    	generalInfoUnIdentifiedDto.setEnquiryOfficer(enquiryOfficerComboBox.getSelectedItem().toString());
    	generalInfoUnIdentifiedDto.setEnquiryOfficerId(view.getKeyForValue(enquiryOfficerMap, enquiryOfficerComboBox.getSelectedItem().toString()));
    	generalInfoUnIdentifiedDto.setReasonForNotIdentifiedId(Integer.parseInt(view.getKeyForValue(notIdentifiedReasonMap, reasonsForNotBeingIdentifiedComboBox.getSelectedItem().toString())));
    	generalInfoUnIdentifiedDto.setOtherReason(ifOthersPleaseSpecifyTextField.getText());
    	generalInfoUnIdentifiedDto.setDateTimeOfComplaint(dateTimeOfComplaintTextField.getText());
    	generalInfoUnIdentifiedDto.setSourceOfInformation(sourceOfInformationTextField.getText());
    	generalInfoUnIdentifiedDto.setReasonForNotIdentified(reasonsForNotBeingIdentifiedComboBox.getSelectedItem().toString());
    	// With the radio pair hidden and No selected by default, this normally records false;
    	// after clearGeneralDetailsPanel neither button is selected and the flag is not set here.
    	if(PersonBroughtByPoliceOfficerYesRadioButton.isSelected()){
    		generalInfoUnIdentifiedDto.setPersonBroughtbyPo(true);
    	}else if(PersonBroughtByPoliceOfficerNoRadioButton.isSelected()){
    		generalInfoUnIdentifiedDto.setPersonBroughtbyPo(false);
    	}
    	generalInfoUnIdentifiedDto.setFoundDateTime(foundDateTimeTextField.getText());
    	generalInfoUnIdentifiedDto.setFoundPlace(foundPlaceTextField.getText());
    	generalInfoUnIdentifiedDto.setRankOfEnquiryOfficer(rankOfEnquiryOfficerTextField.getText());
    	generalInfoUnIdentifiedDto.setDateTimeOfInfo(dateTimeOfInformationTextField.getText());
    	generalInfoUnIdentifiedDto.setModeOfInfo(modeOfInformationTextField.getSelectedItem().toString());
    	generalInfoUnIdentifiedDto.setModeOfInfoId(view.getKeyForValue(modeOfInformationMap, modeOfInformationTextField.getSelectedItem().toString()));
    	generalInfoUnIdentifiedDto.setDetailsOfInfo(detailOfInformationTextArea.getText());
    	return generalInfoUnIdentifiedDto;
    }
	/**
	 * Fills text fields and tooltips from a stored DTO. The combos are not reselected: the
	 * officer, reason and mode go into the labels that share the combos' bounds, which show once
	 * readOnlyGeneralDetails(true) hides the combos. Non-null found and information date-times
	 * must be at least 16 characters long, because their first 16 characters are cut before
	 * formatting.
	 */
	public void setGeneralInfoUnIdentifiedDto(GeneralInfoUnIdentifiedDto generalInfoUnIdentifiedDto) {
		String dtc;
		// The complaint date is formatted whole, without the 16-character cut applied to the other
		// dates.
		dtc=JalvoviaFormatUtils.getDateForDisplayInGD(generalInfoUnIdentifiedDto.getDateTimeOfComplaint());
		gdDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(generalInfoUnIdentifiedDto.getGdDate()!=null?generalInfoUnIdentifiedDto.getGdDate().substring(0, 16):""));
			 // A null GD date leaves the time empty, as on the line above. Otherwise the formatted
			 // result must be at least 16 characters long, and characters 11 to 15 are used as the time.
			 String time=generalInfoUnIdentifiedDto.getGdDate()!=null?JalvoviaFormatUtils.getDateForDisplayInGD(generalInfoUnIdentifiedDto.getGdDate()).substring(11, 16):"";
			gdTimeTextField.setText(time);
		gdDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(generalInfoUnIdentifiedDto.getGdDate()!=null?generalInfoUnIdentifiedDto.getGdDate().substring(0, 16):""));
		gdTimeTextField.setToolTipText(time);
		dateTimeOfComplaintTextField.setText(dtc);
		dateTimeOfComplaintTextField.setToolTipText(dtc);
		// A null found or information date-time is formatted from an empty string instead.
		foundDateTimeTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(generalInfoUnIdentifiedDto.getFoundDateTime()!=null?generalInfoUnIdentifiedDto.getFoundDateTime().substring(0, 16):""));
		foundDateTimeTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(generalInfoUnIdentifiedDto.getFoundDateTime()!=null?generalInfoUnIdentifiedDto.getFoundDateTime().substring(0, 16):""));
		dateTimeOfInformationTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(generalInfoUnIdentifiedDto.getDateTimeOfInfo()!=null?generalInfoUnIdentifiedDto.getDateTimeOfInfo().substring(0, 16):""));
		dateTimeOfInformationTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(generalInfoUnIdentifiedDto.getDateTimeOfInfo()!=null?generalInfoUnIdentifiedDto.getDateTimeOfInfo().substring(0, 16):""));
		gdNoTextField.setText(generalInfoUnIdentifiedDto.getGdNo());
		enquiryOfficerComboBoxLabel.setText(generalInfoUnIdentifiedDto.getEnquiryOfficer());
		enquiryOfficerComboBoxLabel.setToolTipText(generalInfoUnIdentifiedDto.getEnquiryOfficer());
		sourceOfInformationTextField.setText(generalInfoUnIdentifiedDto.getSourceOfInformation());
		sourceOfInformationTextField.setToolTipText(generalInfoUnIdentifiedDto.getSourceOfInformation());
		sourceOfInformationTextField.setCaretPosition(0);
		reasonsForNotBeingIdentifiedComboBoxLabel.setToolTipText(generalInfoUnIdentifiedDto.getReasonForNotIdentified());
		reasonsForNotBeingIdentifiedComboBoxLabel.setText(generalInfoUnIdentifiedDto.getReasonForNotIdentified());
		// The others text is set only when it is not empty. From 30 characters up, its tooltip is
		// split over lines by MultiLineTooltips; shorter text is used as it is. A null or empty
		// value leaves whatever the field already held.
		if(generalInfoUnIdentifiedDto.getOtherReason()!=null && !generalInfoUnIdentifiedDto.getOtherReason().isEmpty())
		{
			ifOthersPleaseSpecifyTextField.setText(generalInfoUnIdentifiedDto.getOtherReason());
			int len1 = generalInfoUnIdentifiedDto.getOtherReason().length();
			if(len1>=30){
				ifOthersPleaseSpecifyTextField.setToolTipText(MultiLineTooltips.splitToolTip(generalInfoUnIdentifiedDto.getOtherReason()));
			}else{
				ifOthersPleaseSpecifyTextField.setToolTipText(generalInfoUnIdentifiedDto.getOtherReason());
			}
		}
		ifOthersPleaseSpecifyTextField.setCaretPosition(0);
		// The else-if is the plain negation of the first test, so exactly one radio button ends
		// selected.
		if(generalInfoUnIdentifiedDto.isPersonBroughtbyPo()){
			PersonBroughtByPoliceOfficerYesRadioButton.setSelected(true);
		}else if(!generalInfoUnIdentifiedDto.isPersonBroughtbyPo()){
			PersonBroughtByPoliceOfficerNoRadioButton.setSelected(true);
		}
		foundPlaceTextField.setText(generalInfoUnIdentifiedDto.getFoundPlace());
		// getFoundPlace and, further down, getDetailsOfInfo are read with length() directly, so
		// both must be non-null. The found-place tooltip is split from 30 characters and the
		// details tooltip from 40.
		int len2 = generalInfoUnIdentifiedDto.getFoundPlace().length();
		if(len2>=30){
			foundPlaceTextField.setToolTipText(MultiLineTooltips.splitToolTip(generalInfoUnIdentifiedDto.getFoundPlace()));
		}else{
			foundPlaceTextField.setToolTipText(generalInfoUnIdentifiedDto.getFoundPlace());
		}
		foundPlaceTextField.setCaretPosition(0);
		rankOfEnquiryOfficerTextField.setText(generalInfoUnIdentifiedDto.getRankOfEnquiryOfficer());
		rankOfEnquiryOfficerTextField.setToolTipText(generalInfoUnIdentifiedDto.getRankOfEnquiryOfficer());
		rankOfEnquiryOfficerTextField.setCaretPosition(0);
		// The mode combo gets only the tooltip, and its selection stays as it was.
		modeOfInformationTextComboLabel.setText(generalInfoUnIdentifiedDto.getModeOfInfo());
		modeOfInformationTextComboLabel.setToolTipText(generalInfoUnIdentifiedDto.getModeOfInfo());
		modeOfInformationTextField.setToolTipText(generalInfoUnIdentifiedDto.getModeOfInfo());
		detailOfInformationTextArea.setText(generalInfoUnIdentifiedDto.getDetailsOfInfo());

		int len3 = generalInfoUnIdentifiedDto.getDetailsOfInfo().length();
		if(len3>=40){
			detailOfInformationTextArea.setToolTipText(MultiLineTooltips.splitToolTip(generalInfoUnIdentifiedDto.getDetailsOfInfo()));
		}else{
			detailOfInformationTextArea.setToolTipText(generalInfoUnIdentifiedDto.getDetailsOfInfo());
		}
	}
	/**
	 * true locks every text field and the details area and gives them the inherited read-only
	 * background and border. It disables the radio pair, hides all buttons and the three combos,
	 * and gives the overlaying labels the same background. It also swaps the required labels for
	 * plain text without the red asterisk.
	 */
	public void readOnlyGeneralDetails(boolean bool){
		if (bool) {
			gdNoTextField.setEditable(false);
			gdNoTextField.setOpaque(true);
			gdNoTextField.setBackground(searchFieldColr);
			gdNoTextField.setBorder(labelBorderFieldColr);
			gdDateTextField.setEditable(false);
			gdDateTextField.setOpaque(true);
			gdDateTextField.setBackground(searchFieldColr);
			gdDateTextField.setBorder(labelBorderFieldColr);
			dateTimeOfComplaintTextField.setEditable(false);
			dateTimeOfComplaintTextField.setOpaque(true);
			dateTimeOfComplaintTextField.setBackground(searchFieldColr);
			dateTimeOfComplaintTextField.setBorder(labelBorderFieldColr);
			sourceOfInformationTextField.setEditable(false);
			sourceOfInformationTextField.setOpaque(true);
			sourceOfInformationTextField.setBackground(searchFieldColr);
			sourceOfInformationTextField.setBorder(labelBorderFieldColr);
			ifOthersPleaseSpecifyTextField.setEditable(false);
			ifOthersPleaseSpecifyTextField.setOpaque(true);
			ifOthersPleaseSpecifyTextField.setBackground(searchFieldColr);
			ifOthersPleaseSpecifyTextField.setBorder(labelBorderFieldColr);
			foundDateTimeTextField.setEditable(false);
			foundDateTimeTextField.setOpaque(true);
			foundDateTimeTextField.setBackground(searchFieldColr);
			foundDateTimeTextField.setBorder(labelBorderFieldColr);
			foundPlaceTextField.setEditable(false);
			foundPlaceTextField.setOpaque(true);
			foundPlaceTextField.setBackground(searchFieldColr);
			foundPlaceTextField.setBorder(labelBorderFieldColr);
			rankOfEnquiryOfficerTextField.setEditable(false);
			rankOfEnquiryOfficerTextField.setOpaque(true);
			rankOfEnquiryOfficerTextField.setBackground(searchFieldColr);
			rankOfEnquiryOfficerTextField.setBorder(labelBorderFieldColr);
			dateTimeOfInformationTextField.setEditable(false);
			dateTimeOfInformationTextField.setOpaque(true);
			dateTimeOfInformationTextField.setBackground(searchFieldColr);
			dateTimeOfInformationTextField.setBorder(labelBorderFieldColr);
			modeOfInformationTextField.setEditable(false);
			modeOfInformationTextField.setOpaque(true);
			modeOfInformationTextField.setBackground(searchFieldColr);
			modeOfInformationTextField.setBorder(labelBorderFieldColr);
			detailOfInformationTextArea.setEditable(false);
			detailOfInformationTextArea.setOpaque(true);
			detailOfInformationTextArea.setBackground(searchFieldColr);
			detailOfInformationTextArea.setBorder(labelBorderFieldColr);
			PersonBroughtByPoliceOfficerYesRadioButton.disable();
			PersonBroughtByPoliceOfficerNoRadioButton.disable();
			goButton.setVisible(false);
			gdSearchButton.setVisible(false);
			dateTimeOfComplaintCalender.setVisible(false);
			foundDateCalender.setVisible(false);
			dateTimeOfInformationCaleder.setVisible(false);
			clearButton.setVisible(false);
			
			enquiryOfficerComboBox.setVisible(false);
			reasonsForNotBeingIdentifiedComboBox.setVisible(false);
			enquiryOfficerComboBoxLabel.setOpaque(true);
			enquiryOfficerComboBoxLabel.setBackground(searchFieldColr);
			modeOfInformationTextField.setVisible(false);
			modeOfInformationTextComboLabel.setOpaque(true);
			modeOfInformationTextComboLabel.setBackground(searchFieldColr);
			reasonsForNotBeingIdentifiedComboBoxLabel.setOpaque(true);
			reasonsForNotBeingIdentifiedComboBoxLabel.setBackground(searchFieldColr);
			
			// The reason label keeps an html prefix so that its long text can still wrap in its
			// 30-pixel-high label.
			gdNoLabel.setText(resourceBundal.getString("Unidentified_GD_No"));
			gdDateLabel.setText(resourceBundal.getString("Unidentified_GD_Date"));
			enquiryOfficerLabel.setText(resourceBundal.getString("Unidentified_Enquiry/Investigation_Officer"));
			sourceOfInformationLabel.setText(resourceBundal.getString("Unidentified_Source_of_Information"));
			reasonsForNotBeingIdentifiedLabel.setText("<html><body>"+resourceBundal.getString("Unidentified_Reasons_for_not_being_Identified"));
			foundDateTimeLabel.setText(resourceBundal.getString("Unidentified_Found_Date/Time"));
			foundPlaceLabel.setText(resourceBundal.getString("Unidentified_Found_Place"));
			rankOfEnquiryOfficerLabel.setText(resourceBundal.getString("Unidentified_Rank_of_Enquiry_officer"));
			dateTimeOfInformationLabel.setText(resourceBundal.getString("Unidentified_Date/Time_of_Information"));
			modeOfInformationLabel.setText(resourceBundal.getString("Unidentified_Mode_of_Information"));
			detailOfInformationLabel.setText(resourceBundal.getString("Unidentified_Detail_of_Information"));

		
		} else {
			// false only restores editability and the visibility of two combos; setEditable(true)
			// on a JComboBox lets the user type a free value. The colours, borders, hidden
			// buttons, hidden mode combo and plain labels set by the true branch stay as they
			// were.
			gdNoTextField.setEditable(true);
			gdDateTextField.setEditable(true);
			enquiryOfficerComboBox.setEditable(true);
			dateTimeOfComplaintTextField.setEditable(true);
			sourceOfInformationTextField.setEditable(true);
			reasonsForNotBeingIdentifiedComboBox.setEditable(true);
			foundDateTimeTextField.setEditable(true);
			foundPlaceTextField.setEditable(true);
			dateTimeOfInformationTextField.setEditable(true);
			modeOfInformationTextField.setEditable(true);
			detailOfInformationTextArea.setEditable(true);
			enquiryOfficerComboBox.setVisible(true);
			reasonsForNotBeingIdentifiedComboBox.setVisible(true);
		}
		
	}

}
