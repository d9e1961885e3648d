/*
 * Shows a chain-of-custody search screen as a title-less internal frame. The user enters a FIR
 * number and a seizure number, and the search fills a four-column table with the seized-property
 * records returned by ChainOfCustodyBo. The list behind the table, seizedPropertyList, is rebuilt
 * on each search, and its indexes match the table rows. Opening a row, through the link-button
 * editor in column 3 or a single click there, disposes this frame and shows a ViewChainOfCustody
 * frame for that record on the application desktop. The Close button asks for confirmation before
 * disposing the frame and clearing the application's current frame.
 */
package org.jalvovia.cas.state.offline.view.investigation.chainOfCustody;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.chainOfCustody.ChainOfCustodyBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Colours and borders such as titleColor, buttonBorder and tableHeaderBackGroungColor are not
 * declared here, so they come from the implemented interfaces.
 */
public class ChainOfCustodyView extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Static, so it is shared by every instance: each constructor overwrites it with its own
     * content pane just before the panel is added to it.
     */
    static Container con = null;
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance(ChainOfCustodyView.class.getName());
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JPanel chainCustodyPanel;
    private JTextArea validationArea;
    private JSeparator footerLine;
    private JLabel footerLabel;
    private JTextField firNoText;
    private JTextField seizureText;
    private DefaultTableModel chainOfCustodyTableModel;
    private JTable chainOfCustodyTable;
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    Object rowData[] = {"1", "097", "Ram", "Files"};
    private List<CrimeSearchDto> result_rows;
    CrimeSearchDto result_row;
    private JButton chainOfCustodySearchButton;
    private JButton chainOfCustodyCloseButton;
    /**
     * Bundle key for the "No" option, used both as a dialog choice and as its default.
     */
    private String Chain_No = "Chain_No";
    private ChainOfCustodyBo chainOfCustodyBo = new ChainOfCustodyBo();
    private PropertySeizureBaseDto propertySeizureBaseDto = new PropertySeizureBaseDto();
    /**
     * Replaced on every successful search; the table builds one row per element in the same order,
     * so a table row index is also an index into this list.
     */
    List<PropertySeizureBaseDto> seizedPropertyList = new ArrayList<PropertySeizureBaseDto>();

    public ChainOfCustodyView() {
        setResizable(false);
        setBackground(Color.white);
        // This cast needs a look and feel whose internal-frame UI is a BasicInternalFrameUI;
        // removing its north pane hides the title bar.
        BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
        setBorder(null);
        bi.setNorthPane(null);
        setResizable(false);
        setBounds(0, 116, 1050, 593);
        con = getContentPane();
        // With root-pane checking on, JInternalFrame forwards setLayout to the content pane, so
        // the content pane uses absolute positioning and the panel's setBounds takes effect.
        setLayout(null);
        con.setVisible(true);
        setLayout(null);
        // Messages follow the logged-in user's locale; every key read below must exist in this
        // bundle, or getString throws MissingResourceException.
        resourceBundle = ResourceBundle.getBundle("properties.ChainOfCustodyProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        setTitle(resourceBundle.getString("Chain_Of_Custody"));
        createChainOfCustodyPanel();
    }

    /*****
     * Builds the Chain of Custody search screen
     *************
     */
    public final JPanel createChainOfCustodyPanel() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createChainOfCustodyPanel()");

        // Null layout: every child below is placed by its own setBounds, so moving one control
        // means editing its coordinates by hand.
        chainCustodyPanel = new JPanel();
        chainCustodyPanel.setLayout(null);
        chainCustodyPanel.setBounds(20, 0, 1020, 650);
        chainCustodyPanel.setBackground(Color.white);
        con.add(chainCustodyPanel);

        JLabel chainCustodyLabel = new JLabel(resourceBundle.getString("Chain_Of_Custody"));
        chainCustodyLabel.setBounds(10, 4, 400, 30);
        chainCustodyLabel.setForeground(titleColor);
        chainCustodyPanel.add(chainCustodyLabel);

        JLabel mlcIndicateMandatoryLabel = new JLabel();
        mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Chain_Mandatory_Fields"));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mlcIndicateMandatoryLabel.setBounds(920, 15, 500, 15);
        chainCustodyPanel.add(mlcIndicateMandatoryLabel);

        JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(jSeparatorBackGroundColor);
        headerSeperator.setBorder(new javax.swing.border.EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);
        chainCustodyPanel.add(headerSeperator);

        JLabel enterCaseLabel = new JLabel(resourceBundle.getString("Chain_Enter_Case_Number"));
        enterCaseLabel.setBounds(10, 45, 400, 30);
        enterCaseLabel.setForeground(jSeparatorBackGroundColor);
        chainCustodyPanel.add(enterCaseLabel);

        // Read-only message strip that starts with the user alert text and is passed to the
        // numeric-input validation of both fields.
        validationArea = new JTextArea();
        validationArea.setBounds(5, 500, 1007, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(resourceBundle.getString("Chain_User_Alert"));
        validationArea.setEditable(false);
        chainCustodyPanel.add(validationArea);

        footerLine = new javax.swing.JSeparator(SwingConstants.HORIZONTAL);
        footerLine.setForeground(Color.decode("#cccccc"));
        footerLine.setBackground(Color.BLACK);
        footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
        footerLine.setBounds(5, 540, 1007, 2);

        footerLabel = new JLabel(resourceBundle.getString("Chain_Copyright"));
        footerLabel.setBounds(25, 544, 500, 15);
        footerLabel.setForeground(Color.decode("#6e6f6f"));

        // HTML label so that a red asterisk marks the field as mandatory.
        JLabel firNoLabel = new JLabel("<html><body>" + resourceBundle.getString("Chain_Fir_Number") + " " + "<font color='red'> *</font></body></html>");
        firNoLabel.setBounds(10, 100, 150, 20);
        firNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNoLabel.setBackground(Color.white);
        chainCustodyPanel.add(firNoLabel);

        firNoText = new JTextField();
        firNoText.setBounds(200, 100, 150, 20);
        firNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNoText.setBackground(Color.white);
        chainCustodyPanel.add(firNoText);

        JLabel seizureNoLabel = new JLabel("<html><body>" + resourceBundle.getString("Chain_Seizure_Number") + "" + "<font color='red'> *</font></body></html>");
        seizureNoLabel.setBounds(10, 140, 150, 20);
        seizureNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureNoLabel.setBackground(Color.white);
        chainCustodyPanel.add(seizureNoLabel);

        seizureText = new JTextField();
        seizureText.setBounds(200, 140, 150, 20);
        seizureText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        seizureText.setBackground(Color.white);
        chainCustodyPanel.add(seizureText);

        /**
         * Numeric-only input and length limits for the search fields
         *
         */
        jalvoviaOfflineValidation.allowNumericOnKeyPress(firNoText, resourceBundle.getString("Chain_Fir_Number"), validationArea);
        // setDocument swaps the field's model for a LimitedDocument built with 14, or 15 for the
        // seizure field; a new document starts empty, which is harmless here because both fields
        // are still blank.
        firNoText.setDocument(new LimitedDocument(14));
        jalvoviaOfflineValidation.allowNumericOnKeyPress(seizureText, resourceBundle.getString("Chain_Seizure_Number"), validationArea);
        seizureText.setDocument(new LimitedDocument(15));

        /**
         * *
         * Search button section
         *
         *
         *
         */
        chainOfCustodySearchButton = new JButton(resourceBundle.getString("Chain_Search"));
        chainOfCustodySearchButton.setBounds(830, 160, 80, 25);
        chainOfCustodySearchButton.setBackground(Color.decode("#cacfd2"));
        chainOfCustodySearchButton.setForeground(Color.decode("#13376c"));
        chainOfCustodySearchButton.setBorder(buttonBorder);
        chainOfCustodySearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        chainCustodyPanel.add(chainOfCustodySearchButton);

        chainOfCustodyCloseButton = new JButton(resourceBundle.getString("Chain_Close"));
        chainOfCustodyCloseButton.setBounds(920, 160, 80, 25);
        chainOfCustodyCloseButton.setBackground(Color.decode("#cacfd2"));
        chainOfCustodyCloseButton.setForeground(Color.decode("#13376c"));
        chainOfCustodyCloseButton.setBorder(buttonBorder);
        chainOfCustodyCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        chainCustodyPanel.add(chainOfCustodyCloseButton);

        // Enter in the FIR field runs the same validation and search as clicking Search; the
        // seizure field has no such binding.
        firNoText.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    chainOfCustodySearchButton.doClick();
                }
            }

        });

        chainOfCustodyCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside firLinkCloseButton.addActionListener()");
                if (e.getSource() == chainOfCustodyCloseButton) {
                    // The dialog returns the index of the chosen custom option, and pressing
                    // Escape or closing the window gives CLOSED_OPTION (-1), so nothing happens;
                    // the default selection is "No".
                    int choice = JOptionPane.showOptionDialog(rootPane,
                            resourceBundle.getString("Chain_Want_Exit"),
                            resourceBundle.getString("Chain_Confirm_Close"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null,
                            new String[]{resourceBundle.getString("Chain_Yes"), resourceBundle.getString(Chain_No)}, resourceBundle.getString(Chain_No));
                    // OK_OPTION is 0, which is the index of "Yes" in the options array, so only
                    // the Yes choice closes the frame.
                    if (choice == JOptionPane.OK_OPTION) {
                        close(true);
                    }
                }
            }
        });
        /*    END OF THE ACTION LISTENER        */

 /*    SEARCH BUTTON ACTION LISTENER    */
        chainOfCustodySearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (validateSearchFields()) {
                    // The model field is assigned further down this method, but the listener reads
                    // it only when fired, after construction has finished.
                    seizedPropertyList = chainOfCustodyBo.getListOfSeizedProperty(firNoText.getText(), seizureText.getText());
                    // rows must stay aligned with seizedPropertyList indexes
                    chainOfCustodyTableModel.setRowCount(0);
                    if (!seizedPropertyList.isEmpty()) {
                        for (PropertySeizureBaseDto propertySeizureBaseDto : seizedPropertyList) {
                            // The serial number is the row count before the add plus one, so three
                            // results are numbered 1, 2 and 3.
                            chainOfCustodyTableModel.addRow(new Object[]{chainOfCustodyTableModel.getRowCount() + 1, propertySeizureBaseDto.getSeizureNumber(), propertySeizureBaseDto.getIOName(), propertySeizureBaseDto.getPropertyName()
                            });
                        }
                    }
                }
            }
        });

        chainOfCustodyTableModel = new DefaultTableModel() {
            /**
             * **
             * This method can be used to check whether cell is editable or
             * not.
             *
             *
             ***
             */
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                // Only column 3 can edit, so only the seized-property cell ever starts the
                // ButtonEditor; a single click is enough because a DefaultCellEditor built on a
                // JCheckBox keeps a click-count-to-start of 1.
                if (column == 3) {
                    cellEditable = true;
                }
                return cellEditable;
            }

        };
        chainOfCustodyTable = new JTable(chainOfCustodyTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // prepareRenderer runs after each cell renderer, including ButtonRenderer, so the
                // background chosen here overrides the renderer's own.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    // Odd rows, and any selected cell, get white; for example a selected cell in
                    // row 2 is white rather than shown in the selection colour.
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_SNo"));
        chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_Seizure_Number"));
        chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_Name_IO_EO"));
        chainOfCustodyTableModel.addColumn(resourceBundle.getString("Chain_Seized_Property"));

        /*    TABLE FONT        */
        chainOfCustodyTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Column 3 shows the property name as a link-style button instead of plain text.
        chainOfCustodyTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());

        // the ButtonEditor class is our own customized editor (see below)
        chainOfCustodyTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox(), chainOfCustodyTable));

        // Now we access the headers via the JTable object and the JTableHeader's TableColumnModel object.
        JTableHeader anHeader = chainOfCustodyTable.getTableHeader();
        // The preferred widths 50, 200, 200 and 500 add up to 950, within the 980-pixel scroll
        // pane.
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(500);
        anHeader.setForeground(Color.WHITE);
        anHeader.setTable(chainOfCustodyTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        // Reordering stays off because the code refers to column 3 by view position
        // (getSelectedColumn, getColumnModel().getColumn(3)); moving a column would make these
        // point at a different model column.
        anHeader.setReorderingAllowed(false);
        anHeader.setResizingAllowed(false);
        // Both scroll bars appear only when needed, so a long result list scrolls inside the fixed
        // 200-pixel area.
        JScrollPane chainOfCustodySearchTableScrollPane = new JScrollPane(chainOfCustodyTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        chainCustodyPanel.add(chainOfCustodySearchTableScrollPane);
        chainOfCustodySearchTableScrollPane.setBounds(17, 215, 980, 200);

        // START FOR DESIGN PURPOSE
        JPanel mlcSearchBorderPanel = new JPanel();
        mlcSearchBorderPanel.setLayout(null);
        TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
        mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
        mlcSearchBorderPanel.setBackground(Color.white.brighter());
        mlcSearchBorderPanel.setBorder(mlcGeneralInfo);
        mlcSearchBorderPanel.setBounds(5, 200, 1004, 230);
        mlcSearchBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
        mlcSearchBorderPanel.setVisible(true);
        // Added after the scroll pane, so it is lower in the z-order and is painted behind it; its
        // bounds, 5,200 by 1004x230, surround the table's 17,215 by 980x200 as a frame.
        chainCustodyPanel.add(mlcSearchBorderPanel);
        // END FOR DESIGN PURPOSE

        chainOfCustodyTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                // This tests the selected column, not the clicked point, so a single click opens
                // the detail form only when the selection is in column 3 and no cell editor is
                // active. An active editor opens the form from its own button.
                if (e.getClickCount() == 1 && chainOfCustodyTable.getSelectedColumn() == 3 && !chainOfCustodyTable.isEditing()) {
                    showViewChainOfCustodyForm();
                }
            }
        });

        return chainCustodyPanel;
    }

    /**
     * Gets its record from the table's editing row, which is an index into seizedPropertyList; any
     * exception, including a bad index, is caught and logged at SEVERE.
     */
    public void showViewChainOfCustodyForm() {
        try {
            // This frame is disposed before the detail frame is built.
            dispose();
            // Hidden first and without a title bar or resizing, the same styling as this frame,
            // before it is registered and shown.
            ViewChainOfCustody viewChainOfCustody = new ViewChainOfCustody(seizedPropertyList.get(chainOfCustodyTable.getEditingRow()));
            viewChainOfCustody.setBackground(Color.white);
            BasicInternalFrameUI bi = (BasicInternalFrameUI) viewChainOfCustody.getUI();
            viewChainOfCustody.setBorder(null);
            viewChainOfCustody.setVisible(false);
            bi.setNorthPane(null);
            viewChainOfCustody.setResizable(false);
            // Registers the new frame as the application's current frame before adding it to the
            // desktop.
            CCTNSAPP.getInstance().setFrame(viewChainOfCustody);
            CCTNSAPP.getInstance().getDesktop().add(viewChainOfCustody);
            viewChainOfCustody.setBounds(20, 116, 1050, 560);
            viewChainOfCustody.setVisible(true);
            viewChainOfCustody.show();
        } catch (Exception ex) {
            Logger.getLogger(ChainOfCustodyView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * A false result from isEmptyTextField makes the form invalid; the FIR field is checked first
     * and the seizure field only when the FIR check passes, so at most one field fails per search.
     */
    public boolean validateSearchFields() {
        boolean isValid = true;
        if (!jalvoviaOfflineValidation.isEmptyTextField(firNoText, resourceBundle.getString("Chain_Fir_Number"))) {
            isValid = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(seizureText, resourceBundle.getString("Chain_Seizure_Number"))) {
            isValid = false;
        }
        return isValid;
    }

    /*    TABLE RENDERER CLASS    */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Opaque so that the background set for each cell is actually painted.
         */
        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable acttable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // When not selected only the foreground is reset; the background is left to the
            // striping in prepareRenderer.
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());

            } else {
                setForeground(acttable.getForeground());
            }

            // A null cell shows as an empty string rather than "null".
            setText((value == null)
                    ? "" : value.toString());
            return this;
        }
    }

    /**
     * Disposes the frame; with true it also clears the application's current frame; it returns
     * true in both cases.
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        boolean flag;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * Column 3 editor that shows a link button in place of the check box passed to the
     * DefaultCellEditor constructor; clicking the button opens the detail frame for the row being
     * edited.
     */
    class ButtonEditor extends DefaultCellEditor {

        /**
         * The "Search" caption is replaced by the cell value each time editing starts.
         */
        public JTableLinkButton actFirValue = new JTableLinkButton("Search");
        private String label;
        boolean isPushed;

        /**
         * The md parameter is not stored; the action listener reads the outer chainOfCustodyTable
         * field instead.
         */
        public ButtonEditor(JCheckBox checkBox, JTable md) {
            super(checkBox);
            // The table sets an editor component's bounds to the cell rectangle, so these
            // coordinates are overwritten once editing starts.
            actFirValue.setBounds(500, 450, 150, 20);
            actFirValue.setBackground(Color.white);
            actFirValue.setForeground(Color.blue);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    try {

                        // The editing row is valid here because the button is only reachable while
                        // this editor is active, and that row indexes seizedPropertyList because
                        // rows are built in list order.
                        ViewChainOfCustody viewChainOfCustody = new ViewChainOfCustody(seizedPropertyList.get(chainOfCustodyTable.getEditingRow()));
                        viewChainOfCustody.setBackground(Color.white);
                        BasicInternalFrameUI bi = (BasicInternalFrameUI) viewChainOfCustody.getUI();
                        viewChainOfCustody.setBorder(null);
                        viewChainOfCustody.setVisible(false);
                        bi.setNorthPane(null);
                        viewChainOfCustody.setResizable(false);
                        viewChainOfCustody.setBounds(20, 116, 1050, 560);
                        CCTNSAPP.getInstance().getDesktop().add(viewChainOfCustody);
                        CCTNSAPP.getInstance().setFrame(viewChainOfCustody);
                        // ButtonEditor and ActionListener have no dispose method, so this call
                        // resolves to the enclosing ChainOfCustodyView's dispose.
                        dispose();
                        viewChainOfCustody.show();
                    } catch (Exception ex) {
                        // Failures here are logged at DEBUG, unlike the SEVERE logging in
                        // showViewChainOfCustodyForm.
                        JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
                    }

                }
            });

        }

        /*    RENDER THE EDITOR COMPONENT        */
        @Override
        public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row, int column) {
            // Unselected cells take the table's own colours; the editor component is not passed
            // through prepareRenderer, so striping does not apply to it.
            if (isSelected) {
                actFirValue.setForeground(acttable.getSelectionForeground());
                actFirValue.setBackground(acttable.getSelectionBackground());
            } else {
                actFirValue.setForeground(acttable.getForeground());
                actFirValue.setBackground(acttable.getBackground());
            }
            // The label keeps the cell's original value so that getCellEditorValue can return it
            // unchanged.
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;

        }

        /*    RETURN EDITOR VALUE       */
        @Override
        public Object getCellEditorValue() {

            // Returning the stored label writes the same value back to the model when editing
            // stops, so the property name in the cell never changes.
            isPushed = false;
            return label;

        }

        /*    STOP CELL EDITING        */
        @Override
        public boolean stopCellEditing() {
            // Clears the pushed flag before the superclass stops editing and notifies the table.
            isPushed = false;
            return super.stopCellEditing();

        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

    }
}
