/*
 * Builds and runs a modal Swing dialog that edits one witness record. It has a General Information
 * tab with Personal and Address sub-tabs, and a Statements tab holding the evidence-tendered
 * choice and the statement text. The caller constructs the dialog, then calls settingvalues with a
 * WitnessInfoDto and a row index before showing it. settingvalues resets every control, then
 * either locks the identity fields of an existing witness or leaves them open for a newly added
 * one. On Save, the personal, email, statement and address checks run in turn, three setter
 * methods copy the form into the DTO held at that row of CrimeDetailsForm's final witness list,
 * and closesave writes the name and evidence text into the same row of the CrimeDetailsWitness
 * grid. The Close button and the window's close box both go through the same Yes/No prompt before
 * the dialog is disposed.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * A modal dialog that edits one witness. settingvalues loads a WitnessInfoDto into the form. Save
 * writes the form back into the DTO at the selected row of CrimeDetForm's final witness list and
 * refreshes that row in crmwitness's grid.
 */
public class CrimeDetailsWitnessEditInfo extends JDialog implements FIRInterface{
	/**
	 * Content pane of the dialog. The constructor adds to it the single panel returned by the
	 * private builder method.
	 */
	private Container con;	
	/**
	 * Personal-information text fields on the Personal sub-tab.
	 * crimeWitnessPersonalInformationSetters copies their text into the witness's general DTO.
	 * settingvalues makes them read-only for a witness that is not newly added and editable again
	 * for a new one.
	 */
	private JTextField crimeDetailShownGeneralFirstTextField;
	private JTextField crimeDetailShownGeneralUIDTextField;
	private JTextField crimeDetailShownGeneralMiddleTextField;
	private JTextField crimeDetailShownGeneralLastTextField;
	private JTextField crimeDetailShownGeneralAlaisTextField;

                                     
                                    /**
                                     * Each combo shows a map's values. On save, the displayed text
                                     * is mapped back to its key, and the key is parsed as an int
                                     * id.
                                     */
                                    private Map genderMap,maritalStatusMap,relativeTypeMap,evidenceTenderMap;
	
	/**
	 * Combos built in the private builder method. Gender, marital status, relation type,
	 * occupation and nationality sit on the Personal sub-tab, and the evidence combo sits on the
	 * Statements tab. Occupation and nationality read from the typed maps declared further down,
	 * and the others read from the raw maps above.
	 */
	private JComboBox otherDetailsEvidenceTenderedCmb,crimeDetailShownGeneralGenderComboBox,crimeDetailShownGeneralMaritalComboBox,crimeDetailShownGeneralRelationNameCombo,occupationCombo,nationalityCombo;
	
	/**
	 * Each phone number is split across several fields. crimeDetailShownGeneralLandlineTextField
	 * holds the landline country code, and the two fields declared below as Field1 and Field2 hold
	 * the STD code and the number. crimeDetailShownGeneralMobileTextField holds the mobile country
	 * code, and the mobile number sits in the Field1 declared below.
	 */
	private JTextField crimeDetailShownGeneralRelatonNameTextField,crimeDetailShownGeneralLandlineTextField,crimeDetailShownGeneralMobileTextField,crimeDetailShownGeneralEmailIdTextField; 
	
	/**
	 * Loads the maps that fill the combos. The builder replaces this instance with a new one just
	 * before loading the occupation items, and again before the nationality items.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Writes INFO traces from listeners and validators, and logs at DEBUG any exception that
     * settingvalues catches.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    /**
     * Key into the common properties. Its value is the placeholder text added as item 0 of every
     * combo, and settingvalues selects that text to reset a combo.
     */
    private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	
	/**
	 * Witness statement. It is limited to 8000 characters and must be non-empty with a minimum
	 * length of 10 under crimeWitnessOtherDetailsValidate. It is copied into the other-info DTO on
	 * every save.
	 */
	private  JTextArea otherDetailsWitnessStatmentTxtArea;
	/**
	 * Shows the chosen file's absolute path. It is disabled and hidden, and it is filled only when
	 * validateFile accepts the file picked through Browse.
	 */
	private JTextField fileTextField;
	/**
	 * Description for an uploaded file, limited to 100 characters. It is copied into the
	 * FileUploadDto only when selectedFile is set.
	 */
	private  JTextArea crimeDetailWitnessDescTextArea;
	/**
	 * One-line message strip placed below the tab pane. Every keypress filter, the limited
	 * documents given a second argument, the address panel and the email validator receive this
	 * same component.
	 */
	private JTextArea validationArea;
	
	/**
	 * witnessInfoPane is the outer pane, and generalInfoPane is nested inside its first tab. The
	 * validators switch both panes so that the failing section is visible when they return false.
	 */
	private JTabbedPane witnessInfoPane,generalInfoPane;
	/**
	 * Set from the chooser. It is read on save to attach an upload DTO.
	 */
	File selectedFile ;
	/**
	 * Owner of the witness list that the save path edits in place through
	 * getFinalWitnessList().get(getSelectedRow()).
	 */
	private CrimeDetailsForm CrimeDetForm;
	/**
	 * Used by crimeWitnessOtherDetailsSetters to turn the chosen evidence text back into its map
	 * key.
	 */
	ViewUtils viewUtils = new ViewUtils();
	/**
	 * Shared validator. The builder uses it to install keypress filters, and the Add-mobile
	 * listener and crimeWitnessOtherDetailsValidate use it for their checks.
	 * crimeWitnessPersonalInformationValidate creates a fresh instance for each rule instead.
	 */
	public JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        /**
         * Second and third landline parts, STD code and number, followed by the ten-digit mobile
         * number field that pairs with the mobile country code.
         */
        private JTextField crimeDetailShownGeneralLandlineTextField1;
        private JTextField crimeDetailShownGeneralLandlineTextField2;
        private JTextField crimeDetailShownGeneralMobileTextField1;
        public JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();

        Map stateMapPresen;
        Map districtMapPresen;
        
        /**
         * Public panel field. The builder returns a different, local panel, so this one is never
         * added to the dialog by the code here.
         */
        public JPanel witnessInfoPopUpPanel = new JPanel();
        
        /**
         * Index shared by CrimeDetForm's final witness list and crmwitness's grid.
         */
        private int selectedRow;
        final JPanel crimeDetailswintnessPermanentAddressPanel = new JPanel();
        final JPanel crimeDetailwintnessPresentAddressPanel = new JPanel();
        
        
        /**
         * Labels whose bounds the occupation listener moves. lblOtherOccup and nationalityLabel
         * share the slot at y 117 when Other is chosen. The landline and mobile labels and their
         * plus signs shift 20 px along with it. evidenceIoComplainantLabel takes the evidence
         * combo's place for some stored ids.
         */
        private JLabel lblOtherOccup,nationalityLabel,crimeDetailShownGeneralLandlineLabel,crimeDetailShownPlusSignLabel,crimeDetailShownGeneralMobileLabel,crimeDetailShownPlusSignLabel1,evidenceIoComplainantLabel;
        /**
         * Other-occupation text, limited to 30 characters and visible only for occupation key 140.
         * Whatever it holds is saved, even while it is hidden.
         */
        private JTextField txtOtherOccup;
        /**
         * Second ViewUtils instance. The occupation listener and the personal validator use it to
         * look up the occupation key from the displayed text.
         */
        ViewUtils view = new ViewUtils();
        /**
         * The Add button moves the two mobile input parts into the table as one row. The two clear
         * buttons reset the personal fields and the address panel after a confirmation, and
         * settingvalues hides them for an existing witness.
         */
        private JButton addButtonForMobileNumber,witnessGeneralInfoClearButton, witnessAddressInfoClearButton;
        private JScrollPane mobileNumLangScrollPane;
        /**
         * Model behind the mobile table, with columns serial number, "countryCode-number" text and
         * delete. The personal setter turns its whole data vector into the DTO's mobile list.
         */
        private DefaultTableModel multipleMobileModel;
        /**
         * Key-to-text maps for occupation and nationality. The combos display the values. On save
         * the keys are parsed as ints, and occupation key 140 switches the layout to show the
         * Other-occupation field.
         */
        private Map<String, String> occupationTypeMap = new HashMap<String, String>();
        private Map<String, String> nationalityTypeMap = new HashMap<String, String>();
        private JTable multipleMobileTable;
        /**
         * List view that opened this dialog. closesave writes into row selectedRow of its
         * witnessTableGrid.
         */
        public CrimeDetailsWitness crmwitness;
        /**
         * Editable age inputs, shown only for a newly added witness. The personal setter writes
         * their values into the general DTO's personal info DTO on every save.
         */
        private AgePanel agePanel;
    /**
     * Filled by settingvalues from the stored personal info DTO. It is placed one pixel below
     * agePanel, so it shows when agePanel is hidden.
     */
    private SearchAgePanel searchAgePanel;
    /**
     * Address sub-tab. It loads the permanent and present AddressDto, validates itself on save,
     * and builds the AddressInformationDto that the address setter copies from.
     */
    private AddressInformationPanelNew witnessAddressPanel;
    /**
     * Focus order object handed to the address panel at construction.
     */
    IndexedFocusTraversalPolicy policy =new IndexedFocusTraversalPolicy();

		
	/**
	 * The whole form is built before CrimeDetForm and crmwitness are stored. That order works
	 * because the listeners read these fields only when clicked. The dialog is modal, so
	 * settingvalues must be called before setVisible(true) blocks.
	 */
	public CrimeDetailsWitnessEditInfo(ResourceBundle resourceBundle,CrimeDetailsForm crimedetFOrm,CrimeDetailsWitness crimeDetailsWitness){
                // CCTNSAPP's instance is passed to the JDialog constructor as the owner window.
                super(CCTNSAPP.getInstance());
                con=this.getContentPane();
		// All placement uses absolute setBounds calls with a null layout.
		this.setLayout(null);
		// Fixed 980 x 620 size at a fixed screen position. The content panel is laid out with
		// absolute coordinates up to y 565 for the Save and Close buttons.
		this.setSize(new Dimension(980, 620));
		this.setLocation(280, 105);
		// Because the dialog is modal, a setVisible(true) call on it does not return until dispose
		// runs in closesave or close.
		this.setModal(true);
		this.setTitle(resourceBundle.getString("Crime_Registration"));
		con.setBackground(Color.WHITE);
		// Calls the private method that has the class's name. It is a plain method call, not a
		// constructor call, and it assigns every control field before returning the panel added
		// here.
		con.add(CrimeDetailsWitnessEditInfo(resourceBundle));
		con.setVisible(true);
		this.CrimeDetForm = crimedetFOrm;
                this.crmwitness = crimeDetailsWitness;
                
	    
			
	}
	
