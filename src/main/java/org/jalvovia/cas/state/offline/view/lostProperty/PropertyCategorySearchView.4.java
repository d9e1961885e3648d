/*
 * Builds the lost-property category panels shown inside this dialog, placing every widget by
 * absolute bounds on a panel the caller supplies. currencySelected lays out labels, combo boxes,
 * text fields, Yes/No radio pairs and action buttons, then fills the combos from lookup maps
 * loaded through JalvoviaGenericUtilityBo for the logged-in user. documentSelected lays out
 * document labels and a file table, then fills them from lostFileDownloadDto and
 * lostProppertyDocumentSearch. Both methods read text from resourceBundal, so that static field
 * must hold a bundle before either is called.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

public class PropertyCategorySearchView extends JDialog implements FIRInterface {

	/**
	 * Static, so one bundle is shared by all instances; a null value makes the first getString
	 * call throw.
	 */
	static ResourceBundle resourceBundal;

	/**
	 * Reassigned on each currencySelected call to the scroll pane that wraps the free-text area.
	 */
	private JScrollPane automobileJScrollPane;

	/**
	 * Indices 0 and 1 are the "+"/"-" buttons, which get their own row and spacing; indices 2 to 4
	 * are Save, Clear and Close.
	 */
	private String btnString[] = { "+", "-", "Save", "Clear", "Close"};

	 /**
	  * Static model shared by all instances; documentSelected replaces it with a model whose only
	  * editable column is column 1.
	  */
	 static DefaultTableModel lpTableModel = new DefaultTableModel(); 
	 
	private JTable lpTable;
	private JScrollPane lpTableScrollPane;
	/**
	 * Lookup maps filled in currencySelected; only their values reach the combos, so turning a
	 * chosen item back into a key needs these maps.
	 */
	private Map<String, String> propertyCurrencyTypeMap;
	private Map<String, String> propertyCountryMap;
	private Map<String, String> propertyCurrencyQualityMap;
	private Map<String, String> propertyCurrencyDesignTypeMap;
	
	/**
	 * Source of the document type, number and estimated value; documentSelected dereferences
	 * getPropertyOfINterestDto().getPOIDocumentDto() with no null check, so both must be non-null.
	 */
	LostPropertyBaseDto lostProppertyDocumentSearch = new LostPropertyBaseDto();
	/**
	 * Its getTableModelDtoList() supplies the rows of the file table.
	 */
	LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	 	
	/**
	 * Draws File Name cells as link-style buttons; one instance is reused for every cell in that
	 * column.
	 */
	@SuppressWarnings("serial")
	public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// Selected cells take the table's selection colours, while unselected cells only reset
			// the foreground; a null value shows as empty text.
			if (isSelected) {
				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
			} else {
				setForeground(searchLPTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}
	
	 /**
	  * The left column holds labels 1 to 10 at y = 30*i, and controls sit at x = 250, y = 30*i+10.
	  * Labels 11 to 17 form a right column at y = 30*(i-10). For example, i = 6 (Denomination)
	  * gets combo index 1 at y = 190, and i = 12 gets label y 60 and radio y 70.
	  */
	 public void currencySelected(JPanel currencyJPanel) throws SQLException {
		String currJLabelString[] = { "", "Currency Type", "Country", "No. of Pieces of Currency", "Series",
				"Serial Number(s)", "Denomination", "Estimated Value (in Rs)", "Quality", "Design",
				"Upload Document(s)", "Water Mark", "Ashoka Pillar Water Mark", "Mahatma Gandhi Water Mark",
				"Fluorescene (Under UV light)", "Security Thread", "Crackling Sound", "Other visible" };
		JLabel[] currJLabel = new JLabel[currJLabelString.length];	
		JComboBox[] currencyJCB = new JComboBox[5];
		JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
		JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
		ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
		JTextField[] currencyTxtFld = new JTextField[8];
		JButton[] currencyJBtn = new JButton[5];
		currencyJPanel.setVisible(true);
		// Running indices into the combo (c), text field (t) and radio/group (r) arrays, each
		// increased only when its control is created.
		int c = 0;
		int t = 0;
		int r = 0;
		for (int i = 0; i < currJLabelString.length; i++) {
			if ((i > 0) && (i < 11)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(5, 30 * i, 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Estimated Value gets a 250-pixel label so its longer text fits.
				if (i == 7) {
					currJLabel[i].setBounds(5, 30 * i, 250, 40);
				}
				// Combos 0 to 3 map in order to Currency Type, Denomination, Quality and Design;
				// the Country combo is index 4, built after the loop.
				if ((i == 1) || (i == 6) || (i == 8) || (i == 9)) {
					currencyJCB[c] = new JComboBox();
					currencyJCB[c].setOpaque(true);
					currencyJCB[c].setBackground(searchFieldColr);
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, (30 * i+10), 150, 20);
					currencyJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}
				// Text fields 0 to 3 go next to No. of Pieces, Series, Serial Number(s) and
				// Estimated Value.
				if (((i >= 3) && (i <= 5)) || (i == 7)) {
					currencyTxtFld[t] = new JTextField();
					currencyTxtFld[t].setOpaque(true);
					currencyTxtFld[t].setBackground(searchFieldColr);
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, (30 * i+10), 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}
			}
			// Label 17 has no radio pair; the free-text area placed at y = 220 belongs to it.
			if ((i >= 11) && (i <= 17)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// A ButtonGroup per row makes Yes and No exclusive, and neither starts selected; Yes
			// sits at x = 675, No at x = 735.
			if ((i >= 11) && (i <= 16)) {
				currencyRadBtnYes[r] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
				currencyRadBtnYes[r].setOpaque(true);
				currencyRadBtnYes[r].setBackground(searchFieldColr);
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setBounds(675, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				currencyRadBtnNo[r] = new JRadioButton(resourceBundal.getString("FIR_No"));
				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setOpaque(true);
				currencyRadBtnNo[r].setBackground(searchFieldColr);
				currencyRadBtnNo[r].setBounds(735, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);

				r++;
			}
		}
		// Placed at y = 70, the control row of i = 2 (Country), and made wider (225) than the
		// other combos so country names fit.
		currencyJCB[4] = new JComboBox();
		currencyJCB[4].setOpaque(true);
		currencyJCB[4].setBackground(searchFieldColr);
		currencyJPanel.add(currencyJCB[4]);
		currencyJCB[4].setBounds(250, 70, 225, 20);
		currencyJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTextArea currencyJTextArea = new JTextArea();
		currencyJTextArea.setOpaque(true);
		currencyJTextArea.setBackground(searchFieldColr);

		// The vertical scrollbar is always shown, and the horizontal one only when needed.
		automobileJScrollPane = new JScrollPane(currencyJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		currencyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675, 220, 200, 80);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		int temp = 0;
		int temp1 = 0;
		// With i from 2 to 4 the Save/Clear/Close buttons land at x = 630, 715 and 800, each at y
		// = 425.
		for (int i = 2; i < 5; i++) {
                    // "+" and "-" buttons
                    if( (i>=0) && (i<=1) ) {
			// "+"/"-" placement: x starts at 750 and steps by 65, at y = 303, just under the text
			// area.
			currencyJBtn[i] = new JButton(btnString[i]);
			currencyJPanel.add(currencyJBtn[i]);
                        currencyJBtn[i].setBounds((750+temp),303,60,25);
                        currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
			currencyJBtn[i].setForeground(Color.decode("#13376c"));
        		temp = temp + 65 ;
                    } else {
                    // Each pass adds 85 to temp1, so an 80-wide button leaves a 5-pixel gap.
                    currencyJBtn[i] = new JButton(btnString[i]);
			currencyJPanel.add(currencyJBtn[i]);
                        currencyJBtn[i].setBounds((630+temp1),425,80,25);
                        currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
			currencyJBtn[i].setForeground(Color.decode("#13376c"));
        		temp1 = temp1 + 85 ;
                    }
		}
		
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
		// Each combo gets the common "select" placeholder first, so index 0 means no choice and
		// lookup values start at index 1.
		currencyJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCurrencyTypeMap = jalvoviaGenericUtilityBo.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		// Values are added in the map's own iteration order.
		for (Object values : propertyCurrencyTypeMap.values()) {
			currencyJCB[0].addItem(values);
		}

		currencyJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// The Denomination combo gets only the placeholder and one bundle entry.
		currencyJCB[1].addItem(resourceBundal.getString("Test"));

		currencyJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCurrencyQualityMap = jalvoviaGenericUtilityBo.loadCurrencyQualityComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyCurrencyQualityMap.values()) {
			currencyJCB[2].addItem(values);
		}

		currencyJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCurrencyDesignTypeMap = jalvoviaGenericUtilityBo
				.loadCurrencyDesignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyCurrencyDesignTypeMap.values()) {
			currencyJCB[3].addItem(values);
		}

		currencyJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The TreeSet sorts country names in natural String order and merges duplicate names into
		// one entry.
		List countryList = new ArrayList(propertyCountryMap.values());
		TreeSet countryTreeSet = new TreeSet(countryList);
		Object[] counrtySortedArray = countryTreeSet.toArray();
		for (int i = 0; i < counrtySortedArray.length; i++) {
			currencyJCB[4].addItem(counrtySortedArray[i]);
		}

	}
    @SuppressWarnings({ "rawtypes", "serial" })
	public void documentSelected(JPanel documentJPanel) {
    	String jlabelString[] = { "", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
				"Estimated_Value_Lost_Stolen_Involved", "Invest_Upload_Document"};
		
		JLabel[] documentJLabel = new JLabel[jlabelString.length];

		JLabel[] documentTxtFld = new JLabel[7];		
		documentJPanel.setVisible(true);

		for (int i = 0; i < (jlabelString.length - 1); i++) {
			if (i > 0 &&(i <= 2)) {
				documentJLabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, 30 * i, 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
			}
			if (i == 3 || i == 4) {
				documentJLabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, (30 * i+50), 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
			}
		}
		
		// Only column 1 (File Name) is editable, so clicks reach the button editor there while the
		// other cells stay read-only.
		lpTableModel = new DefaultTableModel() { 
		      @Override	      
		      public boolean isCellEditable(int row, int column) {
		         // only the file name column is editable
		    	boolean cellEditable=false;
				if(column==1){
					cellEditable=true;				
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
		
		// The column is looked up by header text, so the key must match the one passed to
		// addColumn above.
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		// Auto-resize off keeps the preferred widths, which sum to 746 inside the 750-wide scroll
		// pane.
		lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);		
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150); //File Name
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150); //File Type
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150); //File Sub Type
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250); //Description
		
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
				
		// 20 and 30 are ScrollPaneConstants VERTICAL_SCROLLBAR_AS_NEEDED and
		// HORIZONTAL_SCROLLBAR_AS_NEEDED.
		lpTableScrollPane = new JScrollPane(lpTable, 20, 30);
		documentJPanel.add(lpTableScrollPane);
		lpTableScrollPane.setBounds(70, 280, 750,100);		
		// On hover, the cell text becomes the table tooltip, wrapped by splitToolTip at 55, and
		// the global tooltip font is set to the table font each time.
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
	            @Override
	            public void mouseMoved(MouseEvent e) {
	                Point p = e.getPoint();
	                int row = lpTable.rowAtPoint(p);
	                int column = lpTable.columnAtPoint(p);
	                
	                if(lpTable.getValueAt(row, column) != null){
	                	lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	                }
	            }
	   });
		// Each row's S.No is the current row count plus one, giving 1, 2, 3 and so on. DTO columns
		// one, four, five and three map to file name, type, sub type and description.
		List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			lpTableModel.addRow(new Object[] {lpTable.getRowCount()+1, tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
	      	 }
		documentTxtFld[0] = new JLabel();
		documentTxtFld[0].setOpaque(true);
		documentTxtFld[0].setBackground(searchFieldColr);
		documentJPanel.add(documentTxtFld[0]);
		documentTxtFld[0].setBounds(350, 40, 150, 20);
		documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
		// A type of "0" shows as blank. A null type fails the equalsIgnoreCase test and takes the
		// else branch.
		String docType =lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getdocumentType();
		if("0".equalsIgnoreCase(docType)){
			documentTxtFld[0].setText("");
		}else{
			
			documentTxtFld[0].setText(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getdocumentType());
			documentTxtFld[0].setToolTipText(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getdocumentType());
		}

		// A read-only field, used instead of a label, so the number can be selected; a null number
		// leaves it empty.
		JTextField documentTextArea = new JTextField();
		documentTextArea.setOpaque(true);
		documentTextArea.setBackground(searchFieldColr);
		documentJPanel.add(documentTextArea);
		documentTextArea.setBounds(350, 70, 150, 20);
		documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
		if(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentNo()!=null)
		{
			documentTextArea.setText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentNo()));
			documentTextArea.setToolTipText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentNo()));
		}else
		{
			documentTextArea.setText("");
		}
		documentTextArea.setEditable(false);

		documentTxtFld[1] = new JLabel();
		documentTxtFld[1].setOpaque(true);
		documentTxtFld[1].setBackground(searchFieldColr);
		documentJPanel.add(documentTxtFld[1]);
		documentTxtFld[1].setBounds(350, 155, 150, 20);
		documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
		// A null estimate leaves the label empty, and a value whose string form is exactly "0" is
		// also shown blank.
		if(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue()!=null){
		String estValue = String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue());
		
		if("0".equalsIgnoreCase(estValue)){
			documentTxtFld[1].setText("");
		}else{
			documentTxtFld[1].setText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue()));
			documentTxtFld[1].setToolTipText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue()));
		}
		}
	}
    
}
