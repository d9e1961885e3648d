/*
 * Builds the swing content for one lost-property item: the estimated value, a table of attached
 * documents and, in the action-taken mode, the controls to upload more files and record whether
 * the item was recovered. coinCurrency fills a given panel and branches on moduleName: "Search"
 * gives a list of known files whose name column is a clickable link, and "ActionTaken" gives an
 * editable upload table with browse, type, subtype, description and delete columns. In that mode,
 * the rows already loaded come first, and size marks where the new upload rows begin. Two file
 * lists are kept parallel to those rows, so that list index i belongs to table row i. Save writes
 * the recovery flag, remarks and files back into the LostPropertyBaseDto entry picked by
 * propertyOfInterestTable's editing row, then closes propInfoJFrame. moduleName,
 * isRecoveredStatus, both resource bundles and the property table must be set before coinCurrency
 * runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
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
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that also acts as a FIRInterface; coinCurrency and createComplainantTab only add
 * components to panels the caller supplies or has already created.
 */
@SuppressWarnings({ "rawtypes" ,"unchecked"})
public class UBPPropertyInformation1 extends JDialog implements FIRInterface{

	// Save reads these two buttons to choose "Y" or "N"; if neither is selected, the flag is left
	// as it was and a null status goes into column 4 of the property table.
	private JRadioButton recovered;
	private JRadioButton notRecovered;
	// Its text becomes the remarks on both the EnquiryOfficerDetail and the GeneralLostPropertyDto
	// when Save runs.
	private JTextArea RemarksTextArea;
	
	private JScrollPane lpTableScrollPane;
	// Replaced by a new table on every coinCurrency call, built for the current moduleName.
	public JTable lpTable;
	
	// Sized for six labels, but coinCurrency creates and places only index 0, which holds the
	// estimated value.
	private JLabel coinCashTxtField[];
	
	
	// Created only in ActionTaken mode when isRecoveredStatus is "N"; in every other case it stays
	// null.
	public JButton Save;
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	// Used as the width of the complainant tab pane; it starts at 0, so it needs a real value
	// before createComplainantTab runs.
	private int width = 0;
	
	// Shared source of labels and column headers; it must be loaded before coinCurrency, which
	// calls getString on it right away.
	static ResourceBundle resourceBundal;

	// Slot 0 is blank; the length of 4 sets the size of complainantTabPanel.
	private String[] complainantSubTabPanelNames =
		{"","FIR_PERSONALINFORMATION","FIR_ADDRESS","FIR_OTHERINFORMATION"};
	
	public JTabbedPane complainantLPTabPane;
	
	private JPanel[] lpRegistrationTabJpanel;
	private JPanel[] complainantTabPanel;
	
	
	// Stays null and is inserted by the Add button as a placeholder in both file lists, which
	// keeps each list index lined up with a table row until a browse fills it.
	File file = null;
	public static int row = 0;	
	// Loaded in ActionTaken mode from the utility Bo for the logged-in user.
	Map fileSubTypeMapFull;
	
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	// One combo box shared by every cell of the file-type column; its item listener resets the
	// subtype cell of the row being edited.
	JComboBox cmbFileType= null;
	
private ResourceBundle rbJLabel;
	
	// Maps file-type keys to display labels; the labels fill the type combo, and the listener
	// turns a picked label back into its key.
	private Map<String, String> fileMap;
	// Disposed once a save succeeds.
	private JDialog propInfoJFrame;
	
	private DefaultTableModel propertyOfInterestTableModel;
	// Its editing row picks which GeneralLostPropertyDto Save changes, and that row's columns 4
	// and 5 get the recovery status and the remarks.
	private JTable propertyOfInterestTable;
	// Copied into the EnquiryOfficerDetail as the property registration number on save.
	private String lostpropREgnum;
	// Supplies the currency estimated value shown in coinCashTxtField[0].
	LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();
	// Static, so every instance shares it; its TableModelDto list gives the file rows listed in
	// both modes.
	public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	// Expected to be "Search" or "ActionTaken"; equals is called on it directly, so a null value
	// throws.
	private String moduleName;
	// Count of rows loaded from lostFileDownloadDto. Rows below it accept edits only in the
	// file-name column, and rows at or above it are new uploads.
	private int size;
	
	
	// "N" (any case) adds the Add and Save buttons; equalsIgnoreCase is called on it, so it must
	// not be null in ActionTaken mode.
	private String isRecoveredStatus;
	
	
	// Static and replaced on each coinCurrency call; the anonymous editability rules and the Add
	// button both work on whichever model was assigned last.
	static DefaultTableModel lpTableModel = new DefaultTableModel();
	
	
	private JLabel uploadDocCulPropLabel;
	
