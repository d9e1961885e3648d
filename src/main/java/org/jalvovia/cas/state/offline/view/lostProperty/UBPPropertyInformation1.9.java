/*
 * Builds a lost-property dialog for the "other property" category. It shows the recorded category,
 * estimated value and description as read-only fields, plus a table of uploaded documents.
 * `otherPropertySelected` fills a caller-supplied panel in one of two modes chosen by
 * `moduleName`. "Search" lists earlier uploads taken from the static `lostFileDownloadDto`.
 * "ActionTaken" gives an editable upload grid with browse, file type, sub type, description and
 * delete columns, and, for not-yet-recovered property, a Save button. Save writes the recovery
 * status, remarks and files back into the `LostPropertyBaseDto` and the parent property table. The
 * parallel file and directory lists must keep one entry per table row, in row order.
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
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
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
 * Dialog whose state is filled by fields set before `otherPropertySelected` runs; `moduleName`,
 * `isRecoveredStatus`, `resourceBundal`, `rbJLabel`, `propertyOfInterestTable` and its model must
 * all be non-null by then, because the method dereferences each of them without a check.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {

    /**
     * Read by the Save handler: when selected, the property is stored as recovered ("Y") and the
     * parent table shows the `Lost_Recovered` label.
     */
    private JRadioButton recovered;

    /**
     * Checked after `recovered` in the Save handler, so if both were selected the "N" value would
     * be the one kept; if neither is, the status is left unchanged and the parent status cell is
     * set to null.
     */
    private JRadioButton notRecovered;

    /**
     * Read-only display labels for the major and minor category, filled only when the search DTO
     * holds a non-null value.
     */
    JLabel othertypecombo1;
    JLabel minorCategoryCombo1;
   
    /**
     * Its text is copied into both the new `EnquiryOfficerDetail` and the `GeneralLostPropertyDto`
     * on Save, and then into column 5 of the parent table.
     */
    private JTextArea RemarksTextArea;

    private JScrollPane lpTableScrollPane;

        /**
         * Replaced by a new `JTable` in whichever mode branch runs, so listeners and renderers
         * always attach to the instance built in the current call.
         */
        public JTable lpTable;

	/**
	 * Created only when `isRecoveredStatus` is "N" in ActionTaken mode; otherwise it stays null.
	 */
	public JButton Save;

    /**
     * Static, so one bundle is shared by every instance; it must be assigned before any label or
     * column title is built.
     */
    static ResourceBundle resourceBundal;

    File file = null;

    public static int row = 0;
	Map fileSubTypeMapFull;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JScrollPane automobileJScrollPane;
	/**
	 * Shared editor for the file type column; its item listener resets the sub type cell of the
	 * row being edited.
	 */
	JComboBox cmbFileType = null;
	private ResourceBundle rbJLabel;
	/**
	 * Maps file type keys to display names; its values fill the combo and its keys are looked up
	 * again by display name when a type is picked.
	 */
	private Map<String, String> fileMap;
	JTextField[] otherPropertyJTxtFld;

	/**
	 * Disposed after a successful Save, which closes the window once the data has been written
	 * back.
	 */
	private JDialog propInfoJFrame;

	/**
	 * Model of the parent property table; Save writes the status label into its column 4 and the
	 * remarks into column 5.
	 */
	private DefaultTableModel propertyOfInterestTableModel;

	/**
	 * Its editing row is the index used both to read and to replace the matching entry in
	 * `getAllList()`, so the parent table must still be editing that row when this dialog builds
	 * or saves.
	 */
	private JTable propertyOfInterestTable;

	/**
	 * Copied into the `EnquiryOfficerDetail` built on Save as its property registration number.
	 */
	private String lostpropREgnum;

	/**
	 * Source of the read-only category, value and description fields; its nested
	 * property-of-interest other-property DTO must be populated before the panel is built.
	 */
	LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();

	/**
	 * Holds the already uploaded file rows shown in the upload table.
	 */
	public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto(); 
	private String moduleName;
	/**
	 * Number of rows preloaded from `lostFileDownloadDto` in ActionTaken mode; rows below it are
	 * existing uploads and rows at or above it are new ones, which decides which cells can be
	 * edited and where Browse works.
	 */
	private int size;
	/**
	 * Compared case-insensitively with "N"; only that value adds the Add and Save buttons, so any
	 * other status leaves the upload grid without a save path.
	 */
	private String isRecoveredStatus;
	/**
	 * Static and reassigned on each build, so the most recent dialog's model is the one every
	 * instance sees.
	 */
	static DefaultTableModel lpTableModel = new DefaultTableModel();

	private JLabel uploadDocCulPropLabel;

    
    /**
     * Renders or edits every cell with this same text field; the cell value is not applied, so
     * callers set the text themselves. Here it serves as the editor component for the description
     * column.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

		public FileDescTextBoxRenderer(Color bgColor, Font labelFont,  int maxLength) {
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			
			// Installs a `LimitedDocument` built from `maxLength`, which is 100 where this class
			// is used below.
			setDocument(new LimitedDocument( maxLength));
		}
		

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			return this;

		}
	}
    /**
     * Paints an identical button in every cell of the Browse column; clicks are handled by the
     * table's mouse listener, not by this button.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
             // The font comes from the application's button font preference, not from the
             // `labelFont` argument.
             setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			return this;

		}
	}
    /**
     * Draws the file name column as a link-style button whose text is the cell value.
     */
    class ButtonRenderer extends JTableLinkButton
    	implements TableCellRenderer {
    	public ButtonRenderer() {
    		setOpaque(true);
    	}
    	public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
			boolean isSelected, boolean hasFocus, int row,
			int column) {
			
			
			// Only the selected state sets a background; unselected cells keep whatever background
			// the table's `prepareRenderer` has already assigned.
			if (isSelected) {
			
				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
	
			} else {
				setForeground(searchLPTable.getForeground());
			
			}
			// A null cell shows an empty label instead of the text "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
    }
    /**
     * Draws a delete icon only in cells whose value is non-null; rows added with a null delete
     * cell get no component, which is why the table's `prepareRenderer` checks for null.
     */
    class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {


		/**
		 * The image is loaded once per renderer instance and shared by every button it draws.
		 */
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/image/delete.gif"));

		public DeleteButtonRendererUpdated() {

			setOpaque(true);

		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,

				int column) {

			// A fresh button is built on each paint call, so no state carries between cells.
			JButton delbutton = new JButton(new ImageIcon(deleteIcon));

			Component comp = null;
			if(value!=null)
				comp = delbutton;

			
			return comp;

		}

	}
    /**
	 * This method is used to create the panel and generate the dynamic UI for other property
	 */
	public void otherPropertySelected(JPanel otherPropertyJPanel , LostPropertyBaseDto lostPropertyBaseDto ,JComboBox propInfoYesJCB) {
		// Keys for the left-hand labels; only the first four are drawn as labels by the loop
		// below, and the upload heading is built separately per mode.
		String[] jlabelString = { "Major_Category", "Minor_Category",
		"Estimated_Value_Lost_Stolen_Involved", "Invest_Description",
		"Invest_Recovered_Value", "Invest_Upload_Document"};

		JLabel[] jlabel = new JLabel[jlabelString.length];
		// This local array is not the `JTextField[]` field of the same name; only slot 0 is used,
		// as a read-only label for the estimated value.
		JLabel[] otherPropertyJTxtFld = new JLabel[6];

		otherPropertyJPanel.setVisible(true);
		
			// With six keys the loop runs for i = 0 to 4, and only i = 0 to 3 creates a label, at
			// y = 30, 60, 90 and 120.
			for (int i = 0; i < jlabelString.length - 1; i++) {
				if(i==0 || i==1 || i==2 || i==3) {
				jlabel[i] = new JLabel(
						resourceBundal.getString(jlabelString[i]));
				otherPropertyJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30 * (i + 1), 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}if(i==2){
					// The estimated-value label is widened from 200 to 250 because its text is
					// longer; this must run after the label exists, which the preceding block
					// guarantees for i == 2.
					jlabel[i].setBounds(5, 30 * (i+1), 250, 40);
				}

			}
			othertypecombo1 = new JLabel();
			othertypecombo1.setOpaque(true);
			othertypecombo1.setBackground(searchFieldColr);
			otherPropertyJPanel.add(othertypecombo1);
			othertypecombo1.setBounds(250, 40, 150, 20);
			othertypecombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			minorCategoryCombo1 = new JLabel();
			minorCategoryCombo1.setOpaque(true);
			minorCategoryCombo1.setBackground(searchFieldColr);
			otherPropertyJPanel.add(minorCategoryCombo1);
			minorCategoryCombo1.setBounds(250, 70, 150, 20);
			minorCategoryCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Each display field is filled only when its source value is non-null, so missing data
			// leaves a blank, coloured label.
			if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType()!=null){
				othertypecombo1.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
				othertypecombo1.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
			}
				
			
			if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory()!=null){
				minorCategoryCombo1.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
				minorCategoryCombo1.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
			}
				
		otherPropertyJTxtFld[0] = new JLabel();
		otherPropertyJTxtFld[0].setOpaque(true);
		otherPropertyJTxtFld[0].setBackground(searchFieldColr);
		otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
		otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
		otherPropertyJTxtFld[0]
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The value is turned into a string first so that a zero can be shown as blank.
		if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()!=null){
		 String est =  String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue());
		// A stored 0 is treated as "not entered" and shown empty with no tooltip; for example,
		// 2500 appears as "2500" with the same text as its tooltip.
		if("0".equalsIgnoreCase(est)){
			otherPropertyJTxtFld[0].setText("");
		}else{
			otherPropertyJTxtFld[0].setText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
			otherPropertyJTxtFld[0].setToolTipText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
		}
			
		}
		
			JButton btnFileBrowse = null;
			JTableHeader header = null;
			TableColumn fileTypeColumn = null,descColumn=null, btnBrowseColumn = null;
			JTextField txtFileDesc = null;
			
            // Live data initialisation
            if(moduleName.equals("Search")){
            	// In Search mode only column 1, the file name link, is editable, so its button
            	// editor can react while every other cell stays read-only.
            	lpTableModel = new DefaultTableModel() {
    				@Override
    				public boolean isCellEditable(int row, int column) {
    					boolean cellEditable = false;
    					if (column == 1)
    						cellEditable = true;
    					return cellEditable;
    				}

    		};
            	 lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));//SNo
                 lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));//FileName
                 lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));//File Type
                 lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));//File SubType
                 lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));//Description
                 lpTable = new JTable(lpTableModel);
                 lpTable.setFocusable(false);
                 
 				// Columns are found by their localised header text, so the bundle key must match
 				// the one used in `addColumn` above.
 				lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(
 						new ButtonRenderer());
 		        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(
 						new ButtonEditor(new JCheckBox()));

                  lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);   
                  
                  if(moduleName.equals("Search")){
                      lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                		 lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                		 lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                		 lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                		 lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
                		 
                	  }
                  JTableHeader anHeader = null;
                    anHeader = lpTable.getTableHeader();
                    anHeader.setPreferredSize(new Dimension(800, 22));
                    anHeader.setForeground(Color.WHITE); // Set Font Color for Header Table
                    anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                    anHeader.setBackground(Color.decode("#2b6ac1"));
                    lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
             
             
    			uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
    			uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
    			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
    					.getLabelFont());
    			otherPropertyJPanel.add(uploadDocCulPropLabel);

              lpTableScrollPane = new JScrollPane(lpTable,
                      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
              
              otherPropertyJPanel.add(lpTableScrollPane);
              lpTableScrollPane.setBounds(70, 280, 750, 100);
              lpTable.addMouseMotionListener(new MouseMotionAdapter(){
          		public void mouseMoved(MouseEvent e){
          			
          			Point p = e.getPoint();
          			// get the row and column indices of the cell above which the 
          		    // mouse mouseCursor is sitting
          		    int row = lpTable.rowAtPoint(p);
          		    int column = lpTable.columnAtPoint(p);
          		    // Shows the hovered cell's full text as a wrapped tooltip; empty cells leave
          		    // the previous tooltip in place.
          		    if(lpTable.getValueAt(row, column)!= null){
          		    	lpTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55)));
          		    	// `UIManager` settings are global, so this changes the tooltip font for
          		    	// the whole application from then on.
          		    	UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
          		    }
          		}
          	});
              // Serial numbers come from the running row count, so three stored uploads appear as
              // 1, 2 and 3; DTO columns one, four, five and three map to name, type, sub type and
              // description.
              for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
            	  lpTableModel.addRow(new Object [] {(lpTable.getRowCount() + 1), 
            	  tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),
            	  tableModelDto.getColumnThreeName()
            	 });
              }
            }
            
            if(moduleName.equals("ActionTaken")){
            	 // Captured before the model is built so that `isCellEditable` and the Browse
            	 // handler can tell preloaded rows from rows added afterwards.
            	 size=lostFileDownloadDto.getTableModelDtoList().size();
         
            lpTableModel = new DefaultTableModel() {
			 @Override
			  public boolean isCellEditable(int row, int column) {
                 	
                 	// Example with size = 2: rows 0 and 1 allow only column 1 (the file link),
                 	// while rows 2 and later allow columns 2 to 6 (browse, type, sub type,
                 	// description, delete).
                 	if ((column == 2 && row >= size) || (column == 3 && row >= size) || (column == 4 && row >= size)
                             || (column == 5 && row >= size) || (column==6 && row >= size)) {
                 	   return true;
                 	}else if(column==1 && row<size){
                 	   return true;
                 	}
                 	  return false;
               }

            }; 
            
             lpTable = new JTable(lpTableModel){
        	 
        
            // Stripes the grid: unselected even rows get a light blue background and odd or
            // selected rows get white; for example, row 0 is tinted and row 1 is white.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
			      Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
			      if (comp != null) {
			       if(Index_row%2 == 0 && !isCellSelected(Index_row, Index_col)
			         && Index_col < 8) {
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
        header = lpTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE); // Set Font Color for Header Table
        
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // manage columns
        
            lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));                      
    		
            lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);//SR_NO
            lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);//FILE_NAME
            lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);//BROWSE
            lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);//FILETYPE
            lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);//SUB FILE TYPE
            lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);//DESCRIPTION
            lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);//DELETE
            
            // Ends a cell edit when the table loses focus, so a value typed into a cell is
            // committed to the model before Save or Add reads it.
            lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            
                  
    		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(
    				new ButtonRenderer());
    		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(
    				new ButtonEditor(new JCheckBox()));

    		// Browse Button
    		btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround,buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
    		// Column 2 only paints a Browse button; the file chooser is opened by the table's
    		// mouse listener further down.
    		btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
    		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

    		// Setting Combo in File Type column
    		fileMap = new JalvoviaGenericUtilityDao().getFileType();
    		// One slot more than the map size, because index 0 holds the "select" placeholder; a
    		// map with 3 types gives an array of 4.
    		String[] fileTypeArray = new String[fileMap.size() + 1];
    		int j = 1;
    		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");

    		// Display names follow the map's iteration order, which is also the order shown in the
    		// combo.
    		for (String fileTypeName : fileMap.values()) {
    			fileTypeArray[j] = fileTypeName;
    			j++;
    		}

    		cmbFileType = new JComboBox<String>(fileTypeArray);
    		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		cmbFileType.setOpaque(true);
    		cmbFileType.setBackground(Color.white);
    		
    		// The renderer shows the chosen type, and the shared combo edits it; both are built
    		// from the same array, so their items match.
    		lpTable.getColumnModel().getColumn(3).setCellRenderer(
    				new JComboBoxRenderer1(fileTypeArray));

    		lpTable.getColumnModel().getColumn(3).setCellEditor(
    				new DefaultCellEditor(cmbFileType));

    		// The sub type column uses its own editor, while the type listener below only clears
    		// this column to the placeholder.
    		lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());
    		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
          		public void mouseMoved(MouseEvent e) {
          			Point p = e.getPoint();
          			// get the row and column indices of the cell above which the mouse mouseCursor is sitting
          			int row = lpTable.rowAtPoint(p);
          			int column = lpTable.columnAtPoint(p);

          			// Columns 0 to 5 show their cell text as a tooltip; the delete column clears
          			// it so the button shows none.
          			if (column < 6) {
          				lpTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55)));
          				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
          			} else
          				lpTable.setToolTipText("");	
          		}
          	});
    		
          	lpTable.addMouseListener(new MouseAdapter() {
    			public void mouseClicked(MouseEvent e) {
    				// A single click on the type column re-selects that cell and keeps the shared
    				// combo non-editable, so only listed types can be chosen.
    				if (e.getClickCount() == 1
    						&& lpTable.getSelectedColumn() == 3) {
    					lpTable.requestFocus();
    					lpTable.changeSelection(lpTable.getSelectedRow(), 3,
    							false, false);
    					cmbFileType.setEditable(false);
    				}
    			}
    		});
    		
          	
		    // The listener is attached only when the combo starts with a non-null selected item,
		    // which requires the "select" placeholder property to exist.
		    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
		        cmbFileType.addItemListener(new ItemListener() {
		               public void itemStateChanged(ItemEvent e) {
		                   if (cmbFileType != null
		                           && cmbFileType.getSelectedItem() != null) { 
		                	   String val = cmbFileType.getSelectedItem().toString();
		                       // Finds the map key for the chosen display name and parses it as an
		                       // integer; a key that is not a decimal number makes
		                       // `Integer.valueOf` throw `NumberFormatException` inside the
		                       // listener.
		                       int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
		                    // For keys 1 to 6 the sub type in column 4 of the editing row is reset
		                    // to the placeholder when the new type differs from the row's current
		                    // type, or, failing that, whenever the editing row is above row 0;
		                    // other keys leave it alone.
		                    if (key == 1) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    // Same reset rule as key 1.
		                    if (key == 2) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 3) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 4) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 5) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 6) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    
		              }
		        }
        });	
	}
		    
           // Loads the file sub type map for the logged-in user into `fileSubTypeMapFull`.
           fileSubTypeMapFull = jalvoviaGenericUtilityBo
					.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
           
           //Description 
			txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
			// The description field edits column 5, while a plain default renderer displays it, so
			// the 100-character document applies only while typing.
			txtFileDesc.setOpaque(true);
		
			descColumn = lpTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());
			
    		 // The HTML label adds a red asterisk to mark the upload section as required in this
    		 // mode.
    		 uploadDocCulPropLabel = new JLabel(
    				 "<html><body>" +rbJLabel.getString("FIR_Upload_Documents")+"<font color='red'>" 
    			     +" *"+ "</font></body></html>");
    		
    		uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
    		otherPropertyJPanel.add(uploadDocCulPropLabel);

    		// The horizontal scrollbar is disabled, so the 750-pixel table must fit the column
    		// widths set above.
    		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable,
    				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
    				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    		otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
    		otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);

    		// To show spacing between the table columns
    		int gapWidthh = 4;
    		int gapHeightt = 4;
    		
    		// A 4-pixel gap between cells; the row height then grows by that gap plus 3, so 20
    		// becomes 27.
    		lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
    		lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3);

    		
    		lpTable.setCellSelectionEnabled(true);
    		lpTable.changeSelection(lpTable.getSelectedRow(),
    				lpTable.getSelectedColumn(), false, false);
    		lpTable.requestFocus();

    		lpTable.addMouseListener(new MouseAdapter() {  
    			public void mouseClicked(MouseEvent e) {
    				JTable docTable = ((JTable)e.getSource());
    				
    				// Browse works only on new rows (index at least `size`), so files already
    				// uploaded cannot be replaced from this table.
    				if(e.getClickCount()==1 && docTable.getSelectedColumn()==2 && docTable.getSelectedRow() >= size){  
    					File selectedPfile = null;
    					File selectedDirectory = null;
    					JFileChooser fileChooser = new JFileChooser();
    					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),"Select");
    					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    					

    					// The chosen file is used only if the dialog was approved and
    					// `JALVOVIAOfflineValidation.validateFile` accepts it; otherwise the row
    					// is left unchanged.
    					if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
    						selectedPfile = fileChooser.getSelectedFile();
    						selectedDirectory = fileChooser.getCurrentDirectory();

    						if (selectedPfile.getPath() != null) {
    							// Only the file name goes into column 1; the `File` and its
    							// directory go into the parallel lists at the same row index.
    							docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(),1);

    								// Its body runs only when i reaches the selected row, so each
    								// approved pick replaces exactly one entry in each list.
    								for(int i=0;i<=docTable.getSelectedRow();i++){
    									if(i==docTable.getSelectedRow()){
    											getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
    											getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
    									}
    								}
    					
    						}
    					}
    				}
    			}
    		});
    		
    		
    		  // Adds one placeholder per preloaded row to both lists so that list index i keeps
    		  // matching table row i, which the Browse `set` calls rely on.
    		  for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
    			  
                  getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
                  getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
                  
                  // Preloaded rows carry null in the browse and delete columns, so the delete
                  // renderer draws nothing for them.
                  lpTableModel.addRow(new Object [] {(lpTable.getRowCount() + 1), 
                  tableModelDto.getColumnOneName(),null,tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),
                  tableModelDto.getColumnThreeName(),null
                 });
              }	
    		  if(isRecoveredStatus.equalsIgnoreCase("N")){
    		JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
    		otherDetailsUploadPlusButton.setActionCommand("addRow");
    		otherDetailsUploadPlusButton.setBorder(buttonBorder);
    		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
    		otherDetailsUploadPlusButton.setForeground(foreGround);	
    		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    		otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
    		otherPropertyJPanel.add(otherDetailsUploadPlusButton);
    		
    		 Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));           
            Save.setBounds(840, 410, 85, 25);
            Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            Save.setBackground(buttonBackGround);
			Save.setForeground(buttonForeGround);
            otherPropertyJPanel.add(Save); 
            
    		
    		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
    			@Override
    			public void actionPerformed(ActionEvent e) {

    				// Inserts the `file` field at the index the new row will take, keeping both
    				// lists aligned with the table; until Browse is used that entry is whatever
    				// `file` holds, initially null.
    				getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(),file);
    				getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(),file);
    				// A blank row whose last cell holds a button, so the delete renderer shows its
    				// icon.
    				lpTableModel.addRow(new Object[] {
    						(lpTableModel.getRowCount() + 1),
    						"", "", "",  "","",new JButton("")});
                       // The delete renderer and editor are reinstalled on every Add; the editor
                       // receives the table, model and current enquiry officer detail.
                       lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                      lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
    			}
    		});
    		    		
    		Save.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
				    String val=null;
					
					// Save proceeds only if the enquiry, description and file checks all pass, in
					// that order; otherwise the dialog stays open with nothing written.
					if(enquiryValidation()&& 
						validateFileDesc(lpTable) && 
						fileValidate(lpTable)
						){
						
						EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
						// Reads the record at the parent table's editing row; this index must
						// still be valid, because the same index is used to write the record back
						// below.
						GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
						enq.setPropRegNum(lostpropREgnum);
						// The status is written to three places: the other-property DTO, the new
						// enquiry detail and the general record, and the matching label is chosen
						// for the parent table.
						if(recovered.isSelected()){
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().setIsRecovered("Y");
							enq.setRecovered('Y');
							generalDto.setIsRecovered("Y");
							val=rbJLabel.getString("Lost_Recovered");
						}
						if(notRecovered.isSelected()){
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().setIsRecovered("N");
							enq.setRecovered('N');
							generalDto.setIsRecovered("N");
							val=rbJLabel.getString("Lost_NotRecovered");
						}
						// saving the recovered file details
						saveFileDetailsDataForCulturalProperty(generalDto);
						// Remarks are taken after the files are saved and stored on both the
						// enquiry detail and the general record.
						enq.setRemarks(RemarksTextArea.getText());
						generalDto.setRemakrs(RemarksTextArea.getText());
						lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq); 
						lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
						lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto); 
						// Puts the updated record back at the same index, so the parent list and
						// table stay in step.
						lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(),generalDto);
						// Refreshes the parent table's status (column 4) and remarks (column 5)
						// for the edited row without reloading it.
						propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
						propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
						
					
				JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
			
				// Closes the dialog only after the confirmation message is dismissed.
				propInfoJFrame.dispose();
						} 
				
			}
						
					
		});
    	
    		  }
