package org.jalvovia.cas.state.offline.view.complaint;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.complaint.ComplaintBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * Being a JInternalFrame, this screen is shown inside a desktop pane of the host window rather
 * than as its own top-level window.
 */
public class DetailsSubmissionComplaintEnquiryReport extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

	private ResourceBundle resourceBundle;

	private Container con;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * These component arrays are not allocated at declaration and stay null until they are sized
	 * and assigned.
	 */
	private JPanel[] complaintTabJpanel;

	private JPanel accusedPermanentBorderPanel;
	private JPanel complaintDetailsDisplayPanel;

	private JPanel DetailsSubmissionComplaintEnquiryPanel;
	private JLabel DetailsSubmissionComplaintEnquiryReportLabel;
	private JLabel[] IncidentViewLabel;
	private JLabel[] IncidentViewTextField;
	private JLabel DetailsSubmissionComplaintEnquiryReportMandatoryLabel;
	
	private JSeparator DetailsSubmissionComplaintEnquirySeperator;
	private JSeparator complaintDetailsSeperator;

	private JButton DetailsSubmissionComplaintEnquiryUploadsButton;
	private JButton DetailsSubmissionComplaintEnquirySubmitButton;
	private JButton DetailsSubmissionComplaintEnquiryClearButton;
	private JButton DetailsSubmissionComplaintEnquiryCloseButton;
    private JButton DetailsSubmissionComplaintEnquiryAddButton;
	
	private JTextField DetailsSubmissionComplaintEnquiryUploadsTextField;
	private JTextField DetailsSubmissionComplaintEnquiryDateTextField;
	private JLabel complaintDetailsLabel;

	/**
	 * All of these file references start as null, so any code reading them must treat null as
	 * unset.
	 */
	File complEnquiryFile = null;
	File complEnquiryDirectory = null;
	File selectedPFile = null;
	File selectedFileDirectory = null;
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;

	JTextArea DetailsSubmissionComplaintEnquiryDetailsTextArea;
	JTextArea incidentTypeArea;
	JTextArea DetailsSubmissionComplaintEnquiryRemarksTextArea;
	JTextArea complaintFileDescArea;
	JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoviaValidate = new JALVOVIAValidation();
	JALVOVIAValidation jalvovia = new JALVOVIAValidation();
	
	private JRadioButton incidentTimeKnownYesRadioButton;
	private JRadioButton incidentTimeKnownNoRadioButton;
	JTextArea validationArea;
	JTextArea complaintDescArea;
	JTextArea complaintRemarksArea;

	// ====================for calendar image====================
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	private ComplaintBaseDTO complaintBaseDTO;
	JLabel complRegNo;

	private DefaultTableModel incidentUploadTableModel;
    private DefaultTableModel complaintUploadTableModel;
	private JTable incidentFileUploadTable;
    private JTable complaintFileUploadTable;
    private ComplaintBo complaintBo = new ComplaintBo();

    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    private String fileSerialNo;
    
    /**
     * This list starts empty rather than null, so it can be added to or iterated right away.
     */
    List<String> linkingList = new ArrayList<String>();
    JTable complLinkedTable;
	DefaultTableModel complLinkedTableModel;

	SearchAgePanel searchAgePanel = new SearchAgePanel(210, 150);
	DefaultTableModel submissionComplaintUploadTableModel;
	JTable submissionComplaintUploadTable;
	/**
	 * This map has no initial value and is null until assigned.
	 */
	private Map<String, String> fileMap;
	private JComboBox cmbFileType;
	
	/**
	 * Unlike linkingList, these maps and lists have no initial value and are null until assigned,
	 * so check before use.
	 */
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	List detailSubFileList;
	List detailSubFileDirList;
	private File file = null;
	
	/**
	 * This DTO is created together with the frame, so it is non-null from construction until
	 * something reassigns it.
	 */
	ComplaintDto updateComplaintDto = new ComplaintDto();
}
