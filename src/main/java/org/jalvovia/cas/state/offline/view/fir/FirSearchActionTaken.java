/*
 * Builds a read-only "action taken" tab for an FIR search screen. The constructor creates an empty
 * white panel with no layout manager, sized to the screen width. createActionTakenTab then asks
 * FirRegistrationBo for an action-taken code and a positional value list for the FIR number and
 * logged-in user, and fills that panel with labels, disabled radio buttons and non-editable text
 * areas. The panel has a fixed top section (action taken, secret flag, secret date, plus vicinity
 * and approval details when an "INF" act appears in the FIRActsSectionSearch list) and four
 * category panels, of which only the one matching the code is made visible. Construct first, then
 * call createActionTakenTab once.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Any unqualified searchFieldColr used below must come from FIRInterface, since the class declares
 * no such field and has no static imports; it gives every displayed value the same background.
 */
class FirSearchActionTaken implements FIRInterface {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTextField actionTakenAssignIONoTextField;
	/**
	 * Parallel to firRegistrationActionTakenLabel: slot k holds the label built from key k, and
	 * slot 0 is never filled.
	 */
	private JLabel[] actionTakenJLabel;
	private JLabel actionTakenTransferFIRStateLabel;
	private JLabel actionTakenTransferFIRPSLabel;
	private JLabel actionTakenTransferFIRDistLabel;
	private JLabel actionTakenSelfInvestigReasonLabel;
	private JLabel actionTakenRefuseInvestigationLabel;
	private JLabel actionTakenRefuseInvestigIntimationLabel;
	private JLabel actionTakenSelfInvestigNameofIOLabel; // Assign I/O Name
	private JLabel actionTakenAssignIONoLabel; // Assign I/O No.
	private JLabel actionTakenAssignIORanklabel; // Assign I/O Rank
	private JLabel actionTakenRefuseInvestigToCompLabel;

	/**
	 * Shows the stored action-taken text from list index 0 as a plain label, so the user cannot
	 * change it.
	 */
	private JLabel actionTakenActionTakenCombo;
	/**
	 * Placed at the same bounds as actionTakenJLabel[4], and shown or hidden together with it
	 * according to the secret flag.
	 */
	private JLabel doYouNeedTokeepFirFilrSecret_Invisible;
	private JLabel actionTakenAssignIONameOfIOCombo;
	private JLabel actionTakenTransferFIRStateCombo;
	private JLabel actionTakenTransferFIRPSCombo;
	private JLabel actionTakenTransferFIRDistCombo;
	private JLabel actionTakenRefusedInvestigationCombo;
	private JLabel actionTakenSelfInvestigIONameCombo;
	
	protected JLabel vicinityOfCaseLabel;
	protected JLabel vicinityOfCaseComboLabel ;
	protected JLabel detailsOfApprovalLabel;
	protected JTextArea detailsOfApprovalArea;

	List actionTakenList;
	private JTextArea actionTakenRefuseInvestigReasonTextArea;
	private JTextArea actionTakenSelfInvestigReasonTextarea1;

	JScrollPane actionTakenSelfInvestigReasonScrollPane;
	JScrollPane detailsOfApprovalScrollPane;
	
	JScrollPane actionTakenRefuseInvestigReasonScrollPane;

	Map actionTakenStateMap;
	Map actionTakenRankMap;
	Map actionTakenDistrictMap;
	Map actionTakenPoliceStationMap;
	Map actionTakenMap;
	Map ioNameMap;
	Map vicinityMap;

	private JRadioButton actionTakenYesBtn;
	private JRadioButton actionTakenNoRadioBtn;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	/**
	 * Indexed 1 to 4, with slot 0 left null. The code-to-panel mapping is not one-to-one: code 1
	 * shows panel 1, code 2 shows panel 4, code 3 shows panel 3 and code 4 shows panel 2.
	 */
	private JPanel[] firActionTakenSelectCategoryPanel;

	FirBaseDto firBaseDto ;
	
	FIRSearchDao firDao;
	/**
	 * Resource-bundle keys. The empty first entry keeps the keys aligned with the 1-based loops
	 * that read them: 1 is the action-taken caption, 2 the secret question, 3 the duration caption
	 * and 4 the secret date.
	 */
	private String[] firRegistrationActionTakenLabel = { "", "FIR_ActionTaken",
			"FIR_DoyouNeedToKeepTheFIRSecret/Invisible?",
			"FIR_DurationtokeepFIRSecret/Invisible", "FIR_Secret/InvisibleDt" };

