package org.jalvovia.cas.state.offline.view.fir;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.MenuDTO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.view.caseDiary.CaseDiaryViewSearch;
import org.jalvovia.cas.state.offline.view.fireIncident.RegistrationOfFireIncident;
import org.jalvovia.cas.state.offline.view.fireIncident.SearchAndViewFireIncident;
import org.jalvovia.cas.state.offline.view.generaldiary.MultipleGDRegister;
import org.jalvovia.cas.state.offline.view.generaldiary.SearchAndViewGeneralDiaryDetails;
import org.jalvovia.cas.state.offline.view.searchandquery.QuickSearchStatus;
import org.jalvovia.cas.state.offline.dto.complaint.ComplaintBaseDTO;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.SanctionOrder.SanctionOrderDto;
import org.jalvovia.cas.state.offline.dto.letterRogatory.LetterRogatoryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.SanctionOrder.PrepareRequestForSanctionMain;
import org.jalvovia.cas.state.offline.view.SanctionOrder.SearchAndViewSanctionOrder;
import org.jalvovia.cas.state.offline.view.SanctionOrder.UpdateResponseForSanctionMain;
import org.jalvovia.cas.state.offline.view.caseDiary.CaseDiaryFirSearch;
import org.jalvovia.cas.state.offline.view.complaint.ApproveRejectComplaintEnquiryReportSearch;
import org.jalvovia.cas.state.offline.view.complaint.ComplaintMain;
import org.jalvovia.cas.state.offline.view.complaint.ComplaintMainViewSearch;
import org.jalvovia.cas.state.offline.view.complaint.ComplaintSearch;
import org.jalvovia.cas.state.offline.view.complaint.LinkDelinkComplaint;
import org.jalvovia.cas.state.offline.view.complaint.SubmissionComplaintEnquiryReport;
import org.jalvovia.cas.state.offline.view.fireIncident.FireIncidentAddEnquiryReport;
import org.jalvovia.cas.state.offline.view.fireIncident.FireIncidentAssigningEnquiryOfficer;
import org.jalvovia.cas.state.offline.view.fireIncident.FireIncidentReviewEnquiryReport;
import org.jalvovia.cas.state.offline.view.generaldiary.AddGeneralDiaryDetails;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.investigation.AddDetailsBailApplicationReceived;
import org.jalvovia.cas.state.offline.view.investigation.CrimeDetails;
import org.jalvovia.cas.state.offline.view.investigation.SearchViewCrimeDetailForm;
import org.jalvovia.cas.state.offline.view.investigation.alterationMemo.ViewAlterationMemoSearch;
import org.jalvovia.cas.state.offline.view.investigation.arrest.ArrestMemoFirSearch;
import org.jalvovia.cas.state.offline.view.investigation.arrest.ViewDetailsOfArrest;
import org.jalvovia.cas.state.offline.view.investigation.caseProgressReport.PrepareCaseProgressReport;
import org.jalvovia.cas.state.offline.view.investigation.finalForm.PreparationOfFinalForm;
import org.jalvovia.cas.state.offline.view.investigation.finalForm.SearchChargeSheetForm;
import org.jalvovia.cas.state.offline.view.investigation.finalForm.SearchPreparationOfFinalForm;
import org.jalvovia.cas.state.offline.view.investigation.lookOutCircular.RequestForLookOutCircular;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PreparationOfSeizure;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SearchMainPreparationOfSeizure;
import org.jalvovia.cas.state.offline.view.letterRogatory.PrepareLetterRogatoryMain;
import org.jalvovia.cas.state.offline.view.letterRogatory.UpdateAndViewLetterRogatoryMain;
import org.jalvovia.cas.state.offline.view.lostProperty.ActionTakenOnLostPropertySearchView;
import org.jalvovia.cas.state.offline.view.lostProperty.RegistrationLostProperty;
import org.jalvovia.cas.state.offline.view.lostProperty.SearchViewLostPropertyDetails;
import org.jalvovia.cas.state.offline.view.missingCattle.AddEnquiryDetailMissingCattleSearch;
import org.jalvovia.cas.state.offline.view.missingCattle.ApproveRejectEnquirySearch;
import org.jalvovia.cas.state.offline.view.missingCattle.ChangeEnquirySearch;
import org.jalvovia.cas.state.offline.view.missingCattle.MissingCattleRegistration;
import org.jalvovia.cas.state.offline.view.missingCattle.SearchViewMissingCattleDetails;
import org.jalvovia.cas.state.offline.view.mlc.MLCChangeEnquirySearch;
import org.jalvovia.cas.state.offline.view.mlc.MLCNewRegistration;
import org.jalvovia.cas.state.offline.view.mlc.PendingMLCReport;
import org.jalvovia.cas.state.offline.view.mlc.SearchRegisteredMLC;
import org.jalvovia.cas.state.offline.view.ncr.AssignInvestigationSearchNCR;
import org.jalvovia.cas.state.offline.view.ncr.RegistrationNcr;
import org.jalvovia.cas.state.offline.view.ncr.SearchNCRDetails;
import org.jalvovia.cas.state.offline.view.strangerRoll.PreparationOfStrangerRoll;
import org.jalvovia.cas.state.offline.view.strangerRoll.RemarksBySHO;
import org.jalvovia.cas.state.offline.view.strangerRoll.ReviewAndSaveDetailsOfStrangerRoll;
import org.jalvovia.cas.state.offline.view.strangerRoll.SearchAssigningEnquiryOfficer;
import org.jalvovia.cas.state.offline.view.strangerRoll.SubmissionOfEnquiryReport;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UnclaimedAbandonedProperty;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.deadAnimal.DeadAnimalRegistration;
import org.jalvovia.cas.state.offline.view.deadAnimal.SearchForDeadAnimalRecordsCommonClass;
import org.jalvovia.cas.state.offline.view.deadAnimal.SearchForViewDeadAnimalRegistration;
import org.jalvovia.cas.state.offline.view.missingPersons.AddMissingPersonEnquiryDetails;
import org.jalvovia.cas.state.offline.view.missingPersons.AddReviewAndActionTakenOnEnquiryReportBySHO;
import org.jalvovia.cas.state.offline.view.missingPersons.ChangeMissingPersonEnquiryDetails;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonMatchSearch;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonNewRegistration;
import org.jalvovia.cas.state.offline.view.missingPersons.SearchAndViewMissingPersonDetails;
import org.jalvovia.cas.state.offline.view.uidb.AddPanchnamaDetailsForUnidentifiedDeadBody;
import org.jalvovia.cas.state.offline.view.uidb.PendingPostMortemReport;
import org.jalvovia.cas.state.offline.view.uidb.PreparePostMortem;
import org.jalvovia.cas.state.offline.view.uidb.SearchAddEnquiryDetails;
import org.jalvovia.cas.state.offline.view.uidb.SearchApprovalWaivePostMortem;
import org.jalvovia.cas.state.offline.view.uidb.SearchChangeEnquiryOfficerDetails;
import org.jalvovia.cas.state.offline.view.uidb.SearchViewUnIdentifiedDeadBodyUnNaturalDeath;
import org.jalvovia.cas.state.offline.view.uidb.UIDBSearchMatch;
import org.jalvovia.cas.state.offline.view.uidb.UnidentifiedDeadbodyRegistration;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.AddEnquiryDetailsOfUnidentifiedPerson;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.AddEnquiryDetailsOfUnidentifiedPersonSearch;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.ChangeEnquiryOfficerOfUnidentifiedPerson;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.RegistrationOfUnidentifiedPerson;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.ReviewActionTakenOfUnidentifiedPerson;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.UIFPMatchSearch;
import org.jalvovia.cas.state.offline.view.utils.FontPreferences;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

