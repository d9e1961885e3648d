/*
 * Builds read-only Swing panels that show a missing-person complaint's complainant details from a
 * MissingPersonbaseDTO: personal data, present and permanent addresses, and nationality with
 * identity documents. Each public view method places JLabels on null-layout panels at fixed pixel
 * bounds, with a localized caption from the ResourceBundle on the left and an opaque value label
 * beside it. It then copies values from the DTO's complaint info into those labels. The
 * constructor reads the screen width once, and each top-level panel uses it as its width. The
 * label fields, radio buttons, table and address panel are reassigned on every call, so they only
 * refer to the components built by the most recent call.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class ViewMissingPersonComplainantInfo implements FIRInterface {

	/**
	 * Screen width in pixels, read once in the constructor and used as the width of each top-level
	 * panel; the inner border panels use fixed widths between 980 and 990 pixels instead.
	 */
	private int width=0;
	/**
	 * Model behind the identity-document table. viewComplainantOtherInfo recreates it on each call
	 * as an anonymous subclass that makes every cell non-editable.
	 */
	private DefaultTableModel mpOtherInfoTableModel;
	private ResourceBundle resourceBundle;
	private JTable mpOtherInfoIDNoTable;
	/**
	 * Value labels for the present address's country, state, district and police station at
	 * indices 7 to 10. Index 11 is created but hidden, and the other indices stay null.
	 */
	private JLabel mpPresentAddressCombo[];
	/**
	 * Same layout as the present-address array, holding the permanent address's country, state,
	 * district and police station at indices 7 to 10.
	 */
	private JLabel mpPermanentAddressCombo[];
	/**
	 * Relation type is shown in this separate label placed over the hidden array label for that
	 * row; it is filled after the layout loops.
	 */
	private JLabel mpPersonalInfoRelationTypeCombo;
	private JLabel mpOtherInfoNationalityCombo;
	/**
	 * Gender label, placed over the hidden array label for index 7 in the right column.
	 */
	private JLabel mpPersonalInfoGenderCombo;
	/**
	 * Yes/No display of whether the permanent address matches the present one. The buttons are put
	 * in a ButtonGroup so at most one is selected, and they are disabled so the user can't change
	 * the value.
	 */
	private JRadioButton mpAddressSFPYesRadioBtn, mpAddressSFPNoRadioBtn;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Panel that viewComplainantAddressInfo returns. A new one is built on each call with this
	 * view's validationArea and policy, then given the DTO's address information.
	 */
	private AddressInformationPanelNew complainantAddressPanel;
	/**
	 * Focus traversal policy handed to the address panel, together with validationArea below.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy(); 
	private JTextArea validationArea = new JTextArea();
	
	
	
	/**
	 * ViewMissingPersonComplainantInfo :constructor
	 * 
	 * @param resourceBundle
	 */
	
	public ViewMissingPersonComplainantInfo(ResourceBundle resourceBundle) {
		
		logger.log(JalvoviaLogger.INFO, "ViewMissingPersonComplainantInfo(ResourceBundle resourceBundle)");
		this.resourceBundle = resourceBundle;
		// The screen size is read only here, so a later resolution change does not alter the
		// widths of panels built afterwards.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
	}

	/**
	 * viewComplainantPersonalInfo
	 *
	 * @param searchMissingPersonbaseDTO
	 * @return JPanel
	 */
	public JPanel viewComplainantPersonalInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO) {

		// Lays out the personal fields in two columns and fills them from the DTO. The names array
		// keeps index 0 empty, so caption i sits on row i and rows are 23 pixels apart; row 5, for
		// example, is at y 115. The chain
		// getMissingPersComplaintInfoDto().getCoreInfoDto().getPersonalInfoDto() is dereferenced
		// without checks, so a null anywhere in it throws NullPointerException.
		logger.log(JalvoviaLogger.INFO, "viewComplainantPersonalInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO)");

		String[] mpCompPersonalInfoLabelNames = { "","Missing_Per_UID" , "Missing_Per_FirstName", "Missing_Per_MIDDLENAME",
				"Missing_Per_LASTNAME", "Missing_Per_RELATIONTYPE", "Missing_Per_RELATIVENAME",
				"Missing_Per_GENDER", "Missing_Per_MOBILENO", "Missing_Per_LANDLINENO","Missing_Per_EMAILID"};

		JLabel[] mpComplPersonalInfoLabels = new JLabel[mpCompPersonalInfoLabelNames.length];
		JLabel[] mpPersonalInfoDisplayLabels = new JLabel[mpCompPersonalInfoLabelNames.length];

		JPanel mpPersonalInfoPanel = new JPanel();
		mpPersonalInfoPanel.setLayout(null);
		mpPersonalInfoPanel.setBackground(Color.white);

		mpPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		mpPersonalInfoPanel.setBounds(0, 5, width, 430);
		// The left column covers indices 1 to 6 (UID, first, middle and last name, relation type,
		// relative name), with captions at x 10 and values at x 200.
		for (int i = 1; i < 7; i++) {
			
			mpComplPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[i]));
			mpComplPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoDisplayLabels[i] = new JLabel();
			mpPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoDisplayLabels[i].setOpaque(true);
			mpPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpPersonalInfoDisplayLabels[i].setBounds(200, 23 * i, 195, 20);
			mpComplPersonalInfoLabels[i].setBackground(Color.white);
			mpComplPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			// Relation type gets its own label at the same bounds as the array label, and the
			// array label is hidden so only one value shows in that slot.
			if (i == 5) {
				mpPersonalInfoRelationTypeCombo = new JLabel();
				mpPersonalInfoRelationTypeCombo.setOpaque(true);
				mpPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
				mpPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 195, 20);
				mpPersonalInfoPanel.add(mpPersonalInfoRelationTypeCombo);
				mpPersonalInfoDisplayLabels[i].setVisible(false);
				
			}
			
			mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[i]);
			mpPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[i]);
		}
		// k restarts the row count for the right column. Index 7 lands on row 1 (y 23) beside UID,
		// and index 10 lands on row 4 (y 92).
		int k = 1;
		for (int j = 7; j < 11; j++) {
			mpComplPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpCompPersonalInfoLabelNames[j]));
			mpComplPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoDisplayLabels[j] = new JLabel();
			mpPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPersonalInfoDisplayLabels[j].setOpaque(true);
			mpPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);
			mpComplPersonalInfoLabels[j].setBackground(Color.white);
			mpComplPersonalInfoLabels[j].setBounds(400, 23 * k, 250, 20);
			mpPersonalInfoDisplayLabels[j].setBounds(550, 23 * k, 195, 20);
			
			// Gender uses the same substitution as relation type: a separate label over the hidden
			// array label for index 7.
			if (j == 7) {
				mpPersonalInfoGenderCombo = new JLabel();
				mpPersonalInfoGenderCombo.setBackground(Color.white);
				mpPersonalInfoGenderCombo.setOpaque(true);
				mpPersonalInfoGenderCombo.setBackground(searchFieldColr);
				mpPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpPersonalInfoGenderCombo.setBounds(550, 23 * k, 195, 20);
				mpPersonalInfoDisplayLabels[j].setVisible(false);
				mpPersonalInfoPanel.add(mpPersonalInfoGenderCombo);
				
			}
			k++;
			mpPersonalInfoPanel.add(mpComplPersonalInfoLabels[j]);
			mpPersonalInfoPanel.add(mpPersonalInfoDisplayLabels[j]);
		}

		// Swing paints children added earlier on top of later ones. Because this border frame is
		// added after the labels, it is drawn behind the fields it outlines.
		JPanel mpPersonalInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpPersonalInfoBorderPanel.setBackground(Color.white.brighter());
		mpPersonalInfoBorderPanel.setBorder(leftGDBorder);
		mpPersonalInfoBorderPanel.setBounds(7, 12, 983, 200);
		mpPersonalInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		mpPersonalInfoPanel.add(mpPersonalInfoBorderPanel);

		
		// Text values are copied straight from the DTO; a null getter result leaves the label
		// showing nothing.
		mpPersonalInfoDisplayLabels[1].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getUID());
		mpPersonalInfoDisplayLabels[2].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		mpPersonalInfoDisplayLabels[3].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpPersonalInfoDisplayLabels[3].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpPersonalInfoDisplayLabels[4].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getLastName());
		mpPersonalInfoRelationTypeCombo.setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getRelationType());
		mpPersonalInfoDisplayLabels[6].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		// The two mobile numbers are joined as first-second. A number that is null or equals "0"
		// contributes an empty string, so "12345" and "0" give "12345-", and null and "678" give
		// "-678".
		String mobileNo="";
		String mobileNo1="";String mobileNo2="";
		if (searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne()!=null &&!"0"
				.equals(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne())){
			mobileNo1 = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
		}
		if (searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo()!=null &&!"0"
				.equals(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo())){
			mobileNo2 = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
		}
		mobileNo=mobileNo1+"-"+mobileNo2;
		// When both numbers were skipped, the joined value is just "-", and the label is left
		// blank instead.
		if(!"-".equals(mobileNo)){
		mpPersonalInfoDisplayLabels[8].setText(mobileNo);
		}
		// The landline is shown only when it is non-null and contains no "--"; any value
		// containing that sequence leaves the label blank.
		if(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null &&!searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().contains("--")){
		mpPersonalInfoDisplayLabels[9].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber());
		}
		mpPersonalInfoDisplayLabels[10].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getEmailId());
		mpPersonalInfoGenderCombo.setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getGender());
				
		// The returned panel holds the captions, the value labels and the border frame behind
		// them.
		return mpPersonalInfoPanel;
	}

	/**
	 * viewComplainantAddressInfo
	 *
	 * @param searchMissingPersonbaseDTO 
	 * @return JPanel
	 */
	public JPanel viewComplainantAddressInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO) {

		// Builds complainantAddressPanel from the DTO's address information, then lays out present
		// and permanent address grids and fills them from the DTO's address list. The names array
		// again keeps index 0 empty so that caption i sits on row i.
		logger.log(JalvoviaLogger.INFO, "viewComplainantAddressInfo(final MissingPersonbaseDTO searchMissingPersonbaseDTO)");

		String[] mpAddressLabelNames = { "", "Missing_Per_HouseNo", "Missing_Per_StreetName", "Missing_Per_ColonyLocalityArea",
				"Missing_Per_VillageTownCity", "Missing_Per_TehsilBlockMandal", "Missing_Per_SameforPermanent",
				"Missing_Per_Country", "Missing_Per_State", "Missing_Per_District", "Missing_Per_PoliceStation", "Missing_per_Pincode","Missing_Per_ADDMORE","Missing_Per_PRESENTADDRESS",
				"Missing_Per_PERMANENTADDRESS"};
		
		JLabel[] mpAddressInfoLabels = new JLabel[mpAddressLabelNames.length];
		JLabel[] mpAddressInfoDisplayLabels = new JLabel[mpAddressLabelNames.length];

		JPanel mpAddressPanel = new JPanel();
		mpAddressPanel.setLayout(null);
		mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		mpAddressPanel.setBounds(0, 1, width, 430);

		mpAddressPanel.setBackground(Color.WHITE);
		// Each call constructs a fresh address panel and replaces the field, sharing this view's
		// validation area and focus policy.
		complainantAddressPanel = new AddressInformationPanelNew(true,  validationArea,policy);
		complainantAddressPanel.setAddressInformationDto(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getAddressInformationDto());
		JPanel mpPresentAddressPanel = new JPanel();
		mpPresentAddressPanel.setLayout(null);
		JPanel mpPermanentAddressPanel = new JPanel();
		mpPermanentAddressPanel.setLayout(null);
		// The two inner grids sit inside titled border panels; the present block starts at y 2 and
		// the permanent block at y 190, directly below it.
		mpPresentAddressPanel.setBounds(4, 15, 980, 160);
		mpPermanentAddressPanel.setBounds(4, 18, 980, 145);

		mpPermanentAddressPanel.setBackground(Color.WHITE);

		// The caption array is reallocated here and reused later by the permanent grid. Those
		// loops replace indices 1 to 11 with new labels, so afterwards it holds the permanent
		// address's captions.
		mpAddressInfoLabels = new JLabel[mpAddressLabelNames.length];
		JLabel[] mpPermanentAddressInfoDisplayLabels = new JLabel[mpAddressLabelNames.length];

		JPanel mpPresentAddressBorderPanel = new JPanel();
		mpPresentAddressBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("Missing_Per_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
		mpPresentAddressBorderPanel.setBorder(leftGDBorder);
		mpPresentAddressBorderPanel.setBounds(5, 2, 990, 180);
		mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		mpPresentAddressBorderPanel.add(mpPresentAddressPanel);

		JPanel mpPermanentAddBorderPanel = new JPanel();
		mpPermanentAddBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundle.getString("Missing_Per_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
		mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
		mpPermanentAddBorderPanel.setBounds(5, 190, 990, 171);
		mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
		mpPermanentAddBorderPanel.setVisible(true);
		
		mpAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Yes"));
		mpAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_No"));

		mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressSFPYesRadioBtn.setBackground(Color.WHITE);
		mpAddressSFPNoRadioBtn.setBackground(Color.WHITE);
		mpPresentAddressCombo = new JLabel[mpAddressLabelNames.length];
		mpPermanentAddressCombo = new JLabel[mpAddressLabelNames.length];
		// The OS name sets the caption width in the present address's left column: 200 pixels on
		// Windows, 220 on Linux. For any other OS name this loop sets no caption bounds.
		String os = System.getProperty("os.name").toLowerCase();
		
		for (int i = 1; i < 7; i++) {

			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoDisplayLabels[i].setOpaque(true);
			mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			if (os.indexOf("windows") != -1) {
				mpAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			} else if (os.indexOf("linux") != -1) {
				mpAddressInfoLabels[i].setBounds(15, 23 * i, 220, 20);
			}
			if (i == 4) {
				mpAddressInfoLabels[i].setText(resourceBundle.getString(mpAddressLabelNames[i]));
			}

			// Row 6 is the same-for-permanent question. The two radio buttons take its value slot
			// at x 245 and x 295, and the row's value label is hidden.
			if (i == 6) {
				mpAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				mpAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				mpAddressInfoDisplayLabels[i].setVisible(false);
			}
			
			mpAddressInfoDisplayLabels[i].setBounds(150, 23 * i, 220, 20);
			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
		}
		
		// Right column indices 7 to 11 (country, state, district, police station, pincode) use y =
		// 23 * i - 138, so they line up with rows 1 to 5 of the left column. For example, i = 7
		// gives 23 and i = 11 gives 115.
		for (int i = 7; i < 12; i++) {

			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPresentAddressCombo[i] = new JLabel();
			mpPresentAddressCombo[i].setOpaque(true);
			mpPresentAddressCombo[i].setBackground(searchFieldColr);
			mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setOpaque(true);
			mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			mpPresentAddressCombo[i].setBounds(650, 23 * i - 138, 220, 20); 
			// For the pincode, the array value label takes the slot and its combo label is hidden.
			// For indices 7 to 10 it is the other way round: the combo label shows the value and
			// the array label gets no bounds.
			if(i==11){
			mpAddressInfoDisplayLabels[i].setBounds(650, 23 * i - 138, 220, 20);
			mpPresentAddressCombo[i].setVisible(false);
			}
			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
			mpPresentAddressPanel.add(mpPresentAddressCombo[i]);
		}
		
		
		// The group makes Yes and No mutually exclusive, so selecting one later clears the other.
		ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
		mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
		mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);

		mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);
		// The permanent grid's left column reuses the captions without the OS-dependent width. Row
		// 6, the same-for-permanent question, is hidden here along with its value label.
		for (int i = 1; i < 7; i++) {

			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i] = new JLabel();

			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
			mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);

			if (i == 6) {
				mpAddressInfoLabels[i].setVisible(false);
				mpPermanentAddressInfoDisplayLabels[i].setVisible(false);
			}
			mpPermanentAddressInfoDisplayLabels[i].setBounds(150, 23 * i, 220, 20);
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
			
		}

		// The permanent right column is shifted slightly (captions at x 450, values at x 640) but
		// uses the same 23 * i - 138 row formula.
		for (int i = 7; i < 12; i++) {

			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getDisplayLabelFont());

			mpAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);
			mpPermanentAddressCombo[i] = new JLabel();
			mpPermanentAddressCombo[i].setOpaque(true);
			mpPermanentAddressCombo[i].setBackground(searchFieldColr);
			mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 220, 20);
			// As in the present grid, the pincode uses the array label in place of the hidden
			// combo label, and is made opaque with the field colour here.
			if(i==11){
			mpPermanentAddressInfoDisplayLabels[i].setBounds(640, 23 * i - 138, 220, 20);
			mpPermanentAddressCombo[i].setVisible(false);
			mpPermanentAddressInfoDisplayLabels[11].setOpaque(true);
			mpPermanentAddressInfoDisplayLabels[11].setBackground(searchFieldColr);
			}
			
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}

		mpPresentAddressPanel.setBackground(Color.WHITE);
		mpAddressPanel.setBackground(Color.white);
		// The radio buttons are disabled only after both grids are built, so the selection set
		// below is display-only.
		mpAddressSFPYesRadioBtn.setEnabled(false);
		mpAddressSFPNoRadioBtn.setEnabled(false);
		// The address list must be non-null. An empty list leaves every value blank and neither
		// radio button selected.
		List<AddressDto> addressList = searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getAddressDtoList();
		// Each entry overwrites the whole grid for its type, so if several entries share a type,
		// the last one in list order is shown.
		for(AddressDto addressDto:addressList){
			// address type 1 is the present address, anything else the permanent one
			if(addressDto.getAddressType()==1){
				mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
				mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
				mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
				mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
				mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
				mpPresentAddressCombo[7].setText(addressDto.getCountryName());
				mpPresentAddressCombo[8].setText(addressDto.getStateName());
				mpPresentAddressCombo[9].setText(addressDto.getDistrict());
				// A police station equal to DEFAULT_VALUE, in any letter case, is treated as unset
				// and left blank.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
				mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				// The pincode is numeric; zero or a negative value leaves the label empty, and
				// 123456 is shown as "123456".
				if(addressDto.getPinCode()>0){
				mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				}
				
				// Only the present-address entry sets the radio buttons, choosing Yes or No from
				// its same-as-present flag.
				if(addressDto.isPermanentAddressSameAsPresent()){
					mpAddressSFPYesRadioBtn.setSelected(true);
				}else{
					mpAddressSFPNoRadioBtn.setSelected(true);
				}
			}else{
				mpPermanentAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
				mpPermanentAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
				mpPermanentAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
				mpPermanentAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
				mpPermanentAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
				mpPermanentAddressCombo[7].setText(addressDto.getCountryName());
				mpPermanentAddressCombo[8].setText(addressDto.getStateName());
				mpPermanentAddressCombo[9].setText(addressDto.getDistrict());
				// The permanent entry applies the same DEFAULT_VALUE rule to its police station.
				if(addressDto.getPoliceStation()!=null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")){
					mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				}
				// The same rule applies: a pincode greater than zero is shown, anything else is
				// skipped.
				if(addressDto.getPinCode()>0){
				mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				}
			}
		}
		
		// Returns complainantAddressPanel, the AddressInformationPanelNew that received the DTO's
		// address information at the start of the method.
		return complainantAddressPanel;
	}

	/**
	 * viewComplainantOtherInfo
	 *
	 * @param searchMissingPersonbaseDTO 
	 * @return JPanel
	 */
	public JPanel viewComplainantOtherInfo(MissingPersonbaseDTO searchMissingPersonbaseDTO) {

		// Shows the nationality, optional passport details and a numbered table of identity
		// documents. The row counter b gives y 23, 46 and 69 for nationality, passport issue place
		// and passport issue date.
		logger.log(JalvoviaLogger.INFO, "viewComplainantOtherInfo(final MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		JPanel mpOtherInfoPanel = new JPanel();
		mpOtherInfoPanel.setLayout(null);
		mpOtherInfoPanel.setVisible(true);
		mpOtherInfoPanel.setBounds(0, 1, width, 430);
		mpOtherInfoPanel.setBackground(Color.WHITE);
		
		int b=1;
		

		String[] mpOtherInfoLabelNames = { "", "Missing_Per_Nationality", "Missing_Per_PassportIssuePlace", "Missing_Per_PassportIssueDate",
				 "Missing_Per_SNO", "Missing_per_IDType", "Missing_Per_Number" };
		JLabel[] mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
		JLabel[] mpOtherInfoDisplayLabels = new JLabel[mpOtherInfoLabelNames.length];
		
		for (int x = 1; x < 4; x++) {
			mpOtherInfoLabels[x] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[x]));
			mpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpOtherInfoDisplayLabels[x] = new JLabel();
			mpOtherInfoDisplayLabels[x].setOpaque(true);
			mpOtherInfoDisplayLabels[x].setBackground(searchFieldColr);
			mpOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			
			// Nationality is shown in its own label over the hidden array label for row 1.
			if (x == 1) {
				mpOtherInfoNationalityCombo = new JLabel();
				mpOtherInfoNationalityCombo.setOpaque(true);
				mpOtherInfoNationalityCombo.setBackground(searchFieldColr);
				mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoNationalityCombo.setBounds(200, 23 * b, 220, 20);
				mpOtherInfoDisplayLabels[x].setVisible(false);
				mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
			}
			// The passport place and date rows start hidden. They appear only when an identity
			// entry with key "1" is found in the loop below.
			if (x == 2 | x == 3) {
				
				mpOtherInfoLabels[x].setVisible(false);
				mpOtherInfoDisplayLabels[x].setVisible(false);
			}
			mpOtherInfoDisplayLabels[x].setBounds(200, 23 * b, 220, 20);
			mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
			mpOtherInfoPanel.add(mpOtherInfoDisplayLabels[x]);
			mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
			mpOtherInfoPanel.add(mpOtherInfoDisplayLabels[x]);
			b++;
		}
		
		// Cells are read-only, and every isCellEditable call writes a log line.
		mpOtherInfoTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");
				return false;
			}
		};
		mpOtherInfoIDNoTable = new JTable(mpOtherInfoTableModel);
		mpOtherInfoIDNoTable.setFocusable(false);
		// The three columns are serial number, ID type and number, with preferred widths of 50,
		// 500 and 450 pixels.
		mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[4]));
		mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[5]));
		mpOtherInfoTableModel.addColumn(resourceBundle.getString(mpOtherInfoLabelNames[6]));
		mpOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		mpOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(500);
		mpOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);

		JTableHeader anHeader = mpOtherInfoIDNoTable.getTableHeader();
		// Column reordering is disabled, so the view's column order always matches the three-value
		// rows added below.
		mpOtherInfoIDNoTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		mpOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		JScrollPane mpOtherInfoIDNoTableScrollPane = new JScrollPane(mpOtherInfoIDNoTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mpOtherInfoPanel.add(mpOtherInfoIDNoTableScrollPane);
		// The scroll pane sits at y 190 inside the table frame at y 170. Both border panels are
		// added after it and after the labels, so they paint behind them.
		mpOtherInfoIDNoTableScrollPane.setBounds(10, 190, 950, 100);
		JPanel mpOtherInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpOtherInfoBorderPanel.setBackground(Color.white.brighter());
		mpOtherInfoBorderPanel.setBorder(leftGDBorder);
		mpOtherInfoBorderPanel.setBounds(7, 12, 983, 150);
		mpOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		mpOtherInfoPanel.add(mpOtherInfoBorderPanel);

		JPanel mpTableBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpTableBorderPanel.setBackground(Color.white.brighter());
		mpTableBorderPanel.setBorder(leftGDBorder1);
		mpTableBorderPanel.setBounds(7, 170, 980, 150);
		mpTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		mpOtherInfoPanel.add(mpTableBorderPanel);
		
		// Nationality comes from the personal info DTO, while the documents come from the other
		// info DTO.
		mpOtherInfoNationalityCombo.setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getPersonalInfoDto().getNationality());
		// The other-info DTO and its table list must be non-null. Each entry's getColumnOneKey()
		// must also be non-null, because equalsIgnoreCase is called on it.
		List <TableModelDto> IDTypeList=searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
				.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for(TableModelDto tableModelDto:IDTypeList){
			// A key of "1", compared ignoring case, reveals and fills the passport issue place.
			// The issue-date row appears only when the date is non-null, formatted by
			// JalvoviaFormatUtils.getStringFromUtil.
			if(tableModelDto.getColumnOneKey().equalsIgnoreCase("1")){
				mpOtherInfoDisplayLabels[2].setVisible(true);
				mpOtherInfoDisplayLabels[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoLabels[2].show();
				mpOtherInfoDisplayLabels[2].setText(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
						.getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				if(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
						.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!=null){
				mpOtherInfoDisplayLabels[3].setText(JalvoviaFormatUtils.getStringFromUtil(searchMissingPersonbaseDTO.getMissingPersComplaintInfoDto()
						.getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
				mpOtherInfoDisplayLabels[3].setVisible(true);
				mpOtherInfoDisplayLabels[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoLabels[3].show(true);
				
				}
			}
			
			// Every entry becomes a row, whatever its key. The serial number is the current row
			// count plus one, so the first entry gets 1 and the second gets 2.
			mpOtherInfoTableModel.addRow(new Object[] { mpOtherInfoIDNoTable.getRowCount() + 1,
					tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName() });
		}
		

		// The returned panel carries the nationality and passport labels, the table and both
		// border frames.
		return mpOtherInfoPanel;
	}

	

	
}
