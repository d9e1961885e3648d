/*
 * Builds a read-only Swing panel that shows one FIR's general details, its acts and sections, its
 * major and minor heads, and its linked FIRs for a given registration id. createFirActsSection
 * asks FirRegistrationBo for four lists, keyed by the same id and the logged-in user. It places
 * every component at fixed pixel bounds on asActsSectionPanel and fills three tables. It then
 * walks the GD detail records to set label text and to show at most one of the court, officer or
 * others-detail panels, moving the lower blocks down to make room. The constructor must run first,
 * because it creates the panel that every component is added to; the static fir accessors are
 * separate from that build.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;

/**
 * Each instance owns one set of panels and tables; every widget that would normally take input is
 * either a JLabel or disabled, so the whole view only displays data.
 */
public final class FIRActsSectionSearch implements FIRInterface {
	
	/**
	 * Static, so the value is shared by every instance through getFir and setFir;
	 * createFirActsSection does not read it and takes its GD data from the business object
	 * instead.
	 */
	private static TFirRegistration fir;

	/**
	 * One logger shared by all instances; the table renderers below also log through it on every
	 * cell they paint.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	static int row = 0;
	JTable acttable;
	JTable table;
	JTable table2;
	JTable asActSectionTable;
	JTable asMajorMinorTable;
	JScrollPane acttablesScrollPane;
	JScrollPane majorTableScrollPane;
	String address;
	String number;
	String source_of_complaint;
	String acts;
	String section;
	String major;
	String minor;

	/**
	 * The four models are declared together, but createFirActsSection fills only actSectionModel
	 * and actMajorModel, which back the acts table and the major/minor table.
	 */
	DefaultTableModel asActSectionTableModel;
	DefaultTableModel asMajorMinorTableModel;
	DefaultTableModel actSectionModel;
	DefaultTableModel actMajorModel;
	
	private JLabel asGDNoLabel;
	private JLabel asSourceOfCompLabel;

	private JLabel asTyoeOfInfoLabel;
	private JLabel asSourceOfCompCombo;

	private JLabel nameOfCourtTextLabel;
	private JLabel nameOfCourtLabel;
	private JLabel courtOredrNoTextLabel;

	private JLabel officerIdComboBox;
	private JLabel otherOfficerIdLabel;
	private JLabel otherOfficerIdTextField;

	private JLabel othersDetailLabel;
	private JLabel othersDetailTextfld;
	
	private JCheckBox heinousCheckBox;
	private JCheckBox sensitiveCheckBox;
	JLabel manualFirRegDateTxtField;	

	/**
	 * @return the fir
	 */
	public static TFirRegistration getFir() {
		return fir;
	}

	/**
	 * @param firRegistration
	 */
	public static void setFir(TFirRegistration firRegistration) {
		fir = firRegistration;
	}

	/**
	 * Created when the field is initialised, so it already exists when createFirActsSection sets
	 * its bounds; it shows the GD number shortened by getLastThreeGDNumber.
	 */
	JLabel asGDNoTextField = new JLabel();

	/**
	 * Shows the first 16 characters of the formatted GD date, placed just to the right of the GD
	 * number label.
	 */
	JLabel asGDNoTextFieldDateTime = new JLabel();
	private JTextArea manualRegDateRemarksTxtArea;
	private JPanel asRadioBtnPanel;
	private JPanel panelGeneral;
	private JPanel asActsSectionPanel;
	private JPanel panelOccurance;
	private JPanel courtPanel;
	private JPanel actsSectionsBorderLabel;
	private JPanel majorMinorBorderLabel;
	private JPanel officerPanel ;
	private JPanel firLinkingPanel;
	private JPanel othersDetailPanel;
	Iterator asSourceOfCompIterator;
	ArrayList asSourceOfComplaintArrayList;
	ArrayList asActsArrayList;
	ArrayList asActsTableRowArrayList;
	ArrayList asMajorHeadArrayList;
	ArrayList asMinorHeadArrayList;
	private ButtonGroup asTypeOfInfoRadioBtnGroup;
	private JTextField fieldForGDNo;
	
	JLabel typeOfCourtComboLabel;
	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();

	/**
	 * Starts as an empty list but is replaced by the business-object result in
	 * createFirActsSection, which can be null; the acts loop checks for null before it iterates.
	 */
	List<ActsAndSectionDto> actSectionList = new ArrayList<ActsAndSectionDto>();

