/*
 * Builds a read-only Swing table of the properties recorded against an FIR or NCR, and opens the
 * seizure form when a row is clicked. The constructor stores the case keys, the message area, the
 * resource bundle and the base DTO. propertyInformationPanel() then builds the panel and table,
 * loads the property details through PropertySeizureBo and adds one row per property, category by
 * category. Every row's DTO is appended to commonPropertyList at the same position, and that list
 * is passed with the table to SearchPropertyInformationForSeizureForm on each click. Firearms,
 * other property, cyber crime and wildlife entries are listed only when the loaded DTO reports
 * itself as property of interest.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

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
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class is used to load for property information details
 */
public class SearchPropertyDetails implements FIRInterface {
    /**
     * Created afresh by each call to propertyInformationPanel(), which returns it; it has no
     * layout manager, so children are placed by their own bounds.
     */
    JPanel propertyInformationPanel;
    JTextArea validationArea; JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    ResourceBundle resourceBundle;
    /**
     * Starts as the DTO given to the constructor, then is replaced by whatever PropertySeizureBo
     * returns during panel building; the click handler reads this field when it fires, so it sees
     * the replaced object.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    private DefaultTableModel propertyInformationTableModel;
    JTable propertyInformationTable;
    JScrollPane propertyInformationTableScrollPane;
    PropertySeizureBo propertySeizureBo;
    /**
     * Holds only the form opened by the most recent single click; every such click overwrites it
     * with a new instance.
     */
    SearchPropertyInformationForSeizureForm searchPropertyInformationForFinalForm;
    List<PropertyOfInterestDto> propertyOfInterestDtoList;
    /**
     * Raw list that mixes DTO types from every property category; entry i is the DTO behind table
     * row i, because both are appended together in the same loop step.
     */
    List commonPropertyList;
    String ncr;
    String fir;

