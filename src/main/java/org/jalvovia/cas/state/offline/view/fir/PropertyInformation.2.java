/*
 * Builds an automobile entry form on a panel the caller supplies, fills its lookup combos from
 * JalvoviaGenericUtilityBo maps, and writes the result into AutomobileDto objects held in a shared
 * property list and table. Controls are placed by index arithmetic over one label array. Item
 * listeners chain the lookups: type reloads make, model, fuel, utility, color, classification and
 * license lists; make reloads models and variants; state reloads districts. Save either replaces
 * the row at rowSelected or appends a new one, then closes propInfoJFrame. In edit mode, combos
 * are selected in an order that lets each listener load the next map first.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The form is drawn onto the panel passed to automobileSelected and is closed through
 * propInfoJFrame, a separate dialog field, not through this dialog itself. Several fields here are
 * package-visible and are shared with the anonymous listeners below.
 */
public class PropertyInformation extends JDialog implements FIRInterface
{

    private JScrollPane automobileJScrollPane;
    /**
     * Month part of the manufacture month/year text, taken as the first slash-separated piece when
     * the first calendar button picks a value. It is a field because the anonymous listener writes
     * it.
     */
    String month;
    /**
     * Year part of the same text, the second slash-separated piece; it is compared as an integer
     * with JalvoviaFormatUtils.YEAR.
     */
    String year;
    /**
     * Loaded once per instance from the classpath, then wrapped into calImg and shared by both
     * calendar buttons.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    private ImageIcon calImg;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    JTextArea fileDescriptionArea;
    /**
     * Code of the chosen automobile type, set by the type combo listener. The make listener reuses
     * it to load models for the type and make together, and it keeps its last value until the type
     * changes again.
     */
    private String keyOfSelectedItemType;
    /**
     * Twelve combos, filled in layout order: 0 type, 1 make, 2 model, 3 fuel, 4 MV utility, 5
     * color, 6 classification, 7 registration state, 8 district, 9 license class, 10 made, 11
     * driver's side.
     */
    JComboBox[] automobileJCB;
    /**
     * Three wrapped text areas in the right column: 0 slogan or picture, 1 special identification,
     * 2 remarks.
     */
    JTextArea[] automobileJTextArea;
    /**
     * jalvoviaOfflineValidation attaches the key-press filters. cctnsofflineValidation checks the
     * chosen file and the description, and is replaced on each Save.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    /**
     * Read-only field that shows the name of the file chosen through the browse button. It and the
     * button are created hidden but are still part of the focus order.
     */
    private JTextField autoFileTypeTextField;
    /**
     * Visible variant selector placed exactly over the hidden variant text field,
     * automobileTxtFld[1]. It is refilled from automobileVariantMap whenever a real make is
     * chosen.
     */
    private JComboBox variantComboBox;
    /**
     * Shared message area: every LimitedDocument and key filter built with it reports there, and
     * it starts out showing the Alert_Message text.
     */
    JTextArea validationArea;
    /**
     * File last accepted by validateFile in the browse dialog; null until a choice is made.
     */
    private File automobileFile 													= null;
    /**
     * Folder that the accepted file came from, recorded only when the file passes validateFile.
     */
    private File automobileFileDirectory 											= null;
    private Map propertyAutoMobileStateMap;
    private Map propertyAutoMobileDistrictMap;
    private Map propertyAutoMobileLicenseMap;
    /**
     * Table listing the entered properties; rows hold serial number, category, automobile type and
     * formatted value in columns 0 to 3.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Index into both commonPropertyList and the table model of the row being edited; it is read
     * only when isEdit is true.
     */
    private int rowSelected;
    /**
     * These lookup maps go from a code, held as a string, to display text. The combos show the
     * values, and getKeyForValue turns a selected value back into its code.
     */
    private Map<String,String> propertyAutoMobileTypeMap;
    private Map<String,String> propertyAutoMobileMakeMap;
    private Map<String,String> propertyAutoMobileFuelMap;
    private Map<String,String> propertyAutoMobileUtilityeMap;
    private Map<String,String> propertyAutoMobileClassificationMap;
    private Map<String,String> propertyAutoMobileModelMap;
    private Map<String,String> propertyAutoMobileColoreMap;
    private Map<String,String> automobileDriverSideMap;
    private Map<String,String> automobileVariantMap;
    /**
     * Dialog that hosts the panel. Save disposes it after a successful write, Close goes through
     * ViewUtils.closePopup, and the focus policy is installed on it at the end of
     * automobileSelected.
     */
    private JDialog propInfoJFrame;
    /**
     * Slots 0 to 16 are filled: 0 estimated value, 1 variant (hidden), 2 manufacture month/year, 3
     * registration number, 4 registration date, 5 registration place, 6 chassis number, 7 engine
     * number, 8 engine CC, 9 seats, 10 length, 11 wheelbase, 12 ULW, 13 maximum carrying capacity,
     * 14 owner name, 15 insurance company, 16 insurance certificate.
     */
    JTextField[] automobileTxtFld;
    /**
     * Disabled whenever an existing row is opened, or saved, in edit mode.
     */
    private JComboBox propInfoYesJCB;
    private ResourceBundle rbJLabel;
    /**
     * This radio pair is set from the stored object's authentic flag: Yes when the flag equals "Y"
     * ignoring case, and No for any other value, including null.
     */
    JRadioButton authenticationRadioButttonYes;
    JRadioButton authenticationRadioButtonNo;
    JALVOVIAOfflineValidation cctnsofflineValidation=new JALVOVIAOfflineValidation();
    /**
     * Property key looked up in the CCTNSAPP common properties. The text it yields is the first
     * entry of most combos, and a selection equal to it counts as nothing chosen.
     */
    private String JALVOVIA_SELECT_COMBO 												= "JALVOVIA_SELECT_COMBO";
    private String Invest_Description 												= "Invest_Description";
    /**
     * Chooses between editing the row at rowSelected and appending a new AutomobileDto. It is read
     * both when the form opens and on Save.
     */
    private boolean isEdit;
    /**
     * Object written by Save or read by the edit prefill; a fresh instance replaces it on each
     * new-entry save.
     */
    AutomobileDto automobileDto;
    /**
     * Collects components in tab order through addIndexedComponent and is installed on
     * propInfoJFrame as the last step.
     */
    IndexedFocusTraversalPolicy policy;
    /**
     * Code of the selected make. It is set only when a real make, not the placeholder, is
     * selected, and it is used to load both models and variants.
     */
    private String make_cd;


