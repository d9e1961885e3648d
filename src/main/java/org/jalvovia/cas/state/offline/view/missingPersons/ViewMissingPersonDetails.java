/*
 * Builds three read-only Swing panels that show a missing person's personal details, addresses and
 * other details, all read from one MissingPersonbaseDTO. Each public view method places its
 * components by absolute bounds on a null-layout panel and fills them from the DTO. Its radio
 * buttons are disabled, so the tabs only display data. The personal tab adds a table of uploaded
 * files. Its ButtonRenderer and ButtonEditor turn the file-name column into links: a click looks
 * up that row's FileUploadDto and passes a file request to GenericRegistrationBo. Each method
 * reassigns the shared component fields, so a repeated call replaces what an earlier call built.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Read-only views of a missing person's personal, address and other details.
 */
public class ViewMissingPersonDetails implements FIRInterface {

	/** The width. */
	private int width = 0;
	
	/** The mp other info ID no table scroll pane. */
	private JScrollPane mpOtherInfoIDNoTableScrollPane;
	
	/** The resource bundle. */
	private ResourceBundle resourceBundle;
	
	/** The mp other info table model. */
	private DefaultTableModel mpOtherInfoTableModel;
	
	/** The mp other info ID no table. */
	private JTable mpOtherInfoIDNoTable;
	
	/** The logger. */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/** The mp other info occupation combo. */
	private JLabel mpOtherInfoOccupationCombo;
	
	/** The mp other info income group combo. */
	private JLabel mpOtherInfoIncomeGroupCombo;
	
	/** The mp other info education combo. */
	private JLabel mpOtherInfoEducationCombo;
	
	/** The mp other info ID type combo. */
	private JLabel mpOtherInfoIDTypeCombo;
	
	/** The mp other info caste combo. */
	private JLabel mpOtherInfoCasteCombo;
	
	/** The mp other info religion combo. */
	private JLabel mpOtherInfoReligionCombo;
	
	/** The mp other info category combo. */
	private JLabel mpOtherInfoCategoryCombo;
	
	/** The mp details personal info gender combo. */
	private JLabel mpDetailsPersonalInfoGenderCombo;
	
	/** The mp other info nationality combo. */
	private JLabel mpOtherInfoNationalityCombo;
	
	/** The mp details personal info relation type combo. */
	private JLabel mpDetailsPersonalInfoRelationTypeCombo;
	
	/** The mp other info details display labels. */
	private JLabel mpOtherInfoDetailsDisplayLabels;
	
	/** The mp present address combo. */
	private JLabel mpPresentAddressCombo[];
	
	/** The mp permanent address combo. */
	private JLabel mpPermanentAddressCombo[];
	
	/** The mp address SFP yes radio btn. */
	private JRadioButton mpAddressSFPYesRadioBtn;
	
	/** The mp address SFP no radio btn. */
	private JRadioButton mpAddressSFPNoRadioBtn;
	
	/** The mp other info ornament yes radio btn. */
	private JRadioButton mpOtherInfoOrnamentYesRadioBtn;
	
	/** The mp other info ornament no radio btn. */
	private JRadioButton mpOtherInfoOrnamentNoRadioBtn;
	
	/** The mp other info mental sound radio btn. */
	private JRadioButton mpOtherInfoMentalSoundRadioBtn;
	
	/** The mp other info mental un sound radio btn. */
	private JRadioButton mpOtherInfomentalUnSoundRadioBtn;

	/** The missing person address panel. */
	private AddressInformationPanelNew missingPersonAddressPanel;

	/** The policy. */
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	/** The validation area. */
	private JTextArea validationArea = new JTextArea();

	/** The seizure file upload table model. */
	private DefaultTableModel seizureFileUploadTableModel;
	
	/** The seizure file upload table. */
	private JTable seizureFileUploadTable;
	
	/** The file serial no. */
	String fileSerialNo;
	
	/** The generic bo. */
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();

	/** The search age panel. */
	SearchAgePanel searchAgePanel = new SearchAgePanel(160, 220);
	
	/**
	 * Instantiates a new view missing person details.
	 *
	 * @param resourceBundle
	 *            the resource bundle
	 */
	public ViewMissingPersonDetails (ResourceBundle resourceBundle)
	{
		logger.log(JalvoviaLogger.INFO,"ViewMissingPersonDetails(ResourceBundle resourceBundle)");
		this.resourceBundle = resourceBundle;
		// The screen width is read once, here, and each tab panel's bounds take it as their width.
		// A later change of screen size is not picked up by panels built afterwards.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth(); 
		
	}
	
