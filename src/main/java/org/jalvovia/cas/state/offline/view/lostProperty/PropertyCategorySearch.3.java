/*
 * Builds a read-only view of one cultural property record inside a panel the caller supplies,
 * using absolute pixel positions. The method culturalPropertySelected reads every value from
 * lostpPropertyBaseDtoSearch and writes it into opaque JLabels, with caption text looked up in
 * resourceBundal. It then replaces the shared static table model, fills it with file rows from
 * lostFileDownloadDto, and shows the photograph flag through disabled radio buttons. Both DTO
 * fields and the bundle must be filled before the method is called. ButtonRenderer draws the file
 * name column of that table.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Internal frame whose layout is built by culturalPropertySelected rather than by the constructor.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {
	
	/**
	 * Shared by all instances and must be assigned before culturalPropertySelected runs. Every
	 * caption and column header is a getString lookup, and a key absent from the bundle makes
	 * getString throw MissingResourceException.
	 */
	static ResourceBundle resourceBundal;  		//Resource Bundle Instance
	
	//Attribute declarations
	JLabel breadthTextfield,depthTextfield;	//property_details_type_cultural
	/**
	 * Recreated on each call to hold the Yes and No photograph buttons.
	 */
	private ButtonGroup btnGroup;
	
	/**
	 * Static, so every instance shares one model. culturalPropertySelected replaces it with a new
	 * anonymous model, so this initial instance serves only until the first call.
	 */
	static DefaultTableModel lpTableModel = new DefaultTableModel(); // property_details_type_cultural
	private JTable lpTable;
	private JScrollPane lpTableScrollPane;
	
	/**
	 * Plain label showing the weight units text, placed at x 320 on the weight row.
	 */
	JLabel weightComboBox;
	/**
	 * Plain label showing the age unit text, placed at x 320 on the age row.
	 */
	JLabel culturalAgeCombo;
	
	//Default constructor instance
    LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();
	/**
	 * Only its table model DTO list is read, to supply the file table rows.
	 */
	LostPropertyBaseDto lostFileDownloadDto= new LostPropertyBaseDto();
	
	/**
	 * Draws the file name column as a link-style button.
	 */
	public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		
	    public ButtonRenderer() {
	      setOpaque(true);
	    }
	    /**
	     * One renderer instance is reused for every cell in the column, so the text is set again
	     * on each call, and a null value shows as empty text. Selected cells take the table's
	     * selection colours; otherwise only the foreground is reset.
	     */
	    public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
	                 boolean isSelected, boolean hasFocus, int row, int column) {
	      if (isSelected) {
	        setForeground(searchLPTable.getSelectionForeground());
	        setBackground(searchLPTable.getSelectionBackground());
	      } else{
	        setForeground(searchLPTable.getForeground());
	      }
	      setText( (value ==null) ? "" : value.toString() );
	      return this;
	    }
	}
	
	/**
	 * Fills culPropJPanel with caption and value labels, a file table and photograph buttons for
	 * the cultural property in lostpPropertyBaseDtoSearch. Values that print as "0" or "null" are
	 * shown as empty boxes.
	 */
	public void culturalPropertySelected(JPanel culPropJPanel)
	{	
		// Slots 0 to 6 hold the left-column values (index i-1 for i 1 to 7) and slots 7 to 9 hold
		// the right-column values (index i-4 for i 11 to 13). The remaining slots stay null.
		JLabel culPropTxtFld[] = new JLabel[15]; //column or field required length indicated 
		
		//Label String Array
    	final String culPropLabelStr[] = {"","Invest_Type_of_Property","Estimated_Value_Lost_Stolen_Involved","Invest_Material_Used",
    			"Invest_Nomenclature","Invest_Height_Breadth_Depth_in(cm-mm)","Invest_Weight_in_KgGm","Invest_Age_AD_BC","Invest_Upload_Document",
    			"Invest_Special_Feature","Invest_Photograph_Collected","Invest_ASI_Certificate_No","Insurance_certificate_No",
    			"Invest_Name_of_Insurance_Company"};
    	//Label Array Declaration
    	JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];
    						
		//property_details_type_cultural
		culPropJPanel.setVisible(true);
		
		// Runs over the 14 caption keys, but only indexes 1 to 7 and 10 to 13 are handled here.
		// Index 0 is never looked up, and index 9 is placed after the loop.
		for(int i=0;i<culPropLabelStr.length;i++)
		{	
			// Left-column caption at y = 30*i+5, so i=3 sits at y 95.
			if(i>0 && i<8)//1 to 7
			{
				culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));culPropJPanel.add(culPropJLabel[i]);culPropJLabel[i].setBounds(5,(30*i)+5,200,20);culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}	
		// Enlarges the estimated-value caption to 250 by 40. This can only run after the same pass
		// of the loop has created the caption at i==2.
		if(i==2){culPropJLabel[i].setBounds(5,(30*i)+5,250,40);};
		
		// Right-column captions sit at x 450, y = 30*(i-8)+30, so i=10 is at 90 and i=13 is at
		// 180.
		if(i>=10 && i<=13)//10 to 13
		{
			culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));culPropJPanel.add(culPropJLabel[i]);culPropJLabel[i].setBounds(450,(30*(i-8))+30,200,40);culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Value boxes for 11 to 13 go at x 660, y = 30*(i-7)+10, so i=11 is at 130, level with
			// the middle of its 40-pixel caption at 120.
			if(i>=11 && i<=13){
				culPropTxtFld[i-4] = new JLabel();culPropTxtFld[i-4].setOpaque(true); culPropTxtFld[i-4].setBackground(searchFieldColr);
				culPropJPanel.add(culPropTxtFld[i-4]);culPropTxtFld[i-4].setBounds(660,(30*(i-7))+10, 150, 20);	culPropTxtFld[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The certificate and company values are set as text and tooltip directly, with no
				// blanking of "0" or "null".
				if(i==11){culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
					culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo()); 
					};
				if(i==12){culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
					culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo()); 
					};
				if(i==13){culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
					culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName()); 
					}; 
			}
		}
		
		// Left-column value boxes sit at x 250, y = 30*i+10, which is 5 pixels below the caption.
		// For i=1, slot 0 is at y 40.
		if(i>0 && i<8)
		{
			culPropTxtFld[i-1] = new JLabel();culPropTxtFld[i-1].setOpaque(true);culPropTxtFld[i-1].setBackground(searchFieldColr);   
			culPropJPanel.add(culPropTxtFld[i-1]); culPropTxtFld[i-1].setBounds(250,(30*i)+10, 150, 20);culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Splits the height row into three boxes: height at x 250 (50 wide), breadth at 302
			// (50 wide) and depth at 355 (48 wide).
			if(i==5){culPropTxtFld[i-1].setBounds(250, (30*i)+10, 50, 20);
					breadthTextfield = new JLabel();breadthTextfield.setBounds(302,(30*i)+10, 50, 20);breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());breadthTextfield.setOpaque(true);breadthTextfield.setBackground(searchFieldColr);
					culPropJPanel.add(breadthTextfield);
					depthTextfield = new JLabel();depthTextfield.setBounds(355,(30*i)+10, 48, 20);depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());depthTextfield.setOpaque(true);depthTextfield.setBackground(searchFieldColr);
					culPropJPanel.add(depthTextfield);
					}
			// String.valueOf turns a null reference into "null", so both a null type name and one
			// printing "0" end up blank.
			if(i==1 )
			{
				String typeCul  = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName());
  					    if("0".equalsIgnoreCase(typeCul)||typeCul.equalsIgnoreCase("null"))
  					    {
  					    	culPropTxtFld[i-1].setText("");
  					    }else {
  					    	culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
  							culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
  					    }
			}
			// The estimated value is null-checked before conversion. A null value leaves the box
			// empty, and a value printing as "0" is also blanked.
			if(i==2 && lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()!=null)
			{
				String estimated = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
				if("0".equalsIgnoreCase(estimated)){
					culPropTxtFld[i-1].setText("");
				}else {
					culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
					culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
				} 
			}
			if(i==3 )
			{
				String mat = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName());
				// Material: only text equal to "null" is blanked, so a value printing "0" is shown
				// as is.
				if("null".equalsIgnoreCase(mat))
				{
					culPropTxtFld[i-1].setText("");
				}else {culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
				culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
				} 
			}
			if(i==4 )
			{
				// Nomenclature follows the same rule as material: only "null" is blanked.
				String nomen = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature());
				if("null".equalsIgnoreCase(nomen))
				{
					culPropTxtFld[i-1].setText("");
				}else {
				culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
				culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
				} 
			}
			if(i==5 )
			{
				String height = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
				// Height: only text equal to "0" is blanked.
				if("0".equalsIgnoreCase(height))
				{
					culPropTxtFld[i-1].setText("");
				}else {
					culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
					culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
				} 
				
				// Breadth and depth are compared numerically with 0, and only nonzero values are
				// written. Otherwise their boxes stay empty.
				if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()!=0)
				{
					breadthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
					breadthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
					} 
				
				if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()!=0)
				{
					depthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
					depthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
					} 
			}
			// Narrows the weight box to 60 pixels so the units label at x 320 fits on the same row
			// (y 190). Weight is null-checked first, and a value printing as "0" is blanked.
			if(i==6){culPropTxtFld[i-1].setBounds(250, (30*i)+10, 60, 20);
			if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()!=null){
			String weight =String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
				if("0".equalsIgnoreCase(weight))
				{
					culPropTxtFld[i-1].setText("");
				}else { culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
				culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
				} 
			}
			};
			
			// Narrows the age box to 60 pixels at y 220, leaving room for the age unit label at x
			// 320.
			if(i==7){culPropTxtFld[i-1].setBounds(250, (30*i)+10, 60, 20);
			String age=String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());
				if("0".equalsIgnoreCase(age))
				{
					culPropTxtFld[i-1].setText("");
				}else { culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
					culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
				}
			}
		}
		}//End For Loop
		
		// y 190 equals 30*6+10, the weight row. The units text is written directly, with no
		// blanking.
		weightComboBox = new JLabel();weightComboBox.setOpaque(true);weightComboBox.setBackground(searchFieldColr);
		culPropJPanel.add(weightComboBox);weightComboBox.setBounds(320, 190, 80, 20);weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		weightComboBox.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
		weightComboBox.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
		
		// y 220 equals 30*7+10, the age row. Only the text is set, with no tooltip.
		culturalAgeCombo = new JLabel();	      culturalAgeCombo.setOpaque(true);culturalAgeCombo.setBackground(searchFieldColr);
		culPropJPanel.add(culturalAgeCombo);culturalAgeCombo.setBounds(320, 220, 80, 20);culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culturalAgeCombo.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());
		
		// Only the file name column is editable
    	lpTableModel = new DefaultTableModel() { 
	         // Allowing edits in column 1 is what lets the ButtonEditor receive clicks on file
	         // names. All other cells stay read-only.
	         public boolean isCellEditable(int row, int column){
	           boolean cellEditable = false;
	           if(column==1)
	           {
	     	          cellEditable = true;
	           }
	     	     return cellEditable;
	        }};
	        		                     
	    // The order of these calls fixes column indexes 0 to 4, which the width settings and row
	    // arrays below depend on.
	    lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
	    lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
	    lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
	    lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
	    lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
	    lpTable = new JTable(lpTableModel);
        
         // getColumn finds the column by its header value, so this key must match the one added as
         // the second column.
         lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
         lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
         // With auto-resize off, the preferred widths hold: 46+150+150+150+250 = 746 pixels, just
         // inside the 750-pixel scroll pane. Anything wider scrolls horizontally.
         lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // for Table Column Layout
         lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
         lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
         lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
         lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
         lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
		
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();		        
		// Column dragging is disabled so the on-screen order stays as built.
		lpTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(800,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		// Color.decode parses the hex string as an RGB value for the header background.
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Add the table to a scrolling pane
	     lpTableScrollPane = new JScrollPane(lpTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	 // The scroll pane sits at y 280, below the last left-column row at 220.
    	 culPropJPanel.add(lpTableScrollPane);lpTableScrollPane.setBounds(70, 280, 750, 100); 
    	 
    	 
	  // Fill table row values
	      List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList(); //Here TableModelDto DTO instance used for table row
  	for (TableModelDto tableModelDto : IDTypeList) {

			     // The serial number is the current row count plus one, so rows are numbered 1, 2,
			     // 3 in the order added. DTO column one maps to name, four to type, five to sub
			     // type, and three to description.
			     lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),
				 					tableModelDto.getColumnFiveName(),tableModelDto.getColumnThreeName()});
	   	}
    	
		// Show the full cell text as a tooltip on mouse over
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
			// Each move reads the cell under the pointer and wraps its text through
			// MultiLineTooltips.splitToolTip with width 55. A null cell leaves the previous
			// tooltip in place. UIManager.put changes the tooltip font default for the whole look
			// and feel, not just this table.
			public void mouseMoved(MouseEvent e) {
				  Point p = e.getPoint();
				    int row = lpTable.rowAtPoint(p);
				    int column = lpTable.columnAtPoint(p);
				    if ((lpTable.getValueAt(row, column) != null)){
				    	lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
				    	UIManager.put("ToolTip.font",CCTNSAPP.getFontPreferences().getTableFont());
				    	}
			}
		});
    			
		  // The special-feature caption (index 9) heads the right column at y 30, above the
		  // photograph row at 90.
		  culPropJLabel[9] = new JLabel(resourceBundal.getString(culPropLabelStr[9]));culPropJPanel.add(culPropJLabel[9]);culPropJLabel[9].setBounds(450,30,200,40);culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		
          // Special-feature value box at x 660, y 40. Only text equal to "null" is blanked.
          JLabel culPropTextArea = new JLabel();culPropTextArea.setOpaque(true);culPropTextArea.setBackground(searchFieldColr);
          culPropJPanel.add(culPropTextArea);culPropTextArea.setBounds(660,40,150, 20);culPropTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          String splFeature  = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures());
			if("null".equalsIgnoreCase(splFeature)){
				culPropTextArea.setText("");
			}else { culPropTextArea.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
				culPropTextArea.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
			} 
    		
    	  
    		// The Yes and No buttons at y 103 line up with the photograph caption at y 90. They
    		// are disabled, so the flag is shown but cannot be changed.
    		JRadioButton culPropRadBtnYes = new JRadioButton(resourceBundal.getString("FIR_Yes"));culPropJPanel.add(culPropRadBtnYes);culPropRadBtnYes.setOpaque(true);culPropRadBtnYes.setBackground(searchFieldColr);
			culPropRadBtnYes.setBounds(660, 103, 50, 20);culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			culPropRadBtnYes.setEnabled(false);
			
			JRadioButton culPropRadBtnNo = new JRadioButton(resourceBundal.getString("FIR_No"));culPropJPanel.add(culPropRadBtnNo);culPropRadBtnNo.setOpaque(true);culPropRadBtnNo.setBackground(searchFieldColr);
			culPropRadBtnNo.setBounds(720, 103, 50, 20);culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			culPropRadBtnNo.setEnabled(false);
			
			// 'Y' selects Yes and 'N' selects No. Any other character leaves both unselected.
			if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()=='Y')culPropRadBtnYes.setSelected(true);
			if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()=='N')culPropRadBtnNo.setSelected(true);
			
			// The buttons join the group after their selection is set. At most one of the two
			// checks above can match, so the group receives at most one selected button.
			btnGroup = new ButtonGroup();
		    btnGroup.add(culPropRadBtnYes);
    		btnGroup.add(culPropRadBtnNo);
		
		
	}

}
