/*
 * Builds and runs the hurt-case tab of an FIR registration screen in Swing. It covers person
 * counts, means of causing injury, injury details, a video-footage yes/no choice, an optional link
 * to another registration, and a table of attached documents. The constructor prepares the outer
 * panel and locale bundle, and createHurtCaseTab must be called next: it builds every widget,
 * calls initDocTable for the document table, wires the listeners and preloads interim-saved data.
 * validateFIRHurtCase checks the table rows and link fields. saveFIRHurtCaseTab and
 * interimSaveFIRHurtCaseTab copy the widgets into the FirBaseDto's hurt-case DTO. Two static
 * lists, kept index-aligned with the table rows, hold each row's chosen file, and every instance
 * shares them.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigDecimal;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * An instance owns the widgets it creates in createHurtCaseTab and reads them back when validating
 * and saving, so those methods only work after that call.
 */
public class FIRHurtCaseDetails implements FIRInterface{
	
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Returns the shared per-row file list: entry i belongs to table row i, and it is null when
	 * that row has no newly browsed local file.
	 */
	public static List getFirHurtCaseFileList() {
		return firHurtCaseFileList;
	}
	
	/**
	 * Replaces the shared list for all instances; createHurtCaseTab calls this with a fresh
	 * ArrayList so rows from an earlier form cannot shift the indices.
	 */
	public static void setFirHurtCaseFileList(List aFirHurtCaseFileList) {
		firHurtCaseFileList = aFirHurtCaseFileList;
	}
	
	/**
	 * Returns the second per-row list, grown and cleared together with the file list. The browse
	 * listener stores the chosen File itself in it, and save passes that value on as the file's
	 * current directory.
	 */
	public static List getFirHurtCaseFileDirList() {
		return firHurtCaseFileDirList;
	}
	
	public static void setFirHurtCaseFileDirList(List aFirHurtCaseFileDirList) {
		firHurtCaseFileDirList = aFirHurtCaseFileDirList;
	}

	/**
	 * Property key of the placeholder "select" text shown first in every combo; validation treats
	 * a cell holding this text the same as an empty one.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	Map fileSubTypeMap;
	Map fileSubTypeMapfull;
	private JButton firHurtCaseFilePlusButton;
	private FirBaseDto firBaseDto;
	/**
	 * Value appended as the placeholder entry for each new row in both file lists; while it is
	 * null, a row counts as having no local file until a browse click replaces the entry.
	 */
	public File file = null;
	private JPanel firHurtCaseTabPanel; 
	public JTable firHurtCaseFileUploadTable;
	public DefaultTableModel firHurtCaseFileTableModel;
	/**
	 * Static, so every instance of the tab reads and writes the same list; createHurtCaseTab
	 * resets it.
	 */
	private static List firHurtCaseFileList;
	private static List firHurtCaseFileDirList;
	private JRadioButton videofootageNoButton, videofootageYesButton;
	ButtonGroup videofootageRadioButton;
	private File hurtCaseFile = null;
	private File hurtCaseFileDirectory = null;
	
	private JRadioButton hurtCaseNoFIRLinkingRadioBtn;
	private JRadioButton hurtCaseYesFIRLinkingRadioBtn;
	private JPanel firHurtCaseDetailsBorderPanel;
	JComboBox hurtCaseRegistrationTypeCombo;
	private JTextField hurtCaseRegNoTextField;
	/**
	 * Sized 10 but only slots 0 and 2 to 9 are created; slot 1 stays null. Slots 2, 3, 7 and 8
	 * hold the deceased, non-injured, seriously hurt and simply hurt counts, while slots 4, 5, 6
	 * and 9 are hidden.
	 */
	private JTextField[] hurtCaseTextField;
	private JTextField regYearTextField;
	private String Registration_Year = "Registration_Year";
	private JTextArea validationArea;
	private JTextArea causingInjuryArea,fileDescriptionArea,injuryDetailsTextArea;
	private JScrollPane causingInjuryPane,fileDescriptionScrollPane;
	private IndexedFocusTraversalPolicy policy;
	private String FIR_RegistrationNo = "FIR_RegistrationNo";
	/**
	 * Maps file-type code to display name, loaded in initDocTable; save and validation
	 * reverse-look-up a row's type text to get its numeric code.
	 */
	private Map<String, String> fileMap;	
	JComboBox cmbFileType = null;
	/**
	 * Set only by interimSaveFIRHurtCaseTab to the DTO's new-file list, which is why the Clear
	 * button checks it for null before clearing.
	 */
	private List<FileUploadDto> fileList;

	
	/**
	 * Maps registration-type code to display name; its values fill the registration-type combo and
	 * save turns the chosen name back into its code.
	 */
	private Map<String,String> firLinkedToMap;
	private String FIR_HURTCASEDETAIL = "FIR_HURTCASEDETAIL";
	FirRegistrationBo firRegistrationBo;
	List hurtCaseList;
	/**
	 * File rows read back from the interim store; addFilesInTable renders them and
	 * deleteWhileDelink filters them.
	 */
	List<FileUploadDto> hurtCaseFileUploadedList;
	JButton goButton;
	JButton hurtCaseClearButton;	
	ResourceBundle resourceBundle;
	/**
	 * Static bundle shared by all instances and reloaded by each constructor for the logged-in
	 * user's locale.
	 */
	static ResourceBundle resourceBundal;
	/**
	 * Normalised registration number returned by the type-specific validator in
	 * validateFIRHurtCase; save reads it, so the link number is stored only if validation ran
	 * first in the same session.
	 */
	String regNum;
	String regYear = "";

	 String fileURL;
	 
	FIRActsSection fIRActsSection;
	VictimInfo victimInfo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FIROccurrence fIROccurrence;
	FIRAccused fIRAccused;
	
	JButton btnFileBrowse = null;
	TableColumn btnBrowseColumn = null;
	TableColumn descColumn = null;
	
	
	
