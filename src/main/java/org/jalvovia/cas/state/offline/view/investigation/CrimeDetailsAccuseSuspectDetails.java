/*
 * Collects one accused or suspect's details in a modal dialog and writes them into an
 * AccusedDetailsDto for the calling crime form. The constructor builds the tabs through
 * createsAccusedSuspectDetails and then loads the lookup maps that Save needs. On Save, the tab
 * validators run and the setter methods copy the widgets into a new or an existing DTO. The
 * caller's suspect table and accused lists are then updated and the dialog disposes itself.
 * settingvalues goes the other way for an edit, filling the widgets from a DTO. Combos show
 * display strings, and the lookup maps, keyed by code strings, turn a selection back into a
 * numeric id through ViewUtils.getKeyForValue and Integer.parseInt.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.awt.Container;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import javax.swing.JCheckBox;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class CrimeDetailsAccuseSuspectDetails extends JDialog implements FIRInterface {

	/**
	 * Root panel that createsAccusedSuspectDetails returns and the constructor adds to the content
	 * pane. It holds the tab pane, the shared message area and the Save and Close buttons. Like
	 * every other container in this dialog it uses a null layout, so each child is placed with
	 * explicit setBounds coordinates.
	 */
	private JPanel crimeDetailsAccussedPanel;
	private JPanel crimeDetailAccusedPhysicalDescriptionPanel;
	private JPanel accAgeAssessmentPanel;
	/**
	 * The validators and the Save handler select tabs by index. With the known-accused tabs
	 * present, index 0 is General, 1 is Address, 2 is Other Information and 3 is Physical
	 * Description. For an unknown accused only Physical Description is added, at index 0. The
	 * indices hard-coded in setSelectedIndex calls rely on the first layout.
	 */
	private JTabbedPane crimeDetailsAccusedPane;
	private Container con;
	private JLabel lblAccusedOtherInfoOccupationOtherDetail;
	private JTextField txtAccusedOtherInfoOccupationOtherDetail;
	/**
	 * Shared helper that the occupation listener and validateOtherTabData use to turn an
	 * occupation display string back into its map key. The other methods create their own
	 * ViewUtils instances for the same kind of lookup.
	 */
	ViewUtils view = new ViewUtils();
	/**
	 * Occupation display values copied out of a separately loaded occupation map; they are read
	 * only while the occupation combo is filled.
	 */
	private List eduOcc;

	private JComboBox crimeAccussedOtherInfoIDTypeCmbBox;
	private JComboBox crimeAccussedOtherInfoEducationCmbBox;
	private JComboBox crimeAccussedOtherInfoNationalCmbBox;
	private JComboBox crimeAccussedOtherInfoReligionCmbBox;
	private JComboBox crimeAccussedOtherInfoSCSTPBCCmbBox;
	private JComboBox crimeAccussedOtherInfoIncomeCmbBox;
	private JComboBox crimeAccussedOtherInfoOccupationCmbBox;
	private JComboBox crimeDetailAccusedPersonalInfoGenderComboBox;
	private JComboBox crimeDetailAccusedPersonalInfoMaritalComboBox;
	private JComboBox ageAssesmentCombo;
	private JComboBox langDialectCombo;

	private JComboBox crimeDetailAccusedPersonalInfoRelationNameCombo;
	private JComboBox categoryCombo;
	private JTextField crimeAccussedOtherInfoIDNoTextField;
	private JTextField accentTextField;
	private JTextField crimeDetailAccusedPersonalInfoFirstTextField;
	private JTextField crimeDetailAccusedPersonalInfoUIDTextField;
	private JTextField crimeDetailAccusedPersonalInfoMiddleTextField;
	private JTextField crimeDetailAccusedPersonalInfoLastTextField;
	private JTextField crimeDetailAccusedPersonalInfoAlaisTextField;
	private JTextField crimeDetailAccusedPersonalInfoRelatonNameTextField;
	private JTextField crimeDetailAccusedPersonalInfoEmailIdTextField;
	private JTextField ageUploadDocTextField;
	private JTextField ageUploadDocDescTextField;
	private JTextField crimeAccussedOtherInfoPassportPlaceTextField;
	private JTextField crimeDetailAccusedOfficerIdTextField;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField1;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField2;
	private JTextField crimeDetailAccusedPersonalInfoLandlineTextField3;
	private JTextField crimeDetailAccusedPersonalInfoMobileTextField1;
	private JTextField crimeDetailAccusedPersonalInfoMobileTextField2;
	private JTextField crimeAccussedOtherInfoPassportPlaceDateTextField;
	private JTextField nprTextfield;
	private JRadioButton medicalExamReqYesButton;
	private JRadioButton medicalExamReqNoButton;
	private JRadioButton juvenileYesRadioBtn;
	private JRadioButton juvenileNoRadioBtn;
	private JTable crimeDetailsAccussedOtherTable;
	private JTable multipleMobileTable;
	private DefaultTableModel crimeDetailsAccussedOtherTableModel;
	private DefaultTableModel multipleMobileModel;
	/**
	 * Row model of the caller's suspect table. For a new accused, closesuccess appends a row of
	 * serial number, full name and Known or Unknown label. For an edit, saveClose rewrites the
	 * name and label cells of the selected row.
	 */
	public DefaultTableModel suspectTableModel;
	private JButton crimeAccuseSuspectSave;
	private JButton crimeAccuseSuspectClose;
	private JButton crimeDetailsDataeTxtButton3;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Builds and owns the Physical Description tab. The Save code reads its public combo arrays,
	 * lookup maps, radio buttons, text fields and chosen file directly. The array slot numbers
	 * used in setPhysicalDescData and setOtherInfoPhysicalDescData must therefore match the order
	 * in which that class fills its arrays.
	 */
	private CrimeDetailsPhysicalDescription phicalDescription = new CrimeDetailsPhysicalDescription();
	/**
	 * One-line, read-only message area drawn in red under the tabs. It starts with the
	 * Crime_User_Messages text. It is handed to every LimitedDocument and key-press validator in
	 * this dialog, and to the address, identification and physical description panels.
	 */
	private JTextArea validationArea;

	JLabel crimeAccussedOtherInfoIDNoLabel;

	private JLabel crimeAccussedOtherInfoPassportPlaceDateLabel;
	private JLabel crimeAccussedOtherInfoPassportPlaceLabel;
	private JLabel isAccJuvenileLabel;
	private JLabel ageAssesmntLabel;
	private JLabel uploadDocLabel;
	private JLabel uploadDocDescLabel;
	private JLabel nprLabel;

	/**
	 * Language and dialect display names keyed by code string. The map is loaded while the Other
	 * Information tab is built and fills langDialectCombo. updateDatamodel later turns the
	 * selected name back into its numeric language id through it.
	 */
	private Map<String, String> langDialectMap;

	public String accusedSerialNo;

	/**
	 * Filled from the hidden passport place and date fields when an ID row of key 1 is added
	 * through the hidden Add button. They then hold the values of the last such row.
	 */
	public String passportPlace = "";

	public String passportDate = "";

	public boolean firstCRIMEflag;

	private JLabel crimeAccussedOtherInfoNationalLabel;

	/**
	 * Marital status names keyed by code string, loaded at the end of createsAccusedSuspectDetails
	 * after the marital combo has been filled from a separate load. setKnownPersonalInfoData finds
	 * the id of the selected status in it.
	 */
	private Map<String, String> accPersonalInfoMaritalStatusMap;
	/**
	 * ID type map loaded while the hidden ID type combo is built. The ID type item listener, the
	 * hidden Add button and getMinimumCharactersAllowed look up the selected type's numeric key in
	 * it, so its keys must parse as integers.
	 */
	private Map<String, String> personalInfoIDMap;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Relation type map loaded at the end of createsAccusedSuspectDetails.
	 * setKnownPersonalInfoData resolves the relation type id of the selected relation through it.
	 */
	private Map<String, String> accPersonalInfoRelationTypeMap;
	/**
	 * Age proof names keyed by the proof code as a string. settingvalues looks up
	 * String.valueOf(code) to pick the display item, and setKnownPersonalInfoData goes the other
	 * way, from the selected item back to the code.
	 */
	private Map<String, String> accPersonalInfoAgeAssesmentMap;
	/**
	 * These maps are loaded by the constructor only after the tabs exist, so no code that runs
	 * during tab building may read them. updateDatamodel, setKnownOtherInfo and the occupation
	 * checks translate combo selections through them when the user acts.
	 */
	private Map<String, String> accusedreligionMap;
	private Map<String, String> accusedIncomegroupMap;
	private Map<String, String> accusedOccupationMap;
	private Map<String, String> accusedCategoryMap;
	private Map<String, String> accusedEducationMap;
	private Map<String, String> accusednationalMap;
	private Map<String, String> accusedIdmap;
	/**
	 * Caste category map that both fills categoryCombo and supplies its tooltip texts.
	 * setKnownPersonalInfoData looks up the category code of the selected item in it.
	 */
	private Map<String, String> categoryMap;
	private JButton crimeAccussedOtherInfoAddButton;

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Crime record supplied by the caller. A known-accused Save writes the accused name into it.
	 * An unknown-accused Save raises its unknown-accused counter and uses the new count to name
	 * the entry.
	 */
	public final CrimeDetailsDto crimeDetailsDto;

	/**
	 * Set to true by the constructor before the tabs are built. As a result,
	 * createsAccusedSuspectDetails registers the known-accused fields in the focus policy, and
	 * setAccusedData marks the DTO as known unless a caller changes this public field.
	 */
	public boolean isAccusedKnown;

	/**
	 * The caller's choice between a known accused, who gets the General, Address and Other
	 * Information tabs, and an unknown one described on the Physical Description tab alone. It is
	 * assigned before the tabs are built, and the Save handler reads it again to pick its branch.
	 */
	public boolean isKnownRadioBtnClk;

	/**
	 * Static, so each new dialog replaces the bundle that every instance sees. close, closesuccess
	 * and saveClose read this field. Code inside createsAccusedSuspectDetails and its listeners
	 * uses that method's parameter of the same name instead.
	 */
	public static ResourceBundle resourceBundle;

	/**
	 * True when an existing accused is edited. Tab creation reads this field before the
	 * constructor assigns it, so the tabs added at that point depend on isKnownRadioBtnClk alone.
	 * The Save handler reads the assigned value.
	 */
	private boolean isEditbuttonClicked;

	private ButtonGroup medicalBtnGrp = new ButtonGroup();

	private ButtonGroup juvenileBtnGrp = new ButtonGroup();

	/**
	 * Calling crime form. Save reads its selected row and final accused list, and either edits the
	 * DTO at that row or appends a new DTO to the list.
	 */
	private CrimeDetailsForm crimeForm;
	/**
	 * Field initializers run in source order, so this call needs jalvoviaGenericUtilityBo to be
	 * declared above it. Moving that field below this line would make the call run on null during
	 * construction.
	 */
	public final Map<String, String> countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems();
	/**
	 * Landline parts from the last edit fill. settingvalues replaces this 20-slot array with the
	 * result of splitting the stored number on hyphens, so after an edit fill its length is the
	 * number of parts found.
	 */
	public String[] landLineNum = new String[20];
	/**
	 * Property key, not display text. The placeholder that forms index 0 of every combo is read
	 * from the common properties under this key, and several checks compare a selection with that
	 * placeholder.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Focus order for the whole dialog. The physical description, address, age and identification
	 * panels add their own fields to it. The known-accused fields are appended near the end of
	 * createsAccusedSuspectDetails, and the constructor installs it last.
	 */
	private IndexedFocusTraversalPolicy policy;
	private AgePanel agePanel;
	/**
	 * Current database date in display form. The passport calendar parses it with dateFormat.
	 * setPhysicalDescData reads characters 6 to 9 as the year. Both therefore depend on a
	 * dd/MM/yyyy layout.
	 */
	private String databaseDate;
	/**
	 * The age-assessment document chosen through Browse. Together with accAgeFileDirectory, it
	 * feeds the upload DTO that setKnownPersonalInfoData builds when the juvenile answer is Yes
	 * and a file name is shown.
	 */
	private File accAgeFile = null;
	private File accAgeFileDirectory = null;
	/**
	 * Database date parsed again on each passport calendar click, then compared with the picked
	 * date.
	 */
	private Date currentDate;
	/**
	 * Accused list shared with the caller. The constructor replaces this empty list with the
	 * caller's list after the tabs are built. Listeners read the field when they fire, so Save
	 * appends to the caller's list.
	 */
	private List<AccusedDetailsDto> accusedSuspectList = new ArrayList<AccusedDetailsDto>();
	/**
	 * dd/MM/yyyy parser for the database date and the picked passport date. SimpleDateFormat keeps
	 * internal state between calls, so this one instance suits only single-threaded use such as
	 * the event thread.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Address tab panel. settingvalues pushes the permanent and present addresses into it, and
	 * crimeAccusedAdressInformationSetters reads them back on Save.
	 */
	private AddressInformationPanelNew accusedSuspectAddressPanel;
	/**
	 * Grid where ID types and numbers are entered. Its row list is saved by setKnownOtherInfo and
	 * restored by settingvalues, both through getOtherInfoDto().
	 */
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

	/*
	 * Function to fill the values in the Fields during Edit
	 */
	public void settingvalues(AccusedDetailsDto accusedInformationDto) {
		// The personal fields and other-info combos are reset before the DTO is read. An empty or
		// null value in the DTO then leaves the field blank or at the placeholder, instead of
		// showing data from an earlier fill.
		crimeDetailAccusedPersonalInfoUIDTextField.setText(null);
		nprTextfield.setText(null);
		crimeDetailAccusedPersonalInfoFirstTextField.setText(null);
		crimeDetailAccusedPersonalInfoLastTextField.setText(null);
		crimeDetailAccusedPersonalInfoMiddleTextField.setText(null);
		crimeDetailAccusedPersonalInfoAlaisTextField.setText(null);
		crimeDetailAccusedPersonalInfoGenderComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailAccusedPersonalInfoMaritalComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailAccusedPersonalInfoRelationNameCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		categoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailAccusedPersonalInfoRelatonNameTextField.setText(null);
		crimeDetailAccusedPersonalInfoLandlineTextField1.setText(null);
		crimeDetailAccusedPersonalInfoMobileTextField1.setText(null);
		crimeDetailAccusedPersonalInfoEmailIdTextField.setText(null);
		crimeAccussedOtherInfoReligionCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeAccussedOtherInfoSCSTPBCCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
		crimeAccussedOtherInfoEducationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeAccussedOtherInfoIncomeCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeAccussedOtherInfoOccupationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));	
		// Removes row 0 until the model is empty, because count + 1 is always 0; three rows take
		// three passes. This clears the hidden other-info ID table, not the mobile number table.
		int count = -1;
		int r = crimeDetailsAccussedOtherTableModel.getRowCount();
		while (r > 0) {
			crimeDetailsAccussedOtherTableModel.removeRow(count + 1);
			r = crimeDetailsAccussedOtherTableModel.getRowCount();
		}
		// A null anywhere along these getter chains throws NullPointerException, which the catch
		// below logs at DEBUG level and swallows. Fields set before the failure keep the DTO's
		// data, and fields after it stay at their reset values, so a partly filled DTO still opens
		// the dialog.
		try {

			crimeDetailAccusedPersonalInfoUIDTextField.setText(accusedInformationDto.getUid());
			nprTextfield.setText(accusedInformationDto.getPersonalInfoDto().getNPR());
			crimeDetailAccusedPersonalInfoFirstTextField.setText(accusedInformationDto.getPersonalInfoDto().getFirstName());
			crimeDetailAccusedPersonalInfoLastTextField.setText(accusedInformationDto.getPersonalInfoDto().getLastName());
			crimeDetailAccusedPersonalInfoMiddleTextField.setText(accusedInformationDto.getPersonalInfoDto().getMiddleName());
			
			crimeDetailAccusedPersonalInfoAlaisTextField.setText(accusedInformationDto.getPersonalInfoDto().getAlias());

			// Gender, marital status, relation type and category are selected only for non-empty
			// values, so a blank keeps the placeholder. setSelectedItem on a non-editable combo
			// leaves the selection unchanged for a value that is not one of its items.
			if(accusedInformationDto.getPersonalInfoDto().getGender()!=null && !"".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getGender())){
				crimeDetailAccusedPersonalInfoGenderComboBox.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getGender());
			}
			if(accusedInformationDto.getPersonalInfoDto().getMaritalStatus()!=null && !"".equals(accusedInformationDto.getPersonalInfoDto().getMaritalStatus())){
				crimeDetailAccusedPersonalInfoMaritalComboBox.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getMaritalStatus());
			}
			// The age panel fills its own fields from the personal info DTO.
			agePanel.setEnabledAgePanelValues(accusedInformationDto.getPersonalInfoDto());
			if(accusedInformationDto.getPersonalInfoDto().getRelationType()!=null && !"".equals(accusedInformationDto.getPersonalInfoDto().getRelationType())){
				crimeDetailAccusedPersonalInfoRelationNameCombo.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getRelationType());
			}
			if(accusedInformationDto.getPersonalInfoDto().getCategory()!=null && !"".equals(accusedInformationDto.getPersonalInfoDto().getCategory())){
				categoryCombo.setSelectedItem(accusedInformationDto.getPersonalInfoDto().getCategory());
			}
			crimeDetailAccusedPersonalInfoRelatonNameTextField.setText(accusedInformationDto.getPersonalInfoDto().getRelativeName());
			crimeDetailAccusedOfficerIdTextField.setText(accusedInformationDto.getOfficerId());

			// Setting the landline number in three different text fields
			if(accusedInformationDto.getPersonalInfoDto().getLandlineNumber()!=null){
				 // The stored number splits into country code, STD code and number: "91-11-234567"
				 // gives three parts. String.split drops trailing empty parts, so "91--" gives one
				 // part and fills only the first field. A value without hyphens also lands
				 // entirely in the first field.
				 landLineNum = accusedInformationDto.getPersonalInfoDto().getLandlineNumber().split("-");

				if(landLineNum.length>0){
					crimeDetailAccusedPersonalInfoLandlineTextField1.setText(landLineNum[0]);
				}
				if(landLineNum.length>1){ 
					crimeDetailAccusedPersonalInfoLandlineTextField2.setText(landLineNum[1]);
				}
				if(landLineNum.length>2){
					crimeDetailAccusedPersonalInfoLandlineTextField3.setText(landLineNum[2]);
				}
			}			
			// Only "Y" or "N", in either case, selects a medical examination button. Any other
			// stored value leaves both buttons unselected.
			if("Y".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getMedicalExaminationRequired())){
				medicalExamReqYesButton.setSelected(true);
			}else if("N".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().getMedicalExaminationRequired())){
				medicalExamReqNoButton.setSelected(true);
			}

			// Juvenile "Y" shows the age-assessment panel and selects the proof item whose map key
			// is the stored code as a string; a code missing from the map looks up null. The
			// stored file name and description are shown, but accAgeFile stays unset.
			// setKnownPersonalInfoData therefore keeps the DTO's existing upload unless Browse is
			// used again.
			if("Y".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().isAccusedIsJuvenile())){
				juvenileYesRadioBtn.setSelected(true);
				accAgeAssessmentPanel.setVisible(true);
				ageAssesmentCombo.setSelectedItem(accPersonalInfoAgeAssesmentMap.get(String.valueOf(accusedInformationDto.getPersonalInfoDto().getAgeProofDocCode())));	
				if(accusedInformationDto.getPersonalInfoDto().getFileUploadDto()!=null){
					FileUploadDto fileUploadDto =accusedInformationDto.getPersonalInfoDto().getFileUploadDto();
					ageUploadDocTextField.setText(fileUploadDto.getFileName());
					ageUploadDocDescTextField.setText(fileUploadDto.getFileUploadedDescription());
				}
			}else if("N".equalsIgnoreCase(accusedInformationDto.getPersonalInfoDto().isAccusedIsJuvenile())){
				juvenileNoRadioBtn.setSelected(true);
			}
			// Each stored number is appended to whatever the mobile table already holds, numbered
			// as the row count plus one. The delete renderer and editor are installed again for
			// every row, on column 2.
			List<TableModelDto> mobileList=accusedInformationDto.getPersonalInfoDto().getMobileNumberTableModelDtoList();
			if(mobileList.size()>0){
				for(TableModelDto tableModelDto : mobileList){
					// The two keys are joined as "country-number": 91 and 9876543210 give
					// "91-9876543210". This is the same form that the Add button writes and that
					// updateDatamodel splits.
					String formattedMobNum =tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(new Object[] { multipleMobileTable.getRowCount() + 1,formattedMobNum });
					multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
					multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel,"A"));
				}

			}
			crimeDetailAccusedPersonalInfoEmailIdTextField.setText(accusedInformationDto.getPersonalInfoDto().getEmailId());
			
			// Other-info combos take their stored display strings only when these are non-empty.
			// The religion, caste category and income group combos are not on screen, but they
			// still carry these selections into Save.
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getReligion() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getReligion().equals("")))
			{
				crimeAccussedOtherInfoReligionCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getReligion());
			}
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getCategory() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getCategory().equals(""))) {
				crimeAccussedOtherInfoSCSTPBCCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getCategory());
			}
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getEducation() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getEducation().equals(""))) {
				crimeAccussedOtherInfoEducationCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getEducation());
			}
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getIncomeGroup() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getIncomeGroup().equals(""))) {
				crimeAccussedOtherInfoIncomeCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getIncomeGroup());
			}

			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupation() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupation().equals(""))) {
				crimeAccussedOtherInfoOccupationCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getOccupation());
			}
			
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupationOtherDetail() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupationOtherDetail().equals(""))) {
				txtAccusedOtherInfoOccupationOtherDetail.setText(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getOccupationOtherDetail());
			}
			
	        if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
	                                                                 .getLangDialectName() != null) 
	                                                                 && (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
	                                                                 .getLangDialectName().equals(""))) {
	            langDialectCombo.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getLangDialectName());
	        }
	        
	        // The accent text is set as stored, null included, without the non-empty check applied
	        // to the combos.
	        accentTextField.setText(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getAccent());
			// ID rows come from getOtherInfoDto(), the same object setKnownOtherInfo writes. They
			// do not come from the core info DTO that the surrounding lines read.
			identificationTypeCommonGridPanel.settingIdTypeTableValues(accusedInformationDto.getOtherInfoDto().getTableModelDtoList());
			
			if ((accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getNationality() != null)
					&& (!accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto().getNationality().equals(""))) {
				crimeAccussedOtherInfoNationalCmbBox.setSelectedItem(accusedInformationDto.getCoreInfoDtoList().getOtherInfoDto()
						.getNationality());
			}
			
			//Setting Physical Tab Values
			phicalDescription.settingphysicalvalues(accusedInformationDto);
			
			// Both addresses are handed to the address panel as DTOs.
			// crimeAccusedAdressInformationSetters later reads them back through
			// getAddressInformationDto.
			AddressDto permanentAddressObj = accusedInformationDto.getAddressInformationDto().getPermanentAddressDto();
			accusedSuspectAddressPanel.setPermanentAddressDto(permanentAddressObj);

			AddressDto presentAddressObj = accusedInformationDto.getAddressInformationDto().getPresentAddressDto();
			accusedSuspectAddressPanel.setPresentAddressDto(presentAddressObj);
			
			
		}catch(NullPointerException e){
			logger.log(JalvoviaLogger.DEBUG, e);
		}
	}
	/**
	 * Creates the accused suspect dialog, stores the given values and loads
	 * the lookup maps for the combo boxes.
	 * 
	 * @param suspectTableModel 
	 * @param isKnownRadioBtnClk
	 * @param crimeDetailsDtto
	 * @param resourceBundle
	 *            for language support
	 * @param isEditButtonClickd
	 * @param accusedserialNo
	 * @param firstCRImeFlag
	 * @param crimedetailsForm
	 * @param accusedSuspectList
	 */
    public CrimeDetailsAccuseSuspectDetails(DefaultTableModel suspectTableModel,boolean isKnownRadioBtnClk,
    		CrimeDetailsDto crimeDetailsDtto,ResourceBundle resourceBundle, boolean isEditButtonClickd, 
    		String accusedserialNo, boolean firstCRImeFlag,CrimeDetailsForm crimedetailsForm, 
    		List<AccusedDetailsDto>accusedSuspectList) {
        // The application's main window is the owner, so the dialog stays above it.
        super(CCTNSAPP.getInstance());
        this.crimeDetailsDto = crimeDetailsDtto;
        // Assigned before the tabs are built, because close, closesuccess and saveClose read the
        // static field. Any earlier dialog's instance sees this bundle from now on.
        CrimeDetailsAccuseSuspectDetails.resourceBundle = resourceBundle;
        this.con = this.getContentPane();
        this.isAccusedKnown = true;
        this.isKnownRadioBtnClk=isKnownRadioBtnClk;
        // Null layout: every component here is placed with setBounds. A new field needs explicit
        // coordinates, or it will not appear.
        this.setLayout(null);
        this.setBounds(200, 70, 1000, 640);

        // Fetched once per dialog. The passport calendar and the unknown-accused year-of-birth
        // calculation both read this string later.
        databaseDate = JalvoviaFormatUtils
                .getDateForDisplaywithOutTime(JalvoviaFormatUtils
                        .getDateFromDatabase());

        // Modal, so the dialog blocks input to the application's other windows while it is open.
        this.setModal(true);

        this.setTitle(resourceBundle.getString("Crime_Detail_Accused_Information"));

        con.setBackground(Color.white.brighter());
        // The policy must exist before createsAccusedSuspectDetails runs, because that method and
        // the panels it creates add components to it.
        policy = new IndexedFocusTraversalPolicy();
        // The tabs are built before the lookup maps below and before the edit flag and crime form
        // are stored. This works because listeners and Save code read those fields only when the
        // user acts, after construction has finished.
        con.add(createsAccusedSuspectDetails(resourceBundle));
        // Replaces the empty list from the field initializer with the caller's list. Save appends
        // accepted DTOs to it.
        this.accusedSuspectList =accusedSuspectList;
        
        this.suspectTableModel =suspectTableModel;
        
        
        //loads the combo box items through jalvoviaGenericUtilityBo
        this.accusedreligionMap = jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedIncomegroupMap = jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto()); 
        this.accusedOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedCategoryMap = jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedEducationMap= jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusednationalMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        this.accusedIdmap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        
        this.isEditbuttonClicked =isEditButtonClickd;
        this.accusedSerialNo=accusedserialNo;
        this.firstCRIMEflag =firstCRImeFlag;
    	this.crimeForm=crimedetailsForm;
    	
    	// Installed last, after createsAccusedSuspectDetails has filled the policy with the
    	// indexed components.
    	this.setFocusTraversalPolicy(policy);
    }

    /**
     * Builds every tab, widget and listener and returns the root panel. It runs inside the
     * constructor before the lookup maps, the edit flag and the crime form are assigned. Listeners
     * created here must therefore read those fields only when they fire, never while the method
     * runs.
     */
    private JPanel createsAccusedSuspectDetails(ResourceBundle resourceBundle) {

        crimeDetailsAccussedPanel = new JPanel();
        crimeDetailsAccussedPanel.setLayout(null);
        crimeDetailsAccussedPanel.setBackground(Color.WHITE);
        crimeDetailsAccussedPanel.setBounds(5, 5, 1024, 800);

        crimeDetailsAccusedPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        // A plain BasicTabbedPaneUI replaces the look-and-feel's own tab rendering.
        crimeDetailsAccusedPane.setUI(new BasicTabbedPaneUI());

        crimeDetailsAccusedPane.setBounds(0, 5, 950, 530);
        crimeDetailsAccussedPanel.add(crimeDetailsAccusedPane);

        JPanel crimeDetailAccusedPersonalInfoPanel = new JPanel();
        crimeDetailAccusedPersonalInfoPanel.setLayout(null);
        crimeDetailAccusedPersonalInfoPanel.setBackground(Color.white.brighter());

        // The message area is created before any field, because nearly every LimitedDocument and
        // validator below takes it as an argument.
        validationArea = new JTextArea();
        validationArea.setBounds(10, 575, 910, 20);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
        validationArea.setEditable(false);

        crimeDetailsAccussedPanel.add(validationArea);

        // The physical description panel is built now so it can share the message area and focus
        // policy. It is added as the last tab near the end of this method.
        crimeDetailAccusedPhysicalDescriptionPanel = phicalDescription.createPhysicalDescription(resourceBundle, validationArea, policy, isKnownRadioBtnClk);
        // General, Address and Other Information are added only for a known accused or an edit. At
        // this point isEditbuttonClicked still holds its default false, so only isKnownRadioBtnClk
        // takes effect.
        if (isKnownRadioBtnClk || isEditbuttonClicked) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_General"), crimeDetailAccusedPersonalInfoPanel);
        }

        nprLabel = new JLabel(resourceBundle.getString("Crime_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10, 1, 300, 20);
        crimeDetailAccusedPersonalInfoPanel.add(nprLabel);

        nprTextfield = new JTextField();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(160, 1, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(nprTextfield);
        // NPR is capped at 20 characters and passes through a numeric key-press filter. Save also
        // checks its first digit with isValidFirstDigit.
        nprTextfield.setDocument(new LimitedDocument(20, validationArea));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield, resourceBundle.getString("Crime_NPR"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
        crimeDetailAccusedPersonalInfoUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoUIDLabel.setBounds(10, 23, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDLabel);

        crimeDetailAccusedPersonalInfoUIDTextField = new JTextField();
        crimeDetailAccusedPersonalInfoUIDTextField.setBounds(160, 23, 150, 20);
        // The 12-character cap pairs with the 12-character minimum checked on Save. A non-empty
        // UID that passes both therefore has exactly 12 characters.
        crimeDetailAccusedPersonalInfoUIDTextField.setDocument(new LimitedDocument(12, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoUIDTextField);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoUIDTextField, resourceBundle.getString("Crime_UID"), validationArea);

        // The red asterisk in the HTML label marks first name as mandatory.
        // validatePersonalTabData enforces this with validateEmpty and then a 2-character minimum.
        JLabel crimeDetailAccusedPersonalInfoFirstLabel = new JLabel("<html><body>"
                + resourceBundle.getString("Crime_First_Name") + "<font color=\'red\'>*</font></body></html>");
        crimeDetailAccusedPersonalInfoFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoFirstLabel.setBounds(10, 46, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstLabel);

        crimeDetailAccusedPersonalInfoFirstTextField = new JTextField();
        crimeDetailAccusedPersonalInfoFirstTextField.setBounds(160, 46, 150, 20);
        crimeDetailAccusedPersonalInfoFirstTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoFirstTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoFirstTextField, resourceBundle.getString("Crime_First_Name"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");
        crimeDetailAccusedPersonalInfoMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMiddleLabel.setBounds(10, 69, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleLabel);

        crimeDetailAccusedPersonalInfoMiddleTextField = new JTextField();
        crimeDetailAccusedPersonalInfoMiddleTextField.setBounds(160, 69, 150, 20);
        crimeDetailAccusedPersonalInfoMiddleTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMiddleTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoMiddleTextField, resourceBundle.getString("Crime_Middle_Name"), validationArea);


        JLabel crimeDetailAccusedPersonalInfoLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
        crimeDetailAccusedPersonalInfoLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLastLabel.setBounds(10, 92, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastLabel);

        crimeDetailAccusedPersonalInfoLastTextField = new JTextField();
        crimeDetailAccusedPersonalInfoLastTextField.setBounds(160, 92, 150, 20);
        crimeDetailAccusedPersonalInfoLastTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLastTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoLastTextField, resourceBundle.getString("Crime_Last_Name"), validationArea);


        JLabel crimeDetailAccusedPersonalInfoAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alias") + "</body></html>");
        crimeDetailAccusedPersonalInfoAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoAlaisLabel.setBounds(10, 115, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisLabel);

        crimeDetailAccusedPersonalInfoAlaisTextField = new JTextField();
        crimeDetailAccusedPersonalInfoAlaisTextField.setBounds(160, 115, 150, 20);
        crimeDetailAccusedPersonalInfoAlaisTextField.setDocument(new LimitedDocument(30, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoAlaisTextField);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoAlaisTextField, resourceBundle.getString("Crime_Alais"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoGenderLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_GENDER") + ""
                + "<font color=\'red\'> *</font></body></html>");
        crimeDetailAccusedPersonalInfoGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoGenderLabel.setBounds(10, 138, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderLabel);

        crimeDetailAccusedPersonalInfoGenderComboBox = new JComboBox();
        crimeDetailAccusedPersonalInfoGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoGenderComboBox.setBackground(Color.WHITE);
        // Index 0 of each combo is the placeholder read from common properties. The Clear buttons
        // reset the combos with setSelectedIndex(0), and several Save checks compare selections
        // with this text.
        crimeDetailAccusedPersonalInfoGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Display values are added in the iteration order of the map the loader returns. Their
        // keys are dropped here and recovered later with getKeyForValue.
        List genItem = new ArrayList(jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()).values());
        for (int gcount = 0; gcount < genItem.size(); gcount++) {
            crimeDetailAccusedPersonalInfoGenderComboBox.addItem(genItem.get(gcount));
        }
        crimeDetailAccusedPersonalInfoGenderComboBox.setBounds(160, 138, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoGenderComboBox);

        JLabel crimeDetailAccusedPersonalInfoMaritalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Marital_Status") + "</body></html>");
        crimeDetailAccusedPersonalInfoMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMaritalLabel.setBounds(10, 161, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalLabel);

        crimeDetailAccusedPersonalInfoMaritalComboBox = new JComboBox();
        crimeDetailAccusedPersonalInfoMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMaritalComboBox.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List marItems = new ArrayList(jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto()).values());
        for (int i = 0; i < marItems.size(); i++) {
            crimeDetailAccusedPersonalInfoMaritalComboBox.addItem(marItems.get(i));
        }
        crimeDetailAccusedPersonalInfoMaritalComboBox.setBounds(160, 161, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMaritalComboBox);

        JLabel accMedicalExamReqLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?") + "<font color='red'> *</font></body></html>");
        accMedicalExamReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accMedicalExamReqLabel.setBounds(10, 184, 350, 25);
        crimeDetailAccusedPersonalInfoPanel.add(accMedicalExamReqLabel);

        // The Yes and No buttons share medicalBtnGrp, so at most one can be selected.
        // clearSelection on the group returns both to unselected for the Clear button.
        medicalExamReqYesButton = new JRadioButton(resourceBundle.getString("Crime_yes"));
        medicalExamReqNoButton = new JRadioButton(resourceBundle.getString("Crime_No"));
        medicalExamReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        medicalExamReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        medicalExamReqYesButton.setBounds(350, 184, 50, 25);
        medicalExamReqNoButton.setBounds(405, 184, 50, 25);
        medicalExamReqYesButton.setBackground(Color.WHITE);
        medicalExamReqNoButton.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoPanel.add(medicalExamReqYesButton);
        crimeDetailAccusedPersonalInfoPanel.add(medicalExamReqNoButton);
        medicalBtnGrp.add(medicalExamReqNoButton);
        medicalBtnGrp.add(medicalExamReqYesButton);

        isAccJuvenileLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_is_Accused_Juvenile") + "<font color='red'> *</font></body></html>");
        isAccJuvenileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        isAccJuvenileLabel.setBounds(10, 322, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(isAccJuvenileLabel);

        // A new group replaces the one made by the field initializer. This new group holds the
        // juvenile buttons and is the one that the Clear button clears and the age panel receives.
        juvenileBtnGrp = new ButtonGroup();
        juvenileYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
        juvenileNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
        juvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        juvenileYesRadioBtn.setBounds(350, 322, 50, 25);
        juvenileNoRadioBtn.setBounds(405, 322, 50, 25);
        juvenileYesRadioBtn.setBackground(Color.WHITE);
        juvenileNoRadioBtn.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoPanel.add(juvenileYesRadioBtn);
        crimeDetailAccusedPersonalInfoPanel.add(juvenileNoRadioBtn);
        juvenileBtnGrp.add(juvenileNoRadioBtn);
        juvenileBtnGrp.add(juvenileYesRadioBtn);

        // Answering No hides the age-assessment panel. Its fields keep their values, but
        // setKnownPersonalInfoData reads them only when Yes is selected.
        juvenileNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal info juvenile required no radio button action listener");
                accAgeAssessmentPanel.setVisible(false);
            }
        });

        // Answering Yes reveals the age-assessment panel, which starts hidden.
        juvenileYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal info juvenile required no radio button action listener");
                accAgeAssessmentPanel.setVisible(true);
            }
        });

        // Age-assessment block with proof type, document and description, placed inside the
        // General tab below the juvenile question.
        accAgeAssessmentPanel = new JPanel();
        accAgeAssessmentPanel.setLayout(null);
        TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
        accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeAssessmentPanel.setBackground(Color.white.brighter());
        accAgeAssessmentPanel.setForeground(subHeaderFontColor);
        accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
        accAgeAssessmentPanel.setBounds(10, 358, 900, 80);
        accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        crimeDetailAccusedPersonalInfoPanel.add(accAgeAssessmentPanel);

        ageAssesmntLabel = new JLabel(resourceBundle.getString("Crime_Age_Assessment_Proof"));
        ageAssesmntLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageAssesmntLabel.setBounds(10, 5, 180, 20);
        accAgeAssessmentPanel.add(ageAssesmntLabel);

        uploadDocLabel = new JLabel(resourceBundle.getString("Crime_Upload_Document(s)"));
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocLabel.setBounds(10, 30, 180, 20);
        accAgeAssessmentPanel.add(uploadDocLabel);

        // Final, so the anonymous listener can compare the event source with it.
        final JButton ageAssessmentBrowseButton = new JButton(resourceBundle.getString("Crime_Browse"));
        ageAssessmentBrowseButton.setBounds(360, 30, 80, 20);
        ageAssessmentBrowseButton.setBackground(buttonBackGround);
        ageAssessmentBrowseButton.setForeground(foreGround);
        ageAssessmentBrowseButton.setBorder(buttonBorder);
        ageAssessmentBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accAgeAssessmentPanel.add(ageAssessmentBrowseButton);
        ageAssessmentBrowseButton.addActionListener(new ActionListener() {

            // The frame only parents the file chooser and is never made visible. The chooser lives
            // in the listener, so it reopens in the folder used last.
            final JFrame accAgeAssesementContentUploadFileFrame = new JFrame(
                    "JFileChooser Demo");
            final JFileChooser accusedFileChooser = new JFileChooser();

            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal information tab asessment browse button action listener");
                if (e.getSource() == ageAssessmentBrowseButton) {
                    try {

                        accusedFileChooser
                                .setFileSelectionMode(JFileChooser.FILES_ONLY);

                        // showDialog blocks until the user approves or cancels. The title set
                        // afterwards applies only to the hidden parent frame.
                        int retVal = accusedFileChooser.showDialog(
                                accAgeAssesementContentUploadFileFrame,
                                resourceBundle.getString("Crime_Open"));
                        accAgeAssesementContentUploadFileFrame.setTitle(resourceBundle.getString("Crime_Open"));

                        // On approval the chosen file goes through validateFile. A valid file
                        // shows its name and unlocks the description field; a rejected file locks
                        // the description field.
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            accAgeFile = accusedFileChooser.getSelectedFile();
                            if (jalvoviaOfflineValidation.validateFile(accAgeFile)) {
                                accAgeFileDirectory = accusedFileChooser.getCurrentDirectory();
                                if (accAgeFile.getPath() != null) {
                                    ageUploadDocTextField.setText(accAgeFile.getName());
                                    ageUploadDocDescTextField.setEditable(true);
                                }
                            } else {
                                ageUploadDocDescTextField.setEditable(false);
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });

        uploadDocDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
        uploadDocDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocDescLabel.setBounds(10, 55, 180, 20);
        accAgeAssessmentPanel.add(uploadDocDescLabel);

        ageAssesmentCombo = new JComboBox();
        ageAssesmentCombo.setBackground(Color.WHITE);
        ageAssesmentCombo.setBounds(200, 5, 150, 20);
        ageAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accAgeAssessmentPanel.add(ageAssesmentCombo);
        ageAssesmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Proof types come from GenericRegistrationBo rather than the utility object that serves
        // the other combos.
        accPersonalInfoAgeAssesmentMap = new GenericRegistrationBo().loadAgeAssesmentProofItems(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accPersonalInfoAgeAssesmentMap.values()) {
            ageAssesmentCombo.addItem(key);
        }

        ageUploadDocTextField = new JTextField();
        ageUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageUploadDocTextField.setBounds(200, 30, 150, 20);
        // Read-only, so only Browse fills the file name. setKnownPersonalInfoData attaches an
        // upload only when this name is non-empty and accAgeFile is set.
        ageUploadDocTextField.setEditable(false);
        accAgeAssessmentPanel.add(ageUploadDocTextField);

        ageUploadDocDescTextField = new JTextField();
        ageUploadDocDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageUploadDocDescTextField.setBounds(200, 55, 150, 20);
        accAgeAssessmentPanel.add(ageUploadDocDescTextField);
        ageUploadDocDescTextField.setEditable(false);
        // Up to 100 characters. The second validation stage on Save requires at least 10
        // characters through minLengthValidation.
        ageUploadDocDescTextField.setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(ageUploadDocDescTextField, resourceBundle.getString("Crime_Description"), validationArea);

        // Hidden until the juvenile answer is Yes, or until an edit fill finds a stored "Y".
        accAgeAssessmentPanel.setVisible(false);

        JLabel crimeDetailAccusedPersonalInfoRelativeTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relation_Type") + "</body></html>");
        crimeDetailAccusedPersonalInfoRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelativeTypeLabel.setBounds(500, 23, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelativeTypeLabel);

        crimeDetailAccusedPersonalInfoRelationNameCombo = new JComboBox();
        crimeDetailAccusedPersonalInfoRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelationNameCombo.setBackground(Color.WHITE);
        crimeDetailAccusedPersonalInfoRelationNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailAccusedPersonalInfoRelationNameCombo.setBounds(650, 23, 150, 20);
        List relType = new ArrayList(jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countRel = 0; countRel < relType.size(); countRel++) {
            crimeDetailAccusedPersonalInfoRelationNameCombo.addItem(relType.get(countRel));
        }
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelationNameCombo);

        // The age panel receives the relation combo and is placed on the General tab. Its own
        // fields join the focus order later through setAgePanelCommonPolicy.
        agePanel = new AgePanel(150, 150, crimeDetailAccusedPersonalInfoRelationNameCombo, true);
        agePanel.setBounds(1, 207, 410, 112);
        agePanel.setVisible(true);
        agePanel.setAgePanelforAccused();

        crimeDetailAccusedPersonalInfoPanel.add(agePanel);
        // Hands the juvenile group, both juvenile buttons and the age-assessment widgets to the
        // age panel, together with a false flag.
        agePanel.addJuvenileDependency(juvenileBtnGrp, juvenileYesRadioBtn, juvenileNoRadioBtn,
                accAgeAssessmentPanel, ageAssesmentCombo, ageUploadDocTextField, ageUploadDocDescTextField, false);

        JLabel crimeDetailAccusedPersonalInfoRelatonNameLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Relative_Name") + "</body></html>");
        crimeDetailAccusedPersonalInfoRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoRelatonNameLabel.setBounds(500, 46, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameLabel);

        crimeDetailAccusedPersonalInfoRelatonNameTextField = new JTextField();
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setBounds(650, 46, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoRelatonNameTextField);
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailAccusedPersonalInfoRelatonNameTextField, resourceBundle.getString("Crime_Relative_Name"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
        crimeDetailAccusedPersonalInfoLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoLandlineLabel.setBounds(500, 92, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineLabel);

        JLabel crimeDetailShownPlusSignLabel = new JLabel();
        crimeDetailShownPlusSignLabel.setText("+");
        crimeDetailShownPlusSignLabel.setBounds(640, 99, 30, 5);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailShownPlusSignLabel);

        // Landline has three numeric parts capped at 3, 5 and 8 characters: country code, STD code
        // and number. Save joins them with hyphens, so 91, 11 and 234567 become "91-11-234567",
        // and requires minimums of 1, 2 and 6 characters.
        crimeDetailAccusedPersonalInfoLandlineTextField1 = new JTextField();
        crimeDetailAccusedPersonalInfoLandlineTextField1.setBounds(650, 92, 35, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField1.setDocument(new LimitedDocument(3, validationArea));

        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField1);

        crimeDetailAccusedPersonalInfoLandlineTextField2 = new JTextField();
        crimeDetailAccusedPersonalInfoLandlineTextField2.setBounds(690, 92, 35, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField2.setDocument(new LimitedDocument(5, validationArea));

        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField2);

        crimeDetailAccusedPersonalInfoLandlineTextField3 = new JTextField();
        crimeDetailAccusedPersonalInfoLandlineTextField3.setBounds(730, 92, 69, 20);
        crimeDetailAccusedPersonalInfoLandlineTextField3.setDocument(new LimitedDocument(8, validationArea));

        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoLandlineTextField3);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoLandlineTextField1, resourceBundle.getString("Crime_Country_Code"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoLandlineTextField2, resourceBundle.getString("Crime_STD"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoLandlineTextField3, resourceBundle.getString("Crime_LANDLINENO"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
        crimeDetailAccusedPersonalInfoMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoMobileLabel.setBounds(500, 115, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileLabel);

        JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
        crimeDetailShownPlusSignLabel1.setText("+");
        crimeDetailShownPlusSignLabel1.setBounds(640, 122, 30, 5);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailShownPlusSignLabel1);

        // Mobile is a country code of up to 3 digits plus a number of up to 10 digits. The Add
        // button requires 10 digits, so an accepted number has exactly 10.
        crimeDetailAccusedPersonalInfoMobileTextField1 = new JTextField();
        crimeDetailAccusedPersonalInfoMobileTextField1.setBounds(650, 115, 50, 20);
        crimeDetailAccusedPersonalInfoMobileTextField1.setDocument(new LimitedDocument(3, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileTextField1);

        crimeDetailAccusedPersonalInfoMobileTextField2 = new JTextField();
        crimeDetailAccusedPersonalInfoMobileTextField2.setBounds(701, 115, 99, 20);
        crimeDetailAccusedPersonalInfoMobileTextField2.setDocument(new LimitedDocument(10, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoMobileTextField2);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoMobileTextField1, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailAccusedPersonalInfoMobileTextField2, resourceBundle.getString("Crime_Mobile"), validationArea);

        JLabel crimeDetailAccusedPersonalInfoEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
        crimeDetailAccusedPersonalInfoEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedPersonalInfoEmailIdLabel.setBounds(500, 69, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdLabel);

        crimeDetailAccusedPersonalInfoEmailIdTextField = new JTextField();
        crimeDetailAccusedPersonalInfoEmailIdTextField.setBounds(650, 69, 150, 20);
        // Email is capped at 99 characters. Save accepts it empty or when EmailAddressValidator
        // passes it with at least 5 characters.
        crimeDetailAccusedPersonalInfoEmailIdTextField.setDocument(new LimitedDocument(99, validationArea));
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoEmailIdTextField);
        jalvoviaOfflineValidation.allowEmailCharacters(crimeDetailAccusedPersonalInfoEmailIdTextField, resourceBundle.getString("Crime_EMAILID"), validationArea);

        // Moves the two mobile fields into the mobile table as one row, so several numbers can be
        // held. Save reads the numbers from the table, not from the fields.
        final JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
        addButtonForMobileNumber.setBounds(810, 115, 60, 20);
        addButtonForMobileNumber.setBackground(buttonBackGround);
        addButtonForMobileNumber.setForeground(foreGround);
        addButtonForMobileNumber.setBorder(buttonBorder);
        addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailAccusedPersonalInfoPanel.add(addButtonForMobileNumber);

        // Only column 2, the delete button, is editable, so the delete editor receives clicks
        // while the serial and number cells stay read-only. Every call is logged at INFO level.
        multipleMobileModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2) cellEditable = true;
                return cellEditable;
            }
        };

        // The columns are serial number, number in "country-number" form, and delete. Other code
        // reads the number from column 1 and installs the delete editor on column 2.
        multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
        multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
        multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));
        multipleMobileTable = new JTable(multipleMobileModel);
        multipleMobileTable.setFocusable(false);
        JTableHeader anHeader = multipleMobileTable.getTableHeader();
        multipleMobileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(450, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);

        // The vertical scrollbar appears only when needed, and there is never a horizontal
        // scrollbar.
        JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mobileNumLangScrollPane.setBounds(500, 138, 430, 135);
        crimeDetailAccusedPersonalInfoPanel.add(mobileNumLangScrollPane);

        JLabel crimeDetailAccusedOfficerIdLabel = new JLabel(resourceBundle.getString("Officer_Id"));
        crimeDetailAccusedOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOfficerIdLabel.setBounds(500, 276, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedOfficerIdLabel);

        // Officer id is capped at 20 alphanumeric characters; Save requires at least 3.
        crimeDetailAccusedOfficerIdTextField = new JTextField();
        crimeDetailAccusedOfficerIdTextField.setBounds(650, 276, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedOfficerIdTextField);
        crimeDetailAccusedOfficerIdTextField.setDocument(new LimitedDocument(20, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeDetailAccusedOfficerIdTextField, resourceBundle.getString("Officer_Id"), validationArea);

        JLabel complainantPersonalCategoryLabel = new JLabel(resourceBundle.getString("CRIME_CATEGORY"));
        complainantPersonalCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalCategoryLabel.setBounds(500, 303, 150, 25);
        crimeDetailAccusedPersonalInfoPanel.add(complainantPersonalCategoryLabel);

        categoryCombo = new JComboBox();
        categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // categoryMap supplies both the items and the tooltip texts. setKnownPersonalInfoData
        // later maps the selected category back to its code through the same map.
        categoryMap = jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
        categoryCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(categoryMap), 1));
        for (Object values : categoryMap.values()) {
            categoryCombo.addItem(values);
        }
        categoryCombo.setBackground(Color.white);
        categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        categoryCombo.setBounds(650, 305, 150, 20);
        crimeDetailAccusedPersonalInfoPanel.add(categoryCombo);

        // Runs nested checks, each of which must pass before the next is tried: first digit and a
        // minimum of 1 for the country code, first digit and a minimum of 10 for the number, then
        // isValidMobileNumber on both. If any check fails, no row is added.
        addButtonForMobileNumber.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");
                // The empty-input message appears only when both parts are empty. A country code
                // without a number goes on to the checks below.
                if (crimeDetailAccusedPersonalInfoMobileTextField1.getText().isEmpty() && crimeDetailAccusedPersonalInfoMobileTextField2.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
                } else {
                    if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoMobileTextField1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"))) {
                        if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailAccusedPersonalInfoMobileTextField1)) {
                            if (jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoMobileTextField2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"))) {
                                if (jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Mobile"), crimeDetailAccusedPersonalInfoMobileTextField2)) {
                                    if (jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailAccusedPersonalInfoMobileTextField1, crimeDetailAccusedPersonalInfoMobileTextField2)) {
                                        // Duplicates are found by comparing the joined
                                        // "country-number" string with column 1 of each row, so 91
                                        // and 9876543210 match a row holding "91-9876543210". A
                                        // new row and a duplicate both end with the two fields
                                        // cleared.
                                        boolean present = false;
                                        for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                                            if ((crimeDetailAccusedPersonalInfoMobileTextField1.getText() + "-" + crimeDetailAccusedPersonalInfoMobileTextField2.getText()).equals(multipleMobileTable.getValueAt(i, 1))) {
                                                present = true;
                                                break;
                                            }
                                        }
                                        if (!present) {
                                            // The serial number is the row count plus one at the
                                            // moment of adding. The delete renderer and editor are
                                            // installed again after every add.
                                            multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, crimeDetailAccusedPersonalInfoMobileTextField1.getText() + "-" + crimeDetailAccusedPersonalInfoMobileTextField2.getText()});
                                            multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                            multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable, multipleMobileModel, "A"));
                                            crimeDetailAccusedPersonalInfoMobileTextField1.setText("");
                                            crimeDetailAccusedPersonalInfoMobileTextField2.setText("");
                                        } else {
                                            JOptionPane.showMessageDialog(null, resourceBundle.getString("MobileNumberAlreadyexists"));
                                            crimeDetailAccusedPersonalInfoMobileTextField1.setText("");
                                            crimeDetailAccusedPersonalInfoMobileTextField2.setText("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        JButton crimeDetailAccusedPersonalInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailAccusedPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailAccusedPersonalInfoClearButton.setBackground(buttonBackGround);
        crimeDetailAccusedPersonalInfoClearButton.setForeground(buttonForeGround);
        crimeDetailAccusedPersonalInfoClearButton.setBounds(800, 460, 75, 25);
        crimeDetailAccusedPersonalInfoPanel.add(crimeDetailAccusedPersonalInfoClearButton);
        crimeDetailAccusedPersonalInfoClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // clearFormToBlank returns the user's answer, and the fields are reset only on
                // YES_OPTION.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_General"));

                if (val == JOptionPane.YES_OPTION) {
                    crimeDetailAccusedPersonalInfoRelationNameCombo.setSelectedIndex(0);
                    crimeDetailAccusedPersonalInfoMaritalComboBox.setSelectedIndex(0);
                    crimeDetailAccusedPersonalInfoGenderComboBox.setSelectedIndex(0);
                    categoryCombo.setSelectedIndex(0);
                    crimeDetailAccusedPersonalInfoUIDTextField.setText("");
                    nprTextfield.setText("");
                    crimeDetailAccusedPersonalInfoFirstTextField.setText("");
                    crimeDetailAccusedPersonalInfoMiddleTextField.setText("");
                    crimeDetailAccusedPersonalInfoLastTextField.setText("");
                    crimeDetailAccusedPersonalInfoAlaisTextField.setText("");
                    agePanel.clearAndEnableAllFields();
                    crimeDetailAccusedPersonalInfoRelatonNameTextField.setText("");
                    crimeDetailAccusedPersonalInfoLandlineTextField1.setText("");
                    crimeDetailAccusedPersonalInfoLandlineTextField2.setText("");
                    crimeDetailAccusedPersonalInfoLandlineTextField3.setText("");
                    crimeDetailAccusedPersonalInfoMobileTextField1.setText("");
                    crimeDetailAccusedPersonalInfoMobileTextField2.setText("");
                    crimeDetailAccusedPersonalInfoEmailIdTextField.setText("");
                    crimeDetailAccusedOfficerIdTextField.setText("");
                    // Clearing the General tab also re-enables the physical tab's male and female
                    // buttons and clears their selection. setOtherInfoPhysicalDescData copies
                    // clothing only when exactly one of them is selected.
                    phicalDescription.mpPhysicalDescOtherInfoPersonMRadiBtn.setEnabled(true);
                    phicalDescription.mpPhysicalDescOtherInfoPersonFRadioFemale.setEnabled(true);
                    phicalDescription.accusedOtherInfoPersonRadioBtnGrp.clearSelection();
                    // The backing vector is cleared directly, which fires no table model event, so
                    // updateUI is called to redraw the empty table.
                    multipleMobileModel.getDataVector().clear();
                    multipleMobileTable.updateUI();
                    juvenileBtnGrp.clearSelection();
                    medicalBtnGrp.clearSelection();
                    ageAssesmentCombo.setSelectedIndex(0);
                    ageUploadDocDescTextField.setText("");
                    ageUploadDocTextField.setText("");
                    accAgeAssessmentPanel.setVisible(false);
                }
            }
        });

        // Tool Tip started

        nprTextfield.setToolTipText(resourceBundle.getString("Crime_Enter_NPR"));
        crimeDetailAccusedPersonalInfoUIDTextField.setToolTipText(resourceBundle.getString("Crime_Enter_UID"));
        crimeDetailAccusedPersonalInfoFirstTextField.setToolTipText(resourceBundle.getString("Crime_Enter_First_Name"));
        crimeDetailAccusedPersonalInfoMiddleTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Middle_Name"));
        crimeDetailAccusedPersonalInfoLastTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Last_Name"));
        crimeDetailAccusedPersonalInfoAlaisTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Alias"));
        crimeDetailAccusedPersonalInfoGenderComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Gender"));
        crimeDetailAccusedPersonalInfoMaritalComboBox.setToolTipText(resourceBundle.getString("Crime_Select_Marital_Status"));
        crimeDetailAccusedPersonalInfoRelationNameCombo.setToolTipText(resourceBundle.getString("Crime_Select_Relation_Type"));
        categoryCombo.setToolTipText(resourceBundle.getString("Crime_Select_Category"));
        crimeDetailAccusedPersonalInfoRelatonNameTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Relative_Name"));
        crimeDetailAccusedPersonalInfoLandlineTextField1.setToolTipText(resourceBundle.getString("Crime_Enter_Country_Code"));
        crimeDetailAccusedPersonalInfoLandlineTextField2.setToolTipText(resourceBundle.getString("Crime_Enter_STD_Code"));
        crimeDetailAccusedPersonalInfoLandlineTextField3.setToolTipText(resourceBundle.getString("Crime_Enter_LandLine_No"));
        crimeDetailAccusedPersonalInfoMobileTextField2.setToolTipText(resourceBundle.getString("Crime_Enter_Mobile_No"));
        crimeDetailAccusedPersonalInfoEmailIdTextField.setToolTipText(resourceBundle.getString("Crime_Enter_Email_id"));
        crimeDetailAccusedOfficerIdTextField.setToolTipText(resourceBundle.getString("Officer_Id"));

        // Tool Tip ended

        accusedSuspectAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
        if (isKnownRadioBtnClk || isEditbuttonClicked) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Address"), accusedSuspectAddressPanel);
        }

        // This Clear button sits inside the address panel and is added there even when the panel
        // is not shown as a tab.
        JButton crimeDetailsAccusedAddressClear = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailsAccusedAddressClear.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsAccusedAddressClear.setBackground(Color.decode("#cacfd2"));
        crimeDetailsAccusedAddressClear.setForeground(Color.decode("#133763"));
        crimeDetailsAccusedAddressClear.setBounds(700, 450, 75, 25);
        accusedSuspectAddressPanel.add(crimeDetailsAccusedAddressClear);

        // The Other Information tab holds occupation, nationality, the identification grid,
        // education, language and accent.
        JPanel crimeDetailAccusedOtherInformationPanel = new JPanel();
        crimeDetailAccusedOtherInformationPanel.setLayout(null);
        crimeDetailAccusedOtherInformationPanel.setBackground(Color.white.brighter());
        if (isKnownRadioBtnClk || isEditbuttonClicked) {
            crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Accussed_Other_Information"), crimeDetailAccusedOtherInformationPanel);
        }

        JLabel crimeAccussedOtherInfoOccupationLabel = new JLabel(resourceBundle.getString("Crime_Occupation"));
        crimeAccussedOtherInfoOccupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoOccupationLabel.setBounds(5, 23, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationLabel);

        crimeAccussedOtherInfoOccupationCmbBox = new JComboBox();
        crimeAccussedOtherInfoOccupationCmbBox.setBounds(160, 23, 150, 20);
        crimeAccussedOtherInfoOccupationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoOccupationCmbBox.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoOccupationCmbBox);
        crimeAccussedOtherInfoOccupationCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        eduOcc = new ArrayList(jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countOcc = 0; countOcc < eduOcc.size(); countOcc++) {
            crimeAccussedOtherInfoOccupationCmbBox.addItem(eduOcc.get(countOcc));
        }

        crimeAccussedOtherInfoNationalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Nationality") + "<font color='red'> *</font></body></html>");
        crimeAccussedOtherInfoNationalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoNationalLabel.setBounds(5, 46, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalLabel);

        crimeAccussedOtherInfoNationalCmbBox = new JComboBox();
        crimeAccussedOtherInfoNationalCmbBox.setBounds(160, 46, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoNationalCmbBox);
        crimeAccussedOtherInfoNationalCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoNationalCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoNationalCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Nationality items come from the no-argument loader. setKnownOtherInfo maps the selected
        // name back to an id through accusednationalMap, which the constructor loads with the user
        // DTO.
        List nationalityLst = new ArrayList(jalvoviaGenericUtilityBo.loadNationalityComboItems().values());
        for (int countNa = 0; countNa < nationalityLst.size(); countNa++) {
            crimeAccussedOtherInfoNationalCmbBox.addItem(nationalityLst.get(countNa));
        }

        // The identification grid is where ID entries are actually made. The occupation listener
        // moves it up and down.
        identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(420, 155, 150, false, validationArea);
        identificationTypeCommonGridPanel.setBounds(5, 69, 420, 280);
        crimeDetailAccusedOtherInformationPanel.add(identificationTypeCommonGridPanel);

        // No bounds are set here, so the label and field take no space until the occupation
        // listener positions them.
        lblAccusedOtherInfoOccupationOtherDetail = new JLabel("<html><body>" + resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail")
                + "<font color='red'> *</font></body></html>");
        lblAccusedOtherInfoOccupationOtherDetail.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailAccusedOtherInformationPanel.add(lblAccusedOtherInfoOccupationOtherDetail);

        txtAccusedOtherInfoOccupationOtherDetail = new JTextField();
        crimeDetailAccusedOtherInformationPanel.add(txtAccusedOtherInfoOccupationOtherDetail);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(txtAccusedOtherInfoOccupationOtherDetail, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), validationArea);
        txtAccusedOtherInfoOccupationOtherDetail.setDocument(new LimitedDocument(30, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(txtAccusedOtherInfoOccupationOtherDetail, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), validationArea);

        // The listener is attached after the items are added. addItem on the empty combo changes
        // the selection and fires an action event, and at that point accusedOccupationMap is still
        // null, because the constructor loads it only after this method returns.
        crimeAccussedOtherInfoOccupationCmbBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, " crimeAccussedOtherInfoOccupationCmbBox.addItemListener()");
                // The selected name is turned back into its key through accusedOccupationMap and
                // parsed as an integer, so every occupation key must be numeric.
                int key = Integer.valueOf(view.getKeyForValue(accusedOccupationMap, crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString()));
                // occupation key 140 shows the other-occupation detail field and moves the rows below it down
                if (key == 140) {
                    // With key 140, nationality moves from y 46 to 69 and the identification grid
                    // from 69 to 92, a shift of one 23-pixel row.
                    lblAccusedOtherInfoOccupationOtherDetail.setBounds(5, 46, 150, 20);
                    txtAccusedOtherInfoOccupationOtherDetail.setBounds(160, 46, 150, 20);
                    lblAccusedOtherInfoOccupationOtherDetail.setVisible(true);
                    txtAccusedOtherInfoOccupationOtherDetail.setVisible(true);
                    // Installing a new, empty document clears any earlier text each time key 140
                    // is chosen, with the same 30-character cap.
                    txtAccusedOtherInfoOccupationOtherDetail.setDocument(new LimitedDocument(30, validationArea));
                    crimeAccussedOtherInfoNationalLabel.setBounds(5, 69, 150, 25);
                    crimeAccussedOtherInfoNationalCmbBox.setBounds(160, 69, 150, 20);
                    identificationTypeCommonGridPanel.setBounds(5, 92, 420, 280);
                } else {
                    crimeAccussedOtherInfoNationalLabel.setBounds(5, 46, 150, 25);
                    crimeAccussedOtherInfoNationalCmbBox.setBounds(160, 46, 150, 20);
                    identificationTypeCommonGridPanel.setBounds(5, 69, 420, 280);
                    // Other keys hide the detail row and empty it, so a value typed for key 140 is
                    // not saved under a different occupation.
                    lblAccusedOtherInfoOccupationOtherDetail.setVisible(false);
                    txtAccusedOtherInfoOccupationOtherDetail.setVisible(false);
                    txtAccusedOtherInfoOccupationOtherDetail.setText("");
                }
            }
        });

        // The ID type, ID number, Add button, passport and calendar widgets below are built and
        // wired but kept hidden. ID entries go through identificationTypeCommonGridPanel instead.
        JLabel crimeAccussedOtherInfoIDTypeLabel = new JLabel(resourceBundle.getString("Crime_ID_Type"));
        crimeAccussedOtherInfoIDTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIDTypeLabel.setBounds(5, 69, 150, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDTypeLabel);
        crimeAccussedOtherInfoIDTypeLabel.setVisible(false);

        crimeAccussedOtherInfoIDTypeCmbBox = new JComboBox();
        crimeAccussedOtherInfoIDTypeCmbBox.setBounds(160, 69, 150, 20);
        crimeAccussedOtherInfoIDTypeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIDTypeCmbBox.setBackground(Color.WHITE);
        // Uses the literal key, which has the same text as JALVOVIA_SELECT_COMBO, to fetch the
        // placeholder.
        crimeAccussedOtherInfoIDTypeCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        personalInfoIDMap = new JalvoviaGenericUtilityBo().loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : personalInfoIDMap.values()) {
            crimeAccussedOtherInfoIDTypeCmbBox.addItem(values);
        }
        List personalInfoRelationArrayList = new ArrayList(personalInfoIDMap.values());
        crimeAccussedOtherInfoIDTypeCmbBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDTypeCmbBox);
        crimeAccussedOtherInfoIDTypeCmbBox.setVisible(false);

        crimeAccussedOtherInfoIDNoLabel = new JLabel(resourceBundle.getString("Crime_ID_No"));
        crimeAccussedOtherInfoIDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIDNoLabel.setBounds(5, 92, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDNoLabel);
        crimeAccussedOtherInfoIDNoLabel.setVisible(false);

        crimeAccussedOtherInfoIDNoTextField = new JTextField();
        crimeAccussedOtherInfoIDNoTextField.setBounds(160, 92, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoIDNoTextField);
        crimeAccussedOtherInfoIDNoTextField.setVisible(false);

        crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(0, validationArea));


        crimeAccussedOtherInfoAddButton = new JButton(resourceBundle.getString("Crime_Add"));
        crimeAccussedOtherInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccussedOtherInfoAddButton.setBackground(Color.decode("#cacfd2"));
        crimeAccussedOtherInfoAddButton.setForeground(Color.decode("#133763"));
        crimeAccussedOtherInfoAddButton.setBounds(313, 92, 100, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoAddButton);
        crimeAccussedOtherInfoAddButton.setVisible(false);

        crimeAccussedOtherInfoPassportPlaceLabel = new JLabel(resourceBundle.getString("Crime_Passport_Issue_Place"));
        crimeAccussedOtherInfoPassportPlaceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoPassportPlaceLabel.setBounds(5, 115, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceLabel);
        crimeAccussedOtherInfoPassportPlaceLabel.setVisible(false);

        crimeAccussedOtherInfoPassportPlaceTextField = new JTextField();
        crimeAccussedOtherInfoPassportPlaceTextField.setBounds(160, 115, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceTextField);
        crimeAccussedOtherInfoPassportPlaceTextField.setVisible(false);

        crimeAccussedOtherInfoPassportPlaceTextField.setDocument(new LimitedDocument(50, validationArea));
        jalvoviaOfflineValidation.allowAlphabaticOnKeyPress(crimeAccussedOtherInfoPassportPlaceTextField, resourceBundle.getString("Crime_Passport_Issue_Place"), validationArea);

        crimeAccussedOtherInfoPassportPlaceDateLabel = new JLabel(resourceBundle.getString("Crime_Passport_Issue_Date"));
        crimeAccussedOtherInfoPassportPlaceDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoPassportPlaceDateLabel.setBounds(5, 138, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceDateLabel);
        crimeAccussedOtherInfoPassportPlaceDateLabel.setVisible(false);

        crimeAccussedOtherInfoPassportPlaceDateTextField = new JTextField();
        crimeAccussedOtherInfoPassportPlaceDateTextField.setBounds(160, 138, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoPassportPlaceDateTextField);
        crimeAccussedOtherInfoPassportPlaceDateTextField.setVisible(false);
        crimeAccussedOtherInfoPassportPlaceDateTextField.setEditable(false);
        // The calendar icon is loaded from /image/i_cal.gif on the classpath.
        crimeDetailsDataeTxtButton3 = new JButton(new ImageIcon(Toolkit
                .getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
        crimeDetailsDataeTxtButton3.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailsDataeTxtButton3.setBackground(Color.decode("#cacfd2"));
        crimeDetailsDataeTxtButton3.setForeground(Color.decode("#133763"));
        crimeDetailsDataeTxtButton3.setBounds(313, 138, 18, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeDetailsDataeTxtButton3);
        crimeDetailsDataeTxtButton3.setVisible(false);

        // A combo item listener receives a DESELECTED and a SELECTED event for each change, and
        // getSelectedItem already returns the new item in both. The body runs twice and installs a
        // fresh document each time, ending in the state of the newly selected type.
        crimeAccussedOtherInfoIDTypeCmbBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                String selectedIDType = crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString();
                int key;
                ViewUtils view = new ViewUtils();
                key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
                // Key 6 gets a 10-character alphanumeric limit, and key 7 a 25-character limit
                // that also allows a backslash. Keys 1, 2, 3 and 5, the placeholder and any other
                // type, key 4 included, get 25 characters with slash and hyphen.
                if (key == 3) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 2) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 1) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 6) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(10, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 5) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (key == 7) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else if (selectedIDType.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                } else {
                    crimeAccussedOtherInfoIDNoTextField.setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(crimeAccussedOtherInfoIDNoTextField, resourceBundle.getString("Crime_ID_No"), validationArea);
                }
            }
        });

        crimeDetailsDataeTxtButton3.addActionListener(new ActionListener() {

            private Date date;

            @Override
            public void actionPerformed(ActionEvent e) {
                try {

                    // The picked date fills the field first. If isLesserDate returns false when
                    // comparing it with the database date, the field is emptied again.
                    crimeAccussedOtherInfoPassportPlaceDateTextField.setText(new DatePickerCalendar(200, 210, false).getPickedDate());
                    currentDate = dateFormat.parse(databaseDate);
                    if (!crimeAccussedOtherInfoPassportPlaceDateTextField.getText().trim().isEmpty()) {
                        date = dateFormat.parse(crimeAccussedOtherInfoPassportPlaceDateTextField.getText());
                        JALVOVIAOfflineValidation validation = new JALVOVIAOfflineValidation();
                        boolean status = validation.isLesserDate(date, currentDate, resourceBundle.getString("Crime_Passport_Issue_Date"));
                        if (status) {
                            crimeAccussedOtherInfoPassportPlaceDateTextField.setEditable(false);
                        } else {
                            crimeAccussedOtherInfoPassportPlaceDateTextField.setText(null);
                        }
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CrimeDetailsAccuseSuspectDetails.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        crimeAccussedOtherInfoAddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            public void actionPerformed(ActionEvent e) {
                // Proceeds only when a type other than the placeholder is selected. The
                // conditional expression is a null-safe equality test against the placeholder
                // text.
                if (((String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem() != null) && !((String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") == null : ((String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

                    // The minimum comes from getMinimumCharactersAllowed, for example 10 for key 6
                    // and 7 for key 5.
                    int minChar = getMinimumCharactersAllowed(crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString());

                    if (!crimeAccussedOtherInfoIDNoTextField.getText().isEmpty()) {
                        if (jalvoviaOfflineValidation.minLengthValidation(minChar, resourceBundle.getString("Inv_Id_Number"), crimeAccussedOtherInfoIDNoTextField)) {
                            // isTableModelAlreadyContainsFirstElement decides whether this type is
                            // already in the table; when it is, the choose-a-different-type
                            // message is shown instead of adding a row.
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(crimeDetailsAccussedOtherTableModel,
                                    crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString());

                            if (isDataPresent == false && !crimeAccussedOtherInfoIDNoTextField.getText().isEmpty()) {
                                ViewUtils view = new ViewUtils();
                                String value = crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem().toString();
                                int key;
                                key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, value));
                                // Only key 1 stores the passport place and date, both in the row
                                // and in passportPlace and passportDate. Other types leave those
                                // two columns empty.
                                if (key == 1) {
                                    passportPlace = crimeAccussedOtherInfoPassportPlaceTextField.getText();
                                    passportDate = crimeAccussedOtherInfoPassportPlaceDateTextField.getText();
                                    crimeDetailsAccussedOtherTableModel.addRow(new Object[]{crimeDetailsAccussedOtherTable.getRowCount() + 1, (String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem(),
                                            crimeAccussedOtherInfoIDNoTextField.getText(), passportPlace, passportDate});
                                } else {
                                    crimeDetailsAccussedOtherTableModel.addRow(new Object[]{crimeDetailsAccussedOtherTable.getRowCount() + 1, (String) crimeAccussedOtherInfoIDTypeCmbBox.getSelectedItem(),
                                            crimeAccussedOtherInfoIDNoTextField.getText(), "", ""});
                                }
                                // The delete renderer and editor on column 5 are installed again
                                // after each add, and then the type resets to the placeholder.
                                crimeDetailsAccussedOtherTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsAccussedOtherTable, crimeDetailsAccussedOtherTableModel));
                                crimeAccussedOtherInfoIDTypeCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                                crimeAccussedOtherInfoIDNoTextField.setText(" ");
                            } else {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_select_a_different_ID_Type"));
                            }
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_enter_No._for_the_selected_Id"));
                        crimeAccussedOtherInfoIDNoTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_Please_Choose_Id_Type"));
                    crimeAccussedOtherInfoIDTypeCmbBox.requestFocus();
                }
            }
        });

        // The religion label and combo, like the caste category and income group pairs below, are
        // filled but never added to a container, so they do not show. Save still reads their
        // selections, which stay at the placeholder unless settingvalues sets them.
        JLabel crimeAccussedOtherInfoReligionLabel = new JLabel(resourceBundle.getString("Crime_Religion"));
        crimeAccussedOtherInfoReligionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoReligionLabel.setBounds(440, 23, 150, 25);

        crimeAccussedOtherInfoReligionCmbBox = new JComboBox();
        crimeAccussedOtherInfoReligionCmbBox.setBounds(620, 23, 150, 20);
        crimeAccussedOtherInfoReligionCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoReligionCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoReligionCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List religionLst = new ArrayList(jalvoviaGenericUtilityBo.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countRel = 0; countRel < religionLst.size(); countRel++) {
            crimeAccussedOtherInfoReligionCmbBox.addItem(religionLst.get(countRel));
        }

        JLabel crimeAccussedOtherInfoSCSTPBCLabel = new JLabel(resourceBundle.getString("Crime_SC"));
        crimeAccussedOtherInfoSCSTPBCLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCLabel.setBounds(440, 46, 230, 25);

        crimeAccussedOtherInfoSCSTPBCCmbBox = new JComboBox();
        crimeAccussedOtherInfoSCSTPBCCmbBox.setBounds(620, 46, 150, 20);
        crimeAccussedOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoSCSTPBCCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoSCSTPBCCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List castLst = new ArrayList(jalvoviaGenericUtilityBo.loadCategoryComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countCast = 0; countCast < castLst.size(); countCast++) {
            crimeAccussedOtherInfoSCSTPBCCmbBox.addItem(castLst.get(countCast));
        }

        JLabel crimeAccussedOtherInfoEducationLabel = new JLabel(resourceBundle.getString("Crime_Education"));
        crimeAccussedOtherInfoEducationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationLabel.setBounds(440, 23, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationLabel);

        crimeAccussedOtherInfoEducationCmbBox = new JComboBox();
        crimeAccussedOtherInfoEducationCmbBox.setBounds(620, 23, 150, 20);
        crimeAccussedOtherInfoEducationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoEducationCmbBox.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(crimeAccussedOtherInfoEducationCmbBox);
        crimeAccussedOtherInfoEducationCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List eduLst = new ArrayList(jalvoviaGenericUtilityBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countEdu = 0; countEdu < eduLst.size(); countEdu++) {
            crimeAccussedOtherInfoEducationCmbBox.addItem(eduLst.get(countEdu));
        }

        JLabel crimeAccussedOtherInfoIncomeGroupLabel = new JLabel(resourceBundle.getString("Crime_Income_Group"));
        crimeAccussedOtherInfoIncomeGroupLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIncomeGroupLabel.setBounds(440, 92, 150, 20);

        crimeAccussedOtherInfoIncomeCmbBox = new JComboBox();
        crimeAccussedOtherInfoIncomeCmbBox.setBounds(620, 92, 150, 20);
        crimeAccussedOtherInfoIncomeCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeAccussedOtherInfoIncomeCmbBox.setBackground(Color.WHITE);
        crimeAccussedOtherInfoIncomeCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        List eduIncg = new ArrayList(jalvoviaGenericUtilityBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto()).values());
        for (int countIncg = 0; countIncg < eduIncg.size(); countIncg++) {
            crimeAccussedOtherInfoIncomeCmbBox.addItem(eduIncg.get(countIncg));
        }


        JLabel langLabel = new JLabel(resourceBundle.getString("Crime_Language/Dialect"));
        langLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        langLabel.setBounds(440, 46, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(langLabel);

        langDialectCombo = new JComboBox();
        langDialectCombo.setBounds(620, 46, 150, 20);
        langDialectCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        langDialectCombo.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(langDialectCombo);
        langDialectCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // The map is loaded here, not in the constructor, so it already exists when
        // updateDatamodel resolves the language id.
        langDialectMap = jalvoviaGenericUtilityBo.loadLanguageComboItems(CCTNSAPP.getLoggedInUserDto());
        for (String value : langDialectMap.values()) {
            langDialectCombo.addItem(value);
        }

        JLabel accentLabel = new JLabel(resourceBundle.getString("Crime_Accent"));
        accentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accentLabel.setBounds(440, 69, 150, 20);
        crimeDetailAccusedOtherInformationPanel.add(accentLabel);

        accentTextField = new JTextField();
        accentTextField.setBounds(620, 69, 150, 20);
        accentTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accentTextField.setBackground(Color.WHITE);
        crimeDetailAccusedOtherInformationPanel.add(accentTextField);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(accentTextField, resourceBundle.getString("Crime_Accent"), validationArea);
        // Accent is capped at 200 characters, and Save trims surrounding spaces before storing it.
        accentTextField.setDocument(new LimitedDocument(200, validationArea));

        // Only column 5, the delete button, is editable.
        crimeDetailsAccussedOtherTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 5) cellEditable = true;
                return cellEditable;
            }
        };

        // Even rows (0, 2, 4 and so on) that are not selected get a light blue background and all
        // other rows white, which gives the table its stripes.
        crimeDetailsAccussedOtherTable = new JTable(crimeDetailsAccussedOtherTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

        crimeDetailsAccussedOtherTable.setFocusable(true);
        crimeDetailsAccussedOtherTable.setBounds(10, 165, 750, 130);
        crimeDetailsAccussedOtherTable.getTableHeader().setReorderingAllowed(false);
        // Six columns: serial number, ID type, ID number, passport place, passport date and
        // delete. The Add handler supplies five values, so the delete cell stays empty and is
        // drawn by the button renderer.
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_ID_Type"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_ID_No"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_Passport_Issue_Place"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_Passport_Issue_Date"));
        crimeDetailsAccussedOtherTableModel.addColumn(resourceBundle.getString("Crime_delete"));

        JTableHeader header = crimeDetailsAccussedOtherTable.getTableHeader();
        header.setBackground(Color.decode("#2b6ac1"));
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(1).setPreferredWidth(220);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(2).setPreferredWidth(230);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(4).setPreferredWidth(150);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setPreferredWidth(50);
        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JScrollPane pane = new JScrollPane(crimeDetailsAccussedOtherTable);
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
        crimeDetailsAccussedOtherTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), crimeDetailsAccussedOtherTable, crimeDetailsAccussedOtherTableModel));
        crimeDetailAccusedOtherInformationPanel.add(pane);
        pane.setBounds(5, 180, 650, 135);
        // The table's scroll pane is hidden together with the other ID widgets.
        pane.setVisible(false);
        crimeDetailsAccussedOtherTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        JButton crimeDetailAccusedOtherClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        crimeDetailAccusedOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailAccusedOtherClearButton.setBackground(buttonBackGround);
        crimeDetailAccusedOtherClearButton.setForeground(buttonForeGround);
        crimeDetailAccusedOtherClearButton.setBounds(800, 450, 80, 25);
        crimeDetailAccusedOtherInformationPanel.add(crimeDetailAccusedOtherClearButton);
        crimeDetailAccusedOtherClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Others"));

                if (val == JOptionPane.YES_OPTION) {
                    // The Other Information reset returns each combo to its placeholder and
                    // empties the identification grid and accent. The occupation change this
                    // causes also hides and empties the detail row.
                    crimeAccussedOtherInfoNationalCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoEducationCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoIncomeCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoSCSTPBCCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoReligionCmbBox.setSelectedIndex(0);
                    crimeAccussedOtherInfoOccupationCmbBox.setSelectedIndex(0);
                    identificationTypeCommonGridPanel.clearIdTypePanel();
                    langDialectCombo.setSelectedIndex(0);
                    accentTextField.setText("");
                }
            }
        });

        crimeDetailsAccusedAddressClear.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
                if (val == JOptionPane.YES_OPTION) {
                    // The address panel clears its own fields after confirmation.
                    accusedSuspectAddressPanel.clearAddressInformationPanel();
                }
            }
        });

        crimeAccuseSuspectSave = new JButton(resourceBundle.getString("Crime_Save"));
        crimeAccuseSuspectClose = new JButton(resourceBundle.getString("Crime_Close"));
        crimeAccuseSuspectSave.setBounds(700, 540, 100, 25);
        crimeAccuseSuspectClose.setBounds(805, 540, 100, 25);
        crimeAccuseSuspectSave.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccuseSuspectSave.setBackground(buttonBackGround);
        crimeAccuseSuspectSave.setForeground(buttonForeGround);
        crimeAccuseSuspectClose.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeAccuseSuspectClose.setBackground(buttonBackGround);
        crimeAccuseSuspectClose.setForeground(buttonForeGround);
        crimeDetailsAccussedPanel.add(crimeAccuseSuspectSave);
        crimeDetailsAccussedPanel.add(crimeAccuseSuspectClose);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent wvt) {
                // Window listeners run before JDialog applies its default close operation.
                // Switching to DO_NOTHING_ON_CLOSE here stops the window from hiding, and the
                // close is routed through the Close button and its confirmation.
                setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                crimeAccuseSuspectClose.doClick();
            }
        });

        crimeAccuseSuspectClose.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // close asks for confirmation and disposes the dialog only on Yes.
                close(true);
            }
        });

        crimeAccuseSuspectSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selectedrow;
                // The form's selected row is read in both modes but used only when editing, to
                // pick the DTO and the suspect table row.
                selectedrow = crimeForm.getSelectedRow();
                if (isEditbuttonClicked) {
                    boolean status = false, statusOtherTab = false;
                    AccusedDetailsDto accusedDetailsDto = crimeForm.getFinalAccusedList().get(selectedrow);

                    // Both validators run on every Save, and each switches tabs on failure. When
                    // both fail, Other Information is shown, because its check runs second.
                    status = validatePersonalTabData(resourceBundle);

                    statusOtherTab = validateOtherTabData(resourceBundle);

                    // Address validation runs only after the personal checks pass. Its failure
                    // switches to the Address tab.
                    if (status) {
                        status = accusedSuspectAddressPanel.validateAdressPanelInformation();
                        if (status == false) {
                            crimeDetailsAccusedPane.setSelectedIndex(1);
                        }
                    }
                    // Nationality is checked last. If everything else passes but no nationality is
                    // chosen, the Other Information tab is shown.
                    if (status && statusOtherTab && jalvoviaOfflineValidation.isComboSelected(crimeAccussedOtherInfoNationalCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Nationality"))) {
                        try {
                            // The setters run in this order, and any exception among them is
                            // logged, after which the save continues with whatever was copied.
                            // updateDatamodel runs last and overwrites some values the earlier
                            // setters stored, such as names and the landline.
                            accusedDetailsDto.setAccusedKnown("Y");
                            setKnownPersonalInfoData(accusedDetailsDto);
                            crimeAccusedAdressInformationSetters(accusedDetailsDto);
                            setKnownOtherInfo(accusedDetailsDto);
                            setPhysicalDescData(accusedDetailsDto);
                            setOtherInfoPhysicalDescData(accusedDetailsDto);
                            updateDatamodel(crimeDetailsDto, accusedDetailsDto);
                        } catch (Exception exception) {
                            logger.log(JalvoviaLogger.ERROR, exception);
                        }
                        // saveClose rewrites the name and the Known label in the edited row and
                        // disposes the dialog.
                        saveClose(true, crimeForm.getFinalAccusedList().get(selectedrow), selectedrow);
                    } else if (status && statusOtherTab) {
                        crimeDetailsAccusedPane.setSelectedIndex(2);
                    }
                } else if (!isEditbuttonClicked) {
                    boolean status = false, statusOtherTab = false;
                    AccusedDetailsDto accusedDetailsDto = new AccusedDetailsDto();

                    // A new DTO starts with its delete flag set before any branch fills it.
                    accusedDetailsDto.setDeleteFlag(true);
                    if (isKnownRadioBtnClk) {
                        accusedDetailsDto.setAccusedKnown("Y");


                        status = validatePersonalTabData(resourceBundle);

                        statusOtherTab = validateOtherTabData(resourceBundle);

                        if (status) {
                            status = accusedSuspectAddressPanel.validateAdressPanelInformation();
                            if (status == false) {
                                crimeDetailsAccusedPane.setSelectedIndex(1);
                            }
                        }

                        if (status && statusOtherTab && jalvoviaOfflineValidation.isComboSelected(crimeAccussedOtherInfoNationalCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Nationality"))) {
                            try {
                                setKnownPersonalInfoData(accusedDetailsDto);
                                crimeAccusedAdressInformationSetters(accusedDetailsDto);
                                setKnownOtherInfo(accusedDetailsDto);
                                setPhysicalDescData(accusedDetailsDto);
                                setOtherInfoPhysicalDescData(accusedDetailsDto);
                                updateDatamodel(crimeDetailsDto, accusedDetailsDto);
                            } catch (Exception exception) {
                                logger.log(JalvoviaLogger.ERROR, exception);
                            }
                            // The new DTO joins the form's final list here, and closesuccess adds
                            // its suspect table row. updateDatamodel has already added it to
                            // accusedSuspectList if it completed.
                            crimeForm.getFinalAccusedList().add(accusedDetailsDto);
                            closesuccess(true, accusedDetailsDto);
                        } else if (status && statusOtherTab) {
                            crimeDetailsAccusedPane.setSelectedIndex(2);
                        }

                    }
                    // An unknown accused needs only the physical-tab gender. Its name is the
                    // localized unknown label plus the crime's unknown-accused count after the
                    // increment, so with a count of 2 the new entry is numbered 3.
                    if (!isKnownRadioBtnClk) {
                        accusedDetailsDto.setAccusedKnown("N");

                        status = validatePhysicalDescTab(resourceBundle);

                        if (status) {
                            crimeDetailsDto.setUnKnwnAccCount(crimeDetailsDto.getUnKnwnAccCount() + 1);
                            accusedDetailsDto.setFullName(resourceBundle.getString("Crime_Accuse_Unknown") + String.valueOf(crimeDetailsDto.getUnKnwnAccCount()));
                            accusedDetailsDto.getPersonalInfoDto().setFirstName(resourceBundle.getString("Crime_Accuse_Unknown") + String.valueOf(crimeDetailsDto.getUnKnwnAccCount()));
                            accusedDetailsDto.getPersonalInfoDto().setFullName(resourceBundle.getString("Crime_Accuse_Unknown") + String.valueOf(crimeDetailsDto.getUnKnwnAccCount()));
                            // The known flag was set to N before setPhysicalDescData runs, because
                            // that method takes gender, age range and year of birth from the
                            // physical tab only for N.
                            setOtherInfoPhysicalDescData(accusedDetailsDto);
                            setPhysicalDescData(accusedDetailsDto);
                            crimeForm.getFinalAccusedList().add(accusedDetailsDto);
                            // updateDatamodel is not called on this path, so the DTO is added to
                            // accusedSuspectList here.
                            accusedSuspectList.add(accusedDetailsDto);
                            closesuccess(true, accusedDetailsDto);
                        }

                    }
                }
            }
        });

        // The constructor sets this flag before the tabs are built, so the known-accused fields
        // are registered in the focus order.
        if (isAccusedKnown) {
            policy.addIndexedComponent(nprTextfield);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoUIDTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoFirstTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMiddleTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLastTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoAlaisTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoGenderComboBox);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMaritalComboBox);
            policy.addIndexedComponent(medicalExamReqYesButton);
            policy.addIndexedComponent(medicalExamReqNoButton);
            // The age panel inserts its own fields at this point in the order.
            agePanel.setAgePanelCommonPolicy(policy);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoRelationNameCombo);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoRelatonNameTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoEmailIdTextField);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMobileTextField1);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoMobileTextField2);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLandlineTextField1);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLandlineTextField2);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoLandlineTextField3);
            policy.addIndexedComponent(crimeDetailAccusedOfficerIdTextField);
            policy.addIndexedComponent(categoryCombo);
            policy.addIndexedComponent(crimeDetailAccusedPersonalInfoClearButton);
            // Save and Close follow the last field of each tab, so they appear three times in the
            // order.
            policy.addIndexedComponent(crimeAccuseSuspectSave);
            policy.addIndexedComponent(crimeAccuseSuspectClose);

            policy.addIndexedComponent(crimeDetailsAccusedAddressClear);
            policy.addIndexedComponent(crimeAccuseSuspectSave);
            policy.addIndexedComponent(crimeAccuseSuspectClose);
            policy.addIndexedComponent(txtAccusedOtherInfoOccupationOtherDetail);
            policy.addIndexedComponent(crimeAccussedOtherInfoNationalCmbBox);
            identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
            policy.addIndexedComponent(crimeAccussedOtherInfoReligionCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoSCSTPBCCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoEducationCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoIncomeCmbBox);
            policy.addIndexedComponent(crimeAccussedOtherInfoOccupationCmbBox);
            policy.addIndexedComponent(crimeDetailAccusedOtherClearButton);
            policy.addIndexedComponent(crimeAccuseSuspectSave);
            policy.addIndexedComponent(crimeAccuseSuspectClose);
        }

        // Added last and always, so it becomes index 3 after the known-accused tabs, or index 0
        // when they are absent.
        crimeDetailsAccusedPane.addTab(resourceBundle.getString("Crime_Physical_Description"), crimeDetailAccusedPhysicalDescriptionPanel);
        // These maps are loaded after their combos were filled from separate loads.
        // setKnownPersonalInfoData resolves the marital status and relation ids through them.
        accPersonalInfoMaritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
        accPersonalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        return crimeDetailsAccussedPanel;
    }

	/**
	 * asks for confirmation and disposes the dialog if confirmed
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
		boolean flag = false;
				
			// The option dialog shows localized Yes and No labels. YES_OPTION is 0, the index of
			// the first label, so choosing Yes disposes the dialog and returns true. No, or
			// closing the prompt, returns false and leaves the dialog open.
			int i = JOptionPane.showOptionDialog(this.rootPane,
					resourceBundle.getString("Crime_Close_Msg"), resourceBundle
							.getString("Crime_Details"),
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, new String[] {
							resourceBundle.getString("Crime_yes"),
							resourceBundle.getString("Crime_No") },
					resourceBundle.getString("Option"));
			
			if (i == JOptionPane.YES_OPTION) {
				this.dispose();
				flag=true;
		}
	
		return flag;

	}
	/**
	 *
	* function to close dialog successfully and update crime details form.
	 */
	public boolean closesuccess(boolean flage,AccusedDetailsDto accusedDetailsDto) {
		// The new row holds the row count plus one, the full name, and the Known or Unknown label
		// chosen from getAccusedKnown, which both Save paths set. With two existing rows, the new
		// one is numbered 3.
		suspectTableModel.addRow(new Object[] {
				suspectTableModel.getRowCount() + 1, accusedDetailsDto.getFullName(),(accusedDetailsDto.getAccusedKnown().equalsIgnoreCase("Y")?resourceBundle.getString("Crime_Accuse_Known"):resourceBundle.getString("Crime_Accuse_Unknown")) });
		this.dispose();
		return true;
	}
	/**
	 * Copies the personal and other-info fields into the DTO and appends it to accusedSuspectList.
	 * Both known-accused Save paths call it after the other setters, so its values replace theirs
	 * wherever both write the same field.
	 */
	public void updateDatamodel(CrimeDetailsDto crimeDetailsDto,AccusedDetailsDto accusedDetailsDto ) {
		
		
		// The crime record's accused name is the first and last name joined with no separator, so
		// "First" and "Last" give "FirstLast".
		crimeDetailsDto.setAccName(this.crimeDetailAccusedPersonalInfoFirstTextField.getText()+this.crimeDetailAccusedPersonalInfoLastTextField.getText());
		
		accusedDetailsDto.getPersonalInfoDto().setFirstName(this.crimeDetailAccusedPersonalInfoFirstTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(this.crimeDetailAccusedPersonalInfoMiddleTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(this.crimeDetailAccusedPersonalInfoLastTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(this.crimeDetailAccusedPersonalInfoAlaisTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setUID(this.crimeDetailAccusedPersonalInfoUIDTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(this.nprTextfield.getText());
		accusedDetailsDto.getPersonalInfoDto().setGender(this.crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString());
		accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(this.crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString());
    	// The landline is rebuilt from the three fields with hyphens between them, and three empty
    	// fields give "--". This replaces the value setKnownPersonalInfoData stored, including its
    	// "null" removal and "00" substitution.
    	String[] landlineParts = new String[3];
    	landlineParts[0] = this.crimeDetailAccusedPersonalInfoLandlineTextField1.getText();
    	landlineParts[1] = this.crimeDetailAccusedPersonalInfoLandlineTextField2.getText();
    	landlineParts[2] = this.crimeDetailAccusedPersonalInfoLandlineTextField3.getText();
    	accusedDetailsDto.getPersonalInfoDto().setRelationType(this.crimeDetailAccusedPersonalInfoRelationNameCombo.getSelectedItem().toString());
        accusedDetailsDto.getPersonalInfoDto().setCategory(this.categoryCombo.getSelectedItem().toString());
    	accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(landlineParts[0]+"-"+landlineParts[1]+"-"+landlineParts[2]);
    	
    	// The whole mobile table becomes a TableModelDto list. Only its first row also feeds the
    	// two numeric mobile fields below.
    	accusedDetailsDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(this.multipleMobileModel.getDataVector()));
        
    	if(multipleMobileModel.getRowCount()>0){
    		// The first row splits on the hyphen. "91-9876543210" gives mobile one 91 and mobile
    		// two 9876543210. "-9876543210" gives an empty first part, which is stored as null. A
    		// value without a hyphen fills mobile one and sets mobile two to null.
    		String mob=multipleMobileModel.getValueAt(0, 1).toString();
    		String mob_Array[] = mob.split("-");
    		
    		if(mob_Array.length==2){
    			if(mob_Array[0].equals("")){
    				accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(null);
    			}else{
    				accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(mob_Array[0]));
    			}
    			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mob_Array[1]));
    		}else if(mob_Array.length==1){
    			accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(mob_Array[0]));
    			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(null);
    		}
    	}else{
    		// With no rows, both numeric mobile fields are set to null.
    		accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(null);
    		accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(null);
    	}
    	
    	// Nationality is stored as text. Religion, category, education, occupation, income group
    	// and language are stored as ids, by finding the selected item's key in the matching map
    	// and parsing it. A non-numeric key throws NumberFormatException, which the Save handler
    	// logs, leaving the later setters and the list append undone.
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setNationality(this.crimeAccussedOtherInfoNationalCmbBox.getSelectedItem().toString());
    	//set accused religion id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedreligionMap, this.crimeAccussedOtherInfoReligionCmbBox.getSelectedItem().toString())));
    	//set accused category id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedCategoryMap, this.crimeAccussedOtherInfoSCSTPBCCmbBox.getSelectedItem().toString())));
    	//set accused education id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedEducationMap, this.crimeAccussedOtherInfoEducationCmbBox.getSelectedItem().toString())));
    	//set accused occupation id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedOccupationMap, this.crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString())));
    	//set accused occupation other detail
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupationOtherDetail(txtAccusedOtherInfoOccupationOtherDetail.getText());
    	//set accused incomegrroup id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setIncomeGroupId(Integer.parseInt(new ViewUtils().getKeyForValue(accusedIncomegroupMap, this.crimeAccussedOtherInfoIncomeCmbBox.getSelectedItem().toString())));
    	//set langauge dialect id
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setLangDialectID(Integer.parseInt(new ViewUtils().getKeyForValue(langDialectMap, this.langDialectCombo.getSelectedItem().toString())));
    	// set accent
    	accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setAccent(this.accentTextField.getText().trim());
    	
    	// Appends on every call, for edits as well as for new accused.
    	accusedSuspectList.add(accusedDetailsDto);
		
	}
	/**
	 * Copies the identification grid rows and the other-info display strings into the DTO, plus
	 * the nationality id resolved through accusednationalMap. updateDatamodel later adds the
	 * numeric ids for the remaining combos.
	 */
	private void setKnownOtherInfo(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO,"set accused Known other information Details method setKnownOtherInfo(CrimeDetailsDto  crimeDetailsDto)");
		// Grid rows go to getOtherInfoDto(), the same object settingvalues reads them from.
		accusedDetailsDto.getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		accusedDetailsDto.getOtherInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(accusednationalMap, this.crimeAccussedOtherInfoNationalCmbBox.getSelectedItem().toString())));
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setReligion(this.crimeAccussedOtherInfoReligionCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setCategory(this.crimeAccussedOtherInfoSCSTPBCCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setEducation(this.crimeAccussedOtherInfoEducationCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupation(this.crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setOccupationOtherDetail(this.txtAccusedOtherInfoOccupationOtherDetail.getText());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setIncomeGroup(this.crimeAccussedOtherInfoIncomeCmbBox.getSelectedItem().toString());
		accusedDetailsDto.getCoreInfoDtoList().getOtherInfoDto().setLangDialectName(this.langDialectCombo.getSelectedItem().toString());
	}

    /**
     * Copies the physical description, clothing and identification marks of the accused
     * from the physical description form into the accused details DTO.
     */
    private void setOtherInfoPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
        // One outer try covers the whole copy, so the first exception ends it and leaves the later
        // fields unset. The female clothing block has its own try, so a failure there still lets
        // the identification marks be copied.
        try {
            logger.log(JalvoviaLogger.INFO,"set accused Known other physical information Details method setKnownOtherInfoPhysicalDescData(CrimeDetailsDto  crimeDetailsDto)");
            
            // Clothing is copied only when exactly one of male and female is selected, and each
            // sex has its own lookup maps. Combo slots map as 1 outer top, 2 outer bottom, 3 inner
            // top, 4 inner bottom, 5 seasonal top, 6 seasonal bottom and 7 footwear, each stored
            // as numeric key and display text.
            if(phicalDescription.mpPhysicalDescOtherInfoPersonMRadiBtn.isSelected() && !phicalDescription.mpPhysicalDescOtherInfoPersonFRadioFemale.isSelected()) {
                accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true); 
                accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleInnerBottomMap,  phicalDescription.clotehsWornCombo[4].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(phicalDescription.clotehsWornCombo[4].getSelectedItem().toString());
                 
                accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleInnerTopMap,  phicalDescription.clotehsWornCombo[3].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(phicalDescription.clotehsWornCombo[3].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleOuterBottomMap,  phicalDescription.clotehsWornCombo[2].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(phicalDescription.clotehsWornCombo[2].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleOuterTopMap,  phicalDescription.clotehsWornCombo[1].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(phicalDescription.clotehsWornCombo[1].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleAccessoriesBottomMap,  phicalDescription.clotehsWornCombo[6].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalBottom(phicalDescription.clotehsWornCombo[6].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleAccessoriesTopMap,  phicalDescription.clotehsWornCombo[5].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalTop(phicalDescription.clotehsWornCombo[5].getSelectedItem().toString());
                
                accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMaleFootwearMap,  phicalDescription.clotehsWornCombo[7].getSelectedItem().toString())));
                accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(phicalDescription.clotehsWornCombo[7].getSelectedItem().toString());
            }
            // The female branch skips any slot whose map or selection is null instead of failing
            // on it.
            if(phicalDescription.mpPhysicalDescOtherInfoPersonFRadioFemale.isSelected() && !phicalDescription.mpPhysicalDescOtherInfoPersonMRadiBtn.isSelected()) {
                accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
                try {
                    if(phicalDescription.accusedFemaleInnerBottomMap != null && phicalDescription.clotehsWornCombo[4].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleInnerBottomMap,  phicalDescription.clotehsWornCombo[4].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(phicalDescription.clotehsWornCombo[4].getSelectedItem().toString());
                    }
                    if(phicalDescription.accusedFemaleInnerTopMap != null && phicalDescription.clotehsWornCombo[3].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleInnerTopMap,  phicalDescription.clotehsWornCombo[3].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(phicalDescription.clotehsWornCombo[3].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleOuterBottomMap != null && phicalDescription.clotehsWornCombo[2].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleOuterBottomMap,  phicalDescription.clotehsWornCombo[2].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(phicalDescription.clotehsWornCombo[2].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleOuterTopMap != null && phicalDescription.clotehsWornCombo[1].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleOuterTopMap,  phicalDescription.clotehsWornCombo[1].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(phicalDescription.clotehsWornCombo[1].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleAccessoriesBottomMap != null && phicalDescription.clotehsWornCombo[6].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalBottom(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleAccessoriesBottomMap,  phicalDescription.clotehsWornCombo[6].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalBottom(phicalDescription.clotehsWornCombo[6].getSelectedItem().toString());
                    }
                   
                    if(phicalDescription.accusedFemaleAccessoriesTopMap != null && phicalDescription.clotehsWornCombo[5].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setSeasonalTop(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleAccessoriesTopMap,  phicalDescription.clotehsWornCombo[5].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setDressSeasonalTop(phicalDescription.clotehsWornCombo[5].getSelectedItem().toString());
                    }
                    
                    if(phicalDescription.accusedFemaleFootwearMap != null && phicalDescription.clotehsWornCombo[7].getSelectedItem() != null) {
                        accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedFemaleFootwearMap,  phicalDescription.clotehsWornCombo[7].getSelectedItem().toString())));
                        accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(phicalDescription.clotehsWornCombo[7].getSelectedItem().toString());
                    }
                    
                } catch(Exception e) {
                   logger.log(JalvoviaLogger.ERROR,e);
                }
            }
            
            // Identification marks use slots 2 to 8 of the marks combo array: moles, black marks,
            // scars, burns, leucoderma, tattoos and blood group, each stored as id and text.
            accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedMolesMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSmoles(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedBlackMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblackMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedScarMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSscarMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedBurnMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSburnMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedLeucodermaMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSleucoderma(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedTattoMarksMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setStattoMarks(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accusedBloodGroupMap,  phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbloodGroup(phicalDescription.mpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString());
            
            accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(phicalDescription.mpOtherInfoOthersTextarea.getText());
            
            // The physical tab's document is attached only when one was chosen, with its canonical
            // path as URL and PHYSICAL_DESCRIPTION as owner. The description text is copied even
            // without a file.
            if(phicalDescription.selectedPfile != null) {
                //Physical Description other infomration
                //Set file data
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFile(phicalDescription.selectedPfile);
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileName(phicalDescription.selectedPfile.getName());
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileUrl(phicalDescription.selectedPfile.getCanonicalPath());
                accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileBelongsTo("PHYSICAL_DESCRIPTION");
            }
            accusedDetailsDto.getAccusedPhysicalInfomation().getFileUploadDTO().setFileUploadedDescription(phicalDescription.unKnownaccOtherInfoUploadDocumentDescTextField.getText());
            
        } catch(Exception e) {
            logger.log(JalvoviaLogger.ERROR,e);
        }   
    }

	/**
	 * @param accusedDetailsDto
	 */
	private void setKnownPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO,
				"set accused Known personal information Details method setKnownPersonalInfoData(CrimeDetailsDto  crimeDetailsDto,AccusedDetailsDto accusedDetailsDto)");
		// The outer try logs any failure and stops copying. Gender and marital status have inner
		// tries, so a failed lookup in either does not stop the rest.
		try {

			accusedDetailsDto.setUid(crimeDetailAccusedPersonalInfoUIDTextField.getText());
			accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
			accusedDetailsDto.setLinkToOtherCaseNum(accusedDetailsDto.getLinkToOtherCaseNum());
			accusedDetailsDto.getPersonalInfoDto().setFirstName(crimeDetailAccusedPersonalInfoFirstTextField.getText());
			accusedDetailsDto.getPersonalInfoDto()
					.setMiddleName(crimeDetailAccusedPersonalInfoMiddleTextField.getText());
			accusedDetailsDto.getPersonalInfoDto().setLastName(crimeDetailAccusedPersonalInfoLastTextField.getText());
			// Full name is first, middle and last name joined with single spaces. An empty middle
			// name leaves two spaces: "A", "" and "C" give "A  C".
			accusedDetailsDto
					.setFullName(accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
							+ accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
							+ accusedDetailsDto.getPersonalInfoDto().getLastName());
			accusedDetailsDto.getPersonalInfoDto().setFullName(accusedDetailsDto.getPersonalInfoDto().getFirstName()
					+ " " + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
					+ accusedDetailsDto.getPersonalInfoDto().getLastName());
			accusedDetailsDto.getPersonalInfoDto().setAlias(crimeDetailAccusedPersonalInfoAlaisTextField.getText());

			try {

				if (crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString() != null) {
					// The gender code is looked up in a gender map freshly loaded on each Save.
					accusedDetailsDto.getPersonalInfoDto()
							.setGender_cd(Integer.parseInt(new ViewUtils()
									.getKeyForValue(
											jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()),
											crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString())));
					accusedDetailsDto.getPersonalInfoDto()
							.setGender(crimeDetailAccusedPersonalInfoGenderComboBox.getSelectedItem().toString());
				}

			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e);
			}

			try {

				if (crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString() != null
						&& crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString() != null) {

					// The marital status text is set after the id lookup in the same try, so a
					// failed lookup skips both.
					accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.parseInt(
							new ViewUtils().getKeyForValue(accPersonalInfoMaritalStatusMap,
									crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString())));
				}
				accusedDetailsDto.getPersonalInfoDto()
						.setMaritalStatus(crimeDetailAccusedPersonalInfoMaritalComboBox.getSelectedItem().toString());
			} catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e);
			}
			accusedDetailsDto.getPersonalInfoDto()
					.setRelativeName(crimeDetailAccusedPersonalInfoRelatonNameTextField.getText());

			accusedDetailsDto.setOfficerId(crimeDetailAccusedOfficerIdTextField.getText());

			if (crimeDetailAccusedPersonalInfoRelationNameCombo.getSelectedItem().toString() != null) {
				// Relation type and category are stored as codes found through their maps. A
				// non-numeric key throws into the outer catch and ends the copy.
				accusedDetailsDto.getPersonalInfoDto()
						.setRelationTypeId(
								Integer.parseInt(new ViewUtils().getKeyForValue(accPersonalInfoRelationTypeMap,
										crimeDetailAccusedPersonalInfoRelationNameCombo.getSelectedItem().toString())));
			}

			if (categoryCombo.getSelectedItem().toString() != null) {
				accusedDetailsDto.getPersonalInfoDto()
						.setCategorycd(Integer.parseInt(new ViewUtils().getKeyForValue(categoryMap,
								categoryCombo.getSelectedItem().toString())));
			}

			accusedDetailsDto.getPersonalInfoDto().setEmailId(crimeDetailAccusedPersonalInfoEmailIdTextField.getText());

			// The age panel writes its age fields into the personal info DTO.
			agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());

			// The landline parts are joined with hyphens and any "null" text is removed. A result
			// longer than 19 characters is then replaced with "00".
			accusedDetailsDto.getPersonalInfoDto()
					.setLandlineNumber((crimeDetailAccusedPersonalInfoLandlineTextField1.getText() + "-"
							+ crimeDetailAccusedPersonalInfoLandlineTextField2.getText() + "-"
							+ crimeDetailAccusedPersonalInfoLandlineTextField3.getText()).replaceAll("null", ""));

			if (accusedDetailsDto.getPersonalInfoDto().getLandlineNumber().length() > 19) {
				accusedDetailsDto.getPersonalInfoDto().setLandlineNumber("00");
			}
			// Medical examination is stored as "Y" or "N" only when a button is selected;
			// otherwise the DTO's earlier value stays.
			if (medicalExamReqYesButton.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("Y");
			} else if (medicalExamReqNoButton.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("N");
			}

			// Juvenile Yes stores the proof text, and the proof code only when the text is not the
			// placeholder. An upload DTO is built only for a file browsed in this dialog whose
			// name is shown, with fixed type code 5, subtype 18 and owner AGE_ASSESMENT.
			if (juvenileYesRadioBtn.isSelected()) {
				accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("Y");
				accusedDetailsDto.getPersonalInfoDto().setAgeAssessementProof(ageAssesmentCombo.getSelectedItem().toString());

				if (!accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof()
						.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					accusedDetailsDto.getPersonalInfoDto()
							.setAgeProofDocCode(Integer.parseInt(new ViewUtils().getKeyForValue(
									accPersonalInfoAgeAssesmentMap, ageAssesmentCombo.getSelectedItem().toString())));
				}

				if (!ageUploadDocTextField.getText().isEmpty() && accAgeFile != null) {
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(accAgeFile);
					fileUploadDto.setFileName(ageUploadDocTextField.getText());
					fileUploadDto.setFileCurrentDirectory(accAgeFileDirectory);
					fileUploadDto.setFileTypeCode(5);
					fileUploadDto.setFileSubTypeCode(18);
					fileUploadDto.setFileUploadedDescription(ageUploadDocDescTextField.getText());
					fileUploadDto.setFileBelongsTo("AGE_ASSESMENT");
					fileUploadDto.setFileUrl(accAgeFile.getCanonicalPath());

					accusedDetailsDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
				}
			} else if (juvenileNoRadioBtn.isSelected()) {
				// Juvenile No resets the proof code to 0 and clears the upload document and
				// description.
				accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("N");
				accusedDetailsDto.getPersonalInfoDto().setAgeProofDocCode(0);
				accusedDetailsDto.getPersonalInfoDto().setUploadDocument(null);
				accusedDetailsDto.getPersonalInfoDto().setDescription("");
			}

			// With the file name field empty, an upload DTO that already carries a stored blob is
			// dropped, so a cleared document is not kept.
			if (ageUploadDocTextField.getText().isEmpty()
					&& (accusedDetailsDto.getPersonalInfoDto().getFileUploadDto() != null)
					&& (accusedDetailsDto.getPersonalInfoDto().getFileUploadDto().getUploadedFileBlob() != null)) {
				accusedDetailsDto.getPersonalInfoDto().setFileUploadDto(null);
			}

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Copies the physical tab's body, face, eyes, deformities, hair and habits selections into the
	 * DTO as numeric ids plus display text. For an unknown accused it also copies gender, age
	 * range and year of birth. One try wraps everything, so the first failed lookup ends the copy
	 * and is logged.
	 */
	private void setPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
		try {
			logger.log(JalvoviaLogger.INFO,
					"set accused Known physical description details methodsetKnownPhysicalDescData(CrimeDetailsDto  crimeDetailsDto,AccusedDetailsDto accusedDetailsDto)");

			//  Set bodyBuild Type 
			if (phicalDescription.accBodyBuildCombo.getSelectedItem() != null) {
				// Index 0 is the placeholder, so body build is stored only for a real choice;
				// complexion below follows the same rule.
				if (phicalDescription.accBodyBuildCombo.getSelectedIndex() > 0) {
					accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
							Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accBodyBuildMap,
									phicalDescription.accBodyBuildCombo.getSelectedItem().toString())));
				}
			}

			//Genaral Data
			
			if ("N".equals(accusedDetailsDto.getAccusedKnown())) {
				// Gender and age come from the physical tab only for an unknown accused, whose
				// General tab is not shown.
				if (phicalDescription.genderCombo.getSelectedItem().toString() != null) {
					accusedDetailsDto.getPersonalInfoDto()
							.setGender_cd(Integer.parseInt(new ViewUtils().getKeyForValue(
									jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto()),
									phicalDescription.genderCombo.getSelectedItem().toString())));
					accusedDetailsDto.getPersonalInfoDto()
							.setGender(phicalDescription.genderCombo.getSelectedItem().toString());

					// accused age range
					if (phicalDescription.ageRangeFrom.getText() != null && !phicalDescription.ageRangeFrom.getText().isEmpty()) {
						accusedDetailsDto.getPersonalInfoDto()
								.setAgeFrom(Integer.parseInt(phicalDescription.ageRangeFrom.getText()));
					}
					if (phicalDescription.ageRangeTo.getText() != null && !phicalDescription.ageRangeTo.getText().isEmpty()) {
						accusedDetailsDto.getPersonalInfoDto()
								.setAgeTo(Integer.parseInt(phicalDescription.ageRangeTo.getText()));
					}
					
					// Calculate the  year of birth
					if(phicalDescription.ageRangeFrom.getText() != null && (!phicalDescription.ageRangeFrom.getText().isEmpty())){
						// Year of birth is the year in databaseDate, characters 6 to 9 of
						// dd/MM/yyyy, minus age-from. An age-from of 25 gives a year 25 below the
						// database year.
						String yearOfBirth= String.valueOf( Integer.parseInt( databaseDate.substring(6,10))-(Integer.parseInt(phicalDescription.ageRangeFrom.getText())));
						accusedDetailsDto.getPersonalInfoDto().setYearOfBirth(Integer.parseInt(yearOfBirth));
					}
				}
			}

			//  Set Complexion Type 
			if (phicalDescription.accComplexionCombo.getSelectedItem() != null) {
				if (phicalDescription.accComplexionCombo.getSelectedIndex() > 0) {
					accusedDetailsDto.getAccusedPhysicalInfomation()
							.setBodyComplexionType(Integer.parseInt(new ViewUtils()
									.getKeyForValue(phicalDescription.accComplexionMap,
											phicalDescription.accComplexionCombo.getSelectedItem().toString())));
				}
			}

			//Set Body Height

			if (phicalDescription.mpPhysicalDescheightRangeTextField3.getText() != null
					&& !"".equals(phicalDescription.mpPhysicalDescheightRangeTextField3.getText().trim())) {
				// Height bounds are stored as entered text, and a blank field stores an empty
				// string rather than leaving an older value.
				String value = phicalDescription.mpPhysicalDescheightRangeTextField3.getText();
				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(value);
			} else {

				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms("");

			}
			
			
			if (phicalDescription.mpPhysicalDescheightRangeTOTextField3.getText() != null
					&& !"".equals(phicalDescription.mpPhysicalDescheightRangeTOTextField3.getText().trim())) {
				String value = phicalDescription.mpPhysicalDescheightRangeTOTextField3.getText();
				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(value);
			} else {

				accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms("");

			}

			//Genral
			//Face

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setFaceType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralFaceMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString())));
			// Face uses slots 2 to 5 and 7 to 11 of the face combo array: face, forehead, cheek,
			// chin, lips, nose, teeth, beard and moustache. Slot 6 is not read, because pox-pitted
			// comes from a radio button.
			accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(
					phicalDescription.mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setForehead(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralForehandMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSforehead(phicalDescription.mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setCheek(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralCheekMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setScheek(phicalDescription.mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setChin(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralChinMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSchin(phicalDescription.mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString());

			//pox pitted
			if (phicalDescription.mpPhysicalDescGenralPoxpittedYesRadioBtn.isSelected()) {
				// Pox-pitted is stored as 1 when Yes is selected and as 0 otherwise, including
				// when no answer was given.
				accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
			} else {
				accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
			}

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setLips(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralLipsMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSlips(phicalDescription.mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setNose(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralNoseMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSnose(phicalDescription.mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setTheeth(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralTeethMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setStheeth(phicalDescription.mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBeard(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.accGenralBeardMap,
									phicalDescription.mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSbeard(phicalDescription.mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString());
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.accGenralMoustacheMap,
							phicalDescription.mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSmoustaches(phicalDescription.mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString());

			// set Eyes Type
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyesType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeTypeMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString())));
			// The eye slots 2 to 10 hold type, blindness, colour, spectacle use, spectacle type,
			// eyebrow thickness, eyebrow shape, blinking and squint, in that order.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSeyesType(phicalDescription.mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString());

			//Blind

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBlind(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBlindMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSblind(phicalDescription.mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString());

			// Color
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyesColor(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeColorMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSeyesColor(phicalDescription.mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString());

			//Using Specs

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setUsingSpecs(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeUsingSpecMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSusingSpecs(phicalDescription.mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString());

			//Specs Type
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSpecsType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeSpecsMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSspecsType(phicalDescription.mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString());

			//Eye Brow Thickness

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyebrowThickness(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBrowThicknessMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(
					phicalDescription.mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString());

			// Eye Brows shape

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEyebrowShape(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBrowShapeMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSeyebrowShape(phicalDescription.mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString());

			// Blinking
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBlinking(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeBlinkingMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSblinking(phicalDescription.mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString());

			// Squint
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSquint(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.eyeSquintMap,
									phicalDescription.mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSsquint(phicalDescription.mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString());

			// Deformities
			// Ears Missing
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEarsMissing(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.earMissingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString())));
			// Deformities use slots 3 to 17: ears missing, ears deformed, deaf or dumb, arms,
			// extra fingers, missing fingers, hunchback, legs, extra toes, missing toes, limping,
			// bow leg, knock knee, ear lobes and goitre.
			accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString());

			// Ears Deformed
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEarsDeformed(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.earDeformedMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString());

			// Deaf Or Dumb
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setDeafOrDumb(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.earDeafDumpMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString());

			// Arms
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setArms(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.armsMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSarms(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString());

			// Finger Extra
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setFingerExtra(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.fingerExtraMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString());

			// Finger Missing
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setFingerMissing(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.fingerMissingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString());

			// Hunchback or Stooping Back
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHunchOrStoopingBack(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hunctstoopingbackMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString());

			// Legs

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setLegs(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformLegsMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSlegs(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString());

			// Toe Extra

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setToeExtra(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformToeExtraMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString());

			//Toe Missing

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setToeMissing(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformToeMissingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString());

			// Limping

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setLimping(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformLimpingMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSlimping(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString());

			// Bow Leg

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setBowLeg(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformBowLegMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSbowLeg(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString());

			// Knock Knee

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setKnockKnee(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformKnocKneeMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString());

			// Ear Lobes

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setEarLobes(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformedEarLobeMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(
					phicalDescription.mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString());

			// Goitre

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setGoitre(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.deformGoitreMap,
									phicalDescription.mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSgoitre(phicalDescription.mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString());

			// Hair

			//Hair Type

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairType(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairTypeMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString())));
			// Hair slots 2 to 9 hold type, wig, length, straightness, colour, dye, cut and style.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairType(phicalDescription.mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString());

			// Using Wig

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(phicalDescription.hairWingMap,
							phicalDescription.mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSusingWig(phicalDescription.mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString());

			// Hair length

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairLength(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairLengthMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairLength(phicalDescription.mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString());

			// Hair Stright
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairStraightness(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairStraightnessMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(
					phicalDescription.mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString());

			// Hair Color

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairColor(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairColorMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairColor(phicalDescription.mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString());

			// Hair Dye

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairDye(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairDyeMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairDye(phicalDescription.mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString());

			// Hair Cut
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairCut(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairCutMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairCut(phicalDescription.mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString());
			// Hair Style

			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHairStyle(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.hairStyleMap,
									phicalDescription.mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShairStyle(phicalDescription.mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString());

			// Habits Speech
			// Habit
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setHabit(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.habitMap,
									phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
			// Habits use slot 2 for habit and slot 3 for speech.
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setShabit(phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString());

			// Speech
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSpeech(Integer.parseInt(new ViewUtils()
							.getKeyForValue(phicalDescription.speechMap,
									phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setSspeech(phicalDescription.mpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString());

		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * sets the accused data to accuasedDetails dto
	 * @param accusedDetailsDto
	 */
	public void setAccusedData (AccusedDetailsDto accusedDetailsDto)
	{
		logger.log(JalvoviaLogger.INFO," set accused data method setAccusedData(CrimeDetailsDto  crimeDetailsDto)");
		// Full name here is only the first name, and the known flag follows isAccusedKnown, which
		// the constructor sets to true.
		accusedDetailsDto.setFullName(crimeDetailAccusedPersonalInfoFirstTextField.getText());
		

		if(isAccusedKnown)
		{  
			accusedDetailsDto.setAccusedKnown("Y");
		}
		else
		{
			accusedDetailsDto.setAccusedKnown("N");
		}
	}
	/**
	 * validates the physical description tab
	 * @param resourceBundle
	 * @return Boolean validation boolean value
	 */
	private boolean validatePhysicalDescTab(ResourceBundle resourceBundle) {
		boolean isDataValidated=true;

		// Only the physical-tab gender must be selected before an unknown accused can be saved.
		if(!jalvoviaOfflineValidation.isComboSelected(phicalDescription.genderCombo, resourceBundle.getString("Crime_Gender")))
		{
		    isDataValidated=false;
		}
	

		return isDataValidated;
	}
		/**
		 * isComboSelectedOther receives the selected occupation key, the value "140" and the
		 * detail field. The detail then needs at least 2 characters by minLengthValidation. Either
		 * failure switches to the Other Information tab.
		 */
		private boolean validateOtherTabData( ResourceBundle resourceBundle) {
			logger.log(JalvoviaLogger.INFO, "To validate validateOtherTabData()");
			
			boolean isDataValidated=true;
	
			String key=view.getKeyForValue(accusedOccupationMap, crimeAccussedOtherInfoOccupationCmbBox.getSelectedItem().toString());
	
			if (!jalvoviaOfflineValidation.isComboSelectedOther(crimeAccussedOtherInfoOccupationCmbBox, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), key, txtAccusedOtherInfoOccupationOtherDetail,"140")) {
				
				crimeDetailsAccusedPane.setSelectedIndex(2);
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"),txtAccusedOtherInfoOccupationOtherDetail))
			{
				crimeDetailsAccusedPane.setSelectedIndex(2);
				isDataValidated=false;
			}
	
			return isDataValidated;
		}
		/**
		 * Validates in two stages. The else-if chain stops at the first failing check: UID length,
		 * first name present, gender, name and alias lengths, age panel, mobile or email present,
		 * medical answer, then the juvenile answer. Only when all of these pass does the second
		 * stage run. Any failure shows the General tab.
		 */
		private boolean validatePersonalTabData( ResourceBundle resourceBundle) {
			logger.log(JalvoviaLogger.INFO, "To validate validatePersonalTabData()");

			boolean isDataValidated=true;
			if(!jalvoviaOfflineValidation.minLengthValidation(12,resourceBundle.getString("Crime_UID"),crimeDetailAccusedPersonalInfoUIDTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.validateEmpty(crimeDetailAccusedPersonalInfoFirstTextField,resourceBundle.getString("Crime_First_Name")))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.isComboSelected(crimeDetailAccusedPersonalInfoGenderComboBox, resourceBundle.getString("Crime_GENDER")))
			{
			    isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_First_Name"),crimeDetailAccusedPersonalInfoFirstTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Crime_Middle_Name"),crimeDetailAccusedPersonalInfoMiddleTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_Last_Name"),crimeDetailAccusedPersonalInfoLastTextField))
			{
				isDataValidated=false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_Alais"),crimeDetailAccusedPersonalInfoAlaisTextField))
			{
				isDataValidated=false;
			}
			else if(!agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundle.getString("Crime_General")+": "))
			{
            	isDataValidated=false;
            	
            }
			 else if (!jalvoviaOfflineValidation.validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(),

					crimeDetailAccusedPersonalInfoEmailIdTextField,

					resourceBundle.getString("Crime_MOBILENO") + " or " + resourceBundle.getString("Crime_EMAILID")

				+ " " + resourceBundle.getString("Crime_EmailMobileMandatoryAccused"))) {

			   isDataValidated = false;

			 }

			else if(!jalvoviaOfflineValidation.isRadioButtonSelected(medicalExamReqNoButton, medicalExamReqYesButton, resourceBundle.getString("Crime_MedicalExaminationRequired")))
			{
				crimeDetailsAccusedPane.setSelectedIndex(0);
				isDataValidated=false;
			} 
			else if(medicalExamReqNoButton.isSelected()){
				
				// Both medical answers lead to the same juvenile check, so the juvenile question
				// must be answered whichever medical answer is given.
				if(!jalvoviaOfflineValidation.isRadioButtonSelected(juvenileNoRadioBtn, juvenileYesRadioBtn, resourceBundle.getString("Crime_is_Accused_Juvenile")))
				{
					crimeDetailsAccusedPane.setSelectedIndex(0);
					isDataValidated=false;
				}
			}else if(medicalExamReqYesButton.isSelected()){
				if(!jalvoviaOfflineValidation.isRadioButtonSelected(juvenileNoRadioBtn, juvenileYesRadioBtn, resourceBundle.getString("Crime_is_Accused_Juvenile")))
				{
					crimeDetailsAccusedPane.setSelectedIndex(0);
					isDataValidated=false;
				}
			}

		if(isDataValidated){

			// The result is reset and becomes true only if every && check passes, stopping at the
			// first false. The minimums are 2 for relative name, 10 for description, 1, 2 and 6
			// for the landline parts, 5 for email and 3 for officer id. First digits, the landline
			// and the email format are checked in between.
			isDataValidated = false;

			if (jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString("Crime_Relative_Name"), crimeDetailAccusedPersonalInfoRelatonNameTextField)

					&& jalvoviaOfflineValidation.minLengthValidation(10,
							resourceBundle.getString("Crime_Description"), ageUploadDocDescTextField)

					&& jalvoviaOfflineValidation.isValidFirstDigit(
							crimeDetailAccusedPersonalInfoLandlineTextField1,
							resourceBundle.getString("Crime_LandLineCountryCode"))


							&&jalvoviaOfflineValidation.minLengthValidation(1,
									resourceBundle.getString("Crime_LandLineCountryCode"), crimeDetailAccusedPersonalInfoLandlineTextField1)

									&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoUIDTextField,resourceBundle.getString("Crime_UID"))

									&& jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield,resourceBundle.getString("Crime_NPR"))

									&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoLandlineTextField2,resourceBundle.getString("Crime_STD")) 

									&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundle.getString("Crime_STD"),crimeDetailAccusedPersonalInfoLandlineTextField2)

									&& jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailAccusedPersonalInfoLandlineTextField3,resourceBundle.getString("Crime_LANDLINENO")) 

									&& jalvoviaOfflineValidation.minLengthValidation(6,resourceBundle.getString("Crime_LANDLINENO"),crimeDetailAccusedPersonalInfoLandlineTextField3)

					&& jalvoviaOfflineValidation.isValidLandlineNumber(			

					crimeDetailAccusedPersonalInfoLandlineTextField1,			

					crimeDetailAccusedPersonalInfoLandlineTextField2,			

					crimeDetailAccusedPersonalInfoLandlineTextField3)			
					&& validateEmail()
					&& jalvoviaOfflineValidation.minLengthValidation(5,
							resourceBundle.getString("Crime_EMAILID"), crimeDetailAccusedPersonalInfoEmailIdTextField) && 
							jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("Officer_Id"), crimeDetailAccusedOfficerIdTextField)) {
				isDataValidated=true;

			}

		}
		if(!isDataValidated){
			// Any failure in either stage returns the user to the General tab.
			crimeDetailsAccusedPane.setSelectedIndex(0);

		}
		return isDataValidated;
	}
	/**
	 * Copies the permanent and present address DTOs from the address panel's AddressInformationDto
	 * into the accused DTO's own address information.
	 */
	public void crimeAccusedAdressInformationSetters(AccusedDetailsDto accusedDetailsDto)
	{

			AddressInformationDto addr = accusedSuspectAddressPanel.getAddressInformationDto();

			accusedDetailsDto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());

		  	accusedDetailsDto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
		
	}
	/**
	 * When flag is true, writes the full name to column 1 and the localized Known label to column
	 * 2 of the given row, then disposes the dialog. In this class only the edit path calls it, so
	 * the row already exists.
	 */
	public void saveClose(boolean flag ,AccusedDetailsDto accusedDetailsDto,int selecetdRow){

		
			if(flag){	
				suspectTableModel.setValueAt(accusedDetailsDto.getFullName(),selecetdRow, 1);
				suspectTableModel.setValueAt(resourceBundle.getString("Crime_Accuse_Known"), selecetdRow, 2);

				dispose();
			}

		
	}
	/**
	 * Returns the shortest ID number accepted for a type. Keys 1, 2, 3, 4 and 7 need 3 characters,
	 * key 5 needs 7 and key 6 needs 10, while an unmatched key gives 0. The ID type listener also
	 * caps key 6 at 10, so those numbers need exactly 10 characters.
	 */
	public int getMinimumCharactersAllowed(String selectedIDType) {

		logger.log(JalvoviaLogger.INFO, "get minimum characters allowed method");
		
		ViewUtils view =new ViewUtils();
		int key=Integer.valueOf(view.getKeyForValue(personalInfoIDMap,selectedIDType));
		
		int minLength = 0;
		
		if(key == 3)
			minLength = 3;
		else if(key == 2)
			minLength = 3;
		else if(key == 1)
			minLength = 3;
		else if(key == 6)
			minLength = 10;
		else if(key == 5)
			minLength = 7;
		else if(key == 4)
			minLength = 3;
		else if(key == 7)
			minLength = 3;
		
		return minLength;
				
	}
	/**
	 * An empty email passes, and otherwise EmailAddressValidator decides, writing to the message
	 * area. validatePersonalTabData calls this before the 5-character minimum.
	 */
	private boolean validateEmail() {
		logger.log(JalvoviaLogger.INFO,"validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		if (crimeDetailAccusedPersonalInfoEmailIdTextField.getText().toString().equals("")) {
			isEmailValidated = true;
		} else if (
				emailAddressValidator.isValid(crimeDetailAccusedPersonalInfoEmailIdTextField.getText().toString(),validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}
}
