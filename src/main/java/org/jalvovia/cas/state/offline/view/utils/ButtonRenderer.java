/*
 * Draws cells of a table column as a single button built once, with the constructor text as both
 * its caption and its tooltip.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellRenderer;

public class ButtonRenderer extends JButton implements TableCellRenderer
{
	public ButtonRenderer  (String browse)  
	{
		super(browse);
		this.setToolTipText(browse);
		setFont(new Font("Arial Unicode MS",Font.PLAIN,11));
		setBorder( new LineBorder(Color.decode("#13376c")));
		setBackground(Color.decode("#cacfd2"));
		setForeground(Color.decode("#13376c"));
	}

	public Component getTableCellRendererComponent (JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The same instance serves every cell, so value, row, selection and focus have no effect
		// on what is drawn.
		return this ;
	}
}
