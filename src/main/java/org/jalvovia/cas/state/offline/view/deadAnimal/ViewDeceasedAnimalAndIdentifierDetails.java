/*
 * Builds two read-only Swing tabbed panes that show a stored unidentified-dead-body record. One
 * pane shows the deceased animal's species type and subtype, other information, address and age.
 * The other shows the identifier's personal details and address. The constructor keeps the record
 * and loads the locale-specific label bundle. Each public tab method then creates its pane, lays
 * out components at fixed pixel positions on null-layout panels, and fills them from the record.
 * Every build step stores its components in fields, and the matching fill step reads them back, so
 * each fill must run after its build.
 */
package org.jalvovia.cas.state.offline.view.deadAnimal;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Component fields are reassigned on every call to a tab method, so a second call replaces the
 * references held from the first.
 */
public class ViewDeceasedAnimalAndIdentifierDetails implements FIRInterface {
	
	private JTabbedPane deceasedAnimalSubTabbedPane;
	/**
	 * Screen size is read once, when the object is created. The width sizes both tabbed panes and
	 * the deceased panel, and the height sizes the identifier personal panel.
	 */
	private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
	private int width = (int) dimension.getWidth();
	
	/**
	 * Index 0 is an empty placeholder, so resource keys are read from index 1, matching loops and
	 * arrays that start at 1.
	 */
	private String[] deceasedAnimalSubTabNames = { "", "FIR_PERSONALINFORMATION" };
		
