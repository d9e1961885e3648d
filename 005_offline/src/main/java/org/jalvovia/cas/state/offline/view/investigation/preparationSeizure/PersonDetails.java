/*
 * Builds a Swing tab that lists the persons from whom seized property was recovered, backed by the
 * PersonDetailsDto list inside a shared PropertySeizureBaseDto. It also builds a modal dialog for
 * adding or editing one person, with a personal-information tab and an address tab.
 * personDetailsTab fills the table from that list; the Add New button and the Edit column's button
 * each call personInfoPopup, which builds the whole dialog afresh, and the edit path then calls
 * getSelectedRow to load the chosen entry into the fields. The personDetailsDto field carries the
 * mode: null means the next save appends a new entry, otherwise the save rewrites that entry in
 * place, and updateTable then rebuilds every row. The country, state, district and police-station
 * dropdowns cascade through item listeners that reload lookup maps from JalvoviaGenericUtilityBo,
 * and the save and load code read whichever maps those listeners loaded last.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds all dialog components in index-aligned arrays, so a label, its text field and, for
 * dropdown slots, its combo share one index taken from the label-key arrays below. Button colours,
 * borders and the table header colour used here (buttonBorder, buttonBackGround, foreGround,
 * tableHeaderBackGroungColor) are not declared in this class and reach it through the implemented
 * interfaces.
 */
public class PersonDetails implements FIRInterface,JalvoviaConstants{
	
	/**
	 * Shared seizure DTO passed in at construction. Its person list is both the source of the
	 * table rows and the list that saves append to, and the same object is handed to the Delete
	 * column editor.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * One validator instance serves both the per-keystroke filters installed on the text fields
	 * and the length and selection checks run at save time; each call is given validationArea or a
	 * field label to report against.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation=new JALVOVIAOfflineValidation();
	/**
	 * Resolves every label, title and message key in this class; it is loaded once in the
	 * constructor and reused by every dialog built afterwards.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Red message strip at the bottom of the dialog. Each personInfoPopup call creates a new one,
	 * so the LimitedDocument and validator hooks installed in that call write to the strip of the
	 * dialog currently shown.
	 */
	private JTextArea validationArea;
	
	/**
	 * Screen size is read once at construction; width and height-100 size the address panels,
	 * which are wider than the dialog and are drawn only as far as the dialog's bounds.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth(); // width of the screen
	private int height = (int) dimension.getHeight(); // height of the screen
	
	JTabbedPane personInfoJTabbedPane;
	/**
	 * Index 0 is left blank so that index t lines up with personInfoTabPanel[t]. Only indexes 1
	 * and 2 become tabs, and they sit at tab positions 0 (personal) and 1 (address), the positions
	 * the validators select.
	 */
	private String personInfoTabPanelNames[] ={ "", "PrepSeizure_Personl_Information","PrepSeizure_Address"};
	

	
	/**
	 * Index 0 is blank so that the array index equals the slot number: 1 UID, 2 to 4 name parts, 5
	 * relation type, 6 relative name, 7 gender, 8 age, 9 occupation, 10 professional receiver of
	 * stolen property. Slots 5, 7 and 9 get a combo over a hidden text field, slot 10 gets Yes/No
	 * radios, and slot 8 gets no label or field because AgePanel stands in for it.
	 */
	private String[] personPersonalInfoLabelNames = {"",
			"PrepSeizure_UID",
			"PrepSeizure_FirstName",
			"PrepSeizure_MiddleName",
			"PrepSeizure_LastName",
			"PrepSeizure_RelationType",
			"PrepSeizure_RelativeName",
			"PrepSeizure_Gender",
			"PrepSeizure_Age",
			"PrepSeizure_Occupation",
			"PrepSeizure_ProfessionalReceiverOfStolen"};
	
	
	/**
	 * The same index scheme serves both address blocks: 1 to 5 are free-text fields, 6 is the row
	 * holding the same-as Yes/No radios, 7 to 10 are the country, state, district and
	 * police-station dropdowns, and 11 is the pincode text field.
	 */
	private String[] personAddressLabels = {"",
			"PrepSeizure_HouseNo.",
			"PrepSeizure_StreetName",
			"PrepSeizure_Colony/Locality/Area",
			"PrepSeizure_Village/Town/City",
			"PrepSeizure_Tehsil/Block/Mandal",
			"PrepSeizure_PresentAddress",
			"PrepSeizure_Country",
			"PrepSeizure_State",
			"PrepSeizure_District",
			"PrepSeizure_PoliceStation",
			"PrepSeizure_Pincode"};


	private JPanel[] personInfoTabPanel;
	private JPanel personAddressPanel;
	private JPanel personPresentAddressPanel;
	private JPanel personPermanentAddressPanel;
	private JLabel[] personPersonalInfoLabels;
	private JLabel[] personPermanentAddressLable;
	private JLabel[] personPresentAddressLabel;
	/**
	 * Sized to 11 entries, but only slots 1 to 10 are created. Slots 5, 7, 9 and 10 stay hidden
	 * behind their combo or radios, yet the personal Clear button still blanks them.
	 */
	private JTextField[] personPersonalInfoTextField;
	private JTextField[] personPresentAddressTextField;
	private JTextField[] personPermanentAddressTextField;
	/**
	 * Relation, gender and occupation dropdowns. Each starts with the placeholder item from common
	 * properties at index 0, which the personal Clear button restores with setSelectedIndex(0).
	 */
	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;
	
	
	
	/**
	 * Lookup service for every dropdown's items. The popup replaces it with a fresh instance
	 * before loading the relation, gender and occupation items, and the permanent state and
	 * district listeners use their own local instances.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Each map goes from a code string to its display text. Saving turns the selected text back
	 * into a code with ViewUtils.getKeyForValue and Integer.parseInt; loading a saved entry looks
	 * the code up with String.valueOf of the stored id.
	 */
	private Map<String, String> relationTypeMap;
	private Map<String, String> genderTypeMap;
	private Map<String, String> occupationTypeMap;
		
	/**
	 * Answer to the professional-receiver question. savePersonPersonalData writes "Y" or "N" only
	 * when one of the two is selected, so with neither selected the stored values are left as they
	 * were.
	 */
	JRadioButton stolenPropertyYesRadioButton;
	JRadioButton stolenPropertyNoRadioButton;
	ButtonGroup stolenPropertyButtonGroup ;

	JButton personInfoSaveButton;
	JButton personInfoCloseButton;
	JButton personInfoPersonalClearButton;
	JButton clearAddressButton;
	JLabel presentAddressLabel;

	/**
	 * Yes means the present address equals the permanent one: the present panel is hidden and the
	 * permanent fields are saved into both address entries. No shows the present panel and saves
	 * each block separately.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	private ButtonGroup personAddressButtonGroup;

	/**
	 * Created for every address index, but only indexes 7 to 10 receive bounds and items and act
	 * as visible dropdowns.
	 */
	private JComboBox[] personPresentAddressCombo;
	private JComboBox[] personPermanentAddressCombo;
	
	/**
	 * Country map for the present block. Both TAB key listeners also compare against it, and
	 * sameAsPermanentAddressNO reloads it.
	 */
	private Map countryMap; 
	/**
	 * Present-address lookup maps. The state map is loaded at popup time; the district and
	 * police-station maps stay null until the present state and district listeners first run. Each
	 * reload replaces the map that savePersonBothAddressData and setPersonDataToForm read.
	 */
	private Map personPreStateMap ;
	private Map personPreDistrictMap;
	private Map personPrepoliceStationMap;
	
	/**
	 * Permanent-address counterparts of the maps above, loaded in the same way by the permanent
	 * dropdowns' listeners.
	 */
	private Map personPermCountryMap; 
	private Map personPermStateMap ;
	private Map personPermDistrictMap;
	private Map personPermPoliceStationMap;
	/**
	 * Scratch list reassigned before each tooltip renderer is built; it holds the items that
	 * renderer describes.
	 */
	private List comboToolTipArrayList;

	/**
	 * Table model whose rows are rebuilt from the shared person list, so row n (0-based) stands
	 * for list entry n, which getSelectedRow depends on.
	 */
	private DefaultTableModel personTableModel;

	JTable personTable;

	JScrollPane personScrollPane;

