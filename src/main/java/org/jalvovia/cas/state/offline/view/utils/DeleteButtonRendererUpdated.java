/*
 * Shows the delete.gif image as a button in each table cell, and the image is fetched once when
 * the renderer is created.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer
{
	private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));
  
  	public DeleteButtonRendererUpdated  ()  
   	{	
		this.setOpaque(true);
	}
  	
	public Component getTableCellRendererComponent(JTable acttable, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		
		// Value, selection, focus and position are all ignored, and every call returns a new
		// button rather than this renderer.
		JButton delbutton = new JButton(new ImageIcon(deleteIcon));
		
		return delbutton;
	}

	
}
