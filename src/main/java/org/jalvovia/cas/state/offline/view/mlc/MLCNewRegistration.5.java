/*
 * Part of an internal frame for registering medico-legal cases. It validates the
 * place-of-occurrence tab one check at a time and then the file-upload table. Any failure switches
 * the tabbed pane to index 4. It also keeps an injurer table, whose rows are appended or renamed
 * and whose delete and edit columns are rewired with button renderers and editors after every
 * change. Finally, it prints the registered case through the report invoker using the registration
 * number held in mlcBaseDto, which must be set and carry a non-null number before printing.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class MLCNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	// For rendering button in JTable
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(6, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			logger.log(6, "Inside getTableCellRendererComponent()");
			// A new icon and button are built on every render call and returned instead of this
			// renderer. The cell value, selection and focus state have no effect on what is drawn.
			ImageIcon imgDel = new ImageIcon(editButtonIcon);
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}

	/**
	 * The loop in validateuploadtable declares its own i, so this field is not changed there.
	 */
	int i = 0;
	/**
	 * Indices 5, 6, 7, 8 and 16 are validated below against the street, colony, village, tehsil
	 * and pincode labels.
	 */
	private JTextField[] placeOfOccurenceText;
	private JTable multipleInjurerTable;
	JRadioButton placeKnownYes, placeKnownNo;
	private JTabbedPane mlcRegistTab;
	private JTable mlcFileUploadTable;
	/**
	 * resourceBundal supplies the MLC labels, and resourceBundalfromfir supplies the upload-table
	 * messages.
	 */
	private ResourceBundle resourceBundal;
	private ResourceBundle resourceBundalfromfir;
	private DefaultTableModel multipleInjurerTableModel;
	private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private MLCBaseDto mlcBaseDto;

	/**
	 * Returns true only when every check passes. Because the checks form an else-if chain, only
	 * the first failing check reports anything, and later validators never run. For example, a
	 * street name checked with minimum 2 that fails stops the method before the colony field is
	 * looked at. Every failure selects tab 4 so the user lands on the offending tab.
	 */
	public boolean validatePlaceOfOccurrenceTab() {

		jalvoviaLogger.log(6, "Inside validatePlaceOfOccurrenceTab()");

		boolean flag = true;

		// The known/unknown radio pair is checked before any field, and its label joins the
		// section and question texts with ": ".
		if (!jalvoviaValidation.isValidateRadioButton(placeKnownYes, placeKnownNo,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_IsthePlaceKnown"))) {

			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!validatePlaceOfoccurrence()) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(2,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_StreetName"),
				placeOfOccurenceText[5])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"),
				placeOfOccurenceText[6])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Village/Town/City"),
				placeOfOccurenceText[7])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(3,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"),
				placeOfOccurenceText[8])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.minLengthValidation(6,
				resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + resourceBundal.getString("MLC_Pincode"),
				placeOfOccurenceText[16])) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		}

		else if (!jalvoviaOfflineValidation.isValidPincode(placeOfOccurenceText[16],
				resourceBundal.getString("MLC_PlaceofOccurence"))) {
			flag = false;
			mlcRegistTab.setSelectedIndex(4);
		} else if (!validateuploadtable()) {
			mlcRegistTab.setSelectedIndex(4);
			flag = false;
		}
		
		return flag;
	}

	/**
	 * Reads columns 1, 3, 4 and 5 of each row as name, type, subtype and description, and stops at
	 * the first row that fails. The dialog shows the row number counted from 1: a missing type on
	 * row index 2 produces the message followed by " 3". The ++i in each message is followed by
	 * break, so it never skips a row. An empty table returns true.
	 */
	public boolean validateuploadtable() {
		boolean flag = true;

		for (int i = 0; i <= mlcFileUploadTable.getRowCount() - 1; i++) {
			String fileName = (String) mlcFileUploadTable.getValueAt(i, 1);
			String fileType = (String) mlcFileUploadTable.getValueAt(i, 3);
			String fileSubType = (String) mlcFileUploadTable.getValueAt(i, 4);
			String fileDescription = (String) mlcFileUploadTable.getValueAt(i, 5);

			if ((fileName == null) || "".equalsIgnoreCase(fileName)) {
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_Message") + " " + ++i);
				flag = false;
				break;
			} else if ((fileType == null) || ("".equals(fileType))
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType))) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Type_Blank") + " " + ++i, "",
						0);
				break;
			}

			else if ((fileSubType == null) || ("".equals(fileSubType))
					|| (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType))) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", 0);
				break;
			} else if ((fileDescription == null || "".equals(fileDescription))) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Blank") + " " + ++i);
				break;
			} else if ((fileDescription != null && fileDescription.length() > 100)) {
				flag = false;
				JOptionPane.showMessageDialog(null, resourceBundalfromfir.getString("FIR_FileDescription_Maxlength") + " " + ++i);
				break;
			}
		}
		return flag;
	}

	/**
	 * When flag is true, a row is appended with serial number rowCount + 1 (two existing rows give
	 * 3), the three names joined by two spaces, an empty third column and "N" in the fourth. When
	 * flag is false, only column 1 of the currently selected row is overwritten.
	 */
	public void addNewRow(String firstNameString, String middleNameString, String lastNameString, boolean flag) {

		jalvoviaLogger.log(6, "Inside addNewRow()");

		if (flag) {
			multipleInjurerTableModel.addRow(new Object[] { multipleInjurerTableModel.getRowCount() + 1,
					firstNameString + "  " + middleNameString + "  " + lastNameString, "", "N" });
		} else {
			multipleInjurerTableModel.setValueAt(firstNameString + "  " + middleNameString + "  " + lastNameString,
					multipleInjurerTable.getSelectedRow(), 1);
		}

		// Renderers and editors are reattached after every add or edit. The delete and edit
		// columns are found by their localized header text, so the headers must match the bundle
		// values. The delete editor, by contrast, is set on column index 3.
		multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

		multipleInjurerTable.getColumnModel().getColumn(3)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleInjurerTable, multipleInjurerTableModel, mlcBaseDto));
		multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellRenderer(new ButtonRenderer());
		multipleInjurerTable.getColumn(resourceBundal.getString("MLC_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

	}

	/**
	 * Both values are turned into strings: the language id by concatenation, and the registration
	 * number by toString.
	 */
	public void printMLCForm() {
		
		String Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
		String mlcRegNum = mlcBaseDto.getMlcRegNum().toString();
		
		CallIIFReports reports;
		try {
			reports = new CallIIFReports();
			reports.printMedicoLegalCase(mlcRegNum, Lang_Cd);
		} catch (ClassNotFoundException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		} catch (SQLException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		} catch (JRException ex) {
			Logger.getLogger(MLCNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
		}


	}
	
}
