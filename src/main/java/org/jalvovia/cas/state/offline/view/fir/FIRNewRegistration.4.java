/*
 * Fills the property-of-interest table of an FIR registration frame from property DTOs, and adds a
 * victim information panel to one of its tabs. addPropertyInTable reads the typed lists of a
 * PropertyOfInterestDto in a fixed category order, appends one numbered row per item and mirrors
 * each item into commonPropertyList. The two delink methods rebuild the same table from
 * firBaseDto's property list: one from PropertyDto values, the other by checking the runtime type
 * of each entry. Each of the three fill methods first empties the table, so its rows come only
 * from the input of the latest call.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * FIR new registration frame. Among other things it fills the
 * property-of-interest table from the DTOs and builds the victim information tab.
 */
public final class FIRNewRegistration extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {

	/**
	 * Static, so one bundle is shared by every instance of this frame; it must be set before
	 * createVictimInformation runs, because that method passes it straight to VictimInfo.
	 */
	static ResourceBundle resourceBundal;
	JalvoviaLogger logger=JalvoviaLogger.getInstance();

	/******************************************************Property Of Interest**********************************************************/
	public JTable propertyOfInterestTable;
	/**
	 * The fill methods read and write rows through this model, not through
	 * propertyOfInterestTable, while row numbers come from propertyOfInterestTable.getRowCount();
	 * the table must therefore be backed by this model for the numbering to run 1, 2, 3.
	 */
	public DefaultTableModel propertyOfInterestTableModel;
	private JButton propOfInterestAddNewButton;
	/**
	 * Element 0 is selected when the loaded data has property of interest; the fill methods touch
	 * no other element.
	 */
	private JRadioButton[] propOfInterestPOIRadoiBtn;
	/**
	 * Only element 0 is touched, and only when the fill methods find no property of interest to
	 * show.
	 */
	private JRadioButton[]  propOfInterestValueAuthenRadioBtn;
	/**
	 * createVictimInformation writes to index 5, so this array needs at least six panels before
	 * that call.
	 */
	private JPanel[] firRegistrationTabJpanel;
	private JPanel victimInfoFIRJpanel;

	/************************************************Victim Information*********************************************************/
	VictimInfo vicInfo;
	PropertyDto propertyDto;

	/**
	 * Set by addPropertyInTable and read by addPropertyInTableAfterDelink, so the second depends
	 * on the field being assigned first.
	 */
	FirBaseDto firBaseDto;
	FIRComplainant firComplainant;
	/**
	 * Raw list that addPropertyInTable rebuilds in row order, so entry i is the DTO shown on table
	 * row i + 1.
	 */
	List commonPropertyList;

