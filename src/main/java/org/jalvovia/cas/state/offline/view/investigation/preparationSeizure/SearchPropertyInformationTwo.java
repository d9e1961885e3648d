/*
 * Builds read-only detail views of one seized property item inside panels that the caller passes
 * in, one view each for currency, cultural property, documents and drugs. The constructor creates
 * no components; it only stores the caller's widgets, maps, DTO, dialog and resource bundle. One
 * of the four ...Selected methods must then be called to lay out a category, and every one of them
 * needs rbJLabel from the constructor. Value widgets are JLabels, non-editable text components or
 * disabled radio buttons, and the Save, Clear and Browse buttons are hidden, so Close is the only
 * visible button. The browse listeners and the hidden Save listeners share the poiFile field and
 * the per-category DTO fields of this object.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Colours, borders and fonts such as searchFieldColr, elBtnBgColor, lineBorderColor, bgColor and
 * loginLabelFont are not declared or statically imported here, so they come from FIRInterface, the
 * only supertype besides Object.
 */
public class SearchPropertyInformationTwo implements FIRInterface {
	/**
	 * Each public method writes an INFO entry on entry, and the browse and close listeners write
	 * one when they fire.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Set only by the constructor. Almost every label and button text is looked up here. A missing
	 * key makes ResourceBundle.getString throw MissingResourceException partway through a layout
	 * method, leaving the panel half built.
	 */
	private ResourceBundle rbJLabel;
	JButton saveButtonOfPOIMain;
	JLabel propInfoYesJCB;
	JLabel drugsJCB;
	JLabel methodOfConcealmentCombo;
	JPanel descriptionJPanel;
	private JScrollPane automobileJScrollPane;
	JPanel blankHeaderJPanel ;
	/**
	 * The popup that the Close buttons end. The currency and cultural views dispose it directly,
	 * while the document and drugs views pass it to ViewUtils.closePopup.
	 */
	private final JDialog propInfoJFrame;

	private JScrollPane culPropJScrollPane;
	private ButtonGroup btnGroup;

	private JScrollPane drugsJTextAreaJSP;
	private JTextArea validationArea;
	/**
	 * Shared by all four categories. Any browse listener overwrites it with the chosen file, and
	 * any Save listener overwrites it with the file held by an existing DTO's FileUploadDto, so
	 * whichever ran last decides its value.
	 */
	private File poiFile;
	JLabel recoveredValueTextFieldDocument;
	JLabel culEstRecoveredTextField;	
	JLabel estimatedRecoveredValueTextField;
	
	JTextArea drugsDescTextArea;
	
	/**
	 * Nine slots, of which currencySelected fills indices 0 to 4, one for each of the label rows 3
	 * to 7 (pieces, series, serial numbers, denomination and estimated value).
	 */
	protected JLabel[] currencyTxtFld = new JLabel[9];
	
	/**
	 * Resource keys for the currency view. Index 0 is a blank placeholder so that an index equals
	 * its layout row. Rows 1 to 10 sit in the left column at y = 30 * row, and rows 11 to 17 sit
	 * in the right column at y = 30 * (row - 10).
	 */
	String currJLabelString[] = { "", "Invest_Currency_Type","Invest_Country",
			"Invest_No_of_Pieces_of_Currency", "Invest_Series", "Invest_Serial_Number(s)","Invest_Denomination",
			"Invest_Estimated_Value(inRs)", "Invest_Quality",
			"Invest_Design", "Invest_Upload_Document", "Invest_Water_Mark",
			"Invest_Ashoka_Pillar_Water_Mark", 
			"Invest_Mahatma_Gandhi_Water_Mark",
			"Invest_Fluorescene(UnderUVlight)", "Invest_Security_Thread",
			"Invest_Crackling_Sound", "Invest_Other_visible" };
	
	/**
	 * Sized from currJLabelString so every key has a slot. Slot 0 stays null because the layout
	 * loop builds nothing for index 0.
	 */
	private JLabel[] currJLabel = new JLabel[currJLabelString.length];
	
	
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();

	JLabel materialCombo;
	JLabel culturalTypeCombo;
	JLabel nomenClatureCombo;
	JLabel specialFeatureCombo;
	JLabel weightComboBox;

	Map materialMap;
	Map culturalTypeMap;
	Map nomenMap;
	Map specialMap;
	List personalInfoRelationArrayList;

	/**
	 * currencySelected-style slot map for the cultural view: culturalPropertySelected fills 0 to 6
	 * from left rows 1 to 7, fills 7 to 9 from right rows 11 to 13 (row minus 4), and uses 10 for
	 * the uploaded file name.
	 */
	JLabel[] culPropTxtFld = new JLabel[14];

	JALVOVIAOfflineValidation cctnsofflineValidation;

	SearchPropertyInformationForSeizureForm searchPropertyInformationForFinalForm;

	PropertySeizureBaseDto propertySeizureBaseDto;

	/**
	 * Starts as a new object, but culturalPropertySelected sets it to null before wiring Save, so
	 * the first Save press afterwards takes the branch that creates and registers a fresh DTO.
	 */
	CulturalPropertyDto pOICulturalPropertyDto = new CulturalPropertyDto();
	JRadioButton culPropRadBtnYes;

	JRadioButton culPropRadBtnNo;

	String cul;

	List commonList;
	Map propertyPOICategoriesMap;
	Map natureMap;
	Map belongsMap;
	JLabel natureOfPropertySeizedCombo;
	JLabel propBelongCombo;
	JRadioButton identificationReqYesButton;
	JRadioButton identificationReqNoButton;
	JRadioButton signatureObtainedPocketButton ;
	JRadioButton signatureObtainedBodyButton;
	
	JLabel keepingValuablePropTextField;
	JLabel disposalOfPerishableTextField;
	JTable propertyDetailTable;

	JTextArea fileDescriptionArea;
	JTextArea currencyJTextArea;
	JTextArea culFileDescArea;
	/**
	 * Four slots, filled in row order for currency rows 1, 2, 8 and 9.
	 */
	JLabel[] currencyJCB = new JLabel[4];
	/**
	 * Six Yes/No pairs with one ButtonGroup each, one for each of currency rows 11 to 16.
	 * currencyJBtn has five slots, of which only 0 to 2 (Save, Clear, Close) are created.
	 */
	JRadioButton[] currencyRadBtnYes = new JRadioButton[6];
	JRadioButton[] currencyRadBtnNo = new JRadioButton[6];
	ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
	JButton[] currencyJBtn = new JButton[5];
	/**
	 * The hidden currency Save listener appends this object to commonList. Because it starts
	 * non-null, the listener creates a new DTO only when this field has been set to null.
	 */
	POICurrencyDto pOICurrencyDto = new POICurrencyDto();
	JLabel fileTextField = new JLabel();

	/**
	 * Resource keys for documentSelected, with a blank index 0 so an index equals its row.
	 * drugsSelected declares a local array of the same name that hides this one inside that
	 * method.
	 */
	String jlabelString[] = { "", "Invest_Type_of_Document",
			"Invest_Document_No_Property_identification(ifany)",
			"Estimated_value(Lost/Stolen/Involved)",
			"Invest_Upload_Document", "Invest_Description" };

	/**
	 * Seven slots, of which documentSelected creates 0 (document type), 1 (estimated value) and 2
	 * (uploaded file name).
	 */
	JLabel[] documentTxtFld = new JLabel[7];
	JLabel[] documentJLabel = new JLabel[jlabelString.length];
	JButton[] documentBtn = new JButton[3];
	POIDocumentDto pOIDocumentDto = new POIDocumentDto();

	JTextArea documentJTextArea;

	JTextArea drugsJTextArea;

	/**
	 * Fourteen slots, of which drugsSelected creates 0 to 8 and 13. drugsTxtFld stays null until
	 * drugsSelected sizes it.
	 */
	JLabel[] drugsJLabel = new JLabel[14];
	JLabel[] drugsTxtFld;
	JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
	JRadioButton[] drugsRadBtnNo = new JRadioButton[7];

	JButton[] drugsJBtn = new JButton[5];
	JButton[] drugsBrowseBtn = new JButton[2];

	/**
	 * drugsSelected builds its groups into a local final array of the same name, so this field
	 * keeps the empty array allocated here.
	 */
	ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
	POIDrugsDto pOIDrugsDto = new POIDrugsDto();
	FileUploadDto fileUploadDTO = new FileUploadDto();
	
	String ncr;
	String fir;

	JLabel breadthTextfield;
	JLabel depthTextfield;
	
	JPanel drugsRightTCTJPanelDown;
	JPanel drugsRightTCTJPanelDownMore;
	JPanel drugsRightTCTJPanelProvideDetails;
	

