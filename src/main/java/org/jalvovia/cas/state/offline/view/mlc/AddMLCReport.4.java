/*
 * Shows one registered medico-legal case as a read-only Swing view with five tabs inside an
 * internal frame. createAddMLCViewPanel takes a registration number and pulls each section through
 * MedicoLegalCaseBo. It fills labels, disabled radio buttons and tables, all placed at absolute
 * pixel positions on null-layout panels. The field mlcBaseDto is shared state that is reloaded in
 * turn for the general, injured and place-of-occurrence sections, so each section must finish
 * reading it before the next reload. The finished panel is added to conPanel, so resourcebundle
 * and conPanel must be assigned before the method runs.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Internal frame that hosts the case view. The tab panels, label arrays and DTO fields below are
 * filled by createAddMLCViewPanel and keep the values of the last case it loaded.
 */
public class AddMLCReport extends JInternalFrame implements FIRInterface,JALVOVIAFrame {

    /**
     * Shared logger. Every log call in this class uses level 6 with an "Inside ..." trace message.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Source of the captions and button texts. It is read with getString from the first steps of
     * createAddMLCViewPanel, so it must be set before that call or the method fails with a
     * NullPointerException. A key missing from the bundle makes getString throw
     * MissingResourceException.
     */
    ResourceBundle resourcebundle;
    /**
     * Container that receives the finished view panel as the last step of createAddMLCViewPanel,
     * so it must already exist when that method is called.
     */
    private JPanel conPanel;
    
  
    /**
     * Starts at 0 and is read as the width in the bounds of the general-information panel.
     */
    private int width = 0;
	/**
	 * Resource keys for the tab titles. Slot 0 is an empty placeholder, so slots 1 to 5 line up
	 * with the same indexes in mlcViewRegistTabPanel and with the tab order General Information,
	 * Injury, Injured, Injurer, Place of Occurrence.
	 */
	private String[] mlcTabNameFields = {"","MLC_GeneralInformation","MLC_InjuryDetails","MLC_InjuredInformation","MLC_InjurerDetails","MLC_PlaceofOccurrence"};

	/**
	 * Parallel arrays for the General Information tab. The Labels array holds captions and the
	 * SearchLabels array holds the displayed values at the same index. Both are sized from
	 * mlcGeneralInfoFields, and index 0 is left unused.
	 */
	private JLabel[] mlcGeneralInfoLabels;
	private JLabel[] mlcGeneralInfoSearchLabels;
	
	/**
	 * Value labels of the Place of Occurrence tab, paired by index with mlcPlaceOfOccurenceLabels.
	 * Index 0 is not filled.
	 */
	private JLabel[]  mlcPlaceOfOccurrenceSearchLabels;
	
	/**
	 * Value and caption labels of the Injured Information tab, paired by index. The loops here
	 * fill only indexes 1 to 12 and 15 to 21, so 0, 13 and 14 are left null.
	 */
	private JLabel[] mlcInjuredInfoSearchLabels;
	private JLabel[] mlcInjuredInfoLabels;

	private JLabel[] mlcPlaceOfOccurenceLabels;
	
	/**
	 * Caption and value shown only when the case has non-empty other-type MLC details. When
	 * present they take the row at y 46 and push left-column rows 3 to 11 down by one row.
	 */
	private JLabel typeOfMLCOtherDetailsLabel;
	private JLabel typeOfMLCOtherDetailsTextfld;
	
	/**
	 * Caption and value shown only when other special-requisition details are non-empty. When
	 * present they take y 184 and move the X-ray, DNA and description rows down one row.
	 */
	private JLabel specialRequisitionsOtherDetailsTextfld;
	private JLabel specialRequisitionsOtherDetailsLabel;
	
	/**
	 * Occupation fields of the Injured Information tab. The other-occupation pair stays hidden
	 * unless that detail is non-empty.
	 */
	private JLabel lblOccupation;
	private JLabel occupationText;
	private JLabel otherOccupationDetailsLabel;
	private JLabel otherOccupationDetailsTxtfld;
	
	/**
	 * One panel per tab, indexed 1 to 5 like mlcTabNameFields. Index 0 is never created.
	 */
	JPanel mlcViewRegistTabPanel[];
	
	/**
	 * Reloaded three times by createAddMLCViewPanel: with general information, then injured
	 * information, then place-of-occurrence details. Code reading it after the method returns sees
	 * only the last of these.
	 */
	MLCBaseDto mlcBaseDto = new MLCBaseDto();
	
	/**
	 * Business object behind the data fetches. createAddMLCViewPanel replaces it with a fresh
	 * instance partway through.
	 */
	MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
	/**
	 * Hospital address for the General Information tab, loaded once at the start of
	 * createAddMLCViewPanel. It feeds the hidden address rows 13 to 16 and 25 to 29.
	 */
	MLCBaseDto mlcBaseGeneralInfoHospitalAddDto = new MLCBaseDto();
	
	/**
	 * Injured and injurer address DTOs, loaded at the start of createAddMLCViewPanel. The injured
	 * one feeds the address rows of the Injured Information tab.
	 */
	MLCBaseDto mlcBaseInjuredPersonAddDto = new MLCBaseDto();
	MLCBaseDto mlcBaseInjurerPersonAddDto = new MLCBaseDto();
	
	/**
	 * Model of the injurer table, holding one row per injurer with a 1-based serial number and the
	 * joined name.
	 */
	DefaultTableModel multipleInjurerTableModel;
	
	/**
	 * Age panel placed on the Injured Information tab and filled from the injured person's
	 * personal details.
	 */
	SearchAgePanel searchAgePanel= new SearchAgePanel(203,200);
	
	/**
	 * Uploaded-file records for the case, loaded in the Place of Occurrence section and shown one
	 * per row, in the same order, in mlcPlaceOfOccurrenceFileUploadTable.
	 */
	List<MLCBaseDto> mlcBaseDtoListForFiles;
	
	JTable mlcPlaceOfOccurrenceFileUploadTable;
	JTable multipleInjurerTable;
	
	/**
	 * UID, category and date-of-sustaining-injury fields. The date pair is placed on the General
	 * Information tab, while the UID and category pairs go on the Injured Information tab.
	 */
	JLabel injuredUidLabel;
	JLabel injuredCategoryLabel;
	JLabel dateOfSustainingInjuryLabel;
	JLabel injuredUidTextField;
	JLabel dateOfSustainingInjuryTextField;
	
	 /**
	  * Renders a table cell as a button. One instance is returned for every cell it paints, with
	  * its text and colours reset on each call. It is installed on the file-name column of the
	  * upload table.
	  */
	 class ButtonRenderer extends JButton implements TableCellRenderer {

		public ButtonRenderer() {
            jalvoviaLogger.log(6, "Inside ButtonRenderer()");
			// Opaque so that the background colour set for selected rows is actually painted.
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			
		jalvoviaLogger.log(6, "Inside getTableCellRendererComponent()");
			 // Selected cells copy the table's selection colours. Unselected cells only take the
			 // table's foreground colour.
			 if (isSelected) {
			        setForeground(searchFirTable.getSelectionForeground());
			        setBackground(searchFirTable.getSelectionBackground());
			 } else {
			        setForeground(searchFirTable.getForeground());
			 }
			// A null cell value renders as an empty button label instead of the text "null".
			setText((value == null) ? "" : value.toString());
			return this;
		}

	}
	
	
	

