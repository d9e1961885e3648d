/*
 * Supplies a table cell editor that shows a delete icon button in its cell. Clicking the button
 * ends editing, and the table then reads the editor value; that read asks for a localized yes/no
 * confirmation. On yes it calls the delete method on the details view for whichever table is set
 * and has a selected row, and otherwise it clears the selections. One constructor serves the
 * acts/section table from a row list, and the other serves the major/minor table from an
 * AlterationMemoBaseDTO. The isPushed flag ties the dialog to one editing pass.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.investigation.alterationMemo.ViewAlterationMemoDeatils;

public class AlterationMemoDeleteButtonEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;
    public JButton button = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"))));
    /**
     * Set when the table asks for the editor component and cleared after the value is read or
     * editing stops, so the confirmation dialog runs at most once per edit.
     */
    private boolean isPushed;
    private JTable actsSectionTable = null;
    private List<TableModelDto> actsSectionList = new ArrayList<TableModelDto>();
    private List<TableModelDto> majorMinorList = new ArrayList<TableModelDto>();
    private JTable majorMinorTable = null;
    private AlterationMemoBaseDTO alterationMemoBaseDTO;
    ViewAlterationMemoDeatils viewAlterationMemoDeatils = null;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(AlterationMemoDeleteButtonEditor.class.getName());
    /**
     * Field initialisers run before either constructor body, so a logged-in user with a locale
     * must already exist when the editor is created; the second constructor relies on this bundle
     * alone.
     */
    String propFileName = "properties.AlterationMemoProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
    private ResourceBundle resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

    public AlterationMemoDeleteButtonEditor(JCheckBox checkBox, JTable table, List<TableModelDto> tableList, ViewAlterationMemoDeatils viewAlterationMemoDeatils) {
        super(checkBox);
        this.viewAlterationMemoDeatils = viewAlterationMemoDeatils;
        this.actsSectionTable = table;
        String propFileName = "properties.AlterationMemoProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // The rows are copied into a private list that is used only to check that the acts table
        // had rows when the editor was built.
        for (TableModelDto tableDTO : tableList) {
            actsSectionList.add(tableDTO);
        }
        button.setOpaque(true);
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });
    }

    public AlterationMemoDeleteButtonEditor(JCheckBox checkBox, JTable table, Object object, ViewAlterationMemoDeatils viewAlterationMemoDeatils) {
        super(checkBox);
        // Any other object leaves both tables null, so confirming a delete then does nothing.
        if (object instanceof AlterationMemoBaseDTO) {
            this.alterationMemoBaseDTO = (AlterationMemoBaseDTO) object;
            this.majorMinorTable = table;
            this.viewAlterationMemoDeatils = viewAlterationMemoDeatils;
            for (TableModelDto tableDTO : alterationMemoBaseDTO.getMajorMinorList()) {
                majorMinorList.add(tableDTO);
            }
        }
        button.setOpaque(true);
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });
    }

    /**
     * Every cell gets the same button; the row to delete comes from the table's selection, not
     * from the row argument.
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        isPushed = true;
        return button;
    }

    @Override
    public Object getCellEditorValue() {
        if (isPushed) {
            try {
                // showOptionDialog returns the index of the chosen label, so choosing the first
                // (yes) label gives 0, which equals YES_OPTION; closing the dialog gives
                // CLOSED_OPTION and takes the else branch, clearing the selections.
                int reply = JOptionPane.showOptionDialog(null, resourceBundle.getString("Alteration_Delete"), "",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        new String[]{resourceBundle.getString("FIR_Medical_Yes"),
                    resourceBundle.getString("FIR_Medical_No")}, resourceBundle.getString("FIR_Medical_Yes"));
                if (reply == JOptionPane.YES_OPTION) {
                    if (this.actsSectionList.size() > 0 && this.actsSectionTable != null && this.actsSectionTable.getSelectedRow() > -1) {
                        viewAlterationMemoDeatils.deleteActSection();

                        actsSectionTable.clearSelection();

                    }
                    if (this.majorMinorTable != null && this.majorMinorTable.getSelectedRow() > -1) {
                        viewAlterationMemoDeatils.deleteMajorMinor();
                        majorMinorTable.clearSelection();
                    }

                } else {
                    if (actsSectionTable != null) {
                        actsSectionTable.clearSelection();
                    }
                    if (majorMinorTable != null) {
                        majorMinorTable.clearSelection();
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        isPushed = false;
        // The button itself is returned as the edited value, whichever branch ran.
        return button;
    }

    @Override
    public boolean stopCellEditing() {
        isPushed = false;
        return super.stopCellEditing();
    }

    @Override
    protected void fireEditingStopped() {
        try {
            super.fireEditingStopped();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
