/*
 * Builds a Swing internal frame that reassigns the enquiry officer of one medico-legal case, given
 * its registration number, and shows that case's registered details read-only below the form. The
 * constructor lays out the reason field and officer combo, fills the combo with every officer
 * except the current one, then calls createAddMLCViewPanel to build a five-tab view from several
 * MedicoLegalCaseBo reads. Submit runs validateMLCChangeEnquiryOfficerData and then
 * saveChangeEnquiryOfficerDetails. The save turns the chosen display name back into a staff code
 * through mlcIOEOMap, looks up that officer's name, rank and belt number, and passes them with the
 * reason to updateEnquiryOfficerInMLC. mlcIOEOMap is shared by the combo, its item listener and
 * the save, and mlcBaseDto is reloaded for each tab section. The inner classes draw table cells as
 * buttons or links, and ButtonEditor asks GenericRegistrationBo for the stored file behind a
 * clicked file name.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The class is its own ActionListener, so the submit and clear buttons share one actionPerformed
 * and are told apart by event source. Styling names such as buttonBorder, buttonBackGround,
 * searchFieldColr, titleColor and tableHeaderBackGroungColor are not declared in this class or in
 * JInternalFrame, so they come from the implemented interfaces.
 */
@SuppressWarnings("serial")
public class MLCChangeEnquiryMain extends JInternalFrame implements FIRInterface, ActionListener, JALVOVIAFrame {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	Container con = null;
	/**
	 * Loaded in the constructor before any widget is built. Every caption, dialog text and the
	 * file table and column names used by ButtonEditor are read from it, so a key missing from the
	 * bundle throws MissingResourceException while the frame is being built or while a handler
	 * runs.
	 */
	ResourceBundle resourcebundle;
	private JLabel mlcReportTitleLabel, mlcReportMandatoryLabel;
	private JLabel nameOfEnquiryOfficerLabel, rankOfTheEnquiryOfficerLabel, numberOfTheEnquiryOfficerLabel, reasonForChangeLabel;
	private JTextField rankOfTheEnquiryOfficerText, numberOfTheEnquiryOfficerText;
	private JTextArea reasonForChangeTextArea = new JTextArea();
	private JComboBox nameOfEnquiryOfficerCombo = new JComboBox();
	private JPanel conPanel;
	private JButton submitButton, closeButton, clearButton;
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Keys are officer staff codes, since they are compared with the current officer code and
	 * returned by getKeyForValue. Values are the display names placed in the combo. The combo
	 * holds only the text, so if two codes share a display name, the reverse lookup in the
	 * listener and in the save cannot tell which one was picked.
	 */
	private Map<String, String> mlcIOEOMap = new HashMap<String, String>();
	/**
	 * Screen width in pixels, read once in the constructor. A later change of resolution is not
	 * picked up.
	 */
	private int width = 0;
	/**
	 * Index 0 is empty so that index t here matches mlcViewRegistTabPanel[t]. Tabs 1 to 5 are
	 * added in that order, which makes tab position equal to index minus one.
	 */
	private String[] mlcTabNameFields = {"", "MLC_GeneralInformation", "MLC_InjuryDetails", "MLC_InjuredInformation","MLC_InjurerDetails", "MLC_PlaceofOccurrence" };
	/**
	 * Indices 1 to 16 become the left column of the general tab and 17 to 29 the right column.
	 * createAddMLCViewPanel tests hard-coded indices, and the two arrays below copy entries by
	 * index, so inserting or removing a key here shifts all of those.
	 */
	private String[] mlcGeneralInfoFields = { "", "MLC_TypeofMLC", "MLC_MLCNo","MLC_DateofReporting", "MLC_GDNo", "MLC_GDDate", "MLC_FIRNo","MLC_TrainAccidentType", "MLC_NameoftheEO/IO","MLC_NameoftheHospital", "MLC_InjuredPersonBroughttotheHospitalBy","MLC_AddressoftheHospital", "MLC_HouseNo.", "MLC_StreetName","MLC_Colony/Locality/Area", "MLC_Village/Town/City", "MLC_Tehsil/Block/Mandal", "MLC_Checklist","MLC_AddQuestions","MLC_S.No.", "MLC_Questions", "MLC_SpecialRequisitions","MLCXRay", "MLC_DNARequired", "Search_MLC_BriefDescriptionofIncident", "MLC_Country", "MLC_State","MLC_District", "MLC_PoliceStation", "MLC_Pincode"};