	/**
	 * Builds the whole read-only view for the case identified by searchRegistrationNumber and adds
	 * it to conPanel. It fetches each section from MedicoLegalCaseBo and fills the five tabs in
	 * order: general information, injury, injured, injurer, place of occurrence. It also wires a
	 * hover tooltip, an injurer detail popup, and print and close buttons. Because mlcBaseDto is
	 * reloaded between sections, moving a section's code past a later reload would make it read
	 * the wrong data.
	 */
	private void createAddMLCViewPanel(final String searchRegistrationNumber) {
		jalvoviaLogger.log(6,
				"Inside createMLCSearchViewPanel(String searchRegistrationNumber)");

		// Outer panel at y 360 with a null layout. The tabbed pane is positioned inside it by
		// absolute bounds.
		final JPanel mlcViewPanel = new JPanel();
		mlcViewPanel.setBackground(Color.white);
		
		mlcViewPanel.setLayout(null);
		mlcViewPanel.setBounds(0, 360, 990, 520);
		
		// These four fetches use the business object the field was created with. The
		// general-information DTO loaded here must be fully read by the General Information
		// section before mlcBaseDto is reloaded for the injured section.
		mlcBaseDto=medicoLegalCaseBo.viewGeneralInformationRegisteredMLCDetails(searchRegistrationNumber);
	    mlcBaseGeneralInfoHospitalAddDto = medicoLegalCaseBo.viewHospitalAddressForGeneralInformationTab(searchRegistrationNumber);
	    
		mlcBaseInjuredPersonAddDto=medicoLegalCaseBo.viewInjuredPersonAddressDetails(searchRegistrationNumber);
		mlcBaseInjurerPersonAddDto=medicoLegalCaseBo.viewInjurerPersonAddressDetails(searchRegistrationNumber);
		final JTabbedPane mlcViewRegistTab = new JTabbedPane();
		// BasicTabbedPaneUI draws the tab strip with the basic look regardless of the installed
		// look and feel.
		mlcViewRegistTab.setUI(new BasicTabbedPaneUI());
		JalvoviaFormatUtils.getTabbedFormat();
		mlcViewRegistTab.setBounds(5, 23, 990, 450);
		
		final JPanel mlcGeneralInfoPanel = new JPanel();
		mlcGeneralInfoPanel.setLayout(null);// General info Tab
		// rootPaneCheckingEnabled is the inherited JInternalFrame flag, passed here as the first,
		// raised-or-lowered argument of the Motif bevel border.
		mlcGeneralInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,
				Color.BLACK, Color.BLACK));
		mlcGeneralInfoPanel.setBounds(2, 2, width, 480);

		// Sized from mlcTabNameFields (six entries), so indexes 1 to 5 are available for the tab
		// panels.
		mlcViewRegistTabPanel = new JPanel[mlcTabNameFields.length];
		
		// Yes/No pairs for X-ray required, DNA required and place known. Each pair is set from a
		// DTO boolean and then disabled, so it only displays the stored answer.
		final JRadioButton mlcGeneralInfoXRayRequiredYesRadioButton=new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoXRayRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredYesRadioButton.setBackground(searchFieldColr);
	    
		final JRadioButton mlcGeneralInfoXRayRequiredNoRadioButton=new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcGeneralInfoXRayRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoXRayRequiredNoRadioButton.setBackground(searchFieldColr);
		
		
		mlcGeneralInfoXRayRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcGeneralInfoXRayRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		final JRadioButton mlcGeneralInfoDnaRequiredYesRadioButton=new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcGeneralInfoDnaRequiredYesRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredYesRadioButton.setBackground(searchFieldColr);
		
		
		final JRadioButton mlcGeneralInfoDnaRequiredNoRadioButton=new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcGeneralInfoDnaRequiredNoRadioButton.setOpaque(true);
		mlcGeneralInfoDnaRequiredNoRadioButton.setBackground(searchFieldColr);
		
		
		mlcGeneralInfoDnaRequiredYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcGeneralInfoDnaRequiredNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
        final JRadioButton mlcPlaceOfOccurrencePlaceKnownYesRadioButton = new JRadioButton(
				resourcebundle.getString("MLC_Yes"));
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBackground(searchFieldColr);
		
		final JRadioButton mlcPlaceOfOccurrencePlaceKnownNoRadioButton=new JRadioButton(resourcebundle.getString("MLC_No"));
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setOpaque(true);
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBackground(searchFieldColr);
		
	
		mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		// Brief incident description. Its scroll pane always shows the vertical bar (22) and shows
		// the horizontal bar as needed (30). It wraps at word boundaries and is made non-editable
		// once its text is set.
		final JTextArea mlcGeneralInfoDescTextArea = new JTextArea();
		mlcGeneralInfoDescTextArea.setOpaque(true);
		mlcGeneralInfoDescTextArea.setBackground(searchFieldColr);
		final JScrollPane mlcGeneralInfoDescScrollPane = new JScrollPane(mlcGeneralInfoDescTextArea, 22, 30);
		mlcGeneralInfoDescTextArea.setEditable(true);
		mlcGeneralInfoDescTextArea.setLineWrap(true);
		mlcGeneralInfoDescTextArea.setWrapStyleWord(true);
		
		// Injury description area with the same scroll-bar constants. Its scroll pane is added to
		// the Injury tab further down.
		final JTextArea mlcInjuryDetailsDescriptionTextArea = new JTextArea();
		final JScrollPane mlcInjuryDetailsDescriptionScrollPane = new JScrollPane(mlcInjuryDetailsDescriptionTextArea, 22, 30);
		mlcInjuryDetailsDescriptionTextArea.setEditable(true);
		mlcInjuryDetailsDescriptionTextArea.setLineWrap(true);
		mlcInjuryDetailsDescriptionTextArea.setWrapStyleWord(true);
		
		// Table of the additional questions recorded for the case, numbered from 1. It is disabled
		// so rows cannot be selected or edited.
		final DefaultTableModel generalInformationModel=new DefaultTableModel();
		generalInformationModel.addColumn(resourcebundle.getString("MLC_S.No."));
		generalInformationModel.addColumn(resourcebundle.getString("MLC_Questions"));
		final JTable mlcGeneralInfoTable = new JTable(generalInformationModel);
		mlcGeneralInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcGeneralInfoTable.setEnabled(false);
		// Widths 40 and 343 add up to 383, just under the 386-pixel scroll pane the table is
		// placed in.
		mlcGeneralInfoTable.getColumnModel().getColumn(0).setPreferredWidth(40);
		mlcGeneralInfoTable.getColumnModel().getColumn(1).setPreferredWidth(350-7);	
		
		List<MLCBaseDto> mlcBaseDtoList = new ArrayList<MLCBaseDto>();
		
		// A fresh business object is used from here on, for the question list and every later
		// fetch.
		medicoLegalCaseBo = new MedicoLegalCaseBo();
		mlcBaseDtoList = medicoLegalCaseBo.viewAddQuestionsForGeneralInformationTab(searchRegistrationNumber);
		Iterator<MLCBaseDto> it = mlcBaseDtoList.iterator();
	    while(it.hasNext())
	      {
	    	MLCBaseDto de= (MLCBaseDto)it.next();
	        // getRowCount()+1 is evaluated before addRow, so the first question gets serial 1, the
	        // second 2, and so on. An empty list leaves the table with headers only.
	        generalInformationModel.addRow(new Object[]{generalInformationModel.getRowCount()+1,de.getGeneralInformationDto().getAddQuestion()});
	       }
		
		mlcGeneralInfoTable.setRowHeight(20);
		mlcGeneralInfoTable.setSelectionBackground(Color.WHITE);
		final JTableHeader anHeader = mlcGeneralInfoTable.getTableHeader();
		// Header 22 pixels high, with white text in the table-header font on a blue background.
		anHeader.setPreferredSize(new Dimension(1000, 22));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));
	
		// Vertical bar as needed (20), horizontal bar as needed (30).
		final JScrollPane mlcGeneralInfoSNoQuestionScrollPane = new JScrollPane(
				mlcGeneralInfoTable, 20, 30);
		
		// The General Information panel is taller (507) than its 450-pixel scroll viewport, so the
		// always-shown vertical bar (22) has something to scroll. The horizontal bar is never
		// shown (31).
		mlcViewRegistTabPanel[1] = new JPanel();
		mlcViewRegistTabPanel[1].setBackground(Color.WHITE);
		mlcViewRegistTabPanel[1].setLayout(null);
		mlcViewRegistTabPanel[1].setPreferredSize(new Dimension(950,507));
		final JScrollPane js1 = new JScrollPane(mlcViewRegistTabPanel[1], 22, 31);
		js1.setBounds(0, 0, 950, 450);
		
		// Tab titles come from mlcTabNameFields, and tabs appear in the order they are added, so
		// index 1 becomes the first tab.
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[1]),
				js1);

		// The bound is length-1 = 5, so the loop runs for t = 2, 3 and 4, creating plain panels
		// for the Injury, Injured and Injurer tabs. Index 5 is built after the loop because it
		// needs its own scroll pane, and adding it last keeps it as the final tab.
		for (int t = 2; t < mlcTabNameFields.length-1; t++) {
			mlcViewRegistTabPanel[t] = new JPanel();
			mlcViewRegistTabPanel[t].setBackground(Color.white);
			mlcViewRegistTab
					.addTab(resourcebundle.getString(mlcTabNameFields[t]),
							mlcViewRegistTabPanel[t]);
		}
		
		// The Place of Occurrence panel gets the same setup as tab 1: a tall panel inside a scroll
		// pane.
		mlcViewRegistTabPanel[5] = new JPanel();
		mlcViewRegistTabPanel[5].setBackground(Color.WHITE);
		mlcViewRegistTabPanel[5].setLayout(null);
		mlcViewRegistTabPanel[5].setPreferredSize(new Dimension(950,507));
		JScrollPane js5=new JScrollPane(mlcViewRegistTabPanel[5], 22, 31);
		js1.setBounds(0, 0, 950, 455);
		mlcViewRegistTab.addTab(resourcebundle.getString(mlcTabNameFields[5]),
				js5);
		
		mlcViewPanel.add(mlcViewRegistTab);

		// Both arrays are sized from mlcGeneralInfoFields. The loops below fill indexes 1 to 16 in
		// the left column and 17 to the end in the right column.
		mlcGeneralInfoLabels = new JLabel[mlcGeneralInfoFields.length];
		mlcGeneralInfoSearchLabels = new JLabel[mlcGeneralInfoFields.length];

		// General Information start

		for (int i = 1; i < 17; i++) {
			// The left column uses a 23-pixel row pitch. Indexes 1 and 2 sit at 23*i (y 23 and
			// 46), and the rest at 23*(i-1), so index 3 also lands at 46. Index 2 is hidden after
			// the loop, and rows 3 to 11 are repositioned again below depending on the other-type
			// details.
			mlcGeneralInfoLabels[i] = new JLabel(resourcebundle
					.getString(mlcGeneralInfoFields[i]));
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			if(i==1 || i==2){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i))-0, 200, 20);
			}else{
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i-1))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i-1))-0, 200, 20);
			}
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// Each index takes its value from the general-information DTO. Index 1 is the MLC
			// type.
			if (i == 1) {
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto
						.getGeneralInformationDto().getViewTypeOfMLC());
			}
			
			if (i == 2){
				// Index 2 shows the registration number shortened by the business object, but this
				// row is hidden after the loop.
				mlcGeneralInfoSearchLabels[i].setText(medicoLegalCaseBo.getLastFourDigit(mlcBaseDto.getMlcRegistrationNumber()));
			}
			
			if (i == 3){
				// Reporting date formatted as day-month-year.
				mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils
						.getDateForDisplayInDateMonthYear(mlcBaseDto.getGeneralInformationDto().getViewDateOfReporting()));	
			}
			
			if (i == 4){
				// Last three digits of the GD number. getGDNo() must be non-null here because
				// toString is called on it directly.
				mlcGeneralInfoSearchLabels[i].setText(JALVOVIAUtil.getLastNDigit(mlcBaseDto.getGeneralInformationDto().getGDNo().toString(),3));	
			}
			
			if (i == 5){
				mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewGDDate()));	
			}
			
			// Shows the FIR number cut to its last four digits, then "/" and the registration
			// year. A null FIR number, "0" or an empty value leaves the field blank. A null year
			// leaves the text ending in a bare slash.
			if (i == 6){
				String year = "";
				if(mlcBaseDto.getFirRegYear()!=null){
					year = mlcBaseDto.getFirRegYear();
				}
				if(mlcBaseDto.getGeneralInformationDto().getFirNumber()!=null && !"0".equalsIgnoreCase(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString()) && !"".equals(mlcBaseDto.getGeneralInformationDto().getFirNumber())){
					mlcGeneralInfoSearchLabels[i].setText(JalvoviaFormatUtils.getLastFourDigit(mlcBaseDto.getGeneralInformationDto().getFirNumber().toString())+"/"+year);
				}else{
					mlcGeneralInfoSearchLabels[i].setText("");
				}
				
			}
			
			if (i == 7){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getTrainAccidentType());	
			}
			
	
				
			if (i == 8){
				// The value for index 8 comes from its own viewNameOfEOIO fetch rather than from
				// mlcBaseDto.
				MLCBaseDto eo=medicoLegalCaseBo.viewNameOfEOIO(searchRegistrationNumber);
				mlcGeneralInfoSearchLabels[i].setText(eo.getGeneralInformationDto()
						.getNameOfEOIO());	
			}
				
				
			if (i == 9){
				mlcGeneralInfoSearchLabels[i]
						.setText(mlcBaseDto.getGeneralInformationDto().getNameOfHospital());	
			}
			
			if (i == 10){
				mlcGeneralInfoSearchLabels[i]
						.setText(mlcBaseDto.getGeneralInformationDto().getViewInjuredPersonBroughtToHospitalBy());	
			}
			
			if (i == 11){
				// Index 11 is a full-width heading slot in the title font and colour, but both it
				// and its value label are hidden.
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i))-0, 890, 20);
				mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getTitleFont());
				mlcGeneralInfoLabels[i].setForeground(titleColor);
				mlcGeneralInfoLabels[i].setOpaque(true);
				mlcGeneralInfoSearchLabels[i].hide();	
			}
			
			if (i == 12){
				// Index 12 holds the hospital address, in a 440x40 value label at y 23*15 = 345,
				// inside the hospital address frame. The house number is set first, then replaced
				// by the full address string, which is also used as the tooltip. The caption stays
				// hidden.
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(10, (23*(i+3))-0, 440, 40);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
				mlcGeneralInfoSearchLabels[i].setToolTipText(mlcBaseDto.getGeneralInformationDto().getHospital_address());
			}
			
			if (i == 13){
				// Indexes 13 to 16 receive street, locality, town and tehsil from the hospital
				// address DTO, but both caption and value are hidden.
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStreetName());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
				
			if (i == 14){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if (i == 15){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			if (i == 16){
				mlcGeneralInfoLabels[i].setBounds(10, (23*(i+3))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(250, (23*(i+3))-0, 150, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
		
			// Both labels are added for every index, including hidden ones, so later steps can
			// still move or toggle them by index.
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
		}
		
		// The other-type details row uses the y 46 slot freed by hiding index 2. It starts hidden
		// and is shown only when details exist.
		typeOfMLCOtherDetailsLabel = new JLabel(resourcebundle.getString("MLC_TypeofMLCOthersDetails"));
		typeOfMLCOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfMLCOtherDetailsLabel.setBackground(Color.white);
		typeOfMLCOtherDetailsLabel.setBounds(10, 23*(2)+0, 240, 20);
		typeOfMLCOtherDetailsLabel.setVisible(false);
		mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsLabel);
		
		typeOfMLCOtherDetailsTextfld = new JLabel();
		typeOfMLCOtherDetailsTextfld.setBounds(250, 23*(2)+0, 200, 20);
		typeOfMLCOtherDetailsTextfld.setBackground(searchFieldColr);
		typeOfMLCOtherDetailsTextfld.setOpaque(true);
		typeOfMLCOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		typeOfMLCOtherDetailsTextfld.setVisible(false);
		mlcViewRegistTabPanel[1].add(typeOfMLCOtherDetailsTextfld);
		
		// With other-type details, rows 3 to 11 move to 23*a (row 3 at 69 instead of 46), leaving
		// y 46 to the details row. Without them they stay at 23*(a-1). Either way these bounds
		// override the ones set in the first loop.
		int a = 3;
		if (mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails()!=null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails())) {
			
			typeOfMLCOtherDetailsLabel.setVisible(true);
			typeOfMLCOtherDetailsTextfld.setVisible(true);
			
			typeOfMLCOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
			typeOfMLCOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_TypeofMLCOthersDetails());
			
			
			for (a=3; a<12; a++) {
				mlcGeneralInfoLabels[a].setBounds(10, (23*(a))-0, 240, 20);
				mlcGeneralInfoSearchLabels[a].setBounds(250, (23*(a))-0, 200, 20);
			}
			
		} else {
			
			typeOfMLCOtherDetailsLabel.setVisible(false);
			typeOfMLCOtherDetailsTextfld.setVisible(false);
			
		
			for (a = 3; a < 12; a++) {
				mlcGeneralInfoLabels[a].setBounds(10, (23*(a-1))-0, 240, 20);
				mlcGeneralInfoSearchLabels[a].setBounds(250, (23*(a-1))-0, 200, 20);
			}
		}
		// j counts right-column rows from 1, so index 17 lands at y 23, index 18 at 46, and so on,
		// unless an index sets its own bounds below.
		int j=1;
		for (int i = 17; i < mlcGeneralInfoFields.length; i++) {
			if(i==24){
				// The index 24 caption is prefixed with HTML so Swing renders it as HTML, letting
				// the long text wrap inside its taller box.
				mlcGeneralInfoLabels[i] = new JLabel("<html><body>"+resourcebundle.getString(mlcGeneralInfoFields[i]));
			}else{
				mlcGeneralInfoLabels[i] = new JLabel(resourcebundle
						.getString(mlcGeneralInfoFields[i]));
			}
			mlcGeneralInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcGeneralInfoSearchLabels[i] = new JLabel();
			mlcGeneralInfoSearchLabels[i].setOpaque(true);
			mlcGeneralInfoSearchLabels[i].setBackground(searchFieldColr);
			mlcGeneralInfoLabels[i].setBackground(Color.white);
			mlcGeneralInfoLabels[i].setBounds(520, (23*(j))-0, 150, 20);
			mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(j))-0, 200, 20);
			mlcGeneralInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			// Index 17 keeps its caption at y 23 but hides its value. The question table placed at
			// index 20 sits directly below it.
			if(i==17){
				mlcGeneralInfoSearchLabels[i].setVisible(false);
			}
			
			if (i == 18) {
				mlcGeneralInfoLabels[i].setVisible(false);
				mlcGeneralInfoSearchLabels[i].setVisible(false);
			}
			
			// The special-requisition row is pinned to y 161 (23*7) instead of its j position.
			if(i==21){
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(7))-0, 200, 20);
				mlcGeneralInfoLabels[i].setBounds(520, (23*(7))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseDto.getGeneralInformationDto()
								.getSpecialRequisition());				
			}
			
			// Indexes 19 and 20 are hidden. At index 20, the question table's scroll pane is
			// placed at x 520, y 46, size 386x80, covering roughly right-column rows 2 to 5.
			if(i==19 || i==20){
				mlcGeneralInfoSearchLabels[19].hide();
				mlcGeneralInfoLabels[19].hide();
				if(i==20){
					mlcGeneralInfoSearchLabels[20].hide();
					mlcGeneralInfoLabels[20].hide();
					mlcGeneralInfoSNoQuestionScrollPane.setBounds(520, (23*(2))-0, 386, 80);
				}
			}
			
			// X-ray row at y 184 (23*8). Exactly one radio is selected from the boolean, both are
			// disabled, and the value label is hidden because the radios stand in for it.
			if(i==22){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(8))-0, 240, 20);
				mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, (23*(8))-0, 50, 20);
				mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, (23*(8))-0, 50, 20);
				mlcGeneralInfoSearchLabels[i].hide();
				if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()==true) {
					mlcGeneralInfoXRayRequiredYesRadioButton.setSelected(true);
				}
				if (mlcBaseDto.getGeneralInformationDto().isxRayRequired()==false) {
					mlcGeneralInfoXRayRequiredNoRadioButton.setSelected(true);
				}
				mlcGeneralInfoXRayRequiredYesRadioButton.setEnabled(false);
				mlcGeneralInfoXRayRequiredNoRadioButton.setEnabled(false);
			}
			
			// DNA row at y 207 (23*9), handled the same way as the X-ray row.
			if(i==23){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(9))-0, 240, 20);
				mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, (23*(9))-0, 50, 20);
				mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, (23*(9))-0, 50, 20);
				mlcGeneralInfoSearchLabels[i].hide();
				if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()==true) {
					mlcGeneralInfoDnaRequiredYesRadioButton.setSelected(true);
				}
				if (mlcBaseDto.getGeneralInformationDto().isDnaRequired()==false) {
					mlcGeneralInfoDnaRequiredNoRadioButton.setSelected(true);
				}
				mlcGeneralInfoDnaRequiredYesRadioButton.setEnabled(false);
				mlcGeneralInfoDnaRequiredNoRadioButton.setEnabled(false);
			}
			
			// Description row at y 230 (23*10), with a 170x50 caption and a 200x60 text scroll
			// pane. The text is set before editing is turned off.
			if(i==24){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(10))-0, 170, 50);
				mlcGeneralInfoDescScrollPane.setBounds(700, (23*(10))-0, 200, 60);
				mlcGeneralInfoSearchLabels[i].hide();
				mlcGeneralInfoDescTextArea.setText(mlcBaseDto.getGeneralInformationDto().getBriefDescriptionofIncident());
				mlcGeneralInfoDescTextArea.setEditable(false);
			}
			
			// Indexes 25 to 29 carry hospital country, state, district, police station and pin
			// code at right-column rows 15 to 19, but all are hidden.
			if(i==25){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(15))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(15))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getCountryName());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==26){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(16))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(16))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getStateName());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==27){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(17))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(17))-0, 200, 20);
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getDistrict());	
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==28){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(18))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(18))-0, 200, 20);
				// A null police station or the "DEFAULT_VALUE" marker is shown as a single space.
				if(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null && !mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")){
				mlcGeneralInfoSearchLabels[i].setText(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());	
				}else{
					mlcGeneralInfoSearchLabels[i].setText(" ");	
				}
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			if(i==29){
				mlcGeneralInfoLabels[i].setBounds(520, (23*(19))-0, 240, 20);
				mlcGeneralInfoSearchLabels[i].setBounds(700, (23*(19))-0, 200, 20);
				// The pin code is compared as text, so a pin code of 0 is shown blank instead of
				// as "0".
				String pincode = String.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
	      				  .getPinCode());
	      		  if(pincode.equalsIgnoreCase("0")){
	      			mlcGeneralInfoSearchLabels[i].setText("");
	      		  }else{
	      			mlcGeneralInfoSearchLabels[i].setText(String
	      						.valueOf(mlcBaseGeneralInfoHospitalAddDto.getGeneralInformationDto().getCoreInfoDto().getAddressDto()
							.getPinCode()));	
	      		  }
				mlcGeneralInfoLabels[i].hide();
				mlcGeneralInfoSearchLabels[i].hide();
			}
			
			
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoLabels[i]);
			mlcViewRegistTabPanel[1].add(mlcGeneralInfoSearchLabels[i]);
			j++;
		}

		// Date of sustaining injury on the left at y 230 (23*10). Its text and tooltip are the
		// same formatted date.
		dateOfSustainingInjuryLabel = new JLabel(resourcebundle
				.getString("MLC_DateOfSustainingInjury"));
		dateOfSustainingInjuryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		dateOfSustainingInjuryLabel.setBackground(Color.white);
		dateOfSustainingInjuryLabel.setBounds(10, (23*(10))-0, 240, 20);
		mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryLabel);
		
		
		dateOfSustainingInjuryTextField = new JLabel();
		dateOfSustainingInjuryTextField.setBounds(250, (23*(10))-0, 200, 20);					
		dateOfSustainingInjuryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());					
		dateOfSustainingInjuryTextField.setBackground(searchFieldColr);
		dateOfSustainingInjuryTextField.setOpaque(true);
		dateOfSustainingInjuryTextField.setText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));					
		dateOfSustainingInjuryTextField.setToolTipText(JalvoviaFormatUtils.getShowSQlDateTime1(mlcBaseDto.getGeneralInformationDto().getViewDateOfSustainingInjury()));					
		mlcViewRegistTabPanel[1].add(dateOfSustainingInjuryTextField);

		//SpecialRequistionothers textfield
		
		specialRequisitionsOtherDetailsLabel = new JLabel(resourcebundle.getString("MLC_SpecialRequisitionsOthersDetails"));
		specialRequisitionsOtherDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		specialRequisitionsOtherDetailsLabel.setBackground(Color.white);
		specialRequisitionsOtherDetailsLabel.setBounds(520, (23*(8))-0, 240, 20);
		specialRequisitionsOtherDetailsLabel.setVisible(false);
		
		specialRequisitionsOtherDetailsTextfld = new JLabel();
		
		specialRequisitionsOtherDetailsTextfld.setBounds(700, (23*(8))-0, 200, 20);
		specialRequisitionsOtherDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());		
		specialRequisitionsOtherDetailsTextfld.setBackground(searchFieldColr);
		specialRequisitionsOtherDetailsTextfld.setOpaque(true);
		specialRequisitionsOtherDetailsTextfld.setVisible(false);

		// With special-requisition details, the extra row takes y 184 and X-ray, DNA and
		// description move down one row (207, 230, 253). Without them they stay at 184, 207 and
		// 230. Either way these bounds override those set in the right-column loop.
		if (mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails()!=null && !"".equals(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails()) ) {
			
			specialRequisitionsOtherDetailsLabel.setVisible(true);
			specialRequisitionsOtherDetailsTextfld.setVisible(true);
			
			specialRequisitionsOtherDetailsTextfld.setText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
			specialRequisitionsOtherDetailsTextfld.setToolTipText(mlcBaseDto.getGeneralInformationDto().getMLC_SpecialRequisitionsOthersDetails());
			
			mlcGeneralInfoLabels[22].setBounds(520, (23*(9))-0, 240, 20);
			mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, (23*(9))-0, 50, 20);
			mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, (23*(9))-0, 50, 20);
			
			mlcGeneralInfoLabels[23].setBounds(520, (23*(10))-0, 240, 20);
			mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, (23*(10))-0, 50, 20);
			mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, (23*(10))-0, 50, 20);
			
			mlcGeneralInfoLabels[24].setBounds(520, (23*(11))-0, 170, 60);
			mlcGeneralInfoDescScrollPane.setBounds(700, (23*(11))-0, 200, 50);
			
			
		} else {
			specialRequisitionsOtherDetailsLabel.setVisible(false);
			specialRequisitionsOtherDetailsTextfld.setVisible(false);
			
			mlcGeneralInfoLabels[22].setBounds(520, (23*(8))-0, 240, 20);
			mlcGeneralInfoXRayRequiredYesRadioButton.setBounds(700, (23*(8))-0, 50, 20);
			mlcGeneralInfoXRayRequiredNoRadioButton.setBounds(750, (23*(8))-0, 50, 20);
			
			mlcGeneralInfoLabels[23].setBounds(520, (23*(9))-0, 240, 20);
			mlcGeneralInfoDnaRequiredNoRadioButton.setBounds(750, (23*(9))-0, 50, 20);
			mlcGeneralInfoDnaRequiredYesRadioButton.setBounds(700, (23*(9))-0, 50, 20);
			
			mlcGeneralInfoLabels[24].setBounds(520, (23*(10))-0, 170, 65);
			// In this branch the new bounds go on the text area, so the description scroll pane
			// keeps the x 700, y 230 bounds given at index 24.
			mlcGeneralInfoDescTextArea.setBounds(715, (23*(10))-0, 200, 60);
		}

		mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsLabel);
		mlcViewRegistTabPanel[1].add(specialRequisitionsOtherDetailsTextfld);
		
		// Hides the registration row (index 2) after all placement, so y 46 shows either the
		// other-type row or row 3.
		mlcGeneralInfoLabels[2].setVisible(false);
		mlcGeneralInfoSearchLabels[2].setVisible(false);
		
		// Radios, the description and the question table are added after their final bounds have
		// been chosen.
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoXRayRequiredNoRadioButton);
		
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredYesRadioButton);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDnaRequiredNoRadioButton);
		
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoDescScrollPane);
		mlcViewRegistTabPanel[1].add(mlcGeneralInfoSNoQuestionScrollPane);
		// Index 11's value label is hidden again, since it belongs to the address heading slot.
		mlcGeneralInfoSearchLabels[11].hide();	//for 11 Address heading

		// End of General Info Data

		final JPanel mlcRegistGeneralInfoBorderPanel = new JPanel();
		// Untitled frame spanning y 10 to 305 around the General Information fields. Swing paints
		// a container's first-added children on top, so adding the frame after the fields keeps it
		// behind them instead of covering them.
		mlcRegistGeneralInfoBorderPanel.setLayout(null);
		final TitledBorder mlcGeneralInfo = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoBorderPanel.setBorder(mlcGeneralInfo);
		mlcRegistGeneralInfoBorderPanel.setBounds(5, 10, 930, 295);
		mlcRegistGeneralInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		mlcRegistGeneralInfoBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoBorderPanel);
		
		// Titled frame around the hospital address, spanning y 305 to 460. It holds the index 12
		// address label at y 345 and is added after the fields so it paints behind them.
		final JPanel mlcRegistGeneralInfoAddressOfHospitalBorderPanel = new JPanel();
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setLayout(null);
		final TitledBorder addressOfHospital = BorderFactory.createTitledBorder(resourcebundle.getString("MLC_AddressoftheHospital"));//Address of the Hospital
		addressOfHospital.setTitleJustification(TitledBorder.LEFT);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBackground(Color.white.brighter());
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBorder(addressOfHospital);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setBounds(3, 305, 933, 155);
		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		mlcRegistGeneralInfoAddressOfHospitalBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[1].add(mlcRegistGeneralInfoAddressOfHospitalBorderPanel);
		

		// Injury table with serial, place and description for each injury, numbered from 1 in list
		// order. It is disabled, so its cells cannot be selected or edited.
		final DefaultTableModel injuryDetailsModel=new DefaultTableModel();
		final JTable mlcInjuryDetailsTable = new JTable(injuryDetailsModel);
		
		injuryDetailsModel.addColumn(resourcebundle.getString("MLC_S.No."));
		injuryDetailsModel.addColumn(resourcebundle.getString("MLC_PlaceofInjury"));
		injuryDetailsModel.addColumn(resourcebundle.getString("Search_MLC_Description"));
		
		List<MLCBaseDto> mlcBaseDtoList2 = new ArrayList<MLCBaseDto>();
		
		mlcBaseDtoList2 = medicoLegalCaseBo.viewInjuryDetails(searchRegistrationNumber);
		Iterator<MLCBaseDto> its = mlcBaseDtoList2.iterator();
		
	    while(its.hasNext())
	      {
	        MLCBaseDto de = (MLCBaseDto)its.next();
	        injuryDetailsModel.addRow(new Object[]{injuryDetailsModel.getRowCount()+1,de.getInjuryDetailsDto().getPlaceOfInjury(),de.getInjuryDetailsDto().getInjuryDescription()});
	      }
		
		mlcInjuryDetailsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mlcInjuryDetailsTable.setEnabled(false);
		// Widths 90 + 280 + 565 = 935 match the 935-pixel scroll pane, so no horizontal bar is
		// needed with auto-resize off.
		mlcInjuryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(90);
		mlcInjuryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(290-10);	
		mlcInjuryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(575-10);
		
		mlcInjuryDetailsTable.setSelectionBackground(Color.WHITE);
		final JTableHeader injuryDetailsTableHeader = mlcInjuryDetailsTable.getTableHeader();
		injuryDetailsTableHeader.setPreferredSize(new Dimension(900, 20));
		injuryDetailsTableHeader.setForeground(Color.WHITE);
		injuryDetailsTableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		injuryDetailsTableHeader.setBackground(tableHeaderBackGroungColor);

		final JScrollPane mlcInjuryDetailsTableScrollPane =new JScrollPane(mlcInjuryDetailsTable, 20, 30);
		
		
		// Tab 2 switches to a null layout before components with absolute bounds are added, since
		// a layout manager would otherwise reposition them.
		mlcViewRegistTabPanel[2].setLayout(null);// Injury details Tab
		
		
		mlcViewRegistTabPanel[2].add(mlcInjuryDetailsDescriptionScrollPane);
		mlcInjuryDetailsTableScrollPane.setBounds(10, 15, 935, 150);
		mlcViewRegistTabPanel[2].add(mlcInjuryDetailsTableScrollPane);
		
		final JPanel mlcRegistInjuryDetailsTabelBorderPanel = new JPanel();
		mlcRegistInjuryDetailsTabelBorderPanel.setLayout(null);
		final TitledBorder mlcInjuryDetailsTabelBorder = BorderFactory
				.createTitledBorder("");
		mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		mlcRegistInjuryDetailsTabelBorderPanel.setBackground(Color.white.brighter());
		mlcRegistInjuryDetailsTabelBorderPanel.setBorder(mlcInjuryDetailsTabelBorder);
		mlcRegistInjuryDetailsTabelBorderPanel.setBounds(5, 10, 945, 170);
		mlcRegistInjuryDetailsTabelBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

		mlcRegistInjuryDetailsTabelBorderPanel.setVisible(true);
		mlcViewRegistTabPanel[2].add(mlcRegistInjuryDetailsTabelBorderPanel);
		
		// Hover tooltip. The cell under the pointer is found with rowAtPoint and columnAtPoint,
		// turned into text with String.valueOf (a null cell gives "null"), and split into lines by
		// MultiLineTooltips before becoming the table's tooltip.
		mlcInjuryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
					
					@Override
					public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
						int row = mlcInjuryDetailsTable.rowAtPoint(p);
						int column = mlcInjuryDetailsTable.columnAtPoint(p);
						final String tooltipText = String.valueOf((Object) mlcInjuryDetailsTable.getValueAt(row, column));
						mlcInjuryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(tooltipText));
				}
			});
		
		
	// Injured Information
		
		
			mlcBaseDto=medicoLegalCaseBo.viewInjuredInformation(searchRegistrationNumber);

		
			// mlcBaseDto now holds the injured person's data; all general-information values were
			// read above. Both arrays are sized from mlcInjuredInformationField.
			mlcInjuredInfoLabels = new JLabel[mlcInjuredInformationField.length];
			mlcInjuredInfoSearchLabels = new JLabel[mlcInjuredInformationField.length];
			
			
			
			// Tab 3 uses a null layout. The UID row sits at y 12, above the name rows.
			mlcViewRegistTabPanel[3].setLayout(null);

			injuredUidLabel = new JLabel(resourcebundle.getString("MLC_UID"));
			injuredUidLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injuredUidLabel.setBounds(10, 12, 150, 18);
			mlcViewRegistTabPanel[3].add(injuredUidLabel);
		
			injuredUidTextField = new JLabel();
			injuredUidTextField.setOpaque(true);
			injuredUidTextField.setBackground(searchFieldColr);
			injuredUidTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injuredUidTextField.setBounds(175, 12, 200, 18);
			mlcViewRegistTabPanel[3].add(injuredUidTextField);
			injuredUidTextField.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());

			// Left column, indexes 1 to 12. The default y is 22*(i+1)-8, but indexes 1 to 6
			// override it with a 20-pixel step from 34 to 134, so the 18-pixel name, relation and
			// gender rows run directly below the UID row.
			for (int i = 1; i < 13; i++) {
				mlcInjuredInfoLabels[i] = new JLabel(resourcebundle
						.getString(mlcInjuredInformationField[i]));
				mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoLabels[i].setBackground(Color.white);
				mlcInjuredInfoLabels[i].setBounds(10, (22*(i+1)-8), 240, 20);
				
				mlcInjuredInfoSearchLabels[i] = new JLabel();
				mlcInjuredInfoSearchLabels[i].setOpaque(true);
				mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
				mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+1)-8), 200, 20);
		

					if (i == 1) {
						mlcInjuredInfoLabels[i].setBounds(10, 34, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 34, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());	
								
					}
				
					if (i == 2) {
						mlcInjuredInfoLabels[i].setBounds(10, 54, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 54, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());			
				
					}
					
					if (i == 3) {
						mlcInjuredInfoLabels[i].setBounds(10, 74, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 74, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());			
				
					}
					
					if (i == 4) {
						mlcInjuredInfoLabels[i].setBounds(10, 94, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 94, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
				
					}
				
					if (i == 5) {
						mlcInjuredInfoLabels[i].setBounds(10, 114, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 114, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());	
		
					}
					
					if (i == 6) {
						mlcInjuredInfoLabels[i].setBounds(10, 134, 150, 18);
						mlcInjuredInfoSearchLabels[i].setBounds(175, 134, 200, 18);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getGender());
				
					}
					
					// Index 7 is a hidden full-width heading slot.
					if (i == 7) {
						mlcInjuredInfoLabels[i].setOpaque(true);
						mlcInjuredInfoLabels[i].setBounds(10, (23*(i+2)), 905, 20);
						mlcInjuredInfoLabels[i].setVisible(false);
						mlcInjuredInfoSearchLabels[i].setVisible(false);
					}
					
					// Address rows 8 to 12 use 22*(i+2)+15: index 8 at 235 and index 12 at 323,
					// inside the address frame that starts at 209. Values come from the
					// injured-person address DTO.
					if (i == 8) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getHouseNumber());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
					
					if (i == 9) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStreetName());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
						
					if (i == 10) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
						
					if (i == 11) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
							
					if (i == 12) {
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());	
						mlcInjuredInfoLabels[i].setBounds(10, (22*(i+2))+15, 905, 20);
						mlcInjuredInfoSearchLabels[i].setBounds(175, (22*(i+2))+15, 200, 20);
					}
							
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);

			}
			
			//Category
			final JLabel categoryTypeLabel = new JLabel(resourcebundle.getString("MLC_Category"));
			// Category, occupation and other-occupation rows continue the left column below
			// gender, at about 154, 175 and 194. Each value stays blank when the detail is null or
			// empty, and a non-empty category or occupation gets a tooltip passed through
			// MultiLineTooltips.splitToolTip with 100.
			categoryTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			categoryTypeLabel.setBackground(Color.white);
			categoryTypeLabel.setBounds(10, 154, 150, 18);
			mlcViewRegistTabPanel[3].add(categoryTypeLabel);
			
			injuredCategoryLabel = new JLabel();
			injuredCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			injuredCategoryLabel.setBackground(searchFieldColr);
			injuredCategoryLabel.setBounds(175, 152, 200, 18);
			injuredCategoryLabel.setOpaque(true);
			mlcViewRegistTabPanel[3].add(injuredCategoryLabel);
			
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory())) {
				injuredCategoryLabel.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory());
				injuredCategoryLabel.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getCategory(),100));
			}
			
			
		//Occupation
			lblOccupation = new JLabel();
			lblOccupation.setText(resourcebundle.getString("MLC_Occupation"));
			lblOccupation.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcViewRegistTabPanel[3].add(lblOccupation);
			lblOccupation.setBounds(10, 175, 150, 18);
			
			occupationText = new JLabel();
			occupationText.setBounds(175, 173, 200, 18);
			occupationText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcViewRegistTabPanel[3].add(occupationText);
			occupationText.setBackground(searchFieldColr);
			occupationText.setOpaque(true);
			
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation())) {
				occupationText.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation());
				occupationText.setToolTipText(MultiLineTooltips.splitToolTip(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOccupation(),100));
			}
			
			otherOccupationDetailsLabel = new JLabel(resourcebundle.getString("MLC_OthersOccupationDetailsLabel"));
			otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mlcViewRegistTabPanel[3].add(otherOccupationDetailsLabel);
			otherOccupationDetailsLabel.setBounds(10, 194, 150, 20);
			otherOccupationDetailsLabel.setVisible(false);
			
			otherOccupationDetailsTxtfld = new JLabel();
			otherOccupationDetailsTxtfld.setBounds(175, 193, 200, 17);
			mlcViewRegistTabPanel[3].add(otherOccupationDetailsTxtfld);
			otherOccupationDetailsTxtfld.setVisible(false);
			otherOccupationDetailsTxtfld.setBackground(searchFieldColr);
			otherOccupationDetailsTxtfld.setOpaque(true);
			
			
			// The other-occupation caption and value become visible only when the details are
			// non-empty.
			if (mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails() != null && !"".equals(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails())) {
				otherOccupationDetailsTxtfld.setVisible(true);
				otherOccupationDetailsTxtfld.setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
				otherOccupationDetailsTxtfld.setToolTipText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getOthersOccupationDetails());
				otherOccupationDetailsLabel.setVisible(true);				
			} else {
				otherOccupationDetailsTxtfld.setVisible(false);
				otherOccupationDetailsLabel.setVisible(false);
			}
			
			
			// l counts right-column rows from 1, but every index from 15 to 21 then sets its own
			// bounds.
			int l=1;
			for (int i = 15; i < 22; i++) {
				
				// Runs on each of the seven passes. Container.add first removes a component from
				// its current parent, so the age panel stays in the tab once and is refilled each
				// time from the same personal details. It covers x 510, y 57 to 169, between the
				// nationality rows and the address rows.
				searchAgePanel.setBounds(510, 57, 410, 112);
				mlcViewRegistTabPanel[3].add(searchAgePanel);
				searchAgePanel.setVisible(true);
				searchAgePanel.setSearchAgePanelValues(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto());
				
				
				mlcInjuredInfoLabels[i] = new JLabel(resourcebundle
						.getString(mlcInjuredInformationField[i]));
				mlcInjuredInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoLabels[i].setBackground(Color.white);
				mlcInjuredInfoLabels[i].setBounds(520, (23*(l))-0, 240, 20);
				
				mlcInjuredInfoSearchLabels[i] = new JLabel();
				mlcInjuredInfoSearchLabels[i].setOpaque(true);
				mlcInjuredInfoSearchLabels[i].setBackground(searchFieldColr);
				mlcInjuredInfoSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mlcInjuredInfoSearchLabels[i].setBounds(715, (23*(l))-0, 200, 20);
				
				     // Nationality at y 19 and other particulars at y 40 fit above the age panel.
				     if (i == 15) {
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 19, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 19, 240, 20);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().getNationality());					
					}
				
				     if (i == 16) {
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 40, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 40, 240, 20);
						mlcInjuredInfoSearchLabels[i].setText(mlcBaseDto.getInjuredInformationDto().getOtherParticularsofInjuredPerson());					
					}
				     
				     // Country, state, district, police station and pin code run from y 232 to 324
				     // in 23-pixel steps, roughly level with the left address rows. Values come
				     // from the injured-person address DTO.
				     if (i == 17) {
				    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getCountryName());	
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 232, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 232, 240, 20);
					}
				
				     if (i == 18) {
				    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getStateName());	
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 255, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 255, 240, 20);
					}
				
				     if (i == 19) {
				    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getDistrict());	
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 278, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 278, 240, 20);
					}
				     
				     if (i == 20) {
				    	 // A null police station or "DEFAULT_VALUE" is shown as a single space.
				    	 if(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null && !mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")){
					    	 mlcInjuredInfoSearchLabels[i].setText(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().getPoliceStation());	
					    	 }else{
					    		  mlcInjuredInfoSearchLabels[i].setText(" ");		 
					    	 }
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 301, 200, 20);
				    	 mlcInjuredInfoLabels[i].setBounds(520, 301, 240, 20);
					}
					
				     if (i == 21) {
				    	 mlcInjuredInfoLabels[i].setBounds(520, 324, 240, 20);
				    	 mlcInjuredInfoSearchLabels[i].setBounds(715, 324, 200, 20);
				    	 String pincode = String.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
	      						  .getPinCode());
	      				  // A pin code that prints as "0" is shown blank.
	      				  if(pincode.equalsIgnoreCase("0")){
	      					mlcInjuredInfoSearchLabels[i].setText("");
	      				  }else{
	      					mlcInjuredInfoSearchLabels[i].setText(String
	      							.valueOf(mlcBaseInjuredPersonAddDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto()
	      									.getPinCode()));	
	      				  }
					}
				     
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoLabels[i]);
					mlcViewRegistTabPanel[3].add(mlcInjuredInfoSearchLabels[i]);

				l++;
			}
			

			// Frames for the injured tab: the untitled one spans y 10 to 211 and the address one y
			// 209 to 364. Both are added after the fields, so they paint behind them.
			final JPanel mlcRegistInjuredInfoBorderPanel = new JPanel();
			mlcRegistInjuredInfoBorderPanel.setLayout(null);
			final TitledBorder mlcInjuredInfo = BorderFactory
					.createTitledBorder("");
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuredInfoBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuredInfoBorderPanel.setBorder(mlcInjuredInfo);
			mlcRegistInjuredInfoBorderPanel.setBounds(5, 10, 920, 201);
			mlcRegistInjuredInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

			mlcRegistInjuredInfoBorderPanel.setVisible(true);
			mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoBorderPanel);
			
			
			final JPanel mlcRegistInjuredInfoAddressBorderPanel = new JPanel();
			mlcRegistInjuredInfoAddressBorderPanel.setLayout(null);
			final TitledBorder mlcInjuredAddress = BorderFactory
					.createTitledBorder(resourcebundle.getString("MLC_Address"));
			mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
			mlcRegistInjuredInfoAddressBorderPanel.setBackground(Color.white.brighter());
			mlcRegistInjuredInfoAddressBorderPanel.setBorder(mlcInjuredAddress);
			mlcRegistInjuredInfoAddressBorderPanel.setBounds(5, 209, 920, 155);
			mlcRegistInjuredInfoAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

			mlcRegistInjuredInfoAddressBorderPanel.setVisible(true);
			mlcViewRegistTabPanel[3].add(mlcRegistInjuredInfoAddressBorderPanel);
		
		
				// Injurer details tab
				mlcViewRegistTabPanel[4].setLayout(null);
				
				
				// Injurer records are fetched with the logged-in user. The list is kept final
				// because the click handler below maps a clicked row index straight back into it.
				final List<MLCBaseDto> injurerList = medicoLegalCaseBo.getInjurerList(searchRegistrationNumber,CCTNSAPP.getLoggedInUserDto());
				//Injurer Details Multiple Table
				
				multipleInjurerTableModel = new NonEditableTableModel();
				// prepareRenderer shades alternate rows. Unselected cells in even rows (0, 2, ...)
				// get tableCellRenderBackGround, and every other cell, including selected ones, is
				// white.
				multipleInjurerTable = new JTable(multipleInjurerTableModel){
					
					@Override
					public Component prepareRenderer(
							TableCellRenderer renderer, int Index_row,
							int Index_col) {
						Component comp = super.prepareRenderer(renderer,
								Index_row, Index_col);
						// color of row
						if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
							comp.setBackground(tableCellRenderBackGround);
						} else {
							comp.setBackground(Color.white);
						}
						return comp;
					}
				};

				// Two columns: serial number and joined name. Column 0 is painted by
				// ButtonRendererSearch and is the column the click handler reacts to.
				multipleInjurerTableModel.addColumn(resourcebundle
						.getString("MLC_S.No."));
				multipleInjurerTableModel.addColumn(resourcebundle
						.getString("MLC_InjurerDetails"));
				multipleInjurerTable.getColumnModel().getColumn(0)
						.setPreferredWidth(100);
				multipleInjurerTable.getColumnModel().getColumn(1)
						.setPreferredWidth(600);
				multipleInjurerTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				multipleInjurerTable.getColumnModel().getColumn(0).setCellRenderer(new ButtonRendererSearch());

				final JTableHeader anHeader1 = multipleInjurerTable.getTableHeader();
				 // Column reordering is turned off, so view column 0 stays the serial column that
				 // the click handler tests.
				 multipleInjurerTable.getTableHeader().setReorderingAllowed(false); 
				anHeader1.setPreferredSize(new Dimension(800, 22));
				anHeader1.setForeground(Color.WHITE);
				anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeader1.setBackground(tableHeaderBackGroungColor);
				final JScrollPane mpDetailsLangScrollPane = new JScrollPane(
						multipleInjurerTable, 20, 31);
				// Vertical bar as needed (20), horizontal bar never (31).
				mpDetailsLangScrollPane.setBounds(20, 10, 800, 150);
				mlcViewRegistTabPanel[4].add(mpDetailsLangScrollPane);
				
				// The name is joined from first, middle and last parts, each skipped when null.
				// First and middle carry a trailing space, so first "A", middle null and last "B"
				// give "A B", while a missing last name leaves a trailing space. Rows are numbered
				// from 1 in list order.
				for (MLCBaseDto mLCBaseDto1: injurerList) {
					String firstName="";
					String middleName="";
					String lastName="";
					if(mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()!=null){
						firstName=mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()+" ";
					}else{
						firstName="";
					}
					if(mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()!=null){
						middleName=mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()+" ";
					}else{
						middleName="";	
					}
					if(mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName()!=null){
						lastName=mLCBaseDto1.getInjurerDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName();
					}else{
						lastName="";	
					}
				
					multipleInjurerTableModel.addRow(new Object[]{multipleInjurerTableModel.getRowCount()+1,firstName+middleName+lastName});
				}
				
				// A single click while the selected column is 0 opens MLCInjurerViewDetails for
				// the injurer at the selected row. Rows were added in list order and no sorter is
				// set here, so the row index equals the list index.
				multipleInjurerTable.addMouseListener(new MouseAdapter() {
				    @Override
				    public void mouseClicked(MouseEvent e) {
				      JTable jTable =(JTable)e.getSource();
				      if (e.getClickCount()==1&& jTable.getSelectedColumn()==0) {
						int row = jTable.getSelectedRow();
						final MLCBaseDto injurerdto = injurerList.get(row);
						final MLCInjurerViewDetails mLCInjurerDetails = new MLCInjurerViewDetails(resourcebundle, injurerdto); 
					    mLCInjurerDetails.setVisible(true);
					   }
				      }
				    });
				
		
				
				// mlcBaseDto is reloaded with place-of-occurrence data; all injured-tab values
				// were read above.
				mlcBaseDto=medicoLegalCaseBo.viewPlaceOfOccurrenceDetails(searchRegistrationNumber);
				mlcPlaceOfOccurenceLabels = new JLabel[mlcPlaceOfOccurenceField.length];
				mlcPlaceOfOccurrenceSearchLabels = new JLabel[mlcPlaceOfOccurenceField.length];
				
				mlcViewRegistTabPanel[5].setLayout(null);

				// Left column, indexes 1 to 9, with a default y of 23*i and values at x 185.
				for (int i = 1; i < 10; i++) {
					mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle
							.getString(mlcPlaceOfOccurenceField[i]));
					mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
					mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i))+0, 240, 20);
					
					mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
					mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
					mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
					mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i))+0, 200, 20);
				

						// Place-known row at y 23. Radios at x 185 and 235 replace the hidden
						// value label; one is selected from the boolean and both are disabled.
						if (i == 1) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setBounds(185, (23*(i))+0, 50, 20);
							mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setBounds(235, (23*(i))+0, 50, 20);
							if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()==true) {
								mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setSelected(true);
							}
							if (mlcBaseDto.getPlaceOfOccurenceDto().isIsthePlaceKnown()==false) {
								mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setSelected(true);
							}
							mlcPlaceOfOccurrencePlaceKnownYesRadioButton.setEnabled(false);
							mlcPlaceOfOccurrencePlaceKnownNoRadioButton.setEnabled(false);
						}
						
						// Indexes 2, 3 and 9 are hidden. Index 2 still receives the direction
						// text, which the right column shows at index 11.
						if (i == 2) {
							mlcPlaceOfOccurenceLabels[i].hide();
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());	
						}
					
						if (i == 3) {
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurenceLabels[i].hide();
						}
						
						// Address rows 4 to 8 use 23*(i+2): index 4 at 138 and index 8 at 230,
						// inside the address frame spanning y 115 to 270.
						if (i == 4) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getHouseNumber());	
						}
							
						if (i == 5) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStreetName());	
						}
							
						if (i == 6) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getColonyLocalityArea());	
						}
							
						if (i == 7) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getVillageTownCity());	
						}
								
						if (i == 8) {
							mlcPlaceOfOccurenceLabels[i].setBounds(10, (23*(i+2))+0, 240, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setBounds(185, (23*(i+2))+0, 200, 20);
							mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getTehsilBlockMandal());	
						}
						
						if (i == 9){
							mlcPlaceOfOccurrenceSearchLabels[i].hide();
							mlcPlaceOfOccurenceLabels[i].setOpaque(true);
							mlcPlaceOfOccurenceLabels[i].hide();
						}
						
						mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]);
						mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
					
					
				}
				
								
				// n counts right-column rows from 1: index 10 at 23 and index 11 at 46. Indexes 12
				// to 16 override to rows 6 to 10 (138 to 230) to line up with the left address
				// rows.
				int n=1;
				for (int i = 10; i < 17; i++) {
					mlcPlaceOfOccurenceLabels[i] = new JLabel(resourcebundle
							.getString(mlcPlaceOfOccurenceField[i]));
					mlcPlaceOfOccurenceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurenceLabels[i].setBackground(Color.white);
					mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(n))+0, 240, 20);
					
					mlcPlaceOfOccurrenceSearchLabels[i] = new JLabel();
					mlcPlaceOfOccurrenceSearchLabels[i].setOpaque(true);
					mlcPlaceOfOccurrenceSearchLabels[i].setBackground(searchFieldColr);
					mlcPlaceOfOccurrenceSearchLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mlcPlaceOfOccurrenceSearchLabels[i].setBounds(520, (23*(n))+0, 240, 20);
					// The second setBounds call takes effect, placing values at x 715.
					mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(n))+0, 200, 20);
				

							if (i == 10) {
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(n))+0, 240, 20);
								// The distance is compared as text, so a distance of 0 is shown
								// blank.
								String distancefrompolicestation = String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation());
								if(distancefrompolicestation.equalsIgnoreCase("0")){
								mlcPlaceOfOccurrenceSearchLabels[i].setText("");	
								}else{
									mlcPlaceOfOccurrenceSearchLabels[i].setText(String
											.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getDistancefromPoliceStation()));	
								}
							}
								
							if (i == 11) {
								mlcPlaceOfOccurrenceSearchLabels[i].setText(mlcBaseDto.getPlaceOfOccurenceDto().getDirectionfromPoliceStation());	
							}
								
							if (i == 12) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(6))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(6))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getCountryName()));	
							}
								
							if (i == 13) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(7))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(7))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getStateName()));	
							}
						
							if (i == 14) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(8))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(8))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getDistrict()));	
							}
								
							if (i == 15) {
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(9))+0, 200, 20);
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(9))+0, 240, 20);
								// A null police station or "DEFAULT_VALUE" is shown as a single
								// space.
								if(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation()!=null && !mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation().equals("DEFAULT_VALUE")){
								mlcPlaceOfOccurrenceSearchLabels[i].setText((mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().getPoliceStation()));	
								}else{
									mlcPlaceOfOccurrenceSearchLabels[i].setText(" ");	
								}
							}
										
							if (i == 16) {
								mlcPlaceOfOccurenceLabels[i].setBounds(520, (23*(10))+0, 240, 20);
								mlcPlaceOfOccurrenceSearchLabels[i].setBounds(715, (23*(10))+0, 200, 20);
								String pincode = String.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
			      						  									.getPinCode());
			   				      		  // A pin code that prints as "0" is shown blank.
			   				      		  if(pincode.equalsIgnoreCase("0")){
			   				      			mlcPlaceOfOccurrenceSearchLabels[i].setText("");
			   				      		  }else{
			   				      			mlcPlaceOfOccurrenceSearchLabels[i].setText(String
			      														.valueOf(mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto()
		   															.getPinCode()));	
   				      		  }
							}
										
							mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurenceLabels[i]);
							mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrenceSearchLabels[i]);
					
					n++;		
				}
				
				// Upload model where only column 1, the file name, is editable. Letting that
				// column edit is what lets the ButtonEditor installed below receive clicks, while
				// the serial and description stay read-only. The model logs each time it is asked.
				final DefaultTableModel mlcPlaceOfOccurrenceUploadTableModel = new DefaultTableModel(){
					  @Override
					  public boolean isCellEditable(int row, int column) {
						    
							jalvoviaLogger.log(6,
									"Inside isCellEditable(int row, int column)");
							boolean cellEditable = false;
							if (column == 1) {
								cellEditable = true;
							}
							return cellEditable;
							
						  }
					};
					mlcPlaceOfOccurrenceFileUploadTable = new JTable(mlcPlaceOfOccurrenceUploadTableModel);
					
					mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_S.No."));
					mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_FileName"));
					mlcPlaceOfOccurrenceUploadTableModel.addColumn(resourcebundle.getString("MLC_Description"));
					
					// Not focusable, with auto-resize off, so the column widths set through the
					// header stay fixed.
					mlcPlaceOfOccurrenceFileUploadTable.setFocusable(false);	
					mlcPlaceOfOccurrenceFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					
					mlcBaseDtoListForFiles = new ArrayList<MLCBaseDto>();
					
					// Uploaded files for the case, one row each, numbered from 1, with file name
					// and description.
					mlcBaseDtoListForFiles = medicoLegalCaseBo.viewUploadedFileDetails(searchRegistrationNumber);
					Iterator<MLCBaseDto> ite = mlcBaseDtoListForFiles.iterator();
					
				    while(ite.hasNext())
				      {
				               MLCBaseDto de=(MLCBaseDto)ite.next();
				               mlcPlaceOfOccurrenceUploadTableModel.addRow(new Object[]{mlcPlaceOfOccurrenceUploadTableModel.getRowCount()+1,de.getPlaceOfOccurenceDto().getFileName(),de.getPlaceOfOccurenceDto().getFileDescription()});
				            }
				 
				JTableHeader anHeaderUpload = mlcPlaceOfOccurrenceFileUploadTable
						.getTableHeader();
				// The header's column model is the table's own, so these widths (200 + 350 + 350 =
				// 900) fit the table to the 900-pixel scroll pane.
				anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(200);
				anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(350);
				anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(350);	
				anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
				anHeaderUpload.setForeground(Color.WHITE);
				anHeaderUpload.setTable(mlcPlaceOfOccurrenceFileUploadTable);
				anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
				anHeaderUpload.setBackground(tableHeaderBackGroungColor);
					
					
				// getColumn looks a column up by its identifier, which here is the header text, so
				// the file-name caption must differ from the other headers.
				mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle
						.getString("MLC_FileName")).setCellRenderer(new ButtonRenderer());
				mlcPlaceOfOccurrenceFileUploadTable.getColumn(resourcebundle
						.getString("MLC_FileName")).setCellEditor(
						new ButtonEditor(new JCheckBox()));
				
				final JScrollPane mlcUploadTableScrollPane =new JScrollPane(mlcPlaceOfOccurrenceFileUploadTable, 20, 31);
				
				// The upload table sits at y 320, inside the upload frame spanning y 299 to 479.
				mlcUploadTableScrollPane.setBounds(15, 320, 900, 150);
		


				
				mlcViewRegistTabPanel[5].add(mlcUploadTableScrollPane);


				// Titled frame around the upload table, added after it so it paints behind it.
				final JPanel mlcFileUploadBorderPanel = new JPanel();
				mlcFileUploadBorderPanel.setLayout(null);
				final TitledBorder mlcUploadDocument = BorderFactory
						.createTitledBorder(resourcebundle.getString("MLC_UploadDocumen(s)"));
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				mlcFileUploadBorderPanel.setBackground(Color.white.brighter());
				mlcFileUploadBorderPanel.setBorder(mlcUploadDocument);
				mlcFileUploadBorderPanel.setBounds(5, 299, 920, 180);
				mlcFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

				mlcFileUploadBorderPanel.setVisible(true);
				mlcViewRegistTabPanel[5].add(mlcFileUploadBorderPanel);
				
				// The place-known radios are added after their bounds were set in the left-column
				// loop.
				mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownYesRadioButton);
				mlcViewRegistTabPanel[5].add(mlcPlaceOfOccurrencePlaceKnownNoRadioButton);
				

				// Untitled frame spanning y 10 to 80 around the place-known and distance rows. The
				// address frame below spans y 115 to 270.
				final JPanel mlcRegistPlaceOfOccurenceBorderPanel = new JPanel();
				mlcRegistPlaceOfOccurenceBorderPanel.setLayout(null);
				final TitledBorder mlcPlaceOfOccurence = BorderFactory
						.createTitledBorder("");
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				mlcRegistPlaceOfOccurenceBorderPanel.setBackground(Color.white.brighter());
				mlcRegistPlaceOfOccurenceBorderPanel.setBorder(mlcPlaceOfOccurence);
				mlcRegistPlaceOfOccurenceBorderPanel.setBounds(5, 10, 920, 70);
				mlcRegistPlaceOfOccurenceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

				mlcRegistPlaceOfOccurenceBorderPanel.setVisible(true);
				mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceBorderPanel);
				
				final JPanel mlcRegistPlaceOfOccurenceAddressBorderPanel = new JPanel();
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setLayout(null);
				final TitledBorder mlcPlaceOfOccurenceAddress = BorderFactory
						.createTitledBorder(resourcebundle.getString("MLC_Address"));
				mlcGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setBackground(Color.white.brighter());
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setBorder(mlcPlaceOfOccurenceAddress);
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setBounds(5, 115, 920, 155);
				mlcRegistPlaceOfOccurenceAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

				mlcRegistPlaceOfOccurenceAddressBorderPanel.setVisible(true);
				mlcViewRegistTabPanel[5].add(mlcRegistPlaceOfOccurenceAddressBorderPanel);
    
				//Print and Close button-----------------------------------

				final JButton placeOfOccurencePrintButton = new JButton(
						resourcebundle.getString("MLC_Print"));
				// Print and close buttons are placed at y 485, below the tab content area.
				placeOfOccurencePrintButton.setBounds(800, 485, 50, 25);
				placeOfOccurencePrintButton.setBackground(buttonBackGround);
		    	placeOfOccurencePrintButton.setForeground(foreGround);
		    	placeOfOccurencePrintButton.setBorder(buttonBorder);
		    	placeOfOccurencePrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

				final JButton placeofOccurenceCloseButton = new JButton(
						resourcebundle.getString("MLC_Close"));
				placeofOccurenceCloseButton.setBounds(870, 485, 110, 20);
				placeofOccurenceCloseButton.setBackground(buttonBackGround);
				placeofOccurenceCloseButton.setForeground(foreGround);
				placeofOccurenceCloseButton.setBorder(buttonBorder);
				placeofOccurenceCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				
				
				placeOfOccurencePrintButton
				.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(final ActionEvent e) {
						jalvoviaLogger.log(6,
								"Inside placeOfOccurencePrintButton.addActionListener()");

						// Print only opens an empty 600x600 frame at (100, 100), titled with the
						// print caption; nothing is drawn into it here.
						if (e.getSource() == placeOfOccurencePrintButton) {

							final JFrame printFrame = new JFrame(
									resourcebundle.getString("MLC_Print"));
							printFrame.setLayout(null);
							printFrame.setLocation(100, 100);
							printFrame.setSize(600, 600);
							printFrame.setVisible(true);
							printFrame.setBackground(Color.WHITE);
						}
					}
				});
				
				
			placeofOccurenceCloseButton
			.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					jalvoviaLogger.log(6,
							"Inside placeofOccurenceCloseButton.addActionListener()");

					if (e.getSource() == placeofOccurenceCloseButton) {
						// Close asks for confirmation using custom Yes/No labels, with No as the
						// default. showOptionDialog returns the index of the chosen option, so Yes
						// gives 0, which equals YES_OPTION, and only then does close(true) run. No
						// gives 1 and dismissing the dialog gives CLOSED_OPTION (-1); both leave
						// the view open.
						int vv = JOptionPane.showOptionDialog(rootPane,
								resourcebundle.getString("AllDataWillBeLost.DoYouReallyWantToExit?"),
			    				resourcebundle.getString("MLC_Confirm_Close"),
			    				JOptionPane.YES_NO_OPTION,
			    				JOptionPane.QUESTION_MESSAGE, null, new String[]{
										resourcebundle.getString("MLC_Yes"),
										resourcebundle.getString("MLC_No_Option")},
								resourcebundle.getString("MLC_No_Option"));
						if (vv == JOptionPane.YES_OPTION) {
							close(true);
						} 
					}
				}
			});
		
		// Attaches the finished view to conPanel, which must be non-null at this point.
		conPanel.add(mlcViewPanel);
		
	
	}
	



}
