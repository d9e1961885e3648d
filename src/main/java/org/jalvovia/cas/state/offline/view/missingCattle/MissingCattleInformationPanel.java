/*
 * Shows one missing-cattle registration as a fixed-position Swing form. The owner's address
 * appears in an embedded address panel, and a link button fetches the uploaded document.
 * Construction loads a locale-specific resource bundle; jbInit then places and adds every
 * component and registers the focus sequence, and manualInit applies fonts, bundle texts and the
 * document listener. A caller fills the form through one of the setMissingCattleRegistration
 * overloads, which keep the DTO in a field that the document link and showDetailsField read later.
 * readOnly restyles the fields for display or makes them editable again, and the optional
 * other-detail row is shown or hidden by moving the six rows below it by 25 pixels.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Implements FIRInterface, whose constants searchFieldColr and labelBorderFieldColr supply the
 * display background and border that readOnly applies.
 */
public class MissingCattleInformationPanel extends JPanel implements FIRInterface {
    /**
     * Label texts for the logged-in user's locale. They must be loaded before jbInit, which
     * already reads the Address_Of_Owner key.
     */
    private ResourceBundle resource;

    private JLabel gdNumberLabel = new JLabel();
    JLabel registrationDateLabel = new JLabel();
    /**
     * Public and made non-editable in jbInit. readOnly only restyles it, and neither readOnly
     * branch sets it editable.
     */
    public JTextField registrationDateText = new JTextField("");
    private JLabel dateOfMissingLabel = new JLabel();
    private JLabel placeOfMissingLabel = new JLabel();
    private JLabel nameOfOwnerLabel = new JLabel();
    private JLabel contactNumberLabel = new JLabel();
    private JLabel typeOfCattleLabel = new JLabel();
    private JLabel uploadDocLabel = new JLabel();
    private JTextField gdNumberTextField = new JTextField();
    private JTextField dateOfMissingTextField = new JTextField();
    private JTextField placeOfMissingTextField = new JTextField();
    private JTextField nameOfOwnerTextField = new JTextField();
    /**
     * First of three contact number parts, laid out side by side at x 710, 750 and 810 with widths
     * 35, 55 and 100. They are filled from indexes 0, 1 and 2 of the DTO's landline array.
     */
    private JTextField landPhone1 = new JTextField();
    private JTextField typeOfCattleTextField = new JTextField();
    private JLabel appearenceDetailsLabel = new JLabel();
    private JLabel valueOfCattleLabel = new JLabel();
    private JLabel additionalInfoLabel = new JLabel();
    private JLabel enquiryOfficerNameLabel = new JLabel();
    private JLabel rankOfEnquiryOfficerLabel = new JLabel();
    private JLabel numberOfEnquiryOfficer = new JLabel();
    private JLabel addressOfOwnerHeadingLabel = new JLabel();
    private JTextField appearenceDetailsTextField = new JTextField();
    private JTextField valueOfCattleTextField = new JTextField();
    private JTextField additionalInfoTextField = new JTextField();
    private JTextField enquiryOfficerNameTextField = new JTextField();
    private JTextField rankOfEnquiryOfficerTextField = new JTextField();
    private JTextField numberOfEnquiryOfficerTextField = new JTextField();
    /**
     * Assigned only by the two-argument constructor, so it stays null when the no-argument
     * constructor is used.
     */
    private JTextArea errorMessageArea;
    /**
     * Link-style button showing the stored file name. Its listener asks genericBo for the file
     * that belongs to the current registration.
     */
    private JLinkButton UploadDocText = new JLinkButton();
    /**
     * Sits at x 700, directly left of landPhone1 at x 710.
     */
    private JLabel plusLabel = new JLabel("+");

    /**
     * Focus policy that jbInit registers fields with. The two-argument constructor replaces it
     * with the caller's policy before jbInit runs, so registration goes to the caller's instance.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

    /**
     * Embedded address form at (15, 230), below the cattle fields. It is emptied by
     * clearMissingCattleRegistrationPanel and filled by the single-argument
     * setMissingCattleRegistration.
     */
    public AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(errorMessageArea, policy);
    private JTextField landPhone3 = new JTextField();
    /**
     * Shared by all instances. The constructors and every method except showDetailsField and
     * hideDetailsField log their entry at INFO.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JTextField landPhone2 = new JTextField();
    /**
     * Holds the cattle type's other detail. It shares the y 60 slot with the appearance row and
     * starts hidden.
     */
    private JTextField typeOfCattleOtherDetailTextfld =  new JTextField("");
    private JLabel typeOfCattleOtherDetailLabel =  new JLabel();
    /**
     * Last registration passed to a setMissingCattleRegistration overload. The document link and
     * showDetailsField both read it, so one overload must run before either is used.
     */
    RegistrationMissingCattleDto registrationMissingCattleDto;
    /**
     * Used only by the document link's listener, to fetch the stored file.
     */
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();


