/*
 * Builds a Swing internal frame for searching complaint, FIR or NCR records that carry a prepared
 * notice, and for opening the outcome screen for one of them. The user picks one of three radio
 * buttons, may type a number, and fills a from/to date range only through calendar buttons. The
 * search handler checks the inputs, asks PrepareNotice91CrPcBo for matching PrepareNotice91CrPcDto
 * objects, keeps them in prepareNotice91CrPcDtoList and adds one table row per DTO in the same
 * order. Clicking the link button in the third column uses the selected row index to take the DTO
 * from that list, disposes this frame and shows an OutcomeOfNotice91CrPc on the application
 * desktop. The date buttons set the shared currentDate that the search handler later compares
 * against.
 */
package org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc;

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
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.prepareNotice91CrPC.PrepareNotice91CrPcBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.prepareNotice91CrPC.PrepareNotice91CrPcDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Besides the search UI, the class takes part in the application's frame handling through
 * close(boolean) and closeJInternalFrame().
 */
public class SearchForOutcomeOf91CrPc extends JInternalFrame implements FIRInterface,JALVOVIAFrame{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private Container con = null;
	private ResourceBundle resourceBundle;
	private ResourceBundle rbJLabel;
	/**
	 * Only column 2 of this model is editable, which lets the button editor take clicks in that
	 * column while the other cells stay read-only.
	 */
	private DefaultTableModel prepareNoticeModel;
	private JTable prepareNoticeTable;
	private JLabel prepareNoticeMandatoryLabel;
	/**
	 * Both arrays are sized to prepareNoticeString and filled from index 1. Index 0 is never
	 * created, and only prepareNoticeTextField[1] is ever built.
	 */
	private JLabel[] prepareNoticeFirNcrLabels;
	private JTextField[] prepareNoticeTextField;
	private JTextField fromDate, toDate;
	private JPanel prepareNoticePanel;
	private JPanel prepareNoticeTablePanel;
	private JScrollPane prepareNoticeTableScrollPane;
	private JButton prepareNoticeSearchButton, prepareNoticeCloseButton;

	private ImageIcon calImg;
	Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif")); 

	/**
	 * Written only by the two calendar button handlers, which parse the database date into it. The
	 * search handler reads it as the upper bound for both dates.
	 */
	private Date currentDate;

	/**
	 * Parses both the text returned by the date picker and the formatted database date, so both
	 * must use the dd/MM/yyyy pattern.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	private ButtonGroup firNcrRadioButtonGroup;
	private JRadioButton firRadioButton, ncrRadioButton, complaintRadioButton;

	private static JalvoviaLogger logger = JalvoviaLogger
	.getInstance(SearchForPrepareNotice91CrPc.class.getName());

	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

	/**
	 * Passed as the first argument to each business-object search and replaced by the chosen row's
	 * DTO when a table link is clicked.
	 */
	PrepareNotice91CrPcDto prepareNotice91CrPcDto = new PrepareNotice91CrPcDto();
	PrepareNotice91CrPcBo prepareNotice91CrPcBo = new PrepareNotice91CrPcBo();

	/**
	 * Holds the last search result. Element i must stay in step with table row i, because the link
	 * editor reads the DTO by selected row index.
	 */
	List<PrepareNotice91CrPcDto> prepareNotice91CrPcDtoList = new ArrayList<PrepareNotice91CrPcDto>();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Resource keys for the label loop. Entry 0 is an empty placeholder the loop skips, entry 1 is
	 * the mandatory type selector label, entry 2 the number field label and entry 3 the date row
	 * label.
	 */
	String prepareNoticeString[]={"","JALVOVIA_SELECT","prepare_Notice_Complaint_FIR_NCR_No.","prepare_Notice_Date"};
	private static final long serialVersionUID = 774464504874801110L;
	private static JalvoviaLogger jalvoviaLogger1 = JalvoviaLogger.getInstance();