	/**
	 * Sets the text fields to empty strings and creates panelGeneral, asActsSectionPanel and
	 * panelOccurance; createFirActsSection adds everything to asActsSectionPanel, so that panel
	 * must exist before it is called.
	 */
	public FIRActsSectionSearch() {
		logger.log(JalvoviaLogger.INFO, "Inside FIRActsSectionSearch()");
		this.number = "";
		this.source_of_complaint = "";
		this.acts = "";
		this.section = "";
		this.major = "";
		this.minor = "";
		this.panelGeneral = new JPanel();
		this.panelGeneral.setBackground(Color.WHITE);
		this.asActsSectionPanel = new JPanel();
		this.panelOccurance = new JPanel();
		this.panelOccurance.setBackground(Color.WHITE);
	}

	/**
	 * searchId is used as the FIR registration id for all four lookups, and the method returns
	 * asActsSectionPanel, the panel created by the constructor. Each call adds a new set of
	 * components to that same panel, so making one call per instance keeps a single set on screen.
	 */
	public JPanel createFirActsSection(ResourceBundle resourceBundal1, String searchId) {
		logger.log(JalvoviaLogger.INFO, "Inside createFirActsSection(ResourceBundle resourceBundal1, String searchId)");
		// This vertical offset is added to the y position of every lower block; for example, the
		// acts block sits at 80 + 52 = 132 by default and at 180 + 52 = 232 when a source-specific
		// panel is shown.
		int shiftBy = 52;
		String firRegId = searchId;

		// All four lookups below pass the same registration id and logged-in user, so the GD
		// details, acts, heads and links all describe one FIR.
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		List firGDDetailsList = firRegistrationBo.getFirGDDetails(firRegId, loginDto);
		actSectionList = firRegistrationBo.getSearchActSectionById(firRegId, loginDto);
		List majorMinerHeadList = firRegistrationBo.getSearchMajorMinerHeadById(firRegId, loginDto);

		List<FirLinkingDto> firLinkDTOList = firRegistrationBo.getFirLinkingDTOList(firRegId, loginDto);
		

		asGDNoLabel = new JLabel();
		asGDNoLabel.setText(resourceBundal1.getString("FIR_General_G.D.No."));
		asGDNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asGDNoLabel.setBounds(20, 23, 120, 20);
		asGDNoTextField.setBounds(150, 23, 40, 20);
		asGDNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asGDNoTextField.setOpaque(true);
		asGDNoTextField.setBackground(searchFieldColr);

		asGDNoTextFieldDateTime.setBounds(195, 23, 155, 20);
		asGDNoTextFieldDateTime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asGDNoTextFieldDateTime.setOpaque(true);
		asGDNoTextFieldDateTime.setBackground(searchFieldColr);

		/**
		 * Manual FIR Date label & remarks
		 */
		JLabel manualFirRegDateLabel = new JLabel();
		// Wrapping the text in html lets the caption break across lines inside its 120 by 30 pixel
		// bounds instead of being cut off.
		manualFirRegDateLabel
				.setText("<html><body>" + resourceBundal1.getString("FIR_Original_Date_and_Time") + "</body></html>");
		manualFirRegDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		manualFirRegDateLabel.setBounds(500, 18, 120, 30);
		asActsSectionPanel.add(manualFirRegDateLabel);

		manualFirRegDateTxtField = new JLabel();
		manualFirRegDateTxtField.setBounds(650, 23, 200, 20);
		manualFirRegDateTxtField.setOpaque(true);
		manualFirRegDateTxtField.setBackground(searchFieldColr);
		manualFirRegDateTxtField.setVisible(true);
		asActsSectionPanel.add(manualFirRegDateTxtField);
		
		JLabel manualFirRegDateRemarksLabel = new JLabel();
		manualFirRegDateRemarksLabel.setText(resourceBundal1.getString("Remarks"));
		manualFirRegDateRemarksLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		manualFirRegDateRemarksLabel.setBounds(500, 46, 120, 20);
		asActsSectionPanel.add(manualFirRegDateRemarksLabel);

		manualRegDateRemarksTxtArea = new JTextArea();
		// The remarks area is read-only and wraps at word boundaries inside its 200 pixel width,
		// so long remarks scroll vertically and never scroll sideways.
		JScrollPane scrollPane = new JScrollPane(manualRegDateRemarksTxtArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		manualRegDateRemarksTxtArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		manualRegDateRemarksTxtArea.setEditable(false);
		manualRegDateRemarksTxtArea.setLineWrap(true);
		manualRegDateRemarksTxtArea.setWrapStyleWord(true);
		manualRegDateRemarksTxtArea.setBackground(searchFieldColr);
		scrollPane.setBounds(650, 50, 200, 50);
		asActsSectionPanel.add(scrollPane);
		
		
		JLabel firCategryLabel = new JLabel();
		firCategryLabel.setText(resourceBundal1.getString("FIR_FIR_Category"));
		firCategryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firCategryLabel.setBounds(500, 105, 120, 20);
		asActsSectionPanel.add(firCategryLabel);

		heinousCheckBox = new JCheckBox(resourceBundal1.getString("FIR_Heinous"));
		heinousCheckBox.setBounds(650, 105, 80, 20);
		heinousCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Both category boxes are disabled; only setSelected in the GD loop changes them, using
		// the heinous and sensitive flags.
		heinousCheckBox.setEnabled(false);
		asActsSectionPanel.add(heinousCheckBox);

		sensitiveCheckBox = new JCheckBox(resourceBundal1.getString("FIR_Sensitive"));
		sensitiveCheckBox.setBounds(730, 105, 80, 20);
		sensitiveCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		sensitiveCheckBox.setEnabled(false);
		asActsSectionPanel.add(sensitiveCheckBox);


		asSourceOfCompLabel = new JLabel();
		asSourceOfCompLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asSourceOfCompLabel.setText(resourceBundal1.getString("FIR_General_SourceofComplaint"));
		asSourceOfCompLabel.setBounds(20, 104, 190, 20);

		// Despite its name this is a JLabel; it shows the information-source text from the GD
		// record.
		asSourceOfCompCombo = new JLabel();
		asSourceOfCompCombo.setBounds(150, 104, 200, 20);
		asSourceOfCompCombo.setOpaque(true);
		asSourceOfCompCombo.setBackground(searchFieldColr);
		asSourceOfCompCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel asComplaintLabel = new JLabel();
		asComplaintLabel.setText(resourceBundal1.getString("FIR_ComplaintNo."));
		asComplaintLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asComplaintLabel.setBounds(20, 78, 120, 20);
		asActsSectionPanel.add(asComplaintLabel);

		// Stays empty unless the GD record carries a complaint number that is non-null and not
		// "0".
		JLabel asComplaintTextField = new JLabel();
		asComplaintTextField.setBounds(150, 78, 200, 20);
		asComplaintTextField.setOpaque(true);
		asComplaintTextField.setBackground(searchFieldColr);
		asActsSectionPanel.add(asComplaintTextField);
		asComplaintTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		asTyoeOfInfoLabel = new JLabel();
		asTyoeOfInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asTyoeOfInfoLabel.setText(resourceBundal1.getString("FIR_General_TypeofInformation"));
		asTyoeOfInfoLabel.setBounds(20, 50, 150, 20);

		asRadioBtnPanel = new JPanel();
		asRadioBtnPanel.setBackground(Color.WHITE);
		JRadioButton asTypeOfInfoWrittenRadioBtn = new JRadioButton(resourceBundal1.getString("FIR_General_Written"));
		asTypeOfInfoWrittenRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The written and oral buttons are disabled, so only the informType value read in the GD
		// loop decides which one, if either, is selected.
		asTypeOfInfoWrittenRadioBtn.setEnabled(false);

		JRadioButton asTypeOfInfoOralRadioBtn = new JRadioButton(resourceBundal1.getString("FIR_General_Oral"));
		asTypeOfInfoOralRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		asTypeOfInfoOralRadioBtn.setEnabled(false);

		asTypeOfInfoRadioBtnGroup = new ButtonGroup();
		asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoWrittenRadioBtn);
		asTypeOfInfoRadioBtnGroup.add(asTypeOfInfoOralRadioBtn);
		asRadioBtnPanel.add(asTypeOfInfoWrittenRadioBtn);
		asRadioBtnPanel.add(asTypeOfInfoOralRadioBtn);
		asRadioBtnPanel.setBounds(130, 45, 150, 28);
		asRadioBtnPanel.setBackground(Color.WHITE);

		actsSectionsBorderLabel = new JPanel();
		TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundal1.getString("Search_Act_and_Section"));
		leftASBorder.setTitleJustification(TitledBorder.LEFT);
		// A null layout makes the scroll pane's setBounds decide where the table sits inside the
		// titled border.
		actsSectionsBorderLabel.setLayout(null);
		actsSectionsBorderLabel.setBackground(Color.white.brighter());
		actsSectionsBorderLabel.setBorder(leftASBorder);
		// Default position for records whose source type takes the last else branch; the court,
		// officer and others branches move it to 180 + shiftBy.
		actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
		actsSectionsBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		asActsSectionPanel.add(actsSectionsBorderLabel);

