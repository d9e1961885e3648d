/*
 * Builds a lost-property form section on a caller's panel: a numeric estimated-value field and a
 * seven-column table for choosing documents to upload. coinCurrency lays out the label, the
 * add-row button, the table with its renderers, editors and mouse listeners, and the value field.
 * Each added row gets a matching entry in the two file lists and in the DTO's upload list. A click
 * in column 2 later replaces that row's entries with the chosen file and its directory. Changing
 * column 3's file type resets column 4, so table row indexes and list indexes must stay aligned.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that is its own ActionListener; it is also handed to every delete-button editor,
 * together with the table and model, so deletions can reach this frame's state.
 */
public class RegistrationLostProperty extends JInternalFrame implements  ActionListener,FIRInterface, JALVOVIAFrame 
{

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/* JLablel Properties (key,value)pair */
	static ResourceBundle resourceBundal;



	
	    /**
	     * Inserted into both upload file lists each time a row is added, so a new row starts with
	     * this value, null by its initializer, until a file is browsed for it.
	     */
	    File file=null;
		//OtherDetail
		public static int row = 0;

	          /**
	           * Filled in coinCurrency from loadFileSubTypeComboItem for the logged-in user.
	           */
	          Map fileSubTypeMapFull;
	          	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	    	  
			/**
			 * Receives the messages from the estimated value field's numeric key-press check and
			 * from its length-limited document.
			 */
			JTextArea messageArea = new JTextArea();
			/**
			 * Gets focus after each row is added, so it must be assigned before the add button is
			 * pressed.
			 */
			public JButton calImgBtn1;
			