/**
 * Main window of the application, opened by Login for the logged-in user. It holds the menu bar
 * built from the user's menu rows (MenuUtil), a header with the user's station and name, the
 * desktop in which every screen opens as an internal frame, and the validation area. A menu item
 * opens its screen through the show/search/add method that its MENU_ACCESS_URL names.
 */
public class CCTNSAPP extends JFrame implements FIRInterface {

	private static final long serialVersionUID = 1L;

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private static CCTNSAPP instance;

	public static LoggedInUserDto loginDto;

	/** Name of the screen last opened from the menu; the help key reads it. */
	public static String useCaseName;

	private static FontPreferences fontPreferences;

	private static Properties commonProperties;

	/** Login date and time, yyyy-MM-dd HH:mm:ss. */
	private static JLabel dateLabel;

	public String firID;

	private JDesktopPane desktop;

	private JTextArea validationArea;

	private ResourceBundle errorResourceBundle;

	private ResourceBundle menuResourceBundle;

	private JInternalFrame currentFrame;

	public CCTNSAPP(LoggedInUserDto loggedInUserDto) {
		logger.log(JalvoviaLogger.INFO, "CCTNSAPP(LoggedInUserDto loggedInUserDto)");
		instance = this;
		loginDto = loggedInUserDto;
		FontPreferences.loginDto = loggedInUserDto;
		fontPreferences = new FontPreferences();
		commonProperties = new Properties();
		String commonFile = "/properties/CommonProperties_" + loggedInUserDto.getLocale() + ".properties";
		try (InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream(commonFile),
				StandardCharsets.UTF_8)) {
			commonProperties.load(reader);
		} catch (IOException | NullPointerException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
		errorResourceBundle = ResourceBundle.getBundle("properties.ErrorMessageProperties", loggedInUserDto.getLocale());
		menuResourceBundle = ResourceBundle.getBundle("properties.MenuProperties", loggedInUserDto.getLocale());

		setTitle(menuResourceBundle.getString("FIR_CORE_APPLICATION"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				logout();
			}
		});
		getContentPane().setLayout(new BorderLayout());

