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

/**
 * Dialog for the lost property category search screen.
 */
public class PropertyCategorySearchView extends JDialog implements FIRInterface{

	private static final long serialVersionUID =7606404022269837875L;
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

	private JLabel descJTxtFld ;
	private JLabel GDNoTextField;
	private JLabel lpDateTextField;
	private JLabel lpTimeTextField;

	private JLabel dateTimePropertyMissingTextField;
	private JLabel districtTextField;
	private JLabel yearTextField ;

	JLabel policeStationTextField ;
	JLabel breadthTextfield;
	JLabel depthTextfield;
	private JScrollPane automobileJScrollPane;
	private ButtonGroup btnGroup;
	JALVOVIAValidation JALVOVIAValidation;
	JButton actFirValue;
	private JScrollPane drugsJTextAreaJSP;
	private String[] btnString = {"+","-","Save","Clear", "Close"};
	private JPanel propCategoryJPanel;

	String keyOfSelectedItemType;
	String keyOfSelectedItemMake;
	FirBaseDto firBaseDto;

	LostPropertyBaseDto lostPropertyBaseDto;

	static DefaultTableModel lpTableModel = new DefaultTableModel();	
	private JTable lpTable;
	private JScrollPane lpTableScrollPane;



	JLabel weightComboBox;
	JLabel 	culturalAgeCombo;
	JLabel othertypecombo;
	JLabel minorCategoryCombo;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new  JalvoviaGenericUtilityBo();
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

	private Map<String,String>     propertyCurrencyTypeMap,
	propertyCountryMap,
	propertyCurrencyQualityMap,
	propertyCurrencyDesignTypeMap,
	propertyGeneralFireCategoryMap;	

	private Map<String,String>     propertyGeneralFireMadeMap,
	propertyGeneralFireCountryDesignMap,
	propertyGeneralFireMakerMap,
	propertyDrugsMap;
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

	private GenericRegistrationBo genericBo =new GenericRegistrationBo();
	List lostPropLst;
	private JPanel propetryDetailsPanel;

	private JalvoviaLogger cctnslogger=JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

	JScrollPane electicalIdScrollPane;
	private List<GeneralLostPropertyDto> lostpropertyList;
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

	JTable electricalIdTable=new JTable(electricalIdTypeTableModel);


	/**
	 * Loads every category's stored data for lostNumber through the DAOs before any widget is
	 * built, so a database failure ends construction with SQLException and no dialog. The order
	 * below matters: the bundle must be set before the first getString, and showCategory runs
	 * last, after the ten category panels exist.
	 */
	public PropertyCategorySearchView(LostPropertyBaseDto lostPropertyBaseDto,String lostNumber,String CategoryType) throws SQLException 
	{

		this.lostPropertyBaseDto = lostPropertyBaseDto;


		this.lostNumber = lostNumber;

		lostPropLst = new ArrayList<GeneralLostPropertyDto>();

		this.CategoryType = CategoryType;


		setBounds(200, 200, 800, 500);


		lostPropPOISearch = lostPropertyDao.getPropertyCategorySearch(lostNumber);

		lostpPropertyBaseDtoSearch = lostPropDaoSearch.getCulturalPropertySearch(lostNumber);

		lostProppertyDocumentSearch = lostPropertyDocument.getDocumentPropertySearch(lostNumber);

		lostPropertyElectricalSearch = lostPropertyElectSearch.getElectricalBaseDtosearch(lostNumber);
		lostPropertyJewelrySearch = lostPropertyJew.getJewelryBaseDtoSearch(lostNumber);

		lostPropertyOtherSearch = lostPropertyOther.getOtherPropertySearch(lostNumber);

		lostPropertyCurrencySearch = lostPropertyCurrency.getCurrency(lostNumber);

		lostFileDownloadDto = lostFileDownloadDao.getFileDownloaded(lostPropertyBaseDto ,lostNumber);
		JALVOVIAValidation = new JALVOVIAValidation();

		// The bundle is static, so every instance shares it and each new dialog switches it to the
		// current user's locale. The base name is built as "properties.FIRProperties_" plus the
		// locale's string form, and the same locale is also passed to the lookup.
		resourceBundal=ResourceBundle.getBundle("properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(),CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
		propInfoJPanel =new JPanel();
		propInfoJPanel.setPreferredSize( new Dimension(840,725));
		propInfoJPanel.setBackground(Color.white);
		add(propInfoJPanel);

		// With a null layout, nothing is arranged automatically, so every child added to this
		// panel is placed only by its setBounds call.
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





		propCategoryJPanel=new JPanel();
		propCategoryJPanel.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());

		propertyPOICategoriesMap = new JalvoviaGenericUtilityBo()
		.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());

