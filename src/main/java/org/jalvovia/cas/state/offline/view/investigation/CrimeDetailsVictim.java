/*
 * A modal Swing dialog that records or edits one crime victim across three tabs: general
 * information (with personal and address sub-tabs), other information and statements. The
 * constructor builds every control through createVictimPopup, which loads the key-to-label lookup
 * maps before any tab is built, since each tab fills its combos from them. Save turns the selected
 * labels back into keys through the same maps. settingvalues copies an existing VictimSummeryDto
 * into the controls and needs the constructed controls. On save, the personal, address and
 * other-information checks run in that order. The controls are then written into the selected
 * victim DTO or a new one, the parent form's list and victim table are updated, and the dialog is
 * disposed.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class CrimeDetailsVictim extends JDialog implements
		FIRInterface
{
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	

	/**
	 * Holds the age-assessment proof controls. The juvenile radio listeners, settingvalues and the
	 * personal clear button show or hide it, so it is visible only while the juvenile Yes choice
	 * applies.
	 */
	private JPanel crimeDetailsVictimPersonalAgeAssessmentPanel;

	
	/**
	 * Right-hand column of the personal border panel. It has ten slots, and only slots 3 to 8 are
	 * created. Slot 3 is the relative name and slot 7 the email address. The other created slots
	 * are hidden placeholders whose places are taken by the relation type combo, the phone fields
	 * or the road-accident radios.
	 */
	private JTextField[] crimeDetailVictimPersonnalInfoTextfield1;
	/**
	 * Left-hand column with nine slots, of which 0 to 7 are created; slot k sits beside label k+1.
	 * Slot 1 is the UID, 2 the first name, 3 the middle name, 4 the last name and 5 the alias.
	 * Slot 0 is hidden with its label, and slots 6 and 7 are hidden behind the gender and
	 * marital-status combos.
	 */
	private JTextField[] crimeDetailVictimPersonnalInfoTextfield;

	
	/**
	 * Road-accident choice, grouped so that at most one is selected. Construction ends by
	 * selecting No, and settingvalues selects exactly one of the pair from the DTO's road-accident
	 * flag.
	 */
	private JRadioButton crimeDetailsVictimPersonalAccidentYesRadioBtn;
	private JRadioButton crimeDetailsVictimPersonalAccidentNoRadioBtn;


	/**
	 * Juvenile choice. The Yes listener shows the age-assessment panel and the No listener hides
	 * it. The same pair is also handed to agePanel.addJuvenileDependency together with that panel
	 * and its fields.
	 */
	private JRadioButton crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn;
	private JRadioButton crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn;

	/**
	 * Whether a medical examination is needed to determine age. On save, the selected button
	 * decides between getMedicalExaminationRequiredYes and getMedicalExaminationRequiredNo.
	 */
	private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn;
	private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn;

	
	/**
	 * Mobile numbers entered for the victim. Column 0 holds a serial number, column 1 a
	 * "code-number" string and column 2 a delete button.
	 */
	private JTable multipleMobileTable;
	/**
	 * Backing model of multipleMobileTable. On save, its data vector becomes the DTO's mobile
	 * list, and its first row also fills the DTO's single mobile number fields.
	 */
	private DefaultTableModel multipleMobileModel;
	 
	/**
	 * Statement tab text areas, indexed like crimeDetailsVictimStatement. Slot 0 is never created.
	 * Slot 1 holds the means of causing injury, slot 2 the victim statement and slot 5 the upload
	 * description. Slots 3 and 4 exist but stay hidden.
	 */
	private JTextArea[] crimeDetailsVictimStatementTextArea;

	/**
	 * Description of the juvenile age-assessment proof. It stays read-only until a proof file is
	 * chosen with the age-assessment browse button.
	 */
	private JTextField crimeDetailVictimPersonnalInfoDescTextField;
	
	/**
	 * Name of the chosen age-proof file. It cannot be typed into; the browse handler sets it, and
	 * settingvalues fills it from the juvenile file DTO's URL.
	 */
	private JTextField crimeDetailVictimPersonnalInfoUploadDocTextField;
	

	/**
	 * The three landline parts: landLineNoCrimestText is the country code (at most 3 characters),
	 * landLineNoSecondText the STD code (5) and landLineNoThirdText the number (8). Save joins
	 * them as "code-std-number", and settingvalues splits that string back on "-".
	 */
	private JTextField landLineNoThirdText;

	private JTextField landLineNoSecondText;

	private JTextField landLineNoCrimestText;
	
	/**
	 * File name or URL for the statement upload. The statement tab builder replaces it with a
	 * read-only field and hides it, yet settingvalues still writes into it when loading a victim.
	 */
	private JTextField crimeVictimStatementFileText;

	/**
	 * Mobile input fields: the country code is capped at 3 characters and the number at 10. They
	 * only buffer input; the add button copies them into multipleMobileTable and then empties
	 * them.
	 */
	private JTextField mobNoCrimestText;

	private JTextField mobNoSecondText;
	
	/**
	 * Gender, marital-status and relation-type combos. Each starts with the select placeholder
	 * followed by the values of its lookup map, and save maps the chosen label back to its key
	 * through the same map.
	 */
	private JComboBox crimeDetailVictimPersonnalInfoGenderCombo;
	private JComboBox crimeDetailVictimPersonnalInfoMaritalStatusCombo;
	private JComboBox crimeDetailVictimPersonnalInfoRelationTypeCombo;
	/**
	 * Age-assessment proof choice, filled from the juvenile age-proof lookup. Its selection is
	 * read back through victimAgeAssessmentProofMap.
	 */
	private JComboBox crimeDetailVictimPersonnalInfoAgeAssesmentCombo;

	/**
	 * Other-information combos. Each is built with the select placeholder at index 0, so the tab's
	 * clear button can reset them with setSelectedIndex(0).
	 */
	private JComboBox crimeVictimOtherInfoNationalCmbBox;
	private JComboBox crimeVictimOtherInfoOccupationCmbBox;
	private JComboBox crimeVictimOtherInfoReligionCmbBox;
	private JComboBox crimeVictimOtherInfoSCSTPBCCmbBox;
	private JComboBox crimeVictimOtherInfoEducationCmbBox;
	private JComboBox crimeVictimOtherInfoIncomeCmbBox;
	/**
	 * Recovered status. It is shown with its label only when isKidnappingAbduction is true, and it
	 * is validated and saved only in that case.
	 */
	private JComboBox crimeDetailVictimRecoveredComboBox;
	private JLabel crimeDetailVictimRecoveredLabel;
	/**
	 * Key into the common properties for the placeholder item placed first in each combo built
	 * here. Selecting that item is how settingvalues resets a combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Physical-condition and relation-with-accused combos are created together with the object,
	 * unlike the other combos. The personal tab builder fills them.
	 */
	JComboBox crimeDetailPhysicalConditionComboBox=new JComboBox();
	JComboBox relationshipWithAccusedCombo=new JComboBox();

	/**
	 * Code-to-label maps for the physical-condition, relation-with-accused and recovered combos.
	 * settingvalues looks up a stored code here to select its label, and save looks up the
	 * selected label to get its code back.
	 */
	Map PhyConditionMap;
	Map relattionAccusedMap;
	Map victimRecoveredMap;

	
	
	 /**
	  * Labels and messages for every control. The constructor assigns it first, because each
	  * builder and listener reads it.
	  */
	 private ResourceBundle resourceBundle;
	
	/**
	 * Address sub-tab. It validates itself and supplies the present and permanent AddressDto
	 * objects on save.
	 */
	private 	AddressInformationPanelNew victimAddressPanel;
	/**
	 * Age fields of the personal tab. They are filled from and written to the personal-info part
	 * of the victim DTO, and they are linked to the juvenile radios through addJuvenileDependency.
	 */
	private AgePanel agePanel;
	/**
	 * Identification-type grid on the other-information tab. Its rows are saved as the other-info
	 * DTO's table model list.
	 */
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Set from the constructor argument before any tab is built. It decides whether the recovered
	 * field is shown, required and saved.
	 */
	private boolean isKidnappingAbduction;
	

	
	
	/**
	 * Loads an existing victim into the controls for editing and needs the constructed controls.
	 * Every field is first reset to null text or the select placeholder, so values from an earlier
	 * victim do not remain. The fields are then filled from the DTO's general, statement,
	 * other-info, address and file parts. A null or "0" code leaves its combo on the placeholder.
	 * The mobile table is not cleared here; rows are appended to whatever it already holds.
	 * Because the dialog is modal, this has to run before the caller makes the dialog visible.
	 */
	public void settingvalues(VictimSummeryDto victimSummeryDto)
	{
		
		// Reset phase. Setting null text shows an empty field.
		crimeDetailVictimPersonnalInfoTextfield[2].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[3].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[4].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[5].setText(null);
		crimeDetailVictimPersonnalInfoTextfield[1].setText(null);

		
		// Selecting the placeholder string works because each of these combos received that exact
		// item first.
		crimeDetailVictimPersonnalInfoGenderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailVictimPersonnalInfoMaritalStatusCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeDetailVictimPersonnalInfoRelationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		crimeDetailPhysicalConditionComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		relationshipWithAccusedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		
		crimeVictimOtherInfoReligionCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoSCSTPBCCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoEducationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoIncomeCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		crimeVictimOtherInfoOccupationCmbBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		crimeDetailVictimRecoveredComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		
		
		// Slot 7 of the left column is the hidden marital placeholder, and slot 8 of the right
		// column is the hidden road-accident placeholder. Both are cleared together with the
		// visible landline and mobile fields.
		crimeDetailVictimPersonnalInfoTextfield[7].setText(null);
		landLineNoSecondText.setText(null);
		landLineNoCrimestText.setText(null);

		crimeDetailVictimPersonnalInfoTextfield1[8].setText(null);
		mobNoCrimestText.setText(null);
		mobNoSecondText.setText(null);


		
		crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);
		crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(false);

		crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(false);
		crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);

		
		
		
		crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(false);
		crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(false);

		crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);

		
		// Statement areas 1, 2, 4 and 5 are cleared. Area 4 belongs to a hidden row.
		crimeDetailsVictimStatementTextArea[1].setText(null);
		crimeDetailsVictimStatementTextArea[2].setText(null);

		crimeDetailsVictimStatementTextArea[5].setText(null);

		crimeDetailsVictimStatementTextArea[4].setText(null);
		
		  // Any exception in the fill phase, such as a null sub-DTO, jumps to the catch. Fields
		  // already filled keep their new values, and the rest keep the reset values.
		  try
		  {
		
		// Text fields take the DTO values directly. Slot 3 of the right column is the relative
		// name.
		crimeDetailVictimPersonnalInfoTextfield[1].setText(victimSummeryDto.getUid());
		crimeDetailVictimPersonnalInfoTextfield[2].setText(victimSummeryDto.getGeneralDtoObj().getFirstName());
		crimeDetailVictimPersonnalInfoTextfield[3].setText(victimSummeryDto.getGeneralDtoObj().getMidName());
		crimeDetailVictimPersonnalInfoTextfield[4].setText(victimSummeryDto.getGeneralDtoObj().getLastName());

		crimeDetailVictimPersonnalInfoTextfield[5].setText(victimSummeryDto.getGeneralDtoObj().getAlias());
		crimeDetailVictimPersonnalInfoTextfield1[3].setText(victimSummeryDto.getGeneralDtoObj().getRelativeName());

		// Stored labels are selected as they are. A non-editable JComboBox ignores a non-null
		// label that is not among its items, so the placeholder stays in that case.
		if (victimSummeryDto.getGeneralDtoObj().getGender()!=null) {
			crimeDetailVictimPersonnalInfoGenderCombo.setSelectedItem(victimSummeryDto.getGeneralDtoObj().getGender());
		}
		if (victimSummeryDto.getGeneralDtoObj().getMaritalStatus()!=null) {
			crimeDetailVictimPersonnalInfoMaritalStatusCombo.setSelectedItem(victimSummeryDto.getGeneralDtoObj().getMaritalStatus());
		}
		if (victimSummeryDto.getGeneralDtoObj().getRelationType()!=null) {
			crimeDetailVictimPersonnalInfoRelationTypeCombo.setSelectedItem(victimSummeryDto.getGeneralDtoObj().getRelationType());
		}
		// Physical condition and relation with accused are stored as codes. The code is looked up
		// in its map to find the label to select. A null code or the code "0" skips the lookup, so
		// the placeholder chosen in the reset phase stays.
		if (victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd()!=null &&  !victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd().equals("0")) {
			crimeDetailPhysicalConditionComboBox.setSelectedItem(PhyConditionMap.get(victimSummeryDto.getGeneralDtoObj().getPhysicalConditionCd()));
		}
		if (victimSummeryDto.getGeneralDtoObj().getRelationWithAccused_CD()!=null &&  !victimSummeryDto.getGeneralDtoObj().getRelationWithAccused_CD().equals("0")) {
			relationshipWithAccusedCombo.setSelectedItem(relattionAccusedMap.get(victimSummeryDto.getGeneralDtoObj().getRelationWithAccused_CD()));
		}
		
		
		// The recovered field is shown or hidden again for this case, and its code is loaded only
		// for kidnapping or abduction, in the same way as the codes above.
		if (isKidnappingAbduction) {
			crimeDetailVictimRecoveredLabel.setVisible(true);
			crimeDetailVictimRecoveredComboBox.setVisible(true);
			
			 if (victimSummeryDto.getGeneralDtoObj().getVictimRecoveredCd()!=null &&  !victimSummeryDto.getGeneralDtoObj().getVictimRecoveredCd().equals("0")) {
			   crimeDetailVictimRecoveredComboBox.setSelectedItem(victimRecoveredMap.get(victimSummeryDto.getGeneralDtoObj().getVictimRecoveredCd()));
			}
			
		}else {
			crimeDetailVictimRecoveredLabel.setVisible(false);
			crimeDetailVictimRecoveredComboBox.setVisible(false);
		}
		// agePanel fills its own age fields from the personal-info part of the general DTO.
		agePanel.setEnabledAgePanelValues(victimSummeryDto.getGeneralDtoObj().getPersonalInfoDto());
		
		
		 // The stored landline has the form "code-std-number". Splitting on "-" fills one field
		 // per part, left to right. For example, "91-22-" splits into two parts and fills only the
		 // code and STD fields, because String.split drops trailing empty strings. "--" yields no
		 // parts and fills nothing. Four or more parts also fill nothing.
		 if (victimSummeryDto.getGeneralDtoObj().getLandlineNo()!=null && !victimSummeryDto.getGeneralDtoObj().getLandlineNo().equals("")) {
		 String landLineNo[]=victimSummeryDto.getGeneralDtoObj().getLandlineNo().split("-");
		  //for landLineNoCrimestText
		 if (landLineNo.length==1) {
			 landLineNoCrimestText.setText(landLineNo[0]);
		}
		 //for landLineNoCrimestText,landLineNoSecondText
		 if (landLineNo.length==2) {
			 landLineNoCrimestText.setText(landLineNo[0]);
			 landLineNoSecondText.setText(landLineNo[1]);
		}
		 //for landLineNoCrimestText,landLineNoSecondText,landLineNoThirdText
		 if (landLineNo.length==3) {
			 landLineNoCrimestText.setText(landLineNo[0]);
			 landLineNoSecondText.setText(landLineNo[1]);
			 landLineNoThirdText.setText(landLineNo[2]);
		}
		}

		// The email goes to slot 7 of the right column.
		crimeDetailVictimPersonnalInfoTextfield1[7].setText(victimSummeryDto.getGeneralDtoObj().getEmailId());
		
		
		//set multiple Mob Number
		
		List<TableModelDto> mobileList =victimSummeryDto.getGeneralDtoObj().getMobileNumberTableModelDtoList();
		
		
		// A null list would throw here and end the fill through the catch. Each stored entry is
		// shown as "first-second", the same form the add button writes, and numbered by the row
		// count before adding plus one; for example, the second entry gets 2.
		if (mobileList.size()>0)
		{
			for (TableModelDto tableModelDto : mobileList) {
				String formattedMobNum=tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
				// The delete renderer and editor for column 2 are installed again for every row
				// added. The editor receives the table, its model and the flag "V".
				multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1,formattedMobNum});
				multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),multipleMobileTable,multipleMobileModel,"V"));
				
				}
		}

		// Each flag selects one button of its pair, so every radio pair shows a choice once these
		// steps have run.
		boolean medreq=victimSummeryDto.isMedicalExamAge();
		boolean isjuv=victimSummeryDto.isVictimJuvenile();
		boolean roadAcc=victimSummeryDto.isRoadAccident();
	
		
		if (roadAcc)
		{
			crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(true);
			crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(false);
		
		}
		if (!roadAcc)
		{
			crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);

			crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(true);
		}
		
		
		if (medreq)
		{
			crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(false);
			crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(true);

		}
		
		else if (!medreq) {
			crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(true);
			crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setSelected(false);


		}
		// A juvenile victim also shows the age-assessment panel, with its proof choice and the
		// juvenile file DTO's URL and description. A non-juvenile victim hides the panel and
		// resets those three fields.
		if (isjuv) {
			crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(false);
			crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(true);
			
			
 			crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(true);
			
			if(victimSummeryDto.getAgeAssessmentProof() != null && !"".equals(victimSummeryDto.getAgeAssessmentProof())){
				crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedItem(victimSummeryDto.getAgeAssessmentProof());
			}
			
			// getFiledtoJuvenile must return a DTO here; a null one ends the fill through the
			// catch.
			crimeDetailVictimPersonnalInfoUploadDocTextField.setText(victimSummeryDto.getFiledtoJuvenile().getFileUrl());
			crimeDetailVictimPersonnalInfoDescTextField.setText(victimSummeryDto.getFiledtoJuvenile().getFileUploadedDescription());

		
		}
		else if (!isjuv) {
			crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setSelected(false);
			crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(true);
			crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
			crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			crimeDetailVictimPersonnalInfoUploadDocTextField.setText(null);
			crimeDetailVictimPersonnalInfoDescTextField.setText(null);

		}
		
		// Statement areas 1, 2 and 5 take the causing-injury, statement and description texts.
		crimeDetailsVictimStatementTextArea[1].setText(victimSummeryDto.getStatementDtoObj().getCausingInjury());
		crimeDetailsVictimStatementTextArea[2].setText(victimSummeryDto.getStatementDtoObj().getVictimStatement());

		crimeDetailsVictimStatementTextArea[5].setText(victimSummeryDto.getStatementDtoObj().getDescription());
		
		
		
		
		// The upload name first comes from the statement DTO. Further down, the file DTO's URL
		// overwrites it when that DTO carries a file or a blob.
		crimeVictimStatementFileText.setText(victimSummeryDto.getStatementDtoObj().getFileUpload());
		
		//Other Info
		
		
		if (victimSummeryDto.getOtherInfoDtoObj().getReligion()!=null && !victimSummeryDto.getOtherInfoDtoObj().getReligion().equals("")) {
			// Religion, category, education, income and occupation are selected only when their
			// label is non-empty; otherwise the placeholder stays.
			crimeVictimOtherInfoReligionCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getReligion());
		}
		
		if (victimSummeryDto.getOtherInfoDtoObj().getCategory()!=null && !victimSummeryDto.getOtherInfoDtoObj().getCategory().equals("")) {
			crimeVictimOtherInfoSCSTPBCCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getCategory());
		}
		
		if (victimSummeryDto.getOtherInfoDtoObj().getEducation()!=null && !victimSummeryDto.getOtherInfoDtoObj().getEducation().equals("")) {
			crimeVictimOtherInfoEducationCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getEducation());
		}
		
		if (victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup()!=null && !victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup().equals("")) {
			crimeVictimOtherInfoIncomeCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getIncomeGroup());
		}
		
		// Nationality is applied without the empty check used for the neighbouring fields.
		crimeVictimOtherInfoNationalCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getNationality());
		
		if (victimSummeryDto.getOtherInfoDtoObj().getOccupation()!=null && !victimSummeryDto.getOtherInfoDtoObj().getOccupation().equals("")) {
			crimeVictimOtherInfoOccupationCmbBox.setSelectedItem(victimSummeryDto.getOtherInfoDtoObj().getOccupation());
		}
		
		// The DTO's identification-type rows are handed to the grid, which shows them.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(victimSummeryDto.getOtherInfoDtoObj().getTableModelDtoList());
		
		//Addresses of Victim
		
		AddressDto permanentAddressObj=victimSummeryDto.getAddressInformationDto().getPermanentAddressDto();
		AddressDto presentAddressObj=victimSummeryDto.getAddressInformationDto().getPresentAddressDto();

		// Both addresses go to the address panel, which fills its own sub-tab.
		victimAddressPanel.setPermanentAddressDto(permanentAddressObj);
		victimAddressPanel.setPresentAddressDto(presentAddressObj);
		
		
		//Upload File Tab
		
		if (victimSummeryDto.getFiledto()!=null && (victimSummeryDto.getFiledto().getFile()!=null || victimSummeryDto.getFiledto().getUploadedFileBlob()!=null)) {
		
			// A file DTO holding either a File or a stored blob takes precedence for the upload
			// name and for description area 5.
			crimeVictimStatementFileText.setText(victimSummeryDto.getFiledto().getFileUrl());
			crimeDetailsVictimStatementTextArea[5].setText(victimSummeryDto.getFiledto().getFileUploadedDescription());

		}
		

		  }
		catch (Exception e) {
			// The failure is logged, and the fields filled before it keep their new values.
			logger.log(JalvoviaLogger.ERROR, e);
		}
		
	}

	/** The victim panel. */
	private JPanel crimeDetailsVictimPanel;
	/** The victim statements panel. */
	private JPanel crimeDetailVictimStatementsPanel;
	/** The victim general info panel. */
	private JPanel crimeDetailVictimGeneralInfoPanel;
	/** The victim pane. */
	private JTabbedPane crimeDetailsVictimPane;
	/** The con. */
	private Container con;
	/** The crime details victim table model. */
	private DefaultTableModel crimeDetailsVictimTableModel;
	/** The victim other information panel. */
	private JPanel crimeDetailVictimOtherInformationPanel;
	/**
	 * The victim personnal info save button.
	 */
	private JButton crimeDetailVictimPersonnalInfoSaveButton;
	/**
	 * The victim personnal info close button.
	 */
	private JButton crimeDetailVictimPersonnalInfoCloseButton;
	/** The cud. */
	JalvoviaGenericUtilityDao cud = new JalvoviaGenericUtilityDao();
	/** The victim info gender map. */
	Map<String, String> victimInfoGenderMap;
	/**
	 * The victim permanent address nationality map.
	 */
	Map<String, String> victimPermanentAddressNationalityMap;
	/**
	 * The victim info relation type map.
	 */
	Map<String, String> victimInfoRelationTypeMap;
	/**
	 * The victim other info occupation map.
	 */
	Map<String, String> victimOtherInfoOccupationMap;
	/**
	 * The victim other info nationality map.
	 */
	Map<String, String> victimOtherInfoNationalityMap;
	/** The victim other info id type map. */
	Map<String, String> victimOtherInfoIDTypeMap;
	/** The victim info marital status map. */
	Map<String, String> victimInfoMaritalStatusMap;
	/** The victim info nationality map. */
	Map<String, String> victimInfoNationalityMap;
	/** The victim info id map. */
	Map<String, String> victimInfoIDMap;
	/** The victim info religion map. */
	Map<String, String> victimInfoReligionMap;
	/** The victim info category map. */
	Map<String, String> victimInfoCategoryMap;
	/** The victim present address nationality map. */
	Map<String, String> victimPresentAddressNationalityMap;
	/** The victimjuvenileageproof map. */
	Map<String, String> victimjuvenileageproofMap;
	/** The victimincomegroupmap. */
	Map<String, String> victimincomegroupmap;
	/** The victimeducationcombo map. */
	Map<String, String> victimeducationcomboMap;
	/** The crime details dto. */
	public CrimeDetailsDto crimeDetailsDto;
	/** The crime details form. */
	private CrimeDetailsForm crimeDetForm;
	/**
	 * Chooses the save path. True updates the victim at the parent form's selected row; false
	 * creates a new victim DTO and appends it.
	 */
	public boolean isEditButtonclicked;
	/** The validation area. */
	private JTextArea validationArea;
	/** The policy. */
	IndexedFocusTraversalPolicy policy;
	/** The database date. */
	private String databaseDate;
	/**
	 * The Constructor.
	 * 
	 * @param crimeDetailsVictimTableModel
	 *            the crime details victim table model
	 * @param rb
	 *            the resource bundle
	 * @param crimeDetailsDTO
	 *            the crime details dto
	 * @param fInterface
	 *            the crime details form
	 * @param isEditbuttonClicked
	 *            the is editbutton clicked
	 * @param isKidnappingAbduction
	 *            whether the crime is a kidnapping or abduction
	 */
	public CrimeDetailsVictim(DefaultTableModel crimeDetailsVictimTableModel, ResourceBundle rb,
			CrimeDetailsDto crimeDetailsDTO, CrimeDetailsForm fInterface, boolean isEditbuttonClicked, boolean isKidnappingAbduction) {

		// The application's main window becomes the owner of this dialog.
		super(CCTNSAPP.getInstance());
		resourceBundle = rb;
		con = getContentPane();
		// Null layout: every control is placed with absolute setBounds coordinates, here a 1000 by
		// 660 dialog at 190,25.
		setLayout(null);
		setBounds(190, 25, 1000, 660);
		// Modal, so the caller's setVisible(true) blocks until the dialog is disposed by save or
		// by a confirmed close.
		super.setModal(true);
		setTitle(rb.getString("Crime_Detail_Victim_Information"));
		con.setBackground(Color.white.brighter());
		policy = new IndexedFocusTraversalPolicy();
		// Date fetched from the database and formatted for display without the time part.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		crimeDetailsDto = crimeDetailsDTO;
		this.crimeDetailsVictimTableModel = crimeDetailsVictimTableModel;
		crimeDetForm = fInterface;
		// These fields are assigned before createVictimPopup runs because the builders read them.
		// In particular, isKidnappingAbduction decides whether the recovered field starts visible.
		isEditButtonclicked = isEditbuttonClicked;
		this.isKidnappingAbduction = isKidnappingAbduction;

		// Builds all tabs and registers their components with policy. The policy is installed only
		// afterwards, so the order of registration during building sets the tab order.
		con.add(createVictimPopup());

		setFocusTraversalPolicy(policy);
		// Only the content pane is made visible here; the caller shows the dialog itself.
		con.setVisible(true);

	}
	/**
	 * Creates the victim popup.
	 * 
	 * @return the victim panel
	 */
	private JPanel createVictimPopup() {
		// Outer panel that holds the tab pane, the save and close buttons and the red validation
		// message area, all at fixed coordinates.
		crimeDetailsVictimPanel = new JPanel();
		crimeDetailsVictimPanel.setLayout(null);
		crimeDetailsVictimPanel.setBackground(Color.WHITE);

		crimeDetailsVictimPanel.setBounds(5, 5, 1024, 660);

		crimeDetailsVictimPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();

		// Replaces the look and feel's tab rendering with BasicTabbedPaneUI.
		crimeDetailsVictimPane.setUI(new BasicTabbedPaneUI());

		crimeDetailsVictimPane.setBounds(5, 5, 960, 535);
		crimeDetailsVictimPanel.add(crimeDetailsVictimPane);

		// Save Button in victim popup
		crimeDetailVictimPersonnalInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
		crimeDetailVictimPersonnalInfoSaveButton.setBounds(720, 550, 80, 25);
		crimeDetailVictimPersonnalInfoSaveButton.setBackground(buttonBackGround);
		crimeDetailVictimPersonnalInfoSaveButton.setForeground(buttonForeGround);
		crimeDetailVictimPersonnalInfoSaveButton.setBorder(buttonBorder);
		crimeDetailVictimPersonnalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsVictimPanel.add(crimeDetailVictimPersonnalInfoSaveButton);

		// Save handler. Both paths run the three tab validators in order, each only if the
		// previous one passed, so only the first failing tab reports and comes to the front. On
		// success, the controls are copied into a VictimSummeryDto, the parent form and victim
		// table are refreshed, and the dialog is disposed. Unless the new-victim path returns
		// after an exception, the handler ends by passing the form's final victim list to its
		// crime details DTO.
		crimeDetailVictimPersonnalInfoSaveButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (isEditButtonclicked) {

					// Edit path. It works on the victim at the form's selected row, re-reading it
					// from the final victim list at each step.
					int selectedRowvic = crimeDetForm.getSelectedRowVictim();
					crimeDetForm.getFinalVictimList().get(selectedRowvic);

					boolean status = validatePersonalTabData(resourceBundle);
					if (status) {
						status = validateAddressDetails();
					}
					if (status) {
						status = validateOtherInfoAndStatement(resourceBundle);
					}

					if (status) {
						try {

							// The personal sub-tab is copied first. The medical flag then follows
							// whichever medical radio is selected; validation has already checked
							// that pair.
							setVictimPersonalInfoDetails(crimeDetForm.getFinalVictimList().get(selectedRowvic));

							// for medical examination data in general tab
							if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected()) {
								getMedicalExaminationRequiredNo(crimeDetForm.getFinalVictimList().get(selectedRowvic));
							} else if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected()) {
								getMedicalExaminationRequiredYes(crimeDetForm.getFinalVictimList().get(selectedRowvic));
							}

							// for address tab
							saveVictimAddressDetails(crimeDetForm.getFinalVictimList().get(selectedRowvic), resourceBundle);

							// for other tab
							saveVictimOtherInformationTab(crimeDetForm.getFinalVictimList().get(selectedRowvic), resourceBundle);

							// for statement tab
							crimeDetForm.getFinalVictimList().get(selectedRowvic).getStatementDtoObj()
							        .setVictimStatement(crimeDetailsVictimStatementTextArea[2].getText());
							// Only areas 1 and 2 go to the statement DTO here. Area 5 reaches a
							// DTO only as the file description in saveFile, and only when a
							// statement file was chosen.
							crimeDetForm.getFinalVictimList().get(selectedRowvic).getStatementDtoObj()
									.setCausingInjury(crimeDetailsVictimStatementTextArea[1].getText());

							// The statement file goes into this victim's file DTO when one was
							// picked.
							saveFile(crimeDetForm.getFinalVictimList().get(selectedRowvic).getFiledto());

							// for general tab
							crimeDetForm.updateVictimTextBoxes(crimeDetForm.getFinalVictimList().get(selectedRowvic),true);

							// Full name for the victim table, built from first, middle and last
							// names separated by single spaces. An empty middle name gives two
							// spaces; for example, "First", "" and "Last" become "First  Last".
							String fulname = crimeDetForm.getFinalVictimList().get(selectedRowvic).getGeneralDtoObj()
									.getFirstName()
									+ " " + crimeDetForm.getFinalVictimList().get(selectedRowvic).getGeneralDtoObj().getMidName()
									+ " " + crimeDetForm.getFinalVictimList().get(selectedRowvic).getGeneralDtoObj().getLastName();
							// Column 1 of the selected row is overwritten with the new full name;
							// the serial number in column 0 is left as it was.
							crimeDetailsVictimTableModel.setValueAt(fulname, selectedRowvic, 1);// Column
							// for
							// Victim
							// name
							// updation
							// in
							// table

							saveClose(true);

							// setVictimPersonalInfoDetails passed the DTO's previous road-accident
							// flag and physical-condition code to the parent. Both are reset here
							// once the save is done.
							crimeDetForm.setCondition("");
							crimeDetForm.setIsRoadAccident(false);
						} catch (Exception e1) {
							// A failure while copying is logged and the dialog stays open. The
							// edited DTO may already hold part of the new values.
							logger.log(JalvoviaLogger.ERROR, e1);
						}
					}
				}

				// Note: every time a new dto will be created here
				if (!isEditButtonclicked) {
					// New path. A fresh DTO is made for each save, marked with delete flag true
					// and isVictimFromFIR "N".
					VictimSummeryDto victiminfodto = new VictimSummeryDto();
					victiminfodto.setVictimDeleteFlag(true);
					victiminfodto.setIsVictimFromFIR("N");

					// Same validator order as the edit path: personal, then address, then other
					// information.
					boolean status = validatePersonalTabData(resourceBundle);
					if (status) {
						status = validateAddressDetails();
					}
					if (status) {
						status = validateOtherInfoAndStatement(resourceBundle);
					}

					if (status) {

						try {

							setVictimPersonalInfoDetails(victiminfodto);

							// for medical examination data in general tab
							if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected()) {
								getMedicalExaminationRequiredNo(victiminfodto);
							}
							// The two medical radios are checked with separate ifs. Because they
							// share one ButtonGroup, at most one of these branches runs.
							if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected()) {
								getMedicalExaminationRequiredYes(victiminfodto);
							}

							// for address tab
							saveVictimAddressDetails(victiminfodto, resourceBundle);

							// for other tab
							saveVictimOtherInformationTab(victiminfodto, resourceBundle);

							// for statement tab
							victiminfodto.getStatementDtoObj().setVictimStatement(crimeDetailsVictimStatementTextArea[2].getText());
							victiminfodto.getStatementDtoObj().setCausingInjury(crimeDetailsVictimStatementTextArea[1].getText());

							// The statement file goes into the new DTO's file DTO when one was
							// picked.
							saveFile(victiminfodto.getFiledto());

							// Adds a row to the victim table with serial rowCount+1 and the full
							// name, before the DTO joins the list.
							updateCrimeDetailsVictimTableModel(victiminfodto);
						} catch (Exception e1) {
							// On failure the handler returns, so the form's list and the crime
							// details DTO are not updated and the dialog stays open.
							logger.log(JalvoviaLogger.ERROR, e1);
							return;
						}
						// FETCHING DATA AFTER SAVING DATA
						// for general tab
						crimeDetForm.updateVictimTextBoxes(victiminfodto,false);
						// The DTO is appended only after a successful copy, so the form's list and
						// the victim table each gain one entry.
						crimeDetForm.getFinalVictimList().add(victiminfodto);
						crimeDetForm.setCondition("");
						crimeDetForm.setIsRoadAccident(false);
						saveClose(true);
					}

				}

				// Runs after either path, including when validation failed, and passes the form's
				// final victim list to its crime details DTO.
				crimeDetForm.getCrimeDetailsDto().setVictimsummerydtoList(crimeDetForm.getFinalVictimList());
			}
		});

		// Close Button in victim popup
		crimeDetailVictimPersonnalInfoCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
		crimeDetailVictimPersonnalInfoCloseButton.setBounds(805, 550, 80, 25);
		crimeDetailVictimPersonnalInfoCloseButton.setBackground(buttonBackGround);
		crimeDetailVictimPersonnalInfoCloseButton.setForeground(buttonForeGround);
		crimeDetailVictimPersonnalInfoCloseButton.setBorder(buttonBorder);
		crimeDetailVictimPersonnalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailsVictimPanel.add(crimeDetailVictimPersonnalInfoCloseButton);

		// Single-line message area, handed to validators, LimitedDocument instances and sub-panels
		// for their messages. It starts with the generic user-messages text and cannot be edited.
		validationArea = new JTextArea();
		validationArea.setBounds(10, 585, 840, 20);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
		validationArea.setEditable(false);
		crimeDetailsVictimPanel.add(validationArea);

		crimeDetailVictimGeneralInfoPanel = new JPanel();
		crimeDetailVictimGeneralInfoPanel.setLayout(null);
		crimeDetailVictimGeneralInfoPanel.setBackground(Color.white.brighter());

		// Lookup maps are loaded for the logged-in user before any tab is built, because the
		// builders fill their combos from them. Nationality is loaded four times into separate
		// maps. The other-info combo is filled from victimInfoNationalityMap, and its selection is
		// converted back through victimOtherInfoNationalityMap.
		victimInfoGenderMap = cud.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
		victimPermanentAddressNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoRelationTypeMap = cud.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());

		victimOtherInfoOccupationMap = cud.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
		victimOtherInfoNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimOtherInfoIDTypeMap = cud.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoMaritalStatusMap = cud.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
		victimInfoNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoIDMap = cud.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoReligionMap = cud.loadReligionComboItems(CCTNSAPP.getLoggedInUserDto());
		victimInfoCategoryMap = cud.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
		victimPresentAddressNationalityMap = cud.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The juvenile age-proof loader takes no user argument, unlike the other loaders.
		victimjuvenileageproofMap = cud.loadJuvenileAgeProof();
		victimeducationcomboMap = cud.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
		victimincomegroupmap = cud.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());

		// The order in which tabs are added fixes the indexes used elsewhere: 0 is general, 1
		// other information and 2 statements.
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_General_Information"), crimeDetailVictimGeneralInfoPanel);

		// The general builder also attaches the close button's listener and the window-closing
		// handler, so the close button must already exist when it runs.
		crimeDetailsVictimStatementGeneral();

		crimeDetailVictimOtherInformationPanel = new JPanel();
		crimeDetailVictimOtherInformationPanel.setLayout(null);
		crimeDetailVictimOtherInformationPanel.setBackground(Color.white.brighter());// victim
		// other
		// information
		// is
		// here

		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_Other_Information"), crimeDetailVictimOtherInformationPanel);
		crimeDetailsVictimOtherInfo();

		crimeDetailVictimStatementsPanel = new JPanel();
		crimeDetailVictimStatementsPanel.setLayout(null);
		crimeDetailVictimStatementsPanel.setBackground(Color.white.brighter());
		crimeDetailsVictimPane.addTab(resourceBundle.getString("Crime_Statements"), crimeDetailVictimStatementsPanel);
		// Statements are built last, so their components follow the personal and other-info
		// components in the focus policy.
		crimeDetailsVictimStatements();
		return crimeDetailsVictimPanel;
	}

	/**
	 * Label and field for the occupation detail. They get bounds only when the occupation listener
	 * first shows them, and the field is emptied whenever another occupation is chosen.
	 */
	private JLabel lblOtherOccup;
	private JTextField txtOtherOccup;
	/**
	 * Shared helper that turns a combo label back into its map key.
	 */
	ViewUtils view = new ViewUtils();
	/**
	 * Builds the "other information" section of the victim form: the nationality,
	 * religion, category, education, income and occupation selectors, the free-text
	 * occupation field and the clear button, and registers these components with the
	 * focus traversal policy.
	 */
	public void crimeDetailsVictimOtherInfo() {
		// The red asterisk marks the fields that validateOtherInfoAndStatement requires on this
		// tab: nationality, religion, category and occupation.
		JLabel crimeVictimOtherInfoNationalLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Nationality") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoNationalLabel.setBounds(5, 5, 150, 20);
		crimeVictimOtherInfoNationalLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoNationalLabel);

		crimeVictimOtherInfoNationalCmbBox = new JComboBox();
		crimeVictimOtherInfoNationalCmbBox.setBounds(160, 5, 150, 20);
		crimeVictimOtherInfoNationalCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoNationalCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoNationalCmbBox);

		// The placeholder goes in first, then the map values in iteration order, so index 0 is the
		// placeholder that the clear button restores.
		crimeVictimOtherInfoNationalCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimInfoNationalityMap.values())
			crimeVictimOtherInfoNationalCmbBox.addItem(value);

		crimeVictimOtherInfoNationalCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimInfoNationalityMap), 1));


		// The identification grid shares validationArea for its messages and supplies its own
		// traversal entries later.
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(430,155,150,false,validationArea);
		identificationTypeCommonGridPanel.setBounds(5,28,430,280);
		crimeDetailVictimOtherInformationPanel
				.add(identificationTypeCommonGridPanel);

		JButton crimeVictimOtherInfoAddButton = new JButton(
				resourceBundle.getString("Crime_Add"));
		crimeVictimOtherInfoAddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeVictimOtherInfoAddButton.setBackground(buttonBackGround);
		crimeVictimOtherInfoAddButton.setForeground(foreGround);
		crimeVictimOtherInfoAddButton.setBounds(315, 65, 100, 20);

		JLabel crimeVictimOtherInfoReligionLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Religion") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoReligionLabel.setBounds(450, 5, 150, 20);
		crimeVictimOtherInfoReligionLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoReligionLabel);

		crimeVictimOtherInfoReligionCmbBox = new JComboBox();
		crimeVictimOtherInfoReligionCmbBox.setBounds(600, 5, 150, 20);
		crimeVictimOtherInfoReligionCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoReligionCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoReligionCmbBox);

		crimeVictimOtherInfoReligionCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimInfoReligionMap.values())
			crimeVictimOtherInfoReligionCmbBox.addItem(value);

		crimeVictimOtherInfoReligionCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimInfoReligionMap), 1));

		JLabel crimeVictimOtherInfoSCSTPBCLabel = new JLabel("<html><body>" + resourceBundle.getString("CRIME_CATEGORY") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoSCSTPBCLabel.setBounds(450, 30, 150, 32);
		crimeVictimOtherInfoSCSTPBCLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoSCSTPBCLabel);

		crimeVictimOtherInfoSCSTPBCCmbBox = new JComboBox();
		crimeVictimOtherInfoSCSTPBCCmbBox.setBounds(600, 32, 150, 20);
		crimeVictimOtherInfoSCSTPBCCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoSCSTPBCCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoSCSTPBCCmbBox);

		crimeVictimOtherInfoSCSTPBCCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimInfoCategoryMap.values())
			crimeVictimOtherInfoSCSTPBCCmbBox.addItem(value);

		crimeVictimOtherInfoSCSTPBCCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimInfoCategoryMap), 1));

		JLabel crimeVictimOtherInfoEducationLabel = new JLabel(
				resourceBundle.getString("Crime_Education"));
		crimeVictimOtherInfoEducationLabel.setBounds(450, 60, 150, 20);
		crimeVictimOtherInfoEducationLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoEducationLabel);
		crimeVictimOtherInfoEducationCmbBox = new JComboBox();
		crimeVictimOtherInfoEducationCmbBox.setBounds(600, 59, 150, 20);
		crimeVictimOtherInfoEducationCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoEducationCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoEducationCmbBox);
		crimeVictimOtherInfoEducationCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimeducationcomboMap.values())
			crimeVictimOtherInfoEducationCmbBox.addItem(value);

		crimeVictimOtherInfoEducationCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimeducationcomboMap), 1));

		JLabel crimeVictimOtherInfoIncomeGroupLabel = new JLabel(
				resourceBundle.getString("Crime_Income_Group"));
		crimeVictimOtherInfoIncomeGroupLabel.setBounds(450, 135, 150, 20);
		crimeVictimOtherInfoIncomeGroupLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoIncomeGroupLabel);

		crimeVictimOtherInfoIncomeCmbBox = new JComboBox();
		crimeVictimOtherInfoIncomeCmbBox.setBounds(600, 135, 150, 20);
		crimeVictimOtherInfoIncomeCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoIncomeCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoIncomeCmbBox);

		crimeVictimOtherInfoIncomeCmbBox.addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimincomegroupmap.values())
			crimeVictimOtherInfoIncomeCmbBox.addItem(value);

		crimeVictimOtherInfoIncomeCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimincomegroupmap), 1));

		JLabel crimeVictimOtherInfoOccupationLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Occupation") + "<font color='red'> *</font></body></html>");
		crimeVictimOtherInfoOccupationLabel.setBounds(450, 86, 150, 20);
		crimeVictimOtherInfoOccupationLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoOccupationLabel);

		crimeVictimOtherInfoOccupationCmbBox = new JComboBox();
		crimeVictimOtherInfoOccupationCmbBox.setBounds(600, 86, 150, 20);
		crimeVictimOtherInfoOccupationCmbBox.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		crimeVictimOtherInfoOccupationCmbBox.setBackground(Color.WHITE);
		crimeDetailVictimOtherInformationPanel
				.add(crimeVictimOtherInfoOccupationCmbBox);

		crimeVictimOtherInfoOccupationCmbBox.addItem(CCTNSAPP
				.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		for (String value : victimOtherInfoOccupationMap.values())
			crimeVictimOtherInfoOccupationCmbBox.addItem(value);

		crimeVictimOtherInfoOccupationCmbBox
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(victimOtherInfoOccupationMap), 1));

		lblOtherOccup = new JLabel("<html><body>" + resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail") + "<font color='red'> *</font></body></html>");
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(lblOtherOccup);

		txtOtherOccup = new JTextField();
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailVictimOtherInformationPanel.add(txtOtherOccup);

		// An item listener runs for both the deselect and the select event of each change; both
		// see the new selection, so the result is the same. The selected label is turned back into
		// its map key and parsed as an int. Key 140 positions and shows the detail controls; any
		// other key hides them and empties the field.
		crimeVictimOtherInfoOccupationCmbBox
				.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent e) {

						logger.log(JalvoviaLogger.INFO," crimeVictimOtherInfoOccupationCmbBox.addItemListener()");
						int key = Integer
								.valueOf(view.getKeyForValue(
										victimOtherInfoOccupationMap,
										crimeVictimOtherInfoOccupationCmbBox
												.getSelectedItem().toString()));

						// Occupation key 140 asks for the free-text occupation detail
						if (key == 140) {
							lblOtherOccup.setBounds(450, 110, 150, 20);
							txtOtherOccup.setBounds(600, 110, 150, 20);
							lblOtherOccup.setVisible(true);
							txtOtherOccup.setVisible(true);
						} else {

							txtOtherOccup.setText("");

							lblOtherOccup.setVisible(false);
							txtOtherOccup.setVisible(false);
						}
					}
				});

	
		// Clear button for the other-information tab.
		JButton crimeDetailAccusedOtherClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
		crimeDetailAccusedOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		crimeDetailAccusedOtherClearButton.setBackground(buttonBackGround);
		crimeDetailAccusedOtherClearButton.setForeground(foreGround);

		crimeDetailAccusedOtherClearButton.setBounds(800, 447, 75, 25);
		crimeDetailVictimOtherInformationPanel
				.add(crimeDetailAccusedOtherClearButton);

		crimeDetailAccusedOtherClearButton
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						
						// Only a Yes answer clears. Selecting the occupation placeholder also
						// fires the occupation listener, which hides the detail controls.
						int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Other_Information"));
						if (val == JOptionPane.YES_OPTION) 
						{
						
							crimeVictimOtherInfoNationalCmbBox.setSelectedIndex(0);
							identificationTypeCommonGridPanel.clearIdTypePanel();
							crimeVictimOtherInfoReligionCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoSCSTPBCCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoEducationCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoIncomeCmbBox.setSelectedIndex(0);
							crimeVictimOtherInfoOccupationCmbBox.setSelectedIndex(0);
							txtOtherOccup.setText("");
						}
					}
				});

		
		  
		  
		  // Tab order for this tab. The save and close buttons are appended after it, as they are
		  // after the personal and statement components.
		  policy.addIndexedComponent(crimeVictimOtherInfoNationalCmbBox);
		  identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
		  policy.addIndexedComponent(crimeVictimOtherInfoReligionCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoSCSTPBCCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoEducationCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoIncomeCmbBox);
		  policy.addIndexedComponent(crimeVictimOtherInfoOccupationCmbBox);
		  policy.addIndexedComponent(txtOtherOccup);
		  policy.addIndexedComponent(crimeDetailAccusedOtherClearButton);
		  policy.addIndexedComponent(crimeDetailVictimPersonnalInfoSaveButton);
		  policy.addIndexedComponent(crimeDetailVictimPersonnalInfoCloseButton);
		 

	}

    /**
     * Shared validator for key filters, length checks and required-field checks on every tab.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Resource keys for the statement rows. Index 0 is empty and skipped by the builder loop,
     * which starts at 1.
     */
    private String crimeDetailsVictimStatement[] = {"", "Crime_Meansofcausinginjury", "Crime_Victim_Statement",
            "Crime_File_Upload", "Crime_Upload", "Crime_Description"};
    private JLabel crimeDetailsVictimStatementLabels[];
    private TitledBorder crimeDetailVictimDetailsTitledBorder;
    private JScrollPane crimeDetailsVictimStatementsTextAreaScrollPane[];
    /**
     * File picked with the statement browse button. saveFile copies it into a file DTO only when
     * it is non-null.
     */
    private File statementFile = null;
    /**
     * Builds the statements tab from crimeDetailsVictimStatement. Rows 1 and 2 are visible text
     * areas; rows 3 to 5, the upload panel and the browse button are created hidden. Length caps
     * and character filters are attached, the clear button resets the tab, and Tab key listeners
     * move focus from area to area.
     */
    public void crimeDetailsVictimStatements() {
        crimeDetailsVictimStatementTextArea = new JTextArea[crimeDetailsVictimStatement.length];
        crimeDetailsVictimStatementLabels = new JLabel[crimeDetailsVictimStatement.length];
        crimeDetailsVictimStatementsTextAreaScrollPane = new JScrollPane[crimeDetailsVictimStatement.length];
        // This field is replaced while row 4 is built.
        crimeVictimStatementFileText = new JTextField();



        // Rows are 45 pixels apart, so row i sits at y = 10 + 45*i: row 1 at 55, row 2 at 100 and
        // row 5 at 235.
        for (int i = 1; i < 6; i++) {

            // Label
            crimeDetailsVictimStatementLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsVictimStatement[i]));
            crimeDetailsVictimStatementLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            crimeDetailsVictimStatementLabels[i].setBackground(Color.white);
            crimeDetailsVictimStatementLabels[i].setBounds(10, 10 + 45 * i, 240, 20);

            // Text Area
            crimeDetailsVictimStatementTextArea[i] = new JTextArea();
            // Inside the scroll pane, the area's own bounds are managed by the viewport; the
            // scroll pane's bounds are what place the row.
            crimeDetailsVictimStatementTextArea[i].setBounds(210, 10 + 45 * i, 350, 40);
            // Scroll Pane
            crimeDetailsVictimStatementsTextAreaScrollPane[i] = new JScrollPane(crimeDetailsVictimStatementTextArea[i],
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            crimeDetailsVictimStatementsTextAreaScrollPane[i].setBounds(210, 10 + 45 * i, 350, 40);

            // Rows 3, 4 and 5 are hidden. Area 5 is also made read-only until a statement file is
            // chosen.
            if (i == 3) {
                crimeDetailsVictimStatementLabels[i].setVisible(false);
                crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
            }

            if (i == 4) {
                crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
                crimeDetailsVictimStatementLabels[i].setVisible(false);
                // Row 4 replaces the file-name field created above with a read-only one at the
                // row's position, then hides it.
                crimeVictimStatementFileText = new JTextField();
                crimeVictimStatementFileText.setEditable(false);
                crimeVictimStatementFileText.setBounds(210, 10 + 45 * i, 200, 20);
                crimeDetailVictimStatementsPanel.add(crimeVictimStatementFileText);
                crimeVictimStatementFileText.setVisible(false);
            }

            if (i == 5) {
                crimeDetailsVictimStatementLabels[i].setVisible(false);
                crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
                // Description stays uneditable until a file has been chosen
                crimeDetailsVictimStatementTextArea[i].setEditable(false);
            }
            crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementsTextAreaScrollPane[i]);
            crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementLabels[i]);
        }





        // Document Filter
        crimeDetailsVictimStatementTextArea[1].setDocument(new LimitedDocument(100, validationArea));
        // Length caps are 100 characters for the means of injury, 400 for the statement and 100
        // for the description. Each area also gets the alphanumeric, slash, comma, brace and
        // full-stop filter, with its label used in messages.
        crimeDetailsVictimStatementTextArea[2].setDocument(new LimitedDocument(400, validationArea));
        crimeDetailsVictimStatementTextArea[5].setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailsVictimStatementTextArea[1],
                resourceBundle.getString("Crime_Meansofcausinginjury"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailsVictimStatementTextArea[2],
                resourceBundle.getString("Crime_Victim_Statement"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailsVictimStatementTextArea[5],
                resourceBundle.getString("Crime_Description"), validationArea);



        // The browse button is created hidden. Its handler opens a file chooser. An approved file
        // that passes validateFile becomes statementFile; its name is shown and description area 5
        // becomes editable.
        final JButton crimeDetailsVictimStaementBrowseButton = new JButton(resourceBundle.getString("Crime_Browse"));
        crimeDetailsVictimStaementBrowseButton.setBounds(450, 190, 80, 20);
        crimeDetailsVictimStaementBrowseButton.setBackground(Color.decode("#cacfd2"));
        crimeDetailsVictimStaementBrowseButton.setForeground(Color.decode("#13376c"));
        crimeDetailsVictimStaementBrowseButton.setBorder(buttonBorder);
        crimeDetailsVictimStaementBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStaementBrowseButton);
        crimeDetailsVictimStaementBrowseButton.setVisible(false);

        // Button Browse Action Listener

        crimeDetailsVictimStaementBrowseButton.addActionListener(new ActionListener() {
            // The helper frame and chooser are created once per listener and reused across clicks,
            // so the chooser keeps its last directory.
            final JFrame crimeDetailsVictimUploadFileFrame = new JFrame("JFileChooser Demo");
            final JFileChooser crimeDetailsStatementsFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                // Handle open button action.
                if (e.getSource() == crimeDetailsVictimStaementBrowseButton) {
                    try {
                        crimeDetailsStatementsFileChooser
                                .setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = crimeDetailsStatementsFileChooser.showDialog(
                                crimeDetailsVictimUploadFileFrame,
                                resourceBundle.getString("FIR_Open"));

                        crimeDetailsVictimUploadFileFrame
                                .setTitle(resourceBundle.getString("FIR_Open"));

                        // A cancelled chooser, or a file rejected by validateFile, leaves
                        // statementFile and the displayed name as they were.
                        if (retVal == JFileChooser.APPROVE_OPTION) {

                            if (new JALVOVIAOfflineValidation()
                                    .validateFile(crimeDetailsStatementsFileChooser.getSelectedFile())) {
                                statementFile = crimeDetailsStatementsFileChooser
                                        .getSelectedFile();
                                if (statementFile.getPath() != null) {

                                    crimeVictimStatementFileText
                                            .setText(statementFile.getName());
                                    crimeDetailsVictimStatementTextArea[5].setEditable(true);
                                }
                            }

                        }

                    } catch (Exception ex) {
                        // Errors while choosing are only printed, and statementFile keeps its
                        // previous value.
                        ex.printStackTrace();
                    }
                }
            }

        });

        // Saved Doc Panel

        JPanel crimeDetailVictimStatementPanel = new JPanel();
        // Upload panel with a titled border; it is created but kept hidden.
        crimeDetailVictimStatementPanel.setLayout(null);
        crimeDetailVictimDetailsTitledBorder = BorderFactory
                .createTitledBorder(resourceBundle.getString("Crime_File_Upload"));
        crimeDetailVictimDetailsTitledBorder.setTitleJustification(TitledBorder.LEFT);
        crimeDetailVictimStatementPanel.setBackground((Color.white).brighter());
        crimeDetailVictimStatementPanel.setBorder(crimeDetailVictimDetailsTitledBorder);
        crimeDetailVictimStatementPanel.setBounds(5, 150, 565, 130);
        crimeDetailVictimStatementPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        crimeDetailVictimStatementsPanel.add(crimeDetailVictimStatementPanel);
        crimeDetailVictimStatementPanel.setVisible(false);

        final JButton victimStatementDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        victimStatementDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        victimStatementDetailsClearButton.setBackground(buttonBackGround);
        victimStatementDetailsClearButton.setForeground(foreGround);
        victimStatementDetailsClearButton.setBounds(800, 447, 75, 25);
        crimeDetailVictimStatementsPanel.add(victimStatementDetailsClearButton);

        // After confirmation, clears the file name and areas 1, 2 and 5, and makes area 5
        // read-only again.
        victimStatementDetailsClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Statements"));
                if (val == JOptionPane.YES_OPTION) {
                    crimeVictimStatementFileText.setText("");
                    crimeDetailsVictimStatementTextArea[1].setText("");
                    crimeDetailsVictimStatementTextArea[2].setText("");
                    crimeDetailsVictimStatementTextArea[5].setText("");
                    crimeDetailsVictimStatementTextArea[5].setEditable(false);
                }
            }
        });


        // Statement components join the focus order after the other-information ones, followed
        // again by save and close.
        policy.addIndexedComponent(crimeDetailsVictimStatementTextArea[1]);
        policy.addIndexedComponent(crimeDetailsVictimStatementTextArea[2]);
        policy.addIndexedComponent(crimeDetailsVictimStaementBrowseButton);
        policy.addIndexedComponent(crimeDetailsVictimStatementTextArea[5]);
        policy.addIndexedComponent(victimStatementDetailsClearButton);
        policy.addIndexedComponent(crimeDetailVictimPersonnalInfoSaveButton);
        policy.addIndexedComponent(crimeDetailVictimPersonnalInfoCloseButton);
        // Tab key listeners chain the focus: area 1 moves to area 2, area 2 to the browse button,
        // and area 5 to the clear button.
        crimeDetailsVictimStatementTextArea[2].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    crimeDetailsVictimStaementBrowseButton.requestFocus();
                }
            }
        });

        crimeDetailsVictimStatementTextArea[1].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    crimeDetailsVictimStatementTextArea[2].requestFocus();
                }
            }
        });

        crimeDetailsVictimStatementTextArea[5].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    victimStatementDetailsClearButton.requestFocus();
                }
            }
        });
    }

	// BO
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Inner panel of the general tab; it holds the nested personal/address tab pane.
     */
    private JPanel crimeDetailsVictimGeneralPanel;
    private JPanel crimeDetailVictimGeneralPersonalInfoPanel;
	// tabbed pane
	private JTabbedPane crimeDetailsVictimGeneralPane, complainantNCRPane;
	// Label Declaration
	private JLabel[] crimeDetailVictimPersonnalInfoLabels;
	/**
	 * Resource keys for the personal labels, used by position. Entries 1 to 8 label the left
	 * column and 18 to 23 the right column. Entries 11 to 14 label the juvenile and age-assessment
	 * rows, and entry 23 also names the road-accident field in validation messages.
	 */
	private String[] crimeDetailVictimPersonnalInfoLabelNames= {"", "Crime_OFFICERID", "Crime_UID", "Crime_CrimeSTNAME", "Crime_MIDDLENAME", "Crime_LASTNAME", 
		"Crime_ALIAS", "Crime_GENDER","Crime_MARITALSTATUS","Crime_MedicalExaminationRequired",
		"Crime_Age","Crime_Accused_is_Juvenile","Crime_Age_Assessment_Proof","Crime_Upload_Document(s)"
		,"Crime_Description","Crime_AgeRange",
		"Crime_DateOfBirth","Crime_Age","Crime_Relation_Type","Crime_RELATIVENAME","Crime_MOBILENO","Crime_LANDLINENO"
		,"Crime_EMAILID","Crime_IS_Road_Accident","Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?"};
	/**
	 * Keys for the previous, clear and next buttons; index 0 is empty and skipped.
	 */
	private String[] comPersonButton = { "", "Crime_Previous", "Crime_Clear", "Crime_Next" };
	private JPanel crimeDetailVictimPersonnalBorderPanel;
	/**
	 * Age-proof file picked with the age-assessment browse button. On save it is copied into the
	 * juvenile file DTO only while juvenile Yes is selected.
	 */
	private File accAgeFile = null;
	// Button Declaration
	private JButton[] crimeDetailsVictimButton;
    /**
     * Label-to-key map for the age-proof combo, used on save to get the proof id.
     */
    Map<String,String> victimAgeAssessmentProofMap;
	/**
	 * Builds the general tab: a nested tab pane with a scrollable personal sub-tab and the address
	 * sub-tab. The personal sub-tab holds the main border panel with both field columns, the phone
	 * fields, the mobile table and the recovered field, with the medical, juvenile and
	 * age-assessment panels below it. It also wires the close button and window closing, installs
	 * character filters and length caps, and registers the personal components with policy. It
	 * reads the lookup maps, validationArea and policy, so it must run after those are set.
	 */
	public void crimeDetailsVictimStatementGeneral() {

		// victim Information
		{
			crimeDetailsVictimGeneralPanel = new JPanel();
			crimeDetailsVictimGeneralPanel.setLayout(null);
			crimeDetailsVictimGeneralPanel.setBackground(Color.white.brighter());
			crimeDetailsVictimGeneralPanel.setSize(1000, 980);
			{
				crimeDetailsVictimGeneralPane = new JTabbedPane();
				JalvoviaFormatUtils.getTabbedFormat();
				crimeDetailsVictimGeneralPane.setUI(new BasicTabbedPaneUI());
				crimeDetailsVictimGeneralPane.setBounds(1, 1, 960, 820);

				crimeDetailsVictimGeneralPanel.add(crimeDetailsVictimGeneralPane);

				// crimeDetailVictimGeneralInfoPanel was created in createVictimPopup before this
				// method is called.
				crimeDetailVictimGeneralInfoPanel.add(crimeDetailsVictimGeneralPanel);
				crimeDetailVictimGeneralPersonalInfoPanel = new JPanel();
				// A preferred height of 1000 inside an 810-high viewport makes the personal
				// sub-tab scroll vertically.
				crimeDetailVictimGeneralPersonalInfoPanel.setPreferredSize(new Dimension(800, 1000));
				crimeDetailVictimGeneralPersonalInfoPanel.setLayout(null);
				crimeDetailVictimGeneralPersonalInfoPanel.setBackground(Color.white.brighter());
				JScrollPane personalScrollPane = new JScrollPane(crimeDetailVictimGeneralPersonalInfoPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				personalScrollPane.setBounds(1, 1, 800, 810);
				crimeDetailsVictimGeneralPane.addTab(resourceBundle.getString("Crime_Personnal_Information"), personalScrollPane);
				
				// Victim address tab
				victimAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
				// The address panel shares validationArea and policy with the rest of the dialog.
				crimeDetailsVictimGeneralPane.addTab(resourceBundle.getString("Crime_Address_Information"), victimAddressPanel);

				{
				
					// Main personal panel, 880 by 400 at the top of the scrollable sub-tab; both
					// field columns are placed on it.
					crimeDetailVictimPersonnalBorderPanel = new JPanel();
					crimeDetailVictimPersonnalBorderPanel.setLayout(null);
					TitledBorder crimeDetailVictimPersonnalBorder = BorderFactory.createTitledBorder("");
					crimeDetailVictimPersonnalBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailVictimPersonnalBorderPanel.setBackground(Color.white.brighter());
					crimeDetailVictimPersonnalBorderPanel.setForeground(subHeaderFontColor);
					crimeDetailVictimPersonnalBorderPanel.setBorder(crimeDetailVictimPersonnalBorder);
					crimeDetailVictimPersonnalBorderPanel.setBounds(10, 10, 880, 400);
					crimeDetailVictimPersonnalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailVictimPersonnalBorderPanel);

					//Medical examination Panel
					JPanel crimeDetailsVictimPersonalMedicalBorderPanel = new JPanel();
					crimeDetailsVictimPersonalMedicalBorderPanel.setLayout(null);
					TitledBorder crimeDetailsVictimMedicalBorder = BorderFactory.createTitledBorder("");
					crimeDetailsVictimMedicalBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailsVictimPersonalMedicalBorderPanel.setBackground(Color.white.brighter());
					crimeDetailsVictimPersonalMedicalBorderPanel.setForeground(subHeaderFontColor);
					crimeDetailsVictimPersonalMedicalBorderPanel.setBorder(crimeDetailsVictimMedicalBorder);
					crimeDetailsVictimPersonalMedicalBorderPanel.setBounds(10, 420, 560, 30);
					crimeDetailsVictimPersonalMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalMedicalBorderPanel);

					//Juvenile Panel
					JPanel crimeDetailsVictimPersonalJuvenileBorderPanel = new JPanel();
					crimeDetailsVictimPersonalJuvenileBorderPanel.setLayout(null);
					TitledBorder crimeDetailsVictimJuvenileBorder = BorderFactory.createTitledBorder("");
					crimeDetailsVictimJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setBackground(Color.white.brighter());
					crimeDetailsVictimPersonalJuvenileBorderPanel.setForeground(subHeaderFontColor);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setBorder(crimeDetailsVictimJuvenileBorder);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setBounds(575, 420, 320, 30);
					crimeDetailsVictimPersonalJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalJuvenileBorderPanel);

					// personal age assessment panel
					crimeDetailsVictimPersonalAgeAssessmentPanel = new JPanel();
					crimeDetailsVictimPersonalAgeAssessmentPanel.setLayout(null);
					TitledBorder crimeDetailsVictimAgeAssessmentBorder = BorderFactory.createTitledBorder("");
					crimeDetailsVictimAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setBackground(Color.white.brighter());
					crimeDetailsVictimPersonalAgeAssessmentPanel.setForeground(subHeaderFontColor);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setBorder(crimeDetailsVictimAgeAssessmentBorder);
					// The medical and juvenile strips sit side by side at y 420, and the
					// age-assessment panel at y 455 below them.
					crimeDetailsVictimPersonalAgeAssessmentPanel.setBounds(10, 455, 880, 80);
					crimeDetailsVictimPersonalAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
					crimeDetailVictimGeneralPersonalInfoPanel.add(crimeDetailsVictimPersonalAgeAssessmentPanel);
					
					// The phone fields are created before the right-column loop so that the loop
					// can attach documents to them.
					mobNoCrimestText = new JTextField();
					mobNoSecondText = new JTextField();
					
					landLineNoCrimestText = new JTextField();
					landLineNoSecondText = new JTextField();
					landLineNoThirdText = new JTextField();

					// The label array is sized to the name list, 25 slots; only the slots used
					// below are filled.
					crimeDetailVictimPersonnalInfoLabels = new JLabel[crimeDetailVictimPersonnalInfoLabelNames.length];
					// Nine slots; the loop fills slots 0 to 7.
					crimeDetailVictimPersonnalInfoTextfield = new JTextField[9];
					
					JButton victimPersonalDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
					victimPersonalDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					victimPersonalDetailsClearButton.setBackground(buttonBackGround);
					victimPersonalDetailsClearButton.setForeground(foreGround);
					victimPersonalDetailsClearButton.setBounds(820, 560, 75, 25);
					crimeDetailVictimGeneralPersonalInfoPanel.add(victimPersonalDetailsClearButton);
					// After confirmation, resets every personal field. Texts are emptied, combos
					// go back to the placeholder, and the juvenile and medical radios are set to
					// No. The age-assessment panel is hidden and the age panel is cleared and
					// enabled. The mobile rows are removed by clearing the data vector directly,
					// which fires no table-model event, so updateUI is called to refresh the
					// table.
					victimPersonalDetailsClearButton.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Personal_Information"));
							if (val == JOptionPane.YES_OPTION) {
								crimeDetailVictimPersonnalInfoTextfield[1].setText("");
								crimeDetailVictimPersonnalInfoTextfield[2].setText("");
								crimeDetailVictimPersonnalInfoTextfield[3].setText("");
								crimeDetailVictimPersonnalInfoTextfield[4].setText("");
								crimeDetailVictimPersonnalInfoTextfield[5].setText("");
								crimeDetailVictimPersonnalInfoGenderCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoMaritalStatusCombo.setSelectedIndex(0);
								mobNoCrimestText.setText("");
								mobNoSecondText.setText("");
								landLineNoCrimestText.setText("");
								landLineNoSecondText.setText("");
								landLineNoThirdText.setText("");
								crimeDetailPhysicalConditionComboBox.setSelectedIndex(0);
								crimeDetailVictimRecoveredComboBox.setSelectedIndex(0);
								relationshipWithAccusedCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoRelationTypeCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoTextfield1[3].setText("");
								crimeDetailVictimPersonnalInfoTextfield1[7].setText("");
								crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedIndex(0);
								crimeDetailVictimPersonnalInfoUploadDocTextField.setText("");
								crimeDetailVictimPersonnalInfoDescTextField.setText("");
								crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
								crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setSelected(true);
								crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setSelected(true);
								agePanel.clearAndEnableAllFields();
								crimeDetailVictimPersonnalInfoDescTextField.setEditable(false);
								crimeDetailVictimPersonnalBorderPanel.updateUI();
								
								// Removing rows through the data vector bypasses the model's
								// row-removal notifications.
								multipleMobileModel.getDataVector().clear();
								
								multipleMobileTable.updateUI();
							}
						}
					});
					
					// Left column: label i and field i-1 share row y = 20 + 25*(i-1). For example,
					// i = 3 (first name) sits at y = 70.
					for (int i = 1; i < 9; i++) {

						crimeDetailVictimPersonnalInfoLabels[i] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
						crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

						crimeDetailVictimPersonnalInfoTextfield[i - 1] = new JTextField();

						crimeDetailVictimPersonnalInfoLabels[i].setBounds(10, 20 + 25 * (i - 1), 80, 20);
						crimeDetailVictimPersonnalInfoTextfield[i - 1].setBounds(200, 20 + 25 * (i - 1), 150, 20);

						// Mandatory markers for victim statement
						if (i == 1) {
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]) 
									+"<font color='red'> *</font></body></html>");
							// Row 1 is hidden together with its field slot 0; the UID is in row 2.
							crimeDetailVictimPersonnalInfoLabels[i].setVisible(false);
							crimeDetailVictimPersonnalInfoTextfield[i-1].setVisible(false);
						}
						if (i == 3) {
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]) 
									+"<font color='red'> *</font></body></html>");
						}
						if (i == 7) {
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]) 
									+"<font color='red'> *</font></body></html>");
						}

						// The gender and marital rows hide their text slot and place a combo at
						// the same position.
						if (i == 7) {
							crimeDetailVictimPersonnalInfoTextfield[i-1].setVisible(false);
							crimeDetailVictimPersonnalInfoGenderCombo = new JComboBox();
							crimeDetailVictimPersonnalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoGenderCombo.setBackground(Color.WHITE);
							crimeDetailVictimPersonnalInfoGenderCombo.setBounds(200, 20 + 25 * (i - 1), 150, 20);

							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoGenderCombo);
						}
						if (i == 8) {
							crimeDetailVictimPersonnalInfoTextfield[i-1].setVisible(false);
							crimeDetailVictimPersonnalInfoMaritalStatusCombo = new JComboBox();
							crimeDetailVictimPersonnalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoMaritalStatusCombo.setBackground(Color.WHITE);
							crimeDetailVictimPersonnalInfoMaritalStatusCombo.setBounds(200, 20 + 25 * (i - 1), 150, 20);

							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoMaritalStatusCombo);
						}

						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[i]);
						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoTextfield[i-1]);
					}
					
					//To add Mandatory Label to Physical Condition
					JLabel crimeDetailPhysicalConditionLabel = new JLabel("<html><body>"
							+ resourceBundle.getString("Crime_Physical_Condition") 
							+"<font color='red'> *</font></body></html>");
					crimeDetailPhysicalConditionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailPhysicalConditionLabel.setBounds(10, 220, 150, 25);
					
					//To add Physical Condition to Panel
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailPhysicalConditionLabel);
					// Physical-condition combo: the placeholder first, then the map values in
					// iteration order.
					crimeDetailPhysicalConditionComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					crimeDetailPhysicalConditionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailPhysicalConditionComboBox.setBackground(Color.WHITE);
					// Loaded through the business object instead of cud. settingvalues and save
					// also use this map to convert between codes and labels.
					PhyConditionMap=jalvoviaGenericUtilityBo.loadPhysicalConditionComboItems();
					for(Iterator iterator = PhyConditionMap.values().iterator();iterator.hasNext();){
						crimeDetailPhysicalConditionComboBox.addItem(iterator.next());
					}
					crimeDetailPhysicalConditionComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(PhyConditionMap),1));					
					crimeDetailPhysicalConditionComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailPhysicalConditionComboBox.setBounds(200, 220, 150, 20);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailPhysicalConditionComboBox);
					
					//Label for Victim Accused Relation
					
					JLabel labelRelationshipWithAccused = new JLabel("<html><body>"
							+ resourceBundle.getString("Victim_Accused_Relation")
							 );
					labelRelationshipWithAccused.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					labelRelationshipWithAccused.setBounds(10, 245, 150, 25);
					
					//To add victim Accused Relation to Panel
					crimeDetailVictimPersonnalBorderPanel.add(labelRelationshipWithAccused);
					
					
					//To add combo item to combo box
					 relationshipWithAccusedCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					 relationshipWithAccusedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 relationshipWithAccusedCombo.setBackground(Color.WHITE);
					 
					//To load the relation items into the combo box
					 relattionAccusedMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItemsForArrest();
					 // Relation-with-accused items come from the arrest relation types, after the
					 // placeholder.
					 for(Iterator iterator = relattionAccusedMap.values().iterator();iterator.hasNext();){
						 relationshipWithAccusedCombo.addItem(iterator.next());
					}
					relationshipWithAccusedCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relattionAccusedMap),1));					
					relationshipWithAccusedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					relationshipWithAccusedCombo.setBounds(200, 245, 150, 20);
					
					//To add victim Accused Relation to panel.
					 crimeDetailVictimPersonnalBorderPanel.add(relationshipWithAccusedCombo);
					 
					// t runs from 4 to 9 alongside i from 18 to 23. Field t-1 of the right column
					// belongs to label i, and the row is y = 20 + 25*(t-3); for example, i = 18
					// and t = 4 give y = 45. Several rows then move or hide pieces, as the
					// branches below show.
					int t = 4;
					crimeDetailVictimPersonnalInfoTextfield1 = new JTextField[10];
					for (int i = 18; i < 24; i++) {
							
						crimeDetailVictimPersonnalInfoLabels[i] = new JLabel(
								resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[i]));
						crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

						crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 20 + 25 * (t - 3), 150, 20);
						crimeDetailVictimPersonnalInfoTextfield1[t - 1] = new JTextField();

						crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 20 + 25 * (t - 3), 150, 20);
						// The field created with the relation-type label is moved down to y 70,
						// beside the relative-name label, and serves as the relative name.
						if (t == 4) {

							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 70, 150, 20);

						}

						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[i]);
						crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoTextfield1[t - 1]);
						

						// The relative-name row hides its own field, and the relation-type combo
						// is placed at y 45 beside the relation-type label.
						if (i == 19) {
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							crimeDetailVictimPersonnalInfoRelationTypeCombo = new JComboBox();
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setBackground(Color.WHITE);
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setBounds(650, 45, 150, 20);
							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimPersonnalInfoRelationTypeCombo);
							
							crimeDetailVictimPersonnalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
							for(String values : victimInfoRelationTypeMap.values()){
								crimeDetailVictimPersonnalInfoRelationTypeCombo.addItem(values);
							}
							crimeDetailVictimPersonnalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoRelationTypeMap),1));
						}
						if (i == 20) {
							// The mobile label moves to y 164 to match the mobile fields placed
							// later. The documents set here are replaced further down with the
							// same caps.
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 164, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							// Mobile number 
							mobNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
							mobNoSecondText.setDocument(new LimitedDocument(10, validationArea));
						}
						if (i == 21) {
							// Landline row at y 95, with three fields side by side for the code,
							// STD code and number.
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 95, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							
							//landline number
							landLineNoCrimestText.setBounds(650, 95, 50, 20);
							landLineNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
							landLineNoSecondText.setBounds(705, 95, 50, 20);
							landLineNoSecondText.setDocument(new LimitedDocument(5, validationArea));
							landLineNoThirdText.setBounds(760, 95, 80, 20);
							landLineNoThirdText.setDocument(new LimitedDocument(8, validationArea));
						}
						if (i == 22) {
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 118, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setBounds(650, 118, 150, 20);
						} 
						// Road-accident row: its field slot is hidden and a Yes/No pair in one
						// ButtonGroup takes its place.
						if (i == 23) {
							crimeDetailVictimPersonnalInfoLabels[i].setText("<html><body>"
									+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]) 
									+"<font color='red'> *</font></body></html>");
							crimeDetailVictimPersonnalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							crimeDetailVictimPersonnalInfoLabels[i].setBounds(450, 141, 150, 20);
							crimeDetailVictimPersonnalInfoTextfield1[t - 1].setVisible(false);
							crimeDetailsVictimPersonalAccidentYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
							crimeDetailsVictimPersonalAccidentYesRadioBtn.setBounds(650, 141, 50, 20);
							crimeDetailsVictimPersonalAccidentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

							crimeDetailsVictimPersonalAccidentNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
							crimeDetailsVictimPersonalAccidentNoRadioBtn.setBounds(700, 141, 50, 20);
							crimeDetailsVictimPersonalAccidentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

							ButtonGroup crimeDetailsVictimPersonalButtonGrp = new ButtonGroup();
							crimeDetailsVictimPersonalButtonGrp.add(crimeDetailsVictimPersonalAccidentYesRadioBtn);
							crimeDetailsVictimPersonalButtonGrp.add(crimeDetailsVictimPersonalAccidentNoRadioBtn);
							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailsVictimPersonalAccidentNoRadioBtn);
							crimeDetailVictimPersonnalBorderPanel.add(crimeDetailsVictimPersonalAccidentYesRadioBtn);
						}
						t++;
					}
					// The age panel receives the relation-type combo created in the loop above, so
					// the loop has to come first.
					agePanel = new AgePanel(200, 150, crimeDetailVictimPersonnalInfoRelationTypeCombo, true);
					agePanel.setBounds(1, 270, 410, 112);
					agePanel.setVisible(true);
					crimeDetailVictimPersonnalBorderPanel.add(agePanel);
					
					
					// Mobile code and number fields at y 164, left of the add button.
					mobNoCrimestText.setBounds(650, 164, 50, 20);
					mobNoSecondText.setBounds(705, 164, 100, 20);
					crimeDetailVictimPersonnalBorderPanel.add(mobNoCrimestText);
					crimeDetailVictimPersonnalBorderPanel.add(mobNoSecondText);
					
					crimeDetailVictimPersonnalBorderPanel.add(landLineNoCrimestText);
					crimeDetailVictimPersonnalBorderPanel.add(landLineNoSecondText);
					crimeDetailVictimPersonnalBorderPanel.add(landLineNoThirdText);
					
					// "+" signs drawn just before the mobile and landline country-code fields.
					JLabel crimeDetailShownPlusSignLabel = new JLabel();
					crimeDetailShownPlusSignLabel.setText("+");
					crimeDetailShownPlusSignLabel.setBounds(640, 169, 30, 5);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailShownPlusSignLabel);
					
					JLabel crimeDetailShownPlusSignLabel1 = new JLabel();
					crimeDetailShownPlusSignLabel1.setText("+");
					crimeDetailShownPlusSignLabel1.setBounds(640, 102, 30, 5);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailShownPlusSignLabel1);
					
					// Gender and marital combos are filled here, after the left-column loop that
					// created them.
					crimeDetailVictimPersonnalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for(String values : victimInfoGenderMap.values()){
						crimeDetailVictimPersonnalInfoGenderCombo.addItem(values);
					}
					crimeDetailVictimPersonnalInfoGenderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoGenderMap),1));
					
					crimeDetailVictimPersonnalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					for(String values : victimInfoMaritalStatusMap.values()){
						crimeDetailVictimPersonnalInfoMaritalStatusCombo.addItem(values);
					}
					crimeDetailVictimPersonnalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimInfoMaritalStatusMap),1));

					JButton addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
					addButtonForMobileNumber.setBounds(810, 164, 60, 20);
					addButtonForMobileNumber.setBackground(buttonBackGround);
					addButtonForMobileNumber.setForeground(foreGround);
					addButtonForMobileNumber.setBorder(buttonBorder);
					addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					
					/*
					 * to add the multiple mobile number and 
					 * to create the table
					 * */
					crimeDetailVictimPersonnalBorderPanel.add(addButtonForMobileNumber);
					// Only column 2, the delete button, is editable, so serial and number cells
					// cannot be typed into.
					multipleMobileModel = new DefaultTableModel() {
						public boolean isCellEditable(int row, int column) {
							logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");

							boolean cellEditable = false;

							if (column == 2) {
								cellEditable = true;
							}
							return cellEditable;
						}

					};

					multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
					multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
					multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));

					multipleMobileTable = new JTable(multipleMobileModel);
					// Not focusable, so Tab skips the table.
					multipleMobileTable.setFocusable(false);
					
					JTableHeader anHeader = multipleMobileTable.getTableHeader();
					multipleMobileTable.getTableHeader().setReorderingAllowed(false);
					anHeader.setPreferredSize(new Dimension(450, 22));
					anHeader.setForeground(Color.WHITE);
					anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
					anHeader.setBackground(Color.decode("#2b6ac1"));

					multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
					multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
					multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(30);

					JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
					mobileNumLangScrollPane.setBounds(450, 189, 420, 135);
					crimeDetailVictimPersonnalBorderPanel.add(mobileNumLangScrollPane);

					// Each check reports its own message, and the first failing one stops the add.
					// If both fields are empty, a dialog asks for a number first. Otherwise both
					// fields need valid first digits, a country code of at least 1 character and a
					// number of at least 10 that isValidMobileNumber accepts. The pair is joined
					// as "code-number", so code 44 with number N gives "44-N", and compared with
					// column 1 of each row.
					addButtonForMobileNumber.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");
							
							if (mobNoCrimestText.getText().isEmpty() && mobNoSecondText.getText().isEmpty()) {
								JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
							} else {
								if (jalvoviaOfflineValidation.isValidFirstDigit(mobNoCrimestText , 
										resourceBundle.getString("Crime_Personal_Information")
										+": "+resourceBundle.getString("Crime_MOBILECountryCode"))) {
									if (jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Crime_Personal_Information")
										+": "+resourceBundle.getString("Crime_MOBILECountryCode"), mobNoCrimestText) 
										&& jalvoviaOfflineValidation.isValidFirstDigit(mobNoSecondText,resourceBundle.getString("Crime_Personal_Information")
											+": "+ resourceBundle.getString("Crime_Mobile"))) {
										boolean present = false;
										if (jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("Crime_Personal_Information")
												+": "+resourceBundle.getString("Crime_Mobile"), mobNoSecondText)
												&& jalvoviaOfflineValidation.isValidMobileNumber(mobNoCrimestText,mobNoSecondText)) {

											// A matching row marks a duplicate. The fields are
											// then emptied and nothing is added.
											for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
												if ((mobNoCrimestText.getText() + "-"
														+ mobNoSecondText.getText())
														.equals(multipleMobileTable.getValueAt(i, 1))) {
													present = true;
	
													break;
													}
												}
											if (present) {
	
												JOptionPane.showMessageDialog(null,resourceBundle.getString("MobileNumberAlreadyexists"));
												mobNoCrimestText.setText("");
												mobNoSecondText.setText("");
												return;
												}
											else {
												{				
													// A new row's serial number is the row count plus
													// one; for example, the third number gets 3.
													multipleMobileModel.addRow(new Object[] {(multipleMobileTable.getRowCount() + 1),
															mobNoCrimestText.getText() + "-"+ mobNoSecondText.getText()});

													multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete"))
																	.setCellRenderer(new DeleteButtonRendererUpdated());
													multipleMobileTable.getColumnModel().getColumn(2)
															.setCellEditor(new DeleteButtonEditorUpdated
																	(new JCheckBox(), multipleMobileTable, multipleMobileModel,"V"));
													mobNoCrimestText.setText("");
													mobNoSecondText.setText("");
												}
												}

										}

									}

								}

							}
						}
					});	
					
					// Recovered label with a red asterisk; its visibility follows
					// isKidnappingAbduction.
					crimeDetailVictimRecoveredLabel = new JLabel("<html><body>"+
							resourceBundle.getString("crimeDetailVictimRecoveredLabel")
							 +"<font color='red'> *</font></body></html>");
					crimeDetailVictimRecoveredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimRecoveredLabel.setBounds(450, 340, 150, 20);
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimRecoveredLabel);
					
					/*To add item to this combo box.*/
					
					crimeDetailVictimRecoveredComboBox= new JComboBox();
					crimeDetailVictimRecoveredComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					crimeDetailVictimRecoveredComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimRecoveredComboBox.setBackground(Color.WHITE);
					// Recovered items come from the business object after the placeholder; the
					// same map converts between codes and labels.
					victimRecoveredMap = jalvoviaGenericUtilityBo.loadVictimRecoveredComboItems();
					for(Iterator iterator = victimRecoveredMap.values().iterator();iterator.hasNext();){
							crimeDetailVictimRecoveredComboBox.addItem(iterator.next());
					}
					crimeDetailVictimRecoveredComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimRecoveredMap),1));
					crimeDetailVictimRecoveredComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimRecoveredComboBox.setBounds(650, 340, 150, 20);
					
					crimeDetailVictimPersonnalBorderPanel.add(crimeDetailVictimRecoveredComboBox);
					/*The recovered field is shown only for kidnapping/abduction cases.*/
					if(isKidnappingAbduction){
						crimeDetailVictimRecoveredLabel.setVisible(true);
						crimeDetailVictimRecoveredComboBox.setVisible(true);
					}
					else{
						crimeDetailVictimRecoveredLabel.setVisible(false);
						crimeDetailVictimRecoveredComboBox.setVisible(false);
					}
					
					//Medical examination label, marked as mandatory.
					
					crimeDetailVictimPersonnalInfoLabels[23] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]));
					// Array slot 23 held the road-accident label from the loop. It now holds the
					// medical question label instead, while the road-accident label stays on its
					// panel.
					crimeDetailVictimPersonnalInfoLabels[23] = new JLabel("<html><body>" +resourceBundle.getString("Crime_WhetherMedicalExaminationRequiredtodeterminetheAge?")
					  +"<font color='red'> *</font></body></html>");
					crimeDetailVictimPersonnalInfoLabels[23].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[23].setBounds(10, 5, 400, 20);
					crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[23]);
					crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
					crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setBounds(400, 5, 50, 20);
					crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
					crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setBounds(455, 5, 80, 20);
					crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Medical Yes and No share a group so that at most one is selected.
					ButtonGroup crimeDetailVictimPersonnalInfoMedicalButtonGrp = new ButtonGroup();
					crimeDetailVictimPersonnalInfoMedicalButtonGrp.add(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
					crimeDetailVictimPersonnalInfoMedicalButtonGrp.add(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);
					crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
					crimeDetailsVictimPersonalMedicalBorderPanel.add(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);

					addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(WindowEvent wvt) {
							// Window listeners run before a JDialog applies its default close
							// operation. Switching to DO_NOTHING_ON_CLOSE here therefore keeps the
							// window open unless the close button's confirmation disposes it.
							setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
							crimeDetailVictimPersonnalInfoCloseButton.doClick();
						}
					});
					
					
					// The close button asks for confirmation through close and disposes only on
					// Yes.
					crimeDetailVictimPersonnalInfoCloseButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							close(true);
						}
					});
						
					
					// Array slot 9 holds the juvenile label built from name 11. Slots 10 to 12
					// likewise take names 12 to 14 for the age-assessment rows.
					crimeDetailVictimPersonnalInfoLabels[9] = new JLabel("<html><body>"
							+ resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[11]) 
							+"<font color='red'> *</font></body></html>");
					crimeDetailVictimPersonnalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[9].setBounds(10, 5, 180, 20);
					crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoLabels[9]);

					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setBounds(200, 5, 50, 20);
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setBounds(255, 5, 80, 20);
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					ButtonGroup crimeDetailVictimPersonnalInfoJuvenileButtonGrp = new ButtonGroup();
					crimeDetailVictimPersonnalInfoJuvenileButtonGrp.add(crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn);
					crimeDetailVictimPersonnalInfoJuvenileButtonGrp.add(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn);
					crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn);
					crimeDetailsVictimPersonalJuvenileBorderPanel.add(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn);

					crimeDetailVictimPersonnalInfoLabels[10] = new JLabel(
							 resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[12]));
					crimeDetailVictimPersonnalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[10].setBounds(10, 5, 180, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[10]);
					
					JLabel mandat=new JLabel("*");
					mandat.setForeground(Color.red);
					
					
					mandat.setBounds(137, 5, 180, 20);
					
					
					crimeDetailVictimPersonnalInfoLabels[11] = new JLabel(
							 resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[13]));
					crimeDetailVictimPersonnalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[11].setBounds(10, 30, 180, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[11]);
					JButton accAgeAssessmentBrowseButton = new JButton( resourceBundle.getString("Crime_Browse"));
					accAgeAssessmentBrowseButton.setBounds(360, 30, 80, 20);
					accAgeAssessmentBrowseButton.setBackground(Color.decode("#cacfd2")); 
					accAgeAssessmentBrowseButton.setForeground(Color.decode("#13376c")); //buttontext colour
					accAgeAssessmentBrowseButton.setBorder(buttonBorder);
					accAgeAssessmentBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont()); 
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(accAgeAssessmentBrowseButton);
					
					JButton victimClearButton = new JButton( resourceBundle.getString("Crime_Clear"));
					victimClearButton.setBounds(450, 30, 80, 20);
					victimClearButton.setBackground(Color.decode("#cacfd2")); 
					victimClearButton.setForeground(Color.decode("#13376c")); //buttontext colour
					victimClearButton.setBorder(buttonBorder); 
					victimClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont()); 
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(victimClearButton);
					// Resets the proof name, the description and the proof choice of the
					// age-assessment panel.
					victimClearButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							crimeDetailVictimPersonnalInfoUploadDocTextField.setText("");
							crimeDetailVictimPersonnalInfoDescTextField.setText("");
							crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setSelectedIndex(0);
						}
					});
					
					crimeDetailVictimPersonnalInfoLabels[12] = new JLabel(resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[14]));
					crimeDetailVictimPersonnalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailVictimPersonnalInfoLabels[12].setBounds(10, 55, 180, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoLabels[12]);

					crimeDetailVictimPersonnalInfoAgeAssesmentCombo = new JComboBox();
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setBounds(200, 5, 150, 20);
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoAgeAssesmentCombo);
					// Placeholder first, so index 0 is what the clear buttons restore.
					crimeDetailVictimPersonnalInfoAgeAssesmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					victimAgeAssessmentProofMap = cud.loadJuvenileAgeProof();
					
					// toArray fills the 20-slot array when the values fit and returns a new,
					// larger array otherwise. The loop runs to the map's size, so each value is
					// added in iteration order. The loader is called again for each of these uses.
					String juvAgeProof[] = cud.loadJuvenileAgeProof().values().toArray(new String[20]);
					for (int i = 0; i < cud.loadJuvenileAgeProof().size(); i++) {
						crimeDetailVictimPersonnalInfoAgeAssesmentCombo.addItem(juvAgeProof[i]);
				
					}

					crimeDetailVictimPersonnalInfoUploadDocTextField = new JTextField();
					crimeDetailVictimPersonnalInfoUploadDocTextField.setBounds(200, 30, 150, 20);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoUploadDocTextField);
					// Read-only; only the browse handler or settingvalues sets it.
					crimeDetailVictimPersonnalInfoUploadDocTextField.setEditable(false);

					crimeDetailVictimPersonnalInfoDescTextField = new JTextField();
					crimeDetailVictimPersonnalInfoDescTextField.setBounds(200, 55, 150, 20);
					crimeDetailVictimPersonnalInfoDescTextField.setEditable(false);
					crimeDetailsVictimPersonalAgeAssessmentPanel.add(crimeDetailVictimPersonnalInfoDescTextField);
					// Capped at 100 characters. Unlike the other LimitedDocument uses, this one is
					// given no validation area.
					crimeDetailVictimPersonnalInfoDescTextField.setDocument(new LimitedDocument(100));
					jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailVictimPersonnalInfoDescTextField, resourceBundle.getString("Crime_Description"), validationArea);				
					// Hidden until juvenile Yes is chosen.
					crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
				
					// An approved file that passes validateFile becomes accAgeFile, its name is
					// shown and the description becomes editable. Errors are only printed, and
					// accAgeFile keeps its previous value.
					accAgeAssessmentBrowseButton.addActionListener(new ActionListener() {
						final JFrame accAgeAssesementContentUploadFileFrame = new JFrame("JFileChooser Demo");
						final JFileChooser accusedFileChooser = new JFileChooser();
					
						@Override
						public void actionPerformed(ActionEvent e) {
							if (e.getSource() == accAgeAssessmentBrowseButton) {
								try {
							    	accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
									int retVal = accusedFileChooser.showDialog(accAgeAssesementContentUploadFileFrame, resourceBundle.getString("FIR_Open"));
									if (retVal == JFileChooser.APPROVE_OPTION) {
									     if(new JALVOVIAOfflineValidation().validateFile(accusedFileChooser.getSelectedFile())){
										      accAgeFile = accusedFileChooser.getSelectedFile();
										      if (accAgeFile.getPath() != null) {										
										    	  crimeDetailVictimPersonnalInfoUploadDocTextField.setText(accAgeFile.getName());
											      crimeDetailVictimPersonnalInfoDescTextField.setEditable(true);
										      }
									     }
									}
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
					});
					
					//To add juvenile dependency to age panel
					agePanel.addJuvenileDependency(crimeDetailVictimPersonnalInfoJuvenileButtonGrp, 
							crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn, crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn, 
							crimeDetailsVictimPersonalAgeAssessmentPanel,crimeDetailVictimPersonnalInfoAgeAssesmentCombo,
							crimeDetailVictimPersonnalInfoUploadDocTextField,crimeDetailVictimPersonnalInfoDescTextField,
							false);	
		
					// Juvenile Yes shows the age-assessment panel, and No hides it.
					crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(true);
						}
					});
					
					crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent e) {
							crimeDetailsVictimPersonalAgeAssessmentPanel.setVisible(false);
						}
					});
					
					//To add Numeric to UID.
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailVictimPersonnalInfoTextfield[1], resourceBundle.getString("Crime_UID"), validationArea);
					
					//Name validation for First Name, Middle Name, Last Name, Alias.
					
					
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[2], resourceBundle.getString("Crime_First_Name"), validationArea);
					// Middle name, last name, alias and relative name get the same name-character
					// filter as the first name, each with its own label for messages.
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[3], resourceBundle.getString("Crime_Middle_Name"), validationArea);
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[4], resourceBundle.getString("Crime_Last_Name"), validationArea);
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield[5], resourceBundle.getString("Crime_Alias"), validationArea);
					
					//Name validation for relative Name
					
					jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailVictimPersonnalInfoTextfield1[3], resourceBundle.getString("Crime_Relative_Name"), validationArea);

					//To add Numeric to Landline No.
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoCrimestText, resourceBundle.getString("Crime_LandLineCountryCode"), validationArea);
					
					// The landline and mobile parts accept only digits on key press.
					jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoSecondText, resourceBundle.getString("Crime_STD"), validationArea);
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoThirdText , resourceBundle.getString("Crime_LANDLINENO") , validationArea);
					
					//To add Numeric to Mobile No.
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoCrimestText, resourceBundle.getString("Crime_MOBILECountryCode"), validationArea);
					
					jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoSecondText , resourceBundle.getString("Crime_MOBILENO"),validationArea);
					
					// The email field accepts only email characters.
					jalvoviaOfflineValidation.allowEmailCharacters(crimeDetailVictimPersonnalInfoTextfield1[7] ,resourceBundle.getString("Crime_EMAILID"), validationArea);

					// Length caps: UID 12, names and alias 30, hidden slot 6 30, email 100 and
					// relative name 30. Together with the 12-character minimum checked on save, a
					// UID that is entered has to be exactly 12 characters. The phone caps below
					// repeat the ones set in the loop.
					crimeDetailVictimPersonnalInfoTextfield[1].setDocument(new LimitedDocument(12, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[2].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[3].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[4].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[5].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield[6].setDocument(new LimitedDocument(30, validationArea));
					crimeDetailVictimPersonnalInfoTextfield1[7].setDocument(new LimitedDocument(100, validationArea));
					crimeDetailVictimPersonnalInfoTextfield1[3].setDocument(new LimitedDocument(30, validationArea));
					
					mobNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
					mobNoSecondText.setDocument(new LimitedDocument(10, validationArea));
					
					landLineNoCrimestText.setDocument(new LimitedDocument(3, validationArea));
					landLineNoSecondText.setDocument(new LimitedDocument(5, validationArea));
					landLineNoThirdText.setDocument(new LimitedDocument(8, validationArea));

					//tool tips for personnal information tab
					crimeDetailVictimPersonnalInfoTextfield[1].setToolTipText(resourceBundle.getString("Crime_Enter_UID"));
					crimeDetailVictimPersonnalInfoTextfield[2].setToolTipText(resourceBundle.getString("Crime_Enter_First_Name"));
					crimeDetailVictimPersonnalInfoTextfield[3].setToolTipText(resourceBundle.getString("Crime_Enter_Middle_Name"));
					crimeDetailVictimPersonnalInfoTextfield[4].setToolTipText(resourceBundle.getString("Crime_Enter_Last_Name"));
					crimeDetailVictimPersonnalInfoTextfield[5].setToolTipText(resourceBundle.getString("Crime_Enter_Alias"));
					crimeDetailVictimPersonnalInfoTextfield1[3].setToolTipText(resourceBundle.getString("Crime_Enter_Relative_Name"));
					mobNoSecondText.setToolTipText(resourceBundle.getString("Crime_Enter_Mobile_No"));
					landLineNoThirdText.setToolTipText(resourceBundle.getString("Crime_Enter_LandLine_No"));
					crimeDetailVictimPersonnalInfoTextfield1[7].setToolTipText(resourceBundle.getString("Crime_Enter_Email_id"));
					crimeDetailVictimPersonnalInfoRelationTypeCombo.setToolTipText(resourceBundle.getString("Crime_Select_Relation_Type"));
					crimeDetailVictimPersonnalInfoMaritalStatusCombo.setToolTipText(resourceBundle.getString("Crime_Select_Marital_Status"));
					crimeDetailVictimPersonnalInfoGenderCombo.setToolTipText(resourceBundle.getString("Crime_Select_Gender"));
					
					/* To clear entered data in victim address tab     */
					JButton crimeDetailVictimAddressClearButton=new JButton(resourceBundle.getString("Crime_Clear"));
					crimeDetailVictimAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					crimeDetailVictimAddressClearButton.setBackground(buttonBackGround);
					crimeDetailVictimAddressClearButton.setForeground(foreGround);
					crimeDetailVictimAddressClearButton.setBounds(800, 447, 75, 25);
					// This clear button is added directly onto the address panel at 800,447. After
					// confirmation it calls the panel's own clear method.
					victimAddressPanel.add(crimeDetailVictimAddressClearButton);
					crimeDetailVictimAddressClearButton.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Address"));
							if (val == JOptionPane.YES_OPTION) {
								victimAddressPanel.clearAddressInformationPanel();
							}
						}
					});
					
					{
						
						crimeDetailsVictimButton = new JButton[comPersonButton.length];
						for (int i = 1; i < comPersonButton.length; i++) {

							crimeDetailsVictimButton[i] = new JButton(resourceBundle.getString(comPersonButton[i]));
							crimeDetailsVictimButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
							crimeDetailsVictimButton[i].setBackground(buttonBackGround);
							crimeDetailsVictimButton[i].setForeground(foreGround);
							crimeDetailsVictimButton[i].setBorder(buttonBorder);

							if (i == 1) {
								crimeDetailsVictimButton[i].setBounds(682, 340, 80, 25);
							} else if (i == 2) {

								crimeDetailsVictimButton[i].setBounds(764, 340, 80, 25);
							} else if (i == 3) {

								crimeDetailsVictimButton[i].setBounds(846, 340, 80, 25);
							}
						}

						// To add action listener to previous
						crimeDetailsVictimButton[1].addActionListener(new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								complainantNCRPane.setSelectedIndex(0);
							}
						});

				
						
					}
					
					/*Focus traversal order.*/
					
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[1]);
					// Personal tab order: UID through alias, gender, marital status, physical
					// condition and relation with accused, then the age panel's fields, relation
					// type and relative name, landline, email, road accident, mobile, recovered,
					// the medical and juvenile radios, the proof choice, then the clear and dialog
					// buttons.
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[2]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[3]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[4]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield[5]);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoGenderCombo);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoMaritalStatusCombo);
					policy.addIndexedComponent(crimeDetailPhysicalConditionComboBox);
					policy.addIndexedComponent(relationshipWithAccusedCombo);
					agePanel.setAgePanelCommonPolicy(policy);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoRelationTypeCombo);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield1[3]);
					policy.addIndexedComponent(landLineNoCrimestText);
					policy.addIndexedComponent(landLineNoSecondText);
					policy.addIndexedComponent(landLineNoThirdText);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoTextfield1[7]);
					policy.addIndexedComponent(crimeDetailsVictimPersonalAccidentYesRadioBtn);
					policy.addIndexedComponent(crimeDetailsVictimPersonalAccidentNoRadioBtn);
					policy.addIndexedComponent(mobNoCrimestText);
					policy.addIndexedComponent(mobNoSecondText);
					policy.addIndexedComponent(crimeDetailVictimRecoveredComboBox);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoAgeAssesmentCombo);
					policy.addIndexedComponent(victimPersonalDetailsClearButton);
					policy.addIndexedComponent(crimeDetailVictimAddressClearButton);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoSaveButton);
					policy.addIndexedComponent(crimeDetailVictimPersonnalInfoCloseButton);
						
					// Road accident defaults to No; settingvalues replaces this from the DTO when
					// editing.
					crimeDetailsVictimPersonalAccidentNoRadioBtn.setSelected(true);
					crimeDetailsVictimPersonalAccidentYesRadioBtn.setSelected(false);
				}
			}
		}
	}

    /**
     * Second validator, used only for the gender combo check.
     */
    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    /**
     * Stores false as the DTO's medical-exam-for-age flag and switches the dialog to the Other
     * Information tab (index 1).
     */
    public void getMedicalExaminationRequiredNo(VictimSummeryDto victiminfodto) {
        logger.log(JalvoviaLogger.INFO, "This method to get set the getMedicalExaminationRequiredNo(FirBaseDto crimeDto)");
        victiminfodto.setMedicalExamAge(false);
        crimeDetailsVictimPane.setSelectedIndex(1);

    }
    /**
     * Stores true as the medical-exam-for-age flag and switches the dialog to the Other
     * Information tab (index 1).
     */
    public void getMedicalExaminationRequiredYes(VictimSummeryDto victiminfodto) {
        logger.log(JalvoviaLogger.INFO, "This method to get set the getMedicalExaminationRequiredYes(FirBaseDto crimeDto)");
        victiminfodto.setMedicalExamAge(true);
        crimeDetailsVictimPane.setSelectedIndex(1);
    }
    /**
     * Copies the personal sub-tab into the DTO. Combo labels are converted to integer ids through
     * their lookup maps. The landline is stored as "code-std-number", and the mobile table as a
     * list plus its first row split into two fields. The age-proof file is stored only when
     * juvenile Yes is selected and a file was picked.
     */
    public void setVictimPersonalInfoDetails(VictimSummeryDto victimInformationDto) {
        logger.log(JalvoviaLogger.INFO, "This method to set the setVictimPersonalInfoDetails(FirBaseDto crimeDto)");

        // These hand the DTO's road-accident flag and physical-condition code, as they were before
        // this copy, to the parent form.
        crimeDetForm.setIsRoadAccident(victimInformationDto.isRoadAccident());
        crimeDetForm.setCondition(victimInformationDto.getGeneralDtoObj().getPhysicalConditionCd());

        victimInformationDto.setUid(crimeDetailVictimPersonnalInfoTextfield[1].getText());
        victimInformationDto.getGeneralDtoObj().setFirstName(crimeDetailVictimPersonnalInfoTextfield[2].getText().toString());
        victimInformationDto.getGeneralDtoObj().setMidName(crimeDetailVictimPersonnalInfoTextfield[3].getText().toString());
        victimInformationDto.getGeneralDtoObj().setLastName(crimeDetailVictimPersonnalInfoTextfield[4].getText().toString());
        victimInformationDto.getGeneralDtoObj().setAlias(crimeDetailVictimPersonnalInfoTextfield[5].getText().toString());
        victimInformationDto.getGeneralDtoObj().setGender(crimeDetailVictimPersonnalInfoGenderCombo.getSelectedItem().toString());
        // The gender id is the selected label's map key parsed as an int; validation has already
        // required a gender.
        victimInformationDto.getGeneralDtoObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoGenderMap, crimeDetailVictimPersonnalInfoGenderCombo.getSelectedItem().toString())));
        // Null selections skip relation type, marital status, physical condition and relation with
        // accused, so the DTO keeps its earlier values for them.
        if(crimeDetailVictimPersonnalInfoRelationTypeCombo.getSelectedItem()!=null){
            victimInformationDto.getGeneralDtoObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoRelationTypeMap, crimeDetailVictimPersonnalInfoRelationTypeCombo.getSelectedItem().toString())));
            victimInformationDto.getGeneralDtoObj().setRelationType(crimeDetailVictimPersonnalInfoRelationTypeCombo.getSelectedItem().toString());
        }
        victimInformationDto.getGeneralDtoObj().setRelativeName(crimeDetailVictimPersonnalInfoTextfield1[3].getText().toString());
        if(crimeDetailVictimPersonnalInfoMaritalStatusCombo.getSelectedItem()!=null){
        victimInformationDto.getGeneralDtoObj().setMaritalStatus(crimeDetailVictimPersonnalInfoMaritalStatusCombo.getSelectedItem().toString());
        victimInformationDto.getGeneralDtoObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoMaritalStatusMap, crimeDetailVictimPersonnalInfoMaritalStatusCombo.getSelectedItem().toString())));
        }
        if (crimeDetailPhysicalConditionComboBox.getSelectedItem() != null) {
            victimInformationDto.getGeneralDtoObj().setPhysicalConditionStr(crimeDetailPhysicalConditionComboBox.getSelectedItem().toString());
            // Physical condition and relation with accused are stored as both the label and the
            // map code; settingvalues reads the code back.
            victimInformationDto.getGeneralDtoObj().setPhysicalConditionCd(new ViewUtils().getKeyForValue(PhyConditionMap, crimeDetailPhysicalConditionComboBox.getSelectedItem().toString()));
        }
        if (relationshipWithAccusedCombo.getSelectedItem() != null) {
            victimInformationDto.getGeneralDtoObj().setRelationWithAccused(relationshipWithAccusedCombo.getSelectedItem().toString());
            victimInformationDto.getGeneralDtoObj().setRelationWithAccused_CD(new ViewUtils().getKeyForValue(relattionAccusedMap, relationshipWithAccusedCombo.getSelectedItem().toString()));
        }
        // agePanel writes its age fields into the DTO's personal-info part.
        agePanel.setPersonalAgePanelDto(victimInformationDto.getGeneralDtoObj().getPersonalInfoDto());
        // Empty parts are kept. For example, code 91, an empty STD code and number 1234567 give
        // "91--1234567", which settingvalues splits back into "91", "" and "1234567".
        String landLineNumber = landLineNoCrimestText.getText() + "-" + landLineNoSecondText.getText() + "-" + landLineNoThirdText.getText();
        victimInformationDto.getGeneralDtoObj().setLandlineNo(landLineNumber);
        victimInformationDto.getGeneralDtoObj().setEmailId(crimeDetailVictimPersonnalInfoTextfield1[7].getText().toString());


        //for multiple Mobile Number
        victimInformationDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
        // The first mobile row also fills the single mobile fields. "44-N" gives mobile number
        // "44" and second part N. A value without a dash goes wholly into the first field and
        // nulls the second, and an empty table nulls both.
        if (multipleMobileModel.getRowCount() > 0) {
            String mob = multipleMobileModel.getValueAt(0, 1).toString();
            String mobArray[] = mob.split("-");
            if (mobArray.length == 2) {
                victimInformationDto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                victimInformationDto.getGeneralDtoObj().setMobileNumerTwo(mobArray[1]);
            } else if (mobArray.length == 1) {
                victimInformationDto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                victimInformationDto.getGeneralDtoObj().setMobileNumerTwo(null);
            }
        } else {
            victimInformationDto.getGeneralDtoObj().setMobileNo(null);
            victimInformationDto.getGeneralDtoObj().setMobileNumerTwo(null);
        }
        //for adding the file for the age proof assessment
        if (crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.isSelected()) {
            // The age-proof id is parsed from victimAgeAssessmentProofMap's key for the selected
            // label.
            victimInformationDto.setVictimJuvenile(true);
            if(crimeDetailVictimPersonnalInfoAgeAssesmentCombo.getSelectedItem()!=null){
                victimInformationDto.setAgeAssessmentProofID(Integer.parseInt(new ViewUtils().getKeyForValue(victimAgeAssessmentProofMap, crimeDetailVictimPersonnalInfoAgeAssesmentCombo.getSelectedItem().toString())));
                victimInformationDto.setAgeAssessmentProof(crimeDetailVictimPersonnalInfoAgeAssesmentCombo.getSelectedItem().toString());
               
            }
            // The juvenile proof file is recorded only if one was picked in this dialog, with the
            // type tag "Victim_Juvenile_Proof". If the canonical path fails, the error is logged
            // and the other file fields are still set.
            if (accAgeFile != null) {

                try {
                    victimInformationDto.getFiledtoJuvenile().setFileUrl(accAgeFile.getCanonicalPath());
                } catch (IOException ex) {
                    Logger.getLogger(CrimeDetailsVictim.class.getName()).log(Level.SEVERE, null, ex);
                }
                victimInformationDto.getFiledtoJuvenile().setFileUploadedDescription(crimeDetailVictimPersonnalInfoDescTextField.getText());
                victimInformationDto.getFiledtoJuvenile().setFileType("Victim_Juvenile_Proof");
                victimInformationDto.getFiledtoJuvenile().setFile(accAgeFile);
                victimInformationDto.getFiledtoJuvenile().setFileName(accAgeFile.getName());

            }
        }
        // With neither juvenile radio selected, the DTO keeps its previous juvenile flag.
        if (crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.isSelected()) {
            victimInformationDto.setVictimJuvenile(false);
        }
       
        /* RoadAccident  : for storing boolean values when RoadAccident is Yes or No */
         if ( (crimeDetailsVictimPersonalAccidentYesRadioBtn.isSelected())&&(!crimeDetailsVictimPersonalAccidentNoRadioBtn.isSelected())) {
            victimInformationDto.setRoadAccident(true);
        }
        // Road accident is written only when exactly one of its buttons is selected; otherwise the
        // DTO keeps its value.
        if (((!crimeDetailsVictimPersonalAccidentYesRadioBtn.isSelected())&&(crimeDetailsVictimPersonalAccidentNoRadioBtn.isSelected()))) {
            victimInformationDto.setRoadAccident(false);
        }
         //for recovered Combo
         if(isKidnappingAbduction&&crimeDetailVictimRecoveredComboBox.getSelectedItem()!=null){
             // Recovered status is stored as label and code only for kidnapping or abduction
             // cases.
             victimInformationDto.getGeneralDtoObj().setVictimRecoveredStr(crimeDetailVictimRecoveredComboBox.getSelectedItem().toString());
             victimInformationDto.getGeneralDtoObj().setVictimRecoveredCd(new ViewUtils().getKeyForValue(victimRecoveredMap,crimeDetailVictimRecoveredComboBox.getSelectedItem().toString()));
         }
        
    }
    /**
     * Copies the address panel into the DTO only if the panel validates again. On failure,
     * validateAddressDetails switches to the address sub-tab and nothing is copied.
     */
    public void saveVictimAddressDetails(VictimSummeryDto victiminfodto,ResourceBundle resourceBundle) {
        logger.log(JalvoviaLogger.INFO, "This method to save the saveVictimAddressDetails()");

        if (validateAddressDetails()) {
            setVictimAddressInfo(victiminfodto);
        }
    }
    /**
     * Both address DTOs are taken from the panel and set on the victim's address information.
     */
    public void setVictimAddressInfo(VictimSummeryDto victimInformationDto) {
        logger.log(JalvoviaLogger.INFO, "This method to set the setVictimAddressInfo(VictimInformationDto victimDto)");
        AddressInformationDto addr = victimAddressPanel.getAddressInformationDto();
        victimInformationDto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());
        victimInformationDto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
    }
    /**
     * Checks the personal sub-tab in two stages. Each chain stops at the first failing check,
     * which reports its own message. Stage one covers the first name, the UID's first digit,
     * gender, age, the medical choice, physical condition, road accident, the juvenile choice, the
     * email format, the recovered status in kidnapping cases, and the mobile-table-or-email check.
     * Stage two applies minimum lengths and the landline and email checks. Any failure brings the
     * general tab and its personal sub-tab to the front.
     */
    public boolean validatePersonalTabData(ResourceBundle resourceBundle) {

        logger.log(JalvoviaLogger.INFO, "To validate validatePersonalTabData()");
        boolean isDataValidated = false;

        if (jalvoviaOfflineValidation.validateEmpty(crimeDetailVictimPersonnalInfoTextfield[2], resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name"))
                && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailVictimPersonnalInfoTextfield[1], resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_UID"))
                && jalvoviaValidation.isComboSelected(crimeDetailVictimPersonnalInfoGenderCombo, resourceBundle.getString("Crime_GENDER"))
                && agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundle.getString("Crime_Personal_Information") + ": ")
                && jalvoviaOfflineValidation.isRadioButtonSelected(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn, crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MedicalExaminationRequired"))
                && jalvoviaOfflineValidation.isComboSelected(crimeDetailPhysicalConditionComboBox, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Physical_Condition"))
                && jalvoviaOfflineValidation.isRadioButtonSelected(crimeDetailsVictimPersonalAccidentYesRadioBtn, crimeDetailsVictimPersonalAccidentNoRadioBtn, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]))
                && jalvoviaOfflineValidation.isRadioButtonSelected(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn, crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Accused_is_Juvenile"))
                && validateEmail()
                && (isKidnappingAbduction&&jalvoviaOfflineValidation.isComboSelected(crimeDetailVictimRecoveredComboBox, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("crimeDetailVictimRecoveredLabel"))||!isKidnappingAbduction)
                && jalvoviaOfflineValidation.validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(), crimeDetailVictimPersonnalInfoTextfield1[7], resourceBundle.getString("Crime_MOBILENO") + " or " + resourceBundle.getString("Crime_EMAILID") + " " + resourceBundle.getString("Crime_EmailMobileMandatoryVictim"))) {
            // The four branches cover every pairing of the medical and juvenile radios, so this
            // step passes whenever each pair has a selection.
            if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.isSelected()) {
                isDataValidated = true;
            } else if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.isSelected()) {
                isDataValidated = true;
            } else if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.isSelected()) {
                isDataValidated = true;


            } else if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.isSelected()) {
                isDataValidated = true;
            }
            if (isDataValidated) {
                isDataValidated = false;

                // Minimums: UID 12; names, alias and relative name 2; slot 7 of the left column,
                // reported as "Relative Alias Name", 2; landline code 1, STD code 2 and number 6;
                // email 5. The landline triple and the email address are then checked as a whole.
                if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_UID"), crimeDetailVictimPersonnalInfoTextfield[1])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name"), crimeDetailVictimPersonnalInfoTextfield[2])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Middle_Name"), crimeDetailVictimPersonnalInfoTextfield[3])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Last_Name"), crimeDetailVictimPersonnalInfoTextfield[4])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Alias"), crimeDetailVictimPersonnalInfoTextfield[5])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Relative_Name"), crimeDetailVictimPersonnalInfoTextfield1[3])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + "Relative Alias Name", crimeDetailVictimPersonnalInfoTextfield[7])
                        && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_LandLineCountryCode"), landLineNoCrimestText)
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + "STD code", landLineNoSecondText)
                        && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_LANDLINENO"), landLineNoThirdText)
                        && jalvoviaOfflineValidation.isValidLandlineNumber(landLineNoCrimestText, landLineNoSecondText, landLineNoThirdText)
                        && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_EMAILID"), crimeDetailVictimPersonnalInfoTextfield1[7])
                        && jalvoviaOfflineValidation.validateEmail(crimeDetailVictimPersonnalInfoTextfield1[7].getText())) {
                    isDataValidated = true;
                }
            }
        }
        // Failure shows the general tab (index 0) and its personal sub-tab (index 0).
        if (!isDataValidated) {

            crimeDetailsVictimPane.setSelectedIndex(0);
            crimeDetailsVictimGeneralPane.setSelectedIndex(0);
        }


        return isDataValidated;

    }

    /**
     * Delegates to the address panel. On failure it shows the general tab and its address sub-tab
     * (index 1).
     */
    private boolean validateAddressDetails() {
        boolean isAddressValidated = false;
        // To validate Address tab data
        logger.log(JalvoviaLogger.INFO, "To validate validateAddressDetails()");
        isAddressValidated = victimAddressPanel.validateAdressPanelInformation();
        if (!isAddressValidated) {
            crimeDetailsVictimPane.setSelectedIndex(0);
            crimeDetailsVictimGeneralPane.setSelectedIndex(1);
        }
        return isAddressValidated;
    }
    /**
     * Checks the other-information tab in order: nationality, religion, category, occupation, the
     * occupation-detail requirement for key "140", then a 2-character minimum on the detail text.
     * It stops at the first failure. Only the occupation-related failures switch the dialog to
     * that tab.
     */
    private boolean validateOtherInfoAndStatement(ResourceBundle resourceBundle) {
        boolean isStatementValidated = true;
        // The occupation key is looked up first and handed to the detail check, which compares it
        // with "140".
        String key = view.getKeyForValue(victimOtherInfoOccupationMap, crimeVictimOtherInfoOccupationCmbBox.getSelectedItem().toString());
        // To validate Other Information tab data
        logger.log(JalvoviaLogger.INFO, "To validate validateStatementDetails()");
        if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoNationalCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Nationality"))) {
            isStatementValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoReligionCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Religion"))) {
            isStatementValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoSCSTPBCCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_SC"))) {
            isStatementValidated = false;
        } else if (!jalvoviaOfflineValidation.isComboSelected(crimeVictimOtherInfoOccupationCmbBox, resourceBundle.getString("Crime_Accussed_Other_Information") + ": " + resourceBundle.getString("Crime_Occupation"))) {
            isStatementValidated = false;
            if (!isStatementValidated) {
                crimeDetailsVictimPane.setSelectedIndex(1);
            }
        } else if (!jalvoviaOfflineValidation.isComboSelectedOther(crimeVictimOtherInfoOccupationCmbBox, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), key, txtOtherOccup, "140")) {
            isStatementValidated = false;
            if (!isStatementValidated) {
                crimeDetailsVictimPane.setSelectedIndex(1);
            }
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), txtOtherOccup)) {

            crimeDetailsVictimPane.setSelectedIndex(1);
            isStatementValidated = false;
        }
        return isStatementValidated;

    }
    /**
     * Asks for confirmation and closes the dialog if the user agrees
     *
     * @param flage
     * @return true if the dialog was closed
     */
    public boolean close(boolean flage) {
        logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        boolean flag = false;
        // Custom Yes/No labels. Yes is option 0, which matches YES_OPTION. Dismissing the prompt
        // any other way returns a different value and keeps the dialog open.
        int choice = JOptionPane.showOptionDialog(this.rootPane, resourceBundle.getString("Crime_clearMessage"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
        if (choice == JOptionPane.YES_OPTION) {
            dispose();
            flag = true;
        }
        return flag;
    }
    /**
     * save all the data of other victim information to VictimSummeryDto
     * object
     *
     * @param victiminfodto, VictimSummeryDto object
     */
    public void saveVictimOtherInformationTab(VictimSummeryDto victiminfodto, ResourceBundle resourceBundle) {
        logger.log(JalvoviaLogger.INFO, "save victim Other info data from saveVictimOtherInformationTab()");
        // Each selected label is saved together with its id from the matching map; a null
        // selection skips that field.
        if (crimeVictimOtherInfoOccupationCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setOccupation(crimeVictimOtherInfoOccupationCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoOccupationMap, crimeVictimOtherInfoOccupationCmbBox.getSelectedItem().toString())));
        }
        System.out.print("victiminfodto.getOtherInfoDtoObj().setOccupationOtherDetail" + txtOtherOccup.getText());
        // The detail is written only when non-empty, so emptying it leaves any earlier detail on
        // an edited DTO.
        if (txtOtherOccup.getText() != null && !"".equalsIgnoreCase(txtOtherOccup.getText()) && !txtOtherOccup.getText().isEmpty()) {
            victiminfodto.getOtherInfoDtoObj().setOccupationOtherDetail(txtOtherOccup.getText());
        }
        if (crimeVictimOtherInfoNationalCmbBox.getSelectedItem() != null) {
            // The nationality id comes from victimOtherInfoNationalityMap, loaded by the same
            // nationality call as the map that filled the combo.
            victiminfodto.getOtherInfoDtoObj().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap, crimeVictimOtherInfoNationalCmbBox.getSelectedItem().toString())));
            victiminfodto.getOtherInfoDtoObj().setNationality(crimeVictimOtherInfoNationalCmbBox.getSelectedItem().toString());
        }
        if (crimeVictimOtherInfoSCSTPBCCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setCategory(crimeVictimOtherInfoSCSTPBCCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoCategoryMap, crimeVictimOtherInfoSCSTPBCCmbBox.getSelectedItem().toString())));
        }
        if (crimeVictimOtherInfoEducationCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setEducation(crimeVictimOtherInfoEducationCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(victimeducationcomboMap, crimeVictimOtherInfoEducationCmbBox.getSelectedItem().toString())));
        }
        if (crimeVictimOtherInfoReligionCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setReligion(crimeVictimOtherInfoReligionCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoReligionMap, crimeVictimOtherInfoReligionCmbBox.getSelectedItem().toString())));
        }
        if (crimeVictimOtherInfoIncomeCmbBox.getSelectedItem() != null) {
            victiminfodto.getOtherInfoDtoObj().setIncomeGroup(crimeVictimOtherInfoIncomeCmbBox.getSelectedItem().toString());
            victiminfodto.getOtherInfoDtoObj().setIncomeGroupId(Integer.parseInt(new ViewUtils().getKeyForValue(victimincomegroupmap, crimeVictimOtherInfoIncomeCmbBox.getSelectedItem().toString())));
        }

        // The identification grid's rows become the other-info table model list.
        victiminfodto.getOtherInfoDtoObj().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
    }
    /**
     * save all the data of personal information to VictimSummeryDto
     * object
     *
     * @param victiminfodto, VictimSummeryDto object
     */
    public void saveVictimPersonalInformationTab(VictimSummeryDto victiminfodto, ResourceBundle resourceBundle) {
        logger.log(JalvoviaLogger.INFO, "save victim personal info data from saveVictimPersonalInformationTab()");
        if ((validatePersonalTabData(resourceBundle))) 
        {
            // After validation passes, road accident No leads to the medical setter with false,
            // and Yes to the one with true.
            if (crimeDetailsVictimPersonalAccidentNoRadioBtn.isSelected() == true) {
                getMedicalExaminationRequiredNo(victiminfodto);
            }
            if (crimeDetailsVictimPersonalAccidentYesRadioBtn.isSelected() == true) {
                getMedicalExaminationRequiredYes(victiminfodto);
            }
        }
    }
    /**
     * add first name, middle name and last name to the VictimTableModel as single
     * name
     *
     * @param victiminfodto, VictimSummeryDto object
     */
    public void updateCrimeDetailsVictimTableModel(VictimSummeryDto victiminfodto) {
        // The serial number is rowCount+1, so the third victim gets 3. An empty middle name leaves
        // two spaces between the first and last names.
        String fullname = victiminfodto.getGeneralDtoObj().getFirstName() + " " + victiminfodto.getGeneralDtoObj().getMidName() + " " + victiminfodto.getGeneralDtoObj().getLastName();
        crimeDetailsVictimTableModel.addRow(new Object[]{crimeDetailsVictimTableModel.getRowCount() + 1, fullname});
    }
    /**
     * its closes the add victim dialog
     *
     * @param falge if falge=true otherwise doesn't close the dialog
     */
    public void saveClose(boolean falge) {
        if (falge) {
            dispose();
        }
    }
    /**
     * Records the statement file into the given file DTO only when one was picked. The description
     * comes from area 5, and the type tag is "Victim_Statement". If the canonical path fails, the
     * error is logged and the name, file and description are still set.
     */
    public void saveFile(FileUploadDto fileUploadDto) {
        if (statementFile != null) {
            try {
                fileUploadDto.setFileUrl(statementFile.getCanonicalPath());
            } catch (IOException ex) {
                Logger.getLogger(CrimeDetailsVictim.class.getName()).log(Level.SEVERE, null, ex);
            }
            fileUploadDto.setFileUploadedDescription(crimeDetailsVictimStatementTextArea[5].getText());
            fileUploadDto.setFileType("Victim_Statement");
            fileUploadDto.setFile(statementFile);
            fileUploadDto.setFileName(statementFile.getName());

        }
    }
    /**
     * An empty email passes; otherwise EmailAddressValidator decides, and it is given
     * validationArea.
     */
    private boolean validateEmail() {
        logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
        boolean isEmailValidated = false;
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (crimeDetailVictimPersonnalInfoTextfield1[7].getText().toString().equals("")) {
            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(crimeDetailVictimPersonnalInfoTextfield1[7].getText().toString(), validationArea)) {
                isEmailValidated = true;
            }

        }
        return isEmailValidated;
    }
}
