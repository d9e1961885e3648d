/*
 * Builds the general-information tab of a post-mortem report for an unidentified dead body, lets
 * the user enter or review it, and copies it into the record. createGeneralInfotab places every
 * control on the caller's panel with absolute bounds, prefills read-only values from the record
 * loaded in the constructor, and wires the add-doctor, calendar, clear and file-browse actions.
 * validatePostMortemGeneralInfo checks the entered data, and savePMGeneralInfoTab copies it,
 * including doctor rows and chosen files, into the record's DeadBodyPostMortomDto. setData instead
 * turns the same controls into a read-only view of a stored report. The validate, save and view
 * methods use controls that createGeneralInfotab creates, so it must run before them; the static
 * postMortemReportFileList keeps one File slot per upload-table row.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.uidb.UnidentifiedDeadBodyBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.uidb.DeadBodyPostMortomDto;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Holds every control as a field so the listeners built in createGeneralInfotab and the later
 * validate, save and view methods all reach the same instances.
 */
public class AddPostMortemReportGeneralInfo implements FIRInterface {

	// Logger
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	// Labels
	private String[] generalInfoLabelNames = { "",
			"UIDBPMREPORT_NameoftheEnquiry/InvestigationOfficer",
			"UIDBPMREPORT_Dateonwhichsentforpostmortem",
			"UIDBPMREPORT_NameofthePolicofficercarryingtheDeadBodytoHospital",
			"UIDBPMREPORT_DateofPostMortemReport",
			"UIDBPMREPORT_NameoftheDoctor",
			"UIDBPMREPORT_DesignationoftheDoctor",
			"UIDBPMREPORT_CauseoftheDeath",
			"UIDBPMREPORT_BodyReleasedtowhom",
			"UIDBPMREPORT_UploadDocument",
			"UIDBPMREPORT_InquestNo",
			"UIDBPMREPORT_PropertysentalongwithDeadBody",
			"UIDBPMREPORT_PostMortemReportNo",
			"UIDBPMREPORT_OpinionoftheDoctor",
			"UIDBPMREPORT_DateonwhichBodyisReleased",
			"UIDBPMREPORT_UploadDocument" };

	/**
	 * Keys for the right-hand column; index 0 is blank so positions 1–5 line up with
	 * generalInfoOtherLabels and generalInfoOtherTextFields, which are sized from this array.
	 */
	private String[] generalInfoFieldNames = { "", "UIDBPMREPORT_InquestNo",
			"UIDBPMREPORT_PropertysentalongwithDeadBody",
			"UIDBPMREPORT_PostMortemReportNo",
			"UIDBPMREPORT_OpinionoftheDoctor",
			"UIDBPMREPORT_DateonwhichBodyisReleased" };

	/**
	 * Sized from generalInfoLabelNames, but only indexes 1–9 are filled (1–6 by the first loop,
	 * 7–9 by the second), so slot 0 stays null and each index means the same row across labels,
	 * text fields and label keys.
	 */
	private JLabel[] generalInfoLabels;
	private JLabel[] generalInfoOtherLabels;
	private JLabel serialNumLabel;
	private JLabel postMortemReportDateLabel;
	private JLabel enquiryOfficerDisplayLabel;
	private JLabel pmSentDateDisplayLabel;
	private JLabel policeOfficerNameDisplayLabel, dbInquestDisplayLabel,selectPostMortemTypeLabel,remarksLabel;

	/**
	 * A text field is created for every index 1–9 even where a display label or combo box is shown
	 * instead; the hidden field keeps the index in use, and setData later shows slot 7 as the
	 * read-only cause of death.
	 */
	private JTextField[] generalInfoTextField;
	private JTextField[] generalInfoOtherTextFields;
	ResourceBundle resourceBundle;
	
	private JButton addButton;
	private JButton addFilesButton,calenderButton1,clearButton,calenderButton2;
	private DefaultTableModel doctorTableModel,dbUploadDocsTableModel,propertySentTableModel;
	private JTable doctorTable, dbFileUploadTable;
	private JTextArea doctorOpinionArea, validationArea;
	private JComboBox doctorDesignationCombo, causeOfDeathCombo;
	/**
	 * One entry per upload-table row, matched by index: the Add Files button inserts a null slot
	 * at the new row's index and the Browse editor replaces it with the chosen File. Being static,
	 * it is shared by every instance of this class; the clear button empties it.
	 */
	public static List postMortemReportFileList = new ArrayList();
	/**
	 * Only read by the Add Files button, which inserts it as the empty slot for a new row.
	 */
	private  File file =null;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private UnidentifiedDeadBodyBO unidentifiedDeadBodyBO;
	/**
	 * Key-to-label map of doctor designations; the labels fill the combo box and the doctor table,
	 * and save looks a label up again to store its key.
	 */
	private Map doctorDesignationMap = new HashMap();
	private Map causeOfDeathMap;
	private JTable propertySentTable;
	private JRadioButton postMortemRadioButton = new JRadioButton();
	private JRadioButton repostMortemRadioButton = new JRadioButton();
	private JTextArea remarksTextArea;
	private javax.swing.JScrollPane doctorTableScrollPane,dbFileUploadTableScrollPane;
	
	JLabel fileNameLabel,fileDescription,fileSizeLabel,deleteLabel;

	public AddPostMortemReportGeneralInfo(ResourceBundle resourceBundles,
			JTextArea validationArea,
			UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"Inside (ResourceBundle resourceBundles, JTextArea validationArea, UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		this.resourceBundle = resourceBundles;
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		this.validationArea = validationArea;
		unidentifiedDeadBodyBO = new UnidentifiedDeadBodyBO();
		// The record passed in is replaced by the one getPostMortemDetails returns, and every
		// later prefill, check and save reads that returned record.
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBO.getPostMortemDetails(unidentifiedDeadBodyBaseDto);

	}

