package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.DistrictDto;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * Read-only view of one lost-property registration. Every value is shown in a JLabel, including
 * the fields whose names end in TextField, so nothing on this screen is editable.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

    private static final long serialVersionUID = 7606404022269837875L;

    /**
     * Static, so every instance shares one bundle; each constructor call replaces it with the
     * current user's bundle.
     */
    static ResourceBundle resourceBundal;

    private JFrame propInfoJFrame;

    private Container propInfoContainer;

    private JPanel propInfoJPanel;

    private JPanel blankHeaderJPanel;

    private JPanel fileNameJPanel;

    private JPanel descriptionJPanel;

    private JPanel[] selectCategoryJPanel;

    private JLabel[] coinCashTxtField;

    private JLabel propInfoJLabel;

    private JLabel propInfoHeaderJLabel;

    private JLabel GdNoLabel;

    private JLabel propertyMissingLabel;

    private JLabel propInfoYesCatLabel;

    private JLabel propInfoYesDescLabel;

    private JLabel categoryHeaderJLabel;

    private JLabel tabJLabel1;

    private JLabel tabJLabel2;

    private JLabel propInfoYesJCB;

    private JLabel descJTxtFld;

    private JLabel GDNoTextField;

    private JLabel lpDateTextField;

    private JLabel lpTimeTextField;

    private JLabel dateTimePropertyMissingTextField;

    private JLabel districtTextField;

    private JLabel yearTextField;

    JLabel policeStationTextField;

    JLabel breadthTextfield;

    JLabel depthTextfield;

    private JScrollPane automobileJScrollPane;

    private ButtonGroup btnGroup;

    JALVOVIAValidation JALVOVIAValidation;

    JButton actFirValue;

    private JScrollPane drugsJTextAreaJSP;

    private String[] btnString = { "+", "-", "Save", "Clear", "Close" };

    private JPanel propCategoryJPanel;

    String keyOfSelectedItemType;

    String keyOfSelectedItemMake;

    FirBaseDto firBaseDto;

    LostPropertyBaseDto lostPropertyBaseDto;

    /**
     * Static, so this model is shared by every instance of this window.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();

    private JTable lpTable;

    private JScrollPane lpTableScrollPane;

    JLabel weightComboBox;

    JLabel culturalAgeCombo;

    JLabel othertypecombo;

    JLabel minorCategoryCombo;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    Map propertyPOICategoriesMap;

    Map propertyAutoMobileTypeMap;

    Map propertyAutoMobileMakeMap;

    Map propertyAutoMobileFuelMap;

    Map propertyAutoMobileUtilityeMap;

    Map propertyAutoMobileColorMap;

    Map propertyAutoMobileClassificationMap;

    Map propertyAutoMobileModelMap;

    Map propertyAutoMobileColoreMap;

    Map propertyAutoMobileStateMap;

    Map propertyAutoMobileDistrictMap;

    Map propertyAutoMobileLicenseMap;

    Map propertyAutoMobileLICListMap;

    private Map<String, String> propertyCurrencyTypeMap;

    private Map<String, String> propertyCountryMap;

    private Map<String, String> propertyCurrencyQualityMap;

    private Map<String, String> propertyCurrencyDesignTypeMap;

    private Map<String, String> propertyGeneralFireCategoryMap;

    private Map<String, String> propertyGeneralFireMadeMap;

    private Map<String, String> propertyGeneralFireCountryDesignMap;

    private Map<String, String> propertyGeneralFireMakerMap;

    private Map<String, String> propertyDrugsMap;

    String categoryValue;

    String cat;

    CategoryID categoryClass = new CategoryID();

    String lostNumber;

    LostPropertyBaseDto lostPropPOISearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyBaseDtoAutoSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostProppertyDocumentSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyExplosiveSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyDrugsSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();

    LostPropertyDao lostFileDownloadDao = new LostPropertyDao();

    LostPropertyDao lostPropertyDao = new LostPropertyDao();

    LostPropertyDao lostPorpertyDaoAutoSearch = new LostPropertyDao();

    LostPropertyDao lostPropDaoSearch = new LostPropertyDao();

    LostPropertyDao lostPropertyDocument = new LostPropertyDao();

    LostPropertyDao lostPropertyElectSearch = new LostPropertyDao();

    LostPropertyDao lostPropertyExplSearch = new LostPropertyDao();

    LostPropertyDao lostPropertyJew = new LostPropertyDao();

    LostPropertyDao lostPropertyOther = new LostPropertyDao();

    LostPropertyDao lostPropertyDrugs = new LostPropertyDao();

    LostPropertyDao lostPropertyCurrency = new LostPropertyDao();

    JTextField propertyMissing;

    JTextField gdNumberText;

    JButton searchPropertyClose;

    JButton commonClose;

    private GenericRegistrationBo genericBo = new GenericRegistrationBo();

    List lostPropLst;

    private JPanel propetryDetailsPanel;

    private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

    JScrollPane electicalIdScrollPane;

    private List<GeneralLostPropertyDto> lostpropertyList;

    private String moduleName;

    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

        @Override
        public boolean isCellEditable(int row, int column) {

            boolean cellEditable = false;
            // Only the fourth column (index 3) of the electrical ID table can be edited; all other
            // cells are read-only.
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;

        }
    };

    JTable electricalIdTable = new JTable(this.electricalIdTypeTableModel);

    /**
     * All lookups run in the constructor, so building the window performs every category query up
     * front. A failure in any of them propagates as SQLException and no window is created.
     */
    public PropertyCategorySearch(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber, String moduleName)
            throws SQLException {
        this.lostPropertyBaseDto = lostPropertyBaseDto;
        this.lostNumber = lostNumber;
        this.lostPropLst = new ArrayList();
        this.moduleName = moduleName;
        this.lostPropPOISearch = this.lostPropertyDao.getPropertyCategorySearch(lostNumber);
        // Loaded once here and handed unchanged to the details panel in updateCategoryJPanel.
        lostpropertyList = this.lostPropertyDao.getPropertiesFromlostPropertyRegNum(lostNumber, lostPropertyBaseDto);

        this.lostpPropertyBaseDtoSearch = this.lostPropDaoSearch.getCulturalPropertySearch(lostNumber);
        this.lostProppertyDocumentSearch = this.lostPropertyDocument.getDocumentPropertySearch(lostNumber);
        this.lostPropertyElectricalSearch = this.lostPropertyElectSearch.getElectricalBaseDtosearch(lostNumber);
        this.lostPropertyJewelrySearch = this.lostPropertyJew.getJewelryBaseDtoSearch(lostNumber);
        this.lostPropertyOtherSearch = this.lostPropertyOther.getOtherPropertySearch(lostNumber);
        this.lostPropertyCurrencySearch = this.lostPropertyCurrency.getCurrency(lostNumber);

        this.lostFileDownloadDto = this.lostFileDownloadDao.getFileDownloaded(lostPropertyBaseDto, lostNumber);

        this.propInfoJFrame = new JFrame();
        this.propInfoContainer = this.propInfoJFrame.getContentPane();
        this.JALVOVIAValidation = new JALVOVIAValidation();

        // The bundle base name carries the locale suffix and the locale is passed as well, so an
        // en_IN user loads "properties.FIRProperties_en_IN". A missing bundle throws
        // MissingResourceException from getBundle.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        this.propInfoJPanel = new JPanel();

        this.propInfoJPanel.setPreferredSize(new Dimension(840, 725));
        this.propInfoJPanel.setBackground(Color.white);
        this.propInfoContainer.add(this.propInfoJPanel);

        // With a null layout, nothing is positioned automatically. Every component added to this
        // panel must get explicit bounds through setBounds or it will not appear.
        this.propInfoJPanel.setLayout(null);
        this.propInfoJPanel.setBackground(Color.white);

        this.propInfoJLabel = new JLabel(resourceBundal.getString("FIR_Propety_Information"));
        this.propInfoJPanel.add(this.propInfoJLabel);
        this.propInfoJLabel.setBounds(5, 5, 200, 25);
        this.propInfoJLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        this.propInfoJLabel.setForeground(Color.blue);

        JSeparator separator = new JSeparator();

        this.propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);

        this.propInfoHeaderJLabel = new JLabel(resourceBundal.getString("FIR_PropertyofInterest"));
        this.propInfoJPanel.add(this.propInfoHeaderJLabel);
        this.propInfoHeaderJLabel.setBounds(5, 35, 200, 20);
        this.propInfoHeaderJLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.propCategoryJPanel = new JPanel();
        // The category panel asks for the full screen size so the fixed-position header and the
        // details panel below it (1200 wide) are not clipped.
        this.propCategoryJPanel.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
        this.propertyPOICategoriesMap = new JalvoviaGenericUtilityBo()
                .loadPOICategoriesComboItemLost(CCTNSAPP.getInstance().getLoggedInUserDto());

        // Ten placeholder panels are added at once. With a null layout and no bounds set, they
        // occupy no space until bounds are given.
        this.selectCategoryJPanel = new JPanel[10];
        for (int i = 0; i < 10; i++) {
            this.selectCategoryJPanel[i] = new JPanel();
            this.propInfoJPanel.add(this.selectCategoryJPanel[i]);
        }

        // The lookup chain must return a non-null DTO and details object here, or this line throws
        // a NullPointerException before the window is built.
        System.out.println("lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()....>"
                + this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());
        // Called last, so every field assigned above is already set when it runs.
        showCategory(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());
    }

    /**
     * Builds the header rows of the category panel and returns that panel. Each call adds a new
     * set of labels to the same panel.
     */
    public JPanel propertyOfInterestYesClicked() throws SQLException {
        this.propInfoJPanel.add(this.propCategoryJPanel);
        this.propCategoryJPanel.setBackground(Color.white);

        this.propCategoryJPanel.setLayout(null);
        this.propCategoryJPanel.setVisible(true);

        // Fixed two-column grid: labels at x=5 with values at x=200, and a second column of labels
        // at x=400 with values at x=680. Rows are 17 px high, starting at y=5, 24, 44 and 64.
        this.GdNoLabel = new JLabel(resourceBundal.getString("General_GD_No"));
        this.propCategoryJPanel.add(this.GdNoLabel);
        this.GdNoLabel.setBounds(5, 5, 200, 17);
        this.GdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The GD number, GD date and GD time share one row side by side, at x=200 (40 wide), 240
        // (60 wide) and 300 (50 wide).
        this.GDNoTextField = new JLabel();
        this.GDNoTextField.setOpaque(true);
        this.GDNoTextField.setBackground(searchFieldColr);
        this.propCategoryJPanel.add(this.GDNoTextField);
        this.GDNoTextField.setBounds(200, 5, 40, 17);
        this.GDNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.lpDateTextField = new JLabel();
        this.lpDateTextField.setBounds(240, 5, 60, 17);
        this.lpDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.lpDateTextField.setOpaque(true);
        this.lpDateTextField.setBackground(searchFieldColr);
        this.propCategoryJPanel.add(this.lpDateTextField);

        this.lpTimeTextField = new JLabel();
        this.lpTimeTextField.setBounds(300, 5, 50, 17);
        this.lpTimeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.lpTimeTextField.setOpaque(true);
        this.lpTimeTextField.setBackground(searchFieldColr);
        this.propCategoryJPanel.add(this.lpTimeTextField);

        this.propertyMissingLabel = new JLabel(resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
        this.propCategoryJPanel.add(this.propertyMissingLabel);
        this.propertyMissingLabel.setBounds(5, 24, 200, 17);
        this.propertyMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.dateTimePropertyMissingTextField = new JLabel();
        this.dateTimePropertyMissingTextField.setOpaque(true);
        this.dateTimePropertyMissingTextField.setBackground(searchFieldColr);
        this.propCategoryJPanel.add(this.dateTimePropertyMissingTextField);
        this.dateTimePropertyMissingTextField.setBounds(200, 24, 150, 17);
        this.dateTimePropertyMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.propInfoYesDescLabel = new JLabel(resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing"));
        this.propCategoryJPanel.add(this.propInfoYesDescLabel);
        this.propInfoYesDescLabel.setBounds(400, 30, 300, 20);
        this.propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.descJTxtFld = new JLabel();
        this.descJTxtFld.setOpaque(true);
        this.descJTxtFld.setBackground(searchFieldColr);
        this.propCategoryJPanel.add(this.descJTxtFld);
        this.descJTxtFld.setBounds(680, 30, 200, 20);
        this.descJTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JLabel districtLabel = new JLabel(resourceBundal.getString("FIR_District"));
        this.propCategoryJPanel.add(districtLabel);
        districtLabel.setBounds(5, 44, 200, 17);
        districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.districtTextField = new JLabel();
        this.propCategoryJPanel.add(this.districtTextField);
        this.districtTextField.setBounds(200, 44, 150, 17);
        this.districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.districtTextField.setOpaque(true);
        this.districtTextField.setBackground(searchFieldColr);

        JLabel policeStationLabel = new JLabel(resourceBundal.getString("FIR_PoliceStation"));
        this.propCategoryJPanel.add(policeStationLabel);
        policeStationLabel.setBounds(5, 64, 200, 17);
        policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.policeStationTextField = new JLabel();
        this.propCategoryJPanel.add(this.policeStationTextField);
        this.policeStationTextField.setBounds(200, 64, 150, 17);
        this.policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.policeStationTextField.setOpaque(true);
        this.policeStationTextField.setBackground(searchFieldColr);

        JLabel yearLabel = new JLabel(resourceBundal.getString("Year"));
        this.propCategoryJPanel.add(yearLabel);
        yearLabel.setBounds(400, 55, 200, 20);
        yearLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.yearTextField = new JLabel();
        this.propCategoryJPanel.add(this.yearTextField);
        this.yearTextField.setBounds(680, 55, 200, 20);
        this.yearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        this.yearTextField.setOpaque(true);
        this.yearTextField.setBackground(searchFieldColr);
        this.yearTextField.setText(
                this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getRegistrationYear());

        List<StateDto> stateList = new ArrayList<StateDto>();
        List<DistrictDto> districtList = new ArrayList<DistrictDto>();

        // District and police station come from the logged-in user, not from the record being
        // viewed. The year, GD number and dates come from the record.
        stateList = this.jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getInstance().getLoggedInUserDto());
        districtList = this.jalvoviaGenericUtilityBo
                .getLoggedInUserDistrictName(CCTNSAPP.getInstance().getLoggedInUserDto());
        // Only the first district returned for the logged-in user is shown. An empty list leaves
        // the district label blank rather than failing.
        if (districtList.size() > 0) {
            this.districtTextField.setText(districtList.get(0).getDistrictName().toString());
            this.districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
        }

        this.policeStationTextField.setText(
                CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // Each value is also set as its tooltip so that text clipped by the narrow fixed-width
        // labels (40 px for the GD number) can still be read in full.
        this.GDNoTextField.setText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
        this.GDNoTextField
                .setToolTipText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
        // The GD date-time string must be at least 16 characters long with the date in its first
        // 10 characters, or substring throws StringIndexOutOfBoundsException. Characters 0 to 9
        // are handed to the date formatter; characters 11 to 15 are the hour and minute ("HH:mm")
        // and are shown unformatted below.
        this.lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(
                this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0, 10)));
        this.lpDateTextField
                .setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(this.lostPropPOISearch
                        .getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0, 10)));
        // Characters 11 to 15 only, so seconds and anything after them are dropped: for a value
        // laid out as "yyyy-MM-dd HH:mm:ss", "HH:mm" is kept.
        this.lpTimeTextField
                .setText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime()
                        .substring(11, 16));
        this.lpTimeTextField
                .setToolTipText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime()
                        .substring(11, 16));
        // The missing date must be non-null here, because toString is called on it directly; a
        // record without one makes this method throw a NullPointerException.
        String missingDate = this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getDateOfMissing()
                .toString();
        this.dateTimePropertyMissingTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
        this.dateTimePropertyMissingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
        this.descJTxtFld.setText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails()
                .getPlaceFromWherePropertyMissing());
        this.descJTxtFld.setToolTipText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails()
                .getPlaceFromWherePropertyMissing());
        return this.propCategoryJPanel;
    }

    /**
     * Adds the property details panel below the header fields of the category panel.
     *
     * @param index
     *            not used
     */
    public void updateCategoryJPanel(int index) {
        // Passes this frame's inherited resizable flag from JInternalFrame to the details panel.
        this.propetryDetailsPanel = new PropetryDetailsPanel(this.lostPropertyBaseDto, resizable, this.moduleName,
                this.lostpropertyList);
        // Starts at y=80, just under the header rows built in propertyOfInterestYesClicked. That
        // method must have added the category panel to the frame first for this panel to be shown.
        this.propetryDetailsPanel.setBounds(0, 80, 1200, 700);
        this.propetryDetailsPanel.setBackground(Color.white);
        this.propCategoryJPanel.add(this.propetryDetailsPanel);
        this.propCategoryJPanel.setVisible(true);
        this.propCategoryJPanel.setLayout(null);
    }

    /**
     * Adds a blue category title and separator at the top of the given panel using fixed bounds.
     * The panel needs a null layout for those bounds to take effect.
     */
    public void addHeader(String category, JPanel panel) {
        this.categoryHeaderJLabel = new JLabel(category);
        panel.add(this.categoryHeaderJLabel);
        this.categoryHeaderJLabel.setBounds(5, 10, 300, 20);
        this.categoryHeaderJLabel.setForeground(Color.blue);

        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(Color.blue);
    }

}
