/*
 * Builds the panel that records one electrical or electronic lost-property item, then writes what
 * the user enters into a POIElectrical object held by a LostPropertyBaseDto.
 * electricalElectronicalSelected places labels, text fields, two combo boxes, an ID table and a
 * file-upload table at fixed positions. It loads combo items through JalvoviaGenericUtilityDao and
 * registers the listeners for add, browse, clear and save. The isEdited flag, together with the
 * editing row of propertyOfInterestTable, decides whether Save creates a new item or refills and
 * overwrites an existing one, so that row index must match the position in the DTO's all-list. The
 * plus button grows the upload table, both upload file lists and the DTO's file-upload list
 * together, so one row index points at matching entries in each.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The raw Map, List, Vector and JComboBox types used throughout are what the unchecked and
 * rawtypes suppressions cover.
 */
@SuppressWarnings({"serial", "unchecked", "static-access", "rawtypes"})
public class UBPPropertyInformation extends JDialog implements FIRInterface {

    /* Logger instance */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /* Label name bundle */
    static ResourceBundle resourceBundal;

    // The plus button inserts this value into both upload file lists at the new row's index, as a
    // placeholder that a later Browse click replaces with List.set.
    File file = null;
    public static int row = 0;
    // Maps property ID type keys to display text. The values fill propertyIdTypeComboBox, and Save
    // turns the chosen text back into its key with getKeyForValue and stores that key as the
    // property ID type.
    Map propertyIdMap;
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    // Editor component for column 3 of the upload table. Its item listener clears column 4 of the
    // row being edited when the file type changes.
    JComboBox cmbFileType = null;
    private ResourceBundle rbJLabel;
    // Upload table columns are 0 S.No, 1 file name, 2 Browse, 3 file type, 4 sub-type, 5
    // description and 6 Delete. The listeners below address these columns by index.
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    // File types whose values fill the type combo. The key found for a chosen value is parsed as
    // an int, and keys 1 to 6 trigger the sub-type reset.
    private Map<String, String> fileMap;
    // Only column 3, the Delete button, is editable, so the button editor receives clicks while
    // S.No, ID type and number stay read-only.
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    JTextField idNumberTextField;
    // Nine slots are allocated, but only indexes 0 to 3 are filled: 0 is a hidden property-ID
    // field, 1 quantity, 2 make and 3 estimated value. The Clear and Save handlers rely on this
    // mapping.
    JTextField[] electricalTxtFld;

    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    // Copy of the property ID type values, handed to the tooltip renderer of
    // propertyIdTypeComboBox.
    List personalInfoRelationArrayList;

    private JComboBox propertyIdTypeComboBox;
    private JDialog propInfoJFrame;
    private DefaultTableModel propertyOfInterestTableModel;
    // False means Save builds a new POIElectrical. True means the panel prefills from, and Save
    // overwrites, the entry at propertyOfInterestTable's editing row.
    private boolean isEdited = false;
    // Parent table listing saved items. Its editing row is the index used into the DTO's all-list
    // when editing.
    private JTable propertyOfInterestTable;
    private JFrame parent;
    public JButton Save;