	/**
	 * Modal dialog rebuilt by every personInfoPopup call; savePersonalTabData and close dispose
	 * it.
	 */
	JDialog personInfoFrame;
	/**
	 * Entry being edited, or null while adding. personInfoPopup sets it to null, getSelectedRow
	 * sets it to the clicked row's entry, and savePersonalTabData sets it to the new entry it
	 * appends.
	 */
	PersonDetailsDto personDetailsDto;
	/**
	 * Explicit tab order for the dialog, built at the end of personInfoPopup from the components
	 * created there.
	 */
	IndexedFocusTraversalPolicy policy;
	
	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	List<PersonDetailsDto> personList;
	private AgePanel agePanel;
	/**
	 * The bundle base name is "properties.SeizureProperties_" followed by the logged-in user's
	 * locale, and that same locale is passed to getBundle; for a locale printed as "en" the name
	 * is "properties.SeizureProperties_en". The table and dialog are built later by
	 * personDetailsTab and personInfoPopup, not here.
	 */
	public PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(6,"Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		String propFileName ="properties.SeizureProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());	
	}

	/**
	 * Builds the white 1000 by 430 panel for the seizure screen's persons tab: a five-column table
	 * in a scroll pane, a frame behind it and an Add New button. It then fills one row per person
	 * already in the shared DTO and returns the panel for the caller to place.
	 */
	public JPanel personDetailsTab(){
		
		jalvoviaLogger.log(6,"Inside  personDetailsTab()");
		
		JPanel personDetailsTabPanel=new JPanel();
		personDetailsTabPanel.setLayout(null);
		personDetailsTabPanel.setBounds(1,2,1000,430);
		personDetailsTabPanel.setBackground(Color.white);
		personDetailsTabPanel.show();
		
		// Only columns 3 (Edit) and 4 (Delete) report as editable. JTable hands clicks to a cell
		// editor only for editable cells, so this is how the button editors receive presses while
		// S.No, name and address stay read-only.
		personTableModel = new DefaultTableModel(){
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6,"isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if(column ==3)
					cellEditable =  true;
				if(column == 4)
					cellEditable = true;
				
				return cellEditable;
			}			
		};
		personTable = new JTable(personTableModel);
		// Reordering is off so that view column positions stay equal to the model order, which the
		// getColumnModel().getColumn(3) and getColumn(4) calls below assume.
		personTable.getTableHeader().setReorderingAllowed(false);
		
		// The column order fixes the numeric indexes used below (0 S.No, 1 name, 2 address, 3
		// Edit, 4 Delete). The Edit and Delete columns are also found by their localized header
		// text, so each header key must resolve to distinct text.
		personTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Person_Name"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Edit"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Delete"));
		personTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellRenderer(new ButtonRenderer());
		personTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
	
		// With auto-resize off, the preferred widths are kept as set: 50+350+425+50+50 = 925
		// pixels, 5 pixels less than the 930-wide scroll pane.
		personTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		personTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		personTable.getColumnModel().getColumn(1).setPreferredWidth(350);
		personTable.getColumnModel().getColumn(2).setPreferredWidth(425);
		personTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		personTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		
		
		personTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personTable.setRowHeight(20);
		personTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = personTable.getTableHeader();
		// The header is fixed at 1000 by 22 pixels, with white text over the shared header colour.
		anHeader.setPreferredSize(new Dimension(1000, 22)); 
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		personScrollPane = new JScrollPane(personTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		personScrollPane.setBounds(30, 30, 930, 150);
		personDetailsTabPanel.add(personScrollPane);

	

		
		//Setting Border to the Table Panel
		JPanel personTableBorderPanel = new JPanel();
		// With a null layout Swing paints components added earlier on top of those added later.
		// Adding this frame after the scroll pane keeps it behind the table, and its bounds of
		// 15,15 960x180 surround the table's 30,30 930x150.
		personTableBorderPanel.setLayout(null);
		TitledBorder personTableTitle = BorderFactory.createTitledBorder("");
		personTableTitle.setTitleJustification(TitledBorder.LEFT);
		personTableBorderPanel.setBackground(Color.white.brighter());
		personTableBorderPanel.setBorder(personTableTitle);
		personTableBorderPanel.setBounds(15,15, 960, 180);
		personTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personTableBorderPanel.setVisible(true);
		personDetailsTabPanel.add(personTableBorderPanel);
		
		JButton addNewPersonButton=new JButton(resourceBundal.getString("AddNew"));
		addNewPersonButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewPersonButton.setBorder(buttonBorder);
		addNewPersonButton.setBackground(buttonBackGround);
		addNewPersonButton.setForeground(foreGround);
		addNewPersonButton.setBounds(885, 240, 70, 25);
		personDetailsTabPanel.add(addNewPersonButton);
		// Opens an empty dialog. personInfoPopup clears personDetailsDto and no row is loaded, so
		// Save appends a new entry to the shared list.
		addNewPersonButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,"Inside  addNewPersonButton action Listener");
				
				// The dialog is modal, so setVisible(true) blocks here until the dialog is saved,
				// closed or disposed.
				personInfoPopup(propertySeizureBaseDto);
				personInfoFrame.setVisible(true);
				
			}
		});
		
		// Keeps a reference to the shared list. Rows are added in list order, and S.No is
		// getRowCount()+1 read before each add, giving 1, 2, 3 and so on.
		personList=propertySeizureBaseDto.getPersonDetailsDtoList();
		for(PersonDetailsDto personDetailsDto : personList)
		{
			// The address text comes from the last entry of the person's address list. For entries
			// saved by this class that is the present address, because both save paths put the
			// permanent entry first. The placeholder text is removed from the country, state,
			// district and police-station names, null parts become empty through getBlankName, and
			// a pincode of 0 shows as blank.
			List<AddressDto> list=personDetailsDto.getCoreInfoDto().getAddressDtoList();
			personTableModel.addRow(new Object[]{
					personTable.getRowCount()+1,
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),			
					getBlankName(list.get(list.size()-1).getHouseNumber())+" "+getBlankName(list.get(list.size()-1).getStreetName())+" "+list.get(list.size()-1).getColonyLocalityArea()+" "+list.get(list.size()-1).getVillageTownCity()+" "+getBlankName(list.get(list.size()-1).getTehsilBlockMandal())+" "+getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankPincode(list.get(list.size()-1).getPinCode())	
					});
					
			
			// The Delete renderer and editor are installed inside the loop, so they are set once
			// per row and only when the list has at least one person; updateTable installs them
			// again after a save. The editor receives the table, its model and the shared DTO.
			personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			personTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),personTable,personTableModel,propertySeizureBaseDto));
		}
		return personDetailsTabPanel;
	}
	
	/**
	 * Builds the whole add/edit dialog: tabs, personal fields, AgePanel, both address blocks with
	 * cascading dropdowns, the Clear, Save and Close buttons, and the focus order. Every call
	 * creates new components and reloads the lookup maps, so nothing from an earlier dialog
	 * carries over. The caller makes the dialog visible, and the edit path fills it first through
	 * getSelectedRow.
	 */
	private void personInfoPopup(PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(6,"Inside  personInfoPopup()");
		// The lower-cased os.name picks label widths and radio positions. The setBounds calls
		// chosen this way use Windows or Linux sizes, and on other systems those particular calls
		// are skipped.
		String os =(System.getProperty("os.name")).toLowerCase();
		personInfoFrame =  new JDialog(CCTNSAPP.getInstance());
		personInfoFrame.setTitle(resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
		personInfoFrame.setLayout(null);
		// Modal and owned by the main application window, so callers block on setVisible until it
		// closes.
		personInfoFrame.setModal(true);
		personInfoFrame.setResizable(false);
		personInfoFrame.setBackground(Color.white.brighter());
		personInfoFrame.setBounds(100, 80, 835, 600);
		
		// Resetting to null puts the dialog in add mode. The edit path calls getSelectedRow after
		// this method returns, which sets the field back to the chosen entry.
		personDetailsDto = null;
		
		JPanel personInfoPopUpPanel = new JPanel();
		personInfoPopUpPanel.setLayout(null);
		personInfoPopUpPanel.setBackground(Color.white);
		personInfoPopUpPanel.setBounds(1,1,825,600);
		personInfoFrame.add(personInfoPopUpPanel);
		
		//Setting the Tab to the panel
				personInfoJTabbedPane = new JTabbedPane();
				// An explicit BasicTabbedPaneUI gives these tabs the basic UI delegate rather than
				// the one supplied by the installed look and feel.
				personInfoJTabbedPane.setUI(new BasicTabbedPaneUI());
			    JalvoviaFormatUtils.getTabbedFormat();
			    personInfoJTabbedPane.setBounds(1, 2, 820, 480);
			    personInfoPopUpPanel.add(personInfoJTabbedPane);
			    
			  //Adding Tabs to the JPanel
				personInfoTabPanel=new JPanel[personInfoTabPanelNames.length];
				for(int t=1;t<3;t++)
				{
					personInfoTabPanel[t]=new JPanel();
					personInfoTabPanel[t].setBackground(Color.white); 
					personInfoTabPanel[t].setLayout(null);
					personInfoJTabbedPane.addTab(resourceBundal.getString(personInfoTabPanelNames[t]),personInfoTabPanel[t]) ;  
				}
				
				
				// Starts with a default alert text from the bundle and is not editable by the
				// user; the length limits and key filters installed below report into it.
				validationArea=new JTextArea();
				validationArea.setBackground(Color.white);
				validationArea.setBounds(1, 540, 790, 20);
				validationArea.setForeground(Color.RED.brighter());
				validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
				validationArea.setText(resourceBundal.getString("PrepSeizure_User_Messages_Alerts"));
				validationArea.setEditable(false);
				validationArea.setVisible(true);
				personInfoPopUpPanel.add(validationArea);
				
				// Save sits at 650,500 and Close at 725,500, outside the tabbed pane, so they act
				// on both tabs at once.
				personInfoSaveButton = new JButton(resourceBundal.getString("PrepSeizure_Save"));
				personInfoSaveButton.setBackground(buttonBackGround);
				personInfoSaveButton.setForeground(foreGround);
				personInfoSaveButton.setBorder(buttonBorder);
				personInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				personInfoSaveButton.setBounds(650, 500, 70, 25);
				personInfoPopUpPanel.add(personInfoSaveButton);
				
				personInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
				personInfoCloseButton.setBackground(buttonBackGround);
				personInfoCloseButton.setForeground(foreGround);
				personInfoCloseButton.setBorder(buttonBorder);
				personInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				personInfoCloseButton.setBounds(725, 500, 70, 25);
				personInfoPopUpPanel.add(personInfoCloseButton);
				
				//creating and adding labels and textfieds in personal info tab
				personPersonalInfoLabels = new JLabel[personPersonalInfoLabelNames.length];
				personPersonalInfoTextField= new JTextField[personPersonalInfoLabelNames.length];
				// Left column: slot i sits at y = 23*i, so slot 1 is at 23 and slot 6 at 138, with
				// labels at x 10 and fields at x 180.
				for(int i =1;i <7;i++) {
					personPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
					personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personPersonalInfoLabels[i].setBackground(Color.white);
					personPersonalInfoLabels[i].setBounds(10, 23*i, 150, 20);
									
					personPersonalInfoTextField[i]=new JTextField();
					personPersonalInfoTextField[i].setBounds(180, 23*i, 150, 20);
					personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personPersonalInfoTextField[i].setBackground(Color.white);
					if(i==2)
					{
						personPersonalInfoLabels[i].setText(resourceBundal.getString(personPersonalInfoLabelNames[i]));
					}
					
					if(i==5)
					{
						// Slot 5 keeps its text field, hidden, and the relation dropdown takes its
						// exact bounds; the personal Clear button still blanks the hidden field.
						personPersonalInfoTextField[i].hide();
						// The placeholder is added before the map values so that it stays at index
						// 0. That index means "nothing chosen" to the personal Clear button and to
						// setPersonDataToForm when a stored code is not in the map.
						relationTypeCombo = new JComboBox();
						relationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						relationTypeCombo.setBackground(Color.white);
						relationTypeCombo.setBounds(180, 23*i, 150, 20);
						
						jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						relationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
						// A tooltip renderer is set from the map values and then replaced by a
						// second one built from the same values; only the second stays in effect.
						relationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relationTypeMap),1));
						for(String values:relationTypeMap.values())
						{
							relationTypeCombo.addItem(values);
						}
						ArrayList relationArrayList = new ArrayList(relationTypeMap.values());
						relationTypeCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
						
						personInfoTabPanel[1].add(relationTypeCombo);
					}
					
					personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
					personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
				}
				
				
				    
					// AgePanel stands in for slot 8 at 390,50, 405 by 110 pixels. Clearing, saving
					// and loading the age values go through its clearAndEnableAllFields,
					// setPersonalAgePanelDto and setEnabledAgePanelValues methods.
					agePanel = new AgePanel(210,150,occupationCombo,false);
					agePanel.setBounds(390, 50, 405, 110);
					agePanel.setVisible(true);
					personInfoTabPanel[1].add(agePanel);
				
				
				
				
				// The right column uses its own row counter j, so slot 7 starts at the top. Slot 7
				// is at y 23, slot 8 (age, not drawn) would be at 46, slot 9 is at 23*3+100 = 169
				// below the age panel, and slot 10 is at 23*4+105 = 197.
				int j=1;
				for(int i =7;i <11;i++) {
					personPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
					personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personPersonalInfoLabels[i].setBackground(Color.white);
					// On Linux the labels get 190 pixels instead of 160.
					if (os.indexOf("windows") != -1)
					{
						personPersonalInfoLabels[i].setBounds(400, 23*j, 160, 20);
					}
					else if (os.indexOf("linux") != -1)
					{
						personPersonalInfoLabels[i].setBounds(400, 23*j, 190, 20);
					}
	
					personPersonalInfoTextField[i]=new JTextField();
					personPersonalInfoTextField[i].setBounds(600, 23*j, 150, 20);
					personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personPersonalInfoTextField[i].setBackground(Color.white);
					
					//Adding combo in the place of textfield
					if(i==7)
					{
						// The gender dropdown replaces the hidden slot 7 field at 600,23 and is
						// filled with the placeholder first, then the gender map values.
						personPersonalInfoTextField[i].hide();
						genderCombo = new JComboBox();
						genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						genderCombo.setBackground(Color.white);
						genderCombo.setBounds(600, 23*j, 150, 20);
						
						jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						genderTypeMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
						
						genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderTypeMap),1));
						for(String values:genderTypeMap.values())
						{
							genderCombo.addItem(values);
						}
						ArrayList relationArrayList = new ArrayList(genderTypeMap.values());
						genderCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
						personInfoTabPanel[1].add(genderCombo);
						
					}
					if(i==9)
					{
						personPersonalInfoTextField[i].hide();
						// The occupation label and dropdown are pushed 100 pixels down to clear
						// the age panel: 23*3+100 = 169.
						personPersonalInfoLabels[i].setBounds(400, 23*j+100, 190, 20);
						occupationCombo = new JComboBox();
						occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						occupationCombo.setBackground(Color.white);
						occupationCombo.setBounds(600, 23*j+100, 150, 20);
						
						jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						occupationTypeMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
						
						occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occupationTypeMap),1));
						for(String values:occupationTypeMap.values())
						{
							occupationCombo.addItem(values);
						}
						ArrayList relationArrayList = new ArrayList(occupationTypeMap.values());
						occupationCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
						
						personInfoTabPanel[1].add(occupationCombo);
					}
					if(i==10)
					{
						// The extra property label sits at 23*4+125 = 217, a second line under the
						// slot 10 label at 197. The Yes and No radios share the label's row at x
						// 600 and 670.
						JLabel propertyLabel = new JLabel(resourceBundal.getString("PrepSeizure_Property"));
						propertyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						propertyLabel.setBackground(Color.white);
						propertyLabel.setBounds(400, 23*j+125, 160, 25);
						personInfoTabPanel[1].add(propertyLabel);
						personPersonalInfoTextField[i].hide();	
						personPersonalInfoLabels[i].setBounds(400, 23*j+105, 190, 20);
						
						stolenPropertyYesRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
						stolenPropertyYesRadioButton.setBackground(Color.WHITE);
						stolenPropertyYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						stolenPropertyYesRadioButton.setBounds(600, 23*j+105, 50, 18);
						personInfoTabPanel[1].add(stolenPropertyYesRadioButton);
						
						stolenPropertyNoRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
						stolenPropertyNoRadioButton.setBackground(Color.WHITE);
						stolenPropertyNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						stolenPropertyNoRadioButton.setBounds(670, 23*j+105, 70, 18);
						personInfoTabPanel[1].add(stolenPropertyNoRadioButton);
						
						// Grouping the radios makes them exclusive; clearSelection on the group,
						// used by the personal Clear button, leaves neither selected.
						stolenPropertyButtonGroup = new ButtonGroup();
						stolenPropertyButtonGroup.add(stolenPropertyYesRadioButton);
						stolenPropertyButtonGroup.add(stolenPropertyNoRadioButton);
					}
					
					// Slot 8 gets no label or field because AgePanel covers the age input.
					if(i!=8)
					{
						personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
						personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
					}
					
					j++;
				}
				
				
				personInfoPersonalClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
				personInfoPersonalClearButton.setBackground(buttonBackGround);
				personInfoPersonalClearButton.setForeground(foreGround);
				personInfoPersonalClearButton.setBorder(buttonBorder);
				personInfoPersonalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				personInfoPersonalClearButton.setBounds(680, 250, 70, 25);
				personInfoTabPanel[1].add(personInfoPersonalClearButton);
				// ViewUtils.clearFormToBlank asks for confirmation naming the personal tab, and
				// the fields are cleared only when it returns 0. Every slot's text field is
				// blanked, including the hidden ones; the three dropdowns go back to the
				// placeholder at index 0; the radio pair is deselected; and the age panel is
				// cleared and re-enabled.
				personInfoPersonalClearButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6,"Inside  personInfoPersonalClearButton action Listener");
						int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information"));
						if (vv == 0){
							for(int i =1;i <7;i++) {
								personPersonalInfoTextField[i].setText(null);
								if(i==5)
								{
									relationTypeCombo.setSelectedIndex(0);
								}
							}
							for(int i =7;i <11;i++) {
								personPersonalInfoTextField[i].setText(null);
								if(i==7)
								{
									genderCombo.setSelectedIndex(0);
								}
								if(i==9)
								{
									occupationCombo.setSelectedIndex(0);
								}
								if(i==10)
								{
									stolenPropertyButtonGroup.clearSelection();
								}
							}
							agePanel.clearAndEnableAllFields();
						}
					}
				});
				
				// LimitedDocument caps the input length and reports to validationArea: the UID at
				// 12 characters and the four name fields at 30. Replacing the document discards
				// any text already in the field, so this runs before any data is loaded. The key
				// filters below then restrict the UID to digits and give the first, middle, last
				// and relative names the name character set, each with its label and
				// validationArea.
				personPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));
				personPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));
				personPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));
				personPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));
				personPersonalInfoTextField[6].setDocument(new LimitedDocument(30, validationArea));
				
				//Input validations for the personal information fields
				jalvoViaOfflineValidation.allowNumericOnKeyPress(personPersonalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[2], resourceBundal.getString("PrepSeizure_FirstName"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[3], resourceBundal.getString("PrepSeizure_MiddleName"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[4], resourceBundal.getString("PrepSeizure_LastName"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[6], resourceBundal.getString("PrepSeizure_RelativeName"), validationArea);

				
				
				//Action on closing the window, to add confirmation message
				personInfoFrame.addWindowListener( new WindowAdapter() {
					// The window-close event is turned into a Close button click, so both go
					// through the same Yes/No confirmation. Switching to DO_NOTHING_ON_CLOSE
					// inside the listener works because JDialog applies its default close
					// operation only after notifying listeners, so answering No leaves the dialog
					// open.
					public void windowClosing(WindowEvent wvt)
					{
						personInfoFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
						personInfoCloseButton.doClick();
					}
				});
				
				//Close button with confirmation
				personInfoCloseButton.addActionListener(new ActionListener() {
					// The options are Yes and No, with No preselected. Index 0 is Yes, and only
					// then is the dialog disposed and the main frame cleared through close(true);
					// nothing entered is saved on this path.
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6,"Inside  personInfoCloseButton Action Listener");
						String clearYes = resourceBundal.getString("Yes_Button");
						String clearNo = resourceBundal.getString("No_Button");
						int close = JOptionPane.showOptionDialog(null,
								resourceBundal.getString("PrepSeizur_CloseMsg"), 
								resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"),
								JOptionPane.YES_OPTION, JOptionPane.QUESTION_MESSAGE, null,new String[]{clearYes,clearNo} , clearNo);	
						if (close == 0){
							close(true);
						}
					}
				});
				
				//Address Panel
				personAddressPanel = new JPanel();
				// Holder for both address blocks inside tab 1, sized to the screen rather than to
				// the dialog.
				personAddressPanel.setBackground(Color.white);
				personAddressPanel.setLayout(null);
				personAddressPanel.setBounds(0, 1, width, height-100);
				personInfoTabPanel[2].add(personAddressPanel);
				
				// The present block starts hidden at y 160, directly under the 160-high permanent
				// block, and is shown only when No is chosen.
				personPresentAddressPanel = new JPanel();
				personPresentAddressPanel.setVisible(false);
				personPresentAddressPanel.setBackground(Color.WHITE);
				personPresentAddressPanel.setLayout(null);
				personPresentAddressPanel.setBounds(2, 160, width, 160);
				
				personPresentAddressLabel = new JLabel[personAddressLabels.length];
				personPresentAddressTextField = new JTextField[personAddressLabels.length];
				
				personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
				// Yes is selected from the start, so a new person's present address defaults to
				// the permanent one.
				personAddressYes.setSelected(true);
				personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
				personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				personAddressButtonGroup = new ButtonGroup();
				personAddressButtonGroup.add(personAddressYes);
				personAddressButtonGroup.add(personAddressNo);
				
				
				
				
				
				
				personPresentAddressCombo = new JComboBox[personAddressLabels.length];
				personPresentAddressTextField = new JTextField[personAddressLabels.length];
				// Present block layout: slots 1 to 5 stack at x 10 and 150 with y = 23*i. Slots 7
				// to 11 move to the right column at y = 23*i - 138, giving 23, 46, 69, 92 and 115.
				// Slot 6 is hidden here because the same-as radios live only in the permanent
				// block.
				for(int i=1; i<personAddressLabels.length; i++)
				{
					personPresentAddressLabel[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));				
					personPresentAddressTextField[i] = new JTextField();
					personPresentAddressTextField[i].requestFocusInWindow();
					
					personPresentAddressCombo[i] = new JComboBox();
					personPresentAddressCombo[i].setBackground(Color.WHITE);
					
					personPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					personPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					personPresentAddressLabel[i].setBounds(10, 23*i, 200, 20);
					personPresentAddressTextField[i].setBounds(150, 23*i, 200, 20);
					
					if(i==6){
						personPresentAddressLabel[i].setVisible(false);
						personPresentAddressTextField[i].setVisible(false);
					}
					
					if(i==4)
					{
						// The HTML body adds a red asterisk after the localized text to mark
						// village/town/city (slot 4) and the country, state and district dropdowns
						// (slots 7 to 9) as compulsory.
						personPresentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'> *</font></body></html>");
					}
					
					//Setting "*" symbol to compulsory address labels
					if(i==7 || i==8 || i==9)
					{
						personPresentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'> *</font></body></html>");
					}
					
					if(i==7 || i==8 || i==9 || i==10 || i==11)
					{
						personPresentAddressLabel[i].setBounds(450, (23*i)-138, 180, 20);
						
						personPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						personPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						
						personPresentAddressCombo[i].setBounds(600, (23*i)-138, 200, 20);
						// For slots 7 to 10 the text field is hidden and the combo shown. Slot 11
						// is the reverse: it keeps the pincode text field and hides its combo.
						personPresentAddressTextField[i].hide();
						if(i==11){
							personPresentAddressTextField[i].setBounds(600, 115, 200, 20);
							personPresentAddressCombo[i].hide();
							personPresentAddressTextField[i].setVisible(true);
						}	
					}
					
					//Addidng components to panel
					personPresentAddressPanel.add(personPresentAddressCombo[i]);
					personPresentAddressPanel.add(personPresentAddressLabel[i]);
					personPresentAddressPanel.add(personPresentAddressTextField[i]);
				}
				
				// The country dropdown gets every map value after the placeholder and preselects
				// the value stored under key "80". This happens before the item listener below is
				// attached, so no cascade runs at build time.
				countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				for(Object values:countryMap.values())
				{
					personPresentAddressCombo[7].addItem(values);
				}
				personPresentAddressCombo[7].setSelectedItem(countryMap.get("80"));
				comboToolTipArrayList = new ArrayList(countryMap.values());
				personPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
				
				// The state items skip values whose text is empty. The tooltip list is built from
				// the same filtered values, so the renderer's list matches the items that follow
				// the placeholder.
				personPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
				personPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				comboToolTipArrayList = new ArrayList();
				for(Object values:personPreStateMap.values())
				{
					if(!values.toString().isEmpty()){
						personPresentAddressCombo[8].addItem(values);
						comboToolTipArrayList.add(values);
					}
				}
				
				personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
				
				personPresentAddressCombo[7].addItemListener(new ItemListener() {

					// Item listeners are called for both the deselected and the selected item, so
					// this body runs twice per change, both times reading the new selection. With
					// the key "80" country, state, district and police station go back to the
					// placeholder and are enabled, and the state list is rebuilt. Any other
					// country adds and selects each map's entry under key "0" and disables the
					// three combos.
					public void itemStateChanged(ItemEvent e) {
						jalvoviaLogger.log(6," Item listener of present address Country combo");
						if(personPresentAddressCombo[7].getSelectedItem()!= null)
						{
							// The state map is reloaded on every country change, so both branches
							// work from a fresh copy.
							personPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
							String actionTakenValue = (String) personPresentAddressCombo[7].getSelectedItem().toString();
							if(actionTakenValue.equalsIgnoreCase(countryMap.get("80").toString()))
							{
								personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								personPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								personPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								for(int i=8; i<=10; i++)
								{
									personPresentAddressCombo[i].setEnabled(true);
								}
								// removeAllItems clears the selection, which is why every listener
								// here checks for a null selection first. Re-adding the
								// placeholder to the emptied default model makes it the selected
								// item again.
								personPresentAddressCombo[8].removeAllItems();
								personPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								
								comboToolTipArrayList = new ArrayList();
								for(Object values:personPreStateMap.values())
								{
									if(!values.toString().isEmpty()){
										personPresentAddressCombo[8].addItem(values);
										comboToolTipArrayList.add(values);
									}
								}
								personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
								
							}
							
							else
							{
								comboToolTipArrayList = new ArrayList();
								for(Object values:personPreStateMap.values())
								{
									if(!values.toString().isEmpty()){
										personPresentAddressCombo[8].addItem(values);
									}
								}
								
								personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
								
								personPresentAddressCombo[8].addItem(personPreStateMap.get(String.valueOf(0)));
								personPresentAddressCombo[8].setSelectedItem(personPreStateMap.get(String.valueOf(0)));
								personPresentAddressCombo[9].addItem(personPreDistrictMap.get(String.valueOf(0)));
								personPresentAddressCombo[9].setSelectedItem(personPreDistrictMap.get(String.valueOf(0)));
								personPresentAddressCombo[10].addItem(personPrepoliceStationMap.get(String.valueOf(0)));
								personPresentAddressCombo[10].setSelectedItem(personPrepoliceStationMap.get(String.valueOf(0)));
								
								for(int i=8; i<=10; i++)
								{
									personPresentAddressCombo[i].setEnabled(false);
								}
							}						
						}
					}
				});
				
				
				// Turns the chosen state name back into its code with getKeyForValue, loads that
				// state's districts into personPreDistrictMap, and rebuilds the district list as
				// the placeholder plus the non-empty names. Rebuilding the list selects the
				// placeholder, which fires the district listener below with the placeholder
				// selected.
				personPresentAddressCombo[8].addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(6," Item listener of present address State combo");
					if(personPresentAddressCombo[8].getSelectedItem()!= null)
					{
						String stateValue = personPresentAddressCombo[8].getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String stateCode = view.getKeyForValue(personPreStateMap, stateValue);
						
						personPreDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());					
						
						personPresentAddressCombo[9].removeAllItems();
						personPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						
						comboToolTipArrayList = new ArrayList();
						for(Object values:personPreDistrictMap.values())
						{
							if(!values.toString().isEmpty()){
								personPresentAddressCombo[9].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						
						personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));						
					}
				}});
				
				// The same pattern one level down: the chosen district's code selects the police
				// stations loaded into personPrepoliceStationMap, and the police-station list
				// becomes the placeholder plus the non-empty names.
				personPresentAddressCombo[9].addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(6," Item listener of present address District combo");
					if(personPresentAddressCombo[9].getSelectedItem()!= null)
					{
						String districtValue = (String) personPresentAddressCombo[9].getSelectedItem();
						personPresentAddressCombo[10].removeAllItems();
						
						personPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						
						ViewUtils view = new ViewUtils();
						String districtCode = view.getKeyForValue(personPreDistrictMap, districtValue);
						personPrepoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
						
						comboToolTipArrayList = new ArrayList();
						for(Object values:personPrepoliceStationMap.values())
						{
							if(!values.toString().isEmpty()){
								personPresentAddressCombo[10].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						
						personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
					}
				}});
				
				personAddressPanel.add(personPresentAddressPanel);
				
				// The permanent block sits at the top of the address tab (y 1), with the present
				// block below it at y 160.
				personPermanentAddressPanel = new JPanel();
				personPermanentAddressPanel.setBackground(Color.white);				
				personPermanentAddressPanel.setLayout(null);
				personPermanentAddressPanel.setBounds(2, 1, width, 160);
				
				personPermanentAddressLable = new JLabel[personAddressLabels.length];
				personPermanentAddressTextField = new JTextField[personAddressLabels.length];
				personPermanentAddressCombo = new JComboBox[personAddressLabels.length];
				
				for(int i=1; i<personAddressLabels.length; i++)
				{
					//Dynamic Labels and TextFields (Permanent Address)
					personPermanentAddressLable[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));					
					personPermanentAddressTextField[i] = new JTextField();
					personPermanentAddressTextField[i].requestFocusInWindow();
					
					personPermanentAddressCombo[i] = new JComboBox();
					personPermanentAddressCombo[i].requestFocusInWindow();
					
					personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					personPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				
					personPermanentAddressCombo[i].setBackground(Color.white);
					
					personPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					personPermanentAddressLable[i].setBounds(10, 23*i, 200, 20);
					
					
					personPermanentAddressTextField[i].setBounds(150, 23*i, 200, 20);
					
					
					// The slot 6 row holds the Yes/No radios instead of a text field. On Linux the
					// label is 250 pixels wide and the radios shift right by 30, from 225 and 275
					// to 255 and 305.
					if(i==6){					
					if (os.indexOf("windows") != -1)
					{
					    personPermanentAddressLable[i].setBounds(10, 23*i, 200, 20);
					    personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					    personAddressYes.setBounds(225, 23*i, 50, 20);
					    personAddressYes.setBackground(Color.white);
					    personAddressNo.setBackground(Color.white);
						personAddressNo.setBounds(275, 23*i, 180, 20);	
					    personPermanentAddressPanel.add(personAddressYes);
					    personPermanentAddressPanel.add(personAddressNo);
					    personPermanentAddressTextField[i].setVisible(false);
					   }
					 else if (os.indexOf("linux") != -1)
					{
						 personPermanentAddressLable[i].setBounds(10, 23*i, 250, 20);
						 personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						 personAddressYes.setBounds(255, 23*i, 50, 20);
						 personAddressYes.setBackground(Color.white);
						 personAddressNo.setBackground(Color.white);
						 personAddressNo.setBounds(305, 23*i, 180, 20);	
						 personPermanentAddressPanel.add(personAddressYes);
						 personPermanentAddressPanel.add(personAddressNo);
						 personPermanentAddressTextField[i].setVisible(false);
					}
					}
										
					//Setting "*" symbol to few address labels
					if(i==4)
					{
						personPermanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'> *</font></body></html>");
					}
					if(i==7 || i==8 || i==9)
					{
						personPermanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(personAddressLabels[i])+"<font color='red'> *</font></body></html>");
					}
					
					//Rearranging the Data
					if(i==7 || i==8 || i==9 || i==10 || i==11)
					{
						personPermanentAddressLable[i].setBounds(450, (23*i)-138, 180, 20);
						
						personPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						personPermanentAddressCombo[i].setBounds(600, (23*i)-138, 200, 20);
						
						if(i==11){
							// The pincode field sits at 23*11-1-138 = 114, one pixel above where
							// its dropdown row would be.
							personPermanentAddressTextField[i].setBounds(600, (23*i)-1-138, 200, 20);
							personPermanentAddressCombo[i].hide();
						}	
					}
											
					//Adding all the components to the Panel
					personPermanentAddressPanel.setVisible(true);
					personPermanentAddressPanel.add(personPermanentAddressCombo[i]);
					personPermanentAddressPanel.add(personPermanentAddressLable[i]);
					personPermanentAddressPanel.add(personPermanentAddressTextField[i]);
				}
				personAddressPanel.add(personPermanentAddressPanel);
				
				
				// The length caps are the same for both blocks: house number 10; street, colony,
				// village and tehsil 30; pincode 6. The validators that follow allow letters,
				// digits, slash, hyphen and comma in slots 1 to 5 and digits only in the pincode.
				personPresentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
				personPresentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
				personPresentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
				personPresentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
				personPresentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
				personPresentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));
				
				//Input validations for Present Address
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);
				jalvoViaOfflineValidation.allowNumericOnKeyPress(personPresentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);

				
				personPermanentAddressTextField[1].setDocument(new LimitedDocument(10, validationArea));
				personPermanentAddressTextField[2].setDocument(new LimitedDocument(30, validationArea));
				personPermanentAddressTextField[3].setDocument(new LimitedDocument(30, validationArea));
				personPermanentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea));
				personPermanentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea));
				personPermanentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea));
				
				//Input validations for Permanent Address
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);
				jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);
				jalvoViaOfflineValidation.allowNumericOnKeyPress(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);
				
				
				
				
				
				// The permanent block loads its own country map instead of sharing countryMap.
				// Like the present block, it preselects the value under key "80" before its
				// listener is attached.
				personPermCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				personPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermCountryMap),1));
				for(Object values:personPermCountryMap.values())
				{
					personPermanentAddressCombo[7].addItem(values);
				}
				
				personPermanentAddressCombo[7].setSelectedItem(personPermCountryMap.get("80"));
				
				personPermStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
				comboToolTipArrayList = new ArrayList();
				for(Object values:personPermStateMap.values())
				{
					if(!values.toString().isEmpty()){
						personPermanentAddressCombo[8].addItem(values);
						comboToolTipArrayList.add(values);
					}
				}
				
				personPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
				
				// In the permanent country listener, the selected text is trimmed before the
				// comparison. Matching the key "80" value resets state, district and police
				// station to the placeholder and enables them. Any other country adds and selects
				// each map's entry under key "0" and disables the three dropdowns. Unlike the
				// present listener, this one does not rebuild the state list.
				personPermanentAddressCombo[7].addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent e) {
						jalvoviaLogger.log(6," Item listener ofpermanent address Country combo");
					if(personPermanentAddressCombo[7].getSelectedItem()!= null)
					{
						String actionTakenValue = (String) personPermanentAddressCombo[7].getSelectedItem().toString().trim();
						if(actionTakenValue.equalsIgnoreCase(personPermCountryMap.get("80").toString()))
						{
							personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							for(int i=8; i<=10; i++)
							{
								personPermanentAddressCombo[i].setEnabled(true);
							}
						}
						
						else
						{
							personPermanentAddressCombo[8].addItem(personPermStateMap.get(String.valueOf(0)));
							personPermanentAddressCombo[8].setSelectedItem(personPermStateMap.get(String.valueOf(0)));
							personPermanentAddressCombo[9].addItem(personPermDistrictMap.get(String.valueOf(0)));
							personPermanentAddressCombo[9].setSelectedItem(personPermDistrictMap.get(String.valueOf(0)));
							personPermanentAddressCombo[10].addItem(personPermPoliceStationMap.get(String.valueOf(0)));
							personPermanentAddressCombo[10].setSelectedItem(personPermPoliceStationMap.get(String.valueOf(0)));
							
							for(int i=8; i<=10; i++)
							{
								personPermanentAddressCombo[i].setEnabled(false);
							}
						}
					}
				}});
				
				// The same cascade as the present state listener, writing personPermDistrictMap. A
				// local JalvoviaGenericUtilityBo shadows the field inside this method.
				personPermanentAddressCombo[8].addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(6," Item listener ofpermanent address State combo");
					if(personPermanentAddressCombo[8].getSelectedItem()!= null)
					{
						String stateValue = personPermanentAddressCombo[8].getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String stateCode = view.getKeyForValue(personPermStateMap, stateValue);
						
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						personPermDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode,CCTNSAPP.getLoggedInUserDto());
						personPermanentAddressCombo[9].removeAllItems();
						personPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						comboToolTipArrayList = new ArrayList();
						for(Object values:personPermDistrictMap.values())
						{
							if(!values.toString().isEmpty()){
								personPermanentAddressCombo[9].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						
						personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));						
					}
				}});
				
				// Loads personPermPoliceStationMap for the chosen district's code and rebuilds the
				// police-station list as the placeholder plus the non-empty names.
				personPermanentAddressCombo[9].addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(6," Item listener ofpermanent address District combo");
					if(personPermanentAddressCombo[9].getSelectedItem()!= null)
					{
						String districtValue = (String) personPermanentAddressCombo[9].getSelectedItem();
						personPermanentAddressCombo[10].removeAllItems();
						
						personPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						
						ViewUtils view = new ViewUtils();
						String districtCode = view.getKeyForValue(personPermDistrictMap, districtValue);
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						personPermPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,CCTNSAPP.getLoggedInUserDto());
						comboToolTipArrayList = new ArrayList();
						for(Object values:personPermPoliceStationMap.values())
						{
							if(!values.toString().isEmpty()){
								personPermanentAddressCombo[10].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						
						personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
					}
				}});
				
				personAddressPanel.add(personPermanentAddressPanel);	
				
				// Yes was preselected when the radios were created, so the present block stays
				// hidden when the dialog opens.
				if(personAddressYes.isSelected())
				{
					personPresentAddressPanel.setVisible(false);
				}
				
				// Choosing Yes only hides the present block. Whatever it holds stays in its fields
				// but is not saved, because the Yes save path copies the permanent fields into
				// both entries.
				personAddressYes.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of comAddressYes");
						if(e.getSource()==personAddressYes)
						{
							if(personAddressYes.isSelected()){
									personPresentAddressPanel.setVisible(false);
									personPresentAddressPanel.setVisible(false);
							}
						}
					}
				});
				
				// Choosing No shows the present block and calls sameAsPermanentAddressNO, which
				// blanks its fields and reloads its dropdowns, so switching to No by click starts
				// the present address empty.
				personAddressNo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of comAddressNo");
						if(e.getSource()==personAddressNo)
						{
							if(personAddressNo.isSelected())
							{
								personPresentAddressPanel.setVisible(true);
								sameAsPermanentAddressNO();
								personPresentAddressPanel.setVisible(true);
							}
						}						
					}
				});
				
				clearAddressButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
				clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				clearAddressButton.setBackground(buttonBackGround);
				clearAddressButton.setForeground(foreGround);
				clearAddressButton.setBorder(buttonBorder);
				clearAddressButton.setBounds(700, 400, 70, 25);
				personAddressPanel.add(clearAddressButton);
				// Proceeds only when clearFormToBlank returns 0. It then reselects Yes, hides the
				// present block, blanks every address text field on both sides, and sets each
				// side's country, state, district and police-station dropdowns to index 0, the
				// placeholder. Each setSelectedIndex that changes the selection runs that
				// dropdown's item listener.
				clearAddressButton.addActionListener(new ActionListener() {
					
					@SuppressWarnings("unused")
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(6," Item actionPerformed(ActionEvent e) of clearAddressButton");
						int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
						if (vv == 0){
							
							personAddressYes.setSelected(true);
							personPresentAddressPanel.setVisible(false);
							
							for(int i=1; i<personAddressLabels.length; i++)
							{
								personPermanentAddressTextField[i].setText("");
								personPresentAddressTextField[i].setText("");
								
							}
							if(personPresentAddressCombo[7].getSelectedItem()!=null)
							{
								personPresentAddressCombo[7].setSelectedIndex(0);
							}
							if(personPermanentAddressCombo[7].getSelectedItem()!=null)
							{
								personPermanentAddressCombo[7].setSelectedIndex(0);
							}
							if(personPresentAddressCombo[8].getSelectedItem()!=null)
							{
								personPresentAddressCombo[8].setSelectedIndex(0);
							}
							if(personPermanentAddressCombo[8].getSelectedItem()!=null)
							{
								personPermanentAddressCombo[8].setSelectedIndex(0);
							}
							if(personPermanentAddressCombo[9].getSelectedItem()!=null)
							{
								personPermanentAddressCombo[9].setSelectedIndex(0);
							}
							if(personPresentAddressCombo[9].getSelectedItem()!=null)
							{
								personPresentAddressCombo[9].setSelectedIndex(0);
							}
							if(personPermanentAddressCombo[10].getSelectedItem()!=null)
							{
								personPermanentAddressCombo[10].setSelectedIndex(0);
							}
							if(personPresentAddressCombo[10].getSelectedItem()!=null)
							{
								personPresentAddressCombo[10].setSelectedIndex(0);
							}
						}							 
					}
				});
				
				// Validation runs only when the seizure's NCR value equals "SUB", ignoring case;
				// for any other value the data is saved unchecked. Even for "SUB", each validator
				// checks only once the shared DTO reports the submit as fired, and a failed check
				// keeps the dialog open with the failing tab selected.
				personInfoSaveButton.addActionListener(new ActionListener() {
					
					public void actionPerformed(ActionEvent arg0) {
						
						
						jalvoviaLogger.log(6," inside personInfoSaveButton action Listener");
						if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){
							if(validatePersonDetailsTab(propertySeizureBaseDto)){
								savePersonalTabData();
							}
						} else {
							savePersonalTabData();
						}
					}
				});
				
				// Disabling the focus traversal keys lets TAB reach keyPressed instead of moving
				// focus. When the country is not the value under key "80" in countryMap, focus
				// jumps straight to the pincode field, past the dropdowns the country listener
				// disabled; otherwise it goes to the state dropdown.
				personPermanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
				personPermanentAddressCombo[7].addKeyListener(new KeyAdapter() {
					
					public void keyPressed(KeyEvent e) {
						if(e.getKeyCode()==KeyEvent.VK_TAB)
						{
							String countryName = personPermanentAddressCombo[7].getSelectedItem().toString().trim();
							if(!countryName.equals(countryMap.get(String.valueOf(80))))
							{
								personPermanentAddressTextField[11].requestFocus();						
							}
							else
							{
								personPermanentAddressCombo[8].requestFocus();
							}			
						}
					}
				});		
				
				// Same TAB handling for the present block's country dropdown, again compared
				// against countryMap.
				personPresentAddressCombo[7].setFocusTraversalKeysEnabled(false);
				
				personPresentAddressCombo[7].addKeyListener(new KeyAdapter() {
					
					
					public void keyPressed(KeyEvent e) {
						if(e.getKeyCode()==KeyEvent.VK_TAB)
						{	
					
							String countryName = personPresentAddressCombo[7].getSelectedItem().toString().trim();
							if(!countryName.equals(countryMap.get(String.valueOf(80))))
							{
								
								personPresentAddressTextField[11].requestFocus();						
							}
							else
							{
								personPresentAddressCombo[8].requestFocus();
							}			
						}
					}
				});		
				
				//Creating a Focus Traversal Policy Object for the dialog
				policy = new IndexedFocusTraversalPolicy();	
			
				// The policy lists components in the order TAB visits them. The personal fields
				// and dropdowns come first, top to bottom, then the radios and the personal Clear
				// button. After those come the permanent address, the same-as radios, the present
				// address, the address Clear button, and finally Save and Close. agePanel is
				// handed the policy between the gender and occupation entries.
				policy.addIndexedComponent(personPersonalInfoTextField[1]);
				policy.addIndexedComponent(personPersonalInfoTextField[2]);
				policy.addIndexedComponent(personPersonalInfoTextField[3]);
				policy.addIndexedComponent(personPersonalInfoTextField[4]);
				policy.addIndexedComponent(relationTypeCombo);
				policy.addIndexedComponent(personPersonalInfoTextField[6]);
				policy.addIndexedComponent(genderCombo);
				agePanel.setAgePanelCommonPolicy(policy);
				policy.addIndexedComponent(occupationCombo);
				policy.addIndexedComponent(stolenPropertyYesRadioButton);
				policy.addIndexedComponent(stolenPropertyNoRadioButton);
				policy.addIndexedComponent(personInfoPersonalClearButton);
				
				for(int i=1; i<6; i++)
				{
					policy.addIndexedComponent(personPermanentAddressTextField[i]);			
				}
				for(int i=7; i<11; i++)
				{
					policy.addIndexedComponent(personPermanentAddressCombo[i]);			
				}
				policy.addIndexedComponent(personPermanentAddressTextField[11]);
				policy.addIndexedComponent(personAddressYes);
				policy.addIndexedComponent(personAddressNo);
				
				
				for(int i=1; i<6; i++)
				{
					policy.addIndexedComponent(personPresentAddressTextField[i]);
				}
				for(int i=7; i<11; i++)
				{
					policy.addIndexedComponent(personPresentAddressCombo[i]);				
				}
				policy.addIndexedComponent(personPresentAddressTextField[11]);
				policy.addIndexedComponent(clearAddressButton);		
				policy.addIndexedComponent(personInfoSaveButton);
				policy.addIndexedComponent(personInfoCloseButton);
				
				//Assigning the Policy to the current Frame
				personInfoFrame.setFocusTraversalPolicy(policy);
			
				//Setting Border to the Personal Information Panel
				JPanel personBorderPanel = new JPanel();
				// Added last to the personal tab, so with a null layout it paints behind the
				// fields already added and serves as their 810 by 240 frame.
				personBorderPanel.setLayout(null);
				TitledBorder personTitle = BorderFactory.createTitledBorder("");
				personTitle.setTitleJustification(TitledBorder.LEFT);
				personBorderPanel.setBackground(Color.white.brighter());
				personBorderPanel.setBorder(personTitle);
				personBorderPanel.setBounds(2, 1, 810, 240);
				personBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				personBorderPanel.setVisible(true);
				personInfoTabPanel[1].add(personBorderPanel);
				
				//Setting Border to the Permanent Address Panel
				JPanel permanentAddressBorderPanel = new JPanel();
				// The titled frame for the permanent block, added after its fields so it paints
				// behind them; the present block's frame below follows the same rule.
				permanentAddressBorderPanel.setLayout(null);
				TitledBorder permanentAddressTitle = BorderFactory.createTitledBorder(resourceBundal.getString("PrepSeizure_Permanent_Address"));
				permanentAddressTitle.setTitleJustification(TitledBorder.LEFT);
				permanentAddressBorderPanel.setBackground(Color.white.brighter());
				permanentAddressBorderPanel.setBorder(permanentAddressTitle);
				permanentAddressBorderPanel.setBounds(2, 1, 810, 160);
				permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				permanentAddressBorderPanel.setVisible(true);
				personPermanentAddressPanel.add(permanentAddressBorderPanel);

				//Setting Border to the Present Address Panel
				JPanel presenttAddressBorderPanel = new JPanel();
				presenttAddressBorderPanel.setLayout(null);
				TitledBorder presenttAddressTitle = BorderFactory.createTitledBorder(resourceBundal.getString("PrepSeizure_Present_Address"));
				presenttAddressTitle.setTitleJustification(TitledBorder.LEFT);
				presenttAddressBorderPanel.setBackground(Color.white.brighter());
				presenttAddressBorderPanel.setBorder(presenttAddressTitle);
				presenttAddressBorderPanel.setBounds(2, 1, 810, 160);
				presenttAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
				presenttAddressBorderPanel.setVisible(true);
				personPresentAddressPanel.add(presenttAddressBorderPanel);
				// Applies the current radio state once the dialog is built. With Yes preselected
				// the present block stays hidden, and addressNo acts only if No is selected.
				addressYes();
				addressNo();
	}
	
	
	/**
	 * Resets the present block for separate entry. Text slots 1 to 5 and 11 become editable and
	 * blank, dropdowns 7 to 10 are emptied down to the placeholder, and countryMap is reloaded and
	 * its values added to the country dropdown after the placeholder. Selecting the key "80" value
	 * at the end runs the present country listener, already attached, which refills and enables
	 * the state dropdown.
	 */
	public void sameAsPermanentAddressNO(){
		 
		jalvoviaLogger.log(6,"sameAsPermanentAddressNO");
		for(int i =1; i < 6; i++){			
			personPresentAddressTextField[i].setEditable(true);
			personPresentAddressTextField[i].setText(null);
		}
			personPresentAddressTextField[11].setEditable(true);
			personPresentAddressTextField[11].setText(null);
		
		for(int i =7;  i < 11; i++){
			// Each of these dropdowns gets only the placeholder here; the state, district and
			// police-station lists are filled again by the country, state and district listeners.
			personPresentAddressCombo[i].enable();		
			personPresentAddressCombo[i].removeAllItems();
			personPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// countryMap is reassigned here, and the TAB listeners and savePersonBothAddressData read
		// this reloaded copy.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		
		personPresentAddressCombo[7].removeAllItems();
		personPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		for(Object values:countryMap.values())
		{
			personPresentAddressCombo[7].addItem(values);
		}
		 personPresentAddressCombo[7].setSelectedItem(countryMap.get("80"));
		 personPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap),1));
	}	
	
	
	/**
	 * The personal checks run first. The address checks run only when they pass, using the
	 * permanent-only set when Yes is selected and the two-block set when No is; with neither radio
	 * selected the address result stays false. For example, if the personal checks pass, Yes is
	 * selected and the permanent street fails its length check, the result is false and the
	 * address tab is shown.
	 */
	public boolean validatePersonDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto) {
	  
	    jalvoviaLogger.log(6,"Inside validatePersonDetailsTab()");
		boolean isPersonValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonPersonalInfoValidated = false;
				
		if(validatePersonPersonal(propertySeizureBaseDto))
		{
				isPersonPersonalInfoValidated = true;
			if (personAddressYes.isSelected())
			{
				isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto) ; 
			}else if(personAddressNo.isSelected())
			{
				isAddressValidated = validatePersonBothAddress(propertySeizureBaseDto);
			}
		}
		
		isPersonValidated = isPersonPersonalInfoValidated && isAddressValidated;
		
		return isPersonValidated;
		
	}
	
	/**
	 * Returns true without checking anything unless the submit flag on the DTO is set. The checks
	 * stop at the first failure, in this order: UID minimum length 12, UID first digit, then
	 * first, middle, last and relative names, each with minimum length 2. Any failure selects the
	 * personal tab.
	 */
	private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto) {
		 
		jalvoviaLogger.log(6,"Inside validatePersonPersonal()");
		boolean isDataValidated = true;
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			
			if(!jalvoViaOfflineValidation.minLengthValidation(12,resourceBundal.getString("PrepSeizure_UID"), personPersonalInfoTextField[1])){
				isDataValidated = false;
				personInfoJTabbedPane.setSelectedIndex(0);
			}else if(!jalvoViaOfflineValidation.isValidFirstDigit(personPersonalInfoTextField[1],resourceBundal.getString("PrepSeizure_UID"))){
				 isDataValidated = false;
				 personInfoJTabbedPane.setSelectedIndex(0);
		    }else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_FirstName"), personPersonalInfoTextField[2])){
				isDataValidated = false;
				personInfoJTabbedPane.setSelectedIndex(0);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_MiddleName"), personPersonalInfoTextField[3])){
				isDataValidated = false;
				personInfoJTabbedPane.setSelectedIndex(0);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_LastName"), personPersonalInfoTextField[4])){
				isDataValidated = false;
				personInfoJTabbedPane.setSelectedIndex(0);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_RelativeName"), personPersonalInfoTextField[6])){
				isDataValidated = false;
				personInfoJTabbedPane.setSelectedIndex(0);
			}
			
		}
		return isDataValidated;
	}
	
	/**
	 * Has the same early exit on the submit flag. The permanent checks run in this order: house
	 * number length 1, street 2, colony 3, village empty check then 3, tehsil 3, the country,
	 * state and district selections, then pincode validity and length 6. The first failure returns
	 * false and selects the address tab.
	 */
	private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
		 
		jalvoviaLogger.log(6,"Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			if(!jalvoViaOfflineValidation.minLengthValidation(1,resourceBundal.getString("PrepSeizure_HouseNo.")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[1])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_StreetName")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[2])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3,resourceBundal.getString("PrepSeizure_Colony/Locality/Area")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[3])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.validateEmpty(personPermanentAddressTextField[4],resourceBundal.getString("PrepSeizure_Village/Town/City")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			} else if(!jalvoViaOfflineValidation.minLengthValidation(3,resourceBundal.getString("PrepSeizure_Village/Town/City")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[4])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3,resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[5])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPermanentAddressCombo[7], resourceBundal.getString("PrepSeizure_Country")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPermanentAddressCombo[8], resourceBundal.getString("PrepSeizure_State")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPermanentAddressCombo[9], resourceBundal.getString("PrepSeizure_District")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isValidPincode(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[11])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}
		}
		return isAddressValidated;
	}
	
	/**
	 * Used when No is selected: a run of permanent checks like those above, then the full sequence
	 * for the present block. Each failure selects the address tab and ends the chain, and the
	 * messages name the block through the in-permanent or in-present suffix.
	 */
	private boolean validatePersonBothAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
		 
		jalvoviaLogger.log(6,"Inside validateComplPermamnentAddress()");
		boolean isAddressValidated = true;
		
		if(propertySeizureBaseDto.isSeizureSubmitFired()){
			if(!jalvoViaOfflineValidation.minLengthValidation(1,resourceBundal.getString("PrepSeizure_HouseNo.")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[1])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("PrepSeizure_StreetName")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[2])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3,resourceBundal.getString("PrepSeizure_Colony/Locality/Area")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[3])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.validateEmpty(personPermanentAddressTextField[4],resourceBundal.getString("PrepSeizure_Village/Town/City")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			} else if(!jalvoViaOfflineValidation.minLengthValidation(3,resourceBundal.getString("PrepSeizure_Village/Town/City")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[4])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3,resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[5])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPermanentAddressCombo[7], resourceBundal.getString("PrepSeizure_Country")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPermanentAddressCombo[9], resourceBundal.getString("PrepSeizure_District")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isValidPincode(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Permanent_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+ " "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[11])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(1, resourceBundal.getString("PrepSeizure_HouseNo.")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"),personPresentAddressTextField[1])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(2, resourceBundal.getString("PrepSeizure_StreetName")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"),personPresentAddressTextField[2])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Colony/Locality/Area")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"),personPresentAddressTextField[3])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.validateEmpty(personPresentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Village/Town/City")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"), personPresentAddressTextField[4])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(3, resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"), personPresentAddressTextField[5])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPresentAddressCombo[7], resourceBundal.getString("PrepSeizure_Country")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPresentAddressCombo[8], resourceBundal.getString("PrepSeizure_State")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isComboSelected(personPresentAddressCombo[9], resourceBundal.getString("PrepSeizure_District")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.isValidPincode(personPresentAddressTextField[11], resourceBundal.getString("PrepSeizure_Present_Address"))){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}else if(!jalvoViaOfflineValidation.minLengthValidation(6, resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"), personPresentAddressTextField[11])){
				isAddressValidated = false;
				personInfoJTabbedPane.setSelectedIndex(1);
			}
		}
		return isAddressValidated;
	}
	
	/**
	 * In add mode, a new PersonDetailsDto is appended to the shared list first and then filled in
	 * place; in edit mode, the entry already in the list is overwritten. Either way the address
	 * step follows the radio, the table is rebuilt and the dialog disposed. The returned DTO is
	 * the shared one passed at construction.
	 */
	public PropertySeizureBaseDto savePersonalTabData()
	{
		jalvoviaLogger.log(6,"Inside savePersonalTabData()");
		
		if(personDetailsDto==null)
		{
			personDetailsDto = new PersonDetailsDto();
			propertySeizureBaseDto.getPersonDetailsDtoList().add(personDetailsDto);
			savePersonPersonalData(personDetailsDto);
			if(personAddressYes.isSelected())
			{
				savePersonPermanentAddress(personDetailsDto);
			}
			else if(personAddressNo.isSelected())
			{
				savePersonBothAddressData(personDetailsDto);
			}
		}
		else
		{
			savePersonPersonalData(personDetailsDto);
			if(personAddressYes.isSelected())
			{
				savePersonPermanentAddress(personDetailsDto);
			}
			else if(personAddressNo.isSelected())
			{
				savePersonBothAddressData(personDetailsDto);
			}
		}
		
		updateTable();		
		personInfoFrame.dispose();	
		
		return propertySeizureBaseDto;
	}
	
	/**
	 * Clears the model's rows through its data vector and calls updateUI so the empty table
	 * repaints. It then re-adds one row per person in list order, with the same S.No, name and
	 * address layout as personDetailsTab, and reinstalls the Delete renderer and editor for each
	 * row.
	 */
	private void updateTable()
	{
		jalvoviaLogger.log(6,"Inside updateTable()");
		personTableModel.getDataVector().removeAllElements();
		personTable.updateUI();

		List<PersonDetailsDto> personList = propertySeizureBaseDto.getPersonDetailsDtoList();
		
		for(PersonDetailsDto personDetailsDto : personList)
		{
		
			List<AddressDto> list=personDetailsDto.getCoreInfoDto().getAddressDtoList();
		
			personTableModel.addRow(new Object[]{
					personTable.getRowCount()+1,
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),			
					list.get(list.size()-1).getHouseNumber()+" "+list.get(list.size()-1).getStreetName()+" "+list.get(list.size()-1).getColonyLocalityArea()+" "+list.get(list.size()-1).getVillageTownCity()+" "+list.get(list.size()-1).getTehsilBlockMandal()+" "+getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+getBlankPincode(list.get(list.size()-1).getPinCode())	
					});
		
			personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			personTable.getColumnModel().getColumn(4).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),personTable,personTableModel,propertySeizureBaseDto));
		}
		
	}
	
	
	/**
	 * The Edit button's cell is being edited when this runs, so getEditingRow gives the clicked
	 * row, used directly as the index into the person list. This holds because rows are built in
	 * list order and no sorter is set. With no row being edited, nothing is loaded and the dialog
	 * stays in add mode.
	 */
	public void getSelectedRow(JTable table,PropertySeizureBaseDto propertySeizureBaseDto)
	{
		jalvoviaLogger.log(6,"Inside getSelectedRow(JTable table)");
		if(table.getEditingRow() > -1)
		{
		 	int i = table.getEditingRow();
			List<PersonDetailsDto> personList = propertySeizureBaseDto.getPersonDetailsDtoList();
			
		
			personDetailsDto = personList.get(i);
			
			setPersonDataToForm(personDetailsDto,propertySeizureBaseDto);

		}
		
	}
	
	/**
	 * Copies the personal tab into the DTO. Relation, gender and occupation are stored as codes
	 * found by looking up the selected text in their maps and parsing the key as an int. The
	 * gender and occupation text is stored too, as empty when the selected text equals "select"
	 * ignoring case. AgePanel writes the age fields, and the receiver flag is written only when a
	 * radio is selected.
	 */
	private void savePersonPersonalData(PersonDetailsDto personDetailsDto)
	{
		jalvoviaLogger.log(6,"Inside savePersonPersonalData(PersonDetailsDto personDetailsDto)");
		personDetailsDto.getCoreInfoDto().setUid(personPersonalInfoTextField[1].getText());
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(personPersonalInfoTextField[2].getText());
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(personPersonalInfoTextField[3].getText());
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(personPersonalInfoTextField[4].getText());
		// For example, if the relation map holds the selected text under key "3", getKeyForValue
		// returns "3" and 3 is stored as the relation type id.
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relationTypeMap, relationTypeCombo.getSelectedItem().toString())));
		
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(personPersonalInfoTextField[6].getText());
		
			personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender_cd(Integer.parseInt(new ViewUtils().getKeyForValue(genderTypeMap, genderCombo.getSelectedItem().toString())));
			
			if(("select").equalsIgnoreCase(String.valueOf(genderCombo.getSelectedItem())))
			{
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender("");
			}
			else{
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(String.valueOf(genderCombo.getSelectedItem()));
			}
			
		//Occupation
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString())));
		if(("select").equalsIgnoreCase(String.valueOf(occupationCombo.getSelectedItem())))
		{
			personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation("");
		}else{
			personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(String.valueOf(occupationCombo.getSelectedItem()));
		}
		agePanel.setPersonalAgePanelDto(personDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		
		if(stolenPropertyYesRadioButton.isSelected())
		{
			personDetailsDto.setIsProfessionalReceiverOfStolenProperty(true);
			personDetailsDto.setProfReceiverStolen("Y");
		}
		if(stolenPropertyNoRadioButton.isSelected())
		{
			personDetailsDto.setIsProfessionalReceiverOfStolenProperty(false);
			personDetailsDto.setProfReceiverStolen("N");
		}
	}
	
	/**
	 * The Yes path. The address list is cleared and two new AddressDto objects are filled from the
	 * permanent fields with identical values, one added as type 2 (permanent) and then one as type
	 * 1 (present). The list ends with the permanent entry at index 0 and the present entry at
	 * index 1, the layout validPersonDetails reads.
	 */
	private void savePersonPermanentAddress(PersonDetailsDto personDetailsDto)
	{			
		jalvoviaLogger.log(6,"Inside savePersonPermanentAddress(PersonDetailsDto personDetailsDto)");
		AddressDto presentAddress = null;
		AddressDto permanentAddress = null;
		
			personDetailsDto.getCoreInfoDto().getAddressDtoList().clear();
			permanentAddress = new AddressDto();
			presentAddress = new AddressDto();
		
		permanentAddress.setHouseNumber(personPermanentAddressTextField[1].getText());
		presentAddress.setHouseNumber(personPermanentAddressTextField[1].getText());
		
		permanentAddress.setStreetName(personPermanentAddressTextField[2].getText());
		presentAddress.setStreetName(personPermanentAddressTextField[2].getText());
		
		permanentAddress.setColonyLocalityArea(personPermanentAddressTextField[3].getText());
		presentAddress.setColonyLocalityArea(personPermanentAddressTextField[3].getText());

		permanentAddress.setVillageTownCity(personPermanentAddressTextField[4].getText());
		presentAddress.setVillageTownCity(personPermanentAddressTextField[4].getText());
		
		permanentAddress.setTehsilBlockMandal(personPermanentAddressTextField[5].getText());
		presentAddress.setTehsilBlockMandal(personPermanentAddressTextField[5].getText());
		
		// A placeholder country stores id 0 and a null name; a placeholder state or district
		// stores id 0 with the placeholder text as its name; a placeholder police station stores
		// id 0 and null. Otherwise the id is the selected text's key in the permanent maps.
		if(personPermanentAddressCombo[7].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[7].getSelectedItem() != null )
		{
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
			
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		}
		else
		{
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermCountryMap, personPermanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setCountryName(personPermanentAddressCombo[7].getSelectedItem().toString());
			
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermCountryMap, personPermanentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(personPermanentAddressCombo[7].getSelectedItem().toString());
		}
		
		if(personPermanentAddressCombo[8].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[8].getSelectedItem() != null  )
		{
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		else
		{
			permanentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermStateMap, personPermanentAddressCombo[8].getSelectedItem().toString())));
			permanentAddress.setStateName(personPermanentAddressCombo[8].getSelectedItem().toString());
			
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermStateMap, personPermanentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(personPermanentAddressCombo[8].getSelectedItem().toString());
		}
		
		if(personPermanentAddressCombo[9].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[8].getSelectedItem() != null  )
		{
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
			
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
		}
		else
		{
			permanentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermDistrictMap, personPermanentAddressCombo[9].getSelectedItem().toString())));
			permanentAddress.setDistrict(personPermanentAddressCombo[9].getSelectedItem().toString());	
			
			presentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermDistrictMap, personPermanentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(personPermanentAddressCombo[9].getSelectedItem().toString());	
		}
		
		
		if(personPermanentAddressCombo[10].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[10].getSelectedItem() != null )
		{
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
			
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		}
		else
		{
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermPoliceStationMap, personPermanentAddressCombo[10].getSelectedItem().toString())));
			permanentAddress.setPoliceStation(personPermanentAddressCombo[10].getSelectedItem().toString());		
			
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermPoliceStationMap, personPermanentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(personPermanentAddressCombo[10].getSelectedItem().toString());		
		}
		
		
		// The pincode is parsed only when the field is not blank: "123456" stores 123456, and a
		// blank field leaves the pincode unset.
		if(!personPermanentAddressTextField[11].getText().trim().equals(""))
		{
			permanentAddress.setPinCode(Integer.parseInt(personPermanentAddressTextField[11].getText()));	
			
			presentAddress.setPinCode(Integer.parseInt(personPermanentAddressTextField[11].getText()));	
		}
		
		// Both entries carry the same-as flag, which setPersonDataToForm reads to select Yes when
		// the person is loaded again.
		permanentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setPermanentAddressSameAsPresent(true);
		
		permanentAddress.setAddressType((short) 2);
		personDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
		
		presentAddress.setAddressType((short) 1);
		personDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
	}
	
	/**
	 * The No path. With an empty list, new permanent and present entries are appended in that
	 * order. Otherwise the entry at index 0 is reused and overwritten as the permanent address,
	 * and index 1 is replaced by a new present entry. Present values are resolved through
	 * countryMap and the personPre maps, permanent ones through the personPerm maps, and both
	 * entries are flagged as not same-as.
	 */
	private void savePersonBothAddressData(PersonDetailsDto personDetailsDto)
	{
		jalvoviaLogger.log(6,"Inside savePersonBothAddressData(PersonDetailsDto personDetailsDto)");
		
		List<AddressDto> addressDTOList = personDetailsDto.getCoreInfoDto().getAddressDtoList();
		AddressDto presentAddress = new AddressDto();
		AddressDto permanentAddress = new AddressDto();
		
		if(addressDTOList.isEmpty()){
			presentAddress.setAddressType((short) 1);
			permanentAddress.setAddressType((short) 2);
			personDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			personDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
		}else{
			permanentAddress =  addressDTOList.get(0);
			presentAddress.setAddressType((short) 1);
			permanentAddress.setAddressType((short) 2);
			addressDTOList.set(1, presentAddress);
		}

		presentAddress.setHouseNumber(personPresentAddressTextField[1].getText());
		presentAddress.setStreetName(personPresentAddressTextField[2].getText());
		presentAddress.setColonyLocalityArea(personPresentAddressTextField[3].getText());

		presentAddress.setVillageTownCity(personPresentAddressTextField[4].getText());
		presentAddress.setTehsilBlockMandal(personPresentAddressTextField[5].getText());
		
		// Uses the same placeholder rules as the Yes path: country and police station store id 0
		// with a null name, state and district store id 0 with the placeholder text.
		if(personPresentAddressCombo[7].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPresentAddressCombo[7].getSelectedItem() != null)
		{
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		}
		else
		{
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(countryMap, personPresentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(personPresentAddressCombo[7].getSelectedItem().toString());
		}
		
		if(personPresentAddressCombo[8].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPresentAddressCombo[8].getSelectedItem() != null  )
		{
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		else
		{
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(personPreStateMap, personPresentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(personPresentAddressCombo[8].getSelectedItem().toString());
		}
		
		if(personPresentAddressCombo[9].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPresentAddressCombo[8].getSelectedItem() != null  )
		{
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
		}
		else
		{
			presentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(personPreDistrictMap, personPresentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(personPresentAddressCombo[9].getSelectedItem().toString());	
		}
		
		if(personPresentAddressCombo[10].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPresentAddressCombo[10].getSelectedItem() != null  )
		{
			
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		}
		else
		{
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(personPrepoliceStationMap, personPresentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(personPresentAddressCombo[10].getSelectedItem().toString());		
		}
		
		if(!personPresentAddressTextField[11].getText().trim().isEmpty())
		{
			presentAddress.setPinCode(Integer.parseInt(personPresentAddressTextField[11].getText()));	
		}
		
		presentAddress.setPermanentAddressSameAsPresent(false);
		
		//----------------------Permanent Address----------------------
		permanentAddress.setHouseNumber(personPermanentAddressTextField[1].getText());
		permanentAddress.setStreetName(personPermanentAddressTextField[2].getText());
		permanentAddress.setColonyLocalityArea(personPermanentAddressTextField[3].getText());

		permanentAddress.setVillageTownCity(personPermanentAddressTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(personPermanentAddressTextField[5].getText());
		
		if(personPermanentAddressCombo[7].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[7].getSelectedItem() != null)
		{
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
		}
		else
		{
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermCountryMap, personPermanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setCountryName(personPermanentAddressCombo[7].getSelectedItem().toString());
		}
		
		if(personPermanentAddressCombo[8].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[8].getSelectedItem() != null  )
		{
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		else
		{
			permanentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermStateMap, personPermanentAddressCombo[8].getSelectedItem().toString())));
			permanentAddress.setStateName(personPermanentAddressCombo[8].getSelectedItem().toString());
		}
		
		if(personPermanentAddressCombo[9].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[8].getSelectedItem() != null  )
		{
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));	
		}
		else
		{
			permanentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermDistrictMap, personPermanentAddressCombo[9].getSelectedItem().toString())));
			permanentAddress.setDistrict(personPermanentAddressCombo[9].getSelectedItem().toString());	
		}
		
		
		if(personPermanentAddressCombo[10].getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && personPermanentAddressCombo[10].getSelectedItem() != null )
		{
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
		}
		else
		{
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(personPermPoliceStationMap, personPermanentAddressCombo[10].getSelectedItem().toString())));
			permanentAddress.setPoliceStation(personPermanentAddressCombo[10].getSelectedItem().toString());		
		}
		
		
		if(!personPermanentAddressTextField[11].getText().trim().equals(""))
		{
			permanentAddress.setPinCode(Integer.parseInt(personPermanentAddressTextField[11].getText()));	
		}

		permanentAddress.setPermanentAddressSameAsPresent(false);
	}
	
	
	/**
	 * Loads a stored person into the freshly built dialog and clears the DTO's check-submit flag.
	 * Setting the radios with setSelected does not fire their action listeners, so
	 * sameAsPermanentAddressNO does not wipe the present address loaded here.
	 */
	private void setPersonDataToForm(PersonDetailsDto personDetailsDto,PropertySeizureBaseDto propertySeizureBaseDto)
	{
		jalvoviaLogger.log(6,"Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");
		propertySeizureBaseDto.setCheckSubmit(false);
		personPersonalInfoTextField[1].setText(personDetailsDto.getCoreInfoDto().getUid());
		personPersonalInfoTextField[2].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personPersonalInfoTextField[3].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personPersonalInfoTextField[4].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		// A stored id missing from the map selects the placeholder instead; the gender and
		// occupation dropdowns below follow the same rule.
		if(relationTypeMap.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())) == null){
			relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else {
			relationTypeCombo.setSelectedItem(relationTypeMap.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())));
		}
		personPersonalInfoTextField[6].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
			
		if(genderTypeMap.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())) == null){
			genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else {
			genderCombo.setSelectedItem(genderTypeMap.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));
		}
		
		if(occupationTypeMap.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())) == null){
			occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}else {
			occupationCombo.setSelectedItem(occupationTypeMap.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));
		}
		
		agePanel.setEnabledAgePanelValues(personDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		
		if("Y".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen()))
			stolenPropertyYesRadioButton.setSelected(true);
		if("N".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen()))
			stolenPropertyNoRadioButton.setSelected(true);
	 
		// Entries of type 2 fill the permanent block, and any other type fills the present block.
		// Within each block, country is selected before state, state before district, and district
		// before police station. Each selection runs that dropdown's listener, which loads the
		// next level's map, so the following lookup finds the codes under the chosen parent.
		List<AddressDto> addressList =  personDetailsDto.getCoreInfoDto().getAddressDtoList();
		for(AddressDto addressDto: addressList )
		{
			// 2 is the permanent type set by both save paths; 1 marks the present entry.
			if(addressDto.getAddressType() == 2)		
			{	
				personPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPermanentAddressTextField[2].setText(addressDto.getStreetName());
				personPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				personPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				
				personPermanentAddressCombo[7].setSelectedItem(personPermCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
				
				if(personPermStateMap == null || personPermStateMap.get(String.valueOf(addressDto.getStateId())) == null)
				{
					personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else
				{
					personPermanentAddressCombo[8].setSelectedItem(personPermStateMap.get(String.valueOf(addressDto.getStateId())));					
				}
				
				if(personPermDistrictMap == null || personPermDistrictMap.get(String.valueOf(addressDto.getDistrictId())) == null )
				{
					personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else 
				{
					
					personPermanentAddressCombo[9].setSelectedItem(personPermDistrictMap.get(String.valueOf(addressDto.getDistrictId())));					
				}
				
				if(personPermPoliceStationMap == null  || personPermPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) == null)
				{
					personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else 
				{
					
					personPermanentAddressCombo[10].setSelectedItem(personPermPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));					
				}
				
				// Pincodes of 0 or less are left blank rather than shown as a number.
				if(addressDto.getPinCode() > 0)
					personPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				
				// The permanent entry decides the radio and the present block's visibility. For a
				// same-as person, the present entry's values are still written into the hidden
				// present fields.
				if(addressDto.isPermanentAddressSameAsPresent())
				{
					personAddressYes.setSelected(true);
					personPresentAddressPanel.setVisible(false);
				}	
				else
				{
					personAddressNo.setSelected(true);
					personPresentAddressPanel.setVisible(true);
				}
			}
			else
			{
				personPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPresentAddressTextField[2].setText(addressDto.getStreetName());
				personPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPresentAddressTextField[4].setText(addressDto.getVillageTownCity());						
				personPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				
				personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
				
				if(personPreStateMap == null || personPreStateMap.get(String.valueOf(addressDto.getStateId())) == null)
				{
					personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else
				{
					personPresentAddressCombo[8].setSelectedItem(personPreStateMap.get(String.valueOf(addressDto.getStateId())));					
				}
				
				if(personPreDistrictMap == null || personPreDistrictMap.get(String.valueOf(addressDto.getDistrictId())) == null )
				{
					personPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else 
				{
					
					personPresentAddressCombo[9].setSelectedItem(personPreDistrictMap.get(String.valueOf(addressDto.getDistrictId())));					
				}
				
				if(personPrepoliceStationMap == null  || personPrepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) == null)
				{
					personPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else 
				{
					
					personPresentAddressCombo[10].setSelectedItem(personPrepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));					
				}
				
				if(addressDto.getPinCode() > 0)
					personPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				
				// Only the No case changes the panel here, showing the present block.
				if(addressDto.isPermanentAddressSameAsPresent())
				{
					personAddressYes.setSelected(true);
				}	
				else
				{
					personAddressNo.setSelected(true);
					personPresentAddressPanel.setVisible(true);
				}					 
			}
		}
	}
	
	/**
	 * Turns null into "" so that joined address text does not show the word null; any other value,
	 * including "", is returned as is.
	 */
	private String getBlankName(String comboSelectedItemName) {
		jalvoviaLogger.log(6,"Inside getBlankName(String comboSelectedItemName)");
		String name = null;
		if(comboSelectedItemName == null) {
			name = "";
		} else {
			name = comboSelectedItemName;
		}
		return name;
	}
	
	/**
	 * Maps 0 to "" so that an unset pincode shows blank in the table; 123456 becomes "123456".
	 */
	private String getBlankPincode(int pincodeValue) {
		jalvoviaLogger.log(6,"Inside getBlankPincode(int pincodeValue)");
		String pincode = null;
		if( pincodeValue == 0) {
			pincode = "";
		} else {
			pincode = String.valueOf(pincodeValue);
		}
		return pincode;
	}
	
	/**
	 * Disposes the dialog and, when flage is true, also calls clearFrame on the application
	 * instance, then returns true.
	 */
	public boolean close(boolean flage) {
		 
		int vv=0;
		
		if ( vv== 0) {
			
			personInfoFrame.dispose();	
			
			if (flage)
				CCTNSAPP.getInstance().clearFrame();
			return true;
		}
		return false;
	}
	
	
	/**************************************************
	 * Renderer using button for Edit Operation of Table*
	 *************************************************/
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			 
			jalvoviaLogger.log(6,"Inside ButtonRenderer()");
			setOpaque(true);
			 
		}

		/**
		 * Paints every Edit cell with a new JButton carrying the /image/next1.png icon, loaded
		 * from the classpath on each call; the cell value, selection and focus are not used.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			
			jalvoviaLogger.log(6,"Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
		    JButton delbutton = new JButton(imgDel);
		   
			return delbutton;
			
			 
		}
	}

	
	

	/**************************************************
	 * Editor using button for Edit Operation of Table*
	 *************************************************/
	@SuppressWarnings("unused")	
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The component the table shows while an Edit cell is being edited; clicking it opens the
		 * dialog for that row.
		 */
		protected JTableLinkButton editButton;
		private String label;
		private boolean isPushed;		

		/**
		 * The checkbox is only what DefaultCellEditor's constructor requires; the editing
		 * component actually returned is editButton.
		 */
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			 
			jalvoviaLogger.log(6,"Inside ButtonEditor(JCheckBox checkBox)");
			editButton = new JTableLinkButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
			editButton.setOpaque(true);
			editButton.addActionListener(new ActionListener() {

				// The order matters. personInfoPopup first builds the fields and resets
				// personDetailsDto to null, getSelectedRow then loads the row still being edited,
				// and only then is the modal dialog shown, which blocks until it closes.
				public void actionPerformed(ActionEvent e) {
					
					jalvoviaLogger.log(6,"Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) { 
						
						
						personInfoPopup(propertySeizureBaseDto);
						
						getSelectedRow(personTable,propertySeizureBaseDto);
						personInfoFrame.setVisible(true); 
						
						
					}
				}
			});

		}

		/**
		 * Matches the button colours to the table's selection state, puts the cell value's text on
		 * the button ("" for null) and sets isPushed.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,Object value, boolean isSelected, int row, int column) {
			
			jalvoviaLogger.log(6,"Inside getTableCellEditorComponent()");
			if (isSelected) {
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			
			isPushed = true;
			// No need Row and column as they not used.
			return editButton;
			
		}

		
		/**
		 * Returns the label text. While isPushed is still set, it first shows a message dialog
		 * with the label, then resets the flag.
		 */
		public Object getCellEditorValue() {
			
			jalvoviaLogger.log(6,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
				
			}
			isPushed = false;
			return label;
			
		}

		/**
		 * Clearing isPushed before super.stopCellEditing matters because stopping notifies the
		 * table, which then asks getCellEditorValue for the value. With the flag already false, no
		 * message dialog appears on this path.
		 */
		public boolean stopCellEditing() {
			
			jalvoviaLogger.log(6,"Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
			
		}

		protected void fireEditingStopped() {
			
			jalvoviaLogger.log(6,"Inside fireEditingStopped()");
			super.fireEditingStopped();
			
		}
	}
	
	/**
	 * Hides the present block when Yes is selected and does nothing otherwise.
	 */
	public void addressYes(){
		if (personAddressYes.isSelected()) {
				
				personPresentAddressPanel.setVisible(false);
				
				personPresentAddressPanel.setVisible(false);
		}
		
	}
	
	/**
	 * When No is selected, resets the present block through sameAsPermanentAddressNO before
	 * showing it.
	 */
	public void addressNo(){
		if (personAddressNo.isSelected()) {
				sameAsPermanentAddressNO();
				personPresentAddressPanel.setVisible(true);
		}
	}
	
	/**
	 * Walks every stored person in list order with a 1-based row counter, treating address index 0
	 * as permanent and index 1 as present, as both save paths lay them out. When the submit has
	 * been fired, the first incomplete person stops the walk with an error dialog naming its row
	 * and switches the seizure screen's tabbed pane to index 2. Otherwise incomplete persons are
	 * only marked as not completed, and the result stays true.
	 */
	public boolean validPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)
	{
		boolean flag = true;
		int row = 1;
		personList = propertySeizureBaseDto.getPersonDetailsDtoList();
		for(PersonDetailsDto personDetailsDto : personList)
		{
			
				List<AddressDto> addressDTOList = personDetailsDto.getCoreInfoDto().getAddressDtoList();
				AddressDto permanentAddressDto = new AddressDto();
				AddressDto presentAddressDto = new AddressDto();
				
				// Reads two address entries per person, the count both save paths produce.
				permanentAddressDto = addressDTOList.get(0);
				presentAddressDto = addressDTOList.get(1);
				
				//The address is not marked complete until the compulsory fields are filled.
				if( permanentAddressDto.getVillageTownCity()== null
										|| permanentAddressDto.getVillageTownCity().equals("") 
										|| permanentAddressDto.getCountryName()== null
										|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentAddressDto.getStateName())
										|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(permanentAddressDto.getDistrict())
										|| presentAddressDto.getVillageTownCity()==null
										|| presentAddressDto.getVillageTownCity().equals("")
										|| presentAddressDto.getCountryName()==null
										|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentAddressDto.getStateName())
										|| CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(presentAddressDto.getDistrict())){	
									// For example, if the second and third persons are both
									// incomplete after submit, the dialog reports row 2 and the
									// method returns false without looking at the third.
									if(propertySeizureBaseDto.isSeizureSubmitFired()){
										JOptionPane.showMessageDialog(null,
												resourceBundal.getString("Person_validate_msg1")+" "+row+" "+resourceBundal.getString("Property_validate_msg2"),
												resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
										AddPreparationOfSeizure.prepSeizureTabbedPane.setSelectedIndex(2);
										
										flag = false;
										return flag;
									}
									else{
										// Without a fired submit the walk continues, so every
										// incomplete person gets marked.
										personDetailsDto.setMandatoryFieldCompleted(false);
									}							
								}
				
			row++;
		}
		return flag;
	}
	
}
