/*
 * Shows the property items held by the unclaimed/abandoned property screen as rows in a six-column
 * table, with a check box in the first column of each row. The constructor keeps the owning screen
 * and then calls jbInit and manualInit, in that order. jbInit places the table, its header, a
 * scroll pane and a Clear button at fixed coordinates, and it creates the shared per-row renderer
 * and editor. manualInit then reads the screen's property list and turns each recognised DTO type
 * into a row. Each row's check box renderer and editor are registered at the row's future index
 * before the row is added, and entries that match an existing row are skipped.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * A panel with no layout manager, so every child is placed by explicit bounds. All of its state is
 * filled once during construction from the screen passed to the constructor.
 */
public class LinkedWithPropertyPanel extends JPanel implements FIRInterface {

    // for table
    private JTable propertyLinkedTable;
    /**
     * Holds one row per listed property item: a Boolean for the check box, then category, type, a
     * single-space placeholder for "Property Belongs To", and the value. The sixth column, "Date
     * of Preparation", is never given a value, because DefaultTableModel pads short rows with null
     * to the column count.
     */
    DefaultTableModel linkedWithPropertyTableModel;
    private JScrollPane personDetailsTableScrollPane;

    // for internationalization
    ResourceBundle resourceBundle;

    // for validation
    public JTextArea validationArea;

    // for getting the locale
    Locale locale = new java.util.Locale("en");

    // for button
    private JButton clearButton = new JButton();

    // render for checkbox
    CheckBoxRenderer checkBoxRenderer;

    // render for row
    EachRowRenderer rowRenderer;

    // row editor for row
    EachRowEditor rowEditor;

    // cell editor for checkbox
    DefaultCellEditor checkBoxEditor;

    /**
     * A raw list of mixed DTO types read from the screen in manualInit; each element is matched by
     * instanceof, and elements of any other type produce no row.
     */
    List arrayList;

