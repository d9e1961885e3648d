/*
 * Builds a scrollable, display-only panel showing a complaint and the complaints linked to it. The
 * Yes/No radio buttons are disabled, and they show Yes only when the DTO carries linked
 * registration numbers. In that case one label block is built for the complaint itself and one per
 * linked number, each with a CommonFileUploadView. ComplaintBo then fetches the linked numbers
 * plus the complaint's own number. The row whose number matches the complaint fills the top block;
 * every other row fills the next child block in the order returned. The panel's preferred height
 * grows with the number of links so the fixed-size scroll pane can scroll. Each call replaces the
 * fields with newly built components.
 */
package org.jalvovia.cas.state.offline.view.complaint;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonFileUploadView;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * The linking of specific complaints present in the complaint records of the
 * respective PS, with the newly registered complaint/complainant.
 */
@SuppressWarnings("rawtypes")
public class CommonComplaintLinkingDelinkingTabView implements FIRInterface {
	
	private JPanel basePanel;
	private JScrollPane scrollPane;
	
	private ResourceBundle resourceBundle;
	private JLabel complaintLinkingLabel;
	private JRadioButton linkedYesRadBtn;
	private JRadioButton linkedNoRadBtn;
	private ButtonGroup btGroup;
	
	/**
	 * Index 0 is a placeholder; the fill code relies on 1 = serial number, 2 = link date, 3 =
	 * complaint number and 4 = service request name.
	 */
	private String labelNames[] = {"" , "Comp_S.No." , "Complaint_Link_Date" ,"ComplaintSearchNo" ,  "Service_Request_Name" };
	private JLabel complaintDetailLabels[] , complaintDetailsTextLabels[];
	/**
	 * The first index is the child block number starting at 1, so row 0 of each array is never
	 * filled.
	 */
	private JLabel childComplaintDetailLabels[][] , childcomplaintDetailsTextLabels[][];
	private JSeparator [] childComplainteparator ;
	
	/**
	 * Zero-based unlike the label arrays: child block i uses element i-1.
	 */
	private CommonFileUploadView [] childComplaintFileUpload;
	private CommonFileUploadView fileUploadForParent;

	private ComplaintBo complaintBo;
	
	/**
	 * Matches the 450-pixel scroll pane viewport, so with no links nothing scrolls; it is replaced
	 * when links exist.
	 */
	private int basePanelHeight = 450;
	