    /**
     * Only stores its arguments and creates the empty property list; no GUI is built and no data
     * is loaded until propertyInformationPanel() is called.
     */
    public SearchPropertyDetails (String fir, String ncr, JTextArea validationArea, ResourceBundle resourceBundle, PropertySeizureBaseDto prop)
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside PropertyInformation()");
        this.validationArea = validationArea;
        this.propertySeizureBaseDto = prop;
        this.resourceBundle = resourceBundle;
        this.ncr = ncr;
        this.fir= fir;
        // Created here rather than in the panel method, so the list already exists before any row
        // is added to it.
        commonPropertyList = new ArrayList();
    }

    /**
     * method is for creating a component gui form
     **/
    public JPanel propertyInformationPanel(){
        jalvoviaLogger.log(JalvoviaLogger.INFO, "inside propertyInformationPanel()");
        // Absolute positioning is used throughout: with a null layout every child must get
        // explicit bounds or it is laid out at zero size.
        propertyInformationPanel = new JPanel();
        propertyInformationPanel.setLayout(null);
        propertyInformationPanel.setBounds(1, 2, 1007, 507);
        propertyInformationPanel.setBackground(Color.white);
        propertyInformationPanel.setVisible(true);

        // Anonymous model subclass whose isCellEditable always returns false, so no cell in the
        // table can be edited in place.
        propertyInformationTableModel = new DefaultTableModel(){
            public boolean isCellEditable(int row, int column)
            {
                // Logs an INFO entry on every call, and Swing asks this each time a cell edit
                // could start.
                jalvoviaLogger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                return false;
            }
        };
        propertyInformationTable = new JTable(propertyInformationTableModel);

        // Column names come from the resource bundle; getString throws MissingResourceException if
        // a key is absent, which would stop the panel from being built.
        propertyInformationTableModel.addColumn(resourceBundle.getString("S.No"));
        propertyInformationTableModel.addColumn(resourceBundle.getString("Property_Category"));
        propertyInformationTableModel.addColumn(resourceBundle.getString("Property_Type"));
        propertyInformationTableModel.addColumn(resourceBundle.getString("Property_belongs_to"));
        propertyInformationTableModel.addColumn(resourceBundle.getString("Nature_of_property"));
        propertyInformationTableModel.addColumn(resourceBundle.getString("Estimated_Value(Seized/Recovered)"));
        // With auto-resize off the preferred widths below are kept as set: they total
        // 70+200+200+200+150+250 = 1070 pixels, wider than the 970-pixel scroll pane, so a
        // horizontal scrollbar appears.
        propertyInformationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        propertyInformationTable.getColumnModel().getColumn(0).setPreferredWidth(70);
        propertyInformationTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        propertyInformationTable.getColumnModel().getColumn(2).setPreferredWidth(200);
        propertyInformationTable.getColumnModel().getColumn(3).setPreferredWidth(200);
        propertyInformationTable.getColumnModel().getColumn(4).setPreferredWidth(150);
        propertyInformationTable.getColumnModel().getColumn(5).setPreferredWidth(250);

        propertyInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyInformationTable.setRowHeight(20);
        // A white selection background makes a selected row look the same as an unselected one on
        // the white panel.
        propertyInformationTable.setSelectionBackground(Color.WHITE);

        JTableHeader anHeader = propertyInformationTable.getTableHeader();
        // Column reordering is disabled, so the view column positions stay the same as the model
        // indices used for the widths above.
        propertyInformationTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1200, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        // tableHeaderBackGroungColor is not declared in this class, so it resolves through
        // FIRInterface, the only type the class implements.
        anHeader.setBackground(tableHeaderBackGroungColor);

        // Bounds are required here because the panel has no layout manager; without them the table
        // would not show.
        propertyInformationTableScrollPane = new JScrollPane(propertyInformationTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        propertyInformationTableScrollPane.setBounds(5, 23, 970, 180);

        // getColumn looks the column up by identifier, which is the header value added above, so
        // this key must match the first column's bundle string exactly.
        propertyInformationTable.getColumn(resourceBundle.getString("S.No")).setCellRenderer(new ButtonRenderer());
        propertyInformationPanel.add(propertyInformationTableScrollPane);
        // The listener reads fir, ncr, commonPropertyList, the table and the base DTO when the
        // click happens, so it uses the list and DTO as filled in further down this method.
        propertyInformationTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A double click first delivers an event with click count 1 and then one with
                // count 2, so it still opens the form only once.
                if(e.getClickCount() == 1) {
                    // A new form is constructed on every single click; the previous reference in
                    // the field is simply replaced.
                    searchPropertyInformationForFinalForm = new SearchPropertyInformationForSeizureForm(fir,ncr,commonPropertyList,propertyInformationTable,propertySeizureBaseDto);
                }
            }
        });

        propertySeizureBo = new PropertySeizureBo();
        // Fetches the property details for this FIR/NCR and the logged-in user. All category lists
        // below are read from the returned object, not from the DTO the constructor received.
        propertySeizureBaseDto = propertySeizureBo.getPropertyInterestDeatils(fir, ncr , propertySeizureBaseDto, CCTNSAPP.getLoggedInUserDto());
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().size() >0  ) {
            List<POIJewelryDto> pOIJewelryDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos();
            for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
                // An empty value is the default; it is kept when the stored estimate is null,
                // empty or the literal "0", so "0" and a missing value are passed to
                // formatCurrency in the same form.
                String value = "";
                // The same filter is repeated for every category that has a value; for example
                // "1500" is passed on unchanged, while "0" leaves value as "".
                if (pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized()) && !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized())) {
                    value = String.valueOf(pOIJewelryDto.getJewelryEstimatedRecoveredStolenSeized());
                }

                // The serial number is the current row count plus one, counted across all
                // categories: two jewellery rows followed by one explosive row are numbered 1, 2,
                // 3.
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIJewelryDto.getPropertyOfCategory(),
                        pOIJewelryDto.getJewelryType(),
                        pOIJewelryDto.getPropertyBelongs(),
                        pOIJewelryDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                // Appended right after its row, which keeps list position and row index aligned
                // for the click handler.
                commonPropertyList.add(pOIJewelryDto);
            }
        }
        // Explosives follow jewellery; category order here fixes both the row numbering and the
        // list positions.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().size() > 0  ) {
            List<POIExplosivesDto> pOIExplosivesDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos();
            for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
                String value = "";
                if(pOIExplosivesDto.getEstimatedValueRecovered() != null && !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())){
                    value = String.valueOf(pOIExplosivesDto.getEstimatedValueRecovered());
                }

                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIExplosivesDto.getPropertyOfCategory(),
                        pOIExplosivesDto.getExplosiveType(),
                        pOIExplosivesDto.getPropertyBelongs(),
                        pOIExplosivesDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOIExplosivesDto);
            }
        }
        // Electrical items take their type column from the item name rather than from a type
        // field.
        if( propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals().size() > 0  ) {
            List<POIElectrical> pOIElectricalsDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getpOIElectricals();
            for( POIElectrical pOIElectrical : pOIElectricalsDtoList)
            {
                String value = "";
                if(pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())){
                   value = String.valueOf(pOIElectrical.getRecoveredValue());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIElectrical.getPropertyOfCategory(),
                        pOIElectrical.getElectricalItemName(),
                        pOIElectrical.getPropertyBelongs(),
                        pOIElectrical.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOIElectrical);
            }
        }
        // Drug entries use the same null, empty and "0" filter before currency formatting.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().size() > 0  ) {
            List<POIDrugsDto> pOIDrugDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos();
            for( POIDrugsDto pOIDrugsDto : pOIDrugDtoList)
            {
                String value = "";
                if(pOIDrugsDto.getDrugsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue())  && !"0".equalsIgnoreCase(pOIDrugsDto.getDrugsEstimatedRecoveredValue()) ){
                    value = String.valueOf(pOIDrugsDto.getDrugsEstimatedRecoveredValue());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIDrugsDto.getPropertyOfCategory(),
                        pOIDrugsDto.getDrugsType(),
                        pOIDrugsDto.getPropertyBelongs(),
                        pOIDrugsDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOIDrugsDto);
            }
        }
        // Document entries read their type through getdocumentType, with the lowercase d as the
        // DTO names it.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().size()>0 ) {
            List<POIDocumentDto> pOIDocumentDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos();
            for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
                String value = "";
                if(pOIDocumentDto.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIDocumentDto.getRecoveredValue())){
                    value = String.valueOf(pOIDocumentDto.getRecoveredValue());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIDocumentDto.getPropertyOfCategory(),
                        pOIDocumentDto.getdocumentType(),
                        pOIDocumentDto.getPropertyBelongs(),
                        pOIDocumentDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOIDocumentDto);
            }
        }
        // Cultural property entries take their estimate from the seized or recovered value field.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().size() > 0  ) {
            List<CulturalPropertyDto> culturalDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos();
            for( CulturalPropertyDto culturalPropertyDto : culturalDtoList)
            {
                String value = "";
                if(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered() != null && !"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered()) && !"0".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered())){
                    value = String.valueOf(culturalPropertyDto.getCulturalPropertyEstimatedValueSeizedRecovered());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        culturalPropertyDto.getPropertyOfCategory(),
                        culturalPropertyDto.getTypeOfCultural(),
                        culturalPropertyDto.getPropertyBelongs(),
                        culturalPropertyDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(culturalPropertyDto);
            }
        }
        // Automobile rows use the vehicle type for the type column and the recovered estimate for
        // the value.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos().size() > 0 ) {
            List<AutomobileDto> automobileDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getAutomobileDtos();
            for( AutomobileDto automobileDto : automobileDtoList)
            {
                String value = "";
                if(automobileDto.getAutomobileEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRecoveredValue())){
                    value = String.valueOf(automobileDto.getAutomobileEstimatedRecoveredValue());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        automobileDto.getPropertyOfCategory(),
                        automobileDto.getTypeOfAutomobile(),
                        automobileDto.getPropertyBelongs(),
                        automobileDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(automobileDto);
            }
        }
        // Currency entries are the last category added regardless of the property-of-interest
        // flag.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().size() > 0  ) {
            List<POICurrencyDto> currencyDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos();
            for( POICurrencyDto pOICurrencyDto : currencyDtoList)
            {
                String value = "";
                if(pOICurrencyDto.getSeizedRecoveredValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue()) && !"0".equalsIgnoreCase(pOICurrencyDto.getSeizedRecoveredValue())){
                    value = String.valueOf(pOICurrencyDto.getSeizedRecoveredValue());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOICurrencyDto.getPropertyOfCategory(),
                        pOICurrencyDto.getCurrencyType(),
                        pOICurrencyDto.getPropertyBelongs(),
                        pOICurrencyDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOICurrencyDto);
            }
        }
        // This check wraps the next four category blocks, up to the closing brace just before the
        // return: firearms, other property, cyber crime and wildlife rows are added only when the
        // flag is true.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().isIsPropertyOfInterest()) {
        // Firearm rows take their type column from the firearm category type.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().size() >0  ) {
            List<POIFireArmsDto> fireArmsDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos();
            for( POIFireArmsDto pOIFireArmsDto : fireArmsDtoList)
            {
                String value = "";
                if(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
                    value = String.valueOf(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIFireArmsDto.getPropertyOfCategory(),
                        pOIFireArmsDto.getFireArmsCategoryType(),
                        pOIFireArmsDto.getPropertyBelongs(),
                        pOIFireArmsDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOIFireArmsDto);
            }
        }
        // Other property rows use their own recovered field for the estimate.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().size() >0 ) {
            List<POIOtherPropertyDto> pOIOtherPropertyDtoList= propertySeizureBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos();
            for( POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList)
            {
                String value = "";
                if(pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())){
                    value = String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered());
                }
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        pOIOtherPropertyDto.getPropertyOfCategory(),
                        pOIOtherPropertyDto.getOtherTypeProperty(),
                        pOIOtherPropertyDto.getPropertyBelongs(),
                        pOIOtherPropertyDto.getNatureOfProperty(),
                        new ViewUtils().formatCurrency(value)
                });
                commonPropertyList.add(pOIOtherPropertyDto);
            }
        }
        // Cyber crime DTOs use getPropertyCategory and getPropertyBelongsTo instead of the getter
        // names used by the categories above.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().size() >0) {
            List<CyberCrimeDto> CyberCrimeDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
            for (CyberCrimeDto cyberCrimeDto : CyberCrimeDtoList) {
                String value = "";
                // The value cell is a plain empty string and does not go through formatCurrency,
                // so these rows never show an estimate.
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        cyberCrimeDto.getPropertyCategory(),
                        cyberCrimeDto.getTypeOfPropertyContent(),
                        cyberCrimeDto.getPropertyBelongsTo(),
                        cyberCrimeDto.getNatureOfProperty(),
                        value});
                commonPropertyList.add(cyberCrimeDto);
            }
        }
        // Wildlife entries use the species type for the type column and, like cyber crime, have no
        // value filter.
        if(propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().size() >0) {
            List<WildLifePropertyDto> wildLifePropertyDtoList = propertySeizureBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos();
            for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
                String value = "";
                // As with cyber crime, the last cell is an unformatted empty string.
                propertyInformationTableModel.addRow(new Object[]{
                        (propertyInformationTable.getRowCount() + 1),
                        wildLifePropertyDto.getPropertyCategory(),
                        wildLifePropertyDto.getTypeOfSpecies(),
                        wildLifePropertyDto.getPropertyBelongsTo(),
                        wildLifePropertyDto.getNatureOfProperty(),
                        value});
                // Still appended directly after its row, so the last row and the last list entry
                // are the same wildlife DTO.
                commonPropertyList.add(wildLifePropertyDto);
            }
        }
    }
        // The same panel is stored in the field and returned; the caller decides where it goes,
        // and its bounds suit a container without a layout manager.
        return  propertyInformationPanel;
    }
}
