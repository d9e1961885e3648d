/*
 * Builds a Swing internal frame that searches FIRs by FIR number and/or a from–to date range. It
 * lists every accused of every FIR found, one per table row, and opens a report frame for
 * whichever accused link is clicked. The search button validates the inputs, then calls
 * AntecedentReportBo.viewFIR or getPreparedAntecedentReport depending on isSearchView. It flattens
 * the returned FIRs into rows, stamping each accused with the index of its FIR in
 * antecedentBaseDtoList. ButtonEditor's listener reads the clicked row back through
 * AccusedDetailsDtoList and that stamped index. The table rows, AccusedDetailsDtoList and
 * antecedentBaseDtoList must therefore stay in step.
 */
package org.jalvovia.cas.state.offline.view.investigation.antecedent;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.antecedent.AntecedentReportBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.antecedent.AntecedentBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 *
 * Search for Antecedent Report Functionality
 * 
 * Supports prepare and view
 *
 */
public class SearchForAntecedentReport extends JInternalFrame implements
		FIRInterface, JALVOVIAFrame {
	
	/**
	 * ButtonRenderer for Link Button
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		/**
		 * Opaque so the background set on this button is actually painted in the cell.
		 */
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		/**
		 * One button instance is reused for every cell of the column. Only colours and text change
		 * per call. The table's prepareRenderer override runs after this and sets the background
		 * again for striping.
		 */
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			jalvoviaLogger
					.log(JalvoviaLogger.INFO,
							"Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null cell value renders as empty text rather than "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}

	/**
	 * ButtonEditor for Link Button
	 */
	class ButtonEditor extends DefaultCellEditor {
		/**
		 * The single button shown while a cell of the accused column is being edited; its action
		 * listener is what opens the report frame.
		 */
		protected JTableLinkButton actFirValue;
		private String label;
		private boolean isPushed;

		/**
		 * DefaultCellEditor needs a component for its constructor, but the component handed to the
		 * table while editing is actFirValue, not this check box.
		 */
		public ButtonEditor(JCheckBox jCheckBox) {
			super(jCheckBox);
			jalvoviaLogger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			actFirValue = new JTableLinkButton(
					resourceBundle.getString("Invest_Accused"));
			// Relies on con already holding the content pane, which holds because the editor is
			// created in the constructor after con is assigned.
			con.add(actFirValue);

			actFirValue.setOpaque(true);
			// The selected row indexes AccusedDetailsDtoList, which was filled in row order, and
			// the accused's stamped index picks its FIR. Example: FIR 0 has two accused and FIR 1
			// has one, so rows 0 and 1 carry "0" and row 2 carries "1". Clicking row 2 fetches
			// antecedentBaseDtoList.get(1).
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {

						AccusedDetailsDto accusedDetailsDto = AccusedDetailsDtoList
								.get(antecedentTable.getSelectedRow());

						/* The accused carries the index of its FIR in antecedentBaseDtoList */
						antecedentBaseDto = antecedentBaseDtoList
								.get(Integer.parseInt(accusedDetailsDto
										.getLinkToOtherCaseTypeCD()));
						// The clicked accused is attached to its FIR DTO, so the next frame
						// receives both in one object; this also replaces the DTO later passed to
						// the business object.
						antecedentBaseDto
								.setAccusedDetailsDto(accusedDetailsDto);
						if (antecedentBaseDto != null) {
							// isSearchView false opens the prepare frame, true opens the view
							// frame; both branches follow the same display sequence.
							if (!isSearchView) {

								// The new frame is hidden while it is configured, this search
								// frame is disposed, and the new frame is added to the desktop at
								// fixed bounds of 1050 by 570. It is then shown and registered as
								// the application's current frame.
								PrepareAntecedentReport prepareantecedent = new PrepareAntecedentReport(
										antecedentBaseDto);
								prepareantecedent.setBackground(Color.WHITE);
								BasicInternalFrameUI bi = (BasicInternalFrameUI) prepareantecedent
										.getUI();
								prepareantecedent.setBorder(null);
								prepareantecedent.setVisible(false);
								// Disposing here closes the search frame before its replacement is
								// shown; the replacement stays reachable through the local
								// variable and the desktop.
								dispose();
								// Setting the north pane to null removes the internal frame's
								// title bar.
								bi.setNorthPane(null);
								prepareantecedent.setResizable(false);
								CCTNSAPP.getInstance().getDesktop()
										.add(prepareantecedent);
								prepareantecedent.setBounds(20, 116, 1050, 570);
								prepareantecedent.setVisible(true);
								prepareantecedent.show();
								CCTNSAPP.getInstance().setFrame(
										prepareantecedent);
							} else {

								// Same sequence as the prepare branch, with the read-only view
								// frame.
								ViewAntecedentReport viewAntecedentReport = new ViewAntecedentReport(
										antecedentBaseDto);
								viewAntecedentReport.setBackground(Color.WHITE);
								BasicInternalFrameUI bi = (BasicInternalFrameUI) viewAntecedentReport
										.getUI();
								viewAntecedentReport.setBorder(null);
								viewAntecedentReport.setVisible(false);
								dispose();
								bi.setNorthPane(null);
								viewAntecedentReport.setResizable(false);
								CCTNSAPP.getInstance().getDesktop()
										.add(viewAntecedentReport);
								viewAntecedentReport.setBounds(20, 116, 1050,
										570);
								viewAntecedentReport.setVisible(true);
								viewAntecedentReport.show();
								CCTNSAPP.getInstance().setFrame(
										viewAntecedentReport);

							}
						}
					} catch (Exception ex) {
						// Any failure, such as no selected row giving index -1 or a stamped index
						// that does not parse, is only logged at DEBUG and no frame opens.
						JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
					}

				}
			});

		}

		protected void fireEditingStopped() {
			super.fireEditingStopped();
		}

		/**
		 * A dialog appears only if isPushed is still true. When editing ends through
		 * stopCellEditing, isPushed is cleared first, so no dialog shows there. The returned label
		 * is the cell's own text, so the model value stays unchanged.
		 */
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label
						+ ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		/**
		 * Mirrors the renderer's colours but also resets the background when unselected, then
		 * marks an edit as in progress.
		 */
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			if (isSelected) {
				actFirValue.setForeground(searchFirTable
						.getSelectionForeground());
				actFirValue
						.setBackground(searchFirTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchFirTable.getForeground());
				actFirValue.setBackground(searchFirTable.getBackground());
			}
			// label keeps the cell text so getCellEditorValue can hand the same value back to the
			// model.
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			isPushed = true;
			return actFirValue;
		}

		/**
		 * Clearing isPushed before the superclass stops editing matters because the table reads
		 * getCellEditorValue during that call.
		 */
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

	}

	/** Instance of JalvoviaLogger. */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Content pane of this frame, assigned in the constructor and also used by ButtonEditor to
	 * hold its button.
	 */
	private Container con = null;

	private ResourceBundle resourceBundle;

	private DefaultTableModel antecedentTableModel;
	private JTable antecedentTable;
	private JLabel antecedentMandatoryLabel;
	private JLabel searchHeaderJlabel;

	/**
	 * Both arrays are sized to searchCriteriaString, but index 0 stays null because the building
	 * loop starts at 1.
	 */
	private JLabel []antecedentLabels;
	private JTextField []antecedentTextField;

	private JTextField fromDate;
	private JTextField toDate;

	private JPanel antecedentPanel;
	private JPanel antecedentTablePanel;
	private JScrollPane antecedentTableScrollPane;

	private JButton antecedentSearchButton;
	private JButton antecedentCloseButton;

	private ImageIcon calImg;

	/**
	 * Calendar image loaded from the classpath; both date buttons display it.
	 */
	Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			this.getClass().getResource("/image/i_cal.gif"));

	/**
	 * Set from the database date each time a calendar button picks a date. It stays null until a
	 * date is picked, and the search validation passes it on as it is.
	 */
	private Date currentDate;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	/**
	 * JALVOVIA validation class Instance
	 */
	JALVOVIAValidation jalvoViaValidation = new JALVOVIAValidation();

	/**
	 * Passed to the business object on every search and overwritten with the FIR of the clicked
	 * accused.
	 */
	AntecedentBaseDto antecedentBaseDto = new AntecedentBaseDto();

	/**
	 * FIRs from the latest search; it is replaced by whatever list the business object returns,
	 * and ButtonEditor looks up FIRs in that list.
	 */
	private List<AntecedentBaseDto> antecedentBaseDtoList = new ArrayList<AntecedentBaseDto>();

	/** The offline validation object */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Resource keys for the criteria rows; index 0 is empty and unused, 1 is the FIR number row
	 * and 2 is the date row whose text field is hidden.
	 */
	private String[] searchCriteriaString = { "", "INVST_FIR",
			"Invest_Date" };

	/** The Object of AntecedentReportBo */
	AntecedentReportBo AntecedentReporttBo = new AntecedentReportBo();
	
	/** The accused listed in the table, one per row */
	List<AccusedDetailsDto> AccusedDetailsDtoList = new ArrayList<AccusedDetailsDto>();

	private static final long serialVersionUID = 774464504874801110L;

	private static JalvoviaLogger jalvoviaLogger1 = JalvoviaLogger.getInstance();
	
	/**
	 * Chosen at construction: false prepares reports (viewFIR plus PrepareAntecedentReport), true
	 * views prepared ones (getPreparedAntecedentReport plus ViewAntecedentReport).
	 */
	public boolean isSearchView;

	/** Constructor */
	public SearchForAntecedentReport(boolean isView) {

		/**
		 * Non-resizable Internal Frame
		 */
		setResizable(false);

		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchForAntecedentReport()");

		
		/** Content Pane */
		con = getContentPane();

		// Absolute positioning, so every component added below needs explicit setBounds to appear.
		setLayout(null);

		con.setVisible(true);
		con.setBackground(Color.white.brighter());

		isSearchView=isView;		
		/**
		 * code to get the resourceBundle Object of the logged in user's
		 * locale properties file
		 */

		String propFileName = "properties.AntecedentAndBackground_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		// The bundle is looked up for the logged-in user's locale; any key missing from it makes
		// getString throw and stops construction.
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());

		/**
		 * Panel Antecedant and Background
		 */

		antecedentPanel = new JPanel();
		antecedentPanel.setLayout(null);
		antecedentPanel.setBackground(Color.WHITE);
		antecedentPanel.setBounds(5, 10, 1025, 530);
		con.add(antecedentPanel);

		/**
		 * Header Label
		 */
		if(!isSearchView){
		searchHeaderJlabel = new JLabel(
				resourceBundle.getString("Invest_Antecedent_Background"));
		}else{
			searchHeaderJlabel = new JLabel(
					resourceBundle.getString("View_Invest_Antecedent_Background"));
		}
		searchHeaderJlabel.setBounds(26, 4, 610, 30);
		searchHeaderJlabel.setForeground(FIRInterface.titleColor);
		antecedentPanel.add(searchHeaderJlabel);

		JSeparator firLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		firLineSeperator.setBackground(Color.decode("#364b94"));
		firLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		firLineSeperator.setBounds(25, 33, 1007, 3);
		antecedentPanel.add(firLineSeperator);

		antecedentMandatoryLabel = new JLabel();
		antecedentMandatoryLabel.setText(resourceBundle
				.getString("Invest_Manadatory_Fields"));
		antecedentMandatoryLabel.setForeground(Color.red);
		antecedentMandatoryLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		antecedentMandatoryLabel.setBounds(935, 19, 200, 15);
		antecedentPanel.add(antecedentMandatoryLabel);

		/*
		 * Search Criteria Header
		 */
		JLabel firNcrJlabel = new JLabel(
				resourceBundle.getString("Invest_Search_Criteria"));
		firNcrJlabel.setBounds(26, 50, 600, 30);
		firNcrJlabel.setForeground(FIRInterface.titleColor);
		antecedentPanel.add(firNcrJlabel);

		antecedentLabels=new JLabel[searchCriteriaString.length];
		antecedentTextField=new JTextField[searchCriteriaString.length];
		
		// Rows sit at y = 27 * i + 63, so the FIR row lands at 90 and the date row at 117, where
		// fromDate and toDate are placed.
		for (int i = 1; i < searchCriteriaString.length; i++) {

			antecedentLabels[i] = new JLabel(
					resourceBundle.getString(searchCriteriaString[i]));
			antecedentTextField[i] = new JTextField();
			antecedentTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			antecedentTextField[i].setBounds(330, 27 * i + (63), 150, 20);
			antecedentPanel.add(antecedentTextField[i]);
			antecedentLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			antecedentLabels[i].setBackground(Color.decode("#f7f4f4"));
			antecedentLabels[i].setBounds(26, 27 * i + (63), 300, 20);
			antecedentPanel.add(antecedentLabels[i]);
		}
		// The generic date-row field is hidden because fromDate and toDate at the same height take
		// its place.
		antecedentTextField[2].setVisible(false);

		/* From Date Text Field */
		fromDate = new JTextField();
		fromDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fromDate.setBounds(330, 117, 150, 20);
		fromDate.setBackground(Color.white);
		antecedentPanel.add(fromDate);
		// Not editable, so the only way to fill the dates is through the calendar buttons.
		fromDate.setEditable(false);

		/* To Date Text Field */
		toDate = new JTextField();
		toDate.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		toDate.setBounds(510, 117, 150, 20);
		antecedentPanel.add(toDate);
		toDate.setBackground(Color.white);
		toDate.setEditable(false);

		final JTextArea validationArea = new JTextArea();

		/* Accepting only numbers for FIR Text Field */
		jalvoviaOfflineValidation
				.allowNumericOnKeyPress(
						antecedentTextField[1],
						resourceBundle.getString("INVST_FIR"),
						validationArea);

		calImg = new ImageIcon(calenderIcon);

		JButton calImgBtn1 = new JButton(calImg);
		calImgBtn1.setBounds(485, 117, 18, 18);
		antecedentPanel.add(calImgBtn1);

		JButton calImgBtn2 = new JButton(new ImageIcon(calenderIcon));
		calImgBtn2.setBounds(665, 117, 18, 18);
		antecedentPanel.add(calImgBtn2);

		/*
		 * To Date and From Date Data Picker
		 */
		calImgBtn1.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The picked date is kept only if isLesserDate accepts it against the database's
				// current date. Otherwise, or if parsing throws, the field is cleared.
				fromDate.setEditable(false);
				fromDate.setText(new DatePickerCalendar(450, 210)
						.getPickedDate());
				if (!fromDate.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils
									.getDateFromDatabase());
					// Starts false so that an exception during parsing also leads to the field
					// being cleared.
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk = jalvoviaOfflineValidation.isLesserDate(
								dateFormat.parse(fromDate.getText()),
								currentDate,
								resourceBundle.getString("From_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
					}
					if (!isOk) {
						fromDate.setText(null);
					}

				}
			}
		});

		calImgBtn2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				toDate.setEditable(false);
				toDate.setText(new DatePickerCalendar(450, 210).getPickedDate());
				// Same check as the from-date picker, applied to the to-date field.
				if (!toDate.getText().trim().isEmpty()) {
					String sqlDate = JalvoviaFormatUtils
							.getDateForDisplaywithOutTime(JalvoviaFormatUtils
									.getDateFromDatabase());
					boolean isOk = false;
					try {
						currentDate = dateFormat.parse(sqlDate);
						isOk = jalvoviaOfflineValidation.isLesserDate(
								dateFormat.parse(toDate.getText()), currentDate,
								resourceBundle.getString("To_Date"));
					} catch (Exception ex) {
						ex.printStackTrace();
						jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
					}
					if (!isOk) {
						toDate.setText(null);
					}

				}
			}
		});

		/* Search Button */
		antecedentSearchButton = new JButton(
				resourceBundle.getString("Invest_search"));
		antecedentSearchButton.setBounds(800, 171, 80, 25);
		antecedentSearchButton.setBackground(Color.decode("#cacfd2"));
		antecedentSearchButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		antecedentSearchButton.setBackground(FIRInterface.buttonBackGround);
		antecedentSearchButton.setForeground(FIRInterface.foreGround);
		antecedentSearchButton.setBorder(FIRInterface.buttonBorder);
		antecedentPanel.add(antecedentSearchButton);

		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);

		antecedentTablePanel = new JPanel();
		antecedentTablePanel.setLayout(null);
		antecedentTablePanel.setBorder(pnGeneralInfo);
		antecedentTablePanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());
		antecedentTablePanel.setVisible(true);
		antecedentTablePanel.setBounds(25, 205, 999, 220);
		antecedentTablePanel.setBackground(Color.white);
		antecedentPanel.add(antecedentTablePanel);

		/* Close Button */
		antecedentCloseButton = new JButton(
				resourceBundle.getString("Invest_close"));
		antecedentCloseButton.setBounds(905, 171, 80, 25);
		antecedentCloseButton.setBackground(Color.decode("#cacfd2"));
		antecedentCloseButton.setForeground(FIRInterface.foreGround);
		antecedentCloseButton.setBorder(FIRInterface.buttonBorder);
		antecedentCloseButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		antecedentPanel.add(antecedentCloseButton);

		// Only column 2, the accused link, is editable, so clicks there start ButtonEditor while
		// the other columns ignore clicks.
		antecedentTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		antecedentTable = new JTable(antecedentTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				jalvoviaLogger
						.log(JalvoviaLogger.INFO,
								"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// Even rows that are not selected get the stripe colour and all others white; this
				// runs after every renderer, the link column included.
				if (Index_row % 2 == 0
						&& !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(FIRInterface.tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Column order must match the arrays given to addRow and the index 2 used in
		// isCellEditable.
		antecedentTableModel.addColumn(resourceBundle.getString("Invest_Sno"));
		antecedentTableModel.addColumn(resourceBundle.getString("INVST_FIR"));
		antecedentTableModel.addColumn(resourceBundle
				.getString("Invest_Accused"));

		antecedentTable.setFocusable(false);
		antecedentTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		antecedentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		antecedentTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		antecedentTable.getColumnModel().getColumn(1).setPreferredWidth(410);
		// Preferred widths 50 + 410 + 516 add up to 976, with auto-resize off so they are kept as
		// set.
		antecedentTable.getColumnModel().getColumn(2).setPreferredWidth(516);

		antecedentTable.setSelectionBackground(Color.WHITE);

		JTableHeader tableHeader = antecedentTable.getTableHeader();
		antecedentTable.getTableHeader().setReorderingAllowed(false);

		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize(new Dimension(990, 20));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);

		// The column is found by its header text, so this must be the same string passed to
		// addColumn.
		antecedentTable
				.getColumn(resourceBundle.getString("Invest_Accused"))
				.setCellRenderer(new ButtonRenderer());
		antecedentTable
				.getColumn(resourceBundle.getString("Invest_Accused"))
				.setCellEditor(new ButtonEditor(new JCheckBox()));

		antecedentTableScrollPane = new JScrollPane(antecedentTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		antecedentTableScrollPane.setBounds(10, 10, 980, 200);
		antecedentTablePanel.add(antecedentTableScrollPane);

		/**
		 * Search Button action
		 */
		antecedentSearchButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Editing the data vector directly fires no model events, so updateUI is called to
				// redraw; the table is emptied before validation, so a failed search leaves it
				// blank.
				antecedentTableModel.getDataVector().clear();
				antecedentTable.updateUI();
				antecedentPanel.updateUI();

				antecedentTableModel.getDataVector().removeAllElements();
				antecedentTable.updateUI();
				antecedentPanel.updateUI();
				antecedentTablePanel.updateUI();

				// error collects every validation failure; any one of them skips the search.
				boolean error = false;

				boolean checkDateRange = false;
				boolean checkFromDate = true;
				boolean checkToDate = true;

				/*
				 * From Date Validation
				 */
				if (fromDate.getText() != null
						&& !"".equals(fromDate.getText())
						&& !jalvoViaValidation.isDateGreaterThanSysDate(
								JalvoviaFormatUtils.getSqlDate(fromDate.getText()),
								currentDate,
								resourceBundle.getString("From_Date"))) {

					error = true;
					checkFromDate = false;

				}

				/*
				 * To Date Validation
				 */

				if (toDate.getText() != null && !"".equals(toDate.getText())
						&& !jalvoViaValidation.isDateGreaterThanSysDate(
								JalvoviaFormatUtils.getSqlDate(toDate.getText()),
								currentDate, resourceBundle.getString("To_Date"))) {
					error = true;
					checkToDate = false;

				}

				/* Search Criteria Validation */
				if (!(fromDate.getText() != null && !fromDate.getText().trim()
						.isEmpty())
						&& !(toDate.getText() != null && !toDate.getText()
								.trim().isEmpty())
						&& !(antecedentTextField[1].getText() != null && !antecedentTextField[1]
								.getText().trim().isEmpty())) {

					error = true;
					JOptionPane.showMessageDialog(antecedentPanel,
							resourceBundle.getString("Select_One_Search_Criteria"));

				}

				// The range is compared only when both dates are present and neither failed its
				// own check. Both inner branches then do the same thing. If compareDateRange
				// returns false, or throws and leaves checkDateRange false, both dates are cleared
				// and the search is refused.
				if (checkFromDate
						&& checkToDate
						&& fromDate.getText() != null
						&& !"".equals(fromDate.getText())
						&& toDate.getText() != null
						&& !"".equals(toDate.getText())) {

					if (!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(fromDate.getText()),
							 currentDate, resourceBundle.getString("From_Date")) &&
								!jalvoViaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(toDate.getText()),
								 currentDate, resourceBundle.getString("To_Date"))) {
						try {
							checkDateRange = new JALVOVIAValidation()
									.compareDateRange(fromDate.getText(),
											toDate.getText());
						} catch (Exception ex) {
							Logger.getLogger(
									SearchForAntecedentReport.class.getName()).log(Level.SEVERE,
									null, ex);
						}
						
						if (!checkDateRange) {
							fromDate.setText("");
							toDate.setText("");
							error = true;
							JOptionPane
									.showMessageDialog(
											antecedentPanel,
											resourceBundle
													.getString("Invest_Search_Date_Validate"));
						}
					} else {
						try {
							checkDateRange = new JALVOVIAValidation()
									.compareDateRange(fromDate.getText(),
											toDate.getText());
						} catch (Exception ex) {
							Logger.getLogger(
									SearchForAntecedentReport.class.getName()).log(Level.SEVERE,
									null, ex);
						}
						if (!checkDateRange) {
							fromDate.setText("");
							toDate.setText("");
							error = true;
							JOptionPane
									.showMessageDialog(
											antecedentPanel,
											resourceBundle
													.getString("Invest_Search_Date_Validate"));
						}
					}
				}

				if (!error) {

					antecedentTableModel.getDataVector().clear();
					antecedentTable.updateUI();
					antecedentPanel.updateUI();

					antecedentTableModel.getDataVector().removeAllElements();
					antecedentTable.updateUI();
					antecedentPanel.updateUI();
					antecedentTablePanel.updateUI();

					// Both lists are emptied before the new search so no stale FIR indices
					// survive.
					antecedentBaseDtoList.clear();
					AccusedDetailsDtoList.clear();

					// The mode decides which business-object query fills the list.
					if(!isSearchView){
					antecedentBaseDtoList = AntecedentReporttBo.viewFIR(antecedentBaseDto,
							antecedentTextField[1].getText(), fromDate.getText(), toDate.getText(),
							CCTNSAPP.getLoggedInUserDto());
					}
					else{
						antecedentBaseDtoList = AntecedentReporttBo.getPreparedAntecedentReport(antecedentBaseDto,
								antecedentTextField[1].getText(), fromDate.getText(), toDate.getText(),
								CCTNSAPP.getLoggedInUserDto());
					}

					// An empty result shows a message and clears all three inputs; the loop below
					// then adds nothing.
					if (antecedentBaseDtoList != null
							&& antecedentBaseDtoList.isEmpty()) {
						JOptionPane.showMessageDialog(antecedentPanel,
								resourceBundle.getString("FIR_Search_Record_Message"));
						antecedentTextField[1].setText("");
						fromDate.setText("");
						toDate.setText("");
						antecedentTableModel.getDataVector().clear();
						antecedentTable.updateUI();
					}

					antecedentTable.repaint();
					antecedentTableModel.getDataVector().clear();
					antecedentTable.updateUI();
					antecedentPanel.updateUI();

					antecedentTablePanel.updateUI();
					// num counts FIRs and is incremented once per FIR, even one with no accused.
					// It therefore always equals that FIR's index in antecedentBaseDtoList.
					int num=0;
					for (AntecedentBaseDto pn : antecedentBaseDtoList) {
						for (AccusedDetailsDto accusedDetailsDto : pn
								.getAccusedDetailsDtoList()) {

							// The serial number is the current row count plus one, so rows number
							// 1, 2, 3 across all FIRs. The FIR column joins getLastNDigit of the
							// FIR number and getFirstNDigit of the registration date, each with 4,
							// using "/".
							antecedentTableModel.addRow(new Object[] {
									(Integer) (antecedentTableModel
											.getRowCount() + 1),
									JALVOVIAUtil.getLastNDigit(pn.getFirNumber()
											.toString(), 4)
											+ "/"
											+ JALVOVIAUtil.getFirstNDigit(
													pn.getRegistrationDate(), 4),
									accusedDetailsDto.getPersonalInfoDto().getFullName() });
							/* Remember the index of the FIR this accused belongs to */
							accusedDetailsDto.setLinkToOtherCaseTypeCD(""+num);
							// Appended in the same order as addRow, so list index equals table row
							// index.
							AccusedDetailsDtoList.add(accusedDetailsDto);
						}
					num++;
					}

				}
			}
		});
		/**
		 * Close Button Action
		 */
		antecedentCloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "NcrCloseButton");
				// Closing goes through closeJInternalFrame and ViewUtils rather than disposing
				// directly.
				closeJInternalFrame();
			}
		});

	}
	    
	/**
	  * Close the Antecedent Internal Frame
	 */

	public int closeJInternalFrame() {
		// Returns whatever ViewUtils.closeJInternalFrame returns for this frame and its header
		// title.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "close(boolean flage)");		
		return ViewUtils.closeJInternalFrame(this,
				resourceBundle.getString("Invest_Antecedent_Background"));
	}

	/**
	 * Disposes the frame and clears the application's current frame only when flage is true; the
	 * result is true in every case.
	 */
	public boolean close(boolean flage) {
		boolean flag = false;
		dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}
		flag = true;
		return flag;
	}
}
