/*
 * Builds the Swing screens for persons from whom seized property was recovered: a tab whose table
 * mirrors propertySeizureBaseDto's PersonDetailsDto list, a modal form to add or edit one person
 * with personal data and two addresses, and a modal search that copies persons from an existing
 * FIR or NCR. personDetailsTab must run first, because it creates the table model that the dialogs
 * write into. Saving copies widget values into personDetailsDto, where null means a new person,
 * and updateTable then rebuilds the rows so that row i stays list element i. Country, state,
 * district and police station combos are chained through item listeners, each of which reloads the
 * next combo.
 */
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultCellEditor;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Constants such as tableHeaderBackGroungColor, buttonBorder, buttonBackGround and foreGround are
 * not declared here; they come from implementing JalvoviaConstants.
 */
public class PersonDetails implements FIRInterface,JalvoviaConstants {

	/**
	 * Shared with the rest of the seizure screens. Its getPersonDetailsDtoList() is the list the
	 * person table mirrors, so index i in that list is row i of personTable, which getSelectedRow
	 * relies on. Its flags decide behaviour here: isIsFir and isIsNCR choose the search calls and
	 * whether the import button shows, getNcrSeizure equal to SUB turns on validation at save, and
	 * isSeizureSubmitFired gates the validation checks themselves.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Attaches key-press filters to the text fields and runs the submit-time checks. Each call is
	 * handed a validationArea for its messages, so the filters set up in a given personInfoPopup
	 * call write to the area that call created.
	 */
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * Localised texts for every label, button and column header. Columns are later looked up by
	 * header text, as in getColumn(resourceBundal.getString("PrepSeizure_Edit")), so those lookups
	 * work only while the headers come from the same bundle keys and stay distinct from each
	 * other. A missing key makes getString throw MissingResourceException while the screen is
	 * being built.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Red message strip at the bottom of the add/edit dialog. It is recreated on each
	 * personInfoPopup call, and the LimitedDocument instances and validation filters installed in
	 * that call are given the new area.
	 */
	private JTextArea validationArea;
	/**
	 * Screen size, read once when the object is created. width and height size the address
	 * container; for example, a 1366x768 screen gives an address panel 1366 wide and 668 high.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();

	JTabbedPane personInfoJTabbedPane;
	/**
	 * Index 0 is an empty placeholder, so the loops can start at 1 and use the array index as the
	 * position. personInfoTabPanel[1] holds personal data and personInfoTabPanel[2] the addresses.
	 * Inside the JTabbedPane they become tabs 0 and 1, which is why validation calls
	 * setSelectedIndex(0) and setSelectedIndex(1).
	 */
	private String personInfoTabPanelNames[] = { "", "PrepSeizure_Personl_Information", "PrepSeizure_Address" };
	/**
	 * Keys for personal field labels 1 to 10. Entries 1 to 6 form the left column and 7 to 10 the
	 * right one. The text fields at 5, 7, 9 and 10 are hidden and overlaid by the relation, gender
	 * and occupation combos and the stolen-property radio buttons. The label and field at 8 are
	 * never added to the panel, because AgePanel takes that place.
	 */
	private String personPersonalInfoLabelNames[] = {
			"","PrepSeizure_UID", "PrepSeizure_FirstName", "PrepSeizure_MiddleName", "PrepSeizure_LastName",
			"PrepSeizure_RelationType", "PrepSeizure_RelativeName", "PrepSeizure_Gender", "PrepSeizure_Age", "PrepSeizure_Occupation",
			 "PrepSeizure_ProfessionalReceiverOfStolen" };

	/**
	 * Keys for address rows 1 to 11. Rows 1 to 5 are text fields, row 6 carries the Yes/No
	 * present-address question, rows 7 to 10 are the country, state, district and police station
	 * combos, and row 11 is the pincode text field. The present and permanent arrays use the same
	 * indices.
	 */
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
	
	/**
	 * Index-aligned with personPersonalInfoLabelNames. Slots 5, 7, 9 and 10 hold hidden fields
	 * whose text gets cleared but is not read by savePersonPersonalData; those rows take their
	 * values from the combos and radio buttons instead.
	 */
	private JTextField[] personPersonalInfoTextField;
	
	
	private JTextField[] personPresentAddressTextField;
	private JTextField[] personPermanentAddressTextField;

	/**
	 * Each combo starts with the JALVOVIA_SELECT_COMBO placeholder, followed by the values of its
	 * matching map below in that map's iteration order.
	 */
	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;
	

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Maps from code to label, loaded from JalvoviaGenericUtilityBo. The combos show the labels.
	 * Saving turns the chosen label back into a code with ViewUtils.getKeyForValue and
	 * Integer.parseInt. Loading a saved person goes the other way with
	 * map.get(String.valueOf(id)).
	 */
	private Map<String, String> relationTypeMap;
	private Map<String, String> genderTypeMap;
	private Map<String, String> occupationTypeMap;

	

	/**
	 * Answer to the professional-receiver question. The button group keeps at most one of the two
	 * selected, and when neither is selected, saving leaves the DTO's existing answer untouched.
	 */
	JRadioButton stolenPropertyYesRadioButton;
	JRadioButton stolenPropertyNoRadioButton;
	ButtonGroup stolenPropertyButtonGroup;

	JButton personInfoSaveButton;

	JButton personInfoCloseButton;
	JButton personInfoPersonalClearButton;
	
	JButton clearAddressButton;
	JLabel presentAddressLabel;
	/**
	 * Yes means the present address equals the permanent one: the present panel stays hidden and
	 * savePersonPermanentAddress writes two identical entries. No shows the present panel, resets
	 * it through sameAsPermanentAddressNO, and saves through savePersonBothAddressData. Yes is
	 * selected by default.
	 */
	private JRadioButton personAddressYes;
	private JRadioButton personAddressNo;
	private ButtonGroup personAddressButtonGroup;

	/**
	 * Only indices 7 to 10 act as real combos: country, state, district and police station. Slot
	 * 11 is created but hidden, because the pincode is typed.
	 */
	private JComboBox personPresentAddressCombo[];
	private JComboBox personPermanentAddressCombo[];
	/**
	 * Maps behind the address combos. The state, district and police station maps are replaced by
	 * the item listeners whenever the parent combo changes, so a later getKeyForValue looks a
	 * label up in the map that filled the combo. countryMap also supplies the key "80" entry, used
	 * as the default country and as the test for enabling the lower combos.
	 */
	private Map countryMap;
	private Map personPreStateMap;
	private Map personPreDistrictMap;
	private Map personPrepoliceStationMap;
	private Map personPermCountryMap;
	private Map personPermStateMap;
	private Map personPermDistrictMap;
	private Map personPermPoliceStationMap;
	/**
	 * Scratch list of tooltip texts handed to ComboBoxToolTip. Each loader reassigns it before
	 * filling, so it reflects only the most recent combo it was built for.
	 */
	private List comboToolTipArrayList;
	
	
	/**
	 * Result of the last existing-person search. Row i of firExitingPersonTable is element i of
	 * this list, which is how the exiting dialog's Save finds the DTO for a ticked row.
	 */
	private List<PersonDetailsDto> exitingFirNcrPersonList = new ArrayList<PersonDetailsDto>();


	private DefaultTableModel personTableModel;
	private DefaultTableModel firExitingPersonTableModel;
	JTable personTable;
	JTable firExitingPersonTable;
	
	
	JScrollPane personScrollPane;

	JDialog personInfoFrame;
	JDialog exitingPersonInfoFrame;
	
	/**
	 * Person being edited in the form. null means the form creates a new person on save;
	 * getSelectedRow sets it to the DTO of the clicked row. Both popup builders reset it to null,
	 * so the edit path must call getSelectedRow after personInfoPopup.
	 */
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
	/**
	 * Set by the edit button when the clicked row's type label is not the other-person label.
	 * While it is true, the personal Clear button clears only the stolen-property answer, which
	 * matches makeNonEditable leaving those radio buttons enabled.
	 */
	private boolean isPersonOther=false;
	
