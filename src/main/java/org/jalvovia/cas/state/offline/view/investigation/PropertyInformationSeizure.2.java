/*
 * Builds and runs the automobile part of a property seizure dialog. automobileSelected places
 * labels, text fields, combo boxes, text areas and radio buttons on a panel the caller supplies,
 * at fixed pixel bounds, and then wires their listeners. Choosing a vehicle type reloads the make,
 * fuel, utility, colour, classification and licence lists; choosing a make reloads models and
 * variants; choosing a state reloads districts. Every such load goes through
 * JalvoviaGenericUtilityBo with the logged-in user. Save either appends a new AutomobileDto to the
 * shared list, the crime details and the table, or, when isEdit is set, rewrites the entry at
 * rowSelected. Fields that are read here but never assigned, such as resourceBundle, policy,
 * propInfoJFrame, propertyAutoMobileTypeMap and the table model, must be set before
 * automobileSelected runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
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
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.PropertyInformation;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchPropertyInformationForSeizureForm;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * The widgets are fields rather than locals so that the anonymous listeners, the save path and
 * autoUpdateSelRor all reach the same instances. Listeners read these fields when they fire, not
 * when they are created, so reassigning an array changes what every existing listener touches.
 */
public class PropertyInformationSeizure extends javax.swing.JDialog implements FIRInterface, JalvoviaConstants {

 /**
  * Reassigned once per text area in the build loop, so after automobileSelected it refers to the
  * scroll pane of the last of the three areas.
  */
 private JScrollPane automobileJScrollPane;
 /**
  * Loaded from the classpath when the dialog is constructed; automobileSelected wraps it in
  * calImg, which both calendar buttons share.
  */
 private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
 private ImageIcon calImg;


 private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

 private JTextField automobileRecEstimatedTextField;
 /**
  * Key of the chosen vehicle type, found by a reverse lookup of the type combo's text in
  * propertyAutoMobileTypeMap. The make listener passes it together with make_cd to load models, so
  * the type has to be chosen before the make.
  */
 private String keyOfSelectedItemType;
 /**
  * Key of the chosen make, written by the make combo listener and passed to both the model load
  * and the variant load.
  */
 private String make_cd;
 /**
  * Set by the Browse button only after validateFile accepts the chosen file, together with the
  * directory below; both stay null until then.
  */
 public File automobileFile = null;
 public File automobileFileDirectory = null;
 /**
  * Raw map from state key to state name. The state listener turns the key back into an int with
  * Integer.valueOf, so its keys must be numeric strings.
  */
 private Map propertyAutoMobileStateMap;
 private Map propertyAutoMobileDistrictMap;
 private Map propertyAutoMobileLicenseMap;
 /**
  * autoUpdateSelRor overwrites columns 1 to 3 of row rowSelected in this model after an edited
  * record is saved.
  */
 private DefaultTableModel propertyOfInterestTableModel;
 /**
  * Its values, sorted, fill the type combo, and getKeyForValue maps the chosen text back to a key.
  * The TreeSet used for sorting keeps one entry per distinct name.
  */
 private Map<String, String> propertyAutoMobileTypeMap;
 private Map<String, String> propertyAutoMobileMakeMap;
 private Map<String, String> propertyAutoMobileFuelMap;
 private Map<String, String> propertyAutoMobileUtilityeMap;
 private Map<String, String> propertyAutoMobileClassificationMap;
 private Map<String, String> propertyAutoMobileModelMap;
 private Map<String, String> propertyAutoMobileColoreMap;
 private Map<String, String> automobileDriverSideMap;
 private Map<String, String> automobileVariantMap;
 /**
  * Dialog that receives the focus traversal policy at the end of automobileSelected and that the
  * Close button closes.
  */
 private JDialog propInfoJFrame;
 /**
  * Disabled by Save when it runs in edit mode.
  */
 private JComboBox propInformationComboBox;
 /**
  * Shown in place of the hidden text field built for loop index 4; it is refilled from the variant
  * map each time a real make is chosen.
  */
 private JComboBox variantComboBox;
 private JTextField actionTakenTextField;
 private ResourceBundle resourceBundle;
 /**
  * Cleared by the Clear button together with actionTakenTextField, so both must be non-null by the
  * time Clear is pressed.
  */
 ButtonGroup perishableButtonGroup;

 JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
 JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();


 /**
  * Resource keys for the three buttons, in the order Save, Clear, Close; each index matches the
  * autoMobileJButton slot whose listener handles that action.
  */
 String[] btnString = {"Invest_Save", "Invest_Clear", "Invest_Close"};

 /**
  * Replaced by a fresh area in automobileSelected; the Browse button makes it editable only after
  * a file is accepted.
  */
 JTextArea fileDescriptionArea = new JTextArea();
 /**
  * Month and year parts that the first calendar button's listener writes before parsing them.
  */
 String month;
 String year;
 //For Automobile Panel
 JTextField[] automobileTxtFld = new JTextField[19];
 /**
  * Lower-cased once, and only the substrings "windows" and "linux" are tested. On any other system
  * label 1 keeps its generic bounds and label 31 is not created.
  */
 String os = System.getProperty("os.name").toLowerCase();
 JTextField autoFileTypeTextField = new JTextField();
 /**
  * Twelve combo slots, and the build loop fills all of them in loop order (see the combo step
  * inside automobileSelected).
  */
 JComboBox[] automobileJCB = new JComboBox[12];
 JTextArea[] automobileJTextArea = new JTextArea[3];
 /**
  * Message area at the foot of the panel; every LimitedDocument and key filter is given it as the
  * place to report to.
  */
 JTextArea validationArea;
 JButton[] autoMobileJButton = new JButton[3];
 /**
  * Sized from automobileLabelString. The build loop never fills slot 0, and the radio listeners
  * rewrite the text of slots 11, 18 and 20.
  */
 final JLabel[] automobileJLabel = new JLabel[automobileLabelString.length];
 /**
  * Chooses the Save path: false appends a new record, true rewrites the record at rowSelected.
  */
 boolean isEdit = false;
 /**
  * Blob handed to saveAutomobile. It is set only when an edited record already has an uploaded
  * file; otherwise it keeps whatever it last held.
  */
 Blob poiBlob;
 /**
  * Inside automobileSelected the parameter of the same name hides this field. The Save listener
  * therefore adds to the parameter's automobile list, while autoUpdateSelRor reads this field for
  * the property category.
  */
 CrimeDetailsDto crimeDetailsDto;
 /**
  * Tab order for the panel, built up by the addIndexedComponent calls; it must be non-null before
  * automobileSelected runs.
  */
 IndexedFocusTraversalPolicy policy;
 /**
  * Index of the record being edited, used both in commonList and in the table model.
  */
 int rowSelected;

