/*
 * Lays out a dialog that displays a stored lost-property record. The constructor first loads each
 * category's saved details, the uploaded-file list and the category lookup map through
 * LostPropertyDao and JalvoviaGenericUtilityBo. It then calls showCategory, which turns the
 * category name back into its key and runs one of six builders on one of ten pre-created panels.
 * Every builder places labels, value boxes and tables by absolute bounds on null-layout panels,
 * and most of them read the search DTO fields filled in the constructor, so those fields and the
 * static resource bundle must be set before a builder runs. The builders share lpTable, the static
 * lpTableModel and the scroll-pane fields, and each call replaces what the previous one stored.
 * ButtonRenderer and ButtonEditor turn the file-name column of the uploaded-file table into links,
 * and a click on one asks GenericRegistrationBo for that file by its serial number.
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
import javax.swing.JDialog;
import javax.swing.JFrame;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import java.util.TreeSet;
import javax.swing.JComboBox;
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
 * Dialog for the lost property category search screen.
 */
public class PropertyCategorySearchView extends JDialog implements FIRInterface{

	private static final long serialVersionUID =7606404022269837875L;
	/**
	 * Static, so one bundle is shared by every instance of the dialog. The constructor reloads it
	 * for the logged-in user's locale on each construction, and every builder looks up its caption
	 * keys here, so it must be loaded before showCategory runs or the first getString call fails
	 * on null.
	 */
	static ResourceBundle resourceBundal;
	private JFrame propInfoJFrame;
	private Container propInfoContainer;
	private JPanel propInfoJPanel;
	private JPanel blankHeaderJPanel;
	private JPanel fileNameJPanel;
	private JPanel descriptionJPanel;
	/**
	 * Ten category panels, created in the constructor. showCategory picks panels 0 to 5 by
	 * category key, and updateCategoryJPanel shows the chosen one while hiding the rest.
	 */
	private JPanel[] selectCategoryJPanel;
	/**
	 * Created in coinCurrency, which builds and fills index 0 of this array with the estimated
	 * value. It is kept as a field, while the other builders hold their boxes in local arrays.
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

	/**
	 * descJTxtFld and the fields named ...TextField below are opaque JLabels painted with
	 * searchFieldColr, so the summary values look like input boxes but cannot be edited.
	 * propertyOfInterestYesClicked creates and fills them.
	 */
	private JLabel descJTxtFld ;
	private JLabel GDNoTextField;
	private JLabel lpDateTextField;
	private JLabel lpTimeTextField;

	private JLabel dateTimePropertyMissingTextField;
	private JLabel districtTextField;
	private JLabel yearTextField ;

	JLabel policeStationTextField ;
	/**
	 * Breadth and depth boxes sit beside the height box of the cultural panel.
	 * culturalPropertySelected creates them during its row-5 step and fills each one only when the
	 * stored number is not zero.
	 */
	JLabel breadthTextfield;
	JLabel depthTextfield;
	/**
	 * Holds whichever text-area scroll pane the latest builder made. The automobile, currency,
	 * explosives, jewelry and other-property builders each overwrite it, so after several calls it
	 * refers only to the last one built.
	 */
	private JScrollPane automobileJScrollPane;
	private ButtonGroup btnGroup;
	JALVOVIAValidation JALVOVIAValidation;
	JButton actFirValue;
	private JScrollPane drugsJTextAreaJSP;
	/**
	 * Captions for the +, -, Save, Clear and Close buttons, read by index 0 to 4. currencySelected
	 * and drugsSelected use this array, while generalFireArmsSelected and coinCurrency declare
	 * local arrays of the same name that shadow it.
	 */
	private String[] btnString = {"+","-","Save","Clear", "Close"};
	/**
	 * Parent for the GD summary rows and for the chosen category panel. updateCategoryJPanel adds
	 * the category panel to it at y = 80, just below the summary rows, which end near y = 75.
	 */
	private JPanel propCategoryJPanel;

	String keyOfSelectedItemType;
	String keyOfSelectedItemMake;
	FirBaseDto firBaseDto;

	/**
	 * Record supplied by the caller. The constructor passes it to getFileDownloaded, and
	 * ButtonEditor reads its table-model list to find the serial number of the clicked file row.
	 */
	LostPropertyBaseDto lostPropertyBaseDto;

	/**
	 * Static, so every dialog instance shares one reference. Each builder replaces it with a new
	 * model whose only editable column is the file name and then rebuilds lpTable on it.
	 */
	static DefaultTableModel lpTableModel = new DefaultTableModel();	
	/**
	 * Uploaded-file table of the most recent builder. The tooltip listeners and ButtonEditor read
	 * the table through this field, so their results refer to whichever table was built last.
	 */
	private JTable lpTable;
	private JScrollPane lpTableScrollPane;



	/**
	 * Plain read-only JLabels: the cultural weight and age units, and the other-property major and
	 * minor categories.
	 */
	JLabel weightComboBox;
	JLabel 	culturalAgeCombo;
	JLabel othertypecombo;
	JLabel minorCategoryCombo;
	/**
	 * Lookup helper used by propertyOfInterestYesClicked to get the logged-in user's state and
	 * district lists. Several builders create a local instance of their own instead of using this
	 * one.
	 */
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new  JalvoviaGenericUtilityBo();
	/**
	 * Raw maps of lookup values. propertyPOICategoriesMap is the one the constructor fills, and
	 * showCategory searches its values for the category name to recover its key.
	 */
	Map
	propertyPOICategoriesMap, //Category
	propertyAutoMobileTypeMap,
	propertyAutoMobileMakeMap,
	propertyAutoMobileFuelMap,
	propertyAutoMobileUtilityeMap,
	propertyAutoMobileColorMap,
	propertyAutoMobileClassificationMap,
	propertyAutoMobileModelMap,
	propertyAutoMobileColoreMap,
	propertyAutoMobileStateMap,
	propertyAutoMobileDistrictMap,
	propertyAutoMobileLicenseMap,  
	propertyAutoMobileLICListMap  ;

	/**
	 * Lookup maps for the currency and firearm combos. They are reassigned from
	 * JalvoviaGenericUtilityBo each time currencySelected or generalFireArmsSelected runs, and
	 * their values become combo items.
	 */
	private Map<String,String>     propertyCurrencyTypeMap,
	propertyCountryMap,
	propertyCurrencyQualityMap,
	propertyCurrencyDesignTypeMap,
	propertyGeneralFireCategoryMap;	

	/**
	 * propertyDrugsMap maps drug ids, as strings, to drug names. drugsSelected lists the names and
	 * looks up the stored drug by String.valueOf of its numeric id.
	 */
	private Map<String,String>     propertyGeneralFireMadeMap,
	propertyGeneralFireCountryDesignMap,
	propertyGeneralFireMakerMap,
	propertyDrugsMap;
	String categoryValue;
	String cat;
	CategoryID categoryClass = new CategoryID();
	/**
	 * Number that identifies the record. Every DAO lookup in the constructor is keyed by it.
	 */
	String lostNumber;

	/**
	 * One result holder per category. The constructor replaces most of them with DAO results, and
	 * each builder reads only the holder for its own category.
	 */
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
	/**
	 * Uploaded-file list of the record. The rows of its getTableModelDtoList become the rows of
	 * each builder's file table.
	 */
	LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();


	/**
	 * DAO instances kept one per lookup. The constructor runs a single query on each DAO it uses.
	 */
	LostPropertyDao lostFileDownloadDao = new LostPropertyDao();

	LostPropertyDao lostPropertyDao = new LostPropertyDao();

	LostPropertyDao lostPorpertyDaoAutoSearch  = new LostPropertyDao();

	LostPropertyDao lostPropDaoSearch  = new LostPropertyDao();
	LostPropertyDao lostPropertyDocument  = new LostPropertyDao();
	LostPropertyDao lostPropertyElectSearch  = new LostPropertyDao();
	LostPropertyDao lostPropertyExplSearch  = new LostPropertyDao();
	LostPropertyDao lostPropertyJew  = new LostPropertyDao();
	LostPropertyDao lostPropertyOther  = new LostPropertyDao();
	LostPropertyDao lostPropertyDrugs  =  new LostPropertyDao();
	LostPropertyDao lostPropertyCurrency = new LostPropertyDao();

	JTextField propertyMissing;	               
	JTextField gdNumberText;


	JButton searchPropertyClose;
	JButton commonClose;

	/**
	 * Fetches an uploaded file when a file-name link handled by ButtonEditor is clicked.
	 */
	private GenericRegistrationBo genericBo =new GenericRegistrationBo();
	List lostPropLst;
	private JPanel propetryDetailsPanel;

	/**
	 * Logs exceptions raised in the Browse handlers and in the file-link handler. Those handlers
	 * catch and log errors rather than rethrow them.
	 */
	private JalvoviaLogger cctnslogger=JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

	/**
	 * Scroll pane around electricalIdTable, set by electricalElectronicalSelected.
	 */
	JScrollPane electicalIdScrollPane;
	private List<GeneralLostPropertyDto> lostpropertyList;
	/**
	 * Category name given to the constructor and passed straight to showCategory.
	 */
	private String CategoryType;

	// Only the fourth column of the electrical id table is editable.
	private DefaultTableModel electricalIdTypeTableModel= new DefaultTableModel()
	{
		public boolean isCellEditable(int row, int column)
		{
			boolean cellEditable =false;

			if(column==3)
			{
				cellEditable=true;
			}else
			{
				cellEditable=false;
			}

			return cellEditable;
		}
	};

	/**
	 * Built once per dialog on electricalIdTypeTableModel. electricalElectronicalSelected adds
	 * three columns and the id rows to that same model. Because the model is never replaced, that
	 * method is meant to run once per dialog: a second call would append three more columns and
	 * repeat the rows.
	 */
	JTable electricalIdTable=new JTable(electricalIdTypeTableModel);


	/**
	 * Loads everything the builders read, lays out the title, and then shows the category. The
	 * order matters. The DAO calls come first because the builders read their results. The bundle
	 * must be set before any caption is made. propertyPOICategoriesMap and the ten panels must
	 * exist before showCategory, which runs last. A failing query propagates as SQLException, so
	 * no dialog is constructed.
	 */
	public PropertyCategorySearchView(LostPropertyBaseDto lostPropertyBaseDto,String lostNumber,String CategoryType) throws SQLException 
	{

		this.lostPropertyBaseDto = lostPropertyBaseDto;


		this.lostNumber = lostNumber;

		lostPropLst = new ArrayList<GeneralLostPropertyDto>();

		this.CategoryType = CategoryType;


		setBounds(200, 200, 800, 500);


		// Category search result for the record. propertyOfInterestYesClicked reads the GD number,
		// GD date-time, missing date, place and registration year from it.
		lostPropPOISearch = lostPropertyDao.getPropertyCategorySearch(lostNumber);

		lostpPropertyBaseDtoSearch = lostPropDaoSearch.getCulturalPropertySearch(lostNumber);

		lostProppertyDocumentSearch = lostPropertyDocument.getDocumentPropertySearch(lostNumber);

		lostPropertyElectricalSearch = lostPropertyElectSearch.getElectricalBaseDtosearch(lostNumber);
		lostPropertyJewelrySearch = lostPropertyJew.getJewelryBaseDtoSearch(lostNumber);

		lostPropertyOtherSearch = lostPropertyOther.getOtherPropertySearch(lostNumber);

		lostPropertyCurrencySearch = lostPropertyCurrency.getCurrency(lostNumber);

		// File list used by the upload table in each builder. This is the only lookup here that
		// takes the caller's record as well as the number.
		lostFileDownloadDto = lostFileDownloadDao.getFileDownloaded(lostPropertyBaseDto ,lostNumber);
		JALVOVIAValidation = new JALVOVIAValidation();

		// The bundle base name is properties.FIRProperties_ followed by the string form of the
		// user's locale, and that same locale is also passed as the lookup locale. For example, a
		// locale printing as en_IN loads properties.FIRProperties_en_IN.
		resourceBundal=ResourceBundle.getBundle("properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		propInfoJPanel =new JPanel();
		propInfoJPanel.setPreferredSize( new Dimension(840,725));
		propInfoJPanel.setBackground(Color.white);
		// The white panel fills the dialog. After setLayout(null), every child below is placed by
		// its own setBounds call, and a child that gets no bounds keeps a zero size and does not
		// show.
		add(propInfoJPanel);

		propInfoJPanel.setLayout(null);
		propInfoJPanel.setBackground(Color.white);


		propInfoJLabel = new JLabel(resourceBundal.getString("FIR_Propety_Information"));
		propInfoJPanel.add(propInfoJLabel);
		propInfoJLabel.setBounds(5,5, 200, 25);
		propInfoJLabel.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		propInfoJLabel.setForeground(Color.blue);

		JSeparator separator = new JSeparator();
		propInfoJPanel.add(separator);
		separator.setBounds(0, 30, 1200, 10);
		separator.setForeground(Color.blue);

		propInfoHeaderJLabel = new JLabel(resourceBundal.getString("FIR_PropertyofInterest"));
		propInfoJPanel.add(propInfoHeaderJLabel);
		propInfoHeaderJLabel.setBounds(5,35, 200, 20);
		propInfoHeaderJLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());





		// Created here, but attached to propInfoJPanel only when propertyOfInterestYesClicked
		// runs. Its preferred size is the whole screen.
		propCategoryJPanel=new JPanel();
		propCategoryJPanel.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());