		JPanel headerPanel = new JPanel(new GridLayout(1, 3));
		headerPanel.setBackground(bgColor);
		headerPanel.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		JLabel stationLabel = new JLabel(loggedInUserDto.getLoggedInUserStateName() + " / "
				+ loggedInUserDto.getLoggedInUserDistrictName() + " / " + loggedInUserDto.getLoggedInUserPoliceStationName());
		stationLabel.setFont(fontPreferences.getPageHeaderFont());
		stationLabel.setForeground(foreGround);
		JLabel userLabel = new JLabel(loggedInUserDto.getUserName() + " " + (loggedInUserDto.getPsStaffName() == null ? ""
				: loggedInUserDto.getPsStaffName()));
		userLabel.setFont(fontPreferences.getPageHeaderFont());
		userLabel.setForeground(foreGround);
		dateLabel = new JLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		dateLabel.setFont(fontPreferences.getPageHeaderFont());
		dateLabel.setForeground(foreGround);
		headerPanel.add(stationLabel);
		headerPanel.add(userLabel);
		headerPanel.add(dateLabel);
		getContentPane().add(headerPanel, BorderLayout.NORTH);

		desktop = new JDesktopPane();
		desktop.setBackground(Color.WHITE);
		getContentPane().add(desktop, BorderLayout.CENTER);

		validationArea = new JTextArea(2, 80);
		validationArea.setEditable(false);
		validationArea.setForeground(Color.RED);
		validationArea.setFont(fontPreferences.getValidationAreaFont());
		getContentPane().add(new JScrollPane(validationArea), BorderLayout.SOUTH);

