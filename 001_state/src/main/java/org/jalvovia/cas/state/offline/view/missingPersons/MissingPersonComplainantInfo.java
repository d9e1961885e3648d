/*
 * Builds the three Swing panels for the complainant part of a missing-person registration
 * (personal details, address, and nationality with identification rows), checks what the user
 * typed, and writes it into the shared MissingPersonbaseDTO given to the constructor. The three
 * create methods assign the component fields that every later method reads, so they must run
 * before any validate, save, populate or clear call. Validation runs the personal checks first,
 * then the address panel, then email and contact details, and on a failure switches
 * complainantTabbedPane to tab 0 (personal) or tab 1 (address). saveComplainantData copies
 * personal, address and other info into the complainant CoreInfoDto in that order and returns the
 * same DTO. populateComplainantDetailsFromFIR goes the other way, filling the widgets from a
 * CoreInfoDto.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * One instance backs one complainant form. The Clear buttons use the shared buttonBorder,
 * buttonBackGround and foreGround.
 */
public class MissingPersonComplainantInfo implements FIRInterface {
	//buttonbackground,buttonforeground,buttonBorder- created in FIRInterface
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Screen width in pixels, read once in the constructor and used as the width of the personal
	 * and other-info panels.
	 */
	private int width = 0;
	private ResourceBundle resourceBundle;
	/**
	 * Titled sub-panel on the personal panel that holds the mobile and landline inputs. Its
	 * children are positioned relative to it, not to the outer panel.
	 */
	public JPanel contactBorderPanel;

	/**
	 * Each map below goes from an id key string to a display label. The combos show the values,
	 * and the save methods turn the selected label back into its key with getKeyForValue.
	 */
	private Map<String, String> mpDistrictMap = new HashMap<String, String>();
	private Map mpStateMap, mpCountryMap, mpPDistrictMap, mpPoliceStationMap,
			mpPPoliceStationMap,mpOtherInfoNationalityMap, mpOtherInfoIDMap,
			mpPersonalInfoRelationTypeMap, mpPersonalInfoGenderMap;
	/**
	 * The present and permanent address combo arrays are read only at indices 7 to 10, by the two
	 * sameAsPermanentAddress methods.
	 */
	private JComboBox mpPresentAddressCombo[],mpPermanentAddressCombo[],mpOtherInfoIDTypeCombo,
			mpPersonalInfoRelationTypeCombo, mpOtherInfoNationalityCombo,mpPersonalInfoGenderCombo;
	/**
	 * Indexed by position in the personal label-key array: index 0 is never built, and slots 5 and
	 * 7 hold hidden fields because combos take their place. Slot 8 holds the mobile country code,
	 * slot 9 the landline country code, and slot 10 the email.
	 */
	private JTextField mpPersonalInfoTextField[], mpOtherInfoTextField[];
	
	/**
	 * The second mobile field holds the number after the country code. The two landline fields
	 * hold the parts tied to the FIR_Complaint_STD and FIR_LANDLINENO keys.
	 */
	private JTextField mpPersonallInfoMobileTextField2, mpPersonalInfoLandLine1TextField,
	mpPersonalInfoLandLine2TextField;

	/**
	 * The same-as-permanent methods read these arrays at indices 1 to 5 and 11.
	 */
	private JTextField mpAddressInfoTextField[],mpPermanentAddressInfoTextField[];
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Application-wide message area taken from CCTNSAPP. Every key filter, LimitedDocument and
	 * email check writes to it.
	 */
	private JTextArea validationArea;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
	private MissingPersonbaseDTO missingPersonbaseDTO;
	private JLabel mpOtherInfoLabels[];
	private JPanel contactasterikBorderLabel;
	private JButton mpOtherInfoCalendarButton;
	/**
	 * Loaded from the classpath resource when the object is created.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));
	private JTabbedPane complainantTabbedPane;
	private AddressInformationPanelNew complainantAddressPanel;
	private String passportIssueDate = null;
	private String passportIssuePlace = null;
	/**
	 * Set in createMPComplainantOtherInfo. Its ID-type rows are saved as a table model list and
	 * refilled by populateComplainantDetailsFromFIR.
	 */
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;



