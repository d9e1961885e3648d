/*
 * Collects Swing view helpers for the offline forms. It writes FIR, NCR, crime-details and
 * unclaimed-property DTOs to one fixed XML file with XMLEncoder and reads a FirBaseDto back from
 * it, maps combo display text to map keys, turns table row Vectors into TableModelDto lists or
 * into projected rows for duplicate checks, shows localized yes/no dialogs, and formats or wraps
 * strings. Table helpers treat each row as a Vector whose index 0 is skipped. The duplicate checks
 * build a projected copy of every stored row and then rely on Vector.contains, which compares
 * element by element with equals. The only shared state is the logger field and the XML file on
 * disk, which every save overload overwrites and the reader reads, so a save must come before a
 * read.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Apart from the logger, instances hold no state, so any new ViewUtils works the same. The dialog
 * helpers are static and need no instance.
 */
public class ViewUtils {
    /**
     * Used by the row-conversion helpers to record the exception that ends their loop. After
     * logging, they return whatever rows they had already built.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * this method used to save fir tab contents in xml file
     * @param firBaseDto
     */

    public void saveTabContentsInXML(FirBaseDto firBaseDto) {
        try {
            // Each call truncates and rewrites D:\TabContent.xml, the same path used by every
            // overload and by getFirBaseDtoFromXML, so the most recent save wins whatever DTO type
            // it held. If the file cannot be opened, the FileNotFoundException is caught below and
            // nothing is written.
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("D:\\TabContent.xml")));
            encoder.writeObject(firBaseDto);
            // Closing flushes the buffered stream and writes the closing XML elements; without it
            // the file would be left incomplete for XMLDecoder.
            encoder.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
    /**
     * Writes to the same file as the FIR overload and replaces its content, so a later
     * getFirBaseDtoFromXML call would find an NcrBaseDto and fail its cast.
     */
    public void saveTabContentsInXML(NcrBaseDto ncrBaseDto) {
        try {
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("D:\\TabContent.xml")));           
            encoder.writeObject(ncrBaseDto);
            encoder.close();
        } catch (Exception e) {          
            e.printStackTrace();
        }
    }
    /**
     * Same fixed file and same overwrite rule as the other overloads; only the root object type
     * differs.
     */
    public void saveTabContentsInXML(CrimeDetailsDto crimeDetailsDto) {
        try {
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("D:\\TabContent.xml")));           
            encoder.writeObject(crimeDetailsDto);
            encoder.close();
        } catch (Exception e) {          
            e.printStackTrace();
        }
    }
    
    /**
     * Same fixed file and same overwrite rule; the encoded root object is the UnclaimedBaseDto
     * passed in.
     */
    public void saveTabContentsInXML(UnclaimedBaseDto unclaimedBaseDto) {
        try {
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream("D:\\TabContent.xml")));           
            encoder.writeObject(unclaimedBaseDto);
            encoder.close();
        } catch (Exception e) {          
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * this method used read fir tab contents from xml file
     * @return FirBaseDto
     */
    public FirBaseDto getFirBaseDtoFromXML() {
        FileInputStream is = null;
        // This default is what callers receive when the file is missing: the catch only logs, so
        // the result is an empty FirBaseDto rather than null.
        FirBaseDto firBaseDto = new FirBaseDto();
        try {
            is = new FileInputStream("D:\\TabContent.xml");
            XMLDecoder decoder = new XMLDecoder(is);
            // The cast requires the file's first object to be a FirBaseDto; content saved by
            // another overload raises a ClassCastException, which this catch does not handle, so
            // it reaches the caller.
            firBaseDto = (FirBaseDto) decoder.readObject();
            decoder.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(ViewUtils.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The raw stream is closed in finally so it is released even when readObject throws;
            // on the normal path decoder.close() has already closed it, and closing again has no
            // further effect.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    Logger.getLogger(ViewUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return firBaseDto;
    }

    /**
     * this method takes Map<String,String> as input and return List<String> values of Map 
     * @param map
     * @return comboValues
     */
    public List<String> getValuesOfMap(Map<String, String> map) {

        // Values are collected in the map's own iteration order; null values are skipped and
        // duplicates kept. For example, a LinkedHashMap {"1":"A","2":null,"3":"A"} yields
        // ["A","A"].
        Set set = map.entrySet();
        List<String> comboValues = new ArrayList<>();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry != null && entry.getValue() != null) {
                comboValues.add(entry.getValue().toString());
            }
        }

        return comboValues;
    }

    /**
     * this method used to get key from map for any string value
     *
     * @param map
     * @param value
     * @return keyOfSelectedItem
     */
    public String getKeyForValue(Map<String, String> map, String value) {

        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        String keyOfSelectedItem = "";
        // When value equals the JALVOVIA_SELECT_COMBO common property, the map is not searched and
        // "0" is returned. For any other value, both sides are trimmed before comparing, so "
        // Theft" matches "Theft ".
        if (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(value)) {
            // The loop never breaks, so when several entries have the same trimmed value, the key
            // of the last one in iteration order is returned.
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                if (entry != null && entry.getValue() != null) {
                    if (entry.getValue().trim().equals(value.trim())) {
                        keyOfSelectedItem = entry.getKey();
                    }
                }
            }
            // An unmatched value also yields "0", so callers cannot tell "nothing chosen" from
            // "text not in map". For example, map {"5":"Theft"} with value "Robbery" gives "0".
            if ("".equals(keyOfSelectedItem)) {
                keyOfSelectedItem = "0";
            }
        } else {
            keyOfSelectedItem = "0";
        }
        return keyOfSelectedItem;

    }
    
    /**
     * this method used to get key from map for any string value whose key
     * starts with the given act code
     *
     * @param map
     * @param value
     * @param actCode
     * @return keyOfSelectedItem
     */
    public String getKeyForValue(Map<String, String> map, String value,String actCode) {

        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        String keyOfSelectedItem = "";
        if (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(value)) {
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                if (entry != null && entry.getValue() != null) {
                    // A key is accepted only if the text before its first '-' equals actCode. For
                    // example, key "10-3" passes for actCode "10" but not for "1". The print line
                    // below computes this prefix for every entry with a non-null value, so each
                    // such key must contain '-'; otherwise substring(0, -1) throws
                    // StringIndexOutOfBoundsException.
                    if (entry.getValue().trim().equals(value.trim()) && entry.getKey().substring(0, entry.getKey().indexOf('-')).equals(actCode)) {
                        keyOfSelectedItem = entry.getKey();
                    }
                    System.out.println("keyvalue"+entry.getKey().substring(0, entry.getKey().indexOf('-')));
                }
            }
            if ("".equals(keyOfSelectedItem)) {
                keyOfSelectedItem = "0";
            }
        } else {
            keyOfSelectedItem = "0";
        }
        return keyOfSelectedItem;

    }

    /**
     * this method used to get key from map for any string value having key type
     * Integer
     *
     * @param map
     * @param value
     * @return keyOfSelectedItem
     */
    public int getKeyForIntegerTypeKey(Map<Integer, String> map, String value) {

        Iterator<Map.Entry<Integer, String>> iter = map.entrySet().iterator();
        // The key starts at 0, so no fallback block is needed: an unmatched value leaves 0. As in
        // the String version, values are compared trimmed and the last match wins.
        int keyOfSelectedItem = 0;
        if (!CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(value)) {
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = iter.next();
                if (entry != null && entry.getValue() != null) {
                    if (entry.getValue().trim().equals(value.trim())) {
                        keyOfSelectedItem = entry.getKey();
                    }
                }
            }
        } else {
            keyOfSelectedItem = 0;
        }
        return keyOfSelectedItem;

    }

    /**
     * this method used to get a key to a value from map
     *
     * @param map
     * @param value
     * @return strKey
     */
    public String getKey(Map map, String value) {

        Iterator iterator = map.entrySet().iterator();
        String strKey = "";
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The match is case-insensitive and trimmed, with no null checks, so every map value
            // and the value argument must be non-null. When nothing matches, the result is ""
            // rather than "0", and the last match wins.
            if (entry.getValue().toString().trim().equalsIgnoreCase(value.trim())) {
                strKey = entry.getKey().toString();
            }
        }
        return strKey;

    }

    /**
     * this method used to get selected radiobutton from buttonGroup
     *
     * @param group
     * @return JRadioButton object
     */
    public JRadioButton getSelectedButtonName(ButtonGroup group) {

        // The cast below requires every button added to the group to be a JRadioButton.
        Enumeration buttons = group.getElements();

        while (buttons.hasMoreElements()) {
            JRadioButton button = (JRadioButton) buttons.nextElement();
            // The button's model is compared by identity with the group's selected model. When no
            // button is selected, getSelection() is null, nothing matches and the method returns
            // null.
            if (button.getModel() == group.getSelection()) {
                return button;
            }
        }
        return null;

    }

    /**
     * this method to create list of TableModelDto from DefaultTableModel record
     *
     * @param vectorOfVectors
     * @return tableModelDtoList
     */
    public List<TableModelDto> createTableModelDtoListFromTableModel(Vector vectorOfVectors,Map<String, String> firstColumnMap,Map<String, String> secondColumnMap) {
	

        // Each element of vectorOfVectors must be a row Vector with at least three elements: index
        // 0 is ignored, index 1 fills column one, and index 2 fills column two. A null cell
        // becomes the text "null" through String.valueOf.
        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                // Reassigning the parameter to the current row does not disturb the loop, because
                // the Enumeration was taken from the outer vector beforehand and keeps walking it.
                vectorOfVectors = (Vector) enumeration.nextElement();
                tableModelDto.setColumnOneName(String.valueOf(vectorOfVectors.elementAt(1)));
                String firstColumnKey =  getKeyForValue(firstColumnMap,String.valueOf(vectorOfVectors.elementAt(1)));
                tableModelDto.setColumnOneKey(firstColumnKey);
                tableModelDto.setColumnTwoName(String.valueOf(vectorOfVectors.elementAt(2)));
                String secondColumnKey = "";
                // With a non-empty secondColumnMap, the key is looked up and defaults to "0";
                // otherwise the displayed text serves as its own key. For example, row [1,
                // "Theft", "Bike"] with an empty second map gives column-two key "Bike".
                if(secondColumnMap != null && !secondColumnMap.isEmpty()){
                  secondColumnKey = getKeyForValue(secondColumnMap, String.valueOf(vectorOfVectors.elementAt(2)));
                } else {
                  secondColumnKey = String.valueOf(vectorOfVectors.elementAt(2));
                }
                System.out.println("secondColumnKey = "+secondColumnKey);
                tableModelDto.setColumnTwoKey(secondColumnKey);
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            // Any exception ends the loop, but the rows already converted are still returned, so a
            // malformed row shortens the list instead of failing the call.
            logger.log(JalvoviaLogger.ERROR, ee);
        }
        System.out.println("tableModelDtoList = "+tableModelDtoList.size());
        return tableModelDtoList;

    }

    /**
     * this method is used to check given vector is already present in table
     * model or not
     *
     * @param existingDataVector
     * @param dataToInsert
     * @return existFlag
     */
    public boolean isTableModelAlreadyContainsData(Vector existingDataVector, Vector dataToInsert) {
        boolean existFlag = false;

        // Each stored row is reduced to the trimmed strings of columns 1 and 2. dataToInsert must
        // therefore be a two-element Vector of trimmed Strings in the same order. For example,
        // stored [1, " Theft", "Bike "] becomes ["Theft","Bike"], which matches ["Theft","Bike"]
        // but not ["Bike","Theft"].
        Vector tableModelVector = createVectorWithoutSerialNum(existingDataVector);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
        }

        return existFlag;
    }
    
    /**
     * this method is used to check given vector is already present in table
     * model or not
     *
     * @param existingDataVector
     * @param dataToInsert
     * @return existFlag
     */
    public boolean isTableModelAlreadyContainsDataForPoi(Vector existingDataVector, Vector dataToInsert) {
        boolean existFlag = false;
        // The bundle base name already carries the locale's text, and the same locale is passed to
        // getBundle, so property_Table_validate is read from the user's locale.
        String propFileName = "properties.POIProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // Columns 1 to 3 are kept as the stored objects, without toString or trim, so dataToInsert
        // must hold objects that are equal by equals: an Integer 5 does not equal the String "5".
        Vector tableModelVector = createVectorWithoutSerialNumForPoi(existingDataVector);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
            // The message dialog is shown only for a duplicate, before true is returned, so the
            // caller need not show its own message.
            JOptionPane.showMessageDialog(null, resourceBundal.getString("property_Table_validate"), "", JOptionPane.OK_OPTION);
        }

        return existFlag;
    }
       /**
     * this method is used to check given DefaultTableModel first element is already present in table
     * model or not
     *
     * @param existingTableModel
     * @param itemToBeAdded
     * @return existFlag
     */


    public boolean isTableModelAlreadyContainsFirstElement(DefaultTableModel existingTableModel,String itemToBeAdded) {
        boolean existFlag = false;

        if(existingTableModel != null){
            if(existingTableModel.getRowCount() > 0){
                // Scans every row until the first match, comparing only column 1 with
                // equalsIgnoreCase. A null or empty model gives false, and each column-1 cell must
                // be non-null because toString is called on it. For example, a cell "Theft"
                // matches itemToBeAdded "THEFT".
                for(int existingRow=0;existingRow<=existingTableModel.getRowCount()-1;existingRow++){
                    if(existingTableModel.getValueAt(existingRow, 1).toString().equalsIgnoreCase(itemToBeAdded)){
                        existFlag = true;
                        break;
                    }
                }
            }
        }
        return existFlag;
    }
       
    /**
     * Same scan as the column-1 version, but on the given column. col must be below the model's
     * column count, or getValueAt throws ArrayIndexOutOfBoundsException.
     */
    public boolean isTableModelAlreadyContainsColumnElement(DefaultTableModel existingTableModel,String itemToBeAdded,int col) {
        boolean existFlag = false;

        if(existingTableModel != null){
            if(existingTableModel.getRowCount() > 0){
                for(int existingRow=0;existingRow<=existingTableModel.getRowCount()-1;existingRow++){
                    if(existingTableModel.getValueAt(existingRow, col).toString().equalsIgnoreCase(itemToBeAdded)){
                        existFlag = true;
                        break;
                    }
                }
            }
        }
        return existFlag;
    }
    
    
    /**
     * this method is used to check given vector is already present in table
     * model or not
     *
     * @param existingDataVector
     * @param dataToInsert
     * @return existFlag
     */
    public boolean isTableModelAlreadyContainsDataGenaralized(Vector existingDataVector, Vector dataToInsert,int start,int buttonCount) {
        boolean existFlag = false;

        // dataToInsert must have the same length as the projected rows, which depends on start and
        // buttonCount as described in the helper below.
        Vector tableModelVector = createVectorWithoutSerialNumGenaralized(existingDataVector,start,buttonCount);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
        }

        return existFlag;
    }

    /**
     * this method is used to create a vector without serial number column
     *
     * @param existingDataVector
     * @return newVector
     */
    private Vector createVectorWithoutSerialNum(Vector existingDataVector) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                Vector vectorOfAddRow = new Vector();
                existingDataVector = (Vector) enumeration.nextElement();
                // Each row needs non-null cells at indexes 1 and 2. A row that lacks them throws,
                // the catch logs it, and only the rows before it are kept for comparison.
                vectorOfAddRow.add(0, existingDataVector.elementAt(1).toString().trim());
                vectorOfAddRow.add(1, existingDataVector.elementAt(2).toString().trim());
                newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }
    
    
    /**
     * this method is used to create a vector without serial number column
     * @param existingDataVector
     * @return newVector
     */
    private Vector createVectorWithoutSerialNumForPoi(Vector existingDataVector) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                Vector vectorOfAddRow = new Vector();
                existingDataVector = (Vector) enumeration.nextElement();
                // Unlike the two-column helper, the cells are copied without toString or trim, so
                // null cells are allowed and comparisons use each object's own equals.
                vectorOfAddRow.add(0, existingDataVector.elementAt(1));
                vectorOfAddRow.add(1, existingDataVector.elementAt(2));
                vectorOfAddRow.add(2, existingDataVector.elementAt(3));
                newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }
    
    /**
     * this method is used to create a vector without serial number column with genaralized count
     * @param existingDataVector
     * @param start
     * @param buttonCount
     * @return newVector
     */
    private Vector createVectorWithoutSerialNumGenaralized(Vector existingDataVector,int start,int buttonCount) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                Vector vectorOfAddRow = new Vector();
                existingDataVector = (Vector) enumeration.nextElement();             
             // With start 1, the loop copies size - (buttonCount + 1) trimmed cells starting at
             // index 1, dropping index 0 and the last buttonCount columns. For example, a row of
             // size 6 with buttonCount 2 keeps indexes 1 to 3. A null cell here throws and ends
             // the projection.
             if(start == 1){  
                for (int i = 0; i < existingDataVector.size() - (buttonCount + 1); i++) {                    
                   vectorOfAddRow.add(i, existingDataVector.elementAt(i + start).toString().trim());
                }
             }
            // With start 2, indexes 0 and 1 and the last buttonCount columns are dropped, and null
            // cells become "". For example, size 7 with buttonCount 1 keeps indexes 2 to 5.
            if(start == 2){
             for (int i = 0; i < existingDataVector.size() -(buttonCount+2); i++) {
                if(existingDataVector.elementAt(i + start) != null)   {
                 vectorOfAddRow.add(i, existingDataVector.elementAt(i + start).toString().trim());
                   } else {
                  vectorOfAddRow.add(i, "");
                 }
             }
            } 
             // For a start other than 1 or 2, an empty Vector is added for each row, so only an
             // empty dataToInsert can match.
             newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }

    /**
     * this method to create list of TableModelDto from DefaultTableModel record
     *
     * @param vectorOfVectors
     * @return tableModelDtoList
     */
    public List<TableModelDto> createTableModelDtoListForIDType(Vector vectorOfVectors,Map<String, String> firstColumnMap) {
	

        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                vectorOfVectors = (Vector) enumeration.nextElement();
                // This works like createTableModelDtoListFromTableModel, except that the
                // column-two text always serves as its own key and no second map is consulted.
                tableModelDto.setColumnOneName(String.valueOf(vectorOfVectors.elementAt(1)));
                String firstColumnKey =  getKeyForValue(firstColumnMap,String.valueOf(vectorOfVectors.elementAt(1)));
                tableModelDto.setColumnOneKey(firstColumnKey);
                tableModelDto.setColumnTwoName(String.valueOf(vectorOfVectors.elementAt(2)));
                String secondColumnKey = "";
                secondColumnKey = String.valueOf(vectorOfVectors.elementAt(2));
                tableModelDto.setColumnTwoKey(secondColumnKey);
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }
        return tableModelDtoList;

    }

    /**
     * this method to create list of TableModelDto from DefaultTableModel record
     *
     * @param vectorOfVectors
     * @return tableModelDtoList
     */
    public List<TableModelDto> createTableModelDtoListForLanguage(Vector vectorOfVectors,Map<String, String> firstColumnMap) {
	

        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                vectorOfVectors = (Vector) enumeration.nextElement();
                // Only column one is filled; its key comes from getKeyForValue, so unmatched text
                // gives "0".
                tableModelDto.setColumnOneName(String.valueOf(vectorOfVectors.elementAt(1)));
                String firstColumnKey =  getKeyForValue(firstColumnMap,String.valueOf(vectorOfVectors.elementAt(1)));
                tableModelDto.setColumnOneKey(firstColumnKey);               
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }
        return tableModelDtoList;

    }
    
    
    
    /**
     * this method to create list of TableModelDto from DefaultTableModel record
     *
     * @param vectorOfVectors
     * @return tableModelDtoList
     */
    public List<TableModelDto> createTableModelDtoListForMobileNumbers(Vector vectorOfVectors) {
	

        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                vectorOfVectors = (Vector) enumeration.nextElement();
                String firstColumnKey = "";
                firstColumnKey = String.valueOf(vectorOfVectors.elementAt(1));
                // The column-1 text is split on '-'. For example, "11-22" gives keys "11" and
                // "22", and "11" gives "11" and "". Text with three parts, such as "1-2-3", sets
                // neither key, yet the DTO is still added. Empty text splits into one empty part.
                String[] mobArray = firstColumnKey.split("-");
                if(mobArray.length == 2){
                   tableModelDto.setColumnOneKey(mobArray[0]);
                   tableModelDto.setColumnTwoKey(mobArray[1]);
                } else if(mobArray.length == 1){
                    tableModelDto.setColumnOneKey(mobArray[0]);
                   tableModelDto.setColumnTwoKey("");
                }
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            // This converter prints the stack trace instead of using the logger; as elsewhere, the
            // rows converted so far are returned.
            ee.printStackTrace();
        }
        return tableModelDtoList;

    }
    
    
    /**
     * this method to create list of TableModelDto from DefaultTableModel record
     *
     * @param vectorOfVectors
     * @return tableModelDtoList
     */
    public List<TableModelDto> createTableModelDtoListForEnclosure(Vector vectorOfVectors) {
	

        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                vectorOfVectors = (Vector) enumeration.nextElement();
                // Only the column-one name is set from index 1; keys and the other columns stay at
                // the DTO's defaults.
                tableModelDto.setColumnOneName(String.valueOf(vectorOfVectors.elementAt(1)));
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }
        return tableModelDtoList;

    }
    
    
    
    /**
     * Helper function. Passed array must be an object array,
     * not of a primitive data type (e.g. Object[] not int[]).
     * @param anArray
     * @return vector of the array elements, or null for a null array
     */
    public Vector convertToVector(Object[] anArray){
			if (anArray == null) {
				return null;
			}
			// Capacity equals the array length; elements keep their order, and null elements are
			// kept.
			Vector v = new Vector(anArray.length);
			for (int i = 0; i < anArray.length; i++) {
				v.addElement(anArray[i]);
			}
			return v;
    }
    
    /**
     * this method is used to disable JTabbedPane
     * @param jTabbedPane
     */
    
    public void disableJtabPane(JTabbedPane jTabbedPane){
        int index = jTabbedPane.getTabCount() -1;
            // index is the last tab's position, so the inclusive loop disables every tab,
            // including the selected one. With zero tabs, the loop body never runs.
            for(int i = 0; i <= index; i++) {
                jTabbedPane.setEnabledAt(i, false);
            }           
    }
    
    
        /**
     * this method to create list of TableModelDto from DefaultTableModel record
     *
     * @param vectorOfVectors
     * @return tableModelDtoList
     */
    public List<TableModelDto> createTableModelDtoListForEvidenceDetails(Vector vectorOfVectors,Map<String, String> firstColumnMap) {

	

        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                vectorOfVectors = (Vector) enumeration.nextElement();
                // Rows need at least seven elements, since columns 1 to 6 are copied as names.
                // Only the column-1 key is looked up in the map; the column-3 key is that text
                // passed through JalvoviaFormatUtils.getStringSqlDate, and the other keys reuse
                // their display text.
                tableModelDto.setColumnOneName(String.valueOf(vectorOfVectors.elementAt(1)));
                String firstColumnKey =  getKeyForValue(firstColumnMap,String.valueOf(vectorOfVectors.elementAt(1)));
                tableModelDto.setColumnOneKey(firstColumnKey);
                tableModelDto.setColumnTwoName(String.valueOf(vectorOfVectors.elementAt(2)));
                String secondColumnKey = "";
                secondColumnKey = String.valueOf(vectorOfVectors.elementAt(2));
                tableModelDto.setColumnTwoKey(secondColumnKey);
                tableModelDto.setColumnThreeName(String.valueOf(vectorOfVectors.elementAt(3)));
                String thirdColumnKey = "";
                thirdColumnKey = JalvoviaFormatUtils.getStringSqlDate(String.valueOf(vectorOfVectors.elementAt(3)));
                tableModelDto.setColumnThreeKey(thirdColumnKey);
                tableModelDto.setColumnFourName(String.valueOf(vectorOfVectors.elementAt(4)));
                 String fourColumnKey =  "";
                fourColumnKey = String.valueOf(vectorOfVectors.elementAt(4));
                tableModelDto.setColumnFourKey(fourColumnKey);
                tableModelDto.setColumnFiveName(String.valueOf(vectorOfVectors.elementAt(5)));
                 String fiveColumnKey =  "";
                fiveColumnKey = String.valueOf(vectorOfVectors.elementAt(5));
                tableModelDto.setColumnFiveKey(fiveColumnKey);
                tableModelDto.setColumnSixName(String.valueOf(vectorOfVectors.elementAt(6)));
                 String sixColumnKey =  "";
                sixColumnKey = String.valueOf(vectorOfVectors.elementAt(6));
                tableModelDto.setColumnSixKey(sixColumnKey);
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }
        return tableModelDtoList;
    }
  
     
    
    public boolean isTableModelAlreadyContainsRow(Vector existingDataVector, Vector dataToInsert) {
        boolean existFlag = false;

        // dataToInsert must be a six-element Vector holding objects equal to columns 1 to 6, in
        // that order.
        Vector tableModelVector = createVectorOfSixElement(existingDataVector);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
        }

        return existFlag;
    }
    
    
        /**
     * this method is used to create a vector without serial number column
     *
     * @param existingDataVector
     * @return newVector
     */
    private Vector createVectorOfSixElement(Vector existingDataVector) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                // The initial capacity does not affect equals; only the six added elements take
                // part in the comparison.
                Vector vectorOfAddRow = new Vector(6);
                existingDataVector = (Vector) enumeration.nextElement();
                vectorOfAddRow.add(0, existingDataVector.elementAt(1));
                vectorOfAddRow.add(1, existingDataVector.elementAt(2));
                vectorOfAddRow.add(2, existingDataVector.elementAt(3));
                vectorOfAddRow.add(3, existingDataVector.elementAt(4));
                vectorOfAddRow.add(4, existingDataVector.elementAt(5));
                vectorOfAddRow.add(5, existingDataVector.elementAt(6));
                newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }  
    
    
       /**
     * this method is used to check given vector is already present in table
     * model or not
     *
     * @param existingDataVector
     * @param dataToInsert
     * @return existFlag
     */
    public boolean isTableModelAlreadyContainsRowOfFiveElement(Vector existingDataVector, Vector dataToInsert) {
        boolean existFlag = false;

        Vector tableModelVector = createVectorOfFiveElement(existingDataVector);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
        }

        return existFlag;
    }
    
    
    
        /**
     * this method is used to create a vector without serial number column
     *
     * @param existingDataVector
     * @return newVector
     */
    private Vector createVectorOfFiveElement(Vector existingDataVector) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                // The capacity is 6, but only five elements are added. Vector.equals compares
                // sizes, so dataToInsert must have exactly five elements, matching columns 1 to 5.
                Vector vectorOfAddRow = new Vector(6);
                existingDataVector = (Vector) enumeration.nextElement();
                vectorOfAddRow.add(0, existingDataVector.elementAt(1));
                vectorOfAddRow.add(1, existingDataVector.elementAt(2));
                vectorOfAddRow.add(2, existingDataVector.elementAt(3));
                vectorOfAddRow.add(3, existingDataVector.elementAt(4));
                vectorOfAddRow.add(4, existingDataVector.elementAt(5));
                newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }  
  
    
