/*
 * Builds and runs the cultural-property entry form of a property-information dialog.
 * culturalPropertySelected places labels, text fields, lookup combo boxes, a file-upload row,
 * Save/Clear/Close buttons and a message strip on the panel the caller passes in, all at absolute
 * coordinates. Each combo is filled from a lookup map loaded through JalvoviaGenericUtilityDao for
 * the logged-in user, with a select placeholder first. The isEdit and rowSelected fields decide
 * two things: whether the form is pre-filled from an entry of the shared property list, and
 * whether Save updates that entry and its table row or appends a new DTO, list entry and table
 * row. isEdit must be set before culturalPropertySelected is called, because the pre-fill runs at
 * the end of that method.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PoiCulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The unqualified button colours elBtnBgColor and elBtnFgColor used below are not declared in this
 * class, which has no supertype besides Object and FIRInterface, so they come through
 * FIRInterface.
 */
public class PropertyInformationTwo implements FIRInterface{

    //Object for JalvoviaLogger
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    
    /**
     * Turns every label, button and message key used below into display text;
     * ResourceBundle.getString throws MissingResourceException for a key the bundle lacks, which
     * would stop the form build partway.
     */
    private ResourceBundle rbJLabel;
    /**
     * Table that mirrors the property list: column 0 is a running row number, 1 the property
     * category, 2 the cultural type name and 3 the formatted estimated value; Save writes these by
     * row index.
     */
    private final DefaultTableModel propertyOfInterestTableModel;
    /**
     * Dialog that hosts the panel; Save disposes it after a successful save and it receives the
     * focus order built at the end of culturalPropertySelected.
     */
    private final JDialog propInfoJFrame;
    /**
     * Scroll pane around the special-feature text area; it is hidden once specialFeatureCombo
     * takes over the same spot at (660, 40).
     */
    private JScrollPane culPropJScrollPane;
    /**
     * Groups the photograph Yes/No radio buttons so selecting one clears the other.
     */
    private ButtonGroup btnGroup;
    /**
     * Shared red message strip handed to every key filter and LimitedDocument below; it starts out
     * showing the Alert_Message text.
     */
    private JTextArea validationArea;
    /**
     * Last file picked with Browse; it is assigned before validateFile runs, so it also holds a
     * file that validation rejected.
     */
    private File poiFile;

    
    /**
     * Directory of the chooser, recorded only when validateFile accepts the chosen file.
     */
    private File poiFileDirectory;
    
    
    /**
     * Resource keys, not display text; each is passed to rbJLabel.getString before it is shown.
     */
    private String Invest_Estimated_Value = "Invest_Estimated_Value(inRs)";
    private String Invest_Upload_Document = "Invest_Upload_Document";
    private String Invest_Browse = "Invest_Browse";
    
    /**
     * Key into the application's common properties for the placeholder text that heads every combo
     * and is reselected when a stored id has no match.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String Alert_Message = "Alert_Message";
    //Objects for jalvoviaOfflineValidation
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation validate = new JALVOVIAValidation();
    
    /**
     * Four combos that take the on-screen places of hidden text fields 0, 2 and 3 and of the
     * hidden special-feature text area.
     */
    JComboBox materialCombo;
    JComboBox culturalTypeCombo;
    JComboBox nomenClatureCombo;
    JComboBox specialFeatureCombo;
    /**
     * Lookup maps whose values fill the combos. The edit pre-fill looks entries up with
     * String.valueOf of a stored id, so an entry is found only when the key is that decimal
     * string.
     */
    Map materialMap;
    Map culturalTypeMap;
    Map nomenMap;
    Map specialMap;
    /**
     * Reassigned for each combo; every ComboBoxToolTip gets its own fresh list, so reassigning
     * this field leaves earlier renderers untouched.
     */
    List personalInfoRelationArrayList;
    /**
     * Index map after layout: 0 type (hidden), 1 estimated value, 2 material (hidden), 3
     * nomenclature (hidden), 4 height, 5 weight, 6 age, 7 ASI certificate, 8 insurance
     * certificate, 9 insurance company, 10 uploaded file name; slots 11 to 13 are never filled.
     */
    JTextField[] culPropTxtFld = new JTextField[14];
    /**
     * Description of the uploaded file, limited to 100 characters and editable only after a file
     * is accepted or a stored entry is loaded.
     */
    JTextArea fileDescriptionArea;
    private String Invest_Clear = "Invest_Clear";
    private String Invest_Close = "Invest_Close";
    private String Invest_Save = "Invest_Save";
    private String Invest_Description = "Invest_Description";
    
    

