/*
 * Shows a list of FIR records in an internal frame and offers a separate search window. The
 * constructor swaps the frame's content pane for a JDesktopPane and loads a resource bundle for
 * the logged-in user's locale. It places every label, the four-column table and a button at fixed
 * pixel bounds, then fills the table from rows returned by
 * JalvoviaGenericUtilityBo.loadTransferAnFIR. The FIR number column is drawn by ButtonRenderer and
 * edited by ButtonEditor. The "search for more" button calls popup(), which builds a fresh JFrame
 * holding FIR fields, complainant name fields and a police-station combo.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;

public class TransferAnFIR extends JInternalFrame implements ActionListener, FIRInterface
{

    private static final long serialVersionUID = 5052057015297852909L;
    /**
     * Inside ButtonEditor this name refers to that class's own button, which shadows this field.
     */
    JButton actFirValue;

    /**
     * Edits cells of the FIR No column by handing the table a button that shows the cell text.
     * Because it is built on a JCheckBox, a single click starts editing.
     */
    class ButtonEditor extends DefaultCellEditor
    {

        /**
         * One button per editor, reused for every cell it edits.
         */
        protected JButton actFirValue = new JButton("Search");
        /**
         * Set when an edit starts and cleared once the value is read or editing stops; it decides
         * whether getCellEditorValue shows the dialog.
         */
        private boolean isPushed;
        private String label;

        public ButtonEditor(JCheckBox checkBox)
        {
            super(checkBox);
            // Uses the outer desktop field, so the editor must be built after the constructor has
            // assigned desktop.
            desktop.add(actFirValue);
            actFirValue.setOpaque(true);
        }

        @Override
        protected void fireEditingStopped()
        {
            super.fireEditingStopped();

        }

        @Override
        public Object getCellEditorValue()
        {
            // Shows the dialog only while an edit that began in getTableCellEditorComponent has
            // not yet been stopped through stopCellEditing.
            if (isPushed)
            {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            // Returns the text captured at edit start, so editing leaves the cell value as it was.
            return label;
        }

        @Override
        public Component getTableCellEditorComponent(
                JTable searchFirTable, Object value, boolean isSelected, int row, int column)
        {
            // Copies the table's selection or normal colours so the editor button matches the row
            // it covers.
            if (isSelected)
            {
                actFirValue.setForeground(searchFirTable.getSelectionForeground());
                actFirValue.setBackground(searchFirTable.getSelectionBackground());
            }
            else
            {
                actFirValue.setForeground(searchFirTable.getForeground());
                actFirValue.setBackground(searchFirTable.getBackground());
            }
            // A null cell becomes an empty label rather than the text "null".
            label = value == null ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        @Override
        public boolean stopCellEditing()
        {
            // Clearing the flag before super.stopCellEditing matters: super fires editingStopped,
            // and JTable then reads getCellEditorValue, which therefore shows no dialog for a stop
            // made through this method.
            isPushed = false;
            return super.stopCellEditing();
        }
    }

    /**
     * One instance paints every FIR No cell, reconfigured for each cell before painting, as JTable
     * renderers are.
     */
    class ButtonRenderer extends JButton implements TableCellRenderer
    {

        public ButtonRenderer()
        {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            if (isSelected)
            {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            }
            else
            {
                setForeground(searchFirTable.getForeground());
            }
            // Null values render as empty button text.
            setText(value == null ? "" : value.toString());
            return this;
        }
    }
    /**
     * Read from the classpath and shared by both calendar buttons in every popup.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao;
    JComboBox comboPoliceStation, comboActs, comboSections, comboState, comboDistrict;
    private JDesktopPane desktop;
    Iterator firItr;
    JLabel firLabel, firNumberLabel, firDateRangelabel, policeStationlabel, complainantLabel, firstNameLabel, middleNameLabel, lastNameLabel;
    JLabel transferAnFIRLabel, transferIndicateMandatoryLabel, mostRecentFirLabel;
    JTextField firNumberTextfield, firDateRangeTextField, firDateRangeTextField1, firstNameTextField, middleNameTextField, lastNameTextField;
    /**
     * Both sizes are still 0 when the constructor uses them, so the rectangle it scrolls to is
     * empty.
     */
    int height = 0;
    int width = 0;
    /**
     * Refilled from the business object each time popup runs.
     */
    Map policeStationMap;
    /**
     * Source of every label, header and button text; a key it lacks makes getString throw
     * MissingResourceException.
     */
    private ResourceBundle resourceBundal;
    JTable searchFirTable;
    JButton searchForMoreButton, searchButton, calenderButton1, calenderButton2, closeButton;
    TransferAnFIR searchID;
    JScrollPane searchTableScrollPane;
    /**
     * One entry per FIR row, each itself a List whose first three elements fill the FIR No, date
     * and brief columns.
     */
    List transferFIR;
    private DefaultTableModel transferTableModel;

    public TransferAnFIR()
    {
        super("Search Registration");

        // Keeps the frame's original content pane, which is no longer shown once the desktop
        // replaces it.
        Container con = getContentPane();
        desktop = new JDesktopPane();
        setContentPane(desktop);
        // Runs while width and height are 0, so it asks to reveal a zero-size area.
        desktop.scrollRectToVisible(new Rectangle(new Dimension(this.width, this.height)));
        desktop.setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
        CCTNSAPP.getInstance();
        // The bundle base name ends in the locale's string form: a user locale of en_IN gives
        // "properties.FIRProperties_en_IN".
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        CCTNSAPP.getInstance();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        // JInternalFrame passes setLayout to its content pane, here the desktop, so the setBounds
        // calls below decide the placement.
        setLayout(null);

        transferAnFIRLabel = new JLabel(resourceBundal.getString("TRANSFER_Transfer_an_FIR"));
        transferAnFIRLabel.setBounds(26, 4, 200, 30);
        transferAnFIRLabel.setForeground(titleColor);
        transferAnFIRLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        desktop.add(transferAnFIRLabel);

        transferIndicateMandatoryLabel = new JLabel(resourceBundal.getString("TRANSFER_Indicate_Mandatory_Fields"));
        transferIndicateMandatoryLabel.setForeground(Color.red);
        transferIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        transferIndicateMandatoryLabel.setBounds(870, 13, 500, 15);
        desktop.add(transferIndicateMandatoryLabel);

        JSeparator transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        transferLineSeperator.setBackground(Color.decode("#364b94"));
        transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        transferLineSeperator.setBounds(26, 30, 1007, 3);
        desktop.add(transferLineSeperator);

        mostRecentFirLabel = new JLabel(resourceBundal.getString("TRANSFER_Most_Recent_FIR"));
        mostRecentFirLabel.setBounds(26, 40, 300, 30);
        mostRecentFirLabel.setForeground(Color.decode("#2a5eba"));
        mostRecentFirLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        desktop.add(mostRecentFirLabel);

        // The table is created before columns exist; JTable builds a TableColumn for each
        // addColumn, so the getColumn(0..3) calls only work after these four lines.
        transferTableModel = new DefaultTableModel();
        searchFirTable = new JTable(transferTableModel);
        searchFirTable.setFocusable(false);
        transferTableModel.addColumn(resourceBundal.getString("TRANSFER_S.No"));
        transferTableModel.addColumn(resourceBundal.getString("TRANSFER_FIR_No"));
        transferTableModel.addColumn(resourceBundal.getString("TRANSFER_FIR_Date"));
        transferTableModel.addColumn(resourceBundal.getString("TRANSFER_FIR_Brief"));
        // The FIR No column is found by its index, so the lookup works whatever text
        // TRANSFER_FIR_No resolves to.
        searchFirTable.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
        // DefaultTableModel cells are editable by default, so clicking an FIR No cell reaches this
        // editor.
        searchFirTable.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
        jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();

        ArrayList firList = new ArrayList();
        for (int i = 0; i < firList.size(); i += 3)
        {
            actFirValue = new JButton(String.valueOf(firList.get(1 + i)));
            actFirValue.setBackground(Color.red);
        }
        searchFirTable.getColumnModel().getColumn(0).setPreferredWidth(50);

        searchFirTable.getColumnModel().getColumn(1).setPreferredWidth(50);

        searchFirTable.getColumnModel().getColumn(2).setPreferredWidth(100);

        searchFirTable.getColumnModel().getColumn(3).setPreferredWidth(450);

        JTableHeader anSearchTableHeader = searchFirTable.getTableHeader();
        // Keeps the view column order equal to model indices 0 to 3, which the width settings and
        // row arrays assume.
        searchFirTable.getTableHeader().setReorderingAllowed(false);
        anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
        anSearchTableHeader.setForeground(Color.WHITE);
        anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
        searchFirTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        searchTableScrollPane = new JScrollPane(searchFirTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // Rows are fetched once, when the frame is built; the table is not refreshed later in this
        // class.
        transferFIR = jalvoviaGenericUtilityBo.loadTransferAnFIR();
        Iterator itr = transferFIR.iterator();

        while (itr.hasNext())
        {
            List anArrayList = (List) itr.next();
            String[] rowValues = new String[anArrayList.size()];

            // Each element is turned into text with toString, so a null element throws
            // NullPointerException here.
            for (int ii = 0; ii < anArrayList.size(); ii++)
            {
                String cellText = anArrayList.get(ii).toString();
                rowValues[ii] = cellText;

            }

            // The serial number is the row count before adding plus one: the first row gets 1 and
            // the third gets 3. Each inner list needs at least three elements, and any elements
            // past the third are dropped.
            transferTableModel.addRow(new Object[]{new Integer(searchFirTable.getRowCount() + 1),
                rowValues[0],
                rowValues[1],
                rowValues[2]});

        }

        // A component has only one parent, so the desktop.add below moves the scroll pane and it
        // ends up on the desktop.
        con.add(searchTableScrollPane);
        searchTableScrollPane.setBounds(26, 70, 1007, 300);
        desktop.add(searchTableScrollPane);

        searchForMoreButton = new JButton(resourceBundal.getString("TRANSFER_FIR_Search_For_More"));
        searchForMoreButton.setBounds(880, 380, 150, 20);
        searchForMoreButton.setBackground(Color.decode("#cacfd2"));
        searchForMoreButton.setForeground(Color.decode("#13376c"));
        searchForMoreButton.setBorder(buttonBorder);
        searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        desktop.add(searchForMoreButton);

        // The only path to popup(); each click opens one more search window.
        searchForMoreButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {

                if (e.getSource() == searchForMoreButton)
                {
                    popup();
                }
            }
        });

    }

    /**
     * Any event delivered to the frame itself throws. The buttons in this class rely on their own
     * anonymous listeners instead.
     */
    public void actionPerformed(ActionEvent e)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Returns the pane installed as content pane, unless setDesktop has since replaced the field.
     */
    public JDesktopPane getDesktop()
    {
        return desktop;
    }

    /**
     * Builds and shows a new search window on every call. The label, text-field, combo and button
     * fields are reassigned each time, so they always refer to the most recently opened window.
     */
    public void popup()
    {

        // Also renames the internal frame, replacing the "Search Registration" title set by the
        // constructor.
        this.setLayout(null);
        this.setTitle("TransferAnFIR");

        JFrame popupFrame = new JFrame();
        JPanel panel = new JPanel();
        // pack runs before anything is added, and the setSize that follows fixes the window at 640
        // by 250 in any case.
        popupFrame.pack();
        popupFrame.setSize(640, 250);
        popupFrame.setLocation(545, 305);
        panel.setBackground(Color.WHITE);
        panel.setLayout(null);
        panel.setBounds(0, 0, 100, 100);

        //============FIR ELEMENTS==============================================
        firLabel = new JLabel(resourceBundal.getString("TRANSFER_FIR"));
        firLabel.setBounds(20, 15, 100, 20);
        firLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        firLabel.setForeground(Color.decode("#2a5eba"));
        popupFrame.add(firLabel);

        JSeparator firSeperator = new JSeparator(JSeparator.HORIZONTAL);
        firSeperator.setBackground(Color.decode("#364b94"));
        firSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        firSeperator.setBounds(20, 35, 305, 1);
        popupFrame.add(firSeperator);

        firNumberLabel = new JLabel(resourceBundal.getString("TRANSFER_FIR_No."));
        firNumberLabel.setBounds(20, 60, 100, 20);
        popupFrame.add(firNumberLabel);

        firNumberTextfield = new JTextField();
        firNumberTextfield.setBounds(125, 60, 100, 20);
        popupFrame.add(firNumberTextfield);

        firDateRangelabel = new JLabel(resourceBundal.getString("TRANSFER_FIR_Date_Range"));
        firDateRangelabel.setBounds(20, 90, 100, 20);
        popupFrame.add(firDateRangelabel);

        firDateRangeTextField = new JTextField();
        firDateRangeTextField.setBounds(125, 90, 70, 20);
        popupFrame.add(firDateRangeTextField);

        firDateRangeTextField1 = new JTextField();
        firDateRangeTextField1.setBounds(225, 90, 70, 20);
        popupFrame.add(firDateRangeTextField1);

        calenderButton1 = new JButton(new ImageIcon(calenderIcon));
        calenderButton1.setBounds(200, 90, 20, 20);
        calenderButton1.setBackground(Color.white);
        popupFrame.add(calenderButton1);

        calenderButton2 = new JButton(new ImageIcon(calenderIcon));
        calenderButton2.setBounds(300, 90, 20, 20);
        calenderButton2.setBackground(Color.white);
        popupFrame.add(calenderButton2);

        policeStationlabel = new JLabel(resourceBundal.getString("TRANSFER_Police_Station"));
        policeStationlabel.setBounds(20, 120, 100, 20);
        popupFrame.add(policeStationlabel);

        comboPoliceStation = new JComboBox();
        // The placeholder sits at index 0, so the police stations start at index 1.
        comboPoliceStation.addItem("-----Select------");
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The stations offered depend on the logged-in user passed in.
        policeStationMap = jalvoviaGenericUtilityBo.loadPoliceStationComboItems(CCTNSAPP.getLoggedInUserDto());

        // Only the map values are shown, in the map's key iteration order. Turning a chosen name
        // back into its key needs policeStationMap.
        for (Object key : policeStationMap.keySet())
        {
            comboPoliceStation.addItem(policeStationMap.get(key));
        }
        comboPoliceStation.setBounds(125, 120, 200, 20);
        popupFrame.add(comboPoliceStation);

        //============COMPLAINANTS================================================
        complainantLabel = new JLabel(resourceBundal.getString("TRANSFER_Complainant"));
        complainantLabel.setBounds(350, 15, 100, 20);
        complainantLabel.setForeground(Color.decode("#2a5eba"));
        complainantLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());

        popupFrame.add(complainantLabel);

        JSeparator complainantSeperator = new JSeparator(JSeparator.HORIZONTAL);
        complainantSeperator.setBackground(Color.decode("#364b94"));
        complainantSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        complainantSeperator.setBounds(350, 35, 250, 1);
        popupFrame.add(complainantSeperator);

        firstNameLabel = new JLabel(resourceBundal.getString("TRANSFER_First_Name"));
        firstNameLabel.setBounds(350, 60, 100, 20);
        popupFrame.add(firstNameLabel);

        firstNameTextField = new JTextField();
        firstNameTextField.setBounds(500, 60, 100, 20);
        popupFrame.add(firstNameTextField);

        middleNameLabel = new JLabel(resourceBundal.getString("TRANSFER_Middle_Name"));
        middleNameLabel.setBounds(350, 90, 100, 20);
        popupFrame.add(middleNameLabel);

        middleNameTextField = new JTextField();
        middleNameTextField.setBounds(500, 90, 100, 20);
        popupFrame.add(middleNameTextField);

        lastNameLabel = new JLabel(resourceBundal.getString("TRANSFER_Last_Name"));
        lastNameLabel.setBounds(350, 120, 100, 20);
        popupFrame.add(lastNameLabel);

        lastNameTextField = new JTextField();
        lastNameTextField.setBounds(500, 120, 100, 20);
        popupFrame.add(lastNameTextField);

        searchButton = new JButton(resourceBundal.getString("TRANSFER_Search"));
        searchButton.setBounds(390, 160, 100, 20);
        searchButton.setBackground(Color.decode("#cacfd2"));
        searchButton.setForeground(Color.decode("#13376c"));
        searchButton.setBorder(buttonBorder);
        searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        popupFrame.add(searchButton);

        closeButton = new JButton(resourceBundal.getString("TRANSFER_Close"));
        closeButton.setBounds(500, 160, 100, 20);
        closeButton.setBackground(Color.decode("#cacfd2"));
        closeButton.setForeground(Color.decode("#13376c"));
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        popupFrame.add(closeButton);

        popupFrame.add(panel);
        // Shown only after all of its components have been added.
        popupFrame.setVisible(true);

        calenderButton1.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
            }
        });

        calenderButton2.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
            }
        });

        // Each window gets its own listener bound to its own frame, so Close disposes only that
        // window.
        closeButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                popupFrame.dispose();

            }
        });

    }

    /**
     * Changes only the field: the content pane stays the original desktop, and ButtonEditor's
     * button remains on the desktop it was added to.
     */
    public void setDesktop(JDesktopPane desktop)
    {
        this.desktop = desktop;
    }

}
