/*
 * Builds the property-of-interest tab of an FIR registration form inside a Swing internal frame
 * and fills its table from a FirBaseDto. createPropertyOfInt lays out a panel with absolute bounds
 * and loads category names from the DAO. It then attaches the table through initDocTable, may
 * reload interim property details into the DTO, and calls addProperties to turn each usable
 * PropertyDto into a table row. checkList gains one entry for every row added by either path, so
 * its order follows the table rows. The static resourceBundal and firRegistrationJTabPane and the
 * firRegistrationTabJpanel array must all be set before createPropertyOfInt runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public final class FIRNewRegistration extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    /**
     * Static and shared by every instance; the Previous and Next listeners switch its selected tab
     * to 6 and 8.
     */
    public static JTabbedPane firRegistrationJTabPane;
    /**
     * Static bundle that supplies every label and button text looked up by key in
     * createPropertyOfInt.
     */
    static ResourceBundle resourceBundal;
    /**
     * Key looked up in the common properties to get the prompt entry placed first in the category
     * list.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    PropertyDto propertyDto;
    /**
     * One entry per table row, in row order: the PropertyDto shown for rows loaded by
     * addProperties, null for rows added with Add New.
     */
    List<PropertyDto> checkList = new ArrayList<>();
    private JPanel[] firRegistrationTabJpanel;
    private JPanel propOfInterestPanel;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JButton[] propertyOfInterestButton;
    public JTable propertyOfInterestTable;
    public DefaultTableModel propertyOfInterestTableModel;
    private JButton propOfInterestAddNewButton;
    /**
     * Order matters: listeners are attached by index, so 0 is Previous, 1 is Save and 3 is Next;
     * index 2 also fixes the position of the third button.
     */
    private String[] propOfInterestButtonNames = {"FIR_Previous", "FIR_Save", "FIR_Clear", "FIR_Next"};
    private JLabel[] propOfInterestLabel;
    /**
     * Index 0 is the required-field label, index 1 the value-authenticated label;
     * createPropertyOfInt reads both by these positions.
     */
    private String[] propOfInterestLabelNames = {FIR_PropertyofInterest, "FIR_ValueisAuthenticated"};

    private JRadioButton[] propOfInterestPOIRadoiBtn;
    private JRadioButton[] propOfInterestValueAuthenRadioBtn;
    private ButtonGroup propOfInterestValueAuthenRadioBtnGrp;

    private ButtonGroup propeOfInterestButtonGrp;

    JComboBox categoryCombo;
    /**
     * Filled from the DAO in createPropertyOfInt, or left empty when that load fails.
     */
    private Map<String, String> categoryMap;

    // This function initializes the property of interest tab of the FIR Registration screen
    public void createPropertyOfInt(FirBaseDto firBaseDto) {
        //** property of interest panel  starts **//
        propOfInterestPanel = new JPanel();
        propOfInterestPanel = new JPanel();
        // A null layout means each component is placed only by its setBounds call, so moving
        // anything means editing those coordinates.
        propOfInterestPanel.setLayout(null);
        propOfInterestPanel.setBounds(2, 30, 1010, 490);
        propOfInterestPanel.setVisible(true);

        propOfInterestLabel = new JLabel[propOfInterestLabelNames.length];
        propOfInterestPOIRadoiBtn = new JRadioButton[2];
        propOfInterestValueAuthenRadioBtn = new JRadioButton[2];
        propertyOfInterestButton = new JButton[5];
        int j = 0;

        // j is 0 here, so this block builds the first label; the second label is built further
        // down with i + 1.
        if (j == 0) {

            // The HTML body appends a red asterisk to mark the field as required.
            propOfInterestLabel[j] = new JLabel("<html><body>" + resourceBundal.getString(propOfInterestLabelNames[j]) + "<font color='red'> *</font></body></html>");
            propOfInterestLabel[j].setBounds(5, 30 * (j + 1), 220, 40);
            propOfInterestLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propOfInterestPanel.add(propOfInterestLabel[j]);
            propOfInterestPanel.setBackground(Color.white);
            propOfInterestLabel[j].setVisible(false);
        }

        if (j == 1) {

            propOfInterestLabel[j] = new JLabel(resourceBundal.getString(propOfInterestLabelNames[j]));
            propOfInterestLabel[j].setBounds(5, 30 * (j + 1) , 220, 40);
            propOfInterestLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propOfInterestPanel.add(propOfInterestLabel[j]);
            propOfInterestPanel.setBackground(Color.white);
        }

        // i stays 0 through the radio setup, so [i] and [i + 1] are slots 0 and 1: Yes at x 300
        // and No at x 360, both at y 35.
        int i = 0;
        propOfInterestPOIRadoiBtn[i] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_Yes"));
        propOfInterestPOIRadoiBtn[i].setBounds(300, 35 * (i + 1), 60, 20);
        propOfInterestPOIRadoiBtn[i].setBackground(Color.white);
        propOfInterestPOIRadoiBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestPOIRadoiBtn[i]);
        propOfInterestPOIRadoiBtn[i].setVisible(false);

        propOfInterestPOIRadoiBtn[i + 1] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_No"));
        propOfInterestPOIRadoiBtn[i + 1].setBounds(360, 35 * (i + 1), 100, 20);
        propOfInterestPOIRadoiBtn[i + 1].setBackground(Color.white);
        propOfInterestPOIRadoiBtn[i + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestPOIRadoiBtn[i + 1]);
        propOfInterestPOIRadoiBtn[i + 1].setVisible(false);

        // The group makes Yes and No mutually exclusive; their listeners below show or hide the
        // Add New button.
        propeOfInterestButtonGrp = new ButtonGroup();
        propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i]);
        propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i + 1]);

        propOfInterestLabel[i + 1] = new JLabel(resourceBundal.getString(propOfInterestLabelNames[i + 1]));
        propOfInterestLabel[i + 1].setBounds(5, 30 * (i + 1 + 1), 200, 40);
        propOfInterestLabel[i + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestLabel[i + 1]);
        propOfInterestLabel[i + 1].setVisible(false);
        propOfInterestPanel.setBackground(Color.white);

        propOfInterestValueAuthenRadioBtn[i] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_Yes"));
        propOfInterestValueAuthenRadioBtn[i].setBounds(300, 30 * (i + 1 + 1), 60, 20);
        propOfInterestValueAuthenRadioBtn[i].setBackground(Color.white);
        propOfInterestValueAuthenRadioBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestValueAuthenRadioBtn[i]);

        propOfInterestValueAuthenRadioBtn[i + 1] = new JRadioButton(resourceBundal.getString("FIR_Propety_Information_No"));
        propOfInterestValueAuthenRadioBtn[i + 1].setBounds(360, 30 * (i + 1 + 1), 100, 20);
        propOfInterestValueAuthenRadioBtn[i + 1].setBackground(Color.white);
        propOfInterestValueAuthenRadioBtn[i + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propOfInterestPanel.add(propOfInterestValueAuthenRadioBtn[i + 1]);

        // A separate group, so this Yes/No pair toggles independently of the first pair.
        propOfInterestValueAuthenRadioBtnGrp = new ButtonGroup();
        propOfInterestValueAuthenRadioBtnGrp.add(propOfInterestValueAuthenRadioBtn[i]);
        propOfInterestValueAuthenRadioBtnGrp.add(propOfInterestValueAuthenRadioBtn[i + 1]);

        // Both start hidden, like the first radio pair and both labels above.
        propOfInterestValueAuthenRadioBtn[0].setVisible(false);
        propOfInterestValueAuthenRadioBtn[1].setVisible(false);

        //property of interest table starts
        propOfInterestAddNewButton = new JButton(resourceBundal.getString("FIR_AddNew"));
        propOfInterestAddNewButton.setActionCommand("addRow");
        propOfInterestAddNewButton.setBorder(buttonBorder);
        propOfInterestAddNewButton.setBackground(buttonBackGround);
        propOfInterestAddNewButton.setForeground(foreGround);
        propOfInterestAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propOfInterestAddNewButton.setVisible(true);
        propOfInterestAddNewButton.setBounds(840, 360, 80, 25);

        // Categories are loaded for the logged-in user. On SQLException the map falls back to
        // empty, so the loop below still runs and the list holds only the prompt.
        try {
            categoryMap = new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            // A SQLException is logged here and the category list is left empty.
            Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            categoryMap = new HashMap<>();
        }
        // Collects the category names in the map's iteration order, for example two categories
        // give a three-element array once the prompt is inserted at index 0.
        ArrayList<String> fileTypeLabelList = new ArrayList<String>();
        for (String val : categoryMap.values()) {
            fileTypeLabelList.add(val);
        }
        fileTypeLabelList.add(0, CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        String[] array = fileTypeLabelList.toArray(new String[fileTypeLabelList.size()]);

         // Each click appends one blank row and keeps the DTO's property list and checkList
         // growing alongside it.
         propOfInterestAddNewButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Column 5 holds the per-row delete button; the editor receives the table, its
                // model and this frame so it can act on them.
                propertyOfInterestTable.getColumnModel().getColumn(5).setCellRenderer(new DeleteButtonRendererUpdated());
                propertyOfInterestTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyOfInterestTable, propertyOfInterestTableModel, FIRNewRegistration.this));
                // Only the serial number is filled: with 3 rows present the new row shows 4 and
                // its other cells start empty.
                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,});
                // A null placeholder gives the new row its own slot in the DTO's property list.
                firBaseDto.getPropertyDtoList().add(null);
                checkList.add(null);
            }
         });
        propOfInterestPanel.add(propOfInterestAddNewButton);
        // propertyOfInterestTable and propertyOfInterestTableModel must exist after this call,
        // because the lines below and every listener use them.
        initDocTable(propOfInterestPanel);

        propertyOfInterestTable.setCellSelectionEnabled(true);
        propertyOfInterestTable.changeSelection(propertyOfInterestTable.getSelectedRow(),
                propertyOfInterestTable.getSelectedColumn(), false, false);
        propertyOfInterestTable.requestFocus();

        // Only names.length buttons are created, four here, even though the array has room for
        // five.
        for (i = 0; i < propOfInterestButtonNames.length; i++) {
            propertyOfInterestButton[i] = new JButton(resourceBundal.getString(propOfInterestButtonNames[i]));
            // Buttons sit in one row at y 360, stepped 85 px apart: x is 640, 725, 810 and 895 for
            // i = 0 to 3, each 80 px wide.
            propertyOfInterestButton[i].setBounds(640 + 85 * i, 360, 80, 25);
            propertyOfInterestButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            propertyOfInterestButton[i].setBackground(buttonBackGround);
            propertyOfInterestButton[i].setForeground(Color.decode("#13376c"));
            propertyOfInterestButton[i].setBorder(buttonBorder);
        }
        
         // Shows the hovered cell's text as a tooltip and updates it on every mouse move.
         propertyOfInterestTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = propertyOfInterestTable.rowAtPoint(p);
                int column = propertyOfInterestTable.columnAtPoint(p);

                // Tooltips are limited to columns below 5, so the delete-button column never gets
                // one; an empty cell clears the tooltip.
                if ((column < 5) && (column != 5) && (propertyOfInterestTable.getValueAt(row, column) != null)) {
                    propertyOfInterestTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(propertyOfInterestTable.getValueAt(row, column)), 30));
                    // The table font is stored under the "ToolTip" key in the UIManager defaults,
                    // which are shared across the whole application.
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    propertyOfInterestTable.setToolTipText("");
                }
            }
          });
        propOfInterestPanel.setVisible(true);
        // The panel goes into tab slot 7, which matches the Previous and Next buttons jumping to
        // tabs 6 and 8.
        firRegistrationTabJpanel[7].add(propOfInterestPanel);
        // Interim details are reloaded only when both temporary numbers are non-null and non-empty
        // and the audit flag is set. This must happen before addProperties so the reloaded entries
        // appear as rows.
        if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber()) && firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber()) && firBaseDto.isAuditDataPresentInTempTable()) {
            FIRSearchDao firSearchDto = new FIRSearchDao();
            firSearchDto.getPropertyInterestInterinDeatils("", CCTNSAPP.getLoggedInUserDto(), firBaseDto);
        }
        // Runs after the panel and table exist, so rows from the DTO are added to a live model.
        addProperties(firBaseDto);


        // Previous returns to tab 6 without saving.
        propertyOfInterestButton[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                logger.log(6, "property of interest previous button action listener");
                firRegistrationJTabPane.setSelectedIndex(6);
            }
        });
        // Yes shows the Add New button and No hides it, so rows can only be added while Yes is
        // chosen.
        propOfInterestPOIRadoiBtn[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest known radio button action listener");
                propOfInterestAddNewButton.setVisible(true);
            }
         });
        propOfInterestPOIRadoiBtn[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest unknown radio button action listener");
                propOfInterestAddNewButton.setVisible(false);
            }
        });
        // Save hands the whole DTO, including any null placeholders from Add New, to the business
        // object.
        propertyOfInterestButton[1].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest save button action listener");
                FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
                // A message appears only when the save reports true; a false result shows nothing
                // here.
                if (firRegistrationBo.savePropertyInfoTable(firBaseDto)) {
                    JOptionPane.showMessageDialog(null, "Data has been saved successfully");

                }

            }
        });
        // Next moves to tab 8 without saving.
        propertyOfInterestButton[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "property of interest next button action listener");
                firRegistrationJTabPane.setSelectedIndex(8);
            }
        });

    }

    /**
     * Appends one table row and one checkList entry for each usable PropertyDto in the DTO's list;
     * an empty list adds nothing.
     */
    public void addProperties(FirBaseDto firBaseDto) {
        if (firBaseDto.getPropertyDtoList().size() > 0) {
            for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {
                String estimatedValue = "";
                // Entries that are null, such as Add New placeholders, or that have an empty
                // toString or category are skipped and get no row.
                if (propertyDto != null && !"".equalsIgnoreCase(propertyDto.toString()) && propertyDto.getPropertyCategory() != null && !"".equalsIgnoreCase(propertyDto.getPropertyCategory())) {

                    // The value is shown only if non-empty and not "0": "1500" is passed on to
                    // formatCurrency, while "0", null or "" all become "" first.
                    if (propertyDto.getValue() != null && !propertyDto.getValue().isEmpty()) {
                        if(!"0".equalsIgnoreCase(propertyDto.getValue())){
                        estimatedValue = propertyDto.getValue();
                        }else{
                            estimatedValue="";
                        }
                    }
                    // Seven cells: serial number, category, type, description, formatted value,
                    // and two other-case fields; the serial continues from the current row count,
                    // so with two rows present this row shows 3.
                    propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTable.getRowCount() + 1), propertyDto.getPropertyCategory(), propertyDto.getPropertyType(), propertyDto.getDescription(), new ViewUtils().formatCurrency(estimatedValue), propertyDto.getOtherCaseNum(), propertyDto.getOtherCaseType()});
                    // Added only for rows actually appended, which keeps checkList aligned with
                    // the table rows.
                    checkList.add(propertyDto);
                    propertyOfInterestTable.requestFocus();
                    propertyOfInterestTable.changeSelection(propertyOfInterestTable.getSelectedRow(), 1,
                            false, false);
                    // Runs once per added row, so categoryCombo must be non-null whenever at least
                    // one row is loaded.
                    categoryCombo.setEditable(false);
                }
            }
        }
    }

}
