/*
 * Builds a frame for the general information of unclaimed or abandoned property: a read-only memo
 * date field, a required GD number field, Acts and Sections combo boxes and a table of act/section
 * rows. Add appends a row numbered from the current row count and resets both combos. Clear
 * empties the GD number and resets the combos but keeps the table rows. validateGeneralInfoTab()
 * checks only that the GD number is filled in. The constructor builds everything in jbInit(),
 * which makes the frame visible at its end; an exception there is logged and the frame is kept as
 * far as it was built.
 */
package org.jalvovia.cas.state.offline.view.fireIncident;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * General information tab for unclaimed/abandoned property: seizure memo date,
 * GD number and a table of acts and sections.
 */
public class UncliamedAbandonedPropertryGeneralInfoTab extends JFrame implements FIRInterface {
    private JLabel dateofPreparingMemoLabel = new JLabel();
    private JTextField dateofPreparingMemoTextField = new JTextField();
    private JLabel gdNoLabel = new JLabel();
    private JTextField gdNoTextField = new JTextField();
    private JLabel actsLabel = new JLabel();
    private JLabel sectionsLabel = new JLabel();
    /**
     * Both combos receive only the common select placeholder here, at index 0, which Add and Clear
     * reset them to.
     */
    private JComboBox actsComboBox = new JComboBox();
    private JComboBox sectionsComboBox = new JComboBox();
    private JButton  addButton = new JButton();
    private JTable actsSectionTable;
    private DefaultTableModel actsSectionTableModel;
    private JScrollPane actsSectionTableScrollPane;
    private JButton clearButton = new JButton();
    /**
     * Used only by validateGeneralInfoTab() for the GD No check.
     */
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    
    /**
     * Instance of {@link JalvoviaLogger}
     */
    private JalvoviaLogger logger=JalvoviaLogger.getInstance(UncliamedAbandonedPropertryGeneralInfoTab.class.getName());
    public UncliamedAbandonedPropertryGeneralInfoTab() {
        try {
               jbInit();
            } catch (Exception e) {
              logger.log(JalvoviaLogger.ERROR, e);
            }
    }
    
