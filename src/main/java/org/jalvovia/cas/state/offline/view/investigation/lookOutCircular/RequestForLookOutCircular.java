/*
 * Builds a search screen for look-out circular records and opens the selected record in a
 * follow-on screen. The constructor loads a locale-specific resource bundle and lays out a FIR
 * number field, two picker-filled date fields, Search, Clear and Close buttons, and a four-column
 * result table. Search runs isValidSearchCriteria, then isValidDateRange, then asks LOCBo for
 * matching records, stores them in LOCDtoList and calls TableUpdate to refill the table. Table row
 * i shows LOCDtoList element i, and the link-button editor on column 2 relies on that to find the
 * record to open.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * This class is used for the purpose of Search &
 * Display the LOC Information
 * 
 */
public class RequestForLookOutCircular extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {
	
	/**
	 * Content pane of this internal frame; every header component is placed on it with setBounds.
	 */
	private Container con = null;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Loaded in the constructor before any label is built, because every visible text is read from
	 * it.
	 */
	private ResourceBundle resourceBundle;
	
	JLabel firLabel;
	public JPanel searchPanel;
	JTextField dateRangeTo;
	JTextField dateRangeFrom;
	JTextField firTextField;
	JButton amCloseButton;
	JButton clearButton;
	JButton searchButton;
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	private JTable searchTabel;
	private DefaultTableModel searchDefaultTableModel;
	private IndexedFocusTraversalPolicy policy;
	private LOC_Dto LOC_Dto;
	/**
	 * Holds the last search result in the same order as the table rows, so a selected row index
	 * can be used directly as a list index.
	 */
	List<LOC_Dto> LOCDtoList = new ArrayList<LOC_Dto>();
	JALVOVIAOfflineValidation jalvoviaOffline =new JALVOVIAOfflineValidation();

	/**
	 * This is constructor of  class  RequestForLookOutCircular 
	 * class so when we call the constructor it directly executes this code
	 */
public RequestForLookOutCircular() {
		
		// The content pane layout is set to null just below, so each component's position and size
		// come only from its setBounds call.
		this.setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside RequestForLookOutCircular()");
		con = this.getContentPane();
		this.setLayout(null);
		policy = new IndexedFocusTraversalPolicy();
		con.setVisible(true);
		LOC_Dto = new LOC_Dto();
		con.setBackground(Color.WHITE);
		try {
			// The bundle base name joins "properties.LOC_" with the user's locale text, so a
			// locale of "en" looks up "properties.LOC_en" for that same locale.
			String propFileName = "properties.LOC_"
					+ CCTNSAPP.getLoggedInUserDto().getLocale();
			this.resourceBundle = ResourceBundle.getBundle(propFileName,
					CCTNSAPP.getLoggedInUserDto().getLocale());
		} catch (@SuppressWarnings("unused") Exception e) {
			JalvoviaLogger jalvoviaLogger = this.jalvoviaLogger;
			jalvoviaLogger.log(JalvoviaLogger.INFO, "");
		}
		JLabel headerJlabel = new JLabel(
				this.resourceBundle.getString("RequestForLookoutCircular"));
		headerJlabel.setBounds(26, 4, 400, 30);
		headerJlabel.setForeground(titleColor);
		con.add(headerJlabel);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(Color.decode("#364b94"));
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 30, 1007, 3);
		con.add(headerSeperator);

