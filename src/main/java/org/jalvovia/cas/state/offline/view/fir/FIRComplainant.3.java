/*
 * Builds the complainant's other-information sub-tab of an FIR registration form and keeps a
 * present-address grid in step with its entry fields. addPresentAddressToTable reads the address
 * text fields and combos, appends an AddressDto to addressDtoList and a matching row to the table
 * model, then resets the form. createComplainantOtherInfo lays out occupation and nationality
 * combos, an optional other-occupation field, an identification-type grid and navigation buttons
 * on sub-tab panel 3. It then wires their listeners and fills them from interim-saved data and
 * personInfoList. The occupation listener, the clear button and the loading code share the combos,
 * lookup maps and ID grid, so the grid must exist before the occupation selection first changes.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRComplainant implements FIRInterface {
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JTabbedPane complainantFIRTabPane;
	/**
	 * Indexed from 1 to match complainantTabPanel; slot 0 is an empty placeholder, and index 3
	 * gives the other-information tab title.
	 */
	private String[] complainantSubTabPanelNames = {"", "FIR_PERSONALINFORMATION",FIR_ADDRESS, "FIR_OTHERINFORMATION" };
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JPanel[] complainantTabPanel;
	/**
	 * Country lookup whose value under key "80" is the default country restored when the address
	 * form is reset.
	 */
	Map<String, String> complaintPresentAddCountryMap;
	FirRegistrationBo firRegistrationBo;
	String FIR_Delete = "FIR_Delete";
	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;
	private JLabel[] compOtherInfoLabels;
	private JComboBox[] compPresentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo;
	private JComboBox otherInfoOccupationCombo;
	public JTextField[] compAddressInfoTextField;
	public JTextField[] compOtherInfoTextField;
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JButton otherInfoClearButton;
	private JButton otherInfoSaveButton;
	private JButton otherInfoPreviousButton;
	private JButton otherInfoNextButton;
	Map<String, String> personalInfoOccupationMap;
	Map<String, String> personalInfoNationalityMap;
	/**
	 * Reused for the tooltip lists: it holds the occupation values first and is then replaced with
	 * the nationality values.
	 */
	private List personalInfoRelationArrayList;
	ResourceBundle resourceBundal;
	JTextArea validationArea;
	/**
	 * Only assigned when interim-saved data is loaded in createComplainantOtherInfo; the clear
	 * button reads its size.
	 */
	List<TPersonInfo> personInfoOtherList;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	/**
	 * Read when the other-information tab is built; every entry overwrites the same combos, so the
	 * last entry's values are the ones shown.
	 */
	List personInfoList;
	/**
	 * Takes the current address form values into both addressDtoList and the grid, so the list
	 * index and row index of an address stay aligned.
	 */
	public void addPresentAddressToTable(){
		logger.log(6,"inside addPresentAddressToTable() ");
		AddressDto addressDto = new AddressDto();
		addressDto = setAddressData(addressDto);
		// Renderer and editor are reinstalled on every add; the Delete column is found by its
		// localized header text.
		complaintPresentAddressTable.getColumn(resourceBundal.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
		// The editor is given the table, its model and addressDtoList, so it has access to both
		// the row and the stored DTO.
		complaintPresentAddressTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),complaintPresentAddressTable,complaintPresentAddressTableModel, (Object) addressDtoList));
		// The DTO is appended before the row is added, keeping list position equal to the new
		// row's index.
		addressDtoList.add(addressDto);
		// The first cell is a 1-based serial: with 2 rows already present the new row shows 3; the
		// two trailing cells start empty.
		complaintPresentAddressTableModel.addRow(new Object[]{complaintPresentAddressTableModel.getRowCount()+1,compAddressInfoTextField[1].getText(),
				compAddressInfoTextField[2].getText(),
				compAddressInfoTextField[3].getText(),compAddressInfoTextField[4].getText(),
				compAddressInfoTextField[5].getText(),returnComboValue(compPresentAddressCombo[7].getSelectedItem()),returnComboValue(compPresentAddressCombo[8].getSelectedItem()),
				returnComboValue(compPresentAddressCombo[9].getSelectedItem()),returnComboValue(compPresentAddressCombo[10].getSelectedItem()),
				compAddressInfoTextField[11].getText(),"",""});
		// Reset the address form: text fields are cleared, the country combo goes back to key 80, other combos to the first item
		for(int i=1; i<=11; i++)
		{
			// Index 6 passes the outer test but not the inner one, so it is neither cleared nor
			// reset; index 11 falls to the else branch and is cleared like 1 to 5.
			if(i>=6 && i!=11) {
				if (i>6 && i!=11){
					if(i==7) {
						compPresentAddressCombo[i].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
					}
					else{
						compPresentAddressCombo[i].setSelectedIndex(0);
					}

				}
			}
			else{
				compAddressInfoTextField[i].setText(null);
			}
		}

	}
	ViewUtils view = new ViewUtils();

	/**
	 * Called with the FIR being registered; the DTO is also captured by the clear listener, which
	 * empties its other-info list.
	 */
	public void createComplainantOtherInfo(final FirBaseDto firBaseDto)
	{
		logger.log(6,"create complaint other information tab method createComplainantOtherInfo(final FirBaseDto firBaseDto)");
		// Row counter for layout: row y positions are 23 * b, giving 23 for occupation and 46 for
		// nationality.
		int b = 1;
		compOtherInfoLabels = new JLabel[compOtherInfoLabelNames.length];
		compOtherInfoTextField = new JTextField[compOtherInfoLabelNames.length];
		// Runs once, with t = 3, creating and registering only the other-information panel.
		for(int t = 3; t < 4; t++)
		{
			complainantTabPanel[t] = new JPanel();
			complainantTabPanel[t].setBackground(Color.white);
			complainantTabPanel[t].setLayout(null);
			complainantFIRTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]),complainantTabPanel[t]);
		}
		for(int x = 1; x < 3; x++)
		{
			compOtherInfoLabels[x] = new JLabel(resourceBundal.getString(compOtherInfoLabelNames[x]));
			compOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoTextField[x] = new JTextField();
			compOtherInfoTextField[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			compOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			compOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
			if(x == 1){
				otherInfoOccupationCombo = new JComboBox<>();
				otherInfoOccupationCombo.setBackground(Color.WHITE);
				otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoOccupationMap.values()) {
					otherInfoOccupationCombo.addItem(values);
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoOccupationMap.values());
				otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoOccupationCombo.setBounds( 200, 23 * b, 150, 20);
				// The text field is kept in the array and positioned under the combo but hidden,
				// so the combo is what the user sees.
				compOtherInfoTextField[x].hide();
				complainantTabPanel[3].add(otherInfoOccupationCombo);
			}
			if(x == 2){

				// The red asterisk marks nationality as a required field.
				compOtherInfoLabels[x].setText("<html><body>" + resourceBundal.getString(compOtherInfoLabelNames[x]) +"<font color='red'>"+" *"+"</font>"+"</body></html>");
				compOtherInfoNationalityCombo = new JComboBox<>();
				compOtherInfoNationalityCombo.setBackground(Color.WHITE);
				compOtherInfoNationalityCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				personalInfoNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				for (Object values : personalInfoNationalityMap.values()) {
					compOtherInfoNationalityCombo.addItem(values);
				}
				// Each pass selects the same entry, so the nationality combo starts on the value
				// stored under key "80".
				for (Object values : personalInfoNationalityMap.values()) {

					compOtherInfoNationalityCombo.setSelectedItem(personalInfoNationalityMap.get(String.valueOf(80)));
				}
				personalInfoRelationArrayList = new ArrayList<String>(personalInfoNationalityMap.values());
				compOtherInfoNationalityCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
				compOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				compOtherInfoNationalityCombo.setBounds( 200, 23 * b, 150, 20);
				compOtherInfoTextField[x].hide();
				complainantTabPanel[3].add(compOtherInfoNationalityCombo);
			}
			compOtherInfoTextField[x].setBounds( 200, 23 * b, 150, 20);
			complainantTabPanel[3].add(compOtherInfoLabels[x]);
			complainantTabPanel[3].add(compOtherInfoTextField[x]);
			b++;
		}
		// Button captions come from compAddressLabelNames entries 14, 12 and 13 and the FIR_Save
		// key; Clear sits 5 pixels higher than the others.
		otherInfoPreviousButton = new JButton(resourceBundal.getString(compAddressLabelNames[14]));
		otherInfoPreviousButton.setBounds(645,365,80,25);
		otherInfoPreviousButton.setBackground(buttonBackGround);
		otherInfoPreviousButton.setForeground(foreGround);
		otherInfoPreviousButton.setBorder(buttonBorder);
		otherInfoPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherInfoSaveButton = new JButton(resourceBundal.getString("FIR_Save"));
		otherInfoSaveButton.setBounds(730,365,80,25);
		otherInfoSaveButton.setBackground(buttonBackGround);
		otherInfoSaveButton.setForeground(foreGround);
		otherInfoSaveButton.setBorder(buttonBorder);
		otherInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherInfoClearButton = new JButton(resourceBundal.getString(compAddressLabelNames[12]));
		otherInfoClearButton.setBounds(815,360,80,25);
		otherInfoClearButton.setBackground(buttonBackGround);
		otherInfoClearButton.setForeground(foreGround);
		otherInfoClearButton.setBorder(buttonBorder);
		otherInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		complainantTabPanel[3].add(otherInfoClearButton);
		otherInfoNextButton = new JButton(resourceBundal.getString(compAddressLabelNames[13]));
		otherInfoNextButton.setBounds(900,365,80,25);
		otherInfoNextButton.setBackground(buttonBackGround);
		otherInfoNextButton.setForeground(foreGround);
		otherInfoNextButton.setBorder(buttonBorder);
		otherInfoNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		otherOccupationDetailsLabel = new JLabel("<html><body>" + resourceBundal.getString("FIR_OthersOccupationDetailsLabel") +"<font color='red'>"+" *"+"</font>"+"</body></html>");
		otherOccupationDetailsLabel.setBackground(Color.decode("#f7f4f4"));
		// Placed on the nationality row at y = 46; it stays hidden until the occupation listener
		// shows it and moves nationality down.
		otherOccupationDetailsLabel.setBounds(10, 46, 150, 20);
		otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOccupationDetailsLabel.setVisible(false);
		complainantTabPanel[3].add(otherOccupationDetailsLabel);
		otherOccupationDetailsTextfld = new JTextField();
		otherOccupationDetailsTextfld.setBounds( 200, 46, 150, 20);
		otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// LimitedDocument caps the entry at 30 characters and reports to validationArea.
		otherOccupationDetailsTextfld.setDocument(new LimitedDocument(30, validationArea));
		otherOccupationDetailsTextfld.setVisible(false);
		jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(otherOccupationDetailsTextfld, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), validationArea);
		complainantTabPanel[3].add(otherOccupationDetailsTextfld);
		// Maps the selected display text back to its key through personalInfoOccupationMap; the
		// combo always holds at least the select placeholder, so getSelectedItem is not null here.
		otherInfoOccupationCombo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				logger.log(6, "  mlcTypeCombo.addItemListener()");
				String occupation_Type_Key = view.getKeyForValue(personalInfoOccupationMap, otherInfoOccupationCombo.getSelectedItem().toString());
				// Occupation key 140 asks for other occupation details, which shifts the fields below
				if ("140".equals(occupation_Type_Key)) {
					otherOccupationDetailsLabel.setVisible(true);
					otherOccupationDetailsTextfld.setVisible(true);
					// Each row below shifts down by 23 pixels: nationality from 46 to 69 and the
					// ID grid from 67 to 90.
					compOtherInfoLabels[2].setBounds(10, 69, 150, 20);
					compOtherInfoNationalityCombo.setBounds(200, 69, 150, 20);
					identificationTypeCommonGridPanel.setBounds(
							7,
							90,
							950, 282);
				}else {
					otherOccupationDetailsLabel.setVisible(false);
					otherOccupationDetailsTextfld.setVisible(false);
					// Hiding also empties the details text, so a value typed for occupation 140 is
					// dropped when another occupation is chosen.
					otherOccupationDetailsTextfld.setText("");
					compOtherInfoLabels[2].setBounds(10, 46, 150, 20);
					compOtherInfoNationalityCombo.setBounds(200, 46, 150, 20);
					identificationTypeCommonGridPanel.setBounds(
							7,
							67,
							950, 282);
				}
			}

});
		JPanel generalOccBorderPanel = new JPanel();
		generalOccBorderPanel.setBackground(Color.white.brighter());
		generalOccBorderPanel.setBounds(7, 12, 950, 60);
		generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[3].add(generalOccBorderPanel);

				// Must be assigned before any change to the occupation selection, because the
				// occupation listener repositions this panel.
				identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(
						950, 193,150,
						false, validationArea);
		identificationTypeCommonGridPanel.setBounds(
				7,
				67,
				950, 282);
		complainantTabPanel[3].add(identificationTypeCommonGridPanel);

		JPanel generalBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		generalBorderPanel.setBackground(Color.white.brighter());
		generalBorderPanel.setBorder(leftGDBorder1);
		generalBorderPanel.setBounds(7, 170, 980, 180);
		// Added hidden and not shown anywhere in this code.
		generalBorderPanel.setVisible(false);
		generalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complainantTabPanel[3].add(generalBorderPanel);

		otherInfoNextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint other information tab next button action listener");
				// Moves the outer registration tab pane to index 3, not a complainant sub-tab.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(3);
			}
		});
		otherInfoSaveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"complaint other information tab save button action listener");
				// Saving only proceeds when validateOtherInfo returns true for the current bundle.
				if(validateOtherInfo(resourceBundal))
				{
					saveOtherInfoData();
				}
			}


		});
		otherInfoPreviousButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Action listenercomplaint other information tab previous button");
				// Returns to index 1 of the complainant sub-tab pane.
				complainantFIRTabPane.setSelectedIndex(1);
			}
		});
		otherInfoClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(6,"Action listenercomplaint other information tab clear button");
				// Clearing only proceeds when clearFormToBlank returns 0 for the other-information
				// form.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_OTHERINFORMATION"));
				if(vv==0)
				{
					for(int j = 1; j < 3; j++)
					{
						compOtherInfoTextField[j].setText(null);
					}
					// Empties the loaded interim list and the DTO's other-info list together, so
					// neither keeps entries from before the clear.
					if(personInfoOtherList.size()>0) {
						personInfoOtherList.clear();
						firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().clear();
					}
					// Selecting index 0 fires the occupation listener, which hides and empties the
					// other-occupation field when the selection changes.
					otherInfoOccupationCombo.setSelectedIndex(0);
					compOtherInfoNationalityCombo.setSelectedItem(personalInfoNationalityMap.get(String.valueOf(80)));
					identificationTypeCommonGridPanel.clearIdTypePanel();

				}
			}
		});
		firRegistrationBo = new FirRegistrationBo();
		// Interim data is fetched only when the temp registration and sequence numbers are both
		// non-empty and the DTO reports audit data in the temp table.
		if(firBaseDto.getTempRegistrationNumber()!=null && !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber()!=null && !"".equals(firBaseDto.getTempSequenceNumber()))
		{
			if(firBaseDto.isAuditDataPresentInTempTable()) {
				personInfoOtherList = new FIRSearchDao().getSearchComplainantOtherInterinSaveDetails(firBaseDto);
				// An empty result leaves the DTO's existing other-info list in place.
				if (personInfoOtherList.size() > 0) {
					firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
				}
			}
		}
		if(personInfoList!=null && !personInfoList.isEmpty())
		{
			for (Iterator its = personInfoList.iterator(); its.hasNext(); ) {
				TPersonInfo personInfos = (TPersonInfo) its.next();
				if (personInfos.getOccupationType() != null)
				{
					otherInfoOccupationCombo.setToolTipText(personInfos.getOccupationType());
					// Occupation is selected before the details text is set, because the listener
					// empties the details field whenever a non-140 occupation is chosen; a value
					// absent from the combo leaves the selection unchanged.
					otherInfoOccupationCombo.setSelectedItem(personInfos.getOccupationType());
				}  else
				{
					otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
				if (personInfos.getOtherOccupationDetails() != null && !"".equals(personInfos.getOtherOccupationDetails()))
				{
					otherOccupationDetailsTextfld.setText(personInfos.getOtherOccupationDetails());
				}
				if (personInfos.getCountryName() != null)
				{
					compOtherInfoNationalityCombo.setSelectedItem(personInfos.getCountryName());
					compOtherInfoNationalityCombo.setToolTipText(personInfos.getCountryName());
				} else
				{
					compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				}
			}
		}
		// Fills the ID grid from the complainant's other-info table rows after all combos are set.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(firBaseDto.getComplainantDto().getOtherInfoDto().getTableModelDtoList());
	}
	/**
	 * Holds one AddressDto per grid row in row order; it is shared with the delete editor
	 * installed in addPresentAddressToTable.
	 */
	private List<AddressDto> addressDtoList=new ArrayList<>();

	private JLabel otherOccupationDetailsLabel;
	private JTextField otherOccupationDetailsTextfld;


}
