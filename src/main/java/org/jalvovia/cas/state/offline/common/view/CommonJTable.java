/*
 * Builds a striped JTable inside a scroll pane placed at fixed bounds on a caller's panel, and
 * lets the caller give columns behaviour such as combo boxes, text fields, radio buttons, check
 * boxes, links, buttons and trailing edit/delete buttons. The caller first calls the setters and
 * column registration methods, which take 1-based column numbers and store them 0-based. It then
 * calls createTable, which builds the model, header, widths and scroll pane and reads the
 * registered lists to attach renderers and editors. User actions inside cells call back into the
 * caller by reflection: a public method is looked up on callingClass by a name made from a prefix,
 * the table number and often the 1-based column, and is invoked on callingClassObject only when
 * that column's flag is set. addRow numbers the first column and fills widget columns itself, then
 * spreads the caller's values over the remaining columns.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/*  Requirements
     * 1.Create Object of this class.
     * 2.call createTable() method.
     *  */
public class CommonJTable implements FIRInterface {

    /**
     * The view built by createTable; it is null until then, so the row, value and bounds methods
     * need createTable to have run first.
     */
    private JTable commonTable;
    /**
     * Backing model created in createTable; it holds one column per entry of columnNames,
     * including the Sr.No column at index 0.
     */
    private DefaultTableModel commonTableModel;
    private JScrollPane tableSrollPane;
    private JTableHeader anHeader;
    private JPanel basePanel;
    private String[] columnNames;
    /**
     * Sizes are in pixels. textValColumnCount is set by createTable to the number of columns
     * between Sr.No and the edit/delete buttons. tableNoInSameClass is placed into every
     * reflective callback name, so several tables driven by one calling class can have separate
     * handlers.
     */
    private int panelX, panelY, tableWidth, tableHeight, rowHeight = 20, srNoColumnWidth = 50, editBtnWidth = 60,
            headerHeight = 20, textValColumnCount, tableNoInSameClass = 1;
    /**
     * Flags set by the setters and read by createTable and addRow, so they must be set before
     * those calls. The combo, text field, radio, check box, image link and button link flags are
     * turned on by their registration methods. Scrolling is vertical and the table is visible
     * unless changed.
     */
    private boolean vrtclScrolReq = true, hrzntlScrollReq, editBtnReq, deleteBtnReq,
            stretchHeader, radioBtnReq, checkBoxReq, comboBoxReq, txtFieldReq,
            imgLinkReq, btnLinkReq, comboDependencyPresent, visibilityStatus = true;
    /**
     * Default button images loaded from the classpath; the setters can replace them, but only
     * before createTable builds the renderers that capture them.
     */
    private Image editButtonIcon =
            Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));
    private Image deleteButtonIcon =
            Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));
    /**
     * All of these hold 0-based column indexes. editableColumnList decides isCellEditable, so
     * every column with an editor must be in it, and createTable adds the edit and delete columns
     * to it.
     */
    private ArrayList<Integer> editableColumnList = new ArrayList<>(), hyperLinkColumnList = new ArrayList<>(),
            comboBoxColumnList = new ArrayList<>(), txtFieldColumnList = new ArrayList<>(), radioBtnColumnList =
            new ArrayList<>(),
            chckBoxColumnList = new ArrayList<>(),
            mandatoryColumnList = new ArrayList<>();
    /**
     * Image, button label, text length and combo contents per 0-based column; their key sets also
     * drive createTable and addRow.
     */
    private Map<Integer, Image> imageHyperLinkColumnMap = new HashMap<>();
    private Map<Integer, String> buttonLinkColumnMap = new HashMap<>();
    private Map<Integer, Integer> txtFieldMaxLengthMap = new HashMap<>();
    private Map<Integer, Map<String, String>> comboColumnsMap = new HashMap<>();
    /**
     * Per-column gate for the reflective callbacks. The constructor sets it to false for every
     * column, and setListnerMthdDefPrsntForCol turns a column on.
     */
    private Map<Integer, Boolean> columnLstnrMthdPrsnt = new HashMap<>();
    /**
     * Gate for combo selection callbacks, separate from the click gate above; it starts empty, and
     * a missing key counts as no callback.
     */
    private Map<Integer, Boolean> comboStateLstnrMthdPrsnt = new HashMap<>();
    private ResourceBundle resourceBundle;
    private JTextArea validationArea;
    /**
     * Class searched with getMethod for the callback methods. That finds only public methods whose
     * parameter types match exactly, such as Integer rather than int.
     */
    private Class callingClass;
    /**
     * Receiver passed to Method.invoke for every callback.
     */
    private Object callingClassObject;
    /**
     * A delete callback can set this to true to keep the row it was asked about; the delete editor
     * resets it to false after skipping one deletion.
     */
    public boolean stopDeletion = false;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Only records the layout and names and primes the callback flags; no Swing component exists
     * until createTable runs.
     */
    public CommonJTable(JPanel basePanel, String columnNames[], int panelX,
            int panelY, int tableWidth, int tableHeight, ResourceBundle resourceBundle) {
        this.basePanel = basePanel;
        this.columnNames = columnNames;
        this.panelX = panelX;
        this.panelY = panelY;
        // The stored width is two pixels wider than requested, and every later setBounds uses this
        // widened value.
        this.tableWidth = tableWidth + 2;
        this.tableHeight = tableHeight;
        this.resourceBundle = resourceBundle;
        // Every column starts with its callback turned off, so the later Boolean lookups find a
        // value instead of null.
        for (int i = 0; i < columnNames.length; i++) {
            columnLstnrMthdPrsnt.put(i, false);
        }
    }

    /**
     * Must be called once, after every setter and column registration, because the header labels,
     * widths, renderers and editors are all built here from the state gathered so far. The
     * optional tableNo only supplies the number used in callback names, and it defaults to 1.
     */
    public void createTable(Class callingClass, Object callingClassObject, int... tableNo) {

        this.callingClass = callingClass;
        this.callingClassObject = callingClassObject;
        // Only the first extra argument is used; any others are ignored.
        if (tableNo.length > 0) {
            tableNoInSameClass = tableNo[0];
        }
        int totalColumnCount = columnNames.length;
        // Width left for the data columns once Sr.No is removed. For example, a width of 500 is
        // stored as 502, leaving 452. With 5 columns including edit and delete, 2 data columns
        // remain and each gets (452 - 60 - 60) / 2 = 166.
        int avgColumnWidth = tableWidth - srNoColumnWidth;
        int avgColumnCount = totalColumnCount - 1;
        if (editBtnReq) {
            editableColumnList.add(totalColumnCount - 2);
            avgColumnWidth -= editBtnWidth;
            avgColumnCount--;
        }
        if (deleteBtnReq) {
            editableColumnList.add(totalColumnCount - 1);
            avgColumnWidth -= editBtnWidth;
            avgColumnCount--;
        }
        // Integer division, so leftover pixels are dropped. If no column remains besides Sr.No and
        // the buttons, avgColumnCount is 0 and this throws ArithmeticException.
        avgColumnWidth = avgColumnWidth / avgColumnCount;
        // Read by getRowValueAsString as the last column index to join.
        textValColumnCount = avgColumnCount;
        commonTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                for (Integer i : editableColumnList) {
                    if (i == column) {
                        cellEditable = true;
                    }
                }
                return cellEditable; //only the registered columns are editable
            }
        };
        commonTable = new JTable(commonTableModel) {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if ((Index_row % 2 == 0) && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    // white for the remaining rows to give the zebra effect
                    comp.setBackground(Color.white);
                }
                return comp;

            }
        };

        // With a bundle, each column name is a key and getString throws MissingResourceException
        // when it is absent. Without one, the names are shown as given. Mandatory columns get an
        // HTML label with a red asterisk, so makeColumnsMandatory must run before this.
        if (resourceBundle != null) {
            for (int i = 0; i < totalColumnCount; i++) {
                if (mandatoryColumnList.contains(i)) {
                    commonTableModel.addColumn("<html><body>" + resourceBundle.getString(columnNames[i])
                            + "<font color='red'> *</font></body></html>");
                } else {
                    commonTableModel.addColumn(resourceBundle.getString(columnNames[i]));
                }
            }

        } else {
            for (int i = 0; i < totalColumnCount; i++) {
                if (mandatoryColumnList.contains(i)) {
                    commonTableModel.addColumn("<html><body>" + columnNames[i]
                            + "<font color='red'> *</font></body></html>");
                } else {
                    commonTableModel.addColumn(columnNames[i]);
                }
            }

        }

        // Column 0 gets the Sr.No width, the edit and delete columns get the button width, and the
        // rest share avgColumnWidth.
        for (int i = 0; i < totalColumnCount; i++) {
            if (i == 0) {
                commonTable.getColumnModel().getColumn(i).setPreferredWidth(srNoColumnWidth);
            } else if ((editBtnReq) && (i == totalColumnCount - 2) || (deleteBtnReq) && (i == totalColumnCount - 1)) {
                commonTable.getColumnModel().getColumn(i).setPreferredWidth(editBtnWidth);
            } else {
                commonTable.getColumnModel().getColumn(i).setPreferredWidth(avgColumnWidth);
            }
        }

        // Swing client property that stops any open cell editor when the table loses focus, so
        // typed values are committed instead of left pending.
        commonTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // With auto-resize off, the preferred widths set above are kept, and wider tables rely on
        // horizontal scrolling when it is enabled.
        commonTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        commonTable.setRowHeight(rowHeight);
        commonTable.setSelectionBackground(Color.WHITE);// keep row selection color white so it
        // wont conflict with the zebra effect of alternate colors

        commonTable.setFocusable(false);    // No focus on table.
        anHeader = commonTable.getTableHeader();
        // The header width is a fixed preferred value; only its height follows headerHeight.
        anHeader.setPreferredSize(new Dimension(1000, headerHeight));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        // Column resizing by dragging is allowed only when stretchableHeader(true) was called;
        // reordering is always off, because columns are addressed by fixed index everywhere.
        if (stretchHeader) {
            anHeader.setResizingAllowed(true);
        } else {
            anHeader.setResizingAllowed(false);
        }
        anHeader.setReorderingAllowed(false);

        // Created with both bars off and then adjusted from the flags.
        tableSrollPane = new JScrollPane(commonTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        if (hrzntlScrollReq) {
            tableSrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
        if (vrtclScrolReq) {
            tableSrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        } else {

            tableSrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        }
        // Absolute bounds, so basePanel is expected to use a null layout or one that respects
        // setBounds.
        tableSrollPane.setBounds(panelX, panelY, tableWidth, tableHeight);

        basePanel.add(tableSrollPane);
        // The Renderers and Editors
        addColumnRendererAndEditors(totalColumnCount);
        createToolTipForTable();
        // Applies any setVisible call made before the pane existed.
        tableSrollPane.setVisible(visibilityStatus);
    }

    /**
     * Attaches the cell renderers and editors for every registered column. Each editor keeps the
     * 0-based column index it serves so that its callback can pick the matching name and flag.
     */
    private void addColumnRendererAndEditors(int totalColumnCount) {
        DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        commonTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);     // Align the Sr.No column
        // The edit and delete buttons always take the last two columns, or the last one when only
        // one of them is on, matching the width and editable rules in createTable.
        if (editBtnReq) {
            commonTable.getColumnModel().getColumn(totalColumnCount - 2).
                    setCellRenderer(new ImageLinkButtonRenderer(editButtonIcon));      //For table editing form next btn-(.. - 2)
            commonTable.getColumnModel().getColumn(totalColumnCount - 2).
                    setCellEditor(new EditButtonEditor(new JCheckBox()));//For table editing form next btn-(.. - 2)
        }
        if (deleteBtnReq) {
            commonTable.getColumnModel().getColumn(totalColumnCount - 1).
                    setCellRenderer(new ImageLinkButtonRenderer(deleteButtonIcon));        //For table editing form delete btn-(.. - 1)
            commonTable.getColumnModel().getColumn(totalColumnCount - 1).
                    setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox()));        //For table editing form delete btn-(.. - 1)
        }

        // Plain hyperlink columns show the cell text as a link; their values come from the caller
        // through addRow.
        for (Integer i : hyperLinkColumnList) {
            commonTable.getColumnModel().getColumn(i).
                    setCellRenderer(new LinkButtonRenderer());
            commonTable.getColumnModel().getColumn(i).
                    setCellEditor(new LinkButtonEditor(new JCheckBox(), i));
        }

        // Image link columns show the same image on every row and ignore the cell value.
        for (Integer i : imageHyperLinkColumnMap.keySet()) {
            commonTable.getColumnModel().getColumn(i).
                    setCellRenderer(new ImageLinkButtonRenderer(imageHyperLinkColumnMap.get(i)));
            commonTable.getColumnModel().getColumn(i).
                    setCellEditor(new ImageLinkButtonEditor(new JCheckBox(), i, imageHyperLinkColumnMap.get(i)));
        }

        // Button columns show the registered label on every row.
        for (Integer i : buttonLinkColumnMap.keySet()) {
            commonTable.getColumnModel().getColumn(i).
                    setCellRenderer(new ButtonRenderer(buttonLinkColumnMap.get(i)));
            commonTable.getColumnModel().getColumn(i).
                    setCellEditor(new ButtonEditor(new JCheckBox(), i, buttonLinkColumnMap.get(i)));
        }

        // Each text column gets its own field, limited by a LimitedDocument built from that
        // column's maximum length and the shared validation area.
        for (Integer i : txtFieldColumnList) {
            JTextField txtFileDesc = new TextFieldEditor();
            txtFileDesc.setDocument(new LimitedDocument(txtFieldMaxLengthMap.get(i),
                    validationArea));
            txtFileDesc.setOpaque(true);
            commonTable.getColumnModel().getColumn(i).setCellRenderer(new DefaultTableCellRenderer());
            commonTable.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(txtFileDesc));

        }
        // Radio columns hold Boolean values; the editor clears the previously edited row so that
        // one row per column stays selected.
        for (Integer i : radioBtnColumnList) {
            commonTable.getColumnModel().getColumn(i).setCellRenderer(new RadioButtonRenderer());

            commonTable.getColumnModel().getColumn(i).setCellEditor(new RadioButtonEditor(
                    new JCheckBox(), i));
        }
        // Check box columns use the default editor with a centered box, matching the centered
        // renderer.
        for (Integer i : chckBoxColumnList) {
            JCheckBox checkBox = new JCheckBox();
            commonTable.getColumnModel().getColumn(i).setCellRenderer(new CheckBoxRenderer());
            commonTable.getColumnModel().getColumn(i).setCellEditor(new DefaultCellEditor(checkBox));
            ((JCheckBox) ((DefaultCellEditor) commonTable.
                    getColumnModel().getColumn(i).getCellEditor()).getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
        }

        // Builds the choices for each combo column: a prompt first, then the map's values in the
        // order returned by sortHashMap. A map of 3 entries gives a 4-item array, and a null map
        // gives only the prompt.
        for (Integer i : comboBoxColumnList) {
            int size = 0;
            Map<String, String> map = comboColumnsMap.get(i);
            if (map != null) {
                size = map.size();
            }

            String[] arr = new String[size + 1];
            int j = 1;
            // The prompt text comes from the common properties and also stands for an empty cell
            // in the renderer and editor.
            arr[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            Map<String, String> sortedMap = null;
            if (map != null) {
                sortedMap = jalvoviaUtil.sortHashMap(map);
                for (String st : sortedMap.values()) {
                    arr[j] = st;
                    j++;
                }
            }

            JComboBox comboBox = new JComboBox(arr);
            // Starts on the prompt, so an untouched combo shows it rather than a real choice.
            comboBox.setSelectedIndex(0);
            comboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            comboBox.setBackground(Color.WHITE);
            if (comboDependencyPresent) {  // dependent combo values are shown as plain text
                commonTable.getColumnModel().getColumn(i).setCellRenderer(new DefaultTableCellRenderer());
            } else {
                commonTable.getColumnModel().getColumn(i).setCellRenderer(new JComboBoxRenderer(arr));
            }
            // Every combo column gets the custom editor regardless of the dependency flag, so
            // click and state callbacks work in both modes.
            commonTable.getColumnModel().getColumn(i).setCellEditor(new CustomComboBoxEditor(comboBox, i));
            // The tooltip renderer is added only when a map was supplied; with a null map the
            // combo keeps its default renderer.
            if (sortedMap != null) {
                comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(sortedMap),
                        1));
            }
        }
    }

    /**
     * Builds one row. Column 0 gets the next serial number; radio and check box columns get FALSE;
     * combo, text, image link and button link columns get "". The caller's values fill the
     * remaining columns from left to right. The caller must pass exactly as many values as there
     * are such remaining columns, and every registered widget column must lie before the
     * edit/delete columns.
     */
    public void addRow(Object... columnValues) {
        int totalObjCount = columnNames.length;
        TreeSet<Integer> keysAdded = new TreeSet<>();
        // keysAdded collects the columns this method fills itself; the TreeSet keeps each index
        // once even when a column is registered twice.
        keysAdded.add(0);
        if (editBtnReq) {
            keysAdded.add(columnNames.length - 2);
            totalObjCount--;
        }
        if (deleteBtnReq) {
            keysAdded.add(columnNames.length - 1);
            totalObjCount--;
        }
        // The array leaves out the edit/delete columns, and the model pads the missing trailing
        // cells itself.
        Object[] object = new Object[totalObjCount];
        // The serial number is the row count plus one, so it stays consecutive as long as
        // deleteRows is used to renumber.
        object[0] = commonTable.getRowCount() + 1;

        // Each block depends on its flag, which only the matching registration method sets.
        if (radioBtnReq) {
            for (Integer k : radioBtnColumnList) {
                object[k] = Boolean.FALSE;
                keysAdded.add(k);
            }
        }
        if (checkBoxReq) {
            for (Integer k : chckBoxColumnList) {
                object[k] = Boolean.FALSE;
                keysAdded.add(k);
            }
        }
        if (comboBoxReq) {
            for (Integer k : comboBoxColumnList) {
                object[k] = ""; //displays blank
                keysAdded.add(k);
            }
        }
        if (txtFieldReq) {
            for (Integer k : txtFieldColumnList) {
                object[k] = "";
                keysAdded.add(k);

            }
        }
        if (imgLinkReq) {
            for (Integer k : imageHyperLinkColumnMap.keySet()) {
                object[k] = "";
                keysAdded.add(k);
            }
        }
        if (btnLinkReq) {
            for (Integer k : buttonLinkColumnMap.keySet()) {
                object[k] = "";        
                keysAdded.add(k);
            }
        }
        // Copies the caller's values into the columns that are not reserved. Example: columns
        // Sr.No, Name, Type (combo), Age, Edit, Delete give totalObjCount 4 and reserved {0, 2, 4,
        // 5}, so addRow("Ravi", 30) gives [n, "Ravi", "", 30].
        int j = 0;
        for (int i = 0; i < totalObjCount; i++) {
            boolean flag = false;
            for (Integer k : keysAdded) {
                if (i == k) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                object[i] = columnValues[j];
                j++;
            }
        }

        commonTableModel.addRow(object);
        // Once the rows fill the height, the pane is widened by 17 pixels. With height 100, row 20
        // and header 20, the fourth row reaches 4 * 20 + 20 = 100 and triggers it. deleteRows
        // narrows the pane back.
        if (tableHeight <= (rowHeight * commonTable.getRowCount()) + headerHeight) {
            tableSrollPane.setBounds(panelX, panelY, tableWidth + 17, tableHeight);
        }
    }

    /**
     * The column is 1-based here, unlike JTable; the row stays 0-based.
     */
    public void setValueAt(Object value, int row, int column) {
        commonTable.setValueAt(value, row, column - 1);
    }

    /**
     * Same 1-based column and 0-based row convention as setValueAt.
     */
    public Object getValueAt(int row, int column) {
        return commonTable.getValueAt(row, column - 1);
    }

    /**
     * Installs two hover listeners: one on the header that shows the column name, and one on the
     * body that shows the full cell text wrapped by MultiLineTooltips.
     */
    private void createToolTipForTable() //used to set tooltip in JTable for the cell value, if value is very large and not being fully displayded on screen.
    {
        anHeader.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int column = commonTable.columnAtPoint(p);
                // The header tooltip is wrapped at 100, wider than the 60 used for cell text.
                commonTable.getTableHeader().setToolTipText((MultiLineTooltips.splitToolTip(
                        (String.valueOf(commonTable.getColumnName(column))), 100)));
            }
        });

        commonTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int column = commonTable.columnAtPoint(p);
                // Columns at or past this index are the edit/delete buttons. With 6 columns and
                // both buttons on, this is 4, so columns 4 and 5 get no tooltip.
                int tooltipUptoColmn = columnNames.length;
                if (deleteBtnReq) {
                    tooltipUptoColmn--;
                }
                if (editBtnReq) {
                    tooltipUptoColmn--;

                }
                int row = commonTable.rowAtPoint(p);

                // Hovering over empty space below the rows gives row -1 and leaves the current
                // tooltip as it is.
                if ((commonTable.getRowCount() > 0) && (row >= 0)) {
                    // Widget columns whose value is not readable text get an empty tooltip.
                    if (((imageHyperLinkColumnMap.containsKey(column))) || ((radioBtnColumnList.contains(column))) || (buttonLinkColumnMap.containsKey(column)) || (chckBoxColumnList.contains(column))
                            || column >= tooltipUptoColmn) {
                        commonTable.setToolTipText("");
                    } else if ((commonTable.getValueAt(row, column) != null) && (!"".equals(commonTable.getValueAt(row, column)))) {
                        commonTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(commonTable.getValueAt(row, column)), 60));
                    } else {
                        commonTable.setToolTipText(""); //cell value is empty so reset
                    }
                }
            }
        }
        );
    }

    public void setVerticalScrollRequired(boolean vrtclScrolReq) {
        this.vrtclScrolReq = vrtclScrolReq;
    }

    public void setHorizontalScrollRequired(boolean hrzntlScrollReq) {
        this.hrzntlScrollReq = hrzntlScrollReq;
    }

    /**
     * Stores the state so that a call made before createTable still applies when the pane is
     * built.
     */
    public void setVisible(boolean visibility) {
        visibilityStatus = visibility;
        if (tableSrollPane != null) {
            tableSrollPane.setVisible(visibilityStatus);
        }
    }

    /**
     * Takes 1-based column numbers; it affects only the header labels built by createTable, so it
     * must be called before it.
     */
    public void makeColumnsMandatory(int... mandatoryColumns) {
        for (int i = 0; i < mandatoryColumns.length; i++) {
            mandatoryColumnList.add(mandatoryColumns[i] - 1);
        }
    }

    /**
     * @param editBtnReq the editBtnReq to set
     */
    public void setEditButtonRequired(boolean editBtnReq) {
        this.editBtnReq = editBtnReq;
    }

    /**
     * @param deleteBtnReq the deleteBtnReq to set
     */
    public void setDeleteButtonRequired(boolean deleteBtnReq) {
        this.deleteBtnReq = deleteBtnReq;
    }

    /**
     * @param editButtonIcon the editButtonIcon to set
     */
    public void setEditButtonImage(Image editButtonIcon) {
        // Takes effect only if called before createTable, because the edit renderer keeps the
        // image it was built with.
        this.editButtonIcon = editButtonIcon;
    }

    /**
     * @param deleteButtonIcon the deleteButtonIcon to set
     */
    public void setDeleteButtonImage(Image deleteButtonIcon) {
        this.deleteButtonIcon = deleteButtonIcon;
    }

    /**
     * @param columnCountFromLeft the columnNo to set
     */
    public void makeThisColumnHyperLink(int columnCountFromLeft) {
        // Link clicks call linkListenerMethod followed by the table number and this 1-based
        // column, with the selected row, but only after setListnerMthdDefPrsntForCol turns the
        // column on.
        editableColumnList.add(columnCountFromLeft - 1);
        hyperLinkColumnList.add(columnCountFromLeft - 1);
    }

    /**
     * Clicks call imageLinkListenerMethod followed by the table number and the 1-based column;
     * addRow fills this column with "" because the image is fixed.
     */
    public void makeThisColumnHyperLinkWithImage(int columnCountFromLeft, Image hyperLinkImage) {
        editableColumnList.add(columnCountFromLeft - 1);
        imageHyperLinkColumnMap.put(columnCountFromLeft - 1, hyperLinkImage);
        imgLinkReq = true;
    }

    /**
     * Clicks call buttonListenerMethod followed by the table number and the 1-based column, with
     * the selected row.
     */
    public void makeThisColumnButtonLink(int columnCountFromLeft, String buttonName) {
        editableColumnList.add(columnCountFromLeft - 1);
        buttonLinkColumnMap.put(columnCountFromLeft - 1, buttonName);
        btnLinkReq = true;
    }

    /**
     * Column 1 (Sr.No) is silently ignored. A click on the combo calls comboClickListenerMethod,
     * and a changed choice calls comboStateListenerMethod; each name is followed by the table
     * number and the 1-based column, and each has its own flag setter.
     */
    public void addComboInColumn(int columnCountFromLeft, Map<String, String> comboMap) {
        if (columnCountFromLeft != 1) {
            editableColumnList.add(columnCountFromLeft - 1);   // Cant edit sr no. column i.e column1
            comboBoxColumnList.add(columnCountFromLeft - 1);
            comboColumnsMap.put(columnCountFromLeft - 1, comboMap);
            comboBoxReq = true;
        }
    }

    /**
     * Refills a combo model in place, usually from a comboClickListenerMethod callback that
     * receives the model: the prompt first, then the sorted values. A null model does nothing, and
     * a null map leaves only the prompt.
     */
    public void replaceComboMapOfCell(DefaultComboBoxModel combo, Map<String, String> comboMap) {
        if (combo != null) {
            combo.removeAllElements();
            combo.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            if (comboMap != null) {
                Map<String, String> sortedMap = jalvoviaUtil.sortHashMap(comboMap);
                for (String st : sortedMap.values()) {
                    combo.addElement(st);
                }
            }
        }
    }

    /**
     * Column 1 is ignored. validationArea is a single field, so the area given in the last call is
     * used for every text column built by createTable.
     */
    public void addTextFieldInColumn(int columnCountFromLeft, int maxLengthAllowedInTxtfld, JTextArea validationArea) {
        if (columnCountFromLeft != 1) {
            editableColumnList.add(columnCountFromLeft - 1);
            txtFieldColumnList.add(columnCountFromLeft - 1);
            txtFieldMaxLengthMap.put(columnCountFromLeft - 1, maxLengthAllowedInTxtfld);
            this.validationArea = validationArea;
            txtFieldReq = true;
        }
    }

    /**
     * 1-based column. It works only after createTable and only for text or check box columns,
     * because it casts the editor to DefaultCellEditor and its component to JTextField.
     */
    public JTextField getTextFieldOfColumn(int column) {
        return (JTextField) (((DefaultCellEditor) commonTable.getColumnModel().getColumn(column - 1).getCellEditor()).getComponent());
    }

    /**
     * Column 1 is ignored; clicks call radioButtonListenerMethod followed by the table number and
     * the 1-based column, with the selected row, when the column's flag is on.
     */
    public void addRadioButtonInColumn(int columnCountFromLeft) {
        if (columnCountFromLeft != 1) {
            editableColumnList.add(columnCountFromLeft - 1);   // Cant edit sr no. column i.e column1
            radioBtnColumnList.add(columnCountFromLeft - 1);
            radioBtnReq = true;
        }
    }

    /**
     * Column 1 is ignored; check boxes have no callback and simply store Boolean values.
     */
    public void addCheckBoxInColumn(int columnCountFromLeft) {
        if (columnCountFromLeft != 1) {
            editableColumnList.add(columnCountFromLeft - 1);   // Cant edit sr no. column i.e column1
            chckBoxColumnList.add(columnCountFromLeft - 1);
            checkBoxReq = true;
        }
    }

    /**
     * Joins the non-blank text cells of a row from column 1 to textValColumnCount, skipping image
     * link, radio, button link and check box columns. With cells [1, "Ravi", "", "Pune"] and ","
     * this gives "Ravi,Pune".
     */
    public String getRowValueAsString(int row, String delimiter) {
        StringBuilder value = new StringBuilder();
        for (int i = 1; i <= textValColumnCount; i++) {
            // The skip lists hold 0-based indexes, the same as i, so the skipped columns are
            // exactly the registered widget columns.
            if (!((imageHyperLinkColumnMap.containsKey(i))) && (!(radioBtnColumnList.contains(i))) && (!(buttonLinkColumnMap.containsKey(i))) && (!(chckBoxColumnList.contains(i)))) {
                if ((commonTable.getValueAt(row, i) != null) && (!commonTable.getValueAt(row, i).toString().trim().isEmpty())) {
                    value.append(commonTable.getValueAt(row, i)).append(delimiter);
                }
            }
        }
        // Drops the trailing delimiter. A row with no non-blank text cell gives "".
        int end = value.lastIndexOf(delimiter);
        return end < 0 ? "" : value.substring(0, end);
    }

    public boolean isRowPresent() {
        if (commonTable.getRowCount() > 0) {
            return true;
        }
        return false;
    }

    public int getRowCount() {
        return commonTable.getRowCount();
    }

    /**
     * Read only by createTable; a later call has no effect.
     */
    public void stretchableHeader(boolean stretchHeader) {
        this.stretchHeader = stretchHeader;
    }

    /**
     * Row and header heights are read by createTable and by the resize checks in addRow and
     * deleteRows, so changes after createTable alter only those checks.
     */
    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /**
     * Negative arguments keep the current value. The width is stored as given, without the two
     * extra pixels added by the constructor. The pane must already exist, so this needs
     * createTable first.
     */
    public void setTableBounds(int x, int y, int width, int height) {
        if (x >= 0) {
            this.panelX = x;
        }
        if (y >= 0) {
            this.panelY = y;
        }
        if (width >= 0) {
            this.tableWidth = width;
        }
        if (height >= 0) {
            this.tableHeight = height;
        }
        tableSrollPane.setBounds(panelX, panelY, tableWidth, tableHeight);
    }

    /**
     * Compares value with each row's getRowValueAsString output, so value must be built with the
     * same delimiter and the same column order. A null value returns false.
     */
    public boolean isRowAlreadyPresent(String delimiter, String value, boolean isCaseSensitive) {
        boolean found = false;
        if (value != null) {
            // When the flag is false, the match ignores case; when it is true, the match must be
            // exact.
            if (!isCaseSensitive) {
                for (int i = 0; i < commonTable.getRowCount(); i++) {
                    if (value.equalsIgnoreCase(getRowValueAsString(i, delimiter))) {
                        found = true;
                        break;
                    }
                }

            } else {
                for (int i = 0; i < commonTable.getRowCount(); i++) {
                    if (value.equals(getRowValueAsString(i, delimiter))) {
                        found = true;
                        break;
                    }
                }
            }
            return found;
        }
        return found;
    }

    /**
     * 1-based column. This turns on the click callbacks for link, image link, button, radio and
     * combo-click columns, and also the edit and delete callbacks, which look up the currently
     * selected column.
     */
    public void setListnerMthdDefPrsntForCol(int column, boolean present) {
        columnLstnrMthdPrsnt.put(column - 1, present);
    }

    /**
     * 1-based column; it controls only comboStateListenerMethod, not the combo click callback.
     */
    public void setComboStateListnerMthdDefPrsntForCol(int column, boolean present) {
        comboStateLstnrMthdPrsnt.put(column - 1, present);
    }

    /**
     * Read by createTable for all combo columns: true shows combo cells as plain text, and false
     * draws a combo in every cell.
     */
    public void setComboDependencyPresent(boolean present) {
        comboDependencyPresent = present;
    }

    /**
     * Removes a 0-based row, then renumbers column 0 from 1 in row order. A row of -1 removes
     * nothing but still runs the focus and resize steps.
     */
    public void deleteRows(int row) {
        if (row > -1) {
            commonTableModel.removeRow(row);
            int j = 1;
            // i counts down from the row count, so getRowCount() - i runs 0, 1, 2... while j runs
            // 1, 2, 3...
            for (int i = commonTable.getRowCount(); i > 0; i--) {
                commonTable.setValueAt(j, commonTable.getRowCount() - i, 0);
                j++;
            }
        }
        commonTable.requestFocus();

        // Restores the pane to its original width once the rows fit again. With height 100, row 20
        // and header 20, this happens at 3 rows or fewer, since 3 * 20 + 20 = 80 < 100.
        if ((tableHeight > (rowHeight * commonTable.getRowCount()) + headerHeight)) {
            tableSrollPane.setBounds(panelX, panelY, tableWidth, tableHeight);
        }
    }

    /**
     * Unlike deleteRows, this leaves the Sr.No values and the pane width unchanged.
     */
    public void deleteRowAtSpecificIndex(int j) {
        commonTableModel.removeRow(j);
        commonTable.updateUI();
    }

    /**
     * Restores the original bounds and empties the rows, while keeping the columns, renderers and
     * editors.
     */
    public void clearTable() {
        tableSrollPane.setBounds(panelX, panelY, tableWidth, tableHeight);
        commonTable.getSelectionModel().clearSelection();
        // Clearing the model's data vector directly fires no model event, so updateUI is called
        // next to refresh the view.
        commonTableModel.getDataVector().removeAllElements();
        commonTable.updateUI();
    }

    /**
     * Renders an edit, delete or image link cell as a button showing a fixed image, ignoring the
     * cell value. A new button is built for each paint.
     */
    class ImageLinkButtonRenderer extends JTableLinkButton implements javax.swing.table.TableCellRenderer {

        private Image buttonIcon;

        public ImageLinkButtonRenderer(Image buttonIcon) {
            this.buttonIcon = buttonIcon;
            logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
            ImageIcon img = new ImageIcon(buttonIcon);
            JButton button = new JButton(img);

            return button;
        }
    }

    /**
     * Editor for the edit column. A click calls editButtonListenerMethod followed only by the
     * table number (for example editButtonListenerMethod1) with the editing row, but only when the
     * currently selected column's flag is on.
     */
    class EditButtonEditor extends DefaultCellEditor {

        protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));
        private String label;
        private boolean isPushed;

        public EditButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside EditButtonEditor(JCheckBox checkBox)");
            editButton.addActionListener(new ActionListener() //Local inner class instance
            {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside editButton.addActionListener()");
                    if (e.getSource() == editButton) {
                        if (commonTable.getEditingRow() > -1) {
                            if (columnLstnrMthdPrsnt.get(commonTable.getSelectedColumn())) {
                                try {
                                    Method method;
                                    // Lookup and call failures, including a missing or non-public
                                    // method, are logged at SEVERE and otherwise ignored, so the
                                    // table keeps working without the callback. The same pattern
                                    // is used by every editor below.
                                    method = callingClass.getMethod("editButtonListenerMethod" + tableNoInSameClass, Integer.class);
                                    method.invoke(callingClassObject, commonTable.getEditingRow());
                                } catch (Exception ex) {
                                    Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            // Reads the current icon field each time, so setEditButtonImage also changes the
            // button shown while editing.
            editButton.setIcon(new ImageIcon(editButtonIcon));
            isPushed = true;
            return editButton;
        }

        @Override
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Editor for the delete column. A click ends editing, JTable then asks for the editor value,
     * and that request runs the confirmation and the deletion.
     */
    class DeleteButtonEditorUpdated extends DefaultCellEditor {

        protected JButton deleteButton = new JButton(new ImageIcon(deleteButtonIcon));
        private boolean isPushed;

        public DeleteButtonEditorUpdated(JCheckBox checkBox) {
            super(checkBox);
            deleteButton.setOpaque(true);
            commonTable.updateUI();
            // Stopping the edit makes JTable call getCellEditorValue, which is where the
            // confirmation and deletion happen.
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            deleteButton.setIcon(new ImageIcon(deleteButtonIcon));
            isPushed = true;
            return deleteButton;
        }

        /**
         * On a Yes reply it optionally calls deleteButtonListenerMethod followed by the table
         * number with the selected row. The row is then removed through deleteRows unless the
         * callback set stopDeletion, which is cleared again for the next delete.
         */
        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                int reply = ViewUtils.DeleteFormToBlank(CCTNSAPP.getCommonProperties().getProperty("Msg_Error_Dialog"));
                if (reply == JOptionPane.YES_OPTION) //If yes pressed
                {
                    // The flag is looked up for the selected column, so the caller must turn on
                    // the delete column's 1-based number for the callback to run.
                    if (columnLstnrMthdPrsnt.get(commonTable.getSelectedColumn())) {
                        try {
                            Method method;
                            method = callingClass.getMethod("deleteButtonListenerMethod" + tableNoInSameClass, Integer.class);
                            method.invoke(callingClassObject, commonTable.getSelectedRow());
                        } catch (Exception ex) {
                            Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                    if (!stopDeletion) {
                        deleteRows(commonTable.getSelectedRow());
                    } else {
                        stopDeletion = false;
                    }
                }
            }
            commonTable.requestFocus();
            isPushed = false;
            return deleteButton;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // Exceptions raised while listeners handle the stop are logged at ERROR rather than
            // passed back to the button's action.
            try {
                super.fireEditingStopped();
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
    }

    /**
     * Renders a hyperlink column as a link button showing the cell text; null shows as "".
     */
    class LinkButtonRenderer extends JTableLinkButton implements javax.swing.table.TableCellRenderer {

        public LinkButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Editor for hyperlink columns. Each editor serves one 0-based column, and a click calls
     * linkListenerMethod followed by the table number and that column plus one, with the selected
     * row.
     */
    class LinkButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton linkButton;
        private String label;
        private boolean isPushed;
        int columnNo;

        public LinkButtonEditor(JCheckBox checkBox, int columnNo1) {
            super(checkBox);
            columnNo = columnNo1;
            linkButton = new JTableLinkButton();
            linkButton.setOpaque(true);
            linkButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside actionPerformed ");
                    if (e.getSource() == linkButton) {
                        // The loop matches this editor's column against the registered list, so at
                        // most one callback runs for each click.
                        for (Integer i : hyperLinkColumnList) {
                            if (columnNo == i) {
                                if (columnLstnrMthdPrsnt.get(i)) {
                                    try {
                                        Method method;
                                        // For example, table 2 with a link in the third column
                                        // calls linkListenerMethod23(Integer).
                                        method = callingClass.getMethod("linkListenerMethod" + tableNoInSameClass + (i + 1), Integer.class);
                                        method.invoke(callingClassObject, commonTable.getSelectedRow());
                                    } catch (Exception ex) {
                                        Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                linkButton.setForeground(table.getSelectionForeground());
                linkButton.setBackground(table.getSelectionBackground());
            } else {
                linkButton.setForeground(table.getForeground());
                linkButton.setBackground(table.getBackground());
            }
            label = (value == null) ? "" : value.toString();

            linkButton.setText(label);
            isPushed = true;
            return linkButton;
        }

        @Override
        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(linkButton, label
                        + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Editor for image link columns; a click while a row is being edited calls
     * imageLinkListenerMethod followed by the table number and the 1-based column, with the
     * editing row.
     */
    class ImageLinkButtonEditor extends DefaultCellEditor {

        protected JButton button;
        private Image buttonImage;
        private String label;
        private boolean isPushed;
        private int columnNo;

        public ImageLinkButtonEditor(JCheckBox checkBox, final int columnNo1, Image buttonImage1) {
            super(checkBox);
            buttonImage = buttonImage1;
            columnNo = columnNo1;
            button = new JButton(new ImageIcon(buttonImage));
            logger.log(JalvoviaLogger.INFO, "Inside ImageLinkButtonEditor(JCheckBox checkBox,final int columnNo1,Image buttonImage1)");
            button.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    logger.log(JalvoviaLogger.INFO, "Inside button.addActionListener()");
                    if (e.getSource() == button) {
                        // Passes the editing row, not the selected row as the link and button
                        // editors do.
                        if (commonTable.getEditingRow() > -1) //for editing in table
                        {
                            for (Integer i : imageHyperLinkColumnMap.keySet()) {
                                if (columnNo == i) {
                                    if (columnLstnrMthdPrsnt.get(i)) {
                                        try {
                                            Method method;
                                            method = callingClass.getMethod("imageLinkListenerMethod" + tableNoInSameClass + (i + 1), Integer.class);
                                            method.invoke(callingClassObject, commonTable.getEditingRow());
                                        } catch (Exception ex) {
                                            Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            button.setIcon(new ImageIcon(buttonImage));
            isPushed = true;
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(button, label + "");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Draws a combo cell as a disabled-looking combo showing the stored choice; it is used only
     * when no combo dependency is set.
     */
    class JComboBoxRenderer extends JComboBox implements javax.swing.table.TableCellRenderer {//table column renderer as combobox

        public JComboBoxRenderer(String[] items) {
            super(items);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // Null and "" both show the prompt, so rows from addRow display it until a choice is
            // made.
            if (value == null) {
                setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                if ("".equals(value.toString())) {
                    setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    setSelectedItem(value);
                }
            }
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return this;

        }
    }

    /**
     * Renders a cell as a text area in a scroll pane; the value must be a String or null, because
     * of the cast.
     */
    class TextBoxRenderer implements javax.swing.table.TableCellRenderer {

        JScrollPane scrollPane;
        JTextArea textArea;

        public TextBoxRenderer() {
            textArea = new JTextArea();
            scrollPane = new JScrollPane(textArea);
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // A non-String cell value throws ClassCastException here.
            textArea.setText((String) value);
            return scrollPane;
        }
    }

    /**
     * Text area editor that holds its text in a scroll pane and returns the typed text as the
     * value.
     */
    class TextBoxEditor implements TableCellEditor {

        JTextArea textArea;
        JScrollPane scrollPane;

        public TextBoxEditor() {
            textArea = new JTextArea();
            scrollPane = new JScrollPane(textArea);
        }

        @Override
        public Component getTableCellEditorComponent(
                JTable table, Object value, boolean isSelected, int row, int column) {
            textArea.setText((String) value);
            return scrollPane;
        }

        @Override
        public void addCellEditorListener(CellEditorListener l) {
        }

        @Override
        public void cancelCellEditing() {
        }

        @Override
        public Object getCellEditorValue() {
            return textArea.getText();
        }

        @Override
        public boolean isCellEditable(EventObject anEvent) {
            return true;
        }

        @Override
        public void removeCellEditorListener(CellEditorListener l) {
        }

        @Override
        public boolean shouldSelectCell(EventObject anEvent) {
            return true;
        }

        @Override
        public boolean stopCellEditing() {
            return true;
        }
    }

    /**
     * Combo editor for one column. It attaches itself as an item listener while editing, runs the
     * click callback when editing starts, and runs the state callback when the chosen value for a
     * row changes.
     */
    public class CustomComboBoxEditor extends DefaultCellEditor implements ItemListener {

        private JComboBox comboBox;
        private int columnNo;
        /**
         * Last value reported per 0-based row, so repeated item events for the same choice do not
         * repeat the callback.
         */
        private Map<Integer, String> prevComboValueMap = new HashMap<>();
        private DefaultComboBoxModel comboBoxModel;
        private JTable table;

        public CustomComboBoxEditor(JComboBox comboBox, int columnNo) {
            super(comboBox);
            this.comboBox = comboBox;
            this.columnNo = columnNo;

            // Keeps the editor combo's model so that the click callback can refill it in place,
            // for example with replaceComboMapOfCell.
            comboBoxModel = (DefaultComboBoxModel) (((JComboBox) getComponent()).getModel());
        }

        @Override
        public Object getCellEditorValue() {
            // Removing the listener here pairs with the add in getTableCellEditorComponent, so
            // only the open edit session reacts to selection changes.
            comboBox.removeItemListener(this);
            return comboBox.getSelectedItem();
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            // Kept for itemStateChanged, which reads the selected row from it.
            this.table = table;
            //following table Methods are must. no need of key listeners for this functionality.
            table.requestFocus();
            table.changeSelection(row, column, false, false);
            table.setColumnSelectionAllowed(true);

            // Attached before the initial selection below is set, so setting a stored value that
            // differs from the last one recorded for the row can itself reach itemStateChanged.
            comboBox.addItemListener(this);
            for (Integer i : comboBoxColumnList) {

                if (columnNo == i) {
                    // When the click callback is on, comboClickListenerMethod followed by the
                    // table number and the 1-based column receives the selected row and the model,
                    // which it can refill for this row.
                    if (columnLstnrMthdPrsnt.get(i)) {
                        try {
                            Method method;
                            method = callingClass.getMethod("comboClickListenerMethod" + tableNoInSameClass + (i + 1), Integer.class, DefaultComboBoxModel.class);
                            method.invoke(callingClassObject, commonTable.getSelectedRow(), comboBoxModel);
                        } catch (Exception ex) {
                            Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        // Rebuilds the tooltip renderer from the items now in the combo, since the
                        // callback may have replaced them.
                        Map<String, String> map = new HashMap<>();
                        for (int count = 0; count < comboBox.getItemCount(); count++) {
                            map.put(comboBox.getItemAt(count).toString(), comboBox.getItemAt(count).toString());
                        }
                        map = jalvoviaUtil.sortHashMap(map);
                        comboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(map), 1));
                    }
                }
            }
            // Null or "" selects the prompt; any other value is selected if present in the combo.
            if (value == null) {
                comboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else {
                if ("".equals(value.toString())) {
                    comboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    comboBox.setSelectedItem(value);
                }
            }
            return super.getTableCellEditorComponent(table, value, isSelected, row, column);
        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            // JComboBox sends a deselect event and a select event for one change. The check
            // against the last stored value per row lets only the first event for a new choice
            // through.
            if ((comboBox.getSelectedItem() != null) && (!"".equalsIgnoreCase(comboBox.getSelectedItem().toString()))) {
                // The first event for a row compares against "", so any real choice on that row
                // counts as a change.
                if (!prevComboValueMap.containsKey(table.getSelectedRow())) {
                    prevComboValueMap.put(table.getSelectedRow(), "");
                }
                // The comparison ignores case, so a choice that differs only in case does not
                // trigger the callback.
                if (!prevComboValueMap.get(table.getSelectedRow()).equalsIgnoreCase(comboBox.getSelectedItem().toString())) {
                    prevComboValueMap.put(table.getSelectedRow(), comboBox.getSelectedItem().toString());
                    for (Integer i : comboBoxColumnList) {
                        if (columnNo == i) {
                            // containsKey guards the lookup, since this map has entries only for
                            // columns set through setComboStateListnerMthdDefPrsntForCol.
                            if (comboStateLstnrMthdPrsnt.containsKey(i)) {
                                if (comboStateLstnrMthdPrsnt.get(i)) {
                                    try {
                                        Method method;
                                        method = callingClass.getMethod("comboStateListenerMethod" + tableNoInSameClass + (i + 1), Integer.class, JComboBox.class);
                                        method.invoke(callingClassObject, commonTable.getSelectedRow(), comboBox);

                                    } catch (Exception ex) {
                                        Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a centered radio button from a Boolean cell; the value must be a non-null Boolean.
     */
    public class RadioButtonRenderer extends JRadioButton implements TableCellRenderer {

        public RadioButtonRenderer() {
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // A null value throws NullPointerException on unboxing, so radio cells must hold TRUE
            // or FALSE, as addRow sets.
            if ((Boolean) value) {
                setSelected(true);
            } else {
                setSelected(false);
            }

            return this;
        }
    }

    /**
     * Editor that keeps at most one row selected per radio column by clearing the row edited
     * before, and calls radioButtonListenerMethod followed by the table number and the 1-based
     * column when a button is chosen.
     */
    class RadioButtonEditor extends DefaultCellEditor implements ActionListener {

        private static final long serialVersionUID = 1L;
        private JRadioButton button;
        private int columnNo;
        /**
         * Row of the previous edit in this column, or -1 before the first edit; it tracks only the
         * last edited row.
         */
        private int previousRow = -1;

        public RadioButtonEditor(JCheckBox checkBox, int columnNo) {
            super(checkBox);
            button = new JRadioButton();
            this.columnNo = columnNo;
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            // Moving to another row sets the previous row's cell to false; the row count check
            // avoids writing to a row that has since been removed.
            if (previousRow != -1 && previousRow != row && table.getRowCount() > previousRow) {
                table.setValueAt(false, previousRow, column);
            }
            previousRow = row;
            // A null cell returns no editor component.
            if (value == null) {
                return null;
            }
            button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            button.setHorizontalAlignment(SwingConstants.CENTER);
            // Removed again in getCellEditorValue, so the button handles clicks only during this
            // edit.
            button.addActionListener(this);
            if ((Boolean) value) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            button.removeActionListener(this);
            // The stored value is always true, so the edited cell becomes the selected one.
            return true;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Stopping the edit first commits true to the cell before the callback runs, so the
            // callback sees the updated table.
            super.fireEditingStopped();
            logger.log(JalvoviaLogger.INFO, "inside actionPerformed(ActionEvent e)");
            if (button.isSelected()) {
                for (Integer i : radioBtnColumnList) {
                    if (columnNo == i) {
                        if (columnLstnrMthdPrsnt.get(i)) {
                            try {
                                Method method;
                                method = callingClass.getMethod("radioButtonListenerMethod" + tableNoInSameClass + (i + 1), Integer.class);
                                method.invoke(callingClassObject, commonTable.getSelectedRow());

                            } catch (Exception ex) {
                                Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a centered check box from a Boolean cell.
     */
    public class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {

        public CheckBoxRenderer() {
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // Null counts as unchecked, unlike the radio renderer.
            setSelected((value != null && (Boolean) value));
            return this;
        }
    }

    /**
     * Draws a button column with the fixed label and the shared button colours, border and font,
     * whatever the cell holds.
     */
    private class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer(String buttonLabel) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(FIRInterface.buttonBackGround);
            setForeground(FIRInterface.buttonForeGround);
            setBorder(FIRInterface.buttonBorder);
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Editor for button columns. It resets the label each time editing starts, and a click while a
     * row is being edited calls buttonListenerMethod followed by the table number and the 1-based
     * column, with the selected row.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton button;
        private String label;
        private boolean isPushed;
        private int columnNo;
        private String buttonName;

        public ButtonEditor(JCheckBox checkBox, final int columnNo1, String buttonName) {
            super(checkBox);
            columnNo = columnNo1;
            this.buttonName = buttonName;
            button = new JButton(buttonName);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox,final int columnNo1,String buttonName)");
            button.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside button.addActionListener()");
                    if (e.getSource() == button) {
                        if (commonTable.getEditingRow() > -1) //for editing in table
                        {
                            for (Integer i : buttonLinkColumnMap.keySet()) {
                                if (columnNo == i) {
                                    if (columnLstnrMthdPrsnt.get(i)) {
                                        try {
                                            Method method;
                                            // For example, table 1 with a button in the fourth
                                            // column calls buttonListenerMethod14(Integer).
                                            method = callingClass.getMethod("buttonListenerMethod" + tableNoInSameClass + (i + 1), Integer.class);
                                            method.invoke(callingClassObject, commonTable.getSelectedRow());
                                        } catch (Exception ex) {
                                            Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            button.setText(buttonName);//setting button text when editing starts.
            isPushed = true;
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(button, label + "");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Text field used as the editor component of text columns through DefaultCellEditor. It uses
     * the label font on a white background, and when used as a renderer it returns itself
     * unchanged.
     */
    private class TextFieldEditor extends JTextField implements javax.swing.table.TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }

        public TextFieldEditor() {
            setOpaque(true);
            // The field must take focus, because the table itself is not focusable and typing goes
            // straight to this editor.
            setFocusable(true);
            setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            setBackground(Color.white);
        }
    }
}
