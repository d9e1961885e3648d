/*
 * Builds a read-only view of one accused person named by a Look Out Circular, spread over four
 * tabs: personal, address, other information and physical description. The constructor stores the
 * bundle, validation area, circular and login, then calls accusedPanelLOC once. That call lays out
 * every tab with absolute bounds and fills it from LOCBo lookups keyed by the circular's FIR
 * registration number and accused serial number. Personal values go into non-editable text fields,
 * and other-information values go into opaque labels. The physical-description panel is switched
 * with readOnlyPhysicalfeature before its values are set.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.bo.investigation.loc.LOCBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.investigation.loc.LOCDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.strangerRoll.PhysicalDescriptionPanel;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Read-only Accused Panel of a Look Out Circular that is viewed: the same tabs as
 * LOCAccusedDetails, with the place of birth shown as saved in the circular.
 */
public class ViewLOCAccusedDetails implements FIRInterface {
	
	/**
	 * Tab titles as resource bundle keys. The constructor must set this before accusedPanelLOC
	 * runs, because the tab loop reads its length.
	 */
	private String[] panelAll;
	private ResourceBundle resourceBundle;
	/**
	 * The bordered panel returned by accusedPanelLOC. The tabbed pane is added to the host panel,
	 * not to this one.
	 */
	public JPanel accusedPanel ;
	/**
	 * Host panel supplied by the caller. It receives accusedPanel and the tabbed pane.
	 */
	public JPanel locTabbedPanel_accused ;
	
	/**
	 * Panel built by PhysicalDescriptionPanel and placed on tab 4.
	 */
	public JPanel physicalDescripPanel ;
	
	/** jalvoviaLogger instance */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Array positions are used directly below: 0 first name through 8 category, with 5 place of
	 * birth. Reordering this array moves values into the wrong fields.
	 */
	String[] accusedPersonalDetailsLabels = {"FirstName","MiddleName","LastName","Alias","Gender","Place_Of_Birth", "Relation_Type", "Relative_Name", "LOC_Category"};
	/**
	 * Both arrays are sized from accusedPersonalDetailsLabels inside accusedPanelLOC, so their
	 * indices match the label array.
	 */
	private JTextField[] accusedPersonalTextFields;
	private JLabel[] accusedPersonalLabel;
	private JScrollPane accusedTabScrollPane;
	
	/**
	 * Age details shown beside the personal fields on tab 1.
	 */
	private SearchAgePanel searchAgePanel;
	
	/**
	 * Address tab content, filled from LOCBo.getAccusedAddress.
	 */
	private AddressInformationPanelNew addressPanel;

	/**
	 * Passed on to the address panel.
	 */
	private JTextArea validationArea;
	
	private JLabel nationality, occupation;
	private JLabel nprLabel, accusedUidLabel;
	/**
	 * These values are JLabels, so the user cannot edit or select their text.
	 */
	private JLabel nationalityTextField, occupationTextField;
	
	/**
	 * Identification grid on the other-information tab, filled from LOCBo.getOtherDetails.
	 */
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	
	/**
	 * One focus policy instance is shared by the address panel and the physical-description panel.
	 */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	/**
	 * Used only to carry the logged-in user into accUnKnownSuspectDetails.
	 */
	FirBaseDto firBaseDto = new FirBaseDto();
	
	PhysicalDescriptionPanel physicalDescriptionPanel;
	LOCBo locBo = new LOCBo();
	/**
	 * Supplies the FIR registration number, accused serial number and place of birth for every
	 * lookup.
	 */
	LOC_Dto locDto;
	LoggedInUserDto loginDto;
	/**
	 * First filled by getSearchAccusedInfoById, then replaced by the result of getPhysicalDesc.
	 */
	AccusedDetailsDto accusedDetailDto;
	LOCDao locdao = new LOCDao();
	/**
	 * This default instance is replaced by the address lookup in accusedPanelLOC.
	 */
	AddressInformationDto addressInformationDto = new AddressInformationDto();
	/**
	 * Starts as an empty list and is replaced by the identification lookup.
	 */
	List<TableModelDto> idList;
	private JTextField nprTextfield;
	private JTextField accusedUidTextField;
	
