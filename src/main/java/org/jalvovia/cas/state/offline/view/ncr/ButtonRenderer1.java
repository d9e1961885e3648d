/*
 * Renders a table cell as a button carrying the next1.png icon, ignoring the cell's value,
 * selection, focus and position.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

class ButtonRenderer1 extends JTableLinkButton implements TableCellRenderer {

	public ButtonRenderer1() {
		setOpaque(true);
	}
    
    private Image editIcon = Toolkit.getDefaultToolkit().
			getImage(this.getClass().getResource("/image/next1.png"));
     /**
      * A fresh ImageIcon and JButton are built on every call, so the component the table paints is
      * never this renderer instance itself.
      */
     public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
               boolean isSelected, boolean hasFocus, int row, int column) {
         ImageIcon imgDel = new ImageIcon(editIcon);
			JButton delbutton = new JButton(imgDel);
        return delbutton;
    }
}
