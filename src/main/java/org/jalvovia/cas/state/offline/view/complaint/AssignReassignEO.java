/*
 * Builds an internal window that assigns an enquiry officer to a complaint for the first time, or
 * replaces the current officer with another, and saves the choice through ComplaintBo. The
 * constructor asks ComplaintBo whether the complaint already has an officer. It then builds the
 * re-assign panel and the assign panel, shows only the one that fits, and places the complaint
 * details view beneath it. Each panel fills the officer's rank and phone fields from the combo
 * choice, checks its two dates as they are picked, and on its action button validates the form and
 * sends a ComplaintDto. Both panel builders store their officer map in the shared assingOfficerMap
 * field, and the listeners read that field when they fire.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AssignReassignEO extends JInternalFrame implements JALVOVIAFrame, FIRInterface, ActionListener {
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Loaded in the constructor from properties.ComplaintProperties_ plus the logged-in user's
     * locale. Every label, caption, message and status value on this window is a key looked up
     * here, so a missing key throws MissingResourceException while the window is being built.
     */
    private ResourceBundle resourceBundle ;
    private Container con;
    private JLabel complaintAssignEOTitleLabel;
    private JLabel complActionLabel;
    private JPanel complAssignReassignPanel;
    private JPanel assignEOPanel;
    private JPanel reAssignEOPanel;
    private JPanel complaintDetailsPanel;

    private JRadioButton complAssignRadioButton;
    private JRadioButton complReAssignRadioButton;
    /**
     * Shared by all four calendar buttons. Toolkit.getImage loads lazily, so the picture is read
     * from /image/i_cal.gif on the classpath when it is first drawn.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    /**
     * Carries only the complaint number into checkAssignReassignComplaintNumber. That call returns
     * a separate DTO, and that DTO drives the mode and the re-assign panel.
     */
    private ComplaintDto complaintDto;

    /**
     * Each of these buttons is created by one of the two panel builders, so all of them are null
     * until the constructor has run createReAssignEOPanel and createAssignEOPanel.
     */
    JButton  assignButton, assignClearButton, assignCloseButton,reAssignButton, reAssignClearButton, reAssignCloseButton;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Officer names shown in a combo, keyed by officer code. Listeners turn the selected name back
     * into a code with ViewUtils.getKeyForValue. Both panel builders fill the field in the order
     * the constructor calls them, and each listener reads whatever map the field holds when it
     * fires.
     */
    Map assingOfficerMap;
    /**
     * jalvoviaOffline supplies the combo, date, length and character checks. jalvovia is the
     * JALVOVIAValidation instance used for the empty-reason check.
     */
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoviaValidate = new JALVOVIAValidation();
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    /**
     * The main window's shared message area. The constructor makes it visible, and it is handed to
     * the LimitedDocument instances and the character filters on the text areas.
     */
    private JTextArea validationArea ;
    /**
     * Label supplied by the caller that shows the complaint registration number. This window
     * places it on its own content pane and hides it when a close is confirmed.
     */
    JLabel complRegNo ;
    /**
     * These are resource keys, not display text. Both label-name arrays use them as row keys, and
     * ComplaintSearchDateOfAssigningReassigning is also the field name passed to the date checks.
     */
    private  String ComplaintSearchDateOfAssigningReassigning = "ComplaintSearchDateOfAssigningReassigning";
    private  String ComplaintSearchLastDateOfEnquirySubmission = "ComplaintSearchLastDateOfEnquirySubmission";
    /**
     * SimpleDateFormat pattern for today's date in the re-assign date listeners. The assign
     * listeners spell out the same pattern inline, so both panels compare dates in day/month/year
     * form.
     */
    private String date="dd/MM/yyyy";
    /**
     * Registration date text from the caller. Both assigning-date listeners convert it through
     * getDateForDisplaywithOutTime and getSqlDate to get the lower bound for the date of assigning
     * or re-assigning.
     */
    private String complRegDate;
    @Override
    public boolean close(boolean flage) {
        dispose();
        if(flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Builds the whole window in one pass: it reads the locale bundle, lays out the title, the
     * scrollable body and the Assign/Re-assign radio pair, asks ComplaintBo whether the complaint
     * already has an officer, builds both officer panels, and then enables and shows only the
     * matching one. The caller's complRegNo label is moved into this window. complRegDate must be
     * text that getDateForDisplaywithOutTime accepts, because the date listeners parse it on every
     * pick.
     */
    public  AssignReassignEO(String complaintNumber, JLabel complRegNo, String complRegDate){
        logger.log(JalvoviaLogger.INFO,"AssignReassignEO(String complaintNumber)");
        // Made visible here because the text-area filters and LimitedDocument instances built
        // below are handed this area for their messages.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        ComplaintBo complaintBo = new ComplaintBo();
        complaintDto =new ComplaintDto();
        this.complRegNo = complRegNo;
        this.complRegDate = complRegDate;
        // The bundle base name carries the locale's text as well. For example, a locale en_IN
        // gives properties.ComplaintProperties_en_IN, and getBundle then searches from that name
        // with the same locale.
        String propFileName = "properties.ComplaintProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        con = getContentPane();
        // With a null layout, every component on this window and on its panels is placed by
        // explicit setBounds. A new component needs its own bounds, or it stays at zero size and
        // is not seen.
        con.setLayout(null);
        con.setBackground(Color.WHITE);

        complAssignReassignPanel= new JPanel();
        complAssignReassignPanel.setBackground(Color.WHITE);
        complAssignReassignPanel.setLayout(null);

        complAssignReassignPanel.setPreferredSize(new Dimension(1007,750)); //This is necessary for scrolling until all components are shown

        // Only this scroll pane scrolls. It shows 450 pixels of the 750-pixel-high body panel,
        // with the vertical bar always shown and a horizontal bar only when the width overflows.
        JScrollPane assignReassignScrollpane = new JScrollPane(complAssignReassignPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        assignReassignScrollpane.setBounds(20, 45, 1007, 450);
        con.add(assignReassignScrollpane);

        complaintAssignEOTitleLabel = new JLabel(resourceBundle.getString("ComplaintSearchAssignReassignEnquiryOfficerForAComplaint"));
        complaintAssignEOTitleLabel.setBounds(25, 7, 350, 30);
        complaintAssignEOTitleLabel.setForeground(Color.decode("#2a5eba"));
        con.add(complaintAssignEOTitleLabel);

        // The caller's registration-number label sits to the right of the title, outside the
        // scroll pane, so it stays in view while the body scrolls.
        complRegNo.setBounds(550,7,500,30);
        con.add(complRegNo);

            JSeparator assignEOTitleLineSeperator =new JSeparator(JSeparator.HORIZONTAL);
            assignEOTitleLineSeperator.setBackground(Color.decode("#364b94"));
            assignEOTitleLineSeperator.setBorder(new EtchedBorder(JSeparator.HORIZONTAL));
            assignEOTitleLineSeperator.setBounds(25,33,1007,3);
            con.add(assignEOTitleLineSeperator);

        complActionLabel = new  JLabel("<html><body>"+resourceBundle.getString("ComplaintSearchAction")+ " "+"<font color='red'> *</font></body></html>");
        complActionLabel.setBounds(5, 5, 150, 20);
        complActionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complAssignReassignPanel.add(complActionLabel);

        complAssignRadioButton = new JRadioButton(resourceBundle.getString("ComplaintSearchAssign"));
        complAssignRadioButton.setBounds(200, 5, 75, 20);
        complAssignRadioButton.setBackground(Color.white);
        complAssignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complAssignReassignPanel.add(complAssignRadioButton);
        // Assign starts selected and Re-assign starts disabled. The final choice is settled below
        // from the DTO that checkAssignReassignComplaintNumber returns.
        complAssignRadioButton.setSelected(true);

        complReAssignRadioButton = new JRadioButton(resourceBundle.getString("ComplaintSearchReassign"));
        complReAssignRadioButton.setBackground(Color.white);
        complReAssignRadioButton.setBounds(280, 5, 175, 20);
        complReAssignRadioButton.setBackground(Color.white);
        complReAssignRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complReAssignRadioButton.setEnabled(false);
        complAssignReassignPanel.add(complReAssignRadioButton);

        // Grouping makes the two radio buttons mutually exclusive. Exactly one of them is
        // therefore selected when the visibility checks at the end of the constructor run.
        final ButtonGroup assignReassignBtnGroup = new ButtonGroup();
        assignReassignBtnGroup.add(complAssignRadioButton);
        assignReassignBtnGroup.add(complReAssignRadioButton);

        complaintDto.setComplaintNumber(complaintNumber);

        ComplaintDto reAssignComplaintDto = new ComplaintDto();
        // The returned DTO replaces the empty one created just before. Its Is_Assign_Reassign flag
        // picks the mode, and its previous-officer fields and complaint number feed the re-assign
        // panel.
        reAssignComplaintDto = complaintBo.checkAssignReassignComplaintNumber(complaintDto);

        // Both panels are built every time, whatever the mode. Each gets the bounds 2,30,1000,220
        // inside the body panel, so they overlap and are told apart only by visibility.
        createReAssignEOPanel(reAssignComplaintDto);

        createAssignEOPanel(complaintNumber);

        //True means Re-Assign: only the re-assign panel is available

        if (reAssignComplaintDto.getIs_Assign_Reassign()) {
            //Assign Panel False
            complReAssignRadioButton.setEnabled(true);
            // In re-assign mode, Assign is disabled as well, so the user cannot switch panels. The
            // radio pair has no listeners and only reflects the mode chosen here.
            complAssignRadioButton.setEnabled(false);
            complReAssignRadioButton.setSelected(true);
            assignEOPanel.setVisible(false);
        } else {
            // No officer is assigned yet, so Assign is the only usable choice and the re-assign
            // panel is hidden. The Re-assign button stays disabled from its setup above.
            complAssignRadioButton.setEnabled(true);
            complAssignRadioButton.setSelected(true);
            reAssignEOPanel.setVisible(false);
        }
        // Built with the bundle and the complaint number. It later draws the complaint's details
        // into complaintDetailsPanel through viewComplaintDetails.
        AssignReassignComplaintDetails assignReassignComplaintDetails  =  new AssignReassignComplaintDetails(resourceBundle,complaintNumber);

        complaintDetailsPanel = new JPanel();
        complaintDetailsPanel.setLayout(null);
        // These first bounds overlap the officer panels. The visibility checks after
        // viewComplaintDetails move this panel down to y 250.
        complaintDetailsPanel.setBounds(2,30,1000,600);
        complaintDetailsPanel.setBackground(Color.white);

        JButton assingReassignComplaintDetailCloseButton = new  JButton(resourceBundle.getString("Complaint_Close")); ;
        assingReassignComplaintDetailCloseButton.setBounds(850,525,75,25);
        assingReassignComplaintDetailCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assingReassignComplaintDetailCloseButton.setBackground(buttonBackGround);
        assingReassignComplaintDetailCloseButton.setForeground(foreGround);
        complaintDetailsPanel.add(assingReassignComplaintDetailCloseButton);

        complAssignReassignPanel.add(complaintDetailsPanel);

        // Closes with the flag set to true, so the main application's current frame is cleared
        // too. No confirmation is asked here, unlike the panels' own Close buttons, which go
        // through closeJInternalFrame.
        assingReassignComplaintDetailCloseButton.addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent e) {
              AssignReassignEO.this.close(true);
            }
        });

            // Details are drawn before the final placement. The officer panel starts at y 30 and
            // is 220 high, so its bottom edge is at 30 + 220 = 250, which is where the details
            // panel starts. Its bottom at 250 + 450 = 700 stays inside the 750-high body panel, so
            // scrolling reaches all of it.
            assignReassignComplaintDetails.viewComplaintDetails(complaintDetailsPanel);
            if(complAssignRadioButton.isSelected()) {
                reAssignEOPanel.setVisible(false);
                assignEOPanel.setVisible(true);
                complaintDetailsPanel.setBounds(2,250,1000,450);
            }

         // Same placement for re-assign mode. Because the radio pair is grouped, only one of these
         // two conditions holds for a given complaint.
         if(complReAssignRadioButton.isSelected()){
            assignEOPanel.setVisible(false);
            reAssignEOPanel.setVisible(true);
            complaintDetailsPanel.setBounds(2,250,1000,450);
         }
    }


