/*
 * Builds a Swing internal frame where a user finds registered FIRs by FIR number, by a from/to
 * registration date range, or both, and then picks one to work on. The constructor loads a
 * locale-specific resource bundle, then createCaseProgressReportPanel lays out every widget at
 * fixed positions and wires the listeners. A search click runs isValidSearchCriteria and
 * isValidDateRange, asks CaseProgressReportBo for records, stores them in
 * caseProgressReportBaseDtoList, and TableUpdate turns them into numbered rows. Clicking a row's
 * FIR cell goes through ButtonEditor, which looks up that row's record in the same list, checks
 * final-form status and then either shows a message or opens AddCaseProgressReport in place of
 * this frame.
 */
package org.jalvovia.cas.state.offline.view.investigation.caseProgressReport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.caseProgressReport.CaseProgressReportBo;
import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class PrepareCaseProgressReport extends JInternalFrame implements FIRInterface,JALVOVIAFrame{

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Static, so it holds the content pane of the most recently built instance. The main panel and
	 * ButtonEditor's button are both added to whatever it points to at that moment.
	 */
	static Container con = null;
	private ResourceBundle resourceBundle;
	private JPanel prepareCaseProgressreportPanel; 
	private JSeparator headerSeperator;
	private JSeparator footerLine;
	private JLabel caseProgressHeaderLabel;
	private JLabel footerLabel;
	private JLabel mlcIndicateMandatoryLabel;
	private JLabel enterFirHeaderLabel;
	private JLabel firlabel;
	private JTextField firNumber;
	private JTextField fromDate;
	private JTextField toDate;
	private JButton caseProgressSearchButton;
	private JButton closeButton;


	private DefaultTableModel prepareCaseProgressTableModel;
	private JTable prepareCaseProgressTable;
	/**
	 * Created at the end of the constructor, after the panel is built. The search listener reads
	 * it only when clicked, so it is set by then, and the same object is passed to
	 * viewRegisteredFIR on every search.
	 */
	private CaseProgressReportBaseDto caseProgressReportBaseDto;
	/**
	 * Overwritten by both calendar listeners with the day parsed from the database-supplied date.
	 */
	private Date currentDate;
	FinalFormBo finalFormBo = new FinalFormBo();
	/**
	 * Parses both the picker text and the database day. Text that does not match makes parse
	 * throw, and the listeners treat that as a rejected date.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Replaced on every search. TableUpdate adds one row per entry in list order, and ButtonEditor
	 * indexes this list with the table's selected row, so the two must stay in step.
	 */
	List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();
	private JTextArea validationArea;



	/**
	 * Disposes the frame and always returns true. The application's current frame is cleared only
	 * when flage is true.
	 */
	public boolean close(final boolean flage) {
		this.dispose();
		if(flage){
			CCTNSAPP.getInstance().clearFrame();
		}
		return true;
	}

	public PrepareCaseProgressReport() {
		setResizable(false);
		setBackground(Color.gray);
		setResizable(false);
		setBounds(0, 116, 1050, 810);
		// con must be set before createCaseProgressReportPanel runs, because that method adds the
		// main panel to it.
		con = getContentPane();
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle name carries a locale suffix, and the same locale is passed again to
		// getBundle. Every label, message and column header below is read from this bundle, so it
		// must load before the panel is built.
		String propFileName = "properties.CaseProgressReportProperties_"+CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName
				,CCTNSAPP.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Case_Progress_Report_Heading"));
		// UIManager defaults are global, so this OK text applies to every JOptionPane shown
		// afterwards in the application, not only to this frame's dialogs.
		UIManager.put("OptionPane.okButtonText", resourceBundle.getString("PrepSeizure_Ok"));
		createCaseProgressReportPanel();
		caseProgressReportBaseDto = new CaseProgressReportBaseDto();		
	}
	
	
	
	public final JPanel createCaseProgressReportPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside createCaseProgressReportPanel()");
		this.prepareCaseProgressreportPanel = new JPanel();
		this.prepareCaseProgressreportPanel.setLayout(null);
		this.prepareCaseProgressreportPanel.setBounds(20, 0, 1020, 650);
		this.prepareCaseProgressreportPanel.setBackground(Color.white);
		con.add(this.prepareCaseProgressreportPanel);

		caseProgressHeaderLabel = new JLabel(resourceBundle.getString("Case_Progress_Report_Heading"));
		// The OS name is lowercased so that it matches whatever its case. Only names containing
		// windows or linux give the header label bounds here.
		String os = System.getProperty("os.name").toLowerCase();		
		if (os.indexOf("windows") != -1) {
			caseProgressHeaderLabel.setBounds(10, 4, 400, 30);
		}else if (os.indexOf("linux") != -1) {
			caseProgressHeaderLabel.setBounds(10, 4, 500, 30);
		}
		// titleColor is not declared in this class, and neither are jSeparatorBackGroundColor,
		// buttonBorder or tableHeaderBackGroungColor below. They come from the implemented
		// interfaces.
		caseProgressHeaderLabel.setForeground(titleColor);
		this.prepareCaseProgressreportPanel.add(caseProgressHeaderLabel);
		// Read-only red message strip. It starts with the user-messages text and is handed to the
		// numeric-key validator of the FIR field below.
		validationArea = new JTextArea();
		validationArea.setBounds(5, 500, 980, 20);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText(resourceBundle.getString("Crime_User_Messages"));
		validationArea.setEditable(false);
		prepareCaseProgressreportPanel.add(validationArea);
		
		mlcIndicateMandatoryLabel = new JLabel();
		mlcIndicateMandatoryLabel.setText(resourceBundle.getString("Case_Progress_Report_Mandatory_Fields"));
		mlcIndicateMandatoryLabel.setForeground(Color.red);
		mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcIndicateMandatoryLabel.setBounds(890, 15, 550, 15);
		this.prepareCaseProgressreportPanel.add(mlcIndicateMandatoryLabel);
		
		headerSeperator = new JSeparator(JSeparator.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(JSeparator.HORIZONTAL));
		headerSeperator.setBounds(10, 30, 1007, 3);
		this.prepareCaseProgressreportPanel.add(headerSeperator);
		
		enterFirHeaderLabel = new JLabel(resourceBundle.getString("Case_Progress_Report_Enter_Fir"));
		if (os.indexOf("windows") != -1) {
			enterFirHeaderLabel.setBounds(10, 50, 400, 30);
		}else if (os.indexOf("linux") != -1) {
			enterFirHeaderLabel.setBounds(10, 50, 420, 30);
		}
		enterFirHeaderLabel.setForeground(jSeparatorBackGroundColor);
		this.prepareCaseProgressreportPanel.add(enterFirHeaderLabel);

		footerLine = new JSeparator(JSeparator.HORIZONTAL);
		footerLine.setForeground(Color.decode("#cccccc"));
		footerLine.setBackground(Color.BLACK);
		footerLine.setBorder(new LineBorder(Color.decode("#35488e"), 2, true));
		footerLine.setBounds(5, 540, 1007, 2);
		this.prepareCaseProgressreportPanel.add(footerLine);
		
		footerLabel = new JLabel("Copyright 2011 Example Agency. All rights reserved.");
		footerLabel.setBounds(25, 544, 500, 15);
		footerLabel.setFont(new Font("Verdana", Font.PLAIN, 11));
		footerLabel.setForeground(Color.decode("#6e6f6f"));
		this.prepareCaseProgressreportPanel.add(footerLabel);
		
		firlabel = new JLabel(resourceBundle.getString("Case_Progress_Report_Fir_Number"));
		this.firlabel.setBounds(10, 105, 150, 20);
		this.firlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.firlabel.setBackground(Color.white);
		this.prepareCaseProgressreportPanel.add(this.firlabel);
		
		this.firNumber = new JTextField();
		this.firNumber.setBounds(200, 105, 150, 20);
		this.firNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.firNumber.setBackground(Color.white);
		this.prepareCaseProgressreportPanel.add(this.firNumber);
				
		JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		// Limits keystrokes in the FIR field to digits, passing the field's label text and the
		// message strip to the validator.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(this.firNumber, resourceBundle.getString("Case_Progress_Report_Fir_Number"), validationArea);

		
		JLabel dateLabel = new JLabel(resourceBundle.getString("Case_Progress_Report_Date"));
		dateLabel.setBounds(10, 135, 150, 20);
		dateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateLabel.setBackground(Color.white);
		this.prepareCaseProgressreportPanel.add(dateLabel);
		
		this.fromDate = new JTextField();
		this.fromDate.setBounds(200, 135, 150, 20);
		this.fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.fromDate.setBackground(Color.white);
		// Both date fields are read-only, so their text only comes from the date picker or is
		// cleared by the listeners and TableUpdate.
		this.fromDate.setEditable(false);
		this.prepareCaseProgressreportPanel.add(this.fromDate);
		
		this.toDate = new JTextField();
		this.toDate.setBounds(400, 135, 150, 20);
		this.toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.toDate.setEditable(false);
		this.toDate.setBackground(Color.white);		
		this.prepareCaseProgressreportPanel.add(this.toDate);
		
		
		this.caseProgressSearchButton = new JButton(resourceBundle.getString("Case_Progress_Report_Search"));
		this.caseProgressSearchButton.setBounds(915, 155, 80, 25);
		this.caseProgressSearchButton.setBackground(Color.decode("#cacfd2"));
		this.caseProgressSearchButton.setForeground(Color.decode("#13376c"));
		this.caseProgressSearchButton.setBorder(buttonBorder);
		this.caseProgressSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.prepareCaseProgressreportPanel.add(this.caseProgressSearchButton);

		
		final JButton fromDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/i_cal.gif"))));
		// Each calendar button sits just right of its field: the from field spans x 200 to 350
		// with its button at 360, and the to field spans 400 to 550 with its button at 560.
		fromDateCalendarButton.setBounds(360, 135, 16, 17);
		fromDateCalendarButton.setBorder(buttonBorder);
		fromDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.prepareCaseProgressreportPanel.add(fromDateCalendarButton);

		final JButton toDateCalendarButton = new JButton(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource("/image/i_cal.gif"))));
		toDateCalendarButton.setBounds(560, 135, 16, 17);
		toDateCalendarButton.setBorder(buttonBorder);
		toDateCalendarButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.prepareCaseProgressreportPanel.add(toDateCalendarButton);
		fromDateCalendarButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"inside fromDateCalendarButton action listener ");
				fromDate.setEditable(false);
				fromDate.setText(new DatePickerCalendar(390, 210).getPickedDate());
				// A picked date is kept only if isLesserDate accepts it against today's date.
				// Today's date comes from JalvoviaFormatUtils.getDateFromDatabase rather than the
				// local clock. If parsing fails, isOk stays false and the field is cleared.
				if(!fromDate.getText().trim().isEmpty()){
					String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk = new JALVOVIAOfflineValidation().isLesserDate(dateFormat.parse(fromDate.getText()),currentDate,resourceBundle.getString("Case_Progress_Report_From_Date"));
					} catch (final Exception ex) {
						ex.printStackTrace();
						jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
					}
					if(!isOk){
						fromDate.setText(null);
					}
				}
			}
		});

		toDateCalendarButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"inside toDateCalendarButton action listener ");
				toDate.setEditable(false);
				toDate.setText(new DatePickerCalendar(590, 210).getPickedDate());
				// Same rule as the from-date picker: a non-empty pick is compared with the
				// database day through isLesserDate under the to-date label. The field is cleared
				// when that check returns false or parsing throws.
				if(!toDate.getText().trim().isEmpty()){
					String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk = new JALVOVIAOfflineValidation().isLesserDate(dateFormat.parse(toDate.getText()),currentDate,resourceBundle.getString("Case_Progress_Report_To_Date"));
					} catch (final Exception ex) {
						ex.printStackTrace();
						jalvoviaLogger.log(JalvoviaLogger.DEBUG,ex);
					}
					if(!isOk){
						toDate.setText(null);
					}
				}
			}
		});
		
		// Only column 1, the FIR number, is editable, so only a click there starts ButtonEditor.
		// The serial-number and registration-date columns never start editing.
		prepareCaseProgressTableModel = new DefaultTableModel() {
			public boolean isCellEditable(final int row, final int column) {
				boolean isCellEditable = false;
				if (column == 1) {
					isCellEditable = true;
				}
				return isCellEditable;
			}
		};

		prepareCaseProgressTable = new JTable(prepareCaseProgressTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// Even rows that are not selected get a light blue background and all others get
				// white. With rows 0, 1 and 2 unselected, rows 0 and 2 are blue and row 1 is
				// white. Because this runs after the renderer, it also replaces the background
				// ButtonRenderer set for the FIR column.
				if ((Index_row % 2 == 0) && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		prepareCaseProgressTableModel.addColumn(resourceBundle.getString("Case_Progress_Report_SNo"));
		prepareCaseProgressTableModel.addColumn(resourceBundle.getString("Case_Progress_Report_Fir_Number"));
		prepareCaseProgressTableModel.addColumn(resourceBundle.getString("Case_Progress_Report_Date_Of_Registration"));
		
		prepareCaseProgressTable.getTableHeader().setReorderingAllowed(false);
		prepareCaseProgressTable.getColumnModel().getColumn(0).setPreferredWidth(9);
		prepareCaseProgressTable.getColumnModel().getColumn(1).setPreferredWidth(19);
		prepareCaseProgressTable.getColumnModel().getColumn(2).setPreferredWidth(29);
		prepareCaseProgressTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// The column is looked up by its header text, so this key must match the one used when the
		// header was added above.
		prepareCaseProgressTable.getColumn(resourceBundle.getString("Case_Progress_Report_Fir_Number")).setCellRenderer(new ButtonRenderer());
		prepareCaseProgressTable.getColumn(resourceBundle.getString("Case_Progress_Report_Fir_Number")).setCellEditor(
				new ButtonEditor(new JCheckBox()));

		final JTableHeader anHeader = prepareCaseProgressTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		// The header shares the table's column model, so these widths replace the 9, 19 and 29 set
		// above. The serial column ends up at 50, the FIR column at 450 and the date column at
		// 500.
		anHeader.getColumnModel().getColumn(0).setPreferredWidth(50);
		anHeader.getColumnModel().getColumn(1).setPreferredWidth(450);
		anHeader.getColumnModel().getColumn(2).setPreferredWidth(500);
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(prepareCaseProgressTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);

		final JScrollPane caseDiarySearchTableScrollPane = new JScrollPane(prepareCaseProgressTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		this.prepareCaseProgressreportPanel.add(caseDiarySearchTableScrollPane);
		caseDiarySearchTableScrollPane.setBounds(17, 215, 980, 200);
		JPanel caseProgressBorderPanel = new JPanel();
		caseProgressBorderPanel.setLayout(null);
		  
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder(""); 
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT); 
		caseProgressBorderPanel.setBackground(Color.white.brighter());
		caseProgressBorderPanel.setBorder(mlcGeneralInfo); 
		// The border panel encloses the scroll pane, spanning x 5 to 1009 and y 200 to 430 around
		// x 17 to 997 and y 215 to 415. Because it was added after the scroll pane, Swing paints
		// it underneath, so the table stays on top.
		caseProgressBorderPanel.setBounds(5, 200, 1004, 230); 
		caseProgressBorderPanel.setFont(new Font("Verdana",Font.BOLD, 10));
		caseProgressBorderPanel.setVisible(true);
		prepareCaseProgressreportPanel.add(caseProgressBorderPanel); 
		
		caseProgressSearchButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"inside caseProgressSearchButton action listener ");
				// Both checks must pass before the business object is called. On any failure the
				// table keeps its current rows.
				if(isValidSearchCriteria()){
					String firNumberText = firNumber.getText();
					if(isValidDateRange()){
						CaseProgressReportBo caseProgressReportBo = new CaseProgressReportBo();
						caseProgressReportBaseDtoList = caseProgressReportBo.viewRegisteredFIR(caseProgressReportBaseDto, 
								firNumberText, fromDate.getText(), toDate.getText(),CCTNSAPP.getLoggedInUserDto());
						// Rebuilds the rows from the list just returned, whatever its size.
						TableUpdate();
					}
				}
			}
		});
		
		return this.prepareCaseProgressreportPanel;
	}
	
	/**
	 * Clears the model, then refills it from caseProgressReportBaseDtoList. An empty list shows a
	 * no-records dialog and resets all three search fields, while a null list leaves the table
	 * empty with no message.
	 */
	private void TableUpdate() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside TableUpdate() ");
		prepareCaseProgressTableModel.getDataVector().clear();
		// The data vector was cleared directly without a model event, so updateUI is what makes
		// the table redraw.
		prepareCaseProgressTable.updateUI();
		if(caseProgressReportBaseDtoList!=null && caseProgressReportBaseDtoList.size() > 0) {
			for (CaseProgressReportBaseDto caseProgressReportBaseDto : caseProgressReportBaseDtoList) {
				// The serial number is the row count before adding, plus one, so three records get
				// 1, 2 and 3. The FIR column shows only getLastFourDigit of the full number, while
				// ButtonEditor still works with the full number from the list entry.
				prepareCaseProgressTableModel.addRow(new Object[]{prepareCaseProgressTableModel.getRowCount()+1,
						JalvoviaFormatUtils.getLastFourDigit(caseProgressReportBaseDto.getFirNumber()),
							JalvoviaFormatUtils.getDateForDisplaywithOutTime(caseProgressReportBaseDto.getRegistrationDate())});
			}
	     }
		else if(caseProgressReportBaseDtoList !=null && caseProgressReportBaseDtoList.isEmpty()){
		JOptionPane.showMessageDialog(null, resourceBundle.getString("Form_NoSearchRecord"),resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
		this.firNumber.setText("");
		this.fromDate.setText("");
		this.toDate.setText("");
		prepareCaseProgressTableModel.getDataVector().clear();
		prepareCaseProgressTable.updateUI();
		}	
	}

	public int closeJInternalFrame(){
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside closeJInternalFrame() ");
		// Returns whatever ViewUtils reports for closing this frame under its localized title.
		int closeResult = ViewUtils.closeJInternalFrame(this,resourceBundle.getString("Case_Progress_Report_Heading"));
		return closeResult;
	}

	
	/**
	 * Rejects three cases with a dialog: all three fields empty, a from date without a to date,
	 * and a to date without a from date. A FIR number alone, a full date pair alone, or both
	 * together pass. For example, FIR text "12" with both dates empty returns true. Nothing is
	 * trimmed here, so a FIR field holding only spaces counts as filled.
	 */
	public boolean isValidSearchCriteria() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isValidSearchCriteria() ");
		Boolean flag = true;
		String fromDateText = fromDate.getText();
		String toDateText = toDate.getText();
		try {
			if (this.firNumber.getText().isEmpty() && this.fromDate.getText().isEmpty() && this.toDate.getText().isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepSeizure_Search_Criteria"),
					resourceBundle.getString("Complaint_Error"), JOptionPane.ERROR_MESSAGE, null);
			flag = false;
			
		}
			else if (!fromDateText.isEmpty() && toDateText.isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepSeizure_Registration_To_Date"));
			flag = false;
		} else if (fromDateText.isEmpty() && !toDateText.isEmpty()) {
			JOptionPane.showMessageDialog(null, resourceBundle.getString("PrepSeizure_Registration_From_Date"));
			flag = false;
		}

	} catch (Exception ex) {
		ex.printStackTrace();
		jalvoviaLogger.log(JalvoviaLogger.INFO,ex);
	}
	return flag;
	}
	
	/**
	 * Checks only when both dates are set. The range passes when the dates are equal or the from
	 * date is earlier. A range from the 5th to the 5th of a month passes, while one from the 6th
	 * to the 5th shows the error and returns false.
	 */
	private boolean isValidDateRange() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"inside isValidDateRange()");
		boolean isValidated = true;
		if (!this.fromDate.getText().trim().isEmpty() && !this.toDate.getText().trim().isEmpty()) {
			Date fDate = JalvoviaFormatUtils.getSqlDate(this.fromDate.getText());
			Date tDate = JalvoviaFormatUtils.getSqlDate(this.toDate.getText());
			// Taken together, these two tests mean the from date is after the to date.
			if (!fDate.equals(tDate) && !fDate.before(tDate)) {
				isValidated = false;
				JOptionPane.showMessageDialog(null,resourceBundle.getString("Form_ToDate_greater_than_fromDate"), resourceBundle.getString("Form_SearchDialog"), JOptionPane.ERROR_MESSAGE);
			}
		}
		return isValidated;
	}
	
	
	/**
	 * Draws the FIR cell as a link-style button showing the cell text, with null shown as empty
	 * text. A selected row gets the table's selection colours; otherwise only the foreground is
	 * set.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(final JTable searchFirTable, final Object value,
				final boolean isSelected, final boolean hasFocus, final int row, final int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText(value == null ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Turns a click on the FIR cell into navigation. getTableCellEditorComponent loads the cell
	 * text into firNoButton and sets isPushed, and the button's listener then maps the selected
	 * row to its record in caseProgressReportBaseDtoList.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton firNoButton;
		private String label;
		private boolean isPushed;

		public ButtonEditor(final JCheckBox checkBox) {
			// DefaultCellEditor's constructor needs a component, and the checkbox serves only that
			// purpose. firNoButton is what the cell actually shows while editing.
			super(checkBox);
			// This starting text is replaced with the cell text each time editing begins.
			firNoButton = new JTableLinkButton(resourceBundle.getString("Case_Progress_Report_Search"));
			con.add(firNoButton);
			firNoButton.setOpaque(true);
			firNoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {

					// Acts only on events whose source is this editor's own button.
					if (e.getSource() == firNoButton) {

						try {
							// The selected view row is used directly as a list index. This works
							// because TableUpdate adds rows in list order and the table has no row
							// sorter.
							CaseProgressReportBaseDto caseProgressReportBaseDto =  caseProgressReportBaseDtoList
								.get(prepareCaseProgressTable.getSelectedRow());
							caseProgressReportBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
							CCTNSAPP.getLoggedInUserDto();

							// Investigation completed and final form is prepared
							int isAlreadyFinalReportPrepared_investigation_complete =finalFormBo.isAlreadyFinalFormPrepared(caseProgressReportBaseDto.getFirNumber(), true);
							System.out.println("isAlreadyFinalReportPrepared_investigation_complete="+isAlreadyFinalReportPrepared_investigation_complete+" fir no="+caseProgressReportBaseDto.getFirNumber());
							// For both status checks here, a reopened case skips the message and
							// falls through to open the progress form.
							if ((isAlreadyFinalReportPrepared_investigation_complete == 1) && !finalFormBo.isCaseReopened(caseProgressReportBaseDto.getFirNumber())) {
								JOptionPane.showMessageDialog(rootPane, CCTNSAPP.getCommonProperties().getProperty("Investigation_completed_MSG"), "", JOptionPane.INFORMATION_MESSAGE);
							}

							// final report already prepared
							else if ((isAlreadyFinalReportPrepared_investigation_complete == 10) && !finalFormBo.isCaseReopened(caseProgressReportBaseDto.getFirNumber())) {
								// The message joins localized words with the last four FIR digits,
								// a slash, and the characters at positions 6 to 9 of the formatted
								// registration date.
								JOptionPane.showMessageDialog(rootPane,
										resourceBundle.getString("This") + " "
												+ resourceBundle.getString("No.") + " "
												+ JALVOVIAUtil.getLastNDigit(caseProgressReportBaseDto.getFirNumber(),4) + "/"+ JalvoviaFormatUtils.getSQLToStringDate(caseProgressReportBaseDto.getRegistrationDate()).substring(6, 10) + " " + resourceBundle.getString("FinalReportPrepared_MSG1"), "", JOptionPane.INFORMATION_MESSAGE);
							} else {
								// The new frame is built from the selected record and stripped of
								// its border and title bar. It is sized 1050 by 530 at the same
								// origin as this frame, added to the application desktop and
								// registered as the current frame. This frame is disposed before
								// the new one is shown.
								AddCaseProgressReport addCaseProgressReport = new AddCaseProgressReport(caseProgressReportBaseDto);
								addCaseProgressReport.setBorder(null);
								BasicInternalFrameUI firbi = (BasicInternalFrameUI) addCaseProgressReport.getUI();
								firbi.setNorthPane(null);
								addCaseProgressReport.setVisible(false);
								addCaseProgressReport.setBackground(Color.white);
								addCaseProgressReport.setResizable(false);
								dispose();
								addCaseProgressReport.setBounds(0, 116, 1050, 530);
								CCTNSAPP.getInstance().getDesktop().add(addCaseProgressReport);
								CCTNSAPP.getInstance().setFrame(addCaseProgressReport);
								addCaseProgressReport.setVisible(true);
								CCTNSAPP.getInstance().setFrame(addCaseProgressReport);

							}

						} catch (Exception ex) {
							ex.printStackTrace();
							jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
						}
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
				boolean isSelected, int row, int column) {
			if (isSelected) {
				firNoButton.setForeground(searchFirTable.getSelectionForeground());
				firNoButton.setBackground(searchFirTable.getSelectionBackground());
			} else {
				firNoButton.setForeground(searchFirTable.getForeground());
				firNoButton.setBackground(searchFirTable.getBackground());
			}
			// label keeps the cell text so that getCellEditorValue returns it unchanged and the
			// FIR cell keeps its shown value after editing.
			label = (value == null) ? "" : value.toString();
			firNoButton.setText(label);
			// Marks that editing began from a click. It is cleared by getCellEditorValue and by
			// stopCellEditing.
			isPushed = true;
			return firNoButton;
		}

		/**
		 * Shows a message built from label only while isPushed is set, then resets the flag and
		 * returns the stored text.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(firNoButton, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		public boolean stopCellEditing() {
			// The flag is cleared before delegating. The default stop path ends with the table
			// asking for the editor value, so on this path that value comes back without the
			// message dialog.
			isPushed = false;
			return super.stopCellEditing();
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}
	}

	
}
