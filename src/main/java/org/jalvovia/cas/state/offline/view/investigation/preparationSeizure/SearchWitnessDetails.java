/*
 * Builds a read-only Swing view of the witnesses recorded for a property seizure: a table with one
 * row per witness, and a popup frame that shows one witness's personal details, addresses and
 * statement on three tabs. The constructor loads the locale's resource bundle and passes the
 * shared PropertySeizureBaseDto to PropertySeizureBo. The caller then places the panel returned by
 * witnessDetailsTab, which fills the table from that DTO's witness list. A click on a row first
 * runs witnessInfoPopup, which builds a new frame and all its display labels, and only then
 * getSelectedRow, which uses the row index to pick the WitnessDetailsDto and copies it into those
 * labels through setPersonDataToForm. Values are shown in JLabels, a non-editable text area and
 * disabled radio buttons, and no method here writes anything back to the DTO.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the table built by witnessDetailsTab and the popup components rebuilt on each row click,
 * which setPersonDataToForm later reaches through these fields. Colour and border names used here
 * without a declaration (searchFieldColr, buttonBackGround, foreGround, buttonBorder,
 * tableHeaderBackGroungColor) are inherited from FIRInterface, the only supertype named besides
 * Object.
 */
public class SearchWitnessDetails implements FIRInterface

{	
	/**
	 * Shared with the caller. Its logged-in user's locale selects the resource bundle, and its
	 * witness list supplies both the table rows and, by row index, the witness shown in the popup.
	 */
	private PropertySeizureBaseDto propertySeizureBaseDto;
	private JalvoviaLogger jalvoviaLogger;
	/**
	 * Set once in the constructor. Every header, label, tab title and button text in this class is
	 * read from it, so a key absent from the bundle makes getString throw MissingResourceException
	 * while that component is being built.
	 */
	private ResourceBundle resourceBundal; 
	private JTextArea witnessStatementTextArea;
	/**
	 * The screen size is read once, when the object is created. width and height only size the
	 * address panels, so a later change of display does not reach them.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	private int height = (int) dimension.getHeight();
	private DefaultTableModel witnessTableModel;                                                
	/**
	 * Each popup gets a new NonEditableTableModel, so mobile numbers added for one witness never
	 * appear when another witness is opened.
	 */
	private DefaultTableModel multipleMobileModel;   
	private JTable witnessTable;                                                                                   
	private JTable multipleMobileTable;                                                                              
	private JScrollPane witnessScrollPane;                                                                   
	/**
	 * witnessInfoPopup assigns a new JFrame to this field on every row click, and the popup's
	 * window and button listeners read the frame through this field.
	 */
	private JFrame witnessInfoDialog;
	/**
	 * witnessInfoPopup resets this to null, and getSelectedRow then sets it to the witness whose
	 * row was clicked.
	 */
	private WitnessDetailsDto witnessDetailsDto;
	private JTabbedPane witnessInfoJTabbedPane;                                                                            
	/**
	 * Index 0 is an empty placeholder so that index t gives both the bundle key of tab t and the
	 * slot witnessInfoTabPanel[t]. The create methods use 1 for personal information, 2 for
	 * address and 3 for statement.
	 */
	private String[] witnessInfoTabPanelNames = { "", "PrepSeizure_Personl_Information", "PrepSeizure_Address","PrepSeizure_Statement"};
	private JPanel[] witnessInfoTabPanel; 
	private JPanel presentAddressPanel;
	private JPanel permanentAddressPanel;
	private JButton witnessInfoCloseButton;

	// CREATE LABELS
	private JLabel[] personalInfoLabels;
	/**
	 * These are JLabels rather than text fields, so every value in the popup is read-only. Index i
	 * pairs with personalInfoLabels[i] and with the key personalInfoLabelNames[i].
	 */
	private JLabel[] personalInfoTextField;
	/**
	 * The landline number is shown in three side-by-side labels, one for each dash-separated part
	 * that setPersonDataToForm splits out.
	 */
	private JLabel crimeDetailShownGeneralMaritalComboBox, landlineTextfield1, landlineTextfield2, landlineTextfield3;
	private JLabel[] presentAddressTextField;
	private JLabel[] permanentAddressTextField;
	/**
	 * These labels take the place of hidden value labels: marital status sits at row 6, relation
	 * type at 7, gender at 9, occupation at 11 and nationality at 12. Each has its own field so
	 * setPersonDataToForm can fill it directly.
	 */
	private JLabel relationTypeCombo, genderCombo, occupationCombo, nationalityCombo;
	/**
	 * Indexes 7 to 10 hold country, state, district and police station for the present address. At
	 * index 11 the label is hidden and the pincode goes into the matching text label.
	 */
	private JLabel[] presentAddressCombo;
	private JLabel[] permanentAddressCombo;
	private JLabel evidenceTenderedComboBox;
	/**
	 * The other-occupation label and its value start hidden. setPersonDataToForm shows them and
	 * moves the fields below them down.
	 */
	private JLabel lblOtherOccup, txtOtherOccup;
	private JScrollPane mobileNumLangScrollPane;
	
	private JLabel plus1;
	
