/*
 * Builds read-only Swing views of one complaint, filling an incident tab in complaintTabJpanel[3]
 * and a complaint tab in complaintTabJpanel[4] from complaintBaseDTO. Each view method lays out
 * label and value rows at fixed pixel coordinates, swaps some value labels for scrollable text
 * areas or disabled radio buttons, and then adds a table of uploaded files. The file table is
 * filled from the DTO returned by complaintBo.viewUploadedFileDetails, which each method assigns
 * back into complaintBaseDTO. resourceBundle, complaintBaseDTO and the panel array must all be set
 * before either view method runs, because each one reads them without null checks.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Read-only complaint viewer shown as an internal frame; its fields hold the widgets that the view
 * methods create and later fill with DTO values.
 */
public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame  {


	/**
	 * Source of every caption and of the strings used to filter uploaded files by owner, so a
	 * missing key makes getString throw during layout.
	 */
	private ResourceBundle resourceBundle;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Tab panels indexed by position; only slots 3 (incident) and 4 (complaint) are written here,
	 * and the setBounds calls take effect only if those panels have no layout manager.
	 */
	private JPanel[] complaintTabJpanel;

	/**
	 * Parallel to IncidentViewTextField: slot j holds the caption for the value in the same slot,
	 * and slot 0 stays null because the loop starts at 1.
	 */
	private JLabel[] IncidentViewLabel; 
	private JLabel[] IncidentViewTextField;

	/**
	 * Replaces the single-line value label for incident type so long text wraps and scrolls.
	 */
	JTextArea incidentTypeArea;
	/**
	 * Both radio buttons are disabled and only display whether incident dates were recorded; their
	 * ButtonGroup keeps exactly one selected.
	 */
	private JRadioButton incidentTimeKnownYesRadioButton;
	private JRadioButton incidentTimeKnownNoRadioButton;
	/**
	 * Wrapping, read-only areas for the complaint description and remarks, used in place of the
	 * plain value labels for those rows.
	 */
	JTextArea complaintDescArea;
	JTextArea complaintRemarksArea;

	/**
	 * Complaint being shown; each view method replaces this reference with the DTO returned by
	 * viewUploadedFileDetails.
	 */
	private ComplaintBaseDTO complaintBaseDTO;
	
	/**
	 * Models and tables for the incident and complaint file lists; column 1 holds the clickable
	 * file name.
	 */
	private DefaultTableModel incidentUploadTableModel;
	private DefaultTableModel complaintUploadTableModel;

	private JTable incidentFileUploadTable;
	private JTable complaintFileUploadTable;

	/**
	 * Service used only to load the uploaded-file list attached to complaintBaseDTO.
	 */
	private ComplaintBo complaintBo = new ComplaintBo();
	
	/**
	 * Lays out incident details in complaintTabJpanel[3], then builds the file table showing only
	 * files whose owner matches the Complainant caption.
	 */
	private void viewIncidentTab()
	{
		logger.log(6,"viewIncidentTab()");

		// Lower-cased OS name chooses caption offsets for the right-hand column; on an OS that is
		// neither Windows nor Linux those labels keep their left-column bounds.
		String os = System.getProperty("os.name").toLowerCase();
		
		// Keys are looked up at index 1 onward; the empty first entry only shifts the numbering so
		// row j sits at y = 23*j.
		String [] IncidentViewLabelContnet={
				"",
				"Incident_PlaceofIncident",
				"Incident_TypeofIncident",
				"Incident_IsDate_TimeOfIncidentknown",
				"Incident_DateOfIncidentFrom",
				"Incident_DateOfIncidentTo"
		};

		IncidentViewLabel=new JLabel[IncidentViewLabelContnet.length];
		IncidentViewTextField=new JLabel[IncidentViewLabelContnet.length];

		// Row j is placed at y = 23*j, for example row 2 at y = 46; rows 3 to 5 are then moved up
		// two rows into a right-hand column.
		for(int j=1;j<IncidentViewLabelContnet.length;j++){
			IncidentViewLabel[j]=new JLabel(resourceBundle.getString(IncidentViewLabelContnet[j]));
			IncidentViewLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewTextField[j]=new JLabel();
			IncidentViewTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			IncidentViewLabel[j].setBounds(10, 23*j, 150, 20);
			IncidentViewTextField[j].setBounds(150, 23*j, 250, 20);
			IncidentViewTextField[j].setOpaque(true);
			IncidentViewTextField[j].setBackground(searchFieldColr);

			// Incident type gets a 100-pixel-high scrolling area in place of the one-line label,
			// starting at the same position (150, 46).
			if(j==2){
				IncidentViewTextField[j].hide();

				incidentTypeArea = new JTextArea();
				incidentTypeArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTypeArea.setWrapStyleWord(true);
				incidentTypeArea.setLineWrap(true);
				incidentTypeArea.setEditable(false);
				JScrollPane incidentTypeAreaScrollPane = new JScrollPane(incidentTypeArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				incidentTypeAreaScrollPane.setBounds(150, 23*j, 250, 100);
				incidentTypeArea.setOpaque(true);
				incidentTypeArea.setBackground(searchFieldColr);
				complaintTabJpanel[3].add(incidentTypeAreaScrollPane);
			}

			// Date-known caption moves to y = 23*3 - 46 = 23, the same height as the place row, so
			// it sits in the right column beside it.
			if(j==3)
			{
				if ((os.indexOf( "windows" ) != -1)) {
					IncidentViewLabel[j].setBounds(500, (23*j)-46, 180, 20);
				}
				else if(os.indexOf("linux") != -1) {
					IncidentViewLabel[j].setBounds(480, (23*j)-46, 200, 20);
				}

				IncidentViewTextField[j].hide();

				incidentTimeKnownYesRadioButton = new JRadioButton(resourceBundle.getString("com_Yes"));
				incidentTimeKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTimeKnownYesRadioButton.setEnabled(false);		

				incidentTimeKnownYesRadioButton.setBounds(690, (23*j)-46, 50, 20);
				incidentTimeKnownYesRadioButton.setOpaque(true);
				incidentTimeKnownYesRadioButton.setBackground(searchFieldColr);

				incidentTimeKnownNoRadioButton = new JRadioButton(resourceBundle.getString("com_No"));

				incidentTimeKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				incidentTimeKnownNoRadioButton.setEnabled(false);
				// No is preselected and stays selected unless a From or To date is found after the
				// loop.
				incidentTimeKnownNoRadioButton.setSelected(true);
				incidentTimeKnownNoRadioButton.setBounds(740, (23*j)-46, 50, 20);

				incidentTimeKnownNoRadioButton.setOpaque(true);
				incidentTimeKnownNoRadioButton.setBackground(searchFieldColr);
				ButtonGroup buttonGroup=new ButtonGroup();
				buttonGroup.add(incidentTimeKnownYesRadioButton);
				buttonGroup.add(incidentTimeKnownNoRadioButton);

				this.complaintTabJpanel[3].add(incidentTimeKnownYesRadioButton);
				this.complaintTabJpanel[3].add(incidentTimeKnownNoRadioButton);

			}

			// Date rows land at y = 46 and y = 69 in the right column and stay hidden until a date
			// is known.
			if(j==4 || j==5)
			{	
				IncidentViewLabel[j].setVisible(false);
				IncidentViewTextField[j].setVisible(false);
				if ((os.indexOf( "windows" ) != -1)) {
					IncidentViewLabel[j].setBounds(500, (23*j)-46, 180, 20);
				}
				else if(os.indexOf("linux") != -1) {
					IncidentViewLabel[j].setBounds(480, (23*j)-46, 200, 20);
				}
				IncidentViewTextField[j].setBounds(690, (23*j)-46, 250, 20);

			}
			// Added after the special cases so every caption and value label, including the hidden
			// ones, is on the panel.
			this.complaintTabJpanel[3].add(IncidentViewLabel[j]);
			this.complaintTabJpanel[3].add(IncidentViewTextField[j]);

		}

		// Value data is filled after layout because incidentTypeArea and the radio buttons exist
		// only once the loop has run.
		IncidentViewTextField[1].setText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		IncidentViewTextField[1].setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getPlaceOfIncident());
		incidentTypeArea.setText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
		incidentTypeArea.setToolTipText(complaintBaseDTO.getIncidentDetailsDTO().getIncidentType());
		

		// Either date alone counts as known: Yes is selected and both date rows are shown, so with
		// only a From date the To row appears blank.
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null ||
				complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()!=null)
		{
			incidentTimeKnownYesRadioButton.setSelected(true);
			IncidentViewLabel[4].setVisible(true);
			IncidentViewTextField[4].setVisible(true);
			IncidentViewLabel[5].setVisible(true);
			IncidentViewTextField[5].setVisible(true);

		}
		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()!=null){
			IncidentViewTextField[4].setText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
			IncidentViewTextField[4].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentFrom()));
		}

		if(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()!=null){
			IncidentViewTextField[5].setText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
			IncidentViewTextField[5].setToolTipText(JalvoviaFormatUtils.getDateForDisplayInGD(complaintBaseDTO.getIncidentDetailsDTO().getDateTimeOfIncidentTo()));
		}

		// Anonymous model subclass; the override below limits editing to the file name column.
		incidentUploadTableModel= new DefaultTableModel(){
			
			// only the file name column is editable, so its link button can be clicked
			@Override
			public boolean isCellEditable(int row, int column){
				logger.log(6,"Inside isCellEditable(int row, int column)");
				boolean flag=false;
				if(column==1){
					flag = true;
				}	
				return flag;
			}
		};
		// Columns are added after the table exists; the table builds its column model from the
		// model, so getColumn(0..4) below finds all of them.
		incidentFileUploadTable = new JTable(incidentUploadTableModel);				
		incidentUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		incidentUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
		
		incidentFileUploadTable.setFocusable(false);
		incidentFileUploadTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

		// Loads the uploaded-file list into the DTO; reassigning means later reads see the
		// returned object.
		complaintBaseDTO=complaintBo.viewUploadedFileDetails(complaintBaseDTO);
		
		Iterator ite=complaintBaseDTO.getFileUploadDtoList().iterator();
		FileUploadDto de=new FileUploadDto();

		while(ite.hasNext())
		{
			de=(FileUploadDto)ite.next();
			// Keeps only files whose owner equals the localized Complainant caption, ignoring
			// case, so the match depends on the active locale.
			if((de.getFileBelongsTo()).equalsIgnoreCase(resourceBundle.getString("Complainant"))){
				// Serial number is the row count plus one, so it counts matched files only: the
				// third Complainant file gets 3 wherever it is in the list.
				incidentUploadTableModel.addRow(new Object[]{incidentUploadTableModel.getRowCount()+1,de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
			}
		}

		JTableHeader anHeaderUpload = incidentFileUploadTable.getTableHeader();
		// Column widths add up to 200+250+100+150+200 = 900, the scroll pane width, which fits
		// because auto-resize is off and the horizontal scrollbar is never shown.
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		
		anHeaderUpload.setPreferredSize(new Dimension(1000,20));		
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(incidentFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());		
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);

		incidentFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Columns are looked up by their header text, so these keys must match the key used when
		// the column was added.
		incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer( new ButtonRenderer() );
		incidentFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditor(new JCheckBox()));
		JScrollPane incidentUploadTableScrollPane = new JScrollPane(incidentFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		incidentUploadTableScrollPane.setBounds(15,250,900,150);
		this.complaintTabJpanel[3].add(incidentUploadTableScrollPane);
		
		// Titled frame drawn around the table; it is added after the scroll pane, and Swing paints
		// later-added children underneath, so the table stays visible on top.
		JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		this.complaintTabJpanel[3].add(complFileUploadBorderPanel);
	
	}

	/**
	 * Lays out complaint details in complaintTabJpanel[4], fills a file table showing only files
	 * owned by Complaint_Content, and then fills the value fields.
	 */
	private void viewComplaintTab(){

		logger.log(6,"viewComplaintTab()");

		String [] complaint={

				"",
				"Complaint_DateofComplaint",
				"Complaint_ComplaintDescription",
				"Complaint_UploadDocument",
				"Complaint_Description",
				"Complaint_Remark",
				"ModeOfReceipt_Complaint"
		};


		JLabel[] complaintLabel;
		JLabel[] complaintTextField;

		complaintLabel=new JLabel[complaint.length];
		complaintTextField=new JLabel[complaint.length];		

		// Rows sit at y = 23*j with captions at x = 10 and values at x = 250; rows 5 and 6 are
		// moved into a right-hand column afterwards.
		for(int j=1;j<complaint.length;j++){
			complaintLabel[j]=new JLabel(resourceBundle.getString(complaint[j]));
			complaintLabel[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintTextField[j]=new JLabel();
			complaintTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			complaintLabel[j].setBounds(10, 23*j, 240, 20);
			complaintTextField[j].setBounds( 250, 23*j, 280, 20);
			complaintTextField[j].setOpaque(true);
			complaintTextField[j].setBackground(searchFieldColr);

			// Added before the special cases, so the later setBounds and hide calls act on
			// components that are already on the panel.
			this.complaintTabJpanel[4].add(complaintLabel[j]);
			this.complaintTabJpanel[4].add(complaintTextField[j]);	

			// Description gets a 100-pixel-high wrapping area at (250, 46) in place of the
			// one-line label.
			if(j==2){

				complaintTextField[j].hide();

				complaintDescArea = new JTextArea();
				complaintDescArea.setEditable(false);
				complaintDescArea.setWrapStyleWord(true);
				complaintDescArea.setLineWrap(true);
				complaintDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				JScrollPane complaintDescScrollpane = new JScrollPane(complaintDescArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				complaintDescScrollpane.setBounds(250, 23*j, 280, 100);
				complaintDescArea.setOpaque(true);
				complaintDescArea.setBackground(searchFieldColr);
				this.complaintTabJpanel[4].add(complaintDescScrollpane);
			}

			// Captions for rows 3 and 4 are hidden while their value labels stay on the panel.
			if(j==3)
			{
				complaintLabel[j].setVisible(false);
			}
			if(j==4)
			{
				complaintLabel[j].setVisible(false);
			}

			// Remarks caption and area move to the right column at y = 53, beside the description
			// area.
			if(j==5)
			{
				complaintLabel[j].setBounds(580, 53, 120, 20);
				complaintTextField[j].hide();
				complaintRemarksArea = new JTextArea();
				complaintRemarksArea.setEditable(false);

				complaintRemarksArea.setWrapStyleWord(true);
				complaintRemarksArea.setLineWrap(true);
				complaintRemarksArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				JScrollPane complaintRemarksScrollpane = new JScrollPane(complaintRemarksArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				complaintRemarksScrollpane.setBounds(735, 53, 200, 100);
				complaintRemarksArea.setOpaque(true);
				complaintRemarksArea.setBackground(searchFieldColr);
				this.complaintTabJpanel[4].add(complaintRemarksScrollpane);
			}
			// Mode of receipt moves into the right column at y = 23, level with the date row.
			if(j==6)
			{
				complaintLabel[j].setBounds(580, 23, 150, 20);
				complaintTextField[j].setBounds(740, 23, 70, 20);
			}
		}

		complaintUploadTableModel= new DefaultTableModel(){

			// only the file name column is editable, so its link button can be clicked
			@Override
			public boolean isCellEditable(int row, int column){
				logger.log(6,"Inside isCellEditable(int row, int column)");
				boolean flag=false;
				if(column==1){
					flag = true;
				}	
				return flag;
			}
		};
		complaintFileUploadTable = new JTable(complaintUploadTableModel);
		complaintUploadTableModel.addColumn(resourceBundle.getString("Comp_S.No."));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileName"));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileType"));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_FileSubType"));
		complaintUploadTableModel.addColumn(resourceBundle.getString("Complaint_Description"));
		
		complaintFileUploadTable.setFocusable(false);
		complaintFileUploadTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		

		// Calls the file-detail service again and replaces complaintBaseDTO, so the complaint
		// fields filled below come from the returned DTO.
		complaintBaseDTO=complaintBo.viewUploadedFileDetails(complaintBaseDTO);

		Iterator ite=complaintBaseDTO.getFileUploadDtoList().iterator();
		FileUploadDto de=new FileUploadDto();

		while(ite.hasNext())
		{
			de=(FileUploadDto)ite.next();
			// Keeps only files whose owner equals the localized Complaint_Content caption.
			if((de.getFileBelongsTo()).equalsIgnoreCase(resourceBundle.getString("Complaint_Content"))){
				// File type and subtype cells show fixed localized captions rather than the DTO's
				// own type values; the serial number counts matched rows from 1.
				complaintUploadTableModel.addRow(new Object[]{complaintUploadTableModel.getRowCount()+1,de.getFileName(),  resourceBundle.getString("Complaint"), resourceBundle.getString("Complaint_Content"),de.getFileUploadedDescription()});
			}
		}	

		JTableHeader anHeaderUpload = complaintFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(250);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(100);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(200);
		

		anHeaderUpload.setPreferredSize(new Dimension(1000,20));		
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(complaintFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());		
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);


		complaintFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// Renderer and editor are attached to the file name column found by its header text, the
		// only column the model reports as editable.
		complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellRenderer( new ButtonRendererComplaint() );
		complaintFileUploadTable.getColumn(resourceBundle.getString("Complaint_FileName")).setCellEditor(new ButtonEditorComplaint(new JCheckBox()));
		JScrollPane complaintUploadTableScrollPane = new JScrollPane(complaintFileUploadTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		complaintUploadTableScrollPane.setBounds(15,250,900,150);
		this.complaintTabJpanel[4].add(complaintUploadTableScrollPane);

		JPanel complFileUploadBorderPanel = new JPanel();
		complFileUploadBorderPanel.setLayout(null);
		TitledBorder mlcUploadDocument = BorderFactory.createTitledBorder(resourceBundle.getString("Complaint_Upload_Documents"));
		TitledBorder mlcGeneralInfo = BorderFactory.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		complFileUploadBorderPanel.setBackground(Color.white.brighter());
		complFileUploadBorderPanel.setBorder(mlcUploadDocument);
		
		complFileUploadBorderPanel.setBounds(5, 229, 920, 180);
		complFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		complFileUploadBorderPanel.setVisible(true);
		this.complaintTabJpanel[4].add(complFileUploadBorderPanel);
	
		// Values are set last because complaintDescArea and complaintRemarksArea are created
		// inside the loop; the date is shown without its time part.
		complaintTextField[1].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
		complaintDescArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		// Row 3 shows the file name from the complaint details' own upload DTO, separate from the
		// filtered table rows.
		complaintTextField[3].setText(complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto().getFileName());
		complaintRemarksArea.setText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
		complaintTextField[6].setText(complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());

		// Tooltips repeat each value so text cut off by the fixed widths can still be read in
		// full.
		complaintTextField[1].setToolTipText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDTO.getComplaintRegDate()));
		complaintDescArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintDescription());
		complaintTextField[3].setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getFileUploadDto().getFileName());
		complaintRemarksArea.setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getComplaintRemarks());
		complaintTextField[6].setToolTipText(complaintBaseDTO.getComplaintDetailsDTO().getModeOfReceipt());



	}


}