	// Text field used as the description-column editor; LimitedDocument caps how much can be
	// typed, and the renderer method returns the field as it is, without reading the cell value.
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer{

		public FileDescTextBoxRenderer(Color color, Font font, int maximumSize){
			setOpaque(true);
			setFocusable(true);
			setFont(font);
			setBackground(color);
			setDocument(new LimitedDocument(maximumSize));
		}

		@Override
		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}

	}
	// Paints every cell of the browse column as the same button. The font always comes from the
	// font preferences, not from the font argument.
	private class FileButtonRenderer extends JButton implements TableCellRenderer{

		public FileButtonRenderer(String label, Color background,Color foreGround, Border border,Font font){
			super(label);
			setOpaque(true);
			setBackground(background);
			setForeground(foreGround);
			setBorder(border);
			 setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		}

		@Override
		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			return this;
		}

	}
	
	// Paints the file-name cell as a link-style button that shows the cell text, or an empty
	// string for null. An unselected cell changes only the foreground, so it keeps whatever
	// background it had.
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
	{
		public ButtonRenderer() 
		{
			setOpaque(true);
		}
		@SuppressWarnings("deprecation")
		public Component getTableCellRendererComponent(JTable searchLPTable,Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			if (isSelected) 
			{
				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
			}
			else
			{
				setForeground(searchLPTable.getForeground());
			}		
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
	
	// Gives a new icon button on each paint when the cell holds a value; a null cell value gives a
	// null component.
	class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer
	{
		
		/**
		 * The icon image is loaded from the classpath once for each renderer instance, not once
		 * per cell.
		 */
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));
		
		
		public DeleteButtonRendererUpdated() 
		{
			setOpaque(true);
		}
		@SuppressWarnings("deprecation")
		public Component getTableCellRendererComponent(JTable acttable,Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			JButton delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp=null;
			if(value!= null)
			{
				comp=delbutton;
			}
			return comp;
		}
	}	
	// Adds the estimated-value label to OtherPropertyJPanel, then builds the document table for
	// the current moduleName. In ActionTaken mode it also wires the browse, type, Add and Save
	// behaviour and reloads the files already saved for the edited property.
	public void coinCurrency(JPanel OtherPropertyJPanel, LostPropertyBaseDto lostPropertyDto, JComboBox propInfoYesJCB){
		// Slot 0 is blank because the loop starts at 1.
		String jlabelString[] = {"", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description","Invest_Upload_Document"};
		String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
		JLabel jlabel[] = new JLabel[jlabelString.length];
		coinCashTxtField = new JLabel[6];
		JButton OtherPropertyJBtn[] = new JButton[5];
		OtherPropertyJPanel.setVisible(true);
		// Only i == 1 passes the check, so the estimated-value label is the only one placed, at y
		// = 30 * 1 = 30.
		for(int i=1; i<jlabelString.length; i++){
			if(i==1){
				if(i==1){
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				OtherPropertyJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30*i, 250, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else{
					jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
					OtherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
			}
			
		}
	    coinCashTxtField[0] = new JLabel();
		coinCashTxtField[0].setOpaque(true);
		coinCashTxtField[0].setBackground(searchFieldColr);
		OtherPropertyJPanel.add(coinCashTxtField[0]);
		coinCashTxtField[0].setBounds(250, 40, 150, 20);
		 coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// An estimated value of 0 shows as an empty label with no tooltip; 1500 shows "1500" as
		// both the text and the tooltip. A null value leaves the label blank.
		if(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue() !=null){
			String est= String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
			if("0".equalsIgnoreCase(est)){
				coinCashTxtField[0].setText("");
			}else{
				coinCashTxtField[0]
				.setText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
				coinCashTxtField[0]
						.setToolTipText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
			}

		}

		JButton btnFileBrowse = null;
		JTableHeader header = null;
		TableColumn colFileType = null;
		TableColumn colFileDesc = null;
		TableColumn colBtnBrowse = null;
		
		JTextField txtFileDesc = null;
		if(moduleName.equals("Search")){
			// Only column 1, the file name, can be edited, so that ButtonEditor can react to
			// clicks there while the other columns stay read-only.
			lpTableModel = new DefaultTableModel(){
				
				@Override
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if(column==1){
						cellEditable = true;
					}
					
					return cellEditable;
				}
				
			};
			
			lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
			
			
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			
			lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
			
			lpTable = new JTable(lpTableModel);
			
			lpTable.setFocusable(false);
			
			
			// The column is found by its header text, so this key must give the same string as the
			// header added above.
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellEditor(new ButtonEditor(new JCheckBox()));
			
			// With auto-resize off the preferred widths hold; they add up to 46 + 150 + 150 + 150
			// + 250 = 746, which fits inside the 750-wide scroll pane.
			lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			if(moduleName.equals("Search")){
				
				lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
				
				
				
			}
			

			JTableHeader anHeader=null;
			anHeader = lpTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(800,22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			
			uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
			uploadDocCulPropLabel.setBounds(70,260,150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			OtherPropertyJPanel.add(uploadDocCulPropLabel);
	        
			lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
			OtherPropertyJPanel.add(lpTableScrollPane);
			lpTableScrollPane.setBounds(70, 280, 750, 100);
			
			// Hovering a non-empty cell sets its text, wrapped at 55 characters, as the table
			// tooltip; an empty cell leaves the previous tooltip in place.
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
	    		public void mouseMoved(MouseEvent e) {
	    			Point p = e.getPoint();
	                int row = lpTable.rowAtPoint(p);
	                int column = lpTable.columnAtPoint(p);
	    			if(lpTable.getValueAt(row, column)!=null){
	    				lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)),55));
	    				UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	    			}
	               
	            }
	    	});	
				
				// The serial number is the row count plus one, so rows are numbered 1, 2, 3. The
				// DTO columns map as: one to name, four to type, five to subtype, three to
				// description.
				for(TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()){
					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,
											tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),
											tableModelDto.getColumnFiveName(),tableModelDto.getColumnThreeName()});
					
				}
				
			}
		
		
		if(moduleName.equals("ActionTaken"))
		{
			// Taken before the model exists, because the editability rule below reads size each
			// time Swing asks.
			size = lostFileDownloadDto.getTableModelDtoList().size();
			lpTableModel = new DefaultTableModel(){
				@Override
				public boolean isCellEditable(int row, int column) 
				{
					// Loaded rows allow edits only in column 1, and new rows allow edits in
					// columns 2 to 6; column 0 never allows them. With size 2, (1,1) and (2,3) can
					// be edited, but (0,5) and (2,1) cannot.
					if (((column == 2) && (row >= size)) || ((column == 3) && (row >= size)) || ((column == 4) && (row >= size)) ||((column == 5) && (row >= size)) || ((column == 6) && (row >= size)))
					{
						return true;
					}
					else if(column == 1 && (row < size))
					{
						return true;
					}
					else 
						return false;
				}
			};
			
			// Stripes the rows: unselected cells of even rows (0, 2, …) get #B0C4DE, and every
			// other cell is white.
			lpTable = new JTable(lpTableModel){
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) 
				{
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					if (comp !=null){
						if(Index_row%2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col<8){
							comp.setBackground(Color.decode("#B0C4DE"));
						} else {
							comp.setBackground(Color.white);
						}
					}
					return comp;
				}
			
			};
			lpTable.setRowHeight(20);
			lpTable.setFocusable(false);
			lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			/*Setting up Table Header for table*/
			header = lpTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(lpTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700,22));
			
			// Seven columns: serial, file name, browse, type, subtype, description, delete. Later
			// code refers to them by these indexes.
			lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
			
			// Widths add up to 30 + 120 + 150 + 100 + 100 + 200 + 50 = 750, the scroll pane width,
			// so the horizontal scrollbar can stay off.
			lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
			lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
			lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);
			// Ends cell editing when the table loses focus, so text typed into a cell reaches the
			// model before Save's checks read it.
			lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			
			// Looked up by header text; this needs the bundle's Invest_File_Name text to equal a
			// header added above.
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellEditor(new ButtonEditor(new JCheckBox()));
			
			// A single button instance paints every browse cell; clicks are handled by the mouse
			// listener on the table, not by this button.
			btnFileBrowse = 
			new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
		
			colBtnBrowse = lpTable.getColumnModel().getColumn(2);
			colBtnBrowse.setCellRenderer((FileButtonRenderer) btnFileBrowse);
			
			
			// Slot 0 holds the select prompt, followed by the map values in the map's own order;
			// three file types give an array of length 4.
			fileMap = new JalvoviaGenericUtilityDao().getFileType();
			String[] fileTypeArray = new String[fileMap.size()+1];
			int j=1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			
			for (String hbd : fileMap.values()) {
				fileTypeArray[j] = hbd;
				j++;
			}
			cmbFileType = new JComboBox(fileTypeArray);
			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(true);
			cmbFileType.setBackground(Color.white);
			
			
			lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
			// The type column edits through the shared cmbFileType, and the subtype column uses
			// its own custom editor.
			lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			CustomComboBoxEditor1 comboBoxEditor = new CustomComboBoxEditor1();
		    
		    lpTable.getColumnModel().getColumn(4).setCellEditor(comboBoxEditor);
		   
		    
			
		    // Columns 0 to 5 show the hovered cell text as the tooltip, wrapped at 55 characters;
		    // the delete column clears it.
		    lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
					    int row = lpTable.rowAtPoint(p);
				        int column = lpTable.columnAtPoint(p);
					    if(column <6){
							lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)),55));
							UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
					    }else{
							lpTable.setToolTipText("");
						}				    
				}
			});

		   
		    lpTable.addMouseListener(new MouseAdapter() {
		        public void mouseClicked(MouseEvent e) {
		            // A single click on the type column focuses the table and reselects that cell
		            // so its combo opens; making the combo non-editable limits entries to the
		            // listed types.
		            if (e.getClickCount() == 1 && lpTable.getSelectedColumn() == 3) {
		                lpTable.requestFocus();
		                
		                	lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
			                cmbFileType.setEditable(false);
		                }
		            
		           
		        }
		    });

		    // Attached only when the combo already has a selection, which a combo built from a
		    // non-empty array has by default.
		    if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
	    		   
		    	cmbFileType.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
					
						if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
					    	
					    	String val = cmbFileType.getSelectedItem().toString();
					    	// The key stored in fileMap must be a numeric string, or
					    	// Integer.valueOf throws inside the listener.
					    	int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
					    	// Keys 1 to 6 all follow the same rule. If the editing row already
					    	// holds a different type, its subtype (column 4) goes back to the
					    	// select prompt; if the type is the same, it is reset only when the
					    	// editing row is above row 0. For example, changing row 2 from type A
					    	// to type B clears row 2's subtype.
					    	if(key == 1){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    		}
					    	
					    	 if(key == 2){
					    		
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	 }
					    	 
					    	 if(key == 3){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	 }
					    	
					    	  if(key == 4){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	  }
					    	
					    	  if(key == 5){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	  }
					    	  
					    	  // Key 6 is the last key handled; any other key leaves column 4
					    	  // unchanged.
					    	  if(key == 6){
						    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
						    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
						    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
						    		} else if(lpTable.getEditingRow()>0){
						    			
						    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
						    		}
						    	  }
					    	  }                   
					   }
				});}
		    
		    fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				
		    	// Descriptions are capped at 100 characters by LimitedDocument, and saved text is
		    	// drawn by a plain default renderer.
		    	txtFileDesc = 
				new FileDescTextBoxRenderer(java.awt.Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
				txtFileDesc.setOpaque(true);
				colFileDesc = lpTable.getColumnModel().getColumn(5);
				colFileDesc.setCellEditor(new DefaultCellEditor(txtFileDesc));
				colFileDesc.setCellRenderer(new DefaultTableCellRenderer());

				// The HTML label adds a red asterisk to mark uploads as required in this mode.
				uploadDocCulPropLabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_Upload_Documents")+"<font color='red'> *</font></body></html>");
				uploadDocCulPropLabel.setBounds(70,260,150, 20);
				uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				OtherPropertyJPanel.add(uploadDocCulPropLabel);
		        
				JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
				OtherPropertyJPanel.add(otherDetailsUploadTableScrollPane);
				
				
				//extent of each cell on a table
				int gapWidthh = 4;                                  
				int gapHeightt = 4;                                   
				
				lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
				
				// With the default height of 20 set above, rows become 20 + 4 + 3 = 27 pixels
				// tall, leaving room for the 4-pixel vertical gap.
				lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3 );

				lpTable.setCellSelectionEnabled(true);
				lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);
				lpTable.requestFocus();
				lpTable.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						JTable docTable =(JTable)e.getSource();
						// Only a single click on the browse column of a new row (index at or above
						// size) opens the chooser, so loaded rows cannot have their file replaced
						// here.
						if (e.getClickCount() == 1 && docTable.getSelectedColumn()==2 && docTable.getSelectedRow()>=size) {							
							
							File selectedPfile = null;
							File selectedDirectory = null;
								JFileChooser fileChooser = new JFileChooser();
							    int retVal =
							    	fileChooser
									.showDialog(CCTNSAPP.getInstance(), "Select");
							   fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
							   if (retVal == JFileChooser.APPROVE_OPTION) {
						            	// A file that fails validateFile is dropped and the row is
						            	// left unchanged.
						            	if(new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())){
						            	selectedPfile = fileChooser.getSelectedFile();
										selectedDirectory = fileChooser.getCurrentDirectory();
										if(selectedPfile.getPath()!=null){
											// The chosen file's name goes into column 1 of the
											// clicked row. The file and its directory are then
											// stored with set, which needs an existing list slot
											// at that index, such as the placeholder the Add
											// button inserts.
											docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(), 1);
											// Only the pass where i equals the selected row acts,
											// so the file and its directory are stored once, in the
											// selected row's slot.
											for(int i=0; i<=docTable.getSelectedRow(); i++){
												 if(i==docTable.getSelectedRow()){
													 getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
													 getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
												 }				
						            	}}
									
								}
							}
							
						}

					}
				});
				
				
				// Each loaded DTO is appended to both lists, so list indexes 0 to size-1 line up
				// with the loaded rows. Their browse and delete cells stay null.
				for(TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()){
					
					getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
					getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,
											tableModelDto.getColumnOneName(),
											null,
											tableModelDto.getColumnFourName(),
											tableModelDto.getColumnFiveName(),
											tableModelDto.getColumnThreeName() ,
											null});
				}
				
				if(isRecoveredStatus.equalsIgnoreCase("N")){
				JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");
				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
				OtherPropertyJPanel.add(otherDetailsUploadPlusButton);
				Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
				Save.setBounds(840,410, 85, 25);
				Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				Save.setBackground(buttonBackGround);
				Save.setForeground(buttonForeGround);
				OtherPropertyJPanel.add(Save);
				
				// Add inserts the null placeholder at index rowCount in both lists, then appends
				// the row. With 3 rows, the slot goes in at index 3 and the new row shows serial
				// 4. The delete cell holds a JButton, so it gets the icon, and the delete renderer
				// and editor are reinstalled each time.
				otherDetailsUploadPlusButton.addActionListener(new ActionListener(){
				    @Override
				    public void actionPerformed(ActionEvent e) {
				        getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(), file);
						getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(), file);
						

				        lpTableModel.addRow(new Object[]{lpTableModel.getRowCount()+1,
											"",
											"",
											"",
											"",
											"",
											new JButton("")});
				    	
			        	lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
						lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,lostPropertyDto.getEnquiryOfficerDto().getEnquiryOfficerDetail())); 
				     
			 }
				});
				
				Save.addActionListener(new ActionListener(){
				    @Override
				    public void actionPerformed(ActionEvent e) {
				    	String val = null;
				    	// The three checks run in order and stop at the first one that fails, in
				    	// which case nothing is saved. propertyOfInterestTable must still report
				    	// an editing row, because that index picks the DTO.
				    	if(enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)){
				    		EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
				    		
				    		GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
				    		
				    		enq.setPropRegNum(lostpropREgnum);
					    	if(recovered.isSelected()){
					    		lostPropertyDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setIsRecovered("Y");
					    		enq.setRecovered('Y');
					    		generalDto.setIsRecovered("Y");
					    		val = rbJLabel.getString("Lost_Recovered");
					    	}
					    	if(notRecovered.isSelected()){
					    		lostPropertyDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setIsRecovered("N");
					    		enq.setRecovered('N');
					    		generalDto.setIsRecovered("N");
					    		val = rbJLabel.getString("Lost_NotRecovered");
					    	}
					    	// File details go into generalDto before the remarks are set and
					    	// before it is written back.
					    	saveFileDetailsDataForCulturalProperty(generalDto);
							enq.setRemarks(RemarksTextArea.getText());
							
							generalDto.setRemakrs(RemarksTextArea.getText());
							lostPropertyDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
							// Each save appends another EnquiryOfficerDetail and another
							// GeneralLostPropertyDto to the lists, and also puts generalDto back
							// at its own index in the all-list.
							lostPropertyDto.getEnquiryOfficerDtoList().add(enq);
							lostPropertyDto.getGeneralLostPropertyDto().add(generalDto);
							lostPropertyDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), generalDto);
						    
							// Column 4 of the property table gets the localized recovery text, and
							// column 5 gets the remarks.
							propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
							propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
						    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
						    propInfoJFrame.dispose();
						  
						  
						}
					
				
				 }
				});
				
				// Reloads files saved earlier for the edited property as new-style rows that have
				// a delete button. Their files and directories are appended in row order, so the
				// parallel lists stay aligned.
				if(lostPropertyDto.getPropertyOfINterestDto().getAllList()!=null ){
					
					GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
					
					// Runs zero times when the upload list is empty; i <= size - 1 is the same as
					// i < size.
					for(int i=0; i<=generalDto.getEnquiryOfficerFileUploadList().size()-1; i++){
					try {
					FileUploadDto fileUploadDto = (FileUploadDto) generalDto.getEnquiryOfficerFileUploadList().get(i);
					
					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,
							fileUploadDto.getFileName(),
							null,
							fileUploadDto.getFileType(),
							fileUploadDto.getSubFileType(),
							fileUploadDto.getFileUploadedDescription() ,
							new JButton("")});
					lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
					lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,lostPropertyDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
					getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
					getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
					   
					}catch(Exception ex){
						  // A row that fails is reported on standard output, and the loop goes on
						  // with the next file.
						  System.out.println("ex"+UBPPropertyInformation1.getStackTraceDetail(ex));
					  }
					
					}
					
				}}
		}
		    
		
		if(moduleName.equals("Search")){
			// In Search mode, hovering a non-empty cell sets its wrapped text as the tooltip and
			// switches the tooltip font to the table font.
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
	    		public void mouseMoved(MouseEvent e) {
	    			Point p = e.getPoint();
	                int row = lpTable.rowAtPoint(p);
	                int column = lpTable.columnAtPoint(p);
	    			if(lpTable.getValueAt(row, column)!=null){
	    				lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)),55));
	    				UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	    			}
	               
	            }
	    	});
		}
}
// Places a tabbed pane inside the third registration panel and sizes it from width. It allocates
// one complainant panel slot per sub-tab name, then builds the personal-info and address parts in
// that order, so the panel array exists before either builder runs.
public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
	
	logger.log(6, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
	
	// A null layout means the pane keeps its absolute bounds set below, (1, 2, width, 520).
	lpRegistrationTabJpanel[2].setLayout(null);
	complainantLPTabPane= new JTabbedPane();
	// The basic UI replaces the look-and-feel delegate, so the tabs are drawn the same way on
	// every platform.
	complainantLPTabPane.setUI(new BasicTabbedPaneUI());
	JalvoviaFormatUtils.getTabbedFormat();
	complainantLPTabPane.setBounds(1, 2,width, 520);
		
	lpRegistrationTabJpanel[2].add(complainantLPTabPane);

	
	
	complainantTabPanel =new JPanel[complainantSubTabPanelNames.length];
	
	
	createComplainantPersonalInfo(lostPropertyBaseDto);
	
	createComplainantAddressInfo(lostPropertyBaseDto);
	
	
}
}
