/*
 * Lets a user pick one accused person from a table and record bail for that person across four
 * tabs: grant details with acts and sections, surety personal data and addresses, surety property,
 * and a read-only accused view. The constructor loads the accused list and the code-to-name maps,
 * builds every panel, and wires cascading combos in which choosing a country, state or district
 * reloads the next map. Selecting a table row runs RadioButtonEditor, which fills crimeDetailsDto1
 * and reveals the tabs. On Submit the form is validated, copied into crimeDetailsDto1 by
 * setBailDetails and validateNonMandatoryGrantDetail, and saved only after both succeed.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonUIControls;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import javax.swing.DefaultCellEditor;

/**
 * Internal frame for entering bail grant details, surety details and their addresses. It
 * implements JalvoviaConstants, so the constants declared there can be used here without
 * qualification.
 */
public class AddBailGrantDetails extends JInternalFrame implements FIRInterface,JALVOVIAFrame,JalvoviaConstants{
    /**
     * Instance logger used by the constructor, its listeners and most methods. The close method
     * and the static jalvoviaLogger field further down get their logger through the same
     * getInstance call.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance();

	
	/**
	 * Content pane of this frame. The constructor sets its layout to null, so every panel and
	 * control below is placed with fixed pixel bounds and nothing resizes with the frame.
	 */
	private Container con;
    
	/**
	 * Act code to act name, loaded once in the constructor. The act listener turns a chosen name
	 * back into its code with getKeyForValue, and setBailDetails passes this map on when it turns
	 * the acts table rows into DTOs.
	 */
	private Map actsMap;
    /**
     * Sections of the act currently chosen in actsCombo, keyed by section code. Each act selection
     * replaces it, so it holds one act's sections at a time; commonSectionMap keeps the union of
     * all of them.
     */
    private Map sectionsMap;
    private List actsMapTypeList;
    private List sectionsMapList;

    private ViewUtils viewUtilsObj;
   
    /**
     * Act code found for the name chosen in actsCombo. The act listener passes it to
     * loadSectionComboItems to fetch the sections of that act.
     */
    private String key;
    private String actsComString;
 
	private Map actSectionMap = new HashMap();
	
	/**
	 * Union of every section map loaded while this frame is open. Rows of the acts table can come
	 * from different acts, so setBailDetails needs the section codes of all of them at once; a row
	 * added under one act and another added under a second act both resolve through this map.
	 */
	private Map<String, String> commonSectionMap = new HashMap<String, String>();
   
	/**
	 * Current rows of gdActSectionTableModel and the act-section pair about to be added. The Add
	 * button compares the two so that a pair already in the table is refused.
	 */
	private Vector existingRows ;
	private Vector dataToInsert ;
	
    //Fonts
    private String fontName = "Verdana";
    
    private JTable gdActSectionTable;
    
    private JLabel actsLabel;
    private JLabel sectionsLabel;
    private JComboBox actsCombo;
    private JComboBox sectionsCombo;
    private JButton addButton;
   
    /**
     * Hex colours for the acts Add button: index 0 is its background and index 1 its text colour.
     */
    private String[] colorCode = { "#cacfd2","#13376c" };
    
    private JScrollPane asActSectionScrollPane;
    private JTableHeader anHeader ;
    /**
     * Model of the acts and sections table. Each row holds a serial number, the act name, the
     * section name and an empty delete cell; only column 3 accepts edits, so the delete editor is
     * the only interactive cell.
     */
    private DefaultTableModel gdActSectionTableModel;

    
	  private JPanel bailGrantDetailsMainPanel;
	  private JPanel bailGrantDetailsHeaderPanel;
	  private JPanel bailGrantDetailBodyPanel;
	  /**
	   * One panel per top-level tab. Slot 0 stays null because the filling loop starts at 1 to
	   * match the empty first entry of bailGrantDetailMessage, so bailGrantBodyPanel[1] is the
	   * grant tab and bailGrantBodyPanel[4] the accused tab.
	   */
	  private JPanel[] bailGrantBodyPanel; 
	  private JPanel[] bailSuretyPanel; 
	  private JPanel propertyDetailSuretyPanel; 
	  private JPanel propertyDetailBailHousePanel;
	  private JPanel propertyDetailPlotPanel;
	  private JPanel propertyDetailCultivablePanel;
	  private JPanel propertyDetailOtherPanel;
	  private JPanel[] bailDetailAccusedPanel;
	  
	  private JPanel actsSections_BorderPanel;
	  
	  
	  
	  

	/**
	 * Model of the accused table at the top of the frame. Column 1 holds a live JRadioButton
	 * object per row rather than a plain value, which RadioButtonRenderer and RadioButtonEditor
	 * depend on.
	 */
	private DefaultTableModel bailGrantDetailsTableModel;
	  private JTable bailGrantDetailsTable;
	 
	  //TitledBorder
	  private TitledBorder titledBorder;

	  private ResourceBundle resourceBundle;

    /**
     * Tab title keys. The leading empty string makes the array 1-based, so bailGrantBodyPanel[t]
     * becomes tab t-1 of bailGrantDetailTabbedPane; for example the surety panel [2] is tab index
     * 1, which is why surety validation errors select index 1 and property errors select index 2.
     */
    private String[] bailGrantDetailMessage = {"", "Bail_Grants_Details", "Bail_Surety_Details", "Bail_Property_Detail", "Bail_Accused_Bail_Details" };
    /**
     * Title keys of the two surety sub-tabs, again 1-based: entry 1 becomes sub-tab 0 with
     * personal data and entry 2 becomes sub-tab 1 with the addresses, the indices the validators
     * select on bailSuretyTabbedPane.
     */
    private String[] bailSuretyMessage = {"", "Bail_Personal_Information", "Bail_Address" };
    /**
     * Title keys of the accused sub-tabs. Entry 1 becomes the general panel; entry 2 becomes the
     * address tab, which the constructor fills with addressPanel.
     */
    private String[] bailDetailAccusedMessage = {"", "Accused_Bail_General", "Accused_Bail_Address" };
    
    
	private JTabbedPane bailGrantDetailTabbedPane;
	   private JTabbedPane bailSuretyTabbedPane;
	   private JTabbedPane bailDetailAccusedTabbedPane;
	   
	   
	   private JTextField bailGDNoTxtField;
	    private JTextField bailCaseDairynoTxtField;
	    /**
	     * Permanent and present surety address text fields, indexed like bailSuretyAddressMessage.
	     * Slots 1 to 5 and 11 take typed text, slot 6 is a hidden placeholder in the row of the
	     * yes/no radios, and slots 7 to 10 are handled by the combo arrays.
	     */
	    private JTextField[] bailSuretyPermanTxtField;
	    private JTextField[] bailSuretyPresentTxtField;
	    /**
	     * Surety personal text fields indexed by bailSuretyPersonalInfo. Slots 6 and 7 are never
	     * shown because combos take those rows, and slots 10 and 15 are hidden because
	     * suretyDetailsRelativeNameCmbBox and suretyDetailsOccupationCmbBox sit there.
	     */
	    private JTextField[] bailSuretyPersonalInfoTxtField;
	    
	    /**
	     * Court name combo filled from courtNameMap. validateBailGrantDetail requires a choice
	     * here only while validateFlag is true, that is when bail is not by police.
	     */
	    private JComboBox bailGrantDetailsCmbBox;
		  private JComboBox[] bailSuretyPermanComboBox;
		  private JComboBox[] bailSuretyPresentComboBox;
		   /**
		    * Holds the select placeholder, then the police and court entries. Its item listener
		    * decides whether the bail type combo is locked and whether a court name becomes
		    * mandatory.
		    */
		   private JComboBox bailByComboBox;
		    private JComboBox bailTypeComboBox;
		    /**
		     * Surety personal combos. Every slot from 1 to 9 gets a combo, but only slots 6 and 7,
		     * the gender and ID type rows, are shown; the others stay hidden behind their text
		     * fields.
		     */
		    private JComboBox[] bailSuretyPersonalComboBox;
		    private JComboBox propertyDetailHouseCmbBox;
	        private JComboBox[] propertyDetailsSuretyAddressHouseCmbBox;
	        
	         private JComboBox[] propertyDetailsSuretyPlotCmbBox;
	  	   private JComboBox[] propertyDetailsSuretyCultivableCmbBox;
	    
	    /**
	     * Relation type and occupation combos. They sit in the rows of the hidden text fields 10
	     * and 15 of the personal panel, and setBailDetails turns their names back into codes.
	     */
	    private JComboBox suretyDetailsRelativeNameCmbBox;
	    private JComboBox suretyDetailsOccupationCmbBox;

        private JLabel[] bailSuretyPermanLabel;
        private JLabel[] bailSuretyPresentLabel;
        private JLabel[] bailSuretyPersonalInfoLabel;
        private JLabel[] bailDetailsAccusedLabel;
        private JLabel[] bailDetailsAccusedAddressLabel;
        
        
        private JLabel[] propertyDetailsSuretyAddressHouseLabel;
        private JLabel[] propertyDetailsSuretyPlotLabel;
        private JLabel[] propertyDetailsSuretyCultivableLabel;
       
        /**
         * Property address text fields per property type. The plot and cultivable arrays follow
         * propertyDetailsAddressHousePlotCultivateMessage, so their index is one above the house
         * array for the same field: house number is [1] for a house but [2] for a plot or
         * cultivable land.
         */
        private JTextField[] propertyDetailsSuretyAddressHouseTextField;
        private JTextField[] propertyDetailsSuretyPlotTextField;
        private JTextField[] propertyDetailsSuretyCultivableTextField;
        
        /**
         * Read-only accused fields indexed by bailDetailsAccusedString; popullateAccusedTab writes
         * into them after an accused row is chosen.
         */
        private JTextField[] bailDetailsAccusedTextField;
        private JTextField[] bailDetailsAccusedAddressTextField;
        /**
         * Bail grant date as text. It is not editable, so the calendar button is the only way to
         * set it, and that button clears it again when one of the date checks rejects the pick.
         */
        private JTextField grantingBailDateTxtField;
      

        /**
         * Second mobile field, followed by the two landline parts that come after the code field.
         * setBailDetails joins the code, the middle part and the number with hyphens into one
         * landline string.
         */
        private JTextField bailSuretyPersonalInfoMobileTextField;
        private JTextField bailSuretyPersonalInfoPhoneTextField;
        private JTextField bailSuretyPersonalInfoPhoneTextField1;
        
        
        
        /**
         * Name of the file chosen for an Other property. It is read-only and set by the Browse
         * button only after jalvoviaOffline.validateFile accepts the file.
         */
        private JTextField propertyDetailOtherUploadDocTextField;
        private JTextField propertyDetailOtherUploadDocDescTextField;
        private JTextField bailCourtNameTextField;
        /**
         * Submit button. Its listener is attached near the end of the constructor, after every
         * field it reads has been created.
         */
        private JButton bailGrantDetailSubmitButton;
        private JButton propertyDetailPlotClearButton;
        private JButton propertyDetailcultivableClearButton;
 
