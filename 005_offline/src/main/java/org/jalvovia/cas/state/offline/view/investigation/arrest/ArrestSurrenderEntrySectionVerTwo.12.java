/*
 * Swing internal frame logic for an arrest/surrender entry screen. displayFields switches the
 * visible controls and the vertical layout between arrest ("A") and surrender ("S") modes.
 * deleteFromDataArray removes the selected upload-table row from three parallel lists. printForm
 * and printArrestMemoFrame hand the saved arrest/surrender numbers to CallIIFReports. The modal
 * dialog built by printArrestMemoFrame holds its caller until its exit button disposes it. The
 * layout, delete and print methods all read shared instance state: resBundle, the control arrays
 * and arrestSurrenderDetailsDto.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ListIterator;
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

public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Only "A" and "S" change anything; any other value leaves visibility and bounds as they are.
     * In both modes the action-taken row and the specific-details row are moved together, so the
     * details row always sits 30 pixels below the action row.
     */
    public void displayFields(String type) {

        // Arrest mode hides every surrender control, so the action-taken row moves up to y=160 and
        // details to y=190 to close the gap.
        if (type.equals("A")) {

            for (JComponent surrenderControl : surrenderControlsArrTab1) {
                surrenderControl.setVisible(false);
            }
            for (JComponent arrestControl : arrestControlsArrTab1) {
                arrestControl.setVisible(true);
            }
            lblActionTaken.setBounds(lblActionTaken.getX(), 160, lblActionTaken.getWidth(), lblActionTaken.getHeight());
            cmbActionTaken.setBounds(cmbActionTaken.getX(), 160, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
            lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(), lblMnd6.getHeight());
            lblSelectSpecificDetails.setBounds(lblSelectSpecificDetails.getX(), 190, lblSelectSpecificDetails.getWidth(), lblSelectSpecificDetails.getHeight());
            // Unlike the surrender branch, this branch also shifts the details text field 10
            // pixels right of its current x.
            txtSpecificDetails.setBounds(txtSpecificDetails.getX() + 10, 190, txtSpecificDetails.getWidth(), txtSpecificDetails.getHeight());
            // The details row is shown only when the combo's selection equals the localized
            // "Invest_Others" text. For example, any other selection, or no selection (null),
            // hides both the label and the field.
            if (resBundle.getString("Invest_Others").equals(cmbActionTaken.getSelectedItem())) {
                lblSelectSpecificDetails.setVisible(true);
                txtSpecificDetails.setVisible(true);
            } else {
                lblSelectSpecificDetails.setVisible(false);
                txtSpecificDetails.setVisible(false);
            }
            btnClearArrestSurrender.setVisible(true);
        } else if (type.equals("S")) {
            for (JComponent surrenderControl : surrenderControlsArrTab1) {
                surrenderControl.setVisible(true);
            }
            for (JComponent arrestControl : arrestControlsArrTab1) {
                arrestControl.setVisible(true);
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
            btnClearArrestSurrender.setVisible(true);
        }
    }

    /**
     * The same table row index is removed from the file list, the directory list and the DTO's
     * upload list. These three lists must therefore stay in table-row order. Each list is skipped
     * only when empty.
     */
    public void deleteFromDataArray() {

        // getSelectedRow returns -1 when nothing is selected, so the method then does nothing.
        if (docUploadTable.getSelectedRow() > -1) {
            int index = docUploadTable.getSelectedRow();

            if (getCrimeDetailsOtherDetailsUploadFileList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileList().remove(index);

            }
            if (getCrimeDetailsOtherDetailsUploadFileDirList().size() > 0) {
                getCrimeDetailsOtherDetailsUploadFileDirList().remove(index);
            }
            if (arrestSurrenderDetailsDto.getFileUploadDtoList().size() > 0) {
                // Advance the iterator onto the selected row, then remove it
                ListIterator iterator = arrestSurrenderDetailsDto.getFileUploadDtoList().listIterator();
                // The loop calls next() index+1 times, leaving the cursor just past the target.
                // For example, index 2 means three calls, and remove() then deletes the third
                // element.
                for (int i = 0; i <= index; i++) {
                    iterator.next();
                }
                iterator.remove();

            }

        }
    }

    /**
     * A fresh ViewArrestSurrenderEntrySection is built and loaded with the current details before
     * the memo report is requested. The report itself is keyed only by the serial number,
     * registration number and language id.
     */
    public void printForm() {
        viewArrestMemo = new ViewArrestSurrenderEntrySection(accusedSuspectIDto, arrestMemoAddNewAccused);
        viewArrestMemo.loadArrsetDetailForPrint(arrestSurrenderDetailsDto);
        try {
            // Concatenating with "" turns the values into strings; a null value becomes the text
            // "null".
            String arrestNo = accusedSuspectIDto.getStrArrestSurrenderSlNo() + "";
            String firNo = accusedSuspectIDto.getStrFirNcrRegnNo() + "";
            String langId = Integer.toString(accusedSuspectIDto.getLoggedInUserDto().getLanguageId());
            CallIIFReports callIIFReports = new CallIIFReports();
            callIIFReports.printArrestMemo(arrestNo, firNo, langId);
        } catch (Exception jrex) {
            logger.log(3, jrex);

        }

    }

    /**
     * firNo and arrestSurNo are final because the anonymous click listeners below capture them.
     * finalLimitaionPeriod only chooses which success message is shown.
     */
    public void printArrestMemoFrame(final String firNo, final String arrestSurNo, int finalLimitaionPeriod) {

        JDialog printDialog = new JDialog(CCTNSAPP.getInstance());

        printDialog.setBounds(400, 300, 600, 170);
        printDialog.setBackground(Color.WHITE);
        printDialog.setLayout(null);
        // Modal, so setVisible(true) at the end blocks the caller until the dialog is disposed.
        printDialog.setModal(true);
        // The window close control is disabled; the exit button's dispose call is the only way
        // out.
        printDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        printDialog.setResizable(false);
        printDialog.setTitle(resBundle.getString("Arrest_Memo"));
        JLabel successMsg = null;

        // A non-zero limitation period inserts the two limitation-period phrases and the number
        // between the registered text and the print prompt. With 0, the message goes straight to
        // the print prompt.
        if (finalLimitaionPeriod != 0) {
            // The serial number shown is JALVOVIAUtil.getLastNDigit applied to the DTO's serial
            // with 4, followed by "/" and JalvoviaFormatUtils.YEAR. The HTML wrapper lets the
            // JLabel wrap the long text inside its 590-pixel width.
            successMsg = new JLabel("<html><body>" + resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("Limitation_Period_Success_Message1")
                    + " " + finalLimitaionPeriod
                    + " " + resBundle.getString("Limitation_Period_Success_Message2")
                    + " " + resBundle.getString("wish_to_print") + "</body></html>");

        } else {
            successMsg = new JLabel("<html><body>" + resBundle.getString("Invest_Data_Save_Success") + " " + JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(), 4) + "/" + JalvoviaFormatUtils.YEAR + " " + resBundle.getString("successfully_registered") + " " + resBundle.getString("wish_to_print") + "</body></html>");
        }

        successMsg.setBounds(10, 20, 590, 50);
        printDialog.add(successMsg);

        // A plain label is styled in blue with a hand cursor so it acts as a link. The mouse
        // listener below does the actual printing.
        JLabel printPMDescReportLink = new JLabel("<html><body>" + resBundle.getString("Arrest_Memo") + "</body></html>");
        printPMDescReportLink.setBounds(100, 65, 100, 40);
        printPMDescReportLink.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11));
        printPMDescReportLink.setForeground(Color.blue);
        printPMDescReportLink.setOpaque(true);

        printDialog.add(printPMDescReportLink);
        printPMDescReportLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        printPMDescReportLink.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click fires mouseClicked twice, with counts 1 and then 2. Checking for
                // 1 therefore prints the memo only once per click sequence.
                if (e.getClickCount() == 1) {
                    CallIIFReports callIIFReports = new CallIIFReports();
                    try {
                        // The inner try handles class-loading, I/O and SQL failures, and the outer
                        // one handles JasperReports errors. Every failure is logged at SEVERE, and
                        // the dialog stays open.
                        try {
                            callIIFReports.printArrestMemo(arrestSurNo, firNo,
                                    String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));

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

        // The second link prints the preventive-action report instead of the memo.
        JLabel printPMExamReportLink = new JLabel("<html><body>" + resBundle.getString("Preventive_action_label") + "</body></html>");
        printPMExamReportLink.setBounds(340, 65, 200, 40);

        printPMExamReportLink.setFont(new java.awt.Font("Arial Unicode MS", java.awt.Font.PLAIN, 11));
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

                            // The petty case number is read from the DTO at click time, so any
                            // change made to it after the dialog opened is used.
                            callIIFReports.printPeaceAfterArrestReport(arrestSurNo, arrestSurrenderDetailsDto.getPettyCaseNum(),
                                    String.valueOf(CCTNSAPP.getInstance().getLoggedInUserDto().getLanguageId()));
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
        // printDialog is captured by this listener, so the exit button disposes this particular
        // dialog and releases the blocked caller.
        exitBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                printDialog.dispose();
            }
        });
        printDialog.setVisible(true);

    }

    private JButton btnClearArrestSurrender;
    private JComboBox cmbActionTaken;
    private JLabel lblActionTaken;
    private JLabel lblMnd6;
    private JLabel lblSelectSpecificDetails;
    private JTextField txtSpecificDetails;
    private JTable docUploadTable;
    /**
     * Static, so every instance reads the same bundle. All labels and message parts in the layout
     * and print code come from it.
     */
    private static ResourceBundle resBundle;
    /**
     * The controls that displayFields hides in arrest mode and shows in surrender mode.
     */
    private JComponent[] surrenderControlsArrTab1;
    /**
     * The controls that displayFields shows in both modes.
     */
    private JComponent[] arrestControlsArrTab1;
    private AccusedSuspectIDto accusedSuspectIDto;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    public String pettyCaseNum = null;
    ViewArrestSurrenderEntrySection viewArrestMemo;
    /**
     * Starts as an empty DTO. deleteFromDataArray edits its upload list, and the print methods
     * read its serial and petty case numbers.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

}