	/**
	 * Must be called before the other methods, because it creates every control they use. Layout
	 * is absolute: left-hand labels sit at x 3 with inputs at x 230, right-hand labels at x 590
	 * with inputs at x 810.
	 */
	public void createGeneralInfotab(JPanel generalInfoPanel,
			final IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside createGeneralInfotab(JPanel generalInfoPanel, IndexedFocusTraversalPolicy policy)");

		generalInfoLabels = new JLabel[generalInfoLabelNames.length];
		generalInfoTextField = new JTextField[generalInfoLabelNames.length];

		// Rows 1–6 step down 23 pixels: the label y is i*23-15 and the input y is i*23-10, so for
		// i = 4 the label sits at 77 and the date field at 82, beside the calendar button placed
		// at y 83.
		for (int i = 1; i < 7; i++) {
			generalInfoLabels[i] = new JLabel(
					"<html><body>"
							+ resourceBundle.getString(generalInfoLabelNames[i])
							+ "</body></html>");
			generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			generalInfoLabels[i].setBounds(3, i * 23 - 15, 200, 30);
			generalInfoTextField[i] = new JTextField();
			generalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			generalInfoTextField[i].setBounds(230, i * 23 - 10, 150, 20);
			// Rows 1–3 are read-only facts about the body; an opaque coloured label covers the
			// hidden text field and is filled further down from the loaded record.
			if (i == 1) {
				enquiryOfficerDisplayLabel = new JLabel();
				generalInfoTextField[i].hide();
				enquiryOfficerDisplayLabel.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				enquiryOfficerDisplayLabel.setOpaque(true);
				enquiryOfficerDisplayLabel.setBackground(searchFieldColr);
				enquiryOfficerDisplayLabel.setBounds(230, i * 23 - 10, 150, 20);
				generalInfoPanel.add(enquiryOfficerDisplayLabel);
			}
			if (i == 2) {
				pmSentDateDisplayLabel = new JLabel();
				generalInfoTextField[i].hide();
				pmSentDateDisplayLabel.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				pmSentDateDisplayLabel.setBackground(searchFieldColr);
				pmSentDateDisplayLabel.setOpaque(true);
				pmSentDateDisplayLabel.setBounds(230, i * 23 - 10, 150, 20);
				generalInfoPanel.add(pmSentDateDisplayLabel);
			}
			if (i == 3) {
				policeOfficerNameDisplayLabel = new JLabel();
				generalInfoTextField[i].hide();
				policeOfficerNameDisplayLabel.setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				policeOfficerNameDisplayLabel.setBackground(searchFieldColr);
				policeOfficerNameDisplayLabel.setOpaque(true);
				policeOfficerNameDisplayLabel
						.setBounds(230, i * 23 - 10, 150, 20);
				generalInfoPanel.add(policeOfficerNameDisplayLabel);
			}
			// The report date is not typed: the field is made read-only and is filled only by
			// calenderButton2, whose picked date is then checked.
			if (i == 4) {
				postMortemReportDateLabel = new JLabel();
				postMortemReportDateLabel.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				postMortemReportDateLabel.setBounds(230, i * 23 - 10, 150, 20);
				calenderButton2 = new JButton(new ImageIcon(calenderIcon));
				calenderButton2.setBounds(380, 83, 18, 18);
				calenderButton2.setBackground(Color.white);
				generalInfoPanel.add(calenderButton2);
				generalInfoPanel.add(postMortemReportDateLabel);
				generalInfoTextField[i].setEditable(false);
			}
			// Row 6 swaps the text field for a designation combo box whose first item is the
			// select entry, so index 0 means nothing chosen; the Add button beside it moves the
			// typed doctor name and the chosen designation into the doctor table.
			if (i == 6) {
				doctorDesignationCombo = new JComboBox();
				generalInfoTextField[i].hide();
				doctorDesignationCombo.setBounds(230, i * 23 - 10, 150, 20);
				generalInfoPanel.add(doctorDesignationCombo);
				doctorDesignationCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				doctorDesignationCombo.addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				// designation values are also used as combo box tooltips
				doctorDesignationMap = new JalvoviaGenericUtilityBo()
						.loadDoctorDesignationComboItems(CCTNSAPP
								.getLoggedInUserDto());
				// combo box tooltip
				doctorDesignationCombo.setRenderer(new ComboBoxToolTip(
						new ViewUtils().getValuesOfMap(doctorDesignationMap),
						1));
				// Items follow the select entry in the map's own iteration order.
				for (Object values : doctorDesignationMap.values()) {
					doctorDesignationCombo.addItem(values);
				}

				addButton = new JButton(
						resourceBundle.getString("Unidetified_Add"));
				addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				addButton.setBorder(buttonBorder);
				addButton.setBackground(buttonBackGround);
				addButton.setForeground(foreGround);
				addButton.setBounds(395, i * 23 - 10, 50, 20);
				generalInfoPanel.add(addButton);
			}
			// Rows 4, 5 and 6 get a red asterisk to mark them mandatory; the marker only shows it,
			// validatePostMortemGeneralInfo enforces it.
			if (i == 4 || i == 5 || i == 6) {
				generalInfoLabels[i].setText("<html><body>"
						+ resourceBundle.getString(generalInfoLabelNames[i])
						+ "<font color='red'> *</font></body></html>");
			}
			generalInfoPanel.add(generalInfoLabels[i]);
			generalInfoPanel.add(generalInfoTextField[i]);

		}

		// Doctor table columns are serial, name, designation and a delete button. Widths
		// 40+135+135+50 add up to 360, the same as the scroll pane and header width, so with
		// auto-resize off the columns fill the view exactly.
		doctorTableModel = new DefaultTableModel();

		doctorTable = new JTable(doctorTableModel);
		doctorTableModel.addColumn(resourceBundle
				.getString("Unidentified_SNo"));
		doctorTableModel.addColumn(resourceBundle.getString("UIDB_Name"));
		doctorTableModel.addColumn(resourceBundle
				.getString("UIDBPMREPORT_Designation"));
		doctorTableModel.addColumn(resourceBundle.getString("UIDB_Delete"));
		
		doctorTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		doctorTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		doctorTable.getColumnModel().getColumn(1).setPreferredWidth(135);
		doctorTable.getColumnModel().getColumn(2).setPreferredWidth(135);
		doctorTable.getColumnModel().getColumn(3).setPreferredWidth(50);		
		
		doctorTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		doctorTableScrollPane = new javax.swing.JScrollPane(
				doctorTable,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		doctorTableScrollPane.setBounds(230, 151, 360, 80);
		JTableHeader anHeader = doctorTable.getTableHeader();
		doctorTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(360, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		anHeader.setReorderingAllowed(false);
		anHeader.setResizingAllowed(false);		

		generalInfoPanel.add(doctorTableScrollPane);

		// Rows 7–9 continue below the doctor table using (i+4)*23 offsets: row 7's label lands at
		// y 228 and its input at y 233.
		for (int i = 7; i < 10; i++) {
			generalInfoLabels[i] = new JLabel(
					"<html><body>"
							+ resourceBundle.getString(generalInfoLabelNames[i])
							+ "</body></html>");
			generalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			generalInfoLabels[i].setBounds(3, (i + 4) * 23 - 25, 200, 30);
			generalInfoTextField[i] = new JTextField();
			generalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			generalInfoTextField[i]
					.setBounds(230, (i + 4) * 23 - 20, 150, 20);
			generalInfoPanel.add(generalInfoLabels[i]);
			generalInfoPanel.add(generalInfoTextField[i]);
			// Cause of death is chosen from a combo box, not typed; null or empty map values are
			// skipped so no blank item follows the select entry.
			if (i == 7) {
				generalInfoTextField[i].hide();
				causeOfDeathCombo = new JComboBox();
				causeOfDeathCombo.setBounds(230, (i + 4) * 23 - 20, 150, 20);
				causeOfDeathCombo.addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				causeOfDeathMap = new JalvoviaGenericUtilityBo()
						.loadCauseOfDeathCombo(CCTNSAPP.getLoggedInUserDto());
				// tooltip for combobox
				causeOfDeathCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(causeOfDeathMap),1));
				for (Object values : causeOfDeathMap.values()) {
					if(values != null && !"".equals(values)){
						causeOfDeathCombo.addItem(values);
					}
				}
				causeOfDeathCombo.setBackground(Color.white);
				causeOfDeathCombo.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				generalInfoPanel.add(causeOfDeathCombo);
				generalInfoLabels[i]
						.setText("<html><body>"
								+ resourceBundle
										.getString(generalInfoLabelNames[i])
								+ "<font color='red'> *</font></body></html>");
			}
			// Row 9 is only the upload heading; its text field is hidden and its label moves to y
			// 327, just above the file table's column labels at y 350.
			if (i == 9) {
				generalInfoLabels[i].setBounds(3, (i + 5) * 23 + 5, 200, 30);
				generalInfoTextField[i].hide();

			}

		}
		//select post mortem or re-post mortem
		selectPostMortemTypeLabel = new JLabel(resourceBundle.getString("Unidetified_Select"));
		selectPostMortemTypeLabel.setBounds(3, 274, 200, 30 );
		selectPostMortemTypeLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		generalInfoPanel.add(selectPostMortemTypeLabel);
		

		postMortemRadioButton.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		postMortemRadioButton.setText(resourceBundle.getString("For_Post_Mortem"));
		postMortemRadioButton.setBounds(225, 279, 90, 20);
		postMortemRadioButton.setBackground(Color.WHITE);
		generalInfoPanel.add(postMortemRadioButton);
		
		repostMortemRadioButton.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		repostMortemRadioButton.setText(resourceBundle.getString("For_RePost_Mortem"));
		repostMortemRadioButton.setBounds(316, 279, 100, 23);
		repostMortemRadioButton.setBackground(Color.WHITE);
		generalInfoPanel.add(repostMortemRadioButton);
		
		// The group lets at most one of the two types be selected at a time.
		ButtonGroup postRePostButtonGrp = new ButtonGroup();
		postRePostButtonGrp.add(postMortemRadioButton);
		postRePostButtonGrp.add(repostMortemRadioButton);
		
		remarksLabel = new JLabel(resourceBundle.getString("Post_Mortem_Remarks"));
		remarksLabel.setBounds(3, 302, 200, 30 );
		remarksLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		generalInfoPanel.add(remarksLabel);
		
		// Remarks are display-only: the area cannot be edited and is filled only from the stored
		// record when it is a re-post-mortem.
		remarksTextArea = new JTextArea();
		remarksTextArea.setLineWrap(true);
		remarksTextArea.setWrapStyleWord(true);
		remarksTextArea.setEditable(false);
		remarksTextArea.setOpaque(true);
		remarksTextArea.setBackground(searchFieldColr);
		javax.swing.JScrollPane remarksJScrollPane = new javax.swing.JScrollPane(
				remarksTextArea,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		remarksJScrollPane.setBounds(230, 302, 150, 40);
		remarksJScrollPane.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		generalInfoPanel.add(remarksJScrollPane);	
		
		// Choosing a type disables the other button, so once a type is selected, by the user or by
		// doClick during prefill, it cannot be switched in this panel; post-mortem hides the
		// remarks and re-post-mortem shows them.
		postMortemRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				remarksJScrollPane.setVisible(false);
				remarksLabel.setVisible(false);
				repostMortemRadioButton.setEnabled(false);
			}
		});
		repostMortemRadioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				remarksJScrollPane.setVisible(true);
				remarksLabel.setVisible(true);
				postMortemRadioButton.setEnabled(false);
			}
		});

		generalInfoOtherLabels = new JLabel[generalInfoFieldNames.length];
		generalInfoOtherTextFields = new JTextField[generalInfoFieldNames.length];
		// Right-hand column rows 1–5 start from label y (i+1)*23-15 and field y (i+1)*23-10, and
		// most rows then override these bounds below.
		for (int i = 1; i < 6; i++) {
			generalInfoOtherLabels[i] = new JLabel("<html><body>"
					+ resourceBundle.getString(generalInfoFieldNames[i])
					+ "</body></html>");
			generalInfoOtherLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			generalInfoOtherLabels[i].setBounds(590, (i + 1) * 23 - 15, 200,
					20);
			generalInfoOtherTextFields[i] = new JTextField();
			generalInfoOtherTextFields[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			generalInfoOtherTextFields[i].setBounds(810, (i + 1) * 23 - 10,
					150, 20);

			// The inquest number is display-only, shown through a label at y 13 (1*23-10); the
			// hidden text field keeps index 1 in use.
			if (i == 1) {
				generalInfoOtherLabels[i].setBounds(590, (i) * 23 - 15, 200,
						20);
				dbInquestDisplayLabel = new JLabel();
				dbInquestDisplayLabel.setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				dbInquestDisplayLabel.setBackground(searchFieldColr);
				dbInquestDisplayLabel.setOpaque(true);
				generalInfoOtherTextFields[i].hide();
				dbInquestDisplayLabel.setBounds(810, (i) * 23 - 10, 150, 20);
				generalInfoPanel.add(dbInquestDisplayLabel);
			}
		
			// Property items are shown in a non-editable two-column table starting at y 36 and 100
			// pixels tall, which is why rows 3 and 4 below are pushed down by 60 pixels.
			if (i == 2) {
				generalInfoOtherLabels[i].setBounds(590, (i) * 23 - 15, 150, 40);				
				generalInfoOtherTextFields[i].hide();
				// not editable table
				propertySentTableModel = new NonEditableTableModel();
				propertySentTableModel.addColumn(resourceBundle
						.getString("Unidetified_S.No."));
				propertySentTableModel.addColumn(resourceBundle
						.getString("Unidetified_Property_Dead_Body"));
				
				propertySentTable = new JTable(propertySentTableModel);
				propertySentTable.setFocusable(false);
				JTableHeader propHeader = propertySentTable.getTableHeader();
				propertySentTable.getTableHeader().setReorderingAllowed(false);
				propHeader.setPreferredSize(new Dimension(260, 22));
				propHeader.setForeground(Color.WHITE);
				propHeader.setFont(CCTNSAPP.getFontPreferences()
						.getTableHeaderFont());
				propHeader.setBackground(Color.decode("#2b6ac1"));
				propertySentTable.getColumnModel().getColumn(0).setPreferredWidth(40);
				propertySentTable.getColumnModel().getColumn(1).setPreferredWidth(230);
				propertySentTable.setFont(CCTNSAPP.getFontPreferences()
						.getTableFont());

				JScrollPane propertyScrollPane = new JScrollPane(
						propertySentTable,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				propertyScrollPane.setBounds(750, (i) * 23 - 10, 230, 100);
				generalInfoPanel.add(propertyScrollPane);
				//Tool tip for table					
				propertySentTable.addMouseMotionListener(new MouseMotionAdapter() {
					@Override
					public void mouseMoved(MouseEvent e) {
						// On each mouse move the cell under the pointer becomes the table tooltip
						// and its column name the header tooltip, both split over several lines by
						// MultiLineTooltips so long property text can be read in full.
						Point p = e.getPoint();
						int row = propertySentTable.rowAtPoint(p);
						int column = propertySentTable.columnAtPoint(p);						
						propertySentTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(propertySentTable
								.getValueAt(row, column))));
						propertySentTable
								.getTableHeader()
								.setToolTipText(
										MultiLineTooltips.splitToolTip(String
												.valueOf(propertySentTableModel
														.getColumnName(column))));
						UIManager.put("Tooltip.font", CCTNSAPP
								.getFontPreferences().getTableFont());
					}
				});
			}
			// Post-mortem report number is mandatory; with the 60-pixel shift its label sits at y
			// 137 and its field at y 142.
			if (i == 3) {
				generalInfoOtherLabels[i].setText("<html><body>"
						+ resourceBundle.getString(generalInfoFieldNames[i])
						+ "<font color='red'> *</font></body></html>");
				generalInfoOtherLabels[i].setBounds(590, (i + 1) * 23 - 15 + 60,
						200, 20);
				generalInfoOtherTextFields[i].setBounds(810, (i + 1) * 23 - 10
						+ 60, 150, 20);
			}
			// The doctor's opinion uses a wrapping 150×100 text area at y 165 ((4+1)*23-10+60) in
			// place of the hidden text field.
			if (i == 4) {
				generalInfoOtherLabels[i].setText("<html><body>"
						+ resourceBundle.getString(generalInfoFieldNames[i])
						+ "<font color='red'> *</font></body></html>");
				generalInfoOtherLabels[i].setBounds(590, (i + 1) * 23 - 15 + 60,
						200, 20);
				generalInfoOtherTextFields[i].hide();
				doctorOpinionArea = new JTextArea();
				doctorOpinionArea.setWrapStyleWord(true);
				doctorOpinionArea.setLineWrap(true);
				JScrollPane doctorOpinionAreaScrollPane = new JScrollPane(
						doctorOpinionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				doctorOpinionAreaScrollPane.setBounds(810, (i + 1) * 23 - 10
						+ 60, 150, 100);
				generalInfoPanel.add(doctorOpinionAreaScrollPane);

			}
			// The release date uses a fixed y of 268 rather than the formula; like the report date
			// it is read-only and filled by calenderButton1.
			if(i == 5){
				generalInfoOtherLabels[i].setBounds(590, 268, 200, 20);
				generalInfoOtherTextFields[i].setBounds(810, 268, 150, 20);
				generalInfoOtherTextFields[i].setEditable(false);
				calenderButton1 = new JButton(new ImageIcon(calenderIcon));
				calenderButton1.setBounds(965, 268, 18, 18);
				calenderButton1.setBackground(Color.white);
				generalInfoPanel.add(calenderButton1);
			}
			generalInfoPanel.add(generalInfoOtherLabels[i]);
			generalInfoPanel.add(generalInfoOtherTextFields[i]);
		}
		
		addFilesButton = new JButton(resourceBundle.getString("Unidetified_Add"));
		addFilesButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addFilesButton.setBorder(buttonBorder);
		addFilesButton.setBackground(buttonBackGround);
		addFilesButton.setForeground(foreGround);
		addFilesButton.setBounds(900, 350, 50, 20);
		generalInfoPanel.add(addFilesButton);
		
		clearButton = new JButton(resourceBundle.getString("Unidetified_Clear"));
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBounds(920, 520, 50, 20);
		generalInfoPanel.add(clearButton);		
		
		// ---------------getting the display values of disabled text
		// fields---------------------//

		// Unidentified dead body info display value
		String enquiryOffcrName = unidentifiedDeadBodyBO
				.getCurrentEnquiryofficer(unidentifiedDeadBodyBaseDto
						.getDeadBodyRegistrationNum());
		// The enquiry officer is looked up by registration number rather than read from the
		// post-mortem record; the text is repeated as a tooltip because the label is only 150
		// pixels wide.
		enquiryOfficerDisplayLabel.setText(enquiryOffcrName);
		enquiryOfficerDisplayLabel.setToolTipText(enquiryOffcrName);

		pmSentDateDisplayLabel.setText(JalvoviaFormatUtils
				.getDateForDisplayInDateMonthYear(unidentifiedDeadBodyBaseDto
						.getDeadBodyPostMortomDto().getPostMortemSentDate()));
		// Shows the carrying officer as name, a space, rank, a hyphen and code, e.g. "Name
		// Rank-Code"; the same string is built again for the tooltip.
		policeOfficerNameDisplayLabel
				.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
						.getDeadBodyCarryOfficerName()
						+ " "
						+ unidentifiedDeadBodyBaseDto
								.getDeadBodyPostMortomDto()
								.getCarriedOfficerRank()
						+ "-"
						+ unidentifiedDeadBodyBaseDto
								.getDeadBodyPostMortomDto()
								.getCarriedPisCode());
		policeOfficerNameDisplayLabel
				.setToolTipText(unidentifiedDeadBodyBaseDto
						.getDeadBodyPostMortomDto()
						.getDeadBodyCarryOfficerName()
						+ " "
						+ unidentifiedDeadBodyBaseDto
								.getDeadBodyPostMortomDto()
								.getCarriedOfficerRank()
						+ "-"
						+ unidentifiedDeadBodyBaseDto
								.getDeadBodyPostMortomDto()
								.getCarriedPisCode());
		// Below code is being used to show last 4 digit of Unidentified dead
		// body registration no to user
		dbInquestDisplayLabel.setText(JALVOVIAUtil.getLastNDigit(unidentifiedDeadBodyBaseDto
				.getDeadBodyRegistrationNum(), 4));
		// splitting the property list delimited by "#$#"
		if (unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.getDeadBodyProperty() != null && !(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.getDeadBodyProperty().trim().isEmpty())) {
			// Stored property text is one string with items joined by "#$#"; the separator becomes
			// "-" and is split on, so "Watch#$#Bag" gives row 1 Watch and row 2 Bag, each serial
			// being the row count before the add plus one.
			String[] propsArr = unidentifiedDeadBodyBaseDto
					.getDeadBodyPostMortomDto().getDeadBodyProperty()
					.replace("#$#", "-").split("-");
			for (int i = 0; i < propsArr.length; i++) {
				propertySentTableModel.addRow(new Object[] {
						(propertySentTable.getRowCount() + 1), propsArr[i] });
			}
		}
	//---------------------------------------------------------------------------------------//
		//setting the values for post mortem or repost mortem radio buttons and remarks
		if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().isIspostmortem()){
			// doClick fires the radio listeners above, so remarks visibility and the disabled
			// other button follow the stored type; remarks text is filled only for a
			// re-post-mortem with non-empty stored remarks.
			postMortemRadioButton.doClick();
		}
		if(!unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().isIspostmortem()){
			repostMortemRadioButton.doClick();
			if(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getRemarks() != null && !"".equals(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getRemarks())){			
				remarksTextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getRemarks());
		    }
		}
	//-----------------------------------------------------------------------//	

		serialNumLabel = new JLabel(
				resourceBundle.getString("UIDB_S.No."), JLabel.CENTER);
		// The file table has no header; these five labels at y 350 act as its column titles. Their
		// x positions follow the column widths: the file-name label, 300 wide from x 188, spans
		// column 1 (200) and the Browse column 2 (105).
		serialNumLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		serialNumLabel.setForeground(Color.WHITE);
		serialNumLabel.setOpaque(true);
		serialNumLabel.setBackground(tableHeaderBackGroungColor);
		serialNumLabel.setBounds(150, 350, 37, 20);

		fileNameLabel = new JLabel(
				resourceBundle.getString("UIDB_FileName"), JLabel.CENTER);
		fileNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileNameLabel.setForeground(Color.WHITE);
		fileNameLabel.setOpaque(true);
		fileNameLabel.setBackground(tableHeaderBackGroungColor);
		fileNameLabel.setBounds(188, 350, 300, 20);

		fileDescription = new JLabel(
				resourceBundle.getString("UIDB_FileDescription"), JLabel.CENTER);
		fileDescription.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescription.setForeground(Color.WHITE);
		fileDescription.setOpaque(true);
		fileDescription.setBackground(tableHeaderBackGroungColor);
		fileDescription.setBounds(489, 350, 300, 20);

		fileSizeLabel = new JLabel(
				resourceBundle.getString("UIDB_FileSize"), JLabel.CENTER);
		fileSizeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileSizeLabel.setForeground(Color.WHITE);
		fileSizeLabel.setOpaque(true);
		fileSizeLabel.setBackground(tableHeaderBackGroungColor);
		fileSizeLabel.setBounds(790, 350, 50, 20);

		deleteLabel = new JLabel(
				resourceBundle.getString("UIDB_Delete"), JLabel.CENTER);
		deleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		deleteLabel.setForeground(Color.WHITE);
		deleteLabel.setOpaque(true);
		deleteLabel.setBackground(tableHeaderBackGroungColor);
		deleteLabel.setBounds(841, 350, 50, 20);
		
		generalInfoPanel.add(serialNumLabel);
		generalInfoPanel.add(fileNameLabel);
		generalInfoPanel.add(fileDescription);
		generalInfoPanel.add(fileSizeLabel);
		generalInfoPanel.add(deleteLabel);
		