	/**
	 * Keeps the collaborators and creates the outer panel with a null layout, so every child is
	 * placed with absolute bounds; the panel spans the full screen width and is 490 pixels tall.
	 */
	FIRHurtCaseDetails(FirBaseDto firBaseDto,JTextArea validationArea,IndexedFocusTraversalPolicy policy,FIRActsSection fIRActsSection,VictimInfo victimInfo,	FIROccurrence fIROccurrence,FIRAccused fIRAccused){
		logger.log(JalvoviaLogger.INFO, "Inside FIRHurtCaseDetails(FirBaseDto firBaseDto, JTextArea validationArea)");
		this.firBaseDto = firBaseDto;
		// The bundle base name already carries the user's locale string, and getBundle is also
		// given the locale, so lookups try locale-suffixed variants of that locale-specific base.
		String propFileName = "properties.FIRProperties_"
				+ firBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea=validationArea;
		this.policy = policy;
		firHurtCaseTabPanel =new JPanel();
		firHurtCaseTabPanel.setBackground(Color.WHITE);
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();		
		int width = (int)dimension.getWidth();
		firHurtCaseTabPanel.setBounds(2, 0, width, 490);
		firHurtCaseTabPanel.setLayout(null);		
		firHurtCaseTabPanel.setVisible(true);
		this.fIRActsSection =fIRActsSection;
		this.victimInfo=victimInfo;
		this.fIROccurrence=fIROccurrence;
		this.fIRAccused=fIRAccused;
	}
	/**
	 * Builds the whole tab into the panel from the constructor and returns it. It must run exactly
	 * once before validate or save, because it creates the fields those methods read and resets
	 * the shared file lists.
	 */
	public JPanel createHurtCaseTab(ResourceBundle resourceBundle){
		logger.log(JalvoviaLogger.INFO, "Inside createHurtCaseTab(ResourceBundle resourceBundle)");
		this.resourceBundle = resourceBundle;
		// Label keys indexed by position: 0 is unused, 1 only appears as the border title, 2 to 9
		// feed the loop below, and 10 and 11 become the link labels.
		String hurtCaseLabelNames[] = {"","FIR_PersonDetails","FIR_Deceased","FIR_Non-injured","FIR_FIRLinking","FIR_UploadDocument(s)","FIR_Description","FIR_Seriouslyhurt",
				"FIR_Simplehurt","FIR_MeansOfcausingInjury","FIR_RegistrationType","FIR_RegistrationNo"};
		
		ButtonGroup hurtCaseFIRLinkButonGrp = new ButtonGroup();
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		firHurtCaseDetailsBorderPanel = new JPanel();
		TitledBorder leftPersonBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_PersonDetails"));
		leftPersonBorder.setTitleJustification(TitledBorder.LEFT);
		firHurtCaseDetailsBorderPanel.setBackground(Color.white.brighter());
		firHurtCaseDetailsBorderPanel.setBorder(leftPersonBorder);
		firHurtCaseDetailsBorderPanel.setBounds(10, 8, 985, 370);
		firHurtCaseDetailsBorderPanel.setLayout(null);
		firHurtCaseTabPanel.add(firHurtCaseDetailsBorderPanel);
		final JFileChooser firHurtCaseUploadFile = new JFileChooser();  		
		firHurtCaseUploadFile.setFileSelectionMode(JFileChooser.FILES_ONLY); 
		firHurtCaseUploadFile.setCurrentDirectory(new File(resourceBundle.getString("FIR_File_Default_Path")));
		// Sized to the twelve keys so slots 9 and 10 can be reused for the link labels after the
		// loop.
		JLabel hurtCaseLabels[] = new JLabel[hurtCaseLabelNames.length];		
		hurtCaseTextField = new JTextField[10];
		causingInjuryArea = new JTextArea();
		causingInjuryArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		causingInjuryPane = new JScrollPane(causingInjuryArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	
		causingInjuryArea.setEditable(true);	
		causingInjuryArea.setLineWrap(true);
		causingInjuryArea.setWrapStyleWord(true);
		hurtCaseTextField[0] = new JTextField();
		hurtCaseNoFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseNoFIRLinkingRadioBtn"), false);	
		hurtCaseYesFIRLinkingRadioBtn = new JRadioButton(resourceBundle.getString("FIR_HurtCaseYesFIRLinkingRadioBtn"), false);	
		goButton = new JButton(resourceBundle.getString("FIR_Go"));
		goButton.setBackground(Color.WHITE);
		goButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		goButton.setBounds(365, 207, 60, 20);		
		goButton.setVisible(false);
		JLabel slashLabel = new JLabel("/");
	    slashLabel.setBounds(303,202, 20, 30);
		firHurtCaseDetailsBorderPanel.add(slashLabel);
		slashLabel.setVisible(false);
		// Lays out one label and field per row with y = 23*(i+1)-50, so i=2 gives 19, i=3 gives 42
		// and i=4 gives 65. The special cases below then hide slots or move slots 7 to 9 to the
		// right-hand column at the same y values.
		for(int i = 2; i<10; i++){
			hurtCaseLabels[i] = new JLabel(resourceBundle.getString(hurtCaseLabelNames[i]));
			hurtCaseTextField[i] = new JTextField();
			hurtCaseTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hurtCaseLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			hurtCaseLabels[i].setBounds(10,23*(i+1)-50 , 180, 20);
			hurtCaseTextField[i].setBounds(210, 23*(i+1)-50, 150, 20);
			// The FIR-linking slot: its text field is replaced by a Yes/No radio pair placed at
			// the same y of 65, and a ButtonGroup makes the pair mutually exclusive.
			if(i == 4){
				hurtCaseLabels[i].setBounds(10,23*(i+1)-50 , 180, 20);
				hurtCaseLabels[i].setVisible(false);
				hurtCaseTextField[i].hide();
				hurtCaseNoFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseNoFIRLinkingRadioBtn.setVisible(false);
				hurtCaseYesFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseYesFIRLinkingRadioBtn.setVisible(false);
				hurtCaseYesFIRLinkingRadioBtn.setBounds(210, 65, 50, 20);
				hurtCaseNoFIRLinkingRadioBtn.setBounds(265, 65, 50, 20);
				hurtCaseYesFIRLinkingRadioBtn.setBackground(Color.WHITE);
				hurtCaseNoFIRLinkingRadioBtn.setBackground(Color.WHITE);
				hurtCaseFIRLinkButonGrp.add(hurtCaseYesFIRLinkingRadioBtn);
				hurtCaseFIRLinkButonGrp.add(hurtCaseNoFIRLinkingRadioBtn);
				firHurtCaseDetailsBorderPanel.add(hurtCaseYesFIRLinkingRadioBtn);
				firHurtCaseDetailsBorderPanel.add(hurtCaseNoFIRLinkingRadioBtn);
			}
			
			if(i == 6){
				hurtCaseTextField[i].hide();
				hurtCaseLabels[i].setBounds(10,23*i-50 , 150, 60);
				hurtCaseLabels[i].setVisible(false);
			}
			if(i == 7){
				hurtCaseLabels[i].setBounds(500,19 , 200, 20);
				hurtCaseTextField[i].setBounds(720, 19, 150, 20);
			}
			if(i == 8){
				hurtCaseLabels[i].setBounds(500,42 , 200, 20);
				hurtCaseTextField[i].setBounds(720, 42, 150, 20);
			}
			// The means-of-injury slot swaps its one-line field for the scrollable
			// causingInjuryArea in the right-hand column at y 65.
			if(i == 9){
				hurtCaseLabels[i].setBounds(500,65 , 180, 20);
				hurtCaseTextField[i].hide();
				causingInjuryPane.setBounds(720, 65, 150, 40);
				firHurtCaseDetailsBorderPanel.add(causingInjuryPane);
				
			}
			firHurtCaseDetailsBorderPanel.add(hurtCaseLabels[i]);
			firHurtCaseDetailsBorderPanel.add(hurtCaseTextField[i]);
		}
		hurtCaseLabels[5].setVisible(false);			
		hurtCaseTextField[5].setVisible(false);			
		JLabel injuryDetails = new JLabel(resourceBundle.getString("FIR_InjuryDetails"));
		firHurtCaseDetailsBorderPanel.add(injuryDetails);
		injuryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuryDetails.setBounds(500, 111, 180, 20);
		injuryDetailsTextArea = new JTextArea();
		injuryDetailsTextArea.setEditable(true);	
		injuryDetailsTextArea.setLineWrap(true);
		injuryDetailsTextArea.setWrapStyleWord(true);
		JScrollPane injuryDetailsScrollPane = new JScrollPane(injuryDetailsTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		injuryDetailsScrollPane.setBounds(720, 111, 150, 40);
		injuryDetailsTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		firHurtCaseDetailsBorderPanel.add(injuryDetailsScrollPane);
		// Replaces array slots 9 and 10 with HTML labels whose red asterisk marks the required
		// link fields. The slot-9 label added in the loop stays on the panel, because reassigning
		// the array element does not remove an added component.
		hurtCaseLabels[9] = new JLabel("<html><body>"+resourceBundle.getString(hurtCaseLabelNames[10]) + "<font color='red'>" +" *</font></body></html>");
		hurtCaseLabels[10] = new JLabel("<html><body>"+resourceBundle.getString(hurtCaseLabelNames[11]) + "<font color='red'>" +" *</font></body></html>");
		hurtCaseLabels[9].setBounds(10, 134, 180, 20);
		hurtCaseLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hurtCaseLabels[10].setBounds(10, 157, 180, 20);
		hurtCaseLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firHurtCaseDetailsBorderPanel.add(hurtCaseLabels[9]);
		firHurtCaseDetailsBorderPanel.add(hurtCaseLabels[10]);
		hurtCaseRegistrationTypeCombo = new JComboBox();
		hurtCaseRegistrationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hurtCaseRegistrationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			// The combo lists the placeholder first and then the map's values in the map's
			// iteration order, and save relies on those same display names to recover the code.
			firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());  //drop down 
			for(Iterator it = firLinkedToMap.values().iterator(); it.hasNext();){
				hurtCaseRegistrationTypeCombo.addItem(it.next());
			}
			hurtCaseRegistrationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(firLinkedToMap),1));
		hurtCaseRegistrationTypeCombo.setBounds(210, 134, 150, 20);		
		hurtCaseRegNoTextField = new JTextField();
		hurtCaseRegNoTextField.setBounds(210, 157, 50, 20);
		