    /**
     * Components for Electrical/Electronic Properties
     */
    public void electricalElectronicalSelected(final JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, final IndexedFocusTraversalPolicy policy) {
        JalvoviaLogger logger = this.logger;
        JalvoviaLogger loggerCopy = this.logger;
        logger.log(6, "electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // The loop places labels by index: 1 and 2 in the left column, 3, 5 and 6 in the right
        // column. Indexes 0, 4 and 7 produce no label.
        String jlabelString[] = {"", "Invest_Item_Name", "Missing_Per_ID", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Lost_Prop_Estimated_value", "PropertyIDType"};
        // Only index 3, the Clear button, is built by the button loop further down.
        String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        JButton electricalBtn[] = new JButton[btnString.length];
        electricalTxtFld = new JTextField[9];
        electricalJPanel.setVisible(true);
        JLabel idNumber;

        // Save sits at (815, 459). The Clear button built later is at (900, 459), so the two lie
        // side by side since 815 + 80 = 895.
        Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
        Save.setBounds(815, 459, 80, 25);
        Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        Save.setBackground(buttonBackGround);
        Save.setForeground(buttonForeGround);

        electricalJPanel.add(Save);
        // t counts text fields in creation order. i = 1 creates index 0, i = 3 index 1, i = 5
        // index 2 and i = 6 index 3, which gives the mapping the validators and Save use.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Left-column labels go at y = 30 * i, so item name is at 30 and ID type at 60, lined
            // up with the combo boxes at y 40 and 70.
            if (i > 0 && i < 3) {
                if (i == 1) {
                    // The HTML body appends a red asterisk to mark the field as required.
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        jlabel[i].setVisible(false);
                    }
                }
            }
            // Right-column text fields go at x 700, y = 30 * (i - 3) + 10. That gives 70 for make
            // (i = 5) and 100 for estimated value (i = 6). For quantity (i = 3) it gives 10, which
            // is overridden to 40 below.
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    // A 50-high label at y = 28 * 3 = 84 centres at 109, matching the 20-high
                    // field at y 100, which centres at 110.
                    jlabel[i].setBounds(468, 28 * (i - 3), 250, 50);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    // For i = 5 the label is 40 high at y 60, centred at 80, the same centre as
                    // the field at y 70.
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }

            // True only for i = 1. This creates index 0 at (250, 70), which is hidden later so
            // idTypeCombo can take that row.
            if (i >= 1 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
        }
        // The first item is the placeholder text from the common properties. Save treats any
        // selection containing that text as "no type chosen".
        propertyIdTypeComboBox = new JComboBox();
        propertyIdTypeComboBox.setBackground(Color.white);
        electricalJPanel.add(propertyIdTypeComboBox);
        propertyIdTypeComboBox.setBounds(200, 40, 150, 20);
        propertyIdTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyIdTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            // On SQLException the error is logged through java.util.logging under
            // RegistrationLostProperty's logger name, and building continues.
            propertyIdMap = dao.propertyIdTypeCombo(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Items follow the map's iteration order, after the placeholder at index 0.
        for (Object values : propertyIdMap.values()) {
            propertyIdTypeComboBox.addItem(values);
        }

        personalInfoRelationArrayList = new ArrayList(propertyIdMap.values());
        propertyIdTypeComboBox.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        // ID number label at y 90, paired with the field at y 100 and the Add button to its right.
        idNumber = new JLabel(rbJLabel.getString("Missing_Per_IDNO"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 90, 200, 40);
        electricalJPanel.add(idNumber);

        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200, 100, 150, 20);
        electricalJPanel.add(idNumberTextField);
        // The document gets a limit of 25, with messageArea as the place to report to.
        idNumberTextField.setDocument(new LimitedDocument(25, messageArea));
        cctnsofflineValidation.allowNumericOnKeyPress(idNumberTextField, rbJLabel.getString("Missing_Per_IDNO"), messageArea);



        // Placed at x 355, just past the ID number field, which ends at 200 + 150 = 350.
        final JButton AddButton = new JButton(rbJLabel.getString("MLC_Add"));
        AddButton.setBounds(355, 100, 50, 20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalJPanel.add(AddButton);

        JLabel electFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        electFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electFileUpload.setBackground(Color.white);
        electFileUpload.setBounds(50, 282, 150, 20);
        electricalJPanel.add(electFileUpload);

        // The Delete column lands at index 3, the only index the model allows to be edited.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("Missing_Per_IDNO"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));
        // With auto-resize off, the preferred widths 50 + 135 + 100 + 65 = 350 exactly fill the
        // 350-wide scroll pane and header.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);


        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 130, 350, 150);

        electricalJPanel.add(electicalIdScrollPane);

        // The renderer is looked up by header text and the editor by index; both refer to column
        // 3.
        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));