		majorMinorBorderLabel = new JPanel();
		TitledBorder leftMMBorder = BorderFactory.createTitledBorder(resourceBundal1.getString("FIR_Major_Minor_Head"));
		leftMMBorder.setTitleJustification(TitledBorder.LEFT);
		majorMinorBorderLabel.setBackground(Color.white.brighter());
		majorMinorBorderLabel.setBorder(leftMMBorder);
		majorMinorBorderLabel.setLayout(null);
		majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
		majorMinorBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		asActsSectionPanel.add(majorMinorBorderLabel);

		actSectionModel = new DefaultTableModel();
		// prepareRenderer stripes the rows: an even row that is not selected gets the shaded
		// color, and every other row is white. For example, rows 0 and 2 are shaded and row 1 is
		// white.
		acttable = new JTable(actSectionModel) {
			public Component prepareRenderer(javax.swing.table.TableCellRenderer renderer, int Index_row,
					int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			};

		};
		// Columns 0, 1 and 2 hold serial number, act and sections, matching the order of the
		// arrays passed to addRow below.
		actSectionModel.addColumn(resourceBundal1.getString("FIR_Sno"));
		actSectionModel.addColumn(resourceBundal1.getString("FIR_Acts"));
		actSectionModel.addColumn(resourceBundal1.getString("FIR_Sections"));
		acttable.getColumnModel().getColumn(0).setPreferredWidth(50);
		acttable.getColumnModel().getColumn(1).setPreferredWidth(350);
		acttable.getColumnModel().getColumn(2).setPreferredWidth(600);
		acttable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Disabling the table blocks selection and editing, so the striping in prepareRenderer
		// only ever sees unselected cells.
		acttable.setEnabled(false);