//Assign EO Panel
//**********************

    private void createAssignEOPanel(String complaintNumber){

        // Resource keys for the assign form, indexed by row. Index 0 is an empty placeholder, so
        // indexes 1 to 3 fill the left column and 4 to 6 the right column, and the same indexes
        // address assignTextField.
        String[] assignnLabelNames = new String[]{"", "ComplaintSearchNewEnquiryOfficerName","ComplaintSearchLandlineNo","ComplaintSearchMobileNo",
                ComplaintSearchDateOfAssigningReassigning,ComplaintSearchLastDateOfEnquirySubmission,"ComplaintSearchRemarks"};

        assignEOPanel = new JPanel();
        assignEOPanel.setLayout(null);
        assignEOPanel.setBounds(2, 30,1000,220);
        assignEOPanel.setBackground(Color.white);
        complAssignReassignPanel.add(assignEOPanel);

        // Both arrays are sized to the seven keys. Slot 0 is never filled, and slots 1 and 6 hold
        // hidden text fields because the combo and the remarks area take their places.
        JLabel[] assignLabels = new JLabel[assignnLabelNames.length];
        final JTextField[] assignTextField = new JTextField[assignnLabelNames.length];
        JLabel assignRankDisplayLabel = new JLabel();
        JLabel assignNoDisplayLabel = new JLabel();
        final JButton assignDateCalendar = new JButton(new ImageIcon(calenderIcon));
        final JButton reportSubmissionLastDateCalendar = new JButton(new ImageIcon(calenderIcon));
        final JTextArea assignRemarksArea = new JTextArea();
        final JComboBox enquiryOfficersCombo = new JComboBox();
        // The lower-cased os.name chooses small layout offsets by looking for the text windows or
        // linux. On any other system name the branches below set no bounds, so those components
        // stay at zero size under the null layout.
        String os = System.getProperty("os.name").toLowerCase();
        //Design For LABEL AND TEXTFIELD

        for (int i =1; i <4; i++) {
            // Left-column rows use y = i * 23 - 20, so row 1 is at 3, row 2 at 26 and row 3 at 49.
            // Each row is 20 pixels high with a 3-pixel gap.
            assignLabels[i] = new JLabel(resourceBundle.getString(assignnLabelNames[i]));
            if (os.indexOf("windows") != -1) {
                assignLabels[i].setBounds(5, i * 23 - 20, 150, 20);
            } else if (os.indexOf("linux") != -1) {
                assignLabels[i].setBounds(5, i * 23 - 20, 180, 20);
            }
            assignLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            assignTextField[i] = new JTextField();
            assignTextField[i].setBounds(155, i * 23 - 20, 150, 20);
            assignEOPanel.add(assignTextField[i]);
            assignEOPanel.add(assignLabels[i]);
            // Row 1 swaps its text field for the officer combo. The field is hidden, the label
            // gets a red required star, the combo starts with the common Select placeholder at
            // index 0, and the rank and number display labels are laid out beside it.
            if (i == 1) {
                assignTextField[i].setVisible(false);
                assignLabels[i].setText("<html><body>" + resourceBundle.getString(assignnLabelNames[i]) + "<font color='red'> *</font></body></html>");
                enquiryOfficersCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                enquiryOfficersCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The starred HTML label is placed from y = 1 * 23 - 23 = 0 and is 30 high, while
                // the combo beside it sits at y 3 and is 20 high.
                assignLabels[i].setBounds(5, i * 23 - 23, 150, 30);

                enquiryOfficersCombo.setBackground(Color.white);
                if (os.indexOf("windows") != -1) {
                    enquiryOfficersCombo.setBounds(155, i * 23 - 20, 100, 20);
                } else if (os.indexOf("linux") != -1) {
                    enquiryOfficersCombo.setBounds(165, i * 23 - 20, 100, 20);
                }

                assignEOPanel.add(enquiryOfficersCombo);

                JLabel assignRankLabel = new JLabel(resourceBundle.getString("ComplaintSearchRank"));
                if (os.indexOf("windows") != -1) {
                    assignRankLabel.setBounds(280, i * 23 - 20, 30, 20);
                } else if (os.indexOf("linux") != -1) {
                    assignRankLabel.setBounds(276, i * 23 - 20, 40, 20);
                }
                assignRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                assignEOPanel.add(assignRankLabel);
                if (os.indexOf("windows") != -1) {
                    assignRankDisplayLabel.setBounds(310, i * 23 - 20, 170, 20);
                } else if (os.indexOf("linux") != -1) {
                    assignRankDisplayLabel.setBounds(320, i * 23 - 20, 170, 20);
                }
                assignRankDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // setOpaque(true) is needed for searchFieldColr to show, because a JLabel paints
                // no background unless it is opaque.
                assignRankDisplayLabel.setBackground(searchFieldColr);
                assignRankDisplayLabel.setOpaque(true);
                assignEOPanel.add(assignRankDisplayLabel);

                if (os.indexOf("windows") != -1) {
                    assignNoDisplayLabel.setBounds(480, i * 23 - 20, 30, 20);
                } else if (os.indexOf("linux") != -1) {
                    assignNoDisplayLabel.setBounds(490, i * 23 - 20, 30, 20);
                }
                assignNoDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                assignEOPanel.add(assignNoDisplayLabel);
            }
            // Rows 2 and 3 hold the landline and mobile numbers. They are not editable because the
            // officer combo listener fills them, and each has a label from the Complaint_plus key
            // just to its left, at x 140.
            if (i == 2) {
                JLabel plusLabel1 = new JLabel(resourceBundle.getString("Complaint_plus"));
                plusLabel1.setBounds(140, i * 23 - 20, 15, 20);
                plusLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                assignEOPanel.add(plusLabel1);

                if (os.indexOf("windows") != -1) {
                    assignTextField[i].setBounds(155, i * 23  - 20, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    assignTextField[i].setBounds(165, i * 23  - 20, 150, 20);
                }
                assignTextField[i].setEditable(false);
                assignEOPanel.add(assignTextField[i]);
            }

            if (i == 3) {
                JLabel plusLabel = new JLabel(resourceBundle.getString("Complaint_plus"));
                plusLabel.setBounds(140, i * 23 - 20, 15, 20);
                plusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                assignEOPanel.add(plusLabel);

                if (os.indexOf("windows") != -1) {
                    assignTextField[i].setBounds(155, i * 23 - 20, 150, 20);
                } else if (os.indexOf("linux") != -1) {
                    assignTextField[i].setBounds(165, i * 23 - 20, 150, 20);
                }
                assignTextField[i].setEditable(false);
                assignEOPanel.add(assignTextField[i]);
            }
        }

        // Right-column rows use y = i * 23 - 87, so index 4 (date of assigning) lands at 5, index
        // 5 (last date of submission) at 28 and index 6 (remarks) at 51, level with the left
        // column's rows.
        for (int i =4; i < 7; i++) {

            assignLabels[i] = new JLabel(resourceBundle.getString(assignnLabelNames[i]));
            assignLabels[i].setBounds(510, i * 23 - 87, 200, 20);
            assignLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            assignTextField[i] = new JTextField();
            assignTextField[i].setBounds(710, i * 23 - 87, 150, 20);
            assignEOPanel.add(assignTextField[i]);

            assignEOPanel.add(assignLabels[i]);

            // Both date fields are not editable, so a date can come only from the calendar button.
            // The button sits at x 861, one pixel right of the field's end at 710 + 150 = 860.
            if (i == 4) {
                assignTextField[i].setEditable(false);
                assignDateCalendar.setBounds(861, i * 23 - 87, 18, 18);
                assignEOPanel.add(assignDateCalendar);

            }
            if (i == 5) {
                assignTextField[i].setEditable(false);
                reportSubmissionLastDateCalendar.setBounds(861, i * 23 - 87, 18, 18);
                assignEOPanel.add(reportSubmissionLastDateCalendar);

            }
            // Remarks use a wrapping text area in an 80-pixel scroll pane with no horizontal bar,
            // in place of the row's text field, which is hidden. The pane ends at 51 + 80 = 131,
            // above the buttons at 190.
            if (i == 6) {
                assignTextField[i].setVisible(false);
                assignRemarksArea.setLineWrap(true);
                assignRemarksArea.setWrapStyleWord(true);
                JScrollPane assignRemarksScrollpane = new JScrollPane(assignRemarksArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                assignRemarksScrollpane.setBounds(710, i * 23 - 87, 150, 80);
                assignEOPanel.add(assignRemarksScrollpane);
            }

        }
        // Set before the character filter on the next line is attached. LimitedDocument gets 500
        // here, whereas the re-assign panel passes 400 for remarks and 150 for the reason.
        assignRemarksArea.setDocument(new LimitedDocument(500, validationArea));

        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(assignRemarksArea,resourceBundle.getString("ComplaintSearchRemarks"),validationArea);
        // The picked date of assigning goes through up to three checks in turn: against the
        // complaint registration date, then against today, then against the last date of
        // submission if that is set. A failing check clears the field. Each later check first
        // tests for empty text, so it is then skipped.
        assignDateCalendar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "complaint other information tab calendar button action listener");
                // The calendar is opened at 770,130 and its picked date is copied straight into
                // the field. If the pick yields null or an empty string, the field ends up empty
                // and every check below is skipped.
                assignTextField[4].setText(new DatePickerCalendar(770, 130).getPickedDate());
                String complaintRegDt = JalvoviaFormatUtils.getDateForDisplaywithOutTime(complRegDate);
                Date complaintRegDate = JalvoviaFormatUtils.getSqlDate(complaintRegDt);
                // Today's date is formatted to dd/MM/yyyy text and read back through getSqlDate.
                // The text keeps only the day, month and year, so the time of day plays no part in
                // the comparisons.
                String currentDateText=new SimpleDateFormat("dd/MM/yyyy").format(new ComplaintBaseDTO().getCurrentDate());
                Date sysDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

                if(!assignTextField[4].getText().trim().isEmpty()) {
                    if(!jalvoviaOffline.isAssignReassignDtLessThanComplaintRegDt(JalvoviaFormatUtils.getSqlDate(assignTextField[4].getText()),
                            complaintRegDate, resourceBundle.getString(ComplaintSearchDateOfAssigningReassigning), resourceBundle.getString("Complaint_Reg_Date"))) {
                        assignTextField[4].setText(null);
                    }
                }
                // future date not allowed
                if(!assignTextField[4].getText().trim().isEmpty() ) {
                    if(!jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(assignTextField[4].getText()),
                            sysDate, resourceBundle.getString(ComplaintSearchDateOfAssigningReassigning))) {
                        assignTextField[4].setText(null);
                    }
                }
                // Runs only when both the date of assigning and the last date of submission hold
                // text. When isLesserDate1 returns false for the pair, the date of assigning is
                // cleared; otherwise the field is left not editable.
                if (assignTextField[4].getText() != null && assignTextField[4].getText() != null && !assignTextField[4].getText().trim().isEmpty() & !assignTextField[5].getText().trim().isEmpty()) {

                    if (jalvoviaOffline.isLesserDate1(JalvoviaFormatUtils.getSqlDate(assignTextField[4].getText()), JalvoviaFormatUtils.getSqlDate(assignTextField[5].getText()),
                            resourceBundle.getString("Assign_Date_Validation1"))) {

                        assignTextField[4].setEditable(false);

                    } else {
                        assignTextField[4].setText(null);
                    }
                }
            }
        });