/** 
     * this method used to display confirmation popup when user closes Registration screen
     * @param  comp,title
     * @return choice as selected by user while close operation
     */
    public static int closePopup(Component comp, String title){
      // The base name ends with the locale's text, and the locale is passed as well, so the
      // message and button labels come from the user's locale.
      String propFileName = "properties.ErrorMessageProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
      ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
      String exitMessage = resourceBundal.getString("Registration_Close_button_message");
      String yesLabel = resourceBundal.getString("Yes_Button");
      String noLabel = resourceBundal.getString("No_Button");
      // Because custom button labels are passed, the return value is the index of the chosen
      // option: 0 for Yes (equal to YES_OPTION), 1 for No, and CLOSED_OPTION (-1) when the dialog
      // is dismissed. No is the initially selected button.
      int choice = JOptionPane.showOptionDialog(comp, exitMessage,
                    title,
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{yesLabel, noLabel}, noLabel);
        // On Yes, comp is cast to Window and disposed, so callers must pass a Window such as a
        // JFrame or JDialog; any other component throws ClassCastException after the user has
        // confirmed.
        if (choice == JOptionPane.YES_OPTION) {
            ((Window) comp).dispose();
        }
        return choice;    
    }
    
    
        /** 
     * this method used to display confirmation popup when user closes Registration screen
     * @param  jInternalFrame,title
     * @return choice as selected by user while close operation
     */
    public static int closeJInternalFrame(JInternalFrame jInternalFrame, String title){
      String propFileName = "properties.ErrorMessageProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
      ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
      String exitMessage = resourceBundal.getString("Registration_Close_button_message");
      String yesLabel = resourceBundal.getString("Yes_Button");
      String noLabel = resourceBundal.getString("No_Button");
      int choice = JOptionPane.showOptionDialog(jInternalFrame, exitMessage,
                    title,
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{yesLabel, noLabel}, noLabel);
        // Only on Yes is the internal frame disposed and CCTNSAPP.getInstance().clearFrame()
        // called afterwards; No or a dismissed dialog leaves the frame untouched.
        if (choice == JOptionPane.YES_OPTION) {
            jInternalFrame.dispose();
            CCTNSAPP.getInstance().clearFrame();
        }
        return choice;    
    }
 
     /** 
     * this method used to display confirmation popup when user clicks clear button and enter into blank screen
     * @param title
     * @return choice as selected by user while clear operation
     */
    public static int clearFormToBlank(String title){
      String propFileName = "properties.ErrorMessageProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
      ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
      String clearMessage = resourceBundal.getString("Registration_Clear_button_message");
      String yesLabel = resourceBundal.getString("Yes_Button");
      String noLabel = resourceBundal.getString("No_Button");
      
      // With a null parent, the dialog has no owning component. The caller receives the option
      // index (0, 1 or -1) and performs any clearing itself.
      return JOptionPane.showOptionDialog(null, clearMessage,
                    title,
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{yesLabel, noLabel}, noLabel);
}    
    
    /** 
     * this method used to display confirmation popup with the given message key when user clicks clear button
     * @param title
     * @param msg
     * @return choice as selected by user while clear operation
     */
    public static int clearFormToBlankForClearAll(String title,String msg){
      String propFileName = "properties.ErrorMessageProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
      ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
      // msg is a key into the error-message bundle, not display text; a key missing from the
      // bundle throws MissingResourceException before any dialog appears.
      String clearMessage = resourceBundal.getString(msg);
      String yesLabel = resourceBundal.getString("Yes_Button");
      String noLabel = resourceBundal.getString("No_Button");
      
      return JOptionPane.showOptionDialog(null, clearMessage,
                    title,
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{yesLabel, noLabel}, noLabel);
}    
 
    /** 
     * this method used to display confirmation popup when user clicks save button and checking with user want to save record or not
     * @param title
     * @return choice as selected by user while save operation
     */
    public static int SubmitFormToBlank(String title){
            
          // Uses the FIR bundle instead of the error-message bundle, so Yes_Button and No_Button
          // must also exist there.
          String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
          ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
          String submitMsg = resourceBundal.getString("Areyousuretosaverecords");
          String yesLabel = resourceBundal.getString("Yes_Button");
          String noLabel = resourceBundal.getString("No_Button");
          return JOptionPane.showOptionDialog(null, submitMsg,
                    title,
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{yesLabel, noLabel}, noLabel);
}    
        
 /** 
     * this method used to display confirmation popup checking with user want to delete record or not
     * @param title
     * @return choice as selected by user while delete operation
     */
    public static int DeleteFormToBlank(String title){
      
          String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
          ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
          // Same bundle and button rules as the save prompt, with the delete message key.
          String submitMsg = resourceBundal.getString("Areyousuretodeleterecords");
          String yesLabel = resourceBundal.getString("Yes_Button");
          String noLabel = resourceBundal.getString("No_Button");
          return JOptionPane.showOptionDialog(null, submitMsg,
                    title,
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{yesLabel, noLabel}, noLabel);
}    
         
         
         
   /**
    * this method to remove Serial Number column  from Vector
    */
    public Vector removeSerialNumFromTableVector(Vector existingDataVector)
    {
        // There is no try/catch here, unlike the private projection helpers, so a row shorter than
        // three elements throws to the caller. Columns 1 and 2 are kept as raw objects.
        Vector strippedVector = new Vector();
        Enumeration enumeration = existingDataVector.elements();
        while (enumeration.hasMoreElements()) 
        {
            Vector vectorOfAddRow = new Vector();
            existingDataVector = (Vector) enumeration.nextElement();             
            vectorOfAddRow.add(0, existingDataVector.elementAt(1));
            vectorOfAddRow.add(1, existingDataVector.elementAt(2));
            strippedVector.add(vectorOfAddRow);
        }
        return strippedVector;
    }
   /**
    * this method to format a value into INR in string format
    */
    
    
    public String formatCurrency(String estimatedValue) {
        String formattedINR = "";
        // A null or empty input returns "" without formatting.
        if(estimatedValue != null && !estimatedValue.equals("")){
           // Commas are stripped so grouped input parses. For example, "1,25,000.50" becomes
           // "125000.50". Any other non-numeric text makes BigDecimal throw NumberFormatException,
           // which is not caught.
           estimatedValue=estimatedValue.replace(",","");
           // Grouping, the decimal separator and the fraction digits come from the default
           // locale's general number format, which by default shows at most three fraction digits.
           // In an English locale, "125000.50" comes out as "125,000.5".
           NumberFormat formatter = NumberFormat.getInstance();
           Currency currency = Currency.getInstance("INR");
           formatter.setCurrency(currency);
           formattedINR = formatter.format(new BigDecimal(estimatedValue));           
           
        }
        return formattedINR;
    }
    
    
    public void removeCommaFromString(final JTextField jTextField){
      // Each call adds one more listener to the field; the listener keeps a reference to
      // jTextField, which is why the parameter is final.
      jTextField.addKeyListener(new KeyAdapter()
      {
        @Override
        public void keyReleased(KeyEvent e)
        {
          char c=e.getKeyChar();
          if(c == KeyEvent.VK_DELETE || c == KeyEvent.VK_BACK_SPACE){
          if(!jTextField.getText().isEmpty()){
            jTextField.setText(jTextField.getText().replaceAll(",", ""));
          }
          }
        }
      });
    }
    
    
        /**
     * this method used to get key from map for any string value
     *
     * @param map
     * @param value
     * @return keyOfSelectedItem
     */
    public String getKeyForValueTest(Map<String, String> map, String value) {

        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        String keyOfSelectedItem = "";
        // This is identical to getKeyForValue except that it compares against this literal instead
        // of the JALVOVIA_SELECT_COMBO property.
        if (!"-----------Select----------".equals(value)) {
            while (iter.hasNext()) {
                Map.Entry<String, String> entry = iter.next();
                if (entry != null && entry.getValue() != null) {
                    if (entry.getValue().trim().equals(value.trim())) {
                        keyOfSelectedItem = entry.getKey();
                    }
                }
            }
            if ("".equals(keyOfSelectedItem)) {
                keyOfSelectedItem = "0";
            }
        } else {
            keyOfSelectedItem = "0";
        }
        return keyOfSelectedItem;

    }
    public List<TableModelDto> createTableModelDtoListForActsSection(Vector vectorOfVectors, Map<String, String> firstColumnMap,Map<String, Map<String, String>> secondColumnMap) {

        List<TableModelDto> tableModelDtoList = new ArrayList<>();
        try {
            Enumeration enumeration = vectorOfVectors.elements();
            while (enumeration.hasMoreElements()) {
                TableModelDto tableModelDto = new TableModelDto();
                vectorOfVectors = (Vector) enumeration.nextElement();
                tableModelDto.setColumnOneName(String.valueOf(vectorOfVectors.elementAt(1)));
                // The column-one key found here selects the inner map used for column two, so the
                // lookups must happen in this order.
                String firstColumnKey =  getKeyForValue(firstColumnMap,String.valueOf(vectorOfVectors.elementAt(1)));
                tableModelDto.setColumnOneKey(firstColumnKey);
                tableModelDto.setColumnTwoName(String.valueOf(vectorOfVectors.elementAt(2)));
                String secondColumnKey = "";
                if(secondColumnMap != null && !secondColumnMap.isEmpty()){
                  // If firstColumnKey, possibly "0", has no inner map, null is passed and
                  // getKeyForValue throws NullPointerException on entrySet. The catch below then
                  // ends the loop, keeping only the earlier rows.
                  secondColumnKey = getKeyForValue(secondColumnMap.get(firstColumnKey), String.valueOf(vectorOfVectors.elementAt(2)));
                } else {
                  secondColumnKey = String.valueOf(vectorOfVectors.elementAt(2));
                }                
                tableModelDto.setColumnTwoKey(secondColumnKey);
                // Rows need at least five elements: indexes 3 and 4 are copied as text into the
                // other-case fields, and a null cell becomes "null".
                String regTypeCD= String.valueOf(vectorOfVectors.elementAt(3));
                String regTypeNum= String.valueOf(vectorOfVectors.elementAt(4));
                tableModelDto.setOtherCaseTypeCD(regTypeCD);
                tableModelDto.setOtherCaseNum(regTypeNum);
                tableModelDtoList.add(tableModelDto);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }
        return tableModelDtoList;
    }
    
    
    /**
     * this method is used to check given vector is already present in victim
     * table model or not
     *
     * @param existingDataVector
     * @param dataToInsert
     * @return existFlag
     */
    public boolean isTableModelAlreadyContainsVictim(Vector existingDataVector, Vector dataToInsert) {
        boolean existFlag = false;
        // Stored rows are lower-cased and trimmed, but dataToInsert is not, so the caller must
        // pass lower-cased, trimmed Strings for the match to ignore case. For example, stored [1,
        // "ABC ", "X"] matches ["abc","x"].
        Vector tableModelVector = createVectorWithoutSerialNumInLowerCase(existingDataVector);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
        }
        return existFlag;
    }
    
      /**
     * this method is used to create a vector without serial number column
     *
     * @param existingDataVector
     * @return newVector
     */
    private Vector createVectorWithoutSerialNumInLowerCase(Vector existingDataVector) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                Vector vectorOfAddRow = new Vector();
                existingDataVector = (Vector) enumeration.nextElement();
                // toLowerCase() uses the default locale, so the projected text, and therefore the
                // match, can differ between locales.
                vectorOfAddRow.add(0, existingDataVector.elementAt(1).toString().toLowerCase().trim());
                vectorOfAddRow.add(1, existingDataVector.elementAt(2).toString().toLowerCase().trim());
                newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }
    
       /**
     * this method is used to check given vector is already present in table
     * model or not
     *
     * @param existingDataVector
     * @param dataToInsert
     * @return existFlag
     */
    public boolean isDataAlreadyAddedInTable(Vector existingDataVector, Vector dataToInsert) {
        boolean existFlag = false;
        // Each stored row is reduced to a one-element Vector holding the raw column-1 object, so
        // dataToInsert must be a one-element Vector with an equal object.
        Vector tableModelVector = createVectorWithoutSerialNumfor1Col(existingDataVector);
        if (tableModelVector.contains(dataToInsert)) {
            existFlag = true;
        }
        
        return existFlag;
    }
    
        /**
     * this method is used to create a vector without serial number column
     *
     * @param existingDataVector
     * @return newVector
     */
    private Vector createVectorWithoutSerialNumfor1Col(Vector existingDataVector) {
        Vector newVector = null;
        newVector = new Vector();

        try {
            Enumeration enumeration = existingDataVector.elements();
            while (enumeration.hasMoreElements()) {
                Vector vectorOfAddRow = new Vector();
                existingDataVector = (Vector) enumeration.nextElement();
                vectorOfAddRow.add(0, existingDataVector.elementAt(1));
                newVector.add(vectorOfAddRow);
            }
        } catch (Exception ee) {
            logger.log(JalvoviaLogger.ERROR, ee);
        }


        return newVector;
    }
    
    
    /**
    * This method breaks a long String into lines separated by newlines, splitting at spaces where possible.
    * @param input
    * @param charLimit
    * @return output
    */
    public String breakLongString(String input, int charLimit)
    {
        String output="";
        String rest = "";
        int i = 0;
        rest=input;
        // Input shorter than charLimit is returned unchanged. Input of exactly charLimit
        // characters enters the loop and gains a trailing newline: "abcde" with limit 5 gives
        // "abcde\n". charLimit must be at least 1 so that each pass consumes text.
        if (rest.length() < charLimit) {
          output=rest;
        } else {
        if (rest != null && !rest.equals("")){
        do {
            // The search for a space starts at index charLimit, and the +1 keeps that space at the
            // end of the current line. For example, "aaa bbb ccc" with limit 5 cuts after index 3,
            // giving "aaa \n" and leaving "bbb ccc", then "bbb \n" and leaving "ccc".
            i = rest.lastIndexOf(" ", charLimit) + 1;
            // no space found within the limit: cut at the limit
            if (i == 0) {
                i = charLimit;
            }
            if (i > rest.length())
            {
                i = rest.length();
            }
            output = output + (rest.substring(0, i)) + "\n";
            rest = rest.substring(i);
        } while (rest.length() > charLimit);
        // The loop stops once the remainder fits within charLimit, and the remainder is appended
        // without a newline. For example, "abcdefgh" with limit 3 becomes "abc\ndef\ngh".
        output = output + rest;
        }
        }
        return output;
    }

}