    private void jbInit() throws Exception {

        // A null layout is set next, so each component appears only where its own setBounds call
        // places it.
        this.setSize(new Dimension(1000, 314));
        this.setLayout(null);
        dateofPreparingMemoLabel.setText("Date of Preparation of seizure memo");
        dateofPreparingMemoLabel.setBounds(new Rectangle(15, 20, 200, 20));
        dateofPreparingMemoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateofPreparingMemoLabel.setBackground(Color.white);
        dateofPreparingMemoTextField.setBounds(new Rectangle(220, 20, 150, 20));
        // Not editable, and nothing in this class sets its text.
        dateofPreparingMemoTextField.setEditable(false);
        dateofPreparingMemoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The red asterisk in the HTML text marks the one field that validateGeneralInfoTab()
        // requires.
        gdNoLabel.setText("<html><body>GD No. <font color='red'> *</font></body></html>");
        gdNoLabel.setBounds(new Rectangle(15, 50, 200, 20));
        gdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdNoLabel.setBackground(Color.white);
        gdNoTextField.setBounds(new Rectangle(220, 50, 150, 20));
        gdNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actsLabel.setText("Acts");
        actsLabel.setBounds(new Rectangle(15, 80, 200, 20));
        actsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actsLabel.setBackground(Color.white);
        sectionsLabel.setText("Sections");
        sectionsLabel.setBounds(new Rectangle(15, 110, 200, 20));
        sectionsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionsLabel.setBackground(Color.white);
        actsComboBox.setBounds(new Rectangle(220, 80, 150, 20));
        actsComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actsComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        actsComboBox.setBackground(Color.white);
        actsComboBox.setSelectedIndex(0);
        sectionsComboBox.setBounds(new Rectangle(220, 110, 150, 20));
        sectionsComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionsComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        sectionsComboBox.setBackground(Color.white);
        sectionsComboBox.setSelectedIndex(0);
        addButton.setText("Add");
        addButton.setBounds(new Rectangle(810, 125, 80, 25));
        addButton.setBackground(buttonBackGround);
        addButton.setForeground(foreGround);
        addButton.setBorder(buttonBorder);
        addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The model is assigned further down, but this listener only runs on a click after
                // jbInit() has finished. The serial number is the row count plus one; for example,
                // with 2 rows the new row gets 3. Adding a row resets only the combo selections;
                // the GD No field keeps its value.
                actsSectionTableModel.addRow(new Object[]{actsSectionTableModel.getRowCount()+1,
                                                            actsComboBox.getSelectedItem(),
                                                            sectionsComboBox.getSelectedItem()
                                                        });
                sectionsComboBox.setSelectedIndex(0);
                actsComboBox.setSelectedIndex(0);
            }
        });
        
        // Only column 1 (Acts) can be edited in the table; the serial number and the Sections
        // cells stay fixed.
        actsSectionTableModel  = new DefaultTableModel() {
          public boolean isCellEditable(int row,int column) {
             boolean cellEditable=false;
             if(column==1){
                 cellEditable = true;
              }
               return cellEditable;
          }
       };
      actsSectionTable = new JTable(actsSectionTableModel){
          public Component prepareRenderer(TableCellRenderer renderer,int Index_row,int Index_col){
          Component comp = super.prepareRenderer(renderer,Index_row,Index_col);
          //even rows that are not selected get a highlighted background
          if(Index_row % 2 ==0 && !isCellSelected(Index_row,Index_col)){
              comp.setBackground(Color.decode("#B0C4DE"));
          }
          else{
              // The renderer component is reused for every cell, so odd and selected cells are set
              // back to white; otherwise a tint from an earlier even row would carry over.
              comp.setBackground(Color.white);
          }
          return comp;
        }
      };
      // The columns are added to the model after the table is built; the table picks them up, and
      // only after this do column indexes 0 to 2 exist for the width calls below.
      actsSectionTableModel.addColumn("SNo");
      actsSectionTableModel.addColumn("Acts");
      actsSectionTableModel.addColumn("Sections");
      // The header shares this column model, so its calls below set the same columns again, and
      // the widths 50, 450 and 500 are the ones that stand.
      actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(9);
      actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(29);
      actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(49);
      actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      JTableHeader anHeader = actsSectionTable.getTableHeader();
      anHeader.setPreferredSize(new Dimension(1000, 20));
      anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
      anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
      anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
      anHeader.setForeground(Color.WHITE);
      anHeader.setTable(actsSectionTable);
      anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
      anHeader.setBackground(tableHeaderBackGroungColor);
      actsSectionTableScrollPane = new JScrollPane(actsSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // Starts at y 155, just below the Add and Clear buttons at y 125 with height 25.
      actsSectionTableScrollPane.setBounds(25, 155, 950, 115);
      
      clearButton.setText("Clear");
      clearButton.setBounds(new Rectangle(895, 125, 80, 25));
      clearButton.setBackground(buttonBackGround);
      clearButton.setForeground(foreGround);
      clearButton.setBorder(buttonBorder);
      clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
      clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                clearGeneralInfoTab();
            }
          });
      // The scroll pane is added instead of the table itself, so the table appears inside it with
      // its header and scrollbars.
      this.add(clearButton, null);
      this.add(actsSectionTableScrollPane, null);
      this.add(addButton, null);
      this.add(sectionsComboBox, null);
      this.add(actsComboBox, null);
      this.add(sectionsLabel, null);
      this.add(actsLabel, null);
      this.add(gdNoTextField, null);
      this.add(gdNoLabel, null);
      this.add(dateofPreparingMemoTextField, null);
      this.add(dateofPreparingMemoLabel, null);
      // The frame is shown as soon as it is constructed, and the caller does not need to call
      // setVisible.
      this.setVisible(true);
    }
    /**
     * Table rows are kept; only the GD No text and the two combo selections are reset.
     */
    public void clearGeneralInfoTab(){
        gdNoTextField.setText("");
        sectionsComboBox.setSelectedIndex(0);
        actsComboBox.setSelectedIndex(0);
    }
    
    /**
     * Returns false only when validateEmpty, given the field and the name "GD No.", rejects the GD
     * No field; the memo date, combos and table are not checked.
     */
    public boolean validateGeneralInfoTab(){
        boolean isDataValidated = true;
        if(!jalvoViaOfflineValidation.validateEmpty(gdNoTextField, "GD No.")){
            isDataValidated = false;
        }
        return isDataValidated;
    }
}
