/*
 * Builds the drug-seizure part of a property-of-interest form inside a panel the caller passes in,
 * using absolute bounds for every label, input, combo box and radio pair. Two Yes/No questions
 * reshape the form: "samples drawn" shows a sample-code entry row and table and pushes the
 * "sealed" rows down, and "sealed" shows a details field. Save turns the form into POIDrugsDto
 * records, which go into the caller's commonList and the crime's drug list, and edited records are
 * versioned through the status flags C, N and D. Clear resets the form, Close closes the dialog,
 * and a focus policy sets the Tab order. Listeners read package fields when they fire, and
 * rbJLabel and propInfoJFrame are read here without being assigned, so both must be set before
 * drugsSelected runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * drugsSelected is the only method defined here. Many components are kept in package-visible
 * fields rather than locals so that the listeners it registers, and helpers such as saveDrugs,
 * drugsAddRow, drugsUpdateAddRow and clearCommonField, reach the same objects after the method
 * returns.
 */
public class PropertyInformationSeizureTwo implements FIRInterface {

	/**
	 * A single logger taken from JalvoviaLogger.getInstance(); each log call in this class passes
	 * level 6.
	 */
	private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	/**
	 * Source of every label text and message key used by the form. drugsSelected reads it from its
	 * first lines onward and never assigns it, so it has to be set before that method is called.
	 */
	private ResourceBundle rbJLabel;
	/**
	 * Each of these combos is filled in drugsSelected with the common "select" placeholder at
	 * index 0, followed by the values of its lookup map in iteration order. A real choice
	 * therefore always has an index of 1 or more, and clearing the form means selecting index 0.
	 */
	JComboBox drugsJCB;
	JComboBox methodOfConcealmentCombo;
	JComboBox quantityMeasurementCombo;
	private JScrollPane automobileJScrollPane;
	private JDialog propInfoJFrame;
	private JScrollPane drugsJTextAreaJSP;
	/**
	 * Lookup maps loaded from the utility layer in drugsSelected; only their values are put into
	 * the combos and tooltip renderers.
	 */
	private Map<String, String> propertyDrugsMap;
	private Map<String, String> methodOfConcealmentMap;
	private JTextArea validationArea;
	/**
	 * Set by the Browse handler only after validateFile accepts the chosen file; poiFileDirectory
	 * keeps the folder the chooser was showing at that moment.
	 */
	private File poiFile;
	private File poiFileDirectory;
	private Blob poiBlob;
	private Map quantityMeasurementMap;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	PropertyInformationSeizure propertyInformationSeizure;
	IndexedFocusTraversalPolicy policy;
	JTextField estimatedRecoveredValueTextField;
	JLabel drugsEstimatedRecoveredValue;
	JScrollPane scrollPane = null;
	JButton addMoreBtn = null;
	/**
	 * drugsSelected declares a local array with the same name, so its layout loop reads that
	 * 15-entry local array and not this one.
	 */
	String[] jlabelString = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
			"Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document", "Invest_Description"};
	JTextArea drugsJTextArea;
	JTextArea drugsDescTextArea;
	/**
	 * Component arrays for the drugs form. drugsSelected replaces each with a fresh array of the
	 * same size on every call, so components built by an earlier call are no longer reachable
	 * through these fields. Only some slots get filled: labels 0 to 8 and 13, text fields 0, 1, 3
	 * and 4, radio pairs 0 to 2, buttons 2 to 4 and Browse button 0.
	 */
	JLabel[] drugsJLabel = new JLabel[14];
	JTextField[] drugsTxtFld = new JTextField[8];
	JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
	JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
	JButton[] drugsJBtn = new JButton[5];
	JButton[] drugsBrowseBtn = new JButton[2];
	/**
	 * drugsSelected builds its ButtonGroups in a local array of this name, so this field keeps its
	 * initial empty array.
	 */
	ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
	/**
	 * The Save handler reads isEdit and rowSelected when it is clicked. When isEdit is true,
	 * rowSelected indexes the record in commonList being edited. drugsSelected never assigns
	 * either field.
	 */
	boolean isEdit = false;
	JLabel drugsDescLabel;
	int rowSelected;
	JPanel drugsRightTCTJPanelDown;
	JPanel drugsRightTCTJPanelDownMore;
	/**
	 * Unlike their "TCT" counterparts, which drugsSelected creates on each call, these panels are
	 * built once with the object. The radio listeners only move them with setBounds and toggle
	 * setVisible.
	 */
	JPanel drugsRightJPanelDown = new JPanel();
	JPanel drugsRightJPanelDownMore = new JPanel();
	JPanel drugsRightJPanelProvideDetails = new JPanel();
	JPanel drugsRightTCTJPanelProvideDetails;
	JPanel drugsRightJPanelSealedDetails = new JPanel();
	JTextField sealedTextFieldIfYes;
	JLabel sealedLabelIfYes;
	JLabel provideDetailsLabel;
	JLabel placeOriginLabel;
	JLabel intendedDestinationLabel;
	JTextField provideDetailsTextField;
	JTextField placeOriginTextField;
	JTextField intendedDestinationTextField;
	JTable drugsTable;
	/**
	 * Model of the sample-code table; each row holds a serial number, the sample code and the
	 * delete cell.
	 */
	DefaultTableModel drugsTableModel;
	JRadioButton samplesYesRadioButton;
	JRadioButton samplesNoRadioButton;
	JRadioButton sealedYesRadioButton;
	JRadioButton sealedNoRadioButton;
	
	/**
	 * Builds the whole drugs form into drugsJPanel, fills its combos from lookup data and wires
	 * every listener. Save later writes into commonList and crimeDetailsDto, and reads the nature,
	 * belongs and other common values from the DTO being edited. The method declares SQLException
	 * because the combo-loading calls run during construction.
	 */
	public void drugsSelected(java.util.List commonList,java.util.Map propertyPOICategoriesMap, JPanel drugsJPanel,CrimeDetailsDto crimeDetailsDto,JComboBox propInfoYesJCB,JComboBox natureOfPropertySeizedCombo,JComboBox propBelongCombo,JRadioButton disposalRadioButtonNo,JRadioButton disposalRadioButtonYes,JRadioButton identificationReqNoButton,JRadioButton identificationReqYesButton,JTextField keepingValuablePropTextField,JRadioButton signatureObtainedPocketButton,JRadioButton signatureObtainedBodyButton,Map natureMap,Map belongsMap,IndexedFocusTraversalPolicy policy) throws SQLException {
        jalvoviaLogger.log(6,"Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // The panel is made visible and asked for focus before any child is added; the children
        // appear as they are added.
        drugsJPanel.setVisible(true);
        drugsJPanel.requestFocus();
        String jlabelString[] = {"Invest_Name_of_Drug", "Invest_Number_of_Packets",
        "Weight_Quantity", "Invest_Method_of_concealment", "Estimated_value(Lost/Stolen/Involved)", "Description_of_Packing_or_Marking_if_any",    "Invest_Upload_Document", "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)", "Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)", "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details", "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details", "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details", "Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details", "Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details", "Invest_Description"};
        String btnString[] = {"+", "-", "Invest_Save", "Invest_Clear", "Invest_Close"};

        // Fresh arrays on every call, so the index positions used below always refer to components
        // of this build.
        drugsJLabel = new JLabel[14];
        drugsTxtFld = new JTextField[8];
        drugsRadBtnYes = new JRadioButton[7];
        drugsRadBtnNo = new JRadioButton[7];
        drugsJBtn = new JButton[5];
        drugsBrowseBtn = new JButton[2];
       final ButtonGroup radBtnButtonGroup[] = new ButtonGroup[7];

        JPanel drugsLeftJPanel;
        JPanel drugsLeftBorderJPanel[] = new JPanel[7];
        JPanel drugsRightJPanel;
        JPanel drugsRightBorderJPanel[];
        JPanel drugsUploadJPanel;
        JPanel drugsUploadPMBtnJPanel;
        
        drugsLeftJPanel = new JPanel();
        drugsRightJPanel = new JPanel();
        drugsUploadJPanel = new JPanel();
        drugsUploadPMBtnJPanel = new JPanel();

        // One line border shared by every label, so all label cells are drawn as a grid.
        Border border = BorderFactory.createLineBorder(lineBorderColor);

        this.policy = policy;
        // Seven white rows for the left input column. Each uses a null layout and is placed later
        // with its own bounds: rows 0 to 6 sit at y 3, 53, 103, 153, 203, 254 and 303.
        for (int i = 0; i < 7; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
        }

        drugsRightBorderJPanel = new JPanel[7];
        for (int i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.WHITE);
        }

        // A red-bordered, read-only message bar at y 540 that is 1000 px wide and starts with the
        // Alert_Message text. Every validation helper and LimitedDocument below is handed this
        // same area to report into.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(10, 540, 1000, 30);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString("Alert_Message"));
        validationArea.setEditable(false);
        drugsJPanel.add(validationArea);
        // The layout has four columns: left labels at x 0–200, left inputs at 195–445, right
        // labels at 445–670 and right inputs at 665–885. Neighbouring columns overlap by about 5
        // px, so their borders touch.
        drugsLeftJPanel.setBounds(0, 35, 200, 450);
        drugsLeftJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        final JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 470);
        drugsLeftTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);

        drugsRightJPanel.setBounds(445, 35, 225, 150);
        drugsRightJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanel);        
        drugsRightJPanel.setLayout(null);
        final JPanel drugsRightTCTJPanel = new JPanel();
       drugsRightTCTJPanel.setBounds(665, 32, 220, 155);
        drugsRightTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);
        // The sample-code entry row sits at y 180, the same y as the default "sealed" row. It
        // starts hidden, and the samples-Yes listener moves the sealed row down before showing it.
        drugsRightJPanelProvideDetails.setBounds(445, 180, 225, 30);
        drugsRightJPanelProvideDetails.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelProvideDetails);
        drugsRightJPanelProvideDetails.setLayout(null);

        drugsRightJPanelProvideDetails.setVisible(false);
       drugsRightTCTJPanelProvideDetails = new JPanel();
        drugsRightTCTJPanelProvideDetails.setBounds(665, 180, 320, 30);
        drugsRightTCTJPanelProvideDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelProvideDetails);
        drugsRightTCTJPanelProvideDetails.setLayout(null);
        drugsRightTCTJPanelProvideDetails.setVisible(false);

        // Holds the sample-code table at x 445–1045 and y 240–390; it stays hidden until samples
        // Yes is chosen.
        drugsRightJPanelSealedDetails.setBounds(445, 240, 600, 150);
        drugsRightJPanelSealedDetails.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightJPanelSealedDetails);
        drugsRightJPanelSealedDetails.setLayout(null);
        drugsRightJPanelSealedDetails.setVisible(false);

        // Default positions of the "sealed" question row at y 180 and its follow-up details row
        // directly under it at y 230 (180 + 50).
        drugsRightJPanelDown.setBounds(445, 180, 225, 50);
        drugsRightJPanelDown.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDown);
        drugsRightJPanelDown.setLayout(null);

        drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
        drugsRightJPanelDownMore.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanelDownMore);
        drugsRightJPanelDownMore.setLayout(null);
        drugsRightJPanelDownMore.setVisible(false);
        
        drugsRightTCTJPanelDown = new JPanel();
        drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
        drugsRightTCTJPanelDown.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDown);
        drugsRightTCTJPanelDown.setLayout(null);

        drugsRightTCTJPanelDownMore = new JPanel();
        drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
        drugsRightTCTJPanelDownMore.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanelDownMore);
        drugsRightTCTJPanelDownMore.setLayout(null);
        drugsRightTCTJPanelDownMore.setVisible(false);
        
       // Upload row at y 390. Its label, file field and Browse button are all hidden further down.
       drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);

        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);
        
        
        final JPanel borderWhether_two_samplesPanelYesNo = new JPanel();
        borderWhether_two_samplesPanelYesNo.setLayout(null);
        borderWhether_two_samplesPanelYesNo.setBackground(Color.WHITE);

       final JPanel borderWhether_two_sealedPanelYesNo = new JPanel();
        borderWhether_two_sealedPanelYesNo.setLayout(null);
        borderWhether_two_sealedPanelYesNo.setBackground(Color.WHITE);

        // Wrapping the text in html lets a JLabel break a long question over several lines within
        // its 225 px width.
        JLabel whether_two_samples_has_been_drawn_from_the_bulk = new JLabel("<html><body>" + rbJLabel.getString("Whether_two_samples_has_been_drawn_from_the_bulk") + "</body></html>");
        whether_two_samples_has_been_drawn_from_the_bulk.setBounds(0, 100, 225, 50);
        whether_two_samples_has_been_drawn_from_the_bulk.setBorder(border);
        whether_two_samples_has_been_drawn_from_the_bulk.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanel.add(whether_two_samples_has_been_drawn_from_the_bulk);

         // No starts selected, which matches the initial state where the table and sample-code row
         // are hidden.
         samplesYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        samplesYesRadioButton.setBounds(5, 13, 50, 20);
        samplesYesRadioButton.setBackground(Color.WHITE);

         samplesNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        samplesNoRadioButton.setBounds(60, 13, 50, 20);
        samplesNoRadioButton.setBackground(Color.WHITE);
        samplesNoRadioButton.setSelected(true);

        borderWhether_two_samplesPanelYesNo.setBounds(3, 103, 213, 50);
        borderWhether_two_samplesPanelYesNo.add(samplesYesRadioButton);
        borderWhether_two_samplesPanelYesNo.add(samplesNoRadioButton);
        drugsRightTCTJPanel.add(borderWhether_two_samplesPanelYesNo);
        samplesYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        samplesNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The group makes Yes and No exclusive. Only the radio-button fields are read later, so
        // the group itself can stay local.
        final ButtonGroup whetherTwoSampleButtonGRP = new ButtonGroup();
        whetherTwoSampleButtonGRP.add(samplesYesRadioButton);
        whetherTwoSampleButtonGRP.add(samplesNoRadioButton);

        JLabel whether_the_rest_of_the_bulk_has_been_sealed = new JLabel("<html><body>" + rbJLabel.getString("Whether_the_rest_of_the_bulk_has_been_sealed") + "</body></html>");
        whether_the_rest_of_the_bulk_has_been_sealed.setBounds(0, 5, 225, 50);
        whether_the_rest_of_the_bulk_has_been_sealed.setBorder(border);
        whether_the_rest_of_the_bulk_has_been_sealed.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDown.add(whether_the_rest_of_the_bulk_has_been_sealed);

         sealedYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
        sealedYesRadioButton.setBounds(5, 13, 50, 20);
        sealedYesRadioButton.setBackground(Color.WHITE);

         sealedNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
        sealedNoRadioButton.setBounds(60, 13, 50, 20);
        sealedNoRadioButton.setBackground(Color.WHITE);
        sealedNoRadioButton.setSelected(true);

        borderWhether_two_sealedPanelYesNo.setBounds(3, 5, 213, 50);
        borderWhether_two_sealedPanelYesNo.add(sealedYesRadioButton);
        borderWhether_two_sealedPanelYesNo.add(sealedNoRadioButton);
        drugsRightTCTJPanelDown.add(borderWhether_two_sealedPanelYesNo);
        sealedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        final ButtonGroup whetherTwoSealedButtonGRP = new ButtonGroup();
        whetherTwoSealedButtonGRP.add(sealedYesRadioButton);
        whetherTwoSealedButtonGRP.add(sealedNoRadioButton);

         // The red star marks the field as required. The font is set twice, and the second setFont
         // call is the one that takes effect.
         sealedLabelIfYes = new JLabel("<html><body>" + rbJLabel.getString("If_Yes_Provide_Details") + "<font color='red'> *</font></body></html>");
        sealedLabelIfYes.setBounds(0, 5, 225, 25);
        sealedLabelIfYes.setBorder(border);
        sealedLabelIfYes.setFont(loginLabelFont);
        sealedLabelIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelDownMore.add(sealedLabelIfYes);
        sealedLabelIfYes.setVisible(false);

        
       
      provideDetailsLabel = new JLabel("<html><body>" + rbJLabel.getString("Enter_Sample_Code") + "<font color='red'> *</font></body></html>");
        provideDetailsLabel.setBounds(0, 5, 225, 25);
        provideDetailsLabel.setBorder(border);
        provideDetailsLabel.setFont(loginLabelFont);
        provideDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsRightJPanelProvideDetails.add(provideDetailsLabel);
        provideDetailsLabel.setVisible(false);
        
            // The validation helper is attached first and the 80-character LimitedDocument
            // afterwards, so the field ends with that document in place.
            provideDetailsTextField = new JTextField();
        drugsRightTCTJPanelProvideDetails.add(provideDetailsTextField);
        provideDetailsTextField.setBounds(5, 7, 150, 23);
        provideDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        provideDetailsTextField.setVisible(false);
         jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(provideDetailsTextField, rbJLabel.getString("Sample_Code"), validationArea);
        provideDetailsTextField.setDocument(new LimitedDocument(80, validationArea));
        
        
        sealedTextFieldIfYes = new JTextField();
         drugsRightTCTJPanelDownMore.add(sealedTextFieldIfYes);
        sealedTextFieldIfYes.setBounds(5, 5, 150, 25);
        sealedTextFieldIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sealedTextFieldIfYes.setVisible(false);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(sealedTextFieldIfYes, rbJLabel.getString("If_Yes_Provide_Details"), validationArea);
        sealedTextFieldIfYes.setDocument(new LimitedDocument(80, validationArea));
        