		// A DTO becomes a row only when both its act name and section name are non-null. The
		// serial number is the current row count plus one, so skipped entries leave no gap: for
		// three DTOs where the second has no section, the rows are numbered 1 and 2.
		if (actSectionList != null) {
			Iterator actIt = actSectionList.iterator();
			while (actIt.hasNext()) {
				ActsAndSectionDto actSec =(ActsAndSectionDto) actIt.next();
				if (actSec.getSectionname() != null && actSec.getActName() != null) {
					actSectionModel.addRow(new Object[] { (acttable.getRowCount() + 1),
							actSec.getActName(), actSec.getSectionname() });
				}
						
			}
		}

		// tool tip on acttable
		acttable.addMouseMotionListener(new MouseMotionAdapter() {
			// On each mouse move the tooltip is reset to the cell under the pointer;
			// String.valueOf turns a null cell value into the text "null".
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = acttable.rowAtPoint(p);
				int column = acttable.columnAtPoint(p);
				acttable.setToolTipText(String.valueOf(acttable.getValueAt(row, column)));
			}

		});

		JTableHeader anHeader = acttable.getTableHeader();
		// Turning off column reordering keeps the view's column indexes the same as the model's,
		// which the preferred widths and tooltips rely on.
		acttable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// The 88 pixel high viewport shows a few rows and adds a vertical scrollbar only when more
		// are present; there is never a horizontal scrollbar, so the 1000 pixels of preferred
		// column width are squeezed into 950.
		acttablesScrollPane = new JScrollPane(acttable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		actsSectionsBorderLabel.add(acttablesScrollPane);
		acttablesScrollPane.setBounds(15, 50, 950, 88);

		actMajorModel = new DefaultTableModel();
		asMajorMinorTable = new JTable(actMajorModel) {
			public Component prepareRenderer(javax.swing.table.TableCellRenderer renderer, int Index_row,
					int Index_col) {
				logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even index, not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			};

		};
		asMajorMinorTable.setEnabled(false);
		asMajorMinorTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		actMajorModel.addColumn(resourceBundal1.getString("FIR_SNo"));
		actMajorModel.addColumn(resourceBundal1.getString("FIR_MajorHead"));
		actMajorModel.addColumn(resourceBundal1.getString("FIR_MinorHead"));
		asMajorMinorTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		asMajorMinorTable.getColumnModel().getColumn(1).setPreferredWidth(350);
		asMajorMinorTable.getColumnModel().getColumn(2).setPreferredWidth(600);

		// Applies the same rule as the acts table: a head becomes a row only when both the major
		// and minor names are non-null, and rows are numbered from the current row count.
		Iterator majorIts = majorMinerHeadList.iterator();
		while (majorIts.hasNext()) {
			TFirMajorMinorHeads majorMinor =(TFirMajorMinorHeads) majorIts.next();
			if(majorMinor.getMajorHeadName() != null && majorMinor.getMinorHeadName() != null ){
				actMajorModel.addRow(new Object[] { (asMajorMinorTable.getRowCount() + 1), majorMinor.getMajorHeadName(), majorMinor.getMinorHeadName() });
			}
		}

		anHeader = asMajorMinorTable.getTableHeader();
		asMajorMinorTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		// This replaces the label font set just after the table was created, so the major/minor
		// rows use the table font while the acts rows keep the label font.
		asMajorMinorTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		majorTableScrollPane = new JScrollPane(asMajorMinorTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		majorTableScrollPane.setBounds(15, 50, 950, 88);
		majorMinorBorderLabel.add(majorTableScrollPane);

		asMajorMinorTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = asMajorMinorTable.rowAtPoint(p);
				int column = asMajorMinorTable.columnAtPoint(p);
				asMajorMinorTable.setToolTipText(String.valueOf(asMajorMinorTable.getValueAt(row, column)));
			}

		});

		// The GD number, source and type-of-information widgets are built earlier but attached
		// here, once their bounds are set.
		asActsSectionPanel.add(asGDNoLabel);
		asActsSectionPanel.add(asSourceOfCompLabel);
		asActsSectionPanel.add(asGDNoTextField);
		asActsSectionPanel.add(asGDNoTextFieldDateTime);
		asActsSectionPanel.add(asTyoeOfInfoLabel);
		asActsSectionPanel.add(asRadioBtnPanel);
		asActsSectionPanel.add(asSourceOfCompCombo);

		// COURT PANEL STARTS------------

		courtPanel = new JPanel();
		courtPanel.setLayout(null);
		courtPanel.setBackground(Color.white);
		// Hidden until a GD record with source type 14 is found; its y of 70 + shiftBy sits above
		// the acts block, which moves down in that case.
		courtPanel.setBounds(5, 70 + shiftBy, 972, 100);
		asActsSectionPanel.add(courtPanel);
		courtPanel.setVisible(false);

		JLabel courtTypeLabel = new JLabel(resourceBundal1.getString("FIR_Court_Type"));
		courtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtTypeLabel.setBounds(15, 15, 100, 25);
		courtPanel.add(courtTypeLabel);

		// court panel
		typeOfCourtComboLabel = new JLabel();
		typeOfCourtComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfCourtComboLabel.setOpaque(true);
		typeOfCourtComboLabel.setBackground(searchFieldColr);
		typeOfCourtComboLabel.setBounds(144, 15, 200, 20);

		courtPanel.add(typeOfCourtComboLabel);

		nameOfCourtLabel = new JLabel(resourceBundal1.getString("FIR_Name_of_Court"));
		nameOfCourtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfCourtLabel.setBounds(15, 45, 100, 25);
		courtPanel.add(nameOfCourtLabel);

		nameOfCourtTextLabel = new JLabel();
		nameOfCourtTextLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nameOfCourtTextLabel.setOpaque(true);
		nameOfCourtTextLabel.setBackground(searchFieldColr);
		nameOfCourtTextLabel.setBounds(144, 45, 200, 20);

		courtPanel.add(nameOfCourtTextLabel);

		JLabel courtOrderNoLabel = new JLabel(resourceBundal1.getString("FIR_Court_Order_No."));
		courtOrderNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtOrderNoLabel.setBounds(495, 15, 100, 25);
		courtPanel.add(courtOrderNoLabel);

		courtOredrNoTextLabel = new JLabel();
		courtOredrNoTextLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		courtOredrNoTextLabel.setOpaque(true);
		courtOredrNoTextLabel.setBackground(searchFieldColr);
		courtOredrNoTextLabel.setBounds(647, 15, 200, 20);

		courtPanel.add(courtOredrNoTextLabel);

		// COURT PANEL ENDS-----------------

		// Officer PANEL STARTS-----------------
		officerPanel = new JPanel();
		officerPanel.setLayout(null);
		officerPanel.setBackground(Color.white);
		// The officer panel and the others-detail panel share this area; each stays hidden unless
		// its own branch in the GD loop turns it on.
		officerPanel.setBounds(5, 80 + shiftBy, 972, 50);
		asActsSectionPanel.add(officerPanel);
		officerPanel.setVisible(false);

		// other police officer
		otherOfficerIdLabel = new JLabel(resourceBundal1.getString("FIR_OtherPoliceOfficerId"));
		otherOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOfficerIdLabel.setBounds(495, 15, 150, 25);
		otherOfficerIdLabel.setVisible(false);
		officerPanel.add(otherOfficerIdLabel);

		otherOfficerIdTextField = new JLabel();
		otherOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherOfficerIdTextField.setBounds(647, 16, 200, 20);
		otherOfficerIdTextField.setOpaque(true);
		otherOfficerIdTextField.setBackground(searchFieldColr);
		otherOfficerIdTextField.setVisible(false);
		officerPanel.add(otherOfficerIdTextField);

		JLabel officerIdLabel = new JLabel(resourceBundal1.getString("FIR_Officer_ID"));
		officerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		officerIdLabel.setBounds(15, 15, 100, 25);
		officerPanel.add(officerIdLabel);

		officerIdComboBox = new JLabel();
		officerIdComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		officerIdComboBox.setOpaque(true);
		officerIdComboBox.setBackground(searchFieldColr);
		officerIdComboBox.setBounds(145, 15, 200, 20);
		officerPanel.add(officerIdComboBox);
		// Officer PANEL ENDS-----------------

		// OthersDetail Panel
		othersDetailPanel = new JPanel();
		othersDetailPanel.setLayout(null);
		othersDetailPanel.setBackground(Color.white);
		othersDetailPanel.setBounds(5, 80 + shiftBy, 972, 50);
		asActsSectionPanel.add(othersDetailPanel);
		othersDetailPanel.setVisible(false);

		othersDetailLabel = new JLabel(resourceBundal1.getString("FIR_othersDetailLabel"));
		othersDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othersDetailLabel.setBounds(15, 15, 100, 25);
		othersDetailPanel.add(othersDetailLabel);

		othersDetailTextfld = new JLabel();
		othersDetailTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		othersDetailTextfld.setBounds(147, 15, 200, 20);
		othersDetailTextfld.setOpaque(true);
		othersDetailTextfld.setBackground(searchFieldColr);
		othersDetailPanel.add(othersDetailTextfld);
		
		
		// FIR Linking
		firLinkingPanel = new JPanel();

		TitledBorder firLinkingBorder = BorderFactory.createTitledBorder(resourceBundal1.getString("FIR_FIRLinking"));

		firLinkingBorder.setTitleJustification(TitledBorder.LEFT);

		firLinkingPanel.setLayout(null);
		firLinkingPanel.setBackground(Color.white);
		firLinkingPanel.setBorder(firLinkingBorder);
		// Default y is 390 + 52 = 442; the court, officer and others branches move it to 500 + 52
		// = 552 so it stays below the shifted major/minor block.
		firLinkingPanel.setBounds(5, 390 + shiftBy, 972, 250);
		firLinkingPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		asActsSectionPanel.add(firLinkingPanel);

		// radio button for FIR linking
		JLabel registrationType = new JLabel(resourceBundal1.getString("FIR_FIRLinking"));
		registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationType.setBounds(20, 23, 120, 20);
		firLinkingPanel.add(registrationType);

		JRadioButton hurtCaseNoFIRLinkingRadioBtn = new JRadioButton(
				resourceBundal1.getString("FIR_HurtCaseNoFIRLinkingRadioBtn"), false);

		// Yes starts selected; the check after the table is built switches to No only when there
		// are no linked FIRs.
		JRadioButton hurtCaseYesFIRLinkingRadioBtn = new JRadioButton(
				resourceBundal1.getString("FIR_HurtCaseYesFIRLinkingRadioBtn"), true);

		hurtCaseNoFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		hurtCaseYesFIRLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		hurtCaseYesFIRLinkingRadioBtn.setBackground(Color.WHITE);
		hurtCaseNoFIRLinkingRadioBtn.setBackground(Color.WHITE);
		hurtCaseYesFIRLinkingRadioBtn.setBounds(145, 23, 50, 20);
		hurtCaseNoFIRLinkingRadioBtn.setBounds(200, 23, 50, 20);

		firLinkingPanel.add(hurtCaseYesFIRLinkingRadioBtn);
		firLinkingPanel.add(hurtCaseNoFIRLinkingRadioBtn);

		ButtonGroup firLinkingButtonGroup = new ButtonGroup();

		firLinkingButtonGroup.add(hurtCaseYesFIRLinkingRadioBtn);
		firLinkingButtonGroup.add(hurtCaseNoFIRLinkingRadioBtn);

		// Only column index 7 reports itself as editable; every other column is read-only.
		DefaultTableModel linkFirTableModel = new DefaultTableModel() {

			public boolean isCellEditable(int row, int column) {

				boolean cellEditable = false;
				if (column == 7)
					cellEditable = true;

				return cellEditable;

			}
		};

		// tableChanged repaints the whole table after each model event, so rows added after
		// construction are drawn straight away.
		JTable linkFirTable = new JTable(linkFirTableModel) {
			@Override
			public void tableChanged(TableModelEvent e) {
				super.tableChanged(e);
				repaint();
			}
		};

		
		linkFirTable.setFocusable(false);
		linkFirTableModel.addColumn(resourceBundal1.getString("FIR_Sno"));
		linkFirTableModel.addColumn(resourceBundal1.getString("FIR_RegistrationType"));
		linkFirTableModel.addColumn(resourceBundal1.getString("FIR_RegistrationNo"));
		linkFirTableModel.addColumn(resourceBundal1.getString("DateOfRegistration"));

		linkFirTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		linkFirTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		linkFirTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		linkFirTable.getColumnModel().getColumn(3).setPreferredWidth(150);

		JTableHeader anHeader1 = linkFirTable.getTableHeader();
		linkFirTable.getTableHeader().setReorderingAllowed(false);
		anHeader1.setPreferredSize(new Dimension(550, 22));
		anHeader1.setForeground(Color.WHITE);
		anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader1.setBackground(Color.decode("#2b6ac1"));
		linkFirTable.getTableHeader().setReorderingAllowed(false);

		JScrollPane firLinkScrollPane = new JScrollPane(linkFirTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		firLinkScrollPane.setBounds(20, 92, 550, 100);

		firLinkingPanel.add(firLinkScrollPane);
		
		// no linked FIRs: select "No" and hide the linking table
		if(firLinkDTOList==null || firLinkDTOList.isEmpty()){
			// Selecting No through the button group also clears Yes; the linking caption is hidden
			// along with the table.
			hurtCaseNoFIRLinkingRadioBtn.setSelected(true);
			registrationType.setVisible(false);
			firLinkScrollPane.setVisible(false);
		}

		/**********************
		 * Disable for read only
		 **********************/

		hurtCaseNoFIRLinkingRadioBtn.setEnabled(false);
		// Both linking buttons are disabled after their selection is set, whichever branch ran
		// above.
		hurtCaseYesFIRLinkingRadioBtn.setEnabled(false);
		
		if (firLinkDTOList != null) {
			for(FirLinkingDto firLinkingDto : firLinkDTOList){
				// Each linked FIR becomes a row numbered from the current row count, with its
				// type, its registration number passed to JALVOVIAUtil.getLastNDigit with 4, and
				// its registration date.
				linkFirTableModel.addRow(new Object[] { (linkFirTableModel.getRowCount() + 1),
						firLinkingDto.getRegistrationType(), JALVOVIAUtil.getLastNDigit(firLinkingDto.getRegNum(), 4), firLinkingDto.getRegDate()});
			}
		}
		
		/**
		 * GD TableValue setting
		 */
		if(firGDDetailsList!=null){
			// Every GD record writes to the same labels, so with several records the last record's
			// values remain. A panel shown for an earlier record stays visible unless a later
			// record falls into the final else branch, which hides all three.
			Iterator it = firGDDetailsList.iterator();
	
			while (it.hasNext()) {
				TFirRegistration gdDetails = (TFirRegistration) it.next();
				
				String gdSearchNumber = "";
				String gdEntryDateTime = "";
				String dateTme = "";
	
				// When the GD number is null the label is set to an empty string rather than
				// keeping any earlier text.
				if (gdDetails.getGdNumber() != null) {
					gdSearchNumber = getLastThreeGDNumber(gdDetails.getGdNumber());
				}
	
				if (gdDetails.getGdDate() != null) {
					gdEntryDateTime = JalvoviaFormatUtils.getDateForDisplayInGD(gdDetails.getGdDate());
					// Only the first 16 characters of the formatted GD date are kept for the
					// label.
					dateTme = gdEntryDateTime.substring(0, 16);
				}
	
				asGDNoTextField.setText(gdSearchNumber);
				asGDNoTextFieldDateTime.setText(dateTme);
				
				manualFirRegDateTxtField.setText(gdDetails.getFirOrgnlRegDateandTm());
				manualRegDateRemarksTxtArea.setText(gdDetails.getFirOrgnlDtandTmRemarks());

				heinousCheckBox.setSelected(gdDetails.isHeinous());
				sensitiveCheckBox.setSelected(gdDetails.isSensitive());
				asSourceOfCompCombo.setText(gdDetails.getInformationSourceType());
				
				
				// Shows the court panel and fills its three values. The acts block moves to 180 +
				// 52 = 232, the major/minor block to 350 + 52 = 402 and the linking block to 552,
				// so none of them overlaps the court panel.
				if (gdDetails.getInformationSourceTypeID() == 14) { //COURT
					
					courtPanel.setVisible(true);

					actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
					majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);

					typeOfCourtComboLabel.setText(gdDetails.getCourtType());
					nameOfCourtTextLabel.setText(gdDetails.getSrcCourtName());
					courtOredrNoTextLabel.setText(gdDetails.getSrcCourtOrderNo());

					firLinkingPanel.setBounds(5, 500 + shiftBy, 972, 250);

				} else if (gdDetails.getInformationSourceTypeID() == 13) { //OFFICER
					
					officerPanel.setVisible(true);

					actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
					majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);

					// Calling equals on the literal means a null police id falls through to the
					// else branch instead of failing.
					if ("9999".equals(gdDetails.getSetCogniganceByPoliceId())) { // other Station Officers
					
						officerIdComboBox.setText(resourceBundal1.getString("FIR_OtherPoliceStation"));
						otherOfficerIdTextField.setText(gdDetails.getSuoOfficerName());
						otherOfficerIdTextField.setToolTipText(gdDetails.getSuoOfficerName());
						otherOfficerIdLabel.setVisible(true);
						otherOfficerIdTextField.setVisible(true);
					} else {
					
						officerIdComboBox.setText(gdDetails.getCogniganceByPolice());
					}
					firLinkingPanel.setBounds(5, 500 + shiftBy, 972, 250);

				} else if (gdDetails.getInformationSourceTypeID() == 2 || gdDetails.getInformationSourceTypeID() == 3 || gdDetails.getInformationSourceTypeID() == 12) {
					// sources that carry an others detail text
					
					othersDetailPanel.setVisible(true);

					// Shows the others-detail panel. The same text is also set as the tooltip so a
					// value wider than the 200 pixel label can still be read in full.
					othersDetailTextfld.setText(gdDetails.getOthersDetail());

					// The acts, major/minor and FIR linking blocks move down as in the court and
					// officer branches.
					actsSectionsBorderLabel.setBounds(5, 180 + shiftBy, 972, 150);
					majorMinorBorderLabel.setBounds(5, 350 + shiftBy, 972, 150);
					firLinkingPanel.setBounds(5, 500 + shiftBy, 972, 250);
					othersDetailTextfld.setToolTipText(gdDetails.getOthersDetail());

				} else {
					// All three source-specific panels are hidden and the three blocks go back to
					// their default positions of 132, 284 and 442.
					officerPanel.setVisible(false);
					courtPanel.setVisible(false);
					othersDetailPanel.setVisible(false);

					actsSectionsBorderLabel.setBounds(5, 80 + shiftBy, 972, 150);
					majorMinorBorderLabel.setBounds(5, 232 + shiftBy, 972, 150);
					firLinkingPanel.setBounds(5, 390 + shiftBy, 972, 250);
				}
	
				// An informType of 1 selects the written button and 2 selects the oral one; any
				// other value calls setSelected(false) on both buttons.
				int intoType = gdDetails.getInformType();
	
				if (intoType == 1) {
					asTypeOfInfoOralRadioBtn.setSelected(false);
					asTypeOfInfoWrittenRadioBtn.setSelected(true);
				} else if (intoType == 2) {
					asTypeOfInfoWrittenRadioBtn.setSelected(false);
					asTypeOfInfoOralRadioBtn.setSelected(true);
				} else {
					asTypeOfInfoWrittenRadioBtn.setSelected(false);
					asTypeOfInfoOralRadioBtn.setSelected(false);
				}

				// set complaint Registration number
				if (gdDetails.getCompRegNum() != null && !"0".equals(gdDetails.getCompRegNum())) {
					String compregnum = StringPadding.leftPad(gdDetails.getCompRegNum(), 5, "0");
					asComplaintTextField.setText(compregnum);
				}
							
			
			}			
		
		}
		
		// The same panel instance the constructor created is returned, now holding every component
		// built above.
		return asActsSectionPanel;
	}

	/**
	 * Returns null until setFieldForGDNo is called, because nothing else in this class assigns the
	 * field.
	 */
	public JTextField getFieldForGDNo() {
		return fieldForGDNo;
	}

	/**
	 * Returns the last three characters only when the string is longer than 10 characters, and an
	 * empty string otherwise. For a 12-character value such as "ABCDEFGHI123", startIndex is 9 and
	 * the result is "123"; a 10-character value gives "".
	 */
	private String getLastThreeGDNumber(String str){
		logger.log(JalvoviaLogger.INFO, "Inside getLastThreeGDNumber(String str)");
		final int length = str.length();
		final int startIndex = length - 3;
		String threeDigitGDNUmber ="";
		if(length>10){
			threeDigitGDNUmber = str.substring(startIndex, length);
		}
		return threeDigitGDNUmber;
	}
	/**
	 * Stores the caller's field as given; getFieldForGDNo hands the same reference back.
	 */
	public void setFieldForGDNo(JTextField fieldForGDNo) {
		this.fieldForGDNo = fieldForGDNo;
	}
	
	
}