			/**
			 * One combo box shared by every row's column 3 editor, so its item listener sees the
			 * type chosen in whichever row is being edited.
			 */
			JComboBox cmbFileType = null;
			/**
			 * Supplies the label texts, so it must be set before coinCurrency runs or getString
			 * fails.
			 */
			private ResourceBundle rbJLabel ;
			JTable seizureFileUploadTable;
			DefaultTableModel seizureFileUploadTableModel;
			/**
			 * File types from the DAO; its values fill the column 3 choices, and the item listener
			 * maps a chosen name back to its key.
			 */
			private Map<String, String> fileMap;
			/**
			 * Sized to six, with slot 0 holding the estimated value field.
			 */
			JTextField coinCashTxtField[];
			JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation(); 
				/**
				 * Text field capped by a LimitedDocument; coinCurrency uses it as the column 5
				 * editor component, not as that column's renderer.
				 */
				private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
					public FileDescTextBoxRenderer(Color bgColor, java.awt.Font labelFont, int maxLength) {
						super();
						setOpaque(true);
						setFocusable(true);
						setFont(labelFont);
						setBackground(bgColor);
						setDocument(new LimitedDocument(maxLength));
					}
					
		
					/**
					 * Returns the same component for every cell and ignores the value, so it shows
					 * no cell content.
					 */
					public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column) {
				      
					return this;
		
					}
				}
		/**
		 * Paints each column 2 cell as the same browse button; clicks on it are handled by the
		 * table's mouse listener, not by the button.
		 */
		private class FileButtonRenderer extends JButton implements TableCellRenderer {
			public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, java.awt.Font labelFont) {
				super(buttonLabel);
				setOpaque(true);
				setBackground(bgColor);
				setForeground(frColor);
				setBorder(buttonBorder);
				// The font comes from the button font preference, whatever labelFont is passed.
				setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			}
			/**
			 * Returns the same shared button for every row, whatever the value.
			 */
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				return this;
			}
		}
	  	
	  	/*
	  	 * Builds the estimated value field and the document upload table on the given panel.
	  	 */

			    			@SuppressWarnings("deprecation")
				public void coinCurrency(JPanel otherPropertyJPanel,final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB){
				// Logs method entry at level 6 before any layout work.
				logger.log(6, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
				String[] jlabelString = new String[]{"", "Lost_Prop_Estimated_value", "Invest_Description", "Invest_Upload_Document"};
				String[] btnString = new String[]{ "+",  "-",  "Save", "FIR_Clear", "Close"};
				JLabel []jlabel;
				jlabel = new JLabel[jlabelString.length];
				coinCashTxtField = new JTextField[6];
				JButton [] otherPropertyJBtn = new JButton[5];

				otherPropertyJPanel.setVisible(true);
				// Only i equal to 1 creates a label here: the estimated value label at x 5, y 30
				// (30 times 1), 250 wide and 40 high.
				for (int i = 1; i < jlabelString.length; i++) {
					if(i==1){
						if (i == 1) {
							jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
							otherPropertyJPanel.add(jlabel[i]);
							jlabel[i].setBounds(5, 30 * i, 250, 40);
							jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}else{
							jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
							otherPropertyJPanel.add(jlabel[i]);
							jlabel[i].setBounds(5, 30 * i, 200, 40);
							jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						}
					}
            	}
            														
				// Add-row button; its anonymous listener below does the work, whatever its action
				// command.
				JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");
				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(850, 80, 50, 25);
				otherPropertyJPanel.add(otherDetailsUploadPlusButton);
				JLabel coinFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
				coinFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				coinFileUpload.setBackground(Color.white);
				coinFileUpload.setBounds(50, 100, 150, 20);
				otherPropertyJPanel.add(coinFileUpload);
				otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
	                  // Reinstalls the column 6 delete renderer and editor, then grows the lists
	                  // before the model. With 2 rows, getRowCount is 2, so the file lists get
	                  // index 2, matching the new row, and the row shows serial number 3. If
	                  // addRow ran first, the index would be one past the new row. List add at an
	                  // index beyond its size throws, so both lists must already hold exactly one
	                  // entry per row.
	                  public void actionPerformed(ActionEvent e){
                        
	                	  	seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(
	                	  			new DeleteButtonRendererUpdated());
	                	  	seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
	                	  			new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
	                	   
	                	  	getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
	                	  	
	            			getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
	            			seizureFileUploadTableModel.addRow (new Object [] {seizureFileUploadTableModel.getRowCount() + 1});
						
	            			calImgBtn1.requestFocus();
	                	
	            			// A null slot keeps the DTO's upload list the same length as the
	            			// table.
	            			lostPropertyBaseDto.getFileUploadDtoList().add(null);
	                	  	}
	                	} );
				JTableHeader header = null;
				TableColumn fileTypeColumn = null;
				TableColumn descColumn = null;
				TableColumn btnBrowseColumn = null;
				JTextField txtFileDesc = null;
				JButton btnFileBrowse = null;
				
		seizureFileUploadTableModel = new DefaultTableModel()
		{
			// Serial number and file name are read-only to the user; the file name is written only
			// through setValueAt by the browse handler, which DefaultTableModel allows whatever
			// this returns.
			public boolean isCellEditable(int row, int column)
			{
				if (column == 2 || column == 3 ||column==4 || column == 5 || column == 6)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		};
		seizureFileUploadTable = new JTable(seizureFileUploadTableModel) 
		{
			// Stripes rows: unselected even rows (0, 2, 4 ...) get the decoded tint, and all
			// others get white, so selection still shows on even rows.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) 
			{
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) 
				{
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				else 
				{
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		
		// Base height, later raised by the vertical gap plus 3.
		seizureFileUploadTable.setRowHeight(20);
		seizureFileUploadTable.setFocusable(false);
		seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		header = seizureFileUploadTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		// Header settings apply after the table exists; the header's size is fixed at 700 by 22.
		header.setTable(seizureFileUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));
		
		// Columns are created here in order, and the rest of the method relies on these indexes: 0
		// serial, 1 file name, 2 browse, 3 type, 4 subtype, 5 description, 6 delete. The width
		// settings below need these columns to exist first.
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
		seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
		// Preferred widths add up to 750 (30+120+150+100+100+200+50) for a scroll pane 746 wide.
		seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
		seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
		seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
		
		//put the client property so that cell editing stops when the table loses focus
		seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		//renderrer for browse
		btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, 
				CCTNSAPP.getFontPreferences().getButtonFont());
		
		// Column 2 shows the browse button in every row.
		btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
		btnBrowseColumn.setCellRenderer((FileButtonRenderer)(btnFileBrowse));
        
        // The array has one extra slot for the select prompt at index 0. With 3 file types it
        // holds 4 entries, the types in the order that fileMap.values() returns them.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        String[] fileTypeArray = new String[fileMap.size()+1];
		int j = 1;
		fileTypeArray[0]   = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
			fileTypeArray[j] = hbd;
			j++;
		}
        
        // Built from a non-empty array, so the combo starts with index 0, the select prompt,
        // selected.
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        
        // Column 3 is edited through the shared cmbFileType inside a DefaultCellEditor.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer( new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        
        // Column 4, the subtype, has its own editor, separate from the type combo.
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        
        // Sets the table tooltip to the hovered cell's text, split at 55 characters per line. The
        // delete column gets an empty tooltip.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = seizureFileUploadTable.rowAtPoint(p);
				int column = seizureFileUploadTable.columnAtPoint(p);
				if( column < 6 ) {        
					seizureFileUploadTable.setToolTipText(
						MultiLineTooltips.splitToolTip
						(String.valueOf(seizureFileUploadTable.getValueAt(row, column)),55 ));
		            UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
				}else {
		        	// there is no tooltip text here
					seizureFileUploadTable.setToolTipText("");
				}
			}
		});
		
        // A single click in column 3 focuses the table and reselects that cell. The combo is kept
        // non-editable, so only listed types can be chosen.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
			
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1){
					if(seizureFileUploadTable.getSelectedColumn() == 3){
						seizureFileUploadTable.requestFocus();
						seizureFileUploadTable.changeSelection(
								seizureFileUploadTable.getSelectedRow(),3,false,false);
						cmbFileType.setEditable(false);
					}
				}
			}
		});
        
	        
        
        // reset the file sub type of the edited row when its file type changes
        if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
		        // Attached only if the combo has a selection at this point, which holds when the
		        // select prompt property is not null.
		        cmbFileType.addItemListener(new ItemListener() {
					
					// Fires for both deselection and selection events, and each reads the combo's
					// current selected item, so one change can run this body twice.
					public void itemStateChanged(ItemEvent e) {
					     int k=0;	
					     if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
					    	 String val ="";
						     val    =	cmbFileType.getSelectedItem().toString();
						     // k is fileMap's key for the chosen type name, parsed as an int. Keys
						     // outside 1 to 6 change nothing in column 4.
						     k=Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
						     // During editing, column 3 still holds the old value. Example: row 2
						     // holds type A and the user picks B with key 1: the names differ, so
						     // row 2's subtype becomes the select prompt. If A is picked again,
						     // the second branch still resets row 2, because 2 > 0. Only row 0
						     // keeps its subtype when the same type is picked again.
						     if(k==1){
						    	if(seizureFileUploadTable.getEditingRow()>=0 &&
					    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
						    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
						    					seizureFileUploadTable.getEditingRow(),3).toString())){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}else if(seizureFileUploadTable.getEditingRow()>0){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}
						     }
						     // Key 2 follows the same reset rule as key 1.
						     if(k==2){
						    	if(seizureFileUploadTable.getEditingRow()>=0 &&
					    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
						    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
						    					seizureFileUploadTable.getEditingRow(),3).toString())){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}else if(seizureFileUploadTable.getEditingRow()>0){
						    		 seizureFileUploadTable.setValueAt(
						    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
						    				 seizureFileUploadTable.getEditingRow(), 4);
						    	}
						     }
						     // Key 3 follows the same reset rule.
						     if(k==3){
							     if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							     }
						     if(k==4){
							    if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),  
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							     }
						     if(k==5){
							     if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							     }
						     // Key 6 is the last key handled; any other key leaves the subtype as
						     // it was.
						     if(k==6){
							     if(seizureFileUploadTable.getEditingRow()>=0 &&
						    				(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3)!=null) && 
							    			!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(
							    					seizureFileUploadTable.getEditingRow(),3).toString())){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}else if(seizureFileUploadTable.getEditingRow()>0){
							    		 seizureFileUploadTable.setValueAt(
							    				 CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), 
							    				 seizureFileUploadTable.getEditingRow(), 4);
							    	}
							    }
						     }//end of outer if
					}
					
				});
		        
        }    //end of cmbFileType.addItemListener			 
       
		// Subtype choices are loaded once per call of coinCurrency, for the logged-in user.
		fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		
		// seizure set description renderer with length of 100 that can be entered
		txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
		txtFileDesc.setOpaque(true);
		// set it to the column at index 5
		descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);				 		
		// Typing in column 5 is capped at 100 characters by the editor's document. The plain
		// default renderer shows the stored text, because FileDescTextBoxRenderer would show an
		// empty field.
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		// in cell it should be normal renderer so that the text typed is seen rather than blank.
		descColumn.setCellRenderer(new DefaultTableCellRenderer());
		
		// Initial delete renderer and editor for column 6. The editor gets the table, the model
		// and this frame, and the add button installs fresh ones on every row it adds.
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(
				new DeleteButtonRendererUpdated());
		seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
				
		
		// Scrolls only vertically; the columns are fitted to the width.
		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		otherDetailsUploadTableScrollPane.setBounds(50, 122, 746, 185);

		otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);
		int gapWidthh = 4;
		int gapHeightt = 4;
		// Spacing of 4 by 4 between cells. The row height then grows by 4 + 3, from 20 to 27.
		seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
		//Customize the height 
		seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
		
		seizureFileUploadTable.setCellSelectionEnabled(true);
		seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 
				seizureFileUploadTable.getSelectedColumn(), false, false);
		seizureFileUploadTable.requestFocus();
		/*File Upload Button   in Other Detail*/
        seizureFileUploadTable.addMouseListener(new MouseAdapter(){
            // Browse handler: a single click in column 2 opens a chooser titled Select over the
            // main application window.
            public void mouseClicked(MouseEvent e) {

            	final JTable docTable = (JTable) e.getSource();
			 if(e.getClickCount()==1){
				 if(docTable.getSelectedColumn() ==2){
							docTable.getSelectedRow();
					        File selectedPfile = null;
					        File selectedDirectory = null;
						JFileChooser fileChooser = new JFileChooser( );
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
						// The file is accepted only if the user approves and validateFile passes;
						// cancelling leaves the row unchanged.
						if(retVal==JFileChooser.APPROVE_OPTION && (new JALVOVIAOfflineValidation()).validateFile(fileChooser.getSelectedFile())){
							 selectedPfile = fileChooser.getSelectedFile();
							 selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null) {
								docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(), 1);

								// Only the last pass, where i equals the selected row, does any
								// work. set replaces the slot made by the add button, so the row
								// must have been added through that button first.
								for(int i=0;i<=docTable.getSelectedRow();i++){
									if ( i == docTable.getSelectedRow()){
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                       
										getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
										File f	= (File)getCrimeDetailsOtherDetailsUploadFileList().get(docTable.getSelectedRow());

										// Writes the file name into the model's column 1 as well
										// as through the table.
										docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);


									}}}
						}
					}}}}
				);
		// Estimated value field: digits only through the key-press check, and at most 15
		// characters through its document.
		coinCashTxtField[0] = new JTextField();//for Estimated value
		otherPropertyJPanel.add(coinCashTxtField[0]);
		coinCashTxtField[0].setBounds(250, 40, 150, 20);
		coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cctnsofflineValidation.allowNumericOnKeyPress(coinCashTxtField[0], rbJLabel.getString("Invest_Cash_Value"), messageArea);
           coinCashTxtField[0].setDocument(new LimitedDocument(15,messageArea));
			int temp = 0;
		int temp1 = 0;

		for (int i = 3; i < 4; i++) {
			if (i >= 0 && i <= 1) {
				otherPropertyJBtn[i] = new JButton( rbJLabel.getString(btnString[i]));
				otherPropertyJPanel.add(otherPropertyJBtn[i]);
				otherPropertyJBtn[i].setBounds(750+ temp, 180, 60, 25);
				otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherPropertyJBtn[i].setBackground(callenderButton);
				otherPropertyJBtn[i].setForeground(foreGround);
				temp = temp + 65;
			}
		}
}


}
