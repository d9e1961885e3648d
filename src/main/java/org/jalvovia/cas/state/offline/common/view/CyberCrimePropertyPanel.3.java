/*
 * Drives the conditional layout of a cyber-crime property form. Swing item events from combo boxes
 * and Yes/No radio buttons decide which rows of cyberCrimePanelComponents are shown or hidden, and
 * the inputs in hidden rows are emptied so no stale answers remain. itemStateChanged matches the
 * event source by identity against each control. For a combo, it turns the displayed text into a
 * key through ViewUtils and that combo's map, and only one key per combo reveals an extra
 * free-text pair. Four flags record which major sections are expanded. Each section's Yes branch
 * reveals a range of series and then re-hides the nested rows that wait on their own Yes/No. The
 * components, maps and fields must all be assigned before events arrive, since every branch
 * dereferences them.
 */
package org.jalvovia.cas.state.offline.common.view;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Only item events change the form. A control whose event source matches none of the identity
 * tests falls through every branch and is ignored.
 */
public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener{
	
	//combo boxes
	private JComboBox typeOfContentCombo, systemTypeCombo, raidCombo, algorithmCombo;
	/**
	 * Each combo here whose selection changes the layout is paired with the map of the same
	 * subject below. timeZoneCombo has no branch of its own and is only reset to its first item.
	 */
	private JComboBox deviceTypeCombo, timeZoneCombo, mediaTypeCombo, hddTypeCombo, forensicSoftwareUsedForAquisitionCombo;
	
	//radio buttons
	private JRadioButton systemInfoYesRadioButton, systemInfoNoRadioButton, systemOnYesRadioButton, systemOnNoRadioButton;
	/**
	 * Each Yes/No pair has two branches in itemStateChanged: Yes reveals rows, and No hides them
	 * and resets the related inputs, directly or through a clear method.
	 */
	private JRadioButton systemRAMDumpTakenYesRadioButton, systemRAMDumpTakenNoRadioButton, passwordProtectedYesRadioButton, passwordProtectedNoRadioButton, passwordResetYesRadioButton, passwordResetNoRadioButton;
	private JRadioButton isDiskIDEYesRadioButton, isDiskIDENoRadioButton, AcquisitionImagingDoneYesRadioButton, AcquisitionImagingDoneNoRadioButton, evidenceDriveInfoYesRadioButton, evidenceDriveInfoNoRadioButton;
	private JRadioButton eDIfImagedYesRadioButton, eDIfImagedNoRadioButton, acquisitionDetailYesRadioButton, acquisitionDetailNoRadioButton, acquisitionNetworkYesRadioButton, acquisitionNetworkNoRadioButton;
	private JRadioButton forMobileDevicesYesRadioButton, forMobileDevicesNoRadioButton, mobileSwitchedOnYesRadioButton, mobileSwitchedOnNoRadioButton;
	private JRadioButton phoneBookBackupYesRadioButton, phoneBookBackupNoRadioButton, mobilePhoneBackupYesRadioButton, mobilePhoneBackupNoRadioButton;
	
	//CBox Maps
	private Map<String, String> typeOfContentMap, systemTypeMap, raidTypeMap, algoMap;
	/**
	 * The key tests in itemStateChanged use whatever getKeyForValue returns for a combo's
	 * displayed text and the map of the same subject.
	 */
	private Map<String, String> deviceTypeMap, mediaTypeMap, hddTypeMap, acquisitionSoftwareMap;
	
	//Panel Object
	CommonSwingsComponent cyberCrimePanelComponents;
	
	//Text fields
	private JTextField ramDumpTakenHashValueField, newPasswordField, otherRaidTypeField, positionAndLocationOfDiskField, positionOfJumperField;
	/**
	 * These text inputs are revealed by a Yes branch or by a combo's extra key. The matching No or
	 * non-matching branch sets each one to the empty string.
	 */
	private JTextField systemOtherAlgorithmNameField, deviceTypeOthersField, actualDateTimeField, typeOfMediaOthersField;
	private JTextField typeOfHDDOthersField, imageFileNameField, eDHashValueField, noOfSectorsImagedField, forensicSoftwareUsedOthersField;
	private JTextField usernameField, passwordField, servletPushedDateField, collectionStartDateField, collectionEndDateField, iPAddressField, computerNamefield;
	private JTextField domainNameField, acqImageFileNameIfAnyField, acqImageHashValueField, remoteCollectionToolNameField, phoneBookBackUpHashValueField,phoneBackUpHashValueField;
	private JTextField typeOfContentOthersField;
	
	//Button groups
	private ButtonGroup isSystemSeizedGroup;
	/**
	 * These groups are cleared here but never read: isSystemSeizedGroup when the system type
	 * leaves key R, and isSimCardRemovedGroup when the mobile is marked as not switched on.
	 */
	private ButtonGroup isSimCardRemovedGroup;

	/**
	 * Used only for the getKeyForValue lookups.
	 */
	private ViewUtils viewUtils = new ViewUtils();

	//set once a section has been expanded, so repeated "Yes" selections do not reset it
	boolean systemInfoYesRadioButtonFlag = false;
	/**
	 * Each flag is reset by its section's No branch, so the next Yes expands that section again
	 * and re-hides its nested rows.
	 */
	boolean evidenceDriveInfoYesRadioButtonFlag = false;
	boolean acquisitionDetailYesRadioButtonFlag = false;
	boolean forMobileDevicesYesRadioButtonFlag = false;
	
	/**
	 * getStateChange is never checked, so this runs for both DESELECTED and SELECTED events. Radio
	 * branches guard with isSelected, so only the newly chosen button acts. Combo branches read
	 * getSelectedItem, which returns the new item during both events, so their work repeats and
	 * ends in the same state. Each event runs at most one branch of the else-if chain.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {

		if (e.getSource() == typeOfContentCombo) {
			// A null selection leaves the layout untouched.
			if (typeOfContentCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(typeOfContentMap,typeOfContentCombo.getSelectedItem().toString());
				// Putting the constant first keeps a null key from throwing. A null key goes to
				// the else branch. For example, any key other than 7, such as 3, hides positions 2
				// and 3 of series 2 and empties typeOfContentOthersField.
				if ("7".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 2);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 2);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 2);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 2);
					typeOfContentOthersField.setText("");
				}
			}
		} else if (e.getSource() == systemTypeCombo) {
			if (systemTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(systemTypeMap,systemTypeCombo.getSelectedItem().toString());

				// equalsIgnoreCase means a lowercase r also opens series 13.
				if ("R".equalsIgnoreCase(key)) {
					cyberCrimePanelComponents.showHiddenAllSeriesAt(13);
					// Even with series 13 shown, the RAID extra rows stay hidden unless raidCombo
					// currently holds key 11, so what is visible matches its current choice.
					// raidCombo must hold a selected item here, because its text is read without a
					// null check.
					String raidKey = viewUtils.getKeyForValue(raidTypeMap,raidCombo.getSelectedItem().toString());
					if (!"11".equals(raidKey)) {
						cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 13);
						cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 13);
						cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
						cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
					}
				} else {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(13);
					// When the index actually changes, setSelectedIndex fires raidCombo's own item
					// events, which re-enter this method through the raidCombo branch. The combo
					// needs at least one item, or JComboBox throws IllegalArgumentException.
					raidCombo.setSelectedIndex(0);
					otherRaidTypeField.setText("");
					isSystemSeizedGroup.clearSelection();
					positionAndLocationOfDiskField.setText("");
				}
			}
		} else if (e.getSource() == raidCombo) {
			if (raidCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(raidTypeMap,raidCombo.getSelectedItem().toString());
				// Key 11 reveals the free-text pair in series 13 and all of series 14 and 15. Any
				// other key, null included, hides them and empties otherRaidTypeField.
				if ("11".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 13);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 13);
					cyberCrimePanelComponents.showHiddenAllSeriesAt(14);
					cyberCrimePanelComponents.showHiddenAllSeriesAt(15);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 13);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 13);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
					otherRaidTypeField.setText("");
				}
			}
		} else if (e.getSource() == algorithmCombo) {
			if (algorithmCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(algoMap,algorithmCombo.getSelectedItem().toString());

				// Key 14 reveals positions 2 and 3 of series 15 for systemOtherAlgorithmNameField.
				// Any other key hides that pair and clears the field.
				if ("14".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 15);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 15);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 15);
					systemOtherAlgorithmNameField.setText("");
				}
			}
		} else if (e.getSource() == deviceTypeCombo) {
			if (deviceTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(deviceTypeMap,deviceTypeCombo.getSelectedItem().toString());
				// This follows the same pattern as the other combos, with one key revealing
				// positions 2 and 3 of its series: 19 for series 17 here, 25 for 24, 29 for 25 and
				// 37 for 37. Every other key hides the pair and clears the matching Others field.
				if ("19".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 17);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 17);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 17);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 17);
					deviceTypeOthersField.setText("");
				}
			}
		} else if (e.getSource() == mediaTypeCombo) {
			if (mediaTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(mediaTypeMap,mediaTypeCombo.getSelectedItem().toString());
				if ("25".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 24);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 24);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 24);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 24);
					typeOfMediaOthersField.setText("");
				}

			}
		} else if (e.getSource() == hddTypeCombo) {
			if (hddTypeCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(hddTypeMap,hddTypeCombo.getSelectedItem().toString());
				if ("29".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 25);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 25);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 25);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 25);
					typeOfHDDOthersField.setText("");
				}

			}
		} else if (e.getSource() == forensicSoftwareUsedForAquisitionCombo) {
			if (forensicSoftwareUsedForAquisitionCombo.getSelectedItem() != null) {
				String key = viewUtils.getKeyForValue(acquisitionSoftwareMap,forensicSoftwareUsedForAquisitionCombo.getSelectedItem().toString());
				if ("37".equals(key)) {
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(2, 37);
					cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 37);
				} else {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 37);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 37);
					forensicSoftwareUsedOthersField.setText("");
				}

			}

		}
		  else if (e.getSource() == systemInfoYesRadioButton) {
			if (systemInfoYesRadioButton.isSelected()) {
				if (!systemInfoYesRadioButtonFlag) {
					systemInfoYesRadioButtonFlag = true;
					// Series 5 to 21 are first shown together. The rows driven by their own
					// selectors are then hidden again: 6 and 7 (system on), 9 to 11 (password), 13
					// to 15 (RAID), positions 3 and 4 of 16 (jumper), positions 2 and 3 of 17
					// (device other), and 21 (imaging done). Series 8, for example, stays visible
					// because nothing re-hides it.
					for (int i = 5; i <= 21; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(6);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(7);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(9);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(10);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(11);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(13);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(14);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 15);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 16);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 16);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 17);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 17);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(21);
				}
			}
		} else if (e.getSource() == systemInfoNoRadioButton) {
			if (systemInfoNoRadioButton.isSelected()) {
				// Resetting the flag lets a later Yes expand the section again with its defaults.
				// The loop hides the whole 5 to 21 range, nested rows included.
				systemInfoYesRadioButtonFlag = false;
				clearSystemInformation();
				for (int i = 5; i <= 21; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
			}
		} else if (e.getSource() == systemOnYesRadioButton) {
			if (systemOnYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenAllSeriesAt(6);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(7);
				// Positions 3 and 4 of series 6 reappear only if systemRAMDumpTakenYesRadioButton
				// is still selected, so reopening the section keeps the hash row consistent with
				// that answer.
				if (!systemRAMDumpTakenYesRadioButton.isSelected()) {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 6);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 6);
				}
			}
		} else if (e.getSource() == systemOnNoRadioButton) {
			if (systemOnNoRadioButton.isSelected()) {
				// clearIsSystemOn resets this section's inputs before series 6 and 7 are hidden.
				clearIsSystemOn();
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(6);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(7);
			}
		} else if (e.getSource() == systemRAMDumpTakenYesRadioButton) {
			if (systemRAMDumpTakenYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 6);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 6);
			}
		} else if (e.getSource() == systemRAMDumpTakenNoRadioButton) {
			if (systemRAMDumpTakenNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 6);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 6);
				ramDumpTakenHashValueField.setText("");
			}
		} else if (e.getSource() == passwordProtectedYesRadioButton) {
			if (passwordProtectedYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenAllSeriesAt(9);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(10);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(11);
				// As in the system-on branch, positions 3 and 4 of series 11 reappear only while
				// passwordResetYesRadioButton is selected.
				if (!passwordResetYesRadioButton.isSelected()) {
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 11);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 11);
				}
			}
		} else if (e.getSource() == passwordProtectedNoRadioButton) {
			if (passwordProtectedNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(9);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(10);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(11);
				clearIsSystemPasswordProtected();
			}
		} else if (e.getSource() == passwordResetYesRadioButton) {
			if (passwordResetYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 11);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 11);
			}
		} else if (e.getSource() == passwordResetNoRadioButton) {
			if (passwordResetNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 11);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 11);
				newPasswordField.setText("");
			}
		} else if (e.getSource() == isDiskIDEYesRadioButton) {
			if (isDiskIDEYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 16);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 16);
			}
		} else if (e.getSource() == isDiskIDENoRadioButton) {
			if (isDiskIDENoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 16);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 16);
				positionOfJumperField.setText("");
			}
		}

		else if (e.getSource() == AcquisitionImagingDoneYesRadioButton) {
			if (AcquisitionImagingDoneYesRadioButton.isSelected()) {
				// Only series 21 is toggled here. It is also among the rows the system-info Yes
				// branch re-hides on expansion.
				cyberCrimePanelComponents.showHiddenAllSeriesAt(21);
			}
		} else if (e.getSource() == AcquisitionImagingDoneNoRadioButton) {
			if (AcquisitionImagingDoneNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(21);
				actualDateTimeField.setText("");
				// Index 0 is the reset value. timeZoneCombo must hold at least one item, or
				// setSelectedIndex throws IllegalArgumentException.
				timeZoneCombo.setSelectedIndex(0);
			}
		} else if (e.getSource() == evidenceDriveInfoYesRadioButton) {
			if (evidenceDriveInfoYesRadioButton.isSelected()) {
				if (!evidenceDriveInfoYesRadioButtonFlag) {
					evidenceDriveInfoYesRadioButtonFlag = true;
					// This shows series 24 to 34 and then re-hides the Others pairs of 24 (media)
					// and 25 (HDD). It also re-hides series 30 and 31, which only
					// eDIfImagedYesRadioButton opens.
					for (int i = 24; i <= 34; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 24);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 24);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 25);// for other type of HDD
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 25);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(30);
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(31);
				}
			}
		} else if (e.getSource() == evidenceDriveInfoNoRadioButton) {
			if (evidenceDriveInfoNoRadioButton.isSelected()) {
				evidenceDriveInfoYesRadioButtonFlag = false;
				// The loop hides the full 24 to 34 range, nested rows included, and
				// clearEvidenceDriveInformation then resets the section's inputs.
				for (int i = 24; i <= 34; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				clearEvidenceDriveInformation();
			}
		} else if (e.getSource() == acquisitionDetailYesRadioButton) {
			if (acquisitionDetailYesRadioButton.isSelected()) {
				if (!acquisitionDetailYesRadioButtonFlag) {
					acquisitionDetailYesRadioButtonFlag = true;
					// Only 37 to 40 open here. Series 41 to 46 belong to the network sub-section
					// and open only through acquisitionNetworkYesRadioButton.
					for (int i = 37; i <= 40; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					cyberCrimePanelComponents.hideComponentOfSeriesAt(2, 37);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 37);
				}
			}
		} else if (e.getSource() == acquisitionDetailNoRadioButton) {
			if (acquisitionDetailNoRadioButton.isSelected()) {
				acquisitionDetailYesRadioButtonFlag = false;
				// The range here runs to 46, wider than the Yes range, so network rows opened by
				// acquisitionNetworkYesRadioButton close as well.
				for (int i = 37; i <= 46; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				clearAcquisitionDetails();
			}
		} else if (e.getSource() == forMobileDevicesYesRadioButton) {
			if (forMobileDevicesYesRadioButton.isSelected()) {
				if (!forMobileDevicesYesRadioButtonFlag) {
					forMobileDevicesYesRadioButtonFlag = true;
					// This shows series 49 to 54, then re-hides positions 3 to 5 of 49 (switched
					// on), 3 and 4 of 51 (phone book backup) and 3 and 4 of 52 (phone backup).
					// Those rows stay hidden until their own Yes buttons are chosen.
					for (int i = 49; i <= 54; i++) {
						cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
					}
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 49);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 49);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(5, 49);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 51);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 51);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 52);
					cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 52);
				}
			}
		} else if (e.getSource() == forMobileDevicesNoRadioButton) {
			if (forMobileDevicesNoRadioButton.isSelected()) {
				forMobileDevicesYesRadioButtonFlag = false;
				// The loop hides all of 49 to 54 before clearMobileDevices resets the section's
				// inputs.
				for (int i = 49; i <= 54; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				clearMobileDevices();
			}
		} else if (e.getSource() == eDIfImagedYesRadioButton) {
			if (eDIfImagedYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenAllSeriesAt(30);
				cyberCrimePanelComponents.showHiddenAllSeriesAt(31);
			}
		} else if (e.getSource() == eDIfImagedNoRadioButton) {
			if (eDIfImagedNoRadioButton.isSelected()) {
				// Series 30 and 31 are closed, and all three image inputs are emptied.
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(30);
				cyberCrimePanelComponents.hideAllSerieswithShiftAt(31);
				imageFileNameField.setText("");
				eDHashValueField.setText("");
				noOfSectorsImagedField.setText("");
			}
		} else if (e.getSource() == acquisitionNetworkYesRadioButton) {
			if (acquisitionNetworkYesRadioButton.isSelected()) {
				// Series 41 to 46 are the rows that acquisitionDetailNoRadioButton closes beyond
				// its own Yes range.
				for (int i = 41; i <= 46; i++) {
					cyberCrimePanelComponents.showHiddenAllSeriesAt(i);
				}
			}
		} else if (e.getSource() == acquisitionNetworkNoRadioButton) {
			if (acquisitionNetworkNoRadioButton.isSelected()) {
				for (int i = 41; i <= 46; i++) {
					cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
				}
				// All eleven network text fields are emptied.
				usernameField.setText("");
				passwordField.setText("");
				servletPushedDateField.setText("");
				collectionStartDateField.setText("");
				collectionEndDateField.setText("");
				iPAddressField.setText("");
				computerNamefield.setText("");
				domainNameField.setText("");
				acqImageFileNameIfAnyField.setText("");
				acqImageHashValueField.setText("");
				remoteCollectionToolNameField.setText("");
			}
		} else if (e.getSource() == mobileSwitchedOnYesRadioButton) {
			if (mobileSwitchedOnYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 49);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 49);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(5, 49);
			}
		} else if (e.getSource() == mobileSwitchedOnNoRadioButton) {
			if (mobileSwitchedOnNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 49);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 49);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(5, 49);
				// The SIM-card group is cleared, so no earlier choice remains while positions 3 to
				// 5 of series 49 are hidden.
				isSimCardRemovedGroup.clearSelection();
			}
		} else if (e.getSource() == phoneBookBackupYesRadioButton) {
			if (phoneBookBackupYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 51);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 51);
			}
		} else if (e.getSource() == phoneBookBackupNoRadioButton) {
			if (phoneBookBackupNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 51);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 51);
				// The phone book backup hash row closes and its field is emptied. The phone backup
				// pair below follows the same pattern with positions 3 and 4 of series 52.
				phoneBookBackUpHashValueField.setText("");
			}
		} else if (e.getSource() == mobilePhoneBackupYesRadioButton) {
			if (mobilePhoneBackupYesRadioButton.isSelected()) {
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(3, 52);
				cyberCrimePanelComponents.showHiddenComponentOfSeriesAt(4, 52);
			}
		} else if (e.getSource() == mobilePhoneBackupNoRadioButton) {
			if (mobilePhoneBackupNoRadioButton.isSelected()) {
				cyberCrimePanelComponents.hideComponentOfSeriesAt(3, 52);
				cyberCrimePanelComponents.hideComponentOfSeriesAt(4, 52);
				phoneBackUpHashValueField.setText("");
			}
		}
	}

	/**
	 * Any action events delivered to this listener have no effect on the form.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Show and hide logic is driven by itemStateChanged only.
	}

}