        /**
         * Bail granted yes/no pair held in bailGrantButtonGroup. Choosing No shows a message and
         * disposes the frame at once, so only Yes leads on to the rest of the form.
         */
        JRadioButton bailGrantYesRadioButton;
        JRadioButton bailGrantNoRadioButton;
        JRadioButton bailSuretyYesRadioButton;
        JRadioButton bailSuretyNoRadioButton;
        /**
         * Surety known or not known. Known is selected at start; the listeners switch the surety
         * tabs between editable and locked, and validateBailGrantDetail checks surety fields only
         * while Known is selected.
         */
        JRadioButton suretyTypeKnownRadioButton;
        JRadioButton suretyTypeUnknownRadioButton;
       /**
        * Shared message area taken from CCTNSAPP. Every LimitedDocument and key filter in this
        * frame reports refused input here.
        */
       JTextArea validationArea;
       ButtonGroup bailGrantButtonGroup ;
       ButtonGroup suretyTypeButtonGroup ;
        /**
         * Set by the bail-by listener: false when police is chosen, true for any other choice
         * including the placeholder. While it is true, validateBailGrantDetail also requires a
         * court name.
         */
        Boolean validateFlag = false;
        /**
         * Outcome of the present-address check in setBailDetails. Each call resets it to true; it
         * stays false only while the No radio is selected and a present-address check fails, and
         * the Submit listener refuses to save while it is false.
         */
        private boolean presentAddressStored = true;
        /**
         * Present address block, hidden until the No radio says the present address differs from
         * the permanent one.
         */
        JPanel bailSuretyPresentPanel;
        /**
         * Address label keys, 1-based. Slots 1 to 5 are text fields, slot 6 is the
         * same-as-permanent row with the yes/no radios, slots 7 to 10 are the country, state,
         * district and police station combos, and slot 11 is the pin code text field.
         */
        private String[] bailSuretyAddressMessage = {"", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil", "Crime_Same_Permanent", "Crime_Country", "Crime_State", "Crime_District", "Crime_PoliceStation", "Crime_Pincode" };
    	/**
    	 * Red star beside the court type label. It starts hidden; the bail-by listener shows it
    	 * for any choice other than police.
    	 */
    	JLabel astric;
        /**
         * Keys for the house property panel and the read-only accused address: slots 1 to 5 are
         * text fields, 6 to 9 country, state, district and police station, and 10 the pin code.
         */
        private String[] propertyDetailsAddressHouseMessage = {"", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil", "Crime_Country", "Crime_State","Crime_District", "Crime_PoliceStation", "Crime_Pincode" };
        /**
         * Keys for the plot and cultivable land panels. The survey number at slot 1 shifts every
         * address field one place compared with the house keys, so country is slot 7 here but slot
         * 6 for a house.
         */
        private String[] propertyDetailsAddressHousePlotCultivateMessage = {"", "Bail_Survey_No", "Crime_House_No", "Crime_Street_Name", "Crime_Colony_locality", "Crime_Village_Town", "Crime_Tehsil", "Crime_Country", "Crime_State", "Crime_District", "Crime_PoliceStation", "Crime_Pincode" };
        /**
         * Accused tab label keys: slots 1 to 5 fill the left column and 6 to 9 the right one.
         */
        private String[] bailDetailsAccusedString = {"", "Bail_Detials_Fir", "Bail_IO_Name", "Bail_DateTimeArrest", "Bail_Arrest_Memo", "Crime_First_Name", "Crime_Middle_Name","Crime_Last_Name", "Crime_Relative_Type", "Crime_Relation_Name" };
        /**
         * Surety personal label keys. Slots 1 to 9 form the left column and 10 to 15 the right;
         * the mobile (12) and landline (13) slots carry only the short code field, with the
         * remaining number parts in separate text fields.
         */
        private String[] bailSuretyPersonalInfo = {"", "Crime_UID", "Crime_First_Name", "Crime_Middle_Name","Crime_Last_Name", "Crime_Alais", "Crime_GENDER", "Crime_ID_Type", "Crime_ID_Num", "Bail_Surety_Amount", "Crime_Relative_Type", "Crime_Relation_Name", "Crime_Mobile", "Crime_Landline", "Crime_Email", "Crime_Occupation" };
        /**
         * Calendar image loaded from the classpath resource /image/i_cal.gif and used on the grant
         * date button.
         */
        private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
       /**
        * Document chosen on the Other property panel. validateNonMandatoryGrantDetail copies its
        * name, description and path to the DTO only when this is not null.
        */
       File propertySuretyDetailFile =  null;
       File propertySuretyDetailDirectory =  null;
       File selectedPFile = null;
       File selectedFileDirectory = null;
       File unSelectedPFile=null;
       File unSelectedFileDirectory = null;
       
       /**
        * Two validation helpers: jalvoviaOffline filters keystrokes, checks lengths and files and
        * shows its own messages, while jalvovia supplies isEmptyText, isComboSelected and
        * showMessage.
        */
       JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();

       JALVOVIAValidation jalvovia = new JALVOVIAValidation();

       /**
        * Loads the code-to-name maps behind the combos. The constructor replaces this instance
        * once, and several listeners create their own instance on each call.
        */
       private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new  JalvoviaGenericUtilityBo();
	   /**
	    * Code-to-name maps, one per combo. Each combo shows the map values; before saving,
	    * getKeyForValue turns the shown name back into its code, so a map must hold the values
	    * currently in its combo. The cascade listeners reassign the state, district and police
	    * station maps whenever the parent choice changes.
	    */
	   Map courtNameMap;
	   Map GenderMap;
	   Map IDTypeMap;
	   Map suretyDetailRelativeMap;
	   Map suretyDetailOccupationMap;
	   Map bailSuretyPermCountryMap;
	   Map bailSuretyPresntCountryMap;
	   Map bailSuretyPermStateMap;
	    Map bailSuretyPoliceDistMap;
	     Map bailSuretyPresStateMap;
	    Map bailSuretyPresDistMap = new HashMap();
	   Map bailSuretyPresPoliceMap = new HashMap();
	   Map suretyDetailAddrHouseCountryMap;
	    Map suretyDetailAddrHouseStateMap;
	    Map suretyDetailAddrHouseDistMap;
	    Map suretyDetailAddrHousePoliceMap;
	    Map propetyDetailPlotNationalityMap;
	    Map propertyDetailPlotDistMap;
	    Map propertyDetailPlotStateMap;
	    Map propertyDetailPlotPoliceMap;
		/**
		 * This map and the present address's district and police station maps are created up
		 * front (empty until a state is picked). The other maps in this block are null until
		 * assigned.
		 */
		Map bailSuretyPermDistMap = new HashMap();
		/**
		 * Scratch lists reused to build ComboBoxToolTip renderers. Each filling step replaces the
		 * list, so its content has no meaning between steps.
		 */
		List AddressList;
		List presentAddressList;
	    
	    JButton bailGrantDetailClearButton;
	    JButton suretyDetailsClearButton;
	    JButton sureDetailAddressClearButton;
	    JButton propertyDetailSuretyAddrHouseClearButton;
		Map propertyDetailCultivalbleNationalityMap;
		Map propertyDetailCultivalbleStateMap;
		Map propertyDetailCultivalbleDistMap;
		Map propertyDetailCultivalblePoliceMap;
		/**
		 * Bail type code to name. The bail-by listener selects the entry stored under key "4" when
		 * bail is by police, and setBailDetails turns the chosen name back into a code.
		 */
		Map bailTypeMap;
		/**
		 * DTO handed in by the caller and filled throughout the frame. RadioButtonEditor replaces
		 * it with the result of getAccusedInformation, and Submit passes it to
		 * saveBailGrantDetail.
		 */
		private CrimeDetailsDto crimeDetailsDto1;
		/**
		 * Accused list loaded at construction. Table rows are added in list order and the table is
		 * not sorted, so table row n is list entry n, which RadioButtonEditor relies on when it
		 * indexes the list by the selected row.
		 */
		CrimeDetailsDto crimeDetailsDtoValue;
		  CrimeDetailBo crimeDetailBo=new CrimeDetailBo();
		  GenericRegistrationBo genericRegistrationBo=new GenericRegistrationBo();
       ButtonGroup group1;
       /**
        * Static logger shared by every instance; close and the Close button listener write through
        * it.
        */
       private static JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
	   JLabel bailCourtNameLabel;
	   JLabel suretyType;
	   JLabel bailCourtTypeLabel;
	    /**
	     * Bail status per accused in table row order. isCellEditable reads it to decide which
	     * cells of each row accept edits.
	     */
	    private  String[]  bailStatus;
	   /**
	    * Counter that indexes bailStatus while the constructor adds rows. As a field it starts at
	    * 0 for each instance and is not reset afterwards.
	    */
	   int i=0;
		JButton gdSearchButton ;
		private SearchGDDialog searchGDDialog ;

		/**
		 * Full GD number and date-time returned by SearchGDDialog. They stay null until a search
		 * is confirmed, and setBailDetails copies each one only when it is not null.
		 */
		public String fullGDNumber = null;
		public String fullGdDateTime = null;

		/**
		 * Second bundle named from the user's locale; it supplies the GD search dialog and the ID
		 * number messages.
		 */
		private ResourceBundle resourceBundlefromfir;
	
		/**
		 * Surety holder reused across row selections: getSuretyInfo fills it for the chosen
		 * accused and popullateSuretyTab reads it.
		 */
		CoreInfoDto suretyInfoDto=new CoreInfoDto();
		
		/**
		 * Holds the property key itself. A field declared in the class hides any same-named field
		 * of an implemented interface, so lines that pass JALVOVIA_SELECT_COMBO without quotes
		 * look up the same key as the lines that pass the quoted literal.
		 */
		private String  JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	    AgePanel agePanel ;
	    /**
	     * Result of searchBailTypeAndCourtName, used to preset the bail type and court combos when
	     * an accused is chosen.
	     */
	    CrimeDetailsDto crimeDetailsDtoNew=new CrimeDetailsDto();
	    /**
	     * Address panel shown as the accused address sub-tab; popullateAccusedTab fills it with
	     * setAddressInformationDto.
	     */
	    private AddressInformationPanelNew addressPanel;
	    /**
	     * Traversal policy handed to addressPanel. The constructor builds a separate local policy
	     * for this frame's own tab order and installs that one.
	     */
	    private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
private JScrollPane accusedAddressPane = new JScrollPane();

	/* (non-Javadoc)
	 * @see org.jalvovia.cas.state.offline.view.fir.FIRInterface#close(boolean)
	 */
	@Override
	public boolean close(boolean flage) {
	  // Disposes the frame and returns true in every case, so a caller cannot observe a refusal.
	  jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
		
		this.dispose();
	if(flage)
		 CCTNSAPP.getInstance().clearFrame();
	return true;
	}

    /**
     * Builds the whole screen eagerly. Order matters: the accused list must be loaded before
     * isCellEditable can read bailStatus, each map must exist before its combo is filled, and
     * initial address selections are made after the cascade listeners are attached so that those
     * listeners load the dependent maps. The Close button and the No radio can dispose the frame;
     * the Submit listener drives saving.
     */
    AddBailGrantDetails(final ResourceBundle resourceBundle, CrimeDetailsDto crimeDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "AddBailGrantDetails(final ResourceBundle resourceBundle, CrimeDetailsDto crimeDetailsDto)");
        this.resourceBundle = resourceBundle;
        this.crimeDetailsDto1 = crimeDetailsDto;
        // Attaches the logged-in user before any BO call reads crimeDetailsDto1.
        crimeDetailsDto1.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // The shared message area is fetched before any LimitedDocument or key filter is created,
        // since all of them receive it.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        // Bundle name is the fixed prefix plus the user's locale, and the same locale is passed
        // for lookup; a locale of en would load properties.FIRProperties_en.
        resourceBundlefromfir = ResourceBundle.getBundle("properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale(), CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        con = this.getContentPane();
        // Null layout: every child added below is positioned by setBounds alone.
        con.setLayout(null);
        con.setBackground(Color.white);

        /*------Fields of Bail Grants Detail Panel------*/
        bailGrantDetailsMainPanel = new JPanel();
        bailGrantDetailsMainPanel.setLayout(null);
        bailGrantDetailsMainPanel.setBounds(20, 0, 1000, 525);
        bailGrantDetailsMainPanel.setBackground(Color.white);

        // Declared final so the anonymous listener can compare the event source with it.
        final JButton bailGrantDetailCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
        bailGrantDetailCloseButton.setBounds(900, 500, 75, 20);
        bailGrantDetailCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        bailGrantDetailCloseButton.setBackground(buttonBackGround);
        bailGrantDetailCloseButton.setForeground(foreGround);
        bailGrantDetailsMainPanel.add(bailGrantDetailCloseButton);

        bailGrantDetailCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside bailGrantDetailCloseButton.addActionListener()");
                if (e.getSource() == bailGrantDetailCloseButton) {
                    // Custom yes/no labels come from the bundle, with No as the default.
                    // showOptionDialog returns the index of the chosen label, so picking the first
                    // label returns 0, which equals YES_OPTION; dismissing the dialog returns -1
                    // and leaves the frame open.
                    int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Want_Exit_Msg"), resourceBundle.getString("Bail_Confirm_Close"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")},
                            resourceBundle.getString("Crime_No"));
                    // Yes closes with flage true, which also clears the frame reference held by
                    // CCTNSAPP.
                    if (choice == JOptionPane.YES_OPTION) {
                        close(true);
                    }
                }

            }
        });
        // The Submit listener is attached near the end of the constructor, because it reads fields
        // that do not exist yet at this point.
        bailGrantDetailSubmitButton = new JButton(resourceBundle.getString("Crime_Submit"));
        bailGrantDetailSubmitButton.setBounds(823, 500, 75, 20);
        bailGrantDetailSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        bailGrantDetailSubmitButton.setBackground(buttonBackGround);
        bailGrantDetailSubmitButton.setForeground(foreGround);

        bailGrantDetailsMainPanel.add(bailGrantDetailSubmitButton);

        bailGrantDetailsHeaderPanel = new JPanel();

        bailGrantDetailsHeaderPanel.setLayout(null);

        bailGrantDetailsHeaderPanel.setBounds(10, 1, 990, 170);

        bailGrantDetailsHeaderPanel.setBackground(Color.white);

        bailGrantDetailsMainPanel.add(bailGrantDetailsHeaderPanel);

        JLabel bailGrantDetailsLabel = new JLabel(resourceBundle.getString("Bail_Details_Application_Label"));

        bailGrantDetailsLabel.setBounds(10, 7, 400, 30);
        bailGrantDetailsLabel.setForeground(titleColor);

        bailGrantDetailsHeaderPanel.add(bailGrantDetailsLabel);

        JLabel bailGrantDetailsMandatoryLabel = new JLabel(resourceBundle.getString("Bail_Details_Mandatory"));

        bailGrantDetailsMandatoryLabel.setBounds(850, 9, 500, 15);

        bailGrantDetailsMandatoryLabel.setForeground(Color.red);
        bailGrantDetailsMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        bailGrantDetailsHeaderPanel.add(bailGrantDetailsMandatoryLabel);

        JSeparator bailGrantDetailsSeparator = new JSeparator(JSeparator.HORIZONTAL);
        bailGrantDetailsSeparator.setBackground(Color.decode("#364b94"));
        bailGrantDetailsSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        bailGrantDetailsSeparator.setBounds(0, 33, 1007, 3);
        bailGrantDetailsHeaderPanel.add(bailGrantDetailsSeparator);

        JLabel firPettyCaseLabel = new JLabel(resourceBundle.getString("Bail_Detials_Label"));
        firPettyCaseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyCaseLabel.setBounds(10, 40, 150, 20);
        bailGrantDetailsHeaderPanel.add(firPettyCaseLabel);

        final JTextField firPettyCaseTextField = new JTextField();
        firPettyCaseTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyCaseTextField.setBounds(170, 40, 150, 20);
        firPettyCaseTextField.setEditable(false);
        bailGrantDetailsHeaderPanel.add(firPettyCaseTextField);

        JLabel firPettyCaseDateLabel = new JLabel(resourceBundle.getString("Bail_Details_Date"));
        firPettyCaseDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyCaseDateLabel.setBounds(350, 40, 140, 20);
        bailGrantDetailsHeaderPanel.add(firPettyCaseDateLabel);

        final JTextField firPettyCaseDateTextField = new JTextField();
        firPettyCaseDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyCaseDateTextField.setBounds(470, 40, 150, 20);
        firPettyCaseDateTextField.setEditable(false);
        bailGrantDetailsHeaderPanel.add(firPettyCaseDateTextField);

        JLabel firPettyCaseTimeLabel = new JLabel(resourceBundle.getString("Bail_Details_Time"));
        firPettyCaseTimeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyCaseTimeLabel.setBounds(650, 40, 140, 20);
        bailGrantDetailsHeaderPanel.add(firPettyCaseTimeLabel);

        final JTextField firPettyCaseTimeTextField = new JTextField();
        firPettyCaseTimeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firPettyCaseTimeTextField.setBounds(780, 40, 150, 20);
        firPettyCaseTimeTextField.setEditable(false);
        bailGrantDetailsHeaderPanel.add(firPettyCaseTimeTextField);
        // Changes the look-and-feel wide RadioButton.focus colour to the control colour, so radio
        // buttons drawn afterwards anywhere in the application paint their focus mark in that
        // colour.
        UIDefaults defaults = UIManager.getLookAndFeel().getDefaults();
        UIManager.put("RadioButton.focus", defaults.getColor("control"));
        bailGrantDetailsTableModel = new DefaultTableModel() {
            // Rows with bail granted are read-only; rows with bail not granted allow only the selection column.
            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Rows whose status matches neither bundle value keep every cell editable. The
                // lookup needs bailStatus to hold one entry per table row, which the constructor
                // loop provides by filling it alongside each addRow.
                boolean cellEndit = true;
                if (bailStatus[rowIndex].equalsIgnoreCase(resourceBundle.getString("BAIL_GRANTED"))) {
                    cellEndit = false;
                } else if (bailStatus[rowIndex].equalsIgnoreCase(resourceBundle.getString("BAIL_NOT_GRANTED"))) {
                    if (columnIndex != 1) {
                        cellEndit = false;
                    }
                }
                return cellEndit;
            }
        };
        // Thirteen columns: column 1 has an empty header and holds each row's JRadioButton, and
        // column 12 shows the bail status.
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Bail_Sr_No"));
        bailGrantDetailsTableModel.addColumn("");
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Bail_Accused_Suspect_Name"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Crime_Age"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Crime_ALIAS_1"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Crime_ALIAS_2"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Bail_IO_Name"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Crime_Relation_Name"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Crime_Relation_Type"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Bail_Police_Station"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Bail_Arrest_Memo"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("Arrest_Date_Time"));
        bailGrantDetailsTableModel.addColumn(resourceBundle.getString("BAIL_STATUS"));

        // Repaints after each model change so the radio button objects in column 1 are drawn with
        // their new selected state.
        bailGrantDetailsTable = new JTable(bailGrantDetailsTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }
        };
        // Header coloured like the acts table header and made 990 pixels wide to match the header
        // panel.
        JTableHeader anHeader1 = bailGrantDetailsTable.getTableHeader();
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        anHeader1.setForeground(Color.white);
        anHeader1.setPreferredSize(new Dimension(990, 22));
        // Preferred widths for columns 0 to 11; the status column 12 keeps the default width.
        bailGrantDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        bailGrantDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(40);
        bailGrantDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(40);
        bailGrantDetailsTable.getColumnModel().getColumn(4).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(5).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(6).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(7).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(8).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(9).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(10).setPreferredWidth(150);
        bailGrantDetailsTable.getColumnModel().getColumn(11).setPreferredWidth(150);

        // Column reordering is disabled so view column 1 stays the radio column; RadioButtonEditor
        // reacts only when getSelectedColumn returns 1.
        bailGrantDetailsTable.getTableHeader().setReorderingAllowed(false);
        bailGrantDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The table scrolls inside a 110-pixel-high pane below the read-only case number, date and
        // time fields.
        JScrollPane bailGrantDetailsScrollPane = new JScrollPane(bailGrantDetailsTable);
        bailGrantDetailsHeaderPanel.add(bailGrantDetailsScrollPane);
        bailGrantDetailsScrollPane.setBounds(0, 70, 980, 110);

        // Assigns the field; the row radio buttons are grouped by a separate local ButtonGroup
        // created after the loop.
        group1 = new ButtonGroup();
        // Fetches the accused of this case. bailStatus is sized to the list so that every row gets
        // its own status slot.
        crimeDetailsDtoValue = crimeDetailBo.getAccuedDetailCrime(crimeDetailsDto1, resourceBundle);
        bailStatus = new String[crimeDetailsDtoValue.getAccusedDetailDtoList().size()];
        for (BailDetailDto bailDetails : crimeDetailsDtoValue.getAccusedDetailDtoList()) {

            // Builds the display name from the non-null parts, each later part prefixed by a
            // space: first A, middle null and last B give "A B", while a null first name with
            // middle M gives " M".
            String name = "";
            if (bailDetails.getAccusedFirstName() != null) {
                name += bailDetails.getAccusedFirstName();
            }
            if (bailDetails.getAccusedMiddleName() != null) {
                name += " " + bailDetails.getAccusedMiddleName();
            }
            if (bailDetails.getAccusedLastName() != null) {
                name += " " + bailDetails.getAccusedLastName();
            }


            // Three row layouts. With an accused serial and no kalandra, and in the fallback
            // branch, the IO column shows getFirIoName; for kalandra it shows getPettyCaseIo. The
            // arrest memo column keeps the last four characters of the arrest number, e.g.
            // 00012345 gives 2345, so that number must have at least four characters.
            if (crimeDetailsDto.getBailDetailDto().getAccusedSrNo() != null && !crimeDetailsDto.getBailDetailDto().getAccusedSrNo().isEmpty() && !"kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                // Values follow the 13 headers; the serial is the current row count plus one, so
                // the first row shows 1, and the new JRadioButton becomes the row selector.
                bailGrantDetailsTableModel.addRow(new Object[]{bailGrantDetailsTable.getRowCount() + 1, new JRadioButton(), name, bailDetails.getAge(), bailDetails.getAlias(), bailDetails.getAlias2(), bailDetails.getFirIoName(), bailDetails.getRelativeName(), bailDetails.getRelativeType(), bailDetails.getArrestStaion(), bailDetails.getArrestNo().toString().substring(bailDetails.getArrestNo().length() - 4, bailDetails.getArrestNo().length()), JalvoviaFormatUtils.getDateForDisplayInGD(bailDetails.getArrestDate()), bailDetails.getBailStatus()
                        });
            } else if ("kal".equalsIgnoreCase(crimeDetailsDto.getBailDetailDto().getKalandra())) {
                bailGrantDetailsTableModel.addRow(new Object[]{bailGrantDetailsTable.getRowCount() + 1, new JRadioButton(), name, bailDetails.getAge(), bailDetails.getAlias(), bailDetails.getAlias2(), bailDetails.getPettyCaseIo(), bailDetails.getRelativeName(), bailDetails.getRelativeType(), bailDetails.getArrestStaion(), bailDetails.getArrestNo().toString().substring(bailDetails.getArrestNo().length() - 4, bailDetails.getArrestNo().length()), JalvoviaFormatUtils.getDateForDisplayInGD(bailDetails.getArrestDate()), bailDetails.getBailStatus()
                });
            } else {
                bailGrantDetailsTableModel.addRow(new Object[]{bailGrantDetailsTable.getRowCount() + 1, new JRadioButton(), name, bailDetails.getAge(), bailDetails.getAlias(), bailDetails.getAlias2(), bailDetails.getFirIoName(), bailDetails.getRelativeName(), bailDetails.getRelativeType(), bailDetails.getArrestStaion(), bailDetails.getArrestNo().toString().substring(bailDetails.getArrestNo().length() - 4, bailDetails.getArrestNo().length()), JalvoviaFormatUtils.getDateForDisplayInGD(bailDetails.getArrestDate()), bailDetails.getBailStatus()
                });
            }
            // Records the status at the same index as the row just added, keeping bailStatus
            // aligned with table rows.
            bailStatus[i] = bailDetails.getBailStatus();
            i++;
            // Header fields are rewritten on every pass, so the last accused in the list decides
            // what they show.
            if (bailDetails.getFirPettyCaseNo() != null && bailDetails.getPettyCase() == null) {
                // A FIR number with no petty case shows its last four characters, a slash and the
                // FIR registration year; the petty case branch builds the same from petty case
                // data, and otherwise the fields are blanked.
                firPettyCaseTextField.setText(bailDetails.getFirPettyCaseNo().toString().substring(bailDetails.getFirPettyCaseNo().length() - 4, bailDetails.getFirPettyCaseNo().length()) + "/" + bailDetails.getFirRegYear());
                firPettyCaseDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getFirRegDt()));
                firPettyCaseTimeTextField.setText(JalvoviaFormatUtils.getStringHrMnTime(bailDetails.getFirRegDt()));
            } else if (bailDetails.getPettyCase() != null) {
                firPettyCaseTextField.setText(bailDetails.getPettyCase().toString().substring(bailDetails.getPettyCase().length() - 4, bailDetails.getPettyCase().length()) + "/" + bailDetails.getPettyCaseRegYear());
                firPettyCaseDateTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(bailDetails.getPettyCaseRegDt()));
                firPettyCaseTimeTextField.setText(JalvoviaFormatUtils.getStringHrMnTime(bailDetails.getPettyCaseRegDt()));
            } else {
                firPettyCaseTextField.setText("");
                firPettyCaseDateTextField.setText("");
                firPettyCaseTimeTextField.setText("");
            }
        }


        // Local group that shadows the field: adding every row's radio button lets choosing one
        // accused deselect the previous one.
        ButtonGroup group1 = new ButtonGroup();
        for (int i = 0; i < bailGrantDetailsTable.getRowCount(); i++) {
            group1.add((JRadioButton) bailGrantDetailsTableModel.getValueAt(i, 1));
        }

        // Column 1 is drawn and edited by the inner classes at the end of this file, which show
        // the stored JRadioButton itself; the JCheckBox only satisfies the DefaultCellEditor
        // constructor.
        bailGrantDetailsTable.getColumnModel().getColumn(1).setCellRenderer(new RadioButtonRenderer());
        bailGrantDetailsTable.getColumnModel().getColumn(1).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        /*---------Fields of Bail Grants Body Panel---------*/
        bailGrantDetailBodyPanel = new JPanel();

        bailGrantDetailBodyPanel.setLayout(null);

        bailGrantDetailBodyPanel.setBounds(15, 170, 990, 325);

        bailGrantDetailBodyPanel.setBackground(Color.white);

        bailGrantDetailsMainPanel.add(bailGrantDetailBodyPanel);



        // The tab body stays hidden until RadioButtonEditor shows it after an accused row is
        // chosen, so none of the tabs can be filled before an accused is known.
        bailGrantDetailBodyPanel.setVisible(false);

        bailGrantDetailTabbedPane = new JTabbedPane();
        // BasicTabbedPaneUI is installed on each tabbed pane in this frame before its tabs are
        // added.
        bailGrantDetailTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        bailGrantDetailTabbedPane.setBounds(2, 5, 970, 320);
        bailGrantDetailBodyPanel.add(bailGrantDetailTabbedPane);
        // Array length 5 with tabs built from index 1, giving four tabs in the order of
        // bailGrantDetailMessage.
        bailGrantBodyPanel = new JPanel[bailGrantDetailMessage.length];
        for (int t = 1; t < bailGrantDetailMessage.length; t++) {
            bailGrantBodyPanel[t] = new JPanel();
            bailGrantBodyPanel[t].setLayout(null);
            bailGrantBodyPanel[t].setBackground(Color.white);
            bailGrantDetailTabbedPane.addTab(resourceBundle.getString(bailGrantDetailMessage[t]), bailGrantBodyPanel[t]);
        }

        con.add(bailGrantDetailsMainPanel);
        // The HTML label appends a red star to mark a mandatory field; the same pattern is used
        // for every required label below.
        JLabel bailGrantedLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_Grant_Details") + "<font color='red'>" + " *");
        bailGrantedLabel.setBounds(5, 5, 150, 20);
        bailGrantedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailGrantedLabel);

        bailGrantButtonGroup = new ButtonGroup();

        bailGrantYesRadioButton = new JRadioButton(resourceBundle.getString("Bail_Grant_Yes"));
        bailGrantYesRadioButton.setBounds(200, 5, 50, 20);
        bailGrantYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantButtonGroup.add(bailGrantYesRadioButton);
        bailGrantBodyPanel[1].add(bailGrantYesRadioButton);

        bailGrantNoRadioButton = new JRadioButton(resourceBundle.getString("Bail_Grant_No"));
        bailGrantNoRadioButton.setBounds(250, 5, 50, 20);
        bailGrantNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantButtonGroup.add(bailGrantNoRadioButton);
        bailGrantBodyPanel[1].add(bailGrantNoRadioButton);
        // Choosing No shows the not-granted message and disposes the frame directly, without
        // calling close, so CCTNSAPP.clearFrame is not invoked on this path.
        bailGrantNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, " bailGrantNoRadioButton.addActionListener");
                // The message dialog uses a null parent, so it is centred on the screen rather
                // than over the frame.
                JOptionPane.showMessageDialog(null, resourceBundle.getString("bail_Details_not_grant_success_msg"));
                dispose();

            }
        });

        JLabel bailByLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_By") + "<font color='red'>" + " *");
        bailByLabel.setBounds(5, 27, 150, 20);
        bailByLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailByLabel);

        bailByComboBox = new JComboBox();
        bailByComboBox.setBounds(200, 27, 150, 20);
        // Index 0 is the select placeholder. The bail-by listener and setBailDetails compare the
        // choice with the police and court bundle strings, so these labels must match those
        // lookups.
        bailByComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        bailByComboBox.addItem(resourceBundle.getString("Bail_police"));
        bailByComboBox.addItem(resourceBundle.getString("Bail_court"));
        bailByComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailByComboBox);

        JLabel bailTypeLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_Type") + "<font color='red'>" + " *");
        bailTypeLabel.setBounds(5, 49, 150, 20);
        bailTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailTypeLabel);

        bailTypeComboBox = new JComboBox();
        bailTypeComboBox.setBounds(200, 49, 150, 20);
        bailTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        bailTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailTypeComboBox);

        // Bail types are added after the placeholder in the iteration order of the loaded map.
        bailTypeMap = genericRegistrationBo.loadBailTypeitems();
        for (Object values : bailTypeMap.values()) {
            bailTypeComboBox.addItem(values);
        }

        // A combo change fires this listener for both the deselect and the select event, each
        // reading the new selection, so the outcome is the same twice. Police presets bail type to
        // the entry under key "4", locks that combo, hides the star and clears validateFlag; any
        // other choice unlocks bail type and sets validateFlag. astric is assigned later in the
        // constructor but is read only when a selection changes.
        bailByComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailByComboBox.addItemListener");
                String idType = bailByComboBox.getSelectedItem().toString();

                if (idType.equals(resourceBundle.getString("Bail_police"))) {
                    // setSelectedItem picks the map value itself, so the bail type name shown is
                    // exactly the one stored under that key.
                    bailTypeComboBox.setSelectedItem(bailTypeMap.get((String.valueOf(4))));
                    bailTypeComboBox.setEnabled(false);
                    astric.setVisible(false);
                    validateFlag = false;
                } else {
                    bailTypeComboBox.setEnabled(true);
                    astric.setVisible(true);
                    validateFlag = true;
                }
            }
        });
        JLabel bailDateGrantingLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_Date_Granting_Bails") + "<font color='red'>" + " *");
        bailDateGrantingLabel.setBounds(5, 71, 150, 20);
        bailDateGrantingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailDateGrantingLabel);

        // Not editable, so the picked date can only come from the calendar button and always has
        // the format that the date checks expect.
        grantingBailDateTxtField = new JTextField();
        grantingBailDateTxtField.setBounds(200, 71, 150, 20);
        grantingBailDateTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        grantingBailDateTxtField.setEditable(false);
        bailGrantBodyPanel[1].add(grantingBailDateTxtField);

        final JButton grantingBailDateButton = new JButton(new ImageIcon(calenderIcon));
        grantingBailDateButton.setBounds(352, 71, 18, 18);
        bailGrantBodyPanel[1].add(grantingBailDateButton);
        // Opens the calendar at screen offset 450,190 and writes the picked date into the field.
        // Both checks then run only when something was picked.
        grantingBailDateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "grantingBailDateButton.addActionListener(new ActionListener()");
                grantingBailDateTxtField.setText(new DatePickerCalendar(450, 190).getPickedDate());
                if (!grantingBailDateTxtField.getText().trim().isEmpty()) {
                    String date = JalvoviaFormatUtils.getDateFromDatabase();
                    boolean ok = false;
                    boolean dateOk = false;
                    try {
                        // Each check gets the date with " 00:00" appended. Exceptions from either
                        // helper are logged at debug level and leave its result false, which keeps
                        // the date.
                        ok = jalvoviaOffline.checkIsFutureDate(grantingBailDateTxtField.getText() + " 00:00", date, resourceBundle.getString("Bail_Date_Granting_Bails"));
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    try {
                        // The registration comparison runs only when the bail DTO has a
                        // registration date; it uses the FIR or the petty case registration label
                        // depending on getIsFirPettyCase being Fir or Arrest Memo, and any other
                        // value skips it.
                        if (crimeDetailsDto1.getBailDetailDto().getRegistrationDate() != null && !crimeDetailsDto1.getBailDetailDto().getRegistrationDate().isEmpty()) {
                            if (crimeDetailsDto1.getBailDetailDto().getIsFirPettyCase().equalsIgnoreCase("Fir")) {
                                dateOk = jalvoviaOffline.compareTwoDate(crimeDetailsDto1.getBailDetailDto().getRegistrationDate() + " 00:00", grantingBailDateTxtField.getText() + " 00:00", resourceBundle.getString("Bail_Date_Granting_Bail"), resourceBundle.getString("FIR_Registration_Date"));
                            } else if (crimeDetailsDto1.getBailDetailDto().getIsFirPettyCase().equalsIgnoreCase("Arrest Memo")) {
                                dateOk = jalvoviaOffline.compareTwoDate(crimeDetailsDto1.getBailDetailDto().getRegistrationDate() + " 00:00", grantingBailDateTxtField.getText() + " 00:00", resourceBundle.getString("Bail_Date_Granting_Bail"), resourceBundle.getString("Peety_Registration_Date"));
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                    // A true result from either the future-date check or the registration
                    // comparison clears the field, so the user must pick again.
                    if (ok) {
                        grantingBailDateTxtField.setText(null);
                    }
                    if (dateOk) {
                        grantingBailDateTxtField.setText(null);
                    }


                }
            }
        });

        actsSections_BorderPanel = new JPanel();


        // Titled border of the acts area, using the same red star markup as the other mandatory
        // labels.
        titledBorder = BorderFactory.createTitledBorder("<html><body>" + resourceBundle.getString("Bail_Acts&Sections") + "<font color='red'>" + " *");

        titledBorder.setTitleJustification(TitledBorder.LEFT);

        actsSections_BorderPanel.setBackground(Color.white.brighter());
        actsSections_BorderPanel.setBorder(titledBorder);
        actsSections_BorderPanel.setBounds(5, 160, 550, 125);
        actsSections_BorderPanel.setFont(new Font(fontName, Font.BOLD, 10));
        actsSections_BorderPanel.setVisible(true);
        actsSections_BorderPanel.setLayout(null);


        // Only column 3, the delete cell, is editable; the editor installed by the Add button
        // removes rows through it.
        gdActSectionTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "In GD gdActSectionTableModel isCellEditable");
                boolean isCellEdit = false;
                if (column == 3) {
                    isCellEdit = true;
                }
                return isCellEdit;
            }
        };
        gdActSectionTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
        gdActSectionTableModel.addColumn(resourceBundle.getString("Bail_TableHeaderActs"));
        gdActSectionTableModel.addColumn(resourceBundle.getString("Bail_TableHeaderSections"));
        gdActSectionTableModel.addColumn(resourceBundle.getString("Crime_delete"));
        gdActSectionTable = new JTable(gdActSectionTableModel);

        // Stripes rows: even rows that are not selected are white, other rows and selected cells
        // light blue; row 0 is white, row 1 blue, and a selected cell in row 2 blue.
        gdActSectionTable = new JTable(gdActSectionTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "In GD gdActSectionTable prepareRenderer");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);   //stripes of diffrent colour
                // The stripe colour is decided per cell, so selecting a cell in an even row
                // changes only that cell's background.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };


        // Not focusable, so keyboard traversal skips the acts table.
        gdActSectionTable.setFocusable(false);

        //Setting Custom Header Table For Acts Table
        anHeader = gdActSectionTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(550, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));


        gdActSectionTable.getTableHeader().setReorderingAllowed(false);


        gdActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(40);
        gdActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(210);
        gdActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(210);
        gdActSectionTable.getColumnModel().getColumn(3).setPreferredWidth(100);


        // The table sits in a scroll pane inside the titled border, 100 pixels high, so added rows
        // scroll once that height is filled.
        asActSectionScrollPane = new JScrollPane(gdActSectionTable);

        asActSectionScrollPane.setBounds(10, 20, 530, 100);
        actsSections_BorderPanel.add(asActSectionScrollPane);
        asActSectionScrollPane.setVisible(true);


        bailGrantBodyPanel[1].add(actsSections_BorderPanel);

        actsLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_TableHeaderActs") + "<font color='red'>" + " *");

        actsLabel.setBounds(5, 93, 120, 50);
        bailGrantBodyPanel[1].add(actsLabel);
        actsLabel.setVisible(true);
        actsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        actsCombo = new JComboBox();
        actsCombo.setBounds(200, 105, 150, 20);

        actsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        bailGrantBodyPanel[1].add(actsCombo);
        actsCombo.setVisible(true);

        sectionsLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_TableHeaderSections") + "<font color='red'>" + " *");

        sectionsLabel.setBounds(5, 115, 120, 50);
        bailGrantBodyPanel[1].add(sectionsLabel);
        sectionsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sectionsLabel.setVisible(true);

        sectionsCombo = new JComboBox();
        sectionsCombo.setBounds(200, 127, 150, 20);
        sectionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        sectionsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(sectionsCombo);
        sectionsCombo.setVisible(true);


        //Bail Acts details from Database
        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // Acts are loaded for the logged-in user; the list is sorted in natural string order and
        // added after the placeholder, which keeps index 0 as select for the Add button's check.
        actsMap = jalvoviaGenericUtilityBo.loadActsComboItems(CCTNSAPP.getLoggedInUserDto());

        actsMapTypeList = new ArrayList(actsMap.values()); //converting values of map into a list



        Collections.sort(actsMapTypeList);
        for (int k = 0; k < actsMapTypeList.size(); k++) {
            actsCombo.addItem(actsMapTypeList.get(k));

        }


        actsMapTypeList = new ArrayList(actsMap.values());
        actsCombo.setRenderer(new ComboBoxToolTip(actsMapTypeList, 1));

        actsCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // On every change the chosen act name is turned back into its code, its sections are
        // loaded, sorted and put into sectionsCombo after a fresh placeholder, and the loaded
        // sections are merged into commonSectionMap. Resetting the acts combo to index 0 after an
        // Add also runs this listener.
        actsCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "In AddBailGrantDetails AddItemListener");
                actsComString = (String) actsCombo.getSelectedItem();
                viewUtilsObj = new ViewUtils();

                // getKeyForValue searches actsMap by the displayed name, so the name in the combo
                // must be one of the map values.
                key = viewUtilsObj.getKeyForValue(actsMap, actsComString);
                jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                sectionsMap = jalvoviaGenericUtilityBo.loadSectionComboItems(key, CCTNSAPP.getLoggedInUserDto());
                sectionsCombo.removeAllItems();
                sectionsCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                sectionsMapList = new ArrayList(sectionsMap.values());
                Collections.sort(sectionsMapList);
                sectionsCombo.setRenderer(new ComboBoxToolTip(sectionsMapList, 1));
                for (int k = 0; k < sectionsMapList.size(); k++) {
                    sectionsCombo.addItem(sectionsMapList.get(k));
                }

                // Merging rather than replacing keeps section codes of earlier acts available for
                // rows already in the table.
                commonSectionMap.putAll(sectionsMap);



            }
        });
        // Add button takes the chosen act and section as one row of the acts table.
        addButton = new JButton(resourceBundle.getString("Bail_CriminalCaseAdd"));
        addButton.setBackground(Color.decode(colorCode[0]));
        addButton.setForeground(Color.decode(colorCode[1]));
        addButton.setBorder(buttonBorder);
        addButton.setBounds(360, 127, 60, 20);
        bailGrantBodyPanel[1].add(addButton);
        addButton.setVisible(true);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
                logger.log(JalvoviaLogger.INFO, "In Bail Grant addButton actionPerformed");
                // An act and a section must both be chosen (index 0 is the placeholder in each);
                // otherwise Request_Message is shown.
                if (actsCombo.getSelectedIndex() != 0 && sectionsCombo.getSelectedIndex() != 0) {
                    if ((String) actsCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(actsCombo.getSelectedItem()) && ((sectionsCombo.getSelectedItem() != null && !"Select".equals(sectionsCombo.getSelectedItem())) || !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").trim().equals(sectionsCombo.getSelectedItem()))) {
                        // The pair is compared with the existing rows by ViewUtils; a duplicate
                        // shows Act_Message instead of being added.
                        existingRows = gdActSectionTableModel.getDataVector();
                        dataToInsert = new ViewUtils().convertToVector(new Object[]{actsCombo.getSelectedItem().toString().trim(), sectionsCombo.getSelectedItem().toString().trim()});
                        boolean isTableContainsData = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        if (!isTableContainsData) {
                            // A new row gets the row count plus one as serial, so with two rows
                            // present it shows 3; the delete renderer and editor are installed
                            // again on column 3 after each add.
                            gdActSectionTableModel.addRow(new Object[]{gdActSectionTable.getRowCount() + 1, (String) actsCombo.getSelectedItem(), (String) sectionsCombo.getSelectedItem(), ""});
                            gdActSectionTable.getColumn((resourceBundle.getString("Crime_delete"))).setCellRenderer(new DeleteButtonRendererUpdated());

                            gdActSectionTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), gdActSectionTable, gdActSectionTableModel));

                        } else {
                            // Duplicate pairs only produce a message; the table stays unchanged.
                            jalvovia.showMessage(resourceBundle.getString("Act_Message"), resourceBundle.getString("Crime_Bail_Grant"));
                        }
                    }
                } else {
                    jalvovia.showMessage(resourceBundle.getString("Request_Message"), resourceBundle.getString("Crime_Bail_Grant"));
                }
                // Runs on every click: the current sections are merged into actSectionMap and both
                // combos go back to the placeholder, even after a refused add.
                actSectionMap.putAll(sectionsMap);
                actsCombo.setSelectedIndex(0);
                sectionsCombo.setSelectedIndex(0);

            }
        });
        JLabel bailGdNoLabel = new JLabel("<html><body>" + resourceBundle.getString("Bail_GD_No") + "<font color='red'>" + " *");
        bailGdNoLabel.setBounds(400, 5, 150, 20);
        bailGdNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailGdNoLabel);

        // The GD number is read-only; the search dialog fills it together with the date and time
        // fields after it.
        bailGDNoTxtField = new JTextField();
        bailGDNoTxtField.setBounds(600, 5, 40, 20);
        bailGDNoTxtField.setEditable(false);
        bailGDNoTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailGDNoTxtField);

        final JTextField lpDateTextField = new JTextField();
        lpDateTextField.setBounds(650, 5, 50, 20);
        lpDateTextField.setEditable(false);
        bailGrantBodyPanel[1].add(lpDateTextField);

        final JTextField lpTimeTextField = new JTextField();
        lpTimeTextField.setBounds(710, 5, 50, 20);
        lpTimeTextField.setEditable(false);
        bailGrantBodyPanel[1].add(lpTimeTextField);

        // The Go button is hidden; the search button placed at nearly the same spot is the visible
        // way to fill the GD fields.
        JButton lpGdGoButton = new JButton(resourceBundle.getString("LP_Go"));
        lpGdGoButton.setBounds(770, 5, 50, 20);
        lpGdGoButton.setBackground(Color.white);
        lpGdGoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(lpGdGoButton);
        lpGdGoButton.setVisible(false);

        gdSearchButton = new JButton(new CommonUIControls().getSearchImage());
        gdSearchButton.setBorderPainted(false);
        gdSearchButton.setBounds(765, 5, 20, 20);
        gdSearchButton.setBackground(Color.white);
        gdSearchButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(gdSearchButton);

        // Looks up the GD date for the typed number after checking it is not empty.
        lpGdGoButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean gdDateTime = jalvoviaOffline.validateEmpty(bailGDNoTxtField, resourceBundle.getString("Bail_GDNO_Msg"));
                if (gdDateTime) {
                    String lpgd = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(bailGDNoTxtField.getText(), "-1", CCTNSAPP.getInstance().getErrorResourceBundle(), resourceBundle.getString("bail_grant_success_msg"));
                    if (lpgd != null) {
                        lpDateTextField.setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(lpgd));
                        // The time field takes characters 11 to 15 of the returned text; a null
                        // result clears the number, date and time together.
                        lpTimeTextField.setText(lpgd.substring(11, 16));
                    } else {
                        bailGDNoTxtField.setText(null);
                        lpDateTextField.setText(null);
                        lpTimeTextField.setText(null);
                    }
                }
            }
        });

        // The dialog writes number, date and time straight into the three fields passed to it.
        gdSearchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == gdSearchButton) {
                    searchGDDialog = new SearchGDDialog(resourceBundlefromfir, "26", bailGDNoTxtField, lpDateTextField, lpTimeTextField);
                    // Unless the dialog was left through its close button, the full GD number and
                    // date-time are kept in the public fields for setBailDetails.
                    if (!searchGDDialog.isIsClosedBtnClked()) {
                        fullGDNumber = searchGDDialog.getFullGDNumber();
                        fullGdDateTime = searchGDDialog.getGdDateTime();
                    }
                }
            }
        });

        JLabel bailCaseDairyLabel = new JLabel(resourceBundle.getString("Bail_Case_Diary_No"));
        bailCaseDairyLabel.setBounds(400, 27, 150, 20);
        bailCaseDairyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailCaseDairyLabel);

        bailCaseDairynoTxtField = new JTextField();
        bailCaseDairynoTxtField.setBounds(600, 27, 150, 20);
        bailCaseDairynoTxtField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailCaseDairynoTxtField);
        // The case diary number is limited to 14 characters; longer input is refused through
        // validationArea.
        bailCaseDairynoTxtField.setDocument(new LimitedDocument(14, validationArea));


        bailCourtTypeLabel = new JLabel(resourceBundle.getString("Bail_Court_Type"));
        bailCourtTypeLabel.setBounds(400, 49, 80, 20);
        bailCourtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailCourtTypeLabel);

        astric = new JLabel("*");
        astric.setBounds(470, 49, 20, 20);
        astric.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        astric.setBackground(Color.red);
        astric.setForeground(Color.red);
        bailGrantBodyPanel[1].add(astric);
        astric.setVisible(false);

        bailGrantDetailsCmbBox = new JComboBox();
        bailGrantDetailsCmbBox.setBounds(600, 49, 150, 20);
        bailGrantDetailsCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        bailGrantDetailsCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailGrantDetailsCmbBox);

        // Court names are loaded into the combo in map order, with a tooltip renderer built from
        // the same values.
        try {
            courtNameMap = jalvoviaGenericUtilityBo.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
            for (Object values : courtNameMap.values()) {
                bailGrantDetailsCmbBox.addItem(values);
            }
            List courtNameMapArrayList = new ArrayList(courtNameMap.values());
            bailGrantDetailsCmbBox.setRenderer(new ComboBoxToolTip(courtNameMapArrayList, 1));
        } catch (SQLException ex) {
            // If the query fails, the combo keeps only the placeholder and the exception is
            // written to both loggers.
            logger.log(JalvoviaLogger.INFO, ex);
            Logger.getLogger(AddBailGrantDetails.class.getName()).log(Level.SEVERE, null, ex);
        }
        bailCourtNameLabel = new JLabel(resourceBundle.getString("Bail_Court_Name"));
        bailCourtNameLabel.setBounds(400, 71, 80, 20);
        bailCourtNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailCourtNameLabel);

        bailCourtNameTextField = new JTextField();
        bailCourtNameTextField.setBounds(600, 71, 150, 20);
        bailCourtNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[1].add(bailCourtNameTextField);
        bailCourtNameTextField.setDocument(new LimitedDocument(30, validationArea));

        bailGrantDetailClearButton = new JButton(resourceBundle.getString("Crime_clear"));
        bailGrantDetailClearButton.setBounds(600, 95, 75, 20);
        bailGrantDetailClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        bailGrantDetailClearButton.setBackground(buttonBackGround);
        bailGrantDetailClearButton.setForeground(foreGround);
        bailGrantBodyPanel[1].add(bailGrantDetailClearButton);

        // After confirmation clears the grant tab fields, the yes/no choice and the GD date and
        // time, but leaves the acts table rows in place.
        bailGrantDetailClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Bail_Details_Application_Label"));
                if (choice == JOptionPane.YES_OPTION) {
                    bailGrantButtonGroup.clearSelection();
                    bailByComboBox.setSelectedIndex(0);
                    bailTypeComboBox.setSelectedIndex(0);
                    grantingBailDateTxtField.setText("");
                    bailGDNoTxtField.setText("");
                    bailCaseDairynoTxtField.setText("");
                    bailCourtNameTextField.setText("");
                    bailGrantDetailsCmbBox.setSelectedIndex(0);
                    lpDateTextField.setText("");
                    lpTimeTextField.setText("");
                }
            }
        });
        //Application script of Bail Grant Details
        jalvoviaOffline.allowNumericOnKeyPress(bailGDNoTxtField, resourceBundle.getString("Bail_GDNO_Msg"), validationArea);
        // Key filters restrict the GD number to digits and the case diary number to letters and
        // digits.
        jalvoviaOffline.allowAlphaNumericOnKeyPress(bailCaseDairynoTxtField, resourceBundle.getString("Bail_Case_Diary_No"), validationArea);
        bailGDNoTxtField.setDocument(new LimitedDocument(5, validationArea));
        // This setDocument replaces the one on the line above, so the GD number field ends with a
        // three-character limit.
        bailGDNoTxtField.setDocument(new LimitedDocument(3, validationArea));

        /*-----------------Field Of Bail Grants Surety Detail-----------------*/
        suretyType = new JLabel(resourceBundle.getString("Surety_Type"));
        // Surety type row on the surety tab, above the two surety sub-tabs.
        suretyType.setBounds(20, 5, 80, 20);
        suretyType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[2].add(suretyType);

        suretyTypeKnownRadioButton = new JRadioButton(resourceBundle.getString("Surety_Type_Available"));
        suretyTypeKnownRadioButton.setBounds(150, 5, 100, 20);
        suretyTypeKnownRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[2].add(suretyTypeKnownRadioButton);

        suretyTypeUnknownRadioButton = new JRadioButton(resourceBundle.getString("Surety_Type_Not_Available"));
        suretyTypeUnknownRadioButton.setBounds(280, 5, 150, 20);
        suretyTypeUnknownRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailGrantBodyPanel[2].add(suretyTypeUnknownRadioButton);

        suretyTypeButtonGroup = new ButtonGroup();
        suretyTypeButtonGroup.add(suretyTypeKnownRadioButton);
        suretyTypeButtonGroup.add(suretyTypeUnknownRadioButton);
        // Known is the default, matching the editable state in which the personal and address
        // fields are created.
        suretyTypeKnownRadioButton.setSelected(true);

        suretyTypeKnownRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, " suretyTypeKnownRadioButton.addActionListener");
                suretyKnownTypeInfo();
            }
        });
        suretyTypeUnknownRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, " suretyTypeUnknownRadioButton.addActionListener");
                suretyUnknownTypeInfo();

            }
        });
        // Two surety sub-tabs built from bailSuretyMessage, personal data first and addresses
        // second.
        bailSuretyTabbedPane = new JTabbedPane();
        bailSuretyTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        bailSuretyTabbedPane.setBounds(2, 28, 970, 450);
        bailGrantBodyPanel[2].add(bailSuretyTabbedPane);
        bailSuretyPanel = new JPanel[bailSuretyMessage.length];
        for (int t = 1; t < bailSuretyMessage.length; t++) {
            bailSuretyPanel[t] = new JPanel();
            bailSuretyPanel[t].setLayout(null);
            bailSuretyPanel[t].setBackground(Color.white);
            bailSuretyTabbedPane.addTab(resourceBundle.getString(bailSuretyMessage[t]), bailSuretyPanel[t]);
        }
        /* start Bail Surety Personal Info Panel */
        JPanel personalSuretyDetailPanel = new JPanel();
        // The panel is 400 pixels high inside a 240-pixel scroll pane whose vertical bar is always
        // shown, so the lower rows are reached by scrolling.
        personalSuretyDetailPanel.setLayout(null);
        personalSuretyDetailPanel.setBackground(Color.white);
        personalSuretyDetailPanel.setPreferredSize(new Dimension(980, 400));

        JScrollPane bailsuretyPersonalInfoPane = new JScrollPane(personalSuretyDetailPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        bailsuretyPersonalInfoPane.setBounds(5, 5, 950, 240);
        bailSuretyPanel[1].add(bailsuretyPersonalInfoPane);

        bailSuretyPersonalInfoLabel = new JLabel[bailSuretyPersonalInfo.length];
        bailSuretyPersonalInfoTxtField = new JTextField[bailSuretyPersonalInfo.length];
        bailSuretyPersonalComboBox = new JComboBox[bailSuretyPersonalInfo.length];
        // Left column, slots 1 to 9, one row per 25 pixels from y 10. Each slot gets a label, a
        // text field and a combo; labels for slots 2 and 6 to 9 get a red star.
        for (int i = 1, j = 10; i <= 9; i++, j += 25) {
            bailSuretyPersonalInfoLabel[i] = new JLabel(resourceBundle.getString(bailSuretyPersonalInfo[i]));
            bailSuretyPersonalComboBox[i] = new JComboBox();
            bailSuretyPersonalComboBox[i].setBounds(200, j, 150, 20);
            bailSuretyPersonalComboBox[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            bailSuretyPersonalComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Every combo starts hidden; only those of slots 6 and 7 are shown again below.
            bailSuretyPersonalComboBox[i].hide();
            if (i == 2 || i == 6 || i == 7 || i == 8 || i == 9) {
                bailSuretyPersonalInfoLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[i]) + "<font color='red'>" + " *");
            }

            bailSuretyPersonalInfoTxtField[i] = new JTextField();
            bailSuretyPersonalInfoTxtField[i].setBounds(200, j, 150, 20);
            bailSuretyPersonalInfoTxtField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPersonalInfoLabel[i].setBounds(15, j, 150, 20);
            bailSuretyPersonalInfoLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            personalSuretyDetailPanel.add(bailSuretyPersonalInfoLabel[i]);
            personalSuretyDetailPanel.add(bailSuretyPersonalInfoTxtField[i]);
            personalSuretyDetailPanel.add(bailSuretyPersonalComboBox[i]);
            // Gender and ID type use their combos instead of text fields. Slots 6 to 9 move down
            // 120 pixels to leave room for the age panel placed at y 135; slot 6 would sit at 135
            // and moves to 255.
            if (i == 6 || i == 7) {
                bailSuretyPersonalInfoTxtField[i].hide();
                bailSuretyPersonalComboBox[i].show();
                bailSuretyPersonalComboBox[i].setBounds(200, j + 120, 150, 20);
                bailSuretyPersonalInfoLabel[i].setBounds(15, j + 120, 150, 20);
            }
            if (i == 8 || i == 9) {
                bailSuretyPersonalInfoLabel[i].setBounds(15, j + 120, 150, 20);
                bailSuretyPersonalInfoTxtField[i].setBounds(200, j + 120, 150, 20);
            }
        }
        // Right column, slots 10 to 15 from y 10: slot 12 (mobile code) sits at y 60 and slot 13
        // (landline code) at y 85, lining up with the plus signs and extra number fields added
        // below. Slots 12 and 13 are narrowed to 50 pixels to make room for those fields.
        for (int i = 10, j = 10; i < bailSuretyPersonalInfo.length; i++, j += 25) {
            bailSuretyPersonalInfoLabel[i] = new JLabel(resourceBundle.getString(bailSuretyPersonalInfo[i]));
            bailSuretyPersonalInfoTxtField[i] = new JTextField();
            if (i == 10 || i == 11) {
                bailSuretyPersonalInfoLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[i]) + "<font color='red'>" + " *");

            }
            bailSuretyPersonalInfoLabel[i].setBounds(420, j, 150, 20);
            bailSuretyPersonalInfoLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPersonalInfoTxtField[i].setBounds(600, j, 150, 20);
            if (i == 12 || i == 13) {
                bailSuretyPersonalInfoTxtField[i].setBounds(600, j, 50, 20);
            }
            bailSuretyPersonalInfoTxtField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Relation type and occupation text fields are hidden; suretyDetailsRelativeNameCmbBox
            // at y 10 and suretyDetailsOccupationCmbBox at y 135 take their rows.
            if (i == 10 || i == 15) {
                bailSuretyPersonalInfoTxtField[i].hide();
            }

            personalSuretyDetailPanel.add(bailSuretyPersonalInfoLabel[i]);
            personalSuretyDetailPanel.add(bailSuretyPersonalInfoTxtField[i]);
        }
        // Age panel placed in the gap left by moving slots 6 to 9 down; it receives the gender
        // combo.
        agePanel = new AgePanel(195, 150, bailSuretyPersonalComboBox[6], false);
        agePanel.setBounds(5, 135, 405, 110);
        agePanel.setVisible(true);
        agePanel.setOpaque(true);
        personalSuretyDetailPanel.add(agePanel);



        // Plus signs at y 60 and 85 stand between the code fields of slots 12 and 13 and the
        // number fields to their right.
        JLabel plusSign = new JLabel("+");
        plusSign.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        plusSign.setBounds(580, 60, 30, 20);
        personalSuretyDetailPanel.add(plusSign);

        JLabel plusSign1 = new JLabel("+");
        plusSign1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        plusSign1.setBounds(580, 85, 30, 20);
        personalSuretyDetailPanel.add(plusSign1);

        bailSuretyPersonalInfoMobileTextField = new JTextField();
        bailSuretyPersonalInfoMobileTextField.setBounds(652, 60, 100, 20);
        bailSuretyPersonalInfoMobileTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personalSuretyDetailPanel.add(bailSuretyPersonalInfoMobileTextField);

        bailSuretyPersonalInfoPhoneTextField = new JTextField();
        bailSuretyPersonalInfoPhoneTextField.setBounds(652, 85, 75, 20);
        bailSuretyPersonalInfoPhoneTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personalSuretyDetailPanel.add(bailSuretyPersonalInfoPhoneTextField);

        bailSuretyPersonalInfoPhoneTextField1 = new JTextField();
        bailSuretyPersonalInfoPhoneTextField1.setBounds(729, 85, 75, 20);
        bailSuretyPersonalInfoPhoneTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personalSuretyDetailPanel.add(bailSuretyPersonalInfoPhoneTextField1);

        suretyDetailsRelativeNameCmbBox = new JComboBox();
        suretyDetailsRelativeNameCmbBox.setBounds(600, 10, 150, 20);
        suretyDetailsRelativeNameCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        suretyDetailsRelativeNameCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personalSuretyDetailPanel.add(suretyDetailsRelativeNameCmbBox);

        suretyDetailsOccupationCmbBox = new JComboBox();
        suretyDetailsOccupationCmbBox.setBounds(600, 135, 150, 20);
        suretyDetailsOccupationCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        suretyDetailsOccupationCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        personalSuretyDetailPanel.add(suretyDetailsOccupationCmbBox);

        suretyDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        suretyDetailsClearButton.setBounds(600, 175, 75, 20);
        suretyDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        suretyDetailsClearButton.setBackground(buttonBackGround);
        suretyDetailsClearButton.setForeground(foreGround);
        personalSuretyDetailPanel.add(suretyDetailsClearButton);

        // Gender, ID type, relation type and occupation combos are filled from their maps in map
        // order, each with a tooltip list built from the same values.
        GenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : GenderMap.values()) {
            bailSuretyPersonalComboBox[6].addItem(values);
        }
        List genderArrayList = new ArrayList(GenderMap.values());
        bailSuretyPersonalComboBox[6].setRenderer(new ComboBoxToolTip(genderArrayList, 1));

        IDTypeMap = jalvoviaGenericUtilityBo.loadIdTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : IDTypeMap.values()) {
            bailSuretyPersonalComboBox[7].addItem(values);

        }
        List IDTypeArrayList = new ArrayList(IDTypeMap.values());
        bailSuretyPersonalComboBox[7].setRenderer(new ComboBoxToolTip(IDTypeArrayList, 1));
        suretyDetailRelativeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : suretyDetailRelativeMap.values()) {
            suretyDetailsRelativeNameCmbBox.addItem(values);
        }
        List suretyDetailRelativeArrayList = new ArrayList(suretyDetailRelativeMap.values());
        suretyDetailsRelativeNameCmbBox.setRenderer(new ComboBoxToolTip(suretyDetailRelativeArrayList, 1));

        suretyDetailOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : suretyDetailOccupationMap.values()) {
            suretyDetailsOccupationCmbBox.addItem(values);
        }
        List suretyDetailOccupationArrayList = new ArrayList(suretyDetailOccupationMap.values());
        suretyDetailsOccupationCmbBox.setRenderer(new ComboBoxToolTip(suretyDetailOccupationArrayList, 1));

        // After confirmation clears only the personal sub-tab through clearSuretyPersonalInfo.
        suretyDetailsClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "suretyDetailsClearButton.addActionListener(new ActionListener()");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Bail_Details_Application_Label"));
                if (choice == JOptionPane.YES_OPTION) {
                    clearSuretyPersonalInfo();
                }
            }
        });

        // Each ID type code sets the key filter and the length of the ID number field. setDocument
        // installs a new empty document, so switching type also clears a number already typed.
        bailSuretyPersonalComboBox[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPersonalComboBox[7].addItemListener(");
                String idType = bailSuretyPersonalComboBox[7].getSelectedItem().toString();

                ViewUtils view = new ViewUtils();
                int Key = Integer.valueOf(view.getKeyForValue(IDTypeMap, idType));

                if (Key == 3) {
                    jalvoviaOffline.allowAlphaNumericWithSlashHyphen(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));
                } else if (Key == 2) {
                    jalvoviaOffline.allowAlphaNumericWithSlashHyphen(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));
                } else if (Key == 1) {
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));
                    jalvoviaOffline.allowAlphaNumericWithSlashHyphen(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);


                } else if (Key == 6) {
                    jalvoviaOffline.allowAlphaNumericOnKeyPress(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);
                    // Code 6 uses the alphanumeric filter with a limit of 10 characters; codes 1
                    // to 5 use allowAlphaNumericWithSlashHyphen with 25.
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(10, validationArea));
                } else if (Key == 5) {
                    jalvoviaOffline.allowAlphaNumericWithSlashHyphen(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));
                } else if (Key == 4) {
                    jalvoviaOffline.allowAlphaNumericWithSlashHyphen(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));
                } else if (Key == 7) {
                    // Code 7 uses the filter that also takes a backslash, again with 25
                    // characters.
                    jalvoviaOffline.allowAlphaNumericWithSlashHyphenBackSlash(bailSuretyPersonalInfoTxtField[8], resourceBundlefromfir.getString("Inv_Id_Number"), validationArea);
                    bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));
                }
            }
        });
        // Add application script.
        jalvoviaOffline.allowEmailCharacters(bailSuretyPersonalInfoTxtField[14], resourceBundle.getString("Crime_EMAILID"), validationArea);
        // Length limits for surety personal fields: UID 12, names and alias 30, ID number 25,
        // amount 15, relation name 30, each code field 3, second mobile 10, landline parts 5 and
        // 8, email 100.
        bailSuretyPersonalInfoTxtField[14].setDocument(new LimitedDocument(100, validationArea));
        bailSuretyPersonalInfoTxtField[1].setDocument(new LimitedDocument(12, validationArea));
        bailSuretyPersonalInfoTxtField[2].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPersonalInfoTxtField[3].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPersonalInfoTxtField[4].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPersonalInfoTxtField[5].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPersonalInfoTxtField[8].setDocument(new LimitedDocument(25, validationArea));

        bailSuretyPersonalInfoTxtField[11].setDocument(new LimitedDocument(30, validationArea));

        bailSuretyPersonalInfoTxtField[12].setDocument(new LimitedDocument(3, validationArea));
        bailSuretyPersonalInfoMobileTextField.setDocument(new LimitedDocument(10, validationArea));
        bailSuretyPersonalInfoTxtField[13].setDocument(new LimitedDocument(3, validationArea));
        bailSuretyPersonalInfoPhoneTextField.setDocument(new LimitedDocument(5, validationArea));
        bailSuretyPersonalInfoPhoneTextField1.setDocument(new LimitedDocument(8, validationArea));
        bailSuretyPersonalInfoTxtField[9].setDocument(new LimitedDocument(15, validationArea));
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(bailSuretyPersonalInfoTxtField[2], resourceBundle.getString("Crime_First_Name"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(bailSuretyPersonalInfoTxtField[3], resourceBundle.getString("Crime_MIDDLENAME"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(bailSuretyPersonalInfoTxtField[4], resourceBundle.getString("Crime_LASTNAME"), validationArea);

        // Amount, UID, the code fields and the mobile and landline parts accept digits only; name
        // and relation name fields use the names filter.
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoTxtField[9], resourceBundle.getString("Surety_Amt_Msg"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoTxtField[1], resourceBundle.getString("Crime_UID"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphen(bailSuretyPersonalInfoTxtField[8], resourceBundle.getString("Crime_ID_Num"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithApostrophiFullStopHyphenForNames(bailSuretyPersonalInfoTxtField[11], resourceBundle.getString("Crime_Relation_Name"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoTxtField[12], resourceBundle.getString("Crime_MOBILENO"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoTxtField[13], resourceBundle.getString("Crime_LANDLINENO"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoMobileTextField, resourceBundle.getString("Crime_MOBILENO"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoPhoneTextField, resourceBundle.getString("Crime_LANDLINENO"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPersonalInfoPhoneTextField1, resourceBundle.getString("Crime_LANDLINENO"), validationArea);
        /* start Bail Surety Address Panel */
        JPanel addressMainPanel = new JPanel();
        // Address panel taller than its pane so both address blocks can scroll into view; the
        // present block starts at y 190 below the permanent one and is hidden until No is chosen.
        addressMainPanel.setLayout(null);
        addressMainPanel.setBackground(Color.white);
        addressMainPanel.setPreferredSize(new Dimension(980, 400));

        JScrollPane bailsuretyAddressPane = new JScrollPane(addressMainPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        bailsuretyAddressPane.setBounds(5, 5, 950, 240);
        bailSuretyPanel[2].add(bailsuretyAddressPane);
        JPanel bailSuretyPermanentPanel = new JPanel();
        bailSuretyPermanentPanel.setLayout(null);
        TitledBorder crimeDetailShownPermanentTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Permanent_Address"));
        crimeDetailShownPermanentTitledBorder.setTitleJustification(TitledBorder.LEFT);
        bailSuretyPermanentPanel.setBackground(Color.white.brighter());
        bailSuretyPermanentPanel.setBorder(crimeDetailShownPermanentTitledBorder);
        bailSuretyPermanentPanel.setBounds(5, 2, 900, 180);
        bailSuretyPermanentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addressMainPanel.add(bailSuretyPermanentPanel);
        bailSuretyPresentPanel = new JPanel();
        bailSuretyPresentPanel.setLayout(null);
        TitledBorder crimeDetailShownPresentTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Present_Address"));
        crimeDetailShownPresentTitledBorder.setTitleJustification(TitledBorder.LEFT);
        bailSuretyPresentPanel.setBackground(Color.white.brighter());
        bailSuretyPresentPanel.setBorder(crimeDetailShownPresentTitledBorder);
        bailSuretyPresentPanel.setBounds(5, 190, 900, 150);
        bailSuretyPresentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        addressMainPanel.add(bailSuretyPresentPanel);
        bailSuretyPresentPanel.setVisible(false);
        // Yes means the present address equals the permanent one and is selected at start, so the
        // present block begins hidden.
        bailSuretyYesRadioButton = new JRadioButton(resourceBundle.getString("Crime_yes"));
        bailSuretyNoRadioButton = new JRadioButton(resourceBundle.getString("Crime_No"));
        bailSuretyYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        bailSuretyNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ButtonGroup bailSuretyButtonGroup = new ButtonGroup();
        bailSuretyButtonGroup.add(bailSuretyYesRadioButton);
        bailSuretyButtonGroup.add(bailSuretyNoRadioButton);
        bailSuretyPermanComboBox = new JComboBox[bailSuretyAddressMessage.length];
        bailSuretyPermanLabel = new JLabel[bailSuretyAddressMessage.length];
        bailSuretyPermanTxtField = new JTextField[bailSuretyAddressMessage.length];
        bailSuretyPresentComboBox = new JComboBox[bailSuretyAddressMessage.length];
        bailSuretyPresentLabel = new JLabel[bailSuretyAddressMessage.length];
        bailSuretyPresentTxtField = new JTextField[bailSuretyAddressMessage.length];
        bailSuretyYesRadioButton.setSelected(true);
        // Permanent left column, slots 1 to 6 at y = 23 * i: 23 for house number up to 138 for
        // slot 6. Village/town (slot 4) is starred.
        for (int i = 1; i < 7; i++) {
            bailSuretyPermanLabel[i] = new JLabel(resourceBundle.getString(bailSuretyAddressMessage[i]));
            if (i == 4) {
                bailSuretyPermanLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]) + "<font color='red'>" + "*" + "</font></body></html>");
            }
            bailSuretyPermanTxtField[i] = new JTextField();
            bailSuretyPermanLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPermanTxtField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPermanLabel[i].setBounds(15, 23 * i, 180, 20);
            if (i == 6) {
                bailSuretyPermanLabel[i].setBounds(15, 23 * i, 300, 20);
                bailSuretyYesRadioButton.setBounds(300, 23 * i, 50, 20);
                bailSuretyNoRadioButton.setBounds(350, 23 * i, 50, 20);
                bailSuretyPermanentPanel.add(bailSuretyYesRadioButton);
                bailSuretyPermanentPanel.add(bailSuretyNoRadioButton);
                // Slot 6 has no text input, so its field is hidden and its wider label leaves room
                // for the radios at x 300 and 350.
                bailSuretyPermanTxtField[i].hide();
            }
            bailSuretyPermanTxtField[i].setBounds(150, 23 * i, 200, 20);
            bailSuretyPermanentPanel.add(bailSuretyPermanLabel[i]);
            bailSuretyPermanentPanel.add(bailSuretyPermanTxtField[i]);
        }
        // Right column, slots 7 to 11 at y = 23 * i - 138, so country (7) lines up with row 1 at
        // 23 and pin code (11) sits at 115. Slot 11 uses its text field and hides its combo.
        for (int i = 7; i < 12; i++) {
            bailSuretyPermanLabel[i] = new JLabel(resourceBundle.getString(bailSuretyAddressMessage[i]));
            if (i == 7 || i == 8 || i == 9) {
                bailSuretyPermanLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]) + "<font color='red'>" + "*" + "</font></body></html>");
            }
            bailSuretyPermanComboBox[i] = new JComboBox();
            bailSuretyPermanComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPermanComboBox[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            bailSuretyPermanComboBox[i].setBackground(Color.WHITE);
            bailSuretyPermanTxtField[i] = new JTextField();
            bailSuretyPermanLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPermanTxtField[i].setFont(new Font(null, 10, 12));
            bailSuretyPermanLabel[i].setBounds(445, 23 * i - 138, 180, 20);
            bailSuretyPermanComboBox[i].setBounds(650, 23 * i - 138, 200, 20);
            if (i == 11) {
                bailSuretyPermanTxtField[i].setBounds(650, 23 * i - 138, 200, 20);
                bailSuretyPermanComboBox[i].hide();
            }

            bailSuretyPermanentPanel.add(bailSuretyPermanLabel[i]);
            bailSuretyPermanentPanel.add(bailSuretyPermanTxtField[i]);
            bailSuretyPermanentPanel.add(bailSuretyPermanComboBox[i]);
        }
        // The present block mirrors the permanent layout, except that slot 6 hides both label and
        // field since the radios live in the permanent block.
        for (int i = 1; i < 7; i++) {
            bailSuretyPresentLabel[i] = new JLabel(resourceBundle.getString(bailSuretyAddressMessage[i]));
            if (i == 4) {
                bailSuretyPresentLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]) + "<font color='red'>" + "*" + "</font></body></html>");
            }
            bailSuretyPresentTxtField[i] = new JTextField();
            bailSuretyPresentLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPresentTxtField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPresentLabel[i].setBounds(15, 23 * i, 180, 20);
            if (i == 6) {
                bailSuretyPresentTxtField[i].hide();
                bailSuretyPresentLabel[i].hide();
            }
            bailSuretyPresentTxtField[i].setBounds(150, 23 * i, 200, 20);
            bailSuretyPresentPanel.add(bailSuretyPresentLabel[i]);
            bailSuretyPresentPanel.add(bailSuretyPresentTxtField[i]);
        }
        for (int i = 7; i < 12; i++) {
            bailSuretyPresentLabel[i] = new JLabel(resourceBundle.getString(bailSuretyAddressMessage[i]));
            if (i == 7 || i == 8 || i == 9) {

                bailSuretyPresentLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]) + "<font color='red'>" + "*" + "</font></body></html>");
            }
            bailSuretyPresentTxtField[i] = new JTextField();
            bailSuretyPresentLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPresentTxtField[i].setFont(new Font(null, 10, 12));
            bailSuretyPresentLabel[i].setBounds(450, 23 * i - 138, 180, 20);
            bailSuretyPresentComboBox[i] = new JComboBox();
            bailSuretyPresentComboBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailSuretyPresentComboBox[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            bailSuretyPresentComboBox[i].setBackground(Color.WHITE);
            bailSuretyPresentComboBox[i].setBounds(640, 23 * i - 138, 200, 20);
            if (i == 11) {
                bailSuretyPresentTxtField[i].setBounds(640, 23 * i - 138, 200, 20);
                bailSuretyPresentComboBox[i].hide();
            }
            bailSuretyPresentPanel.add(bailSuretyPresentLabel[i]);
            bailSuretyPresentPanel.add(bailSuretyPresentComboBox[i]);
            bailSuretyPresentPanel.add(bailSuretyPresentTxtField[i]);
        }

        // House number up to 10 characters, other address text 30 and pin code 6, followed by key
        // filters; pin codes take digits only.
        bailSuretyPermanTxtField[1].setDocument(new LimitedDocument(10, validationArea));
        bailSuretyPermanTxtField[2].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPermanTxtField[3].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPermanTxtField[4].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPermanTxtField[5].setDocument(new LimitedDocument(30, validationArea));

        bailSuretyPermanTxtField[11].setDocument(new LimitedDocument(6, validationArea));

        bailSuretyPresentTxtField[1].setDocument(new LimitedDocument(10, validationArea));
        bailSuretyPresentTxtField[2].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPresentTxtField[3].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPresentTxtField[4].setDocument(new LimitedDocument(30, validationArea));
        bailSuretyPresentTxtField[5].setDocument(new LimitedDocument(30, validationArea));

        bailSuretyPresentTxtField[11].setDocument(new LimitedDocument(6, validationArea));
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPermanTxtField[1], resourceBundle.getString("Crime_House"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPermanTxtField[2], resourceBundle.getString("Crime_Street_Name"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPermanTxtField[3], resourceBundle.getString("Crime_Colony_locality"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPermanTxtField[4], resourceBundle.getString("Village_Town_City_Mesg"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPermanTxtField[5], resourceBundle.getString("Crime_Tehsil"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPresentTxtField[1], resourceBundle.getString("Crime_House"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPresentTxtField[2], resourceBundle.getString("Crime_Street_Name"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPresentTxtField[3], resourceBundle.getString("Crime_Colony_locality"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPresentTxtField[4], resourceBundle.getString("Village_Town_City_Mesg"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(bailSuretyPresentTxtField[5], resourceBundle.getString("Crime_Tehsil"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPresentTxtField[11], resourceBundle.getString("Crime_Pincode"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(bailSuretyPermanTxtField[11], resourceBundle.getString("Crime_Pincode"), validationArea);

        // setSelectedItem runs before each addItem, and a non-editable JComboBox ignores a value
        // it does not hold yet, so the country under key "80" becomes selected on the first pass
        // after it has been added. The country listener is attached later, so this selection does
        // not cascade.
        bailSuretyPermCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : bailSuretyPermCountryMap.values()) {
            bailSuretyPermanComboBox[7].setSelectedItem(bailSuretyPermCountryMap.get(String.valueOf(80)));
            bailSuretyPermanComboBox[7].addItem(values);
        }

        // Turns off Tab handling by the focus system on this combo, so the KeyListener near the
        // end of the constructor receives Tab and decides where focus goes.
        bailSuretyPermanComboBox[7].setFocusTraversalKeysEnabled(false);
        AddressList = new ArrayList(bailSuretyPermCountryMap.values());

        bailSuretyPermanComboBox[7].setRenderer(new ComboBoxToolTip(AddressList, 1));
        // States with empty names are skipped both in the combo and in the tooltip list.
        bailSuretyPermStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        bailSuretyPermanComboBox[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        AddressList = new ArrayList();
        for (Object values : bailSuretyPermStateMap.values()) {
            if (!values.toString().isEmpty()) {
                bailSuretyPermanComboBox[8].addItem(values);
                AddressList.add(values);
            }
        }

        bailSuretyPermanComboBox[8].setRenderer(new ComboBoxToolTip(AddressList, 1));

        // The null check skips events fired while the combo has no selection, such as during
        // removeAllItems.
        bailSuretyPermanComboBox[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPermanComboBox[7].addItemListener()");
                if (bailSuretyPermanComboBox[7].getSelectedItem() != null) {
                    String actionTakenValue = bailSuretyPermanComboBox[7].getSelectedItem().toString().trim();
                    // The country under key "80" enables the three child combos, reloads the
                    // states and selects the user's state, which runs the state listener and
                    // reloads districts.
                    if (actionTakenValue.equalsIgnoreCase(bailSuretyPermCountryMap.get("80").toString())) {
                        for (int i = 8; i <= 10; i++) {
                            bailSuretyPermanComboBox[i].setEnabled(true);
                        }
                        bailSuretyPermanComboBox[8].removeAllItems();
                        bailSuretyPermanComboBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        bailSuretyPermStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        List toolTipList = new ArrayList();
                        for (Object values : bailSuretyPermStateMap.values()) {
                            if (!values.toString().isEmpty()) {
                                bailSuretyPermanComboBox[8].addItem(values);
                                toolTipList.add(values);
                            }
                        }
                        bailSuretyPermanComboBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        bailSuretyPermanComboBox[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        for (Object values : bailSuretyPermDistMap.values()) {
                            if (!values.toString().isEmpty()) {
                                bailSuretyPermanComboBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                bailSuretyPermanComboBox[9].addItem(values);
                            }
                        }
                        bailSuretyPermanComboBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(bailSuretyPermDistMap), 1));
                        for (Object values : bailSuretyPoliceDistMap.values()) {
                            if (!values.toString().isEmpty()) {
                                bailSuretyPermanComboBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                bailSuretyPermanComboBox[10].addItem(values);
                            }
                        }

                        bailSuretyPermanComboBox[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(bailSuretyPoliceDistMap), 1));
                    } else {

                        // For any other country, the entries under key "0" of the state, district
                        // and police station maps are added and selected, and the three combos are
                        // disabled.
                        bailSuretyPermanComboBox[8].addItem(bailSuretyPermStateMap.get(String.valueOf(0)));
                        bailSuretyPermanComboBox[8].setSelectedItem(bailSuretyPermStateMap.get(String.valueOf(0)));
                        bailSuretyPermanComboBox[9].addItem(bailSuretyPermDistMap.get(String.valueOf(0)));
                        bailSuretyPermanComboBox[9].setSelectedItem(bailSuretyPermDistMap.get(String.valueOf(0)));
                        bailSuretyPermanComboBox[10].addItem(bailSuretyPoliceDistMap.get(String.valueOf(0)));
                        bailSuretyPermanComboBox[10].setSelectedItem(bailSuretyPoliceDistMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            bailSuretyPermanComboBox[i].setEnabled(false);
                        }
                    }
                }
            }
        });
        // Turns the chosen state back into its code and reloads districts. removeAllItems on the
        // district combo fires its listener with no selection, which the null check there skips;
        // adding the placeholder then selects it and fires again.
        bailSuretyPermanComboBox[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPermanComboBox[8].addItemListener(new ItemListener()");
                if (bailSuretyPermanComboBox[8].getSelectedItem() != null) {
                    String stateValue = bailSuretyPermanComboBox[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(bailSuretyPermStateMap, stateValue);

                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    // The new district map replaces the old one, so district names are resolved
                    // against the state currently shown.
                    bailSuretyPermDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    bailSuretyPermanComboBox[9].removeAllItems();
                    bailSuretyPermanComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    AddressList = new ArrayList();
                    for (Object values : bailSuretyPermDistMap.values()) {
                        if (!values.toString().isEmpty()) {
                            bailSuretyPermanComboBox[9].addItem(values);
                            AddressList.add(values);
                        }
                    }

                    bailSuretyPermanComboBox[9].setRenderer(new ComboBoxToolTip(AddressList, 1));

                }
            }
        });
        // Same step one level down: reloads police stations for the chosen district code and
        // rebuilds combo 10 with the placeholder first.
        bailSuretyPermanComboBox[9].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPermanComboBox[9].addItemListener(new ItemListener()");
                if (bailSuretyPermanComboBox[9].getSelectedItem() != null) {

                    String districtValue = (String) bailSuretyPermanComboBox[9].getSelectedItem();

                    bailSuretyPermanComboBox[10].removeAllItems();
                    bailSuretyPermanComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(bailSuretyPermDistMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    bailSuretyPoliceDistMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    AddressList = new ArrayList();
                    for (Object values : bailSuretyPoliceDistMap.values()) {
                        if (!values.toString().isEmpty()) {
                            bailSuretyPermanComboBox[10].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    bailSuretyPermanComboBox[10].setRenderer(new ComboBoxToolTip(AddressList, 1));
                }

            }
        });
        // Initial selection in cascade order: selecting the user's state runs the state listener,
        // which loads bailSuretyPermDistMap, so the next line finds the user's district in it, and
        // that selection loads bailSuretyPoliceDistMap for the third line.
        bailSuretyPermanComboBox[8].setSelectedItem(bailSuretyPermStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
        bailSuretyPermanComboBox[9].setSelectedItem(bailSuretyPermDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
        bailSuretyPermanComboBox[10].setSelectedItem(bailSuretyPoliceDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));

        // Present address combos are filled the same way as the permanent ones, each with its own
        // maps.
        bailSuretyPresntCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : bailSuretyPresntCountryMap.values()) {
            bailSuretyPresentComboBox[7].setSelectedItem(bailSuretyPresntCountryMap.get(String.valueOf(80)));
            bailSuretyPresentComboBox[7].addItem(values);
        }

        bailSuretyPresentComboBox[7].setFocusTraversalKeysEnabled(false);
        presentAddressList = new ArrayList(bailSuretyPresntCountryMap.values());

        bailSuretyPresentComboBox[7].setRenderer(new ComboBoxToolTip(presentAddressList, 1));

        bailSuretyPresStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        bailSuretyPresentComboBox[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        bailSuretyPresentComboBox[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(bailSuretyPresStateMap), 1));

        presentAddressList = new ArrayList();
        for (Object values : bailSuretyPresStateMap.values()) {
            if (!values.toString().isEmpty()) {
                bailSuretyPresentComboBox[8].addItem(values);
                presentAddressList.add(values);
            }
        }

        bailSuretyPresentComboBox[8].setRenderer(new ComboBoxToolTip(presentAddressList, 1));

        // Present country listener, same rule as the permanent one: the country under key "80"
        // enables and reloads state, district and police station; any other country selects the
        // key "0" entries and disables them.
        bailSuretyPresentComboBox[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPresentComboBox[7].addItemListener()");
                if (bailSuretyPresentComboBox[7].getSelectedItem() != null) {
                    String actionTakenValue = bailSuretyPresentComboBox[7].getSelectedItem().toString().trim();
                    if (actionTakenValue.equalsIgnoreCase(bailSuretyPresntCountryMap.get("80").toString())) {
                        for (int i = 8; i <= 10; i++) {
                            bailSuretyPresentComboBox[i].setEnabled(true);
                        }
                        bailSuretyPresentComboBox[8].removeAllItems();
                        bailSuretyPresentComboBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        bailSuretyPresStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        List toolTipList = new ArrayList();
                        for (Object values : bailSuretyPresStateMap.values()) {
                            if (!values.toString().isEmpty()) {
                                bailSuretyPresentComboBox[8].addItem(values);
                                toolTipList.add(values);
                            }
                        }
                        bailSuretyPresentComboBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        bailSuretyPresentComboBox[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        for (Object values : bailSuretyPresDistMap.values()) {
                            if (!values.toString().isEmpty()) {
                                bailSuretyPresentComboBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                bailSuretyPresentComboBox[9].addItem(values);
                            }
                        }
                        bailSuretyPresentComboBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(bailSuretyPresDistMap), 1));
                        for (Object values : bailSuretyPresPoliceMap.values()) {
                            if (!values.toString().isEmpty()) {
                                bailSuretyPresentComboBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                bailSuretyPresentComboBox[10].addItem(values);
                            }
                        }

                        bailSuretyPresentComboBox[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(bailSuretyPresPoliceMap), 1));
                    } else {
                        bailSuretyPresentComboBox[8].addItem(bailSuretyPresStateMap.get(String.valueOf(0)));
                        bailSuretyPresentComboBox[8].setSelectedItem(bailSuretyPresStateMap.get(String.valueOf(0)));
                        bailSuretyPresentComboBox[9].addItem(bailSuretyPresDistMap.get(String.valueOf(0)));
                        bailSuretyPresentComboBox[9].setSelectedItem(bailSuretyPresDistMap.get(String.valueOf(0)));
                        bailSuretyPresentComboBox[10].addItem(bailSuretyPresPoliceMap.get(String.valueOf(0)));
                        bailSuretyPresentComboBox[10].setSelectedItem(bailSuretyPresPoliceMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            bailSuretyPresentComboBox[i].setEnabled(false);
                        }
                    }
                }
            }
        });
        // Present state listener: reloads bailSuretyPresDistMap for the chosen state and rebuilds
        // the district combo after the placeholder.
        bailSuretyPresentComboBox[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPresentComboBox[8].addItemListener(new ItemListener()");
                if (bailSuretyPresentComboBox[8].getSelectedItem() != null) {
                    String stateValue = bailSuretyPresentComboBox[8].getSelectedItem().toString();

                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(bailSuretyPermStateMap, stateValue);

                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    bailSuretyPresDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    bailSuretyPresentComboBox[9].removeAllItems();
                    bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    presentAddressList = new ArrayList();

                    for (Object values : bailSuretyPresDistMap.values()) {
                        if (!values.toString().isEmpty()) {
                            bailSuretyPresentComboBox[9].addItem(values);
                            presentAddressList.add(values);
                        }
                    }

                    bailSuretyPresentComboBox[9].setRenderer(new ComboBoxToolTip(presentAddressList, 1));

                }
            }
        });
        // Present district listener: reloads bailSuretyPresPoliceMap and rebuilds the police
        // station combo.
        bailSuretyPresentComboBox[9].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyPresentComboBox[9].addItemListener(new ItemListener()");
                if (bailSuretyPresentComboBox[9].getSelectedItem() != null) {
                    String districtValue = (String) bailSuretyPresentComboBox[9].getSelectedItem();
                    bailSuretyPresentComboBox[10].removeAllItems();
                    bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(bailSuretyPresDistMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    bailSuretyPresPoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    presentAddressList = new ArrayList();
                    for (Object values : bailSuretyPresPoliceMap.values()) {
                        if (!values.toString().isEmpty()) {
                            bailSuretyPresentComboBox[10].addItem(values);
                            presentAddressList.add(values);
                        }
                    }

                    bailSuretyPresentComboBox[10].setRenderer(new ComboBoxToolTip(presentAddressList, 1));
                }
            }
        });
        // Clear button for both address blocks, placed below the present block.
        sureDetailAddressClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        sureDetailAddressClearButton.setBounds(800, 350, 75, 20);
        sureDetailAddressClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        sureDetailAddressClearButton.setBackground(buttonBackGround);
        sureDetailAddressClearButton.setForeground(foreGround);
        addressMainPanel.add(sureDetailAddressClearButton);
        // Yes hides the present block and No shows it; both reset the present fields through
        // clearOnlyPresentAddress so earlier present data is not carried into the next save.
        bailSuretyYesRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyYesRadioButton.addActionListener(new ActionListener()");
                bailSuretyPresentPanel.setVisible(false);
                clearOnlyPresentAddress();
            }
        });
        bailSuretyNoRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailSuretyNoRadioButton.addActionListener(new ActionListener()");
                bailSuretyPresentPanel.setVisible(true);
                clearOnlyPresentAddress();
            }
        });
        // After confirmation, clearSuretyAddressInfo resets both address blocks to their defaults
        // and selects Yes again.
        sureDetailAddressClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "sureDetailAddressClearButton.addActionListener(new ActionListener()");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Bail_Details_Application_Label"));
                if (choice == JOptionPane.YES_OPTION) {
                    clearSuretyAddressInfo();
                }
            }
        });
        /* End Bail Surety Address Panel */

        /*-------------Fields Of Bail Grants Property Detail Panel-------------*/
        propertyDetailSuretyPanel = new JPanel();
        // Property tab: a type combo above four panels that share the same bounds; the type
        // listener further down shows at most one of them.
        propertyDetailSuretyPanel.setLayout(null);
        propertyDetailSuretyPanel.setBackground(Color.white);
        propertyDetailSuretyPanel.setBounds(5, 5, 980, 300);
        bailGrantBodyPanel[3].add(propertyDetailSuretyPanel);
        JLabel propertyDetailHouseLabel = new JLabel(resourceBundle.getString("Bail_Type_property"));
        propertyDetailHouseLabel.setBounds(5, 5, 150, 20);
        propertyDetailHouseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailSuretyPanel.add(propertyDetailHouseLabel);

        propertyDetailHouseCmbBox = new JComboBox();
        propertyDetailHouseCmbBox.setBounds(200, 5, 150, 20);
        propertyDetailHouseCmbBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailHouseCmbBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Item order defines the indices the type listener and validateNonMandatoryGrantDetail
        // test: 1 house, 2 plot, 3 cultivable land, 4 other.
        propertyDetailHouseCmbBox.addItem(resourceBundle.getString("Bail_House"));
        propertyDetailHouseCmbBox.addItem(resourceBundle.getString("Bail_Plot"));
        propertyDetailHouseCmbBox.addItem(resourceBundle.getString("Bail_cultivable_Land"));
        propertyDetailHouseCmbBox.addItem(resourceBundle.getString("Bail_Other"));
        propertyDetailSuretyPanel.add(propertyDetailHouseCmbBox);

        TitledBorder ProperyDetailTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Bail_Address_House_Border"));
        ProperyDetailTitledBorder.setTitleJustification(TitledBorder.LEFT);
        propertyDetailBailHousePanel = new JPanel();
        propertyDetailBailHousePanel.setLayout(null);
        propertyDetailBailHousePanel.setBackground(Color.white);
        propertyDetailBailHousePanel.setBounds(5, 30, 900, 250);
        propertyDetailSuretyPanel.add(propertyDetailBailHousePanel);
        propertyDetailBailHousePanel.setBorder(ProperyDetailTitledBorder);
        // All property panels start hidden because the type combo starts on the placeholder.
        propertyDetailBailHousePanel.setVisible(false);

        propertyDetailsSuretyAddressHouseLabel = new JLabel[propertyDetailsAddressHouseMessage.length];
        propertyDetailsSuretyAddressHouseTextField = new JTextField[propertyDetailsAddressHouseMessage.length];
        propertyDetailsSuretyAddressHouseCmbBox = new JComboBox[propertyDetailsAddressHouseMessage.length];
        // House left column, slots 1 to 5 every 25 pixels from y 20; village/town (slot 4) is
        // starred.
        for (int i = 1, j = 20; i <= 5; i++, j += 25) {
            propertyDetailsSuretyAddressHouseLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHouseMessage[i]));
            propertyDetailsSuretyAddressHouseTextField[i] = new JTextField();
            if (i == 4) {
                propertyDetailsSuretyAddressHouseLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(propertyDetailsAddressHouseMessage[i]) + "<font color='red'>" + " *");
            }
            propertyDetailsSuretyAddressHouseLabel[i].setBounds(10, j, 150, 20);
            propertyDetailsSuretyAddressHouseLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyAddressHouseTextField[i].setBounds(200, j, 150, 20);
            propertyDetailsSuretyAddressHouseTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailBailHousePanel.add(propertyDetailsSuretyAddressHouseLabel[i]);
            propertyDetailBailHousePanel.add(propertyDetailsSuretyAddressHouseTextField[i]);

        }
        // House right column, slots 6 to 10 from y 20; country, state and district are starred.
        // Slot 10 hides its combo because the pin code is a text field created after the loop.
        for (int i = 6, j = 20; i < propertyDetailsAddressHouseMessage.length; i++, j += 25) {
            propertyDetailsSuretyAddressHouseLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHouseMessage[i]));
            propertyDetailsSuretyAddressHouseCmbBox[i] = new JComboBox();
            if (i == 6 || i == 7 || i == 8) {
                propertyDetailsSuretyAddressHouseLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(propertyDetailsAddressHouseMessage[i]) + "<font color='red'>" + " *");
            }
            propertyDetailsSuretyAddressHouseLabel[i].setBounds(400, j, 150, 20);
            propertyDetailsSuretyAddressHouseLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyAddressHouseCmbBox[i].setBounds(600, j, 150, 20);
            propertyDetailsSuretyAddressHouseCmbBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyAddressHouseCmbBox[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            if (i == 10) {
                propertyDetailsSuretyAddressHouseCmbBox[i].hide();
            }
            propertyDetailBailHousePanel.add(propertyDetailsSuretyAddressHouseLabel[i]);
            propertyDetailBailHousePanel.add(propertyDetailsSuretyAddressHouseCmbBox[i]);

        }
        // Pin code field placed at y 125, next to the hidden slot-10 combo whose row starts at y
        // 120.
        propertyDetailsSuretyAddressHouseTextField[10] = new JTextField();
        propertyDetailsSuretyAddressHouseTextField[10].setBounds(600, 125, 150, 20);
        propertyDetailsSuretyAddressHouseTextField[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailBailHousePanel.add(propertyDetailsSuretyAddressHouseTextField[10]);
        propertyDetailSuretyAddrHouseClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        propertyDetailSuretyAddrHouseClearButton.setBounds(600, 150, 75, 20);
        propertyDetailSuretyAddrHouseClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyDetailSuretyAddrHouseClearButton.setBackground(buttonBackGround);
        propertyDetailSuretyAddrHouseClearButton.setForeground(foreGround);
        propertyDetailBailHousePanel.add(propertyDetailSuretyAddrHouseClearButton);
        // After confirmation blanks the text fields and puts the combos back to the key "80"
        // country and the user's state, district and police station.
        propertyDetailSuretyAddrHouseClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailSuretyAddrHouseClearButton.addActionListener(new ActionListener()");
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Bail_Details_Application_Label"));
                if (choice == JOptionPane.YES_OPTION) {
                    for (int i = 1; i < 6; i++) {
                        propertyDetailsSuretyAddressHouseTextField[i].setText(null);
                    }
                    propertyDetailsSuretyAddressHouseCmbBox[6].setSelectedItem(suretyDetailAddrHouseCountryMap.get(String.valueOf(80)));
                    propertyDetailsSuretyAddressHouseCmbBox[7].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                    propertyDetailsSuretyAddressHouseCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                    propertyDetailsSuretyAddressHouseCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                    propertyDetailsSuretyAddressHouseTextField[10].setText(null);
                }

            }
        });

        // The house combos are filled and the user's state, district and police station
        // preselected by hand, because the cascade listeners for these combos are attached only
        // afterwards.
        suretyDetailAddrHouseCountryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : suretyDetailAddrHouseCountryMap.values()) {
            propertyDetailsSuretyAddressHouseCmbBox[6].setSelectedItem(suretyDetailAddrHouseCountryMap.get(String.valueOf(80)));
            propertyDetailsSuretyAddressHouseCmbBox[6].addItem(values);
        }

        AddressList = new ArrayList(suretyDetailAddrHouseCountryMap.values());

        propertyDetailsSuretyAddressHouseCmbBox[6].setRenderer(new ComboBoxToolTip(AddressList, 1));
        suretyDetailAddrHouseStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        propertyDetailsSuretyAddressHouseCmbBox[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        AddressList = new ArrayList();
        for (Object values : suretyDetailAddrHouseStateMap.values()) {

            if (!values.toString().isEmpty()) {
                propertyDetailsSuretyAddressHouseCmbBox[7].addItem(values);

                AddressList.add(values);
            }
        }

        propertyDetailsSuretyAddressHouseCmbBox[7].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
        propertyDetailsSuretyAddressHouseCmbBox[7].setRenderer(new ComboBoxToolTip(AddressList, 1));
        // Reads the state just selected and turns it into a code for the district query; the same
        // steps then load the police stations for the selected district.
        String houseStateValue = propertyDetailsSuretyAddressHouseCmbBox[7].getSelectedItem().toString();
        ViewUtils view1 = new ViewUtils();
        String houseStateCode = view1.getKeyForValue(suretyDetailAddrHouseStateMap, houseStateValue);

        suretyDetailAddrHouseDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(houseStateCode, CCTNSAPP.getLoggedInUserDto());

        // The district combo is emptied and given the placeholder before the user's districts are
        // added.
        propertyDetailsSuretyAddressHouseCmbBox[8].removeAllItems();
        propertyDetailsSuretyAddressHouseCmbBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object values : suretyDetailAddrHouseDistMap.values()) {
            if (!values.toString().isEmpty()) {

                propertyDetailsSuretyAddressHouseCmbBox[8].addItem(values);
            }
        }

        propertyDetailsSuretyAddressHouseCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
        propertyDetailsSuretyAddressHouseCmbBox[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(suretyDetailAddrHouseDistMap), 1));

        String houseDistrictValue = (String) propertyDetailsSuretyAddressHouseCmbBox[8].getSelectedItem();
        propertyDetailsSuretyAddressHouseCmbBox[9].removeAllItems();
        propertyDetailsSuretyAddressHouseCmbBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        String houseDistrictCode = view1.getKeyForValue(suretyDetailAddrHouseDistMap, houseDistrictValue);
        suretyDetailAddrHousePoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(houseDistrictCode, CCTNSAPP.getLoggedInUserDto());
        for (Object values : suretyDetailAddrHousePoliceMap.values()) {
            if (!values.toString().isEmpty()) {
                propertyDetailsSuretyAddressHouseCmbBox[9].addItem(values);
            }

        }

        propertyDetailsSuretyAddressHouseCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        propertyDetailsSuretyAddressHouseCmbBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(suretyDetailAddrHousePoliceMap), 1));

        // House country listener compares the choice with the Bailer_Country bundle text rather
        // than a map key.
        propertyDetailsSuretyAddressHouseCmbBox[6].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address Country combo");
                if (propertyDetailsSuretyAddressHouseCmbBox[6].getSelectedItem() != null) {
                    String actionTakenValue = propertyDetailsSuretyAddressHouseCmbBox[6].getSelectedItem().toString().trim();
                    // That country enables and reloads the three child combos; any other country
                    // adds and selects the key "0" entries and disables them.
                    if (actionTakenValue.equals(resourceBundle.getString("Bailer_Country"))) {
                        for (int i = 7; i < 10; i++) {
                            propertyDetailsSuretyAddressHouseCmbBox[i].setEnabled(true);
                        }
                        propertyDetailsSuretyAddressHouseCmbBox[7].removeAllItems();
                        propertyDetailsSuretyAddressHouseCmbBox[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        suretyDetailAddrHouseStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        List toolTipList = new ArrayList();
                        for (Object values : suretyDetailAddrHouseStateMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyAddressHouseCmbBox[7].addItem(values);
                                toolTipList.add(values);
                            }
                        }
                        propertyDetailsSuretyAddressHouseCmbBox[7].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        propertyDetailsSuretyAddressHouseCmbBox[7].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        for (Object values : suretyDetailAddrHouseDistMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyAddressHouseCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                propertyDetailsSuretyAddressHouseCmbBox[8].addItem(values);
                            }
                        }
                        propertyDetailsSuretyAddressHouseCmbBox[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(suretyDetailAddrHouseDistMap), 1));
                        for (Object values : suretyDetailAddrHousePoliceMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyAddressHouseCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                propertyDetailsSuretyAddressHouseCmbBox[9].addItem(values);
                            }
                        }
                        propertyDetailsSuretyAddressHouseCmbBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(suretyDetailAddrHousePoliceMap), 1));
                    } else {
                        propertyDetailsSuretyAddressHouseCmbBox[7].addItem(suretyDetailAddrHouseStateMap.get(String.valueOf(0)));
                        propertyDetailsSuretyAddressHouseCmbBox[7].setSelectedItem(suretyDetailAddrHouseStateMap.get(String.valueOf(0)));
                        propertyDetailsSuretyAddressHouseCmbBox[8].addItem(suretyDetailAddrHouseDistMap.get(String.valueOf(0)));
                        propertyDetailsSuretyAddressHouseCmbBox[8].setSelectedItem(suretyDetailAddrHouseDistMap.get(String.valueOf(0)));
                        propertyDetailsSuretyAddressHouseCmbBox[9].addItem(suretyDetailAddrHousePoliceMap.get(String.valueOf(0)));
                        propertyDetailsSuretyAddressHouseCmbBox[9].setSelectedItem(suretyDetailAddrHousePoliceMap.get(String.valueOf(0)));
                        for (int i = 7; i < 10; i++) {
                            propertyDetailsSuretyAddressHouseCmbBox[i].setEnabled(false);
                        }
                    }
                }
            }
        });

        // House state listener reloads suretyDetailAddrHouseDistMap and rebuilds the district
        // combo after the placeholder.
        propertyDetailsSuretyAddressHouseCmbBox[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailsSuretyAddressHouseCmbBox[7].addItemListener(new ItemListener()");
                if (propertyDetailsSuretyAddressHouseCmbBox[7].getSelectedItem() != null) {
                    String stateValue = propertyDetailsSuretyAddressHouseCmbBox[7].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(suretyDetailAddrHouseStateMap, stateValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    suretyDetailAddrHouseDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    propertyDetailsSuretyAddressHouseCmbBox[8].removeAllItems();
                    propertyDetailsSuretyAddressHouseCmbBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    AddressList = new ArrayList();
                    for (Object values : suretyDetailAddrHouseDistMap.values()) {
                        if (!values.toString().isEmpty()) {
                            propertyDetailsSuretyAddressHouseCmbBox[8].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    propertyDetailsSuretyAddressHouseCmbBox[8].setRenderer(new ComboBoxToolTip(AddressList, 1));
                }

            }
        });
        // House district listener reloads suretyDetailAddrHousePoliceMap and rebuilds the police
        // station combo.
        propertyDetailsSuretyAddressHouseCmbBox[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailsSuretyAddressHouseCmbBox[8].addItemListener(new ItemListener()");
                if (propertyDetailsSuretyAddressHouseCmbBox[8].getSelectedItem() != null) {
                    String districtValue = (String) propertyDetailsSuretyAddressHouseCmbBox[8].getSelectedItem();
                    propertyDetailsSuretyAddressHouseCmbBox[9].removeAllItems();
                    propertyDetailsSuretyAddressHouseCmbBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(suretyDetailAddrHouseDistMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    suretyDetailAddrHousePoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    AddressList = new ArrayList();
                    for (Object values : suretyDetailAddrHousePoliceMap.values()) {
                        if (!values.toString().isEmpty()) {
                            propertyDetailsSuretyAddressHouseCmbBox[9].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    propertyDetailsSuretyAddressHouseCmbBox[9].setRenderer(new ComboBoxToolTip(AddressList, 1));
                }
            }
        });
        // House number up to 10 characters, other address text 30, pin code 6 digits.
        propertyDetailsSuretyAddressHouseTextField[1].setDocument(new LimitedDocument(10, validationArea));
        propertyDetailsSuretyAddressHouseTextField[2].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyAddressHouseTextField[3].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyAddressHouseTextField[4].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyAddressHouseTextField[5].setDocument(new LimitedDocument(30, validationArea));

        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyAddressHouseTextField[1], resourceBundle.getString("Crime_House"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyAddressHouseTextField[2], resourceBundle.getString("Crime_Street_Name"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyAddressHouseTextField[3], resourceBundle.getString("Crime_Colony_locality"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyAddressHouseTextField[4], resourceBundle.getString("Crime_Village_Town"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyAddressHouseTextField[5], resourceBundle.getString("Crime_Tehsil"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(propertyDetailsSuretyAddressHouseTextField[10], resourceBundle.getString("Crime_Pincode"), validationArea);
        propertyDetailsSuretyAddressHouseTextField[10].setDocument(new LimitedDocument(6, validationArea));



        /*--------------------For Plot---------------------*/
        final TitledBorder plotTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Bail_Pilot_border"));
        ProperyDetailTitledBorder.setTitleJustification(TitledBorder.LEFT);
        propertyDetailPlotPanel = new JPanel();
        propertyDetailPlotPanel.setLayout(null);
        propertyDetailPlotPanel.setBackground(Color.white);
        propertyDetailPlotPanel.setBounds(5, 30, 900, 250);
        propertyDetailPlotPanel.setBorder(plotTitledBorder);
        propertyDetailSuretyPanel.add(propertyDetailPlotPanel);
        propertyDetailPlotPanel.setVisible(false);
        propertyDetailsSuretyPlotLabel = new JLabel[propertyDetailsAddressHousePlotCultivateMessage.length];
        propertyDetailsSuretyPlotTextField = new JTextField[propertyDetailsAddressHousePlotCultivateMessage.length];
        propertyDetailsSuretyPlotCmbBox = new JComboBox[propertyDetailsAddressHousePlotCultivateMessage.length];
        // Plot left column: survey number plus the five address fields in slots 1 to 6;
        // village/town is slot 5 here and is starred.
        for (int i = 1, j = 20; i <= 6; i++, j += 25) {
            propertyDetailsSuretyPlotLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]));
            propertyDetailsSuretyPlotTextField[i] = new JTextField();
            if (i == 5) {
                propertyDetailsSuretyPlotLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]) + "<font color='red'>" + " *");
            }
            propertyDetailsSuretyPlotLabel[i].setBounds(10, j, 150, 20);
            propertyDetailsSuretyPlotLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyPlotTextField[i].setBounds(200, j, 150, 20);
            propertyDetailsSuretyPlotTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailPlotPanel.add(propertyDetailsSuretyPlotLabel[i]);
            propertyDetailPlotPanel.add(propertyDetailsSuretyPlotTextField[i]);
        }
        // Plot right column: country, state, district and police station in slots 7 to 10; slot 11
        // is a text field, so its combo is hidden.
        for (int i = 7, j = 20; i < propertyDetailsAddressHousePlotCultivateMessage.length; i++, j += 25) {
            propertyDetailsSuretyPlotLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]));
            propertyDetailsSuretyPlotCmbBox[i] = new JComboBox();
            if (i == 7 || i == 8 || i == 9) {
                propertyDetailsSuretyPlotLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]) + "<font color='red'>" + " *");
            }
            propertyDetailsSuretyPlotLabel[i].setBounds(400, j, 150, 20);
            propertyDetailsSuretyPlotLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyPlotCmbBox[i].setBounds(600, j, 150, 20);
            propertyDetailsSuretyPlotCmbBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyPlotCmbBox[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            if (i == 11) {
                propertyDetailsSuretyPlotCmbBox[i].hide();
            }
            propertyDetailPlotPanel.add(propertyDetailsSuretyPlotLabel[i]);
            propertyDetailPlotPanel.add(propertyDetailsSuretyPlotCmbBox[i]);

        }
        // Plot pin code field at y 125, beside the hidden slot-11 combo.
        propertyDetailsSuretyPlotTextField[11] = new JTextField();
        propertyDetailsSuretyPlotTextField[11].setBounds(600, 125, 150, 20);
        propertyDetailsSuretyPlotTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailPlotPanel.add(propertyDetailsSuretyPlotTextField[11]);
        // Plot combos are filled and preselected by hand before their listeners exist, as for the
        // house panel.
        propetyDetailPlotNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : propetyDetailPlotNationalityMap.values()) {
            propertyDetailsSuretyPlotCmbBox[7].setSelectedItem(propetyDetailPlotNationalityMap.get(String.valueOf(80)));
            propertyDetailsSuretyPlotCmbBox[7].addItem(values);
        }

        AddressList = new ArrayList(propetyDetailPlotNationalityMap.values());

        propertyDetailsSuretyPlotCmbBox[7].setRenderer(new ComboBoxToolTip(AddressList, 1));
        propertyDetailPlotStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        propertyDetailsSuretyPlotCmbBox[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailsSuretyPlotCmbBox[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailPlotStateMap), 1));
        AddressList = new ArrayList();
        for (Object values : propertyDetailPlotStateMap.values()) {
            if (!values.toString().isEmpty()) {
                propertyDetailsSuretyPlotCmbBox[8].addItem(values);
                AddressList.add(values);
            }
        }
        propertyDetailsSuretyPlotCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
        propertyDetailsSuretyPlotCmbBox[8].setRenderer(new ComboBoxToolTip(AddressList, 1));
        String plotStateValue = propertyDetailsSuretyPlotCmbBox[8].getSelectedItem().toString();
        ViewUtils view2 = new ViewUtils();
        String plotStateCode = view2.getKeyForValue(propertyDetailPlotStateMap, plotStateValue);

        propertyDetailPlotDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(plotStateCode, CCTNSAPP.getLoggedInUserDto());

        propertyDetailsSuretyPlotCmbBox[9].removeAllItems();
        propertyDetailsSuretyPlotCmbBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object values : propertyDetailPlotDistMap.values()) {
            if (!values.toString().isEmpty()) {

                propertyDetailsSuretyPlotCmbBox[9].addItem(values);
            }
        }

        propertyDetailsSuretyPlotCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
        propertyDetailsSuretyPlotCmbBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailPlotDistMap), 1));

        String plotDistrictValue = (String) propertyDetailsSuretyPlotCmbBox[9].getSelectedItem();
        propertyDetailsSuretyPlotCmbBox[10].removeAllItems();
        propertyDetailsSuretyPlotCmbBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        String plotDistrictCode = view2.getKeyForValue(propertyDetailPlotDistMap, plotDistrictValue);
        propertyDetailPlotPoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(plotDistrictCode, CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyDetailPlotPoliceMap.values()) {
            if (!values.toString().isEmpty()) {
                propertyDetailsSuretyPlotCmbBox[10].addItem(values);
            }

        }

        propertyDetailsSuretyPlotCmbBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        propertyDetailsSuretyPlotCmbBox[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailPlotPoliceMap), 1));

        // Plot country listener follows the house rule, comparing with the Bailer_Country bundle
        // text.
        propertyDetailsSuretyPlotCmbBox[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {

                logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address Country combo");
                if (propertyDetailsSuretyPlotCmbBox[7].getSelectedItem() != null) {
                    String actionTakenValue = propertyDetailsSuretyPlotCmbBox[7].getSelectedItem().toString().trim();
                    if (actionTakenValue.equals(resourceBundle.getString("Bailer_Country"))) {
                        for (int i = 8; i <= 10; i++) {
                            propertyDetailsSuretyPlotCmbBox[i].setEnabled(true);
                        }
                        propertyDetailsSuretyPlotCmbBox[8].removeAllItems();
                        propertyDetailsSuretyPlotCmbBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        propertyDetailPlotStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        List toolTipList = new ArrayList();
                        for (Object values : propertyDetailPlotStateMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyPlotCmbBox[8].addItem(values);
                                toolTipList.add(values);
                            }
                        }
                        propertyDetailsSuretyPlotCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        propertyDetailsSuretyPlotCmbBox[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        for (Object values : propertyDetailPlotDistMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyPlotCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                propertyDetailsSuretyPlotCmbBox[9].addItem(values);
                            }
                        }
                        propertyDetailsSuretyPlotCmbBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailPlotDistMap), 1));
                        for (Object values : propertyDetailPlotPoliceMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyPlotCmbBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                propertyDetailsSuretyPlotCmbBox[10].addItem(values);
                            }
                        }
                        propertyDetailsSuretyPlotCmbBox[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailPlotPoliceMap), 1));
                    } else {
                        propertyDetailsSuretyPlotCmbBox[8].addItem(propertyDetailPlotStateMap.get(String.valueOf(0)));
                        propertyDetailsSuretyPlotCmbBox[8].setSelectedItem(propertyDetailPlotStateMap.get(String.valueOf(0)));
                        propertyDetailsSuretyPlotCmbBox[9].addItem(propertyDetailPlotDistMap.get(String.valueOf(0)));
                        propertyDetailsSuretyPlotCmbBox[9].setSelectedItem(propertyDetailPlotDistMap.get(String.valueOf(0)));
                        propertyDetailsSuretyPlotCmbBox[10].addItem(propertyDetailPlotPoliceMap.get(String.valueOf(0)));
                        propertyDetailsSuretyPlotCmbBox[10].setSelectedItem(propertyDetailPlotPoliceMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            propertyDetailsSuretyPlotCmbBox[i].setEnabled(false);
                        }
                    }
                }
            }
        });
        // Plot state listener reloads propertyDetailPlotDistMap and rebuilds the district combo;
        // the district listener below does the same for police stations.
        propertyDetailsSuretyPlotCmbBox[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailsSuretyPlotCmbBox[8].addItemListener(");
                if (propertyDetailsSuretyPlotCmbBox[8].getSelectedItem() != null) {
                    String stateValue = propertyDetailsSuretyPlotCmbBox[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(suretyDetailAddrHouseStateMap, stateValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    propertyDetailPlotDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    propertyDetailsSuretyPlotCmbBox[9].removeAllItems();
                    propertyDetailsSuretyPlotCmbBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    AddressList = new ArrayList();
                    for (Object values : propertyDetailPlotDistMap.values()) {
                        if (!values.toString().isEmpty()) {
                            propertyDetailsSuretyPlotCmbBox[9].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    propertyDetailsSuretyPlotCmbBox[9].setRenderer(new ComboBoxToolTip(AddressList, 1));

                }
            }
        });
        propertyDetailsSuretyPlotCmbBox[9].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, " propertyDetailsSuretyPlotCmbBox[9].addItemListener(");
                if (propertyDetailsSuretyPlotCmbBox[9].getSelectedItem() != null) {
                    String districtValue = (String) propertyDetailsSuretyPlotCmbBox[9].getSelectedItem();
                    propertyDetailsSuretyPlotCmbBox[10].removeAllItems();
                    propertyDetailsSuretyPlotCmbBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(propertyDetailPlotDistMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    propertyDetailPlotPoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    AddressList = new ArrayList();
                    for (Object values : propertyDetailPlotPoliceMap.values()) {
                        if (!values.toString().isEmpty()) {
                            propertyDetailsSuretyPlotCmbBox[10].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    propertyDetailsSuretyPlotCmbBox[10].setRenderer(new ComboBoxToolTip(AddressList, 1));
                }
            }
        });

        // After confirmation blanks survey number, address and pin and restores the default
        // country and the user's location.
        propertyDetailPlotClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        propertyDetailPlotClearButton.setBounds(600, 150, 75, 20);
        propertyDetailPlotClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyDetailPlotClearButton.setBackground(buttonBackGround);
        propertyDetailPlotClearButton.setForeground(foreGround);
        propertyDetailPlotPanel.add(propertyDetailPlotClearButton);
        propertyDetailPlotClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Bail_Details_Application_Label"));
                if (choice == JOptionPane.YES_OPTION) {
                    for (int i = 1; i <= 6; i++) {
                        propertyDetailsSuretyPlotTextField[i].setText(null);
                    }
                    propertyDetailsSuretyPlotCmbBox[7].setSelectedItem(propetyDetailPlotNationalityMap.get(String.valueOf(80)));
                    propertyDetailsSuretyPlotCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                    propertyDetailsSuretyPlotCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                    propertyDetailsSuretyPlotCmbBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                    propertyDetailsSuretyPlotTextField[11].setText(null);
                }
            }
        });
        // Survey number up to 20 digits, house number 10, other text 30, pin code 6 digits.
        propertyDetailsSuretyPlotTextField[1].setDocument(new LimitedDocument(20, validationArea));
        propertyDetailsSuretyPlotTextField[2].setDocument(new LimitedDocument(10, validationArea));
        propertyDetailsSuretyPlotTextField[3].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyPlotTextField[4].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyPlotTextField[5].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyPlotTextField[6].setDocument(new LimitedDocument(30, validationArea));

        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyPlotTextField[2], resourceBundle.getString("Crime_House"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyPlotTextField[3], resourceBundle.getString("Crime_Street_Name"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyPlotTextField[4], resourceBundle.getString("Crime_Colony_locality"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyPlotTextField[5], resourceBundle.getString("Crime_Village_Town"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyPlotTextField[6], resourceBundle.getString("Crime_Tehsil"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(propertyDetailsSuretyPlotTextField[1], resourceBundle.getString("Bail_Survey_No"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(propertyDetailsSuretyPlotTextField[11], resourceBundle.getString("Crime_Pincode"), validationArea);
        propertyDetailsSuretyPlotTextField[11].setDocument(new LimitedDocument(6, validationArea));
        /*---------------------For Cultivable Land----------------*/

        final TitledBorder cultivableLandTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Bail_Cultivable_Border"));
        // The cultivable land panel repeats the plot layout and cascade with its own arrays and
        // maps.
        cultivableLandTitledBorder.setTitleJustification(TitledBorder.LEFT);
        propertyDetailCultivablePanel = new JPanel();
        propertyDetailCultivablePanel.setLayout(null);
        propertyDetailCultivablePanel.setBackground(Color.white);
        propertyDetailCultivablePanel.setBounds(5, 30, 900, 250);
        propertyDetailCultivablePanel.setBorder(cultivableLandTitledBorder);
        propertyDetailSuretyPanel.add(propertyDetailCultivablePanel);
        propertyDetailCultivablePanel.setVisible(false);
        propertyDetailsSuretyCultivableLabel = new JLabel[propertyDetailsAddressHousePlotCultivateMessage.length];
        propertyDetailsSuretyCultivableTextField = new JTextField[propertyDetailsAddressHousePlotCultivateMessage.length];
        propertyDetailsSuretyCultivableCmbBox = new JComboBox[propertyDetailsAddressHousePlotCultivateMessage.length];
        for (int i = 1, j = 20; i <= 6; i++, j += 25) {
            propertyDetailsSuretyCultivableLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]));
            propertyDetailsSuretyCultivableTextField[i] = new JTextField();
            if (i == 5) {
                propertyDetailsSuretyCultivableLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]) + "<font color='red'>" + " *");
            }
            propertyDetailsSuretyCultivableLabel[i].setBounds(10, j, 150, 20);
            propertyDetailsSuretyCultivableLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyCultivableTextField[i].setBounds(200, j, 150, 20);
            propertyDetailsSuretyCultivableTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailCultivablePanel.add(propertyDetailsSuretyCultivableLabel[i]);
            propertyDetailCultivablePanel.add(propertyDetailsSuretyCultivableTextField[i]);
        }
        for (int i = 7, j = 20; i < propertyDetailsAddressHousePlotCultivateMessage.length; i++, j += 25) {
            propertyDetailsSuretyCultivableLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]));
            propertyDetailsSuretyCultivableCmbBox[i] = new JComboBox();
            if (i == 7 || i == 8 || i == 9) {
                propertyDetailsSuretyCultivableLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(propertyDetailsAddressHousePlotCultivateMessage[i]) + "<font color='red'>" + " *");
            }
            propertyDetailsSuretyCultivableLabel[i].setBounds(400, j, 150, 20);
            propertyDetailsSuretyCultivableLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyCultivableCmbBox[i].setBounds(600, j, 150, 20);
            propertyDetailsSuretyCultivableCmbBox[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyDetailsSuretyCultivableCmbBox[i].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            if (i == 11) {
                propertyDetailsSuretyCultivableCmbBox[i].hide();
            }
            propertyDetailCultivablePanel.add(propertyDetailsSuretyCultivableLabel[i]);
            propertyDetailCultivablePanel.add(propertyDetailsSuretyCultivableCmbBox[i]);

        }
        propertyDetailsSuretyCultivableTextField[11] = new JTextField();
        propertyDetailsSuretyCultivableTextField[11].setBounds(600, 125, 150, 20);
        propertyDetailsSuretyCultivableTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailCultivablePanel.add(propertyDetailsSuretyCultivableTextField[11]);
        // Cultivable combos are filled and preselected by hand before their listeners are
        // attached.
        propertyDetailCultivalbleNationalityMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyDetailCultivalbleNationalityMap.values()) {
            propertyDetailsSuretyCultivableCmbBox[7].setSelectedItem(propertyDetailCultivalbleNationalityMap.get(String.valueOf(80)));
            propertyDetailsSuretyCultivableCmbBox[7].addItem(values);
        }

        AddressList = new ArrayList(propertyDetailCultivalbleNationalityMap.values());

        propertyDetailsSuretyCultivableCmbBox[7].setRenderer(new ComboBoxToolTip(AddressList, 1));
        propertyDetailCultivalbleStateMap = jalvoviaGenericUtilityBo.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
        propertyDetailsSuretyCultivableCmbBox[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailsSuretyCultivableCmbBox[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailCultivalbleStateMap), 1));
        AddressList = new ArrayList();
        for (Object values : propertyDetailCultivalbleStateMap.values()) {
            if (!values.toString().isEmpty()) {
                propertyDetailsSuretyCultivableCmbBox[8].addItem(values);
                AddressList.add(values);
            }
        }
        propertyDetailsSuretyCultivableCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
        propertyDetailsSuretyCultivableCmbBox[8].setRenderer(new ComboBoxToolTip(AddressList, 1));
        String cultivableStateValue = propertyDetailsSuretyCultivableCmbBox[8].getSelectedItem().toString();
        String cultivableStateCode = view1.getKeyForValue(propertyDetailCultivalbleStateMap, cultivableStateValue);

        propertyDetailCultivalbleDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(cultivableStateCode, CCTNSAPP.getLoggedInUserDto());

        propertyDetailsSuretyCultivableCmbBox[9].removeAllItems();
        propertyDetailsSuretyCultivableCmbBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        for (Object values : propertyDetailCultivalbleDistMap.values()) {
            if (!values.toString().isEmpty()) {

                propertyDetailsSuretyCultivableCmbBox[9].addItem(values);
            }
        }

        propertyDetailsSuretyCultivableCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
        propertyDetailsSuretyCultivableCmbBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailCultivalbleDistMap), 1));

        String cultivableDistrictValue = (String) propertyDetailsSuretyCultivableCmbBox[9].getSelectedItem();
        propertyDetailsSuretyCultivableCmbBox[10].removeAllItems();
        propertyDetailsSuretyCultivableCmbBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        String cultivableDistrictCode = view1.getKeyForValue(propertyDetailCultivalbleDistMap, cultivableDistrictValue);
        propertyDetailCultivalblePoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(cultivableDistrictCode, CCTNSAPP.getLoggedInUserDto());
        for (Object values : propertyDetailCultivalblePoliceMap.values()) {
            if (!values.toString().isEmpty()) {
                propertyDetailsSuretyCultivableCmbBox[10].addItem(values);
            }

        }

        propertyDetailsSuretyCultivableCmbBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
        propertyDetailsSuretyCultivableCmbBox[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailCultivalblePoliceMap), 1));

        // Cultivable country listener: the Bailer_Country text enables and reloads the child
        // combos; any other country selects the key "0" entries and disables them.
        propertyDetailsSuretyCultivableCmbBox[7].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, " Item listener ofpresent address Country combo");
                if (propertyDetailsSuretyCultivableCmbBox[7].getSelectedItem() != null) {
                    String actionTakenValue = propertyDetailsSuretyCultivableCmbBox[7].getSelectedItem().toString().trim();
                    if (actionTakenValue.equals(resourceBundle.getString("Bailer_Country"))) {
                        for (int i = 8; i <= 10; i++) {
                            propertyDetailsSuretyCultivableCmbBox[i].setEnabled(true);
                        }
                        propertyDetailsSuretyCultivableCmbBox[8].removeAllItems();
                        propertyDetailsSuretyCultivableCmbBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        propertyDetailCultivalbleStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
                        List toolTipList = new ArrayList();
                        for (Object values : propertyDetailCultivalbleStateMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyCultivableCmbBox[8].addItem(values);
                                toolTipList.add(values);
                            }
                        }
                        propertyDetailsSuretyCultivableCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                        propertyDetailsSuretyCultivableCmbBox[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
                        for (Object values : propertyDetailCultivalbleDistMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyCultivableCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                                propertyDetailsSuretyCultivableCmbBox[9].addItem(values);
                            }
                        }
                        propertyDetailsSuretyCultivableCmbBox[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailCultivalbleDistMap), 1));
                        for (Object values : propertyDetailCultivalblePoliceMap.values()) {
                            if (!values.toString().isEmpty()) {
                                propertyDetailsSuretyCultivableCmbBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                                propertyDetailsSuretyCultivableCmbBox[10].addItem(values);
                            }
                        }
                        propertyDetailsSuretyCultivableCmbBox[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyDetailCultivalblePoliceMap), 1));
                    } else {
                        propertyDetailsSuretyCultivableCmbBox[8].addItem(propertyDetailCultivalbleStateMap.get(String.valueOf(0)));
                        propertyDetailsSuretyCultivableCmbBox[8].setSelectedItem(propertyDetailCultivalbleStateMap.get(String.valueOf(0)));
                        propertyDetailsSuretyCultivableCmbBox[9].addItem(propertyDetailCultivalbleDistMap.get(String.valueOf(0)));
                        propertyDetailsSuretyCultivableCmbBox[9].setSelectedItem(propertyDetailCultivalbleDistMap.get(String.valueOf(0)));
                        propertyDetailsSuretyCultivableCmbBox[10].addItem(propertyDetailCultivalblePoliceMap.get(String.valueOf(0)));
                        propertyDetailsSuretyCultivableCmbBox[10].setSelectedItem(propertyDetailCultivalblePoliceMap.get(String.valueOf(0)));
                        for (int i = 8; i <= 10; i++) {
                            propertyDetailsSuretyCultivableCmbBox[i].setEnabled(false);
                        }
                    }
                }
            }
        });
        // Cultivable state and district listeners reload the next map and rebuild the next combo.
        propertyDetailsSuretyCultivableCmbBox[8].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, " propertyDetailsSuretyCultivableCmbBox[8].addItemListener(");
                if (propertyDetailsSuretyCultivableCmbBox[8].getSelectedItem() != null) {
                    String stateValue = propertyDetailsSuretyCultivableCmbBox[8].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    String stateCode = view.getKeyForValue(suretyDetailAddrHouseStateMap, stateValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    propertyDetailCultivalbleDistMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(stateCode, CCTNSAPP.getLoggedInUserDto());
                    propertyDetailsSuretyCultivableCmbBox[9].removeAllItems();
                    propertyDetailsSuretyCultivableCmbBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    AddressList = new ArrayList();
                    for (Object values : propertyDetailCultivalbleDistMap.values()) {
                        if (!values.toString().isEmpty()) {
                            propertyDetailsSuretyCultivableCmbBox[9].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    propertyDetailsSuretyCultivableCmbBox[9].setRenderer(new ComboBoxToolTip(AddressList, 1));

                }
            }
        });
        propertyDetailsSuretyCultivableCmbBox[9].addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailsSuretyCultivableCmbBox[9].addItemListener(");
                if (propertyDetailsSuretyCultivableCmbBox[9].getSelectedItem() != null) {
                    String districtValue = (String) propertyDetailsSuretyCultivableCmbBox[9].getSelectedItem();
                    propertyDetailsSuretyCultivableCmbBox[10].removeAllItems();
                    propertyDetailsSuretyCultivableCmbBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    ViewUtils view = new ViewUtils();
                    String districtCode = view.getKeyForValue(propertyDetailCultivalbleDistMap, districtValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    propertyDetailCultivalblePoliceMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(districtCode, CCTNSAPP.getLoggedInUserDto());
                    AddressList = new ArrayList();
                    for (Object values : propertyDetailCultivalblePoliceMap.values()) {
                        if (!values.toString().isEmpty()) {
                            propertyDetailsSuretyCultivableCmbBox[10].addItem(values);
                            AddressList.add(values);
                        }
                    }
                    propertyDetailsSuretyCultivableCmbBox[10].setRenderer(new ComboBoxToolTip(AddressList, 1));
                }
            }
        });

        // After confirmation blanks the cultivable fields and restores the default country and
        // location.
        propertyDetailcultivableClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        propertyDetailcultivableClearButton.setBounds(600, 150, 75, 20);
        propertyDetailcultivableClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyDetailcultivableClearButton.setBackground(buttonBackGround);
        propertyDetailcultivableClearButton.setForeground(foreGround);
        propertyDetailCultivablePanel.add(propertyDetailcultivableClearButton);
        propertyDetailcultivableClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Bail_Details_Application_Label"));
                if (choice == JOptionPane.YES_OPTION) {
                    for (int i = 1; i < 7; i++) {
                        propertyDetailsSuretyCultivableTextField[i].setText(null);
                    }
                    propertyDetailsSuretyCultivableCmbBox[7].setSelectedItem(propertyDetailCultivalbleNationalityMap.get(String.valueOf(80)));
                    propertyDetailsSuretyCultivableCmbBox[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
                    propertyDetailsSuretyCultivableCmbBox[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
                    propertyDetailsSuretyCultivableCmbBox[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
                    propertyDetailsSuretyCultivableTextField[11].setText(null);
                }
            }
        });
        // Survey number up to 20 digits, house number 10, other text 30, pin code 6 digits.
        propertyDetailsSuretyCultivableTextField[1].setDocument(new LimitedDocument(20, validationArea));
        propertyDetailsSuretyCultivableTextField[2].setDocument(new LimitedDocument(10, validationArea));
        propertyDetailsSuretyCultivableTextField[3].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyCultivableTextField[4].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyCultivableTextField[5].setDocument(new LimitedDocument(30, validationArea));
        propertyDetailsSuretyCultivableTextField[6].setDocument(new LimitedDocument(30, validationArea));

        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyCultivableTextField[2], resourceBundle.getString("Crime_House"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyCultivableTextField[3], resourceBundle.getString("Crime_Street_Name"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyCultivableTextField[4], resourceBundle.getString("Crime_Colony_locality"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyCultivableTextField[5], resourceBundle.getString("Crime_Village_Town"), validationArea);
        jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(propertyDetailsSuretyCultivableTextField[6], resourceBundle.getString("Crime_Tehsil"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(propertyDetailsSuretyCultivableTextField[1], resourceBundle.getString("Bail_Survey_No"), validationArea);
        jalvoviaOffline.allowNumericOnKeyPress(propertyDetailsSuretyCultivableTextField[11], resourceBundle.getString("Crime_Pincode"), validationArea);
        propertyDetailsSuretyCultivableTextField[11].setDocument(new LimitedDocument(6, validationArea));


        jalvoviaOffline.allowNumericOnKeyPress(propertyDetailsSuretyCultivableTextField[11], resourceBundle.getString("Crime_Pincode"), validationArea);
        propertyDetailsSuretyCultivableTextField[11].setDocument(new LimitedDocument(6, validationArea));

        jalvoviaOffline.allowEmailCharacters(bailSuretyPersonalInfoTxtField[14], resourceBundle.getString("Crime_EMAILID"), validationArea);
        /*Other Panel Of property Detail*/
        final TitledBorder otherTitledBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Bail_Other"));
        // Other property panel: an uploaded document name plus a description of up to 100
        // characters.
        otherTitledBorder.setTitleJustification(TitledBorder.LEFT);
        propertyDetailOtherPanel = new JPanel();
        propertyDetailOtherPanel.setLayout(null);
        propertyDetailOtherPanel.setBackground(Color.white);
        propertyDetailOtherPanel.setBounds(5, 30, 900, 250);
        propertyDetailOtherPanel.setBorder(otherTitledBorder);
        propertyDetailSuretyPanel.add(propertyDetailOtherPanel);
        propertyDetailOtherPanel.setVisible(false);
        final JLabel propertyDetailOtherUploadDocLabel = new JLabel(resourceBundle.getString("Crime_UploadDocument(s)"));
        propertyDetailOtherUploadDocLabel.setBounds(10, 30, 150, 20);
        propertyDetailOtherUploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailOtherPanel.add(propertyDetailOtherUploadDocLabel);

        propertyDetailOtherUploadDocTextField = new JTextField();
        propertyDetailOtherUploadDocTextField.setBounds(200, 30, 150, 20);
        propertyDetailOtherUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailOtherPanel.add(propertyDetailOtherUploadDocTextField);
        // The name field is read-only, so it changes only through the Browse button.
        propertyDetailOtherUploadDocTextField.setEditable(false);

        final JButton propertyDetailOtherUploadDocButton = new JButton(resourceBundle.getString("Crime_Browse"));
        propertyDetailOtherUploadDocButton.setBounds(352, 30, 100, 20);
        propertyDetailOtherUploadDocButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propertyDetailOtherUploadDocButton.setForeground(buttonForeGround);
        propertyDetailOtherUploadDocButton.setBackground(buttonBackGround);
        propertyDetailOtherPanel.add(propertyDetailOtherUploadDocButton);

        final JLabel propertyDetailOtherUploadDocDescLabel = new JLabel(resourceBundle.getString("Crime_Description"));
        propertyDetailOtherUploadDocDescLabel.setBounds(10, 55, 150, 20);
        propertyDetailOtherUploadDocDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailOtherPanel.add(propertyDetailOtherUploadDocDescLabel);

        propertyDetailOtherUploadDocDescTextField = new JTextField();
        propertyDetailOtherUploadDocDescTextField.setBounds(200, 55, 150, 20);
        propertyDetailOtherUploadDocDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyDetailOtherPanel.add(propertyDetailOtherUploadDocDescTextField);
        propertyDetailOtherUploadDocDescTextField.setDocument(new LimitedDocument(100, validationArea));

        // The chooser is created once with this listener and reused, so each opening starts in the
        // directory used last. Only files can be picked.
        propertyDetailOtherUploadDocButton.addActionListener(new ActionListener() {
            final JFrame accAgeAssesementContentUploadFileFrame = new JFrame("JFileChooser Demo");
            final JFileChooser accusedFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailOtherUploadDocButton.addActionListener(new ActionListener()");
                if (e.getSource() == propertyDetailOtherUploadDocButton) {
                    try {
                        accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        int retVal = accusedFileChooser.showDialog(CCTNSAPP.getInstance(), resourceBundle.getString("FIR_Open"));
                        accAgeAssesementContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            propertySuretyDetailFile = accusedFileChooser.getSelectedFile();
                            // Acceptance is decided by jalvoviaOffline.validateFile; the name
                            // appears in the field only when it accepts the file, and any
                            // exception is logged at debug level.
                            if (jalvoviaOffline.validateFile(propertySuretyDetailFile)) {
                                propertySuretyDetailDirectory = accusedFileChooser.getCurrentDirectory();
                                if (propertySuretyDetailFile.getPath() != null) {
                                    propertyDetailOtherUploadDocTextField.setText(propertySuretyDetailFile.getName());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.DEBUG, ex);
                    }
                }
            }
        });
        // Shows the panel for the chosen type and hides the rest: index 0 hides all four, 1 house,
        // 2 plot, 3 cultivable land, 4 other.
        propertyDetailHouseCmbBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                logger.log(JalvoviaLogger.INFO, "propertyDetailHouseCmbBox.addItemListener(new ItemListener()");
                if (propertyDetailHouseCmbBox.getSelectedIndex() == 0) {
                    propertyDetailBailHousePanel.setVisible(false);
                    propertyDetailPlotPanel.setVisible(false);
                    propertyDetailCultivablePanel.setVisible(false);
                    propertyDetailOtherPanel.setVisible(false);
                }
                if (propertyDetailHouseCmbBox.getSelectedIndex() == 1) {
                    propertyDetailBailHousePanel.setVisible(true);
                    propertyDetailPlotPanel.setVisible(false);
                    propertyDetailCultivablePanel.setVisible(false);
                    propertyDetailOtherPanel.setVisible(false);
                }
                if (propertyDetailHouseCmbBox.getSelectedIndex() == 2) {
                    propertyDetailPlotPanel.setVisible(true);
                    propertyDetailBailHousePanel.setVisible(false);
                    propertyDetailCultivablePanel.setVisible(false);
                    propertyDetailOtherPanel.setVisible(false);
                }
                if (propertyDetailHouseCmbBox.getSelectedIndex() == 3) {
                    propertyDetailCultivablePanel.setVisible(true);
                    propertyDetailBailHousePanel.setVisible(false);
                    propertyDetailPlotPanel.setVisible(false);
                    propertyDetailOtherPanel.setVisible(false);
                }
                if (propertyDetailHouseCmbBox.getSelectedIndex() == 4) {
                    propertyDetailCultivablePanel.setVisible(false);
                    propertyDetailBailHousePanel.setVisible(false);
                    propertyDetailPlotPanel.setVisible(false);
                    propertyDetailOtherPanel.setVisible(true);
                }
            }
        });

        // Marks that no accused is chosen yet; Submit refuses to save until RadioButtonEditor sets
        // this to true.
        crimeDetailsDto1.getBailDetailDto().setIsAccusedPopullated(false);
        bailDetailAccusedTabbedPane = new JTabbedPane();
        bailDetailAccusedTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        bailDetailAccusedTabbedPane.setBounds(2, 5, 970, 450);
        // Address panel for the accused, built with this frame's validation area and the field
        // policy.
        addressPanel = new AddressInformationPanelNew(true, validationArea, this.policy, true);

        bailDetailAccusedPanel = new JPanel[bailDetailAccusedMessage.length];
        bailDetailsAccusedTextField = new JTextField[bailDetailAccusedMessage.length];
        // Sub-tab 1 shows the general accused panel; sub-tab 2 shows addressPanel.
        for (int t = 1; t < bailDetailAccusedMessage.length; t++) {
            bailDetailAccusedPanel[t] = new JPanel();
            bailDetailAccusedPanel[t].setLayout(null);
            bailDetailAccusedPanel[t].setBackground(Color.white);
            if (t == 1) {
                bailDetailAccusedTabbedPane.addTab(resourceBundle.getString(bailDetailAccusedMessage[t]), bailDetailAccusedPanel[t]);
            } else {
                bailDetailAccusedTabbedPane.addTab(resourceBundle.getString(bailDetailAccusedMessage[t]), addressPanel);
            }

        }
        // The accused tabs scroll inside the fourth top-level tab.
        accusedAddressPane = new JScrollPane(bailDetailAccusedTabbedPane, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        accusedAddressPane.setBounds(5, 5, 950, 300);
        bailGrantBodyPanel[4].add(accusedAddressPane);

        bailDetailsAccusedLabel = new JLabel[bailDetailsAccusedString.length];
        bailDetailsAccusedTextField = new JTextField[bailDetailsAccusedString.length];
        // Read-only accused fields: slots 1 to 5 on the left from y 10 and 6 to 9 on the right;
        // popullateAccusedTab fills them.
        for (int i = 1, j = 10; i <= 5; i++, j += 25) {
            bailDetailsAccusedLabel[i] = new JLabel(resourceBundle.getString(bailDetailsAccusedString[i]));
            bailDetailsAccusedTextField[i] = new JTextField();
            bailDetailsAccusedLabel[i].setBounds(5, j, 150, 20);
            bailDetailsAccusedLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedTextField[i].setBounds(200, j, 150, 20);
            bailDetailsAccusedTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedTextField[i].setEditable(false);
            bailDetailAccusedPanel[1].add(bailDetailsAccusedLabel[i]);
            bailDetailAccusedPanel[1].add(bailDetailsAccusedTextField[i]);
        }
        for (int i = 6, j = 10; i < bailDetailsAccusedString.length; i++, j += 25) {
            bailDetailsAccusedLabel[i] = new JLabel(resourceBundle.getString(bailDetailsAccusedString[i]));
            bailDetailsAccusedTextField[i] = new JTextField();
            bailDetailsAccusedLabel[i].setBounds(400, j, 150, 20);
            bailDetailsAccusedLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedTextField[i].setBounds(600, j, 150, 20);
            bailDetailsAccusedTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedTextField[i].setEditable(false);
            bailDetailAccusedPanel[1].add(bailDetailsAccusedLabel[i]);
            bailDetailAccusedPanel[1].add(bailDetailsAccusedTextField[i]);
        }

        bailDetailsAccusedAddressLabel = new JLabel[propertyDetailsAddressHouseMessage.length];
        bailDetailsAccusedAddressTextField = new JTextField[propertyDetailsAddressHouseMessage.length];
        for (int i = 1, j = 10; i <= 5; i++, j += 25) {
            bailDetailsAccusedAddressLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHouseMessage[i]));
            bailDetailsAccusedAddressTextField[i] = new JTextField();
            bailDetailsAccusedAddressLabel[i].setBounds(5, j, 150, 20);
            bailDetailsAccusedAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedAddressTextField[i].setBounds(200, j, 150, 20);
            bailDetailsAccusedAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedAddressTextField[i].setEditable(false);
            bailDetailAccusedPanel[2].add(bailDetailsAccusedAddressLabel[i]);
            bailDetailAccusedPanel[2].add(bailDetailsAccusedAddressTextField[i]);
        }
        for (int i = 6, j = 10; i < propertyDetailsAddressHouseMessage.length; i++, j += 25) {
            bailDetailsAccusedAddressLabel[i] = new JLabel(resourceBundle.getString(propertyDetailsAddressHouseMessage[i]));
            bailDetailsAccusedAddressTextField[i] = new JTextField();
            bailDetailsAccusedAddressLabel[i].setBounds(400, j, 150, 20);
            bailDetailsAccusedAddressLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedAddressTextField[i].setBounds(600, j, 150, 20);
            bailDetailsAccusedAddressTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            bailDetailsAccusedAddressTextField[i].setEditable(false);
            bailDetailAccusedPanel[2].add(bailDetailsAccusedAddressLabel[i]);
            bailDetailAccusedPanel[2].add(bailDetailsAccusedAddressTextField[i]);
        }

        // Submit refuses with a message unless an accused was chosen.
        bailGrantDetailSubmitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "bailGrantDetailSubmitButton.addActionListener(new ActionListener()");
                Boolean flag = false;
                if (crimeDetailsDto1.getBailDetailDto().getIsAccusedPopullated()) {
                    // The grant and email checks must pass before setBailDetails copies the form
                    // into the DTO.
                    if (validateBailGrantDetail() && validateEmail()) {
                        setBailDetails();
                        // Saving needs the present address stored and the property checks passed;
                        // the logged-in user is attached again just before the save.
                        if (presentAddressStored && validateNonMandatoryGrantDetail()) {
                            crimeDetailsDto1.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
                            flag = crimeDetailBo.saveBailGrantDetail(crimeDetailsDto1, resourceBundle);
                            if (flag) {
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("bail_grant_success_msg"));
                                clearBailGrantDetail();
                                // On success the form is cleared, the chosen row's radio is
                                // disabled and forceLogoutUser is called.
                                JRadioButton radiobutton = (JRadioButton) bailGrantDetailsTableModel.getValueAt(bailGrantDetailsTable.getSelectedRow(), 1);
                                radiobutton.setEnabled(false);
                                CCTNSAPP.getInstance().forceLogoutUser();
                            } else {
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("bail_not_grant_success_msg"));
                            }
                            // Whenever saving was attempted the DTO fields are reset and the bail
                            // details screen is shown again.
                            BailDetailDto bailDetailDto = new BailDetailDto();
                            bailDetailDto.resetAllField(crimeDetailsDto1);
                            CCTNSAPP.getInstance().showBailDetails();
                        }
                    }
                } else {
                    // Shown when no accused row has been chosen since the frame opened.
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("bail_accused_detail_option_Msg"));
                }
            }
        });

        // Tab on the permanent country combo jumps to the pin code field unless the country under
        // key "80" is chosen, in which case it goes to the state combo.
        bailSuretyPermanComboBox[7].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    String countryName = bailSuretyPermanComboBox[7].getSelectedItem().toString().trim();
                    if (!(countryName.equals(bailSuretyPermCountryMap.get(String.valueOf(80))))) {
                        bailSuretyPermanTxtField[11].requestFocus();
                    } else {
                        bailSuretyPermanComboBox[8].requestFocus();
                    }
                }
            }
        });
        // Same routing for the present country combo.
        bailSuretyPresentComboBox[7].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    String countryName = bailSuretyPresentComboBox[7].getSelectedItem().toString().trim();
                    if (!(countryName.equals(bailSuretyPresntCountryMap.get(String.valueOf(80))))) {
                        bailSuretyPresentTxtField[11].requestFocus();
                    } else {
                        bailSuretyPresentComboBox[8].requestFocus();
                    }
                }
            }
        });
        // Tab order for the whole frame, following the order components are added here.
        IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
        policy.addIndexedComponent(bailGrantYesRadioButton);
        policy.addIndexedComponent(bailGrantNoRadioButton);
        policy.addIndexedComponent(bailByComboBox);
        policy.addIndexedComponent(bailTypeComboBox);
        policy.addIndexedComponent(grantingBailDateTxtField);
        policy.addIndexedComponent(bailGDNoTxtField);
        policy.addIndexedComponent(bailCaseDairynoTxtField);
        policy.addIndexedComponent(bailCourtNameTextField);
        policy.addIndexedComponent(bailGrantDetailsCmbBox);

        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[1]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[2]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[3]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[4]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[5]);
        // agePanel inserts its own controls into the policy after the alias field and before
        // gender.
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(bailSuretyPersonalComboBox[6]);
        policy.addIndexedComponent(bailSuretyPersonalComboBox[7]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[8]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[9]);
        policy.addIndexedComponent(suretyDetailsRelativeNameCmbBox);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[11]);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[12]);
        policy.addIndexedComponent(bailSuretyPersonalInfoMobileTextField);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[13]);
        policy.addIndexedComponent(bailSuretyPersonalInfoPhoneTextField);
        policy.addIndexedComponent(bailSuretyPersonalInfoPhoneTextField1);
        policy.addIndexedComponent(bailSuretyPersonalInfoTxtField[14]);
        policy.addIndexedComponent(suretyDetailsOccupationCmbBox);

        for (int i = 1; i < 6; i++) {
            policy.addIndexedComponent(bailSuretyPermanTxtField[i]);
        }
        policy.addIndexedComponent(bailSuretyPermanComboBox[7]);
        policy.addIndexedComponent(bailSuretyPermanComboBox[8]);
        policy.addIndexedComponent(bailSuretyPermanComboBox[9]);
        policy.addIndexedComponent(bailSuretyPermanComboBox[10]);
        policy.addIndexedComponent(bailSuretyPermanTxtField[11]);
        policy.addIndexedComponent(bailSuretyYesRadioButton);
        policy.addIndexedComponent(bailSuretyNoRadioButton);

        for (int i = 1; i < 6; i++) {
            policy.addIndexedComponent(bailSuretyPresentTxtField[i]);
        }
        policy.addIndexedComponent(bailSuretyPresentComboBox[7]);
        policy.addIndexedComponent(bailSuretyPresentComboBox[8]);
        policy.addIndexedComponent(bailSuretyPresentComboBox[9]);
        policy.addIndexedComponent(bailSuretyPresentComboBox[10]);
        policy.addIndexedComponent(bailSuretyPresentTxtField[11]);
        policy.addIndexedComponent(propertyDetailHouseCmbBox);
        //policy to be used when house commboBox is selected
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseTextField[1]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseTextField[2]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseTextField[3]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseTextField[4]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseTextField[5]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseCmbBox[6]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseCmbBox[7]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseCmbBox[8]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseCmbBox[9]);
        policy.addIndexedComponent(propertyDetailsSuretyAddressHouseTextField[10]);
        //policy to be used when plot is selected
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[1]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[2]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[3]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[4]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[5]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[6]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotCmbBox[7]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotCmbBox[8]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotCmbBox[9]);
        policy.addIndexedComponent(propertyDetailsSuretyPlotTextField[11]);
        //policy to be used when cultivable land is selected
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[1]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[2]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[3]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[4]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[5]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[6]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableCmbBox[7]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableCmbBox[8]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableCmbBox[9]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableCmbBox[10]);
        policy.addIndexedComponent(propertyDetailsSuretyCultivableTextField[11]);


        // Installs the local policy built above as this frame's focus order.
        setFocusTraversalPolicy(policy);
    }

    /**
     * Email is optional: an empty field passes, otherwise EmailAddressValidator decides and
     * reports through validationArea.
     */
    private boolean validateEmail() {
        logger.log(JalvoviaLogger.INFO, "validate Email data using validateEmail() ");
        boolean isEmailValidated = false;

        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        // Only an exactly empty text counts as missing; any other text goes to the validator.
        if (bailSuretyPersonalInfoTxtField[14].getText().toString().equals("")) {

            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(bailSuretyPersonalInfoTxtField[14].getText().toString(), validationArea)) {
                isEmailValidated = true;
            }
        }
        return isEmailValidated;
    }
    /**
     * @Description clear all value of add bail grant detail
     */
    public void clearBailGrantDetail() {
        // Resets grant, surety personal and surety address fields after a save. Setting the
        // property type to index 0 hides all property panels through its listener. The acts table
        // rows are left as they are.
        logger.log(JalvoviaLogger.INFO, "clearBailGrantDetail()");

        // The condition vv == 0 holds only for vv = 0, so the body runs once.
        for (int vv = 0; vv == 0; vv++) {
            bailGrantButtonGroup.clearSelection();
            bailByComboBox.setSelectedIndex(0);
            bailTypeComboBox.setSelectedIndex(0);
            grantingBailDateTxtField.setText("");
            bailGDNoTxtField.setText("");
            bailCaseDairynoTxtField.setText("");
            bailCourtNameTextField.setText("");

            bailGrantDetailsCmbBox.setSelectedIndex(0);
            bailSuretyPersonalInfoTxtField[1].setText("");
            bailSuretyPersonalInfoTxtField[2].setText("");
            bailSuretyPersonalInfoTxtField[3].setText("");
            bailSuretyPersonalInfoTxtField[4].setText("");
            bailSuretyPersonalInfoTxtField[5].setText("");
            bailSuretyPersonalInfoTxtField[6].setText("");
            bailSuretyPersonalInfoTxtField[8].setText("");
            bailSuretyPersonalInfoTxtField[9].setText("");
            bailSuretyPersonalInfoTxtField[11].setText("");
            bailSuretyPersonalInfoTxtField[12].setText("");
            bailSuretyPersonalInfoTxtField[13].setText("");
            bailSuretyPersonalInfoTxtField[14].setText("");

            bailSuretyPersonalComboBox[6].setSelectedIndex(0);
            bailSuretyPersonalComboBox[7].setSelectedIndex(0);
            suretyDetailsRelativeNameCmbBox.setSelectedIndex(0);
            suretyDetailsOccupationCmbBox.setSelectedIndex(0);

            bailSuretyPersonalInfoMobileTextField.setText("");
            bailSuretyPersonalInfoPhoneTextField.setText("");
            bailSuretyPersonalInfoPhoneTextField1.setText("");

            for (int i = 1; i < 6; i++) {

                bailSuretyPermanTxtField[i].setText("");
                bailSuretyPresentTxtField[i].setText("");
                bailSuretyPermanTxtField[11].setText("");
                bailSuretyPresentTxtField[11].setText("");

                bailSuretyPermanComboBox[7].setSelectedIndex(0);
                bailSuretyPermanComboBox[8].setSelectedIndex(0);
                bailSuretyPermanComboBox[9].removeAllItems();
                bailSuretyPermanComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                bailSuretyPermanComboBox[10].removeAllItems();
                bailSuretyPermanComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                bailSuretyPresentComboBox[7].setSelectedIndex(0);
                bailSuretyPresentComboBox[8].setSelectedIndex(0);
                bailSuretyPresentComboBox[9].removeAllItems();
                bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                bailSuretyPresentComboBox[10].removeAllItems();
                bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            // Selecting index 0 runs the type listener, which hides every property panel.
            propertyDetailHouseCmbBox.setSelectedIndex(0);
        }
    }
    /**
     * @Description validate the extension and size of the file to upload
     */
    public Boolean validateFile(File file) {
        // Checks a file by extension and size and shows a message for the first rule it breaks.
        logger.log(JalvoviaLogger.INFO, "validateFile(File file)");
        boolean flag = true;
        //validation for File Extension 
        int dotPos = file.toString().lastIndexOf(".");
        // The extension is everything from the last dot of the whole path: /docs/report.exe gives
        // .exe, and a path without a dot gives an empty string.
        String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";
        // Size is the byte length divided by the FileUploadLength bundle value using integer
        // division; if that value were 1024, a 300000-byte file gives 292, which is over 200 and
        // is refused.
        double filesizeKB = Math.abs((file.length()) / (Integer.valueOf(resourceBundle.getString("FileUploadLength"))));

        if (extention.equalsIgnoreCase(".exe")) {

            JOptionPane.showMessageDialog(null, resourceBundle.getString("File_Not_Allowed_Browse"));
            flag = false;
        } //validation for File Size
        else if (filesizeKB > 200) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("File_Size"));
            flag = false;
        }
        return flag;
    }
    /**
     * Records the property type text and validates the panel for that type: 1 house, 2 plot with
     * survey number, 3 cultivable land with survey number, 4 other with the chosen file. The
     * placeholder passes with nothing else copied. A failure selects tab index 2, the property tab
     * held in bailGrantBodyPanel[3].
     */
    public Boolean validateNonMandatoryGrantDetail() {
        logger.log(JalvoviaLogger.INFO, "validateNonMandatoryGrantDetail()");
        boolean flag = true;
        // Index 0 or the placeholder text both count as no property, and the placeholder text
        // itself is recorded as the type.
        if ((propertyDetailHouseCmbBox.getSelectedIndex() == 0) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(propertyDetailHouseCmbBox.getSelectedItem())) {

            crimeDetailsDto1.getBailDetailDto().setBailerPropetyType(propertyDetailHouseCmbBox.getSelectedItem().toString());
        } else {

            int comboValue = propertyDetailHouseCmbBox.getSelectedIndex();
            crimeDetailsDto1.getBailDetailDto().setBailerPropetyType(propertyDetailHouseCmbBox.getSelectedItem().toString());
            // House validation also copies the house address into the DTO when it passes.
            if (comboValue == 1) {
                if (!validateHouseAddrss()) {
                    flag = false;
                    bailGrantDetailTabbedPane.setSelectedIndex(2);

                }

            } else if (comboValue == 2) {

                // The survey number is copied before validation, so it is set even when the plot
                // address fails.
                crimeDetailsDto1.getBailDetailDto().setBailerPropertyPlotSurveryNo(propertyDetailsSuretyPlotTextField[1].getText());
                if (!validatePlotAddress()) {
                    flag = false;
                    bailGrantDetailTabbedPane.setSelectedIndex(2);

                }
            } else if (comboValue == 3) {

                crimeDetailsDto1.getBailDetailDto().setBailerPropertyPlotSurveryNo(propertyDetailsSuretyCultivableTextField[1].getText());
                if (!validateCultivableLandAddress()) {
                    flag = false;
                    bailGrantDetailTabbedPane.setSelectedIndex(2);
                }

            } else if (comboValue == 4) {

                //set file Name and file Desc to dto
                if (propertySuretyDetailFile != null) {
                    // File name, description and absolute path are copied only when a file was
                    // chosen; without one an Other property still passes.
                    crimeDetailsDto1.getBailDetailDto().setBailerFileName(propertyDetailOtherUploadDocTextField.getText());
                    crimeDetailsDto1.getBailDetailDto().setBailerFileDesc(propertyDetailOtherUploadDocDescTextField.getText()); 
                    crimeDetailsDto1.getBailDetailDto().setFileUploaded(propertySuretyDetailFile.getAbsolutePath());
                }
                
            }

        }

        return flag;
    }
    /**
     * @Description validate data using validateHouseAddress()
     */
    public Boolean validateHouseAddrss() {
        // Checks run in a fixed order and stop at the first failure, each helper showing its own
        // message: minimum lengths for house 1, street 2, colony, village and tehsil 3, pin first
        // digit and length 6, village not empty, then country, state and district chosen. Every
        // failure selects the property tab.
        logger.log(JalvoviaLogger.INFO, "validateHouseAddrss()");
        boolean flag = true;
        if (!jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("Crime_House"), propertyDetailsSuretyAddressHouseTextField[1])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("Crime_Street_Name"), propertyDetailsSuretyAddressHouseTextField[2])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Colony_locality"), propertyDetailsSuretyAddressHouseTextField[3])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Village_Town"), propertyDetailsSuretyAddressHouseTextField[4])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Tehsil"), propertyDetailsSuretyAddressHouseTextField[5])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.isValidFirstDigit(propertyDetailsSuretyAddressHouseTextField[10], resourceBundle.getString("Crime_Pincode"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("Crime_Pincode"), propertyDetailsSuretyAddressHouseTextField[10])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (jalvovia.isEmptyText(propertyDetailsSuretyAddressHouseTextField[4], resourceBundle.getString("Village_Town_City_Mesg"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyAddressHouseCmbBox[6], resourceBundle.getString("Country_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyAddressHouseCmbBox[7], resourceBundle.getString("State_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyAddressHouseCmbBox[8], resourceBundle.getString("District_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else {

            // On success the texts are copied and each combo name is turned back into its code
            // through the matching map.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setHouseNumber(propertyDetailsSuretyAddressHouseTextField[1].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStreetName(propertyDetailsSuretyAddressHouseTextField[2].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setColonyLocalityArea(propertyDetailsSuretyAddressHouseTextField[3].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setVillageTownCity(propertyDetailsSuretyAddressHouseTextField[4].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setTehsilBlockMandal(propertyDetailsSuretyAddressHouseTextField[5].getText());
            // new Integer throws NumberFormatException if a lookup returns a key that is not a
            // number, so each map must match its combo.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setCountryNameId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHouseCountryMap, propertyDetailsSuretyAddressHouseCmbBox[6].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStateId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHouseStateMap, propertyDetailsSuretyAddressHouseCmbBox[7].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setDistrictId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHouseDistMap, propertyDetailsSuretyAddressHouseCmbBox[8].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().getIs_prsame();
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPoliceStationId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHousePoliceMap, propertyDetailsSuretyAddressHouseCmbBox[9].getSelectedItem().toString())));
            // The pin code is copied only when present.
            if (!propertyDetailsSuretyAddressHouseTextField[10].getText().isEmpty()) {
                crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPinCode(new Integer(propertyDetailsSuretyAddressHouseTextField[10].getText()));
            }

        }

        return flag;
    }
    /**
     * @Description validate data using validatePlotAddress()
     */
    public Boolean validatePlotAddress() {
        // Same chain as validateHouseAddrss with the fields shifted by one for the survey number;
        // the survey number itself is not checked here.
        logger.log(JalvoviaLogger.INFO, "validatePlotAddress()");
        boolean flag = true;

        if (!jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("Crime_House"), propertyDetailsSuretyPlotTextField[2])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("Crime_Street_Name"), propertyDetailsSuretyPlotTextField[3])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Colony_locality"), propertyDetailsSuretyPlotTextField[4])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Village_Town"), propertyDetailsSuretyPlotTextField[5])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Tehsil"), propertyDetailsSuretyPlotTextField[6])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.isValidFirstDigit(propertyDetailsSuretyPlotTextField[11], resourceBundle.getString("Crime_Pincode"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("Crime_Pincode"), propertyDetailsSuretyPlotTextField[11])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (jalvovia.isEmptyText(propertyDetailsSuretyPlotTextField[5], resourceBundle.getString("Village_Town_City_Mesg"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyPlotCmbBox[7], resourceBundle.getString("Country_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyPlotCmbBox[8], resourceBundle.getString("State_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyPlotCmbBox[9], resourceBundle.getString("District_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else {

            // All property types write into the same getAddressHouseDto address, so the last
            // validated type is what the DTO carries.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setHouseNumber(propertyDetailsSuretyPlotTextField[2].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStreetName(propertyDetailsSuretyPlotTextField[3].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setColonyLocalityArea(propertyDetailsSuretyPlotTextField[4].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setVillageTownCity(propertyDetailsSuretyPlotTextField[5].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setTehsilBlockMandal(propertyDetailsSuretyPlotTextField[6].getText());

            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setCountryNameId(new Integer(new ViewUtils().getKeyForValue(propetyDetailPlotNationalityMap, propertyDetailsSuretyPlotCmbBox[7].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStateId(new Integer(new ViewUtils().getKeyForValue(propertyDetailPlotStateMap, propertyDetailsSuretyPlotCmbBox[8].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setDistrictId(new Integer(new ViewUtils().getKeyForValue(propertyDetailPlotDistMap, propertyDetailsSuretyPlotCmbBox[9].getSelectedItem().toString())));

            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPoliceStationId(new Integer(new ViewUtils().getKeyForValue(propertyDetailPlotPoliceMap, propertyDetailsSuretyPlotCmbBox[10].getSelectedItem().toString())));
            if (!propertyDetailsSuretyPlotTextField[11].getText().isEmpty()) {
                crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPinCode(new Integer(propertyDetailsSuretyPlotTextField[11].getText()));
            }

        }
        return flag;
    }

	/**
	 * Checks the cultivable land address fields; on success copies them into the
	 * bail detail address, otherwise switches to the tab holding the faulty input.
	 */
	public Boolean validateCultivableLandAddress(){
		// Uses the plot layout indices: slot 2 house number through slot 6 tehsil, slot 11 pin
		// code and slots 7 to 10 the combos.
		logger.log(JalvoviaLogger.INFO, "validateCultivableLandAddress()" );
		boolean flag=true;
		if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("Crime_House"), propertyDetailsSuretyCultivableTextField[2]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("Crime_Street_Name"), propertyDetailsSuretyCultivableTextField[3]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Colony_locality"), propertyDetailsSuretyCultivableTextField[4] ))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Village_Town"),propertyDetailsSuretyCultivableTextField[5]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Tehsil"), propertyDetailsSuretyCultivableTextField[6]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.isValidFirstDigit( propertyDetailsSuretyCultivableTextField[11],resourceBundle.getString("Crime_Pincode")))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!(jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("Crime_Pincode"), propertyDetailsSuretyCultivableTextField[11]))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(jalvovia.isEmptyText(propertyDetailsSuretyCultivableTextField[5],resourceBundle.getString("Village_Town_City_Mesg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!jalvovia.isComboSelected(propertyDetailsSuretyCultivableCmbBox[7],resourceBundle.getString("Country_Msg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!jalvovia.isComboSelected(propertyDetailsSuretyCultivableCmbBox[8],resourceBundle.getString("State_Msg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}
		else if(!jalvovia.isComboSelected(propertyDetailsSuretyCultivableCmbBox[9],resourceBundle.getString("District_Msg"))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(2);
		}

		else{
			// Cultivable combos resolve through their own maps, which the cultivable listeners
			// keep in step with what the combos show.
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setHouseNumber(propertyDetailsSuretyCultivableTextField[2].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStreetName(propertyDetailsSuretyCultivableTextField[3].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setColonyLocalityArea(propertyDetailsSuretyCultivableTextField[4].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setVillageTownCity(propertyDetailsSuretyCultivableTextField[5].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setTehsilBlockMandal(propertyDetailsSuretyCultivableTextField[6].getText());
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setCountryNameId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalbleNationalityMap,propertyDetailsSuretyCultivableCmbBox[7].getSelectedItem().toString())));
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStateId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalbleStateMap,propertyDetailsSuretyCultivableCmbBox[8].getSelectedItem().toString())));
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setDistrictId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalbleDistMap,propertyDetailsSuretyCultivableCmbBox[9].getSelectedItem().toString())));
			crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPoliceStationId(new Integer(
					new ViewUtils().getKeyForValue(propertyDetailCultivalblePoliceMap,propertyDetailsSuretyCultivableCmbBox[10].getSelectedItem().toString())));
			if(!propertyDetailsSuretyCultivableTextField[11].getText().isEmpty()){
				crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPinCode(new Integer(propertyDetailsSuretyCultivableTextField[11].getText()));
			}
		}
		return flag;
	}
	/**
	 * Checks the bail grant and surety inputs and switches to the tab holding
	 * the first faulty input.
	 */
	public Boolean validateBailGrantDetail(){
		// Tab indices used below: 0 is the grant tab, 1 the surety tab; within surety, sub-tab 0
		// is personal data and 1 addresses.
		logger.log(JalvoviaLogger.INFO, "validateBailGrantDetail()" );
		boolean flag=true;
		// First, a yes or no must be chosen.
		if(!(jalvoviaOffline.isRadioButtonSelected(this.bailGrantYesRadioButton, this.bailGrantNoRadioButton, resourceBundle.getString("Bail_Grant_Detal_Msg")))){
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(0);
		}
		else if(gdActSectionTableModel.getRowCount()==0){
			// At least one act row must be in the acts table.
			flag=false;
			bailGrantDetailTabbedPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Request_Message1"));
		}
		else if(bailGrantYesRadioButton.isSelected() && !bailGrantNoRadioButton.isSelected()){
			// With Yes selected, checks follow in order: bail by, bail type, grant date, GD
			// number, court name when validateFlag is set, and a case diary number that is not
			// empty must pass isValidCaseDiary.
			if(!jalvovia.isComboSelected(bailByComboBox, resourceBundle.getString("Bail_By_Message"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(!jalvovia.isComboSelected(bailTypeComboBox, resourceBundle.getString("Bail_Type_MSg"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(jalvovia.isEmptyText(grantingBailDateTxtField,resourceBundle.getString("Bail_Date_Granting_Bail"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(jalvovia.isEmptyText(bailGDNoTxtField,resourceBundle.getString("Bail_GDNO_Msg"))){
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(validateFlag && !jalvovia.isComboSelected(bailGrantDetailsCmbBox, resourceBundle.getString("CourName_Msg"))){
				// validateFlag is true for court bail and the placeholder, so a court name is
				// needed unless police was chosen.
				flag=false;
				bailGrantDetailTabbedPane.setSelectedIndex(0);
			}
			else if(!(bailCaseDairynoTxtField.getText().isEmpty())){
				// The case diary number is checked against the FIR or petty case number of the
				// bail DTO only when it was typed.
				if(!(new JalvoviaGenericUtilityBo().isValidCaseDiary(bailCaseDairynoTxtField.getText(),crimeDetailsDto1.getBailDetailDto().getFirPettyCaseNo(), crimeDetailsDto1))){
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Msg_The_entered_FIR_Number_does_not_exists_Please_enter_a_valid_FIR_Number"));//Improper FIR Number
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(0);
				}
			}
			// Surety checks run only when the grant checks passed and the surety is known; an
			// unknown surety skips all of them.
			if(flag && suretyTypeKnownRadioButton.isSelected()){
				if(!(jalvoviaOffline.minLengthValidation(12, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_UID"), bailSuretyPersonalInfoTxtField[1]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isEmptyTextField(bailSuretyPersonalInfoTxtField[2], resourceBundle.getString("crime_surety_personal")+": "+  resourceBundle.getString("Crime_First_Name")))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_First_Name"), bailSuretyPersonalInfoTxtField[2]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_MIDDLENAME"), bailSuretyPersonalInfoTxtField[3]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LASTNAME"), bailSuretyPersonalInfoTxtField[4]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isValidFirstDigit(bailSuretyPersonalInfoMobileTextField, resourceBundle.getString("Crime_MOBILENO")))){
					// Mobile order: first digit of the number, code length, number and code
					// together, then a number length of 10. Landline parts follow with lengths 1,
					// 2 and 6 and a combined check.
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_MOBILENO"), bailSuretyPersonalInfoTxtField[12]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isValidMobileNumber(bailSuretyPersonalInfoTxtField[12], bailSuretyPersonalInfoMobileTextField))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(10, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_MOBILENO"), bailSuretyPersonalInfoMobileTextField))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LANDLINENO"), bailSuretyPersonalInfoTxtField[13]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LANDLINENO"), bailSuretyPersonalInfoPhoneTextField))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_LANDLINENO"), bailSuretyPersonalInfoPhoneTextField1))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.isValidLandlineNumber(bailSuretyPersonalInfoTxtField[13], bailSuretyPersonalInfoPhoneTextField, bailSuretyPersonalInfoPhoneTextField1))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPersonalComboBox[6], resourceBundle.getString("Gender_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPersonalComboBox[7], resourceBundle.getString("ID_Type_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvoviaOffline.isEmptyTextField(bailSuretyPersonalInfoTxtField[8], resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("ID_Number_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(jalvovia.isEmptyText(bailSuretyPersonalInfoTxtField[9],resourceBundle.getString("Surety_Amt_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!jalvovia.isComboSelected(suretyDetailsRelativeNameCmbBox, resourceBundle.getString("Relative_Type_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(jalvovia.isEmptyText(bailSuretyPersonalInfoTxtField[11],resourceBundle.getString("Relation_Name_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_personal")+": "+resourceBundle.getString("Crime_EMAILID"), bailSuretyPersonalInfoTxtField[14]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(0);
				}
				else if(jalvovia.isEmptyText(bailSuretyPermanTxtField[4],resourceBundle.getString("Village_Town_City_Mesg"))){
					// Permanent address checks: village/town, country, state and district, then
					// minimum text lengths and the pin code. The present address is checked later,
					// in setBailDetails.
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPermanComboBox[7], resourceBundle.getString("Country_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPermanComboBox[8], resourceBundle.getString("State_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!jalvovia.isComboSelected(bailSuretyPermanComboBox[9], resourceBundle.getString("District_Msg"))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_House"), bailSuretyPermanTxtField[1]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Street_Name"), bailSuretyPermanTxtField[2]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3,resourceBundle.getString("crime_surety_Address")+": "+ resourceBundle.getString("Crime_Colony_locality"), bailSuretyPermanTxtField[3] ))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Village_Town"),bailSuretyPermanTxtField[4]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Tehsil"), bailSuretyPermanTxtField[5]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.isValidFirstDigit( bailSuretyPermanTxtField[11],resourceBundle.getString("crime_surety_Address")+": "+resourceBundle.getString("Crime_Pincode")))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!(jalvoviaOffline.minLengthValidation(6,resourceBundle.getString("crime_surety_Address")+": "+ resourceBundle.getString("Crime_Pincode"), bailSuretyPermanTxtField[11]))){
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
				else if(!bailSuretyYesRadioButton.isSelected() && !bailSuretyNoRadioButton.isSelected()){
					// Last, one of the same-address radios must be chosen.
					JOptionPane.showMessageDialog(null, resourceBundle.getString("Permanent_Present_Msg"));
					flag=false;
					bailGrantDetailTabbedPane.setSelectedIndex(1);
					bailSuretyTabbedPane.setSelectedIndex(1);
				}
			}
		}
		return flag;
	}

    /**
     * Fills the read-only accused fields. Field 1 shows the last four digits of the FIR or petty
     * case number, plus "/" and getFirDate when that is present.
     */
    public void popullateAccusedTab(CrimeDetailsDto crimeDetailsDtoViw) {
        if (crimeDetailsDtoViw.getBailDetailDto().getFirDate() != null && !crimeDetailsDtoViw.getBailDetailDto().getFirDate().isEmpty()) {
            bailDetailsAccusedTextField[1].setText(JALVOVIAUtil.getLastNDigit(crimeDetailsDtoViw.getBailDetailDto().getFirPettyCaseNo(), 4) + "/" + crimeDetailsDtoViw.getBailDetailDto().getFirDate());
        } else {
            bailDetailsAccusedTextField[1].setText(JALVOVIAUtil.getLastNDigit(crimeDetailsDtoViw.getBailDetailDto().getFirPettyCaseNo(), 4));
        }
        if (crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName() != null && !crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName().isEmpty()) {
            bailDetailsAccusedTextField[5].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        } else {
            bailDetailsAccusedTextField[5].setText("");
        }
        // The IO field shows the logged-in user's staff name, not a value taken from the accused.
        bailDetailsAccusedTextField[2].setText(crimeDetailsDtoViw.getLoggedInUserDto().getPsStaffName());
        bailDetailsAccusedTextField[2].setToolTipText(crimeDetailsDtoViw.getLoggedInUserDto().getPsStaffName());

        if (crimeDetailsDtoViw.getBailDetailDto().getArrestDate() != null && !crimeDetailsDtoViw.getBailDetailDto().getArrestDate().isEmpty()) {
            bailDetailsAccusedTextField[3].setText(JalvoviaFormatUtils.getDateForDisplayInGD(crimeDetailsDtoViw.getBailDetailDto().getArrestDate()));
        }
        if (crimeDetailsDtoViw.getBailDetailDto().getArrestNo() != null && !crimeDetailsDtoViw.getBailDetailDto().getArrestNo().isEmpty()) {
            bailDetailsAccusedTextField[4].setText(JALVOVIAUtil.getLastNDigit(crimeDetailsDtoViw.getBailDetailDto().getArrestNo(), 4));
        }

        bailDetailsAccusedTextField[6].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
        bailDetailsAccusedTextField[7].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getLastName());

        bailDetailsAccusedTextField[8].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        bailDetailsAccusedTextField[9].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());

        bailDetailsAccusedAddressTextField[1].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getHouseNumber());
        bailDetailsAccusedAddressTextField[2].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getStreetName());
        bailDetailsAccusedAddressTextField[3].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());
        bailDetailsAccusedAddressTextField[4].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
        bailDetailsAccusedAddressTextField[5].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());
        bailDetailsAccusedAddressTextField[6].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getCountryName());
        bailDetailsAccusedAddressTextField[7].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getStateName());
        bailDetailsAccusedAddressTextField[8].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getDistrict());
        bailDetailsAccusedAddressTextField[9].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getPoliceStation());
        // The pin code is shown only when it is not zero.
        if (crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getPinCode() != 0) {
            bailDetailsAccusedAddressTextField[10].setText(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressDto().getPinCode() + "");
        }

        // The address sub-tab shows the accused's address information through addressPanel.
        addressPanel.setAddressInformationDto(crimeDetailsDtoViw.getBailDetailDto().getCoreInfoDto().getAddressInformationDto());
    }
    /**
     * Fills surety fields from coreInfoDto, skipping null or empty values, so skipped fields keep
     * their earlier text; RadioButtonEditor clears them first. Combos are set by name.
     */
    public void popullateSuretyTab(CoreInfoDto coreInfoDto) {
        if (coreInfoDto.getPersonalInfoDto().getUid() != null && !coreInfoDto.getPersonalInfoDto().getUid().isEmpty()) {
            bailSuretyPersonalInfoTxtField[1].setText(coreInfoDto.getPersonalInfoDto().getUid());
        }
        if (coreInfoDto.getPersonalInfoDto().getFirstName() != null && !coreInfoDto.getPersonalInfoDto().getFirstName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[2].setText(coreInfoDto.getPersonalInfoDto().getFirstName());
        }
        if (coreInfoDto.getPersonalInfoDto().getMiddleName() != null && !coreInfoDto.getPersonalInfoDto().getMiddleName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[3].setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
        }
        if (coreInfoDto.getPersonalInfoDto().getLastName() != null && !coreInfoDto.getPersonalInfoDto().getLastName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[4].setText(coreInfoDto.getPersonalInfoDto().getLastName());
        }
        if (coreInfoDto.getPersonalInfoDto().getAlias1() != null && !coreInfoDto.getPersonalInfoDto().getAlias1().isEmpty()) {
            bailSuretyPersonalInfoTxtField[5].setText(coreInfoDto.getPersonalInfoDto().getAlias1());
        }
        // The age panel reads its values straight from the personal info.
        agePanel.setEnabledAgePanelValues(coreInfoDto.getPersonalInfoDto());
        if (coreInfoDto.getPersonalInfoDto().getGender() != null && !coreInfoDto.getPersonalInfoDto().getGender().isEmpty()) {
            bailSuretyPersonalComboBox[6].setSelectedItem(coreInfoDto.getPersonalInfoDto().getGender());
        }

        if (coreInfoDto.getPersonalInfoDto().getRelationType() != null && !coreInfoDto.getPersonalInfoDto().getRelationType().isEmpty()) {
            suretyDetailsRelativeNameCmbBox.setSelectedItem(coreInfoDto.getPersonalInfoDto().getRelationType());
        }

        if (coreInfoDto.getPersonalInfoDto().getRelativeName() != null && !coreInfoDto.getPersonalInfoDto().getRelativeName().isEmpty()) {
            bailSuretyPersonalInfoTxtField[11].setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
        }

        // A stored "0" mobile number is treated as absent.
        if (coreInfoDto.getPersonalInfoDto().getMobOne() != null && !coreInfoDto.getPersonalInfoDto().getMobOne().isEmpty() && !"0".equals(coreInfoDto.getPersonalInfoDto().getMobOne())) {
            bailSuretyPersonalInfoTxtField[12].setText(coreInfoDto.getPersonalInfoDto().getMobOne());
        }

        if (coreInfoDto.getPersonalInfoDto().getMobileNumberSecond() != null && !coreInfoDto.getPersonalInfoDto().getMobileNumberSecond().isEmpty() && !"0".equals(coreInfoDto.getPersonalInfoDto().getMobileNumberSecond())) {
            bailSuretyPersonalInfoMobileTextField.setText(coreInfoDto.getPersonalInfoDto().getMobileNumberSecond());
        }

        if (coreInfoDto.getPersonalInfoDto().getIdType() != null && !coreInfoDto.getPersonalInfoDto().getIdType().isEmpty()) {
            bailSuretyPersonalComboBox[7].setSelectedItem(coreInfoDto.getPersonalInfoDto().getIdType());
        }

        if (coreInfoDto.getPersonalInfoDto().getIdNumber() != null && !coreInfoDto.getPersonalInfoDto().getIdNumber().isEmpty()) {
            bailSuretyPersonalInfoTxtField[8].setText(coreInfoDto.getPersonalInfoDto().getIdNumber());
        }

        // The landline is stored as code-part-number joined by hyphens, and "91--" and "--" count
        // as empty. split("-") drops trailing empty parts: "91-11-2345678" fills all three fields,
        // while "12--" gives one part and fills only the code.
        if (coreInfoDto.getPersonalInfoDto().getLandlineNumber() != null && !coreInfoDto.getPersonalInfoDto().getLandlineNumber().isEmpty()) {
            String tel = coreInfoDto.getPersonalInfoDto().getLandlineNumber();
            if ((tel != null && !"91--".equals(tel)) && !"--".equals(tel)) {
                String telNum[] = tel.split("-");
                if (telNum[0] != null) {
                    bailSuretyPersonalInfoTxtField[13].setText(telNum[0]);
                }
                // The two number parts are filled only when all three parts are present.
                if (telNum.length == 3) {
                    if (telNum[1] != null) {
                        bailSuretyPersonalInfoPhoneTextField.setText(telNum[1]);
                    }
                    if (telNum[2] != null) {
                        bailSuretyPersonalInfoPhoneTextField1.setText(telNum[2]);
                    }
                }
            }
        }

        if (coreInfoDto.getPersonalInfoDto().getEmailId() != null && !coreInfoDto.getPersonalInfoDto().getEmailId().isEmpty()) {
            bailSuretyPersonalInfoTxtField[14].setText(coreInfoDto.getPersonalInfoDto().getEmailId());
        }

        if (coreInfoDto.getPersonalInfoDto().getOccupation() != null && !coreInfoDto.getPersonalInfoDto().getOccupation().isEmpty()) {
            suretyDetailsOccupationCmbBox.setSelectedItem(coreInfoDto.getPersonalInfoDto().getOccupation());
        }

        if (coreInfoDto.getAddressDtoList() != null) {
            // Each address in the list goes to the permanent block when its type is 2 and to the
            // present block otherwise.
            for (AddressDto addressDto : coreInfoDto.getAddressDtoList()) {
                // address type 2 is the permanent address, any other is the present one
                if (addressDto.getAddressType() == 2) {
                    bailSuretyPermanTxtField[1].setText(addressDto.getHouseNumber());
                    bailSuretyPermanTxtField[2].setText(addressDto.getStreetName());
                    bailSuretyPermanTxtField[3].setText(addressDto.getColonyLocalityArea());
                    bailSuretyPermanTxtField[4].setText(addressDto.getVillageTownCity());
                    bailSuretyPermanTxtField[5].setText(addressDto.getTehsilBlockMandal());
                    if (addressDto.getCountryName() != null) {
                        bailSuretyPermanComboBox[7].setSelectedItem(addressDto.getCountryName());
                    }
                    if (!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
                        bailSuretyPermanComboBox[8].setSelectedItem(addressDto.getStateName());
                    }
                    if (addressDto.getDistrict() != null && !"".equals(addressDto.getDistrict())) {
                        bailSuretyPermanComboBox[9].setSelectedItem(addressDto.getDistrict());
                    }
                    // A police station stored as DEFAULT_VALUE is left unselected.
                    if (!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                        bailSuretyPermanComboBox[10].setSelectedItem(addressDto.getPoliceStation());
                    }

                    // The pin code is shown only when positive.
                    if (addressDto.getPinCode() > 0) {
                        bailSuretyPermanTxtField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                } else {
                    bailSuretyPresentTxtField[1].setText(addressDto.getHouseNumber());
                    bailSuretyPresentTxtField[2].setText(addressDto.getStreetName());
                    bailSuretyPresentTxtField[3].setText(addressDto.getColonyLocalityArea());
                    bailSuretyPresentTxtField[4].setText(addressDto.getVillageTownCity());
                    bailSuretyPresentTxtField[5].setText(addressDto.getTehsilBlockMandal());
                    if (addressDto.getCountryName() != null) {
                        bailSuretyPresentComboBox[7].setSelectedItem(addressDto.getCountryName());
                    }
                    if (!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
                        bailSuretyPresentComboBox[8].setSelectedItem(addressDto.getStateName());
                    } else {
                        // A missing present state, district or police station adds another
                        // placeholder item to that combo instead of selecting a value.
                        bailSuretyPresentComboBox[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }

                    if (addressDto.getDistrict() != null && !"".equals(addressDto.getDistrict())) {
                        bailSuretyPresentComboBox[9].setSelectedItem(addressDto.getDistrict());
                    } else {
                        bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }

                    if (!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                        bailSuretyPresentComboBox[10].setSelectedItem(addressDto.getPoliceStation());
                    } else {
                        bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    }
                    if (addressDto.getPinCode() > 0) {
                        bailSuretyPresentTxtField[11].setText(String.valueOf(addressDto.getPinCode()));
                    }
                    // The saved same-as-permanent flag selects the matching radio and sets the
                    // present block's visibility.
                    if (addressDto.isIsSameForPermanent()) {
                        bailSuretyPresentPanel.setVisible(false);
                        bailSuretyYesRadioButton.setSelected(true);
                    } else {
                        bailSuretyPresentPanel.setVisible(true);
                        bailSuretyNoRadioButton.setSelected(true);
                    }
                }
            }
        }
    }
    /**
     * Returns the JRadioButton stored in the cell as the rendering component, so its selected
     * state is what the table draws.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            // An empty cell renders nothing.
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return (Component) value;
        }
    }

    /**
     * Edits the radio column. The editor returns the cell's own JRadioButton and listens to it
     * while editing; choosing a row loads everything for that accused.
     */
    class RadioButtonEditor extends DefaultCellEditor implements ItemListener,FIRInterface {
        private JRadioButton button;
        private JTable table;
        
        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }
        
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            // Remembers the table and starts listening to this cell's button; the listener is
            // removed again in getCellEditorValue.
            if (value==null) return null;
            this.table=table;
            button = (JRadioButton)value;
             button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            button.addItemListener(this);
             
           return  (Component)value;            
        }

        @Override
        public Object getCellEditorValue() {
            // Detaches the listener and returns the same button, so the cell keeps the same
            // object.
            button.removeItemListener(this);
           
            return button;
        }
        
        @Override
        public void itemStateChanged(ItemEvent e) {
            // Stopping the edit first makes the table read getCellEditorValue, which detaches this
            // listener, so one click is handled once.
            super.fireEditingStopped();
            // the selected column is 1
            if(table.getSelectedColumn()==1){
                // Only clicks in column 1 load an accused.
                logger.log(JalvoviaLogger.INFO,"button.addActionListener(new ActionListener()");
                try { 
                      crimeDetailsDto1.getBailDetailDto().setIsAccusedPopullated(true);
                      // The selected table row indexes the accused list directly, which works
                      // because rows were added in list order.
                      crimeDetailsDto1.getBailDetailDto().setAccusedSrNo(crimeDetailsDtoValue.getAccusedDetailDtoList().get(bailGrantDetailsTable.getSelectedRow()).getAccusedSrNo());
                      crimeDetailsDto1.getBailDetailDto().setPersonCode(crimeDetailsDtoValue.getAccusedDetailDtoList().get(bailGrantDetailsTable.getSelectedRow()).getPersonCode());
                      if("kal".equalsIgnoreCase(crimeDetailsDto1.getBailDetailDto().getKalandra())){
                           crimeDetailsDto1.getBailDetailDto().setKalandra("kal");   
                       }
                      // crimeDetailsDto1 is replaced by the enriched DTO; later steps and Submit
                      // use this new object.
                      crimeDetailsDto1 = crimeDetailBo.getAccusedInformation(crimeDetailsDto1);
                       //fetch bail details for bail type and court combo
                       if (crimeDetailsDto1.getBailDetailDto().getAccusedSrNo()!=null&&!crimeDetailsDto1.getBailDetailDto().getAccusedSrNo().isEmpty()) {
                         
                          // Presets bail type and court from stored bail data when they are
                          // available.
                          crimeDetailsDtoNew=crimeDetailBo.searchBailTypeAndCourtName(crimeDetailsDto1) ;
                         if (crimeDetailsDtoNew.getBailDetailDto().getBailType()!=null&&!crimeDetailsDtoNew.getBailDetailDto().getBailType().isEmpty()) {
                         bailTypeComboBox.setSelectedItem(crimeDetailsDtoNew.getBailDetailDto().getBailType());
                         }
                            if (crimeDetailsDtoNew.getBailDetailDto().getCourtNameCode()!=null&&!crimeDetailsDtoNew.getBailDetailDto().getCourtNameCode().isEmpty()) {
                         bailGrantDetailsCmbBox.setSelectedItem(crimeDetailsDtoNew.getBailDetailDto().getCourtNameCode());
                         }
                      }
                      // Shows the tabs, then fills the accused tab from the new DTO.
                      bailGrantDetailBodyPanel.setVisible(true);
                      
                      popullateAccusedTab(crimeDetailsDto1);
                      // The surety person code comes from the accused list entry of the selected
                      // row.
                      String suretyPersonCode = crimeDetailsDtoValue.getAccusedDetailDtoList().get(bailGrantDetailsTable.getSelectedRow()).getSuretyPersonCode();

                      clearSuretyPersonalInfo();
                      clearSuretyAddressInfo();
                      // getting suretyPersonCode from bail info and popullating Surety part if available
                      if (suretyPersonCode != null && !suretyPersonCode.isEmpty()) {
                          // Surety data is cleared first, then loaded only when the accused has a
                          // surety person code.
                          crimeDetailBo.getSuretyInfo(suretyInfoDto, suretyPersonCode);
                          popullateSuretyTab(suretyInfoDto);
                   }
                } catch (SQLException ex) {
                    Logger.getLogger(AddBailGrantDetails.class.getName()).log(Level.SEVERE, null, ex);
                } catch (Exception ex) {
                    Logger.getLogger(AddBailGrantDetails.class.getName()).log(Level.SEVERE, null, ex);
                }  
              
            }
         }       
    }
   /**
    * Blanks every surety personal field and resets the combos to the placeholder. agePanel is
    * cleared and re-enabled, which suretyUnknownTypeInfo then undoes.
    */
   public void clearSuretyPersonalInfo() {

        this.bailSuretyPersonalInfoTxtField[1].setText("");
        this.bailSuretyPersonalInfoTxtField[2].setText("");
        this.bailSuretyPersonalInfoTxtField[3].setText("");
        this.bailSuretyPersonalInfoTxtField[4].setText("");
        this.bailSuretyPersonalInfoTxtField[5].setText("");
        this.bailSuretyPersonalInfoTxtField[6].setText("");
        this.bailSuretyPersonalInfoTxtField[8].setText("");
        this.bailSuretyPersonalInfoTxtField[9].setText("");
        this.bailSuretyPersonalInfoTxtField[11].setText("");
        this.bailSuretyPersonalInfoTxtField[12].setText("");
        this.bailSuretyPersonalInfoTxtField[13].setText("");
        this.bailSuretyPersonalInfoTxtField[14].setText("");
        this.bailSuretyPersonalComboBox[6].setSelectedIndex(0);
        this.bailSuretyPersonalComboBox[7].setSelectedIndex(0);
        this.suretyDetailsRelativeNameCmbBox.setSelectedIndex(0);
        this.suretyDetailsOccupationCmbBox.setSelectedIndex(0);
        this.bailSuretyPersonalInfoMobileTextField.setText("");
        this.bailSuretyPersonalInfoPhoneTextField.setText("");
        this.bailSuretyPersonalInfoPhoneTextField1.setText("");
        // Re-enables the age fields after clearing them.
        agePanel.clearAndEnableAllFields();
    }     
   /**
    * Blanks both address blocks, resets the permanent combos to defaults and the present combos to
    * the placeholder, hides the present block and selects Yes.
    */
   public void clearSuretyAddressInfo() {    
      for (int i = 1; i < 6; i++) {
            this.bailSuretyPermanTxtField[i].setText("");
            this.bailSuretyPresentTxtField[i].setText("");

            this.bailSuretyPermanTxtField[11].setText("");
            this.bailSuretyPresentTxtField[11].setText("");

        }
       // The country is set before state, district and station so any cascade it triggers reloads
       // the maps the next lines read.
       this.bailSuretyPermanComboBox[7].setSelectedItem(bailSuretyPermCountryMap.get("80").toString());
        this.bailSuretyPermanComboBox[8].setSelectedItem(bailSuretyPermStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
        this.bailSuretyPermanComboBox[9].setSelectedItem(bailSuretyPermDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
        this.bailSuretyPermanComboBox[10].setSelectedItem(bailSuretyPoliceDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
        
        // The present district and police station combos are left with the placeholder only.
        this.bailSuretyPresentComboBox[7].setSelectedIndex(0);
        this.bailSuretyPresentComboBox[8].setSelectedIndex(0);
        
        bailSuretyPresentComboBox[9].removeAllItems();
        bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
         
        bailSuretyPresentComboBox[10].removeAllItems();
        bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Hiding the present block and selecting Yes matches the start state of the address
        // sub-tab.
        bailSuretyPresentPanel.setVisible(false);
        this.bailSuretyYesRadioButton.setSelected(true);
    }   
    /**
     * Makes the surety fields editable again, restores the red stars and clears data; runs when
     * Known is chosen.
     */
    public void suretyKnownTypeInfo(){
        clearSuretyPersonalInfo();
        // The age panel reset button is enabled again after being disabled for an unknown surety.
        agePanel.resetButton.setEnabled(true);
        // for personal Info Panel (Surety Details Panel)
        for(int i=1;i<=9;i++){
             if (i==2||i==6||i==7||i==8||i==9) {
              bailSuretyPersonalInfoLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[i])+"<font color='red'> *</font></body></html>");
            }
             bailSuretyPersonalInfoTxtField[i].setEditable(true);
        }
         for(int k=10;k<this.bailSuretyPersonalInfo.length;k++){
                if (k == 10 || k == 11) {
                    bailSuretyPersonalInfoLabel[k].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[k])+"<font color='red'> *</font></body></html>");
                }
           bailSuretyPersonalInfoTxtField[k].setEditable(true);
        }
        bailSuretyPersonalComboBox[6].setEnabled(true);
        bailSuretyPersonalComboBox[7].setEnabled(true);
        suretyDetailsRelativeNameCmbBox.setEnabled(true);
        suretyDetailsOccupationCmbBox.setEnabled(true);
        bailSuretyPersonalInfoMobileTextField.setEditable(true);
        bailSuretyPersonalInfoPhoneTextField.setEditable(true);  
        bailSuretyPersonalInfoPhoneTextField1.setEditable(true);  
        this.suretyDetailsRelativeNameCmbBox.setEnabled(true);
        this.suretyDetailsOccupationCmbBox.setEnabled(true);

         // Addresses are cleared before their fields are made editable again.
         clearSuretyAddressInfo() ;
         //Same Addr/Surety Address Information Panel.
         for (int i = 1; i < 6; i++) {
            this.bailSuretyPermanTxtField[i].setEditable(true);
            this.bailSuretyPermanTxtField[11].setEditable(true);
            this.bailSuretyPresentTxtField[i].setEditable(true);
            this.bailSuretyPresentTxtField[11].setEditable(true);
        }
        // Surety Address Information panel
        for (int i=1;i<7;i++) {
           if(i==4){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i])+"<font color='red'> *</font></body></html>");
            }
        }
        for (int i=7;i<12;i++) {
            if(i==7||i==8||i==9){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i])+"<font color='red'> *</font></body></html>");
            }
        }
         this.bailSuretyPermanComboBox[7].setEnabled(true);
        this.bailSuretyPermanComboBox[8].setEnabled(true);
        this.bailSuretyPermanComboBox[9].setEnabled(true);
        this.bailSuretyPermanComboBox[10].setEnabled(true);
        bailSuretyYesRadioButton.setEnabled(true);
        bailSuretyNoRadioButton.setEnabled(true);
        suretyDetailsClearButton.setVisible(true);
        sureDetailAddressClearButton.setVisible(true);
    }
    /**
     * Locks the surety fields, removes the stars and clears data for an unknown surety.
     */
    public void suretyUnknownTypeInfo(){
        clearSuretyPersonalInfo();
        
        // Age fields are disabled after clearSuretyPersonalInfo enabled them.
        agePanel.disableAllFieldsWithoutSearchColour();
        agePanel.resetButton.setEnabled(false);
        // for personal Info Panel (Surety Details Panel)
       for(int i=1;i<=9;i++){
            if (i==2||i==6||i==7||i==8||i==9) {
              bailSuretyPersonalInfoLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[i]));
            }
             bailSuretyPersonalInfoTxtField[i].setEditable(false);
       }
       for(int k=10;k<this.bailSuretyPersonalInfo.length;k++){
                if (k == 10 || k == 11) {
                    bailSuretyPersonalInfoLabel[k].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[k]));
                }
           bailSuretyPersonalInfoTxtField[k].setEditable(false);
        }
       bailSuretyPersonalComboBox[6].setEnabled(false);
        bailSuretyPersonalComboBox[7].setEnabled(false);
        suretyDetailsRelativeNameCmbBox.setEnabled(false);
        suretyDetailsOccupationCmbBox.setEnabled(false);
        bailSuretyPersonalInfoMobileTextField.setEditable(false);
        bailSuretyPersonalInfoPhoneTextField.setEditable(false);  
        bailSuretyPersonalInfoPhoneTextField1.setEditable(false);  
        this.suretyDetailsRelativeNameCmbBox.setEnabled(false);
        this.suretyDetailsOccupationCmbBox.setEnabled(false);
        clearSuretyAddressInfo() ;
         //Same Addr/Surety Address Information Panel.
        for (int i = 1; i < 6; i++) {
            this.bailSuretyPermanTxtField[i].setEditable(false);
            this.bailSuretyPermanTxtField[11].setEditable(false);
            this.bailSuretyPresentTxtField[i].setEditable(false);
            this.bailSuretyPresentTxtField[11].setEditable(false);
        }
        // Surety Address Information panel
        for (int i=1;i<7;i++) {
           if(i==4){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]));
            }
        }
        for (int i=7;i<12;i++) {
            if(i==7||i==8||i==9){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]));
            }
        }
        // Permanent combos go to index 0 and are disabled, so no country or location is shown for
        // an unknown surety.
        this.bailSuretyPermanComboBox[7].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[7].setEnabled(false);
        this.bailSuretyPermanComboBox[8].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[8].setEnabled(false);
        this.bailSuretyPermanComboBox[9].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[9].setEnabled(false);
        this.bailSuretyPermanComboBox[10].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[10].setEnabled(false);
     
        bailSuretyYesRadioButton.setEnabled(false);
        bailSuretyNoRadioButton.setEnabled(false);
        suretyDetailsClearButton.setVisible(false);
        sureDetailAddressClearButton.setVisible(false);
    }
    /**
     * Resets only the present address: clears the texts, then sets the key "80" country and the
     * user's state, district and police station.
     */
    public void clearOnlyPresentAddress(){
        // Same Addr/Surety Address Information Panel.
        for (int i = 1; i < 6; i++) {
            this.bailSuretyPresentTxtField[i].setText("");
            this.bailSuretyPresentTxtField[11].setText("");
        }
        // The country is set first, so the present cascade reloads the maps before the later lines
        // look up the user's district and station.
        this.bailSuretyPresentComboBox[7].setSelectedItem(bailSuretyPresntCountryMap.get("80").toString());
        this.bailSuretyPresentComboBox[8].setSelectedItem(bailSuretyPermStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
        this.bailSuretyPresentComboBox[9].setSelectedItem(bailSuretyPresDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
        this.bailSuretyPresentComboBox[10].setSelectedItem(bailSuretyPresPoliceMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
    }

    /**
     * Copies the form into crimeDetailsDto1 and, when No is selected, validates the present
     * address.
     */
    public void setBailDetails() {

        AddressDto permAddressDto = new AddressDto();

        AddressDto presntAddressDto = new AddressDto();
        // presentAddressStored starts true and stays false only if a present-address check fails;
        // the Submit listener reads it.
        presentAddressStored = true;

        // Bail by becomes P for police or C for court; the placeholder leaves the DTO value
        // untouched.
        if (bailByComboBox.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("Bail_police"))) {

            crimeDetailsDto1.getBailDetailDto().setBailBy("P");

        }

        if (bailByComboBox.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("Bail_court"))) {

            crimeDetailsDto1.getBailDetailDto().setBailBy("C");

        }
        //Setting data in bail details

        crimeDetailsDto1.getActAndSectionDto().setActsAndSectionTableList(new ViewUtils().createTableModelDtoListFromTableModel(gdActSectionTableModel.getDataVector(), actsMap, commonSectionMap));

        // The acts table is turned into DTOs using actsMap and commonSectionMap, and the chosen
        // bail type name is turned back into its code.
        crimeDetailsDto1.getBailDetailDto().setBailType(new ViewUtils().getKeyForValue(bailTypeMap, bailTypeComboBox.getSelectedItem().toString()));

        // The grant date text is converted by getStringSqlDate before it is stored.
        crimeDetailsDto1.getBailDetailDto().setBailGrantDate(JalvoviaFormatUtils.getStringSqlDate(grantingBailDateTxtField.getText()));

        // The GD number and date-time are copied only after a confirmed search filled them.
        if (fullGDNumber != null)

        {

            crimeDetailsDto1.getBailDetailDto().setGdNo(fullGDNumber);

        }

        if (fullGdDateTime != null) {

            crimeDetailsDto1.setGdDateTime(fullGdDateTime);

        }

        if (bailCaseDairynoTxtField.getText() == null) {
            crimeDetailsDto1.getBailDetailDto().setCaseDairyNo("");
        }

        crimeDetailsDto1.getBailDetailDto().setCourtNameValue(bailCourtNameTextField.getText());

        // The court code is looked up from the chosen name in courtNameMap.
        crimeDetailsDto1.getBailDetailDto().setCourtNameCode(new ViewUtils().getKeyForValue(courtNameMap, bailGrantDetailsCmbBox.getSelectedItem().toString()));

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setUID(bailSuretyPersonalInfoTxtField[1].getText());

        //Setting values in core info

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(bailSuretyPersonalInfoTxtField[2].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(bailSuretyPersonalInfoTxtField[3].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLastName(bailSuretyPersonalInfoTxtField[4].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setAlias(bailSuretyPersonalInfoTxtField[5].getText());

        // The age panel writes its values straight into the personal info DTO.
        agePanel.setPersonalAgePanelDto(crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(new ViewUtils()
                .getKeyForValue(GenderMap, bailSuretyPersonalComboBox[6].getSelectedItem().toString()));

        // An unset ID type is stored as "0".
        if (bailSuretyPersonalComboBox[7].getSelectedItem() == null || bailSuretyPersonalComboBox[7].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdType("0");

        } else {

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdType(new ViewUtils().getKeyForValue(IDTypeMap, bailSuretyPersonalComboBox[7].getSelectedItem().toString()));

        }

        if (bailSuretyPersonalInfoTxtField[8].getText() != null) {

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdNumber(bailSuretyPersonalInfoTxtField[8].getText());

        } else {
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdNumber("");
        }

        crimeDetailsDto1.getBailDetailDto().setSuretyAmount(bailSuretyPersonalInfoTxtField[9].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(bailSuretyPersonalInfoTxtField[11].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(new ViewUtils()
                .getKeyForValue(suretyDetailRelativeMap, suretyDetailsRelativeNameCmbBox.getSelectedItem().toString()));

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setOccupation(new ViewUtils()
                .getKeyForValue(suretyDetailOccupationMap, suretyDetailsOccupationCmbBox.getSelectedItem().toString()));
        //Person mobile/ landline fileds
        if (!bailSuretyPersonalInfoTxtField[12].getText().isEmpty() || !bailSuretyPersonalInfoMobileTextField.getText().isEmpty()) {

            // Both mobile parts are stored when at least one of them is filled.
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(bailSuretyPersonalInfoTxtField[12].getText());
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(bailSuretyPersonalInfoMobileTextField.getText());

        }

        // The landline joins code, part and number with hyphens: "91", "11", "2345678" give
        // "91-11-2345678", and three empty fields give "--", which popullateSuretyTab treats as
        // empty.
        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(bailSuretyPersonalInfoTxtField[13].getText()
                + '-' + bailSuretyPersonalInfoPhoneTextField.getText() + '-' + bailSuretyPersonalInfoPhoneTextField1.getText());

        //Personal detail email fields

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(bailSuretyPersonalInfoTxtField[14].getText());

        permAddressDto.setHouseNumber(bailSuretyPermanTxtField[1].getText());

        permAddressDto.setStreetName(bailSuretyPermanTxtField[2].getText());

        permAddressDto.setColonyLocalityArea(bailSuretyPermanTxtField[3].getText());

        permAddressDto.setVillageTownCity(bailSuretyPermanTxtField[4].getText());

        permAddressDto.setTehsilBlockMandal(bailSuretyPermanTxtField[5].getText());

        // Permanent combos resolve through their current maps; Integer.valueOf throws if a key is
        // not numeric.
        permAddressDto.setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPermCountryMap, bailSuretyPermanComboBox[7].getSelectedItem().toString())));

        permAddressDto.setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPermStateMap, bailSuretyPermanComboBox[8].getSelectedItem().toString())));

        permAddressDto.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPermDistMap, bailSuretyPermanComboBox[9].getSelectedItem().toString())));

        permAddressDto.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPoliceDistMap, bailSuretyPermanComboBox[10].getSelectedItem().toString())));
        // The permanent pin code is parsed only when present.
        if (!bailSuretyPermanTxtField[11].getText().isEmpty()) {

            permAddressDto.setPinCode(Integer.parseInt(bailSuretyPermanTxtField[11].getText()));

        }
        // Yes stores only the permanent address, with Is_prsame set to 1.
        if (bailSuretyYesRadioButton.isSelected() && !bailSuretyNoRadioButton.isSelected()) {

            permAddressDto.setIs_prsame(1);
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(permAddressDto);

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(permAddressDto);

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getAddressDto().setIsObjectPopulated(true);

        } else //present address is populated.
         //present address data validation
         if (bailSuretyNoRadioButton.isSelected() && !bailSuretyYesRadioButton.isSelected()) {
                // With No, the flag drops to false, then the present-address checks run in order;
                // the first failure selects the surety address sub-tab.
                presentAddressStored = false;
                if (!jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_House"), bailSuretyPresentTxtField[1])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Street_Name"), bailSuretyPresentTxtField[2])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Colony_locality"), bailSuretyPresentTxtField[3])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Village_Town"), bailSuretyPresentTxtField[4])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Tehsil"), bailSuretyPresentTxtField[5])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.isValidFirstDigit(bailSuretyPresentTxtField[11], resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Pincode"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Pincode"), bailSuretyPresentTxtField[11])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (jalvovia.isEmptyText(bailSuretyPresentTxtField[4], resourceBundle.getString("Village_Town_City_Mesg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvovia.isComboSelected(bailSuretyPresentComboBox[7], resourceBundle.getString("Country_Msg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvovia.isComboSelected(bailSuretyPresentComboBox[8], resourceBundle.getString("State_Msg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvovia.isComboSelected(bailSuretyPresentComboBox[9], resourceBundle.getString("District_Msg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!bailSuretyYesRadioButton.isSelected() && bailSuretyNoRadioButton.isSelected()) {
                    // All checks passed: the present address is built with Is_prsame 0 and its
                    // combos resolved through the present maps.
                    presntAddressDto.setIs_prsame(0);
                    presntAddressDto.setIs_prsame(0);

                    presntAddressDto.setHouseNumber(bailSuretyPresentTxtField[1].getText());

                    presntAddressDto.setStreetName(bailSuretyPresentTxtField[2].getText());

                    presntAddressDto.setColonyLocalityArea(bailSuretyPresentTxtField[3].getText());

                    presntAddressDto.setVillageTownCity(bailSuretyPresentTxtField[4].getText());

                    presntAddressDto.setTehsilBlockMandal(bailSuretyPresentTxtField[5].getText());

                    presntAddressDto.setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresntCountryMap, bailSuretyPresentComboBox[7].getSelectedItem().toString())));

                    presntAddressDto.setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresStateMap, bailSuretyPresentComboBox[8].getSelectedItem().toString())));

                    presntAddressDto.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresDistMap, bailSuretyPresentComboBox[9].getSelectedItem().toString())));
                    presntAddressDto.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresPoliceMap, bailSuretyPresentComboBox[10].getSelectedItem().toString())));
                    if (!bailSuretyPresentTxtField[11].getText().isEmpty()) {

                        presntAddressDto.setPinCode(Integer.parseInt(bailSuretyPresentTxtField[11].getText()));

                    }

                    // The permanent address is added first, then the present one.
                    crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(permAddressDto);
                    crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(presntAddressDto);
                    crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getAddressDto().setIsObjectPopulated(true);
                    // Only reaching this point lets Submit go on to the save.
                    presentAddressStored = true;

                }

            }

    }
}