	/**
	 * Only stores state: no component exists until the create methods run. The tabbed pane is kept
	 * so validation can bring the failing tab forward.
	 */
	public MissingPersonComplainantInfo(ResourceBundle resourceBundle,MissingPersonbaseDTO missingPersonbaseDTO,JTabbedPane complainantTabbedPane) {
		jalvoviaLogger.log(6,"Inside ChangeMissingPersonEnquiryOfficer(String missingPersonRegdNum, JTextArea validationArea)");
		this.resourceBundle = resourceBundle;
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int)dimension.getWidth();
		this.missingPersonbaseDTO = missingPersonbaseDTO;
		// Fetched once here, so all fields built later report to this same area.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		this.complainantTabbedPane = complainantTabbedPane;
	}
	

	/**
	 * Builds the personal-details panel with absolute positioning. Rows 1 to 6 go in a left column
	 * (labels at x 10, inputs at x 200). Gender and email go in a right column (labels at x 500,
	 * inputs at x 650). The phone inputs sit inside contactBorderPanel. Each row is placed at y =
	 * 23 × row, so row 6 lands at y 138. The method then attaches key filters and length
	 * documents, adds a Clear button, and registers the components with the given focus policy in
	 * tab order.
	 */
	public JPanel createMPComplainantPersonalInfo(IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(6,"Inside createMPComplainantPersonalInfo()");
		// Index 0 is empty so that array positions match row numbers 1 to 10. The length of 11
		// sizes both the label array and mpPersonalInfoTextField.
		String mpCompPersonalInfoLabelNames[] = { "", "Missing_Per_UID",
												"Missing_Per_FirstName", "Missing_Per_MIDDLENAME",
												"Missing_Per_LASTNAME", "Missing_Per_RELATIONTYPE",
												"Missing_Per_RELATIVENAME", "Missing_Per_GENDER",
												"Missing_Per_MOBILENO", "Missing_Per_LANDLINENO",
												"Missing_Per_EMAILID" };
		JLabel mpComplPersonalInfoLabels[] = new JLabel[mpCompPersonalInfoLabelNames.length];
		mpPersonalInfoTextField = new JTextField[mpCompPersonalInfoLabelNames.length];
		

		
	
		JPanel mpPersonalInfoPanel = new JPanel();
		// With a null layout every child needs explicit setBounds; a child added without bounds
		// has zero size and does not show.
		mpPersonalInfoPanel.setLayout(null);
		mpPersonalInfoPanel.setBackground(Color.WHITE);
		mpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true,
				Color.BLACK, Color.BLACK));
		mpPersonalInfoPanel.setBounds(0, 5, width, 430);
		

		// Rows 1 to 6 are UID, first, middle and last name, relation type, and relative name. For
		// example, row 3 gets bounds (10, 69) for its label and (200, 69) for its field.
		for (int i = 1; i < 7; i++) {
			mpComplPersonalInfoLabels[i] = new JLabel(
					resourceBundle.getString(mpCompPersonalInfoLabelNames[i]));
			mpComplPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPersonalInfoTextField[i] = new JTextField();
			mpPersonalInfoTextField[i].requestFocusInWindow();
			mpPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoTextField[i].setBounds(200,23*i,150,20);

			mpComplPersonalInfoLabels[i].setBackground(Color.white);
			
		
			mpComplPersonalInfoLabels[i].setBounds(10,23*i,150,20);
			
			
			

			// Rows 5 and 6 are marked as required by turning the label into HTML with a red
			// asterisk appended.
			if (i == 5 || i == 6) {
				mpComplPersonalInfoLabels[i].setText("<html><body>"
						+ resourceBundle
								.getString(mpCompPersonalInfoLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");
			}
			// Relation type uses a combo instead of a text field. Its first item is the select
			// placeholder from the common properties, and the Clear button and
			// clearComplainantFields reset the combo back to that placeholder.
			if (i == 5){
				mpPersonalInfoRelationTypeCombo = new JComboBox();
				mpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				mpPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				mpComplPersonalInfoLabels[i].setText("<html><body>"
						+ resourceBundle
								.getString(mpCompPersonalInfoLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();	
				// Items are loaded for the logged-in user and appear in the map's value iteration
				// order, after the placeholder.
				mpPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : mpPersonalInfoRelationTypeMap.values())
					mpPersonalInfoRelationTypeCombo.addItem(values);
				// The tooltip renderer gets the same list of map values that fills the combo.
				mpPersonalInfoRelationTypeCombo
						.setRenderer(new ComboBoxToolTip(new ViewUtils()
								.getValuesOfMap(mpPersonalInfoRelationTypeMap), 1));
				mpPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoRelationTypeCombo.setBounds(200,23*i,150,20);
				mpPersonalInfoPanel.add(mpPersonalInfoRelationTypeCombo);
				mpPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
				// The text field in slot 5 stays in the array and on the panel but is hidden. The
				// clear loops skip index 5 and reset the combo instead.
				mpPersonalInfoTextField[i].setVisible(false);
			}
				
			
			mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[i]);			
			mpPersonalInfoPanel.add(mpPersonalInfoTextField[i]);
		}
		
		// These three fields are created before the right-column loop because passes j = 8 and j =
		// 9 place them into contactBorderPanel.
		mpPersonallInfoMobileTextField2 = new JTextField();
		mpPersonallInfoMobileTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		mpPersonalInfoLandLine1TextField = new JTextField();
		mpPersonalInfoLandLine1TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		mpPersonalInfoLandLine2TextField = new JTextField();
		mpPersonalInfoLandLine2TextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		// k numbers the right-column rows from 1, so gender (j = 7) lands at y 23, level with the
		// UID row.
		int k = 1;
		contactasterikBorderLabel = new JPanel();
		JLabel asteriskLabel = new JLabel("*");
	           		
		asteriskLabel.setForeground(Color.red);
		asteriskLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Placed on the border's title line, next to the title text that asks for at least one
		// contact.
		asteriskLabel.setBounds(96, 5, 10, 10);
		asteriskLabel.setVisible(true);

		String title = resourceBundle.getString("Missing_Per_Contact") + "   "+ resourceBundle.getString("Missing_Per_Contact_any_one");
		TitledBorder leftASBorder = BorderFactory.createTitledBorder(new LineBorder(Color.GRAY.brighter(), 1), title);
		contactBorderPanel = new JPanel();
		contactBorderPanel.setLayout(null);
		leftASBorder.setTitleJustification(TitledBorder.LEFT); 
		contactBorderPanel.setBackground(Color.white.brighter());
		contactBorderPanel.setBorder(leftASBorder);
		// Occupies x 630 to 980 and y 50 to 140 of the personal panel.
		contactBorderPanel.setBounds(630, 50,350, 90);
		contactBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		contactBorderPanel.setVisible(true);
		contactBorderPanel.add(asteriskLabel);

		// Added before the large border panel further down. In Swing, earlier-added children have
		// a lower z-order index and are drawn on top, so the contact inputs stay visible over that
		// frame.
		mpPersonalInfoPanel.add(contactBorderPanel, null);
		
		// Right-column rows 7 to 10 are gender, mobile, landline and email. k runs from 1 to 4
		// alongside j.
		for (int j = 7; j < 11; j++) {

			mpComplPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[j]));
			mpComplPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			mpPersonalInfoTextField[j] = new JTextField();
			mpPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			mpComplPersonalInfoLabels[j].setBackground(Color.white);
			
			mpComplPersonalInfoLabels[j].setBounds(500,23*k,200,20);
			
			// Gender is handled like relation type: a placeholder first, then the map values, and
			// the text field in slot 7 hidden.
			if(j == 7){
				mpPersonalInfoGenderCombo = new JComboBox();
				mpPersonalInfoGenderCombo.setBackground(Color.WHITE);
				mpPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				mpComplPersonalInfoLabels[j].setText("<html><body>"
						+ resourceBundle
								.getString("Missing_Per_GENDER")
						+ "<font color='red'>" + " *" + "</font></body></html>");
				JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();	
				mpPersonalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : mpPersonalInfoGenderMap.values())
					mpPersonalInfoGenderCombo.addItem(values);
				mpPersonalInfoGenderCombo
						.setRenderer(new ComboBoxToolTip(new ViewUtils()
								.getValuesOfMap(mpPersonalInfoGenderMap), 1));
				mpPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoGenderCombo.setBounds(650,23*k,150,20);
				mpPersonalInfoGenderCombo.setBackground(Color.WHITE);
				mpPersonalInfoTextField[j].setVisible(false);
				mpPersonalInfoPanel.add(mpPersonalInfoGenderCombo);
			}

			
			// Mobile row: the country-code field (slot 8) sits at x 28 inside the contact panel
			// after a "+" label, and the number field sits at x 80. The row label is moved down to
			// y 70 so it lines up beside the contact panel.
			if (j == 8){
				mpPersonalInfoTextField[j].setVisible(true);
				mpPersonalInfoTextField[j].setBounds(28,20,50,20);
				mpPersonalInfoTextField[j].setText("91");

				mpPersonallInfoMobileTextField2.setBounds(80,20,150,20);

				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(6,20,15,20);

				mpComplPersonalInfoLabels[j].setBounds(500,70,200,20);
		     	contactBorderPanel.add(plusLabel);
				contactBorderPanel.add(mpPersonalInfoTextField[j]);
		    	contactBorderPanel.add(mpPersonallInfoMobileTextField2);
				mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[j]);	
		    }
			
			// Landline row at y 50 inside the contact panel: country code (slot 9) at x 28, then
			// the STD field at x 80 and the number field at x 133. The label goes to y 100.
			if(j == 9) {

				JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
				complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				complainantPersonalLandLinePlusLabel.setBounds(6,50,50,20);

				mpPersonalInfoTextField[j].setBounds(28,50,50,20);
				mpPersonalInfoTextField[j].setText("91");
				mpPersonalInfoLandLine1TextField.setBounds(80,50,50,20);
				mpPersonalInfoLandLine2TextField.setBounds(133,50,150,20);
				contactBorderPanel.add(complainantPersonalLandLinePlusLabel);
				contactBorderPanel.add(mpPersonalInfoTextField[j]);
				contactBorderPanel.add(mpPersonalInfoLandLine1TextField);
				contactBorderPanel.add(mpPersonalInfoLandLine2TextField);
				mpComplPersonalInfoLabels[j].setBounds(500,100,200,20);
				}

			// Email row: a new field replaces the one made at the start of this pass. Only this
			// new field is positioned and added, at (650, 154).
			if (j == 10) {
				mpComplPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoTextField[j] = new JTextField();
				mpPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpComplPersonalInfoLabels[j].setBackground(Color.white);
				mpComplPersonalInfoLabels[j].setBounds(500,154,200,20);
				mpPersonalInfoTextField[j].setBounds(650,154,150,20);
				mpPersonalInfoPanel.add(mpPersonalInfoTextField[j]);
			}
			// For j = 8 to 10 the label bounds set above override the default y of 23 × k.
			mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[j]);		
			k++;
		}
	
		// Key filters: numeric for UID, the country codes, STD and the phone numbers; name
		// characters for the four name fields; email characters for slot 10. Each filter reports
		// to validationArea.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(mpPersonalInfoTextField[1],
				resourceBundle.getString("FIR_UID"), validationArea);
		
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				mpPersonalInfoTextField[2], resourceBundle.getString("FIR_FIRSTNAME"),
				validationArea);
		
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				mpPersonalInfoTextField[3],
				resourceBundle.getString("FIR_MIDDLENAME"), validationArea);
		
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				mpPersonalInfoTextField[4],
				resourceBundle.getString("FIR_LASTNAME"), validationArea);

		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(
				mpPersonalInfoTextField[6], resourceBundle.getString("FIR_RELATIVENAME"), 
				validationArea);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpPersonallInfoMobileTextField2,
				resourceBundle.getString("FIR_MOBILENO"), validationArea);

		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpPersonalInfoTextField[8], resourceBundle.getString("FIR_Mobile_Country_Code"), validationArea);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpPersonalInfoTextField[9], resourceBundle.getString("FIR_Landline_Country_Code"), validationArea);

	
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpPersonalInfoLandLine1TextField, resourceBundle.getString("FIR_Complaint_STD"), validationArea);
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				mpPersonalInfoLandLine2TextField, resourceBundle.getString("FIR_LANDLINENO"), validationArea);
		
		jalvoviaOfflineValidation.allowEmailCharacters(
				mpPersonalInfoTextField[10],
				resourceBundle.getString("FIR_EMAILID"), validationArea);
	
		
		// Each field gets a LimitedDocument built with its own number. These numbers pair with the
		// minimum lengths in validatePersonalTabData: UID 12 and 12, mobile 10 and 10, STD 5
		// against a minimum of 2, landline 8 against a minimum of 6.
		mpPersonalInfoTextField[1].setDocument(new LimitedDocument(12,
				validationArea));
		mpPersonalInfoTextField[2].setDocument(new LimitedDocument(30,
				validationArea));
		mpPersonalInfoTextField[3].setDocument(new LimitedDocument(30,
				validationArea));
		mpPersonalInfoTextField[4].setDocument(new LimitedDocument(30,
				validationArea));

		mpPersonalInfoTextField[6].setDocument(new LimitedDocument(30,
				validationArea));

		mpPersonalInfoTextField[10].setDocument(new LimitedDocument(100,
				validationArea));

		mpPersonallInfoMobileTextField2.setDocument(new LimitedDocument(10,
				validationArea));
		mpPersonalInfoTextField[8].setDocument(new LimitedDocument(3, 
				validationArea));
		mpPersonalInfoTextField[9].setDocument(new LimitedDocument(3, 
				validationArea));
		mpPersonalInfoLandLine1TextField.setDocument(new LimitedDocument(5, 
				validationArea));
		mpPersonalInfoLandLine2TextField.setDocument(new LimitedDocument(8,
				validationArea));


		// A plain frame around the row area at (7, 12), 983 × 200.
		JPanel mpPersonalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT); 
		mpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		mpPersonalInfoBorderPanel.setBorder(leftGDBorder);
		mpPersonalInfoBorderPanel.setBounds(7,12,983,200);
		mpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		// Added last, so it gets the highest z-order index and is drawn beneath everything added
		// earlier. It frames the inputs without covering them.
		mpPersonalInfoPanel.add(mpPersonalInfoBorderPanel);


		JButton mpPersonalInfoClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpPersonalInfoClearButton.setBorder(buttonBorder);
		mpPersonalInfoClearButton.setBackground(buttonBackGround);
		mpPersonalInfoClearButton.setForeground(foreGround);
	    // All three Clear buttons share these bounds on their own panels.
	    mpPersonalInfoClearButton.setBounds(890,365,100,25);
		mpPersonalInfoPanel.add(mpPersonalInfoClearButton);
		mpPersonalInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				jalvoviaLogger.log(6,"Inside mpPersonalInfoClearButton");
				// clearFormToBlank asks for confirmation; the fields are cleared only when the
				// user answers OK.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Personal_info"));
				if(vv==JOptionPane.OK_OPTION){
					// The two loops cover slots 1 to 4 and 6 to 10, skipping the relation slot,
					// which is reset through its combo below.
					for (int i = 1; i < 5; i++) {
						mpPersonalInfoTextField[i].setText(null);
					}
					for (int i = 6; i < 11; i++) {
						mpPersonalInfoTextField[i].setText(null);
					}
					mpPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));
					mpPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));

					mpPersonallInfoMobileTextField2.setText(null);
					mpPersonalInfoLandLine1TextField.setText(null);
					mpPersonalInfoLandLine2TextField.setText(null);
				}
			}
		});
		// The order of these calls sets the focus order: UID, names, relation, relative name,
		// gender, mobile code and number, landline code, STD and number, email, then Clear. Moving
		// a call changes where Tab goes.
		policy.addIndexedComponent(mpPersonalInfoTextField[1]);
		policy.addIndexedComponent(mpPersonalInfoTextField[2]);
		policy.addIndexedComponent(mpPersonalInfoTextField[3]);
		policy.addIndexedComponent(mpPersonalInfoTextField[4]);
		policy.addIndexedComponent(mpPersonalInfoRelationTypeCombo);
		policy.addIndexedComponent(mpPersonalInfoTextField[6]);
		policy.addIndexedComponent(mpPersonalInfoGenderCombo);
		policy.addIndexedComponent(mpPersonalInfoTextField[8]);
		policy.addIndexedComponent(mpPersonallInfoMobileTextField2);		
		policy.addIndexedComponent(mpPersonalInfoTextField[9]);
		policy.addIndexedComponent(mpPersonalInfoLandLine1TextField);
		policy.addIndexedComponent(mpPersonalInfoLandLine2TextField);
		policy.addIndexedComponent(mpPersonalInfoTextField[10]);
		policy.addIndexedComponent(mpPersonalInfoClearButton);
		return mpPersonalInfoPanel;
	}

	/**
	 * Builds the address tab from AddressInformationPanelNew, which registers its own inputs with
	 * the policy. Only a Clear button is added here. The panel is kept in complainantAddressPanel,
	 * which the validate, save, populate and clear methods all use.
	 */
	public JPanel createMPComplainantAddressInfo(IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(6,"Inside createMPComplainantAddressInfo()");
		complainantAddressPanel = new AddressInformationPanelNew(false,
				validationArea,policy);
		
		JButton mpAddressClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpAddressClearButton.setBorder(buttonBorder);
		mpAddressClearButton.setBackground(buttonBackGround);
		mpAddressClearButton.setForeground(foreGround);
		mpAddressClearButton.setBounds(890,365,100,25);

		complainantAddressPanel.add(mpAddressClearButton);
		mpAddressClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				jalvoviaLogger.log(6,"Inside mpAddressClearButton");
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Address_Info"));
				if(vv==JOptionPane.OK_OPTION){
					// Clearing is delegated to the address panel, and only after the user
					// confirms.
					complainantAddressPanel.clearAddressInformationPanel();
				}
			}
		});
		
		
		return complainantAddressPanel;
	}
	
	
	
	/**
	 * Builds the other-info tab: a nationality combo at the top and an identification-type grid
	 * below it. The grid handles the ID rows, and its contents are saved as a table model list.
	 */
	public  JPanel createMPComplainantOtherInfo(IndexedFocusTraversalPolicy policy) {

		jalvoviaLogger.log(6,"Inside createMPComplainantOtherInfo()");
		// Only index 1 (nationality) gets a label here; the other keys are not read by this
		// method, and the remaining label slots stay null.
		String mpOtherInfoLabelNames[] = { "", "Missing_Per_Nationality",
				"Missing_per_IDType", "Missing_Per_Number",
				"Missing_Per_PassportIssuePlace",
				"Missing_Per_PassportIssueDate", "Missing_Per_SNO",
				"Missing_per_IDType", "Missing_Per_Number", 
				"Missing_Per_Add" };
		
		
		JPanel mpOtherInfoPanel = new JPanel();
		mpOtherInfoPanel.setLayout(null);
		mpOtherInfoPanel.setVisible(true);
		mpOtherInfoPanel.setBounds(0, 1, width, 500);
		mpOtherInfoPanel.setBackground(Color.WHITE);
	
		
		mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
		mpOtherInfoLabels[1] = new JLabel(
				resourceBundle.getString(mpOtherInfoLabelNames[1]));
		mpOtherInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoLabels[1].setBackground(Color.decode("#f7f4f4"));
		mpOtherInfoLabels[1].setBounds(10,23,150,20);

		mpOtherInfoPanel.add(mpOtherInfoLabels[1]);
		mpOtherInfoNationalityCombo = new JComboBox();
		mpOtherInfoNationalityCombo.requestFocusInWindow();
		mpOtherInfoNationalityCombo.setBackground(Color.WHITE);
		mpOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Nationality choices are loaded for the logged-in user. Saving maps the selected label
		// back to its numeric key.
		mpOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : mpOtherInfoNationalityMap.values())
			mpOtherInfoNationalityCombo.addItem(values);
		mpOtherInfoNationalityCombo
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(mpOtherInfoNationalityMap), 1));
		mpOtherInfoNationalityCombo
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoNationalityCombo.setBounds(200,23,150,20);

		mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
		// The grid is built with width 950 and the shared validation area, then placed under the
		// nationality row at (7, 43).
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950,193,150,false,validationArea);
		identificationTypeCommonGridPanel.setBounds(7,43,950,282);
		mpOtherInfoPanel.add(identificationTypeCommonGridPanel);

		JButton mpOtherInfoClearButton = new JButton(
				resourceBundle.getString("FIR_Clear"));
		mpOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		mpOtherInfoClearButton.setBorder(buttonBorder);
		mpOtherInfoClearButton.setBackground(buttonBackGround);
		mpOtherInfoClearButton.setForeground(foreGround);
		mpOtherInfoClearButton.setBounds(890,365,100,25);

		mpOtherInfoPanel.add(mpOtherInfoClearButton);
		mpOtherInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				jalvoviaLogger.log(6,"Inside mpOtherInfoClearButton");
				
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Other_Info"));
				if(vv==JOptionPane.OK_OPTION){
					// Empties the grid and returns nationality to the placeholder, again only
					// after the user confirms.
					identificationTypeCommonGridPanel.clearIdTypePanel();
					mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP
							.getCommonProperties().getProperty(
									"JALVOVIA_SELECT_COMBO"));
				}
			}
		});
	
		policy.addIndexedComponent(mpOtherInfoNationalityCombo);
		// The grid inserts its own components into the focus order between the nationality combo
		// and the Clear button.
		identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
		policy.addIndexedComponent(mpOtherInfoClearButton);
		return mpOtherInfoPanel;
	}

	/**
	 * Returns true only when the personal checks, the address panel, the email and the
	 * contact-detail checks all pass. Each failing step brings its own tab forward.
	 */
	public boolean validateMissingPersonComplainantTab(){
		jalvoviaLogger.log(6,"Inside validateMissingPersonComplainantTab()");
		boolean isComplainantValidated = false,complPersonalInfoValidated=true,isAddressValidated=false;

		// The address panel is checked only after the personal checks pass. If the address fails,
		// tab 1 is selected.
		if (validatePersonalTabData()) {
			complPersonalInfoValidated=true;
			if (complainantAddressPanel.validateAdressPanelInformation()){
				isAddressValidated=true;
			}
			else
				complainantTabbedPane.setSelectedIndex(1);
		}
		
		// isAddressValidated becomes true only on the address branch, so a personal failure makes
		// the result false before validateEmail or validateContactDetails runs. Because && stops
		// early, an email failure also skips the contact check.
		isComplainantValidated = (complPersonalInfoValidated && isAddressValidated && validateEmail() && validateContactDetails()) ? true
				: false;
		return isComplainantValidated;
	}

	/**
	 * All checks form one && chain in screen order, so evaluation stops at the first check that
	 * fails. Each check gets a message built from "Missing_Complainant_Information" plus the
	 * field's key. For example, if the mobile number has 9 digits, minLengthValidation(10, …)
	 * returns false, none of the landline or email checks run, and tab 0 is selected.
	 */
	private boolean validatePersonalTabData() {
		jalvoviaLogger.log(6,"Inside validatePersonalTabData()");
		boolean isDataValidated = false;
		if (jalvoviaOfflineValidation
				.minLengthValidation(12,
						resourceBundle
								.getString("Missing_Complainant_Information")
								+ " "
								+ resourceBundle.getString("FIR_UID"),
						mpPersonalInfoTextField[1])
				&& jalvoviaOfflineValidation.isValidFirstDigit(
						mpPersonalInfoTextField[1],
						resourceBundle.getString("Missing_Per_UID") + ":"
								+ resourceBundle.getString("FIR_UID"))

				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle
								.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_FIRSTNAME"),
						mpPersonalInfoTextField[2])

				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle
								.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_MIDDLENAME"),
						mpPersonalInfoTextField[3])

				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle
								.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_LASTNAME"),
						mpPersonalInfoTextField[4])
				&& jalvoviaOfflineValidation.isComboSelected(
						mpPersonalInfoRelationTypeCombo,
						resourceBundle.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_RELATIONTYPE"))

				&& jalvoviaOfflineValidation.validateEmpty(
						mpPersonalInfoTextField[6],
						resourceBundle.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_RELATIVENAME"))
				&& jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle
								.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_RELATIVENAME"),
						mpPersonalInfoTextField[6])
				&& jalvoviaOfflineValidation.isComboSelected(
						mpPersonalInfoGenderCombo,
						resourceBundle.getString("Missing_Complainant_Information")
								+ ": "
								+ resourceBundle.getString("FIR_GENDER"))


				&& jalvoviaOfflineValidation.minLengthValidation(1,
						resourceBundle.getString("Missing_Complainant_Information") + ": " 
								+ resourceBundle.getString("FIR_Mobile_Country_Code"), 
						mpPersonalInfoTextField[8])
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoTextField[8],
						resourceBundle.getString("Missing_Complainant_Information") + ": " 
								+ resourceBundle.getString("FIR_Mobile_Country_Code"))
				&& jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Missing_Complainant_Information")+": "+resourceBundle.getString("FIR_MOBILENO"), 
						mpPersonallInfoMobileTextField2)
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonallInfoMobileTextField2,
						resourceBundle.getString("Missing_Complainant_Information")+": "+resourceBundle.getString("FIR_MOBILENO"))
				&& jalvoviaOfflineValidation.isValidMobileNumber(mpPersonalInfoTextField[8],
						mpPersonallInfoMobileTextField2)

				&& jalvoviaOfflineValidation.minLengthValidation(1,
						resourceBundle.getString("Missing_Complainant_Information") + ": " 
								+ resourceBundle.getString("FIR_Landline_Country_Code"), 
						mpPersonalInfoTextField[9])
				&& jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Missing_Complainant_Information")+": "+resourceBundle.getString("FIR_Complaint_STD"), 
						mpPersonalInfoLandLine1TextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoLandLine1TextField,
						resourceBundle.getString("Missing_Complainant_Information")+": "+resourceBundle.getString("FIR_Complaint_STD"))
				&& jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Missing_Complainant_Information")+": "+resourceBundle.getString("FIR_LANDLINENO"), 
						mpPersonalInfoLandLine2TextField)
				&& jalvoviaOfflineValidation.isValidFirstDigit(mpPersonalInfoLandLine2TextField,
						resourceBundle.getString("Missing_Complainant_Information")+" : "+resourceBundle.getString("FIR_LANDLINENO"))
				 && jalvoviaOfflineValidation.isValidLandlineNumber(mpPersonalInfoTextField[9],
						mpPersonalInfoLandLine1TextField, mpPersonalInfoLandLine2TextField)

				&& jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Missing_Complainant_Information")+": "+resourceBundle.getString("FIR_EMAILID"), 
						mpPersonalInfoTextField[10])
				) {
			// Reached only when every check in the chain returned true.
			isDataValidated = true;
		} else
			complainantTabbedPane.setSelectedIndex(0);
		return isDataValidated;
	}
	

	/**
	 * Copies the personal tab into the complainant's PersonalInfoDto. It relies on validation
	 * having passed first: the relation key goes through Integer.parseInt, which throws
	 * NumberFormatException for a null or non-numeric key. Gender is stored as the key string,
	 * without parsing.
	 */
	private void saveComplPersonalInfoTab() {
		jalvoviaLogger.log(6,"Inside saveComplPersonalInfoTab()");
		missingPersonbaseDTO
				.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setUID(mpPersonalInfoTextField[1].getText());
		missingPersonbaseDTO
				.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(mpPersonalInfoTextField[2].getText());

		// The middle name is written only when it is not blank, so an empty field leaves whatever
		// value the DTO already had.
		if(!mpPersonalInfoTextField[3].getText().trim().equals("")){
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
			.setMiddleName(mpPersonalInfoTextField[3].getText());
			}

		if(!mpPersonalInfoTextField[3].getText().trim().equals("")){
			missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
			.setMiddleName(mpPersonalInfoTextField[3].getText());
			}

		missingPersonbaseDTO
				.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
				.setLastName(mpPersonalInfoTextField[4].getText());
		// The selected label is looked up back to its map key. For example, if the map holds "2" →
		// a label and that label is selected, the relation type id becomes 2.
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(mpPersonalInfoRelationTypeMap, mpPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
		.setRelativeName(mpPersonalInfoTextField[6].getText());

		// Slot 8 holds the mobile country code and is stored as MobileNumerOne; the number field
		// is stored as MobileNumerTwo. Blank fields are skipped, and non-digit text makes new
		// BigInteger throw NumberFormatException.
		if(!mpPersonalInfoTextField[8].getText().trim().equals("")){
			missingPersonbaseDTO
			.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
			.setMobileNumerOne(new BigInteger(mpPersonalInfoTextField[8].getText()));
		}	
	
		if(!mpPersonallInfoMobileTextField2.getText().trim().equals("")){
			missingPersonbaseDTO
			.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
			.setMobileNumerTwo(new BigInteger(mpPersonallInfoMobileTextField2.getText()));
		}
		
		// Joins country code, STD and number with hyphens. For example, "91", "080" and "2345678"
		// give "91-080-2345678", which populateComplainantDetailsFromFIR splits on "-" again.
		// Empty fields still produce the separators.
		missingPersonbaseDTO
		.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
		.setLandlineNumber(mpPersonalInfoTextField[9].getText()+"-"+mpPersonalInfoLandLine1TextField.getText()+"-"+mpPersonalInfoLandLine2TextField.getText());

		missingPersonbaseDTO
		.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto()
		.setEmailId(mpPersonalInfoTextField[10].getText());
		missingPersonbaseDTO
		.getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(mpPersonalInfoGenderMap, mpPersonalInfoGenderCombo.getSelectedItem().toString()));

		// Marks the complainant part as filled and sets person type code 11 on it.
		missingPersonbaseDTO
				.getMissingPersComplaintInfoDto().setIsObjectPopulated(true);
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto()
				.getPersonalInfoDto().setPersonTypeCode(11);
		
		missingPersonbaseDTO.setMissingPersComplaintInfoDto(missingPersonbaseDTO
				.getMissingPersComplaintInfoDto());

	}

	
	
	/**
	 * Takes the address panel's AddressInformationDto as built by that panel and stores it on the
	 * complainant CoreInfoDto.
	 */
	public void saveAddressData() {
		jalvoviaLogger.log(6,"Inside saveAddressData()");
		AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();
		
		missingPersonbaseDTO
				.getMissingPersComplaintInfoDto().getCoreInfoDto().setAddressInformationDto(addr);
	}
	
	/**
	 * Nationality is stored as the parsed integer key of the selected label. As in the personal
	 * save, a null or non-numeric key throws NumberFormatException. The ID rows come straight from
	 * the grid's table model list.
	 */
	private void saveOtherInfoData() {
		jalvoviaLogger.log(6,"Inside saveOtherInfoData()");
		missingPersonbaseDTO
		.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto()
		.setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue( mpOtherInfoNationalityMap, mpOtherInfoNationalityCombo.getSelectedItem().toString())));
		missingPersonbaseDTO.getMissingPersComplaintInfoDto().getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList()); 
	}

	/**
	 * Saves personal, then address, then other info. It returns the same DTO instance the
	 * constructor received, so callers and this view share one object.
	 */
	public MissingPersonbaseDTO saveComplainantData() {
		jalvoviaLogger.log(6,"Inside saveComplainantData()");
		saveComplPersonalInfoTab();
		saveAddressData();
		saveOtherInfoData();
		return missingPersonbaseDTO;
		
	}
	
	/**
	 * Copies the present address into the permanent one and locks it. Each permanent combo at
	 * index 7 to 10 is left with a single item, the present combo's selection, and is then
	 * disabled. Text fields 1 to 5 and 11 are copied and made read-only.
	 */
	public void sameAsPermanentAddressYes() {
		jalvoviaLogger.log(6,"same permanent address info data from sameAsPermanentAddressYes()");
	

		for (int i = 7; i < 11; i++) {
			mpPermanentAddressCombo[i].removeAllItems();
			// getSelectedItem() returns null when a present combo has no selection, and calling
			// toString() on it then throws NullPointerException.
			mpPermanentAddressCombo[i].addItem(mpPresentAddressCombo[i]
					.getSelectedItem().toString());
			// disable() has the same effect as setEnabled(false).
			mpPermanentAddressCombo[i].disable();
		}
		for (int i = 1; i < 6; i++) {
			mpPermanentAddressInfoTextField[i].setText(mpAddressInfoTextField[i]
					.getText());
			mpPermanentAddressInfoTextField[i].setEditable(false);
		}

		mpPermanentAddressInfoTextField[11].setText(mpAddressInfoTextField[11]
				.getText());
		mpPermanentAddressInfoTextField[11].setEditable(false);
		
	}

	/**
	 * Undoes sameAsPermanentAddressYes: it makes the permanent text fields editable and empty,
	 * re-enables combos 7 to 10 with only the placeholder, and then refills the country combo.
	 */
	public void sameAsPermanentAddressNO() {
		jalvoviaLogger.log(6,"sameAsPermanentAddressNO");
		for (int i = 1; i < 6; i++) {
			mpPermanentAddressInfoTextField[i].setEditable(true);
			mpPermanentAddressInfoTextField[i].setText(null);
		}
		mpPermanentAddressInfoTextField[11].setEditable(true);
		mpPermanentAddressInfoTextField[11].setText(null);

	
		for (int i = 7; i < 11; i++) {
			mpPermanentAddressCombo[i].enable();
			mpPermanentAddressCombo[i].removeAllItems();
			mpPermanentAddressCombo[i]
					.addItem(CCTNSAPP.getCommonProperties().getProperty(
							"JALVOVIA_SELECT_COMBO"));
		}
		// Reload the country list and select the default country
		mpCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		// The country combo is emptied again so the placeholder appears only once, ahead of the
		// reloaded map values.
		mpPermanentAddressCombo[7].removeAllItems();
		mpPermanentAddressCombo[7]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
		for (Object values : mpCountryMap.values())
			mpPermanentAddressCombo[7].addItem(values);
		// Preselects the value stored under key "80" in the reloaded map. If that key is absent,
		// get returns null, and setSelectedItem(null) leaves the combo with no selection.
		mpPermanentAddressCombo[7].setSelectedItem(mpCountryMap
				.get(String.valueOf(80)));
		mpPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(mpCountryMap), 1));

	}
	
	/* Email Validation */
		
	private boolean validateEmail(){
		// An empty email passes. Otherwise EmailAddressValidator decides, writing its message to
		// validationArea.
		jalvoviaLogger.log(6,"Inside validateEmail()");
		EmailAddressValidator emailAddressValidator;
		boolean isEmailValidated = false;
		emailAddressValidator = new EmailAddressValidator();
		if(mpPersonalInfoTextField[10].getText().toString().equals(""))
			isEmailValidated = true;
		else {
			if (emailAddressValidator.isValid(mpPersonalInfoTextField[10].getText().toString(), validationArea))
				isEmailValidated = true;
		}
		
		return isEmailValidated;
	}
	/**
	 * Passes when at least one of the five contact fields (mobile code, mobile number, landline
	 * code, STD, landline number) has text. Otherwise it shows an error dialog with no parent,
	 * selects tab 0 and returns false.
	 */
	public boolean validateContactDetails(){
		
		if(mpPersonalInfoTextField[8].getText() !=null && !"".equals(mpPersonalInfoTextField[8].getText()) || mpPersonallInfoMobileTextField2.getText() !=null &&
				!"".equals(mpPersonallInfoMobileTextField2.getText()) || mpPersonalInfoTextField[9].getText() !=null &&
				!"".equals(mpPersonalInfoTextField[9].getText()) || mpPersonalInfoLandLine1TextField.getText() !=null &&
				!"".equals(mpPersonalInfoLandLine1TextField.getText()) || mpPersonalInfoLandLine2TextField.getText() !=null && 
				!"".equals(mpPersonalInfoLandLine2TextField.getText()))
					return true;
		else{
			JOptionPane.showMessageDialog(
					null,
					resourceBundle
							.getString("FIR_Validate_Contact_Details"),
					resourceBundle
							.getString("Missing_RegistrationOfMissingPerson"),
					JOptionPane.ERROR_MESSAGE);
			complainantTabbedPane.setSelectedIndex(0);
			return false;
			}
		}
	
	/**
	 * @param coreInfoDto
	 */
	public void populateComplainantDetailsFromFIR(CoreInfoDto coreInfoDto) {
		// Fills all three tabs from an existing CoreInfoDto, so the create methods must have run
		// first. Combos are matched by display text: on a non-editable JComboBox, setSelectedItem
		// with a value not in the list leaves the selection as it was.
		mpPersonalInfoTextField[1].setText(coreInfoDto.getPersonalInfoDto().getUID());
		mpPersonalInfoTextField[2].setText(coreInfoDto.getPersonalInfoDto().getFirstName());
		mpPersonalInfoTextField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
		mpPersonalInfoTextField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
		mpPersonalInfoTextField[4].setText(coreInfoDto.getPersonalInfoDto().getLastName());
		if(!"".equals(coreInfoDto.getPersonalInfoDto().getRelationType()) && coreInfoDto.getPersonalInfoDto().getRelationType() !=null){			
			mpPersonalInfoRelationTypeCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getRelationType());
		}
		mpPersonalInfoTextField[6].setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
		// The mobile country code is filled only when the first value is not "0" and the second is
		// non-null, non-empty and not "0". For example, first "91" with second "0" leaves the code
		// field untouched.
		if(!"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst()) && coreInfoDto.getPersonalInfoDto().getMobileNumerSecond() !=null && !coreInfoDto.getPersonalInfoDto().getMobileNumerSecond().isEmpty()
				&& !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())){
			mpPersonalInfoTextField[8].setText(coreInfoDto.getPersonalInfoDto().getMobileNumerfirst());
		}
		// The second mobile value is set whenever it is not "0". A null value therefore reaches
		// setText, which empties the field.
		if(!"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond())){
			mpPersonallInfoMobileTextField2.setText(coreInfoDto.getPersonalInfoDto().getMobileNumerSecond());
		}
		// Splits the hyphen-joined landline written by saveComplPersonalInfoTab. "91-080-2345678"
		// gives three parts, so all three fields are filled. A value with no hyphen gives one part
		// and leaves them all unchanged. A null landline throws NullPointerException here.
		String[] landLine = coreInfoDto.getPersonalInfoDto().getLandlineNumber().split("-");
		if(landLine !=null && landLine.length>1){
		mpPersonalInfoTextField[9].setText(landLine[0]);
		mpPersonalInfoLandLine1TextField.setText(landLine[1]);
		}
		if(landLine !=null && landLine.length>2){
		mpPersonalInfoLandLine2TextField.setText(landLine[2]);
		}
		mpPersonalInfoTextField[10].setText(coreInfoDto.getPersonalInfoDto().getEmailId());
		if(!"".equals(coreInfoDto.getPersonalInfoDto().getGender()) &&  coreInfoDto.getPersonalInfoDto().getGender() !=null){		
			mpPersonalInfoGenderCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getGender());
		}
		List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
		AddressInformationDto addr = new AddressInformationDto();
		// Address type 1 becomes the present address and any other type becomes the permanent one.
		// If the list holds several of one kind, the last one wins.
		for(AddressDto addressDto : addressList){
			if(addressDto.getAddressType() == 1){
				addr.setPresentAddressDto(addressDto);
			}else{
				addr.setPermanentAddressDto(addressDto);
			}
		}
		// The address panel receives the rebuilt present/permanent pair and shows it in editable
		// form.
		complainantAddressPanel.setAddressInformationDtoEditable(addr);
		
		if(coreInfoDto.getPersonalInfoDto().getNationality() != null && !coreInfoDto.getPersonalInfoDto().getNationality().equals("")){
			mpOtherInfoNationalityCombo.setSelectedItem(coreInfoDto.getPersonalInfoDto().getNationality());
		}		
		// ID-type rows are loaded from the other-info DTO's table model list into the grid.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(coreInfoDto.getOtherInfoDto().getTableModelDtoList());
		
	}

	/**
	 * Resets all three tabs at once, without the confirmation the Clear buttons ask for. It needs
	 * all three create methods to have run, because it touches fields from each of them.
	 */
	public void clearComplainantFields() {
		for (int i = 1; i < 5; i++) {
			mpPersonalInfoTextField[i].setText(null);
		}
		for (int i = 6; i < 11; i++) {
			mpPersonalInfoTextField[i].setText(null);
		}
		mpPersonalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP
				.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
		mpPersonalInfoGenderCombo.setSelectedItem(CCTNSAPP
				.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));

		mpPersonallInfoMobileTextField2.setText(null);
		mpPersonalInfoLandLine1TextField.setText(null);
		mpPersonalInfoLandLine2TextField.setText(null);
		
		mpOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP
				.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
		identificationTypeCommonGridPanel.clearIdTypePanel();
		
		complainantAddressPanel.clearAddressInformationPanel();
		
		
	}
	
}
