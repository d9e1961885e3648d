/*
 * Builds a read-only summary of one automobile's details on a caller-supplied Swing panel, placing
 * every component by absolute coordinates. A single pass over a caption table places each caption.
 * By its index it then adds the widget that shows the value: a filled label drawn from one of two
 * counters, or, for the last three captions, a scrolled text area that cannot be edited. Every
 * value is read from the lostPropertyBaseDtoAutoSearch field through its property-of-interest and
 * automobile DTOs, so that chain must be populated before automobileSelected runs. The setBounds
 * positions only hold when the panel has no layout manager.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;
import java.sql.SQLException;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Provide a view to show the details of the lost property search page
 * {@code PropertyCategorySearchView}.
 */
public class PropertyCategorySearchView extends JDialog implements
		FIRInterface {

	/**
	 * Holds only the scroll pane built last, because each of the three text-area rows replaces it;
	 * the earlier panes stay reachable only through the panel they were added to.
	 */
	private JScrollPane automobileJScrollPane;

	/**
	 * Source of every displayed value; it must hold a property-of-interest DTO with an automobile
	 * DTO before automobileSelected runs, since each value is read through that chain.
	 */
	LostPropertyBaseDto lostPropertyBaseDtoAutoSearch = new LostPropertyBaseDto();

	/**
	 * Lays out the automobile labels and read-only value fields on the given
	 * panel, filled from the searched automobile details.
	 */
	public void automobileSelected(JPanel automobileJPanel,
			LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {

		automobileJPanel.setVisible(true);

		// Caption table indexed by row: 1-19 form the left column and 20-33 the right. Index 0 is
		// an empty entry that gets no caption but still drives the first left value. Positions are
		// tied to the index ranges and counter cases below, so inserting a caption shifts every
		// later value.
		String str[] = { "", "Estimated Value (in Rs)", "Type of Automobile:*",
				"Make (Manufacturer)*", "Model*", "Variant", "Fuel",
				"Mfg. Month, Year", "MV Utility", "Color",
				"Registration Number of Vehicle", "Registration Date",
				"Classification of Vehicle", "Registration Place (RTO)",
				"Registration State", "District", "Full Chasis No.*",
				"Full Engine No. of Vehicle", "License Class",
				"Upload Document(s)", "Engine Capacity No.(CC)",
				"Seat Capacity(excl. Driver)", "Overall Length(cm)",
				"Wheelbase(cm)", "ULW (Kgs)",
				"Max carrying/ Lifting capacity (Kgs)", "Made",
				"Driver's Side", "Name of Registered Owner of Vehicle",
				"Insurance Company Name", "Insurance Certificate No.",
				"Slogan, Picture in Body, Glass",
				"Special Identification Details", "Remarks" };

		// Sized to the caption table; slot 0 stays null because index 0 never gets a caption.
		JLabel[] automobileJLabel = new JLabel[str.length];
		// Filled by txtFldIndex, which reaches 16 (8 left-column values, then 9 right-column
		// ones), so the index sets below must not add more slots than this array holds.
		JLabel[] automobileTxtFld = new JLabel[21];
		// Filled by jcbIndex: 10 left-column values for indexes up to 17, then 2 right-column ones
		// for indexes 26 and 27, using all 12 slots.
		JLabel[] automobileJCB = new JLabel[12];
		// One per caption 31-33, in order: slogan, special identification, remarks.
		JTextArea[] automobileJTextArea = new JTextArea[3];

		// Each counter advances only when its block runs, and since i ascends, each counter value
		// maps to a fixed caption; the cases inside each block rely on that mapping.
		// textAreaOffset adds 30 px per text area so the taller panes do not overlap.
		int jcbIndex=0,txtFldIndex=0,textAreaIndex=0,textAreaOffset=0;
		// One pass over all 34 indexes; an index can hit a caption block and at most one value
		// block, because the value blocks' index sets do not overlap.
		for (int i = 0; i < str.length; i++) {

			// Left captions sit at x=5, one 25 px row per index: index 1 at y=32, index 19 at
			// y=482.
			if (i > 0 && i <= 19) {
				// The starred captions at 1-4 and 16 get the same bounds and font as the others,
				// so both branches produce the same layout.
				if((i>=1 && i<=4) || (i==16)){
					automobileJLabel[i] = new JLabel(str[i]);
					automobileJLabel[i] = new JLabel(str[i]);
					automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
					automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					automobileJPanel.add(automobileJLabel[i]);
				}else{
					automobileJLabel[i] = new JLabel(str[i]);
					automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
					automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					automobileJPanel.add(automobileJLabel[i]);
				}
				
			}

			// Right captions restart their rows from index 20, so index 20 is at y=25*1+7=32,
			// level with the first left caption, and index 30 is at y=282.
			if (i >= 20 && i <= 30) {
				automobileJLabel[i] = new JLabel(str[i]);
				automobileJPanel.add(automobileJLabel[i]);
				automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
				automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Each of the last three captions pairs with a text area; its row adds textAreaOffset
			// before the offset grows, giving caption y values 300, 355 and 410 for indexes 31, 32
			// and 33.
			if (i >= 31 && i <= 33) {
				automobileJLabel[i] = new JLabel(str[i]);
				automobileJPanel.add(automobileJLabel[i]);
				automobileJLabel[i].setBounds(430, (25 * (i - 19))
						+ textAreaOffset, 200, 20);
				automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Each area uses the search-field background and is later set non-editable,
				// matching the look of the value labels.
				automobileJTextArea[textAreaIndex] = new JTextArea();
				automobileJTextArea[textAreaIndex].setOpaque(true);
				automobileJTextArea[textAreaIndex].setBackground(searchFieldColr);
				// The vertical scrollbar is always shown so long text can be read inside the fixed
				// 50 px height.
				automobileJScrollPane = new JScrollPane(
						automobileJTextArea[textAreaIndex],
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				automobileJPanel.add(automobileJScrollPane);
				// The pane starts 10 px below its caption's row base (310, 365, 420), and the 55
				// px step between panes leaves a 5 px gap after each 50 px pane.
				automobileJScrollPane.setBounds(660, 25 * (i - 19) + 10
						+ textAreaOffset, 200, 50);
				automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// textAreaIndex, not i, picks the DTO field, so it must stay in step with captions
				// 31-33.
				if (textAreaIndex == 0) {
					automobileJTextArea[0]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileSlogan());
					automobileJTextArea[0]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileSlogan());
					automobileJTextArea[0].setEditable(false);
				}
				if (textAreaIndex == 1) {
					automobileJTextArea[1].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileSpecialIdentification());
					automobileJTextArea[1]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileSpecialIdentification());
					automobileJTextArea[1].setEditable(false);
				}
				if (textAreaIndex == 2) {
					automobileJTextArea[2].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileRemarks());
					automobileJTextArea[2]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileRemarks());
					automobileJTextArea[2].setEditable(false);
				}
				// Advanced after filling, so the next caption gets the next area and a further 30
				// px shift.
				textAreaIndex++;
				textAreaOffset += 30;
			}

			// Left-column plain values. The value for index i is drawn at y=25*i+35, level with
			// the caption of index i+1 (25*(i+1)+7 = 25*i+32). So index 0 sits beside "Estimated
			// Value", index 4 beside "Variant" and index 16 beside the engine number caption.
			if ((i == 0) || (i == 4) || (i == 6) || (i >= 9 && i <= 10) || (i == 12) || (i >= 15 && i <= 16)) {
				automobileTxtFld[txtFldIndex] = new JLabel();
				
				automobileTxtFld[txtFldIndex].setOpaque(true);
				automobileTxtFld[txtFldIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileTxtFld[txtFldIndex]);
				automobileTxtFld[txtFldIndex].setBounds(200, 25 * i + 35, 150, 20);
				automobileTxtFld[txtFldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Placeholder showing the slot number; every slot from 0 to 16 has a case below
				// that overwrites it with the DTO value and a matching tooltip.
				automobileTxtFld[txtFldIndex].setText("" + txtFldIndex);
				if (txtFldIndex == 0) {
					automobileTxtFld[0].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileEstimatedRuppes());
					automobileTxtFld[0]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileEstimatedRuppes());
				}
				if (txtFldIndex == 1) {
					automobileTxtFld[1].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileVariant());
					automobileTxtFld[1]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileVariant());
				}

				// Slot 2 sits beside "Mfg. Month, Year" and shows the month id converted through
				// Integer to its decimal text.
				if (txtFldIndex == 2) {
					automobileTxtFld[2]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileManufacturerMonthId())
									.toString());
					automobileTxtFld[2]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileManufacturerMonthId())
									.toString());
				}
				if (txtFldIndex == 3) {
					automobileTxtFld[3]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationNo());
					automobileTxtFld[3]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationNo());
				}

				if (txtFldIndex == 4) {
					automobileTxtFld[4]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationDate());
					automobileTxtFld[4]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationDate());
				}
				if (txtFldIndex == 5) {
					automobileTxtFld[5]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getRegistrationPlace());
					automobileTxtFld[5]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getRegistrationPlace());
				}

				if (txtFldIndex == 6) {
					automobileTxtFld[6]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileChasisNo());
					automobileTxtFld[6]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileChasisNo());
				}

				if (txtFldIndex == 7) {
					automobileTxtFld[7]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileEngineNo());
					automobileTxtFld[7]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileEngineNo());
				}
				// Incremented once per left value, so after index 16 it is 8 and the right-column
				// block below starts at slot 8.
				txtFldIndex++;
			}
			
			// Right-column plain values; indexes 26 and 27 are left out here because they take jcb
			// labels instead.
			if (((i >= 20) && (i <= 25))
					|| ((i >= 28) && (i <= 30))) {
				automobileTxtFld[txtFldIndex] = new JLabel();
				
				automobileTxtFld[txtFldIndex].setOpaque(true);
				automobileTxtFld[txtFldIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileTxtFld[txtFldIndex]);
				// Unlike the left column, y=25*(i-20)+35 lines up with the caption of the same
				// index (25*(i-19)+7); for example, index 20 is at 35, beside its caption at 32.
				automobileTxtFld[txtFldIndex].setBounds(660, 25 * (i - 20) + 35,
						150, 20);
				automobileTxtFld[txtFldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				automobileTxtFld[txtFldIndex].setText("" + txtFldIndex);
				
				// Slots 8-13 show numeric measurements converted through Integer to text, and
				// slots 14-16 show the owner and insurance strings directly.
				if(txtFldIndex == 8){
					automobileTxtFld[8]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileEngineCapacityCC()).toString());
					automobileTxtFld[8]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileEngineCapacityCC())
									.toString());
				}
				if(txtFldIndex == 9){
					automobileTxtFld[9]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileSeatCapacity()).toString());
					automobileTxtFld[9]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileSeatCapacity())
									.toString());
				}
				
				if(txtFldIndex == 10){
					automobileTxtFld[10]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileOverallLengthCM()).toString());
					automobileTxtFld[10]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileOverallLengthCM())
									.toString());
				}

				if(txtFldIndex == 11){
					automobileTxtFld[11]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileWheelbase()).toString());
					automobileTxtFld[11]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileWheelbase())
									.toString());
				}

				if(txtFldIndex == 12){
					automobileTxtFld[12]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileULWWeight()).toString());
					automobileTxtFld[12]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileULWWeight())
									.toString());
				}

				if(txtFldIndex == 13){
					automobileTxtFld[13]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileMaxCarryingCapacity()).toString());
					automobileTxtFld[13]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileMaxCarryingCapacity())
									.toString());
				}

				if(txtFldIndex == 14){
					automobileTxtFld[14]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getautomobileRegisOwner());
					automobileTxtFld[14]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getautomobileRegisOwner());
				}

				if(txtFldIndex == 15){
					automobileTxtFld[15]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuranceCompanyName());
					automobileTxtFld[15]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuranceCompanyName());
				}

				if(txtFldIndex == 16){
					automobileTxtFld[16]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuredCertificateNo());
					automobileTxtFld[16]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuredCertificateNo());
				}
				
				// Shared with the left block, so it ends at 17 after index 30.
				txtFldIndex++;
			}

			// Left-column values for indexes 1-3, 5, 7, 8, 11, 13, 14 and 17, placed one row down
			// beside the next caption like the plain values. Index 18 falls in no value block, so
			// "Upload Document(s)" gets no field.
			if ((i >= 1 && i <= 3) || (i == 5) || (i >= 7 && i <= 8)
					|| (i == 11) || (i >= 13 && i <= 14) || (i == 17)) {
				automobileJCB[jcbIndex] = new JLabel();
				automobileJCB[jcbIndex].setOpaque(true);
				automobileJCB[jcbIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileJCB[jcbIndex]);
				automobileJCB[jcbIndex].setBounds(200, 25 * i + 35, 150, 20);
				automobileJCB[jcbIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// jcbIndex 0-9 map in order to type, make, model, fuel, MV utility, color,
				// classification, state, district and license class; unlike the plain values,
				// these labels get no placeholder text first.
				if (jcbIndex == 0) {
					automobileJCB[0]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getTypeOfAutomobile());
					automobileJCB[0]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getTypeOfAutomobile());
				}
				if (jcbIndex == 1) {
					automobileJCB[1]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileManufacturer());
					automobileJCB[1]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileManufacturer());
				}
				if (jcbIndex == 2) {
					automobileJCB[2]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileModel());
					automobileJCB[2]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileModel());
				}
				if (jcbIndex == 3) {
					automobileJCB[3]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileFuel());
					automobileJCB[3]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileFuel());
				}
				if (jcbIndex == 4) {
					automobileJCB[4]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMVUtility());
					automobileJCB[4]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMVUtility());
				}
				if (jcbIndex == 5) {
					automobileJCB[5]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileColor());
					automobileJCB[5]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileColor());
				}
				if (jcbIndex == 6) {
					automobileJCB[6]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileClassification());
					automobileJCB[6]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileClassification());
				}
				if (jcbIndex == 7) {
					automobileJCB[7]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileRegistrationState());
					automobileJCB[7]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileRegistrationState());
				}
				if (jcbIndex == 8) {
					automobileJCB[8]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileReigistrationDistric());
					automobileJCB[8]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileReigistrationDistric());
				}
				if (jcbIndex == 9) {
					automobileJCB[9]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileLicenseClass());
					automobileJCB[9]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileLicenseClass());
				}

				// After index 17 this is 10, so the right-column block below fills slots 10 and
				// 11.
				jcbIndex++;
			}
			
			// Indexes 26 and 27 ("Made" and "Driver's Side") take the last two jcb labels at the
			// right-column value position.
			if ((i >= 26 && i <= 27)) {
				automobileJCB[jcbIndex] = new JLabel();
				automobileJCB[jcbIndex].setOpaque(true);
				automobileJCB[jcbIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileJCB[jcbIndex]);
				automobileJCB[jcbIndex]
						.setBounds(660, 25 * (i - 20) + 35, 150, 20);
				automobileJCB[jcbIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (jcbIndex == 10) {
					automobileJCB[10]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMade());
					automobileJCB[10]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMade());
				}
				// The driver-side value goes through String.valueOf, so whatever the getter
				// returns is shown as its string form.
				if (jcbIndex == 11) {
					automobileJCB[11]
							.setText(String
									.valueOf(lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileDriverSide()));
					automobileJCB[11]
							.setToolTipText(String
									.valueOf(lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileDriverSide()));
				}

				jcbIndex++;
			}
		}
	}
}
