/*
 * Table data model in which no cell can be edited, so a table using it never opens a cell editor.
 */
package org.jalvovia.cas.state.offline.view.utils;

import javax.swing.table.DefaultTableModel;

public class NonEditableTableModel extends DefaultTableModel {
		
		
		
		@Override
	    public boolean isCellEditable(int row, int col) {
	       return false;
		}

}
