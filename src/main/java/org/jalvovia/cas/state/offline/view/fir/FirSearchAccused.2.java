/*
 * Builds and shows a modal dialog that lays out one accused person's recorded details across tabs
 * of fixed-position panels. The value slots are coloured JLabels, disabled radio buttons, a
 * non-editable text area and a read-only table. The single method accKnownSuspectDetails creates
 * every component, keeps most of them in instance fields, reads the attached file record from
 * tFirAccusedInfo and loads a series of lookup maps through jalvoviaGenericUtiltiyBO for the
 * logged-in user. It then calls viewAccusedAddressInfo and getSelectedRow on accusedTable before
 * making the dialog visible, so those calls and other methods can fill the fields once the layout
 * exists. tFirAccusedInfo must be set before the call, and because the dialog is modal the call
 * returns only after the dialog closes.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The rawtypes suppression covers the raw Map fields below, and serial covers the anonymous
 * DefaultTableModel and JTable subclasses created in accKnownSuspectDetails, which extend
 * serializable Swing types and declare no serialVersionUID.
 */
@SuppressWarnings({ "rawtypes", "serial" })
public class FirSearchAccused implements FIRInterface, ActionListener {
	// Label key arrays keep an empty entry at index 0, and no loop reads index 0, so a label's
	// array index equals its key's position; the eyes keys have 11 entries, split by the two eye
	// loops into indices 1 to 6 and 7 to 10.
	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness",
			"FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint" };
	// Twelve keys; the trailing comma after the last key adds no element, so face indices run 1 to
	// 11, with 1 to 6 in the left column and 7 to 11 in the right.
	private String[] accGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose",
			"FIR_Teeth", "FIR_Beard", "FIR_Moustaches", };
	// Four entries; index 1, the section heading key, gets a hidden row, which leaves two visible
	// rows in the habits panel.
	private String[] accGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	// Ten entries: indices 1 to 5 fill the left column of the hair panel, with index 1 hidden, and
	// 6 to 9 fill the right column.
	private String[] accGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" };
	private JLabel accPersonalInfoAgeAssesmentCombo;
	private JLabel accBodyBuildLabel, accComplexionLabel;
	private JButton accOtherInfoTabCloseButton;
	private JButton accGenralCloseButton;

	// Parallel to accOtherInfoLabelNames: slot i holds the value label shown beside the label
	// built from key i, so both arrays take that names array's length of three.
	private JLabel[] accOtherInfoCombo;
	private String[] accOtherInfoLabelNames = { "", "FIR_OCCUPATION", "FIR_NATIONALITY" };
	private JLabel accComplexionFairCombo;
	private JLabel accBodyBuildFatCombo;
	private JLabel accPersonalInfoGenderCombo;
	private JLabel accPersonalInfoMaritalStatusCombo;

	// Each value array is allocated with its names array's length so that index i pairs with label
	// i; index 0 and any index the layout loops do not reach stay null.
	private JLabel[] accGenralFaceCombo;
	private JLabel[] accGenralDeformitiesCombo;
	private JLabel[] accGenralEyesCombo;
	private JLabel[] accGenralHairCombo;
	private JLabel[] accGenralHabitsSpeechCombo;

	private JTextArea accOtherInfoOthersTextarea;
	private JLabel heightRangeTextField2, heightRangeTextField3;
	private JLabel accPersonalInfoUploadDocTextField, accPersonalInfoDescTextField;

	// All ten radio buttons in these fields are disabled after construction, so they can show a
	// state but do not react to clicks; each yes/no or male/female pair shares a ButtonGroup, so
	// at most one of a pair is selected.
	private JRadioButton accPersonalInfoJuvenileYesRadioBtn, accPersonalInfoJuvenileNoRadioBtn, accPersonalInfoMedicalReqdYesRadioBtn, accPersonalInfoMedicalReqdNoRadioBtn;
	private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn;
	private JRadioButton accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale, againstPoliceOfficerYesRadioButton, againstPoliceOfficerNoRadioButton;
	private JLabel accusedAccusedInformationLabel;
	private JLabel officerIDLabel;

	// Clothing sub-panel, placed at the top of the second physical description sub-tab.
	PhysicalDescClothesPanel physicalDescClothesPanel;
	// Source record for the dialog; accKnownSuspectDetails reads the file record from its physical
	// information, so this field and getAccusedPhysicalInfomation() must both be non-null before
	// the call or a NullPointerException is thrown.
	public AccusedDetailsDto tFirAccusedInfo;

	// KnownaccOtherInfoUploadDocumentTextField is created only when the record has a file record;
	// otherwise it is left as it was.
	JLabel mobNoFirstText, landLineNoFirstText, KnownaccOtherInfoUploadDocumentTextField;
	JLabel relationTypeTextField, relativeNameTextField, emailTextField, categoryTextField;
	// Model and grid for identification marks; the model's columns are added after the grid is
	// built, and no cell is editable.
	DefaultTableModel multipleIdentityModel;
	JTable multipleIdentityTable;

	// Lookup maps loaded on each opening of the dialog from jalvoviaGenericUtiltiyBO for the
	// logged-in user, one map per clothing category for each of male and female.
	Map accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap, accusedMaleInnerBottomMap;
	Map accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap;
	Map accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap, accusedFemaleInnerBottomMap;
	Map accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap, accusedFemaleFootwearMap;

	JPanel accAgeBorderPanel;
	// Starts as a plain JButton; when the record has a named file it is replaced by a JLinkButton
	// carrying the file name, and only that replacement gets the download listener.
	JButton UnKnownaccOtherInfoBrowseButton = new JButton();
	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	JPanel accDeformitiesBorderPanel;
	JPanel accOtherInformationBorderPanel;
	private SearchAgePanel searchAgePanel;
	private SearchAgePanel physicalDescAgePanel;
	private CommonMultipleAlias commonMultipleAlias;
	// Kept in a field, unlike the other button groups, which are local to accKnownSuspectDetails.
	private ButtonGroup accusedPoxpittedRadioBtnGrp;

	// nprTextfield is a JLabel styled like an input field, as are the other value slots.
	private JLabel nprLabel, nprTextfield;

	private JLabel[] accOtherInfoIdentiMarksCombo;
	// The loops in accKnownSuspectDetails declare their own local i, which shadows this field, so
	// they never change it.
	int i;
	
	// Components are built in a fixed order: the dialog and tab panes; the personal,
	// other-information and physical description sections; the lookup maps and the identification
	// grid; and finally the address and row-selection steps before display. Later sections add
	// into panels created in earlier steps, such as accusedInfoPanel and
	// accusedInfoPhysicalDescPanel, so the sections cannot be reordered freely.
	public void accKnownSuspectDetails(String firRegNumber) {

		this.logger.log(6, "Method of accused known suspect details accKnownSuspectDetails(String firRegNumber)");
		// The dialog is owned by the frame from CCTNSAPP.getInstance() and is modal, so
		// setVisible(true) at the end blocks this call until the dialog is closed.
		JDialog knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
		knownSuspectDetailPopUpFrame.setModal(true);
		knownSuspectDetailPopUpFrame.setTitle(this.resourceBundle.getString("FIR_AccusedInformation"));
		// Fixed 960 by 690 size at screen position 200, 50, not resizable, because every child
		// below is placed with absolute bounds.
		knownSuspectDetailPopUpFrame.setSize(960, 690);
		knownSuspectDetailPopUpFrame.setLocation(200, 50);
		knownSuspectDetailPopUpFrame.setResizable(false);
		
		this.accusedInfoParentPanel = new JPanel();
		this.accusedInfoParentPanel.setBackground(Color.WHITE);
		// With a null layout each child needs setBounds; a child added without bounds keeps a zero
		// size and does not appear.
		this.accusedInfoParentPanel.setLayout(null);
		// The 900 by 650 parent fits inside the 960 by 690 dialog and holds the title, the
		// separator, the tab pane and the main Close button.
		this.accusedInfoParentPanel.setBounds(0, 0, 900, 650);
		knownSuspectDetailPopUpFrame.add(this.accusedInfoParentPanel);
		
		// Upper strip of the fourth tab for body build, complexion, height and age; it is 120
		// high, and the physical description tab pane starts exactly at y = 120 below it.
		this.suspectDetailspanel = new JPanel();
		this.suspectDetailspanel.setBackground(Color.white);
		this.suspectDetailspanel.setLayout(null);
		this.suspectDetailspanel.setBounds(0, 0, 900, 120);
		
		this.accusedAccusedInformationLabel = new JLabel(this.resourceBundle.getString("FIR_AccusedInformation"));
		this.accusedAccusedInformationLabel.setBounds(5, 10, 200, 25);
		this.accusedInfoParentPanel.add(this.accusedAccusedInformationLabel);
		
		JSeparator accTitleLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		accTitleLineSeperator.setBackground(jSeparatorBackGroundColor);
		accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		accTitleLineSeperator.setBounds(0, 30, 1007, 3);
		this.accusedInfoParentPanel.add(accTitleLineSeperator);

		this.accusedInfoTabPane = new JTabbedPane();
		// UIManager.put changes a global default, so the selected-tab colour reaches any tab pane
		// whose UI is installed afterwards anywhere in the application; installing
		// BasicTabbedPaneUI on the next line makes this pane read it.
		javax.swing.UIManager.put("TabbedPane.selected", javax.swing.plaf.ColorUIResource.decode("#f6c460"));
		this.accusedInfoTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Placed at y = 35, just under the separator at y = 30, and 590 high, so it ends at 625,
		// above the Close button at y = 630.
		this.accusedInfoTabPane.setBounds(0, 35, 940, 590);
		this.addressInformationPanel = new AddressInformationPanelNew(true, this.validationArea, FirSearchAccused.this.policy, false);
		this.accusedInfoParentPanel.add(this.accusedInfoTabPane);
		// Four top-level tabs titled from accusedTabPanelNames[0..3] through the resource bundle;
		// index 0 gets the personal details, 2 the other information and identification, and 3 the
		// physical description, while index 1 receives no components in this method.
		this.accusedInfoPanel = new JPanel[4];
		for (int i = 0; i <= 3; i++) {
			this.accusedInfoPanel[i] = new JPanel();
			this.accusedInfoPanel[i].setLayout(null);
			this.accusedInfoPanel[i].setBackground(Color.white);
			// JTabbedPane.add(String, Component) also inserts a titled tab, so both branches give
			// one tab per panel in index order.
			if (i != 1) {
				this.accusedInfoTabPane.add(this.resourceBundle.getString(this.accusedTabPanelNames[i]), this.accusedInfoPanel[i]);
			} else {
				this.accusedInfoTabPane.addTab(this.resourceBundle.getString(this.accusedTabPanelNames[i]), this.accusedInfoPanel[i]);
			}
		}
		
		// The suspect strip goes in first at the top of tab 3, and the physical description pane
		// is added below it.
		this.accusedInfoPanel[3].add(this.suspectDetailspanel);
		
		this.accusedInfoPhysicalDescTabPane = new JTabbedPane();
		javax.swing.UIManager.put("TabbedPane.selected", javax.swing.plaf.ColorUIResource.decode("#f6c460"));
		this.accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		// Sits 120 pixels down inside tab 3, directly below suspectDetailspanel, and is 440 high.
		this.accusedInfoPhysicalDescTabPane.setBounds(0, 120, 900, 440);
		// Sized 3 but filled from index 1, so slot 0 stays null; slot 1 gets the face,
		// deformities, eyes, hair and habits sections, and slot 2 gets the upload, clothes and
		// identification marks panels.
		this.accusedInfoPhysicalDescPanel = new JPanel[3];
		for (int i = 1; i < 3; i++) {
			this.accusedInfoPhysicalDescPanel[i] = new JPanel();
			this.accusedInfoPhysicalDescPanel[i].setLayout(null);
			this.accusedInfoPhysicalDescPanel[i].setBackground(Color.white);
			this.accusedInfoPhysicalDescTabPane.add(this.resourceBundle.getString(this.accusedTabFields[i]), this.accusedInfoPhysicalDescPanel[i]);
		}
		this.accusedInfoPanel[3].add(this.accusedInfoPhysicalDescTabPane);

		// The personal tab stacks five bordered panels at absolute y positions 1, 260, 300, 420
		// and 460; the age panel at 300 and the assessment panel at 460 start hidden, so their
		// space stays empty.
		JPanel accPersonalBorderPanel = new JPanel();
		accPersonalBorderPanel.setLayout(null);
		// An empty title, so the border shows only its line.
		TitledBorder accPersonalBorder = BorderFactory.createTitledBorder("");
		accPersonalBorder.setTitleJustification(TitledBorder.LEFT);
		accPersonalBorderPanel.setBackground(Color.white.brighter());
		accPersonalBorderPanel.setForeground(subHeaderFontColor);
		accPersonalBorderPanel.setBorder(accPersonalBorder);
		accPersonalBorderPanel.setBounds(10, 1, 860, 240);
		accPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(accPersonalBorderPanel);

		JPanel accMedicalBorderPanel = new JPanel();
		accMedicalBorderPanel.setLayout(null);
		TitledBorder accMedicalBorder = BorderFactory.createTitledBorder("");
		accMedicalBorder.setTitleJustification(TitledBorder.LEFT);
		accMedicalBorderPanel.setBackground(Color.white.brighter());
		accMedicalBorderPanel.setForeground(subHeaderFontColor);
		accMedicalBorderPanel.setBorder(accMedicalBorder);
		accMedicalBorderPanel.setBounds(10, 260, 860, 30);
		accMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(accMedicalBorderPanel);

		this.accAgeBorderPanel = new JPanel();
		this.accAgeBorderPanel.setLayout(null);
		// Hidden from the start; the search age panel added inside it later is therefore not shown
		// while this panel stays hidden.
		this.accAgeBorderPanel.setVisible(false);
		TitledBorder accAgeBorder = BorderFactory.createTitledBorder("");
		accAgeBorder.setTitleJustification(TitledBorder.LEFT);
		this.accAgeBorderPanel.setBackground(Color.white.brighter());
		this.accAgeBorderPanel.setForeground(subHeaderFontColor);
		this.accAgeBorderPanel.setBorder(accAgeBorder);
		this.accAgeBorderPanel.setBounds(10, 300, 860, 110);
		this.accAgeBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(this.accAgeBorderPanel);

		JPanel accAccJuvenileBorderPanel = new JPanel();
		accAccJuvenileBorderPanel.setLayout(null);
		TitledBorder accJuvenileBorder = BorderFactory.createTitledBorder("");
		accJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
		accAccJuvenileBorderPanel.setBackground(Color.white.brighter());
		accAccJuvenileBorderPanel.setForeground(subHeaderFontColor);
		accAccJuvenileBorderPanel.setBorder(accJuvenileBorder);
		accAccJuvenileBorderPanel.setBounds(10, 420, 860, 30);
		accAccJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(accAccJuvenileBorderPanel);

		this.accAgeAssessmentPanel = new JPanel();
		this.accAgeAssessmentPanel.setLayout(null);
		TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
		accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
		this.accAgeAssessmentPanel.setBackground(Color.white.brighter());
		this.accAgeAssessmentPanel.setForeground(subHeaderFontColor);
		this.accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
		this.accAgeAssessmentPanel.setBounds(10, 460, 860, 80);
		this.accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[0].add(this.accAgeAssessmentPanel);
		
		// Main Close button on the parent panel below the tab pane, so it stays visible whichever
		// tab is selected; its listener is attached further down, after the window listener that
		// clicks it.
		this.accGenralCloseButton = new JButton(this.resourceBundle.getString("FIR_Close"));
		this.accGenralCloseButton.setBounds(735, 630, 80, 25);
		this.accGenralCloseButton.setBackground(buttonBackGround);
		this.accGenralCloseButton.setForeground(foreGround);
		this.accGenralCloseButton.setBorder(buttonBorder);
		this.accGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.accusedInfoParentPanel.add(this.accGenralCloseButton);
		/************* Personal Information Panel Start ************************/
		nprLabel = new JLabel(this.resourceBundle.getString("NCR_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Label and value for the NPR field, on the first line of the personal panel.
		nprLabel.setBounds(10, 23, 300, 20);
		accPersonalBorderPanel.add(nprLabel);

		nprTextfield = new JLabel();
		nprTextfield.setOpaque(true);
		nprTextfield.setBackground(searchFieldColr);
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprTextfield.setBounds(200, 23, 220, 20);
		accPersonalBorderPanel.add(nprTextfield);

		// Sized from accPersonalInfoLabelNames, which must have at least 24 entries because the
		// loops below write up to index 23; slots 9 to 12 and 21 are later reassigned to labels
		// for other panels.
		this.accPersonalInfoLabels = new JLabel[this.accPersonalInfoLabelNames.length];
		// Nine value labels for label rows 1 to 9, stored at i - 1, so value 0 pairs with label 1.
		this.personalInfoLabel = new JLabel[9];
		for (int i = 1; i < 10; i++) {

			this.accPersonalInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[i]));
			this.accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.personalInfoLabel[i - 1] = new JLabel();
			// Rows are 25 pixels apart from y = 20: i = 1 gives 20, i = 2 gives 45 and i = 5 gives
			// 120, with labels at x = 10 and values at x = 200.
			this.accPersonalInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 80, 20);
			this.personalInfoLabel[i - 1].setBounds(200, 20 + (25 * (i - 1)), 220, 20);
			this.personalInfoLabel[i - 1].setOpaque(true);
			this.personalInfoLabel[i - 1].setBackground(searchFieldColr);
			if (i == 1) {
				// The first label is widened to 170 and moved to y = -5 with height 30, and the
				// HTML wrapper lets its text wrap onto a second line inside that taller box.
				this.accPersonalInfoLabels[i].setBounds(new Rectangle(10, (25 * (i - 1)) - 5, 170, 30));
				this.accPersonalInfoLabels[i].setText("<html><body>" + this.resourceBundle.getString(this.accPersonalInfoLabelNames[i]) + "<html><body>");
			}
			// Rows 6 and 7 hide both label and value; the alias panel made for row 6 starts at y =
			// 15 + 25 * 5 = 140 and is 90 high, so it covers the space of both hidden rows.
			if ((i == 6) || (i == 7)) {
				this.accPersonalInfoLabels[i].hide();
				this.personalInfoLabel[i - 1].hide();
				/********** Multiple Alias panel start *****************/
				if (i == 6) {
					this.commonMultipleAlias = new CommonMultipleAlias(420, 90);
					this.commonMultipleAlias.setBounds(8, 15 + (25 * (i - 1)), 420, 90);
					this.commonMultipleAlias.setVisible(true);
					accPersonalBorderPanel.add(this.commonMultipleAlias);
				}
			}

			// Rows 8 and 9 hide their left-column value and move their label to the right column
			// at x = 450, beside a new value label at x = 620; row 8 lands at y = 55 and row 9 at
			// y = 80.
			if (i == 8) {
				this.personalInfoLabel[i - 1].hide();
				this.accPersonalInfoGenderCombo = new JLabel();

				this.accPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accPersonalInfoGenderCombo.setOpaque(true);
				this.accPersonalInfoGenderCombo.setBackground(searchFieldColr);
				this.accPersonalInfoGenderCombo.setBounds(620, 55, 220, 20);
				this.accPersonalInfoLabels[i].setBounds(450, 55, 80, 20);
				accPersonalBorderPanel.add(this.accPersonalInfoGenderCombo);
			}
			if (i == 9) {
				this.personalInfoLabel[i - 1].hide();
				this.accPersonalInfoMaritalStatusCombo = new JLabel();

				this.accPersonalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accPersonalInfoMaritalStatusCombo.setOpaque(true);
				this.accPersonalInfoMaritalStatusCombo.setBackground(searchFieldColr);
				this.accPersonalInfoMaritalStatusCombo.setBounds(620, 80, 220, 20);
				this.accPersonalInfoLabels[i].setBounds(450, 80, 80, 20);
				accPersonalBorderPanel.add(this.accPersonalInfoMaritalStatusCombo);
			}
			// Labels and values are added for every row, hidden or not.
			accPersonalBorderPanel.add(this.accPersonalInfoLabels[i]);
			accPersonalBorderPanel.add(this.personalInfoLabel[i - 1]);

		}
		// The contact and relation value labels are created before the loop so the loop can set
		// their bounds, and all of them are added to the panel after it.
		this.mobNoFirstText = new JLabel();

		JLabel mobNoSecondText = new JLabel();

		this.landLineNoFirstText = new JLabel();
		this.relationTypeTextField = new JLabel();

		this.relativeNameTextField = new JLabel();

		this.emailTextField = new JLabel();

		this.categoryTextField = new JLabel();

		JLabel landLineNoSecondText = new JLabel();

		JLabel landLineNoThirdText = new JLabel();
		// t runs from 2 to 8 alongside i = 17 to 23; it sets the y position and the
		// otherPersonalInfoLabel slot, which is written at t - 1, indices 1 to 7.
		int t = 2;
		this.otherPersonalInfoLabel = new JLabel[11];
		for (int i = 17; i < 24; i++) {

			this.accPersonalInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[i]));
			this.accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			// y = 30 + 25 * (t + 1): i = 17 (t = 2) gives 105, i = 18 gives 130 and i = 22 gives
			// 230; the dedicated value fields below use the same heights at x = 620, such as 155
			// for the mobile number at i = 19.
			this.accPersonalInfoLabels[i].setBounds(450, 30 + (25 * (t + 1)), 150, 20);

			this.otherPersonalInfoLabel[t - 1] = new JLabel();
			this.otherPersonalInfoLabel[t - 1].setBounds(620, 30 + (25 * (t + 1)), 150, 20);
			accPersonalBorderPanel.add(this.accPersonalInfoLabels[i]);
			accPersonalBorderPanel.add(this.otherPersonalInfoLabel[t - 1]);

			// Rows 17 to 21 hide the generic value label and use their own field instead: relation
			// type, relative name, mobile, landline and email, in that order.
			if (i == 17) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.relationTypeTextField.setBounds(620, 105, 220, 20);
				this.relationTypeTextField.setOpaque(true);
				this.relationTypeTextField.setBackground(searchFieldColr);
				this.relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 18) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.relativeNameTextField.setBounds(620, 130, 220, 20);
				this.relativeNameTextField.setOpaque(true);
				this.relativeNameTextField.setBackground(searchFieldColr);
				this.relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 19) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.mobNoFirstText.setOpaque(true);
				this.mobNoFirstText.setBackground(searchFieldColr);
				this.mobNoFirstText.setBounds(620, 155, 220, 20);
				this.mobNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 20) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.landLineNoFirstText.setOpaque(true);
				this.landLineNoFirstText.setBackground(searchFieldColr);
				this.landLineNoFirstText.setBounds(620, 180, 220, 20);
				this.landLineNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 21) {
				this.otherPersonalInfoLabel[t - 1].hide();
				this.emailTextField.setOpaque(true);
				this.emailTextField.setBackground(searchFieldColr);
				this.emailTextField.setBounds(620, 205, 220, 20);
				this.emailTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Row 22 hides only its label here; the same key is shown later as the question in the
			// medical panel.
			if (i == 22) {
				this.accPersonalInfoLabels[i].hide();
			}
			// Row 23 moves to the top of the right column at y = 30 beside the category field,
			// replacing the y of 255 that the formula gives.
			if (i == 23) {
				this.accPersonalInfoLabels[i].setBounds(450, 30, 80, 20);
				this.categoryTextField.setBounds(620, 30, 220, 20);
				this.categoryTextField.setOpaque(true);
				this.categoryTextField.setBackground(searchFieldColr);
				this.categoryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}

			t++;
		}
		accPersonalBorderPanel.add(this.relationTypeTextField);
		accPersonalBorderPanel.add(this.relativeNameTextField);
		accPersonalBorderPanel.add(this.emailTextField);
		accPersonalBorderPanel.add(this.mobNoFirstText);
		accPersonalBorderPanel.add(mobNoSecondText);
		accPersonalBorderPanel.add(this.landLineNoFirstText);
		accPersonalBorderPanel.add(landLineNoSecondText);
		accPersonalBorderPanel.add(landLineNoThirdText);
		accPersonalBorderPanel.add(this.categoryTextField);
		// Slot 21 is reassigned to a new label built from key 22 and placed in the medical panel;
		// the label created for row 21 stays in the personal panel but is no longer reachable
		// through the array.
		this.accPersonalInfoLabels[21] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[22]));
		this.accPersonalInfoLabels[21].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[21].setBounds(10, 5, 400, 20);
		accMedicalBorderPanel.add(this.accPersonalInfoLabels[21]);

		// The medical yes/no buttons share the question's line, at x = 400 and 455.
		this.accPersonalInfoMedicalReqdYesRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoMedicalYesRadioBtn"));
		this.accPersonalInfoMedicalReqdYesRadioBtn.setBounds(400, 1, 50, 20);
		this.accPersonalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoMedicalReqdNoRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
		this.accPersonalInfoMedicalReqdNoRadioBtn.setBounds(455, 1, 80, 20);
		this.accPersonalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Disabled like the other radio pairs, so they can show a state but do not react to
		// clicks.
		this.accPersonalInfoMedicalReqdYesRadioBtn.setEnabled(false);
		this.accPersonalInfoMedicalReqdNoRadioBtn.setEnabled(false);
		ButtonGroup accPersonalInfoMedicalButtonGrp = new ButtonGroup();
		accPersonalInfoMedicalButtonGrp.add(this.accPersonalInfoMedicalReqdYesRadioBtn);
		accPersonalInfoMedicalButtonGrp.add(this.accPersonalInfoMedicalReqdNoRadioBtn);
		accMedicalBorderPanel.add(this.accPersonalInfoMedicalReqdYesRadioBtn);
		accMedicalBorderPanel.add(this.accPersonalInfoMedicalReqdNoRadioBtn);

		// The against-police-officer pair sits in the personal panel at y = 5, x = 200 and 255,
		// with its text taken from the medical yes and no keys.
		this.againstPoliceOfficerYesRadioButton = new JRadioButton(this.resourceBundle.getString("FIR_Medical_Yes"));
		this.againstPoliceOfficerYesRadioButton.setBounds(200, 5, 50, 20);

		this.againstPoliceOfficerNoRadioButton = new JRadioButton(this.resourceBundle.getString("FIR_Medical_No"));
		this.againstPoliceOfficerNoRadioButton.setBounds(255, 5, 80, 20);
		this.againstPoliceOfficerYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.againstPoliceOfficerNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.againstPoliceOfficerYesRadioButton.setEnabled(false);
		this.againstPoliceOfficerNoRadioButton.setEnabled(false);
		ButtonGroup againstPoliceOfficerBtnGrp = new ButtonGroup();
		againstPoliceOfficerBtnGrp.add(this.againstPoliceOfficerYesRadioButton);
		againstPoliceOfficerBtnGrp.add(this.againstPoliceOfficerNoRadioButton);
		accPersonalBorderPanel.add(this.againstPoliceOfficerYesRadioButton);
		accPersonalBorderPanel.add(this.againstPoliceOfficerNoRadioButton);
		this.officerIDLabel = new JLabel();
		// The HTML wrapper lets the officer ID label wrap within its 150 by 30 bounds.
		this.officerIDLabel.setText("<html><body>" + this.resourceBundle.getString("FIR_OFFICERID") + "<html><body>");
		this.officerIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.officerIDLabel.setBounds(450, 5, 150, 30);
		// Both officer rows, label and value, start hidden.
		this.officerIDLabel.setVisible(false);
		this.officerIDField = new JLabel();
		this.officerIDField.setOpaque(true);
		this.officerIDField.setBackground(searchFieldColr);
		this.officerIDField.setBounds(620, 5, 220, 20);
		this.officerIDField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.officerIDField.setVisible(false);

		this.otherPoliceIDLabel = new JLabel(this.resourceBundle.getString("FIR_OtherPoliceOfficerId"));
		this.otherPoliceIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherPoliceIDLabel.setBounds(450, 30, 150, 20);
		this.otherPoliceIDLabel.setVisible(false);
		this.otherPoliceIDField = new JLabel();
		this.otherPoliceIDField.setOpaque(true);
		this.otherPoliceIDField.setBackground(searchFieldColr);
		this.otherPoliceIDField.setBounds(620, 30, 220, 20);
		this.otherPoliceIDField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherPoliceIDField.setVisible(false);

		accPersonalBorderPanel.add(this.officerIDLabel);
		accPersonalBorderPanel.add(this.officerIDField);
		accPersonalBorderPanel.add(this.otherPoliceIDLabel);
		accPersonalBorderPanel.add(this.otherPoliceIDField);

		/************* SearchAge Panel Start ************************/
		this.searchAgePanel = new SearchAgePanel(200, 220);
		// Built with the arguments 200 and 220 and placed at the top of the hidden age border
		// panel.
		this.searchAgePanel.setBounds(3, 1, 450, 107);
		this.searchAgePanel.setVisible(true);
		this.accAgeBorderPanel.add(this.searchAgePanel);
		/************* SearchAge Panel End ************************/

		/******************
		 * Close Button Of Accused Tab Personal Info Start
		 *************************/
		knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
			// Closing from the title bar runs the Close button's path through doClick. JDialog
			// applies its default close operation only after the window listeners have run, so
			// switching to DO_NOTHING_ON_CLOSE here keeps the dialog from hiding by itself and
			// leaves closing to the button's listener.
			public void windowClosing(WindowEvent wvt) {
				knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
				accGenralCloseButton.doClick();
			}
		});
		
		this.accGenralCloseButton.addActionListener(new ActionListener() {
			// Hands the dialog and the FIR_KNOWN_ACCUSED message to ViewUtils.closePopup, then
			// clears accusedCaseAgnstButtonGrp once closePopup returns, on every click of this
			// button.
			public void actionPerformed(ActionEvent e) {
				
				FirSearchAccused.this.logger.log(6, "Acused personal info tab close button action listener");
				ViewUtils.closePopup(knownSuspectDetailPopUpFrame, FirSearchAccused.this.resourceBundle.getString("FIR_KNOWN_ACCUSED"));
				FirSearchAccused.this.accusedCaseAgnstButtonGrp.clearSelection();
			}
		});

		/******************
		 * Close Button Of Accused Tab Personal Info End
		 *************************/

		this.accPersonalInfoLabels[9] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[12]));
		// Slot 9, which held the marital status label in the personal panel, is reassigned to the
		// juvenile question built from key 12; the earlier label stays in the personal panel.
		this.accPersonalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[9].setBounds(10, 5, 180, 20);
		accAccJuvenileBorderPanel.add(this.accPersonalInfoLabels[9]);

		this.accPersonalInfoJuvenileYesRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileYesRadioBtn"));
		this.accPersonalInfoJuvenileYesRadioBtn.setBounds(200, 5, 50, 20);
		this.accPersonalInfoJuvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoJuvenileNoRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileNoRadioBtn"));
		this.accPersonalInfoJuvenileNoRadioBtn.setBounds(255, 5, 80, 20);
		this.accPersonalInfoJuvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The juvenile pair is disabled, like every other radio pair in the dialog.
				this.accPersonalInfoJuvenileYesRadioBtn.setEnabled(false);
				this.accPersonalInfoJuvenileNoRadioBtn.setEnabled(false);

		ButtonGroup accPersonalInfoJuvenileButtonGrp = new ButtonGroup();
		accPersonalInfoJuvenileButtonGrp.add(this.accPersonalInfoJuvenileYesRadioBtn);
		accPersonalInfoJuvenileButtonGrp.add(this.accPersonalInfoJuvenileNoRadioBtn);
		accAccJuvenileBorderPanel.add(this.accPersonalInfoJuvenileYesRadioBtn);
		accAccJuvenileBorderPanel.add(this.accPersonalInfoJuvenileNoRadioBtn);
		/*************** Age Assessment start **************************/
		this.accPersonalInfoLabels[10] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[13]));
		// Slots 10 to 12 are reused for the three assessment labels from keys 13 to 15, stacked at
		// y = 5, 30 and 55; the assessment and description values sit at x = 200 on the first and
		// third lines.
		this.accPersonalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[10].setBounds(10, 5, 180, 20);
		this.accAgeAssessmentPanel.add(this.accPersonalInfoLabels[10]);

		this.accPersonalInfoLabels[11] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[14]));
		this.accPersonalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[11].setBounds(10, 30, 180, 20);
		this.accAgeAssessmentPanel.add(this.accPersonalInfoLabels[11]);

		this.accPersonalInfoLabels[12] = new JLabel(this.resourceBundle.getString(this.accPersonalInfoLabelNames[15]));
		this.accPersonalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accPersonalInfoLabels[12].setBounds(10, 55, 180, 20);
		this.accAgeAssessmentPanel.add(this.accPersonalInfoLabels[12]);

		this.accPersonalInfoAgeAssesmentCombo = new JLabel();
		this.accPersonalInfoAgeAssesmentCombo.setBounds(200, 5, 220, 20);
		this.accPersonalInfoAgeAssesmentCombo.setOpaque(true);
		this.accPersonalInfoAgeAssesmentCombo.setBackground(searchFieldColr);
		this.accPersonalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accAgeAssessmentPanel.add(this.accPersonalInfoAgeAssesmentCombo);

		this.accPersonalInfoUploadDocTextField = new JLabel();

		this.accAgeAssessmentPanel.add(this.accPersonalInfoUploadDocTextField);

		this.accPersonalInfoDescTextField = new JLabel();
		this.accPersonalInfoDescTextField.setOpaque(true);
		this.accPersonalInfoDescTextField.setBackground(searchFieldColr);
		this.accPersonalInfoDescTextField.setBounds(200, 55, 400, 20);
		this.accPersonalInfoDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accAgeAssessmentPanel.add(this.accPersonalInfoDescTextField);
		// The whole assessment panel starts hidden, values included.
		this.accAgeAssessmentPanel.setVisible(false);

		JFileChooser firContentUploadFile1 = new JFileChooser();
		firContentUploadFile1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		firContentUploadFile1.setCurrentDirectory(new File("C:"));
		/********************************* Age Assessment End ***********************************/

		/******************** Other Information Panel Start ************************************/
		this.accOtherInformationBorderPanel = new JPanel();
		// Unlike the personal panels, this panel gets no border.
		this.accOtherInformationBorderPanel.setLayout(null);
		this.accOtherInformationBorderPanel.setBackground(Color.white.brighter());
		this.accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
		this.accOtherInformationBorderPanel.setBounds(10, 10, 850, 65);
		this.accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPanel[2].add(this.accOtherInformationBorderPanel);

		this.accOtherInfoLabels = new JLabel[this.accOtherInfoLabelNames.length];
		this.accOtherInfoCombo = new JLabel[this.accOtherInfoLabelNames.length];
		// Two rows, from keys 1 and 2, at y = 20 and y = 45, with labels at x = 10 and values at x
		// = 155.
		for (int i = 1; i < this.accOtherInfoLabelNames.length; i++) {
			this.accOtherInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accOtherInfoLabelNames[i]));
			this.accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accOtherInfoCombo[i] = new JLabel();
			this.accOtherInfoCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accOtherInfoCombo[i].setOpaque(true);
			this.accOtherInfoCombo[i].setBackground(searchFieldColr);
			this.accOtherInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 150, 20);
			this.accOtherInfoCombo[i].setBounds(155, 20 + (25 * (i - 1)), 220, 20);
			if (i == 1) {
				this.accOtherInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accOtherInfoLabelNames[i]));
				this.accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accOtherInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 150, 20);
			}
			if (i == 2) {
				this.accOtherInfoLabels[i] = new JLabel(this.resourceBundle.getString(this.accOtherInfoLabelNames[i]));
				this.accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accOtherInfoLabels[i].setBounds(10, 20 + (25 * (i - 1)), 150, 20);
			}
			this.accOtherInformationBorderPanel.add(this.accOtherInfoLabels[i]);
			this.accOtherInformationBorderPanel.add(this.accOtherInfoCombo[i]);
		}
		
		/******************** Identification Panel Start ************************************/
		this.identificationTypeCommonGridPanel = new AccusedPassportIdentificationPanel(900, false);
		// The identification panel sits at y = 80 in tab 2, just below the 65-high
		// other-information panel that starts at y = 10.
		this.identificationTypeCommonGridPanel.setBounds(15, 80, 900, 250);
		this.identificationTypeCommonGridPanel.setVisible(true);
		this.accusedInfoPanel[2].add(this.identificationTypeCommonGridPanel);


		this.otherOccupationDetailsLabel = new JLabel(this.resourceBundle.getString("FIR_OthersOccupationDetailsLabel"));
		this.otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherOccupationDetailsLabel.setBounds(10, 45, 150, 20);
		// The other-occupation row starts hidden, at y = 45.
		this.otherOccupationDetailsLabel.setVisible(false);
		this.accOtherInformationBorderPanel.add(this.otherOccupationDetailsLabel);
		this.otherOccupationDetailsTextfld = new JLabel();

		this.otherOccupationDetailsTextfld.setBounds(155, 45, 220, 20);
		this.otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.otherOccupationDetailsTextfld.setOpaque(true);
		this.otherOccupationDetailsTextfld.setBackground(searchFieldColr);
		this.otherOccupationDetailsTextfld.setVisible(false);
		this.accOtherInformationBorderPanel.add(this.otherOccupationDetailsTextfld);
		/******************** Others Info Panel End ************************************/

		/****************** Others Tab Close button start ***************************/
		this.accOtherInfoTabCloseButton = new JButton(this.resourceBundle.getString("FIR_Close"));
		// Second Close button, inside tab 3; its listener disposes the dialog directly instead of
		// going through ViewUtils.closePopup, and it does not clear accusedCaseAgnstButtonGrp.
		this.accOtherInfoTabCloseButton.setBounds(715, 385, 80, 25);
		this.accOtherInfoTabCloseButton.setBackground(buttonBackGround);
		this.accOtherInfoTabCloseButton.setForeground(foreGround);
		this.accOtherInfoTabCloseButton.setBorder(buttonBorder);
		this.accOtherInfoTabCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		this.accusedInfoPanel[3].add(this.accOtherInfoTabCloseButton);
		this.accOtherInfoTabCloseButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				FirSearchAccused.this.logger.log(6, "Acused other information tab close button action listener");
				// True only when this button fired the event, the only source the listener is
				// attached to.
				if (e.getSource() == FirSearchAccused.this.accOtherInfoTabCloseButton) {
					knownSuspectDetailPopUpFrame.dispose();
				}
			}
		});
		/****************** Others Tab Close button end ***************************/
		/********************************* Physical Info Panel Start ******************************/
		JPanel accFaceBorderPanel = new JPanel();
		// The first physical description sub-tab holds five bordered sections: face top-left, eyes
		// top-right, deformities bottom-left, and hair and habits stacked bottom-right.
		accFaceBorderPanel.setLayout(null);
		TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Face"));
		accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
		accFaceBorderPanel.setBackground(Color.white.brighter());
		accFaceBorderPanel.setForeground(subHeaderFontColor);
		accFaceBorderPanel.setBorder(accGenralFacePanel);
		accFaceBorderPanel.setBounds(10, 20, 350, 139);
		accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);

		// Each section's vertical divider sits in the gap between its two columns; here x = 175
		// falls after the left values end at 95 + 70 = 165 and before the right labels at 185. The
		// verticalLine field is overwritten for each section, so afterwards it refers only to the
		// last divider, in the hair section.
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accGenralFacePanel);
		this.verticalLine.setBounds(175, 9, 2, 127);
		accFaceBorderPanel.add(this.verticalLine);

		this.accDeformitiesBorderPanel = new JPanel();
		accDeformitiesBorderPanel.setLayout(null);
		TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Deformities"));
		accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
		accDeformitiesBorderPanel.setBackground(Color.white.brighter());
		accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
		accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
		accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
		accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

		// Deformities divider at x = 235, between left values ending at 160 + 70 = 230 and right
		// labels at 240.
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accDeformitiesBorder);
		this.verticalLine.setBounds(235, 9, 2, 198);
		accDeformitiesBorderPanel.add(this.verticalLine);

		JPanel accEyesBorderPanel = new JPanel();
		accEyesBorderPanel.setLayout(null);
		TitledBorder accEyesBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Eyes"));
		accEyesBorder.setTitleJustification(TitledBorder.LEFT);
		accEyesBorderPanel.setBackground(Color.white.brighter());
		accEyesBorderPanel.setForeground(subHeaderFontColor);
		accEyesBorderPanel.setBorder(accEyesBorder);
		accEyesBorderPanel.setBounds(400, 20, 440, 135);
		accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
		// Eyes divider at x = 185, between left values ending at 165 and right labels at 200.
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accEyesBorder);
		this.verticalLine.setBounds(185, 9, 2, 123);
		accEyesBorderPanel.add(this.verticalLine);

		JPanel accHairBorderPanel = new JPanel();
		accHairBorderPanel.setLayout(null);
		TitledBorder accHairBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Hair"));
		accHairBorder.setTitleJustification(TitledBorder.LEFT);
		accHairBorderPanel.setBackground(Color.white.brighter());
		accHairBorderPanel.setForeground(subHeaderFontColor);
		accHairBorderPanel.setBorder(accHairBorder);
		accHairBorderPanel.setBounds(460, 160, 400, 110);
		accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);
		// Hair divider at x = 200, between left values ending at 115 + 70 = 185 and right labels
		// at 220.
		this.verticalLine = new JSeparator(SwingConstants.VERTICAL);
		this.verticalLine.setOrientation(SwingConstants.VERTICAL);
		this.verticalLine.setForeground(subHeaderFontColor);
		this.verticalLine.setBackground(Color.white.brighter());
		this.verticalLine.setBorder(accHairBorder);
		this.verticalLine.setBounds(200, 9, 2, 98);
		accHairBorderPanel.add(this.verticalLine);

		// Habits and speech has a single column and no divider.
		JPanel accHabitsBorderPanel = new JPanel();
		accHabitsBorderPanel.setLayout(null);
		TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_Habits&Speech"));
		accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
		accHabitsBorderPanel.setBackground(Color.white.brighter());
		accHabitsBorderPanel.setForeground(subHeaderFontColor);
		accHabitsBorderPanel.setBorder(accHabitsBorder);
		accHabitsBorderPanel.setBounds(460, 270, 400, 100);
		accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

		// These labels and their value labels go into suspectDetailspanel, the strip above the
		// physical description sub-tabs, in rows at y = 10, 40 and 70.
		this.accBodyBuildLabel = new JLabel(this.resourceBundle.getString("FIR_BodyBuildType"));
		this.accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accComplexionLabel = new JLabel(this.resourceBundle.getString("FIR_Body_Complexion_Type"));
		this.accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		JLabel accHeightRangeLabel = new JLabel(this.resourceBundle.getString("FIR_Height_Range"));
		accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.accBodyBuildLabel.setBackground(setBackground);
		this.accBodyBuildLabel.setBounds(10, 10, 200, 25);
		this.accComplexionLabel.setBackground(setBackground);
		this.accComplexionLabel.setBounds(10, 40, 200, 25);
		accHeightRangeLabel.setBackground(setBackground);
		accHeightRangeLabel.setBounds(10, 70, 200, 25);
		this.heightRangeTextField2 = new JLabel();

		// The two height value labels sit at x = 180 and 300, each followed by a unit label from
		// the FIR_c.m. key at x = 235 and 355.
		this.heightRangeTextField2.setBounds(180, 70, 50, 20);
		this.heightRangeTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.heightRangeTextField2.setOpaque(true);
		this.heightRangeTextField2.setBackground(searchFieldColr);

		this.heightRangeTextField3 = new JLabel();

		this.heightRangeTextField3.setBounds(300, 70, 50, 20);
		this.heightRangeTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.heightRangeTextField3.setOpaque(true);
		this.heightRangeTextField3.setBackground(searchFieldColr);

		JLabel inchesLabel = new JLabel(this.resourceBundle.getString("FIR_c.m."));
		inchesLabel.setBounds(235, 70, 50, 20);
		inchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.suspectDetailspanel.add(inchesLabel);
		JLabel cmLabel = new JLabel(this.resourceBundle.getString("FIR_c.m."));
		cmLabel.setBounds(355, 70, 50, 20);
		cmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.suspectDetailspanel.add(cmLabel);
		// A second SearchAgePanel, built with 150 and 220, fills the strip from x = 400.
		this.physicalDescAgePanel = new SearchAgePanel(150, 220);
		this.physicalDescAgePanel.setBounds(400, 0, 400, 110);
		this.physicalDescAgePanel.setVisible(true);
		this.suspectDetailspanel.add(this.physicalDescAgePanel);

		this.suspectDetailspanel.add(this.heightRangeTextField2);
		this.suspectDetailspanel.add(this.heightRangeTextField3);

		this.accBodyBuildFatCombo = new JLabel();
		this.accBodyBuildFatCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accBodyBuildFatCombo.setBounds(200, 10, 100, 20);
		this.accBodyBuildFatCombo.setOpaque(true);
		this.accBodyBuildFatCombo.setBackground(searchFieldColr);
		this.suspectDetailspanel.add(this.accBodyBuildFatCombo);

		this.accComplexionFairCombo = new JLabel();
		this.accComplexionFairCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accComplexionFairCombo.setBounds(200, 40, 100, 20);
		this.accComplexionFairCombo.setOpaque(true);
		this.accComplexionFairCombo.setBackground(searchFieldColr);
		this.suspectDetailspanel.add(this.accComplexionFairCombo);

		/***** Accused General Face Poxpitted Section start *****************/

		this.accGenralPoxpittedYesRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileYesRadioBtn"));

		// Created here but placed in the face panel by the face loop, on row 6.
		this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accusedGenralPoxpittedNoRadioBtn = new JRadioButton(this.resourceBundle.getString("FIR_Accused_PersonalInfoJuvenileNoRadioBtn"));

		this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.accGenralPoxpittedYesRadioBtn.setEnabled(false);
				this.accusedGenralPoxpittedNoRadioBtn.setEnabled(false);
		this.accusedPoxpittedRadioBtnGrp = new ButtonGroup();
		this.accusedPoxpittedRadioBtnGrp.add(this.accGenralPoxpittedYesRadioBtn);
		this.accusedPoxpittedRadioBtnGrp.add(this.accusedGenralPoxpittedNoRadioBtn);
		/***** Other information Radio button Section start *****************/

		this.accOtherInfoPersonMRadiBtn = new JRadioButton(this.resourceBundle.getString("FIR_Male"));

		this.accOtherInfoPersonFRadioFemale = new JRadioButton(this.resourceBundle.getString("FIR_Female"));

		this.accOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		this.accOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		this.accOtherInfoPersonMRadiBtn.setEnabled(false);
		this.accOtherInfoPersonFRadioFemale.setEnabled(false);
		ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
		accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonMRadiBtn);
		accusedOtherInfoPersonRadioBtnGrp.add(this.accOtherInfoPersonFRadioFemale);

		/***** Other information textarea Section start *****************/
		this.accOtherInfoOthersTextarea = new JTextArea();
		// In this JScrollPane constructor 22 is the constant for an always-shown vertical bar and
		// 30 the one for an as-needed horizontal bar; with line wrap on, long text wraps at word
		// breaks and grows downward.
		this.accusedOtherAnyScrollPane = new JScrollPane(this.accOtherInfoOthersTextarea, 22, 30);
		this.accOtherInfoOthersTextarea.setEditable(false);
		this.accOtherInfoOthersTextarea.setLineWrap(true);
		this.accOtherInfoOthersTextarea.setWrapStyleWord(true);
		this.accOtherInfoOthersTextarea.setEditable(false);
		this.accOtherInfoOthersTextarea.setOpaque(true);
		this.accOtherInfoOthersTextarea.setBackground(searchFieldColr);

		/***********************
		 * Face Section Start
		 ****************************************************/
		this.accGenralFaceLabels = new JLabel[this.accGenralFaceLabelNames.length];
		// The left column takes indices 1 to 6, 20 pixels apart from y = 5; index 1 is hidden, so
		// the first visible row, index 2, is at y = 25.
		this.accGenralFaceCombo = new JLabel[this.accGenralFaceLabelNames.length];
		for (int fp = 1; fp < 7; fp++) {
			this.accGenralFaceLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralFaceLabelNames[fp]));
			this.accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceCombo[fp] = new JLabel();
			this.accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			this.accGenralFaceCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);
			this.accGenralFaceCombo[fp].setOpaque(true);
			this.accGenralFaceCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralFaceCombo[fp].hide();
				this.accGenralFaceLabels[fp].hide();
			}
			// Row 6 hides its value label and shows the yes/no radio buttons in its place, at y =
			// 5 + 20 * 5 = 105 and x = 85 and 135.
			if (fp == 6) {
				this.accGenralFaceCombo[fp].hide();
				accFaceBorderPanel.add(this.accGenralPoxpittedYesRadioBtn);
				accFaceBorderPanel.add(this.accusedGenralPoxpittedNoRadioBtn);
				this.accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * (fp - 1)), 50, 20);
				this.accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * (fp - 1)), 50, 20);
			}

			accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
			accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
		}

		// Right-column rows use fp - 6, so index 7 lands at y = 25, level with index 2 on the
		// left.
		for (int fp = 7; fp < this.accGenralFaceLabelNames.length; fp++) {
			this.accGenralFaceLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralFaceLabelNames[fp]));
			this.accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceCombo[fp] = new JLabel();
			this.accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralFaceLabels[fp].setBounds(185, 5 + (20 * (fp - 6)), 80, 18);
			this.accGenralFaceCombo[fp].setBounds(270, 5 + (20 * (fp - 6)), 70, 18);
			this.accGenralFaceCombo[fp].setOpaque(true);
			this.accGenralFaceCombo[fp].setBackground(searchFieldColr);
			accFaceBorderPanel.add(this.accGenralFaceLabels[fp]);
			accFaceBorderPanel.add(this.accGenralFaceCombo[fp]);
		}
		/*********************
		 * Face Section End
		 ******************************************************/
		/*********************
		 * Deformities Section Start
		 ****************************************************/
		this.accGenralDeformitiesLabel = new JLabel[this.accGenralDeformitiesLabelNames.length];
		// accGenralDeformitiesLabelNames must have at least 18 entries, since the loops fill
		// indices 1 to 17.
		this.accGenralDeformitiesCombo = new JLabel[this.accGenralDeformitiesLabelNames.length];
		for (int fp = 1; fp < 10; fp++) {
			this.accGenralDeformitiesLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralDeformitiesLabelNames[fp]));
			this.accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralDeformitiesCombo[fp] = new JLabel();
			this.accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// This formula uses fp - 2, so index 1 sits at y = -15 and index 2 at y = 5, both
			// hidden, and the first visible row, index 3, is at y = 25.
			this.accGenralDeformitiesLabel[fp].setBounds(10, 5 + (20 * (fp - 2)), 130, 18);
			this.accGenralDeformitiesCombo[fp].setBounds(160, 5 + (20 * (fp - 2)), 70, 18);
			this.accGenralDeformitiesCombo[fp].setOpaque(true);
			this.accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			if ((fp == 1)) {
				this.accGenralDeformitiesCombo[fp].hide();
				this.accGenralDeformitiesLabel[fp].hide();
			}
			if (fp == 2) {
				this.accGenralDeformitiesCombo[fp].hide();
				this.accGenralDeformitiesLabel[fp].hide();
			}
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesLabel[fp]);
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[fp]);
		}

		// Adding a component this panel already holds moves it to the end of the child list, which
		// matters only where components overlap; bounds and visibility stay as the loop set them.
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[4]);

		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[8]);
		// Loads the hunch lookup map for the logged-in user from CCTNSAPP; it runs on the calling
		// thread before the dialog is shown.
		this.hunctstoopingbackMap = this.jalvoviaGenericUtiltiyBO.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
		
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[9]);
		for (int fp = 10; fp < 18; fp++) {
			this.accGenralDeformitiesLabel[fp] = new JLabel(this.resourceBundle.getString(this.accGenralDeformitiesLabelNames[fp]));
			this.accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralDeformitiesCombo[fp] = new JLabel();
			this.accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// The right column uses fp - 9, which puts index 10 at y = 25, beside index 3.
			this.accGenralDeformitiesLabel[fp].setBounds(240, 5 + (20 * (fp - 9)), 130, 18);
			this.accGenralDeformitiesCombo[fp].setBounds(350, 5 + (20 * (fp - 9)), 70, 18);
			this.accGenralDeformitiesCombo[fp].setOpaque(true);
			this.accGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralDeformitiesCombo[fp].hide();
			}
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesLabel[fp]);
			accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[fp]);
		}
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[10]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[11]);

		// Same pattern as the hunch map, for the missing-toe lookup.
		this.deformToeMissingMap = this.jalvoviaGenericUtiltiyBO.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());

		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[13]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[15]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[16]);
		accDeformitiesBorderPanel.add(this.accGenralDeformitiesCombo[17]);
		/*********************
		 * Deformities Section End
		 ******************************************************/
		/*********************
		 * Eyes Section start
		 ******************************************************/
		this.accGenralEyesLabels = new JLabel[this.accGenralEyesLabelNames.length];
		// Same two-column pattern as the face section: indices 1 to 6 on the left with index 1
		// hidden, and 7 to 10 on the right from y = 25 (fp - 6).
		this.accGenralEyesCombo = new JLabel[this.accGenralEyesLabelNames.length];
		for (int fp = 1; fp < 7; fp++) {
			this.accGenralEyesLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralEyesLabelNames[fp]));
			this.accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesCombo[fp] = new JLabel();
			this.accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesCombo[fp].setOpaque(true);
			this.accGenralEyesCombo[fp].setBackground(searchFieldColr);
			this.accGenralEyesLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 80, 18);
			this.accGenralEyesCombo[fp].setBounds(95, 5 + (20 * (fp - 1)), 70, 18);

			if (fp == 1) {
				this.accGenralEyesCombo[fp].hide();
				this.accGenralEyesLabels[fp].hide();
			}
			accEyesBorderPanel.add(this.accGenralEyesLabels[fp]);
			accEyesBorderPanel.add(this.accGenralEyesCombo[fp]);
		}
		accEyesBorderPanel.add(this.accGenralEyesCombo[2]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[3]);

		// Eye colour lookup, loaded for the logged-in user before the dialog appears.
		this.eyeColorMap = this.jalvoviaGenericUtiltiyBO.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
		accEyesBorderPanel.add(this.accGenralEyesCombo[4]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[5]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[6]);
		for (int fp = 7; fp < this.accGenralEyesLabelNames.length; fp++) {
			this.accGenralEyesLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralEyesLabelNames[fp]));
			this.accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesCombo[fp] = new JLabel();
			this.accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralEyesLabels[fp].setBounds(200, 5 + (20 * (fp - 6)), 110, 18);
			this.accGenralEyesCombo[fp].setBounds(330, 5 + (20 * (fp - 6)), 70, 18);
			this.accGenralEyesCombo[fp].setOpaque(true);
			this.accGenralEyesCombo[fp].setBackground(searchFieldColr);

			accEyesBorderPanel.add(this.accGenralEyesLabels[fp]);
			accEyesBorderPanel.add(this.accGenralEyesCombo[fp]);
		}
		accEyesBorderPanel.add(this.accGenralEyesCombo[7]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[8]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[9]);
		accEyesBorderPanel.add(this.accGenralEyesCombo[10]);
		/*****************
		 * Eyes Section End
		 ********************************************************/
		/*********************
		 * Hair Section start
		 ******************************************************/
		this.accGenralHairLabels = new JLabel[this.accGenralHairLabelNames.length];
		// Left column 1 to 5 with index 1 hidden; the right column 6 to 9 uses fp - 5, so index 6
		// lands at y = 25, with labels at x = 220 and values at x = 300.
		this.accGenralHairCombo = new JLabel[this.accGenralHairLabelNames.length];
		for (int fp = 1; fp < 6; fp++) {
			this.accGenralHairLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHairLabelNames[fp]));
			this.accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairCombo[fp] = new JLabel();
			this.accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairLabels[fp].setBounds(10, 5 + (20 * (fp - 1)), 100, 18);
			this.accGenralHairCombo[fp].setBounds(115, 5 + (20 * (fp - 1)), 70, 18);
			this.accGenralHairCombo[fp].setOpaque(true);
			this.accGenralHairCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralHairCombo[fp].hide();
				this.accGenralHairLabels[fp].hide();
			}
			accHairBorderPanel.add(this.accGenralHairLabels[fp]);
			accHairBorderPanel.add(this.accGenralHairCombo[fp]);
		}
		accHairBorderPanel.add(this.accGenralHairCombo[2]);
		accHairBorderPanel.add(this.accGenralHairCombo[3]);
		accHairBorderPanel.add(this.accGenralHairCombo[5]);
		for (int fp = 6; fp < this.accGenralHairLabelNames.length; fp++) {
			this.accGenralHairLabels[fp] = new JLabel(this.resourceBundle.getString(this.accGenralHairLabelNames[fp]));
			this.accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairCombo[fp] = new JLabel();
			this.accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHairLabels[fp].setBounds(220, 5 + (20 * (fp - 5)), 80, 18);
			this.accGenralHairCombo[fp].setBounds(300, 5 + (20 * (fp - 5)), 70, 18);
			this.accGenralHairCombo[fp].setOpaque(true);
			this.accGenralHairCombo[fp].setBackground(searchFieldColr);
			accHairBorderPanel.add(this.accGenralHairLabels[fp]);
			accHairBorderPanel.add(this.accGenralHairCombo[fp]);

		}
		/*********************
		 * Hair Section Ends
		 ******************************************************/
		/*********************
		 * Habits&Speech Section Starts
		 ******************************************************/
		this.accGenralHabitsSpeechLabel = new JLabel[this.accGenralHabitsSpeechLabelNames.length];
		// One column of three rows; index 1 is the hidden heading row, so the visible rows are at
		// y = 25 and 45.
		this.accGenralHabitsSpeechCombo = new JLabel[this.accGenralHabitsSpeechLabelNames.length];
		for (int fp = 1; fp < 4; fp++) {
			this.accGenralHabitsSpeechLabel[fp] =

			new JLabel(this.resourceBundle.getString(this.accGenralHabitsSpeechLabelNames[fp]));
			this.accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHabitsSpeechCombo[fp] = new JLabel();
			this.accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accGenralHabitsSpeechLabel[fp].setBounds(10, 5 + (20 * (fp - 1)), 140, 18);
			this.accGenralHabitsSpeechCombo[fp].setBounds(160, 5 + (20 * (fp - 1)), 70, 18);
			this.accGenralHabitsSpeechCombo[fp].setOpaque(true);
			this.accGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
			if (fp == 1) {
				this.accGenralHabitsSpeechCombo[fp].hide();
				this.accGenralHabitsSpeechLabel[fp].hide();
			}
			accHabitsBorderPanel.add(this.accGenralHabitsSpeechLabel[fp]);
			accHabitsBorderPanel.add(this.accGenralHabitsSpeechCombo[fp]);
		}
		/*********************
		 * Habits&Speech Section Ends
		 ******************************************************/
		/*********************
		 * Upload Document Section Begins
		 ******************************************************/
		JPanel accuploadBorderPanel = new JPanel();
		// The upload strip starts hidden, with its label and Upload button, so a file link added
		// inside it is not displayed while the strip stays hidden.
		accuploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		accuploadBorderPanel.setBackground(Color.WHITE);
		accuploadBorderPanel.setVisible(false);
		accuploadBorderPanel.setForeground(subHeaderFontColor);
		accuploadBorderPanel.setBorder(accuploadBorder);
		accuploadBorderPanel.setBounds(15, 330, 860, 30);
		accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		JLabel accOtherInfoUploadDocumentLabels = new JLabel(this.resourceBundle.getString("FIR_UploadDocument(s)"));
		accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
		accOtherInfoUploadDocumentLabels.setVisible(false);
		accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

		// Read before any link is built; when it is null, the strip gets only its label and
		// button.
		final FileUploadDto fileUploadDto = this.tFirAccusedInfo.getAccusedPhysicalInfomation().getFileDTO();

		if (fileUploadDto != null) {
			this.KnownaccOtherInfoUploadDocumentTextField = new JLabel();
			this.KnownaccOtherInfoUploadDocumentTextField.setText(fileUploadDto.getFileName());
			// The text is the file name set just above; when it is null, no link is created and
			// UnKnownaccOtherInfoBrowseButton keeps its earlier value.
			if (this.KnownaccOtherInfoUploadDocumentTextField.getText() != null) {
				// The link shows the file name as its text and sits at x = 160 in the strip.
				this.UnKnownaccOtherInfoBrowseButton = new JLinkButton(this.KnownaccOtherInfoUploadDocumentTextField.getText());
				this.UnKnownaccOtherInfoBrowseButton.setBounds(160, 5, 150, 20);
				this.UnKnownaccOtherInfoBrowseButton.setVisible(true);
				accuploadBorderPanel.add(this.UnKnownaccOtherInfoBrowseButton);
				this.KnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
				this.KnownaccOtherInfoUploadDocumentTextField.setOpaque(true);
				this.KnownaccOtherInfoUploadDocumentTextField.setBackground(searchFieldColr);
				// A click fetches the stored file through GenericRegistrationBo, finding the row
				// by the file record's serial number in the table and columns named below;
				// fileUploadDto is final so this listener can capture it.
				this.UnKnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						GenericRegistrationBo genericBo = new GenericRegistrationBo();
						try {
							UploadedFileDto uploadFile = new UploadedFileDto();
							String serialNumber = fileUploadDto.getFileSerialNumber();
							uploadFile.setFileSerialNumber(serialNumber);
							uploadFile.setFileSerialColumn("ACCUSED_SRNO");
							uploadFile.setTableName("t_fir_accused_files");
							uploadFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadFile);
						} catch (Exception ex) {
							FirSearchAccused.this.logger.log(3, ex);
						}
					}
				});

			}
		}
		// Built hidden, with no listener attached.
		JButton accKnownOtherInfoUploadButton = new JButton(this.resourceBundle.getString("FIR_Upload"));
		accKnownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
		accKnownOtherInfoUploadButton.setBackground(buttonBackGround);
		accKnownOtherInfoUploadButton.setForeground(foreGround);
		accKnownOtherInfoUploadButton.setBorder(buttonBorder);
		accKnownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accuploadBorderPanel.add(accKnownOtherInfoUploadButton);
		accKnownOtherInfoUploadButton.setVisible(false);

		this.accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
		JFileChooser firContentUploadFile = new JFileChooser();
		firContentUploadFile.setFileSelectionMode(JFileChooser.FILES_ONLY);
		firContentUploadFile.setCurrentDirectory(new File("C:"));
		// The clothes panel sits at the top of sub-tab 2, above the identification marks panel at
		// y = 160.
		this.physicalDescClothesPanel = new PhysicalDescClothesPanel();
		this.physicalDescClothesPanel.setBounds(10, 5, 860, 150);
		this.accusedInfoPhysicalDescPanel[2].add(this.physicalDescClothesPanel);

		/*********************
		 * Upload Document Section Ends
		 ******************************************************/
		this.accusedMaleOuterTopMap = this.jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// Fourteen clothing lookups, seven for male and seven for female categories, each fetched
		// separately for the logged-in user, so all of them finish before the dialog appears.
		this.accusedMaleOuterBottomMap = this.jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleInnerTopMap = this.jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleInnerBottomMap = this.jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleAccessoriesTopMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleAccessoriesBottomMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedMaleFootwearMap = this.jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		this.accusedFemaleOuterTopMap = this.jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleOuterBottomMap = this.jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleInnerTopMap = this.jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleInnerBottomMap = this.jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleAccessoriesTopMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleAccessoriesBottomMap = this.jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedFemaleFootwearMap = this.jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());

		/*********************
		 * Identification Mark Border Panel
		 ******************************************************/
		JPanel accIdentificationBorderPanel = new JPanel();
		// Holds the marks grid on the left and, from x = 630, the extra label rows and the
		// scrolling text area.
		accIdentificationBorderPanel.setLayout(null);
		TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("FIR_IdentificationMarks"));
		accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
		accIdentificationBorderPanel.setBackground(Color.white);
		accIdentificationBorderPanel.setForeground(subHeaderFontColor);
		accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
		accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
		accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		this.accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

		this.multipleIdentityModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				// Returns false for every cell, so the grid cannot be edited.
				boolean cellEditable = false;
				return cellEditable;
			}
		};
		this.multipleIdentityTable = new JTable(this.multipleIdentityModel) {
			public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
				
				FirSearchAccused.this.logger.log(6, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
				// Row 0 and other even rows get tableCellRenderBackGround unless the cell is
				// selected; odd rows and selected cells are white, so with the selection
				// background also white, a selected cell looks like an odd row. The log call runs
				// for every cell painted.
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				// even rows that are not selected get the alternate background
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(FIRInterface.tableCellRenderBackGround);
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Seven columns; the indices 0 to 6 used for the widths below rely on this order.
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_S.No."));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_Moles(Small)"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_BlackMarks(Large)"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_ScarMarks"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_BurnMarks"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_Leucoderma(WhitePatches)"));
		this.multipleIdentityModel.addColumn(this.resourceBundle.getString("FIR_TattooMarks"));

		this.multipleIdentityTable.setFocusable(false);
		this.multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// With auto resize off each column keeps its preferred width; the widths add up to 40 + 80
		// + 115 + 70 + 70 + 154 + 75 = 604 pixels, inside the 622-wide scroll pane.
		this.multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		this.multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		this.multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(115);
		this.multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(70);
		this.multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(70);
		this.multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(154);
		this.multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(75);
		this.multipleIdentityTable.setSelectionBackground(Color.WHITE);

		JTableHeader tableHeader = this.multipleIdentityTable.getTableHeader();
		// Header columns can be neither dragged into a new order nor resized.
		this.multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
		this.multipleIdentityTable.getTableHeader().setResizingAllowed(false);
		tableHeader.setResizingAllowed(false);
		tableHeader.setPreferredSize(new Dimension(622, 20));

		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);
		// 22 always shows the vertical bar and 31 never shows a horizontal one, so with auto
		// resize off any width beyond the viewport is cut off rather than scrolled.
		JScrollPane identityGridScrollPane = new JScrollPane(this.multipleIdentityTable, 22, 31);
		identityGridScrollPane.setBounds(5, 25, 622, 120);
		accIdentificationBorderPanel.add(identityGridScrollPane);

		// Six mark lookups, one for each mark column after the serial number column.
		this.accusedMolesMap = this.jalvoviaGenericUtiltiyBO.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedBlackMarksMap = this.jalvoviaGenericUtiltiyBO.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedScarMarksMap = this.jalvoviaGenericUtiltiyBO.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedBurnMarksMap = this.jalvoviaGenericUtiltiyBO.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedLeucodermaMap = this.jalvoviaGenericUtiltiyBO.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
		this.accusedTattoMarksMap = this.jalvoviaGenericUtiltiyBO.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());

		this.accOtherInfoIdentiMarksLabels = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];
		// accOtherInfoIdentiMarksLabelName needs at least 9 entries, because slot 8 is read after
		// the loop; slots 0 to 7 stay null.
		this.accOtherInfoIdentiMarksCombo = new JLabel[this.accOtherInfoIdentiMarksLabelName.length];

		for (int fp = 8; fp < this.accOtherInfoIdentiMarksLabelName.length; fp++) {
			this.accOtherInfoIdentiMarksLabels[fp] = new JLabel(this.resourceBundle.getString(this.accOtherInfoIdentiMarksLabelName[fp]));
			this.accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			this.accOtherInfoIdentiMarksCombo[fp] = new JLabel();
			// Rows use fp - 7, so index 8 is at y = 25 and index 9 at y = 45, with labels at x =
			// 630 and values at x = 710.
			this.accOtherInfoIdentiMarksLabels[fp].setBounds(630, 5 + (20 * (fp - 7)), 170, 18);
			this.accOtherInfoIdentiMarksCombo[fp].setBounds(710, 5 + (20 * (fp - 7)), 70, 18);
			this.accOtherInfoIdentiMarksCombo[fp].setOpaque(true);
			this.accOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
			// At index 9 the value label is hidden and the text area's scroll pane takes its place
			// at x = 710, y = 45, sized 146 by 88.
			if (fp == 9) {
				this.accOtherInfoIdentiMarksCombo[fp].hide();
				this.accusedOtherAnyScrollPane.setBounds(710, 5 + (20 * (fp - 7)), 146, 88);
			}
			accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksLabels[fp]);
			accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[fp]);
		}
		this.accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Blood group lookup, loaded for the logged-in user like the others.
		this.accusedBloodGroupMap = this.jalvoviaGenericUtiltiyBO.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());

		accIdentificationBorderPanel.add(this.accOtherInfoIdentiMarksCombo[8]);
		accIdentificationBorderPanel.add(this.accusedOtherAnyScrollPane);
		// The strip's labels are added last; the two value labels added again here already belong
		// to the strip, so this only moves them to the end of its child order.
		this.suspectDetailspanel.add(this.accBodyBuildLabel);
		this.suspectDetailspanel.add(this.accComplexionLabel);
		this.suspectDetailspanel.add(accHeightRangeLabel);
		this.suspectDetailspanel.add(this.accBodyBuildFatCombo);
		this.suspectDetailspanel.add(this.accComplexionFairCombo);

		/**************** View Address details ******************/
		viewAccusedAddressInfo();

		/****************** Getting Row Selection ************/
		getSelectedRow(FirSearchAccused.this.accusedTable);
		
		// Runs after viewAccusedAddressInfo and getSelectedRow on accusedTable, so whatever those
		// calls fill is in place when the dialog appears; because the dialog is modal, this call
		// blocks until the dialog is closed.
		knownSuspectDetailPopUpFrame.setVisible(true);
		// Runs only after the modal dialog has closed.
		knownSuspectDetailPopUpFrame.setResizable(false);
	}

}
