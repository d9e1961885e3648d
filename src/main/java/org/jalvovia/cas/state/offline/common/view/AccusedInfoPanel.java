/*
 * Builds a read-only, three-tab view of one accused person taken from a final-form record: general
 * details, address and other information. The constructor lays out the tab pane and picks the
 * accused by row index. It then fills each tab in turn from that single AccusedDetailsDto, with
 * most values coming from its core info's personal-info DTO. Every component is placed with
 * absolute bounds on null-layout panels, and values are shown as opaque shaded JLabels rather than
 * editable fields. The address tab, the age block and the identification-type grid are reusable
 * sub-panels that receive their DTOs after being added.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Display-only panel; searchFieldColr, the background of every value label, is declared neither
 * here nor in JPanel, so it reaches this class through FIRInterface.
 */
public class AccusedInfoPanel  extends JPanel
  implements FIRInterface
{
  private JTabbedPane accusedTabbedPane;
  private JPanel generalInfoPanel;
  private JPanel addressPanel;
  private JPanel otherInfoPanel;
  private ResourceBundle resourceBundle;
  /**
   * The single accused record that every tab reads; it must be assigned before any of the view
   * methods run.
   */
  private AccusedDetailsDto accusedDetailsDto;
  /**
   * Address tab content; it is handed this panel's validationArea and focus policy, which field
   * initializers create before the constructor body runs.
   */
  private AddressInformationPanelNew accusedAddressPanel;
  IndexedFocusTraversalPolicy policy = new  IndexedFocusTraversalPolicy();
  private JTextArea validationArea = new JTextArea();
  /**
   * Kept as fields rather than locals, unlike the other value labels, so they stay reachable after
   * construction.
   */
  private JLabel otherInfoOccupationTextField;
  private JLabel accusedPersonUIDTextField;
  private SearchAgePanel searchAgePanel;
  IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
  /**
   * selectedRow indexes finalFormBaseDto.getAccusedList(); an out-of-range value makes get throw
   * IndexOutOfBoundsException, and rb must hold every key looked up or getString throws
   * MissingResourceException.
   */
  public AccusedInfoPanel(ResourceBundle rb, FinalFormBaseDto finalFormBaseDto, int selectedRow){
    // With a null layout every child needs explicit bounds; the 930x400 tab pane sits inside this
    // panel's 950x400.
    setLayout(null);
    setBackground(Color.WHITE);
    resourceBundle = rb;
    setBounds(5,10,950,400);
    accusedTabbedPane = new JTabbedPane();
    // Installs the basic tab rendering on this pane only, in place of the current look-and-feel's
    // tab UI.
    accusedTabbedPane.setUI(new BasicTabbedPaneUI());
    JalvoviaFormatUtils.getTabbedFormat();
    accusedTabbedPane.setBounds(0, 0, 930, 400);
    this.add(accusedTabbedPane);

    // Tabs are added in the order General, Address, Other, so their indices 0, 1 and 2 follow that
    // order.
    generalInfoPanel = new JPanel();
    generalInfoPanel.setLayout(null);
    generalInfoPanel.setBackground(Color.WHITE);
    accusedTabbedPane.add(rb.getString("FinalForm_General_Information"), generalInfoPanel);

    addressPanel = new JPanel();
    addressPanel.setLayout(null);
    addressPanel.setBackground(Color.WHITE);
    // The address tab shows accusedAddressPanel itself, sharing the validation area and focus
    // policy held by this class.
    accusedAddressPanel = new AddressInformationPanelNew(true, validationArea, policy);
    accusedTabbedPane.add(rb.getString("FinalForm_Address"), accusedAddressPanel);

    otherInfoPanel = new JPanel();
    otherInfoPanel.setLayout(null);
    otherInfoPanel.setBackground(Color.WHITE);
    accusedTabbedPane.add(rb.getString("FinalForm_Other_Information"), otherInfoPanel);

    // The DTO is picked only after all three tab panels exist, and the view methods below read
    // both, so this order must hold.
    accusedDetailsDto = finalFormBaseDto.getAccusedList().get(selectedRow);
    viewAccusedGeneralInfo();
    viewAccusedAddressInfo();
    viewAccusedOtherInfo();
  }

  /**
   * Lays out the general tab in two columns: captions at x=10 and values at x=200, rows stepping
   * 23 pixels from y=23 (NPR 23, UID 46, first name 69, down to category at 184), plus relation
   * rows at x=500/680 and an age block beneath them.
   */
  private void viewAccusedGeneralInfo() {
    JLabel nprLabel = new JLabel(resourceBundle.getString("FINAL_NPR"));
    nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    nprLabel.setBounds(10, 23, 300, 20);
    generalInfoPanel.add(nprLabel);

    JLabel nprTextfield = new JLabel();
    nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    nprTextfield.setOpaque(true);
    // Each value label is made opaque so its background color actually paints; a non-opaque JLabel
    // draws no background.
    nprTextfield.setBackground(searchFieldColr);
    nprTextfield.setBounds(200, 23, 150, 20);
    generalInfoPanel.add(nprTextfield);

    JLabel nonComplainantPersonalUIDLabel = new JLabel(resourceBundle.getString("FINAL_UID"));      
    nonComplainantPersonalUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    nonComplainantPersonalUIDLabel.setBounds(10, 46, 150, 25);
    generalInfoPanel.add(nonComplainantPersonalUIDLabel);

    accusedPersonUIDTextField = new JLabel();      
    accusedPersonUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    accusedPersonUIDTextField.setOpaque(true);
    accusedPersonUIDTextField.setBackground(searchFieldColr);
    accusedPersonUIDTextField.setBounds(200, 46, 150, 20);
    generalInfoPanel.add(accusedPersonUIDTextField);

    JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
    JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
    JLabel lastNameLabel = new JLabel(resourceBundle.getString("FinalForm_Last_Name"));
    JLabel genderLabel = new JLabel(resourceBundle.getString("FinalForm_Gender"));
    JLabel religionLabel = new JLabel(resourceBundle.getString("FinalForm_Religion"));

    // The html prefix makes Swing render this two-part caption as HTML, so it can wrap within its
    // 180-pixel width instead of being clipped.
    JLabel whether_SC_STLabel = new JLabel("<html><body>" + resourceBundle.getString("FinalForm_Whether") + " " + resourceBundle.getString("FinalForm_SC/ST/OBC"));

    firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    religionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    whether_SC_STLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    firstNameLabel.setBounds(10, 69, 150, 20);
    middleNameLabel.setBounds(10, 92, 150, 20);
    lastNameLabel.setBounds(10, 115, 150, 20);
    genderLabel.setBounds(10, 138, 150, 20);
    religionLabel.setBounds(10, 161, 150, 20);
    whether_SC_STLabel.setBounds(10, 184, 180, 20);

    generalInfoPanel.add(firstNameLabel);
    generalInfoPanel.add(middleNameLabel);
    generalInfoPanel.add(lastNameLabel);
    generalInfoPanel.add(genderLabel);
    generalInfoPanel.add(religionLabel);
    generalInfoPanel.add(whether_SC_STLabel);

    JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
    JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));

    relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    // The relation rows reuse the y positions of the NPR and UID rows, forming a right-hand
    // column.
    relationTypeLabel.setBounds(500, 23, 150, 20);
    relativeNameLabel.setBounds(500, 46, 150, 20);

    generalInfoPanel.add(relationTypeLabel);
    generalInfoPanel.add(relativeNameLabel);

    JLabel firstNameTextField = new JLabel();
    firstNameTextField.setOpaque(true);
    firstNameTextField.setBackground(searchFieldColr);
    JLabel middleNameTextField = new JLabel();
    middleNameTextField.setOpaque(true);
    middleNameTextField.setBackground(searchFieldColr);
    JLabel lastNameTextField = new JLabel();
    lastNameTextField.setOpaque(true);
    lastNameTextField.setBackground(searchFieldColr);
    JLabel genderTextField = new JLabel();
    genderTextField.setOpaque(true);
    genderTextField.setBackground(searchFieldColr);
    JLabel religionTextField = new JLabel();
    religionTextField.setOpaque(true);
    religionTextField.setBackground(searchFieldColr);
    JLabel whether_SC_STTextField = new JLabel();
    whether_SC_STTextField.setOpaque(true);
    whether_SC_STTextField.setBackground(searchFieldColr);

    JLabel relationTypeTextField = new JLabel();
    relationTypeTextField.setOpaque(true);
    relationTypeTextField.setBackground(searchFieldColr);

    JLabel relativeNameTextField = new JLabel();
    relativeNameTextField.setOpaque(true);
    relativeNameTextField.setBackground(searchFieldColr);

    firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    genderTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    religionTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    whether_SC_STTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    firstNameTextField.setBounds(200, 69, 150, 20);
    middleNameTextField.setBounds(200, 92, 150, 20);
    lastNameTextField.setBounds(200, 115, 150, 20);
    genderTextField.setBounds(200, 138, 150, 20);
    religionTextField.setBounds(200, 161, 150, 20);
    whether_SC_STTextField.setBounds(200, 184, 150, 20);

    relationTypeTextField.setBounds(680, 23, 150, 20);
    relativeNameTextField.setBounds(680, 46, 150, 20);

    generalInfoPanel.add(firstNameTextField);
    generalInfoPanel.add(middleNameTextField);
    generalInfoPanel.add(lastNameTextField);
    generalInfoPanel.add(genderTextField);
    generalInfoPanel.add(religionTextField);
    generalInfoPanel.add(whether_SC_STTextField);
    generalInfoPanel.add(relationTypeTextField);
    generalInfoPanel.add(relativeNameTextField);

    // Values are read through the nested DTO chain; a null core-info or personal-info DTO throws
    // NullPointerException here, while a null string just leaves the label blank.
    nprTextfield.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getNPR());
    accusedPersonUIDTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getUID());
    firstNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
    middleNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
    lastNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
    genderTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
    religionTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
    whether_SC_STTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
    relationTypeTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
    relativeNameTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

    // Tooltips repeat the name, gender, religion, category and relation values so text cut off by
    // the 150-pixel labels can still be read; NPR and UID get none.
    firstNameTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFirstName());
    middleNameTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName());
    lastNameTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getLastName());
    genderTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getGender());
    religionTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getReligion());
    whether_SC_STTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getCategory());
    relationTypeTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType());
    relativeNameTextField   .setToolTipText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName());

    // The age block goes at x=490, y=69, directly below the two relation rows; it is added to the
    // panel first and then filled from the same personal-info DTO.
    searchAgePanel = new SearchAgePanel(190, 150);
    searchAgePanel.setBounds(490, 69, 380, 112);
    searchAgePanel.setVisible(true);
    generalInfoPanel.add(searchAgePanel);
    searchAgePanel.setSearchAgePanelValues(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto());
  }
  /**
   * Hands the whole address tab to accusedAddressPanel, passing the core info's address DTO.
   */
  private void viewAccusedAddressInfo(){
    accusedAddressPanel.setAddressInformationDto(accusedDetailsDto.getCoreInfoDto().getAddressInformationDto());
  }
  /**
   * Fills the other-info tab: nationality and occupation share one row at y=5, and an
   * identification-type grid starts at y=30.
   */
  private void viewAccusedOtherInfo(){
    // Both arrays are sized from labelNames (4 slots), but only slot 1, nationality, is built and
    // added; the other slots stay null and their keys are never looked up.
    String[] labelNames = {"", "FinalForm_Nationality", "FinalForm_Passport_Issue_Place", "FinalForm_Passport_Issue_Date"};
    JLabel[] otherInfoLabels = new JLabel[labelNames.length];
    JLabel[] otherInfoTextFields = new JLabel[labelNames.length];

    otherInfoLabels[1] = new JLabel(resourceBundle.getString(labelNames[1]));
    otherInfoLabels[1].setBounds(5, 5, 200, 20);
    otherInfoLabels[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    otherInfoTextFields[1] = new JLabel();
    otherInfoTextFields[1].setOpaque(true);
    otherInfoTextFields[1].setBackground(searchFieldColr);
    otherInfoTextFields[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    otherInfoTextFields[1].setBounds(156, 5, 220, 20);

    otherInfoPanel.add(otherInfoLabels[1]);
    otherInfoPanel.add(otherInfoTextFields[1]);

    // Occupation sits in the right half of the same row, at x=450 for the caption and x=630 for
    // the value.
    JLabel otherInfoLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
    otherInfoLabel.setBounds(450, 5, 200, 20);
    otherInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    otherInfoOccupationTextField = new JLabel();
    otherInfoOccupationTextField.setOpaque(true);
    otherInfoOccupationTextField.setBackground(searchFieldColr);
    otherInfoOccupationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    otherInfoOccupationTextField.setBounds(630, 5, 200, 20);

    otherInfoPanel.add(otherInfoLabel);
    otherInfoPanel.add(otherInfoOccupationTextField);

    // Nationality comes from the other-info DTO, so a null other-info DTO throws
    // NullPointerException here.
    otherInfoTextFields[1].setText(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationality());
    // Occupation is read from the personal-info DTO, not from the other-info DTO used for
    // nationality.
    otherInfoOccupationTextField.setText(accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getOccupation());

    List<TableModelDto> IDTypeList = accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();

    // The grid is as wide as this panel (950) and is added before its rows are set.
    identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950, false);
    identificationTypeCommonGridPanel.setBounds(3, 30, 950, 220);
    identificationTypeCommonGridPanel.setVisible(true);
    otherInfoPanel.add(identificationTypeCommonGridPanel);
    // The identification-type list from the other-info DTO is passed to the grid as the source of
    // its table rows.
    identificationTypeCommonGridPanel.settingIdTypeTableValues(IDTypeList);
  }
}
