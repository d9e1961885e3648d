/*
 * Builds and drives a Swing form for the other details of an unidentified found person: the
 * condition found, the safe-custody place, three yes/no findings with detail fields, the name, UID
 * and phone numbers of whoever keeps the person, an embedded address panel and a file upload area.
 * Each constructor runs jbInit for absolute bounds and tab order, then manualInit for fonts,
 * bundle texts, combo items, input filters, length caps and listeners. setOtherDetails fills the
 * fields from stored DTOs, getOtherDetails builds a fresh DTO from them, and
 * validationOtherDetailsPanel checks them in a fixed order. actionPerformed reacts to the yes/no
 * buttons and to the address panel's radio buttons, which resize the address panel and move the
 * upload area below it.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.OtherDetailsOfUnidentifiedFoundPerson;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Raw List and JComboBox types are used throughout, which produces the unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class UnidentifiedPersonOtherDetailsPanel extends JPanel implements FIRInterface, ActionListener {

	/**
	 * One validation helper serves two purposes: manualInit attaches key filters with it, and
	 * validationOtherDetailsPanel runs its checks with the same instance.
	 */
	JALVOVIAOfflineValidation jalvovia = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();
	/**
	 * The bundle is chosen from the logged-in user's locale when the field is initialised, so a
	 * user must be logged in before this panel is built.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties",
			CCTNSAPP.getLoggedInUserDto().getLocale());

	/**
	 * Holds the first block of fields. Its children's bounds are offsets inside this 1000 by 135
	 * area, not coordinates of the outer panel.
	 */
	private JPanel otherInfoPanel = new JPanel();
	private JLabel conditionFoundLabel = new JLabel();
	private JLabel safeCutodyLabel = new JLabel();
	private JLabel religiousAttireLabel = new JLabel();
	private JLabel religiousAttireDetailsLabel = new JLabel();
	/**
	 * jbInit gives the combo and conditionFoundComboBoxLabel the same rectangle. The combo is used
	 * for entry, and the label shows the stored value once readOnly(true) hides the combo.
	 */
	private JComboBox conditionFoundComboBox = new JComboBox();
	private JLabel conditionFoundComboBoxLabel = new JLabel();
	private JTextField safeCustodyText = new JTextField();
	private JTextField religiousDetailText = new JTextField();
	private JRadioButton religiousAttireYes = new JRadioButton();
	private JRadioButton religiousAttireNo = new JRadioButton();
	private JLabel jewelleryLabel = new JLabel();
	private JTextField jewellaryText = new JTextField();
	private JRadioButton jewellaryYes = new JRadioButton();
	private JRadioButton jewellaryNo = new JRadioButton();
	private JRadioButton fingerPrintYes = new JRadioButton();
	private JRadioButton fingerPrintNo = new JRadioButton();
	/**
	 * Each group makes its Yes/No pair exclusive. After clearSelection neither button is selected,
	 * and getOtherDetails saves that state as "N", the same as No.
	 */
	ButtonGroup jewellaryButtonGroup = new ButtonGroup();
	ButtonGroup fingerPrintButtonGroup = new ButtonGroup();
	ButtonGroup religiousAttireButtonGroup = new ButtonGroup();
	private JTextField fingerPrintDetailsText = new JTextField();
	private JLabel jewelleryDetailsLabel = new JLabel();
	private JLabel fingerPrintlabel = new JLabel();
	private JLabel fingerPrintDetailsLabel = new JLabel();
	private JLabel personKeptLabel = new JLabel();
	private JLabel firstNameLabel = new JLabel();
	private JLabel middleNameLabel = new JLabel();
	private JLabel lastNameLabel = new JLabel();
	private JLabel mobileNumberLabel = new JLabel();
	private JLabel landPhoneLabel = new JLabel();
	private JTextField firstNameText = new JTextField();
	private JTextField middleNameText = new JTextField();
	private JTextField lastNameText = new JTextField();
	/**
	 * mobileText holds the number, capped at 10 characters, and mobileText1 the country code,
	 * capped at 3. getOtherDetails stores mobileText1 as the first mobile part and mobileText as
	 * the second.
	 */
	private JTextField mobileText = new JTextField();
	private JTextField mobileText1 = new JTextField();
	/**
	 * landPhoneText is the landline country code, capped at 3. landLineNoTextField1 is the state
	 * code, capped at 5, and landLineNoTextField2 is the number, capped at 8. getOtherDetails
	 * joins the three in that order with hyphens.
	 */
	private JTextField landPhoneText = new JTextField();
	/**
	 * The caller supplies this focus policy. The address panel receives the same policy in the
	 * constructor before jbInit appends this panel's fields, so tab order follows the order of
	 * those calls.
	 */
	IndexedFocusTraversalPolicy policy;
	/**
	 * Left null here because the read-only flag and the error area become known only in the
	 * constructors that create it.
	 */
	private AddressInformationPanelNew addressInfoPanel = null;
	private JLabel addressLabel = new JLabel();
	private JLabel uploadDocumentLabel = new JLabel();
	private JButton plusButton = new JButton();
	DefaultTableModel tableModel = new DefaultTableModel();
	private JScrollPane tableScrollPane = new JScrollPane();
	/**
	 * validationDescription reads column 3 of this table, and manualInit makes it stop editing
	 * when focus leaves it.
	 */
	private JTable uploadTable = new JTable();
	/**
	 * Each constructor replaces this instance with the caller's text area before manualInit runs.
	 * manualInit then passes it to the key filters, the LimitedDocument caps and the editable
	 * upload table.
	 */
	JTextArea errorArea = new JTextArea();
	/**
	 * These lists are shared by all instances, keyed by upload-table row index, and reset by
	 * manualInit.
	 */
	public static List firContentFileList = new ArrayList();
	public static List firContentUploadFileDirList = new ArrayList();
	private File file = null;
	/**
	 * This static logger is shared by all instances. The constructors, clearOtherDetailsPanel and
	 * ButtonEditor log failures through it and do not rethrow.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	EachRowRenderer rowRenderer;
	CheckBoxRenderer checkBoxRenderer;
	EachRowEditor rowEditor;
	DefaultCellEditor checkBoxEditor;
	private JLabel fileName = new JLabel();
	private JLabel fileDescription = new JLabel();
	private JLabel fileDeleteLabel = new JLabel();
	private JButton clearButton = new JButton();
	private JLabel selectLabel = new JLabel();
	/**
	 * Filled in manualInit from the logged-in user's condition list. Its values follow the
	 * placeholder in the combo, and getOtherDetails maps the selected text back to its key, which
	 * is stored as the condition code.
	 */
	private Map<String, String> foundConditionMap;
	private List foundConditionList;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JLabel uidLabel = new JLabel();
	private JTextField uidText = new JTextField();
	private JTextField landLineNoTextField1 = new JTextField();
	private JTextField landLineNoTextField2 = new JTextField();
	private JTextField otherInfoRemarkText = new JTextField();
	private JLabel otherInfoRemarkLabel = new JLabel();
	/**
	 * Only the second constructor assigns this flag. The first leaves it false.
	 */
	private boolean readOnly;
	/**
	 * ButtonEditor indexes this list by the table's editing row. It must therefore hold one
	 * FileUploadDto per table row, in row order, before a link button is pressed.
	 */
	List<FileUploadDto> fileUplodList;
	JTabbedPane unidentifiedPersonTabbedPane;
	GenericRegistrationBo genericBo = new GenericRegistrationBo();
	/**
	 * manualInit creates this renderer with a white background, the label font and a 100-character
	 * cap.
	 */
	JTextField txtFileDesc;
	TableColumn descColumn;
	/**
	 * The editable upload table. getOtherDetails reads its DTOs, validationOtherDetailsPanel
	 * validates it, and the Clear button empties it.
	 */
	private CommonFileUpload apprvRjctFileUpload;
	/**
	 * The upload table that shows stored files. setOtherDetails makes it visible and fills it from
	 * the DTO passed in.
	 */
	private CommonFileUpload viewFileUpload;
	private JPanel jPanel2 = new JPanel();
	boolean tab_Bool = true;

	/**
	 * Construction failures are logged, not thrown, so a caller can receive a partly built panel.
	 */
	public UnidentifiedPersonOtherDetailsPanel(JTextArea textArea, IndexedFocusTraversalPolicy policy,
			JTabbedPane unidentifiedPersonTabbedPane) {
		try {
			// errorArea must be replaced before manualInit runs, because manualInit hands it to
			// every key filter and length cap.
			errorArea = textArea;
			this.policy = policy;
			this.unidentifiedPersonTabbedPane = unidentifiedPersonTabbedPane;
			// The address panel must exist before jbInit, which positions it, adds it and hooks
			// its radio buttons.
			addressInfoPanel = new AddressInformationPanelNew(textArea, policy);
			jbInit();
			// manualInit has to follow jbInit. It overwrites the placeholder texts that jbInit
			// set, styles fileDeleteLabel only after jbInit has replaced it, and swaps documents
			// on fields that jbInit has already placed.
			manualInit();
		} catch (Exception e) {
			// An exception in either init step skips every statement after the one that failed.
			// The panel then keeps whatever state it had reached.
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * This constructor leaves unidentifiedPersonTabbedPane null. validationOtherDetailsPanel takes its tab pane as
	 * a parameter instead.
	 */
	public UnidentifiedPersonOtherDetailsPanel(boolean readOnly, JTextArea textArea,
			IndexedFocusTraversalPolicy policy) {
		try {
			errorArea = textArea;
			this.readOnly = readOnly;
			this.policy = policy;
			// The address panel gets the read-only flag at construction. This panel's own fields
			// change only through readOnly(boolean).
			addressInfoPanel = new AddressInformationPanelNew(readOnly, textArea, policy);
			jbInit();
			manualInit();
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		}
	}

	/**
	 * Placeholder texts set here are replaced with bundle strings in manualInit. Only the bounds
	 * and the add order set here last.
	 */
	private void jbInit() throws Exception {
		// The OS name is lower-cased so the checks below can find "windows" or "linux" as
		// substrings whatever the platform's capitalisation, for example "Linux" becomes "linux".
		String os = System.getProperty("os.name").toLowerCase();
		// With absolute positioning, moving one component means moving everything placed below it
		// in this method and in actionPerformed.
		this.setLayout(null);
		this.setSize(new Dimension(993, 982));
		this.setBackground(Color.white);
		otherInfoPanel.setLayout(null);
		otherInfoPanel.setBounds(new Rectangle(5, 15, 1000, 135));
		otherInfoPanel.setBackground(Color.white);
		// Rows inside otherInfoPanel are 25 pixels apart: remark at 10, condition at 35, custody
		// at 60, attire at 85 and attire details at 110. The right-hand column at x 445 or 450
		// uses the same row positions.
		conditionFoundLabel.setText("Condition in Which Found*");
		conditionFoundLabel.setBounds(new Rectangle(0, 35, 160, 20));
		safeCutodyLabel.setText("Place of safe Custody where \nPerson is kept");
		// Each OS branch sizes a component for that platform's wider or narrower fonts. Under the
		// null layout, a component left unsized on any other OS keeps zero size and is not shown.
		if (os.indexOf("windows") != -1) {
			safeCutodyLabel.setBounds(new Rectangle(0, 60, 215, 30));
		} else if (os.indexOf("linux") != -1) {
			safeCutodyLabel.setBounds(new Rectangle(0, 60, 255, 30));
		}
		religiousAttireLabel.setText("Religious Attire & Symbol Found*");
		if (os.indexOf("windows") != -1) {
			religiousAttireLabel.setBounds(new Rectangle(0, 85, 170, 20));
		} else if (os.indexOf("linux") != -1) {
			religiousAttireLabel.setBounds(new Rectangle(0, 85, 190, 20));
		}
		religiousAttireDetailsLabel.setText("If yes Provide Details");
		religiousAttireDetailsLabel.setBounds(new Rectangle(0, 110, 165, 20));
		if (os.indexOf("windows") != -1) {
			// Input fields start at x 220 on Windows and 250 on Linux, leaving room for the wider
			// Linux labels to their left.
			conditionFoundComboBox.setBounds(new Rectangle(220, 35, 200, 20));
		} else if (os.indexOf("linux") != -1) {
			conditionFoundComboBox.setBounds(new Rectangle(250, 35, 200, 20));
		}
		if (os.indexOf("windows") != -1) {
			// This is the combo's rectangle again, so the read-only label appears exactly where
			// the combo was.
			conditionFoundComboBoxLabel.setBounds(new Rectangle(220, 35, 200, 20));
		} else if (os.indexOf("linux") != -1) {
			conditionFoundComboBoxLabel.setBounds(new Rectangle(250, 35, 200, 20));
		}
		if (os.indexOf("windows") != -1) {
			safeCustodyText.setBounds(new Rectangle(220, 60, 200, 20));
		} else if (os.indexOf("linux") != -1) {
			safeCustodyText.setBounds(new Rectangle(250, 60, 200, 20));
		}
		if (os.indexOf("windows") != -1) {
			religiousDetailText.setBounds(new Rectangle(220, 110, 200, 20));
		} else if (os.indexOf("linux") != -1) {
			religiousDetailText.setBounds(new Rectangle(250, 110, 200, 20));
		}
		religiousAttireYes.setText("Yes");
		if (os.indexOf("windows") != -1) {
			religiousAttireYes.setBounds(new Rectangle(220, 85, 45, 20));
		} else if (os.indexOf("linux") != -1) {
			religiousAttireYes.setBounds(new Rectangle(250, 85, 55, 20));
		}
		religiousAttireYes.setBackground(Color.white);
		religiousAttireNo.setText("No");
		if (os.indexOf("windows") != -1) {
			religiousAttireNo.setBounds(new Rectangle(270, 85, 45, 20));
		} else if (os.indexOf("linux") != -1) {
			religiousAttireNo.setBounds(new Rectangle(300, 85, 55, 20));
		}
		religiousAttireNo.setBackground(Color.white);
		jewelleryLabel.setText("Whether Apparel / Other Articles Found Including Jewellery etc.*");
		if (os.indexOf("windows") != -1) {
			jewelleryLabel.setBounds(new Rectangle(445, 10, 330, 20));
		} else if (os.indexOf("linux") != -1) {
			jewelleryLabel.setBounds(new Rectangle(450, 10, 350, 20));
		}
		jewellaryText.setBounds(new Rectangle(780, 35, 150, 20));
		jewellaryYes.setText("Yes");
		jewellaryYes.setBackground(Color.white);
		if (os.indexOf("windows") != -1) {
			jewellaryYes.setBounds(new Rectangle(780, 10, 45, 20));
		} else if (os.indexOf("linux") != -1) {
			jewellaryYes.setBounds(new Rectangle(800, 10, 55, 20));
		}
		jewellaryNo.setText("No");
		if (os.indexOf("windows") != -1) {
			jewellaryNo.setBounds(new Rectangle(845, 10, 45, 20));
		} else if (os.indexOf("linux") != -1) {
			jewellaryNo.setBounds(new Rectangle(855, 10, 55, 20));
		}
		jewellaryNo.setBackground(Color.white);
		fingerPrintYes.setText("jRadioButton5");
		if (os.indexOf("windows") != -1) {
			fingerPrintYes.setBounds(new Rectangle(780, 60, 65, 20));
		} else if (os.indexOf("linux") != -1) {
			fingerPrintYes.setBounds(new Rectangle(800, 60, 75, 20));
		}
		fingerPrintYes.setBackground(Color.white);
		fingerPrintNo.setText("jRadioButton6");
		if (os.indexOf("windows") != -1) {
			fingerPrintNo.setBounds(new Rectangle(850, 60, 60, 20));
		} else if (os.indexOf("linux") != -1) {
			fingerPrintNo.setBounds(new Rectangle(860, 60, 70, 20));
		}
		fingerPrintNo.setBackground(Color.white);
		fingerPrintDetailsText.setBounds(new Rectangle(780, 85, 150, 20));
		jewelleryDetailsLabel.setText("jLabel6");

		if (os.indexOf("windows") != -1) {
			jewelleryDetailsLabel.setBounds(new Rectangle(445, 35, 165, 20));
		} else if (os.indexOf("linux") != -1) {
			jewelleryDetailsLabel.setBounds(new Rectangle(450, 35, 165, 20));
		}
		fingerPrintlabel.setText("jLabel7");
		if (os.indexOf("windows") != -1) {
			fingerPrintlabel.setBounds(new Rectangle(445, 60, 175, 20));
		} else if (os.indexOf("linux") != -1) {
			fingerPrintlabel.setBounds(new Rectangle(450, 60, 175, 20));
		}
		fingerPrintDetailsLabel.setText("jLabel8");
		if (os.indexOf("windows") != -1) {
			fingerPrintDetailsLabel.setBounds(new Rectangle(445, 85, 195, 20));
		} else if (os.indexOf("linux") != -1) {
			fingerPrintDetailsLabel.setBounds(new Rectangle(450, 85, 195, 20));
		}
		personKeptLabel.setText("jLabel1");
		// The second block starts at y 155, just below otherInfoPanel, which ends at 15 + 135 =
		// 150. From here on, coordinates belong to this panel itself.
		personKeptLabel.setBounds(new Rectangle(10, 155, 725, 25));
		firstNameLabel.setText("jLabel2");
		firstNameLabel.setBounds(new Rectangle(35, 210, 120, 20));
		middleNameLabel.setText("jLabel3");
		middleNameLabel.setBounds(new Rectangle(35, 235, 120, 20));
		lastNameLabel.setText("jLabel4");
		lastNameLabel.setBounds(new Rectangle(35, 260, 150, 20));
		mobileNumberLabel.setText("jLabel5");
		mobileNumberLabel.setBounds(new Rectangle(450, 180, 150, 20));
		landPhoneLabel.setText("jLabel6");
		landPhoneLabel.setBounds(new Rectangle(450, 205, 150, 20));
		// The two "+" labels are locals, so after jbInit they can only be reached as children of
		// this panel. They sit at x 765, in front of the country-code fields at 785.
		JLabel complainantPersonalLandLinePlusLabel = new JLabel("+");
		complainantPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		complainantPersonalLandLinePlusLabel.setBounds(765, 205, 40, 20);
		firstNameText.setBounds(new Rectangle(225, 210, 200, 20));
		middleNameText.setBounds(new Rectangle(225, 235, 200, 20));
		lastNameText.setBounds(new Rectangle(225, 260, 200, 20));
		// The mobile row is laid out left to right: country code at 785, 50 wide, then the number
		// at 840, 100 wide.
		mobileText1.setBounds(new Rectangle(785, 180, 50, 20));
		JLabel complainantPersonalMobilePlusLabel = new JLabel("+");
		complainantPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
		if (os.indexOf("windows") != -1) {
			otherInfoRemarkText.setBounds(new Rectangle(220, 10, 200, 20));
		} else if (os.indexOf("linux") != -1) {
			otherInfoRemarkText.setBounds(new Rectangle(250, 10, 200, 20));
		}
		otherInfoRemarkLabel.setText(resource.getString("Other_Information_Remark"));
		otherInfoRemarkLabel.setBounds(new Rectangle(0, 10, 200, 20));
		uidText.setBounds(new Rectangle(225, 185, 200, 20));
		// The landline row runs country code at 785, state code at 820 and number at 870. That is
		// the order in which getOtherDetails joins them and setOtherDetails splits them.
		landLineNoTextField1.setBounds(new Rectangle(820, 205, 45, 20));
		landLineNoTextField2.setBounds(new Rectangle(870, 205, 70, 20));
		uidLabel.setText("jLabel1");
		uidLabel.setBounds(new Rectangle(35, 185, 120, 20));
		complainantPersonalMobilePlusLabel.setBounds(765, 180, 40, 20);
		mobileText.setBounds(new Rectangle(840, 180, 100, 20));
		landPhoneText.setBounds(new Rectangle(785, 205, 30, 20));
		// Height 190 is the same-as-permanent size. actionPerformed and setOtherDetails switch
		// between this and a height of 390.
		addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 190));
		addressLabel.setText("jLabel1");
		addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
		uploadDocumentLabel.setText("jLabel1");
		uploadDocumentLabel.setBounds(new Rectangle(15, 515, 175, 20));
		plusButton.setText(resource.getString("FIR_Add"));
		plusButton.setBounds(new Rectangle(870, 515, 45, 20));
		tableScrollPane.setBounds(new Rectangle(10, 570, 867, 155));
		fileName.setText("jLabel2");
		fileName.setBounds(new Rectangle(65, 545, 420, 25));
		fileName.setHorizontalAlignment(SwingConstants.CENTER);
		fileDescription.setText("jLabel3");
		fileDescription.setBounds(new Rectangle(490, 545, 300, 25));
		fileDescription.setHorizontalAlignment(SwingConstants.CENTER);
		// This replaces the instance created at field initialisation, so any setup on the old
		// label is lost.
		fileDeleteLabel = new JLabel(resource.getString("Unidentified_Delete"));
		fileDeleteLabel.setHorizontalAlignment(SwingConstants.CENTER);
		fileDeleteLabel.setBounds(new Rectangle(795, 545, 80, 25));
		clearButton.setText("jButton1");
		// Clear starts at y 745, below the upload area, which ends at 550 + 135 = 685. When the
		// address panel grows, the address handlers move it lower.
		clearButton.setBounds(new Rectangle(840, 745, 80, 25));
		selectLabel.setText(resource.getString("Unidentified_SNo"));
		selectLabel.setBounds(new Rectangle(10, 545, 50, 25));
		selectLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The null constraint means no layout constraint. With no layout manager, position comes
		// only from the bounds set above.
		otherInfoPanel.add(otherInfoRemarkLabel, null);
		otherInfoPanel.add(otherInfoRemarkText, null);
		otherInfoPanel.add(fingerPrintDetailsLabel, null);
		otherInfoPanel.add(fingerPrintlabel, null);
		otherInfoPanel.add(jewelleryDetailsLabel, null);
		otherInfoPanel.add(fingerPrintDetailsText, null);
		otherInfoPanel.add(fingerPrintNo, null);
		otherInfoPanel.add(fingerPrintYes, null);
		otherInfoPanel.add(jewellaryNo, null);
		otherInfoPanel.add(jewellaryYes, null);
		otherInfoPanel.add(jewellaryText, null);
		otherInfoPanel.add(jewelleryLabel, null);
		otherInfoPanel.add(religiousAttireNo, null);
		otherInfoPanel.add(religiousAttireYes, null);
		otherInfoPanel.add(religiousDetailText, null);
		otherInfoPanel.add(safeCustodyText, null);
		// The combo is added before the label that shares its bounds. It therefore gets the lower
		// index, and Swing paints it on top of the label while it is visible.
		otherInfoPanel.add(conditionFoundComboBox, null);
		otherInfoPanel.add(conditionFoundComboBoxLabel, null);
		otherInfoPanel.add(religiousAttireDetailsLabel, null);
		otherInfoPanel.add(religiousAttireLabel, null);
		otherInfoPanel.add(safeCutodyLabel, null);
		otherInfoPanel.add(conditionFoundLabel, null);
		// The upload tables are not added here. manualInit passes this panel to each
		// CommonFileUpload it creates.
		this.add(landLineNoTextField2, null);
		this.add(landLineNoTextField1, null);
		this.add(uidText, null);
		this.add(uidLabel, null);
		this.add(clearButton, null);
		this.add(addressLabel, null);
		this.add(addressInfoPanel, null);
		this.add(landPhoneText, null);
		this.add(mobileText, null);
		this.add(mobileText1, null);
		this.add(lastNameText, null);
		this.add(middleNameText, null);
		this.add(firstNameText, null);
		this.add(landPhoneLabel, null);
		this.add(mobileNumberLabel, null);
		this.add(lastNameLabel, null);
		this.add(middleNameLabel, null);
		this.add(firstNameLabel, null);
		this.add(personKeptLabel, null);
		this.add(otherInfoPanel, null);
		this.add(complainantPersonalLandLinePlusLabel, null);
		this.add(complainantPersonalMobilePlusLabel, null);
		// This panel listens to the address panel's radio buttons so it can resize and move
		// everything below the address.
		addressInfoPanel.yesRadioButton.addActionListener(this);
		addressInfoPanel.noRadioButton.addActionListener(this);
		// Tab order follows the order in which components are registered with the policy.
		policy.addIndexedComponent(otherInfoRemarkText);
		policy.addIndexedComponent(conditionFoundComboBox);
		policy.addIndexedComponent(safeCustodyText);
		policy.addIndexedComponent(religiousAttireYes);
		policy.addIndexedComponent(religiousAttireNo);
		policy.addIndexedComponent(religiousDetailText);
		policy.addIndexedComponent(jewellaryYes);
		policy.addIndexedComponent(jewellaryNo);
		policy.addIndexedComponent(jewellaryText);
		policy.addIndexedComponent(fingerPrintYes);
		policy.addIndexedComponent(fingerPrintNo);
		policy.addIndexedComponent(fingerPrintDetailsText);
		policy.addIndexedComponent(uidText);
		policy.addIndexedComponent(firstNameText);
		policy.addIndexedComponent(middleNameText);
		policy.addIndexedComponent(lastNameText);
		policy.addIndexedComponent(mobileText1);
		policy.addIndexedComponent(mobileText);
		policy.addIndexedComponent(landLineNoTextField1);
		policy.addIndexedComponent(landLineNoTextField2);
	}

	/**
	 * This second init pass sets styles, bundle texts, combo items, upload tables, input filters,
	 * length caps and listeners, in that order. It relies on jbInit having created and placed
	 * every component it restyles.
	 */
	private void manualInit() {
		// label Font Settings
		fileDescription.setForeground(Color.WHITE);
		fileDescription.setOpaque(true);
		fileDescription.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDescription.setBackground(tableHeaderBackGroungColor);
		fileDescription.setAlignmentX(CENTER_ALIGNMENT);

		fileName.setForeground(Color.WHITE);
		fileName.setOpaque(true);
		fileName.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileName.setBackground(tableHeaderBackGroungColor);
		fileName.setAlignmentX(CENTER_ALIGNMENT);

		selectLabel.setForeground(Color.WHITE);
		selectLabel.setOpaque(true);
		selectLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		selectLabel.setBackground(tableHeaderBackGroungColor);
		selectLabel.setAlignmentX(CENTER_ALIGNMENT);

		fileDeleteLabel.setForeground(Color.WHITE);
		fileDeleteLabel.setOpaque(true);
		fileDeleteLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fileDeleteLabel.setBackground(tableHeaderBackGroungColor);
		fileDeleteLabel.setAlignmentX(CENTER_ALIGNMENT);
		plusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		plusButton.setBackground(buttonBackGround);
		plusButton.setForeground(Color.decode("#13376c"));
		plusButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(Color.decode("#13376c"));
		clearButton.setBorder(buttonBorder);
		personKeptLabel.setForeground(titleColor);
		addressLabel.setForeground(titleColor);
		conditionFoundLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		safeCutodyLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelleryDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelleryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintlabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewellaryYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewellaryNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousAttireNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileNumberLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landPhoneLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uidText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firstNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		middleNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		lastNameText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mobileText1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landPhoneText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		landLineNoTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		conditionFoundComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		conditionFoundComboBoxLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		safeCustodyText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		religiousDetailText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewellaryText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fingerPrintDetailsText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		uploadDocumentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Set Name to each label
		selectLabel.setText(resource.getString("Unidentified_SNo"));
		fileName.setText(resource.getString("Unidentified_File_Name"));
		fileDescription.setText(resource.getString("Unidentified_Desc"));
		// The red asterisk marks the fields that the first three checks of
		// validationOtherDetailsPanel require: condition, custody place and first name.
		conditionFoundLabel.setText("<html><body>" + resource.getString("Unidentified_ConditioninWhichFound")
				+ "<font color='red'> *</font></body></html>");
		safeCutodyLabel.setText("<html><body>"
				+ resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept")
				+ "<font color='red'> *</font></body></html>");
		// Unlike the placeholder jbInit set, this text has no red asterisk. No check in
		// validationOtherDetailsPanel covers the attire buttons.
		religiousAttireLabel.setText(resource.getString("Unidentified_ReligiousAttire_SymbolFound"));
		religiousAttireDetailsLabel.setText(resource.getString("Unidentified_IfyesProvideDetails"));
		jewelleryLabel.setText(
				resource.getString("Unidentified_WhetherApparel_OtherArticlesFoundIncludingJewelleryetc"));
		jewelleryDetailsLabel.setText(resource.getString("Unidentified_IfyesProvideDetails"));
		fingerPrintlabel.setText(resource.getString("Unidentified_WhetherFingerPrintTaken"));
		fingerPrintDetailsLabel.setText(resource.getString("Unidentified_IfyesProvideDetails"));
		jewellaryYes.setText(resource.getString("Unidentified_Yes"));
		fingerPrintYes.setText(resource.getString("Unidentified_Yes"));
		religiousAttireYes.setText(resource.getString("Unidentified_Yes"));
		jewellaryNo.setText(resource.getString("Unidentified_No"));
		fingerPrintNo.setText(resource.getString("Unidentified_No"));
		religiousAttireNo.setText(resource.getString("Unidentified_No"));
		personKeptLabel.setText(resource.getString("Unidentified_Details_Person_Kept"));
		uidLabel.setText(resource.getString("Unidentified_UID"));
		firstNameLabel.setText("<html><body>" + resource.getString("Unidentified_FirstName")
				+ "<font color='red'> *</font></body></html>");
		middleNameLabel.setText(resource.getString("Unidentified_MiddleName"));
		lastNameLabel.setText(resource.getString("Unidentified_LastName"));
		mobileNumberLabel.setText(resource.getString("Unidentified_MobileNo_no"));
		landPhoneLabel.setText(resource.getString("Unidentified_Landline_no"));
		addressLabel.setText(resource.getString("Unidentified_Address"));
		clearButton.setText(resource.getString("Unidentified_Clear"));
		// The placeholder is added first so that index 0 is "select". clearOtherDetailsPanel
		// returns to index 0, and isComboSelected rejects it.
		conditionFoundComboBox.addItem(resource.getString("UIFP_SELECT"));
		conditionFoundComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The map is loaded for the logged-in user. If it were null, values() would throw, and
		// construction would end in the constructor's catch.
		foundConditionMap = jalvoviaGenericUtilityBo.loadFoundConditionComboItems(CCTNSAPP.getLoggedInUserDto());
		for (Object values : foundConditionMap.values()) {
			conditionFoundComboBox.addItem(values);
		}
		// The tooltip list is built from the same values() iteration as the combo items, so both
		// follow the map's order.
		foundConditionList = new ArrayList<>(foundConditionMap.values());
		conditionFoundComboBox.setRenderer(new ComboBoxToolTip(foundConditionList, 1));
		jPanel2.setLayout(null);
		jPanel2.setBounds(new Rectangle(5, 570, 850, 155));
		jPanel2.setBackground(Color.white);
		// Two upload tables share one rectangle. apprvRjctFileUpload collects files for saving,
		// and viewFileUpload reads stored files from the named table and columns. Only one title
		// panel is shown at a time.
		apprvRjctFileUpload = new CommonFileUpload(this, 10, 550, 840, 135, errorArea);
		apprvRjctFileUpload.designTable();
		viewFileUpload = new CommonFileUpload(this, 10, 550, 840, 135, "t_unidentified_person_files",
				"FILE_UPLOAD_SRNO", "UPLOADED_FILE");
		viewFileUpload.designTable();
		// The view table stays hidden until setOtherDetails shows it, so a new entry form shows
		// only the editable upload table.
		viewFileUpload.titleBorderPanel.setVisible(false);
		// Until a record is loaded or a button is clicked, neither button of a pair is selected.
		fingerPrintButtonGroup.add(fingerPrintYes);
		fingerPrintButtonGroup.add(fingerPrintNo);
		jewellaryButtonGroup.add(jewellaryYes);
		jewellaryButtonGroup.add(jewellaryNo);
		religiousAttireButtonGroup.add(religiousAttireYes);
		religiousAttireButtonGroup.add(religiousAttireNo);
		// These lists are static, so building any instance of this panel empties them for every
		// instance. UnidentifiedPersonButtonEditor writes to them with List.set, which never grows
		// a list. An entry must already exist for the selected row.
		firContentFileList = new ArrayList();
		firContentUploadFileDirList = new ArrayList();
		// When focus leaves the table, an edit in progress is stopped, and its value kept, instead
		// of being left open.
		uploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		int gapWidth = 4;
		int gapHeight = 4;
		checkBoxRenderer = new CheckBoxRenderer();
		rowRenderer = new EachRowRenderer();
		JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		checkBoxEditor = new DefaultCellEditor(checkBox);
		rowEditor = new EachRowEditor(uploadTable);
		// The renderer's text field gets its own 100-character document. Its cap is independent of
		// the table's cell values.
		txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
		txtFileDesc.setOpaque(true);
		otherInfoRemarkLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInfoRemarkText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInfoRemarkLabel.setText(resource.getString("Other_Information_Remark"));

		// Clear asks for confirmation first. The dialog has no owner component, so Swing centres
		// it using a default frame.
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// UIManager keys are global, so these button and title texts stay in force for
				// every later JOptionPane in the application.
				UIManager.put("OptionPane.yesButtonText", resource.getString("Unidentified_Yes"));
				UIManager.put("OptionPane.noButtonText", resource.getString("Unidentified_No"));
				UIManager.put("OptionPane_titleText", resource.getString("Unidentified_Person_unidentified_person"));
				int choice = JOptionPane.showConfirmDialog(null, resource.getString("Unidentified_Genral_Reset"),
						resource.getString("Unidentified_Person_unidentified_person"), JOptionPane.YES_NO_OPTION);
				// 0 is JOptionPane.YES_OPTION. Clearing the fields, the address and the upload
				// table runs only on Yes.
				if (choice == JOptionPane.YES_OPTION) {
					// clearOtherDetailsPanel already clears the address panel, so the address is
					// cleared twice on this path. The upload table is cleared only by the last
					// call.
					clearOtherDetailsPanel();
					addressInfoPanel.clearAddressInformationPanel();
					apprvRjctFileUpload.clearUploadTable();
				}
			}
		});
		// Each key filter receives the field's display name from the bundle together with
		// errorArea. The name passed for each field matches the label text set above.
		jalvovia.allowedAllCharExcept(safeCustodyText, resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept"),
				errorArea);
		jalvovia.allowedAllCharExcept(religiousDetailText, resource.getString("Unidentified_IfyesProvideDetails"), errorArea);
		jalvovia.allowedAllCharExcept(jewellaryText, resource.getString("Unidentified_WhetherApparel_OtherArticlesFoundIncludingJewelleryetc"),
				errorArea);
		jalvovia.allowedAllCharExcept(fingerPrintDetailsText, resource.getString("Unidentified_IfyesProvideDetails"), errorArea);
		// The UID, the landline parts and the mobile parts all accept digits only while typing.
		// Their lengths are limited separately by the documents set below.
		jalvovia.allowNumericOnKeyPress(uidText, resource.getString("Unidentified_UID"), errorArea);
		jalvovia.allowAlphaNumericWithApostrophiFullStopHyphenForNames(firstNameText,
				resource.getString("Unidentified_FirstName"), errorArea);
		jalvovia.allowAlphaNumericWithApostrophiFullStopHyphenForNames(middleNameText,
				resource.getString("Unidentified_MiddleName"), errorArea);
		jalvovia.allowAlphaNumericWithApostrophiFullStopHyphenForNames(lastNameText,
				resource.getString("Unidentified_LastName"), errorArea);
		jalvovia.allowNumericOnKeyPress(landPhoneText, resource.getString("Land_line_country_code"), errorArea);
		jalvovia.allowNumericOnKeyPress(landLineNoTextField1, resource.getString("Land_line_State_code"), errorArea);
		jalvovia.allowNumericOnKeyPress(landLineNoTextField2, resource.getString("Land_line_std_code"), errorArea);
		jalvovia.allowNumericOnKeyPress(mobileText, resource.getString("Unidentified_MobileNo"), errorArea);
		jalvovia.allowNumericOnKeyPress(mobileText1, resource.getString("mobile_number_country_code"), errorArea);
		// Replacing the document sets hard length caps. UID is capped at 12, mobile at 10, country
		// codes at 3, and the state code and landline number at 5 and 8. The landline caps are the
		// widths the fixed-width parse in setOtherDetails relies on.
		otherInfoRemarkText.setDocument(new LimitedDocument(1500, errorArea));
		safeCustodyText.setDocument(new LimitedDocument(150, errorArea));
		religiousDetailText.setDocument(new LimitedDocument(120, errorArea));
		jewellaryText.setDocument(new LimitedDocument(320, errorArea));
		fingerPrintDetailsText.setDocument(new LimitedDocument(320, errorArea));
		uidText.setDocument(new LimitedDocument(12, errorArea));
		firstNameText.setDocument(new LimitedDocument(30, errorArea));
		middleNameText.setDocument(new LimitedDocument(30, errorArea));
		lastNameText.setDocument(new LimitedDocument(30, errorArea));
		mobileText.setDocument(new LimitedDocument(10, errorArea));
		mobileText1.setDocument(new LimitedDocument(3, errorArea));
		landPhoneText.setDocument(new LimitedDocument(3, errorArea));
		landLineNoTextField1.setDocument(new LimitedDocument(5, errorArea));
		landLineNoTextField2.setDocument(new LimitedDocument(8, errorArea));
		// The three detail fields start read-only until the matching Yes button is chosen.
		religiousDetailText.setEditable(false);
		jewellaryText.setEditable(false);
		fingerPrintDetailsText.setEditable(false);
		// actionPerformed handles all six buttons, switching the editable state of the matching
		// detail field.
		religiousAttireYes.addActionListener(this);
		religiousAttireNo.addActionListener(this);
		fingerPrintYes.addActionListener(this);
		fingerPrintNo.addActionListener(this);
		jewellaryNo.addActionListener(this);
		jewellaryYes.addActionListener(this);

	}

	// Method for clearing the values entered in Jpanel
	public void clearOtherDetailsPanel() {
		// Resets every entry field of this panel and of the address panel. The upload table is
		// cleared separately by the Clear handler. clearSelection fires no action events, so the
		// three detail fields keep their current editable state.
		try {
			otherInfoRemarkText.setText("");
			safeCustodyText.setText("");
			religiousAttireButtonGroup.clearSelection();
			jewellaryButtonGroup.clearSelection();
			fingerPrintButtonGroup.clearSelection();
			religiousDetailText.setText("");
			jewellaryText.setText("");
			fingerPrintDetailsText.setText("");
			firstNameText.setText("");
			middleNameText.setText("");
			lastNameText.setText("");
			mobileText.setText("");
			mobileText1.setText("");
			landPhoneText.setText("");
			landLineNoTextField1.setText("");
			landLineNoTextField2.setText("");
			uidText.setText("");
			// Index 0 is the placeholder item added in manualInit.
			conditionFoundComboBox.setSelectedIndex(0);
			addressInfoPanel.clearAddressInformationPanel();
		} catch (Exception ex) {
			// A failure part way through leaves the later fields uncleared. It is only logged.
			logger.log(JalvoviaLogger.ERROR, ex);
		}
	}

	// Method to view the details in UI.
	public void setOtherDetails(OtherDetailsOfUnidentifiedFoundPerson otherDetails, UnidentifiedFoundPersonDto dto) {
		// Only the label receives the stored condition. The combo's selection is left as it was,
		// so the stored text is seen through the label, which readOnly(true) uncovers by hiding
		// the combo.
		conditionFoundComboBoxLabel.setText(otherDetails.getFoundCondition());
		conditionFoundComboBoxLabel.setToolTipText(otherDetails.getFoundCondition());
		// Other Information Remark
		otherInfoRemarkText.setText(otherDetails.getRemarks());
		// splitToolTip turns long texts into multi-line tooltips. setCaretPosition(0) scrolls the
		// field back to its start, so the beginning of a long value is visible.
		otherInfoRemarkText.setToolTipText(MultiLineTooltips.splitToolTip(otherDetails.getRemarks()));
		otherInfoRemarkText.setCaretPosition(0);
		safeCustodyText.setText(otherDetails.getSafeCustodyWherePersonPlace());
		safeCustodyText.setToolTipText(MultiLineTooltips.splitToolTip(otherDetails.getSafeCustodyWherePersonPlace()));
		safeCustodyText.setCaretPosition(0);
		// A null flag selects No, and "y" in any letter case selects Yes. Any other value selects
		// No as well.
		String s = otherDetails.getIsReligionSymbolFound();
		if (s != null) {
			if (s.equalsIgnoreCase("y")) {
				religiousAttireYes.setSelected(true);
			} else {
				religiousAttireNo.setSelected(true);
			}
		} else {
			religiousAttireNo.setSelected(true);
		}
		religiousDetailText.setText(otherDetails.getReligionSymbolDetails());
		religiousDetailText.setToolTipText(MultiLineTooltips.splitToolTip(otherDetails.getReligionSymbolDetails()));
		religiousDetailText.setCaretPosition(0);
		s = otherDetails.getIsOtherArticlesFound();
		if (s != null) {
			if (s.equalsIgnoreCase("y")) {
				jewellaryYes.setSelected(true);
			} else {
				jewellaryNo.setSelected(true);
			}
		} else {
			jewellaryNo.setSelected(true);
		}

		jewellaryText.setText(otherDetails.getOtherArticlesDetails());
		jewellaryText.setToolTipText(MultiLineTooltips.splitToolTip(otherDetails.getOtherArticlesDetails()));
		jewellaryText.setCaretPosition(0);
		s = otherDetails.getIsFingerPrintTaken();
		if (s != null) {
			if (s.equalsIgnoreCase("Y")) {
				fingerPrintYes.setSelected(true);
			} else {
				fingerPrintNo.setSelected(true);
			}
		} else {
			fingerPrintNo.setSelected(true);
		}
		fingerPrintDetailsText.setText(otherDetails.getFingerPrintDetails());
		fingerPrintDetailsText.setToolTipText(MultiLineTooltips.splitToolTip(otherDetails.getFingerPrintDetails()));
		fingerPrintDetailsText.setCaretPosition(0);
		// personalInfo must not be null, or the calls below throw. This method catches nothing.
		PersonalInfoDto personalInfo = otherDetails.getPersonalInfoDto();
		uidText.setText(personalInfo.getUID());
		uidText.setToolTipText(personalInfo.getUID());
		firstNameText.setText(personalInfo.getFirstName());
		firstNameText.setToolTipText(personalInfo.getFirstName());
		middleNameText.setText(personalInfo.getMiddleName());
		middleNameText.setToolTipText(personalInfo.getMiddleName());
		lastNameText.setText(personalInfo.getLastName());
		lastNameText.setToolTipText(personalInfo.getLastName());
		// This turns the all-blank value "--" into an empty field. The lines below overwrite
		// landPhoneText whenever a number is actually present.
		landPhoneText.setText(personalInfo.getLandlineNumber() == null ? ""
				: personalInfo.getLandlineNumber().replaceAll("--", ""));
		// Both mobile parts must be non-null for either field to be filled. If one is null, both
		// fields keep their previous text.
		if (personalInfo.getMobileNumerfirst() != null && personalInfo.getMobileNumberSecond() != null) {
			mobileText1.setText(personalInfo.getMobileNumerfirst());
			// A second mobile part of "0" means no number was stored, so the field stays blank.
			if (!"0".equalsIgnoreCase(personalInfo.getMobileNumberSecond())) {
				mobileText.setText(personalInfo.getMobileNumberSecond());
			}
		}
		// Landline is either hyphen separated or one string of fixed-width parts
		if (personalInfo.getLandlineNumber() != null) {
			if (personalInfo.getLandlineNumber().indexOf("-") > 0) {
				// For "091-011-3456", split gives three parts and fills all three fields. With two
				// parts, only the state code is filled after the country code. split drops
				// trailing empty strings, so "091--" gives one part and fills only the country
				// code.
				String str[] = personalInfo.getLandlineNumber().split("-");
				landPhoneText.setText(str[0]);
				if (str.length == 2) {
					landLineNoTextField1.setText(str[1]);
				}
				if (str.length == 3) {
					landLineNoTextField1.setText(str[1]);
					landLineNoTextField2.setText(str[2]);
				}
			} else if (personalInfo.getLandlineNumber() != null && !personalInfo.getLandlineNumber().equals("--")) {
				// Fixed-width reading matches the LimitedDocument limits of 3 and 5 set in
				// manualInit. For "091" + "01123" + "456789", substring(0, 3) is "091",
				// substring(3, 8) is "01123" and the rest is "456789". The value "--" is skipped
				// here because getOtherDetails saves it when all three parts are blank.
				landPhoneText.setText(personalInfo.getLandlineNumber().toString().substring(0, 3));
				landLineNoTextField1.setText(personalInfo.getLandlineNumber().toString().substring(3,
						Math.min(8, personalInfo.getLandlineNumber().length())));
				landLineNoTextField2.setText(personalInfo.getLandlineNumber().toString().substring(
						Math.min(8, personalInfo.getLandlineNumber().length()), personalInfo.getLandlineNumber().length()));
			}
		}
		// The address DTO must be non-null, because its same-as-permanent flag picks the layout
		// below.
		AddressInformationDto addressInformationDto = otherDetails.getAddressInformationDto();
		addressInfoPanel.setAddressInformationDto(addressInformationDto);
		// This is the same two-size layout as in actionPerformed, applied to the view-only upload
		// table. Its title panel is shown here and the editable one is hidden, since both occupy
		// the same rectangle.
		if (addressInformationDto.isIsSameAsPermanentAddress()) {
			addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 190));
			addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
			apprvRjctFileUpload.titleBorderPanel.setVisible(false);
			viewFileUpload.titleBorderPanel.setVisible(true);
			viewFileUpload.titleBorderPanel.setBounds(10, 550, 840, 135);
			clearButton.setBounds(new Rectangle(745, 745, 80, 25));
		} else {
			addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 390));
			addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
			apprvRjctFileUpload.titleBorderPanel.setVisible(false);
			viewFileUpload.titleBorderPanel.setVisible(true);
			viewFileUpload.titleBorderPanel.setBounds(10, 725, 840, 135);
			clearButton.setBounds(new Rectangle(900, 900, 80, 25));
		}
		// The stored files come from the outer dto, not from otherDetails, and only the view table
		// is filled.
		viewFileUpload.setValuesInFileUploadTable(dto.getFileUploadListDto().getFileUploadDtoList());
	}

	// Getter method to get all the values from UI.
	public OtherDetailsOfUnidentifiedFoundPerson getOtherDetails() {
		// Builds a new DTO on each call from the fields as they stand, so blank fields give empty
		// strings. Nothing is validated here.
		OtherDetailsOfUnidentifiedFoundPerson otherDetails = new OtherDetailsOfUnidentifiedFoundPerson();
		ViewUtils view = new ViewUtils();
		// Other Information Remark
		otherDetails.setRemarks(otherInfoRemarkText.getText());
		// The combo holds the placeholder at index 0 followed by the values of foundConditionMap,
		// so the code is found by looking up the selected value. The map's keys must parse as
		// integers, or parseInt throws.
		otherDetails.setFoundCondition(conditionFoundComboBox.getSelectedItem().toString());
		otherDetails.setFoundConditionCode(Integer.parseInt(view
				.getKeyForValue(foundConditionMap, conditionFoundComboBox.getSelectedItem().toString())));
		otherDetails.setSafeCustodyWherePersonPlace(safeCustodyText.getText());
		// An unselected pair, as after Clear, is saved as "N", the same as choosing No.
		if (religiousAttireYes.isSelected()) {
			otherDetails.setIsReligionSymbolFound("Y");
		} else
			otherDetails.setIsReligionSymbolFound("N");
		otherDetails.setReligionSymbolDetails(religiousDetailText.getText());
		if (jewellaryYes.isSelected()) {
			otherDetails.setIsOtherArticlesFound("Y");
		} else
			otherDetails.setIsOtherArticlesFound("N");
		otherDetails.setOtherArticlesDetails(jewellaryText.getText());
		if (fingerPrintYes.isSelected()) {
			otherDetails.setIsFingerPrintTaken("Y");
		} else
			otherDetails.setIsFingerPrintTaken("N");
		otherDetails.setFingerPrintDetails(fingerPrintDetailsText.getText());
		PersonalInfoDto personal = new PersonalInfoDto();
		personal.setUID(uidText.getText());
		personal.setFirstName(firstNameText.getText());
		personal.setMiddleName(middleNameText.getText());
		personal.setLastName(lastNameText.getText());
		// The three landline parts are always joined with two hyphens, so an empty landline is
		// saved as "--". setOtherDetails strips or skips that value when it loads it back.
		personal.setLandlineNumber(landPhoneText.getText() + "-" + landLineNoTextField1.getText() + "-" + landLineNoTextField2.getText());
		personal.setMobileNumerfirst(mobileText1.getText());
		// setOtherDetails reads these two parts back into the same fields, and leaves the number
		// blank when the second part is "0".
		personal.setMobileNumberSecond(mobileText.getText());
		otherDetails.setPersonalInfoDto(personal);
		otherDetails.setAddressInformationDto(addressInfoPanel.getAddressInformationDto());
		// Only the editable upload table is read. Files shown in viewFileUpload are not added to
		// the result.
		List<FileUploadDto> fileUploadList = apprvRjctFileUpload.getFileUploadDtoList();
		// File DTOs are handed over one at a time in upload-table order.
		for (int i = 0; i < fileUploadList.size(); i++) {
			otherDetails.getFileUploadListDto().setFileUploadDtoList(fileUploadList.get(i));
		}
		return otherDetails;
	}

	// Method to set UI fields as editable and non-editable.
	public void readOnly(boolean bool) {
		// true puts the fields into display mode with the search-field background and label
		// border. false restores only editability and enabled state. It does not reset
		// backgrounds, borders, combo or button visibility, or the label texts changed by the true
		// branch.
		if (bool) {
			otherInfoRemarkText.setEditable(false);
			otherInfoRemarkText.setOpaque(true);
			otherInfoRemarkText.setBackground(searchFieldColr);
			otherInfoRemarkText.setBorder(labelBorderFieldColr);
			// In read-only mode the combo is hidden and the label placed at the same bounds shows
			// the value set by setOtherDetails.
			conditionFoundComboBox.setVisible(false);
			conditionFoundComboBoxLabel.setOpaque(true);
			conditionFoundComboBoxLabel.setBackground(searchFieldColr);
			safeCustodyText.setEditable(false);
			safeCustodyText.setOpaque(true);
			safeCustodyText.setBackground(searchFieldColr);
			safeCustodyText.setBorder(labelBorderFieldColr);
			// JRadioButton has no editable state, so the radio buttons are disabled instead. Only
			// this religious pair also gets the display background and border.
			religiousAttireYes.setEnabled(false);

			religiousAttireYes.setOpaque(true);
			religiousAttireYes.setBackground(searchFieldColr);
			religiousAttireYes.setBorder(labelBorderFieldColr);
			religiousAttireNo.setEnabled(false);
			religiousAttireNo.setOpaque(true);
			religiousAttireNo.setBackground(searchFieldColr);
			religiousAttireNo.setBorder(labelBorderFieldColr);
			jewellaryYes.setEnabled(false);
			jewellaryNo.setEnabled(false);
			fingerPrintYes.setEnabled(false);
			fingerPrintNo.setEnabled(false);
			religiousDetailText.setEditable(false);
			religiousDetailText.setOpaque(true);
			religiousDetailText.setBackground(searchFieldColr);
			religiousDetailText.setBorder(labelBorderFieldColr);
			jewellaryText.setEditable(false);
			jewellaryText.setOpaque(true);
			jewellaryText.setBackground(searchFieldColr);
			jewellaryText.setBorder(labelBorderFieldColr);
			fingerPrintDetailsText.setEditable(false);
			fingerPrintDetailsText.setOpaque(true);
			fingerPrintDetailsText.setBackground(searchFieldColr);
			fingerPrintDetailsText.setBorder(labelBorderFieldColr);
			firstNameText.setEditable(false);
			firstNameText.setOpaque(true);
			firstNameText.setBackground(searchFieldColr);
			firstNameText.setBorder(labelBorderFieldColr);
			middleNameText.setEditable(false);
			middleNameText.setOpaque(true);
			middleNameText.setBackground(searchFieldColr);
			middleNameText.setBorder(labelBorderFieldColr);
			lastNameText.setEditable(false);
			lastNameText.setOpaque(true);
			lastNameText.setBackground(searchFieldColr);
			lastNameText.setBorder(labelBorderFieldColr);
			mobileText.setEditable(false);
			mobileText.setOpaque(true);
			mobileText.setBackground(searchFieldColr);
			mobileText.setBorder(labelBorderFieldColr);
			mobileText1.setEditable(false);
			mobileText1.setOpaque(true);
			mobileText1.setBackground(searchFieldColr);
			mobileText1.setBorder(labelBorderFieldColr);
			landPhoneText.setEditable(false);
			landPhoneText.setOpaque(true);
			landPhoneText.setBackground(searchFieldColr);
			landPhoneText.setBorder(labelBorderFieldColr);
			landLineNoTextField1.setEditable(false);
			landLineNoTextField1.setOpaque(true);
			landLineNoTextField1.setBackground(searchFieldColr);
			landLineNoTextField1.setBorder(labelBorderFieldColr);
			landLineNoTextField2.setEditable(false);
			landLineNoTextField2.setOpaque(true);
			landLineNoTextField2.setBackground(searchFieldColr);
			landLineNoTextField2.setBorder(labelBorderFieldColr);
			uidText.setEditable(false);
			uidText.setOpaque(true);
			uidText.setBackground(searchFieldColr);
			uidText.setBorder(labelBorderFieldColr);
			plusButton.setVisible(false);
			if (fingerPrintNo.isSelected()) {
				fileDeleteLabel.setBounds(new Rectangle(845, 680, 80, 25));
			}
			clearButton.setVisible(false);
			// In display mode the labels are rewritten without the red asterisk.
			conditionFoundLabel.setText(resource.getString("Unidentified_ConditioninWhichFound"));
			safeCutodyLabel.setText("<html><body>"
					+ resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept") + "</body></html>");
			firstNameLabel.setText(resource.getString("Unidentified_FirstName"));
		} else {
			otherInfoRemarkText.setEditable(true);
			safeCustodyText.setEditable(true);
			religiousAttireYes.setEnabled(true);
			religiousAttireNo.setEnabled(true);
			jewellaryYes.setEnabled(true);
			jewellaryNo.setEnabled(true);
			fingerPrintYes.setEnabled(true);
			fingerPrintNo.setEnabled(true);
			religiousDetailText.setEditable(true);
			jewellaryText.setEditable(true);
			fingerPrintDetailsText.setEditable(true);
			firstNameText.setEditable(true);
			middleNameText.setEditable(true);
			lastNameText.setEditable(true);
			mobileText.setEditable(true);
			landPhoneText.setEditable(true);
			landLineNoTextField1.setEditable(true);
			landLineNoTextField2.setEditable(true);
			uidText.setEditable(true);
			plusButton.setEnabled(true);
		}
	}

	// Method to validate the fields in ui.
	public boolean validationOtherDetailsPanel(JTabbedPane unidentifiedPersonTabbedPane) {
		// The checks form one else-if chain, so only the first failure acts and the later checks
		// are skipped. The method returns true only when every check and the file-upload result
		// pass.
		boolean bool = true;
		// The file-upload check runs before the chain on purpose, so it runs even when an earlier
		// field fails. Its result only counts when every field check has passed.
		boolean valFileUpload = apprvRjctFileUpload.validateFileUploadTable();
		if (!jalvovia.isComboSelected(conditionFoundComboBox,
				resource.getString("Unidentified_ConditioninWhichFound"))) {
			// Every failing branch selects tab index 3, so this panel must be the fourth tab of
			// the pane passed in.
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.validateEmpty(safeCustodyText,
				resource.getString("Unidentified_PlaceofsafeCustodywherePersoniskept"))) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.validateEmpty(firstNameText, resource.getString("Unidentified_FirstName"))) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation(2,
				resource.getString("Unidentified_Other_Information") + ": "
						+ resource.getString("Unidentified_FirstName"),
				firstNameText)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation(2,
				resource.getString("Unidentified_Other_Information") + ": "
						+ resource.getString("Unidentified_MiddleName"),
				middleNameText)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation(2,
				resource.getString("Unidentified_Other_Information") + ": "
						+ resource.getString("Unidentified_LastName"),
				lastNameText)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation(1,
				resource.getString("Unidentified_Other_Information") + ": "
						+ resource.getString("mobile_number_country_code"),
				mobileText1)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.isValidFirstDigit(mobileText1, resource.getString("mobile_number_country_code"))) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.isValidFirstDigit(mobileText, resource.getString("Unidentified_MobileNo_no"))) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation1(10,
				resource.getString("Unidentified_Other_Information") + ": "
						+ resource.getString("Unidentified_MobileNo"),
				mobileText)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.isValidMobileNumber(mobileText1, mobileText)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation(1,
				resource.getString("Unidentified_Other_Information") + ": "
						+ resource.getString("Land_line_country_code"),
				landPhoneText)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation1(2,
				resource.getString("Unidentified_Other_Information") + ": "+ resource.getString("Land_line_State_code"),				
				landLineNoTextField1)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.isValidFirstDigit(landLineNoTextField1, resource.getString("Land_line_State_code"))) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.minLengthValidation1(6,
				resource.getString("Unidentified_Other_Information") + ": "+ resource.getString("Land_line_std_code"),
				landLineNoTextField2)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.isValidLandlineNumber(landPhoneText, landLineNoTextField1, landLineNoTextField2)) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!jalvovia.isValidFirstDigit(landLineNoTextField2, resource.getString("Unidentified_Landline"))) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		} else if (!addressInfoPanel.validateAdressPanelInformation()) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		}
		else if (!valFileUpload) {
			unidentifiedPersonTabbedPane.setSelectedIndex(3);
			bool = false;
		}

		return bool;
	}

	/**
	 * A single handler serves this panel's six yes/no buttons and the address panel's two radio
	 * buttons. Sources are compared by reference, so at most one branch matches.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == religiousAttireYes) {
			// Yes only makes the field editable. Any text already in it stays.
			religiousDetailText.setEditable(true);
		} else if (e.getSource() == religiousAttireNo) {
			// Choosing No also empties the details, so stale text is never saved alongside a No
			// flag.
			religiousDetailText.setEditable(false);
			religiousDetailText.setText("");
		} else if (e.getSource() == jewellaryYes) {
			jewellaryText.setEditable(true);
		} else if (e.getSource() == jewellaryNo) {
			jewellaryText.setEditable(false);
			jewellaryText.setText("");
		} else if (e.getSource() == fingerPrintYes) {
			fingerPrintDetailsText.setEditable(true);
		} else if (e.getSource() == fingerPrintNo) {
			fingerPrintDetailsText.setEditable(false);
			fingerPrintDetailsText.setText("");
		} else if (e.getSource() == addressInfoPanel.yesRadioButton) {
			// With the layout set to null, everything below the address panel is moved by hand. A
			// same-as-permanent address uses a 190-high panel ending at 315 + 190 = 505, with
			// uploads at y 550. Otherwise the panel is 390 high and ends at 705, with uploads
			// moved to y 725.
			if (addressInfoPanel.yesRadioButton.isSelected()) {
				addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 190));
				addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
				apprvRjctFileUpload.titleBorderPanel.setBounds(10, 550, 840, 135);
				clearButton.setBounds(new Rectangle(840, 745, 80, 25));
			}
		} else if (e.getSource() == addressInfoPanel.noRadioButton) {
			addressInfoPanel.setBounds(new Rectangle(35, 315, 970, 390));
			addressLabel.setBounds(new Rectangle(10, 290, 400, 25));
			apprvRjctFileUpload.titleBorderPanel.setBounds(10, 725, 850, 135);
			clearButton.setBounds(new Rectangle(840, 910, 80, 25));
			selectLabel.setBounds(new Rectangle(10, 710, 50, 25));
		}
	}


	/**
	 * An empty mobile field passes. A leading 0 shows an error, clears the field and returns
	 * false.
	 */
	public boolean validateMobileNumber() {
		boolean isTrue = true;
		if(!mobileText.getText().isEmpty()) {
			// Only the first character is examined. "0987654321" fails and "9876543210" passes.
			String firstDigit =	Character.toString(mobileText.getText().charAt(0));  
			if(firstDigit.equals("0")) {
				JOptionPane.showMessageDialog(null,resource.getString("Unidentified_Other_Details") + " : "+resource.getString("Msg_Data_entered_in_mobileno_is_incorrect_mobileno_should_not_start_with_0"), resource.getString("Unidentified_Registration_Unidentified"), JOptionPane.ERROR_MESSAGE);
				// setText(null) empties the field, so calling this again on the same field passes.
				mobileText.setText(null);
				isTrue = false;
			}else {
				isTrue =  true;
			}
		}
		return isTrue;
	}
	/**
	 * A cell editor whose component is a Browse button. Picking an allowed file writes its name
	 * into column 1 of the selected row, and stores the File and its directory in the static lists
	 * at that row's index.
	 */
	public class UnidentifiedPersonButtonEditor extends DefaultCellEditor {
		protected JButton personBrowseButton;
		private JTable personUploadTableModel;
		private File selectedPfile = null;
		private File selectedDirectory = null;
		JFileChooser personFileChooser;
		boolean isreadOnly;
		/**
		 * The editor loads its own bundle the same way as the outer panel, reading the logged-in
		 * user's locale again when the editor is built.
		 */
		ResourceBundle resource = 
				ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

		public UnidentifiedPersonButtonEditor(JCheckBox checkBox, JTable buttonTable, boolean isreadOnly) {
			// The check box becomes the superclass's delegate. Editing itself goes through the
			// Browse button returned by getTableCellEditorComponent.
			super(checkBox);
			this.isreadOnly = isreadOnly;
			personBrowseButton = new JButton();
			personUploadTableModel = buttonTable;
			final JFrame firContentUploadFileFrame = new JFrame("JFileChooser Demo");
			personFileChooser = new JFileChooser();
			// Directories cannot be chosen. getCurrentDirectory below supplies the folder stored
			// alongside each file.
			personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			personBrowseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == personBrowseButton) {
						try {
							// showDialog blocks until the chooser closes. The bundle text becomes
							// the approve button's label, and the return value tells which way it
							// was closed.
							int retVal = personFileChooser.showDialog(CCTNSAPP.getInstance(),
									resource.getString("FIR_Open"));
							firContentUploadFileFrame.setTitle(resource.getString("FIR_Open"));
							if (retVal == JFileChooser.APPROVE_OPTION) {
								selectedPfile = personFileChooser.getSelectedFile();
								// validateFile must accept the file before its extension is
								// examined. If it refuses, nothing is written to the table or the
								// lists.
								if (new JALVOVIAOfflineValidation().validateFile(selectedPfile)) {
									selectedDirectory = personFileChooser.getCurrentDirectory();
									// lastIndexOf finds the last dot, so "report.v2.pdf" yields
									// ".pdf". A path with no dot makes lastIndexOf return -1,
									// substring(-1) throws StringIndexOutOfBoundsException, and
									// the catch below handles it.
									int dotPos = selectedPfile.toString().lastIndexOf(".");
									String extension = selectedPfile.toString().substring(dotPos);
									// The extension test ignores letter case, so ".EXE" is refused
									// as well.
									if (!extension.equalsIgnoreCase(".exe")) {
										if (selectedPfile.getPath() != null) {
											int numberOfrows = personUploadTableModel.getRowCount();
											// Column 1 of the upload table holds the chosen file's
											// name.
											personUploadTableModel.setValueAt(selectedPfile.getName(),
													personUploadTableModel.getSelectedRow(), 1);
											for (int i = 0; i <= numberOfrows; i++) {
												if (i == personUploadTableModel.getSelectedRow()) {
													// The chosen file and its directory are stored at
													// the selected row's index, so the two lists stay
													// aligned with the table rows.
													firContentFileList.set(personUploadTableModel.getSelectedRow(),
															selectedPfile);
													firContentUploadFileDirList.set(
															personUploadTableModel.getSelectedRow(), selectedDirectory);
												}
											}
										}
									} else if (extension.equalsIgnoreCase(".exe")) {
										JOptionPane.showMessageDialog(null, " exe Files are not Allowed in Browse");
									}
								}
							}
						} catch (Exception ex) {
							// Failures here go to standard error rather than to JalvoviaLogger,
							// unlike the rest of the panel.
							ex.printStackTrace();
						}
					}
				}
			});
		}

		/**
		 * The same button is returned for every row. The row being edited is read from the table's
		 * selection when the button is pressed.
		 */
		public Component getTableCellEditorComponent(JTable acttable, Object value, boolean isSelected, int row,
				int column) {
			personBrowseButton.setText(resource.getString("browse"));
			return personBrowseButton;
		}
	}

	/**
	 * As a renderer, this button is only painted into cells and receives no clicks. Clicks in a
	 * column need an editor such as UnidentifiedPersonButtonEditor.
	 */
	public class ButtonRenderer extends JButton implements TableCellRenderer {
		public ButtonRenderer(String msg) {
			super(msg);
		}

		@Override
		public Component getTableCellRendererComponent(JTable acttable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// One shared instance renders every cell, always with the text given to the
			// constructor.
			return this;
		}
	}

	/**
	 * Column 3 holds the description. Each row of 100 or more characters fails and gets its own
	 * message, numbered from 1, so several dialogs may appear in a row.
	 */
	public boolean validationDescription() {
		// The cast requires column 3 to hold String or null values. Anything else throws
		// ClassCastException.
		boolean isDescriptionDataValidated = true;
		// The bound i <= rowCount - 1 visits every row once. With zero rows the loop does not run,
		// and the method returns true.
		for (int i = 0; i <= uploadTable.getRowCount() - 1; i++) {
			String fileDescription = (String) uploadTable.getValueAt(i, 3);
			if (fileDescription != null && fileDescription.length() > 99) {
				isDescriptionDataValidated = false;
				JOptionPane.showMessageDialog(null,
						resource.getString("UFP_FileDescription_Maxlength") + " " + (i + 1));
			}
		}
		return isDescriptionDataValidated;
	}

	/**
	 * Shows a link button for a stored file. Pressing it asks GenericRegistrationBo for that row's
	 * file, using the same table and column names as viewFileUpload.
	 */
	class ButtonEditor extends DefaultCellEditor {
		protected JTableLinkButton actFirValue;
		private String label;
		private boolean isPushed;
		String fireRegNum = null;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);
			actFirValue = new JTableLinkButton();
			actFirValue.setOpaque(true);
			actFirValue.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == actFirValue) {
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The editing row is used as an index into fileUplodList, so that list
							// must follow the table's row order.
							FileUploadDto fileUploadDto = fileUplodList.get(uploadTable.getEditingRow());
							fireRegNum = fileUploadDto.getFileSerialNumber();
							uploadedFile.setFileSerialNumber(fireRegNum);
							uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
							uploadedFile.setTableName("t_unidentified_person_files");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							// The table and column names must match those given to viewFileUpload
							// in manualInit, because both read the same stored files.
							genericBo.getUploadedFile(uploadedFile);

						} catch (Exception ex) {
							logger.log(JalvoviaLogger.ERROR, ex);
						}
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row,
				int column) {
			if (isSelected) {
				// A selected row's button uses the table's selection colours. Other rows use the
				// table's normal colours.
				actFirValue.setForeground(searchLPTable.getSelectionForeground());
				actFirValue.setBackground(searchLPTable.getSelectionBackground());
			} else {
				actFirValue.setForeground(searchLPTable.getForeground());
				actFirValue.setBackground(searchLPTable.getBackground());
			}
			// A null cell value becomes an empty label rather than the text "null".
			label = (value == null) ? "" : value.toString();
			actFirValue.setText(label);
			// isPushed marks an edit as started. stopCellEditing clears it before the superclass
			// stops editing.
			isPushed = true;
			return actFirValue;
		}

		@Override
		public Object getCellEditorValue() {
			if (isPushed) {
				JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
			}
			isPushed = false;
			return label;
		}

		@Override
		public boolean stopCellEditing() {
			isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			// This override only delegates, so the superclass still notifies the table's editor
			// listeners.
			super.fireEditingStopped();
		}
	}

	/**
	 * Renders each cell as a link button showing the cell value, with the table's selection
	 * colours on selected rows. One instance paints every cell.
	 */
	class ButtonLinkRenderer extends JTableLinkButton implements TableCellRenderer {
		public ButtonLinkRenderer() {
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			// A null value is shown as an empty string.
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * A text field used as a description renderer. manualInit creates one with a white background,
	 * the label font and a cap of 100.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer
	{
		public FileDescTextBoxRenderer(Color bgColor, Font FontLabel, int maxLength) {
			// Descriptions are capped at 100 characters through LimitedDocument.
			this.setOpaque(true);
			this.setFocusable(true);
			this.setFont(FontLabel);
			this.setBackground(bgColor);
			// The cap comes from maxLength. errorArea is the outer panel's field, which already
			// holds the caller's area when manualInit builds this renderer.
			this.setDocument(new LimitedDocument(maxLength, errorArea));
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// The single text field is returned for every cell, whatever the cell's value.
			return this;
		}
	}
}
