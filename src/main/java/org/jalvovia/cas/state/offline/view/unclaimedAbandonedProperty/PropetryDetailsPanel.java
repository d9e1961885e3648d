/*
 * Shows a table of property rows with an Add New button, and opens a UBPPropertyInformation form
 * either for a new entry or for editing the row being edited. Both paths pass the same
 * unclaimedBaseDto, table model and table to that form, and differ only in the isEdited flag. The
 * seven columns are serial number, category, type, nature, value, edit and delete. The last two
 * hold button renderers and editors, and the delete editor receives the same table, model and dto.
 * In read-only mode the model rejects edits to those two columns and manualInit hides Add New.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class PropetryDetailsPanel extends JPanel implements FIRInterface {

    /**
     * Built in jbInit. ButtonEditor's click handler passes it to getSelectedRow.
     */
    private JTable personDetailsTable;

    /**
     * Editor for the Edit column. It shows one shared image button, and clicking that button calls
     * getSelectedRow.
     */
    private class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton editButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);

            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");

            // The icon is loaded from the classpath resource /image/next1.png.
            editButton = new JTableLinkButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"))));
            editButton.setOpaque(true);
            editButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == editButton) {
                        getSelectedRow(personDetailsTable);
                    }
                }
            });
        }

        /**
         * Called by JTable when editing starts in an Edit cell. It matches the button colors to
         * the selection state, copies the cell value into label and sets isPushed.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value,
                boolean isSelected,
                int row,
                int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                editButton.setForeground(searchFirTable.getSelectionForeground());
                editButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                editButton.setForeground(searchFirTable.getForeground());
                editButton.setBackground(searchFirTable.getBackground());
            }
            // A null cell value becomes an empty label.
            label = (value == null) ? "" : value.toString();
            editButton.setText(label);
            isPushed = true;
            return editButton;
        }

        /**
         * isPushed is true only between getTableCellEditorComponent and the next
         * getCellEditorValue or stopCellEditing, and the dialog appears only in that window.
         */
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            // JTable writes this returned label back into the cell when editing stops.
            return label;
        }

        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            // isPushed is cleared before the superclass fires editing-stopped. When JTable then
            // reads the value through that path, no dialog appears.
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

//for the button renderer
    private class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer1() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);

        }

        /**
         * Builds a new JButton with a freshly loaded icon on every paint, rather than returning
         * this renderer instance.
         */
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {

            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
            return new JButton(imgDel);
        }
    }

    /**
     * Acts only while the table is editing a row, that is, when getEditingRow is above -1. It then
     * opens the form in edit mode, passing the table itself rather than a row index.
     */
    public void getSelectedRow(JTable table) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");
        if (table.getEditingRow() > -1) {

            isEdited = true;
            uBPPropertyInformation = new UBPPropertyInformation(unclaimedBaseDto, propertyOfInterestTableModel, new JButton(), isEdited, personDetailsTable);
        }
    }
    private JButton addNewButton = new JButton();
    /**
     * Shared with UBPPropertyInformation and the delete editor. Its column indices are fixed by
     * the addColumn order in jbInit.
     */
    public DefaultTableModel propertyOfInterestTableModel;
    private JScrollPane personDetailsTableScrollPane;
    ResourceBundle resourceBundle;
    String propFileName = null;
    /**
     * Read on every isCellEditable call and by manualInit.
     */
    boolean readOnly = false;
    UnclaimedBaseDto unclaimedBaseDto = null;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Holds the most recently opened form. It is replaced on each Add New click or edit click.
     */
    UBPPropertyInformation uBPPropertyInformation;
    /**
     * False for Add New and true for an edit. It is set just before each form is constructed and
     * passed to it.
     */
    private boolean isEdited = false;

    public PropetryDetailsPanel(UnclaimedBaseDto unclaimedBaseDto, boolean readOnly) {
        try {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  PropetryDetailsPanel(UnclaimedBaseDto unclaimedBaseDto,boolean readOnly)");
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // The locale is appended to the base name. For a locale en_IN the name becomes
            // "properties.UnclaimedAbandonedProperties_en_IN", and getBundle then applies the
            // locale again.
            propFileName = "properties.UnclaimedAbandonedProperties_" + locale;
            resourceBundle = ResourceBundle.getBundle(propFileName, locale);
            this.readOnly = readOnly;
            this.unclaimedBaseDto = unclaimedBaseDto;
            jbInit();
            manualInit();
        } catch (Exception ex) {
            // Failures are logged through java.util.logging under UBPPropertyInformation's name
            // and then swallowed.
            Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jbInit() throws Exception {

        setLayout(null);
        setSize(new Dimension(990, 500));
        this.setBackground(Color.white);


        propertyOfInterestTableModel = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                // only the edit and delete button columns are editable
                if (!readOnly && (column == 5 || column == 6)) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        personDetailsTable = new JTable(propertyOfInterestTableModel) {

            public Component prepareRenderer(TableCellRenderer renderer,
                    int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row,
                        Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        personDetailsTable.setFocusable(true);

        // The seven columns added here fix model indices 0 to 6, which isCellEditable and the
        // width calls rely on.
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_SNo"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Category"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Type"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Nature_Of_Property"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Value"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("uap_Edit"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Delete"));

        // The header shares the table's column model, so the widths set through anHeader below
        // replace these.
        personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
        personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
        personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(49);
        personDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(49);
        personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(53);
        personDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(49);
        personDetailsTable.getColumnModel().getColumn(6).setPreferredWidth(49);

        personDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        personDetailsTable.getTableHeader().setReorderingAllowed(false);

        JTableHeader anHeader = personDetailsTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(900, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(150);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(170);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(100);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(250);
        anHeader.getColumnModel().getColumn(5).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(6).setPreferredWidth(20);


        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(personDetailsTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);

        personDetailsTableScrollPane = new JScrollPane(personDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // These bounds are replaced by the setBounds call before the pane is added.
        personDetailsTableScrollPane.setBounds(25, 80, 895, 115);

        // Columns are looked up by their localized header text, which serves as the column
        // identifier.
        personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellRenderer(new ButtonRenderer1());
        personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

        personDetailsTable.getColumn(resourceBundle.getString("UAP_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete editor is attached by view index 6 rather than by name.
        personDetailsTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), personDetailsTable, propertyOfInterestTableModel, unclaimedBaseDto));

        addNewButton.setBounds(new Rectangle(895, 390, 80, 25));
        addNewButton.setBackground(buttonBackGround);
        addNewButton.setForeground(foreGround);
        addNewButton.setBorder(buttonBorder);
        addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addNewButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Resets the flag so the form opens for a new entry even after an earlier edit.
                isEdited = false;
                uBPPropertyInformation = new UBPPropertyInformation(unclaimedBaseDto, propertyOfInterestTableModel, new JButton(), isEdited, personDetailsTable);
            }
        });

        personDetailsTableScrollPane.setBounds(new Rectangle(20, 30, 955, 325));

        add(addNewButton);
        add(personDetailsTableScrollPane);

        setVisible(true);
    }

    private void manualInit() throws Exception {
        // Sets the localized button text. In read-only mode the button is then hidden.
        addNewButton.setText(resourceBundle.getString("UAP_Add_New"));
        // Read-only mode hides Add New; the Edit and Delete columns are not editable either.
        if (readOnly) {
            addNewButton.setVisible(false);
        }
    }

    /**
     * Only switches the tabbed pane to tab index 1. It performs no checks and always returns true.
     */
    public boolean validatepropertyTab(JTabbedPane ubpTabbedPane) {
        ubpTabbedPane.setSelectedIndex(1);
        return true;
    }
}
