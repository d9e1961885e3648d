/*
 * Builds a read-only Swing view of a saved final report. The constructor loads the report details
 * through FinalFormBo into finalFormDto, and finalReportInformationPanel lays out label-and-value
 * pairs at fixed pixel positions, then adds three titled panels holding the accused, witness and
 * investigating-officer tables. Each table is filled by a create method that first calls a
 * FinalFormBo search and then reads its rows from the shared finalFormBaseDto. A single click on
 * the serial-number cell of an accused whose charge-sheet flag is Y or N sets the shared
 * isChargesheet flag and opens the modal ChargesheetCommonPopupDialog, whose header, tabs and
 * close message all follow that flag. The constructor must run before finalReportInformationPanel,
 * which reads only the finalFormDto cached there.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.IoEoDetailsDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedInfoPanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Implementing FIRInterface is what makes the unqualified constants used throughout, such as
 * searchFieldColr, labelBorderFieldColr, tableHeaderBackGroungColor, buttonBorder and foreGround,
 * available here and in the inner classes without being declared in this class.
 */
public class SearchFinalReportInformation implements FIRInterface {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JPanel finalReportPanel;
	private JPanel accusedPanel;
	private JPanel witnessPanel;
	private JPanel ioPanel;
	private JTextArea frUnoccuredFalseTxtArea;
	private JLabel dispatchDateTextField;
	private JLabel courtNameTextField;
	private JLabel finalReportTypeCombo;
	private JLabel courtTypeComoBox;
	private JLabel caseTypeComoBox;
	private JLabel investigationStatusComoBox;
	private JLabel finalFormTypeCombo;
	private JLabel frUnoccuredTypeCombo;
	private JLabel finalReportLabel;
	private JLabel courtNameLabel;
	private JLabel courtTypeLabel;
	private JLabel caseTypeLabel;
	private JLabel investigationStatusLabel;
	private JLabel dispatchDateLabel;
	private JLabel finalFormLabel;
	private JLabel frUnoccuredLabel;
	private JLabel frUnoccuredFalseLabel;
	private JLabel limitaionPeriodLabel;
	private JLabel limitaionPeriodTextField;
	/**
	 * Every visible caption, column title and coded comparison value in this view is looked up in
	 * this bundle, so a missing key throws MissingResourceException while the panel or dialog is
	 * being built.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * Shared between the accused table's click handler, RadioButtonEditor and
	 * ChargesheetCommonPopupDialog. The click handler assigns it just before constructing the
	 * dialog, and the dialog reads it both in its constructor and later in the close action, so
	 * the value must be set before the dialog is created and must not change while the dialog is
	 * open.
	 */
	private boolean isChargesheet = false;
	/**
	 * Used by the constructor and by viewBailerDetails; the three create methods each build a
	 * fresh FinalFormBo instead of using this one.
	 */
	FinalFormBo finalFormBO = new FinalFormBo();
	/**
	 * The caller's DTO. The create methods read the accused, witness and officer lists from it
	 * immediately after calling FinalFormBo searches whose return values they ignore, so the rows
	 * shown are whatever this object holds once those calls return.
	 */
	FinalFormBaseDto finalFormBaseDto;
	/**
	 * Result of the constructor's lookup; every value in the header section of the panel comes
	 * from its getFinalReportInformation() object.
	 */
	FinalFormBaseDto finalFormDto;
	String firNum;
	String finalSRNO;
	String ncrNum;
	/**
	 * Row i of the accused table and index i of this list must describe the same accused, because
	 * both the radio-button loop and the click handler look up accusedList.get(row).
	 */
	List<AccusedDetailsDto> accusedList;
	List<CoreInfoDto> witnessList;
	private AccusedDetailsDto accusedDetailsDto;
	private JScrollPane frUnoccuredFalseScrollPane;
	private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Only stores its inputs and performs the single report lookup; no Swing components exist
	 * until finalReportInformationPanel is called.
	 */
	public SearchFinalReportInformation(ResourceBundle resourceBundle, String firNum,
			String finalSRNO, String ncrNum, FinalFormBaseDto finalFormBaseDto) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside FinalReportInformation()");