	/**
	 * Draws the third-column cell as a link button showing the cell's text. The table's
	 * prepareRenderer override sets the background again after this call.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/* (non-Javadoc)
		 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			// Only the foreground changes when the cell is unselected. The row striping in
			// prepareRenderer decides the background in both cases.
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());

			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value shows as empty text instead of the string "null".
			setText((value == null) ? "" : value.toString());
			return this;

		}
	}

	/**
	 * Turns a click in the third column into opening the outcome screen. The JCheckBox only
	 * satisfies the DefaultCellEditor constructor, and the real editing component is the link
	 * button.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton actFirValue;
		private String label;
		private boolean isPushed;

		/**
		 * The button and its listener are built once and reused for every row. Each click reads
		 * the table's current selection, so no row index is stored here.
		 */
		public ButtonEditor(JCheckBox jCheckBox) {
			super(jCheckBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");
			actFirValue = new JTableLinkButton(resourceBundle.getString(
			"prepare_Notice_Complaint_FIR_NCR_No."));
			con.add(actFirValue);
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// View row and model row are the same because the table is never sorted.
						// The selected row therefore indexes the DTO list directly. With no
						// selection the index is -1, get throws, and the catch below only logs it.
						prepareNotice91CrPcDto=prepareNotice91CrPcDtoList.get(prepareNoticeTable.getSelectedRow());
						if(prepareNotice91CrPcDto!=null){
							// The outcome frame is built from the selected DTO, including the
							// optionOfSelection value the search loop set on it.
							OutcomeOfNotice91CrPc ncrCase = new OutcomeOfNotice91CrPc(prepareNotice91CrPcDto);
							ncrCase.setBackground(Color.WHITE); 
							BasicInternalFrameUI bi = (BasicInternalFrameUI) ncrCase.getUI();
							ncrCase.setBorder(null);
							ncrCase.setVisible(false);
							// Disposes this search frame before the outcome frame is filled and
							// shown. The table model stays readable afterwards, so the next lines
							// can still copy values from it.
							dispose();  
							int row = prepareNoticeTable.getSelectedRow();
							// Outcome text fields 1 and 3 get the shown number (column 1) and
							// request number (column 2) from the model row. Field 2 gets the DTO's
							// registration date formatted without time.
							ncrCase.prepareNoticeComplaintFIRTextFields[1].setText(""+prepareNoticeModel.getValueAt(row, 1));
							ncrCase.prepareNoticeComplaintFIRTextFields[2].setText(""+JalvoviaFormatUtils.getDateForDisplaywithOutTime(prepareNotice91CrPcDto.getRegistrationDate()));
							ncrCase.prepareNoticeComplaintFIRTextFields[3].setText(""+prepareNoticeModel.getValueAt(row, 2));
							// Removing the north pane hides the internal frame's title bar, so the
							// outcome frame cannot be dragged or closed from a title bar.
							bi.setNorthPane(null);
							ncrCase.setResizable(false);				
							// Adds the frame to the shared desktop at fixed bounds and then
							// registers it as the application's current frame.
							CCTNSAPP.getInstance().getDesktop().add(ncrCase);
							ncrCase.setBounds(20, 116, 1050, 560);
							ncrCase.setVisible(true);
							ncrCase.show();									 
							CCTNSAPP.getInstance().setFrame(ncrCase);
						}
					} catch (Exception ex) {
						// Any failure while opening the outcome screen is logged at DEBUG level
						// only. The user sees no message and this frame may already be disposed.
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex); 
					}
				}
			});
		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		/* (non-Javadoc)
		 * @see javax.swing.DefaultCellEditor#getCellEditorValue()
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
			}
			isPushed = false;
			// Returns the text captured when editing began, so the cell keeps its displayed value
			// after the click.
			return label;
		}

		/* (non-Javadoc)
		 * @see javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {

			if (isSelected) {
				actFirValue.setForeground(searchFirTable.getSelectionForeground());
				actFirValue.setBackground(searchFirTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchFirTable.getForeground());
				actFirValue.setBackground(searchFirTable.getBackground());
			}
			// Keeps the cell's own text on the button, so the link reads the same as the rendered
			// cell.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			// Marks that editing has started. stopCellEditing clears it again.
			isPushed = true;
			return actFirValue;
		}

		public boolean stopCellEditing() {
			// Cleared before super.stopCellEditing, because the superclass stops the edit by
			// asking for getCellEditorValue, and that call then sees isPushed as false.
			isPushed = false;
			return super.stopCellEditing();
		}
	}


	/**
	 * Lays out every component at absolute pixel positions, builds the result table and wires all
	 * listeners. The logged-in user DTO must be available from CCTNSAPP, because its locale is
	 * used before anything is shown.
	 */
	public SearchForOutcomeOf91CrPc() {
		this.setResizable(false);

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PrepareNotice91CrPC()");

		con = this.getContentPane();

		// JInternalFrame forwards setLayout to its content pane, so the content pane has no layout
		// manager and the panel's setBounds is honoured.
		setLayout(null); 

		con.setVisible(true);
		con.setBackground(Color.white.brighter());

		// The bundle base name includes the locale as a suffix, and the same locale is also passed
		// to getBundle.
		String propFileName = "properties.PrepareNotice91CrPC_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

		prepareNoticePanel = new JPanel();
		prepareNoticePanel.setLayout(null);
		prepareNoticePanel.setBackground(Color.WHITE);
		prepareNoticePanel.setBounds( 5, 10, 1025, 530);
		con.add(prepareNoticePanel);

		JLabel searchHeaderJlabel = new JLabel(
		resourceBundle.getString("Outcome_u/s_91CrPC_link"));
		searchHeaderJlabel.setBounds(26, 4, 610, 30);
		searchHeaderJlabel.setForeground(titleColor);
		prepareNoticePanel.add(searchHeaderJlabel);

		JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		prepareNoticePanel.add(firLineSeperator);

		prepareNoticeMandatoryLabel = new JLabel();
		prepareNoticeMandatoryLabel.setText(resourceBundle
		.getString("Indicates_mandatory_field"));
		prepareNoticeMandatoryLabel.setForeground(Color.red);
		prepareNoticeMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		prepareNoticeMandatoryLabel.setBounds(935, 19, 200, 15);
		prepareNoticePanel.add(prepareNoticeMandatoryLabel);

		JLabel firNcrJlabel = new JLabel(resourceBundle.getString("notice_Search_Criteria"));
		firNcrJlabel.setBounds(26, 50, 600, 30);
		firNcrJlabel.setForeground(titleColor);
		prepareNoticePanel.add(firNcrJlabel);

		// For i = 1, 2 and 3, labels sit at y = 27*i + 63, which gives 90, 117 and 144. Those rows
		// line up with the radio buttons, the number field and the date fields.
		prepareNoticeFirNcrLabels = new JLabel[prepareNoticeString.length];
		prepareNoticeTextField = new JTextField[prepareNoticeString.length];
		for (int i = 1; i < prepareNoticeString.length; i++) {            
			// Only the first label gets the red asterisk, marking the type selection as mandatory.
			if (i == 1) {
				prepareNoticeFirNcrLabels[i] = new JLabel("<html><body>"+resourceBundle.getString(prepareNoticeString[i])+"<font color='red'> *</font></body></html>");  


				prepareNoticeTextField[i] = new JTextField();  
				prepareNoticeTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The number field uses (i + 1), so for i = 1 it lands at y = 27*2 + 63 = 117,
				// beside the number label of row 2 rather than the selector label of row 1.
				prepareNoticeTextField[i].setBounds(330, 27 * (i + 1) + 63, 150, 20);
				prepareNoticePanel.add(prepareNoticeTextField[i]);
			} else {
				prepareNoticeFirNcrLabels[i] = new JLabel(resourceBundle.getString(prepareNoticeString[i]));
			}
			prepareNoticeFirNcrLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			prepareNoticeFirNcrLabels[i].setBackground(Color.decode("#f7f4f4"));
			prepareNoticeFirNcrLabels[i].setBounds(26, 27 * i + 63, 300, 20);
			prepareNoticePanel.add(prepareNoticeFirNcrLabels[i]); 
		}
		fromDate = new JTextField();
		fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// fromDate sits at x 330 to 480 and its calendar button at x 485. toDate sits at 510 to
		// 660 and its button at 665.
		fromDate.setBounds(330, 144, 150, 20);
		prepareNoticePanel.add(fromDate);
		fromDate.setBackground(Color.white);
		// Date fields are read-only, so text reaches them only through the calendar buttons and
		// their validation.
		fromDate.setEditable(false);

		toDate = new JTextField();
		toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDate.setBounds(510, 144, 150, 20);
		prepareNoticePanel.add(toDate);
		toDate.setBackground(Color.white);
		toDate.setEditable(false);

		complaintRadioButton = new JRadioButton(resourceBundle.getString("prepare_Notice_Complaint"));
		prepareNoticePanel.add(complaintRadioButton);
		complaintRadioButton.setBounds(330, 90, 90, 20);
		complaintRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintRadioButton.setBackground(Color.white);

		firRadioButton = new JRadioButton(resourceBundle.getString("prepare_Notice_FIR"));

		prepareNoticePanel.add(firRadioButton);
		firRadioButton.setBounds(430, 90, 80, 20);
		firRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firRadioButton.setBackground(Color.white);

		ncrRadioButton = new JRadioButton(resourceBundle.getString("prepare_Notice_NCR"));

		prepareNoticePanel.add(ncrRadioButton);
		ncrRadioButton.setBounds(520, 90, 80, 20);
		ncrRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ncrRadioButton.setBackground(Color.white);

		// Grouping makes the three types mutually exclusive. No button is selected at first, which
		// the search handler reports as an error.
		firNcrRadioButtonGroup = new ButtonGroup();
		firNcrRadioButtonGroup.add(complaintRadioButton);
		firNcrRadioButtonGroup.add(firRadioButton);
		firNcrRadioButtonGroup.add(ncrRadioButton);

		JTextArea validationArea=new JTextArea();
		// Passes the number field, its label text and a scratch text area to the offline
		// validator's numeric key-press check.
		jalvoviaOfflineValidation.allowNumericOnKeyPress(prepareNoticeTextField[1],resourceBundle.getString("prepare_Notice_Complaint_FIR_NCR_No."),validationArea);
		calImg = new ImageIcon(calenderIcon);
		JButton calImgBtn1 = new JButton(calImg);
		calImgBtn1.setBounds(485,144, 18, 18);
		prepareNoticePanel.add(calImgBtn1);

		JButton calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
		calImgBtn2.setBounds(665, 144,18, 18);
		prepareNoticePanel.add(calImgBtn2);

		calImgBtn1.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent e) {
				fromDate.setEditable(false);
				// The picked date text is written first and checked afterwards. An empty pick
				// leaves the field empty and skips the check.
				fromDate.setText((new DatePickerCalendar(450,210).getPickedDate()));				
				if(!fromDate.getText().trim().isEmpty()){
					// Today's date comes from the database, is formatted for display and then
					// parsed back with dateFormat, so currentDate holds a date without a time
					// part.
					String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						// A parse failure leaves isOk false, so the field is cleared in the same
						// way as a rejected date.
						isOk = jalvoviaOfflineValidation.isLesserDate(dateFormat.parse(fromDate.getText()), currentDate, resourceBundle.getString("From_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						logger.log(JalvoviaLogger.DEBUG, ex);
					}
					// Clearing on rejection means a date that stays visible has passed
					// isLesserDate against the database date.
					if(!isOk){
						fromDate.setText(null);
					}
				}         
			}
		});

		calImgBtn2.addActionListener(new ActionListener() {			
			public void actionPerformed(ActionEvent e) {
				toDate.setEditable(false);
				// Same flow as the from-date button, using the To_Date label in the validator's
				// message.
				toDate.setText((new DatePickerCalendar(450,210).getPickedDate()));
				if(!toDate.getText().trim().isEmpty()){
					String sqlDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk = jalvoviaOfflineValidation.isLesserDate(dateFormat.parse(toDate.getText()), currentDate, resourceBundle.getString("To_Date"));
					} catch (Exception ex) {
						logger.log(JalvoviaLogger.DEBUG, ex);  
					}
					if(!isOk){
						toDate.setText(null);
					}
				}

			}
		});

		//================== Search Button ==================//
		prepareNoticeSearchButton = new JButton(resourceBundle.getString("prepare_Notice_Search"));
		prepareNoticeSearchButton.setBounds(800, 171, 80, 25);
		prepareNoticeSearchButton.setBackground(Color.decode("#cacfd2"));
		prepareNoticeSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		prepareNoticeSearchButton.setBackground(buttonBackGround);
		prepareNoticeSearchButton.setForeground(foreGround);
		prepareNoticeSearchButton.setBorder(buttonBorder);
		prepareNoticePanel.add(prepareNoticeSearchButton);



		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");

		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		prepareNoticeTablePanel = new JPanel();
		prepareNoticeTablePanel.setLayout(null);
		prepareNoticeTablePanel.setBorder(pnGeneralInfo);
		prepareNoticeTablePanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		prepareNoticeTablePanel.setVisible(true);
		prepareNoticeTablePanel.setBounds(25, 205, 999, 220);
		prepareNoticeTablePanel.setBackground(Color.white);
		prepareNoticePanel.add(prepareNoticeTablePanel);

		//================== Close Button ==================//
		prepareNoticeCloseButton = new JButton(resourceBundle
		.getString("prepare_Notice_Close"));
		prepareNoticeCloseButton.setBounds(905, 171, 80, 25);
		prepareNoticeCloseButton.setBackground(Color.decode("#cacfd2"));
		prepareNoticeCloseButton.setForeground(foreGround);
		prepareNoticeCloseButton.setBorder(buttonBorder);
		prepareNoticeCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		prepareNoticePanel.add(prepareNoticeCloseButton);

		prepareNoticeModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};


		prepareNoticeTable = new JTable(prepareNoticeModel) {
			/*Methode of Alternate table Row Color*/
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};
		prepareNoticeModel.addColumn(resourceBundle
		.getString("prepare_Notice_Serial_No"));
		prepareNoticeModel.addColumn(resourceBundle
		.getString("prepare_Notice_Complaint_FIR_NCR_No."));
		prepareNoticeModel.addColumn(resourceBundle
		.getString("prepare_Notice_Req_No"));
		prepareNoticeTable.setFocusable(false);
		prepareNoticeTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		prepareNoticeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		prepareNoticeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		prepareNoticeTable.getColumnModel().getColumn(1).setPreferredWidth(410);
		prepareNoticeTable.getColumnModel().getColumn(2).setPreferredWidth(516);

		prepareNoticeTable.setSelectionBackground(Color.WHITE);
		JTableHeader tableHeader = prepareNoticeTable.getTableHeader();
		prepareNoticeTable.getTableHeader().setReorderingAllowed(false);
		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize((new Dimension(990, 20)));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);

		prepareNoticeTable.getColumn(
		resourceBundle.getString("prepare_Notice_Req_No")).
		setCellRenderer(new ButtonRenderer());

		prepareNoticeTable.getColumn(
		resourceBundle.getString("prepare_Notice_Req_No")).
		setCellEditor(new ButtonEditor(new JCheckBox()));

		prepareNoticeTableScrollPane = new JScrollPane(prepareNoticeTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		prepareNoticeTableScrollPane.setBounds(10, 10, 980, 200);
		prepareNoticeTablePanel.add(prepareNoticeTableScrollPane);

		// ================== Action Listners ==================//

		complaintRadioButton.addActionListener(new ActionListener() {

			/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed(ActionEvent e) {
				// Changing the record type throws away the previous results: table rows, the DTO
				// list and the typed number. This stops the link editor from reading a DTO of the
				// old type.
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				// The list must be cleared together with the model rows, otherwise row indexes
				// would point at stale DTOs.
				prepareNotice91CrPcDtoList.clear();
				prepareNoticeTextField[1].setText("");
			}
		}); 

		firRadioButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();

				prepareNoticeTextField[1].setText("");
			}

		});

		ncrRadioButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNotice91CrPcDtoList.clear();

				prepareNoticeTextField[1].setText("");
			}
		});

		// Search button action
		prepareNoticeSearchButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Empties the table before validating, so a failed search leaves no earlier
				// results on screen.
				prepareNoticeModel.getDataVector().clear();
				prepareNoticeTable.updateUI();
				prepareNoticePanel.updateUI();
				prepareNoticeModel.getDataVector().removeAllElements();
				prepareNoticeTable.updateUI();
				prepareNoticePanel.updateUI();
				prepareNoticeTablePanel.updateUI();
				// error blocks the search. checkFromDate and checkToDate remember whether each
				// date passed the current-date test, and the range test runs only when both did.
				boolean error = false;
				 boolean checkDateRange=false;
				boolean checkFromDate = true;
				boolean checkToDate = true;
				/*---------------Valication For From Date Should be Less than Equal to Current date ------------------*/
				if(fromDate.getText()!=null && !"".equals(fromDate.getText())){
					// A false result from isDateGreaterThanSysDate for the from date flags an
					// error. This compares against currentDate, which the calendar handler set
					// when it filled the field.
					if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate,resourceBundle.getString("From_Date"))){
						error=true;
						checkFromDate=false;
					}            
				}
				/*---------------Valication For To Date Should be Less than Equal to Current date ------------------*/
				if(toDate.getText()!=null && !"".equals(toDate.getText())){
					if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate,resourceBundle.getString("To_Date"))){
						error=true;
						checkToDate=false;
					}            
				}	
				/*-----------------One of Complaint / FIR / NCR must be selected---------------------------*/				
				if(!complaintRadioButton.isSelected() && !firRadioButton.isSelected() && !ncrRadioButton.isSelected()){		
					// The type check runs even when a date check has already failed, so the user
					// can get more than one message in one click.
					error = true;
					JOptionPane.showMessageDialog(prepareNoticePanel,resourceBundle.getString("Select_Complaint_FIR_NCR_Number"));				 
				}
			
				/*-----------------Valication For from Should be less then To Date---------------------------------------*/	
				if(checkFromDate && checkToDate && fromDate.getText()!= null && !"".equals(fromDate.getText()) && toDate.getText()!= null && !"".equals(toDate.getText())){
					// Both branches run the same compareDateRange call. A false result or an
					// exception, which leaves checkDateRange false, clears both dates, flags the
					// error and shows the date range message.
					if(!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()), currentDate,resourceBundle.getString("From_Date")) && !jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()), currentDate,resourceBundle.getString("To_Date"))){  
						try {   
							checkDateRange= new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
						} catch (Exception ex) {
							Logger.getLogger(SearchForPrepareNotice91CrPc.class.getName()).log(Level.SEVERE, null, ex);
						}
						if (checkDateRange) {            
						} else {
							fromDate.setText("");
							toDate.setText("");

							error=true;
							JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("Invest_Search_Date_Validate"));
						}
					}else {
						try {   
							checkDateRange= new JALVOVIAValidation().compareDateRange(fromDate.getText(), toDate.getText());
						} catch (Exception ex) {
							Logger.getLogger(SearchForPrepareNotice91CrPc.class.getName()).log(Level.SEVERE, null, ex);
						}
						if (checkDateRange) {            
						} else {
							fromDate.setText("");
							toDate.setText("");

							error=true;
							JOptionPane.showMessageDialog(prepareNoticePanel, resourceBundle.getString("Invest_Search_Date_Validate"));
						}
					}
				}





				// The fetch runs only when every check passed. The number and both dates may be
				// empty and are passed to the business object as they are.
				if(!error){
					if(complaintRadioButton.isSelected() || firRadioButton.isSelected() || ncrRadioButton.isSelected()){ 
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeModel.getDataVector().removeAllElements();
						prepareNoticeTable.updateUI();
						prepareNoticePanel.updateUI();
						prepareNoticeTablePanel.updateUI();
						if (complaintRadioButton.isSelected() ) {
							prepareNotice91CrPcDtoList.clear();                                
							// Each type calls its own business-object method with the shared DTO,
							// the number text, both date strings, the logged-in user and the flags
							// true and false. The returned list replaces the field.
							prepareNotice91CrPcDtoList =prepareNotice91CrPcBo.getPrepareNoticeNumberForComplaint(prepareNotice91CrPcDto,prepareNoticeTextField[1].getText(),fromDate.getText(), toDate.getText(),CCTNSAPP.getLoggedInUserDto(),true,false);
						}else if(firRadioButton.isSelected()){
							prepareNotice91CrPcDtoList.clear();
							prepareNotice91CrPcDtoList =prepareNotice91CrPcBo.getPrepareNoticeNumberForFIR(prepareNotice91CrPcDto,prepareNoticeTextField[1].getText(),fromDate.getText(), toDate.getText(),CCTNSAPP.getLoggedInUserDto(),true,false);
						}else if(ncrRadioButton.isSelected()){
							prepareNotice91CrPcDtoList.clear();
							prepareNotice91CrPcDtoList =prepareNotice91CrPcBo.getPrepareNoticeNumberForNCR(prepareNotice91CrPcDto,prepareNoticeTextField[1].getText(),fromDate.getText(), toDate.getText(),CCTNSAPP.getLoggedInUserDto(),true,false);
						}
						// An empty result shows a no-records message and resets the number and
						// dates. A null result skips this message.
						if(prepareNotice91CrPcDtoList!=null && prepareNotice91CrPcDtoList.isEmpty()){
							JOptionPane.showMessageDialog(prepareNoticePanel,  resourceBundle.getString("FIR_Search_Record_Message"));
							prepareNoticeTextField[1].setText("");
							fromDate.setText("");
							toDate.setText("");
							prepareNoticeModel.getDataVector().clear(); 
							prepareNoticeTable.updateUI();
						}

						prepareNoticeTable.repaint(); 
						// The model is emptied again before the rows are added, so only rows from
						// this search remain.
						prepareNoticeModel.getDataVector().clear();
						prepareNoticeTable.updateUI();
						if (complaintRadioButton.isSelected()) {
							prepareNoticeModel.getDataVector().clear();
							prepareNoticeTable.updateUI();
							prepareNoticePanel.updateUI();
							prepareNoticeModel.getDataVector().removeAllElements();
							prepareNoticeTable.updateUI();
							prepareNoticePanel.updateUI();
							prepareNoticeTablePanel.updateUI();
							for (PrepareNotice91CrPcDto pn :prepareNotice91CrPcDtoList ) {
								pn.setOptionOfSelection("");
								// The serial is rowCount + 1 taken before addRow, so the rows are
								// numbered 1, 2, 3 in list order. Column 1 joins getLastNDigit of
								// the complaint number (5) and getFirstNDigit of the registration
								// date (4) with '/'. Column 2 does the same with the notice number
								// (4) and the notice date (4).
								prepareNoticeModel.addRow(new Object[] {prepareNoticeModel.getRowCount() + 1,JALVOVIAUtil.getLastNDigit(pn.getComplaintRegNumber().toString(), 5)+"/"+JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4), JALVOVIAUtil.getLastNDigit(pn.getPrepareNoticeNumber().toString(), 4)+"/"+JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4) });
							}    
						}
						if (firRadioButton.isSelected()) {
							prepareNoticeModel.getDataVector().clear();
							prepareNoticeTable.updateUI();
							prepareNoticePanel.updateUI();
							prepareNoticeModel.getDataVector().removeAllElements();
							prepareNoticeTable.updateUI();
							prepareNoticePanel.updateUI();
							prepareNoticeTablePanel.updateUI();
							for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
								// Each DTO is tagged with the localized FIR text before its row is
								// added. Complaints get an empty tag and NCRs the INVEST_NCR text.
								// The tag travels with the DTO into the outcome frame.
								pn.setOptionOfSelection(resourceBundle.getString("INVEST_FIR"));
								prepareNoticeModel.addRow(new Object[] {prepareNoticeModel.getRowCount() + 1,JALVOVIAUtil.getLastNDigit(pn.getFirNumber().toString(), 4)+"/"+JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4), JALVOVIAUtil.getLastNDigit(pn.getPrepareNoticeNumber().toString(), 4)+"/"+JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4)});
							}
							} if (ncrRadioButton.isSelected()) {
								prepareNoticeModel.getDataVector().clear();
								prepareNoticeTable.updateUI();
								prepareNoticePanel.updateUI();
								prepareNoticeModel.getDataVector().removeAllElements();
								prepareNoticeTable.updateUI();
								prepareNoticePanel.updateUI();
								prepareNoticeTablePanel.updateUI();
								for (PrepareNotice91CrPcDto pn : prepareNotice91CrPcDtoList) {
									pn.setOptionOfSelection(resourceBundle.getString("INVEST_NCR"));
									// NCR rows take 4 trailing digits of the NCR number, where
									// complaint rows take 5.
									prepareNoticeModel.addRow(new Object[] {prepareNoticeModel.getRowCount() + 1,JALVOVIAUtil.getLastNDigit(pn.getNcrNumber().toString(), 4)+"/"+JALVOVIAUtil.getFirstNDigit(pn.getRegistrationDate(), 4), JALVOVIAUtil.getLastNDigit(pn.getPrepareNoticeNumber().toString(), 4)+"/"+JALVOVIAUtil.getFirstNDigit(pn.getPrepareNoticeDate(), 4)});
								}
							}
						}
					}}
		});

prepareNoticeCloseButton.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
		logger.log(JalvoviaLogger.INFO, "NcrCloseButton");
		closeJInternalFrame();
	}
});

}

/**
 * Delegates to ViewUtils with this frame and the localized title, and returns that call's int
 * result unchanged.
 */
public int closeJInternalFrame() {

	logger.log(JalvoviaLogger.INFO, "close(boolean flage)");
	return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("Prepare_Notice_u/s_91CrPC_link_View"));
}

/* (non-Javadoc)
 * @see org.jalvovia.cas.state.offline.view.fir.FIRInterface#close(boolean)
 */
public boolean close(boolean flage) {                 
	boolean flag = false;
	// The frame is disposed on every call. Only a true argument also clears the application's
	// current frame.
	dispose();
	if (flage) {
		CCTNSAPP.getInstance().clearFrame();
	}
	// Returns true on every call that reaches this line.
	flag = true;
	return flag;
}
}
