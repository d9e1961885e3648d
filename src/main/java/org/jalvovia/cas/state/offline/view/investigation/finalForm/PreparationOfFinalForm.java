/*
 * A Swing internal frame where the user picks FIR or NCR, can narrow by number and a from/to date
 * range, and searches through FinalFormBo. The result replaces firNCRList, which feeds whichever
 * of two tables matches the chosen type; both tables share one spot in searchPanel and one of them
 * is visible at a time. Both tables, their shared clear-status mouse listener and ButtonEditor
 * index firNCRList by the selected row, so table rows must stay in list order. Clicking a number
 * cell runs the final-form checks and may hand over to GenerationOfFinalForm, which replaces this
 * frame on the application desktop. Clicking the fourth column offers to clear the record's
 * interim-saved status.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.alterationMemo.AlterationMemoBaseDTO;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The colours, borders and fonts used unqualified below, such as titleColor, buttonBackGround and
 * buttonBorder, are inherited members rather than fields of this class.
 */
public class PreparationOfFinalForm extends JInternalFrame
		implements FIRInterface, JALVOVIAFrame {
	private static final long serialVersionUID = 1L;
	/** The jalvovia logger. */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Content pane that takes every top-level component; setLayout(null) on a JInternalFrame is
	 * forwarded to it, so each child is placed only by its setBounds call.
	 */
	private Container con = null;
	/**
	 * Holds both table scroll panes and the search button; their bounds are relative to this
	 * panel, not to the content pane.
	 */
	public JPanel searchPanel;
	private ResourceBundle resourceBundle;
	private JButton closeSearchButton;
	/**
	 * Model for the FIR table; rows are cleared and refilled by updateTable and cleared by the FIR
	 * radio button.
	 */
	private DefaultTableModel searchDefaultTableModel;
	/**
	 * Model for the NCR table, refilled by updateTableNCR and cleared by the NCR radio button.
	 */
	private DefaultTableModel searchDefaultTableModelNCR;
	private JTable searchTabel;
	private JTable searchTabelNCR;
	private JTextField firNCRTextfield;
	/**
	 * Date fields are read-only, so they hold either blank text or a value written by the date
	 * picker handlers; search and isValidDateRange parse them with JalvoviaFormatUtils.getSqlDate.
	 */
	private JTextField fromDateTextField;
	private JTextField toDateTextField;
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(getClass().getResource("/image/i_cal.gif"));
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JRadioButton firRadioButton;
	private JRadioButton ncrRadioButton;
	/**
	 * Result of the last search; one list serves both tables, the clear-status listener and
	 * ButtonEditor, and each search replaces it.
	 */
	List<FinalFormBaseDto> firNCRList=null;
	/**
	 * Shared BO used by the update methods, the clear-status listener and ButtonEditor; the search
	 * handler builds its own local instance instead.
	 */
	FinalFormBo finalFormBo=new FinalFormBo();
	/**
	 * Starts false, so before any NCR search the number-cell editor reads the FIR table's
	 * selection.
	 */
	boolean ncrRowsListed=false;
	JScrollPane mpSearchTableScrollPane;
	JScrollPane mpSearchTableScrollPaneNCR;
	/**
	 * Used here only by ButtonEditor to check whether an NCR is linked to an FIR.
	 */
	GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
	
	/**
	 * Builds the whole form in one pass; the resource bundle is loaded first because every label,
	 * column title and dialog text below is read from it.
	 */
	public PreparationOfFinalForm() {
		setResizable(false);
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside PreparationOfFinalForm()");
		con=getContentPane();
		setLayout(null);
		con.setVisible(true);
		con.setBackground(Color.WHITE);
		// The locale is appended to the base name and also passed to getBundle, so a locale of en
		// gives the base name properties.FinalFormProperties_en, which getBundle then resolves for
		// that same locale.
		String propFileName = "properties.FinalFormProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				CCTNSAPP.getLoggedInUserDto().getLocale());
		// UIManager keys are global, so from here on every JOptionPane in the application shows
		// this bundle's OK text, not only this frame's dialogs.
		UIManager.put("OptionPane.okButtonText",
				resourceBundle.getString("FinalForm_Ok"));
		//Header
		JLabel searchHeaderJlabel=new JLabel(resourceBundle.getString("FinalForm_Preparation_of_Summary_of_Investigation_report_and_generation_of_Final_Form"));
		searchHeaderJlabel.setBounds(26,4,500,30);
		searchHeaderJlabel.setForeground(titleColor);
		con.add(searchHeaderJlabel);		
		JSeparator headerSeperator=new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26,30,1007,3);
		con.add(headerSeperator);		

		JLabel recentFIR=new JLabel(resourceBundle.getString("FinalForm_Enter_FIR_NCR_for_which_Final_Form_is_to_be_Prepared"));
		recentFIR.setBounds(35, 40, 700, 30);
		recentFIR.setForeground(titleColor);
		con.add(recentFIR);

		// HTML text lets a red asterisk follow the label to mark the FIR/NCR choice as required.
		JLabel selectLabel=new JLabel("<html><body>"+resourceBundle.getString("FinalForm_select")+"<font color='red'> *</font></body></html>");
		selectLabel.setBounds(35, 100, 100, 20);
		selectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(selectLabel);

		firRadioButton=new JRadioButton(resourceBundle.getString("FinalForm_FIR"));
		firRadioButton.setBounds(170, 100, 90, 20);
		firRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRadioButton.setBackground(Color.white);
		con.add(firRadioButton);

		ncrRadioButton=new JRadioButton(resourceBundle.getString("FinalForm_NCR"));
		ncrRadioButton.setBounds(260, 100, 100, 20);
		ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrRadioButton.setBackground(Color.white);
		con.add(ncrRadioButton);

		// The group makes the two radio buttons exclusive; neither starts selected, so
		// isSearchCriteriaEntered rejects a search until one is picked.
		ButtonGroup buttonGroup=new ButtonGroup();
		buttonGroup.add(firRadioButton);
		buttonGroup.add(ncrRadioButton);

		JLabel firNCRLabel=new JLabel(resourceBundle.getString("FinalForm_FIR_NCR_No"));
		firNCRLabel.setBounds(35, 125, 200, 20);
		firNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firNCRLabel);

		// Optional filter; a blank field is passed to the BO as an empty string, since getText
		// never returns null.
		firNCRTextfield=new JTextField();
		firNCRTextfield.setBounds(170, 125, 150, 20);
		firNCRTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(firNCRTextfield);

		JLabel dateLabel=new JLabel(resourceBundle.getString("FinalForm_Date"));
		dateLabel.setBounds(35, 150, 100, 20);
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		con.add(dateLabel);

		fromDateTextField=new JTextField();
		fromDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fromDateTextField.setEditable(false);
		fromDateTextField.setBounds(170, 150, 100, 20);
		con.add(fromDateTextField);

		JButton fromDateCalander= new JButton(new ImageIcon(calenderIcon));
		fromDateCalander.setBounds(280, 150, 20, 17);
		fromDateCalander.setBackground(buttonBackGround);
		fromDateCalander.setForeground(buttonForeGround);
		fromDateCalander.setBorder(buttonBorder);
		fromDateCalander.setFont(
		CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(fromDateCalander);

		toDateTextField=new JTextField();
		toDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDateTextField.setEditable(false);
		toDateTextField.setBounds(310, 150, 100, 20);
		con.add(toDateTextField);

		JButton toDateCalander= new JButton(new ImageIcon(calenderIcon));
		toDateCalander.setBounds(420, 150, 20, 17);
		toDateCalander.setBackground(buttonBackGround);
		toDateCalander.setForeground(buttonForeGround);
		toDateCalander.setBorder(buttonBorder);
		toDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(toDateCalander);

		//Actionperformed for Date Picker
		fromDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of fromDateCalander");
				// The picked text is written into the field before it is checked, so a rejected
				// date shows briefly and is then cleared.
				fromDateTextField.setText(new DatePickerCalendar(590, 210).getPickedDate());
				AlterationMemoBaseDTO alterationMemoBaseDTO = new AlterationMemoBaseDTO();
				// Formatting today's date as dd/MM/yyyy and parsing it back drops the time of day,
				// so the comparison is by calendar day.
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(alterationMemoBaseDTO.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				// A blank field, for example when nothing was picked, skips the check and leaves
				// the field empty.
				if(!fromDateTextField.getText().trim().isEmpty()){
					// When isLesserDate rejects the picked date against today, the field is set to
					// null, which a JTextField shows as empty, so search treats it as no bound.
					if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText()),currentDate,resourceBundle.getString("FinalForm_FromDate"))){
						fromDateTextField.setEditable(false);
					}
					else {
						fromDateTextField.setText(null);
					}
				}
			}
		});
		// Same flow as the from-date picker; each field is checked only against today here, and
		// the order of the two dates is checked at search time by isValidDateRange.
		toDateCalander.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of toDateCalander");
				toDateTextField.setText(new DatePickerCalendar(590, 210).getPickedDate());
				AlterationMemoBaseDTO alterationMemoBaseDTO = new AlterationMemoBaseDTO();
				String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(alterationMemoBaseDTO.getCurrentDate());
				Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);
				if(!toDateTextField.getText().trim().isEmpty()){
					if(jalvoviaOfflineValidation.isLesserDate(JalvoviaFormatUtils.getSqlDate(toDateTextField.getText()),currentDate,resourceBundle.getString("FinalForm_ToDate"))){
						toDateTextField.setEditable(false);
					}
					else {
						toDateTextField.setText(null);
					}
				}
			}
		});

		//search table
		searchPanel = new JPanel();
		searchPanel.setLayout(null);
		searchPanel.setBounds(30, 45, 980, 410);
		searchPanel.setBackground(Color.WHITE);
		// An empty title, so the border draws only the frame around the panel.
		TitledBorder mpSearchBorder= BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		searchPanel.setBorder(mpSearchBorder);
		searchPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		searchPanel.setVisible(true);
		// Added after the labels, radio buttons, text fields and date buttons that lie inside its
		// bounds; Swing paints lower-index children on top, so those earlier components stay
		// visible over the panel.
		con.add(searchPanel);

		//fir table
		searchDefaultTableModel= new NonEditableTableModel()
		{
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int row, int column) 
			{
				boolean cellEditable = false;
				if(column == 1)
				{
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		searchTabel = new JTable(searchDefaultTableModel){
			private static final long serialVersionUID = 1L;
			// Stripes rows: an even row (0, 2, 4...) gets a fixed tint unless the cell is
			// selected; odd rows and selected cells are painted white, so a selected cell shows
			// white rather than the selection colour.
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if(comp!=null)
				{
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));

					} else {
						comp.setBackground(Color.white);
					}
				}


				return comp;
			}
		};
		// With reordering off, view column indexes equal model indexes, so the checks for column 1
		// and column 3 in the editor and listener always hit the intended columns.
		searchTabel.getTableHeader().setReorderingAllowed(false);
		// Four columns: serial number, record number, date and clear status; the column indexes 1
		// and 3 used below depend on this order.
		searchDefaultTableModel.addColumn(resourceBundle.getString("Seizure_S.No."));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_FIR_No"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_FIR_Date"));
		searchDefaultTableModel.addColumn(resourceBundle.getString("Clear_Status"));
		// Column 1 cells are drawn by ButtonRenderer and edited by ButtonEditor; the check box
		// only satisfies the DefaultCellEditor constructor.
		searchTabel.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		searchTabel.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
		// Column 3 holds a JButton object per row, and JButtonRenderer draws that stored button
		// itself.
		searchTabel.getColumnModel().getColumn(3).setCellRenderer(new JButtonRenderer());
		searchTabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
		JTableHeader anHeader = searchTabel.getTableHeader();
		// The widths 50 + 400 + 400 + 150 add up to 1000, matching the header's preferred width
		// set below.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(400);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(400);
		anHeader.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeader.setPreferredSize(new Dimension(1000,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(searchTabel);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// Both scroll panes later get the same bounds inside searchPanel, so only the visibility
		// toggled by the radio buttons decides which table is shown.
		mpSearchTableScrollPane = new JScrollPane(searchTabel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchPanel.add(mpSearchTableScrollPane);
		mpSearchTableScrollPane.setBounds(15, 200, 950, 200);

		/*-----------------------------------NCR table-----------------------*/
		searchDefaultTableModelNCR= new NonEditableTableModel()
		{
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int row, int column) 
			{
				boolean cellEditable = false;
				if(column == 1)
				{
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Same row striping as the FIR table, so selected cells here are also painted white.
		searchTabelNCR = new JTable(searchDefaultTableModelNCR){
			private static final long serialVersionUID = 1L;
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if(comp!=null)
				{
					if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
						comp.setBackground(Color.decode("#B0C4DE"));

					} else {
						comp.setBackground(Color.white);
					}
				}


				return comp;
			}
		};
		searchTabelNCR.getTableHeader().setReorderingAllowed(false);
		// Same four-column layout as the FIR table, with NCR titles for columns 1 and 2.
		searchDefaultTableModelNCR.addColumn(resourceBundle.getString("Seizure_S.No."));
		searchDefaultTableModelNCR.addColumn(resourceBundle.getString("FinalForm_NCR_No"));
		searchDefaultTableModelNCR.addColumn(resourceBundle.getString("FinalForm_NCR_Date"));
		searchDefaultTableModelNCR.addColumn(resourceBundle.getString("Clear_Status"));
		searchTabelNCR.getColumnModel().getColumn(1).setCellRenderer(new ButtonRenderer());
		searchTabelNCR.getColumnModel().getColumn(1).setCellEditor(new ButtonEditor(new JCheckBox()));
		searchTabelNCR.getColumnModel().getColumn(3).setCellRenderer(new JButtonRenderer());
		searchTabelNCR.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		JTableHeader anHeaderNCR = searchTabelNCR.getTableHeader();
		anHeaderNCR.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeaderNCR.getColumnModel().getColumn(1).setPreferredWidth(400);
		anHeaderNCR.getColumnModel().getColumn(2).setPreferredWidth(400);
		anHeaderNCR.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderNCR.setPreferredSize(new Dimension(1000,22));
		anHeaderNCR.setForeground(Color.WHITE);
		anHeaderNCR.setTable(searchTabel);
		anHeaderNCR.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderNCR.setBackground(tableHeaderBackGroungColor);
		mpSearchTableScrollPaneNCR = new JScrollPane(searchTabelNCR, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		searchPanel.add(mpSearchTableScrollPaneNCR);
		mpSearchTableScrollPaneNCR.setBounds(15, 200, 950, 200);
		// Hidden at start, so the FIR pane is the one visible until the NCR radio button is
		// chosen.
		mpSearchTableScrollPaneNCR.setVisible(false);
		/*----------------------------------------------------------------------*/
		

		JButton searchForMoreButton=new JButton(resourceBundle.getString("FinalForm_Search"));
		// Bounds are relative to searchPanel at (30, 45), so the button appears at (490, 145) in
		// the content pane, beside the inputs.
		searchForMoreButton.setBounds(460, 100, 100, 25);
		searchForMoreButton.setBackground(buttonBackGround);
		searchForMoreButton.setForeground(foreGround);
		searchForMoreButton.setBorder(buttonBorder);
		searchForMoreButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		searchPanel.add(searchForMoreButton);

		closeSearchButton = new JButton(resourceBundle.getString("FinalForm_Close"));
		// Placed at y = 530, below searchPanel, which ends at y = 455.
		closeSearchButton.setBounds(900, 530, 100, 25);
		closeSearchButton.setBackground(buttonBackGround);
		closeSearchButton.setForeground(foreGround);
		closeSearchButton.setBorder(buttonBorder);
		closeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		con.add(closeSearchButton);

		//Actionperformed for closeSearchButton
		closeSearchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of closeSearchButton");
				int choice = JOptionPane.showConfirmDialog(PreparationOfFinalForm.this.rootPane,
						resourceBundle.getString("FinalForm_Want_to_exit"),
						resourceBundle.getString("FinalForm_SearchDialog"),
						JOptionPane.YES_NO_OPTION);
				// A No or a closed dialog leaves the form open; Yes disposes it and also clears
				// the application's current frame through close(true).
				if (choice == JOptionPane.YES_OPTION) {
					close(true);
				}
			}
		});

		//Actionperformed for serach button
		searchForMoreButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) 
			{
				if(e.getSource()==searchForMoreButton)
				{
					jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside actionPerformed(ActionEvent e) of searchForMoreButton");
					// Only the FIR/NCR choice is required; number and dates are optional.
					if(isSearchCriteriaEntered()) {
						java.sql.Date fromDate = null;
						java.sql.Date toDate = null;
						
						String firNCRNumber=firNCRTextfield.getText();
						// A blank date stays null when passed to the BO.
						if(!fromDateTextField.getText().trim().isEmpty()) {
							fromDate=JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText());
						}
						
						if(!toDateTextField.getText().trim().isEmpty()) {
							toDate=JalvoviaFormatUtils.getSqlDate(toDateTextField.getText());
						}
						
						// Fails only when both dates are filled and the from date is after the to
						// date; that case shows an error and runs no search.
						if(isValidDateRange()) {
							if(firRadioButton.isSelected()) {
								// The old list is emptied in place before the reference is
								// replaced by the new result.
								if(firNCRList != null && !firNCRList.isEmpty()) {
									firNCRList.clear();
								}
								
								// This local BO shadows the finalFormBo field for this call only.
								FinalFormBo finalFormBo=new FinalFormBo();
								firNCRList=finalFormBo.getFIRListUnderCriteria(firNCRNumber,fromDate,toDate,CCTNSAPP.getLoggedInUserDto());
								
								// Refills the FIR table and, when it lists rows, sets
								// ncrRowsListed to false.
								updateTable();
							}
							else {
								if(firNCRList != null && !firNCRList.isEmpty()) {
									firNCRList.clear();
								}
								
								FinalFormBo finalFormBo=new FinalFormBo();
								firNCRList=finalFormBo.getNCRListUnderCriteria(firNCRNumber,fromDate,toDate,CCTNSAPP.getLoggedInUserDto());
								
								// Refills the NCR table and, when it lists rows, sets
								// ncrRowsListed to true.
								updateTableNCR();
							}
						}
					}
				}

			} });

		//Action performed for clearing the interim status
		MouseAdapter clearStatusListener = new MouseAdapter() {
			// Shared by both tables, so the source is cast to JTable and its selected row indexes
			// firNCRList directly.
			public void mouseClicked(MouseEvent e) {
				JTable jtable =(JTable) e.getSource();
		        // Reacts only to a single click in column 3; getSelectedColumn is a view index,
		        // which matches the model because column reordering is off.
		        if(e.getClickCount()==1 && jtable.getSelectedColumn()==3){                            
		        		int rowSelected=jtable.getSelectedRow();
		        		FinalFormBaseDto finalFormBaseDto = firNCRList.get(rowSelected);
		        		// For an FIR the interim details are reloaded from finalFormBo before the
		        		// flag is read; an NCR uses the flag as the search returned it.
		        		if(finalFormBaseDto.isIsFir()) {
		        			finalFormBo.getFinalFormInterimSaveDetails(finalFormBaseDto);
		        		}
		        		if(finalFormBaseDto.getIsInterimSaved()!=null && finalFormBaseDto.getIsInterimSaved().equalsIgnoreCase("Y")) {
		        			// The No option is the default, so pressing Enter does not clear the
		        			// status.
		        			int choice = JOptionPane.showOptionDialog(
		        					PreparationOfFinalForm.this.rootPane,
									resourceBundle.getString("Invest_Interim_Clear"),
									resourceBundle.getString("Arrest_Confirm_Close"),
									JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
									null, new String[] { resourceBundle.getString("FinalForm_Yes"),
											resourceBundle.getString("FinalForm_No") },
									resourceBundle.getString("FinalForm_No"));

							// Only an explicit Yes, return value 0, goes on to clear; No gives 1
							// and a closed dialog gives -1.
							if (choice == JOptionPane.YES_OPTION) {
								boolean flag=finalFormBo.clearStatus(finalFormBaseDto);
								// After a successful clear only the in-memory serial number and
								// the cell's button text change; for an FIR the interim flag is
								// read again from finalFormBo on the next click or search.
								if(flag) {
									finalFormBaseDto.setFinalReportSRNO(null);
									Object obj=jtable.getValueAt(jtable.getSelectedRow(),jtable.getSelectedColumn());
									if(obj!=null && obj instanceof JButton) {
										((JButton)obj).setText("");
									}
								} 
							}
		        			
		        		}
		        }}};
		// One listener instance serves both tables.
		searchTabel.addMouseListener(clearStatusListener);
		searchTabelNCR.addMouseListener(clearStatusListener);


		//radiobutton
		firRadioButton.addActionListener(new ActionListener() {
			// Selecting FIR resets the number and both dates, so a search never reuses values
			// entered for the other type.
			public void actionPerformed(ActionEvent e) {
				firNCRTextfield.setText(null);
				fromDateTextField.setText(null);
				toDateTextField.setText(null);

				// Switching type clears the inputs and this table's rows and swaps which pane is
				// visible; firNCRList and ncrRowsListed are left as they were.
				searchDefaultTableModel.getDataVector().removeAllElements();
				// Removing from the data vector directly fires no TableModelEvent, so updateUI is
				// needed to make the table drop the stale rows from view.
				searchTabel.updateUI();
				mpSearchTableScrollPaneNCR.setVisible(false);
				mpSearchTableScrollPane.setVisible(true);
				
				// Sets the titles of columns 1 and 2 on the FIR table's header back to their FIR
				// text.
				anHeader.getColumnModel().getColumn(1).setHeaderValue(resourceBundle.getString("FinalForm_FIR_No"));
				anHeader.getColumnModel().getColumn(2).setHeaderValue(resourceBundle.getString("FinalForm_FIR_Date"));
				
			}});

		// NCR counterpart of the FIR radio handler: it clears the inputs and the NCR rows and
		// shows the NCR pane.
		ncrRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				firNCRTextfield.setText(null);
				fromDateTextField.setText(null);
				toDateTextField.setText(null);

				// Switching type clears the inputs and this table's rows and swaps which pane is
				// visible; firNCRList and ncrRowsListed are left as they were.
				searchDefaultTableModelNCR.getDataVector().removeAllElements();
				searchTabelNCR.updateUI();
				mpSearchTableScrollPane.setVisible(false);
				mpSearchTableScrollPaneNCR.setVisible(true);
				
				anHeader.getColumnModel().getColumn(1).setHeaderValue(resourceBundle.getString("FinalForm_NCR_No"));
				anHeader.getColumnModel().getColumn(2).setHeaderValue(resourceBundle.getString("FinalForm_NCR_Date"));

			}});



	}

	/**
	 * Rebuilds the FIR table from firNCRList; the serial number is the row count before each add
	 * plus one, so the first row gets 1 and the third gets 3.
	 */
	private void updateTable() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateTable()");
		searchDefaultTableModel.getDataVector().removeAllElements();
		searchTabel.updateUI();
		String clear="";
		// A null or empty list adds no rows; the table stays empty because of the clear above.
		if (firNCRList != null && firNCRList.size() > 0) {
			for (FinalFormBaseDto finalFormBaseDto : firNCRList) {
				// Rows flagged as FIR are refreshed from finalFormBo, one BO call per FIR row,
				// before the interim flag is read.
				if(finalFormBaseDto.isIsFir()) {
        			finalFormBo.getFinalFormInterimSaveDetails(finalFormBaseDto);
        		}				
				// Constant-first comparison is null-safe and ignores case: "y" or "Y" gives the
				// Clear_Status label, and null or any other value gives an empty label.
				if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
					clear=resourceBundle.getString("Clear_Status");
				}
				else {
					clear="";
				}
				// Each row gets a new JButton in column 3; its label is empty when the record has
				// no interim save, so that cell shows no text.
				searchDefaultTableModel.addRow(new Object[] {
						searchDefaultTableModel.getRowCount() + 1, 
						JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(),4),
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFirNCRRegistrationDate()),
						new JButton(clear)});
				// Set on every added row, so it ends false whenever at least one row was listed.
				ncrRowsListed=false;
			}
		}
		else {
			// A null or empty result leaves the table empty and shows an error; ncrRowsListed keeps its
			// previous value.
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("FinalForm_NoSearchRecord"),
					resourceBundle.getString("FinalForm_SearchDialog"), JOptionPane.ERROR_MESSAGE);
		}		
	} 
	
	/**
	 * Rebuilds the NCR table the same way as updateTable; the log text is the same as
	 * updateTable's.
	 */
	private void updateTableNCR() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateTable()");
		searchDefaultTableModelNCR.getDataVector().removeAllElements();
		searchTabelNCR.updateUI();
		String clear="";
		if (firNCRList != null && firNCRList.size() > 0) {
			for (FinalFormBaseDto finalFormBaseDto : firNCRList) {
				// The FIR refresh runs only for rows flagged as FIR; other rows keep the interim
				// flag the search returned.
				if(finalFormBaseDto.isIsFir()) {
        			finalFormBo.getFinalFormInterimSaveDetails(finalFormBaseDto);
        		}
				if("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
					clear=resourceBundle.getString("Clear_Status");
				}
				else {
					clear="";
				}
				searchDefaultTableModelNCR.addRow(new Object[] {searchDefaultTableModelNCR.getRowCount() + 1, 
						JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(),4),
						JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormBaseDto.getFirNCRRegistrationDate()),
						new JButton(clear)});
				// Set on every added row, so it ends true whenever at least one NCR row was
				// listed.
				ncrRowsListed=true;
			}
		}
		else {
			// A null or empty result leaves the table empty and shows an error; ncrRowsListed keeps its
			// previous value.
			JOptionPane.showMessageDialog(null,
					resourceBundle.getString("FinalForm_NoSearchRecord"),
					resourceBundle.getString("FinalForm_SearchDialog"), JOptionPane.ERROR_MESSAGE);
		}		
	} 

	//Validation for date
	private boolean isValidDateRange() {
		// Returns true when either date is blank; only a filled pair is compared.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isValidDateRange()");
		boolean isValidated=true;		
		if(!fromDateTextField.getText().trim().isEmpty() && !toDateTextField.getText().trim().isEmpty())
		{
			Date fDate = JalvoviaFormatUtils.getSqlDate(fromDateTextField.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(toDateTextField.getText());

			// Equal dates pass, so a one-day range is allowed; a from date one day after the to
			// date fails and shows an error.
			if(fDate.equals(tDate) || fDate.before(tDate)) {
			}
			else{
				isValidated=false;
				JOptionPane.showMessageDialog(null, resourceBundle.getString("FinalForm_ToDate_greater_than_fromDate"), resourceBundle.getString("FinalForm_SearchDialog"), JOptionPane.ERROR_MESSAGE);
			}
		}
		return isValidated;
	}

	//Validation
	private boolean isSearchCriteriaEntered() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isSearchCriteriaEntered()");
		boolean isValidated=true;
		if(!jalvoviaOfflineValidation.isRadioButtonSelected(firRadioButton, ncrRadioButton, resourceBundle.getString("FinalForm_Select_either_FIR_or_NCR"))) {
			isValidated=false;
		}
		return isValidated;
	}

	/**
	 * A true flag marks the record as interim-saved before it is handed over; the only call shown
	 * here passes false, so the DTO's flag is left as it was.
	 */
	public void showGenerationOfFinalForm(FinalFormBaseDto finalFormBaseDto, boolean flag) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside showGenerationOfFinalForm(FinalFormBaseDto finalFormBaseDto)");
		if(flag) {
			finalFormBaseDto.setIsInterimSaved("Y");
		}
		// The new form receives this frame as a reference even though this frame is disposed a few
		// lines later.
		GenerationOfFinalForm generationOfFinalForm = new GenerationOfFinalForm(finalFormBaseDto,this);	    
		generationOfFinalForm.setBackground(Color.white);
		generationOfFinalForm.setBorder(null);
		// The cast needs the frame's UI to be a BasicInternalFrameUI; removing its north pane
		// drops the title bar, so the new form sits flush on the desktop.
		BasicInternalFrameUI ubi = (BasicInternalFrameUI) generationOfFinalForm.getUI();
		ubi.setNorthPane(null);
		// Disposing before adding the new frame leaves the desktop area at y = 116 to this form
		// alone.
		dispose();
		generationOfFinalForm.setBounds(0, 116, 1050, 530);
		CCTNSAPP.getInstance().getDesktop().add(generationOfFinalForm);
		generationOfFinalForm.setVisible(true);
		// Registers the new form as the application's current frame, replacing this one.
		CCTNSAPP.getInstance().setFrame(generationOfFinalForm);
	}

	/**
	 * Always disposes and returns true; clearFrame runs only when flage is true, which the close
	 * button passes.
	 */
	public boolean close(boolean flage) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		dispose();
		if (flage)
			CCTNSAPP.getInstance().clearFrame();
		return true;
	}

	/**
	 * Draws the JButton stored in the cell itself, restyled as bold 11-point blue text; the
	 * renderer's own button face is never shown.
	 */
	public class JButtonRenderer extends JButton implements TableCellRenderer,FIRInterface {

		public  Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			// A null cell gives a null component; the rows built here always store a JButton, so
			// only cells filled some other way can hit this case.
			if(value == null)
			{
				return null;
			}
			JButton button = (JButton)value;
			button.setFont(new Font(null, Font.BOLD, 11));
			button.setForeground(Color.BLUE);
			return (Component) value;
		}
	}

	/**
	 * Editor for column 1: while a cell is being edited, a link button carrying the cell's text
	 * stands in for it, and pressing that button runs the checks that decide whether the final
	 * form can be opened.
	 */
	class ButtonEditor extends DefaultCellEditor {

		/**
		 * One button per editor instance, reused for every cell in that column.
		 */
		protected JTableLinkButton registrationNoButton;
		private String label;
		/**
		 * Set when editing starts and cleared by getCellEditorValue or stopCellEditing.
		 */
		private boolean isPushed;
		
		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			// The initial text is replaced with the cell's value each time editing starts.
			registrationNoButton = new JTableLinkButton("Search");
			con.add(registrationNoButton);
			registrationNoButton.setOpaque(true);
			registrationNoButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) 
				{
					if(e.getSource()==registrationNoButton){
						String msg="";
						jalvoviaLogger.log(JalvoviaLogger.INFO, "Kavitha test 1 inside e.getSource() == registrationNoButton");
						// 0 means the form may open; the interim checks below set it to 1 to stop.
						int choice = 0;
						String rec_sec_num = null;
						
						FinalFormBaseDto finalFormBaseDto;
						// ncrRowsListed picks which table's selected row indexes firNCRList. It is true
						// after updateTableNCR has loaded rows and false after updateTable has. It
						// changes only when a search adds at least one row, never when the radio
						// buttons switch, so firNCRList must still hold the rows of that table in
						// display order.
						if(ncrRowsListed) {
							finalFormBaseDto = firNCRList.get(searchTabelNCR.getSelectedRow());
						    finalFormBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
						}
						else {
							finalFormBaseDto = firNCRList.get(searchTabel.getSelectedRow());
							finalFormBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
						}
						
						// Mirrors isIsFir; the BO needs this to look up the record in the right
						// register.
						boolean firNcrFlag=false;
						
						if(finalFormBaseDto.isIsFir()) {
							firNcrFlag=true;
						}
						
						boolean isNcrLinkedWithFir = false;
						String getFirNumForLinkedNCR = null;
						
						if(finalFormBaseDto.isIsFir()) {
				        	msg=" "+resourceBundle.getString("FinalForm_FIR")+" ";
				        }
						else {
							msg=" "+resourceBundle.getString("FinalForm_NCR")+" ";
							// Only an NCR is checked for a link to an FIR; an FIR keeps
							// isNcrLinkedWithFir false.
							isNcrLinkedWithFir = genericRegistrationBo.isNcrLinkedWithFir(finalFormBaseDto.getFirNCRNumber());
							getFirNumForLinkedNCR = genericRegistrationBo
									.getFirNumForLinkedNCR(finalFormBaseDto.getFirNCRNumber());
						}
						
						
						
						// Codes 1 and 10 are handled below; any other value falls through to the
						// interim checks.
						int isAlreadyFinalReportPrepared_investigation_complete=finalFormBo.isAlreadyFinalFormPrepared(finalFormBaseDto.getFirNCRNumber(), firNcrFlag);
						
						// A linked NCR is stopped first, whatever the prepared code is; its
						// message uses substring(6, 10) of the formatted registration date, which
						// needs that text to be at least 10 characters long.
						if (isNcrLinkedWithFir) {
							JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
									CCTNSAPP.getCommonProperties().getProperty("NCR")+" "+ 
											JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4)+"/"+
											JalvoviaFormatUtils.getSQLToStringDate(finalFormBaseDto.getFirNCRRegistrationDate()).substring(6, 10)+" "+
									CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG")+" "+getFirNumForLinkedNCR+" "+
											CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG1")+" "+getFirNumForLinkedNCR+" "+
									CCTNSAPP.getCommonProperties().getProperty("NCR_LINKED_MSG2"),
									CCTNSAPP.getCommonProperties().getProperty("FinalForm_"), JOptionPane.INFORMATION_MESSAGE);
						}
						else if (isAlreadyFinalReportPrepared_investigation_complete==1 && 
								!finalFormBo.isCaseReopened(finalFormBaseDto.getFirNCRNumber())) {
							// Code 1 blocks only while the case is not reopened; a reopened case
							// falls through to the interim checks.
							JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
									CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"),
									resourceBundle.getString("FinalForm_"), JOptionPane.INFORMATION_MESSAGE);
						}
						else if (isAlreadyFinalReportPrepared_investigation_complete==10 && 
								!finalFormBo.isCaseReopened(finalFormBaseDto.getFirNCRNumber())) {
							// Code 10 likewise blocks only a case that is not reopened, and names
							// the record type from msg in its message.
							JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
									resourceBundle.getString("This")+msg+resourceBundle.getString("No.")+" "+
											JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4)+"/"+
											JalvoviaFormatUtils.getSQLToStringDate(finalFormBaseDto.getFirNCRRegistrationDate()).substring(6, 10)+" "+
									resourceBundle.getString("FinalReportPrepared_MSG1"),
									resourceBundle.getString("FinalForm_"), JOptionPane.INFORMATION_MESSAGE);
						}
						else {
							// Any exception here is printed to standard error and the form is not
							// opened.
							try {
							String CHK_FIR_NOT_INTERIM=null;
							if(finalFormBaseDto.isIsFir()) {
								CHK_FIR_NOT_INTERIM = finalFormBo.isFirInInterimSave(finalFormBaseDto.getFirNCRNumber(),
									finalFormBaseDto.getLoggedInUserDto());
							}
							// CHK_FIR_NOT_INTERIM stays null for an NCR, so NCRs always take this
							// branch. "2", "3" and "4" each show their own error and set choice to 1.
							// Any other string matches no branch, leaves choice at 0, and the form
							// still opens below.
							if ("Y".equalsIgnoreCase(CHK_FIR_NOT_INTERIM)|| CHK_FIR_NOT_INTERIM==null) {
								if(finalFormBaseDto.isIsFir()) {
									// Refreshes the interim details for an FIR so the flag checked
									// next reflects the stored state.
									finalFormBo.getFinalFormInterimSaveDetails(finalFormBaseDto);
								}
								if(finalFormBaseDto.getIsInterimSaved()!=null 
										&& "Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
									// A null result leads to the sync question; any other value
									// leads to the interim-save notice.
									rec_sec_num = finalFormBo.chkDataInTemp(finalFormBaseDto);
									if (rec_sec_num == null){
										String clearYes = resourceBundle.getString("FinalForm_Yes");
										String clearNo = resourceBundle.getString("FinalForm_No");
										// showOptionDialog returns 0 for the first option (Yes), 1
										// for No and -1 when the dialog is closed, so only an
										// explicit Yes leaves choice at 0 and lets the form open.
										choice = JOptionPane.showOptionDialog(PreparationOfFinalForm.this.rootPane,
												resourceBundle.getString("Invest_Data_Not_Synced_Msg"),
												resourceBundle.getString("FinalForm_"),
												JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
												null, new String[] { clearYes, clearNo },
												clearNo);
									}
									else {
										// choice stays 0 on this path, so the form opens after this
										// notice.
										JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
												resourceBundle.getString("Interim_Save_Msg1")+" "+
									   JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFinalReportSlNoForDisplay(), 2)+"/"+
										JalvoviaFormatUtils. YEAR+" "+resourceBundle.getString("Interim_Save_Msg2"),
												resourceBundle.getString("FinalForm_"), JOptionPane.INFORMATION_MESSAGE);
									}
								}
							}
							else if ("2".equalsIgnoreCase(CHK_FIR_NOT_INTERIM)) {
									// Unlike the messages above, this takes the first four
									// characters of the raw registration date string, so that
									// string must be at least four characters long.
									JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
									resourceBundle.getString("Interim_Save_MSG1")+" "+
											JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4)+"/"+
											finalFormBaseDto.getFirNCRRegistrationDate().substring(0, 4)+","+
									resourceBundle.getString("Interim_Save_MSG2"),
									resourceBundle.getString("FinalForm_"), JOptionPane.ERROR_MESSAGE);
									// Blocks the form for code "2"; codes "3" and "4" below do the
									// same with different message keys.
									choice = 1;
								
								}
							
							else if ("3".equalsIgnoreCase(CHK_FIR_NOT_INTERIM)) {
								   JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
							   resourceBundle.getString("Interim_Save_MSG1")+" "+
									    JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4)+"/"+
                                        finalFormBaseDto.getFirNCRRegistrationDate().substring(0, 4)+","+
							   resourceBundle.getString("Interim_Save_MSG4"),
							   resourceBundle.getString("FinalForm_"), JOptionPane.ERROR_MESSAGE);
								   choice = 1;
									
								 } 
							

							else if ("4".equalsIgnoreCase(CHK_FIR_NOT_INTERIM)) {
								   JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,
							   resourceBundle.getString("Interim_Save_MSG1")+" "+
									    JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4)+"/"+
                                        finalFormBaseDto.getFirNCRRegistrationDate().substring(0, 4)+","+
							   resourceBundle.getString("Interim_Save_MSG5"),
							   resourceBundle.getString("FinalForm_"), JOptionPane.ERROR_MESSAGE);
								   choice = 1;
									
								 } 
							   
							// choice is still 0 unless the dialog above returned No or was closed, or
							// a "2", "3" or "4" code set it to 1.
							if (choice==0){
								// A record that is not interim-saved opens only after this extra
								// notice.
								if(!"Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
									JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,resourceBundle.getString("Interim_Save_MSG3"),
											resourceBundle.getString("FinalForm_"),JOptionPane.INFORMATION_MESSAGE);
								}
								// Passes false, so the DTO's interim flag is left unchanged for
								// the new form.
								showGenerationOfFinalForm(finalFormBaseDto,false);
							}
							}
							catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}
			});
		}


		/**
		 * Matches the button's colours to the row's selection state and labels it with the cell
		 * text, so the editing cell looks like the rendered one.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				registrationNoButton.setForeground(searchFirTable.getSelectionForeground());
				registrationNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				registrationNoButton.setForeground(searchFirTable.getForeground());
				registrationNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value == null) ? "" : value.toString();
			registrationNoButton.setText(label);
			// Marks the editor as pushed so a later getCellEditorValue call can tell that editing
			// started from a click.
			isPushed = true;
			return registrationNoButton;
		}

		/**
		 * Shows a dialog with the label only while isPushed is still true; it then clears the flag
		 * and returns the label, so the model keeps the same text.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(registrationNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// Clearing isPushed before super.stopCellEditing means the getCellEditorValue call
			// that stopping triggers through fireEditingStopped returns the label without showing
			// the dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	/**
	 * Same editor pattern with a plain JButton whose press only shows a fixed message; it keeps no
	 * pushed state, so getCellEditorValue is DefaultCellEditor's, which reads the check box.
	 */
	class ButtonEditor1 extends DefaultCellEditor
	{  
		protected JButton firNoButton;
		private String label;
		String interimDetails;
		public ButtonEditor1(JCheckBox checkBox) {
			super(checkBox);
			firNoButton= new JButton("Search");
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e) 
				{	   
					if(e.getSource()==firNoButton){
						JOptionPane.showMessageDialog(PreparationOfFinalForm.this.rootPane,"Status Cleared");
					}
				}
			});

		}


		/**
		 * Same colouring as ButtonEditor; the label only sets the button text and is not returned
		 * as the cell value.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row,
				int column) {
			if(isSelected)
			{
				firNoButton.setForeground(searchFirTable.getSelectionForeground());
				firNoButton.setBackground(searchFirTable.getSelectionBackground());	
			}else{
				firNoButton.setForeground(searchFirTable.getForeground());
				firNoButton.setBackground(searchFirTable.getBackground());
			}
			label = (value ==null) ? "" :value.toString();
			firNoButton.setText(label);
			return firNoButton;
		}

		public boolean stopCellEditing() {
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

	}


}