 /**
  * Three Yes/No pairs: pair 1 gates the registration number (text field 3), pair 2 the chassis
  * number (field 6) and pair 3 the engine number (field 7).
  */
 JRadioButton automobileRadioButtonYes1;
 JRadioButton automobileRadioButtonYes2;
 JRadioButton automobileRadioButtonYes3;
 JRadioButton automobileRadioButtonNo1;
 JRadioButton automobileRadioButtonNo2;
 JRadioButton automobileRadioButtonNo3;
 ButtonGroup autoButtonGroup1;
 ButtonGroup autoButtonGroup2;
 ButtonGroup autoButtonGroup3;
 private ViewUtils viewUtils = new ViewUtils();
 // Automobile screen

 //it contains UI
 private void automobileSelected(final List commonList, final JPanel automobileJPanel, final CrimeDetailsDto crimeDetailsDto) throws SQLException {
  // Recreates every widget array, so the loop below fills fresh slots; the counters then hand out
  // combo, text field and text area slots in loop order.
  jalvoviaLogger.log(6, "Inside automobileSelected(JPanel automobileJPanel, final FirBaseDto firBaseDto)");
  variantComboBox = new JComboBox();
  // Nineteen text field slots, of which the loop fills 0 to 16: one for index 0, two for indices 4
  // and 6, five for 10, 11, 13, 17 and 19, and nine for 23 to 28 and 31 to 33.
  automobileTxtFld = new JTextField[19];
  autoFileTypeTextField = new JTextField();
  automobileJCB = new JComboBox[12];
  automobileJTextArea = new JTextArea[3];
  autoMobileJButton = new JButton[3];
  final JButton automobileBrowseBtn = new JButton(resourceBundle.getString("Browse"));
  automobileJPanel.setVisible(true);
  // j counts combos, t text fields and ta text areas; temp adds 30 pixels per text area so that
  // each 50-pixel pane clears the next row.
  int j = 0, t = 0, ta = 0, temp = 0;
  // Label index i also drives layout. An input built at index i lands at y = 25*(i+1)+52, which
  // lines up with label i+1 at 25*(i+2)+24. For example, i = 10 puts field 3 at y 327, beside
  // label 11 at y 324.
  for (int i = 0; i < automobileLabelString.length; i++) {
   // Left column, labels 1 to 22; labels 2, 3 and 4 carry a red asterisk that marks them as
   // mandatory.
   if (i > 0 && i <= 22) {
    if (i >= 2 && i < 4) {
     automobileJLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(automobileLabelString[i]) + "<font color='red'> *" + "</font></body></html>");
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 14 + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     automobileJPanel.add(automobileJLabel[i]);

    } else if (i == 4) {
     automobileJLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(automobileLabelString[i]) + "<font color='red'> *" + "</font></body></html>");
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 14 + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     automobileJPanel.add(automobileJLabel[i]);

    } else {
     automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 14 + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     automobileJPanel.add(automobileJLabel[i]);
    }
    // Label 1 is made two lines high and placed four pixels higher on Linux than on Windows.
    if (i == 1) {
     if (os.indexOf("windows") != -1) {
      automobileJLabel[i].setBounds(5, 25 * (i) + 7, 200, 40);
      automobileJLabel[i].setText(SearchPropertyInformationForSeizureForm.convertToMultiline(resourceBundle.getString(automobileLabelString[i])));
     } else if (os.indexOf("linux") != -1) {
      automobileJLabel[i].setBounds(5, 25 * (i) + 7 - 4, 200, 40);
      automobileJLabel[i].setText(SearchPropertyInformationForSeizureForm.convertToMultiline(resourceBundle.getString(automobileLabelString[i])));
     }
    }
    // Label 10 gets a 30-pixel multiline box, and the first Yes/No pair sits beside it at y 302.
    if (i == 10) {
     automobileJLabel[i].setBounds(5, 25 * (i + 1) + 7 + 15, 200, 30);
     automobileJLabel[i].setText(convertToMultiline(resourceBundle.getString(automobileLabelString[i])));
    }
    // File row: label 22, the file name field and the Browse button are all added hidden, and this
    // method does not make them visible.
    if (i == 22) {

     automobileJLabel[i].setBounds(5, 25 * (i - 22) + 500 + 26, 200, 20);
     autoFileTypeTextField.setBounds(200, 25 * (i - 22) + 500 + 26 + 6, 150, 20);

     automobileJLabel[i].setVisible(false);
     autoFileTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     autoFileTypeTextField.setEditable(false);
     autoFileTypeTextField.setVisible(false);
     automobileJPanel.add(autoFileTypeTextField);
     automobileBrowseBtn.setBounds(360, 507, 80, 20);
     automobileJPanel.add(automobileBrowseBtn);
     automobileBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
     automobileBrowseBtn.setBackground(buttonBackGround);
     automobileBrowseBtn.setBorder(buttonBorder);
     automobileBrowseBtn.setVisible(false);
    }
   }


   // Right-column labels sit at x 430, y = 25*(i-22)+10; for i = 23 that gives 35, the same y as
   // the text field built for index 23.
   if (i >= 23 && i <= 33) {
    // On Linux label 31 is wrapped in HTML and given 30 pixels of height so its text can wrap.
    if (i == 31) {
     if (os.indexOf("windows") != -1) {
      automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
      automobileJPanel.add(automobileJLabel[i]);
      automobileJLabel[i].setBounds(430, 25 * (i - 22) + 10, 200, 20);
      automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     } else if (os.indexOf("linux") != -1) {
      automobileJLabel[i] = new JLabel("<html><body>" + resourceBundle.getString(automobileLabelString[i]) + "</body></html>");
      automobileJPanel.add(automobileJLabel[i]);
      automobileJLabel[i].setBounds(430, 25 * (i - 22) + 10, 200, 30);
      automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     }
    } else {
     automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
     automobileJPanel.add(automobileJLabel[i]);
     automobileJLabel[i].setBounds(430, 25 * (i - 22) + 10, 200, 20);
     automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    }

   }
   // Labels and text areas for indices 34 to 36. Because temp grows by 30 each time, the panes
   // start at y 310, 365 and 420, and since each is 50 high this leaves a 5-pixel gap between
   // them.
   if (i >= 34 && i <= 36) {

    automobileJLabel[i] = new JLabel(resourceBundle.getString(automobileLabelString[i]));
    automobileJPanel.add(automobileJLabel[i]);
    automobileJLabel[i].setBounds(430, 25 * (i - 22) + temp + 10 + 10, 200, 20);
    automobileJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    automobileJTextArea[ta] = new JTextArea();
    automobileJTextArea[ta].setWrapStyleWord(true);
    automobileJTextArea[ta].setLineWrap(true);
    automobileJTextArea[ta].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    automobileJScrollPane = new JScrollPane(automobileJTextArea[ta], JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    automobileJPanel.add(automobileJScrollPane);
    automobileJScrollPane.setBounds(660, 25 * (i - 22) + 10 + temp, 200, 50);
    automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    ta++;
    temp += 30;
   }

   // Estimated value field (text field 0) at y 40, beside the two-line label 1.
   if (i == 0) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(210, 25 * (i) + 35 + 5, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    t++;
   }
   // Indices 10, 11, 13, 17 and 19 yield text fields 3, 4, 5, 6 and 7, because indices 4 and 6
   // have already taken fields 1 and 2 earlier in the loop.
   if (i == 10 || i == 11 || i == 13 || i == 17 || i == 19) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    t++;
   }
   // Right-column fields 8 to 16 sit at x 660, y = 25*(i-23)+35. Indices 29 and 30 get no text
   // field, because combos 10 and 11 fill those rows.
   if ((i >= 23 && i <= 28) || (i >= 31 && i <= 33)) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(660, 25 * (i - 23) + 35, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    t++;
   }

