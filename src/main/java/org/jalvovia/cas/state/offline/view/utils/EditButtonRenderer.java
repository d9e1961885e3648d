/*
 * Renders table cells as buttons with the next1.png icon, looking the image up again on each call.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class EditButtonRenderer extends JButton implements TableCellRenderer
{
  
	public EditButtonRenderer  ()  
   	{			
		this.setOpaque(true);
	}
  	
	public Component getTableCellRendererComponent(JTable acttable, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
	
		// Every cell gets its own new button, and the cell value and selection state play no part
		// in it.
		Image editIcon = Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/next1.png"));
		
		JButton editButton = new JButton(new ImageIcon(editIcon));
		
		return editButton;
	}

	
}