	private ResourceBundle resourceBundle;
	private JTextArea otherInfoTextArea;
	private JTextArea addressTextArea;
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	private JTextField[] daPersonalTabTextField;
	private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
	private JPanel daPersonalTabBasePanel;
	private SearchAgePanel searchAgePanel;
	private JTabbedPane identifierSubTabbedPane;
	private int height = (int) dimension.getHeight();
	private JPanel[] identifierSubTabsBasePanel;
	private String[] identifierSubTabNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Indexes 1 to 5 form the left column and 6 to 8 the right column. Each array index also
	 * serves as the row multiplier when positions are computed.
	 */
	private String[] identifierPersonalTabLabelNames = { "", "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME",
			"FIR_LASTNAME", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_Clear" };
	private JLabel[] identifierPersonalTabLabels;
	private JTextField[] identifierPersonalTabTextField;
	private AddressInformationPanelNew identifierDetailsAddressPanel;

	/**
	 * Dereferences the record and its logged-in user straight away, so a null record or user fails
	 * here with a NullPointerException.
	 */
	public ViewDeceasedAnimalAndIdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,
				"Inside ViewDeceasedAnimalAndIdentifierDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto)");
		this.unidentifiedDeadBodyBaseDto = unidentifiedDeadBodyBaseDto;
		// The bundle base name already carries the locale suffix, for example
		// "properties.FIRProperties_" plus the locale. The same locale is also passed to
		// getBundle. Any key missing from the bundle makes later getString calls throw
		// MissingResourceException.
		String propFileName = "properties.FIRProperties_" + unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName,
				unidentifiedDeadBodyBaseDto.getLoggedInUserDto().getLocale());
	}

	/**
	 * Returns a new pane on each call, holding one personal-information tab whose contents are
	 * built and filled before returning.
	 */
	public JTabbedPane deceasedAnimalDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside deceasedAnimalDetailsTab()");
        deceasedAnimalSubTabbedPane   = new JTabbedPane();
        deceasedAnimalSubTabbedPane.setUI(new BasicTabbedPaneUI());
		deceasedAnimalSubTabbedPane.setBounds(1, 2, width, 520);
		
		// UIManager.put changes a global default, not a setting of this pane, so it reaches every
		// tabbed pane whose look is installed afterwards.
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		daPersonalTabBasePanel = new JPanel();
		daPersonalTabBasePanel.setLayout(null);
		daPersonalTabBasePanel.setBackground(Color.white);
		daPersonalTabBasePanel.setBorder(new MotifBorders.BevelBorder(true, Color.BLACK, Color.BLACK));
		daPersonalTabBasePanel.setBounds(0, 5, width, 430);
		
		// The base panel must exist before createDeceasedAnimalPersonalTab runs, because that
		// method adds every component to it.
		deceasedAnimalSubTabbedPane.addTab(resourceBundle.getString(deceasedAnimalSubTabNames[1]), daPersonalTabBasePanel);
		
		createDeceasedAnimalPersonalTab();
		
		return deceasedAnimalSubTabbedPane;
	}

	/**
	 * Lays out four label and field rows, puts two of them into scrolling text areas, adds the age
	 * panel, then fills everything from the record.
	 */
	private void createDeceasedAnimalPersonalTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside createDeceasedAnimalPersonalTab()");
		
		String[] daPersonalTabLabelNames = { "", "Dead_Animal_Type_Specie", "Dead_Animal_SubType_Specie",
				"FIR_OTHERINFORMATION", "FIR_Address" };

		JLabel[] daPersonalTabLabels = new JLabel[daPersonalTabLabelNames.length];
		daPersonalTabTextField = new JTextField[daPersonalTabLabelNames.length];

		// Rows 1 to 4 sit at y equal to 23 times i, so the rows fall at 23, 46, 69 and 92. The
		// label x is 20 and the field x is 200.
		for (int i = 1; i < 5; i++) {
			daPersonalTabLabels[i] = new JLabel(resourceBundle.getString(daPersonalTabLabelNames[i]));
			daPersonalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			daPersonalTabLabels[i].setBackground(Color.white);
			daPersonalTabLabels[i].setBounds(20, 23 * i, 150, 20);

			daPersonalTabTextField[i] = new JTextField();
			daPersonalTabTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			daPersonalTabTextField[i].setBounds(200, 23 * i, 150, 20);
			daPersonalTabTextField[i].setEditable(false);
			daPersonalTabTextField[i].setBackground(searchFieldColr);
			daPersonalTabTextField[i].setBorder(null);

			// other information and address are shown in scrollable text areas instead of the text fields
			if (i == 3) {
				daPersonalTabTextField[i].hide();
				// This row's field stays hidden at its computed spot (200, 69). The label moves to
				// the right column at (500, 23), beside the text area at x 680 that is 70 pixels
				// tall.
				daPersonalTabLabels[i].setBounds(500, 23, 150, 20);
				otherInfoTextArea = new JTextArea();
				otherInfoTextArea.setLineWrap(true);
				otherInfoTextArea.setWrapStyleWord(true);
				otherInfoTextArea.setEditable(false);
				otherInfoTextArea.setBackground(searchFieldColr);
				otherInfoTextArea.setBorder(null);
				JScrollPane marksstextAreaScrollPane = new JScrollPane(otherInfoTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				marksstextAreaScrollPane.setBounds(680, 23, 190, 70);
				daPersonalTabBasePanel.add(marksstextAreaScrollPane);
			}
			if (i == 4) {
				daPersonalTabTextField[i].hide();
				// y 96 places the address label and area just below the other-information area,
				// which spans y 23 to 93.
				daPersonalTabLabels[i].setBounds(500, 96, 150, 20);
				addressTextArea = new JTextArea();
				addressTextArea.setLineWrap(true);
				addressTextArea.setWrapStyleWord(true);
				addressTextArea.setEditable(false);
				addressTextArea.setBackground(searchFieldColr);
				addressTextArea.setBorder(null);
				JScrollPane addressScrollPane = new JScrollPane(addressTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				addressScrollPane.setBounds(680, 96, 190, 70);

				daPersonalTabBasePanel.add(addressScrollPane);
			}

			daPersonalTabBasePanel.add(daPersonalTabLabels[i]);
			daPersonalTabBasePanel.add(daPersonalTabTextField[i]);

		}

		// The age panel starts at y 69 in the left column. It takes the space that rows 3 and 4
		// vacated when they moved right.
		searchAgePanel = new SearchAgePanel(190, 150);
		searchAgePanel.setBounds(10, 69, 420, 112);
		searchAgePanel.setVisible(true);
		daPersonalTabBasePanel.add(searchAgePanel);
		
		JPanel daPersonalTabBorderPanel = new JPanel();
		TitledBorder personalTabTitleBorder = BorderFactory.createTitledBorder("");
		personalTabTitleBorder.setTitleJustification(TitledBorder.LEFT);
		daPersonalTabBorderPanel.setBackground(Color.white.brighter());
		daPersonalTabBorderPanel.setBorder(personalTabTitleBorder);
		daPersonalTabBorderPanel.setBounds(7, 12, 983, 180);
		daPersonalTabBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		// The border panel is added last on purpose. In a null-layout container, later-added
		// children are painted beneath earlier ones, so this frame stays behind the fields.
		daPersonalTabBasePanel.add(daPersonalTabBorderPanel);
		
		// Must run after the loop, because it writes to the text areas created only when i reaches
		// 3 and 4.
		setDeceasedPersonalInfoTabData();
	}
	
	/**
	 * Fills the deceased fields, text areas, age panel and tooltips from the record's deceased
	 * personal-information object.
	 */
	private void setDeceasedPersonalInfoTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDeceasedPersonalInfoTabData()");
		// Each value is reached through a chain of getters on the record, and a null link anywhere
		// along it throws a NullPointerException.
		daPersonalTabTextField[1].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getSpecieType());
		otherInfoTextArea.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getOtherInformation());
		daPersonalTabTextField[2].setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getSpecieSubType());
		addressTextArea.setText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getDeceasedAddress());
		searchAgePanel.setSearchAgePanelValues(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto());
		// Setting text can leave the caret at the end of the content, so moving it back to 0 shows
		// the start of long values first.
		otherInfoTextArea.setCaretPosition(0);
        daPersonalTabTextField[2].setCaretPosition(0);
        addressTextArea.setCaretPosition(0);
        	
        daPersonalTabTextField[1].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getSpecieType());
		// Both text-area tooltips go through splitToolTip with 50 as the second argument. The two
		// text-field tooltips use the raw value.
		otherInfoTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getOtherInformation(), 50));
		daPersonalTabTextField[2].setToolTipText(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getSpecieSubType());
		addressTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto()
				.getPersonalInfoDto().getDeceasedAddress(), 50));
		// These calls are the only font settings the two text areas receive. The text fields
		// already got the same font in the build loop.
		daPersonalTabTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherInfoTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		daPersonalTabTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		addressTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	}


	/**
	 * Creates the identifier pane with a personal-information tab first and an address tab second.
	 * The call order below fixes that tab order.
	 */
	public JTabbedPane identifierDetailsTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  identifierDetailsTab()");
		identifierSubTabbedPane = new JTabbedPane();
        identifierSubTabbedPane.setUI(new BasicTabbedPaneUI());
		identifierSubTabbedPane.setBounds(1, 2, width, 520);
		
		UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
		JalvoviaFormatUtils.getTabbedFormat();
		// The panel array must be allocated before createIdentifierPersonalInfoTab, which stores
		// and uses slot 1.
		identifierSubTabsBasePanel = new JPanel[identifierSubTabNames.length];
		createIdentifierPersonalInfoTab();
		createIdentifierAddressTab();
		
		return identifierSubTabbedPane;
	}
	
	private void createIdentifierPersonalInfoTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside  createIdentifierPersonalInfoTab()");
		
		// The loop runs only for t equal to 1, so slot 1 is the only panel created here. The
		// address tab is built separately.
		for (int t = 1; t < 2; t++) {
			identifierSubTabsBasePanel[t] = new JPanel();
			identifierSubTabsBasePanel[t].setBackground(Color.white);
			identifierSubTabsBasePanel[t].setLayout(null);
			identifierSubTabsBasePanel[t].setBounds(2, 2, width, height);
			identifierSubTabbedPane.addTab(resourceBundle.getString(identifierSubTabNames[t]), identifierSubTabsBasePanel[t]);
		}
		
		identifierPersonalTabLabels = new JLabel[identifierPersonalTabLabelNames.length];
		identifierPersonalTabTextField = new JTextField[identifierPersonalTabLabelNames.length];
		
		// Left column rows 1 to 5 sit at y 23, 46, 69, 92 and 115. These fields get their font
		// later, in setIdentifierPersonalInfoTabData.
		for (int i = 1; i < 6; i++) {
			identifierPersonalTabLabels[i] = new JLabel(resourceBundle.getString(identifierPersonalTabLabelNames[i]));
			identifierPersonalTabLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			identifierPersonalTabLabels[i].setBackground(Color.white);
			identifierPersonalTabLabels[i].setBounds(10, 23 * i, 150, 20);
			identifierSubTabsBasePanel[1].add(identifierPersonalTabLabels[i]);

			identifierPersonalTabTextField[i] = new JTextField();
			identifierPersonalTabTextField[i].setBounds(200, 23 * i, 150, 20);
			identifierPersonalTabTextField[i].setEditable(false);
			identifierPersonalTabTextField[i].setBackground(searchFieldColr);
			identifierPersonalTabTextField[i].setBorder(null);
			identifierSubTabsBasePanel[1].add(identifierPersonalTabTextField[i]);
		}

		// k restarts at 1, so the right-column rows for indexes 6, 7 and 8 line up with left rows
		// 1, 2 and 3 at y 23, 46 and 69.
		int k = 1;

		for (int j = 6; j < 9; j++) {
			identifierPersonalTabLabels[j] = new JLabel(resourceBundle.getString(identifierPersonalTabLabelNames[j]));
			identifierPersonalTabLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			identifierPersonalTabLabels[j].setBackground(Color.white);
			identifierPersonalTabLabels[j].setBounds(500, 23 * k, 250, 20);

			identifierPersonalTabTextField[j] = new JTextField();
			identifierPersonalTabTextField[j].setEditable(false);
			identifierPersonalTabTextField[j].setBackground(searchFieldColr);
			identifierPersonalTabTextField[j].setBorder(null);
			identifierPersonalTabTextField[j].setBounds(690, 23 * k, 150, 20);

			// A "+" label at x 675 sits just left of the mobile and landline fields, which start
			// at x 690.
			if (j == 7) {
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				identifierSubTabsBasePanel[1].add(plusLabel);
			}

			if (j == 8) {
				JLabel plusLabel = new JLabel("+");
				plusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
				plusLabel.setBounds(675, 23 * k, 20, 20);
				identifierSubTabsBasePanel[1].add(plusLabel);

			}
			k++;
			identifierSubTabsBasePanel[1].add(identifierPersonalTabLabels[j]);
			identifierSubTabsBasePanel[1].add(identifierPersonalTabTextField[j]);
		}
		
		// Added after the fields so that it paints behind them, as with the deceased tab's border
		// panel.
		JPanel identifierPersonalTabBorderPanel = new JPanel();
		TitledBorder personalTabTitleBorder = BorderFactory.createTitledBorder("");
		personalTabTitleBorder.setTitleJustification(TitledBorder.LEFT);
		identifierPersonalTabBorderPanel.setBackground(Color.white.brighter());
		identifierPersonalTabBorderPanel.setBorder(personalTabTitleBorder);
		identifierPersonalTabBorderPanel.setBounds(7, 12, 983, 200);
		identifierPersonalTabBorderPanel.setFont(new Font("Verdana", Font.BOLD, 10));
		identifierSubTabsBasePanel[1].add(identifierPersonalTabBorderPanel);
		setIdentifierPersonalInfoTabData();
		
		
	}

	/**
	 * The address panel is added directly as the second tab, then filled with the identifier's
	 * address object.
	 */
	private void createIdentifierAddressTab() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "inside   createIdentifierAddressTab()");
		identifierDetailsAddressPanel = new AddressInformationPanelNew(true,
				CCTNSAPP.getInstance().getValidationArea(), new IndexedFocusTraversalPolicy(), true);
		identifierSubTabbedPane.addTab(resourceBundle.getString(identifierSubTabNames[2]), identifierDetailsAddressPanel);

		setIdentifierAddressTabData();
		
	}

	/**
	 * Copies the identifier's personal details into fields 1 to 8 and sets their tooltips, carets
	 * and fonts. The mobile and landline fields are filled only when their values pass the checks
	 * below.
	 */
	private void setIdentifierPersonalInfoTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setIdentifierPersonalInfoTabData()");
		identifierPersonalTabTextField[1].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		identifierPersonalTabTextField[2].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		identifierPersonalTabTextField[3].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		identifierPersonalTabTextField[4].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		identifierPersonalTabTextField[5].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelationType());
		identifierPersonalTabTextField[6].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());
		// The mobile field is filled only when the first part is non-null and not "0". The two
		// parts are then joined with a hyphen, so "12" and "345" give "12-345".
		if(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null &&
				!"0".equals(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()))
		identifierPersonalTabTextField[7].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumerfirst()+"-"+ unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumberSecond());
		if(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber()!=null)
		{
			// only show the landline number when the part after the code is filled in
			String[] landlineArray=unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().split("-");
			if(landlineArray.length > 1 && !landlineArray[1].trim().isEmpty())
			identifierPersonalTabTextField[8].setText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto()
				.getLandlineNumber());
		}
		
		identifierPersonalTabTextField[1].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getUID());
		identifierPersonalTabTextField[2].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getFirstName());
		identifierPersonalTabTextField[3].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getMiddleName());
		identifierPersonalTabTextField[4].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getLastName());
		identifierPersonalTabTextField[5].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelationType());
		identifierPersonalTabTextField[6].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getRelativeName());
		if(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst() != null &&
				!"0".equals(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerfirst()))
		identifierPersonalTabTextField[7].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumerfirst()+"-"+ unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getMobileNumberSecond());
		// The landline tooltip is set whatever the checks above decided, so it can hold a value
		// the field itself does not display.
		identifierPersonalTabTextField[8].setToolTipText(unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto()
				.getPersonalInfoDto().getLandlineNumber());
		
        // Moves the caret to the start of fields 2 to 6 so that the beginning of long names is
        // visible.
        identifierPersonalTabTextField[2].setCaretPosition(0);
        identifierPersonalTabTextField[3].setCaretPosition(0);
        identifierPersonalTabTextField[4].setCaretPosition(0);
        identifierPersonalTabTextField[5].setCaretPosition(0);
        identifierPersonalTabTextField[6].setCaretPosition(0);
        
		// These are the only font settings fields 1 to 8 receive, since the build loops set none.
		identifierPersonalTabTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		identifierPersonalTabTextField[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	}

	/**
	 * Hands the identifier's address object to the address panel, which is created just before
	 * this call in createIdentifierAddressTab.
	 */
	private void setIdentifierAddressTabData() {
		jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setIdentifierAddressTabData()");
		identifierDetailsAddressPanel.setAddressInformationDto(
				unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto());
		
	}
	
	
}
