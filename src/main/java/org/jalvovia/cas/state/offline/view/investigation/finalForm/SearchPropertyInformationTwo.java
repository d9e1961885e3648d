/*
 * Builds display-only Swing panels that show one property-of-interest record of a chosen kind
 * (currency, cultural property, document or drugs) inside a final investigation form. The
 * constructor stores the dialog, resource bundle, seizure DTO and helper form object. Each of the
 * four ...Selected methods then places that kind's labels, value labels, non-editable text areas
 * and, where the kind has yes/no questions, disabled radio pairs on the caller's panel, using
 * absolute bounds. Upload rows, Save and Clear are built but hidden, which leaves Close to dispose
 * or close the shared dialog. The hidden Browse buttons all write the shared poiFile fields, and
 * each Save listener appends its kind's DTO to a commonList.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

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
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class SearchPropertyInformationTwo implements FIRInterface {
	/**
	 * Logger fetched once from the singleton accessor. Each entry point logs its own signature
	 * through it, and listeners log their button names at INFO.
	 */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Resource bundle for all label and title text. ResourceBundle.getString throws
	 * MissingResourceException for an absent key, so every key used below must exist in it.
	 */
	private ResourceBundle rbJLabel;
	JButton saveButtonOfPOIMain;
	/**
	 * These are display labels despite their names. methodOfConcealmentCombo and drugsJCB are
	 * created by drugsSelected, recoveredValueTextFieldDocument by documentSelected, and
	 * propInfoYesJCB comes from the constructor.
	 */
	JLabel propInfoYesJCB,drugsJCB,methodOfConcealmentCombo,recoveredValueTextFieldDocument;
	JPanel descriptionJPanel;
	private JScrollPane automobileJScrollPane;
	JPanel blankHeaderJPanel;
	/**
	 * Dialog that hosts the panels. The currency and cultural Close buttons dispose it directly,
	 * while the document and drugs Close buttons pass it to ViewUtils.closePopup with a title.
	 */
	private final JDialog propInfoJFrame;
	private JScrollPane culPropJScrollPane;
	private ButtonGroup btnGroup;
	private JScrollPane drugsJTextAreaJSP;
	private Map<String, String> propertyDrugsMap, methodOfConcealmentMap;
	private JTextArea validationArea;
	/**
	 * Last file picked by any Browse button, shared by all four layouts, so a later pick replaces
	 * an earlier one. The currency, cultural and document Save handlers can overwrite it from
	 * their DTO's upload.
	 */
	private File poiFile;
	/**
	 * Directory the chooser was showing at the last approved pick, saved next to poiFile.
	 */
	private File poiFileDirectory;
	/**
	 * Value labels for the currency rows. currencySelected fills slots 0 to 4 for rows 3 to 7 of
	 * currJLabelString; for example, row 5 goes to slot 2.
	 */
	protected JLabel[] currencyTxtFld = new JLabel[9];
	/**
	 * Resource keys for the currency layout. Slot 0 is blank so each index equals its row number;
	 * rows 1 to 10 form the left column and rows 11 to 17 the right.
	 */
	String[] currJLabelString = { "", "Invest_Currency_Type", "Invest_Country",
			"Invest_No_of_Pieces_of_Currency", "Invest_Series", "Invest_Serial_Number(s)",
			"Invest_Denomination", "Invest_Estimated_Value(inRs)", "Invest_Quality",
			"Invest_Design", "Invest_Upload_Document", "Invest_Water_Mark",
			"Invest_Ashoka_Pillar_Water_Mark", "Invest_Mahatma_Gandhi_Water_Mark",
			"Invest_Fluorescene(UnderUVlight)", "Invest_Security_Thread",
			"Invest_Crackling_Sound", "Invest_Other_visible" };
	/**
	 * Sized from currJLabelString so the two arrays share indexes. Slot 0 stays null because the
	 * builder loop skips it.
	 */
	private JLabel[] currJLabel = new JLabel[currJLabelString.length];
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();
	JLabel materialCombo, culturalTypeCombo;
	JLabel nomenClatureCombo;
	JLabel specialFeatureCombo;

	Map materialMap, culturalTypeMap, nomenMap, specialMap;
	List personalInfoRelationArrayList;
	/**
	 * Value labels for cultural property. Slots 0 to 6 cover rows 1 to 7, slots 7 to 9 the
	 * right-column rows 11 to 13, and slot 10 the uploaded file name.
	 */
	JLabel[] culPropTxtFld = new JLabel[14];
	JALVOVIAOfflineValidation cctnsofflineValidation;
	/**
	 * Helper form reached through the constructor's last argument. Its convertToMultiline rewrites
	 * long label texts for the document and drugs layouts.
	 */
	SearchPropertyInformationForFinalForm searchPropertyInformationForFinalForm;
	PropertySeizureBaseDto propertySeizureBaseDto;

	/**
	 * Starts as a fresh object, but culturalPropertySelected sets it to null, so the next cultural
	 * Save creates and registers a new record.
	 */
	CulturalPropertyDto pOICulturalPropertyDto = new CulturalPropertyDto();
	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;
	String cul;
	List commonList;
	Map propertyPOICategoriesMap, natureMap, belongsMap;
	JLabel natureOfPropertySeizedCombo, propBelongCombo;
	JRadioButton disposalRadioButtonYes, disposalRadioButtonNo, identificationReqYesButton,
			identificationReqNoButton, signatureObtainedPocketButton, signatureObtainedBodyButton;
	JLabel keepingValuablePropTextField, estimatedRecoveredValueTextField;
	JTable propertyDetailTable;
	JTextArea fileDescriptionArea, currencyJTextArea, culFileDescArea;
	/**
	 * Four value labels for currency. The loop fills slots 0 to 2 for rows 1, 8 and 9, and slot 3
	 * is placed separately on row 2.
	 */
	JLabel[] currencyJCB = new JLabel[4];
	/**
	 * One Yes/No pair for each right-column currency row 11 to 16, stored at index row minus 11.
	 * Row 17 gets a text area instead.
	 */
	JRadioButton[] currencyRadBtnYes = new JRadioButton[6], currencyRadBtnNo = new JRadioButton[6];
	ButtonGroup[] currencyBtnGroup = new ButtonGroup[6];
	JButton[] currencyJBtn = new JButton[5];
	/**
	 * Begins non-null, so the currency Save listener takes its else branch unless this field has
	 * been set to null.
	 */
	POICurrencyDto pOICurrencyDto = new POICurrencyDto();
	JLabel fileTextField = new JLabel();
	/**
	 * Document label keys with a blank slot 0 so the index equals the row. Slot 5 is the
	 * description.
	 */
	String[] jlabelString = { "", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
			"Estimated_value(Lost/Stolen/Involved)", "Invest_Upload_Document", "Invest_Description" };
	/**
	 * documentSelected replaces this array and fills slots 0 to 2: document type, estimated value
	 * and upload file name.
	 */
	JLabel[] documentTxtFld = new JLabel[7];
	JLabel[] documentJLabel = new JLabel[jlabelString.length];
	JButton[] documentBtn = new JButton[3];
	POIDocumentDto pOIDocumentDto = new POIDocumentDto();

	JTextArea documentTextAreaNo, documentJTextArea;
	JTextArea drugsJTextArea;
	/**
	 * Drug label slots 0 to 13. drugsSelected fills slots 0 to 8 from its own key list, and slot
	 * 13 from key 14.
	 */
	JLabel[] drugsJLabel = new JLabel[14];
	/**
	 * Drug value labels. drugsSelected fills slots 0, 1, 3 and 4; slot 4 holds the uploaded file
	 * name.
	 */
	JLabel[] drugsTxtFld = new JLabel[8];
	/**
	 * Yes/No pairs for the drug questions. drugsSelected resizes both arrays to seven and builds
	 * pairs 0 and 1.
	 */
	JRadioButton[] drugsRadBtnYes = new JRadioButton[7], drugsRadBtnNo = new JRadioButton[7];
	JButton[] drugsJBtn = new JButton[5];
	JButton[] drugsBrowseBtn = new JButton[2];

	/**
	 * drugsSelected groups its radio pairs in a local array of the same name, so this field stays
	 * as created here.
	 */
	ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];

	/**
	 * Drug record appended by the drugs Save listener. It starts non-null, so that listener
	 * re-adds this object unless the field is null.
	 */
	POIDrugsDto pOIDrugsDto = new POIDrugsDto();
	FileUploadDto fileUploadDTO = new FileUploadDto();
	ButtonGroup whetherTwoSampleButtonGRP, whetherTwoSealedButtonGRP;
	JPanel drugsRightTCTJPanelDown, drugsRightTCTJPanelDownMore, drugsRightTCTJPanelProvideDetails;

	/**
	 * These four panels are created once per instance. drugsSelected sets their bounds and adds
	 * them again on each call, and the sample and sealed blocks go into them.
	 */
	JPanel drugsRightJPanelDown = new JPanel();
	JPanel drugsRightJPanelDownMore = new JPanel();
	JPanel drugsRightJPanelProvideDetails = new JPanel();
	JPanel drugsRightJPanelSealedDetails = new JPanel();

	JTextField sealedTextFieldIfYes,provideDetailsTextField ,placeOriginTextField  ,intendedDestinationTextField;
	JLabel sealedLabelIfYes,provideDetailsLabel ,placeOriginLabel ,intendedDestinationLabel;
	JTable drugsTable;
	DefaultTableModel drugsTableModel;
	/**
	 * Scroll pane for the sample-code table. It is rebuilt on each drugsSelected call and placed,
	 * hidden, in drugsRightJPanelSealedDetails.
	 */
	JScrollPane scrollPane = null;

	JRadioButton samplesYesRadioButton;
	JRadioButton samplesNoRadioButton;
	JRadioButton sealedYesRadioButton;
	JRadioButton sealedNoRadioButton;

	/**
	 * Stores the shared widgets, maps, lists and DTOs for later use by the layout methods and
	 * their listeners; nothing is drawn here. The last argument is cast to
	 * SearchPropertyInformationForFinalForm, so any other type throws ClassCastException, while
	 * null passes the cast.
	 */
	public SearchPropertyInformationTwo(final Map propertyPOICategoriesMap,final   JLabel natureOfPropertySeizedCombo,
			final JLabel propBelongCombo,final   JRadioButton disposalRadioButtonNo,
			final JRadioButton identificationReqNoButton,final   JRadioButton identificationReqYesButton,
			final JLabel keepingValuablePropTextField,final   JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,final Map natureMap, final Map belongsMap,
			List commonList, JTable propertyDetailTable, final PropertySeizureBaseDto propertySeizureBaseDto,
			final DefaultTableModel propertyOfInterestTableModel,
			final JButton saveButtonOfPOIMain, final JDialog propInfoJFrame, final JLabel propInfoYesJCB,
			final ResourceBundle resourceBundle,Object propertyInformationSeizure) {
		jalvoviaLogger
				.log(
						6,
						" PropertyInformationTwo(final FirBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");
		
		// These references outlive the call. The currency and cultural Save listeners reach
		// propertySeizureBaseDto and commonList through these fields, since those two methods take
		// no parameters of those names.
		this.propertySeizureBaseDto = propertySeizureBaseDto;
		this.saveButtonOfPOIMain = saveButtonOfPOIMain;
		this.propInfoJFrame = propInfoJFrame;
		this.commonList = commonList;
		this.propInfoYesJCB = propInfoYesJCB;
		this.propertyDetailTable = propertyDetailTable;
		this.natureOfPropertySeizedCombo = natureOfPropertySeizedCombo;
		this.propBelongCombo = propBelongCombo;
		this.disposalRadioButtonNo = disposalRadioButtonNo;
		this.disposalRadioButtonYes = disposalRadioButtonNo;
		this.identificationReqNoButton = identificationReqNoButton;
		this.identificationReqYesButton = identificationReqYesButton;
		this.keepingValuablePropTextField = keepingValuablePropTextField;
		this.signatureObtainedPocketButton = signatureObtainedPocketButton;
		this.signatureObtainedBodyButton = signatureObtainedBodyButton;

		this.propertyPOICategoriesMap = propertyPOICategoriesMap;
		this.natureMap = natureMap;
		this.belongsMap = belongsMap;
		this.searchPropertyInformationForFinalForm =(SearchPropertyInformationForFinalForm) propertyInformationSeizure;
		// Must be set before any layout method runs, because each one calls rbJLabel.getString for
		// its labels.
		this.rbJLabel = resourceBundle;
		

	}

	/**
	 * Lays out the currency record on currencyJPanel in two columns with 30 px rows. The widget
	 * arrays are rebuilt first, so a repeated call starts from empty slots rather than reusing
	 * earlier components.
	 */
	public void currencySelected(JPanel currencyJPanel, FinalFormBaseDto finalFormBaseDto,
			final JLabel propInfoYesJCB, final JComboBox natureOfPropertySeizedCombo,
			final JComboBox propBelongCombo, final  JRadioButton disposalRadioButtonNo,
			final  JRadioButton disposalRadioButtonYes,
			final JRadioButton identificationReqNoButton,
			final  JRadioButton identificationReqYesButton,
			final JLabel keepingValuablePropTextField,
			final	JRadioButton signatureObtainedPocketButton,
			final	 JRadioButton signatureObtainedBodyButton
			) throws SQLException {
		jalvoviaLogger
				.log(
						6,
						"Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");

		// Texts for the three action buttons, in the same order as the button slots.
		String[] btnString = new String[] { "Save", "Clear", "Close" };
		this.currencyJCB = new JLabel[4];
		this.currencyRadBtnYes = new JRadioButton[6];
		this.currencyRadBtnNo = new JRadioButton[6];
		this.currencyBtnGroup = new ButtonGroup[6];
		JButton currencyBrowseBtn = new JButton("Browse");
		this.currencyJBtn = new JButton[5];
		// A new label is created on each call. The Browse listener reads this field when it fires,
		// so it writes to whichever label the latest call created.
		fileTextField = new JLabel();

		// On an approved pick the listener records the file and its directory in the shared fields
		// and shows the file name. A cancelled dialog changes nothing, and any exception is passed
		// to ShowError.
		currencyBrowseBtn.addActionListener(new ActionListener() {
			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  currencyBrowseBtn");
				try {
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// showDialog blocks until the chooser closes and uses "Open" as the text of
					// its approve button.
					int retVal = mlcFileChooser.showDialog(null, "Open");
					if (retVal == JFileChooser.APPROVE_OPTION) {

						poiFile = mlcFileChooser.getSelectedFile();
						poiFileDirectory = mlcFileChooser.getCurrentDirectory();
						final String fileName = poiFile.getPath();
						if (fileName != null) {
							fileTextField.setText(poiFile.getName());
						}
					}
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}
		});

		currencyJPanel.setVisible(true);
		// c counts currencyJCB slots, t counts currencyTxtFld slots and r counts radio pairs. Each
		// advances only when its branch creates a widget.
		int c = 0, t = 0, r = 0;

		// One pass per key. Rows 1 to 10 build left-column labels at x 5 and y 30 × row (row 4
		// lands at y 120), and rows 11 to 17 build right-column labels.
		for (int i = 0; i < this.currJLabelString.length; i++) {

			if (i > 0 && i < 11) {
				// Both branches build the same label, so rows 1 to 7 and rows 8 to 10 look alike.
				if (i >= 1 && i <= 7) {
					currJLabel[i] = new JLabel(rbJLabel.getString(this.currJLabelString[i]));
					currencyJPanel.add(this.currJLabel[i]);
					currJLabel[i].setBounds(5, 30 * (i), 200, 40);
					currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());

				} else {
					currJLabel[i] = new JLabel(rbJLabel.getString(this.currJLabelString[i]));
					currencyJPanel.add(this.currJLabel[i]);
					currJLabel[i].setBounds(5, 30 * (i), 200, 40);
					currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				}

				// The upload row is dropped one row lower, to y 30 × 11 = 330, with the file-name
				// label at x 250 and Browse at x 410. All three start hidden.
				if (i == 10) {
					currJLabel[i].setBounds(5, 30 * (i + 1), 200, 20);
					fileTextField.setBounds(250, 30 * (i + 1), 150, 20);

					currJLabel[i].setVisible(false);
					currencyJPanel.add(fileTextField);
					fileTextField.setVisible(false);
					currencyBrowseBtn.setBounds(410, 30 * (i + 1), 80, 20);
					currencyJPanel.add(currencyBrowseBtn);
					currencyBrowseBtn.setFont(CCTNSAPP
							.getFontPreferences().getButtonFont());
					currencyBrowseBtn.setBackground(buttonBackGround);
					currencyBrowseBtn.setBorder(buttonBorder);
					currencyBrowseBtn.setVisible(false);
				}

				// Rows 1, 8 and 9 take combo-style value labels at y 30 × row + 10; row 8, for
				// example, lands at y 250 in slot 1. Making them opaque lets the search-field
				// colour show.
				if ((i == 1) || i == 8 || i == 9) {

					currencyJCB[c] = new JLabel();
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, (30 * i) + 10, 150, 20);
					currencyJCB[c].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					
					currencyJCB[c].setOpaque(true);
					currencyJCB[c].setBackground(searchFieldColr);
					c++;

				}
				// Rows 3 to 7 take plain value labels, filling currencyTxtFld slots 0 to 4 in
				// order; row 6, for example, lands at y 190 in slot 3.
				if ((i >= 3 && i <= 6) || i == 7 || i == 11) {

					currencyTxtFld[t] = new JLabel();
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, (30 * i) + 10, 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					
					currencyTxtFld[t].setOpaque(true);
					currencyTxtFld[t].setBackground(searchFieldColr);
					t++;

				}
			}
			// Right-column labels sit at x 475, with the row count restarted from 1 through y 30 ×
			// (row − 10): row 11 is at 30 and row 17 at 210.
			if (i >= 11 && i <= 17) {
				currJLabel[i] = new JLabel(rbJLabel.getString(this.currJLabelString[i]));
				currencyJPanel.add(this.currJLabel[i]);
				currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences()
						.getLabelFont());
			}
			// Rows 11 to 16 get a disabled Yes/No pair at x 675 and 735, y 30 × (row − 10) + 10.
			// The ButtonGroup keeps at most one of each pair selected.
			if (i >= 11 && i <= 16) {
				currencyRadBtnYes[r] = new JRadioButton("Yes");
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setEnabled(false);
				currencyRadBtnYes[r].setBounds(675, (30 * (i - 10)) + 10, 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

				currencyRadBtnNo[r] = new JRadioButton("No");
				currencyRadBtnNo[r].setEnabled(false);
				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setBounds(735, (30 * (i - 10)) + 10, 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());

				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);
				r++;
			}
		}

		// The loop gives row 2 no value label, so slot 3 fills it here at y 30 × 2 + 10 = 70. It
		// is wider than the other value labels, at 200 px.
		currencyJCB[3] = new JLabel();
		currencyJPanel.add(currencyJCB[3]);
		currencyJCB[3].setBounds(250, 70, 200, 20);
		currencyJCB[3].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		currencyJCB[3].setOpaque(true);
		currencyJCB[3].setBackground(searchFieldColr);

		// Read-only, word-wrapped area for row 17. Its scroll pane at y 220 lines up with that
		// row's label at 210 and always shows a vertical bar.
		currencyJTextArea = new JTextArea();
		currencyJTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		currencyJTextArea.setWrapStyleWord(true);
		currencyJTextArea.setLineWrap(true);
		currencyJTextArea.setEditable(false);
		currencyJTextArea.setOpaque(true);
		currencyJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane = new JScrollPane(currencyJTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		currencyJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(675, 220, 200, 80);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		
		// Description label and text area for the uploaded file, both placed below the upload row
		// and hidden from the start.
		final JLabel fileDesc = new JLabel(rbJLabel.getString("Invest_Description"));
		fileDesc.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		currencyJPanel.add(fileDesc);
		fileDesc.setVisible(false);
		fileDesc.setBounds(5, 360, 200, 20);
		fileDescriptionArea = new JTextArea();
		fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		fileDescriptionArea.setWrapStyleWord(true);
		fileDescriptionArea.setEditable(false);
		fileDescriptionArea.setOpaque(true);
		fileDescriptionArea.setBackground(searchFieldColr);
		final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		fileDescriptionScrollPane.setBounds(250, 360, 150, 50);
		currencyJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);

		// The loop runs length − 2 = 3 times, placing Save, Clear and Close at x 630, 715 and 800,
		// y 425. Slots 3 and 4 stay null.
		int buttonOffset = 0;

		for (int i = 0; i < currencyJBtn.length-2; i++) {
			currencyJBtn[i] = new JButton(btnString[i]);
			currencyJPanel.add(currencyJBtn[i]);
			currencyJBtn[i].setBounds(630 + buttonOffset, 425, 80, 25);
			currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences()
					.getButtonFont());
		
			currencyJBtn[i].setBackground(elBtnBgColor);
			currencyJBtn[i].setForeground(elBtnFgColor);
			buttonOffset += 85;
		
		}
		// Hiding Save and Clear leaves Close as the only visible action on this view.
		currencyJBtn[0].setVisible(false);
		currencyJBtn[1].setVisible(false);

		// Save appends pOICurrencyDto to commonList on every click, so clicking twice adds the
		// same object twice. If the field is null, it first creates a DTO and adds it to the
		// seizure DTO's currency list. Otherwise it copies the DTO's uploaded file, if any, back
		// into poiFile.
		currencyJBtn[0].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				
				if (pOICurrencyDto == null) {
					pOICurrencyDto = new POICurrencyDto();
					
					propertySeizureBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos()
							.add(pOICurrencyDto);
					commonList.add(pOICurrencyDto);
				} else {
					
					if (pOICurrencyDto.getFileUploadDto() != null) {
						poiFile = pOICurrencyDto.getFileUploadDto().getFile();
					}
					commonList.add(pOICurrencyDto);
				}
			}
		});
		// Close disposes the dialog directly, which removes every panel it shows.
		currencyJBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  currencyJBtn[2]");
				propInfoJFrame.dispose();

			}
		});
		

	}

	/**
	 * Builds the cultural-property view on culPropJPanel. Left rows step by 30 px with labels at x
	 * 5 and values at x 250; right rows use labels at x 450 and values at x 660. The record field
	 * is cleared first, so a later Save creates a new record.
	 */
	public void culturalPropertySelected(JPanel culPropJPanel,
			FinalFormBaseDto finalFormBaseDto, final JComboBox propInfoYesJCB,
			JComboBox natureOfPropertySeizedCombo,
			JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo,
			JRadioButton disposalRadioButtonYes,
			JRadioButton identificationReqNoButton,
			JRadioButton identificationReqYesButton,
			JLabel keepingValuablePropTextField,
			JRadioButton signatureObtainedPocketButton,
			JRadioButton signatureObtainedBodyButton) {
		jalvoviaLogger
				.log(
						6,
						"Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
		// Button texts, indexed like culPropJButton.
		String[] plusMinusStr = new String[] { "Save", "Clear", "Close" };
		// Label keys with a blank slot 0. Index 9 (special feature) and index 14 (description) are
		// placed outside the loop.
		String[] culPropLabelStr = new String[] { "", "Invest_Type_of_Property",
				"Invest_Estimated_Value(inRs)", "Invest_Material_Used",
				"Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)",
				"Invest_Weight_in_KgGm", "Invest_Age_AD_BC",
				"Invest_Upload_Document", "Invest_Special_Feature",
				"Invest_Photograph_Collected", "Invest_ASI_Certificate_No",
				"Insurance_certificate_No", "Invest_Name_of_Insurance_Company",
				"Invest_Description" };	
		culPropTxtFld = new JLabel[14];
		final JLabel[] culPropJLabel = new JLabel[culPropLabelStr.length];
		JButton[] culPropJButton = new JButton[3];
		JButton culPropBrowseBtn = new JButton("Browse");

		pOICulturalPropertyDto = null;

		culPropJPanel.setVisible(true);
		// Approved picks go to poiFile and poiFileDirectory, and the name goes to
		// culPropTxtFld[10], looked up when the listener fires. That slot is created by the loop
		// when it reaches row 8.
		culPropBrowseBtn.addActionListener(new ActionListener() {
			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  culPropBrowseBtn");
				try {
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int retVal = mlcFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {

						poiFile = mlcFileChooser.getSelectedFile();
						poiFileDirectory = mlcFileChooser.getCurrentDirectory();
						final String fileName = poiFile.getPath();
						if (fileName != null) {
							culPropTxtFld[10].setText(poiFile.getName());
						}
					}
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}

		});
		// Rows 1 to 8 build left labels at y 30 × row + 5. Row 9 falls outside both label ranges
		// here, and so does row 14.
		for (int i = 0; i < culPropLabelStr.length; i++) {
			if (i > 0 && i < 9) {
				if (i == 1) {
					culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				} else {
					culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
					culPropJPanel.add(culPropJLabel[i]);
					culPropJLabel[i].setBounds(5, (30 * i) + 5, 200, 20);
					culPropJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}

				// Row 8, the upload row, is moved to y 275 with its file-name label at x 250 and
				// Browse at x 405, all hidden.
				if (i == 8) {
					
					culPropJLabel[i].setBounds(5, 275, 200, 20);
						culPropJPanel.add(culPropBrowseBtn);
						culPropBrowseBtn.setBounds(405, 275, 100, 20);
					culPropBrowseBtn.setFont(CCTNSAPP
							.getFontPreferences().getButtonFont());
						culPropBrowseBtn.setVisible(false);
						culPropTxtFld[10] = new JLabel();
						culPropJPanel.add(culPropTxtFld[10]);
						culPropTxtFld[10].setBounds(250, 275, 150, 20);
						culPropTxtFld[10].setFont(CCTNSAPP
								.getFontPreferences().getLabelFont());
					culPropJLabel[i].setVisible(false);
					culPropTxtFld[10].setVisible(false);
				}
			}

			// Rows 10 to 13 are right-column labels at y 30 × (row − 8) + 30, so row 10 lands at
			// 90. Rows 11 to 13 also get value labels 10 px lower, in culPropTxtFld slots 7 to 9;
			// row 11, for example, is at 130.
			if (i >= 10 && i <= 13) {
				culPropJLabel[i] = new JLabel( rbJLabel.getString(culPropLabelStr[i]));
				culPropJPanel.add(culPropJLabel[i]);
				culPropJLabel[i].setBounds(450, (30 * (i - 8)) + 30, 200, 40);
				culPropJLabel[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				if (i >= 11 && i <= 13) {
					culPropTxtFld[i - 4] = new JLabel();
					culPropJPanel.add(culPropTxtFld[i - 4]);
					culPropTxtFld[i - 4].setBounds(660, (30 * (i - 8)) + 40,
							150, 20);
					culPropTxtFld[i - 4].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}
			}
			// Rows 1 to 7 take opaque value labels in slots 0 to 6 at y 30 × row + 10; row 3, for
			// example, lands in slot 2 at y 100.
			if (i > 0 && i < 8) {
				culPropTxtFld[i - 1] = new JLabel();
				culPropJPanel.add(culPropTxtFld[i - 1]);
				culPropTxtFld[i - 1].setBounds(250, (30 * i) + 10, 150, 20);
				culPropTxtFld[i - 1].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				
				culPropTxtFld[i - 1].setOpaque(true);
				culPropTxtFld[i - 1].setBackground(searchFieldColr);
			}

		}

		// Special feature heads the right column at y 30 and is placed outside the loop.
		culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
		culPropJPanel.add(culPropJLabel[9]);
		culPropJLabel[9].setBounds(450, (30 * 1), 200, 40);
		culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Read-only area for the special feature. It and its scroll pane are hidden further down,
		// and specialFeatureCombo takes the same spot.
		JTextArea culPropSpclFeatureTextArea = new JTextArea();
		culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culPropSpclFeatureTextArea.setWrapStyleWord(true);
		culPropSpclFeatureTextArea.setLineWrap(true);
		culPropSpclFeatureTextArea.setEditable(false);
		culPropSpclFeatureTextArea.setOpaque(true);
		culPropSpclFeatureTextArea.setBackground(searchFieldColr);
		culPropJScrollPane = new JScrollPane(culPropSpclFeatureTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		culPropJPanel.add(culPropJScrollPane);
		culPropJScrollPane.setBounds(660, (30 * 1) + 10, 200, 60);
		// Disabled Yes/No pair at y 103, beside the photograph row whose label sits at y 90. The
		// group allows only one selection.
		culPropRadBtnYes = new JRadioButton("Yes");
		culPropJPanel.add(culPropRadBtnYes);
		culPropRadBtnYes.setBounds(660, 103, 50, 20);
		culPropRadBtnYes.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		culPropRadBtnYes.setEnabled(false);
		culPropRadBtnNo = new JRadioButton("No");
		culPropJPanel.add(culPropRadBtnNo);
		culPropRadBtnNo.setBounds(720, 103, 50, 20);
		culPropRadBtnNo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		culPropRadBtnNo.setEnabled(false);
		btnGroup = new ButtonGroup();
		btnGroup.add(culPropRadBtnYes);
		btnGroup.add(culPropRadBtnNo);
		
		// Display label laid over row 3 at y 100, in place of culPropTxtFld[2], which is hidden on
		// the next line.
		materialCombo = new JLabel();
		materialCombo.setBackground(Color.white);
		// Component.hide is the deprecated form of setVisible(false).
		culPropTxtFld[2].hide();
		culPropJPanel.add(materialCombo);
		materialCombo.setBounds(250, (30 * (3)) + 10, 150, 20);
		materialCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		// Replaces row 1's plain value label, slot 0, with an opaque label at the same position.
		culturalTypeCombo = new JLabel();
		culturalTypeCombo.setOpaque(true);
		culturalTypeCombo.setBackground(searchFieldColr);
		culPropTxtFld[0].hide();
		culPropJPanel.add(culturalTypeCombo);
		culturalTypeCombo.setBounds(250, (30 * (1)) + 10, 150, 20);
		culturalTypeCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		// Same swap for row 4, nomenclature, at the position of slot 3.
		nomenClatureCombo = new JLabel();
		nomenClatureCombo.setOpaque(true);
		nomenClatureCombo.setBackground(searchFieldColr);
		culPropTxtFld[3].hide();
		culPropJPanel.add(nomenClatureCombo);
		nomenClatureCombo.setBounds(250, (30 * (4)) + 10, 150, 20);
		nomenClatureCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		// Takes the place of the hidden special-feature area, at x 660, y 40.
		specialFeatureCombo = new JLabel();
		specialFeatureCombo.setOpaque(true);
		specialFeatureCombo.setBackground(searchFieldColr);
		culPropSpclFeatureTextArea.hide();
		culPropJScrollPane.hide();
		culPropJPanel.add(specialFeatureCombo);
		specialFeatureCombo.setBounds(660, 40, 150, 20);
		specialFeatureCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());

		// Description label for the left side at y 305, hidden together with its area.
		culPropJLabel[14] = new JLabel( rbJLabel.getString(culPropLabelStr[14]));
		culPropJPanel.add(culPropJLabel[14]);
		culPropJLabel[14].setBounds(5, (30 * 10) + 5, 200, 20);
		culPropJLabel[14].setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culPropJLabel[14].setVisible(false);
		// Wrapped area for the file description. setDocument swaps in a LimitedDocument(100) after
		// styling, so any text set before that call would be dropped.
		culFileDescArea = new JTextArea();
		culFileDescArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		culFileDescArea.setWrapStyleWord(true);
		culFileDescArea.setLineWrap(true);
		culFileDescArea.setOpaque(true);
		culFileDescArea.setBackground(searchFieldColr);
		final JScrollPane fileDescriptionScrollPane = new JScrollPane(culFileDescArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		fileDescriptionScrollPane.setBounds(250, 305, 150, 50);
		culPropJPanel.add(fileDescriptionScrollPane);
		fileDescriptionScrollPane.setVisible(false);
		culFileDescArea.setDocument(new LimitedDocument(100));
		culFileDescArea.setEditable(false);
		// Three buttons at y 370, at x 630, 715 and 800.
		int buttonOffset = 0;
		for (int i = 0; i < 3; i++) {
			culPropJButton[i] = new JButton(plusMinusStr[i]);
			culPropJPanel.add(culPropJButton[i]);
			culPropJButton[i].setBounds(630 + buttonOffset, 370, 80, 25);
			culPropJButton[i].setFont(CCTNSAPP.getFontPreferences()
					.getButtonFont());
			
			culPropJButton[i].setBackground(elBtnBgColor);
			culPropJButton[i].setForeground(elBtnFgColor);
			buttonOffset += 85;

		}

		culPropJButton[0].setVisible(false);
		culPropJButton[1].setVisible(false);

		// Message area at the bottom of the panel, added but hidden. It replaces the shared
		// validationArea field, so the most recent layout call owns it.
		validationArea = new JTextArea();
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences()
				.getTitleFont());
		culPropJPanel.add(validationArea);
		validationArea.setVisible(false);

		
		// Cultural Save. With a null record it creates one and registers it in the seizure DTO's
		// cultural list and in commonList. Otherwise it copies the record's uploaded file, if any,
		// into poiFile and appends the record again.
		culPropJButton[0].addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				
				
				if (pOICulturalPropertyDto == null) {
					pOICulturalPropertyDto = new CulturalPropertyDto();

					propertySeizureBaseDto.getPropertyOfInterestDto()
							.getCulturalPropertyDtos().add(pOICulturalPropertyDto);
					commonList.add(pOICulturalPropertyDto);
				}
				else{
					if (pOICulturalPropertyDto.getFileUploadDto() != null) {
						poiFile = pOICulturalPropertyDto.getFileUploadDto().getFile();
					}
					commonList.add(pOICulturalPropertyDto);
				}
			}
		});
		// Close disposes the dialog directly.
		culPropJButton[2].addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside culPropJButton[2]");
				propInfoJFrame.dispose();
			}
		});
	}

	/**
	 * Checks the type and estimated-value fields against labels 1 and 2 through isEmptyText; the
	 * second check runs only when the first returns false. flag is false on every path, so the
	 * method returns false whatever the checks find.
	 */
	public boolean culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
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
	 * Builds the document view on documentJPanel, with labels at x 5 and values at x 350. The list
	 * and seizure DTO parameters shadow the fields of the same names, so the Save listener works
	 * with the objects passed to this call.
	 */
	public void documentSelected(final List commonList,
			Map propertyPOICategoriesMap,
			final JPanel documentJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo,
			JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo,
			final  JRadioButton disposalRadioButtonYes,
			final JRadioButton  identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JLabel keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,final Map natureMap,final Map belongsMap
			) {
		jalvoviaLogger
				.log(
						6,
						"Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
		// Button texts, in button-slot order.
		String[] btnString = new String[] { "Save", "Clear", "Close" };
		documentJLabel = new JLabel[jlabelString.length];
		this.documentTxtFld = new JLabel[7];
		this.documentBtn = new JButton[3];
		// Approved picks land in poiFile and poiFileDirectory, and the name goes to
		// documentTxtFld[2], read from the field when the listener runs.
		final JButton documentBrowseBtn = new JButton("Browse");
		documentBrowseBtn.addActionListener(new ActionListener() {
			JFileChooser mlcFileChooser;

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside documentBrowseBtn");
				try {
					mlcFileChooser = new JFileChooser();
					mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int retVal = mlcFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {

						poiFile = mlcFileChooser.getSelectedFile();
						poiFileDirectory = mlcFileChooser.getCurrentDirectory();
						final String fileName = poiFile.getPath();
						if (fileName != null) {
							documentTxtFld[2].setText(poiFile.getName());
						}
					}
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}

		});
		documentJPanel.setVisible(true);
		// Rows 1 and 2 are placed at y 30 × row. Rows 3 and 4 shift 50 px down to make room for
		// the number area, so row 3 lands at y 140; row 4, the upload row, starts hidden.
		for (int i = 0; i < jlabelString.length; i++) {

			if (i > 0 && i <= 2) {
				if (i == 1) {
					documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);

					documentJLabel[i].setBounds(5, (30 * i), 300, 40);
					documentJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				} else {
					documentJLabel[i] = new JLabel( rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);

					documentJLabel[i].setBounds(5, (30 * i), 300, 40);
					documentJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				}
			}
			if (i == 3 || i == 4) {
				if (i == 3) {
					documentJLabel[i] = new JLabel( rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);

					documentJLabel[i].setBounds(5, (30 * i) + 50, 300, 40);
					documentJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				} else {
					documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					documentJPanel.add(documentJLabel[i]);

					documentJLabel[i].setBounds(5, (30 * i) + 50, 300, 40);
					documentJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
					documentJLabel[i].setVisible(false);
				}
			}

		}
		// The label text goes through convertToMultiline on the helper form. The label sits at y
		// 195, level with recoveredValueTextFieldDocument at x 350.
		final JLabel label = new JLabel( rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		label.setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")) );
		documentJPanel.add(label);
		label.setBounds(5, (30 * 6) + 15, 300, 40);
		label.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		recoveredValueTextFieldDocument = new JLabel();
		documentJPanel.add(recoveredValueTextFieldDocument);
		recoveredValueTextFieldDocument.setBounds(350, (30 * 6) + 15, 150, 20);
		recoveredValueTextFieldDocument.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		recoveredValueTextFieldDocument.setBackground(searchFieldColr);
		recoveredValueTextFieldDocument.setOpaque(true);
		// Row 1 value, the document type, at y 40.
		documentTxtFld[0] = new JLabel();
		documentJPanel.add(documentTxtFld[0]);
		documentTxtFld[0].setBounds(350, (30 * 1) + 10, 150, 20);
		documentTxtFld[0].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		documentTxtFld[0].setOpaque(true);
		documentTxtFld[0].setBackground(searchFieldColr);
		// Read-only wrapped area for the document number on row 2. Its scroll pane spans y 75 to
		// 140, ending where the row 3 label begins.
		documentTextAreaNo = new JTextArea();
		documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		documentTextAreaNo.setWrapStyleWord(true);
		documentTextAreaNo.setLineWrap(true);
		documentTextAreaNo.setEditable(false);
		documentTextAreaNo.setOpaque(true);
		documentTextAreaNo.setBackground(searchFieldColr);
		automobileJScrollPane = new JScrollPane(documentTextAreaNo,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		documentJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(350, (30 * 2) + 15, 200, 65);
		documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());	

		// Row 3 value at y 155, below the label's top edge at 140.
		documentTxtFld[1] = new JLabel();
		documentJPanel.add(documentTxtFld[1]);
		documentTxtFld[1].setBounds(350, (30 * 5) + 5, 150, 20);
		documentTxtFld[1].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		documentTxtFld[1].setOpaque(true);
		documentTxtFld[1].setBackground(searchFieldColr);

		// File-name label for the upload row at y 190, hidden along with Browse at x 505.
		documentTxtFld[2] = new JLabel();
		documentJPanel.add(documentTxtFld[2]);
		documentTxtFld[2].setBounds(350, (30 * 6) + 10, 150, 20);
		documentTxtFld[2].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		documentTxtFld[2].setOpaque(true);
		documentTxtFld[2].setBackground(searchFieldColr);
		documentTxtFld[2].setVisible(false);
		documentJPanel.add(documentBrowseBtn);
		documentBrowseBtn.setBounds(505, (30 * 6) + 10, 100, 20);
		documentBrowseBtn.setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		documentBrowseBtn.setVisible(false);

		// Description label at y 210 and its area at y 220, both hidden. The area's document is
		// replaced by a LimitedDocument(100).
		documentJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
		documentJPanel.add(documentJLabel[5]);

		documentJLabel[5].setBounds(5, (30 * 7), 300, 40);
		documentJLabel[5].setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());	
		documentJLabel[5].setVisible(false);
		documentJTextArea = new JTextArea();
		documentJTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		documentJTextArea.setWrapStyleWord(true);
		documentJTextArea.setLineWrap(true);
		documentJTextArea.setEditable(false);
		documentJTextArea.setOpaque(true);
		documentJTextArea.setBackground(searchFieldColr);
		JScrollPane drugsJTextAreaJSP1 = new JScrollPane(
				documentJTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		documentJPanel.add(drugsJTextAreaJSP1);
		drugsJTextAreaJSP1.setBounds(350, (30 * 7) + 10, 150, 60);
		drugsJTextAreaJSP1.setVisible(false);
		documentJTextArea.setDocument(new LimitedDocument(100));

		// Save, Clear and Close at y 30 × 9 + 35 = 305, at x 630, 715 and 800.
		int buttonOffset = 0;
		for (int i = 0; i < this.documentBtn.length; i++) {
			this.documentBtn[i] = new JButton(btnString[i]);
			documentJPanel.add(this.documentBtn[i]);
			this.documentBtn[i].setBounds(630 + buttonOffset, (30 * 9) + 35, 80, 25);
			this.documentBtn[i].setFont(CCTNSAPP
					.getFontPreferences().getButtonFont());
			
			this.documentBtn[i].setBackground(elBtnBgColor);
			this.documentBtn[i].setForeground(elBtnFgColor);
			
			buttonOffset += 85;
		}
		this.documentBtn[0].setVisible(false);
		this.documentBtn[1].setVisible(false);

		// New message area, styled and hidden. It replaces the shared validationArea field.
		validationArea = new JTextArea();
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		validationArea.setVisible(false);

		// Document Save. With a null record it creates one and registers it in the passed seizure
		// DTO's document list and in the passed list. Otherwise it restores poiFile from the
		// record's upload, if present, and appends the record again.
		this.documentBtn[0].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				if (pOIDocumentDto == null) {
					
					pOIDocumentDto = new POIDocumentDto();
					propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDocumentDtos().add(pOIDocumentDto);
					commonList.add(pOIDocumentDto);
				} else {
					if (pOIDocumentDto.getFileUploadDto() != null) {
						poiFile = pOIDocumentDto.getFileUploadDto().getFile();
					}
					commonList.add(pOIDocumentDto);
				}
			}
		});
		// Clear sets the number area's text to null first, then walks documentTxtFld by index.
		this.documentBtn[1].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  documentBtn[1]");
				documentTextAreaNo.setText(null);
				for (int i = 0; i < documentTxtFld.length; i++) {
					documentTxtFld[i].setText(null);
				}
			}
		});
		// Close hands the dialog and the bundle's FIR_Propety_Information title to
		// ViewUtils.closePopup.
		this.documentBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  documentBtn[2]");
				ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

			}
		});

	}

	/**
	 * Same pattern as culturalValidate, checking fields 0 and 1 against labels 1 and 3. flag is
	 * false on every path, so the result is false.
	 */
	public boolean documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside   documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");
		boolean flag = false;

		if (validate.isEmptyText(documentTxtFld[0], documentJLabel[1].getText())) {
			flag = false;
		} else if (validate.isEmptyText(documentTxtFld[1],
				documentJLabel[3].getText())) {
			flag = false;
		}
		return flag;
	}

	/**
	 * Builds the drugs view on drugsJPanel from four column panels, with rows 50 px high: left
	 * labels at x 0, left values at 195, right labels at 445 and right values at 665. The list and
	 * seizure DTO parameters shadow the fields of the same names.
	 */
	public void drugsSelected(final List commonList,
			Map propertyPOICategoriesMap,
			final JPanel drugsJPanel,
			final PropertySeizureBaseDto propertySeizureBaseDto,
			JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo,
			JComboBox propBelongCombo, final JRadioButton disposalRadioButtonNo,
			final  JRadioButton disposalRadioButtonYes,
			final JRadioButton  identificationReqNoButton,
			final JRadioButton identificationReqYesButton,
			final JTextField keepingValuablePropTextField,
			final JRadioButton signatureObtainedPocketButton,
			final JRadioButton signatureObtainedBodyButton,final Map natureMap,final Map belongsMap)
			throws SQLException {

		jalvoviaLogger
				.log(
						6,"Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");

		drugsJPanel.setVisible(true);
		drugsJPanel.requestFocus();
		// Local key list that shadows the document key field. The layout reads indexes 0 to 8 and
		// 14, where 14 is the description.
		final String[] jlabelString = new String[] {"Invest_Name_of_Drug","Invest_Number_of_Packets", "Weight_Quantity",
				"Invest_Method_of_concealment",
				"Estimated_value(Lost/Stolen/Involved)",
				"Description_of_Packing_or_Marking_if_any","Invest_Upload_Document" ,
				 "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)","Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)",
				 "Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details", "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details",
				 "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details","Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details",
				"Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details","Invest_Description"  };
																																																															
		// Texts for drugsJBtn by index; Save, Clear and Close sit at indexes 2 to 4.
		String[] btnString = new String[] { "+", "-", "Save", "Clear", "Close" };

		this.drugsJLabel = new JLabel[14];
		this.drugsTxtFld = new JLabel[8];
		// drugsTxtFld.length − 1 = 7, so seven radio pairs and seven groups can be held.
		this.drugsRadBtnYes = new JRadioButton[drugsTxtFld.length - 1];
		this.drugsRadBtnNo = new JRadioButton[drugsTxtFld.length - 1];
		this.drugsJBtn = new JButton[5];
		this.drugsBrowseBtn = new JButton[2];
		
		final ButtonGroup[] radBtnButtonGroup = new ButtonGroup[drugsTxtFld.length - 1];

		JPanel drugsLeftJPanel = new JPanel();
		// Eight slots, but the loop below creates seven bordered panels, 0 to 6. Each later holds
		// one left-column value.
		final JPanel[] drugsLeftBorderJPanel = new JPanel[8];
		JPanel drugsRightJPanel = new JPanel();
		JPanel drugsUploadJPanel = new JPanel();
		JPanel drugsUploadPMBtnJPanel = new JPanel();
		// One LineBorder shared by every drug label; a single Swing border instance can be shared
		// by many components.
		Border border = BorderFactory.createLineBorder(lineBorderColor);

		for (int i = 0; i < 7; i++) {
			drugsLeftBorderJPanel[i] = new JPanel();
			drugsLeftBorderJPanel[i].setLayout(null);
			drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
			drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
		}
		// Seven bordered panels for the right-column Yes/No pairs. Pairs 0 and 1 use the first
		// two.
		final JPanel[] drugsRightBorderJPanel = new JPanel[drugsTxtFld.length - 1];
		for (int i = 0; i < drugsTxtFld.length - 1; i++) {
			drugsRightBorderJPanel[i] = new JPanel();
			drugsRightBorderJPanel[i].setLayout(null);
			drugsRightBorderJPanel[i].setBackground(Color.WHITE);
			drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
		}

		// left JPanel
		drugsLeftJPanel.setBounds(0, 35, 200, 450);
		drugsLeftJPanel.setBackground(bgColor); 
		drugsJPanel.add(drugsLeftJPanel);
		drugsLeftJPanel.setLayout(null);
		JPanel drugsLeftTCTJPanel = new JPanel();
		drugsLeftTCTJPanel.setBounds(195, 32, 250, 470);
		drugsLeftTCTJPanel.setBackground(Color.WHITE);
		drugsJPanel.add(drugsLeftTCTJPanel);
		drugsLeftTCTJPanel.setLayout(null);

		// right panel
		drugsRightJPanel.setBounds(445, 35, 225, 150);
		drugsRightJPanel.setBackground(bgColor); 
		drugsJPanel.add(drugsRightJPanel);
		drugsRightJPanel.setLayout(null);

		// right TCT Panel

		JPanel drugsRightTCTJPanel = new JPanel();
		drugsRightTCTJPanel.setBounds(665, 32, 220, 155);
		drugsRightTCTJPanel.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightTCTJPanel);
		drugsRightTCTJPanel.setLayout(null);

		// provide details panels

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

		// Hidden 600 × 150 area at y 240 that holds the sample-code table's scroll pane.
		drugsRightJPanelSealedDetails.setBounds(445, 240, 600, 150);
		drugsRightJPanelSealedDetails.setBackground(Color.WHITE);
		drugsJPanel.add(drugsRightJPanelSealedDetails);
		drugsRightJPanelSealedDetails.setLayout(null);
		drugsRightJPanelSealedDetails.setVisible(false);

		// Visible block at y 180 for the sealed-bulk question. drugsRightTCTJPanelDown at x 665
		// holds its answer.
		drugsRightJPanelDown.setBounds(445, 180, 225, 50);
		drugsRightJPanelDown.setBackground(bgColor);  
		drugsJPanel.add(drugsRightJPanelDown);
		drugsRightJPanelDown.setLayout(null);

		// Hidden follow-up row at y 230 for the sealed-details prompt, paired with
		// drugsRightTCTJPanelDownMore.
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

		JPanel borderSamplesPanel = new JPanel();
		borderSamplesPanel.setLayout(null);
		borderSamplesPanel.setBackground(Color.WHITE);

		JPanel borderSealedPanel = new JPanel();
		borderSealedPanel.setLayout(null);
		borderSealedPanel.setBackground(Color.WHITE);

		// The html wrapper lets the long question wrap inside the 225 × 50 label. The label fills
		// the third row of the right panel at y 100, after the two Yes/No questions.
		JLabel samples_from_the_bulk = new JLabel("<html><body>"+rbJLabel.getString("Whether_two_samples_has_been_drawn_from_the_bulk")+"</body></html>");

		samples_from_the_bulk.setBounds(0,100,225,50);
		samples_from_the_bulk.setBorder(border);
		samples_from_the_bulk.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsRightJPanel.add(samples_from_the_bulk);

		// Disabled pair placed in borderSamplesPanel. That panel's y of 103 lines it up with the
		// samples question.
		samplesYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
		samplesYesRadioButton.setBounds(5,13,50,20);
		samplesYesRadioButton.setBackground(Color.WHITE);
		samplesYesRadioButton.setEnabled(false);
		samplesNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
		samplesNoRadioButton.setBounds(60,13,50,20);
		samplesNoRadioButton.setBackground(Color.WHITE);
		samplesNoRadioButton.setEnabled(false);

		borderSamplesPanel.setBounds(3,103,213,50);
		borderSamplesPanel.add(samplesYesRadioButton);
		borderSamplesPanel.add(samplesNoRadioButton);
		drugsRightTCTJPanel.add(borderSamplesPanel);

		samplesYesRadioButton.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		samplesNoRadioButton.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		whetherTwoSampleButtonGRP = new ButtonGroup();
		whetherTwoSampleButtonGRP.add(samplesYesRadioButton);
		whetherTwoSampleButtonGRP.add(samplesNoRadioButton);

		// Sealed question at the top of drugsRightJPanelDown. Its disabled pair sits in
		// borderSealedPanel at the matching y in the value block.
		JLabel bulk_has_been_sealed  = new JLabel("<html><body>"+rbJLabel.getString("Whether_the_rest_of_the_bulk_has_been_sealed")+"</body></html>");
		bulk_has_been_sealed.setBounds(0,5,225,50);
		bulk_has_been_sealed.setBorder(border);
		bulk_has_been_sealed.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsRightJPanelDown.add(bulk_has_been_sealed);

		sealedYesRadioButton = new JRadioButton(rbJLabel.getString("Yes"));
		sealedYesRadioButton.setBounds(5,13,50,20);
		sealedYesRadioButton.setBackground(Color.WHITE);
		sealedYesRadioButton.setEnabled(false);
		sealedNoRadioButton = new JRadioButton(rbJLabel.getString("No"));
		sealedNoRadioButton.setBounds(60,13,50,20);
		sealedNoRadioButton.setBackground(Color.WHITE);
		sealedNoRadioButton.setEnabled(false);

		borderSealedPanel.setBounds(3,5,213,50);
		borderSealedPanel.add(sealedYesRadioButton);
		borderSealedPanel.add(sealedNoRadioButton);
		drugsRightTCTJPanelDown.add(borderSealedPanel);

		sealedYesRadioButton.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		sealedNoRadioButton.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		whetherTwoSealedButtonGRP = new ButtonGroup();
		whetherTwoSealedButtonGRP.add(sealedYesRadioButton);
		whetherTwoSealedButtonGRP.add(sealedNoRadioButton);



		// The second setFont replaces loginLabelFont, so the preference label font is the one
		// shown.
		sealedLabelIfYes = new JLabel("<html><body>"+rbJLabel.getString("If_Yes_Provide_Details")+"</body></html>");
		sealedLabelIfYes.setBounds(0,5,225,25);
		sealedLabelIfYes.setBorder(border);
		sealedLabelIfYes.setFont(loginLabelFont);
		sealedLabelIfYes.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsRightJPanelDownMore.add(sealedLabelIfYes);
		sealedLabelIfYes.setVisible(false);
		
		//For Providing details panel
		provideDetailsLabel = new JLabel("<html><body>"+rbJLabel.getString("Enter_Sample_Code")+"</body></html>");
		provideDetailsLabel.setBounds(0,5,225,25);
		provideDetailsLabel.setBorder(border);
		provideDetailsLabel.setFont(loginLabelFont);
		provideDetailsLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsRightJPanelProvideDetails.add(provideDetailsLabel);
		provideDetailsLabel.setVisible(false);
		provideDetailsTextField = new JTextField(); 
		drugsRightTCTJPanelProvideDetails.add(provideDetailsTextField);
		provideDetailsTextField.setBounds(5, 5 , 150, 25);
		provideDetailsTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		provideDetailsTextField.setVisible(false);
		provideDetailsTextField.setEditable(false);
		// Read-only field for sealed details, hidden inside the hidden follow-up row.
		sealedTextFieldIfYes = new JTextField(); 
		drugsRightTCTJPanelDownMore.add(sealedTextFieldIfYes);
		sealedTextFieldIfYes.setBounds(5, 5 , 150, 25);
		sealedTextFieldIfYes.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		sealedTextFieldIfYes.setVisible(false);
		sealedTextFieldIfYes.setEditable(false);
		
		// Every cell reports non-editable, so the table only displays rows.
		drugsTableModel = new DefaultTableModel() {

			@Override
			public boolean isCellEditable(int row, int column) {

				return false;

			}

		};
		
		
		// Striping: unselected cells in rows 0, 2, 4 and so on get the decoded colour. Cells in
		// odd rows and selected cells in even rows are painted white.
		drugsTable = new JTable(drugsTableModel) {
			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row,
						Index_col);
				// stripe even rows that are not selected
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
									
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
		JTableHeader header = drugsTable
				.getTableHeader();
		// Both calls set the same white header text.
		header.setForeground(Color.white);
		
		header.setForeground(Color.WHITE);
		
		header.setTable(drugsTable);
		header.setFont(CCTNSAPP.getFontPreferences()
				.getTableHeaderFont());
		header.setBackground(tableHeaderBackGroungColor);

		header.setResizingAllowed(false);
		header.setReorderingAllowed(false);
		// Fixes the header height at 22 px.
		header.setPreferredSize(new Dimension(1200, 22));
		
		
		// Two columns: serial number at 40 px and sample code at 390 px. AUTO_RESIZE_OFF below
		// keeps those widths instead of stretching them to fit the viewport.
		drugsTableModel.addColumn(rbJLabel.getString("POI_S_No"));
		drugsTableModel.addColumn(rbJLabel.getString("Sample_Code"));
		drugsTable.getColumnModel().getColumn(0).setPreferredWidth(40);

		drugsTable.getColumnModel().getColumn(1).setPreferredWidth(390);

		drugsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// JTable reads this client property and stops an edit in progress when focus leaves the
		// table.
		drugsTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// Scroll pane of 445 × 140 with both bars always shown, added hidden to the sealed-details
		// area.
		scrollPane = new JScrollPane(drugsTable,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setBounds(0, 5, 445, 140);

		
		drugsRightJPanelSealedDetails.add(scrollPane);
		scrollPane.setVisible(false);
		
		// up_UploadPanel
		drugsUploadJPanel.setBounds(0, 390, 445, 30);
		drugsUploadJPanel.setBackground(bgColor); 
		drugsJPanel.add(drugsUploadJPanel);
		drugsUploadJPanel.setLayout(null);

		// Btn_UploadPanel
		drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
		drugsUploadPMBtnJPanel.setBackground(Color.WHITE);  
		drugsJPanel.add(drugsUploadPMBtnJPanel);
		drugsUploadPMBtnJPanel.setLayout(null);

		// Label
		for (int i = 0; i < jlabelString.length; i++) {
			if (i >= 0 && i <= 4) {
				// Both branches build the same label. Rows 0 and 4 then have their text rewritten
				// by convertToMultiline.
				if (!(i == 0 || i == 4)) {
					drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					drugsJLabel[i].setBounds(5, 50 * (i), 200, 50);
					drugsJLabel[i].setBorder(border);
					drugsLeftJPanel.add(drugsJLabel[i]);
					drugsJLabel[i].setFont(CCTNSAPP
							.getFontPreferences().getLabelFont());
				} else {
					drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
					drugsJLabel[i].setBounds(5, 50 * (i), 200, 50);
					drugsJLabel[i].setBorder(border);
					drugsLeftJPanel.add(drugsJLabel[i]);
					drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences()
							.getLabelFont());
				}
				if (i == 0 || i == 4) {
					drugsJLabel[i].setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString(jlabelString[i])));
				}
			}
			if (i >= 7 && i <= 8) {
				
				drugsJLabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i])+"</body></html>");
				drugsJLabel[i].setBounds(0, 50 * (i-7 ), 225, 50);
				drugsJLabel[i].setBorder(border);
				drugsRightJPanel.add(drugsJLabel[i]);
				drugsJLabel[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
			}
		} 

		// TxtField and RadioButton

		for (int i = 0; i < jlabelString.length; i++) {
			if (i >= 1 && i <= 2) {
				drugsTxtFld[i - 1] = new JLabel();
				drugsTxtFld[i - 1].setBounds(5, 13, 220, 20);
				drugsLeftBorderJPanel[i].setBounds(3, (50 * i)+3, 275, 50);
				drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
				drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				drugsTxtFld[i - 1].setOpaque(true);
				drugsTxtFld[i - 1].setBackground(searchFieldColr);
				drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
			}
			if (i == 4) {
				drugsTxtFld[i - 1] = new JLabel();
				drugsTxtFld[i - 1].setBounds(5, 13, 220, 20);
				drugsLeftBorderJPanel[i].setBounds(3, (50 * i)+3, 275, 50);
				drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
				
				drugsTxtFld[i - 1].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				
				drugsTxtFld[i - 1].setOpaque(true);
				drugsTxtFld[i - 1].setBackground(searchFieldColr);
				drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
			}
			
			// Pairs 0 and 1 answer the questions labelled by rows 7 and 8 and share their y values
			// of 3 and 53.
			if ( i >= 0 && i < 2 ) {
				
				drugsRadBtnYes[i] = new JRadioButton("Yes");
				drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
				drugsRadBtnYes[i].setBackground(searchFieldColr);

				drugsRadBtnNo[i] = new JRadioButton("No");
				drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
				drugsRadBtnNo[i].setBackground(searchFieldColr);

				drugsRightBorderJPanel[i].setBounds(3, (50 * i)+3, 213, 50);
				drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
				drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);

				drugsRadBtnYes[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				drugsRadBtnNo[i].setFont(CCTNSAPP
						.getFontPreferences().getLabelFont());
				drugsRadBtnYes[i].setEnabled(false);
				drugsRadBtnNo[i].setEnabled(false);
				drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
				radBtnButtonGroup[i] = new ButtonGroup();
				radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
				radBtnButtonGroup[i].add(drugsRadBtnNo[i]); 
			}

		}
		
		

		// The recovered-value label spans y 250 to 350. Its value label sits in bordered panel 5
		// at y 253.
		final JLabel drugsEstimatedRecoveredValue = new JLabel( rbJLabel.getString("Estimated_Value(Seized/Recovered)"));
		drugsEstimatedRecoveredValue.setText(searchPropertyInformationForFinalForm.convertToMultiline(rbJLabel.getString("Estimated_Value(Seized/Recovered)")));
		drugsEstimatedRecoveredValue.setBounds(5, 250, 200, 100);
		drugsEstimatedRecoveredValue.setBorder(border);
		drugsEstimatedRecoveredValue.setVerticalAlignment(SwingConstants.TOP);
		drugsLeftJPanel.add(drugsEstimatedRecoveredValue);
		drugsEstimatedRecoveredValue.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());	

		estimatedRecoveredValueTextField = new JLabel();
		estimatedRecoveredValueTextField.setBounds(5, 13, 150, 20);
		drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 50);
		drugsLeftBorderJPanel[5].add(estimatedRecoveredValueTextField);
		estimatedRecoveredValueTextField.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());	
		estimatedRecoveredValueTextField.setBackground(searchFieldColr);
		estimatedRecoveredValueTextField.setOpaque(true);
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);

		// Packing description label at y 300, 100 px tall. Its text area goes in bordered panel 6
		// at y 303.
		drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
		drugsJLabel[5].setBounds(5, 300, 200, 100);
		drugsJLabel[5].setBorder(border);
		drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
		drugsLeftJPanel.add(drugsJLabel[5]);
		drugsJLabel[5].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());	
		
		// Upload label that fills the hidden upload panel.
		drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
		drugsJLabel[6].setBounds(5, 0, 445, 35);
		drugsJLabel[6].setBorder(border);
		drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
		drugsUploadJPanel.add(drugsJLabel[6]);
		drugsJLabel[6].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsJLabel[6].setVisible(false);
		drugsUploadJPanel.setVisible(false);

		// Drug name value in bordered panel 0 at y 3, beside row 0.
		drugsJCB = new JLabel();
		drugsJCB.setBounds(5, 13, 220, 20);
		drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
		drugsLeftBorderJPanel[0].add(drugsJCB);

		drugsJCB.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsJCB.setOpaque(true);
		drugsJCB.setBackground(searchFieldColr);
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
		// Method of concealment value in bordered panel 3 at y 153, beside row 3.
		methodOfConcealmentCombo = new JLabel();
		methodOfConcealmentCombo.setOpaque(true);
		methodOfConcealmentCombo.setBackground(searchFieldColr);
		methodOfConcealmentCombo.setBounds(5, 13, 220, 20);
		drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
		drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
		methodOfConcealmentCombo.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);
		
		// Read-only wrapped area for the packing description. Its document is replaced by a
		// LimitedDocument(100) after it is placed.
		drugsJTextArea = new JTextArea();

		drugsJTextArea.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		drugsJTextArea.setWrapStyleWord(true);
		drugsJTextArea.setLineWrap(true);
		drugsJTextArea.setOpaque(true);
		drugsJTextArea.setEditable(false);
		drugsJTextAreaJSP = new JScrollPane(
				drugsJTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
		drugsJTextAreaJSP.setBounds(5,5,220,40);
		drugsJTextAreaJSP.setVisible(true);
		drugsLeftBorderJPanel[6].setBounds(3, 303, 275, 100);
		drugsLeftBorderJPanel[6].add(drugsJTextAreaJSP);
		drugsJTextArea.setOpaque(true);
		drugsJTextArea.setBackground(searchFieldColr);
		drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[6]);
		
		drugsJTextArea.setDocument(new LimitedDocument(100));	
		
		
		// Place-of-origin row label at y 350. Its read-only field at y 370 is placed straight on
		// the value column panel rather than in a bordered panel.
		placeOriginLabel = new JLabel(rbJLabel.getString("Drugs_Place_Origin"));
		placeOriginLabel.setText(rbJLabel.getString("Drugs_Place_Origin"));
		placeOriginLabel.setBounds(5, 350, 200, 50);
		placeOriginLabel.setBorder(border);
		drugsLeftJPanel.add(placeOriginLabel);
		placeOriginLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());	

		placeOriginTextField = new JTextField(); 
		placeOriginTextField.setOpaque(true);
		placeOriginTextField.setEditable(false);
		placeOriginTextField.setBackground(searchFieldColr);
		placeOriginTextField.setBounds(8, 370, 150, 20);
		placeOriginTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		drugsLeftTCTJPanel.add(placeOriginTextField);

		// Intended-destination row at y 400, with its read-only field at y 420.
		intendedDestinationLabel = new JLabel(rbJLabel.getString("Drugs_Intended_Destination"));
		intendedDestinationLabel.setText(rbJLabel.getString("Drugs_Intended_Destination"));
		intendedDestinationLabel.setBounds(5, 400, 200, 50);
		intendedDestinationLabel.setBorder(border);
		drugsLeftJPanel.add(intendedDestinationLabel);
		intendedDestinationLabel.setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());	

		intendedDestinationTextField = new JTextField(); 
		intendedDestinationTextField.setOpaque(true);
		intendedDestinationTextField.setEditable(false);
		intendedDestinationTextField.setBackground(searchFieldColr);
		intendedDestinationTextField.setBounds(8, 420, 150, 20);
		intendedDestinationTextField.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());
		drugsLeftTCTJPanel.add(intendedDestinationTextField);
		
		//up_Uploadpanel
		drugsTxtFld[4] = new JLabel();
		drugsUploadPMBtnJPanel.add(drugsTxtFld[4]);
		drugsTxtFld[4].setBounds(5, 3, 220, 25);
		drugsTxtFld[4].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		drugsTxtFld[4].setOpaque(true);
		drugsTxtFld[4].setBackground(searchFieldColr);
		drugsTxtFld[4].setVisible(false);

		drugsBrowseBtn[0] = new JButton("Browse...");
		drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
		drugsBrowseBtn[0].setBounds(160, 6, 100, 20);
		drugsBrowseBtn[0].setFont(CCTNSAPP
				.getFontPreferences().getButtonFont());
		drugsBrowseBtn[0].setVisible(false);
		// Approved picks go to poiFile and poiFileDirectory, and the name goes to drugsTxtFld[4],
		// looked up in the field when the listener runs.
		drugsBrowseBtn[0].addActionListener(new ActionListener() {
			JFileChooser drugFileChooser;
	
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  drugsBrowseBtn[0]");
				try {
					drugFileChooser = new JFileChooser();
					drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					int retVal = drugFileChooser.showDialog(null, "Chooser");
					if (retVal == JFileChooser.APPROVE_OPTION) {
	
						poiFile = drugFileChooser.getSelectedFile();
						poiFileDirectory = drugFileChooser.getCurrentDirectory();
						final String fileName = poiFile.getPath();
						if (fileName != null) {
							drugsTxtFld[4].setText(poiFile.getName());
						}
					}
				} catch (Exception ex) {
					ShowError.show(CCTNSAPP.getInstance(), ex);
				}
			}
	
		});
		
		// Slot 13 takes key 14, the description, at y 420 in the right label panel.
		drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
		drugsJLabel[13].setBounds(0, 420, 225, 50);
		drugsJLabel[13].setBorder(border);
		drugsRightJPanel.add(drugsJLabel[13]);
		drugsJLabel[13].setFont(CCTNSAPP
				.getFontPreferences().getLabelFont());
		
		// Message area at y 510, below the buttons, added but hidden. It takes over the shared
		// validationArea field.
		validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea.setBounds(10, 510, 830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		drugsJPanel.add(validationArea);
		validationArea.setVisible(false);

		// Btn
		int buttonOffset = 0;
		// The loop starts at 2 because slots 0 and 1 ("+" and "-") are never built. After the
		// third pass buttonOffset is 255, so Close is moved to x = 620 + 255 = 875 at y = 500. Save and
		// Clear stay at x = 630 and 715, y = 455.
		for (int i = 2; i < 5; i++) {
			drugsJBtn[i] = new JButton(btnString[i]);
			drugsJPanel.add(drugsJBtn[i]);
			drugsJBtn[i].setBounds(630 + buttonOffset, 455, 80, 25);
			drugsJBtn[i].setFont(CCTNSAPP
					.getFontPreferences().getButtonFont());
			
			
			drugsJBtn[i].setBackground(elBtnBgColor);
			drugsJBtn[i].setForeground(elBtnFgColor);
			
			
			
			buttonOffset += 85;
			if (i == 4) {
				drugsJBtn[i].setBounds(620 + buttonOffset, 500, 80, 25);
			}
		}
		// Hiding Save and Clear leaves Close as the only visible button.
		drugsJBtn[2].setVisible(false);
		drugsJBtn[3].setVisible(false);
		// Drug Save. With a null record it creates one and adds it to the passed seizure DTO's
		// drug list and to the passed list; otherwise it appends the same record again. Unlike the
		// other Save handlers, it leaves poiFile alone.
		drugsJBtn[2].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (pOIDrugsDto == null) { 
					pOIDrugsDto = new POIDrugsDto();
					propertySeizureBaseDto.getPropertyOfInterestDto()
							.getpOIDrugsDtos().add(pOIDrugsDto);
					commonList.add(pOIDrugsDto);
				} else {
					commonList.add(pOIDrugsDto);
				}	
			}
		});
		// Close goes through ViewUtils.closePopup, with the dialog title taken from the bundle.
		drugsJBtn[4].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,
						"Inside  drugsJBtn[4]");
				ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("FIR_Propety_Information"));

			}
		});
	
}
}