		// Category lookup for the logged-in user. showCategory turns the category name back into
		// its key through this map, so the map must be loaded before that call.
		propertyPOICategoriesMap = new JalvoviaGenericUtilityBo()
		.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());

		// All ten panels are created and added to propInfoJPanel up front. updateCategoryJPanel
		// later moves the chosen one into propCategoryJPanel, because adding a Swing component to
		// a new parent removes it from the old one.
		selectCategoryJPanel = new JPanel[10];
		for(int i=0;i<10;i++){
			selectCategoryJPanel[i] = new JPanel();
			propInfoJPanel.add(selectCategoryJPanel[i]);
		}
		System.out.println("lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()....>"+lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());

		// Runs last, once the DTOs, the bundle, the category map and the panels are all ready.
		showCategory(CategoryType);



	}

	/**
	 * Builds the GD summary block on propCategoryJPanel and returns that panel. Each value sits in
	 * an opaque label beside its caption, and its text is repeated as the tooltip so that a value
	 * clipped by its narrow box can still be read in full. Values come from lostPropPOISearch,
	 * except district and police station, which come from the logged-in user.
	 */
	public JPanel propertyOfInterestYesClicked() throws SQLException

	{


		propInfoJPanel.add(propCategoryJPanel);
		propCategoryJPanel.setBackground(Color.white);
		propCategoryJPanel.setLayout(null);
		propCategoryJPanel.setVisible(true);

		// Captions run down x = 5 and their values down x = 200, on rows y = 5, 24, 44 and 64. The
		// place and year pairs sit to the right, with captions at x = 400 and values at x = 680.
		GdNoLabel = new JLabel(resourceBundal.getString("General_GD_No"));
		propCategoryJPanel.add(GdNoLabel);
		GdNoLabel.setBounds(5, 5, 200,17);
		GdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// GD number, date and time share row y = 5 as three boxes at x = 200, 240 and 300, which
		// are 40, 60 and 50 pixels wide. Each box therefore ends exactly where the next one
		// begins.
		GDNoTextField = new JLabel();
		GDNoTextField.setOpaque(true);
		GDNoTextField.setBackground(searchFieldColr);
		propCategoryJPanel.add(GDNoTextField);
		GDNoTextField.setBounds(200, 5, 40,17);
		GDNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		lpDateTextField = new JLabel();
		lpDateTextField.setBounds(240, 5, 60, 17);
		lpDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lpDateTextField.setOpaque(true);
		lpDateTextField.setBackground(searchFieldColr);
		propCategoryJPanel.add(lpDateTextField);

		lpTimeTextField = new JLabel();
		lpTimeTextField.setBounds(300, 5, 50, 17);
		lpTimeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lpTimeTextField.setOpaque(true);
		lpTimeTextField.setBackground(searchFieldColr);
		propCategoryJPanel.add(lpTimeTextField);



		propertyMissingLabel = new JLabel(resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
		propCategoryJPanel.add(propertyMissingLabel);
		propertyMissingLabel.setBounds(5, 24, 200,17);
		propertyMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		dateTimePropertyMissingTextField= new JLabel();

		dateTimePropertyMissingTextField.setOpaque(true);
		dateTimePropertyMissingTextField.setBackground(searchFieldColr);
		propCategoryJPanel.add(dateTimePropertyMissingTextField);
		dateTimePropertyMissingTextField.setBounds(200, 24, 150,17);
		dateTimePropertyMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());




		propInfoYesDescLabel = new JLabel(resourceBundal.getString("Lost_PlacefromwherePropertyisReportedmissing"));
		propCategoryJPanel.add(propInfoYesDescLabel);
		propInfoYesDescLabel.setBounds(400, 30, 300, 20);
		propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		descJTxtFld = new JLabel();
		descJTxtFld.setOpaque(true);
		descJTxtFld.setBackground(searchFieldColr);
		propCategoryJPanel.add(descJTxtFld);
		descJTxtFld.setBounds(680, 30, 200, 20);
		descJTxtFld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel districtLabel = new JLabel(resourceBundal.getString("FIR_District"));
		propCategoryJPanel.add(districtLabel);
		districtLabel.setBounds(5, 44, 200, 17);
		districtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		districtTextField = new JLabel();
		propCategoryJPanel.add(districtTextField);
		districtTextField.setBounds(200, 44, 150, 17);
		districtTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		districtTextField.setOpaque(true);
		districtTextField.setBackground(searchFieldColr);

		JLabel policeStationLabel = new JLabel(resourceBundal.getString("FIR_PoliceStation"));
		propCategoryJPanel.add(policeStationLabel);
		policeStationLabel.setBounds(5, 64, 200, 17);
		policeStationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		policeStationTextField = new JLabel();
		propCategoryJPanel.add(policeStationTextField);
		policeStationTextField.setBounds(200, 64, 150, 17);
		policeStationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		policeStationTextField.setOpaque(true);
		policeStationTextField.setBackground(searchFieldColr);

		JLabel yearLabel = new JLabel(resourceBundal.getString("Year"));
		propCategoryJPanel.add(yearLabel);
		yearLabel.setBounds(400, 55, 200, 20);
		yearLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		yearTextField = new JLabel();
		propCategoryJPanel.add(yearTextField);
		yearTextField.setBounds(680, 55, 200, 20);
		yearTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		yearTextField.setOpaque(true);
		yearTextField.setBackground(searchFieldColr);
		// Year is filled as soon as its box exists, directly from the registration year of the
		// search result.
		yearTextField.setText(lostPropPOISearch.getLostPropertyDto().
				getLostPropertyDetails().getRegistrationYear());

		List<StateDto> stateList = new ArrayList<StateDto>();
		List<DistrictDto> districtList = new ArrayList<DistrictDto>();
		stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
		districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
		// District shows the first entry of the user's district list. An empty list leaves the box
		// blank.
		if(districtList.size()>0)
		{
			districtTextField.setText(districtList.get(0).getDistrictName().toString());	
			districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());	
		}
		// Police station is taken from the logged-in user, not from the record.
		policeStationTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

		GDNoTextField.setText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
		GDNoTextField.setToolTipText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
		// The first ten characters of the GD date-time are passed to the date formatter, and
		// characters 11 to 15 are shown as the time. A value shorter than 16 characters makes
		// substring throw StringIndexOutOfBoundsException.
		lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0,10)));
		lpDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0,10)));
		lpTimeTextField.setText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(11, 16));
		lpTimeTextField.setToolTipText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(11, 16));
		// The missing date is turned into text with toString and then formatted for display by
		// getDateForDisplayInGD.
		String missingDate = lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getDateOfMissing().toString();
		dateTimePropertyMissingTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
		dateTimePropertyMissingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
		descJTxtFld.setText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPlaceFromWherePropertyMissing());
		descJTxtFld.setToolTipText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPlaceFromWherePropertyMissing());

		// Returns the same panel it filled, so the caller can place it.
		return propCategoryJPanel;
	}


	/**
	 * Shows one category panel and hides the others. For an index from 0 to 9, that panel is
	 * placed at (0, 80) with size 1200 by 700, given a null layout, and added to
	 * propCategoryJPanel. An index outside 0 to 9 matches no pass of the loop, so all ten panels
	 * are hidden and none is shown.
	 */
	public void updateCategoryJPanel(int index){
		for(int i=0;i<10;i++){
			if(i == index){
				selectCategoryJPanel[index].setBounds(0,80, 1200, 700);
				selectCategoryJPanel[index].setBackground(Color.white);
				propCategoryJPanel.add(selectCategoryJPanel[index]);
				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);				
			}
			else{
				selectCategoryJPanel[i].setVisible(false);
			}
		}
	}


	/**
	 * Writes the category name in blue at the top of the panel, with a blue separator beneath it
	 * at y = 30. Each call creates a new label and stores it in categoryHeaderJLabel, so that
	 * field refers to the latest header.
	 */
	public void addHeader(String category, JPanel panel){
		categoryHeaderJLabel = new JLabel(category);
		panel.add(categoryHeaderJLabel);
		categoryHeaderJLabel.setBounds(5, 10, 300, 20);
		categoryHeaderJLabel.setForeground(Color.blue);
		JSeparator categorySeparator = new JSeparator();
		categorySeparator.setBounds(0, 30, 1200, 10);
		panel.add(categorySeparator);
		categorySeparator.setForeground(Color.blue);
	}

	




	/**
	 * Lays out the automobile labels and read-only value fields on the given
	 * panel, filled from the searched automobile details.
	 */
	public void automobileSelected(JPanel automobileJPanel,
			LostPropertyBaseDto lostPropertyBaseDto) throws SQLException {

		automobileJPanel.setVisible(true);

		// Index 0 is empty so that each caption's index equals its row number. Captions 1 to 19
		// form the left column and 20 to 33 the right column.
		String str[] = { "", "Estimated Value (in Rs)", "Type of Automobile:*",
				"Make (Manufacturer)*", "Model*", "Variant", "Fuel",
				"Mfg. Month, Year", "MV Utility", "Color",
				"Registration Number of Vehicle", "Registration Date",
				"Classification of Vehicle", "Registration Place (RTO)",
				"Registration State", "District", "Full Chasis No.*",
				"Full Engine No. of Vehicle", "License Class",
				"Upload Document(s)", "Engine Capacity No.(CC)",
				"Seat Capacity(excl. Driver)", "Overall Length(cm)",
				"Wheelbase(cm)", "ULW (Kgs)",
				"Max carrying/ Lifting capacity (Kgs)", "Made",
				"Driver's Side", "Name of Registered Owner of Vehicle",
				"Insurance Company Name", "Insurance Certificate No.",
				"Slogan, Picture in Body, Glass",
				"Special Identification Details", "Remarks" };

		// Value boxes go into three arrays that are filled by counters as the loop reaches their
		// rows: 17 of the 21 plain slots are used, all 12 list-value slots, and all 3 text areas.
		JLabel[] automobileJLabel = new JLabel[str.length];
		JLabel[] automobileTxtFld = new JLabel[21];
		JLabel[] automobileJCB = new JLabel[12];
		JTextArea[] automobileJTextArea = new JTextArea[3];

		// jcbIndex, txtFldIndex and textAreaIndex count the boxes made so far in each array.
		// textAreaOffset adds 30 pixels per text area so that the 50-pixel-high areas do not
		// overlap.
		int jcbIndex=0,txtFldIndex=0,textAreaIndex=0,textAreaOffset=0;
		for (int i = 0; i < str.length; i++) {

			// Left captions sit at y = 25 * i + 7. For example, caption 4 lands at y = 107.
			if (i > 0 && i <= 19) {
				if((i>=1 && i<=4) || (i==16)){
					automobileJLabel[i] = new JLabel(str[i]);
					automobileJLabel[i] = new JLabel(str[i]);
					automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
					automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					automobileJPanel.add(automobileJLabel[i]);
				}else{
					automobileJLabel[i] = new JLabel(str[i]);
					automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
					automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					automobileJPanel.add(automobileJLabel[i]);
				}
				
			}

			// Right captions 20 to 30 restart near the top at y = 25 * (i - 19) + 7, so caption 20
			// lands at y = 32.
			if (i >= 20 && i <= 30) {
				automobileJLabel[i] = new JLabel(str[i]);
				automobileJPanel.add(automobileJLabel[i]);
				automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
				automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			// Captions 31 to 33 each get a read-only text area in a scroll pane at x = 660. The
			// offset grows by 30 each time, which gives caption y values of 300, 355 and 410 and
			// area y values of 310, 365 and 420.
			if (i >= 31 && i <= 33) {
				automobileJLabel[i] = new JLabel(str[i]);
				automobileJPanel.add(automobileJLabel[i]);
				automobileJLabel[i].setBounds(430, (25 * (i - 19))
						+ textAreaOffset, 200, 20);
				automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				automobileJTextArea[textAreaIndex] = new JTextArea();
				automobileJTextArea[textAreaIndex].setOpaque(true);
				automobileJTextArea[textAreaIndex].setBackground(searchFieldColr);
				automobileJScrollPane = new JScrollPane(
						automobileJTextArea[textAreaIndex],
						JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				automobileJPanel.add(automobileJScrollPane);
				automobileJScrollPane.setBounds(660, 25 * (i - 19) + 10
						+ textAreaOffset, 200, 50);
				automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// textAreaIndex 0, 1 and 2 receive the slogan, the special identification and the
				// remarks, in caption order.
				if (textAreaIndex == 0) {
					automobileJTextArea[0]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileSlogan());
					automobileJTextArea[0]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileSlogan());
					automobileJTextArea[0].setEditable(false);
				}
				if (textAreaIndex == 1) {
					automobileJTextArea[1].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileSpecialIdentification());
					automobileJTextArea[1]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileSpecialIdentification());
					automobileJTextArea[1].setEditable(false);
				}
				if (textAreaIndex == 2) {
					automobileJTextArea[2].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileRemarks());
					automobileJTextArea[2]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileRemarks());
					automobileJTextArea[2].setEditable(false);
				}
				textAreaIndex++;
				textAreaOffset += 30;
			}

			// Left plain boxes use y = 25 * i + 35, which equals 25 * (i + 1) + 10, so the box
			// made on pass i sits beside caption i + 1. For example, the pass-0 box holds the
			// estimated value next to caption 1, and the pass-4 box holds the variant next to
			// caption 5.
			if ((i == 0) || (i == 4) || (i == 6) || (i >= 9 && i <= 10) || (i == 12) || (i >= 15 && i <= 16)) {
				automobileTxtFld[txtFldIndex] = new JLabel();
				
				automobileTxtFld[txtFldIndex].setOpaque(true);
				automobileTxtFld[txtFldIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileTxtFld[txtFldIndex]);
				automobileTxtFld[txtFldIndex].setBounds(200, 25 * i + 35, 150, 20);
				automobileTxtFld[txtFldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The counter is written as placeholder text and is then replaced by the matching
				// branch below. Every index from 0 to 16 has such a branch.
				automobileTxtFld[txtFldIndex].setText("" + txtFldIndex);
				if (txtFldIndex == 0) {
					automobileTxtFld[0].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileEstimatedRuppes());
					automobileTxtFld[0]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileEstimatedRuppes());
				}
				if (txtFldIndex == 1) {
					automobileTxtFld[1].setText(lostPropertyBaseDtoAutoSearch
							.getPropertyOfINterestDto().getAutomobileDto()
							.getAutomobileVariant());
					automobileTxtFld[1]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileVariant());
				}

				// Index 2 is made on pass 6 and sits beside the month-and-year caption. It shows
				// the manufacturer month id as a number.
				if (txtFldIndex == 2) {
					automobileTxtFld[2]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileManufacturerMonthId())
									.toString());
					automobileTxtFld[2]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileManufacturerMonthId())
									.toString());
				}
				if (txtFldIndex == 3) {
					automobileTxtFld[3]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationNo());
					automobileTxtFld[3]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationNo());
				}

				if (txtFldIndex == 4) {
					automobileTxtFld[4]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationDate());
					automobileTxtFld[4]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileRegistrationDate());
				}
				if (txtFldIndex == 5) {
					automobileTxtFld[5]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getRegistrationPlace());
					automobileTxtFld[5]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getRegistrationPlace());
				}

				if (txtFldIndex == 6) {
					automobileTxtFld[6]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileChasisNo());
					automobileTxtFld[6]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileChasisNo());
				}

				if (txtFldIndex == 7) {
					automobileTxtFld[7]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileEngineNo());
					automobileTxtFld[7]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileEngineNo());
				}
				txtFldIndex++;
			}
			
			// Right plain boxes use y = 25 * (i - 20) + 35, which lines each one up with caption i
			// itself. Passes 20 to 25 and 28 to 30 give indices 8 to 16; for example, pass 20
			// gives index 8, the engine capacity, at y = 35 beside caption 20 at y = 32.
			if (((i >= 20) && (i <= 25))
					|| ((i >= 28) && (i <= 30))) {
				automobileTxtFld[txtFldIndex] = new JLabel();
				
				automobileTxtFld[txtFldIndex].setOpaque(true);
				automobileTxtFld[txtFldIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileTxtFld[txtFldIndex]);
				automobileTxtFld[txtFldIndex].setBounds(660, 25 * (i - 20) + 35,
						150, 20);
				automobileTxtFld[txtFldIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				automobileTxtFld[txtFldIndex].setText("" + txtFldIndex);
				
				if(txtFldIndex == 8){
					automobileTxtFld[8]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileEngineCapacityCC()).toString());
					automobileTxtFld[8]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileEngineCapacityCC())
									.toString());
				}
				if(txtFldIndex == 9){
					automobileTxtFld[9]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileSeatCapacity()).toString());
					automobileTxtFld[9]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileSeatCapacity())
									.toString());
				}
				
				if(txtFldIndex == 10){
					automobileTxtFld[10]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileOverallLengthCM()).toString());
					automobileTxtFld[10]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileOverallLengthCM())
									.toString());
				}

				if(txtFldIndex == 11){
					automobileTxtFld[11]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileWheelbase()).toString());
					automobileTxtFld[11]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileWheelbase())
									.toString());
				}

				if(txtFldIndex == 12){
					automobileTxtFld[12]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileULWWeight()).toString());
					automobileTxtFld[12]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileULWWeight())
									.toString());
				}

				if(txtFldIndex == 13){
					automobileTxtFld[13]
							.setText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileMaxCarryingCapacity()).toString());
					automobileTxtFld[13]
							.setToolTipText(Integer.valueOf(
									lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileMaxCarryingCapacity())
									.toString());
				}

				if(txtFldIndex == 14){
					automobileTxtFld[14]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getautomobileRegisOwner());
					automobileTxtFld[14]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getautomobileRegisOwner());
				}

				if(txtFldIndex == 15){
					automobileTxtFld[15]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuranceCompanyName());
					automobileTxtFld[15]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuranceCompanyName());
				}

				if(txtFldIndex == 16){
					automobileTxtFld[16]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuredCertificateNo());
					automobileTxtFld[16]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto()
									.getAutomobileInsuredCertificateNo());
				}
				
				txtFldIndex++;
			}

			// List-value boxes follow the same one-row shift as the plain boxes. Passes 1, 2, 3,
			// 5, 7, 8, 11, 13, 14 and 17 give indices 0 to 9, which sit beside captions 2 (type),
			// 3 (make), 4 (model), 6 (fuel), 8, 9, 12, 14, 15 and 18.
			if ((i >= 1 && i <= 3) || (i == 5) || (i >= 7 && i <= 8)
					|| (i == 11) || (i >= 13 && i <= 14) || (i == 17)) {
				automobileJCB[jcbIndex] = new JLabel();
				automobileJCB[jcbIndex].setOpaque(true);
				automobileJCB[jcbIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileJCB[jcbIndex]);
				automobileJCB[jcbIndex].setBounds(200, 25 * i + 35, 150, 20);
				automobileJCB[jcbIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (jcbIndex == 0) {
					automobileJCB[0]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getTypeOfAutomobile());
					automobileJCB[0]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getTypeOfAutomobile());
				}
				if (jcbIndex == 1) {
					automobileJCB[1]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileManufacturer());
					automobileJCB[1]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileManufacturer());
				}
				if (jcbIndex == 2) {
					automobileJCB[2]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileModel());
					automobileJCB[2]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileModel());
				}
				if (jcbIndex == 3) {
					automobileJCB[3]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileFuel());
					automobileJCB[3]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileFuel());
				}
				if (jcbIndex == 4) {
					automobileJCB[4]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMVUtility());
					automobileJCB[4]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMVUtility());
				}
				if (jcbIndex == 5) {
					automobileJCB[5]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileColor());
					automobileJCB[5]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileColor());
				}
				if (jcbIndex == 6) {
					automobileJCB[6]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileClassification());
					automobileJCB[6]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileClassification());
				}
				if (jcbIndex == 7) {
					automobileJCB[7]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileRegistrationState());
					automobileJCB[7]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileRegistrationState());
				}
				if (jcbIndex == 8) {
					automobileJCB[8]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileReigistrationDistric());
					automobileJCB[8]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileReigistrationDistric());
				}
				if (jcbIndex == 9) {
					automobileJCB[9]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileLicenseClass());
					automobileJCB[9]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileLicenseClass());
				}

				jcbIndex++;
			}
			
			// Passes 26 and 27 continue the list-value counter at 10 and 11 for Made and Driver's
			// Side, placed in the right column at y = 25 * (i - 20) + 35.
			if ((i >= 26 && i <= 27)) {
				automobileJCB[jcbIndex] = new JLabel();
				automobileJCB[jcbIndex].setOpaque(true);
				automobileJCB[jcbIndex].setBackground(searchFieldColr);
				automobileJPanel.add(automobileJCB[jcbIndex]);
				automobileJCB[jcbIndex]
						.setBounds(660, 25 * (i - 20) + 35, 150, 20);
				automobileJCB[jcbIndex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if (jcbIndex == 10) {
					automobileJCB[10]
							.setText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMade());
					automobileJCB[10]
							.setToolTipText(lostPropertyBaseDtoAutoSearch
									.getPropertyOfINterestDto()
									.getAutomobileDto().getAutomobileMade());
				}
				if (jcbIndex == 11) {
					automobileJCB[11]
							.setText(String
									.valueOf(lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileDriverSide()));
					automobileJCB[11]
							.setToolTipText(String
									.valueOf(lostPropertyBaseDtoAutoSearch
											.getPropertyOfINterestDto()
											.getAutomobileDto()
											.getAutomobileDriverSide()));
				}

				jcbIndex++;
			}
		}
	}

    /**
     * Paints each file-name cell as a link-style button. JTable reuses this single instance for
     * every cell, so each call sets the colours and text of the cell being painted before
     * returning it.
     */
    public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        // constructor
        public ButtonRenderer() {
            // Made opaque so the background colour set for selected cells is painted.
            setOpaque(true);
        }

        // Returns the button as the renderer
        @Override
        public Component getTableCellRendererComponent(final JTable searchLPTable, final Object value, // value
                                                                                                      // to
                                                                                                      // display
                final boolean isSelected, // is the cell selected
                final boolean hasFocus,  // the cell has the focus
                final int row,   // the row of the cell being drawn
                final int column) { // the column of the cell being drawn      
            // Selected cells take the table's selection colours.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null cell shows empty text rather than the word null.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
    // the uploaded file table and the photograph yes/no selection.
    public void culturalPropertySelected(final JPanel culPropJPanel) {
        // Boxes are indexed by caption row. Indices 0 to 6 hold the left-column values of captions
        // 1 to 7, and indices 7 to 9 hold the right-column values of captions 11 to 13, computed
        // as i - 4.
        JLabel[] culPropTxtFld = new JLabel[15];

        // Bundle keys for the captions; index 0 is empty so indices match rows. The loop skips
        // captions 8 and 9; caption 9 is added after the loop, at the top of the right column.
        String[] culPropLabelStr = new String[] { "", "Invest_Type_of_Property", "Estimated_Value_Lost_Stolen_Involved", "Invest_Material_Used", "Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", "Invest_Upload_Document", "Invest_Special_Feature", "Invest_Photograph_Collected", "Invest_ASI_Certificate_No", "Insurance_certificate_No", "Invest_Name_of_Insurance_Company" };

        JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];

        culPropJPanel.setVisible(true);
        for (int i = 0; i < culPropLabelStr.length; i++) {
            // Left captions are placed at y = 30 * i + 5 for rows 1 to 7. Caption 2 is then
            // widened to 250 by 40.
            if (i > 0 && i < 8) {
                culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            if (i == 2) {
                culPropJLabel[i].setBounds(5, 30 * i + 5, 250, 40);
            }
            // Right captions 10 to 13 sit at x = 450 and y = 30 * (i - 8) + 30, that is, at 90,
            // 120, 150 and 180, each 40 pixels high.
            if (i >= 10 && i <= 13) {
                culPropJLabel[i] = new JLabel(resourceBundal.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(450, 30 * (i - 8) + 30, 200, 40);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i >= 11 && i <= 13) {
                    // Values of rows 11 to 13 go to indices 7 to 9 at y = 30 * (i - 7) + 10. For
                    // example, row 11 lands at y = 130, and its centre (140) matches the centre of
                    // caption 11 (120 + 40 / 2).
                    culPropTxtFld[i - 4] = new JLabel();
                    culPropTxtFld[i - 4].setOpaque(true);
                    culPropTxtFld[i - 4].setBackground(searchFieldColr);
                    culPropJPanel.add(culPropTxtFld[i - 4]);
                    culPropTxtFld[i - 4].setBounds(660, 30 * (i - 7) + 10, 150, 20);
                    culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 11) {
                        culPropTxtFld[i - 4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
                        culPropTxtFld[i - 4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
                    }

                    if (i == 12) {
                        culPropTxtFld[i - 4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
                        culPropTxtFld[i - 4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
                    }
                    if (i == 13) {
                        culPropTxtFld[i - 4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
                        culPropTxtFld[i - 4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
                    }

                }

            }
            // Left value boxes sit at x = 250 and y = 30 * i + 10, five pixels below their
            // captions; row 1 uses index 0.
            if (i > 0 && i < 8) {
                culPropTxtFld[i - 1] = new JLabel();
                culPropTxtFld[i - 1].setOpaque(true);
                culPropTxtFld[i - 1].setBackground(searchFieldColr);
                culPropJPanel.add(culPropTxtFld[i - 1]);
                culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 150, 20);
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Row 5 is split into three 50-pixel boxes at x = 250, 302 and 355 for height,
                // breadth and depth. The breadth and depth labels are made here so that the row-5
                // fill step further down in the same pass can write to them.
                if (i == 5) { // HEIGHT BREDTH DEPTH
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 50, 20);

                    breadthTextfield = new JLabel();
                    breadthTextfield.setBounds(302, 30 * i + 10, 50, 20);
                    breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    breadthTextfield.setOpaque(true);
                    breadthTextfield.setBackground(searchFieldColr);
                    culPropJPanel.add(breadthTextfield);

                    depthTextfield = new JLabel();
                    depthTextfield.setBounds(355, 30 * i + 10, 48, 20);
                    depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    depthTextfield.setOpaque(true);
                    depthTextfield.setBackground(searchFieldColr);
                    culPropJPanel.add(depthTextfield);
                }

                if (i == 1) { // TYPE OF PROPERTY
                    // String.valueOf turns a null reference into the text null, so both a zero id
                    // and a missing name end up as an empty box.
                    String typeCul = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName());
                    if ("0".equalsIgnoreCase(typeCul) || typeCul.equalsIgnoreCase("null")) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
                        culPropTxtFld[i - 1].setToolTipText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
                    }
                }

                // Estimated value is checked for null first. A value whose text is 0 shows blank;
                // for example, 0 shows as empty and 2500 shows as 2500.
                if (i == 2 && lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto()
                        .getCulturalPropertyEstimatedValue() != null) { // ESTIMATED VALUE
                    String estimated = String.valueOf(
                            lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
                    if ("0".equalsIgnoreCase(estimated)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
                    }
                }
                if (i == 3) { // MATERIAL USED
                    // Material, like nomenclature below, is blanked only when String.valueOf gives
                    // null, that is, when the value is missing.
                    String mat = String.valueOf(
                            lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName());
                    if ("null".equalsIgnoreCase(mat)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
                    }
                }
                if (i == 4) { // NOMENCLATURE
                    String nomen = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature());
                    if ("null".equalsIgnoreCase(nomen)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
                        culPropTxtFld[i - 1].setToolTipText(
                                String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
                    }
                }
                if (i == 5) { // HEIGHT BREDTH DEPTH
                    String height = String.valueOf(
                            lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
                    if ("0".equalsIgnoreCase(height)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
                    }
                    // Breadth and depth are compared with 0 as numbers, and a zero leaves its box
                    // empty.
                    if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth() != 0) {
                        breadthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
                        breadthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
                    }

                    if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth() != 0) {
                        depthTextfield.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
                        depthTextfield.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
                    }
                }
                if (i == 6) { // WEIGHT

                    // Weight and age boxes are narrowed to 60 pixels so that their unit labels,
                    // made after the loop at x = 320, fit beside them.
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 60, 20);
                    if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto()
                            .getCulturalPropertyWeight() != null) {
                        String weight = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
                        if ("0".equalsIgnoreCase(weight)) {
                            culPropTxtFld[i - 1].setText("");
                        } else {
                            culPropTxtFld[i - 1].setText(String.valueOf(
                                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
                            culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
                        }
                    }
                }
                if (i == 7) { // AGE

                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 60, 20);
                    String age = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());
                    if ("0".equalsIgnoreCase(age)) {
                        culPropTxtFld[i - 1].setText("");
                    } else {
                        culPropTxtFld[i - 1].setText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
                        culPropTxtFld[i - 1].setToolTipText(String.valueOf(
                                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
                    }

                }
            }
        }

        // The unit labels sit beside rows 6 and 7: their y values of 190 and 220 equal 30 * 6 + 10
        // and 30 * 7 + 10.
        weightComboBox = new JLabel();

        weightComboBox.setOpaque(true);
        weightComboBox.setBackground(searchFieldColr);
        culPropJPanel.add(weightComboBox);
        weightComboBox.setBounds(320, 190, 80, 20);
        weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        weightComboBox.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
        weightComboBox.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
        culturalAgeCombo = new JLabel();
        culturalAgeCombo.setOpaque(true);
        culturalAgeCombo.setBackground(searchFieldColr);
        culPropJPanel.add(culturalAgeCombo);
        culturalAgeCombo.setBounds(320, 220, 80, 20);
        culturalAgeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culturalAgeCombo.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());
        // A fresh model replaces the shared static one. Column 1, the file name, is its only
        // editable column, and a click there starts ButtonEditor.
        lpTableModel = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(final int row, final int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Five columns: serial number, file name, file type, file sub-type and description.
        // getColumn finds columns by these localized header texts, so the bundle key used here
        // must match the key used in the getColumn calls below.
        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

        lpTable = new JTable(lpTableModel);
        // The file-name column gets ButtonRenderer for painting and ButtonEditor for clicks, so
        // its cells look and behave like links.
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
        // With auto-resize off, the preferred widths below (46, 150, 150, 150 and 250, 746 in
        // total) are kept as set, and the 750-wide scroll pane scrolls horizontally if the columns
        // grow wider.
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);

        JTableHeader anHeader = null;
        anHeader = lpTable.getTableHeader();
        lpTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        culPropJPanel.add(lpTableScrollPane);

        lpTableScrollPane.setBounds(70, 280, 750, 100);

        // Rows come from the uploaded-file list. The serial number is the row count before the add
        // plus one, so rows are numbered 1, 2, 3 and so on. Columns one, four, five and three of
        // each DTO fill the file name, type, sub-type and description.
        final List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();

        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
        }
        
        // On every mouse move, the table's tooltip becomes the text of the cell under the pointer,
        // wrapped at 55 by MultiLineTooltips.splitToolTip.
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(final MouseEvent e) {
                final Point p = e.getPoint();
                final int row = lpTable.rowAtPoint(p);
                final int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(
                            MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    // UIManager.put changes a look-and-feel default, so this font becomes the
                    // tooltip font across the application, not just for this table.
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        
        // The special-feature caption goes at the top of the right column, at y = 30, above
        // captions 10 to 13.
        culPropJLabel[9] = new JLabel(resourceBundal.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(450, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        final JLabel culPropTextArea = new JLabel();

        culPropTextArea.setOpaque(true);
        culPropTextArea.setBackground(searchFieldColr);
        culPropJPanel.add(culPropTextArea);
        culPropTextArea.setBounds(660, 40, 150, 20);
        culPropTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        String splFeature = String.valueOf(
                lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures());

        // Only a missing value, which String.valueOf renders as null, is blanked here.
        if ("null".equalsIgnoreCase(splFeature)) {
            culPropTextArea.setText("");
        } else {
            culPropTextArea.setText(String.valueOf(
                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
            culPropTextArea.setToolTipText(String.valueOf(
                    lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
        }
        final JRadioButton culPropRadBtnYes = new JRadioButton(resourceBundal.getString("FIR_Yes"));

        culPropJPanel.add(culPropRadBtnYes);
        culPropRadBtnYes.setOpaque(true);
        culPropRadBtnYes.setBackground(searchFieldColr);
        culPropRadBtnYes.setBounds(660, 103, 50, 20);
        culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Both radio buttons are disabled, so the stored answer is shown but cannot be changed.
        culPropRadBtnYes.setEnabled(false);

        final JRadioButton culPropRadBtnNo = new JRadioButton(resourceBundal.getString("FIR_No"));
        culPropJPanel.add(culPropRadBtnNo);
        culPropRadBtnNo.setOpaque(true);
        culPropRadBtnNo.setBackground(searchFieldColr);
        culPropRadBtnNo.setBounds(720, 103, 50, 20);
        culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropRadBtnNo.setEnabled(false);

        // A stored 'Y' selects Yes and 'N' selects No. Any other character leaves both buttons
        // unselected.
        if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected() == 'Y') {
            culPropRadBtnYes.setSelected(true);
        }
        if (lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected() == 'N') {
            culPropRadBtnNo.setSelected(true);
        }
        // The group is formed after the selection is set. Since at most one button of the pair is
        // selected, adding both to the group keeps that selection.
        btnGroup = new ButtonGroup();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);

    }

	 /**
	  * Lays out the currency panel: captions, combos of lookup values, text fields, Yes/No pairs,
	  * a text area and action buttons. No stored record is read here, so every box starts empty or
	  * on the placeholder item. The type, quality, design and country lists are fetched for the
	  * logged-in user on each call.
	  */
	 public void currencySelected(JPanel currencyJPanel) throws SQLException {
		// Captions are plain text rather than bundle keys, so they do not change with the locale.
		// Index 0 is empty so indices match rows.
		String currJLabelString[] = { "", "Currency Type", "Country", "No. of Pieces of Currency", "Series",
				"Serial Number(s)", "Denomination", "Estimated Value (in Rs)", "Quality", "Design",
				"Upload Document(s)", "Water Mark", "Ashoka Pillar Water Mark", "Mahatma Gandhi Water Mark",
				"Fluorescene (Under UV light)", "Security Thread", "Crackling Sound", "Other visible" };
		JLabel[] currJLabel = new JLabel[currJLabelString.length];	
		JComboBox[] currencyJCB = new JComboBox[5];
		JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
		JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
		ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
		JTextField[] currencyTxtFld = new JTextField[8];
		JButton[] currencyJBtn = new JButton[5];
		currencyJPanel.setVisible(true);
		// c, t and r count the combos, text fields and Yes/No pairs made so far.
		int c = 0;
		int t = 0;
		int r = 0;
		for (int i = 0; i < currJLabelString.length; i++) {
			if ((i > 0) && (i < 11)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(5, 30 * i, 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				if (i == 7) {
					currJLabel[i].setBounds(5, 30 * i, 250, 40);
				}
				// Rows 1, 6, 8 and 9 get combos 0 to 3 (type, denomination, quality and design) at
				// y = 30 * i + 10, beside captions placed at y = 30 * i.
				if ((i == 1) || (i == 6) || (i == 8) || (i == 9)) {
					currencyJCB[c] = new JComboBox();
					currencyJCB[c].setOpaque(true);
					currencyJCB[c].setBackground(searchFieldColr);
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, (30 * i+10), 150, 20);
					currencyJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}
				// Rows 3, 4, 5 and 7 get text fields 0 to 3 for number of pieces, series, serial
				// numbers and estimated value.
				if (((i >= 3) && (i <= 5)) || (i == 7)) {
					currencyTxtFld[t] = new JTextField();
					currencyTxtFld[t].setOpaque(true);
					currencyTxtFld[t].setBackground(searchFieldColr);
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, (30 * i+10), 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}
			}
			// Right captions 11 to 17 sit at x = 475 and y = 30 * (i - 10). Rows 11 to 16 also get
			// a Yes/No pair at x = 675 and 735, which leaves row 17 for the text area.
			if ((i >= 11) && (i <= 17)) {
				currJLabel[i] = new JLabel(currJLabelString[i]);
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if ((i >= 11) && (i <= 16)) {
				currencyRadBtnYes[r] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
				currencyRadBtnYes[r].setOpaque(true);
				currencyRadBtnYes[r].setBackground(searchFieldColr);
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setBounds(675, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				currencyRadBtnNo[r] = new JRadioButton(resourceBundal.getString("FIR_No"));
				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setOpaque(true);
				currencyRadBtnNo[r].setBackground(searchFieldColr);
				currencyRadBtnNo[r].setBounds(735, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// Each pair has its own group, so choosing Yes in one row does not clear another
				// row.
				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);

				r++;
			}
		}
		// Combo 4, the country list, is 225 wide at y = 70, beside caption 2 (at y = 60, 40 high),
		// whose row the loop left without a box.
		currencyJCB[4] = new JComboBox();
		currencyJCB[4].setOpaque(true);
		currencyJCB[4].setBackground(searchFieldColr);
		currencyJPanel.add(currencyJCB[4]);
		currencyJCB[4].setBounds(250, 70, 225, 20);
		currencyJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JTextArea currencyJTextArea = new JTextArea();
		currencyJTextArea.setOpaque(true);
		currencyJTextArea.setBackground(searchFieldColr);

		// The text area for row 17 sits at (675, 220), beside its caption at y = 210.
		automobileJScrollPane = new JScrollPane(currencyJTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		currencyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675, 220, 200, 80);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		int plusMinusButtonOffset = 0;
		int actionButtonOffset = 0;
		// Starting the loop at 2 places Save, Clear and Close at x = 630, 715 and 800 on y = 425,
		// each step adding 85 to the x position.
		for (int i = 2; i < 5; i++) {
                    // "+" and "-" buttons
                    if( (i>=0) && (i<=1) ) {
			currencyJBtn[i] = new JButton(btnString[i]);
			currencyJPanel.add(currencyJBtn[i]);
                        currencyJBtn[i].setBounds((750+plusMinusButtonOffset),303,60,25);
                        currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
			currencyJBtn[i].setForeground(Color.decode("#13376c"));
        		plusMinusButtonOffset = plusMinusButtonOffset + 65 ;
                    } else {
                    currencyJBtn[i] = new JButton(btnString[i]);
			currencyJPanel.add(currencyJBtn[i]);
                        currencyJBtn[i].setBounds((630+actionButtonOffset),425,80,25);
                        currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			currencyJBtn[i].setBackground(Color.decode("#cacfd2"));
			currencyJBtn[i].setForeground(Color.decode("#13376c"));
        		actionButtonOffset = actionButtonOffset + 85 ;
                    }
		}
		
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	
		// Every combo starts with the common select placeholder, followed by the map values in the
		// map's iteration order.
		currencyJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCurrencyTypeMap = jalvoviaGenericUtilityBo.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyCurrencyTypeMap.values()) {
			currencyJCB[0].addItem(values);
		}

		currencyJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		// Denomination gets the placeholder plus one item from the bundle key Test.
		currencyJCB[1].addItem(resourceBundal.getString("Test"));

		currencyJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCurrencyQualityMap = jalvoviaGenericUtilityBo.loadCurrencyQualityComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyCurrencyQualityMap.values()) {
			currencyJCB[2].addItem(values);
		}

		currencyJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCurrencyDesignTypeMap = jalvoviaGenericUtilityBo
				.loadCurrencyDesignTypeComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyCurrencyDesignTypeMap.values()) {
			currencyJCB[3].addItem(values);
		}

		currencyJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		// The country names are copied into a TreeSet, which sorts them in String order
		// (case-sensitive, so upper case before lower case) and drops duplicates; two identical
		// names appear once.
		List countryList = new ArrayList(propertyCountryMap.values());
		TreeSet countryTreeSet = new TreeSet(countryList);
		Object[] counrtySortedArray = countryTreeSet.toArray();
		for (int i = 0; i < counrtySortedArray.length; i++) {
			currencyJCB[4].addItem(counrtySortedArray[i]);
		}

	}
    /**
     * Lays out the document panel: type, number and estimated value from
     * lostProppertyDocumentSearch, plus the uploaded-file table at (70, 280).
     */
    @SuppressWarnings({ "rawtypes", "serial" })
	public void documentSelected(JPanel documentJPanel) {
    	String jlabelString[] = { "", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
				"Estimated_Value_Lost_Stolen_Involved", "Invest_Upload_Document"};
		
		JLabel[] documentJLabel = new JLabel[jlabelString.length];

		JLabel[] documentTxtFld = new JLabel[7];		
		documentJPanel.setVisible(true);

		// The loop bound stops one short, so rows 1 to 3 get captions and row 4, the upload
		// caption, does not.
		for (int i = 0; i < (jlabelString.length - 1); i++) {
			if (i > 0 &&(i <= 2)) {
				documentJLabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, 30 * i, 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
			}
			// Row 3 is pushed 50 pixels further down, to y = 140.
			if (i == 3 || i == 4) {
				documentJLabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				documentJPanel.add(documentJLabel[i]);
				documentJLabel[i].setBounds(5, (30 * i+50), 300, 40);
				documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
			}
		}
		
		lpTableModel = new DefaultTableModel() { 
		      @Override	      
		      public boolean isCellEditable(int row, int column) {
		         // only the file name column is editable
		    	boolean cellEditable=false;
				if(column==1){
					cellEditable=true;				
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
		// The table is not focusable, so keyboard focus skips it; mouse clicks still start the
		// file-name editor.
		lpTable.setFocusable(false);
		
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
		
		lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);		
		lpTable.getColumnModel().getColumn(1).setPreferredWidth(150); //File Name
		lpTable.getColumnModel().getColumn(2).setPreferredWidth(150); //File Type
		lpTable.getColumnModel().getColumn(3).setPreferredWidth(150); //File Sub Type
		lpTable.getColumnModel().getColumn(4).setPreferredWidth(250); //Description
		
		JTableHeader anHeader = null;
		anHeader = lpTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(800, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
		lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
				
		lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		documentJPanel.add(lpTableScrollPane);
		// Same table placement as the cultural panel: 750 by 100 at (70, 280).
		lpTableScrollPane.setBounds(70, 280, 750,100);		
		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
	            @Override
	            public void mouseMoved(MouseEvent e) {
	                Point p = e.getPoint();
	                int row = lpTable.rowAtPoint(p);
	                int column = lpTable.columnAtPoint(p);
	                
	                if(lpTable.getValueAt(row, column) != null){
	                	lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	                }
	            }
	   });
		// Rows are numbered from 1 and filled from the uploaded-file list in the same column order
		// as in the other builders.
		List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
		for (TableModelDto tableModelDto : IDTypeList) {
			lpTableModel.addRow(new Object[] {lpTable.getRowCount()+1, tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName() });
	      	 }
		// The type box sits at (350, 40), level with caption 1 (at y = 30, 40 high).
		documentTxtFld[0] = new JLabel();
		documentTxtFld[0].setOpaque(true);
		documentTxtFld[0].setBackground(searchFieldColr);
		documentJPanel.add(documentTxtFld[0]);
		documentTxtFld[0].setBounds(350, 40, 150, 20);
		documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
		// A stored type of 0 is shown as empty.
		String docType =lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getdocumentType();
		if("0".equalsIgnoreCase(docType)){
			documentTxtFld[0].setText("");
		}else{
			
			documentTxtFld[0].setText(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getdocumentType());
			documentTxtFld[0].setToolTipText(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getdocumentType());
		}

		// The document number uses a non-editable JTextField rather than a label. A null number
		// leaves it empty.
		JTextField documentTextArea = new JTextField();
		documentTextArea.setOpaque(true);
		documentTextArea.setBackground(searchFieldColr);
		documentJPanel.add(documentTextArea);
		documentTextArea.setBounds(350, 70, 150, 20);
		documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
		if(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentNo()!=null)
		{
			documentTextArea.setText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentNo()));
			documentTextArea.setToolTipText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentNo()));
		}else
		{
			documentTextArea.setText("");
		}
		documentTextArea.setEditable(false);

		documentTxtFld[1] = new JLabel();
		documentTxtFld[1].setOpaque(true);
		documentTxtFld[1].setBackground(searchFieldColr);
		documentJPanel.add(documentTxtFld[1]);
		// The estimated-value box sits at y = 155, beside caption 3 at y = 140. It stays empty
		// when the value is null or its text is 0.
		documentTxtFld[1].setBounds(350, 155, 150, 20);
		documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); // NOI18N
		if(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue()!=null){
		String estValue = String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue());
		
		if("0".equalsIgnoreCase(estValue)){
			documentTxtFld[1].setText("");
		}else{
			documentTxtFld[1].setText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue()));
			documentTxtFld[1].setToolTipText(String.valueOf(lostProppertyDocumentSearch.getPropertyOfINterestDto().getPOIDocumentDto().getDocumentEstimatedValue()));
		}
		}
	}

    /**
     * Lays out the electrical panel from lostPropertyElectricalSearch. It places id type and
     * property id boxes on the left and quantity, make and estimated value on the right. It then
     * adds an id table fed from the record's id list, and the uploaded-file table.
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel) {

        String[] jlabelString = new String[]{"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_Value_Lost_Stolen_Involved", "PropertyIDType"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        JLabel electricalTxtFld[] = new JLabel[9];
        electricalJPanel.setVisible(true);
        // t numbers the value boxes in the order the loop creates them: pass 0 gives 0 (id type),
        // pass 1 gives 1 (property id), pass 3 gives 2 (quantity), pass 5 gives 3 (make) and pass
        // 6 gives 4 (estimated value). The t checks that fill the boxes depend on this order.
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {

            if (i > 0 && i < 3) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                electricalJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, (30 * i), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right boxes sit at x = 700 and y = 30 * (i - 3) + 10, so pass 5 gives 70 and pass 6
            // gives 100. Pass 3 would give 10, so its box is moved to y = 40 with its caption at y
            // = 30.
            if (i == 3 || i == 5 || i == 6) {

                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 30 * (i - 3), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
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
                if (t == 3) {
                    electricalTxtFld[3].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                    electricalTxtFld[3].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                }
                // Estimated value stays empty when it is null or its text is 0.
                if (t == 4 && lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues() != null) {
                    String est = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues());
                    if ("0".equalsIgnoreCase(est)) {
                        electricalTxtFld[4].setText("");
                    } else {
                        electricalTxtFld[4].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                        electricalTxtFld[4].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                    }
                }
                // A quantity whose text is 0 shows as empty.
                if (t == 2) {
                    String quat = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity());
                    if ("0".equalsIgnoreCase(quat)) {
                        electricalTxtFld[2].setText("");
                    } else {
                        electricalTxtFld[2].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                        electricalTxtFld[2].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                    }
                }
                t++;
            }
            // Left boxes sit at x = 250 and y = 30 * (i + 1) + 10, that is, at 40 and 70, beside
            // captions 1 and 2 at y = 30 and 60.
            if (i >= 0 && i <= 1) {

                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (t == 0) {
                    electricalTxtFld[0].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                    electricalTxtFld[0].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                }
                if (t == 1) {
                    electricalTxtFld[1].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                    electricalTxtFld[1].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                }
                t++;
            }
        }

        // Caption 2 and box 1, the single property id, are hidden. The ids are shown in the id
        // table made below, at y = 100.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);

        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {

                // only the file name column is editable
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }

                return cellEditable;
            }
        };
        // Appends three columns to the shared id model. Widths of 50, 135 and 160 (345 in total)
        // fit the 350-wide scroll pane, which has no horizontal scroll bar.
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_ID_No"));
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);

        // The selection background is white, the same as the table, so selected rows look
        // unselected.
        electricalIdTable.setSelectionBackground(Color.WHITE);

        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);

        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        electicalIdScrollPane = new JScrollPane(electricalIdTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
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
        lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(lpTableScrollPane);
        lpTableScrollPane.setBounds(70, 280, 750, 100);

        //Add mouse motion listener        
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {

                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);

                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip.font",
                            CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });

        // Uploaded-file rows are numbered from 1, in the same column order as in the other
        // builders.
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(
                    new Object[]{
                        (lpTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnFourName(),
                        tableModelDto.getColumnFiveName(),
                        tableModelDto.getColumnThreeName()
                    });
        }
        // Id rows are numbered from 1 and hold the id type and id number from columns one and two
        // of each entry in the electrical DTO's id list.
        List<TableModelDto> elctricalIdTypeList = lostPropertyElectricalSearch.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
        for (TableModelDto tableModelDto : elctricalIdTypeList) {
            electricalIdTypeTableModel.addRow(
                    new Object[]{
                        (electricalIdTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnTwoName()
                    });
        }
    }

/**
 * Lays out the explosives panel from lostPropertyExplosiveSearch. It adds type and chemical
 * combos, quantity and value boxes, and Yes/No pairs for Send to FSL, Destroyed and blasted. It
 * also adds a sources text area, an attack-type combo, and two file-upload rows with Browse
 * buttons.
 */