//**Last date of enquiry submission

        reportSubmissionLastDateCalendar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO,"complaint other information tab calendar button action listener");
                // The picked last date of submission must first pass isFutureOrCurrentDate against
                // today. Then, if a date of assigning exists, the pair goes to isLesserDate1 in
                // the same order as the other listener but with the Assign_Date_Validation2
                // message. Each failure clears only this field.
                assignTextField[5].setText(new DatePickerCalendar(770, 130).getPickedDate());

                String currentDateText=new SimpleDateFormat("dd/MM/yyyy").format(new ComplaintBaseDTO().getCurrentDate());
                Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

                if(!assignTextField[5].getText().trim().isEmpty()) {
                    if(new JALVOVIAOfflineValidation().isFutureOrCurrentDate(JalvoviaFormatUtils.getSqlDate(assignTextField[5].getText()),currentDate,resourceBundle.getString("Complaint_Last_Date_Enquiry_Submission"))) {
                        assignTextField[5].setEditable(false);

                    }else {
                        assignTextField[5].setText(null);
                    }
                }
                if (assignTextField[4].getText() != null && assignTextField[4].getText() != null && !assignTextField[4].getText().trim().isEmpty() & !assignTextField[5].getText().trim().isEmpty()){

                    if(jalvoviaOffline.isLesserDate1(JalvoviaFormatUtils.getSqlDate(assignTextField[4].getText()), JalvoviaFormatUtils.getSqlDate(assignTextField[5].getText()),
                            resourceBundle.getString("Assign_Date_Validation2"))) {
                        assignTextField[5].setEditable(false);
                    }
                    else {
                        assignTextField[5].setText(null);
                    }
                }
            }
        });


        // The action buttons share one row at y 190, below the remarks pane, at x 705, 790 and
        // 875. Each is 80 wide, leaving a 5-pixel gap.
        assignButton = new JButton(resourceBundle.getString("ComplaintSearchAssign"));
        assignButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignButton.setBackground(buttonBackGround);
        assignButton.setForeground(buttonForeGround);
        assignButton.setBounds(705, 190, 80, 25);

        // Registering this frame reaches only the empty actionPerformed at the end of the class.
        // The save work is in the anonymous listener added to this button further down.
        assignButton.addActionListener(this);
        assignEOPanel.add(assignButton);

        assignClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
        assignClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignClearButton.setBackground(buttonBackGround);
        assignClearButton.setForeground(buttonForeGround);
        assignClearButton.addActionListener(this);
        assignClearButton.setBounds(790, 190, 80, 25);

        assignEOPanel.add(assignClearButton);

        // Clear asks first through ViewUtils.clearFormToBlank and resets only when that returns 0.
        // Setting the combo back to index 0 also fires the combo's item listener, whose
        // placeholder branch blanks the rank and phone fields as well.
        assignClearButton.addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent e) {
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_Assign_EO"));
                if (val == 0) {
                    enquiryOfficersCombo.setSelectedIndex(0);
                    assignNoDisplayLabel.setText(null);
                    assignRankDisplayLabel.setText(null);
                    assignTextField[2].setText(null);
                    assignTextField[3].setText(null);
                    assignTextField[4].setText(null);
                    assignTextField[5].setText(null);
                    assignRemarksArea.setText(null);
                }
            }
        });

        assignCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
        assignCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignCloseButton.setBackground(buttonBackGround);
        assignCloseButton.setForeground(buttonForeGround);
        assignCloseButton.addActionListener(this);
        assignCloseButton.setBounds(875, 190, 80, 25);

        assignEOPanel.add(assignCloseButton);

        assignCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // On a result of 0 from closeJInternalFrame, the caller's registration-number
                // label is hidden. This listener does not call dispose itself.
                if(AssignReassignEO.this.closeJInternalFrame()==0){
                    AssignReassignEO.this.complRegNo.setVisible(false);
                }
            }
        });