	/**
	 * Only stores the DTO and loads the bundle; no widgets exist until personDetailsTab is called.
	 * The bundle name appends the locale's toString, so a locale printed as en_IN gives the base
	 * name properties.SeizureProperties_en_IN. If no bundle can be found, getBundle throws
	 * MissingResourceException here.
	 */
	public PersonDetails(final PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(
				JalvoviaLogger.INFO, "Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");

		this.propertySeizureBaseDto=propertySeizureBaseDto;
		String propFileName="properties.SeizureProperties_"+propertySeizureBaseDto.getLoggedInUserDto()
				.getLocale();
		resourceBundal =  ResourceBundle.getBundle(propFileName,propertySeizureBaseDto.getLoggedInUserDto().getLocale());
	}//constructor PersonDetails
	
	
//Prepration seizure person details tab
	public JPanel personDetailsTab(){		
		// Builds the list tab: a six-column table of persons, an Add New button and, for FIR or
		// NCR cases, an Add From Existing button, then fills one row per entry of the DTO's person
		// list. Both buttons open modal dialogs whose setVisible(true) blocks until the dialog is
		// disposed. The returned panel uses absolute positioning, so the fixed bounds below decide
		// the layout.
		jalvoviaLogger.log(
				JalvoviaLogger.INFO, "Inside  personDetailsTab()");
		JPanel personDetailsTabPanel = new JPanel();
		personDetailsTabPanel.setLayout(null);
		personDetailsTabPanel.setBounds(1, 2, 1000, 430);
		personDetailsTabPanel.setBackground(Color.white);
		personDetailsTabPanel.show();

		// Columns 4 (edit) and 5 (delete) must stay editable, otherwise JTable never hands clicks
		// to their button editors. All other cells are read-only.
		personTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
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
		// Column order 0 to 5 is serial, name, address, person type, edit, delete. Code elsewhere
		// reads the type from column 3 and installs the delete editor on column 5 by index, so
		// this order must not change.
		personTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Person_Name"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		personTableModel.addColumn(resourceBundal.getString("Invest_Person_Type"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Edit"));
		personTableModel.addColumn(resourceBundal.getString("PrepSeizure_Delete"));
		
		personTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellRenderer(new ButtonRenderer());
		personTable.getColumn(resourceBundal.getString("PrepSeizure_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
		// With auto-resize off, the preferred widths below are kept as set: 50+305+400+70+50+50 =
		// 925 pixels inside a 930-pixel scroll pane.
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
		
		// Added after the scroll pane. In a null-layout container, components added earlier sit
		// higher in the z-order, so the table paints over this panel, which only draws the frame
		// around it.
		JPanel personTableBorderPanel = new JPanel();	
		personTableBorderPanel.setLayout(null);
		TitledBorder personTableTitle = BorderFactory.createTitledBorder("");
		personTableTitle.setTitleJustification(TitledBorder.LEFT);		
		personTableBorderPanel.setBackground(Color.white.brighter());
		personTableBorderPanel.setBorder(personTableTitle);		
		personTableBorderPanel.setBounds(15, 15, 960, 180);
		personTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personTableBorderPanel.setVisible(true);
		personDetailsTabPanel.add(personTableBorderPanel);		

		JButton addNewPersonButton = new JButton(resourceBundal.getString("AddNew"));
		addNewPersonButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewPersonButton.setBorder(buttonBorder);
		addNewPersonButton.setBackground(buttonBackGround);
		addNewPersonButton.setForeground(foreGround);
		addNewPersonButton.setBounds(885, 240, 70, 25);
		personDetailsTabPanel.add(addNewPersonButton);
		
		JButton addPersonFromExitingButton = new JButton(
				"<html><body>" + resourceBundal.getString("Add_From_Exiting"));
		addPersonFromExitingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addPersonFromExitingButton.setBorder(buttonBorder);
		addPersonFromExitingButton.setBackground(buttonBackGround);
		addPersonFromExitingButton.setForeground(foreGround);
		addPersonFromExitingButton.setBounds(790, 240, 90, 25);
		personDetailsTabPanel.add(addPersonFromExitingButton);
		
		// Importing needs a FIR or NCR registration number, so the button is shown only when the
		// DTO is for one of them.
		if(propertySeizureBaseDto.isIsFir() || propertySeizureBaseDto.isIsNCR()){
			addPersonFromExitingButton.setVisible(true);
		}else{
			addPersonFromExitingButton.setVisible(false);
		}
		
		

		addNewPersonButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  addNewPersonButton action Listener");	
				// personInfoPopup builds a fresh dialog with personDetailsDto reset to null, so
				// Save from this dialog appends a new person.
				personInfoPopup(propertySeizureBaseDto);
				personInfoFrame.setVisible(true);
				

			}
		});
		
		addPersonFromExitingButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  addPersonFromExitingButton action Listener");	
				// Same pattern for the search dialog. Its Save adds the ticked rows through
				// AddExiting, which disposes the dialog.
				popUpForExitingPersonInfo(propertySeizureBaseDto);
				exitingPersonInfoFrame.setVisible(true);
				
			}
		});
		
		// Initial fill from the DTO list. The serial cell is getRowCount() + 1, so rows read 1, 2,
		// 3 in list order. Person type codes "1", "2", "6" and "7" map to the accused,
		// complainant, victim and other labels. A code outside these leaves the type cell empty
		// here, while updateTable shows the other label for it.
		personList = propertySeizureBaseDto.getPersonDetailsDtoList();
		for (PersonDetailsDto personDetailsDto : personList) { 
			
			String personType = "";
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
			
			// The address column shows the last entry of the address list. Placeholder combo
			// labels are removed with replace, and getBlankPincode turns a pincode of 0 into an
			// empty string, so an unselected country or a zero pincode adds no text to the cell. A
			// person with no addresses gets an empty address cell instead.
			List<AddressDto> list=personDetailsDto.getCoreInfoDto().getAddressDtoList();
			if (!list.isEmpty()){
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
			// The delete renderer and editor are set inside the loop, so they are installed here
			// only when the list holds at least one person. The editor is given the table, the
			// model and the base DTO it acts on.
			personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete"))
			.setCellRenderer(new DeleteButtonRendererUpdated());
			personTable.getColumnModel().getColumn(5).setCellEditor( new
					  DeleteButtonEditorUpdated(new JCheckBox(), personTable,
					  personTableModel, propertySeizureBaseDto));
			 }
		
		return personDetailsTabPanel;
	}
	
	/**
	 * Renders every edit cell as a new button carrying the next1.png image, ignoring the cell
	 * value. A fresh ImageIcon and JButton are built on each paint call. Clicks in this column go
	 * to ButtonEditor, not to this button.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);

			return delbutton;
		}
	}
	

	/**
	 * Builds the add/edit dialog from scratch: the two-tab form, message strip, Save and Close
	 * buttons, input limits, combo cascades, focus order and framing panels. It does not show the
	 * dialog; callers call setVisible(true) afterwards and, when editing, call getSelectedRow in
	 * between. Every widget field is replaced on each call.
	 */
	private void personInfoPopup(PropertySeizureBaseDto propertySeizureBaseDto){
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoPopup()");
		// Lower-cased OS name. Labels in the right column and the Yes/No address row get wider
		// bounds on Linux than on Windows, and only OS names containing windows or linux get those
		// bounds at all.
		String os=System.getProperty("os.name").toLowerCase();
		
		personInfoFrame = new JDialog(CCTNSAPP.getInstance());
		personInfoFrame.setTitle(resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
		personInfoFrame.setLayout(null);
		personInfoFrame.setModal(true);
		personInfoFrame.setResizable(false);
		personInfoFrame.setBackground(Color.white.brighter());
		personInfoFrame.setBounds(100,80, 835, 600);
		 // null marks the form as adding a new person. The edit path overwrites it through
		 // getSelectedRow after this method returns.
		 personDetailsDto= null;
		
		//-------Person Info Main Panel
		JPanel personInfoPopUpPanel=new JPanel();
		personInfoPopUpPanel.setLayout(null);
		personInfoPopUpPanel.setBackground(Color.white);
		personInfoPopUpPanel.setBounds(1,1, 825, 600);
				
		personInfoFrame.add(personInfoPopUpPanel);
		
	
		//------Person Info Main Tabbed Pane
		personInfoJTabbedPane = new JTabbedPane();
		// A plain BasicTabbedPaneUI gives the tabs the basic look rather than the one from the
		// installed look and feel.
		personInfoJTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		personInfoJTabbedPane.setBounds(1,2, 820, 480);
		personInfoPopUpPanel.add(personInfoJTabbedPane);
		
		personInfoTabPanel=new JPanel[personInfoTabPanelNames.length];
		
		// Builds tab panels 1 and 2 only. Slot 0 stays null, matching the empty first entry of
		// personInfoTabPanelNames.
		for(int t=1;t<3;t++){
			personInfoTabPanel[t]=new JPanel();
			personInfoTabPanel[t].setBackground(Color.white);
			personInfoTabPanel[t].setLayout(null);
			personInfoJTabbedPane.addTab(resourceBundal.getString(personInfoTabPanelNames[t]),personInfoTabPanel[t]);
		}
		
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(1,540,790, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1,true));
		validationArea.setText(resourceBundal.getString("PrepSeizure_User_Messages_Alerts"));
		validationArea.setEditable(false);
		validationArea.setVisible(true);
		personInfoPopUpPanel.add(validationArea);
		
			
		personInfoSaveButton = new JButton(resourceBundal.getString("PrepSeizure_Save"));
		personInfoSaveButton.setBackground(buttonBackGround);
		personInfoSaveButton.setForeground(foreGround);
		personInfoSaveButton.setBorder(buttonBorder);
		personInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoSaveButton.setBounds(650, 500,70, 25);
		personInfoPopUpPanel.add(personInfoSaveButton);
		
		personInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
		personInfoCloseButton.setBackground(buttonBackGround);
		personInfoCloseButton.setForeground(foreGround);
		personInfoCloseButton.setBorder(buttonBorder);
		personInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoCloseButton.setBounds(725,500,70, 25);
		personInfoPopUpPanel.add(personInfoCloseButton);
		
		//-----------person personal information
		 personPersonalInfoLabels= new JLabel[personPersonalInfoLabelNames.length];
		 personPersonalInfoTextField=new JTextField[personPersonalInfoLabelNames.length];
		// Left column, rows 1 to 6, one every 23 pixels: i = 1 sits at y 23 and i = 6 at y 138.
		// Labels are at x 10 and fields at x 180.
		for(int i=1;i<7;i++){
			personPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoLabels[i].setBackground(Color.white);
			personPersonalInfoLabels[i].setBounds(10, 23*(i), 150, 20);
			personPersonalInfoTextField[i]=new JTextField();
			personPersonalInfoTextField[i].setBounds(180,23*(i),150, 20);
			personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoTextField[i].setBackground(Color.white);
			
			if(i==2){
				String label=personPersonalInfoLabelNames[i];
				personPersonalInfoLabels[i].setText(resourceBundal.getString(label));
			}
			
			
			// Relation type: the text field is hidden and a combo takes its place at the same
			// bounds. The second setRenderer call replaces the renderer set by the first.
			if(i==5){
				personPersonalInfoTextField[i].hide();
				relationTypeCombo = new JComboBox();
				relationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				relationTypeCombo.setBackground(Color.white);
				relationTypeCombo.setBounds(180,23*(i),150, 20);
				
				//-----relation type mapping
				jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
				relationTypeMap=jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
				relationTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(relationTypeMap),1));
				
				for(Object values: relationTypeMap.values()) {
					relationTypeCombo.addItem(values);
				}
				ArrayList relationArrayList = new ArrayList<String>(relationTypeMap.values());
				relationTypeCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
				
				personInfoTabPanel[1].add(relationTypeCombo);
					
			}
			// The relative name field starts disabled and tinted. The relation combo listener
			// below enables it once a real relation is chosen.
			if(i==6){
				personPersonalInfoTextField[i].setEnabled(false);
				personPersonalInfoTextField[i].setOpaque(true);
				personPersonalInfoTextField[6].setBackground(searchFieldColr);
			}				
						
			personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
			personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
		}
		
		agePanel = new AgePanel(210, 150,occupationCombo, false);
		agePanel.setBounds(390,50,405,110);
		agePanel.setVisible(true);
		personInfoTabPanel[1].add(agePanel);
		
		
		// Right column, rows j = 1 to 4 for i = 7 to 10, at y = 23*j. Occupation (i = 9, j = 3) is
		// pushed down by 100 to y 169. The stolen-property row (i = 10, j = 4) goes to y 197, with
		// the property label at 217, leaving room for AgePanel at y 50. These are the positions
		// the occupation listener restores.
		int j=1;
		for(int i=7;i<11;i++){
			
			personPersonalInfoLabels[i]=new JLabel(resourceBundal.getString(personPersonalInfoLabelNames[i]));
			personPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoLabels[i].setBackground(Color.white);			
			
			if(os.indexOf( "windows" )!=-1)
				personPersonalInfoLabels[i].setBounds(400, 23*(j), 160, 20);
			else if(os.indexOf( "linux" )!=-1)
				personPersonalInfoLabels[i].setBounds(400, 23*(j), 190, 20);
			
			personPersonalInfoTextField[i]=new JTextField();
			personPersonalInfoTextField[i].setBounds(600,23*(j), 150, 20);
			personPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			personPersonalInfoTextField[i].setBackground(Color.white);
			
			// Gender combo replaces hidden field 7 at x 600, following the same pattern as
			// relation type.
			if(i==7){
				personPersonalInfoTextField[i].hide();
				genderCombo = new JComboBox();
				genderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				genderCombo.setBackground(Color.white);
				genderCombo.setBounds(600,23*(j),150, 20);
				
				jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();  
				genderTypeMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
				genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderTypeMap),1));
				
				for(Object values: genderTypeMap.values()) {
					genderCombo.addItem(values);
				}
								
				ArrayList relationArrayList = new ArrayList<String>(genderTypeMap.values());
				genderCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
				
		
				personInfoTabPanel[1].add(genderCombo);
			}
			
			if(i==9){
				personPersonalInfoTextField[i].hide();
				personPersonalInfoLabels[i].setBounds(400, 23*(j)+100, 190, 20);
				occupationCombo= new JComboBox();
				occupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				occupationCombo.setBackground(Color.white);
				occupationCombo.setBounds(600,23*(j)+100, 150, 20);
				
				jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();  
				occupationTypeMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				occupationCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(occupationTypeMap),1));
				
				for(Object values: occupationTypeMap.values()) {
					occupationCombo.addItem(values);
				}
								
				ArrayList relationArrayList = new ArrayList<String>(occupationTypeMap.values());
				occupationCombo.setRenderer(new ComboBoxToolTip(relationArrayList,1));
				
		
				personInfoTabPanel[1].add(occupationCombo);
			}if(i==10){
				propertyLabel=new JLabel(resourceBundal.getString("PrepSeizure_Property"));
				propertyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				propertyLabel.setBackground(Color.white);	
				propertyLabel.setBounds(400, 23*(j)+125, 160, 25);
				personInfoTabPanel[1].add(propertyLabel);
				
				personPersonalInfoTextField[i].hide();
				personPersonalInfoLabels[i].setBounds(400, 23*(j)+105, 190, 20);
				
				stolenPropertyYesRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
				stolenPropertyYesRadioButton.setBackground(Color.WHITE);
				stolenPropertyYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stolenPropertyYesRadioButton.setBounds(600, 23*(j)+105, 50, 18);
				personInfoTabPanel[1].add(stolenPropertyYesRadioButton);

				stolenPropertyNoRadioButton = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
				stolenPropertyNoRadioButton.setBackground(Color.WHITE);
				stolenPropertyNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				stolenPropertyNoRadioButton.setBounds(670, 23*(j)+105, 70, 18);
				personInfoTabPanel[1].add(stolenPropertyNoRadioButton);
				
				stolenPropertyButtonGroup = new ButtonGroup();
				stolenPropertyButtonGroup.add(stolenPropertyYesRadioButton);
				stolenPropertyButtonGroup.add(stolenPropertyNoRadioButton);
			}
			
			// Label and field 8 (age) are left out; AgePanel at (390, 50) provides the age inputs.
			if(i!=8){
				personInfoTabPanel[1].add(personPersonalInfoLabels[i]);
				personInfoTabPanel[1].add(personPersonalInfoTextField[i]);
			}
			
			
			j++;
		}

		// Other-occupation row at y 202, between occupation (169) and the stolen-property row. It
		// stays hidden until occupation code 140 is chosen.
		lblOtherOccup = new JLabel("<html><body>"+resourceBundal.getString("Occupation_Other_Detail") + "<font color='red'> *</font></body></html>");
		lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	    lblOtherOccup.setBackground(Color.white);	
		lblOtherOccup.setBounds(400, 202, 160, 25);
	    personInfoTabPanel[1].add(lblOtherOccup);
	    
		txtOtherOccup = new JTextField();
		txtOtherOccup.setBounds(600,202, 150, 20);
		txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtOtherOccup.setBackground(Color.white);
		personInfoTabPanel[1].add(txtOtherOccup);
		txtOtherOccup.setVisible(false);
		lblOtherOccup.setVisible(false);
	    
		
		// Moves the lower rows down 30 pixels when the other-occupation row appears. With code
		// 140, the stolen-property row goes from y 197 to 227, the property label from 217 to 247,
		// and Clear from 250 to 280, while the frame grows from 240 to 280 high. Any other choice
		// clears and hides the extra field and restores the original positions.
		occupationCombo.addActionListener(new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, " occupationCombo.addItemListener()");
			// The selected label is turned back into its code through occupationTypeMap.
			// Integer.valueOf needs that code to be numeric.
			int key = Integer.valueOf(view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString()));
			// occupation code 140 asks for the other-occupation detail field
			if(key == 140){
				txtOtherOccup.setVisible(true);
				lblOtherOccup.setVisible(true);
				
				propertyLabel.setBounds(400, 247, 160, 25);
				personPersonalInfoLabels[10].setBounds(400, 227, 190, 20);
				
				stolenPropertyYesRadioButton.setBounds(600, 227, 50, 18);
				stolenPropertyNoRadioButton.setBounds(670, 227, 70, 18);
				
				personInfoPersonalClearButton.setBounds(680, 280, 70, 25);
				personBorderPanel.setBounds(2, 1, 810, 280);
			}else{
				txtOtherOccup.setText("");
				txtOtherOccup.setVisible(false);
				lblOtherOccup.setVisible(false);
				
				propertyLabel.setBounds(400, 217, 160, 25);
				personPersonalInfoLabels[10].setBounds(400, 197, 190, 20);
				
				stolenPropertyYesRadioButton.setBounds(600, 197, 50, 18);
				stolenPropertyNoRadioButton.setBounds(670, 197, 70, 18);
				
				personInfoPersonalClearButton.setBounds(680, 250, 70, 25);
				personBorderPanel.setBounds(2, 1, 810, 240);
			}
		}
		});
		
		personInfoPersonalClearButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		personInfoPersonalClearButton.setBackground(buttonBackGround);
		personInfoPersonalClearButton.setForeground(foreGround);
		personInfoPersonalClearButton.setBorder(buttonBorder);
		personInfoPersonalClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		personInfoPersonalClearButton.setBounds(680,250,70, 25);
		personInfoTabPanel[1].add(personInfoPersonalClearButton);
		personInfoPersonalClearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoPersonalClearButton action Listener");
				// clearFormToBlank asks for confirmation and returns the JOptionPane option
				// chosen; nothing changes unless it is YES_OPTION.
				int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Personl_Information"));
				// Full reset of an editable form: texts are emptied, the three combos go back to
				// the placeholder at index 0, the stolen answer is cleared, the relative name is
				// disabled again, and AgePanel is reset.
				if(choice==JOptionPane.YES_OPTION && !isPersonOther){
					for(int i=1;i<7;i++){
						personPersonalInfoTextField[i].setText(null);
						if(i==5)
							relationTypeCombo.setSelectedIndex(0);
						if(i==6){
							personPersonalInfoTextField[i].setEnabled(false);
							personPersonalInfoTextField[i].setOpaque(true);
							personPersonalInfoTextField[i].setBackground(searchFieldColr);
							personPersonalInfoTextField[i].setText(null);
						}						
					}
					for(int i=7;i<11;i++){
						personPersonalInfoTextField[i].setText(null);
						
						if(i==7)
							genderCombo.setSelectedIndex(0);
						if(i==9)
							occupationCombo.setSelectedIndex(0);
						if(i==10)
							stolenPropertyButtonGroup.clearSelection();
					}
					agePanel.clearAndEnableAllFields();
					

				}
				// For a row loaded read-only, only the stolen-property answer can be cleared,
				// since makeNonEditable leaves those radio buttons enabled.
				if(choice==JOptionPane.YES_OPTION && isPersonOther){
					stolenPropertyButtonGroup.clearSelection();
				}
			}
		});
		
		/* TEXT FIELD VALIDATION*/
		
		/**for Personl information**/
		personPersonalInfoTextField[1].setDocument(new LimitedDocument(12, validationArea));//UID
		// Length caps enforced by LimitedDocument: 12 characters for UID and 30 for the names, the
		// relative name and the other-occupation text. setDocument swaps the whole document, so
		// these are installed before setPersonDataToForm writes any text.
		personPersonalInfoTextField[2].setDocument(new LimitedDocument(30, validationArea));//FirstName
		personPersonalInfoTextField[3].setDocument(new LimitedDocument(30, validationArea));//MiddleName
		personPersonalInfoTextField[4].setDocument(new LimitedDocument(30, validationArea));//LastName
		personPersonalInfoTextField[6].setDocument(new LimitedDocument(30, validationArea));//Relative Name				
		txtOtherOccup.setDocument(new LimitedDocument(30, validationArea));

		// Key-press filters: UID takes digits, the names and relative name take the name character
		// set, and the other-occupation text takes the address character set. Each call also gets
		// the field's label and validationArea for its messages.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(personPersonalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[2], resourceBundal.getString("PrepSeizure_FirstName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[3], resourceBundal.getString("PrepSeizure_MiddleName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[4], resourceBundal.getString("PrepSeizure_LastName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(personPersonalInfoTextField[6], resourceBundal.getString("PrepSeizure_RelativeName"), validationArea);
		jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(txtOtherOccup, resourceBundal.getString("Occupation_Other_Detail"),validationArea);
		
		// Closing from the title bar is routed through the Close button, so the same Yes/No
		// confirmation applies.
		personInfoFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wvt) {
				personInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				personInfoCloseButton.doClick();
			}
		});
		
		// Asks with localised Yes/No buttons, with No pre-selected. Only Yes calls close(false),
		// which disposes the dialogs without clearing the main frame.
		personInfoCloseButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoCloseButton Action Listener");
				String clearYes = resourceBundal.getString("Yes_Button");
			    String clearNo = resourceBundal.getString("No_Button");
			    int close = JOptionPane.showOptionDialog(null, resourceBundal.getString("PrepSeizur_CloseMsg"), resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);
				if(close == JOptionPane.YES_OPTION){
					close(false);
				}
			}
		});
		
		// ItemListener fires for both the deselected and the selected item, so this body runs
		// twice per change; both runs read the current selection and end in the same state. A real
		// relation enables the relative name. The placeholder disables, tints and empties it, so
		// no stale name is saved.
		relationTypeCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener of relationTypeCombo");
				if (relationTypeCombo.getSelectedItem() != null && !relationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
					personPersonalInfoTextField[6].setEnabled(true);
					personPersonalInfoTextField[6].setOpaque(false);
				}
				if (relationTypeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
					personPersonalInfoTextField[6].setEnabled(false);
					personPersonalInfoTextField[6].setBackground(searchFieldColr);
					personPersonalInfoTextField[6].setOpaque(true);
					personPersonalInfoTextField[6].setText("");			
				}
			}
		});
		
		
		
		//---------------person address------------------------------------//
		
		
		personAddressPanel=new JPanel();
		// Container for both address panels, sized from the screen rather than the dialog. The
		// permanent panel sits at y 1 and the present panel at y 160 below it.
		personAddressPanel.setBackground(Color.white);
		personAddressPanel.setLayout(null);
		personAddressPanel.setBounds(0,1,width, height-100);
		personInfoTabPanel[2].add(personAddressPanel);
		//------PRESENT ADDRESS----//
		personPresentAddressPanel=new JPanel();
		// Hidden at the start because Yes (same address) is the default.
		personPresentAddressPanel.setVisible(false);
		personPresentAddressPanel.setBackground(Color.WHITE);
		
		personPresentAddressPanel.setLayout(null);
		 personPresentAddressPanel.setBounds(2,160,width, 160);
		 
		 personPresentAddressLabel = new JLabel[personAddressLabels.length];
		personPresentAddressTextField= new JTextField[personAddressLabels.length];
		 
		personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
		personAddressYes.setSelected(true);
		
		personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
		
		personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		personAddressButtonGroup = new ButtonGroup();
		personAddressButtonGroup.add(personAddressYes);
		personAddressButtonGroup.add(personAddressNo);
		
		personPresentAddressCombo =new JComboBox[personAddressLabels.length];
		 
		 personPresentAddressTextField= new JTextField[personAddressLabels.length];
		 
		  // Present-address rows. Left-column fields 1 to 5 sit at y = 23*i. Right-column rows 7
		  // to 11 are shifted up with y = 23*i - 138, so country is at 23, state 46, district 69,
		  // police station 92 and pincode 115.
		  for(int i=1;i<personAddressLabels.length;i++){
			  personPresentAddressLabel[i]= new JLabel(resourceBundal.getString(personAddressLabels[i]));
			  personPresentAddressTextField[i]= new JTextField();
			  personPresentAddressTextField[i].requestFocusInWindow();
			  personPresentAddressCombo[i]=new JComboBox();
			  personPresentAddressCombo[i].setBackground(Color.WHITE);
			  personPresentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			  personPresentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			  personPresentAddressLabel[i].setBounds(10, 23*(i), 200, 20);
			  personPresentAddressTextField[i].setBounds(150,23*(i),200, 20);
			  // Row 6 is the Yes/No question, which lives on the permanent panel only, so its
			  // present label and field are hidden.
			  if(i==6){
				  personPresentAddressLabel[i].setVisible(false);
				  personPresentAddressTextField[i].setVisible(false);
			  }
			  if(i==4){
				  String label = personAddressLabels[i];
				  personPresentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(label));
			  }
				  if(i==7 || i==8 || i==9){
				  String label=personAddressLabels[i];
				  personPresentAddressLabel[i].setText("<html><body>"+resourceBundal.getString(label));
			  } 
				  if(i==7 || i==8 || i==9|| i==10|| i==11){
					 
					  personPresentAddressLabel[i].setBounds(450, 23*(i)-138, 180, 20);
					  personPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					  personPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
					  personPresentAddressCombo[i].setBounds(600,23*(i)-138, 200, 20);
					  // For rows 7 to 10 the combo replaces the text field. For row 11 the pincode
					  // stays a text field at (600, 115) and the combo is hidden instead.
					  personPresentAddressTextField[i].hide();
					  
					  if(i==11){
						  personPresentAddressTextField[i].setBounds(600,115, 200, 20);
						  personPresentAddressCombo[i].hide();
						  personPresentAddressTextField[i].setVisible(true);
					  }
				  }
			  personPresentAddressPanel.add(personPresentAddressCombo[i]);			  
			  personPresentAddressPanel.add(personPresentAddressLabel[i]);
			  personPresentAddressPanel.add(personPresentAddressTextField[i]);			  
		  }
		  
		  // Country list with the key "80" entry selected by default. The present country listener
		  // is not registered yet, so this selection does not cascade.
		  countryMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		  
		  for(Object values: countryMap.values()) {
			  personPresentAddressCombo[7].addItem(values);
		   }
		  
		  personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		  
		 comboToolTipArrayList= new ArrayList<String>(countryMap.values());
		  personPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
		
		  
		  // Present state list, skipping empty labels and defaulting to the logged-in user's
		  // state. District and police station get their lists when the present panel is reset by
		  // sameAsPermanentAddressNO or when a state is picked.
		  personPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		  
		  personPresentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		  comboToolTipArrayList= new ArrayList<String>();
			for(Object values: personPreStateMap.values()) {
				if(!values.toString().isEmpty()) {
					personPresentAddressCombo[8].addItem(values);
					comboToolTipArrayList.add(values);
				}
			}
			personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
			
			
			  // Country cascade for the present address. Choosing the country under key "80"
			  // enables state, district and police station and refills them with the logged-in
			  // user's defaults, reading the district and police station maps already held in the
			  // fields. Any other country adds and selects the key "0" entry of each map and
			  // disables the three combos.
			  personPresentAddressCombo[7].addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						
						jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener of present address Country combo");
						if (personPresentAddressCombo[7].getSelectedItem() != null) {
							personPreStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
							String actionTakenValue = personPresentAddressCombo[7].getSelectedItem().toString();									
							if (actionTakenValue.equalsIgnoreCase(countryMap.get("80").toString())){
								
								for(int i=8;i<=10;i++){
									personPresentAddressCombo[i].setEnabled(true);
								}
								
								// Selections made in the state combo from here on fire the state
								// listener below, which reloads the district combo for the chosen
								// state.
								personPresentAddressCombo[8].removeAllItems();
								personPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
								personPreStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
								
								List toolTipList = new ArrayList();
								for (Object values : personPreStateMap.values()) {
									if (!values.toString().isEmpty()) {
										personPresentAddressCombo[8].addItem(values);
										toolTipList.add(values);
									}
								}
								personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
								personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));
								
								for (Object values : personPreDistrictMap.values()) {
									if (!values.toString().isEmpty()) {
										personPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
										personPresentAddressCombo[9].addItem(values);
									}
								}
								personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPreDistrictMap),1));
								
								for (Object values : personPrepoliceStationMap.values()) {
									if (!values.toString().isEmpty()) {
										personPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
										personPresentAddressCombo[10].addItem(values);
									}
								}
								personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPrepoliceStationMap),1));
								
							}
							else{
								comboToolTipArrayList= new ArrayList<String>();
								for (Object values : personPreStateMap.values()) {
									if (!values.toString().isEmpty()){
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
								for(int i=8;i<=10;i++){
									personPresentAddressCombo[i].setEnabled(false);
								}
							}
								
						}
					}
					});
			
			  // State cascade: looks up the state code from its label, loads that state's
			  // districts into personPreDistrictMap, and rebuilds combo 9 as the placeholder plus
			  // districts. Emptying combo 9 fires the district listener with no selection, which
			  // that listener's null check ignores.
			  personPresentAddressCombo[8].addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener of present address State combo");
						if (personPresentAddressCombo[8].getSelectedItem() != null) {
							String stateValue = personPresentAddressCombo[8].getSelectedItem().toString();
							ViewUtils view = new ViewUtils();
							String stateCode = view.getKeyForValue(personPreStateMap, stateValue);
							personPreDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
							
							personPresentAddressCombo[9].removeAllItems();
							personPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							comboToolTipArrayList = new ArrayList<String>();
							
							for (Object values : personPreDistrictMap.values()) {
								if (!values.toString().isEmpty()) {
									personPresentAddressCombo[9].addItem(values);
									comboToolTipArrayList.add(values);
								}
							}
							personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
						
						}
					}
				});
			  
			  // District cascade, the same pattern one level down: police stations for the chosen
			  // district go into personPrepoliceStationMap and combo 10. The selected item is cast
			  // to String, so this combo may hold only String items.
			  personPresentAddressCombo[9].addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ie) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener of present address District combo");
						if (personPresentAddressCombo[9].getSelectedItem() != null) {
							String districtValue = (String) personPresentAddressCombo[9].getSelectedItem();
							personPresentAddressCombo[10].removeAllItems();
							personPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							
							ViewUtils view = new ViewUtils();
							String districtCode = view.getKeyForValue(personPreDistrictMap, districtValue);
							
							personPrepoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,	CCTNSAPP.getLoggedInUserDto());
						
							comboToolTipArrayList= new ArrayList<String>();
							for (Object values : personPrepoliceStationMap.values()) {
								if (!values.toString().isEmpty()) {
									personPresentAddressCombo[10].addItem(values);
									comboToolTipArrayList.add(values);
								}
							}
							personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
						}
					}
				});
			  
		//-----------PERMANENT ADDRESS------------//
		
		
		personAddressPanel.add(personPresentAddressPanel);
		
		// The permanent panel sits at the top of the address tab and is visible from the start.
		personPermanentAddressPanel=new JPanel();
		personPermanentAddressPanel.setBackground(Color.white);
		
		personPermanentAddressPanel.setLayout(null);
		personPermanentAddressPanel.setBounds(2,1,width, 160);
		
		 personPermanentAddressLable = new JLabel[personAddressLabels.length];
		 personPermanentAddressTextField= new JTextField[personAddressLabels.length];
		 personPermanentAddressCombo =new JComboBox[personAddressLabels.length];
		
		 // Same row layout as the present panel, except that every permanent combo starts with the
		 // placeholder item and row 6 carries the Yes/No buttons.
		 for(int i=1;i<personAddressLabels.length;i++){
			 personPermanentAddressLable[i]=new JLabel(resourceBundal.getString(personAddressLabels[i]));
			 personPermanentAddressTextField[i]=new JTextField();
			 personPermanentAddressTextField[i].requestFocusInWindow();
			 personPermanentAddressCombo[i] = new JComboBox();
			 personPermanentAddressCombo[i].requestFocusInWindow();
			 
			 personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 personPermanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			 personPermanentAddressCombo[i].setBackground(Color.white);
			 personPermanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			 
			 personPermanentAddressLable[i].setBounds(10, 23*(i), 200, 20);
			 personPermanentAddressTextField[i].setBounds(150,23*(i),200, 20);
			
			 // On Linux, Yes and No sit 30 pixels further right (x 255 and 305 instead of 225 and
			 // 275) beside a wider label. The text field under them is hidden.
			 if(i==6){
					if(os.indexOf( "windows" )!=-1){
						personPermanentAddressLable[i].setBounds(10, 23*(i), 200, 20);
						personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
						personAddressYes.setBounds(225,23*(i),50, 20);
						personAddressYes.setBackground(Color.white);
						personAddressNo.setBackground(Color.white);
						personAddressNo.setBounds(275,23*(i),180, 20);
						personPermanentAddressPanel.add(personAddressYes);
						personPermanentAddressPanel.add(personAddressNo);
						personPermanentAddressTextField[i].setVisible(false);
					}
					else if(os.indexOf( "linux" )!=-1){
						 personPermanentAddressLable[i].setBounds(10, 23*(i), 250, 20);
						 personPermanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						 personAddressYes.setBounds(255,23*(i),50, 20);
						 personAddressYes.setBackground(Color.white);
						 personAddressNo.setBackground(Color.white);
						 personAddressNo.setBounds(305,23*(i),180, 20);
						 personPermanentAddressPanel.add(personAddressYes);
						 personPermanentAddressPanel.add(personAddressNo);
						 personPermanentAddressTextField[i].setVisible(false);
					}
				 }
			 
			 		if(i==4){
				 String label=personAddressLabels[i];
				 personPermanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(label));
			 }
			 if(i==7 || i==8 || i==9){
				
				 String label=personAddressLabels[i];
				 personPermanentAddressLable[i].setText("<html><body>"+resourceBundal.getString(label));

			 }
			 if(i==7 || i==8 || i==9 || i==10 || i==11){
				
				 personPermanentAddressLable[i].setBounds(450, 23*(i)-138, 180, 20);
				 personPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				 personPermanentAddressCombo[i].setBounds(600,23*(i)-138,200, 20);
							  
				 if(i==11){
						 // Pincode field at y 23*11 - 1 - 138 = 114; its combo is hidden.
						 personPermanentAddressTextField[i].setBounds(600,23*(i)-1-138, 200, 20);
						 personPermanentAddressCombo[i].hide();					
				  }
			 }
			 personPermanentAddressPanel.setVisible(true);
			 personPermanentAddressPanel.add(personPermanentAddressCombo[i]);
			 personPermanentAddressPanel.add(personPermanentAddressLable[i]);
			 personPermanentAddressPanel.add(personPermanentAddressTextField[i]);
			 
		}
		 personAddressPanel.add(personPermanentAddressPanel);
		 
		 
		
		/* TEXT FIELD VALIDATION*/
		 /**for present address*/
		 personPresentAddressTextField[1].setDocument(new LimitedDocument(10,validationArea)); //HouseNo
		 // Present-address limits: 10 characters for house number, 30 each for street, colony,
		 // village and tehsil, and 6 for the pincode, which also gets the numeric key filter.
		 personPresentAddressTextField[2].setDocument(new LimitedDocument(30,validationArea)); //Street Name
		 personPresentAddressTextField[3].setDocument(new LimitedDocument(30,validationArea)); //Colony/Locality/Area
		 personPresentAddressTextField[4].setDocument(new LimitedDocument(30,validationArea)); //Village/Town/City
		 personPresentAddressTextField[5].setDocument(new LimitedDocument(30,validationArea)); //Tehsil/Block/Mandal
		 personPresentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea)); //Pincode
		
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPresentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);
		 jalvoViaOfflineValidation.allowNumericOnKeyPress(personPresentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);
		 
		 /**for permanent address*/
		 personPermanentAddressTextField[1].setDocument(new LimitedDocument(10,validationArea)); //HouseNo
		 // Same limits and filters as the present address.
		 personPermanentAddressTextField[2].setDocument(new LimitedDocument(30,validationArea)); //Street Name
		 personPermanentAddressTextField[3].setDocument(new LimitedDocument(30,validationArea)); //Colony/Locality/Area
		 personPermanentAddressTextField[4].setDocument(new LimitedDocument(30, validationArea)); //Village/Town/City
		 personPermanentAddressTextField[5].setDocument(new LimitedDocument(30, validationArea)); //Tehsil/Block/Mandal
		 personPermanentAddressTextField[11].setDocument(new LimitedDocument(6, validationArea)); //Pincode
		
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[1], resourceBundal.getString("PrepSeizure_HouseNo."), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[2], resourceBundal.getString("PrepSeizure_StreetName"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[3], resourceBundal.getString("PrepSeizure_Colony/Locality/Area"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[4], resourceBundal.getString("PrepSeizure_Village/Town/City"), validationArea);
		 jalvoViaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(personPermanentAddressTextField[5], resourceBundal.getString("PrepSeizure_Tehsil/Block/Mandal"), validationArea);
		 jalvoViaOfflineValidation.allowNumericOnKeyPress(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Pincode"), validationArea);
		
		 
		 // Initial load of the permanent address. Its listeners are registered after this block,
		 // so selecting the defaults does not cascade. That is why district and police station are
		 // loaded here by hand from the selected state and district.
		 personPermCountryMap= jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		 
		 personPermanentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermCountryMap),1));
		 
		 for(Object values: personPermCountryMap.values()) {
			 personPermanentAddressCombo[7].addItem(values);
		 }
		 
		 personPermanentAddressCombo[7].setSelectedItem(personPermCountryMap.get(String.valueOf(80)));
		 
		 personPermStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		 comboToolTipArrayList= new ArrayList<String>();
			for(Object values: personPermStateMap.values()) {
				if(!values.toString().isEmpty()) {
					personPermanentAddressCombo[8].addItem(values);
					comboToolTipArrayList.add(values);
				}
			}
			
			personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
			personPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
			
			// The code of the selected state label, for example the logged-in user's state,
			// decides which districts are loaded next.
			String stateValue = personPermanentAddressCombo[8].getSelectedItem().toString();
			ViewUtils view = new ViewUtils();
			String stateCode = view.getKeyForValue(personPermStateMap, stateValue);
			
			personPermDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
			
			personPermanentAddressCombo[9].removeAllItems();
			personPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			for (Object values : personPermDistrictMap.values()) {
				if(!values.toString().isEmpty()) {
					personPermanentAddressCombo[9].addItem(values);
				}
			}
			// The user's district is selected after the list is complete; its code then drives the
			// police station load below.
			personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermDistrictMap),1));
			
			String districtValue = (String) personPermanentAddressCombo[9].getSelectedItem();
			
			personPermanentAddressCombo[10].removeAllItems();
			personPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			
			//-------Loading police station
			String districtCode = view.getKeyForValue(personPermDistrictMap, districtValue);
			
			personPermPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,
					CCTNSAPP.getLoggedInUserDto());
			
			for (Object values : personPermPoliceStationMap.values()) {
				if(!values.toString().isEmpty())
					personPermanentAddressCombo[10].addItem(values);
			}
			personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermPoliceStationMap),1));
			
			//-----Permanent address combo listeners
			
			personPermanentAddressCombo[7].addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					
					// Permanent country cascade, with the same rules as the present one. The key
					// "80" country enables and refills state, district and police station; any
					// other country adds and selects each map's key "0" entry and disables them.
					// The label is trimmed before the comparison.
					jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address Country combo");
					if (personPermanentAddressCombo[7].getSelectedItem() != null) {
						
						String actionTakenValue = personPermanentAddressCombo[7].getSelectedItem().toString().trim();
						
						if (actionTakenValue.equalsIgnoreCase(personPermCountryMap.get("80").toString())){
							
							for(int i=8;i<=10;i++){
								personPermanentAddressCombo[i].setEnabled(true);
							}
							
						
							personPermanentAddressCombo[8].removeAllItems();
							personPermanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							personPermStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
							
							List toolTipList = new ArrayList();
							for (Object values : personPermStateMap.values()) {
								if (!values.toString().isEmpty()) {
									personPermanentAddressCombo[8].addItem(values);
									toolTipList.add(values);
								}
							}
							personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
							personPermanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));
							
							for (Object values : personPermDistrictMap.values()) {
								if (!values.toString().isEmpty()) {
									personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
									personPermanentAddressCombo[9].addItem(values);
								}
							}
							personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermDistrictMap),1));
							
							for (Object values : personPermPoliceStationMap.values()) {
								if (!values.toString().isEmpty()) {
									personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
									personPermanentAddressCombo[10].addItem(values);
								}
							}
							personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPermPoliceStationMap),1));
							
						}
						else{
							personPermanentAddressCombo[8].addItem(personPermStateMap.get(String.valueOf(0)));
							personPermanentAddressCombo[8].setSelectedItem(personPermStateMap.get(String.valueOf(0)));
														
							personPermanentAddressCombo[9].addItem(personPermDistrictMap.get(String.valueOf(0)));
							personPermanentAddressCombo[9].setSelectedItem(personPermDistrictMap.get(String.valueOf(0)));
							
							personPermanentAddressCombo[10].addItem(personPermPoliceStationMap.get(String.valueOf(0)));
							personPermanentAddressCombo[10].setSelectedItem(personPermPoliceStationMap.get(String.valueOf(0)));
							for(int i=8;i<=10;i++){
								personPermanentAddressCombo[i].setEnabled(false);
							}
						}
					}
				}
			});
				
			// Permanent state cascade. A local JalvoviaGenericUtilityBo does the load, and the
			// result replaces personPermDistrictMap, so saving looks district labels up in the
			// list currently shown.
			personPermanentAddressCombo[8].addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address State combo");
					if (personPermanentAddressCombo[8].getSelectedItem() != null) {
						String stateValue = personPermanentAddressCombo[8].getSelectedItem().toString();
						ViewUtils view = new ViewUtils();
						String stateCode = view.getKeyForValue(personPermStateMap, stateValue);
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						personPermDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
						
						personPermanentAddressCombo[9].removeAllItems();
						personPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						comboToolTipArrayList= new ArrayList<String>();
						for (Object values : personPermDistrictMap.values()) {
							if (!values.toString().isEmpty()) {
								personPermanentAddressCombo[9].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						personPermanentAddressCombo[9].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
						
					}
				}
			});
		
		 // Permanent district cascade: reloads the police stations for the chosen district into
		 // personPermPoliceStationMap and combo 10.
		 personPermanentAddressCombo[9].addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, " Item listener ofpermanent address District combo");
					if (personPermanentAddressCombo[9].getSelectedItem() != null) {
						String districtValue = (String) personPermanentAddressCombo[9].getSelectedItem();
						personPermanentAddressCombo[10].removeAllItems();
						personPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						
						ViewUtils view = new ViewUtils();
						String districtCode = view.getKeyForValue(personPermDistrictMap, districtValue);
						
						JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
						 personPermPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode,	CCTNSAPP.getLoggedInUserDto());
						
						comboToolTipArrayList= new ArrayList<String>();
						for (Object values : personPermPoliceStationMap.values()) {
							if (!values.toString().isEmpty()) {
								personPermanentAddressCombo[10].addItem(values);
								comboToolTipArrayList.add(values);
							}
						}
						personPermanentAddressCombo[10].setRenderer(new ComboBoxToolTip(comboToolTipArrayList,1));
					}
				}
			});
		 
		
		 personAddressPanel.add(personPermanentAddressPanel);
		 // Applies the default Yes, which keeps the present panel hidden.
		 if(personAddressYes.isSelected()){
			 personPresentAddressPanel.setVisible(false);
		 }
		 
		 // Yes hides the present panel. Its fields keep their text, but savePersonPermanentAddress
		 // does not read them.
		 personAddressYes.addActionListener(new ActionListener() {
			 
			 public void actionPerformed(ActionEvent e) {
			 
				jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of comAddressYes");
			 if(e.getSource()==personAddressYes && personAddressYes.isSelected())
			 {
				 personPresentAddressPanel.setVisible(false);
				 personPresentAddressPanel.setVisible(false);
			 }
			 }
		 });
		 
		 // No shows the present panel and resets it with sameAsPermanentAddressNO, which clears
		 // any typed present values and reloads the defaults each time No is clicked.
		 personAddressNo.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of comAddressNo");
			 if(e.getSource()==personAddressNo && personAddressNo.isSelected())
			 {
				 personPresentAddressPanel.setVisible(true);
				 sameAsPermanentAddressNO();
				 personPresentAddressPanel.setVisible(true);
			 }
			 }
		 });
		 
		 
		 
		 
		 
		 // Clear button for the address tab, placed on personAddressPanel below both address
		 // panels.
		 clearAddressButton = new JButton(resourceBundal.getString("PrepSeizure_Clear"));
		 clearAddressButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		 clearAddressButton.setBackground(buttonBackGround);
		 clearAddressButton.setForeground(foreGround);
		 clearAddressButton.setBorder(buttonBorder);
		 clearAddressButton.setBounds(700,400,70, 25);
		 personAddressPanel.add(clearAddressButton);
		 clearAddressButton.addActionListener(new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of clearAddressButton");
			int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("PrepSeizure_Address"));
			// After confirmation: back to Yes, present panel hidden, every address text emptied.
			// Present combos go to index 0. Permanent combos return to the key "80" country and
			// the logged-in user's state, district and police station, set in that order, because
			// each selection fires the cascade that loads the next combo's list before it is set.
			if(choice==JOptionPane.YES_OPTION){
			 personAddressYes.setSelected(true);
			 
				 personPresentAddressPanel.setVisible(false);
				 
				 for (int i=1;i<personAddressLabels.length;i++){
				 personPermanentAddressTextField[i].setText("");
				 personPresentAddressTextField[i].setText("");
				 
			 }
			if(personPresentAddressCombo[7].getSelectedItem()!=null)
				 personPresentAddressCombo[7].setSelectedIndex(0);
			if(personPermanentAddressCombo[7].getSelectedItem()!=null)
				personPermanentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));

			if(personPresentAddressCombo[8].getSelectedItem()!=null)
				personPresentAddressCombo[8].setSelectedIndex(0);
			if(personPermanentAddressCombo[8].getSelectedItem()!=null)
				personPermanentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		
			if(personPermanentAddressCombo[9].getSelectedItem()!=null)
				personPermanentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			if(personPresentAddressCombo[9].getSelectedItem()!=null)
				personPresentAddressCombo[9].setSelectedIndex(0);
			
			if(personPermanentAddressCombo[10].getSelectedItem()!=null)
				personPermanentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
			if(personPresentAddressCombo[10].getSelectedItem()!=null)
				personPresentAddressCombo[10].setSelectedIndex(0);
		}
			 }
		 });
		 

				  // Validation before save applies only when getNcrSeizure is SUB, and
				  // validatePersonDetailsTab itself checks only when isSeizureSubmitFired.
				  // Otherwise the form is saved as entered.
				  personInfoSaveButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
					
						jalvoviaLogger.log(JalvoviaLogger.INFO, " inside personInfoSaveButton action Listener");
						
						if("SUB".equalsIgnoreCase(propertySeizureBaseDto.getNcrSeizure())){ 
							if(validatePersonDetailsTab(propertySeizureBaseDto)){	
								savePersonalTabData();
							}
						}else{
							savePersonalTabData();	
						}
				}
});
		// Tab is removed from normal traversal so keyPressed sees it. For a country other than the
		// key "80" one, focus jumps to the pincode, skipping the disabled state, district and
		// police station combos; otherwise it moves to state.
		personPermanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
		personPermanentAddressCombo[7].addKeyListener(new KeyAdapter() {
			 @Override
	            public void keyPressed(KeyEvent e) {
	                int keyCode = e.getKeyCode();
	                if (keyCode == KeyEvent.VK_TAB) {
		               
                    String countryName = personPermanentAddressCombo[7].getSelectedItem().toString().trim();
                    if(!countryName.equals(countryMap.get(String.valueOf(80)))){
                    	personPermanentAddressTextField[11].requestFocus();
                    }
                    else {
                    	personPermanentAddressCombo[8].requestFocus();

    				}
                 }
	                }
		});

		// Same Tab handling for the present country combo.
		personPresentAddressCombo[7].setFocusTraversalKeysEnabled(false);
		personPresentAddressCombo[7].addKeyListener(new KeyAdapter() {
			 @Override
	            public void keyPressed(KeyEvent e) {
	                int keyCode = e.getKeyCode();
	                if (keyCode == KeyEvent.VK_TAB) {
		               
                    String countryName = personPresentAddressCombo[7].getSelectedItem().toString().trim();
                    if(!countryName.equals(countryMap.get(String.valueOf(80)))){
                    	personPresentAddressTextField[11].requestFocus();
                    }
                    else {
                    	personPresentAddressCombo[8].requestFocus();

    				}
	            }
		}
	});
		/*** Indexed Focus Traversal Policy**/
		policy=new IndexedFocusTraversalPolicy();
		// Tab order for the whole dialog, in insertion order: personal fields and combos,
		// AgePanel's fields added after gender via setAgePanelCommonPolicy, occupation, the two
		// radio buttons and personal Clear. Then come permanent fields 1 to 5, combos 7 to 10,
		// pincode and Yes/No, then the present address in the same order, and finally Clear
		// address, Save and Close.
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
		
		//------PERMANENT ADDRESS
		
		for(int i=1;i<6;i++){
			policy.addIndexedComponent(personPermanentAddressTextField[i]);
		}for(int i=7;i<11;i++){
		    policy.addIndexedComponent(personPermanentAddressCombo[i]);
		}
		
		policy.addIndexedComponent(personPermanentAddressTextField[11]);
		policy.addIndexedComponent(personAddressYes);
		policy.addIndexedComponent(personAddressNo);
		
		//-------PRESENT ADDRESS
		for(int i=1;i<6;i++){
			 policy.addIndexedComponent(personPresentAddressTextField[i]);
		}for(int i=7;i<11;i++){
			policy.addIndexedComponent(personPresentAddressCombo[i]);
	    } 
			 policy.addIndexedComponent(personPresentAddressTextField[11]);
			 policy.addIndexedComponent(clearAddressButton);
			 policy.addIndexedComponent(personInfoSaveButton);
		policy.addIndexedComponent(personInfoCloseButton);
		
		
		personInfoFrame.setFocusTraversalPolicy(policy);
	
		// Frame around the personal tab, added after the fields so it lies beneath them. The
		// occupation listener changes its height from 240 to 280 when the other-occupation row
		// shows.
		personBorderPanel = new JPanel();  
		personBorderPanel.setLayout(null);
		TitledBorder personTitle = BorderFactory.createTitledBorder("");
		personTitle.setTitleJustification(TitledBorder.LEFT);
		personBorderPanel.setBackground(Color.white.brighter());
		personBorderPanel.setBorder(personTitle);
		personBorderPanel.setBounds(2, 1, 810, 240);
		personBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		personBorderPanel.setVisible(true);
		personInfoTabPanel[1].add(personBorderPanel);
		
		
		
		// Titled frames for the permanent and present panels, added last so they sit beneath the
		// fields.
		JPanel permanentAddressBorderPanel = new JPanel();  
		permanentAddressBorderPanel.setLayout(null);
		TitledBorder permanentAddressTitle = BorderFactory.createTitledBorder(resourceBundal.getString("PrepSeizure_Permanent_Address"));
		permanentAddressTitle.setTitleJustification(TitledBorder.LEFT);
		permanentAddressBorderPanel.setBackground(Color.white.brighter());
		permanentAddressBorderPanel.setBorder(permanentAddressTitle);
		permanentAddressBorderPanel.setBounds(2, 1, 810, 160);
		permanentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		permanentAddressBorderPanel.setVisible(true);
		personPermanentAddressPanel.add(permanentAddressBorderPanel);
		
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
		
		// Applies the initial radio state. With Yes selected, only addressYes acts and the present
		// panel stays hidden; addressNo would reload the present combos if No were selected.
		addressYes();
		addressNo();


	}

        /**
         * Turns the form read-only for an edited row whose type is not other. Personal text
         * fields, the relation, gender and occupation combos, AgePanel, all address fields and
         * combos, and the Yes/No buttons are disabled, and Clear address is hidden. The
         * stolen-property radio buttons, personal Clear and Save stay usable, so that answer can
         * still be changed and saved. The edit handler calls this after setPersonDataToForm, so
         * loaded values show but cannot be changed.
         */
        public void makeNonEditable() {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  makeNonEditable()");

                for( int i = 1; i < 7; i++) {
                        this.personPersonalInfoTextField[i].setEditable(false);

                        if( i == 5 ) {
                                this.relationTypeCombo.setEnabled(false);
                        }
                }
                for( int i = 7; i < 11; i++) {
                        this.personPersonalInfoTextField[i].setEditable(false);
                        if( i == 7 ) {
                                this.genderCombo.setEnabled(false);
                        }
                        if( i == 9 ) {
                                this.occupationCombo.setEnabled(false);
                        }
                }
                this.agePanel.disableAllFields();
                this.agePanel.resetButton.setEnabled(false);
                this.personAddressYes.setEnabled(false);
                this.personAddressNo.setEnabled(false);
                this.clearAddressButton.setVisible(false);

                for( int i = 1; i < this.personAddressLabels.length; i++) {
                        this.personPermanentAddressTextField[i].setEditable(false);
                        this.personPresentAddressTextField[i].setEditable(false);
                }

                this.personPresentAddressCombo[7].setEnabled(false);
                this.personPermanentAddressCombo[7].setEnabled(false);
                this.personPresentAddressCombo[8].setEnabled(false);
                this.personPermanentAddressCombo[8].setEnabled(false);

                this.personPermanentAddressCombo[9].setEnabled(false);
                this.personPresentAddressCombo[9].setEnabled(false);
                this.personPermanentAddressCombo[10].setEnabled(false);
                this.personPresentAddressCombo[10].setEnabled(false);

        }
        /**
         * Builds the search dialog for importing persons already recorded on the FIR or NCR. The
         * user picks a person type and may type a name; Search calls the matching
         * PropertySeizureBo lookup with the registration number and fills a table with a tick box
         * per person. Save adds each ticked person through AddExiting. This method reassigns
         * personInfoSaveButton and personInfoCloseButton to this dialog's buttons, so the
         * title-bar close clicks this dialog's Close.
         */
        private void popUpForExitingPersonInfo(final PropertySeizureBaseDto propertySeizureBaseDto) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoPopUpForExiting()");

                System.getProperty("os.name").toLowerCase();
                this.exitingPersonInfoFrame = new JDialog(CCTNSAPP.getInstance());
                this.exitingPersonInfoFrame.setTitle(resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
                this.exitingPersonInfoFrame.setLayout(null);
                this.exitingPersonInfoFrame.setModal(true);
                this.exitingPersonInfoFrame.setResizable(false);
                this.exitingPersonInfoFrame.setBackground(Color.white.brighter());
                this.exitingPersonInfoFrame.setBounds(200, 80, 850, 450);
                this.exitingPersonInfoFrame.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent wvt) {
                                // JDialog checks its default close operation after the window
                                // listeners run. Setting DO_NOTHING_ON_CLOSE here keeps the dialog
                                // open unless close(false) is reached.
                                exitingPersonInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                                personInfoCloseButton.doClick();
                        }
                });
                // Reset to null so no edit target carries over from an earlier add/edit dialog.
                this.personDetailsDto = null;
                // Person Information Panel

                JPanel personInfoPopUpPanel = new JPanel();
                personInfoPopUpPanel.setLayout(null);
                personInfoPopUpPanel.setBackground(Color.white);
                personInfoPopUpPanel.setBounds(1, 1, 850, 450);

                this.exitingPersonInfoFrame.add(personInfoPopUpPanel);

                JLabel personTypeLabel = new JLabel("<html><body>" + resourceBundal.getString("Invest_Person_Type") + "<font color='red'> *</font></body></html>");
                personTypeLabel.setBounds(10, 10, 150, 20);
                personTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personTypeLabel.setBackground(Color.white);
                personInfoPopUpPanel.add(personTypeLabel);

                // Local combo captured by the search handler. It starts with the placeholder,
                // followed by the accused and complainant labels.
                final JComboBox personTypeCombo = new JComboBox();
                personTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                personTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personTypeCombo.setBackground(Color.white);
                personTypeCombo.setBounds(180, 10, 150, 20);
                personInfoPopUpPanel.add(personTypeCombo);
                personTypeCombo.addItem(resourceBundal.getString("Exiting_Accused"));
                personTypeCombo.addItem(resourceBundal.getString("Exiting_Complainant"));
                // Victim is offered only for FIR cases. The search handler reads the choice by
                // index: for FIR, 1 is accused, 2 complainant and 3 victim; for NCR, 1 and 2 go to
                // the non-complainant and complainant lookups.
                if (propertySeizureBaseDto.isIsFir()) {
                        personTypeCombo.addItem(resourceBundal.getString("Exiting_Victim"));
                }

                JLabel personNameLabel = new JLabel(resourceBundal.getString("PrepSeizure_Person_Name"));
                personNameLabel.setBounds(10, 40, 150, 20);
                personNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personNameLabel.setBackground(Color.white);
                personInfoPopUpPanel.add(personNameLabel);

                // Name filter, passed as typed to the lookup.
                final JTextField personNameTextField = new JTextField();
                personNameTextField.setBounds(180, 40, 150, 20);
                personNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personNameTextField.setBackground(Color.white);
                personInfoPopUpPanel.add(personNameTextField);

                final JButton personInfoSearchButton = new JButton(resourceBundal.getString("Invest_search"));
                personInfoSearchButton.setBackground(buttonBackGround);
                personInfoSearchButton.setForeground(foreGround);
                personInfoSearchButton.setBorder(buttonBorder);
                personInfoSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                personInfoSearchButton.setBounds(725, 40, 70, 25);
                personInfoPopUpPanel.add(personInfoSearchButton);

                // Existing person table; only the Select column is editable
                this.firExitingPersonTableModel = new DefaultTableModel() {
                        @Override
                        public boolean isCellEditable(final int row, final int column) {
                                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                                boolean canEdit = false;
                                if (column == 1) {
                                        canEdit = true;
                                }
                                return canEdit;
                        }
                };

                this.firExitingPersonTable = new JTable(firExitingPersonTableModel);
                this.firExitingPersonTable.getTableHeader().setReorderingAllowed(false);

                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("Invest_Select"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("PrepSeizure_Person_Name"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("Invest_Person_Type"));

                // Column 1 holds Boolean cells edited through a centred check box. Rows are added
                // with false, and Save and validateAddExiting cast these cells to Boolean.
                JCheckBox checkBox = new JCheckBox();
                checkBox.setHorizontalAlignment(JCheckBox.CENTER);
                this.firExitingPersonTable.getColumn(resourceBundal.getString("Invest_Select")).setCellRenderer(new CheckBoxRenderer());
                this.firExitingPersonTable.getColumn(resourceBundal.getString("Invest_Select")).setCellEditor(new DefaultCellEditor(checkBox));

                this.firExitingPersonTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                this.firExitingPersonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
                this.firExitingPersonTable.getColumnModel().getColumn(1).setPreferredWidth(50);
                this.firExitingPersonTable.getColumnModel().getColumn(2).setPreferredWidth(280);
                this.firExitingPersonTable.getColumnModel().getColumn(3).setPreferredWidth(375);
                this.firExitingPersonTable.getColumnModel().getColumn(4).setPreferredWidth(70);
                this.firExitingPersonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.firExitingPersonTable.setRowHeight(20);
                this.firExitingPersonTable.setSelectionBackground(Color.WHITE);
                JTableHeader anHeader = this.firExitingPersonTable.getTableHeader();
                anHeader.setPreferredSize(new Dimension(1000, 22));
                anHeader.setForeground(Color.WHITE);
                anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                anHeader.setBackground(tableHeaderBackGroungColor);
                final JScrollPane personScrollPane = new JScrollPane(this.firExitingPersonTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                personScrollPane.setBounds(10, 100, 820, 200);
                personInfoPopUpPanel.add(personScrollPane);

                // Tooltip follows the mouse. It is empty over the serial and tick columns and over
                // null cells; otherwise it is the cell text passed through
                // MultiLineTooltips.splitByNewLineToolTip with 80 as its second argument.
                this.firExitingPersonTable.addMouseMotionListener(new MouseMotionAdapter() {
                        @Override
                        public void mouseMoved(MouseEvent e) {
                                Point p = e.getPoint();
                                int row = firExitingPersonTable.rowAtPoint(p);
                                int column = firExitingPersonTable.columnAtPoint(p);
                                if (column == 0 || column == 1) {
                                        firExitingPersonTable.setToolTipText("");
                                } else {
                                        if (firExitingPersonTable.getValueAt(row, column) != null) {
                                                firExitingPersonTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(firExitingPersonTable.getValueAt(row, column)), 80));
                                        } else {
                                                firExitingPersonTable.setToolTipText("");
                                        }
                                }

                        }
                });

                // These reuse the add/edit dialog's button fields, so after this call the fields
                // refer to the search dialog's buttons.
                this.personInfoSaveButton = new JButton(resourceBundal.getString("PrepSeizure_Save"));
                this.personInfoSaveButton.setBackground(buttonBackGround);
                this.personInfoSaveButton.setForeground(foreGround);
                this.personInfoSaveButton.setBorder(buttonBorder);
                this.personInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                this.personInfoSaveButton.setBounds(650, 360, 70, 25);
                personInfoPopUpPanel.add(this.personInfoSaveButton);

                this.personInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
                this.personInfoCloseButton.setBackground(buttonBackGround);
                this.personInfoCloseButton.setForeground(foreGround);
                this.personInfoCloseButton.setBorder(buttonBorder);
                this.personInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                this.personInfoCloseButton.setBounds(725, 360, 70, 25);
                personInfoPopUpPanel.add(this.personInfoCloseButton);

                // Once at least one row is ticked, walks the rows and passes each ticked row's DTO
                // (same index in exitingFirNcrPersonList) and its type label from column 4 to
                // AddExiting. AddExiting disposes the dialog, but the loop keeps going, so every
                // ticked row is added.
                this.personInfoSaveButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(final ActionEvent e) {
                                jalvoviaLogger.log(JalvoviaLogger.INFO, " inside personInfoSaveButton action Listener");
                                if (validateAddExiting()) {
                                        boolean result = false;
                                        for (int i = 0; i < firExitingPersonTable.getRowCount(); i++) {
                                                result = (Boolean) firExitingPersonTable.getValueAt(i, 1);
                                                if (result) {
                                                        AddExiting(exitingFirNcrPersonList.get(i), firExitingPersonTable.getValueAt(i, 4).toString());
                                                }
                                        }
                                }

                        }
                });

                this.personInfoCloseButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(final ActionEvent e) {
                                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoCloseButton Action Listener");
                                int close = 0;
                                final String clearYes = resourceBundal.getString("Yes_Button");
                                final String clearNo = resourceBundal.getString("No_Button");
                                close = JOptionPane.showOptionDialog(null, resourceBundal.getString("PrepSeizur_CloseMsg"), resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                                if (close == JOptionPane.YES_OPTION) {
                                        close(false);
                                }
                        }
                });

                // Runs only when isComboSelected accepts the person type. FIR cases search
                // accused, complainant or victim by index 1, 2 or 3; NCR cases search
                // non-complainant or complainant by index 1 or 2. Each lookup gets the
                // registration number and the typed name. An empty result shows the no-record
                // message. Each found DTO then gets type code 1, 2 or 6 from the chosen label, so
                // updateTable can label it after import.
                personInfoSearchButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(final ActionEvent e) {
                                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  personInfoCloseButton Action Listener");
                                boolean isValidate = jalvoViaOfflineValidation.isComboSelected(personTypeCombo, resourceBundal.getString("Invest_Person_Type"));
                                if (isValidate) {
                                        if (propertySeizureBaseDto.isIsFir()) {
                                                if (personTypeCombo.getSelectedIndex() == 1) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingFirAccusedDetails(propertySeizureBaseDto.getFirRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                                if (personTypeCombo.getSelectedIndex() == 2) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingFirComplainantDetails(propertySeizureBaseDto.getFirRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                                if (personTypeCombo.getSelectedIndex() == 3) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingFirVictimDetails(propertySeizureBaseDto.getFirRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                        }
                                        if (propertySeizureBaseDto.isIsNCR()) {
                                                if (personTypeCombo.getSelectedIndex() == 1) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingNcrNonComplainantDetails(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                                if (personTypeCombo.getSelectedIndex() == 2) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingNcrComplainantDetails(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                        }

                                        if (exitingFirNcrPersonList != null && exitingFirNcrPersonList.isEmpty()) {
                                                JOptionPane.showMessageDialog(personInfoPopUpPanel, resourceBundal.getString("FIR_Search_Record_Message"));
                                                firExitingPersonTableModel.getDataVector().clear();
                                                firExitingPersonTable.updateUI();
                                        }
                                } else {
                                        return;
                                }

                                // getDataVector().clear() empties the rows without firing model
                                // events, so updateUI forces the table to redraw.
                                firExitingPersonTableModel.getDataVector().clear();
                                firExitingPersonTable.updateUI();

                                // Each row gets serial getRowCount() + 1, an unticked Boolean, the
                                // name, the last address with placeholders removed and a zero
                                // pincode blanked, and the chosen type label.
                                for (PersonDetailsDto personDto : exitingFirNcrPersonList) {
                                        List<AddressDto> list = personDto.getCoreInfoDto().getAddressDtoList();
                                        if (!list.isEmpty()) {
                                                firExitingPersonTableModel.addRow(new Object[]{(firExitingPersonTable.getRowCount() + 1), false, personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(), list.get(list.size() - 1).getHouseNumber() + " " + list.get(list.size() - 1).getStreetName() + " " + list.get(list.size() - 1).getColonyLocalityArea() + " " + list.get(list.size() - 1).getVillageTownCity() + " " + list.get(list.size() - 1).getTehsilBlockMandal() + " " + getBlankName(list.get(list.size() - 1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankName(list.get(list.size() - 1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankName(list.get(list.size() - 1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankName(list.get(list.size() - 1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankPincode(list.get(list.size() - 1).getPinCode()), personTypeCombo.getSelectedItem()});
                                        } else {
                                                firExitingPersonTableModel.addRow(new Object[]{(firExitingPersonTable.getRowCount() + 1), false, personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(), "", personTypeCombo.getSelectedItem()});
                                        }

                                        if (personTypeCombo.getSelectedItem().equals(resourceBundal.getString("Exiting_Accused"))) {
                                                personDto.getCoreInfoDto().setPersonType("1");
                                        }
                                        if (personTypeCombo.getSelectedItem().equals(resourceBundal.getString("Exiting_Complainant"))) {
                                                personDto.getCoreInfoDto().setPersonType("2");
                                        }

                                        if (personTypeCombo.getSelectedItem().equals(resourceBundal.getString("Exiting_Victim"))) {
                                                personDto.getCoreInfoDto().setPersonType("6");
                                        }
                                }
                        }
                });
        }

	/**
	 * Returns true when at least one tick box in column 1 is set. Otherwise it shows the
	 * select-a-person message over personAddressPanel and returns false; an empty table also
	 * returns false.
	 */
	private boolean validateAddExiting() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside validateAccusedGrid()");
		boolean isSelected=false;
		for (int i = 0; i < firExitingPersonTable.getRowCount(); i++) {
			boolean checkBox = (boolean) firExitingPersonTable.getValueAt(i, 1);
			if(checkBox==true) {
				isSelected= true;
					}
				}
			if(!isSelected) {
				
				JOptionPane.showMessageDialog(personAddressPanel, resourceBundal.getString("Add_Exiting_Accused_Select"));
				
			}
			    return isSelected;
	}
	/**
	 * Appends one imported person to the main table with the next serial number and its last
	 * address, then reinstalls the delete renderer and editor. It appends the same DTO to the base
	 * list, so table row and list index stay in step, and disposes the search dialog.
	 * Window.dispose on an already disposed dialog has no further effect, so later ticked rows are
	 * still added.
	 */
	private void AddExiting(PersonDetailsDto	personDto,String personType) {
		 jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside AddExiting()");
			
			List<AddressDto> list = personDto.getCoreInfoDto().getAddressDtoList();
			
			if(!list.isEmpty()) {
			
			personTableModel.addRow(new Object[]{
					(personTable.getRowCount() + 1),
					personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
					list.get(list.size()-1).getHouseNumber()  +" "+
					list.get(list.size()-1).getStreetName() +" "+
					list.get(list.size()-1).getColonyLocalityArea() +" "+
					list.get(list.size()-1).getVillageTownCity() +" "+
					list.get(list.size()-1).getTehsilBlockMandal() +" "+
					getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
					getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
					getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
					getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
					getBlankPincode(list.get(list.size()-1).getPinCode()),
					personType
			});
			
			}else {
				personTableModel.addRow(new Object[]{
						(personTable.getRowCount() + 1),
						personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						"",
						personType
				});
				
			}
			personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			personTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personTable, personTableModel,propertySeizureBaseDto));
		propertySeizureBaseDto.getPersonDetailsDtoList().add(personDto);
		 exitingPersonInfoFrame.dispose();
	}
	/**
	 * Resets the present address. Text fields 1 to 5 and the pincode are emptied and made
	 * editable, and the four combos are enabled and emptied. They are then reloaded in cascade
	 * order with the key "80" country and the logged-in user's state, district and police station.
	 * Each level reads the code of the choice above it, so the order country, state, district,
	 * police station must stay as it is.
	 */
	public void sameAsPermanentAddressNO()
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"sameAsPermanentAddressNO");
		for(int i=1;i<6;i++)
		{
			personPresentAddressTextField[i].setEditable(true);
			personPresentAddressTextField[i].setText(null);
			
		}
		personPresentAddressTextField[11].setEditable(true);//pin code
		personPresentAddressTextField[11].setText(null);

		for(int i=7;i<11;i++)
		{
			personPresentAddressCombo[i].enable();
			personPresentAddressCombo[i].removeAllItems();
			personPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		//loading country present
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		 
		 personPresentAddressCombo[7].removeAllItems();
		 personPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object values : countryMap.values())
		 {
			 
			 personPresentAddressCombo[7].addItem(values);
			  
		 }
		 // Selecting the country fires the present country listener, which refills the lower
		 // combos; the explicit loads below then rebuild them from scratch.
		 personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		 personPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap),1));
		 //loading state
		 personPreStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		 personPresentAddressCombo[8].removeAllItems();
		 personPresentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 
		 List<Object> toolTipList = new ArrayList<>();
		 for(Object values : personPreStateMap.values())
		 {
			 if(!values.toString().isEmpty())
			 {

				 personPresentAddressCombo[8].addItem(values);
				 toolTipList.add(values);
			 }
			  
		 }
		 personPresentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		 
		 personPresentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,1));
		 
		 String presentStateValue = personPresentAddressCombo[8].getSelectedItem().toString();
		 ViewUtils view = new ViewUtils();
		 String presentStateCode = view.getKeyForValue(personPreStateMap, presentStateValue);
		//loading district present 
		personPreDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
		 
		personPresentAddressCombo[9].removeAllItems();
		personPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 for(Object values : personPreDistrictMap.values())
		 {
			 if(!values.toString().isEmpty())
				{

				 personPresentAddressCombo[9].addItem(values);
				 // setSelectedItem on a non-editable combo picks only an item already in the list,
				 // so the user's district becomes selected once it has been added, and later calls
				 // keep it selected.
				 personPresentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				}
			  
		 }
		 personPresentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPreDistrictMap),1));
		 String presentDistrictValue = (String) personPresentAddressCombo[9].getSelectedItem();
		 personPresentAddressCombo[10].removeAllItems();
			personPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		 String presentDistrictCode = view.getKeyForValue(personPreDistrictMap, presentDistrictValue);
		 //loading present police station
		 personPrepoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		 for(Object values : personPrepoliceStationMap.values())
		 {
			 if(!values.toString().isEmpty())
				{
				 personPresentAddressCombo[10].addItem(values);
				 personPresentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				}
			  
		 }
		 personPresentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(personPrepoliceStationMap),1));
    
	}
	//Person Start
		public boolean validatePersonDetailsTab(PropertySeizureBaseDto propertySeizureBaseDto) {
			// Checks personal data first, and the address only if that passes; the address check
			// follows the Yes/No choice. Returns true only when both pass, so with neither radio
			// selected the result is false.
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validatePersonDetailsTab()");
			boolean isPersonValidated = false;
			boolean isAddressValidated = false;
			boolean isPersonPersonalInfoValidated = false;
			
			if(validatePersonPersonal(propertySeizureBaseDto)){
				isPersonPersonalInfoValidated = true;
				
					if(personAddressYes.isSelected()){
					isAddressValidated = validatePersonPermamnentAddress(propertySeizureBaseDto);
				}else if(personAddressNo.isSelected()){
					isAddressValidated = validatePersonBothAddress(propertySeizureBaseDto);
				}
			}
			
			isPersonValidated = isPersonPersonalInfoValidated && isAddressValidated;
			
			return isPersonValidated;
		}
		/**
		 * When submit has been fired, runs the checks in order and stops at the first failure,
		 * switching to the personal tab. The order is UID minimum length 12, then UID first digit,
		 * then minimum length 2 for first, middle and last name and relative name, then the
		 * other-occupation detail when occupation code 140 is chosen, then that detail's length.
		 * Without a fired submit, every check is skipped and true is returned.
		 */
		private boolean validatePersonPersonal(PropertySeizureBaseDto propertySeizureBaseDto) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validatePersonPersonal()");
			boolean isDataValidated = true;
			
			String key = view.getKeyForValue(occupationTypeMap, occupationCombo.getSelectedItem().toString());
			

			if(propertySeizureBaseDto.isSeizureSubmitFired())
			{

				if(!jalvoViaOfflineValidation.minLengthValidation(12,resourceBundal.getString("PrepSeizure_UID"), personPersonalInfoTextField[1])){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				} else if (!jalvoViaOfflineValidation.isValidFirstDigit(personPersonalInfoTextField[1], resourceBundal.getString("PrepSeizure_UID"))) {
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
				else if(!jalvoViaOfflineValidation.isComboSelectedOther(occupationCombo, resourceBundal.getString("Occupation_Other_Detail"),key, txtOtherOccup, "140")){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}else if(!jalvoViaOfflineValidation.minLengthValidation(2,resourceBundal.getString("Occupation_Other_Detail"), txtOtherOccup)){
					isDataValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(0);
					 
				}
			} 
			return isDataValidated;
		}
		/**
		 * Under a fired submit, checks the permanent pincode with isValidPincode and then with a
		 * minimum length of 6, switching to the address tab on failure. Without a fired submit it
		 * returns true.
		 */
		private boolean validatePersonPermamnentAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validateComplPermamnentAddress()");
			boolean isAddressValidated = true;
			if(propertySeizureBaseDto.isSeizureSubmitFired()){
				if(!jalvoViaOfflineValidation.isValidPincode(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Permanent_Address"))) {
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[11])){
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
					 
				}
			}
			
			return isAddressValidated;
		}
		/**
		 * Runs the permanent-only checks, then the same two checks on the present pincode. The
		 * first failure stops the chain and selects the address tab.
		 */
		private boolean validatePersonBothAddress(PropertySeizureBaseDto propertySeizureBaseDto) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside validateComplPermamnentAddress()");
			boolean isAddressValidated = true;
			if(propertySeizureBaseDto.isSeizureSubmitFired()){
				if(!jalvoViaOfflineValidation.isValidPincode(personPermanentAddressTextField[11], resourceBundal.getString("PrepSeizure_Permanent_Address"))) {
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Permanent_Address"), personPermanentAddressTextField[11])){
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
					 
				}else if(!jalvoViaOfflineValidation.isValidPincode(personPresentAddressTextField[11], resourceBundal.getString("PrepSeizure_Present_Address"))) {
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvoViaOfflineValidation.minLengthValidation(6,resourceBundal.getString("PrepSeizure_Pincode")+" "+resourceBundal.getString("PrepSeizure_in_Present_Address"), personPresentAddressTextField[11])){
					isAddressValidated = false;
					
					personInfoJTabbedPane.setSelectedIndex(1);
					 
				}
			}
			
			return isAddressValidated;
		}
		/**
		 * Writes the form into a DTO and closes the dialog. A new DTO is appended to the base list
		 * before it is filled; since the list holds the object itself, the later writes show up in
		 * the list. When editing, the DTO set by getSelectedRow is overwritten in place. The
		 * address writer follows the Yes/No choice, and with neither selected the addresses are
		 * left as they were. The table is then rebuilt and the base DTO returned.
		 */
		public PropertySeizureBaseDto savePersonalTabData() {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside savePersonalTabData()");  
			if(personDetailsDto == null){
				
			personDetailsDto = new PersonDetailsDto();
			propertySeizureBaseDto.getPersonDetailsDtoList().add(personDetailsDto);
			savePersonPersonalData(personDetailsDto);
			
					if (personAddressYes.isSelected()) {
					savePersonPermanentAddress(personDetailsDto);
				} else if (personAddressNo.isSelected()) {
					savePersonBothAddressData(personDetailsDto);
				}
				}
			else{
					savePersonPersonalData(personDetailsDto);
				
				if (personAddressYes.isSelected()) {
					savePersonPermanentAddress(personDetailsDto);
				} else if (personAddressNo.isSelected()) {
					savePersonBothAddressData(personDetailsDto);
				} 
			}
			
			updateTable();
			personInfoFrame.dispose();
			
			return propertySeizureBaseDto;
		}
		/**
		 * Rebuilds every row from the base list. Codes 1, 2 and 6 get the accused, complainant and
		 * victim labels, and anything else gets the other label, which ButtonEditor compares
		 * against to decide read-only mode. Rows use the last address entry, as in
		 * personDetailsTab.
		 */
		private void updateTable() {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside updateTable()"); 
			// Clearing the data vector directly sends no model event; updateUI makes the table
			// redraw with no rows before the refill.
			personTableModel.getDataVector().clear();
			personTable.updateUI();
			
			List<PersonDetailsDto> personList = propertySeizureBaseDto.getPersonDetailsDtoList();
			for (PersonDetailsDto personDetailsDto : personList) {

				List<AddressDto> list = personDetailsDto.getCoreInfoDto().getAddressDtoList();
				String personType = "";
				if("1".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
					personType = resourceBundal.getString("Exiting_Accused");
				}
				else if("2".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
					personType = resourceBundal.getString("Exiting_Complainant");
				}
				else if("6".equals(personDetailsDto.getCoreInfoDto().getPersonType())) {
					personType = resourceBundal.getString("Exiting_Victim");
				}
				else {
					personType = resourceBundal.getString("person_Type_Other");
				}
				
				if(!list.isEmpty()) {
				personTableModel.addRow(new Object[]{
						personTable.getRowCount() + 1,
						personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
						list.get(list.size()-1).getHouseNumber()  +" "+
						list.get(list.size()-1).getStreetName() +" "+
						list.get(list.size()-1).getColonyLocalityArea() +" "+
						list.get(list.size()-1).getVillageTownCity() +" "+
						list.get(list.size()-1).getTehsilBlockMandal() +" "+
						getBlankName(list.get(list.size()-1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
						getBlankName(list.get(list.size()-1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
						getBlankName(list.get(list.size()-1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") +" "+
						getBlankName(list.get(list.size()-1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "")+" "+
						getBlankPincode(list.get(list.size()-1).getPinCode()),
						personType,
						 
				});
				}else {
					personTableModel.addRow(new Object[]{
							personTable.getRowCount() + 1,
							personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() +" "+ personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" "+personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
							"",
							personType,
							 
					});
				}
				
				
				//Delete button for each person row
				personTable.getColumn(resourceBundal.getString("PrepSeizure_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
				personTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personTable, personTableModel,propertySeizureBaseDto));
			}
		}

	/**
	 * Copies a saved person into the freshly built form. Each stored code is looked up in its map,
	 * and an unknown code selects the placeholder. Address type 2 fills the permanent panel and
	 * any other type fills the present one. isPermanentAddressSameAsPresent sets Yes or No and the
	 * present panel's visibility.
	 */
	private void setPersonDataToForm(PersonDetailsDto personDetailsDto,
			PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");

		propertySeizureBaseDto.setCheckSubmit(false);

		personPersonalInfoTextField[1].setText(personDetailsDto.getCoreInfoDto().getUid());
		personPersonalInfoTextField[2].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
		personPersonalInfoTextField[3].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		personPersonalInfoTextField[4].setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
		if (relationTypeMap.get(
				String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())) == null) {
			relationTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			relationTypeCombo.setSelectedItem(relationTypeMap
					.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationTypeId())));
		}
		personPersonalInfoTextField[6]
				.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		if (genderTypeMap
				.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())) == null) {
			genderCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			genderCombo.setSelectedItem(genderTypeMap
					.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender_cd())));
		}
		if (occupationTypeMap
				.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())) == null) {
			occupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			occupationCombo.setSelectedItem(occupationTypeMap
					.get(String.valueOf(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupationId())));
		}
		int key = Integer.valueOf(this.view.getKeyForValue(this.occupationTypeMap,
				this.occupationCombo.getSelectedItem().toString()));

		// Only code 140 restores the other-occupation text; the occupation selection just above
		// has already run the listener that shows or hides that field.
		if (key == 140 && personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other() != null) {
			txtOtherOccup.setText(personDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
		}

		this.agePanel.setEnabledAgePanelValues(personDetailsDto.getCoreInfoDto().getPersonalInfoDto());

		// Y selects Yes and N selects No, ignoring case. Any other value leaves both unselected.
		if ("Y".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen())) {
			this.stolenPropertyYesRadioButton.setSelected(true);
		}

		if ("N".equalsIgnoreCase(personDetailsDto.getProfReceiverStolen())) {
			this.stolenPropertyNoRadioButton.setSelected(true);
		}

		List<AddressDto> addressList = personDetailsDto.getCoreInfoDto().getAddressDtoList();

		// Entries are walked in list order, so when two entries share a type, the later one's
		// values are what the form shows.
		for (AddressDto addressDto : addressList) {
			if (addressDto.getAddressType() == 2) {
				personPermanentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPermanentAddressTextField[2].setText(addressDto.getStreetName());
				personPermanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPermanentAddressTextField[4].setText(addressDto.getVillageTownCity());
				personPermanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				// Country is set before state, district and police station. Each selection fires
				// the permanent cascade, which reloads the next combo and replaces its map, so the
				// following lookup and setSelectedItem find the saved value in the list just
				// loaded.
				personPermanentAddressCombo[7]
						.setSelectedItem(personPermCountryMap.get(String.valueOf(addressDto.getCountryNameId())));
				if (personPermStateMap == null
						|| personPermStateMap.get(String.valueOf(addressDto.getStateId())) == null) {
					personPermanentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {

					personPermanentAddressCombo[8]
							.setSelectedItem(personPermStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				if (personPermDistrictMap == null
						|| personPermDistrictMap.get(String.valueOf(addressDto.getDistrictId())) == null) {
					personPermanentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPermanentAddressCombo[9]
							.setSelectedItem(personPermDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				if (personPermPoliceStationMap == null
						|| personPermPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) == null) {
					personPermanentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPermanentAddressCombo[10].setSelectedItem(
							personPermPoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				}

				// A pincode of 0 or less leaves the field empty, matching how getBlankPincode
				// blanks a 0.
				if (addressDto.getPinCode() > 0) {
					personPermanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				}

				if (addressDto.isPermanentAddressSameAsPresent() == true) {
					personAddressYes.setSelected(true);
					this.personPresentAddressPanel.setVisible(false);
				} else {

					personAddressNo.setSelected(true);
					this.personPresentAddressPanel.setVisible(true);
				}

			} else {

				personPresentAddressTextField[1].setText(addressDto.getHouseNumber());
				personPresentAddressTextField[2].setText(addressDto.getStreetName());
				personPresentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
				personPresentAddressTextField[4].setText(addressDto.getVillageTownCity());
				personPresentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
				// The present side uses countryMap for the country and the present maps for the
				// rest, each replaced by the present cascade before its lookup runs.
				personPresentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(addressDto.getCountryNameId())));
				if (personPreStateMap == null || personPreStateMap.get(String.valueOf(addressDto.getStateId())) == null) {
					personPresentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {

					personPresentAddressCombo[8]
							.setSelectedItem(personPreStateMap.get(String.valueOf(addressDto.getStateId())));
				}
				if (personPreDistrictMap == null
						|| personPreDistrictMap.get(String.valueOf(addressDto.getDistrictId())) == null) {
					personPresentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPresentAddressCombo[9]
							.setSelectedItem(personPreDistrictMap.get(String.valueOf(addressDto.getDistrictId())));
				}
				if (personPrepoliceStationMap == null
						|| personPrepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())) == null) {
					personPresentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personPresentAddressCombo[10]
							.setSelectedItem(personPrepoliceStationMap.get(String.valueOf(addressDto.getPoliceStationId())));
				}

				if (addressDto.getPinCode() > 0) {
					personPresentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
				}

				if (addressDto.isPermanentAddressSameAsPresent() == true) {
					personAddressYes.setSelected(true);
				} else {
					personAddressNo.setSelected(true);
					this.personPresentAddressPanel.setVisible(true);
				}
			}

		}

	}
	/**
	 * Returns an empty string for a null name.
	 */
	private String getBlankName(String comboSelectedItemName) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getBlankName(String comboSelectedItemName)");
		String name = null;
		if (comboSelectedItemName == null) {
			name = "";
		} else {
			name = comboSelectedItemName;
		}
		return name;
	}
	/**
	 * Returns an empty string for a zero pincode.
	 */
	private String getBlankPincode(int pincodeValue) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getBlankPincode(int pincodeValue)");
		String pincode = null;
		if (pincodeValue == 0) {
			pincode = "";
		} else {
			pincode = String.valueOf(pincodeValue);
		}
		return pincode;

	}
	/**
	 * 
	 * @param flage
	 * @return
	 */
	public boolean close(boolean flage) {
		// Disposes whichever of the two dialogs exist and, with flage true, also clears the
		// application's main frame through CCTNSAPP.clearFrame. Returns true. Both Close buttons
		// pass false, so the seizure screen itself stays open.
		boolean flag;
		if (1 == 2) {
			flag = false;
		} else {
			if (personInfoFrame != null) {
				personInfoFrame.dispose();
			}
			if (exitingPersonInfoFrame != null) {
				exitingPersonInfoFrame.dispose();
			}
			if (flage) {
				CCTNSAPP.getInstance().clearFrame();
			}
			flag = true;
		}
		return flag;
	}