	/**
	 * Shows each item of every typed list in the given DTO as one row, in this order: firearms,
	 * currency, automobile, cultural, document, drugs, electrical, explosives, jewellery, other
	 * property. Every list getter must return a non-null list, because size() is called on it.
	 * Example: two firearms and one jewellery item give rows numbered 1 and 2 for the firearms and
	 * row 3 for the jewellery.
	 */
	public void addPropertyInTable(PropertyOfInterestDto propertyOfInterestDto) {

		// Rows are removed straight from the data vector, which fires no model event, so updateUI
		// is called to make the table show the empty model before new rows are added.
		propertyOfInterestTableModel.getDataVector().removeAllElements();
		propertyOfInterestTable.updateUI();

		// A null DTO, or one whose flag is false, goes to the else branch. There
		// commonPropertyList and firBaseDto are left as they were while the table stays empty.
		if (propertyOfInterestDto != null && propertyOfInterestDto.isIsPropertyOfInterest()) {
			// Cleared in step with the table rows so that the list index and row order still match
			// after a reload.
			commonPropertyList.clear();

			propOfInterestPOIRadoiBtn[0].setSelected(true); // ** Yes Radio Button.
			propOfInterestAddNewButton.setVisible(true); // ** Add New Button

			// Stores the DTO on the shared base object, so addPropertyInTableAfterDelink can later
			// rebuild rows from firBaseDto.
			firBaseDto.setPropertyOfInterestDto(propertyOfInterestDto);

			/************************************************* FireArms **********************************************************/
			if (propertyOfInterestDto.getpOIFireArmsDtos().size() > 0) {
				// Each category block below repeats this pattern with its own getters: a null
				// estimate becomes "" before formatting, and the row is appended and then the DTO
				// is added to commonPropertyList.
				List<POIFireArmsDto> fireArmsDtoList = propertyOfInterestDto.getpOIFireArmsDtos();
				for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {
					// Defaults to "" so that formatCurrency gets an empty string rather than the
					// text "null" that String.valueOf would produce for a null value.
					String estimatedValue = "";
					if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null) {
						estimatedValue = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedVlaue());
					}
					// The serial number is the current row count plus one, read before the add;
					// rows were cleared above, so numbering restarts at 1 on each call.
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsType(),
									new ViewUtils().formatCurrency(estimatedValue),
									pOIFireArmsDto.getOtherCaseNum(), pOIFireArmsDto.getOtherCaseType() });
					// Added right after its row, which keeps list position and row number aligned
					// across all categories.
					commonPropertyList.add(pOIFireArmsDto);
				}
			}

			/**************************************************** Currency *******************************************************/
			if (propertyOfInterestDto.getpOICurrencyDtos().size() > 0) {
				List<POICurrencyDto> currencyDtoList = propertyOfInterestDto.getpOICurrencyDtos();
				for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
					String estimatedValue = "";
					if (pOICurrencyDto.getCurrencyEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOICurrencyDto.getCurrencyEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(),
									new ViewUtils().formatCurrency(estimatedValue),
									pOICurrencyDto.getOtherCaseNum(), pOICurrencyDto.getOtherCaseType() });
					commonPropertyList.add(pOICurrencyDto);
				}
			}

			/************************************************** Automobile *******************************************************/
			if (propertyOfInterestDto.getAutomobileDtos().size() > 0) {
				List<AutomobileDto> automobileDtoList = propertyOfInterestDto.getAutomobileDtos();
				for (AutomobileDto automobileDto : automobileDtoList) {
					String estimatedValue = "";
					if (automobileDto.getAutomobileEstimatedRuppes() != null) {
						estimatedValue = String.valueOf(automobileDto.getAutomobileEstimatedRuppes());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(),
									new ViewUtils().formatCurrency(estimatedValue),
									automobileDto.getOtherCaseNum(), automobileDto.getOtherCaseType() });
					commonPropertyList.add(automobileDto);
				}
			}

			/************************************************** Cultural Property *******************************************************/
			if (propertyOfInterestDto.getCulturalPropertyDtos().size() > 0) {
				List<CulturalPropertyDto> culturalDtoList = propertyOfInterestDto.getCulturalPropertyDtos();
				for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
					String estimatedValue = "";
					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null) {
						estimatedValue = String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(),
									new ViewUtils().formatCurrency(estimatedValue),
									culturalPropertyDto.getOtherCaseNum(), culturalPropertyDto.getOtherCaseType() });
					commonPropertyList.add(culturalPropertyDto);
				}
			}

			/***************************** Document Properties *******************************************************************/
			if (propertyOfInterestDto.getpOIDocumentDtos().size() > 0) {
				List<POIDocumentDto> pOIDocumentDtoList = propertyOfInterestDto.getpOIDocumentDtos();
				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					String estimatedValue = "";
					if (pOIDocumentDto.getDocumentEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOIDocumentDto.getDocumentEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(),
									new ViewUtils().formatCurrency(estimatedValue),
									pOIDocumentDto.getOtherCaseNum(), pOIDocumentDto.getOtherCaseType() });
					commonPropertyList.add(pOIDocumentDto);
				}
			}

			/*************************************** Drugs *******************************************************************/
			if (propertyOfInterestDto.getpOIDrugsDtos().size() > 0) {
				List<POIDrugsDto> pOIDrugDtoList = propertyOfInterestDto.getpOIDrugsDtos();
				for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
					String estimatedValue = "";
					if (pOIDrugsDto.getdrugsEstimatedVlaue() != null) {
						estimatedValue = String.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());
					}
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(),
							new ViewUtils().formatCurrency(estimatedValue), pOIDrugsDto.getOtherCaseNum(),
							pOIDrugsDto.getOtherCaseType() });
					commonPropertyList.add(pOIDrugsDto);
				}
			}

			/******************************************** Electrical ********************************************************/
			if (propertyOfInterestDto.getpOIElectricals().size() > 0) {
				List<POIElectrical> pOIElectricalsDtoList = propertyOfInterestDto.getpOIElectricals();
				for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
					String estimatedValue = "";
					if (pOIElectrical.getElectricalEstimatedValues() != null) {
						estimatedValue = String.valueOf(pOIElectrical.getElectricalEstimatedValues());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(),
									new ViewUtils().formatCurrency(estimatedValue),
									pOIElectrical.getOtherCaseNum(), pOIElectrical.getOtherCaseType() });
					commonPropertyList.add(pOIElectrical);
				}
			}

			/********************************************** Explosives ************************************************************/
			if (propertyOfInterestDto.getpOIExplosivesDtos().size() > 0) {
				List<POIExplosivesDto> pOIExplosivesDtoList = propertyOfInterestDto.getpOIExplosivesDtos();
				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					String estimatedValue = "";
					if (pOIExplosivesDto.getExplosivesEstimatedValues() != null) {
						estimatedValue = String.valueOf(pOIExplosivesDto.getExplosivesEstimatedValues());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(),
									new ViewUtils().formatCurrency(estimatedValue),
									pOIExplosivesDto.getOtherCaseNum(), pOIExplosivesDto.getOtherCaseType() });
					commonPropertyList.add(pOIExplosivesDto);
				}
			}

			/******************************************** Jewellery *******************************************************/
			if (propertyOfInterestDto.getpOIJewelryDtos().size() > 0) {
				List<POIJewelryDto> pOIJewelryDtoList = propertyOfInterestDto.getpOIJewelryDtos();
				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
					String estimatedValue = "";
					if (pOIJewelryDto.getJewelryEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOIJewelryDto.getJewelryEstimatedValue());
					}
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(),
									new ViewUtils().formatCurrency(estimatedValue),
									pOIJewelryDto.getOtherCaseNum(), pOIJewelryDto.getOtherCaseType() });
					commonPropertyList.add(pOIJewelryDto);
				}
			}

			/********************************************* Other Property ******************************************************/
			if (propertyOfInterestDto.getpOIOtherPropertyDtos().size() > 0) {
				List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertyOfInterestDto.getpOIOtherPropertyDtos();
				for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
					String estimatedValue = "";
					if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null) {
						estimatedValue = String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
					}
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(),
							new ViewUtils().formatCurrency(estimatedValue),
							pOIOtherPropertyDto.getOtherCaseNum(), pOIOtherPropertyDto.getOtherCaseType() });
					commonPropertyList.add(pOIOtherPropertyDto);
					// Set only inside the other-property loop, so it becomes true only when that
					// list has at least one item.
					firBaseDto.setIsObjectPopulated(true);
				}
			}
		} else {
			propOfInterestValueAuthenRadioBtn[0].setSelected(true);// ** No
																	// Radio
																	// Button.*
		}

	}

	/**
	 * Reads the parameter, which shadows the firBaseDto field, and leaves the field unchanged. The
	 * parameter's property list must not be null, because size() is called on it. Unlike the other
	 * fill methods it changes no radio button or button and does not touch commonPropertyList.
	 */
	public void addPropertyAfterDelink(FirBaseDto firBaseDto) {

		propertyOfInterestTableModel.getDataVector().removeAllElements();
		propertyOfInterestTable.updateUI();

		if (firBaseDto.getPropertyDtoList().size() > 0) {
			for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {
				String estimatedValue = "";

				// A null or empty value becomes "", so formatCurrency always gets a non-null
				// string. Any other text is passed through as is.
				if (propertyDto.getValue() != null && !propertyDto.getValue().isEmpty()) {
					estimatedValue = propertyDto.getValue();
				}

				// Rows built here carry seven cells, with the description placed before the
				// formatted value.
				propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
						propertyDto.getPropertyCategory(), propertyDto.getPropertyType(),
						propertyDto.getDescription(), new ViewUtils().formatCurrency(estimatedValue),
						propertyDto.getOtherCaseNum(), propertyDto.getOtherCaseType() });
			}
		}

	}

	/**
	 * Rebuilds the table from the list held by the firBaseDto field, not from a parameter. A null
	 * or empty list selects the "No" radio button and leaves the table empty.
	 */
	public void addPropertyInTableAfterDelink() {

		propertyOfInterestTableModel.getDataVector().removeAllElements();
		propertyOfInterestTable.updateUI();

		// The null check comes before isEmpty, so a missing list takes the else branch instead of
		// throwing.
		if (firBaseDto.getPropertyDtoList() != null && !firBaseDto.getPropertyDtoList().isEmpty()) {
			propOfInterestPOIRadoiBtn[0].setSelected(true); // ** Yes Radio Button.
			propOfInterestAddNewButton.setVisible(true); // ** Add New Button.
			// Entries are typed as Object and dispatched by instanceof. An entry that matches none
			// of the ten types adds no row and does not use up a row number.
			for (Object obj : firBaseDto.getPropertyDtoList()) {

				// The checks are separate ifs rather than else-if, so every check runs for each
				// entry. valueText turns a null estimate into "" the same way the inline checks in
				// addPropertyInTable do.
				if (obj instanceof POIFireArmsDto) {
					POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIFireArmsDto.getPropertyOfCategory(), pOIFireArmsDto.getFireArmsType(),
									new ViewUtils()
											.formatCurrency(valueText(pOIFireArmsDto.getFireArmsEstimatedVlaue())),
									pOIFireArmsDto.getOtherCaseNum(), pOIFireArmsDto.getOtherCaseType() });
				}

				if (obj instanceof POICurrencyDto) {
					POICurrencyDto pOICurrencyDto = (POICurrencyDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOICurrencyDto.getPropertyOfCategory(), pOICurrencyDto.getCurrencyType(),
									new ViewUtils().formatCurrency(
											valueText(pOICurrencyDto.getCurrencyEstimatedValue())),
									pOICurrencyDto.getOtherCaseNum(), pOICurrencyDto.getOtherCaseType() });
				}

				if (obj instanceof AutomobileDto) {
					AutomobileDto automobileDto = (AutomobileDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									automobileDto.getPropertyOfCategory(), automobileDto.getTypeOfAutomobile(),
									new ViewUtils().formatCurrency(
											valueText(automobileDto.getAutomobileEstimatedRuppes())),
									automobileDto.getOtherCaseNum(), automobileDto.getOtherCaseType() });
				}

				if (obj instanceof CulturalPropertyDto) {
					CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							culturalPropertyDto.getPropertyOfCategory(), culturalPropertyDto.getTypeOfCultural(),
							new ViewUtils().formatCurrency(
									valueText(culturalPropertyDto.getCulturalPropertyEstimatedValue())),
							culturalPropertyDto.getOtherCaseNum(), culturalPropertyDto.getOtherCaseType() });
				}

				if (obj instanceof POIDocumentDto) {
					POIDocumentDto pOIDocumentDto = (POIDocumentDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIDocumentDto.getPropertyOfCategory(), pOIDocumentDto.getdocumentType(),
							new ViewUtils()
									.formatCurrency(valueText(pOIDocumentDto.getDocumentEstimatedValue())),
							pOIDocumentDto.getOtherCaseNum(), pOIDocumentDto.getOtherCaseType() });
				}

				if (obj instanceof POIDrugsDto) {
					POIDrugsDto pOIDrugsDto = (POIDrugsDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIDrugsDto.getPropertyOfCategory(), pOIDrugsDto.getDrugsType(),
							new ViewUtils().formatCurrency(valueText(pOIDrugsDto.getdrugsEstimatedVlaue())),
							pOIDrugsDto.getOtherCaseNum(), pOIDrugsDto.getOtherCaseType() });
				}

				if (obj instanceof POIElectrical) {
					POIElectrical pOIElectrical = (POIElectrical) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIElectrical.getPropertyOfCategory(), pOIElectrical.getElectricalItemName(),
							new ViewUtils().formatCurrency(
									valueText(pOIElectrical.getElectricalEstimatedValues())),
							pOIElectrical.getOtherCaseNum(), pOIElectrical.getOtherCaseType() });
				}

				if (obj instanceof POIExplosivesDto) {
					POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIExplosivesDto.getPropertyOfCategory(), pOIExplosivesDto.getExplosiveType(),
							new ViewUtils().formatCurrency(
									valueText(pOIExplosivesDto.getExplosivesEstimatedValues())),
							pOIExplosivesDto.getOtherCaseNum(), pOIExplosivesDto.getOtherCaseType() });
				}

				if (obj instanceof POIJewelryDto) {
					POIJewelryDto pOIJewelryDto = (POIJewelryDto) obj;
					propertyOfInterestTableModel
							.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
									pOIJewelryDto.getPropertyOfCategory(), pOIJewelryDto.getJewelryType(),
									new ViewUtils()
											.formatCurrency(valueText(pOIJewelryDto.getJewelryEstimatedValue())),
									pOIJewelryDto.getOtherCaseNum(), pOIJewelryDto.getOtherCaseType() });
				}

				if (obj instanceof POIOtherPropertyDto) {
					POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) obj;
					propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTable.getRowCount() + 1,
							pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherTypeProperty(),
							new ViewUtils().formatCurrency(
									valueText(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())),
							pOIOtherPropertyDto.getOtherCaseNum(), pOIOtherPropertyDto.getOtherCaseType() });
				}

			}
		} else {
			propOfInterestValueAuthenRadioBtn[0].setSelected(true);// ** No
																	// Radio
																	// Button.*
		}

	}

	/**
	 * Builds a new VictimInfo from the given DTO and stores it in vicInfo. The panel it returns is
	 * made visible and added to the sixth registration tab.
	 */
	public void createVictimInformation(FirBaseDto firBaseDto) {
		logger.log(6,"create fir victim information tab methodcreateVictimInformation(FirBaseDto firBaseDto)");
		vicInfo = new VictimInfo(firBaseDto);
		// resourceBundal is static and is passed as it stands, so it must be assigned before this
		// call.
		victimInfoFIRJpanel = vicInfo.createVictimInformation(firBaseDto, resourceBundal);
		victimInfoFIRJpanel.setVisible(true);
		// Index 5 is the sixth tab panel. The panel is added without removing anything already on
		// that tab.
		firRegistrationTabJpanel[5].add(victimInfoFIRJpanel);
	}

	/**
	 * Returns the firComplainant field as it stands. Nothing shown here assigns it, so it may be
	 * null.
	 */
	public FIRComplainant getFirComplainant(){
		logger.log(6,"get fir complaint getFirComplainant()");
		return firComplainant;
	}

	/**
	 * Null becomes ""; any other value becomes its String.valueOf text, so an Integer 2500 becomes
	 * "2500" before it is passed to formatCurrency.
	 */
	private static String valueText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}
}
