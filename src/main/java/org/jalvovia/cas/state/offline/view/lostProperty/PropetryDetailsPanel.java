/*
 * Builds a Swing panel around one property table whose columns, editable cells and link buttons
 * depend on the module name passed in: "Registration", "Search" or "ActionTaken". The constructor
 * loads two locale-specific resource bundles and reads shared labels. It then runs jbInit, which
 * lays out and fills the table, and manualInit, which labels the add button. Button cells send
 * clicks back to getSelectedRow (Registration) or getSelectedRowForSearchAndAction (Search and
 * ActionTaken). Those methods build UBPPropertyInformation or UBPPropertyInformation1 objects and
 * hand them the shared table model, base DTO and table. In ActionTaken mode, jbInit also rewrites
 * each DTO's recovered flag and stores an overall recovered flag on the base DTO.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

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
import java.util.List;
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
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * The header and button colours and the border used in jbInit are not declared in this class, and
 * JPanel does not supply them, so they come from FIRInterface.
 */
public class PropetryDetailsPanel extends JPanel implements FIRInterface {

    /**
     * Set only in ActionTaken mode: "N" if any row was not recovered, otherwise "Y"; stays null in
     * the other modes.
     */
    String finalRecoveredCheck = null;
    /**
     * Collects one "Y," or "N," per ActionTaken row; finalRecoveredCheck is derived from it.
     */
    StringBuffer recoveredCheck = new StringBuffer();
    private JTable personDetailsTable;
    private JButton addNewButton = new JButton();
    /**
     * Shared with the delete editor and the UBPPropertyInformation objects, so rows they add or
     * remove show up directly in this table.
     */
    public DefaultTableModel propertyOfInterestTableModel;
    private JScrollPane personDetailsTableScrollPane;
    ResourceBundle resourceBundle;
    ResourceBundle resourceBundle1;
    String propFileName = null;
    String propFileName1 = null;
    /**
     * Only used to hide the add button in manualInit; the table's editable columns do not depend
     * on it.
     */
    boolean readOnly = false;
    LostPropertyBaseDto unclaimedBaseDto = null;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    UBPPropertyInformation uBPPropertyInformation;
    /**
     * Passed to the property-information constructors: false when adding a row from the add
     * button, true when editing from the Edit column.
     */
    private boolean isEdited = false;
    private String moduleName;
    /**
     * Row i of the table is assumed to match element i of this list, because Search and
     * ActionTaken rows are added in list order with no sorting.
     */
    private List<GeneralLostPropertyDto> generalLostPropertyDtoList;
    private UBPPropertyInformation1 uBPPropertyInformation1;
    /**
     * These four labels come from the FIR bundle and are used as cell text and as the outcome and
     * action values for each row.
     */
    String recovered = null;
    String notRecovered = null;
    String view = null;
    String ActionTaken = null;

