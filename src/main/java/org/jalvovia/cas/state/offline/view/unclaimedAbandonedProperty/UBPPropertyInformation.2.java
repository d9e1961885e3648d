/*
 * Builds the property-details panel of a dialog for recording an unclaimed or abandoned property
 * item, with combos filled from business objects, paired radio buttons, a disposal text field and
 * Clear and Close buttons. propertyOfInterestYesClicked places every widget at fixed bounds on
 * propCategoryJPanel, which must already exist along with propInfoJPanel and propInfoJFrame. It
 * loads labels from a locale bundle that the Clear and Close listeners read again later. Choosing
 * a category in the category combo calls popup(), and in edit mode the method preselects the table
 * row's category and calls popup() itself.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;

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
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Keeps each widget in a field so that the listeners created during layout can still reach it
 * after propertyOfInterestYesClicked returns.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface
{
    
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JDialog propInfoJFrame;
    private JPanel propInfoJPanel;
    private JComboBox propInfoYesJCB;
    private JPanel propCategoryJPanel;
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * rbJLabel points to the same bundle as resourceBundal once the panel is built, and the Clear
     * and Close listeners take their dialog titles from it.
     */
    private   ResourceBundle rbJLabel;
    /**
     * Raw map returned by loadPOICategoriesComboItem; only its values are used, sorted, as the
     * category combo items.
     */
    private  Map propertyPOICategoriesMap;
    private Map<String,String> personalInfoNatureMap;
   
    /* For JComboBox-Property belongs to(POI) */
    private Map<String,String> propertyBelongsToMap;
    
    JTextArea messageArea = new JTextArea();
    
    /**
     * Static, so the bundle loaded by the most recent build is shared by every instance of this
     * dialog.
     */
    static  ResourceBundle resourceBundal;
    /**
     * Indexed by position in propertyInformationlabels; slots 1 to 7 are filled, slot 0 stays
     * null, and every slot's text field ends up hidden.
     */
    private JTextField[] propertyInfoText;
    private  JComboBox propertySeizedCombo;
    private JComboBox propertyBelongsToCombo;
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    
    UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
    JButton Clearbutton;
    JButton Closebutton;
    /**
     * buttonGroup pairs Yes/No, the field named ButtonGroup pairs Packet/Body, and
     * perishableButtonGroup pairs Perishable/Non-Perishable. Within this class, an expression such
     * as ButtonGroup.add resolves to the field and not to the type.
     */
    ButtonGroup buttonGroup = new ButtonGroup();
    ButtonGroup ButtonGroup = new ButtonGroup();
    ButtonGroup disposalbuttonGroup = new ButtonGroup();
    ButtonGroup perishableButtonGroup = new ButtonGroup();
    
    JTextArea remarksTextAreaProp;
    /**
     * When true, the build preselects the category of the table row being edited and locks the
     * category combo.
     */
    private boolean isEdited = false;
    private JTable propertyOfInterestTable;
    private JTextField disposalOfPerishableTextField;
    /**
     * Lower-cased so that a value such as "Windows 10" matches the "windows" check used to size
     * the Body radio button.
     */
    String os = System.getProperty("os.name").toLowerCase();
    JLabel actionTakenLabel;
    JLabel [] propertyInfoLabels;
    
    /**
     * Builds the property category panel with its labels, fields, radio buttons,
     * combo boxes and buttons, and fills the category combo box.
     *
     * @throws SQLException the sQL exception
     */
    private void propertyOfInterestYesClicked() throws SQLException
    {
        jalvoviaLogger.log(6, "Inside propertyOfInterestYesClicked()");
        // The bundle name is built from the logged-in user's locale; for example, locale en_US
        // gives "properties.FIRProperties_en_US", loaded with that same locale.
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.FIRProperties_" + locale;
        resourceBundal = ResourceBundle.getBundle(propFileName, locale);
        rbJLabel = resourceBundal;
        
        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        // Both arrays take their length from propertyInformationlabels, which needs at least eight
        // entries because indices up to 7 are written; with fewer entries an
        // ArrayIndexOutOfBoundsException is thrown.
        propertyInfoLabels = new JLabel[propertyInformationlabels.length];
        propertyInfoText = new JTextField[propertyInformationlabels.length];
        // Left column, rows 1 to 4, placed at y = 27*i - 25, giving 2, 29, 56 and 83. Each label
        // starts with a red asterisk, and row 4 replaces its label below.
        for (int i = 1; i < 5; i++)
        {
            
            propertyInfoLabels[i] = new JLabel("<html><body>"+ resourceBundal.getString(propertyInformationlabels[i])+ " " + "<font color='red'>" + " *"
                    + "</font></body></html>");
            propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
            propertyInfoLabels[i].setBounds(15, 27 * i - 25, 300, 20);
            propertyInfoText[i] = new JTextField();
            propertyInfoText[i].setBounds(210, 27 * i - 25, 170, 20);
            propertyInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 4)
            {
                
                // Row 4 gets a plain label without the asterisk, 30 pixels high. Its text field is
                // hidden, and the perishable radio pair sits at y = 27*4 - 23 = 85, at x 205 and
                // 315.
                propertyInfoLabels[i] = new JLabel(resourceBundal.getString(propertyInformationlabels[i]));
                propertyInfoLabels[i].setBounds(15, 27 * i - 25, 200, 30);
                propertyInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoText[i].hide();
                perishableradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Perishable"));
                nonperishableradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Non_Perishable"));
                perishableradioButton.setBackground(Color.white);
                perishableradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                nonperishableradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                perishableradioButton.setBounds(205, 27 * i - 23, 110, 18);
                propCategoryJPanel.add(perishableradioButton);
                nonperishableradioButton.setBackground(Color.white);
                nonperishableradioButton.setBounds(315, 27 * i - 23, 130, 18);
                propCategoryJPanel.add(nonperishableradioButton);
                perishableButtonGroup.add(perishableradioButton);
                perishableButtonGroup.add(nonperishableradioButton);
                // The Action Taken label at y 110 sits beside the disposal field, which the second
                // row-4 block places at y 118.
                actionTakenLabel = new JLabel(resourceBundal.getString("Action_Taken"));
                actionTakenLabel.setBounds(15, 110, 200, 30);
                actionTakenLabel.setBackground(Color.decode("#f7f4f4"));
                actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                propCategoryJPanel.add(actionTakenLabel);
                
                // Both radio listeners do the same thing: they make the disposal field editable
                // and empty it, so switching choice wipes any disposal text. The isSelected check
                // ignores deselection events, including those from clearSelection in Clear.
                // disposalOfPerishableTextField is created later in this same iteration, before
                // any click can fire.
                perishableradioButton.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        if (e.getSource() == perishableradioButton && perishableradioButton.isSelected())
                        {
                            disposalOfPerishableTextField.setEditable(true);
                            disposalOfPerishableTextField.setText("");
                            
                        }
                    }
                });
                nonperishableradioButton.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        if (e.getSource() == nonperishableradioButton && nonperishableradioButton.isSelected())
                        {
                            disposalOfPerishableTextField.setEditable(true);
                            disposalOfPerishableTextField.setText("");
                        }
                    }
                });
            }
            
            if (i == 1)
            {
                
                // Row 1's text field is hidden, and the category combo placed later at x 210, y 2
                // takes its spot.
                propertyInfoText[i].hide();
            }
            
            if (i == 2)
            {
                /* Nature of property combo box */
                propertySeizedCombo = new JComboBox();
                
                // The select entry goes first. The map's values follow in their iteration order
                // without sorting, and the renderer gets the same values in the same order.
                propertySeizedCombo.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
                
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                
                personalInfoNatureMap = jalvoviaGenericUtilityBo.loadPropertyNature(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoNatureMap.values())
                {
                    propertySeizedCombo.addItem(values);
                    
                }
                
                ArrayList personalInfoNatureArrayList = new ArrayList(personalInfoNatureMap.values());
                propertySeizedCombo.setRenderer(new ComboBoxToolTip(personalInfoNatureArrayList, 1));
                
                propertySeizedCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertySeizedCombo.setBackground(Color.WHITE);
                propertySeizedCombo.setBounds(210, 27 * i - 25, 170, 20);
                
                propertyInfoText[i].hide();
                
                propCategoryJPanel.add(propertySeizedCombo);
            }
            
            if (i == 3)
            {
                /* For Property belongs to (POI) Combo box */
                propertyBelongsToCombo = new JComboBox();
                
                propertyBelongsToCombo.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
                
                // Filled the same way as the nature combo: the select entry first, then map values
                // in iteration order, with the renderer given those values in that order.
                propertyBelongsToMap = unclaimedAbandonedPropertyBo.loadPropertyBelongsCombo(CCTNSAPP.getLoggedInUserDto());
                
                for (Object values : propertyBelongsToMap.values())
                {
                    propertyBelongsToCombo.addItem(values);
                    
                }
                
                ArrayList propertyBelongsArrayList = new ArrayList(propertyBelongsToMap.values());
                propertyBelongsToCombo.setRenderer(new ComboBoxToolTip(propertyBelongsArrayList, 1));
                
                propertyBelongsToCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyBelongsToCombo.setBackground(Color.WHITE);
                propertyBelongsToCombo.setBounds(210, 27 * i - 25, 170, 20);
                
                propertyInfoText[i].hide();
                
                propCategoryJPanel.add(propertyBelongsToCombo);
            }
            
            if (i == 4)
            {
                propertyInfoText[i].hide();
                // The disposal field is created read-only at y = 27*4 + 10 = 118 and becomes
                // editable only when a perishable or non-perishable radio is chosen. Clear makes
                // it read-only again.
                disposalOfPerishableTextField = new JTextField();
                
                propCategoryJPanel.add(disposalOfPerishableTextField);
                disposalOfPerishableTextField.setBounds(210, 27 * i + 10, 170, 20);
                disposalOfPerishableTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                
                disposalOfPerishableTextField.setDocument(new LimitedDocument(500));
                disposalOfPerishableTextField.setEditable(false);
                // The listener is added after setDocument, so it watches the new LimitedDocument;
                // reversing the two steps would leave it on the discarded default document. All
                // three callbacks set the same tooltip: text under 30 characters, such as a
                // 12-character entry, is used as is, and 30 or more characters go through
                // MultiLineTooltips.splitToolTip.
                disposalOfPerishableTextField.getDocument().addDocumentListener(new DocumentListener()
                {
                    
                    @Override
                    public void insertUpdate(DocumentEvent e)
                    {
                        
                        int length = disposalOfPerishableTextField.getText().length();
                        
                        if (length >= 30)
                        {
                            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                            
                        }
                        else
                        {
                            disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                            
                        }
                        
                    }
                    
                    @Override
                    public void removeUpdate(DocumentEvent e)
                    {
                        
                        int length = disposalOfPerishableTextField.getText().length();
                        
                        if (length >= 30)
                        {
                            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                            
                        }
                        else
                        {
                            disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                            
                        }
                        
                    }
                    
                    @Override
                    public void changedUpdate(DocumentEvent e)
                    {
                        
                        int length = disposalOfPerishableTextField.getText().length();
                        
                        if (length >= 30)
                        {
                            disposalOfPerishableTextField.setToolTipText(MultiLineTooltips.splitToolTip(disposalOfPerishableTextField.getText()));
                            
                        }
                        else
                        {
                            disposalOfPerishableTextField.setToolTipText(disposalOfPerishableTextField.getText());
                            
                        }
                        
                    }
                });
            }
            
            // Each iteration adds the row's final label and its text field, which is hidden in
            // every row of this loop.
            propCategoryJPanel.add(propertyInfoLabels[i]);
            
            propCategoryJPanel.add(propertyInfoText[i]);
            
        }
        /* Combo Box Category of property */
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);
        
        propInfoYesJCB.setBounds(210, 2, 170, 20);
        propInfoYesJCB.setBackground(Color.WHITE);
        propInfoYesJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        remarksTextAreaProp = new JTextArea();
        
        remarksTextAreaProp.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksTextAreaProp.setBackground(Color.white);
        remarksTextAreaProp.setLineWrap(true);
        remarksTextAreaProp.setWrapStyleWord(true);
        // The remarks area is wrapped in a scroll pane that is added hidden at (650, 93). Clear
        // still empties its text.
        remarksTextAreaProp.setDocument(new LimitedDocument(1000));
        
        JScrollPane remarksScrollPane = new JScrollPane(remarksTextAreaProp, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        remarksScrollPane.setBounds(650, 93, 170, 40);
        remarksScrollPane.setVisible(false);
        
        propCategoryJPanel.add(remarksScrollPane);
        
        // Right column, rows 5 to 7, placed at y = 28*j - 140, giving 0, 28 and 56, with labels at
        // x 450 and controls at x 645.
        for (int j = 5; j < 8; j++)
        {
            
            propertyInfoLabels[j] = new JLabel("<html><body>"+ resourceBundal.getString(propertyInformationlabels[j])+ " " + "<font color='red'>" + " *"
                    + "</font></body></html>");
            propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
            propertyInfoLabels[j].setBounds(450, 28 * j - 140, 400, 20);
            propertyInfoText[j] = new JTextField();
            propertyInfoText[j].setBounds(645, 28 * j - 140, 170, 20);
            propertyInfoText[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (j == 5)
            {
                
                propertyInfoText[j].hide();
                // The Yes and No radios replace row 5's hidden text field, at x 645 and 695.
                yesradioButton = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                noradioButton = new JRadioButton(resourceBundal.getString("FIR_No"));
                yesradioButton.setBackground(Color.white);
                yesradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesradioButton.setBounds(645, 28 * j - 140, 50, 18);
                propCategoryJPanel.add(yesradioButton);
                noradioButton.setBackground(Color.white);
                noradioButton.setBounds(695, 28 * j - 140, 50, 18);
                propCategoryJPanel.add(noradioButton);
                buttonGroup.add( yesradioButton);
                buttonGroup.add(noradioButton);
                
            }
            
            if (j == 7)
            {
                
                propertyInfoText[j].hide();
                // The Packet and Body radios sit at y = 28*7 - 138 = 58, two pixels below the
                // row-7 grid line.
                packetradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Packet"));
                bodyradioButton = new JRadioButton(resourceBundal.getString("AbandonedProperty_Body"));
                packetradioButton.setBackground(Color.white);
                packetradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                bodyradioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                packetradioButton.setBounds(645, 28 * j - 138, 70, 18);
                propCategoryJPanel.add(packetradioButton);
                bodyradioButton.setBackground(Color.white);
                // The Body button is 50 wide on Windows and 70 on Linux. On any other system no
                // bounds are set, so under the null layout it keeps a zero size.
                if(os.indexOf("windows") != -1 )
                {
                    bodyradioButton.setBounds(715, 28 * j - 138, 50, 18); 
                }
                else if (os.indexOf("linux") != -1 )
                {
                    bodyradioButton.setBounds(715, 28 * j - 138, 70, 18);
                }
                
                propCategoryJPanel.add(bodyradioButton);
                ButtonGroup.add(packetradioButton);
                ButtonGroup.add(bodyradioButton);
            }
            
            if (j == 6)
            {
                // Row 6's label is rebuilt at y = 27*6 - 140 = 22 and hidden, and so is its text
                // field, so the row shows nothing.
                propertyInfoLabels[j] = new JLabel(resourceBundal.getString(propertyInformationlabels[j]));
                propertyInfoLabels[j].setBounds(450, 27 * j - 140, 200, 30);
                propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoLabels[j].setVisible(false);
                propertyInfoText[j].hide();
            }
            if (j == 7)
            {
                // Row 7's label is rebuilt 80 pixels high from y = 28*7 - 160 = 36, keeping the
                // red asterisk.
                propertyInfoLabels[j] = new JLabel("<html><body>" + resourceBundal.getString(propertyInformationlabels[j])+ " " + "<font color='red'>" + " *"
                        + "</font></body></html>");
                propertyInfoLabels[j].setBounds(450, 28 * j - 160, 170, 80);
                propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoText[j].hide();
            }
            
            if (j == 8)
            {
                propertyInfoLabels[j] = new JLabel(resourceBundal.getString(propertyInformationlabels[j]));
                propertyInfoLabels[j].setBounds(450, 29 * j - 170, 200, 80);
                propertyInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
                propertyInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                propertyInfoText[j].hide();
            }
            
            propCategoryJPanel.add(propertyInfoLabels[j]);
            
            propCategoryJPanel.add(propertyInfoText[j]);
        }
        // Clear and Close share a row at y 135, at x 650 and 735, and use the button font rather
        // than the label font.
        Clearbutton = new JButton(resourceBundal.getString("AbandonedProperty_Clear"));
        Clearbutton.setBounds(650, 135, 80, 25);
        Clearbutton.setBackground(Color.decode("#cacfd2"));
        Clearbutton.setForeground(foreGround);
        Clearbutton.setBorder(buttonBorder);
        Clearbutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
        propCategoryJPanel.add(Clearbutton);
        Closebutton = new JButton(resourceBundal.getString("AbandonedProperty_Close"));
        Closebutton.setBounds(735, 135, 80, 25);
        Closebutton.setBackground(Color.decode("#cacfd2"));
        Closebutton.setForeground(foreGround);
        Closebutton.setBorder(buttonBorder);
        Closebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        
        propCategoryJPanel.add(Closebutton);
        // Clear clears the radio groups, resets both lower combos to the select entry at index 0,
        // and empties the disposal and remarks fields.
        Clearbutton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                jalvoviaLogger.log(6, " Inside  clear button ");
                // Only a result of 0 resets the form; any other result leaves every field as it
                // is. The category combo is not reset here. The title comes from rbJLabel, which
                // is set to the same bundle as resourceBundal when the panel is built.
                int clearResult = ViewUtils.clearFormToBlank(rbJLabel.getString("Property_Seizure"));
                if (clearResult == 0)
                {
                    
                    ButtonGroup.clearSelection();
                    buttonGroup.clearSelection();
                    disposalbuttonGroup.clearSelection();
                    propertyBelongsToCombo.setSelectedIndex(0);
                    propertySeizedCombo.setSelectedIndex(0);
                    perishableButtonGroup.clearSelection();
                    disposalOfPerishableTextField.setEditable(false);
                    disposalOfPerishableTextField.setText("");
                    remarksTextAreaProp.setText("");
                }
            }
            
        });
        // JDialog runs window listeners before it applies its default close operation, so setting
        // DO_NOTHING_ON_CLOSE here keeps the dialog from being hidden by default. doClick then
        // sends the title-bar close through the Close button's handling.
        propInfoJFrame.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent event)
            {
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                Closebutton.doClick();
                
            }
        });
        Closebutton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                
                jalvoviaLogger.log(6, " Inside  dispose property JFrame ");
                // ViewUtils.closePopup receives the dialog and the localized title, and closing is
                // left to that call.
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("Property_Seizure"));
                
            }
        });
        
        // propertyInfoText[6] exists only after the second loop, so its document is swapped here,
        // with messageArea passed alongside the 500 limit.
        propertyInfoText[6].setDocument(new LimitedDocument(500, messageArea));
        unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
        
        // Items are added before the item listener is attached, so filling the combo never calls
        // popup(). The TreeSet sorts values in natural order and drops duplicates; for example,
        // values Vehicle, Cash, Vehicle give the items Select, Cash, Vehicle.
        propInfoYesJCB.addItem(resourceBundal.getString("JALVOVIA_SELECT"));
        propertyPOICategoriesMap = unclaimedAbandonedPropertyBo.loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        List categoryVlaueMap = new ArrayList(propertyPOICategoriesMap.values());
        TreeSet sortedCategoriesTreeSet = new TreeSet(categoryVlaueMap);
        Object[] sortedCategoriesArray = sortedCategoriesTreeSet.toArray();
        for (int i = 0; i < sortedCategoriesArray.length; i++)
        {
            propInfoYesJCB.addItem(sortedCategoriesArray[i]);
            
        }
        
        // The renderer list is built from the same TreeSet, so its order matches the items that
        // follow the select entry.
        ArrayList propertyBelongsArrayList = new ArrayList(sortedCategoriesTreeSet);
        propInfoYesJCB.setRenderer(new ComboBoxToolTip(propertyBelongsArrayList, 1));
        // An ItemListener fires once for the item deselected and once for the item selected, so
        // popup() runs for both on each change, including a change back to the select entry.
        propInfoYesJCB.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                
                propInfoYesJCB = (JComboBox) e.getSource();
                popup();
                
            }
        });
        
        // getEditingRow returns -1 when the table is not editing, and DefaultTableModel.getValueAt
        // then throws, so this branch needs a row in edit. setSelectedItem fires the listener when
        // the item changes, then popup() is called directly, and the disabled combo keeps the
        // category fixed.
        if (isEdited)
        {
            propInfoYesJCB.setSelectedItem(propertyOfInterestTableModel.getValueAt(propertyOfInterestTable.getEditingRow(), 1));
            propInfoYesJCB.setEnabled(false);
            popup();
            
        }
        
    }
    
}
