/*
 * Builds an internal frame that lists the logged-in user's sanction orders, narrows the list by
 * FIR number or by a sanction-order date range, and opens one order in a detail frame. On
 * construction it loads the full list through SanctionOrderBo and fills a three-column table. The
 * Search button validates the criteria, asks SanctionOrderBo for a filtered list and refills the
 * same table from it. The list in sanctionOrderFirList is shared state: table rows are built from
 * it in order, so a clicked row index picks the matching entry. Clicking a sanction request number
 * link disposes this frame and places a ViewSanctionOrderMain frame on the application desktop in
 * its place.
 */
package org.jalvovia.cas.state.offline.view.SanctionOrder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.SanctionOrder.SanctionOrderBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class SearchAndViewSanctionOrder extends JInternalFrame implements JALVOVIAFrame, FIRInterface {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared logger instance; failures in this frame are logged rather than rethrown.
	 */
	private JalvoviaLogger 
	logger = JalvoviaLogger.getInstance();
	/**
	 * Loaded in the constructor from a locale-specific bundle and used for every label, message
	 * and table header; the column lookup after the table setup relies on the same key text.
	 */
	ResourceBundle resourceBundle;
	private Container con;
	/**
	 * Passed in by the caller and handed on to the detail frame after its sanction order number is
	 * set from the clicked row.
	 */
	private SanctionOrderDto sanctionOrderDto;
	JPanel searchSanctionResponsePanel;
	JLabel searchSanctionResponseLabel,prepareSanctionOrderMandatorylabel,firLabel,DateRangeLabel,dateLabel;
	private JSeparator searchSanctionResponseSeperator;
	JTextArea validationArea;
	JTextField firTextField, dateFromTextfield, dateToTextField;
	/**
	 * One image is shared by both calendar buttons.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JButton dateFromCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private JButton dateToCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private  JButton searchButton, searchFirCloseButton, searchFirClearButton;
	DefaultTableModel updateSanctionOrderTableModel;
	JTable updateSanctionOrderTable ;
	/**
	 * Backing list for the table rows; each search replaces it, so row index i in the table
	 * matches element i here.
	 */
	List<SanctionOrderDto> sanctionOrderFirList ;
	JalvoviaFormatUtils  formatUtils = new JalvoviaFormatUtils();
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	JALVOVIAOfflineValidation  jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	List<SanctionOrderDto> sanctionOrderlistForTable = new ArrayList<SanctionOrderDto>();
	/**
	 * Set when a link is clicked and passed on to the detail frame.
	 */
	String sanctionOrderNum,firNum;
	/**
	 * Grouped below so at most one criterion is active; neither is selected when the frame opens.
	 */
	JRadioButton firRadioButton,dateRadioButton;
	ButtonGroup searchButtonGroup;
	
	/**
	 * Draws the sanction request number cell as a link button that shows the cell value, or empty
	 * text for null.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// When unselected, only the foreground follows the table; the row background is set
			// afterwards by the table's prepareRenderer striping.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Editor for the sanction request number column. Because the model makes only that column
	 * editable, a click there starts editing and shows this button, and the button's action opens
	 * the detail view. The check box only satisfies the DefaultCellEditor constructor.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton SanctionNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {

			super(checkBox);
			// Uses resourceBundle and con, so this editor must be created after the constructor
			// has set both, as it is at the column setup.
			SanctionNoButton = new JTableLinkButton(resourceBundle.getString("Sanction_Request_No"));
			con.add(SanctionNoButton);
			SanctionNoButton.setOpaque(true);

			SanctionNoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// Maps the selected table row to the list entry at the same index; this
						// holds because loadSearchUpdateSanctionOrder adds rows in list order.
						SanctionOrderDto sanctionOrderDtoList = sanctionOrderFirList.get(updateSanctionOrderTable.getSelectedRow());
		                sanctionOrderNum = sanctionOrderDtoList.getSanctionOrderNumber();
		                // A null or empty number leaves the shared dto unchanged; a null number
		                // then fails on the next line and is logged by the catch.
		                if (sanctionOrderNum != null && !sanctionOrderNum.isEmpty()) {
		                	sanctionOrderDto.setSanctionOrderNumber(new String(sanctionOrderNum));
				           }
		                // Drops the last two characters, so for example "ABC1201" gives "ABC12"; a
		                // number shorter than two characters throws and is logged.
		                firNum = sanctionOrderNum.toString().substring(0, sanctionOrderNum.length()-2);
		            	// This frame is disposed before the detail frame is constructed, so if
		            	// that constructor throws, neither frame stays on screen.
		            	dispose();
				       	ViewSanctionOrderMain viewSanctionOrderMain = new ViewSanctionOrderMain(sanctionOrderDto,firNum,sanctionOrderNum);
						viewSanctionOrderMain.setBackground(Color.white);
						// The detail frame is hidden while its title bar and border are stripped,
						// then added to the desktop at a fixed position, made visible and
						// registered with the application as its current frame.
						BasicInternalFrameUI bi = (BasicInternalFrameUI) viewSanctionOrderMain.getUI();
						viewSanctionOrderMain.setVisible(false);
						bi.setNorthPane(null);
						viewSanctionOrderMain.setBorder(null);
						viewSanctionOrderMain.setResizable(false);
						CCTNSAPP.getInstance().getDesktop().add(viewSanctionOrderMain);
						viewSanctionOrderMain.setBounds(5, 116, 1050, 560);
						viewSanctionOrderMain.setVisible(true);
						viewSanctionOrderMain.show();
						CCTNSAPP.getInstance().setFrame(viewSanctionOrderMain);
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			});
		}

		/**
		 * Copies the selection colours from the table so the button matches the row being edited,
		 * and records the cell text so getCellEditorValue returns it unchanged to the model.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				SanctionNoButton.setForeground(searchFirTable.getSelectionForeground());
				SanctionNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				SanctionNoButton.setForeground(searchFirTable.getForeground());
				SanctionNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			SanctionNoButton.setText(label);
			isPushed = true;
			return SanctionNoButton;
		}

		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(SanctionNoButton, label + ": " + "Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Resets the pushed flag before the normal stop, so a later getCellEditorValue call sees
		 * no pending press.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}  
	
	/**
	 * Locale and language come from the logged-in user held by CCTNSAPP, so a user must be logged
	 * in before this frame is built.
	 */
	public SearchAndViewSanctionOrder(SanctionOrderDto sanctionOrderDto) {

		setResizable(false);
		this.sanctionOrderDto = sanctionOrderDto;
		// The language code is written into the caller's dto before any search is made.
		sanctionOrderDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
		String propFile = "properties.SanctionOrder_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFile, CCTNSAPP.getLoggedInUserDto().getLocale());
		con = getContentPane();
		// Null layouts are used throughout, so every component is placed by its explicit bounds.
		setLayout(null);
		setTitle(resourceBundle.getString("Search_And_View_Sanction_Order"));
		searchSanctionResponsePanel = new JPanel();
		searchSanctionResponsePanel.setLayout(null);
		searchSanctionResponsePanel.setBackground(Color.WHITE);
		searchSanctionResponsePanel.setBounds(5, 10, 1025, 800);
		con.add(searchSanctionResponsePanel);
		
		searchSanctionResponseLabel = new JLabel(resourceBundle.getString("Search_And_View_Sanction_Order"));
		searchSanctionResponseLabel.setBounds(25, 7, 500, 30);
		searchSanctionResponseLabel.setForeground(Color.decode("#2a5eba"));
		searchSanctionResponsePanel.add(searchSanctionResponseLabel);
		
		searchSanctionResponseSeperator = new JSeparator();
		searchSanctionResponseSeperator.setBackground(Color.decode("#364b94"));
		searchSanctionResponseSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		searchSanctionResponseSeperator.setBounds(25, 33, 1007, 3);
		searchSanctionResponsePanel.add(searchSanctionResponseSeperator);
		
		JLabel searchSelectLabel = new JLabel("<html><body>"+resourceBundle.getString("Sanction_Order_select")+"<font color='red'> *</font></body></html>");
		searchSelectLabel.setBackground(Color.white);
		searchSelectLabel.setForeground(Color.decode("#2a5eba"));
		searchSelectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchSelectLabel.setBounds(25, 50, 160, 30);
		searchSanctionResponsePanel.add(searchSelectLabel);
		
		firRadioButton = new JRadioButton();
		firRadioButton.setBackground(Color.white);
		firRadioButton.setBounds(150, 50, 30, 30);
		dateRadioButton = new JRadioButton();
		dateRadioButton.setBounds(250, 50, 30, 30);
		dateRadioButton.setBackground(Color.white);
		
		searchButtonGroup = new ButtonGroup();
		searchButtonGroup.add(firRadioButton);
		searchButtonGroup.add(dateRadioButton);
		
		searchSanctionResponsePanel.add(firRadioButton);
		searchSanctionResponsePanel.add(dateRadioButton);
		
		JLabel firSearchLabel = new JLabel(resourceBundle.getString("FIR"));
		firSearchLabel.setBackground(Color.white);
		firSearchLabel.setBounds(180, 50, 160, 30);
		searchSanctionResponsePanel.add(firSearchLabel);
		
		JLabel dateSearchLabel = new JLabel(resourceBundle.getString("Sanction_order_Date_Range"));
		dateSearchLabel.setBackground(Color.white);
		dateSearchLabel.setBounds(280, 50, 160, 30);
		searchSanctionResponsePanel.add(dateSearchLabel);
		
		firLabel =  new JLabel(resourceBundle.getString("FIR_FIRNo"));
		firLabel.setBounds(25, 80, 200, 30);
		firLabel.setForeground(Color.decode("#2a5eba"));
		firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchSanctionResponsePanel.add(firLabel);
		
		firTextField = new JTextField();
		firTextField.setBounds(150, 80, 200, 20);
		firTextField.setBackground(Color.WHITE);
		firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchSanctionResponsePanel.add(firTextField);
		
		dateLabel =  new JLabel(resourceBundle.getString("Sanction_order_Date"));
		dateLabel.setBounds(25, 110, 200, 20);
		dateLabel.setForeground(Color.decode("#2a5eba"));
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchSanctionResponsePanel.add(dateLabel);
		
		dateFromTextfield = new JTextField();
		dateFromTextfield.setBounds(150, 110, 200, 20);
		// The date fields are read-only; their text changes only through the calendar pickers, the
		// radio buttons and the Clear button.
		dateFromTextfield.setBackground(searchFieldColr);
		dateFromTextfield.setEditable(false);
		dateFromTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchSanctionResponsePanel.add(dateFromTextfield);
		
		dateToTextField = new JTextField();
		dateToTextField.setBounds(420, 110, 200, 20);
		dateToTextField.setBackground(searchFieldColr);
		dateToTextField.setEditable(false);
		dateToTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchSanctionResponsePanel.add(dateToTextField);
		
		dateFromCalenderButton.setBounds(370, 110, 20, 20);
		dateToCalenderButton.setBounds(640, 110, 20, 20);
		searchSanctionResponsePanel.add(dateFromCalenderButton);
		searchSanctionResponsePanel.add(dateToCalenderButton);
		dateFromCalenderButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{			
				// The picker's result replaces the field text; the two pickers differ only in
				// screen position.
				dateFromTextfield.setText(new DatePickerCalendar(200, 210).getPickedDate());				
			}
		});
		
		dateToCalenderButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{			
				dateToTextField.setText(new DatePickerCalendar(400, 210).getPickedDate());				
			}
		});
		
		// FIR mode enables the FIR field, disables both calendar buttons and clears both dates, so
		// a search then sends only the FIR criterion.
		firRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
			firTextField.setEditable(true);
			dateFromCalenderButton.setEnabled(false);
			firTextField.setBackground(Color.WHITE);
			dateToCalenderButton.setEnabled(false);
			dateFromTextfield.setText("");
			dateToTextField.setText("");
			}
		});
		
		// Date mode clears and locks the FIR field and enables the calendar buttons; dates already
		// picked are kept.
		dateRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
			firTextField.setText("");
			firTextField.setEditable(false);
			firTextField.setBackground(searchFieldColr);
			dateFromCalenderButton.setEnabled(true);
			dateToCalenderButton.setEnabled(true);
			}
		});
		
		searchButton = new JButton(resourceBundle.getString("Sanction_Order_Search"));
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchButton.setBounds(new Rectangle(600, 150, 100, 25));
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchSanctionResponsePanel.add(searchButton);
		
		searchFirCloseButton = new JButton(resourceBundle.getString("Sanction_order_close"));
		searchFirCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchFirCloseButton.setBounds(new Rectangle(840, 150, 100, 25));
		searchFirCloseButton.setBackground(buttonBackGround);
		searchFirCloseButton.setForeground(buttonForeGround);
		searchSanctionResponsePanel.add(searchFirCloseButton);
		
		searchFirClearButton = new JButton(resourceBundle.getString("Sanction_order_clear"));
		searchFirClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchFirClearButton.setBounds(new Rectangle(720, 150, 100, 25));
		searchFirClearButton.setBackground(buttonBackGround);
		searchFirClearButton.setForeground(buttonForeGround);
		searchSanctionResponsePanel.add(searchFirClearButton);
		
		// Shows the alert message permanently at the bottom of the panel; the FIR field's
		// validation also reports into this area.
		validationArea = new JTextArea();
		validationArea.setBounds(25, 518, 1000, 20);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
		searchSanctionResponsePanel.add(validationArea);
		
		searchFirClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A choice of 0 from the confirmation clears the three search fields and any other
				// choice leaves them; the table is left as it is.
				int choice = ViewUtils
						.clearFormToBlank(resourceBundle.getString("Prepare_SanctionOrder"));
				if (choice == 0) {
					firTextField.setText("");
					dateFromTextfield.setText("");
					dateToTextField.setText("");
				}
			}
		});
		
		searchFirCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String clearYes = resourceBundle.getString("Yes_Button");
				String clearNo = resourceBundle.getString("No_Button");
				// The options are Yes then No, with No as the default, so 0 means Yes; closing
				// also clears the application's current frame.
				int close = JOptionPane.showOptionDialog(null,
						resourceBundle.getString("Sanction_Order_CloseMsg"),
						resourceBundle.getString("Prepare_SanctionOrder"),
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						null, new String[]{clearYes, clearNo}, clearNo);
				if (close == 0) {
					close(true);
				}
			}
		});
		
		// only the sanction request number column is editable, so its link button can be clicked
		updateSanctionOrderTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Stripes the rows: even rows (0, 2, ...) get a light blue background and odd rows white,
		// and a selected cell on any row is painted white.
		updateSanctionOrderTable = new JTable(updateSanctionOrderTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !(isCellSelected(Index_row, Index_col)))
					comp.setBackground(Color.decode("#B0C4DE"));
				else
					comp.setBackground(Color.white);
				return comp;
			}
		};
		updateSanctionOrderTableModel.addColumn(resourceBundle.getString("Sanction_Order_Sno"));
		updateSanctionOrderTableModel.addColumn(resourceBundle.getString("FIR_FIRNo"));
        updateSanctionOrderTableModel.addColumn(resourceBundle.getString("Sanction_Request_No"));
		// Column reordering is disabled so view column 2 stays the link column that the model
		// makes editable.
		updateSanctionOrderTable.getTableHeader().setReorderingAllowed(false);
		updateSanctionOrderTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		updateSanctionOrderTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		updateSanctionOrderTable.getColumnModel().getColumn(2).setPreferredWidth(500);
		updateSanctionOrderTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	   	updateSanctionOrderTable.setFocusable(false);
		JTableHeader anHeader = updateSanctionOrderTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(300);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(updateSanctionOrderTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
	    // Initial load of all sanction orders for the user; a failure here is logged at INFO and
	    // the table stays empty.
	    try {
	    	sanctionOrderFirList = new SanctionOrderBo().getSanctionOrderRegListSearch(CCTNSAPP.getLoggedInUserDto());
			loadSearchUpdateSanctionOrder();
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		}
	           
		// Columns are looked up by header text, so this key must be the same one used when the
		// column was added.
		updateSanctionOrderTable.getColumn(resourceBundle.getString("Sanction_Request_No")).setCellRenderer(new ButtonRenderer());
		updateSanctionOrderTable.getColumn(resourceBundle.getString("Sanction_Request_No")).setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane sanctionOrderViewScrollPane = new JScrollPane(updateSanctionOrderTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchSanctionResponsePanel.add(sanctionOrderViewScrollPane);
		sanctionOrderViewScrollPane.setBounds(25, 200, 900, 200);
		
		searchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == searchButton) {
					// The field order is FIR number, from-date, to-date, and the business call
					// receives them in that order.
					List searchFields = new ArrayList();
					searchFields.add(firTextField.getText());
					searchFields.add(dateFromTextfield.getText());
					searchFields.add(dateToTextField.getText());
					try {
						// Nothing is fetched unless validation passes.
						if(validateSearchFir()){
						sanctionOrderFirList = new SanctionOrderBo()
								.getAdvanceSearchForSanctionOrderRegSearch(searchFields,
										CCTNSAPP.getLoggedInUserDto());
							// An empty result still replaces sanctionOrderFirList, clears the
							// criteria and empties the table, so no stale row can be clicked
							// against the new list.
							if (sanctionOrderFirList.size() > 0) {
								loadSearchUpdateSanctionOrder();
							} else {
								JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Search_Record_Message"));
								firTextField.setText("");
								dateFromTextfield.setText("");
								dateToTextField.setText("");
								updateSanctionOrderTableModel.getDataVector().removeAllElements();
								// updateUI forces the emptied table to repaint, because rows were
								// removed from the data vector directly without model events.
								updateSanctionOrderTable.updateUI();
							}
						}
					} catch (SQLException e1) {
						logger.log(JalvoviaLogger.ERROR, e1);
					}
				}
			}
		});
		
		// Attaches the shared offline validation to the FIR field, with the field's label for
		// messages and the validation area for output.
		jalvoViaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(firTextField,resourceBundle.getString("FIR_FIRNo"),validationArea);
	}

	@Override
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		boolean flag = false;
		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}

    /**
     * Rebuilds the table from sanctionOrderFirList; a null list leaves the table unchanged.
     */
    private void loadSearchUpdateSanctionOrder(){
		try
		{
			if(sanctionOrderFirList != null) {
				logger.log(JalvoviaLogger.INFO, "populateTableData()");
				if(updateSanctionOrderTableModel.getRowCount() > 0){
					int len = updateSanctionOrderTableModel.getRowCount();
					// Rows are removed from last to first so each index stays valid while the row
					// count shrinks.
					for(int i = len; i > 0; i--)
					{
						updateSanctionOrderTableModel.removeRow(i-1);
					}
				}
				// Clearing the selection keeps an old row index from being used against the new
				// list.
				updateSanctionOrderTable.getSelectionModel().clearSelection();
				Iterator itr = sanctionOrderFirList.iterator();	
				// The iterator and the index loop advance together, one element per row.
				for(int i = 0; i < sanctionOrderFirList.size(); i++){ 
					SanctionOrderDto sanctionOrderDto = (SanctionOrderDto)itr.next();
				// Each row holds a serial number (row count plus one, so 1-based); the last four
				// characters of the FIR number, a "/" and the FIR registration year; and the last
				// two characters of the sanction order number, a "/" and getFirstNDigit of the
				// registration date with 4. For example, FIR number "X00012" gives "0012/"
				// followed by the year. A FIR number shorter than four characters, or a sanction
				// number shorter than two, throws, and the catch stops filling at that row.
				updateSanctionOrderTableModel.addRow(new Object[] {updateSanctionOrderTableModel.getRowCount() + 1, sanctionOrderDto.getFirNumber().substring(sanctionOrderDto.getFirNumber().length() - 4, sanctionOrderDto.getFirNumber().length())+"/"+sanctionOrderDto.getFirRegYear(), sanctionOrderDto.getSanctionOrderNumber().substring(sanctionOrderDto.getSanctionOrderNumber().length() - 2, sanctionOrderDto.getSanctionOrderNumber().length())+"/"+JALVOVIAUtil.getFirstNDigit(sanctionOrderDto.getSanctionOrderRegDate(),4)});
				}
			}
		}
		catch (Exception ex)
		{
			// Failures are logged at INFO; rows already added stay in the table.
			logger.log(JalvoviaLogger.INFO,ex);
		}			
	}  
    
    /**
     * Checks run in a fixed order, and the first one that fails ends the chain and returns false:
     * a criterion must be chosen, at least one field must be filled, both dates or neither must be
     * given, each given date must pass matchFromCurrentDate, and compareDateRange must accept the
     * from- and to-dates.
     */
    public boolean  validateSearchFir(){
    	boolean flag = true;
		String toDate = dateToTextField.getText();
		String fromDate = dateFromTextfield.getText();
		try {
			if(!jalvoViaOfflineValidation
					.isRadioButtonSelected(
							firRadioButton,
							dateRadioButton,
							resourceBundle
									.getString("Sanction_Order_select_search_criteria"))) {
				// isRadioButtonSelected receives the message text; no message is shown here when
				// it fails.
				flag = false;
			}else if (firTextField.getText().isEmpty()
					&& dateToTextField.getText().isEmpty()
					&& dateFromTextfield.getText().isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Search_Empty"));
				flag = false;
			} else if (!fromDate.isEmpty()&&toDate.isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Registration_ToDate"));
				flag = false;
				
			} else if (fromDate.isEmpty() && !toDate.isEmpty()) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Sanction_Order_Registration_FromDate"));
				flag = false;

			} else if (!fromDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(fromDate)) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
								.getString("Sanction_Order_Registration_From_Greater_Than_Current_Date"));
				dateFromTextfield.setText("");
				flag = false;

			} else if (!toDate.isEmpty() && !jalvoViaValidation.matchFromCurrentDate(toDate)) {
				JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
								.getString("Sanction_Order_Registration_To_Greater_Than_Current_Date"));
				dateToTextField.setText("");
				flag = false;
			} else if (!toDate.isEmpty() && !fromDate.isEmpty()) {
					boolean validRange = new JALVOVIAValidation().compareDateRange(
							fromDate, toDate);
					if (!validRange) {
						JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle
								.getString("Sanction_Order_From_Date_Greater_To_Date"));
						flag = false;
					}
				}
			}
		 catch (Exception ex) {
				logger.log(JalvoviaLogger.ERROR, ex);
		}
		return flag;
	}
	
}