public void explosivesSelected(JPanel explosiveJPanel) throws SQLException {
	
	// Plain-text captions. Rows 1 to 7 go on the left at y = 30 * i, row 8 on the right at y = 30,
	// and rows 9 and 10 on the right at y = 90 and 120.
	final String []jlabelString={"","Type of Explosive","Explosive Chemcials","Quantity(grams)","Value in INR","Send to FSL","Destroyed","Upload Document(s)",
			"Source of Explosives","Have explosives been blasted ?","Attack Type",};
	JLabel []jlabel=new JLabel[jlabelString.length];

	// Slots 0 and 1 hold quantity and value; slots 2 to 4 are shared by the two upload rows, as
	// traced in the upload loop.
	JLabel explosiveTxtFld[] = new JLabel[6];
	JComboBox explosiveJCB[] = new JComboBox[3];
	JRadioButton explosiveRadBtnYes[] = new JRadioButton[3];
	JRadioButton explosiveRadBtnNo[] = new JRadioButton[3];
	ButtonGroup explosiveBtnGroup[] = new ButtonGroup[3];
	JCheckBox explosiveCheckBox[] = new JCheckBox[2];
	JButton explosiveBrowseBtn[] = new JButton[2];
	explosiveJPanel.setVisible(true);
	for (int i = 0; i < jlabelString.length; i++) {
		if (i > 0 && i < 8) {

			jlabel[i] = new JLabel(jlabelString[i]);
			explosiveJPanel.add(jlabel[i]);
			jlabel[i].setBounds(5, (30 * i), 200, 40);
			jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		}
		if (i >= 8 && i <= 10) {
			if (i == 8) {
				jlabel[i] = new JLabel(jlabelString[i]);
				explosiveJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, (30 * ((i - 7))), 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			} else {
				jlabel[i] = new JLabel(jlabelString[i]);
				explosiveJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, (30 * ((i - 7))) + 30, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			}

		}
		// Passes 0 and 1 make the type and chemical combos at y = 40 and 70, beside captions 1 and
		// 2. Each combo holds the stored value as its one item and is non-editable.
		if (i == 0 || i == 1) {
			explosiveJCB[i] = new JComboBox<Object>();
			explosiveJCB[i].setOpaque(true);
			explosiveJCB[i].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveJCB[i]);
			explosiveJCB[i].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
			explosiveJCB[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           
			if (i == 0) {
				explosiveJCB[0].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosiveType());
				explosiveJCB[0].setEditable(false);
			}
			if (i == 1) {
				explosiveJCB[1].addItem(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesChemicalId());
				
				explosiveJCB[1].setEditable(false);
			}
		}

		// Passes 2 and 3 make the quantity and value boxes at y = 100 and 130, beside captions 3
		// and 4.
		if (i == 2 || i == 3) {
			explosiveTxtFld[i - 2] = new JLabel();
			explosiveTxtFld[i - 2].setOpaque(true);
			explosiveTxtFld[i - 2].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveTxtFld[i - 2]);
			explosiveTxtFld[i - 2].setBounds(250, (30 * (i + 1)) + 10, 150,
					20);
			explosiveTxtFld[i - 2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if(i==2)
            {
            	explosiveTxtFld[i - 2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
				explosiveTxtFld[i - 2].setToolTipText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesQuantity()));
            }
            // The value is shown only when it is not 0.
            if((i==3) && (0!=lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()))
            {
            	explosiveTxtFld[i - 2].setText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
				explosiveTxtFld[i - 2].setToolTipText(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesEstimatedValues()));
            }

		}

		// Passes 4 and 5 make the Send-to-FSL and Destroyed pairs at y = 160 and 190, each pair in
		// its own group.
		if (i == 4 || i == 5) {
			explosiveRadBtnYes[i - 4] = new JRadioButton(
					resourceBundal.getString("FIR_Yes"));
			explosiveRadBtnYes[i - 4].setOpaque(true);
			explosiveRadBtnYes[i - 4].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveRadBtnYes[i - 4]);
			explosiveRadBtnYes[i - 4].setBounds(250, (30 * (i + 1)) + 10, 50,
					20);
			explosiveRadBtnYes[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			explosiveRadBtnNo[i - 4] = new JRadioButton(
					resourceBundal.getString("FIR_No"));
			explosiveRadBtnNo[i - 4].setOpaque(true);
			explosiveRadBtnNo[i - 4].setBackground(searchFieldColr);
			explosiveJPanel.add(explosiveRadBtnNo[i - 4]);
			explosiveRadBtnNo[i - 4].setBounds(310, (30 * (i + 1)) + 10, 50, 20);
			explosiveRadBtnNo[i - 4].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			explosiveBtnGroup[i - 4] = new ButtonGroup();
			explosiveBtnGroup[i - 4].add(explosiveRadBtnYes[i - 4]);
			explosiveBtnGroup[i - 4].add(explosiveRadBtnNo[i - 4]);
			
			// A stored 'T' selects Yes for Send to FSL. This check runs on both passes with the
			// same result, and any other value leaves both buttons unselected.
			if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsSendToFSL()=='T')
			{
				explosiveRadBtnYes[0].setSelected(true);	
			}

			// the "Destroyed" buttons only exist from the second pass on
			if(i==5 && lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsDestroyed()=='T')
			{
				explosiveRadBtnYes[1].setSelected(true);
				
			}
			
		

		}

	}
	// The sources text area sits at (675, 40), beside caption 8, and is read-only.
	final JTextArea explosiveJTextArea=new JTextArea();
	explosiveJTextArea.setOpaque(true);
	explosiveJTextArea.setBackground(searchFieldColr);
	automobileJScrollPane = new JScrollPane(explosiveJTextArea,
			ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
			ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	explosiveJPanel.add(automobileJScrollPane);
	automobileJScrollPane.setBounds(675, 40, 200, 60);
	automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());			
	explosiveJTextArea.setText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());
	explosiveJTextArea.setToolTipText(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesSources());
	explosiveJTextArea.setEditable(false);
	

	// The blasted pair sits at y = 105, beside caption 9 at y = 90.
	explosiveRadBtnYes[2] = new JRadioButton(
			resourceBundal.getString("FIR_Yes"));
	explosiveRadBtnYes[2].setOpaque(true);
	explosiveRadBtnYes[2].setBackground(searchFieldColr);
	explosiveJPanel.add(explosiveRadBtnYes[2]);
	explosiveRadBtnYes[2].setBounds(675, 105, 50, 20);
	explosiveRadBtnYes[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	explosiveRadBtnNo[2] = new JRadioButton(
			resourceBundal.getString("FIR_No"));
	explosiveRadBtnNo[2].setOpaque(true);
	explosiveRadBtnNo[2].setBackground(searchFieldColr);
	explosiveJPanel.add(explosiveRadBtnNo[2]);
	explosiveRadBtnNo[2].setBounds(735, 105, 50, 20);
	explosiveRadBtnNo[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

	explosiveBtnGroup[2] = new ButtonGroup();
	explosiveBtnGroup[2].add(explosiveRadBtnYes[2]);
	explosiveBtnGroup[2].add(explosiveRadBtnNo[2]);
	
	// Here 'T' selects Yes and 'N' selects No; any other value leaves both buttons unselected.
	if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='T')
	{
		explosiveRadBtnYes[2].setSelected(true);
		
	}

	if(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesIsBlastes()=='N')
	{
		explosiveRadBtnNo[2].setSelected(true);
		
	}

	// The attack-type combo sits beside caption 10 and holds the stored id as text. Unlike the
	// other two combos, it is editable.
	explosiveJCB[2] = new JComboBox<Object>();
	explosiveJCB[2].setOpaque(true);
	explosiveJCB[2].setBackground(searchFieldColr);
	explosiveJPanel.add(explosiveJCB[2]);
	explosiveJCB[2].setBounds(675, 135, 150, 20);
	explosiveJCB[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	explosiveJCB[2].addItem(String.valueOf(lostPropertyExplosiveSearch.getPropertyOfINterestDto().getPOIExplosiveDto().getExplosivesAttackTypeId()));
	explosiveJCB[2].setEditable(true);	

	// Header strip at y = 240: a blank cell, then File Name (x = 110, 350 wide) and Description (x
	// = 465, 550 wide), matching the columns of the upload rows below.
	blankHeaderJPanel = new JPanel(new GridLayout());
	explosiveJPanel.add(blankHeaderJPanel);
	blankHeaderJPanel.setBounds(5, 240, 100, 30);
	blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
	tabJLabel1 = new JLabel();
	tabJLabel1.setForeground(Color.white);
	tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	blankHeaderJPanel.add(tabJLabel1);

	fileNameJPanel = new JPanel(new GridLayout());
	explosiveJPanel.add(fileNameJPanel);
	fileNameJPanel.setBounds(110, 240, 350, 30);
	fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
	tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
	tabJLabel2.setForeground(Color.white);
	tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	fileNameJPanel.add(tabJLabel2);

	descriptionJPanel = new JPanel(new GridLayout());
	explosiveJPanel.add(descriptionJPanel);
	descriptionJPanel.setBounds(465, 240, 550, 30);
	descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
	tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
	tabJLabel2.setForeground(Color.white);
	tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
	descriptionJPanel.add(tabJLabel2);

	// Two upload rows at y = (9 + i) * 30 + 5, that is, at 275 and 305. Each row has a check box
	// at x = 5, the chosen path at x = 110, Browse at x = 315 and the description at x = 465.
	for (int i = 0; i < 2; i++) {
		// k is a per-row copy of i that never changes, so the listener can capture it and use it
		// to pick which path label to write.
		int k=i;
		
		explosiveCheckBox[i]=new JCheckBox();
		explosiveCheckBox[i].setBounds(5,((9+i)*30)+5,20,20);
		explosiveJPanel.add(explosiveCheckBox[i]);
		
		
		// The slots overlap between rows. Row 0 puts its path in slot 2 and its description in
		// slot 3, then row 1 puts its path in slot 3 and its description in slot 4. After the
		// loop, slot 3 holds row 1's path label, which is the one the second Browse writes; row
		// 0's description label stays on the panel without an array reference.
		explosiveTxtFld[i+2]=new JLabel();
		explosiveJPanel.add(explosiveTxtFld[i+2]);
		explosiveTxtFld[i+2].setBounds(110,((9+i)*30)+5,200,20);
		explosiveTxtFld[i+2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		explosiveBrowseBtn[i]=new JButton(resourceBundal.getString("Lost_Browse"));
		explosiveJPanel.add(explosiveBrowseBtn[i]);
		explosiveBrowseBtn[i].setBounds(315,((9+i)*30)+5,100,20);
		explosiveBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		explosiveBrowseBtn[i].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				JFileChooser chooser=new JFileChooser();
				// Only an approved choice is written; Cancel leaves the label unchanged.
				if(chooser.showDialog(CCTNSAPP.getInstance(),null) != JFileChooser.APPROVE_OPTION)
					return;
					
				try{
					// k = 0 writes the first row's path label, and any other k writes the second
					// row's.
					if(k==0)
					{
						explosiveTxtFld[2].setText(chooser.getSelectedFile().getAbsolutePath());	
					}
					else
					{
						explosiveTxtFld[3].setText(chooser.getSelectedFile().getAbsolutePath());			
					}
				}
				catch(Exception ex)
				{
					cctnslogger.log(JalvoviaLogger.ERROR, ex);
				}
				

			}
		});
		explosiveTxtFld[i+3]=new JLabel();
		explosiveTxtFld[i+3].setOpaque(true);
		explosiveTxtFld[i+3].setBackground(searchFieldColr);
		explosiveJPanel.add(explosiveTxtFld[i+3]);
		explosiveTxtFld[i+3].setBounds(465,((9+i)*30)+5,300,20);
		explosiveTxtFld[i+3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
	}
		
}

	// and action buttons, and fills the combo boxes with their lookup values.
	public void generalFireArmsSelected(JPanel generalFireJPanel) throws SQLException
	{
		// Plain-text captions. Rows 1 to 8 go on the left at y = 30 * i, and rows 9 to 15 on the
		// right at x = 500, y = 30 * (i - 8).
		String[] jlabelString = { "", "Category*", "Type of  Arm*", "Sub type of Fire arm*", "Made", "Country of design*", "Weapon Number (if any)", "Estimated Value(in Rs)*", "Upload Document(s)", "Make(manufacturer)",
				"Model*", "Bore", "Quantity*", "Special marks of identification*", "Name of Insurance company*", "Insurance certificate No.*" };
		// Local captions that shadow the field of the same name.
		String[] btnString = { "+", "-", "Save", "Clear", "Close" };
		JLabel[] jlabel = new JLabel[jlabelString.length];
		JTextField[] generalFireTxtFld = new JTextField[11];
		JComboBox[] generalFireJCB = new JComboBox[7];
		JButton[] generalFireJBtn = new JButton[5];
		JCheckBox[] generalFireCheckBox = new JCheckBox[2];
		JButton[] generalFireBrowseBtn=new JButton[2];
		generalFireJPanel.setVisible(true);
		// c counts combos and t counts text fields. Both counters are shared by the left-column
		// and right-column steps, so the loop order decides which index ends up where.
		int c = 0;
		int t = 0;
		// Trace of the counters: passes 0 to 3 make combos 0 to 3 (category, arm type, sub-type
		// and made) at y = 40 to 130. Passes 5 and 6 make fields 0 and 1 (weapon number and
		// estimated value). Pass 9 makes combo 5 (make), pass 10 field 2 (model), pass 11 combo 6
		// (bore), and passes 12 to 15 fields 3 to 6.
		for (int i = 0; i < jlabelString.length; i++)
		{

			if (i > 0 && i < 9)
			{
				if (i == 1||i==2||i==3||i==5||i==7)
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}
				else
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}

			}
			if (i >= 9 && i <= 15)
			{
				if (i == 10||i>=12&&i<=15)
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}
				else
				{
					jlabel[i] = new JLabel(jlabelString[i]);
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}


				if (i == 9||i==11)
				{
					// Right combos use c + 1. At pass 9, c is 4, giving index 5, and at pass 11, c
					// is 5, giving index 6. Index 4 is left for the country combo made after the
					// loop.
					generalFireJCB[c + 1] = new JComboBox();
					generalFireJCB[c + 1].setOpaque(true);
					generalFireJCB[c + 1].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireJCB[c + 1]);
					generalFireJCB[c + 1].setBounds(700, (30 * (i - 8)) + 10, 150, 20);
					generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}
				if (i == 10||i>=12&&i<=15)
				{
					generalFireTxtFld[t] = new JTextField();
					generalFireTxtFld[t].setOpaque(true);
					generalFireTxtFld[t].setBackground(searchFieldColr);
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, (30 * (i - 8)) + 10, 150, 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}
			}
			// Left combos sit at y = 30 * (i + 1) + 10, beside caption i + 1. For example, pass
			// 0's combo (category) sits at y = 40, next to caption 1 at y = 30.
			if (i >= 0 && i <= 3)
			{
				generalFireJCB[c] = new JComboBox();
				generalFireJCB[c].setOpaque(true);
				generalFireJCB[c].setBackground(searchFieldColr);
				generalFireJPanel.add(generalFireJCB[c]);
				generalFireJCB[c].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
				generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				c++;
			}

			// Pass 5's field lands at y = 190 beside caption 6 (weapon number), and pass 6's at y
			// = 220 beside caption 7 (estimated value).
			if (i == 5||i==6)
			{
				generalFireTxtFld[t] = new JTextField();
				generalFireTxtFld[t].setOpaque(true);
				generalFireTxtFld[t].setBackground(searchFieldColr);
				generalFireJPanel.add(generalFireTxtFld[t]);
				generalFireTxtFld[t].setBounds(250, (30 * (i + 1)) + 10, 150, 20);
				generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				t++;
			}
		}

		// The country combo is 250 wide at y = 160, beside caption 5 at y = 150.
		generalFireJCB[4] = new JComboBox();
		generalFireJCB[4].setOpaque(true);
		generalFireJCB[4].setBackground(searchFieldColr);
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250, 160, 250, 20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		this.blankHeaderJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(blankHeaderJPanel);
		this.blankHeaderJPanel.setBounds(5, 280, 100, 30);
		this.blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
		this.tabJLabel1 = new JLabel();
		this.tabJLabel1.setForeground(Color.white);
		this.tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		this.blankHeaderJPanel.add(this.tabJLabel1);

		// Adding file name header
		this.fileNameJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(fileNameJPanel);
		this.fileNameJPanel.setBounds(110, 280, 350, 30);
		this.fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
		this.tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
		this.tabJLabel2.setForeground(Color.white);
		this.tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		this.fileNameJPanel.add(this.tabJLabel2);

		// Adding description header
		this.descriptionJPanel = new JPanel(new GridLayout());
		generalFireJPanel.add(descriptionJPanel);
		this.descriptionJPanel.setBounds(465, 280, 550, 30);
		this.descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
		this.tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
		this.tabJLabel2.setForeground(Color.white);
		this.tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		this.descriptionJPanel.add(this.tabJLabel2);
		// Two upload rows at y = 30 * (10 + i) + 15, that is, at 315 and 345, under the header
		// strip at y = 280. Paths use fields 7 and 8 and descriptions use fields 9 and 10, so the
		// two rows never share a slot.
		for (int i = 0; i < 2; i++)
		{
			// A per-row copy of i, captured by the Browse listener.
			final int k = i;
			generalFireCheckBox[i] = new JCheckBox();
			generalFireCheckBox[i].setBounds(5, 30 * (10 + i) +15, 20, 20);
			generalFireJPanel.add(generalFireCheckBox[i]);
			generalFireTxtFld[i + 7] = new JTextField();
			generalFireJPanel.add(generalFireTxtFld[i+7]);
			generalFireTxtFld[i + 7].setBounds(110, 30 * (10 + i) +15, 200, 20);
			generalFireTxtFld[i + 7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			generalFireBrowseBtn[i]= new JButton(resourceBundal.getString("Lost_Browse"));
			generalFireJPanel.add(generalFireBrowseBtn[i]);
			generalFireBrowseBtn[i].setBounds(315, 30 * (10 + i) +15, 100, 20);
			generalFireBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			generalFireBrowseBtn[i].addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					JFileChooser chooser = new JFileChooser();
					// Only an approved choice is written; Cancel leaves the path field as it is.
					if (chooser.showDialog(CCTNSAPP.getInstance(), null) != JFileChooser.APPROVE_OPTION)
						return;
					try
					{
						// k = 0 writes field 7, the first row's path; any other k writes field 8.
						if (k == 0)
						{
							generalFireTxtFld[7].setText(chooser.getSelectedFile().getAbsolutePath());
						}
						else
						{
							generalFireTxtFld[8].setText(chooser.getSelectedFile().getAbsolutePath());
						}
					}
					catch (Exception ex)
					{
						cctnslogger.log(JalvoviaLogger.ERROR, ex);
					}
				}
			});
			generalFireTxtFld[i+9] = new JTextField();
			generalFireTxtFld[i+9].setOpaque(true);
			generalFireTxtFld[i+9].setBackground(searchFieldColr);
			generalFireJPanel.add(generalFireTxtFld[i+9]);
			generalFireTxtFld[i+9].setBounds(465, 30 * (10 + i) +15, 300, 20);
			generalFireTxtFld[i+9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		int plusMinusButtonOffset = 0;
		int actionButtonOffset = 0;
		// Passes 0 and 1 place + and - at x = 750 and 815 on y = 250. Passes 2 to 4 place Save,
		// Clear and Close at x = 630, 715 and 800 on y = 370.
		for (int i = 0; i < 5; i++)
		{
			if (i >= 0 && i <= 1)
			{
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(750 + plusMinusButtonOffset, 250, 60, 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				

				plusMinusButtonOffset = plusMinusButtonOffset + 65;
			}
			else
			{
				generalFireJBtn[i] = new JButton(btnString[i]);
				generalFireJPanel.add(generalFireJBtn[i]);
				generalFireJBtn[i].setBounds(630 + actionButtonOffset, 370, 80, 25);
				generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
				generalFireJBtn[i].setForeground(Color.decode("#13376c"));
				actionButtonOffset = actionButtonOffset + 85;
			}
			
		}
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		// Each combo gets the select placeholder first. Category, made, country and maker then get
		// their lookup values, sub-type gets the bundle's Test item, and arm type and bore keep
		// only the placeholder.
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());

				for (Object values : propertyGeneralFireCategoryMap.values())
		{
			generalFireJCB[0].addItem(values);
		}

		generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		generalFireJCB[2].addItem(resourceBundal.getString("Test"));

		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo.loadGeneralFireMadeComboItem(CCTNSAPP.getLoggedInUserDto());

		for (Object values : propertyGeneralFireMadeMap.values())
		{
			generalFireJCB[3].addItem(values);
		}
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		// Countries are listed in sorted order
		List countryDesignList = new ArrayList(propertyGeneralFireCountryDesignMap.values());
		// The TreeSet sorts the country names and removes duplicates before they are added.
		TreeSet sortedCountryTreeSet = new TreeSet(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for (int i = 0; i < sortedCountryArrayObject.length; i++)
		{
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
		}
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());

				for (Object values : propertyGeneralFireMakerMap.values())
		{
			generalFireJCB[5].addItem(values);
		}

		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}

    /**
     * Builds the drugs panel: labels, read-only fields, Yes/No radio buttons,
     * upload rows and action buttons, filled from the drugs search data.
     *
     * @param drugsJPanel panel that receives the drugs components
     * @throws SQLException
     */
    public void drugsSelected(final JPanel drugsJPanel) throws SQLException {
        drugsJPanel.setVisible(true);

        // Captions 0 to 4 label the left column, 5 the description, 6 the upload row, and 7 to 13
        // the seven Yes/No questions on the right. The html wrapper lets a JLabel wrap long text
        // across several lines.
        String[] jlabelString = {"Name of Drug*", "Number of Packets", "Weight", "Method of concealment*", "Value*",
            "<html><body>Description of Packing or Marking if any</html></body>", "Upload Document(s)", "<html><body>Whether the Notice Under Section 50 of NDPS Act Served on the Person ? (Yes or No)*</html></body>",
            "<html><body>Whether the Laboratory Analysis form Filled on the Spot ? (Yes or No)*</html></body>", "<html><body>Wether Trafficker/ Carrier/ Drug Peddler/ Drug Addict ? (Yes or No ). If Yes, Provide Details*</html></body>",
            "<html><body>Wether Accused is member or part of drug Syndicate/ cartel/ gang ? Yes or No If Yes, Provide Details*</html></body>", "<html><body>Wether detained under PIT NDPS act erlier ? Yes or No. If Yes, Provide Details*</html></body>",
            "<html><body>Whether any Emergency/Formation of Network/Gangs & Inter-linkage?Yes or No.If yes,Provide Details*</html></body>", "<html><body>Whether Joint Interrogation Done and Input Shared with Concerned Enforcement Agencies? If Yes, Provide Details*</html></body>"};

        final JLabel[] drugsJLabel = new JLabel[14];
        // Slots 0 to 3 hold packets, weight, concealment and value; slots 4 and 5 hold the upload
        // paths; slots 6 and 7 hold the upload descriptions.
        final JLabel[] drugsTxtFld = new JLabel[8];
        final JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
        final JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
        final JButton[] drugsJBtn = new JButton[5];
        final JCheckBox[] drugsCheckBox = new JCheckBox[2];
        final JButton[] drugsBrowseBtn = new JButton[2];
        final ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];

        final JPanel drugsLeftJPanel = new JPanel();
        // Six bordered cells for the left values: cell 0 holds the drug combo, cells 1 to 4 the
        // value boxes, and cell 5 the description.
        final JPanel[] drugsLeftBorderJPanel = new JPanel[6];
        final JPanel drugsRightJPanel = new JPanel();
        final JPanel drugsUploadJPanel = new JPanel();
        final JPanel drugsUploadPMBtnJPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(Color.decode("#a3bfe3"));

        //TCT panels for the left column
        for (int i = 0; i < 6; i++) {
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.decode("#ffffff"));
            drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
        }
        //TCT panels for the right column
        final JPanel[] drugsRightBorderJPanel = new JPanel[7];
        for (int i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.decode("#ffffff"));
            drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
        }
        // Columns are placed by absolute bounds: left captions at x = 0, left values at x = 195,
        // right captions at x = 445 and right answers at x = 665, each about 350 high from y = 35.
        // The upload row follows at y = 390.
        drugsLeftJPanel.setBounds(0, 35, 200, 350);
        drugsLeftJPanel.setBackground(Color.decode("#e0e6ff"));
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        final JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 355);
        drugsLeftTCTJPanel.setBackground(Color.decode("#ffffff"));
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);

        drugsRightJPanel.setBounds(445, 35, 225, 350);
        drugsRightJPanel.setBackground(Color.decode("#e0e6ff"));
        drugsJPanel.add(drugsRightJPanel);
        drugsRightJPanel.setLayout(null);

        final JPanel drugsRightTCTJPanel = new JPanel();
        drugsRightTCTJPanel.setBounds(665, 32, 220, 355);
        drugsRightTCTJPanel.setBackground(Color.decode("#ffffff"));
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);

        //drugsUploadJPanel
        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(Color.decode("#e0e6ff"));
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);

        //drugsUpload Panel and Buttons
        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.decode("#ffffff"));
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);

        for (int i = 0; i < jlabelString.length; i++) {
            // Captions 0 to 4 are 50-pixel-high rows at y = 50 * i in the left caption panel.
            if (i >= 0 && i <= 4) {
                drugsJLabel[i] = new JLabel(jlabelString[i]);
                drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
                drugsJLabel[i].setBorder(border);
                drugsLeftJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Captions 7 to 13 go in the right caption panel at y = 50 * (i - 7).
            if (i >= 7 && i <= 13) {
                drugsJLabel[i] = new JLabel(jlabelString[i]);
                drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Values of rows 1 to 4 sit in cells at y = 50 * i + 3 inside the value panel. That
            // panel starts 3 pixels above the caption panel (32 against 35), so each cell lines up
            // with its caption row; for example, row 2 sits at 35 + 100 on both sides.
            if (i >= 1 && i <= 4) {
                drugsTxtFld[i - 1] = new JLabel();
                drugsTxtFld[i - 1].setOpaque(true);
                drugsTxtFld[i - 1].setBackground(searchFieldColr);
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                /*drugsTxtFld[0] - Drugs Number of Packet text field
                 drugsTxtFld[1] - Drugs Weight text field
                 drugsTxtFld[2] - Drugs Concealement method text field
                 drugsTxtFld[3] - Drugs Estimated Value of the Drug text field*/

                if (i == 1) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                }
                if (i == 2) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                }
                if (i == 3) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                }
                if (i == 4) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue()));
                }
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }

            // Passes 0 to 6 each make a Yes/No pair in its own bordered cell at y = 50 * i + 3.
            // Pair i answers caption i + 7.
            if (i >= 0 && i < 7) {
                drugsRadBtnYes[i] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                drugsRadBtnYes[i].setOpaque(true);
                drugsRadBtnYes[i].setBackground(searchFieldColr);
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);

                drugsRadBtnNo[i] = new JRadioButton(resourceBundal.getString("FIR_No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setOpaque(true);
                drugsRadBtnNo[i].setBackground(searchFieldColr);

                drugsRightBorderJPanel[i].setBounds(3, 50 * i + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Saved answers are applied once every radio button has been created
                if (i == drugsRadBtnNo.length - 1) {
                    // For each of the seven answers, in caption order, a stored 'Y' selects Yes
                    // and 'N' selects No. Any other value leaves that pair unselected.
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct() == 'Y') {
                        drugsRadBtnYes[0].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct() == 'N') {
                        drugsRadBtnNo[0].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm() == 'Y') {
                        drugsRadBtnYes[1].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm() == 'N') {
                        drugsRadBtnNo[1].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict() == 'Y') {
                        drugsRadBtnYes[2].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict() == 'N') {
                        drugsRadBtnNo[2].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember() == 'Y') {
                        drugsRadBtnYes[3].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember() == 'N') {
                        drugsRadBtnNo[3].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct() == 'Y') {
                        drugsRadBtnYes[4].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct() == 'N') {
                        drugsRadBtnNo[4].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo() == 'Y') {
                        drugsRadBtnYes[5].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo() == 'N') {
                        drugsRadBtnNo[5].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='Y') {
                        drugsRadBtnYes[6].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='N') {
                        drugsRadBtnNo[6].setSelected(true);
                    }
                }

                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                // Each pair has its own group, so only one of Yes and No can be chosen per
                // question.
                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }

        /*for Description of drugs*/
        drugsJLabel[5] = new JLabel(jlabelString[5]);
        // The description caption is 100 high at y = 250, matching the 100-high value cell at y =
        // 253 inside the offset value panel.
        drugsJLabel[5].setBounds(5, 250, 200, 100);
        drugsJLabel[5].setBorder(border);
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        /*For Upload of drugs*/
        drugsJLabel[6] = new JLabel(jlabelString[6]);
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        /*For drugsJCB Combo*/
        final JComboBox<String> drugsJCB = new JComboBox<>();
        drugsJCB.setOpaque(true);
        drugsJCB.setBackground(searchFieldColr);
        drugsJCB.setBounds(5, 13, 150, 20);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);

        /*for drugsJTextAreaJSP*/
        final JTextArea drugsJTextArea = new JTextArea();
        drugsJTextArea.setOpaque(true);
        drugsJTextArea.setBackground(searchFieldColr);
        // The description text area goes in left cell 5, read-only and filled from the record.
        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 70);
        drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
        drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
        drugsJTextAreaJSP.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
        drugsJTextArea.setText(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
        drugsJTextArea.setToolTipText(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
        drugsJTextArea.setEditable(false);
        /*Header panels for the upload rows*/
        blankHeaderJPanel = new JPanel(new GridLayout());
        drugsJPanel.add(blankHeaderJPanel);
        blankHeaderJPanel.setBounds(0, 425, 100, 20);
        blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel1 = new JLabel();
        tabJLabel1.setForeground(Color.white);
        tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        blankHeaderJPanel.add(tabJLabel1);

        fileNameJPanel = new JPanel(new GridLayout());
        drugsJPanel.add(fileNameJPanel);
        fileNameJPanel.setBounds(105, 425, 343, 20);
        fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        fileNameJPanel.add(tabJLabel2);

        descriptionJPanel = new JPanel(new GridLayout());
        drugsJPanel.add(descriptionJPanel);
        descriptionJPanel.setBounds(453, 425, 570, 20);
        descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        descriptionJPanel.add(tabJLabel2);

        //drugsUpload TextField and CheckBox and Browse Button
        for (int i = 0; i < 2; i++) {
            final int k = i;
            drugsCheckBox[i] = new JCheckBox();
            // Upload rows at y = 30 * (15 + i), that is, at 450 and 480. Paths go in slots 4 and 5
            // and descriptions in slots 6 and 7, so the two rows do not share slots.
            drugsCheckBox[i].setBounds(5, 30 * (15 + i), 20, 20);
            drugsJPanel.add(drugsCheckBox[i]);

            drugsTxtFld[i + 4] = new JLabel();
            drugsJPanel.add(drugsTxtFld[i + 4]);
            drugsTxtFld[i + 4].setBounds(105, 30 * (15 + i), 200, 20);
            drugsTxtFld[i + 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            drugsBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
            drugsJPanel.add(drugsBrowseBtn[i]);
            drugsBrowseBtn[i].setBounds(310, 30 * (15 + i), 100, 20);
            drugsBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsBrowseBtn[i].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    JFileChooser chooser = new JFileChooser();
                    // Only an approved choice is written; Cancel leaves the label as it is.
                    if (chooser.showDialog(CCTNSAPP.getInstance(), null) != JFileChooser.APPROVE_OPTION)
                        return;
                    try {
                        // k = 0 writes slot 4, the first row's path; any other k writes slot 5.
                        if (k == 0) {
                            drugsTxtFld[4].setText(chooser.getSelectedFile().getAbsolutePath());
                        } else {
                            drugsTxtFld[5].setText(chooser.getSelectedFile().getAbsolutePath());
                        }
                    } catch (Exception ex) {
                        cctnslogger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            });

            drugsTxtFld[i + 6] = new JLabel();
            drugsTxtFld[i + 6].setOpaque(true);
            drugsTxtFld[i + 6].setBackground(searchFieldColr);
            drugsJPanel.add(drugsTxtFld[i + 6]);
            drugsTxtFld[i + 6].setBounds(455, 30 * (15 + i), 300, 20);
            drugsTxtFld[i + 6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }

        //drugs buttons: +, - next to the upload row; Save, Clear and Close below
        int plusMinusButtonOffset = 0;
        int actionButtonOffset = 0;
        // Passes 0 and 1 put + and - inside the upload button panel at x = 307 and 372, which is
        // 752 and 817 on the drugs panel. Passes 2 to 4 put Save, Clear and Close at x = 630, 715
        // and 800 on y = 510.
        for (int i = 0; i < 5; i++) {
            if (i >= 0 && i <= 1) {
                drugsJBtn[i] = new JButton(btnString[i]);
                drugsJBtn[i].setBounds(307 + plusMinusButtonOffset, 3, 60, 25);
                drugsUploadPMBtnJPanel.setBorder(border);

                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                drugsUploadPMBtnJPanel.add(drugsJBtn[i]);
                plusMinusButtonOffset += 65;
            } else {
                drugsJBtn[i] = new JButton(btnString[i]);
                drugsJPanel.add(drugsJBtn[i]);
                drugsJBtn[i].setBounds(630 + actionButtonOffset, 510, 80, 25);
                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                actionButtonOffset += 85;
            }
        }
        // Close (btnString[4]) disposes this dialog.
        drugsJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        // Drug names are listed from the lookup map for the logged-in user, after the placeholder.
        final JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.propertyDrugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (String values : this.propertyDrugsMap.values()) {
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
     * Lays out the jewelry panel from lostPropertyJewelrySearch: quantity, type, weight with its
     * unit, estimated value, a description area, and the uploaded-file table at (70, 280).
     */
    public void jewelrySelected(JPanel jewelryJPanel) {
        // Bundle keys; index 0 is empty so indices match rows. Rows 1 to 3 go on the left and rows
        // 5 and 6 on the right; no caption is made for row 4, the upload row.
        String[] jlabelString = {"", "Invest_Quantity", "Invest_Type_of_Jewelry",
            "Invest_Weight(gms)",
            "Invest_Upload_Document", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description"};

        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] jewelryTxtFld = new JLabel[7];
        JCheckBox[] jewelryCheckBox = new JCheckBox[2];
        JButton[] jewelryBrowseBtn = new JButton[2];

        jewelryJPanel.setVisible(true);
        // t numbers the value boxes: pass 0 gives 0 (quantity, at y = 40) and pass 2 gives 1
        // (weight, at y = 100).
        int t = 0;

        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 4) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right captions 5 and 6 sit at x = 450, y = 30 and 60.
            if (i >= 5 && i <= 6) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            //jewelry Txt Fields
            if (i == 0 || i == 2) {
                jewelryTxtFld[t] = new JLabel();
                jewelryTxtFld[t].setOpaque(true);
                jewelryTxtFld[t].setBackground(searchFieldColr);
                jewelryJPanel.add(jewelryTxtFld[t]);
                jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // A quantity whose text is 0 shows as empty.
                if (t == 0) {
                    String quat = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity());
                    if ("0".equalsIgnoreCase(quat)) {
                        jewelryTxtFld[0].setText("");
                    } else {
                        jewelryTxtFld[0].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
                        jewelryTxtFld[0].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));

                    }
                }
              // Weight is skipped when it is null, and a text of 0 shows as empty. Otherwise the
              // box is narrowed to 75 pixels so that the unit box at x = 326 fits beside it.
              if (t==1 && lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()!=null) {
                    String weight = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight());
                    if ("0".equalsIgnoreCase(weight)) {
                        jewelryTxtFld[1].setText("");
                    } else {
                        jewelryTxtFld[1].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
                        jewelryTxtFld[1].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
                        jewelryTxtFld[1].setBounds(250, 30 * (i + 1) + 10, 75, 20);
                       
                    }
                }
                t++;
            }
            
        }

        // The unit box sits at (326, 100), beside the weight. It stays empty when the unit is null
        // or an empty string.
        jewelryTxtFld[2] = new JLabel();
        jewelryTxtFld[2].setOpaque(true);
        jewelryTxtFld[2].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(326, 100, 74, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits() != null && !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits())) {
            jewelryTxtFld[2].setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
            jewelryTxtFld[2].setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
        }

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
        lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(lpTableScrollPane);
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
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1,
                tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(),
                tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }
        
        // Jewelry type sits at (250, 70), beside caption 2 at y = 60.
        JLabel jewelryJCB = new JLabel();
        jewelryJCB.setOpaque(true);
        jewelryJCB.setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());      
        jewelryJCB.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
        jewelryJCB.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
        
        // Estimated value sits at (700, 40), beside caption 5, and is filled only when it is
        // neither null nor empty.
        jewelryTxtFld[3] = new JLabel();
        jewelryTxtFld[3].setOpaque(true);
        jewelryTxtFld[3].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[3]);
        jewelryTxtFld[3].setBounds(700, 40, 165, 20);
        jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue() != null && !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue())) {
            jewelryTxtFld[3].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
            jewelryTxtFld[3].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
        }
        
        // The description area sits at (700, 70), beside caption 6, and is read-only.
        JTextArea jewelryJTextArea = new JTextArea();
        jewelryJTextArea.setOpaque(true);
        jewelryJTextArea.setBackground(searchFieldColr);
        automobileJScrollPane = new JScrollPane(jewelryJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(700, 70, 200, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());       
        jewelryJTextArea.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
        jewelryJTextArea.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());   
        jewelryJTextArea.setEditable(false);
    }
    /**
     * Lays out the cash panel: one estimated-value caption and box filled from
     * lostPropertyCurrencySearch, and the uploaded-file table at (70, 120).
     */
    public void coinCurrency(JPanel otherPropertyJPanel) {
        String[] jlabelString = {"", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", "Invest_Upload_Document"};
        String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        coinCashTxtField = new JLabel[6];
        JButton[] otherPropertyJBtn = new JButton[5];

        otherPropertyJPanel.setVisible(true);
        // The loop starts at 1, and its body acts on row 1 alone, placing the estimated-value
        // caption at (5, 30), 250 wide.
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
        } //Cash Txt Fields
        coinCashTxtField[0] = new JLabel();
        coinCashTxtField[0].setOpaque(true);
        coinCashTxtField[0].setBackground(searchFieldColr);
        otherPropertyJPanel.add(coinCashTxtField[0]);
        coinCashTxtField[0].setBounds(250, 40, 150, 20);
        coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // The value box stays empty when the value is null or its text is 0.
        if (lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue() != null) {
            String est = String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
            if ("0".equalsIgnoreCase(est)) {
                coinCashTxtField[0].setText("");
            } else {
                coinCashTxtField[0].setText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
                coinCashTxtField[0].setToolTipText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
                
            }
        }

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
        lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(lpTableScrollPane);
        // The table sits at y = 120, under the single value row.
        lpTableScrollPane.setBounds(70, 120, 750, 100);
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
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1,
                tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(),
                tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }   
    }

    /**
     * otherProperty category selected panel view
     */
    public void otherPropertySelected(JPanel otherPropertyJPanel) {
        // Bundle keys for major and minor category, estimated value, description, recovered value
        // and upload. The loop stops before the last key and acts on the first four, so no
        // captions are made for recovered value or upload.
        String jlabelString[] = {"Major_Category", "Minor_Category", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", "Invest_Recovered_Value", "Invest_Upload_Document"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        JLabel otherPropertyJTxtFld[] = new JLabel[6];
        otherPropertyJPanel.setVisible(true);
        // Captions 0 to 3 sit at y = 30 * (i + 1), that is, 30 to 120; caption 2 is widened to
        // 250.
        for (int i = 0; i < jlabelString.length - 1; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                otherPropertyJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * (i + 1), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 2) {
                jlabel[i].setBounds(5, 30 * (i + 1), 250, 40);
            }
        }

        // Major and minor categories are read-only labels at y = 40 and 70, filled only when the
        // stored value is not null.
        othertypecombo = new JLabel();
        othertypecombo.setOpaque(true);
        othertypecombo.setBackground(searchFieldColr);
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        minorCategoryCombo = new JLabel();
        minorCategoryCombo.setOpaque(true);
        minorCategoryCombo.setBackground(searchFieldColr);
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if (lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType() != null) {
            othertypecombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
            othertypecombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
        }
        if (lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory() != null) {
            minorCategoryCombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
            minorCategoryCombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
        }

        otherPropertyJTxtFld[0] = new JLabel();
        otherPropertyJTxtFld[0].setOpaque(true);
        otherPropertyJTxtFld[0].setBackground(searchFieldColr);
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Estimated value stays empty when it is null or its text is 0.
        if (lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue() != null) {
            String est = String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue());
            if ("0".equalsIgnoreCase(est)) {
                otherPropertyJTxtFld[0].setText("");
            } else {
                otherPropertyJTxtFld[0].setText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
                otherPropertyJTxtFld[0].setToolTipText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
            }

        }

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
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new PropertyCategorySearchView.ButtonEditor(new JCheckBox()));
        //turn off auto resize of the table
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
        lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        otherPropertyJPanel.add(lpTableScrollPane);
        // The table sits at y = 234, below the description area, which ends at y = 200.
        lpTableScrollPane.setBounds(70, 234, 750, 100);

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
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }

        // The description area sits at (250, 130), 250 by 70, beside caption 3 at y = 120, and is
        // read-only.
        JTextArea otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setOpaque(true);
        otherPropertyJTextArea.setBackground(searchFieldColr);
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 130, 250, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //description text and tool tip for text area
        otherPropertyJTextArea.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
        otherPropertyJTextArea.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());

        otherPropertyJTextArea.setEditable(false);

    }
    /*
     * show selected category panel
     */
    public void showCategory(String category) {
        // Finds the key for the category name in propertyPOICategoriesMap through ViewUtils and
        // parses it as an int.
        ViewUtils view = new ViewUtils();
        int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, category));
        // Keys 10, 11, 13, 17, 0 and 8 select panels 0 to 5 and run, in that order, the cultural,
        // document, electrical, jewelry, other-property and cash builders. Each branch first shows
        // its panel, then adds the header, then fills the panel.
        if (key == 10) {
            updateCategoryJPanel(0);
            addHeader(category, selectCategoryJPanel[0]);
            culturalPropertySelected(selectCategoryJPanel[0]);
        } else if (key == 11) {
            updateCategoryJPanel(1);
            addHeader(category, selectCategoryJPanel[1]);
            documentSelected(selectCategoryJPanel[1]);
        } else if (key == 13) {
            updateCategoryJPanel(2);
            addHeader(category, selectCategoryJPanel[2]);
            electricalElectronicalSelected(selectCategoryJPanel[2]);
        } else if (key == 17) {
            updateCategoryJPanel(3);
            addHeader(category, selectCategoryJPanel[3]);
            jewelrySelected(selectCategoryJPanel[3]);
        } else if (key == 0) {
            updateCategoryJPanel(4);
            addHeader(category, selectCategoryJPanel[4]);
            otherPropertySelected(selectCategoryJPanel[4]);
        } else if (key == 8) {
            updateCategoryJPanel(5);
            addHeader(category, selectCategoryJPanel[5]);
            coinCurrency(selectCategoryJPanel[5]);
        } else {
            // Any other key hides panels 0 to 5 and builds nothing.
            for (int i = 0; i < 6; i++) {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }
    /**
     * Editor for the file-name column. JTable asks it for a component when a cell in column 1, the
     * only editable column, is clicked, and it returns a link-style button. DefaultCellEditor
     * requires a component in its constructor, but the check box passed in is not the component
     * returned.
     */
    public class ButtonEditor extends DefaultCellEditor {

        /**
         * The link button shown while a cell is being edited. This field shadows the dialog's
         * actFirValue.
         */
        protected JTableLinkButton actFirValue;
        private String label;
        /**
         * Set to true when the editor hands out the button and cleared when the edit ends;
         * getCellEditorValue checks it.
         */
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            actFirValue = new JTableLinkButton();
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The clicked row comes from lpTable.getEditingRow() and is used as an
                            // index into the caller's record's table-model list to get the file
                            // serial number. getEditingRow is -1 when no edit is in progress;
                            // List.get then throws IndexOutOfBoundsException, which the catch
                            // below logs.
                            String fileSerialNum = lostPropertyBaseDto.getTableModelDtoList().get(lpTable.getEditingRow()).getSerialNum();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            // The serial column, table and file column names come from the bundle
                            // keys LP_File_Serial_Column, LP_File_Upload_Table and
                            // LP_Uploaded_File_Column, so the properties file determines where the
                            // file is read from.
                            uploadedFile.setFileSerialColumn(resourceBundal.getString("LP_File_Serial_Column"));
                            uploadedFile.setTableName(resourceBundal.getString("LP_File_Upload_Table"));
                            uploadedFile.setUploadedFileColumn(resourceBundal.getString("LP_Uploaded_File_Column"));
                            // GenericRegistrationBo fetches the file described by the DTO.
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            cctnslogger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });

        }

        //Implement the one method defined by TableCellEditor.
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            // The button's colours follow the table's selection colours or its normal colours.
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            // The cell value becomes the button text, with null shown as empty.
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        //Implement the one method defined by CellEditor.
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
            // Clearing the flag first means that when JTable ends the edit, its call to
            // getCellEditorValue returns the label without the message dialog, and JTable writes
            // that same label back into the cell.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
    /**
     * not used implementations
     */
    public void actionPerformed(ActionEvent e) {
        // Calling this throws UnsupportedOperationException. No component in this class registers
        // the dialog itself as an action listener.
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