	/**
	 * Loads one witness into the form and remembers its row. The row must index both
	 * CrimeDetForm's final witness list and crmwitness's grid.
	 */
	public void settingvalues(WitnessInfoDto witnessInfodto,int selectedRow,ResourceBundle resourceBundle){
		
            // The row is stored before anything else. An exception thrown later in loading leaves
            // the save path still pointing at this row.
            setSelectedRow(selectedRow);
            // Every control is reset before loading, so values from a previously edited witness do
            // not carry over into this one.
            crimeDetailShownGeneralFirstTextField.setText(null);
            crimeDetailShownGeneralUIDTextField.setText(null);
            crimeDetailShownGeneralMiddleTextField.setText(null);
            crimeDetailShownGeneralLastTextField.setText(null);
            crimeDetailShownGeneralAlaisTextField.setText(null);
            agePanel.clearAndEnableAllFields();
            crimeDetailShownGeneralRelatonNameTextField.setText(null);
            crimeDetailShownGeneralLandlineTextField.setText(null);
            crimeDetailShownGeneralLandlineTextField1.setText(null);
            crimeDetailShownGeneralLandlineTextField2.setText(null);
            crimeDetailShownGeneralMobileTextField.setText(null);
            crimeDetailShownGeneralEmailIdTextField.setText(null);
            // Each combo's item 0 is the placeholder text, so selecting that text returns every
            // combo to its first item.
            crimeDetailShownGeneralGenderComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            crimeDetailShownGeneralMaritalComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            crimeDetailShownGeneralRelationNameCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            nationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            otherDetailsEvidenceTenderedCmb.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            // The statement, file path and description are cleared here. The evidence combo was
            // reset to its placeholder just above.
            otherDetailsWitnessStatmentTxtArea.setText(null);
            fileTextField.setText(null);
            crimeDetailWitnessDescTextArea.setText(null);
            // Clearing the data vector directly fires no table-model event. The table is therefore
            // refreshed with updateUI.
            multipleMobileModel.getDataVector().clear();
            multipleMobileTable.updateUI();
            
            try{
                // A witness that is not newly added gets its identity fields locked. Only the
                // email and the mobile list stay editable. A newly added witness, handled in the
                // else branch, keeps every field editable.
                if(!witnessInfodto.isNewlyAddedWitness()) {

                    // Each identity field is filled from the general DTO and then made read-only.
                    // setOpaque(true) keeps its background painted so the locked text stays
                    // readable.
                    crimeDetailShownGeneralFirstTextField.setText(witnessInfodto.getGeneralDtoObj().getFirstName());
                    System.out.println("name:"+witnessInfodto.getGeneralDtoObj().getFirstName());
                    crimeDetailShownGeneralFirstTextField.setEditable(false);
                    crimeDetailShownGeneralFirstTextField.setOpaque(true);
                    crimeDetailShownGeneralUIDTextField.setText(witnessInfodto.getGeneralDtoObj().getUidNo());
                    crimeDetailShownGeneralUIDTextField.setEditable(false);
                    crimeDetailShownGeneralUIDTextField.setOpaque(true);
                    crimeDetailShownGeneralMiddleTextField.setText(witnessInfodto.getGeneralDtoObj().getMidName());
                    crimeDetailShownGeneralMiddleTextField.setEditable(false);
                    crimeDetailShownGeneralMiddleTextField.setOpaque(true);
                    crimeDetailShownGeneralLastTextField.setText(witnessInfodto.getGeneralDtoObj().getLastName());
                    crimeDetailShownGeneralLastTextField.setEditable(false);
                    crimeDetailShownGeneralLastTextField.setOpaque(true);
                    crimeDetailShownGeneralAlaisTextField.setText(witnessInfodto.getGeneralDtoObj().getAlias());
                    crimeDetailShownGeneralAlaisTextField.setEditable(false);
                    crimeDetailShownGeneralAlaisTextField.setOpaque(true);
                    // The table is left enabled so that the delete column's editor still receives
                    // clicks for an existing witness.
                    multipleMobileTable.setEnabled(true);
                    // agePanel and searchAgePanel share almost the same bounds. Hiding agePanel
                    // lets the values set into searchAgePanel show through.
                    agePanel.setVisible(false);
                    // The Add button stays visible, so an existing witness can gain further mobile
                    // numbers.
                    addButtonForMobileNumber.setVisible(true);
                    // The clear buttons are hidden so that the locked values cannot be wiped.
                    witnessGeneralInfoClearButton.setVisible(false);
                    witnessAddressInfoClearButton.setVisible(false);
                    // The relation type combo is disabled here whether or not a relation type is
                    // stored.
                    crimeDetailShownGeneralRelationNameCombo.setEnabled(false);
                    // Only the mobile plus sign is hidden on this path. Both mobile input parts
                    // are shown so a new number can be typed and added.
                    crimeDetailShownPlusSignLabel1.setVisible(false);
                    crimeDetailShownGeneralMobileTextField.setVisible(true);
                    crimeDetailShownGeneralMobileTextField1.setVisible(true);
                   // Stored age details go into searchAgePanel, which shows once agePanel is
                   // hidden just above.
                   searchAgePanel.setSearchAgePanelValues( witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());
                    crimeDetailShownGeneralRelatonNameTextField.setText(witnessInfodto.getGeneralDtoObj().getRelativeName());
                    crimeDetailShownGeneralRelatonNameTextField.setEditable(false);
                    crimeDetailShownGeneralRelatonNameTextField.setOpaque(true);
                    // If no landline is stored, the three parts stay blank and their editable
                    // state is not changed on this path.
                    if(witnessInfodto.getGeneralDtoObj().getLandlineNo() != null && !witnessInfodto.getGeneralDtoObj().getLandlineNo().equals("")){
                        // The stored landline is "country-STD-number". For example,
                        // "91-80-2345678" fills the three fields with "91", "80" and "2345678".
                        // Any other number of parts leaves the fields blank, but they are still
                        // locked.
                        String[] landLineNo = witnessInfodto.getGeneralDtoObj().getLandlineNo().split("-");
                        if(landLineNo.length == 3) {
                        crimeDetailShownGeneralLandlineTextField.setText(landLineNo[0]); 
                        crimeDetailShownGeneralLandlineTextField1.setText(landLineNo[1]);
                        crimeDetailShownGeneralLandlineTextField2.setText(landLineNo[2]);
                        }
                        crimeDetailShownGeneralLandlineTextField.setEditable(false);
                    crimeDetailShownGeneralLandlineTextField.setOpaque(true);
                    crimeDetailShownGeneralLandlineTextField1.setEditable(false);
                    crimeDetailShownGeneralLandlineTextField1.setOpaque(true);
                    crimeDetailShownGeneralLandlineTextField2.setEditable(false);
                    crimeDetailShownGeneralLandlineTextField2.setOpaque(true);
                    }

                    // A null list would throw inside the try. The catch then logs it, and the
                    // fields after this point keep their reset values.
                    List<TableModelDto> mobileList=witnessInfodto.getGeneralDtoObj().getMobileNumberTableModelDtoList();
                                    String formattedMobNum = null;
                                    if(mobileList.size()>0){
                                        for(TableModelDto tableModelDto:mobileList){
                                            // Each stored pair is shown as "countryCode-number",
                                            // for example "91" and "9876543210" become
                                            // "91-9876543210". This is the same form the Add
                                            // button writes and the setters split again on save.
                                            formattedMobNum = tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
                                            // The serial column is rowCount + 1, so rows are
                                            // numbered 1, 2, 3 in load order.
                                            multipleMobileModel.addRow(new Object[] {multipleMobileTable.getRowCount()+1, formattedMobNum});
                                            // The renderer is found by the localized column title
                                            // and the editor by position 2. Both address the same
                                            // delete column, because the header cannot be
                                            // reordered.
                                            multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                          // Column 2 is the delete column. Its renderer and editor
                                          // are attached again on every added row.
                                          multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,multipleMobileModel,"S"));
                                        }
                                    }
                                    
                    crimeDetailShownGeneralEmailIdTextField.setText(witnessInfodto.getGeneralDtoObj().getEmailId());
                    // Email stays editable for an existing witness, unlike the other identity
                    // fields.
                    crimeDetailShownGeneralEmailIdTextField.setEditable(true);
                    crimeDetailShownGeneralEmailIdTextField.setOpaque(true);
                    // Gender is selected and locked only when a value was stored. A blank gender
                    // leaves the combo on the placeholder, with its enabled state unchanged from
                    // before.
                    if(witnessInfodto.getGeneralDtoObj().getGender() != null && !witnessInfodto.getGeneralDtoObj().getGender().equals("")) {
                    crimeDetailShownGeneralGenderComboBox.setSelectedItem(witnessInfodto.getGeneralDtoObj().getGender());
                    System.out.println("Gender:"+witnessInfodto.getGeneralDtoObj().getGender());
                    crimeDetailShownGeneralGenderComboBox.setEnabled(false);
                    crimeDetailShownGeneralGenderComboBox.setOpaque(true);
                    }
                    // Marital status follows the same rule: it is locked only when stored. A
                    // stored text that matches no item leaves the combo on the placeholder,
                    // because setSelectedItem on a non-editable combo ignores unknown items.
                    if(witnessInfodto.getGeneralDtoObj().getMaritalStatus() != null && !witnessInfodto.getGeneralDtoObj().getMaritalStatus().equals("")){
                    crimeDetailShownGeneralMaritalComboBox.setSelectedItem(witnessInfodto.getGeneralDtoObj().getMaritalStatus());
                    crimeDetailShownGeneralMaritalComboBox.setEnabled(false);
                    crimeDetailShownGeneralMaritalComboBox.setOpaque(true);
                    }
                    // Nationality is locked when stored. Nationality is required by the personal
                    // validator, so an unlocked empty nationality must still be chosen before Save
                    // succeeds.
                    if(witnessInfodto.getGeneralDtoObj().getNationality() != null && !witnessInfodto.getGeneralDtoObj().getNationality().equals("")){
                    nationalityCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getNationality());
                    nationalityCombo.setEnabled(false);
                    nationalityCombo.setOpaque(true);
                    }
                    // Occupation is disabled in both branches of this check. For an existing
                    // witness it cannot be changed here, whatever was stored. Selecting the stored
                    // text also runs the occupation listener's layout code.
                    if(witnessInfodto.getGeneralDtoObj().getOccupation() != null && !witnessInfodto.getGeneralDtoObj().getOccupation().equals("")){
                    occupationCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getOccupation());
                    occupationCombo.setEnabled(false);
                    occupationCombo.setOpaque(true);
                    }else{
                        occupationCombo.setEnabled(false);
                        occupationCombo.setOpaque(true);
                    }
                    if(witnessInfodto.getGeneralDtoObj().getRelationType() != null && !witnessInfodto.getGeneralDtoObj().getRelationType().equals("")){
                    crimeDetailShownGeneralRelationNameCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getRelationType());
                    crimeDetailShownGeneralRelationNameCombo.setEnabled(false);
                    crimeDetailShownGeneralRelationNameCombo.setOpaque(true);
                    }
                    
                                    AddressDto permanentAddressObj;
                                    // A null AddressInformationDto throws here, ending the load in
                                    // the catch block. In that case the evidence and statement
                                    // fields stay at their reset values.
                                    permanentAddressObj=witnessInfodto.getAddressInformationDto().getPermanentAddressDto();
                     // The permanent AddressDto is handed to the address panel, followed by the
                     // present one.
                     witnessAddressPanel.setPermanentAddressDto(permanentAddressObj);
                                    
                    
                    AddressDto presentAddressObj;
                    presentAddressObj=witnessInfodto.getAddressInformationDto().getPresentAddressDto();
                                     witnessAddressPanel.setPresentAddressDto(presentAddressObj);
                   
                    // evidence tender ids 23 and 24 are shown read-only in a label
                    if(witnessInfodto.getStatementDtoObj().getEvidTenderID()!=23 && witnessInfodto.getStatementDtoObj().getEvidTenderID()!=24){
                                    // For any other id the combo is shown and the stored text is
                                    // selected in it. If that text matches no item, the combo
                                    // keeps the placeholder.
                                    otherDetailsEvidenceTenderedCmb.setVisible(true);
                                    evidenceIoComplainantLabel.setVisible(false);
                           otherDetailsEvidenceTenderedCmb.setSelectedItem(witnessInfodto.getStatementDtoObj().getEviTender());
                    }
                    else{
                        // Hiding the combo has two further effects.
                        // crimeWitnessOtherDetailsValidate skips the evidence check, because that
                        // check requires the combo to be visible. On save, the combo still holds
                        // the placeholder selected during the reset above, so
                        // crimeWitnessOtherDetailsSetters leaves the stored evidence fields
                        // unchanged.
                        otherDetailsEvidenceTenderedCmb.setVisible(false);
                        evidenceIoComplainantLabel.setVisible(true);
                        // The label shows the stored evidence text in place of the combo.
                        evidenceIoComplainantLabel.setText(witnessInfodto.getStatementDtoObj().getEviTender());
                    }
                    // The address panel's editable state is switched only when the permanent
                    // village/town/city field came back non-empty.
                    if (witnessAddressPanel.permanentVillageTownCityText.getText() !=null && !witnessAddressPanel.permanentVillageTownCityText.getText().isEmpty()) {
                    witnessAddressPanel.setEditableNoneditable(true);
                                    }
                    // The statement is loaded last on this path. An exception earlier in the try
                    // leaves it blank.
                    otherDetailsWitnessStatmentTxtArea.setText(witnessInfodto.getOtherInfoDto().getWitnessStatement());
                }else{

                    // Every identity control is made editable again. This undoes locks left on the
                    // same dialog instance by an earlier load of an existing witness, because the
                    // reset at the top does not touch editability.
                    crimeDetailShownGeneralFirstTextField.setEditable(true);
                    crimeDetailShownGeneralUIDTextField.setEditable(true);
                    crimeDetailShownGeneralMiddleTextField.setEditable(true);
                    crimeDetailShownGeneralLastTextField.setEditable(true);
                    crimeDetailShownGeneralAlaisTextField.setEditable(true);
                    crimeDetailShownGeneralRelatonNameTextField.setEditable(true);
                    crimeDetailShownGeneralLandlineTextField.setEditable(true);
                    crimeDetailShownGeneralLandlineTextField1.setEditable(true);
                    crimeDetailShownGeneralLandlineTextField2.setEditable(true);
                    crimeDetailShownGeneralGenderComboBox.setEnabled(true);
                    crimeDetailShownGeneralMaritalComboBox.setEnabled(true);
                    nationalityCombo.setEnabled(true);
                    occupationCombo.setEnabled(true);
                    crimeDetailShownGeneralRelationNameCombo.setEnabled(true);
                    // agePanel is shown again over searchAgePanel, and both clear buttons return,
                    // so a new witness can be edited and wiped freely.
                    agePanel.setVisible(true);
                    witnessGeneralInfoClearButton.setVisible(true);
                    witnessAddressInfoClearButton.setVisible(true);
                    crimeDetailShownGeneralFirstTextField.setText(witnessInfodto.getGeneralDtoObj().getFirstName());
                    crimeDetailShownGeneralUIDTextField.setText(witnessInfodto.getGeneralDtoObj().getUidNo());
                    crimeDetailShownGeneralMiddleTextField.setText(witnessInfodto.getGeneralDtoObj().getMidName());
                    crimeDetailShownGeneralLastTextField.setText(witnessInfodto.getGeneralDtoObj().getLastName());
                    crimeDetailShownGeneralAlaisTextField.setText(witnessInfodto.getGeneralDtoObj().getAlias());
                   // searchAgePanel still receives the stored age details, but agePanel is drawn
                   // over it on this path.
                   searchAgePanel.setSearchAgePanelValues( witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());
                    crimeDetailShownGeneralRelatonNameTextField.setText(witnessInfodto.getGeneralDtoObj().getRelativeName());

                    // Same three-part split as on the locked path, here without making the parts
                    // read-only.
                    if(witnessInfodto.getGeneralDtoObj().getLandlineNo() != null && !witnessInfodto.getGeneralDtoObj().getLandlineNo().equals("")){
                    String[] landLineNo = witnessInfodto.getGeneralDtoObj().getLandlineNo().split("-");
                    if(landLineNo.length == 3) {
                    crimeDetailShownGeneralLandlineTextField.setText(landLineNo[0]); 
                    crimeDetailShownGeneralLandlineTextField1.setText(landLineNo[1]);
                    crimeDetailShownGeneralLandlineTextField2.setText(landLineNo[2]);
                    }

                    }

                    List<TableModelDto> mobileList=witnessInfodto.getGeneralDtoObj().getMobileNumberTableModelDtoList();
                                    String formattedMobNum = null;
                                    if(mobileList.size()>0){
                                        for(TableModelDto tableModelDto:mobileList){
                                            formattedMobNum = tableModelDto.getColumnOneKey()+"-"+tableModelDto.getColumnTwoKey();
                                            multipleMobileModel.addRow(new Object[] {multipleMobileTable.getRowCount()+1, formattedMobNum});
                                            multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                          multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,multipleMobileModel,"S"));
                                        }
                                    }
                                    
                    crimeDetailShownGeneralEmailIdTextField.setText(witnessInfodto.getGeneralDtoObj().getEmailId());
                    // On this path stored values are selected, but the combos are left enabled so
                    // they can be changed.
                    if(witnessInfodto.getGeneralDtoObj().getGender() != null && !witnessInfodto.getGeneralDtoObj().getGender().equals("")) {
                    crimeDetailShownGeneralGenderComboBox.setSelectedItem(witnessInfodto.getGeneralDtoObj().getGender());
                    }
                    if(witnessInfodto.getGeneralDtoObj().getMaritalStatus() != null && !witnessInfodto.getGeneralDtoObj().getMaritalStatus().equals("")){
                    crimeDetailShownGeneralMaritalComboBox.setSelectedItem(witnessInfodto.getGeneralDtoObj().getMaritalStatus());
                    // setEditable(false) only stops free text from being typed into the combo. It
                    // stays enabled, so another status can still be picked.
                    crimeDetailShownGeneralMaritalComboBox.setEditable(false);
                    crimeDetailShownGeneralMaritalComboBox.setOpaque(true);
                    }
                    if(witnessInfodto.getGeneralDtoObj().getNationality() != null && !witnessInfodto.getGeneralDtoObj().getNationality().equals("")){
                    nationalityCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getNationality());
                    }
                    // Selecting the stored occupation runs the occupation listener, which shows or
                    // hides the Other-occupation field to match.
                    if(witnessInfodto.getGeneralDtoObj().getOccupation() != null && !witnessInfodto.getGeneralDtoObj().getOccupation().equals("")){
                    occupationCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getOccupation());
                    }
                    if(witnessInfodto.getGeneralDtoObj().getRelationType() != null && !witnessInfodto.getGeneralDtoObj().getRelationType().equals("")){
                    crimeDetailShownGeneralRelationNameCombo.setSelectedItem(witnessInfodto.getGeneralDtoObj().getRelationType());
                    }

                    // Address DTOs are loaded exactly as on the locked path. The panel's editable
                    // state is not switched here.
                    AddressDto permanentAddressObj = witnessInfodto.getAddressInformationDto().getPermanentAddressDto(); 
                    witnessAddressPanel.setPermanentAddressDto(permanentAddressObj);



                    AddressDto presentAddressObj = witnessInfodto.getAddressInformationDto().getPresentAddressDto();
                    witnessAddressPanel.setPresentAddressDto(presentAddressObj);
                    // No 23/24 check is made on this path. The evidence tender combo is filled
                    // directly.
                    otherDetailsEvidenceTenderedCmb.setSelectedItem(witnessInfodto.getStatementDtoObj().getEviTender());
                    otherDetailsWitnessStatmentTxtArea.setText(witnessInfodto.getOtherInfoDto().getWitnessStatement());
                }
			}catch (Exception e) {
				// Any exception while loading is logged at DEBUG and swallowed. The dialog still
				// opens, showing whatever was filled before the failure.
				logger.log(JalvoviaLogger.DEBUG, e);
			}
				
    
            }
	
	/**
	 * This method shares the class name and builds and returns the dialog's content panel. Every
	 * field used by settingvalues and the save path is created here.
	 */
	private JPanel CrimeDetailsWitnessEditInfo(ResourceBundle resourceBundle){
                // This local shadows the public field of the same name. The returned panel is the
                // one added to the dialog.
                JPanel witnessInfoPopUpPanel = new JPanel();
		// A null layout means every child below is placed by setBounds alone, so moving one
		// control needs explicit new bounds.
		witnessInfoPopUpPanel.setLayout(null);
		witnessInfoPopUpPanel.setBackground(Color.WHITE);
		witnessInfoPopUpPanel.setBounds(1,1,980,800);
		
		// Shared message area passed to the validators and limited documents.
		validationArea = new JTextArea();	
		// Sits at y 510, just under the tab pane, which ends at y 500 (top 50 plus height 450).
		validationArea.setBounds(20, 510, 750, 25);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.BLUE.brighter());
		validationArea
				.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle
				.getString("Crime_User_Messages"));
		// Read-only for the user, so only code writes messages into it.
		validationArea.setEditable(false);
		witnessInfoPopUpPanel.add(validationArea);
		
		JLabel witnessInformationLabel = new JLabel(resourceBundle.getString("Crime_Details_Witness")); 
		witnessInformationLabel.setBounds(5, 10, 300, 30);
                witnessInformationLabel.setForeground(Color.decode("#2a5eba"));
                JSeparator witnessInformationSeprator = new JSeparator(JSeparator.HORIZONTAL);
		witnessInformationSeprator.setBackground(Color.decode("#364b94"));
		witnessInformationSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		witnessInformationSeprator.setBounds(5, 33, 890, 3);
		witnessInfoPopUpPanel.add(witnessInformationSeprator);
        witnessInfoPopUpPanel.add(witnessInformationLabel);
		
		// Tab indexes used elsewhere: witnessInfoPane 0 is General Information and 1 is
		// Statements. generalInfoPane 0 is Personal and 1 is Address.
		witnessInfoPane = new JTabbedPane();
		JalvoviaFormatUtils.getTabbedFormat();
		// A BasicTabbedPaneUI replaces the look-and-feel's UI for this pane. The nested
		// generalInfoPane gets the same treatment below.
		witnessInfoPane.setUI(new BasicTabbedPaneUI());
		witnessInfoPane.setBounds(10, 50, 950, 450);
		witnessInfoPopUpPanel.add(witnessInfoPane);
		
		/********************General information Panel****************************/
		
		final JPanel genralInfomationPanel = new JPanel();
		genralInfomationPanel.setLayout(null);
		genralInfomationPanel.setBounds(10, 10, 890,450);
		genralInfomationPanel.setBackground(Color.white.brighter());
        // General Information becomes tab index 0 of the outer pane, the index the personal and
        // address checks select on failure.
        witnessInfoPane.addTab(resourceBundle.getString("Crime_General_Information"),genralInfomationPanel);
		
		
		
		/********************sub tabs i.e Personal infromation & ***********************/
		 generalInfoPane = new JTabbedPane();
		generalInfoPane.setUI(new BasicTabbedPaneUI());
		generalInfoPane.setBounds(10, 5, 950, 450);
		genralInfomationPanel.add(generalInfoPane);
		
		/********************Personal Information Panel****************************/
		
		final JPanel personalInformationPanel = new JPanel();
		personalInformationPanel.setLayout(null);
		personalInformationPanel.setBounds(10, 10, 850,450);
		personalInformationPanel.setBackground(Color.white.brighter());
		// Personal becomes sub-tab index 0. Address is added as index 1 further down.
		generalInfoPane.addTab(resourceBundle.getString("Crime_Personal_Information"),personalInformationPanel);
		
		
		/*---- Text in the Label -- UID-----*/
		JLabel crimeDetailShownGeneralUIDLabel = new JLabel(resourceBundle.getString("Crime_UID"));
		crimeDetailShownGeneralUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralUIDLabel.setBounds(10, 23, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralUIDLabel);
		
		/*---- TextFiled for UID-----*/
		crimeDetailShownGeneralUIDTextField = new JTextField();
		crimeDetailShownGeneralUIDTextField.setBounds(160, 23, 150, 20);
		// The UID accepts at most 12 characters. The personal validator also calls
		// minLengthValidation with 12 on this field.
		crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12));
		personalInformationPanel.add(crimeDetailShownGeneralUIDTextField);
		
		
		/*************************First Name************************************/
		
		/*---- Text in the Label -- First Name-----*/
		JLabel crimeDetailShownGeneralFirstLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_First_Name") + "<font color='red'>" +  "*" + "</font></body></html>");
		crimeDetailShownGeneralFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralFirstLabel.setBounds(10, 46, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralFirstLabel);
		
        /*---- TextFiled for FirstName-----*/
        crimeDetailShownGeneralFirstTextField = new JTextField();
        crimeDetailShownGeneralFirstTextField.setBounds(160, 46, 150, 20);
        crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30));
        personalInformationPanel.add(crimeDetailShownGeneralFirstTextField);
		
		/*************************MiddleName************************************/
		
		/*---- Text in the Label -- Middle-----*/
		JLabel crimeDetailShownGeneralMiddleLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Middle_Name") + "</body></html>");
		crimeDetailShownGeneralMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMiddleLabel.setBounds(10, 69, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralMiddleLabel);
		
		/*---- TextFiled for Middle Name-----*/
		crimeDetailShownGeneralMiddleTextField= new JTextField();
		crimeDetailShownGeneralMiddleTextField.setBounds(160, 69, 150, 20);
		crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30));
		personalInformationPanel.add(crimeDetailShownGeneralMiddleTextField);
		
		
		/*************************Last Name************************************/
		
		/*---- Text in the Label -- Last Name-----*/
		JLabel crimeDetailShownGeneralLastLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Last_Name") + "</body></html>");
		crimeDetailShownGeneralLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralLastLabel.setBounds(10, 92, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralLastLabel);
		
		
		/*---- TextFiled for Last Name-----*/
		crimeDetailShownGeneralLastTextField = new JTextField();
		crimeDetailShownGeneralLastTextField.setBounds(160, 92, 150, 20);
		crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30));
		personalInformationPanel.add(crimeDetailShownGeneralLastTextField);
		
		
		/*************************Alias************************************/
		
		/*---- Text in the Label-----*/
		JLabel crimeDetailShownGeneralAlaisLabel = new JLabel("<html><body>" + resourceBundle.getString("Crime_Alais") + "</body></html>");
		crimeDetailShownGeneralAlaisLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralAlaisLabel.setBounds(10, 115, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralAlaisLabel);
		
		/*---- TextFiled-----*/
		crimeDetailShownGeneralAlaisTextField = new JTextField();
		crimeDetailShownGeneralAlaisTextField.setBounds(160, 115, 150, 20);
		crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30));
		personalInformationPanel.add(crimeDetailShownGeneralAlaisTextField);
		
		
		/*************************Gender************************************/
		
		/*---- Text in the Label -- Gender-----*/
		JLabel crimeDetailShownGeneralGenderLabel = new JLabel(resourceBundle.getString("Crime_Gender"));
		crimeDetailShownGeneralGenderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderLabel.setBounds(10, 138, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralGenderLabel);
		
		
		/*---- Combo box for Gender-----*/
		crimeDetailShownGeneralGenderComboBox = new JComboBox();
        // Item 0 is the placeholder, and the map values follow it.
        crimeDetailShownGeneralGenderComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                // loadGenderComboItems takes no argument. The marital, relation, occupation,
                // nationality and evidence loaders all receive the logged-in user DTO.
                genderMap = jalvoviaGenericUtilityBo.loadGenderComboItems();
                // Items are added in the map's own iteration order, after the placeholder added
                // just above.
                for(Object value : genderMap.values()){
                        crimeDetailShownGeneralGenderComboBox.addItem(value);
                }
		crimeDetailShownGeneralGenderComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralGenderComboBox.setBounds(160, 138, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralGenderComboBox);
                
		/*************************Maritial Status ************************************/
		
		/*---- Text in the Label  --Marital Status -----*/
		JLabel crimeDetailShownGeneralMaritalLabel = new JLabel("<html><body>" +resourceBundle.getString("Crime_Marital_Status") +"</body></html>");
		crimeDetailShownGeneralMaritalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMaritalLabel.setBounds(10, 161, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralMaritalLabel);
	
        /*---- comboBox for Marital Status -----*/
        crimeDetailShownGeneralMaritalComboBox = new JComboBox();
        // Placeholder first, as for gender. The marital setter later maps the selected text back
        // through maritalStatusMap.
        crimeDetailShownGeneralMaritalComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        maritalStatusMap = jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
            for(Object value : maritalStatusMap.values()){
            crimeDetailShownGeneralMaritalComboBox.addItem(value);
        }
	crimeDetailShownGeneralMaritalComboBox.setBounds(160, 161, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralMaritalComboBox);
	
		

        /*************************Relative Type ************************************/
		
		/*---- Text in the Label  -- Relative Type-----*/
		JLabel crimeDetailShownGeneralRelativeTypeLabel = new JLabel("<html><body>" +resourceBundle.getString("Crime_Relation_Type") +"</body></html>");
		crimeDetailShownGeneralRelativeTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelativeTypeLabel.setBounds(390, 23, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralRelativeTypeLabel);
	
        /*---- comboBox for Relation type -----*/
        crimeDetailShownGeneralRelationNameCombo = new JComboBox();
        crimeDetailShownGeneralRelationNameCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        crimeDetailShownGeneralRelationNameCombo.setBackground(Color.WHITE);
        crimeDetailShownGeneralRelationNameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());    

        // Relation types are loaded for the logged-in user. Their keys become the relation type id
        // on save.
        relativeTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        for(Object value : relativeTypeMap.values()){
        crimeDetailShownGeneralRelationNameCombo.addItem(value);
    }
        crimeDetailShownGeneralRelationNameCombo.setBounds(520, 23, 150, 20);
        personalInformationPanel.add(crimeDetailShownGeneralRelationNameCombo);

        // agePanel and searchAgePanel are placed at nearly the same bounds. settingvalues hides
        // agePanel for existing witnesses.
        agePanel = new AgePanel(160, 150, crimeDetailShownGeneralRelationNameCombo, false);
	    agePanel.setBounds(1, 184, 370, 112);
        agePanel.setVisible(true);
        personalInformationPanel.add(agePanel);
        // Added after agePanel at y 185, one pixel lower, so it is painted underneath.
        searchAgePanel = new SearchAgePanel(135, 220);
        searchAgePanel.setBounds(1, 185, 370, 112);
        searchAgePanel.setVisible(true);
        personalInformationPanel.add(searchAgePanel);
		/*************************** Relative Name ************************************/
		
		/*---- Text in the Label -- Relative Name-----*/
		JLabel crimeDetailShownGeneralRelatonNameLabel = new JLabel("<html><body>" +resourceBundle.getString("Crime_Relative_Name") +"</body></html>");
		crimeDetailShownGeneralRelatonNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralRelatonNameLabel.setBounds(390, 46, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralRelatonNameLabel);
	
        /*---- TextField for Relative Name -----*/
        crimeDetailShownGeneralRelatonNameTextField = new JTextField();
	    crimeDetailShownGeneralRelatonNameTextField.setBounds(520, 46, 150, 20);
	     personalInformationPanel.add(crimeDetailShownGeneralRelatonNameTextField);

	
		/*************************** Landline************************************/
		/*---- Text in the Label -- Landline-----*/
		crimeDetailShownGeneralLandlineLabel = new JLabel(resourceBundle.getString("Crime_Landline"));
		crimeDetailShownGeneralLandlineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Landline row at y 142. The occupation listener moves it to y 162 when the
		// Other-occupation field appears.
		crimeDetailShownGeneralLandlineLabel.setBounds(390, 142, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralLandlineLabel);
		
		// A 30 x 5 label holding "+" sits just left of the landline country-code field. It moves
		// with the row.
		crimeDetailShownPlusSignLabel = new JLabel();
		crimeDetailShownPlusSignLabel.setText("+");
		crimeDetailShownPlusSignLabel.setBounds(510, 147, 30, 5);
		personalInformationPanel.add(crimeDetailShownPlusSignLabel);
		
        // Landline input is split into country code (3), STD (5) and number (8). It is joined with
        // dashes on save.
        crimeDetailShownGeneralLandlineTextField = new JTextField();
		crimeDetailShownGeneralLandlineTextField.setBounds(520, 142, 37, 22);
                crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3));
		personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField);
                
                crimeDetailShownGeneralLandlineTextField1 = new JTextField();
		crimeDetailShownGeneralLandlineTextField1.setBounds(558, 142, 38, 22);
                crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5));
		personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField1);
                
                crimeDetailShownGeneralLandlineTextField2 = new JTextField();
		crimeDetailShownGeneralLandlineTextField2.setBounds(598, 142, 71, 22);
                crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(8));
		personalInformationPanel.add(crimeDetailShownGeneralLandlineTextField2);
                
                // Each landline part gets the numeric keypress filter, with its own caption and
                // the shared message area.
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField,resourceBundle.getString("Crime_Country_Code"),validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField1,resourceBundle.getString("Crime_STD"),validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralLandlineTextField2,resourceBundle.getString("Crime_Landline"),validationArea);
		/*************************Mobile Number************************************/
		
		/*---- Text in the Label -- Mobile Number-----*/
		crimeDetailShownGeneralMobileLabel = new JLabel(resourceBundle.getString("Crime_Mobile"));
		crimeDetailShownGeneralMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralMobileLabel.setBounds(390, 165, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralMobileLabel);
		
		crimeDetailShownPlusSignLabel1 = new JLabel();
		crimeDetailShownPlusSignLabel1.setText("+");
		crimeDetailShownPlusSignLabel1.setBounds(510, 170, 30, 5);
		personalInformationPanel.add(crimeDetailShownPlusSignLabel1);
		
        // Mobile input is a country code (3) and a number (10). The Add button moves the pair into
        // the table.
        crimeDetailShownGeneralMobileTextField = new JTextField();
		crimeDetailShownGeneralMobileTextField.setBounds(520, 165, 50, 22);
                crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3));
		personalInformationPanel.add(crimeDetailShownGeneralMobileTextField);

        crimeDetailShownGeneralMobileTextField1 = new JTextField();
		crimeDetailShownGeneralMobileTextField1.setBounds(570, 165, 99, 22);
                crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(10));
		personalInformationPanel.add(crimeDetailShownGeneralMobileTextField1);
                
                // The two mobile parts get the same numeric keypress filter as the landline parts.
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField,resourceBundle.getString("Crime_MOBILECountryCode"),validationArea);
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralMobileTextField1,resourceBundle.getString("Crime_Mobile"),validationArea);            
		/*************************Email ID************************************/
		
		/*---- Text in the Label -- Email-----*/
		JLabel crimeDetailShownGeneralEmailIdLabel = new JLabel(resourceBundle.getString("Crime_Email"));
		crimeDetailShownGeneralEmailIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		crimeDetailShownGeneralEmailIdLabel.setBounds(390, 69, 150, 20);
		personalInformationPanel.add(crimeDetailShownGeneralEmailIdLabel);
		
		/*---- Text Filed -----*/
        crimeDetailShownGeneralEmailIdTextField = new JTextField();
	    crimeDetailShownGeneralEmailIdTextField.setBounds(520, 69, 150, 20);
	    crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100));
	    personalInformationPanel.add(crimeDetailShownGeneralEmailIdTextField);
                // Installs the email character filter. The format itself is checked on save by
                // validateEmail.
                jalvoviaOfflineValidation.allowAlphaNumericWithAttheRateFullStopUnderscoreForEmail(crimeDetailShownGeneralEmailIdTextField,
            resourceBundle.getString("Crime_Email"),validationArea);
		

                /*
                * for Occupation
                */
                
                
        
		/**** Label for occupation combobox *******/
		JLabel occupationLabel = new JLabel(resourceBundle.getString("CRIME_OCCUPATION"));
		occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationLabel.setBounds(390, 92, 150, 20);
		personalInformationPanel.add(occupationLabel);

		/**** Occupation combobox *******/
		occupationCombo = new JComboBox();
		// Uses the literal key text instead of the JALVOVIA_SELECT_COMBO field. Both hold the same
		// string, so settingvalues still finds this placeholder.
		occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationCombo.setBackground(Color.white);
		occupationCombo.setBounds(520, 92, 150, 20);
		// A new utility instance replaces the field before the occupation map is loaded.
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		occupationTypeMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
		// The tooltip renderer is built from the same map values that fill the combo.
		occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occupationTypeMap),1));
		 // Occupation values are added after the placeholder in the map's iteration order,
		 // matching the list the tooltip renderer was built from.
		 for (Iterator<?> iter = occupationTypeMap.values().iterator(); iter.hasNext();) {
				  Object values = (Object) iter.next();
				  occupationCombo.addItem(values);
			  }
		personalInformationPanel.add(occupationCombo);
                
                /**** Label for nationality combobox *******/
		 nationalityLabel = new JLabel("<html><body>"+resourceBundle.getString("CRIME_NATIONALITY")+"<font color='red'> *</font></body></html>");
		nationalityLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                nationalityLabel.setBounds(390, 117, 150, 20);
                personalInformationPanel.add(nationalityLabel);
                
                

		/**** nationality combobox *******/
		nationalityCombo = new JComboBox();
		nationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nationalityCombo.setBackground(Color.white);
		nationalityCombo.setBounds(520, 117, 150, 20);
		jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		nationalityTypeMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The tooltip renderer is built from the nationality map's values, as for occupation.
		nationalityCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(nationalityTypeMap),1));
		 for (Iterator<?> iter = nationalityTypeMap.values().iterator(); iter.hasNext();) {
				  Object values = (Object) iter.next();
				  nationalityCombo.addItem(values);
			  }
		personalInformationPanel.add(nationalityCombo);
                

                // Add button at y 165 beside the mobile inputs. The occupation listener moves it
                // to y 185 and back.
                addButtonForMobileNumber = new JButton(resourceBundle.getString("Crime_Add"));
		addButtonForMobileNumber.setBounds(700, 165, 60, 20);
        addButtonForMobileNumber.setBackground(buttonBackGround);
		addButtonForMobileNumber.setForeground(foreGround);
        addButtonForMobileNumber.setBorder(buttonBorder);
        addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personalInformationPanel.add(addButtonForMobileNumber);
                
                /*---- List --- Mobile Number-----*/
		
			
			multipleMobileModel = new DefaultTableModel(){
				
			// Only column 2, the delete column, reports itself editable. The delete editor can
			// take clicks while the serial and number cells stay read-only.
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO,"isCellEditable(int row, int column)");

				boolean cellEditable = false;
				
				if(column==2)
				//For Delete button
				cellEditable = true;
				
				return cellEditable;
			}
		};
		
		
		
		// Columns are added in this order: serial, number text, delete. The INV_Delete title is
		// also used to look the delete column up by name when renderers are attached.
		multipleMobileModel.addColumn(resourceBundle.getString("INVST_S_No"));
		multipleMobileModel.addColumn(resourceBundle.getString("Crime_Mobile"));
		multipleMobileModel.addColumn(resourceBundle.getString("INV_Delete"));
		
		multipleMobileTable = new JTable(multipleMobileModel);
		// The table is kept out of keyboard focus, so tabbing through the form skips it.
		multipleMobileTable.setFocusable(false);
		JTableHeader anHeader = multipleMobileTable.getTableHeader();
		
		// Column positions 0, 1 and 2 are used directly by getColumn(2) and getValueAt(i, 1).
		// Reordering is disabled so that view and model indexes stay the same.
		multipleMobileTable.getTableHeader().setReorderingAllowed(false);
		
		
		anHeader.setPreferredSize(new Dimension(450, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		
				 // Preferred widths of 50, 320 and 50 add up to 420, inside the 430-wide scroll
				 // pane, which never shows a horizontal scrollbar.
				 multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
				 multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
				 multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
				 
				   		 mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				   		 mobileNumLangScrollPane.setBounds(390, 190, 430, 135);
				   		 personalInformationPanel.add(mobileNumLangScrollPane);
                
                  addButtonForMobileNumber.addActionListener(new ActionListener()
     	     {
     	    	public void actionPerformed(ActionEvent e) {
     	 logger.log(JalvoviaLogger.INFO,"Inside mpDetailsAddButton()");
		
                        // A message appears only when both parts are empty. If just one part is
                        // filled, the validation chain below reports the problem.
                        if (crimeDetailShownGeneralMobileTextField.getText().isEmpty() && crimeDetailShownGeneralMobileTextField1.getText().isEmpty() ) {
                            // Shown with a null parent, so the message dialog is not tied to this
                            // window.
                            JOptionPane.showMessageDialog(null, resourceBundle.getString("Crime_FirstAddMobileNumber"));
                        } else 
                                    if((jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField, resourceBundle.getString("Crime_Personal_Information") +": "+resourceBundle.getString("Crime_MOBILECountryCode"))) && (jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("Crime_Personal_Information") +": "+resourceBundle.getString("Crime_MOBILECountryCode"), crimeDetailShownGeneralMobileTextField)) &&(jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailShownGeneralMobileTextField1, resourceBundle.getString("Crime_Personal_Information") +": "+resourceBundle.getString("Crime_Mobile")))&& (jalvoviaOfflineValidation.minLengthValidation(10,resourceBundle.getString("Crime_Personal_Information") +": "+resourceBundle.getString("Crime_Mobile"), crimeDetailShownGeneralMobileTextField1))&& (jalvoviaOfflineValidation.isValidMobileNumber(crimeDetailShownGeneralMobileTextField, crimeDetailShownGeneralMobileTextField1))){
                            boolean present = false;
                            for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                                // Duplicates are matched on the joined "countryCode-number" text
                                // in column 1. A repeat clears the inputs and adds no row.
                                if ((crimeDetailShownGeneralMobileTextField.getText() + "-" + crimeDetailShownGeneralMobileTextField1.getText()).equals(multipleMobileTable.getValueAt(i, 1))) {
                                    present = true;
                                    break;
                                }
                            }
                            if (present == true) {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("MobileNumberAlreadyexists"));
                                crimeDetailShownGeneralMobileTextField.setText("");
                                crimeDetailShownGeneralMobileTextField1.setText("");
                                return;
                            }
                            // The serial number is rowCount + 1. The stored text is
                            // "countryCode-number".
                            multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, crimeDetailShownGeneralMobileTextField.getText() + "-" + crimeDetailShownGeneralMobileTextField1.getText()});
                            // Renderer and editor are attached again after each Add, as in
                            // settingvalues. The editor here gets "W", where settingvalues passes
                            // "S".
                            multipleMobileTable.getColumn(resourceBundle.getString("INV_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleMobileTable,multipleMobileModel,"W"));

                            // Inputs are cleared only after a row is added. When validation fails
                            // they keep their text so it can be corrected.
                            crimeDetailShownGeneralMobileTextField.setText("");
                            crimeDetailShownGeneralMobileTextField1.setText("");
                        }
            }
        });
		
		/****OTHER Occupation label *******/
		lblOtherOccup = new JLabel("<html><body>"+resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail")+"<font color='red'> *</font></body></html>");
		 lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                lblOtherOccup.setBounds(390, 117, 150, 20);
                personalInformationPanel.add(lblOtherOccup);

		txtOtherOccup = new JTextField();
		txtOtherOccup.setBounds(520, 117, 150, 20);
		// Unlike most fields, this limited document also receives the message area.
		txtOtherOccup.setDocument(new LimitedDocument(30, validationArea));
		personalInformationPanel.add(txtOtherOccup);

		// The Other-occupation controls start hidden. They appear only for occupation key 140.
		lblOtherOccup.setVisible(false);
		 txtOtherOccup.setVisible(false);

		 // Runs on every selection, including the programmatic ones from settingvalues, and
		 // repositions about a dozen controls for each one.
		 occupationCombo.addActionListener(new ActionListener() {

                     public void actionPerformed(ActionEvent e) {
               logger.log(JalvoviaLogger.INFO, " occupationCombo.addItemListener()");
               // The key is looked up from the displayed text. JComboBox.setSelectedItem fires
               // this listener, so the setSelectedItem calls in settingvalues also re-run the
               // layout below for the loaded occupation.
               int key = Integer.valueOf(view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString()));
               // Selecting it puts the Other-occupation field in the nationality slot (y 117).
               // Every control below moves down 20 px: nationality 117 to 137, landline 142 to
               // 162, mobile 165 to 185, mobile table 190 to 210, clear button 344 to 364.
               if (key == 140) { // Other
       			 lblOtherOccup.setVisible(true);
       			 txtOtherOccup.setVisible(true);
       			
                        nationalityLabel.setBounds(390, 137, 150, 20);
                        nationalityCombo.setBounds(520, 137, 150, 20);
                        
                        addButtonForMobileNumber.setBounds(700, 185, 60, 20);
                        
                        crimeDetailShownGeneralLandlineLabel.setBounds(390, 162, 150, 20);
                        crimeDetailShownPlusSignLabel.setBounds(510, 167, 30, 5);
                        crimeDetailShownGeneralLandlineTextField.setBounds(520, 162, 37, 22);
                        crimeDetailShownGeneralLandlineTextField1.setBounds(558, 162, 38, 22);
                        crimeDetailShownGeneralLandlineTextField2.setBounds(598, 162, 71, 22);
                        
                        crimeDetailShownGeneralMobileLabel.setBounds(390, 185, 150, 20);
                        crimeDetailShownPlusSignLabel1.setBounds(510, 190, 30, 5);
                        crimeDetailShownGeneralMobileTextField.setBounds(520, 185, 50, 22);
                        crimeDetailShownGeneralMobileTextField1.setBounds(570, 185, 99, 22);
                        
                        mobileNumLangScrollPane.setBounds(390, 210, 430, 135);
                        
                        // Both branches put the clear button at x 545, left of the x 600 it was
                        // created at. The first occupation selection therefore also moves it
                        // sideways.
                        witnessGeneralInfoClearButton.setBounds(545, 364, 75, 25);
               }

       			else {
       					lblOtherOccup.setVisible(false);
       					txtOtherOccup.setVisible(false);

                        // Restores the original bounds of each control, the same values used when
                        // the controls were built.
                        nationalityLabel.setBounds(390, 117, 150, 20);
                        nationalityCombo.setBounds(520, 117, 150, 20);
                        
                        addButtonForMobileNumber.setBounds(700, 165, 60, 20);
                        
                        crimeDetailShownGeneralLandlineLabel.setBounds(390, 142, 150, 20);
                        crimeDetailShownPlusSignLabel.setBounds(510, 147, 30, 5);
                        crimeDetailShownGeneralLandlineTextField.setBounds(520, 142, 37, 22);
                        crimeDetailShownGeneralLandlineTextField1.setBounds(558, 142, 38, 22);
                        crimeDetailShownGeneralLandlineTextField2.setBounds(598, 142, 71, 22);
                        
                        crimeDetailShownGeneralMobileLabel.setBounds(390, 165, 150, 20);
                        crimeDetailShownPlusSignLabel1.setBounds(510, 170, 30, 5);
                        crimeDetailShownGeneralMobileTextField.setBounds(520, 165, 50, 22);
                        crimeDetailShownGeneralMobileTextField1.setBounds(570, 165, 99, 22);
                        
                        mobileNumLangScrollPane.setBounds(390, 190, 430, 135);
                        
                        witnessGeneralInfoClearButton.setBounds(545, 344, 75, 25);
       			}
               

                     }
       		});
                
        	// These repeat the limits set when each field was built. The relative name field gets
        	// its 30-character limit only here. Each call swaps in a new Document, so anything
        	// attached to a field's earlier document does not carry over.
        	crimeDetailShownGeneralFirstTextField.setDocument(new LimitedDocument(30));
                crimeDetailShownGeneralMiddleTextField.setDocument(new LimitedDocument(30));
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30));
                crimeDetailShownGeneralLastTextField.setDocument(new LimitedDocument(30));
                crimeDetailShownGeneralAlaisTextField.setDocument(new LimitedDocument(30));
                crimeDetailShownGeneralRelatonNameTextField.setDocument(new LimitedDocument(30));
                crimeDetailShownGeneralLandlineTextField.setDocument(new LimitedDocument(3));
                crimeDetailShownGeneralLandlineTextField1.setDocument(new LimitedDocument(5));
                crimeDetailShownGeneralLandlineTextField2.setDocument(new LimitedDocument(8));
                crimeDetailShownGeneralMobileTextField.setDocument(new LimitedDocument(3));
                crimeDetailShownGeneralMobileTextField1.setDocument(new LimitedDocument(10));
                crimeDetailShownGeneralUIDTextField.setDocument(new LimitedDocument(12));
                crimeDetailShownGeneralEmailIdTextField.setDocument(new LimitedDocument(100));
        
                // The UID field gets the numeric filter. Relative name, middle name, last name and
                // alias get the name filter below.
                jalvoviaOfflineValidation.allowNumericOnKeyPress(crimeDetailShownGeneralUIDTextField,resourceBundle.getString("Crime_UID"),validationArea);
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralRelatonNameTextField,
                        resourceBundle.getString("Crime_Relative_Name"),validationArea);
        
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralMiddleTextField,
                        resourceBundle.getString("Crime_Middle_Name"),validationArea);
        
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralLastTextField,
                        resourceBundle.getString("Crime_Last_Name"),validationArea);
        
                jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(crimeDetailShownGeneralAlaisTextField,
                        resourceBundle.getString("Crime_Alais"),validationArea);
		
 /*************************Address************************************/

 witnessAddressPanel = new AddressInformationPanelNew(false,validationArea,policy);
		generalInfoPane.addTab(resourceBundle.getString("Crime_Address"),witnessAddressPanel);
                
                
                
		/********************Other Details Panel****************************/
		
		final JPanel otherDetailsPanel = new JPanel();
		otherDetailsPanel.setLayout(null);
                otherDetailsPanel.setBackground(Color.white.brighter());
                otherDetailsPanel.setBounds(10, 10, 770,400);
        // Statements becomes outer tab index 1. Every failure in crimeWitnessOtherDetailsValidate
        // selects that index.
        witnessInfoPane.addTab(resourceBundle.getString("Crime_Statements"),otherDetailsPanel);
		
	    /********************Evidences Tendered ****************************/

        /*---- Text in the label -- Evidence Tender-----*/
        JLabel otherDetailsEvidenceTenderedLabel = new JLabel("<html><body>" +
                resourceBundle.getString("Crime_Evidence_Tendered") + "<font color='red'>" +  "*" + "</font></body></html>");        otherDetailsEvidenceTenderedLabel.setBounds(10, 10, 200, 25);
        otherDetailsEvidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsPanel.add(otherDetailsEvidenceTenderedLabel);

        /*---- comboxbox -- Evidence Tender-----*/
        otherDetailsEvidenceTenderedCmb = new JComboBox();
        // Item 0 is the placeholder. Saving with it selected leaves the stored evidence unchanged.
        otherDetailsEvidenceTenderedCmb.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        otherDetailsEvidenceTenderedCmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherDetailsEvidenceTenderedCmb.setBackground(Color.white);
        
        // Evidence keys are parsed as ints on save, so each key in this map must be numeric text
        // for the setter to succeed.
        evidenceTenderMap  = jalvoviaGenericUtilityBo.loadEvidenceTenderComboItems(CCTNSAPP.getLoggedInUserDto());
         for (Iterator<?> iter =evidenceTenderMap.values().iterator(); iter.hasNext();) {
           Object values = (Object) iter.next();
           otherDetailsEvidenceTenderedCmb.addItem(values);
      }
        otherDetailsEvidenceTenderedCmb.setBounds(220, 10, 150, 20);
        otherDetailsPanel.add(otherDetailsEvidenceTenderedCmb);
        
         // This label occupies the same bounds as the evidence combo. Only one of the two is
         // visible, depending on the loaded evidence tender id.
         evidenceIoComplainantLabel = new JLabel();
         evidenceIoComplainantLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         // Filled and opaque, so that for the ids where the combo is hidden the stored evidence
         // text reads as a fixed value.
         evidenceIoComplainantLabel.setBackground(searchFieldColr);
         evidenceIoComplainantLabel.setOpaque(true);
        evidenceIoComplainantLabel.setBounds(220, 10, 150, 20);
        otherDetailsPanel.add(evidenceIoComplainantLabel);
        evidenceIoComplainantLabel.setVisible(false);
        
        /*****************OtherDetails Page Witness Statement **************************/
        
            
                /*---- Text in the Label -- Witness Statement -----*/
                 JLabel otherDetailsWitnessStatmentLabel = new JLabel("<html><body>" +
                resourceBundle.getString("Crime_Witness_Statements")  + "<font color='red'> *</font></body></html>");        otherDetailsWitnessStatmentLabel.setBounds(10, 35, 200, 25);
                otherDetailsWitnessStatmentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(otherDetailsWitnessStatmentLabel);
                
                
                 otherDetailsWitnessStatmentTxtArea = new JTextArea();
                 JScrollPane otherDetailsWitnessStatmentScrollPane = new JScrollPane(otherDetailsWitnessStatmentTxtArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                otherDetailsWitnessStatmentScrollPane.setBounds(220, 40, 700,120);
                otherDetailsPanel.add(otherDetailsWitnessStatmentScrollPane);
                 otherDetailsWitnessStatmentTxtArea.setWrapStyleWord(true);
                otherDetailsWitnessStatmentTxtArea.setLineWrap(true);
                // 8000-character cap, with the message area passed in. The validator adds a
                // 10-character minimum on save.
                otherDetailsWitnessStatmentTxtArea.setDocument(new LimitedDocument(8000,validationArea));
                // Installs the statement character filter, which reports into the shared message
                // area.
                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(otherDetailsWitnessStatmentTxtArea,
                        resourceBundle.getString("Crime_Witness_Statements"),validationArea);
                
                
                /********************File Upload Link****************************/
                /*---- Text in the Label -- Upload -----*/
                final JLabel crimeDetailsWitnessOtherFileUploadLabel=new JLabel(resourceBundle.getString("Crime_File_Upload"));
                crimeDetailsWitnessOtherFileUploadLabel.setBounds(10, 80, 150, 25);
                otherDetailsPanel.add(crimeDetailsWitnessOtherFileUploadLabel);
                // The upload and description controls are created hidden.
                crimeDetailsWitnessOtherFileUploadLabel.setVisible(false);
                
                 final JLabel crimeDetailsWitnessOtherUploadLabel=new JLabel(resourceBundle.getString("Crime_Upload"));
                crimeDetailsWitnessOtherUploadLabel.setBounds(10, 100, 160, 25);
                crimeDetailsWitnessOtherUploadLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherDetailsPanel.add(crimeDetailsWitnessOtherUploadLabel);
                crimeDetailsWitnessOtherUploadLabel.setVisible(false);
	
	                 /*---- Text in the Browse Button -----*/
                 JButton crimeDetailsWitnessOtherUploadButton = new JButton(resourceBundle.getString("Crime_Browse"));
                 crimeDetailsWitnessOtherUploadButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 crimeDetailsWitnessOtherUploadButton.setBounds(375, 100, 70, 20);
                  crimeDetailsWitnessOtherUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                 crimeDetailsWitnessOtherUploadButton.setBackground(buttonBackGround);
                    crimeDetailsWitnessOtherUploadButton.setForeground(buttonForeGround);
                                otherDetailsPanel.add(crimeDetailsWitnessOtherUploadButton);
                                crimeDetailsWitnessOtherUploadButton.setVisible(false);
                                 fileTextField = new JTextField();
                                 fileTextField.setBounds(220, 100, 150, 20);
                                 // Disabled, so a path can enter this field only through the
                                 // chooser.
                                 fileTextField.setEnabled(false);
                                 otherDetailsPanel.add(fileTextField);
                                 fileTextField.setVisible(false);

                                 crimeDetailsWitnessOtherUploadButton.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent ae) {
                                           JFileChooser chooser = new JFileChooser();
                                           chooser.setMultiSelectionEnabled(true);
                                           // The chooser is parented to the Statements panel. Any
                                           // answer other than approve leaves selectedFile and the
                                           // path field unchanged.
                                           int option = chooser.showOpenDialog(otherDetailsPanel);
                                           if (option == JFileChooser.APPROVE_OPTION) {
                                               // selectedFile is taken as soon as the chooser is
                                               // approved. fileTextField shows the path only when
                                               // validateFile accepts the file.
                                               selectedFile = chooser.getSelectedFile();
                                               // A fresh validation instance checks the chosen file
                                               // before its path is shown.
                                               if(new JALVOVIAOfflineValidation().validateFile(chooser.getSelectedFile()))
                                               {
                                                   fileTextField.setText(selectedFile.getAbsolutePath());
                                               }
                                           }
                                      }
                                 });
                                 
                                 /********************Crime Description****************************/
                /*---- Text in the Label -- Crime Description -----*/
                final JLabel crimeDetailsWitnessCrimeDescLabel=new JLabel(resourceBundle.getString("Crime_Description"));
                crimeDetailsWitnessCrimeDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                crimeDetailsWitnessCrimeDescLabel.setBounds(10, 130, 150, 25);
                otherDetailsPanel.add(crimeDetailsWitnessCrimeDescLabel);
                crimeDetailsWitnessCrimeDescLabel.setVisible(false);
                                
                                 crimeDetailWitnessDescTextArea = new JTextArea();
                                 // Neither scrollbar is allowed. The text wraps inside a 150 x 50
                                 // area, and the 100-character document limit keeps it short.
                                 final JScrollPane crimeDetailWitnessDescScrollPane = new JScrollPane(crimeDetailWitnessDescTextArea,JScrollPane.VERTICAL_SCROLLBAR_NEVER,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                                crimeDetailWitnessDescScrollPane.setBounds(220, 130, 150, 50);
                                otherDetailsPanel.add(crimeDetailWitnessDescScrollPane);
                                 crimeDetailWitnessDescTextArea.setWrapStyleWord(true);
                                 crimeDetailWitnessDescScrollPane.setVisible(false);
                                crimeDetailWitnessDescTextArea.setLineWrap(true);
                                crimeDetailWitnessDescTextArea.setDocument(new LimitedDocument(100,validationArea));
                                jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(crimeDetailWitnessDescTextArea, resourceBundle.getString("Crime_Description"), validationArea);
                                
                // Other-occupation text gets its filter here, after the field's limited document
                // was set.
                jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(txtOtherOccup,
                  resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail") , validationArea);    
		
		/*******************************Button clear**************************************/
		
		/*-------------- Clear button in Statements panel ---------*/
		
		JButton witnessInfoOtherDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        witnessInfoOtherDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessInfoOtherDetailsClearButton.setBackground(buttonBackGround);
            witnessInfoOtherDetailsClearButton.setForeground(foreGround);
		witnessInfoOtherDetailsClearButton.setBounds(600, 250, 75, 25);
		otherDetailsPanel.add(witnessInfoOtherDetailsClearButton);
        
        /**
         * Clear button in General Info panel
         */
        
        witnessGeneralInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        witnessGeneralInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessGeneralInfoClearButton.setBackground(buttonBackGround);
            witnessGeneralInfoClearButton.setForeground(foreGround);
		witnessGeneralInfoClearButton.setBounds(600, 344, 75, 25);
		personalInformationPanel.add(witnessGeneralInfoClearButton);
        
        witnessAddressInfoClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        witnessAddressInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessAddressInfoClearButton.setBackground(buttonBackGround);
            witnessAddressInfoClearButton.setForeground(foreGround);
		witnessAddressInfoClearButton.setBounds(600, 365, 75,25);
		// This button is added to the address panel. settingvalues hides it for existing
		// witnesses.
		witnessAddressPanel.add(witnessAddressInfoClearButton);
                
                
		
		/******************Save *************************/
		
		/*-------------- Save Button  ---------*/
		
		  JButton witnessInfoSaveButton = new JButton(resourceBundle.getString("Crime_Save"));
                witnessInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                witnessInfoSaveButton.setBackground(buttonBackGround);
                    witnessInfoSaveButton.setForeground(foreGround);
                witnessInfoSaveButton.setBounds(580, 540, 100, 25);
                witnessInfoPopUpPanel.add(witnessInfoSaveButton);
		
		/*-------------- Close Button personal information ---------*/
		
		JButton witnessInfoOtherDetailsCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
        witnessInfoOtherDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        witnessInfoOtherDetailsCloseButton.setBackground(buttonBackGround);
            witnessInfoOtherDetailsCloseButton.setForeground(foreGround);
		witnessInfoOtherDetailsCloseButton.setBounds(685, 540, 100, 25);
		witnessInfoPopUpPanel.add(witnessInfoOtherDetailsCloseButton);	
		
		
		/*-------------- Button on save button ---------*/
		
		 witnessInfoSaveButton.addActionListener(new ActionListener() { 
			 
			 public void actionPerformed(ActionEvent e) {
				 
				 
				   // The && short-circuits, so the email format is checked only after every
				   // personal-information check has passed.
				   boolean status=crimeWitnessPersonalInformationValidate(resourceBundle)&&validateEmail();
				   if(status){	
	                       // The statements check runs only when the personal and email checks
	                       // have passed.
	                       status=crimeWitnessOtherDetailsValidate(resourceBundle);
				   }
                   // The tabs are checked in order: personal, then statements, then address. The
                   // first failure stops the rest, and each failing check selects its own tab.
                   if(status)
                   {
                       status=witnessAddressPanel.validateAdressPanelInformation();
                       if(!status){
                            // A failed address check selects General Information, then its Address
                            // sub-tab.
                            witnessInfoPane.setSelectedIndex(0);  
                            generalInfoPane.setSelectedIndex(1);
                       }
                   }
				   if(status){
	                
	                        // saved becomes true only if all three setters return without
	                        // throwing.
	                        boolean saved = false;
	                        try {
                                            // The edited object is the DTO at getSelectedRow() in
                                            // CrimeDetForm's final witness list, changed in place.
                                            // No copy is made. The setters run in this order:
                                            // statements, personal, address.
                                            crimeWitnessOtherDetailsSetters(CrimeDetForm.getFinalWitnessList().
                                                    get(getSelectedRow()));
                                            crimeWitnessPersonalInformationSetters(CrimeDetForm.getFinalWitnessList().get(getSelectedRow()));
                                            crimeWitnessAdressInformationSetters(CrimeDetForm.getFinalWitnessList().get(getSelectedRow()));
                                            saved = true;
	                        } catch (Exception t) {
	                                // The stack trace goes to standard error. saved stays false,
	                                // so closesave leaves the grid and dialog untouched.
	                                t.printStackTrace();
	                        }

	                        // The grid row is refreshed and the dialog is disposed only when every
	                        // setter above completed. If one threw, the dialog stays open.
	                        closesave(saved,CrimeDetForm.getFinalWitnessList().get(getSelectedRow()),getSelectedRow());
	                
				   }		
			}
		});
		
		this.addWindowListener( new WindowAdapter() { 
			 	public void windowClosing ( WindowEvent wvt ) {
			 		// JDialog runs these listeners before it applies the default close operation.
			 		// Switching to DO_NOTHING_ON_CLOSE here keeps the dialog open when the user
			 		// answers No. The only way it closes is dispose() inside close().
			 		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE);
			 		// The title-bar close goes through the same Yes/No prompt as the Close button,
			 		// so both paths behave alike.
			 		witnessInfoOtherDetailsCloseButton.doClick();
			        
			 	}
			 	});
		 
		witnessInfoOtherDetailsCloseButton.addActionListener(new ActionListener() { 
			 
			 public void actionPerformed(ActionEvent e) {
		               // The returned value is discarded. close disposes the dialog itself when
		               // the user answers Yes.
		               close(true,resourceBundle);
			}
		});
		/*-------------- Button on Clear button ---------*/
		
		witnessInfoOtherDetailsClearButton.addActionListener(new ActionListener() { 
			 
			 public void actionPerformed(ActionEvent e) {
                         
                      // Each clear runs only when clearFormToBlank returns 0.
                      int val = ViewUtils.clearFormToBlank("");
                                if (val == JOptionPane.YES_OPTION)
                                {
                                            // Index 0 is the placeholder item in every combo.
                                            otherDetailsEvidenceTenderedCmb.setSelectedIndex(0);
                                            otherDetailsWitnessStatmentTxtArea.setText("");
                                            crimeDetailWitnessDescTextArea.setText("");
                             }
			}
		});
		
		/*                        Clear in General Info
                *
                *
                *                                    ***********************/
		 witnessGeneralInfoClearButton.addActionListener(new ActionListener() { 
			 
			 // Clears identity fields, the main combos, the age inputs, phone parts, email and the
			 // mobile table. Occupation, nationality, Other-occupation text and searchAgePanel are
			 // left as they are.
			 public void actionPerformed(ActionEvent e) {
                                int val = ViewUtils.clearFormToBlank("");
                                if (val == JOptionPane.YES_OPTION)
                                {
                                    crimeDetailShownGeneralUIDTextField.setText("");
                                    crimeDetailShownGeneralFirstTextField.setText("");
                                    crimeDetailShownGeneralMiddleTextField.setText("");
                                    crimeDetailShownGeneralLastTextField.setText("");
                                    crimeDetailShownGeneralAlaisTextField.setText("");
                                            crimeDetailShownGeneralGenderComboBox.setSelectedIndex(0);
                                            crimeDetailShownGeneralMaritalComboBox.setSelectedIndex(0);
                                            // agePanel is cleared and all its fields enabled, the
                                            // same call used at the start of settingvalues.
                                            agePanel.clearAndEnableAllFields();
                                            crimeDetailShownGeneralRelationNameCombo.setSelectedIndex(0);
                                            crimeDetailShownGeneralRelatonNameTextField.setText("");
                                            crimeDetailShownGeneralLandlineTextField.setText("");
                                            crimeDetailShownGeneralLandlineTextField1.setText("");
                                            crimeDetailShownGeneralLandlineTextField2.setText("");
                                            crimeDetailShownGeneralMobileTextField.setText("");
                                            crimeDetailShownGeneralMobileTextField1.setText("");
                                            crimeDetailShownGeneralEmailIdTextField.setText("");
                                            // Same direct clear as in settingvalues, so the table
                                            // is refreshed with updateUI.
                                            multipleMobileModel.getDataVector().clear();
                                            multipleMobileTable.updateUI();
                                }
			}
		});
                /**
                 * end of Clear in General Info Panel
                 */
                
                 witnessAddressInfoClearButton.addActionListener(new ActionListener() { 
			 
               public void actionPerformed(ActionEvent e) {
                                int val = ViewUtils.clearFormToBlank("");
                                if (val == JOptionPane.YES_OPTION)
                                {
                                // The address panel clears its own fields.
                                witnessAddressPanel.clearAddressInformationPanel();
                                
                                }
                               }
                });
		
		// Returns the local panel, which the constructor adds to the content pane.
		return witnessInfoPopUpPanel;
		
	}
	
	/**
	 * Runs the personal rules in a fixed order, each with a new JALVOVIAOfflineValidation and a
	 * caption from the bundle. It returns false at the first failing rule and shows the Personal
	 * sub-tab. The Save listener calls validateEmail only after this returns true.
	 */
	public boolean crimeWitnessPersonalInformationValidate(ResourceBundle resourceBundle){
		logger.log(JalvoviaLogger.INFO,"crimeWitnessPersonalInformationValidate()");
	      Boolean flag=true;
            // The key is computed once and compared with "140" to decide whether Other-occupation
            // text is required.
            String key = view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString());
                     
	// The else-if chain stops at the first failing rule, so only one message is raised per save
	// attempt.
	if (!new JALVOVIAOfflineValidation().validateEmpty(crimeDetailShownGeneralFirstTextField, resourceBundle.getString("Crime_First_Name"))){
          flag=false;
	}else if (!new JALVOVIAOfflineValidation().isComboSelected(nationalityCombo, resourceBundle.getString("CRIME_NATIONALITY"))) {
                  flag=false;
             }
             else if(!new JALVOVIAOfflineValidation().isComboSelectedOther(occupationCombo , resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"), key, txtOtherOccup, "140")){

                      flag=false;
             }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(5,resourceBundle.getString("Crime_Email"),crimeDetailShownGeneralEmailIdTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(12,resourceBundle.getString("Crime_UID"),crimeDetailShownGeneralUIDTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_First_Name"),crimeDetailShownGeneralFirstTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_Middle_Name"),crimeDetailShownGeneralMiddleTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_Last_Name"),crimeDetailShownGeneralLastTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_Alais"),crimeDetailShownGeneralAlaisTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_Relative_Name"),crimeDetailShownGeneralRelatonNameTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(6,resourceBundle.getString("Crime_Landline"),crimeDetailShownGeneralLandlineTextField2)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(10,resourceBundle.getString("Crime_Mobile"),crimeDetailShownGeneralMobileTextField1)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(1,resourceBundle.getString("Crime_Country_Code"),crimeDetailShownGeneralMobileTextField)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_STD"),crimeDetailShownGeneralLandlineTextField1)){
                      flag=false;
            }
             else if(!new JALVOVIAOfflineValidation().minLengthValidation(1,resourceBundle.getString("Crime_Country_Code"),crimeDetailShownGeneralLandlineTextField)){
                      flag=false;
            }
                            
                    else if(!new JALVOVIAOfflineValidation().isValidLandlineNumber(crimeDetailShownGeneralLandlineTextField, crimeDetailShownGeneralLandlineTextField1, crimeDetailShownGeneralLandlineTextField2)){
                            flag=false;
            }
                    else if(!new JALVOVIAOfflineValidation().minLengthValidation(2,resourceBundle.getString("Crime_Personal_Information") +": "+resourceBundle.getString("Accused_Other_Info_Occupation_Other_Detail"),txtOtherOccup)){
                            flag=false;
                            }
                    else if(!new JALVOVIAOfflineValidation().validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(), crimeDetailShownGeneralEmailIdTextField, resourceBundle.getString("Crime_MOBILENO")+" "+"or"+" "+resourceBundle.getString("Crime_EMAILID") + " " +resourceBundle.getString("Crime_EmailMobileMandatoryWitness"))){
                            flag=false;
            }
            
			// Any failure brings the user to General Information, Personal sub-tab.
			if(flag == false){
				witnessInfoPane.setSelectedIndex(0);
				generalInfoPane.setSelectedIndex(0);
			}
			return flag;
		}
	
        
        /**
         * Refreshes the parent grid from the DTO the setters just filled, then closes the dialog.
         * It is called after every Save attempt that passed validation.
         */
        public void closesave(boolean flag,WitnessInfoDto witdto, int selectedRow) {
        // When flag is false, nothing is updated and the dialog stays open.
        if (flag) {
            // "null" parts are replaced by spaces. For example, first "Asha", middle null, last
            // "Rao" gives "Asha null Rao", which becomes "Asha   Rao".
            String name = (witdto.getGeneralDtoObj().getFirstName() + " " + witdto.getGeneralDtoObj().getMidName() + " " + witdto.getGeneralDtoObj().getLastName()).replaceAll("null", " ");
            // selectedRow indexes both CrimeDetForm's final witness list and this grid. The two
            // must stay in the same row order. Columns 3 and 4 receive the name and the evidence
            // type text.
            crmwitness.witnessTableGrid.setValueAt(name, selectedRow, 3);
            // The evidence text is changed by crimeWitnessOtherDetailsSetters only when a real
            // entry was chosen. Otherwise the grid gets the previously stored text again.
            crmwitness.witnessTableGrid.setValueAt(witdto.getOtherInfoDto().getTypeOfEvidenceTenderedStr(), selectedRow, 4);
            // dispose ends the modal wait in whatever code showed the dialog.
            this.dispose();
        }

    }
        // Personal Info being set from form to dto
    public void crimeWitnessPersonalInformationSetters(WitnessInfoDto witnessInfodto){
        // Each text field is copied as is, so an emptied field overwrites the stored value with an
        // empty string.
        witnessInfodto.getGeneralDtoObj().setUidNo(crimeDetailShownGeneralUIDTextField.getText());
        witnessInfodto.getGeneralDtoObj().setFirstName(crimeDetailShownGeneralFirstTextField.getText());
        witnessInfodto.getGeneralDtoObj().setMidName(crimeDetailShownGeneralMiddleTextField.getText());
        witnessInfodto.getGeneralDtoObj().setLastName(crimeDetailShownGeneralLastTextField.getText());
        // The whole data vector becomes the DTO's mobile list, so deletions and additions made in
        // the table are both saved.
        witnessInfodto.getGeneralDtoObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
        // Only the first row of the mobile table fills the single mobile fields. "91-9876543210"
        // gives "91" and "9876543210". Text with no dash goes entirely into the first field with
        // an empty second. Three or more parts set neither field.
        if(multipleMobileModel.getRowCount() > 0){
            String mob = multipleMobileModel.getValueAt(0,1).toString();
            String[] mobArray = mob.split("-");
            if(mobArray.length==2){
                witnessInfodto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                witnessInfodto.getGeneralDtoObj().setMobileNumerTwo(mobArray[1]);
            }else if(mobArray.length==1){
                witnessInfodto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                witnessInfodto.getGeneralDtoObj().setMobileNumerTwo("");
            }
            
        }else{
            // With an empty table, both single mobile fields are set to empty strings.
            witnessInfodto.getGeneralDtoObj().setMobileNo("");
            witnessInfodto.getGeneralDtoObj().setMobileNumerTwo("");
        }
        // The landline is written only if at least one of its three parts has text. If all are
        // empty, the DTO keeps its previous landline. The joined form "91-80-2345678" is the one
        // settingvalues splits back into three parts.
        if (!((crimeDetailShownGeneralLandlineTextField.getText().isEmpty()) && (crimeDetailShownGeneralLandlineTextField1.getText().isEmpty()) && (crimeDetailShownGeneralLandlineTextField2.getText().isEmpty()))) {
            witnessInfodto.getGeneralDtoObj().setLandlineNo(((crimeDetailShownGeneralLandlineTextField.getText() + "-" + crimeDetailShownGeneralLandlineTextField1.getText()+ "-" + crimeDetailShownGeneralLandlineTextField2.getText()).replaceAll("null"," ")));
        }
        // agePanel writes its values into the existing personal info DTO. This runs for both kinds
        // of witness, whether or not agePanel is visible.
        agePanel.setPersonalAgePanelDto(witnessInfodto.getGeneralDtoObj().getPersonalInfoDto());
        // If the selected text maps to a key that parseInt cannot read, the exception reaches the
        // Save listener's catch. saved then stays false and the dialog stays open.
        if(crimeDetailShownGeneralGenderComboBox.getSelectedItem()!= null){
            witnessInfodto.getGeneralDtoObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(genderMap, crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString())));
            witnessInfodto.getGeneralDtoObj().setGender(crimeDetailShownGeneralGenderComboBox.getSelectedItem().toString());
        }
        if(crimeDetailShownGeneralMaritalComboBox.getSelectedItem()!= null){
            witnessInfodto.getGeneralDtoObj().setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());
            witnessInfodto.getGeneralDtoObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap,crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));
        }
        // Alias, relative name and email are copied as plain text after the gender, marital status
        // and relation values.
        witnessInfodto.getGeneralDtoObj().setAlias(crimeDetailShownGeneralAlaisTextField.getText());
        if(crimeDetailShownGeneralRelationNameCombo.getSelectedItem() != null){
        witnessInfodto.getGeneralDtoObj().setRelationType(crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString());
        witnessInfodto.getGeneralDtoObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relativeTypeMap,crimeDetailShownGeneralRelationNameCombo.getSelectedItem().toString())));
        }
        witnessInfodto.getGeneralDtoObj().setRelativeName(crimeDetailShownGeneralRelatonNameTextField.getText());
        witnessInfodto.getGeneralDtoObj().setEmailId(crimeDetailShownGeneralEmailIdTextField.getText());
        // Occupation and nationality are written without a null guard. Their ids are parsed from
        // the map keys, and their display texts are written as well.
        witnessInfodto.getGeneralDtoObj().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString())));
        witnessInfodto.getGeneralDtoObj().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(nationalityTypeMap, nationalityCombo.getSelectedItem().toString())));
        witnessInfodto.getGeneralDtoObj().setOccupation(occupationCombo.getSelectedItem().toString());
        // The Other-occupation text is saved whether or not its field is visible.
        witnessInfodto.getGeneralDtoObj().setOther_occupation(txtOtherOccup.getText());
        witnessInfodto.getGeneralDtoObj().setNationality(nationalityCombo.getSelectedItem().toString());
    }
    /**
     * Replaces the witness's two address DTOs with those built by the address panel. It runs last
     * in the save path.
     */
    public void crimeWitnessAdressInformationSetters(WitnessInfoDto witnessinfodto) {

        // The address panel builds a new AddressInformationDto from its fields. Only its permanent
        // and present parts are taken from it.
        AddressInformationDto addr = witnessAddressPanel.getAddressInformationDto();
        // Both address DTOs on the witness are replaced by the ones the address panel builds.
        witnessinfodto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());
        witnessinfodto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());

    }
    /**
     * Three statement rules, tried in order: evidence chosen while the combo is visible, statement
     * non-empty, statement at least 10 characters. Each failure selects the Statements tab and
     * stops the rest.
     */
    public boolean crimeWitnessOtherDetailsValidate(ResourceBundle resourceBundle) {
        logger.log(JalvoviaLogger.INFO, "Inside crimeWitnessOtherDetailsValidate(ResourceBundle resourceBundle)");
        boolean flag = true;

        // The evidence combo is validated only while it is visible. It is hidden for evidence
        // tender ids 23 and 24.
        if (otherDetailsEvidenceTenderedCmb.isVisible() && (!jalvoviaOfflineValidation.isComboSelected(otherDetailsEvidenceTenderedCmb, resourceBundle.getString("Crime_Evidence_Tendered")))) {
            flag = false;
            witnessInfoPane.setSelectedIndex(1);
            
        } else if (!jalvoviaOfflineValidation.validateEmptyArea(otherDetailsWitnessStatmentTxtArea,
                resourceBundle.getString("Crime_Witness_Statements"))) {
            flag = false;
            witnessInfoPane.setSelectedIndex(1);
        } else if(!jalvoviaOfflineValidation.minLengthValidationTextArea(10,resourceBundle.getString("Crime_Witness_Statements"),otherDetailsWitnessStatmentTxtArea)){
            flag = false;
            witnessInfoPane.setSelectedIndex(1);
        }

        return flag;

    }
    
    /**
     * Copies the Statements tab into the witness DTO: evidence fields when a real entry is chosen,
     * the statement always, and an upload DTO when a file was picked.
     */
    public void crimeWitnessOtherDetailsSetters(WitnessInfoDto witnessinfodto){
        logger.log(JalvoviaLogger.INFO, "ncrWitnessOtherDetailsSetters(NcrBaseDto  ncrbaseDto)");

        // Evidence fields change only when a real entry is chosen. The placeholder, including the
        // case where the combo was hidden for ids 23 and 24, keeps the stored values.
        if(otherDetailsEvidenceTenderedCmb.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(otherDetailsEvidenceTenderedCmb.getSelectedItem())){
                witnessinfodto.getStatementDtoObj().setEviTender(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
                witnessinfodto.getOtherInfoDto().setTypeOfEvidenceTenderedStr(otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
                // The map key is kept as a string for TypeOfEvidence and parsed to an int for
                // EvidTenderID. The key must therefore be numeric.
                String evidenceTenderedCode = viewUtils.getKeyForValue(evidenceTenderMap, otherDetailsEvidenceTenderedCmb.getSelectedItem().toString());
                witnessinfodto.getOtherInfoDto().setTypeOfEvidence(evidenceTenderedCode);
                witnessinfodto.getStatementDtoObj().setEvidTenderID(Integer.parseInt(evidenceTenderedCode));
        }
        
        // The statement is always overwritten with the text area's content.
        witnessinfodto.getOtherInfoDto().setWitnessStatement(otherDetailsWitnessStatmentTxtArea.getText());

        // An upload DTO is attached only after a file was chosen through Browse. Otherwise the
        // witness keeps whatever upload DTO it had.
        if (selectedFile != null) {
            FileUploadDto fileUploadDto = new FileUploadDto();
            try {
                // The upload DTO is attached before it is filled. If getCanonicalPath throws, it
                // stays attached with only the file set.
                witnessinfodto.getOtherInfoDto().setFileUploadDto(fileUploadDto);
                fileUploadDto.setFile(selectedFile);
                fileUploadDto.setFileUrl(selectedFile.getCanonicalPath());
                // Every upload from this dialog is tagged with the type "Witness_Statement" and
                // takes the description text from the description area.
                fileUploadDto.setFileType("Witness_Statement");
                fileUploadDto.setFileName(selectedFile.getName());
                fileUploadDto.setFileUploadedDescription(crimeDetailWitnessDescTextArea.getText());
            } catch (IOException ex) {
                // The IOException is logged at SEVERE and not rethrown, so the Save listener still
                // counts the save as done.
                Logger.getLogger(CrimeDetailsWitnessEditInfo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
    /**
     * Asks whether to exit, disposes the dialog on Yes, and returns whether it closed. Both the
     * Close button and the window close box lead here.
     */
    public boolean close(boolean flage,ResourceBundle resourceBundle){
        logger.log(JalvoviaLogger.INFO,"close methodclose(boolean flage)");
        int choice;
        // The prompt is parented to this dialog's root pane and shows the two localized labels in
        // place of the standard Yes and No buttons.
        choice = JOptionPane.showOptionDialog(CrimeDetailsWitnessEditInfo
                .this.rootPane,
                resourceBundle.getString("DoYouReallyWantToExit?"),
                resourceBundle.getString("Crime_Details_Witness"),
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                (Object[]) new String[] {
                        resourceBundle.getString("Crime_yes"),
                        resourceBundle.getString("Crime_No") },
                resourceBundle.getString("Option"));

        // With custom option labels, the return value is the index of the chosen button. Index 0,
        // the Crime_yes label, equals YES_OPTION. No, or closing the prompt, returns false and
        // keeps the dialog open.
        if (choice == JOptionPane.YES_OPTION) {

            this.dispose();
            // The incoming flage value is ignored. Only the user's answer decides the result.
            flage = true;

        } else {

            flage = false;
        }

        return flage;
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    /**
     * Set by settingvalues before the dialog is shown. The save path reads it for each setter call
     * and again for closesave.
     */
    public void setSelectedRow(int selectedRow) {
        this.selectedRow = selectedRow;
    }
    
    /**
     * Returns true for an empty email, or for text that EmailAddressValidator accepts. A rejected
     * address gets its message through the shared message area passed to isValid.
     */
    private boolean validateEmail() {
        logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");

        boolean isEmailValidated = false;

        // A new validator is created on each call. It runs only after the personal checks have all
        // passed.
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();

        // An empty email passes, because email is optional here. The mobile-or-email requirement
        // is enforced in crimeWitnessPersonalInformationValidate.
        if (crimeDetailShownGeneralEmailIdTextField.getText().toString().equals("")) {
            isEmailValidated = true;

        } else if (emailAddressValidator.isValid(crimeDetailShownGeneralEmailIdTextField.getText().toString(),
                validationArea)) {
            isEmailValidated = true;

        }
        return isEmailValidated;
    }
    
}
