/*
 * Builds a cultural-property entry form inside a panel supplied by the caller. The form has
 * labelled text fields and lookup combo boxes in two columns, a file-upload table below them, and
 * Clear and Save buttons. Each lookup combo shows the values of an ID-to-text map, and Save turns
 * the chosen text back into its ID by reverse lookup. Save validates the form, copies every widget
 * into a CulturalPropertyDto, stores it in the LostPropertyBaseDto's property-of-interest lists,
 * writes a summary row into the property-of-interest table model and disposes the dialog. The
 * isEdited flag switches the flow to editing: the DTO at the editing row of
 * propertyOfInterestTable is loaded into the widgets, replaced in place on Save, and the focus
 * order is registered. The Add button grows the upload table together with two file lists and the
 * base DTO's file-upload list, so a row index also indexes those lists.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Raw Map, List, Vector and JComboBox types are used with Object items and casts throughout, and
 * the rawtypes and unchecked suppressions keep those from raising warnings.
 */
@SuppressWarnings({ "static-access", "unchecked", "rawtypes" })
public class UBPPropertyInformation extends JDialog implements FIRInterface {

	// Public, and recreated on every culturalPropertySelected call, which places it at (815, 465)
	// beside the Clear button and attaches the listener that writes the form into the
	// lost-property DTO.
	public JButton Save;

	private JalvoviaLogger logger=JalvoviaLogger.getInstance();

	// Static bundle for button captions, yes/no texts and upload-table headings;
	// culturalPropertySelected reads it from its first steps without setting it, so it must be
	// loaded before that call.
	static ResourceBundle resourceBundal;

	// In each of these combos item 0 is a prompt. The nomenclature, material, type,
	// special-feature and weight combos follow it with the values of their lookup maps, while the
	// age combo holds two fixed labels from the FIR_AD and FIR_BC keys.
	private JComboBox nomenClatureCombo;
	private JComboBox materialCombo;
	private JComboBox culturalTypeCombo;
	private JComboBox specialFeatureCombo;
	private JComboBox weightComboBox;
	private JComboBox culturalAgeCombo;

	// Still null when the Add button copies it into both file lists, so each new upload row starts
	// without a file until a Browse choice replaces its entry.
	File file = null;
	
	public static int row = 0;

	// ID-to-display-text lookups: a combo shows the values and Save recovers the key with
	// ViewUtils.getKeyForValue and Integer.parseInt, so any key reached through a selection must
	// be a decimal integer string.
	Map culturalTypeMap;
	Map nomenMap;
	Map materialMap;
	Map specialMap;
	Map cultWeightMeasurementMap;
	// Read by Save to turn the chosen category into an ID, but never filled in this method, so it
	// must be set beforehand for Save to handle a non-prompt category.
	Map propertyPOICategoriesMap;
	Map fileSubTypeMapFull;

	// Shared business-object instance for the file-sub-type loads; the weight lookup builds its
	// own instance.
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	// Passed to the validators and length-limited documents of the form fields, so they all share
	// this one text area.
	JTextArea messageArea = new JTextArea();
	private JScrollPane culPropJScrollPane;
	// Groups the two photograph radio buttons, so selecting one deselects the other.
	private ButtonGroup btnGroup;
	// One combo instance serves as the column-3 editor for every row of the upload table; it stays
	// null until the form is built.
	JComboBox cmbFileType = null;
	// Label-text bundle; like resourceBundal it is read without being set here, so it must be
	// loaded before the form is built.
	private ResourceBundle rbJLabel;
	// Upload table columns are serial number, file name, Browse, file type, file sub type,
	// description and Delete, in that order; row r also indexes entry r of the two upload file
	// lists.
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;

	// File-type ID to name. Its values, after a prompt at index 0, make up the file-type combo,
	// and the combo's listener maps the chosen name back to its ID.
	private Map<String, String> fileMap;


	// Special-feature text area; it is built and then hidden, and specialFeatureCombo is shown in
	// its place at (660, 40).
	public JTextArea culPropTextArea;

	// Fourteen slots, of which only indices 0 to 9 are created. Label rows 1 to 7 use index i-1 in
	// the left column and rows 11 to 13 use index i-4 in the right. Indices 0, 2 and 3 are hidden,
	// and the type, material and nomenclature combos take their places.
	JTextField culPropTxtFld[];

	// Photograph-collected choice; Save writes 'Y' or 'N' only when one of the two is selected.
	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	// Scratch list rebuilt from each lookup map's values just before that combo's ComboBoxToolTip
	// renderer is created, so each renderer gets its own new list.
	List personalInfoRelationArrayList;

	// Breadth and depth sit beside culPropTxtFld[4], which holds the height, on one row split into
	// three 50-pixel fields.
	JTextField breadthTextfield;
	JTextField depthTextfield;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	// Disposed after a successful Save; this method never assigns it, so the caller must set it
	// first.
	private JDialog propInfoJFrame;
	
    // Summary model of all property-of-interest items; Save appends a row for a new item or
    // overwrites columns 1 to 3 of the editing row.
    private DefaultTableModel propertyOfInterestTableModel;
    ButtonGroup ButtonGroup = new ButtonGroup();
    // Chooses between adding a new DTO and editing the one at propertyOfInterestTable's editing
    // row; it is read both when the form is built and on each Save.
    private boolean isEdited=false;
    // Its editing row is the index shared by the summary table and lostPropertyBaseDto's
    // getAllList, so edit mode needs that row set when the form is built and still set when Save
    // runs.
    private JTable propertyOfInterestTable;
	// Both are created hidden in the row-5 slot (label at y 155, field at y 160); the nomenclature
	// listener shows them and pushes rows 5 to 7 down by 30.
	private JLabel otherNomenclatureDetailLabel;
	private JTextField otherNomenclatureDetailTxtfld;
	ViewUtils view = new ViewUtils();

    // Renders column 2 by returning the same button instance for every cell, so it only paints the
    // Browse caption; the click is handled by the table's mouse listener that watches column 2.
    private class FileButtonRenderer extends JButton implements TableCellRenderer {
		public FileButtonRenderer(String s, Color ButtonBackGroundColor,
				Color ButtonForeGroundColor, Border ButtonBorder,
				Font ButtonFont) {
			super(s);
			setOpaque(true);
			setBackground(ButtonBackGroundColor);
			setForeground(ButtonForeGroundColor);
			setBorder(ButtonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}

	// Used as the text field of the column-5 description editor, with a LimitedDocument built from
	// textLength; as a renderer it returns itself without taking the cell's value.
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
		public FileDescTextBoxRenderer(Color TextFieldBackGroundColor, Font labelFont, int textLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(TextFieldBackGroundColor);
			setDocument(new LimitedDocument(textLength));
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			return this;
		}
	}





