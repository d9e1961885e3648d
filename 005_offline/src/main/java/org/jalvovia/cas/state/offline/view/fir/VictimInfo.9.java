/*
 * Builds the Other Information tab of the victim form: occupation, nationality and ID-type combo
 * boxes, a column of text fields, and a table of ID type and ID number rows that the user adds one
 * at a time. victimOtherInfo dereferences victimTabPane, victimInfoTabPanel and resourceBundal, so
 * they must be set before it runs; it appends tab slot 3 to that pane and reads every label from
 * the bundle. The ID-type combo drives the rest: the entry stored under key "1" of the ID-type map
 * reveals the issue-place and issue-date fields and the calendar button, and each selection swaps
 * the ID-number field's document and key filter. The Add button validates the chosen type and
 * number, then appends a table row and a matching TableModelDto to tableModelDtoList, so the rows
 * and that list grow in step; the Clear button empties both.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class VictimInfo implements FIRInterface
{
	private Vector existingRows;
	/**
	 * JalvoviaGenericUtilityBo Object Created
	 */
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * JALVOVIAOffline Validation Object 
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Victim Information List 
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	/** 
	 * JPanel Array To Keep VictimInfo TabWise Panel
	 */
	private JPanel []victimInfoTabPanel; 
	/**
	 * Logger Object Created
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * resourceBundal object Created
	 */
	private ResourceBundle resourceBundal;

	/**
	 * JLabel Array To Keep VictimOtherInfoFields Labels
	 */
	private JLabel [] victimOtherInfoLabels;
	/**
	 * JTextField Object Array List
	 */
	private JTextField [] victimOtherInfoTextField;
	/**
	 * String Datatype Variable Declaration  
	 */
	private String tableColumnNameForOtherTab[] = {"FIR_S.No.","FIR_IDType","FIR_IDNO","FIR_Delete","FIR_Name","FIR_Address","NCR_Edit"};
	/**
	 * TableModel DTO List Created
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();
	/**
	 * Property key of the combo "Select" item
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	/**
	 * String Datatype Array To Store Victim Information Button Name
	 */
	private String victimInformationButtonNames[] = {"","FIR_AddNew","FIR_Preview","FIR_Save","FIR_Clear","FIR_Next","FIR_Add","FIR_Print","FIR_Submit","FIR_Close","FIR_Previous"};
	/**
	 * JButton passportIssueCallenderButton
	 */
	private JButton passportIssueCallenderButton;
	/**
	 * JButton victimOtherInfoClearButton
	 */
	private JButton victimOtherInfoClearButton;
	/**
	 * String Datatype Array To Store Tab Value For victimTabPane
	 */
	private String[] victimInfoTab = {"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION",FIR_VictimStatement};
	
	/**
	 * JComboBox NationalityCombo
	 */
	private JComboBox victimOtherInfoNationalityComdo;
	/**
	 * JComboBox OccupationCombo
	 */
	private JComboBox  victimOtherInfoOccupationCombo;
	/**
	 * JComboBox IdTypeCombo
	 */
	private JComboBox  victimOtherInfoIDTypeComdo;
	/**
	 * Map DataType nationalityMap,occupationMap,otherIdComboMap
	 */
	private Map<String,String> victimOtherInfoOccupationMap;
	/**
	 * Maps a code key to the display text put in the nationality combo; the combo holds only the
	 * values, so going back from a selection to its code needs a reverse lookup by value.
	 */
	private Map<String,String> victimOtherInfoNationalityMap;
	/**
	 * Key "1" is treated as the passport entry: its value decides when the passport fields are
	 * shown, and an added row whose key is "1" also records issue place and issue date. It is
	 * loaded once at the start of victimOtherInfo and reused to fill the ID-type combo.
	 */
	private Map<String,String> victimOtherInfoIDTypeMap;
	/**
	 * Validation message area
	 */
	private JTextArea personalValidationArea;
	/**
	 * Table Model For ID Type List
	 */
	private List<TableModelDto> IDTypeList;
	/**
	 * DefaultTableModel Object Created 
	 */
	private DefaultTableModel victimTableModelForOther;
	/**
	 * JTable IdType table
	 */
	private JTable victimTableOther;
	/**
	 * JTable victim table
	 */
	private JTable victimTable;
	/**
	 * JTabbedPane
	 */
	private JTabbedPane victimTabPane;
	/**
	 * JDialog 
	 */
	private JDialog victimVictimAddNewFrame;
	
	
