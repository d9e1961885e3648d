/*
 * Keeps the acts-and-sections and major/minor head tables of FIR registration in step as rows are
 * removed, and looks up a complainant code for FIR linking. Deleting an act/section asks
 * GenericRegistrationBo which major heads belong to it, refuses the delete when the first returned
 * entry is "Y", and otherwise drops those heads from asCommonMajorMap. It then rebuilds the major
 * head combo and re-runs the heinous check through loadMajorCombo. The lists
 * listOfMajorAddedInTable, listOfMajMinAddedInTable, actSectionList and actSecListAddedInPopup are
 * kept parallel to their tables by row position, so every removal touches both the list and the
 * table model.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Acts and sections part of the FIR registration screen: removing acts and
 * sections, keeping the major/minor head tables and combos in step, and
 * looking up complainant details for FIR linking.
 */
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());

	 /**
	  * Shadowed by the local row variables in the methods below, which read the selected row
	  * themselves.
	  */
	 static int row = 0;
	 /**
	  * Major head entries in the same order as the rows of asMajorMinorTable; deleteMajorMinor
	  * removes by row index, so the order must match the table.
	  */
	 private List<String> listOfMajorAddedInTable = new ArrayList<String>();
	 /**
	  * Backing rows of the major/minor table; a link delete filters this list and redraws the
	  * table from what is left.
	  */
	 private List<TableModelDto> listOfMajMinAddedInTable = new ArrayList<>();

	protected List<ActsAndSectionDto> actSecListAddedInPopup;
	protected List<ActsAndSectionDto> actSectionList;

	 private JTable asActSectionTable;
	 private JTable actSectionTable;
	 private JTable asMajorMinorTable;
	 private JTable linkFirTable;

	 private DefaultTableModel asActSectionTableModel;
	 private DefaultTableModel actSectionTableModel;
	 private DefaultTableModel asMajorMinorTableModel;

	/**
	 * Major head code to name, merged over all acts and sections still listed; it is the only
	 * source of items for asMajorHeadCombo.
	 */
	Map<String, String> asCommonMajorMap = new HashMap<>();

	 private JComboBox asActsCombo;
	 private JComboBox asSectionCombo;
	 private JComboBox asMinorHeadCombo;
	 private JComboBox asMajorHeadCombo;

	 private JCheckBox heinousCheckBox;

	 JRadioButton hurtCaseYesFIRLinkingRadioBtn;

      private GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();

	 /**
	  * Holds only the major heads of the most recent loadMajorCombo call; merged heads live in
	  * asCommonMajorMap.
	  */
	 Map<String, String> majorHeadMap =new HashMap<>();

		ResourceBundle resourceBundle;

	 /**
	  * Property key whose value is the "select" placeholder put at index 0 of the combos.
	  */
	 private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	 private String FIR_ActsSections="FIR_Acts&Sections";


	 ActsAndSectionDto actsAndSectionDto;

     /**
      * Set when the heinous box was ticked because of the act/section check, so that only such a
      * tick is cleared later when the acts no longer qualify.
      */
     private boolean isHeinousChckdByActSctn;

     private FIRActionTaken firActionTaken;

	/**
	 * Returns false and shows an error when the hurt-case FIR-linking option is chosen but no FIR
	 * has been linked yet; otherwise returns true.
	 */
	private boolean ckeckForLinkTable() {
		boolean flag=true;
		if(hurtCaseYesFIRLinkingRadioBtn.isSelected()&& linkFirTable.getRowCount()==0){
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString(
					"FIR_LINK_MSG1"), resourceBundle.getString("FIR_FIRLinking"),
					JOptionPane.ERROR_MESSAGE);
			flag=false;
		}
		return flag;

	}


	/**
	 * In normal mode a selected row in asActSectionTable is only a guard: the codes come from the
	 * given dto, and null is returned when nothing is selected. In link-delete mode the codes are
	 * looked up without that guard. The returned heads are then removed from the common map, the
	 * combo and the major/minor table.
	 */
	public List<String> checkIfMajorMinorPresent(boolean isLinkDelete, ActsAndSectionDto actsAndSectionDto) {
		GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
		LoggedInUserDto loggedInUserDto=CCTNSAPP.getLoggedInUserDto();
		List<String> mjrList = null;
		if(!isLinkDelete){
			int row = asActSectionTable.getSelectedRow();

			if (row > -1) {
				actsAndSectionDto.getActName();
				String actCode = actsAndSectionDto.getAct_code();

				actsAndSectionDto.getSectionname();
				String sectionCode = actsAndSectionDto.getSectionId();

				mjrList=genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);

			}
		}else{
			actsAndSectionDto.getActName();
			String actCode = actsAndSectionDto.getAct_code();

			actsAndSectionDto.getSectionname();
			String sectionCode = actsAndSectionDto.getSectionId();

			mjrList=	genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);
			// mjrList is iterated without a null check, so link-delete mode relies on the business
			// call always returning a list.
			for(String majorCode : mjrList){
				asCommonMajorMap.remove(majorCode);
			}

			// Rebuilds the combo from what is left, then puts the placeholder back at index 0 and
			// selects it.
			asMajorHeadCombo.removeAllItems();

			for(Object obj:asCommonMajorMap.values()){
				asMajorHeadCombo.addItem(obj.toString());
			}

			asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
			asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			ListIterator listIterator = listOfMajMinAddedInTable.listIterator();
			// Matches are collected first and removed afterwards, because removing from
			// listOfMajMinAddedInTable while its iterator is open would fail.
			List<TableModelDto> listForDelete = new ArrayList<>();
			while (listIterator.hasNext()) {
				TableModelDto majMinTableModelDto = (TableModelDto) listIterator.next();
				for(String majorCode : mjrList){
					// A row is dropped when its column-one key matches any returned major code,
					// ignoring case.
					if(majMinTableModelDto.getColumnOneKey().equalsIgnoreCase(majorCode)){
						listForDelete.add(majMinTableModelDto);
					}

				}
			}

			listOfMajMinAddedInTable.removeAll(listForDelete);

			// The table is cleared and refilled. The serial number is the row count before each
			// add plus one, so the rows read 1, 2, 3….
			asMajorMinorTableModel.getDataVector().removeAllElements();
			asMajorMinorTable.updateUI();
			for(TableModelDto majModelDto : listOfMajMinAddedInTable){
				asMajorMinorTableModel.addRow(new Object[] { asMajorMinorTableModel.getRowCount()
						+ 1, majModelDto.getColumnOneName(),majModelDto.getColumnTwoName() });
			}

		}
		return mjrList;
	}

	/**
	 * Same steps as checkIfMajorMinorPresent, except that in normal mode the selection guard is on
	 * the popup's actSectionTable.
	 */
	public List<String> checkIfMajorMinorPresentforInside( boolean isLinkDelete,ActsAndSectionDto actsAndSectionDto) {
		GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
		LoggedInUserDto loggedInUserDto=CCTNSAPP.getLoggedInUserDto();

		List<String> mjrList = null;
		if(!isLinkDelete){
			int row = actSectionTable.getSelectedRow();
			if (row > -1) {
				actsAndSectionDto.getActName();
				String actCode = actsAndSectionDto.getAct_code();

				actsAndSectionDto.getSectionname();
				String sectionCode = actsAndSectionDto.getSectionId();

				mjrList=genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);

			}
		}else{
			actsAndSectionDto.getActName();
			String actCode = actsAndSectionDto.getAct_code();

			actsAndSectionDto.getSectionname();
			String sectionCode = actsAndSectionDto.getSectionId();

			mjrList=	genericRegistrationBo.checkIfMajorMinorPresent(loggedInUserDto, actCode, sectionCode, listOfMajorAddedInTable);
			for(String majorCode : mjrList){
				asCommonMajorMap.remove(majorCode);
			}
			asMajorHeadCombo.removeAllItems();

			for(Object obj:asCommonMajorMap.values()){
				asMajorHeadCombo.addItem(obj.toString());
			}

			asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
			asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			ListIterator listIterator = listOfMajMinAddedInTable.listIterator();
			List<TableModelDto> listForDelete = new ArrayList<>();
			while (listIterator.hasNext()) {
				TableModelDto majMinTableModelDto = (TableModelDto) listIterator.next();
				for(String majorCode : mjrList){
					if(majMinTableModelDto.getColumnOneKey().equalsIgnoreCase(majorCode)){
						listForDelete.add(majMinTableModelDto);
					}

				}
			}

			listOfMajMinAddedInTable.removeAll(listForDelete);


			asMajorMinorTableModel.getDataVector().removeAllElements();
			asMajorMinorTable.updateUI();
			for(TableModelDto majModelDto : listOfMajMinAddedInTable){
				asMajorMinorTableModel.addRow(new Object[] { asMajorMinorTableModel.getRowCount()
						+ 1, majModelDto.getColumnOneName(),majModelDto.getColumnTwoName() });
			}

		}
		return mjrList;
	}




	/**
	 * Merges the major heads of one act/section into asCommonMajorMap. An existing key is kept
	 * when its name is equal ignoring case; otherwise the new name overwrites it.
	 */
	public void loadMajorCombo(String actsId, String sectionId){
		majorHeadMap = new JalvoviaGenericUtilityBo().loadMajorHeadComboItems(sectionId, actsId,CCTNSAPP.getLoggedInUserDto());
		for(String key : majorHeadMap.keySet()){
			if(asCommonMajorMap.containsKey(key) && majorHeadMap.get(key).equalsIgnoreCase(asCommonMajorMap.get(key)) ){
				continue;
			}
			asCommonMajorMap.put(key, majorHeadMap.get(key));
		}
		asMajorHeadCombo.removeAllItems();
		// The tooltip renderer gets the merged names, so tooltips follow the same item order as
		// the combo.
		asMajorHeadCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(asCommonMajorMap),1));
		for(Object obj:asCommonMajorMap.values()){
			asMajorHeadCombo.addItem(obj.toString());
		}

		asMajorHeadCombo.insertItemAt(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), 0);
		asMajorHeadCombo.setSelectedIndex(0);

		// Resets both the act and the section combo to their first item after the heads are
		// reloaded.
		asActsCombo.setSelectedIndex(0);
		asSectionCombo.setSelectedIndex(0);

		//check for selected act and section as heinous

		HashMap<String,String> actSectionMap = new HashMap<String, String>();
		// Builds a map of section id to act code over all listed acts. Two entries with the same
		// section id collapse, and the later one wins.
		for(ActsAndSectionDto actsAndSectionDto1 : actSectionList){
			actSectionMap.put(actsAndSectionDto1.getSectionId(), actsAndSectionDto1.getAct_code());
		}
		boolean hein=genericRegistrationBo.checkHeniousActAndSections(actSectionMap);
		// A heinous result ticks the box and records the reason. Otherwise the box is cleared only
		// if the act/section check had ticked it, which leaves a manual tick alone.
		if(hein){
			heinousCheckBox.setSelected(true);
			isHeinousChckdByActSctn=true;
		}else if(isHeinousChckdByActSctn){
			heinousCheckBox.setSelected(false);
		}

	}



	private void deleteActsSection() {
		logger.log(6, "Inside deleteActsSection()");
		// Works on the selected row of asActSectionTable, which must exist, because
		// actSectionList.get is indexed by it.
		List<String> majorList = checkIfMajorMinorPresent(false,actSectionList.get(asActSectionTable.getSelectedRow()));
		// A first entry of "Y" means major/minor heads tied to this act are still in the table, so
		// the user is told to delete those first and nothing is removed.
		if(majorList.get(0).equalsIgnoreCase("Y")){
			JOptionPane.showMessageDialog(
					CCTNSAPP.getInstance(),
					resourceBundle
							.getString("Msg_first_delete_mjr_mnr_corresspond_to_this_act"),
					resourceBundle.getString(FIR_ActsSections),JOptionPane.INFORMATION_MESSAGE);
		}else{

			for(String majorCode: majorList){
				asCommonMajorMap.remove(majorCode);
			}
			// The list entry is removed before the table row. Both use the same selected index,
			// and that index is still valid until the model row goes.
			actSectionList.remove(asActSectionTable.getSelectedRow());
			asActSectionTableModel.removeRow(asActSectionTable.getSelectedRow());
			// Renumbers the serial column after the removal. For example, rows 1, 2 and 3 with row
			// 2 deleted become 1 and 2.
			int j=1;
			for (int i = 0; i <= asActSectionTable.getRowCount() - 1; i++) {
				asActSectionTable.setValueAt(j, i, 0);
				j++;
			}

			// Reloads heads for every remaining act and section, which also re-runs the heinous
			// check. An empty list skips this loop.
			for (ActsAndSectionDto actsAndSectionDto : actSectionList) {

				loadMajorCombo(actsAndSectionDto.getAct_code(),actsAndSectionDto.getSectionId());
			}

			asSectionCombo.removeAllItems();
			asSectionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			asActsCombo.setSelectedIndex(0);
			asMajorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			asMinorHeadCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

			// c becomes 1 if any remaining act's short name is "INF", ignoring case. When none is,
			// the vicinity and approval fields of the action-taken panel are hidden and reset.
			if(!actSectionList.isEmpty()){
				Iterator itr = actSectionList.iterator();
				int c = 0;
				ActsAndSectionDto actsAndSectionDto1;
				while(itr.hasNext()){
					actsAndSectionDto1 = (ActsAndSectionDto) itr.next();
					if("INF".equalsIgnoreCase(actsAndSectionDto1.getAct_short())){
						try{
							c = 1;
						}catch(Exception ex){
							logger.log(3, ex);
						}
					}
				}
				if(c != 1){
					firActionTaken.vicinityOfCaseLabel.setVisible(false);
					firActionTaken.vicinityOfCaseCombo.setVisible(false);
					firActionTaken.detailsOfApprovalLabel.setVisible(false);
					firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
					firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
					firActionTaken.detailsOfApproval.setText("");

				}
			}else {
				firActionTaken.vicinityOfCaseLabel.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setVisible(false);
				firActionTaken.detailsOfApprovalLabel.setVisible(false);
				firActionTaken.detailsOfApprovalScrollPane.setVisible(false);
				firActionTaken.vicinityOfCaseCombo.setSelectedIndex(0);
				firActionTaken.detailsOfApproval.setText("");
				if(isHeinousChckdByActSctn){
					heinousCheckBox.setSelected(false);
				}


			}
		}
	}
	/**
	 * Popup counterpart of deleteActsSection, with the same "Y" guard. It works on
	 * actSecListAddedInPopup and actSectionTable and does not reload the major combo or the
	 * heinous state.
	 */
	private void deleteActsSectionFromInside() {
		logger.log(6, "Inside deleteActsSectionFromInside()");
		List<String> majorList = checkIfMajorMinorPresentforInside(false,actSecListAddedInPopup.get(actSectionTable.getSelectedRow()));
		if(majorList.get(0).equalsIgnoreCase("Y")){
			JOptionPane.showMessageDialog(
					CCTNSAPP.getInstance(),
					resourceBundle
							.getString("Msg_first_delete_mjr_mnr_corresspond_to_this_act"),
					resourceBundle.getString(FIR_ActsSections),JOptionPane.INFORMATION_MESSAGE);
		}else{

			for(String majorCode: majorList){
				asCommonMajorMap.remove(majorCode);
			}
			if (actSecListAddedInPopup != null ) {

				actSecListAddedInPopup.remove(actSectionTable.getSelectedRow());
				actSectionTableModel.removeRow(actSectionTable.getSelectedRow());

				int j = 1;
				for (int i = 0; i <= actSectionTable.getRowCount() - 1; i++) {
					actSectionTable.setValueAt(j, i, 0);
					j++;
				}
			}

		}
	}
	/**
	 * Removes the selected major/minor row from both listOfMajorAddedInTable and the table model,
	 * then renumbers. For example, with row = 2 the loop calls next() three times, which returns
	 * indexes 0, 1 and 2, so remove() drops index 2.
	 */
	private void deleteMajorMinor() {
		logger.log(6, "Inside deleteMajorMinor()");

		int row = asMajorMinorTable.getSelectedRow();
		// Removes the entry of listOfMajorAddedInTable at the selected row's position

		ListIterator listIterator = listOfMajorAddedInTable.listIterator();
		for (int i = 0; i <= row; i++) {
			listIterator.next();
		}
		listIterator.remove();
		asMajorMinorTableModel.removeRow(row);
		int j = 1;
		for (int i = 0; i <= asMajorMinorTable.getRowCount() - 1; i++) {
			asMajorMinorTable.setValueAt(j, i, 0);
			j++;
		}
	}


	/**
	 * Returns the complainant person code for the complaint number, or an empty string when the
	 * lookup gives one of its status values, in which case a message says why.
	 */
	public String getComplainantDetailsTabDataForFirLinking(String complaintNO) {

		logger.log(6, "Inside getComplainantDetailsTabDataForFirLinking()");
		String complainantCd="";
		ComplaintDto dto=new ComplaintDto();
		String compNo=complaintNO;
		dto.setComplaintNumber(compNo);
		ComplaintBo bo=new ComplaintBo();
		String personalCD=bo.complaintComplainantPersonCD(compNo);

		// Null is checked first so that the string comparisons below never run on null.
		if(personalCD == null){
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"Complaint_No") + " "+compNo+" "+resourceBundle.getString("Complaint_No_In_Flow"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}

		else if(personalCD.equalsIgnoreCase("Used")){
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"Complaint_No") + " "+compNo+" "+resourceBundle.getString("Complaint_No_Already_Used"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}
		else if(personalCD.equals("") || personalCD.isEmpty()){
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"Complaint_No") + " "+compNo+" "+resourceBundle.getString("Complaint_No_Not_Found"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}
		else if(personalCD.equalsIgnoreCase("Invalid"))
		{
			JOptionPane.showMessageDialog(null, resourceBundle.getString(
					"Complaint_No") + " "+compNo+" "+resourceBundle.getString("Complaint_No_Not_Permitted"),"",
					JOptionPane.INFORMATION_MESSAGE);
		}else{
			complainantCd=personalCD;

		}

		return complainantCd;
	}


}
