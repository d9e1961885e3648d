/*
 * Builds the editable six-column table used to enter items, with a serial number, a category
 * chosen from a combo box, a type, a description, a numeric value and a delete button, then places
 * it inside a scroll pane on the panel the caller passes in. Everything happens inside
 * initDocTable: it creates the model and table, sets up the header and column widths, and adds
 * listeners for tool tips and key presses. It then loads the category map from the DAO to fill the
 * category combo, wires the cell editors and validators, and finally sizes the rows. The
 * validationArea field is shared by the key listener, the text-field documents and the validators,
 * and categoryMap is used both to fill the combo and to turn a chosen label back into a numeric
 * key. The category combo's item listener resets a row's type cell whenever the category picked
 * for that row differs from the one it held before.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public final class FIRNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame  {
        
        /**
         * Supplies every column header label and validator field label through getString, so it
         * must be assigned before initDocTable runs.
         */
        static ResourceBundle resourceBundal;

        //Instance Variables
       
         /** property of interest table **/
      public JTable propertyOfInterestTable;
         
      /** property of interest table model **/
      public DefaultTableModel propertyOfInterestTableModel;
      
      /**
       * Shared message area: the table's key listener clears it on backspace or delete, and it is
       * handed to each LimitedDocument and to every JALVOVIAOfflineValidation call, so all of them
       * write to and read from the same component.
       */
      JTextArea validationArea;

     /**
      * One combo instance serves as the editor for column 1 in every row; its item listener reads
      * the row being edited at the moment the selection changes.
      */
     JComboBox categoryCombo;

     /**
      * Loaded once in initDocTable; its values become the combo items after the placeholder, and
      * the same map is searched in reverse to get the numeric key of the selected label.
      */
     private Map<String, String> categoryMap;

     /**
      * Text field used, through DefaultCellEditor, as the editor for the description and value
      * columns; those columns get a DefaultTableCellRenderer for display, so the renderer method
      * here is not what shows the stored cell text.
      */
     private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
         public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int	maxLength) {
             setOpaque(true);
             setFocusable(true);
             setFont(labelFont);
             setBackground(bgColor);
             // The document is replaced in the constructor, before initDocTable attaches the key
             // validators, so every character typed goes through a LimitedDocument built with this
             // maxLength (100 for the description, 15 for the value) and the shared validation
             // area.
             setDocument(new LimitedDocument(maxLength, validationArea));
         }

         /**
          * Returns the same field for every cell and ignores value, row and column, so any cell
          * drawn with it would show whatever text the field last held.
          */
         public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
             return this;
         }
     };

     /**
      * Builds the whole table and adds its scroll pane to placeDetailsTabPanel; resourceBundal,
      * validationArea and the CCTNSAPP preferences must already be usable when it is called.
      */
     private void initDocTable(JPanel placeDetailsTabPanel) {
         JTableHeader header = null;
         TableColumn typeColumn = null, descColumn = null, value = null;

         JTextField txtFileDesc = null, valueTextField = null;

         // Only column 0, the serial number, is read-only; for example isCellEditable(r, 0) is
         // false, while isCellEditable(r, 5) is true so that the delete-button editor receives
         // clicks.
         propertyOfInterestTableModel = new DefaultTableModel() {
             public boolean isCellEditable(int row, int column) {
                 if (column == 1 || column == 2 || column == 3 || column == 4 || column == 5) {
                     return true;
                 }
                 return false;
             }
         };

         propertyOfInterestTable = new JTable(propertyOfInterestTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                //Alternate row color
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Rows 0, 2, 4 and so on get the fixed shade when the cell is not selected; odd
                // rows and every selected cell fall to the else branch and are painted white,
                // which replaces the default selection background.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };

         // Starting height only; the last line of this method adds the intercell gap and 3 more
         // pixels to it, so the final height is 27.
         propertyOfInterestTable.setRowHeight(20);
         propertyOfInterestTable.setFocusable(false);
         propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

         // set Table Header
         header = propertyOfInterestTable.getTableHeader();
         header.setForeground(Color.white);
         header.setForeground(Color.WHITE);
         header.setTable(propertyOfInterestTable);
         header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
         header.setBackground(tableHeaderBackGroungColor);
         header.setResizingAllowed(false);
         header.setReorderingAllowed(false);
         // The header is given a fixed preferred size of 700 by 22, and its row height does not
         // follow the table's row height.
         header.setPreferredSize(new Dimension(700, 22));


         // Column order fixes the indices used everywhere below: 0 serial number, 1 category, 2
         // type, 3 description, 4 value, 5 delete. The columns must be added before the getColumn
         // calls, because the table builds its column model from the model's columns.
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("FIR_PropertyCategory"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("FIR_TypeofProperty"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("FIR_property_value"));
         propertyOfInterestTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

         // Preferred widths add up to 750. With no horizontal scroll bar the table follows the
         // viewport width of 950, so Swing's auto-resize spreads the extra space across the
         // columns.
         propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(30);
         propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(150);
         propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(120);
         propertyOfInterestTable.getColumnModel().getColumn(3).setPreferredWidth(200);
         propertyOfInterestTable.getColumnModel().getColumn(4).setPreferredWidth(200);
         propertyOfInterestTable.getColumnModel().getColumn(5).setPreferredWidth(50);

         // Keeps the table's single tool tip in step with the cell under the mouse, so hovering
         // shows that cell's full text.
         propertyOfInterestTable.addMouseMotionListener(new MouseMotionAdapter() {
             public void mouseMoved(MouseEvent e)
             {
                Point p = e.getPoint();
                int row = propertyOfInterestTable.rowAtPoint(p);
                int column = propertyOfInterestTable.columnAtPoint(p);
                //Disable tool tip from col 0 and col 5
                if ((column == 0) || (column == 5)) {
                    propertyOfInterestTable.setToolTipText("");
                } else {
                    //prevent NullPointerException
                    if (propertyOfInterestTable.getValueAt(row, column) != null && !"".equals(propertyOfInterestTable.getValueAt(row, column))) {
                        // Concatenating with an empty string turns a non-string cell value, such
                        // as a number, into its text form for the tool tip.
                        propertyOfInterestTable.setToolTipText(propertyOfInterestTable.getValueAt(row, column) + "");
                    } else {
                        propertyOfInterestTable.setToolTipText("");
                    }
                }
             }
         });

         propertyOfInterestTable.addKeyListener(new KeyListener() {

             @Override
             public void keyTyped(KeyEvent e) {
                 
             }

             @Override
             public void keyReleased(KeyEvent e) {
                 
             }

             @Override
             public void keyPressed(KeyEvent e) {
                 
                 // The key code drives the loop below, while the typed character is what gets
                 // compared with the backspace and delete constants.
                 int keyCode = e.getKeyCode();

                 char code = e.getKeyChar();  
                 
                 // Clearing the message as soon as the user deletes characters removes a
                 // validation error left over from the previous keystroke.
                 if(code == KeyEvent.VK_BACK_SPACE || code == KeyEvent.VK_DELETE){
                     validationArea.setText("");
                 }
                 
                  if(code == KeyEvent.VK_TAB) {
                    propertyOfInterestTable.getSelectedRow();
                    propertyOfInterestTable.getSelectedColumn(); 
                  }
                  
                // Runs once, at the first value from 0 to 9 that differs from the key code
                for (int i = 0; i < 10; i++) {
                    if (keyCode == i) {
                        continue;
                    }
                    propertyOfInterestTable.getSelectedRow();
                    int column = propertyOfInterestTable.getSelectedColumn(); 
                     // When the value column is selected, the JTable numeric check is called once
                     // for each row in the table, always with the value label and the shared
                     // validation area.
                     if(column == 4){
                        for(int j=0;j<propertyOfInterestTable.getRowCount();j++){
                            new JALVOVIAOfflineValidation().allowNumericOnKeyPress_JTable(propertyOfInterestTable, resourceBundal.getString("FIR_property_value"), validationArea);
                        }
                    }
                    break;
                }
                  
             }
         
         });
            
            // Categories are loaded for the logged-in user; an SQLException is only logged at
            // SEVERE level and execution carries on to the code that reads categoryMap.
            try {
                categoryMap = new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }

            List toolTipList = new ArrayList();
            // Slot 0 holds the placeholder taken from common properties, and the map values follow
            // in the map's iteration order. For example, three categories give an array of length
            // 4 with the values in indices 1 to 3, while toolTipList holds just those three
            // values.
            String[] culTypeArray = new String[categoryMap.size() + 1];
            int i = 1;
            culTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : categoryMap.values()) {
                culTypeArray[i] = hbd;
                i++;
                toolTipList.add(hbd);
            }

            // Index 0 is selected, so the combo starts on the placeholder until the user picks a
            // category.
            categoryCombo = new JComboBox(culTypeArray);
            categoryCombo.setSelectedIndex(0);
            categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            categoryCombo.setBackground(Color.WHITE);
            categoryCombo.setEditable(false);
            // The category column is drawn by a JComboBoxRenderer built from the same label array,
            // and it is edited through the shared categoryCombo.
            propertyOfInterestTable.getColumnModel().getColumn(1).setCellRenderer(new JComboBoxRenderer(culTypeArray));
            propertyOfInterestTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(categoryCombo));
            categoryCombo.setRenderer(new ComboBoxToolTip(toolTipList, 1));

            // The type column gets its own editor; the category listener below writes the
            // placeholder into this column when the category changes.
            propertyOfInterestTable.getColumnModel().getColumn(2).setCellEditor(new CustomComboBoxEditor());

            // If the placeholder property is missing, slot 0 of the array is null, getSelectedItem
            // returns null here, and the item listener is never registered.
            if (categoryCombo != null) {
                if (categoryCombo.getSelectedItem() != null) {
                    categoryCombo.addItemListener(new ItemListener() {
                        // A selection change fires this twice, once for the deselected item and
                        // once for the selected one. Both runs read the combo's current selection,
                        // and writing the placeholder into column 2 a second time changes nothing
                        // further.
                        public void itemStateChanged(ItemEvent e) {
                            if (categoryCombo != null) {
                                if (categoryCombo.getSelectedItem() != null) {

                                    String val = categoryCombo.getSelectedItem().toString();
                                    // Turns the chosen label back into its numeric key through
                                    // categoryMap; Integer.valueOf throws NumberFormatException if
                                    // the returned key is not a number.
                                    int key = Integer.valueOf(new ViewUtils().getKeyForValue(categoryMap, val));

                                    // Keys 4, 8 to 14, 17 and 27 each take the same steps. For
                                    // example, if row 2 holds category A and the user picks B
                                    // whose key is 8, column 2 of row 2 becomes the placeholder;
                                    // picking A again leaves the type as it was. Keys not listed,
                                    // other than 0, leave the type untouched.
                                    if (key == 4) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            // The editor has not committed yet, so column 1 still
                                            // holds the row's previous category. Picking a
                                            // different category resets the type. Picking the same
                                            // one again keeps it.
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 8) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 9) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 10) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 11) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 12) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 13) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 14) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 17) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    if (key == 27) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    // Key 0 is handled only when the label is neither the
                                    // placeholder nor empty; the placeholder itself is handled by
                                    // the next branch, so no selection goes through both branches.
                                    if (key == 0 && !val.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && !val.equalsIgnoreCase("")) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }
                                    // Choosing the placeholder resets the type whenever the row's
                                    // previous category was something else, matched regardless of
                                    // case.
                                    if (val.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                                        if (propertyOfInterestTable.getEditingRow() >= 0) {
                                            if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) != null && !val.equalsIgnoreCase((propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1).toString()))) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            } else if (propertyOfInterestTable.getValueAt(propertyOfInterestTable.getEditingRow(), 1) == null && propertyOfInterestTable.getEditingRow() > 0) {
                                                propertyOfInterestTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), propertyOfInterestTable.getEditingRow(), 2);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    });
                }
            }

         // Swing commits an edit still in progress when focus moves to another component, so text
         // typed in the description or value editor reaches the model without pressing Enter.
         propertyOfInterestTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

         // Description Textbox
         txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
         txtFileDesc.setOpaque(true);
         descColumn = propertyOfInterestTable.getColumnModel().getColumn(3);
         descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
         // A plain renderer is used for display because the editor field returns itself for every
         // cell and would not show each row's stored description.
         descColumn.setCellRenderer(new DefaultTableCellRenderer());

         //Value text box
         valueTextField = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 15);
         valueTextField.setOpaque(true);
         value = propertyOfInterestTable.getColumnModel().getColumn(4);
         value.setCellEditor(new DefaultCellEditor(valueTextField));
         value.setCellRenderer(new DefaultTableCellRenderer());

         // Both validators are attached to the editor fields rather than to the table, so they run
         // while a cell in column 4 or column 3 is being edited, and they report to validationArea
         // using the field label from the bundle.
         new JALVOVIAOfflineValidation().allowNumericOnKeyPress(valueTextField, resourceBundal.getString("FIR_property_value"), validationArea);
         new JALVOVIAOfflineValidation().allowAlphaNumericSlashCommaBracesFullStopEnter(txtFileDesc, resourceBundal.getString("Seizure_Description"), validationArea);

         propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
         // The delete column's editor is given both the table and its model, so it can act on the
         // rows directly.
         propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel));

         // Adding scroll pane
         JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(propertyOfInterestTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
         // setBounds places the scroll pane at (15, 90) with a size of 950 by 200; these bounds
         // are only honoured if the panel has no layout manager.
         otherDetailsUploadTableScrollPane.setBounds(15, 90, 950, 200);
         placeDetailsTabPanel.add(otherDetailsUploadTableScrollPane);
         int gapWidth = 4;
         int gapHeight = 4;
         // Adds a 4-pixel gap between cells in both directions; the row height below makes room
         // for the vertical part of this gap.
         propertyOfInterestTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));

         // Accommodate extra spaces in row height by increasing it
         propertyOfInterestTable.setRowHeight(propertyOfInterestTable.getRowHeight() + gapHeight + 3);

     }

}
