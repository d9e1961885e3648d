/*
 * A Swing internal frame that shows a table of non-compliance entries, with two button cell
 * editors. One opens the entry popup for the row being edited, via nonCompPopUp(true). The other
 * asks for confirmation and then deletes a row from both ncrbaseDto's list and the table model
 * before renumbering the first column. Both editors use the outer frame's nonCompTable, so the
 * table must exist before either editor is built.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class RegistrationNcr extends JInternalFrame implements FIRInterface,
		ActionListener, JALVOVIAFrame {

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JTable nonCompTable;
	/**
	 * Loaded once from the classpath and wrapped in a fresh ImageIcon each time the edit button is
	 * shown.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/next1.png"));
	private ResourceBundle resourceBundle;

	/**
	 * Its non-compliance list is kept index-aligned with the table rows, so a delete removes the
	 * same index from both.
	 */
	private NcrBaseDto ncrbaseDto;

	/**
	 * Hands out one shared button for every cell in its column, so clicks from any row reach the
	 * same listener.
	 */
	class ButtonEditor extends DefaultCellEditor {

		protected JButton editButton = new JButton(new ImageIcon(
				editButtonIcon));
		private String label;
		private boolean isPushed;

		/**
		 * Instantiates a new button editor.
		 * 
		 * @param checkBox
		 *            the check box
		 */
		public ButtonEditor(final JCheckBox checkBox) {
			super(checkBox);
			logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					logger.log(6, "Inside mlcNoButton.addActionListener()");
					// getEditingRow() is -1 when no cell is being edited, so a click outside an
					// active edit opens nothing.
					if (e.getSource() == editButton
							&& nonCompTable.getEditingRow() > -1) {
						nonCompPopUp(true);
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, final boolean isSelected, final int row, int column) {
			logger.log(6, "Inside getTableCellEditorComponent()");
			editButton.setIcon(new ImageIcon(editButtonIcon));
			// Marks that a button was handed out, so the next getCellEditorValue call shows the
			// message dialog.
			isPushed = true;
			return editButton;
		}

		@Override
		public Object getCellEditorValue() {
			logger.log(6, "Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + "");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			logger.log(6, "Inside stopCellEditing()");
			// Clearing the flag before the superclass stops editing means the value read that
			// follows shows no dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			logger.log(6, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	class DeleteButtonEditorUpdated extends DefaultCellEditor {

		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/delete.gif"));

		public JButton button = new JButton(new ImageIcon(deleteIcon));

		private boolean isPushed;

		/**
		 * Constructor mounts the button and adds the action listener.
		 */
		public DeleteButtonEditorUpdated(JCheckBox checkBox) {
			super(checkBox);

			button.setOpaque(true);
			// Dereferences nonCompTable, so this constructor fails with a NullPointerException if
			// the table has not yet been created.
			nonCompTable.updateUI();

			button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Ending the edit makes the table read the editor value, which is where the
					// confirmation and delete run.
					fireEditingStopped();
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable table,
				final Object value, final boolean isSelected, final int row,
				final int column) {
			isPushed = true;
			return button;
		}

		@Override
		public Object getCellEditorValue() {
			if (isPushed) {

				final int reply = ViewUtils.DeleteFormToBlank(resourceBundle
						.getString("Areyousuretodeleterecords"));
				if (reply == JOptionPane.YES_OPTION) {

					// The DTO entry is removed first because deleteRows reads the same selected
					// row; both removals need one index.
					ncrbaseDto.getNonCompInformationDtoList().remove(nonCompTable.getSelectedRow());
					deleteRows();
				}
			}
			isPushed = false;
			return button;
		}

		@Override
		public boolean stopCellEditing() {
			// A stop that does not come from a button click clears the flag, so no delete prompt
			// appears.
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			// Errors thrown while stopping the edit are logged instead of reaching the caller. A
			// deleted last row makes the table's write-back throw before it drops the editor, so
			// the editor is dropped here.
			try {
				super.fireEditingStopped();
			} catch (final Exception ex) {
				logger.log(3, ex);
				if (nonCompTable.isEditing()) {
					nonCompTable.removeEditor();
				}
			}
		}
	}

	private DefaultTableModel nonCompTableModel;

	/**
	 * Removes the selected row and renumbers the first column from 1.
	 */
	private void deleteRows() {
		// With no selection getSelectedRow() is -1, and nothing is removed or renumbered.
		if (nonCompTable.getSelectedRow() > -1) {
			nonCompTableModel.removeRow(nonCompTable.getSelectedRow());
			int j = 1;
			// Numbers rows top to bottom. With 3 rows left, i=3 sets row 0 to 1, i=2 sets row 1 to
			// 2, and i=1 sets row 2 to 3.
			for (int i = nonCompTable.getRowCount(); i > 0; i--) {
				nonCompTable.setValueAt(j, nonCompTable.getRowCount() - i, 0);
				j++;
			}
		}
	}
}
