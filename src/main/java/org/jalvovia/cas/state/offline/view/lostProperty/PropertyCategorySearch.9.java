/*
 * Fills panels supplied by the caller with read-only views of a lost property record.
 * jewelrySelected lays out the jewelry quantity, type, weight, units, estimated value and
 * description, and coinCurrency lays out a currency estimated value; each reads from its own DTO
 * field. Both methods then build a file table whose rows come from lostFileDownloadDto, render its
 * file name column through ButtonRenderer and pass edits of that column to ButtonEditor. Each call
 * replaces the static lpTableModel and the lpTable and lpTableScrollPane fields, so after several
 * calls those fields refer to the table built last. Every component is placed with setBounds,
 * which Swing honours only when the panel has no layout manager.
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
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
 * Builds the jewelry and currency property panels, with their tables, labels
 * and text fields, and renders the file name column of the lost property
 * tables as link buttons.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

	/** The resource bundal. */
	static ResourceBundle resourceBundal;

	/** The coin cash txt field. */
	private JLabel[] coinCashTxtField;
	
	/** The automobile j scroll pane. */
	private JScrollPane automobileJScrollPane;

	/** The btn string. */
	private String[] btnString = { "+", "-", "Save", "Clear", "Close" };

	/** The lp table model. */
	static DefaultTableModel lpTableModel = new DefaultTableModel();
	
	/** The lp table. */
	private JTable lpTable;
	
	/** The lp table scroll pane. */
	private JScrollPane lpTableScrollPane;
	
	/**
	 * Source of every jewelry value that jewelrySelected shows, read through its nested jewelry
	 * DTO.
	 */
	LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();	
	/**
	 * Source of the estimated value that coinCurrency shows, read through its nested currency DTO.
	 */
	LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();
	/**
	 * Both builders fill their file table from this DTO's table model list, so the jewelry panel
	 * and the currency panel list the same files.
	 */
	LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	
	
	/**
	 * Renders a table cell as a link button showing the cell value.
	 */
	public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * Instantiates a new button renderer.
		 */
		public ButtonRenderer() {
			// Without opacity a JLabel-like component skips painting its background, and the
			// selection background set in the renderer would not appear.
			setOpaque(true);
		}

	
		/**
		 * Returns this one shared component for every cell, so the text and colours must be reset
		 * on each call. Selected cells take both selection colours from the table, while
		 * unselected cells only get the table's foreground.
		 */
		public Component getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if (isSelected) {
				this.setForeground(searchLPTable.getSelectionForeground());
				this.setBackground(searchLPTable.getSelectionBackground());

			} else {
				this.setForeground(searchLPTable.getForeground());
			}
			// A null cell value shows as empty text rather than the string "null".
			setText((value == null) ? "" : value.toString());
			return this;
		} 
	}

	
	/**
	 * This fun is set the jewerly component GUi.
	 */
	public void jewelrySelected(JPanel jewelryJPanel) {
		// Resource bundle keys for the labels. Index 0 is empty, and neither index 0 nor index 4
		// is turned into a label by the loop below.
		String[] jlabelString = { "", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)",
				"Invest_Upload_Document", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", };

		JLabel[] jlabel = new JLabel[jlabelString.length];
		JLabel[] jewelryTxtFld = new JLabel[7];
		JCheckBox[] jewelryCheckBox = new JCheckBox[2];
		JButton[] jewelryBrowseBtn = new JButton[2];

		jewelryJPanel.setVisible(true);

		// i walks the label keys, and t counts the value fields made so far. Labels for i 1 to 3
		// form the left column, labels for i 5 and 6 form the right column, and i 0 and 2 each
		// create one value field.
		for (int i = 0, t = 0; i < jlabelString.length; i++) {
			if (i > 0 && i < 4) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				// Left column rows land at y 30, 60 and 90 for quantity, jewelry type and weight.
				jlabel[i].setBounds(5, 30 * i, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i >= 5 && i <= 6) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				// Right column rows start again at the top: i 5 gives y 30 for the estimated value
				// and i 6 gives y 60 for the description.
				jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			// At i 0, t is 0 and the quantity field sits at y 30*1+10 = 40. At i 2, t is 1 and the
			// weight field sits at y 30*3+10 = 100. Each field is 10 pixels below the top of its
			// label row.
			if (i == 0 || i == 2) {
				jewelryTxtFld[t] = new JLabel();
				jewelryTxtFld[t].setOpaque(true);
				jewelryTxtFld[t].setBackground(searchFieldColr);
				jewelryJPanel.add(jewelryTxtFld[t]);
				jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (t == 0) {
					String quat = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity());
					
					// A quantity whose text is "0" is shown blank and gets no tooltip.
					if("0".equalsIgnoreCase(quat)){
						jewelryTxtFld[0].setText("");
					}else{
						jewelryTxtFld[0].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
						// set tooltip to a value from text field.
						jewelryTxtFld[0].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
					}
				}
				// Weight is checked for null before formatting, so a missing weight leaves the
				// field blank.
				if (t == 1 && lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()!= null) {
					String weight = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight());
					if("0".equalsIgnoreCase(weight)){
						jewelryTxtFld[1].setText("");
					}else{
						jewelryTxtFld[1].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
						// set tooltip to a value from text field.
						jewelryTxtFld[1].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
						// A shown weight narrows the field to 75 pixels, so it ends at x 325, just
						// before the units field at x 326 on the same row.
						jewelryTxtFld[1].setBounds(250, 30 * (i + 1) + 10, 75, 20);
					}
				}
				t++;
			}
		}
		// this Field for Quantity types.
		jewelryTxtFld[2] = new JLabel();
		jewelryTxtFld[2].setOpaque(true);
		jewelryTxtFld[2].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[2]);
		// Units share the weight row at y 100, to the right of the narrowed weight field.
		jewelryTxtFld[2].setBounds(326, 100, 74, 20);
		jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Units text is copied only when it is neither null nor empty; otherwise the field stays
		// blank with no tooltip.
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits()!= null
				&& !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits())) {
			jewelryTxtFld[2].setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
			jewelryTxtFld[2].setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
		}
	
		
		// Only column 1, the file name, reports itself editable, so a click there starts
		// ButtonEditor. All other cells stay read-only.
		lpTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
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

		// getColumn finds the column by its header identifier, which is the same bundle text
		// passed to addColumn above. JTable.getColumn throws IllegalArgumentException if no header
		// matches.
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		// Mode 0 is JTable.AUTO_RESIZE_OFF, so the preferred widths below are kept as set. They
		// total 46+150+150+150+250 = 746 pixels, which fits the 750 pixel scroll pane.
		lpTable.setAutoResizeMode(0);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);

		// Header styling: white text on a blue background at the preferred size of 800 by 22.
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Set ScrollPane to the Table.
		lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(lpTableScrollPane);
		// The table sits below the jewelry fields, starting at y 280.
		lpTableScrollPane.setBounds(70, 280, 750, 100);

		/**
		 * mouseMoved for the Table TooliP
		 **/
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
			// On each mouse move, the table tooltip becomes the hovered cell's value, wrapped by
			// MultiLineTooltips.splitToolTip at a width of 55. Null cells leave the previous
			// tooltip in place.
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = lpTable.rowAtPoint(p);
				int column = lpTable.columnAtPoint(p);
				if (lpTable.getValueAt(row, column) != null) {

					lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
					// UIManager.put changes the application-wide default tooltip font, so it
					// affects other components as well as this table.
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				}
			}
		});

		// add the file rows to the table
		List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
		// The serial number is the row count before the add plus one, so the rows are numbered 1,
		// 2, 3 in list order. Columns map as follows: file name from column one, type from column
		// four, subtype from column five and description from column three.
		for (TableModelDto tableModelDto : IDTypeList) {
			lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1,tableModelDto.getColumnOneName(), 
					tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
		}

		// this field for jewelaryType
		JLabel jewelryJCB = new JLabel();
		jewelryJCB.setOpaque(true);
		jewelryJCB.setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryJCB);
		// The jewelry type value sits at y 70, beside the type label at y 60.
		jewelryJCB.setBounds(250, 70, 150, 20);
		jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJCB.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
		// set tooltip to a value from text field.
		jewelryJCB.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());

		// jewelaryestmate.
		jewelryTxtFld[3] = new JLabel();
		jewelryTxtFld[3].setOpaque(true);
		jewelryTxtFld[3].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[3]);
		// The estimated value sits at x 700, y 40, beside the right column label at y 30. It is
		// filled only when the value is neither null nor empty.
		jewelryTxtFld[3].setBounds(700, 40, 165, 20);
		jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()!= null
				&& !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue())) {
			jewelryTxtFld[3].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
			jewelryTxtFld[3].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
		}
		
		// jewelry_desc

		// this the field for Txtfields & TXT Area.
		JTextArea jewelryJTextArea = new JTextArea();
		jewelryJTextArea.setOpaque(true);
		jewelryJTextArea.setBackground(searchFieldColr);
		// The description text area is wrapped in the automobileJScrollPane field, which this call
		// replaces. Its vertical scrollbar is always shown, so the 60 pixel box keeps the same
		// layout whatever the text length.
		automobileJScrollPane = new JScrollPane(jewelryJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(700, 70, 200, 60);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Set the Jewellary Desc From Text Field.
		jewelryJTextArea.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		// Set tooltip to a Jewellary Desc From Text Field.
		jewelryJTextArea.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		// The description text area is made read-only, so it shows data without allowing edits,
		// like the label fields.
		jewelryJTextArea.setEditable(false);
	
	}
	
	/**
	 * Builds the currency panel from lostPropertyCurrencySearch and the shared file list. Like
	 * jewelrySelected, it replaces lpTableModel, lpTable and lpTableScrollPane, and it also
	 * replaces coinCashTxtField.
	 */
	public void coinCurrency(JPanel otherPropertyJPanel) {
		String[] jlabelString = { "", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", "Invest_Upload_Document"};
		String[] btnString = { "+", "-", "Save", "FIR_Clear", "Close" };

		JLabel[] jlabel = new JLabel[jlabelString.length];
		coinCashTxtField = new JLabel[6];

		JButton[] otherPropertyJBtn = new JButton[5];

		otherPropertyJPanel.setVisible(true);
		// Starting at 1 skips the empty key. Only i 1 passes the check, so the estimated value
		// label at (5, 30) is the only label this loop adds.
		for (int i = 1; i < jlabelString.length; i++) {
			if (i == 1) {

				if (i == 1) {
					jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 250, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}

		}
		coinCashTxtField[0] = new JLabel();
		coinCashTxtField[0].setOpaque(true);
		coinCashTxtField[0].setBackground(searchFieldColr);
		otherPropertyJPanel.add(coinCashTxtField[0]);
		coinCashTxtField[0].setBounds(250, 40, 150, 20);
		coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// A null estimated value leaves the field blank. A value whose text is "0" is also shown
		// blank, with no tooltip.
		if(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()!=null){	
			String est = String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
			if("0".equalsIgnoreCase(est)){
				coinCashTxtField[0].setText("");
			}else{
			
				coinCashTxtField[0].setText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
				// set tooltip to a value from text field.
				coinCashTxtField[0].setToolTipText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
			}
			
		}

		// Same read-only table as the jewelry panel, where only the file name column can start an
		// edit.
		lpTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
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

		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		lpTable.setAutoResizeMode(0);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);

		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Set ScrollPane to the Table.
		lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherPropertyJPanel.add(lpTableScrollPane);
		// The table starts at y 120 on this panel, because only one row of fields sits above it.
		lpTableScrollPane.setBounds(70, 120, 750, 100);

		/**
		 * mouseMoved for the Table TooliP
		 **/
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = lpTable.rowAtPoint(p);
				int column = lpTable.columnAtPoint(p);
				if (lpTable.getValueAt(row, column) != null) {

					lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				}
			}
		});
		
		// add the file rows to the table
		List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
		// Rows are numbered from the row count, as in jewelrySelected, and they come from the same
		// lostFileDownloadDto list.
		for (TableModelDto tableModelDto : IDTypeList) {
			lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1,tableModelDto.getColumnOneName(), 
					tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
		}
		
	}

}
