/*
 * Builds a Swing internal frame for recording an arrest or surrender against an accused person.
 * initControlArrays gathers the frame's controls into arrays grouped by tab and by role:
 * arrest-only, surrender-only, text fields, combos, buttons, mandatory-field markers, and Yes and
 * No radio buttons. Other code can then enable, clear or style each group as a set. initDocTable
 * builds the document upload table on pnlGeneralInfo. In that table a Browse click opens a file
 * chooser, and the chosen file and its directory are stored at the clicked row's index in two
 * parallel lists. Both setup methods read controls that must already exist when they run.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.io.File;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

/**
 * Internal frame that acts both as an FIR screen, through FIRInterface, and as a frame handled
 * through JALVOVIAFrame.
 */
public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

	/**
	 * Each ButtonGroup here makes one Yes/No radio pair mutually exclusive, so at most one answer
	 * per question can be selected.
	 */
	private ButtonGroup btnGrpGenInfoFingerPrintTaken;
	private ButtonGroup btnGrpGenInfoMedExamDone;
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
	private JComboBox cmbPS;
	private JComboBox cmbSpecificDtlsJumpBail;
	private JComboBox cmbSpecificDtlsKnownCrime;
	private JComboBox cmbSpecificDtlsWantOther;
	private JComboBox cmbState;
	private JLabel lblActionTaken;
	private JLabel lblAlphaNumericAccusedCode;
	private JLabel lblArrestDateTime;

	private JLabel lblBeatNo;
	
	private JLabel lblCourtType;
	private JLabel lblDatePSIntimation;
	private JLabel lblDistrict;

	private JLabel lblGDEntryNo;
	private JLabel lblMagistrateName;
	private JLabel lblMnd1;
	private JLabel lblMnd10;
	private JLabel lblMnd11;
	private JLabel lblMnd12;
	private JLabel lblMnd2;
	private JLabel lblMnd3;
	private JLabel lblMnd4;
	private JLabel lblMnd5;
	private JLabel lblMnd6;
	private JLabel lblMnd7;
	private JLabel lblMnd8;
	private JLabel lblMnd9;
	private JLabel lblMnd13;
	private JLabel lblMnd14;
	private JLabel lblMnd15;
	private JLabel lblMnd16;
	private JLabel lblMnd17;
	private JLabel lblMnd18;
	private JLabel lblMnd19;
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
	private JLabel lblMnd30;
	private JLabel lblMnd31;
	private JLabel lblMnd32;
	private JLabel lblMndState;
	private JLabel lblPoliceStn;
	private JLabel lblPoliceStnArrest;
	private JLabel lblReadOnlyName;
	private JLabel lblReadOnlyRelativeName;
	private JLabel lblReadOnlyRelativeType;

	private JLabel lblState;
	private JPanel pnlGeneralInfo;
	private JPanel pnlHeader;
	private JPanel pnlIntimationDetails;
	private JPanel pnlOtherInfo;

	private JRadioButton rbDangerousNo;
	private JRadioButton rbDangerousYes;
	private JRadioButton rbFingerPrintTakenNo;
	private JRadioButton rbFingerPrintTakenYes;
	private JRadioButton rbGenArmNo;
	private JRadioButton rbGenArmedYes;
	private JRadioButton rbKnowCriminalNo;
	private JRadioButton rbKnowCriminalYes;
	private JRadioButton rbLikeCommitNo;

	private JTabbedPane otherInfoTab;
	private JPanel pnlArrestSurrenderDtls;
	private JPanel pnlArrestPersonDtls,pnlWitnessInfo;
	private JPanel pnlButtons;
	private JPanel pnlReadOnlyHeader;

	private JLabel lblSelectSpecificDetails;
	private JLabel lblCourtName;
	private JButton btnSave;
	/**
	 * Starts as null. initControlArrays stores whatever this field refers to at the moment it
	 * runs, so the radio must be created before that call.
	 */
	private JRadioButton rbArrested = null;
	private JButton btnClearArrestSurrender;
	private JButton btnClearIntimation;
	private JButton btnClearOtherArrestInfo;
	private JButton btnClearOtherGenInfo;
	private JButton btnClose;
	private JButton btnPrint;
	private JButton btnSubmit;

	private JComboBox cmbOccup;
	/**
	 * Static, so every instance of this frame shares one tab pane reference, and creating a second
	 * frame replaces it for the first.
	 */
	public static JTabbedPane arrestSurrenderEntryTab;
	private JButton btnAddDocTableRow;
	private JButton btnAddWitness;

    private JButton btnDTPIntimateDatePS ;
    private JButton btnDTPArrestDate; 

    private JLabel lblFIRPettyCash;	 
	private JLabel lblArrestSurrender;
	private JButton btnDTPIntimateDate;
    
    /**
     * Witness table model in which only columns 3 and 4 accept edits. For example,
     * isCellEditable(0, 2) returns false and isCellEditable(0, 4) returns true.
     */
    private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
    	   @Override
    	   public boolean isCellEditable(int row, int column) {
    		   boolean cellEditable = false;
    	       if( column == 3 || column == 4)
    	        cellEditable = true;
	          return cellEditable;
    	   }
    };
            
    /**
     * Copies the current control references into role-based arrays. Array initializers capture
     * references at call time, so any control still null here stays null in the arrays even if it
     * is created later.
     */
    private void initControlArrays(){
    	btnTextArrayOuterFrame = new JButton[] { btnSubmit,btnClose,btnPrint,btnSave};


        // Holds both the static outer tab pane and the nested other-info tab pane, so tab-level
        // styling can reach each of them.
        tabPaneArray = new JTabbedPane[] {arrestSurrenderEntryTab,otherInfoTab};
        // array of all input section elements
        allInputSectionControlsTab1= new JComponent[]{ btnDTPArrestDate,btnDTPIntimateDatePS,cmbActionTaken,cmbBeatNo,
        		 cmbCourtType,cmbPS,
        		 cmbState, cmbDistrict,lblActionTaken, lblAlphaNumericAccusedCode,lblArrestDateTime,lblBeatNo,
        		 lblCourtName,lblCourtType,lblDatePSIntimation,
        		
                lblDistrict,   lblFIRPettyCash,  lblGDEntryNo, lblMagistrateName,  lblPoliceStn,
                lblSelectSpecificDetails, lblPoliceStnArrest,lblState,txtAlphaAccusedNo,txtArrestDate,
										txtArrestPS,txtArrestTime,txtCourtName ,txtFIRNo,txtSpecificDetails,txtGDNo,
										dateTextField,timeTextField,gdSearchButton,txtIntimateDatePS,
										txtMagistrate,lblMnd2,lblMnd3,lblMnd4,lblMnd5,lblMnd6,lblMnd7,lblMnd8,lblMnd9,
										lblMnd10,lblMnd11,lblMnd32,lblMndState};

        cmbArrayTab1  = new JComboBox[] { cmbActionTaken, cmbBeatNo,  cmbCourtType, cmbPS,  cmbState, cmbDistrict};
		txtArrayTab1 =  new JTextField[] { txtAlphaAccusedNo ,txtArrestDate,txtArrestPS,txtArrestTime,txtCourtName ,txtFIRNo,txtGDNo,
				dateTextField,timeTextField,txtIntimateDatePS,txtIntimateTimePS, txtMagistrate,txtSpecificDetails};
		//arrest and surrender controls arrays
		surrenderControlsArrTab1 = new JComponent[] {btnDTPIntimateDatePS,lblCourtName ,lblCourtType,
				lblDatePSIntimation,
           		        lblSelectSpecificDetails,lblMagistrateName,
           		        lblPoliceStn,cmbCourtType , txtSpecificDetails,
           		        txtCourtName,txtIntimateDatePS,txtArrestPS,txtMagistrate ,
           		        lblMnd7, lblMnd8,
           		     lblMnd9,  lblMnd10, lblMnd11,lblMnd32 };   
        // Some controls sit in both this array and the surrender array, such as
        // lblSelectSpecificDetails, txtSpecificDetails, lblMnd7, lblMnd8 and lblMnd32. Whichever
        // set is enabled or hidden last decides the final state of those shared controls.
        arrestControlsArrTab1 = new JComponent[] { btnDTPArrestDate,  cmbActionTaken, cmbBeatNo, 
        		cmbState,  cmbDistrict,  cmbPS, 
        		lblActionTaken,lblAlphaNumericAccusedCode,
        		 lblArrestDateTime,lblArrestSurrender, lblBeatNo, 
                 lblDistrict,  lblFIRPettyCash,  lblGDEntryNo, 
                 
                 lblPoliceStnArrest,lblState,
                 lblSelectSpecificDetails,txtAlphaAccusedNo,
                txtArrestDate, txtSpecificDetails,txtFIRNo,txtGDNo,dateTextField,timeTextField,gdSearchButton,
								lblMnd1,lblMnd2,lblMnd3,lblMnd4,lblMnd5,lblMnd6,lblMnd7,lblMnd8,
							lblMnd32,lblMndState};
    
        //Arrays Buttons of text type
        btnTextArrayTab1 = new JButton[] {btnClearArrestSurrender,gdSearchButton};
        
        //Arrays Buttons of DTP type
        btnDTPArrayTab1 = new JButton[] {btnDTPArrestDate,btnDTPIntimateDatePS};
        
        // The Arrested and Surrendered radios are kept together because the choice between them
        // decides which of the two control sets above applies.
        rbArrayTab1 = new JRadioButton[] { rbArrested, rbSurrendered }; 
        
        //Accused Intimation tab array's
        txtArrayTab2= new JTextField[]  {txtIntimateDate,
        		txtIntimateTime,txtIntimateGivenTo,txtIntimateRelativeName
                };
        
        cmbArrayTab2 = new JComboBox[] { cmbIntimateRelation, cmbIntimationMode };
        
        btnTextArrayTab2 = new JButton[] { btnClearIntimation};
        
        btnDTPArrayTab2 = new JButton[] { btnDTPIntimateDate};
        
        // Lists every panel of the frame so panel-wide settings can be applied in one loop.
        pnlArray =  new JPanel[] {pnlArrestSurrenderDtls,pnlGeneralInfo, pnlHeader,pnlIntimationDetails,pnlOtherInfo,pnlArrestPersonDtls,pnlButtons,pnlWitnessInfo,pnlReadOnlyHeader};
		        
        // Accused Details - General Info Tab
        txtArrayTab3By1= new JTextField[] {  txtInjuryCause};
        
        cmbArrayTab3By1 = new JComboBox[] { cmbArrestedBy,  cmbEduQual,cmbIncGrp, cmbLivingStatus, cmbOccup };     
        
        rbArrayTab3By1 = new JRadioButton[] { rbFingerPrintTakenNo, rbFingerPrintTakenYes, 
				   rbMedExamNo,   rbMedExamYes };
        
        btnGrpArrayTab3By1 = new ButtonGroup[] {btnGrpGenInfoFingerPrintTaken, btnGrpGenInfoMedExamDone};
        
        btnTextArrayTab3By1 = new JButton[]{btnClearOtherGenInfo,btnAddDocTableRow};
        
        txtArrayTab3By2 = new JTextField[] {  txtPrevJumpBailDtls, txtKnowCrimeDtls, txtWantOtherDtls};
        
        cmbArrayTab3By2 = new JComboBox[] { cmbSpecificDtlsKnownCrime,  cmbSpecificDtlsWantOther,cmbSpecificDtlsJumpBail};     
        
        // Groups the eleven Yes/No questions on the other-arrest-info sub-tab. Their radios are
        // listed in pairs in rbArrayTab3By2 below.
        btnGrpArrayTab3By2 = new ButtonGroup[] { btnGrpInvDng, btnGrpInvPrevJump,
		  btnGrpInvGenArm, btnGrpInvOppAcc,
		  btnGrpInvKnownCrm, btnGrpInvRecidivist,
		  btnGrpInvLikeJump, btnGrpInvLikeCommit,
		  btnGrpInvPhotoTake, btnGrpInvWantOther,
		  btnGrpInvProcOff };
        
        btnTextArrayTab3By2 = new JButton[]{btnClearOtherArrestInfo}; 
        
        rbArrayTab3By2 = new JRadioButton[] { rbDangerousYes,  rbDangerousNo, rbPrevJumpYes, rbPrevJumpNo, 
    		   rbGenArmedYes, rbGenArmNo, rbOppAccompYes,  rbOppAccompNo,rbKnowCriminalNo, rbKnowCriminalYes,
    		   rbRecidivistYes,  rbRecidivistNo,  rbLikeJumpYes,  rbLikeJumpNo, rbLikeCommitYes, rbLikeCommitNo,
    		   rbPhotoTakenYes, rbPhotoTakenNo, rbWantOtherYes, rbWantOtherNo, rbProcOffNo, rbProcOffYes};
        
         btnTextArrayTab4 = new JButton[]{btnAddWitness};
        
         // Collects the 33 mandatory-field marker labels, lblMnd1 through lblMnd32 plus
         // lblMndState, so they can be styled together.
         lblArrayMnd = new JLabel[]{ lblMnd1,lblMnd2,lblMnd3,lblMnd4,lblMnd5,lblMnd6,lblMnd7,lblMnd8,lblMnd9,lblMnd10,
				            			lblMnd11,lblMnd12,lblMnd13,lblMnd14,lblMnd15,lblMnd16,lblMnd17,lblMnd18,lblMnd19,
				            			lblMnd20,lblMnd21,lblMnd22,lblMnd23,lblMnd24,lblMnd25,lblMnd26,lblMnd27,lblMnd28,lblMnd29,
				            			lblMnd30,lblMnd31,lblMnd32,lblMndState};

        		 lblArrayHeading = new JLabel[] {lblReadOnlyName,lblReadOnlyRelativeName,lblReadOnlyRelativeType};
        		 
        		     txtArrayHeading = new JTextField[]{txtReadOnlyName,txtReadOnlyRelativeName,txtReadOnlyRelativeType};

        		     // Holds one No radio per Yes/No question across the general-info and
        		     // other-info sub-tabs, so all No answers can be selected or reset in one
        		     // pass.
        		     rbArrayAllNos= new JRadioButton[]{rbDangerousNo,rbFingerPrintTakenNo,rbGenArmNo,rbKnowCriminalNo,rbLikeCommitNo,
        		    		 				rbLikeJumpNo,rbMedExamNo,rbOppAccompNo,rbPhotoTakenNo,rbPrevJumpNo,
		    		                        rbProcOffNo, rbRecidivistNo, rbWantOtherNo};
        		     
        		     // Holds the matching Yes radios and also includes rbSurrendered, so any loop
        		     // over this array reaches the surrender option as well.
        		     rbArrayAllYes= new JRadioButton[] {rbDangerousYes,rbFingerPrintTakenYes,rbGenArmedYes,rbKnowCriminalYes,rbLikeCommitYes,
						 	  	 		rbLikeJumpYes,rbMedExamYes,rbOppAccompYes,rbPhotoTakenYes,rbPrevJumpYes,rbProcOffYes,
						 	  			rbRecidivistYes,rbSurrendered,rbWantOtherYes};
        }

	/**
	 * Builds the document upload table over docDetailsUploadTableModel. The model must have at
	 * least seven columns, because columns 0 through 6 are addressed directly. The finished table
	 * is added to pnlGeneralInfo, so that panel must already exist.
	 */
	private void initDocTable() {
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;

		JButton btnFileBrowse = null;

		docUploadTable = new javax.swing.JTable(docDetailsUploadTableModel);
		docUploadTable.setRowHeight(20);
		docUploadTable.setFocusable(true);
		docUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		header = docUploadTable.getTableHeader();
	
		header.setBackground(Color.decode("#2b6ac1"));
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(docUploadTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		// This color replaces the one decoded above, so tableHeaderBackGroungColor is the header
		// color that shows.
		header.setBackground(tableHeaderBackGroungColor);
		// With reordering turned off, view column indexes always equal model indexes. The click
		// listeners below compare getSelectedColumn against 2 and 3 and rely on this.
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(700, 22));

		// Preferred widths in column order: 40 serial number, 150 document name, 70 browse, 150
		// type, 150 subtype, 150 description and 60 delete. Their sum of 770 is wider than the
		// 700-pixel header, so the scroll pane may scroll horizontally.
		docUploadTable.getColumnModel().getColumn(0).setPreferredWidth(40); // for
		// Sl.
		// No.
		// column
		docUploadTable.getColumnModel().getColumn(1).setPreferredWidth(150); // for
		// Document
		// column

		docUploadTable.getColumnModel().getColumn(2).setPreferredWidth(70); // for
		// Browse
		// column
		docUploadTable.getColumnModel().getColumn(3).setPreferredWidth(150); // for
		// Document
		// Type
		// column

		docUploadTable.getColumnModel().getColumn(4).setPreferredWidth(150); // for
		// Document
		// Sub
		// Type
		// column
		docUploadTable.getColumnModel().getColumn(5).setPreferredWidth(150); // for
		// Description
		// column

		docUploadTable.getColumnModel().getColumn(6).setPreferredWidth(60); // for
		// Delete
		// column
		docUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		// Browse button code below
		btnFileBrowse = new FileButtonRenderer(resBundle.getString("Invest_Doc_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
		// Column 2 gets a renderer only and no editor. Clicks on it are handled by the mouse
		// listener below, not by cell editing.
		btnBrowseColumn = docUploadTable.getColumnModel().getColumn(2);
		
		// The cast requires btnFileBrowse to be a FileButtonRenderer, which holds because it was
		// created as one just above.
		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

		// file upload code below
		docUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				JTable docTable = (JTable) e.getSource();
				

				// A single click on the Browse column opens the chooser. The selection has already
				// moved to the clicked cell, so getSelectedRow names the row that receives the
				// file.
				if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
					File selectedPfile = null, selectedDirectory = null;
					
					JFileChooser fileChooser = new JFileChooser();
					int retVal = fileChooser.showDialog(rootPane, "Select");
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// The file is used only if the user approves the dialog and
					// JALVOVIAOfflineValidation.validateFile accepts the selection. If either
					// check fails, nothing in the table or in the lists changes.
					if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
						selectedPfile = fileChooser.getSelectedFile();
						selectedDirectory = fileChooser.getCurrentDirectory();
						
					
					   if(selectedPfile.getPath()!=null && selectedPfile.exists()){
									   // Shows the chosen file's name in the document column of
									   // the selected row.
									   docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
										// The loop runs selectedRow + 1 times but acts only on its
										// last pass. For selected row 2 it visits i = 0, 1 and 2
										// and updates only at i = 2.
										for(int i=0;i<=docTable.getSelectedRow();i++){
											if(i==docTable.getSelectedRow() && docTable.getSelectedRow()>=0){
											   try{
												   // The file list and the directory list are indexed
												   // by table row, so each row needs an existing slot.
												   // If the lists are shorter than the row index, set
												   // throws, and the exception is caught and logged
												   // below.
												   getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
												   getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                  
												    // The row's upload DTO entry is set to null only
												    // when the DTO list has one entry per table row. For
												    // example, with 3 rows and 3 entries, choosing a
												    // file on row 1 nulls entry 1. With 3 rows and 2
												    // entries, nothing is changed.
												    if(arrestSurrenderDetailsDto.getFileUploadDtoList()!= null &&  arrestSurrenderDetailsDto.getFileUploadDtoList()
												    		.size()>0 && arrestSurrenderDetailsDto.getFileUploadDtoList().size()==docTable.getRowCount()){
														    		arrestSurrenderDetailsDto.getFileUploadDtoList().set(docTable.getSelectedRow(), null);
												    }

												    docTable.getModel().setValueAt((selectedPfile.getName()), docTable.getSelectedRow(), 1);
											    }catch(Exception ex){
														// Logs the failure and does not tell the user, so
														// the file name shown in the cell may not match what
														// the lists hold.
														logger.log(6,ex);
													}
											    }
											    }
											    
								        	}   
											 
                           }			
	                  }		
			}
		});
		
		
		// File types come from the DAO map. Their order in the combo follows the map's own
		// iteration order.
		fileMap = new JalvoviaGenericUtilityDao()
				.getFileType();
		// One extra slot for the placeholder at index 0. For example, 4 file types give an array
		// of length 5, with the placeholder at index 0 and the types at 1 through 4.
		String[] fileTypeArray = new String[fileMap.size() + 1];
		int i = 1;
		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty(
				"JALVOVIA_SELECT_COMBO");
		for (String hbd : fileMap.values()) {
			fileTypeArray[i] = hbd;
			i++;
		}

		// This combo becomes the editor for the document type column. It shares the same array
		// with that column's renderer, so displayed and editable values match.
		cmbFileType =new JComboBox<String>(fileTypeArray);
		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cmbFileType.setOpaque(true);
		cmbFileType.setBackground(Color.white);

		docUploadTable.getColumnModel().getColumn(3)
				.setCellRenderer(new JComboBoxRenderer(fileTypeArray));
		docUploadTable.getColumnModel().getColumn(3)
				.setCellEditor(new DefaultCellEditor(cmbFileType));

		
	
		// The subtype map is loaded for the logged-in user before the subtype editor is installed
		// on column 4.
		fileSubTypeMapfull = jalvoviaGenericUtilityBo
				.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

		docUploadTable.getColumnModel().getColumn(4)
				.setCellEditor(new CustomComboBoxEditor());
	
		// A second click listener, separate from the Browse one. A click on the type column moves
		// focus and selection to that cell so the combo editor can start. The combo is made
		// non-editable, so only listed types can be chosen.
		docUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 1  && docUploadTable.getSelectedColumn() == 3) {
					    docUploadTable.requestFocus();
						docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);

				}
			}
		});

		

		// A text field built with FileDescTextBoxRenderer edits the description column, while a
		// default renderer displays the stored text.
		final JTextField txtFileDesc = new FileDescTextBoxRenderer(Color.white,
				CCTNSAPP.getFontPreferences().getLabelFont(), 50);
		txtFileDesc.setOpaque(true);
		descColumn = docUploadTable.getColumnModel().getColumn(5);
		descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
		descColumn.setCellRenderer(new javax.swing.table.DefaultTableCellRenderer());

		docUploadTable.getColumnModel().getColumn(6).setCellRenderer(
				new DeleteButtonRendererUpdated());
		// The delete editor gets the table, its model and this frame, so a delete click can act on
		// the row and reach back into the frame.
		docUploadTable.getColumnModel().getColumn(6).setCellEditor(
				new DeleteButtonEditorUpdated(new JCheckBox(), docUploadTable,docDetailsUploadTableModel,ArrestSurrenderEntrySectionVerTwo.this));

		scrollPaneDocTable = new JScrollPane(docUploadTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The scroll pane is placed at fixed bounds of x 180, y 195, 700 wide and 105 high inside
		// pnlGeneralInfo. Its width matches the 700-pixel header width set earlier.
		scrollPaneDocTable.setBounds(180, 195, 700, 105);

		pnlGeneralInfo.add(scrollPaneDocTable);
	}

}
