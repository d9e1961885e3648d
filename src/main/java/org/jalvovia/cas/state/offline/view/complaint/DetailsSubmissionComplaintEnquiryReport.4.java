/*
 * Builds read-only views of a complaint's complainant data inside Swing panels that the caller
 * supplies, then fills them from complaintBaseDTO. Both private methods place components by
 * absolute bounds on null-layout panels. Values are shown as opaque JLabels with the
 * searchFieldColr background, and each tooltip repeats the label's text. The address view splits
 * entries into present and permanent blocks and shows the present block only when the two
 * addresses differ. The other-info view shows nationality, passport fields and a numbered table of
 * identification documents. resourceBundle and complaintBaseDTO must both be set before either
 * method runs.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Internal frame showing the details of a complaint enquiry report.
 */
@SuppressWarnings("serial")
public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface ,JALVOVIAFrame{

	/*******************************************VARIABLES DECLARATION START******************************************************************/
	private ResourceBundle resourceBundle;
	/**
	 * Fetched once through the shared getInstance accessor; each view method logs its own
	 * signature through it on entry.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Both view methods walk getComplaintComplainantDTO().getCoreInfoDto() with no null checks, so
	 * every link of that chain must be non-null before they run.
	 */
	private ComplaintBaseDTO complaintBaseDTO;//DTO holding all the data entered in the complaint module
	/*******************************************VARIABLES DECLARATION END******************************************************************/
	/**
	 * This method is used for viewing Complainant Address info
	 */
	@SuppressWarnings("unchecked")
	private void viewComplainantAddressInfo(JPanel addressPanel) {
		// Works in two phases: it first creates all components for both address blocks, then loops
		// over the complainant's address list and sets the texts and radio selection.
		logger.log(6, "viewComplainantAddressInfo(JPanel addressPanel)");
		// Positions in this array are reused as indexes into all four component arrays. Index 0 is
		// an empty placeholder that no loop touches, and index 6 is the same-as-permanent row,
		// which has radio buttons instead of a text value.
		String[] addressLabelNames = new String[] { "",
				"Complaint_House_No.", "Complaint_Street_Name",
				"Complaint_Colony/Locality/Area",
				"Complaint_Village/Town/City", "Complaint_Tehsil/Block/Mandal",
				"Complaint_SameforPermanent", "Complaint_Country",
				"Complaint_State", "Complaint_District",
				"Complaint_Police_Station", "Complaint_Pincode" } ;
		JLabel[] complPresentAddressLabels = new JLabel[addressLabelNames.length];
		JLabel[] complPresentAddressTextField = new JLabel[addressLabelNames.length];
		addressPanel.setBackground(Color.white);
		// Both inner panels use a null layout, so every child needs explicit bounds or it will not
		// appear.
		JPanel complPresentAddressPanel = new JPanel();
		complPresentAddressPanel.setLayout(null);
		JPanel complPermanentAddressPanel = new JPanel();
		complPermanentAddressPanel.setLayout(null);
		complPresentAddressPanel.setBounds(4,15,980,145);
		complPermanentAddressPanel.setBounds(4,18,980,160);
		complPermanentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressPanel.setBackground(Color.WHITE);
		complPresentAddressLabels = new JLabel[addressLabelNames.length];
		complPresentAddressTextField = new JLabel[addressLabelNames.length];
		JLabel[] complPermanentAddressTextField = new JLabel[addressLabelNames.length];
		JLabel[] complPermanentAddressLabel = new JLabel[addressLabelNames.length];
		// Shows the addresses with type 1 (see the filling loop below); its panel sits at y=200,
		// below the permanent block.
		JPanel compPresentBorderPanel = new JPanel();
		compPresentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = javax.swing.BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Commplaint_Present_Address"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		compPresentBorderPanel.setBackground(Color.white);
		compPresentBorderPanel.setBorder(leftGDBorder);
		compPresentBorderPanel.setBounds(5, 200, 990, 180);
		compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		addressPanel.add(compPresentBorderPanel);
		compPresentBorderPanel.add(complPresentAddressPanel);
		// Kept hidden by default and shown only when a type-1 address says the permanent address
		// differs from the present one.
		compPresentBorderPanel.setVisible(false);
		JPanel compPermanentBorderPanel = new JPanel();
		compPermanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = javax.swing.BorderFactory
				.createTitledBorder(resourceBundle
						.getString("Complaint_Permanent_Address"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		compPermanentBorderPanel.setBackground(Color.white.brighter());
		compPermanentBorderPanel.setBorder(leftGDBorder1);
		// Placed at the top of addressPanel and always visible, so it is the block the user always
		// sees.
		compPermanentBorderPanel.setBounds(5, 2, 990, 190);
		compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		addressPanel.add(compPermanentBorderPanel);
		compPermanentBorderPanel.add(complPermanentAddressPanel);
		compPermanentBorderPanel.setVisible(true);
		// Both radio buttons are disabled, so they only display the stored choice and the user
		// cannot change it.
		final JRadioButton complAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Yes"));
		complAddressSFPYesRadioBtn.setEnabled(false);
		final JRadioButton complAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("No"));
		complAddressSFPNoRadioBtn.setEnabled(false);
		complAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Fills the left column with rows 1 to 5, skipping row 6 because the present block has no
		// same-as-permanent row. Each row's y is 23 * i, so row 1 sits at 23 and row 5 at 115.
		for (int i = 1; i < 6; i++) {
			complPresentAddressLabels[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
			complPresentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
			complPresentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		}
		// Fills the right column with rows 7 to 11. Subtracting 138 (six rows of 23) lines them up
		// with the left column: i=7 gives y=23 and i=11 gives y=115.
		for (int i = 7; i < 12; i++) {
			complPresentAddressLabels[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPresentAddressTextField[i] = new JLabel();
			complPresentAddressTextField[i].setOpaque(true);
			complPresentAddressTextField[i].setBackground(searchFieldColr);
			complPresentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPresentAddressTextField[i]
					.setFont(new Font(null, 10, 12));
			complPresentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
			complPresentAddressTextField[i]
					.setBounds(690, 23 * i - 138, 150, 20);

			if (i == 11) {
				complPresentAddressTextField[i].setBounds(690, 23 * i - 138,
						150, 20);
			}
			complPresentAddressPanel.add(complPresentAddressLabels[i]);
			complPresentAddressPanel.add(complPresentAddressTextField[i]);
		}
		// The group makes the two buttons mutually exclusive, so selecting one below clears the
		// other.
		ButtonGroup complAddressBtnGroup = new ButtonGroup();

		complAddressBtnGroup.add(complAddressSFPYesRadioBtn);
		complAddressBtnGroup.add(complAddressSFPNoRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPYesRadioBtn);
		complPermanentAddressPanel.add(complAddressSFPNoRadioBtn);
		// Unlike the present block, this left-column loop runs through row 6 so that the
		// same-as-permanent label is included.
		for (int i = 1; i < 7; i++) {
			complPermanentAddressLabel[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(new Font(null,
					10, 12));
			complPermanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
			// On row 6 the two radio buttons take the value position, at x=245 and x=295 on y=138,
			// and the row's text label is hidden so it does not overlap them.
			if (i == 6) {
				complAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				complAddressSFPYesRadioBtn.setOpaque(true);
				complAddressSFPYesRadioBtn.setBackground(searchFieldColr);
				complAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				complAddressSFPNoRadioBtn.setOpaque(true);
				complAddressSFPNoRadioBtn.setBackground(searchFieldColr);
				complPermanentAddressTextField[i].hide();
			}
			complPermanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}
		// Right column of the permanent block, using the same 23 * i - 138 offset as the present
		// block so rows 7 to 11 line up with rows 1 to 5.
		for (int i = 7; i < 12; i++) {
			complPermanentAddressLabel[i] = new JLabel(resourceBundle
					.getString(addressLabelNames[i]));
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(new Font(null,
					10, 12));
			complPermanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);
			complPermanentAddressTextField[i] = new JLabel();
			complPermanentAddressLabel[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			complPermanentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
					20);
			complPermanentAddressTextField[i].setOpaque(true);
			complPermanentAddressTextField[i].setBackground(searchFieldColr);

			if (i == 11) {
				complPermanentAddressTextField[i].setBounds(690,
						23 * i - 138, 150, 20);
			}
			complPermanentAddressPanel.add(complPermanentAddressLabel[i]);
			complPermanentAddressPanel.add(complPermanentAddressTextField[i]);
		}
		// A null list here would throw NullPointerException in the loop, while an empty list
		// leaves every value blank and the present block hidden.
		List<AddressDto> addressList=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getAddressDtoList();
		// Entries are not deduplicated, so if several entries share a block, the last one
		// processed overwrites the earlier ones' texts.
		for(AddressDto addressDto:addressList){

			// address type 1 is the present address, any other is the permanent one
			if(addressDto.getAddressType()==1){
				complPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				complPresentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
				complPresentAddressTextField[2].setText(addressDto.getStreetName());
				complPresentAddressTextField[2].setToolTipText(addressDto.getStreetName());
				complPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				complPresentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				complPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
				complPresentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
				complPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				complPresentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				complPresentAddressTextField[7].setText(addressDto.getCountryName());
				complPresentAddressTextField[7].setToolTipText(addressDto.getCountryName());
				complPresentAddressTextField[8].setText(addressDto.getStateName());
				complPresentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPresentAddressTextField[9].setText(addressDto.getDistrict());
				complPresentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPresentAddressTextField[10].setText(addressDto.getPoliceStation());
				complPresentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
				// The pin code is shown only when it is positive, so a zero or negative value
				// leaves that field empty instead of showing 0.
				if(addressDto.getPinCode()>0){
					complPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					complPresentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
                // The flag is read only from the type-1 entry, and it decides both the radio
                // selection and whether the present block becomes visible.
                if(addressDto.isPermanentAddressSameAsPresent()){
                	complAddressSFPYesRadioBtn.setSelected(true);
                }else{
                	complAddressSFPNoRadioBtn.setSelected(true);
                    compPresentBorderPanel.setVisible(true);
                }

			}else{
				// Any type other than 1 fills the permanent block; index 6 is skipped because that
				// row shows the radio buttons.
				complPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				complPermanentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
				complPermanentAddressTextField[2].setText(addressDto.getStreetName());
				complPermanentAddressTextField[2].setToolTipText(addressDto.getStreetName());
				complPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				complPermanentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
				complPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				complPermanentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
				complPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				complPermanentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
				complPermanentAddressTextField[7].setText(addressDto.getCountryName());
				complPermanentAddressTextField[7].setToolTipText(addressDto.getCountryName());
				complPermanentAddressTextField[8].setText(addressDto.getStateName());
				complPermanentAddressTextField[8].setToolTipText(addressDto.getStateName());
				complPermanentAddressTextField[9].setText(addressDto.getDistrict());
				complPermanentAddressTextField[9].setToolTipText(addressDto.getDistrict());
				complPermanentAddressTextField[10].setText(addressDto.getPoliceStation());
				complPermanentAddressTextField[10].setToolTipText(addressDto.getPoliceStation());
				if(addressDto.getPinCode()>0){
					complPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					complPermanentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
				}
			}
		}
	}
	/**
	 * This method is used for viewing Complainant nationality, passport and identification info
	 * @param otherInfoPanel
	 */
	@SuppressWarnings({ "serial", "rawtypes",  "unchecked" })
	private void viewComplainantOtherInfo(JPanel otherInfoPanel) {
		// Lays out the nationality row and the hidden passport rows, adds an identification table,
		// then fills the table from the ID list. The passport rows are revealed only if a passport
		// entry is found.
		logger.log(6, "viewComplainantOtherInfo(JPanel otherInfoPanel)");
		JTableHeader anHeader =null;
		JLabel nationalityLabel = new JLabel();
		JLabel nation = new JLabel();
		// The OS name is lowercased so the substring checks below match regardless of case.
		String os = System.getProperty("os.name").toLowerCase();
		nationalityLabel.setText(resourceBundle
				.getString("Complaint_Nationality")
				+ " : ");
		// The nationality text comes from the personal info DTO, so getPersonalInfoDto() must not
		// return null.
		nation.setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getPersonalInfoDto().getNationality());
		if (os.indexOf("windows") != -1) {
			nationalityLabel.setBounds(10, 1, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			nationalityLabel.setBounds(10, 1, 150, 20);
		}
		nationalityLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		if (os.indexOf("windows") != -1) {
			nation.setBounds(162, 1, 150, 20);
		} else if (os.indexOf("linux") != -1) {
			nation.setBounds(162, 1, 150, 20);
		}
		nation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nation.setOpaque(true);
		nation.setBackground(searchFieldColr);

		otherInfoPanel.add(nationalityLabel);
		otherInfoPanel.add(nation);
		// Index 0 is again an unused placeholder, so both arrays are indexed 1 to 2 to match the
		// label names.
		String[] labelNames = new String[]{"","Complaint_Passport_Issue_Place","Complaint_Passport_Issue_Date"};
		JLabel otherInfoLabels[] = new JLabel[labelNames.length];
		JLabel otherInfoTextFields[] = new JLabel[labelNames.length];
		for (int i = 1; i < 3; i++) {

			otherInfoLabels[i] = new JLabel(resourceBundle
					.getString(labelNames[i]));
			otherInfoLabels[i].setBounds(10, i * 23, 200, 20);
			// The passport place and date rows start hidden at y=23 and y=46, and the loop over
			// identification entries reveals them.
			otherInfoLabels[i].hide();
			otherInfoLabels[i].setFont(CCTNSAPP
					.getFontPreferences().getLabelFont());
			otherInfoTextFields[i] = new JLabel();
			otherInfoTextFields[i].hide();
			otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			otherInfoTextFields[i].setBounds(205, i * 23, 200, 20);
			otherInfoTextFields[i].setOpaque(true);
			otherInfoTextFields[i].setBackground(searchFieldColr);
			otherInfoPanel.add(otherInfoLabels[i]);
			otherInfoPanel.add(otherInfoTextFields[i]);
		}

		// Columns are, in order, serial number, identification type and identification number,
		// matching the Object[] built for each row below.
		final DefaultTableModel complainantIDTablleModel = new DefaultTableModel();
		complainantIDTablleModel.addColumn(resourceBundle
				.getString("ComplaintSearchSNo"));
		complainantIDTablleModel.addColumn(resourceBundle
				.getString("Identification_Type"));
		complainantIDTablleModel.addColumn(resourceBundle
				.getString("Identification_Number"));
		JTable complainantIDTable = new JTable(complainantIDTablleModel);
		complainantIDTable.setFocusable(false);
		// Mode 0 turns off auto-resizing, so the preferred widths below (46 + 450 + 450 = 946)
		// decide the column sizes.
		complainantIDTable.setAutoResizeMode(0);
		complainantIDTable.getColumnModel().getColumn(0)
		.setPreferredWidth(46);
		complainantIDTable.getColumnModel().getColumn(1)
		.setPreferredWidth(450);
		complainantIDTable.getColumnModel().getColumn(2)
		.setPreferredWidth(450);
		// The header is styled with white text on a fixed blue background and given a fixed height
		// of 22, and columns cannot be reordered.
		anHeader = complainantIDTable.getTableHeader();
		complainantIDTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(950, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane complainantIDTableScrollPane = new JScrollPane(complainantIDTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherInfoPanel.add(complainantIDTableScrollPane);
		complainantIDTableScrollPane.setBounds(15, 100, 920, 165);
		// Each TableModelDto becomes one table row: column one is the identification type and
		// column two is its number.
		List<TableModelDto> IDTypeList=complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		for(TableModelDto tableModelDto:IDTypeList){
			// A type of "passport", in any letter case, reveals both passport labels and the place
			// value. The place is read from the other-info DTO, not from this table row.
			if(tableModelDto.getColumnOneName().equalsIgnoreCase("passport")){
				otherInfoLabels[1].setVisible(true);
				otherInfoLabels[2].setVisible(true);
				otherInfoTextFields[1].setVisible(true);
				otherInfoTextFields[1].setText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				otherInfoTextFields[1].setToolTipText(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				// The date field is shown only when a date exists, so with a null date its label
				// is visible beside an empty, hidden value.
				if(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!=null){
					otherInfoTextFields[2].setText(JalvoviaFormatUtils.getStringFromUtil(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					otherInfoTextFields[2].setToolTipText(JalvoviaFormatUtils.getStringFromUtil(complaintBaseDTO.getComplaintComplainantDTO().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
					otherInfoTextFields[2].setVisible(true);
				}
			}
			// getRowCount() is read before addRow, so serial numbers run from 1: the first entry
			// gets 0 + 1 = 1 and the second gets 2.
			complainantIDTablleModel.addRow(new Object[] {
				complainantIDTable.getRowCount() + 1,
				tableModelDto.getColumnOneName(),
				tableModelDto.getColumnTwoName() });
		}
	}

}