/**
 * Calendar icon
 */
private Image calenderIcon=Toolkit.getDefaultToolkit().getImage( getClass().getResource("/image/i_cal.gif"));
/**
 * 
 * @param firBaseDto
 */
	public void victimOtherInfo(final FirBaseDto firBaseDto)
	{
		logger.log(6,"Method of victim other information tab victimOtherInfo(final FirBaseDto firBaseDto)");
		//Combo Value Map
		victimOtherInfoIDTypeMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
		// Captured as a final local so the anonymous item listener below can compare against it.
		// If the map has no key "1" this is null, equalsIgnoreCase then returns false, and the
		// passport fields never appear.
		final String passportValue = victimOtherInfoIDTypeMap.get("1");
		//Passport Issue Callender Button
		passportIssueCallenderButton = new JButton(new ImageIcon(calenderIcon));
		//Victim Other Info Border Panel
		JPanel victimOtherBorderPanel = new JPanel(); 
		//Victim Other Info Table Border Panel
		JPanel victimOtherTableBorderPanel = new JPanel(); 
		// Only indices 1 to 6 are filled by the loop below, so victimOtherInfoFields needs at
		// least seven entries; index 0 of both arrays stays null.
		victimOtherInfoLabels = new JLabel[victimOtherInfoFields.length];
		victimOtherInfoTextField = new JTextField[victimOtherInfoFields.length];
		//JPanel For Other Information
		for(int t=3;t<4;t++)
		{
			// The loop runs once, for index 3, so victimInfoTabPanel must already have at least
			// four slots; the new panel becomes the next tab of victimTabPane.
			victimInfoTabPanel[t] = new JPanel();
			victimInfoTabPanel[t].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]),victimInfoTabPanel[t]);
		}
		//Other Information Tab Panel
		victimInfoTabPanel[3].setBounds(2, 3, 980, 580);
		// With a null layout nothing is positioned automatically, which is why every child added
		// to this panel and to the border panels gets explicit setBounds values.
		victimInfoTabPanel[3].setLayout(null);
		// JLabel and Text Field For Other Information Added
		int rowNumber = 1;
		// One pass per row; rowNumber starts at 1 and grows once per pass, so it always equals y,
		// and rows 1 to 6 sit at 23, 46, 69, 92, 115 and 138 pixels down the border panel. Rows 1
		// to 3 put a combo box in the field's slot, while rows 4 to 6 keep the text field.
		for( int y=1;y<7;y++)
		{
			victimOtherInfoLabels[y] = new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));
			if(y==2 || y==3 || y==4)
			{
				victimOtherInfoLabels[y] =  new JLabel(resourceBundal.getString(victimOtherInfoFields[y]));
			}
			victimOtherInfoLabels[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoTextField[y] = new JTextField();
			victimOtherInfoTextField[y].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			victimOtherInfoLabels[y].setBackground(Color.decode("#f7f4f4"));
			victimOtherInfoLabels[y].setBounds(20, 23 * rowNumber,220, 20);

			//Occupation Combo Items
			if(y==1)
			{
				victimOtherInfoOccupationCombo = new JComboBox<String>();
				victimOtherInfoOccupationCombo.setBackground(Color.WHITE);
				// The common "Select" text goes in first, so index 0 means no choice; the Add
				// check and the Clear button both rely on that position.
				victimOtherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// To Load the Occupation Combo Items 
				victimOtherInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				// The tooltip renderer gets the same map values that are added as items, so
				// tooltips line up with the entries after the leading "Select" item.
				victimOtherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoOccupationMap),1));
				for(Iterator<String> valueIterator =victimOtherInfoOccupationMap.values().iterator();valueIterator.hasNext();){
					Object values = valueIterator.next();
					victimOtherInfoOccupationCombo.addItem(values);
				}
				victimOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoOccupationCombo.setBounds(175, 23 * rowNumber,220, 20);
				// The text field of a combo row is hidden rather than left out, so both arrays
				// stay aligned by index and the common code after the branches can still size and
				// add it.
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoOccupationCombo);
			}
			//Nationality Combo Items
			if(y==2)
			{
				// Swing renders the HTML label text, appending a red asterisk to mark nationality
				// as required.
				victimOtherInfoLabels[y].setText("<html><body>"+resourceBundal.getString(victimOtherInfoFields[y])+"<font color='red'> *</font></body></html>");
				victimOtherInfoNationalityComdo = new JComboBox<String>();
				victimOtherInfoNationalityComdo.setBackground(Color.WHITE);
				victimOtherInfoNationalityComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// To Load the Nationality Combo Items 
				victimOtherInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				victimOtherInfoNationalityComdo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoNationalityMap),1));
				for(Iterator<String> valueIterator =victimOtherInfoNationalityMap.values().iterator();valueIterator.hasNext();){
					Object values = valueIterator.next();
					victimOtherInfoNationalityComdo.addItem(values);
				}
				victimOtherInfoNationalityComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoNationalityComdo.setBounds(175, 23 * rowNumber,220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoNationalityComdo);
			}
			//Other Id Type Combo Items
			if (y==3)
			{
				victimOtherInfoIDTypeComdo = new JComboBox<String>();
				victimOtherInfoIDTypeComdo.setBackground(Color.WHITE);
				victimOtherInfoIDTypeComdo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				// To Load the ID Type Combo Items 
				victimOtherInfoIDTypeComdo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(victimOtherInfoIDTypeMap),1));
				// This combo is filled from the ID-type map loaded at the top of the method, so
				// passportValue and these items come from the same data.
				for(Iterator<String> valueIterator =victimOtherInfoIDTypeMap.values().iterator();valueIterator.hasNext();){
					Object values = valueIterator.next();
					victimOtherInfoIDTypeComdo.addItem(values);
				}
				victimOtherInfoIDTypeComdo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				victimOtherInfoIDTypeComdo.setBounds(175, 23 * rowNumber,220, 20);
				victimOtherInfoTextField[y].hide();
				victimOtherBorderPanel.add(victimOtherInfoIDTypeComdo);
			}
			// Every row's text field is given the same slot as that row's combo, which is why the
			// hidden fields of rows 1 to 3 sit underneath their combos.
			victimOtherInfoTextField[y].setBounds(175, 23 * rowNumber,220, 20);
			//if passport not selected based
			if(y==5 || y==6){
				// Issue place and issue date start hidden; the ID-type item listener shows them
				// only for the passport entry.
				victimOtherInfoLabels[y].setVisible(false);
				victimOtherInfoTextField[y].setVisible(false);
			}
			rowNumber++;
			victimOtherBorderPanel.add(victimOtherInfoLabels[y]);
			victimOtherBorderPanel.add(victimOtherInfoTextField[y]);
		}
		//Other Info Table   
		victimTableModelForOther = new DefaultTableModel(){
			public boolean isCellEditable(int row, int column){
				logger.log(6,"is cell editable method");
				boolean cellEditable=false;
				// Only column 3, the Delete column, is editable, so clicks reach the delete editor
				// while the serial, type and number cells stay read-only.
				if (column==3){
					cellEditable=true;
				}
				return cellEditable;
			}
		};
		victimTableOther = new JTable(victimTableModelForOther);
		victimTableOther.setFocusable(false);
		//Table Column    
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[0]));
		// Only the first four names of tableColumnNameForOtherTab become columns. The header text
		// at index 3 is what getColumn(resourceBundal.getString("FIR_Delete")) looks up below, so
		// that bundle key and this column must stay in agreement.
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[1]));
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[2]));
		victimTableModelForOther.addColumn(resourceBundal.getString(tableColumnNameForOtherTab[3]));
		victimTableOther.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//Table Column
		victimTableOther.getColumnModel().getColumn(0).setPreferredWidth(50); 
		// With auto-resize off, the preferred widths apply as given: 50 + 370 + 370 + 65 = 855
		// pixels, which fits inside the 860-pixel scroll pane whose horizontal bar is disabled.
		victimTableOther.getColumnModel().getColumn(1).setPreferredWidth(370); 
		victimTableOther.getColumnModel().getColumn(2).setPreferredWidth(370);
		victimTableOther.getColumnModel().getColumn(3).setPreferredWidth(65);
		// Row Height
		victimTableOther.setRowHeight(20);
		victimTableOther.setSelectionBackground(Color.WHITE);
		victimTableOther.getTableHeader().setReorderingAllowed(false);
		victimTableOther.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		//Delete The Particular Row
		victimTableOther.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor receives the table, its model and this VictimInfo instance, so it can
		// act on the rows the Add button creates.
		victimTableOther.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),victimTableOther,victimTableModelForOther,this));
		//Column Heading Of JTable       
		JTableHeader anHeader = victimTableOther.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE); 
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));    
		// To Put the Table Value into The Scroll Pane
		//Horizontal,Vertical Scroll Bar
		JScrollPane victimScrollPaneOther = new JScrollPane(victimTableOther, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane sits at y 210, inside the table border panel placed at y 190 with a
		// height of 180, so the table appears framed by that panel.
		victimScrollPaneOther.setBounds(10,210, 860, 150);
		victimInfoTabPanel[3].add(victimScrollPaneOther);
		//Other Info Add Button    
		JButton victimOtherInfoAddButton = new JButton(resourceBundal.getString(victimInformationButtonNames[6]));
		// Bounds are in tab-panel coordinates: the border panel starts at y 20 and row 4 lies 92
		// pixels into it, giving 112, so the button lines up with the ID-number field. The field
		// ends at x 175 + 5 + 220 = 400, and the button starts just past it at 410.
		victimOtherInfoAddButton.setBounds(410, 111, 50, 20);
		victimOtherInfoAddButton.setBackground(buttonBackGround);
		victimOtherInfoAddButton.setForeground(foreGround);
		victimOtherInfoAddButton.setBorder(buttonBorder);
		// Row 6, the issue date, lies at 20 + 138 = 158 on the tab, which is why the calendar
		// button uses y 158.
		passportIssueCallenderButton.setBounds(410, 158, 20, 20);
		passportIssueCallenderButton.setBackground(callenderButton);
		passportIssueCallenderButton.setForeground(foreGround);
		passportIssueCallenderButton.setBorder(buttonBorder);
		// Hidden to match the hidden issue-date field; the item listener shows both together.
		passportIssueCallenderButton.setVisible(false);
		//Border Panel
		victimOtherBorderPanel.setLayout(null);
		//Border Panel
		TitledBorder leftGDBorderOtherVictim = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_Other_Information")); //$NON-NLS-1$
		leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);
		victimOtherBorderPanel.setBackground(Color.white.brighter());//Set Border Background Color
		victimOtherBorderPanel.setBorder(leftGDBorderOtherVictim); 
		victimOtherBorderPanel.setBounds(5, 20, 870, 170);
		victimOtherBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherBorderPanel.setVisible(true);
		//Table Border Panel
		victimOtherTableBorderPanel.setLayout(null);
		//Border Panel
		TitledBorder leftGDBorderOtherTableVictim = BorderFactory.createTitledBorder(""); //$NON-NLS-1$
		leftGDBorderOtherTableVictim.setTitleJustification(TitledBorder.LEFT);
		victimOtherTableBorderPanel.setBackground(Color.white.brighter());//Set Border Background Color
		victimOtherTableBorderPanel.setBorder(leftGDBorderOtherTableVictim); 
		victimOtherTableBorderPanel.setBounds(5, 190, 870,180);
		victimOtherTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		victimOtherTableBorderPanel.setVisible(true);
		// Calendar button listener for the passport issue date
		passportIssueCallenderButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				logger.log(6,"Action Listener for the callender");
				// The date field is read-only, so the picker is its only way in; the picked text
				// is validated below and cleared if rejected.
				victimOtherInfoTextField[6].setText(new DatePickerCalendar(victimVictimAddNewFrame,590, 210).getPickedDate());
				victimOtherInfoTextField[6].setFocusable(true);
				victimOtherInfoTextField[6].setEditable(false);
				// Today's date is turned into the same dd/MM/yyyy text form and parsed by the same
				// getSqlDate call as the picked date, so both sides of the comparison are built
				// alike.
				String date1 = new SimpleDateFormat("dd/MM/yyyy").format(firBaseDto.getCurrentDate());
	    		Date currentDate = JalvoviaFormatUtils.getSqlDate(date1);
				// An empty pick skips validation entirely and leaves the field blank.
				if(!victimOtherInfoTextField[6].getText().trim().isEmpty())
				{	
					if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(victimOtherInfoTextField[6].getText()),currentDate,resourceBundal.getString("FIR_PassportIssueDate")))
					{
						victimOtherInfoTextField[6].setEditable(false);
					}
					else
					{
						// When the validator rejects the picked date, the field is emptied, so the
						// Add button then records no issue date.
						victimOtherInfoTextField[6].setText(null);
					}
				}
			}
		});

		// Selecting a new item fires this listener twice, once for the deselected and once for the
		// selected entry, and both calls read getSelectedItem, so the final visibility follows the
		// current selection.
		victimOtherInfoIDTypeComdo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(6,"present Address combo item listener Not editable if action taken value equals to INDIA ");
				if(victimOtherInfoIDTypeComdo.getSelectedItem() != null){
					String actionTakenValue = (String) victimOtherInfoIDTypeComdo.getSelectedItem().toString().trim();
					// Only the passport entry shows rows 5 and 6 and the calendar. Hiding them
					// does not clear their text, but the Add button reads those fields only when
					// the chosen type's key is "1".
					if(actionTakenValue.equalsIgnoreCase(passportValue))
					{
						for(int i=5;i<=6;i++)
						{
							victimOtherInfoLabels[i].setVisible(true);
							victimOtherInfoTextField[i].setVisible(true);
							victimOtherInfoTextField[6].setEditable(false);
							passportIssueCallenderButton.setVisible(true);
						}
					}
					else
					{
						for(int i=5;i<=6;i++)
						{
							victimOtherInfoLabels[i].setVisible(false);
							victimOtherInfoTextField[i].setVisible(false);
							passportIssueCallenderButton.setVisible(false);
						}
					}
				}
			}
		});


		victimOtherInfoAddButton.addActionListener(new ActionListener(){ 
			Vector existingRows;
			public void actionPerformed(ActionEvent e){
				logger.log(6,"Action listener for the Add button"); 
				// The condition that follows proceeds only when an item is selected and it is not
				// the "Select" text. Because the first test already excludes null, the ternary
				// always takes its equals branch. The String casts rely on every combo item being
				// a String.
				existingRows = victimTableModelForOther.getDataVector();
				//Null Point Exception for Drop Down
				if((String) victimOtherInfoIDTypeComdo.getSelectedItem() != null 
						&& ((String) victimOtherInfoIDTypeComdo.getSelectedItem() == null ? CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)!= null : !((String) victimOtherInfoIDTypeComdo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))))
				{ 
					// An empty number shows a message and returns focus to the field, so no row is
					// added.
					if(!(victimOtherInfoTextField[4].getText().isEmpty()) )
					{
						int minChar = getMinimumCharactersAllowed(victimOtherInfoIDTypeComdo.getSelectedItem().toString());
						// The number must pass a fixed 5-character minimum and then the per-type
						// minimum from getMinimumCharactersAllowed; && short-circuits, so the
						// second check runs only after the first passes. If either fails, this
						// listener shows nothing itself and adds no row.
						if(
								jalvoviaOfflineValidation.minLengthValidation(5,resourceBundal.getString("Inv_Id_Number"), victimOtherInfoTextField[4]) &&
								jalvoviaOfflineValidation.minLengthValidation(minChar,resourceBundal.getString("Inv_Id_Number"), victimOtherInfoTextField[4])
								)
						{
							// When the helper reports the selected type text as already in the
							// model, no row is added and the user is asked to choose a different
							// ID type.
							boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(victimTableModelForOther, victimOtherInfoIDTypeComdo.getSelectedItem().toString());
							//To stop the duplicate values into the table
							if(!isDataPresent && !(victimOtherInfoTextField[4].getText().isEmpty())){
								// The serial is the current row count plus one, so the first row
								// gets 1 and the third gets 3. Only three values are supplied; the
								// Delete cell is left empty for the button renderer to draw.
								victimTableModelForOther.addRow(new Object[]{
										victimTableOther.getRowCount()+1,(String) victimOtherInfoIDTypeComdo.getSelectedItem(),victimOtherInfoTextField[4].getText()
								});	
								//Table Model Class object Added
								TableModelDto tableModelDto = new TableModelDto();
								tableModelDto.setColumnOneName((String) victimOtherInfoIDTypeComdo.getSelectedItem().toString());
								// The key is found by reverse lookup of the shown text in the
								// ID-type map, while the number is stored as both the second name
								// and the second key.
								tableModelDto.setColumnOneKey(new ViewUtils().getKeyForValue(victimOtherInfoIDTypeMap, victimOtherInfoIDTypeComdo.getSelectedItem().toString()));
								tableModelDto.setColumnTwoName(victimOtherInfoTextField[4].getText());
								tableModelDto.setColumnTwoKey(victimOtherInfoTextField[4].getText());
								if(tableModelDto.getColumnOneKey().equals("1"))
								{
									// Only the passport key adds the extra fields: issue place
									// from field 5 and, when field 6 is non-empty, the issue date.
									tableModelDto.setColumnThreeName(victimOtherInfoTextField[5].getText());
									if(victimOtherInfoTextField[6].getText()!=null && !"".equals(victimOtherInfoTextField[6].getText()) )
									{
										// Rearranges dd/MM/yyyy text into yyyy-MM-dd by slicing
										// characters 6 to 9, then 3 to 4, then 0 to 1; it assumes
										// the exact ten-character format the calendar writes.
										String ddmmyyyy = victimOtherInfoTextField[6].getText().substring(6, 10) + "-" + victimOtherInfoTextField[6].getText().substring(3, 5) + "-" + victimOtherInfoTextField[6].getText().substring(0, 2);
										tableModelDto.setColumnFourName(ddmmyyyy);
									}
								}
								// Rows and DTOs are appended together, so the list order matches
								// the table's row order.
								tableModelDtoList.add(tableModelDto);
								//Delete button added
								victimTableOther.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
								// The renderer and editor are installed again after each add.
								// Inside this anonymous listener, this refers to the listener
								// object, not to the VictimInfo instance passed at setup.
								victimTableOther.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),victimTableOther,victimTableModelForOther,this));
								//Other Info Field Empty
								victimOtherInfoTextField[4].setText("");
								//Other Info Combo Empty
								victimOtherInfoIDTypeComdo.setSelectedIndex(0);
							}
							else{
								JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.INFORMATION_MESSAGE);
							}	 
						}      				
					}else{
						JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.INFORMATION_MESSAGE);
						victimOtherInfoTextField[4].requestFocus();
					}   				     				
				}
				else{
					JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.INFORMATION_MESSAGE);
					victimOtherInfoIDTypeComdo.requestFocus();
				}
			}
		});    
		// This document applies only until an ID type is chosen; the ID-type action listener
		// replaces it on every selection.
		victimOtherInfoTextField[4].setDocument(new LimitedDocument(0, personalValidationArea));



		// Fires on every selection, including the setSelectedIndex(0) resets done by the Add and
		// Clear buttons. Each call installs a fresh LimitedDocument, which also discards any
		// number already typed.
		victimOtherInfoIDTypeComdo.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Item listenerof the complaint other information combo id type");
				//User Id Type
				if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Ration card")){//Ration card ID
					// The type names are compared as fixed English text, ignoring case, so combo
					// values that differ from these strings fall through to the final else branch.
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Driving License")){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Passport")){
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);    			      			
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Income Tax (PAN) Card")){
					// The PAN card is the only type with a 10-character limit and
					// alphanumeric-only input; every other branch allows 25 characters.
					jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(10, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Voter card")){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else if(victimOtherInfoIDTypeComdo.getSelectedItem().toString().equalsIgnoreCase("Arm License")){
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphen(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}else{
					// The "Select" text and any unlisted type end up here, with backslash also
					// allowed in addition to slash and hyphen.
					jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenBackSlash(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
					victimOtherInfoTextField[4].setDocument(new LimitedDocument(25, personalValidationArea));
				}
			}
		});
		//Passport issue place validation
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimOtherInfoTextField[5],resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), personalValidationArea);
                // The issue-place field keeps a single 50-character document, because nothing else
                // in this method replaces it.
                victimOtherInfoTextField[5].setDocument(new LimitedDocument(50, personalValidationArea));
		// In Swing, the child added earliest is drawn on top. The scroll pane, Add button and
		// calendar button are added before the two border panels, so they appear over those panels
		// instead of behind them.
		victimInfoTabPanel[3].add(victimOtherInfoAddButton);
		victimInfoTabPanel[3].add(passportIssueCallenderButton);
		victimInfoTabPanel[3].add(victimOtherBorderPanel);
		victimInfoTabPanel[3].add(victimOtherTableBorderPanel);
		// Sets the comma-allowing filter on the ID-number field at setup; the ID-type listener
		// adds its own filter each time a type is chosen.
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimOtherInfoTextField[4],resourceBundal.getString("Inv_Id_Number"), personalValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(victimOtherInfoTextField[5],resourceBundal.getString("FIR_PASSPORTISSUEPLACE"), personalValidationArea);
		//ClearButton
		victimOtherInfoClearButton= new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		// This sits at y 370, just below the table border panel, which ends at 190 + 180 = 370.
		victimOtherInfoClearButton.setBounds(775, 370, 80, 25);
		victimOtherInfoClearButton.setBackground(buttonBackGround);
		victimOtherInfoClearButton.setForeground(foreGround);
		victimOtherInfoClearButton.setBorder(buttonBorder);
		victimOtherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		//Button Panel
		victimInfoTabPanel[3].add(victimOtherInfoClearButton);
		//Added to clear the other information fields
		victimOtherInfoClearButton.addActionListener( new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Inside victimOtherInfoClearButton action Listener");
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Other_Info"));
				// The form is cleared only when the helper returns 0; any other result leaves
				// every field and row untouched.
				if(vv == 0)
				{
					// Without braces, only the next line depends on this guard. It resets the
					// OtherInfoDto of the victim being edited in victimTable only when that row
					// index is valid for victimInfoList; for example, editing row 2 with three
					// victims clears entry 2, while with two victims nothing is changed.
					if(VictimInfo.this.victimTable != null && VictimInfo.this.victimTable.getEditingRow() >= 0 && victimInfoList.size() > VictimInfo.this.victimTable.getEditingRow())
					victimInfoList.get(VictimInfo.this.victimTable.getEditingRow()).getCoreInfoDto().setOtherInfoDto(new OtherInfoDto());
					// Index 0 is the "Select" text in each combo; resetting the ID-type combo also
					// fires its listeners, which hide the passport fields and reset the number
					// field's document.
					victimOtherInfoOccupationCombo.setSelectedIndex(0);
					victimOtherInfoNationalityComdo.setSelectedIndex(0);
					victimOtherInfoIDTypeComdo.setSelectedIndex(0);
					victimOtherInfoTextField[4].setText(null);
					victimOtherInfoTextField[5].setText(null);
					victimOtherInfoTextField[6].setText(null);
					// Removing elements directly from the data vector bypasses the model's change
					// events, which is why updateUI is called to redraw the table.
					victimTableModelForOther.getDataVector().removeAllElements();
					victimTableOther.updateUI();
					victimOtherInfoLabels[5].setVisible(false);
					victimOtherInfoLabels[6].setVisible(false);
					victimOtherInfoTextField[5].setVisible(false);
					victimOtherInfoTextField[6].setVisible(false);
					// IDTypeList is assigned only when a victim is opened for editing.
					if (edit && IDTypeList != null)
					IDTypeList.clear(); 
					// The DTO list is cleared along with the table rows, so both stay empty
					// together before the next Add.
					tableModelDtoList.clear();
					victimTableModelForOther.getDataVector().removeAllElements();
					victimTableOther.updateUI();
				}		
			}

		});

	}


}
