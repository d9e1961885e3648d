/*
 * Builds and checks the victim part of an FIR form in Swing: a statement tab with a bounded text
 * area and a clear button, address validation for both form fields and stored address lists, a
 * wrapping table cell renderer and a grid reset. The methods share the victim tab pane, the
 * per-tab panel array, the resource bundle and the validation area, so these must be set before
 * the tab is built or any check runs. Checks that fail switch the UI to the victim address tab so
 * the user sees the offending data.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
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
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	public FirBaseDto firBaseDto;	

	/**
	 * Indexed like victimInfoTab, so slot 4 holds the victim statement tab panel.
	 */
	private JPanel[] victimInfoTabPanel;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	private List<TableModelDto> tableModelDtoList = new ArrayList<>();
	private String FIR_Village_Town_City="FIR_Village/Town/City";
	private String FIR_VictimStatement = "FIR_VictimStatement";
	private JButton victimStatementClearButton;
	/**
	 * Index 4 is "FIR_Clear", which the statement tab uses for its clear button label.
	 */
	private String[] victimInformationButtonNames = { "","FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear", "FIR_Next","FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous"};
	private String[] victimInfoTab = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION",FIR_VictimStatement };
	private JComboBox[] presentAddressCombo;
	private JLabel[] victimStatementinfoLabels;
	private JTextField[] presentAddressTextField;
	private JTextArea victimStatementTextArea;
	private JTextArea personalValidationArea;
	private DefaultTableModel victimTableModel;
	private JTable victimTable;
	private JTabbedPane victimTabPane;
	private JDialog victimVictimAddNewFrame;
	private String FIR_Victim="FIR_Victim";
	private String FIR_Colony_Locality_Area="FIR_Colony/Locality/Area";
	
	/**
	 * Adds the statement tab to victimTabPane and fills it with absolutely placed components, so
	 * victimInfoTabPanel, victimTabPane, resourceBundal and personalValidationArea must already
	 * exist when this is called.
	 */
	public void victimStatementInfo(final FirBaseDto firBaseDto){
		logger.log(6,"Method of victim statement information tab victimStatementInfo(final FirBaseDto firBaseDto)");
		final String[] victimStatmentInfoFields= { "", "FIR_VictimStatement500character"};
		JPanel victimStatementInfoBorderPanel = new JPanel();
		victimStatementinfoLabels = new JLabel[victimStatmentInfoFields.length];

		// the victim statement is the fifth tab (index 4)
		for (int tabIndex = 4; tabIndex < 5; tabIndex++) {
			victimInfoTabPanel[tabIndex] = new JPanel();
			victimInfoTabPanel[tabIndex].setBackground(Color.white);
			victimTabPane.addTab(resourceBundal.getString(victimInfoTab[tabIndex]), victimInfoTabPanel[tabIndex]);
		}
		victimInfoTabPanel[4].setLayout(null);
		
		// Runs once, with i and labelRow both 1, so the label sits at y = 23 * 1 = 23.
		for (int i = 1, labelRow = 1; i < 2; i++, labelRow++) {
			victimStatementinfoLabels[i] = new JLabel("<html><body>"
					+ resourceBundal.getString(victimStatmentInfoFields[i]));
			victimStatementinfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final String os = System
					.getProperty("os.name").toLowerCase();
			if (os.indexOf("windows") != -1) {
				victimStatementinfoLabels[i].setBounds(10, 23 * labelRow, 200, 30);
			} else if (os.indexOf("linux") != -1) {
				victimStatementinfoLabels[i].setBounds(10, 23 * labelRow, 220, 30);
			}

			victimStatementTextArea = new JTextArea();
			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final JScrollPane scrollPane = new JScrollPane(victimStatementTextArea, javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			if (os.indexOf("windows") != -1) {
				scrollPane.setBounds(210, 25, 600, 200);
			} else if (os.indexOf("linux") != -1) {
				scrollPane.setBounds(230, 25, 600, 200);
			}
			scrollPane.setBounds(210, 25, 600, 200);

			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());	
			victimStatementTextArea.setEditable(true);
			victimStatementTextArea.setLineWrap(true);
			victimStatementTextArea.setWrapStyleWord(true);
			// Swaps in a LimitedDocument built with 8000 and the validation area; this must come
			// before the validation helper below is attached so that helper works on the final
			// document.
			victimStatementTextArea.setDocument(new LimitedDocument(8000,personalValidationArea));
			victimStatementInfoBorderPanel.setLayout(null);

			final TitledBorder leftGDBorderOtherVictim = BorderFactory.createTitledBorder(resourceBundal.getString(FIR_VictimStatement));
			leftGDBorderOtherVictim.setTitleJustification(TitledBorder.LEFT);

			victimStatementInfoBorderPanel.setBackground(Color.white.brighter());
			victimStatementInfoBorderPanel.setBorder(leftGDBorderOtherVictim);
			victimStatementInfoBorderPanel.setBounds(5, 20, 870, 250);
			victimStatementInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			victimStatementInfoBorderPanel.setVisible(true);
			victimStatementInfoBorderPanel.add(victimStatementinfoLabels[i]);
			victimStatementInfoBorderPanel.add(scrollPane);
			victimInfoTabPanel[4].add(victimStatementInfoBorderPanel);
		}
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(victimStatementTextArea,
				resourceBundal.getString(FIR_VictimStatement),
				personalValidationArea);
		
		victimStatementClearButton = new JButton(resourceBundal.getString(victimInformationButtonNames[4]));
		victimStatementClearButton.setBounds(775, 370, 80, 25);
		victimStatementClearButton.setBackground(buttonBackGround);
		victimStatementClearButton.setForeground(foreGround);
		victimStatementClearButton.setBorder(buttonBorder);
		victimStatementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());		

		victimInfoTabPanel[4].add(victimStatementClearButton);
		victimStatementClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(final ActionEvent e) {
				logger.log(6,"Inside victimStatementClearButton clear button");
				// The clear only happens when the user confirms; any other choice leaves the
				// statement text as it is.
				final int choice = ViewUtils.clearFormToBlank(resourceBundal.getString(FIR_VictimStatement));
				if (choice == JOptionPane.YES_OPTION) {
					victimStatementTextArea.setText(null);
				}
			}
		});
	}
	
	/**
	 * Returns the field itself, so callers see and can change the same list this class holds.
	 */
	public List<TableModelDto> getIDDetailsFromList() {

		return tableModelDtoList;
	}
	/**
	 * Returns true at the first address found incomplete and false when every address passes;
	 * count is the 1-based position of the address being checked and is shown in the message.
	 */
	private boolean chkVictimAddressMissingData(List<AddressDto> addressList, boolean displayMsg, boolean isFromMLC){
		boolean isDataMissing = false;int count=1;
		// A list holding only a type 2 address counts as missing data; the flag is never reset, so
		// the loop below returns on its first pass.
		if (addressList!=null && addressList.size() == 1 && addressList.get(0).getAddressType()==2) 
		{
			isDataMissing = true;
		}
		// With MLC data and no message, a list holding only a type 1 address also counts as
		// missing and the loop is skipped.
		if (addressList!=null && addressList.size() == 1 && addressList.get(0).getAddressType()==1 && isFromMLC && !displayMsg) 
		{
			isDataMissing = true;
		}
		else
		{
			for (AddressDto addressDto : addressList){

				// Field rules in order: street name, when present and non-empty, needs 2 or more
				// characters; colony and tehsil, when non-empty, need 3 or more; village/town/city
				// is required with 3 or more; a non-zero pincode must have exactly 6 digits.
				if(addressDto.getStreetName()!= null && (addressDto.getStreetName()==null || (addressDto.getStreetName().length()!=0 && addressDto.getStreetName().length()<2))){
					isDataMissing = true;
				}else if(addressDto.getColonyLocalityArea()!=null && (addressDto.getColonyLocalityArea()==null || (addressDto.getColonyLocalityArea().length()!=0 && addressDto.getColonyLocalityArea().length()<3))){
					isDataMissing = true;
				}else if (addressDto.getVillageTownCity()==null || addressDto.getVillageTownCity().length()<3) {
					isDataMissing = true;
				}else if(addressDto.getTehsilBlockMandal()!=null && (addressDto.getTehsilBlockMandal()==null || (addressDto.getTehsilBlockMandal().length()!=0 && addressDto.getTehsilBlockMandal().length()<3))){
					isDataMissing = true;
				}else if(addressDto.getPinCode()!=0 && (addressDto.getPinCode()==0 || String.valueOf(addressDto.getPinCode()).length()!=6)){
					isDataMissing = true;
				}else if(!(addressDto.getCountryNameId()==0 || addressDto.getCountryNameId()==80) || (addressDto.getCountryNameId()==80 && addressDto.getStateId()!=0 && addressDto.getDistrictId()!=0)){
					// A type 2 address must also carry "Y" or "N" for isSameForPresent (case
					// ignored); a type 1 address needs nothing more.
					if ((addressDto.getAddressType()==2 && ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent())) ) || addressDto.getAddressType()==1) {
						// address is complete
					}else {
						isDataMissing = true;
					}
				}else {
					isDataMissing = true;
				}
				
// Only a type 1 failure shows the dialog, and it moves the victim tabs to index 1, the address
// tab; type 2 failures return silently below.
if (displayMsg && addressDto.getAddressType()==1 && isDataMissing) {
	JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("Victim_Address_validate_msg1")+" "+count,resourceBundal.getString("NCR_Address"),JOptionPane.INFORMATION_MESSAGE);
	victimTabPane.setSelectedIndex(1);
	return isDataMissing;
}
if (isDataMissing) {
	return isDataMissing;
}