// Columns are serial, file name, Browse button, description, size in KB and delete; serial (0) and
// size (4) are locked, name and description can be typed, and columns 2 and 5 must be editable for
// their button editors to receive clicks.
dbUploadDocsTableModel = new DefaultTableModel() {
			
			@Override
			public boolean isCellEditable(int row, int column) {
				if (column == 1 || column == 2 || column == 3 || column == 5) {	
					return true;
				} else
					return false;
			}
		};
dbFileUploadTable = new JTable(dbUploadDocsTableModel);
dbFileUploadTable.setFocusable(false);

// With no header, the separate labels above serve as the column titles.
dbFileUploadTable.setTableHeader(null);

		dbUploadDocsTableModel.addColumn("1");
		dbUploadDocsTableModel.addColumn("2");
		dbUploadDocsTableModel.addColumn("3");
		dbUploadDocsTableModel.addColumn("4");
		dbUploadDocsTableModel.addColumn("5");
		dbUploadDocsTableModel.addColumn("6");

		dbFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dbFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		dbFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		dbFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(105);
		dbFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(300);
		dbFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		dbFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(35);		
		// Ending an edit when focus leaves commits a typed description to the model, so validation
		// and save read it through getValueAt.
		dbFileUploadTable.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);
		dbFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Adding Scroll Pane to Table
		dbFileUploadTableScrollPane = new javax.swing.JScrollPane(
				dbFileUploadTable,
				javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		dbFileUploadTableScrollPane.setBounds(150, 373, 746, 150);
		// Cell spacing and row height of the upload table
		int gapWidth = 4;
		int gapHeight = 4;
		dbFileUploadTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
		// Row height grows by the 4-pixel vertical gap plus 3 more; with Swing's default 16-pixel
		// rows each row becomes 23 pixels.
		dbFileUploadTable.setRowHeight(dbFileUploadTable.getRowHeight()
				+ gapHeight + 3);

		// Renderers and editors for the upload table
		EachRowRenderer rowRenderer = new EachRowRenderer();
		EachRowEditor rowEditor = new EachRowEditor(dbFileUploadTable);

		dbFileUploadTable.getColumnModel().getColumn(0)
				.setCellRenderer(rowRenderer);
		dbFileUploadTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
		
		dbFileUploadTable.getColumnModel()
				.getColumn(2)
				.setCellRenderer(
						new org.jalvovia.cas.state.offline.view.utils.ButtonRenderer(resourceBundle
								.getString("UIDBPMREPOET_Browse")));
		// Column 2 shows a Browse button; its editor opens a file chooser and writes the chosen
		// file's name and size into the selected row.
		dbFileUploadTable.getColumnModel()
				.getColumn(2)
				.setCellEditor(
						new ButtonEditorPostMortemReport(new JCheckBox(),
								dbFileUploadTable));
		
		dbFileUploadTable.setCellSelectionEnabled(true);
		dbFileUploadTable.changeSelection(dbFileUploadTable.getSelectedRow(),
				dbFileUploadTable.getSelectedColumn(), false, false);
		dbFileUploadTable.requestFocus();		
		generalInfoPanel.add(dbFileUploadTableScrollPane);
		
// Main - Add Files button Action Listrner		
		
		addFilesButton.addActionListener(new ActionListener() {
			
			// Adds an empty upload row. The list slot is inserted first, at the index equal to the
			// current row count, so slot n always belongs to row n; this needs the list size to
			// equal the row count, otherwise add throws. With 2 rows, the slot goes in at index 2
			// and the new row gets serial 3.
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside addFilesButton Action Listener");
				postMortemReportFileList 
				.add(dbFileUploadTable.getRowCount(), file);
				dbUploadDocsTableModel.addRow(new Object[] {
						(dbFileUploadTable.getRowCount() + 1), "", "", "", "" });

				// ============ Delete Button On the table
				// ================ //
				dbFileUploadTable
						.getColumnModel()
						.getColumn(5)
						.setCellRenderer(new DeleteButtonRendererUpdated());
				// The delete renderer and editor are installed again on column 5 on every click,
				// bound to this table and its model.
				dbFileUploadTable.getColumnModel().getColumn(5)
						.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
								dbFileUploadTable, dbUploadDocsTableModel));				
			}
		});

		// Main Panel - Add button action listener	
		addButton.addActionListener(new ActionListener() {
			// Holds the doctor model's live data vector for the duplicate check.
			Vector existingRows;
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside addButton action Listener");
				// Both checks must pass: a non-empty doctor name and a real designation rather
				// than the select entry; the validation helpers report any failure themselves.
				if (jalvoviaOfflineValidation.isEmptyTextField(
						generalInfoTextField[5], resourceBundle
								.getString("UIDBPMREPORT_NameoftheDoctor"))
						&& jalvoviaOfflineValidation.isComboSelected(
								doctorDesignationCombo, resourceBundle
										.getString("UIDBPMREPORT_DesignationoftheDoctor"))) {
					existingRows = doctorTableModel.getDataVector();
					Vector dataToInsert = new ViewUtils()
							.convertToVector(new Object[] {
									generalInfoTextField[5].getText(),
									(String) doctorDesignationCombo
											.getSelectedItem() });
					// The candidate is the name plus designation pair; ViewUtils compares it with
					// the existing rows and only a new pair is appended, with serial equal to row
					// count plus one. A repeated pair shows the UIDBPMREPORT_Table_MSG1 message
					// instead.
					boolean isDataPresent = new ViewUtils()
							.isTableModelAlreadyContainsData(
									existingRows, dataToInsert);
					if (!isDataPresent) {
						doctorTableModel.addRow(new Object[] {
								(doctorTable.getRowCount() + 1),generalInfoTextField[5].getText(),
								(String) doctorDesignationCombo
										.getSelectedItem() });   
						// After a successful add the designation goes back to the select entry and
						// the name is blanked, ready for the next doctor.
						doctorDesignationCombo.setSelectedIndex(0);
						generalInfoTextField[5].setText(null);
						// The renderer is found by the delete header text and the editor by index
						// 3; both reach the same column because header reordering is turned off.
						doctorTable
						.getColumn(
								resourceBundle
								.getString("UIDB_Delete"))
								.setCellRenderer(new DeleteButtonRendererUpdated());
						doctorTable
								.getColumnModel()
								.getColumn(3)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
										doctorTable, doctorTableModel));						
					} else {
						JOptionPane.showMessageDialog(null, resourceBundle
								.getString("UIDBPMREPORT_Table_MSG1"));
					}
				}
			}
		});

		// Date Button for date on which body is released
		calenderButton1.addActionListener(new ActionListener() {
			// Fills the release date from the picker, then compares it with the record's current
			// date reduced to dd/MM/yyyy, so only the day counts. A date the validator accepts is
			// kept in the read-only field; a rejected one is cleared. An empty result skips the
			// check.
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside calenderButton1 Action Listener");
				generalInfoOtherTextFields[5]
						.setText(new DatePickerCalendar(700, 280)
								.getPickedDate());
				String date1 = new SimpleDateFormat("dd/MM/yyyy")
						.format(unidentifiedDeadBodyBaseDto.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				if (!(generalInfoOtherTextFields[5].getText().trim().isEmpty())) {
					if (jalvoviaOfflineValidation
							.isLesserDate(JalvoviaFormatUtils
									.getSqlDate(generalInfoOtherTextFields[5]
											.getText()), currentDate,
									resourceBundle
											.getString("UIDBPMREPORT_DateonwhichBodyisReleased"))) {
						generalInfoOtherTextFields[5].setEditable(false);
					} else
						generalInfoOtherTextFields[5].setText(null);
				}
			}
		});
		
		// Date Button for Post Mortem Report
				calenderButton2.addActionListener(new ActionListener() {
					// Same flow as the release-date button, for the report date in text field 4,
					// with the picker placed at x 390 instead of 700.
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside calenderButton1 Action Listener");
						generalInfoTextField[4]
								.setText(new DatePickerCalendar(390, 280)
										.getPickedDate());
						String date1 = new SimpleDateFormat("dd/MM/yyyy")
								.format(unidentifiedDeadBodyBaseDto.getCurrentDate());
						Date currentDate = JalvoviaFormatUtils
								.getSqlDate(date1);
						if (!(generalInfoTextField[4].getText().trim().isEmpty())) {
							if (jalvoviaOfflineValidation
									.isLesserDate(
											JalvoviaFormatUtils
													.getSqlDate(generalInfoTextField[4]
															.getText()),
											currentDate,
											resourceBundle
													.getString("UIDBPMREPORT_DateofPostMortemReport"))) {
								generalInfoTextField[4].setEditable(false);
							} else
								generalInfoTextField[4].setText(null);
						}
					}
				});
		
	// clear button
		clearButton.addActionListener(new ActionListener() {
			
			// After the user confirms, blanks only what can be entered here: report date, doctor
			// name and designation, the doctor table and the record's doctor list, body released
			// to, report number, opinion, release date, upload rows with the shared file list, and
			// cause of death. Read-only values, property rows, remarks and the post-mortem type
			// stay as loaded.
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside clearButton Action Listener");
				int result = ViewUtils.clearFormToBlank(resourceBundle.getString("UIDBPMREPORT_Add_Post_Mortem_Report_(forDeadPerson)"));
				if(result == JOptionPane.YES_OPTION){
					// post mortem report date and doctor name
					generalInfoTextField[4].setText(null);
					generalInfoTextField[5].setText(null);
				// doctor combo box and table data removed	
					doctorDesignationCombo.setSelectedIndex(0);
					// Clearing the data vector directly fires no model events, so updateUI is
					// called to redraw the table with no rows.
					doctorTableModel.getDataVector().removeAllElements();
					doctorTable.updateUI();
					unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().getTableModelDtoList().clear();
				// body released to and post mortem No.
					generalInfoTextField[8].setText(null);
					generalInfoOtherTextFields[3].setText(null);
				//doctor opinion text area
					doctorOpinionArea.setText(null);
				// release date and uploaded files table data removed	
					generalInfoOtherTextFields[5].setText(null);
					// The file list is emptied together with the upload rows so slot indexes still
					// match row indexes when new rows are added.
					dbUploadDocsTableModel.getDataVector().removeAllElements();
					dbFileUploadTable.updateUI();
					postMortemReportFileList.clear();
				// cause of death combo box
					causeOfDeathCombo.setSelectedIndex(0);
				}
				
			}
		});
		
		// text field and text area alphanumeric validation

		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(generalInfoTextField[5], resourceBundle
				.getString("UIDBPMREPORT_NameoftheDoctor"), validationArea);
		// Key filters restrict what can be typed into the doctor name, body-released-to,
		// report-number and opinion inputs, with messages written to the shared validation area.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(generalInfoTextField[8], resourceBundle
				.getString("UIDBPMREPORT_DateonwhichBodyisReleased"), validationArea);

		jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(generalInfoOtherTextFields[3], resourceBundle.getString("UIDBPMREPORT_PostMortemReportNo"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(doctorOpinionArea, resourceBundle.getString("UIDBPMREPORT_OpinionoftheDoctor"), validationArea);
		
		// text length limitation
		generalInfoTextField[5].setDocument(new LimitedDocument(30,
				validationArea));
		// Maximum lengths, enforced by LimitedDocument: doctor name 30, body released to 100,
		// report number 10 and opinion 200 characters.
		generalInfoTextField[8].setDocument(new LimitedDocument(100,
				validationArea));
		
		generalInfoOtherTextFields[3].setDocument(new LimitedDocument(10,
				validationArea));
		doctorOpinionArea.setDocument(new LimitedDocument(200,
				validationArea));		

		// focus traversal order
		policy.addIndexedComponent(generalInfoTextField[5]);
		// Together with the doctor name above, only editable controls are registered with the
		// caller's traversal policy, in this order: designation, Add, cause of death, body
		// released to, report number, opinion, release-date calendar, Add Files and Clear.
		policy.addIndexedComponent(doctorDesignationCombo);
		policy.addIndexedComponent(addButton);

		policy.addIndexedComponent(causeOfDeathCombo);
		policy.addIndexedComponent(generalInfoTextField[8]);

		policy.addIndexedComponent(generalInfoOtherTextFields[3]);
		policy.addIndexedComponent(doctorOpinionArea);
		policy.addIndexedComponent(calenderButton1);
		policy.addIndexedComponent(addFilesButton);
		policy.addIndexedComponent(clearButton);
	}
	
		// vadidate post mortem general info tab
		
		public boolean validatePostMortemGeneralInfo() {
			// Runs the upload-row checks first, then a chain of field checks in which only the
			// first failure is reported; both parts can show a message in one call. Returns false
			// if any check failed; an exception is logged and the flag reached so far is returned.
			boolean flag = true;
			String releaseDate = generalInfoOtherTextFields[5].getText();
			String postMortemDate = generalInfoTextField[4].getText();
			 
			try {
				// Validating the files
				if (dbFileUploadTable != null) {
					int i = 0;
					// Each upload row needs a file name (column 1) and a description (column 3); a
					// row missing either shows a message with its 1-based number and stops the
					// loop, while a description over 99 characters clears the flag and reports the
					// row.
					while (i <= (dbFileUploadTable.getRowCount() - 1)) {

						String fileName = (String) dbFileUploadTable
								.getValueAt(i, 1);
						String fileDescription = (String) dbFileUploadTable
								.getValueAt(i, 3);
						if (fileName != null
								&& !"".equalsIgnoreCase(fileName)) {
							if (fileDescription != null
									&& !"".equals(fileDescription)) {
								if (fileDescription != null
										&& fileDescription.length() > 99) {
									flag = false;
									JOptionPane
											.showMessageDialog(
													null,
													resourceBundle
															.getString("FIR_FileDescription_Maxlength")
															+ " "
															+ (++i));

								}
								i++;

							} else {
								flag = false;
								JOptionPane
										.showMessageDialog(
												null,
												resourceBundle
														.getString("FIR_FileDescription_Blank")
														+ " "
														+ (i + 1));
								break;

							}
						} else {
							flag = false;
							JOptionPane.showMessageDialog(
									null,
									resourceBundle
											.getString("FIR_Message")
											+ " " + (i + 1));
							break;
						}
					}
				}
				
				
				// The report date must be present and then pass checkDateGreaterThanGiven against
				// the body registration date; " 00:00" is appended so the date-only text has the
				// same date-time shape as the registration date.
				if (!jalvoviaOfflineValidation.validateEmpty(generalInfoTextField[4],
						resourceBundle
								.getString("MSG_Date_Of_Post_Mortem_Report"))) {
					flag = false;
				}else if (!jalvoviaOfflineValidation.checkDateGreaterThanGiven(
						generalInfoTextField[4].getText() + " 00:00",
						unidentifiedDeadBodyBaseDto
								.getDeadBodyRegistrationDate(),
						resourceBundle
								.getString("MSG_Date_Of_Post_Mortem_Report"),
						resourceBundle
								.getString("Unidetified_Dead_body_reg_date"))) {
					flag = false;
				}
				
				else if (!checkValid()) {
					// checkValid fails when the doctor table has no rows, that is, when no doctor
					// was added with the Add button.
					flag = false;
					JOptionPane.showMessageDialog(null, resourceBundle
							.getString("UIDBPMREPORT_Table_MSG2"));
				}  else if (!jalvoviaOfflineValidation.isComboSelected(
						causeOfDeathCombo, resourceBundle
								.getString("UIDBPMREPORT_CauseoftheDeath"))) {
					flag = false;
				} else if (!jalvoviaOfflineValidation
						.validateEmpty(generalInfoOtherTextFields[3],
								resourceBundle
										.getString("UIDBPMREPORT_PostMortemReportNo"))) {
					flag = false;
				} else if (!jalvoviaOfflineValidation
						.validateEmptyArea(
								doctorOpinionArea,
								resourceBundle
										.getString("UIDBPMREPORT_OpinionoftheDoctor"))) {
					flag = false;
				} else if (!jalvoviaOfflineValidation.minLengthValidation(
						2, resourceBundle
								.getString("UIDBPMREPORT_NameoftheDoctor"),
						generalInfoTextField[5])) {
					flag = false;
				}else if(!releaseDate.isEmpty() && !postMortemDate.isEmpty()){
					// The release date is compared with the report date only when both are filled,
					// since a release date is optional.
					if(!JalvoviaFormatUtils.compareTwoDatesForPostMortem(releaseDate, postMortemDate)){							
						JOptionPane.showMessageDialog(null, resourceBundle
								.getString("Release_Date_less_Post_Mortem_Date"));
						flag = false;
					}
					
				}
			} catch (Exception e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, e);
			}
			return flag;
		}

	/**
	 * Returns true when the doctor table has at least one row; zero rows gives false.
	 */
	public boolean checkValid() {
		boolean flag = true;
		if (doctorTable.getRowCount() < 1) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Copies the tab into the record's DeadBodyPostMortomDto; run validatePostMortemGeneralInfo
	 * first, since the cause of death must be a real map value for its key to be parsed as an
	 * integer.
	 */
	public void savePMGeneralInfoTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  savePMGeneralInfoTab()");
		//-----------------------DoctorTableModel-----------------------//
		int tableRowCount = doctorTableModel.getRowCount();
		for (int i = 0; i < (tableRowCount); i++) {
			TableModelDto tableModelDto = new TableModelDto();
			// Each doctor row becomes a TableModelDto of name and designation key, the key being
			// found by looking up the displayed label in doctorDesignationMap.
			tableModelDto.setColumnOneName(doctorTableModel.getValueAt(i, 1).toString());
			tableModelDto.setColumnTwoKey(new ViewUtils()
					.getKeyForValue(doctorDesignationMap, doctorTableModel.getValueAt(i, 2).toString()));
			unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setTableModelDtoList(tableModelDto);
		}
		//-----------------------DoctorTableModel End-----------------------//
		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.setPostMortemReportUploadDate(generalInfoTextField[4].getText());
		// The chosen cause label is mapped back to its key, which is parsed as the numeric cause
		// code.
		unidentifiedDeadBodyBaseDto
				.getDeadBodyPostMortomDto()
				.setDeathCauseCode(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								causeOfDeathMap, 
								causeOfDeathCombo.getSelectedItem().toString())));

		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.setBodyReleasedTo(generalInfoTextField[8].getText());
		
		
		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.setPostMortemReportNumber(generalInfoOtherTextFields[3].getText());
		unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto()
				.setDoctorsOpinion(doctorOpinionArea.getText());
		// The release date is optional and is converted and stored only when non-blank; otherwise
		// the record's value is left as it was.
		if (generalInfoOtherTextFields[5].getText()!= null && !generalInfoOtherTextFields[5].getText().trim().isEmpty()){
			unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setDeadBodyreleaseDate(JalvoviaFormatUtils
					.getStringSqlDate(generalInfoOtherTextFields[5].getText()));
		}		
		
		// dbFileUploadTable files upload

		for (int i = 0; i <= (dbFileUploadTable.getRowCount() - 1); i++) {
			try {
				File file = (File) postMortemReportFileList.get(i);
				if(file != null){
					FileUploadDto fileUploadDto = new FileUploadDto();
					fileUploadDto.setFile(file);
					fileUploadDto
							.setFileName((String) dbFileUploadTable.getValueAt(i, 1));
					fileUploadDto
							.setFileUploadedDescription((String) dbFileUploadTable
									.getValueAt(i, 3));
					fileUploadDto.setFileUrl(file.getCanonicalPath());
					fileUploadDto.setFileTypeCode(6);
					fileUploadDto.setFileSubTypeCode(27);
					unidentifiedDeadBodyBaseDto.getDeadBodyPostMortomDto().setFileUploadDtoList(fileUploadDto);
				}
			} catch (Exception ex) {
				jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
			}
		}
		
	}
	/**
	 * Turns the tab into a read-only view of a stored report; call it once, after
	 * createGeneralInfotab, because it removes table columns by index and a second call would find
	 * different columns at those indexes.
	 */
	public void setData(DeadBodyPostMortomDto deadBodyPostMortomDto) {
		jalvoviaLogger
				.log(JalvoviaLogger.INFO,
						"setData(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		// Removing the column from the column model hides the delete buttons; the model itself
		// keeps its four columns.
		doctorTable.getColumnModel().removeColumn(doctorTable.getColumnModel().getColumn(3));
		
		// Designation keys are turned back into labels with the key used as a string, so key 3 is
		// looked up as "3".
		for (TableModelDto tableModelDto : deadBodyPostMortomDto.getTableModelDtoList()) {
			doctorTableModel.addRow(new Object[] {
					(doctorTableModel.getRowCount() + 1),
					tableModelDto.getColumnOneName(),
					doctorDesignationMap.get(String.valueOf(tableModelDto.getColumnTwoKey())) });		
		}
		
		
		if(deadBodyPostMortomDto.getPostMortemReportUploadDate()!= null && !"".equals(deadBodyPostMortomDto.getPostMortemReportUploadDate())){
			generalInfoTextField[4].setText(JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(deadBodyPostMortomDto.getPostMortemReportUploadDate()));
		}else
			generalInfoTextField[4].setText("");
		
		
		// A cause code of 0 means none and shows blank; otherwise the map label goes into text
		// field 7, which is made visible and read-only below in place of the combo box.
		if(deadBodyPostMortomDto.getDeathCauseCode() != 0){
			
			generalInfoTextField[7].setText((String)causeOfDeathMap.get(String.valueOf(deadBodyPostMortomDto.getDeathCauseCode()))) ;
		}else
			generalInfoTextField[7].setText("");
		
		if(deadBodyPostMortomDto.getBodyReleasedTo() != null && !"".equals(deadBodyPostMortomDto.getBodyReleasedTo())){
		generalInfoTextField[8].setText(deadBodyPostMortomDto.getBodyReleasedTo());
		}else
			generalInfoTextField[8].setText("");
		
	  // property table info
		propertySentTableModel.getDataVector().clear();
		// The property rows added in createGeneralInfotab are dropped and rebuilt from the given
		// DTO with the same "#$#" splitting.
		propertySentTable.updateUI();
		if (deadBodyPostMortomDto.getDeadBodyProperty() != null && !(deadBodyPostMortomDto.getDeadBodyProperty().trim().isEmpty())) {
			String[] propsArr = deadBodyPostMortomDto
					.getDeadBodyProperty().replace("#$#", "-").split("-");
			for (int i = 0; i < propsArr.length; i++) {
				propertySentTableModel.addRow(new Object[] {
						(propertySentTable.getRowCount() + 1), propsArr[i]});
			}
		}
		
		if(deadBodyPostMortomDto.getPostMortemReportNumber() != null && !"".equals(deadBodyPostMortomDto.getPostMortemReportNumber())){
			generalInfoOtherTextFields[3].setText(deadBodyPostMortomDto.getPostMortemReportNumber());
		}else
			generalInfoOtherTextFields[3].setText("");
		if(deadBodyPostMortomDto.getDoctorsOpinion() != null && !"".equals(deadBodyPostMortomDto.getDoctorsOpinion())){
			doctorOpinionArea.setText(deadBodyPostMortomDto.getDoctorsOpinion());
		}else
			doctorOpinionArea.setText("");
		if (deadBodyPostMortomDto.getDeadBodyreleaseDate()!= null && !"".equals(deadBodyPostMortomDto.getDeadBodyreleaseDate())) {
			generalInfoOtherTextFields[5].setText(JalvoviaFormatUtils
				.getDateForDisplaywithOutTime(deadBodyPostMortomDto.getDeadBodyreleaseDate()));
		}else
			generalInfoOtherTextFields[5].setText("");
		
		//remark text area (re poste mortem)
		if(deadBodyPostMortomDto.getRemarks() != null && !"".equals(deadBodyPostMortomDto.getRemarks())){			
			remarksTextArea.setText(deadBodyPostMortomDto.getRemarks());
			remarksTextArea.setToolTipText(deadBodyPostMortomDto.getRemarks());
	    }else
			remarksTextArea.setText("");
//-----------------------------------------------------------------------------------------------------------		
		if(deadBodyPostMortomDto.isIspostmortem()){
			// As during creation, doClick runs the radio listeners, so remarks show only for a
			// re-post-mortem and the other type is disabled.
			postMortemRadioButton.doClick();
		}
		if(!deadBodyPostMortomDto.isIspostmortem()){
			repostMortemRadioButton.doClick();
		}
		// labels without the mandatory markers
		for (int i = 1; i < 10; i++) {
			// Rows 1–9 are relabelled without the red asterisk, since nothing is entered in view
			// mode.
			generalInfoLabels[i].setText("<html><body>"
					+ resourceBundle.getString(generalInfoLabelNames[i]));
		}
		// Delete, size and Browse columns are removed from the view highest index first; removing
		// 2 first would shift 4 and 5 down so the later calls would hit the wrong columns. The
		// view then keeps model columns 0, 1 and 3.
		dbFileUploadTable.getColumnModel().removeColumn(dbFileUploadTable.getColumnModel().getColumn(5));
		dbFileUploadTable.getColumnModel().removeColumn(dbFileUploadTable.getColumnModel().getColumn(4));
		dbFileUploadTable.getColumnModel().removeColumn(dbFileUploadTable.getColumnModel().getColumn(2));
		
		Iterator fileUploadIterator = deadBodyPostMortomDto.getFileUploadDtoList()
				.iterator();
		FileUploadDto uploadedFileDto = new FileUploadDto();
		// listing the already uploaded files
		while (fileUploadIterator.hasNext()) {
			// Each stored upload becomes a row starting with serial, file name and description
			// values; rows are added in list order, which ButtonEditor relies on when it maps the
			// editing row back to the list.
			uploadedFileDto = (FileUploadDto) fileUploadIterator.next();
			dbUploadDocsTableModel.addRow(new Object[] {
					(dbUploadDocsTableModel.getRowCount() + 1), uploadedFileDto.getFileName(),
					uploadedFileDto.getFileUploadedDescription()});
			// View column 1 holds the file name; the link renderer and editor, installed again for
			// each file, make the name clickable to fetch the stored file.
			dbFileUploadTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());			
			dbFileUploadTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox(), deadBodyPostMortomDto));			
		}

		// Editing controls are hidden and the tables narrowed: the doctor table moves up to y 112
		// at 300 wide, the file table shrinks to 550 wide, and the file-name label narrows to 200
		// with the description label moved to x 389.
		calenderButton2.setVisible(false);
		generalInfoTextField[5].setVisible(false);
		doctorDesignationCombo.setVisible(false);
		addButton.setVisible(false);	
		doctorTableScrollPane.setBounds(230, 112, 300, 80);
		causeOfDeathCombo.setVisible(false);
		generalInfoTextField[7].setVisible(true);
		generalInfoTextField[7].setEditable(false);
		generalInfoOtherTextFields[3].setEditable(false);

		for (int i = 1; i < (generalInfoFieldNames.length); i++) {
			generalInfoOtherLabels[i].setText("<html><body>"
					+ resourceBundle.getString(generalInfoFieldNames[i]));

		}
		calenderButton1.setVisible(false);
		doctorOpinionArea.setEditable(false);
		addFilesButton.setVisible(false);		
		clearButton.setVisible(false);
		addButton.setVisible(false);		
		
		//---labels for table----//
		fileNameLabel.setBounds(188, 350, 200, 20);
		fileDescription.setBounds(389, 350, 300, 20);	
		fileSizeLabel.setVisible(false);
		deleteLabel.setVisible(false);
		
		dbFileUploadTableScrollPane.setBounds(150,373,550,150);

	}
	
	// link renderer for uploaded file names
		
		class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
			/**
			 * Draws file names as centred, opaque link-style buttons.
			 */
			public ButtonRenderer() {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
				setHorizontalAlignment(SwingConstants.CENTER);
				setOpaque(true);
			}

			/**
			 * Selected cells take the table's selection colours; unselected cells only reset the
			 * foreground. A null value shows as empty text.
			 */
			public Component getTableCellRendererComponent(JTable searchFirTable,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside getTableCellRendererComponent()");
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

		// ==================================Uploaded file name editor=================================//
		class ButtonEditor extends DefaultCellEditor {
			/**
			 * The one link component returned for every edited cell; its action fetches the stored
			 * file for the row being edited.
			 */
			protected JTableLinkButton docNameButton;

			private String label;

			private boolean isPushed;
			Desktop.Action action;

			/**
			 * The DTO passed in supplies the upload list whose order matches the table rows built
			 * in setData.
			 */
			public ButtonEditor(JCheckBox checkBox,final DeadBodyPostMortomDto deadBodyPostMortomDto) {
				super(checkBox);
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside ButtonEditor(JCheckBox checkBox)");
				docNameButton = new JTableLinkButton();
				docNameButton.setOpaque(true);
				docNameButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,
								"Inside docNameButton.addActionListener()");
						if (e.getSource() == docNameButton) 
						{	  
							try {
								UploadedFileDto uploadedFile = new UploadedFileDto() ;
								// The editing row index picks the FileUploadDto, so row n must
								// match list entry n. The request names the file's serial number
								// plus the t_dead_body_files table's serial and file columns, and
								// is handed to GenericRegistrationBo.getUploadedFile.
								FileUploadDto fileUploadDto =deadBodyPostMortomDto.getFileUploadDtoList().get(dbFileUploadTable.getEditingRow());
								String fileSerialNo =fileUploadDto.getFileSerialNumber(); 
								uploadedFile.setFileSerialNumber(fileSerialNo);
								uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
								uploadedFile.setTableName("t_dead_body_files");
								uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
								GenericRegistrationBo genericBo = new GenericRegistrationBo();
								genericBo.getUploadedFile(uploadedFile) ;
								docNameButton.getText() ;
								
							} catch (Exception ex) {
								jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
							}
						}
					}
				});
			}

			/**
			 * Sets the link text to the cell value, empty for null, copies colours from the table
			 * and marks the editor as pushed.
			 */
			public Component getTableCellEditorComponent(JTable searchFirTable,
					Object value, boolean isSelected, int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside getTableCellEditorComponent()");
				if (isSelected) {
					docNameButton.setForeground(searchFirTable
							.getSelectionForeground());
					docNameButton.setBackground(searchFirTable
							.getSelectionBackground());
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
			 * When the value is read while isPushed is still set, a dialog with the label is shown
			 * first; the flag is then cleared so the dialog appears at most once per edit.
			 */
			public Object getCellEditorValue() {
				jalvoviaLogger
						.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
				if (isPushed) {
					JOptionPane.showMessageDialog(docNameButton, label
							+ ": Hi! Welcome");
				}
				isPushed = false;
				return label;
			}

			/**
			 * Clearing isPushed before super.stopCellEditing means the value read during the stop,
			 * through fireEditingStopped and JTable.editingStopped, shows no dialog.
			 */
			public boolean stopCellEditing() {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
				isPushed = false;
				return super.stopCellEditing();
			}

			protected void fireEditingStopped() {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
				super.fireEditingStopped();
			}
			
		}
		/**
		 * Browse-button editor for the upload table: it returns the same button for every cell,
		 * and a click lets the user pick a file for the currently selected row.
		 */
		class ButtonEditorPostMortemReport extends DefaultCellEditor {
			protected JButton addPMReportBrowseButton;
			public JTable addPMReportFileUploadTable;
			private File selectedPfile = null;
			private JFileChooser addPMReportFileChooser;
			private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

			public ButtonEditorPostMortemReport(JCheckBox checkBox,
					JTable buttonTable) {
				super(checkBox);
				jalvoviaLogger
						.log(JalvoviaLogger.INFO,
								"Inside  ButtonEditorPostMortemReport(JCheckBox checkBox, JTable buttonTable)");
				addPMReportBrowseButton = new JButton("Search");
				addPMReportFileUploadTable = buttonTable;
				new JFrame("JFileChooser Demo");
				addPMReportFileChooser = new JFileChooser();
				addPMReportFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				addPMReportBrowseButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger
								.log(JalvoviaLogger.INFO,
										"Inside addPMReportBrowseButton actionPerformed(ActionEvent e)");
						if (e.getSource() == addPMReportBrowseButton) {
							try {
								JFileChooser fileChooser = new JFileChooser();
								// A new chooser is opened on each click, over the application
								// frame, with a Select button.
								int retVal = fileChooser.showDialog(CCTNSAPP
										.getInstance(), "Select");
								fileChooser
										.setFileSelectionMode(JFileChooser.FILES_ONLY);
								if (retVal == JFileChooser.APPROVE_OPTION) {
									selectedPfile = fileChooser.getSelectedFile();
									if (jalvoviaOfflineValidation
											.validateFile(selectedPfile)) {
										// The extension is taken from the last dot of the full
										// path; with no dot, lastIndexOf gives -1, substring
										// throws, and the catch below logs it so no file is
										// recorded. ".exe" in any letter case is refused with a
										// message.
										int dotPos = selectedPfile.toString().lastIndexOf(".");
										String extension = selectedPfile.toString().substring(dotPos);
										if(!extension.equalsIgnoreCase(".exe"))	{
										if (null != selectedPfile.getPath()) {
											long uploadFileSize = selectedPfile
													.length();
											// Size in KB is bytes/1024.0 and must be under 500:
											// 511,999 bytes is about 499.999 KB, accepted and
											// shown as 499; 512,000 bytes is exactly 500.0 and
											// refused.
											double kb = uploadFileSize / 1024.0;
											if (kb < 500.0) {
												addPMReportFileUploadTable
														.setValueAt(
																selectedPfile
																		.getName(),
																addPMReportFileUploadTable
																		.getSelectedRow(),
																1);
												addPMReportFileUploadTable
														.setValueAt((int) kb,
																addPMReportFileUploadTable
																		.getSelectedRow(),
																4);
												// The loop acts only when i reaches the selected
												// row, so it sets a single list slot; set needs that
												// slot to exist already, which the Add Files button
												// ensures by inserting it with the row.
												for (int i = 0; i <= addPMReportFileUploadTable
														.getSelectedRow(); i++) {
													if (i == addPMReportFileUploadTable
															.getSelectedRow()) {
														postMortemReportFileList.set(addPMReportFileUploadTable
																.getSelectedRow(),
																selectedPfile);
													}
												}
											} else {
												JOptionPane
														.showMessageDialog(
																null,
																resourceBundle
																		.getString("Msg_File_Size_cannot_be_greater_than_500KB"));

											}
										}
										} else if(extension.equalsIgnoreCase(".exe")){
											JOptionPane
											.showMessageDialog(
													null,
													" "+resourceBundle
															.getString("Msg_exe_Files_are_not_Allowed"));
										}
									}
								}
							} catch (Exception ex) {
								jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);

							}
						}
					}
				});

			}

			/**
			 * Each edit shows the button with the bundle's Browse text in place of the
			 * constructor's "Search" text.
			 */
			public Component getTableCellEditorComponent(
					JTable acttable, Object value, boolean isSelected,
					int row, int column) {
				addPMReportBrowseButton.setText(resourceBundle
						.getString("UIDBPMREPOET_Browse"));
				return addPMReportBrowseButton;
			}

		}

}