    /**
     * Builds the panel for the logged-in user's locale, and the locale is part of the base bundle
     * name: a locale of en_IN looks under properties.MissingCattle_en_IN. Any exception, such as a
     * missing bundle or key, is logged, and the panel is left built only as far as it got.
     */
    public MissingCattleInformationPanel() {
        try {
            logger.log(JalvoviaLogger.INFO, "Initilizing MissingCattleInformationPanel");
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.MissingCattle_" + locale;
            this.resource = ResourceBundle.getBundle(propFileName, locale);
            // jbInit must follow the bundle load because it reads Address_Of_Owner. manualInit
            // comes last because it overwrites the placeholder label texts that jbInit sets.
            jbInit();
            manualInit();
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }

    /**
     * Same steps as the no-argument constructor, but it keeps the caller's error text area and
     * registers the fields with the caller's focus policy instead of this panel's own.
     */
    public MissingCattleInformationPanel(JTextArea jTextArea,IndexedFocusTraversalPolicy policy) {
        try {
            logger.log(JalvoviaLogger.INFO, "Initilizing MissingCattleInformationPanel(JTextArea)");
            this.errorMessageArea = jTextArea;
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            String propFileName = "properties.MissingCattle_" + locale;
            this.resource = ResourceBundle.getBundle(propFileName, locale);
            // Assigned before jbInit so that the addIndexedComponent calls there reach the
            // caller's policy.
            this.policy=policy;
            jbInit();
            manualInit();
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }

    /**
     * Lays out every component with absolute bounds on a 921 by 711 panel. The left column has
     * labels at x 15 and fields at x 170, and the right column has labels at x 520 and fields at x
     * 710. Rows are 25 pixels apart starting at y 10. Texts set here are placeholders that
     * manualInit replaces.
     */
    private void jbInit() throws Exception {
        logger.log(JalvoviaLogger.INFO, "Inside jbInit() MissingCattleInformationPanel");

        // With a null layout, each component appears only at the bounds given to it below, and
        // nothing is resized when the panel is.
        setLayout(null);
        setSize(new Dimension(921, 711));
        setBackground(Color.white);

        registrationDateLabel.setBounds(30, 100, 120, 20);
        registrationDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // This Rectangle call replaces the bounds set two lines above, so the label ends at (15,
        // 10). The same holds for the date field, which ends at (170, 10).
        registrationDateLabel.setBounds(new Rectangle(15, 10, 120, 20));
        registrationDateLabel.setText("jLabel1");
        registrationDateText.setBounds(200, 100, 200, 20);
        registrationDateText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationDateText.setBounds(new Rectangle(170, 10, 200, 20));
		registrationDateText.setEditable(false);

        gdNumberLabel.setText("jLabel2");
        gdNumberLabel.setBounds(new Rectangle(15, 35, 150, 20));
        dateOfMissingLabel.setText("jLabel3");
        dateOfMissingLabel.setBounds(new Rectangle(15, 60, 150, 20));
        placeOfMissingLabel.setText("jLabel4");
        placeOfMissingLabel.setBounds(new Rectangle(15, 85, 150, 20));
        nameOfOwnerLabel.setText("jLabel5");
        nameOfOwnerLabel.setBounds(new Rectangle(15, 110, 150, 20));
        contactNumberLabel.setText("jLabel6");
        contactNumberLabel.setBounds(new Rectangle(520, 10, 150, 20));
        typeOfCattleLabel.setText("jLabel7");
        typeOfCattleLabel.setBounds(new Rectangle(520, 35, 150, 20));
        uploadDocLabel.setText("jLabel8");
        uploadDocLabel.setBounds(new Rectangle(15, 160, 150, 20));
        gdNumberTextField.setBounds(new Rectangle(170, 35, 200, 20));
        dateOfMissingTextField.setBounds(new Rectangle(170, 60, 200, 20));
        placeOfMissingTextField.setBounds(new Rectangle(170, 85, 200, 20));
        nameOfOwnerTextField.setBounds(new Rectangle(170, 110, 200, 20));
        landPhone1.setBounds(new Rectangle(710, 10, 35, 20));
        plusLabel.setBounds(new Rectangle(700, 10, 35, 20));
        typeOfCattleTextField.setBounds(new Rectangle(710, 35, 200, 20));

        // The other-detail label and field use the y 60 slot of the appearance row and start
        // hidden. showDetailsField reveals them and pushes the rows below down.
        typeOfCattleOtherDetailLabel.setBounds(520, 60, 150, 20);
        typeOfCattleOtherDetailLabel.setVisible(false);

        appearenceDetailsLabel.setText("jLabel9");
        appearenceDetailsLabel.setBounds(new Rectangle(520,  60, 150, 20));
        valueOfCattleLabel.setText("jLabel10");
        valueOfCattleLabel.setBounds(new Rectangle(520,  85, 150, 20));
        additionalInfoLabel.setText("jLabel11");
        additionalInfoLabel.setBounds(new Rectangle(520,  110, 150, 20));
        enquiryOfficerNameLabel.setText("jLabel12");
        enquiryOfficerNameLabel.setBounds(new Rectangle(520,  135, 150, 20));
        rankOfEnquiryOfficerLabel.setText("jLabel13");
        rankOfEnquiryOfficerLabel.setBounds(new Rectangle(520,  160, 150, 20));
        numberOfEnquiryOfficer.setText("jLabel14");
        numberOfEnquiryOfficer.setBounds(new Rectangle(520,  185, 150, 20));
        // The only label whose text comes from the bundle inside jbInit, which is why the bundle
        // has to be loaded first.
        addressOfOwnerHeadingLabel.setText(resource.getString("Address_Of_Owner"));
        addressOfOwnerHeadingLabel.setBounds(new Rectangle(10, 340, 200, 20));
        add(addressOfOwnerHeadingLabel);


        typeOfCattleOtherDetailTextfld.setBounds(new Rectangle(710,  60, 200, 20));
        typeOfCattleOtherDetailTextfld.setVisible(false);

        appearenceDetailsTextField.setBounds(new Rectangle(710,  60, 200, 20));
        valueOfCattleTextField.setBounds(new Rectangle(710,  85, 200, 20));
        additionalInfoTextField.setBounds(new Rectangle(710,  110, 200, 20));
        enquiryOfficerNameTextField.setBounds(new Rectangle(710,  135, 200, 20));
        rankOfEnquiryOfficerTextField.setBounds(new Rectangle(710,  160, 200, 20));
        numberOfEnquiryOfficerTextField.setBounds(new Rectangle(710,  185, 200, 20));
        addressInformationPanel.setBounds(new Rectangle(15, 230, 845, 455));
        // The second call wins, so the address panel is 890 by 460 at (15, 230) and reaches y 690
        // inside the 711-pixel-high panel.
        addressInformationPanel.setBounds(new Rectangle(15, 230, 890, 460));

        UploadDocText.setBounds(new Rectangle(170, 160, 200, 20));
        // The document link starts hidden. Both setMissingCattleRegistration overloads still fill
        // its text and tooltip.
        UploadDocText.setVisible(false);
        landPhone3.setBounds(new Rectangle(810, 10, 100, 20));
        landPhone2.setBounds(new Rectangle(750, 10, 55, 20));
        landPhone2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Add order sets Swing's z-order: where bounds overlap, components added earlier paint
        // over those added later.
        add(landPhone2, null);
        add(landPhone3, null);
        add(UploadDocText, null);
        add(addressInformationPanel, null);
        add(numberOfEnquiryOfficerTextField, null);
        add(rankOfEnquiryOfficerTextField, null);
        add(enquiryOfficerNameTextField, null);
        add(additionalInfoTextField, null);
        add(valueOfCattleTextField, null);
        add(appearenceDetailsTextField, null);
        add(numberOfEnquiryOfficer, null);
        add(rankOfEnquiryOfficerLabel, null);
        add(enquiryOfficerNameLabel, null);
        add(additionalInfoLabel, null);
        add(valueOfCattleLabel, null);
        add(appearenceDetailsLabel, null);
        add(typeOfCattleTextField, null);
        add(landPhone1, null);

        add(plusLabel, null);

        add(registrationDateText, null);
        add(nameOfOwnerTextField, null);
        add(placeOfMissingTextField, null);
        add(dateOfMissingTextField, null);
        add(gdNumberTextField, null);
        add(uploadDocLabel, null);
        add(typeOfCattleLabel, null);
        add(contactNumberLabel, null);
        add(nameOfOwnerLabel, null);
        add(placeOfMissingLabel, null);
        add(dateOfMissingLabel, null);
        add(gdNumberLabel, null);
        add(typeOfCattleOtherDetailLabel,null);
        add(typeOfCattleOtherDetailTextfld,null);

        add(registrationDateLabel, null);
        // Registers fields with the focus policy in this sequence: the left column top to bottom,
        // then the three phone parts, then the right column from cattle type down to the officer's
        // name.
        policy.addIndexedComponent(gdNumberTextField);
        policy.addIndexedComponent(placeOfMissingTextField);
        policy.addIndexedComponent(nameOfOwnerTextField);
        policy.addIndexedComponent(landPhone1);
        policy.addIndexedComponent(landPhone2);
        policy.addIndexedComponent(landPhone3);
        policy.addIndexedComponent(typeOfCattleTextField);
        // The hidden other-detail field is registered between cattle type and appearance, matching
        // where it appears once shown.
        policy.addIndexedComponent(typeOfCattleOtherDetailTextfld);
        policy.addIndexedComponent(appearenceDetailsTextField);
        policy.addIndexedComponent(valueOfCattleTextField);
        policy.addIndexedComponent(additionalInfoTextField);
        policy.addIndexedComponent(enquiryOfficerNameTextField);

    }


    /**
     * Applies the label font to each component and replaces the placeholder texts with bundle
     * entries. A missing key throws MissingResourceException, which the constructor catches and
     * logs. In that case the later labels keep their placeholders and the document listener is
     * never attached.
     */
    private void manualInit() {
        logger.log(JalvoviaLogger.INFO, "Inside manualInit() MissingCattleInformationPanel");
        dateOfMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateOfMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        placeOfMissingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        placeOfMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfOwnerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfOwnerTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        contactNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landPhone1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        plusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        typeOfCattleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfCattleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfCattleOtherDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        uploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        appearenceDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        typeOfCattleOtherDetailTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        appearenceDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        valueOfCattleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        valueOfCattleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        additionalInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        additionalInfoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        enquiryOfficerNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        enquiryOfficerNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankOfEnquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankOfEnquiryOfficerTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        numberOfEnquiryOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        numberOfEnquiryOfficerTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        additionalInfoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        placeOfMissingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        landPhone3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        UploadDocText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        registrationDateLabel.setText(this.resource.getString("Missing_Cattle_Date_Of_Registraion"));
        // Joins two bundle entries with " / " because the field beside this label shows both the
        // GD number and the GD date.
        gdNumberLabel.setText(this.resource.getString("Missing_Cattle_GD")+" / "+
                this.resource.getString("Missing_Cattle_GD_Date"));
        dateOfMissingLabel.setText(this.resource.getString("Missing_Cattle_Date_of_Missing"));
        placeOfMissingLabel.setText(this.resource.getString("Missing_Cattle_Place_of_Missing"));
        nameOfOwnerLabel.setText(this.resource.getString("Missing_Cattle_Name_Owner"));

        contactNumberLabel.setText(this.resource.getString("Missing_Cattle_Landline_No"));

        typeOfCattleLabel.setText(this.resource.getString("Missing_Cattle_Cattle_Type"));
        uploadDocLabel.setText(this.resource.getString("Missing_Cattle_Upload_Doc"));

        typeOfCattleOtherDetailLabel.setText(this.resource.getString("TypeOfCattle_othersDetail"));
        appearenceDetailsLabel.setText(this.resource.getString("Missing_Cattle_Appearance_Details"));
        valueOfCattleLabel.setText(this.resource.getString("Missing_Cattle_Cattle_Value"));
        additionalInfoLabel.setText(this.resource.getString("Missing_Cattle_Additional_Information"));
        enquiryOfficerNameLabel.setText(this.resource.getString("Missing_Cattle_Enquiry_Officer"));
        rankOfEnquiryOfficerLabel.setText(this.resource.getString("Missing_Cattle_Rank_of_Enquiry_Officer"));
        numberOfEnquiryOfficer.setText(this.resource.getString("Missing_Cattle_Number_of_Enquiry_Officer"));

        // Opens the document stored for this registration
        UploadDocText.addActionListener(new ActionListener() {
            // Describes the file to fetch by table, file column and key column, then hands the
            // description to genericBo.getUploadedFile, which does the retrieval. Only IOException
            // is caught and logged.
            public void actionPerformed(ActionEvent e) {
                try {
                    UploadedFileDto uploadedFile = new UploadedFileDto();

                    uploadedFile.setTableName("t_missing_cattle_files");
                    uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                    uploadedFile.setFileSerialColumn("cattle_reg_num");
                    // The key value comes from the DTO stored by setMissingCattleRegistration, so
                    // a click always targets the registration shown most recently, and one must
                    // have been set first.
                    uploadedFile.setFileSerialNumber(registrationMissingCattleDto.getRegistrationNumber());
                    genericBo.getUploadedFile(uploadedFile);
                } catch(IOException ex) {
                    logger.log(JalvoviaLogger.ERROR, ex);
                }
            }
        });
    }

    /**
     * Empties the listed text fields and the address panel. The stored DTO and the visibility and
     * position of the other-detail row stay as they were.
     */
    public void clearMissingCattleRegistrationPanel() {
        logger.log(JalvoviaLogger.INFO, "Inside clearMissingCattleRegistrationPanel() MissingCattleInformationPanel");
        gdNumberTextField.setText("");
        dateOfMissingTextField.setText("");
        placeOfMissingTextField.setText("");
        nameOfOwnerTextField.setText("");
        landPhone1.setText("");
        typeOfCattleTextField.setText("");
        UploadDocText.setText("");
        appearenceDetailsTextField.setText("");
        valueOfCattleTextField.setText("");
        enquiryOfficerNameTextField.setText("");
        rankOfEnquiryOfficerTextField.setText("");
        additionalInfoTextField.setText("");
        numberOfEnquiryOfficerTextField.setText("");
        addressInformationPanel.clearAddressInformationPanel();

    }

    /**
     * When b is true, each field becomes non-editable and is painted opaque with
     * FIRInterface.searchFieldColr and labelBorderFieldColr. When b is false, only editability is
     * restored, so the colours and borders from an earlier true call remain.
     */
    public void readOnly(boolean b) {
        logger.log(JalvoviaLogger.INFO, "Inside readOnly() MissingCattleInformationPanel");
        if (b) {
            // Gets the styling only, since jbInit already made this field non-editable.
            registrationDateText.setOpaque(true);
            registrationDateText.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            registrationDateText.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);
            
            gdNumberTextField.setEditable(false);
            gdNumberTextField.setOpaque(true);
            gdNumberTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            gdNumberTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            dateOfMissingTextField.setEditable(false);
            dateOfMissingTextField.setOpaque(true);
            dateOfMissingTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            dateOfMissingTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            placeOfMissingTextField.setEditable(false);
            placeOfMissingTextField.setOpaque(true);
            placeOfMissingTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            placeOfMissingTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            nameOfOwnerTextField.setEditable(false);
            nameOfOwnerTextField.setOpaque(true);
            nameOfOwnerTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            nameOfOwnerTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            landPhone1.setEditable(false);
            landPhone1.setOpaque(true);
            landPhone1.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            landPhone1.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            typeOfCattleTextField.setEditable(false);
            typeOfCattleTextField.setOpaque(true);
            typeOfCattleTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            typeOfCattleTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            typeOfCattleOtherDetailTextfld.setEditable(false);
            typeOfCattleOtherDetailTextfld.setOpaque(true);
            typeOfCattleOtherDetailTextfld.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            typeOfCattleOtherDetailTextfld.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            appearenceDetailsTextField.setEditable(false);
            appearenceDetailsTextField.setOpaque(true);
            appearenceDetailsTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            appearenceDetailsTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            valueOfCattleTextField.setEditable(false);
            valueOfCattleTextField.setOpaque(true);
            valueOfCattleTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            valueOfCattleTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            enquiryOfficerNameTextField.setEditable(false);
            enquiryOfficerNameTextField.setOpaque(true);
            enquiryOfficerNameTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            enquiryOfficerNameTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            rankOfEnquiryOfficerTextField.setEditable(false);
            rankOfEnquiryOfficerTextField.setOpaque(true);
            rankOfEnquiryOfficerTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            rankOfEnquiryOfficerTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            numberOfEnquiryOfficerTextField.setEditable(false);
            numberOfEnquiryOfficerTextField.setOpaque(true);
            numberOfEnquiryOfficerTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            numberOfEnquiryOfficerTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            landPhone3.setEditable(false);
            landPhone3.setOpaque(true);
            landPhone3.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            landPhone3.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            landPhone2.setEditable(false);
            landPhone2.setOpaque(true);
            landPhone2.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            landPhone2.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            additionalInfoTextField.setEditable(false);
            additionalInfoTextField.setOpaque(true);
            additionalInfoTextField.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            additionalInfoTextField.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

            // The link button takes the display styling only. Nothing here disables it, so clicks
            // still reach its listener.
            UploadDocText.setOpaque(true);
            UploadDocText.setBackground(org.jalvovia.cas.state.offline.view.fir.FIRInterface.searchFieldColr);
            UploadDocText.setBorder(org.jalvovia.cas.state.offline.view.fir.FIRInterface.labelBorderFieldColr);

        }
        // A separate check rather than an else. It runs only for false and changes nothing but the
        // editable flags.
        if (!b) {
            gdNumberTextField.setEditable(true);
            dateOfMissingTextField.setEditable(true);
            placeOfMissingTextField.setEditable(true);
            nameOfOwnerTextField.setEditable(true);
            landPhone1.setEditable(true);
            landPhone3.setEditable(true);
            landPhone2.setEditable(true);
            typeOfCattleTextField.setEditable(true);
            appearenceDetailsTextField.setEditable(true);
            valueOfCattleTextField.setEditable(true);
            enquiryOfficerNameTextField.setEditable(true);
            rankOfEnquiryOfficerTextField.setEditable(true);
            numberOfEnquiryOfficerTextField.setEditable(true);
            additionalInfoTextField.setEditable(true);
        }
    }


    /**
     * Fills the form from the DTO and stores it for the document link. The address goes to the
     * panel passed in, because the parameter shadows the addressInformationPanel field, which is
     * left untouched here. The DTO must be non-null, and its landline array needs at least three
     * entries.
     */
    public void setMissingCattleRegistration(RegistrationMissingCattleDto registrationMissingCattleDto, AddressInformationPanelNew addressInformationPanel) {
        logger.log(JalvoviaLogger.INFO, "Inside setMissingCattleRegistration in MissingCattleInformationPanel");
        this.registrationMissingCattleDto = registrationMissingCattleDto;
        
        // Shows the last three characters of the GD number; falls back to the full number if that fails
        try{
            // Shows the last three characters of the GD number, three spaces, then the GD date, so
            // gdNo "GD00123" shows "123" followed by the date. A gdNo under three characters
            // throws StringIndexOutOfBoundsException, and a null one throws NullPointerException;
            // both are caught below.
            gdNumberTextField.setText(registrationMissingCattleDto.getGdNo().substring(registrationMissingCattleDto.getGdNo().length()-3) + "   " + registrationMissingCattleDto.getGdDate());
            gdNumberTextField.setToolTipText(registrationMissingCattleDto.getGdNo().substring(registrationMissingCattleDto.getGdNo().length()-3) + "   " + registrationMissingCattleDto.getGdDate());
        }catch(Exception ex){
        logger.log(JalvoviaLogger.ERROR, ex);    
        // The fallback shows the whole number and the date separated by one space. String
        // concatenation renders a null as the text "null", and no tooltip is set on this path.
        gdNumberTextField.setText(registrationMissingCattleDto.getGdNo() + " " + registrationMissingCattleDto.getGdDate());	
        }

        registrationDateText.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getRegistrationDate()));
        dateOfMissingTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getMissingDate()));
        dateOfMissingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getMissingDate()));
        placeOfMissingTextField.setText(registrationMissingCattleDto.getMissingPlace());
        placeOfMissingTextField.setToolTipText(registrationMissingCattleDto.getMissingPlace());
        // Putting the caret back at 0 makes a text wider than the 200-pixel field show from its
        // start rather than its end.
        placeOfMissingTextField.setCaretPosition(0);

        nameOfOwnerTextField.setText(registrationMissingCattleDto.getOwnerName());
        nameOfOwnerTextField.setToolTipText(registrationMissingCattleDto.getOwnerName());
        nameOfOwnerTextField.setCaretPosition(0);
        // Indexes 0 to 2 of getLandlineNo fill the three phone parts in screen order. A shorter
        // array throws ArrayIndexOutOfBoundsException, which nothing in this method catches.
        landPhone1.setText(registrationMissingCattleDto.getLandlineNo()[0]);
        landPhone1.setToolTipText(registrationMissingCattleDto.getLandlineNo()[0]);
        landPhone2.setText(registrationMissingCattleDto.getLandlineNo()[1]);
        landPhone2.setToolTipText(registrationMissingCattleDto.getLandlineNo()[1]);
        landPhone3.setText(registrationMissingCattleDto.getLandlineNo()[2]);
        landPhone3.setToolTipText(registrationMissingCattleDto.getLandlineNo()[2]);
        typeOfCattleTextField.setText(registrationMissingCattleDto.getCattleCd());
        typeOfCattleTextField.setToolTipText(registrationMissingCattleDto.getCattleCd());
        UploadDocText.setText(registrationMissingCattleDto.getFilename());
        UploadDocText.setToolTipText(registrationMissingCattleDto.getFilename());
        // This overload writes the other-detail text here, and showDetailsField writes it again
        // from the stored DTO when the row is shown.
        typeOfCattleOtherDetailTextfld.setText(registrationMissingCattleDto.getTypeOfCattle_othersDetail());
        typeOfCattleOtherDetailTextfld.setToolTipText(registrationMissingCattleDto.getTypeOfCattle_othersDetail());
        appearenceDetailsTextField.setText(registrationMissingCattleDto.getAppearanceDetail());
        // The two free-text fields, appearance and additional information, get tooltips through
        // MultiLineTooltips.splitToolTip with 80 as the second argument. The other fields use the
        // raw value.
        appearenceDetailsTextField.setToolTipText(MultiLineTooltips.splitToolTip(registrationMissingCattleDto.getAppearanceDetail(),80));
        appearenceDetailsTextField.setCaretPosition(0);

        additionalInfoTextField.setText(registrationMissingCattleDto.getAdditionalInfo());
        additionalInfoTextField.setToolTipText(MultiLineTooltips.splitToolTip(registrationMissingCattleDto.getAdditionalInfo(),80));
        additionalInfoTextField.setCaretPosition(0);
        valueOfCattleTextField.setText(registrationMissingCattleDto.getCattleValue());
        valueOfCattleTextField.setToolTipText(registrationMissingCattleDto.getCattleValue());
        valueOfCattleTextField.setCaretPosition(0);

        enquiryOfficerNameTextField.setText(registrationMissingCattleDto.getNameOfEnquiryOfficer());
        enquiryOfficerNameTextField.setToolTipText(registrationMissingCattleDto.getNameOfEnquiryOfficer());
        enquiryOfficerNameTextField.setCaretPosition(0);

        rankOfEnquiryOfficerTextField.setText(registrationMissingCattleDto.getRankOfEnquiryOfficer());
        rankOfEnquiryOfficerTextField.setToolTipText(registrationMissingCattleDto.getRankOfEnquiryOfficer());
        rankOfEnquiryOfficerTextField.setCaretPosition(0);

        numberOfEnquiryOfficerTextField.setText(registrationMissingCattleDto.getNoOfEnquiryOfficer());
        numberOfEnquiryOfficerTextField.setToolTipText(registrationMissingCattleDto.getNoOfEnquiryOfficer());
        numberOfEnquiryOfficerTextField.setCaretPosition(0);
        
        addressInformationPanel.setAddressInformationDto(registrationMissingCattleDto.getAddressInfoDTO());
        // Address fields are locked right after filling, whatever state readOnly last left this
        // panel in.
        addressInformationPanel.readOnlyAddressInformationPanel(true);
        
        // A non-null, non-empty other detail shows the extra row and moves the rows below it down,
        // while null or "" hides it and restores the default positions. This runs last because
        // showDetailsField reads the DTO stored at the top of the method.
        if(!(registrationMissingCattleDto.getTypeOfCattle_othersDetail() == null || "".equals(registrationMissingCattleDto.getTypeOfCattle_othersDetail()))){
            showDetailsField();
        }else{
            hideDetailsField();
        }
    }
        
    /**
     * Fills the form like the other overload, with two differences. It writes the address into
     * this panel's own addressInformationPanel, and it has no try around the GD text.
     */
    public void setMissingCattleRegistration(RegistrationMissingCattleDto registrationMissingCattleDto) {
        logger.log(JalvoviaLogger.INFO, "Inside setMissingCattleRegistration in MissingCattleInformationPanel");
        this.registrationMissingCattleDto = registrationMissingCattleDto;

        registrationDateText.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getRegistrationDate()));
        // Needs gdNo and gdDate both non-null and non-empty, and gdNo needs at least three
        // characters for the substring, as "GD00123" gives "123". When either value is missing,
        // the GD field keeps whatever text it had before.
        if(registrationMissingCattleDto.getGdNo()!=null&&!registrationMissingCattleDto.getGdNo().toString().equals("")&& registrationMissingCattleDto.getGdDate()!=null
                && !registrationMissingCattleDto.getGdDate().toString().equals("")){
            gdNumberTextField.setText(registrationMissingCattleDto.getGdNo().substring(registrationMissingCattleDto.getGdNo().length()-3)+
                    "   "+registrationMissingCattleDto.getGdDate());
           
            gdNumberTextField.setToolTipText(registrationMissingCattleDto.getGdNo().substring(registrationMissingCattleDto.getGdNo().length()-3)+
                    "   "+registrationMissingCattleDto.getGdDate());
        }
        dateOfMissingTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getMissingDate()));
        dateOfMissingTextField.setToolTipText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(registrationMissingCattleDto.getMissingDate()));
        placeOfMissingTextField.setText(registrationMissingCattleDto.getMissingPlace());
        placeOfMissingTextField.setToolTipText(registrationMissingCattleDto.getMissingPlace());
        placeOfMissingTextField.setCaretPosition(0);

        nameOfOwnerTextField.setText(registrationMissingCattleDto.getOwnerName());
        nameOfOwnerTextField.setToolTipText(registrationMissingCattleDto.getOwnerName());
        nameOfOwnerTextField.setCaretPosition(0);
        landPhone1.setText(registrationMissingCattleDto.getLandlineNo()[0]);
        landPhone1.setToolTipText(registrationMissingCattleDto.getLandlineNo()[0]);
        landPhone2.setText(registrationMissingCattleDto.getLandlineNo()[1]);
        landPhone2.setToolTipText(registrationMissingCattleDto.getLandlineNo()[1]);
        landPhone3.setText(registrationMissingCattleDto.getLandlineNo()[2]);
        landPhone3.setToolTipText(registrationMissingCattleDto.getLandlineNo()[2]);
        typeOfCattleTextField.setText(registrationMissingCattleDto.getCattleCd());
        typeOfCattleTextField.setToolTipText(registrationMissingCattleDto.getCattleCd());
        // The stored file name only labels the link; the document itself is fetched when the
        // button is clicked.
        UploadDocText.setText(registrationMissingCattleDto.getFilename());
        UploadDocText.setToolTipText(registrationMissingCattleDto.getFilename());
        appearenceDetailsTextField.setText(registrationMissingCattleDto.getAppearanceDetail());
        appearenceDetailsTextField.setToolTipText(MultiLineTooltips.splitToolTip(registrationMissingCattleDto.getAppearanceDetail(), 80));
        appearenceDetailsTextField.setCaretPosition(0);

        additionalInfoTextField.setText(registrationMissingCattleDto.getAdditionalInfo());
        additionalInfoTextField.setToolTipText(MultiLineTooltips.splitToolTip(registrationMissingCattleDto.getAdditionalInfo(), 80));
        additionalInfoTextField.setCaretPosition(0);
        valueOfCattleTextField.setText(registrationMissingCattleDto.getCattleValue());
        valueOfCattleTextField.setToolTipText(registrationMissingCattleDto.getCattleValue());
        valueOfCattleTextField.setCaretPosition(0);

        enquiryOfficerNameTextField.setText(registrationMissingCattleDto.getNameOfEnquiryOfficer());
        enquiryOfficerNameTextField.setToolTipText(registrationMissingCattleDto.getNameOfEnquiryOfficer());
        enquiryOfficerNameTextField.setCaretPosition(0);

        rankOfEnquiryOfficerTextField.setText(registrationMissingCattleDto.getRankOfEnquiryOfficer());
        rankOfEnquiryOfficerTextField.setToolTipText(registrationMissingCattleDto.getRankOfEnquiryOfficer());
        rankOfEnquiryOfficerTextField.setCaretPosition(0);

        numberOfEnquiryOfficerTextField.setText(registrationMissingCattleDto.getNoOfEnquiryOfficer());
        numberOfEnquiryOfficerTextField.setToolTipText(registrationMissingCattleDto.getNoOfEnquiryOfficer());
        numberOfEnquiryOfficerTextField.setCaretPosition(0);

        // Fills and locks the field's own address panel rather than one supplied by the caller.
        addressInformationPanel.setAddressInformationDto(registrationMissingCattleDto.getAddressInfoDTO());
        addressInformationPanel.readOnlyAddressInformationPanel(true);
        
        // Same show-or-hide rule as the other overload, placed after the DTO is stored for the
        // same reason.
        if(!(registrationMissingCattleDto.getTypeOfCattle_othersDetail() == null || "".equals(registrationMissingCattleDto.getTypeOfCattle_othersDetail()))){
            showDetailsField();
        }else{
            hideDetailsField();
        }
    }
    /**
     * Reveals the other-detail row at y 60 and moves the six rows below it down 25 pixels, from y
     * 60 through 185 to y 85 through 210. It reads registrationMissingCattleDto, which must
     * already be set.
     */
    public void showDetailsField(){
        typeOfCattleOtherDetailLabel.setVisible(true);
        typeOfCattleOtherDetailTextfld.setText(registrationMissingCattleDto.getTypeOfCattle_othersDetail());
        typeOfCattleOtherDetailTextfld.setToolTipText(registrationMissingCattleDto.getTypeOfCattle_othersDetail());
        typeOfCattleOtherDetailTextfld.setVisible(true);
        appearenceDetailsLabel.setBounds(new Rectangle(520,  85, 150, 20));
        appearenceDetailsTextField.setBounds(new Rectangle(710,  85, 200, 20));
        // Here the value label is given width 200, while jbInit and hideDetailsField give it 150.
        valueOfCattleLabel.setBounds(new Rectangle(520,  110, 200, 20));
        valueOfCattleTextField.setBounds(new Rectangle(710,  110, 200, 20));
        additionalInfoLabel.setBounds(new Rectangle(520,  135, 150, 20));
        additionalInfoTextField.setBounds(new Rectangle(710,  135, 200, 20));
        enquiryOfficerNameLabel.setBounds(new Rectangle(520,  160, 150, 20));
        enquiryOfficerNameTextField.setBounds(new Rectangle(710,  160, 200, 20));
        rankOfEnquiryOfficerLabel.setBounds(new Rectangle(520,  185, 150, 20));
        rankOfEnquiryOfficerTextField.setBounds(new Rectangle(710,  185, 200, 20));
        numberOfEnquiryOfficer.setBounds(new Rectangle(520,  210, 150, 20));
        numberOfEnquiryOfficerTextField.setBounds(new Rectangle(710,  210, 200, 20));
    }

    /**
     * Hides the other-detail row and puts the six rows back at y 60 through 185, the positions
     * jbInit gives them. The other-detail field keeps its text while hidden.
     */
    public void hideDetailsField(){
        typeOfCattleOtherDetailLabel.setVisible(false);
        typeOfCattleOtherDetailTextfld.setVisible(false);
        appearenceDetailsLabel.setBounds(new Rectangle(520,  60, 150, 20));
        valueOfCattleLabel.setBounds(new Rectangle(520,  85, 150, 20));
        additionalInfoLabel.setBounds(new Rectangle(520,  110, 150, 20));
        enquiryOfficerNameLabel.setBounds(new Rectangle(520,  135, 150, 20));
        rankOfEnquiryOfficerLabel.setBounds(new Rectangle(520,  160, 150, 20));
        numberOfEnquiryOfficer.setBounds(new Rectangle(520,  185, 150, 20));

        appearenceDetailsTextField.setBounds(new Rectangle(710,  60, 200, 20));
        valueOfCattleTextField.setBounds(new Rectangle(710,  85, 200, 20));
        additionalInfoTextField.setBounds(new Rectangle(710,  110, 200, 20));
        enquiryOfficerNameTextField.setBounds(new Rectangle(710,  135, 200, 20));
        rankOfEnquiryOfficerTextField.setBounds(new Rectangle(710,  160, 200, 20));
        numberOfEnquiryOfficerTextField.setBounds(new Rectangle(710,  185, 200, 20));
    }



}
