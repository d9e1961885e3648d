/*
 * Table cell editor that edits through one JTextField. The constructor installs an alphanumeric
 * key filter and a LimitedDocument of size 500 on that field. Each call to
 * getTableCellEditorComponent adds a focus listener that reloads the cell's value when focus
 * arrives and commits or cancels the edit when focus leaves.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Editable text field cell in tables
 *
 */
class TextBoxEditor extends DefaultCellEditor {

    private JTextField editor;

    /**
     * Private message area passed to the validators; it is not added to any visible component
     * here.
     */
    private JTextArea  validationArea  = new JTextArea();

    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    public TextBoxEditor(final JTextField editor) {
        super(editor);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(editor, "संबंधित अपराध विवरण",validationArea);
        // The document is replaced after the key filter is installed, and 500 is passed as its
        // size.
        LimitedDocument limitDocument = new LimitedDocument(500,validationArea);
        editor.setDocument(limitDocument);
        
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, final Object value, boolean isSelected, int row, int column) {
        editor = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
        editor.addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                if (value != null) {
                    editor.setText(value.toString());
                } else {
                    editor.setText("");
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                // If stopCellEditing refuses the value, the edit is cancelled so the cell does not
                // stay in editing mode.
                if (!stopCellEditing()) {
                    cancelCellEditing();
                }
            }

        });

        return editor;
    }
}
