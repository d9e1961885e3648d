/*
 * A Swing internal frame for entering arrest or surrender details across several tabs.
 * initControlArrays collects the form's controls into arrays grouped by tab and by role (text
 * fields, combos, radio buttons, button groups, mandatory-marker labels, panels), so other code
 * can enable, clear or toggle a whole group at once. initDocTable builds the document-upload table
 * on the general-info panel. A click on the browse column stores the chosen file in per-row lists
 * and shows its name in the row. Both methods read component fields when called, so the
 * components, the table model and pnlGeneralInfo must already exist.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

public class  ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Each array initializer copies the field references current at call time. A control created
	 * or reassigned after this call is therefore missing from the arrays, and a control still null
	 * is stored as null, so this must run after the components are constructed.
	 */
	private void initControlArrays() {

		// Buttons of the outer frame, apart from any tab.
		btnTextArrayOuterFrame = new JButton[]{btnSubmit, btnClose, btnPrint, btnSave};
		tabPaneArray = new JTabbedPane[]{arrestSurrenderEntryTab, otherInfoTab};

		//all input controls of Arrest Details panel on Tab 1
		allInputSectionControlsTab1 = new JComponent[]{
			btnDTPArrestDate, btnDTPIntimateDatePS,
			cmbActionTaken, cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict, 
			lblActionTaken, lblAlphaNumericAccusedCode, lblArrestDateTime, lblBeatNo, lblCourtName, 
			lblCourtType, lblDatePSIntimation, lblDistrict, lblFIRPettyCash, lblGDEntryNo,
			lblMagistrateName, lblPoliceStn, lblSelectSpecificDetails, lblPoliceStnArrest, lblState, 
			txtAlphaAccusedNo, txtArrestDate, txtArrestPS, txtArrestTime, 
			txtCourtName, txtFIRNo, txtSpecificDetails,  
			txtGDNo, dateTextField, timeTextField, gdSearchButton, txtIntimateDatePS, 
			txtMagistrate, lblMnd2, lblMnd3, lblMnd4, lblMnd5, lblMnd6, lblMnd7, lblMnd8,
			lblMnd9, lblMnd10, lblMnd11, lblMnd32, lblMndState
		};

		// Combos of the first tab, a subset of the controls listed in allInputSectionControlsTab1.
		cmbArrayTab1 = new JComboBox[]{cmbActionTaken, cmbBeatNo, cmbCourtType, cmbPS, cmbState, cmbDistrict};
		// Text fields of the first tab, including the police-station intimation time field
		// txtIntimateTimePS.
		txtArrayTab1 = new JTextField[]{txtAlphaAccusedNo, txtArrestDate, txtArrestPS, txtArrestTime,
		txtCourtName, txtFIRNo, txtGDNo,  dateTextField, timeTextField, txtIntimateDatePS, 
		txtIntimateTimePS, txtMagistrate, 	txtSpecificDetails};

		//controls of the Surrender option of the Arrested/Surrendered radio buttons
		surrenderControlsArrTab1 = new JComponent[]{
			btnDTPIntimateDatePS,
			lblCourtName, lblCourtType, lblDatePSIntimation,
			lblSelectSpecificDetails, lblMagistrateName, lblPoliceStn, 
			cmbCourtType, txtSpecificDetails, 
			txtCourtName, txtIntimateDatePS, txtArrestPS, txtMagistrate, lblMnd7, lblMnd8, lblMnd9, lblMnd10, lblMnd11, lblMnd32
		};

		// Controls of the Arrested option; lblArrestSurrender and lblMnd1 appear here but not in
		// allInputSectionControlsTab1.
		arrestControlsArrTab1 = new JComponent[]{
			btnDTPArrestDate,
			cmbActionTaken, cmbBeatNo, cmbState, cmbDistrict, cmbPS, 
			lblActionTaken, lblAlphaNumericAccusedCode, lblArrestDateTime, lblArrestSurrender, lblBeatNo, 
			lblDistrict, lblFIRPettyCash, lblGDEntryNo, lblPoliceStnArrest, lblState, lblSelectSpecificDetails,
			txtAlphaAccusedNo, txtArrestDate, txtSpecificDetails,
			txtFIRNo, txtGDNo, dateTextField, timeTextField, gdSearchButton,
			 lblMnd1, lblMnd2, lblMnd3, lblMnd4, lblMnd5, lblMnd6, lblMnd7, lblMnd8,lblMnd32, lblMndState
		};

		btnTextArrayTab1 = new JButton[]{btnClearArrestSurrender, gdSearchButton};
		btnDTPArrayTab1 = new JButton[]{btnDTPArrestDate, btnDTPIntimateDatePS};
		// The two radio buttons that choose between the arrest and surrender control groups above.
		rbArrayTab1 = new JRadioButton[]{rbArrested, rbSurrendered};

		// Arrays for the intimation tab; cmbApprehensionCustody sits with its combos.
		txtArrayTab2 = new JTextField[]{txtIntimateDate, txtIntimateTime, txtIntimateGivenTo, txtIntimateRelativeName};
		cmbArrayTab2 = new JComboBox[]{cmbIntimateRelation, cmbIntimationMode, cmbApprehensionCustody};
		btnTextArrayTab2 = new JButton[]{btnClearIntimation};
		btnDTPArrayTab2 = new JButton[]{btnDTPIntimateDate};
		txtArrayTab3By1 = new JTextField[]{txtInjuryCause};

		cmbArrayTab3By1 = new JComboBox[]{cmbArrestedBy, 
				cmbEduQual, cmbIncGrp, cmbLivingStatus, cmbOccup};
		// Holds the yes and no radios of the fingerprint and medical-exam questions, whose groups
		// follow in the same order.
		rbArrayTab3By1 = new JRadioButton[]{rbFingerPrintTakenNo, rbFingerPrintTakenYes, rbMedExamNo, rbMedExamYes };
		btnGrpArrayTab3By1 = new ButtonGroup[]{btnGrpGenInfoFingerPrintTaken, btnGrpGenInfoMedExamDone};
		btnTextArrayTab3By1 = new JButton[]{btnClearOtherGenInfo, btnAddDocTableRow};

		txtArrayTab3By2 = new JTextField[]{txtPrevJumpBailDtls, txtKnowCrimeDtls, txtWantOtherDtls};
		cmbArrayTab3By2 = new JComboBox[]{cmbSpecificDtlsKnownCrime, cmbSpecificDtlsWantOther, cmbSpecificDtlsJumpBail};
		// Twelve button groups, one per yes/no question on the other-arrest-info section.
		btnGrpArrayTab3By2 = new ButtonGroup[]{btnGrpInvDng, btnGrpInvPrevJump, btnGrpInvGenArm, btnGrpInvOppAcc,
		btnGrpInvKnownCrm, btnGrpInvRecidivist, btnGrpInvLikeJump, btnGrpInvLikeCommit, btnGrpInvPhotoTake,
		btnGrpInvWantOther, btnGrpInvProcOff, btnGrpPermissionOff};
		btnTextArrayTab3By2 = new JButton[]{btnClearOtherArrestInfo};
		// Twenty-four radios in yes/no pairs, usually yes first, but the known-criminal and
		// proceeding-officer pairs list no first, so code must not assume a fixed position for
		// yes.
		rbArrayTab3By2 = new JRadioButton[]{rbDangerousYes, rbDangerousNo, rbPrevJumpYes, rbPrevJumpNo, rbGenArmedYes,
		rbGenArmNo, rbOppAccompYes, rbOppAccompNo, rbKnowCriminalNo, rbKnowCriminalYes,
		rbRecidivistYes, rbRecidivistNo, rbLikeJumpYes, rbLikeJumpNo, rbLikeCommitYes,
		rbLikeCommitNo, rbPhotoTakenYes, rbPhotoTakenNo, rbWantOtherYes,
		rbWantOtherNo, rbProcOffNo, rbProcOffYes, rbPermisionOffYes,
		rbPermisionOffNo};

		btnTextArrayTab4 = new JButton[]{btnAddWitness};
		// Ten panels of the form, gathered for bulk handling such as styling or enabling.
		pnlArray = new JPanel[]{pnlArrestSurrenderDtls,pnlGeneralInfo,pnlHeader,pnlIntimationDetails,
		pnlOtherInfo,pnlArrestPersonDtls, pnlButtons, pnlWitnessInfo, pnlReadOnlyHeader, pnlApprehensionDetailsJuvenile};
		// All thirty-three lblMnd labels, lblMnd1 to lblMnd32 plus lblMndState.
		lblArrayMnd = new JLabel[]{lblMnd1, lblMnd2, lblMnd3, lblMnd4, lblMnd5, lblMnd6, 
		lblMnd7, lblMnd8, lblMnd9, lblMnd10, lblMnd11, 
		lblMnd12, lblMnd13, lblMnd14, lblMnd15, lblMnd16, lblMnd17, lblMnd18, lblMnd19, lblMnd20, 
		lblMnd21, lblMnd22, lblMnd23, lblMnd24, lblMnd25, lblMnd26, lblMnd27, lblMnd28, lblMnd29, 
		lblMnd30, lblMnd31 ,lblMnd32, lblMndState};

		// Index-aligned with txtArrayHeading: name, relative name, relative type.
		lblArrayHeading = new JLabel[] {lblReadOnlyName, lblReadOnlyRelativeName, lblReadOnlyRelativeType};
		txtArrayHeading = new JTextField[]{txtReadOnlyName, txtReadOnlyRelativeName, txtReadOnlyRelativeType};

		// Fourteen No radios of the yes/no questions.
		rbArrayAllNos = new JRadioButton[]{ rbDangerousNo,rbFingerPrintTakenNo, rbGenArmNo,
		rbKnowCriminalNo, rbLikeCommitNo,
		rbLikeJumpNo, rbMedExamNo, rbOppAccompNo, 
		rbPhotoTakenNo, rbPrevJumpNo, rbProcOffNo, 
		rbRecidivistNo, rbWantOtherNo, rbPermisionOffNo
		};

		// Fifteen entries: the fourteen Yes radios plus rbSurrendered, so the two arrays differ in
		// length.
		rbArrayAllYes = new JRadioButton[]{ rbDangerousYes, rbFingerPrintTakenYes, 
		rbGenArmedYes, rbKnowCriminalYes, rbLikeCommitYes, rbLikeJumpYes, rbMedExamYes, 
		rbOppAccompYes, rbPhotoTakenYes, rbPrevJumpYes, 
		rbProcOffYes, rbRecidivistYes, rbSurrendered, rbWantOtherYes, rbPermisionOffYes
		};

	}
	/*UI Components*/
	public static JTabbedPane arrestSurrenderEntryTab;

	private JButton btnAddDocTableRow;

	private JButton btnAddWitness;

	private JButton btnClearArrestSurrender;

	private JButton btnClearIntimation;

	private JButton btnClearOtherArrestInfo;

	private JButton btnClearOtherGenInfo;

	private JButton btnClose;

	private JButton btnDTPArrestDate;

	private JButton btnDTPIntimateDate;

	private JButton btnDTPIntimateDatePS;

	/**
	 * This group and the next are the entries of btnGrpArrayTab3By1.
	 */
	private ButtonGroup btnGrpGenInfoFingerPrintTaken;

	private ButtonGroup btnGrpGenInfoMedExamDone;

	/**
	 * The btnGrpInv groups, with btnGrpPermissionOff, form btnGrpArrayTab3By2.
	 */
	private ButtonGroup btnGrpInvDng;

	private ButtonGroup btnGrpInvGenArm;

	private ButtonGroup btnGrpInvKnownCrm;

	private ButtonGroup btnGrpInvLikeCommit;

	private ButtonGroup btnGrpInvLikeJump;

	private ButtonGroup btnGrpInvOppAcc;

	private ButtonGroup btnGrpInvPhotoTake;

	private ButtonGroup btnGrpInvPrevJump;

	private ButtonGroup btnGrpInvProcOff;

	private ButtonGroup btnGrpInvRecidivist;

	private ButtonGroup btnGrpInvWantOther;

	private JButton btnPrint;

	private JButton btnSubmit;

	private JButton btnSave;

	/**
	 * Combos are raw JComboBox, so their items are typed only at runtime.
	 */
	private JComboBox cmbActionTaken;

	private JComboBox cmbArrestedBy;

	private JComboBox cmbBeatNo;

	private JComboBox cmbCourtType;

	private JComboBox cmbDistrict;

	private JComboBox cmbEduQual;

	private JComboBox cmbIncGrp;

	private JComboBox cmbIntimateRelation;

	private JComboBox cmbIntimationMode;

	private JComboBox cmbLivingStatus;

	private JComboBox cmbOccup;

	private JComboBox cmbPS;

	private JComboBox cmbSpecificDtlsJumpBail;

	private JComboBox cmbSpecificDtlsKnownCrime;

	private JComboBox cmbSpecificDtlsWantOther;

	private JComboBox cmbState;
	private JComboBox cmbApprehensionCustody;

	private JLabel lblActionTaken;

	private JLabel lblAlphaNumericAccusedCode;

	private JLabel lblArrestDateTime;

	private JLabel lblArrestSurrender;

	private JLabel lblBeatNo;

	private JLabel lblCourtName;

	private JLabel lblCourtType;

	private JLabel lblDatePSIntimation;

	private JLabel lblDistrict;

	private JLabel lblFIRPettyCash;

	private JLabel lblGDEntryNo;

	private JLabel lblMagistrateName;

	/**
	 * The lblMnd labels are reached in bulk through lblArrayMnd.
	 */
	private JLabel lblMnd1;

	private JLabel lblMnd10;

	private JLabel lblMnd11;

	private JLabel lblMnd12;

	private JLabel lblMnd13;

	private JLabel lblMnd14;

	private JLabel lblMnd15;

	private JLabel lblMnd16;

	private JLabel lblMnd17;

	private JLabel lblMnd18;

	private JLabel lblMnd19;

	private JLabel lblMnd2;

	private JLabel lblMnd20;

	private JLabel lblMnd21;

	private JLabel lblMnd22;

	private JLabel lblMnd23;

	private JLabel lblMnd24;

	private JLabel lblMnd25;

	private JLabel lblMnd26;

	private JLabel lblMnd27;

	private JLabel lblMnd28;

	private JLabel lblMnd29;

	private JLabel lblMnd3;

	private JLabel lblMnd30;

	private JLabel lblMnd31;

	private JLabel lblMnd4;

	private JLabel lblMnd5;

	private JLabel lblMnd6;

	private JLabel lblMnd7;

	private JLabel lblMnd8;

	private JLabel lblMnd9;

	private JLabel lblMndState;
	
	private JLabel lblPoliceStn;

	private JLabel lblPoliceStnArrest;

	private JLabel lblReadOnlyName;

	private JLabel lblReadOnlyRelativeName;

	private JLabel lblReadOnlyRelativeType;

	private JLabel lblSelectSpecificDetails;

	private JLabel lblState;

	private JTabbedPane otherInfoTab;

	private JPanel pnlArrestPersonDtls;

	private JPanel pnlArrestSurrenderDtls;

	private JPanel pnlButtons;

	private JPanel pnlGeneralInfo;

	private JPanel pnlHeader;

	private JPanel pnlIntimationDetails;

	private JPanel pnlOtherInfo;

	private JPanel pnlReadOnlyHeader;

	private JPanel pnlWitnessInfo;

	private JPanel pnlApprehensionDetailsJuvenile;

	/**
	 * Paired with rbSurrendered in rbArrayTab1.
	 */
	private JRadioButton rbArrested;

	private JRadioButton rbDangerousNo;

	private JRadioButton rbDangerousYes;

	private JRadioButton rbFingerPrintTakenNo;

	private JRadioButton rbFingerPrintTakenYes;

	private JRadioButton rbGenArmNo;

	private JRadioButton rbGenArmedYes;

	private JRadioButton rbMedExamNo;

	/**
	 * Builds the upload table with seven columns: 1 file name, 2 browse, 3 file type, 4 file sub
	 * type, 5 description, 6 delete. docDetailsUploadTableModel needs at least seven columns, or
	 * the getColumn calls throw. Each call creates and adds a new table and scroll pane.
	 */
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn comboBtnDemoColFileType = null;
		TableColumn comboBtnDemoColDesc = null;
		TableColumn comboBtnDemoColFileBrowse = null;
		JTextField txtFileDesc = null;
		JButton btnFileBrowse = null;

		docUploadTable = new JTable(docDetailsUploadTableModel);

		docUploadTable.setRowHeight(20);
		docUploadTable.setFocusable(true);
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		header = docUploadTable.getTableHeader();
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(docUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		// Replaces the color set earlier in this method, so this is the header background that
		// takes effect.
		header.setBackground(tableHeaderBackGroungColor);
		header.setReorderingAllowed(false);
		// Header preferred width matches the 700-pixel scroll pane set below; the column widths
		// that follow sum to 770.
		header.setPreferredSize(new Dimension(700, 22));
		docUploadTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		docUploadTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		docUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(5).setPreferredWidth(150);
		docUploadTable.getColumnModel().getColumn(6).setPreferredWidth(60);
		// Ends an open cell edit when the table loses focus, so a value being typed is committed
		// before other controls are used.
		docUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		/** browse button **/
		btnFileBrowse = new FileButtonRenderer(resBundle.getString("Invest_Doc_Browse"), buttonBackGround,
				buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());

		comboBtnDemoColFileBrowse = docUploadTable.getColumnModel().getColumn(2);
		comboBtnDemoColFileBrowse.setCellRenderer((FileButtonRenderer)btnFileBrowse);

		// A single click with column 2 selected opens the chooser. If the user approves,
		// validateFile accepts the file and it exists, its name goes into column 1 of the selected
		// row. The file and its directory are stored at the same row index in the two parallel
		// lists.
		docUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null;
					File selectedDirectory = null;
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(rootPane, "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					if (retVal == JFileChooser.APPROVE_OPTION) {
						if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null && selectedPfile.exists()) {
								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								// Only the pass where i equals the selected row does any work, so
								// the body runs once. For row 3, passes 0 to 3 run and only i = 3
								// acts; for row -1 the loop does not run.
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow() && docTable.getSelectedRow() >= 0) {
										try {
											// List.set needs an element already at this index; if
											// none exists, the exception is logged and the name
											// set in column 1 above stays shown.
											getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
											getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
											// When there is one upload DTO per table row, the
											// row's DTO is set to null. For row 2 with 3 rows and
											// 3 DTOs, index 2 becomes null, so the newly chosen
											// file takes the place of the stored entry.
											if(null != arrestSurrenderDetailsDto.getFileUploadDtoList() && arrestSurrenderDetailsDto.getFileUploadDtoList().size()>0 && arrestSurrenderDetailsDto.getFileUploadDtoList().size() ==  docTable.getRowCount() ){
												arrestSurrenderDetailsDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
											}
											docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
										} catch (Exception ex) {
											logger.log(6, ex);
										}
									}
								}
							}
						}
					}
				}
			}
		});

		/** file combo editor */
		fileMap = new JalvoviaGenericUtilityDao().getFileType();
		String[] fileTypeArray = new String[fileMap.size()+1];
		int i=1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
		for(String hbd : fileMap.values()){
			fileTypeArray[i]=hbd;
			i++;
		}
		cmbFileType = new JComboBox(fileTypeArray);

		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		// Renderer and editor are built from the same array, so the displayed and selectable file
		// types match.
		docUploadTable.getColumnModel().getColumn(3)
		.setCellRenderer(new JComboBoxRenderer(fileTypeArray));

		docUploadTable.getColumnModel().getColumn(3)
		.setCellEditor(new DefaultCellEditor(cmbFileType));

		/** file sub type combo editor*/
		fileSubTypeMapfull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto()); 

		docUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());


		// Both mouse listeners receive every click but act on different columns. Clicking column 3
		// focuses the table, selects only that cell of the current row and keeps the file-type
		// combo non-editable, so only listed types can be entered.
		docUploadTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if(e.getClickCount()==1 && docUploadTable.getSelectedColumn() == 3){
					docUploadTable.requestFocus();
					docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
					cmbFileType.setEditable(false);
				}
			}
		});

		txtFileDesc = new FileDescTextBoxRenderer(Color.white , CCTNSAPP.getFontPreferences().getLabelFont(),50);
		txtFileDesc.setOpaque(true);

		comboBtnDemoColDesc = docUploadTable.getColumnModel().getColumn(5);
		// Despite its renderer-style class, this text box serves as the column-5 editor, while
		// plain text cells render the column.
		comboBtnDemoColDesc.setCellEditor(new DefaultCellEditor(txtFileDesc));
		comboBtnDemoColDesc.setCellRenderer(new DefaultTableCellRenderer());

		docUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
		// The delete editor receives the table, its model and this frame, so it can act on rows
		// and on the frame.
		docUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),docUploadTable,docDetailsUploadTableModel, this));

		scrollPaneDocTable = new JScrollPane(docUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPaneDocTable.setBounds(180, 195, 700, 105);

		// The table becomes visible only through this panel; a second call would add a second
		// table.
		pnlGeneralInfo.add(scrollPaneDocTable);

	}
}