	/**
	 * These four panels are created once per object, unlike the matching white value panels, which
	 * drugsSelected creates anew on each call. A repeat call re-adds the same panels to
	 * drugsJPanel, and Swing's add first removes a component from any earlier parent.
	 */
	JPanel drugsRightJPanelDown = new JPanel();
	JPanel drugsRightJPanelDownMore = new JPanel();
	JPanel drugsRightJPanelProvideDetails = new JPanel();
	JPanel drugsRightJPanelSealedDetails = new JPanel();
	
	JTextField sealedTextFieldIfYes;
	JTextField provideDetailsTextField;
	
	JTextField placeOriginTextField;
	JTextField intendedDestinationTextField;
	
	JTextField documentTextFieldNo;
	
	JLabel sealedLabelIfYes;
	JLabel provideDetailsLabel;
	
	JLabel placeOriginLabel;
	JLabel intendedDestinationLabel;
	
	JTable drugsTable;
	
	
	/**
	 * Holds the drug sample codes. drugsSelected replaces it on each call and adds the S.No and
	 * Sample Code columns.
	 */
	DefaultTableModel drugsTableModel;
	/**
	 * Wraps drugsTable inside the hidden sealed-details panel.
	 */
	JScrollPane scrollPane = null;
	
	JRadioButton samplesYesRadioButton;
	JRadioButton samplesNoRadioButton;
	
	JRadioButton sealedYesRadioButton;
	JRadioButton sealedNoRadioButton;
	

	/**
	 * Only stores references for the layout methods; it builds no widgets. Callers must construct
	 * first and call a ...Selected method afterwards, because those methods read rbJLabel.
	 */
	public SearchPropertyInformationTwo(String fir,String ncr,Map propertyPOICategoriesMap,JLabel natureOfPropertySeizedCombo,JLabel propBelongCombo, JLabel disposalOfPerishableTextField, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton, JLabel keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton, Map natureMap, Map belongsMap,List commonList,JTable propertyDetailTable,PropertySeizureBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel,JButton saveButtonOfPOIMain,final JDialog propInfoJFrame,JLabel propInfoYesJCB,final ResourceBundle resourceBundle,final Object searchPropertyInformationForFinalForm) {

		jalvoviaLogger.log(JalvoviaLogger.INFO," PropertyInformationTwo(final FirBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");
		this.fir=fir;
		this.ncr=ncr;
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.saveButtonOfPOIMain = saveButtonOfPOIMain;
		this.propInfoJFrame = propInfoJFrame;
		this.commonList = commonList;
		this.propInfoYesJCB = propInfoYesJCB;
		this.propertyDetailTable=propertyDetailTable;
		this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
		this.propBelongCombo = propBelongCombo;
		this.disposalOfPerishableTextField = disposalOfPerishableTextField;
		this.identificationReqNoButton = identificationReqNoButton;
		this.identificationReqYesButton = identificationReqYesButton;
		this.keepingValuablePropTextField = keepingValuablePropTextField;
		this.signatureObtainedPocketButton = signatureObtainedPocketButton; 
		this.signatureObtainedBodyButton = signatureObtainedBodyButton;
		this.propertyPOICategoriesMap = propertyPOICategoriesMap;
		this.natureMap = natureMap;
		this.belongsMap = belongsMap;
		// The last parameter is typed Object but cast here, so a non-null argument of any other
		// type throws ClassCastException during construction, while null is stored as null.
		this.searchPropertyInformationForFinalForm=(SearchPropertyInformationForSeizureForm) searchPropertyInformationForFinalForm;
		// Must be assigned before any layout method runs, since each one begins by looking up
		// label text in this bundle.
		this.rbJLabel = resourceBundle;
		
	
	}