	/**
	 * Root panel returned by createActionTakenTab. It is created once in the constructor, so every
	 * call adds its components to this same panel.
	 */
	private JPanel firRegistTabPanel;

	private ButtonGroup group;

	JFrame Jf;
	ResourceBundle resourceBundle;
	ViewUtils view = new ViewUtils();
	/**
	 * Screen width in pixels, read once at construction and used only for the root panel's width.
	 */
	private int width = 0;
	/**
	 * Source of actSectionList, which decides whether the vicinity and approval fields are shown.
	 */
	FIRActsSectionSearch firActSection;
	FirSearchActionTaken(FIRActsSectionSearch firActSection) {
		// The root panel spans the full screen width but has a fixed height of 490 pixels,
		// whatever the screen size.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();

		logger.log(JalvoviaLogger.INFO, "Inside  FirSearchActionTaken()");
		firRegistTabPanel = new JPanel();
		firRegistTabPanel.setBackground(Color.WHITE);
		firRegistTabPanel.setBounds(2, 0, width, 490);
		// With a null layout every child must get explicit setBounds. A child left at its default
		// zero size does not appear, which is why each component below is given coordinates.
		firRegistTabPanel.setLayout(null);
		firRegistTabPanel.setVisible(true);
		this.firActSection =firActSection;
	}

