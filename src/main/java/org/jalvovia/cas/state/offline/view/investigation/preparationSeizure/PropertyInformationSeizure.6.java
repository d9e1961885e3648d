/*
 * Builds the property-of-interest part of a seizure form and switches it by property category.
 * When the user answers "yes", the code lays out labels, combo boxes, radio-button pairs and text
 * fields at fixed pixel positions inside propCategoryJPanel. It fills the nature, belongs-to and
 * category combos from lookup maps loaded for the logged-in user. Picking a category maps its text
 * back to a numeric key, stores the category on propertySeizureBaseDto, and shows one of twelve
 * category panels in selectCategoryJPanel. Helper objects or the cyber-crime and wild-life panels
 * then build that panel's fields, reading and resetting the same shared widgets and maps passed to
 * them. propCategoryJPanel, propInfoJFrame, rbJLabel, selectCategoryJPanel, propertySeizureBaseDto
 * and the two helper objects must all be set before the yes handler runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog holding the seizure property form; the widget fields below are created in
 * propertyOfInterestYesClicked and handed by reference to the helper classes, so those helpers
 * read and change the very components this dialog shows.
 */
public class PropertyInformationSeizure extends JDialog implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JPanel propCategoryJPanel;
    /**
     * Reference of this same type, passed together with its runtime class to the cyber-crime and
     * wild-life panels built in the category listener, so it must be non-null before either of
     * those categories is picked.
     */
    PropertyInformationSeizure propertyInformation;
    private PropertyInformationSeizureThree propertyInformationSeizureThree;
    private PropertyInformationSeizureTwo propertyInformationSeizureTwo;
    /**
     * Category lookup: its values fill the category combo, and the listener reverse-looks-up the
     * chosen text to get a key, which Integer.valueOf then turns into the int that picks the
     * panel.
     */
    private Map propertyPOICategoriesMap;
    
    /**
     * Nature-of-property lookup; its values fill natureOfPropertySeizedCombo and the map itself is
     * passed on to the category helpers.
     */
    private Map natureMap;
     /**
      * Belongs-to lookup; its values fill propBelongCombo and, like natureMap, it is passed to the
      * category helpers.
      */
     private Map belongsMap;
   
    /**
     * Window that gets the closing listener and is handed to the cyber-crime and wild-life panels
     * as their owner.
     */
    private JDialog propInfoJFrame;
  
    /**
     * Remarks input capped at 1000 characters; its scroll pane and caption are created hidden, yet
     * the helpers still receive it.
     */
    JTextArea remarksTextAreaProp;

   
    private JLabel propInfoYesCatLabel;
    private JLabel natureOfPropertySeizedLabel;
   
    private JPanel propInfoJPanel;
    /**
     * Public so code outside the dialog can read the current category, nature and owner
     * selections; index 0 of each holds the "select" placeholder.
     */
    public JComboBox propInfoYesJCB, natureOfPropertySeizedCombo, propBelongCombo;
    private JTextField keepingValuablePropTextField;
    private JTextField disposalOfPerishableTextField;
    /**
     * Two radio pairs are defaulted (identification "No", signature "Packet"), while the
     * perishable pair starts with neither chosen.
     */
    private JRadioButton identificationReqYesButton, identificationReqNoButton, 
            signatureObtainedPocketButton, signatureObtainedBodyButton,
            perishableRadioButton, nonPerishableRadioButton;
    
    private JLabel propBelonglabel;
    private JLabel disposalLabel;
    private JLabel idReqLabel;
    private JLabel keepingValueLabel;
    private JLabel sigLabel;
    private JLabel actionTakenLabel;
    /**
     * Source of every caption; ResourceBundle.getString throws MissingResourceException for an
     * absent key, which would stop the form from being built.
     */
    private ResourceBundle rbJLabel;
   
    ButtonGroup idGrp;
    ButtonGroup keepingGrp;
    ButtonGroup perishableButtonGroup;
     JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo;
     /**
      * Reused scratch list: it is reassigned to the nature values and then to the belongs values,
      * each time right before handing it to a tooltip renderer.
      */
     List personalInfoRelationArrayList;
    /**
     * Category panels indexed 0 to 11; the fallback branch of the category listener loops over all
     * twelve, so the array needs at least twelve non-null entries.
     */
    private JPanel[] selectCategoryJPanel;
  
    /**
     * Shared record of the seizure; each category branch except cyber-crime and wild-life writes
     * the chosen category into its property-of-interest part, which must already exist.
     */
    PropertySeizureBaseDto propertySeizureBaseDto;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    List commonList;
    /**
     * Its selected row index is passed to the cyber-crime and wild-life panels; JTable reports -1
     * when no row is selected.
     */
    JTable propertyDetailTable;
    /**
     * Forwarded to the helpers and panels so they can tell editing an existing entry from entering
     * a new one.
     */
    boolean isEdit = false;
   
    /**
     * Focus order policy passed only to the cultural-property helper.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Instance used for the reverse key lookup; the other ViewUtils calls here are static.
     */
    private ViewUtils viewUtils = new ViewUtils();
    /*
     * This method is called when "yes" button is clicked Property option
     */

    private void propertyOfInterestYesClicked() throws SQLException {
        // Component positions follow a grid: left labels at x=5, left inputs at x=220, right
        // labels at x=430 to 460, and right inputs at x=620 and beyond, with rows at y=0, 22, 44,
        // 66 and 88.
        jalvoviaLogger.log(6, "Inside propertyOfInterestYesClicked()");
        propInfoJPanel.add(propCategoryJPanel);
        // With a null layout the setBounds calls below decide every position; under a layout
        // manager they would be overridden.
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        propCategoryJPanel.setBackground(Color.WHITE);

        // Wrapping the caption in HTML lets the red asterisk mark the field as required.
        propInfoYesCatLabel = new JLabel("<html><body>"+rbJLabel.getString("Invest_Property_Category") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(propInfoYesCatLabel);
        propInfoYesCatLabel.setBounds(5, 0, 170, 20);
        propInfoYesCatLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesCatLabel.setBackground(Color.WHITE);

        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);
        propInfoYesJCB.setBounds(220, 0, 170, 20);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propInfoYesJCB.setBackground(Color.WHITE);

        natureOfPropertySeizedLabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_nature_of_property_seized")+ "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(natureOfPropertySeizedLabel);
        natureOfPropertySeizedLabel.setBounds(5, 22, 170, 20);
        natureOfPropertySeizedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedLabel.setBackground(Color.WHITE);

        natureOfPropertySeizedCombo = new JComboBox();
        propCategoryJPanel.add(natureOfPropertySeizedCombo);
        natureOfPropertySeizedCombo.setBounds(220, 22, 170, 20);
        natureOfPropertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        natureOfPropertySeizedCombo.setBackground(Color.WHITE);

        propBelonglabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_Property_Belongs_to")+ "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(propBelonglabel);
        propBelonglabel.setBounds(5, 44, 170, 20);
        propBelonglabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelonglabel.setBackground(Color.WHITE);

        propBelongCombo = new JComboBox();
        propCategoryJPanel.add(propBelongCombo);
        propBelongCombo.setBounds(220, 44, 170, 20);
        propBelongCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propBelongCombo.setBackground(Color.WHITE);


        // Width depends on the OS name. When the name contains neither "windows" nor "linux", the
        // labels set up this way keep their default zero bounds and are not drawn.
        String os = System.getProperty("os.name").toLowerCase();
        disposalLabel = new JLabel(rbJLabel.getString("seizure_Property_Type"));
        propCategoryJPanel.add(disposalLabel);

        if (os.indexOf("windows") != -1) {
            disposalLabel.setBounds(5, 66, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            disposalLabel.setBounds(5, 66, 190, 20);
        }

        disposalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalLabel.setBackground(Color.WHITE);

        perishableRadioButton = new JRadioButton(rbJLabel.getString("seizure_Perishable"));
        perishableRadioButton.setBackground(Color.white);
        perishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        perishableRadioButton.setBounds(215, 66, 105, 18);
        propCategoryJPanel.add(perishableRadioButton);
        nonPerishableRadioButton= new JRadioButton(rbJLabel.getString("seizure_Non_Perishable"));
        nonPerishableRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nonPerishableRadioButton.setBackground(Color.white);
        nonPerishableRadioButton.setBounds(320, 66, 130, 18);
        propCategoryJPanel.add(nonPerishableRadioButton);
        // Grouping makes the two choices exclusive. No button starts selected, so the disposal
        // field stays read-only until the user picks one.
        perishableButtonGroup = new ButtonGroup();
        perishableButtonGroup.add(perishableRadioButton);
        perishableButtonGroup.add(nonPerishableRadioButton);
        
        
        // Only the selected transition matters. Choosing either option unlocks the disposal field
        // and wipes it, so switching from perishable to non-perishable discards text already
        // typed.
        perishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == perishableRadioButton) {
                    if (perishableRadioButton.isSelected()) {
                        disposalOfPerishableTextField.setEditable(true);
                         disposalOfPerishableTextField.setText("");
                    } 
                }
            }
        });
        
        // Same effect as the perishable listener; both options unlock and clear the one shared
        // action-taken field.
        nonPerishableRadioButton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                if (e.getSource() == nonPerishableRadioButton) {
                    if (nonPerishableRadioButton.isSelected()) {
                       disposalOfPerishableTextField.setEditable(true);
                       disposalOfPerishableTextField.setText("");
                    } 
                }
            }
        });
        

        // Caption for disposalOfPerishableTextField, which sits beside it on the y=88 row.
        actionTakenLabel = new JLabel(rbJLabel.getString("seizure_Action_Taken"));
        propCategoryJPanel.add(actionTakenLabel);
        actionTakenLabel.setBounds(5, 88, 170, 20);
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actionTakenLabel.setBackground(Color.WHITE);

        idReqLabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_Identification_Required") + "<font color='red'> *</font></body></html>");
        propCategoryJPanel.add(idReqLabel);
        idReqLabel.setBounds(460, 0, 170, 20);
        idReqLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idReqLabel.setBackground(Color.WHITE);

        identificationReqYesButton = new JRadioButton(rbJLabel.getString("Yes"));
        propCategoryJPanel.add(identificationReqYesButton);
        identificationReqYesButton.setBounds(650, 0, 50, 20);
        identificationReqYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        identificationReqNoButton = new JRadioButton(rbJLabel.getString("No"));
        propCategoryJPanel.add(identificationReqNoButton);
        identificationReqNoButton.setBounds(710, 0, 50, 20);
        identificationReqNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // "No" is preselected, so the required identification choice always has a value.
        identificationReqNoButton.setSelected(true);

        // The group lets at most one of Yes and No be selected at a time.
        idGrp = new ButtonGroup();
        idGrp.add(identificationReqYesButton);
        idGrp.add(identificationReqNoButton);

        keepingValueLabel = new JLabel(rbJLabel.getString("FIR_KeepingOfValuableProperty"));
        propCategoryJPanel.add(keepingValueLabel);
        keepingValueLabel.setBounds(430, 22, 170, 20);
        keepingValueLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValueLabel.setBackground(Color.WHITE);
        // Created hidden, together with its text field; hide() has the same effect as
        // setVisible(false).
        keepingValueLabel.hide();

        keepingValuablePropTextField = new JTextField();
        propCategoryJPanel.add(keepingValuablePropTextField);
        keepingValuablePropTextField.setBounds(620, 22, 170, 20);
        keepingValuablePropTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        keepingValuablePropTextField.setBackground(Color.WHITE);
        // Replacing the document caps input at 500 characters. Listeners must be attached after
        // setDocument, because they belong to the document and not to the field.
        keepingValuablePropTextField.setDocument(new LimitedDocument(500));
        keepingValuablePropTextField.hide();
        
        disposalOfPerishableTextField = new JTextField();
        propCategoryJPanel.add(disposalOfPerishableTextField);
        disposalOfPerishableTextField.setBounds(220,88, 170, 20);
        disposalOfPerishableTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        disposalOfPerishableTextField.setDocument(new LimitedDocument(500));
        // Starts read-only; only the perishable radio listeners make it editable again.
        disposalOfPerishableTextField.setEditable(false);
        // The tooltip mirrors the typed text. At 30 or more characters it goes through
        // MultiLineTooltips.splitToolTip, so a 45-character entry shows as a split tooltip while a
        // 10-character one shows as typed.
        disposalOfPerishableTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                int len2 = disposalOfPerishableTextField.getText().length();
                if (len2 >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                }
            }

            public void removeUpdate(DocumentEvent e) {
                int len2 = disposalOfPerishableTextField.getText().length();
                if (len2 >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                }
            }

            // changedUpdate reports attribute changes, which a plain-text field rarely fires, but
            // it applies the same tooltip rule.
            public void changedUpdate(DocumentEvent e) {
                int len2 = disposalOfPerishableTextField.getText().length();
                if (len2 >= 30) {
                    disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                } else {
                    disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                }

            }
        });
        
        JLabel propRemarks = new JLabel(rbJLabel.getString("Invest_Remarks"));
        propCategoryJPanel.add(propRemarks);
          if (os.indexOf("windows") != -1) {
            propRemarks.setBounds(430, 66, 170, 20);
        } else if (os.indexOf("linux") != -1) {
            propRemarks.setBounds(430, 66, 190, 20);
        }       
        propRemarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propRemarks.setBackground(Color.WHITE);
        // Caption and scroll pane for remarks are both hidden, so the remarks area is built but
        // not shown in this layout.
        propRemarks.setVisible(false);
        remarksTextAreaProp = new JTextArea();
        remarksTextAreaProp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksTextAreaProp.setBackground(Color.white);
        remarksTextAreaProp.setLineWrap(true);
        remarksTextAreaProp.setWrapStyleWord(true);
        remarksTextAreaProp.setDocument(new LimitedDocument(1000));
        // Word wrap plus a vertical-only scrollbar keeps long remarks inside the 170-pixel width.
        JScrollPane remarksScrollPane = new JScrollPane(remarksTextAreaProp, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        remarksScrollPane.setBounds(620, 80, 170, 40);
        propCategoryJPanel.add(remarksScrollPane);
        remarksScrollPane.setVisible(false);
        String IndentificationRequried = rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty") + "<font color='red'> *</font>";
        // Caption stays HTML because the category listener later replaces this text, adding or
        // dropping the asterisk.
        sigLabel = new JLabel("<HTML>" + "<BODY>" + "<html><body>"+IndentificationRequried + "</body></html>" + "</BODY>" + "</HTML>");
        propCategoryJPanel.add(sigLabel);
        if (os.indexOf("windows") != -1) {
            sigLabel.setBounds(460, 44, 170, 30);
        } else if (os.indexOf("linux") != -1) {
            sigLabel.setBounds(460, 44, 200, 30);
        }
        sigLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        sigLabel.setBackground(Color.WHITE);

        signatureObtainedPocketButton = new JRadioButton(rbJLabel.getString("Packet"));
        propCategoryJPanel.add(signatureObtainedPocketButton);
        signatureObtainedPocketButton.setBounds(650, 44, 90, 20);
        signatureObtainedPocketButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // "Packet" is preselected so the required signature choice always has a value.
        signatureObtainedPocketButton.setSelected(true);

        signatureObtainedBodyButton = new JRadioButton(rbJLabel.getString("Body"));
        propCategoryJPanel.add(signatureObtainedBodyButton);
         if (os.indexOf("windows") != -1) {
            signatureObtainedBodyButton.setBounds(745, 44, 50, 20);
        } else if (os.indexOf("linux") != -1) {
            signatureObtainedBodyButton.setBounds(745, 44, 70, 20);
        }
        signatureObtainedBodyButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Packet and Body are grouped so exactly one stays selected.
        keepingGrp = new ButtonGroup();
        keepingGrp.add(signatureObtainedPocketButton);
        keepingGrp.add(signatureObtainedBodyButton);
        
        JButton clearButton = new JButton(rbJLabel.getString("Invest_Clear"));
        clearButton.setBackground(elBtnBgColor);
        clearButton.setForeground(elBtnFgColor);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBounds(900, 88, 90, 20);
        propCategoryJPanel.add(clearButton);
        // The form is reset only when clearFormToBlank returns 0. The category combo is not reset,
        // so the current category panel stays visible.
        clearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                int vv = ViewUtils.clearFormToBlank(rbJLabel.getString("FIR_Propety_Information"));
                if(vv==0){
                    // Index 0 is the "select" placeholder added first to each combo.
                    natureOfPropertySeizedCombo.setSelectedIndex(0);
                    propBelongCombo.setSelectedIndex(0);
                    keepingValuablePropTextField.setText(null);
                    disposalOfPerishableTextField.setText(null);
                    // Clearing the perishable group below leaves no option chosen, so the field is
                    // locked again, matching its starting state.
                    disposalOfPerishableTextField.setEditable(false);
                    remarksTextAreaProp.setText(null);
                    identificationReqNoButton.setSelected(true);
                    signatureObtainedPocketButton.setSelected(true);
                    perishableButtonGroup.clearSelection();
                }
            }
        });

        // JDialog applies its default close operation after notifying listeners, so setting
        // DO_NOTHING_ON_CLOSE here stops the automatic close and leaves closing to
        // ViewUtils.closePopup.
        propInfoJFrame.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent wvt) {
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));
            }
        });

       

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        // The placeholder goes first, so any index above 0 means a real choice.
        natureOfPropertySeizedCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Lookup is done for the logged-in user; items are added in the map's own iteration order.
        natureMap = jalvoviaGenericUtilityBo.loadPropertyNatureForSeizureMemo(CCTNSAPP.getLoggedInUserDto());
        for (Object value : natureMap.values()) {
            natureOfPropertySeizedCombo.addItem(value);
        }
        
        // The renderer's tooltip list holds only the map values, without the placeholder.
        personalInfoRelationArrayList = new ArrayList(natureMap.values());
        natureOfPropertySeizedCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));


        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        propBelongCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        belongsMap = jalvoviaGenericUtilityBo.loadPropertyBelong(CCTNSAPP.getLoggedInUserDto());
        for (Object value : belongsMap.values()) {
            propBelongCombo.addItem(value);
        }
        
        personalInfoRelationArrayList = new ArrayList(belongsMap.values());
        propBelongCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList,1));

        jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

        propInfoYesJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        propertyPOICategoriesMap = jalvoviaGenericUtilityBo.loadPOICategoriesComboItem( CCTNSAPP.getLoggedInUserDto());
        
        // Passing the values through a TreeSet sorts them in natural order and drops duplicates.
        // For values "Jewelry" and "Automobile", "Automobile" is listed first.
        List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
        TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
        List categoryVlaueList = new ArrayList();
     
        // The combo items and the renderer's list are filled in the same sorted order, so both
        // list the categories alike.
        for (int i = 0; i < sortedCategoriesArray.length; i++) {
            propInfoYesJCB.addItem(sortedCategoriesArray[i]);
            categoryVlaueList.add(sortedCategoriesArray[i]);
        }
        propInfoYesJCB.setRenderer(new ComboBoxToolTip(categoryVlaueList,1));

        // The listener does not check getStateChange. Changing the selection fires a DESELECTED
        // and then a SELECTED event, so the body runs twice, both times reading the new selection.
        propInfoYesJCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                propInfoYesJCB = (JComboBox) e.getSource();
                String category = (String) propInfoYesJCB.getSelectedItem();
                // Restores the asterisk on every change, because the automobile branch removes it
                // and a later different category must show it again.
                sigLabel.setText("<HTML>" + "<BODY>" + "<html><body>"+rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty") + "<font color='red'> *</font></body></html>"+ "</BODY>" + "</HTML>");

                // The key picks the panel index: 4→0, 9→1, 8→2, 10→3, 11→4, 12→5, 13→6, 14→7,
                // 17→8, 0→9, 27→10, 26→11. For example, key 12 shows selectCategoryJPanel[5] and
                // hands it to drugsSelected.
                int key = Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, category));
                    
                if (key == 4) {
                    // Each branch calls updateCategoryJPanel with the panel index, then addHeader
                    // titles that panel with the category text before its fields are built.
                    updateCategoryJPanel(0);
                    addHeader(category, selectCategoryJPanel[0]);

                    try {
                        // The category is stored on the DTO before the panel is built, so the
                        // builder sees the current category.
                        propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        generalFireArmsSelected(commonList, selectCategoryJPanel[0], propertySeizureBaseDto);
                    } catch (SQLException ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } 
                else if (key == 9) {
                    updateCategoryJPanel(1);
                    addHeader(category, selectCategoryJPanel[1]);
                    // For this category the signature caption drops its asterisk. Both SQL and
                    // other failures are logged, leaving the panel with only its header.
                    try { propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                        sigLabel.setText("<html><body>"+rbJLabel.getString("FIR_SignatureObtainedonthePacketortheBodyoftheProperty")+"</body></html>");
                        automobileSelected(commonList, selectCategoryJPanel[1],propertySeizureBaseDto);
                    } catch (SQLException sqx) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, sqx);}
                      catch (Exception ex){
                         Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                     }
                }      
                 else if (key == 8) {
                    updateCategoryJPanel(2);
                    addHeader(category, selectCategoryJPanel[2]);
                    try {
                        propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);               
                        // Currency gets only the panel, the category map and the edit flag, unlike
                        // the other helpers, which also get the shared widgets.
                        propertyInformationSeizureTwo.currencySelected( selectCategoryJPanel[2], propertyPOICategoriesMap, isEdit);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    } 
                } 
                else if (key == 10) {
                    updateCategoryJPanel(3);
                    addHeader(category, selectCategoryJPanel[3]);
                        propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);  
                      // The shared combos, radio buttons, text fields and maps are passed so the
                      // helper can fill or reset them for this category; only this call also gets
                      // the focus policy.
                      propertyInformationSeizureTwo.culturalPropertySelected( commonList,
                              propertyPOICategoriesMap, selectCategoryJPanel[3], propertySeizureBaseDto, propInfoYesJCB, 
                              natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                              identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                              signatureObtainedBodyButton, natureMap, belongsMap, policy,remarksTextAreaProp, isEdit);
                } 
                else if (key == 11) {
                    updateCategoryJPanel(4);
                    addHeader(category, selectCategoryJPanel[4]);
                     propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);  
                    // Unlike its neighbours, this call has no try block, so any unchecked
                    // exception from the helper escapes the listener.
                    propertyInformationSeizureTwo.documentSelected( commonList,
                            propertyPOICategoriesMap, selectCategoryJPanel[4], propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                } 
                else if (key == 12) {
                    updateCategoryJPanel(5);
                    addHeader(category, selectCategoryJPanel[5]);
                    try { propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                        propertyInformationSeizureTwo.drugsSelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[5],
                                propertySeizureBaseDto, propInfoYesJCB, 
                                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                                signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                       
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } 
                else if (key == 13) {
                    updateCategoryJPanel(6);
                    addHeader(category, selectCategoryJPanel[6]);
                         propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);  
                    propertyInformationSeizureThree.electricalElectronicalSelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[6],
                            propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                } 
                else if (key == 14) {
                    updateCategoryJPanel(7);
                    addHeader(category, selectCategoryJPanel[7]);
                    try { propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                        propertyInformationSeizureThree.explosivesSelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[7],
                                propertySeizureBaseDto, propInfoYesJCB, 
                                natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                                identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                                signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                    } catch (Exception ex) {
                        Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                else if (key == 17) {
                    updateCategoryJPanel(8);
                    addHeader(category, selectCategoryJPanel[8]);
                       propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                    // Jewellery is the only helper that also receives the perishable radio
                    // buttons, along with the edit flag.
                    propertyInformationSeizureThree.jewelrySelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[8],
                            propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp,perishableRadioButton,nonPerishableRadioButton,
                            isEdit);
                }else if (key == 0 && !(category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    updateCategoryJPanel(9);
                    addHeader(category, selectCategoryJPanel[9]);
                    propertySeizureBaseDto.getPropertyOfInterestDto().setPropertyCategory(category); 
                    propertyInformationSeizureThree.otherPropertySelected(commonList, propertyPOICategoriesMap,selectCategoryJPanel[9],
                            propertySeizureBaseDto, propInfoYesJCB, 
                            natureOfPropertySeizedCombo, propBelongCombo, disposalOfPerishableTextField, identificationReqNoButton, 
                            identificationReqYesButton, keepingValuablePropTextField, signatureObtainedPocketButton, 
                            signatureObtainedBodyButton, natureMap, belongsMap,remarksTextAreaProp);
                }
                else if ( key == 27 && !(category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    updateCategoryJPanel(10);
                    addHeader(category, selectCategoryJPanel[10]);
                    // A new panel object is built on each selection and given the selected table
                    // row and edit flag to load from. Unlike the helper branches, nothing is
                    // written to the DTO here.
                    cyberCrimePropertyPanel = new CyberCrimePropertyPanel(selectCategoryJPanel[10],
                            propInfoJFrame, commonList, 
                            propertyDetailTable.getSelectedRow(), propertyInformation.getClass(),propertyInformation, isEdit);
                    
                }
                else if ( key == 26 &&  !(category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    updateCategoryJPanel(11);
                    addHeader(category, selectCategoryJPanel[11]);
                    // Built the same way as the cyber-crime panel, with the owner dialog and panel
                    // arguments in the other order.
                    wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, 
                            selectCategoryJPanel[11], commonList, 
                            propertyDetailTable.getSelectedRow(), propertyInformation.getClass(),propertyInformation, isEdit);
                }
                else {
                    // Placeholder and unlisted keys hide all twelve category panels, so an index
                    // below 12 must exist for each.
                    for (int i = 0; i < 12; i++) {
                        selectCategoryJPanel[i].setVisible(false);
                    }
                }
            }
        });

    }   
}
