/*
 * Drives one internal-frame section of an arrest and surrender entry form. displayFields switches
 * which controls show, where the action-taken row sits and which labels carry a red mandatory
 * asterisk, for arrest ("A") or surrender ("S"). deleteFromDataArray keeps the uploaded-document
 * lists in step with the row removed from the table. The print methods pass the saved record's
 * serial and FIR numbers to CallIIFReports. The shared ArrestSurrenderDetailsDto links these
 * steps: its serial number goes into the save dialog, its file list is trimmed on delete and its
 * petty case number feeds the preventive-action report.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import net.sf.jasperreports.engine.JRException;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Acts both as a Swing internal frame and as an implementation of the FIRInterface and
 * JALVOVIAFrame contracts, so the unqualified styling values used for the exit button resolve
 * through those types.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Holds one entry per row of docUploadTable, so deleteFromDataArray removes by the table's
     * selected row index.
     */
    List checkFrontList = new ArrayList<>();

    /**
     * Read only in surrender mode, where it decides whether the G.D. entry number label shows the
     * red asterisk.
     */
    private boolean isArrestViaGDSelected;
    private JLabel lblActionTaken;
    private JLabel lblMnd6;
    private JComboBox cmbActionTaken;
    private JLabel lblSelectSpecificDetails;
    private JTextField txtSpecificDetails;
    private JLabel lblArrestDateTime;
    private JLabel lblGDEntryNo;
    private JLabel lblState;
    private JLabel lblDistrict;
    private JLabel lblPoliceStnArrest;
    private JLabel lblIntimateDate;
    private JLabel lblIntimateGivenTo;
    private JLabel lblIntimateRelation;
    private JLabel lblIntimationMode;
    private JLabel lblLivingStatus;
    private JLabel lblArrestedBy;

    /**
     * Table of uploaded documents; its selected row is the index used to trim every parallel
     * upload list.
     */
    private JTable docUploadTable;

    /**
     * Static and shared by every instance; it supplies all label, message and button text, so it
     * must be set before displayFields or printArrestMemoFrame runs.
     */
    private static ResourceBundle resBundle;
    private JButton btnClearArrestSurrender;

    /**
     * Two groups of controls that displayFields toggles together: arrest mode hides the first
     * group, and surrender mode shows both groups.
     */
    private JComponent[] surrenderControlsArrTab1;
    private JComponent[] arrestControlsArrTab1;

    private AccusedSuspectIDto accusedSuspectIDto;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;

    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());

    public String pettyCaseNum = null;

    ViewArrestSurrenderEntrySection viewArrestMemo;

    /**
     * Created with the frame and never replaced here; the delete, print and dialog code all read
     * this same instance.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

    /**
     * Only "A" and "S" change anything; any other value leaves the form as it was, and a null type
     * throws on the equals call.
     */
    public void displayFields(String type) {
        if (type.equals("A")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(false);
            }

            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }
            // With the surrender controls hidden, the action-taken row moves up to y=160, and the
            // specific-details row to 190, to close the gap.
            lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
            // In arrest mode every arrest field is required, so each label is rebuilt as HTML with
            // a red asterisk appended to the bundle text.
            lblArrestDateTime.setText("<html><body>" + resBundle.getString("Invest_Arrest_Date_Slash_Time") + "<font color='red'> *</font></body></html>");
            lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
            lblState.setText("<html><body>" + resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
            lblDistrict.setText("<html><body>" + resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
            lblPoliceStnArrest.setText("<html><body>" + resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk") + "<font color='red'> *</font></body></html>");
            lblIntimateDate.setText("<html><body>" + resBundle.getString("Invest_Intimation_Date_Slash_Time") + "<font color='red'> *</font></body></html>");
            lblIntimateGivenTo.setText("<html><body>" + resBundle.getString("Name_Of_the_Relative_Intimated") + "<font color='red'> *</font></body></html>");
            lblIntimateRelation.setText("<html><body>" + resBundle.getString("Invest_Intimation_Relation") + "<font color='red'> *</font></body></html>");
            lblIntimationMode.setText("<html><body>" + resBundle.getString("Invest_Intimation_Mode_of_Intimation") + "<font color='red'> *</font></body></html>");
            lblLivingStatus.setText("<html><body>" + resBundle.getString("Invest_Living_Status") + "<font color='red'> *</font></body></html>");
            lblArrestedBy.setText("<html><body>" + resBundle.getString("Invest_Arrested_by") + "<font color='red'> *</font></body></html>");

            // The free-text details field appears only when the selected action equals the
            // localized "Invest_Others" text. The comparison runs on the bundle string, so a null
            // selection simply hides the field.
            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            btnClearArrestSurrender.setVisible(true);

        } else if (type.equals("S")) {
            for (JComponent control : surrenderControlsArrTab1) {
                control.setVisible(true);
            }

            for (JComponent control : arrestControlsArrTab1) {
                control.setVisible(true);
            }

            lblActionTaken.setBounds(lblActionTaken.getX(), 220, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 220, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 220, lblMnd6.getWidth(), lblMnd6.getHeight());

            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 250, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            txtSpecificDetails.setBounds(txtSpecificDetails.getX(), 250, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());

            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            // In surrender mode the arrest fields become optional, so their labels are set to
            // plain bundle text without the asterisk.
            lblArrestDateTime.setText(resBundle.getString("Invest_Arrest_Date_Slash_Time"));
            // The G.D. entry number stays mandatory in surrender mode only when the
            // arrest-via-G.D. option is set.
            if (isArrestViaGDSelected) {
                lblGDEntryNo.setText("<html><body>" + resBundle.getString("Invest_G.D_Entry_No.") + "<font color='red'> *</font></body></html>");
            } else {
                lblGDEntryNo.setText(resBundle.getString("Invest_G.D_Entry_No."));
            }

            lblState.setText(resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"));
            lblDistrict.setText(resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"));
            lblPoliceStnArrest.setText(resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"));

            lblIntimateDate.setText(resBundle.getString("Invest_Intimation_Date_Slash_Time"));
            lblIntimateGivenTo.setText(resBundle.getString("Name_Of_the_Relative_Intimated"));
            lblIntimateRelation.setText(resBundle.getString("Invest_Intimation_Relation"));
            lblIntimationMode.setText(resBundle.getString("Invest_Intimation_Mode_of_Intimation"));
            lblLivingStatus.setText(resBundle.getString("Invest_Living_Status"));
            lblArrestedBy.setText(resBundle.getString("Invest_Arrested_by"));

            btnClearArrestSurrender.setVisible(true);
        }
    }

    /**
     * Does nothing when no row is selected, since getSelectedRow returns -1 then. Each list is
     * trimmed only if it is non-empty, which keeps an unpopulated list from being touched.
     */
    public void deleteFromDataArray() {
        if (docUploadTable.getSelectedRow() > -1) {
            int selectedRow = docUploadTable.getSelectedRow();
            if (checkFrontList.size() > 0) {
                checkFrontList.remove(selectedRow);
            }
            if (getCrimeDetailsOtherDetailsUploadFileList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileList().remove(selectedRow);
            }
            if (getCrimeDetailsOtherDetailsUploadFileDirList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileDirList().remove(selectedRow);
            }
            
            // The DTO's list is trimmed through an iterator rather than by index. next is called
            // selectedRow+1 times, so remove deletes the element at selectedRow. For example, with
            // row 2 selected, next runs three times (indices 0, 1 and 2) and index 2 is removed.
            if (arrestSurrenderDetailsDto.getFileUploadDtoList().size() > 0) {
                ListIterator listIterator = (arrestSurrenderDetailsDto.getFileUploadDtoList()).listIterator();
                for (int i = 0; i <= selectedRow; i++) {
                    listIterator.next();
                }
                listIterator.remove();
            }
        }
    }
    private String UploadFileName;

    /**
     * Copies the file at fileURL into the JVM temp directory under UploadFileName, then records
     * the copy's canonical path under "Photo" in previewMap.
     */
    private void CopyImageinTemp(Map<String, Object> previewMap, String fileURL) {
        try {
            File resource = null;
            String temprarory = System.getProperty("java.io.tmpdir");
            resource = new File(fileURL);

            File dstfile1 = new File(temprarory + "//" + UploadFileName);
            // try-with-resources closes both streams even if the copy fails. The copy moves one
            // byte per read call until read returns -1.
            try (FileInputStream is1 = new FileInputStream(resource);
                    OutputStream fos1 = new FileOutputStream(dstfile1)) {

                int b1;
                while ((b1 = is1.read()) != -1) {
                    fos1.write(b1);
                }
            }
            // Runs only after a complete copy; any exception skips it, so previewMap gets no
            // "Photo" entry and the error is only logged.
            previewMap.put("Photo", dstfile1.getCanonicalPath());

        } catch (Exception ex) {
            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Creates a fresh view section on each call, replacing viewArrestMemo, and loads the current
     * details DTO into it before the report is requested.
     */
    public void printForm() {
        viewArrestMemo = new ViewArrestSurrenderEntrySection(accusedSuspectIDto, arrestMemoAddNewAccused);
        viewArrestMemo.loadArrsetDetailForPrint(arrestSurrenderDetailsDto);

        try {
            // Converts the numbers to strings by concatenation because printArrestMemo takes text
            // arguments; the language id comes from the user attached to accusedSuspectIDto.
            String arrestNo = this.accusedSuspectIDto.getStrArrestSurrenderSlNo() + "";
            String firNo = this.accusedSuspectIDto.getStrFirNcrRegnNo() + "";
            String langId = Integer.toString(this.accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
            CallIIFReports callIIFReports = new CallIIFReports();
            callIIFReports.printArrestMemo(arrestNo, firNo, langId);

        } catch (Exception jrex) {
            // Every failure, including report errors, is logged at level 3 and nothing is shown to
            // the user.
            logger.log(3, jrex);

        }
    }

    /**
     * Builds a modal confirmation dialog with two report links and an exit button. Its close box
     * does nothing, so exitBtn is the only way out.
     */
    public void printArrestMemoFrame(final String firNo, final String arrestSurNo, final int finalLimitaionPeriod) {
        final JDialog printDialog = new JDialog();
        printDialog.setBounds(400, 300, 600, 170);
        printDialog.setBackground(Color.WHITE);
        // A null layout means every child needs explicit setBounds, which is why each label and
        // button below sets its own position.
        printDialog.setLayout(null);
        printDialog.setModal(true);
        printDialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        printDialog.setResizable(false);
        printDialog.setTitle(resBundle.getString("Arrest_Memo"));


        JLabel successMsg = null;
        // A non-zero limitation period adds the two limitation-period sentences around the number.
        // The record number is shown as the last four digits of the serial number, then "/" and
        // JalvoviaFormatUtils.YEAR.
        if (finalLimitaionPeriod != 0) {
            successMsg = new JLabel("<html><body>"+ resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) +"/"+ JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1") + " " + finalLimitaionPeriod + " " + resBundle.getString("Limitation_Period_Success_Message2") + " " + resBundle.getString("wish_to_print") + "</body></html>");

        } else {
            successMsg = new JLabel("<html><body>"+ resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) +"/"+ JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print") + "</body></html>");
        }
        successMsg.setBounds(10, 20, 590, 50);
        printDialog.add(successMsg);

        JLabel printPMDescReportLink = new JLabel("<html><body>" + resBundle.getString("Arrest_Memo") + "</body></html>");
        printPMDescReportLink.setBounds(100, 65, 100, 40);
        printPMDescReportLink.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        printPMDescReportLink.setForeground(Color.blue);
        printPMDescReportLink.setOpaque(true);
        printDialog.add(printPMDescReportLink);
        printPMDescReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Labels act as hyperlinks here: blue text, a hand cursor and a mouse listener stand in
        // for a button.
        printPMDescReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // The second press of a double-click arrives with clickCount 2, so a double-click
                // prints the report only once.
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        // Each checked exception from the report call is caught and logged
                        // separately, so a failed print leaves the dialog open and shows no
                        // message.
                        try {
                            callIIFReports.printArrestMemo(arrestSurNo, firNo, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
                        } catch (ClassNotFoundException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (IOException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (JRException ex) {
                        Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        });

        JLabel printPMExamReportLink = new JLabel("<html><body>" + resBundle.getString("Preventive_action_label") + "</body></html>");
        printPMExamReportLink.setBounds(340, 65, 200, 40);
        printPMExamReportLink.setFont(new java.awt.Font("Arial Unicode MS", 0, 11));
        printPMExamReportLink.setForeground(Color.blue);
        printPMExamReportLink.setOpaque(true);
        printDialog.add(printPMExamReportLink);
        printPMExamReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        printPMExamReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        try {
                            // Prints the peace-after-arrest report for the same arrest serial. The
                            // petty case number comes from the details DTO, not from the public
                            // pettyCaseNum field, and the language id comes from the CCTNSAPP
                            // instance's logged-in user.
                            callIIFReports.printPeaceAfterArrestReport(arrestSurNo, arrestSurrenderDetailsDto.getPettyCaseNum(), String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()));
                        } catch (IOException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (SQLException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (JRException ex) {
                            Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (ClassNotFoundException ex) {
                        logger.log(3, ex);
                    }
                }
            }
        });


        JButton exitBtn = new JButton(resBundle.getString("Arrest_exit"));
        exitBtn.setBounds(260, 110, 80, 20);
        exitBtn.setBackground(buttonBackGround);
        exitBtn.setForeground(foreGround);
        exitBtn.setBorder(buttonBorder);
        exitBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        printDialog.add(exitBtn);
        exitBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Dispose releases the dialog and ends the blocking setVisible call below.
                printDialog.dispose();
            }
        });
        // Must come last: on a modal dialog, setVisible(true) blocks until the dialog is disposed,
        // so anything added after this line would only take effect after the dialog closes.
        printDialog.setVisible(true);
    }
}
