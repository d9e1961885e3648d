/*
 * Renders table cells as buttons showing the next1.png image from the classpath, but the renderer
 * object itself is not what gets returned.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ButtonRendererForEdit extends JTableLinkButton implements TableCellRenderer
{
  
  	public ButtonRendererForEdit  ()  
   	{	
		this.setOpaque(true);
	}
public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
		
			  // Each call loads the image and builds a fresh button, so the cell's value,
			  // selection and focus are ignored.
			  ImageIcon imgDel = new ImageIcon(Toolkit.getDefaultToolkit().getImage(
			  getClass().getResource("/image/next1.png")));
			  JButton delbutton = new JButton(imgDel);
			
			
		return (Component)delbutton;
		}

	
}
