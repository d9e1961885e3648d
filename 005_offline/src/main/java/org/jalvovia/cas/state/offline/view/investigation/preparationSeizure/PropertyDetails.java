package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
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
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Holds the property tables, the typed property DTOs and one list per property category for
 * seizure preparation. The constructor only stores the caller's controls and allocates empty
 * lists.
 */
public class PropertyDetails implements FIRInterface {

	private PropertySeizureBaseDto propertySeizureBaseDto;

	private JalvoviaLogger jalvoviaLogger;

	JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

	private ResourceBundle resourceBundal;

	/**
	 * The screen size is read once, when the object is created; in a headless environment this
	 * throws HeadlessException.
	 */
	private java.awt.Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	private DefaultTableModel propertyDetailTableMOdel;
	private DefaultTableModel propertyDetailTableMOdelNew;

	private JTable propertyDetailTable;
	private JTable propertyDetailTableNew;

	JButton addNewButton;

	JButton addToSeizureButton;

	PropertyOfInterestDto propertyOfInterestDto;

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

	List commonList;

	List commonListNew;

	List<POIFireArmsDto> armsList;

	List<POICurrencyDto> currencyList;

	PropertyInformationSeizure propertyInformationSeizure;

	PropertyInformationSeizureTwo propertyInformationSeizureTwo;

	PropertySeizureBo propertySeizureBo;

	/**
	 * Boxed Boolean, set to false so that unboxing it does not throw.
	 */
	Boolean selected = false;

	JRadioButton isSeziureRelatedToFirNcrNo;
	JRadioButton preparationOfSeizureNCRRadioButton;

	JTabbedPane prepSeizureTabbedPane;

	boolean boolCompareStatus;

	List drugPropertyList;
	List fireArmsPropertyList;
	List documentPropertyList;
	List culturalPropertyList;
	List currencyPropertyList;
	List otherPropertyList;
	List electricalPropertyList;
	List explosivePropertyList;
	List jewelleryPropertyList;
	List automobilePropertyList;

	public PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea,
			JRadioButton isSeziureRelatedToFirNcrNo, JRadioButton preparationOfSeizureNCRRadioButton,
			JTabbedPane prepSeizureTabbedPane) {
		this.jalvoviaLogger = JalvoviaLogger.getInstance();
		this.jalvoviaLogger
				.log(6,
						"Inside PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.isSeziureRelatedToFirNcrNo = isSeziureRelatedToFirNcrNo;
		this.preparationOfSeizureNCRRadioButton = preparationOfSeizureNCRRadioButton;
		this.prepSeizureTabbedPane = prepSeizureTabbedPane;

		// The logged-in user is stored on the passed DTO first, because the next two lines read
		// its locale from there; this also changes the caller's DTO, and a null DTO fails here.
		this.propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		// The locale is part of the base name as well as passed to getBundle, so for a locale
		// printing as "hi_IN" the base name is "properties.SeizureProperties_hi_IN". A missing
		// bundle throws MissingResourceException and stops construction.
		String propFileName = "properties.SeizureProperties_" + this.propertySeizureBaseDto.getLoggedInUserDto().getLocale();
		this.resourceBundal = ResourceBundle.getBundle(propFileName,
				this.propertySeizureBaseDto.getLoggedInUserDto().getLocale());

		// Every list starts empty rather than null, so adding to one needs no null check.
		this.commonList = new ArrayList();
		this.commonListNew = new ArrayList();

		this.drugPropertyList = new ArrayList();
		this.fireArmsPropertyList = new ArrayList();
		this.documentPropertyList = new ArrayList();
		this.culturalPropertyList = new ArrayList();
		this.currencyPropertyList = new ArrayList();
		this.otherPropertyList = new ArrayList();
		this.electricalPropertyList = new ArrayList();
		this.explosivePropertyList = new ArrayList();
		this.jewelleryPropertyList = new ArrayList();
		this.automobilePropertyList = new ArrayList();

		armsList = new ArrayList<>();
		currencyList = new ArrayList<>();

	}

}