	/**
	 * Reuses the address keys of the general array by index: [12] to [16] for house number through
	 * tehsil, and [25] to [29] for country through pincode. Field initialisers run in declaration
	 * order, so this line must stay below mlcGeneralInfoFields. If it moved above, it would read a
	 * null array and construction would fail with NullPointerException.
	 */
	private String[] mlcInjuredInformationField = {"", "MLC_FirstName", "MLC_MiddleName", "MLC_LastName","MLC_RelationType", "MLC_RelativesName", "MLC_Gender", "MLC_Address",mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],mlcGeneralInfoFields[16], "MLC_Age","MLC_DateofBirth", "MLC_Nationality", "MLC_OtherParticularsofInjuredPerson",mlcGeneralInfoFields[25], mlcGeneralInfoFields[26],mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],mlcGeneralInfoFields[29] };

	/**
	 * Index 3 copies mlcInjuredInformationField[6], and indices 2 and 11 carry the same direction
	 * key. Because of that copy, this array must also be declared after the injured array. Index 2
	 * is hidden in the view and index 11 is shown in the right column.
	 */
	private String[] mlcPlaceOfOccurenceField = { "", "MLC_IsthePlaceKnown", "MLC_DirectionfromPoliceStation",mlcInjuredInformationField[6],mlcGeneralInfoFields[12], mlcGeneralInfoFields[13],mlcGeneralInfoFields[14], mlcGeneralInfoFields[15],mlcGeneralInfoFields[16], "MLC_UploadDocumen(s)","MLC_DistancefromPoliceStation","MLC_DirectionfromPoliceStation", mlcGeneralInfoFields[25], mlcGeneralInfoFields[26], mlcGeneralInfoFields[27], mlcGeneralInfoFields[28],mlcGeneralInfoFields[29]};
	/**
	 * Each pair of arrays is sized to its key array, so caption label i and value label i describe
	 * the same field. The "Search" arrays hold the values read from the database, drawn on
	 * searchFieldColr.
	 */
	private JLabel[] mlcGeneralInfoLabels,mlcGeneralInfoSearchLabels,mlcPlaceOfOccurrenceSearchLabels, mlcInjuredInfoSearchLabels,mlcInjuredInfoLabels,mlcPlaceOfOccurenceLabels;
    private JLabel typeOfMLCOtherDetailsLabel, typeOfMLCOtherDetailsTextfld, specialRequisitionsOtherDetailsTextfld,specialRequisitionsOtherDetailsLabel;
    JPanel [] mlcViewRegistTabPanel; 
	/**
	 * Reassigned three times in createAddMLCViewPanel: first with general information, then
	 * injured information, then place of occurrence. Each section reads it only while it holds
	 * that section's data, and after construction it holds the place-of-occurrence record.
	 */
	MLCBaseDto mlcBaseDto= new MLCBaseDto(); 
	private JTextArea validationArea;
	MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * These three address records are loaded once at the start of createAddMLCViewPanel and are
	 * not replaced later, unlike mlcBaseDto.
	 */
	MLCBaseDto mlcBaseGeneralInfoHospitalAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjuredPersonAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjurerPersonAddDto = new MLCBaseDto();
	DefaultTableModel mlcReportTableModel;
	DefaultTableModel multipleInjurerTableModel;
	List<TableModelDto> injuryDetailsList = new ArrayList<TableModelDto>();
	JTable mlcReportTable;
	/**
	 * Registration number handed to the constructor. Both the view load and
	 * updateEnquiryOfficerInMLC use it to identify the case.
	 */
	private String mlcRegNum;
	SearchAgePanel searchAgePanel = new SearchAgePanel(203, 200);
	IndexedFocusTraversalPolicy policy;
	/**
	 * Uploaded file rows in the order the BO returned them. The file table adds one row per
	 * element in the same order and has no sorter, so table row i is element i. ButtonEditor
	 * depends on this when it indexes the list by the editing row.
	 */
	List<MLCBaseDto> mlcBaseDtoListForFiles;
	JTable mlcPlaceOfOccurrenceFileUploadTable;
	JTable multipleInjurerTable;
	/**
	 * Serial number of the last file requested through the file name button. ButtonEditor writes
	 * it just before calling getUploadedFile.
	 */
	private String fileSerialNo;
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	JLabel mlcRegNo,injuredUidLabel,injurerUidLabel, injuredCategoryLabel, dateOfSustainingInjuryLabel, lblOccupation;
	JLabel occupationText, otherOccupationDetailsLabel, otherOccupationDetailsTxtfld,injuredUidTextField,injurerUidTextField;
	JLabel dateOfSustainingInjuryTextField; 
	String os = System.getProperty("os.name").toLowerCase();

	/**
	 * Always returns true. The frame is disposed first, and the application's clearFrame runs only
	 * when the close came from an application-level close.
	 */
	@Override
	public boolean close(boolean calledFromAppClose) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if(calledFromAppClose)
		   CCTNSAPP.getInstance().clearFrame();
		return true;
	}
	
	/**
	 * @param mlcRegNum
	 * @param validationArea
	 * @param mlcRegNo
	 * @throws SQLException
	 * 
	 *             Function to create frame for change of EO in MLC and the reason
	 *             for change
	 */
	public MLCChangeEnquiryMain(String mlcRegNum, JTextArea validationArea, JLabel mlcRegNo) throws SQLException {
		// Order matters here. The focus policy, screen width and resource bundle are set before
		// any widget uses them. The database reads for officers and the view come last. The
		// constructor declares SQLException, so a failed read means the caller receives no frame
		// at all.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside MLCChangeEnquiryMain()");
		this.mlcRegNum = mlcRegNum;
		this.validationArea = validationArea;
		this.mlcRegNo = mlcRegNo;
		policy = new IndexedFocusTraversalPolicy();
		this.setFocusTraversalPolicy(policy);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) d.getWidth();
		// The base name already carries the locale, and the same locale is passed to getBundle.
		// For a locale printed as "en", the base is properties.MLCProperties_en, and getBundle
		// tries properties.MLCProperties_en_en before falling back to properties.MLCProperties_en.
		String propFileName = "properties.MLCProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
		resourcebundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		con = this.getContentPane();
		// JInternalFrame forwards setLayout to its content pane while rootPaneCheckingEnabled is
		// on, so con receives the null layout. Every setBounds call below is therefore an absolute
		// position.
		this.setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.white);
		
		conPanel = new JPanel();
		conPanel.setLayout(null);
		conPanel.setBackground(Color.white);
		// With a null layout, this preferred size is the only thing that tells the scroll pane how
		// tall the content is. The viewport below is 450 high, so about 430 pixels scroll. The
		// view panel ends at 150 + 520 = 670, so content placed past 880 would be cut off unless
		// this value is raised.
		conPanel.setPreferredSize(new Dimension(1007, 880));
		
		JScrollPane conScrollPane = new JScrollPane(conPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		conScrollPane.setBounds(25, 42, 1007, 450);
		con.add(conScrollPane);
		
		mlcReportTitleLabel = new JLabel(resourcebundle.getString("MLC_Change_Enquiry_Officer"));
		mlcReportTitleLabel.setBounds(25, 7, 200, 30);
		mlcReportTitleLabel.setForeground(Color.decode("#2a5eba"));
		con.add(mlcReportTitleLabel);
		// The caller's label is placed in this frame. Adding a Swing component to a new container
		// removes it from its previous parent, so the label leaves wherever it was shown before.
		mlcRegNo.setBounds(400, 7, 400, 30);
		con.add(mlcRegNo);
		
		JSeparator mlcReportLineSeparator = new JSeparator(JSeparator.HORIZONTAL);
		mlcReportLineSeparator.setBackground(Color.decode("#364b94"));
		mlcReportLineSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		mlcReportLineSeparator.setBounds(25, 33, 1007, 3);
		con.add(mlcReportLineSeparator);
		
		mlcReportMandatoryLabel = new JLabel();
		mlcReportMandatoryLabel.setText(resourcebundle.getString("MLC_Mandatory"));
		mlcReportMandatoryLabel.setForeground(Color.RED);
		mlcReportMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcReportMandatoryLabel.setBounds(890, 19, 500, 15);
		con.add(mlcReportMandatoryLabel);
		
		nameOfEnquiryOfficerLabel = new JLabel();
		// Coordinates from here on are relative to conPanel, not the frame. The form takes y 25 to
		// 150, and the view panel starts at y 150.
		nameOfEnquiryOfficerLabel.setBounds(new Rectangle(20, 25, 200, 20));
		// The HTML text adds a red asterisk. The two starred fields, the officer and the reason,
		// are exactly the ones validateMLCChangeEnquiryOfficerData requires.
		nameOfEnquiryOfficerLabel.setText("<html><body>"
				+ resourcebundle.getString("New_Enquiry_Officer") + "<font color='red'> *</font></body></html>");
		nameOfEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfEnquiryOfficerCombo.setBounds(new Rectangle(260, 25, 200, 20));
		nameOfEnquiryOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		rankOfTheEnquiryOfficerLabel = new JLabel();
		rankOfTheEnquiryOfficerLabel.setBounds(new Rectangle(20, 50, 200, 20));
		rankOfTheEnquiryOfficerLabel.setText(resourcebundle.getString("Rank_Of_New_Enquiry_Officer"));
		rankOfTheEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		rankOfTheEnquiryOfficerText = new JTextField();
		rankOfTheEnquiryOfficerText.setBounds(new Rectangle(260, 50, 200, 20));
		rankOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		// The rank and number fields are read-only. Only the combo's item listener fills them, so
		// they always show the last lookup or are blank.
		rankOfTheEnquiryOfficerText.setEditable(false);
		rankOfTheEnquiryOfficerText.setOpaque(true);
		
		numberOfTheEnquiryOfficerLabel = new JLabel();
		numberOfTheEnquiryOfficerLabel.setBounds(new Rectangle(20, 75, 200, 20));
		numberOfTheEnquiryOfficerLabel.setText(resourcebundle.getString("Number_Of_New_Enquiry_Officer"));
		numberOfTheEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		numberOfTheEnquiryOfficerText = new JTextField();
		numberOfTheEnquiryOfficerText.setBounds(new Rectangle(260, 75, 200, 20));
		numberOfTheEnquiryOfficerText.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		numberOfTheEnquiryOfficerText.setEditable(false);
		numberOfTheEnquiryOfficerText.setOpaque(true);
		
		reasonForChangeLabel = new JLabel();
		reasonForChangeLabel.setBounds(new Rectangle(520, 25, 150, 20));
		reasonForChangeLabel.setText("<html><body>"
				+ resourcebundle.getString("Reason_For_Change_Enquiry_Officer") + "<font color='red'> *</font></body></html>");
		reasonForChangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Once the text area is placed inside the scroll pane below, the viewport lays it out. The
		// scroll pane's bounds, not these, decide where it appears.
		reasonForChangeTextArea.setBounds(new Rectangle(690, 25, 200, 75));
		reasonForChangeTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		reasonForChangeTextArea.setLineWrap(true);
		reasonForChangeTextArea.setWrapStyleWord(true);
		
		JScrollPane mlcReasonForChangeScrollpane = new JScrollPane(reasonForChangeTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mlcReasonForChangeScrollpane.setBounds(690, 25, 200, 75);
		// The character rule reports into the caller's validationArea, the same message area that
		// LimitedDocument receives.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(reasonForChangeTextArea, resourcebundle.getString("Reason_For_Change_Enquiry_Officer"),
				validationArea);
		// The document is replaced after the character rule is attached. All typed text, and
		// whatever getText returns during validation and save, lives in this LimitedDocument built
		// with 500 and validationArea.
		reasonForChangeTextArea.setDocument(new LimitedDocument(500, validationArea));
		
		submitButton = new JButton();
		submitButton.setBounds(new Rectangle(690, 125, 65, 25));
		submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		submitButton.setBorder(buttonBorder);
		submitButton.setBackground(buttonBackGround);
		submitButton.setForeground(foreGround);
		submitButton.setText(resourcebundle.getString("MLC_Submit"));
		// Submit and clear both go to this class's actionPerformed. The close button below instead
		// gets its own anonymous listener, so that method never sees close events.
		submitButton.addActionListener(this);
		clearButton = new JButton();
		clearButton.setBounds(new Rectangle(760, 125, 65, 25));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setText(resourcebundle.getString("MLC_Clear"));
		clearButton.addActionListener(this);
		closeButton = new JButton();
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		closeButton.setBorder(buttonBorder);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBackground(buttonBackGround);
		closeButton.setBounds(new Rectangle(830, 125, 65, 25));
		closeButton.setText(resourcebundle.getString("MLC_Close"));
		// The source test is always true here, because this listener is attached only to
		// closeButton. The int returned by closeJInternalFrame is not used.
		closeButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
					if (e.getSource() == closeButton) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside closeButton ");
						closeJInternalFrame();
					}
			}
		});
		
		conPanel.add(nameOfEnquiryOfficerLabel);
		conPanel.add(nameOfEnquiryOfficerCombo);
		conPanel.add(rankOfTheEnquiryOfficerLabel);
		conPanel.add(rankOfTheEnquiryOfficerText);
		conPanel.add(numberOfTheEnquiryOfficerLabel);
		conPanel.add(numberOfTheEnquiryOfficerText);
		conPanel.add(reasonForChangeLabel);
		conPanel.add(mlcReasonForChangeScrollpane);
		conPanel.add(submitButton);
		conPanel.add(clearButton);
		conPanel.add(closeButton);
		
		// The current officer's code is read before the officer list, so the loop below can skip
		// it by comparing it with the map keys.
		String currentIO = medicoLegalCaseBo.getCurrentIODetails(mlcRegNum);
		mlcIOEOMap = jalvoviaGenericUtilityBo.loadEONameComboItemForUIFP(CCTNSAPP.getLoggedInUserDto());
		// Index 0 becomes the prompt text from the common properties. The officers follow in
		// HashMap iteration order, which is unspecified and not sorted by name.
		nameOfEnquiryOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// the officer currently assigned is not offered again
		for (Object keys : mlcIOEOMap.keySet()) {
			if (!keys.equals(currentIO))
				nameOfEnquiryOfficerCombo.addItem(mlcIOEOMap.get(keys));
		}
		
		// The removal happens after the combo is filled, so the map ends up holding exactly the
		// officers offered. The tooltip renderer and both reverse lookups then see only those
		// names. If currentIO is not a key, remove changes nothing.
		mlcIOEOMap.remove(currentIO);
		nameOfEnquiryOfficerCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(mlcIOEOMap),1));
		nameOfEnquiryOfficerCombo.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				// A selection change delivers a deselect event and then a select event. Both read
				// the new selection, so the rank lookup can run twice with the same result. A null
				// selection or the MLC_Select1 text blanks the rank and number fields.
				if (nameOfEnquiryOfficerCombo.getSelectedItem() != null &&  ! nameOfEnquiryOfficerCombo.getSelectedItem().equals(resourcebundle.getString("MLC_Select1"))) {
					String psStaffCode = "";
				    ViewUtils viewUtils = new ViewUtils();
				    psStaffCode = viewUtils.getKeyForValue(mlcIOEOMap, nameOfEnquiryOfficerCombo.getSelectedItem().toString());
					// The returned list must have at least two entries: index 0 fills rank and
					// index 1 fills number. A shorter list throws IndexOutOfBoundsException inside
					// the event handler, and the fields then keep their old text.
					List<String> ioDetails = jalvoviaGenericUtilityBo.loadIORank(psStaffCode, CCTNSAPP.getLoggedInUserDto());
					rankOfTheEnquiryOfficerText.setText(ioDetails.get(0));
					numberOfTheEnquiryOfficerText.setText(ioDetails.get(1));
				}else{
					rankOfTheEnquiryOfficerText.setText("");
					numberOfTheEnquiryOfficerText.setText("");
				}
			}
		});
			
			// Called last, so the view panel is added to conPanel after the form widgets. It
			// relies on resourcebundle and width already being set above.
			createAddMLCViewPanel(mlcRegNum);

	}

	/**
	 * @throws SQLException
	 */
	private boolean saveChangeEnquiryOfficerDetails() throws SQLException, Exception {
		// Runs only after validation has confirmed that an officer is selected and a reason is
		// given. It maps the selected name to a staff code, fetches that officer's details, and
		// returns whatever updateEnquiryOfficerInMLC reports. Any exception propagates to
		// actionPerformed's catch blocks.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveChangeEnquiryOfficerDetails()");
		boolean savedChangeOfficer = false;
		MLCBaseDto mlcDto = new MLCBaseDto();
		// The selected display text is turned back into a staff code through mlcIOEOMap. This
		// works because the constructor filled the combo from that map's values.
		mlcDto.setReassignedEnquiryOfficerID(new ViewUtils().getKeyForValue(mlcIOEOMap, nameOfEnquiryOfficerCombo.getSelectedItem().toString()));
		// The array must have at least three elements. The setters below read index 0 as name, 1
		// as rank and 2 as belt number.
		String [] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(mlcDto.getReassignedEnquiryOfficerID());
		mlcDto.setReassignedEnquiryOfficerName(officerDetails[0]);
		mlcDto.setReassignedEnquiryOfficerRank(officerDetails[1]);
		mlcDto.setReassignedEnquiryOfficerBeltNumber(officerDetails[2]);
		// The reason is stored exactly as typed, with no trimming here. Validation only rejects
		// empty text and text shorter than the minimum.
		mlcDto.setReasonForReassigningEO(reasonForChangeTextArea.getText());
		savedChangeOfficer = medicoLegalCaseBo.updateEnquiryOfficerInMLC(mlcRegNum, mlcDto);
		return savedChangeOfficer;
	}

	/**
	 * Handles the submit and clear button actions
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Validation runs only for the submit button, because the source test comes first and &&
		// stops there. A successful save shows the change-enquiry screen once, checks the session
		// and returns. A failed or throwing save falls through to the dispose and re-show at the
		// end of this branch.
		if (e.getSource() == submitButton  && validateMLCChangeEnquiryOfficerData()) {
			// The SQLException catch must come before the Exception catch. Reversing them would
			// make the narrower one unreachable, which is a compile error. Both branches show
			// please_retry and log the exception.
			try {
				if (saveChangeEnquiryOfficerDetails()) {
					// With a null parent the dialog is centred on the screen and modal. The steps
					// after it run only once the user dismisses it.
					JOptionPane.showMessageDialog(null, resourcebundle.getString("MLC_Change_EO_Successfully"),
							resourcebundle.getString("MLC_Change_Enquiry_Officer"),
							JOptionPane.INFORMATION_MESSAGE);
					CCTNSAPP.getInstance().showMLCChangeEnquiry();
					// After a successful reassignment the session is checked (a session closed
					// elsewhere ends here), and no change-enquiry screen is requested afterwards.
					CCTNSAPP.getInstance().forceLogoutUser();
					return;
				} else {
					JOptionPane.showMessageDialog(null, resourcebundle.getString("please_retry"),
							resourcebundle.getString("MLC_Change_Enquiry_Officer"),
							JOptionPane.INFORMATION_MESSAGE);
				}
			} catch (SQLException ex) {
				JOptionPane.showMessageDialog(null, resourcebundle.getString("please_retry"),
						resourcebundle.getString("MLC_Change_Enquiry_Officer"),
						JOptionPane.INFORMATION_MESSAGE);
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, resourcebundle.getString("please_retry"),
						resourcebundle.getString("MLC_Change_Enquiry_Officer"),
						JOptionPane.INFORMATION_MESSAGE);
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
			}
			// Reached on every submit that passed validation whose save returned false or threw.
			// The frame is closed and a fresh change-enquiry screen is requested.
			this.dispose();
			CCTNSAPP.getInstance().showMLCChangeEnquiry();
		}
		// This is a separate if, not an else. One event has one source, so at most one of the two
		// branches runs. The rank and number fields are not blanked here; they follow the combo's
		// item listener when the selection changes.
		if(e.getSource() == clearButton) {
			int val = ViewUtils.clearFormToBlank((resourcebundle.getString("MLC_Change_Enquiry_Officer")));
			// The form is reset only when ViewUtils.clearFormToBlank returns 0. Any other value
			// leaves the combo and reason as they were.
			if (val == 0) {
				nameOfEnquiryOfficerCombo.setSelectedItem(resourcebundle.getString("MLC_Select1"));
				reasonForChangeTextArea.setText("");
			}
		}
	}

	/**
	 * @return
	 * 
	 *         To validate data for change of EO in MLC
	 */
	private boolean validateMLCChangeEnquiryOfficerData() {
		// The checks run as an else-if chain in a fixed order: reason present, officer chosen,
		// reason at least the minimum length. Only the first failing check is reported. For
		// example, with an empty reason and no officer, only the reason message appears.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateMLCChangeEnquiryOfficerData()");
		boolean isMLCEnquiryOfficerDataValidated  = true;
		if (!jalvoviaOfflineValidation.validateEmptyArea(reasonForChangeTextArea,resourcebundle.getString("Reason_For_Change_Enquiry_Officer"))) {
			isMLCEnquiryOfficerDataValidated  = false;
		} else if (!jalvoviaOfflineValidation.isComboSelected(nameOfEnquiryOfficerCombo,resourcebundle.getString("New_Enquiry_Officer"))) {
			isMLCEnquiryOfficerDataValidated  = false;
		}else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,resourcebundle.getString("Reason_For_Change_Enquiry_Officer"),reasonForChangeTextArea)) {
			isMLCEnquiryOfficerDataValidated  = false;
		}
		return isMLCEnquiryOfficerDataValidated ;
	}
	
	/**
	 * @param searchRegistrationNumber
	 * 
	 *            To create MLC Search View Panel
	 */
	private void createAddMLCViewPanel(String searchRegistrationNumber) {		
		// Builds the read-only case view. It loads the general record and three address records,
		// creates a tabbed pane with tabs 1 to 5, fills the general, injury, injured, injurer and
		// place tabs in that order, and finally adds the whole panel to conPanel. Because
		// mlcBaseDto is reloaded at the start of the injured and place sections, code reading it
		// must stay inside its own section.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createMLCSearchViewPanel(String searchRegistrationNumber)");
		JPanel mlcViewPanel = new JPanel();
		mlcViewPanel.setBackground(Color.white);
		mlcViewPanel.setLayout(null);
		// Placed at y 150 inside conPanel, directly below the form buttons, which end at 125 + 25
		// = 150.
		mlcViewPanel.setBounds(0, 150, 990, 520);
		
		// These four reads must come first. The label loops below read from these records, and
		// mlcBaseDto is not replaced until the injured-information section.
		mlcBaseDto = medicoLegalCaseBo.viewGeneralInformationRegisteredMLCDetails(searchRegistrationNumber);
		mlcBaseGeneralInfoHospitalAddDto = medicoLegalCaseBo.viewHospitalAddressForGeneralInformationTab(searchRegistrationNumber);
		mlcBaseInjuredPersonAddDto = medicoLegalCaseBo.viewInjuredPersonAddressDetails(searchRegistrationNumber);
		mlcBaseInjurerPersonAddDto = medicoLegalCaseBo.viewInjurerPersonAddressDetails(searchRegistrationNumber);
		
		JTabbedPane mlcViewRegistTab = new JTabbedPane();
		// Replaces the look-and-feel's tab UI with the plain basic one, so tab appearance does not
		// follow the installed look and feel.
		mlcViewRegistTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mlcViewRegistTab.setBounds(5, 23, 990, 450);
		JPanel mlcGeneralInfoPanel = new JPanel();
		mlcGeneralInfoPanel.setLayout(null);
		mlcGeneralInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK, Color.BLACK));
		mlcGeneralInfoPanel.setBounds(2, 2, width, 480);
		
		// The array has six slots to match mlcTabNameFields. Slot 0 is never filled.
		mlcViewRegistTabPanel = new JPanel[mlcTabNameFields.length];
		// The Yes/No radio pairs are display-only. They are not grouped; their selection is set
		// from the record's booleans, and then they are disabled.
		JRadioButton mlcGeneralInfoXRayRequiredYesRadioButton = new JRadioButton(resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoXRayRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredYesRadioButton.setBackground(searchFieldColr);
		
		JRadioButton mlcGeneralInfoXRayRequiredNoRadioButton = new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcGeneralInfoXRayRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredNoRadioButton.setBackground(searchFieldColr);
		mlcGeneralInfoXRayRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		mlcGeneralInfoXRayRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		JRadioButton mlcGeneralInfoDnaRequiredYesRadioButton = new JRadioButton(resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoDnaRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredYesRadioButton.setBackground(searchFieldColr);
		
		JRadioButton  mlcGeneralInfoDnaRequiredNoRadioButton = new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcGeneralInfoDnaRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredNoRadioButton.setBackground(searchFieldColr);
		mlcGeneralInfoDnaRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		mlcGeneralInfoDnaRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		JRadioButton  mlcPlaceOfOccurrencePlaceKnownYesRadioButton = new JRadioButton(resourcebundle.getString("MLC_Yes"));
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBackground(searchFieldColr);
		
		JRadioButton  mlcPlaceOfOccurrencePlaceKnownNoRadioButton = new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBackground(searchFieldColr);
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		
		JTextArea mlcGeneralInfoDescTextArea = new JTextArea();
		mlcGeneralInfoDescTextArea.setOpaque(true);
		mlcGeneralInfoDescTextArea.setBackground(searchFieldColr);
		JScrollPane mlcGeneralInfoDescScrollPane = new JScrollPane(mlcGeneralInfoDescTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcGeneralInfoDescTextArea.setEditable(true);
		mlcGeneralInfoDescTextArea.setLineWrap(true);
		mlcGeneralInfoDescTextArea.setWrapStyleWord(true);
		
		JTextArea mlcInjuryDetailsDescriptionTextArea = new JTextArea();
		JScrollPane mlcInjuryDetailsDescriptionScrollPane = new JScrollPane(mlcInjuryDetailsDescriptionTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcInjuryDetailsDescriptionTextArea.setEditable(true);
		mlcInjuryDetailsDescriptionTextArea.setLineWrap(true);
		mlcInjuryDetailsDescriptionTextArea.setWrapStyleWord(true);
		
		DefaultTableModel generalInformationModel = new DefaultTableModel();
		generalInformationModel.addColumn(resourcebundle.getString("MLC_S.No."));
		generalInformationModel.addColumn(resourcebundle.getString("MLC_Questions"));
		JTable mlcGeneralInfoTable = new JTable(generalInformationModel);
		mlcGeneralInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Disabling the table makes it display-only: no selection or editing. Row numbers and
		// question text are filled once from the BO.
		mlcGeneralInfoTable.setEnabled(false);
		mlcGeneralInfoTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		mlcGeneralInfoTable.getColumnModel().getColumn(1).setPreferredWidth(343);

		List<MLCBaseDto> mlcBaseDtoList = new ArrayList<>();
		// The field is replaced with a fresh BO instance. Every later call, including the save in
		// saveChangeEnquiryOfficerDetails, uses this new instance.
		medicoLegalCaseBo = new MedicoLegalCaseBo();
		mlcBaseDtoList = medicoLegalCaseBo.viewAddQuestionsForGeneralInformationTab(searchRegistrationNumber);
		Iterator it = mlcBaseDtoList.iterator();
		while (it.hasNext()) {
			MLCBaseDto de = (MLCBaseDto) it.next();
			// S.No. is taken from the row count before each add, so rows are numbered 1, 2, 3 in
			// list order.
			generalInformationModel.addRow(new Object[] { generalInformationModel.getRowCount() + 1,
					de.getGeneralInformationDto().getAddQuestion()

			});
		}

		mlcGeneralInfoTable.setRowHeight(20);
		mlcGeneralInfoTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = mlcGeneralInfoTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		
		JScrollPane mlcGeneralInfoSNoQuestionScrollPane = new JScrollPane(mlcGeneralInfoTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		// Tabs 1 and 5 use null-layout panels 507 high inside 450-high scroll panes, so their
		// lower content scrolls. Tabs 2 to 4 are added without a scroll pane.
		mlcViewRegistTabPanel[1] = new JPanel();
		mlcViewRegistTabPanel[1].setBackground(Color.WHITE);
		mlcViewRegistTabPanel[1].setLayout(null);
		mlcViewRegistTabPanel[1].setPreferredSize(new Dimension(950, 507));
		JScrollPane js1 = new JScrollPane(mlcViewRegistTabPanel[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0, 950, 450);
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[1]), js1);
		
		// The bound is length - 1 = 5, so this loop creates tabs 2, 3 and 4 only. Tab 5 is created
		// separately below so it can sit in a scroll pane.
		for (int t = 2; t < mlcTabNameFields.length - 1; t++) {
			mlcViewRegistTabPanel[t] = new JPanel();
			mlcViewRegistTabPanel[t].setBackground(Color.white);
			mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[t]), mlcViewRegistTabPanel[t]);
		}
		mlcViewRegistTabPanel[5] = new JPanel();
		mlcViewRegistTabPanel[5].setBackground(Color.WHITE);
		mlcViewRegistTabPanel[5].setLayout(null);
		mlcViewRegistTabPanel[5].setPreferredSize(new Dimension(950, 507));
		JScrollPane js5 = new JScrollPane(mlcViewRegistTabPanel[5], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		js1.setBounds(0, 0, 950, 455);
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[5]), js5);
		
		mlcViewPanel.add(mlcViewRegistTab);

		mlcGeneralInfoLabels = new JLabel[mlcGeneralInfoFields.length];
		mlcGeneralInfoSearchLabels = new JLabel[mlcGeneralInfoFields.length];
		// Builds left-column rows 1 to 16 of the general tab. Each row is a caption at x 10 and a
		// value label at x 250 on a 23-pixel pitch. The if blocks fill values, hide rows, or move
		// them, and every row is added to the panel even when hidden.
		for (int i = 1; i < 17; i++) {
			mlcGeneralInfoLabels[i] = new JLabel(resourcebundle.getString(mlcGeneralInfoFields[i]));
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			// Rows 1 and 2 sit at y 23 and 46, while rows 3 onward use 23 × (i − 1), so row 3 also
			// lands at 46. Row 2 is hidden after the loop, and rows 3 to 11 are repositioned again
			// once it is known whether the other-details row is shown.
			if(i == 1 || i == 2){
				mlcGeneralInfoLabels[i].setBounds(10, 23 * (i), 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i), 200, 20);
			}else{
				mlcGeneralInfoLabels[i].setBounds(10, 23 * (i - 1), 240, 20);			  
				mlcGeneralInfoSearchLabels[i].setBounds(250, 23 * (i - 1), 200, 20);
			}
			
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			if(i == 1){
			mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getViewTypeOfMLC());
			}if(i == 2){
			mlcGeneralInfoSearchLabels[i].setText(medicoLegalCaseBo.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()));
			}
			if(i==3){
				mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(mlcBaseDto.getGeneralInformationDto().getViewDateOfReporting()));
			}
			if(i==4){
				// Calls toString on the GD number, so a null GD number throws here. The value is
				// passed to getLastNDigit with 3.
				mlcGeneralInfoSearchLabels[i].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getGDNo().toString(), 3));
			}
			if(i==5){
				mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewGDDate()));
			}
			// The FIR text is shown only when the number is non-null and its text is neither "0"
			// nor empty. The year falls back to "" when null, so the shown text then ends with a
			// slash.
			if(i == 6){
				String year = "";
				if( mlcBaseDto.getFirRegYear() != null) {
					year = mlcBaseDto.getFirRegYear();
				}
				if(mlcBaseDto.getGeneralInformationDto().getFirNumber() != null && !"0".equalsIgnoreCase(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()) && !"".equals(mlcBaseDto.getGeneralInformationDto().getFirNumber())){
					mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString())+"/"+year);
				}else{
					mlcGeneralInfoSearchLabels[i].setText("");
				}
				
			}if(i==7){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType());
			}if(i == 8){
				// One more BO query per view, keyed by the case registration number, supplies the
				// officer name shown on this row.
				MLCBaseDto eo = medicoLegalCaseBo.viewNameOfEOIO(mlcBaseDto.getMlcRegistrationNumber());
				mlcGeneralInfoSearchLabels[i].setText(eo.getGeneralInformationDto().getNameOfEOIO());
			}if(i ==9){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getNameOfHospital());
			}if (i ==10){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy());
			}
			// Row 11 is the address heading row. Its caption is restyled as a full-width title at
			// y 23 × 11 = 253, but both its caption and value are hidden.
			if(i==11){
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoLabels[i].setBounds(10, 23 * (i), 890, 20);
				mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getTitleFont());
				mlcGeneralInfoLabels[i].setForeground(titleColor);
				mlcGeneralInfoLabels[i].setOpaque(true);
				mlcGeneralInfoSearchLabels[i].hide();
				
			}if(i==12){
				// The caption is hidden and the value label becomes a 440×40 box at (10, 345),
				// since 23 × (12 + 3) = 345. This falls inside the hospital address border, which
				// spans y 305 to 460. The house number text is overwritten two lines later by
				// getHospital_address, which is also used as the tooltip.
				mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240,20);
				mlcGeneralInfoSearchLabels[i].setBounds(10, 23*(i+3), 440, 40);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
				mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
			}if(i==13){
				mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240,20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName());
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}if(i==14){
				mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240,20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
            }if(i==15){
				mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240,20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}if(i==16){
				mlcGeneralInfoLabels[i].setBounds(10, 23*(i+3), 240,20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, 23*(i+3), 150, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
		}
		// The other-details row uses y 46, the slot left free by row 2, which is hidden after the
		// loop.
		typeOfMLCOtherDetailsLabel = new JLabel(resourcebundle.getString("MLC_TypeofMLCOthersDetails"));
		typeOfMLCOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfMLCOtherDetailsLabel.setBackground(Color.white);
		typeOfMLCOtherDetailsLabel.setBounds(10,46,240,20);
		typeOfMLCOtherDetailsLabel.setVisible(false);
		mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsLabel);
		typeOfMLCOtherDetailsTextfld = new JLabel();
		typeOfMLCOtherDetailsTextfld.setBounds(250,46,200,20);
		typeOfMLCOtherDetailsTextfld.setBackground(searchFieldColr);
		typeOfMLCOtherDetailsTextfld.setOpaque(true);
		typeOfMLCOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfMLCOtherDetailsTextfld.setVisible(false);
		mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsTextfld);
		// the "other details" row shifts the following rows down by one
		if (mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails() == null || "".equals(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails())) {
			typeOfMLCOtherDetailsLabel.setVisible(false);
			typeOfMLCOtherDetailsTextfld.setVisible(false);
			// Worked layout. With no other details, row 3 moves to 23 × 2 = 46 and row 10 to 207.
			// With other details present, row 3 moves to 69, leaving 46 for the other-details row.
			for (int a = 3; a < 12; a++) {
				mlcGeneralInfoLabels[a].setBounds(10, 23 * (a - 1), 240, 20);
				mlcGeneralInfoSearchLabels[a].setBounds(250, 23 * (a - 1), 200, 20);
			}
		} else {
			typeOfMLCOtherDetailsLabel.setVisible(true);
			typeOfMLCOtherDetailsTextfld.setVisible(true);
			typeOfMLCOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
			typeOfMLCOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
			for (int a = 3; a < 12; a++) {
				mlcGeneralInfoLabels[a].setBounds(10, 23 * (a), 240, 20);
				mlcGeneralInfoSearchLabels[a].setBounds(250, 23 * (a), 200, 20);
			}
		}

		// j counts right-column rows from 1. By default row i sits at 23 × j, so i = 17 is at y 23
		// and i = 18 at 46. Most rows then override this, for example i = 21 moves to 161 instead
		// of 115.
		int j = 1;
		for (int i = 17; i < mlcGeneralInfoFields.length; i++) {
			if (i == 24) {
				// The HTML prefix lets JLabel wrap the long description caption inside its
				// 170-wide bounds.
				mlcGeneralInfoLabels[i] = new JLabel(
						"<html><body>" + resourcebundle.getString(mlcGeneralInfoFields[i]));
			} else {
				mlcGeneralInfoLabels[i] = new JLabel(resourcebundle.getString(mlcGeneralInfoFields[i]));
			}
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			mlcGeneralInfoLabels[i].setBounds(520, 23 *(j), 150, 20);
			mlcGeneralInfoSearchLabels[i].setBounds(700, 23 * (j), 200, 20);
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Row 17's caption stays visible as a heading above the questions table, while its
			// value label is hidden.
			if (i == 17) {
				mlcGeneralInfoSearchLabels[i].setVisible(false);
			}
			if (i == 18) {
				mlcGeneralInfoLabels[i].setVisible(false);
				mlcGeneralInfoSearchLabels[i].setVisible(false);
			}
			// Special requisitions sits at y 161 (23 × 7), below the questions table, which
			// occupies y 46 to 126.
			if (i == 21) {
				mlcGeneralInfoSearchLabels[i].setBounds(700, 161, 200, 20);
				mlcGeneralInfoLabels[i].setBounds(520, 161, 240, 20);
				mlcGeneralInfoSearchLabels[i]
						.setText(mlcBaseDto.getGeneralInformationDto().getSpecialRequisition());
			}
			// Rows 19 and 20 are hidden, and the questions table takes their place at (520, 46,
			// 386, 80). Its two column widths, 40 and 343, add up to 383 and fit inside that
			// width.
			if (i == 19 || i == 20) {
				mlcGeneralInfoSearchLabels[19].hide();
				mlcGeneralInfoLabels[19].hide();
				if(i==20){
					mlcGeneralInfoSearchLabels[20].hide();
					mlcGeneralInfoLabels[20].hide();
					mlcGeneralInfoSNoQuestionScrollPane.setBounds(520, 46, 386, 80);
				}
			}
			// The two ifs are opposite tests on one boolean, so exactly one of the X-ray radio
			// buttons ends up selected. The DNA pair below follows the same rule.
			if (i == 22) {
				mlcGeneralInfoLabels[i].setBounds(520, 184, 240, 20);
				mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 184, 50, 20);
				mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 184, 50, 20);
				mlcGeneralInfoSearchLabels[i].hide();
				
				if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()) {
					mlcGeneralInfoXRayRequiredYesRadioButton.setSelected(true);
				}
				if (!mlcBaseDto.getGeneralInformationDto().isxRayRequired()) {
					mlcGeneralInfoXRayRequiredNoRadioButton.setSelected(true);
				}
				mlcGeneralInfoXRayRequiredYesRadioButton.setEnabled(false);
				mlcGeneralInfoXRayRequiredNoRadioButton.setEnabled(false);
			}
			if (i == 23) {
				mlcGeneralInfoLabels[i].setBounds(520, 207, 240, 20);
				mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 207, 50, 20);
				mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, 207, 50, 20);
				mlcGeneralInfoSearchLabels[i].hide();
				
				if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()) {
					mlcGeneralInfoDnaRequiredYesRadioButton.setSelected(true);
				}
				if (!mlcBaseDto.getGeneralInformationDto().isDnaRequired()) {
					mlcGeneralInfoDnaRequiredNoRadioButton.setSelected(true);
				}
				mlcGeneralInfoDnaRequiredYesRadioButton.setEnabled(false);
				mlcGeneralInfoDnaRequiredNoRadioButton.setEnabled(false);
			}
			// The brief description is shown in a text area so long text can scroll, and editing
			// is then turned off.
			if (i == 24) {
				mlcGeneralInfoLabels[i].setBounds(520, 230, 170, 50);
				mlcGeneralInfoDescScrollPane.setBounds(700,230, 200, 60);
				mlcGeneralInfoSearchLabels[i].hide();
				
				mlcGeneralInfoDescTextArea
						.setText(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());
				mlcGeneralInfoDescTextArea.setEditable(false);
			}
			// Rows 25 to 29 hold the rest of the hospital address: country, state, district,
			// police station and pincode. They are filled and positioned, but every one of them is
			// hidden.
			if (i == 25) {
				mlcGeneralInfoLabels[i].setBounds(520, 345, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, 345, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(
						mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName());
               mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}if (i == 26) {
				mlcGeneralInfoLabels[i].setBounds(520, 368, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, 368, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName());
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}if (i == 27) {
				mlcGeneralInfoLabels[i].setBounds(520, 391, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, 391, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(
						mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
            mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}if (i == 28) {
				mlcGeneralInfoLabels[i].setBounds(520, 414, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, 414, 200, 20);
				// A null police station or the literal "DEFAULT_VALUE" is shown as a single space
				// instead of the stored text.
				if (mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
						.getPoliceStation() == null
						|| mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
								.getPoliceStation().equals("DEFAULT_VALUE")) {
					mlcGeneralInfoSearchLabels[i].setText(" ");
				} else {
					mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto()
							.getAddressDto().getPoliceStation());
				}
            mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}if (i == 29) {
				mlcGeneralInfoLabels[i].setBounds(520, 437, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, 437, 200, 20);
				// The pincode is converted with String.valueOf, and a value that prints as "0" is
				// shown blank. The same rule is used for the injured address pincode and the place
				// distance and pincode.
				String pincode = String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode());
				if (pincode.equalsIgnoreCase("0")) {
					mlcGeneralInfoSearchLabels[i].setText("");
				} else {
					mlcGeneralInfoSearchLabels[i].setText(String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
				}
            mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide(); 
			
			}
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
			j++;
		}

		// The date of sustaining injury takes y 230 in the left column, directly below row 10 at
		// 207 when no other-details row is shown.
		dateOfSustainingInjuryLabel = new JLabel(resourcebundle.getString("MLC_DateOfSustainingInjury"));
		dateOfSustainingInjuryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSustainingInjuryLabel.setBackground(Color.white);
		dateOfSustainingInjuryLabel.setBounds(10, 230, 240, 20);
		mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryLabel);
		dateOfSustainingInjuryTextField = new JLabel();
		dateOfSustainingInjuryTextField.setBounds(250, 230, 200, 20); 
		dateOfSustainingInjuryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSustainingInjuryTextField.setBackground(searchFieldColr);
		dateOfSustainingInjuryTextField.setOpaque(true);
		dateOfSustainingInjuryTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));
		dateOfSustainingInjuryTextField.setToolTipText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));
		mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryTextField);
    specialRequisitionsOtherDetailsLabel = new JLabel(resourcebundle.getString("MLC_SpecialRequisitionsOthersDetails"));
    specialRequisitionsOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialRequisitionsOtherDetailsLabel.setBackground(Color.white);
		specialRequisitionsOtherDetailsLabel.setBounds(520, 184, 240, 20);
		specialRequisitionsOtherDetailsLabel.setVisible(false);
		specialRequisitionsOtherDetailsTextfld = new JLabel();
		specialRequisitionsOtherDetailsTextfld.setBounds(700, 184, 200, 20);
		specialRequisitionsOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialRequisitionsOtherDetailsTextfld.setBackground(searchFieldColr);
		specialRequisitionsOtherDetailsTextfld.setOpaque(true);
		specialRequisitionsOtherDetailsTextfld.setVisible(false);
		// The special-requisitions other-details row uses y 184. When it is shown, the X-ray, DNA
		// and description rows each move down by 23: 184 to 207, 207 to 230, and 230 to 253.
		if (mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails() == null || "".equals(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails())) {
			specialRequisitionsOtherDetailsLabel.setVisible(false);
			specialRequisitionsOtherDetailsTextfld.setVisible(false);
			mlcGeneralInfoLabels[22].setBounds(520, 184, 240, 20);
			mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 184, 50, 20);
			mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 184, 50, 20);
			mlcGeneralInfoLabels[23].setBounds(520, 207, 240, 20);
			mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750,207, 50, 20);
			mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 207, 50, 20);
			mlcGeneralInfoLabels[24].setBounds(520, 230, 170, 65);
			mlcGeneralInfoDescTextArea.setBounds(715, 230, 200, 60);
		} else {
			specialRequisitionsOtherDetailsLabel.setVisible(true);
			specialRequisitionsOtherDetailsTextfld.setVisible(true);
			specialRequisitionsOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
			specialRequisitionsOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
			mlcGeneralInfoLabels[22].setBounds(520, 207, 240, 20);
			mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, 207, 50, 20);
			mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, 207, 50, 20);
			mlcGeneralInfoLabels[23].setBounds(520, 230, 240, 20);
			mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750,230, 50, 20);
			mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, 230, 50, 20);
			mlcGeneralInfoLabels[24].setBounds(520, 253, 170, 60);
			mlcGeneralInfoDescScrollPane.setBounds(700,253, 200, 50);
		}
		
		mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsLabel);
		mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsTextfld);
		
		// Row 2 is hidden here, after the loop, so its y 46 slot goes to the other-details row or
		// to row 3.
		mlcGeneralInfoLabels[2].setVisible(false);
		mlcGeneralInfoSearchLabels[2].setVisible(false); 
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredNoRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredNoRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDescScrollPane);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoSNoQuestionScrollPane);
		
		mlcGeneralInfoSearchLabels[11].hide();

		// The border panels are added after the labels. Swing paints components added earlier on
		// top of later ones, so these borders stay behind the content. Adding a border before its
		// labels would cover them.
		JPanel mlcRegistGeneralInfoBorderPanel = new JPanel();
		mlcRegistGeneralInfoBorderPanel.setLayout(null);
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoBorderPanel.setBorder(mlcGeneralInfo);
		// The panel spans y 10 to 305, ending exactly where the hospital address border begins.
		mlcRegistGeneralInfoBorderPanel.setBounds(5, 10, 930, 295);
		mlcRegistGeneralInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistGeneralInfoBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoBorderPanel);

		JPanel mlcRegistGeneralInfoAddressOfHospitalBorderPanel = new JPanel();
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setLayout(null);
		TitledBorder addressOfHospital = BorderFactory
				.createTitledBorder(resourcebundle.getString("MLC_AddressoftheHospital"));
		addressOfHospital.setTitleJustification(TitledBorder.LEFT);
		
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBorder(addressOfHospital);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBounds(3, 305, 933, 155);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoAddressOfHospitalBorderPanel);

		DefaultTableModel injuryDetailsModel = new DefaultTableModel();
		// Columns are added to the model after the table has been built on it. The table picks
		// them up from the model, so the column widths set below can be found.
		JTable mlcInjuryDetailsTable = new JTable(injuryDetailsModel);
		injuryDetailsModel.addColumn(resourcebundle.getString("MLC_S.No."));
		injuryDetailsModel.addColumn(resourcebundle.getString("MLC_PlaceofInjury"));
		injuryDetailsModel.addColumn(resourcebundle.getString("Search_MLC_Description"));
		mlcBaseDtoList = new ArrayList<>();
		mlcBaseDtoList = medicoLegalCaseBo.viewInjuryDetails(searchRegistrationNumber);
		Iterator iterator = mlcBaseDtoList.iterator();
		while (iterator.hasNext()) {
			MLCBaseDto de = (MLCBaseDto) iterator.next();
			injuryDetailsModel.addRow(new Object[] { injuryDetailsModel.getRowCount() + 1,
					de.getInjuryDetailsDto().getPlaceOfInjury(), de.getInjuryDetailsDto().getInjuryDescription()
			});
		}

		mlcInjuryDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcInjuryDetailsTable.setEnabled(false);
		// The widths 90 + 280 + 565 add up to 935, the scroll pane's width. With auto-resize off,
		// the table fills the pane edge to edge.
		mlcInjuryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(90);
		mlcInjuryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(280);
		mlcInjuryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(565);
		mlcInjuryDetailsTable.setSelectionBackground(Color.WHITE);

		JTableHeader injuryDetailsTableHeader = mlcInjuryDetailsTable.getTableHeader();
		injuryDetailsTableHeader.setPreferredSize(new Dimension(900, 20));
		injuryDetailsTableHeader.setForeground(Color.WHITE);
		injuryDetailsTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		injuryDetailsTableHeader.setBackground(tableHeaderBackGroungColor);

		JScrollPane mlcInjuryDetailsTableScrollPane = new JScrollPane(mlcInjuryDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mlcViewRegistTabPanel[2].setLayout(null);
		mlcViewRegistTabPanel[2].add(mlcInjuryDetailsDescriptionScrollPane);
		mlcInjuryDetailsTableScrollPane.setBounds(10, 15, 935, 150);
		mlcViewRegistTabPanel[2].add(mlcInjuryDetailsTableScrollPane);

		JPanel mlcRegistInjuryDetailsTabelBorderPanel = new JPanel();
		mlcRegistInjuryDetailsTabelBorderPanel.setLayout(null);
		TitledBorder mlcInjuryDetailsTabelBorder = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuryDetailsTabelBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuryDetailsTabelBorderPanel.setBorder(mlcInjuryDetailsTabelBorder);
		mlcRegistInjuryDetailsTabelBorderPanel.setBounds(5, 10, 945, 170);
		mlcRegistInjuryDetailsTabelBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjuryDetailsTabelBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[2].add(mlcRegistInjuryDetailsTabelBorderPanel);
		
		// As the pointer moves, the tooltip is rebuilt from the cell underneath it and split into
		// lines by MultiLineTooltips, so long injury descriptions can be read without widening the
		// column.
		mlcInjuryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {

			@Override
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = mlcInjuryDetailsTable.rowAtPoint(p);
				int column = mlcInjuryDetailsTable.columnAtPoint(p);
				mlcInjuryDetailsTable
						.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(mlcInjuryDetailsTable.getValueAt(row, column))));
			}
		});

		// From here on mlcBaseDto holds the injured person's record. All reads of general
		// information were done above.
		mlcBaseDto = medicoLegalCaseBo.viewInjuredInformation(searchRegistrationNumber);
		mlcInjuredInfoLabels = new JLabel[mlcInjuredInformationField.length];
		mlcInjuredInfoSearchLabels = new JLabel[mlcInjuredInformationField.length];
		mlcViewRegistTabPanel[3].setLayout(null);
		
		injuredUidLabel = new JLabel(resourcebundle.getString("MLC_UID"));
		injuredUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
		injuredUidLabel.setBounds(10, 7, 240, 18);
		mlcViewRegistTabPanel[3].add(injuredUidLabel);
		
		injuredUidTextField = new JLabel();
		injuredUidTextField.setOpaque(true);
		injuredUidTextField.setBackground(searchFieldColr);
		injuredUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredUidTextField.setBounds(175, 7, 200, 18);
		mlcViewRegistTabPanel[3].add(injuredUidTextField);
		injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		
		// Builds left-column rows 1 to 12 of the injured tab. Rows 1 to 6 sit at 31, 51, … 131, 20
		// pixels apart. Row 7 is a hidden heading. Rows 8 to 12 sit at 22 × (i + 2) + 15, giving
		// 235, 257, 279, 301 and 323, inside the address border that spans 209 to 364.
		for (int i = 1; i < 13; i++) {
			mlcInjuredInfoLabels[i] = new JLabel(resourcebundle.getString(mlcInjuredInformationField[i]));
			mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcInjuredInfoLabels[i].setBackground(Color.white);
			mlcInjuredInfoLabels[i].setBounds(10, 22 * (i + 1)-8, 240, 20);
			mlcInjuredInfoSearchLabels[i] = new JLabel();
			mlcInjuredInfoSearchLabels[i].setOpaque(true);
			mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
			mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcInjuredInfoSearchLabels[i].setBounds(175, 22 * (i + 1)-8, 200, 20);
			if(i==1){
			mlcInjuredInfoLabels[i].setBounds(10, 31, 150, 18);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 30, 200, 18);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
			}if(i==2){
				mlcInjuredInfoLabels[i].setBounds(10, 51, 150, 18);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 51, 200, 18);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
			}if(i==3){
				mlcInjuredInfoLabels[i].setBounds(10, 71, 150, 18);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 71, 200, 18);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
			}if(i==4){
				mlcInjuredInfoLabels[i].setBounds(10, 91, 150, 18);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 91, 200, 18);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
			}if(i==5){
				mlcInjuredInfoLabels[i].setBounds(10, 111, 150, 18);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 111, 200, 18);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			}if(i==6){
				mlcInjuredInfoLabels[i].setBounds(10, 131, 150, 18);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 131, 200, 18);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
			}if(i==7){
				mlcInjuredInfoLabels[i].setOpaque(true);
				mlcInjuredInfoLabels[i].setBounds(10, 23 *(i+2), 905, 20);
				mlcInjuredInfoLabels[i].setVisible(false);
				mlcInjuredInfoSearchLabels[i].setVisible(false);
				
			}if(i==8){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());
				mlcInjuredInfoLabels[i].setBounds(10, 22 *(i+2)+15, 905, 20);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 22 *(i+2)+15, 200, 20);
			}if(i==9){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName());
				mlcInjuredInfoLabels[i].setBounds(10, 22 *(i+2)+15, 905, 20);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 22 *(i+2)+15, 200, 20);
			}if(i==10){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
				mlcInjuredInfoLabels[i].setBounds(10, 22 *(i+2)+15, 905, 20);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 22 *(i+2)+15, 200, 20);
			}if(i==11){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
				mlcInjuredInfoLabels[i].setBounds(10, 22 *(i+2)+15, 905, 20);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 22 *(i+2)+15, 200, 20);
			}if(i==12){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
				mlcInjuredInfoLabels[i].setBounds(10, 22 *(i+2)+15, 905, 20);
				mlcInjuredInfoSearchLabels[i].setBounds(175, 22 *(i+2)+15, 200, 20);
			}
			 mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
			 mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]); 
		}
		
		// Category, occupation and other occupation details continue the 20-pixel pitch after
		// gender at 131, at y 151, 171 and 191.
		JLabel categoryTypeLabel = new JLabel(resourcebundle.getString("MLC_Category"));
		categoryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		categoryTypeLabel.setBackground(Color.white);
		categoryTypeLabel.setBounds(10, 151, 150, 18);
		mlcViewRegistTabPanel[3].add(categoryTypeLabel);
		injuredCategoryLabel = new JLabel();
		injuredCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		injuredCategoryLabel.setBackground(searchFieldColr);	
		injuredCategoryLabel.setBounds(175, 151, 200, 18);
		injuredCategoryLabel.setOpaque(true);
		// An empty or null category leaves the label blank with no tooltip. Otherwise the tooltip
		// is the same text split by MultiLineTooltips with 100 passed as the split argument.
		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory() == null || ""
				.equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory())){
		}else{
		injuredCategoryLabel.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory());
		injuredCategoryLabel.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory(), 100));
		}
		mlcViewRegistTabPanel[3].add(injuredCategoryLabel);
		
		lblOccupation = new JLabel();
	    lblOccupation.setText(resourcebundle.getString("MLC_Occupation"));
	    lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    mlcViewRegistTabPanel[3].add(lblOccupation);
	    lblOccupation.setBounds(10, 171, 150, 18);

		occupationText = new JLabel();
		occupationText.setBounds(175, 171, 200, 18);
		occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    mlcViewRegistTabPanel[3].add(occupationText);
		occupationText.setBackground(searchFieldColr);
		occupationText.setOpaque(true);
		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation() == null || ""
				.equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation())){		
		}else{
			occupationText.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());
		occupationText.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation(), 100));
		}
		
		otherOccupationDetailsLabel = new JLabel(resourcebundle.getString("MLC_OthersOccupationDetailsLabel"));
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    mlcViewRegistTabPanel[3].add(otherOccupationDetailsLabel);
	    otherOccupationDetailsLabel.setBounds(10, 191, 150, 20);
	    otherOccupationDetailsLabel.setVisible(false);
			
		otherOccupationDetailsTxtfld = new JLabel();
		otherOccupationDetailsTxtfld.setBounds(175, 191, 200, 17);
		mlcViewRegistTabPanel[3].add(otherOccupationDetailsTxtfld);
		otherOccupationDetailsTxtfld.setVisible(false);
		otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
		otherOccupationDetailsTxtfld.setOpaque(true);
		
		// The other-occupation row becomes visible only when the record has non-empty text for it.
		// Otherwise both its caption and value stay hidden.
		if(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() == null || ""
				.equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())) {
			otherOccupationDetailsTxtfld.setVisible(false);
			otherOccupationDetailsLabel.setVisible(false);
		}else{
			otherOccupationDetailsTxtfld.setVisible(true);
		otherOccupationDetailsTxtfld.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
		otherOccupationDetailsTxtfld.setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
		otherOccupationDetailsLabel.setVisible(true);
		}
		// Right-column rows 15 to 21, with l counting from 1. Every row overrides the default 23 ×
		// l: 15 goes to 19, 16 to 40, and 17 to 21 to 232, 255, 278, 301 and 324, matching the
		// left address rows.
		int l =1;
		for (int i = 15; i < 22; i++) {
			// These four age-panel calls repeat with the same arguments on each of the seven
			// passes. The panel ends up at (510, 57) showing the injured person's values.
			searchAgePanel.setBounds(510, 57, 410, 112);
			mlcViewRegistTabPanel[3].add(searchAgePanel);
			searchAgePanel.setVisible(true);
			searchAgePanel.setSearchAgePanelValues(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
			mlcInjuredInfoLabels[i] = new JLabel(resourcebundle.getString(mlcInjuredInformationField[i]));
			mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcInjuredInfoLabels[i].setBackground(Color.white);
			mlcInjuredInfoLabels[i].setBounds(520,23 *(l), 240, 20);
			mlcInjuredInfoSearchLabels[i] = new JLabel();
			mlcInjuredInfoSearchLabels[i].setOpaque(true);
			mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
			mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcInjuredInfoSearchLabels[i].setBounds(715, 23 *(l), 200, 20);
			
			if(i==15){
				mlcInjuredInfoSearchLabels[i].setBounds(715, 19, 200, 20);
				mlcInjuredInfoLabels[i].setBounds(520, 19, 240, 20);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
			}if(i==16){
				mlcInjuredInfoSearchLabels[i].setBounds(715, 40, 200, 20);
				mlcInjuredInfoLabels[i].setBounds(520, 40, 240, 20);
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());
			}
			if(i==17){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName());
				mlcInjuredInfoSearchLabels[i].setBounds(715, 232, 200, 20);
				mlcInjuredInfoLabels[i].setBounds(520, 232, 240, 20);
     		}if(i==18){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName());
				mlcInjuredInfoSearchLabels[i].setBounds(715, 255, 200, 20);
				mlcInjuredInfoLabels[i].setBounds(520, 255, 240, 20);
			}if(i==19){
				mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict());
				mlcInjuredInfoSearchLabels[i].setBounds(715, 278, 200, 20);
				mlcInjuredInfoLabels[i].setBounds(520, 278, 240, 20);
			}if(i==20){
				if (mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
						.getPoliceStation() == null
						|| mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
								.getPoliceStation().equals("DEFAULT_VALUE")) {
					mlcInjuredInfoSearchLabels[i].setText(" ");
				} else {
					mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto()
							.getAddressDto().getPoliceStation());
				}
				mlcInjuredInfoSearchLabels[i].setBounds(715, 301, 200, 20);
				mlcInjuredInfoLabels[i].setBounds(520, 301, 240, 20);
			}if(i==21){
				mlcInjuredInfoLabels[i].setBounds(520,324, 240, 20);
				mlcInjuredInfoSearchLabels[i].setBounds(715, 324, 200, 20);
				String pincode = String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode());
				if (pincode.equalsIgnoreCase("0")) {
					mlcInjuredInfoSearchLabels[i].setText("");
				} else {
					mlcInjuredInfoSearchLabels[i].setText(String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPinCode()));
				}		
			}
			mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]); 
			mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);
			l++;
		}
		// Both border panels are added after the tab's content, so they paint behind it. The first
		// covers y 4 to 208 and the address border covers 209 to 364.
		JPanel mlcRegistInjuredInfoBorderPanel = new JPanel();
		mlcRegistInjuredInfoBorderPanel.setLayout(null);
		TitledBorder mlcInjuredInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuredInfoBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuredInfoBorderPanel.setBorder(mlcInjuredInfo);
		mlcRegistInjuredInfoBorderPanel.setBounds(10, 4, 920, 204);
	    mlcRegistInjuredInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjuredInfoBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoBorderPanel);
		
		JPanel mlcRegistInjuredInfoAddressBorderPanel = new JPanel();
		mlcRegistInjuredInfoAddressBorderPanel.setLayout(null);
		TitledBorder mlcInjuredAddress = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Address"));
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuredInfoAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuredInfoAddressBorderPanel.setBorder(mlcInjuredAddress);
		mlcRegistInjuredInfoAddressBorderPanel.setBounds(5, 209, 920, 155);
		mlcRegistInjuredInfoAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistInjuredInfoAddressBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoAddressBorderPanel);
		
		mlcViewRegistTabPanel[4].setLayout(null);
		// The injurer list is fetched with the logged-in user. Its order decides both the S.No.
		// values and which record a click on a row opens.
		List<MLCBaseDto> injurerList = medicoLegalCaseBo.getInjurerList(searchRegistrationNumber,CCTNSAPP.getLoggedInUserDto());
		multipleInjurerTableModel = new NonEditableTableModel();
		multipleInjurerTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
		multipleInjurerTableModel.addColumn(resourcebundle.getString("MLC_InjurerDetails") );
		
		multipleInjurerTable = new JTable(multipleInjurerTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, selected or not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// Unselected rows 0, 2, 4 and so on get the stripe colour. The else branch
					// covers odd rows and any selected cell, so a selected cell is painted white
					// rather than in the table's selection colour.
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		multipleInjurerTable.getColumnModel().getColumn(0).setPreferredWidth(100);
		multipleInjurerTable.getColumnModel().getColumn(1).setPreferredWidth(600);
		multipleInjurerTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Column 0 is drawn by ButtonRendererSearch so the S.No. looks like a link. The mouse
		// listener below turns a click on it into the injurer detail view.
		multipleInjurerTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRendererSearch());
		JTableHeader anHeader1 = multipleInjurerTable.getTableHeader();
		multipleInjurerTable.getTableHeader().setReorderingAllowed(false);
		anHeader1.setPreferredSize(new Dimension(800, 22));
		anHeader1.setForeground(Color.WHITE);
		anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader1.setBackground(tableHeaderBackGroungColor);
		JScrollPane mpDetailsLangScrollPane = new JScrollPane(multipleInjurerTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mpDetailsLangScrollPane.setBounds(20, 10, 800, 150);
		mlcViewRegistTabPanel[4].add(mpDetailsLangScrollPane);
		// Each non-null first or middle name is followed by a space, and null parts become empty.
		// For example, first "A", middle null and last "B" give "A B", while first "A" with null
		// middle and last gives "A " with a trailing space.
		for (MLCBaseDto mLCBaseDto1 : injurerList) {
			String firstName = "";
			String middleName = "";
			String lastName = "";
			if (mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null) {
				firstName = mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() + " ";
			} else {
				firstName = "";
			}
			if (mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null) {
				middleName = mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " ";
			} else {
				middleName = "";
			}
			if (mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null) {
				lastName = mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName();
			} else {
				lastName = "";
			}

			multipleInjurerTableModel.addRow(new Object[] { multipleInjurerTableModel.getRowCount() + 1,
					 firstName + middleName + lastName });
		}
		multipleInjurerTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable jTable = (JTable) e.getSource();
				int row;
				// One click in column 0 opens the detail window for that row. The table has no
				// sorter and its rows were added in list order, so the selected row index is also
				// the index into injurerList.
				if (e.getClickCount() == 1) {
					if (jTable.getSelectedColumn() == 0) {
						row = jTable.getSelectedRow();
						MLCBaseDto injurerdto = injurerList.get(row);
						MLCInjurerViewDetails mLCInjurerDetails = new MLCInjurerViewDetails(resourcebundle,
								injurerdto);
						mLCInjurerDetails.setVisible(true);
					}
				}
			}
		});
		// From here on mlcBaseDto holds the place-of-occurrence record, and it still holds this
		// record once construction finishes.
		mlcBaseDto = medicoLegalCaseBo.viewPlaceOfOccurrenceDetails(searchRegistrationNumber);
		mlcPlaceOfOccurenceLabels = new JLabel[mlcPlaceOfOccurenceField.length];
		mlcPlaceOfOccurrenceSearchLabels = new JLabel[mlcPlaceOfOccurenceField.length];
		mlcViewRegistTabPanel[5].setLayout(null);
		// Left-column rows 1 to 9 of the place tab. Row 1 is the place-known radio pair, rows 2
		// and 3 are hidden, and row 9 is a hidden heading. Rows 4 to 8 move to 23 × (i + 2),
		// giving 138, 161, 184, 207 and 230, inside the address border that spans 115 to 270.
		for (int i = 1; i < 10; i++) {
			mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle.getString(mlcPlaceOfOccurenceField[i]));
			mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
			mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i), 240, 20);
			mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
			mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
			mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
			mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23 * (i), 200,20);
			if (i == 1) {
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].hide();
				mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBounds(185, 23 * (i), 50, 20);
				mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBounds(235, 23 * (i), 50, 20);
				// The two ifs test one boolean in opposite ways, so exactly one radio button is
				// selected before both are disabled.
				if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
					mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setSelected(true);
				}
				if (!mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()) {
					mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setSelected(true);
				}
				mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setEnabled(false);
				mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setEnabled(false);
			} if (i == 2) {
				mlcPlaceOfOccurenceLabels[i].hide();
				mlcPlaceOfOccurrenceSearchLabels[i].hide();
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23 * (i), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
			}if (i == 3) {
				mlcPlaceOfOccurrenceSearchLabels[i].hide();
				mlcPlaceOfOccurenceLabels[i].hide();
				
			}
			if (i == 4) {
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200, 20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber());
			}if (i == 5) {
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200,20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName());
			}if (i == 6) {
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200,20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
			} if (i == 7) {
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200,20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
			} if (i == 8) {
				mlcPlaceOfOccurenceLabels[i].setBounds(10, 23*(i+2), 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, 23*(i+2), 200,20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
			}if (i == 9) {
				mlcPlaceOfOccurrenceSearchLabels[i].hide();
				mlcPlaceOfOccurenceLabels[i].setOpaque(true);
				mlcPlaceOfOccurenceLabels[i].hide();
			}
			mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]); 
			mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
		}
		int n = 1;
		// Right-column rows 10 to 16, with n counting from 1. Row 10 (distance) is at 23 and row
		// 11 (direction) at 46. Rows 12 to 16 are moved to 138, 161, 184, 207 and 230 to line up
		// with the left address rows.
		for (int i = 10; i < 17; i++) {
			mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle.getString(mlcPlaceOfOccurenceField[i]));
			mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
			mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * (n), 240, 20);
			mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
			mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
			mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
			mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcPlaceOfOccurrenceSearchLabels[i].setBounds(520, 23 * (n), 240, 20);
			mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 23 * (n), 200 ,20);
			if (i == 10){
				mlcPlaceOfOccurenceLabels[i].setBounds(520, 23 * (n), 240, 20);
				String distancefrompolicestation = String
						.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
				// A distance that prints as "0" is shown blank. Any other value is shown exactly
				// as String.valueOf prints it.
				if (distancefrompolicestation.equalsIgnoreCase("0")) {
					mlcPlaceOfOccurrenceSearchLabels[i].setText("");
				} else {
					mlcPlaceOfOccurrenceSearchLabels[i].setText(
							String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation()));
				}
			} if (i == 11) {
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());
			} if (i == 12) {
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 138, 200, 20);
				mlcPlaceOfOccurenceLabels[i].setBounds(520, 138, 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName());
			}
			if (i == 13) {
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 161, 200, 20);
				mlcPlaceOfOccurenceLabels[i].setBounds(520, 161, 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName());
			}
			if (i == 14) {
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 184, 200, 20);
				mlcPlaceOfOccurenceLabels[i].setBounds(520, 184, 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i]
						.setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict());
			}
			if (i == 15) {
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 207, 200, 20);
				mlcPlaceOfOccurenceLabels[i].setBounds(520, 207, 240, 20);
				if (mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation() == null
						|| mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
								.getPoliceStation().equals("DEFAULT_VALUE")) {
					mlcPlaceOfOccurrenceSearchLabels[i].setText(" ");
				} else {
					mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto()
							.getCoreInfoDto().getAddressDto().getPoliceStation());
				} 

			}
			if (i == 16) {
				mlcPlaceOfOccurenceLabels[i].setBounds(520, 230, 240, 20);
				mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, 230, 200, 20);
				String pincode = String.valueOf(
						mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode());
				if (pincode.equalsIgnoreCase("0")) {
					mlcPlaceOfOccurrenceSearchLabels[i].setText("");
				} else {
					mlcPlaceOfOccurrenceSearchLabels[i].setText(String.valueOf(
							mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPinCode()));
				}
			}
			

			mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]); 
			mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);


			n++;
		}

		   // Only column 1, the file name, is editable. Clicking a file name therefore starts the
		   // ButtonEditor, while S.No. and description never enter edit mode. Each call logs at
		   // INFO.
		   DefaultTableModel mlcPlaceOfOccurrenceUploadTableModel = new DefaultTableModel() {
	        @Override
	        public boolean isCellEditable(int row, int column) {
	        	jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
	        	boolean cellEditable = false;
	        	// only the file name column opens the file link
	        	if(column == 1){
	        		cellEditable = true;
	        	}
				return cellEditable;
	        
	        	
	        }

		};

		mlcPlaceOfOccurrenceFileUploadTable = new JTable(mlcPlaceOfOccurrenceUploadTableModel);

		mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
		mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_FileName"));
		mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_Description"));
		mlcPlaceOfOccurrenceFileUploadTable.setFocusable(false);
		mlcPlaceOfOccurrenceFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		mlcBaseDtoListForFiles = new ArrayList<>();
		// The table rows are added in this list's order. ButtonEditor later reads the same list by
		// the editing row, so the two must not be reordered relative to each other.
		mlcBaseDtoListForFiles = medicoLegalCaseBo.viewUploadedFileDetails(searchRegistrationNumber);
		Iterator ite = mlcBaseDtoListForFiles.iterator();
		while (ite.hasNext()) {
			MLCBaseDto de = (MLCBaseDto) ite.next();
			mlcPlaceOfOccurrenceUploadTableModel.addRow(new Object[] {
					mlcPlaceOfOccurrenceUploadTableModel.getRowCount() + 1, de.getPlaceOfOccurenceDto().getFileName(),
					de.getPlaceOfOccurenceDto().getFileDescription() });
		}
		JTableHeader anHeaderUpload = mlcPlaceOfOccurrenceFileUploadTable.getTableHeader();
		// The header shares the table's column model, so these widths apply to the table itself:
		// 200 + 350 + 350 = 900, the scroll pane's width.
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(350);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(350);
		anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(mlcPlaceOfOccurrenceFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		// The column is found by its header text. addColumn also used that text as the identifier,
		// so this lookup must use the same MLC_FileName key as when the column was added.
		mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle.getString("MLC_FileName"))
				.setCellRenderer(new ButtonRenderer());
		mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle.getString("MLC_FileName"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane mlcUploadTableScrollPane = new JScrollPane(mlcPlaceOfOccurrenceFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The table sits at y 320, inside the upload border that spans 299 to 479. That border is
		// added afterwards so it paints behind the table.
		mlcUploadTableScrollPane.setBounds(15, 320, 900, 150);
		mlcViewRegistTabPanel[5].add(mlcUploadTableScrollPane);
		
		JPanel mlcFileUploadBorderPanel = new JPanel();
		mlcFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory
				.createTitledBorder(resourcebundle.getString("MLC_UploadDocumen(s)"));
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcFileUploadBorderPanel.setBackground(Color.white.brighter());
		mlcFileUploadBorderPanel.setBorder(mlcUploadDocument);
		mlcFileUploadBorderPanel.setBounds(5, 299, 920, 180);
		mlcFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcFileUploadBorderPanel.setVisible(true);
		// As on the other tabs, the borders are added after the content so that Swing paints them
		// behind it.
		mlcViewRegistTabPanel[5].add(mlcFileUploadBorderPanel);
		
		mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownYesRadioButton);
		mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownNoRadioButton);

		JPanel mlcRegistPlaceOfOccurenceBorderPanel = new JPanel();
		mlcRegistPlaceOfOccurenceBorderPanel.setLayout(null);
		TitledBorder mlcPlaceOfOccurence = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistPlaceOfOccurenceBorderPanel.setBackground(Color.white.brighter());
		mlcRegistPlaceOfOccurenceBorderPanel.setBorder(mlcPlaceOfOccurence);
		mlcRegistPlaceOfOccurenceBorderPanel.setBounds(5, 10, 920, 70);
		mlcRegistPlaceOfOccurenceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistPlaceOfOccurenceBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceBorderPanel);

		JPanel mlcRegistPlaceOfOccurenceAddressBorderPanel = new JPanel();
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setLayout(null);
		TitledBorder mlcPlaceOfOccurenceAddress = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_Address"));
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setBackground(Color.white.brighter());
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setBorder(mlcPlaceOfOccurenceAddress);
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setBounds(5, 115, 920, 155);
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mlcRegistPlaceOfOccurenceAddressBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceAddressBorderPanel);
       
		JButton placeOfOccurencePrintButton = new JButton(resourcebundle.getString("MLC_Print"));
		placeOfOccurencePrintButton.setBounds(800, 485, 50, 25);
		placeOfOccurencePrintButton.setBackground(buttonBackGround);
		placeOfOccurencePrintButton.setForeground(foreGround);
		placeOfOccurencePrintButton.setBorder(buttonBorder);
		placeOfOccurencePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton placeofOccurenceCloseButton = new JButton(resourcebundle.getString("MLC_Close"));
		placeofOccurenceCloseButton.setBounds(870, 485, 110, 20);
		placeofOccurenceCloseButton.setBackground(buttonBackGround);
		placeofOccurenceCloseButton.setForeground(foreGround);
		placeofOccurenceCloseButton.setBorder(buttonBorder);
		placeofOccurenceCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		placeOfOccurencePrintButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeOfOccurencePrintButton.addActionListener()");
				if(e.getSource()== placeOfOccurencePrintButton){
					JFrame printFrame = new JFrame(resourcebundle.getString("MLC_Print"));
				     printFrame.setLayout(null);
				     printFrame.setLocation(100, 100);
				     printFrame.setSize(600, 600);
				     printFrame.setVisible(true);
				     printFrame.setBackground(Color.WHITE);
				}

			}
		});
		
		placeofOccurenceCloseButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside placeofOccurenceCloseButton.addActionListener()");
				if(e.getSource()== placeofOccurenceCloseButton){
					int choice = JOptionPane.showOptionDialog(rootPane, 
							 resourcebundle.getString("AllDataWillBeLost.DoYouReallyWantToExit?"), 
							 resourcebundle.getString("MLC_Confirm_Close")
							 ,JOptionPane.YES_NO_OPTION
					         ,JOptionPane.QUESTION_MESSAGE
					         ,null     //do not use a custom Icon
					         ,new String[]{resourcebundle.getString("MLC_Yes"), resourcebundle.getString("MLC_No_Option")} //the titles of buttons
					         ,resourcebundle.getString("MLC_No_Option")); //default button title
					 if(choice==JOptionPane.YES_OPTION){
						 MLCChangeEnquiryMain.this.close(true);
					 }
				}

			}
		});

		// The finished view is added last, after all tabs are filled. Until this call, nothing
		// built in this method is part of the frame.
		conPanel.add(mlcViewPanel);

	}

	/**
	 * A single instance paints every cell of the file name column. It sets its colours and text
	 * for the cell and returns itself, which is the standard Swing renderer pattern.
	 */
	class ButtonRenderer extends JButton implements TableCellRenderer 
	{

		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value is drawn as empty text. Any other value shows its toString, which for
			// this column is the file name.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Same painting as ButtonRenderer, but based on JTableLinkButton. It draws the injurer S.No.
	 * column so the number appears clickable.
	 */
	class ButtonRendererSearch extends JTableLinkButton implements TableCellRenderer {

		public ButtonRendererSearch() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the file name column. Because only that column is editable, clicking a file name
	 * makes JTable call getTableCellEditorComponent, which returns docNameButton. The button's
	 * action then requests the stored file for the row being edited. isPushed tracks whether an
	 * edit has started but not yet been stopped.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton docNameButton;
		private String label;
		private boolean isPushed;
		MLCSearchView mlcSeachView;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			docNameButton = new JTableLinkButton();
			// The button is also added to the tab 5 panel. When JTable starts editing it adds the
			// editor component to itself, which removes the button from that panel.
			mlcViewRegistTabPanel[5].add(docNameButton);
			docNameButton.setOpaque(true);
			docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
					if (e.getSource() == docNameButton) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();

							// getEditingRow gives the row whose file name was clicked, and it
							// indexes mlcBaseDtoListForFiles because the table rows follow that
							// list's order. Outside an edit it is −1, so get throws, and the catch
							// below only logs the exception.
							MLCBaseDto mLCBaseDto = mlcBaseDtoListForFiles
									.get(mlcPlaceOfOccurrenceFileUploadTable.getEditingRow());
							fileSerialNo = mLCBaseDto.getPlaceOfOccurenceDto().getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// The table name and both column names come from the MLC bundle, so
							// which table and columns getUploadedFile reads is set by these bundle
							// keys together with the file's serial number.
							uploadedFile.setFileSerialColumn(
									resourcebundle.getString("MLC_File_Serial_Column"));
							uploadedFile
									.setTableName(resourcebundle.getString("MLC_File_Upload_Table"));
							uploadedFile.setUploadedFileColumn(
									resourcebundle.getString("MLC_Uploaded_File_Column"));
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

						}
					}
				}
			}
					);
		}

		/**
		 * Colours follow the table's selection state. The cell text, or "" for null, becomes the
		 * button label, and isPushed is set so getCellEditorValue knows an edit has begun.
		 */
		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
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
		 * The message dialog appears only while isPushed is true. stopCellEditing below clears the
		 * flag before calling super, so a value read during that stop shows no dialog. Either way
		 * the label is returned unchanged as the cell value.
		 */
		@Override
		public Object getCellEditorValue() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(docNameButton, label);
			}
			isPushed = false;
			return label;
		}

		/**
		 * The flag is cleared before the superclass stops editing and notifies the table, which is
		 * why that path does not trigger the dialog in getCellEditorValue.
		 */
		@Override
		public boolean stopCellEditing() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		/**
		 * Adds only logging and then delegates, so listeners are notified exactly as
		 * DefaultCellEditor would notify them.
		 */
		@Override
		protected void fireEditingStopped() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	
	/**
	 * Delegates the confirm-and-close step to ViewUtils with the MLC_Confirm_Close title and
	 * returns its result. The close button's listener does not use that result.
	 */
	public int closeJInternalFrame() {
		return ViewUtils.closeJInternalFrame(this, resourcebundle.getString("MLC_Confirm_Close"));
	}
}
