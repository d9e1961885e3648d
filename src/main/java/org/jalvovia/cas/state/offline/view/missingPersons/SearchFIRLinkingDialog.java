/*
 * Shows a modal dialog in which the user searches FIR records by registration number and/or a
 * from–to date range, picks one FIR, optionally picks one of its victims, and copies the chosen
 * data into the MissingPersonNewRegistration form given to the constructor. The constructor builds
 * the components with absolute bounds and wires every listener. The search button runs
 * isSearchCriteriaEntered and isValidDateRange, then loads firDetailsList and fills the FIR table
 * through updateTable. A single click in the FIR table's radio column loads victimList for that
 * row and reveals the victim panel. The link button then uses getSelectedRadioRow on both tables
 * to index those two lists, so table rows and list elements must stay in the same order.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.missingperson.MissingPersonBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Implements FIRInterface, through which the unqualified button colours, button border and table
 * header colour used below reach this class.
 */
public class SearchFIRLinkingDialog extends JDialog implements FIRInterface {

	private JPanel searchDialogPanel ,victomTablePanel;
	private JLabel headerLabel,dateRangeLabel;
	private JSeparator lineJSeparator;
	private JTextField registrationNoTextField,fromDateTextField,toDateTextField;
	private JButton fromCalendarBtn,toCalendarBtn,searchButton,clearButton,linkButton,closeButton;
	
	/**
	 * One image is loaded from the classpath and shared by both calendar buttons.
	 */
	private Image calenderIcon= Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Kept as a field because the listeners and helper methods look up messages long after the
	 * constructor returns.
	 */
	private ResourceBundle resourceBundle;
	
