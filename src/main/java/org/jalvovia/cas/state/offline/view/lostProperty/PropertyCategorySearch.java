/*
 * Shows one lost-property registration, picked by its lost number, as panels of mostly read-only
 * fields inside an internal frame. The constructor loads the category search record, the property
 * list, six per-category records and the uploaded-file list through LostPropertyDao. It also loads
 * the localized FIRProperties bundle and the category lookup map, then calls showCategory with the
 * stored category name. showCategory turns that name back into a numeric key; for six known keys
 * it adds a PropetryDetailsPanel, a header and one section built by a section method to a
 * selectCategoryJPanel panel. Each dispatched section lays out captions and shaded value labels
 * with absolute bounds and fills a file table in the shared lpTable and lpTableModel, whose
 * file-name cells are ButtonEditor links that fetch the stored file through GenericRegistrationBo.
 */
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
import javax.swing.JTextArea;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.util.TreeSet;
import javax.swing.JComboBox;
import javax.swing.ScrollPaneConstants;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JFileChooser;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The content built here goes into propInfoJPanel, which the constructor places on the content
 * pane of a separate JFrame held in propInfoJFrame, not on this internal frame's own content pane.
 * The FIRInterface actionPerformed method is implemented at the bottom of the class.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

    private static final long serialVersionUID = 7606404022269837875L;

    /**
     * Static, so one bundle reference is shared by every instance; each constructor reloads it for
     * the logged-in user's locale. Every section method, addHeader and ButtonEditor read caption
     * keys from it, so it must be loaded before any of them run, and a missing key makes getString
     * throw MissingResourceException.
     */
    static ResourceBundle resourceBundal;

    private JFrame propInfoJFrame;

    private Container propInfoContainer;

    private JPanel propInfoJPanel;

    private JPanel blankHeaderJPanel;

    private JPanel fileNameJPanel;

    private JPanel descriptionJPanel;

    /**
     * Ten panels are created and added to propInfoJPanel in the constructor; showCategory builds
     * sections only into indices 0 to 5, one index per handled category key, and hides those same
     * six for an unknown key.
     */
    private JPanel[] selectCategoryJPanel;

    /**
     * Value labels of the coin/currency section; coinCurrency allocates six slots and writes the
     * estimated value into slot 0.
     */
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

    /**
     * breadthTextfield and depthTextfield are created by culturalPropertySelected beside the
     * height value, at x 302 and 355, and receive text only when the stored breadth or depth is
     * non-zero.
     */
    JLabel breadthTextfield;

    JLabel depthTextfield;

    /**
     * Reused by the automobile, currency, explosives, jewelry and other-property sections for
     * their text-area scroll panes; each assignment replaces the previous one, so after a build
     * this field refers only to the last scroll pane created.
     */
    private JScrollPane automobileJScrollPane;

    private ButtonGroup btnGroup;

    JALVOVIAValidation JALVOVIAValidation;

    JButton actFirValue;

    private JScrollPane drugsJTextAreaJSP;

    /**
     * Button captions read by position: indices 0 and 1 are the + and - pair placed in an upload
     * strip, indices 2 to 4 the Save, Clear and Close row. generalFireArmsSelected and
     * coinCurrency declare their own local copies instead.
     */
    private String[] btnString = { "+", "-", "Save", "Clear", "Close" };

    /**
     * Holds the GD header block and the PropetryDetailsPanel. Its layout is set to null in
     * propertyOfInterestYesClicked and updateCategoryJPanel, so every child added to it needs
     * explicit bounds.
     */
    private JPanel propCategoryJPanel;

    String keyOfSelectedItemType;

    String keyOfSelectedItemMake;

    FirBaseDto firBaseDto;

    LostPropertyBaseDto lostPropertyBaseDto;

    /**
     * Static, so one model reference is shared by all instances; each section method that builds a
     * file table replaces it with a fresh anonymous model and then appends rows to it.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();

    /**
     * File table of the section built most recently. The tooltip listeners and ButtonEditor read
     * this field when the event fires, not when they are registered, so they act on whichever
     * table was assigned last.
     */
    private JTable lpTable;

    private JScrollPane lpTableScrollPane;

    JLabel weightComboBox;

    JLabel culturalAgeCombo;

    JLabel othertypecombo;

    JLabel minorCategoryCombo;

    /**
     * Used by propertyOfInterestYesClicked for the logged-in user's state and district; the
     * currency, general fire arms and drugs sections create their own local instances instead.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Category lookup loaded in the constructor by loadPOICategoriesComboItemLost; showCategory
     * searches its values for the stored category name to recover the numeric key that picks a
     * section.
     */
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

    /**
     * These typed maps are filled by currencySelected, generalFireArmsSelected and drugsSelected
     * from JalvoviaGenericUtilityBo lookups, and their values become combo items in map iteration
     * order, except the nationality map, whose values are sorted first.
     */
    private Map<String, String> propertyCurrencyTypeMap;

    private Map<String, String> propertyCountryMap;

    private Map<String, String> propertyCurrencyQualityMap;

    private Map<String, String> propertyCurrencyDesignTypeMap;

    private Map<String, String> propertyGeneralFireCategoryMap;

    private Map<String, String> propertyGeneralFireMadeMap;

    private Map<String, String> propertyGeneralFireCountryDesignMap;

    private Map<String, String> propertyGeneralFireMakerMap;

    /**
     * drugsSelected also reads this map by key, passing the stored drug name id as a string, to
     * find the display text to select in the drug combo.
     */
    private Map<String, String> propertyDrugsMap;

    String categoryValue;

    String cat;

    CategoryID categoryClass = new CategoryID();

    /**
     * Registration number of the lost-property record; every DAO query in the constructor is keyed
     * by it.
     */
    String lostNumber;

    /**
     * Replaced in the constructor by getPropertyCategorySearch(lostNumber). Its lost-property
     * details supply the category name passed to showCategory and every value in the GD header
     * block, so getLostPropertyDto().getLostPropertyDetails() must not be null.
     */
    LostPropertyBaseDto lostPropPOISearch = new LostPropertyBaseDto();

    /**
     * Per-category search results, each starting as an empty DTO. The constructor replaces the
     * cultural, document, electrical, jewelry, other-property and currency ones with DAO results;
     * each section method reads its own field rather than a parameter.
     */
    LostPropertyBaseDto lostPropertyBaseDtoAutoSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostProppertyDocumentSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyExplosiveSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyDrugsSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();

    LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();

    /**
     * Uploaded-file list from getFileDownloaded; every section that builds a file table fills it
     * from this DTO's getTableModelDtoList, one table row per entry.
     */
    LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();

    LostPropertyDao lostFileDownloadDao = new LostPropertyDao();

    /**
     * lostPropertyDao runs two constructor queries, the category search and the property list;
     * each of the other DAO fields serves at most one query there.
     */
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

    /**
     * Used by ButtonEditor to fetch a stored file when its link button in the file-name column is
     * clicked.
     */
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();

    List lostPropLst;

    private JPanel propetryDetailsPanel;

    /**
     * Receives exceptions from the browse-button listeners and from ButtonEditor's file fetch,
     * logged at ERROR level instead of being shown.
     */
    private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

    JScrollPane electicalIdScrollPane;

    /**
     * Property rows for the registration, loaded in the constructor from
     * getPropertiesFromlostPropertyRegNum and handed unchanged to each PropetryDetailsPanel
     * created by updateCategoryJPanel.
     */
    private List<GeneralLostPropertyDto> lostpropertyList;

    /**
     * Passed through to PropetryDetailsPanel together with the property list.
     */
    private String moduleName;

    /**
     * Model for the electrical ID-type table. It starts with no columns;
     * electricalElectronicalSelected adds the serial, ID type and ID number columns and the rows.
     */
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

        @Override
        public boolean isCellEditable(int row, int column) {

            // Only column index 3 is reported editable; every other column index returns false.
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;

        }
    };

    /**
     * Built at field initialization on the model above, so the table shows whatever columns and
     * rows electricalElectronicalSelected later adds to that model.
     */
    JTable electricalIdTable = new JTable(this.electricalIdTypeTableModel);

    /**
     * Throws SQLException from the DAO lookups. The steps must run in this order: the DTOs,
     * lostFileDownloadDto, the resource bundle, propertyPOICategoriesMap and selectCategoryJPanel
     * all have to exist before the final showCategory call, because the section it dispatches to
     * reads each of them.
     */
    public PropertyCategorySearch(LostPropertyBaseDto lostPropertyBaseDto, String lostNumber, String moduleName)
            throws SQLException {
        this.lostPropertyBaseDto = lostPropertyBaseDto;
        this.lostNumber = lostNumber;
        this.lostPropLst = new ArrayList();
        this.moduleName = moduleName;
        this.lostPropPOISearch = this.lostPropertyDao.getPropertyCategorySearch(lostNumber);
        // The lostPropertyBaseDto argument is passed along to the DAO here and later to each
        // PropetryDetailsPanel and ButtonEditor.
        lostpropertyList = this.lostPropertyDao.getPropertiesFromlostPropertyRegNum(lostNumber, lostPropertyBaseDto);

        // One query per category; each result replaces the empty DTO that the matching section
        // method reads. The automobile, explosive and drugs fields are not assigned here.
        this.lostpPropertyBaseDtoSearch = this.lostPropDaoSearch.getCulturalPropertySearch(lostNumber);
        this.lostProppertyDocumentSearch = this.lostPropertyDocument.getDocumentPropertySearch(lostNumber);
        this.lostPropertyElectricalSearch = this.lostPropertyElectSearch.getElectricalBaseDtosearch(lostNumber);
        this.lostPropertyJewelrySearch = this.lostPropertyJew.getJewelryBaseDtoSearch(lostNumber);
        this.lostPropertyOtherSearch = this.lostPropertyOther.getOtherPropertySearch(lostNumber);
        this.lostPropertyCurrencySearch = this.lostPropertyCurrency.getCurrency(lostNumber);

        // Loaded once; every file table built later takes its rows from this DTO, so the file list
        // shown is the same in whichever section is dispatched.
        this.lostFileDownloadDto = this.lostFileDownloadDao.getFileDownloaded(lostPropertyBaseDto, lostNumber);

        // propInfoJPanel is added to this JFrame's content pane a few lines below.
        this.propInfoJFrame = new JFrame();
        this.propInfoContainer = this.propInfoJFrame.getContentPane();
        this.JALVOVIAValidation = new JALVOVIAValidation();

        // The base name ends in the locale's toString text, and getBundle also receives that
        // locale; getBundle falls back to the base name itself, so a properties file of exactly
        // that name must be reachable under properties or MissingResourceException is thrown.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        this.propInfoJPanel = new JPanel();

        this.propInfoJPanel.setPreferredSize(new Dimension(840, 725));
        this.propInfoJPanel.setBackground(Color.white);
        this.propInfoContainer.add(this.propInfoJPanel);

        // With a null layout every child of propInfoJPanel is placed only by its own setBounds
        // call; the preferred size set above does not move any child.
        this.propInfoJPanel.setLayout(null);
        this.propInfoJPanel.setBackground(Color.white);

        // Page title at the top left; the separator below starts at y 30, just under this
        // 25-px-high label.
        this.propInfoJLabel = new JLabel(resourceBundal.getString("FIR_Propety_Information"));
        this.propInfoJPanel.add(this.propInfoJLabel);
        this.propInfoJLabel.setBounds(5, 5, 200, 25);
        this.propInfoJLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        this.propInfoJLabel.setForeground(Color.blue);

        // The separator spans 1200 px, wider than the 840-px preferred panel width, so it reaches
        // the right edge at any width up to 1200.
        JSeparator separator = new JSeparator();

        this.propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);

        // Sub-heading at y 35, just below the separator.
        this.propInfoHeaderJLabel = new JLabel(resourceBundal.getString("FIR_PropertyofInterest"));
        this.propInfoJPanel.add(this.propInfoHeaderJLabel);
        this.propInfoHeaderJLabel.setBounds(5, 35, 200, 20);
        this.propInfoHeaderJLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        this.propCategoryJPanel = new JPanel();
        this.propCategoryJPanel.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Loaded before showCategory runs, since showCategory looks up the category name among
        // this map's values; an empty map leaves no key to find.
        this.propertyPOICategoriesMap = new JalvoviaGenericUtilityBo()
                .loadPOICategoriesComboItemLost(CCTNSAPP.getInstance().getLoggedInUserDto());

        // Ten panels are created and added here; showCategory later fills one of indices 0 to 5
        // with a header and section.
        this.selectCategoryJPanel = new JPanel[10];
        for (int i = 0; i < 10; i++) {
            this.selectCategoryJPanel[i] = new JPanel();
            this.propInfoJPanel.add(this.selectCategoryJPanel[i]);
        }

        // Prints the stored category name to standard output before dispatch.
        System.out.println("lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()....>"
                + this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());
        // Builds the matching section during construction, so the DAO results and lookups above
        // must already be in place.
        showCategory(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());
    }

    /**
     * Builds the GD header block on propCategoryJPanel, adds that panel to propInfoJPanel and
     * returns it. Each call creates new labels and reassigns the label fields, and all values come
     * from lostPropPOISearch, the logged-in user's district and police station.
     */
    public JPanel propertyOfInterestYesClicked() throws SQLException {
        this.propInfoJPanel.add(this.propCategoryJPanel);
        this.propCategoryJPanel.setBackground(Color.white);

        this.propCategoryJPanel.setLayout(null);
        this.propCategoryJPanel.setVisible(true);

        // Left caption and value rows sit about 20 px apart: GD number at y 5, missing date and
        // time at 24, district at 44, police station at 64, each value at x 200. Place and year
        // form a second column with captions at x 400 and values at x 680, on y 30 and 55.
        this.GdNoLabel = new JLabel(resourceBundal.getString("General_GD_No"));
        this.propCategoryJPanel.add(this.GdNoLabel);
        this.GdNoLabel.setBounds(5, 5, 200, 17);
        this.GdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The GD value is split across three adjacent shaded labels: number at x 200 (40 wide),
        // date at 240 (60 wide) and time at 300 (50 wide), so the row ends at x 350 like the
        // 150-wide values below it.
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

        // Caption for the missing date and time; its value label at y 24 spans x 200 to 350.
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

        // Caption for the place of loss, 300 wide at x 400; its value sits at x 680, 200 wide, on
        // the same y 30.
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

        // District and police station captions are locals; only their value labels are kept in
        // fields.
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
        // The registration year comes from the stored record, not from the current date.
        this.yearTextField.setText(
                this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getRegistrationYear());

        List<StateDto> stateList = new ArrayList<StateDto>();
        List<DistrictDto> districtList = new ArrayList<DistrictDto>();

        // stateList receives the logged-in user's state list; only districtList feeds a field
        // below.
        stateList = this.jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getInstance().getLoggedInUserDto());
        districtList = this.jalvoviaGenericUtilityBo
                .getLoggedInUserDistrictName(CCTNSAPP.getInstance().getLoggedInUserDto());
        // Only the first district of the logged-in user's list is shown; an empty list leaves the
        // district label blank with no tooltip.
        if (districtList.size() > 0) {
            this.districtTextField.setText(districtList.get(0).getDistrictName().toString());
            this.districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());
        }

        // The police station shown is the logged-in user's, read from CCTNSAPP, not a value from
        // the lost-property record.
        this.policeStationTextField.setText(
                CCTNSAPP.getInstance().getLoggedInUserDto().getLoggedInUserPoliceStationName());

        // Every header value also becomes its label's tooltip, so text cut off by the narrow
        // bounds can still be read on hover.
        this.GDNoTextField.setText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
        this.GDNoTextField
                .setToolTipText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
        // The GD date-time string is cut by position: characters 0 to 9 go through
        // getDateForDisplayInDateMonthYear and characters 11 to 15 are shown as the time, so the
        // string must be at least 16 characters long or substring throws
        // StringIndexOutOfBoundsException.
        this.lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(
                this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0, 10)));
        this.lpDateTextField
                .setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(this.lostPropPOISearch
                        .getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0, 10)));
        this.lpTimeTextField
                .setText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime()
                        .substring(11, 16));
        this.lpTimeTextField
                .setToolTipText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime()
                        .substring(11, 16));
        // toString is called on getDateOfMissing, so a null missing date throws
        // NullPointerException here; the text is then formatted by getDateForDisplayInGD for both
        // the label and its tooltip.
        String missingDate = this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getDateOfMissing()
                .toString();
        this.dateTimePropertyMissingTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
        this.dateTimePropertyMissingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
        // Place of loss is shown as stored, with the same text as tooltip.
        this.descJTxtFld.setText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails()
                .getPlaceFromWherePropertyMissing());
        this.descJTxtFld.setToolTipText(this.lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails()
                .getPlaceFromWherePropertyMissing());
        // The caller gets the same panel this method added to propInfoJPanel.
        return this.propCategoryJPanel;
    }

    /**
     * Adds the property details panel below the header fields of the category panel.
     *
     * @param index
     *            not used
     */
    public void updateCategoryJPanel(int index) {
        // A new PropetryDetailsPanel is created on each call, receiving the base DTO, the
        // inherited JInternalFrame resizable flag, the module name and the property list. It is
        // placed at y 80, just below the header rows, whose lowest value label ends at y 81.
        this.propetryDetailsPanel = new PropetryDetailsPanel(this.lostPropertyBaseDto, resizable, this.moduleName,
                this.lostpropertyList);
        this.propetryDetailsPanel.setBounds(0, 80, 1200, 700);
        this.propetryDetailsPanel.setBackground(Color.white);
        this.propCategoryJPanel.add(this.propetryDetailsPanel);
        this.propCategoryJPanel.setVisible(true);
        // With a null layout the panel's children keep the explicit bounds set above instead of
        // being moved by a layout manager.
        this.propCategoryJPanel.setLayout(null);
    }

    /**
     * Adds a title label at (5, 10) and a full-width separator at y 30 to the given panel.
     * categoryHeaderJLabel is reassigned on each call, so it refers only to the most recent
     * header.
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


    /*
     * Lays out and fills the automobile section of the search form: captions,
     * read-only value labels and text areas, populated from the property's
     * automobile details.
     */
    public void automobileSelected(JPanel automobileJPanel, LostPropertyBaseDto lostPropertyBaseDto)
            throws SQLException {
        // Builds the section into the panel given; all values are read from the
        // lostPropertyBaseDtoAutoSearch field, not from the lostPropertyBaseDto parameter.
        automobileJPanel.setVisible(true);

        // Index 0 is blank and gets no caption; it only drives the first value row. Captions 1 to
        // 19 form the left column at x 5, captions 20 to 33 the right column at x 430, and 31 to
        // 33 each also get a text area.
        String[] automobileLabelString = {"",
            "Estimated Value (in Rs)", "Type of Automobile:*", "Make (Manufacturer)*", "Model*",
            "Variant", "Fuel", "Mfg. Month, Year", "MV Utility",
            "Color", "Registration Number of Vehicle",
            "Registration Date", "Classification of Vehicle", "Registration Place (RTO)",
            "Registration State", "District", "Full Chasis No.*",
            "Full Engine No. of Vehicle", "License Class",
            "Upload Document(s)",
            "Engine Capacity No.(CC)", "Seat Capacity(excl. Driver)",
            "Overall Length(cm)", "Wheelbase(cm)", "ULW (Kgs)", "Max carrying/ Lifting capacity (Kgs)", "Made",
            "Driver's Side",
            "Name of Registered Owner of Vehicle", 
            "Insurance Company Name", "Insurance Certificate No.", "Slogan, Picture in Body, Glass",
            "Special Identification Details", "Remarks"
        };

        // automobileJLabel has one slot per caption; automobileTxtFld uses 17 of its 21 slots (8
        // left, 9 right) and automobileJCB uses all 12 (10 left, 2 right).
        JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
        JLabel[] automobileTxtFld = new JLabel[21];
        JLabel[] automobileJCB = new JLabel[12];
        JTextArea[] automobileJTextArea = new JTextArea[3];
        // j counts selection values (0 to 11), t counts text values (0 to 16), ta counts text
        // areas (0 to 2), and textAreaOffset is the extra vertical offset for the text-area rows.
        int j = 0, t = 0, ta = 0, textAreaOffset = 0;

        // Left-column values are placed one row below their loop index: a value made at index i
        // gets y = 25*i + 35 = 25*(i+1) + 10, level with caption i+1 at 25*(i+1) + 7. For i = 0
        // the estimated value lands at y 35 beside the estimated-value caption at y 32.
        for (int i = 0; i < automobileLabelString.length; i++) {
            // Captions 1 to 19 are built at x 5 with y = 25*i + 7, so caption 19 ends at y 502;
            // caption 0 is never built.
            if (i > 0 && i <= 19) {
                if (i >= 1 && i <= 4 || i == 16) {
                    automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                    automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                } else {

                    automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
            }
            // Right-column captions 20 to 30 sit at x 430 with y = 25*(i-19) + 7, so caption 20 is
            // at y 32, level with the first left-column value row.
            if (i >= 20 && i <= 30) {
                automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i >= 31 && i <= 33) {
                automobileJLabel[i] = new JLabel(automobileLabelString[i]);
                automobileJPanel.add(automobileJLabel[i]);
                // textAreaOffset adds 30 px for each earlier text area, making room for the 50 px boxes.
                // Captions land at y = 300, 355 and 410, and boxes at 310, 365 and 420, which
                // leaves 5 px between boxes.
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + textAreaOffset, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Each text area is shaded, wrapped in its own scroll pane with an always-visible
                // vertical bar, and placed at x 660.
                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setOpaque(true);
                automobileJTextArea[ta].setBackground(searchFieldColr);
                // The shared automobileJScrollPane field is reassigned for each of the three areas
                // and ends up holding the third one.
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25 * (i - 19) + 10 + textAreaOffset, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // ta picks the DTO getter: 0 slogan, 1 special identification, 2 remarks; each
                // area is set read-only after its text is written.
                if (ta == 0) {
                    automobileJTextArea[0].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSlogan());
                    automobileJTextArea[0].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSlogan());
                    automobileJTextArea[0].setEditable(false);
                }
                if (ta == 1) {
                    automobileJTextArea[1].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSpecialIdentification());
                    automobileJTextArea[1].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSpecialIdentification());
                    automobileJTextArea[1].setEditable(false);
                }
                if (ta == 2) {
                    automobileJTextArea[2].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRemarks());
                    automobileJTextArea[2].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRemarks());
                    automobileJTextArea[2].setEditable(false);
                }
                // ta advances once per text area, and the offset grows by 30 so the next caption
                // and box start below the 50-px box just placed.
                ta++;
                textAreaOffset += 30;
            }
            /*Text field values*/
            if (i == 0 || i == 4 || i == 6 || i >= 9 && i <= 10 || i == 12 || i >= 15 && i <= 16) {
                // Left text values come from loop indices 0, 4, 6, 9, 10, 12, 15 and 16, giving t
                // 0 to 7; t, not i, selects the DTO getter below.
                automobileTxtFld[t] = new JLabel();
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The index placeholder written here is always replaced, because every t from 0 to
                // 16 has its own branch below.
                automobileTxtFld[t].setText("" + t);
                if (t == 0) {
                    automobileTxtFld[0].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEstimatedRuppes());
                    automobileTxtFld[0].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEstimatedRuppes());
                }
                if (t == 1) {
                    automobileTxtFld[1].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileVariant());
                    automobileTxtFld[1].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileVariant());
                }
                if (t == 2) {
                    // Numeric getters are boxed with Integer.valueOf and converted to text; the
                    // manufacture month id is therefore shown as its number.
                    automobileTxtFld[2].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturerMonthId()).toString());
                    automobileTxtFld[2].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturerMonthId()).toString());
                }
                if (t == 3) {
                    automobileTxtFld[3].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationNo());
                    automobileTxtFld[3].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationNo());
                }
                if (t == 4) {
                    automobileTxtFld[4].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationDate());
                    automobileTxtFld[4].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationDate());
                }
                if (t == 5) {
                    automobileTxtFld[5].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getRegistrationPlace());
                    automobileTxtFld[5].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getRegistrationPlace());
                }
                if (t == 6) {
                    automobileTxtFld[6].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileChasisNo());
                    automobileTxtFld[6].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileChasisNo());
                }
                if (t == 7) {
                    automobileTxtFld[7].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineNo());
                    automobileTxtFld[7].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineNo());
                }
                // t advances once per value label, so the right-column block below continues at t
                // 8.
                t++;
            }
            // Right-column text values are at indices 20 to 25 and 28 to 30 (t 8 to 16), with y =
            // 25*(i-20) + 35 = 25*(i-19) + 10, three pixels below caption i; index 20 lands at y
            // 35 beside the engine-capacity caption at y 32.
            if (i >= 20 && i <= 25 || i >= 28 && i <= 30) {
                automobileTxtFld[t] = new JLabel();
                automobileTxtFld[t].setOpaque(true);
                automobileTxtFld[t].setBackground(searchFieldColr);
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                automobileTxtFld[t].setText("" + t);
                // t 8 to 13 are numeric getters boxed with Integer.valueOf; t 14 to 16 are text
                // getters for owner, insurer and certificate number.
                if (t == 8) {
                    automobileTxtFld[8].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineCapacityCC()).toString());
                    automobileTxtFld[8].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileEngineCapacityCC()).toString());
                }
                if (t == 9) {
                    automobileTxtFld[9].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSeatCapacity()).toString());
                    automobileTxtFld[9].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileSeatCapacity()).toString());
                }
                if (t == 10) {
                    automobileTxtFld[10].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileOverallLengthCM()).toString());
                    automobileTxtFld[10].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileOverallLengthCM()).toString());
                }
                if (t == 11) {
                    automobileTxtFld[11].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileWheelbase()).toString());
                    automobileTxtFld[11].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileWheelbase()).toString());
                }
                if (t == 12) {
                    automobileTxtFld[12].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileULWWeight()).toString());
                    automobileTxtFld[12].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileULWWeight()).toString());
                }
                if (t == 13) {
                    automobileTxtFld[13].setText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMaxCarryingCapacity()).toString());
                    automobileTxtFld[13].setToolTipText(Integer.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMaxCarryingCapacity()).toString());
                }
              if (t == 14) {
                    automobileTxtFld[14].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getautomobileRegisOwner());
                    automobileTxtFld[14].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getautomobileRegisOwner());
                }
                if (t == 15) {
                    automobileTxtFld[15].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuranceCompanyName());
                    automobileTxtFld[15].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuranceCompanyName());
                }
                if (t == 16) {
                    automobileTxtFld[16].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuredCertificateNo());
                    automobileTxtFld[16].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileInsuredCertificateNo());
                }
                t++;
            }
            /*Selection field values*/

            if (i >= 1 && i <= 3 || i == 5 || i >= 7 && i <= 8 || i == 11 || i >= 13 && i <= 14 || i == 17) {
                // Selection values sit at loop indices 1, 2, 3, 5, 7, 8, 11, 13, 14 and 17 (j 0 to
                // 9) and follow the same one-row-down rule, so index 1 shows the automobile type
                // beside caption 2.
                automobileJCB[j] = new JLabel();
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Each j maps to one getter: type, manufacturer, model, fuel, MV utility, colour,
                // classification, registration state, registration district and licence class, in
                // that order.
                if (j == 0) {
                    automobileJCB[0].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getTypeOfAutomobile());
                    automobileJCB[0].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getTypeOfAutomobile());
                }
                if (j == 1) {
                    automobileJCB[1].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturer());
                    automobileJCB[1].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileManufacturer());
                }
                if (j == 2) {
                    automobileJCB[2].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileModel());
                    automobileJCB[2].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileModel());
                }
                if (j == 3) {
                    automobileJCB[3].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileFuel());
                    automobileJCB[3].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileFuel());
                }
                if (j == 4) {
                    automobileJCB[4].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMVUtility());
                    automobileJCB[4].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMVUtility());
                }
                if (j == 5) {
                    automobileJCB[5].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileColor());
                    automobileJCB[5].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileColor());
                }
                if (j == 6) {
                    automobileJCB[6].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileClassification());
                    automobileJCB[6].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileClassification());
                }
                if (j == 7) {
                    automobileJCB[7].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationState());
                    automobileJCB[7].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileRegistrationState());
                }
                if (j == 8) {
                    automobileJCB[8].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileReigistrationDistric());
                    automobileJCB[8].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileReigistrationDistric());
                }
                if (j == 9) {
                    automobileJCB[9].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileLicenseClass());
                    automobileJCB[9].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileLicenseClass());
                }
                j++;
            }
            // Indices 26 and 27 give j 10 and 11 in the right column, beside the Made and Driver's
            // Side captions, at y = 25*(i-20) + 35.
            if (i >= 26 && i <= 27) {
                automobileJCB[j] = new JLabel();
                automobileJCB[j].setOpaque(true);
                automobileJCB[j].setBackground(searchFieldColr);
                
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (j == 10) {
                    automobileJCB[10].setText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMade());
                    automobileJCB[10].setToolTipText(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileMade());
                }
                if (j == 11) {
                    // The driver-side value passes through String.valueOf before it is shown.
                    automobileJCB[11].setText((String.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileDriverSide())));
                    automobileJCB[11].setToolTipText((String.valueOf(lostPropertyBaseDtoAutoSearch.getPropertyOfINterestDto().getAutomobileDto().getAutomobileDriverSide())));
                }

                j++;

            }
        }
    }

	/**
	 * Renders a file-name cell as a JTableLinkButton showing the cell's text; set as the renderer
	 * of the file-name column of every file table built here.
	 */
	public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		
	    /**
	     * Opaque, so the background colour set for selected rows is painted.
	     */
	    public ButtonRenderer() {
	      setOpaque(true);
	    }
	    public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
	                 boolean isSelected, boolean hasFocus, int row, int column) {
	      // A selected cell takes the table's selection foreground and background; an unselected
	      // one resets only the foreground to the table's.
	      if (isSelected) {
	        setForeground(searchLPTable.getSelectionForeground());
	        setBackground(searchLPTable.getSelectionBackground());
	      } else{
	        setForeground(searchLPTable.getForeground());
	      }
	      // A null cell value is shown as empty text.
	      setText( (value ==null) ? "" : value.toString() );
	      return this;
	    }
	}
	/**
	 * Fills culPropJPanel from lostpPropertyBaseDtoSearch: captions 1 to 7 on the left with values
	 * at x 250, captions 9 to 13 on the right with values at x 660, unit labels beside weight and
	 * age, the file table and a disabled Yes/No pair for the photograph flag.
	 */
	public void culturalPropertySelected(JPanel culPropJPanel)
	{	
		// Slots 0 to 6 hold the left values (caption i uses slot i-1) and slots 7 to 9 the ASI,
		// insurance certificate and insurer values (caption i uses slot i-4).
		JLabel culPropTxtFld[] = new JLabel[15]; //column or field required length indicated 
		
		//Label String Array
    	final String culPropLabelStr[] = {"","Invest_Type_of_Property","Estimated_Value_Lost_Stolen_Involved","Invest_Material_Used",
    			"Invest_Nomenclature","Invest_Height_Breadth_Depth_in(cm-mm)","Invest_Weight_in_KgGm","Invest_Age_AD_BC","Invest_Upload_Document",
    			"Invest_Special_Feature","Invest_Photograph_Collected","Invest_ASI_Certificate_No","Insurance_certificate_No",
    			"Invest_Name_of_Insurance_Company"};
    	//Label Array Declaration
    	JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];
    						
		//property_details_type_cultural
		culPropJPanel.setVisible(true);
		
		// Each pass may build a left caption (1 to 7), a right caption with value (10 to 13,
		// values only for 11 to 13) and a left value (1 to 7). Index 8 gets nothing and index 9 is
		// built after the loop.
		for(int i=0;i<culPropLabelStr.length;i++)
		{	
			// Left captions at y = 30*i + 5, so caption 1 is at 35 and caption 7 at 215.
			if(i>0 && i<8)//1 to 7
			{
				culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));culPropJPanel.add(culPropJLabel[i]);culPropJLabel[i].setBounds(5,(30*i)+5,200,20);culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}	
		// Caption 2 is widened to 250 by 40 so the long estimated-value text fits.
		if(i==2){culPropJLabel[i].setBounds(5,(30*i)+5,250,40);};
		
		// Right captions for 10 to 13 sit at x 450 with y = 30*(i-8) + 30: 90, 120, 150 and 180.
		if(i>=10 && i<=13)//10 to 13
		{
			culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));culPropJPanel.add(culPropJLabel[i]);culPropJLabel[i].setBounds(450,(30*(i-8))+30,200,40);culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Values for 11 to 13 sit at y = 30*(i-7) + 10: 130, 160 and 190, ten pixels below the
			// top of each 40-high caption.
			if(i>=11 && i<=13){
				culPropTxtFld[i-4] = new JLabel();culPropTxtFld[i-4].setOpaque(true); culPropTxtFld[i-4].setBackground(searchFieldColr);
				culPropJPanel.add(culPropTxtFld[i-4]);culPropTxtFld[i-4].setBounds(660,(30*(i-7))+10, 150, 20);	culPropTxtFld[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if(i==11){culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
					culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo()); 
					};
				if(i==12){culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
					culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo()); 
					};
				if(i==13){culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
					culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName()); 
					}; 
			}
		}
		
		// Left value i-1 goes at y = 30*i + 10, five pixels below its caption; i = 1 lands at 40
		// beside the caption at 35.
		if(i>0 && i<8)
		{
			culPropTxtFld[i-1] = new JLabel();culPropTxtFld[i-1].setOpaque(true);culPropTxtFld[i-1].setBackground(searchFieldColr);   
			culPropJPanel.add(culPropTxtFld[i-1]); culPropTxtFld[i-1].setBounds(250,(30*i)+10, 150, 20);culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// For i = 5 the value narrows to 50 px and two more 50-px labels follow at x 302 and
			// 355, making a height, breadth, depth row from x 250 to 403.
			if(i==5){culPropTxtFld[i-1].setBounds(250, (30*i)+10, 50, 20);
					breadthTextfield = new JLabel();breadthTextfield.setBounds(302,(30*i)+10, 50, 20);breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());breadthTextfield.setOpaque(true);breadthTextfield.setBackground(searchFieldColr);
					culPropJPanel.add(breadthTextfield);
					depthTextfield = new JLabel();depthTextfield.setBounds(355,(30*i)+10, 48, 20);depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());depthTextfield.setOpaque(true);depthTextfield.setBackground(searchFieldColr);
					culPropJPanel.add(depthTextfield);
					}
			if(i==1 )
			{
				// String.valueOf turns a null name into the text "null"; both that and "0" are
				// shown as an empty field, and the tooltip is set only for a real value.
				String typeCul  = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName());
  					    if("0".equalsIgnoreCase(typeCul)||typeCul.equalsIgnoreCase("null"))
  					    {
  					    	culPropTxtFld[i-1].setText("");
  					    }else {
  					    	culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
  							culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
  					    }
			}
			// The estimated value is checked for null first, so a null value leaves the field
			// untouched; a value whose text is "0" is blanked.
			if(i==2 && lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()!=null)
			{
				String estimated = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
				if("0".equalsIgnoreCase(estimated)){
					culPropTxtFld[i-1].setText("");
				}else {
					culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
					culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
				} 
			}
			// Material and nomenclature are blanked only when their text is "null"; "0" is shown
			// as is.
			if(i==3 )
			{
				String mat = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName());
				if("null".equalsIgnoreCase(mat))
				{
					culPropTxtFld[i-1].setText("");
				}else {culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
				culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
				} 
			}
			if(i==4 )
			{
				String nomen = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature());
				if("null".equalsIgnoreCase(nomen))
				{
					culPropTxtFld[i-1].setText("");
				}else {
				culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
				culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
				} 
			}
			// Only "0" is blanked for height; breadth and depth are written only when non-zero, so
			// a zero leaves their labels empty.
			if(i==5 )
			{
				String height = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
				if("0".equalsIgnoreCase(height))
				{
					culPropTxtFld[i-1].setText("");
				}else {
					culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
					culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
				} 
				
				// The != 0 comparisons rely on getBreadth and getDepth yielding numbers.
				if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()!=0)
				{
					breadthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
					breadthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
					} 
				
				if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()!=0)
				{
					depthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
					depthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
					} 
			}
			// Weight is narrowed to 60 px to leave room for its unit label at x 320; a null weight
			// leaves the field empty and "0" is blanked.
			if(i==6){culPropTxtFld[i-1].setBounds(250, (30*i)+10, 60, 20);
			if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()!=null){
			String weight =String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
				if("0".equalsIgnoreCase(weight))
				{
					culPropTxtFld[i-1].setText("");
				}else { culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
				culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
				} 
			}
			};
			
			// Age is narrowed to 60 px like weight, with its unit label at x 320; "0" is blanked.
			if(i==7){culPropTxtFld[i-1].setBounds(250, (30*i)+10, 60, 20);
			String age=String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());
				if("0".equalsIgnoreCase(age))
				{
					culPropTxtFld[i-1].setText("");
				}else { culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
					culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
				}
			}
		}
		}//End For Loop
		
		// Unit labels sit at x 320, just right of the 60-wide weight (y 190) and age (y 220)
		// values, which end at x 310.
		weightComboBox = new JLabel();weightComboBox.setOpaque(true);weightComboBox.setBackground(searchFieldColr);
		culPropJPanel.add(weightComboBox);weightComboBox.setBounds(320, 190, 80, 20);weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		weightComboBox.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
		weightComboBox.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
		
		// The age unit text is set without a tooltip, unlike the weight unit.
		culturalAgeCombo = new JLabel();	      culturalAgeCombo.setOpaque(true);culturalAgeCombo.setBackground(searchFieldColr);
		culPropJPanel.add(culturalAgeCombo);culturalAgeCombo.setBounds(320, 220, 80, 20);culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culturalAgeCombo.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());
		
		// Only the file name column is editable
    	lpTableModel = new DefaultTableModel() { 
	         public boolean isCellEditable(int row, int column){
	           boolean cellEditable = false;
	           if(column==1)
	           {
	     	          cellEditable = true;
	           }
	     	     return cellEditable;
	        }};
	        		                     
	    // The five column captions are bundle strings; getColumn below finds the file-name column
	    // by this same caption text.
	    lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
	    lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
	    lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
	    lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
	    lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
	    // lpTable is reassigned here, so the tooltip listener and ButtonEditor, which read the
	    // field at event time, act on this table.
	    lpTable = new JTable(lpTableModel);
        
         // Column 1 is both rendered and edited as a link button; the model lets only column 1 be
         // edited, which is what lets a click reach ButtonEditor.
         lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
         lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
         // With auto-resize off the preferred widths add up to 46 + 150 + 150 + 150 + 250 = 746
         // px, set against the 750-px-wide scroll pane, which shows a horizontal bar when needed.
         lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // for Table Column Layout
         lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
         lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
         lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
         lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
         lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
		
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();		        
		// With reordering off, view column indices stay equal to model indices, so
		// setPreferredWidth by index and the editable check on column 1 refer to the same columns.
		lpTable.getTableHeader().setReorderingAllowed(false);
		anHeader.setPreferredSize(new Dimension(800,22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Add the table to a scrolling pane
	     lpTableScrollPane = new JScrollPane(lpTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	 // The table sits at (70, 280), below the unit labels and the age row ending at y 240.
    	 culPropJPanel.add(lpTableScrollPane);lpTableScrollPane.setBounds(70, 280, 750, 100); 
    	 
    	 
	  // Fill table row values
	      List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList(); //Here TableModelDto DTO instance used for table row
  	// Each file row gets S.No = current row count + 1 (1, 2, 3 ...), then the DTO's column one,
  	// four, five and three names for file name, type, subtype and description; an empty list
  	// leaves the table with headers only.
  	for (TableModelDto tableModelDto : IDTypeList) {

			     lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),
				 					tableModelDto.getColumnFiveName(),tableModelDto.getColumnThreeName()});
	   	}
    	
		// Show the full cell text as a tooltip on mouse over
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
			// Sets the whole table's tooltip to the hovered cell's text, split by
			// MultiLineTooltips with 55 as the width argument.
			public void mouseMoved(MouseEvent e) {
				  Point p = e.getPoint();
				    int row = lpTable.rowAtPoint(p);
				    int column = lpTable.columnAtPoint(p);
				    // A null cell keeps the previous tooltip, since the text is replaced only for
				    // non-null values.
				    if ((lpTable.getValueAt(row, column) != null)){
				    	lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
				    	// UIManager.put changes the look-and-feel default for ToolTip.font across
				    	// the application, not just for this table.
				    	UIManager.put("ToolTip.font",CCTNSAPP.getFontPreferences().getTableFont());
				    	}
			}
		});
    			
		  // Caption 9 (special features) is placed after the loop at (450, 30), the top of the
		  // right column, with its value at (660, 40).
		  culPropJLabel[9] = new JLabel(resourceBundal.getString(culPropLabelStr[9]));culPropJPanel.add(culPropJLabel[9]);culPropJLabel[9].setBounds(450,30,200,40);culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		
          JLabel culPropTextArea = new JLabel();culPropTextArea.setOpaque(true);culPropTextArea.setBackground(searchFieldColr);
          culPropJPanel.add(culPropTextArea);culPropTextArea.setBounds(660,40,150, 20);culPropTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          // The special-features text is blanked only when it reads "null"; any other value is
          // shown with a matching tooltip.
          String splFeature  = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures());
			if("null".equalsIgnoreCase(splFeature)){
				culPropTextArea.setText("");
			}else { culPropTextArea.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
				culPropTextArea.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
			} 
    		
    	  
    		// The Yes/No buttons are disabled so the view cannot change them.
    		JRadioButton culPropRadBtnYes = new JRadioButton(resourceBundal.getString("FIR_Yes"));culPropJPanel.add(culPropRadBtnYes);culPropRadBtnYes.setOpaque(true);culPropRadBtnYes.setBackground(searchFieldColr);
			culPropRadBtnYes.setBounds(660, 103, 50, 20);culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			culPropRadBtnYes.setEnabled(false);
			
			JRadioButton culPropRadBtnNo = new JRadioButton(resourceBundal.getString("FIR_No"));culPropJPanel.add(culPropRadBtnNo);culPropRadBtnNo.setOpaque(true);culPropRadBtnNo.setBackground(searchFieldColr);
			culPropRadBtnNo.setBounds(720, 103, 50, 20);culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			culPropRadBtnNo.setEnabled(false);
			
			// 'Y' selects Yes, 'N' selects No and any other value leaves both clear. They are
			// grouped after selection; since at most one is selected, the group keeps that choice.
			if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()=='Y')culPropRadBtnYes.setSelected(true);
			if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()=='N')culPropRadBtnNo.setSelected(true);
			
			btnGroup = new ButtonGroup();
		    btnGroup.add(culPropRadBtnYes);
    		btnGroup.add(culPropRadBtnNo);
		
		
	}

	/**
	 * Builds a currency entry form on the given panel: captions, combos, text fields, six Yes/No
	 * pairs, a text area and Save, Clear and Close buttons, with the combos filled from lookup
	 * maps. The text fields and radio buttons receive no stored values here.
	 */
	public void currencySelected(JPanel currencyJPanel) throws SQLException {

		// Index 0 is blank; captions 1 to 10 form the left column and 11 to 17 the right.
		String[] currJLabelString = {"", "Currency Type", "Country", "No. of Pieces of Currency", "Series", "Serial Number(s)", "Denomination", "Estimated Value (in Rs)", "Quality", "Design", "Upload Document(s)", "Water Mark", "Ashoka Pillar Water Mark", "Mahatma Gandhi Water Mark", "Fluorescene (Under UV light)", "Security Thread", "Crackling Sound", "Other visible" };
		JLabel[] currJLabel = new JLabel[currJLabelString.length];
		// Four combos are made in the loop (slots 0 to 3) and the country combo takes slot 4 after
		// it.
		JComboBox[] currencyJCB = new JComboBox[5];
		JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
		JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
		ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
		
		
		JTextField[] currencyTxtFld = new JTextField[8];
		JButton[] currencyJBtn = new JButton[5];
		currencyJPanel.setVisible(true);
		// c, t and r count combos, text fields and radio pairs in creation order.
		int c = 0;
		int t = 0;
		int r = 0;
		// Left captions at (5, 30*i). Combos at i 1, 6, 8 and 9 take slots 0 to 3 and text fields
		// at i 3, 4, 5 and 7 take slots 0 to 3, all at x 250 and y = 30*i + 10; the country row (i
		// = 2) gets combo slot 4 after the loop.
		for (int i = 0; i < currJLabelString.length; i++) {
			if ((i > 0) && (i < 11)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(5, 30 * i, 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				// Caption 7 is widened to 250 px for the longer estimated-value text.
				if (i == 7) {
					currJLabel[i].setBounds(5, 30 * i, 250, 40);
				}
				if ((i == 1) || (i == 6) || (i == 8) || (i == 9)) {
					currencyJCB[c] = new JComboBox();
					currencyJCB[c].setOpaque(true);
					currencyJCB[c].setBackground(searchFieldColr);
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, 30 * i + 10, 150, 20);
					currencyJCB[c].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					c++;

				}
				if (((i >= 3) && (i <= 5)) || (i == 7)) {
					currencyTxtFld[t] = new JTextField();
					currencyTxtFld[t].setOpaque(true);
					currencyTxtFld[t].setBackground(searchFieldColr);
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, 30 * (i) + 10, 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					t++;

				}

			}
			// Right captions 11 to 17 sit at x 475 with y = 30*(i-10): 30 up to 210.
			if ((i >= 11) && (i <= 17)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
			// Captions 11 to 16 each get a Yes/No pair at x 675 and 735, y = 30*(i-10) + 10;
			// caption 17 has none and gets the text area instead.
			if ((i >= 11) && (i <= 16)) {

				currencyRadBtnYes[r] = new JRadioButton(
						resourceBundal.getString("FIR_Yes"));
				currencyRadBtnYes[r].setOpaque(true);
				currencyRadBtnYes[r].setBackground(searchFieldColr);
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setBounds(675, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				
				currencyRadBtnNo[r] = new JRadioButton(resourceBundal
						.getString("FIR_No"));

				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setOpaque(true);
				currencyRadBtnNo[r].setBackground(searchFieldColr);
				currencyRadBtnNo[r].setBounds(735, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				
				// Each pair has its own ButtonGroup, so the six questions are answered
				// independently.
				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);
				r++;

			}

		}

		// for Nationality combo box

		currencyJCB[4] = new JComboBox();
		currencyJCB[4].setOpaque(true);
		currencyJCB[4].setBackground(searchFieldColr);
		currencyJPanel.add(currencyJCB[4]);
		// Placed at y 70 beside the Country caption (row 2), and 225 wide against the 150-px
		// combos above and below.
		currencyJCB[4].setBounds(250, 70, 225, 20);
		currencyJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTextArea currencyJTextArea = new JTextArea();
		currencyJTextArea.setOpaque(true);
		currencyJTextArea.setBackground(searchFieldColr);
		// The text area sits at (675, 220), beside caption 17 at y 210, in the shared
		// automobileJScrollPane field.
		automobileJScrollPane = new JScrollPane(currencyJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		currencyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675, 220, 200, 80);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Save, Clear and Close buttons
		int plusMinusButtonOffset = 0, actionButtonOffset = 0;
		// The loop starts at 2, so only the else branch runs: Save, Clear and Close at x 630, 715
		// and 800 on y 425, each 80 wide with 85-px steps.
		for (int i = 2; i < 5; i++) {
			if ((i >= 0) && (i <= 1)) {
				currencyJBtn[i] = new JButton(btnString[i]);
				currencyJPanel.add(currencyJBtn[i]);
				currencyJBtn[i].setBounds(750 + plusMinusButtonOffset, 303, 60, 25);
				currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
				currencyJBtn[i].setForeground(Color.decode("#13376c"));
				plusMinusButtonOffset += 65;
			} else {
				currencyJBtn[i] = new JButton(btnString[i]);
				currencyJPanel.add(currencyJBtn[i]);
				currencyJBtn[i].setBounds(630 + actionButtonOffset, 425, 80, 25);
				currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
						.getButtonFont());
				currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
				currencyJBtn[i].setForeground(Color.decode("#13376c"));
				actionButtonOffset += 85;
			}

		}
		// A local utility instance for the combo lookups; the field of the same name is not used
		// here.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		
		
		// Start for getting the loaded data from Combos loading from Combo Master.
				currencyJCB[0]
						.addItem(CCTNSAPP.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				// Each combo gets the JALVOVIA_SELECT_COMBO placeholder first, then the lookup
				// values in the map's own iteration order.
				propertyCurrencyTypeMap = jalvoviaGenericUtilityBo
						.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : propertyCurrencyTypeMap.values()) {
					currencyJCB[0].addItem(values);
				}
				// Combo 1, on the denomination row, gets only the placeholder and the bundle's
				// Test string.
				currencyJCB[1]
				.addItem(CCTNSAPP.getCommonProperties().getProperty(
						"JALVOVIA_SELECT_COMBO"));
				currencyJCB[1].addItem(resourceBundal.getString("Test"));
				
				
				currencyJCB[2]
						.addItem(CCTNSAPP.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				propertyCurrencyQualityMap = jalvoviaGenericUtilityBo
						.loadCurrencyQualityComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : propertyCurrencyQualityMap.values()) {
					currencyJCB[2].addItem(values);
				}
				
				currencyJCB[3]
						.addItem(CCTNSAPP.getCommonProperties().getProperty(
								"JALVOVIA_SELECT_COMBO"));
				propertyCurrencyDesignTypeMap = jalvoviaGenericUtilityBo
						.loadCurrencyDesignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				for (Object values : propertyCurrencyDesignTypeMap.values()) {
					currencyJCB[3].addItem(values);
				}
				
				
				
				currencyJCB[4].addItem(CCTNSAPP.getCommonProperties()
						.getProperty("JALVOVIA_SELECT_COMBO"));
				// Nationality values are copied into a TreeSet, which sorts them in natural String
				// order and drops duplicates before they are added after the placeholder.
				propertyCountryMap = jalvoviaGenericUtilityBo
						.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
				List countryList = new ArrayList<String>(
						propertyCountryMap.values());
				TreeSet countryTreeSet = new TreeSet(countryList);
				Object[] counrtySortedArray = countryTreeSet.toArray();
				for (int i = 0; i < counrtySortedArray.length; i++) {
					currencyJCB[4].addItem(counrtySortedArray[i]);
				}
				
		// End for getting the loaded data from Combos loading from Combo Master.

	}
	/**
	 * Fills documentJPanel from lostProppertyDocumentSearch: three captions, three values and the
	 * file table.
	 */
	public void documentSelected(JPanel documentJPanel) {

		String[] jlabelString = { "", "Invest_Type_of_Document",
				"Invest_Document_No_Property_identification(ifany)",
				"Estimated_Value_Lost_Stolen_Involved", "Invest_Upload_Document"
				};
		JLabel[] documentJLabel = new JLabel[jlabelString.length];
		JLabel[] documentTxtFld = new JLabel[7];

		documentJPanel.setVisible(true);
		// The loop stops at index 3, so captions 1 and 2 are built at y 30 and 60 and caption 3
		// (estimated value) at y 30*3 + 50 = 140; caption 4 is not built by it.
		for (int i = 0; i < (jlabelString.length) - 1; i++) {
			if ((i > 0) && (i <= 2)) {
				documentJLabel[i] = new JLabel(resourceBundal
						.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, 30 * i, 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
			// For property estimate label creation


			if ((i == 3) || (i == 4)) {
				// The extra 50 px puts caption 3 below the document number row.
				documentJLabel[i] = new JLabel(resourceBundal
						.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
		}
		
		// Only column 1, the file-name link column, is editable, so a click there reaches
		// ButtonEditor.
		lpTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}

				return cellEditable;
			}

		};
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_S.No"));
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_File_Name"));
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_File_Type"));
		lpTableModel.addColumn(resourceBundal
				.getString("Seizure_FileSubType"));
		lpTableModel.addColumn(resourceBundal
				.getString("Invest_Description"));
		lpTable = new JTable(lpTableModel);
		// Not focusable, so keyboard focus does not move into the file table.
		lpTable.setFocusable(false);
		lpTable.getColumn(resourceBundal
				.getString("Invest_File_Name")).setCellRenderer(
								new ButtonRenderer());
		lpTable.getColumn(resourceBundal
				.getString("Invest_File_Name")).setCellEditor(
				new ButtonEditor(new JCheckBox()));
		lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader
				.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		lpTableScrollPane = new JScrollPane(lpTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		documentJPanel.add(lpTableScrollPane);
		lpTableScrollPane.setBounds(70, 280, 750, 100);
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {

			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = lpTable.rowAtPoint(p);
				int column = lpTable.columnAtPoint(p);
				if (lpTable.getValueAt(row, column) != null) {
					lpTable
							.setToolTipText(MultiLineTooltips
									.splitToolTip(String.valueOf(lpTable
											.getValueAt(row, column)), 55));
					UIManager.put("ToolTip.font", CCTNSAPP
							.getFontPreferences().getTableFont());
				}
			}

		});
		
		// File rows get a running S.No from the current row count plus 1, then the file name,
		// type, subtype and description taken from columns one, four, five and three of each DTO.
		List<TableModelDto> IDTypeList =lostFileDownloadDto.getTableModelDtoList();
		for (TableModelDto tableModelDto:IDTypeList){
			lpTableModel.addRow(new Object[] {
					lpTable.getRowCount() + 1,
					tableModelDto.getColumnOneName(),
					tableModelDto.getColumnFourName(),
					tableModelDto.getColumnFiveName(),
					tableModelDto.getColumnThreeName()
					});
			
		}
	
		
			// Values line up beside their 40-high captions at x 350: type at y 40 (caption at 30),
			// number at 70 (caption at 60), estimated value at 155 (caption at 140).
			documentTxtFld[0]= new JLabel();
			documentTxtFld[0].setOpaque(true);
			documentTxtFld[0].setBackground(searchFieldColr);
			documentJPanel.add(documentTxtFld[0]);
			documentTxtFld[0].setBounds(350, 40, 150, 20);
			documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			String docType = lostProppertyDocumentSearch
					.getPropertyOfINterestDto().getPOIDocumentDto()
					.getdocumentType();
			// A type of "0" is shown empty; any other value, null included, is passed to setText.
			if("0".equalsIgnoreCase(docType))
			{

				documentTxtFld[0].setText("");
			}
			else{
				documentTxtFld[0].setText(lostProppertyDocumentSearch
						.getPropertyOfINterestDto().getPOIDocumentDto()
						.getdocumentType());
				documentTxtFld[0].setToolTipText(lostProppertyDocumentSearch
						.getPropertyOfINterestDto().getPOIDocumentDto()
						.getdocumentType());
			}
			
					// The document number uses a JTextField made non-editable further down; a null
					// number gives an empty field.
					JTextField documentTextArea = new JTextField();
			documentTextArea.setOpaque(true);
			documentTextArea.setBackground(searchFieldColr);
			documentJPanel.add(documentTextArea);
			documentTextArea.setBounds(350, 70, 150, 20);
			documentTextArea.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			if (lostProppertyDocumentSearch
					.getPropertyOfINterestDto().getPOIDocumentDto()
					.getDocumentNo() != null) {
				documentTextArea.setText(String
						.valueOf(lostProppertyDocumentSearch
								.getPropertyOfINterestDto().getPOIDocumentDto()
								.getDocumentNo()));
				documentTextArea.setToolTipText(String
						.valueOf(lostProppertyDocumentSearch
								.getPropertyOfINterestDto().getPOIDocumentDto()
								.getDocumentNo()));
			} else {
				documentTextArea.setText("");
			}
			
			
			documentTextArea.setEditable(false);
				
			
			documentTxtFld[1]= new JLabel();
			documentTxtFld[1].setOpaque(true);
			documentTxtFld[1].setBackground(searchFieldColr);
			documentJPanel.add(documentTxtFld[1]);
			documentTxtFld[1].setBounds(350, 155, 150, 20);
			documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// A null estimate leaves the label empty and "0" is blanked; any other value is shown
			// with a tooltip.
			if (lostProppertyDocumentSearch
					.getPropertyOfINterestDto().getPOIDocumentDto()
					.getDocumentEstimatedValue() != null) {
				String estValue = String.valueOf(lostProppertyDocumentSearch
						.getPropertyOfINterestDto().getPOIDocumentDto()
						.getDocumentEstimatedValue());
				if ("0".equalsIgnoreCase(estValue)) {
					documentTxtFld[1].setText("");
				} else {
					documentTxtFld[1]
							.setText(String.valueOf(lostProppertyDocumentSearch
									.getPropertyOfINterestDto()
									.getPOIDocumentDto()
									.getDocumentEstimatedValue()));
					documentTxtFld[1]
							.setToolTipText(String.valueOf(lostProppertyDocumentSearch
									.getPropertyOfINterestDto()
									.getPOIDocumentDto()
									.getDocumentEstimatedValue()));
				}
			}

		}

    /**
     * Builds the electrical property panel: its labels and value fields, the ID
     * type table and the uploaded file table, and fills them from the loaded data.
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel) {

        // Index 0 is blank; the loop builds captions only for indices 1, 2, 3, 5 and 6.
        String[] jlabelString = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)",
            "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_Value_Lost_Stolen_Involved",
            "PropertyIDType"};

        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] electricalTxtFld = new JLabel[9];
        electricalJPanel.setVisible(true);
        // t counts value labels in creation order: i 0 gives t 0 (ID type), i 1 t 1 (property ID),
        // i 3 t 2 (quantity), i 5 t 3 (make) and i 6 t 4 (estimated value).
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            if ((i > 0) && (i < 3)) { //Primary data labels
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                electricalJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right-column values start at x 700 with y = 30*(i-3) + 10: 10 for i 3 (moved to 40
            // below), 70 for i 5 and 100 for i 6, next to captions at 30, 60 and 90.
            if ((i == 3) || (i == 5) || (i == 6)) {
                //Primary data txtflds-2
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Caption 6 (estimated value) sits at x 468 and is 250 wide for its longer text;
                // the others are at x 470.
                if (i == 6) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 30 * (i - 3), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    //Quantity label
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // These t tests run before t++ at the end of the block, so each one matches the
                // slot just created.
                if (t == 3) {
                    // Make of electricals field
                    electricalTxtFld[3].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalMake());
                    electricalTxtFld[3].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalMake());
                }
                //Estimated value and Quantity field
                if ((t == 4) && (lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical(
                ).getElectricalEstimatedValues() != null)) {
                    // Estimated value field
                    String est = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical(
                    ).getElectricalEstimatedValues());
                    // A null estimate skips this block; a value whose text is "0" is blanked.
                    if ("0".equalsIgnoreCase(est)) {
                        electricalTxtFld[4].setText("");
                    } else {
                        electricalTxtFld[4].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalEstimatedValues()));
                        electricalTxtFld[4].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalEstimatedValues()));
                    }
                }
                // Quantity is passed through String.valueOf, and a value whose text is "0" is
                // shown empty.
                if (t == 2) {
                    // Quantity field
                    String quat = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical(
                    ).getElectricalQuantity());
                    if ("0".equalsIgnoreCase(quat)) {
                        electricalTxtFld[2].setText("");
                    } else {
                        electricalTxtFld[2].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalQuantity()));
                        electricalTxtFld[2].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalQuantity()));
                    }
                }
                t++;
            }
            // Left values sit at x 250 with y = 30*(i+1) + 10: 40 for i 0 and 70 for i 1, one row
            // below the loop index, beside captions 1 and 2.
            if ((i >= 0) && (i <= 1)) {
                //Primary data txtflds-2
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (t == 0) {
                    //Property type field
                    electricalTxtFld[0].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getPropertyIdType());
                    electricalTxtFld[0].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getPropertyIdType());
                }
                if (t == 1) {
                    //Property ID field
                    electricalTxtFld[1].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalPropertyId());
                    electricalTxtFld[1].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalPropertyId());
                }
                t++;
            }

        }
        // The property-ID caption and value are built and then hidden, so the left column shows
        // caption 1 beside the ID-type value.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);
        // Model for the uploaded file table; only the file name column is editable
        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // The ID-type model is the field created at construction; its three columns are added
        // here, before the widths below are set by index.
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_ID_No"));
        // Widths add up to 50 + 135 + 160 = 345 px inside the 350-px scroll pane, which never
        // shows a horizontal bar.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);
        // A white selection background keeps selected rows looking the same as the rest.
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);

        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The ID-type table sits at (10, 100), below the left value rows, and the file table at
        // (70, 280).
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 100, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);

        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

        lpTable = new JTable(lpTableModel);
        lpTable.setFocusable(false);
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
        JTableHeader anHeader1 = null;
        anHeader1 = lpTable.getTableHeader();

        anHeader1.setPreferredSize(new Dimension(800, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(lpTableScrollPane);
        lpTableScrollPane.setBounds(70, 280, 750, 100);
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        // File rows are numbered from the file table's current row count, starting at 1.
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{
                Integer.valueOf(lpTable.getRowCount() + 1),
                tableModelDto.getColumnOneName(),
                tableModelDto.getColumnFourName(),
                tableModelDto.getColumnFiveName(),
                tableModelDto.getColumnThreeName()
            });
        }
        // ID rows get a running S.No, then the DTO's column one and column two names for ID type
        // and number.
        List<TableModelDto> elctricalIdTypeList = lostPropertyElectricalSearch.getPropertyOfINterestDto().getpOIElectrical(
        ).getIdTypeList();
        for (TableModelDto tableModelDto : elctricalIdTypeList) {
            electricalIdTypeTableModel.addRow(new Object[]{
                Integer.valueOf(electricalIdTable.getRowCount() + 1),
                tableModelDto.getColumnOneName(),
                tableModelDto.getColumnTwoName()});
        }
    }

     /**
      * Fills explosiveJPanel from lostPropertyExplosiveSearch: combos and labels on the left, a
      * sources area, a blasted Yes/No pair and an attack-type combo on the right, and two upload
      * rows under a header strip.
      */
     public void explosivesSelected(JPanel explosiveJPanel) throws SQLException
    {
        // Index 0 is blank; captions 1 to 7 form the left column and 8 to 10 the right.
        String[] jlabelString = {"","Type of Explosive","Explosive Chemcials","Quantity(grams)","Value in INR","Send to FSL","Destroyed","Upload Document(s)","Source of Explosives","Have explosives been blasted ?","Attack Type"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] explosiveTxtFld = new JLabel[6];
        JComboBox[] explosiveJCB = new JComboBox[3];
        JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
        JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
        ButtonGroup[] explosiveBtnGroup = new ButtonGroup[3];        
        JCheckBox[] explosiveCheckBox = new JCheckBox[2];
        JButton[] explosiveBrowseBtn = new JButton[2];
        
        explosiveJPanel.setVisible(true);
        // Left captions sit at (5, 30*i), so caption 1 is at 30 and caption 7 at 210.
        for(int i=0;i<jlabelString.length;i++){
            if(i > 0 && i < 8 ){
                jlabel[i] = new JLabel(jlabelString[i]);
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, (i * 30), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Caption 8 sits at y 30; captions 9 and 10 get an extra 30 px and land at 90 and 120,
            // making room for the 60-px sources area beside caption 8.
            if(i >= 8 && i <= 10){
                if(i == 8){
                jlabel[i] = new JLabel(jlabelString[i]);
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, (30 * (i-7)), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                else{
                jlabel[i] = new JLabel(jlabelString[i]);
                explosiveJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, (30 * (i-7))+30, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                    
                
            }
             // Combos for i 0 and 1 sit at y = 30*(i+1) + 10, i.e. 40 and 70, each holding only
             // the stored type or chemical id as its single item.
             if(i == 0 || i == 1 ){  //For JComboBox
                 explosiveJCB[i] = new JComboBox<String>();
                 explosiveJCB[i].setOpaque(true);  
                 explosiveJCB[i].setBackground(searchFieldColr);  
                 explosiveJPanel.add(explosiveJCB[i]);
                 explosiveJCB[i].setBounds(250, (30 * (i+1))+10, 150, 20);
                 
                 explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 
                 if(i==0)
                 {
                     explosiveJCB[0].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosiveType());
                     explosiveJCB[0].setEditable(false);
                 }
                 if(i==1){
                 explosiveJCB[1].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesChemicalId());
                 explosiveJCB[1].setEditable(false);
                 }
              
            }
            // Value labels for i 2 and 3 take slots 0 and 1 at y 100 and 130; the estimated value
            // is written only when non-zero.
            if(i == 2 || i == 3){  //For read-only value labels
                 explosiveTxtFld[i-2] = new JLabel();
                 explosiveTxtFld[i-2].setOpaque(true);
                 explosiveTxtFld[i-2].setBackground(searchFieldColr);                 
                 explosiveJPanel.add(explosiveTxtFld[i-2]);
                 explosiveTxtFld[i-2].setBounds(250, (30 * (i+1))+10, 150, 20);
                 explosiveTxtFld[i-2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());   
                 if(i==2){
                     explosiveTxtFld[i-2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
                     explosiveTxtFld[i-2].setToolTipText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
                 }
                 if(i==3 && 0!=lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues())
                 {
                     explosiveTxtFld[i-2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
                     explosiveTxtFld[i-2].setToolTipText(String.valueOf( lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
                 }
                
            }
            
             // Pairs for i 4 and 5 sit at y 160 and 190 and take slots 0 and 1.
             if(i == 4 || i == 5){
                 explosiveRadBtnYes[i-4] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_Yes"));
                 explosiveRadBtnYes[i-4].setOpaque(true);
                 explosiveRadBtnYes[i-4].setBackground(searchFieldColr);
                 explosiveJPanel.add(explosiveRadBtnYes[i-4]);
                 explosiveRadBtnYes[i-4].setBounds(250, (30 * (i+1))+10, 50, 20);
                 explosiveRadBtnYes[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 
                 explosiveRadBtnNo[i-4] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_No"));
                 explosiveRadBtnNo[i-4].setOpaque(true);
                 explosiveRadBtnNo[i-4].setBackground(searchFieldColr);
                 explosiveJPanel.add(explosiveRadBtnNo[i-4]);
                 explosiveRadBtnNo[i-4].setBounds(310, (30 * (i+1))+10, 50, 20);
                 explosiveRadBtnNo[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                 
                 explosiveBtnGroup[i-4] = new ButtonGroup();
                 explosiveBtnGroup[i-4].add(explosiveRadBtnYes[i-4]);
                 explosiveBtnGroup[i-4].add(explosiveRadBtnNo[i-4]);
                 // The send-to-FSL test runs on both passes but only ever selects Yes of pair 0,
                 // when the flag is 'T'.
                 if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsSendToFSL()=='T')
                  explosiveRadBtnYes[0].setSelected(true);
                 // the "Destroyed" buttons exist only from the second pass on
                 if(i == 5 && lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsDestroyed()=='N')
                  explosiveRadBtnNo[1].setSelected(true);
                 
              }
            
            
          }//for loop end
        // The sources text sits at (675, 40) beside caption 8, shown through the shared
        // automobileJScrollPane field and set read-only.
        JTextArea explosiveJTextArea = new  JTextArea();
        explosiveJTextArea.setOpaque(true);
        explosiveJTextArea.setBackground(searchFieldColr);
        automobileJScrollPane = new JScrollPane(explosiveJTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        explosiveJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675,40,200,60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        	explosiveJTextArea.setText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());  
                explosiveJTextArea.setToolTipText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());   
                explosiveJTextArea.setEditable(false);
        // The third pair sits at y 105 (40 + 35 + 30) beside caption 9, which starts at y 90.
        explosiveRadBtnYes[2] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_Yes"));
        explosiveRadBtnYes[2].setOpaque(true);
        explosiveRadBtnYes[2].setBackground(searchFieldColr);
        explosiveJPanel.add(explosiveRadBtnYes[2]);
        explosiveRadBtnYes[2].setBounds(675, 40+35+30, 50, 20);
        explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveRadBtnNo[2] = new  JRadioButton(PropertyCategorySearch.resourceBundal.getString("FIR_No"));
        explosiveRadBtnNo[2].setOpaque(true);
        explosiveRadBtnNo[2].setBackground(searchFieldColr);
        explosiveJPanel.add(explosiveRadBtnNo[2]);
        explosiveRadBtnNo[2].setBounds(675+60, 40+35+30, 50, 20);
        explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        explosiveBtnGroup[2] = new ButtonGroup();
        explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
        explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);
        // 'T' selects Yes and 'N' selects No; any other value leaves the pair clear.
        if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='T')
              explosiveRadBtnYes[2].setSelected(true);
        if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='N')
              explosiveRadBtnNo[2].setSelected(true);
         
        // The attack-type combo sits at y 135 beside caption 10 at 120 and holds the stored attack
        // type id as text.
        explosiveJCB[2] = new JComboBox<String>();
        explosiveJCB[2].setOpaque(true);
        explosiveJCB[2].setBackground(searchFieldColr); 
        explosiveJPanel.add(explosiveJCB[2]);
        explosiveJCB[2].setBounds(675,135 , 150, 20);
        explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      
        explosiveJCB[2].addItem(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesAttackTypeId()));
         // This combo is left editable, unlike the two on the left.
         explosiveJCB[2].setEditable(true);
        
        // Header strip at y 240: a blank cell over the checkboxes (x 5 to 105), file name (110 to
        // 460) and description (465 to 1015).
        blankHeaderJPanel = new JPanel(new GridLayout());
        explosiveJPanel.add(blankHeaderJPanel);
        blankHeaderJPanel.setBounds(5,240, 100,30);
        blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel1 = new JLabel();
        tabJLabel1.setForeground(Color.white);
        tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        blankHeaderJPanel.add(tabJLabel1);

        // tabJLabel2 is reassigned for the description header below, so after this method it holds
        // that second label.
        fileNameJPanel = new JPanel(new GridLayout());
        explosiveJPanel.add(fileNameJPanel);
        fileNameJPanel.setBounds(110,240, 350,30);
        fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        fileNameJPanel.add(tabJLabel2);
        
        descriptionJPanel = new JPanel(new GridLayout());
        explosiveJPanel.add(descriptionJPanel);
        descriptionJPanel.setBounds(465,240, 550,30);
        descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        descriptionJPanel.add(tabJLabel2);

        //for 2 new row
           for(int i=0;i<2;i++){
              // k copies i so each listener knows its row; row i sits at y = 30*(9+i) + 5, i.e.
              // 275 and 305.
              final int k = i;
            explosiveCheckBox[i] = new JCheckBox();
            explosiveCheckBox[i].setBounds(5, (30 * (9+i))+5, 20, 20);
            explosiveJPanel.add(explosiveCheckBox[i]);
            // Slot 3 first holds row 0's description label (made below) and is then reassigned to
            // row 1's path label; row 0's description stays on the panel, and row 1's description
            // takes slot 4.
            explosiveTxtFld[i+2] = new JLabel();
            explosiveJPanel.add(explosiveTxtFld[i+2]);
            explosiveTxtFld[i+2].setBounds(110, (30 *(9+i))+5, 200, 20);
            explosiveTxtFld[i+2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Each browse button opens a file chooser and writes the chosen absolute path into its
            // row's path label.
            explosiveBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
            explosiveJPanel.add(explosiveBrowseBtn[i]);
            explosiveBrowseBtn[i].setBounds(315, (30 * (9+i))+5, 100, 20);
            explosiveBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            explosiveBrowseBtn[i].addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {

                    JFileChooser chooser = new JFileChooser();
        // Only an approved choice is written; Cancel leaves the field as it is.
        if (chooser.showDialog(CCTNSAPP.getInstance(), null) != JFileChooser.APPROVE_OPTION)
            return;
                    try {
                        // The array is read at click time: slot 2 is row 0's path label, and slot
                        // 3, reassigned while row 1 was built, is row 1's path label.
                        if (k == 0) {
                            explosiveTxtFld[2].setText(chooser.getSelectedFile().getAbsolutePath());
                        } else {
                            explosiveTxtFld[3].setText(chooser.getSelectedFile().getAbsolutePath());
                        }
                    } catch (Exception ex) {
                        // Any exception while reading the chosen file is logged, not shown.
                        cctnslogger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
                      });
            // Description labels sit at x 465, 300 wide, in the header's description column.
            explosiveTxtFld[i+3] = new JLabel();
            explosiveTxtFld[i+3].setOpaque(true);
            explosiveTxtFld[i+3].setBackground(searchFieldColr);                 
            explosiveJPanel.add(explosiveTxtFld[i+3]);
            explosiveTxtFld[i+3].setBounds(465,(30 * (9+i))+5, 300,20);
            explosiveTxtFld[i+3].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 

        }

     }

	// browse buttons and action buttons, and fills the combo boxes with lookup data.
	public void generalFireArmsSelected(final JPanel generalFireJPanel) throws SQLException{
		// Builds a fire-arms entry form with empty fields: combos for category, type, subtype,
		// made, country, maker and bore, text fields, two upload rows and the two button rows,
		// then fills the combos from lookup maps.
		final String jlabelString[] = {"","Category*","Type of  Arm*","Sub type of Fire arm*","Made","Country of design*","Weapon Number (if any)","Estimated Value(in Rs)*","Upload Document(s)","Make(manufacturer)","Model*","Bore","Quantity*","Special marks of identification*","Name of Insurance company*","Insurance certificate No.*"};
		final String[] btnString = {"+","-","Save","Clear","Close"};
		JLabel jlabel[] = new JLabel[jlabelString.length];
		// Slots 0 and 1 are the left text fields, 2 to 6 the right ones, 7 and 8 the upload paths
		// and 9 and 10 the upload descriptions.
		JTextField[] generalFireTxtFld = new JTextField[11];
		JComboBox[] generalFireJCB = new JComboBox[7];
		JButton[] generalFireJBtn = new JButton[5];
		JCheckBox[] generalFireCheckBox = new JCheckBox[2];
		JButton[] generalFireBrowseBtn = new JButton[2];
		
		generalFireJPanel.setVisible(true);
		// c and t count combos and text fields in creation order; by i 9, slots 0 to 3 are taken,
		// so the right-hand combos are written at c+1 (slots 5 and 6) and slot 4 stays free for
		// the country combo made after the loop.
		int c=0,t=0;
		for(int i=0;i<jlabelString.length;i++){
			if(i>0 && i<9){
				if((i==1) || (i==2) || (i==3) || (i==5)|| (i==7)){
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			// Right captions 9 to 15 sit at x 500 with y = 30*(i-8): 30 up to 210.
			if(i>=9 && i<=15){
				if(((i==10) || ((i>=12) && (i<=15)))){
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30*(i-8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30*(i-8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// Right combos sit at x 700, y = 30*(i-8) + 10: the maker combo at 40 and the bore
				// combo at 100.
				if((i==9) || (i==11)){
					generalFireJCB[c+1]= new JComboBox();
					generalFireJCB[c+1].setOpaque(true);
					generalFireJCB[c+1].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireJCB[c+1]);
					generalFireJCB[c+1].setBounds(700, (30*(i-8)+10),150 , 20);
					generalFireJCB[c+1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c=c+1;
					
				}	
				// Right text fields for 10 and 12 to 15 take t 2 to 6 at y 70, 130, 160, 190 and
				// 220.
				if((i==10) || ((i>=12) && (i<=15))){
					generalFireTxtFld[t] = new JTextField();
					generalFireTxtFld[t].setOpaque(true);
					generalFireTxtFld[t].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, (30*(i-8)+10),150 , 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t=t+1;
					
				}
			}
				// Left combos for i 0 to 3 sit at y = 30*(i+1) + 10, one row below the loop index:
				// i 0 lands at 40 beside Category (caption 1 at 30).
				if(i>=0 && i<=3){
					generalFireJCB[c]= new JComboBox();
					generalFireJCB[c].setOpaque(true);
					generalFireJCB[c].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireJCB[c]);
					generalFireJCB[c].setBounds(250, (30*(i+1)+10),150 , 20);
					generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c=c+1;
					
				}
					// Left text fields for i 5 and 6 take t 0 and 1 at y 190 and 220, beside
					// captions 6 and 7.
					if(i==5 || i==6){
						generalFireTxtFld[t] = new JTextField();
						generalFireTxtFld[t].setOpaque(true);
						generalFireTxtFld[t].setBackground(searchFieldColr);
						generalFireJPanel.add(generalFireTxtFld[t]);
						generalFireTxtFld[t].setBounds(250, (30*(i+1)+10),150 , 20);
						generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
						t=t+1;
						
					}
		}
		// The country combo sits at y 160 beside caption 5 at 150 and is 250 wide.
		generalFireJCB[4]= new JComboBox();
		generalFireJCB[4].setOpaque(true);
		generalFireJCB[4].setBackground(searchFieldColr);
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250,160,250,20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Header strip at y 280, with the same three columns as the explosives section.
		blankHeaderJPanel = new JPanel (new GridLayout());
		generalFireJPanel.add(blankHeaderJPanel);
		blankHeaderJPanel.setBounds(5, 280,100,30);
		blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
		tabJLabel1 = new javax.swing.JLabel();
		tabJLabel1.setForeground(Color.white);
		tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		blankHeaderJPanel.add(tabJLabel1);
		
		fileNameJPanel = new JPanel (new GridLayout());
		generalFireJPanel.add(fileNameJPanel);
		fileNameJPanel.setBounds (110, 280,350,30);
		fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
		tabJLabel2 = new javax.swing.JLabel(resourceBundal.getString("LOC_File_Name"));
		tabJLabel2.setForeground(Color.white);
		tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		fileNameJPanel.add(tabJLabel2);
		
		descriptionJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(descriptionJPanel);
		descriptionJPanel.setBounds(465, 280, 550, 30);
		descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
		tabJLabel2 = new javax.swing.JLabel(resourceBundal.getString("LOC_Description"));
		tabJLabel2.setForeground(Color.white);
		tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		descriptionJPanel.add(tabJLabel2);
		
		// Upload rows sit at y = 30*(10+i) + 15: 315 and 345; k copies i for the listener.
		for(int i = 0; i<2;i++){
			final int k=i;
			generalFireCheckBox[i] = new JCheckBox();
			generalFireCheckBox[i].setBounds(5, 30*(10+i)+15, 20, 20);
			generalFireJPanel.add(generalFireCheckBox[i]);
			
			generalFireTxtFld[i+7] = new JTextField();
			generalFireJPanel.add(generalFireTxtFld[i+7]);
			generalFireTxtFld[i+7].setBounds(110, 30*(10+i)+15, 200, 20);
			generalFireTxtFld[i+7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			generalFireBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
			generalFireJPanel.add(generalFireBrowseBtn[i]);
			generalFireBrowseBtn[i].setBounds(315, 30*(10+i)+15, 100, 20);
			generalFireBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			
				generalFireBrowseBtn[i].addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e) {
					JFileChooser chooser = new JFileChooser();
					// Only an approved choice writes a path; k 0 writes slot 7 and k 1 slot 8.
					if(chooser.showDialog(CCTNSAPP.getInstance(),null) != JFileChooser.APPROVE_OPTION)
						return;
	        		try{
	        			if(k==0)
	        				generalFireTxtFld[7].setText(chooser.getSelectedFile().getAbsolutePath());
	        			else if(k==1)
	        				generalFireTxtFld[8].setText(chooser.getSelectedFile().getAbsolutePath());
	        		}catch(Exception ex){
	        			cctnslogger.log(JalvoviaLogger.ERROR, ex);
	        		}
				}
				
			});
				
			// Description fields sit at x 465, 300 wide, in slots 9 and 10.
			generalFireTxtFld[i+9] = new JTextField();
			generalFireTxtFld[i+9].setOpaque(true);
			generalFireTxtFld[i+9].setBackground(searchFieldColr);
			generalFireJPanel.add(generalFireTxtFld[i+9]);
			generalFireTxtFld[i+9].setBounds(465, 30*(10+i)+15, 300, 20);
			generalFireTxtFld[i+9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		// + and - sit at (750, 250) and (815, 250); Save, Clear and Close at x 630, 715 and 800 on
		// y 370.
		int plusMinusButtonOffset=0,actionButtonOffset=0;
		for(int i =0;i<5 ;i++){
			if(i>=0 && i<=1){
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(750+plusMinusButtonOffset, 250,60 , 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				plusMinusButtonOffset=plusMinusButtonOffset+65;
			}
			else{
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(630+actionButtonOffset, 370,80 , 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				actionButtonOffset=actionButtonOffset+85;
			}
		}
		
		// A local utility instance for the lookups below.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Combo 0 gets the placeholder then the category lookup values; combo 2 gets the
		// placeholder and the bundle's Test string.
		propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireCategoryMap.values()) {
			generalFireJCB[0].addItem(values);
		}
		
		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		generalFireJCB[2].addItem(resourceBundal.getString("Test"));
		
		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMadeMap.values()) {
			generalFireJCB[3].addItem(values);
		}
		
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// Country values are sorted and de-duplicated through a TreeSet before being added to
		// combo 4.
		List countryDesignList = new ArrayList<String>(propertyGeneralFireCountryDesignMap.values());
		TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for(int i = 0; i < sortedCountryArrayObject.length; i++)
		{
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
		}
		
		
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMakerMap.values()) {
			generalFireJCB[5].addItem(values);
		}
		
		// Combo 6 (bore) receives only the placeholder.
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

	}

/**
 * Fills drugsJPanel from lostPropertyDrugsSearch as a grid of bordered cells: captions and values
 * on the left, seven Yes/No questions on the right, a description box, an upload strip and two
 * upload rows.
 */
public void drugsSelected(JPanel drugsJPanel) throws SQLException
        {
            drugsJPanel.setVisible(true);
            // Indices 0 to 4 are left captions, 5 the description caption, 6 the upload caption
            // and 7 to 13 the seven Yes/No questions; the HTML wrapping lets long questions wrap
            // inside their 50-px-high cells.
            String[] jlabelString = { "Name of Drug*",
                "Number of Packets", "Weight",
                "Method of concealment*",
                "Value*", "<html><body>Description of Packing or Marking if any</html></body>",
                "Upload Document(s)",
                 "<html><body>Whether the Notice Under Section 50 of NDPS Act Served on the Person ? (Yes or No)*</html></body>",
                 "<html><body>Whether the Laboratory Analysis form Filled on the Spot ? (Yes or No)*</html></body>",
                  "<html><body>Wether Trafficker/ Carrier/ Drug Peddler/ Drug Addict ? (Yes or No ). If Yes, Provide Details*</html></body>",
                  "<html><body>Wether Accused is member or part of drug Syndicate/ cartel/ gang ? Yes or No If Yes, Provide Details*</html></body>",
                "<html><body>Wether detained under PIT NDPS act erlier ? Yes or No. If Yes, Provide Details*</html></body>",
                   "<html><body>Whether any Emergency/Formation of Network/Gangs & Inter-linkage?Yes or No.If yes,Provide Details*</html></body>",
                             "<html><body>Whether Joint Interrogation Done and Input Shared with Concerned Enforcement Agencies? If Yes, Provide Details*</html></body>"};   
            // Fourteen slots, one per caption string.
            JLabel[] drugsJLabel = new JLabel[14];
            JLabel[] drugsTxtFld = new JLabel[8];
            JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
            JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
            JButton[] drugsJBtn = new JButton[5];
            JCheckBox[] drugsCheckBox=new JCheckBox[2]; 
             JButton[] drugsBrowseBtn = new JButton[2];
            ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
            JPanel drugsLeftJPanel=new JPanel();
            JPanel[] drugsLeftBorderJPanel = new JPanel[6];
            JPanel drugsRightJPanel=new JPanel();
            JPanel drugsUploadJPanel=new JPanel();
            JPanel drugsUploadPMBtnJPanel=new JPanel();
            
            //creating border for drugs panels
            Border border=BorderFactory.createLineBorder(Color.decode("#a3bfe3"));
            
            // Six bordered cells for the left values: 0 the drug combo, 1 to 4 text values, 5 the
            // description; each uses a null layout.
            for (int i = 0; i < 6; i++) {
                drugsLeftBorderJPanel[i] = new JPanel();
                drugsLeftBorderJPanel[i].setLayout(null);
                drugsLeftBorderJPanel[i].setBackground(Color.decode("#ffffff"));
                drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
            }
            
            // Seven bordered cells, one per Yes/No question.
            JPanel[] drugsRightBorderJPanel=new JPanel[7];
            for (int i = 0; i < 7; i++) {
                drugsRightBorderJPanel[i] = new JPanel();
                drugsRightBorderJPanel[i].setLayout(null);
                drugsRightBorderJPanel[i].setBackground(Color.decode("#ffffff"));
                drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
            }

            // Four columns side by side: left captions x 0 to 200, left values 195 to 445, right
            // captions 445 to 670, right values 665 to 885. The value columns start at y 32 and
            // are 355 high, against y 35 and 350 for the caption columns.
            drugsLeftJPanel.setBounds(0, 35, 200, 350);
            drugsLeftJPanel.setBackground(Color.decode("#e0e6ff"));
            drugsJPanel.add(drugsLeftJPanel);
            drugsLeftJPanel.setLayout( null);
            
            
            JPanel drugsLeftTCTJPanel=new JPanel();
            drugsLeftTCTJPanel.setBounds(195, 32, 250, 355);
            drugsLeftTCTJPanel.setBackground(Color.decode("#ffffff"));
            drugsJPanel.add(drugsLeftTCTJPanel);
            drugsLeftTCTJPanel.setLayout( null);
            
            drugsRightJPanel.setBounds(445, 35, 225, 350);
            drugsRightJPanel.setBackground(Color.decode("#e0e6ff"));
            drugsJPanel.add(drugsRightJPanel);
            drugsRightJPanel.setLayout( null);
            
            JPanel drugsRightTCTJPanel=new JPanel();
            drugsRightTCTJPanel.setBounds(665, 32, 220, 355);
            drugsRightTCTJPanel.setBackground(Color.decode("#ffffff"));
            drugsJPanel.add(drugsRightTCTJPanel);
            drugsRightTCTJPanel.setLayout( null);
           
            
            // The upload strip at y 390 is split into its caption (x 0 to 445) and the + and -
            // buttons (445 to 880).
            drugsUploadJPanel.setBounds(0, 390, 445, 30);
            drugsUploadJPanel.setBackground(Color.decode("#e0e6ff"));
            drugsJPanel.add(drugsUploadJPanel);
            drugsUploadJPanel.setLayout( null);
            
            
            drugsUploadPMBtnJPanel.setBounds(445,390, 435, 30);
            drugsUploadPMBtnJPanel.setBackground(Color.decode("#ffffff"));
            drugsJPanel.add(drugsUploadPMBtnJPanel);
            drugsUploadPMBtnJPanel.setLayout( null);
            
             //  Adding headings, fields and radio buttons to the panels
            for (int i = 0; i < jlabelString.length; i++) { 

                // Left captions sit at y = 50*i, each 50 high and bordered.
                if (i >= 0 && i <= 4) {  // for Left Panel JLabel
                    drugsJLabel[i] = new JLabel(jlabelString[i]);
                    drugsJLabel[i].setBounds(5, 50*i, 200, 50);
                    
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Right captions sit at y = 50*(i-7), so question 7 is at 0 and question 13 at
                // 300.
                if (i >= 7 && i <= 13) {  // for Right Panel JLabel
                    drugsJLabel[i] = new JLabel(jlabelString[i]);
                    drugsJLabel[i].setBounds(0, 50*(i-7), 225, 50);
                    
                    drugsJLabel[i].setBorder(border);
                    drugsRightJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Values for i 1 to 4 sit at (5, 13) inside cell i: packets, weight, concealment
                // method and estimated value.
                if (i >= 1 && i <= 4) {  // for Left Panel TextField
                    drugsTxtFld[i-1] = new JLabel();
                    drugsTxtFld[i-1].setOpaque(true);
                    drugsTxtFld[i-1].setBackground(searchFieldColr);
                    
                    drugsTxtFld[i-1].setBounds(5, 13, 150, 20);
                    // Cell i sits at y = 50*i + 3 in the left value column, level with caption i.
                    drugsLeftBorderJPanel[i].setBounds(3, 50*i+3, 275, 50);
                    
                    drugsLeftBorderJPanel[i].add(drugsTxtFld[i-1]);
                    drugsTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if(i==1){
                    drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                    drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                    }
                    if(i==2){
                        drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                        drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                    }
                    if(i==3){
                        drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                        drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                    }
                    if(i==4){
                        drugsTxtFld[i-1].setText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue()));
                         drugsTxtFld[i-1].setToolTipText(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue())); 
                    }
                
                     drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
                    
                }
                // Radio row i sits in right cell i at y = 50*i + 3; 'Y' selects Yes, 'N' selects
                // No and any other value leaves both clear.
                if (i >= 0 && i < 7) {  // for Right Panel radio buttons
                    drugsRadBtnYes[i] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                    drugsRadBtnYes[i].setOpaque(true);
                    drugsRadBtnYes[i].setBackground(searchFieldColr);
                    drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                    
                    drugsRadBtnNo[i] = new JRadioButton(resourceBundal.getString("FIR_No"));
                    drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                     drugsRadBtnNo[i].setOpaque(true);
                     drugsRadBtnNo[i].setBackground(searchFieldColr);
                    
                    drugsRightBorderJPanel[i].setBounds(3, 50*i+3, 213, 50);

                    drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                    drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                    drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // only the buttons of the current row exist at this point
                    if(i==0 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct()=='Y'){
                        drugsRadBtnYes[0].setSelected(true);
                    }
                    if(i==0 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct()=='N'){
                       drugsRadBtnNo[0].setSelected(true);
                    }
                    if(i==1 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm()=='Y'){
                         drugsRadBtnYes[1].setSelected(true);
                    }
                    if(i==1 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm()=='N'){
                         drugsRadBtnNo[1].setSelected(true);
                    }
                    if(i==2 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict()=='Y'){
                         drugsRadBtnYes[2].setSelected(true);
                    }
                    if(i==2 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict()=='N'){
                         drugsRadBtnNo[2].setSelected(true);
                    }
                    if(i==3 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember()=='Y'){
                         drugsRadBtnYes[3].setSelected(true);
                    }
                    if(i==3 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember()=='N'){
                         drugsRadBtnNo[3].setSelected(true);
                    }
                    if(i==4 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct()=='Y'){
                         drugsRadBtnYes[4].setSelected(true);
                    }
                    if(i==4 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct()=='N'){
                        drugsRadBtnNo[4].setSelected(true);
                    }
                    if(i==5 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo()=='Y'){
                         drugsRadBtnYes[5].setSelected(true);
                    }
                    if(i==5 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo()=='N'){
                        drugsRadBtnNo[5].setSelected(true);
                    }
                    if(i==6 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='Y'){
                         drugsRadBtnYes[6].setSelected(true);
                    }
                    if(i==6 && lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='N'){
                        drugsRadBtnNo[6].setSelected(true);
                    }
                    drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                    
                    // Each pair gets its own ButtonGroup after selection; since at most one button
                    // is selected, the group keeps it.
                    radBtnButtonGroup[i] = new ButtonGroup();
                    radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                    radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
                }
            }
            
            // Adding Top Heading to the left drug description
            drugsJLabel[5] = new JLabel(jlabelString[5]);
            // The description caption sits at (5, 250), 100 high and top-aligned, directly below
            // caption 4, which ends at y 250.
            drugsJLabel[5].setBounds(5, 250, 200, 100);
            drugsJLabel[5].setBorder(border);
            drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
            drugsLeftJPanel.add(drugsJLabel[5]);
            drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            // Adding Top Heading to the upload document
            drugsJLabel[6] = new JLabel(jlabelString[6]);
            // The upload caption fills the left part of the upload strip.
            drugsJLabel[6].setBounds(5, 0, 445,35);
            drugsJLabel[6].setBorder(border);
            drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
            drugsUploadJPanel.add(drugsJLabel[6]);
            drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            //Adding combo box
                //Combo box for Drugs
                JComboBox drugsJCB=new JComboBox(); 
                // The drug combo goes into cell 0 at (3, 3), beside caption 0.
                drugsJCB.setOpaque(true);
                 drugsJCB.setBackground(searchFieldColr);
                drugsJCB.setBounds(5, 13, 150, 20);
                    drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
                
                    drugsLeftBorderJPanel[0].add(drugsJCB);
                drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
                 
                // drugs description
                JTextArea drugsJTextArea = new JTextArea();
                drugsJTextArea.setOpaque(true);
                drugsJTextArea.setBackground(searchFieldColr);
                drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                // The description area is a 200 by 70 scroll pane inside cell 5, which sits at y
                // 253 and is 100 high; the text is set read-only.
                drugsJTextAreaJSP.setBounds(5, 5, 200, 70);

                drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
                      
                drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
                drugsJTextAreaJSP.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
                 drugsJTextArea.setText(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
                drugsJTextArea.setToolTipText(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
                drugsJTextArea.setEditable(false);
              
               
            //tab Header Panels
     // Blank Header for CheckBox
         blankHeaderJPanel=new JPanel(new GridLayout());
         drugsJPanel.add(blankHeaderJPanel);
         // Header strip at y 425, 20 high, with a blank cell over the checkboxes, then file name
         // and description columns.
         blankHeaderJPanel.setBounds(0, 425, 100, 20);
        blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
        
        tabJLabel1=new JLabel();
        tabJLabel1.setForeground(Color.white);
        tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        blankHeaderJPanel.add(tabJLabel1);
        
      //tab Header for file name
         fileNameJPanel=new JPanel(new GridLayout());
         drugsJPanel.add(fileNameJPanel);
         fileNameJPanel.setBounds(105, 425, 343, 20);
        fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
        
        tabJLabel2=new JLabel(resourceBundal.getString("LOC_File_Name"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        fileNameJPanel.add(tabJLabel2);
        
      //tab Header for Description
         descriptionJPanel=new JPanel(new GridLayout());
         drugsJPanel.add(descriptionJPanel);
         descriptionJPanel.setBounds(453, 425, 570, 20);
        descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
        
        tabJLabel2=new JLabel(resourceBundal.getString("LOC_Description"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        descriptionJPanel.add(tabJLabel2);
        

        // Adding Check Box and Text Fields in the Bottom 
            for (int i=0;i<2;i++) {
                // copy of the index for the listener
                int k=i;
                // Adding  check box for tab
                drugsCheckBox[i] = new JCheckBox();
                
                // Upload rows sit at y = 30*(15+i): 450 and 480; path labels take slots 4 and 5
                // and description labels 6 and 7, so no slot is reused.
                drugsCheckBox[i].setBounds(5, 30*(15+i), 20, 20);
                drugsJPanel.add(drugsCheckBox[i]);

                //Adding Text Field in the Tab Panel
                drugsTxtFld[i+4] = new JLabel();
                drugsJPanel.add(drugsTxtFld[i+4]);
                drugsTxtFld[i+4].setBounds(105, 30*(15+i),200, 20);
                
                drugsTxtFld[i+4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
   // Adding Browse Buttons for tab filing
                drugsBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
                drugsJPanel.add(drugsBrowseBtn[i]);
                drugsBrowseBtn[i].setBounds(310, 30*(15+i), 100, 20);
                drugsBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsBrowseBtn[i].addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                         JFileChooser chooser = new JFileChooser();
                     
                         // Only an approved choice writes a path; k 0 writes slot 4 and k 1 slot
                         // 5.
                         if (chooser.showDialog(CCTNSAPP.getInstance(), null) != JFileChooser.APPROVE_OPTION)
                             return;
                        try{
                            if(k==0){
                                drugsTxtFld[4].setText(chooser.getSelectedFile().getAbsolutePath());
                            }else{
                                drugsTxtFld[5].setText(chooser.getSelectedFile().getAbsolutePath());
                            }
                        }catch(Exception ex){
                           cctnslogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                });
                //Adding description label in Tab Panel
                drugsTxtFld[i+4+2] = new JLabel();
                // Description labels sit at x 455, 300 wide, under the description header.
                drugsTxtFld[i+4+2].setOpaque(true);
                drugsTxtFld[i+4+2].setBackground(searchFieldColr);
                drugsJPanel.add(drugsTxtFld[i+4+2]);
                drugsTxtFld[i+4+2].setBounds(455, 30*(15+i), 300,20);
                drugsTxtFld[i+4+2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
            }
          
        // These are running x offsets: plusMinusButtonOffset for the upload strip buttons and
        // actionButtonOffset for the bottom row.
        int plusMinusButtonOffset=0;
        int actionButtonOffset=0;
        // for Button in upload
        for(int i=0;i<5;i++)
        {
            if(i>=0&&i<=1)
            {
                drugsJBtn[i] = new JButton(btnString[i]);
                
                // + and - sit at x 307 and 372 inside the upload strip at y 3.
                drugsJBtn[i].setBounds(307+plusMinusButtonOffset, 3, 60, 25);
                drugsUploadPMBtnJPanel.setBorder(border);
                
                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                drugsUploadPMBtnJPanel.add(drugsJBtn[i]);
                plusMinusButtonOffset+=65;
            }
            else
            {
                // Save, Clear and Close sit at x 630, 715 and 800 on y 510.
                drugsJBtn[i] = new JButton(btnString[i]);
                drugsJPanel.add(drugsJBtn[i]);
                drugsJBtn[i].setBounds(630+actionButtonOffset, 510, 80, 25);
                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                actionButtonOffset+=85;
            }
        }
         
        // load combo Items     
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
        
        // The combo gets the placeholder, then every drug name in map iteration order.
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyDrugsMap =jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        
        for (Object values : propertyDrugsMap.values()) {
            drugsJCB.addItem(values);
        }
        // The stored drug is selected by its id, as the FIR's drugs panel does; an id not in the
        // map leaves the placeholder. The view only shows stored values, so the combo is disabled.
        String storedDrug = propertyDrugsMap.get(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNameId()));
        if (storedDrug != null) {
            drugsJCB.setSelectedItem(storedDrug);
        }
        drugsJCB.setEnabled(false);
         
    }

	/**
	 * This fun is set the jewerly component GUi.
	 */
	public void jewelrySelected(JPanel jewelryJPanel) {
		// Index 0 is blank; captions 1 to 3 form the left column and 5 and 6 the right; index 4
		// gets no caption.
		String[] jlabelString = { "", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)",
				"Invest_Upload_Document", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", };

		// Slot 0 is quantity, 1 weight, 2 quantity units and 3 estimated value.
		JLabel[] jlabel = new JLabel[jlabelString.length];
		JLabel[] jewelryTxtFld = new JLabel[7];
		JCheckBox[] jewelryCheckBox = new JCheckBox[2];
		JButton[] jewelryBrowseBtn = new JButton[2];

		jewelryJPanel.setVisible(true);

		// t counts value labels: i 0 gives t 0 (quantity) at (250, 40) and i 2 gives t 1 (weight)
		// at (250, 100), one row below the loop index, beside captions 1 and 3.
		for (int i = 0, t = 0; i < jlabelString.length; i++) {
			if (i > 0 && i < 4) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30 * i, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i >= 5 && i <= 6) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}
			if (i == 0 || i == 2) {
				jewelryTxtFld[t] = new JLabel();
				jewelryTxtFld[t].setOpaque(true);
				jewelryTxtFld[t].setBackground(searchFieldColr);
				jewelryJPanel.add(jewelryTxtFld[t]);
				jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (t == 0) {
					String quat = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity());
					
					// A quantity whose text is "0" is shown empty.
					if("0".equalsIgnoreCase(quat)){
						jewelryTxtFld[0].setText("");
					}else{
						jewelryTxtFld[0].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
						// set tooltip to a value from text field.
						jewelryTxtFld[0].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
					}
				}
				// A null weight skips this block; a weight whose text is "0" is blanked.
				if (t == 1 && lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()!= null) {
					String weight = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight());
					if("0".equalsIgnoreCase(weight)){
						jewelryTxtFld[1].setText("");
					}else{
						jewelryTxtFld[1].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
						// set tooltip to a value from text field.
						jewelryTxtFld[1].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
						// A shown weight narrows to 75 px so the units label at x 326 fits beside
						// it.
						jewelryTxtFld[1].setBounds(250, 30 * (i + 1) + 10, 75, 20);
					}
				}
				t++;
			}
		}
		// this Field for Quantity types.
		jewelryTxtFld[2] = new JLabel();
		jewelryTxtFld[2].setOpaque(true);
		jewelryTxtFld[2].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[2]);
		jewelryTxtFld[2].setBounds(326, 100, 74, 20);
		jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Units text is written only when non-null and not the empty string.
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits()!= null
				&& !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits())) {
			jewelryTxtFld[2].setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
			jewelryTxtFld[2].setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
		}
	
		
		// Only column 1, the file-name link column, is editable.
		lpTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};
		lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
		
		lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
		lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
		lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

		lpTable = new JTable(lpTableModel);
		lpTable.setFocusable(false);

		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);

		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Set ScrollPane to the Table.
		lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(lpTableScrollPane);
		// The file table sits at (70, 280), below the description area ending at y 130.
		lpTableScrollPane.setBounds(70, 280, 750, 100);

		/**
		 * mouseMoved for the Table TooliP
		 **/
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = lpTable.rowAtPoint(p);
				int column = lpTable.columnAtPoint(p);
				if (lpTable.getValueAt(row, column) != null) {

					lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				}
			}
		});

		// add the file rows to the table
		List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1,tableModelDto.getColumnOneName(), 
					tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
		}

		// this field for jewelaryType
		JLabel jewelryJCB = new JLabel();
		jewelryJCB.setOpaque(true);
		jewelryJCB.setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryJCB);
		// The jewelry type sits at (250, 70) beside caption 2 at 60.
		jewelryJCB.setBounds(250, 70, 150, 20);
		jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJCB.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
		// set tooltip to a value from text field.
		jewelryJCB.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());

		// jewelaryestmate.
		jewelryTxtFld[3] = new JLabel();
		jewelryTxtFld[3].setOpaque(true);
		jewelryTxtFld[3].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[3]);
		// The estimated value sits at (700, 40) beside caption 5 at 30.
		jewelryTxtFld[3].setBounds(700, 40, 165, 20);
		jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The estimate is written only when non-null and not the empty string.
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()!= null
				&& !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue())) {
			jewelryTxtFld[3].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
			jewelryTxtFld[3].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
		}
		
		// jewelry_desc

		// this the field for Txtfields & TXT Area.
		JTextArea jewelryJTextArea = new JTextArea();
		jewelryJTextArea.setOpaque(true);
		jewelryJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane = new JScrollPane(jewelryJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(automobileJScrollPane);
		// The description area sits at (700, 70) beside caption 6 at 60 and is set read-only.
		automobileJScrollPane.setBounds(700, 70, 200, 60);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Set the Jewellary Desc From Text Field.
		jewelryJTextArea.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		// Set tooltip to a Jewellary Desc From Text Field.
		jewelryJTextArea.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		jewelryJTextArea.setEditable(false);
	
	}
	/**
	 * Fills the given panel from lostPropertyCurrencySearch: the estimated-value caption and value
	 * and the file table.
	 */
	public void coinCurrency(JPanel otherPropertyJPanel) {
		String[] jlabelString = { "", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", "Invest_Upload_Document"};
		String[] btnString = { "+", "-", "Save", "FIR_Clear", "Close" };

		JLabel[] jlabel = new JLabel[jlabelString.length];
		// Six slots are allocated; slot 0 holds the estimated value.
		coinCashTxtField = new JLabel[6];

		JButton[] otherPropertyJBtn = new JButton[5];

		otherPropertyJPanel.setVisible(true);
		// Of indices 1 to 3 only 1 passes the outer test, so the estimated-value caption is the
		// one placed, at (5, 30) and 250 wide.
		for (int i = 1; i < jlabelString.length; i++) {
			if (i == 1) {

				if (i == 1) {
					jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 250, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
					otherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}

		}
		// The value sits at (250, 40) beside that caption.
		coinCashTxtField[0] = new JLabel();
		coinCashTxtField[0].setOpaque(true);
		coinCashTxtField[0].setBackground(searchFieldColr);
		otherPropertyJPanel.add(coinCashTxtField[0]);
		coinCashTxtField[0].setBounds(250, 40, 150, 20);
		coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// A null estimate leaves the field empty, and "0" is blanked.
		if(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()!=null){	
			String est = String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
			if("0".equalsIgnoreCase(est)){
				coinCashTxtField[0].setText("");
			}else{
			
				coinCashTxtField[0].setText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
				// set tooltip to a value from text field.
				coinCashTxtField[0].setToolTipText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
			}
			
		}

		// Only column 1, the file-name link column, is editable.
		lpTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 1) {
					cellEditable = true;
				}
				return cellEditable;
			}

		};
		lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
		lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
		lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
		lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
		lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

		lpTable = new JTable(lpTableModel);
		lpTable.setFocusable(false);

		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);

		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		// Set ScrollPane to the Table.
		lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		otherPropertyJPanel.add(lpTableScrollPane);
		// The table sits at (70, 120), directly under the single value row.
		lpTableScrollPane.setBounds(70, 120, 750, 100);

		/**
		 * mouseMoved for the Table TooliP
		 **/
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				int row = lpTable.rowAtPoint(p);
				int column = lpTable.columnAtPoint(p);
				if (lpTable.getValueAt(row, column) != null) {

					lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
					UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
				}
			}
		});
		
		// add the file rows to the table
		List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
		// File rows are numbered from the current row count, starting at 1.
		for (TableModelDto tableModelDto : IDTypeList) {
			lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1,tableModelDto.getColumnOneName(), 
					tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
		}
		
	}

        /**
         * Fills the given panel from lostPropertyOtherSearch: major and minor category, estimated
         * value, a read-only description area and the file table.
         */
        public void otherPropertySelected(JPanel otherPropertyJPanel) {

        // The loop below stops before the last entry; recovered value is index 4 and gets no
        // caption.
        String [] jlabelString = {"Major_Category","Minor_Category","Estimated_Value_Lost_Stolen_Involved","Invest_Description","Invest_Recovered_Value","Invest_Upload_Document"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] otherPropertyJTxtFld = new JLabel[6];
        otherPropertyJPanel.setVisible(true);

        // Captions 0 to 3 sit at y = 30*(i+1): 30, 60, 90 and 120; caption 2 is widened to 250.
        for(int i=0; i<jlabelString.length-1; i++){
        if(i==0 || i==1 || i==2 || i==3){
            jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
            otherPropertyJPanel.add(jlabel[i]);
            jlabel[i].setBounds(5,30*(i+1),200,40);
            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
            if(i==2){
                 jlabel[i].setBounds(5,30*(i+1),250,40);
            }
        }
            // Values sit 10 px below their captions at x 250: major category at 40, minor at 70,
            // estimate at 100.
            othertypecombo =new JLabel();
            othertypecombo.setOpaque(true);
            othertypecombo.setBackground(searchFieldColr);
            otherPropertyJPanel.add(othertypecombo);
            othertypecombo.setBounds(250,40,150,20);
            othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            minorCategoryCombo =new JLabel();
            minorCategoryCombo.setOpaque(true);
            minorCategoryCombo.setBackground(searchFieldColr);
            otherPropertyJPanel.add(minorCategoryCombo);
            minorCategoryCombo.setBounds(250,70,150,20);
            minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // A null category leaves its label empty with no tooltip.
            if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType()!=null){
                othertypecombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
                othertypecombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
            }
            if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory()!=null){
                minorCategoryCombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
                minorCategoryCombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
            }

            otherPropertyJTxtFld[0] = new JLabel();
            otherPropertyJTxtFld[0].setOpaque(true);
            otherPropertyJTxtFld[0].setBackground(searchFieldColr);
            otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
            otherPropertyJTxtFld[0].setBounds(250,100,150,20);
            otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // A null estimate leaves the field empty.
            if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue() != null){
                String est = String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue());
                // a zero estimate is shown as empty
                if("0".equalsIgnoreCase(est)){
                    otherPropertyJTxtFld[0].setText("");
                }else{
                otherPropertyJTxtFld[0].setText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
                otherPropertyJTxtFld[0].setToolTipText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
                }
            }

            lpTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    // only the file name column is editable, so its link button can be clicked
                    boolean cellEditable = false;
                    if(column == 1){
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
             lpTable = new JTable(lpTableModel);
             lpTable.setFocusable(false);
             // Column 1 is rendered and edited as a link button, as in the other sections.
             lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
             lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));

                 lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                 lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                 lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                 lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                 lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                 lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
                JTableHeader anHeader = null;
            anHeader = lpTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));
            lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

             lpTableScrollPane = new JScrollPane(lpTable,
                                           JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                           JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
       otherPropertyJPanel.add(lpTableScrollPane);
       // The table sits at (70, 234), below the description area ending at y 200.
       lpTableScrollPane.setBounds(70, 234, 750, 100);
       lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(
                String.valueOf(lpTable.getValueAt(row, column)),55));
                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
                   List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
           for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),
                                                        tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }
                   // The description area sits at (250, 130) beside caption 3 at 120, through the
                   // shared automobileJScrollPane field, and is set read-only.
                   JTextArea otherPropertyJTextArea = new JTextArea();
                otherPropertyJTextArea.setOpaque(true);
              otherPropertyJTextArea.setBackground(searchFieldColr);
              automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
             otherPropertyJPanel.add(automobileJScrollPane);
             automobileJScrollPane.setBounds(250,130,250,70);
             automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             otherPropertyJTextArea.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
             otherPropertyJTextArea.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
             otherPropertyJTextArea.setEditable(false);
        }
            /**
             * Maps the category name back to its key, then builds one section. The index passed to
             * updateCategoryJPanel matches the selectCategoryJPanel index used for header and
             * section, even though updateCategoryJPanel does not read it.
             */
            public void showCategory(String category){
                ViewUtils view = new ViewUtils();
            // Integer.valueOf parses the key returned by getKeyForValue, so the key for the
            // category name must be numeric text.
            int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, category));
            // each known category key has its own panel; any other key hides all panels
            if(key == 10){
                updateCategoryJPanel(0);
                addHeader(category,selectCategoryJPanel[0]);
                culturalPropertySelected(selectCategoryJPanel[0]);
            }else if(key == 11){
                updateCategoryJPanel(1);
                addHeader(category,selectCategoryJPanel[1]);
                documentSelected(selectCategoryJPanel[1]);
            }else if(key == 13){
                updateCategoryJPanel(2);
                addHeader(category,selectCategoryJPanel[2]);
                electricalElectronicalSelected(selectCategoryJPanel[2]);
            }else if(key == 17){
                updateCategoryJPanel(3);
                addHeader(category,selectCategoryJPanel[3]);
                jewelrySelected(selectCategoryJPanel[3]);
            }else if(key == 0){
                updateCategoryJPanel(4);
                addHeader(category,selectCategoryJPanel[4]);
                otherPropertySelected(selectCategoryJPanel[4]);
            }else if(key == 8){
                updateCategoryJPanel(5);
                addHeader(category,selectCategoryJPanel[5]);
                coinCurrency(selectCategoryJPanel[5]);
            }else {
                // Any other key hides panels 0 to 5; no section, header or details panel is built.
                for (int i = 0; i < 6; i++) {
                    selectCategoryJPanel[i].setVisible(false);
                }
            }

        }
        /**
         * Cell editor for the file-name column: editing a cell returns a link button, and clicking
         * it fetches the stored file for that row through genericBo. The JCheckBox only satisfies
         * the DefaultCellEditor constructor; getTableCellEditorComponent returns the link button
         * instead.
         */
        public class ButtonEditor extends DefaultCellEditor {

            /**
             * Shadows the outer class's actFirValue field, so references inside this editor use
             * this link button.
             */
            protected JTableLinkButton actFirValue;
            private String label;
            private boolean isPushed;

            public ButtonEditor(JCheckBox checkBox) {
                super(checkBox);
                actFirValue = new JTableLinkButton();
                actFirValue.setOpaque(true);
                // One listener is attached per editor, when the editor is created.
                actFirValue.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // Acts only on clicks from this editor's own button.
                        if (e.getSource() == actFirValue) {
                            try {
                                UploadedFileDto uploadedFile = new UploadedFileDto();
                                // The serial number comes from lostPropertyBaseDto's table list at
                                // lpTable's current editing row, so row n of the table must match
                                // entry n of that list; lpTable is read at click time.
                                String fileSerialNum = lostPropertyBaseDto.getTableModelDtoList().get(lpTable.getEditingRow()).getSerialNum();
                                uploadedFile.setFileSerialNumber(fileSerialNum);
                                // Table and column names for the lookup come from the bundle keys
                                // LP_File_Serial_Column, LP_File_Upload_Table and
                                // LP_Uploaded_File_Column.
                                uploadedFile.setFileSerialColumn(resourceBundal.getString("LP_File_Serial_Column"));
                                uploadedFile.setTableName(resourceBundal.getString("LP_File_Upload_Table"));
                                uploadedFile.setUploadedFileColumn(resourceBundal.getString("LP_Uploaded_File_Column"));
                                // Any exception here, including a missing bundle key or a bad row
                                // index, is logged rather than shown.
                                genericBo.getUploadedFile(uploadedFile);
                            } catch (Exception ex) {
                                cctnslogger.log(JalvoviaLogger.ERROR,ex);
                            }
                        }
                    }
                });
            }

            @Override
            public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column) {
                if (isSelected) {
                    actFirValue.setForeground(searchLPTable.getSelectionForeground());
                    actFirValue.setBackground(searchLPTable.getSelectionBackground());
                } else {
                    actFirValue.setForeground(searchLPTable.getForeground());
                    actFirValue.setBackground(searchLPTable.getBackground());
                }
                // A null cell value becomes empty text; label is what getCellEditorValue returns.
                label = (value == null) ? "" : value.toString();
                actFirValue.setText(label);
                isPushed = true;
                return actFirValue;
            }

            @Override
            public Object getCellEditorValue() {
                if (isPushed) {
                    JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
                }
                isPushed = false;
                return label;
            }

            @Override
            public boolean stopCellEditing() {
                // Clears isPushed before the base class stops editing; that stop makes the table
                // read getCellEditorValue, which therefore sees isPushed as false.
                isPushed = false;
                return super.stopCellEditing();
            }

            @Override
            protected void fireEditingStopped() {
                super.fireEditingStopped();
            }
        }
        public void actionPerformed(ActionEvent e) {
           throw new UnsupportedOperationException("Not supported yet.");
        }
}
