/*
 * Builds a panel for recording property items: a required Yes/No choice, a six-column table of
 * items and an Add New button that shows only while Yes is chosen. The constructor picks the FIR
 * or NCR number and loads the localized texts; propertyDetails() then lays out the widgets, asks
 * CrimeDetailBo for the saved property data and fills the table through addSavedProperty(). Table
 * rows and the raw commonList are kept in the same order, so a row index also finds the DTO behind
 * that row; the add, edit and delete handlers share both with PropertyInformationSeizure and the
 * delete editor. Callers use isPropertyOfInterestSelected() and validatePropertyMissingData() to
 * check the choice and each item's required fields, and DeletePropertyFromSeizureLink() drops
 * items tied to one seizure and rebuilds the table.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The tint, button colours and border used below are not declared in this class, so they come from
 * FIRInterface, the only supertype named.
 */
public class PropertyDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Holds the localized labels and messages loaded in the constructor; every visible text,
	 * including the two column names used for column lookup, comes from here.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Model behind the property table; addSavedProperty and DeletePropertyFromSeizureLink clear
	 * and refill it, and the same instance is handed to the delete editor and to
	 * PropertyInformationSeizure.
	 */
	private DefaultTableModel propertyDetailTableMOdel;
	private JTable propertyDetailTable;
	JButton addNewButton;
	PropertyOfInterestDto propertyOfInterestDto;
	/**
	 * Raw list of the property DTOs of every category, stored in the same order as the table rows,
	 * so commonList.get(i) is the item shown in row i; the validation row numbers rely on this
	 * order.
	 */
	List commonList;
	PropertyInformationSeizure propertyInformationSeizure;
	PropertyInformationSeizureTwo propertyInformationSeizureTwo;
	/**
	 * Created in propertyDetails() and used once there to load the saved property data.
	 */
	CrimeDetailBo crimeDetailsBo;
	/**
	 * Replaced in propertyDetails() by the object the business call returns; addSavedProperty and
	 * the add and edit handlers read this field rather than the constructor argument.
	 */
	CrimeDetailsDto crimeDetailsDto;

	/**
	 * Chooses which identifier is used: true takes the FIR number, false takes the NCR number.
	 */
	boolean statusFir;
	boolean statusNcr;
	/**
	 * Set once in the constructor from either getFirNumber() or getNcrNumber(), then passed to the
	 * business call that loads the saved property.
	 */
	String firNcrNumber;

	// radio button variables
	JLabel propOfInterestLabel;
	JRadioButton propOfInterestYesRadoiBtn;
	JRadioButton propOfInterestNoRadoiBtn;
	/**
	 * Assigned by validatePropertyMissingData each time it checks a firearm entry, so afterwards
	 * it holds the last firearm checked.
	 */
	POIFireArmsDto pOIFireArmsDto;
	AutomobileDto automobileDto;
	CulturalPropertyDto pOICulturalPropertyDto;

	POICurrencyDto pOICurrencyDto;

	POIDocumentDto pOIDocumentDto;

	POIDrugsDto pOIDrugsDto;

	POIElectrical pOIElectrical;

	POIExplosivesDto pOIExplosivesDto;

	POIJewelryDto pOIJewelryDto;

	POIOtherPropertyDto pOIOtherPropertyDto;

	/**
	 * Needs a logged-in user in CCTNSAPP, since both the bundle name and the bundle lookup use
	 * that user's locale; a null crimeDetailsDto fails at the number lookup.
	 */
	public PropertyDetails(boolean statusFir, boolean statusNcr, CrimeDetailsDto crimeDetailsDto) {
		jalvoviaLogger = JalvoviaLogger.getInstance();
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyDetails(crimeDetailsDto crimeDetailsDto, JTextArea validationArea)");
		this.crimeDetailsDto = crimeDetailsDto;
		this.statusFir = statusFir;
		this.statusNcr = statusNcr;

		if (statusFir) {
			firNcrNumber = crimeDetailsDto.getFirNumber();
		} else {
			firNcrNumber = crimeDetailsDto.getNcrNumber();
		}
		// The base name embeds the locale's string form, for example a locale en_IN gives
		// "properties.SeizureProperties_en_IN", and the same locale is then passed to the bundle
		// lookup.
		String propFileName = "properties.SeizureProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
		// Starts empty; it is filled only by addSavedProperty and by the handlers it is shared
		// with.
		commonList = new ArrayList();
	}

	/**
	 * Must be called once before any other public method, because it creates the table, model,
	 * radio buttons and Add New button those methods use. It also loads the saved data and fills
	 * the table before returning the panel.
	 */
	public JPanel propertyDetails() {
		JPanel propertyDetailsTabPanel = new JPanel();
		// A null layout means every child is placed by the absolute bounds set on it below, so
		// moving one widget means editing its bounds.
		propertyDetailsTabPanel.setLayout(null);

		propertyDetailsTabPanel.setBounds(1, 2, 1070, 430);
		propertyDetailsTabPanel.setBackground(Color.white);

		propertyDetailsTabPanel.show();
		propOfInterestLabel = new JLabel("<html><body>" + resourceBundal.getString("Any_Property_of_Interest")
				+ "<font color='red'> *</font></body></html>");
		propOfInterestLabel.setBounds(15, 25, 200, 20);
		propOfInterestLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propertyDetailsTabPanel.add(propOfInterestLabel);
		propertyDetailsTabPanel.setBackground(Color.white);

		propOfInterestYesRadoiBtn = new JRadioButton(resourceBundal.getString("PrepSeizure_Yes"));
		propOfInterestYesRadoiBtn.setBounds(250, 25, 60, 20);
		propOfInterestYesRadoiBtn.setBackground(Color.white);
		propOfInterestYesRadoiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propertyDetailsTabPanel.add(propOfInterestYesRadoiBtn);

		propOfInterestNoRadoiBtn = new JRadioButton(resourceBundal.getString("PrepSeizure_No"));
		// No starts selected and Add New starts hidden, so a new record shows no add option until
		// the user picks Yes.
		propOfInterestNoRadoiBtn.setSelected(true);
		propOfInterestNoRadoiBtn.setBounds(310, 25, 100, 20);
		propOfInterestNoRadoiBtn.setBackground(Color.white);
		propOfInterestNoRadoiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propertyDetailsTabPanel.add(propOfInterestNoRadoiBtn);

		// Grouping the two buttons makes Yes and No mutually exclusive.
		ButtonGroup propeOfInterestButtonGrp = new ButtonGroup();
		propeOfInterestButtonGrp.add(propOfInterestYesRadoiBtn);
		propeOfInterestButtonGrp.add(propOfInterestNoRadoiBtn);

		// Of the six columns added below, only index 5, the delete column, reports itself
		// editable, so its cell editor can take clicks. The edit column, index 4, stays read-only
		// and is handled by the mouse listener instead.
		propertyDetailTableMOdel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");

				boolean cellEditable = false;
				if (column == 5 || column == 6) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		// Stripes the rows: an even row that is not selected gets the inherited tint, and every
		// other cell is painted white. For example rows 0 and 2 are tinted, while row 1, or a
		// selected cell in row 2, is white.
		propertyDetailTable = new JTable(propertyDetailTableMOdel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		propertyDetailTable.setFocusable(true);
		// Columns are added in a fixed order, and the index checks elsewhere (4 for edit, 5 for
		// delete, 0 for the serial number) depend on that order.
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("S.No"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Category"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Property_Type"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Estimated_value(Lost/Stolen/Involved)"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Edit"));
		propertyDetailTableMOdel.addColumn(resourceBundal.getString("Invest_Delete"));
		// getColumn finds a column by its identifier, which here is the header text from the
		// bundle, so the Edit and Invest_Delete texts must differ from the other headers.
		propertyDetailTable.getColumn(resourceBundal.getString("Edit")).setCellRenderer(new ButtonRenderer());
		propertyDetailTable.getColumn(resourceBundal.getString("Invest_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor receives the table, model, current DTO and the shared commonList, so
		// deletions made through it act on the same list that mirrors the rows.
		propertyDetailTable.getColumnModel().getColumn(5)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), propertyDetailTable,
						propertyDetailTableMOdel, crimeDetailsDto, commonList));

		JTableHeader header = propertyDetailTable.getTableHeader();
		// Column moves are blocked, so view index 4 read from getSelectedColumn() in the mouse
		// listener always means the edit column.
		propertyDetailTable.getTableHeader().setReorderingAllowed(false);
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setPreferredSize(new Dimension(1000, 22));

		// The widths add up to 1225 pixels, more than the 950-pixel scroll pane, so under the
		// table's default resize mode they act as proportions rather than exact sizes.
		propertyDetailTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		propertyDetailTable.getColumnModel().getColumn(1).setPreferredWidth(350);
		propertyDetailTable.getColumnModel().getColumn(2).setPreferredWidth(347);
		propertyDetailTable.getColumnModel().getColumn(3).setPreferredWidth(328);
		propertyDetailTable.getColumnModel().getColumn(4).setPreferredWidth(70);
		propertyDetailTable.getColumnModel().getColumn(5).setPreferredWidth(70);

		header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JScrollPane pane = new JScrollPane(propertyDetailTable);
		propertyDetailsTabPanel.add(pane);
		pane.setBounds(15, 60, 950, 120);
		// These listeners read addNewButton only when fired, after the button has been assigned
		// below, so the registration order is harmless.
		propOfInterestYesRadoiBtn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				addNewButton.setVisible(true);
			}

		});

		propOfInterestNoRadoiBtn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				addNewButton.setVisible(false);
			}

		});

		// Placed under the table's right side and shown or hidden only by the Yes/No listeners and
		// by addSavedProperty.
		addNewButton = new JButton();
		addNewButton.setBounds(850, 190, 80, 25);
		addNewButton.setBackground(buttonBackGround);
		addNewButton.setForeground(foreGround);
		addNewButton.setBorder(buttonBorder);
		addNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		addNewButton.setText(resourceBundal.getString("AddNew"));
		propertyDetailsTabPanel.add(addNewButton);

		addNewButton.setVisible(false);

		// Passing false and row -1 marks a new entry, in contrast to the edit path below, which
		// passes true and the clicked row.
		addNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				propertyInformationSeizure = new PropertyInformationSeizure(commonList, propertyDetailTable,
						crimeDetailsDto, propertyDetailTableMOdel, new JButton(), false, -1);
			}
		});

		// Loads the saved property data for the chosen FIR or NCR number, and the result replaces
		// the crimeDetailsDto field. This must happen before addSavedProperty, which reads that
		// field. The delete editor created above keeps the reference it was given before this
		// assignment.
		crimeDetailsBo = new CrimeDetailBo();
		crimeDetailsDto = crimeDetailsBo.getPropertyInterestDeatils(statusFir, statusNcr, firNcrNumber, crimeDetailsDto,
				CCTNSAPP.getLoggedInUserDto());

		// Runs after every widget exists, because it switches the radio button, reveals Add New
		// and refills the model.
		addSavedProperty();

		// A single click whose selected column is 4, the edit column, opens
		// PropertyInformationSeizure in edit mode for the clicked row. Because that row index also
		// indexes commonList, the matching DTO is found at the same position.
		propertyDetailTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					if (target.getSelectedColumn() == 4) {
						int row = target.getSelectedRow();
						propertyInformationSeizure = new PropertyInformationSeizure(commonList, propertyDetailTable,
								crimeDetailsDto, propertyDetailTableMOdel, new JButton(), true, row);
					}
				}
				// Selection is cleared after every click, so the next click on the same cell
				// registers again and the row striping is restored.
				propertyDetailTable.clearSelection();
			}
		});

		return propertyDetailsTabPanel;
	}

	/**
	 * Fills the table only when the loaded DTO says property of interest is Yes; otherwise the
	 * table, the list and the radio buttons are left untouched. It depends on propertyDetails()
	 * having created the widgets. Categories are appended in a fixed order (firearms, currency,
	 * automobile, cultural, document, drugs, electrical, explosives, jewelry, other, cyber crime,
	 * wildlife), and commonList is filled in that same order.
	 */
	public void addSavedProperty() {
		if (crimeDetailsDto.getPropertyOfInterestDto().isIsPropertyOfInterest()) {
			propOfInterestYesRadoiBtn.setSelected(true);
			addNewButton.setVisible(true);
			// Clearing the model's data vector directly raises no table event, so updateUI is
			// called to refresh the view, and commonList is emptied so the list and the rows start
			// in step.
			propertyDetailTableMOdel.getDataVector().clear();
			commonList.clear();
			propertyDetailTable.updateUI();
			// Fire arms registration
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() > 0) {
				List<POIFireArmsDto> fireArmsDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIFireArmsDtos();
				for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
					// A null, empty or "0" estimate leaves the value as an empty string, so an
					// estimate of 0 shows the same as an unknown one; any other text goes to
					// formatCurrency.
					String value = "";
					if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
							&& !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
							&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
						value = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue());
					}

					// The serial number is the row count before the add plus one, so with three
					// rows already present the new row is numbered 4, and numbering runs across
					// all categories.
					propertyDetailTableMOdel.addRow( new Object[] { propertyDetailTable.getRowCount() + 1,
							pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsCategoryType(),
								    new ViewUtils().formatCurrency(value)});
					System.out.print(pOIFireArmsDto.getFireArmsType());
					// Appended in the same step as the row, which keeps list index and row index
					// equal.
					commonList.add(pOIFireArmsDto);
				}
			}
			// registration of currency
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0) {
				List<POICurrencyDto> currencyDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOICurrencyDtos();
				for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
					String value = "";
					if (pOICurrencyDto.getLostStolenValue() != null
							&& !"".equalsIgnoreCase(pOICurrencyDto.getLostStolenValue())
							&& !"0".equalsIgnoreCase(pOICurrencyDto.getLostStolenValue())) {
						value = String.valueOf(pOICurrencyDto.getLostStolenValue());
					}

					// Currency rows show the currency type in the type column and the lost or
					// stolen value as the estimate.
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(),
							new ViewUtils().formatCurrency(value) });
					commonList.add(pOICurrencyDto);
				}
			}
			// registration of Automobile
			if (crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0) {
				List<AutomobileDto> automobileDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getAutomobileDtos();
				for (AutomobileDto automobileDto : automobileDtoList) {
					String value = "";
					if (automobileDto.getAutomobileEstimatedRuppes() != null
							&& !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())
							&& !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())) {
						value = String.valueOf(automobileDto.getAutomobileEstimatedRuppes());
					}
					// Automobile rows show the automobile type and the estimate in rupees, blanked
					// on null, empty or "0" like the other categories.
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(),
							new ViewUtils().formatCurrency(value) });
					commonList.add(automobileDto);
				}
			}
			// cultural
			if (crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0) {
				List<CulturalPropertyDto> culturalDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getCulturalPropertyDtos();
				for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
					String value = "";
					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null
							&& !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValue())
							&& !"0".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValue())) {
						value = String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValue());
					}
					// Cultural rows show the cultural type as the property type.
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(),
							new ViewUtils().formatCurrency(value) });
					commonList.add(culturalPropertyDto);
				}
			}

			// registration of Document
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIDocumentDtos().size() > 0) {
				List<POIDocumentDto> pOIDocumentDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIDocumentDtos();
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					String value = "";
					if (pOIDocumentDto.getDocumentEstimatedValue() != null
							&& !"".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())
							&& !"0".equalsIgnoreCase(pOIDocumentDto.getDocumentEstimatedValue())) {
						value = String.valueOf(pOIDocumentDto.getDocumentEstimatedValue());
					}
					// Document rows show the English document type name.
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getDocumentTypeEng(),
							new ViewUtils().formatCurrency(value)});
					commonList.add(pOIDocumentDto);
				}
			}
			// registration of Drugs
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0) {
				List<POIDrugsDto> pOIDrugDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIDrugsDtos();
				for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
					String value = "";
					if (pOIDrugsDto.getdrugsEstimatedVlaue() != null
							&& !"".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())
							&& !"0".equalsIgnoreCase(pOIDrugsDto.getdrugsEstimatedVlaue())) {
						value = String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
					}
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(),
							 new ViewUtils().formatCurrency(value)});
					commonList.add(pOIDrugsDto);
				}
			}
			// Electrical item
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0) {
				List<POIElectrical> pOIElectricalsDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIElectricals();
				for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
					String value = "";
					if (pOIElectrical.getElectricalEstimatedValues() != null
							&& !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())
							&& !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
						value = String.valueOf(pOIElectrical.getElectricalEstimatedValues());
					}
					// Electrical rows use the item name as the type column.
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(),
							 new ViewUtils().formatCurrency(value)});
					commonList.add(pOIElectrical);
				}
			}
			// Explosives item
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0) {
				List<POIExplosivesDto> pOIExplosivesDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIExplosivesDtos();
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					String value = "";
					if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
							&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
							&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
						value = String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues());
					}
					// Explosives rows use the explosive type for the type column.
					propertyDetailTableMOdel.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
							pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(),
							new ViewUtils().formatCurrency(value)});
					commonList.add(pOIExplosivesDto);
				}
			}
			// Jewel item
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() > 0) {
				List<POIJewelryDto> pOIJewelryDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIJewelryDtos();
				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
					String value = "";
					if (pOIJewelryDto.getJewelryEstimatedValue() != null
							&& !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())
							&& !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
						value = String.valueOf(pOIJewelryDto.getJewelryEstimatedValue());
					}
					// Jewelry rows use the jewelry type for the type column.
					propertyDetailTableMOdel
							.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
									pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(),
									new ViewUtils().formatCurrency(value) });
					commonList.add(pOIJewelryDto);
				}
			}
			// Other item
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() > 0) {
				List<POIOtherPropertyDto> pOIOtherPropertyDtoList = crimeDetailsDto.getPropertyOfInterestDto()
						.getpOIOtherPropertyDtos();
				for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
					String value = "";
					if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null
							&& !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())
							&& !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
						value = String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
					}
					// Other-property rows use the other-property type for the type column.
					propertyDetailTableMOdel
							.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
									pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(),
									new ViewUtils().formatCurrency(value) });
					commonList.add(pOIOtherPropertyDto);
				}
			}
			
			// Cyber Crime item
						if (crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() > 0) {
							List<CyberCrimeDto> cyberCrimePropertyDtoList = crimeDetailsDto.getPropertyOfInterestDto()
									.getCyberCrimePropertyDtos();
							for (CyberCrimeDto cyberCrimeDto : cyberCrimePropertyDtoList) {
								
								// Cyber crime rows have no estimate, so the value column gets an
								// empty string, and the category comes from getPropertyCategory
								// rather than getPropertyOfCategory.
								propertyDetailTableMOdel
										.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
												cyberCrimeDto.getPropertyCategory(), cyberCrimeDto.getTypeOfPropertyContent(),
												"" });
								commonList.add(cyberCrimeDto);
							}
						}
						// Wildlife item
						if (crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() > 0) {
							List<WildLifePropertyDto> wildLifePropertyDtoList = crimeDetailsDto.getPropertyOfInterestDto()
									.getWildLifePropertyDtos();
							for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
								
								// Wildlife rows show the species type with an empty value column,
								// like cyber crime rows.
								propertyDetailTableMOdel
										.addRow(new Object[] { propertyDetailTable.getRowCount() + 1,
												wildLifePropertyDto.getPropertyCategory(), wildLifePropertyDto.getTypeOfSpecies(),
												"" });
								commonList.add(wildLifePropertyDto);
							}
						}
		}
	}

	/**
	 * Renderer for the edit column: each call builds a new button with the icon from the classpath
	 * resource /image/next1.png, and the cell value, selection and focus arguments are not used.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonRenderer() {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png")));
			return new JButton(imgDel);
		}
	}

	/**
	 * Returns true when the table holds at least one row; with zero rows it shows the Property_Msg
	 * message and returns false.
	 */
	public boolean validPropertyNumber() {
		boolean isvalid = false;
		if (propertyDetailTable.getRowCount() >= 1) {
			isvalid = true;
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Property_Msg"));
		}
		return isvalid;
	}

	/**
	 * Walks commonList in table order while row counts from 1, so a message names the serial
	 * number the user sees. An item whose interim-saved flag equals "Y" in any letter case is
	 * skipped; every other item is checked for its category's required fields. The first failure
	 * shows an error naming its row, stops the loop and switches tabbedPane to index 5. For
	 * example, if the third item is a currency entry with denomination 0, the message names row 3.
	 * Items of a class not tested here are counted but not checked. The crimeDetailsDto argument
	 * is not read.
	 */
	public boolean validatePropertyMissingData(CrimeDetailsDto crimeDetailsDto, JTabbedPane tabbedPane) {
		boolean flag = true;
		int row = 1;
		List commonPropList = commonList;
		for (Object object : commonPropList) {
			if (object instanceof POIFireArmsDto) {
				pOIFireArmsDto = (POIFireArmsDto) object;
				if (pOIFireArmsDto.getInterimSaved() == null || !"Y".equalsIgnoreCase(pOIFireArmsDto.getInterimSaved())) {
					// A firearm fails when make, category, type or sub-type id is 0, or its model
					// is null or empty; the null test runs before equals, so a missing model
					// cannot throw.
					if (pOIFireArmsDto.getFireArmsMade() == 0
							|| pOIFireArmsDto.getFireArmsCategoryId() == 0 || pOIFireArmsDto.getFireArmsTypeId() == 0
							|| pOIFireArmsDto.getFireArmsSubTypeId() == 0 || pOIFireArmsDto.getFireArmsModel() == null
							|| pOIFireArmsDto.getFireArmsModel().equals("")) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof AutomobileDto) {
				AutomobileDto automobileDto = (AutomobileDto) object;
				if (automobileDto.getInterimSaved() == null || !"Y".equalsIgnoreCase(automobileDto.getInterimSaved())) {
					// An automobile fails when its type, manufacturer or model id is 0.
					if (automobileDto.getTypeOfAutomobileId() == 0
							|| automobileDto.getAutomobileManufacturerId() == 0
							|| automobileDto.getAutomobileModelId() == 0) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof POICurrencyDto) {
				POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
				if (pOICurrencyDto.getInterimSaved() == null || !"Y".equalsIgnoreCase(pOICurrencyDto.getInterimSaved())) {
					// Currency fails when its type, country or denomination is 0.
					if (pOICurrencyDto.getCurrencyTypeId() == 0 || pOICurrencyDto.getCurrencyCountryId() == 0
							|| pOICurrencyDto.getCurrencyDenomination() == 0) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof CulturalPropertyDto) {
				String val = null;
				boolean flagNew = true;
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
				if (culturalPropertyDto.getInterimSaved() == null
						|| !"Y".equalsIgnoreCase(culturalPropertyDto.getInterimSaved())) {
					// Cultural property fails on a zero type id or a photo-collected value that is
					// empty or null. "".equalsIgnoreCase(null) returns false, so the empty test is
					// reached before the null test without throwing.
					if (culturalPropertyDto.getCulturalPropertyTypeId() == 0
							|| "".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyPhotoCollected())
							|| culturalPropertyDto.getCulturalPropertyPhotoCollected() == null) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}

				}
			} else if (object instanceof POIDocumentDto) {
				POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
				if (pOIDocumentDto.getInterimSaved() == null || !"Y".equalsIgnoreCase(pOIDocumentDto.getInterimSaved())) {
					// The document type is text, so null, "0" and "" are all treated as not
					// chosen.
					if (pOIDocumentDto.getdocumentType() == null
							|| pOIDocumentDto.getdocumentType().equals("0")
							|| pOIDocumentDto.getdocumentType().equals("")) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof POIDrugsDto) {
				POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
				if (pOIDrugsDto.getInterimSaved() == null || !"Y".equalsIgnoreCase(pOIDrugsDto.getInterimSaved())) {
					// Drugs fail when the drug name id or the concealment method is 0.
					if (pOIDrugsDto.getDrugsNameId() == 0 || pOIDrugsDto.getDrugsConcealmentMethod() == 0) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof POIElectrical) {
				POIElectrical pOIElectrical = (POIElectrical) object;
				if (pOIElectrical.getInterimSaved() == null || !"Y".equalsIgnoreCase(pOIElectrical.getInterimSaved())) {
					// Electrical items need a non-empty name, a non-null quantity and a non-empty
					// make.
					if (pOIElectrical.getElectricalItemName() == null || pOIElectrical.getElectricalItemName().equals("")
							|| pOIElectrical.getEelectricalQuantity() == null
							|| pOIElectrical.getElectricalMake() == null || pOIElectrical.getElectricalMake().equals("")) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			}

			else if (object instanceof POIExplosivesDto) {
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
				if (pOIExplosivesDto.getInterimSaved() == null
						|| !"Y".equalsIgnoreCase(pOIExplosivesDto.getInterimSaved())) {
					// Explosives need only a non-zero type id.
					if (pOIExplosivesDto.getExplosivesTypeId() == 0) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof POIJewelryDto) {
				POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
				String val = null;
				boolean flagNew = true;
				if (pOIJewelryDto.getInterimSaved() == null || !"Y".equalsIgnoreCase(pOIJewelryDto.getInterimSaved())) {
					// A non-blank jewelry weight is passed with the row number to
					// validateCheckDotString. Only a zero jewelry type id stops the loop here.
					if (pOIJewelryDto.getJewelryWeight() != null
							&& !"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())) {
						val = pOIJewelryDto.getJewelryWeight();
					}
					if (val != null && !"".equalsIgnoreCase(val)) {
						flagNew = new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
					}
					if (pOIJewelryDto.getJewelryTypeId() == 0) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof POIOtherPropertyDto) {
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
				if (pOIOtherPropertyDto.getInterimSaved() == null
						|| !"Y".equalsIgnoreCase(pOIOtherPropertyDto.getInterimSaved())) {
					// Other property needs a non-empty description.
					if (pOIOtherPropertyDto.getOtherPropertyDescription() == null
							|| pOIOtherPropertyDto.getOtherPropertyDescription().equals("")) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			} else if (object instanceof CyberCrimeDto) {
				CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) object;
				if (cyberCrimeDto.getInterimSaved() == null
						|| !"Y".equalsIgnoreCase(cyberCrimeDto.getInterimSaved())) {
					// Cyber crime checks are delegated to a new CyberCrimePropertyPanel, and this
					// loop reports a failure only through the boolean it returns.
					if (!new CyberCrimePropertyPanel().validateCyberCrimeFromDto(cyberCrimeDto)) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			}else if (object instanceof WildLifePropertyDto) {
				WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) object;
				if (wildLifePropertyDto.getInterimSaved() == null
						|| !"Y".equalsIgnoreCase(wildLifePropertyDto.getInterimSaved())) {
					// Wildlife checks use the static validator on WildLifePropertyCommonPanel.
					if (!WildLifePropertyCommonPanel.validateWildLifePropertyDtoData(wildLifePropertyDto)) {
						JOptionPane.showMessageDialog(null,
								resourceBundal.getString("Property_validate_msg1") + " " + row + " "
										+ resourceBundal.getString("Property_validate_msg2"),
								resourceBundal.getString("Invest_preparationOfSeizure"), JOptionPane.ERROR_MESSAGE);
						flag = false;
						break;
					}
				}
			}
			// Reached only for items that passed or were skipped, so row stays equal to the
			// current item's table serial number.
			row++;
		}
		if (!flag) {
			tabbedPane.setSelectedIndex(5);
		}
		return flag;
	}

	/**
	 * Records on the given DTO whether the table has any rows, then requires that Yes or No is
	 * chosen. Because of &&, the per-item check runs only when the radio check passes, so at most
	 * one of the two kinds of message appears per call.
	 */
	public boolean isPropertyOfInterestSelected(CrimeDetailsDto crimeDetailsDto, JTabbedPane tabbedPane) {
		boolean isValidated = true;
		boolean count = false;
		if (propertyDetailTable.getRowCount() > 0) {
			count = true;
		}
		crimeDetailsDto.setPropertyCount(count);
		if (!new JALVOVIAOfflineValidation().isRadioButtonSelected(propOfInterestYesRadoiBtn, propOfInterestNoRadoiBtn,
				resourceBundal.getString("Crime_Property"))) {
			isValidated = false;
		}
		return isValidated && validatePropertyMissingData(crimeDetailsDto,tabbedPane);
	}

	/**
	 * Removes from every category list on the given DTO each item whose link seizure number equals
	 * seizureNum. Each removed item is marked not to be inserted and dropped from commonList, and
	 * the table is then rebuilt. A null seizureNum throws at the first equals call, and items with
	 * a null link never match. The rebuild reads the crimeDetailsDto field, not this parameter.
	 */
	public void DeletePropertyFromSeizureLink(CrimeDetailsDto crimeDetailsDto, String seizureNum) throws Exception {
		int num = 0;
		List<Integer> intList = new ArrayList<>();
		PropertyOfInterestDto propertyOfInterestDto = crimeDetailsDto.getPropertyOfInterestDto();
		List<POIFireArmsDto> pOIFireArmsDtoList = propertyOfInterestDto.getpOIFireArmsDtos();
		// Matching positions are only recorded during iteration, because removing from a list
		// while a for-each loop walks it would fail.
		for (POIFireArmsDto poiFireArmsDto : pOIFireArmsDtoList) {
			if (seizureNum.equals(poiFireArmsDto.getLinkSeizureNum())) {
				poiFireArmsDto.setIsToBeInserted(false);
				commonList.remove(poiFireArmsDto);
				intList.add(num);
			}
			num++;
		}
		// Each earlier removal shifts later items one place left, so the i-th recorded index is
		// reduced by i. For example, recorded indices 1 and 3 remove index 1 and then index 2. The
		// subtraction yields an int, so remove(int) by position is called, not remove(Object).
		for (int i = 0; i < intList.size(); i++) {
			pOIFireArmsDtoList.remove(intList.get(i) - i);
		}
		// The counter and index list are reset before each category so positions start again from
		// 0.
		num = 0;
		intList.clear();

		List<AutomobileDto> automobileDtoList = propertyOfInterestDto.getAutomobileDtos();
		for (AutomobileDto automobileDto : automobileDtoList) {
			if (seizureNum.equals(automobileDto.getLinkSeizureNum())) {
				automobileDto.setIsToBeInserted(false);
				commonList.remove(automobileDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			automobileDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POICurrencyDto> pOICurrencyDtoList = propertyOfInterestDto.getpOICurrencyDtos();
		for (POICurrencyDto poiCurrencyDto : pOICurrencyDtoList) {
			if (seizureNum.equals(poiCurrencyDto.getLinkSeizureNum())) {
				poiCurrencyDto.setIsToBeInserted(false);
				commonList.remove(poiCurrencyDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOICurrencyDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<CulturalPropertyDto> culturalPropertyDtoList = propertyOfInterestDto.getCulturalPropertyDtos();
		for (CulturalPropertyDto culturalPropertyDto : culturalPropertyDtoList) {
			if (seizureNum.equals(culturalPropertyDto.getLinkSeizureNum())) {
				culturalPropertyDto.setIsToBeInserted(false);
				commonList.remove(culturalPropertyDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			culturalPropertyDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POIDrugsDto> pOIDrugsDtoList = propertyOfInterestDto.getpOIDrugsDtos();
		for (POIDrugsDto poiDrugsDto : pOIDrugsDtoList) {
			if (seizureNum.equals(poiDrugsDto.getLinkSeizureNum())) {
				poiDrugsDto.setIsToBeInserted(false);
				commonList.remove(poiDrugsDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOIDrugsDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POIJewelryDto> pOIJewelryDtoList = propertyOfInterestDto.getpOIJewelryDtos();
		for (POIJewelryDto poiJewelryDto : pOIJewelryDtoList) {
			if (seizureNum.equals(poiJewelryDto.getLinkSeizureNum())) {
				poiJewelryDto.setIsToBeInserted(false);
				commonList.remove(poiJewelryDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOIJewelryDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertyOfInterestDto.getpOIOtherPropertyDtos();
		for (POIOtherPropertyDto poiOtherPropertyDto : pOIOtherPropertyDtoList) {
			if (seizureNum.equals(poiOtherPropertyDto.getLinkSeizureNum())) {
				poiOtherPropertyDto.setIsToBeInserted(false);
				commonList.remove(poiOtherPropertyDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOIOtherPropertyDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POIDocumentDto> pOIDocumentDtoList = propertyOfInterestDto.getpOIDocumentDtos();
		for (POIDocumentDto poiDocumentDto : pOIDocumentDtoList) {
			if (seizureNum.equals(poiDocumentDto.getLinkSeizureNum())) {
				poiDocumentDto.setIsToBeInserted(false);
				commonList.remove(poiDocumentDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOIDocumentDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POIExplosivesDto> pOIExplosivesDtoList = propertyOfInterestDto.getpOIExplosivesDtos();
		for (POIExplosivesDto poiExplosivesDto : pOIExplosivesDtoList) {
			if (seizureNum.equals(poiExplosivesDto.getLinkSeizureNum())) {
				poiExplosivesDto.setIsToBeInserted(false);
				commonList.remove(poiExplosivesDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOIExplosivesDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();

		List<POIElectrical> pOIElectricalList = propertyOfInterestDto.getpOIElectricals();
		for (POIElectrical poiElectrical : pOIElectricalList) {
			if (seizureNum.equals(poiElectrical.getLinkSeizureNum())) {
				poiElectrical.setIsToBeInserted(false);
				commonList.remove(poiElectrical);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			pOIElectricalList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();
		
		List<CyberCrimeDto> cyberCrimeDtoList = propertyOfInterestDto.getCyberCrimePropertyDtos();
		for (CyberCrimeDto cyberCrimeDto : cyberCrimeDtoList) {
			if (seizureNum.equals(cyberCrimeDto.getLinkSeizureNum())) {
				cyberCrimeDto.setIsToBeInserted(false);
				commonList.remove(cyberCrimeDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			cyberCrimeDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();
		
		List<WildLifePropertyDto> wildLifePropertyDtoList = propertyOfInterestDto.getWildLifePropertyDtos();
		for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
			if (seizureNum.equals(wildLifePropertyDto.getLinkSeizureNum())) {
				wildLifePropertyDto.setIsToBeInserted(false);
				commonList.remove(wildLifePropertyDto);
				intList.add(num);
			}
			num++;
		}
		for (int i = 0; i < intList.size(); i++) {
			wildLifePropertyDtoList.remove(intList.get(i) - i);
		}
		num = 0;
		intList.clear();
		
		// The table and commonList are emptied and refilled from the updated DTO. If the DTO no
		// longer flags property of interest, addSavedProperty adds nothing and the table stays
		// empty.
		propertyDetailTableMOdel.getDataVector().clear();
		propertyDetailTable.updateUI();
		commonList.clear();
		addSavedProperty();
	}

	/**
	 * Expects a selected row, since getSelectedRow() returns -1 when none is selected. After
	 * removing the row it renumbers column 0 from the top: with three rows left, i runs 3, 2, 1,
	 * giving row indices 0, 1, 2 the numbers 1, 2, 3.
	 */
	private void removeFromTableForSeizure(boolean deleteFlag) {
		if (deleteFlag) {
			propertyDetailTableMOdel.removeRow(propertyDetailTable.getSelectedRow());
			int j = 1;
			for (int i = propertyDetailTable.getRowCount(); i > 0; i--) {
				propertyDetailTable.setValueAt(j, propertyDetailTable.getRowCount() - i, 0);
				j++;
			}
		}
	}
}