	// Constructor
	ViewLOCAccusedDetails(ResourceBundle resourceBundle,JPanel locTabbedPanel_accused,
			JTextArea validationArea, LOC_Dto locDto,LoggedInUserDto loginDto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside ViewLOCAccusedDetails");
		
		this.locTabbedPanel_accused = locTabbedPanel_accused;
		this.resourceBundle = resourceBundle;
		this.validationArea = validationArea;
		this.locDto = locDto;
		this.loginDto = loginDto;
		idList = new ArrayList<>();
		// Index 0 is a blank placeholder that never becomes a tab. Tabs are 1 personal, 2 address,
		// 3 other, 4 physical, and these indices are used below.
		panelAll = new String[] {"","Personal_Information","Address","Other_Information","Physical_Description"};
		// accusedPanelLOC has already added accusedPanel to this host. The returned panel is the
		// same object, and Swing re-adds a component that is already in a container instead of
		// holding it twice.
		locTabbedPanel_accused.add(accusedPanelLOC(validationArea));
	}

	// Method for panel creation
	public JPanel accusedPanelLOC(JTextArea validationArea) {

		// When called from the constructor this stores the same value again. A later call can pass
		// a different area, and that area also goes to the new address panel.
		this.validationArea = validationArea;
		accusedPanel = new JPanel();
		// Null layout: every child added to these panels needs explicit setBounds or it will not
		// show.
		accusedPanel.setLayout(null);
		accusedPanel.setBounds(0,230,940,800);
		accusedPanel.setBackground(Color.WHITE);
		// With an empty title the border draws only its outline, with no caption.
		TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
		mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
		accusedPanel.setBorder(mpSearchBorder);
		accusedPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		accusedPanel.setVisible(true);
		locTabbedPanel_accused.add(accusedPanel);
		
		// adding tabbed pane
		JTabbedPane locTabbedPane = new JTabbedPane();
		// Installing BasicTabbedPaneUI replaces the look-and-feel's tab painting with the basic
		// style.
		locTabbedPane.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		locTabbedPane.setBounds(0, 0, 923, 300);	
		locTabbedPanel_accused.add(locTabbedPane);
		
		// Element 0 stays null because the loop starts at 1.
		JPanel[] locTabbedPanel = new JPanel[panelAll.length];
		
		// Titles are read from the bundle as panelAll[t], so a key missing from the bundle throws
		// MissingResourceException here.
		for (int t = 1; t < panelAll.length; t++) {
			locTabbedPanel[t] = new JPanel();
			locTabbedPanel[t].setBackground(Color.WHITE);
			locTabbedPanel[t].setLayout(null);
			// Only the personal tab is added directly. The others get a 1000x800 preferred size
			// inside a scroll pane with an always-visible vertical bar, so their content can
			// scroll.
			if(t != 1) {
			locTabbedPanel[t].setPreferredSize(new Dimension(1000, 800));
			
			JScrollPane accusedTabScrollPane = new JScrollPane(locTabbedPanel[t], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The tabbed pane's layout sizes its tab components itself, so these bounds are
			// replaced when the pane lays out.
			accusedTabScrollPane.setBounds(0, 0, 923, 200);
			locTabbedPane.addTab(resourceBundle.getString(panelAll[t]), accusedTabScrollPane);
			}	
			else locTabbedPane.addTab(resourceBundle.getString(panelAll[t]), locTabbedPanel[t]);
		}
		
		// NPR and UID take the first two rows of tab 1, at y 0 and y 23, with labels at x 20 and
		// fields at x 200.
		nprLabel = new JLabel(resourceBundle.getString("LOC_NPR"));
		nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		nprLabel.setBounds(20, 0, 300, 20);
		locTabbedPanel[1].add(nprLabel);
		
		nprTextfield = new JTextField();
		nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Every value field on this tab is non-editable, because the screen only displays the
		// saved circular.
		nprTextfield.setEditable(false);
		nprTextfield.setBounds(200, 0, 150, 20);
		locTabbedPanel[1].add(nprTextfield);
		
		accusedUidLabel = new JLabel(resourceBundle.getString("LOC_UID"));
		accusedUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedUidLabel.setBounds(20, 23, 300, 20);
		locTabbedPanel[1].add(accusedUidLabel);
		
		accusedUidTextField = new JTextField();
		accusedUidTextField.setBounds(200, 23, 150, 20);
		accusedUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedUidTextField.setEditable(false);
		locTabbedPanel[1].add(accusedUidTextField);

		//accused personal details panel	
		accusedPersonalTextFields = new JTextField[accusedPersonalDetailsLabels.length];
		accusedPersonalLabel = new JLabel[accusedPersonalDetailsLabels.length];	
		// Each label is 150 px wide from x 20 and ends at x 170. The field beside it starts at x
		// 200.
		for (int t = 0; t < accusedPersonalDetailsLabels.length; t++) {
			accusedPersonalLabel[t] = new JLabel(resourceBundle.getString(accusedPersonalDetailsLabels[t]));
			accusedPersonalLabel[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedPersonalLabel[t].setBackground(Color.decode("#9aa1ac"));
			accusedPersonalTextFields[t] = new JTextField();
			accusedPersonalTextFields[t].setEditable(false);
			// Rows are 23 px apart starting two rows down, below NPR (y 0) and UID (y 23). For
			// example, t 0 gives y 46 and t 8 gives y 230.
			accusedPersonalTextFields[t].setBounds(200, 23*(t+2), 150, 20);
			accusedPersonalLabel[t].setBounds(20, 23*(t+2), 150,20);
			locTabbedPanel[1].add(accusedPersonalLabel[t]);
			locTabbedPanel[1].add(accusedPersonalTextFields[t]);
		}
		
		//Set Values
		accusedDetailDto = locBo.getSearchAccusedInfoById(locDto.getFirRegNum(),locDto.getAccused_srno(), loginDto);
		
		// Each field is set only for a non-null value, so a missing value leaves the field blank.
		// Caret 0 shows the start of text longer than the 150 px field.
		if(accusedDetailDto.getPersonalInfoDto().getUID()!=null) {
			// UID and NPR come from the accused's personal info, like the fields that follow, and
			// the tooltip repeats the full value.
			accusedUidTextField.setText(accusedDetailDto.getPersonalInfoDto().getUID());
			accusedUidTextField.setToolTipText(accusedDetailDto.getPersonalInfoDto().getUID());
			accusedUidTextField.setCaretPosition(0);
		}
		if (accusedDetailDto.getPersonalInfoDto().getNPR() != null) {
			nprTextfield.setText(accusedDetailDto.getPersonalInfoDto().getNPR());
			nprTextfield.setToolTipText(accusedDetailDto.getPersonalInfoDto().getNPR());
			nprTextfield.setCaretPosition(0);
		}
		// Indices 0 to 4 receive first, middle and last name, alias and gender, in the order of
		// accusedPersonalDetailsLabels.
		if(accusedDetailDto.getPersonalInfoDto().getFirstName()!=null) {
			accusedPersonalTextFields[0].setText(accusedDetailDto.getPersonalInfoDto().getFirstName());
			accusedPersonalTextFields[0].setToolTipText(accusedDetailDto.getPersonalInfoDto().getFirstName());
			accusedPersonalTextFields[0].setCaretPosition(0);
		}
		if(accusedDetailDto.getPersonalInfoDto().getMiddleName()!=null) {
			accusedPersonalTextFields[1].setText(accusedDetailDto.getPersonalInfoDto().getMiddleName());
			accusedPersonalTextFields[1].setToolTipText(accusedDetailDto.getPersonalInfoDto().getMiddleName());
			accusedPersonalTextFields[1].setCaretPosition(0);
		}
		if(accusedDetailDto.getPersonalInfoDto().getLastName()!=null	) {
			accusedPersonalTextFields[2].setText(accusedDetailDto.getPersonalInfoDto().getLastName());
			accusedPersonalTextFields[2].setToolTipText(accusedDetailDto.getPersonalInfoDto().getLastName());
			accusedPersonalTextFields[2].setCaretPosition(0);
		}
		if(accusedDetailDto.getPersonalInfoDto().getAlias()!=null) {
			accusedPersonalTextFields[3].setText(accusedDetailDto.getPersonalInfoDto().getAlias());
			accusedPersonalTextFields[3].setToolTipText(accusedDetailDto.getPersonalInfoDto().getAlias());
			accusedPersonalTextFields[3].setCaretPosition(0);
		}
		if(accusedDetailDto.getPersonalInfoDto().getGender()!=null) {
			accusedPersonalTextFields[4].setText(accusedDetailDto.getPersonalInfoDto().getGender());
			accusedPersonalTextFields[4].setToolTipText(accusedDetailDto.getPersonalInfoDto().getGender());
			accusedPersonalTextFields[4].setCaretPosition(0);
		}			
		// Relative name goes to index 7 and relation type to index 6. The order of these blocks
		// does not matter, because each one writes a different field.
		if(accusedDetailDto.getPersonalInfoDto().getRelativeName()!=null) {
			accusedPersonalTextFields[7].setText(accusedDetailDto.getPersonalInfoDto().getRelativeName());
			accusedPersonalTextFields[7].setToolTipText(accusedDetailDto.getPersonalInfoDto().getRelativeName());
			accusedPersonalTextFields[7].setCaretPosition(0);
		}
		// Category also skips an empty string, and its tooltip is split at 100 via
		// MultiLineTooltips to keep it readable.
		if(accusedDetailDto.getPersonalInfoDto().getCategory() != null && !"".equals(accusedDetailDto.getPersonalInfoDto().getCategory()))  {
			accusedPersonalTextFields[8].setText(accusedDetailDto.getPersonalInfoDto().getCategory());
			accusedPersonalTextFields[8].setToolTipText(MultiLineTooltips.splitToolTip(accusedDetailDto.getPersonalInfoDto().getCategory(), 100));
			accusedPersonalTextFields[8].setCaretPosition(0);
		}
		// The English relation name is shown.
		if(accusedDetailDto.getPersonalInfoDto().getRelationTypeEng()!=null) {
			accusedPersonalTextFields[6].setText(accusedDetailDto.getPersonalInfoDto().getRelationTypeEng());
			accusedPersonalTextFields[6].setToolTipText(accusedDetailDto.getPersonalInfoDto().getRelationTypeEng());
			accusedPersonalTextFields[6].setCaretPosition(0);
		}
		
		
		// Place of birth comes from the circular itself, not from the accused.
		if(locDto.getPlaceOfBirth()!=null) {
			// Place of birth fills index 5 only when the circular holds a non-null value.
			// Otherwise the field stays blank even if the accused record has one.
			accusedPersonalTextFields[5].setText(locDto.getPlaceOfBirth());
			accusedPersonalTextFields[5].setToolTipText(locDto.getPlaceOfBirth());
			accusedPersonalTextFields[5].setCaretPosition(0);
		}
		
		searchAgePanel = new SearchAgePanel(125, 200);
		// Placed at x 450, to the right of the 350 px-wide column of label and field pairs.
		searchAgePanel.setBounds(450, 15, 350, 115);
		// Takes the same personal info object that filled the text fields.
		searchAgePanel.setSearchAgePanelValues(accusedDetailDto.getPersonalInfoDto());
		locTabbedPanel[1].add(searchAgePanel);
		
		
		//address panel
		addressPanel = new AddressInformationPanelNew(true,validationArea, policy, true);
        // Sized 1000 x 450 inside the tab's 1000 x 800 preferred area, so the scroll pane can
        // reach all of it.
        addressPanel.setBounds(0, 0, 1000, 450);
        // Uses the same registration number and serial number as the personal lookup, so both tabs
        // show the same accused.
        addressInformationDto = locBo.getAccusedAddress(locDto.getFirRegNum(), locDto.getAccused_srno(), loginDto);
        addressPanel.setAddressInformationDto(addressInformationDto);
        
        locTabbedPanel[2].add(addressPanel);
        
        
        //Other information
        nationality = new JLabel(resourceBundle.getString("Nationality"));
		nationalityTextField = new JLabel();
		
		nationality.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// Labels sit at x 10 and values at x 157, with rows at y 23 and y 46.
		nationality.setBounds(new Rectangle(10, 23, 200, 20));
		nationalityTextField.setBounds(new Rectangle(157, 23, 220, 20));
		// The core info and its other info must both be non-null, or this call chain throws.
		nationalityTextField.setText(accusedDetailDto.getCoreInfoDto().getOtherInfoDto().getNationality());
		nationalityTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// A JLabel is not opaque by default, so without this call the background colour would not
		// paint.
		nationalityTextField.setOpaque(true);
		// searchFieldColr is not declared in this class. It comes from FIRInterface, the only
		// interface this class implements.
		nationalityTextField.setBackground(searchFieldColr);
		locTabbedPanel[3].add(nationality);
		locTabbedPanel[3].add(nationalityTextField);

		occupation = new JLabel(resourceBundle.getString("Occupation"));
		occupationTextField = new JLabel();
		
		occupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupation.setBounds(new Rectangle(10, 46, 200, 20));
		occupationTextField.setBounds(new Rectangle(157, 46, 220, 20));
		occupationTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		occupationTextField.setOpaque(true);
		occupationTextField.setBackground(searchFieldColr);
		// Occupation is read from personal info, while nationality comes from the core info's
		// other info.
		occupationTextField.setText(accusedDetailDto.getPersonalInfoDto().getOccupation());
		locTabbedPanel[3].add(occupation);
		locTabbedPanel[3].add(occupationTextField);
		
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(850, false);
		// At y 71 the grid starts just below the occupation row, which ends at y 66. Its 850 px
		// width matches the width given to its constructor.
		identificationTypeCommonGridPanel.setBounds(7, 71, 850, 214);
		idList = locBo.getOtherDetails(locDto.getFirRegNum(), locDto.getAccused_srno(), loginDto);
		// The grid shows whatever list the lookup returns. An empty list leaves the grid with no
		// rows.
		identificationTypeCommonGridPanel.settingIdTypeTableValues(idList);
		locTabbedPanel[3].add(identificationTypeCommonGridPanel);
		
		physicalDescriptionPanel = new PhysicalDescriptionPanel(policy);
		// Uses the application-wide logged-in user from CCTNSAPP, not the loginDto passed to the
		// constructor.
		firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
		
		physicalDescripPanel = physicalDescriptionPanel.accUnKnownSuspectDetails(firBaseDto);
		physicalDescripPanel.setSize(1200,650);
		physicalDescripPanel.setPreferredSize(new Dimension(1200, 650));
		physicalDescripPanel.setVisible(true);
		// The panel is made read-only before setPhysicalDesc fills it.
		physicalDescriptionPanel.readOnlyPhysicalfeature(true);
		
		// The returned DTO replaces accusedDetailDto. Fields filled earlier used the first lookup,
		// and setPhysicalDesc uses this one.
		accusedDetailDto = locBo.getPhysicalDesc(accusedDetailDto, locDto.getFirRegNum());
		
		// Must run after getPhysicalDesc, because the panel reads the physical fields from the
		// replaced DTO.
		physicalDescriptionPanel.setPhysicalDesc(accusedDetailDto);
		
		
		// The physical panel goes on tab 4. Its 1200 x 650 size is set explicitly, because the tab
		// uses a null layout.
		locTabbedPanel[4].add(physicalDescripPanel);

		// The caller receives accusedPanel, the bordered panel. The tabs themselves were added to
		// locTabbedPanel_accused.
		return accusedPanel;
	}
	
}
