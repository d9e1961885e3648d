/*
 * Shows the people linked to an unclaimed or abandoned property record as rows of a five-column
 * table: serial number, person details, address, an edit button and a delete button. The add
 * button and each row's edit button open a PersonDetailsDialog, which writes back through
 * addNewRow or updateRow. Every dialog gets the same DTO instance that the getter at the end
 * returns. In read-only mode the add button is hidden, but the edit column still opens the dialog,
 * passing the read-only flag.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedPersonFromWhomThePropertyIsRecoveredDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class PersonDetailsPanel extends JPanel implements FIRInterface {

	private JTable personDetailsTable;

	private JButton addNewButton = new JButton();

	private DefaultTableModel personDetailsTableModel;
	private JScrollPane personDetailsTableScrollPane;
	private ResourceBundle resourceBundle = ResourceBundle.getBundle("properties.UnclaimedAbandonedProperties",
			CCTNSAPP.getLoggedInUserDto().getLocale());

	private boolean readOnly = false;
	PersonDetailsDialog personDetailsDialog;
	String addressDetails;
	/**
	 * One DTO shared by every dialog this panel opens, for both adding and editing, and returned
	 * as-is by the getter.
	 */
	private UnclaimedPersonFromWhomThePropertyIsRecoveredDto unclaimedPersonInfoDto = new UnclaimedPersonFromWhomThePropertyIsRecoveredDto();
	private UnclaimedAbandonedProperty unclaimedAbandonedProperty;
	IndexedFocusTraversalPolicy policy;
	JTabbedPane ubpTabbedPane;

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Any exception from building the layout is logged and not rethrown, so a failed build still
	 * yields a panel. jbInit must run before manualInit, which sets text on the button jbInit
	 * places.
	 */
	public PersonDetailsPanel(UnclaimedAbandonedProperty unclaimedAbandonedProperty, boolean readOnly,
			IndexedFocusTraversalPolicy policy, JTabbedPane ubpTabbedPane) {
		try {
			this.readOnly = readOnly;
			this.unclaimedAbandonedProperty = unclaimedAbandonedProperty;
			this.policy = policy;
			this.ubpTabbedPane = ubpTabbedPane;
			jbInit();
			manualInit();
		} catch (Exception e) {
			jalvoviaLogger.log(JalvoviaLogger.ERROR, e);
		}
	}

	private void jbInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside jbInit()");
		this.setLayout(null);
		this.setSize(new Dimension(990, 500));
		this.setBackground(Color.WHITE);

		// Only the edit (3) and delete (4) columns accept edits, so clicks there reach their
		// button editors, while the text columns stay fixed.
		personDetailsTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 3)
					cellEditable = true;
				if (column == 4)
					cellEditable = true;
				return cellEditable;
			}
		};

		personDetailsTable = new JTable(personDetailsTableModel) {
			public java.awt.Component prepareRenderer(
					javax.swing.table.TableCellRenderer renderer, int Index_row,
					int Index_col) {
				java.awt.Component comp = super.prepareRenderer(renderer,
						Index_row, Index_col);
				// Even model rows (0, 2, 4...) that are not selected get a fixed tint. Odd rows
				// and selected cells are reset to white, because renderer components are reused
				// and would otherwise keep the last color.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(java.awt.Color.white);
				}
				return comp;
			}
		};

		// Column order here fixes the indexes that isCellEditable, the width settings, addNewRow
		// and updateRow all use: 0 serial, 1 details, 2 address, 3 edit, 4 delete.
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_SNo"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Person_Details"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Address"));
		personDetailsTableModel.addColumn(resourceBundle.getString("uap_Edit"));
		personDetailsTableModel.addColumn(resourceBundle.getString("UAP_Delete"));

		// getColumn looks columns up by header text, so this depends on the edit and delete bundle
		// strings differing from each other and from the other headers.
		personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellRenderer(new ButtonRenderer());
		personDetailsTable.getColumn(resourceBundle.getString("uap_Edit"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
		personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
		personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(50);
		personDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(50);
		personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(19);

		personDetailsTable.getTableHeader().setReorderingAllowed(false);
		personDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		JTableHeader anHeader = personDetailsTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		// The header shares the table's column model, so these widths replace the ones set just
		// above and are the ones in effect.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(305);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(425);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(4).setPreferredWidth(50);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(personDetailsTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		personDetailsTableScrollPane = new JScrollPane(personDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// These bounds are replaced further down before the scroll pane is added, so only the
		// later rectangle applies.
		personDetailsTableScrollPane.setBounds(25, 80, 930, 115);

		addNewButton.setBounds(new Rectangle(895, 390, 80, 25));
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Add mode passes row index 0 and false as the last argument. The edit button
				// passes the selected row and true.
				personDetailsDialog = new PersonDetailsDialog(unclaimedAbandonedProperty, readOnly,
						PersonDetailsPanel.this, unclaimedPersonInfoDto, 0, false);
				personDetailsDialog.setVisible(true);
			}
		});
		personDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
			// The tooltip shows whatever sits in the hovered cell. Null cells, such as the button
			// columns, show as the text "null".
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = personDetailsTable.rowAtPoint(p);
				int column = personDetailsTable.columnAtPoint(p);
				personDetailsTable.setToolTipText(String.valueOf(personDetailsTable.getValueAt(row, column)));
			}
		});

		personDetailsTableScrollPane.setBounds(new Rectangle(20, 30, 955, 315));
		this.add(addNewButton);
		this.add(personDetailsTableScrollPane);
		this.setVisible(true);
	}

	/**
	 * The serial is the row count plus one, so an empty table gets 1 and a table of two rows gets
	 * 3. The array fills only three of the five columns, and DefaultTableModel leaves the button
	 * columns null. The delete renderer and editor are set again on every call and are bound to
	 * this table and model.
	 */
	public void addNewRow(String firstNameString, String addressDetails) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addNewRow()");
		this.personDetailsTableModel.addRow(
				new Object[] { personDetailsTableModel.getRowCount() + 1, firstNameString, addressDetails });
		personDetailsTable.getColumn(resourceBundle.getString("UAP_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());
		personDetailsTable.getColumnModel().getColumn(4)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personDetailsTable, personDetailsTableModel));

	}

	/**
	 * Rewrites the details and address of whichever row is selected, so it depends on the
	 * selection still being the row whose edit button opened the dialog. The first argument is
	 * stored in the details column.
	 */
	public void updateRow(String firstNameString, String addressDetails) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside addNewRow()");
		this.personDetailsTableModel.setValueAt(firstNameString, personDetailsTable.getSelectedRow(), 1);
		this.personDetailsTableModel.setValueAt(addressDetails, personDetailsTable.getSelectedRow(), 2);
		personDetailsTable.getColumn(resourceBundle.getString("UAP_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());
		personDetailsTable.getColumnModel().getColumn(4)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personDetailsTable, personDetailsTableModel));

	}

	private void manualInit() throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside manualInit()");
		addNewButton.setText(resourceBundle.getString("UAP_Add_New"));
		// Only the add button is hidden. Existing rows stay reachable through the edit and delete
		// columns.
		if (readOnly) {

			addNewButton.setVisible(false);
		}
	}

	/**
	 * Renders the edit column. Each call loads the icon from the classpath and returns a new
	 * icon-only button, so the cell never shows its value as text.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);

			return delbutton;
		}
	}

	/**
	 * The check box only satisfies DefaultCellEditor's constructor. The component actually shown
	 * while editing is the icon button built below.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton editButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);

			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			editButton = new JTableLinkButton(
					new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
			editButton.setOpaque(true);
			// A click opens the dialog in edit mode for the table's selected row, passing the
			// shared DTO and the panel's read-only flag.
			editButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
					if (e.getSource() == editButton) {
						// Edit opens the dialog with the panel's readOnly flag.
						personDetailsDialog = new PersonDetailsDialog(unclaimedAbandonedProperty, readOnly,
								PersonDetailsPanel.this, unclaimedPersonInfoDto, personDetailsTable.getSelectedRow(),
								true);
						personDetailsDialog.setVisible(true);
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
			if (isSelected) {
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			// The value is null for rows made by addNewRow, which leaves the label empty. isPushed
			// marks that editing has started.
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			isPushed = true;
			return editButton;
		}

		@Override
		public Object getCellEditorValue() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
			// isPushed is cleared after the check, so the message appears at most once per edit
			// session. When editing ends through stopCellEditing, the flag is cleared before
			// JTable asks for the value, so no message appears on that path.
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			// The label is returned so the table writes the cell's own text back unchanged.
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
			super.fireEditingStopped();
		}

	}

	/**
	 * The same instance every dialog received, so callers see whatever those dialogs last put into
	 * it.
	 */
	public UnclaimedPersonFromWhomThePropertyIsRecoveredDto getUnclaimedPersonFromWhomThePropertyIsRecoveredDto() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getUnclaimedPersonFromWhomThePropertyIsRecoveredDto()");
		return this.unclaimedPersonInfoDto;
	}

}
