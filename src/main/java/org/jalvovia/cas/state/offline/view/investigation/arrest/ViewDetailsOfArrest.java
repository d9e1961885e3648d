/*
 * Builds a borderless internal frame where the user searches arrest records by FIR, petty case
 * (NCR) or GD case, and then opens one arrested accused's details. The constructor loads the
 * language bundle and the user's language id, then calls findArrestDetails to build the form and
 * wire its listeners. Search validates the case-type choice and the date range. For FIR or NCR it
 * fills the case table through populateFirNcrDetails, and clicking a case row loads that case's
 * accused. For GD it fills the accused table directly through populateArrestedAccusedDetails().
 * Both lookups index shared lists (arrestMemoSearchList, lstAccusedInfo) by table row, so list
 * order must match row order.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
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
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.caseDiary.CaseDiaryBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ImageRendererForJTable;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

@SuppressWarnings("unchecked")
public class ViewDetailsOfArrest extends JInternalFrame implements FIRInterface,JALVOVIAFrame
{
	/**
	 * Static, so all instances share it; each constructor points it at its own content pane just
	 * before findArrestDetails adds the panel to it.
	 */
	static Container con =null;
	
	static Locale locale = new Locale("en");
	
	//Getting language properties
	private ResourceBundle resourceBundle;

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Shared message area obtained from CCTNSAPP in findArrestDetails and added to this frame's
	 * content pane; it is also passed on to ArrestMemoAddNewAccused when an accused is opened.
	 */
	private JTextArea validationArea;
	private JSeparator footerLine;
	private JLabel footerLabel;
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();
	int height = 0, width = 0;
	// ============View_Details_Of_Arrest_Panel===================== 
	private JPanel viewDetailsOfArrestPanel;
	private JRadioButton viewDetFIRRadioButton;
	private JRadioButton viewAddBailDetailsPettyCaseRadioButton,gdRadioButton;
	private ButtonGroup viewDetFIRNCRRadioBtnGrp;
	private JTextField fromDate, firNcrNoText,toDate;
	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	private DefaultTableModel viewFirNcrTableModel, viewAaccusedSuspectTableModel;
	private JTable viewFirNcrTable, viewAaccusedSuspectTable;
	CaseDiaryBaseDto caseDiaryBaseDto = new CaseDiaryBaseDto();
	/**
	 * Field initializers run before the constructor body, so this date is fixed when the frame is
	 * created; the dd/MM/yyyy text holds no time of day, so currentDate built from it cannot carry
	 * the clock time of getCurrentDate.
	 */
	final String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(caseDiaryBaseDto.getCurrentDate());
	Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

	/**
	 * Holds the results of the last FIR/NCR search in the same order as the rows of
	 * viewFirNcrTable; the row click listener reads it with get(row).
	 */
	List<ArrestMemoDto> arrestMemoSearchList = null;
	ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
	/**
	 * Indexed by row of viewAaccusedSuspectTable when an accused name is clicked;
	 * populateFirNcrDetails resets it to an empty list, and the accused loaders replace it only
	 * when their search returns at least one record.
	 */
	List<AccusedSuspectIDto> lstAccusedInfo = null;
	/**
	 * Set when an accused is opened from the table, so close(boolean) can dispose it along with
	 * this frame.
	 */
	ViewArrestSurrenderEntrySection viewArrestSurrenderEntrySection;
	
	private JScrollPane assusedSuspectTableScrollPane,caseDiarySearchTableScrollPane;
	/**
	 * Language id of the logged-in user, passed to every ArrestSurrenderBo finder that takes one.
	 */
	private int strLangCd;


	public ViewDetailsOfArrest() 
	{
		setResizable(false);
		setBackground(Color.white);
		// Casting the UI and removing its north pane hides the title bar; this cast requires the
		// installed look and feel to supply a BasicInternalFrameUI.
		BasicInternalFrameUI bi = (BasicInternalFrameUI)getUI();
		setBorder(null);
		bi.setNorthPane(null);
		setResizable(false);
		setBounds(0, 116, 1050, 555);
		// Must be assigned before findArrestDetails runs, because that method adds the main panel
		// and the validation area to con.
		con = getContentPane();
		// JInternalFrame forwards setLayout to its content pane, so the null layout lets every
		// child be placed by absolute setBounds.
		setLayout(null);
		con.setVisible(true);
		setLayout(null);

		// Loaded before findArrestDetails because every label, button and message text below is
		// read from this bundle; a missing key makes getString throw MissingResourceException.
		resourceBundle = ResourceBundle.getBundle("properties.ArrestSurrendered", CCTNSAPP.getLoggedInUserDto().getLocale());
		strLangCd= CCTNSAPP.getLoggedInUserDto().getLanguageId();
		
		// The returned panel is not needed here since findArrestDetails already adds it to con.
		findArrestDetails();
	}
	
	/**
	 * Builds the whole search form with absolute coordinates inside a 1020x530 panel, registers
	 * all listeners and returns the panel.
	 */
	public final JPanel findArrestDetails()
	{
		// ============View_Arrest_Details_Panel===================== 
		viewDetailsOfArrestPanel = new JPanel();
		viewDetailsOfArrestPanel.setLayout(null);
		viewDetailsOfArrestPanel.setBounds(20, 0, 1020, 530);
		viewDetailsOfArrestPanel.setBackground(Color.white);
		con.add(viewDetailsOfArrestPanel);


		JLabel lblViewArrestDetailsLabel = new JLabel(resourceBundle.getString("View_Details_Of_Arrest"));
		lblViewArrestDetailsLabel.setBounds(10, 4, 400, 30);
		lblViewArrestDetailsLabel.setForeground(titleColor);
		viewDetailsOfArrestPanel.add(lblViewArrestDetailsLabel);
		
		JLabel mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Arrest_Surrendered_Manadatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(880, 15, 500, 15);
		viewDetailsOfArrestPanel.add(mlcIndicateMandatoryLabel);

		JSeparator headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(10, 30, 1007, 3);
		viewDetailsOfArrestPanel.add(headerSeperator);

		JLabel firNcrLabel = new JLabel(resourceBundle.getString("Prep_Of_Arrest_Memo_Enter_FIR/Petty_case_No._for_which_Arrest_Memo_to_be_Viewed"));
		firNcrLabel.setBounds(10, 50, 600, 30);
		firNcrLabel.setForeground(jSeparatorBackGroundColor);
		viewDetailsOfArrestPanel.add(firNcrLabel);

		// The area is placed at y=531, just below the panel's 530-pixel height, so it sits under
		// the form inside the content pane.
		validationArea = CCTNSAPP.getInstance().getValidationArea();
		validationArea.setBounds(37, 531, 980, 20);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Invest_User_Messages"));
		validationArea.setVisible(true);
		con.add(validationArea);

		// Groups the FIR, NCR and GD radios so at most one is selected; Clear empties the group,
		// which Search then rejects with a dialog.
		viewDetFIRNCRRadioBtnGrp = new ButtonGroup();
		viewDetFIRRadioButton = new JRadioButton(resourceBundle.getString("Invest_FIR"));
		viewDetFIRRadioButton.setBounds(200, 70, 80, 30);
		viewDetFIRRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		viewDetFIRRadioButton.setBackground(Color.white);
		viewDetFIRNCRRadioBtnGrp.add(viewDetFIRRadioButton);
		viewDetailsOfArrestPanel.add(viewDetFIRRadioButton);

		// HTML label so the red asterisk marks the case-type choice as mandatory.
		JLabel viewSelectFirNcr = new JLabel("<html><body>" + resourceBundle.getString("Invest_Select") + "<font color='red'>" + " *" + "</font></body></html>");
		viewSelectFirNcr.setBounds(10, 70, 50, 30);
		viewSelectFirNcr.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		viewSelectFirNcr.setBackground(Color.white);
		viewDetailsOfArrestPanel.add(viewSelectFirNcr);

		viewAddBailDetailsPettyCaseRadioButton = new JRadioButton(resourceBundle.getString("Invest_NCR"));
		viewAddBailDetailsPettyCaseRadioButton.setBounds(280, 70, 90, 30);
		viewAddBailDetailsPettyCaseRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		viewAddBailDetailsPettyCaseRadioButton.setBackground(Color.white);
		viewDetFIRNCRRadioBtnGrp.add(viewAddBailDetailsPettyCaseRadioButton);
		viewDetailsOfArrestPanel.add(viewAddBailDetailsPettyCaseRadioButton);
		
		
		gdRadioButton = new JRadioButton(resourceBundle.getString("GD_Case_No"));
		gdRadioButton.setBounds(370, 70, 90, 30);
		gdRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		gdRadioButton.setBackground(Color.white);
		viewDetFIRNCRRadioBtnGrp.add(gdRadioButton);
		viewDetailsOfArrestPanel.add(gdRadioButton);
		

		// Restores the stacked layout (case table at y=175, accused table at y=340) that a GD
		// selection changes, shows the case table again and empties both tables so rows from an
		// earlier case type do not remain.
		viewDetFIRRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				caseDiarySearchTableScrollPane.setBounds(17, 175, 980, 150);
				assusedSuspectTableScrollPane.setBounds(17, 340, 980, 150);
				caseDiarySearchTableScrollPane.setVisible(true);
				viewFirNcrTableModel.getDataVector().clear();
				viewFirNcrTable.updateUI();
				viewAaccusedSuspectTableModel.getDataVector().clear();
				viewAaccusedSuspectTable.updateUI();

			}
		});
		// Same layout reset and table clearing as the FIR radio, since FIR and NCR share the case
		// table and differ only in which finder is called.
		viewAddBailDetailsPettyCaseRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				caseDiarySearchTableScrollPane.setBounds(17, 175, 980, 150);
				assusedSuspectTableScrollPane.setBounds(17, 340, 980, 150);
				caseDiarySearchTableScrollPane.setVisible(true);
				viewFirNcrTableModel.getDataVector().clear();
				viewFirNcrTable.updateUI();
				viewAaccusedSuspectTableModel.getDataVector().clear();
				viewAaccusedSuspectTable.updateUI();

			}
		});
		
		// GD search fills the accused table directly, so the case table is hidden and the accused
		// table moves up into its slot at y=175.
		gdRadioButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				assusedSuspectTableScrollPane.setBounds(17, 175, 980, 150);
				caseDiarySearchTableScrollPane.setVisible(false);
				viewFirNcrTableModel.getDataVector().clear();
				viewFirNcrTable.updateUI();
				viewAaccusedSuspectTableModel.getDataVector().clear();
				viewAaccusedSuspectTable.updateUI();

			}
		});

		JLabel firNcrNoLabel = new JLabel(resourceBundle.getString("FIR_Petty_Case_No."));
		firNcrNoLabel.setBounds(10, 100, 150, 20);
		firNcrNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firNcrNoLabel.setBackground(Color.white);

		viewDetailsOfArrestPanel.add(firNcrNoLabel);

		firNcrNoText = new JTextField();
		firNcrNoText.setBounds(200, 100, 150, 20);
		firNcrNoText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firNcrNoText.setBackground(Color.white);
		viewDetailsOfArrestPanel.add(firNcrNoText);
		// Keystroke checking for the number field is delegated to JALVOVIAOfflineValidation, which
		// reports to validationArea under the FIR_No label.
		jalvoViaOfflineValidation.allowNumericOnKeyPress(firNcrNoText, resourceBundle.getString("FIR_No"), validationArea);

		JLabel dateLabel = new JLabel(resourceBundle.getString("Date_range"));
		dateLabel.setBounds(10, 125, 200, 20);
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateLabel.setBackground(Color.white);
		viewDetailsOfArrestPanel.add(dateLabel);

		fromDate = new JTextField();
		fromDate.setBounds(200, 125, 150, 20);
		fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fromDate.setBackground(Color.white);
		// The date fields cannot be typed into; they are filled only by the calendar buttons, but
		// their Enter key listeners still trigger a search.
		fromDate.setEditable(false);
		viewDetailsOfArrestPanel.add(fromDate);

		toDate = new JTextField();
		toDate.setBounds(400, 125, 150, 20);
		toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDate.setEditable(false);
		toDate.setBackground(Color.white);
		viewDetailsOfArrestPanel.add(toDate);

		final JButton addCaseDiarySearchButton = new JButton(resourceBundle.getString("Search"));
		addCaseDiarySearchButton.setBounds(620, 125, 80, 25);
		addCaseDiarySearchButton.setBackground(Color.decode("#cacfd2"));
		addCaseDiarySearchButton.setForeground(Color.decode("#13376c"));
		addCaseDiarySearchButton.setBorder(buttonBorder);
		addCaseDiarySearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewDetailsOfArrestPanel.add(addCaseDiarySearchButton);

		final JButton closeButton = new JButton(resourceBundle.getString("Invest_Close"));
		closeButton.setBounds(800, 125, 80, 25);
		closeButton.setBackground(Color.decode("#cacfd2"));
		closeButton.setForeground(Color.decode("#13376c"));
		closeButton.setBorder(buttonBorder);
		closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewDetailsOfArrestPanel.add(closeButton);


		final JButton clearButton = new JButton(resourceBundle.getString("Clear"));
		clearButton.setBounds(710, 125, 80, 25);
		clearButton.setBackground(Color.decode("#cacfd2"));
		clearButton.setForeground(Color.decode("#13376c"));
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewDetailsOfArrestPanel.add(clearButton);

		JButton fromDateCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
		fromDateCalendarButton.setBounds(360, 125, 16, 17);
		fromDateCalendarButton.setBorder(buttonBorder);
		fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewDetailsOfArrestPanel.add(fromDateCalendarButton);

		final JButton toDateCalendarButton = new JButton(
				new ImageIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"))));
		toDateCalendarButton.setBounds(560, 125, 16, 17);
		toDateCalendarButton.setBorder(buttonBorder);
		toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		viewDetailsOfArrestPanel.add(toDateCalendarButton);


		fromDateCalendarButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) 
			{
				fromDate.setEditable(false);
				// The picker is placed at (390, 210); the text it returns is written as is and
				// later parsed by getSqlDate during Search.
				fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());

			}
		});

		closeButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				logger.log(JalvoviaLogger.INFO, "Inside closeButton.addActionListener()");
				if (e.getSource() == closeButton)
				{
					// showOptionDialog returns the index of the chosen option, so "Yes" at index 0
					// equals YES_OPTION (0); "No" (the default) returns 1 and closing the dialog
					// returns CLOSED_OPTION (-1), and both leave the frame open.
					int choice = JOptionPane.showOptionDialog(rootPane,
							resourceBundle.getString("Invest_Close_EntryMsg"),
							resourceBundle.getString("View_Details_Of_Arrest"), JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null,
							new String[] { resourceBundle.getString("Invest_Yes"), resourceBundle.getString("Invest_No") },
							resourceBundle.getString("Invest_No"));
					if (choice == JOptionPane.YES_OPTION)
					{
						// Passing true also clears the frame CCTNSAPP holds as current.
						close(true);
					}
				}

			}
		});

		toDateCalendarButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) 
			{
				toDate.setEditable(false);
				toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
			}
		});
		
		// Add key listener for search button
		firNcrNoText.addKeyListener(new KeyAdapter() 
		{
			public void keyPressed(KeyEvent e) 
			{

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// doClick runs the same Search listener as a mouse click, including all its
					// validation.
					addCaseDiarySearchButton.doClick();
				}

			}
		}); 
		
		// Add key listener for search button
		fromDate.addKeyListener(new KeyAdapter() 
		{
			public void keyPressed(KeyEvent e) 
			{

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					addCaseDiarySearchButton.doClick();
				}

			}
		}); 
		
		// Add key listener for search button
		toDate.addKeyListener(new KeyAdapter() 
		{
			public void keyPressed(KeyEvent e) 
			{

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					addCaseDiarySearchButton.doClick();
				}

			}
		}); 
		

		// Table Models
		viewFirNcrTableModel = new DefaultTableModel() 
		{

			@Override
			public boolean isCellEditable(int row, int column) 
			{
				boolean cellEditable = false;
				if (column == 1)
					cellEditable = true;

				return cellEditable;
			}

		};

		// 1) First table - Instance for JTable
		viewFirNcrTable = new JTable(viewFirNcrTableModel) {

			// Stripes the rows: even rows (0, 2, 4…) get light steel blue unless the cell is
			// selected, and odd or selected cells get white.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, selected or not selected

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);

				}
				return comp;
			}

			@Override
			public void tableChanged(TableModelEvent e) {
				// The repaint after the default handling makes the stripes redraw after rows are
				// added or cleared.
				super.tableChanged(e);
				repaint();
			}
		};

		// Four columns: serial number, the radio column with a blank header, case number/year and
		// case date; the rows added in populateFirNcrDetails follow this order.
		viewFirNcrTableModel.addColumn(resourceBundle.getString("Sl_no"));
		viewFirNcrTableModel.addColumn("");
		viewFirNcrTableModel.addColumn(resourceBundle.getString("FIR_No/Petty_Case_No"));
		viewFirNcrTableModel.addColumn(resourceBundle.getString("FIR_Petty_Case_Date"));

		// Column 1 holds actual JRadioButton objects, so the custom renderer and editor hand those
		// components back instead of painting text.
		viewFirNcrTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
		viewFirNcrTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));

		viewFirNcrTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		viewFirNcrTable.getColumnModel().getColumn(1).setPreferredWidth(10);
		viewFirNcrTable.getColumnModel().getColumn(2).setPreferredWidth(16);
		viewFirNcrTable.getColumnModel().getColumn(3).setPreferredWidth(22);
		viewFirNcrTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTableHeader anHeader = viewFirNcrTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		// The default header shares the table's column model, so these widths (100/100/400/400)
		// replace the 9/10/16/22 set just above.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(100);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(100);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(400);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(400);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(viewFirNcrTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		caseDiarySearchTableScrollPane = new JScrollPane(viewFirNcrTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		viewDetailsOfArrestPanel.add(caseDiarySearchTableScrollPane);
		caseDiarySearchTableScrollPane.setBounds(17, 175, 980, 150);

		// ViewUtils.clearFormToBlank asks for confirmation; only on YES are the fields, the radio
		// selection and both tables emptied, while arrestMemoSearchList and lstAccusedInfo keep
		// their contents.
		clearButton.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				logger.log(JalvoviaLogger.INFO, "Inside clearButton.addActionListener()");
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("View_Details_Of_Arrest"));
				if (choice == JOptionPane.YES_OPTION) 
				{
					fromDate.setText("");
					toDate.setText("");
					firNcrNoText.setText("");
					viewDetFIRNCRRadioBtnGrp.clearSelection();
					viewAaccusedSuspectTableModel.getDataVector().removeAllElements();
					viewAaccusedSuspectTable.updateUI();
					viewFirNcrTableModel.getDataVector().removeAllElements();
					viewFirNcrTable.updateUI();
				}
			}
		});

		addCaseDiarySearchButton.addActionListener(new ActionListener() 
		{

			public void actionPerformed(ActionEvent e) 
			{
				// boolError collects any failure and blocks the search; boolCheckFromDate and
				// boolCheckToDate turn false when that date fails the isDateGreaterThanSysDate
				// test, which skips the range check below.
				boolean boolError = false, boolCheckDateRange = false;
				boolean boolCheckFromDate = true, boolCheckToDate = true;

				// An empty date is skipped, so either date may be left blank; a filled date is an
				// error when isDateGreaterThanSysDate returns false for it against currentDate.
				if (fromDate.getText() != null && !"".equals(fromDate.getText()) && !jalvoViaValidation
						.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()),currentDate, "From Date")) {
					boolError = true;
					boolCheckFromDate = false;
				}
				if (toDate.getText() != null && !"".equals(toDate.getText()) && !jalvoViaValidation
						.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate,"To Date")) {
					boolError = true;
					boolCheckToDate = false;

				}

				// With no case type chosen the search cannot pick a finder, so this is reported in
				// a dialog and blocks the search.
				if(!viewDetFIRRadioButton.isSelected() && !viewAddBailDetailsPettyCaseRadioButton.isSelected() && !gdRadioButton.isSelected())
				{
					boolError = true;
					JOptionPane.showMessageDialog(null,
							resourceBundle.getString("Fir_Ncr__GD_Radio_Button_Validate"));
				}
				
				// =================Date Range Validation====================//

				if (!boolError && boolCheckFromDate && boolCheckToDate) 
					if(fromDate.getText() !=null && !"".equals(fromDate.getText()) && toDate.getText() !=null && !"".equals(toDate.getText()))
						if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()),currentDate, "From Date")
								&& !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()),
										currentDate, "To Date"))
						
						{
						// compareDateRange is given the raw field texts; if it throws,
						// boolCheckDateRange stays false, so the exception is handled like an
						// invalid range.
						try {
							boolCheckDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(),toDate.getText());
						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}

						// On a failed range both dates are wiped so the user must pick them again,
						// and the search is blocked.
						if (!boolCheckDateRange) {
							fromDate.setText("");
							toDate.setText("");
							boolError = true;
							JOptionPane.showMessageDialog(null,
									resourceBundle.getString("Search_Date_Validate"));
						}

					}
						else 
						{
							// Same range check as the branch above; when both fields are filled
							// and passed the per-date test, this branch is the one that decides
							// the range.
							try {
								boolCheckDateRange = new JALVOVIAValidation().compareDateRange(fromDate.getText(),toDate.getText());
								} catch (Exception ex) {
									logger.log(JalvoviaLogger.ERROR, ex);
								}
							if (!boolCheckDateRange) 
							{
								fromDate.setText("");
								toDate.setText("");
								boolError = true;
								JOptionPane.showMessageDialog(null,
										resourceBundle.getString("Search_Date_Validate"));
							}
						}
				
				//==========================Fir Details Populate Here==============================//

				if(!boolError && (viewDetFIRRadioButton.isSelected() ||viewAddBailDetailsPettyCaseRadioButton.isSelected()))
				{
					populateFirNcrDetails();
					
				}
				if(!boolError && (gdRadioButton.isSelected()))
				{
					populateArrestedAccusedDetails();
					
				}
				
			}
		});

		// ====================2) Second table - Arrested Accused Details==========================
		viewAaccusedSuspectTableModel = new NonEditableTableModel();

		// Instance for JTable
		viewAaccusedSuspectTable = new JTable(viewAaccusedSuspectTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, selected or not selected

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}

		};
		// Four columns: serial number, photo, case number/year and accused name; the name column
		// is the clickable one.
		viewAaccusedSuspectTableModel.addColumn(resourceBundle.getString("Sl_no"));
		viewAaccusedSuspectTableModel.addColumn(resourceBundle.getString("Arrest_Photograph"));
		viewAaccusedSuspectTableModel.addColumn(resourceBundle.getString("FIR_Petty_Case_No."));
		viewAaccusedSuspectTableModel.addColumn(resourceBundle.getString("Accused_Name"));

		viewAaccusedSuspectTable.getColumnModel().getColumn(0).setPreferredWidth(90);
		viewAaccusedSuspectTable.getColumnModel().getColumn(1).setPreferredWidth(90);
		viewAaccusedSuspectTable.getColumnModel().getColumn(2).setPreferredWidth(400);
		viewAaccusedSuspectTable.getColumnModel().getColumn(3).setPreferredWidth(400);
		viewAaccusedSuspectTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Column 3 is drawn as a link-style button and column 1 renders the photo object stored in
		// the row.
		viewAaccusedSuspectTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
		viewAaccusedSuspectTable.getColumnModel().getColumn(1).setCellRenderer(new ImageRendererForJTable());

		JTableHeader asHeader = viewAaccusedSuspectTable.getTableHeader();
		asHeader.setPreferredSize(new Dimension(1000, 20));
		asHeader.setForeground(Color.WHITE);
		asHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		asHeader.setBackground(tableHeaderBackGroungColor);
		asHeader.setTable(viewAaccusedSuspectTable);

		viewAaccusedSuspectTable.addMouseListener(new MouseAdapter() 
		{
			public void mouseClicked(MouseEvent e) {

				JTable jTable = (JTable) e.getSource();
				// Only a single click whose selected column is the name column (3) opens the
				// accused; the selected row indexes lstAccusedInfo, so that list must still match
				// the rows.
				if (e.getClickCount() == 1 && jTable.getSelectedColumn() == 3) {
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					AccusedSuspectIDto accusedSuspectIDto = lstAccusedInfo.get(row);
					accusedSuspectIDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
					// The selected radio tells the detail view the source: "F" for FIR, "N" for
					// petty case, otherwise the accused is flagged as arrested through GD.
					if(viewDetFIRRadioButton.isSelected())
						accusedSuspectIDto.setStrFirOrNcr("F");
					else if(viewAddBailDetailsPettyCaseRadioButton.isSelected())
						accusedSuspectIDto.setStrFirOrNcr("N");
					else
						accusedSuspectIDto.setIsArrestViaGD(true);
					ArrestMemoDto arrestMemoDto = new ArrestMemoDto();
					arrestMemoDto.setStrPreparationOrViewArrest("VIEW_ARREST");
					// This frame is disposed before the detail frames are built;
					// viewArrestSurrenderEntrySection is still assigned afterwards, so a later
					// close(boolean) on this object also disposes it.
					dispose();
					// The accused form is created first because ViewArrestSurrenderEntrySection
					// receives it in its constructor.
					ArrestMemoAddNewAccused accusedFrame = new ArrestMemoAddNewAccused(validationArea,accusedSuspectIDto, true);
					viewArrestSurrenderEntrySection = new ViewArrestSurrenderEntrySection(accusedSuspectIDto,accusedFrame);

					// The entry section is added to the shared desktop, shown, and recorded in
					// CCTNSAPP as the current frame.
					CCTNSAPP.getInstance().getDesktop().add(viewArrestSurrenderEntrySection);
					viewArrestSurrenderEntrySection.show();
					CCTNSAPP.getInstance().setFrame(viewArrestSurrenderEntrySection);
				}
			}
		});

		assusedSuspectTableScrollPane = new JScrollPane(viewAaccusedSuspectTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		assusedSuspectTableScrollPane.setBounds(17, 340, 980, 150);
		viewDetailsOfArrestPanel.add(assusedSuspectTableScrollPane);

		return viewDetailsOfArrestPanel;

	} 


	/**
	 * Disposes this frame and any accused view it opened; the flag decides whether CCTNSAPP's
	 * current frame is also cleared. It returns true in every case.
	 */
	public boolean close(boolean flage) 
	{
		dispose();
		if (viewArrestSurrenderEntrySection != null) {
			viewArrestSurrenderEntrySection.dispose();
		}
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}





	/**
	 * Runs the FIR or petty case search with the form's number and dates and rebuilds the case
	 * table from the result, keeping arrestMemoSearchList in row order for the click listener.
	 */
	public void populateFirNcrDetails() 
	{
		arrestMemoSearchList = new ArrayList<ArrestMemoDto>();
		// The accused list is reset here, so an accused row from before this search cannot be
		// looked up until a case row is clicked again.
		lstAccusedInfo  = new ArrayList<AccusedSuspectIDto>();
		String strFromDate = "";
		String strToDate = "";
		// getSqlDate is called twice: once to test for null, once for the value; a date that
		// yields null is sent to the finder as an empty string.
		strFromDate = (JalvoviaFormatUtils.getSqlDate(fromDate.getText())!=null) ? JalvoviaFormatUtils.getSqlDate(fromDate.getText()).toString():"";
		strToDate   = (JalvoviaFormatUtils.getSqlDate(toDate.getText())!=null) ? JalvoviaFormatUtils.getSqlDate(toDate.getText()).toString():"";
		// FIR search takes the language code, while petty case search takes the logged-in user
		// object instead.
		if(viewDetFIRRadioButton.isSelected()){
			arrestMemoSearchList = arrestSurrenderBo.findArrestedFirDetails(strFromDate,strToDate, firNcrNoText.getText(),strLangCd);
		} else{
			arrestMemoSearchList = arrestSurrenderBo.findPettyCaseDetailsSearchForArrestMemo(strFromDate,strToDate,  firNcrNoText.getText(),CCTNSAPP.getLoggedInUserDto());
		}
		Iterator it = arrestMemoSearchList.iterator();
		viewFirNcrTableModel.getDataVector().clear();
		viewFirNcrTable.updateUI();

		while (it.hasNext()) {
			ArrestMemoDto arrestMemoDto = (ArrestMemoDto) it.next();
			if(viewDetFIRRadioButton.isSelected()){
				// The serial number is the row count before the add plus one, giving 1, 2, 3…;
				// each row gets its own new JRadioButton for column 1, and the displayed number
				// joins the last-4 value of the case number with the first-4 value of its date,
				// separated by a slash.
				viewFirNcrTableModel.addRow(new Object[] { viewFirNcrTableModel.getRowCount() + 1, new JRadioButton(),
						JALVOVIAUtil.getLastNDigit(arrestMemoDto.getStrFirNumber(),4) + "/" + JALVOVIAUtil.getFirstNDigit(arrestMemoDto.getStrFirDate(),4) ,
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(arrestMemoDto.getStrFirDate()) });	
			}else{
				viewFirNcrTableModel.addRow(new Object[] { viewFirNcrTableModel.getRowCount() + 1, new JRadioButton(),
						JALVOVIAUtil.getLastNDigit(arrestMemoDto.getPettyCaseNum(),4) + "/" +  JALVOVIAUtil.getFirstNDigit(arrestMemoDto.getStrFirDate(),4) ,
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(arrestMemoDto.getStrFirDate()) });
			}
		}
		// A single click on a case row loads the accused of the memo at the same index in
		// arrestMemoSearchList.
		viewFirNcrTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) 
			{
				JTable target = (JTable) e.getSource();
				if (e.getClickCount() == 1) {
					int row = target.getSelectedRow();
					ArrestMemoDto arrestMemoDto = arrestMemoSearchList.get(row);

					populateArrestedAccusedDetails(arrestMemoDto);
				}

			}
		});
		// The table has already been cleared above, so an empty result leaves it blank and shows
		// this message.
		if (arrestMemoSearchList.isEmpty()) {
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Arrest_Search_Record_Message"));
		}

	}

	/**
	 * Loads the accused for one case into the accused table: FIR by the memo's FIR number, NCR by
	 * its petty case number, and otherwise a GD search using the form fields.
	 */
	public void populateArrestedAccusedDetails(ArrestMemoDto arrestMemoDto) 
	{
		viewAaccusedSuspectTableModel.getDataVector().clear();
		viewAaccusedSuspectTable.updateUI();
		List<AccusedSuspectIDto> accusedList = null;
		if(viewDetFIRRadioButton.isSelected())
			accusedList = arrestSurrenderBo.findArrestedAccusedSuspectInfoForFirSearchWhnCrimeNotMade(arrestMemoDto.getStrFirNumber(),strLangCd);
		else if(viewAddBailDetailsPettyCaseRadioButton.isSelected())
			accusedList = arrestSurrenderBo.findArrestedAccusedSuspectInfoForPettyCaseSearch(arrestMemoDto.getPettyCaseNum(),strLangCd);
		else{
			String strFromDate = "";
			String strToDate = "";
			strFromDate = (JalvoviaFormatUtils.getSqlDate(fromDate.getText())!=null) ? JalvoviaFormatUtils.getSqlDate(fromDate.getText()).toString():"";
			strToDate = (JalvoviaFormatUtils.getSqlDate(toDate.getText())!=null) ? JalvoviaFormatUtils.getSqlDate(toDate.getText()).toString():"";
			accusedList = arrestSurrenderBo.findArrestedAccusedSuspectInfoForGD(firNcrNoText.getText(),strFromDate, strToDate, strLangCd);
		}

		// When the finder returns null or an empty list, the table stays empty, lstAccusedInfo
		// keeps its previous list and no message is shown.
		if(accusedList !=null && accusedList.size()>0)
		{
			lstAccusedInfo = accusedList;
			Iterator it = accusedList.iterator();
			String firNo = "";
			while (it.hasNext()) {
				AccusedSuspectIDto accusedSuspectIDto = (AccusedSuspectIDto) it.next();
				firNo = "";
				if(accusedSuspectIDto.getStrFirNcrRegnNo() !=null && !accusedSuspectIDto.getStrFirNcrRegnNo().equals("")){
					firNo = JALVOVIAUtil.getLastNDigit(accusedSuspectIDto.getStrFirNcrRegnNo(),4);
					System.out.println("FIR "+firNo);
				}


				// This test runs after the FIR test, so when both numbers are present the petty
				// case number is the one shown.
				if(accusedSuspectIDto.getPettyCaseNum() !=null && !accusedSuspectIDto.getPettyCaseNum().toString().isEmpty()){
					firNo = JALVOVIAUtil.getLastNDigit(accusedSuspectIDto.getPettyCaseNum(),4);
					System.out.println("Petty Case" + firNo);
				}
				// The year part comes from the clicked memo's date, not from the accused record.
				viewAaccusedSuspectTableModel.addRow(new Object[] { viewAaccusedSuspectTableModel.getRowCount() + 1, accusedSuspectIDto.getAccusedSuspectPhoto(),
						firNo +"/"+ JALVOVIAUtil.getFirstNDigit(arrestMemoDto.getStrFirDate(),4),			
						accusedSuspectIDto.getStrAccusedSuspectName(), "" });	
			}
		}
	}
	
	/**
	 * GD variant started directly by Search: it searches with the form's number and dates and
	 * fills the accused table, showing a message when nothing is found.
	 */
	public void populateArrestedAccusedDetails() 
	{
		String strFromDate = "";
		String strToDate = "";
		viewAaccusedSuspectTableModel.getDataVector().clear();
		viewAaccusedSuspectTable.updateUI();
		strFromDate = (JalvoviaFormatUtils.getSqlDate(fromDate.getText())!=null) ? JalvoviaFormatUtils.getSqlDate(fromDate.getText()).toString():"";
		strToDate = (JalvoviaFormatUtils.getSqlDate(toDate.getText())!=null) ? JalvoviaFormatUtils.getSqlDate(toDate.getText()).toString():"";
		List<AccusedSuspectIDto> accusedList = arrestSurrenderBo.findArrestedAccusedSuspectInfoForGD(firNcrNoText.getText(),strFromDate, strToDate, strLangCd);

		if(accusedList !=null && accusedList.size()>0)
		{
			lstAccusedInfo = accusedList;
			Iterator it = accusedList.iterator();
			String firNo = "";
			while (it.hasNext()) {
				AccusedSuspectIDto accusedSuspectIDto = (AccusedSuspectIDto) it.next();
				firNo = "";
				if(accusedSuspectIDto.getStrFirNcrRegnNo() !=null && !accusedSuspectIDto.getStrFirNcrRegnNo().equals("")){
					// Unlike the case-based loader, this one keeps 3 trailing characters of the
					// number and takes the year part from each accused's own registration date.
					firNo = JALVOVIAUtil.getLastNDigit(accusedSuspectIDto.getStrFirNcrRegnNo(),3);
					System.out.println("FIR "+firNo);
				}


				// As in the other loader, a petty case number, when present, overrides the FIR
				// number for display.
				if(accusedSuspectIDto.getPettyCaseNum() !=null && !accusedSuspectIDto.getPettyCaseNum().toString().isEmpty()){
					firNo = JALVOVIAUtil.getLastNDigit(accusedSuspectIDto.getPettyCaseNum(),3);
					System.out.println("Petty Case" + firNo);
				}
				viewAaccusedSuspectTableModel.addRow(new Object[] { viewAaccusedSuspectTableModel.getRowCount() + 1, accusedSuspectIDto.getAccusedSuspectPhoto(),
						firNo +"/"+ JALVOVIAUtil.getFirstNDigit(accusedSuspectIDto.getStrFirRegDate(),4),			
						accusedSuspectIDto.getStrAccusedSuspectName(), "" });	
			}
		}else{
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("Arrest_Search_Record_Message"));
		}
	}
	/**
	 * Draws a cell's text as a link-style button; a null value becomes empty text, and selected
	 * cells take the table's selection colours.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() 
		{
			setOpaque(true);
		}
		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) 
		{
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

	// 2) Radio Buttons* 
	class RadioButtonRenderer extends JRadioButton implements TableCellRenderer ,FIRInterface
	{

		/**
		 * A renderer to render an JRadioButton.
		 */

		public RadioButtonRenderer() {
			// The text is centred so the radio sits in the middle of its column.
			super();
			this.setHorizontalAlignment(JLabel.CENTER);
		}

		/**
		 * Returns the JRadioButton stored in the cell instead of this renderer, with its checked
		 * state following row selection, so only the selected row's radio appears checked; a null
		 * cell returns null.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (value == null)
				return null;
			JRadioButton radioButton = (JRadioButton) value;
			radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			radioButton.setSelected(isSelected);

			return (Component) value;

		}
	}

	/**
	 * DefaultCellEditor needs a delegate component, so a JCheckBox is passed in, but the component
	 * shown while editing is the cell's own JRadioButton.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ItemListener,FIRInterface 
	{
		private static final long serialVersionUID = 1L;
		private JRadioButton button;

		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
				int column) {
			if (value == null)
				value = null;
			// The button is kept so getCellEditorValue can hand the same object back to the model.
			button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The item listener ends editing as soon as the radio's state changes, so one click
			// commits the edit.
			button.addItemListener(this);

			return (Component) value;

		}

		public Object getCellEditorValue() {
			// The listener is removed when the value is read, so later edits of the same button do
			// not add a second listener.
			button.removeItemListener(this);
			return button;

		}

		public void itemStateChanged(ItemEvent e) {
			// Stopping the edit makes the table call getCellEditorValue and store the button back
			// into the cell.
			super.fireEditingStopped();

		}

	}
}