        // The handler reads idTypeCombo when clicked, so the combo assigned further down is in
        // place by the time a click can arrive.
        AddButton.addActionListener(new ActionListener() {
            final Vector existingRows = null;

            public void actionPerformed(ActionEvent e) {
                /* 0 means index of the Default "Select" value and then null check */
                if (idTypeCombo.getSelectedItem() != null && (!idTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && idTypeCombo.getSelectedItem() != CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // An ID number is required once a real ID type is chosen. Otherwise the user
                    // is told and the focus moves to the number field.
                    if (!idNumberTextField.getText().isEmpty()) {
                        // Each ID type may be added only once. A repeat shows the "select a
                        // different ID type" message and adds nothing.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent) {
                            if (!idNumberTextField.getText().isEmpty()) {
                                // S.No is the row count plus one, so a table with 2 rows gets 3.
                                // Column 3 is left empty because the delete renderer draws it.
                                electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, idTypeCombo.getSelectedItem(), idNumberTextField.getText()});

                                electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));

                                // Resetting to index 0, the placeholder, and clearing the number
                                // prepares the inputs for the next ID.
                                idTypeCombo.setSelectedIndex(0);
                                idNumberTextField.setText("");

                            }
                        } else {
                            JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.ERROR_MESSAGE);
                        idNumberTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.ERROR_MESSAGE);
                    idTypeCombo.requestFocus();
                }
            }
        });

        // Takes the y-70 slot freed by hiding text field 0.
        idTypeCombo = new JComboBox();
        idTypeCombo.setBackground(Color.white);
        // Component.hide has the same effect as setVisible(false), so only the combo is visible in
        // this slot.
        electricalTxtFld[0].hide();
        electricalJPanel.add(idTypeCombo);
        idTypeCombo.setBounds(200, 70, 150, 20);
        idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            // electricalIdTypeMap also feeds Save, which converts the ID table rows into the DTO's
            // ID type list with it.
            electricalIdTypeMap = dao.loadElectricalIDTypeComobo(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : electricalIdTypeMap.values()) {
            idTypeCombo.addItem(values);
        }

        final List idTypeArray = new ArrayList(electricalIdTypeMap.values());
        idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));

        /* Plus Button event */
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // Placed right of the upload table, which spans x 50 to 796.
        otherDetailsUploadPlusButton.setBounds(815, 300, 80, 25);
        electricalJPanel.add(otherDetailsUploadPlusButton);

        /* Raise Event on Button Click */
        /* Add File upload operation event */
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The delete editor is rebuilt on each click with the POIElectrical held by the
                // DTO at that moment.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical()));
                // The insert index is the row count before addRow. With 2 rows, entries go in at
                // index 2 and the new row, index 2, shows S.No 3, so list positions match row
                // positions.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                // A null entry keeps the DTO's file-upload list the same length as the table rows.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });

        JTableHeader header = null;
        TableColumn fileTypeColumn = null, descColumn = null, btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        seizureFileUploadTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                // Columns 0 (S.No) and 1 (file name) are read-only. The file name is only written
                // by the Browse handler.
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    return false;
                }
                return true;
            }
        };
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        // Resizing and reordering are off because the handlers find Browse, type, sub-type and
        // Delete by column index.
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // This allows the stopCellEditing event to fire when the component loses focus
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Create File Browse button for specific column & place it in that column
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        // Column 2 only draws a Browse button. The click is handled by the mouse listener added
        // further down.
        btnBrowseColumn = this.seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        /* File types for the upload table */
        fileMap = new JalvoviaGenericUtilityDao().getFileType();

        // One slot more than the map holds, for the placeholder at index 0. With 4 file types the
        // array has length 5, filled at 1 to 4 in map iteration order.
        String fileTypeArray[] = new String[fileMap.size() + 1];
        int j = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        // Create File Type JComboBox & place it in that column
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        // The renderer gets the same array as the editor. Because the editor is a
        // DefaultCellEditor, finishing an edit stores the chosen string in column 3.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        // Sub-type choices in column 4 come from CustomComboBoxEditor1.
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                // rowAtPoint and columnAtPoint locate the cell under the pointer so its text can
                // be shown.
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);
                // Columns 0 to 5 show the cell text as a tooltip, split with a width argument of
                // 55. The Delete column gets an empty tooltip.
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click in the type column selects that cell and makes the combo
                // non-editable, so only listed types can be picked.
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });
        // A JComboBox built from an array selects its first item, so this holds at setup whenever
        // the placeholder string is non-null.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        // The chosen display text is mapped back to its fileMap key and parsed as
                        // an int.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        // The six key blocks below do the same thing. If the editing row's column
                        // 3 holds a different type, column 4 is reset to the placeholder;
                        // otherwise it is reset only when the editing row is above 0. For example,
                        // on row 2 changing "A" to "B" clears the sub-type.
                        if (key == 1) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                    }
                }
            });
        }
        // Full sub-type map for the logged-in user, read through JalvoviaGenericUtilityBo.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Serves as the description editor, with a limit of 100.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);

        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        // A plain renderer shows the stored description as text instead of drawing the editor
        // field.
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        //Delete
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor((new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical())));
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The pane is 746 wide at x 50, which leaves room for the plus button at x 815.
        otherDetailsUploadTableScrollPane.setBounds(50, 300, 746, 185); // set location on the panel
        electricalJPanel.add(otherDetailsUploadTableScrollPane);
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // The row height becomes 20 + 4 + 3 = 27, so the 4-pixel intercell gap does not squeeze
        // the Browse button or the combos.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        // With cell selection on, getSelectedColumn reports the clicked cell. The handlers that
        // react to columns 2 and 3 depend on this.
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        /*
         * JTable Mouse Listener Event Window
         * for Browse Button Click
         */
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                // Only a single click in the Browse column opens the chooser.
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {

                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    // showDialog uses "Select" as the approve button text and the application
                    // frame as its parent.
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // Only an approved choice that also passes validateFile is stored. Cancelling
                    // leaves the row unchanged.
                    if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();

                        if (selectedPfile.getPath() != null) {
                            // Shows the chosen file's name in the read-only file name column of
                            // the selected row.
                            docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                            // The body acts only when i equals the selected row, so exactly one
                            // file and one directory are stored at the selected row's index.
                            for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                if (i == docTable.getSelectedRow()) {
                                    // List.set(int, E) replaces whatever the plus button or an
                                    // earlier browse put at this index.
                                    getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                    getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Key filters per field. Index 0 and 1 accept digits, index 2 accepts letters, digits and
        // a few punctuation marks, and index 3 accepts digits. Messages go to messageArea.
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[0], resourceBundal.getString("Invest_Property_ID(ifany)"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], resourceBundal.getString("Invest_Quantity"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalTxtFld[2], resourceBundal.getString("Invest_Make_Electricals"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[3], resourceBundal.getString("LOC_Estimated"), messageArea);

        // Length limits are 30, 8, 50 and 15. An 8-digit quantity is at most 99,999,999, well
        // inside int range for Integer.valueOf in Save.
        electricalTxtFld[0].setDocument(new LimitedDocument(30, messageArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(50, messageArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(15, messageArea));
        int temp = 0;
        int temp1 = 0;
        // The loop runs only for i = 3, so Clear is the only button built. It takes the else
        // branch and lands at (900, 459).
        for (int i = 3; i < 4; i++) {
            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            if (i == 0 || i == 1) {
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(750 + temp, 120, 60, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);


                temp += 65;
            } else {
                electricalJPanel.add(electricalBtn[i]);

                if (i == 3) {

                    electricalBtn[i].setBounds(900, 459, 80, 25);
                } else {
                    electricalBtn[i].setBounds(850 + temp1, 135, 80, 25);
                }
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);
                temp1 += 85;
            }

        }
        // Clear resets the whole form, but only when clearFormToBlank returns 0.
        electricalBtn[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JalvoviaLogger logger = UBPPropertyInformation.this.logger;
                JalvoviaLogger loggerCopy = UBPPropertyInformation.this.logger;
                logger.log(6, "Inside electricalBtn[3]");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Electrical_Electronic_Item"));
                if (vv == 0) {
                    propertyIdTypeComboBox.setSelectedIndex(0);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);

                    // Removing rows straight from the data vector fires no model events, so
                    // updateUI is needed to refresh the table on screen.
                    electricalIdTypeTableModel.getDataVector().removeAllElements();

                    electricalIdTable.updateUI();


                    // Clears indexes 0 to 3, the only filled text-field slots.
                    for (int i = 0; i < 4; i++) {
                        electricalTxtFld[i].setText(null);
                    }


                    if (seizureFileUploadTableModel.getRowCount() > 0) {
                        int len = seizureFileUploadTableModel.getRowCount();
                        // Rows are removed from the end: with 3 rows, 2, 1 and then 0 are removed,
                        // so each index stays valid.
                        for (int i = len; i > 0; i--) {
                            seizureFileUploadTableModel.removeRow(i - 1);
                        }
                    }
                }
            }
        });
        /*
         * JButton Save event
         */
        Save.addActionListener(new ActionListener() {
            // Both are reassigned on every click. For an edit, electricalPropertyDto is the
            // existing object, which is changed in place.
            private POIElectrical electricalPropertyDto;
            private FileUploadDto electricalPropertyDtoFileUploadDTO;

            public void actionPerformed(ActionEvent e) {

                // If either check returns false, the handler ends without saving and the dialog
                // stays open.
                if (!validateElectrical()) {
                } else if (!validateFileDesc(seizureFileUploadTable)) {
                } else {
                    if (!isEdited) {
                        electricalPropertyDto = new POIElectrical();
                        electricalPropertyDtoFileUploadDTO = new FileUploadDto();
                    } else {
                        // Relies on the all-list order matching propertyOfInterestTable's rows.
                        electricalPropertyDto = (POIElectrical) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                    }
                    // The category is the text currently chosen in the caller's
                    // property-information combo.
                    electricalPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());


                    if (!electricalTxtFld[0].getText().isEmpty()) {
                        electricalPropertyDto.setElectricalPropertyId((electricalTxtFld[0].getText()));
                    } else {
                        // An empty property ID is stored as "" rather than left unset.
                        electricalPropertyDto.setElectricalPropertyId("");
                    }

                    // Quantity is written only when entered. On an edit, an emptied field keeps
                    // the earlier value.
                    if (!electricalTxtFld[1].getText().isEmpty()) {
                        electricalPropertyDto.setElectricalQuantity(Integer.valueOf((electricalTxtFld[1].getText())));
                    }

                    if (!electricalTxtFld[2].getText().isEmpty()) {
                        electricalPropertyDto.setElectricalMake((electricalTxtFld[2].getText()));
                    } else {
                        electricalPropertyDto.setElectricalMake("");
                    }

                    // An empty estimated value is stored as "0". The edit prefill shows "0" as a
                    // blank field, so a blank survives the round trip.
                    if (!electricalTxtFld[3].getText().isEmpty() && electricalTxtFld[3].getText() != null) {
                        electricalPropertyDto.setElectricalEstimatedValues(electricalTxtFld[3].getText());
                    } else {
                        electricalPropertyDto.setElectricalEstimatedValues("0");
                    }
                    // Stores the key as the ID type and the display text as the sub-type. The
                    // sub-type text is what the edit prefill selects again.
                    if (!propertyIdTypeComboBox.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        electricalPropertyDto.setPropertyIdType(new ViewUtils().getKeyForValue(propertyIdMap, propertyIdTypeComboBox.getSelectedItem().toString()));
                        electricalPropertyDto.setElectricalSubType(propertyIdTypeComboBox.getSelectedItem().toString());
                    } else {

                        electricalPropertyDto.setPropertyIdType("");
                    }

                    if (electricalIdTable.getRowCount() > 0) {
                        // The ID rows are converted with electricalIdTypeMap. The list is rebuilt
                        // only when the table has rows.
                        electricalPropertyDto.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
                    }

                    // File details are saved into the DTO before the DTO is registered, so the
                    // stored object already holds them.
                    saveFileDetailsDataForElectricalProperty(electricalPropertyDto);

                    /*
                     * Fresh set values continueOperation value to electricalDto
                     */
                    if (!isEdited) {
                        // A new item becomes the current electrical DTO and is appended to both
                        // the electrical list and the all-list.
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIElectricalDto(electricalPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getElectricalPropertyDtoList().add(electricalPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(electricalPropertyDto);
                    } else if (isEdited) {
                        /*
                         * Edited set values continueOperation value to electricalDto
                         */
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIElectricalDto(electricalPropertyDto);
                        // Replaces the entry at the editing row, keeping its position in the
                        // all-list.
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), electricalPropertyDto);
                    }
                    /*
                     * Now we are adding value to propertyOfInterestTable
                     */
                    if (electricalPropertyDto.getPropertyOfCategory() != null) {

                        // The comparison row is category, "" and estimated value, matched against
                        // the parent table's existing rows.
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{electricalPropertyDto.getPropertyOfCategory(), "", electricalPropertyDto.getElectricalEstimatedValues()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A new row is added only for a fresh entry whose data is not already in
                        // the parent table. An edit overwrites columns 1 to 3 of the
                        // parent table's editing row. Commas are removed before formatting, so
                        // "1,500" is passed as "1500".
                        if (!isDataPresent && !isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, electricalPropertyDto.getPropertyOfCategory(), electricalPropertyDto.getElectricalSubType(), new ViewUtils().formatCurrency(electricalPropertyDto.getElectricalEstimatedValues().replace(",", ""))});
                        } else if (isEdited) {
                            propertyOfInterestTableModel.setValueAt(electricalPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(electricalPropertyDto.getElectricalSubType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(electricalPropertyDto.getElectricalEstimatedValues().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                        }
                    }
                    /* Success message after saving electrical property details */
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    /*
                     * After Saving Property info detail this dialog window will be close
                     */
                    propInfoJFrame.dispose();
                }
            }
        });
        if (isEdited) {
            int count = 0;
            // Edit mode: the item to show is the all-list entry at the parent table's editing row.
            POIElectrical electricalPropertyDto = (POIElectrical) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
            electricalTxtFld[0].setText(electricalPropertyDto.getElectricalPropertyId());
            electricalTxtFld[1].setText(String.valueOf(electricalPropertyDto.getElectricalQuantity()));
            electricalTxtFld[2].setText(electricalPropertyDto.getElectricalMake());
            // A stored "0" means no estimate was entered, so the field is shown blank.
            if (!electricalPropertyDto.getElectricalEstimatedValues().equals("0")) {
                electricalTxtFld[3].setText(electricalPropertyDto.getElectricalEstimatedValues());
            } else {
                electricalTxtFld[3].setText("");
            }
            // Selecting by the stored sub-type text works because Save stored the combo's display
            // text.
            propertyIdTypeComboBox.setSelectedItem(electricalPropertyDto.getElectricalSubType());
            if (electricalPropertyDto.getElectricalPropertyFileUploadDtoList() != null) {
                for (int i = 0; i <= electricalPropertyDto.getElectricalPropertyFileUploadDtoList().size() - 1; i++) {
                    try {
                        FileUploadDto fileUploadDto = (FileUploadDto) electricalPropertyDto.getElectricalPropertyFileUploadDtoList().get(i);
                        // Restored rows show an empty Browse cell. The file name comes from the
                        // stored FileUploadDto.
                        this.seizureFileUploadTableModel.addRow(new Object[]{this.seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription(), ""});
                        // Appending in loop order keeps each file and directory at the same index
                        // as its table row.
                        getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                    } catch (Exception ex) {
                        JalvoviaLogger exLogger = this.logger;
                        JalvoviaLogger exLoggerCopy = this.logger;
                        exLogger.log(6, ex);
                    }
                }
            }
            if (electricalPropertyDto.getIdTypeList() != null) {
                for (int i = 0; i <= electricalPropertyDto.getIdTypeList().size() - 1; i++) {
                    TableModelDto tableModeldto = (TableModelDto) electricalPropertyDto.getIdTypeList().get(i);
                    // ID rows are restored with S.No taken from the growing row count, so they
                    // read 1, 2, 3 and so on.
                    this.electricalIdTypeTableModel.addRow(new Object[]{this.electricalIdTypeTableModel.getRowCount() + 1, tableModeldto.getColumnOneName(), tableModeldto.getColumnTwoName()});
                }
            }

        }
        /*
         * Set Focus Traversal policy
         */
        policy.addIndexedComponent(propertyIdTypeComboBox);
        // Components are registered in visual order: property type, ID type, ID number, Add, the
        // four text fields, then the buttons.
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[0]);
        policy.addIndexedComponent(electricalTxtFld[1]);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);

        // Installs the policy on the dialog so keyboard focus follows the registered order.
        setFocusTraversalPolicy(policy);
    }

    // Shared target for the messages from the length limits and key filters on every field.
    JTextArea messageArea = new JTextArea();

    // ID types keyed by code. The values fill idTypeCombo and the map converts ID table rows on
    // Save.
    Map electricalIdTypeMap;
    private JComboBox idTypeCombo;
    JScrollPane electicalIdScrollPane;

    // Button painted into every cell of the Browse column. Swing paints the returned component
    // once per cell, so the button is only drawn; clicks reach the table's mouse listener instead.
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) //table, value, selected, focused, row, col
        {
            // The same instance is returned for every cell, whatever the value, row or selection.
            return this;
        }
    }

    // Text field used as the editor component of the description column, wrapped in a
    // DefaultCellEditor.
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // The length limit is given without a message area.
            setDocument(new LimitedDocument(maxLength));
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) //table, value, selected, focused, row, col
        {
            // Returns this same field for every cell it is asked to render.
            return this;
        }
    }
}