		setJMenuBar(buildMenuBar(loggedInUserDto.getMenuDTOList()));
		setMinimumSize(new Dimension(800, 600));
	}

	/** Menus of the top level, their items and sub menus, as MenuUtil read them. */
	private JMenuBar buildMenuBar(List<MenuDTO> menus) {
		JMenuBar menuBar = new JMenuBar();
		if (menus != null) {
			for (MenuDTO menuDto : menus) {
				menuBar.add(buildMenuItem(menuDto, true));
			}
		}
		JMenu sessionMenu = new JMenu(menuResourceBundle.getString("Logout"));
		sessionMenu.setFont(fontPreferences.getFirMenuFont());
		JMenuItem logoutItem = new JMenuItem(menuResourceBundle.getString("Logout"));
		logoutItem.setFont(fontPreferences.getMenuItemFont());
		logoutItem.addActionListener(e -> logout());
		sessionMenu.add(logoutItem);
		menuBar.add(sessionMenu);
		return menuBar;
	}

	private JMenuItem buildMenuItem(final MenuDTO menuDto, boolean topLevel) {
		if (topLevel || (menuDto.getChildMenus() != null && !menuDto.getChildMenus().isEmpty())) {
			JMenu menu = new JMenu(menuDto.getMenuTitle());
			menu.setFont(topLevel ? fontPreferences.getFirMenuFont() : fontPreferences.getMenuItemFont());
			if (menuDto.getChildMenus() != null) {
				for (MenuDTO child : menuDto.getChildMenus()) {
					menu.add(buildMenuItem(child, false));
				}
			}
			return menu;
		}
		JMenuItem item = new JMenuItem(menuDto.getMenuTitle());
		item.setFont(fontPreferences.getMenuItemFont());
		item.addActionListener(e -> openMenu(menuDto.getTargetURL()));
		return item;
	}

	/** Opens the screen of a menu item: its MENU_ACCESS_URL names the method that shows it. */
	public void openMenu(String targetURL) {
		logger.log(JalvoviaLogger.INFO, "openMenu " + targetURL);
		try {
			Method method = getClass().getMethod(targetURL.trim());
			useCaseName = targetURL.trim();
			validationArea.setText("");
			method.invoke(this);
		} catch (NoSuchMethodException | IllegalAccessException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
			JOptionPane.showMessageDialog(this, errorResourceBundle.getString("Msg_Error_Dialog"), Error,
					JOptionPane.ERROR_MESSAGE);
		} catch (InvocationTargetException ex) {
			logger.log(JalvoviaLogger.ERROR, ex.getCause());
			JOptionPane.showMessageDialog(this, errorResourceBundle.getString("Msg_Error_Dialog"), Error,
					JOptionPane.ERROR_MESSAGE);
		}
	}

	public static CCTNSAPP getInstance() {
		return instance;
	}

	public static LoggedInUserDto getLoggedInUserDto() {
		return loginDto;
	}

	public static FontPreferences getFontPreferences() {
		return fontPreferences;
	}

	public static Properties getCommonProperties() {
		return commonProperties;
	}

	public static JLabel getDateLabels() {
		return dateLabel;
	}

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public JTextArea getValidationArea() {
		return validationArea;
	}

	public ResourceBundle getErrorResourceBundle() {
		return errorResourceBundle;
	}

	/** Prepare request for sanction order: the list of FIRs to prepare a request for. */
	public void showPrepareSanctionOrder() {
		showFrame(new PrepareRequestForSanctionMain(new SanctionOrderDto()));
	}

	/** Update response for sanction: the list of sanction requests awaiting a response. */
	public void showUPdateResponseForSanction() {
		showFrame(new UpdateResponseForSanctionMain(new SanctionOrderDto()));
	}

	/** Search and view sanction orders. */
	public void showSearchAndViewSanctionOrder() {
		showFrame(new SearchAndViewSanctionOrder(new SanctionOrderDto()));
	}

	/** Case diary: search of the FIR or NCR to add a case diary to. */
	public void showAddCaseDairy() {
		showFrame(new CaseDiaryFirSearch());
	}

	/** Complaint registration, for the logged-in user whose locale the screen reads. */
	public void complaintMain() {
		ComplaintBaseDTO complaintBaseDTO = new ComplaintBaseDTO();
		complaintBaseDTO.setLoggedInUserDto(loginDto);
		showFrame(new ComplaintMain(complaintBaseDTO));
	}

	/** Complaints to assign or re-assign an enquiry officer to. */
	public void showComplaintSearch() {
		showFrame(new ComplaintSearch());
	}

	/** Complaints whose enquiry report is to be submitted. */
	public void submissionComplaintEnquiry() {
		showFrame(new SubmissionComplaintEnquiryReport());
	}

	/** Complaints whose enquiry report is to be approved or rejected. */
	public void complaintApprovalRejectSearch() {
		showFrame(new ApproveRejectComplaintEnquiryReportSearch());
	}

	/** Search and view complaints. */
	public void complaintMainViewSearch() {
		showFrame(new ComplaintMainViewSearch());
	}

	/** Link or de-link complaints. */
	public void showLinkDelinkComplaint() {
		showFrame(new LinkDelinkComplaint());
	}

	/**
	 * FIR registration form for the given FIR (a new one, or a draft opened from the list: its
	 * latest save is found first, so that the tabs read it back).
	 */
	public void showFIRRegistrationForm(FirBaseDto firBaseDto) {
		firBaseDto.setLoggedInUserDto(loginDto);
		if (firBaseDto.getDraftFIRNumber() != null && !firBaseDto.getDraftFIRNumber().isEmpty()) {
			new JALVOVIAOfflineValidation().isLoggedinLangMatched(loginDto, firBaseDto);
		}
		showFrame(new FIRNewRegistration(firBaseDto, validationArea));
	}

	/** FIR registration form, blank again after Clear All. */
	public void showFirRegistrationWhenClearAll() {
		showFIRRegistrationForm(new FirBaseDto());
	}

	/** Link an FIR. */
	public void showLinkAnFir() {
		showFrame(new FirLinking());
	}

	/** FIR link requests pending approval. */
	public void showPendingLinkingFirRegistrations() {
		showFrame(new PendingLinkingFirRegistrations(validationArea));
	}

	/** Search of the FIR or NCR whose case is to be re-assigned. */
	public void searchReAssignmentofCase() {
		showFrame(new SearchReAssignmentofCase());
	}

	/** Fire incidents to assign an enquiry officer to. */
	public void showFireIncidentAssigningOfficer() {
		showFrame(new FireIncidentAssigningEnquiryOfficer());
	}

	/** Fire incidents whose enquiry report is to be added. */
	public void showFireIncidentAddEnquiryReport() {
		showFrame(new FireIncidentAddEnquiryReport());
	}

	/** Fire incidents whose enquiry report is to be reviewed. */
	public void showFireIncidentReviewEnquiryReport() {
		showFrame(new FireIncidentReviewEnquiryReport());
	}

	/** General diary entry. */
	public void showGeneralDiary() {
		AddGeneralDiaryDetails addGeneralDiaryDetails = new AddGeneralDiaryDetails();
		addGeneralDiaryDetails.addingGeneralDiaryDetails();
		showFrame(addGeneralDiaryDetails);
	}

	/** Prepare request for letter rogatory: the list of FIRs to prepare a request for. */
	public void showLetterRogatoryRegistration() {
		showFrame(new PrepareLetterRogatoryMain(new LetterRogatoryDto()));
	}

	/** Letters rogatory whose status is to be updated. */
	public void showUpdateLetterRogatory() {
		showFrame(new UpdateAndViewLetterRogatoryMain(new LetterRogatoryDto(), false));
	}

	/** Search and view letters rogatory. */
	public void showLetterRogatorySearch() {
		showFrame(new UpdateAndViewLetterRogatoryMain(new LetterRogatoryDto(), true));
	}

	/** Lost property registration, for the logged-in user whose station and name the save reads. */
	public void showLostProperty() {
		try {
			LostPropertyBaseDto lostPropertyBaseDto = new LostPropertyBaseDto();
			lostPropertyBaseDto.setLoggedInUserDto(loginDto);
			showFrame(new RegistrationLostProperty(lostPropertyBaseDto));
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	/** Lost properties to record the action taken on. */
	public void actionTakenLostProperty() {
		showFrame(new ActionTakenOnLostPropertySearchView(validationArea));
	}

	/** Search and view lost properties. */
	public void searchLostProperty() {
		showFrame(new SearchViewLostPropertyDetails());
	}

	/** Missing cattle registration. */
	public void showAddMissingCattle() {
		showFrame(new MissingCattleRegistration());
	}

	/** Missing cattle whose enquiry details are to be added. */
	public void addEnquiryDetailsMissingCattle() {
		showFrame(new AddEnquiryDetailMissingCattleSearch());
	}

	/** Missing cattle whose enquiry officer is to be changed. */
	public void showChangeEnquiryMissingCattle() {
		showFrame(new ChangeEnquirySearch());
	}

	/** Missing cattle enquiries to approve or reject. */
	public void showApproveRejectMissingCattle() {
		showFrame(new ApproveRejectEnquirySearch());
	}

	/** Search and view missing cattle. */
	public void searchViewMissingCattle() {
		showFrame(new SearchViewMissingCattleDetails());
	}

	/** Medico legal case registration. */
	public void showMLC() {
		MLCBaseDto mlcBaseDto = new MLCBaseDto();
		mlcBaseDto.setLoggedInUserDto(loginDto);
		showFrame(new MLCNewRegistration(mlcBaseDto, validationArea, new IndexedFocusTraversalPolicy()));
	}

	/** Medico legal cases whose report is pending. */
	public void addMedicoLegalCaseReport() {
		showFrame(new PendingMLCReport(validationArea));
	}

	/** Medico legal cases whose enquiry officer is to be changed. */
	public void showMLCChangeEnquiry() {
		showFrame(new MLCChangeEnquirySearch(validationArea));
	}

	/** Search and view medico legal cases. */
	public void searchMLC() {
		showFrame(new SearchRegisteredMLC());
	}

	/** NCR registration. */
	public void showNcrRegistration() {
		showFrame(new RegistrationNcr(newNcrBaseDto()));
	}

	/** NCRs to assign an enquiry officer to. */
	public void showNcrAssign() {
		showFrame(new AssignInvestigationSearchNCR(newNcrBaseDto()));
	}

	/** Search and view NCRs. */
	public void showNcrSearch() {
		showFrame(new SearchNCRDetails(newNcrBaseDto()));
	}

	/** A new NCR holder for the logged-in user, whose locale the NCR screens read. */
	private NcrBaseDto newNcrBaseDto() {
		NcrBaseDto ncrBaseDto = new NcrBaseDto();
		ncrBaseDto.setLoggedInUserDto(loginDto);
		return ncrBaseDto;
	}

	/** Preparation of stranger roll. */
	public void showStrangerRoll() {
		showFrame(new PreparationOfStrangerRoll());
	}

	/** Stranger rolls to assign an enquiry officer to. */
	public void showAssigningOfEnquiryOfficer() {
		showFrame(new SearchAssigningEnquiryOfficer());
	}

	/** Stranger rolls whose enquiry report is to be submitted. */
	public void showSubmissionOfEnquiryReport() {
		showFrame(new SubmissionOfEnquiryReport());
	}

	/** Stranger rolls awaiting the remarks of the SHO. */
	public void showRemarkBySHO() {
		showFrame(new RemarksBySHO());
	}

	/** Stranger rolls whose details are to be reviewed and saved. */
	public void showReviewAndSaveDetailsStrangerRoll() {
		showFrame(new ReviewAndSaveDetailsOfStrangerRoll());
	}

	/** Unclaimed or abandoned property registration. */
	public void showUnclaimedAbandoneded() {
		showFrame(new UnclaimedAbandonedProperty());
	}

	/** Crime details: the FIR/NCR search from which the crime details form is filled. */
	public void showAddCrimeDetails() {
		showFrame(new CrimeDetails(new CrimeDetailsDto()));
	}

	/** Alteration memo: the search for the memos to view. */
	public void showAlterationMemo() {
		showFrame(new ViewAlterationMemoSearch());
	}

	/** Arrest/surrender memo: the FIR/NCR search for the accused to arrest. */
	public void showArrestMemoFirSearch() {
		showFrame(new ArrestMemoFirSearch());
	}

	/** Bail: the search for the accused whose bail application was received. */
	public void showBailDetails() {
		showFrame(new AddDetailsBailApplicationReceived());
	}

	/** Assigning/reassigning the officer of a case: the FIR/GD search. */
	public void showAssigningReassigningJCWO() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.AssigningReassigningJCWO());
	}

	/** Prepare an application for extradition: the FIR search. */
	public void showExtradition() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.PrepareApplicationForExtradition());
	}

	/** Search and view the applications for extradition. */
	public void searchExtradition() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.SearchViewExtraditionForm());
	}

	/** Antecedent and background report: the search for the accused to prepare a report of. */
	public void showAntecedentReport() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.antecedent.SearchForAntecedentReport(false));
	}

	/** Search and view the antecedent and background reports. */
	public void searchAntecedentReport() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.antecedent.SearchForAntecedentReport(true));
	}

	/** Chain of custody: the search for the seized property whose custody is viewed. */
	public void showChainOfCustody() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.chainOfCustody.ChainOfCustodyView());
	}

	/** Preparation of an interrogation form: the FIR/NCR search. */
	public void showInterrogationForm() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.interrogationForm.PrepareInterrogationForm());
	}

	/** Preparation of the final form (charge sheet): the FIR/NCR search. */
	public void showFinalForm() {
		showFrame(new PreparationOfFinalForm());
	}

	/** Search of the charge sheets prepared. */
	public void searchChargeSheetForm() {
		showFrame(new SearchChargeSheetForm());
	}

	/** Search and view of the final forms prepared. */
	public void showSearchFinalForm() {
		showFrame(new SearchPreparationOfFinalForm());
	}

	/** Request for a look out circular: the FIR search. */
	public void showLOC() {
		showFrame(new RequestForLookOutCircular());
	}

	/** Case progress report: the FIR search. */
	public void showPrepareCaseProgressReport() {
		showFrame(new PrepareCaseProgressReport());
	}

	/** Search and view of the look out circulars requested. */
	public void showViewLOC() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.lookOutCircular.ViewLookOutCircular());
	}

	/** Search and view of the case progress reports. */
	public void showSearchCaseProgressReport() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.caseProgressReport.SearchCaseProgressReport());
	}

	/** Notice under section 91 CrPC: the complaint/FIR/NCR search to prepare one for. */
	public void showPrepareNotice91CrPc() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc.SearchForPrepareNotice91CrPc());
	}

	/** Outcome of a notice under section 91 CrPC: the search of the notices prepared. */
	public void showOutcomeOfNotice91CrPc() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc.SearchForOutcomeOf91CrPc());
	}

	/** Search and view of the notices under section 91 CrPC. */
	public void showViewNotice91CrPc() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc.SearchForViewNotice91CrPc());
	}

	/** Search and view of the outcomes of the notices under section 91 CrPC. */
	public void showViewOutcomeOfNotice91CrPc() {
		showFrame(new org.jalvovia.cas.state.offline.view.investigation.prepareNotice91CrPc.SearchForViewOutcomeOfNotice91CrPc());
	}

	/** Preparation of a seizure memo. */
	public void showPropertySeizure() {
		showFrame(new PreparationOfSeizure());
	}

	/** Search and view of the seizure memos. */
	public void searchPropertySeizure() {
		showFrame(new SearchMainPreparationOfSeizure());
	}

	/** Missing person registration, on a new record of the logged-in user. */
	public void showMissingPersonNewRegistration() {
		MissingPersonbaseDTO missingPersonbaseDTO = new MissingPersonbaseDTO();
		missingPersonbaseDTO.setLoggedInUserDto(loginDto);
		showFrame(new MissingPersonNewRegistration(missingPersonbaseDTO, validationArea));
	}

	/** Registered persons matching the missing person just registered. */
	public void missingPersonSearchMatch(MissingPersonbaseDTO missingPersonbaseDTO) {
		showFrame(new MissingPersonMatchSearch(missingPersonbaseDTO));
	}

	/** Missing persons whose enquiry details are to be added. */
	public void showMissingPersonAddEnquiryDetails() {
		showFrame(new AddMissingPersonEnquiryDetails());
	}

	/** Missing persons whose enquiry report the SHO reviews. */
	public void showReviewActionTakenMissingPerson() {
		showFrame(new AddReviewAndActionTakenOnEnquiryReportBySHO());
	}

	/** Missing persons whose enquiry officer is to be changed. */
	public void showMissingPersonChangeEnquiryOfficer() {
		showFrame(new ChangeMissingPersonEnquiryDetails());
	}

	/** Search and view of registered missing persons. */
	public void searchMissingPerson() {
		showFrame(new SearchAndViewMissingPersonDetails());
	}

	private UnidentifiedDeadBodyBaseDto newUnidentifiedDeadBodyBaseDto() {
		UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto = new UnidentifiedDeadBodyBaseDto();
		unidentifiedDeadBodyBaseDto.setLoggedInUserDto(loginDto);
		return unidentifiedDeadBodyBaseDto;
	}

	/** Registration of an unidentified dead body / unnatural death. */
	public void showDeadBodyRegistration() {
		showFrame(new UnidentifiedDeadbodyRegistration(newUnidentifiedDeadBodyBaseDto()));
	}

	/** Missing persons matching the dead body just registered. */
	public void uidbSearchMatch(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		showFrame(new UIDBSearchMatch(unidentifiedDeadBodyBaseDto));
	}

	/** Dead bodies whose panchnama (inquest) details are to be added. */
	public void unidentifiedDeadBodyPanchanamaDetails() {
		showFrame(new AddPanchnamaDetailsForUnidentifiedDeadBody());
	}

	/** Dead bodies whose post-mortem request is to be prepared. */
	public void preparePostMortomReport() {
		showFrame(new PreparePostMortem());
	}

	/** Dead bodies whose post-mortem report is pending. */
	public void addPostMortomReport() {
		showFrame(new PendingPostMortemReport());
	}

	/** Requests to waive the post-mortem awaiting approval. */
	public void approvalWaivePostMortm() {
		showFrame(new SearchApprovalWaivePostMortem());
	}

	/** Dead bodies whose enquiry details are to be added. */
	public void searchAddEnquiry() {
		showFrame(new SearchAddEnquiryDetails());
	}

	/** Dead bodies whose enquiry officer is to be changed. */
	public void SearchEnquiryOfficer() {
		showFrame(new SearchChangeEnquiryOfficerDetails());
	}

	/** Search and view of registered dead bodies / unnatural deaths. */
	public void searchUIDB() {
		showFrame(new SearchViewUnIdentifiedDeadBodyUnNaturalDeath());
	}

	/** Registration of an unidentified found person. */
	public void showUnidentifiedPersonRegistration() {
		showFrame(new RegistrationOfUnidentifiedPerson());
	}

	/** Missing persons matching the unidentified found person just registered. */
	public void uifpSearchMatch(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
		showFrame(new UIFPMatchSearch(unidentifiedFoundPersonDto));
	}

	/** Unidentified found persons whose enquiry details are to be added. */
	public void showAddEnquiryDetailsOfUnidentifiedPerson() {
		showFrame(new AddEnquiryDetailsOfUnidentifiedPerson());
	}

	/** Unidentified found persons whose enquiry officer is to be changed. */
	public void showChangeEnquiryUIFP() {
		showFrame(new ChangeEnquiryOfficerOfUnidentifiedPerson());
	}

	/** Unidentified found persons whose enquiry report the SHO reviews. */
	public void showReviewActionTakenUIFP() {
		showFrame(new ReviewActionTakenOfUnidentifiedPerson());
	}

	/** Search and view of registered unidentified found persons. */
	public void searchUnidentifiedPerson() {
		showFrame(new AddEnquiryDetailsOfUnidentifiedPersonSearch());
	}

	/** Registration of a dead animal. */
	public void showDeadAnimalRegistration() {
		showFrame(new DeadAnimalRegistration(newUnidentifiedDeadBodyBaseDto()));
	}

	/** Dead animals whose panchnama details are to be added (menu item 504). */
	public void showDeadAnimalAddPanchnamaDetails() {
		showFrame(new SearchForDeadAnimalRecordsCommonClass("504", "DeadAnimal_AddPanchnamaDetails"));
	}

	/** Dead animals whose post-mortem request is to be prepared (menu item 505). */
	public void showDeadAnimalPreparePostMortemDetails() {
		showFrame(new SearchForDeadAnimalRecordsCommonClass("505", "DeadAnimal_post_Mortem_Request"));
	}

	/** Dead animals whose post-mortem report is to be added (menu item 506). */
	public void showDeadAnimalAddPostMortemDetails() {
		showFrame(new SearchForDeadAnimalRecordsCommonClass("506", "DeadAnimal_Add_Postmortem_Report"));
	}

	/** Dead animals whose enquiry details are to be added (menu item 507). */
	public void showDeadAnimalAddEnquiryDetails() {
		showFrame(new SearchForDeadAnimalRecordsCommonClass("507", "DeadAnimal_Add_Enquiry_Details"));
	}

	/** Dead animals whose enquiry officer is to be changed (menu item 530). */
	public void showDeadAnimalChangeEnqOfficerDetails() {
		showFrame(new SearchForDeadAnimalRecordsCommonClass("530", "DeadAnimal_Change_Enquiry_officer"));
	}

	/** Search and view of registered dead animals. */
	public void showSearchAndViewDeadAnimalRegistration() {
		showFrame(new SearchForViewDeadAnimalRegistration());
	}

	/** FIR registration: the draft FIRs of the user, and the button for a new registration. */
	public void showFirRegistration() {
		showFrame(new FIRMainForm(new FirRegistrationBo().getDraftFIRDetails(loginDto)));
	}

	/** Search and view registered FIRs. */
	public void searchFir() {
		showFrame(new SearchRegisteredFIR());
	}

	/** Transfer of an FIR. */
	public void showTransferAnFir() {
		showFrame(new TransferAnFIR());
	}

	/** Associate investigating officers of an FIR. */
	public void showAssociateIO() {
		showFrame(new AssociateIOScreen());
	}

	/** Fire incident registration. */
	public void showFireIncidentRegistration() {
		showFrame(new RegistrationOfFireIncident());
	}

	/** Search and view fire incidents. */
	public void searchFireIncident() {
		showFrame(new SearchAndViewFireIncident());
	}

	/** Search and view general diary entries. */
	public void searchGeneralDiary() {
		showFrame(new SearchAndViewGeneralDiaryDetails(this));
	}

	/** General diary register of a period. */
	public void showMultipleGDRegister() {
		showFrame(new MultipleGDRegister());
	}

	/** Search and view case diaries. */
	public void searchCaseDiary() {
		showFrame(new CaseDiaryViewSearch());
	}

	/** Quick search of the status of a registration. */
	public void showQuickSearchStatus() {
		showFrame(new QuickSearchStatus());
	}

	/** Crime details: search of the crime details prepared, from which one is viewed. */
	public void searchCrimeDetails() {
		showFrame(new SearchViewCrimeDetailForm());
	}

	/** Arrest/surrender memo: the FIR/petty case/GD search of the memos to view. */
	public void showViewDetailsOfArrest() {
		showFrame(new ViewDetailsOfArrest());
	}

	/** Remembers the screen now open on the desktop. */
	public void setFrame(JInternalFrame frame) {
		currentFrame = frame;
	}

	/** Closes the screen now open on the desktop, if any, and empties the validation area. */
	public void clearFrame() {
		if (currentFrame != null) {
			currentFrame.dispose();
			desktop.remove(currentFrame);
			currentFrame = null;
		}
		validationArea.setText("");
		desktop.repaint();
	}

	/** Opens a screen on the desktop, in place of the one open before. */
	public void showFrame(JInternalFrame frame) {
		clearFrame();
		setFrame(frame);
		desktop.add(frame);
		frame.setSize(desktop.getSize());
		frame.setVisible(true);
		try {
			frame.setSelected(true);
		} catch (java.beans.PropertyVetoException ex) {
			logger.log(JalvoviaLogger.DEBUG, ex);
		}
	}

	/**
	 * Ends this window when the user's session was closed elsewhere (its login row no longer open,
	 * as when the same user was logged out from another start): the window closes and the Login
	 * window opens again.
	 */
	public void forceLogoutUser() {
		if (new GenericRegistrationBo().isUserLoggedOut(loginDto) <= 0) {
			JOptionPane.showMessageDialog(this, menuResourceBundle.getString("Session_Out_Message"), Error,
					JOptionPane.ERROR_MESSAGE);
			backToLogin();
		}
	}

	/** Records the logout of the user and goes back to the Login window. */
	public void logout() {
		new GenericRegistrationBo().updateUsersLoggedOutDetails(loginDto);
		backToLogin();
	}

	private void backToLogin() {
		dispose();
		instance = null;
		Login login = Login.getLoginInstance();
		login.getLoginUserNameText().setText("");
		login.getLoginPasswordText().setText("");
		login.setVisible(true);
		JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
	}
}