    /**
     * Photograph-collected answer; neither button is selected until the user or the edit pre-fill
     * picks one.
     */
    private JRadioButton culPropRadBtnYes;
    private JRadioButton culPropRadBtnNo;
    
    
    //True when an existing row is being edited
    private boolean isEdit;
    //selectedRowno forEdit button
    int rowSelected;
    /**
     * Entry being saved or loaded; in edit mode it is cast from the property list, so the element
     * at rowSelected must be a CulturalPropertyDto or a ClassCastException follows.
     */
    CulturalPropertyDto pOICulturalPropertyDto;
    /**
     * Focus-order policy kept from the last call; components are appended to it in a fixed
     * sequence at the end of culturalPropertySelected.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Breadth and depth boxes that sit beside the height field, which is index 4.
     */
    JTextField breadthTextfield;
    JTextField depthTextfield;
    /**
     * Radio button that receives the "Y" authentication state when Save runs in edit mode and
     * during the edit pre-fill.
     */
    JRadioButton authenticationRadioButttonYes;
    
    /**
     * Cultural Property Information
     *
     * @param propertyPOICategoriesMap
     * @param culPropJPanel
     * @param firBaseDto
     * @param propInfoYesJCB
     * @param commonPropertyList
     * @param policy
     */
    public void culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel,
            final FirBaseDto firBaseDto,final JComboBox propInfoYesJCB,final List commonPropertyList,IndexedFocusTraversalPolicy policy, final JRadioButton authenticationRadioButtonYes, final JRadioButton authenticationRadioButtonNo) {

        //Logging Debugging Information
        jalvoviaLogger.log(6, "Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, "
                + "final FirBaseDto firBaseDto, final JComboBox propInfoYesJCB)");
        //Panel Components for Buttons
        String plusMinusStr[] = {Invest_Save,Invest_Clear, Invest_Close};
        // The parameter shadows this field, so the explicit this is what stores the caller's
        // policy.
        this.policy = policy;
        //Panel Laabels
        
        culPropTxtFld = new JTextField[14];
        // Label keys by index. Index 0 is empty and never gets a label. The layout loop handles
        // indexes 1 to 8 and 10 to 13; labels 9 and 14 are built separately after the loop.
        String culPropLabelStr[] = {"","Invest_Type_of_Property", Invest_Estimated_Value, "Invest_Material_Used", "Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", Invest_Upload_Document, "Invest_Special_Feature", "Invest_Photograph_Collected", "Invest_ASI_Certificate_No","Insurance_certificate_No", "Invest_Name_of_Insurance_Company",Invest_Description};

        // Element 0 stays null, because no label is created for the empty key.
        final JLabel culPropJLabel[] = new JLabel[culPropLabelStr.length];
        // Slot 0 is Save, 1 is Clear and 2 is Close, in the order of plusMinusStr.
        final JButton culPropJButton[] = new JButton[3];

        // Placed in the i == 8 layout branch and hidden there together with the file name box.
        final JButton culPropBrowseBtn = new JButton(rbJLabel.getString(Invest_Browse));
        culPropJPanel.setVisible(true);
        //Action listner for Browse button
        culPropBrowseBtn.addActionListener(new ActionListener() {
            // A new chooser is built on every click, so the dialog opens in its default directory
            // rather than poiFileDirectory.
            JFileChooser mlcFileChooser;
            // Invisible frame that serves only as the chooser's parent window; it is never shown
            // here.
            final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");

            @Override
            public void actionPerformed(ActionEvent e) {

                //Logging Debugging Information
                jalvoviaLogger.log(6, "Inside  culPropBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // showDialog blocks until the user picks or cancels; its approve button uses
                    // the FIR_Open text, and only APPROVE_OPTION leads on.
                    int retVal = mlcFileChooser.showDialog(firContentUploadFileFrame,
                            rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        poiFile = mlcFileChooser.getSelectedFile();

                        // A file that validateFile rejects leaves the name box, the directory and
                        // the description's editability unchanged.
                        if (jalvoviaOfflineValidation.validateFile(poiFile)) {
                            poiFileDirectory = mlcFileChooser.getCurrentDirectory();
                            if (poiFile.getPath() != null) {
                                // The name box is read-only, so apart from Clear and the edit
                                // pre-fill, this is the only way text gets into it.
                                culPropTxtFld[10].setText(poiFile.getName());
                                // Unlocks the description only once a file is accepted; Clear
                                // locks it again.
                                fileDescriptionArea.setEditable(true);

                            }
                        }
                    }

                } catch (Exception ex) {
                    
                    // Any exception from the chooser or from validation is reported through
                    // ShowError with the application instance as owner instead of escaping the
                    // listener.
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }

            }
        });
        // The left column stacks rows 30 px apart: label i sits at y = 30*i + 5 and its field at y
        // = 30*i + 10. For example, i = 3 puts the material label at y = 95 and field 2 at y =
        // 100, where materialCombo later covers it.
        for (int i = 0; i < culPropLabelStr.length; i++) {
            // Indexes 1 to 8 produce left-column labels; the field for each row is created by the
            // later branch that covers indexes 1 to 7.
            if (i > 0 && i < 9) {

                // Only the type label gets the red asterisk, marking it as mandatory.
                if (i == 1) {
                    culPropJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(culPropLabelStr[i]) + "<font color='red'> *</font></body></html>");
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {

                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
                // The upload row breaks the 30 px pattern: the label, the file name box (index 10)
                // and the Browse button all sit at y = 275 and start hidden.
                if (i == 8) {
                    culPropJLabel[i].setBounds(5, 275, 200, 20);
                    culPropJPanel.add(culPropBrowseBtn);
                    culPropJLabel[i].setVisible(false);
                    culPropBrowseBtn.setBounds(405, 275, 100, 20);
                     culPropBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                      culPropBrowseBtn.setVisible(false);
                    culPropTxtFld[10] = new JTextField();
                    culPropJPanel.add(culPropTxtFld[10]);
                    culPropTxtFld[10].setBounds(250, 275, 150, 20);
                     culPropTxtFld[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropTxtFld[10].setEditable(false);
                    culPropTxtFld[10].setVisible(false);
                }


            }
            // Right column: label i sits at y = 30*(i - 8) + 30. For example, i = 10 gives y = 90
            // with a 40 px tall label, and the photograph radio buttons at y = 103 fall inside
            // that band.
            if (i >= 10 && i <= 13) {
                if (i == 10) {
                    culPropJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(culPropLabelStr[i]) + "<font color='red'> *</font></body></html>");
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(450, 30 * (i - 8) + 30, 200, 40);
                    culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                    culPropJPanel.add(culPropJLabel[i]);
                    culPropJLabel[i].setBounds(450, 30 * (i - 8) + 30, 200, 40);
                     culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The i == 10 photograph row has radio buttons instead of a text box, so only 11
                // to 13 get fields.
                if(i>=11 && i<=13)
                {
                // i - 4 maps label 11 to field 7, label 12 to field 8 and label 13 to field 9; for
                // example, field 7 lands at (660, 130).
                culPropTxtFld[i-4] = new JTextField();
                culPropJPanel.add(culPropTxtFld[i-4]);
                culPropTxtFld[i-4].setBounds(660, 30 * (i - 8) + 40, 150, 20);
                culPropTxtFld[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }


            }
            // i - 1 maps labels 1 to 7 onto fields 0 to 6.
            if (i > 0 && i < 8) {
                culPropTxtFld[i - 1] = new JTextField();
                culPropJPanel.add(culPropTxtFld[i - 1]);
                culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 150, 20);
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                // The height row holds three numbers.
                if(i==5)
                {
                    // The 150 px slot from x = 250 to 400 is split into three 50 px boxes for
                    // height, breadth and depth, at y = 160.
                    culPropTxtFld[i - 1].setBounds(250, 30 * i + 10, 50, 20);
                    breadthTextfield = new JTextField();
                    breadthTextfield.setBounds(300, 30 * i + 10, 50, 20);
                    breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(breadthTextfield);
                    depthTextfield = new JTextField();
                    depthTextfield.setBounds(350, 30 * i + 10, 50, 20);
                    depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    culPropJPanel.add(depthTextfield);
                }
                
            }

        }


        // Label 9 is skipped by both loop branches, so it is placed here at the top of the right
        // column, beside the special-feature combo at y = 40.
        culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(450, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //Special Feature text area
        final JTextArea culPropSpclFeatureTextArea = new JTextArea();
        culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        culPropSpclFeatureTextArea.setWrapStyleWord(true);
        culPropSpclFeatureTextArea.setLineWrap(true);
        // The vertical scrollbar is always shown and horizontal scrolling is disabled, so long
        // text wraps at word boundaries.
        culPropJScrollPane = new JScrollPane(culPropSpclFeatureTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        culPropJPanel.add(culPropJScrollPane);
        culPropJScrollPane.setBounds(660, 40, 200, 60);

        //Radio buttons for photograph collected
        culPropRadBtnYes = new JRadioButton(rbJLabel.getString("Yes"));
        culPropJPanel.add(culPropRadBtnYes);
       culPropRadBtnYes.setBounds(660, 103, 50, 20);
       culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        culPropRadBtnNo = new JRadioButton(rbJLabel.getString("No"));
        culPropJPanel.add(culPropRadBtnNo);
        culPropRadBtnNo.setBounds(720, 103, 50, 20);
        culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Radio buttons that are not in a ButtonGroup would each toggle independently.
        btnGroup = new ButtonGroup();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);
        
        // Material combo: it hides text field 2 and takes its slot at y = 100.
        materialCombo = new JComboBox();
        materialCombo.setBackground(Color.white);
        // hide() is the deprecated form of setVisible(false); the field remains in the panel and
        // keeps its document.
        culPropTxtFld[2].hide();
        culPropJPanel.add(materialCombo);
        materialCombo.setBounds(250, 100, 150, 20);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The placeholder goes in first so that index 0 is always the placeholder, which Clear
        // relies on.
        materialCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            materialMap = dao.materialCulturalProperty(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            // A failed query is only logged, and the loop below then reads whatever value the map
            // field holds.
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }  
        // Items follow the map's iteration order, not a sorted order.
        for( Object values : materialMap.values())  
        {
            materialCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(materialMap.values());
        // The tooltip renderer gets the same values in the same order as the items after the
        // placeholder.
        materialCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
        
      
        // Type combo: it replaces hidden field 0 at y = 40, in line with the mandatory first row.
        culturalTypeCombo = new JComboBox();
        culturalTypeCombo.setBackground(Color.white);
        culPropTxtFld[0].hide();
        culPropJPanel.add(culturalTypeCombo);
        culturalTypeCombo.setBounds(250, 40, 150, 20);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         culturalTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            culturalTypeMap = dao.culturalPropertyName(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        for( Object values : culturalTypeMap.values())  
        {
            culturalTypeCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(culturalTypeMap.values());
        culturalTypeCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
        
       
        // Nomenclature combo: it replaces hidden field 3 at y = 130.
        nomenClatureCombo = new JComboBox();
        nomenClatureCombo.setBackground(Color.white);
        culPropTxtFld[3].hide();
        culPropJPanel.add(nomenClatureCombo);
        nomenClatureCombo.setBounds(250, 130, 150, 20);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nomenClatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        
       
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            nomenMap = dao.nomenClatureCulturalProperty(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for( Object values : nomenMap.values())  
        {
            nomenClatureCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(nomenMap.values());
        nomenClatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
        
        
        // Special-feature combo: it replaces the text area and its scroll pane at (660, 40).
        specialFeatureCombo = new JComboBox();
        specialFeatureCombo.setBackground(Color.white);
        culPropSpclFeatureTextArea.hide();
        culPropJScrollPane.hide();
        culPropJPanel.add(specialFeatureCombo);

        specialFeatureCombo.setBounds(660, 40, 150, 20);
         specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          specialFeatureCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
          
          try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            specialMap = dao.specialFeature(CCTNSAPP.getInstance().getLoggedInUserDto());
              
        } catch (SQLException ex) {
            Logger.getLogger(PropertyInformationTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for( Object values : specialMap.values())  
        {
            specialFeatureCombo.addItem(values);
        }
          
        personalInfoRelationArrayList = new ArrayList(specialMap.values());
        specialFeatureCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));
          
        
        
        
         //Label for file description
        culPropJLabel[14] = new JLabel(rbJLabel.getString(culPropLabelStr[14]));
        culPropJPanel.add(culPropJLabel[14]);
        culPropJLabel[14].setBounds(5, 305, 200, 20);
        culPropJLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // The description label and its area start hidden together with the rest of the upload
        // row.
        culPropJLabel[14].setVisible(false);
        
         fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        // Read-only until Browse accepts a file or the edit pre-fill loads one.
        fileDescriptionArea.setEditable(false);
        final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 305, 150, 50);
        culPropJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        // Swapping in a new document drops any text and listeners that were on the default one, so
        // this is done before the key filter is attached below.
        fileDescriptionArea.setDocument(new LimitedDocument(100));
        
        //Add Buutton for CulPanel
        int temp2 = 0;
        // temp2 grows by 85 for each button, placing Save, Clear and Close at x = 630, 715 and 800
        // on y = 370.
        for (int i = 0; i < 3; i++) {
            culPropJButton[i] = new JButton(rbJLabel.getString(plusMinusStr[i]));
            culPropJPanel.add(culPropJButton[i]);
            culPropJButton[i].setBounds(630 + temp2, 370, 80, 25);
            culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            culPropJButton[i].setBackground(elBtnBgColor);
            culPropJButton[i].setForeground(elBtnFgColor);
            temp2 += 85;
        }

        //Validation area
        validationArea = new JTextArea();
        // Spans the panel width below the buttons; the validators write their messages here.
        validationArea.setBounds(10, 455, 830, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        validationArea.setText(rbJLabel.getString(Alert_Message));
        validationArea.setEditable(false);
        culPropJPanel.add(validationArea);

        //Restrict the characters allowed in each field
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[1], rbJLabel.getString(Invest_Estimated_Value), validationArea);
        // Height, breadth, depth and age accept digits only, while weight also accepts a decimal
        // point.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[4], rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericDigitDotOnly(culPropTxtFld[5], rbJLabel.getString("Invest_Weight_in_KgGm"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(breadthTextfield, rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(depthTextfield, rbJLabel.getString("Invest_Height_Breadth_Depth_in(cm-mm)"), validationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(culPropTxtFld[6], rbJLabel.getString("Invest_Age_AD_BC"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[7], rbJLabel.getString("Invest_ASI_Certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[8], rbJLabel.getString("Insurance_certificate_No"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(culPropTxtFld[9], rbJLabel.getString("Invest_Name_of_Insurance_Company"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(fileDescriptionArea, rbJLabel.getString(Invest_Description), validationArea);

        //Set document for limited alphanumeric input 
        culPropTxtFld[1].setDocument(new LimitedDocument(15,true,validationArea));
        // Length caps are material 8, nomenclature 8, height 8, weight 8, breadth 8, depth 8, age
        // 3 (at most 999), ASI certificate 20, insurance certificate 30 and company 100; the
        // estimated value holds 15 characters.
        culPropTxtFld[2].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[3].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[4].setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[5].setDocument(new LimitedDocument(8, validationArea));
        breadthTextfield.setDocument(new LimitedDocument(8, validationArea));
        depthTextfield.setDocument(new LimitedDocument(8, validationArea));
        culPropTxtFld[6].setDocument(new LimitedDocument(3, validationArea));
        culPropTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
        culPropTxtFld[8].setDocument(new LimitedDocument(30, validationArea));
        culPropTxtFld[9].setDocument(new LimitedDocument(100, validationArea));
        
        // Shows the estimated value formatted while the field is unfocused and as plain digits
        // while it is being edited.
        culPropTxtFld[1].addFocusListener(new FocusAdapter()
                {
                        @Override
                        public void focusLost(FocusEvent e){

                                // An empty or blank field is left alone, so it stays empty rather
                                // than being formatted.
                                if(!(culPropTxtFld[1].getText().trim().isEmpty())){
                                        // Grouping commas are stripped first, so a value that was
                                        // already formatted is not formatted twice.
                                        String formatedValue =  new ViewUtils().formatCurrency(culPropTxtFld[1].getText().replaceAll(",", ""));
                                        // The 20-character document is installed before setText,
                                        // because the formatted string can be longer than the
                                        // 15-character editing limit and would otherwise be cut.
                                        culPropTxtFld[1].setDocument(new LimitedDocument(20));
                                        culPropTxtFld[1].setText(formatedValue);
                                }
                        }

                        @Override
                        public void focusGained(FocusEvent e){
                                // Strips commas and restores the 15-character document. For
                                // example, a displayed "1,23,456" becomes "123456", whose length 6
                                // is not 15, so it is reset.
                                if((culPropTxtFld[1].getText().trim().replaceAll(",", "").length())!= 15){
                                        String value = culPropTxtFld[1].getText().trim().replaceAll(",", "");
                                        // This document is built without the validation area,
                                        // unlike the one installed at startup.
                                        culPropTxtFld[1].setDocument(new LimitedDocument(15));
                                        culPropTxtFld[1].setText(value);
                                }
                        }

                });

        //Action Listener for Save, Clear and Close Buttons
        culPropJButton[0].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //Logging Debugging Information
                jalvoviaLogger.log(6, "Inside  culPropJButton[0]");
                
                // Nothing is saved and the dialog stays open unless culturalPropValidate returns
                // true.
                if ((culturalPropValidate())) {
                    if(isEdit)
                    {
                        // The category chooser stays disabled while an existing row is being
                        // edited.
                        propInfoYesJCB.setEnabled(false);
                        pOICulturalPropertyDto = (CulturalPropertyDto) commonPropertyList.get(rowSelected);
                        // Receives the existing list element, so the object that is already in the
                        // list and the table is the one updated.
                        saveCulturalProperty(pOICulturalPropertyDto);
                        
                        // Puts the same object back into its slot, keeping list index and table
                        // row aligned.
                        commonPropertyList.set(rowSelected, pOICulturalPropertyDto);
                        
                        // Only columns 1 to 3 are rewritten; column 0 keeps its row number.
                        propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(),rowSelected,1);
                        propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getCulturalPropertyTypeName(),rowSelected,2);
                         // "Y" in any letter case selects the yes button; anything else, including
                         // null, selects the no button.
                         if("Y".equalsIgnoreCase(pOICulturalPropertyDto.getAuthentic()))
                    {
                        authenticationRadioButttonYes.setSelected(true);
                    }else
                    {
                        authenticationRadioButtonNo.setSelected(true);
                    }
                        // A null, empty or "0" value leaves the existing column 3 text as it is in
                        // edit mode.
                        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) 
                        {
                            
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()),rowSelected,3);
                        }
                        // The flag is set only after the DTO has been written back to the list and
                        // table.
                        pOICulturalPropertyDto.setDeleteFlag(true);
                        
                      
                    }
                    else{
                 
                    // Add mode always builds a fresh DTO, so two Saves from one dialog would add
                    // two entries.
                    pOICulturalPropertyDto = new CulturalPropertyDto();
                      
                    saveCulturalProperty(pOICulturalPropertyDto);
                    
                    // The new entry is handed to the FIR's property-of-interest object and also
                    // appended to the shared list.
                    firBaseDto.getPropertyOfInterestDto().setCulturalPropertyDtos(pOICulturalPropertyDto);

                    commonPropertyList.add(pOICulturalPropertyDto);
                       String value= "";
                        // A null, empty or "0" value gives an empty column 3 in the new row.
                        if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) 
                        {
                             value= new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue());
                        }else 
                        {
                            value= "";
                         }
                    
                    // The row number is taken before addRow. For example, with 2 rows present the
                    // new row is numbered 3, matching its 1-based position.
                    propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), pOICulturalPropertyDto.getCulturalPropertyTypeName(), value});
                    
                    pOICulturalPropertyDto.setDeleteFlag(true);
                    }
                    // Disposes the dialog only after a valid save in either mode.
                    propInfoJFrame.dispose();
                }
            }
        });

        // Clear button
        culPropJButton[1].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                //Logging Debugging Information
                jalvoviaLogger.log(6, "Inside culPropJButton[1]");

                // Only a return value of 0 clears the form; any other value leaves every field as
                // it is.
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Cultural_Property"));
                 if(vv==0){
                    
                    PoiCulturalPropertyDto clearCulturalPropertyDto = new PoiCulturalPropertyDto();
                    clearCulturalPropertyDto.setIsObjectPopulated(true);
                    culPropTxtFld[0].setText(null);
                    culPropTxtFld[1].setText(null);
                    culPropTxtFld[2].setText(null);
                    culPropTxtFld[3].setText(null);
                    culPropTxtFld[4].setText(null);
                    culPropTxtFld[5].setText(null);
                    breadthTextfield.setText(null);
                    depthTextfield.setText(null);

                    culPropTxtFld[6].setText(null);
                    culPropTxtFld[7].setText(null);
                    culPropTxtFld[8].setText(null);
                    culPropTxtFld[9].setText(null);
                    culPropTxtFld[10].setText(null);
                    fileDescriptionArea.setText(null);
                    // The description is locked again until Browse accepts another file.
                    fileDescriptionArea.setEditable(false);
                    // Index 0 is the placeholder added first, so each combo goes back to its
                    // unselected state.
                    materialCombo.setSelectedIndex(0);
                    nomenClatureCombo.setSelectedIndex(0);
                    specialFeatureCombo.setSelectedIndex(0);
                    // The photograph and authentication radio buttons are not reset by Clear.
                    culturalTypeCombo.setSelectedIndex(0);
                    

                }
                               }
        });

        //Action listerner for Close Button
        culPropJButton[2].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                //Logging Debugging Information
                jalvoviaLogger.log(6, "Inside culPropJButton[2]");
                // Closing goes through ViewUtils.closePopup with the dialog and its title rather
                // than disposing the dialog directly.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

            }
        });
        
        
        
        
        
        //Fill the form from the selected row when editing
        if(isEdit)
        {
            // Edit pre-fill: it runs once at build time and reads the list entry at rowSelected,
            // with the same cast rule as Save.
            propInfoYesJCB.setEnabled(false);
            pOICulturalPropertyDto = (CulturalPropertyDto) commonPropertyList.get(rowSelected);
            
            
// Same rule as Save: "Y" in any letter case selects yes, and any other value selects no.
if ("Y".equalsIgnoreCase(pOICulturalPropertyDto.getAuthentic()))
            {
                authenticationRadioButttonYes.setSelected(true);
            } else 
            {
                authenticationRadioButtonNo.setSelected(true);
            }
            
            
            // The stored id becomes a string key, so type id 12 looks up "12"; when nothing
            // matches, the placeholder is selected instead.
            if(culturalTypeMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())) == null)
            {
            culturalTypeCombo.setSelectedItem(0);
            culturalTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
                 culturalTypeCombo.setSelectedItem(culturalTypeMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyTypeId())));
            }

            // Shows the stored value in currency format; null, "" and "0" give an empty field, the
            // same rule Save uses for column 3.
            if(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()))
            {
             culPropTxtFld[1].setText(new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()));   
            }
            else
            {
              culPropTxtFld[1].setText("");   
            }
            
             // Material, nomenclature and special feature follow the type combo's rule: the
             // matching map value is selected, or the placeholder when none matches.
             if(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())) == null)
            {
                materialCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
                materialCombo.setSelectedItem(materialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyMaterialUsed())));
            }
            
            if(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature())) == null)
            {
                nomenClatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
               nomenClatureCombo.setSelectedItem(nomenMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyNomenclature()))); 
            }
            
            
           
            
            
            // A stored zero counts as not entered, so height, breadth, depth and age show empty
            // instead of 0.
            if(pOICulturalPropertyDto.getCulPropHeightBreadthDepth() !=0 )
            {
             culPropTxtFld[4].setText(String.valueOf(pOICulturalPropertyDto.getCulPropHeightBreadthDepth()));   
            }
            else
            {
             culPropTxtFld[4].setText("");   
            }
            
             if(pOICulturalPropertyDto.getBreadth() !=0 )
            {
             breadthTextfield.setText(String.valueOf(pOICulturalPropertyDto.getBreadth()));   
            }
            else
            {
             breadthTextfield.setText("");   
            }
              if(pOICulturalPropertyDto.getDepth() !=0 )
            {
             depthTextfield.setText(String.valueOf(pOICulturalPropertyDto.getDepth()));   
            }
            else
            {
             depthTextfield.setText("");   
            }
             
            // Weight is stored as a string, so only null or "" count as missing.
            if(pOICulturalPropertyDto.getCulturalPropertyWeight() !=null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyWeight()) )
            {
             culPropTxtFld[5].setText(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyWeight()));   
            }
            else
            {
             culPropTxtFld[5].setText("");   
            }
            
              if(pOICulturalPropertyDto.getCulturalPropertyAgeAdBc() !=0 )
            {
             culPropTxtFld[6].setText(String.valueOf(pOICulturalPropertyDto.getCulturalPropertyAgeAdBc()));   
            }
            else
            {
             culPropTxtFld[6].setText("");   
            }
              
               if(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())) == null)
            {
                specialFeatureCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); 
            }
            else
            {
                specialFeatureCombo.setSelectedItem(specialMap.get(String.valueOf(pOICulturalPropertyDto.getCulturalPropertySpecialFeature())));
            }
              
              
               // 'T' or 'Y' selects yes and 'F' or 'N' selects no; any other character leaves both
               // buttons unselected.
               if ('T' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected() || 'Y' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected()) {
                        culPropRadBtnYes.setSelected(true);
                    }
                    if ('F' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected() || 'N' == pOICulturalPropertyDto.getCulPropIsPhotgraphedCollected()) {
                        culPropRadBtnNo.setSelected(true);
                    } 
            
              // The two certificate numbers show empty when they are null or "".
              if(pOICulturalPropertyDto.getCulPropASICertificateNo() !=null && !"".equals(pOICulturalPropertyDto.getCulPropASICertificateNo()) )
            {
             culPropTxtFld[7].setText(pOICulturalPropertyDto.getCulPropASICertificateNo());   
            }
            else
            {
             culPropTxtFld[7].setText("");   
            }
              
                if(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo() !=null && !"".equals(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo()) )
            {
             culPropTxtFld[8].setText(pOICulturalPropertyDto.getCulPropInsuranceCertificateNo());   
            }
            else
            {
             culPropTxtFld[8].setText("");   
            }
                
                 if(culPropTxtFld[9].getText() !=null )
            {
             culPropTxtFld[9].setText(pOICulturalPropertyDto.getCulpropInsuranceCompanyName());   
            }
            else
            {
             culPropTxtFld[9].setText("");   
            }
                 
                 // The file upload object of the stored entry must be non-null here, or the
                 // pre-fill ends with a NullPointerException.
                 culPropTxtFld[10].setText(pOICulturalPropertyDto.getFileUploadDto().getFileName());
                 fileDescriptionArea.setText(pOICulturalPropertyDto.getFileUploadDto().getFileUploadedDescription());
                 // The description becomes editable in edit mode even when no file name was
                 // stored.
                 fileDescriptionArea.setEditable(true);
        }
        // Tab order runs down the left column, then the right column, then the upload row, and
        // ends at Save; Clear and Close are not added to the order.
        policy.addIndexedComponent(culturalTypeCombo);
        policy.addIndexedComponent(culPropTxtFld[1]);
        policy.addIndexedComponent(materialCombo);
        policy.addIndexedComponent(nomenClatureCombo);
        policy.addIndexedComponent(culPropTxtFld[4]);
         policy.addIndexedComponent(breadthTextfield);
         policy.addIndexedComponent(depthTextfield);
        policy.addIndexedComponent(culPropTxtFld[5]);
        policy.addIndexedComponent(culPropTxtFld[6]);
        policy.addIndexedComponent(specialFeatureCombo);
        policy.addIndexedComponent(culPropRadBtnYes);
        policy.addIndexedComponent(culPropRadBtnNo);
        policy.addIndexedComponent(culPropTxtFld[7]);
        policy.addIndexedComponent(culPropTxtFld[8]);
        policy.addIndexedComponent(culPropTxtFld[9]);
        policy.addIndexedComponent(culPropTxtFld[10]);
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(culPropJButton[0]);
        // The policy is applied to the whole dialog, not only to the panel.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }

    //End of Cultural Property **********************************************************************************************************************
    public boolean culturalValidate(JLabel[] culPropJLabel,JTextField[] culPropTxtFld){
        //Logging Debugging Information
        jalvoviaLogger.log(6, "Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
    // The fields are checked in order and the check stops at the first empty one, so at most one
    // message is raised per call.
    boolean flag =false;
    // The label text is passed as the field name; a label built by culturalPropertySelected at
    // index 1 carries HTML markup and the red asterisk.
    if(validate.isEmptyText(culPropTxtFld[0],culPropJLabel[1].getText()))
                {
                    flag=false;
                }
    else if(validate.isEmptyText(culPropTxtFld[1],culPropJLabel[2].getText()))
                {
                    flag=false;
                }
    // The result is whatever flag holds after the checks above.
    return flag;
}
}