	/**
	 * Lays out the currency view into currencyJPanel as a left and a right label column and fills
	 * in no values. Each call reallocates the widget arrays and fileTextField, which replaces
	 * references from an earlier call while the components that call added stay in their panel.
	 * The setBounds coordinates take effect only when currencyJPanel has a null layout, because a
	 * layout manager would reposition the components.
	 */
	public void currencySelected(
			final JPanel currencyJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			final JLabel propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo, 
			final JLabel disposalOfPerishableTextField,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JLabel keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");

		// The order fixes the array index: 0 is Save, 1 is Clear and 2 is Close, all looked up in
		// the bundle.
		String btnString[] = { "Save", "Clear", "Close" };

		currencyJCB = new JLabel[4];		
		currencyRadBtnYes = new JRadioButton[6];
		currencyRadBtnNo = new JRadioButton[6];
		currencyBtnGroup = new ButtonGroup[6];
		// Created before the loop because the loop positions it on the upload row.
		JButton currencyBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
		currencyJBtn = new JButton[5];
		fileTextField= new JLabel();
		
		// Reads the fileTextField field when it fires rather than when it is attached, so after a
		// second currencySelected call it writes into the newest label.
		currencyBrowseBtn.addActionListener(new java.awt.event.ActionListener() {
			JFileChooser mlcFileChooser;
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  currencyBrowseBtn");
				try {
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// The second argument is the approve-button text. With a null parent the
					// chooser has no owner component.
					int retVal = mlcFileChooser.showDialog(null, "Open");
					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiFile = mlcFileChooser.getSelectedFile();
						if (poiFile.getPath() != null) {
							fileTextField.setText(poiFile.getName());
						}
					}
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}

			}
		});

		currencyJPanel.setVisible(true);

		// Independent slot counters for currencyJCB, currencyTxtFld and the radio arrays. Each
		// advances only when a row of its kind is built, so slots follow row order (row 8 becomes
		// currencyJCB slot 2).
		int c = 0;
		int t = 0;
		int r = 0;
		for (int i = 0; i < currJLabelString.length; i++) {
			// Rows 1 to 10 form the left column. Both branches build the same label at x 5, y 30 *
			// row, 40 high; for example row 4 (series) lands at y 120.
			if (i > 0 && i < 11) {
			
				if (i >= 1 && i <= 7) {
					
					currJLabel[i] = new JLabel(rbJLabel.getString(currJLabelString[i]));
					currencyJPanel.add(currJLabel[i]);
					currJLabel[i].setBounds(5, 30 * i, 200, 40);
					currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				}else{
					currJLabel[i] = new JLabel(rbJLabel.getString(currJLabelString[i]));
					currencyJPanel.add(currJLabel[i]);
					currJLabel[i].setBounds(5, 30 * i, 200, 40);
					currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
				// The upload row moves one step down to y 330. It is hidden together with its
				// file-name label at x 250 and the browse button at x 410.
				if (i == 10) {

					currJLabel[i].setBounds(5, 30 * (i + 1), 200, 20);
					currJLabel[i].setVisible(false);
					fileTextField.setBounds(250, 30 * (i + 1), 150, 20);
					currencyJPanel.add(fileTextField);
					fileTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					fileTextField.setOpaque(true);
					fileTextField.setBackground(searchFieldColr );
					fileTextField.setVisible(false);



					currencyBrowseBtn.setBounds(410, 30 * (i + 1), 80, 20);
					currencyJPanel.add(currencyBrowseBtn);
					currencyBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					currencyBrowseBtn.setBackground(buttonBackGround);
					currencyBrowseBtn.setBorder(buttonBorder);
					currencyBrowseBtn.setVisible(false);
				}

				// The value box is 20 high at y = 30 * row + 10, which centres it on the 40-high
				// label. For example, row 8 (quality) goes to y 250 as currencyJCB slot 2.
				if (i == 1 || i == 2 || i == 8 || i == 9) {

					currencyJCB[c] = new JLabel();
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, (30 * (i )) + 10, 150, 20);
					currencyJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					currencyJCB[c].setOpaque(true);

					c++;
				}
				// Rows 3 to 7 fill currencyTxtFld slots 0 to 4 in order. For example, row 7
				// (estimated value) becomes slot 4 at x 250, y 220.
				if ((i >= 3 && i <= 6) || i == 7 || i == 11) {

					currencyTxtFld[t] = new JLabel();
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, (30 * (i )) + 10, 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					currencyTxtFld[t].setOpaque(true);
					currencyTxtFld[t].setBackground(searchFieldColr);
					t++;
				}
			}
			// The right column starts at x 475, with row 11 at y 30 and row 17 (other visible
			// features) at y 210.
			if (i >= 11 && i <= 17) {
				
				currJLabel[i] = new JLabel(rbJLabel.getString((currJLabelString[i])));
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(475, (30 * (i - 10)), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Rows 11 to 16 each get a disabled Yes/No pair at x 675 and 735, joined in a
			// ButtonGroup so at most one can be selected. Row 17 gets only its label, and its
			// value goes in the text area built below.
			if (i >= 11 && i <= 16) {
				
				currencyRadBtnYes[r] = new JRadioButton(rbJLabel.getString("Yes"));
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setOpaque(true);
				currencyRadBtnYes[r].setBackground(searchFieldColr);
				currencyRadBtnYes[r].setEnabled(false);
				currencyRadBtnYes[r].setBounds(675, (30 * (i - 10) + 10), 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());


				currencyRadBtnNo[r] = new JRadioButton(rbJLabel.getString("No"));
				currencyRadBtnNo[r].setEnabled(false);
				currencyRadBtnNo[r].setOpaque(true);
				currencyRadBtnNo[r].setBackground(searchFieldColr);
				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setBounds(735, (30 * (i - 10) + 10), 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);
				r++;
			}
		}

		// Holds the row 17 value as read-only wrapped text. Its scroll pane at (675, 220) sits
		// just under the row 17 label at y 210 and always shows a vertical bar.
		currencyJTextArea = new JTextArea();
		currencyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		currencyJTextArea.setWrapStyleWord(true);
		currencyJTextArea.setLineWrap(true);
		currencyJTextArea.setEditable(false);
		currencyJTextArea.setOpaque(true);
		currencyJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane = new JScrollPane(currencyJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		currencyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675, 220, 200, 80);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		
	
		
		// The upload description label and area at y 360 are hidden, matching the hidden upload
		// row above them.
		final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
		fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		currencyJPanel.add(fileDesc);
		fileDesc.setBounds(5, 360, 200, 20);
		fileDesc.setVisible(false);

		fileDescriptionArea = new JTextArea();
		fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescriptionArea.setWrapStyleWord(true);
		fileDescriptionArea.setEditable(false);
		fileDescriptionArea.setOpaque(true);
		fileDescriptionArea.setBackground(searchFieldColr);
		
		final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		fileDescriptionScrollPane.setBounds(250, 360, 150, 50);
		currencyJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);

		// Buttons are 85 pixels apart, so Save, Clear and Close land at x 630, 715 and 800 on y
		// 425.
		int buttonOffset = 0;
		for (int i = 0; i < 3; i++) {

			currencyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			currencyJPanel.add(currencyJBtn[i]);
			currencyJBtn[i].setBounds(630 + buttonOffset, 425, 80, 25);
			currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			currencyJBtn[i].setBackground(elBtnBgColor);
			currencyJBtn[i].setForeground(elBtnFgColor);
			buttonOffset = buttonOffset + 85;
		}
		// Save and Clear are hidden, leaving Close as the only visible button. Clear gets no
		// listener in this method.
		currencyJBtn[0].setVisible(false);				
		currencyJBtn[1].setVisible(false);

		// When pOICurrencyDto is null, Save creates one and appends it both to the currency list
		// of the propertySeizureBaseDto parameter and to commonList. Otherwise it copies any file
		// from the DTO's FileUploadDto into poiFile and appends the existing DTO to commonList.
		currencyJBtn[0].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {

				if (pOICurrencyDto == null) 
				{
					pOICurrencyDto = new POICurrencyDto();
					propertySeizureBaseDto
					.getPropertyOfInterestDto()
					.getpOICurrencyDtos()
					.add(pOICurrencyDto);
					commonList.add(pOICurrencyDto);
				} else {
					if (pOICurrencyDto.getFileUploadDto() != null) {
						poiFile = pOICurrencyDto.getFileUploadDto()
								.getFile();
					}
					commonList.add(pOICurrencyDto);
				}

			}
		});

		// Close ends the popup by disposing the dialog directly.
		currencyJBtn[2].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  currencyJBtn[2]");
				propInfoJFrame.dispose();

			}
		});		
	}

	/**
	 * Lays out the cultural property view into culPropJPanel with rows 1 to 8 on the left and the
	 * special feature, estimated seized value and rows 10 to 13 on the right. Several text slots
	 * get a value label stacked at the same place, and the slot underneath is hidden. The DTO
	 * field is reset to null first, so the hidden Save starts a new CulturalPropertyDto.
	 */
	public void culturalPropertySelected(
			final JPanel culPropJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			final JComboBox propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo, 
			final JLabel disposalOfPerishableTextField,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JLabel keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
		// Unlike the other three views, these button texts are used as they are rather than looked
		// up in rbJLabel.
		final String plusMinusStr[] = { "Save", "Clear","Close" };
		// Index 0 is blank so an index equals its layout row. The loop handles rows 1 to 8 and 10
		// to 13, and rows 9 and 14 are built separately after it.
		final String culPropLabelStr[] = {
				"",
				"Invest_Type_of_Property",
				"Estimated_value(Lost/Stolen/Involved)",
				"Invest_Material_Used",
				"Invest_Nomenclature",
				"Invest_Height_Breadth_Depth_in(cm-mm)",
				"Invest_Weight_in_KgGm",
				"Invest_Age_AD_BC",
				"Invest_Upload_Document",
				"Invest_Special_Feature",
				"Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No",
				"Insurance_certificate_No",
				"Invest_Name_of_Insurance_Company",
				"Invest_Description" };
		culPropTxtFld = new JLabel[14];
		final JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];
		final JButton[] culPropJButton = new JButton[3];
		// Created before the loop so the upload row can position it.
		final JButton culPropBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));
		pOICulturalPropertyDto = null;

		culPropJPanel.setVisible(true);

		// Reads culPropTxtFld when it fires, so it writes the file name into slot 10 of the array
		// from the latest call.
		culPropBrowseBtn
				.addActionListener(new java.awt.event.ActionListener() {
					JFileChooser mlcFileChooser;

					public void actionPerformed(java.awt.event.ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  culPropBrowseBtn");
						try {
							mlcFileChooser = new JFileChooser();
							mlcFileChooser
									.setFileSelectionMode(JFileChooser.FILES_ONLY);
							int retVal;
							retVal = mlcFileChooser.showDialog(null, "Chooser");

							if (retVal == JFileChooser.APPROVE_OPTION) {
								poiFile = mlcFileChooser.getSelectedFile();
								if (poiFile.getPath() != null) {
									culPropTxtFld[10].setText(poiFile.getName());
								}
							}
						} catch (Exception ex) {
							ShowError.show(CCTNSAPP.getInstance(), ex);
						}

					}
				});

		for (int i = 0; i < culPropLabelStr.length; i++) {
			// Labels for rows 1 to 8 sit at x 5, y 30 * row + 5, so row 3 (material) is at y 95.
			// Both branches are identical.
			if (i > 0 && i < 9) {
				if(i == 1 ){
					culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, 30 * i + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				

				// The upload row moves to y 275. Its label, the file-name label in slot 10 at x
				// 250 and the browse button at x 405 all start hidden.
				if (i == 8) {

					culPropJLabel[i].setBounds(5, 275, 200, 20);
					culPropJPanel.add(culPropBrowseBtn);
					culPropJLabel[i].setVisible(false);
					culPropBrowseBtn.setBounds(405, 275, 100, 20);
					culPropBrowseBtn
							.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					culPropBrowseBtn.setVisible(false);
					culPropTxtFld[10] = new JLabel();
					culPropJPanel.add(culPropTxtFld[10]);
					culPropTxtFld[10].setBounds(250, 275, 150, 20);
					culPropTxtFld[10]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					culPropTxtFld[10].setOpaque(true);
					culPropTxtFld[10].setBackground(searchFieldColr );
					culPropTxtFld[10].setVisible(false);
				}
			}
			// The right column starts at x 450 with y = 30 * (row - 8) + 30, so row 10
			// (photograph) is at 90 and row 13 is at 180. Row 9 and the estimated seized label are
			// placed after the loop at y 30 and 65.
			if (i >= 10 && i <= 13) {
				culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
				culPropJPanel.add(culPropJLabel[i]);
				culPropJLabel[i].setBounds(450, (30 * (i - 8) + 30), 200, 40);
				culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				
				// Rows 11 to 13 store into slots 7 to 9 (row minus 4) at x 660, y = 30 * (row - 8)
				// + 40; row 11 lands at y 130. Row 10 uses radio buttons instead.
				if (i >= 11 && i <= 13) {
					culPropTxtFld[i - 4] = new JLabel();
					culPropJPanel.add(culPropTxtFld[i - 4]);
					culPropTxtFld[i - 4].setBounds(660, (30 * (i - 8) + 40), 150,
							20);
					culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
					culPropTxtFld[i - 4].setOpaque(true);
					culPropTxtFld[i - 4].setBackground(searchFieldColr );

				}
			}
			// Rows 1 to 7 store into slot row minus 1 at x 250, y 30 * row + 10. For example, row
			// 2 (estimated lost value) is slot 1 at y 70.
			if (i > 0 && i < 8) {
				
				 culPropTxtFld[i - 1] = new JLabel();			
				 culPropJPanel.add(culPropTxtFld[i - 1]);
				 culPropTxtFld[i - 1].setBounds(250, (30 * (i) + 10), 150, 20);
				 culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
				 culPropTxtFld[i - 1].setOpaque(true);
				 culPropTxtFld[i - 1].setBackground(searchFieldColr);
				
				 
				// Row 5 holds height, breadth and depth as three boxes at x 250, 302 and 355, 50,
				// 50 and 48 wide, on y 160.
				if (i == 5) {
					
					 culPropTxtFld[i - 1].setBounds(250, (30 * (i) + 10), 50, 20);
					 breadthTextfield = new JLabel();	
					 breadthTextfield.setBounds(302, (30 * (i) + 10), 50,
								20);
					 breadthTextfield.setFont(CCTNSAPP.getFontPreferences()
								.getLabelFont());
					 breadthTextfield.setOpaque(true);
					 breadthTextfield.setBackground(searchFieldColr);
					 culPropJPanel.add(breadthTextfield);
					 				
					 depthTextfield = new JLabel();	
					 depthTextfield.setBounds(355, (30 * (i) + 10), 48,
								20);
					 depthTextfield.setFont(CCTNSAPP.getFontPreferences()
								.getLabelFont());
					 depthTextfield.setOpaque(true);
					 depthTextfield.setBackground(searchFieldColr);
					 culPropJPanel.add(depthTextfield);	
				}
				
				// Row 6 is narrowed to 60 wide so weightComboBox fits beside it at x 320.
				if (i == 6) {
					
					 culPropTxtFld[i - 1].setBounds(250, (30 * (i) + 10),60, 20);
					 culPropTxtFld[i - 1]
							.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					 culPropTxtFld[i - 1].setOpaque(true);
					 culPropTxtFld[i - 1].setBackground(searchFieldColr);
					 culPropJPanel.add(culPropTxtFld[i - 1]);
					 
				}

			}
		}

		
		// Sits in the right column at y 65, between the special feature row at 30 and the
		// photograph row at 90, with its value label at (660, 75).
		final JLabel culEstRecoveredLabel = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		culPropJPanel.add(culEstRecoveredLabel);
		culEstRecoveredLabel.setBounds(450, 65, 200, 40);
		culEstRecoveredLabel.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		
		culEstRecoveredTextField = new JLabel();	
		culPropJPanel.add(culEstRecoveredTextField);
		culEstRecoveredTextField.setBounds(660, 75, 150, 20);
		culEstRecoveredTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culEstRecoveredTextField.setOpaque(true);
		culEstRecoveredTextField.setBackground(searchFieldColr);
		
		weightComboBox = new JLabel();
		weightComboBox.setOpaque(true);
		weightComboBox.setBackground(searchFieldColr);		
		culPropJPanel.add(weightComboBox);
		weightComboBox.setBounds(320, 190, 80, 20);
		weightComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Row 9 is built here because the loop conditions skip index 9.
		culPropJLabel[9] = new JLabel(
				rbJLabel.getString(culPropLabelStr[9]));
		culPropJPanel.add(culPropJLabel[9]);
		culPropJLabel[9].setBounds(450, 30, 200, 40);
		culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// This area and its scroll pane are hidden below, and specialFeatureCombo takes the same
		// spot at (660, 40).
		final JTextArea culPropSpclFeatureTextArea = new JTextArea();
		culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culPropSpclFeatureTextArea.setWrapStyleWord(true);
		culPropSpclFeatureTextArea.setLineWrap(true);
		culPropSpclFeatureTextArea.setEditable(false);
		culPropSpclFeatureTextArea.setOpaque(true);
		culPropSpclFeatureTextArea.setBackground(searchFieldColr );
		culPropJScrollPane = new JScrollPane(culPropSpclFeatureTextArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		culPropJPanel.add(culPropJScrollPane);
		culPropJScrollPane.setBounds(660, 40, 200, 60);
		
		// The disabled photograph pair at y 103 lines up with the row 10 label, which spans y 90
		// to 130.
		culPropRadBtnYes = new JRadioButton(rbJLabel.getString("Yes"));
		culPropJPanel.add(culPropRadBtnYes);
		culPropRadBtnYes.setOpaque(true);
		culPropRadBtnYes.setBackground(searchFieldColr);
		culPropRadBtnYes.setBounds(660, 103, 50, 20);
		culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culPropRadBtnYes.setEnabled(false);
		
		culPropRadBtnNo = new JRadioButton(rbJLabel.getString("No"));
		culPropJPanel.add(culPropRadBtnNo);
		culPropRadBtnNo.setOpaque(true);
		culPropRadBtnNo.setBackground(searchFieldColr);
		culPropRadBtnNo.setBounds(720, 103, 80, 20);
		culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culPropRadBtnNo.setEnabled(false);
		
		btnGroup = new ButtonGroup();
		btnGroup.add(culPropRadBtnYes);
		btnGroup.add(culPropRadBtnNo);
		
		// materialCombo sits at (250, 100), the same spot the loop gave slot 2 for row 3, and that
		// slot is hidden with Component.hide, the older form of setVisible(false).
		materialCombo = new JLabel();
		materialCombo.setOpaque(true);
		materialCombo.setBackground(searchFieldColr );
		culPropTxtFld[2].hide();

		culPropJPanel.add(materialCombo);
		materialCombo.setBounds(250, 100, 150, 20);
		materialCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		
		// Covers slot 0, the row 1 type-of-property box at y 40.
		culturalTypeCombo = new JLabel();
		culturalTypeCombo.setOpaque(true);
		culturalTypeCombo.setBackground(searchFieldColr );
		culPropTxtFld[0].hide();

		culPropJPanel.add(culturalTypeCombo);
		culturalTypeCombo.setBounds(250, 40, 150, 20);
		culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		
		// Covers slot 3, the row 4 nomenclature box at y 130.
		nomenClatureCombo = new JLabel();
		nomenClatureCombo.setOpaque(true);
		nomenClatureCombo.setBackground(searchFieldColr);
		culPropTxtFld[3].hide();

		culPropJPanel.add(nomenClatureCombo);
		nomenClatureCombo.setBounds(250, 130, 150, 20);
		nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		
		specialFeatureCombo = new JLabel();
		specialFeatureCombo.setOpaque(true);
		specialFeatureCombo.setBackground(searchFieldColr);
		culPropSpclFeatureTextArea.hide();
		culPropJScrollPane.hide();

		culPropJPanel.add(specialFeatureCombo);
		specialFeatureCombo.setBounds(660, 40, 150, 20);
		specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		
		// The description label (index 14) at y 305 is hidden together with the culFileDescArea
		// scroll pane at (250, 305).
		culPropJLabel[14] = new JLabel(	rbJLabel.getString(culPropLabelStr[14]));
		culPropJPanel.add(culPropJLabel[14]);
		culPropJLabel[14].setBounds(5, 305, 200, 20);
		culPropJLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culPropJLabel[14].setVisible(false);
		
		culFileDescArea = new JTextArea();
		culFileDescArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culFileDescArea.setWrapStyleWord(true);
		culFileDescArea.setLineWrap(true);
		culFileDescArea.setOpaque(true);
		culFileDescArea.setBackground(searchFieldColr);
		
		final JScrollPane fileDescriptionScrollPane = new JScrollPane(
				culFileDescArea,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		fileDescriptionScrollPane.setBounds(250, 305, 150, 50);
		culPropJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);
		culFileDescArea.setEditable(false);
		
		// Save, Clear and Close are placed at x 630, 715 and 800 on y 370.
		int buttonOffset = 0;
		for (int i = 0; i < 3; i++) {
			culPropJButton[i] = new JButton(plusMinusStr[i]);
			culPropJPanel.add(culPropJButton[i]);
			culPropJButton[i].setBounds(630 + buttonOffset, 370, 80, 25);
			culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			culPropJButton[i].setBackground(elBtnBgColor);
			culPropJButton[i].setForeground(elBtnFgColor);
			buttonOffset = buttonOffset + 85;
			
		}
		
		culPropJButton[0].setVisible(false);
		culPropJButton[1].setVisible(false);
		
		// Replaces the shared validationArea reference with a new area that is added to this panel
		// at (10, 455) and starts hidden.
		validationArea = new JTextArea();
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
		culPropJPanel.add(validationArea);
		validationArea.setVisible(false);
		
		// Because the DTO field was nulled above, the first press creates a CulturalPropertyDto
		// and registers it in the parameter DTO's cultural list and in commonList. Later presses
		// copy its file into poiFile when present and append it to commonList again.
		culPropJButton[0].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {				
				if (pOICulturalPropertyDto == null) {
					pOICulturalPropertyDto = new CulturalPropertyDto();
					propertySeizureBaseDto
							.getPropertyOfInterestDto()
							.getCulturalPropertyDtos()
							.add(pOICulturalPropertyDto);
					commonList.add(pOICulturalPropertyDto);
				} else {
					if (pOICulturalPropertyDto
							.getFileUploadDto() != null) {
						poiFile = pOICulturalPropertyDto
								.getFileUploadDto().getFile();
					}
					commonList.add(pOICulturalPropertyDto);
				}
				
			}
		});
		
		// Close disposes the dialog directly.
		culPropJButton[2].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside culPropJButton[2]");
				propInfoJFrame.dispose();

			}
		});
		
		
	
	}
	
	/**
	 * Checks field 0 against the text of label 1 (type of property), then field 1 against label 2
	 * (estimated value), through JALVOVIAValidation.isEmptyText. The second check runs only when
	 * the first call returns false.
	 */
	public boolean culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
		boolean flag = false;
		if (validate.isEmptyText(culPropTxtFld[0], culPropJLabel[1].getText())) {
			flag = false;
		} else if (validate
				.isEmptyText(culPropTxtFld[1], culPropJLabel[2].getText())) {
			flag = false;
		}
		return flag;
	}
	
	/**
	 * Lays out the document view into documentJPanel, with labels at x 5, values at x 350 and the
	 * estimated seized value on the right at x 520 and 730. The Save listener uses the commonList
	 * parameter, not the field of the same name.
	 */
	public void documentSelected(List commonList, Map propertyPOICategoriesMap, final JPanel documentJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			final JComboBox propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo, 
			final JLabel disposalOfPerishableTextField,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JLabel keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,
			Map natureMap, Map belongsMap) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
		final String btnString[] = { "Save", "Clear", "Close" };
		
		documentJLabel = new JLabel[jlabelString.length];
		documentTxtFld = new JLabel[7];
		documentBtn = new JButton[3];
		// Created first so the layout can position it. Its listener reads documentTxtFld when it
		// fires and writes the chosen file name into slot 2.
		final JButton documentBrowseBtn = new JButton(rbJLabel.getString("Invest_Browse"));

		documentBrowseBtn.addActionListener(new java.awt.event.ActionListener() {
					JFileChooser mlcFileChooser;

					public void actionPerformed(java.awt.event.ActionEvent e) {
						jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside documentBrowseBtn");
						try {
							mlcFileChooser = new JFileChooser();
							mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
							int retVal;
							retVal = mlcFileChooser.showDialog(null, "Chooser");

							if (retVal == JFileChooser.APPROVE_OPTION) {
								poiFile = mlcFileChooser.getSelectedFile();
								if (poiFile.getPath() != null) {
									documentTxtFld[2].setText(poiFile.getName());
								}
							}
						} catch (Exception ex) {
							ShowError.show(CCTNSAPP.getInstance(), ex);
						}

					}
				});
		
		documentJPanel.setVisible(true);
		
		// Iterates the document keys in the jlabelString field. Rows 1 to 4 get 300-wide, 40-high
		// labels at y 30 * row, and row 4 (upload) starts hidden. The branches for rows 1, 2 and 3
		// build the same label.
		for (int i = 0; i < jlabelString.length; i++) {
			if (i > 0 && i <= 2) {

				if(i == 1){
					documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);
					documentJLabel[i].setBounds(5, 30 * i, 300, 40);
					documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);
					documentJLabel[i].setBounds(5, 30 * i, 300, 40);
					documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
			}
			
			if(i == 3 || i == 4){
				
				if(i == 3){
					
					documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);
					documentJLabel[i].setBounds(5, 30 * i, 300, 40);
					documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					documentJLabel[i].setVisible(false);
					documentJPanel.add(documentJLabel[i]);
					documentJLabel[i].setBounds(5, 30 * i, 300, 40);
					documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
			}
		}
		
		
		
		// The text is immediately replaced with
		// SearchPropertyInformationForSeizureForm.convertToMultiline applied to the same bundle
		// string.
		final JLabel label = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		label.setText(SearchPropertyInformationForSeizureForm.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
		documentJPanel.add(label);
		label.setBounds(520, 30, 200, 40);
		label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
		recoveredValueTextFieldDocument = new JLabel();	
		documentJPanel.add(recoveredValueTextFieldDocument);
		recoveredValueTextFieldDocument.setBounds(730, 45, 150, 20);
		recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		recoveredValueTextFieldDocument.setBackground(searchFieldColr);
		recoveredValueTextFieldDocument.setOpaque(true);
		
		
		// Document type value at (350, 40), centred on the row 1 label that spans y 30 to 70.
		documentTxtFld[0] = new JLabel();
		documentJPanel.add(documentTxtFld[0]);
		documentTxtFld[0].setBounds(350, 40, 150, 20);
		documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		documentTxtFld[0].setOpaque(true);
		documentTxtFld[0].setBackground(searchFieldColr);

		
        
        // A non-editable JTextField, not a JLabel, holds the document number at (350, 75), facing
        // the row 2 label at y 60 to 100.
        documentTextFieldNo = new JTextField();
		documentTextFieldNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		documentTextFieldNo.setEditable(false);
		documentTextFieldNo.setOpaque(true);
		documentTextFieldNo.setBackground(searchFieldColr);		
		documentJPanel.add(documentTextFieldNo);
		documentTextFieldNo.setBounds(350, 75, 150, 20);
		
		
		// Estimated lost value at (350, 110), facing the row 3 label at y 90 to 130.
		documentTxtFld[1] = new JLabel();
		documentJPanel.add(documentTxtFld[1]);
		documentTxtFld[1].setBounds(350, 110, 150, 20);
		documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		documentTxtFld[1].setOpaque(true);
		documentTxtFld[1].setBackground(searchFieldColr);
		
		
		
		
		
		// The uploaded file name at (350, 190) and the browse button at (505, 190) both start
		// hidden.
		documentTxtFld[2] = new JLabel();
		documentJPanel.add(documentTxtFld[2]);
		documentTxtFld[2].setBounds(350, 190, 150, 20);
		documentTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		documentTxtFld[2].setOpaque(true);
		documentTxtFld[2].setBackground(searchFieldColr);
		documentTxtFld[2].setVisible(false);


		documentJPanel.add(documentBrowseBtn);
		documentBrowseBtn.setBounds(505, 190, 100, 20);
		documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		documentBrowseBtn.setVisible(false);
		
		
		// The description label at y 210 and its text area in a scroll pane at (350, 220) both
		// start hidden.
		documentJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
		documentJPanel.add(documentJLabel[5]);
		documentJLabel[5].setBounds(5, 210, 300, 40);
		documentJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		documentJLabel[5].setVisible(false);
		
		
		documentJTextArea = new JTextArea();
		documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		documentJTextArea.setWrapStyleWord(true);
		documentJTextArea.setLineWrap(true);
		documentJTextArea.setEditable(false);
		documentJTextArea.setOpaque(true);
		documentJTextArea.setBackground(searchFieldColr );
		final JScrollPane drugsJTextAreaJSP1 = new JScrollPane(documentJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		documentJPanel.add(drugsJTextAreaJSP1);
		drugsJTextAreaJSP1.setBounds(350, 220, 150, 60);
		drugsJTextAreaJSP1.setVisible(false);
		documentJTextArea.setEditable(false);
		
		
		// Save, Clear and Close are placed at x 630, 715 and 800 on y 305.
		int buttonOffset = 0;
		for (int i = 0; i < 3; i++) {

			documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			documentJPanel.add(documentBtn[i]);
			documentBtn[i].setBounds(630 + buttonOffset, 305, 80, 25);
			documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			documentBtn[i].setBackground(elBtnBgColor);
			documentBtn[i].setForeground(elBtnFgColor);
			buttonOffset = buttonOffset + 85;
		}
		documentBtn[0].setVisible(false);
		documentBtn[1].setVisible(false);
		
		
		// Replaces the shared validationArea reference with a new hidden area that uses the
		// validation-area font.
		validationArea = new JTextArea();
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea
				.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		validationArea.setVisible(false);
		
		// Same flow as the other Save listeners, but with the document list and the commonList
		// parameter. It creates and registers a POIDocumentDto only when the field is null.
		documentBtn[0].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				
				if (pOIDocumentDto == null) {
					pOIDocumentDto = new POIDocumentDto();
					propertySeizureBaseDto
							.getPropertyOfInterestDto()
							.getpOIDocumentDtos()
							.add(pOIDocumentDto);			
					commonList.add(pOIDocumentDto);
				} else {
					if (pOIDocumentDto.getFileUploadDto() != null) {
						poiFile = pOIDocumentDto
								.getFileUploadDto().getFile();
					}
					commonList.add(pOIDocumentDto);
				}
				
			}
		});

		// Hidden above. When fired, it resets documentTextFieldNo and then walks the
		// documentTxtFld entries in index order.
		documentBtn[1].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  documentBtn[1]");
				documentTextFieldNo.setText(null);
				for(int i=0 ;i<documentTxtFld.length;i++){
					documentTxtFld[i].setText(null);
				}			
			}
		});

		// Passes the dialog and the FIR_Propety_Information title text to ViewUtils.closePopup.
		documentBtn[2].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  documentBtn[2]");
				ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

			}
		});		
	
		
		
	}
	
	/**
	 * Checks field 0 against label 1 (document type), then field 1 against label 3 (estimated
	 * value), skipping label 2. The second check runs only when the first isEmptyText call returns
	 * false.
	 */
	public boolean documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");

		boolean flag = false;
		if (validate.isEmptyText(documentTxtFld[0], documentJLabel[1].getText())) {
			flag = false;
		} else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
			flag = false;
		} 
		return flag;
	}
	
	
	/**
	 * Lays out the drugs view as bordered cells in four columns: a label panel at x 0, a white
	 * value panel at x 195, a question panel at x 445 and a white answer panel at x 665. Value
	 * panels start 3 pixels higher (y 32 against 35), and each cell inside them is offset 3 pixels
	 * down, so labels and values share a row. The sealed-details, sample-code and upload parts
	 * start hidden.
	 */
	public void drugsSelected(List commonList, Map propertyPOICategoriesMap, final JPanel drugsJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			final JComboBox propInfoYesJCB,
			final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo, 
			final JLabel disposalOfPerishableTextField,
			final JRadioButton identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JTextField keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,
			Map natureMap, Map belongsMap) throws SQLException {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
		
		drugsJPanel.setVisible(true);
		drugsJPanel.requestFocus();
       
		// The local keys hide the document array of the same name. Labels are built here for
		// indices 0 to 8 and 14, and index 14 is stored in drugsJLabel slot 13.
		final String jlabelString[] = { "Invest_Name_of_Drug",
				"Invest_Number_of_Packets","Weight_Quantity", "Invest_Method_of_concealment",
				"Estimated_value(Lost/Stolen/Involved)",
				"Description_of_Packing_or_Marking_if_any",
				"Invest_Upload_Document",
				"Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)",
				"Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)",
				"Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details",
				"Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details",
				"Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details",
				"Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details",
				"Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details",
				"Invest_Description" };
		// Only indices 2 to 4 become buttons, so each keeps the index of its text here; slots 0
		// and 1 of drugsJBtn stay null.
		final String btnString[] = { "+", "-", "Save", "Clear", "Close" };
		
		drugsJLabel = new JLabel[14];
		// Slots 0 and 1 hold number of packets and weight, slot 3 holds estimated value, and slot
		// 4 holds the upload file name.
		drugsTxtFld = new JLabel[8];
		drugsRadBtnYes = new JRadioButton[7];
		drugsRadBtnNo = new JRadioButton[7];

		drugsJBtn = new JButton[5];
		drugsBrowseBtn = new JButton[2];
		final ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];
		final JPanel drugsLeftJPanel = new JPanel();
		// Each created entry is a null-layout white box with a line border that frames one value.
		// Entries 0 to 6 are built below, and entry 7 is never assigned.
		final JPanel[] drugsLeftBorderJPanel = new JPanel[8];
        
		final JPanel drugsRightJPanel = new JPanel();
		final JPanel drugsUploadJPanel = new JPanel();
		final JPanel drugsUploadPMBtnJPanel = new JPanel();
		
		final Border border = BorderFactory.createLineBorder(lineBorderColor);	
		
		for (int i = 0; i < 7; i++) {
			drugsLeftBorderJPanel[i] = new JPanel();
			drugsLeftBorderJPanel[i].setLayout(null);
			drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
			drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
		}
		
		
		// Seven bordered boxes, of which only 0 and 1 receive Yes/No pairs.
		final JPanel[] drugsRightBorderJPanel = new JPanel[7];
		for (int i = 0; i < 7; i++) {
			drugsRightBorderJPanel[i] = new JPanel();
			drugsRightBorderJPanel[i].setLayout(null);
			drugsRightBorderJPanel[i].setBackground(Color.WHITE);
			drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
		}

		drugsLeftJPanel.setBounds(0, 35, 200, 450);
		drugsLeftJPanel.setBackground(bgColor);
		drugsJPanel.add(drugsLeftJPanel);
		drugsLeftJPanel.setLayout(null);
		
		final JPanel drugsLeftTCTJPanel = new JPanel();
		// Value column at x 195, y 32, so a cell at y 50 * row + 3 inside it lines up with the
		// row's label in the panel at y 35.
		drugsLeftTCTJPanel.setBounds(195, 32, 250, 470);
		drugsLeftTCTJPanel.setBackground(Color.WHITE);
		drugsJPanel.add(drugsLeftTCTJPanel);
		drugsLeftTCTJPanel.setLayout(null);
		
		// Holds the question labels at y 0, 50 and 100 within its 150-pixel height.
		drugsRightJPanel.setBounds(445, 35, 225, 150);
		drugsRightJPanel.setBackground(bgColor);
		drugsJPanel.add(drugsRightJPanel);
		drugsRightJPanel.setLayout(null);
		
		final JPanel drugsRightTCTJPanel = new JPanel();
		drugsRightTCTJPanel.setBounds(665, 32, 220, 155);
		drugsRightTCTJPanel.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightTCTJPanel);
		drugsRightTCTJPanel.setLayout(null);
		
		// Both sample-code panels share their y 180 origin with the visible sealed-question panels
		// and start hidden.
		drugsRightJPanelProvideDetails.setBounds(445, 180, 225, 30);
		drugsRightJPanelProvideDetails.setBackground(bgColor);
		drugsJPanel.add(drugsRightJPanelProvideDetails);
		drugsRightJPanelProvideDetails.setLayout(null);
		drugsRightJPanelProvideDetails.setVisible(false);
		
		drugsRightTCTJPanelProvideDetails = new JPanel();
		drugsRightTCTJPanelProvideDetails.setBounds(665, 180, 320, 30);
		drugsRightTCTJPanelProvideDetails.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightTCTJPanelProvideDetails);
		drugsRightTCTJPanelProvideDetails.setLayout(null);
		drugsRightTCTJPanelProvideDetails.setVisible(false);
		
		// A 600 by 150 white area that holds the sample-code table and starts hidden.
		drugsRightJPanelSealedDetails.setBounds(445, 240, 600, 150);
		drugsRightJPanelSealedDetails.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightJPanelSealedDetails);
		drugsRightJPanelSealedDetails.setLayout(null);
		drugsRightJPanelSealedDetails.setVisible(false);
		
		// The sealed question is visible at y 180, while its follow-up row at y 230 starts hidden.
		drugsRightJPanelDown.setBounds(445, 180, 225, 50);
		drugsRightJPanelDown.setBackground(bgColor);
		drugsJPanel.add(drugsRightJPanelDown);
		drugsRightJPanelDown.setLayout(null);
		
		drugsRightJPanelDownMore.setBounds(445, 230, 225, 30);
		drugsRightJPanelDownMore.setBackground(bgColor);
		drugsJPanel.add(drugsRightJPanelDownMore);
		drugsRightJPanelDownMore.setLayout(null);
		drugsRightJPanelDownMore.setVisible(false);
		
		drugsRightTCTJPanelDown = new JPanel();
		drugsRightTCTJPanelDown.setBounds(665, 180, 220, 50);
		drugsRightTCTJPanelDown.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightTCTJPanelDown);
		drugsRightTCTJPanelDown.setLayout(null);
		
		drugsRightTCTJPanelDownMore = new JPanel();
		drugsRightTCTJPanelDownMore.setBounds(665, 230, 220, 30);
		drugsRightTCTJPanelDownMore.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightTCTJPanelDownMore);
		drugsRightTCTJPanelDownMore.setLayout(null);
		drugsRightTCTJPanelDownMore.setVisible(false);
		
		final JPanel bordersamplesPanel = new JPanel();
		bordersamplesPanel.setLayout(null);
		bordersamplesPanel.setBackground(Color.WHITE);
		
		final JPanel bordersealedPanel = new JPanel();
		bordersealedPanel.setLayout(null);
		bordersealedPanel.setBackground(Color.WHITE);
		
		
		// The HTML wrapper lets the JLabel wrap long question text within its 225-pixel width.
		JLabel samples_from_the_bulk = new JLabel("<html><body>" + rbJLabel.getString("Whether_two_samples_has_been_drawn_from_the_bulk")+ "</body></html>");
		samples_from_the_bulk.setBounds(0, 100, 225, 50);
		samples_from_the_bulk.setBorder(border);
		samples_from_the_bulk.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsRightJPanel.add(samples_from_the_bulk);
		
		samplesYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
		samplesYesRadioButton.setBounds(5, 13, 50, 20);
		samplesYesRadioButton.setBackground(Color.WHITE);
		samplesYesRadioButton.setEnabled(false);
		
		samplesNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
		samplesNoRadioButton.setBounds(60, 13, 50, 20);
		samplesNoRadioButton.setBackground(Color.WHITE);
		samplesNoRadioButton.setEnabled(false);
		
		// The question label lands at screen y 35 + 100 = 135, and this panel at y 103 in a parent
		// starting at 32 also lands at 135.
		bordersamplesPanel.setBounds(3, 103, 213, 50);
		bordersamplesPanel.add(samplesYesRadioButton);
		bordersamplesPanel.add(samplesNoRadioButton);
		drugsRightTCTJPanel.add(bordersamplesPanel);	
		
		samplesYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		samplesNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		final ButtonGroup whetherTwoSampleButtonGRP = new ButtonGroup();
		whetherTwoSampleButtonGRP.add(samplesYesRadioButton);
		whetherTwoSampleButtonGRP.add(samplesNoRadioButton);
		
		
		// Sits at y 5 in the panel at 180, facing bordersealedPanel at y 5 in the white panel at
		// the same height.
		JLabel bulk_has_been_sealed = new JLabel("<html><body>" + rbJLabel.getString("Whether_the_rest_of_the_bulk_has_been_sealed")+ "</body></html>");
		bulk_has_been_sealed.setBounds(0, 5, 225, 50);
		bulk_has_been_sealed.setBorder(border);
		bulk_has_been_sealed.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsRightJPanelDown.add(bulk_has_been_sealed);
		
		sealedYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
		sealedYesRadioButton.setBounds(5, 13, 50, 20);
		sealedYesRadioButton.setBackground(Color.WHITE);
		sealedYesRadioButton.setEnabled(false);
		
		sealedNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
		sealedNoRadioButton.setBounds(60, 13, 50, 20);
		sealedNoRadioButton.setBackground(Color.WHITE);
		sealedNoRadioButton.setEnabled(false);
		
		bordersealedPanel.setBounds(3, 5, 213, 50);
		bordersealedPanel.add(sealedYesRadioButton);
		bordersealedPanel.add(sealedNoRadioButton);
		drugsRightTCTJPanelDown.add(bordersealedPanel);
		
		sealedYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		sealedNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		final ButtonGroup whetherTwoSealedButtonGRP = new ButtonGroup();
		whetherTwoSealedButtonGRP.add(sealedYesRadioButton);
		whetherTwoSealedButtonGRP.add(sealedNoRadioButton);
		
		// The second setFont replaces loginLabelFont with the preferences label font. The label
		// starts hidden.
		sealedLabelIfYes = new JLabel("<html><body>" + rbJLabel.getString("If_Yes_Provide_Details")+ "</body></html>");
		sealedLabelIfYes.setBounds(0, 5, 225, 25);
		sealedLabelIfYes.setBorder(border);
		sealedLabelIfYes.setFont(loginLabelFont);
		sealedLabelIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsRightJPanelDownMore.add(sealedLabelIfYes);
		sealedLabelIfYes.setVisible(false);
		
		// Sample-code prompt and its non-editable field, both hidden inside the hidden sample-code
		// panels.
		provideDetailsLabel = new JLabel("<html><body>" + rbJLabel.getString("Enter_Sample_Code")+ "</body></html>");
		provideDetailsLabel.setBounds(0, 5, 225, 25);
		provideDetailsLabel.setBorder(border);
		provideDetailsLabel.setFont(loginLabelFont);
		provideDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsRightJPanelProvideDetails.add(provideDetailsLabel);
		provideDetailsLabel.setVisible(false);
		
		provideDetailsTextField = new JTextField();
		drugsRightTCTJPanelProvideDetails.add(provideDetailsTextField);
		provideDetailsTextField.setBounds(5, 5, 150, 25);
		provideDetailsTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		provideDetailsTextField.setVisible(false);
		provideDetailsTextField.setEditable(false);
		
		
		sealedTextFieldIfYes = new JTextField();
		drugsRightTCTJPanelDownMore.add(sealedTextFieldIfYes);
		sealedTextFieldIfYes.setBounds(5, 5, 150, 25);
		sealedTextFieldIfYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		sealedTextFieldIfYes.setVisible(false);
		sealedTextFieldIfYes.setEditable(false);
		
        
		
		// isCellEditable returns false for every row and column, so the table is display-only.
		drugsTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;//This causes all cells to be not editable
			}
		};

		drugsTable = new JTable(drugsTableModel) {
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// alternate row colours for unselected cells
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					// Rows 0, 2, 4 and so on get the tint when the cell is not selected. Odd rows
					// and all selected cells are painted white, which replaces the selection
					// background.
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		drugsTable.setRowHeight(20);
		drugsTable.setFocusable(false);
		drugsTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Header resizing and reordering are disabled, so the columns stay in S.No, Sample Code
		// order.
		final JTableHeader header = drugsTable.getTableHeader();
		header.setForeground(Color.white);
		header.setForeground(Color.WHITE);
		header.setTable(drugsTable);
		header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);
		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		header.setPreferredSize(new Dimension(1200, 22));
		
		// Columns are added before the widths are set, because getColumn(1) would throw while the
		// model has fewer than two columns.
		drugsTableModel.addColumn(rbJLabel.getString("POI_S_No"));		
		drugsTableModel.addColumn(rbJLabel.getString("Sample_Code"));


		drugsTable.getColumnModel().getColumn(0).setPreferredWidth(40);		
		drugsTable.getColumnModel().getColumn(1).setPreferredWidth(390);


		// With auto resize off, the 40 and 390 pixel widths are kept, and the always-on scrollbars
		// handle overflow inside the 445-wide pane.
		drugsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Standard JTable client property that ends a cell edit when the table loses focus.
		drugsTable.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);

		scrollPane = new JScrollPane(drugsTable,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setBounds(0, 5, 445, 140);
		
		drugsRightJPanelSealedDetails.add(scrollPane);
		scrollPane.setVisible(false);	
		

		// The upload label panel at y 390 is hidden below, while the button panel beside it stays
		// visible with hidden contents.
		drugsUploadJPanel.setBounds(0, 390, 445, 30);
		drugsUploadJPanel.setBackground(bgColor);
		drugsJPanel.add(drugsUploadJPanel);
		drugsUploadJPanel.setLayout(null);
		
		drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
		drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
		drugsJPanel.add(drugsUploadPMBtnJPanel);
		drugsUploadPMBtnJPanel.setLayout(null);

		// Rows 0 to 4 get bordered labels at y 50 * row; for example row 3 (method of concealment)
		// is at 150. The two branches are identical, and rows 0 and 4 then get their text through
		// convertToMultiline.
		for (int i = 0; i < jlabelString.length; i++) {
			if (i >= 0 && i <=4) {
				
				if(i == 0 || i == 4){
					drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
					drugsJLabel[i].setBorder(border);
					drugsLeftJPanel.add(drugsJLabel[i]);
					drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}else{
					drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
					drugsJLabel[i].setBorder(border);
					drugsLeftJPanel.add(drugsJLabel[i]);
					drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
				if(i == 0 || i == 4)
					drugsJLabel[i].setText(SearchPropertyInformationForSeizureForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
				
			}
			
			// Questions 7 and 8 go in the question panel at y 0 and 50 and are HTML-wrapped to fit
			// 225 pixels.
			if (i >= 7 && i <= 8) {
				drugsJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString( jlabelString[i]) + "</body></html>");				
				drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
				drugsJLabel[i].setBorder(border);
				drugsRightJPanel.add(drugsJLabel[i]);
				drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			
			// Rows 1 and 2 put their values in slots 0 and 1 inside bordered boxes at y 50 * row +
			// 3; row 2 lands at 103.
			if (i >= 1 && i <= 2) {
				drugsTxtFld[i - 1] = new JLabel();
				drugsTxtFld[i - 1].setBounds(5, 13, 220, 20);
				drugsTxtFld[i - 1].setOpaque(true);
				drugsTxtFld[i-1].setBackground(searchFieldColr);
				drugsLeftBorderJPanel[i].setBounds(3, (50 * (i) + 3), 275, 50);
				drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);				
				drugsTxtFld[i -1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
			}
			
			// Row 4 (estimated lost value) uses slot 3 at box y 203. Slot 2 is skipped because row
			// 3 shows methodOfConcealmentCombo instead.
			if(i == 4){
				drugsTxtFld[i -1 ] = new JLabel();
				drugsTxtFld[i -1 ].setBounds(5, 13, 220, 20);
				drugsTxtFld[i -1 ].setOpaque(true);
				drugsTxtFld[i-1].setBackground(searchFieldColr);
				drugsLeftBorderJPanel[i].setBounds(3, (50 * (i) + 3), 275, 50);
				drugsLeftBorderJPanel[i].add(drugsTxtFld[i -1 ]);				
				drugsTxtFld[i -1 ].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
			}
			
			// The pairs use index 0 and 1 rather than 7 and 8, so their boxes at y 3 and 53 face
			// question labels 7 and 8 at y 0 and 50. The Yes and No texts are literals, not bundle
			// lookups.
			if (i >= 0 && i < 2) {
				drugsRadBtnYes[i] = new JRadioButton("Yes");
				drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
				drugsRadBtnYes[i].setBackground(Color.WHITE);


				drugsRadBtnNo[i] = new JRadioButton("No");
				drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
				drugsRadBtnNo[i].setBackground(Color.WHITE);
				drugsRightBorderJPanel[i].setBounds(3, (50 * (i) + 3), 213,50);
				
				drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);				
				drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);				
				drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				drugsRadBtnYes[i].setEnabled(false);
				drugsRadBtnNo[i].setEnabled(false);
				drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
				
				radBtnButtonGroup[i] = new ButtonGroup();
				radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
				radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
				
			}
		}
		
		// Top-aligned label at (5, 250), 100 high, whose value sits in bordered box 5 at y 254.
		JLabel drugsEstimatedRecoveredValue = new JLabel(rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		drugsEstimatedRecoveredValue.setText(SearchPropertyInformationForSeizureForm.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
		drugsEstimatedRecoveredValue.setBounds(5, 250, 200, 100);
		drugsEstimatedRecoveredValue.setBorder(border);
		drugsEstimatedRecoveredValue.setVerticalAlignment(SwingConstants.TOP);
		drugsLeftJPanel.add(drugsEstimatedRecoveredValue);
		drugsEstimatedRecoveredValue.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		
	    estimatedRecoveredValueTextField = new JLabel();
	    estimatedRecoveredValueTextField.setBounds(5, 13, 150, 20);
	    drugsLeftBorderJPanel[5].setBounds(3, 254, 275, 50);
	    drugsLeftBorderJPanel[5].add(estimatedRecoveredValueTextField);
		estimatedRecoveredValueTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		estimatedRecoveredValueTextField.setBackground(searchFieldColr);
		estimatedRecoveredValueTextField.setOpaque(true);
	    drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
		
		
		// The packing description label at y 300 is top-aligned. Its value is the text area in box
		// 6 at y 303, which is also 100 high.
		drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
		drugsJLabel[5].setBounds(5, 300, 200, 100);
		drugsJLabel[5].setBorder(border);
		drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
		drugsLeftJPanel.add(drugsJLabel[5]);
		drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
		drugsJLabel[6].setBounds(5, 0, 445, 35);
		drugsJLabel[6].setBorder(border);
		drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
		drugsUploadJPanel.add(drugsJLabel[6]);
		drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsJLabel[6].setVisible(false);
		drugsUploadJPanel.setVisible(false);
		
		
		 // The drug name value goes in box 0 at y 3, facing the row 0 label.
		 drugsJCB = new JLabel();
		 drugsJCB.setOpaque(true);
		 drugsJCB.setBackground(searchFieldColr);
		 drugsJCB.setBounds(5, 13, 220, 20);
		drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
		drugsLeftBorderJPanel[0].add(drugsJCB);
		drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
		
        
		 // Goes in box 3 at y 153, facing the row 3 label at 150.
		 methodOfConcealmentCombo = new JLabel();
		 methodOfConcealmentCombo.setOpaque(true);
		 methodOfConcealmentCombo.setBackground(searchFieldColr);
		 methodOfConcealmentCombo.setBounds(5, 13, 220, 20);
		drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
		drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
		methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);
		
		
		// Read-only wrapped text in a 40-high scroll pane. setDocument installs
		// LimitedDocument(100) as the text model and replaces the default document.
		drugsJTextArea = new JTextArea();
		drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsJTextArea.setWrapStyleWord(true);
		drugsJTextArea.setLineWrap(true);
		drugsJTextArea.setOpaque(true);
		drugsJTextArea.setEditable(false);
		drugsJTextArea.setBackground(searchFieldColr);
		
		drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		drugsJTextAreaJSP.setBounds(5, 5, 220, 40);
		drugsLeftBorderJPanel[6].setBounds(3, 303, 275, 100);
		drugsLeftBorderJPanel[6].add(drugsJTextAreaJSP);	
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[6]);
		drugsJTextArea.setDocument(new LimitedDocument(100));
		
		// The place-of-origin label sits at (5, 350) in the label column, and its text field goes
		// straight into the value column at (8, 370) without a bordered box.
		placeOriginLabel = new JLabel(rbJLabel.getString("Drugs_Place_Origin"));
		placeOriginLabel.setText(rbJLabel.getString("Drugs_Place_Origin"));
		placeOriginLabel.setBounds(5, 350, 200, 50);
		placeOriginLabel.setBorder(border);
		drugsLeftJPanel.add(placeOriginLabel);
		placeOriginLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		placeOriginTextField = new JTextField();
		placeOriginTextField.setOpaque(true);
		placeOriginTextField.setEditable(false);
		placeOriginTextField.setBackground(searchFieldColr);
		placeOriginTextField.setBounds(8, 370, 150, 20);
		placeOriginTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsLeftTCTJPanel.add(placeOriginTextField);
		
		
		// Intended destination follows the same pattern, 50 pixels lower, at 400 and 420.
		intendedDestinationLabel = new JLabel(rbJLabel.getString("Drugs_Intended_Destination"));
		intendedDestinationLabel.setText(rbJLabel.getString("Drugs_Intended_Destination"));
		intendedDestinationLabel.setBounds(5, 400, 200, 50);
		intendedDestinationLabel.setBorder(border);
		drugsLeftJPanel.add(intendedDestinationLabel);
		intendedDestinationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		intendedDestinationTextField = new JTextField();
		intendedDestinationTextField.setOpaque(true);
		intendedDestinationTextField.setEditable(false);
		intendedDestinationTextField.setBackground(searchFieldColr);
		intendedDestinationTextField.setBounds(8, 420, 150, 20);
		intendedDestinationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsLeftTCTJPanel.add(intendedDestinationTextField);
		
		
		// The upload file-name label in the visible button panel starts hidden.
		drugsTxtFld[4] = new JLabel();
		drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
		drugsTxtFld[4].setOpaque(true);
		drugsTxtFld[4].setBackground(searchFieldColr);
		drugsTxtFld[4].setBounds(5, 3, 220, 20);
		drugsTxtFld[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		drugsTxtFld[4].setVisible(false);
		
		drugsBrowseBtn[0] = new JButton("Browse...");
		drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
		drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
		drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		drugsBrowseBtn[0].setVisible(false);
		// On approve, stores the chosen file in poiFile and shows its name in drugsTxtFld slot 4.
		// Failures are shown through ShowError.
		drugsBrowseBtn[0].addActionListener(new java.awt.event.ActionListener() {			
			JFileChooser drugFileChooser;

			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsBrowseBtn[0]");
				try {
					drugFileChooser = new JFileChooser();
					drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int retVal;
					retVal = drugFileChooser.showDialog(null, "Chooser");

					if (retVal == JFileChooser.APPROVE_OPTION) {
						poiFile = drugFileChooser.getSelectedFile();
						drugFileChooser.getCurrentDirectory();
						if (poiFile.getPath() != null) {
							drugsTxtFld[4].setText(poiFile.getName());
						}
					}
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}

			}
		});

		// Uses key 14 (description) for slot 13 and places it in the question panel at y 420.
		drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));		
		drugsJLabel[13].setBounds(0, 420, 225, 50);
		drugsJLabel[13].setBorder(border);		
		drugsRightJPanel.add(drugsJLabel[13]);
		drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Replaces the shared validationArea reference with a new area that is added at (10, 510)
		// and starts hidden.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(10, 510, 830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences()
				.getValidationAreaFont());
		drugsJPanel.add(validationArea);
		validationArea.setVisible(false);
        
		int buttonOffset = 0;
		// Starts at index 2 so each button keeps the index of its text in btnString.
		for (int i = 2; i < 5; i++) {
			drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
			drugsJPanel.add(drugsJBtn[i]);
			drugsJBtn[i].setBounds(630 + buttonOffset, 455, 80, 25);			
			drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
			drugsJBtn[i].setBackground(elBtnBgColor);
			drugsJBtn[i].setForeground(elBtnFgColor);
			buttonOffset = buttonOffset + 85;
			// buttonOffset has already grown by 85 before this check, so on the last pass it is 255.
			// Close therefore moves to x 550 + 255 = 805 on row 500. The hidden Save (x 630) and
			// Clear (x 715) stay on row 455.
			if(i == 4){
				drugsJBtn[i].setBounds(550 + buttonOffset, 500, 80, 25);
			}
		}
		// Save and Clear are hidden and get no listeners here, so Close is the only working button
		// in this view.
		drugsJBtn[2].setVisible(false);
		drugsJBtn[3].setVisible(false);
		
		// Passes the dialog and the FIR_Propety_Information title text to ViewUtils.closePopup, as
		// the document view does.
		drugsJBtn[4].addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsJBtn[4]");
				ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

			}
		});	
	}
	
}