	/**
	 * Column 0 of both models holds live JRadioButton objects, not Boolean flags; the renderer,
	 * the editor and the link check all cast that column to JRadioButton.
	 */
	private DefaultTableModel linkingTableModel,victimTableModel;
	private JTable linkingTable,victimTable;
	private JTableHeader anHeader;
	private JTextArea validationArea = new JTextArea();
	
	
	// String variable to maintain database date.
	private String databaseDate;
	//Date variable maintain current date
	private Date currentDate;
	//Formatter to format date in required pattern
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"dd/MM/yyyy");
	/**
	 * Results of the last search. Row i of linkingTableModel is built from element i, which lets a
	 * selected row index be used directly as a list index.
	 */
	private List<CoreInfoDto> firDetailsList;
	/**
	 * Victims of the FIR row last clicked. Its order matches the rows of victimTableModel for the
	 * same reason.
	 */
	private List<CoreInfoDto> victimList;
	
	/**
	 * This method will initialize this dialog all required GUI operation
	 * @param resourceBundle {@link ResourceBundle}
	 */
	public SearchFIRLinkingDialog(ResourceBundle resourceBundle,MissingPersonNewRegistration missingPersonNewRegistration) {
		
		// * Dialog Properties *//
		
		super(CCTNSAPP.getInstance());
		this.setSize(1100, 500);
		this.setLocation(200, 150);
		this.setBackground(Color.WHITE);
		// Because the dialog is modal, the setVisible(true) call at the end of the constructor
		// blocks until the dialog is disposed or hidden.
		this.setModal(true);
		this.setResizable(false);
		this.setTitle(resourceBundle.getString("MISSING_PERS_FIR_LINKING"));
		this.resourceBundle = resourceBundle;
		
				
		// Database Date.
		databaseDate=JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils
				.getDateFromDatabase());

				
		// A null layout means every child below must be placed with setBounds or it will not
		// appear.
		searchDialogPanel = new JPanel(null);
		searchDialogPanel.setBackground(Color.white);
		// The panel is 800 high but the scroll pane is only 500, so the victim panel and the
		// buttons moved down to y 644 are reached by scrolling.
		searchDialogPanel.setPreferredSize(new Dimension(1020, 800));

		// added scrollPane.
		final JScrollPane searchDialogScrollPane = new JScrollPane(
				searchDialogPanel, 22, 31);
		// The scroll pane constants are VERTICAL_SCROLLBAR_ALWAYS (22) and
		// HORIZONTAL_SCROLLBAR_NEVER (31).
		searchDialogScrollPane.setBounds(0, 0, 1020, 500);
		this.add(searchDialogScrollPane);

		// Header Label.
		headerLabel = new JLabel(
				resourceBundle.getString("MISSING_PERS_FIR_LINKING"));
		headerLabel.setForeground(Color.decode("#2a5eba"));
		headerLabel.setBounds(30, 1, 500, 50);
		searchDialogPanel.add(headerLabel);
		
		// Separator Line.
		lineJSeparator = new JSeparator(JSeparator.HORIZONTAL);
		lineJSeparator.setBackground(Color.decode("#364b94"));
		lineJSeparator.setBorder(new javax.swing.border.EtchedBorder(
				EtchedBorder.RAISED));
		lineJSeparator.setBounds(30, 35, 1000, 3);
		searchDialogPanel.add(lineJSeparator);
		
		//Registration Number Label.
		final JLabel registNoLbl=new JLabel(resourceBundle.getString("FIR_RegistrationNo"));
		registNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registNoLbl.setBounds(30,69,120,20);
		searchDialogPanel.add(registNoLbl);
		
		//Registration Number TextField.
		registrationNoTextField=new JTextField();
		registrationNoTextField.setBounds(145,69,150,20);
		registrationNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Just below, key presses are restricted to numbers and the field's document is replaced
		// with a LimitedDocument that reports to validationArea.
		searchDialogPanel.add(registrationNoTextField);
		
		//Set only integer in registration number field
		jalvoviaOfflineValidation.allowNumericOnKeyPress(registrationNoTextField, resourceBundle.getString("FIR_RegistrationNo"), validationArea);
		//Restrict user to enter limited character
		registrationNoTextField.setDocument(new LimitedDocument(4,validationArea));
		
		//Date Range Label.
		dateRangeLabel=new JLabel(resourceBundle.getString("Search_GD_Date_Range"));
		dateRangeLabel.setBounds(30,92,100,20);
		dateRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		searchDialogPanel.add(dateRangeLabel);
		
		//Date From TextField
		fromDateTextField = new JTextField();
		fromDateTextField.setBounds(145, 92, 70, 20);
		fromDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Both date fields are read-only, so their text is either empty or whatever the date
		// picker returned; this is why the search code only checks for empty text before
		// converting.
		fromDateTextField.setEditable(false);
		searchDialogPanel.add(fromDateTextField);
		
		//Date To TextField
		toDateTextField = new JTextField();
		toDateTextField.setBounds(240, 92, 70, 20);
		toDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDateTextField.setEditable(false);
		searchDialogPanel.add(toDateTextField);
		
		//From Date Selection Button
		fromCalendarBtn = new JButton(new ImageIcon(calenderIcon));
		// The from button sits at x 218, between the from field (ending at 215) and the to field
		// (starting at 240).
		fromCalendarBtn.setBounds(218, 92, 18, 18);
		fromCalendarBtn.setBackground(Color.white);
		searchDialogPanel.add(fromCalendarBtn);
		
		//To Date Selection Button
		toCalendarBtn = new JButton(new ImageIcon(calenderIcon));
		toCalendarBtn.setBounds(315, 92, 18, 18);
		toCalendarBtn.setBackground(Color.white);
		searchDialogPanel.add(toCalendarBtn);

		// Add ActionListener to fromDate Button
		fromCalendarBtn.addActionListener(new ActionListener() {
			
			private Date date;

			public void actionPerformed(ActionEvent e) {

				try {
					jalvoviaLogger
							.log(JalvoviaLogger.INFO,
									"Inside actionPerformed(ActionEvent e) of fromCalendarBtn");
					// The picked date goes straight into the field and is validated afterwards, so
					// a rejected date is briefly shown and then removed.
					fromDateTextField.setText((new DatePickerCalendar(
							590, 210).getPickedDate()));
					// databaseDate is re-parsed with the dd/MM/yyyy pattern on each click. If
					// either it or the picked text does not match that pattern, the ParseException
					// is only logged and the picked text stays in the field.
					currentDate = dateFormat.parse(databaseDate);
					// Skips validation when the picker returns no date.
					if (!fromDateTextField.getText().trim().isEmpty()) {
						date = dateFormat.parse(fromDateTextField
								.getText());
						// Compares the picked date with the database date, passing the field label
						// for the message; when the check returns false, the else branch empties
						// the field.
						if (jalvoviaOfflineValidation
								.isLesserDate(
										date,
										currentDate,
										resourceBundle
												.getString("FIR_From_Date"))) {
							fromDateTextField.setEditable(false);
						}
						else
							fromDateTextField.setText(null);
					}
				} catch (ParseException ex) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});
		
		// Add ActionListener to toDate Button
		toCalendarBtn.addActionListener(new ActionListener() {

			private Date date;

			public void actionPerformed(ActionEvent e) {
				try {
					jalvoviaLogger
							.log(JalvoviaLogger.INFO,
									"Inside actionPerformed(ActionEvent e) of dateToCalBtn");
					toDateTextField.setText((new DatePickerCalendar(
							590, 210).getPickedDate()));
					// Same steps as the from button, applied to the to field with its own label.
					currentDate = dateFormat.parse(databaseDate);
					if (!toDateTextField.getText().trim().isEmpty()) {
						date = dateFormat.parse(toDateTextField.getText());
						if (jalvoviaOfflineValidation
								.isLesserDate(
										date,
										currentDate,
										resourceBundle
												.getString("FIR_To_Date"))) {
							toDateTextField.setEditable(false);
						}
						else
							toDateTextField.setText(null);
					}
				} catch (ParseException ex) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				}

			}
		});		
		
		//Search Button
		searchButton=new JButton(
				resourceBundle.getString("Search_Search_Button"));
		// Colours and border come through FIRInterface, which gives all four buttons the same
		// look.
		searchButton.setBackground(buttonBackGround);
		searchButton.setForeground(buttonForeGround);
		searchButton.setBorder(buttonBorder);
		searchButton.setBounds(400,92,80,20);
		searchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(searchButton);
		
		//Clear Button
		clearButton=new JButton(resourceBundle.getString("Lost_Prop_Clear"));
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(buttonForeGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setBounds(490,92,80,20);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(clearButton);
		
		//Link Button
		linkButton=new JButton(resourceBundle.getString("Link"));
		linkButton.setBackground(buttonBackGround);
		linkButton.setForeground(buttonForeGround);
		linkButton.setBorder(buttonBorder);
		// The starting y of 368 is just below the FIR table, which ends at 150 + 200 = 350. The
		// table click handler moves this button and the close button to 644, and the clear handler
		// moves them back.
		linkButton.setBounds(870,368,80,20);
		linkButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(linkButton);
		
		//Close Button
		closeButton=new JButton(resourceBundle.getString("AbandonedProperty_Close"));
		closeButton.setBackground(buttonBackGround);
		closeButton.setForeground(buttonForeGround);
		closeButton.setBorder(buttonBorder);
		closeButton.setBounds(960,368,80,20);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchDialogPanel.add(closeButton);
		
		// Linking Table Model
		linkingTableModel = new DefaultTableModel() {

			// Only the radio column is editable, so a click there reaches RadioButtonEditor; every
			// other cell is read-only.
			public boolean isCellEditable(int row, int column) {
				boolean classTemp = false;
				if (column == 0)
					classTemp = true;
				return classTemp;
			}
		};
		
		// initialize linkingTable.
		linkingTable = new JTable(linkingTableModel) {
			// Repaints on every model change so the radio button components show their current
			// selected state after rows are added or cleared.
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		linkingTable.setFocusable(false);
		
		//Add column name in table Model
		linkingTableModel
				.addColumn(resourceBundle.getString("NCR_Select"));
		// Column order here must match the Object[] built in updateTable: radio, serial number,
		// registration number, date, complainant.
		linkingTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
		linkingTableModel.addColumn(resourceBundle.getString("Registration_Number"));
		linkingTableModel.addColumn(resourceBundle.getString("DateOfRegistration"));
		linkingTableModel.addColumn(resourceBundle.getString("Complainant/Informant"));
		
		//Set width of columns
		linkingTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		linkingTable.getColumnModel().getColumn(1)
				.setPreferredWidth(40);
		linkingTable.getColumnModel().getColumn(2)
				.setPreferredWidth(100);
		linkingTable.getColumnModel().getColumn(3)
				.setPreferredWidth(100);
		linkingTable.getColumnModel().getColumn(4)
				.setPreferredWidth(700);
		
		//Add the radio button in 0th column of table.
		
		linkingTable.getColumnModel().getColumn(0)
				.setCellRenderer(new RadioButtonRenderer());
		// DefaultCellEditor requires a component, so a throwaway JCheckBox is passed; the
		// component actually shown while editing is the cell's own JRadioButton.
		linkingTable.getColumnModel().getColumn(0)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));
		
		// customize the look & feel of Table Column Header
		linkingTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		anHeader = linkingTable.getTableHeader();
		// Column reordering is turned off because the code reads column 0 by index expecting the
		// radio button.
		linkingTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(980, 22));
		anHeader.setForeground(Color.white);
		anHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		linkingTable.getTableHeader().setReorderingAllowed(false);
		
		//Added ScrollPanel
		final JScrollPane gdScrollPane = new JScrollPane(
				linkingTable, 20, 31);
		// Placed at y 150 under the search row; with height 200 it ends at 350, just above the
		// link and close buttons.
		gdScrollPane.setBounds(30, 150, 1000, 200);
		searchDialogPanel.add(gdScrollPane);
		
		// Add MouseListener to linkingTable.
		/** This class will listen the mouse click of the user
		 *
		 */
		linkingTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Reacts to a single click only if the selected column is 0, which means the click
				// landed on a radio cell.
				if (e.getClickCount() == 1) {
					JTable table = (JTable) e.getSource();
					if (table.getSelectedColumn() == 0) {
						// Move buttons below the Victim Panel
						linkButton.setBounds(870, 644, 80, 20);
						closeButton.setBounds(960, 644, 80, 20);
						victomTablePanel.setVisible(true);
						MissingPersonBo missingPersonBo = new MissingPersonBo();
						// The selected view row is used as the index into firDetailsList. This
						// works because rows were added in list order and the table has no sorter.
						victimList = missingPersonBo.loadFIRVictimList(
								CCTNSAPP.getLoggedInUserDto(),
								firDetailsList.get(linkingTable.getSelectedRow()));
						// A fresh ButtonGroup is built on every load, so only one victim radio can
						// be selected at a time.
						ButtonGroup btGroup = new ButtonGroup();
						// Clearing the data vector directly fires no model event, so updateUI is
						// called to make the table redraw empty.
						victimTableModel.getDataVector().clear();
						victimTable.updateUI();
						
						if (victimList != null && !victimList.isEmpty()) {
							for (CoreInfoDto coreInfoDto : victimList) {
								String age = "";
								// An age of 0 is shown as a blank cell rather than "0".
								if(coreInfoDto.getPersonalInfoDto().getAge()!=0)
									age = String.valueOf(coreInfoDto.getPersonalInfoDto().getAge());
								// The serial number is the current row count plus one, so rows are
								// numbered 1, 2, 3 in list order.
								victimTableModel.addRow(new Object[] { new JRadioButton(),
										(victimTableModel.getRowCount() + 1),
										resourceBundle.getString("FIR_Victim"),
										coreInfoDto.getPersonalInfoDto().getFullName(),
										coreInfoDto.getPersonalInfoDto().getRelativeName(),
										age});
							}
							// The buttons are grouped only after all rows exist, reading them back
							// from column 0 of the table.
							for (int i = 0; i < victimTable.getRowCount(); i++) { 
								JRadioButton radioButton = (JRadioButton) victimTable.getValueAt(i, 0);
								btGroup.add(radioButton);
							}
						}
					}
				}
			}
		});
		
		// Add Action Listener to searchButton.
		searchButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				
				// Runs in this order: check that at least one criterion is present, convert the
				// dates, check the range, then query and refill the table.
				if (isSearchCriteriaEntered()) {
					java.sql.Date fromDate = null;
					java.sql.Date toDate = null;
					// An empty date field stays null and is passed to the query as null.
					if (!fromDateTextField.getText().trim().isEmpty()) {
						 fromDate = JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText());						
					} 
					if (!toDateTextField.getText().trim().isEmpty()) {
						 toDate = JalvoviaFormatUtils.getSqlDate(toDateTextField.getText());
					}
					// If the range is invalid, nothing is loaded and the table keeps its previous
					// results.
					if (isValidDateRange()) {
						
						MissingPersonBo missingPersonBo = new MissingPersonBo();
						// The registration number is passed as raw text, which is an empty string
						// when only dates were entered.
						firDetailsList = missingPersonBo.loadFirDetailsList(CCTNSAPP.getLoggedInUserDto(), registrationNoTextField.getText(), fromDate, toDate);
						updateTable();
						
					}
				}
				
			}


		});
		
	
		// Add Window LIstener
		addWindowListener(new WindowAdapter() {

			// window is being closed
			public void windowClosing(WindowEvent e) {
				// JDialog checks the default close operation after the window listeners have run.
				// Switching it to DO_NOTHING_ON_CLOSE here stops the title-bar close from hiding
				// the dialog, so closing goes only through the close button's handler.
				setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				closeButton.doClick();

			}
		});
		
		//	Add ActionListener to closeButton.
		closeButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of closeBtn");
				// Closing is handed to ViewUtils.closePopup, which receives this dialog and its
				// title.
				ViewUtils.closePopup(SearchFIRLinkingDialog.this, resourceBundle.getString("MISSING_PERS_FIR_LINKING"));
				
			}
		});
		
		// Add ActionListener to clearButton.
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside mpRegistrationClearButton ");
				// The form is reset only when the user answers YES to the clear prompt.
				int clearOption = ViewUtils.clearFormToBlank(resourceBundle.getString("MISSING_PERS_FIR_LINKING"));
				if(clearOption == JOptionPane.YES_OPTION) {
					registrationNoTextField.setText(null);
					fromDateTextField.setText(null);
					toDateTextField.setText(null);
					// Empties both tables, hides the victim panel and puts the buttons back at y
					// 368, restoring the layout the dialog opened with.
					linkingTableModel.getDataVector().clear();
					linkingTable.updateUI();
					victimTableModel.getDataVector().clear();
					victimTable.updateUI();
					victomTablePanel.setVisible(false);
					linkButton.setBounds(870, 368,80, 20);
					closeButton.setBounds(960, 368,80, 20);
				}
			}
		});
		
		//Add Action Listener to LinkButton
		linkButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
                // validationFlag and alertMSG decide between linking and showing an error;
                // alertMSG is a resource key that is resolved only at the error dialog.
                boolean validationFlag = true;
                String alertMSG = "";
                // No search results gives message FIR_LINK_MSG5.
                if(linkingTableModel.getRowCount()<=0) {
                	validationFlag = false;
                	alertMSG = "FIR_LINK_MSG5";
                }else if(linkingTableModel.getRowCount()>0) {
                	validationFlag = false;
                	alertMSG = "FIR_LINK_MSG5";
                	for (int i = 0; i < linkingTableModel.getRowCount(); i++) { 
    					JRadioButton radioButton = (JRadioButton) linkingTableModel.getValueAt(i, 0);
    					if(radioButton.isSelected())
    						validationFlag = true;
    				}
                }	
                // The victim selection is checked only when the victim table has rows, so an FIR
                // with no victims can be linked with just the FIR chosen.
                if(validationFlag==true && victimTableModel.getRowCount()>0) {
                	validationFlag = false;
                	alertMSG = "MISSING_LINK_MSG";
                	for (int i = 0; i < victimTableModel.getRowCount(); i++) { 
    					JRadioButton radioButton = (JRadioButton) victimTableModel.getValueAt(i, 0);
    					if(radioButton.isSelected())
    						validationFlag = true;
    				}
                }
                if(validationFlag) {
                	MissingPersonBo missingPersonBo = new MissingPersonBo();
                	// The FIR is taken from the row whose radio button is selected, the same
                	// radio state checked above.
                	CoreInfoDto complainantCoreInfoDto = missingPersonBo.loadPersonalDetails(CCTNSAPP.getLoggedInUserDto(),firDetailsList.get(getSelectedRadioRow(linkingTableModel)));               	
                	// The complainant details are copied into the registration form before the
                	// missing person details.
                	missingPersonNewRegistration.populateComplainantDetailsFromFIR(complainantCoreInfoDto);
                	
                	// The selected victim radio's row index is used to index victimList, which holds the victims of
                	// the last clicked FIR.
                	if(victimList!=null && victimList.size()>0) {
                		CoreInfoDto missingPersonCoreInfoDto = missingPersonBo.loadPersonalDetails(CCTNSAPP.getLoggedInUserDto(),victimList.get(getSelectedRadioRow(victimTableModel)));                	
                    	missingPersonNewRegistration.populateMissingPersDetailsFromFIR(missingPersonCoreInfoDto);
                	}
                	
                	// Acts and sections are loaded using the complainant DTO of the selected FIR.
                	// The form then receives the FIR data and that list, and dispose closes the
                	// dialog, which also releases the modal wait in the constructor.
                	List<TableModelDto> actSecList = missingPersonBo.loadFIRActsSecList(CCTNSAPP.getLoggedInUserDto(), complainantCoreInfoDto);
                	missingPersonNewRegistration.setFirDataAndActsSection(complainantCoreInfoDto, actSecList);
                	dispose();
                }else {
                	// Shows the message whose key was chosen by the checks above.
                	JOptionPane.showMessageDialog(SearchFIRLinkingDialog.this.rootPane, resourceBundle.getString(alertMSG),resourceBundle.getString("MISSING_PERS_FIR_LINKING"), JOptionPane.ERROR_MESSAGE);
                }
			}
		});
		
		// Victim Details Table
		
		victomTablePanel = new JPanel();
		final TitledBorder leftGDBorder = BorderFactory.createTitledBorder(resourceBundle.getString("VICTIM_LIST"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		victomTablePanel.setBackground(Color.white.brighter());
		victomTablePanel.setBorder(leftGDBorder);
		// Starts at y 360, just below the FIR table, and is 240 high, ending at 600; the moved
		// buttons at 644 sit below it.
		victomTablePanel.setBounds(25, 360,1010, 240);
		victomTablePanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchDialogPanel.add(victomTablePanel);
		// A null layout, so the victim scroll pane added below must carry its own bounds.
		victomTablePanel.setLayout(null);
		
		// Victim Table Model
		victimTableModel = new DefaultTableModel() {

			// As in the FIR table, only the radio column can be edited.
			public boolean isCellEditable(int row, int column) {
				boolean classTemp = false;
				if (column == 0)
					classTemp = true;
				return classTemp;
			}
		};
		
		// initialize victimTable.
		victimTable = new JTable(victimTableModel) {
			// Repaints after each model change so the victim radio states stay current.
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}

		};
		victimTable.setFocusable(false);
		
		//Add column name in table Model
		victimTableModel
				.addColumn(resourceBundle.getString("NCR_Select"));
		// Column order must match the Object[] built in the FIR table click handler: radio, serial
		// number, person type, name, relative name, age.
		victimTableModel.addColumn(resourceBundle.getString("FIR_Sno"));
		victimTableModel.addColumn(resourceBundle.getString("FIR_PersonType"));
		victimTableModel.addColumn(resourceBundle.getString("PERSON_NAME"));
		victimTableModel.addColumn(resourceBundle.getString("FIR_RELATIVENAME"));
		victimTableModel.addColumn(resourceBundle.getString("FIR_Victim_Age"));
		
		//Set width of columns
		victimTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		victimTable.getColumnModel().getColumn(1)
				.setPreferredWidth(40);
		victimTable.getColumnModel().getColumn(2)
				.setPreferredWidth(100);
		victimTable.getColumnModel().getColumn(3)
				.setPreferredWidth(380);
		victimTable.getColumnModel().getColumn(4)
				.setPreferredWidth(380);
		victimTable.getColumnModel().getColumn(5)
				.setPreferredWidth(40);
		
		//Add the radio button in 0th column of table.
		victimTable.getColumnModel().getColumn(0)
				.setCellRenderer(new RadioButtonRenderer());
		// Shares the same renderer and editor types as the FIR table, so victim radios behave the
		// same way.
		victimTable.getColumnModel().getColumn(0)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));
		
		// customize the look & feel of Table Column Header
		JTableHeader victimHeader = victimTable.getTableHeader();
		// Reordering is off here too, because the victim radios are read from column 0 by index.
		victimTable.getTableHeader().setReorderingAllowed(false);
		victimHeader.setPreferredSize(new Dimension(960, 22));
		victimHeader.setForeground(Color.WHITE);
		victimHeader.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		victimHeader.setBackground(tableHeaderBackGroungColor);
		victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
		//Added ScrollPanel
		final JScrollPane vicTableScrollPane = new JScrollPane(
				victimTable, 20, 31);
		// The bounds are relative to the victim panel, not the outer panel.
		vicTableScrollPane.setBounds(10, 20, 980, 200);
		victomTablePanel.add(vicTableScrollPane);
		// The panel stays hidden until a FIR row's radio column is clicked, and updateTable and
		// the clear button hide it again.
		victomTablePanel.setVisible(false);
		
		//Make search dialog visible.
		this.setVisible(true);
	}
	
	/**
	 * This method validate search criteria
	 * @return isValidated boolean
	 */
	private boolean isSearchCriteriaEntered(){
		// Returns false only when all three fields are blank after trimming. In that case it shows
		// an error and empties both tables, so stale results are not left on screen.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSearchCriteriaEntered()");
		
		boolean isValidated = true;
		
		if ((registrationNoTextField.getText().trim().isEmpty())
				&& fromDateTextField.getText().trim().isEmpty()
				&& toDateTextField.getText().trim().isEmpty()) {

			isValidated = false;

			JOptionPane
					.showMessageDialog(
							null,
							resourceBundle
									.getString("MLC_Pleaseenteratleastonesearchcriteria."),
							resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
							JOptionPane.ERROR_MESSAGE);
			
			// Same direct clearing as elsewhere, with updateUI forcing the redraw.
			linkingTableModel.getDataVector().clear();
			linkingTable.updateUI();
			victimTableModel.getDataVector().clear();
			victimTable.updateUI();
		}
		return isValidated;		
	}
	
	/**
	 * This method validate date range.
	 * @return isValidated
	 */
	private boolean isValidDateRange() {
		// Accepts both dates empty, or both filled with from on or before to. Only one date filled
		// is rejected, with a message naming the missing date. For example, 05/03/2020 to
		// 01/03/2020 is rejected, while 01/03/2020 to 01/03/2020 passes through the equals branch.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidDateRange()");

		boolean isValidated = true;

		Date fDate, tDate;
		if (!fromDateTextField.getText().trim().isEmpty()
				&& toDateTextField.getText().trim().isEmpty()) {

			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Registration_To_Date"),
					resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
					JOptionPane.ERROR_MESSAGE);
			isValidated = false;

		} else if (fromDateTextField.getText().trim().isEmpty()
				&& !toDateTextField.getText().trim().isEmpty()) {

			JOptionPane.showMessageDialog(null, resourceBundle.getString("FIR_Registration_From_Date"),
					resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
					JOptionPane.ERROR_MESSAGE);
			isValidated = false;

		} else if(!fromDateTextField.getText().trim().isEmpty()
				&& !toDateTextField.getText().trim().isEmpty()) {
			    // The text is converted to java.sql.Date again here, independently of the
			    // conversion in the search handler.
			    fDate = JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText());
			    tDate = JalvoviaFormatUtils.getSqlDate(toDateTextField.getText());
			if(fDate.equals(tDate) || fDate.before(tDate)) {
				//nothing to do
			} else {
				isValidated = false;
				JOptionPane.showMessageDialog(null,
						resourceBundle.getString("FIR_ToDate_greater_than_fromDate"),
						resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
						JOptionPane.ERROR_MESSAGE);
			}
			
		}

		return isValidated;
	} 
	
	/**
	 * Returns the row whose radio button in column 0 is selected, or -1 if none.
	 */
	private int getSelectedRadioRow(DefaultTableModel model) {
		// Returns the first row whose column-0 radio is selected. Because each table's radios
		// share one ButtonGroup, at most one is selected, and -1 is returned when none is.
		for (int i = 0; i < model.getRowCount(); i++) {
			if (((JRadioButton) model.getValueAt(i, 0)).isSelected())
				return i;
		}
		return -1;
	}
	
	/**
	 * this method will update the table.
	 */
	private void updateTable() {
		
		// Rebuilds the FIR table from firDetailsList. It also empties and hides the victim table,
		// because victims shown earlier belong to the previous results.
		ButtonGroup btGroup = new ButtonGroup();
		linkingTableModel.getDataVector().clear();
		linkingTable.updateUI();
		victimTableModel.getDataVector().clear();
		victimTable.updateUI();
		victomTablePanel.setVisible(false);
		
		if (firDetailsList != null && !firDetailsList.isEmpty()) {
			for (CoreInfoDto coreInfoDto : firDetailsList) {
				// Each row shows a serial number, the registration number passed through
				// JALVOVIAUtil.getLastNDigit with 4, the date formatted for display, and the
				// complainant's full name.
				linkingTableModel.addRow(new Object[] { new JRadioButton(),
						linkingTableModel.getRowCount() + 1,
						JALVOVIAUtil.getLastNDigit(coreInfoDto.getLinkedRegNum(), 4),
						JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getRegDate()),
						coreInfoDto.getPersonalInfoDto().getFullName()});
			}
			// The new rows' radios are joined into one fresh group so only one FIR can be
			// selected.
			for (int i = 0; i < linkingTable.getRowCount(); i++) { 
				JRadioButton radioButton = (JRadioButton) linkingTable.getValueAt(i, 0);
				btGroup.add(radioButton);
			}
		} else {
			// A null or empty result shows the no-records message and leaves both tables empty.
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("NCR_No_Such_Record_Criteria"),
					resourceBundle.getString("MISSING_PERS_FIR_LINKING"),
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/*******
	 * 
	 *         A radio button Renderer.
	 * 
	 ******/
	class RadioButtonRenderer implements TableCellRenderer, FIRInterface {
		/**
		 * Returns the cell's own JRadioButton as the painted component, so the cell shows that
		 * button's selected state. A null value renders nothing.
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if (value == null)
				return null;
			JRadioButton button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return (Component) value;
		}
	}

	/*******
	 * An radio button editor.
	 ******/
	class RadioButtonEditor extends DefaultCellEditor implements
			ActionListener, FIRInterface {
		private static final long serialVersionUID = 1L;
		private JRadioButton button;

		private JTable table;

		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}

		/**
		 * Remembers the table and registers this editor on the cell's JRadioButton. A click on the
		 * radio then fires actionPerformed, which stops editing straight away.
		 */
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			if (value == null) {
				return null;
			}
			this.table = table;
			button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			button.addActionListener(this);
			return (Component) value;
		}

		/**
		 * Removes the listener added in getTableCellEditorComponent so listeners do not pile up
		 * over repeated edits. It returns the same button object, so the model keeps that instance
		 * with its new selected state.
		 */
		public Object getCellEditorValue() {
			button.removeActionListener(this);
			return button;
		}

		/**
		 * Ends editing as soon as the radio is clicked, so the table commits the value without
		 * waiting for focus to move.
		 */
		public void actionPerformed(ActionEvent e) {
			super.fireEditingStopped();
		}
	}
	
}
