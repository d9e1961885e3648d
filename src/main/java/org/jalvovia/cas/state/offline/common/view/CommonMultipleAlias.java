/*
 * Panel that shows a list of aliases in a table, in one of two modes chosen by the constructor.
 * The two-argument constructor builds a view-only grid with just the serial-number and alias
 * columns. The five-argument constructor adds a text field and an Add button that appends
 * validated entries, plus a delete-button column. Callers read rows back with gettingAliasList,
 * replace them with settingAliasGridValues, and empty the field and table with clearAliasPanel.
 * Methods that touch aliasLabels, aliasTextFields or addButton assume entry mode, because those
 * are created only there.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CommonMultipleAlias extends JPanel implements FIRInterface{
	
	

	private int panelWidth;
	/**
	 * Bundle keys for the entry label; labelCount is derived from this array's length.
	 */
	private String labelNames[] ={"FIR_ALIAS"};
	/**
	 * Bundle keys for the columns: index 1 holds the alias and index 2 the delete button.
	 */
	private String columnNames[] ={ "FIR_S.NO.", "FIR_ALIAS","FIR_Delete"};
	private JTextField aliasTextFields[];
	private JLabel[] aliasLabels;
	private JButton addButton;
	private JTable aliasTable;
	private DefaultTableModel aliasTableModel;
	private int distanceFromLabel;
	private int textFieldWidth;
	private int labelCount = labelNames.length;
	/**
	 * The view-only constructor lowers this by one so that the delete column is never created.
	 */
	private int columnCount = columnNames.length;
	private JTextArea validationArea;
	private ResourceBundle resourceBundal;
	/**
	 * Selects the mode; it is true only through the two-argument constructor and must be set
	 * before createAliasPanel runs.
	 */
	private boolean isSearchAndView;
	/**
	 * Default height, kept when a constructor is given a height of zero or less.
	 */
	private int panelHeight=160;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		
	/**
	 * Creates the panel which is used for searching and viewing
	 * @param panelWidth
	 * @param panelHeight
	 */
	public CommonMultipleAlias(int panelWidth,int panelHeight) {
		this.panelWidth = panelWidth; 
		if(panelHeight>0)
		{
			this.panelHeight = panelHeight;
		}
		this.isSearchAndView = true;
		// This must happen before createAliasPanel, whose column loop reads it: 3 - 1 = 2 columns.
		columnCount = columnNames.length-1;
		createAliasPanel();
	}
	
	/**
	 * Creates panel an enables validations for text fields 
	 * @param panelWidth
	 * @param panelHeight
	 * @param distanceFromLabel
	 * @param textFieldWidth
	 * @param validationArea
	 */
	public CommonMultipleAlias(int panelWidth,int panelHeight, int distanceFromLabel, int textFieldWidth, JTextArea validationArea)
	{
		this.panelWidth = panelWidth; 
		if(panelHeight>0)
		{
			this.panelHeight = panelHeight;
		}
		this.distanceFromLabel = distanceFromLabel;
		this.textFieldWidth = textFieldWidth;
		this.validationArea = validationArea;
		createAliasPanel();
	}

	private void createAliasPanel() {
		String propFileName = "properties.FIRProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		
		this.setBackground(Color.white.brighter());
		this.setVisible(true);
		this.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.setLayout(null);
		if(!isSearchAndView)
		{
			this.aliasLabels = new JLabel[labelCount];
			this.aliasTextFields = new JTextField[labelCount];
			// The offset k moves each row up so the first one sits near the top: for i = 0, y = 23
			// * 1 - 18 = 5.
			int k =18;
			for (int i = 0; i < labelCount; i++) {

				aliasLabels[i] = new JLabel(resourceBundal.getString(labelNames[i]));
				aliasLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				aliasLabels[i].setBackground(Color.decode("#f7f4f4"));
				aliasLabels[i].setBounds( 3, 23 * (i + 1) - k, 150, 20);
				aliasLabels[i].setVisible(true);
				this.add(aliasLabels[i]);

				aliasTextFields[i] = new JTextField();
				aliasTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				aliasTextFields[i].setBounds(distanceFromLabel, 23 * (i + 1) - k, textFieldWidth, 20);
				aliasTextFields[i].setVisible(true);
				this.add(aliasTextFields[i]);
				
				// Only the first field gets an Add button, placed 5 px to the right of it.
				if (i==0)
				{
					addButton = new JButton(resourceBundal.getString("FIR_Add"));
					addButton.setBounds(distanceFromLabel+textFieldWidth+5, 23 * (i + 1) - k, 60, 23);
					addButton.setBackground(buttonBackGround);
					addButton.setForeground(foreGround);
					addButton.setBorder(buttonBorder);
					addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					this.add(addButton);
				}
			}
			
			aliasTextFields[0].setDocument(new LimitedDocument(30,validationArea));
			// Input checking for the alias field reports into validationArea, under the field's
			// localized label name.
			jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(aliasTextFields[0], resourceBundal.getString(labelNames[0]), validationArea);

			addButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// A valid entry becomes a new row, numbered as the current row count plus one,
					// with an empty delete cell; the field is then cleared and refocused for the
					// next alias.
					if(validateAliasValue())
					{
						aliasTableModel.addRow(new Object[] { aliasTable.getRowCount() + 1, aliasTextFields[0].getText(),"" });
						aliasTextFields[0].setText("");
						aliasTextFields[0].requestFocus();
					}
				}
			});
		}
		
		/**
		 * Creating alias table model and adding columns to it
		 */
		aliasTableModel = new DefaultTableModel() {
			// Only the delete column is editable, and in view mode there is no column 2, so no
			// cell can be edited.
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		aliasTable = new JTable(aliasTableModel){
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// Even rows that are not selected get a light blue background, starting with row
				// 0.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				// odd rows and selected cells
				else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		
		aliasTable.setFocusable(true);
		aliasTable.getTableHeader().setReorderingAllowed(false);
		// The columns are added after the JTable is built; the table picks them up from its model.
		for (int i = 0; i < columnCount; i++) {
			aliasTableModel.addColumn(resourceBundal.getString(columnNames[i]));
		}
		JTableHeader header = aliasTable.getTableHeader();
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(900, 22));
		
		// Example: a panelWidth of 410 gives columnWidth 50, so the serial and delete columns get
		// 50 each and the alias column gets 410 - 10 - 100 = 300, filling the 400 px entry-mode
		// pane.
		int columnWidth = (panelWidth-10)/8;
		
		for(int i=0; i<columnCount; i++)
		{
			// The alias column, index 1, takes whatever width the two narrow columns leave.
			if(i !=0 && i !=2)
			{
				aliasTable.getColumnModel().getColumn(i).setPreferredWidth(panelWidth-10-(2*columnWidth));
			}
			else
			{
				aliasTable.getColumnModel().getColumn(i).setPreferredWidth(columnWidth);
			}
		}
		
		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane pane = new JScrollPane(aliasTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		if(!isSearchAndView)
		{
			// The delete renderer and editor are installed only in entry mode, the only mode in
			// which column 2 exists.
			aliasTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
			aliasTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), aliasTable, aliasTableModel));
		}
		this.add(pane);
		if(!isSearchAndView)
		{
			// In entry mode the pane starts at y = 35, below the input row; in view mode it fills
			// the panel with a 5 px margin and is narrowed by half a column.
			pane.setBounds(5, 35, panelWidth - 10, panelHeight-40);
		}
		else
		{
			pane.setBounds(5, 5, panelWidth-10-(columnWidth/2), panelHeight - 10);
		}

		aliasTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		aliasTable.addMouseMotionListener(new MouseMotionAdapter() {
			
			@Override
			public void mouseMoved(MouseEvent me) {
				setAliasGridToolTip(me);
			}
		});
	}
	
	public void makeIdTypeLabelMandatory() {
		// Appends a red asterisk by HTML markup; this works only in entry mode, where the label
		// exists.
		aliasLabels[0].setText("<html><body>" + resourceBundal.getString(labelNames[0])
				+ "<font color='red'> *</font></body></html>");
	}
	
	/**
	 * Validates the alias entered in the text field
	 * @return
	 */
	private boolean validateAliasValue() {
		boolean valid = true;
		// Trimmed text shorter than 2 characters is rejected, e.g. " a "; otherwise ViewUtils
		// checks the model for the same alias. Either failure shows an error dialog and returns
		// focus to the field.
		if (aliasTextFields[0].getText().trim().length() < 2) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Alias_content_can_not_less_than_two"),
					resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
			aliasTextFields[0].requestFocus();
			valid = false;
		}
		else if (new ViewUtils().isTableModelAlreadyContainsFirstElement(aliasTableModel,aliasTextFields[0].getText())) {
			valid = false;
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Entered_alias_already_exists"),
					resourceBundal.getString("EmtyTextErrorMsgErrorMessageDialog"), JOptionPane.ERROR_MESSAGE);
			aliasTextFields[0].requestFocus();
		} 

		return valid;
	}
	
	/**
	 * Handles the tool tip for the table
	 * @param me
	 */
	private void setAliasGridToolTip(MouseEvent me) {
		
		Point p = me.getPoint();
		int row = aliasTable.rowAtPoint(p);
		int column = aliasTable.columnAtPoint(p);
		// Points outside any row or column, and null cells, are skipped, so the previous tooltip
		// text stays.
		if (row > -1 && column > -1 && aliasTable.getValueAt(row, column) != null) {
			aliasTable.setToolTipText(String.valueOf(aliasTable.getValueAt(row, column)));
			UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
		}
	
	}
	
	/**
	 * Sets the traversal policy to alias tables elements
	 * @param policy
	 */
	public void setTraversalPolicyForAliasPanel(IndexedFocusTraversalPolicy policy) {
		// The field comes before the Add button in traversal order; this needs entry mode, where
		// both exist.
		policy.addIndexedComponent(aliasTextFields[0]);
		policy.addIndexedComponent(addButton);
	}
	
	/**
	 * Clears the values in the in UI elements in the panel
	 */
	public void clearAliasPanel() {
		aliasTextFields[0].setText("");
		// Clearing the data vector directly fires no model event, so updateUI is called to repaint
		// the now-empty table.
		aliasTableModel.getDataVector().clear();
		aliasTable.updateUI();
	}
	
	/**
	 * Gets the alias list which are present in the table model
	 * @return
	 */
	public ArrayList<String> gettingAliasList() {
		// Returns an empty list when there are no rows; otherwise it returns column 1 of each row,
		// in row order.
		ArrayList aliasList = new ArrayList<String>();
		if (aliasTableModel != null && aliasTableModel.getRowCount() > 0) {
			for (int i = 0; i < aliasTableModel.getRowCount(); i++) {
				aliasList.add(aliasTableModel.getValueAt(i, 1));
			}
		}
		return aliasList;
	}

	/**
	 * Sets the alias values as rows to grid
	 * @param aliasList
	 */
	public void settingAliasGridValues(List<String> aliasList) {
		// A null or empty list leaves the existing rows untouched instead of clearing them.
		if (aliasList != null && aliasList.size() > 0) {
			aliasTableModel.getDataVector().clear();
			aliasTable.updateUI();
			if(!isSearchAndView)
			{
				for (String alias : aliasList) {
					aliasTableModel.addRow(new Object[] { aliasTableModel.getRowCount() + 1, alias,""});
					aliasTable.getColumnModel().getColumn(2).setCellRenderer(new DeleteButtonRendererUpdated());
					aliasTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), aliasTable, aliasTableModel));
				}
			}
			else{
			for (String alias : aliasList) {
				// View-mode rows carry only two values, matching its two columns.
				aliasTableModel.addRow(new Object[] { aliasTableModel.getRowCount() + 1, alias});
			}
			}
		}
	}
	
}