// Sealed Yes shows the details label and field together with both of their row panels.
sealedYesRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ 
        drugsRightJPanelDownMore.setVisible(true);
        drugsRightTCTJPanelDownMore.setVisible(true);
        sealedLabelIfYes.setVisible(true);
        sealedTextFieldIfYes.setVisible(true);
        }});
        
         // Sealed No hides the same four components and also empties the field, so a value typed
         // before the switch is not kept.
         sealedNoRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ 
        drugsRightJPanelDownMore.setVisible(false);
        drugsRightTCTJPanelDownMore.setVisible(false);
        sealedLabelIfYes.setVisible(false);
        sealedTextFieldIfYes.setVisible(false);
        sealedTextFieldIfYes.setText("");
        }});
        
         // Samples Yes shows the table, the Add button and the sample-code row, then moves the
         // sealed rows clear of them. The right input panel goes from y 180 to 390, the right
         // label panel from 180 to 393, and the follow-up rows from 230 to 440, since the table
         // panel spans y 240–390. addMoreBtn and scrollPane are read when the listener fires, by
         // which time this method has built them.
         samplesYesRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){ 
        drugsRightJPanelSealedDetails.setVisible(true);
       addMoreBtn.setVisible(true);
        scrollPane.setVisible(true);
            drugsRightJPanelProvideDetails.setVisible(true);
        drugsRightTCTJPanelProvideDetails.setVisible(true);
        provideDetailsLabel.setVisible(true);
        provideDetailsTextField.setVisible(true);
        drugsRightTCTJPanelDown.setBounds(665,390, 220, 50);
        drugsRightJPanelDown.setBounds(445,393, 225, 50);
        drugsRightJPanelDownMore.setBounds(445,440, 225, 30);
        drugsRightTCTJPanelDownMore.setBounds(665,440,220,30);
            }});
        
         // Samples No reverses every step of samples Yes and restores y 180 and 230. It also
         // empties the table. removeAllElements works on the data vector directly and fires no
         // model event, so updateUI is needed to repaint the table.
         samplesNoRadioButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e){
             addMoreBtn.setVisible(false);
        scrollPane.setVisible(false);
            drugsRightJPanelSealedDetails.setVisible(false);
             drugsRightJPanelProvideDetails.setVisible(false);
        drugsRightTCTJPanelProvideDetails.setVisible(false);
        provideDetailsLabel.setVisible(false);
        provideDetailsTextField.setVisible(false);
        drugsRightTCTJPanelDown.setBounds(665,180, 220, 50);
        drugsRightJPanelDown.setBounds(445,180, 225, 50);
        drugsRightJPanelDownMore.setBounds(445,230, 225, 30);
        drugsRightTCTJPanelDownMore.setBounds(665,230,220,30);
        drugsTableModel.getDataVector().removeAllElements();
        drugsTable.updateUI ();
            }});
        
         // Only column index 2, the delete button column, can enter edit mode; the serial and
         // sample-code cells are read-only.
         drugsTableModel = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                // only the delete column is editable
                if (column == 2) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        drugsTable = new JTable(drugsTableModel) {

            // Even rows 0, 2, 4 and so on get the decoded hex colour and odd rows white. A
            // selected cell is set to white instead, on top of whatever selection colour the
            // renderer gave it.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // stripe even rows unless the cell is selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }

                return comp;
            }
        };

        // The table is not focusable, so Tab skips it and follows the indexed focus policy set at
        // the end of this method.
        drugsTable.setRowHeight(20);
        drugsTable.setFocusable(false);

        drugsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        final JTableHeader header = drugsTable.getTableHeader();

        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(drugsTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        // Column widths are fixed at 40 + 330 + 60 = 430 px, which fits the 445 px scroll pane
        // because automatic resizing is turned off below.
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        Dimension dim;
        dim = new Dimension(1200, 22);
        header.setPreferredSize(dim);
        // The delete column is later looked up by this same translated header text, so the three
        // headers need to stay distinct.
        drugsTableModel.addColumn(rbJLabel.getString("POI_S_No"));
        drugsTableModel.addColumn(rbJLabel.getString("Sample_Code"));
        drugsTableModel.addColumn(rbJLabel.getString("FIR_Delete"));

        drugsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        drugsTable.getColumnModel().getColumn(1).setPreferredWidth(330);
        drugsTable.getColumnModel().getColumn(2).setPreferredWidth(60);

        drugsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // This standard Swing client property makes the table stop editing when it loses focus, so
        // an open cell edit does not stay pending.
        drugsTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        // The delete column gets a button renderer and editor. The editor is given the table, the
        // model and this object, so a click can change the rows from inside the editor.
        drugsTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        drugsTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), drugsTable, drugsTableModel, this));

        // Both scrollbars are always shown. The pane is hidden until samples Yes makes it visible.
        scrollPane = new JScrollPane(drugsTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setBounds(0, 5, 445, 140);
       

        drugsRightJPanelSealedDetails.add(scrollPane);
        scrollPane.setVisible(false);
        
         // Editor for the sample-code column with a 15-character cap, tighter than the
         // 80-character cap on the entry field above the table.
         final JTextField sampleCodeTextField = new JTextField();     
        sampleCodeTextField.setDocument(new LimitedDocument(15,validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(sampleCodeTextField, rbJLabel.getString("Sample_Code"), validationArea);
        drugsTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(sampleCodeTextField));
    
        // The Add button sits beside the sample-code entry field in the same hidden row and
        // appears only on samples Yes.
        addMoreBtn = new JButton(rbJLabel.getString("AbondonedProperty_Add"));
     drugsRightTCTJPanelProvideDetails.add(addMoreBtn);
        addMoreBtn.setBounds(160, 7, 80, 23);
        addMoreBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addMoreBtn.setBackground(elBtnBgColor);
        addMoreBtn.setForeground(elBtnFgColor);
        addMoreBtn.setVisible(false);
        addMoreBtn.addActionListener(new ActionListener() {
                       public void actionPerformed(ActionEvent e) {
                           // A blank or spaces-only code shows a message and adds nothing.
                           // Otherwise a row is appended whose serial number is the current row
                           // count + 1, so two existing rows give serial 3. The untrimmed text is
                           // stored, and the field is then cleared for the next code.
                           if (provideDetailsTextField.getText().trim().equalsIgnoreCase("")) {
                               JOptionPane.showMessageDialog(null, rbJLabel.getString("MSG_Enter_Sample_Code"));
                           } else {

                               drugsTableModel.addRow(new Object[]{drugsTable.getRowCount() + 1, provideDetailsTextField.getText()});
                              
                               provideDetailsTextField.setText("");
                           }
                       }
                   });

        // One pass places labels and inputs by index: 0 to 4 in the left column, 7 and 8 in the
        // right column. Index 5, 6 and 14 are placed by hand further down.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i >= 0 && i <= 4) {
                // Drug name, weight and method of concealment are marked required with a red star;
                // packets and estimated value are not.
                if (i == 0 || i == 2 || i == 3) {
                    drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");

                    // Each label is 50 px tall, so y = i * 50 gives 0, 50, 100, 150 and 200 for
                    // indexes 0 to 4.
                    drugsJLabel[i].setBounds(5, (i * 50), 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {

                    drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, (i * 50), 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The estimated-value label has its text replaced by a multi-line version so the
                // long text fits in its cell.
                if (i == 4) {
                 drugsJLabel[i].setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString(jlabelString[i])));
                }
            }
            // Indexes 7 and 8 go to the right label column at y (i − 7) * 50, which gives 0 and
            // 50.
            if (i >= 7 && i <= 8) {
                drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                drugsJLabel[i].setBounds(0, (i - 7) * 50, 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
               
            }
            // Label rows 1 and 2 get drugsTxtFld[0] (packets) and drugsTxtFld[1] (weight). The
            // weight field is narrowed to 80 px so the unit combo at x 90 fits in the same row.
            if (i >= 1 && i <= 2) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, (i * 50) + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
                if (i == 2) {
                    drugsTxtFld[i - 1].setBounds(5, 13, 80, 20);

                }
            }
            // Label row 4 gets drugsTxtFld[3] (estimated value) in the left row at y 203.
            if (i == 4) {
                drugsTxtFld[i - 1] = new JTextField();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, (i * 50) + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            // Radio pairs for rows 0 to 2 go in the right input column at y 3, 53 and 103. Each
            // pair starts on No and has its own group, so the three answers are independent.
            if (i >= 0 && i <= 2) {
                drugsRadBtnYes[i] = new JRadioButton(rbJLabel.getString("Yes"));
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                drugsRadBtnYes[i].setBackground(Color.WHITE);

                drugsRadBtnNo[i] = new JRadioButton(rbJLabel.getString("No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setBackground(Color.WHITE);
                drugsRadBtnNo[i].setSelected(true);

                drugsRightBorderJPanel[i].setBounds(3, (i * 50) + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);

                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }
         // The recovered-value label is 100 px tall and starts at y 250. It covers the space of
         // rows 5 and 6 in the label column, while its input sits in left row 5 at y 254.
         drugsEstimatedRecoveredValue = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
       drugsEstimatedRecoveredValue.setText(PropertyInformationSeizure.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
      drugsEstimatedRecoveredValue.setBounds(5, 250, 200, 100);
       drugsEstimatedRecoveredValue.setBorder(border);
        drugsEstimatedRecoveredValue.setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsEstimatedRecoveredValue);
        drugsEstimatedRecoveredValue.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

         // Read-only here even though numeric validation and a 15-character cap are attached to it
         // below.
         estimatedRecoveredValueTextField = new JTextField();
        estimatedRecoveredValueTextField.setBounds(5, 13, 150, 20);
        estimatedRecoveredValueTextField.setEditable(false);

        drugsLeftBorderJPanel[5].setBounds(3, 254, 275, 50);
        drugsLeftBorderJPanel[5].add(estimatedRecoveredValueTextField);
        estimatedRecoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);        

        // Label for the packing or marking description, 100 px tall at y 300, beside the text area
        // in left row 6.
        drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
        drugsJLabel[5].setBounds(5, 300, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The upload label and its whole row are hidden, together with the file field and Browse
        // button.
        drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[6].setVisible(false);
        drugsUploadJPanel.setVisible(false);
        
        // The drug-name combo goes in left row 0 and the concealment combo in row 3 (y 153),
        // matching the starred labels at y 0 and 150.
        drugsJCB = new JComboBox();
        drugsJCB.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJCB.setBackground(Color.WHITE);

        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
       
        methodOfConcealmentCombo = new JComboBox();
        methodOfConcealmentCombo.setBounds(5, 13, 150, 20);

        drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
        drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
        methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        methodOfConcealmentCombo.setBackground(Color.WHITE);

        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);
       
        // The packing-description area gets a 100-character document here and is given another one
        // at the validation step further down; the later one, which also reports into the message
        // bar, is the one that stays.
        drugsJTextArea = new JTextArea();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);
        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 40);

        drugsLeftBorderJPanel[6].setBounds(3, 303, 275, 50);         
        drugsLeftBorderJPanel[6].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[6]);

        drugsJTextArea.setDocument(new LimitedDocument(100));

        // Place of origin and intended destination take alphanumeric input up to 30 characters,
        // but both fields are set read-only at the end of their setup.
        placeOriginLabel = new JLabel(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setText(rbJLabel.getString("Drugs_Place_Origin"));
        placeOriginLabel.setBounds(5, 350, 200, 50);
        placeOriginLabel.setBorder(border);
        drugsLeftJPanel.add(placeOriginLabel);
         placeOriginLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

       placeOriginTextField = new JTextField();
        placeOriginTextField.setBounds(8, 370, 150, 20);
        placeOriginTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(placeOriginTextField);
         jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(placeOriginTextField, rbJLabel.getString("Drugs_Place_Origin"), validationArea);
        placeOriginTextField.setDocument(new LimitedDocument(30,validationArea));
         placeOriginTextField.setEditable(false);
        
       intendedDestinationLabel = new JLabel(rbJLabel.getString("Drugs_Intended_Destination"));
        intendedDestinationLabel.setText(rbJLabel.getString("Drugs_Intended_Destination"));
       intendedDestinationLabel.setBounds(5, 400, 200, 50);
        intendedDestinationLabel.setBorder(border);
        drugsLeftJPanel.add(intendedDestinationLabel);
         intendedDestinationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

       intendedDestinationTextField = new JTextField();
        intendedDestinationTextField.setBounds(8, 420, 150, 20);
        intendedDestinationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(intendedDestinationTextField);
         jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(intendedDestinationTextField, rbJLabel.getString("Drugs_Intended_Destination"), validationArea);
        intendedDestinationTextField.setDocument(new LimitedDocument(30,validationArea));
         intendedDestinationTextField.setEditable(false);
       
        // Hidden, read-only field that shows the name of the file chosen with Browse.
        drugsTxtFld[4] = new JTextField();
        drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
        drugsTxtFld[4].setBounds(5, 3, 150, 25);
        drugsTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsTxtFld[4].setEditable(false);
        drugsTxtFld[4].setVisible(false);

        drugsBrowseBtn[0] = new JButton(rbJLabel.getString("Browse"));
        drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
        drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
        drugsBrowseBtn[0].setBackground(buttonBackGround);
        drugsBrowseBtn[0].setForeground(buttonForeGround);
        drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        drugsBrowseBtn[0].setBorder(buttonBorder);
        drugsBrowseBtn[0].setVisible(false);

        // The description label and its text area start hidden. The area becomes editable only
        // after a file is accepted through Browse.
        drugsDescLabel = new JLabel(rbJLabel.getString("Invest_Description"));
        drugsDescLabel.setVisible(false);
        drugsDescLabel.setBounds(10, 425, 200, 25);

        drugsDescLabel.setBorder(border);
        drugsJPanel.add(drugsDescLabel);
        drugsDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        drugsDescTextArea = new JTextArea();
        drugsDescTextArea.setLineWrap(true);
        drugsDescTextArea.setWrapStyleWord(true);
        drugsDescTextArea.setEditable(false);
        
        automobileJScrollPane = new JScrollPane(drugsDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        drugsJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(220, 425, 370, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);
       
        // The weight-unit combo is placed next to the weight field and filled from the DAO:
        // placeholder first, then the map values in iteration order. The same values, without the
        // placeholder, go to the tooltip renderer.
        quantityMeasurementCombo = new JComboBox();
        quantityMeasurementCombo.setBackground(Color.white);
        drugsLeftBorderJPanel[2].add(quantityMeasurementCombo);
        quantityMeasurementCombo.setBounds(90,13,80, 20);
        quantityMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        quantityMeasurementCombo.setVisible(true);
         quantityMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO" ) );
         quantityMeasurementMap =  new JalvoviaGenericUtilityDao().loadWeightForNarcotics(CCTNSAPP.getLoggedInUserDto());
      for(Object values:quantityMeasurementMap.values())
         {
         quantityMeasurementCombo.addItem(values);
         }
      List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
      quantityMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));
       
        // The chooser only accepts files and is shown with a frame that is never made visible as
        // its parent.
        drugsBrowseBtn[0].addActionListener(new ActionListener() {

            JFileChooser drugFileChooser;
            final JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6,"Inside  drugsBrowseBtn[0]");
                try{
                drugFileChooser = new JFileChooser();
                drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                int retVal = drugFileChooser.showDialog(automobUploadFileFrame, rbJLabel.getString("FIR_Open"));

                automobUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                // Anything other than APPROVE_OPTION, such as cancel or close, leaves the earlier
                // selection untouched.
                if (retVal == JFileChooser.APPROVE_OPTION) {
                    
                    
                    
                    // A file that validateFile rejects leaves poiFile, the shown name and the
                    // description area as they were.
                    if (cctnsofflineValidation.validateFile(drugFileChooser.getSelectedFile())) {
                        poiFile = drugFileChooser.getSelectedFile();
                        poiFileDirectory = drugFileChooser.getCurrentDirectory();

                        if (poiFile.getPath() != null) {
                            drugsTxtFld[4].setText(poiFile.getName());
                            drugsDescTextArea.setEditable(true);
                            
                        }
                    }
                }
                }catch(Exception ex){ShowError.show(CCTNSAPP.getInstance(),ex);}
            }
        });
       

        // Label slot 13 takes key 14, the description key, and sits at y 420 in the right label
        // column.
        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Save, Clear and Close share the bottom row at y 500. The x position steps by 85 px,
        // giving 630, 715 and 800.
        int temp1 = 0;
        for (int i = 2; i < 5; i++) {
            drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            drugsJPanel.add(drugsJBtn[i]);
            drugsJBtn[i].setBounds(630 + temp1, 500, 80, 25);
            drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsJBtn[i].setBackground(elBtnBgColor);
            drugsJBtn[i].setForeground(elBtnFgColor);
            temp1 += 85;
        }
        // The drug combo gets the placeholder first and then the map values. The tooltip renderer
        // receives the same values through getValuesOfMap.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO" ) );
        propertyDrugsMap=jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());          
           drugsJCB.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDrugsMap),1));
            for (Object values : propertyDrugsMap.values())
            {
                drugsJCB.addItem(values);
            }
             methodOfConcealmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO" ) );
        methodOfConcealmentMap = jalvoviaGenericUtilityBo.loadmethodOfConcealmentComboItem(CCTNSAPP.getLoggedInUserDto()); 
            methodOfConcealmentCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(methodOfConcealmentMap),1));
            for(Object values: methodOfConcealmentMap.values())
            {
                methodOfConcealmentCombo.addItem(values);
            }
            
            
            // Packets and both estimated values accept digits only, and weight accepts digits and
            // a dot. Each rejected key is reported in the message bar under the field's label.
            JALVOVIAOfflineValidation validationObj = new JALVOVIAOfflineValidation();
            validationObj.allowNumericOnKeyPress(drugsTxtFld[0], rbJLabel.getString("Invest_Number_of_Packets"), validationArea);

             validationObj.allowNumericDigitDotOnly(drugsTxtFld[1], rbJLabel.getString("Weight_Quantity"), validationArea);
       
                 validationObj.allowNumericOnKeyPress(drugsTxtFld[3], rbJLabel.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
                  validationObj.allowNumericOnKeyPress(estimatedRecoveredValueTextField, rbJLabel.getString("Estimated_Value(Seized/Recovered)"), validationArea);
                validationObj.allowAlphaNumericSlashCommaBracesFullStop(drugsJTextArea, rbJLabel.getString("Invest_Description"), validationArea);
                 drugsJTextArea.setDocument(new LimitedDocument(100, validationArea));
                // Length caps: packets 8, weight 8, estimated value 15, recovered value 15 and
                // description 100.
                drugsTxtFld[0].setDocument(new LimitedDocument(8, validationArea));
                drugsTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
                drugsTxtFld[3].setDocument(new LimitedDocument(15, validationArea));
                estimatedRecoveredValueTextField.setDocument(new LimitedDocument(15, validationArea));
                drugsDescTextArea.setDocument(new LimitedDocument(100, validationArea));
                
               // When the estimated value loses focus and is not blank, commas are removed before
               // reformatting, so "1,500" is passed on as "1500" and formatting twice is harmless.
               // Replacing the document empties the field, which is why the formatted text is
               // computed first and set afterwards. The new 20-character document reports nothing
               // to the message bar.
               drugsTxtFld[3].addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    if(!drugsTxtFld[3].getText().trim().isEmpty()){
                    String formatedValue = new ViewUtils().formatCurrency(drugsTxtFld[3].getText().replaceAll(",", ""));
                    drugsTxtFld[3].setDocument(new LimitedDocument(20));
                    drugsTxtFld[3].setText(formatedValue);
                    }
                }
            });
       
            // Saving of Drugs
            drugsJBtn[2].addActionListener(new ActionListener() {
            // The Save path depends on isEdit and, in edit mode, on the status flag of the record
            // at rowSelected in commonList.
            public void actionPerformed(ActionEvent e) {  
                POIDrugsDto pOIDrugsDto=null;
                
                if (isEdit) {
                    pOIDrugsDto = (POIDrugsDto) commonList.get(rowSelected);
                }
                // In edit mode the caller's property-info combo is disabled.
                if (isEdit) {
                    propInfoYesJCB.setEnabled(false);
                    String isDrugFromFIR = pOIDrugsDto.getIsDrugFromFIR();

                    // A "C" record is not changed in place. A new DTO copies the common attributes
                    // and the seizure number, and saveDrugs receives it together with poiBlob.
                    if (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
                        POIDrugsDto pOIDrugsDtoNew = new POIDrugsDto();
                      
                        pOIDrugsDtoNew.setIsDrugFromFIR(isDrugFromFIR);       
                        pOIDrugsDtoNew.setNatureOfPropertyId(pOIDrugsDto.getNatureOfPropertyId());
                        pOIDrugsDtoNew.setPropertyBelongsId(pOIDrugsDto.getPropertyBelongsId());
                         pOIDrugsDtoNew.setDisposalOfPerishable(pOIDrugsDto.getDisposalOfPerishable()); 
                        pOIDrugsDtoNew.setKeepingValuable(pOIDrugsDto.getKeepingValuable());
                        pOIDrugsDtoNew.setIdentificationReq(pOIDrugsDto.getIdentificationReq());
                        pOIDrugsDtoNew.setSignatureObtained(pOIDrugsDto.getSignatureObtained());
                        pOIDrugsDtoNew.setRemarks(pOIDrugsDto.getRemarks());
                        pOIDrugsDtoNew.setSeizureNumber(pOIDrugsDto.getSeizureNumber());
             
                       
                        saveDrugs(pOIDrugsDtoNew, poiBlob);
                         // Action taken and the perishable choice are copied after the first
                         // saveDrugs call and before the second one below.
                         pOIDrugsDtoNew.setActionTaken(pOIDrugsDto.getActionTaken());
                         pOIDrugsDtoNew.setPerishableRadioButton(pOIDrugsDto.getPerishableRadioButton());
                          
                        // The swap happens only if the new DTO's saved flag is set. The old record
                        // is flagged "D" and stays in the crime list, while the new one, flagged
                        // "N", replaces it in commonList and is added to the crime list.
                        if (pOIDrugsDto != pOIDrugsDtoNew && pOIDrugsDtoNew.getIsDrugsSavedBtnClicked()) {
                            pOIDrugsDto.setRecordStatusFlag("D");
                            pOIDrugsDtoNew.setRecordStatusFlag("N");
                            commonList.set(rowSelected, pOIDrugsDtoNew);
                            crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDtoNew);
                            saveDrugs(pOIDrugsDtoNew, poiBlob);                           
                            drugsUpdateAddRow(pOIDrugsDtoNew);                            
                        }
                    } else if (pOIDrugsDto.getRecordStatusFlag().equalsIgnoreCase("N")) {

                        saveDrugs(pOIDrugsDto, poiBlob);
                        drugsUpdateAddRow(pOIDrugsDto);
                    }
                }
                else if(!isEdit){
                    // A new record starts with flag "N" and is saved from the form.
                    POIDrugsDto pOIDrugsDtoNew = new POIDrugsDto();
                    pOIDrugsDtoNew.setRecordStatusFlag("N");
                  
                    
                    
                    saveDrugs(pOIDrugsDtoNew, poiBlob);
                    // It is added to the crime list, commonList and the table only when its saved
                    // flag is set; otherwise nothing is added.
                    if(pOIDrugsDtoNew.getIsDrugsSavedBtnClicked()){
                    crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDtoNew);
                    commonList.add(pOIDrugsDtoNew);
                    
                    drugsAddRow(pOIDrugsDtoNew);
                    }
                }
            }
        });
            
       
        drugsJBtn[3].addActionListener(new ActionListener() {
            // Clears the drugs form and the common fields
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(6,"Inside  drugsJBtn[3]");
                // The form is cleared only when clearFormToBlank returns 0.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Drugs"));
                if (vv == 0) {
                    drugsJCB.setSelectedIndex(0);
                     methodOfConcealmentCombo.setSelectedIndex(0);
                    quantityMeasurementCombo.setSelectedIndex(0);
                    // Number of Packets
                    drugsTxtFld[0].setText(null);
                      // Weight
                    drugsTxtFld[1].setText(null);
                      // Estimated Value

                   drugsTxtFld[3].setText(null);
                  
                   drugsDescTextArea.setText(null);
                    drugsDescTextArea.setEditable(false);
                    drugsJTextArea.setText(null);
                    drugsTxtFld[4].setText(null);
                     estimatedRecoveredValueTextField.setText(null);
                    // The sample table is emptied the same way as on samples No, with updateUI to
                    // repaint.
                    drugsTableModel.getDataVector().removeAllElements();
        drugsTable.updateUI ();
        sealedTextFieldIfYes.setText(""); 
           // Resets both questions to No and restores the same hidden state and default positions
           // (y 180 and 230) as the samples-No and sealed-No listeners.
           samplesNoRadioButton.setSelected(true);
         sealedNoRadioButton.setSelected(true);
          placeOriginTextField.setText("");
          intendedDestinationTextField.setText("");
          drugsRightJPanelDownMore.setVisible(false);
        drugsRightTCTJPanelDownMore.setVisible(false);
        sealedLabelIfYes.setVisible(false);
        sealedTextFieldIfYes.setVisible(false);
         addMoreBtn.setVisible(false);
        scrollPane.setVisible(false);
         drugsRightJPanelSealedDetails.setVisible(false);
          drugsRightJPanelProvideDetails.setVisible(false);
        drugsRightTCTJPanelProvideDetails.setVisible(false);
        provideDetailsLabel.setVisible(false);
        provideDetailsTextField.setVisible(false);
        drugsRightTCTJPanelDown.setBounds(665,180, 220, 50);
        drugsRightJPanelDown.setBounds(445,180, 225, 50);
        drugsRightJPanelDownMore.setBounds(445,230, 225, 30);
        drugsRightTCTJPanelDownMore.setBounds(665,230,220,30);
                    
                    // Only the first two right-column radio pairs are reset to No here.
                    for (int i = 0; i < 2; i++) {
                        drugsRadBtnNo[i].setSelected(true);
                    }
                    // The common property fields are cleared by clearCommonField, after the
                    // drug-specific fields.
                    clearCommonField();
                }
            }
        });

        drugsJBtn[4].addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
              jalvoviaLogger.log(6,"Inside  drugsJBtn[4]");
                // Close hands propInfoJFrame to closePopup together with the translated dialog
                // title.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });
        // Tab order follows the order of these calls: drug, packets, weight, concealment,
        // estimated value, packing description, the radio pairs, then Save, Clear and Close.
        policy.addIndexedComponent(drugsJCB);
        policy.addIndexedComponent(drugsTxtFld[0]);
        policy.addIndexedComponent(drugsTxtFld[1]);
        policy.addIndexedComponent(methodOfConcealmentCombo);
        policy.addIndexedComponent(drugsTxtFld[3]);
        policy.addIndexedComponent(drugsJTextArea);

        for (int i = 0; i <= 6; i++) {
            policy.addIndexedComponent(drugsRadBtnYes[i]);
            policy.addIndexedComponent(drugsRadBtnNo[i]);
        }
        policy.addIndexedComponent(drugsJBtn[2]);
        policy.addIndexedComponent(drugsJBtn[3]);
        policy.addIndexedComponent(drugsJBtn[4]);

        // Tab from the packing description moves focus to the first Yes button
        drugsJTextArea.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    drugsRadBtnYes[0].requestFocus();
                }
            }
        });

        // The indexed policy is installed on the dialog only after every component has been
        // registered with it.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }
}
