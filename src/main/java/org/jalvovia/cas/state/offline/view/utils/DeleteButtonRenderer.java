/*
 * Draws table cells as buttons carrying the delete.gif icon, which is loaded once per renderer and
 * shared by every button it creates.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class DeleteButtonRenderer extends JButton implements TableCellRenderer
{
  
  	private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/delete.gif"));
  	
	public DeleteButtonRenderer  ()  
   	{	
		this.setOpaque(true);
	}
   	
	public Component getTableCellRendererComponent(JTable acttable, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// A new button is built for each cell, so the renderer itself is not what the table
		// paints.
		JButton deleteButton = new JButton(new ImageIcon(deleteIcon));
		
		return deleteButton;
	}

	
}