    /**
     * To display when clicked on automobile combo in property information screen
     *
     * @param automobileJPanel panel that holds the automobile form
     * @param firBaseDto FIR data holding the property of interest
     * @param commonPropertyList list of the properties entered so far
     */

    @SuppressWarnings("empty-statement")
    private void automobileSelected(final JPanel automobileJPanel,final FirBaseDto firBaseDto,List commonPropertyList) throws SQLException
    {
        // The method works in dependent stages: create and place controls, attach length limits
        // and key filters, register the focus order, fill the lookup combos, attach listeners, and
        // finally, in edit mode, copy the stored object into the form. rbJLabel, policy and
        // propInfoJFrame are used directly, so they must be set before the call. In edit mode,
        // commonPropertyList must hold an AutomobileDto at rowSelected.
        jalvoviaLogger.log(6,"Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
        // Index 0 is empty and gets no label; 1 to 19 form the left column, 20 to 30 the right
        // column, and 31 to 33 the multi-line rows. A left-column control made at loop index i
        // sits beside label i+1: label 1 is at y 32, and the control for i 0 is at y 35.
        String[] automobileLabelString 								= new String[]{"","Invest_Estimated_Value(inRs)","Invest_Type_of_Automobile","Invest_Make(manufacturer)","Invest_Model",
                "Invest_Variant","Invest_Fuel","Invest_Mfg.Month_Year","Invest_MV_Utility","Invest_Color"
                ,"Invest_Registration_Number_of_Vehicle","Invest_Registration_Date","Invest_Classification_of_Vehicle"
                ,"Invest_Registration_Place(RTO)","Invest_Registration_State","Invest_District","Invest_Full_Chasis_No","Invest_Full_Engine_No_of_Vehicle","Invest_License_Class","Invest_Upload_Document(s)",
                "Invest_Engine_Capacity_No(CC)","Invest_Seat_Capacity(excl.Driver)","Invest_Over_all_Length(cm)","Invest_Wheel_base(cm)","Invest_ULW(Kgs)",
                "Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made","Invest_Driver's_Side","Invest_Name_of_Registered_Owner_of_Vehicle","Invest_Insurance_Company_Name"
                ,"Invest_Insurance_Certificate_No.","Invest_Slogan_Picture_in_Body_Glass","Invest_Special_Identification_Details","Invest_Remarks"};
        // Index 0 saves, 1 clears and 2 closes; the listeners below rely on this order.
        String[] btnString 									= new String[]{"Invest_Save","Invest_Clear","Invest_Close"};
        final JLabel[] automobileJLabel 						= new JLabel[automobileLabelString.length];
        // The layout loop fills slots 0 to 16. The counters t, j and ta hand out array slots in
        // the order the loop meets matching i values, so changing any index condition shifts every
        // later slot.
        automobileTxtFld 										= new JTextField[19];
        autoFileTypeTextField 									= new JTextField();
        // The loop fills all twelve slots: ten in the left column and two, made and driver's side,
        // in the right.
        automobileJCB 											= new JComboBox[12];
        variantComboBox 										= new JComboBox();
        automobileJTextArea 									= new JTextArea[3];
        final JButton[] autoMobileJButton 							= new JButton[3];
        // Created here so the upload row at index 19 can place it, hidden, in the loop.
        final JButton automobileBrowseBtn 							= new JButton(rbJLabel.getString("Invest_Browse"));

        automobileJPanel.setVisible(Boolean.TRUE);
        // j, t and ta count the combos, text fields and text areas made so far. temp adds 30 extra
        // pixels per multi-line row, so each 50-pixel scroll pane clears the next label.
        int j=0,t=0,ta=0,temp=0;

        for (int i = 0; i < automobileLabelString.length; i++)
        {
            if(0<i && i<=19)
            {
                // Type, make, model, chassis number and engine number get a red star, drawn
                // through HTML markup inside the label.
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
                // The upload label is moved to a fixed y of 507 instead of 25*19+7=482. It, the
                // file name field and the browse button are all created hidden.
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

            // Right-column labels at x 430 are counted from row 1, so index 20 lands at y
            // 25*1+7=32, level with the first left-column field.
            if(20<=i && i<=30)
            {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + 7, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Multi-line rows drop 30 pixels further for each earlier text area. Labels land at y
            // 300, 355 and 410 for indices 31, 32 and 33, and their scroll panes at 310, 365 and
            // 420.
            if(31<=i && i<=33)
            {
                automobileJLabel[i] = new JLabel(rbJLabel.getString(automobileLabelString[i]));
                automobileJPanel.add(automobileJLabel[i]);
                automobileJLabel[i].setBounds(430, 25 * (i - 19) + temp, 200, 20);
                automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                automobileJTextArea[ta] = new JTextArea();
                automobileJTextArea[ta].setWrapStyleWord(true);
                automobileJTextArea[ta].setLineWrap(true);
                automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // The vertical bar is always shown and the horizontal one never, so text wraps by
                // word inside the fixed 200-pixel width.
                automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                automobileJPanel.add(automobileJScrollPane);
                automobileJScrollPane.setBounds(660, 25*(i-19) + 10+temp, 200, 50);
                automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Both counters advance only here, so the text area slots follow indices 31, 32
                // and 33 in order.
                ta=ta+1;temp=temp+30;
            }
            // Left-column single-line fields: estimated value for i 0, then registration number
            // (9), registration date (10), registration place (12), chassis (15) and engine number
            // (16).
            if(i==0 || (i >= 9 && i <= 10) || i == 12 || (i >= 15 && i <= 16))
            {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(200, 25 * i + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Right-column fields at x 660 use i-20, so index 20 sits at y 35, level with its own
            // label at 32. The slots run engine CC, seats, length, wheelbase, ULW and maximum
            // capacity, then owner, insurance company and insurance certificate.
            if((i>=20 && i <=25) || (i>=28 && i <=30))
            {
                automobileTxtFld[t] = new JTextField();
                automobileJPanel.add(automobileTxtFld[t]);
                automobileTxtFld[t].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                t++;
            }
            // Left-column combos, each starting with the placeholder text: type, make, model,
            // fuel, utility, color, classification, state, district and license class.
            if((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 11 ||(i >= 13 && i <= 14) || i==17)
            {
                automobileJCB[j] = new JComboBox();
                automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(200, 25 * i + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;

            }
            // Index 4 makes the hidden variant text field and puts the visible variant combo in
            // the same spot; index 6 makes the manufacture month/year field.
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

            // The made and driver's side combos start empty; their first entries are added further
            // down.
            if((i >= 26 && i <= 27) )
            {
                automobileJCB[j] = new JComboBox();
                automobileJPanel.add(automobileJCB[j]);
                automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
                automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                j++;
            }

        }
        // Both calendar buttons sit at x 350, just right of the 150-pixel fields that start at x
        // 200. A y of 185 matches the field for index 6, since 25*6+35 = 185.
        calImg = new ImageIcon(calenderIcon);
        JButton calImgBtn1 = new JButton(calImg);
        automobileJPanel.add(calImgBtn1);
        calImgBtn1.setBounds(350, 185, 18, 18);


        // for validation purpose
        validationArea = new JTextArea();
        // Placed at y 605, below the button row that ends at 600, and kept read-only; red text on
        // white shows the input messages.
        validationArea.setBounds(10, 605, 770, 30);
        validationArea.setBackground(Color.white);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
        validationArea.setEditable(false);
        validationArea.setText(rbJLabel.getString("Alert_Message"));

        automobileJPanel.add(validationArea);

        automobileTxtFld[2].setEditable(false); // mfg month/year

        // The registration date is read-only as well, so both date fields change only through the
        // calendar buttons, the Clear action or the edit prefill.
        automobileTxtFld[4].setEditable(false);

        // Maximum length per field. The estimated-value document gets an extra true flag that the
        // others lack, and every document reports to validationArea.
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

        // Each filter call gets the field's translated caption and the shared message area. The
        // variant text field gets a numeric filter even though it stays hidden behind the variant
        // combo.
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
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

        // Switches the estimated value between raw digits while the field has focus and
        // currency-formatted text once focus leaves.
        automobileTxtFld[0].addFocusListener(new FocusListener()
        {
            public void focusLost(FocusEvent e) {
                // Empty or blank text is left untouched.
                if(!automobileTxtFld[0].getText().trim().isEmpty())
                {

                    // Commas are stripped first so that already formatted text is reformatted from
                    // plain digits. The document is swapped for a 20-character one before setText
                    // because separators can push the formatted text past 15 characters.
                    String formatedValue = new ViewUtils().formatCurrency((automobileTxtFld[0].getText()).replaceAll(",", ""));
                    automobileTxtFld[0].setDocument(new LimitedDocument(20));
                    automobileTxtFld[0].setText(formatedValue);
                }
            }

            public void focusGained(FocusEvent e)
            {
                // Raw digits are restored under a 15-character limit. When the stripped value is
                // exactly 15 characters, the text and the 20-character document are left as they
                // are.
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
        // Tab order follows the left column top to bottom, then the right column. The read-only
        // date fields automobileTxtFld[2] and automobileTxtFld[4] and the hidden variant text
        // field are not added, so Tab passes over them.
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
        policy.addIndexedComponent(autoFileTypeTextField);

        // Fills the manufacture month/year from the picker, then runs the range check described
        // below on the text it placed.
        calImgBtn1.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(6," Inside  calImgBtn1");
            boolean flag=false;
            // The picker's text replaces the field before any check, so a rejected pick is shown
            // briefly and then removed.
            automobileTxtFld[2].setText(new DatePickerCalendar(true,590, 210).getPickedDate());
            String userData =automobileTxtFld[2].getText();
            // The text is expected in month/year form; the two single-pass loops take piece 0 as
            // the month and piece 1 as the year.
            String data[]=userData.split("/");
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
            // A rejection shows a message dialog with no parent and empties the field, so no value
            // survives.
            if (flag==false){
                JOptionPane.showMessageDialog(null,rbJLabel.getString("Future_Month_Year_Not_Allowed"));
                automobileTxtFld[2].setText("");
            }

        }});

        final JButton calImgBtn2 = new JButton(calImg);
        automobileJPanel.add(calImgBtn2);
        calImgBtn2.setBounds(350, 285, 18, 18);
        calImgBtn2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(6," Inside  calImgBtn2");
            // The registration date is copied as picked, with no range check, unlike the
            // manufacture month/year.
            automobileTxtFld[4].setText(new DatePickerCalendar(590, 210).getPickedDate());
        }});



        // Caption for the upload description, hidden along with the rest of the upload row.
        final JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJPanel.add(fileDesc);
        fileDesc.setBounds(5, 532, 200, 20);
        fileDesc.setVisible(Boolean.FALSE);


        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setLineWrap(true);
        // The description stays read-only until a file passes validateFile or an existing row is
        // opened for editing.
        fileDescriptionArea.setEditable(Boolean.FALSE);

        final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(200, 532, 150, 50);
        automobileJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(Boolean.FALSE);

        // A 100-character limit with the same filter as the multi-line fields, applied through
        // cctnsofflineValidation rather than jalvoviaOfflineValidation.
        fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(fileDescriptionArea, rbJLabel.getString(Invest_Description), validationArea);

        automobileBrowseBtn.addActionListener(new ActionListener() {
            // One chooser is built per listener, so it keeps the last folder between clicks. The
            // override makes its dialog modal and requests focus for it.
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
                // This frame only parents the chooser dialog; the code never makes it visible.
                JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
                jalvoviaLogger.log(6," Inside automobileBrowseBtn");
                try
                {
                    automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = automobFileChooser.showDialog(firContentUploadFileFrame, rbJLabel.getString("FIR_Open"));
                    firContentUploadFileFrame.setTitle(rbJLabel.getString("FIR_Open"));

                    if (retVal == JFileChooser.APPROVE_OPTION)
                    {
                        automobileFile = automobFileChooser.getSelectedFile();

                        // Only a file that passes validateFile is taken up: its folder is
                        // recorded, its name shown and the description opened for typing. A
                        // cancelled choice leaves the form unchanged.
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
                    // Any failure in the chooser is only logged at level 3, and the form stays
                    // open.
                    jalvoviaLogger.log(3,ex);
                }
            }
        });


        // Save, Clear and Close sit 85 pixels apart starting at x 630, that is at 630, 715 and
        // 800, on one row at y 575.
        int temp1 = 0;
        for (int i = 0; i < 3; i++)
        {
            autoMobileJButton[i] = new JButton(rbJLabel.getString(btnString[i]));
            automobileJPanel.add(autoMobileJButton[i]);
            autoMobileJButton[i].setBounds(630 + temp1, 575, 80, 25);
            autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
            autoMobileJButton[i].setForeground(Color.decode("#13376c"));
            temp1 += 85;
        }
        // Added after the main fields, so Tab reaches the description and then Save, Clear and
        // Close last.
        policy.addIndexedComponent(fileDescriptionArea);
        policy.addIndexedComponent(autoMobileJButton[0]);
        policy.addIndexedComponent(autoMobileJButton[1]);
        policy.addIndexedComponent(autoMobileJButton[2]);

        // One business object serves every lookup below and is captured by the listeners.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        propertyAutoMobileTypeMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Types are sorted by display text through a TreeSet, which also merges duplicate names.
        // The loop starts at 1, so the first name in sort order is not added: sorted names [A, B,
        // C] give placeholder, B, C.
        List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
        TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
        Object[] sortedAutomobileTypeArray = automobileTypeTreeSet.toArray();

        for ( int i = 1; i < sortedAutomobileTypeArray.length; i++)
        {
            automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
            // Installs a tooltip renderer built from the map's values; each pass replaces the one
            // set before.
            automobileJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileTypeMap),0));
        }
        // Registered only after the initial items are in, so filling the list fires nothing. Later
        // selections, including setSelectedItem in the edit prefill and setSelectedIndex in Clear,
        // rebuild every dependent combo.
        automobileJCB[0].addItemListener(new ItemListener() {
            String keyOfSelectedItemMake;
            public void itemStateChanged(ItemEvent e) {
                jalvoviaLogger.log(6," Inside   automobileJCB[0]");
                // Each dependent combo is emptied before its lookup, so if the lookup throws, the
                // combo stays empty and the error is only logged.
                automobileJCB[1].removeAllItems();
                ViewUtils viewUtils = new ViewUtils();
                // Maps the selected display text back to its type code and keeps it in a field so
                // the make listener can reuse it.
                keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
                try{
                    propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
                    automobileJCB[1].removeAllItems();
                    // Adding the placeholder to the empty make combo selects it and fires the make
                    // listener, which ignores the placeholder. The makes follow in the map's own
                    // order, unsorted.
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
                    // Models are loaded here by type alone; choosing a make later narrows them
                    // through loadAutomobileModelTypeComboItem1.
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
                    // Fuel choices depend on the selected type code and appear in map order.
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

                automobileJCB[4].removeAllItems();
                automobileJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                try {
                    propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType,CCTNSAPP.getLoggedInUserDto());
                    // Utility, classification and license lists are sorted by name and, unlike the
                    // type and state lists, keep their first sorted value.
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
                    jalvoviaLogger.log(3, ex);
                }


                automobileJCB[6].removeAllItems();
                automobileJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                try {
                    // Classification is loaded without the type code, so its list is the same for
                    // every type.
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


                // The district combo gets a placeholder entry here without being cleared; its real
                // list comes from the state listener.
                automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                automobileJCB[9].removeAllItems();
                automobileJCB[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

                try {
                    // License classes depend on the selected type code.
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



        // Rebuilds models and variants for the chosen make. A null selection, which occurs while
        // the combo is being emptied, or the placeholder does nothing.
        automobileJCB[1].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                automobileJCB[2].removeAllItems();
                ViewUtils viewUtils = new ViewUtils();


                if (automobileJCB[1].getSelectedItem() != null && !(automobileJCB[1].getSelectedItem().toString()).equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());


                    try {
                        // Models are now filtered by both the type code from the type listener and
                        // this make code; this reload sets no tooltip renderer.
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

                    // The variant combo is rebuilt from the make code alone through
                    // GenericRegistrationBo and ends with the placeholder first, then the variants
                    // in map order.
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
        // Driver side values come in map order, with no sorting.
        automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object values : automobileDriverSideMap.values())
        {
            automobileJCB[11].addItem(values);
            automobileJCB[11].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(automobileDriverSideMap),1));
        }




        // State list: placeholder first, a renderer in mode 0, then the sorted names without the
        // first one, as for types.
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





        // Reloads the district list whenever the state selection changes.
        automobileJCB[7].addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {

                if (automobileJCB[7].getSelectedItem() != null) {
                    String stateValue = automobileJCB[7].getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // Choosing the placeholder resets the districts to just the placeholder and
                    // skips the lookup.
                    if (stateValue.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                        automobileJCB[8].removeAllItems();
                        automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        return;
                    }
                    // The state code must parse as an integer because the district lookup takes an
                    // int.
                    int state_cd = Integer.valueOf(view.getKeyForValue(propertyAutoMobileStateMap, stateValue));
                    try
                    {
                        // If the district lookup throws, the rebuild below uses whatever district
                        // map was loaded before.
                        propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
                    }
                    catch(Exception ex)
                    {
                        Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    automobileJCB[8].removeAllItems();

                    List districVlaueMap = new ArrayList( propertyAutoMobileDistrictMap.values());

                    TreeSet districTreeSet = new TreeSet(districVlaueMap);
                        Object[] sortedDistricArray = districTreeSet.toArray();

                        // Position 0 of the sorted district names is replaced by the placeholder,
                        // so sorted [A, B, C] gives placeholder, B, C. Adding the placeholder to
                        // the emptied combo also selects it.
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





        // Save creates a fresh cctnsofflineValidation before validationAutomobile runs. Nothing is
        // written unless that returns true, and on failure the dialog stays open.
        autoMobileJButton[0].addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(6," Inside  save the auto mobile information ");

            cctnsofflineValidation=new JALVOVIAOfflineValidation();
            if(validationAutomobile())
            {
                // Edit path: the object at rowSelected is updated in place, put back at the same
                // index and its table row refreshed in columns 1 to 3.
                if (isEdit)
                {
                    propInfoYesJCB.setEnabled(false);
                    //edit the row
                    automobileDto= (AutomobileDto) commonPropertyList.get(rowSelected);

                    // The radios are set from the stored authentic flag before saveAutomobileDTO
                    // is called.
                    if("Y".equalsIgnoreCase(automobileDto.getAuthentic()))
                    {
                        authenticationRadioButttonYes.setSelected(Boolean.TRUE);
                    }
                    else
                    {
                        authenticationRadioButtonNo.setSelected(Boolean.TRUE);
                    }

                    saveAutomobileDTO(automobileDto);
                    // Writing back at the same index keeps list entries and table rows matched by
                    // position.
                    commonPropertyList.set(rowSelected, automobileDto);
                    propertyOfInterestTableModel.setValueAt(firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
                    propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile(), rowSelected, 2);
                    // Column 3 is rewritten only when the value is present and not "0"; otherwise
                    // it keeps its earlier text.
                    if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
                        propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency((automobileDto.getAutomobileEstimatedRuppes())), rowSelected, 3);
                    }
                    automobileDto.setDeleteFlag(Boolean.TRUE);
                }
                else
                {
                    // New path: a new object is filled, attached to the FIR's property-of-interest
                    // data and appended to commonPropertyList.
                    automobileDto = new AutomobileDto();
                    saveAutomobileDTO(automobileDto);
                    firBaseDto.getPropertyOfInterestDto().setAutomobileDtos(automobileDto);
                    //send the common property dto or firbasedto
                    commonPropertyList.add(automobileDto);
                    // add the row into the property list table
                    if (automobileDto.getPropertyOfCategory() != null)
                    {
                        String value = "";
                        if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
                            value = new ViewUtils().formatCurrency((automobileDto.getAutomobileEstimatedRuppes()));
                        }
                        else{
                            value = "";
                        }
                        propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,firBaseDto.getPropertyOfInterestDto().getPropertyCategory(), automobileDto.getTypeOfAutomobile().replace(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), value});
                        // Both paths set the delete flag to TRUE once the table shows the object.
                        automobileDto.setDeleteFlag(Boolean.TRUE);
                    }
                }
                // Reached only after a successful save in either path.
                propInfoJFrame.dispose();
            }
        }});

        // Clear acts only when ViewUtils.clearFormToBlank returns 0.
        autoMobileJButton[1].addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {

            jalvoviaLogger.log(6," Inside clear the auto mobile information ");
            int vv=ViewUtils.clearFormToBlank(rbJLabel.getString("Invest_Automobile"));
            if (vv == 0)
            {
                AutomobileDto automobileDto = new AutomobileDto();
                automobileDto.setIsObjectPopulated(Boolean.TRUE);

                // setText(null) empties each field, the read-only date fields included.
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

                // The description is locked again until a new file passes validation.
                fileDescriptionArea.setEditable(Boolean.FALSE);

                // Selecting index 0 of the type combo fires its listener, which rebuilds the
                // dependent lists before they are reset below. When the state changes to the
                // placeholder, its listener resets the district combo.
                automobileJCB[0].setSelectedIndex(0);
                automobileJCB[1].setSelectedIndex(0);
                automobileJCB[2].setSelectedIndex(0);
                automobileJCB[3].setSelectedIndex(0);
                automobileJCB[4].setSelectedIndex(0);
                automobileJCB[5].setSelectedIndex(0);
                automobileJCB[6].setSelectedIndex(0);
                automobileJCB[7].setSelectedIndex(0);
                automobileJCB[9].setSelectedIndex(0);
                automobileJCB[10].setSelectedIndex(0);
                automobileJCB[11].setSelectedIndex(0);

            }

        }});
        // Close hands over to ViewUtils.closePopup with the dialog and its translated title.
        autoMobileJButton[2].addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(6," Inside  dispose the auto mobile JFrame ");
            ViewUtils.closePopup(propInfoJFrame,rbJLabel.getString("FIR_Propety_Information"));
        }});

        // Edit prefill, in a required order. The type is selected first so its listener loads the
        // make, model, fuel, utility, color, classification and license maps. The make selection
        // then reloads models and variants, and the state selection loads districts before the
        // district lookup.
        if (isEdit)
        {
            propInfoYesJCB.setEnabled(false);
            automobileDto = (AutomobileDto) commonPropertyList.get(rowSelected);
            if("Y".equalsIgnoreCase(automobileDto.getAuthentic())){
                authenticationRadioButttonYes.setSelected(Boolean.TRUE);
            }
            else{
                authenticationRadioButtonNo.setSelected(Boolean.TRUE);
            }
            // The stored estimated value is shown currency-formatted, or blank when it is missing,
            // empty or "0".
            if(automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()) && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())){
                automobileTxtFld[0].setText(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRuppes()));
            }
            else{
                automobileTxtFld[0].setText("");
            }

            // Every sorted type name is appended again, this time from index 0, before the stored
            // type is selected.
            List automobileTypeList1 = new ArrayList(propertyAutoMobileTypeMap.values());
            TreeSet automobileTypeTreeSet1 = new TreeSet(automobileTypeList1);
            Object[] sortedAutomobileTypeArray1 = automobileTypeTreeSet1.toArray();


            for ( int i = 0; i < sortedAutomobileTypeArray1.length; i++)
            {
                automobileJCB[0].addItem(sortedAutomobileTypeArray1[i]);
                automobileJCB[0].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(propertyAutoMobileTypeMap),0));
            }

            // Type ids are looked up as strings, and an unknown id selects the placeholder.
            if(propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())) == null){
                automobileJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else{
                automobileJCB[0].setSelectedItem(propertyAutoMobileTypeMap.get(String.valueOf(automobileDto.getTypeOfAutomobileId())));
            }

            // The make map exists only after the type selection above has fired its listener; if
            // it is still null, the make combo is left as it is.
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


            // The variant text field is filled from the stored variant text even though it stays
            // hidden.
            if(automobileTxtFld[1].getText()!=null){
                automobileTxtFld[1].setText(automobileDto.getAutomobileVariant());
            }


            if(automobileVariantMap!=null && automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())) == null){
                variantComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else if(automobileVariantMap!=null && automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())) != null){
                variantComboBox.setSelectedItem(automobileVariantMap.get(String.valueOf(automobileDto.getAutomobileVariantId())));
            }



            // The manufacture month/year is shown only when both parts are non-zero: month 3 and
            // year Y give "3/Y".
            if(automobileDto.getAutomobileManufacturerMonthId() !=0 && automobileDto.getAutomobileManufacturerYearId() !=0){
                automobileTxtFld[2].setText(String.valueOf(automobileDto.getAutomobileManufacturerMonthId())+"/"+String.valueOf(automobileDto.getAutomobileManufacturerYearId()));
            }

            // Fuel, classification and utility fall back to the placeholder when their map is
            // missing or has no entry for the stored id.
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

            // Color also falls back to the placeholder when the mapped text is empty.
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

            // The registration date is reformatted for display by JalvoviaFormatUtils, without the
            // time part.
            if(automobileDto.getRegistrationDate() != null && !automobileDto.getRegistrationDate().equals("")){
                automobileTxtFld[4].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(automobileDto.getRegistrationDate()));
            }

            if(automobileTxtFld[5].getText()!=null){
                automobileTxtFld[5].setText(automobileDto.getRegistrationPlace());
            }

            if(propertyAutoMobileStateMap != null && propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())) != null){
                automobileJCB[7].setSelectedItem(propertyAutoMobileStateMap.get(String.valueOf(automobileDto.getAutomobileRegistrationStateId())));
            }
            else{
                automobileJCB[7].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }

            // A district id of 0 means none. Any other id is looked up in the district map loaded
            // when the state was selected just above.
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

            // A license class id of 0 selects the placeholder; other ids are matched through the
            // license map loaded by the type listener.
            if (automobileDto.getAutomobileLicenseClassId()==0) {
                automobileJCB[9].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            else {
                automobileJCB[9].setSelectedItem(propertyAutoMobileLicenseMap.get(String.valueOf(automobileDto.getAutomobileLicenseClassId())));
            }

            // The numeric size fields are filled only when non-zero, so a stored 0 leaves the
            // field blank.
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



            // A driver side id of 0 selects the placeholder; other ids are matched through the
            // driver side map loaded when the form was built.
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

            // The file name and description come from the stored file upload object. The
            // description is made editable, as it is after a successful browse.
            autoFileTypeTextField.setText(automobileDto.getFileUploadDto().getFileName());
            fileDescriptionArea.setText(automobileDto.getFileUploadDto().getFileUploadedDescription());
            fileDescriptionArea.setEditable(Boolean.TRUE);

        }

        // Installed last, once every component, including the buttons and the description, has
        // been added to the policy.
        propInfoJFrame.setFocusTraversalPolicy(policy);
    }


}