	// Builds the whole form on culPropJPanel with absolute bounds and wires its listeners. In edit
	// mode it also loads the stored DTO and registers the focus order with policy. propInfoYesJCB
	// supplies the property category that Save writes, and lostPropertyBaseDto receives the saved
	// DTO. Lookups are loaded for the logged-in user on every call, so each call rebuilds the
	// widgets and maps.
	public void culturalPropertySelected(final JPanel culPropJPanel, 
			final LostPropertyBaseDto lostPropertyBaseDto,
			final JComboBox propInfoYesJCB,
			IndexedFocusTraversalPolicy policy) throws SQLException {
		
		logger.log(6, "culturalPropertySelected(JPanel culPropJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
		// Caption keys indexed by button slot; Save has its own button built from a separate key.
		final String[] plusMinusStr = { "+", "-", "Save", "FIR_Clear", "Close" };
		// Label keys by layout position: 1 to 7 fill the left column and 9 to 13 the right, while
		// the empty strings at 0 and 8 are positions that get no label.
		final String[] culPropLabelStr = { "",
				"Invest_Type_of_Property",
				"Lost_Prop_Estimated_value",
				"Invest_Material_Used", "Invest_Nomenclature",
				"Invest_Height_Breadth_Depth_in(cm-mm)",
				"Invest_Weight_in_KgGm", "Invest_Age_AD_BC",
				"",
				"Invest_Special_Feature",
				"Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No",
				"Insurance_certificate_No",
				"Invest_Name_of_Insurance_Company" };

		culPropTxtFld = new JTextField[14];

		// Final because the nomenclature listener moves labels 5 to 7 after this method has
		// returned.
		final JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];

		// Five slots indexed like plusMinusStr; the loop below fills only slot 3, the Clear
		// button.
		JButton culPropJButton[] = new JButton[5];
		JCheckBox culPropCheckBox[] = new JCheckBox[2];

		final JButton culPropBrowseBtn[] = new JButton[2];

		culPropJPanel.setVisible(true);
		
	   // Save cultural type property button
		Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
		Save.setBounds(815, 465, 80, 25);
		Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont()
				);
		Save.setBackground(buttonBackGround);
		Save.setForeground(buttonForeGround);
		culPropJPanel.add(Save);
		
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		// CULTURAL LABEL & BUTTON START
		for (int i = 0; i < culPropLabelStr.length; i++) {
			if (i > 0 && i < 8) {
				// Rows 1 and 10 get a red asterisk through HTML label text, marking the type and
				// photograph entries.
				if (i == 1) {
					culPropJLabel[i] = new JLabel(
							"<html><body>"
									+ rbJLabel
											.getString(culPropLabelStr[i])
									+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 200, 20);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(
							rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 200, 20);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Row 2's label is widened from 200 to 250 pixels; its x and y stay as above.
				if (i == 2) {
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 250, 20);
				}

			}

			// Right-column labels for rows 10 to 13 sit at x 450 and y = 30*(i-9)+30 with height
			// 40, so row 10 is at y 60 and row 13 at y 150.
			if (i >= 10 && i <= 13) {
				if (i == 10) {
					culPropJLabel[i] = new JLabel(
							"<html><body>"
									+ rbJLabel
											.getString(culPropLabelStr[i])
									+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, (30 * (i - 9)) + 30, 200,
							40);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(
							rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, (30 * (i - 9)) + 30, 200,
							40);
					culPropJLabel[i]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Rows 11 to 13 add text fields 7 to 9 at x 660 and y = 30*(i-8)+10, giving y 100,
				// 130 and 160.
				if ((i >= 11) && (i <= 13)) {
					culPropTxtFld[i - 4] = new JTextField();
					culPropJPanel.add(culPropTxtFld[i - 4]);
					culPropTxtFld[i - 4]
							.setBounds(660, (30 * (i - 8)) + 10, 150, 20);
					culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				}
			}
			// Every left-column row also gets a 150-wide field at index i-1; rows 5 to 7 then
			// resize theirs below.
			if (i > 0 && i < 8) {
				culPropTxtFld[i - 1] = new JTextField();
				culPropJPanel.add(culPropTxtFld[i - 1]);
				culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 150, 20);
				culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				// Row 5 splits into height, breadth and depth fields, each 50 pixels wide, at x
				// 250, 300 and 350, all at y 160.
				if (i == 5) {
					culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 50, 20);
					breadthTextfield = new JTextField();
					breadthTextfield.setBounds(300, (30 * i) + 10, 50, 20);
					breadthTextfield.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropJPanel.add(breadthTextfield);
					
					depthTextfield = new JTextField();
					depthTextfield.setBounds(350, (30 * i) + 10, 50, 20);
					depthTextfield.setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());

					culPropJPanel.add(depthTextfield);
				}
				// Rows 6 and 7 shrink their fields to 74 pixels, leaving x 326 free for the
				// weight-unit combo at y 190 and the age combo at y 220.
				if (i == 6) {
					culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 74, 20);
					culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropJPanel.add(culPropTxtFld[i - 1]);
				}
				if (i == 7) {
					culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 74, 20);
					culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropJPanel.add(culPropTxtFld[i - 1]);
				}
			}
		}

		// Cultural 6 comboBox Starts
		weightComboBox = new JComboBox();
		weightComboBox.setBounds(326, 190, 74, 20);
		weightComboBox.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		weightComboBox.setBackground(Color.WHITE);
		culPropJPanel.add(weightComboBox);
		weightComboBox.addItem(rbJLabel.getString("JALVOVIA_SELECT"));		
		// A new business-object instance loads the weight-unit map for the logged-in user, and its
		// values become the items after the prompt.
		cultWeightMeasurementMap = new JalvoviaGenericUtilityBo().loadculturalWeightMeasureProperty(CCTNSAPP.getLoggedInUserDto());
		for (Object value : cultWeightMeasurementMap.values()) {
			weightComboBox.addItem(value);
		}
		personalInfoRelationArrayList = new ArrayList<String>(cultWeightMeasurementMap.values());
		// ComboBoxToolTip receives the same values as the combo, without the prompt.
		weightComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));

		// Cultural 7 comboBox Starts
		culturalAgeCombo = new JComboBox();
		culturalAgeCombo.setBounds(326, 220, 74, 20);
		culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culturalAgeCombo.setBackground(Color.WHITE);
		culPropJPanel.add(culturalAgeCombo);
		culturalAgeCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
		culturalAgeCombo.addItem(rbJLabel.getString("FIR_AD"));
		culturalAgeCombo.addItem(rbJLabel.getString("FIR_BC"));

		// Label 9 is placed by hand at the top of the right column (450, 30), above row 10, which
		// the loop puts at y 60.
		culPropJLabel[9] = new JLabel(rbJLabel
				.getString(culPropLabelStr[9]));
		culPropJPanel.add(culPropJLabel[9]);
		culPropJLabel[9].setBounds(450, 30, 200, 40);
		culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Built and added, then hidden once the special-feature combo takes its place; Clear still
		// empties its text.
		culPropTextArea = new JTextArea();
		culPropJScrollPane = new JScrollPane(culPropTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		culPropJPanel.add(culPropJScrollPane);
		culPropJScrollPane.setBounds(660, 40, 200, 60);
		culPropJScrollPane.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Radio Buttons start

		culPropRadBtnYes = new JRadioButton(
				resourceBundal.getString("Lost_Yes"));
		culPropJPanel.add(culPropRadBtnYes);
		culPropRadBtnYes.setBounds(660, 73, 50, 20);
		culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		culPropRadBtnNo = new JRadioButton(
				resourceBundal.getString("Lost_No"));
		culPropJPanel.add(culPropRadBtnNo);
		culPropRadBtnNo.setBounds(720, 73, 50, 20);
		culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		btnGroup = new ButtonGroup();
		btnGroup.add(culPropRadBtnYes);
		btnGroup.add(culPropRadBtnNo);

		// Material Combo Box Starts
		materialCombo = new JComboBox();
		materialCombo.setBackground(Color.white);
		culPropTxtFld[2].hide();
		culPropJPanel.add(materialCombo);
		materialCombo.setBounds(250, 100, 150, 20);
		materialCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// One DAO instance serves the material, type, nomenclature and special-feature lookups,
		// each loaded for the logged-in user.
		JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
		// These combos use the common-properties JALVOVIA_SELECT_COMBO prompt, and Save recognises
		// it by a contains test on the selected text.
		materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		materialMap = jalvoviaGenericUtilityDao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
		for (Object values : materialMap.values()) {
			materialCombo.addItem(values);
		}
		personalInfoRelationArrayList = new ArrayList<String>(materialMap
				.values());
		materialCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList,1));

		// Cultural Type Combo Box Starts
		culturalTypeCombo = new JComboBox();
		culturalTypeCombo.setBackground(Color.white);
		culPropTxtFld[0].hide();
		culPropJPanel.add(culturalTypeCombo);
		culturalTypeCombo.setBounds(250, 40, 150, 20);
		culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		CCTNSAPP.getInstance();
		culturalTypeMap = jalvoviaGenericUtilityDao.culturalPropertyName(CCTNSAPP.getLoggedInUserDto());
		for (Object values : culturalTypeMap.values()) {
			culturalTypeCombo.addItem(values);
		}
		personalInfoRelationArrayList = new ArrayList<>(culturalTypeMap
				.values());
		culturalTypeCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList, 1));

		// Nomenclature Combo Box Starts
		nomenClatureCombo = new JComboBox();
		nomenClatureCombo.setBackground(Color.white);
		culPropTxtFld[3].hide();
		culPropJPanel.add(nomenClatureCombo);
		nomenClatureCombo.setBounds(250, 130, 150, 20);
		
		nomenClatureCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties()
		.getProperty("JALVOVIA_SELECT_COMBO"));
		
		CCTNSAPP.getInstance();
		nomenMap = jalvoviaGenericUtilityDao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
		for (Object values : nomenMap.values()) {
			nomenClatureCombo.addItem(values);
		}
		
		
		
		// Hidden label for the extra detail, placed at the row-5 label position (5, 155), which
		// rows 5 to 7 vacate when it is shown.
		otherNomenclatureDetailLabel=  new JLabel("<html><body>"+ rbJLabel.getString("Other_Detail")+"<font color='red'> *</font></body></html>");
		otherNomenclatureDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherNomenclatureDetailLabel.setBackground(Color.white);
		otherNomenclatureDetailLabel.setBounds(5, 155, 200, 20);
	    
	    otherNomenclatureDetailLabel.setVisible(false);
	    
	    otherNomenclatureDetailTxtfld=new JTextField();
	    otherNomenclatureDetailTxtfld.setBounds(250, 160, 150, 20);
	    otherNomenclatureDetailTxtfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    // The extra detail gets LimitedDocument(30) and the alphanumeric-with-slash-hyphen
	    // validator, both given messageArea.
	    otherNomenclatureDetailTxtfld.setDocument(new LimitedDocument(30, messageArea));
	    cctnsofflineValidation.allowAlphaNumericWithSlashHyphen(otherNomenclatureDetailTxtfld,rbJLabel.getString("Other_Detail"), messageArea);
	    otherNomenclatureDetailTxtfld.setVisible(false);
	    
	    culPropJPanel.add(otherNomenclatureDetailLabel);
		culPropJPanel.add(otherNomenclatureDetailTxtfld); 
	    
	    // Nomenclature "351" shows the other-detail row and moves the rows below it down
	    nomenClatureCombo.addItemListener(new ItemListener() {				
			@Override
			public void itemStateChanged(ItemEvent e) {
				
				logger.log(6,"  otherInfoOccupationCombo.addItemListener()");
				// JComboBox fires this for both the deselect and the select of one change, and
				// each call reads the current selection, so both leave the same layout. The key
				// comes from reversing nomenMap on the selected text.
				final String nomenclature_Type_Key = view.getKeyForValue(nomenMap, nomenClatureCombo.getSelectedItem().toString());
				if ("351".equals(nomenclature_Type_Key)) {
					otherNomenclatureDetailTxtfld.setVisible(true);
					otherNomenclatureDetailLabel.setVisible(true);
					
					// Labels 5 to 7 move from y = 30*i+5 to 30*i+35, so label 5 goes from 155 to
					// 185 and frees its slot for the detail row.
					for(int i=5; i<8;i++){
						culPropJLabel[i].setBounds(5, (30*i)+35, 200, 20);
					}
					// The height, breadth and depth fields move from y 160 to 190, fields 5 and 6
					// from 190 and 220 to 220 and 250, and the two unit combos follow them.
					culPropTxtFld[4].setBounds(250, (180)+10, 50, 20);
					breadthTextfield.setBounds(300, (180)+10, 50, 20);
					depthTextfield.setBounds(350, (180)+10, 50, 20);
					
					culPropTxtFld[5].setBounds(250, (210)+10, 74, 20);
	
					culPropTxtFld[6].setBounds(250, (240)+10, 74, 20);
					
					weightComboBox.setBounds(326, 220, 74, 20);
					culturalAgeCombo.setBounds(326, 250, 74, 20);
				
				} else {
					// Any other key hides the detail row and puts everything back at the positions
					// set when the form was built. Hiding keeps any typed text, and Save stores it
					// whenever it is non-empty.
					otherNomenclatureDetailTxtfld.setVisible(false);
					otherNomenclatureDetailLabel.setVisible(false);
					
					for(int i=5; i<8;i++){
						culPropJLabel[i].setBounds(5, (30*i)+5, 200, 20);
					}
					culPropTxtFld[4].setBounds(250, (150)+10, 50, 20);
					breadthTextfield.setBounds(300, (150)+10, 50, 20);
					depthTextfield.setBounds(350, (150)+10, 50, 20);
					
					culPropTxtFld[5].setBounds(250, (180)+10, 74, 20);
			
					culPropTxtFld[6].setBounds(250, (210)+10, 74, 20);
					
					weightComboBox.setBounds(326, 190, 74, 20);
					culturalAgeCombo.setBounds(326, 220, 74, 20);
				}
				

			}
		});
				
		// The tooltip list is rebuilt from nomenMap after the listener is attached and matches the
		// combo's items after the prompt.
		personalInfoRelationArrayList = new ArrayList<>(nomenMap.values());
		nomenClatureCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList, 1));

		// Special Combo Box Starts
		specialFeatureCombo = new JComboBox();
		specialFeatureCombo.setBackground(Color.white);
		culPropTextArea.hide();
		culPropJScrollPane.hide();
		culPropJPanel.add(specialFeatureCombo);
		specialFeatureCombo.setBounds(660, 40, 150, 20);
		specialFeatureCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties()
				.getProperty("JALVOVIA_SELECT_COMBO"));
		CCTNSAPP.getInstance();
		specialMap = jalvoviaGenericUtilityDao.specialFeature(CCTNSAPP.getLoggedInUserDto());
		for (Object values : specialMap.values()) {
			specialFeatureCombo.addItem(values);
		}
		personalInfoRelationArrayList = new ArrayList<>(specialMap.values());
		specialFeatureCombo.setRenderer(new ComboBoxToolTip(
				personalInfoRelationArrayList, 1));

		// CULTURAL PROPERTY BUTTONS
		int temp1 = 0;
		int temp2 = 0;
		// Starting at 3 and stopping before plusMinusStr.length - 1, which is 4, the loop runs
		// once and builds the Clear button from the FIR_Clear key.
		for (int i = 3; i < plusMinusStr.length - 1; i++) {
			if (i >= 0 && i <= 1) {
				culPropJButton[i] = new JButton(
						rbJLabel.getString(plusMinusStr[i]));
				culPropJPanel.add(culPropJButton[i]);
				culPropJButton[i].setBounds(750 + temp1, 240, 60,
						25);
				culPropJButton[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				culPropJButton[i].setBackground(callenderButton);
				culPropJButton[i].setForeground(foreGround);
				temp1 += 65;
			} else {
				culPropJButton[i] = new JButton(
						rbJLabel.getString(plusMinusStr[i]));
				culPropJPanel.add(culPropJButton[i]);
				// The Clear button sits at (900, 465), to the right of Save at (815, 465).
				if (i == 3) {
					culPropJButton[i].setBounds(900, 465, 80, 25);
				} else {
					culPropJButton[i].setBounds(850 + temp2, 250, 80, 25);
				}
				culPropJButton[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				culPropJButton[i].setBackground(callenderButton);
				culPropJButton[i].setForeground(foreGround);
				temp2 += 85;
			}
		}
	
		// Adds an empty upload row numbered rowCount+1, with matching new entries in both file
		// lists and in the base DTO's file-upload list.
		final JButton otherDetailsUploadPlusButton = new JButton(
				resourceBundal.getString("Lost_Add"));
		otherDetailsUploadPlusButton.setActionCommand("addRow");
		otherDetailsUploadPlusButton.setBorder(buttonBorder);
		otherDetailsUploadPlusButton
		.setBackground(buttonBackGround);
		otherDetailsUploadPlusButton
		.setForeground(foreGround);
		otherDetailsUploadPlusButton.setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		otherDetailsUploadPlusButton.setBounds(815, 308, 80, 25);
		culPropJPanel.add(otherDetailsUploadPlusButton);
		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Column 6's delete renderer and editor are installed again on each Add, each time
				// with the base DTO's current cultural-property DTO.
				seizureFileUploadTable
						.getColumnModel()
						.getColumn(6)
						.setCellRenderer(new DeleteButtonRendererUpdated());
				seizureFileUploadTable
						.getColumnModel()
						.getColumn(6)
						.setCellEditor(
								new DeleteButtonEditorUpdated(
										new JCheckBox(),
										seizureFileUploadTable,
										seizureFileUploadTableModel,
										lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto()));

				// Both lists get the file at index getRowCount() before the row exists. With 2
				// rows the entries go to index 2, and the new row, numbered 3, is at index 2 too.
				// List.add at that index needs each list to already hold at least that many
				// entries.
				getCrimeDetailsOtherDetailsUploadFileList().add(
						seizureFileUploadTable.getRowCount(), file);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(
						seizureFileUploadTable.getRowCount(), file);
				seizureFileUploadTableModel
						.addRow(new Object[] { seizureFileUploadTableModel
								.getRowCount() + 1, });
				// A null placeholder grows the base DTO's file-upload list by one along with the
				// table.
				lostPropertyBaseDto.getFileUploadDtoList().add(null);
			}
		});

		// FILE UPLOAD - File Upload Starts
		JTableHeader header = null;
		TableColumn column = null;
		TableColumn column2 = null;
		TableColumn column3_btnBrowse = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		JLabel coinFileUpload = new JLabel(
				resourceBundal.getString("FIR_Upload_Documents"));
		coinFileUpload
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		coinFileUpload.setBackground(Color.white);
		coinFileUpload.setBounds(50, 280, 150, 20);
		culPropJPanel.add(coinFileUpload);

		// Columns 2 to 6 are editable; the serial number and file name are set only by code.
		seizureFileUploadTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {
				if (column == 2 || column == 3 || column == 4 || column == 5
						|| column == 6) {
					return true;
				}
				return false;
			}

		};

		// Rows 0, 2, 4 and so on get a fixed colour unless the cell is selected; odd rows and
		// selected even cells are painted white.
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};

		// Initial height, later raised by the intercell gap.
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		// The header cannot be resized or reordered, so the column indices the listeners check
		// stay tied to the same columns.
		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		// Columns are added in model order 0 to 6, the indices every renderer, editor and listener
		// here relies on.
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundal
				.getString("Seizure_Delete"));

		// Preferred widths add up to 750 pixels against a 746-pixel scroll pane that has no
		// horizontal scrollbar.
		seizureFileUploadTable.getColumnModel().getColumn(0)
				.setPreferredWidth(30);
		seizureFileUploadTable.getColumnModel().getColumn(1)
				.setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2)
				.setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(3)
				.setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(4)
				.setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5)
				.setPreferredWidth(200);
		seizureFileUploadTable.getColumnModel().getColumn(6)
				.setPreferredWidth(50);

		// This Swing client property ends an active cell edit when focus leaves the table, so a
		// typed description or chosen type reaches the model before Save reads it.
		seizureFileUploadTable.putClientProperty(
				"terminateEditOnFocusLost", Boolean.TRUE);

		// One renderer instance paints the Browse caption in every row of column 2.
		btnFileBrowse = new FileButtonRenderer(
				resourceBundal.getString("Seizure_Browse"),
				buttonBackGround,
				buttonForeGround,
				buttonBorder,
				CCTNSAPP.getFontPreferences().getButtonFont());

		column3_btnBrowse = seizureFileUploadTable.getColumnModel()
				.getColumn(2);
		column3_btnBrowse.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// Attached Type Combo Selection Starts
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		// Prompt at index 0, then the map values, so the array is one longer than the map: 5 file
		// types give 6 items.
		String[] fileTypeArray = new String[fileMap.size()+1];
        int j=1;
        fileTypeArray[0] =CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
			fileTypeArray[j]=hbd;
			 j++;	
		}
       
		// This combo is the column-3 editor for every row, and the same array feeds that column's
		// renderer, so the shown and the editable choices match.
		cmbFileType = new JComboBox(fileTypeArray);
		cmbFileType
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);

		cmbFileType.setBackground(Color.white);
		seizureFileUploadTable
				.getColumnModel()
				.getColumn(3)
				.setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
		seizureFileUploadTable.getColumnModel().getColumn(3)
				.setCellEditor(new DefaultCellEditor(cmbFileType));
		// Column 4 holds the sub type, which the file-type listener resets to the prompt when the
		// type changes.
		seizureFileUploadTable.getColumnModel().getColumn(4)
				.setCellEditor(new CustomComboBoxEditor1());

		seizureFileUploadTable
				.addMouseMotionListener(new MouseMotionAdapter() {
					// Sets a tooltip from the hovered cell's text, wrapped at 55 characters by
					// MultiLineTooltips. The Delete column, 6, gets an empty tooltip. The ToolTip
					// entry is put into the global UIManager on each move.
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = seizureFileUploadTable.rowAtPoint(p);
						int column = seizureFileUploadTable
								.columnAtPoint(p);

						if (column < 6) {
							seizureFileUploadTable
									.setToolTipText(MultiLineTooltips
											.splitToolTip(String
													.valueOf(seizureFileUploadTable
															.getValueAt(
																	row,
																	column)),
													55));
							UIManager.put("ToolTip", CCTNSAPP
									.getFontPreferences().getTableFont());
						} else
							seizureFileUploadTable.setToolTipText("");
					}
				});

		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent arg0) {
				// A single click on the file-type column re-selects that cell so the combo editor
				// works on the clicked row, and the combo is kept non-editable so only listed
				// types can be chosen.
				if (arg0.getClickCount() == 1) {
					if (seizureFileUploadTable.getSelectedColumn() == 3) {
						seizureFileUploadTable.requestFocus();
						seizureFileUploadTable
								.changeSelection(
										seizureFileUploadTable
												.getSelectedRow(), 3, false,
										false);
						cmbFileType.setEditable(false);						
					}
				}
				
			}
		});

		
		// A changed file type resets the sub type of the edited row
		if(cmbFileType != null &&cmbFileType.getSelectedItem() != null) {
			cmbFileType.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ev) {
					String val = "";
					if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
						val = cmbFileType.getSelectedItem().toString();
						
						// The selected name is mapped back to its fileMap key and parsed; keys 1
						// to 6 are handled alike below, and any other key leaves the sub type as
						// it is.
						final int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						
						// For each handled key, the editing row's sub type in column 4 is reset to
						// the prompt when column 3 holds a different type name, compared ignoring
						// case. When the names match or column 3 is null, the reset still happens
						// for editing rows above 0. So on row 0, re-choosing the same type keeps
						// the sub type, while on row 2 it clears it.
						if(key == 1) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 2) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 3) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 4) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 5) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
						if(key == 6) {
							if(seizureFileUploadTable.getEditingRow()>=0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))
							{
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}else if(seizureFileUploadTable.getEditingRow() > 0) {
								seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
							}
						}
					}
					
				}
			});
		}
		
		
		
		
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		// The description editor uses a LimitedDocument of 100, and column 5 cells are drawn by a
		// plain DefaultTableCellRenderer.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		column2 = seizureFileUploadTable.getColumnModel().getColumn(5);
		column2.setCellEditor(new DefaultCellEditor(txtFileDesc));
		column2.setCellRenderer(new DefaultTableCellRenderer());

		// The Delete column is wired here once with the base DTO's cultural-property DTO as it
		// stands now; each Add press wires it again.
		seizureFileUploadTable.getColumnModel().getColumn(6)
				.setCellRenderer(new DeleteButtonRendererUpdated());
		seizureFileUploadTable
				.getColumnModel()
				.getColumn(6)
				.setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(),
								seizureFileUploadTable,
								seizureFileUploadTableModel,
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto()));

		// The table scrolls vertically in a 746 by 185 area below the upload label, and horizontal
		// scrolling is off, so the columns share that width.
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
				seizureFileUploadTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		otherDetailsUploadTableScrollPane.setBounds(50, 306, 746, 185);
		culPropJPanel.add(otherDetailsUploadTableScrollPane);
		int gapWidthh = 4;
		int gapHeightt =4;
		// Cells are spaced 4 pixels each way, and the row height becomes 20 + 4 + 3 = 27 to keep
		// the text clear of the gap.
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt+3);

		// Single cells rather than whole rows are selectable, which the selected-column checks in
		// the mouse listeners rely on.
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable
				.changeSelection(seizureFileUploadTable.getSelectedRow(),
						seizureFileUploadTable.getSelectedColumn(), false,
						false);
		seizureFileUploadTable.requestFocus();

		// A single click on column 2 opens a file chooser owned by the application frame with a
		// Select button; only a file that passes validateFile is taken.
		seizureFileUploadTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1) {
					if (docTable.getSelectedColumn() == 2) {
						int row = docTable.getSelectedRow();
						File selectedPfile = null;
						File selectedDirectory = null;

						JFileChooser fileChooser = new JFileChooser();
						int retVal = fileChooser.showDialog(
								CCTNSAPP.getInstance(),
								"Select");
						fileChooser
								.setFileSelectionMode(JFileChooser.FILES_ONLY);

						if (retVal == JFileChooser.APPROVE_OPTION) {
							JALVOVIAOfflineValidation objJALVOVIAOfflineValidation=new JALVOVIAOfflineValidation();
							
							if(objJALVOVIAOfflineValidation.validateFile(fileChooser.getSelectedFile())){
							
							// The file name goes into column 1, and the file and its directory
							// replace the entries of both lists at the selected row, which an Add
							// press created.
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser
									.getCurrentDirectory();

							if (selectedPfile.getPath() != null) {
								docTable.setValueAt(selectedPfile.getName(),
										docTable.getSelectedRow(), 1);

								// The body runs only on the pass where i equals the selected row,
								// so each accepted choice updates that row once.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {

										getCrimeDetailsOtherDetailsUploadFileList()
												.set(docTable
														.getSelectedRow(),
														selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList()
												.set(docTable
														.getSelectedRow(),
														selectedDirectory);
										File f = (File) getCrimeDetailsOtherDetailsUploadFileList()
												.get(docTable
														.getSelectedRow());
										docTable.getModel()
												.setValueAt(
														selectedPfile.getName(),
														docTable.getSelectedRow(),
														1);
									}
								}
							}
						}
					}
				}
			}
			}
		});

		seizureFileUploadTable.addKeyListener(new KeyAdapter() {

			public void keyTyped(KeyEvent EVT) {

				if(seizureFileUploadTable.getSelectedColumn() == 3) {
					String text = (String) seizureFileUploadTable.getValueAt(seizureFileUploadTable.getSelectedRow(), 3);
					if(text.length() > 10){
						
						 int response = JOptionPane.showConfirmDialog(null, "helloooooooooooo");
						
					}
				}
			}
		});

		// Cultural Validation Start
		cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[1],
				rbJLabel.getString("Invest_Estimated_Value(inRs)"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[4],
				rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(breadthTextfield,
				rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(depthTextfield,
				rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), messageArea);
		
		cctnsofflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5],
				rbJLabel.getString("Invest_Weight_in_KgGm"), messageArea);
		cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[6],
				rbJLabel.getString("Invest_Age_AD_BC"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				culPropTxtFld[7],
				rbJLabel.getString("Invest_ASI_Certificate_No"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				culPropTxtFld[8],
				rbJLabel.getString("Insurance_certificate_No"), messageArea);
		cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(
				culPropTxtFld[9],
				rbJLabel.getString("Invest_Name_of_Insurance_Company"), messageArea);
		

		// Limits are 15 for estimated value, 8 for each dimension and for weight, 4 for age, 20
		// and 30 for the certificate numbers and 100 for the company. Eight digits keep a
		// dimension below 2,147,483,647, since 99,999,999 is the largest, so Save's
		// Integer.parseInt stays in int range.
		culPropTxtFld[1].setDocument(new LimitedDocument(15, messageArea));
		culPropTxtFld[4].setDocument(new LimitedDocument(8, messageArea));
		breadthTextfield.setDocument(new LimitedDocument(8, messageArea));
		depthTextfield.setDocument(new LimitedDocument(8, messageArea));
		culPropTxtFld[5].setDocument(new LimitedDocument(8, messageArea));
		culPropTxtFld[6].setDocument(new LimitedDocument(4, messageArea));
		culPropTxtFld[7].setDocument(new LimitedDocument(20, messageArea));
		culPropTxtFld[8].setDocument(new LimitedDocument(30, messageArea));
		culPropTxtFld[9].setDocument(new LimitedDocument(100, messageArea));


		// CULTURAL PROPERTY LISTENER START
		culPropJButton[3].addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside culPropJButton[3]");
				
				// Clear asks through ViewUtils.clearFormToBlank and resets only when it returns 0.
				// Every combo goes back to index 0, so the nomenclature listener also hides the
				// detail row and restores the layout.
				int vv = ViewUtils.clearFormToBlank(resourceBundal
						.getString("Invest_Cultural_Property"));
				
				if (vv == 0) {
					culPropTextArea.setText("");
					
					culturalTypeCombo.setSelectedIndex(0);
					materialCombo.setSelectedIndex(0);
					specialFeatureCombo.setSelectedIndex(0);
					nomenClatureCombo.setSelectedIndex(0);
					weightComboBox.setSelectedIndex(0);
					culturalAgeCombo.setSelectedIndex(0);
					
					culPropTxtFld[0].setText(null);
					culPropTxtFld[1].setText(null);
					culPropTxtFld[2].setText(null);
					culPropTxtFld[3].setText(null);
					culPropTxtFld[4].setText(null);
					breadthTextfield.setText(null);
					depthTextfield.setText(null);
					culPropTxtFld[5].setText(null);
					culPropTxtFld[6].setText(null);
					culPropTxtFld[7].setText(null);
					culPropTxtFld[8].setText(null);
					culPropTxtFld[9].setText(null);
					
					// Emptying the model's data vector removes all upload rows at once, and
					// updateUI repaints the table afterwards.
					seizureFileUploadTableModel.getDataVector().clear();
					seizureFileUploadTable.updateUI();
					culPropRadBtnYes.setSelected(false);
					culPropRadBtnNo.setSelected(false);

				}
				
			}
		});

		Save.addActionListener(new ActionListener() {

			// These are listener fields. Each press either makes fresh objects for a new item or
			// reuses the item already held in getAllList at the editing row.
			CulturalPropertyDto culturalPropertyDto;
			FileUploadDto culturalPropertyDtoFileUploadDTO;
			public void actionPerformed(ActionEvent arg0) {
				// Nothing is written unless both culturalPropValidate and validateFileDesc on the
				// upload table return true.
				if (culturalPropValidate()) {
					if (validateFileDesc(seizureFileUploadTable)) {
							if (!isEdited) {
								culturalPropertyDto=new CulturalPropertyDto();
								 culturalPropertyDtoFileUploadDTO =new FileUploadDto();
								}
								else{
								// In edit mode this is the same object held in getAllList at the
								// editing row, so the setters below change it in place.
								culturalPropertyDto =(CulturalPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
								
							}
							culturalPropertyDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
							
							// The category ID is set only for a non-prompt choice, by reversing
							// propertyPOICategoriesMap; the category text is stored either way.
							if(propInfoYesJCB.getSelectedIndex()!=0)
							culturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
							
							String val = "";
							
							
							// A selection counts as chosen when its text does not contain the
							// prompt text, and then its reversed map key is parsed into the ID.
							// With no choice the ID is 0 and the name is empty.
							if (!culturalTypeCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val = culturalTypeCombo.getSelectedItem().toString();
								String cul = new ViewUtils().getKeyForValue(culturalTypeMap,val);
								culturalPropertyDto.setCulturalPropertyTypeId(Integer.parseInt(cul));
								culturalPropertyDto.setCulturalPropertyTypeName(val);						
							}else {
								culturalTypeCombo.setSelectedItem(0);
								culturalPropertyDto.setCulturalPropertyTypeId(0);
								culturalPropertyDto.setCulturalPropertyTypeName("");
							}
							
							// An empty estimated value is stored as "0", which the edit prefill
							// turns back into an empty field.
							if(!culPropTxtFld[1].getText().isEmpty() && culPropTxtFld[1].getText() != null) {
								culturalPropertyDto.setCulturalPropertyEstimatedValue(culPropTxtFld[1].getText());
							}else {
								culturalPropertyDto.setCulturalPropertyEstimatedValue("0");
							}
							
							if (!materialCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val = materialCombo.getSelectedItem().toString();
								String mat = new ViewUtils().getKeyForValue(materialMap,val);
								culturalPropertyDto.setCulturalPropertyMaterialUsed(Integer.parseInt(mat));
								culturalPropertyDto.setCulturalPropertyMaterialUsedName(val);						
							}else {
								materialCombo.setSelectedItem(0);
								culturalPropertyDto.setCulturalPropertyMaterialUsed(0);
								culturalPropertyDto.setCulturalPropertyMaterialUsedName("");
							}
							
							if (!nomenClatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val = nomenClatureCombo.getSelectedItem().toString();
								String nomen = new ViewUtils().getKeyForValue(nomenMap,val);
								culturalPropertyDto.setCulturalPropertyNomenclature(Integer.parseInt(nomen));
								culturalPropertyDto.setCulturalPropertyNomenClature(val);						
							}else {
								nomenClatureCombo.setSelectedItem(0);
								culturalPropertyDto.setCulturalPropertyNomenclature(0);
								culturalPropertyDto.setCulturalPropertyNomenClature("");
							}
							
							// The detail text is stored whenever it is non-empty, even while the
							// detail row is hidden; otherwise null is stored.
							if((otherNomenclatureDetailTxtfld.getText() != null)&& ((!"".equals(otherNomenclatureDetailTxtfld.getText()))) ){
								culturalPropertyDto.setOtherNomenclatureDetails(otherNomenclatureDetailTxtfld.getText());
							}else
							{
								culturalPropertyDto.setOtherNomenclatureDetails(null);
							}
							
							// Height, breadth and depth are parsed as int and an empty field
							// stores 0. The edit prefill shows 0 as empty, so a typed 0 and a
							// blank field reload the same way.
							if(!culPropTxtFld[4].getText().isEmpty()) {
								culturalPropertyDto.setCulPropHeightBreadthDepth(Integer.parseInt(culPropTxtFld[4].getText()));
							}else {
								culturalPropertyDto.setCulPropHeightBreadthDepth(0);
							}
							
							if((breadthTextfield.getText() != null)&& ((!"".equals(breadthTextfield.getText()))) ){
							culturalPropertyDto.setBreadth(Integer.valueOf(breadthTextfield.getText()));
							}else{
								culturalPropertyDto.setBreadth(0);
								breadthTextfield.setText("");
							}
							
							if((depthTextfield.getText() != null)&& ((!"".equals(depthTextfield.getText()))) ){
							culturalPropertyDto.setDepth(Integer.valueOf(depthTextfield.getText()));
							}else{
								culturalPropertyDto.setDepth(0);
								depthTextfield.setText("");
							}
							
							// Weight stays as text, so a value with a decimal point, such as 2.5,
							// is kept as typed.
							if(!culPropTxtFld[5].getText().isEmpty() && culPropTxtFld[5].getText() != null) {
								culturalPropertyDto.setCulturalPropertyWeight(culPropTxtFld[5].getText());
							}else {
								culturalPropertyDto.setCulturalPropertyWeight("");
							}
							
							// The weight and age combos were filled with the rbJLabel JALVOVIA_SELECT
							// prompt, not the common-properties one, so they are checked against
							// that same text.
							if (!weightComboBox.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
								val = weightComboBox.getSelectedItem().toString();
								String weightId = new ViewUtils().getKeyForValue(cultWeightMeasurementMap,val);
								culturalPropertyDto.setWeightUnit(Integer.parseInt(weightId));
								culturalPropertyDto.setWeightUnits(val);						
							}else {
								weightComboBox.setSelectedIndex(0);
								culturalPropertyDto.setWeightUnit(0);
								culturalPropertyDto.setWeightUnits("");
							}
							
							if(!culPropTxtFld[6].getText().isEmpty()) {
								culturalPropertyDto.setCulturalPropertyAgeAdBc(Integer.parseInt(culPropTxtFld[6].getText()));
							}else {
								culturalPropertyDto.setCulturalPropertyAgeAdBc(0);
							}
							
							// The age unit is stored as its label text, since the age combo has no
							// lookup map.
							if (!culturalAgeCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
								val = culturalAgeCombo.getSelectedItem().toString();
								culturalPropertyDto.setAgeADBCunit(culturalAgeCombo.getSelectedItem().toString());						
							}else {
								culturalPropertyDto.setAgeADBCunit("");
							}
							
							
							if (!specialFeatureCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
								val =specialFeatureCombo.getSelectedItem().toString();
								String special = new ViewUtils().getKeyForValue(specialMap,val);
								culturalPropertyDto.setCulturalPropertySpecialFeature(Integer.parseInt(special));
								culturalPropertyDto.setCulturalPropertySpecialFeatures(val);						
							}else {
								specialFeatureCombo.setSelectedIndex(0);
								culturalPropertyDto.setCulturalPropertySpecialFeatures("");
								culturalPropertyDto.setCulturalPropertySpecialFeature(0);
							}
							
							// With neither button selected, the flag is left as the DTO already
							// holds it.
							if(culPropRadBtnYes.isSelected()) {
								culturalPropertyDto.setCulPropIsPhotgraphedCollected('Y');
							}
							if (culPropRadBtnNo.isSelected()) {
								culturalPropertyDto.setCulPropIsPhotgraphedCollected('N');
							}
							
							// Empty certificate and company fields are stored as empty strings,
							// which the edit prefill relies on when it calls isEmpty on them.
							if(!culPropTxtFld[7].getText().isEmpty()) {
								culturalPropertyDto.setCulPropASICertificateNo(culPropTxtFld[7].getText());
							}else {
								culturalPropertyDto.setCulPropASICertificateNo("");
							}
							
							if(!culPropTxtFld[8].getText().isEmpty()) {
								culturalPropertyDto.setCulPropInsuranceCertificateNo(culPropTxtFld[8].getText());
							}else {
								culturalPropertyDto.setCulPropInsuranceCertificateNo("");
							}
							
							if(!culPropTxtFld[9].getText().isEmpty()) {
								culturalPropertyDto.setCulpropInsuranceCompanyName(culPropTxtFld[9].getText());
							}else {
								culturalPropertyDto.setCulpropInsuranceCompanyName("");
							}

														
							// Upload-table data is written into the DTO before the DTO is
							// published to the base lists.
							saveFileDetailsDataForCulturalProperty(culturalPropertyDto);
							
							// A new DTO becomes the base DTO's current cultural item and is
							// appended to both the cultural list and getAllList. An edited one
							// replaces its own entry in getAllList at the editing row.
							if (!isEdited) {
								lostPropertyBaseDto.getPropertyOfINterestDto().setpOICulturalPropertyDto(culturalPropertyDto);
								lostPropertyBaseDto.getPropertyOfINterestDto().getCulturalPropertyDtoList().add(culturalPropertyDto);
								lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(culturalPropertyDto);				
							}
							else if(isEdited) {
								lostPropertyBaseDto.getPropertyOfINterestDto().setpOICulturalPropertyDto(culturalPropertyDto);
								lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), culturalPropertyDto);
							}
							
							// The summary table is touched only when category text was stored, so
							// a null category selection skips it.
							if(culturalPropertyDto.getPropertyOfCategory()!=null) {
							
							Vector existingRows = propertyOfInterestTableModel.getDataVector();
							// The duplicate check compares the category, an empty string and the
							// unformatted estimated value against the existing rows.
							Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{culturalPropertyDto.getPropertyOfCategory(),"",culturalPropertyDto.getCulturalPropertyEstimatedValue()});
						
							boolean isDataPresent =  new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
							
							// A summary row is appended only for a new entry that is not already
							// present. For an edited entry, columns 1 to 3 of the editing row are
							// overwritten. Commas are stripped before formatCurrency so an already
							// formatted value is not formatted twice.
							if(!isDataPresent && !isEdited) {
								// With 3 summary rows present, the new one gets serial 4 in column
								// 0.
								propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1,	
										culturalPropertyDto.getPropertyOfCategory(),
										culturalPropertyDto.getCulturalPropertyTypeName(), new ViewUtils().formatCurrency(culturalPropertyDto.getCulturalPropertyEstimatedValue().replace(",", ""))});
							}else if(isEdited) {
								
								
								propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
								propertyOfInterestTableModel.setValueAt(culturalPropertyDto.getCulturalPropertyTypeName(), propertyOfInterestTable.getEditingRow(), 2);
								propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(culturalPropertyDto.getCulturalPropertyEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
								
							}
							}
							// Success is confirmed and the dialog disposed; when validation fails
							// neither happens, and the form stays open.
							JOptionPane.showMessageDialog(null,rbJLabel.getString("UAP_Property_Details_saved"));
							propInfoJFrame.dispose();
					}
				}
			}
		});

		
		// Edit mode copies the DTO at the editing row back into the widgets, showing 0 and empty
		// values as empty fields and combos at index 0.
		if(isEdited){
			try {
				CulturalPropertyDto culturalPropertyDto1 = (CulturalPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
			
				// Combos are selected by stored name. Choosing the 351 nomenclature this way also
				// fires its listener, which shows the detail row.
				culturalTypeCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertyTypeName());
				
				if(!culturalPropertyDto1.getCulturalPropertyEstimatedValue().equals("0")){
					culPropTxtFld[1].setText(culturalPropertyDto1.getCulturalPropertyEstimatedValue());
				}else{
					culPropTxtFld[1].setText("");
				}
				
				if(!culturalPropertyDto1.getCulturalPropertyMaterialUsedName().isEmpty()){
					materialCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertyMaterialUsedName());
					}
					else{
						nomenClatureCombo.setSelectedIndex(0);
					}
				if(!culturalPropertyDto1.getCulturalPropertyNomenClature().isEmpty()){
					nomenClatureCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertyNomenClature());
					}
					else{
						nomenClatureCombo.setSelectedIndex(0);
					}
				if((culturalPropertyDto1.getOtherNomenclatureDetails() != null) && ((!"".equals(culturalPropertyDto1.getOtherNomenclatureDetails()))) ){
					otherNomenclatureDetailTxtfld.setText(culturalPropertyDto1.getOtherNomenclatureDetails());
									
				}
				else{
					otherNomenclatureDetailTxtfld.setText("");
				}
				if(culturalPropertyDto1.getCulPropHeightBreadthDepth() == 0){
					culPropTxtFld[4].setText("");
				}else{
					culPropTxtFld[4].setText(String.valueOf(culturalPropertyDto1.getCulPropHeightBreadthDepth()));
				}
				if(culturalPropertyDto1.getBreadth() == 0){
					breadthTextfield.setText("");
				}else{
					breadthTextfield.setText(String.valueOf(culturalPropertyDto1.getBreadth()));
				}
				if(culturalPropertyDto1.getDepth() == 0){
					depthTextfield.setText("");
				}else{
					depthTextfield.setText(String.valueOf(culturalPropertyDto1.getDepth()));
				}
				if(String.valueOf(culturalPropertyDto1.getCulturalPropertyWeight()) != null ){
					culPropTxtFld[5].setText(culturalPropertyDto1.getCulturalPropertyWeight());
				}else{
					culPropTxtFld[5].setText("");
				}
				// Save always stores a string for the weight unit, age unit and special feature,
				// so for DTOs saved by this form these isEmpty checks see non-null values.
				if(!culturalPropertyDto1.getWeightUnits().isEmpty()){
					weightComboBox.setSelectedItem(culturalPropertyDto1.getWeightUnits());
				}
				else{
					weightComboBox.setSelectedIndex(0);
		   		}
				if(culturalPropertyDto1.getCulturalPropertyAgeAdBc() == 0){
				culPropTxtFld[6].setText("");
				}else{
					culPropTxtFld[6].setText(String.valueOf(culturalPropertyDto1.getCulturalPropertyAgeAdBc()));
				}
				if(!culturalPropertyDto1.getAgeADBCunit().isEmpty()){
					culturalAgeCombo.setSelectedItem(culturalPropertyDto1.getAgeADBCunit());
				}
				else{
					culturalAgeCombo.setSelectedIndex(0);
		   		}
				if(!culturalPropertyDto1.getCulturalPropertySpecialFeatures().isEmpty()){
				specialFeatureCombo.setSelectedItem(culturalPropertyDto1.getCulturalPropertySpecialFeatures());
				}
				else{
					specialFeatureCombo.setSelectedIndex(0);
				}
				// Any flag other than 'Y', an unset one included, selects No.
				if(culturalPropertyDto1.getCulPropIsPhotgraphedCollected() == 'Y' ){
					culPropRadBtnYes.setSelected(true);
					culPropRadBtnNo.setSelected(false);
				}else{
					culPropRadBtnNo.setSelected(true);
					culPropRadBtnYes.setSelected(false);
				}
				if(!culturalPropertyDto1.getCulPropASICertificateNo().isEmpty()){
				culPropTxtFld[7].setText(culturalPropertyDto1.getCulPropASICertificateNo());
				}else{
				culPropTxtFld[7].setText("");
				}
				if(!culturalPropertyDto1.getCulPropInsuranceCertificateNo().isEmpty()){
				culPropTxtFld[8].setText(culturalPropertyDto1.getCulPropInsuranceCertificateNo());
				}
				else{
				culPropTxtFld[8].setText("");
				}
				if(!culturalPropertyDto1.getCulpropInsuranceCompanyName().isEmpty()){
				culPropTxtFld[9].setText(culturalPropertyDto1.getCulpropInsuranceCompanyName());
				}
				else{
				culPropTxtFld[9].setText("");
				}
			
				// Each stored upload becomes a table row with empty Browse and Delete cells, and
				// its file and directory are appended to the two lists; the lists line up with the
				// rows only if both start empty.
				if(culturalPropertyDto1.getCulturePropertyFileUploadDtoList() != null){
					for(int i=0;i<=culturalPropertyDto1.getCulturePropertyFileUploadDtoList().size()-1;i++){
						try{
							FileUploadDto fileUploadDto= (FileUploadDto)culturalPropertyDto1.getCulturePropertyFileUploadDtoList().get(i);
								seizureFileUploadTableModel
										.addRow(new Object[] { seizureFileUploadTableModel
												.getRowCount() + 1,fileUploadDto.getFileName(),"",fileUploadDto.getFileType(),fileUploadDto.getSubFileType(),fileUploadDto.getFileUploadedDescription(),""});	
								getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
								getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
								
							}catch(Exception ex){
								System.out.println("ex"+ex);
							}							
						}				
					}
			}catch (Exception e) {
				jalvoviaLogger.log(7, (Throwable)e);
			}
				
			// Focus order is registered only in edit mode: the left column top to bottom from type
			// through age unit, then special feature, the photograph buttons, and the certificate
			// and company fields.
			policy.addIndexedComponent(culturalTypeCombo);
			policy.addIndexedComponent(culPropTxtFld[1]);
			policy.addIndexedComponent(materialCombo);
			policy.addIndexedComponent(nomenClatureCombo);
			policy.addIndexedComponent(culPropTxtFld[4]);
			policy.addIndexedComponent(breadthTextfield);
			policy.addIndexedComponent(depthTextfield);
			policy.addIndexedComponent(culPropTxtFld[5]);
			policy.addIndexedComponent(weightComboBox);
			policy.addIndexedComponent(culPropTxtFld[6]);
			policy.addIndexedComponent(culturalAgeCombo);
			policy.addIndexedComponent(specialFeatureCombo);
			policy.addIndexedComponent(culPropRadBtnYes);
			policy.addIndexedComponent(culPropRadBtnNo);
			policy.addIndexedComponent(culPropTxtFld[7]);
			policy.addIndexedComponent(culPropTxtFld[8]);
			policy.addIndexedComponent(culPropTxtFld[9]);
			policy.addIndexedComponent(culPropTxtFld[10]);
			// The ordered policy is set on this dialog, not on the panel passed in.
			this.setFocusTraversalPolicy(policy);	
			}
		
		}

	
}
