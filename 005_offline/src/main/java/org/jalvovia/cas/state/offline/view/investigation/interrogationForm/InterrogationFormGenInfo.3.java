package org.jalvovia.cas.state.offline.view.investigation.interrogationForm;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class InterrogationFormGenInfo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    static Container con = null;

    private ResourceBundle resourceBundle;

    private DefaultTableModel majorTaskPerformedtableModel;

    public boolean validateMajorTaskPerformedTabData()
    {
        boolean isMajorTaskPerformedTabDataValidated = true;
        // When the helper reports the task table as lacking data, a message dialog is shown with
        // no parent and false is returned.
        if(!new JALVOVIAValidation().isTableModelContainsData(majorTaskPerformedtableModel)) {
            JOptionPane.showMessageDialog(null, "Please add appropriate Task Details and Description.");
            isMajorTaskPerformedTabDataValidated = false;
        }
        return isMajorTaskPerformedTabDataValidated;
    }

    /**
     * @see javax.swing.table.TableCellRenderer
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Opaque so the selection background set during rendering is actually painted.
		 */
		public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            // A null cell value renders as empty text rather than "null".
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }

    /**
     * @see javax.swing.DefaultCellEditor
     */
    class ButtonEditor extends DefaultCellEditor {

		protected JTableLinkButton firNoButton;
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // Both resourceBundle and the static con must be set before an editor is built, or
            // these lines throw NullPointerException.
            firNoButton = new JTableLinkButton(resourceBundle.getString("Invest_search"));
            con.add(firNoButton);
            firNoButton.setOpaque(true);
            firNoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                firNoButton.setForeground(searchFirTable.getSelectionForeground());
                firNoButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                firNoButton.setForeground(searchFirTable.getForeground());
                firNoButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            firNoButton.setText(label);
            // Marks that an edit has begun, so the next value read shows the dialog once.
            isPushed = true;
            return firNoButton;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
            }
            // Reset after the dialog so it appears at most once per edit start.
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Cleared before the superclass call, so the value JTable reads as editing stops
            // returns the label without showing the dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Always disposes and returns true; the application frame is cleared only when flage is true.
     */
    @Override
    public boolean close(boolean flage) {
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

}
