/*
 * Fills seven clothing combo boxes on a shared clothes-worn panel with items loaded for the
 * logged-in user, using the male or the female loaders depending on which radio button is
 * selected. It also keeps two lists, of chosen files and of their directories, that line up by
 * index with the rows of an upload table. saveFileDetailsData rebuilds the DTO's file upload list
 * from the table cells, the newly chosen files and earlier DTO entries. deleteFileFromTable drops
 * the selected row's entry from all three lists. The panel, the table, both lookup maps and the
 * DTO must be non-null before these methods run, or they throw NullPointerException.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * @Description It is used to get physical Description of the missing Person 
 * 
 */
public class MissingPersonPhysicalDescription implements FIRInterface {

    /**
     * Key looked up in the common properties to get the placeholder text that is added as the
     * first item of each combo.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Each clothing map holds what one loader returned for one combo slot; only its values are
     * used, so the keys play no part here and the items appear in the map's iteration order.
     */
    private Map accusedMaleOuterTopMap;
    private Map accusedMaleOuterBottomMap;
    private Map accusedMaleInnerTopMap;
    private Map accusedMaleInnerBottomMap;
    private Map accusedMaleAccessoriesTopMap;
    private Map accusedMaleAccessoriesBottomMap;
    private Map accusedMaleFootwearMap;
    private Map accusedFemaleOuterTopMap;
    private Map accusedFemaleOuterBottomMap;
    private Map accusedFemaleInnerTopMap;
    private Map accusedFemaleInnerBottomMap;
    private Map accusedFemaleAccessoriesTopMap;
    private Map accusedFemaleAccessoriesBottomMap;
    private Map accusedFemaleFootwearMap;
    /**
     * Reverse lookup table: the sub-type text in table column 4 is matched against its values to
     * recover the numeric sub-type code.
     */
    private Map fileSubTypeMapFull;
    /**
     * Columns read from this table: 1 is the file name, 3 the type, 4 the sub-type and 5 the
     * description.
     */
    JTable seizureFileUploadTable;
    /**
     * Reverse lookup table for column 3: a type text is matched against its values to recover the
     * numeric type code.
     */
    private Map<String, String> fileMap;
    /**
     * Entry i belongs to table row i; a null entry means no new file was picked for that row,
     * which sends the save to the earlier-DTO branch.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Parallel to the file list: entry i is the directory that goes with file i, so both lists
     * must grow and shrink together.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();
    /**
     * Scratch list that each combo step replaces, so it only ever holds the values of the combo
     * filled most recently.
     */
    private List setToolTipsList;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    private MissingPersonbaseDTO missingPersonbaseDTO;
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

    /**
     * Runs only while the male radio button is selected; otherwise the combos keep their current
     * items.
     */
    private void populateMaleClothes() {

        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
            // Slots 1 to 7 are cleared first so a repeat call does not append a second copy of
            // every item; slot 0 is never touched.
            for (int i = 1; i < 8; i++) {
                physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
            }

            accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            // The placeholder is added before the map values, so it sits at combo index 0 and
            // value k ends up at combo index k+1.
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleOuterTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
            }
            // The tooltip list holds the same values without the placeholder, so its indexes run
            // one behind the combo's item indexes.
            setToolTipsList = new ArrayList(accusedMaleOuterTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            // Slots 2 to 7 repeat the slot 1 steps with a different loader each: placeholder, map
            // values, then a tooltip renderer built from those values.
            accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleOuterBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleOuterBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleInnerTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleInnerTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleInnerBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleInnerBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleAccessoriesTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleAccessoriesTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleAccessoriesBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleAccessoriesBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedMaleFootwearMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedMaleFootwearMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        }
    }

    /**
     * Female counterpart of populateMaleClothes: it does the same clear-and-fill of slots 1 to 7
     * with female loaders, and runs only when the female radio button is selected.
     */
    private void populateFemaleTransgenderClothes() {
        if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {

            for (int i = 1; i < 8; i++) {
                physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
            }

            accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleOuterTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleOuterTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleOuterBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleOuterBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            // Slots 3 and 4 are filled from the dress inner top and inner bottom loaders.
            accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleInnerTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleInnerTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleInnerBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleInnerBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleAccessoriesTopMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleAccessoriesTopMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleAccessoriesBottomMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleAccessoriesBottomMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

            accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            for (Object key : accusedFemaleFootwearMap.values()) {
                physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
            }
            setToolTipsList = new ArrayList(accusedFemaleFootwearMap.values());
            physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        }
    }

    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * Replaces the list reference outright; the new list must still line up index-for-index with
     * the table rows, because the save and delete methods index it by row.
     */
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Must be given a list of the same length and order as the file list, since both are read and
     * removed at the same index.
     */
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Table cell renderer that returns this single text field for every cell and ignores the cell
     * value; the LimitedDocument caps how many characters it can hold.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The same instance comes back for every row, so every cell it paints looks alike.
            return this;
        }
    }

    /**
     * Table cell renderer that paints one styled button with a fixed label in every cell it is
     * used for, whatever the cell holds.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font buttonFont) {

            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // The value, selection and focus arguments are ignored, so selected rows are painted
            // like any other row.
            return this;
        }
    }

    /*Save data to dto*/
    public MissingPersonbaseDTO saveFileDetailsData() {
        // The old entries are copied before the live list is cleared, because the else branch
        // below reads the earlier DTO for row i from this copy.
        List previousFileUploadDtoList = new ArrayList(missingPersonbaseDTO.getFileUploadDtoList());
        missingPersonbaseDTO.getFileUploadDtoList().clear();
        // Row index i is used in both parallel lists and in the copy, so each needs at least as
        // many entries as the table has rows; a shorter list throws, and that row is logged and
        // skipped.
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File selectedFile = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                // A newly chosen file always gets a fresh DTO built from the table cells plus the
                // file and its directory.
                if (selectedFile != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(selectedFile);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    // toString on a null cell throws NullPointerException; the catch below then
                    // drops the whole row.
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    // The code is looked up only for a non-empty type; the map key whose value
                    // equals the cell text is parsed as an int, so a key of "12" gives type code
                    // 12, and a key that is not numeric throws.
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    // getCanonicalPath can throw IOException, which is caught below and drops this
                    // row.
                    fileUploadDto.setFileUrl(selectedFile.getCanonicalPath());
                    missingPersonbaseDTO.getFileUploadDtoList().add(fileUploadDto);
                } else if (((FileUploadDto) previousFileUploadDtoList.get(i)).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = (FileUploadDto) previousFileUploadDtoList.get(i);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }

                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    missingPersonbaseDTO.getFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                Logger.getLogger(MissingPersonPhysicalDescription.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The same DTO instance that was mutated above is returned.
        return missingPersonbaseDTO;
    }

    /*Delete data from file table*/
    public void deleteFileFromTable() {
        // getSelectedRow gives -1 when no row is selected, and remove(-1) on the lists then throws
        // IndexOutOfBoundsException.
        int selectedRow = seizureFileUploadTable.getSelectedRow();

        // The two parallel lists lose the same index so they stay aligned; the table model itself
        // is not changed here.
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        // The iterator is advanced selectedRow + 1 times so the last next() returns the element at
        // selectedRow; for example, row 2 gives three calls returning elements 0, 1 and 2, and
        // remove() then deletes element 2. A list shorter than that throws NoSuchElementException.
        if (missingPersonbaseDTO.getFileUploadDtoList().size() > 0) {
            ListIterator listIterator = missingPersonbaseDTO.getFileUploadDtoList().listIterator();
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }

}
