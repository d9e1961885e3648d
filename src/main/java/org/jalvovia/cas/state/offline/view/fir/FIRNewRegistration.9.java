/*
 * Provides the internal frame for registering a new FIR, which ties together the accused,
 * acts-and-sections, occurrence and victim panels with a shared FirBaseDto and a property table.
 * Its cell renderers each return one configured component for every cell they draw.
 * deleteFileFromTable keeps the property table's selection, the DTO's property list and checkList
 * aligned by removing the same position from both lists.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

public final class FIRNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	FIRAccused firAccused;
	FIRActsSection firActsSection;
	FirBaseDto firBaseDto;
	FIROccurrence firOccurance;
	List<PropertyDto> checkList = new ArrayList<PropertyDto>();
	public JTable propertyOfInterestTable;
	JTextArea validationArea;
	VictimInfo vicInfo;

	/**
	 * Because the renderer is built with validationArea as it stands then, that field must be
	 * assigned before construction for LimitedDocument to receive it.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength, validationArea));
		}

		@Override
		public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return this;
		}
	}

	/**
	 * Requires a selected row: with none, getSelectedRow gives -1, no next() runs and remove()
	 * throws IllegalStateException.
	 */
	public void deleteFileFromTable() {
		int selectedRow = propertyOfInterestTable.getSelectedRow();
		ListIterator<PropertyDto> listIterator = firBaseDto.getPropertyDtoList().listIterator();
		if (checkList.size() > 0 && checkList != null) {
			ListIterator<PropertyDto> chkListIterator = checkList.listIterator();
			// The loop calls next() selectedRow + 1 times so the cursor rests on that index; for
			// row 2 it takes three calls and then removes element 2.
			for (int i = 0; i <= selectedRow; i++) {
				chkListIterator.next();
			}
			chkListIterator.remove();
		}
		// The same stepping is repeated on the DTO's list, which is always trimmed even when
		// checkList is empty.
		for (int i = 0; i <= selectedRow; i++) {
			listIterator.next();
		}
		listIterator.remove();
	}

	class ComBoBoxRenderer extends JComboBox implements TableCellRenderer, FIRInterface {

		public ComBoBoxRenderer(String[] items) {
			super(items); //this make the items as options availble in COmBo Box
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}

			// A null or empty cell value falls back to the select placeholder read from the common
			// properties.
			if (value != null && !(value != null && value.equals(""))) {
				setSelectedItem(value);
			} else {
				setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			}

			setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return this;
		} //end of getTableCellRendererComponent
	} //end of insider Inner class

	public List<ActsAndSectionDto> getActsSecForDynamicGD() {
		return firActsSection.getActsSecForDynamicGD();
	}

	/**
	 * Only the occurrence, victim and accused grids are cleared; the acts-and-sections panel is
	 * left as is.
	 */
	private void removeAllGridDataOnSubmission() {
		firOccurance.clearOccurrenceGridData();
		vicInfo.clearVictimGridData();
		firAccused.clearAccusedGridData();
	}

} //class ends
