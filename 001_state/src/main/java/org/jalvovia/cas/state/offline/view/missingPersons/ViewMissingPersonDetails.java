/*
 * Builds read-only Swing panels that show one missing-person record taken from a
 * MissingPersonbaseDTO, one panel each for the personal-info, address and other-info tabs. Each
 * public view method creates a null-layout panel and places captions and value labels at fixed
 * pixel coordinates. It then copies values from the DTO's core-info chain into those labels and
 * into disabled radio buttons. The personal tab also lists uploaded files in a table whose
 * file-name cell is a link button; clicking it looks up the row's FileUploadDto and passes its
 * serial number to GenericRegistrationBo. The label fields and the file table are reassigned on
 * every call, so they always refer to the most recently built tab.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class ViewMissingPersonDetails implements FIRInterface {

	/**
	 * Screen width in pixels, read once in the constructor and used as the width of each tab's
	 * outer panel; for example, a 1366-pixel-wide screen gives 1366.
	 */
	private int width = 0;
	/**
	 * Supplies every caption through getString; a key missing from the bundle throws
	 * MissingResourceException while the panel is being built.
	 */
	private ResourceBundle resourceBundle;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Despite the Combo suffix, these are plain JLabels; viewMPOtherTab assigns them and fills
	 * them with text from the DTO's other-info and nationality values.
	 */
	private JLabel mpOtherInfoOccupationCombo;

	private JLabel mpOtherInfoIncomeGroupCombo;

	private JLabel mpOtherInfoEducationCombo;
	private JLabel mpOtherInfoIDTypeCombo;
	private JLabel mpOtherInfoCasteCombo;
	private JLabel mpOtherInfoReligionCombo;
	private JLabel mpOtherInfoCategoryCombo;
	/**
	 * Gender and relation-type value labels, assigned by viewMPPersonalInfoTab and shown in place
	 * of the generic display labels at indices 9 and 6.
	 */
	private JLabel mpDetailsPersonalInfoGenderCombo;
	private JLabel mpOtherInfoNationalityCombo;
	
	private JLabel mpDetailsPersonalInfoRelationTypeCombo;
	/**
	 * Caption and value label for other occupation details; both start hidden and are shown only
	 * when the DTO carries non-empty other-occupation text.
	 */
	private JLabel mpOccupationOthersDetailsLabel;
	private JLabel mpOccupationOtherDetailsTxtFld;
	/**
	 * Value label for ornament details, filled only when the ornament flag is set.
	 */
	private JLabel mpOtherInfoDetailsDisplayLabels;
	/**
	 * Sized like mpAddressLabelNames, but only slots 7 to 11 (country, state, district, police
	 * station, pincode) are created; slot 11 is created and then hidden.
	 */
	private JLabel[] mpPresentAddressCombo;
	private JLabel[] mpPermanentAddressCombo;
	/**
	 * All of these radio buttons are disabled after creation, so they only mirror boolean flags
	 * from the DTO.
	 */
	private JRadioButton mpAddressSFPYesRadioBtn;
	private JRadioButton mpAddressSFPNoRadioBtn;
	private JRadioButton mpOtherInfoOrnamentYesRadioBtn;
	private JRadioButton mpOtherInfoOrnamentNoRadioBtn;
	private JRadioButton mpOtherInfoMentalSoundRadioBtn;
	private JRadioButton mpOtherInfomentalUnSoundRadioBtn;

	/**
	 * The panel returned by viewMPsAddressTab, filled through setAddressInformationDto.
	 */
	private AddressInformationPanelNew missingPersonAddressPanel;
	/**
	 * The policy and validationArea are handed to the AddressInformationPanelNew constructor; one
	 * pair is shared by every address panel this instance builds.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	private JTextArea validationArea = new JTextArea();
	/**
	 * Model and table for the uploaded-file list; the editor's click handler reads
	 * seizureFileUploadTable.getEditingRow(), so these fields must point at the table built by the
	 * latest viewMPPersonalInfoTab call.
	 */
	private DefaultTableModel seizureFileUploadTableModel;
	private JTable seizureFileUploadTable;
	/**
	 * Serial number of the file whose link was last clicked, set inside ButtonEditor's action
	 * listener just before the file is fetched.
	 */
	String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * Created once per instance and reused; because Swing's Container.add removes a component from
	 * its previous parent, a second personal-tab call moves this panel out of the first tab's
	 * panel.
	 */
	SearchAgePanel searchAgePanel = new SearchAgePanel(160, 220);
	/**
	 * Rebuilt on each viewMPOtherTab call with a fixed width of 900.
	 */
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Keeps the bundle for caption lookup and reads the screen size so that the tab panels can
	 * span the full screen width.
	 */
	public ViewMissingPersonDetails(ResourceBundle resourceBundle) {
		logger.log(6,
				"ViewMissingPersonDetails(ResourceBundle resourceBundle)");
		this.resourceBundle = resourceBundle;

		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

	}

	/**
	 * Builds the personal-info tab: fifteen caption/value rows in two columns, an age panel, and a
	 * table of uploaded files. The DTO chain
	 * getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto() and the personal-details
	 * file list must be non-null, or a NullPointerException is thrown while the panel is being
	 * built.
	 */
	public JPanel viewMPPersonalInfoTab(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
		logger.log(6,
				"viewMPPersonalInfoTab(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		// Index 0 is an empty placeholder that is never read, so caption index i and display label
		// index i line up with row numbers: 1 to 8 on the left, 9 to 15 on the right.
		String mpDetailsPersonalInfoLabelNames[] = { "", "Missing_Per_UID", "Missing_Per_FirstName",
				"Missing_Per_MIDDLENAME", "Missing_Per_LASTNAME", "Missing_Per_ALIAS", "Missing_Per_RELATIONTYPE",
				"Missing_Per_RELATIVENAME", "Missing_Per_LanguagesKnown", "Missing_Per_GENDER",
				"Missing_Per_DATEOFBIRTH", "Missing_Per_AGE", "Missing_Per_MajorMinor", "Missing_Per_MOBILENO",
				"Missing_Per_LANDLINENO", "Missing_Per_EMAILID", };

		JPanel mpDetailsPersonalInfoPanel = new JPanel();
		// With a null layout, every setBounds call below is an absolute pixel position inside this
		// panel, and components without bounds have zero size.
		mpDetailsPersonalInfoPanel.setLayout(null);
		mpDetailsPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		mpDetailsPersonalInfoPanel.setBounds(0, 0, width, 430);
		// The preferred size (1110 x 650) is separate from the bounds; a parent that sizes by
		// preference sees this larger value.
		mpDetailsPersonalInfoPanel.setPreferredSize(new Dimension(1110, 650));

		JLabel[] mpDetailsPersonalInfoLabels = new JLabel[mpDetailsPersonalInfoLabelNames.length];
		JLabel[] mpDetailsPersonalInfoDisplayLabels = new JLabel[mpDetailsPersonalInfoLabelNames.length];
		
		// Left column for indices 1 to 8: captions at x=10 and values at x=200, with y = 23*i, so
		// row 1 sits at y=23 and row 8 at y=184.
		for (int i = 1; i < 9; i++) {
			mpDetailsPersonalInfoLabels[i] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
			mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoDisplayLabels[i] = new JLabel();
			mpDetailsPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoDisplayLabels[i].setOpaque(true);
			mpDetailsPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpDetailsPersonalInfoDisplayLabels[i].setBounds(200, 23 * i, 220, 20);
			mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
			mpDetailsPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);
			// Relation type gets its own field label at the same spot, and the generic display
			// label is hidden so that only the field's text shows.
			if (i == 6) {
				mpDetailsPersonalInfoRelationTypeCombo = new JLabel();
				mpDetailsPersonalInfoRelationTypeCombo.setOpaque(true);
				mpDetailsPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
				mpDetailsPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpDetailsPersonalInfoRelationTypeCombo.setBounds(200, 23 * i, 220, 20);
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoRelationTypeCombo);
				mpDetailsPersonalInfoDisplayLabels[i].hide();
			}
			
			
			// Index 8 (languages known) is created and added but hidden, both caption and value,
			// so it never appears.
			if (i == 8) {
				mpDetailsPersonalInfoDisplayLabels[i].hide();
				mpDetailsPersonalInfoLabels[i].hide();
			}
			
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoDisplayLabels[i]);		
			
		}
		// Extra label for the second mobile number; it is added at the end without bounds, so it
		// has zero size.
		JLabel mpDetailsPersonallInfoMobileDisplayLabel = new JLabel();
		mpDetailsPersonallInfoMobileDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpDetailsPersonallInfoMobileDisplayLabel.setOpaque(true);
		mpDetailsPersonallInfoMobileDisplayLabel.setBackground(searchFieldColr);		
		JRadioButton  mpDetailsMajorRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Major"));		
		mpDetailsMajorRadioBtn.setEnabled(false);
		JRadioButton  mpDetailsMinorRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Minor"));		
		mpDetailsMinorRadioBtn.setEnabled(false);
		// Right-column row counter, starting at row 1 (y=23) and incremented only for indices that
		// get a caption.
		int k =1;
		 // Indices 10 and 11 (date of birth and age) get no caption or value label; searchAgePanel
		 // stands in for them. Both branches below build the caption at x=500 and y=23*k.
		 for (int j = 9; j < mpDetailsPersonalInfoLabelNames.length; j++) {
			 if(j!=10 && j!=11){
				if(j<10){
					mpDetailsPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]));
	        		mpDetailsPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
	        		
	        		mpDetailsPersonalInfoDisplayLabels[j] = new JLabel();
	        		mpDetailsPersonalInfoDisplayLabels[j].setOpaque(true);
	        		mpDetailsPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);
	        		mpDetailsPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        		mpDetailsPersonalInfoLabels[j].setBackground(Color.white);
	        		mpDetailsPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
				}
	        	else{
	        		mpDetailsPersonalInfoLabels[j] = new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[j]));
	        		mpDetailsPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	        		
	        		        		
	        		mpDetailsPersonalInfoDisplayLabels[j] = new JLabel();
	        		mpDetailsPersonalInfoDisplayLabels[j].setOpaque(true);
	        		mpDetailsPersonalInfoDisplayLabels[j].setBackground(searchFieldColr);
	        		mpDetailsPersonalInfoDisplayLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	        		mpDetailsPersonalInfoLabels[j].setBackground(Color.white);
	        		mpDetailsPersonalInfoLabels[j].setBounds(500, 23 * k, 250, 20);
	        		
	        		
				}
			}
			 // Gender takes the first right-column row: with k=1 its field sits at (650, 23), and
			 // the generic display label at index 9 is hidden.
			 if(j==9){
				 		mpDetailsPersonalInfoGenderCombo = new JLabel();
				 		mpDetailsPersonalInfoGenderCombo.setOpaque(true);
				 		mpDetailsPersonalInfoGenderCombo.setBackground(searchFieldColr);	
						mpDetailsPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						mpDetailsPersonalInfoGenderCombo.setBounds(650, 23 * k, 220, 20);
						mpDetailsPersonalInfoDisplayLabels[j].hide();
					}
			// Adding the gender field again on each pass only moves it within this panel's child
			// list rather than duplicating it. The display-label position 23*(k+5) is a default
			// that indices 13 to 15 override below: for j=13, k=3 would give y=184, but it is
			// reset to 69.
			if(j!=10 && j!=11){
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoGenderCombo);	        
						mpDetailsPersonalInfoDisplayLabels[j].setBounds(650, 23 * (k+5), 220, 20);
						k++;
			}
			
			// The age panel covers x 490 to 890 and y 161 to 273, below the right-column rows that
			// end at y=135.
			if(j==10){
						searchAgePanel.setBounds(490, 161, 400, 112);
						mpDetailsPersonalInfoPanel.add(searchAgePanel);
						searchAgePanel.setVisible(true);
					
			}
			// Major/minor shares row y=46 with its caption, and its generic display label is
			// hidden; the buttons at x=650 and x=710 show the choice instead.
			if (j == 12) {
				mpDetailsPersonalInfoLabels[j].setBounds(500, 46, 250, 20);
				mpDetailsPersonalInfoDisplayLabels[j].hide();
				
				mpDetailsMajorRadioBtn.setBounds(650, 46, 60, 20);
				mpDetailsMajorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpDetailsMinorRadioBtn.setBounds(710, 46, 80, 20);
				mpDetailsMinorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());				
				
				ButtonGroup mpMajorMinorButtonGrp = new ButtonGroup();
				mpMajorMinorButtonGrp.add(mpDetailsMinorRadioBtn);
				mpMajorMinorButtonGrp.add(mpDetailsMinorRadioBtn);
				mpDetailsPersonalInfoPanel.add(mpDetailsMajorRadioBtn);
				mpDetailsPersonalInfoPanel.add(mpDetailsMinorRadioBtn);
				
			}
			// Indices 13 to 15 (mobile, landline, email) are pinned to rows y=69, 92 and 115,
			// matching k=3, 4 and 5, so their values line up with their captions.
			if (j == 13) {
				mpDetailsPersonalInfoLabels[j].setBounds(500, 69, 250, 20);				
				mpDetailsPersonalInfoDisplayLabels[j].setBounds(650, 69, 220, 20);				
			}
			if (j == 14) {
				mpDetailsPersonalInfoLabels[j].setBounds(500, 92, 250, 20);
				mpDetailsPersonalInfoDisplayLabels[j].setBounds(650, 92, 220, 20);
				
			}
			if (j == 15) {
				mpDetailsPersonalInfoLabels[j].setBounds(500, 115, 250, 20);
				mpDetailsPersonalInfoDisplayLabels[j].setBounds(650, 115, 220, 20);
				
			}		
			if(j!=10 && j!=11){
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[j]);        
				mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoDisplayLabels[j]);				
			}		
		}
		 mpDetailsPersonalInfoPanel.add(mpDetailsPersonallInfoMobileDisplayLabel);
		// Added after all the fields, so it sits lowest in the null-layout stacking order; Swing
		// paints later children first, which leaves this framed panel as a background behind the
		// labels.
		JPanel mpDetailsPersonalBorderPanel = new JPanel();
		mpDetailsPersonalBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpDetailsPersonalBorderPanel.setBackground(Color.white.brighter());
		mpDetailsPersonalBorderPanel.setBorder(leftGDBorder);
		mpDetailsPersonalBorderPanel.setBounds(7, 12, 983, 350);
		mpDetailsPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpDetailsPersonalInfoPanel.add(mpDetailsPersonalBorderPanel);		
		// Values are copied straight from the personal-info DTO; a null getter result simply
		// leaves the label blank.
		mpDetailsPersonalInfoDisplayLabels[1]
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		mpDetailsPersonalInfoDisplayLabels[2].setText(
				searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		mpDetailsPersonalInfoDisplayLabels[3].setText(
				searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpDetailsPersonalInfoDisplayLabels[4]
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		mpDetailsPersonalInfoDisplayLabels[5]
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
		mpDetailsPersonalInfoRelationTypeCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
		mpDetailsPersonalInfoDisplayLabels[7].setText(
				searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());		
		 // Any age of 18 or above selects Major, and below 18 selects Minor. For example, 18 shows
		 // Major and 17 shows Minor. Both buttons are disabled, so the user cannot change the
		 // choice.
		 if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge()>=18){
			 mpDetailsMajorRadioBtn.setSelected(true);
		 }else{
			 mpDetailsMinorRadioBtn.setSelected(true);
		 }
		 		// The age panel fills its own date-of-birth and age fields from the same
		 		// personal-info DTO.
		 		searchAgePanel.setSearchAgePanelValues(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());
				
		 
		// Builds the phone text from the two mobile numbers, skipping any that is null or zero:
		// 111 and 222 give "111-222", 111 and 0 give "111", and null and 222 give "-222". Both
		// numbers missing leave an empty string.
		String mobileNo="";
		if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null && !searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().getMobileNumerOne().equals(new BigInteger("0"))) {
			mobileNo=searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
			mpDetailsPersonalInfoDisplayLabels[13].setText(
			searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
		}
		if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto()
		.getPersonalInfoDto().getMobileNumerTwo().equals(new BigInteger("0"))) {
			// The second number also goes onto the extra label, which is then hidden; it reaches
			// the screen only through mobileNo on label 13.
			mpDetailsPersonallInfoMobileDisplayLabel.setText("-"+
					searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto()
			.getPersonalInfoDto().getMobileNumerTwo().toString());
		
			mpDetailsPersonallInfoMobileDisplayLabel.setVisible(false);
			mobileNo=mobileNo+"-"+searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
			
		}
		// Text and tooltip are both set from mobileNo, so the tooltip shows the full pair even
		// when the label is too narrow.
		mpDetailsPersonalInfoDisplayLabels[13].setText(
					mobileNo);
		mpDetailsPersonalInfoDisplayLabels[13].setToolTipText(
					mobileNo);
			
		// The landline is shown only when it is non-empty, with every "--" removed; for example,
		// "--12345" becomes "12345". Otherwise the label stays blank.
		if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null && !searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber().isEmpty()) {
			mpDetailsPersonalInfoDisplayLabels[14].setText(
			searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
		}
		mpDetailsPersonalInfoDisplayLabels[15]
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());

		mpDetailsPersonalInfoGenderCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
		
		// Framed area below the personal fields, at y=400, that holds the uploaded-file table.
		JPanel mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		mpUploadBorderPanel.setBounds(15, 400, 860, 120);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpDetailsPersonalInfoPanel.add(mpUploadBorderPanel);
		
		
		

		 // The model is stored in a field, so the editor's click handler and later calls work on
		 // the table from the latest call.
		 seizureFileUploadTableModel = new DefaultTableModel() {

			// Only the file name column is editable, so its link button can be clicked
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(6,
						"Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 1) // editable
			          return true;

				return cellEditable;
			}
		};
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel);		
		
		// The columns are added after the JTable is created; the table builds its column model
		// from the model, so these five columns must exist before the width and renderer calls
		// below index them.
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundle.getString("Seizure_Description"));
		

		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Rows are added in list order and numbered rowCount+1, giving 1, 2, 3 and so on. Table
		// row n therefore corresponds to list element n, which the editor's lookup by editing row
		// depends on.
		Iterator ite =  searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().iterator();
		FileUploadDto de = new FileUploadDto();
		while(ite.hasNext()){
			de = (FileUploadDto)ite.next();
			seizureFileUploadTableModel.addRow(new Object[] { Integer.valueOf(seizureFileUploadTableModel.getRowCount() + 1),de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription() });
		}
		
		// Preferred widths total 40+150+150+150+260 = 750 pixels; with auto-resize off, the
		// columns keep these widths instead of stretching to the viewport.
		JTableHeader anHeaderUpload = seizureFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());		
		// getColumn looks columns up by header value, so the same bundle string used in addColumn
		// must be passed here, or JTable throws IllegalArgumentException.
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName"))
				.setCellRenderer(new ButtonRenderer());
		seizureFileUploadTable.getColumn(resourceBundle.getString("Seizure_FileName"))
				.setCellEditor(new ButtonEditor(new JCheckBox(),searchMissingPersonbaseDTO));
		
		// The horizontal scroll bar is never shown, so the table can only scroll vertically inside
		// the 746 x 85 viewport.
		JScrollPane complaintUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(10, 5, 746, 85);			
		
		mpUploadBorderPanel.add(complaintUploadTableScrollPane);
		return mpDetailsPersonalInfoPanel;
	}

	
	/**
	 * Draws the file-name cell as a link-style button; a single instance serves every cell, so
	 * colour and text are set again on each call.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer()

		{
			logger.log(6,
					"Inside ButtonRenderer()");
			setHorizontalAlignment(JLabel.CENTER);
			setOpaque(true);

		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6,
					"Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
				

			}
			// A null cell value is shown as an empty string rather than "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}


	/**
	 * Edits the file-name column: editing starts on a click because only column 1 is editable,
	 * getTableCellEditorComponent hands back the link button, and the button's action listener
	 * fetches the stored file. The checkbox passed to the superclass is never displayed.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;

		private String label;

		/**
		 * Set to true when editing starts and cleared by getCellEditorValue and stopCellEditing;
		 * it decides whether getCellEditorValue shows its message dialog.
		 */
		private boolean isPushed;
		 Desktop.Action action;

		/**
		 * The DTO is captured by the anonymous listener so that a click can map the editing row
		 * back to its FileUploadDto.
		 */
		public ButtonEditor(JCheckBox checkBox,MissingPersonbaseDTO searchMissingPersonbaseDTO) {
			super(checkBox);
			logger.log(6,
					"Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					logger.log(6,
							"Inside docNameButton.addActionListener()");

					// The source check keeps the fetch limited to clicks on this editor's own
					// button.
					if (e.getSource() == docNameButton) {
						try{
						UploadedFileDto uploadedFile = new UploadedFileDto();
						// Look up the stored file for the row being edited
						FileUploadDto fileUploadDto = (FileUploadDto)searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().get(seizureFileUploadTable.getEditingRow());
						fileSerialNo = fileUploadDto.getFileSerialNumber();
						
								uploadedFile.setFileSerialNumber(fileSerialNo);
								// Tells the business object where to read: the
								// t_missing_person_file_uploads table, matched on
								// MPERSON_FILE_SRNO, with the content in UPLOADED_FILE.
								uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
								uploadedFile.setTableName("t_missing_person_file_uploads");
								uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
								genericBo.getUploadedFile(uploadedFile);
							}catch(Exception ex){
				        		logger.log(3, ex);
				          }
						

						
					}
				}

			});

		}

		/**
		 * Called when a cell in column 1 starts editing; it copies the table's selection or normal
		 * colours onto the button, stores the cell text in label and marks the editor as pushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			logger.log(6,
					"Inside getTableCellEditorComponent()");
			if (isSelected) {
				docNameButton.setForeground(searchFirTable.getSelectionForeground());
				docNameButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				docNameButton.setForeground(searchFirTable.getForeground());
				docNameButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			docNameButton.setText(label);
			isPushed = true;
			return docNameButton;
		}

		/**
		 * Returns the stored label, so when JTable writes the edited value back with setValueAt,
		 * the cell keeps its file name unchanged.
		 */
		public Object getCellEditorValue() {
			logger.log(6,
					"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Clearing isPushed before super.stopCellEditing matters: the superclass fires
		 * editingStopped, and JTable then reads getCellEditorValue, which therefore returns the
		 * label on this path without showing the dialog.
		 */
		public boolean stopCellEditing() {
			logger.log(6,
					"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6,
					"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}

		
	}
	
	/**
	 * Builds present- and permanent-address sections from the DTO's address list and returns
	 * missingPersonAddressPanel, which is filled separately from the core-info
	 * AddressInformationDto. The address list must be non-null, because the for-each loop below
	 * iterates it directly.
	 */
	public JPanel viewMPsAddressTab(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
		logger.log(6,
				"viewMPsAddressTab(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		// The caption loops read only indices 1 to 11; indices 16 and 17 are used directly as the
		// section border titles.
		String[] mpAddressLabelNames = { "", "Missing_Per_HouseNo", "Missing_Per_StreetName",
				"Missing_Per_ColonyLocalityArea", "Missing_Per_VillageTownCity", "Missing_Per_TehsilBlockMandal",
				"Missing_Per_SameforPermanent", "Missing_Per_Country", "Missing_Per_State", "Missing_Per_District",
				"Missing_Per_PoliceStation", "Missing_per_Pincode", "Missing_Per_Clear", "Missing_Per_Next",
				"Missing_Per_Previous", "Missing_Per_ADDMORE", "Missing_Per_PRESENTADDRESS",
				"Missing_Per_PERMANENTADDRESS" };
		JLabel[] mpAddressInfoLabels = new JLabel[mpAddressLabelNames.length];
		JLabel[] mpAddressInfoDisplayLabels = new JLabel[mpAddressLabelNames.length];
		JLabel[] mpPermanentAddressInfoDisplayLabels = new JLabel[mpAddressLabelNames.length];
		JPanel mpAddressPanel = new JPanel();
		mpAddressPanel.setLayout(null);
		mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		mpAddressPanel.setBounds(0, 1, width, 430);
		mpAddressPanel.setBackground(Color.WHITE);
		// Built with the shared validation area and focus policy, then given the core-info
		// AddressInformationDto; this is the object the method returns.
		missingPersonAddressPanel = new AddressInformationPanelNew(true,validationArea,policy);
		
		missingPersonAddressPanel.setAddressInformationDto(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressInformationDto());
		
		JPanel mpPresentAddressPanel = new JPanel();
		mpPresentAddressPanel.setLayout(null);
		JPanel mpPermanentAddressPanel = new JPanel();
		mpPermanentAddressPanel.setLayout(null);
		mpPresentAddressPanel.setBounds(4, 15, 980, 160);
		mpPermanentAddressPanel.setBounds(4, 18, 980, 145);
		mpPermanentAddressPanel.setBackground(Color.PINK);
		JPanel mpPresentAddressBorderPanel = new JPanel();
		mpPresentAddressBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundle.getString("Missing_Per_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
		mpPresentAddressBorderPanel.setBorder(leftGDBorder);
		mpPresentAddressBorderPanel.setBounds(5, 2, 990, 180);
		mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpAddressPanel.add(mpPresentAddressBorderPanel);
		mpPresentAddressBorderPanel.add(mpPresentAddressPanel);
		// The present-address section starts hidden, and nothing later in this method makes it
		// visible again.
		mpPresentAddressBorderPanel.setVisible(false);				
			
		JPanel mpPermanentAddBorderPanel = new JPanel();
		mpPermanentAddBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundle.getString("Missing_Per_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
		mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
		mpPermanentAddBorderPanel.setBounds(5, 190, 990, 171);
		mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpAddressPanel.add(mpPermanentAddBorderPanel);
		mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
		mpPermanentAddBorderPanel.setVisible(true);
		mpAddressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Yes"));
		mpAddressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_No"));
		mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressSFPYesRadioBtn.setEnabled(false);
		mpAddressSFPNoRadioBtn.setEnabled(false);
		mpAddressSFPYesRadioBtn.setBackground(Color.WHITE);
		mpAddressSFPNoRadioBtn.setBackground(Color.WHITE);
		mpPresentAddressCombo = new JLabel[mpAddressLabelNames.length];
		mpPermanentAddressCombo = new JLabel[mpAddressLabelNames.length];
		
		
		// The caption width depends on the OS name: 200 pixels on Windows and 220 on Linux. Under
		// any other OS name the caption gets no bounds and so has zero size.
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
			// The "same for permanent" row shows the disabled yes/no buttons at x=245 and x=295
			// instead of a value label.
			if (i == 6) {
				mpAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
				mpAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
				mpAddressInfoDisplayLabels[i].hide();
			}
			mpAddressInfoDisplayLabels[i].setBounds(150, 23 * i, 220, 20);
			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
		}

		// The right column reuses the left column's rows: y = 23*i - 138 maps i=7 to y=23 and i=11
		// to y=115.
		for (int i = 7; i < 12; i++) {
			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPresentAddressCombo[i] = new JLabel();
			mpPresentAddressCombo[i].setOpaque(true);
			mpPresentAddressCombo[i].setBackground(searchFieldColr);
			mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getDisplayLabelFont());
			mpAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
			mpPresentAddressCombo[i].setBounds(650, 23 * i - 138, 220, 20);
			// The pincode row uses a plain display label at the field's position, and the field
			// label there is hidden.
			if (i == 11) {
				mpAddressInfoDisplayLabels[i].setBounds(650, 23 * i - 138, 220, 20);
				mpPresentAddressCombo[i].hide();
				mpAddressInfoDisplayLabels[i].setOpaque(true);
				mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			}
			mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
			mpPresentAddressPanel.add(mpPresentAddressCombo[i]);
		}
		ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
		mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
		mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);
		mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);
		
		// The captions array is refilled for the permanent section; the present section keeps its
		// earlier captions because those were already added to its panel.
		for (int i = 1; i < 7; i++) {
			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
			mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			// Row 6 is hidden in the permanent section, since the same-for-permanent choice
			// appears only once, in the present section.
			if (i == 6) {
				mpAddressInfoLabels[i].hide();
				mpPermanentAddressInfoDisplayLabels[i].hide();
			}
			mpPermanentAddressInfoDisplayLabels[i].setBounds(150, 23 * i, 220, 20);
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}

		// The permanent right column sits at x=450 and x=640, against 445 and 650 in the present
		// section.
		for (int i = 7; i < 12; i++) {
			mpAddressInfoLabels[i] = new JLabel(resourceBundle.getString(mpAddressLabelNames[i]));
			mpPermanentAddressInfoDisplayLabels[i] = new JLabel();
			mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
			mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);		
			
			mpPermanentAddressCombo[i] = new JLabel();
			mpPermanentAddressCombo[i].setOpaque(true);
			mpPermanentAddressCombo[i].setBackground(searchFieldColr);
			mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpPermanentAddressCombo[i].setBounds(640, 23 * i - 138, 220, 20);
			if (i == 11) {
				mpPermanentAddressInfoDisplayLabels[i].setBounds(640, 23 * i - 138, 220, 20);
				mpPermanentAddressCombo[i].hide();
			}
			mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
			mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		}
		mpPresentAddressPanel.setBackground(Color.WHITE);
		mpAddressPanel.setBackground(Color.white);
		 List<AddressDto> addressList = searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressDtoList();
		// Each entry sets the yes/no choice, and the button group keeps one selection, so the last
		// entry's flag wins. Address type 1 fills the present labels and any other type fills the
		// permanent ones; a later entry of the same type overwrites an earlier one.
		for (AddressDto addressDto : addressList) {
			if (addressDto.isIsSameForPermanent()) {
				mpAddressSFPYesRadioBtn.setSelected(true);				
			} else {
				mpAddressSFPNoRadioBtn.setSelected(true);
				mpPresentAddressBorderPanel.setVisible(false);
			}
			if(addressDto.getAddressType()==1){
			mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
			mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
			mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
			mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
			mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
			mpPresentAddressCombo[7].setText(addressDto.getCountryName());
			mpPresentAddressCombo[8].setText(addressDto.getStateName());
			mpPresentAddressCombo[9].setText(addressDto.getDistrict());
			
			// The police station is shown unless it is null or equals DEFAULT_VALUE in any letter
			// case, in which case the label stays blank.
			if (addressDto.getPoliceStation() != null
					&& !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
				mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());

			}
			// A pincode of zero or less leaves the label blank; for example, 0 shows nothing,
			// while 500001 shows "500001".
			if (addressDto.getPinCode() > 0) {
				mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				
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
			if (addressDto.getPoliceStation() != null
					&& !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
				mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());
				

			}			
			if (addressDto.getPinCode() > 0) {
				mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
				
				}
		}
		}

		return missingPersonAddressPanel;
	}

	/**
	 * Builds the other-info tab: nationality, religion, category, caste, education, income group
	 * and occupation, plus ornament and mental-status flags and an ID-type grid. The other-info
	 * DTO and the personal-info DTO must be non-null, or a NullPointerException is thrown while
	 * the panel is being filled.
	 */
	public JPanel viewMPOtherTab(MissingPersonbaseDTO searchMissingPersonbaseDTO) {
		logger.log(6,
				"viewMPOtherTab(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		JPanel mpOtherInfoPanel = new JPanel();
		mpOtherInfoPanel.setLayout(null);
		mpOtherInfoPanel.setVisible(true);
		mpOtherInfoPanel.setBounds(0, 1, width, 430);
		// Only indices 1 and 6 to 11 get captions here; the remaining keys are not read.
		String[] mpOtherInfoLabelNames = { "", "Missing_Per_Nationality", "Missing_per_IDType", "Missing_Per_Number",
				 "Missing_Per_PassportIssuePlace","Missing_Per_PassportIssueDate","Missing_Per_RELIGION",
				"Missing_Per_CATEGORY", "Missing_Per_CasteTribe", "Missing_Per_Education", "Missing_Per_IncomeGroup",
				"Missing_Per_Occupation", "Missing_Per_SNO", "Missing_per_IDType", "Missing_Per_Number",
				"Missing_Per_Add", "Missing_Person_OccupationOthersDetails" };
		JLabel[] mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
		JLabel[] mpOtherInfoDisplaylabels = new JLabel[mpOtherInfoLabelNames.length];

		
		// Nationality is the only left-column field built outside the loop, at row y=23, and its
		// value comes from the personal-info DTO, not the other-info DTO.
		mpOtherInfoLabels[1] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[1]));
		mpOtherInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoLabels[1].setBackground(Color.decode("#f7f4f4"));
		mpOtherInfoLabels[1].setBounds(10, 23, 150, 20);
		
		mpOtherInfoNationalityCombo = new JLabel();
		mpOtherInfoNationalityCombo.setOpaque(true);
		mpOtherInfoNationalityCombo.setBackground(searchFieldColr);
		mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		mpOtherInfoNationalityCombo.setBounds(157, 23, 220, 20);
		mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);		
		mpOtherInfoPanel.add(mpOtherInfoLabels[1]);

		// Right-column row counter: j=6 lands at c=1 (y=23) and j=10 at c=5 (y=115). After the
		// loop, c is 7.
		int c = 1;
		for (int j = 6; j < 12; j++) {
			mpOtherInfoLabels[j] = new JLabel(resourceBundle.getString(mpOtherInfoLabelNames[j]));
			mpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
			mpOtherInfoDisplaylabels[j] = new JLabel();
			mpOtherInfoDisplaylabels[j].setOpaque(true);
			mpOtherInfoDisplaylabels[j].setBackground(searchFieldColr);
			mpOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
			mpOtherInfoLabels[j].setBounds(450, 23 * c, 150, 20);
			if (j == 6) {
				mpOtherInfoReligionCombo = new JLabel();
				mpOtherInfoReligionCombo.setBackground(Color.white);
				mpOtherInfoReligionCombo.setOpaque(true);
				mpOtherInfoReligionCombo.setBackground(searchFieldColr);
				mpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoReligionCombo.setBounds(600, 23 * c, 220, 20);
				mpOtherInfoDisplaylabels[j].hide();
			}				
				// The religion field is added on every pass, but re-adding a component that is
				// already in the panel only moves it within the child list.
				mpOtherInfoPanel.add(mpOtherInfoReligionCombo);			
					
			if (j == 7) {
				mpOtherInfoCategoryCombo = new JLabel();
				mpOtherInfoCategoryCombo.setOpaque(true);
				mpOtherInfoCategoryCombo.setBackground(searchFieldColr);
				mpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoCategoryCombo.setBounds(600, 23 * c, 220, 20);
				mpOtherInfoDisplaylabels[j].hide();
				mpOtherInfoPanel.add(mpOtherInfoCategoryCombo);				
					
				
			}
			if (j == 8) {			
				mpOtherInfoCasteCombo = new JLabel();
				mpOtherInfoCasteCombo.setOpaque(true);
				mpOtherInfoCasteCombo.setBackground(searchFieldColr);
				mpOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoCasteCombo.setBounds(600, 23 * c, 220, 20);
				mpOtherInfoDisplaylabels[j].hide();
				mpOtherInfoPanel.add(mpOtherInfoCasteCombo);				
				
			}
			if (j == 9) {
				mpOtherInfoEducationCombo = new JLabel();
				mpOtherInfoEducationCombo.setOpaque(true);
				mpOtherInfoEducationCombo.setBackground(searchFieldColr);
				mpOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoEducationCombo.setBounds(600, 23 * c, 220, 20);				
				mpOtherInfoDisplaylabels[j].hide();
				mpOtherInfoPanel.add(mpOtherInfoEducationCombo);
				
			}
			if (j == 10) {
				mpOtherInfoIncomeGroupCombo = new JLabel();
				mpOtherInfoIncomeGroupCombo.setOpaque(true);
				mpOtherInfoIncomeGroupCombo.setBackground(searchFieldColr);				
				mpOtherInfoIncomeGroupCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoIncomeGroupCombo.setBounds(600, 23 * c, 220, 20);
				mpOtherInfoDisplaylabels[j].hide();
				mpOtherInfoPanel.add(mpOtherInfoIncomeGroupCombo);
				
			}
			// Occupation moves to the left column at y=115, below the ornament, details and
			// mental-status rows at y=46, 69 and 92.
			if (j == 11) {
				mpOtherInfoLabels[j].setBounds(10, 115, 150, 20);				
				mpOtherInfoOccupationCombo = new JLabel();
				mpOtherInfoOccupationCombo.setOpaque(true);
				mpOtherInfoOccupationCombo.setBackground(searchFieldColr);
				mpOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoOccupationCombo.setBounds(157, 115, 220, 20);
				mpOtherInfoDisplaylabels[j].hide();
				mpOtherInfoPanel.add(mpOtherInfoOccupationCombo);				
				
			}
			mpOtherInfoDisplaylabels[j].setBounds(600, 23 * c, 220, 20);
			c++;
			mpOtherInfoPanel.add(mpOtherInfoLabels[j]);
			mpOtherInfoPanel.add(mpOtherInfoDisplaylabels[j]);
		}

		// Wrapping the caption in HTML lets the long text break across lines within its 150-pixel
		// width; the label is 25 pixels high to fit this.
		JLabel mpOtherInfoOrnamentLabel = new JLabel("<html><body>"+resourceBundle.getString("Missing_Per_AnyOrnamentsadornotherArticlesFound")+"</body></html>");
		mpOtherInfoOrnamentLabel.setBounds(10, 46, 150, 25);		
		mpOtherInfoOrnamentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoOrnamentYesRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Yes"));
		mpOtherInfoOrnamentYesRadioBtn.setBounds(157, 46, 72, 20);
		mpOtherInfoOrnamentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		mpOtherInfoOrnamentNoRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_No"));
		mpOtherInfoOrnamentNoRadioBtn.setBounds(227, 46, 72, 20);
		mpOtherInfoOrnamentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		ButtonGroup ornamentButtonGrp = new ButtonGroup();
		ornamentButtonGrp.add(mpOtherInfoOrnamentYesRadioBtn);
		ornamentButtonGrp.add(mpOtherInfoOrnamentNoRadioBtn);

		JLabel mpOtherInfoDetailsLabel = new JLabel(resourceBundle.getString("Missing_Per_IfYesProvidedetails"));
		mpOtherInfoDetailsLabel.setBounds(10, 69,150, 20);
		mpOtherInfoDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		
		mpOtherInfoDetailsDisplayLabels = new JLabel();
		mpOtherInfoDetailsDisplayLabels.setOpaque(true);
		mpOtherInfoDetailsDisplayLabels.setBackground(searchFieldColr);
		mpOtherInfoDetailsDisplayLabels.setBounds(157, 69, 220, 20);
		mpOtherInfoDetailsDisplayLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		JLabel mpOtherInfoMentalStatusLabel = new JLabel(resourceBundle.getString("Missing_Per_MentalStatus"));
		mpOtherInfoMentalStatusLabel.setBounds(10, 92, 150, 20);
		mpOtherInfoMentalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoMentalSoundRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_Sound"));
		mpOtherInfoMentalSoundRadioBtn.setBounds(157, 92, 72, 20);
		mpOtherInfoMentalSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfomentalUnSoundRadioBtn = new JRadioButton(resourceBundle.getString("Missing_Per_UnSound"));
		mpOtherInfomentalUnSoundRadioBtn.setBounds(227, 92, 78, 20);
		mpOtherInfomentalUnSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ButtonGroup soundUnsoundButtonGrp = new ButtonGroup();
		soundUnsoundButtonGrp.add(mpOtherInfoMentalSoundRadioBtn);
		soundUnsoundButtonGrp.add(mpOtherInfomentalUnSoundRadioBtn);

		mpOtherInfoPanel.add(mpOtherInfoOrnamentLabel);
		mpOtherInfoPanel.add(mpOtherInfoOrnamentYesRadioBtn);
		mpOtherInfoPanel.add(mpOtherInfoOrnamentNoRadioBtn);
		mpOtherInfoPanel.add(mpOtherInfoDetailsLabel);
		mpOtherInfoPanel.add(mpOtherInfoDetailsDisplayLabels);
		mpOtherInfoPanel.add(mpOtherInfoMentalStatusLabel);
		mpOtherInfoPanel.add(mpOtherInfoMentalSoundRadioBtn);
		// All four radio buttons are disabled, so their selection comes only from the DTO flags
		// set at the end of this method.
		mpOtherInfoMentalSoundRadioBtn.setEnabled(false);
		mpOtherInfomentalUnSoundRadioBtn.setEnabled(false);
		mpOtherInfoOrnamentYesRadioBtn.setEnabled(false);
		mpOtherInfoOrnamentNoRadioBtn.setEnabled(false);
		mpOtherInfoPanel.add(mpOtherInfomentalUnSoundRadioBtn);
		
		
		mpOccupationOthersDetailsLabel = new JLabel(resourceBundle.getString("Missing_Person_OccupationOthersDetails"));
		mpOccupationOthersDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOccupationOthersDetailsLabel.setBackground(searchFieldColr);
		// Placed at y = 24*(c-1) = 24*6 = 144, just below the occupation row at y=115.
		mpOccupationOthersDetailsLabel.setBounds(10, 24 * (c - 1), 150, 20);
		mpOccupationOthersDetailsLabel.setVisible(false);
		mpOccupationOtherDetailsTxtFld = new JLabel();
		mpOccupationOtherDetailsTxtFld.setBounds(160, 24 * (c - 1), 150, 20);
		mpOccupationOtherDetailsTxtFld.setOpaque(true);
		mpOccupationOtherDetailsTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOccupationOtherDetailsTxtFld.setVisible(false);
		mpOtherInfoPanel.add(mpOccupationOthersDetailsLabel);
		mpOtherInfoPanel.add(mpOccupationOtherDetailsTxtFld);		
		
		
		mpOtherInfoReligionCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getReligion());

		mpOtherInfoCategoryCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getCategory());

		mpOtherInfoCasteCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getCastTribe());

		mpOtherInfoCasteCombo
		.setToolTipText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getCastTribe());
		
		mpOtherInfoIncomeGroupCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getIncomeGroup());

		mpOtherInfoIncomeGroupCombo
		.setToolTipText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getIncomeGroup());

		mpOtherInfoEducationCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getEducation());

		mpOtherInfoOccupationCombo
				.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOccupation());

		
		mpOtherInfoNationalityCombo
		.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNationality());

		// The caption and value appear together only when the DTO's other-occupation text is
		// non-empty.
		if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto()
				.getOtherOccupationDetails() != null
				&& !searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto()
						.getOtherOccupationDetails().isEmpty()) {
			mpOccupationOthersDetailsLabel.setVisible(true);
			mpOccupationOtherDetailsTxtFld.setVisible(true);
			mpOccupationOtherDetailsTxtFld.setText(
					searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
		}

		// The ID-type list is passed unchanged to the grid panel, which fills its own table from
		// it.
		List<TableModelDto> IDTypeList = searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
		
		// The grid sits at y=180 and spans 900 x 270, below every labelled row.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900,false);
		identificationTypeCommonGridPanel.setBounds(7, 180, 900, 270);
		identificationTypeCommonGridPanel.setVisible(true);
		
		mpOtherInfoPanel.add(identificationTypeCommonGridPanel);
		  identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
		// A false flag selects "unsound", so one of the two buttons is always selected.
		if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().isIsMentallySound()) {
			mpOtherInfoMentalSoundRadioBtn.setSelected(true);
		} else {
			mpOtherInfomentalUnSoundRadioBtn.setSelected(true);
		}
		// With no ornament flag, "No" is selected and the details label stays empty with no
		// tooltip.
		if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().isIsWearingOrnament()) {
			mpOtherInfoOrnamentYesRadioBtn.setSelected(true);
			mpOtherInfoDetailsDisplayLabels.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails());
			if (searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails() != null
					&& !searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails().isEmpty()) {
				// Details of 30 or more characters get a tooltip split by MultiLineTooltips;
				// shorter ones reuse the label text. For example, 12 characters give a tooltip
				// equal to the text, while 45 are passed to splitToolTip.
				int leng = searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails().length();
				if (leng >= 30) {
					mpOtherInfoDetailsDisplayLabels.setToolTipText(MultiLineTooltips.splitToolTip(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails()));
				} else {
					mpOtherInfoDetailsDisplayLabels.setToolTipText(mpOtherInfoDetailsDisplayLabels.getText());
				}
			}
		} else {
			mpOtherInfoOrnamentNoRadioBtn.setSelected(true);
		}
		return mpOtherInfoPanel;
	}

	
}