		// There are exactly ten category panels, indexes 0 to 9. All of them are added to
		// propInfoJPanel here. updateCategoryJPanel later moves the chosen one into
		// propCategoryJPanel.
		selectCategoryJPanel = new JPanel[10];
		for(int i=0;i<10;i++){
			selectCategoryJPanel[i] = new JPanel();
			propInfoJPanel.add(selectCategoryJPanel[i]);
		}
		// This chain is dereferenced on every construction, so the search result and its nested
		// lost property details must be non-null, or a NullPointerException ends construction.
		System.out.println("lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory()....>"+lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPropertyCategory());

		showCategory(CategoryType);



	}

	/**
	 * Builds the read-only header rows, which show GD number, GD date and time, date of missing,
	 * place, district, police station and year, on propCategoryJPanel, and returns that panel.
	 */
	public JPanel propertyOfInterestYesClicked() throws SQLException

	{


		propInfoJPanel.add(propCategoryJPanel);
		propCategoryJPanel.setBackground(Color.white);
		propCategoryJPanel.setLayout(null);
		propCategoryJPanel.setVisible(true);

		GdNoLabel = new JLabel(resourceBundal.getString("General_GD_No"));
		propCategoryJPanel.add(GdNoLabel);
		GdNoLabel.setBounds(5, 5, 200,17);
		GdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		GDNoTextField = new JLabel();
		GDNoTextField.setOpaque(true);
		GDNoTextField.setBackground(searchFieldColr);
		propCategoryJPanel.add(GDNoTextField);
		// The GD number, GD date and GD time labels sit side by side on one row at x 200, 240 and
		// 300. Changing one width means shifting the next.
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
		yearTextField.setText(lostPropPOISearch.getLostPropertyDto().
				getLostPropertyDetails().getRegistrationYear());

		// Only the district list is used. When it is empty, the district label stays blank. When
		// it holds several entries, only the first is shown.
		List<StateDto> stateList = new ArrayList<StateDto>();
		List<DistrictDto> districtList = new ArrayList<DistrictDto>();
		stateList = jalvoviaGenericUtilityBo.getLoggedInUserStateName(CCTNSAPP.getLoggedInUserDto());
		districtList = jalvoviaGenericUtilityBo.getLoggedInUserDistrictName(CCTNSAPP.getLoggedInUserDto());
		if(districtList.size()>0)
		{
			districtTextField.setText(districtList.get(0).getDistrictName().toString());	
			districtTextField.setToolTipText(districtList.get(0).getDistrictName().toString());	
		}
		policeStationTextField.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());

		GDNoTextField.setText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
		GDNoTextField.setToolTipText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdNumber());
		// getGdDateTime must hold at least 16 characters, or substring throws. For a value laid
		// out as yyyy-MM-dd HH:mm:ss, positions 0 to 9 give the date and positions 11 to 15 give
		// the hour and minute.
		lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0,10)));
		lpDateTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(0,10)));
		lpTimeTextField.setText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(11, 16));
		lpTimeTextField.setToolTipText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getGdDateTime().substring(11, 16));
		// A null date of missing throws a NullPointerException here, because toString is called on
		// it directly.
		String missingDate = lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getDateOfMissing().toString();
		dateTimePropertyMissingTextField.setText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
		dateTimePropertyMissingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(missingDate));
		descJTxtFld.setText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPlaceFromWherePropertyMissing());
		descJTxtFld.setToolTipText(lostPropPOISearch.getLostPropertyDto().getLostPropertyDetails().getPlaceFromWherePropertyMissing());

		return propCategoryJPanel;
	}


	/**
	 * Shows only the panel at index and hides the other nine. An index outside 0 to 9 hides all
	 * ten and throws nothing, because the array is read only when i equals index. The shown panel
	 * is placed at y 80, below the header rows.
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
	 * Draws a blue title at y 10 with a separator at y 30 on the given panel. The field keeps only
	 * the most recently created header label.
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

	



}
