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
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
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
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Property details of a preparation-of-seizure record. The constructor sets up
 * the logger, the locale-based resource bundle and the lists of property records.
 */
public class PropertyDetails implements FIRInterface {

    private PropertySeizureBaseDto propertySeizureBaseDto;

    private JalvoviaLogger jalvoviaLogger;

    /**
     * These helpers are created for each instance rather than shared between instances.
     */
    JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    ViewUtils viewUtils = new ViewUtils();

    private ResourceBundle resourceBundal;

    /**
     * The screen size is read once when the object is created and is not refreshed later. In a
     * headless environment this throws HeadlessException, so the class cannot be built there.
     */
    private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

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

    List cyberCrimePropertyList;

    List wildLifePropertyList;

    public PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea, JRadioButton isSeziureRelatedToFirNcrNo,

            JRadioButton preparationOfSeizureNCRRadioButton, JTabbedPane prepSeizureTabbedPane) {
        // The logger is fetched before anything else so the entry message is written even if a
        // later step throws.
        jalvoviaLogger = JalvoviaLogger.getInstance();
        jalvoviaLogger.log(6, "Inside PropertyDetails(PropertySeizureBaseDto propertySeizureBaseDto, JTextArea validationArea)");
        this.propertySeizureBaseDto = propertySeizureBaseDto;
        this.isSeziureRelatedToFirNcrNo = isSeziureRelatedToFirNcrNo;
        this.preparationOfSeizureNCRRadioButton = preparationOfSeizureNCRRadioButton;
        this.prepSeizureTabbedPane = prepSeizureTabbedPane;
        // The logged-in user is copied onto the DTO first because the next two lines read the
        // locale from it. Any user already set on the DTO by the caller is replaced, and a null
        // DTO fails here.
        propertySeizureBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // The bundle base name carries the locale string as a suffix, and getBundle also receives
        // the same locale. For a locale of en_US the base name is
        // properties.SeizureProperties_en_US. If no matching bundle is found,
        // MissingResourceException leaves the constructor unfinished.
        String propFileName = "properties.SeizureProperties_" + propertySeizureBaseDto.getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, propertySeizureBaseDto.getLoggedInUserDto().getLocale());
        // Every list field starts as a new empty ArrayList, so none of them is null once
        // construction succeeds.
        commonList = new ArrayList();
        commonListNew = new ArrayList();
        drugPropertyList = new ArrayList();
        fireArmsPropertyList = new ArrayList();
        documentPropertyList = new ArrayList();
        culturalPropertyList = new ArrayList();
        currencyPropertyList = new ArrayList();
        otherPropertyList = new ArrayList();
        electricalPropertyList = new ArrayList();
        explosivePropertyList = new ArrayList();
        jewelleryPropertyList = new ArrayList();
        automobilePropertyList = new ArrayList();
        cyberCrimePropertyList = new ArrayList();
        wildLifePropertyList = new ArrayList();
        armsList = new ArrayList();
        currencyList = new ArrayList();
    }

}