    // holds the information of the unclaimed abandoned property screen
    UnclaimedAbandonedProperty unclaimedAbandonedProperty = null;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Constructor
     */
    public LinkedWithPropertyPanel(UnclaimedAbandonedProperty unclaimedAbandonedProperty) {
        // The screen must be stored before jbInit and manualInit run, because manualInit reads its
        // property list through this field.
        try {
            this.unclaimedAbandonedProperty = unclaimedAbandonedProperty;
            // jbInit must come first, since manualInit uses the model, table, renderers and
            // editors that jbInit creates.
            jbInit();
            manualInit();

        } catch (Exception e) {
            // Any failure is only logged, not rethrown, so the panel is still returned and may be
            // laid out with few or no rows.
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    /**
     * Intializing the ui related stuff eg. Intializing the tables
     */
    private void jbInit() throws Exception {

        // With a null layout, each added component needs its own setBounds, as done for the button
        // and scroll pane below.
        this.setLayout(null);
        this.setSize(new Dimension(990, 500));
        this.setBackground(Color.WHITE);
        // for table
        linkedWithPropertyTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Only column 0, the check box column, accepts edits; every other cell is
                // read-only, so a user can toggle selection but cannot change the listed values.
                boolean cellEditable = false;
                // check column is editable for JCheckBox to display
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        propertyLinkedTable = new JTable(linkedWithPropertyTableModel) {
            // alternate row colouring
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                // Striping is applied after the renderer has set its own colours, so it overrides
                // whatever background the renderer chose for each cell.
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    // Even rows that are not selected get a tinted background. For example, row 0
                    // is tinted, row 1 is white, and row 2 is tinted.
                    comp.setBackground(Color.decode("#B0C4DE"));
                } //odd index, or selected
                else
                {
                    // Odd rows are white, and so are selected cells on even rows, so a selected
                    // even-row cell loses the stripe while it stays selected.
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Column order here fixes the indexes used everywhere else: index 0 is the check box
        // column, which is the only editable one and the only one given the per-row renderer and
        // editor.
        linkedWithPropertyTableModel.addColumn("Select");
        linkedWithPropertyTableModel.addColumn("Property Category");
        linkedWithPropertyTableModel.addColumn("Property Type");
        linkedWithPropertyTableModel.addColumn("Property Belongs To");
        linkedWithPropertyTableModel.addColumn("Value");
        linkedWithPropertyTableModel.addColumn("Date of Preparation");



        // These widths are set on the table's column model.
        propertyLinkedTable.getColumnModel().getColumn(0).setPreferredWidth(4);
        propertyLinkedTable.getColumnModel().getColumn(1).setPreferredWidth(29);
        propertyLinkedTable.getColumnModel().getColumn(2).setPreferredWidth(49);
        propertyLinkedTable.getColumnModel().getColumn(3).setPreferredWidth(49);
        propertyLinkedTable.getColumnModel().getColumn(4).setPreferredWidth(49);
        propertyLinkedTable.getColumnModel().getColumn(5).setPreferredWidth(49);

        propertyLinkedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Column reordering is turned off so that column 0 stays the check box column that
        // isCellEditable and the renderer setup depend on.
        propertyLinkedTable.getTableHeader().setReorderingAllowed(false);

        // The header created by the JTable shares the table's column model, so the widths set
        // through it below replace the values set above.
        JTableHeader anHeader = propertyLinkedTable.getTableHeader();
        // The header is 900 pixels wide, which matches the scroll pane width set below.
        anHeader.setPreferredSize(new Dimension(900, 20));


        // In the default auto-resize mode these preferred widths act as proportions of the visible
        // width. Here they total 730 and are stretched to fit, so column 1 takes the largest share
        // and the check box column the smallest.
        anHeader.getColumnModel().getColumn(0).setPreferredWidth(10);
        anHeader.getColumnModel().getColumn(1).setPreferredWidth(200);
        anHeader.getColumnModel().getColumn(2).setPreferredWidth(180);
        anHeader.getColumnModel().getColumn(3).setPreferredWidth(170);
        anHeader.getColumnModel().getColumn(4).setPreferredWidth(100);
        anHeader.getColumnModel().getColumn(5).setPreferredWidth(70);
        anHeader.setForeground(Color.WHITE);
        // Links the header back to this table so that it paints and sizes its columns from this
        // table.
        anHeader.setTable(propertyLinkedTable);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        // The colour constants used here and for the button are not declared in this class; they
        // are reached through the FIRInterface type or its hierarchy.
        anHeader.setBackground(tableHeaderBackGroungColor);

        // for button

        clearButton.setBounds(new Rectangle(840, 275, 75, 21));
        // The button sits at (840, 275), just below the scroll pane, whose bottom edge is at y =
        // 40 + 205 = 245, and it lines up near the pane's right edge at x = 915.
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // scrollpane
        personDetailsTableScrollPane = new JScrollPane(propertyLinkedTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // Puts the table's viewport at (15, 40) with a size of 900 by 205. The table can hold more
        // rows than fit, because the vertical scrollbar appears when needed.
        personDetailsTableScrollPane.setBounds(new Rectangle(15, 40, 900, 205));

        int gapWidth = 1; //the gap in x axis
        int gapHeight = 1; //the gap in y axis
        // Leaves a one-pixel gap between cells on both axes so that the grid lines show between
        // the striped rows.
        propertyLinkedTable.setIntercellSpacing(new Dimension(gapWidth, gapHeight));
        // The row height grows by the vertical gap plus 3 pixels. With the usual default of 16
        // pixels, rows become 16 + 1 + 3 = 20 pixels high.
        propertyLinkedTable.setRowHeight(propertyLinkedTable.getRowHeight() + gapHeight + 3);

        // One check box renderer instance is shared by every row; manualInit registers this same
        // object for each row index in rowRenderer.
        checkBoxRenderer = new CheckBoxRenderer(); //rendering the check box
        rowRenderer = new EachRowRenderer(); //rendering the row

        // The check box is centred so that it sits in the middle of the narrow first column when
        // edited.
        JCheckBox checkBox = new JCheckBox(); //jcheckbox to be added in table
        checkBox.setHorizontalAlignment(JLabel.CENTER);
        // One editor wrapping one JCheckBox is shared by all rows. Only one cell is edited at a
        // time, so the single component is reused.
        checkBoxEditor = new DefaultCellEditor(checkBox); //editor for the check box

        // The row editor is bound to this table, and each row index gets its editor through
        // setEditorAt in manualInit.
        rowEditor = new EachRowEditor(propertyLinkedTable); //editor for rows
        // Column 0 delegates to rowRenderer and rowEditor, which pick a renderer or editor by row.
        // A row with no entry registered does not get the check box pair.
        propertyLinkedTable.getColumnModel().getColumn(0).setCellRenderer(rowRenderer);
        propertyLinkedTable.getColumnModel().getColumn(0).setCellEditor(rowEditor);
        propertyLinkedTable.setCellSelectionEnabled(true); // set the cell selection enabled
        // Called with the table's current selection indices, while the model still has no rows,
        // because manualInit fills it only afterwards.
        propertyLinkedTable.changeSelection(propertyLinkedTable.getSelectedRow(), propertyLinkedTable.getSelectedColumn(),
                false, false);
        propertyLinkedTable.requestFocus();

        // The button is added before the scroll pane, which sets the order in which the two
        // children are held by the panel.
        this.add(clearButton, null);
        this.add(personDetailsTableScrollPane, null);

    }

    /**
     * To put manual code and for operations related to UI
     */
    private void manualInit() throws Exception {

        // to set the button name
        clearButton.setText("Clear");
        // Follows the chain from the screen to its property-of-interest list. A null link anywhere
        // in the chain throws, the constructor catches and logs it, and the table keeps no rows.
        arrayList = unclaimedAbandonedProperty.getUnclaimedBaseDto().getPropertyOfInterestDto().getAllList();

        // A null list leaves the table with its headers and no rows.
        if (arrayList != null) {

            // Each element is checked against every type with separate if statements rather than
            // else-if chains. An element that matches none of them is skipped silently.
            for (int i = 0; i < arrayList.size(); i++) {
                Object obj = arrayList.get(i);

                // An automobile entry is listed only when its category and type are non-null and
                // its estimated value is non-null and not empty.
                if (obj instanceof AutomobileDto) {
                    AutomobileDto automobileDto = (AutomobileDto) obj;
                    if (automobileDto.getPropertyOfCategory() != null && automobileDto.getTypeOfAutomobile() != null && automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
                        // getDataVector returns the model's own row vector, so rows added earlier
                        // in this loop are part of the comparison. This also catches repeated
                        // entries within the same list.
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), automobileDto.getAutomobileEstimatedRuppes()});
                        // Only category, type and value go to the duplicate check; the check box
                        // state and the placeholder column are not part of it.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                        // The row count is read before addRow, so it equals the index the new row
                        // will take. For example, with 2 rows present the renderer and editor are
                        // registered at index 2, which addRow then fills. Calling addRow first
                        // would shift the registration one row too far.
                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        // The check box starts unticked, and a single space fills the "Property
                        // Belongs To" column.
                        linkedWithPropertyTableModel.addRow(new Object[]{false, automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(), " ", automobileDto.getAutomobileEstimatedRuppes()});
                        }
                    }
                }
                // Firearm entries go to the duplicate check and into the table without any null or
                // empty check on their fields, so null values can appear in the row.
                if (obj instanceof POIFireArmsDto) {
                    POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) obj;
                    // This is the same pattern as the other branches: re-read the live rows,
                    // compare the three values, and register the renderer and editor at the next
                    // index before adding the row.
                    Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                    Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), pOIFireArmsDto.getFireArmsEstimatedVlaue()});
                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                    if (!isDataPresent) {
                    rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                    rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                    linkedWithPropertyTableModel.addRow(new Object[]{false, pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(), " ", pOIFireArmsDto.getFireArmsEstimatedVlaue()});
                    }
                }
                // Electrical items use the item name as the type column and need a non-null,
                // non-empty estimated value.
                if (obj instanceof POIElectrical) {
                    POIElectrical pOIElectrical = (POIElectrical) obj;
                    if (pOIElectrical.getPropertyOfCategory() != null && pOIElectrical.getElectricalItemName() != null && pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), pOIElectrical.getElectricalEstimatedValues()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(), " ", pOIElectrical.getElectricalEstimatedValues()});
                        }
                    }
                }

                // The explosives branch shows the explosive type in the type column.
                if (obj instanceof POIExplosivesDto) {
                    POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) obj;
                    // Because && binds tighter than ||, this is true when category and type are
                    // both non-null, or when the estimated value is non-null and not empty. Either
                    // half on its own is enough to list the entry.
                    if (pOIExplosivesDto.getPropertyOfCategory() != null && pOIExplosivesDto.getExplosiveType() != null || pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), pOIExplosivesDto.getExplosivesEstimatedValues()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(), " ", pOIExplosivesDto.getExplosivesEstimatedValues()});
                        }
                    }
                }

                // Jewellery entries need a category, a jewellery type and a non-empty estimated
                // value.
                if (obj instanceof POIJewelryDto) {
                    POIJewelryDto pOIJewelryDto = (POIJewelryDto) obj;
                    if (pOIJewelryDto.getPropertyOfCategory() != null && pOIJewelryDto.getJewelryType() != null && pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), pOIJewelryDto.getJewelryEstimatedValue()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(), " ", pOIJewelryDto.getJewelryEstimatedValue()});
                        }
                    }
                }

                // Other property uses its free-text description as the type column. The duplicate
                // check therefore compares that description text.
                if (obj instanceof POIOtherPropertyDto) {
                    POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) obj;
                    if (pOIOtherPropertyDto.getPropertyOfCategory() != null && pOIOtherPropertyDto.getOtherPropertyDescription() != null && pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getOtherPropertyEstimatedValue()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {

                        // The registration again uses the row count from before addRow, so it
                        // lines up with the row being added.
                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(), " ", pOIOtherPropertyDto.getOtherPropertyEstimatedValue()});
                        }
                    }
                }

                // Currency entries need a category, a currency type and a non-empty estimated
                // value before they are compared and added.
                if (obj instanceof POICurrencyDto) {
                    POICurrencyDto pOICurrencyDto = (POICurrencyDto) obj;
                    if (pOICurrencyDto.getPropertyOfCategory() != null && pOICurrencyDto.getCurrencyType() != null && pOICurrencyDto.getCurrencyEstimatedValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getCurrencyEstimatedValue())) {
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), pOICurrencyDto.getCurrencyEstimatedValue()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {

                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(), " ", pOICurrencyDto.getCurrencyEstimatedValue()});
                        }
                    }
                }

                // Cultural property entries are compared and added without checking any field, and
                // the type column shows the type id rather than a name.
                if (obj instanceof CulturalPropertyDto) {
                    CulturalPropertyDto pOICulturalPropertyDto = (CulturalPropertyDto) obj;
                    Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                    // The type id is compared as-is, so two entries with the same category, id and
                    // value are treated as the same row.
                    Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOICulturalPropertyDto.getPropertyOfCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeId(), pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()});
                    boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                    if (!isDataPresent) {
                    rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                    rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                    linkedWithPropertyTableModel.addRow(new Object[]{false,pOICulturalPropertyDto.getPropertyOfCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeId(), " ", pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()});
                    }

                }

                // Document entries need a category, a document type and a non-empty estimated
                // value.
                if (obj instanceof POIDocumentDto) {
                    POIDocumentDto pOIDocumentDto = (POIDocumentDto) obj;
                    if (pOIDocumentDto.getPropertyOfCategory() != null && pOIDocumentDto.getdocumentType() != null && pOIDocumentDto.getDocumentEstimatedValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {

                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(), pOIDocumentDto.getDocumentEstimatedValue()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {

                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(), " ", pOIDocumentDto.getDocumentEstimatedValue()});
                        }
                    }
                }

                // Drug entries follow the same rule, needing a category, a drug type and a
                // non-empty estimated value.
                if (obj instanceof POIDrugsDto) {
                    POIDrugsDto pOIDrugsDto = (POIDrugsDto) obj;
                    if (pOIDrugsDto.getPropertyOfCategory() != null && pOIDrugsDto.getDrugsType() != null && pOIDrugsDto.getdrugsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
                        Vector existingRows = linkedWithPropertyTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), pOIDrugsDto.getdrugsEstimatedVlaue()});
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isDataPresent) {
                        rowRenderer.add(propertyLinkedTable.getRowCount(), checkBoxRenderer);
                        rowEditor.setEditorAt(propertyLinkedTable.getRowCount(), checkBoxEditor);
                        // After the last branch, the loop moves to the next list element. The
                        // table ends with one row per accepted, non-duplicate entry, in list
                        // order.
                        linkedWithPropertyTableModel.addRow(new Object[]{false,pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(), " ", pOIDrugsDto.getdrugsEstimatedVlaue()});
                        }
                    }
                }

            }
        }
    }
}