/**
 * As an inner class it uses the outer logger and fields, so jalvoviaLogger must be set before an
 * editor is built.
 */
class ButtonEditor extends DefaultCellEditor {
	/**
	 * Component returned while the edit cell is being edited; its action opens the edit dialog for
	 * that row.
	 */
	protected JTableLinkButton editButton;
	private String label;
	/**
	 * Set by getTableCellEditorComponent and cleared by getCellEditorValue or stopCellEditing.
	 */
	private boolean isPushed;

	/**
	 * @param checkBox
	 */
	public ButtonEditor(JCheckBox checkBox) {
		// DefaultCellEditor needs a component, so the check box only satisfies the superclass;
		// clicks go to editButton. The handler builds a fresh dialog, then loads the editing row's
		// DTO through getSelectedRow, which must follow personInfoPopup because that method resets
		// personDetailsDto to null. Rows whose type cell in column 3 is not the other label are
		// made read-only and set isPersonOther. The modal dialog then blocks until it is closed.
		super(checkBox);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
		editButton = new JTableLinkButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
		editButton.setOpaque(true);

		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
				if (e.getSource() == editButton) {
					personInfoPopup(propertySeizureBaseDto);
					getSelectedRow(personTable, propertySeizureBaseDto);

					if (!resourceBundal.getString("person_Type_Other")
							.equals(personTable.getValueAt(personTable.getEditingRow(), 3))) {
						makeNonEditable();
						isPersonOther = true;
					}
					personInfoFrame.setVisible(true);
				}

			}
		});

	}

	/**
	 * Colours the button like a selected or plain cell, shows the cell's text (null shows as
	 * empty), and marks the editor as pushed.
	 */
	public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
			int column) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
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
		return editButton;
	}

	/**
	 * Returns the cell's text unchanged, so editing this column leaves the table value as it was,
	 * and clears the pushed flag.
	 */
	public Object getCellEditorValue() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
		if (isPushed) {
			JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
		}
		isPushed = false;
		return label;
	}

	/**
	 * Clears the pushed flag before the superclass ends editing.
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
 * Hides the present panel when Yes is selected. It is called at the end of personInfoPopup.
 */