	/**
	 * Below method created for refresh the Delinking Panel.
	 */
	@SuppressWarnings("unchecked")
	public JScrollPane createLinkDelinkScrollPane(ComplaintBaseDTO complaintBaseDTO) {
		
		// The locale comes from the logged-in user held by CCTNSAPP, not from the DTO passed in.
		String propFileName = "properties.ComplaintProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName , CCTNSAPP.getLoggedInUserDto().getLocale());
		
		basePanel = new JPanel();
		basePanel.setLayout(null);
		basePanel.setBackground(Color.WHITE);
		
		complaintLinkingLabel = new JLabel(resourceBundle.getString("Compl_linked_to_any_other_compl"));
		complaintLinkingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		complaintLinkingLabel.setBounds(10, 23, 200, 20);
		basePanel.add(complaintLinkingLabel);
		
		linkedYesRadBtn = new JRadioButton(resourceBundle.getString("Complaint_Yes"));
		// Both buttons are disabled, so the Yes/No state only reflects the DTO and cannot be
		// changed by the user.
		linkedYesRadBtn.setEnabled(false);
		
		linkedNoRadBtn = new JRadioButton(resourceBundle.getString("Complaint_No"));
		linkedNoRadBtn.setSelected(true);
		linkedNoRadBtn.setEnabled(false);
		
		linkedYesRadBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		linkedNoRadBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		linkedYesRadBtn.setBounds(220, 23, 60, 20);
		linkedNoRadBtn.setBounds(285, 23, 60, 20);
		basePanel.add(linkedYesRadBtn);
		basePanel.add(linkedNoRadBtn);
		
		btGroup = new ButtonGroup();
		btGroup.add(linkedYesRadBtn);
		btGroup.add(linkedNoRadBtn);
		
		String []linkedRegNum = null;
		if(complaintBaseDTO.getLinkedDelinkedRegNums()!=null){
			
			/* Linked complaint registration numbers are stored comma separated */
			linkedRegNum = complaintBaseDTO.getLinkedDelinkedRegNums().split(",");
			
			btGroup.clearSelection();
			linkedYesRadBtn.setSelected(true);
		}
		
		if(complaintBaseDTO.getLinkedDelinkedRegNums()!=null){ /*For static Tab*/
			
			complaintDetailLabels = new JLabel[labelNames.length];
			complaintDetailsTextLabels = new JLabel[labelNames.length];
			
			for( int i = 1; i< labelNames.length ; i++){
				
				complaintDetailLabels[i] = new JLabel(resourceBundle.getString( labelNames[ i ] ) );
				complaintDetailLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				complaintDetailsTextLabels[i] = new JLabel();
				complaintDetailsTextLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// With y = 23*(i+2) the four rows sit at y 69, 92, 115 and 138, inside the parent
				// border panel that spans y 46 to 186.
				complaintDetailLabels[i].setBounds(15, 23 * (i+2) , 200, 20);
				complaintDetailsTextLabels[i].setBounds(220, 23 * (i+2) , 200, 20);
				
				complaintDetailsTextLabels[i].setOpaque(true);
				complaintDetailsTextLabels[i].setBackground(searchFieldColr);
				
				basePanel.add(complaintDetailLabels[i]);
				basePanel.add(complaintDetailsTextLabels[i]);
			}
			
			//Added for Complaints  Bordered Panel
			JPanel parentComplaintBorderPanel = new JPanel();
			parentComplaintBorderPanel.setLayout(null);
			TitledBorder parentComplaintTitleBorder = BorderFactory.createTitledBorder(resourceBundle.getString("ComplaintSearchComplaintDetails"));
	        TitledBorder parent = BorderFactory.createTitledBorder("");
	        parent.setTitleJustification(TitledBorder.LEFT);
	        parentComplaintBorderPanel.setBackground(Color.white.brighter());
	        parentComplaintBorderPanel.setBorder(parentComplaintTitleBorder);
			parentComplaintBorderPanel.setBounds( 5, 23*2 , 950, 140);
			parentComplaintBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			parentComplaintBorderPanel.setVisible(true);
			basePanel.add(parentComplaintBorderPanel);
			
			// Placed at x 430 inside the parent border panel, to the right of the detail labels,
			// which end at x 420.
			fileUploadForParent = new CommonFileUploadView(parentComplaintBorderPanel, 430, 15, 500, 110);
			
			// Both sizes scale with the number of links; for example, 2 links give a child border
			// 300 high and a base panel height of 600.
			int childComplBrdrPnlHeight = 50 * 3 * linkedRegNum.length;
			basePanelHeight = 150 * (linkedRegNum.length+2);
			
			//Added for Linked Complaints Bordered Panel
			JPanel childComplaintBorderPanel = new JPanel(); 
			childComplaintDetailLabels = new JLabel[ linkedRegNum.length + 1 ][ labelNames.length ];
			childcomplaintDetailsTextLabels = new JLabel[linkedRegNum.length + 1 ][ labelNames.length ];
			childComplainteparator = new JSeparator[ linkedRegNum.length + 1 ];
			
			childComplaintFileUpload = new CommonFileUploadView[linkedRegNum.length];
			
			// k is the row counter in 23-pixel units, starting at 10 (y 230) just below the child
			// border at y 207. Each block uses 4 rows and a 2-row gap, so block 2 starts at k 16
			// (y 368). Its upload view is placed at 23*(k-9) relative to the border (23, then
			// 161), which lines it up with y 230 and 368 on the base panel.
			for( int i = 1, k =10 ; i <= linkedRegNum.length; i++ ){
				
				childComplaintFileUpload[i-1] = new CommonFileUploadView( childComplaintBorderPanel , 430, 23 * ( k - 9), 500, 110);
						
				for( int j = 1; j < labelNames.length ; j++, k++){
					
					childComplaintDetailLabels[i][j] = new JLabel( resourceBundle.getString( labelNames[ j ] ) );
					childComplaintDetailLabels[i][j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					childcomplaintDetailsTextLabels[i][j] = new JLabel();
					childcomplaintDetailsTextLabels[i][j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					
					// The child labels are added to basePanel, not to the border panel, and are
					// positioned by k to sit over the border area.
					childComplaintDetailLabels[i][j].setBounds(15, 23 *  k , 200, 20);
					childcomplaintDetailsTextLabels[i][j].setBounds(220, 23 * k, 200, 20);
					
					childcomplaintDetailsTextLabels[i][j].setOpaque(true);
					childcomplaintDetailsTextLabels[i][j].setBackground(searchFieldColr);
					
					basePanel.add(childComplaintDetailLabels[i][j]);
					basePanel.add(childcomplaintDetailsTextLabels[i][j]);
				}
				
				// A separator is drawn only between blocks, one row below the block's last row
				// (for block 1, y 345), never after the last block.
				if( i < linkedRegNum.length ){
					
					childComplainteparator[i] = new JSeparator(SwingConstants.HORIZONTAL);
					childComplainteparator[i].setBounds(15, ( 23 * k + 23 ), 920, 1);
					childComplainteparator[i].setBackground(Color.gray);
					childComplainteparator[i].setBorder(new EtchedBorder(EtchedBorder.RAISED));
					basePanel.add(childComplainteparator[i]);
				}
				
				k = k + 2;
			}
			
			childComplaintBorderPanel.setLayout(null);
			TitledBorder childComplaintTitleBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Linked_complaints"));
			TitledBorder child = BorderFactory.createTitledBorder("");
			child.setTitleJustification(TitledBorder.LEFT);
			childComplaintBorderPanel.setBackground(Color.white.brighter());
			childComplaintBorderPanel.setBorder(childComplaintTitleBorder);
			childComplaintBorderPanel.setBounds( 5,  207 , 950, childComplBrdrPnlHeight);
			childComplaintBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
			childComplaintBorderPanel.setVisible(true);
			basePanel.add(childComplaintBorderPanel);
			
			complaintBo = new ComplaintBo();
			
			if(complaintBaseDTO.getLinkedDelinkedRegNums()!=null) {
				// Adds the complaint's own number so one fetch returns it together with its linked
				// complaints; a comma is put between them unless the stored list already ends with one.
				String storedRegNums = complaintBaseDTO.getLinkedDelinkedRegNums();
				String linkedRegNumsAndComplaint = storedRegNums + (storedRegNums.isEmpty() || storedRegNums.endsWith(",") ? "" : ",") + complaintBaseDTO.getComplaintNumber();
				// This list now holds one more number than there are child blocks; for example,
				// links "A,B" with own number "C" become [A, B, C], while only two child blocks
				// exist.
				linkedRegNum = linkedRegNumsAndComplaint.split(",");
			}
			
			/* Fill the detail labels and file tables from the fetched complaints */
			ArrayList<ComplaintBaseDTO> complaintBaseDtoList = (ArrayList<ComplaintBaseDTO>) complaintBo.getLinkedComplaintUploadFileDetails(linkedRegNum);
			// Counts child blocks from 1 and advances only for rows that are not the complaint
			// itself, so the complaint's own row may appear anywhere in the returned list.
			int linkCount = 1;
			
			for( ComplaintBaseDTO complaintBaseDto1 : complaintBaseDtoList){
				
				// Matched case-insensitively; the continue keeps the complaint's own row out of
				// the child blocks.
				if(complaintBaseDTO.getComplaintNumber().equalsIgnoreCase(complaintBaseDto1.getComplaintNumber())){
					
					complaintDetailsTextLabels[1].setText("1");
					complaintDetailsTextLabels[3].setText(complaintBaseDto1.getComplaintNumber());
					complaintDetailsTextLabels[2].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDto1.getComplaintRegDate()));
					complaintDetailsTextLabels[4].setText(resourceBundle.getString("complaint_"));
					
					// Table and column names tell the upload view where the complaint's stored
					// files are recorded before its rows are inserted.
					fileUploadForParent.setFileUploadTableDetails("t_complaint_files", "COMPLAINT_FILE_SRNO", "UPLOADED_FILE");
					fileUploadForParent.insertRowsToTable(complaintBaseDto1.getFileUploadDtoList());
					continue;
				}
				
				// The serial number shown is the block's 1-based position in fetch order, not a
				// value read from the DTO.
				childcomplaintDetailsTextLabels[linkCount][1].setText(linkCount+"");
				childcomplaintDetailsTextLabels[linkCount][3].setText(complaintBaseDto1.getComplaintNumber());
				childcomplaintDetailsTextLabels[linkCount][2].setText(JalvoviaFormatUtils.getDateForDisplaywithOutTime(complaintBaseDto1.getComplaintRegDate()));
				childcomplaintDetailsTextLabels[linkCount][4].setText(resourceBundle.getString("complaint_"));
				childComplaintFileUpload[linkCount-1].setFileUploadTableDetails("t_complaint_files", "COMPLAINT_FILE_SRNO", "UPLOADED_FILE");
				childComplaintFileUpload[linkCount-1].insertRowsToTable(complaintBaseDto1.getFileUploadDtoList());
				linkCount++;
			}
		}
		
		// The viewport is fixed at 950x450 and the base panel's preferred height decides
		// scrolling; for example, 2 links give 600, so a vertical scrollbar appears.
		scrollPane = new JScrollPane( basePanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBounds( 0, 0, 950, 450 );
		basePanel.setPreferredSize( new Dimension( 950, basePanelHeight )) ;
		return scrollPane;
	}

}
