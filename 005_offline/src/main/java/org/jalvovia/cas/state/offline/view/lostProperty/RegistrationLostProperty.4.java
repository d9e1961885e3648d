/*
 * Builds the cultural-property part of a lost-property registration frame, along with a table for
 * uploading supporting files. updateCategoryJPanel shows one of ten category panels inside
 * propInfoJPanel, and addHeader resets a panel to just a title and a separator.
 * culturalPropertySelected places labels, text fields and lookup combo boxes by absolute bounds.
 * It fills the combos from lookup maps for the logged-in user, builds the upload table and wires
 * its listeners, then sets the focus order. Upload rows are kept aligned by row index with two
 * file lists and the DTO's upload list. rbJLabel, resourceBundal and selectCategoryJPanel must be
 * set before these methods run.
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
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame whose widgets are built in culturalPropertySelected and kept in fields, so the
 * listeners added there can reach them after setup.
 */
public class RegistrationLostProperty extends JInternalFrame implements
		ActionListener, FIRInterface, JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Static, so one assignment serves every instance; culturalPropertySelected reads it for
	 * radio, button and upload-table texts and fails if it is still unset.
	 */
	static ResourceBundle resourceBundal;

	private JPanel propInfoJPanel;

	private JComboBox nomenClatureCombo;
	private JComboBox materialCombo;

	private JComboBox culturalTypeCombo;
	private JComboBox specialFeatureCombo;
	private JComboBox weightComboBox;
	private JComboBox culturalAgeCombo;

	/**
	 * Placeholder stored in both upload file lists when a row is added; the shown code never
	 * assigns it, so each new row starts with a null entry until Browse replaces it.
	 */
	File file = null;

	public static int row = 0;

	/**
	 * Lookup maps whose values fill the matching combo boxes in iteration order, at indexes 1..n
	 * after the select item.
	 */
	Map culturalTypeMap;
	Map nomenMap;
	Map materialMap;
	Map specialMap;
	Map cultWeightMeasurementMap;
	/**
	 * File sub-type lookup for the logged-in user, loaded once during panel setup.
	 */
	Map fileSubTypeMapFull;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Shared area passed to every key-press validator and LimitedDocument set up in
	 * culturalPropertySelected.
	 */
	JTextArea messageArea = new JTextArea();

	/**
	 * Must hold at least ten panels, because updateCategoryJPanel touches indexes 0 through 9.
	 */
	private JPanel[] selectCategoryJPanel;

	private JLabel categoryHeaderJLabel;
	private JScrollPane culPropJScrollPane;
	
	/**
	 * Receives focus after each Add click, so it must be non-null before the add-row button is
	 * used.
	 */
	public JButton calImgBtn1;
	private ButtonGroup btnGroup;
	/**
	 * Editor component for the File Type column; its item listener resets the sub-type cell of the
	 * row being edited.
	 */
	JComboBox cmbFileType = null;
	
	private ResourceBundle rbJLabel;
	/**
	 * Upload table columns by index: 0 serial number, 1 file name, 2 browse, 3 file type, 4 sub
	 * type, 5 description, 6 delete. The listeners below depend on this order.
	 */
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;
	/**
	 * File type key to label; the labels fill the column-3 choices, and a chosen label is mapped
	 * back to its key through ViewUtils.getKeyForValue.
	 */
	private Map<String,String> fileMap;

	public JTextArea culPropTextArea;	
	/**
	 * Slots 0..6 belong to left-column rows 1..7 and slots 7..9 to right-column rows 11..13; slots
	 * 0, 2 and 3 are hidden behind combo boxes at the same positions.
	 */
	JTextField[] culPropTxtFld;
	/**
	 * Both buttons go into btnGroup, so at most one of them can be selected.
	 */
	JRadioButton culPropRadBtnYes,culPropRadBtnNo;

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * Reused for each combo: every ComboBoxToolTip is given a new ArrayList built from that
	 * combo's map values.
	 */
	List personalInfoRelationArrayList;
	
	/**
	 * Breadth and depth sit to the right of the height field culPropTxtFld[4], each 50 px wide on
	 * the same row.
	 */
	JTextField breadthTextfield;
	JTextField depthTextfield;

	/**
	 * Returns the same text field for every cell and ignores the value. In the shown code it
	 * serves only as the component of column 5's DefaultCellEditor, so a typed description is
	 * capped at the length given here.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont,int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			// The LimitedDocument replaces the field's document, so any earlier text is dropped.
			setDocument(new LimitedDocument(maxLength));
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			return this;
			
		}
	}

	/**
	 * One shared button is painted in every column-2 cell. Clicks never reach it; the table's own
	 * mouse listener opens the file chooser instead.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer {
		
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);		
			setBorder(buttonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}
	
	/**
	 * Iterates indexes 0..9. The chosen panel is positioned at (0,80), sized 1200x700, added to
	 * propInfoJPanel and shown, and every other panel is hidden. For example, index 3 shows panel
	 * 3 and hides 0–2 and 4–9. An index outside 0..9 hides all ten panels. Re-adding a panel that
	 * is already a child is harmless, because Container.add first removes the component from its
	 * current parent.
	 */
	public void updateCategoryJPanel(int index) {
		
		for(int i = 0; i < 10; i++) {
				
				if(i == index) {
					selectCategoryJPanel[index].setBounds(0, 80, 1200, 700);
					selectCategoryJPanel[index].setBackground(Color.white);
					propInfoJPanel.add(selectCategoryJPanel[index]);
					selectCategoryJPanel[index].setVisible(true);
					// Null layout is needed because every child placed on these panels uses
					// setBounds.
					selectCategoryJPanel[index].setLayout(null);
				} else {
					selectCategoryJPanel[i].setVisible(false);
				}
		}
	}
	
	/**
	 * removeAll runs first, so repeated calls do not stack headers. The categoryHeaderJLabel field
	 * is overwritten on each call and refers to the most recent header only.
	 */
	public void addHeader(String category,JPanel panel) 
	{	
		panel.removeAll();
		categoryHeaderJLabel = new JLabel(category);
		panel.add(categoryHeaderJLabel);
		categoryHeaderJLabel.setBounds(5, 5, 300, 20);
		categoryHeaderJLabel.setForeground(Color.blue);
		
		JSeparator categorySeparator = new JSeparator();
		categorySeparator.setBounds(0, 30, 1200, 10);
		panel.add(categorySeparator);
		categorySeparator.setForeground(Color.blue);
	}

	/**
	 * Fills culPropJPanel and registers its fields, combos and radio buttons with policy, in tab
	 * order. The lookup maps are loaded on each call, and the method declares SQLException to its
	 * caller. lostPropertyBaseDto receives a null upload entry for each added table row.
	 */
	public void culturalPropertySelected(JPanel culPropJPanel,final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, final IndexedFocusTraversalPolicy policy) throws SQLException {
		logger.log(6, "culturalPropertySelected(JPanel culPropJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
		// The button loop below starts at index 3 and stops before index 4. As a result, only
		// "FIR_Clear" becomes a button, stored in culPropJButton[3].
		final String[] plusMinusStr = new String[] {"+","-","Save","FIR_Clear","Close"} ;
		culPropTxtFld = new JTextField[14];
		// Indexes 0 and 8 are empty and get no label in the loop. Index 9 is placed separately
		// after the loop.
		final String culPropLabelStr[] = new String[] {"", "Invest_Type_of_Property", "Lost_Prop_Estimated_value", "Invest_Material_Used",
				"Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", "", "Invest_Special_Feature","Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No","Insurance_certificate_No","Invest_Name_of_Insurance_Company"};
		JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];
		JButton[] culPropJButton = new JButton[5];
		JCheckBox[] culPropCheckBox = new JCheckBox[2];
		JButton[] culPropBrowseBtn = new JButton[2];
		culPropJPanel.setVisible(true);
		for (int i = 0; i < culPropLabelStr.length; i++) {
			// Left column label rows use y = 30*i+5, so i=3 lands at y 95. Row 1 gets a red
			// asterisk, and row 2 is widened to 250 px.
			if(i>0 && i < 8)
			{ 
				if (i == 1) {
					culPropJLabel[i] = new JLabel("<html><body>"
							+ rbJLabel
									.getString(culPropLabelStr[i])
							+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(rbJLabel
							.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				}
				if(i == 2)
				{
					culPropJLabel[i].setBounds(5, 30 * i + 5, 250, 20);
				}	
			}
			// Right column label rows use y = 30*(i-9)+30, so i=10 is at y 60 and i=13 at y 150.
			// Each label is 40 px tall, which centres it on a field drawn at y = 30*(i-8)+10.
			if( i >= 10 && i <= 13){
				
				if (i == 10) {
					culPropJLabel[i] = new JLabel("<html><body>"
							+ rbJLabel
									.getString(culPropLabelStr[i])
							+ "<font color='red'> *</font></body></html>");
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, 30 * (i - 9)
							+ 30, 200, 40);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(rbJLabel
							.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(450, 30 * (i - 9)
							+ 30, 200, 40);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					if (i >= 11 && i <= 13) {
						// Right-column rows 11..13 map to slots 7..9 through i-4, continuing after
						// the left column's slots 0..6.
						culPropTxtFld[(i - 4)] = new JTextField();
						culPropJPanel.add(culPropTxtFld[(i - 4)]);
						culPropTxtFld[(i - 4)].setBounds(660, 30 * (i - 8)
								+ 10, 150, 20);
						culPropTxtFld[(i - 4)].setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
					}
				}
			}
			// Each left-column row gets its field at slot i-1, x 250, y = 30*i+10; for example,
			// i=1 gives y 40.
			if(i>0 && i < 8)
			{
				culPropTxtFld[i-1] = new JTextField();
				culPropJPanel.add(culPropTxtFld[i-1]);
				culPropTxtFld[i-1].setBounds(250, 30*i+10, 150, 20);
				culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Row 5 (y 160) is split into three 50 px fields for height, breadth and depth, at
				// x 250, 300 and 350.
				if(i==5)
				{
					culPropTxtFld[i-1].setBounds(250, 30*i+10, 50, 20);
					breadthTextfield = new JTextField();
					breadthTextfield.setBounds(300, 30*i+10, 50, 20);
					breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(breadthTextfield);
					
					depthTextfield = new JTextField();
					depthTextfield.setBounds(350, 30*i+10, 50, 20);
					depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(depthTextfield);
				}
				// Rows 6 and 7 are narrowed to 74 px, leaving x 326 free for the weight unit and
				// age era combos on the same rows.
				if(i==6){
					culPropTxtFld[i-1].setBounds(250, 30*i+10, 74, 20);
					culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(culPropTxtFld[i -1]);
				}
				if(i==7){
					culPropTxtFld[i-1].setBounds(250, 30*i+10, 74, 20);
					culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropJPanel.add(culPropTxtFld[i-1]);
				}
			}
		}
	// The y values 190 and 220 match the weight row (30*6+10) and the age row (30*7+10).
	weightComboBox = new JComboBox<Object>();

	weightComboBox.setBounds(326, 190, 74, 20);
	weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	weightComboBox.setBackground(Color.WHITE);
	culPropJPanel.add(weightComboBox);
	weightComboBox.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
	// Index 0 is the select item; unit values follow in map iteration order.
	cultWeightMeasurementMap = new JalvoviaGenericUtilityBo().loadculturalWeightMeasureProperty(CCTNSAPP.getLoggedInUserDto());
	for (Object value : cultWeightMeasurementMap.values())
		weightComboBox.addItem(value);
	personalInfoRelationArrayList = new ArrayList(cultWeightMeasurementMap.values());
	weightComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	culturalAgeCombo = new JComboBox<Object>();

	culturalAgeCombo.setBounds(326, 220, 74, 20);
	culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	culturalAgeCombo.setBackground(Color.WHITE);
	culPropJPanel.add(culturalAgeCombo);
	culturalAgeCombo.addItem(rbJLabel.getString("JALVOVIA_SELECT"));
	culturalAgeCombo.addItem(rbJLabel.getString("FIR_AD"));
	culturalAgeCombo.addItem(rbJLabel.getString("FIR_BC"));
	// The special-feature label heads the right column at (450,30), above the rows placed by the
	// loop.
	culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
	culPropJPanel.add(culPropJLabel[9]);
	culPropJLabel[9].setBounds(450, 30, 200, 40);
	culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	culPropTextArea = new JTextArea();
	// The text area is hidden further down, and specialFeatureCombo takes its place at (660,40).
	// The area still exists and is emptied by Clear.
	culPropJScrollPane = new JScrollPane(culPropTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	culPropJPanel.add(culPropJScrollPane);
	culPropJScrollPane.setBounds(660, 40, 200, 60);
	culPropJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());     

	// The y value 73 sets the buttons on the same row as the photograph label (y 60, 40 px tall).
	culPropRadBtnYes = new JRadioButton(resourceBundal.getString("Lost_Yes"));
	culPropJPanel.add(culPropRadBtnYes);
	culPropRadBtnYes.setBounds(660, 73, 50, 20);
	culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	culPropRadBtnNo = new JRadioButton(resourceBundal.getString("Lost_No"));
	culPropJPanel.add(culPropRadBtnNo);
	culPropRadBtnNo.setBounds(720, 73, 50, 20);
	culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	btnGroup = new ButtonGroup();
	btnGroup.add(culPropRadBtnYes);
	btnGroup.add(culPropRadBtnNo);
	
	// Each lookup combo covers a hidden text field at the same spot: material over slot 2 at y
	// 100, type over slot 0 at y 40, and nomenclature over slot 3 at y 130. Item 0 is the select
	// placeholder, so index 0 means nothing is chosen.
	materialCombo = new JComboBox<Object>();
	materialCombo.setBackground(Color.white);
	// Component.hide is the older form of setVisible(false).
	culPropTxtFld[2].hide();
	culPropJPanel.add(materialCombo);
	materialCombo.setBounds(250, 100, 150, 20);
	materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	materialMap = jalvoviaGenericUtilityDao.materialCulturalProperty(CCTNSAPP.getLoggedInUserDto());
	for (Object values : materialMap.values()) {
		materialCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(materialMap.values());
	materialCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	culturalTypeCombo = new JComboBox<Object>();
	culturalTypeCombo.setBackground(Color.white);
	culPropTxtFld[0].hide();
	culPropJPanel.add(culturalTypeCombo);
	culturalTypeCombo.setBounds(250, 40, 150, 20);
	culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	CCTNSAPP.getInstance();
	culturalTypeMap = jalvoviaGenericUtilityDao.culturalPropertyName(CCTNSAPP.getLoggedInUserDto());
	for (Object values : culturalTypeMap.values()) {
		culturalTypeCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(culturalTypeMap.values());
	culturalTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	nomenClatureCombo = new JComboBox<Object>();
	nomenClatureCombo.setBackground(Color.white);
	culPropTxtFld[3].hide();
	culPropJPanel.add(nomenClatureCombo);
	nomenClatureCombo.setBounds(250, 130, 150, 20);
	nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	CCTNSAPP.getInstance();
	nomenMap = jalvoviaGenericUtilityDao.nomenClatureCulturalProperty(CCTNSAPP.getLoggedInUserDto());
	for (Object values : nomenMap.values()) {
		nomenClatureCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(nomenMap.values());
	nomenClatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	specialFeatureCombo = new JComboBox<Object>();
	specialFeatureCombo.setBackground(Color.white);
	culPropTextArea.hide();
	culPropJScrollPane.hide();
	culPropJPanel.add(specialFeatureCombo);
	specialFeatureCombo.setBounds(660, 40, 150, 20);
	specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	CCTNSAPP.getInstance();
	specialMap = jalvoviaGenericUtilityDao.specialFeature(CCTNSAPP.getLoggedInUserDto());
	for (Object values : specialMap.values()) {
		specialFeatureCombo.addItem(values);
	}
	personalInfoRelationArrayList = new ArrayList(specialMap.values());
	specialFeatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

	// The offsets would space out several buttons. With i fixed at 3, the first branch is never
	// taken, and the Clear button lands at (850,250) with size 80x25.
	int temp1 = 0;
	int temp2 = 0;
	for (int i = 3; i < plusMinusStr.length - 1; i++) {
		if (i >= 0 && i <= 1) {
			culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
			culPropJPanel.add(culPropJButton[i]);
			culPropJButton[i].setBounds(750 + temp1,
						240, 60, 25);
			culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			culPropJButton[i].setBackground(callenderButton);
			culPropJButton[i].setForeground(foreGround);
			temp1 += 65;
		} else {
			culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
			culPropJPanel.add(culPropJButton[i]);
			culPropJButton[i].setBounds(850 + temp2,				    
					250, 80, 25);
			culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			culPropJButton[i].setBackground(callenderButton);
			culPropJButton[i].setForeground(foreGround);
			temp2 += 85;
		}
	}
	
	// The listener is attached directly to this button; the "addRow" command string is set but is
	// not matched by any code shown here.
	JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));		
	otherDetailsUploadPlusButton.setActionCommand("addRow");
	otherDetailsUploadPlusButton.setBorder(buttonBorder);
	otherDetailsUploadPlusButton.setBackground(buttonBackGround);
	otherDetailsUploadPlusButton.setForeground(foreGround);
	otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	otherDetailsUploadPlusButton.setBounds(850, 303, 50, 25);
	
	culPropJPanel.add(otherDetailsUploadPlusButton);
	
	otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(final ActionEvent e) {
			
			// The delete renderer and editor for column 6 are installed again before each add. The
			// editor receives the table, the model and this frame.
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
			// Slots are inserted at the current row count before the model row exists, so the new
			// slot index equals the new row index. For example, with 2 rows, both lists get slot
			// 2, and the added row shows serial number 3. Each add also appends one null to the
			// DTO's upload list, keeping all three lists aligned by row.
			getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);				
			getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
		    // The new row holds only the serial number; the other cells start empty.
		    seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount()+1});
		    calImgBtn1.requestFocus();
			lostPropertyBaseDto.getFileUploadDtoList().add(null);
		}
	});
	JTableHeader header = null;
	TableColumn fileTypeColumn = null;
	TableColumn descColumn = null;
	TableColumn btnBrowseColumn = null;	
	JTextField txtFileDesc = null;
	JButton btnFileBrowse = null;
	
	JLabel coinFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
	coinFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	coinFileUpload.setBackground(Color.white);
	coinFileUpload.setBounds(50, 280, 150, 20);
	culPropJPanel.add(coinFileUpload);
	
	 // Columns 0 and 1 are read-only, so the file name in column 1 can be set only by the Browse
	 // handler below.
	 seizureFileUploadTableModel = new DefaultTableModel() {
		@Override
	      public boolean isCellEditable(int row, int column) {
	    	  boolean temp=false;
	        if(column == 2 || column == 3 || column ==4 || column == 5 || column == 6) {
	          temp=true;
	        }
	        else
	        {
	          temp=false;
	        }
	        return temp;
	  	 }
		};
	// Even rows (0, 2, …) get a fixed tint unless the cell is selected. Odd rows and selected
	// cells are painted white.
	seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
		//adding background color alternatively to table.
		
		public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
			
			Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
			
			if(Index_row % 2 == 0 && !this.isCellSelected(Index_row, Index_col)) {
				comp.setBackground(Color.decode("#B0C4DE"));
			} 
			else {
				comp.setBackground(Color.white);
			}
			return comp;
		}
	};
	// The final row height is raised further down, after the cell spacing is set.
	seizureFileUploadTable.setRowHeight(20);
	seizureFileUploadTable.setFocusable(false);
	seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	header = seizureFileUploadTable.getTableHeader();
	header.setForeground(Color.white);
	header.setForeground(Color.WHITE);
	header.setTable(seizureFileUploadTable);		
	header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());		
	header.setBackground(tableHeaderBackGroungColor);
	header.setResizingAllowed(false);
	header.setReorderingAllowed(false);
	header.setPreferredSize(new Dimension(700, 22));
	// Columns are added in the index order that the renderers, editors and listeners below rely
	// on.
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
	seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
	
	seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
	seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
	seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
	seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
	seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
	seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
	seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
	// This standard JTable client property ends a cell edit when focus leaves the table, so a
	// half-typed description is not left open.
	seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", true);

	//BROWSE BUTTON					
	btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround,
			                            buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
	// Column 2 only paints the shared button; its click is handled by the mouse listener added
	// further down.
	btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
	btnBrowseColumn.setCellRenderer(((FileButtonRenderer)btnFileBrowse));

	//Load File Type
	fileMap = new JalvoviaGenericUtilityDao().getFileType();
	// The array has one slot more than the map: slot 0 holds the select text, followed by the map
	// labels. For example, a map of 3 entries gives a 4-element array.
	String[] fileTypeArray = new String[fileMap.size() + 1];
	int j = 1;
	fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
	for (String hbd: fileMap.values()) {
		fileTypeArray[j] = hbd;
		j++;
	}
	cmbFileType = new JComboBox<Object>(fileTypeArray);
	cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	cmbFileType.setOpaque(true);
	cmbFileType.setBackground(Color.white);

			// The combo is used both to paint column 3 and as its editor, so both show the same
			// label list.
			seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
			seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
			
			// For columns 0..5, the tooltip is the cell text split at 55 characters; over the
			// delete column the tooltip is cleared.
			seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
				
				@Override
				public void mouseMoved(MouseEvent e) {
					
					Point p = e.getPoint();
					int row = seizureFileUploadTable.rowAtPoint(p);
					int column = seizureFileUploadTable.columnAtPoint(p);
					
					if(column < 6) 
					{
						seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());  
					}
					else 
					{
						seizureFileUploadTable.setToolTipText("");
					}
				}
			});


			// A single click on column 3 re-selects that cell and keeps the combo from accepting
			// free text.
			seizureFileUploadTable.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseClicked(MouseEvent e) {
			
					if(e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {

						//set focus on cell and make the combobox non-editable
						seizureFileUploadTable.requestFocus();
						seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);
					}
				}
			});

			// A JComboBox built from a non-empty array starts with its first item selected, so
			// this check passes and the listener is registered.
			if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
				cmbFileType.addItemListener(new ItemListener() {
					
					@Override
					public void itemStateChanged(ItemEvent e) {
						
						if(cmbFileType != null && cmbFileType.getSelectedItem() != null ) {
							final String val = cmbFileType.getSelectedItem().toString();
							// The chosen label is turned back into its numeric key through
							// fileMap; keys 1 to 6 are handled below, and any other key leaves
							// column 4 untouched.
							final int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
							
							// Keys 1–6 all act the same way. If the edited row's column 3 holds a
							// different label, column 4 is reset to the select text; otherwise a
							// row above 0 is reset as well. For example, changing row 2 from one
							// type to another clears its sub type.
							if(key == 1) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 2) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 3) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 4) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 5) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
							if(key == 6) {
								
								if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) + "")) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
								else if(seizureFileUploadTable.getEditingRow() > 0) {
									seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
								}
							}
						}
					}
				});
			}

			//File Sub Type
			fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
	
			// Description	
			txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
			// Column 5 edits through the length-limited field and displays its values through a
			// plain default renderer.
			txtFileDesc.setOpaque(true);
			descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());
	
			// Delete Button Column
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
			seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
	
			// With horizontal scrolling turned off, the seven preferred widths are squeezed or
			// stretched to fit the 746 px view.
			JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			otherDetailsUploadTableScrollPane.setBounds(50, 306, 746, 185);			
			culPropJPanel.add(otherDetailsUploadTableScrollPane);

			// A gap of 4 px, plus 3 more, raises the 20 px row height to 27 px.
			int gapWidthh = 4;
			int gapHeightt = 4;
			seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));			
			seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt+3);
			seizureFileUploadTable.setCellSelectionEnabled(true);
			seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
			seizureFileUploadTable.requestFocus();
			
			// A single click on column 2 opens a chooser. A file is taken only when the dialog is
			// approved and validateFile accepts it. Its name goes into column 1, and the file and
			// its directory replace the list slots at the selected row. Those slots must already
			// exist, which the add-row handler ensures.
			seizureFileUploadTable.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					JTable docTable =(JTable)e.getSource();
					if(e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {								
						File selectedPfile= null;
						File selectedDirectory = null;										
																			
						final JFileChooser fileChooser = new JFileChooser();
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						
						if(retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile= fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null ) {
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);									
								// The body acts only on the pass where i equals the selected row.
								// Each approved choice therefore replaces the entry already held
								// in each list at that row index.
								for(int i=0;i<=docTable.getSelectedRow();i++) {
									if(i == docTable.getSelectedRow()){
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
									}
								}										
							}
						}
					}
				}
			});
			// While column 3 is selected, each typed key reads that cell as a String and shows a
			// confirmation dialog if it is longer than 10 characters.
			seizureFileUploadTable.addKeyListener(new KeyAdapter(){

				@Override
				public void keyTyped(KeyEvent evt) {
					if (seizureFileUploadTable.getSelectedColumn() == 3) {
						String text = (String) seizureFileUploadTable.getValueAt(seizureFileUploadTable.getSelectedRow(), 3);
						if (text.length() > 10) {
							JOptionPane.showConfirmDialog(null, "helloooooooooooo");

						}

					}
				}
			});
			
			// Numeric-only keys are enforced for estimated value, height, breadth, depth and age;
			// the weight field also allows a dot. The certificate and insurance fields allow
			// alphanumerics with slash, comma, braces and full stop. Each validator gets the
			// field's label text and messageArea.
			cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[1],rbJLabel.getString("Invest_Estimated_Value(inRs)"),messageArea);
			
			cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[4],rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"),messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(breadthTextfield,rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"),messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(depthTextfield,rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"),messageArea);
			cctnsofflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5], rbJLabel.getString("Invest_Weight_in_KgGm"), messageArea);
			cctnsofflineValidation.allowNumericOnKeyPress(culPropTxtFld[6], rbJLabel.getString("Invest_Age_AD_BC"), messageArea);
			cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(culPropTxtFld[7], rbJLabel.getString("Invest_ASI_Certificate_No"), messageArea);
			cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(culPropTxtFld[8], rbJLabel.getString("Insurance_certificate_No"), messageArea);
			cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(culPropTxtFld[9], rbJLabel.getString("Invest_Name_of_Insurance_Company"), messageArea);

			// Length caps: estimated value 15 characters, height, breadth, depth and weight 8
			// each, age 4, ASI certificate 20, insurance certificate 30, insurance company 100.
			culPropTxtFld[1].setDocument(new LimitedDocument(15, messageArea));
			culPropTxtFld[4].setDocument(new LimitedDocument(8, messageArea));
			breadthTextfield.setDocument(new LimitedDocument(8, messageArea));
			depthTextfield.setDocument(new LimitedDocument(8, messageArea));
			culPropTxtFld[5].setDocument(new LimitedDocument(8, messageArea));
			culPropTxtFld[6].setDocument(new LimitedDocument(4, messageArea));
			culPropTxtFld[7].setDocument(new LimitedDocument(20, messageArea));
			culPropTxtFld[8].setDocument(new LimitedDocument(30, messageArea));
			culPropTxtFld[9].setDocument(new LimitedDocument(100, messageArea));

	// Clear asks for confirmation through ViewUtils.clearFormToBlank and acts only when it returns
	// 0. It then resets every combo to its select item, empties every text field and drops every
	// upload row. The radio choice, the two file lists and the DTO's upload list are left as they
	// are.
	culPropJButton[3].addActionListener(new ActionListener() {

	@Override
	public void actionPerformed(ActionEvent e) {

		logger.log(6,"Inside culPropJButton[3]");
		int vv;
		vv = ViewUtils.clearFormToBlank((resourceBundal.getString("Invest_Cultural_Property")));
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
		
		// The data vector is emptied directly, which fires no model event, so updateUI is called
		// to make the table redraw with no rows.
		seizureFileUploadTableModel.getDataVector().clear();
		seizureFileUploadTable.updateUI();
		}

		}
		});
	   	
	//focus traversal order
	policy.addIndexedComponent(culturalTypeCombo);
	// Tab order follows the order of these calls, which interleaves combos and fields to match the
	// on-screen rows rather than the slot numbers.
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
	// The filled policy is installed on this frame, so it covers every component registered above.
	setFocusTraversalPolicy(policy);

	}

}