public void addressYes() {
	if (personAddressYes.isSelected()) {
		this.personPresentAddressPanel.setVisible(false);
		personPresentAddressPanel.setVisible(false);
	}
}
/**
 * When No is selected, resets and reloads the present address, then shows its panel.
 */
public void addressNo() {
	if (personAddressNo.isSelected()) {
		sameAsPermanentAddressNO();
		this.personPresentAddressPanel.setVisible(true);
	}
}
public boolean validPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
	boolean isValid = true;
	int row =1;
	personList = propertySeizureBaseDto.getPersonDetailsDtoList();
	
	return isValid;
}

	/**
	 * Uses the table's editing row as an index into the base list, so it acts only while a cell is
	 * being edited and relies on row i matching list element i. It stores that DTO as
	 * personDetailsDto, which makes Save update it in place, and fills the form.
	 */
	public void getSelectedRow(JTable table,PropertySeizureBaseDto propertySeizureBaseDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getSelectedRow(JTable table)");
		if(table.getEditingRow() > -1)
		{
		 	int i = table.getEditingRow();
			List<PersonDetailsDto> personList = propertySeizureBaseDto.getPersonDetailsDtoList();
			
		
			personDetailsDto = personList.get(i);
			
			setPersonDataToForm(personDetailsDto,propertySeizureBaseDto);

		}
		
	}
	/**
	 * Copies the personal tab into the DTO. Relation, gender and occupation labels are turned back
	 * into codes with getKeyForValue and Integer.parseInt, so each selected label must map to a
	 * numeric key. Gender and occupation names are stored as empty when the selection equals
	 * select, ignoring case. AgePanel writes its own values. The stolen answer sets both the
	 * boolean and Y or N; with neither selected, both keep their old values.
	 */
	private void savePersonPersonalData(PersonDetailsDto personDetailsDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside savePersonPersonalData(PersonDetailsDto personDetailsDto)");
		personDetailsDto.getCoreInfoDto().setUid(personPersonalInfoTextField[1].getText());
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(personPersonalInfoTextField[2].getText());
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(personPersonalInfoTextField[3].getText());
		personDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(personPersonalInfoTextField[4].getText());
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
	 * Used when Yes is selected. It empties the address list and writes two identical entries from
	 * the permanent fields, both marked same-as-present. A placeholder country or police station
	 * is stored as id 0 with a null name; a placeholder state or district as id 0 with the
	 * placeholder text. A blank pincode is not set; otherwise, for example, "500001" is stored as
	 * 500001.
	 */
	private void savePersonPermanentAddress(PersonDetailsDto personDetailsDto)
	{			
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside savePersonPermanentAddress(PersonDetailsDto personDetailsDto)");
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
		
		
		// The pincode field is capped at 6 characters by LimitedDocument and has the numeric key
		// filter; trim is used only for the blank test.
		if(!personPermanentAddressTextField[11].getText().trim().equals(""))
		{
			permanentAddress.setPinCode(Integer.parseInt(personPermanentAddressTextField[11].getText()));	
			
			presentAddress.setPinCode(Integer.parseInt(personPermanentAddressTextField[11].getText()));	
		}
		
		// Both entries get the same-as-present flag, which setPersonDataToForm reads back to
		// select Yes.
		permanentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setPermanentAddressSameAsPresent(true);
		
		// Type 2 is read back as the permanent address and type 1 as the present one by
		// setPersonDataToForm.
		permanentAddress.setAddressType((short) 2);
		personDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
		
		presentAddress.setAddressType((short) 1);
		personDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
	}
	/**
	 * Used when No is selected. An empty address list gets a new permanent entry, then a new
	 * present one. Otherwise element 0 is reused as the permanent entry and element 1 is replaced
	 * by a new present entry, so a non-empty list must hold at least two entries, as both savers
	 * here write. Both entries are then filled from their own panels, following the placeholder
	 * rules of savePersonPermanentAddress.
	 */
	private void savePersonBothAddressData(PersonDetailsDto personDetailsDto)
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside savePersonBothAddressData(PersonDetailsDto personDetailsDto)");
		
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
		
		// Present country codes come from countryMap, while the permanent side uses
		// personPermCountryMap.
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
		
		// false here and on the permanent entry makes setPersonDataToForm select No when the
		// person is reopened.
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
}
