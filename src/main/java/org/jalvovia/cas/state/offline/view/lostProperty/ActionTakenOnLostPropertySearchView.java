/*
 * Shows an internal frame listing the lost property records that LostPropertyDao returns for the
 * logged-in user, and opens the action-taken screen for the record the user picks. The constructor
 * lays out every component at fixed coordinates. It loads the records into lostRegNoLst and adds
 * one table row per record, in the same order. A single click on the registration number column
 * uses the clicked row index to take the matching record from lostRegNoLst. It then disposes this
 * frame and puts an ActionTakenOnLostProperty frame on the application desktop in its place. A
 * close button asks for confirmation and removes the frame.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * This Class is used to design Search View
 *
 */
public class ActionTakenOnLostPropertySearchView extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private static final long serialVersionUID = 2846374260443815592L;
	/**
	 * Creating instance of logger class
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Declaring variable of height and width
	 */
	int height = 0;
	int width = 0;
	/**
	 * A NonEditableTableModel, so table cells take no typing and clicks only select rows.
	 */
	private DefaultTableModel lpTableModel;
	/**
	 * Creating table for displaying above details
	 */
	JTable searchLPTable;
	/**
	 * Creating instance of the Combobox
	 */
	JComboBox comboPoliceStation, comboActs, comboSections, comboState, comboDistrict;
	/**
	 * Creating instance of the JButton
	 */
	JButton searchButton, clearButton, calenderButton1, calenderButton2, closeButton, closeBtn;
	JScrollPane searchTableScrollPane;
	/**
	 * Creating instance of the Iterator
	 */
	Iterator firItr;
	/**
	 * Creating instance of the JLabel
	 */
	JLabel firLabel, firNumberLabel, lpDateRangelabel, policeStationlabel, complainantLabel, firstNameLabel,
			middleNameLabel, lastNameLabel, lpLabelHeading, transferIndicateMandatoryLabel, mostRecentFirLabel;
	/**
	 * Creating instance of the JTextfield
	 */
	JTextField firNumberTextfield, lpDateRangeTextField, lpDateRangeTextField1, firstNameTextField, middleNameTextField,
			lastNameTextField;
	ActionTakenOnLostProperty actionTakenOnLostProperty;
	/**
	 * Creating instance LostPropertyDao class
	 */
	LostPropertyDao searchLostProperty;
	/**
	 * Creating instance of the List
	 */
	List<LostPropertyBaseDto> lostRegNoLst;
	/**
	 * Overwritten by each record in the loading loop, and then by the record picked with a click.
	 * It ends up holding whichever record was touched last.
	 */
	LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
	JButton actFirValue;
	FirBaseDto firBaseDto;
	int categoryID;
	private String Num;
	private String date;
	private String fName;
	private String lostNumber, lostDate, firstMiddleLastName;
	/**
	 * Creating instance of the ResourceBundle
	 */
	ResourceBundle resourceBundal;
	
	/**
	 * Creating instance of Container class
	 */
	Container con;
	/**
	 * Starts empty and is filled with the picked record's number just before it is passed on to
	 * the action-taken frame.
	 */
	JLabel mpRegNo;

	/**
	 * Always returns true. When flage is true, CCTNSAPP's current frame is also cleared after this
	 * frame is disposed.
	 */
	public boolean close(boolean flage) {
		logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	/**
	 * Components are added in order with absolute bounds, because the content pane has no layout
	 * manager.
	 */
	public ActionTakenOnLostPropertySearchView(JTextArea validationArea1) {
		super("Search Registration");
		setResizable(false);
		logger.log(JalvoviaLogger.INFO, "ActionTakenOnLostPropertySearchView()");
		con = getContentPane();
		con.setLayout(null);
		String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		setLayout(null);
		lpLabelHeading = new JLabel(resourceBundal.getString("Lost_ActionTakenonLostProperty"));
		lpLabelHeading.setBounds(26, 4, 300, 30);
		lpLabelHeading.setForeground(Color.decode("#2a5eba"));
		con.add(lpLabelHeading);
		mpRegNo = new JLabel();
		mpRegNo.setBounds(300, 4, 500, 30);
		mpRegNo.setForeground(titleColor);
		con.add(mpRegNo);

		JSeparator transferLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
		transferLineSeperator.setBackground(Color.decode("#364b94"));
		transferLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		transferLineSeperator.setBounds(26, 30, 1007, 3);
		con.add(transferLineSeperator);

		mostRecentFirLabel = new JLabel(resourceBundal.getString("Lost_PendingLostProperty"));
		mostRecentFirLabel.setBounds(26, 40, 300, 30);
		mostRecentFirLabel.setForeground(Color.decode("#2a5eba"));
		con.add(mostRecentFirLabel);

		/**
		 * Creating table with column names 
		 */
		lpTableModel = new NonEditableTableModel();

		// The column order is serial number, registration number, date, owner name. The renderer
		// and the click handler both depend on the registration number being column 1.
		lpTableModel.addColumn(resourceBundal.getString("Lost_SNo"));
		lpTableModel.addColumn(resourceBundal.getString("Lost_LostRegistrationNo"));
		lpTableModel.addColumn(resourceBundal.getString("Lost_Date"));
		lpTableModel.addColumn(resourceBundal.getString("Lost_NameoftheOwner"));
		searchLPTable = new JTable(lpTableModel);
		// Rows are striped by index. Row 0 is white, row 1 is light blue, and any selected cell is
		// light blue whatever its row.
		searchLPTable = new JTable(lpTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && (!isCellSelected(Index_row, Index_col))) {
					comp.setBackground(Color.white);
				} else {
					comp.setBackground(Color.decode("#B0C4DE"));
				}
				return comp;
			}
		};
		searchLPTable.setFocusable(false);
		// The column is found by its header text, so this key must match the one passed to
		// addColumn above.
		searchLPTable.getColumn(resourceBundal.getString("Lost_LostRegistrationNo")).setCellRenderer(new ButtonRenderer());
		searchLPTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		searchLPTable.getColumnModel().getColumn(1).setPreferredWidth(70);
		searchLPTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		searchLPTable.getColumnModel().getColumn(3).setPreferredWidth(430);
		JTableHeader anSearchTableHeader = searchLPTable.getTableHeader();
		// With reordering off, the view column index read in the click handler always equals the
		// model column, so column 1 stays the registration number.
		searchLPTable.getTableHeader().setReorderingAllowed(false);
		anSearchTableHeader.setPreferredSize(new Dimension(950, 22));
		anSearchTableHeader.setForeground(Color.WHITE);
		anSearchTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anSearchTableHeader.setBackground(Color.decode("#2b6ac1"));
		searchLPTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		/**
		 * Creating instance of JScrollpane
		 */
		searchTableScrollPane = new JScrollPane(searchLPTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		/**
		 * Getting the list of values based on loggedInUser 
		 */
		try {
			searchLostProperty = new LostPropertyDao();
			// If the query or a row conversion throws, the error is only logged. The table keeps
			// whatever rows were added before the failure, possibly none.
			lostRegNoLst = searchLostProperty.getLostPropertyActionTakenSearch(CCTNSAPP.getLoggedInUserDto());
			Iterator itr = lostRegNoLst.iterator();
			while (itr.hasNext()) {
				lostPropertyBaseDto = (LostPropertyBaseDto) itr.next();
				String num = lostPropertyBaseDto.getNum();
				String fullName = lostPropertyBaseDto.getFirstMiddleLastName();
				// The serial number is the current row count plus one, so numbering starts at 1
				// (the third record gets 3). Only the last-four-digit form of the number and the
				// date without time are shown.
				lpTableModel.addRow(new Object[] { searchLPTable.getRowCount() + 1,
						JalvoviaFormatUtils.getLastFourDigit(num),
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(lostPropertyBaseDto.getLostDate()), fullName });
			}

		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}

		con.add(searchTableScrollPane);
		searchTableScrollPane.setBounds(26, 70, 1007, 300);
		con.add(searchTableScrollPane);
		closeBtn = new JButton(resourceBundal.getString("Lost_Prop_Close"));
		closeBtn.setBounds(900, 380, 70, 20);
		closeBtn.setBackground(buttonBackGround);
		closeBtn.setForeground(foreGround);
		closeBtn.setBorder(buttonBorder);
		closeBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeBtn);
		closeBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "Inside closeBtn");
				// Opens a dialog with localized Yes and No buttons, with No as the default. Yes is
				// the first option, so it maps to YES_OPTION.
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundal.getString("DoYouReallyWantToExit?"),
						resourceBundal.getString("GD_Confirm_Close"), JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null,
						new String[] { resourceBundal.getString("GD_Yes"),
								resourceBundal.getString("GD_No_Option") },
						resourceBundal.getString("GD_No_Option"));
				if (choice == JOptionPane.YES_OPTION) {
					// Passing true also clears the application's current frame reference.
					close(true);

				}

			}

		});

		/**
		 * Added Mouse Listener to the lost Registration Number and open action taken page
		 */
		searchLPTable.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {

				// The selected row indexes lostRegNoLst directly, which is correct only while
				// table rows and list entries share one order. Nothing here sorts or filters the
				// rows.
				if (e.getClickCount() == 1
						&& searchLPTable.getSelectedColumn() == 1) {
					try {
						lostPropertyBaseDto = lostRegNoLst.get(searchLPTable.getSelectedRow());
						// The text is built as the localized label, then the last four digits, a
						// slash and the registration year. For example, last digits 0042 and year
						// 2019 give "…: 0042/2019".
						mpRegNo.setText(resourceBundal.getString("LPregNo") + ": "
								+ JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getNum()) + "/"
								+ lostPropertyBaseDto.getLpRegyear());
						mpRegNo.setVisible(true);
						// The new frame gets the full registration number, not the shortened one
						// shown in the table, along with the label it will display.
						actionTakenOnLostProperty = new ActionTakenOnLostProperty(lostPropertyBaseDto,
								lostPropertyBaseDto.getNum(), mpRegNo);
						dispose();
						actionTakenOnLostProperty.setBorder(null);
						((BasicInternalFrameUI) actionTakenOnLostProperty.getUI())
								.setNorthPane(null);
						actionTakenOnLostProperty.setVisible(false);
						actionTakenOnLostProperty.setBackground(Color.white);
						actionTakenOnLostProperty.setResizable(false);
						// The frame is added, registered as current and sized while still hidden,
						// then shown only once its setup is done.
						CCTNSAPP.getInstance().getDesktop().add(actionTakenOnLostProperty);
						CCTNSAPP.getInstance().setFrame(actionTakenOnLostProperty);
						actionTakenOnLostProperty.setBounds(0, 116, 1050, 593);
						actionTakenOnLostProperty.setVisible(true);
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			}

		});

	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getfName() {
		return fName;
	}

	public void setfName(String fName) {
		this.fName = fName;
	}

	/**
	 * These accessors only read and write their own fields. The constructor and listeners never
	 * use them, so the values stay null until a caller sets them.
	 */
	public String getNum() {
		return Num;
	}

	public void setNum(String num) {
		Num = num;
	}

	public String getLostNumber() {
		return lostNumber;
	}

	public void setLostNumber(String lostNumber) {
		this.lostNumber = lostNumber;
	}

	public String getLostDate() {
		return lostDate;
	}

	public void setLostDate(String lostDate) {
		this.lostDate = lostDate;
	}

	public String getFirstMiddleLastName() {
		return firstMiddleLastName;
	}

	/**
	 * Button Renderer class for setting the cell default value
	 *
	 */
	public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		/**
		 * Opaque so that the background colour set for selected rows is actually painted.
		 */
		public ButtonRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO,
					"getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected, boolean hasFocus, int row, int column)");
			// Only the selected case sets the background. An unselected cell changes its
			// foreground alone.
			if (isSelected) {
				setForeground(searchLPTable.getSelectionForeground());
				setBackground(searchLPTable.getSelectionBackground());
			} else {
				setForeground(searchLPTable.getForeground());
			}
			// A null cell value is shown as empty text.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Checks that both ends of the lost property date range are entered
	 */
	public boolean advanceValidate() {
		boolean flag = true;
		if (!lpDateRangeTextField.getText().isEmpty() && lpDateRangeTextField1.getText().isEmpty()) {

			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Lost_EntertheLostPropertyToDateRange"));
			flag = false;
		} else if (lpDateRangeTextField.getText().isEmpty() && !lpDateRangeTextField1.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null,
					resourceBundal.getString("Lost_EntertheLostPropertyFromDateRange"));
			flag = false;
		}
		return flag;
	}

}
