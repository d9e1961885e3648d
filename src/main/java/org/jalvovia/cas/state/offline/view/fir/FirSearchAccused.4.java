/*
 * Builds a read-only Swing panel that lists the accused persons of one FIR registration, fetched
 * through FirRegistrationBo, in a four-column table. Table rows are appended in list order, so a
 * view row index is used directly as an index into accusedInfoList. On a single click, or on the
 * button editor's action, the matching AccusedDetailsDto is stored in tFirAccusedInfo and routed
 * by its known/unknown flag to accKnownSuspectDetails or accUnKnownSuspectDetails. firAccusedTab
 * must run first, because every listener and helper reads the table and list it creates.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class FirSearchAccused implements FIRInterface,ActionListener{

	String firRegNumber; 
	 /**
	  * Draws a cell as a link-style button whose text is the cell value; only the foreground is
	  * set for unselected cells, and prepareRenderer overwrites the background after this returns
	  * in every case.
	  */
	 class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
	{

		public ButtonRenderer() {
			logger.log(6,"Inside ButtonRenderer() ");
			// Opaque so that the background colours set here and by prepareRenderer are actually
			// painted.
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(6,"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");

			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground()); 
			} else {
				setForeground(searchFirTable.getForeground());
			}

			// A null cell value shows as empty text rather than the word null.
			setText((value == null) ? "" : value.toString());
			// The same instance is returned for every cell, so foreground is reset on both
			// branches to avoid carrying one row's colour into the next.
			return this;
		}
	}
	//FIR Accused
	private JLabel accusedMoreThanLabel;
	private JLabel accusedMoreThanTextField;
	private JRadioButton accusedSuspectTypeKnownRadioBtn;
	private JRadioButton accusedSuspectUnknownRadioBtn;
	private ButtonGroup accusedCaseAgnstButtonGrp;
	/**
	 * Filled by firAccusedTab; element i is the data behind table row i, since rows are added in
	 * iteration order and the table sets no sorter.
	 */
	List<AccusedDetailsDto> accusedInfoList;
	private JPanel firAccusedPanel;
	//Accused Field
	private JPanel accusedPanel;
	private JLabel[] accusedLabel; 
	/**
	 * Resource keys indexed to line up with accusedLabel and accusedTextField; the build loop
	 * reads entries 1 and 2.
	 */
	private String[] accusedLabelNames = 
		{ "", "FIR_Accused/SuspectType", 
		"FIR_S.No.", "FIR_PersonDetails", "FIR_PersonType" };

	private JScrollPane accusedScrollPane;
	private JTable accusedTable;
	private DefaultTableModel accusedTableModel;
	private JLabel[] accusedTextField;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	ResourceBundle resourceBundle;
	
	/**
	 * Creates firAccusedPanel and adds the tab's components to it.
	 * Fills the table from the accused list and returns that same panel.
	 */
	public JPanel firAccusedTab(ResourceBundle resourceBundal,final String firRegistrationNumber)
	{  
			logger.log(6,"Method of FirAccusedTab tab FirAccusedTab(ResourceBundle resourceBundal final String firRegistrationNumber)");
			resourceBundle = resourceBundal;
			FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
			LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
			String firNum = null;
			// Result must be non-null, since it is iterated below to fill the table and decide
			// whether the more-than fields appear.
			accusedInfoList = firRegistrationBo.getSearchAccusedInfoById(firRegistrationNumber,loginDto,false,firNum);
			accusedSuspectTypeKnownRadioBtn = new JRadioButton(resourceBundal
					.getString("FIR_Accused_Known"));
			accusedSuspectUnknownRadioBtn = new JRadioButton(resourceBundal
					.getString("FIR_Accused_UnKnown_Seen"));
			accusedSuspectTypeKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedSuspectUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Both radio buttons are disabled and grouped for display only; they are hidden again
			// before being added to the panel.
			accusedSuspectTypeKnownRadioBtn.setEnabled(false);
			accusedSuspectUnknownRadioBtn.setEnabled(false);
			accusedCaseAgnstButtonGrp = new ButtonGroup();
			accusedCaseAgnstButtonGrp.add(accusedSuspectTypeKnownRadioBtn);
			accusedCaseAgnstButtonGrp.add(accusedSuspectUnknownRadioBtn);
			// The html prefix makes the label render as HTML, so long text wraps inside its
			// 180-pixel width instead of being cut off.
			accusedMoreThanLabel = new JLabel("<html><body>"
					+ resourceBundle.getString("FIR_Accused_More_than"));
			accusedMoreThanLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedMoreThanLabel.setBackground(setBackground);
			accusedMoreThanLabel.setBounds(10, 23,180, 40);
			accusedMoreThanTextField = new JLabel();
			accusedMoreThanTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedMoreThanTextField.setBounds(200, 30, 150, 20);
			accusedMoreThanTextField.setOpaque(true);
			accusedMoreThanTextField.setBackground(searchFieldColr);
			accusedPanel = new JPanel();
			// Null layout: each child is placed only by its setBounds call, so a component added
			// without bounds has zero size.
			firAccusedPanel = new JPanel(null);
			firAccusedPanel.add(accusedMoreThanLabel);
			firAccusedPanel.add(accusedMoreThanTextField);
			// Hidden until the loop meets an accused whose isAccusedKnownUnknown is false.
			accusedMoreThanLabel.setVisible(false);
			accusedMoreThanTextField.setVisible(false);

			accusedTableModel = new DefaultTableModel() {

				public boolean isCellEditable(int row, int column) {
					logger.log(6,"Method of is cell Editable isCellEditable(int row, int column)");
					boolean cellEditable =false;
						// Only model column 3, the relative name, accepts editing; every other
						// column refuses edits.
						if(column==3){
							cellEditable = true;
						}
					return cellEditable;
				}
			};
			
			accusedTable = new JTable(accusedTableModel) {
				public Component prepareRenderer(TableCellRenderer renderer,
						int Index_row, int Index_col) {
					logger.log(6,"Method of prepareRenderer prepareRenderer(TableCellRenderer renderer int Index_row, int Index_col)");
					Component comp = super.prepareRenderer(renderer, Index_row,
							Index_col);
					// alternate row colouring
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));
					} else {
						comp.setBackground(Color.white);
					}
					return comp;
				}
			};
			accusedTable.setFocusable(false);
			accusedTable.setEnabled(true);
			accusedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
			accusedTableModel.addColumn(resourceBundle.getString("FIR_Accused_Name"));
			accusedTableModel.addColumn(resourceBundle.getString("FIR_Relation_Type"));
			accusedTableModel.addColumn(resourceBundle.getString("FIR_Relative_Name"));
			// With auto-resize off, the preferred widths 100+250+250+400 = 1000 px are kept,
			// matching the 1000-px header width set below.
			accusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);			
			accusedTable.getColumnModel().getColumn(0).setPreferredWidth(100);
			accusedTable.getColumnModel().getColumn(1).setPreferredWidth(250);
			accusedTable.getColumnModel().getColumn(2).setPreferredWidth(250);
			accusedTable.getColumnModel().getColumn(3).setPreferredWidth(400);
			accusedTable.setRowHeight(20);
			// A white selection background makes a selected row look like the white stripe rows.
			accusedTable.setSelectionBackground(Color.WHITE);
			accusedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			// getColumn looks the column up by its header text, so this key must match the one
			// used in the first addColumn call or an IllegalArgumentException is thrown.
			accusedTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());
			Iterator ite = accusedInfoList.iterator();

			while (ite.hasNext()) {

				AccusedDetailsDto accusedDetailsDto = (AccusedDetailsDto) ite
						.next();
				// The serial number is read before the row is added: an empty table gives 1, and
				// after two rows the third gets 3.
				accusedTableModel.addRow(new Object[] {
						(accusedTable.getRowCount() + 1),
						accusedDetailsDto.getPersonalInfoDto().getFullName(),
						accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng(),
						accusedDetailsDto.getPersonalInfoDto().getRelativeName() });
				
				if (!accusedDetailsDto.isAccusedKnownUnknown()) {
					
						accusedMoreThanLabel.setVisible(true);
						accusedMoreThanTextField.setVisible(true);
						// A zero count leaves the text as it was. With several unknown accused,
						// the last nonzero count is the one shown.
						if (accusedDetailsDto.getPersonalInfoDto().getAccusedMoreThan() != 0) {
							accusedMoreThanTextField
									.setText(String.valueOf(accusedDetailsDto.getPersonalInfoDto()
											.getAccusedMoreThan()));
						}
					
				}
			}
			accusedTable.addMouseMotionListener(new MouseMotionAdapter(){
				public void mouseMoved(MouseEvent e){       
				    Point p=e.getPoint();
				    int row=accusedTable.rowAtPoint(p);
				    int column=accusedTable.columnAtPoint(p);
			    
				    // The tooltip shows the hovered cell's value. UIManager.put changes the
				    // default tooltip font for every component that reads it later, not only this
				    // table.
				    if (accusedTable.getValueAt(row,column) != null){
				   accusedTable.setToolTipText(String.valueOf(accusedTable.getValueAt(row,column)));
				    UIManager.put("ToolTip.font",
						    CCTNSAPP.getFontPreferences().getTableFont());
				 }  
				}
				 			    
		    });
			
			
			JTableHeader anHeader = accusedTable.getTableHeader();
			// Column dragging is off, so the view column order stays equal to the model order used
			// by the renderer and isCellEditable.
			accusedTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(1000, 20));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			accusedScrollPane = new JScrollPane(accusedTable,
					JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			accusedScrollPane.setBounds(10, 92, 990, 200);
			firAccusedPanel.add(accusedScrollPane);
		accusedLabel = new JLabel[accusedLabelNames.length];
		accusedTextField = new JLabel[accusedLabelNames.length];
			
			// Runs for i = 1 and 2 only, giving rows at y = 23 and y = 46. Both label/field pairs
			// end up hidden; for i = 1 the radio buttons share the y = 23 row.
			for (int i = 1; i < 3; i++) {
				accusedLabel[i] = new JLabel(resourceBundal.getString(accusedLabelNames[i]));
				accusedLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				accusedTextField[i] = new JLabel();
				accusedLabel[i].setBackground(setBackground);
				accusedLabel[i].setBounds(10, 23*i, 240, 20); // Group Box Position X,Y of
																// Label/Text Label Length/Height
				accusedTextField[i].setBounds(200, 23*i, 200, 20);
				accusedTextField[i].setOpaque(true);
				accusedTextField[i].setBackground(searchFieldColr);
				accusedPanel.setBounds(10, 23*i, 240, 20);
				if (i == 1) {
					accusedSuspectTypeKnownRadioBtn.setBounds(200, 23*i, 100, 20);
					accusedSuspectUnknownRadioBtn.setBounds(300, 23*i, 120, 20);
					// hide() makes the component invisible, the same as setVisible(false).
					accusedTextField[i].hide();
					accusedLabel[i].hide();
				}

				if (i == 2) {
					accusedTextField[i].hide();
					accusedLabel[i].hide();
				}
				
				firAccusedPanel.add(accusedLabel[i]);
				firAccusedPanel.add(accusedTextField[i]);
			}
			accusedSuspectTypeKnownRadioBtn.hide();
			accusedSuspectUnknownRadioBtn.hide();
			firAccusedPanel.add(accusedSuspectTypeKnownRadioBtn);
			firAccusedPanel.add(accusedSuspectUnknownRadioBtn);

	   accusedTable.addMouseListener(new MouseAdapter(){
				 public void mouseClicked(MouseEvent e) { 
				  // With no selection, tFirAccusedInfo keeps whatever an earlier click or editor
				  // action stored. The flag is tested in two separate ifs, so the second test runs
				  // after the first handler has returned.
				  if(e.getClickCount() == 1){
				  if (accusedTable.getSelectedRow() > -1) {
						int x = accusedTable.getSelectedRow();
						tFirAccusedInfo = (AccusedDetailsDto)accusedInfoList.get(x);
					}
				 	if(tFirAccusedInfo.isAccusedKnownUnknown()){
				 		accKnownSuspectDetails(firRegNumber);		
					}
					
					if(!tFirAccusedInfo.isAccusedKnownUnknown()){
					accUnKnownSuspectDetails(firRegNumber);
				 }
				}
				        
				}
				       });
		
		return firAccusedPanel;
	
	}
		
	/**
	 * Cell editor showing an icon button loaded by relative file path. Its action picks the
	 * accused by editing row, opens the known or unknown detail view, then fills the matching form
	 * through getSelectedRow or getSelectedRowForUnknown.
	 */
	class EditButtonEditor extends DefaultCellEditor {

		protected JLinkButton editButton;
		private String label;
		private boolean isPushed;

		@SuppressWarnings("unused")
		public EditButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			logger.log(6,"Inside ButtonEditor(JCheckBox checkBox)");
			editButton = new JLinkButton(new ImageIcon("src/image/next1.png"));
			editButton.setOpaque(true);
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					logger.log(6,"Inside mlcNoButton.addActionListener()");
						if (e.getSource() == editButton) {
					// The editing row, not the selected row, picks the list entry here; if no edit
					// is in progress, the previously stored tFirAccusedInfo is used.
					if (accusedTable.getEditingRow() > -1) {
						int x = accusedTable.getEditingRow();
						tFirAccusedInfo = (AccusedDetailsDto)accusedInfoList.get(x);
					}
					if(tFirAccusedInfo.isAccusedKnownUnknown()){
				 		accKnownSuspectDetails(firRegNumber);		
				 		getSelectedRow(accusedTable);
					}
					
					if(!tFirAccusedInfo.isAccusedKnownUnknown()){
						accUnKnownSuspectDetails(firRegNumber);
						getSelectedRowForUnknown(accusedTable);
					 }
					 
							    
				
					}
				} 

				

			});
		} 

		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			logger.log(6,"Inside getTableCellEditorComponent()");
			if (isSelected) {
				editButton.setForeground(searchFirTable.getSelectionForeground());
				editButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				editButton.setForeground(searchFirTable.getForeground());
				editButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			editButton.setText(label);
			// Marks the edit as started for getCellEditorValue, which shows a message dialog only
			// while this flag is still set.
			isPushed = true;
			return editButton;
		}

		public Object getCellEditorValue() {
			logger.log(6,"Inside getCellEditorValue()");
			if (isPushed) {
				JOptionPane.showMessageDialog(editButton, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			logger.log(6,"Inside stopCellEditing()");
			// Clears the flag before the superclass fires editing-stopped, so a JTable that then
			// asks for the value through getCellEditorValue gets the label without the dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			logger.log(6,"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}
	/**
	 * Last selected row index recorded by getSelectedRow or getSelectedRowForUnknown.
	 */
	int i;
	/**
	 * Accused entry last picked by a click or by the editor button; shared by all the handlers.
	 */
	public AccusedDetailsDto tFirAccusedInfo;
	/**
	 * Does nothing when no row is selected (-1). Otherwise it uses the view row as the list index,
	 * stores the entry and passes it to setPersonDataToForm.
	 */
	public void getSelectedRow(final JTable table)
	{
		logger.log(6,"Inside getSelectedRow(JTable table)");
		if(table.getSelectedRow() > -1)
		{
		 i = table.getSelectedRow();
		 tFirAccusedInfo = (AccusedDetailsDto)accusedInfoList.get(i);
		 setPersonDataToForm(tFirAccusedInfo);
		}
	}
	
	/**
	 * Same lookup as getSelectedRow, including its log text, but passes the entry to
	 * setPhysicalDescForUnknown instead.
	 */
	public void getSelectedRowForUnknown(final JTable table)
	{
		logger.log(6,"Inside getSelectedRow(JTable table)");
		if(table.getSelectedRow() > -1)
		{
		 i = table.getSelectedRow();
		 tFirAccusedInfo = (AccusedDetailsDto)accusedInfoList.get(i);
		 setPhysicalDescForUnknown(tFirAccusedInfo);
		}
	}
}