		/**
		 * First Panel
		 */
		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 45, 980, 410);
		searchPanel.setBackground(Color.WHITE);
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel
				.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		searchPanel.setVisible(true);
		con.add(searchPanel);


		JLabel searchCriteria = new JLabel(
				this.resourceBundle.getString("SearchCriteria"));
		searchCriteria.setBounds(15, 10, 400, 30);
		searchCriteria.setForeground(titleColor);
		searchPanel.add(searchCriteria);
		firLabel = new JLabel(this.resourceBundle.getString("FIRNo"));
		firLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firLabel.setBounds(15, 40, 100, 20);
		searchPanel.add(firLabel);
		firTextField = new JTextField();
		firTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firTextField.setBounds(200, 40, 150, 20);
		searchPanel.add(firTextField);
		
		JLabel dateRangeLabel = new JLabel(
				this.resourceBundle.getString("Date"));
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeLabel.setBounds(15, 70, 100, 20);
		searchPanel.add(dateRangeLabel);
		dateRangeFrom = new JTextField();
		dateRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeFrom.setBounds(200, 70, 150, 20);
		// The date fields are read-only and are filled only by the calendar buttons, so their text
		// is always whatever the picker returned.
		dateRangeFrom.setEditable(false);
		searchPanel.add(dateRangeFrom);
		
		JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(360, 70, 20, 17);
		fromDateCalander.setBackground(Color.decode("#cacfd2"));
		fromDateCalander.setForeground(Color.decode("#13376c"));
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(fromDateCalander);
		dateRangeTo = new JTextField();
		dateRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateRangeTo.setBounds(400, 70, 150, 20);
		dateRangeTo.setEditable(false);
		searchPanel.add(dateRangeTo);
		
		
		JButton toDateCalander = new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(560, 70, 20, 17);
		toDateCalander.setBackground(Color.decode("#cacfd2"));
		toDateCalander.setForeground(Color.decode("#13376c"));
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(toDateCalander);

		/**
		 * Close button to exit from this screen
		 */
		amCloseButton = new JButton(this.resourceBundle.getString("Close"));
		amCloseButton.setBounds(800, 100, 80, 25);
		amCloseButton.setBackground(buttonBackGround);
		amCloseButton.setForeground(foreGround);
		amCloseButton.setBorder(buttonBorder);
		amCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(amCloseButton);
		amCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int choice = JOptionPane
						.showOptionDialog(
								rootPane,
								resourceBundle.getString("Want_exit"),
								resourceBundle
										.getString("RequestForLookoutCircular"),
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE,
								null,
								new String[] {
										resourceBundle.getString("Yes"),
										resourceBundle.getString("No") },
								resourceBundle.getString("No"));
				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});

		// Clear asks for confirmation through ViewUtils and resets the fields and the table only
		// when the answer is OK.
		clearButton = new JButton(this.resourceBundle.getString("Clear"));
		clearButton.setBounds(700, 100, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int val = ViewUtils.clearFormToBlank(resourceBundle
						.getString("RequestForLookoutCircularsearchDialog"));
				if (val==JOptionPane.OK_OPTION) {
					dateRangeTo.setText("");
					dateRangeFrom.setText("");
					firTextField.setText("");
					// Clearing the model's data vector directly sends no table events, so updateUI
					// is called next to make the table show the empty model.
					searchDefaultTableModel.getDataVector().clear();
					searchTabel.updateUI();
				}
			}
		});
		
		
		fromDateCalander.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The picked date is written first and checked afterwards, so a rejected pick is
				// visible until the else branch empties it.
				dateRangeFrom.setText(new DatePickerCalendar(590,210)
						.getPickedDate());
				// Today's date is formatted to dd/MM/yyyy and parsed back, which drops the time of
				// day so the picked date is compared on whole days only.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new LOC_Dto().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
					{
						if(!dateRangeFrom.getText().trim().isEmpty())
						{
						// When the isLesserDate check of the picked date against today fails, the
						// field is emptied so no rejected date can reach a search.
						if(jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText()),currentDate,resourceBundle.getString("Registration_From_Date")))
						{
							dateRangeFrom.setEditable(false);
						}
						else
						{
							dateRangeFrom.setText(null);
						}
					}
				}
			}
		});
		
		
		
		
		
		toDateCalander.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Same steps as the from-date picker, applied to the to-date field with its own
				// message key.
				dateRangeTo.setText(new DatePickerCalendar(590,210)
						.getPickedDate());
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy")
						.format(new LOC_Dto().getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				{
					if(!dateRangeTo.getText().trim().isEmpty())
					{	
						if(jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText()),currentDate,
								resourceBundle.getString("Registration_TO_Date")))	{			
							dateRangeTo.setEditable(false);
				}
				else

					{
						
							dateRangeTo.setText(null);	
					
					}

			
				}
			}
		}
	});
	
		
		searchButton = new JButton(this.resourceBundle.getString("Search"));
		searchButton.setBounds(600, 100, 80, 25);
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(searchButton);
		searchButton.addActionListener(new ActionListener() {
			Date fromDate, toDate;

			public void actionPerformed(ActionEvent e) {
				// Search criteria are checked before the date order, so isValidDateRange only runs
				// once both dates are either filled or empty.
				if (isValidSearchCriteria()) {
					String firNumber = firTextField.getText();
					if (isValidDateRange()) {
						LOCBo lOCBo = new LOCBo();
						// The returned list replaces LOCDtoList entirely; TableUpdate then
						// rebuilds every row from it, including the null and empty cases.
						LOCDtoList = lOCBo.viewRegisteredFIR(LOC_Dto,
								firNumber,dateRangeFrom.getText(), dateRangeTo
										.getText(),CCTNSAPP.getLoggedInUserDto());
						TableUpdate();
					}
				}
			}
		});		
		// Tab order runs FIR number, from-date picker, to-date picker, Search, Clear, Close; the
		// read-only date fields are left out of the cycle.
		setFocusTraversalPolicy(policy);
		policy.addIndexedComponent(firTextField);
		policy.addIndexedComponent(fromDateCalander);
		policy.addIndexedComponent(toDateCalander);
		policy.addIndexedComponent(searchButton);
		policy.addIndexedComponent(clearButton);
		policy.addIndexedComponent(amCloseButton);
		// Only column 2 is editable, so the link-button editor on that column is the only cell
		// that reacts to a click.
		searchDefaultTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		searchTabel = new JTable(searchDefaultTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);

				// Rows with an even index (0, 2, 4 ...) get the shaded colour unless that cell is
				// selected; odd rows and selected cells are white. This background is applied
				// after the renderer returns, so it also overrides the renderers' own colours.
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));

				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		searchDefaultTableModel.addColumn(this.resourceBundle
				.getString("S.No."));
		searchDefaultTableModel.addColumn(this.resourceBundle
				.getString("FIRNo"));
		searchDefaultTableModel.addColumn(this.resourceBundle
				.getString("AccusedName"));
		searchDefaultTableModel.addColumn(this.resourceBundle
				.getString("DateOfPreparation"));
		// Column 2 holds the accused name, rendered and edited as a link button whose click opens
		// the record of the selected row.
		searchTabel.getColumnModel().getColumn(2)
				.setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(2)
				.setCellEditor(new ButtonEditor(new JCheckBox()));
		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchTabel.setCellSelectionEnabled(false);
		// Preferred widths are set on the first three columns only; the date column keeps the
		// default width.
		JTableHeader anHeader = searchTabel.getTableHeader();
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(9);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(19);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(29);

		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		JScrollPane mpSearchTableScrollPane = new JScrollPane(searchTabel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(15, 160, 950, 200);
		anHeader.setReorderingAllowed(false);
	}

	/**
	 * Returns false after showing a message in three cases: all three fields empty, only the
	 * from-date filled, or only the to-date filled. Example: FIR number "12" with no dates passes;
	 * a from-date without a to-date fails.
	 */
	public boolean isValidSearchCriteria() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidSearchCriteria() ");
		Boolean flag = true;
		String fromDateText = dateRangeFrom.getText();
		String toDateText = dateRangeTo.getText();
		try {
			if (firTextField.getText().isEmpty() && dateRangeFrom.getText().isEmpty() && dateRangeTo.getText().isEmpty()) {
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("PrepLOC_Search_Criteria"),
						resourceBundle.getString("Complaint_Error"),
						JOptionPane.ERROR_MESSAGE, null);
				flag = false;
			}
			else if(!fromDateText.isEmpty()  && toDateText.isEmpty()){
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("PrepLOC_Registration_To_Date"));
				flag = false;
			}
			else if(fromDateText.isEmpty()  && !toDateText.isEmpty()){
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("PrepLOC_Registration_From_Date"));
				flag = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(JalvoviaLogger.INFO, ex);
		}
		return flag;
	}

	/**
	 * Compares the dates only when both are filled; an empty pair passes, so a search by FIR
	 * number alone skips this check.
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside isValidDateRange()");
		boolean isValidated = true;
		if (!dateRangeFrom.getText().trim().isEmpty()
				&& !dateRangeTo.getText().trim().isEmpty()) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(dateRangeFrom.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(dateRangeTo.getText());
			// Equal dates count as a valid range, so a single-day search such as from 05/03 to
			// 05/03 passes.
			if (fDate.equals(tDate) || fDate.before(tDate)) {
			} else {
				isValidated = false;
				JOptionPane.showMessageDialog(null, resourceBundle
						.getString("Form_ToDate_greater_than_fromDate"),
						resourceBundle.getString("Form_SearchDialog"),
						JOptionPane.ERROR_MESSAGE);
				// On an inverted range the previous results are cleared, so old rows are not left
				// showing under the error message.
				searchDefaultTableModel.getDataVector().clear();
				searchTabel.updateUI();
			}
		}
		return isValidated;

	}

	/**
	 * Clears all rows, then adds one row per record in list order; a null list leaves the table
	 * empty without a message, and an empty list shows the no-record message.
	 */
	private void TableUpdate() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside TableUpdate() ");
		searchDefaultTableModel.getDataVector().clear();
		searchTabel.updateUI();
		if (LOCDtoList != null && LOCDtoList.size() > 0) {

			Iterator<LOC_Dto> itr = LOCDtoList.iterator();
			
			while (itr.hasNext()) {				
				LOC_Dto LOC_Dto = itr.next();
				// The serial number is the row count before the row is added, so rows are numbered
				// 1, 2, 3 in list order.
				searchDefaultTableModel.addRow(new Object[] {
						searchDefaultTableModel.getRowCount() + 1,
						LOC_Dto.getFirRegNum().substring(LOC_Dto.getFirRegNum().length()-4,LOC_Dto.getFirRegNum().length())+ "/"+ LOC_Dto.getRegYear(),
						LOC_Dto.getAccusedName(),
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(LOC_Dto.getFirDateTime())
						});
			}
		} else if (LOCDtoList != null && LOCDtoList.isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Form_NoSearchRecord"), resourceBundle.getString("RequestForLookoutCircular"), JOptionPane.ERROR_MESSAGE);
			searchDefaultTableModel.getDataVector().clear();
			searchTabel.updateUI();
		}
	}

	/**
	 * This method is used to close Main Frame.
	 * 
	 * @param flage
	 *            if true then we are closing base frame else if false then we
	 *            are not closing base frame.
	 * @return returns true always.
	 */
	public boolean close(boolean flage) {
		// Disposes this frame first; only when flage is true is the application's current frame
		// cleared as well.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}
	
	/**
	 * Renders column 2 as a link button showing the cell value as text, or an empty string for
	 * null.
	 */
	class ButtonRenderer extends JTableLinkButton implements
			TableCellRenderer {

		  public ButtonRenderer() {
		    super();
		    	setOpaque(true);
		  }

		  public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				// Only the foreground is set when unselected, because the table's prepareRenderer
				// sets the row background after this method returns.
				setForeground(searchFirTable.getForeground());
		     }
		      setText((value == null) ? "" : value.toString());
		      return this;
		  }
	}

	/**
	 * Cell editor for column 2 that shows a link button instead of the check box passed to the
	 * superclass; a click opens the selected record's general-information screen.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton AccuseButton;
		private String label;
		/**
		 * Set when editing of a cell begins and cleared by stopCellEditing and getCellEditorValue.
		 */
		private boolean isPushed;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			AccuseButton = new JTableLinkButton(
					resourceBundle.getString("Search"));
			con.add(AccuseButton);
			AccuseButton.setOpaque(true);
			AccuseButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Uses the table's selected row as an index into LOCDtoList, which matches
					// because TableUpdate adds rows in list order.
					if (e.getSource() == AccuseButton) {
						try {
							LOC_Dto loc_Dto = LOCDtoList.get(searchTabel
									.getSelectedRow());
							// The logged-in user is attached to the record before it is passed to
							// the next screen, which also receives the bundle and the user.
							loc_Dto.setLoggedInUserDto(CCTNSAPP
									.getLoggedInUserDto());
							CCTNSAPP.getLoggedInUserDto();																	
							
							// This search frame is disposed before the next screen is built and
							// shown in its place.
							dispose();
							LOCGeneralInformation lOCGeneralInformation = new LOCGeneralInformation(
									resourceBundle, loc_Dto,CCTNSAPP
									.getLoggedInUserDto());
							lOCGeneralInformation.setBackground(Color.WHITE);
							// The next screen's title bar and border are removed, and it stays
							// hidden while it is added to the desktop and sized.
							BasicInternalFrameUI bi = (BasicInternalFrameUI) lOCGeneralInformation
									.getUI();
							lOCGeneralInformation.setBorder(null);
							lOCGeneralInformation.setVisible(false);
							bi.setNorthPane(null);
							lOCGeneralInformation.setResizable(false);
							CCTNSAPP.getInstance().getDesktop()
									.add(lOCGeneralInformation);
							
							// Placed at x 0, y 116 (140 minus 24), 1050 wide and 560 high, then
							// registered as the application's current frame.
							lOCGeneralInformation.setBounds(0, 140-24, 1050, 560);
							lOCGeneralInformation.setVisible(true);
							lOCGeneralInformation.show();
							CCTNSAPP.getInstance().setFrame(
									lOCGeneralInformation);							
						} catch (Exception ex) {
							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
						}

					}
				}
			});
		}

		/**
		 * Colours the button like a selected or unselected cell, sets its text from the cell
		 * value, and marks editing as started.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				AccuseButton.setForeground(searchFirTable
						.getSelectionForeground());
				AccuseButton.setBackground(searchFirTable
						.getSelectionBackground());
			} else {
				AccuseButton.setForeground(searchFirTable.getForeground());
				AccuseButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			AccuseButton.setText(label);
			isPushed = true;
			return AccuseButton;
		}

		/**
		 * Returns the label unchanged, so the table writes the same text back into the cell when
		 * editing ends.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(AccuseButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// The flag is cleared before the superclass stops editing; the table then calls
			// getCellEditorValue while the flag is already false, so its message branch is skipped
			// on this path.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

}
