/*
 * Keeps the acts and sections part of a FIR form in step with user choices. Picking an act reloads
 * the section combo, picking a major head reloads the minor-head combo, and picking a source of
 * complaint shows or hides the court, officer and other-detail panels and moves the panels below
 * them. When the selected linked case is removed, every occurrence, victim, accused, act-section
 * and property entry carrying that case's number and type code is dropped from the other tabs, and
 * their tables are rebuilt. The delete relies on the link table's selected row indexing
 * firBaseDto's linking list in the same order, so the row must stay selected until the link table
 * row is removed at the end.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

// Acts and sections panel: reacts to combo box selections, saves rows for preview and
// removes the acts, victims, accused and other linked data when a FIR link is deleted.
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());
	/**
	 * The act-section table is rebuilt from this list after a delink, so its order sets the serial
	 * numbers shown in the first column.
	 */
	protected List<ActsAndSectionDto> actSectionList;
	private JTable asActSectionTable;
	private JTable linkFirTable;
	private JTable sectionSearchTable;
	private DefaultTableModel asActSectionTableModel;
	private DefaultTableModel linkFirTableModel;
	private DefaultTableModel sectionSearchTableModel;
	Map<String, String> asActsMap = new HashMap<String, String>();
	Map<String, String> asCommonMajorMap = new HashMap<String, String>();
	/**
	 * Holds section maps per act key; the first map loaded for an act is kept, and later reloads
	 * of the same act do not replace it.
	 */
	Map<String, Map<String, String>> asCommonSectionsMap = new HashMap<String, Map<String, String>>();

	JTextField otherOfficerIdTextField;
	Map<String, String> asSectionsMap = new HashMap<String, String>();
	private JComboBox asSourceOfCompCombo;
	private JComboBox asActsCombo;
	private JComboBox asSectionCombo;
	private JComboBox asMinorHeadCombo;
	private JComboBox asMajorHeadCombo;
	private JComboBox registrationTypeCombo;
	Map<String, String> asSourceOfComplaintMap = new HashMap<String, String>();
	JRadioButton hurtCaseNoFIRLinkingRadioBtn;
	private JButton asClearButton;
	private JButton searchLinkButton;
	FirBaseDto firBaseDto;
	FIRNewRegistration fIRNewRegistration;
	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
	private JLabel registrationType;
	JScrollPane firLinkScrollPane;
	/**
	 * Keys are found by reverse lookup of the combo's display text in the matching map, so two
	 * entries with the same text cannot be told apart.
	 */
	String keyOfSelectedActItem = "";
	String keyOfSelectedMajorHeadItem = "";
	Map<String, String> minorHeadMap = new HashMap<String, String>();
	JTextField courtOredrNoTextField;
	JTextField nameOfCourtTextField;
	JComboBox typeOfCourtCombo;
	JComboBox officerIdComboBox;
	private ViewUtils viewUtils = new ViewUtils();
	JPanel courtPanel;
	JPanel actsSectionsBorderLabel;
	JPanel majorMinorBorderLabel;
	JPanel officerPanel;
	JPanel firLinkingPanel;
	JPanel othersDetailPanel;
	/**
	 * Property key whose value is the placeholder text put first in each rebuilt combo and used to
	 * reset the officer combo.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	ActsAndSectionDto actsAndSectionDto;
	int actSelectedRow = 0;
	FIRAccused fIRAccused;
	FIROccurrence fIROccurrence;
	VictimInfo victimInfo;
	private JTextField othersDetailTextfld;
	private FIRActionTaken firActionTaken;

	/**
	 * Builds one map per table row, taking column 1 as ACT_LONG and column 2 as SECTION_CD; an
	 * empty table gives an empty list.
	 */
	public List<Map<String, ?>> saveActSectForPreview() {
		List<Map<String, ?>> maps = new ArrayList();
		Map actSecMap;
		for (int i = 0; i < asActSectionTable.getRowCount(); i++) {
			actSecMap = new HashMap();
			actSecMap.put("ACT_LONG", asActSectionTable.getValueAt(i, 1).toString());
			actSecMap.put("SECTION_CD", asActSectionTable.getValueAt(i, 2).toString());
			maps.add(actSecMap);

		}
		return maps;
	}

	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getSource() == asActsCombo) {
			logger.log(6, "Inside asActsCombo ItemStateChanged ItemEvent ");
			ViewUtils viewUtils = new ViewUtils();
			// The act name shown in the combo is mapped back to its key, which then selects the
			// sections to load for the logged-in user.
			keyOfSelectedActItem = viewUtils.getKeyForValue(asActsMap, asActsCombo.getSelectedItem().toString());
			asSectionsMap = new JalvoviaGenericUtilityBo().loadSectionComboItems(keyOfSelectedActItem,
					CCTNSAPP.getLoggedInUserDto());
			if (!asCommonSectionsMap.containsKey(keyOfSelectedActItem)) {
				asCommonSectionsMap.put(keyOfSelectedActItem, asSectionsMap);
			}
			// The combo is emptied first so that only the placeholder and the new act's sections
			// remain.
			asSectionCombo.removeAllItems();
			asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			asSectionCombo
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asSectionsMap), 1));
			for (Object obj : asSectionsMap.values()) {
				asSectionCombo.addItem(String.valueOf(obj));
			}
		} else if (e.getSource() == asMajorHeadCombo) {
			logger.log(6, "Inside asMajorHeadCombo ItemStateChanged ItemEvent ");

			// Selection can be null when the major-head combo has been emptied; then the
			// minor-head combo is just cleared.
			if (asMajorHeadCombo.getSelectedItem() != null) {
				keyOfSelectedMajorHeadItem = new ViewUtils().getKeyForValue(asCommonMajorMap,
						asMajorHeadCombo.getSelectedItem().toString());
				minorHeadMap = new JalvoviaGenericUtilityBo().loadMinorHeadComboItems(keyOfSelectedMajorHeadItem,
						CCTNSAPP.getLoggedInUserDto());
				asMinorHeadCombo.removeAllItems();
				asMinorHeadCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				asMinorHeadCombo.setRenderer(
						new ComboBoxToolTip(new ViewUtils().getValuesOfMap(minorHeadMap), 1));
				for (Object obj : minorHeadMap.values()) {
					asMinorHeadCombo.addItem(obj.toString());
				}

			} else {
				asMinorHeadCombo.removeAllItems();
			}

		}
		// Fixed vertical offset added to every y position below; for source key 14 the acts panel
		// lands at 180+52=232 and the link panel at 500+52+30=582.
		int shiftBy = 52;
		// Checked separately from the act and major-head branches; a null selection, as after the
		// combo is cleared, leaves the layout untouched.
		if (e.getSource() == asSourceOfCompCombo && !(asSourceOfCompCombo.getSelectedItem() == null)) {
			String val = asSourceOfCompCombo.getSelectedItem().toString();
			// The map key is parsed as an int, so a non-numeric key throws NumberFormatException
			// here.
			int key = Integer.valueOf(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, val));
			if (key == 14) {
				// Key 14 shows the court panel, hides the officer panel and resets the officer
				// combo to the placeholder.
				courtPanel.setVisible(true);
				officerPanel.setVisible(false);
				actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
				firLinkingPanel.setBounds(5, 500 + shiftBy + 30, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy + 120, 80, 20);
				officerIdComboBox
						.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

			} else if (key == 13) {
				// Key 13 shows the officer panel and clears the court fields and other-officer id,
				// placing the link panel at 480+52=532.
				courtPanel.setVisible(false);
				officerPanel.setVisible(true);
				othersDetailPanel.setVisible(false);
				actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
				typeOfCourtCombo.setSelectedIndex(0);
				courtOredrNoTextField.setText(null);
				nameOfCourtTextField.setText(null);
				firLinkingPanel.setBounds(5, 480 + shiftBy, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy + 70, 80, 20);
				otherOfficerIdTextField.setText("");
			} else if (key == 2 || key == 3 || key == 12) {
				// Keys 2, 3 and 12 show only the other-detail panel and clear the court, officer
				// and other-detail fields.
				courtPanel.setVisible(false);
				officerPanel.setVisible(false);
				othersDetailPanel.setVisible(true);
				actsSectionsBorderLabel.setBounds(5, 140 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 300 + shiftBy, 972, 150);
				typeOfCourtCombo.setSelectedIndex(0);
				courtOredrNoTextField.setText(null);
				nameOfCourtTextField.setText(null);
				firLinkingPanel.setBounds(5, 480 + shiftBy, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy + 70, 80, 20);
				otherOfficerIdTextField.setText(null);
				othersDetailTextfld.setText(null);
			} else {
				// Any other key hides all three panels and uses the compact layout: acts at 132,
				// major/minor at 284, link panel at 462, clear button at 442.
				courtPanel.setVisible(false);
				officerPanel.setVisible(false);
				othersDetailPanel.setVisible(false);
				othersDetailTextfld.setText(null);
				actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
				majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
				officerIdComboBox
						.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
				typeOfCourtCombo.setSelectedIndex(0);
				courtOredrNoTextField.setText(null);
				nameOfCourtTextField.setText(null);
				firLinkingPanel.setBounds(5, 390 + shiftBy + 20, 972, 250);
				asClearButton.setBounds(880, 390 + shiftBy, 80, 20);
			}
		}
	}

	/**
	 * Needs a row selected in linkFirTable; with none, getSelectedRow returns -1 and the get call
	 * throws.
	 */
	public void deleteAllFirLinkngData() {
		logger.log(6, "Inside deleteAllFirLinkngData() ");
		FirLinkingDto firLinkingDto = firBaseDto.getFirLinkingDtoList().get(linkFirTable.getSelectedRow());
		
		
		// A row belongs to the delinked case only when both its linked case number and its case
		// type code equal the link's; matches are gathered first and removed afterwards so the
		// list is not changed while it is looped over.
		List<OccurenceDto> deleteOccurrenceList = new ArrayList<OccurenceDto>();
		for (OccurenceDto occurenceDto : fIROccurrence.occuranceList) {
			if (firLinkingDto.getRegNum().equals(occurenceDto.getLinkToOtherCaseNum())
					&& (firLinkingDto.getOtherCaseTypeCD().equals(occurenceDto.getLinkToOtherCaseTypeCd()))) {
				deleteOccurrenceList.add(occurenceDto);
			}
		}
		// removing data from occurrence details tab
		fIROccurrence.occuranceList.removeAll(deleteOccurrenceList);
		// The tab's table is redrawn from the trimmed list.
		fIROccurrence.addOccurrenceDetailsToTable();

		List<VictimInformationDto> devleteVictimInfoList = new ArrayList<VictimInformationDto>();
		for (VictimInformationDto victimInformationDto : victimInfo.victimInfoList) {
			if (firLinkingDto.getRegNum().equals(victimInformationDto.getLinkToOtherCaseNum())
					&& (firLinkingDto.getOtherCaseTypeCD().equals(victimInformationDto.getLinkToOtherCaseTypeCd()))) {
				devleteVictimInfoList.add(victimInformationDto);
			}
		}
		// removing data from victims tab
		victimInfo.victimInfoList.removeAll(devleteVictimInfoList);
		victimInfo.addVictimInTable();

		List<AccusedDetailsDto> devleteAccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();
		for (AccusedDetailsDto accusedDetailsDto : fIRAccused.accusedInfoList) {
			if (firLinkingDto.getRegNum().equals(accusedDetailsDto.getLinkToOtherCaseNum())
					&& (firLinkingDto.getOtherCaseTypeCD().equals(accusedDetailsDto.getLinkToOtherCaseTypeCD()))) {
				devleteAccusedDetailsDtoList.add(accusedDetailsDto);
			}
		}
		// removing data from accused details tab
		fIRAccused.accusedInfoList.removeAll(devleteAccusedDetailsDtoList);
		fIRAccused.addAccusedListToTable();

		// Removes the link entry at the selected row, which is still selected here because the
		// table row is removed only at the end.
		if(!firBaseDto.getFirLinkingDtoList().isEmpty())
			firBaseDto.getFirLinkingDtoList().remove(linkFirTable.getSelectedRow());

		// clear the complainant tab when it was filled from the delinked case
		if (!firLinkingDto.getOtherCaseTypeCD().equalsIgnoreCase("1")
				&& firLinkingDto.getOtherCaseTypeCD()
						.equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD())
				&& firLinkingDto.getRegNum()
						.equalsIgnoreCase(firBaseDto.getComplainantDto().getLinkToOtherCaseNum())) {
			fIRNewRegistration.getFirComplainant()
					.clearAllComplainantTab(firBaseDto.getComplainantDto().getLinkToOtherCaseTypeCD());
		}

		// Type code "4" links also reset the temporary FIR content held under this form's
		// temporary registration number.
		if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
			firRegistrationBo.resetTempFirContentData(firBaseDto.getTempRegistrationNumber());
		}
		
		// The FIR content and hurt-case tabs each drop their own data for this type code and
		// number.
		fIRNewRegistration.firContent.deleteWhileDelink(firLinkingDto.getOtherCaseTypeCD(),
				firLinkingDto.getRegNum());

		fIRNewRegistration.firHurtCaseDetails.deleteWhileDelink(firLinkingDto.getOtherCaseTypeCD(),
				firLinkingDto.getRegNum());

		// linked act section
		ListIterator listIterator = actSectionList.listIterator();
		List<ActsAndSectionDto> listForDelete = new ArrayList<ActsAndSectionDto>();
		while (listIterator.hasNext()) {
			ActsAndSectionDto actsAndSectionDto = (ActsAndSectionDto) listIterator.next();
			if (firLinkingDto.getOtherCaseTypeCD().equals(actsAndSectionDto.getLinkOtherCaseTypeCD())
					&& firLinkingDto.getRegNum().equals(actsAndSectionDto.getLinkOtherCaseNum())) {
				checkIfMajorMinorPresent(true, actsAndSectionDto);
				listForDelete.add(actsAndSectionDto);
			}
		}
		actSectionList.removeAll(listForDelete);
		// clear table and insert above filtered list again
		asActSectionTableModel.getDataVector().removeAllElements();
		asActSectionTable.updateUI();
		for (ActsAndSectionDto actsAndSectionDto : actSectionList) {
			asActSectionTableModel.addRow(new Object[] { asActSectionTableModel.getRowCount() + 1,
					actsAndSectionDto.getActName(), actsAndSectionDto.getSectionname(), "" });
		}
		
		// c becomes 1 if any remaining act's short name is "INF", ignoring case; with none, or
		// with no acts left, the vicinity and approval fields are hidden and reset to index 0 and
		// empty text.
		if (!actSectionList.isEmpty()) {
			Iterator itr = actSectionList.iterator();
			int c = 0;
			while (itr.hasNext()) {
				if ("INF".equalsIgnoreCase(((ActsAndSectionDto) itr.next()).getAct_short())) {
					try {
						c = 1;
					} catch (Exception e) {
						logger.log(3, e);
					}
				}
			}
			if (c != 1) {
				firActionTaken.vicinityOfCaseLabel.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setVisible(false);
				firActionTaken.detailsOfApprovalLabel.setVisible(false);
				firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
				firActionTaken.detailsOfApproval.setText("");
			}
		}else{
			firActionTaken.vicinityOfCaseLabel.setVisible(false);
			firActionTaken.vicinityOfCaseCombo.setVisible(false);
			firActionTaken.detailsOfApprovalLabel.setVisible(false);
			firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
			firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
			firActionTaken.detailsOfApproval.setText("");
		}
		// Property entries tied to the same linked case are removed too.
		deletePropertyWhileDelink(firLinkingDto);

		// linked FIR Tab
		int row1 = linkFirTable.getSelectedRow();
		linkFirTableModel.removeRow(row1);
		int j = 1;
		// Renumbers column 0 from 1; removing row 2 of 4 leaves rows numbered 1, 2, 3.
		for (int i = 0; i <= linkFirTable.getRowCount() - 1; i++) {
			linkFirTable.setValueAt(j, i, 0);
			j++;
		}
		// Once the last link is gone, the no-FIR-linking option is enabled and selected and the
		// link search controls are hidden.
		if (linkFirTable.getRowCount() == 0) {
			hurtCaseNoFIRLinkingRadioBtn.setEnabled(true);
			hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
			registrationType.setVisible(false);
			registrationTypeCombo.setVisible(false);
			searchLinkButton.setVisible(false);
			firLinkScrollPane.setVisible(false);
		}
	}

	/**
	 * Stores the chosen act row for later use and empties the section search table so no stale
	 * results show.
	 */
	public void radioButtonListenerMethod12(Integer row) {
		actSelectedRow = row;

		sectionSearchTableModel.getDataVector().removeAllElements();
		sectionSearchTable.updateUI();

	}
}