		/*****
		 * calling FinalReportOtherInformation Retrieve Method .
		 * *****/
		this.resourceBundle = resourceBundle;
		this.firNum = firNum;
		this.finalSRNO = finalSRNO;
		this.ncrNum = ncrNum;
		this.finalFormBaseDto = finalFormBaseDto;
		// The report information is fetched once here, keyed by the base DTO and the final report
		// serial number, so the header values reflect the data as it stood when this object was
		// constructed.
		finalFormDto = finalFormBO.getFinalReportOtherInformation(finalFormBaseDto,finalSRNO);
	}

	/**
	 * Each call creates new component instances and reassigns the panel fields, so the returned
	 * panel is the only one the create methods and the dialog will update afterwards.
	 */
	public JPanel finalReportInformationPanel() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside finalReportInformationPanel()");
		// Lower-cased so the contains checks below match names such as "Windows 10" or "Linux";
		// the result only chooses the x position of the right-hand caption column.
		String os = System.getProperty("os.name").toLowerCase();
		finalReportPanel = new JPanel();
		// With a null layout every child is placed by its own setBounds call; rows in this panel
		// are 23 px apart, giving y values 23, 46, 69, 92 and 115.
		finalReportPanel.setLayout(null);
		finalReportPanel.setBounds(1, 2, 1007, 900);
		finalReportPanel.setBackground(Color.WHITE);
		finalReportPanel.setVisible(true);

		// A FIR record captions the first row with the final-form key; any other record reuses the
		// final-report key that also captions the second row.
		if (finalFormBaseDto.isIsFir()) {
			finalFormLabel = new JLabel(resourceBundle.getString("FinalForm_Type_of_Final_Form"));
		}
		else
		{
			finalFormLabel = new JLabel(resourceBundle.getString("FinalForm_Type_of_Final_Report"));
		}
		
		finalFormLabel.setBounds(10, 23, 150, 20);
		finalFormLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		finalReportLabel = new JLabel(resourceBundle.getString("FinalForm_Type_of_Final_Report"));
		courtNameLabel = new JLabel(resourceBundle.getString("FinalForm_Court_Name"));
		courtTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Court_type"));
		caseTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Case_type"));
		dispatchDateLabel = new JLabel(resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report"));
		investigationStatusLabel = new JLabel(resourceBundle.getString("FinalForm_Investigation_status"));
		frUnoccuredLabel = new JLabel(resourceBundle.getString("FinalForm_finalReport_Unoccured"));
		// The "<html><body>" prefix makes the JLabel render its text as HTML, which lets a long
		// caption wrap inside the 150 by 60 bounds given to it below instead of being cut off on
		// one line.
		frUnoccuredFalseLabel = new JLabel("<html><body>"
				+ resourceBundle.getString("FinalForm_finalReport_Unoccured_false"));

		frUnoccuredLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		frUnoccuredFalseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		limitaionPeriodLabel = new JLabel(resourceBundle.getString("FinalForm_Limitation_period"));
		limitaionPeriodLabel.setVisible(true);
		limitaionPeriodLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Row 46 is the default; the report-type branches below move this caption and its value to
		// row 69, 92 or 175 as extra rows are inserted above it.
		limitaionPeriodLabel.setBounds(10, 46, 150, 20);
		finalReportPanel.add(limitaionPeriodLabel);

		limitaionPeriodTextField = new JLabel();

		limitaionPeriodTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		limitaionPeriodTextField.setBounds(200, 46, 150, 20);

		// A JLabel paints its background only when opaque, so setOpaque(true) is what makes the
		// searchFieldColr fill visible and lets these read-only labels look like input fields.
		limitaionPeriodTextField.setOpaque(true);
		limitaionPeriodTextField.setBackground(searchFieldColr);
		finalReportPanel.add(limitaionPeriodTextField);

		finalReportLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		caseTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Windows places the right-hand captions at x=500 and Linux at x=460, the Linux
		// dispatch-date caption also being 20 px wider; their values sit at x=730 either way.
		if (os.indexOf("windows") != -1) {
			dispatchDateLabel.setBounds(500, 46, 250, 20);
			investigationStatusLabel.setBounds(500, 23, 250, 20);
			courtTypeLabel.setBounds(500, 69, 150, 20);
			courtNameLabel.setBounds(500, 92, 150, 20);
			caseTypeLabel.setBounds(500, 115, 150, 20);

		} else if (os.indexOf("linux") != -1) {
			dispatchDateLabel.setBounds(460, 46, 270, 20);
			investigationStatusLabel.setBounds(460, 23, 250, 20);
			courtTypeLabel.setBounds(460, 69, 150, 20);
			courtNameLabel.setBounds(460, 92, 150, 20);
			caseTypeLabel.setBounds(460, 115, 150, 20);
		}

		finalReportPanel.add(courtNameLabel);
		finalReportPanel.add(courtTypeLabel);
		finalReportPanel.add(caseTypeLabel);
		finalReportPanel.add(finalFormLabel);
		finalReportPanel.add(dispatchDateLabel);
		finalReportPanel.add(investigationStatusLabel);

		// Although several of these fields are named like combo boxes or text fields, all are
		// plain JLabels, so nothing in the header can be edited.
		finalReportTypeCombo = new JLabel();
		finalReportTypeCombo.setOpaque(true);
		finalReportTypeCombo.setBackground(searchFieldColr);
		courtNameTextField = new JLabel();
		courtNameTextField.setOpaque(true);
		courtNameTextField.setBackground(searchFieldColr);
		courtTypeComoBox = new JLabel();
		courtTypeComoBox.setOpaque(true);
		courtTypeComoBox.setBackground(searchFieldColr);
		caseTypeComoBox = new JLabel();
		caseTypeComoBox.setOpaque(true);
		caseTypeComoBox.setBackground(searchFieldColr);
		finalFormTypeCombo = new JLabel();
		finalFormTypeCombo.setOpaque(true);
		finalFormTypeCombo.setBackground(searchFieldColr);
		finalFormTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		finalFormTypeCombo.setBounds(200, 23, 150, 20);
		finalReportPanel.add(finalFormTypeCombo);
		dispatchDateTextField = new JLabel();
		dispatchDateTextField.setOpaque(true);
		dispatchDateTextField.setBackground(searchFieldColr);
		investigationStatusComoBox = new JLabel();
		investigationStatusComoBox.setOpaque(true);
		investigationStatusComoBox.setBackground(searchFieldColr);

		finalReportTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtTypeComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		caseTypeComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dispatchDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		investigationStatusComoBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		courtNameTextField.setBounds(730, 92, 150, 20);
		courtTypeComoBox.setBounds(730, 69, 150, 20);
		caseTypeComoBox.setBounds(730, 115, 150, 20);
		dispatchDateTextField.setBounds(730, 46, 150, 20);
		investigationStatusComoBox.setBounds(730, 23, 150, 20);

		frUnoccuredTypeCombo = new JLabel();
		frUnoccuredTypeCombo.setOpaque(true);
		frUnoccuredTypeCombo.setBackground(searchFieldColr);
		frUnoccuredTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Not editable, wrapping at word boundaries, so its long text grows downwards and only
		// needs the vertical scroll bar that the pane below allows.
		frUnoccuredFalseTxtArea = new JTextArea();
		frUnoccuredFalseTxtArea.setOpaque(true);
		frUnoccuredFalseTxtArea.setBorder(labelBorderFieldColr);
		frUnoccuredFalseTxtArea.setBackground(searchFieldColr);
		frUnoccuredFalseTxtArea.setWrapStyleWord(true);
		frUnoccuredFalseTxtArea.setLineWrap(true);
		frUnoccuredFalseTxtArea.setEditable(false);

		frUnoccuredFalseScrollPane = new JScrollPane(frUnoccuredFalseTxtArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		finalReportPanel.add(courtNameTextField);
		finalReportPanel.add(courtTypeComoBox);
		finalReportPanel.add(caseTypeComoBox);
		finalReportPanel.add(dispatchDateTextField);
		finalReportPanel.add(investigationStatusComoBox);
		// The second-row caption is added here for every report, but it only gets bounds, and its
		// value label is only added, when the final-report branch below applies.
		finalReportPanel.add(finalReportLabel);

		// A null or empty report type falls back to the charge-sheet caption from the bundle, and
		// only in that case is a tooltip set on this label.
		if ((finalFormDto.getFinalReportInformation().getTypeOfFinalReport() != null) && !"".equals(finalFormDto.getFinalReportInformation().getTypeOfFinalReport())) {
			finalFormTypeCombo.setText(finalFormDto.getFinalReportInformation().getTypeOfFinalReport());
		} else {
			finalFormTypeCombo.setText(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"));
			finalFormTypeCombo.setToolTipText(resourceBundle.getString("FinalForm_ChargeSheetedCD_suplement"));
		}
		// String.valueOf turns a null ID into the text "null", so the comparison with the bundle
		// code never throws. When the report is of the final-report kind and has a type, the rows
		// become: form type at 23, report type at 46, and limitation period pushed from 46 to 69.
		if (resourceBundle.getString("FinalForm_final_ReportCD").equalsIgnoreCase(String.valueOf(finalFormDto.getFinalReportInformation().getTypeOfFinalReportID()))
				&& ((finalFormDto.getFinalReportInformation().getFinalReportType() != null) && !finalFormDto.getFinalReportInformation().getFinalReportType().isEmpty())) {
			finalReportLabel.setBounds(10, 46, 150, 20);
			finalReportTypeCombo.setBounds(200, 46, 150, 20);
			finalReportTypeCombo.setOpaque(true);
			finalReportPanel.add(finalReportTypeCombo);
			finalReportTypeCombo.setText(finalFormDto.getFinalReportInformation().getFinalReportType());
			finalReportTypeCombo
					.setToolTipText(finalFormDto.getFinalReportInformation().getFinalReportType());
			limitaionPeriodLabel.setBounds(10, 69, 150, 20);
			limitaionPeriodTextField.setBounds(200, 69, 150, 20);
			// When the report type ID also matches the unoccurred code, the unoccurred reason
			// takes row 69 and the limitation period moves down one more row, from 69 to 92.
			if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD").equalsIgnoreCase(
					String.valueOf(finalFormDto.getFinalReportInformation().getFinalReportID()))) {
				frUnoccuredLabel.setBounds(10, 69, 150, 20);
				finalReportPanel.add(frUnoccuredLabel);
				frUnoccuredTypeCombo.setBounds(200, 69, 150, 20);
				finalReportPanel.add(frUnoccuredTypeCombo);
				frUnoccuredTypeCombo.setText(finalFormDto.getFinalReportInformation().getFrUnOccured());
				frUnoccuredTypeCombo.setToolTipText(finalFormDto.getFinalReportInformation().getFrUnOccured());
				limitaionPeriodLabel.setBounds(10, 92, 150, 20);
				limitaionPeriodTextField.setBounds(200, 92, 150, 20);
			}
			// When the unoccurred code matches the false-details code, an 80 px tall scroll area
			// starts at row 92 and the limitation period is moved to 175, just below it (92 + 80 +
			// 3). Both inner checks run independently, so each can apply on its own.
			if (resourceBundle.getString("FinalForm_finalReport_Unoccured_falseCD").equalsIgnoreCase(
					String.valueOf(finalFormDto.getFinalReportInformation().getFrUnOccuredCD()))) {
				frUnoccuredFalseLabel.setBounds(10, 92, 150, 60);
				finalReportPanel.add(frUnoccuredFalseLabel);
				frUnoccuredFalseScrollPane.setBounds(200, 92, 150, 80);
				finalReportPanel.add(frUnoccuredFalseScrollPane);
				frUnoccuredFalseTxtArea.setText(finalFormDto.getFinalReportInformation().getFrUnOccuredFalseDetails());
				limitaionPeriodLabel.setBounds(10, 175, 150, 20);
				limitaionPeriodTextField.setBounds(200, 175, 150, 20);
			}
		}

		// These values are written for every report type, after the branches above have chosen
		// where the limitation-period label sits.
		courtTypeComoBox.setText(finalFormDto.getFinalReportInformation().getCourtType());
		courtTypeComoBox.setToolTipText(finalFormDto.getFinalReportInformation().getCourtType());
		limitaionPeriodTextField.setText(finalFormDto.getFinalReportInformation().getLimitationPeriod());
		limitaionPeriodTextField.setToolTipText(finalFormDto.getFinalReportInformation().getLimitationPeriod());
		courtNameTextField.setText(finalFormDto.getFinalReportInformation().getCourtName());
		courtNameTextField.setToolTipText(finalFormDto.getFinalReportInformation().getCourtName());
		caseTypeComoBox.setText(finalFormDto.getFinalReportInformation().getCaseType());
		caseTypeComoBox.setToolTipText(finalFormDto.getFinalReportInformation().getCaseType());
		// The dispatch date is shown as a date only, formatted by JalvoviaFormatUtils.
		dispatchDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(finalFormDto
				.getFinalReportInformation().getDateDispatchChargeSheet()));
		investigationStatusComoBox.setText(finalFormDto.getFinalReportInformation().getInvestigationStatus());

		// The three titled panels are stacked at y=211, 401 and 583 with heights 180, 180 and 170,
		// which fits them inside the 900 px outer panel below the header rows that end at 175 +
		// 20.
		accusedPanel = new JPanel();
		accusedPanel.setLayout(null);
		accusedPanel.setBounds(7, 211, 960, 180);
		TitledBorder borderPanelTitle = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_List_of_accused"));
		borderPanelTitle.setTitleJustification(TitledBorder.LEFT);
		accusedPanel.setBackground(Color.white.brighter());
		accusedPanel.setBorder(borderPanelTitle);
		accusedPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		accusedPanel.setVisible(true);
		finalReportPanel.add(accusedPanel);

		witnessPanel = new JPanel();
		witnessPanel.setLayout(null);
		witnessPanel.setBounds(7, 401, 960, 180);
		TitledBorder witnessborderPanelTitle1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_List_of_Witnesses"));
		witnessborderPanelTitle1.setTitleJustification(TitledBorder.LEFT);
		witnessPanel.setBackground(Color.white.brighter());
		witnessPanel.setBorder(witnessborderPanelTitle1);
		witnessPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		witnessPanel.setVisible(true);
		finalReportPanel.add(witnessPanel);

		ioPanel = new JPanel();
		ioPanel.setLayout(null);
		ioPanel.setBounds(7, 583, 960, 170);
		TitledBorder ioBorderPanelTitle1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_IO_List"));
		ioBorderPanelTitle1.setTitleJustification(TitledBorder.LEFT);
		ioPanel.setBackground(Color.white.brighter());
		ioPanel.setBorder(ioBorderPanelTitle1);
		ioPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		ioPanel.setVisible(true);
		// The panels must exist before the three create calls that follow, because each call adds
		// its scroll pane into accusedPanel, witnessPanel or ioPanel and would fail on a null
		// field.
		finalReportPanel.add(ioPanel);
		/***** accused List of the FIR Panel *****/
		createAccusedList();
		/***** witness List of the FIR Panel *****/
		createWitnessList();
		/***** IO List of the FIR Panel *****/
		createIOList();
		return finalReportPanel;
	}

	/**
	 * Builds the accused table with a grouped two-column status header, fills it from
	 * finalFormBaseDto and wires the serial-number click that opens ChargesheetCommonPopupDialog
	 * for the clicked row.
	 */
	private void createAccusedList() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createAccusedList");
		FinalFormBo finalFormBo = new FinalFormBo();
		// The return value is not used; the rows are read from finalFormBaseDto.getAccusedList()
		// further down, after this search has run.
		finalFormBo.getSearchAccusedList(finalFormBaseDto,finalSRNO,true);
		accusedList = new ArrayList<>();
		
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		// UIManager.put changes the look-and-feel defaults for the whole application, so radio
		// buttons created after this call use the control colour as their focus colour.
		UIManager.put("RadioButton.focus", ui.getColor("control"));
	
		NonEditableTableModel accussedDefaultTableModel = new NonEditableTableModel();
		// tableChanged repaints the whole table after every model event. createDefaultTableHeader
		// is overridden so the header is a GroupableTableHeader from the start, which is what
		// makes the cast to GroupableTableHeader further down succeed.
		final JTable accussedTable = new JTable(accussedDefaultTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}

			@Override
			protected JTableHeader createDefaultTableHeader() {
				return new GroupableTableHeader(columnModel);
			}
		};

		accussedTable.getTableHeader().setReorderingAllowed(false);

		// Seven columns: serial number, rendered as a link button; four text columns; and two
		// unnamed columns that hold JRadioButton objects and are grouped under a single status
		// title.
		accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_Name"));
		accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_type"));
		accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
		accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relative_Name"));
		accussedDefaultTableModel.addColumn("");
		accussedDefaultTableModel.addColumn("");

		accussedTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRenderer());
		accussedTable.getColumnModel().getColumn(5).setCellRenderer(new RadioButtonRenderer());
		// DefaultCellEditor needs a component in its constructor, so a throwaway JCheckBox is
		// passed; the component actually shown while editing is the JRadioButton stored in the
		// cell.
		accussedTable.getColumnModel().getColumn(5)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));
		accussedTable.getColumnModel().getColumn(6).setCellRenderer(new RadioButtonRenderer());
		accussedTable.getColumnModel().getColumn(6)
				.setCellEditor(new RadioButtonEditor(new JCheckBox()));

		accussedTable.getTableHeader().setTable(accussedTable);
		accussedTable.getTableHeader().setPreferredSize(new Dimension(940, 16));
		accussedTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		accussedTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		accussedTable.getTableHeader().setForeground(Color.white);
		accussedTable.getColumnModel().getColumn(0).setPreferredWidth(20);
		accussedTable.getColumnModel().getColumn(1).setPreferredWidth(180);
		accussedTable.getColumnModel().getColumn(2).setPreferredWidth(90);
		accussedTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		accussedTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		accussedTable.getColumnModel().getColumn(5).setPreferredWidth(100);
		accussedTable.getColumnModel().getColumn(6).setPreferredWidth(110);
		accussedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		TableColumnModel cm = accussedTable.getColumnModel();
		// The two radio-button columns share one caption row drawn by GroupableTableHeader above
		// their own empty titles.
		ColumnGroup columnGroup = new ColumnGroup(resourceBundle.getString("FinalForm_Status"));
		columnGroup.add(cm.getColumn(5));
		columnGroup.add(cm.getColumn(6));
		GroupableTableHeader header = (GroupableTableHeader) accussedTable.getTableHeader();
		header.addColumnGroup(columnGroup);
		header.revalidate();
		header.setForeground(Color.WHITE);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(Color.decode("#2b6ac1"));
		header.setReorderingAllowed(false);

		/**** Searching Added Accused Details and  Loading the Accused details to the Table *****/

		accussedTable.addMouseMotionListener(new MouseMotionAdapter() {
			// Tooltips are built only for columns 0 to 4; columns 5 and 6 hold JRadioButton
			// objects, whose string form is not meant for display.
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = accussedTable.rowAtPoint(p);
				int column = accussedTable.columnAtPoint(p);
				if (column < 5 && accussedTable.getValueAt(row, column) != null) {
					accussedTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
							String.valueOf(accussedTable.getValueAt(row, column)), 80));
				}
			}
		});

		JScrollPane scroll = new JScrollPane(accussedTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 940, 140); 
		accusedPanel.add(scroll);

		// Rows are added in list order and no sorter is installed, which keeps table row i matched
		// to accusedList.get(i) for the later lookups.
		accusedList = finalFormBaseDto.getAccusedList();
		
		for (AccusedDetailsDto accusedDetailsDto : accusedList) {
			// The serial number is the row count before the add plus one, so three accused are
			// numbered 1, 2 and 3; each row gets its own pair of new radio buttons.
			accussedDefaultTableModel.addRow(new Object[] { accussedDefaultTableModel.getRowCount() + 1,
					accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),
					accusedDetailsDto.getNameKnUn(),
					accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType(),
					accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName(),
					new JRadioButton(resourceBundle.getString("FinalForm_Charge_Sheeted")),
					new JRadioButton(resourceBundle.getString("FinalForm_NotCharge_Sheeted")) });
		}

		// A flag of "Y" selects the charge-sheeted button and "N" the not-charge-sheeted one; any
		// other value, including null, selects neither. Every branch disables both buttons, so the
		// status can only be displayed, never changed.
		for (int i = 0; i < accussedTable.getRowCount(); i++) {
			JRadioButton chargRdBtn = (JRadioButton) accussedTable.getValueAt(i, 5);
			JRadioButton notChrgRadBtn = (JRadioButton) accussedTable.getValueAt(i, 6);
			if ("Y".equals(accusedList.get(i).getIsAccusedChargesheeted())) {
				chargRdBtn.setSelected(true);
				chargRdBtn.setEnabled(false);
				notChrgRadBtn.setEnabled(false);
			} else if ("N".equals(accusedList.get(i).getIsAccusedChargesheeted())) {
				notChrgRadBtn.setSelected(true);
				chargRdBtn.setEnabled(false);
				notChrgRadBtn.setEnabled(false);
			}
			else
			{
				chargRdBtn.setEnabled(false);
				notChrgRadBtn.setEnabled(false);
			}
		}

		// Opens the detail dialog only on a single click when the selected column is the serial
		// number. The flag is assigned before the dialog is constructed because the constructor
		// reads it, and setVisible blocks here because the dialog is modal. Accused whose flag is
		// neither Y nor N open nothing.
		accussedTable.addMouseListener(new MouseAdapter() {
			
			public void mouseClicked(MouseEvent e) {
				JTable jTable = (JTable) e.getSource();
				if (e.getClickCount() == 1) {
					if (jTable.getSelectedColumn() == 0) {
						if ("Y".equalsIgnoreCase(accusedList.get(accussedTable.getSelectedRow()).getIsAccusedChargesheeted())) {
						   isChargesheet=true;
						   ChargesheetCommonPopupDialog chargesheetCommonPopupDialog=new ChargesheetCommonPopupDialog(finalFormBaseDto,accussedTable.getSelectedRow(),accusedList.get(accussedTable.getSelectedRow()));
			               chargesheetCommonPopupDialog.setVisible(true);
						}
						else if ("N".equalsIgnoreCase(accusedList.get(accussedTable.getSelectedRow()).getIsAccusedChargesheeted())) {
							    isChargesheet=false;
							    ChargesheetCommonPopupDialog chargesheetCommonPopupDialog=new ChargesheetCommonPopupDialog(finalFormBaseDto,accussedTable.getSelectedRow(),accusedList.get(accussedTable.getSelectedRow()));
				                chargesheetCommonPopupDialog.setVisible(true);					 }
					}
				}
			}
		});
	}

	/**
	 * Builds the witness table from finalFormBaseDto.getWitnessList() after running the witness
	 * search, with wrapped addresses and a tooltip on every cell.
	 */
	private void createWitnessList() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createWitnessList()");
		FinalFormBo finalFormBo = new FinalFormBo();
		// As with the accused search, the return value is ignored and the rows come from
		// finalFormBaseDto afterwards.
		finalFormBo.getSearchWitnessDetail(finalFormBaseDto, finalSRNO);
		witnessList = new ArrayList<>();
		JCheckBox checkBox=new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));

		
		NonEditableTableModel witnessDefaultTableModel = new NonEditableTableModel();
		final JTable witnessTable = new JTable(witnessDefaultTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		witnessTable.getTableHeader().setReorderingAllowed(false);
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Witness_Name"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relative's_Name"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Date_of_Birth1"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Occupation"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Type_of_Evidence"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Witness_Statement"));
		witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Address"));

		witnessTable.getTableHeader().setTable(witnessTable);
		witnessTable.getTableHeader().setPreferredSize(new Dimension(1400, 20));
		witnessTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		witnessTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		witnessTable.getTableHeader().setForeground(Color.white);
		witnessTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		witnessTable.getColumnModel().getColumn(1).setPreferredWidth(130);
		witnessTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		witnessTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		witnessTable.getColumnModel().getColumn(4).setPreferredWidth(170);
		witnessTable.getColumnModel().getColumn(5).setPreferredWidth(80);
		witnessTable.getColumnModel().getColumn(6).setPreferredWidth(120);
		witnessTable.getColumnModel().getColumn(7).setPreferredWidth(150);
		witnessTable.getColumnModel().getColumn(8).setPreferredWidth(310);
		witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// With auto-resize off, the preferred widths are used as given; they sum to 1195 px
		// (35+130+100+100+170+80+120+150+310), wider than the 940 px scroll pane, so the
		// horizontal scroll bar allowed below appears.
		witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Only the address column wraps its text; the 100 px row height gives the wrapped address
		// several visible lines, and every other column gets the same tall rows.
		witnessTable.getColumnModel().getColumn(8).setCellRenderer(new TextTableRenderer());
		witnessTable.setRowHeight(100);
		JScrollPane scroll = new JScrollPane(witnessTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		        scroll.setBounds(10, 30, 940, 140); 
		witnessPanel.add(scroll);
		String dob = " ";
		
		witnessList = finalFormBaseDto.getWitnessList();
		for (CoreInfoDto coreInfoDto : witnessList) {
			// Reset for every witness so a date from an earlier row cannot carry over; a single
			// space is shown when no date is available.
			dob = " ";
		
			// A formatted result of "//" is treated as no date of birth, and the blank default is
			// kept.
			if (!(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getDob())).equals("//")) {
				dob = JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto
						.getPersonalInfoDto().getDob());
			}

			// The serial number is again the current row count plus one; the columns follow the
			// order of the nine titles added above.
			witnessDefaultTableModel.addRow(new Object[] { witnessDefaultTableModel.getRowCount() + 1,
							coreInfoDto.getPersonalInfoDto().getFullName(),
							coreInfoDto.getPersonalInfoDto().getRelationType(),
							coreInfoDto.getPersonalInfoDto().getRelativeName(),
							dob,
							coreInfoDto.getPersonalInfoDto().getOccupation(),
							coreInfoDto.getPersonalInfoDto().getEvidenceType(),
							coreInfoDto.getPersonalInfoDto().getStatement(),
							coreInfoDto.getPersonalInfoDto().getFullAddress()});
		}

		// Unlike the accused table, every column here can produce a tooltip, because all cells
		// hold text or numbers.
		witnessTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = witnessTable.rowAtPoint(p);
				int column = witnessTable.columnAtPoint(p);
				if (witnessTable.getValueAt(row, column) != null) {
					witnessTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
							String.valueOf(witnessTable.getValueAt(row, column)), 80));
				}
			}
		});
	}

	/**
	 * One JTextArea instance paints every cell of the column it is attached to, so the colours are
	 * set on every call to keep the last painted cell's selection colours from leaking into the
	 * next one; a null value paints as an empty string.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {
		public TextTableRenderer() {
			setOpaque(true);
			setLineWrap(true);
			setWrapStyleWord(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * Returns the JRadioButton stored in the cell itself as the painted component, resetting its
	 * font each time; a null cell value returns null instead of a component.
	 */
	class RadioButtonRenderer implements TableCellRenderer ,FIRInterface{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			if (value == null) {
				return null;
			}

			JRadioButton radioButton = (JRadioButton) value;
			radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			return (Component) value;
		}
	}

	/**
	 * Edits a radio-button cell by handing back the JRadioButton stored in it. An item listener is
	 * attached when editing starts and detached in getCellEditorValue, so listeners do not pile up
	 * on the same button across edits.
	 */
	class RadioButtonEditor extends DefaultCellEditor implements ItemListener ,FIRInterface{
		private static final long serialVersionUID = 1L;
		private JRadioButton button;
		private JTable table;

		public RadioButtonEditor(JCheckBox checkBox) {
			super(checkBox);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
				int row, int column) {
			if (value == null) {
				return null;
			}
			this.table = table;
			button = (JRadioButton) value;
			button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			button.addItemListener(this);
			return (Component) value;
		}

		public Object getCellEditorValue() {
			button.removeItemListener(this);
			return button;
		}

		/**
		 * Stops editing as soon as the button's state changes, then sets the shared flag to true
		 * when the selected column is 4 and to false when it is 5.
		 */
		public void itemStateChanged(ItemEvent e) {
			super.fireEditingStopped();
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside itemStateChanged(ItemEvent e) ");
			if (table.getSelectedColumn() == 4) {
				isChargesheet = true;
			} else if (table.getSelectedColumn() == 5) {
				isChargesheet = false;
			}
		}
	}

	/**
	 * Modal detail dialog for one accused. Tab 0 holds general information, tab 1 personal
	 * information and tab 2 acts and sections; tab 3, bailer details, is filled for charge-sheeted
	 * accused and removed for the others.
	 */
	class ChargesheetCommonPopupDialog extends JDialog {
		private JTabbedPane chargesheetTabbedPane;
		private Container popupContainer;
		private JPanel[] tabPanel;
		/**
		 * Index 0 is an empty placeholder so the loop below can start at 1, which keeps
		 * tabPanel[1] to tabPanel[4] aligned with these names while tabPanel[0] stays null.
		 */
		private String[] tabPanelnames = { "", "FinalForm_General_Information", "FinalForm_Personal_Information", "FinalForm_Acts_Section","FinalForm_Bailer_Details" };
		private SearchGeneralInfoPanelChargesheet generalInfoPanelChargesheet;
		private SearchGeneralInfoPanelNotChargesheet generalInfoPanelNotChargesheet;
		private JButton popupCloseButton;
		
		public ChargesheetCommonPopupDialog(FinalFormBaseDto finalFormBaseDto, int selectedRow, AccusedDetailsDto accusedDetailsDto){
			// Owned by the main application window; being modal, the caller's setVisible(true)
			// does not return until the dialog is closed.
			super(CCTNSAPP.getInstance());
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside ChargesheetCommonPopupDialog");
			setLayout(null);
			setModal(true);
			setLocation(40, 50);
			setSize(980, 600);
			setResizable(false);
			setTitle(resourceBundle.getString("FinalForm_final_Report"));
			popupContainer=getContentPane();
			popupContainer.setBackground(Color.WHITE);
			
			// The header caption is chosen from the shared flag that the click handler set just
			// before this constructor ran.
			if (isChargesheet) {
				JLabel headerLabel = new JLabel(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons"));
				headerLabel.setBounds(10, 5, 500, 20);
				popupContainer.add(headerLabel);
			}
			else
			{
				JLabel headerLabel = new JLabel(resourceBundle.getString("FinalForm_Particulars_of_Accused_persons_NotChargesheetd"));
				headerLabel.setBounds(10, 5, 500, 20);
				popupContainer.add(headerLabel);
				
			}
			
			JSeparator headerLineSeperator=new JSeparator(JSeparator.HORIZONTAL);
			headerLineSeperator.setBackground(Color.decode("#364b94"));
			headerLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
			headerLineSeperator.setBounds(0, 28, 1000, 3);
			popupContainer.add(headerLineSeperator);

			chargesheetTabbedPane=new JTabbedPane();
			chargesheetTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			chargesheetTabbedPane.setBounds(5, 35, 950, 450);
			popupContainer.add(chargesheetTabbedPane);
	
		 	// The tabs are added in name order, so tabPanel[1] becomes pane index 0, tabPanel[2]
		 	// index 1, tabPanel[3] index 2 and tabPanel[4] index 3.
		 	tabPanel = new JPanel[tabPanelnames.length];
		
			for (int i = 1; i < tabPanelnames.length; i++) 
			{
				tabPanel[i] = new JPanel();
				tabPanel[i].setLayout(null);
				tabPanel[i].setBackground(Color.WHITE);
				chargesheetTabbedPane.add(resourceBundle.getString(tabPanelnames[i]),tabPanel[i]);
			}
			
			popupCloseButton = new JButton(resourceBundle.getString("FinalForm_Close"));
			popupCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			popupCloseButton.setBorder(buttonBorder);
			popupCloseButton.setBackground(buttonBackGround);
			popupCloseButton.setForeground(foreGround);
			popupCloseButton.setBounds(800, 500, 80, 25);
			popupContainer.add(popupCloseButton);
			
			/****  The window's close (x) button triggers the CLOSE button action  **/ 
			addWindowListener(new WindowAdapter() {
				// Sets DO_NOTHING_ON_CLOSE so the window's default close handling does not hide
				// the dialog on its own; the close button's action, which calls
				// ViewUtils.closePopup, handles the close instead.
				public void windowClosing(WindowEvent wvt) {
					setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
					popupCloseButton.doClick();
				}
			});
			
			/****  Action on the CLOSE  Button click ****/

			popupCloseButton.addActionListener(new ActionListener(){
				// The text passed to ViewUtils.closePopup names the dialog variant, charge-sheeted
				// or not, according to the shared flag.
				public void actionPerformed(ActionEvent e) {
					String dialog="";
					if (isChargesheet) 
					{
						dialog = resourceBundle.getString("FinalForm_Charge_Sheeted");
					} 
					else
					{
						dialog = resourceBundle.getString("FinalForm_NotCharge_Sheeted");
					}
					ViewUtils.closePopup(ChargesheetCommonPopupDialog.this, dialog);
				}
			});
			
	         // Charge-sheeted accused get the charge-sheet general panel, the acts table and the
	         // bailer tab. viewBailerDetails must run after generalInfoPanelChargesheet is
	         // assigned, because it writes the bail grant date into that panel's
	         // releaseOnBailTextField.
	         if (isChargesheet) {
	        	 generalInfoPanelChargesheet=new SearchGeneralInfoPanelChargesheet(resourceBundle, accusedDetailsDto);
	        	 generalInfoPanelChargesheet.setBounds(5, 5, 860, 430);
	        	 generalInfoPanelChargesheet.setBackground(Color.white);
	        	 tabPanel[1].add(generalInfoPanelChargesheet);

					viewActsSectionTab(accusedDetailsDto);
					viewBailerDetails(accusedDetailsDto);
				} 
				else 
				{
                     // The others get the not-charge-sheeted general panel and the acts table, and
                     // then the bailer tab, pane index 3, is removed, leaving its empty
                     // tabPanel[4] unused.
                     generalInfoPanelNotChargesheet=new SearchGeneralInfoPanelNotChargesheet(resourceBundle, accusedDetailsDto);
                     generalInfoPanelNotChargesheet.setBounds(5, 5, 860, 430);
                     generalInfoPanelNotChargesheet.setBackground(Color.white);
                     tabPanel[1].add(generalInfoPanelNotChargesheet);

						viewActsSectionTab(accusedDetailsDto);
						chargesheetTabbedPane.removeTabAt(3);
				   }

				/*****  AccusedInfoPanel is added to the personal information tab ******/

				AccusedInfoPanel accusedInfoPanel = new AccusedInfoPanel(resourceBundle, finalFormBaseDto, selectedRow);
				// tabPanel[2] is the personal-information tab; AccusedInfoPanel receives the
				// clicked row index, which matches the accused's index in finalFormBaseDto's
				// accused list.
				tabPanel[2].add(accusedInfoPanel);
	
		}
		
		
		
		

		/**
		 * Fills tab index 2 with a three-column table of the acts and sections charged on this
		 * accused, read from getActSectionChargedOnAccused().
		 */
		private void viewActsSectionTab(AccusedDetailsDto accusedDetailsDto) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewActsSectionTab()");
			NonEditableTableModel actSectionTableModel = new NonEditableTableModel();
			JTable actSectionTable = new JTable(actSectionTableModel);
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
			actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
			// Auto-resize is off, so the columns keep their preferred widths of 50, 400 and 400
			// px, 850 px in total.
			actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
			actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(400);

			JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			actsSectionTableScrollPane.setBounds(10, 69, 1000, 285);
			JTableHeader anHeader = actSectionTable.getTableHeader();
			actSectionTable.getTableHeader().setReorderingAllowed(false);
			anHeader.setPreferredSize(new Dimension(700, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(tableHeaderBackGroungColor);
			tabPanel[3].add(actsSectionTableScrollPane);

			// Each TableModelDto becomes one row, its first column holding the act and its second
			// the section; rows are numbered from 1 using the running row count.
			if (accusedDetailsDto.getActSectionChargedOnAccused().size() > 0) {
				for (TableModelDto tableModelDto : accusedDetailsDto.getActSectionChargedOnAccused()) {
					actSectionTableModel.addRow(new Object[] {
							actSectionTable.getRowCount() + 1,
							tableModelDto.getColumnOneName(),
							tableModelDto.getColumnTwoName() });
				}
			}
		}

		/**
		 * Fills the bailer tab with a nested tabbed pane of general, address and other
		 * information, all taken from one CoreInfoDto that FinalFormBo fetches by the accused's
		 * serial number.
		 */
		private void viewBailerDetails(AccusedDetailsDto accusedDetailsDto) {

			
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewBailerDetails()");
			CoreInfoDto coreInfoDto = new CoreInfoDto();
			JTabbedPane accusedTabbedPane = new JTabbedPane();
			accusedTabbedPane.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
			accusedTabbedPane.setBounds(0, 0, 1000, 400);
			tabPanel[4].add(accusedTabbedPane);															

			JPanel generalInfoPanel = new JPanel();
			generalInfoPanel.setLayout(null);
			generalInfoPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_General_Information"),generalInfoPanel);

			JPanel addressPanel = new JPanel();
			addressPanel.setLayout(null);
			addressPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_Address"),addressPanel);

			JPanel otherInfoPanel = new JPanel();
			otherInfoPanel.setLayout(null);
			otherInfoPanel.setBackground(Color.WHITE);
			accusedTabbedPane.add(resourceBundle.getString("FinalForm_Other_Information"),otherInfoPanel);

			String accusedSerialNum = accusedDetailsDto.getAccusedSerialNum();
			coreInfoDto = finalFormBO.getBailerDetails(accusedSerialNum);
			
			// The release-on-bail value on the general-information tab is set only when the
			// bailer's bail grant date is neither null nor empty; otherwise that label keeps
			// whatever the general panel itself put there.
			if (coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null && !"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate())) {
				generalInfoPanelChargesheet.releaseOnBailTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
			}
			
			viewBailerPersonalInfo(generalInfoPanel, coreInfoDto);
			viewBailerAddressInfo(addressPanel, coreInfoDto);
			viewBailerOtherInfo(otherInfoPanel, coreInfoDto);
		}

		/**
		 * Lays out the bailer's names and relation in a left column (captions at x=10, values at
		 * x=200, rows 23 to 115) with occupation and an age panel on the right, then copies the
		 * values from the personal info DTO.
		 */
		public void viewBailerPersonalInfo(JPanel generalInfoPanel,CoreInfoDto coreInfoDto) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewBailerPersonalInfo(JPanel generalInfoPanel)");
			
			JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
			JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
			JLabel lastNameLabel = new JLabel(resourceBundle.getString("FinalForm_Last_Name"));
			JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
			JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));
			
			firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			firstNameLabel.setBounds(10, 23, 150, 20);
			middleNameLabel.setBounds(10, 46, 150, 20);
			lastNameLabel.setBounds(10, 69, 150, 20);
			relationTypeLabel.setBounds(10, 92, 150, 20);
			relativeNameLabel.setBounds(10, 115, 150, 20);

			generalInfoPanel.add(firstNameLabel);
			generalInfoPanel.add(middleNameLabel);
			generalInfoPanel.add(lastNameLabel);
			generalInfoPanel.add(relationTypeLabel);
			generalInfoPanel.add(relativeNameLabel);

			JLabel occupationLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
			occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			occupationLabel.setBounds(500, 23, 150, 20);
			generalInfoPanel.add(occupationLabel);

			final JLabel firstNameTextField = new JLabel();
			firstNameTextField.setOpaque(true);
			firstNameTextField.setBackground(searchFieldColr);
			firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final JLabel middleNameTextField = new JLabel();
			middleNameTextField.setOpaque(true);
			middleNameTextField.setBackground(searchFieldColr);
			middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final JLabel lastNameTextField = new JLabel();
			lastNameTextField.setOpaque(true);
			lastNameTextField.setBackground(searchFieldColr);
			lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final JLabel relationTypeTextField = new JLabel();
			relationTypeTextField.setOpaque(true);
			relationTypeTextField.setBackground(searchFieldColr);
			relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final JLabel relativeNameTextField = new JLabel();
			relativeNameTextField.setOpaque(true);
			relativeNameTextField.setBackground(searchFieldColr);
			relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			final JLabel occTextField = new JLabel();
			occTextField.setOpaque(true);
			occTextField.setBackground(searchFieldColr);
			occTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			firstNameTextField.setBounds(200, 23, 250, 20);
			middleNameTextField.setBounds(200, 46, 250, 20);
			lastNameTextField.setBounds(200, 69, 250, 20);
			relationTypeTextField.setBounds(200, 92, 250, 20);
			relativeNameTextField.setBounds(200, 115, 250, 20);
			occTextField.setBounds(640, 23, 250, 20);
			generalInfoPanel.add(firstNameTextField);
			generalInfoPanel.add(middleNameTextField);
			generalInfoPanel.add(lastNameTextField);
			generalInfoPanel.add(occTextField);
			generalInfoPanel.add(relationTypeTextField);
			generalInfoPanel.add(relativeNameTextField);
			firstNameTextField.setText(coreInfoDto.getPersonalInfoDto().getFirstName());
			middleNameTextField.setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
			lastNameTextField.setText(coreInfoDto.getPersonalInfoDto().getLastName());
			relationTypeTextField.setText(coreInfoDto.getPersonalInfoDto().getRelationType());

			// A relative name stored as "0" is treated as none, and the label is left blank.
			if (!coreInfoDto.getPersonalInfoDto().getRelativeName().equals("0")) 
			{
			relativeNameTextField.setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
			}
			
			occTextField.setText(coreInfoDto.getPersonalInfoDto().getOccupation());
			SearchAgePanel searchAgePanel = new SearchAgePanel(150, 250);
			searchAgePanel.setBounds(490, 46, 410, 112);
			searchAgePanel.setVisible(true);
			generalInfoPanel.add(searchAgePanel);
			searchAgePanel
					.setSearchAgePanelValues(coreInfoDto.getPersonalInfoDto());

		}

		/**
		 * Shows the bailer's permanent address at the top and the present address below it, hidden
		 * unless an address says the permanent one differs. Label names 1 to 5 fill the left
		 * column, 6 is the same-as-present row, 7 to 11 fill the right column, and 12 and 13 are
		 * only the border titles.
		 */
		private void viewBailerAddressInfo(JPanel addressPanel,CoreInfoDto coreInfoDto) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"inside viewBailerAddressInfo(JPanel addressPanel)");
			String[] addressLabelNames = { "", "FinalForm_HouseNo","FinalForm_StreetName", "FinalForm_Colony/Locality/Area",
					"FinalForm_Village/Town/City", "FinalForm_Tehsil/Block/Mandal",
					"FinalForm_SameforPermanent", "FinalForm_Country",
					"FinalForm_State", "FinalForm_District",
					"FinalForm_PoliceStation", "FinalForm_Pincode",
					"FinalForm_PRESENTADDRESS", "FinalForm_PERMANENTADDRESS" };
			JLabel presentAddressLabels[] = new JLabel[addressLabelNames.length];
			JLabel presentAddressTextField[] = new JLabel[addressLabelNames.length];

			addressPanel.setBackground(Color.white);
			JPanel presentAddressPanel = new JPanel();
			presentAddressPanel.setLayout(null);
			JPanel permanentAddressPanel = new JPanel();
			permanentAddressPanel.setLayout(null);
			presentAddressPanel.setBounds(4, 15, 980, 145);
			permanentAddressPanel.setBounds(4, 18, 980, 160);
			permanentAddressPanel.setBackground(Color.WHITE);
			presentAddressPanel.setBackground(Color.WHITE);
			presentAddressLabels = new JLabel[addressLabelNames.length];
			presentAddressTextField = new JLabel[addressLabelNames.length];
			JLabel permanentAddressTextField[] = new JLabel[addressLabelNames.length];
			JLabel permanentAddressLabel[] = new JLabel[addressLabelNames.length];

			JPanel presentBorderPanel = new JPanel();
			presentBorderPanel.setLayout(null);
			TitledBorder leftGDBorder=BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_PRESENTADDRESS"));
			leftGDBorder.setTitleJustification(TitledBorder.LEFT);
			presentBorderPanel.setBackground(Color.white);
			presentBorderPanel.setBorder(leftGDBorder);
			presentBorderPanel.setBounds(5, 200, 990, 180);
			presentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			addressPanel.add(presentBorderPanel);
			presentBorderPanel.add(presentAddressPanel);
			// Starts hidden; it becomes visible only when a type 1 address reports that the
			// permanent address is not the same as the present one.
			presentBorderPanel.setVisible(false);

			JPanel permanentBorderPanel = new JPanel();
			permanentBorderPanel.setLayout(null);
			TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(resourceBundle.getString("FinalForm_PERMANENTADDRESS"));
			leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
			permanentBorderPanel.setBackground(Color.white.brighter());
			permanentBorderPanel.setBorder(leftGDBorder1);
			permanentBorderPanel.setBounds(5, 2, 990, 190);
			permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			addressPanel.add(permanentBorderPanel);
			permanentBorderPanel.add(permanentAddressPanel);
			permanentBorderPanel.setVisible(true);

			JRadioButton addressSFPYesRadioBtn = new JRadioButton(resourceBundle.getString("FinalForm_Yes"));
			// Both radio buttons are disabled and placed in one ButtonGroup below, so at most one
			// can be selected and only the loaded data can select it.
			addressSFPYesRadioBtn.setEnabled(false);
			JRadioButton addressSFPNoRadioBtn = new JRadioButton(resourceBundle.getString("FinalForm_No"));
			addressSFPNoRadioBtn.setEnabled(false);
			addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			for (int i = 1; i < 6; i++) {
				presentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
				presentAddressTextField[i] = new JLabel();
				presentAddressTextField[i].setOpaque(true);
				presentAddressTextField[i].setBackground(searchFieldColr);
				presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Left-column rows sit at y = 23 * i, so i = 1 to 5 gives 23, 46, 69, 92 and 115.
				presentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
				presentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
				presentAddressPanel.add(presentAddressLabels[i]);
				presentAddressPanel.add(presentAddressTextField[i]);
			}

			for (int i = 7; i < 12; i++) {
				presentAddressLabels[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
				presentAddressTextField[i] = new JLabel();
				presentAddressTextField[i].setOpaque(true);
				presentAddressTextField[i].setBackground(searchFieldColr);
				presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// Right-column rows use 23 * i - 138 so they line up with the left column: i = 7
				// gives 161 - 138 = 23 and i = 11 gives 253 - 138 = 115.
				presentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
				presentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
				if (i == 11) {
					presentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
				}
				presentAddressPanel.add(presentAddressLabels[i]);
				presentAddressPanel.add(presentAddressTextField[i]);
				
			}
			ButtonGroup addressBtnGroup = new ButtonGroup();
			addressBtnGroup.add(addressSFPYesRadioBtn);
			addressBtnGroup.add(addressSFPNoRadioBtn);
			permanentAddressPanel.add(addressSFPYesRadioBtn);
			permanentAddressPanel.add(addressSFPNoRadioBtn);

			for (int i = 1; i < 7; i++) {
				permanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
				permanentAddressTextField[i] = new JLabel();
				permanentAddressTextField[i].setOpaque(true);
				permanentAddressTextField[i].setBackground(searchFieldColr);
				permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
				// Row 6 (y = 138) holds the Yes and No buttons at x = 245 and 295 instead of a
				// value, so its text label is hidden.
				if (i == 6) {
					addressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
					addressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
					permanentAddressTextField[i].hide();
				}
				permanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
				permanentAddressPanel.add(permanentAddressLabel[i]);
				permanentAddressPanel.add(permanentAddressTextField[i]);
			}
			for (int i = 7; i < 12; i++) {
				permanentAddressLabel[i] = new JLabel(resourceBundle.getString(addressLabelNames[i]));
				permanentAddressTextField[i] = new JLabel();
				permanentAddressTextField[i].setOpaque(true);
				permanentAddressTextField[i].setBackground(searchFieldColr);
				permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);
				permanentAddressTextField[i] = new JLabel();
				permanentAddressTextField[i].setOpaque(true);
				permanentAddressTextField[i].setBackground(searchFieldColr);
				permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				permanentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
				if (i == 11) {
					permanentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
				}
				permanentAddressPanel.add(permanentAddressLabel[i]);
				permanentAddressPanel.add(permanentAddressTextField[i]);
			}

			List<AddressDto> addressList = coreInfoDto.getAddressDtoList();

			// An address whose type is 1 fills the present-address labels and drives the
			// same-as-present buttons; any other type fills the permanent-address labels. With
			// several addresses of the same type, the last one wins. A pin code of 0 or less is
			// left blank.
			for (AddressDto addressDto : addressList) {
				if (addressDto.getAddressType() == 1) {
					presentAddressTextField[1].setText(addressDto.getHouseNumber());
					presentAddressTextField[2].setText(addressDto.getStreetName());
					presentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					presentAddressTextField[4].setText(addressDto.getVillageTownCity());
					presentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					presentAddressTextField[7].setText(addressDto.getCountryName());
					presentAddressTextField[8].setText(addressDto.getStateName());
					presentAddressTextField[9].setText(addressDto.getDistrict());
					presentAddressTextField[10].setText(addressDto.getPoliceStation());
					if (addressDto.getPinCode() > 0) {
						presentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					}
					if (addressDto.isPermanentAddressSameAsPresent()) {
						addressSFPYesRadioBtn.setSelected(true);
					} else {
						addressSFPNoRadioBtn.setSelected(true);
						presentBorderPanel.setVisible(true);
					}
				} else {
					permanentAddressTextField[1].setText(addressDto.getHouseNumber());
					permanentAddressTextField[2].setText(addressDto.getStreetName());
					permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
					permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
					permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
					permanentAddressTextField[7].setText(addressDto.getCountryName());
					permanentAddressTextField[8].setText(addressDto.getStateName());
					permanentAddressTextField[9].setText(addressDto.getDistrict());
					permanentAddressTextField[10].setText(addressDto.getPoliceStation());
					if (addressDto.getPinCode() > 0) {
						permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
					}
				}
			}
		}

		/**
		 * Shows only the nationality row of the other-information tab, with the bailer's
		 * identification documents in a grid below it.
		 */
		private void viewBailerOtherInfo(JPanel otherInfoPanel, CoreInfoDto coreInfoDto) 
		{
			jalvoviaLogger.log(JalvoviaLogger.INFO, "inside viewBailerOtherInfo(JPanel otherInfoPanel)");
			JTableHeader anHeader=null;
			String[] labelNames = { "", "FinalForm_Nationality",
					"FinalForm_Passport_Issue_Place", "FinalForm_Passport_Issue_Date" };
			JLabel[] otherInfoLabels = new JLabel[labelNames.length];
			JLabel[] otherInfoTextFields = new JLabel[labelNames.length];

			for (int i = 1; i < 4; i++) {

				otherInfoLabels[i] = new JLabel(resourceBundle.getString(labelNames[i]));
				// Rows sit at y = 23 * i - 18, giving 5, 28 and 51; only row 1, nationality, stays
				// visible, so the grid placed at y = 30 does not collide with the hidden passport
				// rows.
				otherInfoLabels[i].setBounds(5, i * 23 - 18, 200, 20);
				otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoTextFields[i] = new JLabel();
				otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				otherInfoTextFields[i].setBackground(searchFieldColr);
				otherInfoTextFields[i].setOpaque(true);
				otherInfoTextFields[i].setBounds(155, i * 23 - 18,220, 20);

				if (i != 1) {
					otherInfoLabels[i].setVisible(false);
					otherInfoTextFields[i].setVisible(false);

				}
				otherInfoPanel.add(otherInfoLabels[i]);
				otherInfoPanel.add(otherInfoTextFields[i]);

			}
			List<TableModelDto> IDTypeList = coreInfoDto.getOtherInfoDto().getTableModelDtoList();

			// The grid is created as a field of the dialog's outer class, so each opened dialog
			// replaces the previous reference.
			identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950, false);
			identificationTypeCommonGridPanel.setBounds(3, 30, 950, 220);
			identificationTypeCommonGridPanel.setVisible(true);
			otherInfoPanel.add(identificationTypeCommonGridPanel);
			identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);

			otherInfoTextFields[1].setText(coreInfoDto.getOtherInfoDto().getNationality());

		}

	}

	/**
	 * Builds the officer table. FIR records run the FIR officer search and read getIoList(); other
	 * records use the NCR search and getIoListForNCR(). As in the other create methods, the search
	 * results are read back from finalFormBaseDto rather than from the calls' return values.
	 */
	private void createIOList() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside createIOList()");
		if (finalFormBaseDto.isIsFir()) 
		{
			new FinalFormBo().getIOList(finalFormBaseDto);
		}
		else 
		{
			new FinalFormBo().getIOListForNCR(finalFormBaseDto);
		}

		JCheckBox checkBox=new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
		UIManager.put("RadioButton.focus", ui.getColor("control"));

		DefaultTableModel ioDefaultTableModel = new NonEditableTableModel();
		final JTable ioTable = new JTable(ioDefaultTableModel) {
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};
		ioTable.getTableHeader().setReorderingAllowed(false);

		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Name1"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_Rank"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_ID/Belt_No"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_PS"));
		ioDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_IO_District"));

		ioTable.getTableHeader().setTable(ioTable);
		ioTable.getTableHeader().setPreferredSize(new Dimension(940, 20));
		ioTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		ioTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
		ioTable.getTableHeader().setForeground(Color.white);
		// The six preferred widths add up to 930 px, just inside the 940 px scroll pane, which
		// allows no horizontal scroll bar.
		ioTable.getColumnModel().getColumn(0).setPreferredWidth(35);
		ioTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		ioTable.getColumnModel().getColumn(4).setPreferredWidth(200);
		ioTable.getColumnModel().getColumn(5).setPreferredWidth(205);
		ioTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ioTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = ioTable.rowAtPoint(p);
				int column = ioTable.columnAtPoint(p);
				if (ioTable.getValueAt(row, column) != null) {
					ioTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(ioTable.getValueAt(row, column)), 80));
				}
			}
		});

		JScrollPane scroll = new JScrollPane(ioTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setBounds(10, 30, 940, 130); 
		ioPanel.add(scroll);

		List<IoEoDetailsDto> ioEOList;
 
		if (finalFormBaseDto.isIsFir()) {
			ioEOList = finalFormBaseDto.getIoList();
		} else {
			ioEOList = finalFormBaseDto.getIoListForNCR();
		}

		// One row per officer in list order, numbered from 1 by the running row count.
		for (IoEoDetailsDto ioEoDetailsDto : ioEOList) {

			ioDefaultTableModel.addRow(new Object[] { ioDefaultTableModel.getRowCount() + 1,
					ioEoDetailsDto.getFullName(), ioEoDetailsDto.getRank(),
					ioEoDetailsDto.getBeltNo(), ioEoDetailsDto.getPoliceStation(),
					ioEoDetailsDto.getDistrict()});
		}
	}

	/**
	 * Paints the accused serial-number cell as a link-style button so the clickable cell that
	 * opens the detail dialog stands out; one instance paints every cell in that column, and a
	 * null value paints as empty text.
	 */
	class ButtonRenderer extends JLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			setOpaque(true);
		}

	
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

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

}