// Reloads uploads already attached to this record by an enquiry officer, appending them after the
// preloaded rows so their cells are editable and deletable.
if(lostPropertyBaseDto.getPropertyOfINterestDto().getAllList()!=null){
GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
	// Each stored upload adds one table row and one entry to each parallel list, so rows and lists
	// stay aligned.
	for (int i = 0; i <= generalDto.getEnquiryOfficerFileUploadList().size() - 1; i++) {
		try {
			FileUploadDto fileUploadDto = (FileUploadDto) generalDto.getEnquiryOfficerFileUploadList().get(i);
			
			// The row's serial number is the current row count plus one, so it continues after any
			// rows already shown.
			lpTableModel.addRow(new Object [] {(lpTable.getRowCount() + 1), 
					fileUploadDto.getFileName(),null,fileUploadDto.getFileType(),fileUploadDto.getSubFileType(),
					fileUploadDto.getFileUploadedDescription(),new JButton("")
	               
	              });
				
				lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
				// The stored `File` and its directory are appended in the same order as the row,
				// matching the Browse handler's indexing.
				getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
				getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
			

			}catch(Exception ex){
					// A failure on one upload is printed and skipped, so the remaining uploads
					// still load; a row may already have been added before the failure.
					System.out.println("ex"+getStackTraceDetail(ex));
			}
			}
			}
    }
           // In Search mode a second hover listener is registered with the same tooltip behaviour
           // as the one added above.
           if(moduleName.equals("Search")){
    		// Tool tip for live data
    		lpTable.addMouseMotionListener(new MouseMotionAdapter(){
        		public void mouseMoved(MouseEvent e){
        			
        			Point p = e.getPoint();
        			// get the row and column indices of the cell above which the 
        		    // mouse mouseCursor is sitting
        		    int row = lpTable.rowAtPoint(p);
        		    int column = lpTable.columnAtPoint(p);
        		    
        		    if(lpTable.getValueAt(row, column)!= null){
        		    	lpTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55)));
        		    	
        		    	UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
        		    }
        		}
        	});
    		}
			// The description is shown in every mode as a read-only scrolling text area, with a
			// vertical scrollbar always visible.
			JTextArea otherPropertyJTextArea = new JTextArea();
			otherPropertyJTextArea.setOpaque(true);
			otherPropertyJTextArea.setBackground(searchFieldColr);
			automobileJScrollPane = new JScrollPane(otherPropertyJTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			otherPropertyJPanel.add(automobileJScrollPane);
			automobileJScrollPane.setBounds(250, 130, 250, 70);

			
			automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
		otherPropertyJTextArea.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
		otherPropertyJTextArea.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
			// Read-only because this panel displays the recorded description; only the upload
			// table and remarks are edited here.
			otherPropertyJTextArea.setEditable(false);

	}
	
}
