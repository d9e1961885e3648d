/*
 * Builds and resets parts of a tabbed Swing internal frame for entering arrest or surrender
 * details. The frame also records intimation, general and other-arrest information, and has a
 * table of uploaded documents. initControlArrays must run first, because it fills the control
 * arrays that later steps loop over; initFormStateTab1 reads one of them straight away.
 * initFormStateTab1 then hides the first tab's input controls and resets their values.
 * initDocTable and initEducationQualificationTable each build a table and add it to pnlGeneralInfo
 * at fixed bounds. Clicking a document row's button cell writes that row's stored file to the temp
 * directory and opens it.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ResourceBundle;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Swing internal frame for the arrest/surrender entry form; the init methods below build its
 * control groupings, reset state and tables.
 */
public class ViewArrestSurrenderEntrySection extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

  // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTabbedPane arrestSurrenderEntryTab;
    private javax.swing.JButton btnAddDocTableRow;
    private javax.swing.JButton btnAddWitness;
    private javax.swing.JButton btnClearArrestSurrender;
    private javax.swing.JButton btnClearIntimation;
    private javax.swing.JButton btnClearOtherArrestInfo;
    private javax.swing.JButton btnClearOtherGenInfo;
    private javax.swing.JButton btnClose;
    private javax.swing.JButton btnDTPArrestDate;
    private javax.swing.JButton btnDTPIntimateDate;
    private javax.swing.JButton btnDTPIntimateDatePS;
    /**
     * Groups the arrest and surrender choices so at most one is selected; initFormStateTab1 clears
     * it so neither is chosen.
     */
    private javax.swing.ButtonGroup btnGrpArrestSurrender;
    private javax.swing.ButtonGroup btnGrpGenInfoFingerPrintTaken;
    private javax.swing.ButtonGroup btnGrpGenInfoMedExamDone;
    private javax.swing.ButtonGroup btnGrpInvDng;
    private javax.swing.ButtonGroup btnGrpInvGenArm;
    private javax.swing.ButtonGroup btnGrpInvKnownCrm;
    private javax.swing.ButtonGroup btnGrpInvLikeCommit;
    private javax.swing.ButtonGroup btnGrpInvLikeJump;
    private javax.swing.ButtonGroup btnGrpInvOppAcc;
    private javax.swing.ButtonGroup btnGrpInvPhotoTake;
    private javax.swing.ButtonGroup btnGrpInvPrevJump;
    private javax.swing.ButtonGroup btnGrpInvProcOff;
    private javax.swing.ButtonGroup btnGrpInvRecidivist;
    private javax.swing.ButtonGroup btnGrpInvWantOther;
    private javax.swing.JButton btnPreview;
    private javax.swing.JButton btnPrint;
    private javax.swing.JButton btnSubmit;
    private javax.swing.JComboBox cmbActionTaken;
    private javax.swing.JComboBox cmbArrestedBy;
    private javax.swing.JComboBox cmbBeatNo;
    private javax.swing.JComboBox cmbCourtType;
    private javax.swing.JComboBox cmbDistrict;
    private javax.swing.JComboBox cmbEduQual;
    private javax.swing.JComboBox cmbEvidenceType;
    private javax.swing.JComboBox cmbIncGrp;
    private javax.swing.JComboBox cmbIntimateRelation;
    private javax.swing.JComboBox cmbIntimationMode;
    private javax.swing.JComboBox cmbLivingStatus;
    private javax.swing.JComboBox cmbOccup;
    private javax.swing.JComboBox cmbPS;
    private javax.swing.JComboBox cmbSpecificDtlsJumpBail;
    private javax.swing.JComboBox cmbSpecificDtlsKnownCrime;
    private javax.swing.JComboBox cmbSpecificDtlsWantOther;
    private javax.swing.JComboBox cmbState;
    private javax.swing.JLabel lblActionTaken;
    private javax.swing.JLabel lblPlaceOfArrest;
    private javax.swing.JLabel lblAlphaNumericAccusedCode;
    private javax.swing.JLabel lblArrestDateTime;
    private javax.swing.JLabel lblArrestSurrender;
    private javax.swing.JLabel lblArrestedBy;
    private javax.swing.JLabel lblBeatNo;
    private javax.swing.JLabel lblCourtName;
    private javax.swing.JLabel lblSpecificDetails;
    private javax.swing.JLabel lblCourtType;
    private javax.swing.JLabel lblDatePSIntimation;
    private javax.swing.JLabel lblDistrict;
    private javax.swing.JLabel lblEduQualifications;
    private javax.swing.JLabel lblEvidenceType;
    private javax.swing.JLabel lblFIRPettyCash;
    private javax.swing.JLabel lblFingerPrintTaken;
    private javax.swing.JLabel lblGDEntryNo;
    private javax.swing.JLabel lblGenArmed;
    private javax.swing.JLabel lblIncGrp;
    private javax.swing.JLabel lblInjuryCause;
    private javax.swing.JLabel lblIntimateDate;
    private javax.swing.JLabel lblIntimateGivenTo;
    private javax.swing.JLabel lblIntimateRelation;
    private javax.swing.JLabel lblIntimateRelativeName;
    private javax.swing.JLabel lblIntimationMode;
    private javax.swing.JLabel lblInvestDangerous;
    private javax.swing.JLabel lblKnowCriminalDtls;
    private javax.swing.JLabel lblKnownCriminal;
    private javax.swing.JLabel lblLikelyBailJump;
    private javax.swing.JLabel lblLivingStatus;
    private javax.swing.JLabel lblMagistrateName;
    private javax.swing.JLabel lblMedicalExamDone;
    private javax.swing.JLabel lblOccupation;
    private javax.swing.JLabel lblOpAccom;
    private javax.swing.JLabel lblPhotoTaken;
    private javax.swing.JLabel lblPoliceStn;
    private javax.swing.JLabel lblPoliceStnArrest;
    private javax.swing.JLabel lblPrevJumpBail;
    private javax.swing.JLabel lblProclaimedOffender;
    private javax.swing.JLabel lblRecidivist;
    private javax.swing.JLabel lblState;
    private javax.swing.JLabel lblUploadDocMsg;
    private javax.swing.JLabel lblWantOtherDtls;
    private javax.swing.JLabel lblWanteOtherCase;
    private javax.swing.JLabel lbljumpBailDtls;
    private javax.swing.JTabbedPane otherInfoTab;
    private javax.swing.JPanel pnlArrestPersonDtls;
    private javax.swing.JPanel pnlArrestSurrenderDtls;
    private javax.swing.JPanel pnlButtons;
    private javax.swing.JPanel pnlFooter;
    private javax.swing.JPanel pnlGeneralInfo;
    private javax.swing.JPanel pnlHeader;
    private javax.swing.JPanel pnlIntimationDetails;
    private javax.swing.JPanel pnlOtherInfo;
    private javax.swing.JPanel pnlWitnessInfo;
    private javax.swing.JPanel pnlApprehensionOfJcl;
    /**
     * One of the two choices in rbArrayTab1, alongside rbSurrendered.
     */
    private javax.swing.JRadioButton rbArrested;
    private javax.swing.JRadioButton rbDangerousNo;
    private javax.swing.JRadioButton rbDangerousYes;
    /**
     * Reset to the literal "HH:MM" placeholder by initFormStateTab1, so code reading it must tell
     * that text apart from a real time.
     */
    private javax.swing.JTextField txtArrestTime;
    /**
     * Made read-only by initFormStateTab1 and filled from firNumber, not by the user.
     */
    private javax.swing.JTextField txtFIRNo;
    private javax.swing.JTextField txtIntimateTime;
    private javax.swing.JTextField txtIntimateTimePS;
    // End of variables declaration//GEN-END:variables

	private static ResourceBundle resBundle;

    /**
     * Every first-tab control that initFormStateTab1 hides; it is null until initControlArrays
     * runs.
     */
    private javax.swing.JComponent[] allInputSectionControlsTab1;
    /**
     * Source for the FIR field; when null or empty, initFormStateTab1 leaves that field's text as
     * it is.
     */
    private String firNumber;

        /**
         * Puts the first tab back into its starting state; it throws NullPointerException if
         * initControlArrays has not filled allInputSectionControlsTab1 yet.
         */
        private void initFormStateTab1() {
        // Hides each listed control; lblArrestSurrender is not in this array, so it stays visible
        // while the rest of the section is hidden.
        for (javax.swing.JComponent control : allInputSectionControlsTab1) {
            control.setVisible(false);
        }
        // Moves the action-taken label and combo to y = 245 but keeps their x, width and height,
        // so only the vertical position changes.
        lblActionTaken.setBounds(lblActionTaken.getX(), 245, lblActionTaken.getWidth(), lblActionTaken.getHeight());
        cmbActionTaken.setBounds(cmbActionTaken.getX(), 245, cmbActionTaken.getWidth(), cmbActionTaken.getHeight());

        btnGrpArrestSurrender.clearSelection();

        // Each location combo gets a fresh model holding only the localized "select" caption, so
        // earlier district, station or beat entries are dropped.
        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbPS.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        cmbBeatNo.setModel(new javax.swing.DefaultComboBoxModel(new Object[]{resBundle.getString("Invest_Select")}));
        // The three time fields get the same placeholder text instead of being emptied.
        txtArrestTime.setText("HH:MM");
        txtIntimateTimePS.setText("HH:MM");
        txtIntimateTime.setText("HH:MM");

        // Styled as a read-only search field, using the colour and border shared with other
        // non-editable fields.
        txtFIRNo.setEditable(false);
        txtFIRNo.setBackground(searchFieldColr);
        txtFIRNo.setBorder(labelBorderFieldColr);
        if (firNumber != null && !"".equals(firNumber)) {
            // Shows the value returned by getLastNDigit for 4 instead of the full firNumber.
            txtFIRNo.setText(org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil.getLastNDigit(firNumber, 4));
        }
    }

    /**
     * Groups the controls by tab and section so later code can style, clear or toggle a whole
     * group in one loop. It must run before initFormStateTab1 and before any code that iterates
     * these arrays. A control can sit in several arrays, e.g. cmbActionTaken is in
     * allInputSectionControlsTab1, cmbArrayTab1 and arrestControlsArrTab1.
     */
    private void initControlArrays() {
        btnTextArrayOuterFrame = new javax.swing.JButton[]{btnSubmit, btnClose, btnPrint, btnPreview};
        tabPaneArray = new javax.swing.JTabbedPane[]{arrestSurrenderEntryTab, otherInfoTab};
        // Keep this in step with arrestControlsArrTab1 and surrenderControlsArrTab1: a control
        // left out here is not hidden by initFormStateTab1.
        allInputSectionControlsTab1 = new javax.swing.JComponent[]{btnDTPArrestDate, btnDTPIntimateDatePS, cmbActionTaken,
                cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict, lblActionTaken, lblAlphaNumericAccusedCode,
                lblPlaceOfArrest, lblArrestDateTime, lblSpecificDetails, lblBeatNo, lblCourtName, lblCourtType,
                lblDatePSIntimation, lblDistrict, lblFIRPettyCash, lblGDEntryNo, lblMagistrateName, lblPoliceStn,
                lblPoliceStnArrest, lblState, txtAlphaAccusedNo, txtPlaceOfArrest, txtArrestDate, txtArrestPS,
                txtArrestTime, txtCourtName, txtFIRNo, txtSpecificDetails, txtGDNo, txtGDTime, txtIntimateDatePS,
                txtMagistrate};
        cmbArrayTab1 = new javax.swing.JComboBox[]{cmbActionTaken, cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict};
        txtArrayTab1 = new javax.swing.JTextField[]{txtAlphaAccusedNo, txtPlaceOfArrest, txtArrestDate, txtArrestPS, txtArrestTime,
                txtCourtName, txtFIRNo, txtGDNo, txtGDTime, txtIntimateDatePS, txtIntimateTimePS, txtMagistrate,
                txtSpecificDetails};
        // Controls that belong only to the surrender case; txtArrestPS is here, not in the arrest
        // group.
        surrenderControlsArrTab1 = new javax.swing.JComponent[]{btnDTPIntimateDatePS, lblCourtName, lblCourtType,
                lblDatePSIntimation, lblMagistrateName, lblPoliceStn, cmbCourtType, txtCourtName, txtIntimateDatePS,
                txtMagistrate, txtArrestPS};
        // Controls for the arrest case. Together with the surrender group they cover the first
        // tab's input section, plus lblArrestSurrender.
        arrestControlsArrTab1 = new javax.swing.JComponent[]{btnDTPArrestDate, cmbActionTaken, cmbBeatNo, cmbState, cmbDistrict,
                cmbPS, lblActionTaken, lblAlphaNumericAccusedCode, lblPlaceOfArrest, lblArrestDateTime,
                lblArrestSurrender, lblBeatNo, lblDistrict, lblSpecificDetails, lblFIRPettyCash, lblGDEntryNo,
                lblPoliceStnArrest, lblState, txtAlphaAccusedNo, txtPlaceOfArrest, txtArrestDate, txtFIRNo, txtGDNo,
                txtGDTime, txtSpecificDetails};
        btnTextArrayTab1 = new javax.swing.JButton[]{btnClearArrestSurrender};
        btnDTPArrayTab1 = new javax.swing.JButton[]{btnDTPArrestDate, btnDTPIntimateDatePS};
        lblArrayTab1 = new javax.swing.JLabel[]{lblActionTaken, lblSpecificDetails, lblAlphaNumericAccusedCode, lblPlaceOfArrest,
                lblArrestDateTime, lblArrestSurrender, lblBeatNo, lblCourtName, lblCourtType, lblDatePSIntimation,
                lblDistrict, lblFIRPettyCash, lblGDEntryNo, lblMagistrateName, lblPoliceStn, lblPoliceStnArrest,
                lblState};
        // Both choices of the first tab's button group.
        rbArrayTab1 = new javax.swing.JRadioButton[]{rbArrested, rbSurrendered};
        txtArrayTab2 = new javax.swing.JTextField[]{txtIntimateDate, txtIntimateTime, txtIntimateGivenTo, txtIntimateRelativeName,
                txtReasonApprehTxtfld, txtName, CopyGivenToTxtfld, NameOfJclTxtfld};
        cmbArrayTab2 = new javax.swing.JComboBox[]{cmbIntimateRelation, cmbIntimationMode};
        lblArrayTab2 = new javax.swing.JLabel[]{lblIntimateDate, lblIntimateGivenTo, lblIntimateRelation, lblIntimateRelativeName,
                lblIntimationMode, lblCustodyOfJcl, lblReasonOfApprehension, lblName, lblCopyGivenTo, lblNameOfJcl};
        btnTextArrayTab2 = new javax.swing.JButton[]{btnClearIntimation};
        btnDTPArrayTab2 = new javax.swing.JButton[]{btnDTPIntimateDate};
        pnlArray = new javax.swing.JPanel[]{pnlArrestSurrenderDtls, pnlGeneralInfo, pnlFooter, pnlHeader, pnlIntimationDetails,
                pnlOtherInfo, pnlArrestPersonDtls, pnlButtons, pnlWitnessInfo, pnlApprehensionOfJcl};
        txtArrayTab3By1 = new javax.swing.JTextField[]{txtInjuryCause};
        lblArrayTab3By1 = new javax.swing.JLabel[]{lblArrestedBy, lblEduQualifications, lblEvidenceType, lblFingerPrintTaken,
                lblIncGrp, lblInjuryCause, lblLivingStatus, lblMedicalExamDone, lblOccupation, lblUploadDocMsg};
        cmbArrayTab3By1 = new javax.swing.JComboBox[]{cmbArrestedBy, cmbEduQual, cmbEvidenceType, cmbIncGrp, cmbLivingStatus,
                cmbOccup, cmbApprehensionCustody};
        rbArrayTab3By1 = new javax.swing.JRadioButton[]{rbFingerPrintTakenNo, rbFingerPrintTakenYes, rbMedExamNo, rbMedExamYes};
        btnGrpArrayTab3By1 = new javax.swing.ButtonGroup[]{btnGrpGenInfoFingerPrintTaken, btnGrpGenInfoMedExamDone};
        btnTextArrayTab3By1 = new javax.swing.JButton[]{btnClearOtherGenInfo, btnAddDocTableRow};
        lblArrayTab3By2 = new javax.swing.JLabel[]{lblInvestDangerous, lblPrevJumpBail, lbljumpBailDtls, lblGenArmed, lblOpAccom,
                lblKnownCriminal, lblKnowCriminalDtls, lblRecidivist, lblLikelyBailJump, lblPhotoTaken,
                lblWanteOtherCase, lblWantOtherDtls, lblProclaimedOffender};
        txtArrayTab3By2 = new javax.swing.JTextField[]{txtPrevJumpBailDtls, txtKnowCrimeDtls, txtWantOtherDtls};
        cmbArrayTab3By2 = new javax.swing.JComboBox[]{cmbSpecificDtlsKnownCrime, cmbSpecificDtlsWantOther, cmbSpecificDtlsJumpBail};
        // Twelve yes/no groups; rbArrayTab3By2 holds their 24 buttons in pairs in the same group
        // order.
        btnGrpArrayTab3By2 = new javax.swing.ButtonGroup[]{btnGrpInvDng, btnGrpInvPrevJump, btnGrpInvGenArm, btnGrpInvOppAcc,
                btnGrpInvKnownCrm, btnGrpInvRecidivist, btnGrpInvLikeJump, btnGrpInvLikeCommit, btnGrpInvPhotoTake,
                btnGrpInvWantOther, btnGrpInvProcOff, btnGrpPermissionOff};
        // The order inside a pair is not uniform: KnowCriminal and ProcOff list No before Yes, so
        // code must not assume index parity means yes or no.
        rbArrayTab3By2 = new javax.swing.JRadioButton[]{rbDangerousYes, rbDangerousNo, rbPrevJumpYes, rbPrevJumpNo, rbGenArmedYes,
                rbGenArmNo, rbOppAccompYes, rbOppAccompNo, rbKnowCriminalNo, rbKnowCriminalYes, rbRecidivistYes,
                rbRecidivistNo, rbLikeJumpYes, rbLikeJumpNo, rbLikeCommitYes, rbLikeCommitNo, rbPhotoTakenYes,
                rbPhotoTakenNo, rbWantOtherYes, rbWantOtherNo, rbProcOffNo, rbProcOffYes, rbPermisionOffYes,
                rbPermisionOffNo};
        btnTextArrayTab3By2 = new javax.swing.JButton[]{btnClearOtherArrestInfo};
        btnTextArrayTab4 = new javax.swing.JButton[]{btnAddWitness};
    }

    /**
     * Builds the six-column document table and adds it to pnlGeneralInfo. Column 2 holds a button
     * per row, and a click on it opens the matching entry in uploadedFileInfo. Rows are matched to
     * that list by index, so rows and list entries must be added and removed together.
     */
    private void initDocTable() {
        // Anonymous model: only column 2 is editable, so only the button cell can receive edits;
        // all other cells are read-only.
        DefaultTableModel docDetailsUploadTableModel = new DefaultTableModel() {

            @Override
	    public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		docUploadTable = new JTable(docDetailsUploadTableModel);
		docUploadTable.setFocusable(false);
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_File_Name"));
		// The button column has an empty header; its cells are drawn by ButtonRenderer below.
		docDetailsUploadTableModel.addColumn("");
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_File_Type"));
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_File_SubType"));
		docDetailsUploadTableModel.addColumn(resBundle.getString("Invest_Doc_Description"));
		// This label font is later replaced by the table font set after the header styling, so the
		// table font is the one that takes effect.
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JTableHeader anHeader = docUploadTable.getTableHeader();
		anHeader.setForeground(Color.WHITE);
		anHeader.setTable(docUploadTable);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(tableHeaderBackGroungColor);
		// Stops column drag, so column 2 stays the button column the click handler checks by
		// index.
		anHeader.setReorderingAllowed(false);
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		docUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		docUploadTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		docUploadTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		docUploadTable.getColumnModel().getColumn(3).setPreferredWidth(112);
		docUploadTable.getColumnModel().getColumn(4).setPreferredWidth(112);
		docUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
		// Vertical scrolling only; with no horizontal bar, JTable sizes its columns to the
		// viewport width, so the preferred widths above are starting sizes, not final ones.
		mlcUploadTableScrollPane = new JScrollPane(docUploadTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		docUploadTable.getColumnModel().getColumn(2).setCellRenderer(new ButtonRenderer());
		docUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				// A click on the button column writes the stored document to the temp directory and opens it
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					try {
						// Uses the selected row as an index into uploadedFileInfo; a click with no
						// row selected gives index -1, the get throws, and the catch below logs
						// it.
						FileUploadDto dto = (FileUploadDto) uploadedFileInfo.get(docUploadTable.getSelectedRow());
						// Rows with no stored blob do nothing on click.
						if (dto.getUploadedFileBlob() != null) {
							File file = null;
							String filePath = null;
							filePath = JalvoviaFormatUtils.getTempDirectoryPath();
							file = new File(filePath);
							// Creates the temp directory if needed so the canonical path below
							// names a real directory.
							file.mkdirs();
							String baseDirPath = file.getCanonicalPath();
							filePath = filePath + File.separator + dto.getFileName();
							file = new File(filePath);
							// Rejects file names that resolve outside the temp directory, e.g.
							// "../x.pdf" canonicalizes to the directory's parent. The trailing
							// separator also stops a sibling folder whose name starts with the
							// base name from passing the check.
							if (!file.getCanonicalPath().startsWith(baseDirPath + File.separator)) {
								throw new java.io.IOException("Invalid document file name: " + dto.getFileName());
							}
							// Blob positions start at 1, so getBytes(1, length) reads the whole
							// blob; the int cast limits a readable document to Integer.MAX_VALUE
							// bytes.
							org.apache.commons.io.FileUtils.writeByteArrayToFile(file, dto.getUploadedFileBlob().getBytes(1,
									(int) dto.getUploadedFileBlob().length()));
							// Called only after the write succeeds, so the file being opened is
							// complete.
							JalvoviaFormatUtils.previewFile(filePath);
						}
					} catch (Exception ex) {
						// Any failure in reading, path checks, writing or opening is logged at
						// level 3 and the click is dropped; nothing reaches the user.
						logger.log(3, ex);
					}
				}
			}
		});
		// Absolute bounds inside pnlGeneralInfo, below the education table placed by
		// initEducationQualificationTable at y 100 to 175.
		mlcUploadTableScrollPane.setBounds(200, 195, 750, 105);

		pnlGeneralInfo.add(mlcUploadTableScrollPane);

		int gapWidth = 4;
		int gapHeight = 4;
		docUploadTable.setIntercellSpacing(new java.awt.Dimension(gapWidth, gapHeight));
		// Adds the vertical gap plus 3 pixels to the row height so text is not clipped by the
		// spacing; with JTable's default of 16 a row becomes 23.
		docUploadTable.setRowHeight(docUploadTable.getRowHeight() + gapHeight + 3);
		docUploadTable.repaint();
	}

	/**
	 * Builds the two-column education table and adds it to pnlGeneralInfo; only the model stays in
	 * a field, and the scroll pane is reachable only through the panel.
	 */
	private void initEducationQualificationTable() {
		// The model makes only column 2 editable, but the table has only columns 0 and 1, so no
		// cell can be edited.
		educationalTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				// Logs at level 6 on every editability query, which JTable makes repeatedly during
				// editing checks and clicks.
				logger.log(6, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				if (column == 2) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		educationalTableModel.addColumn(resBundle.getString("Invest_Doc_SNo"));
		educationalTableModel.addColumn(resBundle.getString("Invest_Education_Qualifications"));

		educationalTable = new JTable(educationalTableModel);
		educationalTable.setFocusable(false);
		JTableHeader anHeader1;
		anHeader1 = educationalTable.getTableHeader();
		educationalTable.getTableHeader().setReorderingAllowed(false);

		// Header size is fixed at 450 by 22, wider than the 360-pixel scroll pane it sits in.
		anHeader1.setPreferredSize(new java.awt.Dimension(450, 22));
		anHeader1.setForeground(Color.WHITE);
		anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		// Header colour is a fixed literal here, unlike the document table, which uses
		// tableHeaderBackGroungColor.
		anHeader1.setBackground(Color.decode("#2b6ac1"));
		educationalTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		educationalTable.getColumnModel().getColumn(1).setPreferredWidth(450);

		JScrollPane mpDetailsLangScrollPane = new JScrollPane(educationalTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Placed at (20, 100) in the same panel as the document table, which starts at x 200, y
		// 195, so the two do not overlap.
		mpDetailsLangScrollPane.setBounds(20, 100, 360, 75);

		pnlGeneralInfo.add(mpDetailsLangScrollPane);

	}
}