	/**
	 * Index 0 is a placeholder, so index i is both the bundle key of row i and the multiplier in
	 * its y position 23 * i. Indexes 1 to 8 go in the left column and 9 to 15 in the right column.
	 */
	private String[] personalInfoLabelNames = { "", "PrepSeizure_UID", "PrepSeizure_FirstName",
			"PrepSeizure_MiddleName", "PrepSeizure_LastName", "PrepSeizure_Alias", "PrepSeizure_marital",
			"PrepSeizure_RelationType", "PrepSeizure_RelativeName", "PrepSeizure_Gender", "PrepSeizure_Age",
			"PrepSeizure_Occupation", "PrepSeizure_Nationality", "PrepSeizure_email", "PrepSeizure_Mobile",
			"PrepSeizure_LandlineNo" };
	/**
	 * Both address panels use these keys. Row i starts at y = 23 * i, rows 7 to 11 move to a
	 * right-hand column, and row 6 is where the permanent panel puts the Yes/No buttons for "same
	 * as present".
	 */
	private String[] personAddressLabels = { "", "PrepSeizure_HouseNo.", "PrepSeizure_StreetName",
			"PrepSeizure_Colony/Locality/Area",
			"PrepSeizure_Village/Town/City", "PrepSeizure_Tehsil/Block/Mandal", "PrepSeizure_PresentAddress",
			"PrepSeizure_Country", "PrepSeizure_State", "PrepSeizure_District", "PrepSeizure_PoliceStation",
			"PrepSeizure_Pincode" };
	/**
	 * This pair records whether the permanent address is the same as the present one. Yes starts
	 * selected, and setPersonDataToForm sets the choice from the witness's address data.
	 */
	private JRadioButton personAddressYes, personAddressNo;
	/**
	 * Used only in the constructor.
	 */
	PropertySeizureBo propertyseizureBo = new PropertySeizureBo();  
	/**
	 * Shows the witness's age in place of personal-info row 10. setPersonDataToForm fills it from
	 * the witness's PersonalInfoDto.
	 */
	private SearchAgePanel searchAgePanel;
	/**
	 * Must run before witnessDetailsTab, because every label and header built there reads
	 * resourceBundal. The bundle base name is built from the user's locale; for locale en_IN it is
	 * properties.SeizureProperties_en_IN.
	 */
	public SearchWitnessDetails(PropertySeizureBaseDto propertySeizureBaseDto) {
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside PersonDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		this.propertySeizureBaseDto= propertySeizureBaseDto;
		String propFileName = "properties.SeizureProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());
		// Receives the same DTO whose witness list witnessDetailsTab reads afterwards. Its return
		// value is not kept.
		propertyseizureBo.getWitnessPersonDetails(propertySeizureBaseDto);
	}	
		
/*******************************************************************************************************************************************************************
*                                                              Witness Details Tab
*******************************************************************************************************************************************************************/
	public JPanel witnessDetailsTab() {
		// MAIN PANEL
		JPanel witnessDetailsTabPanel = new JPanel();
		// With a null layout, every child below is placed by explicit setBounds pixel values, so
		// moving one component means changing its numbers by hand.
		witnessDetailsTabPanel.setLayout(null);
		witnessDetailsTabPanel.setBounds(1, 2, 1000, 430);
		witnessDetailsTabPanel.setBackground(Color.white);
		// show() is the deprecated form of setVisible(true).
		witnessDetailsTabPanel.show();
		
		// Logs on every call, and JTable calls isCellEditable often, for example on each click
		// while deciding whether to start an editor.
		witnessTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Only columns 4 and 5 report editable. The model gets four columns below, indexes
				// 0 to 3, so every visible cell reports non-editable and clicks go to the mouse
				// listener added later rather than to a cell editor.
				if (column == 4)
					cellEditable = true;
				if (column == 5)
					cellEditable = true;
				return cellEditable;
			}
		};
		witnessTable = new JTable(witnessTableModel);
		// The column order must match the Object[] built for each row below: serial number, full
		// name, joined address, and evidence type.
		witnessTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Witness_Name"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
		witnessTableModel.addColumn(resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"));
		
		
		// The column is found by its header text, so this line must follow the addColumn calls.
		// The serial-number column is drawn by ButtonRenderer as a link-style button.
		witnessTable.getColumn(resourceBundal.getString("Invest_Sno")).setCellRenderer(new SearchWitnessDetails.ButtonRenderer());
		witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The preferred widths are 50 + 250 + 430 + 200 = 930 px, the same as the scroll pane's
		// width set below.
		witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		witnessTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		witnessTable.getColumnModel().getColumn(2).setPreferredWidth(430);
		witnessTable.getColumnModel().getColumn(3).setPreferredWidth(200);
		witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		witnessTable.setRowHeight(20);
		
		// Because the selection background is white, a selected row looks the same as an
		// unselected one. ButtonRenderer also takes this colour for the serial cell.
		witnessTable.setSelectionBackground(Color.WHITE );
		
		JTableHeader anHeader = witnessTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		witnessScrollPane = new JScrollPane(witnessTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The scroll pane sits 15 px inside the bordered panel at (15, 15, 960 x 180). It is added
		// first, and Swing paints the child at the lowest index last, so the table stays in front
		// of the border panel.
		witnessScrollPane.setBounds(30, 30, 930, 150);
		witnessDetailsTabPanel.add(witnessScrollPane);
		
		// BORDER PANEL
			
			
			JPanel witnessTableBorderPanel = new JPanel();
			witnessTableBorderPanel.setLayout(null);
			TitledBorder witnessTableTitle = BorderFactory.createTitledBorder("");
			witnessTableTitle.setTitleJustification(TitledBorder.LEFT);
			witnessTableBorderPanel.setBackground(Color.white.brighter());
			witnessTableBorderPanel.setBorder(witnessTableTitle);
			witnessTableBorderPanel.setBounds(15, 15, 960, 180);
			witnessTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			witnessTableBorderPanel.setVisible(true);
			witnessDetailsTabPanel.add(witnessTableBorderPanel);
			// The model starts empty, so the serial numbers computed below from getRowCount begin
			// at 1.
			witnessTableModel.getDataVector().removeAllElements();
			
			witnessTable.updateUI();
			// Rows are added in the order of this list. getSelectedRow depends on that order when
			// it turns a selected row index back into a list index.
			List<WitnessDetailsDto> witnessPersonList = propertySeizureBaseDto.getWitnessDetailsDtoList();
			// The update step sets i past the bound, so this loop runs exactly once with i = 0.
			// Each row therefore shows the first entry of that witness's address list, and a
			// witness with no address gets an empty address cell. With an empty witness list the
			// inner loop adds nothing.
			for(int i=0;i<=witnessPersonList.size();i=witnessPersonList.size()+1)
			{
				// The serial value is the row count before the add plus one, so three witnesses
				// are numbered 1, 2 and 3.
				for(WitnessDetailsDto witnessDetailsDto:witnessPersonList){
					List<AddressDto> list=witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
					// In the address cell, house number through tehsil are concatenated as they
					// are, while country, state, district and police station pass through
					// getBlankName and the pincode through getBlankPincode. A null name or a zero
					// pincode therefore adds only its separating space.
					witnessTableModel.addRow(new Object[] {
							(witnessTable.getRowCount() + 1),witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " +witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName(),
							(list.isEmpty() ? "" : list.get(i).getHouseNumber()+" "+list.get(i).getStreetName()+
									        " "+list.get(i).getColonyLocalityArea()+
									        " "+list.get(i).getVillageTownCity()+" "+
									        list.get(i).getTehsilBlockMandal()+" "+getBlankName(list.get(i).getCountryName())+" "+
									        getBlankName(list.get(i).getStateName())+" "+getBlankName(list.get(i).getDistrict())+" "+
									        getBlankName(list.get(i).getPoliceStation())+" "+getBlankPincode(list.get(i).getPinCode())),witnessDetailsDto.getTypeOfEvidenceToBeTendered()});
				}
			}
			
			// The popup opens on the first click of a click sequence; the second event of a
			// double-click has click count 2 and is ignored. witnessInfoPopup must run before
			// getSelectedRow, because setPersonDataToForm writes into labels that witnessInfoPopup
			// creates.
			witnessTable.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 1) {
						witnessInfoPopup();
						getSelectedRow(witnessTable);
					}
				}
			});
			return witnessDetailsTabPanel;
		}

		/**
		 * Builds a new 835 x 600 frame with a three-tab pane and a Close button, fills the tabs
		 * through the three create methods, and shows the frame with every value label still
		 * empty. Each call points the popup fields at the new frame's components, so the filling
		 * done next by getSelectedRow lands in this frame.
		 */
		private void witnessInfoPopup() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  witnessInfoPopup()");
			witnessInfoDialog = new javax.swing.JFrame();
			witnessInfoDialog.pack();
			witnessInfoDialog.setSize(835, 600);
			witnessInfoDialog.setLocation(100, 80);
			witnessInfoDialog.setBackground(Color.white.brighter());
			witnessInfoDialog.setResizable(false);
			witnessInfoDialog.setTitle(resourceBundal.getString("Property_Seizure") + " - "+resourceBundal.getString("PrepSeizure_Witness_Details"));

			// Drops the witness shown last time. getSelectedRow sets the field again right after
			// this method returns.
			witnessDetailsDto = null;

			JPanel witnessInfoPopUpPanel = new JPanel();
			witnessInfoPopUpPanel.setLayout(null);
			witnessInfoPopUpPanel.setBackground(Color.white);
			witnessInfoPopUpPanel.setBounds(1, 1, 825, 600);
			witnessInfoDialog.add(witnessInfoPopUpPanel);

			witnessInfoJTabbedPane = new JTabbedPane();
			// Setting BasicTabbedPaneUI gives this tab pane the basic look, whatever look and feel
			// the application uses.
			witnessInfoJTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			witnessInfoJTabbedPane.setBounds(1, 2, 820, 480);
			witnessInfoPopUpPanel.add(witnessInfoJTabbedPane);

			// The array has length 4 to match the names array. Slot 0 stays null, and the loop
			// creates panels 1 to 3, which the create methods address as witnessInfoTabPanel[1],
			// [2] and [3].
			witnessInfoTabPanel = new JPanel[witnessInfoTabPanelNames.length];
			for (int t = 1; t < 4; t++) {
				witnessInfoTabPanel[t] = new JPanel();
				witnessInfoTabPanel[t].setBackground(Color.white);
				witnessInfoTabPanel[t].setLayout(null);
				witnessInfoJTabbedPane.addTab(resourceBundal.getString(witnessInfoTabPanelNames[t]),witnessInfoTabPanel[t]);
			}
			witnessInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
			witnessInfoCloseButton.setBackground(buttonBackGround);
			witnessInfoCloseButton.setForeground(foreGround);
			witnessInfoCloseButton.setBorder(buttonBorder);
			witnessInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			// The button sits at y 500, below the tab pane, which ends at 2 + 480 = 482.
			witnessInfoCloseButton.setBounds(725, 500, 70, 25);
			witnessInfoPopUpPanel.add(witnessInfoCloseButton);

			// Closing the window from its title bar goes through the same path as pressing Close.
			witnessInfoDialog.addWindowListener(new WindowAdapter() {

				@Override
				public void windowClosing(WindowEvent wvt) {
					// JFrame applies its default close operation after the window listeners have
					// run. Switching to DO_NOTHING_ON_CLOSE here leaves the closing to the Close
					// button's handler.
					witnessInfoDialog.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
					witnessInfoCloseButton.doClick();
				}
			});

			witnessInfoCloseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Closing is handed to ViewUtils.closePopup, together with the same title text
					// the frame was given.
					ViewUtils.closePopup(witnessInfoDialog,resourceBundal.getString("Property_Seizure") + " - "+resourceBundal.getString("PrepSeizure_Witness_Details"));
				}
			});

			// Creating Panel
		    createWitessPersonalInfo();
			// These builders need the tab panels created by the loop above, since each one adds
			// its components to its own witnessInfoTabPanel slot. They run before setVisible, so
			// the frame appears with its tabs complete.
			createWitnessAddress();
			createStatementTab();
			witnessInfoDialog.setVisible(true);
		}
		/*******************************************************************************************************************************************************************
		*                                                            Person Personal Info
		*******************************************************************************************************************************************************************/
		private void createWitessPersonalInfo() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "createWitessPersonalInfo()" + " ");

			// The personal tab has two columns of 20 px rows spaced 23 px apart. Rows 1 to 8 go on
			// the left with labels at x 10 and values at x 180, and rows 9 to 15 go on the right
			// with labels at x 400 and values at x 600. The age panel and the mobile-number table
			// are added as well.
			personalInfoLabels = new JLabel[personalInfoLabelNames.length];
			personalInfoTextField = new JLabel[personalInfoLabelNames.length];
			plus1 = new JLabel("+");
			
			// This pair is created hidden at y 76. Only setPersonDataToForm makes it visible.
			lblOtherOccup = new JLabel(resourceBundal.getString("Occupation_Other_Detail"));
			lblOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lblOtherOccup.setBackground(Color.white);
			lblOtherOccup.setBounds(400, 76, 150, 20); 
			lblOtherOccup.setVisible(false);
			witnessInfoTabPanel[1].add(lblOtherOccup);
			
			txtOtherOccup = new JLabel();
			txtOtherOccup.setOpaque(true);
			txtOtherOccup.setBackground(searchFieldColr);
			txtOtherOccup.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txtOtherOccup.setBounds(600, 76, 150, 20);
			witnessInfoTabPanel[1].add(txtOtherOccup);
			txtOtherOccup.setVisible(false);

			// Left column: row i is at y = 23 * i, so row 1 (UID) is at y 23 and row 8 (relative
			// name) is at y 184.
			for (int i = 1; i < 9; i++) {
				personalInfoLabels[i] = new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
				personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personalInfoLabels[i].setBackground(Color.white);
				personalInfoLabels[i].setBounds(10, 23 * i, 150, 20);

				personalInfoTextField[i] = new JLabel();
				personalInfoTextField[i].setOpaque(true);
				personalInfoTextField[i].setBackground(searchFieldColr);
				personalInfoTextField[i].setBounds(180, 23 * i, 150, 20);
				personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				if (i == 2)
					personalInfoLabels[i].setText(resourceBundal.getString(personalInfoLabelNames[i]));

				// For rows 6 and 7 the plain value label is hidden and a separate label is placed
				// at the same bounds, so marital status and relation type each have a field that
				// setPersonDataToForm can set by name.
				if (i == 6) {
					personalInfoTextField[i].setVisible(false);
					crimeDetailShownGeneralMaritalComboBox = new JLabel();
					crimeDetailShownGeneralMaritalComboBox.setOpaque(true);
					crimeDetailShownGeneralMaritalComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					crimeDetailShownGeneralMaritalComboBox.setBackground(searchFieldColr);
					crimeDetailShownGeneralMaritalComboBox.setBounds(180, 23 * i, 150, 20);
					witnessInfoTabPanel[1].add(crimeDetailShownGeneralMaritalComboBox);
				}
				if (i == 7) {
					personalInfoTextField[i].setVisible(false);
					relationTypeCombo = new JLabel();
					relationTypeCombo.setOpaque(true);
					relationTypeCombo.setBackground(searchFieldColr);
					relationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					relationTypeCombo.setBounds(180, 23 * i, 150, 20);
					witnessInfoTabPanel[1].add(relationTypeCombo);
				}

				witnessInfoTabPanel[1].add(personalInfoLabels[i]);
				witnessInfoTabPanel[1].add(personalInfoTextField[i]);
			}
			
         
			// The age panel replaces row 10. It is placed at y 210 in the left column, just below
			// row 8, which ends at 184 + 20 = 204.
			searchAgePanel = new SearchAgePanel(180,150);
			searchAgePanel.setBounds(0, 210, 350, 115);
			searchAgePanel.setVisible(true);
			witnessInfoTabPanel[1].add(searchAgePanel);
			
			// j counts right-column rows from 1, so row 9 (gender) lands at y 23. Rows 11 and 12
			// use j - 1 and move up to y 46 and 69, into the gap left because row 10 is not added
			// here.
			int j = 1;
			for (int i = 9; i < personalInfoLabelNames.length; i++) {
				personalInfoLabels[i] = new JLabel(resourceBundal.getString(personalInfoLabelNames[i]));
				personalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personalInfoLabels[i].setBackground(Color.white);
				personalInfoLabels[i].setBounds(400, 23 * j, 150, 20);

				personalInfoTextField[i] = new JLabel();
				personalInfoTextField[i].setBounds(600, 23 * j, 150, 20);
				personalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personalInfoTextField[i].setOpaque(true);
				personalInfoTextField[i].setBackground(searchFieldColr);
				if (i == 9 || i == 12)
					personalInfoLabels[i].setText(resourceBundal.getString(personalInfoLabelNames[i]));

				if (i == 9) {
					personalInfoTextField[i].setVisible(false);
					genderCombo = new JLabel();
					genderCombo.setOpaque(true);
					genderCombo.setBackground(searchFieldColr);
					genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					genderCombo.setBounds(600, 23 * j, 150, 20);
					witnessInfoTabPanel[1].add(genderCombo);
				}
				// Occupation is at i = 11, j = 3, so it is drawn at y 23 * 2 = 46, directly under
				// gender.
				if (i == 11) {
					personalInfoTextField[i].setVisible(false);
					personalInfoLabels[i].setBounds(400,  23 *(j-1), 150, 20);
					occupationCombo = new JLabel();
					occupationCombo.setOpaque(true);
					occupationCombo.setBackground(searchFieldColr);
					occupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					occupationCombo.setBounds(600, 23 * (j-1), 150, 20);
					witnessInfoTabPanel[1].add(occupationCombo);
				}
				if (i == 12) {
					personalInfoLabels[i].setBounds(400,  23 *(j-1), 150, 20);
					personalInfoTextField[i].setVisible(false);
					nationalityCombo = new JLabel();
					nationalityCombo.setOpaque(true);
					nationalityCombo.setBackground(searchFieldColr);
					nationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					nationalityCombo.setBounds(600, 23 * (j-1), 150, 20);
					witnessInfoTabPanel[1].add(nationalityCombo);
				}
				// Email has fixed bounds at y 90 instead of the 23 * j value (115) it would
				// otherwise get.
				if (i == 13) {
					personalInfoLabels[i].setBounds(400, 90, 150, 20);
					personalInfoTextField[i].setBounds(600, 90, 150, 20);
				}
				// The single mobile row is hidden, because mobile numbers are listed in the table
				// built after this loop.
				if (i == 14) {
					personalInfoLabels[i].setBounds(400, 120, 150, 20);
					personalInfoLabels[i].setVisible(false);
					personalInfoTextField[i].setVisible(false);
				} 
				// The landline row is at y 115. Its three boxes are at x 600, 633 and 685, with
				// widths 30, 50 and 65, one box for each dash-separated part.
				if (i == 15) {
					personalInfoLabels[i].setBounds(400, 115, 150, 20);
					plus1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					plus1.setBounds(590, 115, 20, 20);
					personalInfoTextField[i].setVisible(false);
					landlineTextfield1 = new JLabel();
					landlineTextfield1.setOpaque(true);
					landlineTextfield1.setBackground(searchFieldColr);	
					landlineTextfield1.setBounds(600, 115, 30, 20);
					landlineTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					landlineTextfield2 = new JLabel();
					landlineTextfield2.setBounds(633, 115, 50, 20);
					landlineTextfield2.setOpaque(true);
					landlineTextfield2.setBackground(searchFieldColr);
					landlineTextfield2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					landlineTextfield3 = new JLabel();
					landlineTextfield3.setOpaque(true);
					landlineTextfield3.setBackground(searchFieldColr);
					landlineTextfield3.setBounds(685, 115, 65, 20);
					landlineTextfield3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
					witnessInfoTabPanel[1].add(landlineTextfield1);
					witnessInfoTabPanel[1].add(landlineTextfield2);
					witnessInfoTabPanel[1].add(landlineTextfield3);
				}
				// Row 10 (age) is built but never added to the panel; the SearchAgePanel added
				// above shows the age instead.
				if(i != 10){
				witnessInfoTabPanel[1].add(personalInfoLabels[i]);
				witnessInfoTabPanel[1].add(personalInfoTextField[i]);
				}
				j++;
			}
			multipleMobileModel = new NonEditableTableModel();
			multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_SNo"));
			multipleMobileModel.addColumn(resourceBundal.getString("PrepSeizure_Mobile"));
		
			multipleMobileTable = new JTable(multipleMobileModel);
			multipleMobileTable.setFocusable(false);
			JTableHeader anHeader = multipleMobileTable.getTableHeader();
			multipleMobileTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(450, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
			mobileNumLangScrollPane = new JScrollPane(multipleMobileTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The table starts at y 145, just below the landline row at 115. setPersonDataToForm
			// moves it down to 175 when the other-occupation row is shown.
			mobileNumLangScrollPane.setBounds(360, 145, 430, 135);
			witnessInfoTabPanel[1].add(mobileNumLangScrollPane);
			
		}
		
		
		/*******************************************************************************************************************************************************************
		*                                                          Witness Address Tab
		*******************************************************************************************************************************************************************/
			
			private void createWitnessAddress() {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside " + "createWitnessAddress()" + " ");
				
				// Builds the address tab. The permanent address panel is at the top (y 1) and the
				// present address panel is at y 160, starting hidden. The lower-cased os.name
				// decides where the Yes/No buttons go.
				String os = System.getProperty("os.name").toLowerCase();
				JLabel presentAddresLabel = new JLabel(resourceBundal.getString("PrepSeizure_Present_Address"));				
				JLabel permanentAddressLabel = new JLabel(resourceBundal.getString("PrepSeizure_Permanent_Address"));
				presentAddresLabel.setBounds(10, 2, 400, 20);

				JPanel addressPanel = new JPanel();
				addressPanel.setBackground(Color.white);
				addressPanel.setLayout(null);
				// The outer panel takes the full screen width and the screen height minus 100, as
				// read when the object was created. The tab shows only the part that fits.
				addressPanel.setBounds(0, 1, width, height-100);
				witnessInfoTabPanel[2].add(addressPanel);

				// present address Panel
				presentAddressPanel = new JPanel();
				// The present address is shown only when the witness's addresses say it differs
				// from the permanent one; setPersonDataToForm makes that decision.
				presentAddressPanel.setVisible(false);
				presentAddressPanel.setBackground(Color.WHITE);
				presentAddressPanel.setLayout(null);
				presentAddressPanel.setBounds(2, 160, width, 160);

				JLabel[] presentAddressLabel = new JLabel[personAddressLabels.length];
				presentAddressTextField = new JLabel[personAddressLabels.length];

				personAddressYes = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
				personAddressYes.setOpaque(true);
				personAddressYes.setBackground(searchFieldColr);
				// Both buttons are disabled, so the user cannot change the choice; only
				// setPersonDataToForm selects one.
				personAddressYes.setEnabled(false);
				personAddressYes.setSelected(true);
				personAddressNo = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
				personAddressNo.setOpaque(true);
				personAddressNo.setBackground(searchFieldColr);
				personAddressNo.setEnabled(false);

				personAddressYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				personAddressNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The group keeps exactly one of Yes and No selected, so calling setSelected(true)
				// on one clears the other.
				ButtonGroup personAddressButtonGroup = new ButtonGroup();
				personAddressButtonGroup.add(personAddressYes);
				personAddressButtonGroup.add(personAddressNo);

				presentAddressCombo = new JLabel[personAddressLabels.length];
				presentAddressTextField = new JLabel[personAddressLabels.length];
				for (int i = 1; i < personAddressLabels.length; i++) {

					presentAddressLabel[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
					presentAddressTextField[i] = new JLabel();
					presentAddressTextField[i].setOpaque(true);
					presentAddressTextField[i].setBackground(searchFieldColr);
					presentAddressTextField[i].requestFocusInWindow();
					presentAddressCombo[i] = new JLabel();
					presentAddressCombo[i].setOpaque(true);
					presentAddressCombo[i].setBackground(searchFieldColr);
					
					presentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					// Left-column rows sit at y = 23 * i, with labels at x 10 and values at x 150.
					presentAddressLabel[i].setBounds(10, 23 * i, 200, 20);
					presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
					// Row 6 holds the same-address question. The present panel has no use for it,
					// so its label and value are hidden.
					if (i == 6) {
						presentAddressLabel[i].setVisible(false);
						presentAddressTextField[i].setVisible(false);
					}
					if (i == 4) {
						presentAddressLabel[i].setText(resourceBundal.getString(personAddressLabels[i]));
					}
					if (i == 7 || i == 8 || i == 9) {
						presentAddressLabel[i].setText(resourceBundal.getString(personAddressLabels[i]));
					}
					// The right column uses y = 23 * i - 138, which maps rows 7 to 11 to y 23, 46,
					// 69, 92 and 115. Their plain value labels are hidden and the parallel label
					// array carries the value.
					if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
						presentAddressLabel[i].setBounds(450, 23 * i - 138, 180, 20);
						presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						presentAddressCombo[i].setBounds(600, 23 * i - 138, 200, 20);
						presentAddressTextField[i].setVisible(false);
						// For the pincode row the roles switch: the text label at y 115 is shown
						// and the combo-position label is hidden.
						if (i == 11){
							presentAddressTextField[i].setBounds( 600, 23 * i - 138, 200, 20);
							presentAddressCombo[i].setVisible(false);
							presentAddressTextField[i].setVisible(true);
						}
					}
					// add label to panel_address
					presentAddressPanel.add(presentAddresLabel);
					presentAddressPanel.add(presentAddressCombo[i]);
					presentAddressPanel.add(presentAddressLabel[i]);
					presentAddressPanel.add(presentAddressTextField[i]);
				}
				// add presentAddressPanel in addressPanel
				presentAddressPanel.add(presentAddresLabel);
				addressPanel.add(presentAddressPanel);

				// permanent address Panel
				{

					// permanent address panel
					permanentAddressPanel = new JPanel();
					permanentAddressPanel.setBackground(Color.WHITE);
					// The permanent panel's title label is at the top of the panel, which itself
					// sits at y 1 of the address tab.
					permanentAddressLabel.setBounds(10, 2, 400, 20);
					permanentAddressPanel.add(permanentAddressLabel);
					permanentAddressPanel.setLayout(null);
					permanentAddressPanel.setBounds(2, 1, width, 160);

					JLabel[] permanentAddressLable = new JLabel[personAddressLabels.length];
					permanentAddressTextField = new JLabel[personAddressLabels.length];
					permanentAddressCombo = new JLabel[personAddressLabels.length];
					for (int i = 1; i < personAddressLabels.length; i++) {

						permanentAddressLable[i] = new JLabel(resourceBundal.getString(personAddressLabels[i]));
						permanentAddressTextField[i] = new JLabel();
						permanentAddressTextField[i].setOpaque(true);
						permanentAddressTextField[i].setBackground(searchFieldColr);
						permanentAddressTextField[i].requestFocusInWindow();
						permanentAddressCombo[i] = new JLabel();
						permanentAddressCombo[i].setOpaque(true);
						permanentAddressCombo[i].setBackground(searchFieldColr);
						permanentAddressCombo[i].requestFocusInWindow();

						permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						permanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
						permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
						// Row 6 holds the Yes/No buttons, and their position depends on the OS. On
						// Windows the label is 200 px wide and the buttons start at x 225 and 275.
						// On Linux the label is 250 px wide and the buttons start at x 255 and
						// 305.
						if (i == 6) {
							if (os.indexOf("windows") != -1) {
							permanentAddressLable[i].setBounds(10, 23 * i, 200, 20);
							permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							personAddressYes.setBounds(225, 23 * i, 50, 20);
							personAddressYes.setBackground(Color.white);
							personAddressNo.setBackground(Color.white);
							personAddressNo.setBounds(275, 23 * i, 180, 20);
							permanentAddressPanel.add(personAddressYes);
							permanentAddressPanel.add(personAddressNo);
							permanentAddressTextField[i].setVisible(false);
							} else if (os.indexOf("linux") != -1) {
								permanentAddressLable[i].setBounds(10, 23 * i, 250, 20);
								permanentAddressLable[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
								personAddressYes.setBounds(255, 23 * i, 50, 20);
								personAddressYes.setBackground(Color.white);
								personAddressNo.setBackground(Color.white);
								personAddressNo.setBounds(305, 23 * i, 180, 20);
								permanentAddressPanel.add(personAddressYes);
								permanentAddressPanel.add(personAddressNo);
								permanentAddressTextField[i].setVisible(false);
							}
						}
						if (i == 4) {
							permanentAddressLable[i].setText(resourceBundal.getString(personAddressLabels[i]));
						}
						if (i == 7 || i == 8 || i == 9) {
							permanentAddressLable[i].setText(resourceBundal.getString(personAddressLabels[i]));
						}
						// Like the present panel, the right column here runs from y 23 at row 7
						// down to y 115 at row 11.
						if (i == 7 || i == 8 || i == 9 || i == 10 || i == 11) {
							permanentAddressLable[i].setBounds(450, 23 * i - 138, 180, 20);
							permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
							permanentAddressCombo[i].setBounds(600, 23 * i - 138, 200, 20);

							if (i == 11) {
								// The permanent pincode label is at y 23 * 11 - 1 - 138 = 114 and
								// shows the pincode; the combo-position label for row 11 is
								// hidden.
								permanentAddressTextField[i].setBounds(600, 23 * i - 1 - 138, 200, 20);
								permanentAddressCombo[i].setVisible(false);
							}
						}
						permanentAddressPanel.setVisible(true);
						permanentAddressPanel.add(permanentAddressCombo[i]);
						permanentAddressPanel.add(permanentAddressLable[i]);
						permanentAddressPanel.add(permanentAddressTextField[i]);
					}
					addressPanel.add(permanentAddressPanel);
				}
				addressPanel.add(permanentAddressPanel);
				
				// This listener hides the present panel when Yes is chosen. setSelected calls do
				// not fire ActionEvents, which is why setPersonDataToForm sets the panel's
				// visibility itself.
				personAddressYes.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of personAddressYes");
						if (e.getSource() == personAddressYes && personAddressYes.isSelected()) {
							presentAddressPanel.setVisible(false);
						}
					}
				});

				personAddressNo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO, " Item actionPerformed(ActionEvent e) of personAddressNo");
						if (e.getSource() == personAddressNo && personAddressNo.isSelected()) {
							presentAddressPanel.setVisible(true);
						}
					}
				});
			}
			
		/*******************************************************************************************************************************************************************
		*                                                              Create Person Statement Panel
		*******************************************************************************************************************************************************************/
			private void createStatementTab() {
			
				// On Windows the evidence label is 190 px wide and the value and statement boxes
				// start at x 200. On Linux the label is 210 px wide and they start at x 220.
				String  os = System.getProperty("os.name").toLowerCase();
				JLabel evidenceTenderedLabel = new JLabel(resourceBundal.getString("PrepSeizure_Type_of_Evidence_to_be_Tendered"));
				evidenceTenderedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (os.indexOf("windows") != -1)
					evidenceTenderedLabel.setBounds(10, 23, 190, 20);
				 else if (os.indexOf("linux") != -1)
					 evidenceTenderedLabel.setBounds(10, 23, 210, 20);
				evidenceTenderedComboBox = new JLabel();
				evidenceTenderedComboBox.setOpaque(true);
				evidenceTenderedComboBox.setBackground(searchFieldColr);
				if (os.indexOf("windows") != -1)
					evidenceTenderedComboBox.setBounds(200 , 23, 150, 20);
				 else if (os.indexOf("linux") != -1)
					 evidenceTenderedComboBox.setBounds(220, 23, 150, 20);
				 evidenceTenderedComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				 
				 
				JLabel witnessStatementLabel = new JLabel(resourceBundal.getString("PrepSeizure_Statement"));
				witnessStatementLabel.setBounds(10, 46, 150, 20);
				witnessStatementLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				witnessStatementTextArea = new JTextArea();
				witnessStatementTextArea.setOpaque(true);
				witnessStatementTextArea.setBackground(searchFieldColr);
				witnessStatementTextArea.setWrapStyleWord(true);
				witnessStatementTextArea.setLineWrap(true);
				// The statement is shown with word wrap and cannot be edited. Horizontal scrolling
				// is turned off below, so a long statement only grows downward and scrolls
				// vertically.
				witnessStatementTextArea.setEditable(false);
				
			
		
				JScrollPane statementScrollPane = new JScrollPane(witnessStatementTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				if (os.indexOf("windows") != -1)
					statementScrollPane.setBounds(200, 56, 600, 120);

				else if (os.indexOf("linux") != -1)
					statementScrollPane.setBounds(220, 56, 600, 120);
				
				witnessInfoTabPanel[3].add(evidenceTenderedLabel);
				witnessInfoTabPanel[3].add(evidenceTenderedComboBox);
				witnessInfoTabPanel[3].add(witnessStatementLabel);
				witnessInfoTabPanel[3].add(statementScrollPane);

			}

			/**
			 * Returns an empty string for null and any other value as it is. witnessDetailsTab
			 * uses it for the name parts of the joined address cell.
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
			 * Turns 0 into an empty string and any other value into its decimal text, so 123456
			 * becomes "123456".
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
			 * Uses the selected row index directly as the list index. This works because
			 * witnessDetailsTab adds the rows in list order and sets no row sorter. When nothing
			 * is selected (-1), the popup's fields stay empty.
			 */
			public void getSelectedRow(JTable table) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");

				if (table.getSelectedRow() > -1) {
					int i = table.getSelectedRow();
					List<WitnessDetailsDto> personList = propertySeizureBaseDto.getWitnessDetailsDtoList();	
					witnessDetailsDto = personList.get(i);
					setPersonDataToForm(witnessDetailsDto);
				}
			}

			/*******************************************************************************************************************************************************************
			*                                                          Search Set Person Data to Form
			*******************************************************************************************************************************************************************/

			private void setPersonDataToForm(WitnessDetailsDto witnessDetailsDto) {

				// Must run after witnessInfoPopup, because it writes into labels that method
				// creates. Each value is also set as the tooltip, so text cut off by the fixed 150
				// or 200 px label width can still be read.
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setPersonDataToForm(PersonDetailsDto personDetailsDto)");
				personalInfoTextField[1].setText(witnessDetailsDto.getCoreInfoDto().getUid());
				personalInfoTextField[1].setToolTipText(witnessDetailsDto.getCoreInfoDto().getUid());
				personalInfoTextField[2].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
				personalInfoTextField[2].setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
				personalInfoTextField[3].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				personalInfoTextField[3].setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
				personalInfoTextField[4].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
				personalInfoTextField[4].setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
				personalInfoTextField[5].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
				personalInfoTextField[5].setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getAlias());
				personalInfoTextField[13].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());
				personalInfoTextField[13].setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getEmailId());

				relationTypeCombo.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
				relationTypeCombo.setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
				personalInfoTextField[8].setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				personalInfoTextField[8].setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());
				genderCombo.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
				genderCombo.setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());

				crimeDetailShownGeneralMaritalComboBox.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
				crimeDetailShownGeneralMaritalComboBox.setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMaritalStatus());
				occupationCombo.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
				occupationCombo.setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());
				// shift the fields below occupation down when the "other occupation" row is shown
				if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other()!= null && !witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation().isEmpty())
				{
					// The test requires a non-null other-occupation value and a non-empty
					// occupation. When both hold, the right-column rows below occupation move down
					// by 30 px: nationality from 69 to 99, email from 90 to 120, landline from 115
					// to 145, and the mobile table from 145 to 175.
					personalInfoLabels[12].setBounds(400, 99, 150, 20);
					nationalityCombo.setBounds(600, 99, 150, 20);
					personalInfoLabels[13].setBounds(400, 120, 150, 20);
					personalInfoTextField[13].setBounds(600, 120, 150, 20);
					personalInfoLabels[14].setBounds(400, 150, 150, 20);
					personalInfoLabels[15].setBounds(400, 145, 150, 20);
					plus1.setBounds(590, 145, 20, 20);
					landlineTextfield1.setBounds(600, 145, 30 , 20);
					landlineTextfield2.setBounds(633, 145, 50, 20);
					landlineTextfield3.setBounds(685, 145, 65, 20);
					mobileNumLangScrollPane.setBounds(360, 175, 430, 135);
					lblOtherOccup.setVisible(true);
					txtOtherOccup.setVisible(true);
					txtOtherOccup.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
					txtOtherOccup.setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation_other());
				}
				else
				{
					// The else branch restores the positions set by createWitessPersonalInfo and
					// keeps the other-occupation pair hidden.
					personalInfoLabels[12].setBounds(400, 69, 150, 20);
					nationalityCombo.setBounds(600, 69, 150, 20);
					personalInfoLabels[13].setBounds(400, 90, 150, 20);
					personalInfoTextField[13].setBounds(600, 90, 150, 20);
					personalInfoLabels[14].setBounds(400, 120, 150, 20);
					personalInfoLabels[15].setBounds(400, 115, 150, 20);
					plus1.setBounds(590, 115, 20, 20);
					landlineTextfield1.setBounds(600, 115, 30 , 20);
					landlineTextfield2.setBounds(633, 115, 50, 20);
					landlineTextfield3.setBounds(685, 115, 65, 20);
					mobileNumLangScrollPane.setBounds(360, 145, 430, 135);
					lblOtherOccup.setVisible(false);
					txtOtherOccup.setVisible(false);
				}
				
				// Age values are passed to SearchAgePanel together with the whole PersonalInfoDto.
				searchAgePanel.setSearchAgePanelValues(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
				nationalityCombo.setText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationality());
				nationalityCombo.setToolTipText(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNationality());
				
				if(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null && !witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals(""))
			       {  
					// Parts are placed by count. "AAA-BBBB-CC" fills all three boxes, "AAA-BBBB"
					// fills the first two, a value with no dash fills only the first box, and four
					// or more parts fill none.
					String[] landLineNo = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
					 if(landLineNo.length==1)
			    	 {
						 landlineTextfield1.setText(landLineNo[0]);
			    	 }
			    	 if(landLineNo.length==2)
			    	 {
			    		 landlineTextfield1.setText(landLineNo[0]);
						 landlineTextfield2.setText(landLineNo[1]);
			    	 }
			    	 if(landLineNo.length==3)
			    	 {
			    		 landlineTextfield1.setText(landLineNo[0]);
						 landlineTextfield2.setText(landLineNo[1]);
						 landlineTextfield3.setText(landLineNo[2]);
				    }
			     }				
	            	
				// Each mobile entry becomes one row, its two keys joined by a dash ("A" and "B"
				// give "A-B"). The serial number is the current row count plus one.
				List<TableModelDto> mobileList = witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMobileNumberTableModelDtoList();
				if (mobileList.size() > 0) {

					String formattedMobNum = null;
					for (TableModelDto tableModelDto : mobileList) {
					formattedMobNum = tableModelDto.getColumnOneKey() + "-" + tableModelDto.getColumnTwoKey();
					multipleMobileModel.addRow(	new Object[]{   (multipleMobileTable.getRowCount() + 1),formattedMobNum    });
				}
					}
				
				
				// When there are exactly two addresses, the one with address type 1 goes to the
				// present panel and the other goes to the permanent panel. With any other count,
				// the branch below handles them.
				List<AddressDto> addressList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
				if (addressList.size() == 2) {
					for (AddressDto addressDto : addressList) {
						if (addressDto.getAddressType() == 1) {
							presentAddressTextField[1].setText(addressDto.getHouseNumber());
							presentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
							presentAddressTextField[2].setText(addressDto.getStreetName());
							presentAddressTextField[2].setToolTipText(addressDto.getStreetName());
							presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
							presentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
							presentAddressTextField[4].setText(addressDto.getVillageTownCity());
							presentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
							presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
							presentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
							presentAddressCombo[7].setText(addressDto.getCountryName());
							presentAddressCombo[7].setToolTipText(addressDto.getCountryName());
							presentAddressCombo[8].setText(addressDto.getStateName());
							presentAddressCombo[8].setToolTipText(addressDto.getStateName());
							presentAddressCombo[9].setText(addressDto.getDistrict());
							presentAddressCombo[9].setToolTipText(addressDto.getDistrict());
							presentAddressCombo[10].setText(addressDto.getPoliceStation());
							presentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
							if (addressDto.getPinCode() > 0) {
								presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
								presentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
							}
							// The present address decides the Yes/No choice. When the addresses
							// are not the same, No is selected and the present panel is shown
							// directly, because selecting No in code does not run its action
							// listener.
							if(addressDto.isPermanentAddressSameAsPresent()){
								personAddressYes.setSelected(true);
							}else{
								personAddressNo.setSelected(true);
								presentAddressPanel.setVisible(true);
							}
						} else {
							permanentAddressTextField[1].setText(addressDto.getHouseNumber());
							permanentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
							permanentAddressTextField[2].setText(addressDto.getStreetName());
							permanentAddressTextField[2].setToolTipText(addressDto.getStreetName());
							permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
							permanentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
							permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
							permanentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
							permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
							permanentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
							permanentAddressCombo[7].setText(addressDto.getCountryName());
							permanentAddressCombo[7].setToolTipText(addressDto.getCountryName());
							permanentAddressCombo[8].setText(addressDto.getStateName());
							permanentAddressCombo[8].setToolTipText(addressDto.getStateName());
							permanentAddressCombo[9].setText(addressDto.getDistrict());
							permanentAddressCombo[9].setToolTipText(addressDto.getDistrict());
							permanentAddressCombo[10].setText(addressDto.getPoliceStation());
							permanentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
							if (addressDto.getPinCode() > 0) {
								permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
								permanentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
							}
						}
					}
				} else {
					// With one address, or any count other than two, each address is written into
					// the permanent fields in list order, so the last one wins and an empty list
					// leaves the fields blank. Yes is selected and the present panel stays hidden.
					for (AddressDto addressDto : addressList) {
						permanentAddressTextField[1].setText(addressDto.getHouseNumber());
						permanentAddressTextField[1].setToolTipText(addressDto.getHouseNumber());
						permanentAddressTextField[2].setText(addressDto.getStreetName());
						permanentAddressTextField[2].setToolTipText(addressDto.getStreetName());
						permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
						permanentAddressTextField[3].setToolTipText(addressDto.getColonyLocalityArea());
						permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
						permanentAddressTextField[4].setToolTipText(addressDto.getVillageTownCity());
						permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
						permanentAddressTextField[5].setToolTipText(addressDto.getTehsilBlockMandal());
						permanentAddressCombo[7].setText(addressDto.getCountryName());
						permanentAddressCombo[7].setToolTipText(addressDto.getCountryName());
						permanentAddressCombo[8].setText(addressDto.getStateName());
						permanentAddressCombo[8].setToolTipText(addressDto.getStateName());
						permanentAddressCombo[9].setText(addressDto.getDistrict());
						permanentAddressCombo[9].setToolTipText(addressDto.getDistrict());
						permanentAddressCombo[10].setText(addressDto.getPoliceStation());
						permanentAddressCombo[10].setToolTipText(addressDto.getPoliceStation());
						if (addressDto.getPinCode() > 0) {
							permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
							permanentAddressTextField[11].setToolTipText(String.valueOf(addressDto.getPinCode()));
						}
						personAddressYes.setSelected(true);
					}
				}
				// Fills the statement tab: the evidence type label and the read-only statement
				// area.
				evidenceTenderedComboBox.setText(witnessDetailsDto.getTypeOfEvidenceToBeTendered());
				evidenceTenderedComboBox.setToolTipText(witnessDetailsDto.getTypeOfEvidenceToBeTendered());
				witnessStatementTextArea.setText(witnessDetailsDto.getWitnessStatement());
				witnessStatementTextArea.setToolTipText(witnessDetailsDto.getWitnessStatement());
			}
			
			/**
			 * Draws the serial-number column as a JTableLinkButton. The table's selection
			 * background is white, so on a selected row only the foreground changes, to the
			 * table's selection foreground.
			 */
			class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

				public ButtonRenderer() {
					setOpaque(true);
				}

				public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {
					if (isSelected) {
						setForeground(searchFirTable.getSelectionForeground());
						setBackground(searchFirTable.getSelectionBackground());
					} else {
						setForeground(searchFirTable.getForeground());
					}
					// A null cell value is shown as empty text; any other value is shown as its
					// toString.
					setText((value == null) ? "" : value.toString());
					return this;
				}
			}

			/**
			 * Cell editor whose button opens the witness popup for the selected row. It uses the
			 * same order as the mouse listener: build the popup first, then fill it.
			 */
			class ButtonEditor extends DefaultCellEditor {

				/**
				 * The first icon is loaded from the classpath resource /image/next1.png.
				 */
				protected JButton editButton = new JButton(new ImageIcon(
						Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
				private String label;
				private boolean isPushed;

				public ButtonEditor(JCheckBox checkBox) {
					super(checkBox);
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
					editButton.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
							if (e.getSource() == editButton) {
								witnessInfoPopup();
								getSelectedRow(witnessTable);
							}
						}
					});
				}

				public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
						int column) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
					// Each time editing starts, the icon is replaced by one loaded from the file
					// path src/image/next1.png, which is resolved against the working directory
					// rather than the classpath.
					editButton.setIcon(new ImageIcon("src/image/next1.png"));
					// isPushed marks that the editor button has been handed to the table;
					// getCellEditorValue and stopCellEditing both clear it.
					isPushed = true;
					return editButton;
				}

				public Object getCellEditorValue() {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
					// A message dialog with the label is shown only while isPushed is set, and the
					// flag is cleared before the value is returned.
					if (isPushed) {
						JOptionPane.showMessageDialog(editButton, label + "");
					}
					isPushed = false;
					return label;
				}

				public boolean stopCellEditing() {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
					// isPushed is cleared before delegating. When super.stopCellEditing fires
					// editing-stopped and JTable then calls getCellEditorValue, the flag is
					// already false, so no dialog is shown on that path.
					isPushed = false;
					return super.stopCellEditing();
				}

				/**
				 * Only logs the call, then lets DefaultCellEditor notify its listeners.
				 */
				protected void fireEditingStopped() {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
					super.fireEditingStopped();
				}
			}
}
