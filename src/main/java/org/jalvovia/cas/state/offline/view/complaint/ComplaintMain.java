/*
 * Swing internal frame for registering a new complaint. The constructor builds four tabs from a
 * locale-specific bundle and hands each tab's panel to a helper (Complainant, ComplaintAccused,
 * Incident, Complaints). The helpers share the DTO, the focus traversal policy and the tabbed
 * pane. Submit runs every helper's validation, has the helpers write their data into the DTO,
 * saves through ComplaintBo and then offers a printed report. After a successful save it resets
 * the DTO, reopens the complaint screen and forces a logout. Close delegates to ViewUtils, which
 * later calls back into close(boolean).
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import net.sf.jasperreports.engine.JRException;

import org.apache.commons.lang.StringUtils;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 *
 * Following class provides UI for Complaint Main functionality
 */
public class ComplaintMain extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Index 0 is an empty placeholder, so tab i uses complaintTabPanel[i] and every loop starts at
     * 1. The order decides which panel each helper receives: 1 complainant, 2 accused, 3 incident,
     * 4 complaint.
     */
    private String[] complaintTabNames = {"", "FIR_Complainant_Details",
        "Complaint_Accused", "Complaint_Incident", "Complaint_Complaint"};

    /**
     * Same 1-based layout: 1 clear, 2 PDF, 3 print, 4 submit, 5 close. Listeners are attached by
     * the literal indexes 4 and 5, so reordering this array changes which button submits or
     * closes.
     */
    private String[] complaintMainButtonContnet = {"", "Complaint_Clear",
        "Complaint_SaveAsPDF", "Complaint_Print", "Complaint_Sumbit", "Complaint_Close"};
    private JTabbedPane complaintTabbedPane;
    private JPanel[] complaintTabPanel;
    private JLabel registerNewComplaintLabel;
    private JLabel mandatoryFieldsLabel;
    private ResourceBundle resourceBundle;
    private Dimension dimension;
    private JButton[] complaintMainButton;
    private int width;
    private int height;
    /**
     * The application-wide validation area, hidden after a successful save.
     */
    private JTextArea validationArea;

    private Complainant complainant;
    private ComplaintAccused complaintAccused;
    private Incident incident;
   
    private Complaints complaints;

    /**
     * Handed to every helper so each can register its components. It is installed on the frame
     * only after all four helpers exist.
     */
    private IndexedFocusTraversalPolicy policy;
    /**
     * Built once per frame and copied into the DTO at each submit.
     */
    String uniqueCode;

    public ComplaintMain(final ComplaintBaseDTO complaintBaseDTO) {

        setResizable(false);
        logger.log(JalvoviaLogger.INFO, "ComplaintMain( final ComplaintDto complaintDTo  ) ");
        dimension = Toolkit.getDefaultToolkit().getScreenSize();
        height = dimension.height;
        width = dimension.width;
        policy = new IndexedFocusTraversalPolicy();

        // The bundle name ends in the locale's string form; for example, locale en_US gives
        // properties.ComplaintProperties_en_US.
        String propFileName = "properties.ComplaintProperties_" + complaintBaseDTO.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, complaintBaseDTO.getLoggedInUserDto().getLocale());

        Container con = super.getContentPane();
        con.setBackground(Color.WHITE);
        // Null layout: every component below is positioned with explicit setBounds values.
        setLayout(null);
        // Fixed prefix "87", then police station id, database date-time and user name, joined with
        // no separators.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        registerNewComplaintLabel = new JLabel(resourceBundle.getString("Complaint_RegisterNewComplainant"));
        registerNewComplaintLabel.setForeground(Color.decode("#2a5eba"));
        registerNewComplaintLabel.setBounds(25, 2, width, 20);
        con.add(registerNewComplaintLabel);

        validationArea = CCTNSAPP.getInstance().getValidationArea();

        mandatoryFieldsLabel = new JLabel(resourceBundle.getString("Complaint_mandatory_Fields"));
        mandatoryFieldsLabel.setForeground(Color.red);
        mandatoryFieldsLabel.setBounds(910, 2, 400, 20);
        mandatoryFieldsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        con.add(mandatoryFieldsLabel);

        JSeparator titleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        titleLineSeperator.setBackground(jSeparatorBackGroundColor);
        titleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        titleLineSeperator.setBounds(25, 20, 1007, 3);
        con.add(titleLineSeperator);

        complaintTabbedPane = new JTabbedPane();
        complaintTabbedPane.setUI(new BasicTabbedPaneUI());

        JalvoviaFormatUtils.getTabbedFormat();

        complaintTabPanel = new JPanel[complaintTabNames.length];

        for (int i = 1; i < complaintTabNames.length; i++) {
            complaintTabPanel[i] = new JPanel();
            complaintTabPanel[i].setBackground(Color.white);
            complaintTabPanel[i].setLayout(null);
            // Panel height follows the screen; a 1080-pixel-high screen gives 750.
            complaintTabPanel[i].setBounds(2, 10, width, height - 330);

            complaintTabbedPane.addTab(resourceBundle.getString(complaintTabNames[i]), complaintTabPanel[i]);

        }
        complaintTabbedPane.setVisible(true);
        // On a 1080-pixel-high screen the pane spans y 40 to 670, so the submit and close buttons
        // at height-400 = 680 sit just below it.
        complaintTabbedPane.setBounds(25, 40, 999, (height - 450));
        con.add(complaintTabbedPane);

        // Helpers are created after the tabs exist, because each one is given a panel by index.
        // Complaints receives the DTO only later, in complaintSave.
        complainant = new Complainant(resourceBundle, complaintBaseDTO, complaintTabPanel[1], policy, complaintTabbedPane);
        complaintAccused = new ComplaintAccused(resourceBundle, complaintBaseDTO, complaintTabPanel[2], policy, complaintTabbedPane);
        incident = new Incident(resourceBundle, complaintBaseDTO, complaintTabPanel[3], policy, complaintTabbedPane);
        complaints = new Complaints(resourceBundle, complaintTabPanel[4], policy, complaintTabbedPane);
       

        setFocusTraversalPolicy(policy);

        // Six slots; slot 0 stays null, matching the placeholder label.
        complaintMainButton = new JButton[complaintMainButtonContnet.length];

        for (int i = 1; i < complaintMainButtonContnet.length; i++) {
            complaintMainButton[i] = new JButton(resourceBundle.getString(complaintMainButtonContnet[i]));
            complaintMainButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            complaintMainButton[i].setBackground(buttonBackGround);
            complaintMainButton[i].setForeground(foreGround);
            complaintMainButton[i].setBorder(buttonBorder);

            // Buttons 1 to 3 are added but hidden; only submit and close are shown.
            if (i == 1) {
                complaintMainButton[i].hide();
            } else if (i == 2) {
                complaintMainButton[i].setVisible(false);
                complaintMainButton[i].setBounds(632, (height - 580), 100, 25);
            } else if (i == 3) {
                complaintMainButton[i].setVisible(false);
                complaintMainButton[i].setBounds(715, (height - 580), 100, 25);
            } else if (i == 4) {   //submit
                complaintMainButton[i].setBounds(788, (height - 400), 100, 25);
            } else if (i == 5) {  //close
                complaintMainButton[i].setBounds(900, (height - 400), 100, 25);
            }
            complaintMainButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            con.add(complaintMainButton[i]);
        }

     
        complaintMainButton[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of complaintMainButton[4] ");
                // Short-circuit: checkTwoDetailsFilled runs only when validateComplaint has
                // passed.
                if (validateComplaint() && complainant.checkTwoDetailsFilled()) {
                    // Each helper copies its tab into the DTO before status, code and save are
                    // applied, so saveComplaint sees the complete data.
                    complainant.saveComplainantData();
                    incident.incidentSave();
                    complaints.complaintSave(complaintBaseDTO);
                    complaintBaseDTO.setComplaintStatus(resourceBundle.getString("COMPLAINT_REG_STATUS"));
                    complaintBaseDTO.setUnicode(uniqueCode);
                    ComplaintBo complaintBo = new ComplaintBo();
                    boolean flag = complaintBo.saveComplaint(complaintBaseDTO);
                    // The number is read after the save call, and that value is what the dialog
                    // and report use.
                    String complaintNumber = complaintBaseDTO.getComplaintNumber();
                    if (flag) {
                        validationArea.setVisible(false);
                        int choice = 1;
                        // The number is zero-padded to 17 characters; "123" shows as fourteen
                        // zeros followed by 123. Index 0 is the first option, "Yes"; dismissing
                        // the dialog returns -1 and is treated like "No".
                        choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Complaint_Complainant_No") + " " + StringUtils.leftPad(complaintNumber, 17, "0") + " "
                                + resourceBundle.getString("registered_successfully_print"), resourceBundle.getString("Complaint_Complaint"), JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Complaint_Yes"), resourceBundle.getString("Complaint_No")},
                                resourceBundle.getString("Complaint_Yes"));
                        if (choice == 0) {
                            // Concatenating with "" turns the language id into the string the
                            // report call expects.
                            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
                            String  name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
                            try {
                                CallIIFReports callIIFReports = new CallIIFReports();
                                callIIFReports.printAddNewComplaintDetailsReport(complaintNumber, languageCode,name,resourceBundle.getString("Complaint_Content"));
                            } catch (ClassNotFoundException ex) {
                                // Report failures go to java.util.logging rather than the
                                // application logger, and execution continues to the reset.
                                Logger.getLogger(ComplaintMain.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (IOException ex) {
                                Logger.getLogger(ComplaintMain.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (SQLException ex) {
                                Logger.getLogger(ComplaintMain.class.getName()).log(Level.SEVERE, null, ex);
                            } catch (JRException ex) {
                                Logger.getLogger(ComplaintMain.class.getName()).log(Level.SEVERE, null, ex);
                            }

                        }
                        // Runs whether or not the report was printed: clears the DTO, reopens the
                        // complaint screen and logs the user out.
                        complaintBaseDTO.resetComplaintBaseDTO(complaintBaseDTO);
                        CCTNSAPP.getInstance().complaintMain();
                        CCTNSAPP.getInstance().forceLogoutUser();
                    } else {
                        // On a failed save the user is told to retry and the DTO is reset, while
                        // this frame stays open.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("Complaint_Complaint"), JOptionPane.INFORMATION_MESSAGE);
                        complaintBaseDTO.resetComplaintBaseDTO(complaintBaseDTO);
                    }
                }
            }
        });

        complaintMainButton[5].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside actionPerformed(ActionEvent e) of complaintMainButton[5] ");
                closeJInternalFrame();
            }
        }
        );
    }

    /**
     * Delegates clearing to each tab helper.
     */
    public void clearAllTabs() {
        logger.log(JalvoviaLogger.INFO, "clearAllTabs()");
        complainant.clearAllComplainantTab();
        complainant.clearAllComplainantTab();
        complaintAccused.clearAllAccusedTab();
        incident.clearAllIncidentTab();
        complaints.clearAllIncidentTab();
      

    }

    /**
     * All five checks must pass. Evaluation stops at the first false one, so validators for later
     * tabs do not run.
     */
    private boolean validateComplaint() {
        logger.log(JalvoviaLogger.INFO, "Inside validateComplaint() ");
        boolean isDataValidate = false;
        if (complainant.validateComplainant()
                && complainant.validateIdentification()
                && incident.validateIncidentTab() && complaints.validateComplaintTab() && complaints.validateModeOfRecipt()) {
            isDataValidate = true;
        }
        return isDataValidate;
    }

    /**
     * Always disposes the frame and returns true; the flag only controls whether the application's
     * frame area is cleared too.
     */
    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        this.dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * Returns whatever ViewUtils returns, passing this frame and its localized title.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("Complaint_registerNewComplaint"));
    }

}
