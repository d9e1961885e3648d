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

public class PropertyInformation extends JDialog implements FIRInterface {

    private JScrollPane automobileJScrollPane;
    String automobileRegistrationDate;
    String month;
    String year;
    private java.awt.Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    private ImageIcon calImg;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private FirBaseDto firBaseDto;
    JTextArea fileDescriptionArea;
    private String keyOfSelectedItemType;
    JComboBox automobileJCB[];
    JTextArea automobileJTextArea[];
    JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private JComboBox[] generalFireJCB;
    private JTextField[] generalFireTxtFld;
    private JTextField fileTypeTextField;
    private JTextField autoFileTypeTextField;
    private JComboBox variantComboBox;
    JTextArea fileDescriptionAreaFireArms;
    JTextArea validationArea;
    JALVOVIAValidation validate=new JALVOVIAValidation();
    private File poiArmsFile=null;
    private File poiArmsFileDirectory=null;
    private File automobileFile = null;
    private File automobileFileDirectory = null;
    private JPanel propCategoryJPanel;
    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileDistrictMap;
    private Map propertyAutoMobileLicenseMap;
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
    private DefaultTableModel propertyOfInterestTableModel;
    private int rowSelected;
    private Map<String,String> propertyPOICategoriesMap;
    private Map<String,String> propertyAutoMobileTypeMap;
    private Map<String,String> propertyAutoMobileMakeMap;
    private Map<String,String> propertyAutoMobileFuelMap;
    private Map<String,String> propertyAutoMobileUtilityeMap;
    private Map<String,String> propertyAutoMobileClassificationMap;
    private Map<String,String> propertyAutoMobileModelMap;
    private Map<String,String> propertyAutoMobileColoreMap;
    private Map<String,String> automobileDriverSideMap;
    private Map<String,String> automobileVariantMap;
    private Container propInfoContainer;
    private JDialog propInfoJFrame;
    JTextField[] automobileTxtFld;
    private JLabel propInfoJLabel;
    private JLabel propInfoYesCatLabel;
    private JLabel propInfoYesDescLabel;
    private JLabel categoryHeaderJLabel;
    private JPanel propInfoJPanel;
    private JComboBox propInfoYesJCB;
    private ResourceBundle rbJLabel;
    JButton saveButtonOfPOIMain;
    JRadioButton authenticationRadioButttonYes;
    JRadioButton authenticationRadioButtonNo;
    ButtonGroup authenticationGrpButtton;
    List commonPropertyList;
    private JPanel selectCategoryJPanel[];
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Invest_Description = "Invest_Description";
    private boolean isEdit;
    POIFireArmsDto pOIFireArmsDto;
    AutomobileDto automobileDto;
    IndexedFocusTraversalPolicy policy;
    private String make_cd;

    /**
     * Only the list and label bundle are set here. No window is built, and the firBaseDto field
     * stays null.
     */
    public PropertyInformation(List commonList ,FirBaseDto firBaseDto) {
        
        commonPropertyList=commonList;
        final String propFileName = "properties.POIProperties"+"_"+firBaseDto.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
    }




    /**
     * Builds the modal window as a separate JDialog owned by the application frame; this instance
     * is not the window that gets shown.
     */
    public PropertyInformation(final FirBaseDto firBaseDto, final DefaultTableModel propertyOfInterestTableModel, final JButton saveButtonOfPOIMain, final List commonList, boolean isEdit, final int rowSelected) {
         
        jalvoviaLogger.log(6,"Inside PropertyInformation(final FirBaseDto firBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
        this.firBaseDto = firBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        commonPropertyList=commonList;
        this.rowSelected = rowSelected;
         propertyInformation=this;
         policy=new IndexedFocusTraversalPolicy();
        this.isEdit=isEdit;
       // The base name already carries the locale, and getBundle adds it again: for locale en_IN
       // it tries "properties.POIProperties_en_IN_en_IN" and falls back to
       // "properties.POIProperties_en_IN".
       final String propFileName = "properties.POIProperties"+"_"+firBaseDto.getLoggedInUserDto().getLocale();
        rbJLabel = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
        propInfoJFrame = new JDialog(CCTNSAPP.getInstance());
        propInfoJFrame.setModal(true);
        propInfoContainer = propInfoJFrame.getContentPane();
        propInfoJPanel = new JPanel();
        // The panel is 810 high in a 650-high dialog, so the always-on vertical scrollbar is
        // needed to reach the lower rows.
        propInfoJPanel.setPreferredSize(new Dimension(840, 810));
        propInfoJPanel.setBackground(Color.white);
        propInfoContainer.add(propInfoJPanel);
        // With a null layout every child needs explicit setBounds; anything left without bounds
        // has zero size and stays invisible.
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
        propCategoryJPanel.setBounds(0, 55, 1200, 700);
       
        // Ten slots are created up front and added with no bounds, so they take no space until
        // bounds are set.
        selectCategoryJPanel = new JPanel[10];
        for (int i = 0; i < 10; i++) {
            selectCategoryJPanel[i] = new JPanel();
            this.propInfoJPanel.add(selectCategoryJPanel[i]);
           
        }
          // A SQLException is only logged, and the dialog is still built and shown with whatever
          // was filled before the failure.
          try {

               propertyOfInterestYesClicked();
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
        }

       propInfoJFrame.add(new JScrollPane(propInfoJPanel,
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        propInfoJFrame.setSize(915, 650);
        propInfoJFrame.setLocation(50,50);
        propInfoJFrame.setResizable(false);
        propInfoJFrame.setTitle("");
    // These must be created after propertyOfInterestYesClicked(); the combo and radio-button
    // fields are passed as their current references, so a later reassignment is not seen by these
    // helpers.
    propertyInformationTwo = new PropertyInformationTwo(firBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain,propInfoJFrame, propInfoYesJCB, rbJLabel, commonPropertyList, isEdit,rowSelected,authenticationRadioButttonYes,authenticationRadioButtonNo);
    propertyInformationThree = new PropertyInformationThree(firBaseDto, propertyOfInterestTableModel, saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, rbJLabel, commonPropertyList, isEdit,rowSelected,authenticationRadioButttonYes,authenticationRadioButtonNo);
         // in edit mode, fill the dialog with the property of the selected row
         if(isEdit)
            displaySelectedProperty(rowSelected);
            // This runs whether or not isEdit is set. Because the dialog is modal, this call
            // blocks until it closes, so it must stay last and edit data must be loaded before it.
            propInfoJFrame.setVisible(true);

    }

    /**
     * Clears the panel first, so calling it again replaces the previous header instead of stacking
     * a second one. The categoryHeaderJLabel field always points at the most recent header.
     */
    private void addHeader(String category, JPanel jPanel){
        jPanel.removeAll();
        jalvoviaLogger.log(6,"Inside addHeader(String category, JPanel panel)");
        categoryHeaderJLabel = new JLabel(category);
        jPanel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(Color.blue);
        JSeparator separator1 = new JSeparator();
         jPanel.add(separator1);
        separator1.setBounds(0, 30, 1200, 10);
        separator1.setForeground(Color.blue);
    }

}