   // Combo slots follow loop order: i 1, 2 and 3 give type, make and model (slots 0 to 2); i 5
   // gives fuel (3); i 7 and 8 give utility and colour (4, 5); i 12 gives classification (6); i 14
   // and 15 give state and district (7, 8); i 20 gives licence (9).
   if ((i >= 1 && i <= 3) || i == 5 || (i >= 7 && i <= 8) || i == 12 || (i >= 14 && i <= 15) || i == 20) {
    automobileJCB[j] = new JComboBox();
    automobileJCB[j].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    automobileJPanel.add(automobileJCB[j]);
    automobileJCB[j].setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    j++;
   }

   // The text field for index 4 (slot 1) is hidden and variantComboBox takes its place; the field
   // for index 6 (slot 2) is the month/year field that the first calendar button fills.
   if (i == 4 || i == 6) {
    automobileTxtFld[t] = new JTextField();
    automobileJPanel.add(automobileTxtFld[t]);
    automobileTxtFld[t].setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
    automobileTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    if (i == 4) {
     automobileTxtFld[t].setVisible(false);
     variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     automobileJPanel.add(variantComboBox);
     variantComboBox.setBounds(210, 25 * (i + 1) + 35 + 17, 150, 20);
     variantComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    }
    t++;
   }

   // Combos 10 and 11 land at y 185 and 210, beside right-column labels 29 and 30. They start
   // empty, and their items are added after the loop.
   if (i >= 26 && i <= 27) {
    automobileJCB[j] = new JComboBox();
    automobileJPanel.add(automobileJCB[j]);
    automobileJCB[j].setBounds(660, 25 * (i - 20) + 35, 150, 20);
    automobileJCB[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    j++;
   }

  }

  // Recovered estimated value row, fitted between row 0 (y 40) and row 1 (y 102); its field starts
  // read-only.
  JLabel automobileRecEstimatedLabel = new JLabel(resourceBundle.getString("Estimated_Value(Seized/Recovered)"));
  automobileRecEstimatedLabel.setText(SearchPropertyInformationForSeizureForm.convertToMultiline(resourceBundle.getString("Estimated_Value(Seized/Recovered)")));
  automobileRecEstimatedLabel.setBounds(5, 60, 200, 40);
  automobileRecEstimatedLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  automobileJPanel.add(automobileRecEstimatedLabel);

  automobileRecEstimatedTextField = new JTextField();
  automobileJPanel.add(automobileRecEstimatedTextField);
  automobileRecEstimatedTextField.setBounds(210, 70, 150, 20);
  automobileRecEstimatedTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  automobileRecEstimatedTextField.setEditable(false);

  // Each pair's ButtonGroup makes Yes and No mutually exclusive, and neither button starts
  // selected.
  automobileRadioButtonYes1 = new JRadioButton(resourceBundle.getString("Yes"));
  automobileJPanel.add(automobileRadioButtonYes1);
  automobileRadioButtonYes1.setBounds(210, 302, 50, 20);
  automobileRadioButtonYes1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  automobileRadioButtonNo1 = new JRadioButton(resourceBundle.getString("No"));
  automobileJPanel.add(automobileRadioButtonNo1);
  automobileRadioButtonNo1.setBounds(260, 302, 50, 20);
  automobileRadioButtonNo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  autoButtonGroup1 = new ButtonGroup();
  autoButtonGroup1.add(automobileRadioButtonYes1);
  autoButtonGroup1.add(automobileRadioButtonNo1);

  //Radio button 2
  automobileRadioButtonYes2 = new JRadioButton(resourceBundle.getString("Yes"));
  automobileJPanel.add(automobileRadioButtonYes2);
  automobileRadioButtonYes2.setBounds(210, 477, 50, 20);
  automobileRadioButtonYes2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  automobileRadioButtonNo2 = new JRadioButton(resourceBundle.getString("No"));
  automobileJPanel.add(automobileRadioButtonNo2);
  automobileRadioButtonNo2.setBounds(260, 477, 50, 20);
  automobileRadioButtonNo2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  autoButtonGroup2 = new ButtonGroup();
  autoButtonGroup2.add(automobileRadioButtonYes2);
  autoButtonGroup2.add(automobileRadioButtonNo2);

  //Radio button 3
  automobileRadioButtonYes3 = new JRadioButton(resourceBundle.getString("Yes"));
  automobileJPanel.add(automobileRadioButtonYes3);
  automobileRadioButtonYes3.setBounds(210, 527, 50, 20);
  automobileRadioButtonYes3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  automobileRadioButtonNo3 = new JRadioButton(resourceBundle.getString("No"));
  automobileJPanel.add(automobileRadioButtonNo3);
  automobileRadioButtonNo3.setBounds(260, 527, 50, 20);
  automobileRadioButtonNo3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

  autoButtonGroup3 = new ButtonGroup();
  autoButtonGroup3.add(automobileRadioButtonYes3);
  autoButtonGroup3.add(automobileRadioButtonNo3);

  // The registration, chassis and engine fields start read-only and become editable only through
  // their Yes button.
  automobileTxtFld[3].setEditable(false);
  automobileTxtFld[6].setEditable(false);
  automobileTxtFld[7].setEditable(false);