	/**
	 * View MP personal info tab.
	 *
	 * @param searchMissingPersonbaseDTO
	 *            the search missing personbase DTO
	 * @return the j panel
	 */
	public JPanel viewMPPersonalInfoTab(final MissingPersonbaseDTO searchMissingPersonbaseDTO)
	{
		// One counter serves both layout loops below. Its values double as indexes into the key
		// array and the two label arrays.
		int i;
		logger.log(JalvoviaLogger.INFO,"viewMPPersonalInfoTab(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		// Slot 0 is empty so that each resource key sits at the same index as its loop counter and
		// its label slots. The first loop covers keys 1 to 8 and the second covers 9 to 15.
		String mpDetailsPersonalInfoLabelNames []=
			{"",
			"Missing_Per_UID",
			"Missing_Per_FirstName",
			"Missing_Per_MIDDLENAME",
			"Missing_Per_LASTNAME",
			"Missing_Per_ALIAS",
			"Missing_Per_RELATIONTYPE",
			"Missing_Per_RELATIVENAME",
			"Missing_Per_LanguagesKnown",
			"Missing_Per_GENDER",
			"Missing_Per_DATEOFBIRTH",
			"Missing_Per_AGE",
			"Missing_Per_MajorMinor",
			"Missing_Per_MOBILENO",
			"Missing_Per_LANDLINENO",
			"Missing_Per_EMAILID"
		    };
		
		final JPanel mpDetailsPersonalInfoPanel = new JPanel();
		
		// With a null layout every child must get explicit bounds, or it stays at zero size and is
		// not seen.
		mpDetailsPersonalInfoPanel.setLayout(null);
		mpDetailsPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(true,Color.BLACK,Color.BLACK));
		mpDetailsPersonalInfoPanel.setBounds(0,0,width,430);
		// The bounds apply when the parent lays out absolutely. The preferred size of 1110 by 650
		// is what a layout-managed parent or an enclosing scroll pane would use instead.
		mpDetailsPersonalInfoPanel.setPreferredSize(new Dimension(1110, 650));
		
		// Both arrays have 16 slots. Slot 0 stays null, and so do slots 10 and 11 of the display
		// array, because date of birth and age go to the age panel.
		final JLabel mpDetailsPersonalInfoLabels[]=new JLabel[mpDetailsPersonalInfoLabelNames.length];
		final JLabel mpDetailsPersonalInfoDisplayLabels[]=new JLabel[mpDetailsPersonalInfoLabelNames.length];
		
		// First column: the caption is at x 10 and the value at x 200, with y = 23*i. Row 1 (UID)
		// therefore sits at y 23 and row 8 at y 184.
		for(i=1;i<9;i++)
		{
			mpDetailsPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
			mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoDisplayLabels[i]=new JLabel();
			mpDetailsPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpDetailsPersonalInfoDisplayLabels[i].setOpaque(true);
			mpDetailsPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);
			mpDetailsPersonalInfoDisplayLabels[i].setBounds(200,(23*i),220,20);
			mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
			mpDetailsPersonalInfoLabels[i].setBounds(10,23*(i),150,20);
			
			// Relation type is shown in the separate field mpDetailsPersonalInfoRelationTypeCombo,
			// at the spot its array label would take. That array label is hidden, and slot 6 of
			// the display array is never given text.
			if(i==6)
			{
				this.mpDetailsPersonalInfoRelationTypeCombo = new JLabel();
				this.mpDetailsPersonalInfoRelationTypeCombo.setOpaque(true);
				this.mpDetailsPersonalInfoRelationTypeCombo.setBackground(searchFieldColr);
				this.mpDetailsPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.mpDetailsPersonalInfoRelationTypeCombo.setBounds(200,23*(i),220,20);
				mpDetailsPersonalInfoPanel.add(this.mpDetailsPersonalInfoRelationTypeCombo);
				mpDetailsPersonalInfoDisplayLabels[i].hide();
			}
			// Languages known, row 8, is built and added but hidden, caption and value both. The
			// visible first column therefore ends at row 7 (y 161).
			if(i==8)
			{
				mpDetailsPersonalInfoDisplayLabels[i].hide();
				mpDetailsPersonalInfoLabels[i].hide();
			}
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoDisplayLabels[i]);
		}
		
		// This label later receives the second mobile number, prefixed with "-". The combined
		// number shown to the user goes into display label 13 instead.
		final JLabel mpDetailsPersonallInfoMobileDisplayLabel = new JLabel();
		mpDetailsPersonallInfoMobileDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpDetailsPersonallInfoMobileDisplayLabel.setOpaque(true);
		mpDetailsPersonallInfoMobileDisplayLabel.setBackground(searchFieldColr);
		
		// Both buttons are disabled, so the user cannot change the major or minor selection made
		// from the stored age.
		final JRadioButton mpDetailsMajorRadioBtn=new JRadioButton(this.resourceBundle.getString("Missing_Per_Major"));
		mpDetailsMajorRadioBtn.setEnabled(false);
		final JRadioButton mpDetailsMinorRadioBtn=new JRadioButton(this.resourceBundle.getString("Missing_Per_Minor"));
		mpDetailsMinorRadioBtn.setEnabled(false);
		
		// k counts only the rows actually laid out in the second column and skips i = 10 and 11.
		// Gender takes k = 1 (y 23). Rows 12 to 15 take k = 2 to 5 (y 46 to 115), and the fixed
		// bounds set further down for them match those same y values.
		int k=1;
		for(i=9;i<16;i++)
		{
			// Keys 10 and 11 (date of birth and age) get no labels at all. Their slots stay null,
			// so every later step that touches the arrays repeats this same test to avoid a
			// NullPointerException.
			if(i!=10&&i!=11)
			{
				// Only i = 9 reaches the first branch. Both branches set the same fonts, colours
				// and caption bounds.
				if(i<10)
				{
					mpDetailsPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
					mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpDetailsPersonalInfoDisplayLabels[i]=new JLabel();
					mpDetailsPersonalInfoDisplayLabels[i].setOpaque(true);
					mpDetailsPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);
					mpDetailsPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
					mpDetailsPersonalInfoLabels[i].setBounds(500,23*k,250,20);
				}
				else
				{
					mpDetailsPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(mpDetailsPersonalInfoLabelNames[i]));
					mpDetailsPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpDetailsPersonalInfoDisplayLabels[i]=new JLabel();
					mpDetailsPersonalInfoDisplayLabels[i].setOpaque(true);
					mpDetailsPersonalInfoDisplayLabels[i].setBackground(searchFieldColr);
					mpDetailsPersonalInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					mpDetailsPersonalInfoLabels[i].setBackground(Color.white);
					mpDetailsPersonalInfoLabels[i].setBounds(500,23*k,250,20);
				}
			}
			// Gender is shown in its own field at x 650, level with the gender caption at y 23.
			// The array value label for row 9 is hidden.
			if(i==9)
			{
				this.mpDetailsPersonalInfoGenderCombo = new JLabel();
				this.mpDetailsPersonalInfoGenderCombo.setOpaque(true);
				this.mpDetailsPersonalInfoGenderCombo.setBackground(searchFieldColr);
				this.mpDetailsPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				this.mpDetailsPersonalInfoGenderCombo.setBounds(650,23*(k),220,20);
				mpDetailsPersonalInfoDisplayLabels[i].hide();
			}
			
			if(i!=10&&i!=11) 
			{
			// The gender field is added on every pass that is not skipped. Swing's Container.add
			// first removes a component from its current parent, so the single instance only moves
			// to the end of the child list.
			mpDetailsPersonalInfoPanel.add(this.mpDetailsPersonalInfoGenderCombo);
			// This y of 23*(k+5) is provisional. Rows 13 to 15 replace it with explicit bounds,
			// and the value labels of rows 9 and 12 are hidden.
			mpDetailsPersonalInfoDisplayLabels[i].setBounds(650,23*(k+5),220,20);
			k++;
			}
			
			// Date of birth and age are shown by the age panel
			if(i==10)
			{
				// The age panel sits below the second column. Its top, y 161, clears the last
				// field row, which ends at y 135 (115 + 20).
				searchAgePanel.setBounds(490, 161, 400, 112);	
				mpDetailsPersonalInfoPanel.add(searchAgePanel);
				searchAgePanel.setVisible(true); 
			}
			
			if(i==12)
			{
				// Major or minor takes the row at y 46. Its value label is hidden and the two
				// radio buttons, at x 650 and 710, stand in for it.
				mpDetailsPersonalInfoLabels[i].setBounds(500,46,250,20);
				mpDetailsPersonalInfoDisplayLabels[i].hide();
				mpDetailsMajorRadioBtn.setBounds(650,46,60,20);
				mpDetailsMajorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpDetailsMinorRadioBtn.setBounds(710,46,80,20);
				mpDetailsMinorRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				ButtonGroup mpMajorMinorButtonGrp = new ButtonGroup();
				mpMajorMinorButtonGrp.add(mpDetailsMinorRadioBtn);
				mpMajorMinorButtonGrp.add(mpDetailsMinorRadioBtn);
				mpDetailsPersonalInfoPanel.add(mpDetailsMajorRadioBtn);
				mpDetailsPersonalInfoPanel.add(mpDetailsMinorRadioBtn);
			}
			if(i==13)
			{
				mpDetailsPersonalInfoLabels[i].setBounds(500,69,250,20);
				mpDetailsPersonalInfoDisplayLabels[i].setBounds(650,69,220,20);
			}
			if(i==14)
			{
				mpDetailsPersonalInfoLabels[i].setBounds(500,92,250,20);
				mpDetailsPersonalInfoDisplayLabels[i].setBounds(650,92,220,20);
			}
			if(i==15)
			{
				mpDetailsPersonalInfoLabels[i].setBounds(500,115,250,20);
				mpDetailsPersonalInfoDisplayLabels[i].setBounds(650,115,220,20);
			}
			
			if(i!=10&&i!=11)
			{
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoLabels[i]);
			mpDetailsPersonalInfoPanel.add(mpDetailsPersonalInfoDisplayLabels[i]);
			}
			
		}
		
		mpDetailsPersonalInfoPanel.add(mpDetailsPersonallInfoMobileDisplayLabel);
		
		// This blank-titled border panel is added after the fields. Swing paints earlier-added
		// children on top of later ones, so it frames the fields from behind instead of covering
		// them.
		final JPanel mpDetailsPersonalBorderPanel = new JPanel();
		mpDetailsPersonalBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpDetailsPersonalBorderPanel.setBackground(Color.white.brighter());
		mpDetailsPersonalBorderPanel.setBorder(leftGDBorder);
		mpDetailsPersonalBorderPanel.setBounds(7,12,983,350);
		mpDetailsPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpDetailsPersonalInfoPanel.add(mpDetailsPersonalBorderPanel);
		
		
		// Every link in this getter chain, from the missing person details to the personal info
		// DTO, must be non-null, or building the tab throws a NullPointerException.
		mpDetailsPersonalInfoDisplayLabels[1].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getUID());
		mpDetailsPersonalInfoDisplayLabels[2].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
		mpDetailsPersonalInfoDisplayLabels[3].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
		mpDetailsPersonalInfoDisplayLabels[4].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
		mpDetailsPersonalInfoDisplayLabels[5].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAlias());
		this.mpDetailsPersonalInfoRelationTypeCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
		mpDetailsPersonalInfoDisplayLabels[7].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
		// An age of 18 or above selects Major, and below 18 selects Minor: age 18 shows Major, age 17
		// shows Minor. The buttons are disabled, so this is display only.
		if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getAge()>=18)
			mpDetailsMajorRadioBtn.setSelected(true);
		else
			mpDetailsMinorRadioBtn.setSelected(true); 
		// The age panel takes the whole personal info DTO and fills its own date of birth and age
		// fields from it.
		searchAgePanel.setSearchAgePanelValues(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto());
		
		// The shown mobile text is built up here. A number counts only when it is non-null and not
		// zero. For example, numbers 12 and 34 give "12-34", only the second gives "-34", and
		// neither gives an empty label.
		String mobileNo="";
		
		if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null && !(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().equals(new BigInteger("0"))) )
		{
		  mobileNo=searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString();
		  mpDetailsPersonalInfoDisplayLabels[13].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
		}
		
		if( searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && !(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().equals(new BigInteger("0"))))
		{
			mpDetailsPersonallInfoMobileDisplayLabel.setText("-"+searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
			// The mobile text shown to the user is assembled in mobileNo. This label only holds a
			// copy of the second number.
			mpDetailsPersonallInfoMobileDisplayLabel.setVisible(false);
			mobileNo=mobileNo+"-"+searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString();
			
		}
		// This assignment replaces the text set inside the first-number branch. It makes display
		// label 13 always show the combined string, and the tooltip shows it in full when the
		// label is too narrow.
		mpDetailsPersonalInfoDisplayLabels[13].setText(mobileNo);
		mpDetailsPersonalInfoDisplayLabels[13].setToolTipText(mobileNo);
		
		// A null or empty landline leaves the label blank. Otherwise every "--" pair is removed
		// before display, so "12--34" is shown as "1234".
		if((searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null) && 
				(!searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().isEmpty()))
		{
		mpDetailsPersonalInfoDisplayLabels[14].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().replace("--", ""));
		}
		mpDetailsPersonalInfoDisplayLabels[15].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getEmailId());
		
		this.mpDetailsPersonalInfoGenderCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getGender());
		
		// The upload area starts at y 400, below the personal details frame, which ends at y 362
		// (12 + 350).
		final JPanel mpUploadBorderPanel = new JPanel();
		mpUploadBorderPanel.setLayout(null);
		TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
		accuploadBorder.setTitleJustification(TitledBorder.LEFT);
		mpUploadBorderPanel.setBackground(Color.white);
		mpUploadBorderPanel.setForeground(subHeaderFontColor);
		mpUploadBorderPanel.setBorder(accuploadBorder);
		mpUploadBorderPanel.setBounds(15,400,860,120);
		mpUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
		mpDetailsPersonalInfoPanel.add(mpUploadBorderPanel);
		
		// These header strings double as column identifiers. Column 1 is later looked up by the
		// same "Seizure_FileName" text to install the link renderer and editor.
		final String seizureFileUploadColumnValues[] = {
			this.resourceBundle.getString("Seizure_S.No."),
			this.resourceBundle.getString("Seizure_FileName"),
			this.resourceBundle.getString("Seizure_FileType"),
			this.resourceBundle.getString("Seizure_FileSubType"),
			this.resourceBundle.getString("Seizure_Description")
		};
		
		this.seizureFileUploadTableModel = new DefaultTableModel()
		{
			@Override
			public boolean isCellEditable( int row, int column ) {
				ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
						"Inside isCellEditable(int row, int column)");
				boolean cellEditable=false;
				// Only the file name column is editable so its link button can be clicked
				if(column==1){
					cellEditable = true;
				}
				return cellEditable;
			}
		};
		
		// The table is created on an empty model. Each addColumn below fires a structure change,
		// so the table builds its columns from the model without further calls.
		this.seizureFileUploadTable = new JTable(this.seizureFileUploadTableModel);
		this.seizureFileUploadTableModel.addColumn(seizureFileUploadColumnValues[0]);
		this.seizureFileUploadTableModel.addColumn(seizureFileUploadColumnValues[1]);
		this.seizureFileUploadTableModel.addColumn(seizureFileUploadColumnValues[2]);
		this.seizureFileUploadTableModel.addColumn(seizureFileUploadColumnValues[3]);
		this.seizureFileUploadTableModel.addColumn(seizureFileUploadColumnValues[4]);
		this.seizureFileUploadTable.setFocusable(false);
		// Turning auto-resize off keeps the preferred widths set below: 40 + 150 + 150 + 150 + 260
		// = 750 pixels, about the 746-pixel width of the scroll pane.
		this.seizureFileUploadTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Rows are appended in list order and numbered from the current row count, so the first
		// file is row 1 with serial 1. ButtonEditor depends on this order: it maps an editing row
		// index straight back to the same list position.
		Iterator ite=searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().iterator();
		// This initial instance is only a placeholder. Each loop pass replaces it with the list
		// element.
		FileUploadDto de =new FileUploadDto();
		while(ite.hasNext()){
			de=(FileUploadDto)ite.next();
			
			this.seizureFileUploadTableModel.addRow(new Object[]{this.seizureFileUploadTableModel.getRowCount()+1,
					de.getFileName(),de.getFileType(),de.getSubFileType(),de.getFileUploadedDescription()});
	}
	 
		final JTableHeader anHeaderUpload = this.seizureFileUploadTable.getTableHeader();
		anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(40);
		anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
		anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(260);
		anHeaderUpload.setPreferredSize(new Dimension(1000,20));
		anHeaderUpload.setForeground(Color.WHITE);
		anHeaderUpload.setTable(this.seizureFileUploadTable);
		anHeaderUpload.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeaderUpload.setBackground(tableHeaderBackGroungColor);
		this.seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
		// JTable.getColumn looks the column up by identifier, here the header text. If the
		// resource string differed from the one passed to addColumn, it would throw
		// IllegalArgumentException.
		this.seizureFileUploadTable.getColumn(this.resourceBundle.getString("Seizure_FileName")).setCellRenderer(new ButtonRenderer());
		// The editor is handed the same DTO whose upload list filled the rows, so a clicked row
		// index picks out the matching FileUploadDto.
		this.seizureFileUploadTable.getColumn(this.resourceBundle.getString("Seizure_FileName")).setCellEditor(new ButtonEditor(new JCheckBox(),searchMissingPersonbaseDTO));
		
		// No horizontal scrollbar is shown, so anything beyond the 746-pixel view is clipped.
		final JScrollPane complaintUploadTableScrollPane = new JScrollPane(this.seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		complaintUploadTableScrollPane.setBounds(10,5,746,85);
		mpUploadBorderPanel.add(complaintUploadTableScrollPane);
		
		
		// The caller receives the outer panel, which holds the field rows, the age panel, both
		// border panels and the upload table.
		return mpDetailsPersonalInfoPanel;
	}

	/**
	 * The Class ButtonRenderer.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
		
		/**
		 * Instantiates a new button renderer.
		 */
		public ButtonRenderer() {
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside ButtonRenderer()");
			setHorizontalAlignment(CENTER);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellRendererComponent()");
			if (isSelected) {
				setForeground(searchFirTable.getSelectionForeground());
				setBackground(searchFirTable.getSelectionBackground());
			} else {
				setForeground(searchFirTable.getForeground());
			}
			setText((value == null) ? "" : value.toString());
			return this;
		}
	}

	/**
	 * The Class ButtonEditor.
	 */
	class ButtonEditor extends DefaultCellEditor {
		
		/** The doc name button. */
		protected JTableLinkButton docNameButton;
		
		/** The label. */
		private String label;
		
		/** The is pushed. */
		private boolean isPushed;
		
		/** The action. */
		Desktop.Action action;

		/**
		 * Instantiates a new button editor.
		 *
		 * @param checkBox
		 *            the check box
		 * @param searchMissingPersonbaseDTO
		 *            the missing person whose uploaded files are listed
		 */
		public ButtonEditor(JCheckBox checkBox, final MissingPersonbaseDTO searchMissingPersonbaseDTO) {
			// DefaultCellEditor needs an editor component, and a check box gives a click count to
			// start of one. A single click on a file-name cell therefore starts editing and shows
			// the link button.
			super(checkBox);
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside ButtonEditor(JCheckBox checkBox)");
			this.docNameButton = new JTableLinkButton();
			this.docNameButton.setOpaque(true);
			this.docNameButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
							"Inside docNameButton.addActionListener()");
					// The listener is attached only to docNameButton, so this test passes for each
					// of its clicks.
					if (e.getSource() == ButtonEditor.this.docNameButton) {
						try {
							
							UploadedFileDto uploadedFile =new UploadedFileDto();
							// The list index is the table's editing row, which matches list order
							// because rows were appended in that order and no sorter is set. If no
							// row is being edited, getEditingRow returns -1 and get(-1) throws,
							// which the catch below logs.
							FileUploadDto fileUploadDto =searchMissingPersonbaseDTO.getFileUploadDtoListforPersonalDetails().get(seizureFileUploadTable.getEditingRow());
							// The serial number is stored in the outer class's fileSerialNo field,
							// so it keeps the last clicked file after this handler returns.
							fileSerialNo=fileUploadDto.getFileSerialNumber();	
							uploadedFile.setFileSerialNumber(fileSerialNo);
							// The request names the uploads table, its serial-number column and
							// its file column, together with the row's serial number. The business
							// object receives all four through the UploadedFileDto.
							uploadedFile.setFileSerialColumn("MPERSON_FILE_SRNO");
							uploadedFile.setTableName("t_missing_person_file_uploads");	
							uploadedFile.setUploadedFileColumn("UPLOADED_FILE"); 
							genericBo.getUploadedFile(uploadedFile);
					
						} catch (Exception ex) {
							
							// Any failure in the lookup or retrieval is only written to the log,
							// and the view stays as it was.
							ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.ERROR,ex);
						}
					}
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(JTable searchFirTable,
				Object value, boolean isSelected, int row, int column) {
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside getTableCellEditorComponent()");
			if (isSelected) {
				this.docNameButton.setForeground(searchFirTable
						.getSelectionForeground());
				this.docNameButton.setBackground(searchFirTable
						.getSelectionBackground());
			} else {
				this.docNameButton.setForeground(searchFirTable.getForeground());
				this.docNameButton.setBackground(searchFirTable.getBackground());
			}
			this.label = (value == null) ? "" : value.toString();
			this.docNameButton.setText(this.label);
			this.isPushed = true;
			return this.docNameButton;
		}

		@Override
		public Object getCellEditorValue() {
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside getCellEditorValue()");
			if (this.isPushed) {
				JOptionPane.showMessageDialog(this.docNameButton, this.label
						+ ": Hi! Welcome");
			}
			// The flag is cleared on every call, and the label is returned unchanged, so the model
			// cell keeps its file name after editing ends.
			this.isPushed = false;
			return this.label;
		}

		@Override
		public boolean stopCellEditing() {
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside stopCellEditing()");
			this.isPushed = false;
			return super.stopCellEditing();
		}

		@Override
		protected void fireEditingStopped() {
			ViewMissingPersonDetails.this.logger.log(JalvoviaLogger.INFO,
					"Inside fireEditingStopped()");
			super.fireEditingStopped();
		}
	}

	/**
	 * View MP s address tab.
	 *
	 * @param searchMissingPersonbaseDTO
	 *            the search missing personbase DTO
	 * @return the j panel
	 */
	public JPanel viewMPsAddressTab(final MissingPersonbaseDTO searchMissingPersonbaseDTO)
	{
		// Unlike the other two tabs, the panel returned here is the AddressInformationPanelNew
		// instance, loaded with the address information DTO. The present and permanent address
		// panels built below are filled from the address list.
		logger.log(JalvoviaLogger.INFO,"viewMPsAddressTab(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		// Only keys 1 to 11 get captions in this method. The arrays are still sized from the full
		// key list, 18 slots, with slot 0 unused.
		String mpAddressLabelNames [] =
	 {"",
      "Missing_Per_HouseNo",
      "Missing_Per_StreetName",
      "Missing_Per_ColonyLocalityArea",
      "Missing_Per_VillageTownCity",
      "Missing_Per_TehsilBlockMandal",
      "Missing_Per_SameforPermanent", 
      "Missing_Per_Country",
      "Missing_Per_State",
      "Missing_Per_District",
      "Missing_Per_PoliceStation",
      "Missing_per_Pincode",
      "Missing_Per_Clear",
      "Missing_Per_Next",
      "Missing_Per_Previous",
      "Missing_Per_ADDMORE",
      "Missing_Per_PRESENTADDRESS",
      "Missing_Per_PERMANENTADDRESS"
    };
	
	JLabel mpAddressInfoLabels[]=new JLabel[mpAddressLabelNames.length];
	JLabel mpAddressInfoDisplayLabels[]=new JLabel[mpAddressLabelNames.length];
	JLabel mpPermanentAddressInfoDisplayLabels[]=new JLabel[mpAddressLabelNames.length];
	
	final JPanel mpAddressPanel = new JPanel();
	mpAddressPanel.setLayout(null);
	mpAddressPanel.setBorder(new MotifBorders.BevelBorder(true,Color.BLACK,Color.BLACK));
    mpAddressPanel.setBounds(0,1,width,430);
    mpAddressPanel.setBackground(Color.WHITE);
    
    // The shared validationArea and policy fields are passed to the address panel. Each call
    // creates a new instance and replaces the one in missingPersonAddressPanel.
    missingPersonAddressPanel = new AddressInformationPanelNew(true,validationArea,policy);
	missingPersonAddressPanel.setAddressInformationDto(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressInformationDto());
			
	final JPanel mpPresentAddressPanel = new JPanel();
	mpPresentAddressPanel.setLayout(null);
	final JPanel mpPermanentAddressPanel = new JPanel();
	mpPermanentAddressPanel.setLayout(null);
	
	// Both inner panels take the full width of their titled frames, just inside the title border.
	mpPresentAddressPanel.setBounds(4,15,980,160);
	mpPermanentAddressPanel.setBounds(4,18,980,145);
	mpPermanentAddressPanel.setBackground(Color.PINK);
	
	final JPanel mpPresentAddressBorderPanel = new JPanel();
	mpPresentAddressBorderPanel.setLayout(null);
	TitledBorder leftGDBorder = BorderFactory.createTitledBorder(this.resourceBundle.getString("Missing_Per_PRESENTADDRESS"));
	leftGDBorder.setTitleJustification(TitledBorder.LEFT);
	mpPresentAddressBorderPanel.setBackground(Color.white.brighter());
	mpPresentAddressBorderPanel.setBorder(leftGDBorder);
	mpPresentAddressBorderPanel.setBounds(5,2,990,180); 
	mpPresentAddressBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
	mpAddressPanel.add(mpPresentAddressBorderPanel);
	mpPresentAddressBorderPanel.add(mpPresentAddressPanel);
	// The present-address frame starts hidden, and the address loop below only ever hides it
	// again. The permanent-address frame is made visible.
	mpPresentAddressBorderPanel.setVisible(false);
	
	
	final JPanel mpPermanentAddBorderPanel = new JPanel();
	mpPermanentAddBorderPanel.setLayout(null);
	TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder(this.resourceBundle.getString("Missing_Per_PERMANENTADDRESS"));
	leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
	mpPermanentAddBorderPanel.setBackground(Color.white.brighter());
	mpPermanentAddBorderPanel.setBorder(leftGDBorder1);
	mpPermanentAddBorderPanel.setBounds(5,190,990,171);
	mpPermanentAddBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
	mpAddressPanel.add(mpPermanentAddBorderPanel);
	mpPermanentAddBorderPanel.add(mpPermanentAddressPanel);
	mpPermanentAddBorderPanel.setVisible(true);
	
	mpAddressSFPYesRadioBtn=new JRadioButton(this.resourceBundle.getString("Missing_Yes"));
	mpAddressSFPNoRadioBtn=new JRadioButton(this.resourceBundle.getString("Missing_No"));
	mpAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	mpAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	// Same-for-permanent is shown with two disabled radio buttons grouped together. The address
	// data selects one of them, and the user cannot change it.
	mpAddressSFPYesRadioBtn.setEnabled(false);
	mpAddressSFPNoRadioBtn.setEnabled(false);
	mpAddressSFPYesRadioBtn.setBackground(Color.WHITE);
	mpAddressSFPNoRadioBtn.setBackground(Color.WHITE);
	// The field arrays have 18 slots, but only indexes 7 to 11 are filled: country, state,
	// district, police station and pincode.
	mpPresentAddressCombo = new JLabel[mpAddressLabelNames.length];
	mpPermanentAddressCombo = new JLabel[mpAddressLabelNames.length];
	
	// The lower-cased OS name picks the caption width below: 200 on Windows, 220 on Linux. On any
	// other OS these first-column captions get no bounds here and keep a zero size.
	String os=System.getProperty("os.name").toLowerCase(); 
	
	// Present address, first column: rows 1 to 6 at y = 23*i, from y 23 (house number) to y 138
	// (same for permanent).
	for(int i=1;i<7;i++)
	{
		mpAddressInfoLabels[i]=new JLabel(this.resourceBundle.getString(mpAddressLabelNames[i]));
		mpAddressInfoDisplayLabels[i]=new JLabel();
		mpAddressInfoDisplayLabels[i].setOpaque(true);
		mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
		mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		if (os.indexOf("windows") != -1) {	
			mpAddressInfoLabels[i].setBounds(15,23*i,200,20);
	 
		}else if(os.indexOf("linux")!=-1){
			mpAddressInfoLabels[i].setBounds(15,23*i,220,20);
		
		}
		
	
		
		// Row 6 (same for permanent) is shown by the Yes and No buttons at x 245 and 295. Its
		// value label is hidden.
		if(i==6)
		{
			mpAddressSFPYesRadioBtn.setBounds(245,23*i,50,20);
			mpAddressSFPNoRadioBtn.setBounds(295,23*i,50,20);
			mpAddressInfoDisplayLabels[i].hide();
		}
		mpAddressInfoDisplayLabels[i].setBounds(150,23*i,220,20);

		mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
		mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);

	}
	
	// The second column starts at the top again: 23*7-138 == 23
	for(int i=7;i<12;i++)
	{
		mpAddressInfoLabels[i]=new JLabel(this.resourceBundle.getString(mpAddressLabelNames[i]));
		mpPresentAddressCombo[i]=new JLabel();
		mpPresentAddressCombo[i].setOpaque(true);
		mpPresentAddressCombo[i].setBackground(searchFieldColr);
		mpPresentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressInfoDisplayLabels[i]= new JLabel();
		mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getDisplayLabelFont());
		mpAddressInfoLabels[i].setBounds(445,23*i-138,180,20);
		mpPresentAddressCombo[i].setBounds(650,23*i-138,220,20);
		
		// The pincode is a plain value label at x 650, so the field slot at index 11 is hidden
		// instead of shown.
		if(i==11)
		{
			mpAddressInfoDisplayLabels[i].setBounds(650,23*i-138,220,20);
			mpPresentAddressCombo[i].hide();
			mpAddressInfoDisplayLabels[i].setOpaque(true);
			mpAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
		}
		mpPresentAddressPanel.add(mpAddressInfoLabels[i]);
		mpPresentAddressPanel.add(mpAddressInfoDisplayLabels[i]);
		mpPresentAddressPanel.add(mpPresentAddressCombo[i]);
	 
	}
	
	ButtonGroup mpAddressSFPBtnGroup = new ButtonGroup();
	mpAddressSFPBtnGroup.add(mpAddressSFPYesRadioBtn);
	mpAddressSFPBtnGroup.add(mpAddressSFPNoRadioBtn);
	mpPresentAddressPanel.add(mpAddressSFPYesRadioBtn);
	mpPresentAddressPanel.add(mpAddressSFPNoRadioBtn);
	
	// Permanent address, first column. New caption labels replace the array entries, while the
	// present-address captions stay in their panel, because the array only holds references.
	for(int i=1;i<7;i++)
	{
		mpAddressInfoLabels[i]=new JLabel(this.resourceBundle.getString(mpAddressLabelNames[i]));
		mpPermanentAddressInfoDisplayLabels[i]=new JLabel();
		mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
		mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
		mpAddressInfoLabels[i].setBounds(15,23*i,180,20);
		// The permanent block has no same-for-permanent row. Row 6 is hidden, caption and value
		// both.
		if(i==6)
		{
			mpAddressInfoLabels[i].hide();
			mpPermanentAddressInfoDisplayLabels[i].hide();
			
		}
		mpPermanentAddressInfoDisplayLabels[i].setBounds(150,23*i,220,20);
		mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
		mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		
	}
	
	// Permanent address, second column. It sits 5 pixels right of the present block at x 450 and
	// 10 pixels left at x 640. Row y values are the same, 23 to 115.
	for(int i=7;i<12;i++)
	{
		mpAddressInfoLabels[i]=new JLabel(this.resourceBundle.getString(mpAddressLabelNames[i]));
		mpPermanentAddressInfoDisplayLabels[i]=new JLabel();
		mpAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPermanentAddressInfoDisplayLabels[i].setOpaque(true);
		mpPermanentAddressInfoDisplayLabels[i].setBackground(searchFieldColr);
		mpPermanentAddressInfoDisplayLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpAddressInfoLabels[i].setBounds(450,23*i-138,180,20);
		mpPermanentAddressCombo[i] = new JLabel();
		mpPermanentAddressCombo[i].setOpaque(true);
		mpPermanentAddressCombo[i].setBackground(searchFieldColr);
		mpPermanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpPermanentAddressCombo[i].setBounds(640,23*i-138,220,20);
		if(i==11)
		{
			mpPermanentAddressInfoDisplayLabels[i].setBounds(640,23*i-138,220,20);
			mpPermanentAddressCombo[i].hide();
		}
	    mpPermanentAddressPanel.add(mpAddressInfoLabels[i]);
		mpPermanentAddressPanel.add(mpPermanentAddressCombo[i]);
		mpPermanentAddressPanel.add(mpPermanentAddressInfoDisplayLabels[i]);
		
	}
	
	mpPresentAddressPanel.setBackground(Color.WHITE);
	mpAddressPanel.setBackground(Color.white);
	
	// Each address goes to one block by type: type 1 fills present, any other value fills
	// permanent. Every address also sets the Yes or No button, so the last one in the list decides
	// which stays selected. An empty list leaves every field blank and neither button selected.
	List<AddressDto> addressList = searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getAddressDtoList();
	for (AddressDto addressDto : addressList) {
		if(addressDto.isIsSameForPermanent()==true)
			mpAddressSFPYesRadioBtn.setSelected(true);
		else{
			mpAddressSFPNoRadioBtn.setSelected(true);
			mpPresentAddressBorderPanel.setVisible(false);
		}
		if(addressDto.getAddressType()==1){
			mpAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
            mpAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
            mpAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
            mpAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
            mpAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
			mpPresentAddressCombo[7].setText(addressDto.getCountryName());
            mpPresentAddressCombo[8].setText(addressDto.getStateName());
            mpPresentAddressCombo[9].setText(addressDto.getDistrict());
            
            // A null police station, or one equal to "DEFAULT_VALUE" in any letter case, leaves
            // the field blank.
            if(addressDto.getPoliceStation()!= null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
            mpPresentAddressCombo[10].setText(addressDto.getPoliceStation());
            
            // A pincode of zero or less is treated as absent and leaves the label empty. For
            // example, 0 shows nothing and 500001 shows "500001".
            if(addressDto.getPinCode()>0)
            	mpAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
			
		}else{
			mpPermanentAddressInfoDisplayLabels[1].setText(addressDto.getHouseNumber());
            mpPermanentAddressInfoDisplayLabels[2].setText(addressDto.getStreetName());
            mpPermanentAddressInfoDisplayLabels[3].setText(addressDto.getColonyLocalityArea());
            mpPermanentAddressInfoDisplayLabels[4].setText(addressDto.getVillageTownCity());
            mpPermanentAddressInfoDisplayLabels[5].setText(addressDto.getTehsilBlockMandal());
			mpPermanentAddressCombo[7].setText(addressDto.getCountryName());
            mpPermanentAddressCombo[8].setText(addressDto.getStateName());
            mpPermanentAddressCombo[9].setText(addressDto.getDistrict());
            if(addressDto.getPoliceStation()!= null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
            mpPermanentAddressCombo[10].setText(addressDto.getPoliceStation());

            if(addressDto.getPinCode()>0)
            	mpPermanentAddressInfoDisplayLabels[11].setText(String.valueOf(addressDto.getPinCode()));
            
		}
	}
    
	// The hand-built present and permanent panels are held only through mpAddressPanel and its
	// children. The value returned is the separately built address information panel.
	return missingPersonAddressPanel;
	
	}
	
	/**
	 * View MP other tab.
	 *
	 * @param searchMissingPersonbaseDTO
	 *            the search missing personbase DTO
	 * @return the j panel
	 */
	public JPanel viewMPOtherTab(final MissingPersonbaseDTO searchMissingPersonbaseDTO)
	
	{
		// Builds the other-details tab: nationality, religion, category and the like in two
		// columns, the ornament and mental status rows, passport rows shown only when needed, and
		// a table of ID numbers.
		logger.log(JalvoviaLogger.INFO,"viewMPOtherTab(MissingPersonbaseDTO searchMissingPersonbaseDTO)");
		final JPanel mpOtherInfoPanel = new JPanel();
		mpOtherInfoPanel.setLayout(null);
		mpOtherInfoPanel.setVisible(true);
		mpOtherInfoPanel.setBounds(0,1,width,430);
		
		// b counts rows in the first column. It advances in step with x, so row x is placed at y =
		// 23*x.
		int b=1;
		// Keys 1 to 11 label the fields. Keys 12 to 14 become the three ID table column headers.
		String mpOtherInfoLabelNames[] = {
				    "",
					"Missing_Per_Nationality",
					"Missing_per_IDType",
					"Missing_Per_Number",
					"Missing_Per_PassportIssuePlace",
					"Missing_Per_PassportIssueDate",
					"Missing_Per_RELIGION",
					"Missing_Per_CATEGORY",
					"Missing_Per_CasteTribe",
					"Missing_Per_Education",
					"Missing_Per_IncomeGroup",
					"Missing_Per_Occupation",
					"Missing_Per_SNO",
					"Missing_per_IDType",
					"Missing_Per_Number",
					"Missing_Per_Add"
		};
		
		final JLabel[] mpOtherInfoLabels = new JLabel[mpOtherInfoLabelNames.length];
		final JLabel[] mpOtherInfoDisplaylabels = new JLabel[mpOtherInfoLabelNames.length];
		
		// First column, rows 1 to 5 at x 10 and 200, y 23 to 115. Only nationality, row 1, is
		// shown at first. ID type is hidden, and the number and passport rows 3 to 5 stay hidden
		// until a passport ID is found.
		for(int x=1;x<6;x++)
		{	
			
			mpOtherInfoLabels[x]= new JLabel(this.resourceBundle.getString(mpOtherInfoLabelNames[x]));
			mpOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpOtherInfoDisplaylabels[x]=new JLabel();
			mpOtherInfoDisplaylabels[x].setOpaque(true);
			mpOtherInfoDisplaylabels[x].setBackground(searchFieldColr);
			mpOtherInfoDisplaylabels[x].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			mpOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
			mpOtherInfoLabels[x].setBounds(10,23*b,150,20);
			
			// Nationality is shown in its own field at y 23. The array value label in slot 1 is
			// hidden.
			if(x==1)
			{
				mpOtherInfoNationalityCombo=new JLabel();
				mpOtherInfoNationalityCombo.setOpaque(true);
				mpOtherInfoNationalityCombo.setBackground(searchFieldColr);
				mpOtherInfoNationalityCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoNationalityCombo.setBounds(200,23*b,220,20);
				mpOtherInfoDisplaylabels[x].hide();
				mpOtherInfoPanel.add(mpOtherInfoNationalityCombo);
			}
			// ID type is hidden entirely, caption, field and value label. ID types appear only in
			// the table at the bottom.
			if(x==2)
			{
				mpOtherInfoIDTypeCombo = new JLabel();
				mpOtherInfoIDTypeCombo.setOpaque(true);
				mpOtherInfoIDTypeCombo.setBackground(searchFieldColr);
				mpOtherInfoIDTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoIDTypeCombo.setBounds(200,23*b,220,20);
				mpOtherInfoDisplaylabels[x].hide();
			    mpOtherInfoIDTypeCombo.hide();
				mpOtherInfoPanel.add(mpOtherInfoIDTypeCombo);
				mpOtherInfoLabels[x].hide();
				
			}
			if(x==4 || x==5 || x==3)
			{
				mpOtherInfoLabels[x].hide();
				mpOtherInfoDisplaylabels[x].hide();
			}
			mpOtherInfoDisplaylabels[x].setBounds(200,23*b,220,20);	
		    mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
		    mpOtherInfoPanel.add(mpOtherInfoDisplaylabels[x]);
	
		    mpOtherInfoPanel.add(mpOtherInfoLabels[x]);
		    mpOtherInfoPanel.add(mpOtherInfoDisplaylabels[x]);
		    b++;
		}
		
		int c=1;
		
		// Second column, rows 6 to 11 at x 450 and 600, y 23*c from 23 (religion) to 138
		// (occupation). Each row's value is shown in a dedicated field, and its array value label
		// is hidden.
		for(int j=6;j<12;j++){
		   mpOtherInfoLabels[j] = new JLabel(this.resourceBundle.getString(mpOtherInfoLabelNames[j]));
		   mpOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		   mpOtherInfoDisplaylabels[j] =new JLabel();
		   mpOtherInfoDisplaylabels[j].setOpaque(true);
		   mpOtherInfoDisplaylabels[j].setBackground(searchFieldColr);
		   mpOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
		   mpOtherInfoLabels[j].setBounds(450,23*c,150,20);
		   if(j==6)
		   {
			   mpOtherInfoReligionCombo = new JLabel();
			   mpOtherInfoReligionCombo.setBackground(Color.white);
			   mpOtherInfoReligionCombo.setOpaque(true);
			   mpOtherInfoReligionCombo.setBackground(searchFieldColr);
			   mpOtherInfoReligionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			   mpOtherInfoReligionCombo.setBounds(600,23*c,220,20);
			   mpOtherInfoDisplaylabels[j].hide();
		   } 
		   // This runs on every pass, but the religion field only exists from the first pass, j =
		   // 6, onward. Re-adding the same instance only moves it within the panel.
		   mpOtherInfoPanel.add(mpOtherInfoReligionCombo);
		   if(j==7)
		   {
			   mpOtherInfoCategoryCombo = new JLabel();
			   mpOtherInfoCategoryCombo.setOpaque(true);
			   mpOtherInfoCategoryCombo.setBackground(searchFieldColr);
			   mpOtherInfoCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			   mpOtherInfoCategoryCombo.setBounds(600,23*c,220,20);
			   mpOtherInfoDisplaylabels[j].hide();
			   mpOtherInfoPanel.add(mpOtherInfoCategoryCombo);	 
		    }
		   
		   if(j==8)
		   {
			   mpOtherInfoCasteCombo = new JLabel();
			   mpOtherInfoCasteCombo.setOpaque(true);
			   mpOtherInfoCasteCombo.setBackground(searchFieldColr);
			   mpOtherInfoCasteCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			   mpOtherInfoCasteCombo.setBounds(600,23*c,220,20);
			   mpOtherInfoDisplaylabels[j].hide();
			   mpOtherInfoPanel.add(mpOtherInfoCasteCombo);		 
		    }
		   
		   if(j==9)
		   {
			   mpOtherInfoEducationCombo = new JLabel();
			   mpOtherInfoEducationCombo.setOpaque(true);
			   mpOtherInfoEducationCombo.setBackground(searchFieldColr);
			   mpOtherInfoEducationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			   mpOtherInfoEducationCombo.setBounds(600,23*c,220,20);
			   mpOtherInfoDisplaylabels[j].hide();
			   mpOtherInfoPanel.add(mpOtherInfoEducationCombo);	 
		    }

		   
		   if(j==10)
		   {
			   mpOtherInfoIncomeGroupCombo = new JLabel();
			   mpOtherInfoIncomeGroupCombo.setOpaque(true);
			   mpOtherInfoIncomeGroupCombo.setBackground(searchFieldColr);
			   mpOtherInfoIncomeGroupCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			   mpOtherInfoIncomeGroupCombo.setBounds(600,23*c,220,20);
			   mpOtherInfoDisplaylabels[j].hide();
			   mpOtherInfoPanel.add(mpOtherInfoIncomeGroupCombo);
		    } 
		   
		   if(j==11)
		   {
			   mpOtherInfoOccupationCombo = new JLabel();
			   mpOtherInfoOccupationCombo.setOpaque(true);
			   mpOtherInfoOccupationCombo.setBackground(searchFieldColr);
			   mpOtherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			   mpOtherInfoOccupationCombo.setBounds(600,23*c,220,20);
			   mpOtherInfoDisplaylabels[j].hide();
			   mpOtherInfoPanel.add(mpOtherInfoOccupationCombo);  
		   }
		   
		   // c advances after the bounds are set, so the six rows take c = 1 to 6.
		   mpOtherInfoDisplaylabels[j].setBounds(600,23*c,220,20);
		   
		   c++;
		   
		   mpOtherInfoPanel.add(mpOtherInfoLabels[j]);
		   mpOtherInfoPanel.add(mpOtherInfoDisplaylabels[j]);
			  
		}
			
		// The caption is wrapped in HTML so that a long text can wrap inside its 150 by 25 box. It
		// starts at y 92, the fourth row of the first column, while the passport rows are hidden.
		final JLabel mpOtherInfoOrnamentLabel=new JLabel("<html><body>"+resourceBundle.getString("Missing_Per_AnyOrnamentsadornotherArticlesFound")+"</body></html>");
		mpOtherInfoOrnamentLabel.setBounds(10, 92,150,25);
		mpOtherInfoOrnamentLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoOrnamentYesRadioBtn=new JRadioButton(this.resourceBundle.getString("Missing_Per_Yes"));
		mpOtherInfoOrnamentYesRadioBtn.setBounds(200,92,72,20);
		mpOtherInfoOrnamentYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		mpOtherInfoOrnamentNoRadioBtn=new JRadioButton(this.resourceBundle.getString("Missing_Per_No"));
		mpOtherInfoOrnamentNoRadioBtn.setBounds(275,92,72,20);
		mpOtherInfoOrnamentNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		ButtonGroup ornamentButtonGrp = new ButtonGroup();
		ornamentButtonGrp.add(mpOtherInfoOrnamentYesRadioBtn);
		ornamentButtonGrp.add(mpOtherInfoOrnamentNoRadioBtn);
		
		
		final JLabel mpOtherInfoDetailsLabel = new JLabel(this.resourceBundle.getString("Missing_Per_IfYesProvidedetails"));
		mpOtherInfoDetailsLabel.setBounds(10,115,150,20);
		mpOtherInfoDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		mpOtherInfoDetailsDisplayLabels = new JLabel();
		mpOtherInfoDetailsDisplayLabels.setOpaque(true);
		mpOtherInfoDetailsDisplayLabels.setBackground(searchFieldColr);
		mpOtherInfoDetailsDisplayLabels.setBounds(200,115,220,20);
		mpOtherInfoDetailsDisplayLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		final JLabel mpOtherInfoMentalStatusLabel = new JLabel(this.resourceBundle.getString("Missing_Per_MentalStatus"));
		mpOtherInfoMentalStatusLabel.setBounds(10,138,150,20);
		mpOtherInfoMentalStatusLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		mpOtherInfoMentalSoundRadioBtn = new JRadioButton(this.resourceBundle.getString("Missing_Per_Sound"));
		mpOtherInfoMentalSoundRadioBtn.setBounds(200,138,72,20);
		mpOtherInfoMentalSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		mpOtherInfomentalUnSoundRadioBtn = new JRadioButton(this.resourceBundle.getString("Missing_Per_UnSound"));
		mpOtherInfomentalUnSoundRadioBtn.setBounds(270,138,78,20);
		mpOtherInfomentalUnSoundRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		
		ButtonGroup soundUnsoundButtonGrp = new ButtonGroup();
		soundUnsoundButtonGrp.add(mpOtherInfoMentalSoundRadioBtn);
		soundUnsoundButtonGrp.add(mpOtherInfomentalUnSoundRadioBtn);
		
		mpOtherInfoPanel.add(mpOtherInfoOrnamentLabel);
		
		mpOtherInfoPanel.add(mpOtherInfoOrnamentYesRadioBtn);
		mpOtherInfoPanel.add(mpOtherInfoOrnamentNoRadioBtn);
		
		mpOtherInfoPanel.add(mpOtherInfoDetailsLabel);
		mpOtherInfoPanel.add(mpOtherInfoDetailsDisplayLabels);
		
		mpOtherInfoPanel.add(mpOtherInfoMentalStatusLabel);
		mpOtherInfoPanel.add(mpOtherInfoMentalSoundRadioBtn);
		
		// All four buttons are disabled once built, so the stored values decide the selection and
		// the user cannot change it.
		mpOtherInfoMentalSoundRadioBtn.setEnabled(false);
		mpOtherInfomentalUnSoundRadioBtn.setEnabled(false);
		mpOtherInfoOrnamentYesRadioBtn.setEnabled(false);
		mpOtherInfoOrnamentNoRadioBtn.setEnabled(false);
		mpOtherInfoPanel.add(mpOtherInfomentalUnSoundRadioBtn);
		
		// MP Other Info ID Proof Table
			
			this.mpOtherInfoTableModel= new DefaultTableModel() {
				@Override
				public boolean isCellEditable(int row, int column) {
					logger.log(JalvoviaLogger.INFO,
							"isCellEditable(int row, int column)");
					return false;
				}
			};
		 
			this.mpOtherInfoIDNoTable=new JTable(this.mpOtherInfoTableModel);
			this.mpOtherInfoIDNoTable.setFocusable(false);
		
			// The three headers are serial number, ID type and number. Rows are appended below in
			// the same column order.
			this.mpOtherInfoTableModel.addColumn(this.resourceBundle.getString(mpOtherInfoLabelNames[12]));
			this.mpOtherInfoTableModel.addColumn(this.resourceBundle.getString(mpOtherInfoLabelNames[13]));
			this.mpOtherInfoTableModel.addColumn(this.resourceBundle.getString(mpOtherInfoLabelNames[14]));
		
			this.mpOtherInfoIDNoTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		    this.mpOtherInfoIDNoTable.getColumnModel().getColumn(1).setPreferredWidth(450);
		    this.mpOtherInfoIDNoTable.getColumnModel().getColumn(2).setPreferredWidth(450);
	
		    JTableHeader anHeader = this.mpOtherInfoIDNoTable.getTableHeader();
		    anHeader.setPreferredSize(new Dimension(950,22));
		    anHeader.setForeground(Color.WHITE);
		    anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		    anHeader.setBackground(Color.decode("#2b6ac1"));
		    this.mpOtherInfoIDNoTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
	
          // The scroll pane spans y 250 to 350, inside the table frame added later at y 230 to
          // 360.
          this.mpOtherInfoIDNoTableScrollPane = new JScrollPane(this.mpOtherInfoIDNoTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
          mpOtherInfoPanel.add(this.mpOtherInfoIDNoTableScrollPane);
          this.mpOtherInfoIDNoTableScrollPane.setBounds(10, 250, 950, 100); 
          
          mpOtherInfoReligionCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getReligion());
          mpOtherInfoCategoryCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getCategory());
          mpOtherInfoCasteCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getCastTribe());
         
          // The tooltip repeats the full caste or tribe text, which stays readable when the
          // 220-pixel label cuts it off. The income group below works the same way.
          mpOtherInfoCasteCombo.setToolTipText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getCastTribe());
          
          mpOtherInfoIncomeGroupCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getIncomeGroup());
         
          mpOtherInfoIncomeGroupCombo.setToolTipText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getIncomeGroup());
          
          mpOtherInfoEducationCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getEducation());
          mpOtherInfoOccupationCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOccupation());
          
        
          // Nationality is taken from the personal info DTO. The other fields on this tab come
          // from the other info DTO.
          mpOtherInfoNationalityCombo.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().getNationality());
             
          // Every entry adds one table row. An empty list leaves the table empty and the passport
          // rows hidden.
          List <TableModelDto> IDTypeList =searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
          for (TableModelDto tableModelDto : IDTypeList) {
				
			
          
				// ID type key "1" shows the passport fields and moves the rows below down
				if(tableModelDto.getColumnOneKey().equalsIgnoreCase("1")) {
					
					// The passport issue place goes into the row 4 value label at y 92. That label
					// has existed since the first loop but was hidden.
					mpOtherInfoDisplaylabels[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		         mpOtherInfoDisplaylabels[4].setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getPassportIssuePlace());
				
				
				// Each row below the passport block moves down 46 pixels, which is two rows:
				// ornament 92 to 138, details 115 to 161, mental status 138 to 184. This frees y
				// 92 and y 115 for the passport place and date rows.
				mpOtherInfoOrnamentLabel.setBounds(10,138,150,25);
				mpOtherInfoOrnamentYesRadioBtn.setBounds(200,138,72,20);
				mpOtherInfoOrnamentNoRadioBtn.setBounds(275,138,72,20);
				mpOtherInfoDetailsLabel.setBounds(10,161,150,20);
				mpOtherInfoDetailsDisplayLabels.setBounds(200,161,220,20);
				mpOtherInfoMentalStatusLabel.setBounds(10,184,150,20);
				mpOtherInfoMentalSoundRadioBtn.setBounds(200,184,72,20);
				mpOtherInfomentalUnSoundRadioBtn.setBounds(270,184,78,20);
				
				mpOtherInfoLabels[4].setVisible(true);
				mpOtherInfoLabels[5].setVisible(true);
				mpOtherInfoDisplaylabels[4].setVisible(true);
				mpOtherInfoDisplaylabels[5].setVisible(true);

				// A null issue date leaves its label empty, but the passport rows stay visible. A
				// non-null date is turned into text by JalvoviaFormatUtils.getStringFromUtil.
				if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()!=null){
		        mpOtherInfoDisplaylabels[5].setText(JalvoviaFormatUtils.getStringFromUtil(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getPassportIssueDate()));
				mpOtherInfoDisplaylabels[5].setVisible(true);
		        mpOtherInfoDisplaylabels[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				mpOtherInfoLabels[5].setVisible(true);	}}
				// Rows are numbered from the table's current row count, so the entries get 1, 2, 3
				// in list order, whatever their ID type.
				this.mpOtherInfoTableModel.addRow(new Object[]{mpOtherInfoIDNoTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnTwoName()});
				
			}
			// Exactly one of the two disabled buttons is selected: sound when the flag is true,
			// unsound otherwise.
			if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().isIsMentallySound())
			 mpOtherInfoMentalSoundRadioBtn.setSelected(true);
			else
			 mpOtherInfomentalUnSoundRadioBtn.setSelected(true);	
			// Ornament details are shown only when the wearing-ornament flag is set. Otherwise the
			// details label stays empty and No is selected.
			if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().isIsWearingOrnament()){
			 mpOtherInfoOrnamentYesRadioBtn.setSelected(true);
			 mpOtherInfoDetailsDisplayLabels.setText(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails());
			 
			 
			 if(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails()!=null && !searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails().isEmpty()){
					int leng=searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails().length();
					// Details of 30 characters or more get a tooltip split by MultiLineTooltips.
					// Shorter ones reuse the label text. For example, 29 characters give a
					// one-line tooltip and 30 give a split one.
					if(leng>=30){
						mpOtherInfoDetailsDisplayLabels.setToolTipText(MultiLineTooltips.splitToolTip(searchMissingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().getOrnamentDetails()));
					}else
						mpOtherInfoDetailsDisplayLabels.setToolTipText(mpOtherInfoDetailsDisplayLabels.getText());
				}
			}
			else
			 mpOtherInfoOrnamentNoRadioBtn.setSelected(true);	
			
		
		 
		
		// This frame, at y 12 to 222, is added after the fields, so Swing paints it behind them.
		// Its height covers the lowest moved row, which ends at y 204.
		final JPanel mpOtherInfoBorderPanel = new JPanel();
		TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		mpOtherInfoBorderPanel.setBackground(Color.white.brighter());
		mpOtherInfoBorderPanel.setBorder(leftGDBorder);
		mpOtherInfoBorderPanel.setBounds(7, 12,983, 210);
		mpOtherInfoBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		mpOtherInfoPanel.add(mpOtherInfoBorderPanel);
		
		//Border Panel for Other Information Table;
		
		final JPanel mpTableBorderPanel = new JPanel();
		TitledBorder leftGDBorder1 = BorderFactory.createTitledBorder("");
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		mpTableBorderPanel.setBackground(Color.white.brighter());
		mpTableBorderPanel.setBorder(leftGDBorder1);
		mpTableBorderPanel.setBounds(7, 230, 980, 130);
		mpTableBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
		
		
		mpOtherInfoPanel.add(mpTableBorderPanel);
		// The caller receives one panel holding both field columns, the ornament and mental status
		// rows, the ID table and both frames.
		return mpOtherInfoPanel;
		
	}
	
	
}
