package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Constants such as tableHeaderBackGroungColor, buttonBorder, buttonBackGround and foreGround are
 * not declared here; they come from implementing JalvoviaConstants.
 */
public class PersonDetails implements FIRInterface,JalvoviaConstants {

	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	
	private ResourceBundle resourceBundal;
	private JTextArea validationArea;
	/**
	 * The screen size is read once, when this object is created. A later resolution change does
	 * not update width or height.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();

	JTabbedPane personInfoJTabbedPane;
	/**
	 * Index 0 is an empty placeholder, so the real keys start at index 1.
	 */
	private String personInfoTabPanelNames[] = { "", "PrepSeizure_Personl_Information", "PrepSeizure_Address" };
	private String personPersonalInfoLabelNames[] = {
			"","PrepSeizure_UID", "PrepSeizure_FirstName", "PrepSeizure_MiddleName", "PrepSeizure_LastName",
			"PrepSeizure_RelationType", "PrepSeizure_RelativeName", "PrepSeizure_Gender", "PrepSeizure_Age", "PrepSeizure_Occupation",
			 "PrepSeizure_ProfessionalReceiverOfStolen" };

	private String personAddressLabels[] = {"", 
			"PrepSeizure_HouseNo.", "PrepSeizure_StreetName", "PrepSeizure_Colony/Locality/Area",
			"PrepSeizure_Village/Town/City", "PrepSeizure_Tehsil/Block/Mandal", "PrepSeizure_PresentAddress",
			"PrepSeizure_Country", "PrepSeizure_State", "PrepSeizure_District",
			"PrepSeizure_PoliceStation", "PrepSeizure_Pincode" };

	
	
//Person Info
	private JPanel[] personInfoTabPanel;
	private JPanel personAddressPanel;
	
	private JPanel personPresentAddressPanel;
	private JPanel personPermanentAddressPanel;
	private JPanel personBorderPanel;
	
	private JLabel[] personPersonalInfoLabels;

	private JLabel[] personPermanentAddressLable;

	private JLabel[] personPresentAddressLabel;
	
	private JTextField[] personPersonalInfoTextField;
	
	
	private JTextField[] personPresentAddressTextField;
	private JTextField[] personPermanentAddressTextField;

	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;
	

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	private Map<String, String> relationTypeMap;
	private Map<String, String> genderTypeMap;
	private Map<String, String> occupationTypeMap;

	

	JRadioButton stolenPropertyYesRadioButton;
	JRadioButton stolenPropertyNoRadioButton;
	ButtonGroup stolenPropertyButtonGroup;

	JButton personInfoSaveButton;

	JButton personInfoCloseButton;
	JButton personInfoPersonalClearButton;
	
	JButton clearAddressButton;
	JLabel presentAddressLabel;
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	private ButtonGroup personAddressButtonGroup;

	private JComboBox personPresentAddressCombo[];
	private JComboBox personPermanentAddressCombo[];
	private Map countryMap;
	private Map personPreStateMap;
	private Map personPreDistrictMap;
	private Map personPrepoliceStationMap;
	private Map personPermCountryMap;
	private Map personPermStateMap;
	private Map personPermDistrictMap;
	private Map personPermPoliceStationMap;
	private List comboToolTipArrayList;
	
	
	private List<PersonDetailsDto> exitingFirNcrPersonList = new ArrayList<PersonDetailsDto>();


	private DefaultTableModel personTableModel;
	private DefaultTableModel firExitingPersonTableModel;
	JTable personTable;
	JTable firExitingPersonTable;
	
	
	JScrollPane personScrollPane;

	JDialog personInfoFrame;
	JDialog exitingPersonInfoFrame;
	
	PersonDetailsDto personDetailsDto;
	IndexedFocusTraversalPolicy policy;
	PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
	List<PersonDetailsDto> personList;
	
//Other Components
	private AgePanel agePanel;
	private JLabel propertyLabel;
    ViewUtils view = new ViewUtils();

	private JLabel lblOtherOccup;
	private JTextField txtOtherOccup;
	private boolean isPersonOther=false;
	
