/*
 * Builds the search forms of a property-category window as absolute-positioned Swing controls on
 * panels the caller supplies. currencySelected lays out a two-column currency form. Its combo
 * boxes are filled from lookup maps loaded through JalvoviaGenericUtilityBo for the logged-in
 * user, and it adds Yes/No radio pairs for the security features. documentSelected lays out a
 * read-only document view filled from lostProppertyDocumentSearch, plus a table of files from
 * lostFileDownloadDto whose file-name column uses a link-button renderer and editor. Both methods
 * read the static resourceBundal and the fonts from CCTNSAPP, so these must be ready before either
 * runs.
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
import javax.swing.JInternalFrame;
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

@SuppressWarnings("serial")
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

	/**
	 * Shared by every instance; both panel builders dereference it for label and Yes/No text, so
	 * it must be assigned before they are called.
	 */
	static ResourceBundle resourceBundal;
	private JScrollPane automobileJScrollPane;
	/**
	 * The currency panel's button loop reads indexes 2 to 4, which are Save, Clear and Close.
	 */
	private String btnString[] = { "+", "-", "Save","Clear","Close"};
	/**
	 * Static, so when documentSelected replaces it with a new model, every instance sees the new
	 * model and the initial one is discarded.
	 */
	static DefaultTableModel lpTableModel= new DefaultTableModel();
	private JTable lpTable;
	private JScrollPane lpTableScrollPane;
	/**
	 * Lookup maps returned by JalvoviaGenericUtilityBo and kept after loading; only their values
	 * go into the combos, so the keys are never displayed.
	 */
	private Map<String, String> propertyCurrencyTypeMap;
	private Map<String, String> propertyCountryMap;
	private Map<String, String> propertyCurrencyQualityMap;
	private Map<String, String> propertyCurrencyDesignTypeMap;
	/**
	 * Supplies the document type, number and estimated value shown by documentSelected, always
	 * read through getPropertyOfINterestDto().getPOIDocumentDto().
	 */
	LostPropertyBaseDto lostProppertyDocumentSearch= new LostPropertyBaseDto();
	/**
	 * Its table-model list supplies the rows of the file table built in documentSelected.
	 */
	LostPropertyBaseDto lostFileDownloadDto= new LostPropertyBaseDto();
	
	
	
	
	
	/**
	 * Draws each file-name cell as a JTableLinkButton whose text is the cell value. One instance
	 * serves every cell of the column, so each call overwrites the colours and text left by the
	 * previous cell.
	 */
	public class ButtonRenderer extends JTableLinkButton implements
	TableCellRenderer {
		public ButtonRenderer() {
			// Opaque so that the selection background set below is actually painted.
			setOpaque(true);
		}
		public Component getTableCellRendererComponent(JTable searchLPTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Selected cells take the table's selection colours; unselected cells reset only the
			// foreground.
			if (isSelected) {
				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
			} else {
				setForeground(searchLPTable.getForeground());

			}
		
			// A null cell value shows as an empty link rather than the text "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	
	/**
	 * Fills the given panel with the currency form. Left-column label i (1 to 10) sits at y = 30 *
	 * i, with its control at x = 250 and 10 px lower. Right-column labels 11 to 17 reuse those
	 * rows through y = 30 * (i - 10) at x = 475. SQLException can come from the lookup loads at
	 * the end.
	 */
	public void currencySelected(JPanel currencyJPanel) throws SQLException {

		// Index 0 is a blank placeholder so that label index i lines up with row i; indexes 11 to
		// 17 form the right column.
		String[] currJLabelString = {"", "Currency Type", "Country", "No. of Pieces of Currency", "Series", "Serial Number(s)", "Denomination", "Estimated Value (in Rs)", "Quality", "Design", "Upload Document(s)", "Water Mark", "Ashoka Pillar Water Mark", "Mahatma Gandhi Water Mark", "Fluorescene (Under UV light)", "Security Thread", "Crackling Sound", "Other visible" };
		JLabel[] currJLabel = new JLabel[currJLabelString.length];
		// Slots 0 to 3 are filled in the loop for rows 1, 6, 8 and 9, and slot 4 is filled after
		// it for the country row.
		JComboBox[] currencyJCB = new JComboBox[5];
		JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
		JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
		ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
		
		
		// Only slots 0 to 3 are used, for rows 3, 4, 5 and 7.
		JTextField[] currencyTxtFld = new JTextField[8];
		JButton[] currencyJBtn = new JButton[5];
		currencyJPanel.setVisible(true);
		// c, t and r count the combos, text fields and radio pairs created so far, so each array
		// fills in order regardless of the label index.
		int c = 0;
		int t = 0;
		int r = 0;
		for (int i = 0; i < currJLabelString.length; i++) {
			if ((i > 0) && (i < 11)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(5, 30 * i, 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				// The Estimated Value label is widened to 250 px instead of 200 to fit its longer
				// text.
				if (i == 7) {
					currJLabel[i].setBounds(5, 30 * i, 250, 40);
				}
				// Row 1 gets combo 0, row 6 combo 1, row 8 combo 2 and row 9 combo 3; for example,
				// row 8's combo sits at y = 250.
				if ((i == 1) || (i == 6) || (i == 8) || (i == 9)) {
					currencyJCB[c] = new JComboBox();
					currencyJCB[c].setOpaque(true);
					currencyJCB[c].setBackground(searchFieldColr);
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, 30 * i + 10, 150, 20);
					currencyJCB[c].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					c++;

				}
				// Rows 3, 4, 5 and 7 get text fields 0 to 3; for example, row 7's field sits at y
				// = 220.
				if (((i >= 3) && (i <= 5)) || (i == 7)) {
					currencyTxtFld[t] = new JTextField();
					currencyTxtFld[t].setOpaque(true);
					currencyTxtFld[t].setBackground(searchFieldColr);
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, 30 * (i) + 10, 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					t++;

				}

			}
			// Right-column labels: index 11 sits at y = 30 and index 17 (Other visible) at y =
			// 210.
			if ((i >= 11) && (i <= 17)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
			// Index 17 gets no radio pair because the text area below serves that row. Each of the
			// six pairs shares a ButtonGroup, so choosing Yes clears No and the reverse.
			if ((i >= 11) && (i <= 16)) {

				currencyRadBtnYes[r] = new JRadioButton(
						resourceBundal.getString("FIR_Yes"));
				currencyRadBtnYes[r].setOpaque(true);
				currencyRadBtnYes[r].setBackground(searchFieldColr);
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setBounds(675, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				
				currencyRadBtnNo[r] = new JRadioButton(resourceBundal
						.getString("FIR_No"));

				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setOpaque(true);
				currencyRadBtnNo[r].setBackground(searchFieldColr);
				currencyRadBtnNo[r].setBounds(735, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				
				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);
				r++;

			}

		}

		// for Nationality combo box

		currencyJCB[4] = new JComboBox();
		// Combo 4 serves the Country row (i = 2) at y = 70 and is 225 px wide, wider than the 150
		// px combos in the loop.
		currencyJCB[4].setOpaque(true);
		currencyJCB[4].setBackground(searchFieldColr);
		currencyJPanel.add(currencyJCB[4]);
		currencyJCB[4].setBounds(250, 70, 225, 20);
		currencyJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Text area for the Other visible row (label 17 at y = 210); its scroll pane at y = 220
		// follows the same +10 offset as the other controls.
		JTextArea currencyJTextArea = new JTextArea();
		currencyJTextArea.setOpaque(true);
		currencyJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane = new JScrollPane(currencyJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		currencyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675, 220, 200, 80);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Save, Clear and Close buttons
		int temp = 0, temp1 = 0;
		// With i running from 2 to 4, the else branch places Save, Clear and Close at x = 630, 715
		// and 800 on y = 425. temp1 steps by 85, which gives each 80 px button a 5 px gap.
		for (int i = 2; i < 5; i++) {
			if ((i >= 0) && (i <= 1)) {
				currencyJBtn[i] = new JButton(btnString[i]);
				currencyJPanel.add(currencyJBtn[i]);
				currencyJBtn[i].setBounds(750 + temp, 303, 60, 25);
				currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
				currencyJBtn[i].setForeground(Color.decode("#13376c"));
				temp += 65;
			} else {
				currencyJBtn[i] = new JButton(btnString[i]);
				currencyJPanel.add(currencyJBtn[i]);
				currencyJBtn[i].setBounds(630 + temp1, 425, 80, 25);
				currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
				currencyJBtn[i].setForeground(Color.decode("#13376c"));
				temp1 += 85;
			}

		}
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		
		
		// Start for getting the loaded data from Combos loading from Combo Master.
				currencyJCB[0]
						.addItem(CCTNSAPP.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				// Each lookup combo starts with the common select-prompt entry, so item 0 is the
				// prompt and the map values follow in the map's iteration order.
				propertyCurrencyTypeMap = jalvoviaGenericUtilityBo
						.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : propertyCurrencyTypeMap.values()) {
					currencyJCB[0].addItem(values);
				}
				currencyJCB[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
				currencyJCB[1].addItem(resourceBundal.getString("Test"));
				
				
				currencyJCB[2]
						.addItem(CCTNSAPP.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				propertyCurrencyQualityMap = jalvoviaGenericUtilityBo
						.loadCurrencyQualityComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : propertyCurrencyQualityMap.values()) {
					currencyJCB[2].addItem(values);
				}
				
				currencyJCB[3]
						.addItem(CCTNSAPP.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				propertyCurrencyDesignTypeMap = jalvoviaGenericUtilityBo
						.loadCurrencyDesignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : propertyCurrencyDesignTypeMap.values()) {
					currencyJCB[3].addItem(values);
				}
				
				
				
				currencyJCB[4].addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				propertyCountryMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				// Country names pass through a TreeSet, which sorts them in natural String order
				// and drops duplicates before they are added after the prompt; values "B", "A",
				// "B" become "A", "B".
				List countryList = new ArrayList<String>(
						propertyCountryMap.values());
				TreeSet countryTreeSet = new TreeSet(countryList);
				Object[] counrtySortedArray = countryTreeSet.toArray();
				for (int i = 0; i < counrtySortedArray.length; i++) {
					currencyJCB[4].addItem(counrtySortedArray[i]);
				}
				
		// End for getting the loaded data from Combos loading from Combo Master.

	}

	
	
	
	/**
	 * Fills the given panel with a read-only view of one lost document: labels from the resource
	 * bundle, the file table, and display values taken from lostProppertyDocumentSearch.
	 */
	public void documentSelected(JPanel documentJPanel) {

		String[] jlabelString = { "", "Invest_Type_of_Document",
				"Invest_Document_No_Property_identification(ifany)",
				"Estimated_Value_Lost_Stolen_Involved", "Invest_Upload_Document"
				};
		JLabel[] documentJLabel = new JLabel[jlabelString.length];
		JLabel[] documentTxtFld = new JLabel[7];

		documentJPanel.setVisible(true);
		for (int i = 0; i < (jlabelString.length) - 1; i++) {
			// Labels 1 and 2 sit at y = 30 and 60, next to the value controls at y = 40 and 70.
			if ((i > 0) && (i <= 2)) {
				documentJLabel[i] = new JLabel(resourceBundal
						.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, 30 * i, 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
			// For property estimate label creation


			if ((i == 3) || (i == 4)) {
				// Label 3 is moved down 50 px to y = 140 so it sits beside the estimated-value
				// display at y = 155.
				documentJLabel[i] = new JLabel(resourceBundal
						.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
		}
		
		// Only column 1, the file name, is editable, so clicks there reach the ButtonEditor while
		// every other column stays read-only.
		lpTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}

				return cellEditable;
			}

		};
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_S.No"));
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_File_Name"));
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_File_Type"));
		lpTableModel.addColumn(resourceBundal
				.getString("Seizure_FileSubType"));
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_Description"));
		lpTable = new JTable(lpTableModel);
		lpTable.setFocusable(false);
		// The renderer and editor are looked up by header text, so these resource strings must
		// match the column names added above.
		lpTable.getColumn(resourceBundal
				.getString("Invest_File_Name")).setCellRenderer(
								new ButtonRenderer());
		lpTable.getColumn(resourceBundal
				.getString("Invest_File_Name")).setCellEditor(
				new ButtonEditor(new JCheckBox()));
		// With auto-resize off, the preferred widths below (46 + 150 * 3 + 250 = 746 px) are kept,
		// and the 750 px scroll pane scrolls horizontally when needed.
		lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader
				.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		lpTableScrollPane = new JScrollPane(lpTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		documentJPanel.add(lpTableScrollPane);
		lpTableScrollPane.setBounds(70, 280, 750, 100);
		// The tooltip follows the cell under the pointer, split by MultiLineTooltips with 55 as
		// the length argument. UIManager.put changes the tooltip font for the whole application,
		// not just for this table.
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = lpTable.rowAtPoint(p);
				int column = lpTable.columnAtPoint(p);
				// Only a non-null cell updates the tooltip; over a null cell the previous tooltip
				// text stays.
				if (lpTable.getValueAt(row, column) != null) {
					lpTable
							.setToolTipText(MultiLineTooltips
									.splitToolTip(String.valueOf(lpTable
											.getValueAt(row, column)), 55));
					UIManager.put("ToolTip.font", CCTNSAPP
							.getFontPreferences().getTableFont());
				}
			}

		});
		
		List<TableModelDto> IDTypeList =lostFileDownloadDto.getTableModelDtoList();
		for (TableModelDto tableModelDto:IDTypeList){
			// S.No is the row count before the add plus one, which gives 1, 2, 3 for three
			// entries. Column one of the DTO maps to file name, four to type, five to subtype and
			// three to description.
			lpTableModel.addRow(new Object[] {
					lpTable.getRowCount() + 1,
					tableModelDto.getColumnOneName(),
					tableModelDto.getColumnFourName(),
					tableModelDto.getColumnFiveName(),
					tableModelDto.getColumnThreeName()
					});
			
		}
	
		
			// documentTxtFld holds JLabels, so the type and estimated value are display-only; only
			// slots 0 and 1 are used.
			documentTxtFld[0]= new JLabel();
			documentTxtFld[0].setOpaque(true);
			documentTxtFld[0].setBackground(searchFieldColr);
			documentJPanel.add(documentTxtFld[0]);
			documentTxtFld[0].setBounds(350, 40, 150, 20);
			documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			String docType = lostProppertyDocumentSearch
					.getPropertyOfINterestDto().getPOIDocumentDto()
					.getdocumentType();
			// "0" is treated as no type chosen and shown blank. Because the literal comes first, a
			// null type takes the else branch instead of throwing.
			if("0".equalsIgnoreCase(docType))
			{

				documentTxtFld[0].setText("");
			}
			else{
				documentTxtFld[0].setText(lostProppertyDocumentSearch
						.getPropertyOfINterestDto().getPOIDocumentDto()
						.getdocumentType());
				documentTxtFld[0].setToolTipText(lostProppertyDocumentSearch
						.getPropertyOfINterestDto().getPOIDocumentDto()
						.getdocumentType());
			}
			
					JTextField documentTextArea = new JTextField();
			documentTextArea.setOpaque(true);
			documentTextArea.setBackground(searchFieldColr);
			documentJPanel.add(documentTextArea);
			documentTextArea.setBounds(350, 70, 150, 20);
			documentTextArea.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			// A null document number leaves the field empty; otherwise String.valueOf turns it
			// into text for both the field and its tooltip.
			if (lostProppertyDocumentSearch
					.getPropertyOfINterestDto().getPOIDocumentDto()
					.getDocumentNo() != null) {
				documentTextArea.setText(String
						.valueOf(lostProppertyDocumentSearch
								.getPropertyOfINterestDto().getPOIDocumentDto()
								.getDocumentNo()));
				documentTextArea.setToolTipText(String
						.valueOf(lostProppertyDocumentSearch
								.getPropertyOfINterestDto().getPOIDocumentDto()
								.getDocumentNo()));
			} else {
				documentTextArea.setText("");
			}
			
			
			// Set non-editable so the number can be selected but not changed.
			documentTextArea.setEditable(false);
				
			
			documentTxtFld[1]= new JLabel();
			documentTxtFld[1].setOpaque(true);
			documentTxtFld[1].setBackground(searchFieldColr);
			documentJPanel.add(documentTxtFld[1]);
			documentTxtFld[1].setBounds(350, 155, 150, 20);
			documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// A null value leaves the label empty, and a string form of exactly "0" is also
			// blanked; any other form, such as "0.0", is shown as is.
			if (lostProppertyDocumentSearch
					.getPropertyOfINterestDto().getPOIDocumentDto()
					.getDocumentEstimatedValue() != null) {
				String estValue = String.valueOf(lostProppertyDocumentSearch
						.getPropertyOfINterestDto().getPOIDocumentDto()
						.getDocumentEstimatedValue());
				if ("0".equalsIgnoreCase(estValue)) {
					documentTxtFld[1].setText("");
				} else {
					documentTxtFld[1]
							.setText(String.valueOf(lostProppertyDocumentSearch
									.getPropertyOfINterestDto()
									.getPOIDocumentDto()
									.getDocumentEstimatedValue()));
					documentTxtFld[1]
							.setToolTipText(String.valueOf(lostProppertyDocumentSearch
									.getPropertyOfINterestDto()
									.getPOIDocumentDto()
									.getDocumentEstimatedValue()));
				}
			}

		}

	

}
