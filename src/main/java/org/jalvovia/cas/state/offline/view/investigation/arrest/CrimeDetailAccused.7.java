/*
 * Fills, reads and validates the accused person's physical description, clothes-worn and address
 * inputs. populateMaleClothes loads seven clothing lists from JalvoviaGenericUtilityBo for the
 * logged-in user into the combos of the shared PhysicalDescClothesWornPanel, and keeps each loaded
 * map in a public field. createMPDetailsAddressTab builds the address panel that setAddressData
 * later reads into an AccusedDetailsDto, so it must run first. validatePhysicalDescription runs
 * its checks in a fixed order, stops at the first failure and moves the tab panes to the failing
 * input. It relies on validatePhysicalDescCombos, which passes a group when any combo in it holds
 * something other than the select placeholder.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

// Builds the physical description, clothing and address parts of the accused person's form
// and validates them.
public class CrimeDetailAccused implements FIRInterface{
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Index 0 of each label array is an empty entry, and validatePhysicalDescCombos scans only
	 * from index 2 up to the array length, so indexes 0 and 1 are never checked. For this eyes
	 * array (length 11), combos 2 to 10 are read.
	 */
	private String accGenralEyesLabelNames[] = {"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor",
			"FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking",
			"FIR_Squint"};
	private String accGenralFaceLabelNames[] = {"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek","FIR_Chin","FIR_Poxpitted","FIR_Lips","FIR_Nose",
			"FIR_Teeth","FIR_Beard","FIR_Moustaches"};
	private String accGenralHabitsSpeechLabelNames[] = {"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"};
	private String accGenralHairLabelNames[] = {"","FIR_Hair","FIR_HairType","FIR_UsingWig","FIR__HairLength",
			"FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle"};
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	/**
	 * Combo arrays are indexed in step with the matching label arrays, so each must be at least as
	 * long as its label array or the validation scan runs past its end.
	 */
	private JComboBox accGenralFaceCombo[];
	private JComboBox accGenralEyesCombo[];
	private JComboBox accGenralHairCombo[];
	private JComboBox accGenralHabitsSpeechCombo[];
	/**
	 * Identification combos 2 to 7 form one check and index 8 forms another, so this array needs
	 * at least nine slots.
	 */
	private JComboBox accOtherInfoIdentiMarksCombo[];
	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * Selecting either radio button satisfies the face check on its own, whatever the face combos
	 * hold.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn,accusedGenralPoxpittedNoRadioBtn;
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	private JTabbedPane accusedInfoTabPane;
	
	/**
	 * Hold the maps last loaded by populateMaleClothes, one per clothes combo 1 to 7. Only their
	 * values became combo items.
	 */
	public Map<String, String> accusedMaleOuterTopMap,accusedMaleOuterBottomMap,accusedMaleInnerTopMap,accusedMaleInnerBottomMap,accusedMaleAccessoriesTopMap,accusedMaleAccessoriesBottomMap,accusedMaleFootwearMap;
	
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private ResourceBundle resourceBundle;
	/**
	 * Overwritten for each clothes combo, but each renderer is given a newly built list, so
	 * reassigning this field leaves earlier renderers unchanged.
	 */
	private List setToolTipsList;
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	
	PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	private IndexedFocusTraversalPolicy policy;

	/**
	 * Key into CCTNSAPP's common properties for the placeholder that becomes item 0 of each
	 * clothes combo. The validation code reads the same property and compares selections against
	 * it, ignoring case.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	JButton mpAddressClearButton;
	
	/**
	 * Rebuilds clothes combos 1 to 7 in turn. For each one it calls a BO loader for the logged-in
	 * user, adds the placeholder, adds the map's values and attaches a tooltip renderer built from
	 * those same values.
	 */
	private void populateMaleClothes() {
		// Clearing combos 1 to 7 first keeps repeated calls from stacking duplicate items. Index 0
		// of clotehsWornCombo is left untouched here.
		for (int p = 1; p < 8; p++) {
			physicalDescClothesWornPanel.clotehsWornCombo[p].removeAllItems();
		}
		accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// The placeholder goes in first, so it is item 0 and the loaded values start at item 1.
		physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleOuterTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
		}
		// The tooltip list comes from the same values() in the same order as the items just added,
		// so list entry 0 matches combo item 1, entry 1 matches item 2, and so on.
		setToolTipsList = new ArrayList(accusedMaleOuterTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		// The same steps repeat for combos 2 to 7, each with its own loader and its own map field.
		accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleOuterBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleOuterBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleInnerTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleInnerTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleInnerBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleInnerBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleAccessoriesTopMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleAccessoriesTopMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleAccessoriesBottomMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleAccessoriesBottomMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

		accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object key : accusedMaleFootwearMap.values()) {
			physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
		}
		setToolTipsList = new ArrayList(accusedMaleFootwearMap.values());
		physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
	}
	
	/**
	 * Table cell renderer that draws every cell it serves as a button with an icon.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(6, "Inside getTableCellRendererComponent()");
			// The icon is loaded from the classpath resource on every render call, and a fresh
			// button is returned each time. The value, row, column and selection state do not
			// change what is drawn.
			ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	
	/**
	 * Builds the address panel with a Clear button and returns it. The resourceBundle field must
	 * be set before this is called, because getString is called on it here.
	 */
	public JPanel createMPDetailsAddressTab() {
		jalvoviaLogger.log(6, "Inside createMPDetailsAddressTab(final MissingPersonbaseDTO missingPersonbaseDTO)");
		// Replaces any earlier panel. setAddressData and the Clear action both read whichever
		// panel this field holds when they run.
		accusedAddressPanel = new AddressInformationPanelNew(false, validationArea, policy);
		
		mpAddressClearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		mpAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		mpAddressClearButton.setBorder(buttonBorder);
		mpAddressClearButton.setBackground(buttonBackGround);
		mpAddressClearButton.setForeground(foreGround);
		mpAddressClearButton.setBounds(700, 365, 80, 25);
		accusedAddressPanel.add(mpAddressClearButton);
		
		mpAddressClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(6, "Inside mpAddressClearButton");
				// Only a return of 0 from clearFormToBlank clears the address panel; any other
				// value leaves the fields as they are.
				int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Missing_Person_Address_Info"));
				if(vv == 0) {
					accusedAddressPanel.clearAddressInformationPanel();
				}
			}		
		});
		return accusedAddressPanel;
	}
	
	/**
	 * Copies the address panel's DTO into the accused's core info. If createMPDetailsAddressTab
	 * has not run yet, accusedAddressPanel is null and this throws a NullPointerException.
	 */
	private void setAddressData(AccusedDetailsDto accusedDetailsDto) {
		jalvoviaLogger.log(6, "Inside setAddressData()");
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		accusedDetailsDto.getCoreInfoDto().setAddressInformationDto(addr);
	}
	
	/**
	 * Handed to the address panel when createMPDetailsAddressTab builds it.
	 */
	private JTextArea validationArea;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private AddressInformationPanelNew accusedAddressPanel;

	/**
	 * Returns true only if every check passes. On the first failure it selects the matching
	 * sub-tab, shows a dialog for the combo and clothes checks, and switches the outer tab pane to
	 * index 3.
	 */
	public boolean validatePhysicalDescription() {
		boolean isDataValidate = true;
		// The checks form one else-if chain, so only the first failing check acts and the later
		// ones never run.
		if( !jalvoviaOfflineValidation.isComboSelected(accBodyBuildCombo, resourceBundle.getString("FIR_BodyBuildType")) ) { 
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0); 
		}else if( !jalvoviaOfflineValidation.isComboSelected(accComplexionCombo, resourceBundle.getString("FIR_Body_Complexion_Type")) ) { 
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0); 
		}else if( !jalvoviaOfflineValidation.isValidHeightRangeLimit(heightFromTextFieldCms, heightToTextFieldCms, resourceBundle.getString("FIR_Accused")) ) { 
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0); 
		}else if( !validatePhysicalDescCombos(1) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Face_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(2) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Eyes_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(3) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Hair_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(4) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Habits_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(5) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Habits_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if ( !physicalDescClothesWornPanel.validateClothesWornMakingOnlyOneFieldMandatory() ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Clothes_Worn_MSG"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(6) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("Please_Select_Identication"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !validatePhysicalDescCombos(7) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null,resourceBundle.getString("select_Blood_Group"),resourceBundle.getString("FIR_Physical_Description"),JOptionPane.ERROR_MESSAGE);
		}else if( !jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString("FIR_Others(ifany)"), accOtherInfoOthersTextarea) ) {
			isDataValidate = false; accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
		}
		// Any failure also moves the outer tab pane to index 3, on top of the sub-tab chosen
		// above.
		if(!isDataValidate) {
			accusedInfoTabPane.setSelectedIndex(3);
		}
		// When every check passes, the passing call for group 7 leaves the sub-tab at index 1.
		return isDataValidate;
	}
	
	/**
	 * Returns true as soon as any combo in group i holds an item other than the placeholder, and
	 * moves the sub-tab to index 1 when it does. It returns false if every combo is null or on the
	 * placeholder, or if i is outside 1 to 7. Example: with eyes combos 2 to 10 all on the
	 * placeholder except combo 5, case 2 returns true at fp 5.
	 */
	private boolean validatePhysicalDescCombos(int i) {
		boolean isDataValidate = false;
		if(i == 1) {
			for (int fp = 2; fp < accGenralFaceLabelNames.length; fp++) {
				// The radio check sits inside the loop, so a selected radio passes at fp 2 before
				// any face combo is read.
				if(accGenralPoxpittedYesRadioBtn.isSelected() || accusedGenralPoxpittedNoRadioBtn.isSelected()){
					isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
				}else if(accGenralFaceCombo[fp].getSelectedItem() != null) {
					// The JALVOVIA_SELECT_COMBO property must be present, since equalsIgnoreCase
					// is called on the value read from it. What gets compared is the selected
					// item's toString.
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralFaceCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 2) {
			for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
				 if(accGenralEyesCombo[fp].getSelectedItem() != null) {
						if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralEyesCombo[fp].getSelectedItem().toString())) {
							isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
						}
					}
			}
		}else if(i == 3) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if(accGenralHairCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 4) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if(accGenralHairCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 5) {
			for (int fp = 2; fp < accGenralHabitsSpeechLabelNames.length; fp++) {
				if(accGenralHabitsSpeechCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accGenralHabitsSpeechCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 6) {
			// Identification combos 2 to 7 are read here, and any one holding a real value passes.
			for (int fp = 2; fp < 8; fp++) {
				if(accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}else if(i == 7) {
			// This loop runs once and checks only combo index 8.
			for (int fp = 8; fp < 9; fp++) {
				if(accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null) {
					if(!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
						isDataValidate = true; accusedInfoPhysicalDescTabPane.setSelectedIndex(1); break;
					}
				}
			}
		}
		return isDataValidate;
	}
}
