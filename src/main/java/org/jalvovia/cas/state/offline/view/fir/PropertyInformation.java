/*
 * Builds and runs a modal dialog in which the user picks a property-of-interest category for an
 * FIR, fills the form for that category, and saves it as a DTO. Saving stores the DTO in the
 * shared commonPropertyList and as a row of the caller's table model. Firearms and automobile
 * forms are built, filled for editing and saved here. The other categories are handed to
 * PropertyInformationTwo and PropertyInformationThree, which receive the same dialog, category
 * combo, radio buttons, list and focus policy, so the main constructor must create those controls
 * before it creates the helpers. Dependent combos are driven by item listeners that reload lookup
 * maps held in fields, and the save methods read the same maps back to turn displayed names into
 * ids. validatePropertyMissingData walks the stored list later and rejects or flags entries with
 * incomplete data.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.TreeSet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import java.awt.event.FocusAdapter;
import java.util.Iterator;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;

public class PropertyInformation extends JDialog implements FIRInterface {

    /**
     * Reassigned for each of the three automobile text areas, so once the form is built it refers
     * only to the scroll pane of the last one (remarks).
     */
    private JScrollPane automobileJScrollPane;
    /**
     * Holds the trimmed registration-date text that saveAutomobileDTO converts with
     * JalvoviaFormatUtils.getStringSqlDate.
     */
    String automobileRegistrationDate;
    /**
     * month and year hold the manufacture month/year as text. They are set by the first calendar
     * button (split from "month/year") or by the edit-mode fill, and saveAutomobileDTO parses them
     * with Integer.parseInt, storing 0 when they are null.
     */
    String month;
    String year;
    /**
     * Loaded from the classpath resource /image/i_cal.gif and wrapped into calImg for both
     * automobile calendar buttons.
     */
    private java.awt.Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private ImageIcon calImg;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Set only by the main constructor. The save handlers read its PropertyOfInterestDto, and the
     * firearms save reads isFIRSubmitFired to decide whether the mandatory checks apply.
     */
    private FirBaseDto firBaseDto;
    JTextArea fileDescriptionArea;
    /**
     * Id, as a String, of the automobile type chosen in automobileJCB[0]. The type listener sets
     * it and the make listener reads it, so models are loaded for this type plus the chosen make.
     */
    private String keyOfSelectedItemType;
    /**
     * Automobile combos in creation order: 0 type, 1 make, 2 model, 3 fuel, 4 MV utility, 5
     * colour, 6 classification, 7 registration state, 8 district, 9 licence class, 10 made, 11
     * driver's side.
     */
    JComboBox automobileJCB[];
    /**
     * Automobile text areas: 0 slogan or picture on body glass, 1 special identification details,
     * 2 remarks.
     */
    JTextArea automobileJTextArea[];
    /**
     * Replaced by each form builder with a new instance. Its latest instance serves the firearms
     * save checks and the firearms browse button.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    /**
     * Firearms combos by index: 0 category, 1 type, 2 sub-type, 3 made, 4 country of design, 5
     * maker, 6 bore.
     */
    private JComboBox[] generalFireJCB;
    /**
     * Firearms text fields by index: 0 weapon number, 1 estimated value, 2 model, 3 quantity, 4
     * special marks, 5 insurance company, 6 insurance certificate number. The array has 11 slots
     * but only 0 to 6 are created.
     */
    private JTextField[] generalFireTxtFld;
    /**
     * Shows the name of the file accepted by the firearms browse button; saveFireArmsDTO copies it
     * into the DTO's FileUploadDto.
     */
    private JTextField fileTypeTextField;
    /**
     * Automobile counterpart of fileTypeTextField, filled by the automobile browse button and
     * saved by saveAutomobileDTO.
     */
    private JTextField autoFileTypeTextField;
    /**
     * Sits on the variant row in place of the hidden automobileTxtFld[1]. It is refilled by the
     * make listener from automobileVariantMap.
     */
    private JComboBox variantComboBox;
    JTextArea fileDescriptionAreaFireArms;
    /**
     * Message area of the automobile form, shared by its LimitedDocuments and key-press rules. The
     * firearms form builds its own local area instead.
     */
    JTextArea validationArea;
    JALVOVIAValidation validate=new JALVOVIAValidation();
    /**
     * The firearms file is set when validateFile accepts the chosen file. When non-null at save
     * time, it and its directory go into a new FileUploadDto.
     */
    private File poiArmsFile=null;
    private File poiArmsFileDirectory=null;
    /**
     * Automobile counterpart of poiArmsFile and poiArmsFileDirectory, used the same way by
     * saveAutomobileDTO.
     */
    private File automobileFile = null;
    private File automobileFileDirectory = null;
    /**
     * Holds the category label and combo, the authentication radio buttons and, through
     * updateCategoryJPanel, the category panel in use.
     */
    private JPanel propCategoryJPanel;
    /**
     * Lookup maps from id, held as a String, to display name. They are filled from
     * JalvoviaGenericUtilityBo and searched in reverse with ViewUtils.getKeyForValue when a form
     * is saved.
     */
    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileDistrictMap;
    private Map propertyAutoMobileLicenseMap;
    /**
     * Firearms lookup maps, id to display name. Category, made, country, maker and bore are loaded
     * when the form is built. Type and sub-type are loaded only by the category and type combo
     * listeners, so they stay null until those fire.
     */
    private Map<String,String> propertyGeneralFireCategoryMap;
    private Map<String,String> propertyGeneralFireArmsSubTypeMap;
    private Map<String,String> propertyGeneralFireMadeMap;
    private Map<String,String> propertyGeneralFireArmsTypeMap;
    private Map<String,String> propertyGeneralFireCountryDesignMap;
    private Map<String,String> propertyGeneralFireMakerMap;
    private Map<String,String> propertyGeneralFireBoreMap;
    PropertyInformation propertyInformation;
    private PropertyInformationThree propertyInformationThree;
    private PropertyInformationTwo propertyInformationTwo;
    /**
     * Caller's table of stored properties. Column 0 is the serial number, 1 the category, 2 the
     * type text, 3 the formatted value. Row n matches entry n of commonPropertyList.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Index of the edited entry, used both in commonPropertyList and in the table model. It is
     * only read when isEdit is true.
     */
    private int rowSelected;
    /**
     * Category id to category name. The ids are parsed as int and pick the form in
     * displaySelectedProperty(int, String).
     */
    private Map<String,String> propertyPOICategoriesMap;
    private Map<String,String> propertyAutoMobileTypeMap;
    private Map<String,String> propertyAutoMobileMakeMap;
    private Map<String,String> propertyAutoMobileFuelMap;
    private Map<String,String> propertyAutoMobileUtilityeMap;
    private Map<String,String> propertyAutoMobileClassificationMap;
    private Map<String,String> propertyAutoMobileModelMap;
    private Map<String,String> propertyAutoMobileColoreMap;
    /**
     * Loaded once when the automobile form is built, not per type.
     */
    private Map<String,String> automobileDriverSideMap;
    /**
     * Loaded by the make listener for the make code in make_cd; null until a make has been chosen.
     */
    private Map<String,String> automobileVariantMap;
    private Container propInfoContainer;
    /**
     * The dialog actually built and shown by the main constructor. The PropertyInformation JDialog
     * itself is not the window this constructor makes visible.
     */
    private JDialog propInfoJFrame;
    /**
     * Automobile text fields in creation order: 0 estimated value, 1 hidden variant field, 2
     * manufacture month/year, 3 registration number, 4 registration date, 5 registration place, 6
     * chassis, 7 engine, 8 engine capacity, 9 seats, 10 length, 11 wheelbase, 12 ULW, 13 max
     * carrying capacity, 14 owner, 15 insurance company, 16 certificate number. Slots 17 and 18
     * stay null.
     */
    JTextField[] automobileTxtFld;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel propInfoYesDescLabel;
    private JLabel categoryHeaderJLabel;
    private JPanel propInfoJPanel;
    /**
     * Category combo, created in propertyOfInterestYesClicked and passed to both helpers. The edit
     * paths disable it so the category of an edited entry cannot change.
     */
    private JComboBox propInfoYesJCB;
    private ResourceBundle rbJLabel;
    /**
     * Only passed on to the two helpers within this class.
     */
    JButton saveButtonOfPOIMain;
    /**
     * Yes/No pair for whether the value is authenticated. The save methods map them to "Y" or "N",
     * and the edit fills select them from the stored DTO.
     */
    JRadioButton authenticationRadioButttonYes;
    JRadioButton authenticationRadioButtonNo;
    ButtonGroup authenticationGrpButtton;
    /**
     * Raw list of mixed DTOs, one per table row and in the same order. The save handlers append
     * new entries or replace the one at rowSelected.
     */
    List commonPropertyList;
    /**
     * Ten stacked panels, one per form. displaySelectedProperty(int, String) picks one by index
     * and updateCategoryJPanel shows it.
     */
    private JPanel selectCategoryJPanel[];
    /**
     * Used by validationAutomobile, the automobile browse button, the automobile description rules
     * and the firearms description length check. The automobile save button replaces it with a new
     * instance before validating.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Property key, not text. The value returned by
     * CCTNSAPP.getCommonProperties().getProperty(key) is the placeholder put first in each combo,
     * and comparing against it means that nothing has been chosen.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Invest_Description = "Invest_Description";
    private boolean isEdit;
    /**
     * Firearms DTO being edited or last saved. validatePropertyMissingData also reassigns it while
     * it walks the list.
     */
    POIFireArmsDto pOIFireArmsDto;
    AutomobileDto automobileDto;
    /**
     * One focus order shared by every form and handed to the helpers. Each builder appends its
     * components and sets the policy on propInfoJFrame.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Make id chosen in automobileJCB[1], set by the make listener and used to load models and
     * variants.
     */
    private String make_cd;

    /**
     * Light constructor that stores the list and the label bundle only. No dialog is built and
     * firBaseDto is read for the locale but not stored. Of the methods here, only
     * validatePropertyMissingData needs nothing else, since it uses just commonPropertyList,
     * rbJLabel and its argument.
     */
    public PropertyInformation(List commonList ,FirBaseDto firBaseDto) {
        
        commonPropertyList=commonList;
        // The base name already carries the locale, for example "properties.POIProperties_en" for
        // locale en. ResourceBundle.getBundle then also tries locale suffixes on top of that name
        // before falling back to it.
        final String propFileName = "properties.POIProperties"+"_"+firBaseDto.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
    }




    /**
     * Builds the dialog, the category row and the ten category panels, then creates the two
     * helpers and, in edit mode, fills the form from row rowSelected. It ends by showing the modal
     * dialog, so the constructor only returns once the dialog is hidden or disposed, for example
     * by a Save or Close button.
     */
    public PropertyInformation(final FirBaseDto firBaseDto, final DefaultTableModel propertyOfInterestTableModel, final JButton saveButtonOfPOIMain, final List commonList, boolean isEdit, final int rowSelected) {
         
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside PropertyInformation(final FirBaseDto firBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.firBaseDto = firBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        commonPropertyList=commonList;
        this.rowSelected = rowSelected;
         propertyInformation=this;
         policy=new IndexedFocusTraversalPolicy();
        this.isEdit=isEdit;
       final String propFileName = "properties.POIProperties"+"_"+firBaseDto.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        // The real window is a separate modal JDialog owned by CCTNSAPP.getInstance(), not this
        // object.
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setModal(true);
        propInfoContainer = propInfoJFrame.getContentPane();
        propInfoJPanel = new JPanel();
        // The null layout places every child by setBounds. The preferred size of 840 by 810 is
        // larger than the 915 by 650 dialog, so the vertical scroll bar set below has something to
        // scroll.
        propInfoJPanel.setPreferredSize(new Dimension(840, 810));
        propInfoJPanel.setBackground(Color.white);
        propInfoContainer.add(propInfoJPanel);
        propInfoJPanel.setLayout(null);
        propInfoJLabel = new JLabel(rbJLabel.getString("FIR_Propety_Information"));
        this.propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);
        JSeparator separator = new JSeparator();
        this.propInfoJPanel.add(separator);
        separator.setBounds(0, 30, 1200, 10);
        separator.setForeground(Color.blue);
        propCategoryJPanel = new JPanel();
        // Category row area, 55 pixels from the top under the title and separator. It is added to
        // propInfoJPanel by propertyOfInterestYesClicked.
        propCategoryJPanel.setBounds(0, 55, 1200, 700);
       
        // The ten panels start as children of propInfoJPanel. updateCategoryJPanel later adds one
        // to propCategoryJPanel, which in Swing moves it there, because a component has only one
        // parent.
        selectCategoryJPanel = new JPanel[10];
        for (int i = 0; i < 10; i++) {
            selectCategoryJPanel[i] = new JPanel();
            this.propInfoJPanel.add(selectCategoryJPanel[i]);
           
        }
          try {

               // Must run before the helpers are created, because it creates propInfoYesJCB and
               // both radio buttons that their constructors receive. A SQLException from loading
               // categories is only logged and the dialog is still built.
               propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }

       // propInfoJPanel was first added to the content pane. Wrapping it in this JScrollPane moves
       // it into the scroll pane's viewport, which the content pane's BorderLayout then shows in
       // its centre.
       propInfoJFrame.add(new JScrollPane(propInfoJPanel,
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setSize(915, 650);
        propInfoJFrame.setLocation(50,50);
        propInfoJFrame.setResizable(false);
        propInfoJFrame.setTitle("");
    // Both helpers capture the controls that exist now. Creating them before
    // propertyOfInterestYesClicked would hand them nulls for the combo and radio buttons.
    propertyInformationTwo = new PropertyInformationTwo(firBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain,propInfoJFrame, propInfoYesJCB, rbJLabel, commonPropertyList, isEdit,rowSelected,authenticationRadioButttonYes,authenticationRadioButtonNo);
    propertyInformationThree = new PropertyInformationThree(firBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, commonPropertyList, isEdit,rowSelected,authenticationRadioButttonYes,authenticationRadioButtonNo);
         // in edit mode, fill the dialog with the property of the selected row
         if(isEdit)
            displaySelectedProperty(rowSelected);
            // setVisible on a modal dialog blocks the calling thread until the dialog is hidden,
            // so code after this line runs only after the user has closed it.
            propInfoJFrame.setVisible(true);

    }

    /**
     * removeAll wipes whatever form the panel held, so every category switch rebuilds its form
     * from empty. The header label sits at the top, the separator at y 30, and the form starts
     * below. categoryHeaderJLabel is overwritten on every call.
     */
    private void addHeader(String category, JPanel jPanel){
        jPanel.removeAll();
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside addHeader(String category, JPanel panel)");
        categoryHeaderJLabel = new JLabel(category);
        jPanel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        JSeparator separator1 = new JSeparator();
         jPanel.add(separator1);
        separator1.setBounds(0, 30, 1200, 10);
        separator1.setForeground(Color.blue);
    }


    /**
     * Builds the automobile form into automobileJPanel. It lays out labels, fields and combos in
     * two columns, loads the lookup combos, and wires the dependent-combo, calendar, browse, save,
     * clear and close listeners. In edit mode it fills everything from the DTO at rowSelected, and
     * it finally installs the shared focus policy. Loader failures inside listeners are logged,
     * while some loads at build time can throw SQLException to the caller.
     */
    @SuppressWarnings("empty-statement")
    private void automobileSelected(final JPanel automobileJPanel,final FirBaseDto firBaseDto,List commonPropertyList) throws SQLException
    {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // Index i of this array is the form row. Left labels are 1 to 19, right labels 20 to 30,
        // and text-area labels 31 to 33. Index 0 is blank and gets no label.
        String[] automobileLabelString 								= new String[]{"","Invest_Estimated_Value(inRs)","Invest_Type_of_Automobile","Invest_Make(manufacturer)","Invest_Model",
                "Invest_Variant","Invest_Fuel","Invest_Mfg.Month_Year","Invest_MV_Utility","Invest_Color"
                ,"Invest_Registration_Number_of_Vehicle","Invest_Registration_Date","Invest_Classification_of_Vehicle"
                ,"Invest_Registration_Place(RTO)","Invest_Registration_State","Invest_District","Invest_Full_Chasis_No","Invest_Full_Engine_No_of_Vehicle","Invest_License_Class","Invest_Upload_Document(s)",
                "Invest_Engine_Capacity_No(CC)","Invest_Seat_Capacity(excl.Driver)","Invest_Over_all_Length(cm)","Invest_Wheel_base(cm)","Invest_ULW(Kgs)",
                "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made","Invest_Driver's_Side","Invest_Name_of_Registered_Owner_of_Vehicle","Invest_Insurance_Company_Name"
                ,"Invest_Insurance_Certificate_No.","Invest_Slogan_Picture_in_Body_Glass","Invest_Special_Identification_Details","Invest_Remarks"};
        // Bundle keys for the three buttons, created left to right as Save, Clear, Close.
        String[] btnString 									= new String[]{"Invest_Save","Invest_Clear","Invest_Close"};
        final JLabel[] automobileJLabel 						= new JLabel[automobileLabelString.length];
        // Sized 19 while the loop creates 17 fields (0 to 16). The combo array of 12 and text-area
        // array of 3 are filled exactly.
        automobileTxtFld 										= new JTextField[19];
        autoFileTypeTextField 									= new JTextField();
        automobileJCB 											= new JComboBox[12];
        variantComboBox 										= new JComboBox();
        automobileJTextArea 									= new JTextArea[3];
        final JButton[] autoMobileJButton 							= new JButton[3];
        // Created hidden along with the upload row; only its listener below reads the chosen file.
        final JButton automobileBrowseBtn 							= new JButton(rbJLabel.getString("Invest_Browse"));

        automobileJPanel.setVisible(Boolean.TRUE);
        // j, t and ta are the next free indexes into the combo, text field and text area arrays.
        // textAreaYOffset is the extra vertical offset for each text-area row.
        int j=0,t=0,ta=0,textAreaYOffset=0;

        // Left column: label i is at y = 25*i + 7, but a control created at step i is placed at y
        // = 25*i + 35 = 25*(i+1) + 10, beside label i+1. For example, step 0 creates text field 0
        // at y 35 next to label 1 (estimated value) at y 32. That offset is why step 0 makes a
        // control even though label 0 is skipped.
        for (int i = 0; i < automobileLabelString.length; i++)
        {
            if(0<i && i<=19)
            {
                // Rows 2 to 4, 16 and 17 are type, make, model, chassis and engine. They carry the
                // red star and are the same fields validationAutomobile insists on.
                if ((i >= 2 && i <= 4) || i == 16 || i==17)
                {
                    automobileJLabel[i] = new JLabel("<html><body>"+rbJLabel.getString(automobileLabelString[i]) + "<font color='red'> *</font></body></html>");
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                else
                {
                    automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                    automobileJLabel[i].setBounds(5, 25 * i + 7, 200, 20);
                    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    automobileJPanel.add(automobileJLabel[i]);
                }
                // The upload row is moved to a fixed y of 507, and its label, file-name field and
                // browse button are all created hidden.
                if(i==19)
                {
                    automobileJLabel[i].setBounds(5, 507, 200, 20);
                    autoFileTypeTextField.setBounds(200, 507, 150, 20);
                    automobileJLabel[i].setVisible(Boolean.FALSE);
                    autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    autoFileTypeTextField.setEditable(Boolean.FALSE);
                    automobileJPanel.add(autoFileTypeTextField);
                    autoFileTypeTextField.setVisible(Boolean.FALSE);


                    automobileBrowseBtn.setBounds(360, 507, 80, 20);
                    automobileJPanel.add(automobileBrowseBtn);
                    automobileBrowseBtn.setVisible(Boolean.FALSE);
                    automobileBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    automobileBrowseBtn.setBackground(buttonBackGround);
                    automobileBrowseBtn.setBorder(buttonBorder);

                }
            }

            // Right column labels: y = 25*(i-19) + 7, so label 20 is at y 32, level with label 1.
            if(20<=i && i<=30)
            {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Each text area is 50 pixels tall against a 25-pixel row pitch, so every area adds 30
            // to textAreaYOffset. Label 32, for example, sits at 25*13 + 30 = 355 and its area at
            // 25*13 + 10 + 30 = 365.
            if(31<=i && i<=33)
            {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + textAreaYOffset, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25*(i-19) + 10+textAreaYOffset, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                ta=ta+1;textAreaYOffset=textAreaYOffset+30;
            }
            // Left text fields by step: 0 gives field 0 (estimated value), 9 gives 3 (registration
            // number), 10 gives 4 (registration date), 12 gives 5 (place), 15 gives 6 (chassis),
            // 16 gives 7 (engine). Steps 4 and 6 give fields 1 and 2 further down.
            if(i==0 || (i >= 9 && i <= 10) || i == 12 || (i >= 15 && i <= 16))
            {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Right text fields use y = 25*(i-20) + 35, which equals 25*(i-19) + 10, so each lines
            // up with its own label i. Steps 20 to 25 give fields 8 to 13 and steps 28 to 30 give
            // 14 to 16.
            if((i>=20 && i <=25) || (i>=28 && i <=30))
            {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Left combos sit beside label i+1: step 1 gives combo 0 (type), 2 gives 1 (make), 3
            // gives 2 (model), 5 gives 3 (fuel), 7 gives 4 (utility), 8 gives 5 (colour), 11 gives
            // 6 (classification), 13 gives 7 (state), 14 gives 8 (district), 17 gives 9 (licence).
            if((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 11 ||(i >= 13 && i <= 14) || i==17)
            {
                automobileJCB[j] = new JComboBox();
                automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;

            }
            // Step 4 is the variant row. Field 1 is created hidden and variantComboBox takes its
            // place. Step 6 gives field 2, the manufacture month/year. t advances in both cases,
            // so the field numbering stays fixed.
            if((i == 4) || (i == 6))
            {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 4) {
                    automobileTxtFld[t].setVisible(Boolean.FALSE);

                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    automobileJPanel.add(variantComboBox);
                    variantComboBox.setBounds(200, 25 * i + 35, 150, 20);
                    variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                t++;
            }

            // Right combos 10 (made) and 11 (driver's side) get no placeholder here; it is added
            // with their items further down.
            if((i >= 26 && i <= 27) )
            {
                automobileJCB[j] = new JComboBox();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }

        }
        // Calendar button for the manufacture month/year, placed at x 350 right after field 2,
        // whose top is 25*6 + 35 = 185.
        calImg = new ImageIcon(calenderIcon);
        JButton calImgBtn1 = new JButton(calImg);
        automobileJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 185, 18, 18);


        // for validation purpose
        validationArea = new JTextArea();
        // Placed at y 605, below the button row at 575.
        validationArea.setBounds(10, 605, 770, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
        validationArea.setEditable(false);
        validationArea.setText(rbJLabel.getString("Alert_Message"));

        automobileJPanel.add(validationArea);

        automobileTxtFld[2].setEditable(false); // mfg month/year

        // Registration date, written only by the second calendar button or the edit fill.
        automobileTxtFld[4].setEditable(false);

        // Each field gets its own LimitedDocument with the given limit, and messages go to
        // validationArea. The 15 set on the estimated value is swapped for 15 or 20 by its focus
        // listener below.
        automobileTxtFld[0].setDocument(new LimitedDocument(15, true, validationArea));
        automobileTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[3].setDocument(new LimitedDocument(15, validationArea));
        automobileTxtFld[5].setDocument(new LimitedDocument(75, validationArea));
        automobileTxtFld[6].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        automobileTxtFld[8].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[9].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[10].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[11].setDocument(new LimitedDocument(8, validationArea));
        automobileTxtFld[12].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[13].setDocument(new LimitedDocument(3, validationArea));
        automobileTxtFld[14].setDocument(new LimitedDocument(30, validationArea));
        automobileTxtFld[15].setDocument(new LimitedDocument(75, validationArea));
        automobileTxtFld[16].setDocument(new LimitedDocument(30, validationArea));
        automobileJTextArea[0].setDocument(new LimitedDocument(100,validationArea));
        automobileJTextArea[1].setDocument(new LimitedDocument(500,validationArea));
        automobileJTextArea[2].setDocument(new LimitedDocument(400,validationArea));

        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        // Attaches the key-press rule named by each method to each field, passing the localized
        // field name for messages in validationArea. Field 1 is the hidden variant field and
        // carries the variant label.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0],rbJLabel.getString("Invest_Estimated_Value(inRs)"),validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1],rbJLabel.getString("Invest_Variant"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericOnKeyPress(automobileTxtFld[3],rbJLabel.getString("Invest_Registration_Number_of_Vehicle"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[5],rbJLabel.getString("Invest_Registration_Place(RTO)"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[6], rbJLabel.getString("Invest_Full_Chasis_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[7],rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"),validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[8],rbJLabel.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9],rbJLabel.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], rbJLabel.getString("Invest_Over_all_Length(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], rbJLabel.getString("Invest_Wheel_base(cm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], rbJLabel.getString("Invest_ULW(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], rbJLabel.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(automobileTxtFld[14],rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[15], rbJLabel.getString("Invest_Insurance_Company_Name"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16],rbJLabel.getString("Invest_Insurance_Certificate_No."),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[0], rbJLabel.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[1],rbJLabel.getString("Invest_Special_Identification_Details"),validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(automobileJTextArea[2],rbJLabel.getString("Invest_Remarks"), validationArea);

        // Shows the estimated value with currency formatting while the field is not focused, and
        // as plain digits while it is being edited.
        automobileTxtFld[0].addFocusListener(new FocusListener()
        {
            public void focusLost(FocusEvent e) {
                if(!automobileTxtFld[0].getText().trim().isEmpty())
                {

                    // Commas are stripped first so an already formatted value is not formatted
                    // twice. The document is widened to 20 because the formatting adds characters
                    // beyond the 15 digits allowed.
                    String formatedValue = new ViewUtils().formatCurrency((automobileTxtFld[0].getText()).replaceAll(",", ""));
                    automobileTxtFld[0].setDocument(new LimitedDocument(20));
                    automobileTxtFld[0].setText(formatedValue);
                }
            }

            public void focusGained(FocusEvent e)
            {
                // On entry the commas are removed and the 15 limit is put back. A value that
                // already has exactly 15 digits is left as it is, in its formatted form and with
                // the 20 limit.
                if(!(automobileTxtFld[0].getText().trim().replaceAll(",","").length() == 15))
                {
                    String value = (automobileTxtFld[0].getText().trim()).replaceAll(",","");
                    automobileTxtFld[0].setDocument(new LimitedDocument(15));
                    automobileTxtFld[0].setText(value);
                }
            }
        });


        // FOR Indexed Focus
        policy.addIndexedComponent(automobileTxtFld[0]);
        // Tab order follows the form row by row. variantComboBox comes after model, and the hidden
        // field 1 and the read-only date fields 2 and 4 are left out.
        policy.addIndexedComponent(automobileJCB[0]);
        policy.addIndexedComponent(automobileJCB[1]);
        policy.addIndexedComponent(automobileJCB[2]);
        policy.addIndexedComponent(variantComboBox);
        policy.addIndexedComponent(automobileJCB[3]);
        policy.addIndexedComponent(automobileJCB[4]);
        policy.addIndexedComponent(automobileJCB[5]);
        policy.addIndexedComponent(automobileTxtFld[3]);
        policy.addIndexedComponent(automobileJCB[6]);
        policy.addIndexedComponent(automobileTxtFld[5]);
        policy.addIndexedComponent(automobileJCB[7]);
        policy.addIndexedComponent(automobileJCB[8]);
        policy.addIndexedComponent(automobileTxtFld[6]);
        policy.addIndexedComponent(automobileTxtFld[7]);
        policy.addIndexedComponent(automobileJCB[9]);
        policy.addIndexedComponent(automobileTxtFld[8]);
        policy.addIndexedComponent(automobileTxtFld[9]);
        policy.addIndexedComponent(automobileTxtFld[10]);
        policy.addIndexedComponent(automobileTxtFld[11]);
        policy.addIndexedComponent(automobileTxtFld[12]);
        policy.addIndexedComponent(automobileTxtFld[13]);
        policy.addIndexedComponent(automobileJCB[10]);
        policy.addIndexedComponent(automobileJCB[11]);
        policy.addIndexedComponent(automobileTxtFld[14]);
        policy.addIndexedComponent(automobileTxtFld[15]);
        policy.addIndexedComponent(automobileTxtFld[16]);
        policy.addIndexedComponent(automobileJTextArea[0]);
        policy.addIndexedComponent(automobileJTextArea[1]);
        policy.addIndexedComponent(automobileJTextArea[2]);
        // The hidden file-name field is the last field; the description area and buttons are
        // appended after the buttons are built.
        policy.addIndexedComponent(autoFileTypeTextField);

        // Fills field 2 from the month/year picker, then keeps the value only if it is not later
        // than the reference month and year in JalvoviaFormatUtils.
        calImgBtn1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  calImgBtn1");
            boolean flag=false;
            // The picked text must contain a "/". With no "/", split returns one element and
            // data[1] below throws ArrayIndexOutOfBoundsException.
            automobileTxtFld[2].setText(new DatePickerCalendar(true,590, 210).getPickedDate());
            String userData =automobileTxtFld[2].getText();
            String data[]=userData.split("/");
            // These two one-pass loops just take data[0] as the month and data[1] as the year, so
            // "03/2020" gives month "03" and year "2020".
            for(int i=0;i<1;i++)
            {
                if(i==0)
                {
                    month=data[i];

                }
            }
            for(int i=1;i<2;i++)
            {
                if(i==1)
                {
                    year=data[i];

                }
            }
            // Only a month/year that is not later than JalvoviaFormatUtils.MONTH/YEAR is kept. With
            // reference month 6 of year N: 6/N and 12/(N-1) pass, but 7/N is cleared with a
            // message.
            int yr = Integer.parseInt(JalvoviaFormatUtils.YEAR);
            int mnt = Integer.parseInt(JalvoviaFormatUtils.MONTH);
            int monthh=Integer.parseInt(month);
            int yrr=Integer.parseInt(year);

            if(yrr<yr){
                flag=true;
            }
            else if(yrr>yr){
                flag=false;
            }
            else if(yrr==yr && monthh<=mnt){
                flag=true;
            }else{
                flag= false;
            }
            // A rejected value is cleared from the field after the message is shown.
            if (flag==false){
                JOptionPane.showMessageDialog(null,rbJLabel.getString("Future_Month_Year_Not_Allowed"));
                automobileTxtFld[2].setText("");
            }

        }});

        // Registration-date picker for field 4. Unlike the month/year picker, it applies no
        // future-date check.
        final JButton calImgBtn2 = new JButton(calImg);
        automobileJPanel.add(calImgBtn2);
        calImgBtn2.setBounds(350, 285, 18, 18);
        calImgBtn2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  calImgBtn2");
            automobileTxtFld[4].setText(new DatePickerCalendar(590, 210).getPickedDate());
        }});



        // The description label and scroll pane are created hidden. The area stays read-only until
        // the browse button accepts a file.
        final JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, 532, 200, 20);
        fileDesc.setVisible(Boolean.FALSE);


        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        fileDescriptionArea.setEditable(Boolean.FALSE);

        final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 532, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(Boolean.FALSE);

        // Up to 100 characters. Save needs at least 10 through validationAutomobile's
        // minLengthValidationTextArea check.
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(fileDescriptionArea, rbJLabel.getString(Invest_Description), validationArea);

        // The chooser is a field of this listener, so one instance serves every click and reopens
        // where it was last used. Its dialog is made modal and asks for focus when shown.
        automobileBrowseBtn.addActionListener(new ActionListener() {
            JFileChooser automobFileChooser = new JFileChooser() {
                @Override
                protected JDialog createDialog(Component parent) throws HeadlessException {
                    JDialog dialog = super.createDialog(parent);
                    dialog.setModal(true);
                    dialog.requestFocus();
                    dialog.requestFocusInWindow();
                    return dialog;
                }
            };

            public void actionPerformed(ActionEvent e)
            {
                // A new frame is made on each click only to parent the chooser; it is not shown
                // itself.
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                jalvoviaLogger.log(JalvoviaLogger.INFO," Inside automobileBrowseBtn");
                try
                {
                    automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = automobFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));

                    if (retVal == JFileChooser.APPROVE_OPTION)
                    {
                        automobileFile = automobFileChooser.getSelectedFile();

                        // The file, its directory and its name are taken only when validateFile
                        // accepts it. A rejected choice leaves automobileFile set to the rejected
                        // file, but the name field and description stay as they were.
                        if(cctnsofflineValidation.validateFile(automobileFile))
                        {
                            automobileFileDirectory = automobFileChooser.getCurrentDirectory();

                            if (automobileFile.getPath() != null)
                            {
                                autoFileTypeTextField.setText(automobileFile.getName());
                                fileDescriptionArea.setEditable(Boolean.TRUE);
                            }
                        }
                    }

                }catch(Exception ex){
                    // Any failure while choosing is logged and the form stays as it was.
                    jalvoviaLogger.log(JalvoviaLogger.ERROR,ex);
                }
            }
        });


        // Three buttons on row y 575 at x 630, 715 and 800, a step of 85.
        int buttonXOffset = 0;
        for (int i = 0; i < 3; i++)
        {
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + buttonXOffset, 575, 80, 25);
            autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
            autoMobileJButton[i].setForeground(Color.decode("#13376c"));
            buttonXOffset += 85;
        }
        // Completes the focus order started above: description, then Save, Clear, Close.
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(autoMobileJButton[0]);
        policy.addIndexedComponent(autoMobileJButton[1]);
        policy.addIndexedComponent(autoMobileJButton[2]);

        // One instance is shared by the build code and every listener below, which capture it.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The TreeSet sorts the type names and drops duplicates. The loop starts at 1, so the name
        // that sorts first is not added: names {Car, Bus, Truck} sort to Bus, Car, Truck and only
        // Car and Truck follow the placeholder.
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
        TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
        Object[] sortedAutomobileTypeArray = automobileTypeTreeSet.toArray();

        for ( int i = 1; i < sortedAutomobileTypeArray.length; i++)
        {
            automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
            // setRenderer runs on every pass, so the renderer of the last pass is the one kept.
            // With fewer than two sorted names, none is set here.
            automobileJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileTypeMap),0));
        }
        // Rebuilds every combo that depends on the automobile type: make, model, fuel, utility,
        // colour, classification and licence. Each rebuilt combo gets the placeholder first.
        automobileJCB[0].addItemListener(new ItemListener() {
            String keyOfSelectedItemMake;
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO," Inside   automobileJCB[0]");
                automobileJCB[1].removeAllItems();
                ViewUtils viewUtils = new ViewUtils();
                // The chosen type's id is kept in a field because the make listener needs it to
                // load models.
                keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
                try{
                    // Adding the first item to an emptied JComboBox selects it and fires the make
                    // listener. That listener sees the placeholder and does nothing.
                    propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[1].removeAllItems();
                    automobileJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object obj : propertyAutoMobileMakeMap.values()) {
                        automobileJCB[1].addItem(String.valueOf(obj));
                        automobileJCB[1].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileMakeMap),1));
                    }

                }catch(Exception ex){
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }
                automobileJCB[2].removeAllItems();
                keyOfSelectedItemMake = viewUtils.getKeyForValue(propertyAutoMobileMakeMap,automobileJCB[0].getSelectedItem().toString());
                try {
                    // The model list loaded here depends on the type only. The make listener
                    // reloads it for type and make together once a make is chosen.
                    propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[2].removeAllItems();
                    automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object obj : propertyAutoMobileModelMap.values()) {
                        automobileJCB[2].addItem(String.valueOf(obj));
                        automobileJCB[2].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileModelMap),1));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }

                automobileJCB[3].removeAllItems();
                try {
                    propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType,CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[3].removeAllItems();
                    automobileJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object obj : propertyAutoMobileFuelMap.values()) {
                        automobileJCB[3].addItem(String.valueOf(obj));
                        automobileJCB[3].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileFuelMap),1));
                    }

                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }

                // Utility names are sorted and all of them added from index 0, after the
                // placeholder.
                automobileJCB[4].removeAllItems();
                automobileJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                try {
                    propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType,CCTNSAPP.getLoggedInUserDto());
                    List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
                    TreeSet utilityTreeSet = new TreeSet(utilityList);
                    Object[] utilitySortedArray = utilityTreeSet.toArray();

                    for ( int i = 0; i < utilitySortedArray.length; i++)
                    {
                        automobileJCB[4].addItem(utilitySortedArray[i]);
                        automobileJCB[4].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileUtilityeMap),0));
                    }

                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }



                automobileJCB[5].removeAllItems();
                try {
                    propertyAutoMobileColoreMap = jalvoviaGenericUtilityBo.loadAutomobileColorComboItem(keyOfSelectedItemType,CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[5].removeAllItems();
                    automobileJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object obj : propertyAutoMobileColoreMap.values()) {
                        automobileJCB[5].addItem(String.valueOf(obj));
                        automobileJCB[5].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileColoreMap),1));
                    }

                } catch (Exception ex) {
                    jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                }


                automobileJCB[6].removeAllItems();
                automobileJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                try {
                    // Classification does not depend on the type, yet it is reloaded on every type
                    // change.
                    propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleClassificationComboItem(CCTNSAPP.getLoggedInUserDto());
                    List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
                    TreeSet classificationTreeSet = new TreeSet(classificationList);
                    Object[] classificationSortedArray = classificationTreeSet.toArray();

                    for ( int i = 0; i < classificationSortedArray.length; i++)
                    {
                        automobileJCB[6].addItem(classificationSortedArray[i]);
                        automobileJCB[6].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileClassificationMap),0));
                    }

                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }


                // The district combo gets only a placeholder here. Its real items come from the
                // state listener.
                automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                automobileJCB[9].removeAllItems();
                automobileJCB[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                try {
                    // Licence classes are loaded for the chosen type, sorted and added after the
                    // placeholder.
                    propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType,CCTNSAPP.getLoggedInUserDto());
                    List licenseList = new ArrayList(propertyAutoMobileLicenseMap.values());
                    TreeSet licenseTreeSet = new TreeSet(licenseList);
                    Object[] licenseSortedArray = licenseTreeSet.toArray();

                    for ( int i = 0; i < licenseSortedArray.length; i++)
                    {
                        automobileJCB[9].addItem(licenseSortedArray[i]);
                        automobileJCB[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileLicenseMap),1));
                    }

                } catch (Exception ex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                }

            }});



        // Reloads the models for the chosen type and make, and the variants for the make. A null
        // selection, or the placeholder after a rebuild, is ignored.
        automobileJCB[1].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                automobileJCB[2].removeAllItems();
                ViewUtils viewUtils = new ViewUtils();


                if (automobileJCB[1].getSelectedItem() != null && !(automobileJCB[1].getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    // Kept in a field so it can be used by the model and variant loads below.
                    make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());


                    try {
                        propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType, make_cd, CCTNSAPP.getLoggedInUserDto());
                        automobileJCB[2].removeAllItems();
                        automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                        for (Object obj : propertyAutoMobileModelMap.values()) {
                            automobileJCB[2].addItem(String.valueOf(obj));
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    // The variant combo is emptied, then refilled with the placeholder followed by
                    // the loaded variants once the load succeeds.
                    variantComboBox.removeAllItems();
                    variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    variantComboBox.removeAllItems();
                    try {
                        GenericRegistrationBo bo = new GenericRegistrationBo();
                        automobileVariantMap = bo.loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
                        variantComboBox.removeAllItems();
                        variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        for (Object obj : automobileVariantMap.values()) {
                            variantComboBox.addItem(String.valueOf(obj));
                            variantComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(automobileVariantMap), 1));
                        }

                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }


            }
        });

        automobileJCB[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        automobileJCB[10].addItem(rbJLabel.getString("Indianmade"));
        automobileJCB[10].addItem(rbJLabel.getString("ForeignImported"));




        automobileJCB[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Loaded once. Its values are added in the map's own iteration order, not sorted.
        automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : automobileDriverSideMap.values())
        {
            automobileJCB[11].addItem(values);
            automobileJCB[11].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(automobileDriverSideMap),1));
        }




        // States are sorted, and index 0 of the sorted array is skipped, as for types.
        automobileJCB[7].removeAllItems();
        try {
            propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());
            List stateVlaueMap = new ArrayList( propertyAutoMobileStateMap.values());
            TreeSet stateTreeSet = new TreeSet(stateVlaueMap);
            Object[] sortedStateArray = stateTreeSet.toArray();
            automobileJCB[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            automobileJCB[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileStateMap),0));
            for ( int i = 0; i < sortedStateArray.length; i++)
            {
                if(i!=0) {
                    automobileJCB[7].addItem(sortedStateArray[i]);
                }
            }
        }
        catch (Exception ex) {
            Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }





        // Reloads the districts of the chosen state. The state's key is parsed with
        // Integer.valueOf, which throws NumberFormatException if the lookup returns text that is
        // not a number.
        automobileJCB[7].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {

                if (automobileJCB[7].getSelectedItem() != null) {
                    String stateValue = automobileJCB[7].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    int state_cd = Integer.valueOf(view.getKeyForValue(propertyAutoMobileStateMap, stateValue));
                    try
                    {
                        // A failed load is only logged, and the district list below is then built
                        // from whatever propertyAutoMobileDistrictMap already held.
                        propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
                    }
                    catch(Exception ex)
                    {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    automobileJCB[8].removeAllItems();

                    // Districts are sorted and the placeholder takes the place of sorted index 0:
                    // for districts {A, B, C} the combo holds the placeholder, B, C.
                    List districVlaueMap = new ArrayList( propertyAutoMobileDistrictMap.values());

                    TreeSet districTreeSet = new TreeSet(districVlaueMap);
                        Object[] sortedDistricArray = districTreeSet.toArray();

                        for ( int i = 0; i < sortedDistricArray.length; i++) {
                            if(i==0) {
                                automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                automobileJCB[8].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileDistrictMap),0));


                                 }
                            else
                              {
                                automobileJCB[8].addItem(sortedDistricArray[i]);
                              }
                            }


                }
            }
        });





        // Saves the form: it validates, writes a DTO, updates the shared list and table, and
        // closes the dialog. On a failed check the dialog stays open with the message shown.
        autoMobileJButton[0].addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  save the auto mobile information ");

            // A new validation object is used for each save click.
            cctnsofflineValidation=new JALVOVIAOfflineValidation();
            if(validationAutomobile())
            {
                if (isEdit)
                {
                    // Edit path: the entry at rowSelected is updated in place and its table row
                    // rewritten. Nothing is added.
                    propInfoYesJCB.setEnabled(false);
                    //edit the row
                    automobileDto= (AutomobileDto) commonPropertyList.get(rowSelected);

                    saveAutomobileDTO(automobileDto);

                    // The radio buttons are re-selected from the value just saved.
                    if("Y".equalsIgnoreCase(automobileDto.getAuthentic()))
                    {
                        authenticationRadioButttonYes.setSelected(Boolean.TRUE);
                    }
                    else
                    {
                        authenticationRadioButtonNo.setSelected(Boolean.TRUE);
                    }
                    commonPropertyList.set(rowSelected, automobileDto);
                    // Columns 1 and 2 are the category and the type text.
                    propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                    propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile(), rowSelected, 2);
                    // The value column is changed only for a real amount. An empty field is stored
                    // as "0" by saveAutomobileDTO, so the cell keeps its old text.
                    if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
                        propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency((automobileDto.getAutomobileEstimatedRuppes())), rowSelected, 3);
                    }
                    // The saved DTO is flagged with setDeleteFlag(TRUE), in this path and in the
                    // add path.
                    automobileDto.setDeleteFlag(Boolean.TRUE);
                }
                else
                {
                    // Add path: a new DTO goes to the FIR's property data, to commonPropertyList
                    // and, when it has a category, to a new table row.
                    automobileDto = new AutomobileDto();
                    saveAutomobileDTO(automobileDto);
                    firBaseDto.getPropertyOfInterestDto().setAutomobileDtos(automobileDto);
                    //send the common property dto or firbasedto
                    commonPropertyList.add(automobileDto);
                    // add the row into the property list table
                    if (automobileDto.getPropertyOfCategory() != null)
                    {
                        // The value cell stays empty when the stored amount is null, "" or "0".
                        String value = "";
                        if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
                            value = new ViewUtils().formatCurrency((automobileDto.getAutomobileEstimatedRuppes()));
                        }
                        else{
                            value = "";
                        }
                        // The serial number is the row count plus one, so with 3 rows the new row
                        // is numbered 4. The placeholder text is removed from the type name.
                        propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), automobileDto.getTypeOfAutomobile().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), value});
                        automobileDto.setDeleteFlag(Boolean.TRUE);
                    }
                }
                // Disposing the modal dialog ends the blocking setVisible call in the constructor.
                propInfoJFrame.dispose();
            }
        }});

        // Asks for confirmation, then empties every automobile field and resets the combos to
        // their first item.
        autoMobileJButton[1].addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {

            jalvoviaLogger.log(JalvoviaLogger.INFO," Inside clear the auto mobile information ");
            // A choice of 0, which is JOptionPane.YES_OPTION, means that the user confirmed.
            int choice=ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Automobile"));
            if (choice == 0)
            {
                // This DTO is local and is not stored anywhere.
                AutomobileDto automobileDto = new AutomobileDto();
                automobileDto.setIsObjectPopulated(Boolean.TRUE);

                automobileTxtFld[2].setText(null);
                automobileTxtFld[4].setText(null);
                automobileTxtFld[0].setText(null);
                automobileTxtFld[1].setText(null);
                automobileTxtFld[3].setText(null);
                automobileTxtFld[5].setText(null);
                automobileTxtFld[6].setText(null);
                automobileTxtFld[7].setText(null);
                automobileTxtFld[8].setText(null);
                automobileTxtFld[9].setText(null);
                automobileTxtFld[10].setText(null);
                automobileTxtFld[11].setText(null);
                automobileTxtFld[12].setText(null);
                automobileTxtFld[13].setText(null);
                automobileTxtFld[14].setText(null);
                automobileTxtFld[15].setText(null);
                automobileTxtFld[16].setText(null);
                automobileJTextArea[0].setText(null);
                automobileJTextArea[1].setText(null);
                automobileJTextArea[2].setText(null);
                autoFileTypeTextField.setText(null);
                fileDescriptionArea.setText(null);

                fileDescriptionArea.setEditable(Boolean.FALSE);

                // Resetting the type and state combos fires their listeners, which rebuild the
                // dependent lists.
                automobileJCB[0].setSelectedIndex(0);
                automobileJCB[1].setSelectedIndex(0);
                automobileJCB[2].setSelectedIndex(0);
                automobileJCB[3].setSelectedIndex(0);
                automobileJCB[4].setSelectedIndex(0);
                automobileJCB[5].setSelectedIndex(0);
                automobileJCB[6].setSelectedIndex(0);
                automobileJCB[7].setSelectedIndex(0);
                // The district combo (index 8) is not reset here; it is rebuilt by the state
                // listener when the state combo is reset.
                automobileJCB[9].setSelectedIndex(0);
                automobileJCB[10].setSelectedIndex(0);
                automobileJCB[11].setSelectedIndex(0);

            }

        }});
        autoMobileJButton[2].addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(JalvoviaLogger.INFO," Inside  dispose the auto mobile JFrame ");
            // closePopup receives the dialog and the dialog's title text.
            ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));
        }});

        // Edit fill. The order matters: choosing the type fires the listener that loads the make,
        // model, fuel, utility, colour, classification and licence maps. Choosing the make loads
        // the variants, and choosing the state loads the districts. The later lookups read those
        // maps.
        if (isEdit)
        {
            propInfoYesJCB.setEnabled(false);
            // The cast assumes the entry at rowSelected is an AutomobileDto; any other type throws
            // ClassCastException.
            automobileDto = (AutomobileDto) commonPropertyList.get(rowSelected);
            if("Y".equalsIgnoreCase(automobileDto.getAuthentic())){
                authenticationRadioButttonYes.setSelected(Boolean.TRUE);
            }
            else{
                authenticationRadioButtonNo.setSelected(Boolean.TRUE);
            }
            // The stored amount is shown formatted unless it is null, "" or "0", in which case the
            // field is cleared.
            if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
                automobileTxtFld[0].setText(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRuppes()));
            }
            else{
                automobileTxtFld[0].setText("");
            }

            // Appends the full sorted type list again, this time from index 0, after the entries
            // already added.
            List automobileTypeList1 = new ArrayList(propertyAutoMobileTypeMap.values());
            TreeSet automobileTypeTreeSet1 = new TreeSet(automobileTypeList1);
            Object[] sortedAutomobileTypeArray1 = automobileTypeTreeSet1.toArray();


            for ( int i = 0; i < sortedAutomobileTypeArray1.length; i++)
            {
                automobileJCB[0].addItem(sortedAutomobileTypeArray1[i]);
                automobileJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileTypeMap),0));
            }

            // Map keys are ids as Strings, so id 7 is looked up as "7". An id that is not in the
            // map selects the placeholder.
            if(propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())) == null){
                automobileJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else{
                automobileJCB[0].setSelectedItem(propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())));
            }

            // The make map is null if the type listener never ran, and then neither branch selects
            // anything.
            if(propertyAutoMobileMakeMap != null && propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())) == null){
                automobileJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else if(propertyAutoMobileMakeMap != null && propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())) != null){
                automobileJCB[1].setSelectedItem(propertyAutoMobileMakeMap.get(String.valueOf(automobileDto.getAutomobileManufacturerId())));
            }

            if(propertyAutoMobileModelMap != null && propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())) == null){
                automobileJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else if(propertyAutoMobileModelMap != null && propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())) != null){
                automobileJCB[2].setSelectedItem(propertyAutoMobileModelMap.get(String.valueOf(automobileDto.getAutomobileModelId())));
            }


            // The stored variant text is put into the hidden field 1; the combo is matched
            // separately below.
            if(automobileTxtFld[1].getText()!=null){
                automobileTxtFld[1].setText(automobileDto.getAutomobileVariant());
            }


            if(automobileVariantMap!=null && automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())) == null){
                variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else if(automobileVariantMap!=null && automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())) != null){
                variantComboBox.setSelectedItem(automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())));
            }



            // Shown only when both parts are non-zero, for example month 3 and year 2019 show as
            // "3/2019". The month and year fields are refilled too, so saving again keeps them.
            if(automobileDto.getAutomobileManufacturerMonthId() !=0 && automobileDto.getAutomobileManufacturerYearId() !=0){
                automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId())+"/"+String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
                month = String.valueOf(automobileDto.getAutomobileManufacturerMonthId());
                year = String.valueOf(automobileDto.getAutomobileManufacturerYearId());
            }

            // Each remaining combo shows the stored id's name when its map has that id, and the
            // placeholder otherwise.
            if(propertyAutoMobileFuelMap != null && propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId())) != null){
                automobileJCB[3].setSelectedItem(propertyAutoMobileFuelMap.get(String.valueOf(automobileDto.getAutomobileFuelId())));
            }
            else{
                automobileJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            if(propertyAutoMobileClassificationMap != null && propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId())) != null){
                automobileJCB[6].setSelectedItem(propertyAutoMobileClassificationMap.get(String.valueOf(automobileDto.getAutomobileClassificationId())));
            }
            else{
                automobileJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            if(propertyAutoMobileUtilityeMap != null && propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId())) != null){
                automobileJCB[4].setSelectedItem(propertyAutoMobileUtilityeMap.get(String.valueOf(automobileDto.getAutomobileMVUtilityId())));
            }
            else{
                automobileJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            // An empty colour name is treated like a missing one.
            if(propertyAutoMobileColoreMap != null && propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())) != null && !propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())).equals(""))
            {
                automobileJCB[5].setSelectedItem(propertyAutoMobileColoreMap.get(String.valueOf(automobileDto.getAutomobileColorId())));
            }
            else{
                automobileJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            if(automobileTxtFld[3].getText()!=null){
                automobileTxtFld[3].setText(automobileDto.getAutomobileRegistrationNo());
            }

            // The stored date is converted for display by
            // JalvoviaFormatUtils.getDateForDisplaywithOutTime.
            if(automobileDto.getRegistrationDate() != null && !automobileDto.getRegistrationDate().equals("")){
                automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
            }

            if(automobileTxtFld[5].getText()!=null){
                automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
            }

            // Choosing the state here fires the state listener, which loads the districts used
            // just below.
            if(propertyAutoMobileStateMap != null && propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())) != null){
                automobileJCB[7].setSelectedItem(propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())));
            }
            else{
                automobileJCB[7].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            // District 0 means none was chosen. Any other id is looked up in the map loaded by the
            // state selection above.
            if(automobileDto.getAutomobileReigistrationDistricId()==0)
            {
                automobileJCB[8].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else {
                automobileJCB[8].setSelectedItem(propertyAutoMobileDistrictMap.get(String.valueOf(automobileDto.getAutomobileReigistrationDistricId())));
            }
            if(automobileTxtFld[6].getText()!=null)
            {
                automobileTxtFld[6].setText(automobileDto.getAutomobileChasisNo());
            }

            if(automobileTxtFld[7].getText()!= null){
                automobileTxtFld[7].setText(automobileDto.getAutomobileEngineNo());
            }

            // Licence class 0 shows the placeholder. Other ids are looked up in the map loaded by
            // the type selection.
            if (automobileDto.getAutomobileLicenseClassId()==0) {
                automobileJCB[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else {
                automobileJCB[9].setSelectedItem(propertyAutoMobileLicenseMap.get(String.valueOf(automobileDto.getAutomobileLicenseClassId())));
            }

            // A stored 0 in any numeric field leaves the field empty instead of showing "0".
            if(automobileDto.getAutomobileEngineCapacityCC()!=0){
                automobileTxtFld[8].setText(String.valueOf(automobileDto.getAutomobileEngineCapacityCC()));
            }

            if(automobileDto.getAutomobileSeatCapacity()!=0){
                automobileTxtFld[9].setText(String.valueOf(automobileDto.getAutomobileSeatCapacity()));
            }

            if(automobileDto.getAutomobileOverallLengthCM()!=0){
                automobileTxtFld[10].setText(String.valueOf(automobileDto.getAutomobileOverallLengthCM()));
            }

            if(automobileDto.getAutomobileWheelbase()!=0){
                automobileTxtFld[11].setText(String.valueOf(automobileDto.getAutomobileWheelbase()));
            }

            if(automobileDto.getautomobileULWWeight()!=0){
                automobileTxtFld[12].setText(String.valueOf(automobileDto.getautomobileULWWeight()));
            }

            if(automobileDto.getAutomobileMaxCarryingCapacity()!=0){
                automobileTxtFld[13].setText(String.valueOf(automobileDto.getAutomobileMaxCarryingCapacity()));
            }

            // Only the first character of the stored text decides the choice, so both "I" and
            // "Indian" select the Indian-made entry. Any other first character selects the
            // placeholder.
            if (automobileJCB[10].getSelectedItem().toString() != null && automobileDto.getAutomobileMade() != null && !(automobileDto.getAutomobileMade().isEmpty())) {

                char choice = automobileDto.getAutomobileMade().charAt(0);
                if ("I".equalsIgnoreCase(String.valueOf(choice))) {
                    automobileJCB[10].setSelectedItem(rbJLabel.getString("Indianmade"));
                }
                else if ("F".equalsIgnoreCase(String.valueOf(choice))) {
                    automobileJCB[10].setSelectedItem(rbJLabel.getString("ForeignImported"));
                }
                else {
                    automobileJCB[10].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                }
            }



            // Driver's side 0 means none was chosen.
            if (automobileDto.getAutomobileDriverSide()==0) {
                automobileJCB[11].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else {
                automobileJCB[11].setSelectedItem(automobileDriverSideMap.get(String.valueOf(automobileDto.getAutomobileDriverSide())));
            }

            if(automobileTxtFld[14].getText()!=null){
                automobileTxtFld[14].setText(automobileDto.getAutomobileRegisOwner());
            }

            if(automobileTxtFld[15].getText()!=null){
                automobileTxtFld[15].setText(automobileDto.getAutomobileInsuranceCompanyName());
            }
            if(automobileTxtFld[16].getText()!=null){
                automobileTxtFld[16].setText(automobileDto.getAutomobileInsuredCertificateNo());
            }
            if(automobileJTextArea[0].getText() != null) {
                automobileJTextArea[0].setText(automobileDto.getAutomobileSlogan());
            }

            if(automobileJTextArea[1].getText()!=null){
                automobileJTextArea[1].setText(automobileDto.getAutomobileSpecialIdentification());
            }

            if(automobileJTextArea[2].getText()!=null){
                automobileJTextArea[2].setText(automobileDto.getAutomobileRemarks());
            }

            // The stored file name and description are shown, and the description is made editable
            // even when no name is stored.
            autoFileTypeTextField.setText(automobileDto.getFileUploadDto().getFileName());
            fileDescriptionArea.setText(automobileDto.getFileUploadDto().getFileUploadedDescription());
            fileDescriptionArea.setEditable(Boolean.TRUE);

        }

        // The policy now also holds this form's components, appended after any that are already
        // there.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

	/**
	 * Builds the firearms form into generalFireJPanel. It lays out two columns, loads the lookup
	 * combos, chains category to type to sub-type through listeners, and wires browse, save, clear
	 * and close. In edit mode it fills the form from the DTO at rowSelected, and it finishes by
	 * appending to and installing the focus policy.
	 */
	private void generalFireArmsSelected(final JPanel generalFireJPanel, final FirBaseDto firBaseDto, List commonPropertyList) throws SQLException {

		jalvoviaLogger.log(JalvoviaLogger.INFO,
				" Inside generalFireArmsSelected(JPanel generalFireJPanel, final FirBaseDto firBaseDto)");

		// Index i is the form row. Left labels are 1 to 8 and right labels 9 to 15; index 0 is
		// blank and gets no label.
		String jlabelString[] = { "", "Invest_Category", "Invest_Type_of_Fire_Arm", "Invest_Sub_type_of_Fire_Arm",
				"Invest_Made", "Invest_Country_Of_Design", "Invest_Weapon_Number(ifany)",
				"Invest_Estimated_Value(InRs)", "Invest_Upload_Document(s)", "Invest_Make(manufacturer)", "Invest_Model",
				"Invest_Bore", "Invest_Quantity", "Invest_Special_marks_of_identification",
				"Invest_Name_of_Insurance_company", "Invest_Insurance_certificate_No" };

		String btnString[] = { "Invest_Save", "Invest_Clear", "Invest_Close" };

		JLabel jlabel[] = new JLabel[jlabelString.length];
		// Eleven slots, of which only 0 to 6 are created below.
		generalFireTxtFld = new JTextField[11];
		fileTypeTextField = new JTextField();
		// Seven combos: 0 to 3 by the loop's left part, 5 and 6 by its right part, and 4
		// separately after the loop.
		generalFireJCB = new JComboBox[7];
		JButton generalFireJBtn[] = new JButton[btnString.length];
		fileDescriptionAreaFireArms = new JTextArea();

		JButton generalFireBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

	
		generalFireJPanel.setVisible(true);
		// c and t are the next free combo and text-field indexes.
		int c = 0, t = 0;

		// Left labels are at y = 30*i with height 40, centred at 30*i + 20. A left control made at
		// step i sits at y = 30*(i+1) + 10, centred at 30*(i+1) + 20, which is beside label i+1.
		for (int i = 0; i < jlabelString.length; i++) {
			if ((i > 0) && (i < 9)) {
				// Starred rows: category, type, sub-type, country and estimated value here, and
				// model, quantity, marks, insurance company and certificate on the right. These
				// are the fields the save button checks once the FIR submit has fired.
				if (i == 1 || i == 2 || i == 3 || i == 5 || i == 7) {
					jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
							+ "<font color='red'> *</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30 * i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					// The upload row moves to y 300 (30*10), and its label, file-name field and
					// browse button are all hidden.
					if (i == 8) {
						jlabel[i].setBounds(5, 30 * (i + 2), 200, 20);

						fileTypeTextField.setBounds(250, 30 * (i + 2), 150, 20);
						fileTypeTextField.setEditable(false);
						jlabel[i].setVisible(false);
						generalFireJPanel.add(fileTypeTextField);

						generalFireBrowseBtn.setBounds(410, 30 * (i + 2), 80, 20);
						generalFireJPanel.add(generalFireBrowseBtn);

						generalFireBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
						generalFireBrowseBtn.setBackground(buttonBackGround);
						generalFireBrowseBtn.setBorder(buttonBorder);

						fileTypeTextField.setVisible(false);
						generalFireBrowseBtn.setVisible(false);

					}

				}

			}

			// Right column: labels at y = 30*(i-8) and controls at 10 pixels lower, so each
			// control lines up with its own label.
			if ((i >= 9) && (i <= 15)) {

				if (i == 10 || (i >= 12 && i <= 15)) {

					jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i])
							+ "<font color='red'> *</font></body></html>");
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else {
					jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					generalFireJPanel.add(jlabel[i]);
					jlabel[i].setBounds(500, 30 * (i - 8), 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}

				// By step 9, c is 4 after combos 0 to 3, so c+1 creates combo 5 (maker) and c
				// becomes 5. Step 11 then creates combo 6 (bore). Index 4 is left for the country
				// combo.
				if (i == 9 || i == 11) {
					generalFireJCB[c + 1] = new JComboBox<Object>();
					generalFireJPanel.add(generalFireJCB[c + 1]);
					generalFireJCB[c + 1].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireJCB[c + 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}

				// Steps 10 and 12 to 15 create text fields 2 to 6: model, quantity, marks,
				// insurance company, certificate number.
				if (i == 10 || (i >= 12 && i <= 15)) {
					generalFireTxtFld[t] = new JTextField();
					generalFireJPanel.add(generalFireTxtFld[t]);
					generalFireTxtFld[t].setBounds(700, 30 * (i - 8) + 10, 150, 20);
					generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					t++;
				}

			}

			// Steps 0 to 3 create combos 0 to 3, each beside label i+1: category, type, sub-type,
			// made.
			if (i >= 0 && i <= 3) {

				generalFireJCB[c] = new JComboBox<Object>();
				generalFireJPanel.add(generalFireJCB[c]);
				generalFireJCB[c].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				generalFireJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				c++;

			}

			// Steps 5 and 6 create text fields 0 and 1, beside label 6 (weapon number) and label 7
			// (estimated value).
			if (i == 5 || i == 6) {
				generalFireTxtFld[t] = new JTextField();
				generalFireJPanel.add(generalFireTxtFld[t]);
				generalFireTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				generalFireTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				t++;

			}

		}

		// Country-of-design combo, placed at y 160 so its centre (170) matches label 5, which
		// starts at y 150.
		generalFireJCB[4] = new JComboBox<Object>();
		generalFireJPanel.add(generalFireJCB[4]);
		generalFireJCB[4].setBounds(250, 160, 150, 20);
		generalFireJCB[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The description label and area are hidden and the area stays read-only until a file is
		// accepted. Save needs at least 10 characters in it once the FIR submit has fired.
		JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
		fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		generalFireJPanel.add(fileDesc);
		fileDesc.setBounds(5, 330, 200, 20);
		fileDesc.setVisible(false);

		fileDescriptionAreaFireArms.setWrapStyleWord(true);
		fileDescriptionAreaFireArms.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescriptionAreaFireArms.setEditable(false);
		
		JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionAreaFireArms, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		fileDescriptionScrollPane.setBounds(250, 330, 150, 50);
		generalFireJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);
		fileDescriptionAreaFireArms.setDocument(new LimitedDocument(100));
		
		// Unlike the automobile chooser, a new chooser is made on each click. The frame that
		// parents it is made once per listener.
		generalFireBrowseBtn.addActionListener(new ActionListener() {

			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireBrowseBtn");

				try {
					mlcFileChooser = new JFileChooser();

					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

					int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame,
							rbJLabel.getString("FIR_Open"));

					firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiArmsFile = mlcFileChooser.getSelectedFile();

						// The file, its directory and its name are taken only when validateFile
						// accepts it. poiArmsFile keeps the chosen file even if it is rejected.
						if (jalvoviaOfflineValidation.validateFile( poiArmsFile)){
						poiArmsFileDirectory = mlcFileChooser.getCurrentDirectory();
						if (poiArmsFile.getPath() != null) {
							fileTypeTextField.setText(poiArmsFile.getName());
							fileDescriptionAreaFireArms.setEditable(true);
						}
					}
					}
				} catch (Exception ex) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				}

			}

		});
		// Three buttons on row y 370 at x 630, 715 and 800.
		int buttonXOffset = 0;

		for (int i = 0; i < 3; ++i) {
			generalFireJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			generalFireJPanel.add(generalFireJBtn[i]);
			generalFireJBtn[i].setBounds(630 + buttonXOffset, 370, 80, 25);
			generalFireJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			generalFireJBtn[i].setBackground(Color.decode("#cacfd2"));
			generalFireJBtn[i].setForeground(Color.decode("#13376c"));

			buttonXOffset += 85;

		}

		// Categories are added in the map's own iteration order, not sorted.
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		generalFireJCB[0].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		propertyGeneralFireCategoryMap = jalvoviaGenericUtilityBo
				.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireCategoryMap.values()) {
			generalFireJCB[0].addItem(values);
			generalFireJCB[0]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireCategoryMap), 1));
		}

		// Type and sub-type start with only the placeholder; the listeners below fill them.
		generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Reloads the firearm types for the chosen category. Emptying the type combo and adding
		// its placeholder makes Swing select that item, which fires the type listener in turn, so
		// the sub-types are reloaded as well.
		generalFireJCB[0].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
				if (generalFireJCB[0].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[0].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					// The category's code is found by reverse lookup of the shown name and passed
					// to the type loader.
					String fireArmCode = view.getKeyForValue(propertyGeneralFireCategoryMap, fireArmValue);

					try {
						propertyGeneralFireArmsTypeMap = jalvoviaGenericUtilityBo
								.loadFireArmTypeComboItem(CCTNSAPP.getLoggedInUserDto(), fireArmCode);
					} catch (SQLException sqle) {
						jalvoviaLogger.log(JalvoviaLogger.ERROR, sqle);
					}
					// A failed load is only logged, and the type list is then built from whatever
					// propertyGeneralFireArmsTypeMap already held.
					generalFireJCB[1].removeAllItems();
					generalFireJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					for (Object values : propertyGeneralFireArmsTypeMap.values()) {
						generalFireJCB[1].addItem(values);
						generalFireJCB[1].setRenderer(
								new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireArmsTypeMap), 1));
					}
				}
			}
		});
		// Reloads the sub-type combo on any type change. The loader takes only the logged-in user,
		// so the sub-type list does not depend on which type was chosen.
		generalFireJCB[1].addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside generalFireJCB[1]");
				if (generalFireJCB[1].getSelectedItem() != null) {
					String fireArmValue = generalFireJCB[1].getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					view.getKeyForValue(propertyGeneralFireArmsTypeMap, fireArmValue);

					try {
						propertyGeneralFireArmsSubTypeMap = jalvoviaGenericUtilityBo
								.loadFireArmSubTypeComboItemForFIR(CCTNSAPP.getLoggedInUserDto());
					} catch (SQLException sqle) {
						jalvoviaLogger.log(JalvoviaLogger.ERROR, sqle);
					}
					generalFireJCB[2].removeAllItems();
					generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

					for (Object values : propertyGeneralFireArmsSubTypeMap.values()) {
						generalFireJCB[2].addItem(values);
						generalFireJCB[2].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(propertyGeneralFireArmsSubTypeMap), 1));
					}
				}
			}
		});
		
		// Made list, loaded once, in the map's own iteration order.
		generalFireJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		propertyGeneralFireMadeMap = jalvoviaGenericUtilityBo
				.loadFireArmSubTypeComboItemForFIR(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMadeMap.values()) {
			generalFireJCB[3].addItem(values);
			generalFireJCB[3]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireMadeMap), 1));
		}
		
	
		// Countries are sorted and all of them added from index 0 after the placeholder.
		generalFireJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		
		propertyGeneralFireCountryDesignMap = jalvoviaGenericUtilityBo
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		List countryDesignList = new ArrayList<>(propertyGeneralFireCountryDesignMap.values());
		TreeSet sortedCountryTreeSet = new TreeSet<>(countryDesignList);
		Object[] sortedCountryArrayObject = sortedCountryTreeSet.toArray();
		for (int i = 0; i < sortedCountryArrayObject.length; i++) {
			generalFireJCB[4].addItem(sortedCountryArrayObject[i]);
			generalFireJCB[4]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireCountryDesignMap), 1));
		}
		
		
		generalFireJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		propertyGeneralFireMakerMap = jalvoviaGenericUtilityBo.loadGeneralFireMakerComboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireMakerMap.values()) {
			generalFireJCB[5].addItem(values);
			generalFireJCB[5]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireMakerMap), 1));
		}
		
		generalFireJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		propertyGeneralFireBoreMap = jalvoviaGenericUtilityBo
				.loadFireArmsBoreCmboItem(CCTNSAPP.getLoggedInUserDto());
		for (Object values : propertyGeneralFireBoreMap.values()) {
			generalFireJCB[6].addItem(values);
			generalFireJCB[6]
					.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyGeneralFireBoreMap), 1));
		}
		// Local message area for this form, separate from the automobile validationArea field.
		JTextArea validationArea = new JTextArea();
		validationArea.setBounds(10, 450, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setEditable(false);
		validationArea.setText(rbJLabel.getString("Alert_Message"));
		generalFireJPanel.add(validationArea);

		// A new validation object, kept in the field so the save listener and browse button below
		// use it.
		jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[0], rbJLabel.getString("Invest_Weapon_Number(ifany)"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[1], rbJLabel.getString("Invest_Estimated_Value"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[2], rbJLabel.getString("Invest_Model"), validationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(generalFireTxtFld[3], rbJLabel.getString("Invest_Quantity"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[4], rbJLabel.getString("Invest_Special_marks_of_identification"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[5], rbJLabel.getString("Invest_Name_of_Insurance_company"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(generalFireTxtFld[6], rbJLabel.getString("Invest_Insurance_certificate_No"), validationArea);
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop( fileDescriptionAreaFireArms,
		  rbJLabel.getString(Invest_Description), validationArea); 
		  
		  // Per-field length limits. The value field's 15 is swapped for 15 or 20 by its focus
		  // listener.
		  generalFireTxtFld[0].setDocument(new LimitedDocument(30, validationArea));
		  generalFireTxtFld[1].setDocument(new LimitedDocument(15,true,validationArea));
		  generalFireTxtFld[2].setDocument(new LimitedDocument(50, validationArea));
		  generalFireTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
		  generalFireTxtFld[4].setDocument(new LimitedDocument(200, validationArea));
		  generalFireTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
		  generalFireTxtFld[6].setDocument(new LimitedDocument(30, validationArea));
		  
		  // Same scheme as the automobile value field: plain digits with a 15 limit while focused,
		  // and formatted text with a 20 limit after focus leaves.
		  generalFireTxtFld[1].addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					if (generalFireTxtFld[1].getText().trim().replaceAll(",", "").length() != 15) {
						String value = generalFireTxtFld[1].getText().trim().replaceAll(",", "");
						generalFireTxtFld[1].setDocument(new LimitedDocument(15));
						generalFireTxtFld[1].setText(value);
					}
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (!generalFireTxtFld[1].getText().trim().isEmpty()) {
						String formatedValue = new ViewUtils().formatCurrency((generalFireTxtFld[1].getText().replaceAll(",", "")));
						generalFireTxtFld[1].setDocument(new LimitedDocument(20));
						generalFireTxtFld[1].setText(formatedValue);
					
					}
				}
			});
			  
		
		// Saves the form. The mandatory checks apply only once the FIR submit has fired; before
		// that any content is saved.
		generalFireJBtn[0].addActionListener(new ActionListener() {
			// A field of the listener object, so once it becomes true it stays true for later
			// clicks on the same button.
			boolean isSetRequired = false;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[0]");
				// && stops at the first failing check, so only that check's message is shown. The
				// made (3), maker (5) and bore (6) combos are not part of the checks.
				if (firBaseDto.isFIRSubmitFired()
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[0],
								rbJLabel.getString("Invest_Category"))
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[1],
								rbJLabel.getString("Invest_Type_of_Fire_Arm"))
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[2],
								rbJLabel.getString("Invest_Sub_type_of_Fire_Arm"))
						&& jalvoviaOfflineValidation.isComboSelected(generalFireJCB[4],
								rbJLabel.getString("Invest_Country_Of_Design"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[1],
								rbJLabel.getString("Invest_Estimated_Value"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[2],
								rbJLabel.getString("Invest_Model"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[3],
								rbJLabel.getString("Invest_Quantity"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[4],
								rbJLabel.getString("Invest_Special_marks_of_identification"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[5],
								rbJLabel.getString("Invest_Name_of_Insurance_company"))
						&& jalvoviaOfflineValidation.isEmptyTextField(generalFireTxtFld[6],
								rbJLabel.getString("Invest_Insurance_certificate_No"))
						&& cctnsofflineValidation.minLengthValidationTextArea(10,
								rbJLabel.getString(Invest_Description),fileDescriptionAreaFireArms)) {
									
							isSetRequired = true;
					
								}
								
				// Saves when the checks passed, or when the FIR submit has not fired yet.
				if (isSetRequired || !firBaseDto.isFIRSubmitFired()) {
					// Edit path: the entry at rowSelected is updated in place and its table row
					// rewritten.
					if (isEdit) {
						propInfoYesJCB.setEnabled(false);
						pOIFireArmsDto = (POIFireArmsDto) commonPropertyList.get(rowSelected);

						saveFireArmsDTO(pOIFireArmsDto);

						commonPropertyList.set(rowSelected, pOIFireArmsDto);
						propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(),
								rowSelected, 1);
						propertyOfInterestTableModel.setValueAt(pOIFireArmsDto.getFireArmsCategoryType(), rowSelected,
								2);
						if ("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic())) {
							authenticationRadioButttonYes.setSelected(true);
						} else {
							authenticationRadioButtonNo.setSelected(true);
						}

						// The value cell changes only for a real amount, not for null, "" or "0".
						if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
								&& !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
								&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
							propertyOfInterestTableModel
									.setValueAt(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()), rowSelected,
											3);
						}
						pOIFireArmsDto.setDeleteFlag(true);

					} else {
						// Add path: a new DTO goes to the FIR's property data, to
						// commonPropertyList and to a new table row.
						pOIFireArmsDto = new POIFireArmsDto();
						saveFireArmsDTO(pOIFireArmsDto);

						firBaseDto.getPropertyOfInterestDto().setpOIFireArmsDtos(pOIFireArmsDto);
						if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
								&& "".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())
								&& !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())) {
							new ViewUtils()
									.formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue());
						}
						commonPropertyList.add(pOIFireArmsDto);
						
						// The serial is the row count plus one, and the placeholder text is
						// stripped from the category type. The value column holds the stored
						// amount without currency formatting.
						propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount() + 1,
								pOIFireArmsDto.getPropertyOfCategory(),
								pOIFireArmsDto.getFireArmsCategoryType().replace(
										CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), pOIFireArmsDto.getFireArmsEstimatedVlaue() });

						pOIFireArmsDto.setDeleteFlag(true);
					}
					// Closing the modal dialog returns control to the constructor's setVisible
					// call.
					propInfoJFrame.dispose();
				}
			}

		});
		// On confirmation, resets all firearms combos to their first item and empties the text
		// fields and file fields.
		generalFireJBtn[1].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[1]");
				int choice = ViewUtils
						.clearFormToBlank(rbJLabel.getString("Invest_ARMS_AND_AMMUNITION"));
				if (choice == JOptionPane.YES_OPTION) {
					// This DTO is local and is not stored anywhere.
					POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
					pOIFireArmsDto.setIsObjectPopulated(true);
					generalFireJCB[0].setSelectedIndex(0);
					generalFireJCB[1].setSelectedIndex(0);
					generalFireJCB[2].setSelectedIndex(0);
					generalFireJCB[3].setSelectedIndex(0);
					generalFireJCB[4].setSelectedIndex(0);
					generalFireJCB[5].setSelectedIndex(0);
					generalFireJCB[6].setSelectedIndex(0);
					generalFireTxtFld[0].setText(null);
					generalFireTxtFld[1].setText(null);
					generalFireTxtFld[2].setText(null);
					generalFireTxtFld[3].setText(null);
					generalFireTxtFld[4].setText(null);
					generalFireTxtFld[5].setText(null);
					generalFireTxtFld[6].setText(null);
					fileDescriptionAreaFireArms.setText(null);
					fileDescriptionAreaFireArms.setEditable(false);
					fileTypeTextField.setText(null);
				}
			}

		});
		
		// closePopup receives the dialog and its title text.
		generalFireJBtn[2].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  generalFireJBtn[2]");
				ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

			}
		});
		
		 // Edit fill. Choosing the category fires the category listener, which loads the type map
		 // and then, through the type listener, the sub-type map. That is why the type and
		 // sub-type lookups below come after it and check for null.
		 if(isEdit) { propInfoYesJCB.setEnabled(false);
		 pOIFireArmsDto =(POIFireArmsDto)commonPropertyList.get(rowSelected);
		 if("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic()))
			 {authenticationRadioButttonYes.setSelected(true);  } else
			 { authenticationRadioButtonNo.setSelected(true); } 
		 pOIFireArmsDto =(POIFireArmsDto)commonPropertyList.get(rowSelected);
		 // Selects the stored category by id; an unknown id leaves the selection unchanged until
		 // the next block chooses the placeholder.
		 generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId())));
		
		  if (propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId())) == null ) 
			{
				generalFireJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId()))); 
			}
		 
		  
		  // The type map is null if the category listener never ran. In that case neither branch
		  // selects anything.
		  if (propertyGeneralFireArmsTypeMap != null &&  propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId())) == null ) 
			{
				generalFireJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else if (propertyGeneralFireArmsTypeMap != null &&  propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId())) != null )
			{generalFireJCB[1].setSelectedItem(propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId()))); 
			}
		  
		  if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))== null ) 
			{
				generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId())) != null )
			{generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))); 
			}
		 
		 
		  // Made, country, maker and bore maps were loaded when the form was built, so these
		  // lookups need no null check.
		  if (propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade()))== null ) 
			{
				generalFireJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[3].setSelectedItem(propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade()))); 
			}
		 
		  if (propertyGeneralFireCountryDesignMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCountryId())) == null ) 
			{
				generalFireJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[4].setSelectedItem(propertyGeneralFireCountryDesignMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCountryId()))); 
			}
		 
		 // A null weapon number or model shows as an empty field.
		 if (pOIFireArmsDto.getFireArmsWeaponNo() != null)
			 {  generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo()); } else { generalFireTxtFld[0].setText(""); }
		 
		 // A stored amount is shown formatted unless it is null, "" or "0".
		 if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())  ) 
		 {  generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue())); } else { generalFireTxtFld[1].setText(""); } 
		 
		  if (propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId())) == null ) 
			{
				generalFireJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[5].setSelectedItem(propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId()))); 
			}
		 
		  if (propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId())) == null ) 
			{
				generalFireJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
			} else 
			{generalFireJCB[6].setSelectedItem(propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId()))); 
			}
		
		 if (pOIFireArmsDto.getFireArmsModel() != null)
		 { generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel()); } else {generalFireTxtFld[2].setText(""); }
		 
		 // A quantity of 0 shows as an empty field.
		 if (pOIFireArmsDto.getFireArmsQuantity() != 0) { generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity())); } else { generalFireTxtFld[3].setText(""); }
		 
		 // "0" is treated like no text, and in that case the field is not written at all.
		 if(pOIFireArmsDto.getFireArmsIdentity() != null && !"0".equals(pOIFireArmsDto.getFireArmsIdentity()))
		 { generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity()); }
		 
		 if(pOIFireArmsDto.getFireArmsInsuranceCompany() != null && !"0".equals(pOIFireArmsDto.getFireArmsInsuranceCompany()))
		 { generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany()); } 
		 
		 if(pOIFireArmsDto.getFireArmsInsuranceNumber() != null&& !"0".equals(pOIFireArmsDto.getFireArmsInsuranceNumber()))
		 { generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber()); } else {generalFireTxtFld[6].setText(""); }
		 
		 // The stored file name and description are shown, and the description is made editable.
		 fileTypeTextField.setText(pOIFireArmsDto.getFileUploadDto().getFileName());
		 fileDescriptionAreaFireArms.setText(pOIFireArmsDto.getFileUploadDto().getFileUploadedDescription());
		 fileDescriptionAreaFireArms.setEditable(true);
		 
		 }
		   // Firearms tab order, appended after any components already in the shared policy. The
		   // hidden file-name field is included.
		   policy.addIndexedComponent(generalFireJCB[0]);
			policy.addIndexedComponent(generalFireJCB[1]);
			policy.addIndexedComponent(generalFireJCB[2]);
			policy.addIndexedComponent(generalFireJCB[3]);
			policy.addIndexedComponent(generalFireJCB[4]);
			policy.addIndexedComponent(generalFireTxtFld[0]);
			policy.addIndexedComponent(generalFireTxtFld[1]);
			policy.addIndexedComponent(generalFireJCB[5]);
			policy.addIndexedComponent(generalFireTxtFld[2]);
			policy.addIndexedComponent(generalFireJCB[6]);
			policy.addIndexedComponent(generalFireTxtFld[3]);
			policy.addIndexedComponent(generalFireTxtFld[4]);
			policy.addIndexedComponent(generalFireTxtFld[5]);
			policy.addIndexedComponent(generalFireTxtFld[6]);
			policy.addIndexedComponent(fileTypeTextField);
			policy.addIndexedComponent(fileDescriptionAreaFireArms);
			policy.addIndexedComponent(generalFireJBtn[0]);
			policy.addIndexedComponent(generalFireJBtn[1]);
			policy.addIndexedComponent(generalFireJBtn[2]);

			propInfoJFrame.setFocusTraversalPolicy(policy);
		
	}

	/**
	 * @throws SQLException 
	 * @description Method will be called internally if FIR is a property of
	 *              interest.
	 */
	private void propertyOfInterestYesClicked() throws SQLException {
		// Called once from the main constructor; the controls it creates are handed to both
		// helpers there.
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");

		// Property Information to Property Of Interest tab flow
		propInfoJPanel.add(propCategoryJPanel);
		propCategoryJPanel.setLayout(null);
		propCategoryJPanel.setVisible(true);
		propCategoryJPanel.setBackground(Color.WHITE);

		/* Category info */
		propInfoYesCatLabel = new JLabel("<html><body>"
				+ rbJLabel.getString("Property_Category")
				+ "<font color='red'> *</font></body></html>");
		propCategoryJPanel.add(propInfoYesCatLabel);
		propInfoYesCatLabel.setBounds(5, 5, 200, 20);
		propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propInfoYesCatLabel.setBackground(Color.WHITE);

		/*Added  a label for Authentication  radio buttons*/
		propInfoYesDescLabel=new JLabel(rbJLabel.getString("FIR_ValueisAuthenticated"));
		propCategoryJPanel.add(propInfoYesDescLabel);
		propInfoYesDescLabel.setBounds(5, 30, 200, 20);
		propInfoYesDescLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propInfoYesDescLabel.setBackground(Color.WHITE);

		// Category combo at x 250 on the first row. It is filled below with the placeholder and
		// the sorted category names.
		propInfoYesJCB = new JComboBox();
		propCategoryJPanel.add(propInfoYesJCB);
		propInfoYesJCB.setBounds(250, 5, 200, 20);
		propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propInfoYesJCB.setBackground(Color.WHITE);
		
		//YES/NO Buttons for property Authenticated
		authenticationRadioButttonYes=new JRadioButton(rbJLabel.getString("FIR_Propety_Information_Yes"));
		// Neither radio button starts selected. The save methods then leave the DTO's authentic
		// value unchanged.
		authenticationRadioButttonYes.setBounds(250, 30, 50, 20);
		authenticationRadioButttonYes.setBackground(Color.white);
		authenticationRadioButttonYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propCategoryJPanel.add(authenticationRadioButttonYes);
		
		authenticationRadioButtonNo=new JRadioButton(rbJLabel.getString("FIR_Propety_Information_No"));
		authenticationRadioButtonNo.setBounds(320, 30, 150, 20);
		authenticationRadioButtonNo.setBackground(Color.white);
		authenticationRadioButtonNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		propCategoryJPanel.add(authenticationRadioButtonNo);
		
		// The ButtonGroup makes Yes and No mutually exclusive.
		authenticationGrpButtton=new ButtonGroup();
		authenticationGrpButtton.add(authenticationRadioButttonYes);
		authenticationGrpButtton.add(authenticationRadioButtonNo);
		
		/* Loading categories */
		JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
		propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// Category names are sorted by TreeSet, which also drops duplicate names, and all of them
		// are added from index 0 after the placeholder.
		this.propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
		
		List categoryVlaueMap = new ArrayList(this.propertyPOICategoriesMap.values());
		TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
		Object sortedCategoriesArray[] = sortedCategoriesTreeSet.toArray();
		for (int i = 0; i < sortedCategoriesArray.length; i++)
			propInfoYesJCB.addItem(sortedCategoriesArray[i]);
		
		/* Implementing Tool Tip for JCombo Box */
		ArrayList propertyBelongsArrayList = new ArrayList(sortedCategoriesTreeSet);
		// The tooltip renderer gets the sorted names, matching the combo's order after the
		// placeholder.
		propInfoYesJCB.setRenderer(new ComboBoxToolTip(propertyBelongsArrayList, 1));

		/* ItemListener for selecting and showing the Property Panel */
		propInfoYesJCB.addItemListener(new ItemListener() {
			// The listener does not check e.getStateChange(), and Swing reports a change of
			// selection as one DESELECTED and one SELECTED event. Each change therefore runs the
			// dispatch twice, both times with the new item, and each run rebuilds the form.
			public void itemStateChanged(ItemEvent e) {
				
				propInfoYesJCB = (JComboBox) e.getSource();

				String category = (String) propInfoYesJCB.getSelectedItem();
				ViewUtils view = new ViewUtils();
				// The category's id is parsed as int and picks the form. Integer.valueOf throws
				// NumberFormatException if the lookup returns text that is not a number.
				int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, category));
			
				PropertyInformation.this.displaySelectedProperty(key, category);
			}
		});
	}
	/**
	 * Shows panel index at the form area below the category row and hides the other nine. Adding
	 * it to propCategoryJPanel moves it out of propInfoJPanel. An index outside 0 to 9 matches no
	 * panel, so all ten are hidden.
	 */
	@SuppressWarnings("unused")
	private void updateCategoryJPanel(int index) {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside updateCategoryJPanel(int index)");

		for (int i = 0; i < 10; i++) {
			if (i == index) {
				selectCategoryJPanel[index].setBounds(0, 55, 1200, 700);
				selectCategoryJPanel[index].setBackground(Color.white);
				propCategoryJPanel.add(selectCategoryJPanel[index]);
				selectCategoryJPanel[index].setVisible(true);
				selectCategoryJPanel[index].setLayout(null);
			}

			else
				selectCategoryJPanel[i].setVisible(false);
		}
	}
	/**
	 * Checks the automobile form before it is saved: the fields marked mandatory (type, make,
	 * model, chassis and engine number) and the minimum lengths. Stops at the first failed check,
	 * which shows its message; true when all pass.
	 */
	public boolean validationAutomobile() {
		// The checks are chained with else-if, so only the first failing one runs its message.
		// Chassis and engine need at least 3 characters, registration place and owner 2, and the
		// file description 10.
		boolean flag = true;
		if (!cctnsofflineValidation.isComboSelected(automobileJCB[0], rbJLabel.getString("Invest_Type_of_Automobile"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(automobileJCB[1], rbJLabel.getString("Invest_Make(manufacturer)"))) {
			flag = false;
		} else if (!cctnsofflineValidation.isComboSelected(automobileJCB[2], rbJLabel.getString("Invest_Model"))) {
			flag = false;
		} else if (!cctnsofflineValidation.validateEmpty(automobileTxtFld[6], rbJLabel.getString("Invest_Full_Chasis_No"))) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(3, rbJLabel.getString("Invest_Full_Chasis_No"), automobileTxtFld[6])) {
			flag = false;
		} else if (!cctnsofflineValidation.validateEmpty(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"))) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(3, rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"), automobileTxtFld[7])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Registration_Place(RTO)"), automobileTxtFld[5])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), automobileTxtFld[14])) {
			flag = false;
		} else if (!cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString(Invest_Description), fileDescriptionArea)) {
			flag = false;
		}
		return flag;
	}
	/**
	 * Walks every stored property in list order and applies the completeness rule for its DTO
	 * type. If the FIR submit has fired, the first failing entry shows an error naming its
	 * position, switches the registration tab pane to index 6 and returns false. Otherwise failing
	 * entries are only flagged with setMandatoryFieldCompleted(false) and the method returns true.
	 */
	public boolean validatePropertyMissingData(FirBaseDto firBaseDto) {
		boolean flag=true;
		// Position shown to the user, starting at 1. The break comes before the increment, so a
		// failure in the third entry reports 3.
		int row=1;
		for (Iterator<Object> it =  commonPropertyList.iterator(); it.hasNext();){
			Object object = it.next();
			// Firearms needs category, type, sub-type and country ids, a value that is not empty
			// or "0", a quantity, and non-empty model, marks, insurance company and certificate
			// number.
			if(object instanceof POIFireArmsDto) {
				pOIFireArmsDto = (POIFireArmsDto)object;
				if((pOIFireArmsDto.getFireArmsCategoryId() == 0) || (pOIFireArmsDto.getFireArmsTypeId() == 0) || 
				   (pOIFireArmsDto.getFireArmsSubTypeId()== 0) || (pOIFireArmsDto.getFireArmsCountryId() == 0) ||
				   (pOIFireArmsDto.getFireArmsEstimatedVlaue()==null)|| ("".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()))||
				   ("0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()))|| (pOIFireArmsDto.getFireArmsModel() ==null) || 
				   (pOIFireArmsDto.getFireArmsModel().equals("")) ||(pOIFireArmsDto.getFireArmsQuantity()==0) || 
				   (pOIFireArmsDto.getFireArmsIdentity()==null)|| (pOIFireArmsDto.getFireArmsIdentity().equals(""))||
				   (pOIFireArmsDto.getFireArmsInsuranceCompany()==null)||(pOIFireArmsDto.getFireArmsInsuranceCompany().equals(""))||
				   (pOIFireArmsDto.getFireArmsInsuranceNumber()==null)||(pOIFireArmsDto.getFireArmsInsuranceNumber().equals("")) ) {
					// Once the FIR submit has fired, the first failing entry stops the walk.
					// Before that, entries are flagged and the walk continues.
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIFireArmsDto)object).setMandatoryFieldCompleted(false);
							
					}
				}
			}
			else if (object instanceof AutomobileDto) {
				// Optional text fields must be empty or reach a minimum length: chassis and engine
				// 3, registration place, owner and insurance company 2, special identification and
				// remarks 10. For example, the remarks "broken" (6 characters) fail, while empty
				// remarks pass.
				AutomobileDto automobileDto = (AutomobileDto)object;
				//Section for checking the minimum length of each text field
				  boolean flagFullChasisNo=false; boolean flagFullEngineNo=false;
			      boolean flagRegPlace= false; boolean flagRegOwner=false;
			      boolean flagsplIdMark=false; boolean flagRemarks=false; boolean flagInsuranceCompanuName=false;
			      int fullChasisNoLen=0;int fullEngineNoLen=0;int regPlaceLen=0;
			      int regOwnerLen=0; int splIdMarkLen=0; int remarkLen=0; int insuranceCompanyNameLen=0;
			      String fullChasisNo= automobileDto.getAutomobileChasisNo();
			      if(fullChasisNo!=null && !"".equalsIgnoreCase(fullChasisNo)) {
			    	 fullChasisNoLen= fullChasisNo.length();
			    	 if(fullChasisNoLen>=3)
			    		 flagFullChasisNo=true; 
			      }
			      String fullEngineNo= automobileDto.getAutomobileEngineNo();
			      if(fullEngineNo!=null && !"".equalsIgnoreCase(fullEngineNo)) {
			    	  fullEngineNoLen= fullEngineNo.length();
					    if(fullEngineNoLen >=3 )
			    		 flagFullEngineNo=true; 
			    	
			      }
			      String regPlace= automobileDto.getRegistrationPlace();
			      if(regPlace!=null && !"".equalsIgnoreCase(regPlace)) {
			    	  regPlaceLen= regPlace.length();
					    if(regPlaceLen >=2 )flagRegPlace=true;
			    	 
			      }
			      String regOwner= automobileDto.getAutomobileRegisOwner();
			      if(regOwner!=null && !"".equalsIgnoreCase(regOwner)) {
			    	  regOwnerLen = regOwner.length();
					    if(regOwnerLen >=2 )flagRegOwner=true;
			    	  
			      } 
			      String splIdMark= automobileDto.getAutomobileSpecialIdentification();
			      if(splIdMark!=null && !"".equalsIgnoreCase(splIdMark)) {
			    	  splIdMarkLen= splIdMark.length();
					    if(splIdMarkLen >=10 )flagsplIdMark=true;
			    	  
			      }
			      String remark= automobileDto.getAutomobileRemarks();
			      if(remark!=null && !"".equalsIgnoreCase(remark)) {
			    	  remarkLen = remark.length();
					    if(remarkLen >=10)flagRemarks=true;  
			      }
			      String insuranceCompanyName =automobileDto.getAutomobileInsuranceCompanyName();
			      if(insuranceCompanyName!=null &&!"".equalsIgnoreCase(insuranceCompanyName)) {
			    	  insuranceCompanyNameLen=insuranceCompanyName.length();
					  if(insuranceCompanyNameLen>=2)flagInsuranceCompanuName=true;
			    	  
			      }
			
				// An entry fails on any filled field shorter than its minimum, on a type, make or
				// model id of 0, or on a null or empty chassis number.
				if((insuranceCompanyNameLen !=0 && (! flagInsuranceCompanuName))||((remarkLen !=0 && (!flagRemarks)))||((splIdMarkLen !=0) && (!flagsplIdMark))||((regOwnerLen !=0)&&(!flagRegOwner))||((regPlaceLen !=0)&&(!flagRegPlace))||((fullEngineNoLen !=0)&&(!flagFullEngineNo))||((fullChasisNoLen !=0)&&(!flagFullChasisNo)) || 
						 (automobileDto.getTypeOfAutomobileId() == 0) || (automobileDto.getAutomobileManufacturerId() == 0)|| (automobileDto.getAutomobileModelId()== 0)|| 
						 (automobileDto.getAutomobileChasisNo()==null)||( automobileDto.getAutomobileChasisNo().equals(""))) 
					   {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((AutomobileDto)object).setMandatoryFieldCompleted(false);
						
					}
				}
				
				
			}
			else if (object  instanceof POICurrencyDto) {
				// Currency needs type, country, pieces and denomination, a non-empty series and
				// serial-from, and a value that is not empty or "0".
				POICurrencyDto pOICurrencyDto = (POICurrencyDto)object;
				if ((pOICurrencyDto.getCurrencyTypeId() == 0 ) || (pOICurrencyDto.getCurrencyCountryId() == 0 )|| 
					( pOICurrencyDto.getCurrencyPieces() == 0) || ( pOICurrencyDto.getcurrencySeries() == null) || 
					(pOICurrencyDto.getcurrencySeries().equals("")) ||(pOICurrencyDto.getCurrencySerialFrom() ==null )||
					(pOICurrencyDto.getCurrencySerialFrom().equals("")) || (pOICurrencyDto.getCurrencyDenomination() == 0) ||
					(pOICurrencyDto.getCurrencyEstimatedValue() == null) ||("".equalsIgnoreCase(pOICurrencyDto.getCurrencyEstimatedValue()))||
				    ("0".equalsIgnoreCase(pOICurrencyDto.getCurrencyEstimatedValue()))){
					
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POICurrencyDto)object).setMandatoryFieldCompleted(false);
						
					}
					
				}
				
				
			}
			else if (object  instanceof CulturalPropertyDto) {
				// Cultural property fails on an insurance company name shorter than 2 characters,
				// on a type id of 0, or when a non-empty weight fails validateCheckDotString.
				String val=null; boolean flagNew=true; boolean flagNameOfInsuranceCompany=false;
				int nameOfInsuranceLen=0;
				CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto)object;
				String nameOfInsurance=culturalPropertyDto.getCulpropInsuranceCompanyName();
				if(nameOfInsurance!=null && !"".equalsIgnoreCase(nameOfInsurance)) {
					nameOfInsuranceLen=nameOfInsurance.length();
					if(nameOfInsuranceLen>=2)flagNameOfInsuranceCompany=true;
				}
				if(culturalPropertyDto.getCulturalPropertyWeight()!= null && (!"".equalsIgnoreCase(culturalPropertyDto.getCulturalPropertyWeight())))
					val = String.valueOf(culturalPropertyDto.getCulturalPropertyWeight());
				// Validating the Weight of Cultural Property
				  if(val!=null && !"".equalsIgnoreCase(val))
						  flagNew=new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
				if((nameOfInsuranceLen !=0 && !flagNameOfInsuranceCompany) || (culturalPropertyDto.getCulturalPropertyTypeId() == 0) ||(! flagNew)){
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((CulturalPropertyDto)object).setMandatoryFieldCompleted(false);
						
					}
				}
			}
			else if (object instanceof POIDocumentDto) {
				// A document id that is null, "0" or empty fails.
				POIDocumentDto pOIDocumentDto = (POIDocumentDto)object;
				if((pOIDocumentDto.getDocumentId() == null) || (pOIDocumentDto.getDocumentId().equals("0")) || 
						(pOIDocumentDto.getDocumentId().equals(""))) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIDocumentDto)object).setMandatoryFieldCompleted(false);
						
					}
					
				}
			}
			else if (object instanceof POIElectrical) {
				// Electrical needs a non-empty item name and a non-null quantity.
				POIElectrical pOIElectrical = (POIElectrical)object;
				if( (pOIElectrical.getElectricalItemName() == null) || (pOIElectrical.getElectricalItemName().equals("")) ||
						(pOIElectrical.getEelectricalQuantity() == null)) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIElectrical)object).setMandatoryFieldCompleted(false);
						
					}
				}
			}
			else if (object instanceof POIExplosivesDto) {
				// Explosives needs a type id, and a source text, if given, of at least 10
				// characters.
				POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto)object;
				boolean flagSourceOfExp=false; int sourceOfExpLen=0;
				String sourceOfExp =pOIExplosivesDto.getExplosivesSources();
				if(sourceOfExp!=null &&!"".equalsIgnoreCase(sourceOfExp)) {
					sourceOfExpLen=sourceOfExp.length();
					if(sourceOfExpLen>=10)flagSourceOfExp=true;
				}
				
				if((sourceOfExpLen !=0 && (!flagSourceOfExp))||(pOIExplosivesDto.getExplosivesTypeId() == 0)) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIExplosivesDto)object).setMandatoryFieldCompleted(false);
						
					}
					
				}
			}
			else if (object instanceof POIJewelryDto) {
				// Jewellery needs quantity, type, weight and description, and a value that is not
				// empty or "0". A non-empty weight must also pass validateCheckDotString.
				POIJewelryDto pOIJewelryDto = (POIJewelryDto)object;
				String val=null; boolean flagNew=true;
				if(pOIJewelryDto.getJewelryWeight()!= null && (!"".equalsIgnoreCase(pOIJewelryDto.getJewelryWeight())))
					val = pOIJewelryDto.getJewelryWeight();
				// Validating the Weight of Jewelry
				  if(val!=null && !"".equalsIgnoreCase(val))
						  flagNew=new JALVOVIAOfflineValidation().validateCheckDotString(val, row);
				if((pOIJewelryDto.getJewelryQuantity() == null) || (pOIJewelryDto.getJewelryTypeId() == 0) || 
					(pOIJewelryDto.getJewelryWeight() == null ) || (! flagNew) || 
					(pOIJewelryDto.getJewelryEstimatedValue() == null)|| ("".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue()))||
					("0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) || (pOIJewelryDto.getJewelryDescription() == null) ||
					(pOIJewelryDto.getJewelryDescription().equals("")) ) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIJewelryDto)object).setMandatoryFieldCompleted(false);
						
					}
				}
				
				
			}
			else if (object instanceof POIOtherPropertyDto) {
				// Other property needs a non-empty description.
				POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto)object;
				if((pOIOtherPropertyDto.getOtherPropertyDescription()  == null) || (pOIOtherPropertyDto.getOtherPropertyDescription().equals(""))) {
					if(firBaseDto.isFIRSubmitFired()) {
						JOptionPane.showMessageDialog(null, rbJLabel.getString("Property_validate_msg1")+" "+row+" "+rbJLabel.getString("Property_validate_msg2"), rbJLabel.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);
						flag= false;
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(6);
						break;
					}
					else {
						((POIOtherPropertyDto)object).setMandatoryFieldCompleted(false);
												
					}
				}
			}
			// incrementing row
			row++;
		}
		// Stays true unless the submit has fired and an entry failed.
		return flag;
	}

    /**
     * Shows the property stored at the given row of the property list in the form.
     */
    private void displaySelectedProperty(int row){

        // The list index is the table row. Each branch selects a panel, writes the header, selects
        // the category in the combo and the authenticity button, then builds the form through
        // displaySelectedProperty(int, String).
        Object object = commonPropertyList.get(row);
        
        if(object instanceof POIFireArmsDto){
            
            pOIFireArmsDto = (POIFireArmsDto) object;
            updateCategoryJPanel(1);
            String category = pOIFireArmsDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[0]);

            // Selecting the category fires the combo's listener, which already dispatches the
            // form. The explicit call below dispatches it once more.
            propInfoYesJCB.setSelectedItem(pOIFireArmsDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);                
            // The id of the stored category name picks the same form as a manual selection would.
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);
               
        }    else if(object instanceof AutomobileDto){
            
            AutomobileDto automobileDto = (AutomobileDto) object;
            updateCategoryJPanel(1);
            String category = automobileDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[1]);

            propInfoYesJCB.setSelectedItem(automobileDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(automobileDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);                
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);
               
        }    
        // From here on the type checks are separate ifs rather than else-ifs. An entry still
        // enters a single branch as long as it is an instance of only one of these classes.
        if(object instanceof POICurrencyDto){
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
            updateCategoryJPanel(2);
            String category = pOICurrencyDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[2]);

            propInfoYesJCB.setSelectedItem(pOICurrencyDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOICurrencyDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);               
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
         if(object instanceof CulturalPropertyDto){
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
            updateCategoryJPanel(3);
            String category = culturalPropertyDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[3]);
            propInfoYesJCB.setSelectedItem(culturalPropertyDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(culturalPropertyDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);              
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
         
        if(object instanceof POIDocumentDto){
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
            updateCategoryJPanel(4);
            String category = pOIDocumentDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[4]);

            propInfoYesJCB.setSelectedItem(pOIDocumentDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIDocumentDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);                
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIDrugsDto){
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
            updateCategoryJPanel(5);
            String category = pOIDrugsDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[5]);

            propInfoYesJCB.setSelectedItem(pOIDrugsDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIDrugsDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);               
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIElectrical){
            POIElectrical pOIElectrical = (POIElectrical) object;
            updateCategoryJPanel(6);
            String category = pOIElectrical.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[6]);

            propInfoYesJCB.setSelectedItem(pOIElectrical.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIElectrical.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);             
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIJewelryDto){
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
            updateCategoryJPanel(8);
            String category = pOIJewelryDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[8]);

            propInfoYesJCB.setSelectedItem(pOIJewelryDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIJewelryDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);              
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIOtherPropertyDto){
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
            updateCategoryJPanel(9);
            String category = pOIOtherPropertyDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[9]);

            propInfoYesJCB.setSelectedItem(pOIOtherPropertyDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIOtherPropertyDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);               
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIExplosivesDto){
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
            updateCategoryJPanel(14);
            String category = pOIExplosivesDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[9]);

            propInfoYesJCB.setSelectedItem(pOIExplosivesDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIExplosivesDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);             
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
    }
    /**
     * Shows the panel that belongs to the category key and hands it to the matching handler;
     * hides all category panels when no category is chosen.
     */
    private void displaySelectedProperty(int key, String category) {

        // Maps category ids to forms: 4 firearms (panel 0), 9 automobile (1), 8 currency (2), 10
        // cultural (3), 11 document (4), 12 drugs (5), 13 electrical (6), 14 explosives (7), 17
        // jewellery (8). Id 0 with a real name gives other property (9), and anything else hides
        // every panel.
        if (key == 4) {
            updateCategoryJPanel(0);
            addHeader(category,this.selectCategoryJPanel[0]);
            try {
                // The chosen category is stored in the FIR's property data before the form is
                // built; the save handlers read it back for the table row.
                firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                generalFireArmsSelected(this.selectCategoryJPanel[0], firBaseDto,commonPropertyList);
            } catch (SQLException ex) {
                Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else if (key == 9) {
                updateCategoryJPanel(1);
                addHeader(category,this.selectCategoryJPanel[1]);
                try {
                    firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    automobileSelected(this.selectCategoryJPanel[1], firBaseDto,commonPropertyList);
                } catch (SQLException sex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, sex);
                } catch (Exception ex) {
                    jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                }
           
        } else if (key == 8) {
                updateCategoryJPanel(2);
                addHeader(category,this.selectCategoryJPanel[2]);
                try {
                    firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    propertyInformationTwo.currencySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[2], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
                } catch (Exception ex) {
                    jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
                }
         } else if (key == 10) {
            updateCategoryJPanel(3);
            addHeader(category,this.selectCategoryJPanel[3]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationTwo.culturalPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[3], firBaseDto,propInfoYesJCB,commonPropertyList, policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else if (key == 11) {
            updateCategoryJPanel(4);
            addHeader(category,this.selectCategoryJPanel[4]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            try {
                propertyInformationTwo.documentSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[4], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
            } catch (SQLException e1) {
               jalvoviaLogger.log(JalvoviaLogger.ERROR, e1);
            }
        } else if (key == 12) {
            updateCategoryJPanel(5);
            addHeader(category,this.selectCategoryJPanel[5]);
            try {
                firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                propertyInformationTwo.drugsSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[5], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
            } catch (Exception ex) {
                 jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        } else if (key == 13) {
            updateCategoryJPanel(6);
            addHeader(category,this.selectCategoryJPanel[6]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.electricalElectronicalSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[6], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else if (key == 14) {
            updateCategoryJPanel(7);
            addHeader(category,this.selectCategoryJPanel[7]);
            try {
                firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                propertyInformationThree.explosivesSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[7], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
            } catch (Exception ex) {
                jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            }
        } else if (key == 17) {
            updateCategoryJPanel(8);
            addHeader(category,this.selectCategoryJPanel[8]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.jewelrySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[8], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else if (key == 0 && (!category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            updateCategoryJPanel(9);
            addHeader(category,this.selectCategoryJPanel[9]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.otherPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[9], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else {
            // No form matches, so all ten panels are hidden.
            for (int i = 0; i < 10; i++) {
                this.selectCategoryJPanel[i].setVisible(false);
            }
        }
    }

    /**
     * The saveFireArmsDTO method sets all the fields of FireArmsDTO with the user entered data and stores them in FireArmsDTO.
     *
     * @param pOIFireArmsDto is intialized to receive POIFireArmsDTO.
     */
    public void saveFireArmsDTO(POIFireArmsDto pOIFireArmsDto) {
        // Writes the firearms form into the given DTO. Ids are found by reverse lookup of the
        // displayed names. Placeholder choices leave the sub-type, made, maker and bore ids unset,
        // and an empty value is stored as "0".
        ViewUtils viewUtils = new ViewUtils();
        // When the DTO is marked as populated, the entry at rowSelected is filled instead, and
        // fresh DTOs take its place in commonPropertyList and in the FIR's firearms list.
        if (pOIFireArmsDto.isIsObjectPopulated()) {
            pOIFireArmsDto = (POIFireArmsDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new POIFireArmsDto());
            int ik = firBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().indexOf(pOIFireArmsDto);
            if (ik >= 0)
                firBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().set(ik, new POIFireArmsDto());
            pOIFireArmsDto.setIsObjectPopulated(false);
        }
        // With neither radio button selected, the authentic value is left as it was.
        if (authenticationRadioButttonYes.isSelected()) {
            pOIFireArmsDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            pOIFireArmsDto.setAuthentic("N");
        }
        pOIFireArmsDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        // The fixed id 4 matches the firearms key used by displaySelectedProperty(int, String).
        pOIFireArmsDto.setPropertyOfCategoryId(4);
        // The category and country ids are always parsed, even when the placeholder is shown; the
        // result then depends on what getKeyForValue returns for it.
        pOIFireArmsDto.setFireArmsCategoryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCategoryMap,
                (String) generalFireJCB[0].getSelectedItem())));
        // The type map exists only after the category listener has run. When it is null, the type
        // id is left as it was.
        if (propertyGeneralFireArmsTypeMap != null) {
            pOIFireArmsDto.setFireArmsTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsTypeMap,
                    (String) generalFireJCB[1].getSelectedItem())));
        }
        if (!generalFireJCB[2].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && !generalFireJCB[2].getSelectedItem().equals("")) {
            pOIFireArmsDto.setFireArmsSubTypeId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireArmsSubTypeMap,
                    (String) generalFireJCB[2].getSelectedItem())));
        }
        if (!generalFireJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && generalFireJCB[3].getSelectedItem() != null) {
            pOIFireArmsDto.setFireArmsMade(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMadeMap,
                    (String) generalFireJCB[3].getSelectedItem())));
        }
        pOIFireArmsDto.setFireArmsCountryId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireCountryDesignMap,
                (String) generalFireJCB[4].getSelectedItem())));
        pOIFireArmsDto.setFireArmsWeaponNo(generalFireTxtFld[0].getText());
        // Commas are removed, so "12,500" is stored as "12500"; an empty field stores "0".
        if (!generalFireTxtFld[1].getText().isEmpty())
            pOIFireArmsDto.setFireArmsEstimatedVlaue(generalFireTxtFld[1].getText().replaceAll(",", ""));
        else
            pOIFireArmsDto.setFireArmsEstimatedVlaue("0");
        if (!generalFireJCB[5].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && generalFireJCB[5].getSelectedItem() != null) {
            pOIFireArmsDto.setFireArmsManufacturerId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireMakerMap,
                    (String) generalFireJCB[5].getSelectedItem())));
        }
        pOIFireArmsDto.setFireArmsModel(generalFireTxtFld[2].getText());
        if (!generalFireJCB[6].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && generalFireJCB[6].getSelectedItem() != null) {
            pOIFireArmsDto.setFireArmsBoreId(Integer.valueOf(viewUtils.getKeyForValue(propertyGeneralFireBoreMap,
                    (String) generalFireJCB[6].getSelectedItem())));
        }
        // Quantity is parsed as int. The field's 8-character limit keeps it at or below 99999999,
        // well under Integer.MAX_VALUE (2147483647).
        if (!generalFireTxtFld[3].getText().isEmpty())
            pOIFireArmsDto.setFireArmsQuantity(Integer.parseInt(generalFireTxtFld[3].getText()));
        else
            pOIFireArmsDto.setFireArmsQuantity(0);
        pOIFireArmsDto.setFireArmsIdentity(generalFireTxtFld[4].getText());
        pOIFireArmsDto.setFireArmsInsuranceCompany(generalFireTxtFld[5].getText());
        pOIFireArmsDto.setFireArmsInsuranceNumber(generalFireTxtFld[6].getText());
        // The category's id is parsed again here as the property type code.
        pOIFireArmsDto.setPropertyTypeCode(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap,
                (String) propInfoYesJCB.getSelectedItem())));

        // The file name and description are written into the DTO's existing FileUploadDto first.
        // When a file was chosen, a new FileUploadDto carrying the file and its directory replaces
        // it.
        pOIFireArmsDto.getFileUploadDto().setFileName(fileTypeTextField.getText());
        if (fileDescriptionAreaFireArms != null)
            pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionAreaFireArms.getText());
        if (poiArmsFile != null) {
            FileUploadDto poiArmsFileUploadDTO = new FileUploadDto();
            poiArmsFileUploadDTO.setFile(poiArmsFile);
            poiArmsFileUploadDTO.setFileCurrentDirectory(poiArmsFileDirectory);
            poiArmsFileUploadDTO.setFileName(fileTypeTextField.getText());
            if (fileDescriptionAreaFireArms != null)
                poiArmsFileUploadDTO.setFileUploadedDescription(fileDescriptionAreaFireArms.getText());
            pOIFireArmsDto.setFileUploadDto(poiArmsFileUploadDTO);
        }
        // Marks that the DTO was saved through this form, and sets the shown category type, or ""
        // for the placeholder.
        pOIFireArmsDto.setIsFireArmsSavedBtnClicked(true);
        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(generalFireJCB[0].getSelectedItem())
                && generalFireJCB[0].getSelectedItem() != null){
            pOIFireArmsDto.setFireArmsCategoryType((String)generalFireJCB[0].getSelectedItem());
        }else
            pOIFireArmsDto.setFireArmsCategoryType("");
    }
    /**
     * The saveAutomobileDTO method sets all the fields of AutomobileDTO with the user entered data and stores them in AutomobileDTO.
     *
     * @param automobileDto is intialized to receive AutomobileDTO.
     */
    private void saveAutomobileDTO(AutomobileDto automobileDto) {
        // Writes the automobile form into the given DTO. When the DTO is marked as populated, the
        // entry at rowSelected is filled instead, and fresh DTOs take its place in
        // commonPropertyList and in the FIR's automobile list.
        if (automobileDto.isIsObjectPopulated()) {
            automobileDto = (AutomobileDto) commonPropertyList.get(rowSelected);
            commonPropertyList.set(rowSelected, new AutomobileDto());
            int ik = firBaseDto.getPropertyOfInterestDto().getAutomobileDtos().indexOf(automobileDto);
            if (ik >= 0)
                firBaseDto.getPropertyOfInterestDto().getAutomobileDtos().set(ik, new AutomobileDto());
            automobileDto.setIsObjectPopulated(true);
        }
        if (authenticationRadioButttonYes.isSelected()) {
            automobileDto.setAuthentic("Y");
        }
        if (authenticationRadioButtonNo.isSelected()) {
            automobileDto.setAuthentic("N");
        }
        automobileDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
        // The fixed id 9 matches the automobile key used by displaySelectedProperty(int, String).
        automobileDto.setPropertyOfCategoryId(9);

        // Commas are removed from the value; an empty field stores "0", which the table and edit
        // fill treat as no amount.
        if (automobileTxtFld[0].getText() != null && !"".equals(automobileTxtFld[0].getText())) {
            automobileDto.setAutomobileEstimatedRuppes(automobileTxtFld[0].getText().replaceAll(",", ""));
        } else {
            automobileDto.setAutomobileEstimatedRuppes("0");
        }
        // The placeholder is stored as an empty type name.
        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(automobileJCB[0].getSelectedItem())
                && automobileJCB[0].getSelectedItem() != null) {
            automobileDto.setTypeOfAutomobile(automobileJCB[0].getSelectedItem().toString());
        } else {
            automobileDto.setTypeOfAutomobile("");
        }
        // Selected index 0 is the placeholder and stores 0. Make and model follow the same rule
        // below.
        if (automobileJCB[0].getSelectedIndex() != 0 && !"".equals(automobileJCB[0].getSelectedItem())) {
            automobileDto
                    .setTypeOfAutomobileId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyAutoMobileTypeMap,
                            automobileJCB[0].getSelectedItem().toString())));
        } else {
            automobileDto.setTypeOfAutomobileId(0);
        }
        if (automobileJCB[1].getSelectedIndex() != 0) {
            automobileDto.setAutomobileManufacturerId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileManufacturerId(0);
        }
        if (automobileJCB[2].getSelectedIndex() != 0) {
            automobileDto.setAutomobileModelId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileModelMap, automobileJCB[2].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileModelId(0);
        }
        // Variant id 0 when no variant, or the placeholder, is chosen.
        if (variantComboBox.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equals(variantComboBox.getSelectedItem())) {
            automobileDto.setAutomobileVariantId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(automobileVariantMap, variantComboBox.getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileVariantId(0);
        }

        // Fuel id 0 when the placeholder or an empty item is shown.
        if (!automobileJCB[3].getSelectedItem().toString().equals("") && !automobileJCB[3].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileFuelId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileFuelMap, automobileJCB[3].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileFuelId(0);
        }

        // month and year come from the picker or the edit fill. Without either, the stored id is
        // 0.
        if (month != null) {
            automobileDto.setAutomobileManufacturerMonthId(Integer.parseInt(month));
        } else {
            automobileDto.setAutomobileManufacturerMonthId(0);
        }
        if (year != null) {
            automobileDto.setAutomobileManufacturerYearId(Integer.parseInt(year));
        } else {
            automobileDto.setAutomobileManufacturerYearId(0);
        }
        if (automobileJCB[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO).equals(automobileJCB[6].getSelectedItem())) {
            automobileDto.setAutomobileMVUtility(automobileJCB[6].getSelectedItem().toString());
        } else {
            automobileDto.setAutomobileMVUtility("");
        }
        if (!automobileJCB[4].getSelectedItem().toString().equals("") && !automobileJCB[4].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileMVUtilityId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileUtilityeMap, automobileJCB[4].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileMVUtilityId(0);
        }
        if (!automobileJCB[5].getSelectedItem().toString().equals("") && !automobileJCB[5].getSelectedItem()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileColorId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileColoreMap, automobileJCB[5].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileColorId(0);
        }
        if (automobileTxtFld[3].getText() != null && !"".equals(automobileTxtFld[3].getText())) {
            automobileDto.setAutomobileRegistrationNo(automobileTxtFld[3].getText());
        } else {
            automobileDto.setAutomobileRegistrationNo("");
        }
        // The trimmed text is kept in automobileRegistrationDate and converted by
        // JalvoviaFormatUtils.getStringSqlDate; a blank field stores an empty date.
        automobileRegistrationDate = automobileTxtFld[4].getText().trim();
        if (!automobileTxtFld[4].getText().trim().isEmpty()) {

            automobileDto.setRegistrationDate(JalvoviaFormatUtils.getStringSqlDate(automobileRegistrationDate));
        } else {
            automobileDto.setRegistrationDate("");
        }
        // Classification id from combo 6 by reverse lookup, or 0 for the placeholder.
        if (!automobileJCB[6].getSelectedItem().toString().equals("") && !automobileJCB[6].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileClassificationId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileClassificationMap, automobileJCB[6].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileClassificationId(0);
        }
        automobileDto.setRegistrationPlace(automobileTxtFld[5].getText());
        if (!automobileJCB[7].getSelectedItem().toString().equals("") && !automobileJCB[7].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileRegistrationStateId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileStateMap, automobileJCB[7].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileRegistrationStateId(0);
        }
        // District by index: index 0 is the placeholder and stores 0.
        if (automobileJCB[8].getSelectedItem() != null && automobileJCB[8].getSelectedIndex() != 0) {
            automobileDto.setAutomobileReigistrationDistricId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileDistrictMap, automobileJCB[8].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileReigistrationDistricId(0);
        }
        automobileDto.setAutomobileChasisNo(automobileTxtFld[6].getText());
        automobileDto.setAutomobileEngineNo(automobileTxtFld[7].getText());
        // Licence class id 0 when the placeholder is shown.
        if (automobileJCB[9].getSelectedItem() != null && !automobileJCB[9].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            automobileDto.setAutomobileLicenseClassId(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(propertyAutoMobileLicenseMap, automobileJCB[9].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileLicenseClassId(0);
        }
        // Numeric fields are parsed as int, and blank fields store 0. An 8-character limit keeps
        // values at or below 99999999, and the ULW and carrying-capacity fields allow 3.
        if (!automobileTxtFld[8].getText().trim().equals("")) {
            automobileDto.setAutomobileEngineCapacityCC(Integer.valueOf(automobileTxtFld[8].getText()));
        } else {
            automobileDto.setAutomobileEngineCapacityCC(0);
        }
        if (!automobileTxtFld[9].getText().trim().isEmpty()) {
            automobileDto.setAutomobileSeatCapacity(Integer.valueOf(automobileTxtFld[9].getText()));
        } else {
            automobileDto.setAutomobileSeatCapacity(0);
        }
        if (!automobileTxtFld[10].getText().trim().isEmpty()) {
            automobileDto.setAutomobileOverallLengthCM(Integer.valueOf(automobileTxtFld[10].getText()));
        } else {
            automobileDto.setAutomobileOverallLengthCM(0);
        }
        if (!automobileTxtFld[11].getText().trim().isEmpty()) {
            automobileDto.setAutomobileWheelbase(Integer.valueOf(automobileTxtFld[11].getText()));
        } else {
            automobileDto.setAutomobileWheelbase(0);
        }
        if (!automobileTxtFld[12].getText().trim().isEmpty()) {
            automobileDto.setautomobileULWWeight(Integer.parseInt(automobileTxtFld[12].getText()));
        } else {
            automobileDto.setautomobileULWWeight(0);
        }
        if (!automobileTxtFld[13].getText().trim().isEmpty()) {
            automobileDto.setAutomobileMaxCarryingCapacity(Integer.parseInt(automobileTxtFld[13].getText()));
        } else {
            automobileDto.setAutomobileMaxCarryingCapacity(0);
        }
        // The displayed text itself is stored, for example the localized Indian-made label; the
        // edit fill matches it back by its first character.
        automobileDto.setAutomobileMade(automobileJCB[10].getSelectedItem().toString());
        if (automobileJCB[11].getSelectedItem().toString() != null && !automobileJCB[11].getSelectedItem().toString()
                .equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
            // Driver's side id by reverse lookup, or 0 for the placeholder.
            automobileDto.setAutomobileDriverSide(Integer.valueOf(new ViewUtils()
                    .getKeyForValue(automobileDriverSideMap, automobileJCB[11].getSelectedItem().toString())));
        } else {
            automobileDto.setAutomobileDriverSide(0);
        }
        automobileDto.setAutomobileRegisOwner(automobileTxtFld[14].getText());
        automobileDto.setAutomobileInsuranceCompanyName(automobileTxtFld[15].getText());
        automobileDto.setAutomobileInsuredCertificateNo(automobileTxtFld[16].getText());
        automobileDto.setAutomobileSlogan(automobileJTextArea[0].getText());
        automobileDto.setAutomobileSpecialIdentification(automobileJTextArea[1].getText());
        automobileDto.setAutomobileRemarks(automobileJTextArea[2].getText());
        // The file name and description are written into the existing FileUploadDto first. When a
        // file was chosen, a new FileUploadDto with the file and its directory replaces it.
        automobileDto.getFileUploadDto().setFileName(autoFileTypeTextField.getText());
        automobileDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionArea.getText());
        automobileDto.setIsAutomobileSavedBtnClicked(true);
        if (automobileFile != null) {
            FileUploadDto automobileFileUploadDTO = new FileUploadDto();
            automobileFileUploadDTO.setFile(automobileFile);
            automobileFileUploadDTO.setFileCurrentDirectory(automobileFileDirectory);
            automobileFileUploadDTO.setFileName(autoFileTypeTextField.getText());
            automobileFileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
            automobileDto.setFileUploadDto(automobileFileUploadDTO);
        }
    }
}
