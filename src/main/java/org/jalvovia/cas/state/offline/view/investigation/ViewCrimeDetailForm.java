/*
 * Shows one crime detail record, chosen by a CrimeSearchDto, as a read-only internal frame. The
 * frame has a header with the FIR or NCR number, dates, police station and category flags, an Act
 * and Section table, and tabs for place of occurrence, modus operandi, accused, victims, witnesses
 * and property. The constructor stores the search data and calls jbInit, which places components
 * at absolute bounds, builds each table model and then fills the tables through the search DAOs.
 * Each table with a click handler is paired with a list field filled in row order, so a selected
 * row can be matched to its record for a detail popup or a file fetch.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirActSection;
import org.jalvovia.cas.state.offline.bo.investigation.crime.CrimeDetailsBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.PrintPopupDialog;
import org.jalvovia.cas.state.offline.dao.firregistration.FIRSearchDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsSearchDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AddressDtoCrime;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CharacterAssumedDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeSearchHeaderDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.GeneralDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.OthersSearchResultdto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.PlaceOccurranceDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.TableCellLongTextRenderer;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Read-only view of a crime detail record. Witness details are shown in a
 * popup when a row of the witness table is clicked.
 */

public class ViewCrimeDetailForm extends JInternalFrame implements JALVOVIAFrame,
		FIRInterface {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by loadOccurencePlace in the same order as the occurrence table rows. The column-0
	 * click handler uses the selected row as an index into this list, so the two must stay
	 * aligned.
	 */
	List<PlaceOccurranceDto> placeOfOccList;

	// Resource bundle to use ENGLISH/REGIONALLANGUAGE.....

	ResourceBundle resourceBundle;

	private JPanel jPanel_fir_details = new JPanel();

	private JLabel fir_ncr_no = new JLabel();

	private JLabel fir_ncr_date = new JLabel();

	private JLabel cout_order_no = new JLabel();

	private JLabel cout_order_date = new JLabel();

	private JLabel jLabel_header = new JLabel();

	private JLabel crime_Serial_No_Label = new JLabel();

	private JLabel police_Station = new JLabel();

	/**
	 * Holds the property objects of every category in the order their rows were added to the
	 * property table. Entries have different DTO types, which is why the element type is Object.
	 * The whole list goes to ViewPropertyDetails along with the table.
	 */
	List<Object> commonPropertyList = new ArrayList<Object>();

	private JLabel jText_fir_ncr_no = new JLabel();

	private JLabel jText_fir_ncr_date = new JLabel();

	private JLabel jText_cout_order_no = new JLabel();

	private JLabel jText_cout_order_date = new JLabel();

	private JLabel jText_police_Station = new JLabel();

	private JTabbedPane jTabbedPane_crime_details = new JTabbedPane();

	private JPanel crime_place_of_occ = new JPanel();

	private JPanel crime_modus_operandi = new JPanel();

	private JPanel crime_victim_details = new JPanel();

	private JPanel crime_witness_details = new JPanel();

	private JPanel crime_property_details = new JPanel();

	private JPanel crime_accused_details = new JPanel();

	private JLabel jLabel_upload_documents = new JLabel();

	/**
	 * Created in createPlaceOfOccurance. That method must therefore run before loadOccurencePlace
	 * adds rows, or the add would hit a null model.
	 */
	private DefaultTableModel occurrenceTableModel;

	/**
	 * Created in initViewTables with the row-striping modus table. It is filled only by
	 * loadModusOperandi, which must run after initViewTables.
	 */
	private DefaultTableModel modusTableModel;

	private JTable occurrenceTable;

	private JTable modusTable;

	private JTable jTableVictimDetails = new JTable();

	private JLabel vic_deceased = new JLabel();

	private JLabel vic_serious_hurt = new JLabel();

	private JLabel vic_simple_hurt = new JLabel();

	private JLabel vic_noninjured = new JLabel();

	private JLabel vic_con_unknown = new JLabel();

	private JLabel jText_vic_deceased = new JLabel();

	private JLabel jText_vic_serious_hurt = new JLabel();

	private JLabel jText_vic_simple_hurt = new JLabel();

	private JLabel jText_vic_noninjured = new JLabel();

	private JLabel jText_vic_con_unknown = new JLabel();

	private JLabel vic_deceased_rd_acci = new JLabel();

	private JLabel vic_serious_hurt_rd_acci = new JLabel();

	private JLabel vic_simple_hurt_rd_acci = new JLabel();

	private JLabel vic_noninjured_rd_acci = new JLabel();

	private JLabel jText_vic_deceased_rd_acci = new JLabel();

	private JLabel jText_vic_serious_hurt_rd_acci = new JLabel();

	private JLabel jText_vic_simple_hurt_rd_acci = new JLabel();

	private JLabel jText_vic_noninjured_rd_acci = new JLabel();

	private JTable jTable_witness = new JTable();

	private JTable jTable_poi = new JTable();

	private JTable jTableAccused = new JTable();

	/**
	 * Built in initViewTables and placed on the place of occurrence tab. Its rows are added by
	 * loadotherDetails in the same order as othersSearchResultdto's file list, which the click
	 * handler indexes by row.
	 */
	private JTable jTableEfile;

	public List<FileUploadDto> fileUplodList;

	/**
	 * Filled in place by the DAO call in loadPropertyOfInterest rather than replaced. It is handed
	 * to ViewPropertyDetails when a property row is clicked.
	 */
	CrimeDetailsDto crimeDetailsDto = new CrimeDetailsDto();

	VictimInformationDto victimInformationDto;

	WitnessInfoDto witnessInfoDto;

	/**
	 * Row i of the witness table is entry i of this list. loadWitnessDetails replaces the list
	 * with the DAO result, which becomes null when the DAO returns null; in that case no witness
	 * rows are added.
	 */
	public List<WitnessInfoDto> listWitnessInfo = new ArrayList<WitnessInfoDto>();

	/**
	 * Victims returned for the crime detail serial number. Each entry's person code is used to
	 * fetch the fuller summary kept in finalVictimList.
	 */
	public List<VictimInformationDto> victList = new ArrayList<VictimInformationDto>();

	/**
	 * One summary per victim row, added in loop order, so the victim table's selected row indexes
	 * straight into it when opening the victim popup.
	 */
	public List<VictimSummeryDto> finalVictimList = new ArrayList<VictimSummeryDto>();

	/**
	 * Starts as an empty list and stays empty when the option radio matches neither the FIR key
	 * nor the NCR key, leaving the Act and Section table without rows.
	 */
	public List<TFirActSection> tActSections = new ArrayList<TFirActSection>();

	private DefaultTableModel victimDetailsTableModel = new NonEditableTableModel();

	private JScrollPane scrollPane = new JScrollPane();

	private JScrollPane jScrollPane_act_section = new JScrollPane();

	private JTable jTable_act_section = new JTable();

	/**
	 * Set by the main constructor before jbInit runs. jbInit and every load method read it, so it
	 * must never be null when they are called.
	 */
	private CrimeSearchDto searchFormData = null;

	private JButton jButtonClose = new JButton();

	/**
	 * Lower-cased operating system name. jbInit uses it to pick the resource key for the property
	 * tab title.
	 */
	String os = System.getProperty("os.name").toLowerCase();

	/**
	 * Act and Section model in which no cell can be edited, so the header table is display only.
	 */
	private DefaultTableModel firActSectionTableModel = new DefaultTableModel() {
		private static final long serialVersionUID = 1L;

		public boolean isCellEditable(int row, int column) {

			boolean cellEditable = false;

			return cellEditable;
		}

	};

	private JScrollPane jScrollPane_witness = new JScrollPane();

	private DefaultTableModel witnessDetailsTableModel = new NonEditableTableModel();

	private CrimeDetailsSearchDao crimeDetailsSearchDao = new CrimeDetailsSearchDao();

	private JScrollPane jScrollPane_poi = new JScrollPane();

	private DefaultTableModel poiTableModel = new NonEditableTableModel();

	/**
	 * Result of the last loadModusOperandi call. The conveyance and crime head entries are read
	 * through reflection, not through a declared type.
	 */
	private ModusSearchResultdto modusSearchResultdto;

	private CharacterAssumedDto chAssumed = new CharacterAssumedDto();

	private JScrollPane jScrollPaneMethod = new JScrollPane();

	private JScrollPane jScrollPaneMotive = new JScrollPane();

	private JScrollPane jScrollPaneConveyance = new JScrollPane();

	private JScrollPane jScrollPaneCrimeHead = new JScrollPane();

	private JScrollPane jScrollPaneCrimeCharacter = new JScrollPane();

	private JScrollPane jScrollPaneCrimeLang = new JScrollPane();

	private JScrollPane jScrollPaneSpacialFeature = new JScrollPane();

	private JScrollPane jScrollPaneAccused = new JScrollPane();

	private DefaultTableModel accusedTableModel = new NonEditableTableModel();

	/**
	 * Kept after loading so the accused click handler can find the clicked row's serial number and
	 * type through getAccusedList().get(row).
	 */
	private AccusedSearchResultdto accusedSearchResultdto;

	/**
	 * Kept after loading so both file-fetch handlers can map a clicked row to its EFile serial
	 * number and column name.
	 */
	private OthersSearchResultdto othersSearchResultdto;

	private DefaultTableModel filesTableModel = new NonEditableTableModel();

	private JPanel mlcLinkingPanel;
	private JLabel registrationMLCType;
	private JLabel registrationType;
	private JTableHeader anHeader1;
	private JRadioButton mlcNoCrimeDetailLinkingRadioBtn;
	private JRadioButton mlcYesCrimeDetailLinkingRadioBtn;
	private DefaultTableModel linkCrimeTableModel;
	private JTable linkCrimeTable;
	private JScrollPane crimeLinkScrollPane;
	private ButtonGroup mlcCrimeLinkingButtonGroup;
	private JCheckBox heinousCheckBox;
	private JCheckBox sensitiveCheckBox;
	private JLabel firCategoryLabel;
	/**
	 * Used only in jbInit to read the category flags for the current crime detail serial number.
	 */
	private CrimeDetailsBo crimeDetailsBo = new CrimeDetailsBo();
	private boolean isKidnappingAbduction = false;

	/**
	 * Builds the titled frame, then stores the search data before jbInit, because jbInit reads
	 * searchFormData throughout. Any exception from jbInit is printed and the frame is left only
	 * partly built.
	 */
	public ViewCrimeDetailForm(CrimeSearchDto formData) {
		this("Search Crime Details");
		this.searchFormData = formData;

		try {
			jbInit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only sets the title. No content is created here, and only the CrimeSearchDto constructor
	 * goes on to call jbInit.
	 */
	public ViewCrimeDetailForm(String title) {
		super(title);
	}

	/**
	 * Builds the whole form in a fixed order. It sets up the header labels, the category flags and
	 * the tab panels, then calls displayFirNcrFields, initViewTables and the load methods, and
	 * finally adds the Print button. The loads must come after initViewTables, because that is
	 * where their table models get their columns.
	 */
	private void jbInit() throws Exception {
		// Labels come from the CrimeDetailsProperties bundle for the logged-in user's locale.
		// ResourceBundle.getString throws MissingResourceException for any key that bundle lacks.
		resourceBundle = ResourceBundle.getBundle("properties.CrimeDetailsProperties",CCTNSAPP.getLoggedInUserDto().getLocale());
		this.setLayout(null);
		// Setting the north pane of the BasicInternalFrameUI to null removes the title bar, so the
		// frame sits borderless inside the main window. The cast requires the frame's UI to be a
		// BasicInternalFrameUI.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) this.getUI();
		this.setBorder(null);
		bi.setNorthPane(null);
		this.setBackground(Color.white);

		// Close asks for confirmation through a localized Yes/No option dialog and closes the
		// frame only on Yes.
		jButtonClose.setText(resourceBundle.getString("Crime_Close"));
		jButtonClose.setBounds(new Rectangle(950, 503, 85, 25));
		jButtonClose.setBackground(buttonBackGround);
		jButtonClose.setForeground(buttonForeGround);
		jButtonClose.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// showOptionDialog returns the index of the chosen button. Crime_yes is at index
				// 0, which equals JOptionPane.YES_OPTION, so only that choice closes the form.
				// Picking No or dismissing the dialog returns 1 or -1 and does nothing.
				int choice = JOptionPane.showOptionDialog(rootPane,
						resourceBundle.getString("DoYouReallyWantToExit?"),
						resourceBundle.getString("Crime_Cinfirm_Dialog"),
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, new String[] {
								resourceBundle.getString("Crime_yes"),
								resourceBundle.getString("Crime_No") },
						resourceBundle.getString("Option"));
				if (choice == JOptionPane.YES_OPTION) {
					jButtonClose_actionPerformed();
				}
			}
		});

		// Absolute bounds with null layouts throughout. Each child's position is fixed by its
		// Rectangle, and moving one control means adjusting its neighbours by hand.
		this.setBounds(0, 116, 1050, 530);
		this.getContentPane().setLayout(null);
		this.getContentPane().setBackground(Color.WHITE);

		jPanel_fir_details.setBounds(new Rectangle(10, 0, 1045, 235));
		jPanel_fir_details.setLayout(null);
		jPanel_fir_details.setBackground(Color.WHITE);

		jLabel_header.setText(resourceBundle.getString("Crime_Searc_View"));

		jLabel_header.setBounds(26, 0, 400, 30);
		jLabel_header.setForeground(titleColor);
		this.getContentPane().add(jLabel_header);

		// The serial label sits on the content pane beside the heading rather than inside the FIR
		// details panel.
		crime_Serial_No_Label.setBounds(new Rectangle(350, 0, 200, 30));
		this.getContentPane().add(crime_Serial_No_Label);

		JSeparator headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
		headerSeperator.setBackground(jSeparatorBackGroundColor);
		headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		headerSeperator.setBounds(26, 25, 1007, 3);
		this.getContentPane().add(headerSeperator);

		// The option radio value chosen on the search form is compared with the localized
		// INVST_FIR text. This decides the number format and whether the FIR or NCR captions are
		// used.
		if (searchFormData.getOptionRadio().equals(
				resourceBundle.getString("INVST_FIR"))) {
			// The FIR form shows the serial number passed through JALVOVIAUtil.getLastNDigit with
			// 3, then a slash and the first four characters of the preparation date's string form.
			// The date must therefore be non-null with at least four characters.
			crime_Serial_No_Label.setText(resourceBundle.getString("Crime_Details_No")
					+ " : "
					+ JALVOVIAUtil.getLastNDigit(searchFormData.getCRM_DETAIL_SRNO(),3)
					+ "/"
					+ searchFormData.getCRIME_DETAIL_PREP_DT().toString().substring(0, 4));
			fir_ncr_no.setText(resourceBundle.getString("Crime_FIR_No"));
			fir_ncr_date.setText(resourceBundle.getString("Crime_FIR_Date"));
		} else {
			// The NCR branch builds the same label but passes 2 to getLastNDigit instead of 3.
			crime_Serial_No_Label.setText(resourceBundle.getString("Crime_Details_No")
					+ " : "
					+ JALVOVIAUtil.getLastNDigit(searchFormData.getCRM_DETAIL_SRNO(),2)
					+ "/"
					+ searchFormData.getCRIME_DETAIL_PREP_DT().toString().substring(0, 4));
			fir_ncr_no.setText(resourceBundle.getString("Crime_NCR_No"));
			fir_ncr_date.setText(resourceBundle.getString("Crime_NCR_Date"));
		}

		fir_ncr_no.setBounds(new Rectangle(25, 30, 160, 20));
		fir_ncr_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		fir_ncr_date.setBounds(new Rectangle(25, 60, 105, 20));
		fir_ncr_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		cout_order_no.setText(resourceBundle.getString("INVST_ORDER_NO"));
		cout_order_no.setBounds(new Rectangle(25, 90, 110, 20));
		cout_order_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		cout_order_date.setText(resourceBundle.getString("INVST_ORDER_DATE"));
		cout_order_date.setBounds(new Rectangle(600, 90, 122, 20));
		cout_order_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		police_Station.setText(resourceBundle.getString("Crime_PoliceStation"));
		police_Station.setBounds(new Rectangle(600, 30, 70, 20));
		police_Station.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// JLabels are not opaque by default, so setOpaque(true) is needed for the search field
		// background colour to paint behind the value text.
		jText_fir_ncr_no.setBounds(new Rectangle(185, 30, 220, 20));
		jText_fir_ncr_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_fir_ncr_no.setOpaque(true);
		jText_fir_ncr_no.setBackground(searchFieldColr);
		
		jText_fir_ncr_date.setBounds(new Rectangle(185, 60, 220, 20));
		jText_fir_ncr_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_fir_ncr_date.setOpaque(true);
		jText_fir_ncr_date.setBackground(searchFieldColr);

		jText_cout_order_no.setBounds(new Rectangle(185, 90, 220, 20));
		jText_cout_order_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_cout_order_no.setOpaque(true);
		jText_cout_order_no.setBackground(searchFieldColr);
		
		jText_cout_order_date.setBounds(new Rectangle(740, 90, 220, 20));
		jText_cout_order_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_cout_order_date.setOpaque(true);
		jText_cout_order_date.setBackground(searchFieldColr);
		
		jText_police_Station.setBounds(new Rectangle(740, 30, 220, 20));
		jText_police_Station.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_police_Station.setOpaque(true);
		jText_police_Station.setBackground(searchFieldColr);

		// FIR category (heinous / sensitive), shown read-only
		firCategoryLabel = new JLabel(resourceBundle.getString("Crime_Fir_Category"));
		firCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		firCategoryLabel.setBounds(new Rectangle(600, 60, 70, 20));
		this.jPanel_fir_details.add(firCategoryLabel, null);
	
		heinousCheckBox = new JCheckBox(resourceBundle.getString("Crime_Fir_Heinous"));
		heinousCheckBox.setBounds(740, 60, 110, 20);
		heinousCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Both category boxes are disabled so they only show the stored flags and cannot be
		// toggled.
		heinousCheckBox.setEnabled(false);
		this.jPanel_fir_details.add(heinousCheckBox, null);
		
		sensitiveCheckBox = new JCheckBox(resourceBundle.getString("Crime_Fir_Sensitive"));
		sensitiveCheckBox.setBounds(850, 60, 110, 20);
		sensitiveCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		sensitiveCheckBox.setEnabled(false);
		this.jPanel_fir_details.add(sensitiveCheckBox, null);
		
		// The returned array is read at indexes 0, 1 and 2. The array must have at least three
		// entries, or the index reads throw.
		String[] categoryDetails = crimeDetailsBo
				.getFirCategoryDetails(
						searchFormData.getCRM_DETAIL_SRNO(),
						false);
		// A null at index 2 hides the whole category row. When index 2 is set, index 0 or 1
		// holding Y, matched without regard to case, ticks the heinous or sensitive box.
		if (categoryDetails[2] != null) {
			if (categoryDetails[0] != null
					&& "Y".equalsIgnoreCase(categoryDetails[0])) {
				heinousCheckBox.setSelected(true);
			}
			if (categoryDetails[1] != null
					&& "Y".equalsIgnoreCase(categoryDetails[1])) {
				sensitiveCheckBox.setSelected(true);
			}
		}
		else{
			firCategoryLabel.setVisible(false);
			heinousCheckBox.setVisible(false);
			sensitiveCheckBox.setVisible(false);
		}

		// A plain BasicTabbedPaneUI replaces the look-and-feel tab UI for this pane.
		jTabbedPane_crime_details.setBounds(new Rectangle(20, 230, 1020, 260));
		jTabbedPane_crime_details.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		crime_place_of_occ.setLayout(null);

		crime_modus_operandi.setLayout(null);
		crime_victim_details.setLayout(null);
		crime_witness_details.setLayout(null);
		crime_property_details.setLayout(null);
		crime_accused_details.setLayout(null);

		crime_place_of_occ.setBackground(Color.white);
		crime_modus_operandi.setBackground(Color.white);
		crime_victim_details.setBackground(Color.white);
		crime_witness_details.setBackground(Color.white);
		crime_property_details.setBackground(Color.white);
		crime_accused_details.setBackground(Color.white);

		// With a null layout a panel computes no preferred size of its own. This explicit 1015 by
		// 500 size is what lets the wrapping scroll pane scroll to the file table and linking
		// panel below the visible 250 pixels.
		crime_place_of_occ.setPreferredSize(new Dimension(1015, 500));

		/* Place Of Occurance start */

		createPlaceOfOccurance();
		/* Place Of Occurance Stop */

		jTable_act_section.setBounds(new Rectangle(10, 120, 1020, 110));

		jTableVictimDetails.setBounds(new Rectangle(20, 25, 940, 110));
		vic_deceased.setText(resourceBundle.getString("Crime_No_Victims_Deceased"));
		vic_deceased.setBounds(new Rectangle(35, 145, 145, 20));
		vic_deceased.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_serious_hurt.setText(resourceBundle.getString("Crime_No_Victims_Seriously_Hurt"));
		vic_serious_hurt.setBounds(new Rectangle(35, 170, 145, 20));
		vic_serious_hurt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_simple_hurt.setText(resourceBundle.getString("Crime_No_Victims_Simple_Hurt"));
		vic_simple_hurt.setBounds(new Rectangle(35, 195, 145, 20));
		vic_simple_hurt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_noninjured.setText(resourceBundle.getString("Crime_No_NonInjured_Victims"));
		vic_noninjured.setBounds(new Rectangle(35, 220, 145, 20));
		vic_noninjured.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_con_unknown.setText(resourceBundle.getString("Crime_No_Condition_Unknown"));
		vic_con_unknown.setBounds(new Rectangle(35, 245, 145, 20));
		vic_con_unknown.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The count labels start with empty text. loadvictim treats empty text as no total yet and
		// otherwise parses the text as an integer, so these labels must hold only digits or
		// nothing.
		jText_vic_deceased.setBounds(new Rectangle(185, 145, 220, 20));
		jText_vic_deceased.setOpaque(true);
		jText_vic_deceased.setBackground(searchFieldColr);
		jText_vic_deceased.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_serious_hurt.setBounds(new Rectangle(185, 170, 220, 20));
		jText_vic_serious_hurt.setOpaque(true);
		jText_vic_serious_hurt.setBackground(searchFieldColr);
		jText_vic_serious_hurt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_simple_hurt.setBounds(new Rectangle(185, 195, 220, 20));
		jText_vic_simple_hurt.setOpaque(true);
		jText_vic_simple_hurt.setBackground(searchFieldColr);
		jText_vic_simple_hurt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_noninjured.setBounds(new Rectangle(185, 220, 220, 20));
		jText_vic_noninjured.setOpaque(true);
		jText_vic_noninjured.setBackground(searchFieldColr);
		jText_vic_noninjured.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_con_unknown.setBounds(new Rectangle(185, 245, 220, 20));
		jText_vic_con_unknown.setOpaque(true);
		jText_vic_con_unknown.setBackground(searchFieldColr);
		jText_vic_con_unknown.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// Road accident labels form a second column at x 440 with value labels at x 725. They have
		// four rows because no road accident total exists for unknown condition.
		vic_deceased_rd_acci.setText(resourceBundle.getString("Crime_No_Victims_Deceased_Road_Accident"));
		vic_deceased_rd_acci.setBounds(new Rectangle(440, 145, 280, 20));
		vic_deceased_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_serious_hurt_rd_acci.setText(resourceBundle.getString("Crime_No_Victims_Seriously_Hurt_Road_Accident"));
		vic_serious_hurt_rd_acci.setBounds(new Rectangle(440, 170, 280, 20));
		vic_serious_hurt_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_simple_hurt_rd_acci.setText(resourceBundle.getString("Crime_No_Victims_Simple_Hurt_Road_Accident"));
		vic_simple_hurt_rd_acci.setBounds(new Rectangle(440, 195, 280, 20));
		vic_simple_hurt_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		vic_noninjured_rd_acci.setText(resourceBundle.getString("Crime_No_Noninjured_Victims_Road_Accident"));
		vic_noninjured_rd_acci.setBounds(new Rectangle(440, 220, 280, 20));
		vic_noninjured_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		jText_vic_deceased_rd_acci.setBounds(new Rectangle(725, 145, 220, 20));
		jText_vic_deceased_rd_acci.setOpaque(true);
		jText_vic_deceased_rd_acci.setBackground(searchFieldColr);
		jText_vic_deceased_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_serious_hurt_rd_acci.setBounds(new Rectangle(725, 170, 220, 20));
		jText_vic_serious_hurt_rd_acci.setOpaque(true);
		jText_vic_serious_hurt_rd_acci.setBackground(searchFieldColr);
		jText_vic_serious_hurt_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_simple_hurt_rd_acci.setBounds(new Rectangle(725, 195, 220, 20));
		jText_vic_simple_hurt_rd_acci.setOpaque(true);
		jText_vic_simple_hurt_rd_acci.setBackground(searchFieldColr);
		jText_vic_simple_hurt_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jText_vic_noninjured_rd_acci.setBounds(new Rectangle(725, 220, 220, 20));
		jText_vic_noninjured_rd_acci.setOpaque(true);
		jText_vic_noninjured_rd_acci.setBackground(searchFieldColr);
		jText_vic_noninjured_rd_acci.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		/* jTable_witness */
		jTable_witness.setBounds(new Rectangle(20, 15, 1050, 200));

		/* jTable_poi */

		jTable_poi.setBounds(new Rectangle(25, 25, 920, 135));

		/* jTableAccused */

		jTableAccused.setBounds(new Rectangle(25, 25, 980, 135));

		this.jPanel_fir_details.add(jText_police_Station, null);
		this.jPanel_fir_details.add(jText_cout_order_date, null);
		this.jPanel_fir_details.add(jText_cout_order_no, null);
		this.jPanel_fir_details.add(jText_fir_ncr_date, null);
		this.jPanel_fir_details.add(jText_fir_ncr_no, null);

		this.jPanel_fir_details.add(police_Station, null);
		this.jPanel_fir_details.add(cout_order_date, null);
		this.jPanel_fir_details.add(cout_order_no, null);
		this.jPanel_fir_details.add(fir_ncr_date, null);
		this.jPanel_fir_details.add(fir_ncr_no, null);

		// The Act and Section table is placed in its scroll pane's viewport so its header shows,
		// and the scroll pane gets the same bounds the table was given.
		jScrollPane_act_section.getViewport().add(jTable_act_section, null);
		jPanel_fir_details.add(jScrollPane_act_section, null);
		jScrollPane_act_section.setBounds(new Rectangle(10, 120, 1020, 110));

		// The place of occurrence panel is wrapped in a scroll pane with an always-visible
		// vertical bar and no horizontal bar, since its content is taller than the tab area.
		JScrollPane placeOfOccJScrollPane = new JScrollPane(crime_place_of_occ, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		placeOfOccJScrollPane.setBounds(0, 0, 1000, 250);
		jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Place_of_Occurence"), placeOfOccJScrollPane);
		jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Modus_Operandi"), crime_modus_operandi);
		jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Accused_Suspect_Details"),crime_accused_details);

		crime_victim_details.setPreferredSize(new Dimension(1020, 320));
		// The victim panel's preferred height of 320 exceeds the tab area, so it is wrapped the
		// same way to reach the count labels at y 245.
		JScrollPane victimJScrollPane = new JScrollPane(crime_victim_details,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		placeOfOccJScrollPane.setBounds(0, 0, 1020, 280);
		jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Victim_Details"), victimJScrollPane);
		jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Witness_Details"),crime_witness_details);
		
		// The property tab is added with a different title key on Windows and Linux. For any other
		// os.name value neither branch runs and the property tab is not added.
		if ((os.indexOf("windows") != -1)) {
			jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Property_Details"),crime_property_details);
			
		}else if ((os.indexOf("linux") != -1)) {
			jTabbedPane_crime_details.addTab(resourceBundle.getString("Crime_Propety"), crime_property_details);
		}
		
		// Each table is first added to its panel and then to a scroll pane viewport. Swing removes
		// a component from its old parent when it is added to a new one, so the table ends up
		// inside the scroll pane only.
		crime_witness_details.add(jTable_witness, null);
		crime_witness_details.add(jScrollPane_witness, null);
		
		crime_property_details.add(jTable_poi, null);
		crime_property_details.add(jScrollPane_poi, null);
		jScrollPane_poi.getViewport().add(jTable_poi);
		
		crime_accused_details.add(jTableAccused, null);
		crime_accused_details.add(jScrollPaneAccused, null);
		
		// The victim table likewise ends up in scrollPane once it is added to that viewport, and
		// the 20,25 to 970 by 110 bounds apply to the scroll pane.
		crime_victim_details.add(jTableVictimDetails);
		
		crime_victim_details.add(jText_vic_noninjured_rd_acci, null);
		crime_victim_details.add(jText_vic_simple_hurt_rd_acci, null);
		crime_victim_details.add(jText_vic_serious_hurt_rd_acci, null);
		crime_victim_details.add(jText_vic_deceased_rd_acci, null);
		crime_victim_details.add(vic_noninjured_rd_acci, null);
		crime_victim_details.add(vic_simple_hurt_rd_acci, null);
		crime_victim_details.add(vic_serious_hurt_rd_acci, null);
		crime_victim_details.add(vic_deceased_rd_acci, null);
		crime_victim_details.add(jText_vic_con_unknown, null);
		crime_victim_details.add(jText_vic_noninjured, null);
		crime_victim_details.add(jText_vic_simple_hurt, null);
		crime_victim_details.add(jText_vic_serious_hurt, null);
		crime_victim_details.add(jText_vic_deceased, null);
		crime_victim_details.add(vic_con_unknown, null);
		crime_victim_details.add(vic_noninjured, null);
		crime_victim_details.add(vic_simple_hurt, null);
		crime_victim_details.add(vic_serious_hurt, null);
		crime_victim_details.add(vic_deceased, null);
		crime_victim_details.add(scrollPane);
		scrollPane.getViewport().add(jTableVictimDetails);
		scrollPane.setBounds(new Rectangle(20, 25, 970, 110));

		jScrollPane_witness.setBounds(new Rectangle(20, 15, 980, 200));

		jScrollPane_poi.setBounds(new Rectangle(20, 20, 930, 145));

		jScrollPaneMethod.setBounds(new Rectangle(20, 30, 785, 140));
		jScrollPaneMethod.getViewport().setLayout(null);

		jScrollPaneMotive.setBounds(new Rectangle(25, 25, 775, 145));
		jScrollPaneMotive.getViewport().setLayout(null);
		jScrollPaneConveyance.setBounds(new Rectangle(25, 25, 775, 145));
		jScrollPaneConveyance.getViewport().setLayout(null);
		jScrollPaneCrimeHead.setBounds(new Rectangle(25, 25, 775, 145));
		jScrollPaneCrimeHead.getViewport().setLayout(null);
		jScrollPaneCrimeCharacter.setBounds(new Rectangle(25, 25, 775, 145));
		jScrollPaneCrimeCharacter.getViewport().setLayout(null);
		jScrollPaneCrimeLang.setBounds(new Rectangle(25, 25, 775, 145));
		jScrollPaneCrimeLang.getViewport().setLayout(null);
		jScrollPaneSpacialFeature.setBounds(new Rectangle(25, 25, 775, 145));
		jScrollPaneSpacialFeature.getViewport().setLayout(null);
		jScrollPaneAccused.setBounds(new Rectangle(25, 25, 980, 135));
		jLabel_upload_documents.setText(resourceBundle.getString("Crime_UploadDocument(s)"));
		jLabel_upload_documents.setBounds(new Rectangle(10, 161, 300, 20));
		jLabel_upload_documents.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// This viewport add moves the witness table out of crime_witness_details, so only the
		// scroll pane shows it.
		this.jScrollPane_witness.getViewport().add(jTable_witness, null);

		this.jScrollPaneAccused.getViewport().add(jTableAccused, null);

		// The Close button, the tabs and the FIR details panel go onto the content pane. The panel
		// is added after the tabs and overlaps their top edge at y 230.
		this.getContentPane().add(jButtonClose, null);
		this.getContentPane().add(jTabbedPane_crime_details, null);
		this.getContentPane().add(jPanel_fir_details, null);

		// Fills the header values. It needs the labels created above and the resource bundle
		// already loaded.
		displayFirNcrFields();

		/* Set up the tables and fill them, starting with Act and Section */

		initViewTables();
		// initViewTables, called just above, gives each model its columns. The loads below only
		// add rows, so they must follow it.
		loadActSection();
		loadOccurencePlace();
		// Each of these loads is keyed by the crime detail serial number from the search data, and
		// each one appends rows without clearing what is already there.
		this.loadModusOperandi(searchFormData.getCRM_DETAIL_SRNO());
		this.loadvictim(searchFormData.getCRM_DETAIL_SRNO());
		this.loadWitnessDetails(searchFormData.getCRM_DETAIL_SRNO());
		this.loadPropertyOfInterest(searchFormData.getCRM_DETAIL_SRNO());
		this.loadAccusedSuspect(searchFormData.getCRM_DETAIL_SRNO());
		this.loadotherDetails(searchFormData.getCRM_DETAIL_SRNO());
		// The Print button is placed left of Close at x 860, using the same button colours.
		JButton jButtonPrint = new JButton(resourceBundle.getString("Crime_Print"));
		jButtonPrint.setBounds(new Rectangle(860, 503, 85, 25));
		jButtonPrint.setBackground(buttonBackGround);
		jButtonPrint.setForeground(buttonForeGround);

		this.getContentPane().add(jButtonPrint);

		jButtonPrint.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {

					boolean propertyPresent = false;

					// The report is told whether any property rows were loaded, judged by the
					// property table's row count at click time.
					if (jTable_poi.getRowCount() > 0)
						propertyPresent = true;
					else
						propertyPresent = false;

					String crmNo = searchFormData.getCRM_DETAIL_SRNO();

					String firNum = searchFormData.getFIR_REG_NUM();

					String lang = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";

					// With a non-empty FIR number the crime detail report is printed with the
					// serial number, FIR number, user language id and the property flag. Otherwise
					// a PrintPopupDialog is opened instead.
					if (firNum != null && !firNum.isEmpty()) {

						new CallIIFReports().printCrimeDetails(crmNo, firNum,
								lang,propertyPresent);

					} else {

						new PrintPopupDialog();
					}

				} catch (Exception jrex) {
					// Report failures are written to standard output and the form stays open.
					System.out.println("exception" + jrex);
				}

			}
		});

	}

	/**
	 * Fetches the places of occurrence for the crime detail and adds one row per place. Column 0
	 * is the serial, column 1 holds major and minor place on two lines, and column 2 holds the
	 * shown-by person's name.
	 */
	private void loadOccurencePlace() {
		placeOfOccList = new CrimeDetailsSearchDao()
				.getOccurencePlaceByFir(searchFormData.getCRM_DETAIL_SRNO(), CCTNSAPP.getLoggedInUserDto());
		for (PlaceOccurranceDto placeOccurranceDto : placeOfOccList) {
			 // A non-empty from date is reformatted and written back into the DTO. The place popup
			 // opened from placeOfOccList therefore receives the display form, not the stored
			 // form.
			 if (placeOccurranceDto.getFromDt() != null && !placeOccurranceDto.getFromDt().equals("")) {
				 placeOccurranceDto.setFromDt(JalvoviaFormatUtils.getShowSQlDateTime1(placeOccurranceDto.getFromDt()));
			 }
			
			// The shown-by name joins first, middle and last name with single spaces and no null
			// checks, so a null part is concatenated as the text null by Java string
			// concatenation.
			occurrenceTableModel
					.addRow(new Object[] {
							occurrenceTableModel.getRowCount() + 1,resourceBundle.getString("Place_Occ_major")
									+ ": "
									+ placeOccurranceDto.getMajorPlaceOfOcc()
									+ "\n"
									+ resourceBundle.getString("Place_Occ_minor")
									+ ": "
									+ placeOccurranceDto.getMinorPlaceOfOcc(),
									placeOccurranceDto.getShownByDto().getGeneralDTOObj().getFirstName()+" "+placeOccurranceDto.getShownByDto().getGeneralDTOObj().getMidName()+" "
									+placeOccurranceDto.getShownByDto().getGeneralDTOObj().getLastName()});

		}
	}

	/**
	 * This method load the FIR/NCR and court order fields in the view CRIME
	 * DETAIL form
	 */
	public void displayFirNcrFields() {
		// Fills the header from the logged-in user and a header DTO. The police station comes from
		// the user, and the registration date and court order number and date come from a DAO
		// lookup by FIR or NCR number.
		CrimeSearchHeaderDto crimeSearchHeaderDto = null;
		
		// The police station value stays empty when the logged-in user has no station name.
		if(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName()!=null)
			jText_police_Station.setText(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		
		// The FIR branch shows the last digits of the FIR number and looks up the header with the
		// flag true. The NCR branch uses the NCR number with the flag false.
		if (searchFormData.getOptionRadio().equals(
				resourceBundle.getString("INVST_FIR"))) {
		
			jText_fir_ncr_no.setText(JALVOVIAUtil.getLastNDigit(
					searchFormData.getFIR_REG_NUM(), 3));

			crimeSearchHeaderDto = crimeDetailsSearchDao.getCrimeHeaderData(
					searchFormData.getFIR_REG_NUM(), true);

		} else {
			jText_fir_ncr_no.setText(JALVOVIAUtil.getLastNDigit(
					searchFormData.getNCR_REG_NUM(), 3));
			crimeSearchHeaderDto = crimeDetailsSearchDao.getCrimeHeaderData(
					searchFormData.getNCR_REG_NUM(), false);
		}

		// The header lookup must return a non-null DTO, because each field below is read from it
		// directly. A null registration date just leaves the date value blank.
		if (crimeSearchHeaderDto.getRegDate() != null)
			jText_fir_ncr_date.setText(JalvoviaFormatUtils
					.getSQLToStringDatewithoutTime(
							crimeSearchHeaderDto.getRegDate().toString()));

		// When no court order number exists, both the caption and the value are hidden rather than
		// shown empty.
		if (crimeSearchHeaderDto.getCoutOrderNo() != null)

			jText_cout_order_no.setText(crimeSearchHeaderDto.getCoutOrderNo());
		else {
			jText_cout_order_no.setVisible(false);
			cout_order_no.setVisible(false);
		}

		// A null court order date hides its caption and value the same way the order number does.
		if (crimeSearchHeaderDto.getCourtOrderDate() != null)
			jText_cout_order_date.setText(JalvoviaFormatUtils
					.getSQLToStringDatewithoutTime(crimeSearchHeaderDto
							.getCourtOrderDate().toString()));
		else {
			jText_cout_order_date.setVisible(false);
			cout_order_date.setVisible(false);
		}

	}

	/**
	 * Below method initialise all table display in the Crime detail search
	 * window Modus and Witness
	 */

	public void initViewTables() {

		/*
		 * Define Act and section Code Start
		 */

		firActSectionTableModel.addColumn(resourceBundle.getString("INVST_S_No"));
		// Act and Section columns are serial, act and section. Preferred widths of 20, 450 and 450
		// are shared out among the columns under AUTO_RESIZE_SUBSEQUENT_COLUMNS.
		firActSectionTableModel.addColumn(resourceBundle.getString("Crime_Acts"));
		firActSectionTableModel.addColumn(resourceBundle.getString("Crime_Section"));
		jTable_act_section.setModel(firActSectionTableModel);
		jTable_act_section.getTableHeader().setForeground(Color.WHITE);
		jTable_act_section.getTableHeader().setBackground(tableHeaderBackGroungColor);
		jTable_act_section.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTable_act_section.getColumnModel().getColumn(0).setPreferredWidth(20);
		jTable_act_section.getColumnModel().getColumn(1).setPreferredWidth(450);
		jTable_act_section.getColumnModel().getColumn(2).setPreferredWidth(450);

		jTable_act_section.getTableHeader().setReorderingAllowed(false);

		/*
		 * Define Act and section Code stop
		 */

		/*
		 * Define modus operandi code Start
		 */

		modusTableModel = new DefaultTableModel() {
			// Cells of the modus table are read-only in the three columns added below.
			@Override
			public boolean isCellEditable(int row, int column) {
				boolean cellEditable = false;
				if (column == 3) {
					cellEditable = true;
				}
				return cellEditable;
			}
		};

		// Rows with an even index that are not selected get a fixed light colour, and all other
		// cells get white. For example, rows 0 and 2 are shaded, row 1 is white, and a selected
		// cell in row 0 is also painted white.
		modusTable = new JTable(modusTableModel) {

			@Override
			public Component prepareRenderer(TableCellRenderer renderer,
					int Index_row, int Index_col) {
				Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
				if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
					comp.setBackground(Color.decode("#B0C4DE"));
				} else {
					comp.setBackground(Color.white);
				}
				return comp;
			}
		};

		// Column reordering is off here and on the other tables, keeping the column order the rows
		// were built for.
		modusTable.getTableHeader().setReorderingAllowed(false);

		modusTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
		modusTableModel.addColumn(resourceBundle.getString("Crime_Type"));
		modusTableModel.addColumn(resourceBundle.getString("Crime_Description"));

		JTableHeader tableHeader = modusTable.getTableHeader();
		tableHeader.setPreferredSize(new Dimension(1000, 20));
		tableHeader.setForeground(Color.WHITE);
		tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		tableHeader.setBackground(tableHeaderBackGroungColor);
		// With auto-resize off, the preferred widths 50, 300 and 600 total 950, which equals the
		// scroll pane's width of 950, so no horizontal scrolling is needed.
		modusTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		modusTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		modusTable.getColumnModel().getColumn(1).setPreferredWidth(300);
		modusTable.getColumnModel().getColumn(2).setPreferredWidth(600);

		JScrollPane modusTableScrollPane = new JScrollPane(modusTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		modusTableScrollPane.setBounds(25, 25, 950, 200);
		crime_modus_operandi.add(modusTableScrollPane);
		/*
		 * Define modus operandi code stop
		 */

		/********* Code for Victim Details Start ****************/

		victimDetailsTableModel.addColumn(resourceBundle.getString("INVST_S_No"));
		victimDetailsTableModel.addColumn(resourceBundle.getString("Crime_Victim_Details"));
		// The victim table has two columns, the serial and the victim's full name, and its serial
		// column is drawn by ButtonRenderer1.
		jTableVictimDetails.setModel(victimDetailsTableModel);
		jTableVictimDetails.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTableVictimDetails.getColumnModel().getColumn(0).setPreferredWidth(20);
		jTableVictimDetails.getColumnModel().getColumn(1).setPreferredWidth(750);
		jTableVictimDetails.getTableHeader().setReorderingAllowed(false);
		jTableVictimDetails.getTableHeader().setPreferredSize(new Dimension(775, 22));
		jTableVictimDetails.getTableHeader().setForeground(Color.WHITE);
		jTableVictimDetails.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());

		jTableVictimDetails.getTableHeader().setBackground(tableHeaderBackGroungColor);
		jTableVictimDetails.getColumn(resourceBundle.getString("INVST_S_No")).setCellRenderer(new ButtonRenderer1());
		// A single click opens ViewCrimeDetailVictimDetails for the selected row. No row sorter is
		// installed, so the view row equals the index into finalVictimList.
		jTableVictimDetails.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 1) {

					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					VictimSummeryDto victimSummeryDto = finalVictimList.get(row);
					new ViewCrimeDetailVictimDetails(resourceBundle, victimSummeryDto);
				}

			}

		});

		/******** Victim Details End ****/

		/******* Witness Details Start ******/
		witnessDetailsTableModel.addColumn(resourceBundle.getString("INVST_S_No"));
		// Witness columns are serial, name and evidence tendered. The evidence value is set to a
		// single space by loadWitnessDetails when it is null.
		witnessDetailsTableModel.addColumn(resourceBundle.getString("Crime_Witness_Details"));
		witnessDetailsTableModel.addColumn(resourceBundle.getString("Crime_Evidence_Tendered"));
		jTable_witness.setModel(witnessDetailsTableModel);
		jTable_witness.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTable_witness.getColumnModel().getColumn(0).setPreferredWidth(20);
		jTable_witness.getColumnModel().getColumn(1).setPreferredWidth(450);
		jTable_witness.getColumnModel().getColumn(2).setPreferredWidth(300);
		jTable_witness.getTableHeader().setReorderingAllowed(false);
		jTable_witness.getTableHeader().setPreferredSize(new Dimension(775, 22));

		jTable_witness.getTableHeader().setForeground(Color.WHITE);
		jTable_witness.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTable_witness.getTableHeader().setBackground(tableHeaderBackGroungColor);

		jTable_witness.getColumn(resourceBundle.getString("INVST_S_No")).setCellRenderer(new ButtonRenderer1());
		// A single click shows a ViewWitnessInfo popup filled from the listWitnessInfo entry at
		// the selected row.
		jTable_witness.addMouseListener(new java.awt.event.MouseAdapter() {

			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					WitnessInfoDto witnessInfoDto = listWitnessInfo.get(row);
					ViewWitnessInfo viewWitnessInfo = new ViewWitnessInfo(resourceBundle);
					viewWitnessInfo.settingvalues(witnessInfoDto);
					viewWitnessInfo.setVisible(true);

				}
			}

		});
		/******* Witness details End *****/

		/****** POI Code Start *********/

		poiTableModel.addColumn(resourceBundle.getString("INVST_S_No"));
		// Property columns are serial, category, type and estimated value, with the value already
		// formatted as currency when the row is built.
		poiTableModel.addColumn(resourceBundle.getString("Crime_Property_Category"));
		poiTableModel.addColumn(resourceBundle.getString("Crime_Type_of_Property"));
		poiTableModel.addColumn(resourceBundle.getString("Invest_Estimated_Value_lost_involved_stolen"));
		jTable_poi.setModel(poiTableModel);
		jTable_poi.getTableHeader().setReorderingAllowed(false);
		jTable_poi.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTable_poi.getTableHeader().setPreferredSize(new Dimension(775, 22));
		jTable_poi.getColumnModel().getColumn(0).setPreferredWidth(20);
		jTable_poi.getColumnModel().getColumn(1).setPreferredWidth(300);
		jTable_poi.getColumnModel().getColumn(2).setPreferredWidth(300);
		jTable_poi.getColumnModel().getColumn(3).setPreferredWidth(150);

		jTable_poi.getTableHeader().setForeground(Color.WHITE);
		jTable_poi.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTable_poi.getTableHeader().setBackground(tableHeaderBackGroungColor);
		jTable_poi.getColumn(resourceBundle.getString("INVST_S_No")).setCellRenderer(new ButtonRenderer1());
		// A click hands the whole property list, the table and crimeDetailsDto to
		// ViewPropertyDetails rather than passing a single row's object.
		jTable_poi.addMouseListener(new java.awt.event.MouseAdapter() {

			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 1) {
					new ViewPropertyDetails(commonPropertyList, jTable_poi,
							crimeDetailsDto);

				}

			}

		});

		/*** POI Code Stop *****/

		/**** Accused Code Start ********************/

		accusedTableModel.addColumn(resourceBundle.getString("INVST_S_No"));
		// Accused columns are serial, the details summary and the type, with preferred widths 50,
		// 850 and 80.
		accusedTableModel.addColumn(resourceBundle.getString("Crime_Accused_Suspect_Details"));
		accusedTableModel.addColumn(resourceBundle.getString("Crime_Accused_Type"));
		jTableAccused.setModel(accusedTableModel);
		jTableAccused.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTableAccused.getColumnModel().getColumn(0).setPreferredWidth(50);
		jTableAccused.getColumnModel().getColumn(1).setPreferredWidth(850);
		jTableAccused.getColumnModel().getColumn(2).setPreferredWidth(80);
		jTableAccused.getTableHeader().setReorderingAllowed(false);
		jTableAccused.getTableHeader().setPreferredSize(new Dimension(980, 22));
		jTableAccused.getTableHeader().setForeground(Color.WHITE);
		jTableAccused.getTableHeader().setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTableAccused.getTableHeader().setBackground(
				tableHeaderBackGroungColor);

		jTableAccused.getColumn(resourceBundle.getString("INVST_S_No")).setCellRenderer(
				new ButtonRenderer1());
		// A click looks up the full accused record by the serial number of the
		// accusedSearchResultdto entry at the selected row, then opens ViewAccusedDetails.
		jTableAccused.addMouseListener(new java.awt.event.MouseAdapter() {

			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 1) {

					boolean isKnown = false;

					JTable target = (JTable) e.getSource();
					int row = target.getSelectedRow();
					AccusedDetailsDto accusedDetailsDto = new CrimeDetailsFirSearchDao()
							.getAccusedDetailsInfo(accusedSearchResultdto
									.getAccusedList().get(row)
									.getAccusedSerialNo(), CCTNSAPP
									.getLoggedInUserDto());

					// The accused counts as known when the row's type equals the localized
					// Crime_Accuse_Known text, ignoring case. Any other type, such as a suspect,
					// opens the popup with isKnown false.
					if (accusedSearchResultdto
							.getAccusedList()
							.get(row)
							.getType()
							.equalsIgnoreCase(
									resourceBundle.getString("Crime_Accuse_Known"))) {
						isKnown = true;
					}

					new ViewAccusedDetails(isKnown, resourceBundle,
							accusedDetailsDto);

				}

			}

		});

		/********** Accused Detail Code End *******************/

		filesTableModel.addColumn(resourceBundle.getString("Crime_S.No."));
		// Uploaded file columns are serial, file name, file type, sub type and description. Column
		// 1 is the clickable file name.
		filesTableModel.addColumn(resourceBundle.getString("Crime_FileName"));
		filesTableModel.addColumn(resourceBundle.getString("Crime_FileType"));
		filesTableModel.addColumn(resourceBundle.getString("Seizure_FileSubType"));
		filesTableModel.addColumn(resourceBundle.getString("Crime_Description"));

		jTableEfile = new JTable(filesTableModel);

		jTableEfile.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		jTableEfile.getColumnModel().getColumn(0).setPreferredWidth(30);
		jTableEfile.getColumnModel().getColumn(1).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(2).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(3).setPreferredWidth(150);
		jTableEfile.getColumnModel().getColumn(4).setPreferredWidth(300);
		jTableEfile.getTableHeader().setReorderingAllowed(false);
		jTableEfile.getTableHeader().setPreferredSize(new Dimension(975, 22));
		jTableEfile.getTableHeader().setForeground(Color.WHITE);
		jTableEfile.getTableHeader().setFont(
				CCTNSAPP.getFontPreferences().getTableHeaderFont());
		jTableEfile.getTableHeader().setBackground(
				tableHeaderBackGroungColor);

		// Asks JTable to stop any cell edit when the table loses focus.
		jTableEfile.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		jTableEfile.getColumnModel().getColumn(1).setCellRenderer(
				new ButtonRenderer1());
		// Calls changeSelection with the table's current selected row and column without toggling
		// or extending the selection.
		jTableEfile.changeSelection(jTableEfile.getSelectedRow(),
				jTableEfile.getSelectedColumn(), false, false);

		// The file table sits at y 184 inside the place of occurrence panel, below the occurrence
		// table's scroll pane, which ends at y 160.
		JScrollPane jScrollPaneEFile = new JScrollPane(jTableEfile,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jScrollPaneEFile.setBounds(new Rectangle(20, 184, 975, 90));
		crime_place_of_occ.add(jScrollPaneEFile, null);

		/**********Uploaded Documents Code Start**********************/
		jTableEfile.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// Only a single click in the file name column fetches a file. Clicks in other
				// columns do nothing.
				int row = jTableEfile.getSelectedRow();
				if (e.getClickCount() == 1
						&& jTableEfile.getSelectedColumn() == 1) {
					// The row indexes othersSearchResultdto's file list, which loadotherDetails
					// filled in the same order as the rows.
					OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(row);
					try {
						UploadedFileDto uploadedFile = new UploadedFileDto();
						uploadedFile
								.setFileSerialNumber(eFile.getSerialNum());
						uploadedFile.setFileSerialColumn(eFile
								.getColumnName());
						uploadedFile
								.setTableName("t_crime_file_uploads");
						// The request names the file by its serial number and serial column, the
						// t_crime_file_uploads table and the UPLOADED_FILE column.
						// GenericRegistrationBo.getUploadedFile then retrieves the file. Failures
						// are printed and the table stays as it was.
						uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
						new GenericRegistrationBo().getUploadedFile(uploadedFile);
					} catch (Exception ex) {
						ex.printStackTrace();
					}

				}
			}
		});

	}

	/**
	 * Cell editor that shows a single button. Pressing it fetches the uploaded file for the
	 * table's selected row in the same way as the file table's click handler.
	 */
	public class CrimeButtonEditor extends DefaultCellEditor {
		private static final long serialVersionUID = 1L;
		protected JButton personBrowseButton;
		JFileChooser personFileChooser;
		boolean isreadOnly;
		private GenericRegistrationBo genericBo = new GenericRegistrationBo();

		public CrimeButtonEditor(JCheckBox checkBox, final JTable buttonTable,
				boolean isreadOnly) {

			// The check box only satisfies the DefaultCellEditor constructor. The editor component
			// actually returned is personBrowseButton.
			super(checkBox);

			personBrowseButton = new JButton("Search");
			this.isreadOnly = isreadOnly;
			new JFrame("JFileChooser Demo");

			// The chooser is limited to files, not directories.
			personFileChooser = new JFileChooser();
			personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

			// The e.getSource test confirms the event came from this editor's button before
			// reading the row.
			personBrowseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == personBrowseButton) {
						int row = buttonTable.getSelectedRow();
						// The selected row of the table passed to the constructor indexes
						// othersSearchResultdto's file list, so that table's rows must follow the
						// list order.
						OthersSearchResultdto.EFile eFile = othersSearchResultdto.getFileList().get(
								row);
						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							uploadedFile
									.setFileSerialNumber(eFile.getSerialNum());
							uploadedFile.setFileSerialColumn(eFile
									.getColumnName());
							uploadedFile
									.setTableName("t_crime_file_uploads");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							ex.printStackTrace();
						}

					}
				}
			});
		}

		/**
		 * Every edited cell shows the same button, relabelled from the Crime_Open resource key.
		 */
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {
			personBrowseButton.setText(resourceBundle.getString("Crime_Open"));
			return personBrowseButton;
		}
	}

	/**
	 * Because the Act and Section Table is Separate from the Search Algorithm So
	 * we Separately Made a separate Act and Section function to search Act and
	 * Section Data
	 */
	public void loadActSection() {
		// FIR records load Act and Section rows by the crime detail serial number and user. NCR
		// records load them by the NCR registration number. Any other option value leaves the list
		// unchanged.
		if (searchFormData.getOptionRadio().equals( resourceBundle.getString("INVST_FIR"))) {
			tActSections = crimeDetailsSearchDao.getSearchActSectionByFir(
					searchFormData.getCRM_DETAIL_SRNO(), CCTNSAPP
							.getLoggedInUserDto());
		} else if (searchFormData.getOptionRadio().equals(
				resourceBundle.getString("INVST_NCR"))) {

			tActSections = crimeDetailsSearchDao.getSearchActSectionByIdNCR(
					searchFormData.getNCR_REG_NUM());
           
		}

		// Rows are numbered from 1 using the model's current row count, so the serials continue if
		// rows are already present.
		for (TFirActSection tFirActSection : tActSections) {

			firActSectionTableModel
					.addRow(new Object[] {
							firActSectionTableModel.getRowCount() + 1,
							tFirActSection.getActName(),
							tFirActSection.getSecName() });

		}

	}

	/**
	 * Loads the victims of the crime detail into the victim table and sums up
	 * the victim counts by physical condition, separately for road accidents.
	 */

	public void loadvictim(String searchKeyValue) {
		// For each victim it fetches a summary, adds a row, marks one condition count as 1 through
		// victimCount, adds that count to the matching total label, and clears the counts on the
		// summary.
		VictimSummeryDto victimSummeryDto = null;
		victList = crimeDetailsSearchDao.getSearchVictimInfoByFir(searchKeyValue);
		for (VictimInformationDto victimInformationDTO : victList) {

			// The summary is fetched per victim by person code, the crime detail serial number and
			// the logged-in user.
			victimSummeryDto = new CrimeDetailsSearchDao().getVictimDetails(
					victimInformationDTO.getPersonCode(), searchFormData.getCRM_DETAIL_SRNO(), CCTNSAPP.getLoggedInUserDto());

			// The summary is stored before its counts are cleared below. The same object stays in
			// finalVictimList, so the popup later sees those count fields as empty strings.
			finalVictimList.add(victimSummeryDto);
			victimDetailsTableModel
					.addRow(new Object[] {
							victimDetailsTableModel.getRowCount() + 1,
							victimInformationDTO.getFullName() });
			
			// Sets one of the five count fields to 1 according to the physical condition code, so
			// at most one total grows for each victim.
			victimCount(victimSummeryDto);
			// Each total follows one rule. A null or empty count leaves the label as it is, an
			// empty label takes the count as text, and otherwise the label is parsed and the count
			// added. For example, two deceased victims give 1, then 1 + 1 = 2.
			this.jText_vic_deceased
					.setText((victimSummeryDto.getDeceased() != null
							&& !"".equals(victimSummeryDto.getDeceased()) ? (jText_vic_deceased
							.getText().trim().isEmpty() == true ? String
							.valueOf(victimSummeryDto.getDeceased())
							: String.valueOf(Integer.valueOf(
									jText_vic_deceased.getText())
									+ Integer.valueOf(victimSummeryDto
											.getDeceased()))) : jText_vic_deceased
							.getText()));
			this.jText_vic_serious_hurt
					.setText((victimSummeryDto.getSeriouslyHurt() != null
							&& !"".equals(victimSummeryDto.getSeriouslyHurt()) ? (jText_vic_serious_hurt
							.getText().trim().isEmpty() == true ? String
							.valueOf(victimSummeryDto.getSeriouslyHurt())
							: String.valueOf(Integer.valueOf(
									jText_vic_serious_hurt.getText())
									+ Integer.valueOf(victimSummeryDto
											.getSeriouslyHurt()))) : jText_vic_serious_hurt
							.getText()));

			this.jText_vic_simple_hurt
					.setText((victimSummeryDto.getSimpleHurt() != null
							&& !"".equals(victimSummeryDto.getSimpleHurt()) ? (jText_vic_simple_hurt
							.getText().trim().isEmpty() == true ? String
							.valueOf(victimSummeryDto.getSimpleHurt())
							: String.valueOf(Integer.valueOf(
									jText_vic_simple_hurt.getText())
									+ Integer.valueOf(victimSummeryDto
											.getSimpleHurt()))) : jText_vic_simple_hurt
							.getText()));
			this.jText_vic_noninjured
					.setText((victimSummeryDto.getNoninjurVictim() != null
							&& !"".equals(victimSummeryDto.getNoninjurVictim()) ? (jText_vic_noninjured
							.getText().trim().isEmpty() == true ? String
							.valueOf(victimSummeryDto.getNoninjurVictim())
							: String.valueOf(Integer.valueOf(
									jText_vic_noninjured.getText())
									+ Integer.valueOf(victimSummeryDto
											.getNoninjurVictim()))) : jText_vic_noninjured
							.getText()));
			// Unknown condition is summed into its general total only. A victim with code 5 still
			// adds to the other labels only if the fetched summary carries counts there.
			this.jText_vic_con_unknown
					.setText((victimSummeryDto.getConUnknown() != null
							&& !"".equals(victimSummeryDto.getConUnknown()) ? (jText_vic_con_unknown
							.getText().trim().isEmpty() == true ? String
							.valueOf(victimSummeryDto.getConUnknown()): String.valueOf(Integer.valueOf(jText_vic_con_unknown.getText())
									+ Integer.valueOf(victimSummeryDto.getConUnknown())))
							: jText_vic_con_unknown.getText()));

			// Road accident totals in jText_vic_deceased_rd_acci to jText_vic_noninjured_rd_acci are added only for victims
			// flagged as road accident. They repeat the first four general totals for that subset,
			// and there is no road accident total for unknown condition.
			if (victimSummeryDto.isRoadAccident()) {
				// For example, take three victims with codes 1, 2 and 1, where only the second is
				// a road accident, and assume the summaries carry no counts of their own. Deceased
				// shows 2, seriously hurt shows 1, road seriously hurt shows 1, and the other
				// labels stay blank.
				jText_vic_deceased_rd_acci
						.setText((victimSummeryDto.getDeceased() != null
								&& !"".equals(victimSummeryDto.getDeceased()) ? (jText_vic_deceased_rd_acci
								.getText().trim().isEmpty() == true ? String
								.valueOf(victimSummeryDto.getDeceased())
								: String.valueOf(Integer.valueOf(jText_vic_deceased_rd_acci
										.getText())
										+ Integer.valueOf(victimSummeryDto
												.getDeceased()))) : jText_vic_deceased_rd_acci
								.getText()));
				this.jText_vic_serious_hurt_rd_acci
						.setText((victimSummeryDto.getSeriouslyHurt() != null
								&& !"".equals(victimSummeryDto.getSeriouslyHurt()) ? (jText_vic_serious_hurt_rd_acci
								.getText().trim().isEmpty() == true ? String
								.valueOf(victimSummeryDto.getSeriouslyHurt())
								: String.valueOf(Integer.valueOf(
										jText_vic_serious_hurt_rd_acci.getText())
										+ Integer.valueOf(victimSummeryDto
												.getSeriouslyHurt()))) : jText_vic_serious_hurt_rd_acci
								.getText()));
				this.jText_vic_simple_hurt_rd_acci
						.setText((victimSummeryDto.getSimpleHurt() != null
								&& !"".equals(victimSummeryDto.getSimpleHurt()) ? (jText_vic_simple_hurt_rd_acci
								.getText().trim().isEmpty() == true ? String
								.valueOf(victimSummeryDto.getSimpleHurt())
								: String.valueOf(Integer.valueOf(
										jText_vic_simple_hurt_rd_acci.getText())
										+ Integer.valueOf(victimSummeryDto
												.getSimpleHurt()))) : jText_vic_simple_hurt_rd_acci
								.getText()));
				this.jText_vic_noninjured_rd_acci
						.setText((victimSummeryDto.getNoninjurVictim() != null
								&& !"".equals(victimSummeryDto.getNoninjurVictim()) ? (jText_vic_noninjured_rd_acci
								.getText().trim().isEmpty() == true ? String
								.valueOf(victimSummeryDto.getNoninjurVictim())
								: String.valueOf(Integer.valueOf(jText_vic_noninjured_rd_acci.getText()).intValue()
										+ Integer.valueOf(victimSummeryDto.getNoninjurVictim()).intValue()))
								: jText_vic_noninjured_rd_acci.getText()));

			}

			// Clearing the counts here means they feed only this pass of the totals.
			victimSummeryDto.setDeceased("");
			victimSummeryDto.setSeriouslyHurt("");
			victimSummeryDto.setSimpleHurt("");
			victimSummeryDto.setNoninjurVictim("");
			victimSummeryDto.setConUnknown("");

		}

	}

	/**
	 * Loads the witnesses for the crime detail, completes each one with fuller general details,
	 * addresses and files, and adds a row with the joined name and the evidence tendered.
	 */
	public void loadWitnessDetails(String searchKeyValue) {
		// The field is cleared and then replaced by the DAO result, so a null result leaves no
		// witnesses and no rows.
		listWitnessInfo = null;
		listWitnessInfo = crimeDetailsSearchDao.getWitnessDetailsByFir(searchKeyValue);
		if (listWitnessInfo != null) {
			String witnessName = "";
			for (WitnessInfoDto witnessInfoDTO : listWitnessInfo) {				
				witnessName = "";
				// The name joins only the non-empty parts, each later part preceded by one space.
				// For example, a first name and a last name with no middle name give the two
				// separated by a single space.
				if (witnessInfoDTO.getGeneralDtoObj().getFirstName() != null
						&& !witnessInfoDTO.getGeneralDtoObj().getFirstName().equals("")) {
					witnessName = witnessInfoDTO.getGeneralDtoObj().getFirstName();
				}

				if (witnessInfoDTO.getGeneralDtoObj().getMidName() != null
						&& !witnessInfoDTO.getGeneralDtoObj().getMidName().equals("")) {
					witnessName = witnessName + " "
							+ witnessInfoDTO.getGeneralDtoObj().getMidName();
				}
				if (witnessInfoDTO.getGeneralDtoObj().getLastName() != null
						&& !witnessInfoDTO.getGeneralDtoObj().getLastName().equals("")) {
					witnessName = witnessName + " "
							+ witnessInfoDTO.getGeneralDtoObj().getLastName();
				}
				// Null evidence and a null statement become a single space, so the table cell and
				// the statement copied into the other info DTO are never null.
				if (witnessInfoDTO.getStatementDtoObj().getEviTender() == null) {
					witnessInfoDTO.getStatementDtoObj().setEviTender(" ");
				}
				if (witnessInfoDTO.getStatementDtoObj().getWitnessStatement() == null) {
					witnessInfoDTO.getStatementDtoObj().setWitnessStatement(
							" ");
				}

				AddressDtoCrime addressDtoPresent = new AddressDtoCrime();
				AddressDtoCrime addressDtoPermanent = new AddressDtoCrime();
				// The general details are re-read by person code in the user's language, and the
				// person code is copied back onto the new DTO before the address lookups use it.
				GeneralDto generalDto = new FIRSearchDao()
						.getWitnessGeneralDetailsEditInfo(witnessInfoDTO
								.getGeneralDtoObj().getPersonCode(),
								CCTNSAPP.getLoggedInUserDto(),
								CCTNSAPP.getLoggedInUserDto().getLanguageId());
				generalDto.setPersonCode(witnessInfoDTO.getGeneralDtoObj()
						.getPersonCode());

				AddressDto presentAddressObj = new AddressDto();
				AddressDto permanentAddressObj = new AddressDto();
				// Present and permanent addresses are fetched by person code and set on the
				// witness's address information.
				presentAddressObj = new FIRSearchDao()
						.getWitnessPresentAddressDetailsEditInfo(generalDto
								.getPersonCode());
				permanentAddressObj = new FIRSearchDao()
						.getWitnessPermanentAddressDetailsEditInfo(generalDto
								.getPersonCode());
				witnessInfoDTO.getAddressInformationDto().setPresentAddressDto(
						presentAddressObj);
				witnessInfoDTO.getAddressInformationDto()
						.setPermanentAddressDto(permanentAddressObj);
				// The witness now carries the re-read general details. The name shown in the table
				// was built from the original ones before this replacement.
				witnessInfoDTO.setGeneralDtoObj(generalDto);

				// getWitnessFile is given the other info DTO with the crime detail serial number,
				// the person code and the user, and the statement is then copied onto the same
				// DTO.
				new FIRSearchDao().getWitnessFile(
						witnessInfoDTO.getOtherInfoDto(), searchFormData.getCRM_DETAIL_SRNO(),
						witnessInfoDTO.getGeneralDtoObj().getPersonCode(),
						CCTNSAPP.getLoggedInUserDto());
				witnessInfoDTO.getOtherInfoDto().setWitnessStatement(
						witnessInfoDTO.getStatementDtoObj()
								.getWitnessStatement());
				
				// Two new AddressDtoCrime objects are appended to the witness's address list.
				witnessInfoDTO.getAddressDtoList().add(addressDtoPresent);
				witnessInfoDTO.getAddressDtoList().add(addressDtoPermanent);				
				// The row is added last, after the DTO is completed, so the listWitnessInfo entry
				// for that row already holds the fuller data the popup shows.
				witnessDetailsTableModel.addRow(new Object[] {
						witnessDetailsTableModel.getRowCount() + 1,
						witnessName,
						witnessInfoDTO.getStatementDtoObj().getEviTender() });

			}

		}

	}

	/**
	 * Loads all property categories of the crime detail into the property
	 * table and keeps the property objects for the detail popup.
	 * 
	 * @param searchKeyValue
	 */
	public void loadPropertyOfInterest(String searchKeyValue) {

		// Fills crimeDetailsDto with all property categories, then adds rows in a fixed order:
		// firearms, currency, automobiles, cultural, documents, drugs, electrical, explosives,
		// jewelry, other, cyber crime and wildlife. Each object is added to commonPropertyList in
		// the same order as its row.
		new CrimeDetailsSearchDao().getPropertyInterestDeatilsFromCrime(
				searchKeyValue, crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());

		// Nothing is added unless the DTO flags that the crime has property of interest.
		if (crimeDetailsDto.getPropertyOfInterestDto().isIsPropertyOfInterest()) {
			// Clearing the data vector removes the existing rows, and updateUI refreshes the
			// table. commonPropertyList is not cleared here, so rows and list entries stay aligned
			// only while both start empty.
			poiTableModel.getDataVector().clear();
			jTable_poi.updateUI();

			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIFireArmsDtos()
					.size() > 0) {

				List<POIFireArmsDto> fireArmsDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIFireArmsDtos();

				for (POIFireArmsDto pOIFireArmsDto : fireArmsDtoList) {

					// A null or empty estimated value becomes the empty string before
					// formatCurrency is called, so every row gets a string in the value column.
					String value = "";
					if (pOIFireArmsDto.getFireArmsEstimatedVlaue() != null
							&& !"".equalsIgnoreCase(pOIFireArmsDto
									.getFireArmsEstimatedVlaue())){
						value = String.valueOf(pOIFireArmsDto
								.getFireArmsEstimatedVlaue());
							}
					// The serial is the table's row count plus one, and it runs on across
					// categories. For example, two firearms and one currency entry are numbered 1,
					// 2 and 3.
					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIFireArmsDto.getPropertyOfCategory(),
							pOIFireArmsDto.getFireArmsCategoryType(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOIFireArmsDto);
				}
			}
			// Currency entries follow the same pattern, with the lost or stolen value as the
			// estimated value.
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos()
					.size() > 0) {

				List<POICurrencyDto> currencyDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOICurrencyDtos();

				for (POICurrencyDto pOICurrencyDto : currencyDtoList) {
					String value = "";
					if (pOICurrencyDto.getLostStolenValue() != null
							&& !"".equalsIgnoreCase(pOICurrencyDto
									.getLostStolenValue()))
						value = String.valueOf(pOICurrencyDto
								.getLostStolenValue());
					
					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOICurrencyDto.getPropertyOfCategory(),
							pOICurrencyDto.getCurrencyType(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOICurrencyDto);
				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto().getAutomobileDtos()
					.size() > 0) {

				List<AutomobileDto> automobileDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getAutomobileDtos();

				for (AutomobileDto automobileDto : automobileDtoList) {
					String value = "";
					if (automobileDto.getAutomobileEstimatedRuppes() != null
							&& !"".equalsIgnoreCase(automobileDto
									.getAutomobileEstimatedRuppes()))
						value = String.valueOf(automobileDto
								.getAutomobileEstimatedRuppes());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							automobileDto.getPropertyOfCategory(),
							automobileDto.getTypeOfAutomobile(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(automobileDto);
				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto()
					.getCulturalPropertyDtos().size() > 0) {

				List<CulturalPropertyDto> culturalDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getCulturalPropertyDtos();

				for (CulturalPropertyDto culturalPropertyDto : culturalDtoList) {
					String value = "";
					if (culturalPropertyDto.getCulturalPropertyEstimatedValue() != null
							&& !"".equalsIgnoreCase(culturalPropertyDto
									.getCulturalPropertyEstimatedValue()))
						value = String.valueOf(culturalPropertyDto
								.getCulturalPropertyEstimatedValue());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							culturalPropertyDto.getPropertyOfCategory(),
							culturalPropertyDto.getTypeOfCultural(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(culturalPropertyDto);
				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto()
					.getpOIDocumentDtos().size() > 0) {

				List<POIDocumentDto> pOIDocumentDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIDocumentDtos();

				for (POIDocumentDto pOIDocumentDto : pOIDocumentDtoList) {
					String value = "";
					if (pOIDocumentDto.getDocumentEstimatedValue() != null
							&& !"".equalsIgnoreCase(pOIDocumentDto
									.getDocumentEstimatedValue()))
						value = String.valueOf(pOIDocumentDto
								.getDocumentEstimatedValue());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIDocumentDto.getPropertyOfCategory(),
							pOIDocumentDto.getDocumentTypeEng(),
							new ViewUtils().formatCurrency(value) });

					commonPropertyList.add(pOIDocumentDto);
				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIDrugsDtos()
					.size() > 0) {

				List<POIDrugsDto> pOIDrugDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIDrugsDtos();

				for (POIDrugsDto pOIDrugsDto : pOIDrugDtoList) {
					String value = "";
					if (pOIDrugsDto.getdrugsEstimatedVlaue() != null
							&& !"".equalsIgnoreCase(pOIDrugsDto
									.getdrugsEstimatedVlaue()))
						value = String
								.valueOf(pOIDrugsDto.getdrugsEstimatedVlaue());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIDrugsDto.getPropertyOfCategory(),
							pOIDrugsDto.getDrugsType(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOIDrugsDto);

				}
			}
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIElectricals()
					.size() > 0) {

				List<POIElectrical> pOIElectricalsDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIElectricals();

				for (POIElectrical pOIElectrical : pOIElectricalsDtoList) {
					String value = "";
					if (pOIElectrical.getElectricalEstimatedValues() != null
							&& !"".equalsIgnoreCase(pOIElectrical
									.getElectricalEstimatedValues()))
						value = String.valueOf(pOIElectrical
								.getElectricalEstimatedValues());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIElectrical.getPropertyOfCategory(),
							pOIElectrical.getElectricalItemName(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOIElectrical);

				}
			}
			if (crimeDetailsDto.getPropertyOfInterestDto()
					.getpOIExplosivesDtos().size() > 0) {

				List<POIExplosivesDto> pOIExplosivesDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIExplosivesDtos();

				for (POIExplosivesDto pOIExplosivesDto : pOIExplosivesDtoList) {
					String value = "";
					if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
							&& !"".equalsIgnoreCase(pOIExplosivesDto
									.getExplosivesEstimatedValues()))
						value = String.valueOf(pOIExplosivesDto
								.getExplosivesEstimatedValues());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIExplosivesDto.getPropertyOfCategory(),
							pOIExplosivesDto.getExplosiveType(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOIExplosivesDto);

				}
			}
			if (crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos()
					.size() > 0) {

				List<POIJewelryDto> pOIJewelryDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIJewelryDtos();

				for (POIJewelryDto pOIJewelryDto : pOIJewelryDtoList) {
					String value = "";
					if (pOIJewelryDto.getJewelryEstimatedValue() != null
							&& !"".equalsIgnoreCase(pOIJewelryDto
									.getJewelryEstimatedValue()))
						value = String.valueOf(pOIJewelryDto
								.getJewelryEstimatedValue());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIJewelryDto.getPropertyOfCategory(),
							pOIJewelryDto.getJewelryType(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOIJewelryDto);

				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto()
					.getpOIOtherPropertyDtos().size() > 0) {

				List<POIOtherPropertyDto> pOIOtherPropertyDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getpOIOtherPropertyDtos();

				for (POIOtherPropertyDto pOIOtherPropertyDto : pOIOtherPropertyDtoList) {
					String value = "";
					if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null
							&& !"".equalsIgnoreCase(pOIOtherPropertyDto
									.getOtherPropertyEstimatedValue()))
						value = String.valueOf(pOIOtherPropertyDto
								.getOtherPropertyEstimatedValue());

					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							pOIOtherPropertyDto.getPropertyOfCategory(),
							pOIOtherPropertyDto.getOtherTypeProperty(),
							new ViewUtils().formatCurrency(value) });
					commonPropertyList.add(pOIOtherPropertyDto);

				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto()
					.getCyberCrimePropertyDtos().size() > 0) {
				List<CyberCrimeDto> cybercrimeDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getCyberCrimePropertyDtos();
				for (CyberCrimeDto cyberCrimeDto : cybercrimeDtoList) {
					// Cyber crime rows have no estimated value, so their value cell is an empty
					// string and formatCurrency is not called.
					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							cyberCrimeDto.getPropertyCategory(),
							cyberCrimeDto.getTypeOfPropertyContent(), "" });
					commonPropertyList.add(cyberCrimeDto);
				}
			}

			if (crimeDetailsDto.getPropertyOfInterestDto()
					.getWildLifePropertyDtos().size() > 0) {

				List<WildLifePropertyDto> wildLifePropertyDtoList = crimeDetailsDto
						.getPropertyOfInterestDto().getWildLifePropertyDtos();

				for (WildLifePropertyDto wildLifePropertyDto : wildLifePropertyDtoList) {
					// Wildlife rows, like cyber crime rows, carry the category and species type
					// with an empty value cell.
					poiTableModel.addRow(new Object[] {
							jTable_poi.getRowCount() + 1,
							wildLifePropertyDto.getPropertyCategory(),
							wildLifePropertyDto.getTypeOfSpecies(), "" });
					commonPropertyList.add(wildLifePropertyDto);

				}
			}

		}

	}

	/**
	 * loadModusOperandi function define to load Modus Operandi details the
	 * details are Methods followed,Motive of Crme,Conveyance,Crime Heads,
	 * Character,Language,Special Features
	 * 
	 * @param searchKeyValue
	 */
	public void loadModusOperandi(String searchKeyValue) {

		// Adds modus rows in a fixed order: methods, motives, conveyances, crime heads, assumed
		// characters, languages and special features. Each row holds a serial, a localized type
		// caption and the value, and nothing is added if the DAO returns null.
		modusSearchResultdto = crimeDetailsSearchDao.getModusOperendiDetailsByFir(
				searchKeyValue, new CrimeDetailsDto(), CCTNSAPP
						.getLoggedInUserDto());

		if (modusSearchResultdto != null) {
			for (String method : modusSearchResultdto.getMethods()) {
				modusTableModel.addRow(new Object[] {
						modusTableModel.getRowCount() + 1,
						resourceBundle.getString("Crime_Methods"), method });
			}

			for (String motive : modusSearchResultdto.getMotives()) {
				modusTableModel.addRow(new Object[] {
						modusTableModel.getRowCount() + 1,
						resourceBundle.getString("Crime_MotiveofCrime"), motive });
			}

			String type = "";
			String colour = "";
			String number = "";

			try {
				// Each conveyance is read through reflection by calling getType, getColour and
				// getNumber. One try block wraps the whole loop, so a failure on one conveyance
				// stops the rest from being added.
				for (Object ob : modusSearchResultdto.getConveyances()) {
					type = (String) ob.getClass().getMethod("getType")
							.invoke(ob);
					colour = (String) ob.getClass().getMethod("getColour")
							.invoke(ob);
					number = (String) ob.getClass().getMethod("getNumber")
							.invoke(ob);
					modusTableModel
							.addRow(new Object[] {
									modusTableModel.getRowCount() + 1,
									resourceBundle.getString("Crime_Conveyance(s)used"),
									resourceBundle.getString("Crime_Type") + "-" + type
															+ " "+ resourceBundle.getString("Crime_Color")+"-"+
															colour + " "+ resourceBundle.getString("Crime_Number")+"-"+ number });
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			String major = "";
			String minor = "";

			// For crime heads the try block sits inside the loop, so a failing entry is printed
			// and skipped while later heads are still added. The text joins the major and minor
			// head with their captions.
			for (Object ob : modusSearchResultdto.getCrimeHeads()) {
				try {
					major = (String) ob.getClass().getMethod("getMajor")
							.invoke(ob);
					minor = (String) ob.getClass().getMethod("getMinor")
							.invoke(ob);
					modusTableModel
							.addRow(new Object[] {
									modusTableModel.getRowCount() + 1,
									resourceBundle.getString("Crime_Head"),
									resourceBundle.getString("Crime_MajorHead") + "-" + major + " "
															+ resourceBundle.getString("Crime_MinorHead") + "-"
															+ minor });
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			String detailValue = "";

			// row walks the characters and indexes the parallel other-detail list. That list must
			// be at least as long as the character list, or get(row) throws.
			int row = 0;
			for (String character : modusSearchResultdto.getCharacters()) {

				if (modusSearchResultdto.getChAssumedOtherDetail().get(row) != null
						&& !modusSearchResultdto.getChAssumedOtherDetail()
								.get(row).isEmpty()) {
					detailValue = modusSearchResultdto.getChAssumedOtherDetail()
							.get(row);
				}

				// A non-empty detail is appended after a double dash, for example character C with
				// detail D shows as C--D. detailValue is then reset so the next character does not
				// inherit it.
				if (detailValue != null && !detailValue.isEmpty()) {
					detailValue = "--" + detailValue;
					modusTableModel.addRow(new Object[] {
							modusTableModel.getRowCount() + 1,
							resourceBundle.getString("Crime_CharacterAssumed"),
							character + detailValue });
					detailValue = "";
				}

				else {

					modusTableModel
							.addRow(new Object[] {
									modusTableModel.getRowCount() + 1,
									resourceBundle.getString("Crime_CharacterAssumed"),
									character });

				}
				row++;
			}

			// Languages and special features are plain strings, added one row each with their own
			// captions.
			for (String language : modusSearchResultdto.getLanguages()) {
				modusTableModel.addRow(new Object[] {
						modusTableModel.getRowCount() + 1,
						resourceBundle.getString("Crime_Language/Dialect(s)"), language });
			}

			for (String spacialFeature : modusSearchResultdto
					.getSpacialFeatures()) {

				modusTableModel.addRow(new Object[] {
						modusTableModel.getRowCount() + 1,
						resourceBundle.getString("Crime_SpecialFeature(s)"),
						spacialFeature });

			}

		}

	}

	/**
	 * Maps the physical condition code to one count set to 1: 1 for deceased, 2 for seriously
	 * hurt, 3 for simple hurt, 4 for non-injured and 5 for unknown. Any other code, or null, sets
	 * nothing.
	 */
	private void victimCount(VictimSummeryDto victimSummeryDto) {

		if ("1".equals(victimSummeryDto.getGeneralDtoObj()
				.getPhysicalConditionCd())) {
			victimSummeryDto.setDeceased("1");
		} else if ("2".equals(victimSummeryDto.getGeneralDtoObj()
				.getPhysicalConditionCd())) {
			victimSummeryDto.setSeriouslyHurt("1");
		} else if ("3".equals(victimSummeryDto.getGeneralDtoObj()
				.getPhysicalConditionCd())) {
			victimSummeryDto.setSimpleHurt("1");

		} else if ("4".equals(victimSummeryDto.getGeneralDtoObj()
				.getPhysicalConditionCd())) {
			victimSummeryDto.setNoninjurVictim("1");
		} else if ("5".equals(victimSummeryDto.getGeneralDtoObj()
				.getPhysicalConditionCd())) {
			victimSummeryDto.setConUnknown("1");
		}

	}

	/**
	 * Builds the occurrence table, whose model loadOccurencePlace fills later, and the crime
	 * linking panel. The linking panel is filled right away from a DAO lookup by the crime detail
	 * serial number.
	 */
	private void createPlaceOfOccurance() {
		
		occurrenceTableModel = new NonEditableTableModel();
		occurrenceTable = new JTable(occurrenceTableModel);

		occurrenceTable.getTableHeader().setReorderingAllowed(false);

		occurrenceTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
		occurrenceTableModel.addColumn(resourceBundle.getString("Crime_Type_of_Place_Of_Occ"));
		occurrenceTableModel.addColumn(resourceBundle.getString("Crime_Shown_By"));
		final JTableHeader occurrenceTableHeader = occurrenceTable.getTableHeader();
		occurrenceTableHeader.setPreferredSize(new Dimension(940, 20));
		occurrenceTableHeader.setForeground(Color.WHITE);
		occurrenceTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		occurrenceTableHeader.setBackground(tableHeaderBackGroungColor);
		// With auto-resize off, widths 50, 510 and 420 total 980. Only a vertical scroll bar is
		// allowed on this table's scroll pane.
		occurrenceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		occurrenceTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		occurrenceTable.getColumnModel().getColumn(1).setPreferredWidth(510);
		occurrenceTable.getColumnModel().getColumn(2).setPreferredWidth(420);

		// Column 1 uses TableCellLongTextRenderer, which renders the two-line major and minor
		// place text built in loadOccurencePlace.
		occurrenceTable.getColumnModel().getColumn(1).setCellRenderer(new TableCellLongTextRenderer());
		occurrenceTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRenderer1());

		final JScrollPane occurrenceTableScrollPane = new JScrollPane(occurrenceTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		occurrenceTableScrollPane.setBounds(20, 10, 975, 150);
		crime_place_of_occ.add(occurrenceTableScrollPane);
		occurrenceTable.addMouseListener(new java.awt.event.MouseAdapter() {

			public void mouseClicked(java.awt.event.MouseEvent e) {

				JTable table = (JTable) e.getSource();

				// Only a single click in the serial column opens the place popup, using the
				// selected row as the index into placeOfOccList.
				if (e.getClickCount() == 1 && table.getSelectedColumn() == 0) {
					
                    int row = table.getSelectedRow();
					new ViewPlaceOfOccurrence(resourceBundle, placeOfOccList.get(row));
				
				}

			}

		});

		// get Linked Crime and Display
		List<CrimeLinkingDto> crimeLinkDTOList = crimeDetailsSearchDao.getCrimeLinkingDTOList(searchFormData.getCRM_DETAIL_SRNO(), CCTNSAPP.getLoggedInUserDto());
		
		// The linking panel is placed at y 290 inside the place of occurrence panel, which is why
		// that panel was given a preferred height of 500.
		mlcLinkingPanel = new JPanel();
		TitledBorder firLinkingBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_MLCLinking"));
		firLinkingBorder.setTitleJustification(TitledBorder.LEFT);
		mlcLinkingPanel.setLayout(null);
		mlcLinkingPanel.setBackground(Color.white);
		mlcLinkingPanel.setBorder(firLinkingBorder);
		mlcLinkingPanel.setBounds(20, 290, 972, 190);
		mlcLinkingPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		crime_place_of_occ.add(mlcLinkingPanel);
		
		registrationType = new JLabel(resourceBundle.getString("Crime_MLCLinking2"));
		registrationType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		registrationType.setBounds(10, 23, 200, 20);
		mlcLinkingPanel.add(registrationType);
		
		 // Both radio buttons are disabled and start with No selected. The choice only shows
		 // whether linked registrations exist.
		 mlcNoCrimeDetailLinkingRadioBtn = new JRadioButton(resourceBundle.getString("No"), false);
		 mlcYesCrimeDetailLinkingRadioBtn = new JRadioButton(resourceBundle.getString("Yes"), false);
		 mlcNoCrimeDetailLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 mlcYesCrimeDetailLinkingRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 
		 mlcYesCrimeDetailLinkingRadioBtn.setBackground(Color.WHITE);
		 mlcNoCrimeDetailLinkingRadioBtn.setBackground(Color.WHITE);
		 
		 mlcNoCrimeDetailLinkingRadioBtn.setEnabled(false);
		 mlcYesCrimeDetailLinkingRadioBtn.setEnabled(false);
		 mlcNoCrimeDetailLinkingRadioBtn.setSelected(true);
		 
		 mlcYesCrimeDetailLinkingRadioBtn.setBounds(230, 23, 50, 20);
		 mlcNoCrimeDetailLinkingRadioBtn.setBounds(285, 23, 50, 20);
		 mlcLinkingPanel.add(mlcYesCrimeDetailLinkingRadioBtn);
		 mlcLinkingPanel.add(mlcNoCrimeDetailLinkingRadioBtn);
		
		 // Putting both buttons in one ButtonGroup means selecting Yes later clears No.
		 mlcCrimeLinkingButtonGroup = new ButtonGroup();
		 mlcCrimeLinkingButtonGroup.add(mlcYesCrimeDetailLinkingRadioBtn);
		 mlcCrimeLinkingButtonGroup.add(mlcNoCrimeDetailLinkingRadioBtn);
		  
		 // The MLC link label is added to the panel but kept hidden.
		 registrationMLCType = new JLabel();
		 registrationMLCType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		 registrationMLCType.setText(resourceBundle.getString("MLC_Link"));
		 registrationMLCType.setBounds(167, 46, 120, 20);
		 registrationMLCType.setOpaque(true);
		 mlcLinkingPanel.add(registrationMLCType);	
		 registrationMLCType.setVisible(false);
		 
		 // No cell of the four linking columns added below is editable.
		 linkCrimeTableModel = new DefaultTableModel() {
				@Override
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 7) {
						cellEditable = true;
					}
					return cellEditable;
				}
			}; 
			
			// The table repaints after every model change so newly added linking rows appear at
			// once.
			linkCrimeTable = new JTable(linkCrimeTableModel){
				
				public void tableChanged(TableModelEvent e) {
					super.tableChanged(e);
					repaint();
				}
			};
			
			// The linking table cannot take focus, so it never receives keyboard input.
			linkCrimeTable.setFocusable(false);
			
			linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_S_No"));
			linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_RegistrationType"));
			linkCrimeTableModel.addColumn(resourceBundle.getString("Crime_RegistrationNo"));
			linkCrimeTableModel.addColumn(resourceBundle.getString("INVST_Date_Registration"));
			
			linkCrimeTable.getColumnModel().getColumn(0).setPreferredWidth(50);
			linkCrimeTable.getColumnModel().getColumn(1).setPreferredWidth(100);
			linkCrimeTable.getColumnModel().getColumn(2).setPreferredWidth(100);
			linkCrimeTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		
			anHeader1 = linkCrimeTable.getTableHeader();
			linkCrimeTable.getTableHeader().setReorderingAllowed(false);
			anHeader1.setPreferredSize(new Dimension(550, 22));
			anHeader1.setForeground(Color.WHITE);
			anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader1.setBackground(Color.decode("#2b6ac1"));
			linkCrimeTable.getTableHeader().setReorderingAllowed(false);
			linkCrimeTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		
			crimeLinkScrollPane = new JScrollPane(linkCrimeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			crimeLinkScrollPane.setBounds(25, 92, 550, 80);
			mlcLinkingPanel.add(crimeLinkScrollPane);
			crimeLinkScrollPane.setVisible(false);
			
		    // When the form's own CrimeDetailsDto has no linking list, the No state is applied
		    // again and the linking table stays hidden.
		    if(crimeDetailsDto.getCrimeLinkingDtoList() == null || crimeDetailsDto.getCrimeLinkingDtoList().isEmpty()){
		    	mlcNoCrimeDetailLinkingRadioBtn.setEnabled(false);
		    	mlcNoCrimeDetailLinkingRadioBtn.setSelected(true);
		    	registrationType.setVisible(true);
		    	crimeLinkScrollPane.setVisible(false);
		    }
		    
		    // Any linked registration switches the group to Yes and shows the table. Each row
		    // holds the type, the last four digits of the registration number joined to the date
		    // with a dash, and the date.
		    if(crimeLinkDTOList.size() >0){
		    	
		    	mlcYesCrimeDetailLinkingRadioBtn.setEnabled(false);
		    	mlcYesCrimeDetailLinkingRadioBtn.setSelected(true);
		    	
		    	registrationType.setVisible(true);
		    	crimeLinkScrollPane.setVisible(true);
		    	crimeLinkScrollPane.setEnabled(false);
		 
		    	for(CrimeLinkingDto crimeLinkingDto : crimeLinkDTOList){
		    		linkCrimeTableModel.addRow(new Object[] { linkCrimeTableModel.getRowCount() + 1, 
															crimeLinkingDto.getRegistrationType(), 
															JALVOVIAUtil.getLastNDigit(crimeLinkingDto.getRegNum(),4)+"-"+crimeLinkingDto.getRegDate(),
															crimeLinkingDto.getRegDate()});
		    	}
		    	
		    }	
		 
	}

	/**
	 * Loads the accused/suspect summaries (details and type) into the accused
	 * table.
	 * 
	 * @param searchKeyValue
	 */

	public void loadAccusedSuspect(String searchKeyValue) {

		// Adds one row per accused with the serial, the details summary and the type. A null
		// result adds nothing.
		accusedSearchResultdto = crimeDetailsSearchDao.getAccusedPersonsByFir(searchKeyValue);

		if (accusedSearchResultdto != null) {
			
			String details = "";
			String type = "";
			
			// An exception from the list aborts the remaining rows and is printed.
			try {
				for (AccusedSearchResultdto.Accused accused : accusedSearchResultdto.getAccusedList()) {
				
					details = accused.getDetails();
					type = accused.getType();
				
					accusedTableModel.addRow(new Object[] {
							accusedTableModel.getRowCount() + 1,
							details, type });

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * This loadotherDetails function used to get the uploaded file details from
	 * the database
	 * 
	 * @param searchKeyValue
	 */

	public void loadotherDetails(String searchKeyValue) {

		// Adds one row per uploaded file with its serial, name, type, sub type and description.
		// The row order matches othersSearchResultdto's file list, which the file click handlers
		// index.
		othersSearchResultdto = crimeDetailsSearchDao.getOtherDetailsByFir(searchKeyValue, CCTNSAPP.getLoggedInUserDto());

		if (othersSearchResultdto != null) {
			String fileName = "";
			String description = "";

			try {
				for (OthersSearchResultdto.EFile eFile : othersSearchResultdto.getFileList()) {
					fileName = eFile.getFileName();
					description = eFile.getDescription();
					// Serials continue from the current row count, so calling this again appends a
					// second numbered set after the first.
					filesTableModel.addRow(new Object[] {
							filesTableModel.getRowCount() + 1, fileName, eFile.getFileType(), eFile.getFileSubType(), description });

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Reloads the file rows by calling loadotherDetails with the current crime detail serial
	 * number. That call replaces othersSearchResultdto and appends rows to filesTableModel.
	 */
	public void setFileUploadsTable(OthersSearchResultdto othersSearchResultdto) {
		loadotherDetails(searchFormData.getCRM_DETAIL_SRNO());
	}

	/**
	 * Renderer that returns itself for every cell, so each cell it covers paints as the same
	 * button with the text given to the constructor.
	 */
	public class ButtonRenderer extends JButton implements TableCellRenderer {
		private static final long serialVersionUID = 1L;

		public ButtonRenderer(String msg) {
			super(msg);
		}

		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			return this;
		}
	}

	/**
	 * Cell editor whose button fetches the uploaded file by the crime detail serial number, rather
	 * than by a clicked file row.
	 */
	public class CaseDiaryButtonEditor extends DefaultCellEditor {

		private static final long serialVersionUID = 1L;

		protected JButton personBrowseButton;

		JFileChooser personFileChooser;

		boolean isreadOnly;

		private GenericRegistrationBo genericBo = new GenericRegistrationBo();

		public CaseDiaryButtonEditor(JCheckBox checkBox, boolean isreadOnly) {

			super(checkBox);

			personBrowseButton = new JButton("Search");
			this.isreadOnly = isreadOnly;
			new JFrame("JFileChooser Demo");

			personFileChooser = new JFileChooser();
			personFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

			personBrowseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == personBrowseButton) {

						try {
							UploadedFileDto uploadedFile = new UploadedFileDto();
							// The file is looked up by FILE_BELONGS_TO_SRNO equal to the crime
							// detail serial number in t_crime_file_uploads, reading the
							// UPLOADED_FILE column.
							uploadedFile.setFileSerialNumber(searchFormData.getCRM_DETAIL_SRNO());
							uploadedFile.setFileSerialColumn("FILE_BELONGS_TO_SRNO");
							uploadedFile.setTableName("t_crime_file_uploads");
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
							genericBo.getUploadedFile(uploadedFile);
						} catch (Exception ex) {
							ex.printStackTrace();
						}

					}
				}
			});
		}

		/**
		 * Every edited cell shows the same button, relabelled from the Invest_Open_File key.
		 */
		public Component getTableCellEditorComponent(JTable acttable,
				Object value, boolean isSelected, int row, int column) {
			personBrowseButton.setText(resourceBundle.getString("Invest_Open_File"));
			return personBrowseButton;
		}
	}

	/**
	 * Disposes the frame and, when flage is true, asks CCTNSAPP to clear its frame. It returns
	 * true in every case.
	 */
	public boolean close(boolean flage) {

		this.dispose();
		if (flage) {
			CCTNSAPP.getInstance().clearFrame();
		}

		return true;
	}

	/**
	 * Runs only after the user confirms the exit dialog, and closes with the flag true so CCTNSAPP
	 * clears its frame as well.
	 */
	private void jButtonClose_actionPerformed() {

		close(true);
	}

}
