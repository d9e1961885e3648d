/*
 * Keeps a Swing table of victims in step with the victim entry form. isDataAlreadyInGrid builds a
 * display name and a two-line address from the form fields and victimDto, checks the table model
 * for the same pair, and either appends a row with delete and edit button columns or reports a
 * duplicate. Pressing an edit cell runs ButtonEditor's listener, which calls getSelectedRow; that
 * sets edit, takes the victimInfoList entry at the table's editing row into victimDto and calls
 * victimPopUp. The edit flag, victimDto and the row-to-list index pairing are the state these
 * steps share.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface{

/**
 * getSelectedRow reads this list by table row index, so its order must match the order of the grid
 * rows.
 */
public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();


  private Vector existingRows;
  /** The jalvovia logger. */
  private JalvoviaLogger logger = JalvoviaLogger.getInstance();
  /**
   * Starts null and must be assigned before isDataAlreadyInGrid runs, because that method reads
   * labels and column headers from it.
   */
  private ResourceBundle resourceBundal = null;
  private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
  /**
   * Must be non-null when isDataAlreadyInGrid runs, since its address list is read there;
   * getSelectedRow replaces it with the entry being edited.
   */
  private VictimInformationDto victimDto=null;
  private JComboBox[] permanentAddressCombo;
  private JTextField[] victimPersonalInfoText;
  private JTextField [] permanentAddressTextField;
  private DefaultTableModel victimTableModel;
  private JTable victimTable;
  private JDialog victimVictimAddNewFrame;
  /**
   * When true, isDataAlreadyInGrid adds no row; getSelectedRow sets it before reopening the
   * pop-up.
   */
  public boolean edit=false;
    /**
     * Loaded once from the classpath and shared by ButtonRenderer and ButtonEditor for the edit
     * column.
     */
    private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));


  @SuppressWarnings("unchecked")
  private boolean isDataAlreadyInGrid(){

    boolean dataAlreadyInGrid = false;
        // Fields 3, 4 and 5 are joined with single spaces, so an empty middle field leaves two
        // spaces, e.g. "A", "" and "B" give "A  B".
        String victimName=victimPersonalInfoText[3].getText()+" "+victimPersonalInfoText[4].getText()+ " "+victimPersonalInfoText[5].getText();
        // Non-empty parts are appended in this order, each followed by a comma: text fields 1 to
        // 5, combos 10, 9 and 8, text field 11, then combo 7 with no comma. A combo whose item
        // equals the common property JALVOVIA_SELECT_COMBO is skipped. For example, fields 1 and 2
        // holding "12" and "Main St" with combo 7 on "X" give "12,Main St,X".
        String permanent_address=((permanentAddressTextField[1].getText()!=null && !"".equals(permanentAddressTextField[1].getText()))?permanentAddressTextField[1].getText()+",":"")+((permanentAddressTextField[2].getText()!=null &&
        !"".equals(permanentAddressTextField[2].getText())?permanentAddressTextField[2].getText()+",":""))+((permanentAddressTextField[3].getText()!=null &&
        !"".equals(permanentAddressTextField[3].getText())?permanentAddressTextField[3].getText()+",":""))+((permanentAddressTextField[4].getText()!=null &&
        !"".equals(permanentAddressTextField[4].getText())?permanentAddressTextField[4].getText()+",":""))+
        ((permanentAddressTextField[5].getText()!=null && !"".equals(permanentAddressTextField[5].getText())?permanentAddressTextField[5].getText()+",":""))+
        ((permanentAddressCombo[10].getSelectedItem()!=null && !"".equals(permanentAddressCombo[10].getSelectedItem())&&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString())?permanentAddressCombo[10].getSelectedItem().toString()+",":""))+
        ((permanentAddressCombo[9].getSelectedItem()!=null &&!"".equals(permanentAddressCombo[9].getSelectedItem())&&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())?permanentAddressCombo[9].getSelectedItem().toString()+",":""))+
        ((permanentAddressCombo[8].getSelectedItem()!=null &&!"".equals(permanentAddressCombo[8].getSelectedItem())&&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())?permanentAddressCombo[8].getSelectedItem().toString()+",":""))+
        ((permanentAddressTextField[11].getText()!=null && !"".equals(permanentAddressTextField[11].getText())?permanentAddressTextField[11].getText()+",":""))+
        ((permanentAddressCombo[7].getSelectedItem()!=null &&!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString())?permanentAddressCombo[7].getSelectedItem().toString():""));


    existingRows = victimTableModel.getDataVector();
        boolean isNCRPersonPresentInGrid= false;
    String present_Address="";
        // The present address is looked up only when the DTO holds more than one address; the
        // first entry of type 1 wins, and otherwise the text stays empty.
        if(victimDto.getAddressDtoList().size()>1){
            Iterator<AddressDto> addressIterator=victimDto.getAddressDtoList().iterator();
            AddressDto address;
            while(addressIterator.hasNext()){
                address=addressIterator.next();
                if(address.getAddressType()==1){
                    present_Address=stringBuilderFromDto(address);
                    break;
                }
            }
        }

        // Both address lines carry labels from the resource bundle and are separated by a newline,
        // which the tooltip code later splits on.
        String full_Address = resourceBundal.getString("FIR_Grid_Permanent_address")+" "+permanent_address +"\n" +
        resourceBundal.getString("FIR_Grid_Present_address")+" " + present_Address;






    // Name and address are lower-cased and trimmed before comparison, but the row that gets added
    // keeps the original case.
    Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{victimName.toLowerCase().trim(), full_Address.toLowerCase().trim() });

    isNCRPersonPresentInGrid= new ViewUtils().isTableModelAlreadyContainsVictim(existingRows,dataToInsert);

    // In edit mode with no match, nothing is added and false is returned.
    if(!isNCRPersonPresentInGrid && !edit) {
      // The first column is a running serial number taken before the add, so a table with 2 rows
      // gets 3.
      victimTableModel.addRow(new Object[]{Integer.valueOf(victimTable.getRowCount() + 1), victimName ,full_Address });
            if(victimTable.getRowCount()>0){
                victimDto.setVictimTypeId(1);
            }
            
            victimTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
            // The delete editor is attached by column index 4, while its renderer is found by
            // header text, so the delete column has to stay at index 4.
            victimTable.getColumnModel().getColumn(4).setCellEditor(
                new DeleteButtonEditorUpdated(new JCheckBox(),victimTable,victimTableModel,this,"V"));
            
            
            victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
            victimTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(
              new ButtonEditor(new JCheckBox()));
    } else if(isNCRPersonPresentInGrid){
        JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("VictimInformationDetailsalreadyexists"));
      dataAlreadyInGrid = true;
    }
    
        victimTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
              Point p = e.getPoint();
              int row = victimTable.rowAtPoint(p);
              int column = victimTable.columnAtPoint(p);
              // Only the first three columns get a tooltip; the button columns and empty space
              // clear it.
              if (row > -1 && column < 3) {
                // The cell text goes to MultiLineTooltips.splitByNewLineToolTip with a width of
                // 55.
                victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(row, column)), 55));
                // This sets the tooltip font in UIManager, which is global to the look and feel,
                // on each mouse move over those cells.
                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
              } else {
                victimTable.setToolTipText("");
              }
            }
    });
    return dataAlreadyInGrid;
  }
    
    
    /**
     * The Class ButtonRenderer.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Instantiates a new button renderer.
         */
        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        /* (non-Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(6, "Inside getTableCellRendererComponent()");
            // A new icon button is built for every paint, and the renderer instance itself is not
            // what gets drawn.
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            // Here Iam showing Icon instead of text in Action Column
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }

    /**
     * The Class ButtonEditor.
     */
  class ButtonEditor extends DefaultCellEditor {
    /**
     * One button serves every cell this editor edits, so its listener acts on whichever row
     * victimTable reports as being edited.
     */
    protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));
    private String label;
    /**
     * Set when editing starts and cleared by getCellEditorValue or stopCellEditing.
     */
    private boolean isPushed;

    /**
     * Instantiates a new button editor.
     *
     * @param checkBox the check box
     */
    public ButtonEditor(JCheckBox checkBox) {
      super(checkBox);
      logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
      editButton.addActionListener(
        new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
            logger.log(6, "Inside mlcNoButton.addActionListener()");
            if (e.getSource() == editButton) {
              
            
              // While this listener runs, the table is still editing the clicked cell, which lets
              // getSelectedRow read the row through getEditingRow.
              getSelectedRow(victimTable);


            } 
          }
        });
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
     */
    @SuppressWarnings("unused")
    @Override
    public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
      logger.log(6, "Inside getTableCellEditorComponent()");

      editButton.setIcon(new ImageIcon(editButtonIcon));

      isPushed = true;
      return editButton;
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#getCellEditorValue()
     */
    @Override
    public Object getCellEditorValue() {
      logger.log(6, "Inside getCellEditorValue()");
      // The dialog shows only on the first read after editing starts, because the flag is cleared
      // right after.
      if (isPushed) {
        JOptionPane.showMessageDialog(editButton, label + "");
      }
      isPushed = false;
      return label;
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#stopCellEditing()
     */
    @Override
    public boolean stopCellEditing() {
      logger.log(6, "Inside stopCellEditing()");
      // Clearing the flag first means that when DefaultCellEditor's stopCellEditing leads JTable
      // to read getCellEditorValue, no dialog appears.
      isPushed = false;
      return super.stopCellEditing();
    }

    /* (non-Javadoc)
     * @see javax.swing.DefaultCellEditor#fireEditingStopped()
     */
    @Override
    protected void fireEditingStopped() {
      logger.log(6, "Inside fireEditingStopped()");
      
      
      super.fireEditingStopped();
    }
  }
    /**
     * loads the victim of the edited grid row and opens it in the pop-up on edit button click
     */
  public void getSelectedRow(JTable table){
    logger.log(6, "Inside getSelectedRow(JTable table)");
    edit=true;
   
    // getEditingRow is -1 when no cell is being edited; then nothing is loaded, but edit is still
    // left true.
    if (table.getEditingRow() > -1) {
       int i= table.getEditingRow();
        // The view row index is used directly as the list index, so a row and its DTO must share
        // the same position.
        victimDto=victimInfoList.get(i);
        victimPopUp(edit);
      }
   
  }


  
}