  // Yes makes field 3 editable, adds the red asterisk to label 11 and sets an English-only hint;
  // the else branch resets all three.
  automobileRadioButtonYes1.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonYes1.isSelected()) {
     automobileTxtFld[3].setEditable(true);
     automobileJLabel[11].setText("<html><body>" + resourceBundle.getString(automobileLabelString[11]) + "<font color='red'> *" + "</font></body></html>");
     automobileTxtFld[3].setToolTipText(resourceBundle.getString("English_Only_Data"));
    } else {
     automobileTxtFld[3].setEditable(false);
     automobileJLabel[11].setText("<html><body>" + resourceBundle.getString(automobileLabelString[11]) + "</body></html>");
     automobileTxtFld[3].setToolTipText("");
    }
   }


  });

  // No also empties field 3, so any value typed while Yes was chosen is dropped.
  automobileRadioButtonNo1.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonNo1.isSelected()) {
     automobileTxtFld[3].setEditable(false);
     automobileJLabel[11].setText("<html><body>" + resourceBundle.getString(automobileLabelString[11]) + "</body></html>");
     automobileTxtFld[3].setText("");
     automobileTxtFld[3].setToolTipText("");
    }
   }


  });
  // Pair 2 does the same for chassis field 6 and label 18, but without a tooltip.
  automobileRadioButtonYes2.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonYes2.isSelected()) {
     automobileTxtFld[6].setEditable(true);
     automobileJLabel[18].setText("<html><body>" + resourceBundle.getString(automobileLabelString[18]) + "<font color='red'> *" + "</font></body></html>");

    } else {
     automobileTxtFld[6].setEditable(false);
     automobileJLabel[18].setText("<html><body>" + resourceBundle.getString(automobileLabelString[18]) + "</body></html>");
    }
   }


  });
  automobileRadioButtonNo2.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonNo2.isSelected()) {
     automobileTxtFld[6].setEditable(false);
     automobileJLabel[18].setText("<html><body>" + resourceBundle.getString(automobileLabelString[18]) + "</body></html>");
     automobileTxtFld[6].setText("");
    }
   }
  });

  // Pair 3 mirrors this for engine field 7 and label 20.
  automobileRadioButtonYes3.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonYes3.isSelected()) {
     automobileTxtFld[7].setEditable(true);
     automobileJLabel[20].setText("<html><body>" + resourceBundle.getString(automobileLabelString[20]) + "<font color='red'> *" + "</font></body></html>");
    } else {
     automobileTxtFld[7].setEditable(false);
     automobileJLabel[20].setText("<html><body>" + resourceBundle.getString(automobileLabelString[20]) + "</body></html>");
    }
   }


  });


  automobileRadioButtonNo3.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    if (automobileRadioButtonNo3.isSelected()) {
     automobileTxtFld[7].setEditable(false);
     automobileJLabel[20].setText("<html><body>" + resourceBundle.getString(automobileLabelString[20]) + "</body></html>");
     automobileTxtFld[7].setText("");
    }
   }
  });

  // The calendar button at x 365 sits just to the right of field 2 (x 210, width 150), on its row
  // at y 227.
  calImg = new ImageIcon(calenderIcon);
  final JButton calImgBtn1 = new JButton(calImg);
  automobileJPanel.add(calImgBtn1);
  calImgBtn1.setBounds(365, 227, 18, 18);
  // Message area spanning the foot of the panel, with red text on white and the alert text preset.
  validationArea = new JTextArea();
  validationArea.setBounds(10, 636, 770, 30);
  validationArea.setBackground(Color.white);
  validationArea.setForeground(Color.RED.brighter());
  validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
  validationArea.setText(resourceBundle.getString("Alert_Message"));
  validationArea.setEditable(false);
  automobileJPanel.add(validationArea);

  // Both date fields are read-only, so their text can only come from the calendar buttons.
  automobileTxtFld[2].setEditable(false);
  automobileTxtFld[4].setEditable(false);
  // setDocument swaps in a new, empty Document, so these calls must come before any setText. The
  // number passed to LimitedDocument differs per field, for example 8 for field 1 and the
  // measurement fields and 500 for the second text area.
  automobileTxtFld[0].setDocument(new LimitedDocument(15, validationArea));
  automobileRecEstimatedTextField.setDocument(new LimitedDocument(15, validationArea));
  automobileTxtFld[1].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[3].setDocument(new LimitedDocument(14, validationArea));
  automobileTxtFld[5].setDocument(new LimitedDocument(60, validationArea));
  automobileTxtFld[6].setDocument(new LimitedDocument(20, validationArea));
  automobileTxtFld[7].setDocument(new LimitedDocument(20, validationArea));
  automobileTxtFld[8].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[9].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[10].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[11].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[12].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[13].setDocument(new LimitedDocument(8, validationArea));
  automobileTxtFld[14].setDocument(new LimitedDocument(60, validationArea));
  automobileTxtFld[15].setDocument(new LimitedDocument(60, validationArea));
  automobileTxtFld[16].setDocument(new LimitedDocument(30, validationArea));
  automobileJTextArea[0].setDocument(new LimitedDocument(100, validationArea));
  automobileJTextArea[1].setDocument(new LimitedDocument(500, validationArea));
  automobileJTextArea[2].setDocument(new LimitedDocument(400, validationArea));

  // Attaches a key filter to each field; every call passes the field, its localized label and
  // validationArea.
  JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[0], resourceBundle.getString("Estimated_value(Lost/Stolen/Involved)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileRecEstimatedTextField, resourceBundle.getString("Estimated_Value(Seized/Recovered)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[1], resourceBundle.getString("Invest_Variant"), validationArea);
  jalvoviaOfflineValidation.allowOnlyAlphaNumericOnKeyPress(automobileTxtFld[3], resourceBundle.getString("Invest_Registration_Number_of_Vehicle"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[5], resourceBundle.getString("Invest_Registration_Place(RTO)"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[6], resourceBundle.getString("Invest_Full_Chasis_No"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[7], resourceBundle.getString("Invest_Full_Engine_No_of_Vehicle"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[8], resourceBundle.getString("Invest_Engine_Capacity_No(CC)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[9], resourceBundle.getString("Invest_Seat_Capacity(excl.Driver)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[10], resourceBundle.getString("Invest_Over_all_Length(cm)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[11], resourceBundle.getString("Invest_Wheel_base(cm)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[12], resourceBundle.getString("Invest_ULW(Kgs)"), validationArea);
  jalvoviaOfflineValidation.allowNumericOnKeyPress(automobileTxtFld[13], resourceBundle.getString("Invest_Max_Carrying_Lifting_Capacity(Kgs)"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[14], resourceBundle.getString("Invest_Name_of_Registered_Owner_of_Vehicle"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[15], resourceBundle.getString("Invest_Insurance_Company_Name"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileTxtFld[16], resourceBundle.getString("Invest_Insurance_Certificate_No."), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[0], resourceBundle.getString("Invest_Slogan_Picture_in_Body_Glass"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[1], resourceBundle.getString("Invest_Special_Identification_Details"), validationArea);
  jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(automobileJTextArea[2], resourceBundle.getString("Invest_Remarks"), validationArea);




  // Registration text is upper-cased when focus leaves the field, unless the field is blank.
  automobileTxtFld[3].addFocusListener(new FocusAdapter() {
   @Override
   public void focusLost(FocusEvent e) {
    if (!automobileTxtFld[3].getText().trim().isEmpty())
     automobileTxtFld[3].setText(automobileTxtFld[3].getText().toUpperCase());
   }
  });


  // Month/year picker for text field 2. Picked text with fewer than two '/'-separated parts is not
  // checked. Otherwise the parts must be numeric, month first and year second, or the parsing below throws.
  calImgBtn1.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    jalvoviaLogger.log(6, " Inside  calImgBtn1");
    automobileTxtFld[2].setText(new DatePickerCalendar(true, 590, 210).getPickedDate());
    boolean flag = false;
    String userData = automobileTxtFld[2].getText();
    String[] data = userData.split("/");
    if (data.length < 2)
     return;
    // Each of these loops runs exactly once, taking part 0 as the month and part 1 as the year;
    // any further parts are ignored.
    for (int i = 0; i < 1; i++) {
     if (i == 0)
      month = data[i];

    }
    for (int i = 1; i < 2; i++) {
     if (i == 1)
      year = data[i];
    }
    // The picked month/year is accepted when its year is before the reference year from
    // JalvoviaFormatUtils, or equal to it with a month not after the reference month. With a
    // reference month of 5 in year Y, 05/Y and 12/(Y-1) pass, while 06/Y is rejected with a
    // message and cleared.
    int yr = Integer.parseInt(JalvoviaFormatUtils.YEAR);
    int mnt = Integer.parseInt(JalvoviaFormatUtils.MONTH);
    int monthh = Integer.parseInt(month);
    int yrr = Integer.parseInt(year);


    if (yrr < yr)
     flag = true;
    else if (yrr > yr)
     flag = false;
    else if ((yrr == yr) && (monthh <= mnt))
     flag = true;
    else flag = false;

    if (!flag) {

     JOptionPane.showMessageDialog(null, resourceBundle.getString("Future_Month_Year_Not_Allowed"));
     automobileTxtFld[2].setText("");
    }
   }
  });

  JButton calImgBtn2 = new JButton(calImg);
  automobileJPanel.add(calImgBtn2);
  calImgBtn2.setBounds(365, 352, 18, 18);

  calImgBtn2.addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    jalvoviaLogger.log(6, " Inside  calImgBtn2");
    // The second date field takes the picked date as it is, with no range check.
    automobileTxtFld[4].setText(new DatePickerCalendar(590, 210).getPickedDate());
   }
  });

  final JLabel fileDesc = new JLabel(resourceBundle.getString("Invest_Description"));
  fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  automobileJPanel.add(fileDesc);
  fileDesc.setVisible(false);
  fileDesc.setBounds(5, 532, 200, 20);


  fileDescriptionArea = new JTextArea();
  fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
  fileDescriptionArea.setWrapStyleWord(true);
  fileDescriptionArea.setLineWrap(true);
  fileDescriptionArea.setEditable(false);

  final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  fileDescriptionScrollPane.setBounds(200, 532, 150, 50);
  automobileJPanel.add(fileDescriptionScrollPane);
  fileDescriptionScrollPane.setVisible(false);


  fileDescriptionArea.setDocument(new LimitedDocument(100, validationArea));

  // The listener keeps one chooser for its whole lifetime, so the chooser's current directory
  // carries over between clicks.
  automobileBrowseBtn.addActionListener(new ActionListener() {
   JFileChooser automobFileChooser = new JFileChooser() {
    //Override createDialog to show modal JFileChooser dialog.
    @Override
    protected JDialog createDialog(Component parent) throws HeadlessException {
     // Ignores the parent it is given, always parents the dialog to the application instance and
     // makes it modal.
     JDialog dialog = super.createDialog(CCTNSAPP.getInstance());
     dialog.setModal(true);
     dialog.requestFocus();
     dialog.requestFocusInWindow();
     return dialog;
    }
   };


   @Override
   public void actionPerformed(ActionEvent e) {
    // This frame is passed to showDialog as the parent, but the overridden createDialog ignores
    // it.
    JFrame automobUploadFileFrame = new JFrame("JFileChooser Demo");
    jalvoviaLogger.log(6, " Inside automobileBrowseBtn");
    try {
     automobFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
     int retVal = automobFileChooser.showDialog(automobUploadFileFrame, resourceBundle.getString("FIR_Open"));
     automobUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));
     // Only an approved choice that validateFile accepts updates automobileFile and its directory;
     // a rejected file leaves the previous selection in place.
     if (retVal == JFileChooser.APPROVE_OPTION) {
      if (cctnsofflineValidation.validateFile(automobFileChooser.getSelectedFile())) {
       automobileFile = automobFileChooser.getSelectedFile();
       automobileFileDirectory = automobFileChooser.getCurrentDirectory();
       if (automobileFile.getPath() != null) {
        autoFileTypeTextField.setText(automobileFile.getName());
        fileDescriptionArea.setEditable(true);
       }
      }
     }
    } catch (final Exception ex) {
     // Failures are only printed, and the form stays as it was.
     ex.printStackTrace();
    }
   }
  });


  // Save, Clear and Close sit at x 630, 715 and 800, each 80 pixels wide with 5 pixels between
  // them.
  int temp1 = 0;
  for (int i = 0; i < 3; i++) {
   autoMobileJButton[i] = new JButton(resourceBundle.getString(btnString[i]));
   automobileJPanel.add(autoMobileJButton[i]);
   autoMobileJButton[i].setBounds(630 + temp1, 598, 80, 25);
   autoMobileJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
   autoMobileJButton[i].setBackground(Color.decode("#cacfd2"));
   autoMobileJButton[i].setForeground(Color.decode("#13376c"));
   temp1 += 85;
  }
  //Logic for automobile

  jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
  // Type names are sorted by TreeSet, which also drops duplicate names. The placeholder is already
  // selected and the listener is attached only after filling, so filling the list triggers no
  // lookups.
  List automobileTypeList = new ArrayList(propertyAutoMobileTypeMap.values());
  TreeSet automobileTypeTreeSet = new TreeSet(automobileTypeList);
  final Object[] sortedAutomobileTypeArray = automobileTypeTreeSet.toArray();
  for (int i = 0; i < sortedAutomobileTypeArray.length; i++) {
   automobileJCB[0].addItem(sortedAutomobileTypeArray[i]);
  }

  automobileJCB[0].addItemListener(new ItemListener() {
   String keyOfSelectedItemMake;

   @Override
   public void itemStateChanged(ItemEvent e) {
    // Swing calls this for both the deselected old item and the newly selected item, so each type
    // change runs all of these loads twice.
    jalvoviaLogger.log(6, " Inside   automobileJCB[0]");
    ViewUtils viewUtils = new ViewUtils();
    keyOfSelectedItemType = viewUtils.getKeyForValue(propertyAutoMobileTypeMap, automobileJCB[0].getSelectedItem().toString());
    //Logic of Make and Brand
    try {
     // The make list keeps the map's own order after a placeholder. Emptying combo 1 also fires
     // the make listener while that combo has no selection.
     propertyAutoMobileMakeMap = jalvoviaGenericUtilityBo.loadAutomobileMakeBrandComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
     automobileJCB[1].removeAllItems();
     automobileJCB[1].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     for (Object obj : propertyAutoMobileMakeMap.values()) {
      automobileJCB[1].addItem(String.valueOf(obj));
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Logic for Fuel Type
    automobileJCB[3].removeAllItems();
    // The fuel list, like the make list, keeps map order after a placeholder.
    try {
     propertyAutoMobileFuelMap = jalvoviaGenericUtilityBo.loadAutomobileFuelTypeComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

     automobileJCB[3].removeAllItems();
     automobileJCB[3].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));


     for (Object obj : propertyAutoMobileFuelMap.values()) {
      automobileJCB[3].addItem(String.valueOf(obj));
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Logic for Utility Type
    automobileJCB[4].removeAllItems();

    try {
     // Utility names are sorted through a TreeSet before they are added.
     propertyAutoMobileUtilityeMap = jalvoviaGenericUtilityBo.loadAutomobileUtilityComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
     List utilityList = new ArrayList(propertyAutoMobileUtilityeMap.values());
     TreeSet utilityTreeSet = new TreeSet(utilityList);
     final Object[] utilitySortedArray = utilityTreeSet.toArray();
     for (int i = 0; i < utilitySortedArray.length; i++) {
      if (i == 0)
       automobileJCB[4].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      else
       automobileJCB[4].addItem(utilitySortedArray[i]);
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    //Logic for color Type
    automobileJCB[5].removeAllItems();
    try {
     propertyAutoMobileColoreMap = jalvoviaGenericUtilityBo.loadAutomobileColorComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());

     automobileJCB[5].removeAllItems();
     automobileJCB[5].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));


     for (Object obj : propertyAutoMobileColoreMap.values()) {

      automobileJCB[5].addItem(String.valueOf(obj));
     }
    } catch (Exception ex) {
     ex.printStackTrace();
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }
    //Logic for Classification  Type

    automobileJCB[6].removeAllItems();
    try {
     // The classification load does not use the type key, yet it is reloaded on every type change.
     propertyAutoMobileClassificationMap = jalvoviaGenericUtilityBo.loadAutomobileVehicleClassificationComboItem(CCTNSAPP.getLoggedInUserDto());
     List classificationList = new ArrayList(propertyAutoMobileClassificationMap.values());
     TreeSet classificationTreeSet = new TreeSet(classificationList);
     final Object[] classificationSortedArray = classificationTreeSet.toArray();
     for (int i = 0; i < classificationSortedArray.length; i++) {
      if (i == 0)
       automobileJCB[6].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      else
       automobileJCB[6].addItem(classificationSortedArray[i]);
     }
    } catch (Exception ex) {
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }

    automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    //Logic for license Type
    automobileJCB[9].removeAllItems();
    try {
     // Licence types: a placeholder first, then every sorted name.
     propertyAutoMobileLicenseMap = jalvoviaGenericUtilityBo.loadAutomobileLicComboItem(keyOfSelectedItemType, CCTNSAPP.getLoggedInUserDto());
     List licenseList = new ArrayList(propertyAutoMobileLicenseMap.values());
     TreeSet licenseTreeSet = new TreeSet(licenseList);
     final Object[] licenseSortedArray = licenseTreeSet.toArray();

     automobileJCB[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

     for (int i = 0; i < licenseSortedArray.length; i++) {
      automobileJCB[9].addItem(licenseSortedArray[i]);
     }
    } catch (Exception ex) {
     ex.printStackTrace();
     Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
    }
   }
  });
  automobileJCB[1].addItemListener(new ItemListener() {
   @Override
   public void itemStateChanged(ItemEvent e) {
    // The model list is emptied on every event, including the deselect event and the choice of the
    // placeholder, and is refilled only when a real make is chosen.
    automobileJCB[2].removeAllItems();
    //this variable for load the variant bcaz of model and brand is came from make
    ViewUtils viewUtils = new ViewUtils();
    // getSelectedItem is null while the type listener is emptying combo 1.
    if (automobileJCB[1].getSelectedItem() != null) {
     if (!automobileJCB[1].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
      make_cd = viewUtils.getKeyForValue(propertyAutoMobileMakeMap, automobileJCB[1].getSelectedItem().toString());
      //Logic for Model Type
      try {
       // Models depend on both the type key and make_cd.
       propertyAutoMobileModelMap = jalvoviaGenericUtilityBo.loadAutomobileModelTypeComboItem1(keyOfSelectedItemType, make_cd, CCTNSAPP.getLoggedInUserDto());
       automobileJCB[2].removeAllItems();
       automobileJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

       for (Object obj : propertyAutoMobileModelMap.values()) {
        automobileJCB[2].addItem(String.valueOf(obj));

       }
      } catch (Exception ex) {
       ex.printStackTrace();
       Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
      }
      variantComboBox.removeAllItems();
      variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));


      variantComboBox.removeAllItems();
      try {
       // Variants are loaded by make alone, and the renderer is given the variant names from the
       // same map.
       automobileVariantMap = new GenericRegistrationBo().loadVariantComboItems(CCTNSAPP.getLoggedInUserDto(), make_cd);
       variantComboBox.removeAllItems();
       variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
       for (Object obj : automobileVariantMap.values()) {
        variantComboBox.addItem(String.valueOf(obj));
        variantComboBox.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(automobileVariantMap), 1));


       }
      } catch (Exception ex) {
       Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
      }
     }
    }
   }
  });

  // The origin combo holds a fixed placeholder and two resource strings.
  automobileJCB[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
  automobileJCB[10].addItem(resourceBundle.getString("Indianmade"));
  automobileJCB[10].addItem(resourceBundle.getString("ForeignImported"));

  automobileJCB[11].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
  // This load has no try block here, unlike the others, so any exception it raises leaves
  // automobileSelected.
  automobileDriverSideMap = jalvoviaGenericUtilityBo.loadAutomobileDriverSideComboItem(CCTNSAPP.getLoggedInUserDto());

  for (Object values :
          automobileDriverSideMap.values()) {
   automobileJCB[11].addItem(values);
  }


  //Logic for District state
  automobileJCB[7].removeAllItems();
  try {
   propertyAutoMobileStateMap = jalvoviaGenericUtilityBo.
           loadAutomobileStateComboItem(CCTNSAPP.getLoggedInUserDto());

   // States are sorted through a TreeSet and added after a placeholder.
   List stateVlaueMap = new ArrayList(propertyAutoMobileStateMap.values());
   TreeSet stateTreeSet = new TreeSet(stateVlaueMap);
   Object[] sortedStateArray = stateTreeSet.toArray();
   automobileJCB[7].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

   for (int i = 0; i < sortedStateArray.length; i++) {
    if (i != 0)
     automobileJCB[7].addItem(sortedStateArray[i]);
   }

  } catch (Exception ex) {
   ex.printStackTrace();
   Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
  }


  automobileJCB[7].addItemListener(new ItemListener() {
   @Override
   public void itemStateChanged(ItemEvent ie) {
    // Null while the combo is being emptied; otherwise the chosen name is mapped back to its key
    // and parsed as an int state code.
    if (automobileJCB[7].getSelectedItem() != null) {
     String stateValue = automobileJCB[7].getSelectedItem().toString();
     ViewUtils view = new ViewUtils();
     int state_cd = Integer.valueOf(view.getKeyForValue(propertyAutoMobileStateMap, stateValue)).intValue();
     try {
      propertyAutoMobileDistrictMap = jalvoviaGenericUtilityBo.loadAutomobileDistricComboItem(state_cd, CCTNSAPP.getLoggedInUserDto());
     } catch (Exception ex) {
      Logger.getLogger(PropertyInformationSeizure.class.getName()).log(Level.SEVERE, null, ex);
     }
     // Districts are reset to a placeholder followed by the sorted names for the chosen state.
     automobileJCB[8].removeAllItems();
     automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     List districVlaueMap = new ArrayList(propertyAutoMobileDistrictMap.values());
     TreeSet districTreeSet = new TreeSet(districVlaueMap);
     Object[] sortedDistricArray = districTreeSet.toArray();
     for (int i = 0; i < sortedDistricArray.length; i++) {
      automobileJCB[8].addItem(sortedDistricArray[i]);
     }

    }
   }
  });

  autoMobileJButton[0].addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    // In edit mode the record is the commonList entry at rowSelected; otherwise a new one is built
    // further down.
    AutomobileDto automobileDto = null;
    String isAutomobileFromFIR = null;
    if (isEdit) {
     automobileDto = (AutomobileDto) commonList.get(rowSelected);
    }

    // Keeps an existing upload when editing; in every other case poiBlob is left as it was.
    if (isEdit && automobileDto.getAutomobileFileUploadedDTO() != null && automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob() != null) {
     poiBlob = automobileDto.getAutomobileFileUploadedDTO().getUploadedFileBlob();

    }
    if (isEdit) {
     propInformationComboBox.setEnabled(false);
     isAutomobileFromFIR = automobileDto.getIsAutomobileFromFIR();
     // A status "C" record is not changed in place. A copy carries over the property ids, flags,
     // remarks and seizure number, saveAutomobile works on the copy, and the copy replaces the
     // original only if its save flag ends up set. The original is then marked "D" and the copy
     // "N".
     if (automobileDto.getRecordStatusFlag().equalsIgnoreCase("C")) {
      AutomobileDto automobileDtoNew = new AutomobileDto();
      automobileDtoNew.setIsAutomobileFromFIR(isAutomobileFromFIR);
      automobileDtoNew.setNatureOfPropertyId(automobileDto.getNatureOfPropertyId());
      automobileDtoNew.setPropertyBelongsId(automobileDto.getPropertyBelongsId());
      automobileDtoNew.setDisposalOfPerishable(automobileDto.getDisposalOfPerishable());
      automobileDtoNew.setKeepingValuable(automobileDto.getKeepingValuable());
      automobileDtoNew.setIdentificationReq(automobileDto.getIdentificationReq());
      automobileDtoNew.setSignatureObtained(automobileDto.getSignatureObtained());
      automobileDtoNew.setRemarks(automobileDto.getRemarks());
      automobileDtoNew.setSeizureNumber(automobileDto.getSeizureNumber());
      saveAutomobile(automobileDtoNew, poiBlob);
      // These are set after saveAutomobile, so the original action taken and perishable choice
      // overwrite whatever the save put there.
      automobileDtoNew.setActionTaken(automobileDto.getActionTaken());
      automobileDtoNew.setPerishableRadioButton(automobileDto.getPerishableRadioButton());
      if (automobileDto != automobileDtoNew && automobileDtoNew.getIsAutomobileSavedBtnClicked()) {
       automobileDto.setRecordStatusFlag("D");
       automobileDtoNew.setRecordStatusFlag("N");
       // The copy replaces the entry in commonList and is appended to the crime details list, and
       // then table row rowSelected is rewritten.
       commonList.set(rowSelected, automobileDtoNew);
       crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoNew);
       autoUpdateSelRor(automobileDtoNew);
      }
     } else if (automobileDto.getRecordStatusFlag().equalsIgnoreCase("N")) {
      // A status "N" record is saved in place and its row refreshed without checking the save
      // flag; any other status makes Save do nothing in edit mode.
      saveAutomobile(automobileDto, poiBlob);
      autoUpdateSelRor(automobileDto);

     }
    } else if (!isEdit) {
     // A new record enters commonList, the crime details and the table only if saveAutomobile set
     // its save flag.
     AutomobileDto automobileDtoNew = new AutomobileDto();
     automobileDtoNew.setRecordStatusFlag("N");
     saveAutomobile(automobileDtoNew, poiBlob);
     if (automobileDtoNew.getIsAutomobileSavedBtnClicked()) {
      crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoNew);
      commonList.add(automobileDtoNew);
      automobileAddRow(automobileDtoNew);
     }
    }
   }
  });

  autoMobileJButton[1].addActionListener(new ActionListener() {
   @Override
   public void actionPerformed(ActionEvent e) {
    jalvoviaLogger.log(6, " Inside clear the auto mobile information ");
    // The form is cleared only when the prompt returns 0.
    int vv = ViewUtils.clearFormToBlank(resourceBundle.getString("Invest_Automobile"));
    if (vv == 0) {
     automobileTxtFld[0].setText("");
     automobileTxtFld[1].setText("");
     automobileTxtFld[3].setText("");
     automobileTxtFld[5].setText("");
     automobileTxtFld[6].setText("");
     automobileTxtFld[7].setText("");
     automobileTxtFld[8].setText("");
     automobileTxtFld[9].setText("");
     automobileTxtFld[10].setText("");
     automobileTxtFld[11].setText("");
     automobileTxtFld[12].setText("");
     automobileTxtFld[13].setText("");
     automobileTxtFld[14].setText("");
     automobileTxtFld[15].setText("");
     automobileTxtFld[16].setText("");
     automobileJTextArea[0].setText("");
     automobileJTextArea[1].setText("");
     automobileJTextArea[2].setText("");
     fileDescriptionArea.setText("");
     fileDescriptionArea.setEditable(false);

     automobileTxtFld[2].setText("");
     automobileTxtFld[4].setText("");
     autoFileTypeTextField.setText("");
     autoButtonGroup1.clearSelection();
     autoButtonGroup2.clearSelection();
     autoButtonGroup3.clearSelection();
     // The conditional fields go back to read-only, matching the state right after the panel is
     // built.
     automobileTxtFld[3].setEditable(false);
     automobileTxtFld[6].setEditable(false);
     automobileTxtFld[7].setEditable(false);

     perishableButtonGroup.clearSelection();
     actionTakenTextField.setText(null);
     actionTakenTextField.setEditable(false);
     variantComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
     // Combos 0 to 7 and 9 to 11 go back to index 0, the placeholder position, while combo 8 gets
     // a placeholder appended instead. Resetting combos 0 and 7 fires their listeners.
     for (int i = 0; i < automobileJCB.length; i++) {

      if (i == 8)
       automobileJCB[8].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
      if (i < 8) automobileJCB[i].setSelectedIndex(0);

      if (i == 9 || i == 10 || i == 11)
       automobileJCB[i].setSelectedIndex(0);


     }
    }
   }
  });

  autoMobileJButton[2].
          addActionListener(new ActionListener() {
           @Override
           public void actionPerformed(ActionEvent e) {
            jalvoviaLogger.log(6, " Inside  dispose the auto mobile JFrame ");
            // Close hands the dialog and its title to ViewUtils.closePopup.
            ViewUtils.closePopup(propInfoJFrame, resourceBundle.getString("FIR_Propety_Information"));
           }
          });
  // The estimated value field swaps documents on focus. On focus gained, commas are removed and,
  // unless the bare text is exactly 15 characters, a 15-limit document is installed and the text
  // put back; "12,345" becomes "12345". On focus lost, non-blank text is formatted with
  // formatCurrency into a 20-limit document so the separators fit.
  automobileTxtFld[0].addFocusListener(new FocusListener() {
   @Override
   public void focusGained(FocusEvent e) {
    if (automobileTxtFld[0].getText().trim().replaceAll(",", "").length() != 15) {
     String value = automobileTxtFld[0].getText().trim().replaceAll(",", "");
     automobileTxtFld[0].setDocument(new LimitedDocument(15));
     automobileTxtFld[0].setText(value);
    }
   }

   @Override
   public void focusLost(FocusEvent e) {
    if (!automobileTxtFld[0].getText().trim().isEmpty()) {
     String formatedValue = new ViewUtils().formatCurrency(automobileTxtFld[0].getText().replaceAll(",", ""));
     automobileTxtFld[0].setDocument(new LimitedDocument(20));
     automobileTxtFld[0].setText(formatedValue);
    }
   }

  });

  // The order of these calls is the Tab order. Hidden field 1, date fields 2 and 4, the radio
  // buttons and the calendar buttons are not listed, so Tab skips them.
  policy.addIndexedComponent(automobileTxtFld[0]);
  policy.addIndexedComponent(automobileRecEstimatedTextField);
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
  policy.addIndexedComponent(autoMobileJButton[0]);
  policy.addIndexedComponent(autoMobileJButton[1]);
  policy.addIndexedComponent(autoMobileJButton[2]);

  // A JTextArea does not move focus on plain Tab by default, so each area moves it on by hand:
  // area 0 to area 1, area 1 to area 2, and area 2 to Save.
  automobileJTextArea[0].addKeyListener(new KeyAdapter() {
   @Override
   public void keyPressed(KeyEvent e) {
    jalvoviaLogger.log(6, "In GD gd_RemarksTextArea keyPressed");
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
     automobileJTextArea[1].requestFocus();
    }
   }
  });
  automobileJTextArea[1].addKeyListener(new KeyAdapter() {
   @Override
   public void keyPressed(KeyEvent e) {
    jalvoviaLogger.log(6, "In GD gd_RemarksTextArea keyPressed");
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
     automobileJTextArea[2].requestFocus();
    }
   }
  });
  automobileJTextArea[2].addKeyListener(new KeyAdapter() {
   @Override
   public void keyPressed(KeyEvent e) {
    jalvoviaLogger.log(6, "In GD gd_RemarksTextArea keyPressed");
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
     autoMobileJButton[0].requestFocus();
    }
   }
  });
  // Installed last, once every indexed component has been added.
  propInfoJFrame.setFocusTraversalPolicy(policy);
 }

 /**
  * Writes the saved record back to table row rowSelected: column 1 gets the property category from
  * the crimeDetailsDto field, column 2 the vehicle type, and column 3 the currency-formatted
  * estimate.
  */
 private void autoUpdateSelRor(AutomobileDto automobileDto) {
  propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
  propertyOfInterestTableModel.setValueAt(automobileDto.getTypeOfAutomobile(), rowSelected, 2);
  // A null, empty or "0" estimate shows as an empty cell rather than a formatted zero.
  if (automobileDto.getAutomobileEstimatedRuppes() != null && !"".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes())
          && !"0".equalsIgnoreCase(automobileDto.getAutomobileEstimatedRuppes()))
   propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(automobileDto.getAutomobileEstimatedRuppes()), rowSelected, 3);
  else
   propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
 }

 // Always reports the fields as valid.
 public boolean commonValidation() {
  boolean flag = true;

  return flag;
 }
}