        regYearTextField = new JTextField();
		regYearTextField.setBounds(280, 207, 50, 20);
		regYearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		regYearTextField.setVisible(false);
		firHurtCaseDetailsBorderPanel.add(regYearTextField);
		// Caps the year at 4 characters; validation later also requires at least 4, so exactly
		// four digits pass.
		regYearTextField.setDocument(new LimitedDocument(4, validationArea));
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(regYearTextField, resourceBundle.getString(Registration_Year), validationArea);
		hurtCaseLabels[9].setVisible(false);
		hurtCaseLabels[10].setVisible(false);
		hurtCaseRegistrationTypeCombo.setVisible(false);
		hurtCaseRegNoTextField.setVisible(false);
		// The later setDocument on this field replaces this document, so the 20-character limit
		// does not apply in the end.
		hurtCaseRegNoTextField.setDocument(new LimitedDocument(20,validationArea));
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[2], resourceBundle.getString("FIR_Deceased"), validationArea);
		// Counts are held to 5 characters, at most 99999, so Integer.valueOf on save stays within
		// int range.
		hurtCaseTextField[2].setDocument(new LimitedDocument(5,validationArea));
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[3], resourceBundle.getString("FIR_Non-injured"), validationArea);
		hurtCaseTextField[3].setDocument(new LimitedDocument(5,validationArea));
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[7], resourceBundle.getString("FIR_Seriouslyhurt"), validationArea);
		hurtCaseTextField[7].setDocument(new LimitedDocument(5,validationArea));
		
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseTextField[8], resourceBundle.getString("FIR_Simplehurt"), validationArea);
		hurtCaseTextField[8].setDocument(new LimitedDocument(5,validationArea));
		
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(injuryDetailsTextArea, resourceBundle.getString("FIR_InjuryDetails"), validationArea);
		// Injury details are capped at 30 characters, while means of causing injury below allows
		// 50.
		injuryDetailsTextArea.setDocument(new LimitedDocument(30,validationArea));
		hurtCaseTextField[6].setDocument(new LimitedDocument(50,validationArea));
		hurtCaseTextField[5].setEditable(false);//making file upload undisclosed
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(causingInjuryArea, resourceBundle.getString("FIR_MeansOfcausingInjury"), validationArea);
		causingInjuryArea.setDocument(new LimitedDocument(50,validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(hurtCaseRegNoTextField, resourceBundle.getString(FIR_RegistrationNo), validationArea);
		// Replaces the 20-character document installed earlier, so the registration number is
		// capped at 4 characters, the same length that minLengthValidation(4) requires in
		// validation.
		hurtCaseRegNoTextField.setDocument(new LimitedDocument(4,validationArea));
		JButton hurtCaseSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
		hurtCaseSaveButton.setBounds(815, 390, 80, 25);
		hurtCaseSaveButton.setBackground(Color.decode("#cacfd2"));
		hurtCaseSaveButton.setForeground(Color.decode("#13376c"));
		hurtCaseSaveButton.setBorder(buttonBorder);
		hurtCaseSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		hurtCaseClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		hurtCaseClearButton.setBounds(900, 380, 80, 25);
		hurtCaseClearButton.setBackground(Color.decode("#cacfd2"));
		hurtCaseClearButton.setForeground(Color.decode("#13376c"));
		hurtCaseClearButton.setBorder(buttonBorder);
		hurtCaseClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		firHurtCaseTabPanel.add(hurtCaseClearButton);
		// Resets the shared lists before the table is built and preloaded, so list index i lines
		// up with table row i from the start.
		setFirHurtCaseFileList(new ArrayList());
		setFirHurtCaseFileDirList(new ArrayList());
		// Must run before the preload below, which adds rows to the table model this call creates.
		initDocTable(resourceBundle);	
		// A single click in column 2, the Browse column, opens a chooser. When the user approves,
		// validateFile accepts the file and the file exists, its name is written into column 1 and
		// the File is stored at the clicked row in both shared lists.
		firHurtCaseFileUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				JFileChooser fileChooser;
				if (e.getClickCount() == 1) {
					
					if (docTable.getSelectedColumn() == 2) {
						File selectedPfile = null;
						File selectedDirectory = null;
						fileChooser = new JFileChooser();
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						
						if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null && selectedPfile.exists()) {
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);  //get the name and puts in Col 1
								// Only the pass where i equals the selected row does anything, so
								// this is one update at that row; for selected row 2 the loop runs
								// i = 0, 1, 2 and writes only at 2.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										try {
											// List.set needs the row's slot to exist already; the
											// Add button and addFilesInTable grow both lists with
											// each row, and an out-of-range index is caught and
											// logged below.
											getFirHurtCaseFileList().set(docTable.getSelectedRow(), selectedPfile);
											// Blanks the stored DTO at this row so that
											// saveFIRHurtCaseTab, finding a non-null file here,
											// installs a fresh DTO for the newly chosen file at
											// the same index.
											if(firBaseDto != null && firBaseDto.getHurtCaseDto().getFileUploadDtoList().size() > i) {
												firBaseDto.getHurtCaseDto().getFileUploadDtoList().set(i, null);
											}
											firHurtCaseFileDirList.set(docTable.getSelectedRow(), selectedPfile);
										} catch (Exception ex) {
											logger.log(JalvoviaLogger.INFO, ex);
										}
									}
								}
							}
						}
					}
				}
			}
		});
         firRegistrationBo = new FirRegistrationBo();
         // Interim data is loaded only when both the temporary registration and sequence numbers
         // are non-empty and the DTO reports audit data in the temporary table.
         if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber()) 
 				&& firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()) 
 						&& firBaseDto.isAuditDataPresentInTempTable()){
         	hurtCaseList = firRegistrationBo.getHurtCaseDetailsInterinSave(firBaseDto.getTempRegistrationNumber(),firBaseDto);
         }
         // Fills the fields from each stored row, so a later row overwrites an earlier one. Counts
         // of zero leave their field blank rather than showing 0.
         if(hurtCaseList!=null) {
             for (Iterator its = hurtCaseList.iterator(); its.hasNext();) {
            	 TFirRegistration hurtCaseDetails = (TFirRegistration) its.next(); 
            	 if(hurtCaseDetails.getDeceasedPersonCount().intValue() !=0){
            		 hurtCaseTextField[2].setText(hurtCaseDetails.getDeceasedPersonCount().toString());
            	 }
            	 if(hurtCaseDetails.getSeriouslyHurtCount().intValue()!=0){
            		 hurtCaseTextField[7].setText(hurtCaseDetails.getSeriouslyHurtCount().toString());
            	 }
            	 if(hurtCaseDetails.getSimplyHurtCount().intValue()!=0){
            		 hurtCaseTextField[8].setText(hurtCaseDetails.getSimplyHurtCount().toString());
            	 }
            	 if(hurtCaseDetails.getNonInjuredCount().intValue() !=0){
            		 hurtCaseTextField[3].setText(hurtCaseDetails.getNonInjuredCount().toString());
            	 }
            	 // "Y" in any case selects Yes, and any other value, including null, selects No;
            	 // the same choice is repeated just below with the same result.
            	 if ("Y".equalsIgnoreCase(hurtCaseDetails.getVideoFootageType())) {
						videofootageYesButton.setSelected(true);
					} else {
						videofootageNoButton.setSelected(true);
					}
            	 String intoType = hurtCaseDetails.getVideoFootageType();
					
					if ("Y".equalsIgnoreCase(intoType)) {
						videofootageYesButton.setSelected(true);
					} else {
						videofootageNoButton.setSelected(true);
					} 
            	 
            	 causingInjuryArea.setText(hurtCaseDetails.getMeansOfInjury());
            	 injuryDetailsTextArea.setText(hurtCaseDetails.getInjuryDetails());
   			}
         }
         
          firRegistrationBo = new FirRegistrationBo();
          if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber()) 
 				&& firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()) 
 						&& firBaseDto.isAuditDataPresentInTempTable()){
         	// Replaces the DTO's current upload list with the interim rows, so table rows built by
         	// addFilesInTable line up by index with the DTO entries that save reuses.
         	hurtCaseFileUploadedList = firRegistrationBo.getHurtCaseFileUploadInterinSave(firBaseDto.getTempRegistrationNumber(),firBaseDto);
         	
         	if(firBaseDto.getHurtCaseDto().getFileUploadDtoList()!=null) {
         		firBaseDto.getHurtCaseDto().getFileUploadDtoList().clear();
         	}
         	for (FileUploadDto fileUploadDto : hurtCaseFileUploadedList) {
         		firBaseDto.getHurtCaseDto().getFileUploadDtoList().add(fileUploadDto);
			}
         }
        
         if(hurtCaseFileUploadedList!=null) {
        	 addFilesInTable();
			}
		
		// Yes reveals the type combo, number field, slash, year field and Go button, and moves
		// them to y 184 and 207: number at x 210 and width 90, slash at 303, year at 310.
		hurtCaseYesFIRLinkingRadioBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				logger.log(JalvoviaLogger.INFO, "Inside hurtCaseYesFIRLinkingRadioBtn Action Listener");
				hurtCaseLabels[9].setVisible(true);
				hurtCaseLabels[10].setVisible(true);
				hurtCaseLabels[9].setBounds(10, 184, 180, 20);
				hurtCaseLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				hurtCaseLabels[10].setBounds(10, 207, 180, 20);
				hurtCaseLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			    hurtCaseRegNoTextField.setBounds(210, 207, 90, 20); 
			    regYearTextField.setBounds(310, 207, 50, 20);
			    hurtCaseRegistrationTypeCombo.setBounds(210, 184, 150, 20);
				hurtCaseRegistrationTypeCombo.setVisible(true);
				hurtCaseRegNoTextField.setVisible(true);
				regYearTextField.setVisible(true);
				goButton.setVisible(true);
				slashLabel.setVisible(true);
				hurtCaseRegNoTextField.setEditable(true);
				regYearTextField.setEditable(true);
				hurtCaseRegistrationTypeCombo.setEnabled(true);
				goButton.setEnabled(true);
			}
		});
		
		// No hides the link widgets and also empties the number and year and resets the combo to
		// its placeholder at index 0, so stale link values cannot reach validation or save.
		hurtCaseNoFIRLinkingRadioBtn.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				logger.log(JalvoviaLogger.INFO, "Inside hurtCaseNoFIRLinkingRadioBtn Action Listener");
				hurtCaseLabels[9].setVisible(false);
				hurtCaseLabels[10].setVisible(false);
				hurtCaseRegistrationTypeCombo.setVisible(false);
				hurtCaseRegNoTextField.setVisible(false);
				hurtCaseRegNoTextField.setText(null);
				goButton.setVisible(false);
				regYearTextField.setVisible(false);
				regYearTextField.setText(null);
				hurtCaseRegistrationTypeCombo.setSelectedIndex(0);
				slashLabel.setVisible(false);
				goButton.setEnabled(true);
			}
		});
		
		hurtCaseClearButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				logger.log(JalvoviaLogger.INFO, "Inside hurtCaseClearButton Action Listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_HURTCASEDETAIL));
				// ViewUtils.clearFormToBlank returns the dialog choice, and 0 is the first option,
				// the confirmation.
				if(choice == 0){
					hurtCaseRegNoTextField.setText(null);					
					hurtCaseRegistrationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
					// Clears slots 2 to 8, which includes the hidden slots 4 to 6; slot 9 is never
					// shown, since its text lives in causingInjuryArea, which is cleared
					// separately.
					for(int i = 2; i<9; i++){
						hurtCaseTextField[i].setText(null);
						
					}
					hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
					hurtCaseLabels[9].setVisible(false);
					hurtCaseLabels[10].setVisible(false);
					hurtCaseRegistrationTypeCombo.setVisible(false);
					hurtCaseRegNoTextField.setVisible(false);					
					hurtCaseFIRLinkButonGrp.clearSelection();
					causingInjuryArea.setText("");
					injuryDetailsTextArea.setText("");
					regYearTextField.setText("");
					regYearTextField.setVisible(false);
					goButton.setVisible(false);
				    slashLabel.setVisible(false);
					hurtCaseTextField[5].setVisible(true);		
					if (fileDescriptionArea != null) {
						fileDescriptionArea.setText("");
						fileDescriptionArea.setEditable(false);
					}
					// The table model and both shared lists are emptied together, so the index
					// alignment between rows and list entries holds again for the next Add.
					firHurtCaseFileTableModel.getDataVector().removeAllElements();
					firHurtCaseFileUploadTable.updateUI();
					getFirHurtCaseFileList().clear();
					if (fileList != null) {
						fileList.clear();
					}
					getFirHurtCaseFileDirList().clear();
					firHurtCaseFileTableModel.getDataVector().removeAllElements();
					firHurtCaseFileUploadTable.updateUI(); 
				}
			}
		});
		
		// Saving writes into this instance's firBaseDto and happens only after validateFIRHurtCase
		// returns true, which also sets regNum for a linked registration.
		hurtCaseSaveButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				logger.log(JalvoviaLogger.INFO, "Inside hurtCaseSaveButton Action Listener");
				if ( validateFIRHurtCase(resourceBundle)) {
					saveFIRHurtCaseTab(firBaseDto);
				}
			}
		});
		
		firHurtCaseDetailsBorderPanel.add(goButton);
		
		// Registers the tab's inputs with the shared focus policy in this order, which sets the
		// Tab-key sequence.
		policy.addIndexedComponent(hurtCaseTextField[2]);
		policy.addIndexedComponent(hurtCaseTextField[3]);
		policy.addIndexedComponent(hurtCaseYesFIRLinkingRadioBtn);
		policy.addIndexedComponent(hurtCaseNoFIRLinkingRadioBtn);
		policy.addIndexedComponent(hurtCaseTextField[7]);
		policy.addIndexedComponent(hurtCaseTextField[8]);
		policy.addIndexedComponent(causingInjuryArea);
		policy.addIndexedComponent(injuryDetailsTextArea);
		policy.addIndexedComponent(hurtCaseClearButton);
		return firHurtCaseTabPanel;
	}
	/**
	 * Appends one table row per interim-stored DTO. Before each row it inserts the placeholder
	 * from getFile() into both lists at the current row count, so list entry i matches row i. With
	 * 2 rows present, the entries go in at index 2 and the new row shows serial 3.
	 */
	public void addFilesInTable() {
		if(hurtCaseFileUploadedList!=null) {
			for (Iterator ite = hurtCaseFileUploadedList.iterator(); ite.hasNext(); ) {
				FileUploadDto firReg = (FileUploadDto) ite.next();
				getFirHurtCaseFileList().add(firHurtCaseFileUploadTable.getRowCount(), getFile());
				getFirHurtCaseFileDirList().add(firHurtCaseFileUploadTable.getRowCount() , getFile());
			
				// Column 2 stays empty because the Browse button is painted by the column
				// renderer; a row loaded here has no local file, so save keeps its stored DTO.
				firHurtCaseFileTableModel.addRow(new Object[] {firHurtCaseFileTableModel.getRowCount() + 1, firReg.getFileName(),"",firReg.getFileType(),firReg.getSubFileType(),firReg.getFileUploadedDescription()});
				firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), firHurtCaseFileUploadTable, firHurtCaseFileTableModel));				
			}
		}
	}
	/**
	 * Copies the tab into firBaseDto and returns the same object. Counts are parsed only when the
	 * field is non-empty. Video footage is written only when one button is selected. Link data is
	 * written only when Yes is selected, with the registration type code found by reverse lookup
	 * of the combo text in firLinkedToMap.
	 */
	public FirBaseDto saveFIRHurtCaseTab(FirBaseDto firBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside saveFIRHurtCaseTab(FirBaseDto firBaseDto)");
		if(!hurtCaseTextField[2].getText().equals("") && hurtCaseTextField[2].getText()!=null)
	       firBaseDto.getHurtCaseDto().setNoOfPersonDeceased(Integer.valueOf(hurtCaseTextField[2].getText()));
		if(!hurtCaseTextField[7].getText().equals("") && hurtCaseTextField[7].getText()!=null)
		   firBaseDto.getHurtCaseDto().setSeriouslyHurt(Integer.valueOf(hurtCaseTextField[7].getText()));
		if(!hurtCaseTextField[8].getText().equals("") && hurtCaseTextField[8].getText()!=null)
		   firBaseDto.getHurtCaseDto().setSimplyHurt(Integer.valueOf(hurtCaseTextField[8].getText()));
		if(!hurtCaseTextField[3].getText().equals("") && hurtCaseTextField[3].getText()!=null)
		   firBaseDto.getHurtCaseDto().setNonInjured(Integer.valueOf(hurtCaseTextField[3].getText()));
		if (videofootageYesButton.isSelected()) {
			firBaseDto.getHurtCaseDto().setVideoFootagebutton("Y");
		} else if (videofootageNoButton.isSelected()) {
			firBaseDto.getHurtCaseDto().setVideoFootagebutton("N");		
		}
		 firBaseDto.getHurtCaseDto().setMeansOfCausingInjury(causingInjuryArea.getText());
		 firBaseDto.getHurtCaseDto().setInjuryDetailsField(injuryDetailsTextArea.getText());
	  	if(hurtCaseYesFIRLinkingRadioBtn.isSelected()){
	  		firBaseDto.getHurtCaseDto().setFirLinking(true);
	  		firBaseDto.getHurtCaseDto().setLinkedToOtherCaseRegistrationType(new ViewUtils().getKeyForValue(firLinkedToMap, hurtCaseRegistrationTypeCombo.getSelectedItem().toString()));
	  		// regNum comes from validateFIRHurtCase; when it is null or empty, no link number is
	  		// set even though linking is flagged true.
	  		if(regNum != null && ! regNum.isEmpty()){
	  		 firBaseDto.getHurtCaseDto().setLinkedToOtherCaseRegistrationNo(new BigDecimal(regNum));
	  		}
	  		 }
	  	firBaseDto.getHurtCaseDto().setIsObjectPopulated(true);
				// Walks the table rows by index against the shared file lists. An exception in one
				// row, for example a type code that does not parse, is logged and the loop goes on
				// to the next row.
				for (int i = 0; i <= firHurtCaseFileUploadTable.getRowCount() - 1; i++) {
					try{
						File file = (File) getFirHurtCaseFileList().get(i);
						Blob fileBlob = null;
						// A row without a local file but with a blob-bearing entry at the same
						// index in the DTO's new-file list has that entry appended to the main
						// upload list.
						if (file == null && i < firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().size()) {
							fileBlob = firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().get(i). getUploadedFileBlob();
							if (fileBlob != null) {
								firBaseDto.getHurtCaseDto().getFileUploadDtoList().add(firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().get(i));
							}
						}
						File fileDir = (File) getFirHurtCaseFileDirList().get(i);
						// A newly browsed file gets a fresh DTO built from the row: name from
						// column 1, type from column 3, type and sub-type codes from reverse
						// lookups in fileMap and fileSubTypeMapfull, and description from column
						// 5.
						if (file != null) {
							FileUploadDto fileUploadDto = new FileUploadDto();
							fileUploadDto.setFile(file);
							fileUploadDto.setFileCurrentDirectory(fileDir);
							fileUploadDto.setFileName((String) firHurtCaseFileUploadTable.getValueAt(i, 1));
							fileUploadDto.setFileType((String) firHurtCaseFileUploadTable.getValueAt(i, 3));
							if(firHurtCaseFileUploadTable.getValueAt(i, 3) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 3)))
							{
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, firHurtCaseFileUploadTable.getValueAt(i, 3)).toString()));
							}
							if(firHurtCaseFileUploadTable.getValueAt(i, 4) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 4)))
							{
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull, firHurtCaseFileUploadTable.getValueAt(i, 4)).toString()));
							}
							if(firHurtCaseFileUploadTable.getValueAt(i, 5) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 5)))
							{	
							fileUploadDto.setFileUploadedDescription((String)firHurtCaseFileUploadTable.getValueAt(i, 5));
							}
							fileUploadDto.setFileUrl(file.getCanonicalPath());
							fileUploadDto.setFileBelongsTo(resourceBundle.getString("Hurt_Case"));
							//Save the dto from here
							if (firBaseDto.getHurtCaseDto().getFileUploadDtoList().size() > i) {
								firBaseDto.getHurtCaseDto().getFileUploadDtoList().set(i, fileUploadDto);
							} else {
								firBaseDto.getHurtCaseDto().getFileUploadDtoList().add(fileUploadDto);
							}
						}
						else if(firBaseDto.getHurtCaseDto().getFileUploadDtoList().size() > i && firBaseDto.getHurtCaseDto().getFileUploadDtoList().get(i).getUploadedFileBlob()!=null) {
							FileUploadDto fileUploadDto = firBaseDto.getHurtCaseDto().getFileUploadDtoList().get(i);
							fileUploadDto.setFileName(firHurtCaseFileUploadTable.getValueAt(i, 1).toString());
							fileUploadDto.setFileType(firHurtCaseFileUploadTable.getValueAt(i, 3).toString());
							if(firHurtCaseFileUploadTable.getValueAt(i, 3) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 3)))
							{
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, firHurtCaseFileUploadTable.getValueAt(i, 3)).toString()));
							}
							if(firHurtCaseFileUploadTable.getValueAt(i, 4) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 4)))
							{
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull, firHurtCaseFileUploadTable.getValueAt(i, 4)).toString()));
							}
							if(firHurtCaseFileUploadTable.getValueAt(i, 5) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 5)))
							{
							fileUploadDto.setFileUploadedDescription((String)firHurtCaseFileUploadTable.getValueAt(i, 5));
							}
							fileUploadDto.setFileBelongsTo(resourceBundle.getString("Hurt_Case"));
						}
					}
					catch (Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
	  	return firBaseDto;
	}
	/**
	 * Interim counterpart of saveFIRHurtCaseTab: it copies counts and injury text but neither the
	 * video-footage choice nor the link fields. New-file DTOs are always appended, never set at
	 * index i.
	 */
	public FirBaseDto interimSaveFIRHurtCaseTab(FirBaseDto firBaseDto){
		logger.log(JalvoviaLogger.INFO, "Inside saveFIRHurtCaseTab(FirBaseDto firBaseDto)");
		if (!"".equalsIgnoreCase(hurtCaseTextField[2].getText()) && hurtCaseTextField[2].getText()!=null)
	       firBaseDto.getHurtCaseDto().setNoOfPersonDeceased(Integer.valueOf(hurtCaseTextField[2].getText()));
		if (!"".equalsIgnoreCase(hurtCaseTextField[7].getText()) && hurtCaseTextField[7].getText()!=null)
		   firBaseDto.getHurtCaseDto().setSeriouslyHurt(Integer.valueOf(hurtCaseTextField[7].getText()));
		if (!"".equalsIgnoreCase(hurtCaseTextField[8].getText()) && hurtCaseTextField[8].getText()!=null)
		   firBaseDto.getHurtCaseDto().setSimplyHurt(Integer.valueOf(hurtCaseTextField[8].getText()));
		if (!"".equalsIgnoreCase(hurtCaseTextField[3].getText()) && hurtCaseTextField[3].getText()!=null)
		   firBaseDto.getHurtCaseDto().setNonInjured(Integer.valueOf(hurtCaseTextField[3].getText()));
		 firBaseDto.getHurtCaseDto().setMeansOfCausingInjury(causingInjuryArea.getText());
		 firBaseDto.getHurtCaseDto().setInjuryDetailsField(injuryDetailsTextArea.getText());
	  	firBaseDto.getHurtCaseDto().setIsObjectPopulated(true);
	  	
	  	// Keeps a reference to the DTO's new-file list, which the Clear button empties later.
	  	fileList=firBaseDto.getHurtCaseDto().getFileUploadDtoNewList();
	  	boolean flag = false; 
	  				for (int i = 0; i <= firHurtCaseFileUploadTable.getRowCount() - 1; i++) {
					try{
						File file = (File) getFirHurtCaseFileList().get(i);
						Blob fileBlob = null;
						// On the first row without a local file, every blob-bearing entry in the
						// new-file list is appended in one pass; flag then stops this from
						// repeating on later rows, but only once at least one blob was found.
						if(!flag && !firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().isEmpty()){
							for(int j=0; j<firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().size();j++){
						if (file == null && j < firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().size()) {
							fileBlob =  firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().get(j). getUploadedFileBlob();
							if (fileBlob != null) {
								firBaseDto.getHurtCaseDto().getFileUploadDtoList().add(firBaseDto.getHurtCaseDto().getFileUploadDtoNewList().get(j));
								flag = true;
							}
						  }
						}
					  }
						File fileDir = (File) getFirHurtCaseFileDirList().get(i);
						if (file != null) {
							FileUploadDto fileUploadDto = new FileUploadDto();
							fileUploadDto.setFile(file);
							fileUploadDto.setFileCurrentDirectory(fileDir);
							fileUploadDto.setFileName((String) firHurtCaseFileUploadTable.getValueAt(i, 1));
							fileUploadDto.setFileType((String) firHurtCaseFileUploadTable.getValueAt(i, 3));
							if(firHurtCaseFileUploadTable.getValueAt(i, 3) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 3)))
							{
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, firHurtCaseFileUploadTable.getValueAt(i, 3)).toString()));
							}
							if(firHurtCaseFileUploadTable.getValueAt(i, 4) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 4)))
							{
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull, firHurtCaseFileUploadTable.getValueAt(i, 4)).toString()));
							}	
							// Unlike save, the description is copied even when blank, so the DTO
							// may hold null or an empty string.
							fileUploadDto.setFileUploadedDescription((String)firHurtCaseFileUploadTable.getValueAt(i, 5));
							fileUploadDto.setFileUrl(file.getCanonicalPath());
							fileUploadDto.setFileBelongsTo(resourceBundle.getString("Hurt_Case"));
							//Save the dto from here
							firBaseDto.getHurtCaseDto().getFileUploadDtoList().add(fileUploadDto);	
						}
						else if(firBaseDto.getHurtCaseDto().getFileUploadDtoList().size() > i && firBaseDto.getHurtCaseDto().getFileUploadDtoList().get(i).getUploadedFileBlob()!=null) 
						{
							FileUploadDto fileUploadDto = firBaseDto.getHurtCaseDto().getFileUploadDtoList().get(i);							
							fileUploadDto.setFileName(firHurtCaseFileUploadTable.getValueAt(i, 1).toString());
							fileUploadDto.setFileType(firHurtCaseFileUploadTable.getValueAt(i, 3).toString());
							if(firHurtCaseFileUploadTable.getValueAt(i, 3) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 3)))
							{
								fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, firHurtCaseFileUploadTable.getValueAt(i, 3)).toString()));
							}
							if(firHurtCaseFileUploadTable.getValueAt(i, 4) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 4)))
							{
								fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull, firHurtCaseFileUploadTable.getValueAt(i, 4)).toString()));
							}
							fileUploadDto.setFileBelongsTo(resourceBundle.getString("Hurt_Case"));
							fileUploadDto.setFileUploadedDescription(firHurtCaseFileUploadTable.getValueAt(i, 5).toString());							
						}
					}
					catch (Exception ex) {
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
	  	return firBaseDto;
	}

	/**
	 * Returns false on the first problem found. File rows are checked first, in row order, and the
	 * loop stops at the first bad row; the link checks still run afterwards, so one call can show
	 * up to two messages. Each failure also switches the registration tab pane to index 7.
	 */
	public boolean validateFIRHurtCase(ResourceBundle resourceBundal){
		logger.log(JalvoviaLogger.INFO, "Inside validateFIRHurtCase()");
		boolean isHurtCaseValidated = true;
		if(firHurtCaseFileUploadTable.getRowCount()>0){
				for (int i = 0; i <= firHurtCaseFileUploadTable.getRowCount() - 1 ; i++) {
				   	String fileName = (String) firHurtCaseFileUploadTable.getValueAt(i, 1); 
				   	String fileType = (String) firHurtCaseFileUploadTable.getValueAt(i, 3);
				   	String fileSubType = (String) firHurtCaseFileUploadTable.getValueAt(i, 4);
				   	String fileDescription = (String) firHurtCaseFileUploadTable.getValueAt(i, 5);
				   	// Per-row order: name, type, sub-type, description present, description at
				   	// most 100 characters, then the image-extension rule for type code 1. Messages
				   	// use the 1-based row number, so a failure on index 0 shows 1, and the break
				   	// keeps the increment from skipping rows.
				   	if(fileName == null || "".equalsIgnoreCase(fileName)){
				   	  JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Message")+" "+(++i));
				   	  isHurtCaseValidated = false;
					  FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					  break;
			   			}
			   		   else if(fileType == null || "".equals(fileType) || 
			   				CCTNSAPP.getCommonProperties().getProperty(this.JALVOVIA_SELECT_COMBO).equals(fileType)){
				   		isHurtCaseValidated = false;
				   		JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Type_Blank")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
				   		FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				   		break;
			   		}
				   	else if(fileSubType == null || "".equals(fileSubType) || 
				   				CCTNSAPP.getCommonProperties().getProperty(this.JALVOVIA_SELECT_COMBO).equals(fileSubType)){
				   			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				   			isHurtCaseValidated = false;
				   			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_File_Sub_Type_Blank")+" "+(++i),"",JOptionPane.ERROR_MESSAGE);
				   			break;
			   			}
			   		else if(fileDescription == null || "".equals(fileDescription)){
				   		isHurtCaseValidated = false;
				   		JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Blank")+" "+(++i));
				   		FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
				   		break;
			   		}
			   		else if(fileDescription != null && fileDescription.length()>100){
			   			isHurtCaseValidated = false;
			   			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_FileDescription_Maxlength")+" "+(++i));
			   			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
			   			 break;
			   		}
			   		else if (firHurtCaseFileUploadTable.getValueAt(i, 3) != null && !"".equals(firHurtCaseFileUploadTable.getValueAt(i, 3)))
						{
							int fileTypeCode = Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, firHurtCaseFileUploadTable.getValueAt(i, 3)).toString());
							// Only type code 1 enforces an image extension; the comparison ignores
							// case, so "scan.PNG" passes on ".PNG".
							if(fileTypeCode == 1)
							{
							int dotPos = fileName.lastIndexOf(".");
							// a name without a dot has no extension and fails the photo check
							String extention = dotPos >= 0 ? fileName.substring(dotPos) : "";
							if(!extention.equalsIgnoreCase(".jpg") && !extention.equalsIgnoreCase(".gif") && !extention.equalsIgnoreCase(".jpeg") && !extention.equalsIgnoreCase(".png") && !extention.equalsIgnoreCase(".bitmap") && !extention.equalsIgnoreCase(".tiff"))
							{
								isHurtCaseValidated = false;
								JOptionPane.showMessageDialog(null,resourceBundle.getString("Msg_ValidPhotoFile"));
								FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
								break;
							}
						
							}
	        				}
		  		}
		    }
		 // Link checks run as one else-if chain, so at most one link message appears: type chosen,
		 // number present, number 4 characters long, year present, year 4 characters long, then
		 // the type-specific check.
		 if(hurtCaseYesFIRLinkingRadioBtn.isSelected()){
			 if(!jalvoviaOfflineValidation.isComboSelected(hurtCaseRegistrationTypeCombo,resourceBundal.getString(FIR_HURTCASEDETAIL)+": "+resourceBundal.getString("FIR_RegistrationType"))){
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
				
			}
			 else if(!jalvoviaOfflineValidation.validateEmpty(hurtCaseRegNoTextField,resourceBundal.getString(FIR_HURTCASEDETAIL)+": "+resourceBundal.getString("FIR_Registration_Number"))){
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
			}
			 else if(!jalvoviaOfflineValidation.minLengthValidation(4,resourceBundal.getString(FIR_HURTCASEDETAIL)+": "+resourceBundal.getString("FIR_Registration_Number"),hurtCaseRegNoTextField)){
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
				}
			 else if(!jalvoviaOfflineValidation.validateEmpty(regYearTextField,resourceBundal.getString(FIR_HURTCASEDETAIL)+": "+resourceBundal.getString(Registration_Year))){
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
			}	 
			 else if(!jalvoviaOfflineValidation.minLengthValidation(4,resourceBundal.getString(FIR_HURTCASEDETAIL)+": "+resourceBundal.getString(Registration_Year),regYearTextField)){
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
					isHurtCaseValidated = false;
				}	 
			 else if(hurtCaseRegistrationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundal.getString("FIR_MLC1"))){
					    regNum = jalvoviaOfflineValidation.validateMLCRegistrationNumberAndYear(hurtCaseRegNoTextField,regYearTextField,CCTNSAPP.getLoggedInUserDto().getLanguageId());
						if(regNum.isEmpty())
						{
							FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
							isHurtCaseValidated = false;
						}
			}
			 
			 else if(hurtCaseRegistrationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundal.getString("FIR_Missing_Person"))){
				    regNum =jalvoviaOfflineValidation.validateMissingPersonRegistrationNumberAndYear(hurtCaseRegNoTextField,regYearTextField,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			    	if(regNum.isEmpty())
					{
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
						isHurtCaseValidated = false;
					}
			    }
			 else if(hurtCaseRegistrationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundal.getString("FIR_DEADBODY"))){
	            regNum =jalvoviaOfflineValidation.validateDeadBodyRegistrationNumberAndYear(hurtCaseRegNoTextField,regYearTextField,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			    	if(regNum.isEmpty())
					{
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
						isHurtCaseValidated = false;
					}
			    }
		    }
		 
		return isHurtCaseValidated;
	}
	
	/**
	 * Builds the seven-column document table: serial, file name, browse, type, sub-type,
	 * description, delete. It also installs the renderers and editors and the type combo listener
	 * that resets the sub-type.
	 */
	private void initDocTable(ResourceBundle resourceBundle) {
		JTextField txtFileDesc = null;
		JTableHeader header = null;
		firHurtCaseFileTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				// Serial and file name are read-only, so the name changes only through the browse
				// click handler.
				if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
					return true;
				} else {
					return false;
				}

			}
		};
		firHurtCaseFileUploadTable = new JTable(firHurtCaseFileTableModel) {

			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				// Shades even rows (0, 2, 4 and so on) light blue unless the cell is selected,
				// giving alternating stripes.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		firHurtCaseFileUploadTable.setRowHeight(20);
		firHurtCaseFileUploadTable.setFocusable(false);
		firHurtCaseFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = firHurtCaseFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(firHurtCaseFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("FIR_S.NO."));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("Invest_File_Name"));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("Seizure_FileToBeUploaded"));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("FIR_FileType"));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("FIR_FileSubType"));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("FIR_Description"));
		firHurtCaseFileTableModel.addColumn(resourceBundle.getString("FIR_Delete"));
		firHurtCaseFileUploadTable.getTableHeader().setReorderingAllowed(false);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(170);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(105);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
		firHurtCaseFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		firHurtCaseFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		firHurtCaseFileUploadTable.setCellSelectionEnabled(true);
		firHurtCaseFileUploadTable.changeSelection(firHurtCaseFileUploadTable.getSelectedRow(), firHurtCaseFileUploadTable.getSelectedColumn(), false, false);
		firHurtCaseFileUploadTable.requestFocus();
		// One button instance is painted in every Browse cell; clicks are handled by the table's
		// mouse listener on column 2, not by the button.
		btnFileBrowse = new FileButtonRenderer(resourceBundle.getString("FIR_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		btnBrowseColumn = firHurtCaseFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
		fileMap = new JalvoviaGenericUtilityDao().getFileType();		
		// One extra slot puts the placeholder at index 0 ahead of the map values, so a map of 5
		// types gives an array of 6.
		String[] fileTypeArray = new String[fileMap.size() +1];		
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO);
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}
					
		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);
		firHurtCaseFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));		
		firHurtCaseFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		
		
		// Column 4 gets an editor that rebuilds its list from the row's type each time editing
		// starts.
		firHurtCaseFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
		if(cmbFileType != null  && cmbFileType.getSelectedItem() != null){
			// Picking a type resets the editing row's sub-type to the placeholder so a sub-type
			// from another type is not kept. Keys 1 to 6 all do the same thing and other keys do
			// nothing. Swing fires this for both deselect and select, and the reset can safely run
			// twice.
			cmbFileType.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
						if (cmbFileType != null
								&& cmbFileType.getSelectedItem() != null) {
					String val = cmbFileType.getSelectedItem().toString();
					int key = Integer
							.valueOf(new ViewUtils().getKeyForValue(
									fileMap, val));
					if(key==1)
					{
						// Resets when the new value differs from the row's stored type; when they
						// match, the else branch still resets for any row after row 0, so row 0
						// keeps its sub-type and row 2 loses it.
						if((firHurtCaseFileUploadTable.getEditingRow())>=0 && firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3)!= null && !(val.equalsIgnoreCase(firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3).toString())) ){
						firHurtCaseFileUploadTable.setValueAt(
								CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"),
										firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
						else{
							if((firHurtCaseFileUploadTable.getEditingRow())>0){
							firHurtCaseFileUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"),
											firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
					}
					}
					if(key==2)
					{
						if((firHurtCaseFileUploadTable.getEditingRow())>=0 && firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3)!= null && !(val.equalsIgnoreCase(firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3).toString())) ){
						firHurtCaseFileUploadTable.setValueAt(
								CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"),
										firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
						else{
							if((firHurtCaseFileUploadTable.getEditingRow())>0){
							firHurtCaseFileUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"),
											firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
					}
					}
					if(key==3)
					{
						if((firHurtCaseFileUploadTable.getEditingRow())>=0 && firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3)!= null && !(val.equalsIgnoreCase(firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3).toString())) ){
						firHurtCaseFileUploadTable.setValueAt(
								CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"),
										firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
						else{
							if((firHurtCaseFileUploadTable.getEditingRow())>0){
							firHurtCaseFileUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"),
											firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
					}
					}
					if(key==4)
					{
						if((firHurtCaseFileUploadTable.getEditingRow())>=0 && firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3)!= null && !(val.equalsIgnoreCase(firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3).toString())) ){
						firHurtCaseFileUploadTable.setValueAt(
								CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"),
										firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
						else{
							if((firHurtCaseFileUploadTable.getEditingRow())>0){
							firHurtCaseFileUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"),
											firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
					}
					}
					if(key==5)
					{
						if((firHurtCaseFileUploadTable.getEditingRow())>=0 && firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3)!= null && !(val.equalsIgnoreCase(firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3).toString())) ){
						firHurtCaseFileUploadTable.setValueAt(
								CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"),
										firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
						else{
							if((firHurtCaseFileUploadTable.getEditingRow())>0){
							firHurtCaseFileUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"),
											firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
					}
					}
					if(key==6)
					{
						if((firHurtCaseFileUploadTable.getEditingRow())>=0 && firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3)!= null && !(val.equalsIgnoreCase(firHurtCaseFileUploadTable.getValueAt(firHurtCaseFileUploadTable.getEditingRow(), 3).toString())) ){
						firHurtCaseFileUploadTable.setValueAt(
								CCTNSAPP.getCommonProperties().getProperty(
										"JALVOVIA_SELECT_COMBO"),
										firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
						else{
							if((firHurtCaseFileUploadTable.getEditingRow())>0){
							firHurtCaseFileUploadTable.setValueAt(
									CCTNSAPP.getCommonProperties().getProperty(
											"JALVOVIA_SELECT_COMBO"),
											firHurtCaseFileUploadTable.getEditingRow(), 4);
					}
					}
					}
				}
			}
		});
	
	}		
	
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Full sub-type map across all types, used by save to turn a row's sub-type text back into
		// its code.
		fileSubTypeMapfull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		// The description editor allows 100 characters, the same limit validation enforces.
		txtFileDesc =  new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
		txtFileDesc.setOpaque(true);	
	
		
		descColumn = firHurtCaseFileUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new DefaultTableCellRenderer());	
		// Delete renderer and editor for column 6; the same pair is reinstalled each time rows are
		// added.
		firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), firHurtCaseFileUploadTable, firHurtCaseFileTableModel));
			
		JLabel whetherVideoFootageLabel = new JLabel(resourceBundle.getString("FIR_VideoFootage"));
		whetherVideoFootageLabel.setBounds(15, 170, 190, 50);
		whetherVideoFootageLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firHurtCaseDetailsBorderPanel.add(whetherVideoFootageLabel);
		JPanel asRadioBtnPanel = new JPanel();
		asRadioBtnPanel.setBackground(Color.WHITE);
		videofootageYesButton = new JRadioButton(resourceBundle.getString("FIR_Yes"), false);
		videofootageYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		videofootageNoButton = new JRadioButton(resourceBundle.getString("FIR_No"), false);
		videofootageNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		videofootageRadioButton = new ButtonGroup();
		videofootageRadioButton.add(videofootageYesButton);
		videofootageRadioButton.add(videofootageNoButton);
		videofootageYesButton.setBackground(Color.WHITE);
		videofootageNoButton.setBackground(Color.WHITE);
		// The video buttons write Y or N into the DTO on click, so the choice reaches the DTO even
		// without pressing Save; saveFIRHurtCaseTab writes it again.
		videofootageYesButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				firBaseDto.getHurtCaseDto().setVideoFootagebutton("Y");		
				}
		});
		videofootageNoButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				firBaseDto.getHurtCaseDto().setVideoFootagebutton("N");
				
			}
		});
		asRadioBtnPanel.add(videofootageYesButton);
		asRadioBtnPanel.add(videofootageNoButton);
		asRadioBtnPanel.setBounds(250, 180, 150, 30);
		asRadioBtnPanel.setBackground(Color.WHITE);
		firHurtCaseDetailsBorderPanel.add(asRadioBtnPanel);
		// Horizontal scrolling is off, so the column widths set above share the fixed 870-pixel
		// viewport.
		JScrollPane firHurtCaseFileUploadScrollPane = new JScrollPane(firHurtCaseFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		firHurtCaseFileUploadScrollPane.setBounds(10, 220, 870, 140);
		firHurtCaseDetailsBorderPanel.add(firHurtCaseFileUploadScrollPane);
		firHurtCaseFilePlusButton = new JButton(resourceBundle.getString("FIR_Add"));		
		firHurtCaseFilePlusButton.setActionCommand("addRow");
		firHurtCaseFilePlusButton.setBorder(buttonBorder);
		firHurtCaseFilePlusButton.setBackground(Color.decode("#cacfd2"));
		firHurtCaseFilePlusButton.setForeground(Color.decode("#13376c"));
		firHurtCaseFilePlusButton.setBounds(900, 220, 45, 25);
		firHurtCaseDetailsBorderPanel.add(firHurtCaseFilePlusButton);
		
		// Add grows both shared lists with a placeholder at index rowCount before adding the row,
		// so list index i keeps matching row i. With 3 rows the entries go in at index 3 and the
		// new row shows serial 4, with its other cells null until edited.
		firHurtCaseFilePlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside firContentPlusButton Action Listener");
				firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				firHurtCaseFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), firHurtCaseFileUploadTable, firHurtCaseFileTableModel));
				getFirHurtCaseFileList().add(firHurtCaseFileUploadTable.getRowCount(), getFile());
				getFirHurtCaseFileDirList().add(firHurtCaseFileUploadTable.getRowCount(), getFile());
				firHurtCaseFileUploadTable.requestFocus();
				firHurtCaseFileUploadTable.changeSelection(firHurtCaseFileUploadTable.getSelectedRow() ,3, false,false);
				firHurtCaseFileUploadTable.setColumnSelectionAllowed(true);
				firHurtCaseFileTableModel.addRow(new Object[] { firHurtCaseFileTableModel.getRowCount() + 1 });
				hurtCaseClearButton.requestFocus();
			}
		});
	}

	/**
	 * Supplies the placeholder entry for new rows; the field is null unless setFile was called.
	 */
	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * Drops every interim file DTO whose linked case type code and number both match, ignoring
	 * case, from the preload list and the DTO's upload list. It then empties the shared lists and
	 * the table and rebuilds the rows from what is left, so files browsed but not yet saved leave
	 * the table too.
	 */
	public void deleteWhileDelink(String otherCaseTypeCD, String otherCaseTypeNum) {
		List<FileUploadDto> fileUploadDtoForDelete = new ArrayList<>();
		for (FileUploadDto fileUploadDto : hurtCaseFileUploadedList) {
			if(otherCaseTypeCD.equalsIgnoreCase(fileUploadDto.getLinkToOtherCaseTypeCD()) && otherCaseTypeNum.equalsIgnoreCase(fileUploadDto.getLinkToOtherCaseNum())) {
				fileUploadDtoForDelete.add(fileUploadDto);
			}
		}
		hurtCaseFileUploadedList.removeAll(fileUploadDtoForDelete);
		getFirHurtCaseFileList().clear();
		getFirHurtCaseFileDirList().clear();
		firBaseDto.getHurtCaseDto().getFileUploadDtoList().removeAll(fileUploadDtoForDelete);
		firHurtCaseFileTableModel.getDataVector().removeAllElements();
		firHurtCaseFileUploadTable.updateUI();
		addFilesInTable();
		
	}
	
	
	
	/**
	 * Renders a Browse cell by returning the same configured button whatever the row or value.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder,Font fontbutton) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(fontbutton);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	
	/**
	 * Renders a type cell as a combo showing its value, or the placeholder when the value is null,
	 * using the table's selection colours for selected cells.
	 */
	class JComboBoxRenderer extends JComboBox implements TableCellRenderer ,FIRInterface{

		public JComboBoxRenderer(String[] items) {
			super(items);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}

			// Select the current value
			if (value == null)
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			else {
				setSelectedItem(value);
			}
			this.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		}
	}
	// Sub type editor: fills the sub type list from the file type chosen in the same row
		class CustomComboBoxEditor extends DefaultCellEditor {
		      /**
		       * The combo's own model, emptied and refilled each time an editor is requested, so
		       * the choices always follow the current row.
		       */
		      private DefaultComboBoxModel model;
		      private List<String> obtainedList = new ArrayList<String>();
		      private List<String> subTypeList = new ArrayList<String>();
			  /**
			   * The editor keeps its own copy of the file-type map, loaded when the editor is
			   * constructed, to look up the code of the row's type.
			   */
			  private Map<String, String> fileMap = new JalvoviaGenericUtilityDao().getFileType();
			  private Map<String, String> fileSubTypeMap;
			  private Map<String, String> fileSubTypeMapFull;

		      public CustomComboBoxEditor() {
		            super(new JComboBox());
		            model = (DefaultComboBoxModel)(((JComboBox)getComponent()).getModel());
		      }

		      public Component getTableCellEditorComponent(
		                      JTable table, Object value,
		                      boolean isSelected, int row, int column) {

		             // Refills from obtainedList, which nothing shown here fills, so this branch
		             // offers only the placeholder.
		             if (column == 3) {
		                  model.removeAllElements();
		                  model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		                  for (int i = 0; i < obtainedList.size(); i++) {
		                       model.addElement(obtainedList.get(i));

		                  }
		                  table.requestFocus();
		                  table.changeSelection(row,column,false,false);
		                  table.setColumnSelectionAllowed(true);
		              }

		             // For a sub-type cell, the list starts with the placeholder and is filled
		             // with the sub-types of the row's type code only when column 3 holds a value.
		             if (column == 4) {
		                  model.removeAllElements();
		                  model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		
		                  String selectedItem = (String)table.getValueAt(row, 3);
		                  if(selectedItem != null && !"".equalsIgnoreCase(selectedItem))
		                    {
			          int key1 = Integer.valueOf(new ViewUtils().getKeyForValue( fileMap, selectedItem)); 
		                  String stateValue = selectedItem;			
		                  ViewUtils view=new ViewUtils();
		                  String stateCode=view.getKeyForValue(fileMap, stateValue);
		                 
		                  JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		                  if(fileSubTypeMap != null && !fileSubTypeMap.isEmpty())
		          			{
		          				fileSubTypeMap.clear();
		          			}
		                  // Fetches the sub-types for the row's type code on every edit, and
		                  // subTypeList is cleared first, so the list never mixes entries from
		                  // different types.
		                  fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
		                  fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		                  if(subTypeList != null && !subTypeList.isEmpty())
		          			{
		        	  subTypeList.clear();
		          			}
		        	  
							for (String val : fileSubTypeMap.values()) {
								subTypeList.add(val);
							}
							for (int i = 0; i < subTypeList.size(); i++) {
								model.addElement(subTypeList.get(i));

							}

						}
	                 }
		             // The base editor then selects the cell's current value; because the combo is
		             // not editable, a value missing from the rebuilt list leaves the placeholder,
		             // the first element added, selected.
		             return super.getTableCellEditorComponent(
		                              table, value, isSelected, row, column);
		        }
	    }
	
	/**
	 * Text field used as the description cell editor; its LimitedDocument holds input to the
	 * length given at construction, 100 here.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color bgColor,Font FontLabel,int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(FontLabel);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	

}
