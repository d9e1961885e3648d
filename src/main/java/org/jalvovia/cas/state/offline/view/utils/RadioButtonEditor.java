package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Edits a select column drawn by RadioButtonRenderer. A cell holding a JRadioButton is edited
 * through that very button, so a click selects it (and its ButtonGroup clears the others) and
 * the same button goes back into the model. A Boolean cell is edited through a radio button of
 * this editor and stores its state. Editing stops on the first click.
 */
public class RadioButtonEditor extends DefaultCellEditor implements ItemListener {

	private final JRadioButton ownButton = new JRadioButton();
	private JRadioButton button;

	public RadioButtonEditor(JCheckBox checkBox) {
		super(checkBox);
		ownButton.setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		if (value instanceof JRadioButton) {
			button = (JRadioButton) value;
		} else {
			button = ownButton;
			button.setSelected(value != null && Boolean.parseBoolean(value.toString()));
		}
		button.addItemListener(this);
		return button;
	}

	@Override
	public Object getCellEditorValue() {
		button.removeItemListener(this);
		return button == ownButton ? Boolean.valueOf(button.isSelected()) : button;
	}

	@Override
	public void cancelCellEditing() {
		button.removeItemListener(this);
		super.cancelCellEditing();
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		fireEditingStopped();
	}
}