	/**
	 * Reads the FIR's action-taken data and lays it out as a read-only panel. The value list is
	 * read by position: 0 action text, 1 secret flag, 2 secret date, 3 vicinity code, 4 approval
	 * details, then 5 to 9 depending on the code. Indexes 1 to 4 are read without a size check,
	 * and code 4 reaches index 9, so a shorter list throws IndexOutOfBoundsException.
	 */
	public JPanel createActionTakenTab(ResourceBundle rb, final String firRegNumber) {
		logger.log(JalvoviaLogger.INFO, "Inside  createActionTakenTab(ResourceBundle rb, final String firRegNumber)");
		LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
		FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
		List actionTakenDtoList = new ArrayList();
		// The code must be fetched first because it is passed back to select which list of values
		// is returned.
		int actionTakenCode = firRegistrationBo.getActionTakenCode(firRegNumber, loginDto);
		actionTakenDtoList = firRegistrationBo.getActionTakenListForFirNumber(actionTakenCode, firRegNumber, loginDto);

		JPanel actionTakenBorderPanel = new JPanel();
		TitledBorder actionTakenBorder = BorderFactory.createTitledBorder("");
		actionTakenBorderPanel.setBackground(Color.white.brighter());
		actionTakenBorderPanel.setBorder(actionTakenBorder);
		// The top section runs from y=6 to y=124. The category panels are later placed at y=130,
		// just below it.
		actionTakenBorderPanel.setBounds(12, 6, 972, 118);
		actionTakenBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		actionTakenBorderPanel.setVisible(true);
		actionTakenBorderPanel.setLayout(null);
		firRegistTabPanel.add(actionTakenBorderPanel);
		firActionTakenSelectCategoryPanel = new JPanel[4];
		// Five slots so panels can be addressed by 1 to 4 directly.
		firActionTakenSelectCategoryPanel = new JPanel[5]; // index 0 is not used
		actionTakenActionTakenCombo = new JLabel();
		actionTakenAssignIONameOfIOCombo = new JLabel();
		actionTakenTransferFIRStateCombo = new JLabel();
		actionTakenTransferFIRPSCombo = new JLabel();
		actionTakenTransferFIRDistCombo = new JLabel();
		actionTakenRefuseInvestigReasonTextArea = new JTextArea();
		actionTakenSelfInvestigReasonTextarea1 = new JTextArea();
		actionTakenAssignIONoTextField = new JTextField();
		// Panels to add in action taken tab

		resourceBundle = rb;
		// All four category panels start hidden. Only the branch matching the action-taken code at
		// the end makes one visible, so a code outside 1 to 4 leaves only the top section on
		// screen.
		for (int i = 1; i < 5; i++) {
			firActionTakenSelectCategoryPanel[i] = new JPanel();
			// Provisional bounds. Each panel is moved to (12, 130, 972, 150) further down before
			// being shown.
			firActionTakenSelectCategoryPanel[i].setBounds(12, 6, 972, 130);
			firActionTakenSelectCategoryPanel[i].setBackground(Color.white.brighter());
			// All category panels share the one empty-titled border created for the top section.
			firActionTakenSelectCategoryPanel[i].setBorder(actionTakenBorder);
			firActionTakenSelectCategoryPanel[i].setLayout(null);
			firActionTakenSelectCategoryPanel[i].setVisible(false);
		}
		actionTakenJLabel = new JLabel[firRegistrationActionTakenLabel.length];
		// Builds captions 1 to 3; caption 4, the date value, is built separately after the loop.
		for (int k = 1; k < 4; k++) {

			actionTakenJLabel[k] = new JLabel(resourceBundle.getString(firRegistrationActionTakenLabel[k]));
			// A JLabel whose text starts with "<html>" is rendered as HTML, which lets long
			// captions 1 and 2 wrap inside their 300-pixel width instead of being cut off.
			if (k == 1 || k == 2) {
				actionTakenJLabel[k] = new JLabel("<html><body>" + resourceBundle.getString(firRegistrationActionTakenLabel[k]));

			}
			if (k == 3) {
				actionTakenJLabel[k] = new JLabel(resourceBundle.getString(firRegistrationActionTakenLabel[k]));
			}
			actionTakenJLabel[k].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// Rows are computed from k. For k=1 the row is 30*(1+2)=90, beside the action-taken
			// value. For k=2 it is 30*(2-1)=30, beside the radio buttons. For k=3 it is
			// 30*(3-1)=60, beside the date at x=300.
			if (k == 1) {
				actionTakenJLabel[k].setBounds(10, 30 * (k + 2), 300, 20);
			} else {
				actionTakenJLabel[k].setBounds(10, 30 * (k - 1), 300, 20);
			}

			actionTakenBorderPanel.add(actionTakenJLabel[k]);

		}

		// Slot 4 holds the secret date value, not a caption. Its text is set later from list index
		// 2.
		actionTakenJLabel[4] = new JLabel(resourceBundle.getString(firRegistrationActionTakenLabel[4]));
		actionTakenJLabel[4].setBounds(300, 60, 150, 20);
		actionTakenJLabel[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenBorderPanel.add(actionTakenJLabel[4]);
		// Index 0 is the only value read behind a size check. With an empty list the label stays
		// blank.
		if (actionTakenDtoList != null && actionTakenDtoList.size() > 0) {
			actionTakenActionTakenCombo.setText(actionTakenDtoList.get(0).toString());
		}
		actionTakenActionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenBorderPanel.add(actionTakenActionTakenCombo);
		actionTakenActionTakenCombo.setBounds(300, 90, 220, 20);
		actionTakenActionTakenCombo.setOpaque(true);
		actionTakenActionTakenCombo.setBackground(searchFieldColr);

		// Radio button panel
		group = new ButtonGroup();
		actionTakenYesBtn = new JRadioButton(resourceBundle.getString("FIR_Yes"));
		// Disabled so the buttons only reflect the stored flag; the user cannot toggle them.
		actionTakenYesBtn.setEnabled(false);
		actionTakenYesBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenYesBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenYesBtn.setBounds(310, 30, 50, 20);
		// Grouping keeps at most one of Yes and No selected.
		group.add(actionTakenYesBtn);

		actionTakenNoRadioBtn = new JRadioButton(resourceBundle.getString("FIR_No"));
		actionTakenNoRadioBtn.setEnabled(false);
		actionTakenNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenNoRadioBtn.setBounds(370, 30, 50, 20);
		group.add(actionTakenNoRadioBtn);
		// A flag of "Y" in any case selects Yes, and any other value selects No. A null or empty
		// list leaves both unselected, but the unguarded read further down would then throw.
		if (actionTakenDtoList != null && !actionTakenDtoList.isEmpty()) {
			if (actionTakenDtoList.get(1).toString().equalsIgnoreCase("Y")) {
				actionTakenYesBtn.setSelected(true);
			} else {
				actionTakenNoRadioBtn.setSelected(true);
			}

		}
		actionTakenBorderPanel.add(actionTakenYesBtn);
		actionTakenBorderPanel.add(actionTakenNoRadioBtn);

		doYouNeedTokeepFirFilrSecret_Invisible = new JLabel();
		doYouNeedTokeepFirFilrSecret_Invisible.setBounds(300, 60, 150, 20);
		actionTakenBorderPanel.add(doYouNeedTokeepFirFilrSecret_Invisible);
		// secret/invisible details are shown only when "Y" is selected

		if (actionTakenDtoList.get(1).toString().equalsIgnoreCase("Y")) {
			actionTakenJLabel[3].setVisible(true);
			actionTakenJLabel[4].setVisible(true);
			doYouNeedTokeepFirFilrSecret_Invisible.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			doYouNeedTokeepFirFilrSecret_Invisible.setBackground(searchFieldColr);
			doYouNeedTokeepFirFilrSecret_Invisible.setVisible(true);
		} else {
			actionTakenJLabel[3].setVisible(false);
			doYouNeedTokeepFirFilrSecret_Invisible.setVisible(false);
			actionTakenJLabel[3].hide();
			doYouNeedTokeepFirFilrSecret_Invisible.hide();
			actionTakenJLabel[4].setVisible(false);

		}

		actionTakenSelfInvestigNameofIOLabel = new JLabel(resourceBundle.getString("FIR_NameofIO"));
		actionTakenAssignIONoLabel = new JLabel(resourceBundle.getString("FIR_No"));
		actionTakenAssignIORanklabel = new JLabel(resourceBundle.getString("FIR_Rank"));

		actionTakenSelfInvestigNameofIOLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenAssignIONoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenAssignIORanklabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Coordinates are relative to category panel 1, to which this label and the IO value label
		// are added below.
		actionTakenSelfInvestigNameofIOLabel.setBounds(10, 10, 200, 20);
		actionTakenAssignIONameOfIOCombo.setBounds(300, 10, 220, 20);
		actionTakenAssignIONameOfIOCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenAssignIONameOfIOCombo.setOpaque(true);
		actionTakenAssignIONameOfIOCombo.setBackground(searchFieldColr);

		actionTakenAssignIONoLabel.setBounds(10, 40, 200, 20);
		actionTakenAssignIORanklabel.setBounds(580, 10, 200, 20);
		
		// The vicinity and approval widgets start hidden and are revealed only by the "INF" check
		// further down.
		vicinityOfCaseLabel = new JLabel(resourceBundle.getString("FIR_Vicinity_Case"));
		vicinityOfCaseLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vicinityOfCaseLabel.setBounds(550, 20, 200, 20);
		vicinityOfCaseLabel.setVisible(false);

		vicinityOfCaseComboLabel = new JLabel();
		vicinityOfCaseComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vicinityOfCaseComboLabel.setBounds(700 ,20, 200, 20);
		vicinityOfCaseComboLabel.setVisible(false);
		vicinityOfCaseComboLabel.setOpaque(true);
		vicinityOfCaseComboLabel.setBackground(searchFieldColr);

		// Translates the stored vicinity code: "R" and "U" map to localized text, and any other
		// code finds no entry.
		vicinityMap = new HashMap();
		vicinityMap.put("R", resourceBundle.getString("FIR_Vicinity_Rural"));
		vicinityMap.put("U", resourceBundle.getString("FIR_Vicinity_Urban"));

		// The 100x40 bounds combined with the HTML wrapper let the caption break over two lines.
		detailsOfApprovalLabel =  new JLabel("<html><body>" + resourceBundle.getString("FIR_Approval_Detail") + "<html><body>");
		detailsOfApprovalLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfApprovalLabel.setBounds(550, 40, 100, 40);
		detailsOfApprovalLabel.setVisible(false);

		detailsOfApprovalArea = new JTextArea();
		detailsOfApprovalArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		detailsOfApprovalArea.setLineWrap(true);
		detailsOfApprovalArea.setWrapStyleWord(true);
		detailsOfApprovalArea.setEditable(false);
		detailsOfApprovalArea.setBackground(searchFieldColr);
		
		// The area wraps by word and the horizontal bar is disabled, so long approval text grows
		// downward and gains a vertical scrollbar only when it overflows 60 pixels.
		detailsOfApprovalScrollPane = new JScrollPane(detailsOfApprovalArea, 
				  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		detailsOfApprovalScrollPane.setBounds(700, 50, 200, 60);
		detailsOfApprovalScrollPane.setVisible(false);
		
		actionTakenBorderPanel.add(vicinityOfCaseLabel);
		actionTakenBorderPanel.add(vicinityOfCaseComboLabel);
		actionTakenBorderPanel.add(detailsOfApprovalLabel);
		actionTakenBorderPanel.add(detailsOfApprovalScrollPane);
		// vicinity and approval details are shown only when an "INF" act is present
		List<ActsAndSectionDto> actsSectionList = firActSection.actSectionList;
		// An empty acts list skips the whole check, and the vicinity and approval widgets stay
		// hidden from their initial setVisible(false). A null list would throw here.
		if(!actsSectionList.isEmpty()){
			Iterator itr = actsSectionList.iterator();
			// Set to 1 once any act's short name matches. The loop still runs to the end, but
			// further matches do not change it.
			int c=0;
			while(itr.hasNext()){
				// The match is case-insensitive, so "inf" also counts. Each element is cast to
				// ActsAndSectionDto.
				if("INF".equalsIgnoreCase(((ActsAndSectionDto)itr.next()).getAct_short())){
					try{
						c=1;
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}
			}
			if(c==1){
				vicinityOfCaseLabel.setVisible(true);
				vicinityOfCaseComboLabel.setVisible(true);
				detailsOfApprovalLabel.setVisible(true);
				detailsOfApprovalScrollPane.setVisible(true);
			}else{
				vicinityOfCaseLabel.setVisible(false);
				vicinityOfCaseComboLabel.setVisible(false);
				detailsOfApprovalLabel.setVisible(false);
				detailsOfApprovalScrollPane.setVisible(false);
			}
		}
//input TextField
		actionTakenAssignIONoTextField = new JTextField();
		actionTakenAssignIONoTextField.setEditable(false);
		actionTakenAssignIONoTextField.setOpaque(true);
		actionTakenAssignIONoTextField.setBackground(searchFieldColr);
		actionTakenAssignIONoTextField.setBounds(300, 40, 220, 20);
		firRegistTabPanel.setBackground(Color.WHITE);

		// Moves panel 1 just under the top section, which ends at y=124.
		firActionTakenSelectCategoryPanel[1].setBounds(12, 130, 972, 150);

		firActionTakenSelectCategoryPanel[1].add(actionTakenSelfInvestigNameofIOLabel);
		firActionTakenSelectCategoryPanel[1].add(actionTakenAssignIONameOfIOCombo);
		firActionTakenSelectCategoryPanel[1].setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[1].setOpaque(true);
		firRegistTabPanel.add(firActionTakenSelectCategoryPanel[1]);

		// The field is reassigned here. Panel 1 keeps the earlier label instance, and from now on
		// the field refers to the label added to panel 2.
		actionTakenSelfInvestigNameofIOLabel = new JLabel(resourceBundle.getString("FIR_NameofIO"));
		actionTakenSelfInvestigNameofIOLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenSelfInvestigReasonLabel = new JLabel(resourceBundle.getString("Search_FIR_Reason"));
		actionTakenSelfInvestigReasonLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		firActionTakenSelectCategoryPanel[2].setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[2].setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[2].setOpaque(true);
		actionTakenSelfInvestigNameofIOLabel.setBounds(10, 10, 200, 20);

		// The reason caption is hidden by default and shown only in the code 4 branch at the end.
		actionTakenSelfInvestigReasonLabel.setVisible(false);
		actionTakenSelfInvestigIONameCombo = new JLabel();
		actionTakenSelfInvestigIONameCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenSelfInvestigIONameCombo.setOpaque(true);
		actionTakenSelfInvestigIONameCombo.setBackground(searchFieldColr);
		actionTakenSelfInvestigIONameCombo.setBounds(300, 8, 220, 20);
		actionTakenSelfInvestigReasonLabel.setBounds(580, 10, 70, 20);
		actionTakenSelfInvestigReasonTextarea1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


		// Code 4 swaps in a fresh read-only text area holding the reason from list index 9. This
		// must happen before the scroll pane below is built, because the scroll pane wraps
		// whichever instance the field holds at that moment. A null index 9 leaves the area empty.
		if (actionTakenCode == 4) {
			actionTakenSelfInvestigReasonTextarea1 = new JTextArea();
			actionTakenSelfInvestigReasonTextarea1.setOpaque(true);
			actionTakenSelfInvestigReasonTextarea1.setBackground(searchFieldColr);
			if (actionTakenDtoList.get(9) != null) {

			    actionTakenSelfInvestigReasonTextarea1.setText(actionTakenDtoList.get(9).toString());
			}
			actionTakenSelfInvestigReasonTextarea1.setEditable(false);
		}

		// Applied after the optional swap so that wrapping is set on whichever area ends up in the
		// scroll pane.
		actionTakenSelfInvestigReasonTextarea1.setLineWrap(true);
		actionTakenSelfInvestigReasonTextarea1.setWrapStyleWord(true);

		// The vertical scrollbar is always shown, so the 250x100 box keeps a constant text width
		// whether or not the reason overflows.
		actionTakenSelfInvestigReasonScrollPane = new JScrollPane(actionTakenSelfInvestigReasonTextarea1,
				  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		actionTakenSelfInvestigReasonScrollPane.setBounds(650, 10, 250, 100);

		firActionTakenSelectCategoryPanel[2].add(actionTakenSelfInvestigNameofIOLabel);
		firActionTakenSelectCategoryPanel[2].add(actionTakenSelfInvestigIONameCombo);
		firActionTakenSelectCategoryPanel[2].add(actionTakenSelfInvestigReasonScrollPane);
		firActionTakenSelectCategoryPanel[2].add(actionTakenSelfInvestigReasonLabel);
		firRegistTabPanel.add(firActionTakenSelectCategoryPanel[2]);

		// Refused Investigation
		actionTakenRefuseInvestigationLabel = new JLabel(
				resourceBundle.getString("FIR_RefuseInvestigationunderSection"));
		actionTakenRefuseInvestigationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenRefuseInvestigIntimationLabel = new JLabel(
				resourceBundle.getString("FIR_IntimationwithReasonincaseof157(1b)CrPC"));
		actionTakenRefuseInvestigIntimationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenRefuseInvestigToCompLabel = new JLabel(resourceBundle.getString("Search_FIR_toComplainant"));
		actionTakenRefuseInvestigToCompLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Panel 3 shows a refusal of investigation: the section as text plus the reason in a
		// scrolling area.
		firActionTakenSelectCategoryPanel[3].setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[3].setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[3].setOpaque(true);
		actionTakenRefusedInvestigationCombo = new JLabel();

		actionTakenRefuseInvestigationLabel.setBounds(10, 10, 250, 20);
		actionTakenRefusedInvestigationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenRefusedInvestigationCombo.setOpaque(true);
		actionTakenRefusedInvestigationCombo.setBackground(searchFieldColr);
		actionTakenRefusedInvestigationCombo.setBounds(300, 8, 220, 20);
		actionTakenRefuseInvestigIntimationLabel.setBounds(550, 10, 450, 20);
		actionTakenRefuseInvestigToCompLabel.setBounds(550, 30, 450, 20);
		// Wraps the text area created at the start of the method. That instance is never replaced,
		// so the reason written into it later appears here.
		actionTakenRefuseInvestigReasonScrollPane = new JScrollPane(actionTakenRefuseInvestigReasonTextArea,
				  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		actionTakenRefuseInvestigReasonScrollPane.setBounds(650, 30, 250, 100);
		actionTakenRefuseInvestigReasonTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenRefuseInvestigReasonTextArea.setEditable(false);
		actionTakenRefuseInvestigReasonTextArea.setLineWrap(true);
		actionTakenRefuseInvestigReasonTextArea.setOpaque(true);  
		actionTakenRefuseInvestigReasonTextArea.setBackground(searchFieldColr);
		actionTakenRefuseInvestigReasonTextArea.setWrapStyleWord(true);
		
		firActionTakenSelectCategoryPanel[3].add(actionTakenRefuseInvestigationLabel);
		firActionTakenSelectCategoryPanel[3].add(actionTakenRefusedInvestigationCombo);
		firActionTakenSelectCategoryPanel[3].add(actionTakenRefuseInvestigReasonScrollPane);
		firActionTakenSelectCategoryPanel[3].add(actionTakenRefuseInvestigIntimationLabel);
		firActionTakenSelectCategoryPanel[3].add(actionTakenRefuseInvestigToCompLabel);
		firRegistTabPanel.add(firActionTakenSelectCategoryPanel[3]);

		// Transfer FIR //

		actionTakenTransferFIRStateLabel = new JLabel(resourceBundle.getString("FIR_State"));
		actionTakenTransferFIRPSLabel = new JLabel(resourceBundle.getString("FIR_PoliceStation"));
		actionTakenTransferFIRDistLabel = new JLabel(resourceBundle.getString("FIR_District"));

		actionTakenTransferFIRStateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRPSLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRDistLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Panel 4 shows a transfer: state and police station in the left column, district on the
		// right.
		firActionTakenSelectCategoryPanel[4].setBounds(12, 130, 972, 150);
		firActionTakenSelectCategoryPanel[4].setBackground(Color.WHITE);
		firActionTakenSelectCategoryPanel[4].setOpaque(true);
		actionTakenTransferFIRStateLabel.setBounds(10, 10, 120, 20);
		actionTakenTransferFIRStateCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRPSCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		actionTakenTransferFIRPSCombo.setOpaque(true);
		actionTakenTransferFIRPSCombo.setBackground(searchFieldColr);
		actionTakenTransferFIRPSCombo.setBounds(300, 40, 220, 20);
		actionTakenTransferFIRStateCombo.setOpaque(true);
		actionTakenTransferFIRStateCombo.setBackground(searchFieldColr);
		actionTakenTransferFIRStateCombo.setBounds(300, 8, 220, 20);
		actionTakenTransferFIRPSLabel.setBounds(10, 40, 120, 20);
		actionTakenTransferFIRDistLabel.setBounds(550, 10, 70, 20);
		actionTakenTransferFIRDistCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The district value sits at y=6 while its caption is at y=10.
		actionTakenTransferFIRDistCombo.setBounds(650, 6, 220, 20);

		actionTakenTransferFIRDistCombo.setOpaque(true);
		actionTakenTransferFIRDistCombo.setBackground(searchFieldColr);

		firActionTakenSelectCategoryPanel[4].add(actionTakenTransferFIRStateLabel);
		firActionTakenSelectCategoryPanel[4].add(actionTakenTransferFIRStateCombo);
		firActionTakenSelectCategoryPanel[4].add(actionTakenTransferFIRPSCombo);
		firActionTakenSelectCategoryPanel[4].add(actionTakenTransferFIRPSLabel);
		firActionTakenSelectCategoryPanel[4].add(actionTakenTransferFIRDistLabel);
		firActionTakenSelectCategoryPanel[4].add(actionTakenTransferFIRDistCombo);

		firRegistTabPanel.add(firActionTakenSelectCategoryPanel[4]);

		// The secret date at index 2 is passed as a string through JalvoviaFormatUtils for
		// display. A null value clears the label.
		if(actionTakenDtoList.get(2)!=null){
			
			actionTakenJLabel[4].setText(JalvoviaFormatUtils
					.getDateForDisplayInDateMonthYear(actionTakenDtoList.get(2).toString()));
			
		}else{
		actionTakenJLabel[4].setText("");
		}
		
		// Looks up the vicinity code at index 3 in vicinityMap. A code other than "R" or "U"
		// yields null, so the label keeps empty text. The label is visible only if an "INF" act
		// was found.
		if(!"".equals(vicinityMap.get(actionTakenDtoList.get(3))) && vicinityMap.get(actionTakenDtoList.get(3)) != null){
			vicinityOfCaseComboLabel.setText(vicinityMap.get(actionTakenDtoList.get(3)).toString());
		}
		
		// Approval details at index 4 are shown only when the value is neither null nor an empty
		// string.
		if(!"".equals(actionTakenDtoList.get(4)) && actionTakenDtoList.get(4) !=null){
			detailsOfApprovalArea.setText(actionTakenDtoList.get(4).toString());
		}
		
		
		// Code 1 shows panel 1 and explicitly hides the other three.
		if (actionTakenCode == 1) {
			firActionTakenSelectCategoryPanel[1].setVisible(true);
			firActionTakenSelectCategoryPanel[2].setVisible(false);
			firActionTakenSelectCategoryPanel[3].setVisible(false);
			firActionTakenSelectCategoryPanel[4].setVisible(false);
			firActionTakenSelectCategoryPanel[2].hide();
			firActionTakenSelectCategoryPanel[3].hide();
			firActionTakenSelectCategoryPanel[4].hide();
			// The IO value joins indexes 7, 5, 8 and 6 in that order. For entries "A", "B", "C"
			// and "D" at those positions the text reads "A / B / C / D". String concatenation
			// prints a null entry as "null".
			actionTakenAssignIONameOfIOCombo.setText(
					actionTakenDtoList.get(7) + " / " + actionTakenDtoList.get(5) + " / " + actionTakenDtoList.get(8) + " / " +  actionTakenDtoList.get(6));
			
			// The same string is set as a tooltip so the full value can be read when it is wider
			// than the 220-pixel label.
			actionTakenAssignIONameOfIOCombo.setToolTipText(
					actionTakenDtoList.get(7) + " / " + actionTakenDtoList.get(5) + " / " + actionTakenDtoList.get(8) + " / " +  actionTakenDtoList.get(6));
		}
		// Code 2 is a transfer and shows panel 4, not panel 2.
		if (actionTakenCode == 2) {
			firActionTakenSelectCategoryPanel[4].setVisible(true);
			firActionTakenSelectCategoryPanel[2].setVisible(false);
			firActionTakenSelectCategoryPanel[1].setVisible(false);
			firActionTakenSelectCategoryPanel[3].hide();
			firActionTakenSelectCategoryPanel[2].hide();
			firActionTakenSelectCategoryPanel[1].hide();
			
			
		// The values come from index 6 for state, 7 for police station and 5 for district. Because
		// toString is called on each, a null entry throws NullPointerException.
		actionTakenTransferFIRStateCombo.setText(actionTakenDtoList.get(6).toString());
			actionTakenTransferFIRStateCombo.setToolTipText(actionTakenDtoList.get(6).toString());
			
			
		    actionTakenTransferFIRPSCombo.setText(actionTakenDtoList.get(7).toString());
			actionTakenTransferFIRPSCombo.setToolTipText(actionTakenDtoList.get(7).toString());
			
			actionTakenTransferFIRDistCombo.setText(actionTakenDtoList.get(5).toString());
			actionTakenTransferFIRDistCombo.setToolTipText(actionTakenDtoList.get(5).toString());
		}
		// Code 3 is a refusal and shows panel 3.
		if (actionTakenCode == 3) {
			firActionTakenSelectCategoryPanel[3].setVisible(true);
			firActionTakenSelectCategoryPanel[2].setVisible(false);
			firActionTakenSelectCategoryPanel[1].setVisible(false);
			firActionTakenSelectCategoryPanel[4].setVisible(false);
			firActionTakenSelectCategoryPanel[2].hide();
			firActionTakenSelectCategoryPanel[1].hide();
			firActionTakenSelectCategoryPanel[4].hide();
			// A stored "1" displays "157 1(a) CrPC" and "2" displays "157 1(b) CrPC". Any other
			// value leaves the label blank, and a null throws.
			if(actionTakenDtoList.get(5).toString().equals("1")){
				actionTakenRefusedInvestigationCombo.setText("157 1(a) CrPC");
				actionTakenRefusedInvestigationCombo.setToolTipText("157 1(a) CrPC");
			}else if(actionTakenDtoList.get(5).toString().equals("2")){
				actionTakenRefusedInvestigationCombo.setText("157 1(b) CrPC");
				actionTakenRefusedInvestigationCombo.setToolTipText("157 1(b) CrPC");
			}
			// The refusal reason comes from index 6 and goes into the read-only area inside panel
			// 3's scroll pane.
			actionTakenRefuseInvestigReasonTextArea.setText(actionTakenDtoList.get(6).toString());
		}
		// Code 4 shows panel 2, the only panel that also reveals the reason caption. The reason
		// text itself was already filled in before panel 2's scroll pane was built.
		if (actionTakenCode == 4) {
			firActionTakenSelectCategoryPanel[2].setVisible(true);
			firActionTakenSelectCategoryPanel[1].hide();
			firActionTakenSelectCategoryPanel[3].hide();
			firActionTakenSelectCategoryPanel[4].hide();
			actionTakenSelfInvestigReasonLabel.setVisible(true);
			// Uses the same 7 / 5 / 8 / 6 ordering as code 1, applied to the label that belongs to
			// panel 2.
			actionTakenSelfInvestigIONameCombo.setText(
					actionTakenDtoList.get(7) + " / " + actionTakenDtoList.get(5) + " / " + actionTakenDtoList.get(8) + " / " +  actionTakenDtoList.get(6));
			
			actionTakenSelfInvestigIONameCombo.setToolTipText(
					actionTakenDtoList.get(7) + " / " + actionTakenDtoList.get(5) + " / " + actionTakenDtoList.get(8) + " / " +  actionTakenDtoList.get(6));
		}

		// Returns the panel created by the constructor. A second call would add a further top
		// section and four more category panels on top of the first set.
		return firRegistTabPanel;
	}

}
