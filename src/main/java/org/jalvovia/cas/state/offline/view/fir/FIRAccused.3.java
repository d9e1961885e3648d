/*
 * Moves identification-mark choices between six combo boxes (indexes 2 to 7 of
 * accOtherInfoIdentiMarksCombo) and the rows of a table of multiple identities. The add methods
 * read each combo, store its choice, or an empty string when it still shows the placeholder, and
 * reset it to index 0. One add method appends a new row; the other overwrites an existing row. The
 * edit method does the reverse and loads a row back into the combos. Combo index k maps to table
 * column k minus 1; column 0 holds the serial number.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * The resource bundle, model, combo array and table are not assigned in this class, so they have
 * to be set before any method here runs.
 */
public class FIRAccused implements FIRInterface {

    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
     ResourceBundle resourceBundle;

    /**
     * This is the key looked up in the common properties, not the placeholder text itself. Its
     * value is compared case-insensitively with each combo's selected item to tell "nothing
     * chosen" apart from a real mark.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

     /**
      * Rows appended here have seven cells: a serial number followed by the six mark values in
      * combo order.
      */
     DefaultTableModel multipleIdentityModel;

    /**
     * The array needs at least eight entries because indexes 2 to 7 are read directly.
     */
    private JComboBox[] accOtherInfoIdentiMarksCombo;

        /**
         * The edit method reads this table and the two-argument add method writes into it in
         * place, both using the same column numbers.
         */
        private JTable multipleIdentityTable;

 /**
  * Appends a new row whose serial is row + 1. For example, passing the current row count of 3
  * gives serial 4. Every combo contributes one cell, so the row always has seven values.
  */
 public void addMultipleIdentity(final Integer row) {
        logger.log(6, "aaddMultipleIdentity aaddMultipleIdentity(multipleIdentityModel,multipleIdentityModel.getRowCount())");
        List<String> multiIdentityList = new ArrayList<String>();
// Guard: the method continues only if isComboSelected accepts at least one of the six combos.
// Otherwise an error dialog is shown and the model is left unchanged.
if (jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[2]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[3]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[4]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[5]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[6]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[7])) {
        // A null or placeholder selection becomes "" so that the list positions stay aligned. A
        // real choice is recorded, and then the combo is reset to index 0, which clears the form
        // for the next entry. The same pattern repeats for indexes 3 to 7.
        if (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[2].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }
        if (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[3].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[4].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[5].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[6].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[7].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }
        // List position i holds combo i + 2, so get(0) to get(5) fill table columns 1 to 6 in
        // order.
        multipleIdentityModel.addRow(new Object[]{row + 1, multiIdentityList.get(0), multiIdentityList.get(1), multiIdentityList.get(2), multiIdentityList.get(3), multiIdentityList.get(4), multiIdentityList.get(5), });
 }else   {
    JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_Select_Identication"), "", JOptionPane.ERROR_MESSAGE);
}
    }
 /**
  * Rewrites the cells of an existing row instead of appending one. It returns false only when no
  * combo passes the guard, and true otherwise.
  */
 public boolean addMultipleIdentity(final Integer row,Boolean Edited) {
       logger.log(6, "aaddMultipleIdentity aaddMultipleIdentity(multipleIdentityModel,multipleIdentityModel.getRowCount())");
boolean flag=true;
       if (jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[2]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[3]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[4]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[5]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[6]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[7])) {
 if (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())) {
     // The value is written to the table before the combo is reset, so the tooltip read-back below
     // still sees the chosen mark.
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[2].getSelectedItem(),row,1);
     accOtherInfoIdentiMarksCombo[2].setSelectedIndex(0);
     // The tooltip belongs to the whole table, not the cell, so each later chosen mark replaces
     // it. For example, if only combos 2 and 5 are chosen, the tooltip ends up showing column 4's
     // value. The cast assumes the combo items are strings.
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,1));
 } else {
     // Writing "" means a mark the user cleared while editing is erased from the row, not kept
     // from before.
     multipleIdentityTable.setValueAt("",row,1);
 }
 if (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[3].getSelectedItem(),row,2);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,2));
     accOtherInfoIdentiMarksCombo[3].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,2);
 }

 if (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[4].getSelectedItem(),row,3);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,3));
     accOtherInfoIdentiMarksCombo[4].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,3);
 }

 if (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[5].getSelectedItem(),row,4);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,4));
     accOtherInfoIdentiMarksCombo[5].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,4);
 }

 if (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[6].getSelectedItem(),row,5);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,5));
     accOtherInfoIdentiMarksCombo[6].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,5);
 }

 if (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[7].getSelectedItem(),row,6);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,6));
     accOtherInfoIdentiMarksCombo[7].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,6);
 }
       }else {
           // The same message key as the one-argument add, and here no cell of the row is touched.
           JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_Select_Identication"), "", JOptionPane.ERROR_MESSAGE);
          // This is the only path that yields false.
          flag=false;
       }
       return flag;
    }
/**
 * Loads the given row back into the six combos so it can be changed and then saved with the
 * two-argument add. A null or "" cell resets its combo to index 0, the placeholder. This mirrors
 * how the add methods store unselected marks.
 */
public void editMultipleIdentity(int row) {
   if(multipleIdentityTable.getValueAt(row,1) != null  && !( multipleIdentityTable.getValueAt(row,1).equals("")) ) {
    // Table column 1 feeds combo 2. The offset of one between column and combo index holds for
    // every pair below.
    accOtherInfoIdentiMarksCombo[2].setSelectedItem(multipleIdentityTable.getValueAt(row, 1));
}
else
    {
        accOtherInfoIdentiMarksCombo[2].setSelectedIndex(0);
    }

if(multipleIdentityTable.getValueAt(row,2) != null  && !( multipleIdentityTable.getValueAt(row,2).equals("")) ) {
    accOtherInfoIdentiMarksCombo[3].setSelectedItem(multipleIdentityTable.getValueAt(row, 2));
}
else
{
    accOtherInfoIdentiMarksCombo[3].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,3) != null  && !( multipleIdentityTable.getValueAt(row,3).equals("")) ) {
    accOtherInfoIdentiMarksCombo[4].setSelectedItem(multipleIdentityTable.getValueAt(row, 3));
}
else
{
    accOtherInfoIdentiMarksCombo[4].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,4) != null  && !( multipleIdentityTable.getValueAt(row,4).equals("")) ) {
    accOtherInfoIdentiMarksCombo[5].setSelectedItem(multipleIdentityTable.getValueAt(row, 4));
}
else
{
    accOtherInfoIdentiMarksCombo[5].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,5) != null  && !( multipleIdentityTable.getValueAt(row,5).equals("")) ) {
    accOtherInfoIdentiMarksCombo[6].setSelectedItem(multipleIdentityTable.getValueAt(row, 5));
}
else
{
    accOtherInfoIdentiMarksCombo[6].setSelectedIndex(0);
}
// Column 6 is the last mark column and feeds combo 7, the highest index this class reads.
if(multipleIdentityTable.getValueAt(row,6) != null  && !( multipleIdentityTable.getValueAt(row,6).equals("")) ) {
    accOtherInfoIdentiMarksCombo[7].setSelectedItem(multipleIdentityTable.getValueAt(row, 6));
}
else
{
    accOtherInfoIdentiMarksCombo[7].setSelectedIndex(0);
}
    }

}