    public PropetryDetailsPanel(LostPropertyBaseDto unclaimedBaseDto, boolean readOnly, String moduleName, List<GeneralLostPropertyDto> generalLostPropertyDtolist) {
        try {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  PropetryDetailsPanel(LostPropertyBaseDto unclaimedBaseDto,boolean readOnly)");
            // for language
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // Locale.toString is appended to the base name, e.g. a locale of en_IN gives
            // "properties.UnclaimedAbandonedProperties_en_IN"; getBundle then applies its own
            // locale lookup on top of that name.
            propFileName = "properties.UnclaimedAbandonedProperties_" + locale;
            propFileName1 = "properties.FIRProperties_" + locale;
            resourceBundle = ResourceBundle.getBundle(propFileName, locale);
            resourceBundle1 = ResourceBundle.getBundle(propFileName1, locale);
            this.readOnly = readOnly;
            this.unclaimedBaseDto = unclaimedBaseDto;
            this.moduleName = moduleName;
            this.generalLostPropertyDtoList = generalLostPropertyDtolist;

            // Read before jbInit runs, because jbInit copies these labels into Search and
            // ActionTaken rows.
            recovered = resourceBundle1.getString("Lost_Recovered");
            notRecovered = resourceBundle1.getString("Lost_NotRecovered");
            view = resourceBundle1.getString("Lost_View_Details");
            ActionTaken = resourceBundle1.getString("FIR_Action_Taken");

            // jbInit must come first: manualInit sets the text and visibility of a button that
            // jbInit has already placed in the panel.
            jbInit();
            manualInit();
        } catch (Exception ex) {
            // Any failure is logged at SEVERE and then swallowed, including a
            // MissingResourceException from a missing bundle key or an exception from a null
            // moduleName. The panel can then be left half built, with fewer columns or none.
            Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);

        }

    }

    private void jbInit() throws Exception {
        // With a null layout, each child needs explicit bounds, otherwise it has zero size and
        // does not show.
        this.setLayout(null);
        this.setSize(new Dimension(990, 500));
        this.setBackground(Color.WHITE);
        //table properties

        propertyOfInterestTableModel = new DefaultTableModel() {

            // Registration makes columns 4 and 5 editable (Edit, Delete), so their button editors
            // can receive clicks. ActionTaken makes 4, 5 and 6 editable, so outcome and remark can
            // be typed in and the action link clicked. Search only has columns up to 4. Every
            // other cell is read-only.
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (moduleName.equalsIgnoreCase("ActionTaken")) {
                    if (column == 4 || column == 5 || column == 6) {
                        cellEditable = true;
                    }
                } else {
                    if (column == 4 || column == 5) {
                        cellEditable = true;
                    }
                }
                return cellEditable;
            }
        };

        personDetailsTable = new JTable(propertyOfInterestTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer,
                    int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row,
                        Index_col);

                // even index and not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {

                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);

                }
                return comp;
            }

        };
       personDetailsTable.setFocusable(true);
        // Column setup and moduleName.equals require a non-null moduleName; a module name that
        // matches none of the three branches leaves the model with no columns.
        if (moduleName.equals("Registration")) {

            // Six columns: serial, category, subcategory, value, Edit and Delete; the later column
            // indexes 4 and 5 depend on this order.
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_SNo"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Category"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_SubCategory"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Value"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("uap_Edit"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Delete"));

            personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
            personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
            personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(49);
            personDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(53);
            personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(49);
            personDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(49);

            personDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            personDetailsTable.getTableHeader().setReorderingAllowed(false);

            // The JTable's default header shares the table's column model, so the widths set here
            // replace the ones just set on the same columns.
            JTableHeader anHeader = personDetailsTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(900, 20));
            anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
            anHeader.getColumnModel().getColumn(1).setPreferredWidth(150);
            anHeader.getColumnModel().getColumn(2).setPreferredWidth(170);
            anHeader.getColumnModel().getColumn(3).setPreferredWidth(250);
            anHeader.getColumnModel().getColumn(4).setPreferredWidth(50);
            anHeader.getColumnModel().getColumn(5).setPreferredWidth(20);
            anHeader.setForeground(Color.WHITE);

            anHeader.setTable(personDetailsTable);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(tableHeaderBackGroungColor);

        } else if (moduleName.equals("Search")) {

            // Five columns, the last holding the "view details" link handled by
            // ButtonEditorForSearch.
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_SNo"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Category"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_SubCategory"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Value"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_details"));

            personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
            personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
            personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(49);
            personDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(53);
            personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(49);

            personDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            personDetailsTable.getTableHeader().setReorderingAllowed(false);

            JTableHeader anHeader = personDetailsTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(900, 20));
            anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
            anHeader.getColumnModel().getColumn(1).setPreferredWidth(150);
            anHeader.getColumnModel().getColumn(2).setPreferredWidth(170);
            anHeader.getColumnModel().getColumn(3).setPreferredWidth(250);
            anHeader.getColumnModel().getColumn(4).setPreferredWidth(50);

            anHeader.setForeground(Color.WHITE);

            anHeader.setTable(personDetailsTable);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(tableHeaderBackGroungColor);

        } else if (moduleName.equals("ActionTaken")) {

            // Seven columns: outcome (4), remark (5) and action link (6) match the editable
            // indexes in isCellEditable and the row layout built below.
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_SNo"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Category"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_SubCategory"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Value"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_OutCome_Enquiry"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Remark"));
            propertyOfInterestTableModel.addColumn(resourceBundle.getString("UAP_Property_Action"));

            personDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(4);
            personDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(29);
            personDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(49);
            personDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(53);
            personDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(49);
            personDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(49);
            personDetailsTable.getColumnModel().getColumn(6).setPreferredWidth(60);

            personDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            personDetailsTable.getTableHeader().setReorderingAllowed(false);

            JTableHeader anHeader = personDetailsTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(900, 20));
            anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
            anHeader.getColumnModel().getColumn(1).setPreferredWidth(150);
            anHeader.getColumnModel().getColumn(2).setPreferredWidth(170);
            anHeader.getColumnModel().getColumn(3).setPreferredWidth(250);
            anHeader.getColumnModel().getColumn(4).setPreferredWidth(50);
            anHeader.getColumnModel().getColumn(5).setPreferredWidth(50);
            anHeader.getColumnModel().getColumn(6).setPreferredWidth(50);

            anHeader.setForeground(Color.WHITE);

            anHeader.setTable(personDetailsTable);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(tableHeaderBackGroungColor);

        }

        // scroll pane properties
        personDetailsTableScrollPane = new JScrollPane(personDetailsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        if (moduleName.equals("Registration")) {
            // Overridden by the second setBounds further down, which gives the final position.
            personDetailsTableScrollPane.setBounds(25, 80, 895, 115);
        } else {
            personDetailsTableScrollPane.setBounds(25, 40, 895, 115);
        }

        // cell renderers/editors and add new button
        if (moduleName.equals("Registration")) {

            // getColumn looks the column up by its identifier, which here is the localized header
            // text, so these keys must be the same ones used in addColumn.
            personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellRenderer(new ButtonRenderer());
            personDetailsTable.getColumn(resourceBundle.getString("uap_Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));

            personDetailsTable.getColumn(resourceBundle.getString("UAP_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

            // The delete editor receives the table, model and base DTO so it can act on the
            // clicked row itself; it is attached by index 5, the Delete column.
            personDetailsTable.getColumnModel().getColumn(5).setCellEditor(
                    new DeleteButtonEditorUpdated(new JCheckBox(), personDetailsTable, propertyOfInterestTableModel,unclaimedBaseDto));

            // Placed below the table: the Registration scroll pane ends at y = 125 + 255 = 380,
            // and the button starts at 390.
            addNewButton.setBounds(new Rectangle(895, 390, 80, 25));
            addNewButton.setBackground(buttonBackGround);
            addNewButton.setForeground(foreGround);
            addNewButton.setBorder(buttonBorder);
            addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            addNewButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // edit or add new(boolean edit=false,add=true)
                    isEdited = false;
                    // Building the object is the whole action; the result is kept in
                    // uBPPropertyInformation and is given the shared model and table.
                    uBPPropertyInformation = new UBPPropertyInformation(unclaimedBaseDto, propertyOfInterestTableModel, new JButton(), isEdited, personDetailsTable);
                }
            });

        } else if (moduleName.equals("Search")) {
            personDetailsTable.getColumn(resourceBundle.getString("UAP_Property_details")).setCellRenderer(new ButtonRendererForSearch());
            personDetailsTable.getColumn(resourceBundle.getString("UAP_Property_details")).setCellEditor(new ButtonEditorForSearch(new JCheckBox()));

        } else if (moduleName.equals("ActionTaken")) {

            personDetailsTable.getColumn(resourceBundle.getString("UAP_Property_Action")).setCellRenderer(new ButtonRendererForAction());
            personDetailsTable.getColumn(resourceBundle.getString("UAP_Property_Action")).setCellEditor(new ButtonEditorForAction(new JCheckBox()));
        }

        if (moduleName.equals("Registration")) {
            // Registration starts the table lower (y 125) than the other modes (y 40).
            personDetailsTableScrollPane.setBounds(new Rectangle(20, 125, 955, 255));
        } else {
            personDetailsTableScrollPane.setBounds(new Rectangle(20, 40, 955, 255));
        }
        // Added in every mode, but only Registration gives it bounds; under the null layout it
        // stays zero-sized in Search and ActionTaken.
        this.add(addNewButton);
        this.add(personDetailsTableScrollPane);

        this.setVisible(true);

        if (moduleName.equals("Search")) {
            if (generalLostPropertyDtoList != null) {
                for (GeneralLostPropertyDto dto : generalLostPropertyDtoList) {

                    // Serial numbers are 1-based and follow insertion order, e.g. the third DTO
                    // gets 3 because two rows already exist.
                    propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                        dto.getPropTypecd(), dto.getPropSubTypecd(), dto.getEstimatedValue(), view});
                }
            }

        } else if (moduleName.equals("ActionTaken")) {
            // Unlike the Search branch, there is no null check here, so ActionTaken needs a
            // non-null list. Every DTO is also appended to the base DTO's combined list, and that
            // list then holds the same objects that the loop below modifies.
            unclaimedBaseDto.getPropertyOfINterestDto().getAllList().addAll(generalLostPropertyDtoList);

            for (GeneralLostPropertyDto dto : generalLostPropertyDtoList) {
                String status = null;
                String val = null;
                // A missing or empty flag and "N" (any case) are both normalized to "N": the
                // outcome column shows "not recovered" and the action column shows the
                // action-taken link. Any other value, not only "Y", is turned into "Y" with the
                // "recovered" outcome and the view link.
                if (dto.getIsRecovered() == null || dto.getIsRecovered().isEmpty()) {
                    status = ActionTaken;
                    dto.setIsRecovered("N");
                    dto.setStatus("N");
                    val = resourceBundle1.getString("Lost_NotRecovered");
                   
                    recoveredCheck.append("N");
                    recoveredCheck.append(",");
                } else if (dto.getIsRecovered() != null && dto.getIsRecovered().equalsIgnoreCase("N")) {
                    status = ActionTaken;
                    dto.setIsRecovered("N");
                    dto.setStatus("N");
                    recoveredCheck.append("N");
                    recoveredCheck.append(",");
                    val = resourceBundle1.getString("Lost_NotRecovered");

                } else {
                    status = view;

                    dto.setIsRecovered("Y");
                    dto.setStatus("Y");
                    recoveredCheck.append("Y");
                    recoveredCheck.append(",");
                    val = resourceBundle1.getString("Lost_Recovered");
                }

                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                    dto.getPropTypecd(), dto.getPropSubTypecd(), dto.getEstimatedValue(), val, dto.getRemakrs(), status});
            }

            // E.g. flags Y and null give "Y,N,", which contains N, so the overall value is "N". An
            // empty list leaves the buffer empty, which gives "Y".
            if (recoveredCheck.toString().contains("N")) {
                finalRecoveredCheck = "N";
                unclaimedBaseDto.setFinalRecoveredcheck("N");
            } else {
                finalRecoveredCheck = "Y";
                unclaimedBaseDto.setFinalRecoveredcheck("Y");
            }

        }

        // tooltip showing the hovered cell's value
        personDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = personDetailsTable.rowAtPoint(p);
                int column = personDetailsTable.columnAtPoint(p);
                // Tooltip text is only replaced when the hovered cell is non-null, so hovering an
                // empty cell keeps the previous tooltip. Long values are wrapped at 55 characters.
                if (personDetailsTable.getValueAt(row, column) != null) {
                    personDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(personDetailsTable.getValueAt(row, column)), 55));
                    // UIManager settings are global, so this sets the tooltip font for the whole
                    // application, not only this table.
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
    }

    private void manualInit() throws Exception {
        addNewButton.setText(resourceBundle.getString("UAP_Add_New"));

        // Read-only only hides the add button; the Edit and Delete cells stay clickable.
        if (readOnly) {
            addNewButton.setVisible(false);
        }
    }

    public boolean validatepropertyTab(JTabbedPane ubpTabbedPane) {
        // Always switches the given tabbed pane to its second tab and reports success, so the pane
        // must have at least two tabs or setSelectedIndex throws.
        ubpTabbedPane.setSelectedIndex(1);
        return true;

    }

    public void getSelectedRow(JTable table) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedRow(JTable table)");
        // Button clicks arrive while the cell editor is active, so the editing row identifies the
        // clicked row; with no active edit (-1) nothing happens.
        if (table.getEditingRow() > -1) {
            int i = table.getEditingRow();
            if (moduleName.equals("Registration")) {

                // Only Registration has an Edit column; the flag tells UBPPropertyInformation it
                // is editing rather than adding.
                isEdited = true;
                uBPPropertyInformation = new UBPPropertyInformation(unclaimedBaseDto, propertyOfInterestTableModel, new JButton(), isEdited, personDetailsTable);
            }
        }
    }

    /**
     * Joins each stack frame's text followed by a newline, e.g. two frames give
     * "frameA\nframeB\n". The exception's type and message are not included, an empty trace gives
     * "", and a null argument gives null.
     */
    public static String getStackTraceDetail(Exception ex) {
        if (ex != null) {
            String error = "";
            StackTraceElement[] stackTraceElement = ex.getStackTrace();
            for (int i = 0; i < stackTraceElement.length; i++) {
                error += stackTraceElement[i] + "\n";
            }
            return error;
        }
        return null;
    }
    /* Button Renderer class */

    private class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            // Ignores the cell value and selection: each paint loads the classpath image
            // /image/next1.png and returns a new icon-only button, not this renderer.
            ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
            return new JButton(imgDel);
        }
    }

    /**
     * Edit-column editor: shows an icon link button whose click calls getSelectedRow, and it keeps
     * the cell's text as the editor value.
     */
    private class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton editButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
            editButton = new JTableLinkButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"))));
            editButton.setOpaque(true);
            editButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == editButton) {
                        getSelectedRow(personDetailsTable);
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                editButton.setForeground(searchFirTable.getSelectionForeground());
                editButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                editButton.setForeground(searchFirTable.getForeground());
                editButton.setBackground(searchFirTable.getBackground());
            }
            // A null cell becomes "", and that text is returned unchanged by getCellEditorValue,
            // so the model value does not change.
            label = (value == null) ? "" : value.toString();
            editButton.setText(label);

            // isPushed marks that editing has started; getCellEditorValue shows a message dialog
            // only while it is still set.
            isPushed = true;
            return editButton;
        }

        @Override
        public Object getCellEditorValue() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            // Cleared before delegating, because the normal stop path reads getCellEditorValue;
            // the value is then returned without the dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");

            super.fireEditingStopped();
        }
    }

    /* Button Renderer for search class */
    private class ButtonRendererForSearch extends JTableLinkButton implements TableCellRenderer {

        public ButtonRendererForSearch() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            // Reuses this single component for every cell; selected cells get the table's
            // selection colours, and unselected ones only get the table foreground.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }

            setText((value == null) ? "" : value.toString());
            return this;
        }

    }

    /* Button Editor for search class */
    private class ButtonEditorForSearch extends DefaultCellEditor {

        /**
         * One shared button serves whichever Search row is being edited; the current row is taken
         * from the table's editing row when it is clicked.
         */
        protected JTableLinkButton mpRegistrationNoButton = new JTableLinkButton("");
        private String label;
        private boolean isPushed;

        public ButtonEditorForSearch(JCheckBox jCheckBox) {
            super(jCheckBox);

            mpRegistrationNoButton.setOpaque(true);
            mpRegistrationNoButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == mpRegistrationNoButton) {
                        getSelectedRowForSearchAndAction(personDetailsTable);
                    }
                }
            });

        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {

            if (isSelected) {
                mpRegistrationNoButton.setForeground(searchFirTable.getSelectionForeground());
                mpRegistrationNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                mpRegistrationNoButton.setForeground(searchFirTable.getForeground());
                mpRegistrationNoButton.setBackground(searchFirTable.getBackground());
            }
            // Same pattern as ButtonEditor: the text is kept as the editor value, and isPushed
            // controls the dialog in getCellEditorValue, which stopCellEditing skips by clearing
            // it first.
            label = (value == null) ? "" : value.toString();
            mpRegistrationNoButton.setText(label);
            isPushed = true;
            return mpRegistrationNoButton;
        }

        @Override
        public Object getCellEditorValue() {

            if (isPushed) {
                JOptionPane.showMessageDialog(mpRegistrationNoButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {

            super.fireEditingStopped();

        }
    }

    /**
     * On click of the view/action link, opens the details of the selected
     * row's property.
     *
     * @param table
     */
    public void getSelectedRowForSearchAndAction(JTable table) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSelectedRowForSearchAndAction(JTable table)");
        // Only acts while a cell is being edited, which is the case when the click comes from one
        // of the link editors.
        if (table.getEditingRow() > -1) {
            int i = table.getEditingRow();
            try {
                // Uses the editing row as a list index, which relies on rows and list elements
                // staying in the same order. A null list or an out-of-range row throws here and is
                // caught below.
                GeneralLostPropertyDto generalLostPropertyDto = generalLostPropertyDtoList.get(i);

                // Passes the row's serial number, property type, module name and status. In
                // ActionTaken mode the status is already normalized to "Y" or "N" by jbInit, and
                // isEdited stays false outside Registration.
                uBPPropertyInformation1 = new UBPPropertyInformation1(unclaimedBaseDto, propertyOfInterestTableModel, new JButton(),
                        isEdited, personDetailsTable, generalLostPropertyDto.getSerialNum(), generalLostPropertyDto.getPropTypecd(), moduleName, generalLostPropertyDto.getStatus());

            } catch (Exception ex) {
                // Failures are logged and the stack frames are printed to standard output; nothing
                // is shown to the user and the table is left unchanged.
                Logger.getLogger(PropetryDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
                System.out.println(getStackTraceDetail(ex));
            }

        }
    }

    /* Button Renderer for Action class */
    private class ButtonRendererForAction extends JTableLinkButton implements TableCellRenderer {

        public ButtonRendererForAction() {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            // Same rendering as ButtonRendererForSearch: the cell text becomes the link text, and
            // null shows as empty.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }

            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /* Button Editor For Action class */
    private class ButtonEditorForAction extends DefaultCellEditor {

        /**
         * ActionTaken counterpart of the Search editor: clicking the action link also goes through
         * getSelectedRowForSearchAndAction, so both modes share the same row-to-DTO lookup.
         */
        protected JTableLinkButton mpRegistrationNoButton1 = new JTableLinkButton("");
        private String label;
        private boolean isPushed;

        public ButtonEditorForAction(JCheckBox jCheckBox) {
            super(jCheckBox);

            mpRegistrationNoButton1.setOpaque(true);
            mpRegistrationNoButton1.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == mpRegistrationNoButton1) {
                        getSelectedRowForSearchAndAction(personDetailsTable);
                    }
                }
            });

        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {

            if (isSelected) {
                mpRegistrationNoButton1.setForeground(searchFirTable.getSelectionForeground());
                mpRegistrationNoButton1.setBackground(searchFirTable.getSelectionBackground());
            } else {
                mpRegistrationNoButton1.setForeground(searchFirTable.getForeground());
                mpRegistrationNoButton1.setBackground(searchFirTable.getBackground());
            }
            // Keeps the action label (action-taken or view) as the editor value, so the cell text
            // is unchanged after editing stops.
            label = (value == null) ? "" : value.toString();
            mpRegistrationNoButton1.setText(label);
            isPushed = true;
            return mpRegistrationNoButton1;
        }

        @Override
        public Object getCellEditorValue() {

            if (isPushed) {
                JOptionPane.showMessageDialog(mpRegistrationNoButton1, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Cleared before delegating, so the value read while editing stops returns the label
            // without showing the dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {

            super.fireEditingStopped();

        }
    }

}