//combobox
        assingOfficerMap = jalvoviaGenericUtilityBo.loadEONameComboItem(CCTNSAPP.getInstance().getLoggedInUserDto());
        for (Object object : assingOfficerMap.values()) {
            enquiryOfficersCombo.addItem(object);
        }

        List assignOfficerList=new ArrayList(assingOfficerMap.values());
        enquiryOfficersCombo.setRenderer(new ComboBoxToolTip(assignOfficerList, 1));

        // Picking an officer looks up its code in assingOfficerMap and loads rank, number and
        // phones through getEOInformation, while picking the placeholder blanks those fields
        // instead. A JComboBox fires one event for the deselected item and one for the selected
        // item, and both read the current selection, so the lookup runs twice per change.
        enquiryOfficersCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                String officerName = enquiryOfficersCombo.getSelectedItem().toString();
                if (!officerName.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    String code = new ViewUtils().getKeyForValue(assingOfficerMap, officerName);
                    try {
                        ComplaintDto psStaffComplaintDto = new ComplaintBo().getEOInformation(code);
                        assignRankDisplayLabel.setText(psStaffComplaintDto.getEquiryOfficerDesgn()+ "  " + resourceBundle.getString("Complaint_Rank_No1") + psStaffComplaintDto.getEnquiryOfficerNo());
                        assignRankDisplayLabel.setToolTipText(psStaffComplaintDto.getEquiryOfficerDesgn() + "" + psStaffComplaintDto.getEnquiryOfficerNo());
                if (psStaffComplaintDto.getEqnuiryOfficerTelephone() != null) {
                    // Every occurrence of the text 91-- is removed from the landline before
                    // display, so 91--0401234567 shows as 0401234567. A null telephone leaves the
                    // field as it was.
                    assignTextField[2].setText(psStaffComplaintDto.getEqnuiryOfficerTelephone().replace("91--", ""));
                }
                if ((psStaffComplaintDto.getEnquiryofficerMobile() != null) && !"".equals(psStaffComplaintDto.getEnquiryofficerMobile())) {
                    // A null or empty mobile leaves the field untouched, the values 00 and 910
                    // blank it, and any other value is shown as it is.
                    if (psStaffComplaintDto.getEnquiryofficerMobile().toString().equals("00") || "910".equals(psStaffComplaintDto.getEnquiryofficerMobile())) {
                        assignTextField[3].setText("");
                    } else {
                        assignTextField[3].setText(psStaffComplaintDto.getEnquiryofficerMobile());
                    }
                }
            }
            catch (Exception ex) {
                // Any failure in the lookup is logged at SEVERE through java.util.logging. The
                // fields keep whatever had been set before the exception, so they can show a mix
                // of old and new values.
                Logger.getLogger(AssignReassignEO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
                    assignRankDisplayLabel.setText("");
                    assignRankDisplayLabel.setToolTipText("");
                    assignTextField[2].setText("");
                    assignTextField[2].setToolTipText("");
                    assignTextField[3].setText("");
                    assignTextField[3].setToolTipText("");
                }

            }
        });


        // The officer code is looked up before validation, and validateAssingEo then decides
        // whether anything is sent. Empty date fields leave the DTO's dates unset, the remarks go
        // as typed, action A goes into both action setters, and the status comes from the
        // COMPLAINT_ENQ_ASSI bundle key.
        assignButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                Boolean flag = false;
                 ComplaintDto assingCompDto = new ComplaintDto();
                 ComplaintBo complaintBo = new ComplaintBo();
                 assingCompDto.setLoggedInUserDto(CCTNSAPP.getInstance().getLoggedInUserDto());
                 assingCompDto.setComplaintNumber(complaintNumber);
                assingCompDto.setNewEnquiryOfficerCode(new ViewUtils().getKeyForValue(assingOfficerMap, enquiryOfficersCombo.getSelectedItem().toString()));
                if(validateAssingEo(enquiryOfficersCombo,assignRemarksArea)){

                if (assignTextField[4].getText() != null && !assignTextField[4].getText().isEmpty()) {
                    assingCompDto.setDateAssignReassign(JalvoviaFormatUtils.getStringSqlDate(assignTextField[4].getText()));
                }
                if (assignTextField[5].getText() != null && !assignTextField[5].getText().isEmpty()) {
                    assingCompDto.setLastDateEnquirySubmission(JalvoviaFormatUtils.getStringSqlDate(assignTextField[5].getText()));
                }
                assingCompDto.setComplaintRemarks(assignRemarksArea.getText());
                assingCompDto.setAssingReassignAction("A");
                assingCompDto.setAssignReassignAction("A");
                assingCompDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_ENQ_ASSI"));

                // The Boolean returned by saveAssingEo decides between the success dialog and the
                // failure dialog.
                flag = complaintBo.saveAssingEo(assingCompDto);

                if (flag == true) {
                    // The complaint number is padded on the left with zeros to 17 characters for
                    // display, so 12345 becomes 00000000000012345. A number already 17 or more
                    // characters long is shown unchanged.
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Complaint_Complainant_No_Assign") +  " " + StringUtils.leftPad(assingCompDto.getComplaintNumber(), 17, "0") + " ", resourceBundle.getString("Complaint_Complaint"), JOptionPane.INFORMATION_MESSAGE);
                    CCTNSAPP.getInstance().showComplaintSearch();
                    // After the success dialog, the search screen is shown and then
                    // forceLogoutUser is called on the main application. The failure branch leaves
                    // this window open with its inputs.
                    CCTNSAPP.getInstance().forceLogoutUser();
                } else {
                    JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Complaint_Complainant_No") + " " + StringUtils.leftPad(assingCompDto.getComplaintNumber(), 17, "0") + " " + resourceBundle.getString("Complaint_Enquiry_Officer_Not_Assign_Complaint"), resourceBundle.getString("Complaint_Complaint"), JOptionPane.INFORMATION_MESSAGE);
                }

            }
        }
        });
    }

    /**
     * Returns false when isComboSelected rejects the officer combo, which also shows that method's
     * message under the Complaint_New_Enquiry_Officer_Name text. Otherwise it returns true.
     */
    public Boolean validateAssingEo(JComboBox enquiryOfficersCombo, JTextArea assignmentReasonTextArea){
        boolean flag = true;
        if (!jalvoviaOffline.isComboSelected(enquiryOfficersCombo, resourceBundle.getString("Complaint_New_Enquiry_Officer_Name"))) {
            flag = false;
        }
return  flag;
    }

    /**
     * The checks stop at the first failure, so only one message shows at a time: officer chosen,
     * reason not empty, reason passing minLengthValidationTextArea with 10, then remarks passing
     * it with 10. isEmptyText counts as a failure when it returns true; the other checks fail when
     * they return false.
     */
    public Boolean validateReAssingEo(JComboBox reAssignEnquiryOfficersCombo,JTextArea reAssignmentReasonTextArea,JTextArea reAssignmentRemarksTextArea){
        boolean flag = true;

        if (!jalvoviaOffline.isComboSelected(reAssignEnquiryOfficersCombo,resourceBundle.getString("Complaint_New_Enquiry_Officer_Name"))) {
            flag = false;
        }
        else if (jalvovia.isEmptyText(reAssignmentReasonTextArea,resourceBundle.getString("Complaint_Reason_Reassignment_Message"))) {
            flag = false;
        }

        else if (!jalvoviaOffline.minLengthValidationTextArea(10,resourceBundle.getString("Complaint_Reason_Reassignment_Message"),reAssignmentReasonTextArea)) {

            flag = false;
        }
        else if (!jalvoviaOffline.minLengthValidationTextArea(10,resourceBundle.getString("Complainant_Enquiry_Remarks"),reAssignmentRemarksTextArea)) {
            flag = false;
        }

        return  flag;
    }

    /**
     * Builds the re-assign form from the DTO that checkAssignReassignComplaintNumber returned. The
     * previous officer's name and codes are shown as labels in row 1, and that DTO's complaint
     * number is used to load the officer list and is sent back on save.
     */
    private void createReAssignEOPanel(ComplaintDto reAssignComplaintDto) {
        String os = System.getProperty("os.name").toLowerCase();
        // Index 0 is again a placeholder. Rows 1 to 5 form the left column (previous officer,
        // new-officer combo, landline, mobile, reason) and rows 6 to 8 the right column (two dates
        // and remarks).
        String[] reAssignnLabelNames = new String[]{"", "ComplaintPreviousEnquiryOfficerName","ComplaintSearchNewEnquiryOfficerName","ComplaintSearchLandlineNo",
                "ComplaintSearchMobileNo", "ComplaintReasonforReassignment",ComplaintSearchDateOfAssigningReassigning,ComplaintSearchLastDateOfEnquirySubmission,"ComplaintSearchRemarks"};

        reAssignEOPanel = new JPanel();
        reAssignEOPanel.setLayout(null);
        reAssignEOPanel.setBounds(2, 30, 1000, 220);
        reAssignEOPanel.setBackground(Color.white);
        complAssignReassignPanel.add(reAssignEOPanel);

        JLabel[] reAssignLabels = new JLabel[reAssignnLabelNames.length];
        final JTextField[] reAssignTextFields = new JTextField[reAssignnLabelNames.length];
        final JButton reAssignDateCalendar = new JButton(new ImageIcon(calenderIcon));
        final JButton lastDatereAssignDateCalendar = new JButton(new ImageIcon(calenderIcon));
        final JComboBox reAssignEnquiryOfficersCombo = new JComboBox();
        final JTextArea reAssignmentReasonTextArea = new JTextArea();
        final  JTextArea reAssignRemarksArea = new JTextArea();
        final JLabel reAssignRankDisplayLabel = new JLabel();
        final  JLabel reAssignNoDisplayLabel = new JLabel();

        //Design For LABEL AND TEXTFIELD

        for (int i = 1; i < 6; i++) {
            // Every left-column row starts at y = i * 23 - 20, and rows 2 to 5 are moved below.
            // Row 2 goes to i * 23 - 10 = 36, and rows 3, 4 and 5 go to i * 23, that is 69, 92 and
            // 115.
            reAssignLabels[i] = new JLabel(resourceBundle.getString(reAssignnLabelNames[i]));
            reAssignLabels[i].setBounds(5,i*23-20,150,20);
            reAssignLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            reAssignTextFields[i] = new JTextField();
            reAssignTextFields[i].setBounds(155,i*23-20,150,20);
            reAssignEOPanel.add(reAssignTextFields[i]);
            reAssignEOPanel.add(reAssignLabels[i]);

           // Row 1 shows the previous officer as labels in place of a text field. The name, the
           // codes and the text around them are joined with +, so a null value from the DTO shows
           // as the text null.
           if(i==1) {
               reAssignLabels[i].setText("<html><body>" + resourceBundle.getString(reAssignnLabelNames[i]) +":" + "</body></html>");
               reAssignLabels[i].setBounds(5, i * 23 - 20, 150, 30);
               reAssignTextFields[i].setBounds(155,i*23-20,150,20);
               reAssignTextFields[i].setVisible(false);

           JLabel previousEODisplaylabel = new  JLabel();
           previousEODisplaylabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           previousEODisplaylabel.setText(reAssignComplaintDto.getPrevEnquiryOfficerName()+ " ");
           previousEODisplaylabel.setToolTipText(reAssignComplaintDto.getPrevEnquiryOfficerName()+ " ");
           previousEODisplaylabel.setBackground(Color.white);
           previousEODisplaylabel.setBounds(160,i*23-20,100,20);
           reAssignEOPanel.add(previousEODisplaylabel);

             JLabel  previousEORankLabel = new JLabel(resourceBundle.getString("ComplaintSearchRank"));
            previousEORankLabel.setBounds(262,i*23-20,30,20);
            previousEORankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
           reAssignEOPanel.add(previousEORankLabel);

             JLabel previousEORankDisplayLabel =  new JLabel();
           // The rank display joins getPrevEnquiryOfficeCode, two spaces, the Complaint_Rank_No1
           // text and getPrevEnquiryOfficerRankCode, in that order.
           previousEORankDisplayLabel.setText(reAssignComplaintDto.getPrevEnquiryOfficeCode()+ "  "+resourceBundle.getString("Complaint_Rank_No1") + reAssignComplaintDto.getPrevEnquiryOfficerRankCode());
            previousEORankDisplayLabel.setBounds(294, i * 23 - 20, 200, 20);
            previousEORankDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            previousEORankDisplayLabel.setOpaque(true);
            previousEORankDisplayLabel.setBackground(searchFieldColr);
            reAssignEOPanel.add(previousEORankDisplayLabel);

             }

            // Row 2 is the required new-officer combo, with the placeholder first. Its rank
            // display label is opaque with the search-field colour, and the number label sits at y
            // 26 (2 * 23 - 20), ten pixels above the combo at 36.
            if (i ==2) {
                reAssignLabels[i].setText("<html><body>" + resourceBundle.getString(reAssignnLabelNames[i]) + "<font color='red'> *</font></body></html>");
                reAssignLabels[i].setBounds(5,i*23-10,150,30);
                reAssignTextFields[i].setVisible(false);
                reAssignEnquiryOfficersCombo.setBackground(Color.white);
                reAssignEnquiryOfficersCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                reAssignEnquiryOfficersCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reAssignEnquiryOfficersCombo.setBounds(155,i*23-10,100,20);
                reAssignEOPanel.add(reAssignEnquiryOfficersCombo);

                JLabel reAssignRankLabel = new JLabel(resourceBundle.getString("ComplaintSearchRank"));
                reAssignRankLabel.setBounds(270,i*23-10,30,20);
                reAssignRankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reAssignEOPanel.add(reAssignRankLabel);
                reAssignRankDisplayLabel.setBounds(300,i*23-10,200,20);
                reAssignRankDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reAssignRankDisplayLabel.setOpaque(true);
                reAssignRankDisplayLabel.setBackground(searchFieldColr);
                reAssignEOPanel.add(reAssignRankDisplayLabel);
                reAssignNoDisplayLabel.setBounds(432,i*23-20,20,20);
                reAssignNoDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reAssignEOPanel.add(reAssignNoDisplayLabel);
            }

            // The landline and mobile rows are not editable and are filled by the combo listener,
            // with a label from the Complaint_plus key at x 140 beside each field.
            if (i == 3) {
                JLabel plusLabel1 = new JLabel(resourceBundle.getString("Complaint_plus"));
                plusLabel1.setBounds(140,i*23,15,20);
                reAssignLabels[i].setBounds(5,i*23,150,20);
                reAssignTextFields[i].setBounds(155,i*23,150,20);
                plusLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reAssignEOPanel.add(plusLabel1);
                reAssignTextFields[i].setEditable(false);

            }

            if (i ==4) {
                JLabel plusLabel  = new JLabel(resourceBundle.getString("Complaint_plus"));
                plusLabel.setBounds(140,i*23,15,20);
                reAssignLabels[i].setBounds(5,i*23,150,20);
                reAssignTextFields[i].setBounds(155,i*23,150,20);
                plusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                reAssignEOPanel.add(plusLabel);
                reAssignTextFields[i].setBounds(155,i*23,150,20);
                reAssignTextFields[i].setEditable(false);
                reAssignEOPanel.add(reAssignTextFields[i]);
            }
            // Row 5 is the required reason for re-assignment: a wrapping area in a 50-pixel scroll
            // pane at y 115, so it ends at 165, above the buttons at 190.
            if (i ==5) {
                reAssignLabels[i].setText("<html><body>" + resourceBundle.getString(reAssignnLabelNames[i]) + "<font color='red'> *</font></body></html>");
                reAssignLabels[i].setBounds(5, i * 23, 150, 20);
                reAssignTextFields[i].setVisible(false);
                reAssignmentReasonTextArea.setLineWrap(true);
                reAssignmentReasonTextArea.setWrapStyleWord(true);
                JScrollPane reAssignReasonScrollpane = new JScrollPane(reAssignmentReasonTextArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                reAssignReasonScrollpane.setBounds(155,i*23,150,50);
                reAssignEOPanel.add(reAssignReasonScrollpane);
            }
        }

        // Right-column rows start at y = (i - 5) * 23 - 20, which gives 3 for the date of
        // re-assigning. Rows 7 and 8 are then moved to (i - 5) * 23 - 10, that is 36 and 59, and
        // their labels are reset to x 520 whatever the OS.
        for (int i = 6; i < 9; i++) {

            reAssignLabels[i] = new JLabel(resourceBundle.getString(reAssignnLabelNames[i]));
            if (os.indexOf("windows") != -1) {
                reAssignLabels[i].setBounds(520, (i - 5) * 23 - 20, 200, 20);
            } else if (os.indexOf("linux") != -1) {
                reAssignLabels[i].setBounds(500, (i - 5) * 23 - 20, 220, 20);
            }
            reAssignLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            reAssignTextFields[i] = new JTextField();
            reAssignTextFields[i].setBounds(725, (i - 5) * 23 - 20, 150, 20);
            reAssignEOPanel.add(reAssignTextFields[i]);

            reAssignEOPanel.add(reAssignLabels[i]);

            if(i==6){
                reAssignTextFields[i].setEditable(false);
                reAssignDateCalendar.setBounds(876, (i - 5) * 23 - 20, 18, 18);
                reAssignEOPanel.add(reAssignDateCalendar);

            }
            if (i == 7) {
                reAssignTextFields[i].setEditable(false);
                lastDatereAssignDateCalendar.setBounds(876, (i - 5) * 23 - 10, 18, 18);
                reAssignLabels[i].setBounds(520, (i - 5) * 23 -10, 200, 20);
                reAssignTextFields[i].setBounds(725,(i-5)*23-10,150,20);
                reAssignEOPanel.add(lastDatereAssignDateCalendar);

            }
            if (i == 8) {
                reAssignTextFields[i].setVisible(false);
                reAssignRemarksArea.setLineWrap(true);
                reAssignRemarksArea.setWrapStyleWord(true);
                JScrollPane reAssignRemarksScrollpane = new JScrollPane(reAssignRemarksArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                // The remarks pane is 100 high from y 59, so it ends at 159, above the button row
                // at 190.
                reAssignRemarksScrollpane.setBounds(725, (i - 5) * 23 - 10, 150, 100);
                reAssignLabels[i].setBounds(520, (i - 5) * 23 -10, 200, 20);
                reAssignEOPanel.add(reAssignRemarksScrollpane);
            }

        }
        // Both areas get their LimitedDocument before the character filters below are attached,
        // and both use the same filter method as the assign panel's remarks.
        reAssignRemarksArea.setDocument(new LimitedDocument(400, validationArea));
        reAssignmentReasonTextArea.setDocument(new LimitedDocument(150, validationArea));

        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(reAssignmentReasonTextArea, resourceBundle.getString("ComplaintReasonforReassignment"),validationArea);
        jalvoviaOffline.allowAlphaNumericSlashCommaBracesFullStopEnter(reAssignRemarksArea, resourceBundle.getString("ComplaintSearchRemarks"),validationArea);
        // Runs the same three checks as the assign panel's date of assigning, in the same order
        // and with the same keys, but on reAssignTextFields 6 and 7. Any exception is caught and
        // only an INFO line is logged, so the field keeps whatever the failing step left in it.
        reAssignDateCalendar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    reAssignTextFields[6].setText(new DatePickerCalendar(770, 130).getPickedDate());
                    String complaintRegDt = JalvoviaFormatUtils.getDateForDisplaywithOutTime(complRegDate);
                    // Here currentDate holds the complaint registration date taken from
                    // complRegDate, and sysDate holds today. The first check uses currentDate and
                    // the second uses sysDate.
                    Date currentDate = JalvoviaFormatUtils.getSqlDate(complaintRegDt);
                    String currentDateText=new SimpleDateFormat(date).format(new ComplaintBaseDTO().getCurrentDate());
                    Date sysDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

                    if(!reAssignTextFields[6].getText().trim().isEmpty()) {

                        if(!jalvoviaOffline.isAssignReassignDtLessThanComplaintRegDt(JalvoviaFormatUtils.getSqlDate(reAssignTextFields[6].getText()),
                                currentDate, resourceBundle.getString(ComplaintSearchDateOfAssigningReassigning), resourceBundle.getString("Complaint_Reg_Date"))) {
                            reAssignTextFields[6].setText(null);
                        }
                    }
                    // future date not allowed
                    if(!reAssignTextFields[6].getText().trim().isEmpty() ) {
                        if(!jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(reAssignTextFields[6].getText()),
                                sysDate,resourceBundle.getString(ComplaintSearchDateOfAssigningReassigning))) {
                            reAssignTextFields[6].setText(null);
                        }
                    }
                    if (reAssignTextFields[6].getText() != null && reAssignTextFields[6].getText() != null && !reAssignTextFields[6].getText().trim().isEmpty() & !reAssignTextFields[7].getText().trim().isEmpty()) {

                        if (jalvoviaOffline.isLesserDate1(JalvoviaFormatUtils.getSqlDate(reAssignTextFields[6].getText()), JalvoviaFormatUtils.getSqlDate(reAssignTextFields[7].getText()),
                                resourceBundle.getString("Assign_Date_Validation1"))) {

                            reAssignTextFields[6].setEditable(false);

                        } else {
                            reAssignTextFields[6].setText(null);
                        }
                    }

                } catch (Exception ex) {
                    logger.log(JalvoviaLogger.INFO,"reAssignDateCalendar.addActionListener(");
                }
            }
        });


        // Mirrors the assign panel's last-date listener. The date must pass isFutureOrCurrentDate
        // against today, and then isLesserDate1 with the date of re-assigning when both are set.
        // Failures clear field 7, and exceptions are logged at INFO.
        lastDatereAssignDateCalendar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    reAssignTextFields[7].setText(new DatePickerCalendar(770, 130).getPickedDate());
                    String currentDateText=new SimpleDateFormat(date).format(new ComplaintBaseDTO().getCurrentDate());
                    Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

                    if(!reAssignTextFields[7].getText().trim().isEmpty()) {
                        if(new JALVOVIAOfflineValidation().isFutureOrCurrentDate(JalvoviaFormatUtils.getSqlDate(reAssignTextFields[7].getText()),currentDate,resourceBundle.getString("Complaint_Last_Date_Enquiry_Submission"))) {
                            reAssignTextFields[7].setEditable(false);
                        }else {
                            reAssignTextFields[7].setText(null);
                        }
                    }
                    if (reAssignTextFields[6].getText() != null && reAssignTextFields[6].getText() != null && !reAssignTextFields[6].getText().trim().isEmpty() & !reAssignTextFields[7].getText().trim().isEmpty()) {
                        if(jalvoviaOffline.isLesserDate1(JalvoviaFormatUtils.getSqlDate(reAssignTextFields[6].getText()), JalvoviaFormatUtils.getSqlDate(reAssignTextFields[7].getText()),
                                resourceBundle.getString("Assign_Date_Validation2"))) {
                            reAssignTextFields[7].setEditable(false);
                        }
                        else {
                            reAssignTextFields[7].setText(null);
                        }
                    }
                } catch (Exception ex) {
                    logger.log(JalvoviaLogger.INFO,"lastDatereAssignDateCalendar.addActionListener");
                }
            }
        });

        // The buttons sit at y 190: Re-assign at x 700 and 110 wide, then Clear at 815 and Close
        // at 900, each 80 wide, with a 5-pixel gap after each.
        reAssignButton = new JButton(resourceBundle.getString("ComplaintSearchReassign"));
        reAssignButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        reAssignButton.setBackground(buttonBackGround);
        reAssignButton.setForeground(buttonForeGround);
        reAssignButton.setBounds(700, 190, 110, 25);
        reAssignButton.addActionListener(this);
        reAssignEOPanel.add(reAssignButton);

        // The re-assign officer list is loaded through loadEONameComboItemForComplaintAssign with
        // the check DTO's complaint number, not through the plain list call the assign panel uses.
        assingOfficerMap =   jalvoviaGenericUtilityBo.loadEONameComboItemForComplaintAssign(CCTNSAPP.getInstance().getLoggedInUserDto(),reAssignComplaintDto.getComplaintNumber());
        for (Object object:assingOfficerMap.values() ) {
            reAssignEnquiryOfficersCombo.addItem(object);
        }
        List assignOfficerList=new ArrayList(assingOfficerMap.values());
        reAssignEnquiryOfficersCombo.setRenderer(new ComboBoxToolTip(assignOfficerList, 1));

        // Builds a new DTO from the check DTO's stored values, then overwrites the fields the user
        // supplies before calling saveReAssingEo.
        reAssignButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(validateReAssingEo(reAssignEnquiryOfficersCombo,reAssignmentReasonTextArea,reAssignRemarksArea)){
                Boolean flag= false;
                ComplaintDto reAssignCompDto = new ComplaintDto();
                ComplaintBo complaintBo = new ComplaintBo();
                if(validateReAssingEo(reAssignEnquiryOfficersCombo,reAssignmentReasonTextArea,reAssignRemarksArea)) {

                    // Copies the complaint's existing assignment data from the check DTO,
                    // including the previous officer's name and codes, so the save receives the
                    // old officer as well as the new one.
                    reAssignCompDto.setComplaintNumber(reAssignComplaintDto.getComplaintNumber());
                    reAssignCompDto.setReAssignedEoIoCd(reAssignComplaintDto.getReAssignedEoIoCd());
                    reAssignCompDto.setReasonReassignment(reAssignComplaintDto.getReasonReassignment());
                    reAssignCompDto.setReassignDate(reAssignComplaintDto.getReassignDate());
                    reAssignCompDto.setSlaDate(reAssignComplaintDto.getSlaDate());
                    reAssignCompDto.setReassignRemarks(reAssignComplaintDto.getReassignRemarks());
                    reAssignCompDto.setComplaintDetails(reAssignComplaintDto.getComplaintDetails());
                    reAssignCompDto.setComplaintRemark(reAssignComplaintDto.getComplaintRemark());
                    reAssignCompDto.setPrevEnquiryOfficeCode(reAssignComplaintDto.getPrevEnquiryOfficeCode());
                    reAssignCompDto.setPrevEnquiryOfficerRankCode(reAssignComplaintDto.getPrevEnquiryOfficerRankCode());
                    reAssignCompDto.setPrevEnquiryOfficerName(reAssignComplaintDto.getPrevEnquiryOfficerName());
                    reAssignCompDto.setAssignedEoIoCd(reAssignComplaintDto.getAssignedEoIoCd());

                    // The new officer code is looked up by the selected name in assingOfficerMap
                    // as the field stands when the button is pressed.
                    reAssignCompDto.setNewEnquiryOfficerCode(new ViewUtils().getKeyForValue(assingOfficerMap, reAssignEnquiryOfficersCombo.getSelectedItem().toString()));
                    // An empty date of re-assigning is sent as an explicit null. An empty last
                    // date of submission leaves that property untouched on the new DTO.
                    if(!reAssignTextFields[6].getText().isEmpty()){
                        reAssignCompDto.setDateAssignReassign(JalvoviaFormatUtils.getStringSqlDate(reAssignTextFields[6].getText()));
                    }
                    else{
                        reAssignCompDto.setDateAssignReassign(null);
                    }
                    if(!reAssignTextFields[7].getText().isEmpty()){
                        reAssignCompDto.setLastDateEnquirySubmission(JalvoviaFormatUtils.getStringSqlDate(reAssignTextFields[7].getText()));
                    }

                    // These two lines replace the complaint details and remark copied from the
                    // check DTO above, so the typed reason and remarks are what is saved under
                    // those properties.
                    reAssignCompDto.setComplaintDetails(reAssignmentReasonTextArea.getText());
                    reAssignCompDto.setComplaintRemark(reAssignRemarksArea.getText());
                    // Action R marks a re-assignment in both action setters. The status uses the
                    // same COMPLAINT_ENQ_ASSI key as a first assignment.
                    reAssignCompDto.setAssingReassignAction("R");
                    reAssignCompDto.setAssignReassignAction("R");
                    reAssignCompDto.setLoggedInUserDto(CCTNSAPP.getInstance().getLoggedInUserDto());
                    reAssignCompDto.setComplaintStatus(resourceBundle.getString("COMPLAINT_ENQ_ASSI"));
                      flag   = complaintBo.saveReAssingEo(reAssignCompDto);

                      if(flag == true) {
                          // On success, the dialog shows the complaint number zero-padded to 17
                          // characters and the window returns to the search screen. On failure,
                          // the please_retry text is shown and this window stays open with its
                          // inputs.
                          JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Complaint_Complainant_No")+" "+StringUtils.leftPad(reAssignCompDto.getComplaintNumber(), 17, "0") + " " + resourceBundle.getString("reassigned_successfully"), resourceBundle.getString("Complaint_AssignReassignEnquiryOfficerForAComplaint"), JOptionPane.INFORMATION_MESSAGE);
                          CCTNSAPP.getInstance().showComplaintSearch();
                      }else{
                          JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("Complaint_AssignReassignEnquiryOfficerForAComplaint"), JOptionPane.INFORMATION_MESSAGE);
                      }
                }
                 }
            }
        });

        reAssignClearButton = new JButton(resourceBundle.getString("Complaint_Clear"));
        reAssignClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        reAssignClearButton.setBackground(buttonBackGround);
        reAssignClearButton.setForeground(buttonForeGround);
        reAssignClearButton.addActionListener(this);
        reAssignClearButton.setBounds(815, 190, 80, 25);
        reAssignEOPanel.add(reAssignClearButton);


        reAssignCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
        reAssignCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        reAssignCloseButton.setBackground(buttonBackGround);
        reAssignCloseButton.setForeground(buttonForeGround);
        reAssignCloseButton.addActionListener(this);
        reAssignCloseButton.setBounds(900, 190, 80, 25);
        reAssignEOPanel.add(reAssignCloseButton);

        reAssignClearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Clear confirms through clearFormToBlank with the Complaint_ReAssign_EO title. On
                // 0 it resets the combo to the placeholder and empties the phones, the reason,
                // both dates and the remarks; the previous-officer labels are left as loaded.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Complaint_ReAssign_EO"));
                if (val == 0) {
                    reAssignEnquiryOfficersCombo.setSelectedIndex(0);
                    reAssignTextFields[3].setText(null);
                    reAssignTextFields[4].setText(null);
                    reAssignmentReasonTextArea.setText(null);
                    reAssignTextFields[6].setText(null);
                    reAssignTextFields[7].setText(null);
                    reAssignRemarksArea.setText(null);
                }
            }
        });

        // This listener has no branch for the placeholder: every selection is looked up in
        // assingOfficerMap and passed to getEOInformation. A null designation or number becomes
        // empty text, and any exception is logged at SEVERE.
        reAssignEnquiryOfficersCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                    String officerName = reAssignEnquiryOfficersCombo.getSelectedItem().toString();
                    String code = new ViewUtils().getKeyForValue(assingOfficerMap, officerName);
                    try {
                        ComplaintDto psStaffComplaintDto =new ComplaintBo().getEOInformation(code);
                        String enquiryOfficeDesgn = "";
                        String enquriyOfficerNo = "";
                        if(psStaffComplaintDto.getEquiryOfficerDesgn()!=null){
                            enquiryOfficeDesgn = psStaffComplaintDto.getEquiryOfficerDesgn();
                        }
                        if(psStaffComplaintDto.getEnquiryOfficerNo()!=null){
                            enquriyOfficerNo = psStaffComplaintDto.getEnquiryOfficerNo();
                        }
                        reAssignRankDisplayLabel.setText(enquiryOfficeDesgn + "  " + resourceBundle.getString("Complaint_Rank_No1") + enquriyOfficerNo);
                        reAssignRankDisplayLabel.setToolTipText(enquiryOfficeDesgn + " " + enquriyOfficerNo);
                        // Landline and mobile are copied exactly as returned unless they equal 00;
                        // a null value empties the field. Unlike on the assign panel, no prefix is
                        // removed.
                        if (!"00".equals(psStaffComplaintDto.getEqnuiryOfficerTelephone())) {
                            reAssignTextFields[3].setText(psStaffComplaintDto.getEqnuiryOfficerTelephone());
                        }
                        if (!"00".toString().equals(psStaffComplaintDto.getEnquiryofficerMobile())) {
                            reAssignTextFields[4].setText(psStaffComplaintDto.getEnquiryofficerMobile());
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(AssignReassignEO.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
        });

        reAssignCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // On a result of 0 from closeJInternalFrame, the caller's registration-number
                // label is hidden, the same as on the assign panel.
                if(AssignReassignEO.this.closeJInternalFrame()==0){
                    AssignReassignEO.this.complRegNo.setVisible(false);
                }
            }
        });
    }

    /**
     * Required by ActionListener. Several buttons also register this frame, but because this body
     * is empty, every effect comes from their own anonymous listeners.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }

    /**
     * Passes this frame and the window title text to ViewUtils.closeJInternalFrame and returns its
     * int. Both Close buttons treat 0 as confirmed and then hide the caller's registration-number
     * label.
     */
    public int closeJInternalFrame(){
        return ViewUtils.closeJInternalFrame(AssignReassignEO.this, resourceBundle.getString("ComplaintSearchAssignReassignEnquiryOfficerForAComplaint"));
    }
}
