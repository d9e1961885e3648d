/*
 * Drives a Swing internal form for arrest and surrender entry. It styles and localizes grouped
 * controls, resets the first tab to a blank state, adds witness rows from a dialog, adds
 * document-upload rows and asks before closing. Controls are kept in arrays so initUI can apply
 * fonts, colors and resource-bundle text in bulk before handing off to initFormStateTab1. Witness
 * rows live in two places that must stay aligned, witnessList and the shared witnessTableGrid.
 * Each upload row likewise has a matching entry in two file lists and in the DTO's upload list.
 * The arrays, resBundle and firNumber must be filled before initUI runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

/**
 * Raw JComboBox and DefaultComboBoxModel types are used throughout, which is what the unchecked
 * and rawtypes warnings cover.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    // Made non-editable each time a document row is added.
    JComboBox cmbFileType = null;
    // Whatever this holds when a document row is added is inserted into both upload file lists at
    // that row's index.
    private File file;
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();
    // Key looked up in the common properties to get the placeholder entry shown in the district,
    // station and beat combos after a reset.
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String firNumber;
    // Passed into the witness dialog and read for getIsArrestMemoSubmitted, which decides how
    // strictly a new witness is checked, so it must be set before a witness is added.
    private AccusedSuspectIDto accusedSuspectIDto;
    // Static, so one grid is shared by every instance of this form; its rows line up one to one
    // with witnessList because both are appended together.
    public static CommonJTable witnessTableGrid;
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    // Static bundle whose getString turns the key stored as a component's initial text into the
    // displayed text; a missing key throws MissingResourceException.
    private static ResourceBundle resBundle;
    private ButtonGroup btnGrpArrestSurrender;
    private JComboBox cmbActionTaken;
    private JComboBox cmbBeatNo;
    private JComboBox cmbDistrict;
    private JComboBox cmbPS;
    private JLabel lblActionTaken;
    private JLabel lblMnd6;
    private JTextField txtArrestTime;
    private JTextField txtIntimateTime;
    private JTextField txtIntimateTimePS;
    private JTextArea txtLabelCommitCrime;
    private JTextArea txtLabelDocFileSizeLimit;
    private JTable docUploadTable;
    // Control arrays group components by tab so initUI can style each group in one loop.
    private JComboBox[] cmbArrayTab1;
    private JTextField[] txtArrayTab1;
    // Every control in this array is hidden by initFormStateTab1.
    private JComponent[] allInputSectionControlsTab1;
    private JButton[] btnTextArrayTab1;
    private JButton[] btnTextArrayTab2;
    private JButton[] btnTextArrayOuterFrame;
    private JButton[] btnDTPArrayTab1;
    private JButton[] btnDTPArrayTab2;
    private JRadioButton[] rbArrayTab1;
    private JTextField[] txtArrayTab2;
    private JComboBox[] cmbArrayTab2;
    private JPanel[] pnlArray;
    private JRadioButton[] rbArrayTab3By1;
    private JTextField[] txtArrayTab3By1;
    private JComboBox[] cmbArrayTab3By1;
    private JButton[] btnTextArrayTab3By1;
    private JTextField[] txtArrayTab3By2;
    private JRadioButton[] rbArrayTab3By2;
    private JComboBox[] cmbArrayTab3By2;
    private JTabbedPane[] tabPaneArray;
    private JButton[] btnTextArrayTab3By2;
    private JButton[] btnTextArrayTab4;
    private JLabel[] lblArrayMnd;
    private JLabel[] lblArrayHeading;
    private JTextField[] txtArrayHeading;
    // Default selection sets: initUI clears every yes button and selects the no buttons.
    private JRadioButton[] rbArrayAllNos;
    private JRadioButton[] rbArrayAllYes;

    private AccusedInfoNew dialog;
    // Model behind docUploadTable; it is also handed to the delete-button editor so row removal
    // can reach it.
    private DocTableModel docDetailsUploadTableModel;

    // Opens the witness dialog, reads back the witness it produced, builds a display name and
    // appends the witness to both witnessList and the grid.
    private void btnAddWitnessActionPerformed(ActionEvent evt) {
        if (evt.getSource().equals(btnAddWitness)) {
            String statement = null;
            JFrame parentWindow;
            // The owning frame is four or five containers up, depending on how this frame is hosted
            try {
                parentWindow = (JFrame) getParent().getParent().getParent().getParent();
            } catch (Exception e) {
                parentWindow = (JFrame) getParent().getParent().getParent().getParent().getParent();
            }
            // The dialog gets the accused DTO and a null third argument; its result is read with
            // getWitness as soon as setVisible returns.
            dialog = new AccusedInfoNew(parentWindow, false, null, accusedSuspectIDto);

            dialog.setBounds(75, 5, 990, 600);
            dialog.setBackground(Color.WHITE);
            dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
            dialog.setVisible(true);
            ArrestSurrenderDetailsWitnessDto arrestSurrenderDetailsWitnessDto = dialog.getWitness();
            // Nothing is added if the dialog yields no witness, or a witness without person info.
            if (arrestSurrenderDetailsWitnessDto != null && arrestSurrenderDetailsWitnessDto.getPersonInfo() != null) {
                String fullName = "";
                arrestSurrenderDetailsWitnessDto.setNewlyAddedWitness(true);
                fullName = arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrFirstName().trim();
                // Middle and last names are appended with a single space only when they are
                // non-blank after trimming, so first "First", middle "  " and last "Last" give
                // "First Last".
                fullName = fullName + ((arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName().trim().equals("")) ? "" : " " + arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName().trim());
                fullName = fullName + ((arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName().trim().equals("")) ? "" : " " + arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName().trim());
                // statement stays null unless the witness statement is non-null and not empty.
                if (arrestSurrenderDetailsWitnessDto.getWitnessStatement() != null && !"".equals(arrestSurrenderDetailsWitnessDto.getWitnessStatement())) {
                    statement = arrestSurrenderDetailsWitnessDto.getWitnessStatement().toString();
                }
                // Once the arrest memo is submitted, a witness is added only when its mandatory
                // flag is "Y" and both name and statement are non-empty. Before that, any witness
                // with person info is added, even with a null statement.
                if (accusedSuspectIDto.getIsArrestMemoSubmitted()) {
                    if ((arrestSurrenderDetailsWitnessDto.getIsMandatoryFieldCompleted().equals("Y")) && (fullName != null && !"".equals(fullName)) && (statement != null && !"".equals(statement))) {
                        witnessList.add(arrestSurrenderDetailsWitnessDto);
                        witnessTableGrid.addRow(fullName, statement);
                        // getRowCount() - 1 is the index of the row just added, so with two
                        // existing rows the new row is index 2 and its third column is set to
                        // true.
                        witnessTableGrid.setValueAt(true, (witnessTableGrid.getRowCount() - 1), 2);
                    }
                } else {
                    witnessList.add(arrestSurrenderDetailsWitnessDto);
                    witnessTableGrid.addRow(fullName, statement);
                    witnessTableGrid.setValueAt(true, (witnessTableGrid.getRowCount() - 1), 2);
                }
            }
        }
    }

    private void btnAddDocTableRowActionPerformed(ActionEvent evt) {
        // The delete renderer and editor for column 6 are installed on every call, before the
        // source check; the editor gets the table, its model and this frame.
        docUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        docUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), docUploadTable, docDetailsUploadTableModel, this));
        if (evt.getSource().equals(btnAddDocTableRow)) {
            // Inserting at getRowCount() before addRow puts the entry at the index the new row
            // will take: with three rows, both lists get the file at index 3 and the new row
            // becomes row 3. List.add(index, e) throws if a list is shorter than the row count, so
            // these lists must hold one entry per existing row.
            getCrimeDetailsOtherDetailsUploadFileList().add(docUploadTable.getRowCount(), file);
            getCrimeDetailsOtherDetailsUploadFileDirList().add(docUploadTable.getRowCount(), file);
            docUploadTable.requestFocus();
            // After focusing the table, the selection moves to column 3 of the currently selected
            // row.
            docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
            cmbFileType.setEditable(false);
            docDetailsUploadTableModel.addRow();
            // A null placeholder keeps the DTO's upload list the same length as the table, one
            // slot per row.
            arrestSurrenderDetailsDto.getFileUploadDtoList().add(null);
            docUploadTable.repaint();
        }
    }

    private static Color backColorPanel = Color.WHITE;

    // Asks for confirmation with localized Yes/No buttons, with No preselected. Only the first
    // option, index 0, disposes the frame and returns true. No, or dismissing the dialog (which
    // returns -1), leaves the frame open and returns false.
    @Override
    public boolean close(boolean flage) {
        boolean retVal = false;
        int vv = JOptionPane.showOptionDialog(rootPane,
                resBundle.getString("Invest_Close_EntryMsg"),
                resBundle.getString("Arrest_Surrendered_Details"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, new String[]{resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No")},
                resBundle.getString("Invest_No"));
        if (vv == 0) {
            dispose();
            retVal = true;
        } else {
            retVal = false;
        }
        return retVal;
    }
    private JButton btnAddWitness;
    private JButton btnAddDocTableRow;
    private JRadioButton rbPermisionOffNo;
    private JTextArea lblPermissionOff;
    private JTextField txtFIRNo;

    // Applies styling and localization to every grouped control, then resets tab 1 and the radio
    // defaults. Labels, radio buttons, text areas and most buttons replace their text with
    // resBundle.getString(currentText), so their initial text must be a bundle key. Running this a
    // second time would look up the translated text as a key.
    private void initUI() {

        for (JTabbedPane jTbPn : tabPaneArray) {
            // The selected-tab color is put into UIManager before setUI so that the new
            // BasicTabbedPaneUI reads it when it is installed.
            UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
            jTbPn.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
        }
        setBackground(backColorPanel);
        for (JPanel panel : pnlArray) {
            panel.setBackground(Color.WHITE);
            panel.setBorder(BorderFactory.createTitledBorder(""));
        }
        for (JComboBox cmb : cmbArrayTab1) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JComboBox cmb : cmbArrayTab2) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JComboBox cmb : cmbArrayTab3By1) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JComboBox cmb : cmbArrayTab3By2) {
            cmb.setBackground(Color.white);
            cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
        for (JTextField txt : txtArrayTab1) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayTab2) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayTab3By1) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        for (JTextField txt : txtArrayTab3By2) {
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        // Heading fields are display-only.
        for (JTextField txt : txtArrayHeading) {
            txt.setEditable(false);
            txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            txt.setBackground(Color.white);
        }
        txtLabelDocFileSizeLimit.setAutoscrolls(false);
        // Each of these three text areas holds a bundle key as its initial text, which is swapped
        // for the localized string.
        txtLabelDocFileSizeLimit.setText(resBundle.getString(txtLabelDocFileSizeLimit.getText()));
        txtLabelDocFileSizeLimit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtLabelDocFileSizeLimit.setBackground(Color.white);
        txtLabelCommitCrime.setAutoscrolls(false);
        txtLabelCommitCrime.setText(resBundle.getString(txtLabelCommitCrime.getText()));
        txtLabelCommitCrime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        txtLabelCommitCrime.setBackground(Color.white);
        lblPermissionOff.setAutoscrolls(false);
        lblPermissionOff.setText(resBundle.getString(lblPermissionOff.getText()));
        lblPermissionOff.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        lblPermissionOff.setBackground(Color.white);

        // Mandatory markers are drawn in red.
        for (JLabel lbl : lblArrayMnd) {
            lbl.setForeground(Color.red);
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }
        for (JLabel lbl : lblArrayHeading) {
            lbl.setText(resBundle.getString(lbl.getText()));
            lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lbl.setBackground(backColorPanel);
        }

        for (JRadioButton rb : rbArrayTab1) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
        }

        for (JRadioButton rb : rbArrayTab3By1) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
        }

        for (JRadioButton rb : rbArrayTab3By2) {
            rb.setText(resBundle.getString(rb.getText()));
            rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            rb.setBackground(backColorPanel);
        }

        // Unlike the other button groups, tab 1 buttons keep their text as set rather than going
        // through the bundle.
        for (JButton btn : btnTextArrayTab1) {
            btn.setText(btn.getText());
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab3By1) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab3By2) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayTab4) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnTextArrayOuterFrame) {
            btn.setText(resBundle.getString(btn.getText()));
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnDTPArrayTab1) {
            btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }
        for (JButton btn : btnDTPArrayTab2) {
            btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
            btn.setText("");
            btn.setBackground(Color.decode("#cacfd2"));
            btn.setForeground(Color.decode("#13376c"));
            btn.setBorder(buttonBorder);
            btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        }
        initFormStateTab1();
        for (JRadioButton rb : rbArrayAllYes) {
            rb.setSelected(false);
        }
        for (JRadioButton rb : rbArrayAllNos) {
            // Every no button is selected by default except rbPermisionOffNo, which starts
            // unselected like the yes buttons.
            if (rb == rbPermisionOffNo) {
                rb.setSelected(false);
            } else {
                rb.setSelected(true);
            }
        }
        // Tab 3 second-section fields are styled above and then made read-only here.
        for (JTextField txt : txtArrayTab3By2) {
            txt.setEditable(false);
        }
        // The three time fields are hidden, even though initFormStateTab1 has just filled them
        // with the HH:MM placeholder.
        txtIntimateTime.setVisible(false);
        txtArrestTime.setVisible(false);
        txtIntimateTimePS.setVisible(false);
    }

    // Returns tab 1 to its blank state: it hides the section controls, shifts the action-taken
    // row, clears the arrest/surrender choice, resets the location combos and time fields, and
    // fills in the FIR number.
    private void initFormStateTab1() {
        for (JComponent control : allInputSectionControlsTab1) {
            control.setVisible(false);
        }
        // The action-taken label, its combo and its mandatory marker are moved to y = 160, keeping
        // their x, width and height.
        lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
        cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
        lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
        btnGrpArrestSurrender.clearSelection();
        // Each combo gets a fresh one-item model holding the select placeholder, which discards
        // any earlier entries.
        cmbDistrict.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        cmbPS.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        cmbBeatNo.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
        // Time fields start with the HH:MM placeholder text.
        txtArrestTime.setText("HH:MM");
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTime.setText("HH:MM");
        txtFIRNo.setEditable(false);
        // The FIR field is read-only and shows JALVOVIAUtil.getLastNDigit(firNumber, 4), so firNumber
        // needs to be set before this runs.
        txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4));
    }
}