	/**
	 * The bundle base name already ends in the user's locale, and that locale is passed to
	 * getBundle again. If no bundle matches that name, getBundle throws MissingResourceException.
	 * The logged-in user DTO must be non-null.
	 */
	public PersonDetails(final PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(
				6, "Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");

		this.propertySeizureBaseDto=propertySeizureBaseDto;
		String propFileName="properties.SeizureProperties_"+propertySeizureBaseDto.getLoggedInUserDto()
				.getLocale();
		resourceBundal =  ResourceBundle.getBundle(propFileName,propertySeizureBaseDto.getLoggedInUserDto().getLocale());
	}//constructor PersonDetails
	
	
//Prepration seizure person details tab
	public JPanel personDetailsTab(){		
		jalvoviaLogger.log(
				6, "Inside  personDetailsTab()");
		JPanel personDetailsTabPanel = new JPanel();
		personDetailsTabPanel.setLayout(null);
		personDetailsTabPanel.setBounds(1, 2, 1000, 430);
		personDetailsTabPanel.setBackground(Color.white);
		personDetailsTabPanel.show();

		// Only column 4 (Edit) and column 5 (Delete) are editable, so only their button editors
		// receive clicks. These indices must match the addColumn order below.
		personTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(6,
						"isCellEditable(" + "int row, int column)");

				boolean cellEditable = false;
				if (column == 4 || column == 5) {
					cellEditable = true;
				}

				return cellEditable;
				}
		};
		personTable = new JTable(personTableModel);
		personTable.getTableHeader().setReorderingAllowed(false);
		// The column order is fixed: 0 serial number, 1 name, 2 address, 3 person type, 4 edit, 5
		// delete. The widths, the editable indices and the Delete editor all rely on it.
		personTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Person_Name"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		personTableModel.addColumn(resourceBundal.getString("Invest_Person_Type"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Edit"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Delete"));
		
		// getColumn looks columns up by header text. The Edit and Delete bundle strings must
		// therefore differ, or both lookups resolve to the same column.
		personTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellRenderer(new ButtonRenderer());
		personTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		// With auto-resize off, the widths are used as given: 50+305+400+70+50+50 = 925 px, which
		// fits inside the 930 px scroll pane. Wider columns bring in the horizontal scrollbar.
		personTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		personTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		personTable.getColumnModel().getColumn(1).setPreferredWidth(305);
		personTable.getColumnModel().getColumn(2).setPreferredWidth(400);
		personTable.getColumnModel().getColumn(3).setPreferredWidth(70);
		personTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		personTable.getColumnModel().getColumn(5).setPreferredWidth(50);
		
		
		personTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personTable.setRowHeight(20);
		personTable.setSelectionBackground(Color.WHITE);

		JTableHeader anHeader = personTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000,22));
		anHeader.setForeground(Color.WHITE);  
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());    
		anHeader.setBackground(tableHeaderBackGroungColor);
		
		personScrollPane = new JScrollPane(personTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		personScrollPane.setBounds(30, 30, 930, 150);

		personDetailsTabPanel.add(personScrollPane);
		
		JPanel personTableBorderPanel = new JPanel();	
		personTableBorderPanel.setLayout(null);
		TitledBorder personTableTitle = BorderFactory.createTitledBorder("");
		personTableTitle.setTitleJustification(TitledBorder.LEFT);		
		personTableBorderPanel.setBackground(Color.white.brighter());
		personTableBorderPanel.setBorder(personTableTitle);		
		personTableBorderPanel.setBounds(15, 15, 960, 180);
		personTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personTableBorderPanel.setVisible(true);
		// With a null layout, components added earlier paint on top. The scroll pane added above
		// therefore stays over this border panel, which frames it with a 15 px margin on each
		// side.
		personDetailsTabPanel.add(personTableBorderPanel);		

		JButton addNewPersonButton = new JButton(resourceBundal.getString("AddNew"));
		addNewPersonButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewPersonButton.setBorder(buttonBorder);
		addNewPersonButton.setBackground(buttonBackGround);
		addNewPersonButton.setForeground(foreGround);
		addNewPersonButton.setBounds(885, 240, 70, 25);
		personDetailsTabPanel.add(addNewPersonButton);
		
		// The "<html><body>" prefix makes Swing render the caption as HTML, so long text can wrap
		// inside the 90 px button.
		JButton addPersonFromExitingButton = new JButton(
				"<html><body>" + resourceBundal.getString("Add_From_Exiting"));
		addPersonFromExitingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addPersonFromExitingButton.setBorder(buttonBorder);
		addPersonFromExitingButton.setBackground(buttonBackGround);
		addPersonFromExitingButton.setForeground(foreGround);
		addPersonFromExitingButton.setBounds(790, 240, 90, 25);
		personDetailsTabPanel.add(addPersonFromExitingButton);
		
		// Adding from existing persons is offered only when the seizure belongs to an FIR or an
		// NCR.
		if(propertySeizureBaseDto.isIsFir() || propertySeizureBaseDto.isIsNCR()){
			addPersonFromExitingButton.setVisible(true);
		}else{
			addPersonFromExitingButton.setVisible(false);
		}
		
		

		addNewPersonButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,
						"Inside  addNewPersonButton action Listener");	
				// personInfoFrame is read right after this call, so it must be non-null by then,
				// or the click throws NullPointerException.
				personInfoPopup(propertySeizureBaseDto);
				personInfoFrame.setVisible(true);
				

			}
		});
		
		addPersonFromExitingButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6,
						"Inside  addPersonFromExitingButton action Listener");	
				// exitingPersonInfoFrame must likewise be non-null once this call returns.
				popUpForExitingPersonInfo(propertySeizureBaseDto);
				exitingPersonInfoFrame.setVisible(true);
				
			}
		});
		
		// The list, and each entry's core info and address list, must be non-null. An empty list
		// leaves the table with headers only.
		personList = propertySeizureBaseDto.getPersonDetailsDtoList();
		for (PersonDetailsDto personDetailsDto : personList) { 
			
			String personType = "";
			// Person type codes 1, 2, 6 and 7 map to accused, complainant, victim and other. Any
			// other code leaves the type column blank.
			if ("1".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
				personType = resourceBundal.getString("Exiting_Accused");
			}
			if ("2".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
				personType = resourceBundal.getString("Exiting_Complainant");
			}
			if ("6".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
				personType = resourceBundal.getString("Exiting_Victim");
			}
			if ("7".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
				personType = resourceBundal.getString("person_Type_Other");
			}
			
			// Only the last address in the list is shown. A person with no addresses gets an empty
			// address cell.
			List<AddressDto> list=personDetailsDto.getCoreInfoDto().getAddressDtoList();
			if (!list.isEmpty()){
				// The serial number is the row count before adding plus one, so numbering is
				// 1-based; the third person loaded shows 3.
				personTableModel.addRow(new Object[] { personTable.getRowCount() + 1 ,
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
						+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
						+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					
					this.getBlankName((list.get(list.size()-1).getHouseNumber()))
					+" "+this.getBlankName(list.get(list.size()-1).getStreetName())
					+" "
				+ list.get(list.size()-1).getColonyLocalityArea() + " "
				+ list.get(list.size()-1).getVillageTownCity()
				+" "
				+ this.getBlankName(list.get(list.size()-1).getTehsilBlockMandal())
				+" "
				+this.getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
				+" "
				+ this.getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
				+ " "
				+ this.getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
			 	+ " "
			 	+ this.getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")
			 	+ " "
			 	+ this.getBlankPincode(list.get(list.size()-1).getPinCode()),
			 	personType ,});	
			 }else{
				 personTableModel.addRow(new Object[] { personTable.getRowCount() + 1 ,
						 personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " "
							+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " "
							+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),								
							"",
							personType ,});	
			 }
			// The Delete renderer and editor are set inside the loop. They are attached only when
			// at least one person is loaded, and each later iteration replaces them with a new
			// instance.
			personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete"))
			.setCellRenderer(new DeleteButtonRendererUpdated());
			personTable.getColumnModel().getColumn(5).setCellEditor( new
					  DeleteButtonEditorUpdated(new JCheckBox(), personTable,
					  personTableModel, propertySeizureBaseDto));
			 }
		
		return personDetailsTabPanel;
	}
	
	/**
	 * Every cell is painted as a fresh icon button, whatever its value. The image is loaded again
	 * on each paint.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			jalvoviaLogger.log(6, "Inside " + "getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);

			return delbutton;
		}
	}
	
}