count++;
			}
		}
		return isDataMissing;
	}
	
	/**
	 * Checks run only when a submit has been fired; otherwise the panel counts as valid. The &&
	 * chains stop at the first failing check.
	 */
	public boolean validatePresentAddressPanel(){
		logger.log(6,"validate present address tab data method validatePresentAddressPanel()");
		boolean isAddressValidated = false;
if (firBaseDto.isFIRSubmitFired()) {

	// Village/town/city must be filled and the combos at indices 7, 8 and 9 (country, state,
	// district) must have a selection.
	if (jalvoviaOfflineValidation.validateEmpty(
			presentAddressTextField[4],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(FIR_Village_Town_City))
			&& jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_Country"))
			&& jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_State"))
			&& jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_District"))) {



				// Length checks run on fields 1 to 5 and 11 with the values 1, 2, 3, 3, 2 and 6;
				// field 11 is the pincode.
				if (jalvoviaOfflineValidation.minLengthValidation(1,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(addressLabelNames[1]),presentAddressTextField[1])
						&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(addressLabelNames[2]),presentAddressTextField[2])
						&& jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(FIR_Colony_Locality_Area),presentAddressTextField[3])
						&& jalvoviaOfflineValidation.minLengthValidation(3,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(FIR_Village_Town_City),presentAddressTextField[4])
						&& jalvoviaOfflineValidation.minLengthValidation(2,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString(addressLabelNames[5]),presentAddressTextField[5])
						&& jalvoviaOfflineValidation.minLengthValidation(6,resourceBundal.getString(FIR_Victim)+": "+resourceBundal.getString("FIR_Pincode"),presentAddressTextField[11])) {
					isAddressValidated = true;
				}
				else {
					// Moves the outer FIR tabs to index 4 and the victim tabs to the address tab
					// so the failing field is visible.
					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					victimTabPane.setSelectedIndex(1);
				}
			}
			else {
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
				victimTabPane.setSelectedIndex(1);
			}
		}
		else {
			isAddressValidated = true;
		}
		return isAddressValidated;
	}
	
	/**
	 * One instance is reused for every cell it renders, so each call must reset the colours and
	 * the text rather than keep the values from the previous cell.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {
		public TextTableRenderer() {
			super();
			setOpaque(true);
			setLineWrap(true);
		}

		@Override
		public Component getTableCellRendererComponent(final JTable table,
				final Object value, final boolean isSelected,
				final boolean hasFocus, final int row, final int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// A null cell value shows as empty text instead of "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}}
	public void clearVictimGridData(){
		// Rows are removed straight from the data vector, which fires no table model events, so
		// updateUI is what makes the table repaint empty.
		victimTableModel.getDataVector().removeAllElements();
		victimTable.updateUI();
	}						
}
