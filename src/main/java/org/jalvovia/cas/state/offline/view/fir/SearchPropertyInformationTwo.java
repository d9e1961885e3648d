/*
 * Builds display-only search views of one property-of-interest record for four categories:
 * currency, cultural property, document and drugs. Each *Selected method fills a caller-supplied
 * panel with absolutely positioned labels, empty value holders, disabled radio buttons and
 * non-editable text areas, and creates Save, Clear and Close buttons, of which only Close is left
 * visible. The constructor must run first, because every method reads rbJLabel for label text,
 * propInfoJFrame for Close, and in two views commonList for Save. All Browse buttons write the
 * chosen file into the shared poiFile field, and the Save listeners both read that field and
 * append a category DTO to a shared list.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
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
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

public class SearchPropertyInformationTwo implements FIRInterface {
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
/**
 * Resource bundle, set only by the constructor, that turns every label key in this class into
 * display text; ResourceBundle.getString throws MissingResourceException for a key the bundle
 * lacks.
 */
private ResourceBundle rbJLabel;
    JButton           saveButtonOfPOIMain;
	JLabel            propInfoYesJCB;
	JLabel			  drugsJCB;
	JLabel			  methodOfConcealmentCombo;
	JPanel            descriptionJPanel;
    private JScrollPane automobileJScrollPane;
    JPanel            blankHeaderJPanel;
    /**
     * Dialog that hosts the views; the Close button of every category disposes it, so closing any
     * one view closes the whole dialog.
     */
    private final JDialog    propInfoJFrame;
    private JScrollPane culPropJScrollPane;
    private ButtonGroup btnGroup;
    private JScrollPane drugsJTextAreaJSP;
    private JTextArea validationArea;
    public JTextArea drugsDescTextArea;
/**
 * Nine slots, but currencySelected creates only indices 0 to 4, for the rows from number of pieces
 * to estimated value.
 */
protected	JLabel currencyTxtFld[]    = new JLabel[9];
	/**
	 * These hold resource keys rather than display text; each is passed through rbJLabel before it
	 * is shown, except in culturalPropertySelected, which puts the Save, Clear and Close keys on
	 * its buttons as they are.
	 */
	private String Invest_Upload_Document="Invest_Upload_Document";
	private String Invest_Description="Invest_Description";
	private String Clear="Clear";
	private String Close="Close";
	private String Save="Save";
	private String Invest_Browse ="Invest_Browse";
    /**
     * Index 0 is left blank so that an index matches a layout row: currencySelected puts indices 1
     * to 10 in the left column at y = 30 * i, and 11 to 17 in the right column.
     */
    String  currJLabelString[]  ={"", "Invest_Currency_Type", "Invest_Country", "Invest_No_of_Pieces_of_Currency", "Invest_Series", "Invest_Serial_Number(s)", "Invest_Denomination", "Invest_Estimated_Value(inRs)", "Invest_Quality", "Invest_Design", Invest_Upload_Document, "Invest_Water_Mark", "Invest_Ashoka_Pillar_Water_Mark", "Invest_Mahatma_Gandhi_Water_Mark", "Invest_Fluorescene(UnderUVlight)", "Invest_Security_Thread", "Invest_Crackling_Sound", "Invest_Other_visible"};
    /**
     * Sized from currJLabelString, so adding a key there grows this array, but the index ranges in
     * currencySelected must be changed as well for the new key to appear.
     */
    private JLabel    currJLabel[] = new JLabel[currJLabelString.length];
	JALVOVIAOfflineValidation                   jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation                   validate     = new JALVOVIAValidation();
	JLabel                      materialCombo;
	JLabel                      culturalTypeCombo;
	JLabel                      nomenClatureCombo;
	JLabel                      specialFeatureCombo;
	Map                         materialMap;
	Map                         culturalTypeMap;
	Map                         nomenMap;
	Map                         specialMap;
	List 						personalInfoRelationArrayList;
  	/**
  	 * currencySelected-style reallocation happens here too: culturalPropertySelected replaces this
  	 * array and fills indices 0 to 9.
  	 */
  	JLabel  culPropTxtFld[] = new JLabel[14];
JLinkButton linkButtonCulturalFile= new JLinkButton ();
	JALVOVIAOfflineValidation cctnsofflineValidation;
	SearchPropertyInformation searchPropertyInformation;
	PropertyOfInterestDto                           propertyOfInterestDto;
	/**
	 * culturalPropertySelected sets this back to null on every call, so the first cultural Save
	 * after a rebuild creates a new DTO.
	 */
	CulturalPropertyDto                             pOICulturalPropertyDto=new CulturalPropertyDto ();
	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;
String cul;
List                        commonList;
Map                         propertyPOICategoriesMap;
Map                         natureMap;
Map                         belongsMap;
JLabel			   natureOfPropertySeizedCombo;
JLabel			   propBelongCombo;
JRadioButton            disposalRadioButtonYes;
JRadioButton            disposalRadioButtonNo;
JRadioButton            identificationReqYesButton;
JRadioButton            identificationReqNoButton;
JRadioButton            signatureObtainedPocketButton;
JRadioButton            signatureObtainedBodyButton;
JLabel            keepingValuablePropTextField;
JTable                      propertyDetailTable;
JTextArea                    fileDescriptionArea;
JTextArea                    currencyJTextArea ;
JTextArea                    culFileDescArea ;
	/**
	 * The currency component arrays below are replaced on each currencySelected call; components
	 * from an earlier call stay in their old panel, but these fields then point only at the newest
	 * ones.
	 */
	JLabel                      currencyJCB[]  = new JLabel[4];
	JRadioButton                      currencyRadBtnYes[]  = new JRadioButton[6];
	JRadioButton                      currencyRadBtnNo[]  = new JRadioButton[6];
	ButtonGroup currencyBtnGroup[]  = new ButtonGroup[6];
	JButton    currencyJBtn[]      = new JButton[5];
	/**
	 * Starts non-null, and nothing in this class sets it back to null, so in the currency Save
	 * listener the branch that creates a new DTO is reached only if something else clears this
	 * field.
	 */
	POICurrencyDto                                  pOICurrencyDto=new POICurrencyDto();
	JLabel fileTextField=new JLabel();
	 JLinkButton linkButtonCurrencyFile= new JLinkButton();
	/**
	 * Document label keys; index 0 is blank so that index i lines up with row i. drugsSelected
	 * declares a local array with the same name, which hides this one inside that method.
	 */
	String  jlabelString[]  ={ "", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)","Invest_Lost_Value", Invest_Upload_Document, Invest_Description};
/**
 * Seven slots, of which documentSelected creates only index 0 (document type) and index 1 (lost
 * value).
 */
JLabel                  documentTxtFld[]    = new JLabel[7];
JLabel                	documentJLabel[]     = new JLabel[jlabelString.length];
JButton                		documentBtn[]        = new JButton[3];
POIDocumentDto           pOIDocumentDto=new POIDocumentDto();
JTextArea                    documentTextAreaNo;
JTextArea                    documentJTextArea;
JTextArea                    drugsJTextArea;
	JLabel                      drugsJLabel[]        = new JLabel[15];
  	JLabel  drugsTxtFld[] = new JLabel[8];
	JLinkButton linkButtonDrugsFile= new JLinkButton ();
	JRadioButton drugsRadBtnYes[]    = new JRadioButton[7];
	JRadioButton drugsRadBtnNo[]    = new JRadioButton[7];
	JButton drugsJBtn[]         = new JButton[5];
	JButton               drugsBrowseBtn[]     = new JButton[2];
		/**
		 * drugsSelected declares its own local radBtnButtonGroup, so the groups it builds go into
		 * that local array, not into this field.
		 */
		ButtonGroup radBtnButtonGroup[] = new ButtonGroup[7];
	POIDrugsDto                                     pOIDrugsDto=new POIDrugsDto();
	FileUploadDto                                   fileUploadDTO=new FileUploadDto ();
		FirBaseDto firBaseDto;
	String               ncr;
	String                 fir;
	JLinkButton                 linkButton;
	/**
	 * File shared by every Browse listener and the currency, cultural and document Save listeners;
	 * the last file chosen in any view is the one held here.
	 */
	private File poiFile;
	/**
	 * Breadth and depth sit beside the narrowed height holder in the cultural property view,
	 * giving three 50-pixel boxes on one row.
	 */
	JLabel breadthTextfield;
	JLabel depthTextfield;
	/**
	 * The one JTextField in the document view; it is made non-editable when the view is built.
	 */
	JTextField recoveredValueTextFieldDocument;

    /**
     * Stores the dialog, shared list, table, main-screen controls and category maps for the later
     * *Selected calls; it builds no components itself.
     */
    public SearchPropertyInformationTwo(Map propertyPOICategoriesMap, final JLabel natureOfPropertySeizedCombo, final JLabel propBelongCombo,JRadioButton disposalRadioButtonNo
    		,JRadioButton disposalRadioButtonYes,JRadioButton identificationReqNoButton,JRadioButton identificationReqYesButton
    		,JLabel keepingValuablePropTextField,JRadioButton signatureObtainedPocketButton,JRadioButton signatureObtainedBodyButton 
    		, Map natureMap, Map belongsMap,List commonList,JTable propertyDetailTable,
    		PropertyOfInterestDto propertyOfInterestDto,JButton saveButtonOfPOIMain,JDialog propInfoJFrame,final JLabel propInfoYesJCB
    		,ResourceBundle resourceBundle,final Object propertyInformationSeizure) {
    	this.jalvoviaLogger.log(JalvoviaLogger.INFO, " PropertyInformationTwo(final FirBaseDto propertySeizureBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain, JDialog propInfoJFrame, final JComboBox propInfoYesJCB,  ResourceBundle resourceBundle)");
    	this.propertyOfInterestDto=propertyOfInterestDto;
    	this.saveButtonOfPOIMain=saveButtonOfPOIMain;
    	this.propInfoJFrame=propInfoJFrame;
    	this.commonList=commonList;
    	this.propInfoYesJCB=propInfoYesJCB;
    	this.propertyDetailTable=propertyDetailTable;
    	this.natureOfPropertySeizedCombo=natureOfPropertySeizedCombo;
    	this.propBelongCombo=propBelongCombo;
    	this.disposalRadioButtonNo=disposalRadioButtonNo;
    	this.disposalRadioButtonYes=disposalRadioButtonYes;
    	this.identificationReqNoButton=identificationReqNoButton;
    	this.identificationReqYesButton=identificationReqYesButton;
    this.keepingValuablePropTextField=keepingValuablePropTextField;
    this.signatureObtainedPocketButton=signatureObtainedPocketButton;
    this.signatureObtainedBodyButton=signatureObtainedBodyButton;
        this.propertyPOICategoriesMap = propertyPOICategoriesMap;
        this.natureMap = natureMap;
        this.belongsMap = belongsMap;
		// The last argument must be a SearchPropertyInformation, or this cast throws
		// ClassCastException and the object is never built.
		this.searchPropertyInformation=(SearchPropertyInformation) propertyInformationSeizure;
		this.rbJLabel=resourceBundle;
    }

    /**
     * This method is used to populate POI fields dealing with Currency
     */
	public void currencySelected(JPanel currencyJPanel, PropertyOfInterestDto propertyOfInterestDto,
								 final JLabel propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo
			, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton
			, JLabel keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton) throws SQLException {
    	this.jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside currencySelected(final Map propertyPOICategoriesMap, JPanel currencyJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
    	// Keys for the Save, Clear and Close buttons, in that order; the loop below relies on this
    	// order when it hides indices 0 and 1.
    	String btnString[] = {Save,Clear, Close};
    	// Fresh arrays on each call mean a second currencySelected call adds a second set of
    	// components to whatever panel it is given.
    	currencyJCB = new JLabel[4];
    	currencyRadBtnYes = new JRadioButton[6];
    	currencyRadBtnNo = new JRadioButton[6];
    	currencyBtnGroup = new ButtonGroup[6];
    	// Declared final so the anonymous listener below can refer to it; the button itself is
    	// hidden later, in the upload row.
    	final JButton currencyBrowseBtn=new JButton(rbJLabel.getString(Invest_Browse));
    	currencyJBtn = new JButton[5];
    	fileTextField=new JLabel ();
    	linkButtonCurrencyFile= new JLinkButton ();
    	// On approval this stores the chosen file in poiFile and shows its name on the currency
    	// link button; on cancel nothing changes. Any exception is passed to ShowError instead of
    	// reaching the event thread.
    	currencyBrowseBtn.addActionListener(new ActionListener()
        {
			// A new chooser is created on each click, so the previous directory is not remembered
			// between clicks.
			JFileChooser mlcFileChooser;

			@Override
            public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  currencyBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    // Modal call: it blocks until the user approves or cancels, and "Open" becomes
                    // the approve-button text.
                    int retVal = mlcFileChooser.showDialog(null, "Open");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                    	poiFile = mlcFileChooser.getSelectedFile();
                        if (poiFile.getPath() != null) {
                        	linkButtonCurrencyFile.setText(poiFile.getName());
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        currencyJPanel.setVisible(true);
        // Separate counters for the selection holders (c), the value holders (t) and the radio
        // pairs (r), because each kind takes only some of the rows.
        int c = 0, t = 0, r = 0;
		for (int i = 0; i < currJLabelString.length; i++) {
			// Left column, rows 1 to 10; both branches below do the same thing, so row i sits at y
			// = 30 * i, for example row 3 at y = 90.
			if (i > 0 && i < 11) {
				
				if (i >= 1 && i <= 7) {
					currJLabel[i] = new JLabel(rbJLabel.getString(currJLabelString[i]));
					currencyJPanel.add(currJLabel[i]);
					currJLabel[i].setBounds(5, 30 * i, 200, 40);
					currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				} else

				{
					currJLabel[i] = new JLabel(rbJLabel.getString(currJLabelString[i]));
					currencyJPanel.add(currJLabel[i]);
					currJLabel[i].setBounds(5, 30 * i, 200, 40);
					currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				// The upload row is shifted down one row to y = 330 and hidden; its link button at
				// x = 250 stays visible, and the Browse button at x = 410 is hidden.
				if (i == 10) {
					currJLabel[i].setBounds(5, 30 * (i+1), 200, 20);
					currJLabel[i].setVisible(false);
					linkButtonCurrencyFile.setBounds(250, 30 * (i+1), 150, 20);
					currencyJPanel.add(linkButtonCurrencyFile);
					currencyBrowseBtn.setBounds(410, 30 * (i+1), 80, 20);
					currencyJPanel.add(currencyBrowseBtn);
					currencyBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					currencyBrowseBtn.setBackground(buttonBackGround);
					currencyBrowseBtn.setBorder(buttonBorder);
					currencyBrowseBtn.setVisible(false);
				}
				// Rows 1, 8 and 9 get label holders 0, 1 and 2 at y = 30 * i + 10, which is 40,
				// 250 and 280; the 10-pixel offset centres a 20-pixel holder in the 40-pixel
				// label.
				if (i == 1 || i == 8 || i == 9) {
					currencyJCB[c] = new JLabel();
					currencyJPanel.add(currencyJCB[c]);
					currencyJCB[c].setBounds(250, 30 * i + 10, 150, 20);
					currencyJCB[c].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					c++;
				}
				// The outer test keeps i below 11, so this fills value holders 0 to 4 for rows 3
				// to 7, at y = 100 to 220.
				if ((i >= 3 && i <= 6) || i == 7 || i == 11) {
					currencyTxtFld[t] = new JLabel();
					currencyJPanel.add(currencyTxtFld[t]);
					currencyTxtFld[t].setBounds(250, 30 * i + 10, 150, 20);
					currencyTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					t++;
				}

			}

			// Right column, rows 11 to 17, restart at the top: y = 30 * (i - 10), so row 11 is at
			// 30 and row 17 at 210.
			if (i >= 11 && i <= 17) {
				currJLabel[i] = new JLabel(rbJLabel.getString(currJLabelString[i]));
				currencyJPanel.add(currJLabel[i]);
				currJLabel[i].setBounds(475, 30 * (i - 10), 200, 40);
				currJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Rows 11 to 16 each get a disabled Yes/No pair, indices 0 to 5; grouping the pair
			// lets at most one of them be selected. Row 17 gets the text area below instead.
			if (i >= 11 && i <= 16) {
				currencyRadBtnYes[r] = new JRadioButton(rbJLabel.getString("Yes"));
				currencyJPanel.add(currencyRadBtnYes[r]);
				currencyRadBtnYes[r].setEnabled(false);
				currencyRadBtnYes[r].setBounds(675, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnYes[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				currencyRadBtnNo[r] = new JRadioButton(rbJLabel.getString("No"));
				currencyRadBtnNo[r].setEnabled(false);
				currencyJPanel.add(currencyRadBtnNo[r]);
				currencyRadBtnNo[r].setBounds(735, 30 * (i - 10) + 10, 50, 20);
				currencyRadBtnNo[r].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				currencyBtnGroup[r] = new ButtonGroup();
				currencyBtnGroup[r].add(currencyRadBtnYes[r]);
				currencyBtnGroup[r].add(currencyRadBtnNo[r]);
				r++;
			}
		}
        // The fourth selection holder belongs to row 2, the country row: y = 70 is 30 * 2 + 10,
        // which matches the other holders.
        currencyJCB[3] = new JLabel();
        currencyJPanel.add(currencyJCB[3]);
        currencyJCB[3].setBounds(250, 70, 200, 20);
        currencyJCB[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currencyJTextArea = new JTextArea ();
        currencyJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 

        currencyJTextArea.setWrapStyleWord(true);
        currencyJTextArea.setLineWrap(true);
        currencyJTextArea.setEditable(false);

        // The vertical bar always shows and the horizontal bar never does; at x = 675, y = 220 the
        // pane sits beside the row 17 label at y = 210.
        automobileJScrollPane = new JScrollPane(currencyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        currencyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(675, 220, 200, 80);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Description label and area are placed at y = 360 but hidden, like the upload label.
        JLabel fileDesc = new JLabel(rbJLabel.getString(Invest_Description));
        fileDesc.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        currencyJPanel.add(fileDesc);
        fileDesc.setBounds(5, 360, 200, 20);
        fileDesc.setVisible(false);
        
        fileDescriptionArea = new JTextArea();
        fileDescriptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        fileDescriptionArea.setWrapStyleWord(true);
        fileDescriptionArea.setEditable(false);

        final JScrollPane fileDescriptionScrollPane = new JScrollPane(fileDescriptionArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 360, 150, 50);
        currencyJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        
        // Three buttons 85 pixels apart on one row: x = 630, 715 and 800, at y = 425.
        for (int i = 0,buttonXOffset=0; i < 3; i++){
        	currencyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
        	currencyJPanel.add(currencyJBtn[i]);
        	currencyJBtn[i].setBounds(630+buttonXOffset, 425, 80, 25);
        	currencyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        	currencyJBtn[i].setBackground(elBtnBgColor);
        	currencyJBtn[i].setForeground(elBtnFgColor);
        	buttonXOffset += 85;
		}
        // Only Close stays visible, so the Save listener below runs only if something makes that
        // button visible.
        currencyJBtn[0].setVisible(false);
        currencyJBtn[1].setVisible(false);
        // Save adds the currency DTO to commonList. This is the field, because this method has no
        // commonList parameter.
        currencyJBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

            	// Creates a DTO and registers it both in the nested record's currency list and in
            	// commonList.
            	if (pOICurrencyDto == null) {

					pOICurrencyDto = new POICurrencyDto();
					propertyOfInterestDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
					commonList.add( pOICurrencyDto);
				} else {
					// Reloads poiFile from the DTO's upload, replacing any file chosen through
					// Browse, and appends the same DTO again, so repeated presses put duplicate
					// entries into commonList.
					if (pOICurrencyDto.getFileUploadDto() != null)
						poiFile = pOICurrencyDto.getFileUploadDto().getFile();

					commonList.add( pOICurrencyDto);
				}
            }
        });

        // Close disposes the shared dialog; no data is saved.
        currencyJBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  currencyJBtn[2]");
            	propInfoJFrame.dispose();
            }
        });
    }
    
    /**
     * This method is used to populate POI fields dealing with Cultural Property
     */
	
    public void culturalPropertySelected(JPanel culPropJPanel,  PropertyOfInterestDto propertyOfInterestDto, final JComboBox propInfoYesJCB, JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo
			, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton
			, JLabel keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton) {
    	this.jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside culturalPropertySelected(final Map propertyPOICategoriesMap, JPanel culPropJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        // Unlike the other views, these keys are put on the buttons without passing through
        // rbJLabel, so the buttons show the raw strings.
        String plusMinusStr[]={Save,Clear,Close};
        // Index 0 is blank so that index i matches row i; indices 1 to 8 go to the left column, 9
        // to 13 to the right, and 14 is the hidden description.
        String culPropLabelStr[] = { "", "Invest_Type_of_Property", "Invest_Estimated_Value(inRs)", "Invest_Material_Used", "Invest_Nomenclature", "Invest_Height_Breadth_Depth_in(cm-mm)", "Invest_Weight_in_KgGm", "Invest_Age_AD_BC", Invest_Upload_Document, "Invest_Special_Feature", "Invest_Photograph_Collected", "Invest_ASI_Certificate_No", "Insurance_certificate_No","Invest_Name_of_Insurance_Company", Invest_Description};
        culPropTxtFld = new JLabel[14];
		linkButtonCulturalFile= new JLinkButton (); 
		JLabel                    culPropJLabel[]    = new JLabel[culPropLabelStr.length];
        JButton                   culPropJButton[]           = new JButton[3];
        final JButton               culPropBrowseBtn   = new JButton(rbJLabel.getString(Invest_Browse));
        // Clearing the DTO here makes the first Save press after each rebuild take the create
        // branch of the listener below.
        pOICulturalPropertyDto=null;
        culPropJPanel.setVisible(true);
        // The listener reads linkButtonCulturalFile when it fires, so it updates the instance
        // created in the upload-row step, not the one created a few lines above.
        culPropBrowseBtn.addActionListener(new ActionListener()
        {
			JFileChooser mlcFileChooser;

			@Override
            public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  culPropBrowseBtn");
                try {
                    mlcFileChooser = new JFileChooser();
                    mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = mlcFileChooser.showDialog(null, "Chooser");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
        				poiFile = mlcFileChooser.getSelectedFile();
                        if (poiFile.getPath() != null) {
                        	linkButtonCulturalFile.setText(poiFile.getName());
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        for (int i = 0; i < culPropLabelStr.length; i++) {
            if (i > 0 && i < 9) {
            	// Both branches lay out the label at y = 30 * i + 5, for example row 2 at 65.
            	if(i==1){
                culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(5, 30 * i+5, 200, 20);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            	}else{
            		    culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                        culPropJPanel.add(culPropJLabel[i]);
                        culPropJLabel[i].setBounds(5, 30*i+5, 200, 20);
                        culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            	}
                // Upload row: the label moves to y = 275 and is hidden, Browse at x = 405 is
                // hidden, and a new link button at x = 250 is added to show the file name.
                if (i == 8) {
					culPropJLabel[i].setBounds(5, 275, 200, 20);
					culPropJLabel[i].setVisible(false);
					culPropJPanel.add(culPropBrowseBtn);
					culPropBrowseBtn.setBounds(405,275, 100, 20);
					culPropBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
					culPropBrowseBtn.setVisible(false);
					// Replaces the link button created near the top of this method; only this
					// instance is added to the panel.
					linkButtonCulturalFile =new JLinkButton ();
					culPropJPanel.add(linkButtonCulturalFile);
					linkButtonCulturalFile.setBounds(250,275, 150, 20);
					linkButtonCulturalFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
            }
            // Right-column labels at y = 30 * (i - 8) + 30: row 10 at 90, row 11 at 120, row 12 at
            // 150, row 13 at 180.
            if (i >= 10 && i <= 13) {
                culPropJLabel[i] = new JLabel(rbJLabel.getString(culPropLabelStr[i]));
                culPropJPanel.add(culPropJLabel[i]);
                culPropJLabel[i].setBounds(450, 30 * (i - 8)+30, 200, 40);
                culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // Rows 11 to 13 use value holders 7 to 9, at y = 30 * (i - 8) + 40, which is 130,
                // 160 and 190.
                if(i>=11 && i<=13){
                	culPropTxtFld[i - 4] = new JLabel();
                    culPropJPanel.add(culPropTxtFld[i - 4]);
                    culPropTxtFld[i - 4].setBounds(660, 30 * (i - 8)+40, 150, 20);
                    culPropTxtFld[i - 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    				culPropTxtFld[i - 4].setOpaque(true);
    				culPropTxtFld[i - 4].setBackground(searchFieldColr);
    				
                }
            }
            // Rows 1 to 7 use value holders 0 to 6 at y = 30 * i + 10, for example holder 2 for
            // row 3 at y = 100.
            if (i > 0 && i < 8) {
            	
                culPropTxtFld[i - 1] = new JLabel();
                culPropJPanel.add(culPropTxtFld[i - 1]);
                culPropTxtFld[i - 1].setBounds(250, 30 * i+10, 150, 20);
                culPropTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				culPropTxtFld[i - 1].setOpaque(true);
				culPropTxtFld[i - 1].setBackground(searchFieldColr);
				
                // Row 5 holds height, breadth and depth: holder 4 shrinks to 50 pixels at x = 250,
                // and two more holders go at x = 302 and 355.
                if(i == 5 ){
                	culPropTxtFld[i - 1].setBounds(250, 30 * i+10, 50, 20);
                	breadthTextfield = new JLabel();
                	breadthTextfield.setBounds(302, 30 * i+10, 50, 20);
                	breadthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                	breadthTextfield.setOpaque(true);
                	breadthTextfield.setBackground(searchFieldColr);
                	culPropJPanel.add(breadthTextfield);           	
                	
                	 depthTextfield = new JLabel();
                	 depthTextfield.setBounds(355, 30 * i+10, 48, 20);
                	 depthTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                	 depthTextfield.setOpaque(true);
                	 depthTextfield.setBackground(searchFieldColr);
                	 culPropJPanel.add(depthTextfield);           	
                }
            }
            
        }
       
        // Special-feature label at the top of the right column, y = 30, above the photograph row
        // at 90.
        culPropJLabel[9] = new JLabel(rbJLabel.getString(culPropLabelStr[9]));
        culPropJPanel.add(culPropJLabel[9]);
        culPropJLabel[9].setBounds(450, 30, 200, 40);
        culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // This area and its scroll pane are hidden further down; specialFeatureCombo takes their
        // place.
        JTextArea culPropSpclFeatureTextArea = new JTextArea ();
        culPropSpclFeatureTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 

        culPropSpclFeatureTextArea.setWrapStyleWord(true);
        culPropSpclFeatureTextArea.setLineWrap(true);
        culPropSpclFeatureTextArea.setEditable(false);
        culPropSpclFeatureTextArea.setOpaque(true);
        culPropSpclFeatureTextArea.setBackground(searchFieldColr);
        culPropJScrollPane = new JScrollPane(culPropSpclFeatureTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        culPropJPanel.add(culPropJScrollPane);
        culPropJScrollPane.setBounds(660, 40, 200, 60);
            // The photograph-collected Yes/No pair at y = 103 sits in the row of label 10 (y = 90,
            // height 40); both buttons are disabled.
            culPropRadBtnYes = new JRadioButton(rbJLabel.getString("Yes"));
            culPropJPanel.add(culPropRadBtnYes);
            culPropRadBtnYes.setBounds(660, 103, 50, 20);
            culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            culPropRadBtnYes.setEnabled(false);
            culPropRadBtnNo = new JRadioButton(rbJLabel.getString("No"));
            culPropJPanel.add(culPropRadBtnNo);
            culPropRadBtnNo.setBounds(720, 103, 50, 20);
            culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            culPropRadBtnNo.setEnabled(false);
        btnGroup=new ButtonGroup ();
        btnGroup.add(culPropRadBtnYes);
        btnGroup.add(culPropRadBtnNo);
        // materialCombo takes the place of value holder 2, which is hidden: same row 3, y = 100.
        materialCombo = new JLabel();
        culPropTxtFld[2].hide();
        materialCombo.setOpaque(true);
        materialCombo.setBackground(searchFieldColr);
        culPropJPanel.add(materialCombo);
        materialCombo.setBounds(250, 100, 150, 20);
        materialCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // culturalTypeCombo replaces holder 0 in row 1 at y = 40.
        culturalTypeCombo = new JLabel();
        culturalTypeCombo.setOpaque(true);
		culturalTypeCombo.setBackground(searchFieldColr);
        culPropTxtFld[0].hide();
        culPropJPanel.add(culturalTypeCombo);
        culturalTypeCombo.setBounds(250, 40, 150, 20);
        culturalTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // nomenClatureCombo replaces holder 3 in row 4 at y = 130.
        nomenClatureCombo = new JLabel();
		 nomenClatureCombo.setOpaque(true);
		 nomenClatureCombo.setBackground(searchFieldColr);
        culPropTxtFld[3].hide();
        culPropJPanel.add(nomenClatureCombo);
        nomenClatureCombo.setBounds(250, 130, 150, 20);
        nomenClatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // specialFeatureCombo sits where the hidden special-feature scroll pane was, at x = 660, y
        // = 40.
        specialFeatureCombo = new JLabel();
        specialFeatureCombo.setOpaque(true);		
		specialFeatureCombo.setBackground(searchFieldColr);
        culPropSpclFeatureTextArea.hide();
        culPropJScrollPane.hide();
        culPropJPanel.add(specialFeatureCombo);
        specialFeatureCombo.setBounds(660, 40, 150, 20);
        specialFeatureCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Description label and its scroll pane at y = 305 are added but hidden.
        culPropJLabel[14] = new JLabel(rbJLabel.getString(culPropLabelStr[14]));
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
        final JScrollPane fileDescriptionScrollPane = new JScrollPane(culFileDescArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fileDescriptionScrollPane.setBounds(250, 305, 150, 50);
        culPropJPanel.add(fileDescriptionScrollPane);
        fileDescriptionScrollPane.setVisible(false);
        // Replaces the area's document with a LimitedDocument built with 100; this happens after
        // the wrap settings, which do not depend on the document.
        culFileDescArea.setDocument(new LimitedDocument(100));
        culFileDescArea.setEditable(false);
        // Button row at y = 370, x = 630, 715 and 800.
        for (int i = 0,buttonXOffset=0; i <3; i++){
        	culPropJButton[i] = new JButton(plusMinusStr[i]);
        	culPropJPanel.add(culPropJButton[i]);
        	culPropJButton[i].setBounds(630+buttonXOffset, 370, 80, 25);
        	culPropJButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        	culPropJButton[i].setBackground(elBtnBgColor);
        	culPropJButton[i].setForeground(elBtnFgColor);
        	buttonXOffset += 85;
		}
        culPropJButton[0].setVisible(false);
        culPropJButton[1].setVisible(false);
        // A red-bordered message area at y = 455, added to the panel but hidden.
        validationArea = new JTextArea();
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		culPropJPanel.add(validationArea);
		validationArea.setVisible(false);
        culPropJButton[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	if (pOICulturalPropertyDto == null) {
            		pOICulturalPropertyDto = new CulturalPropertyDto();
					propertyOfInterestDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);
					commonList.add(pOICulturalPropertyDto);
				} else {
					if (pOICulturalPropertyDto.getFileUploadDto() != null)
						poiFile = pOICulturalPropertyDto.getFileUploadDto().getFile();
					commonList.add(pOICulturalPropertyDto);
				}
            }
        });

        // Closes the shared dialog.
        culPropJButton[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside culPropJButton[2]");
            	propInfoJFrame.dispose();
            }
        });
    }

	/**
	 * Takes JTextField arrays, not the JLabel holders this class builds. It checks field 0 under
	 * the label-1 text, and field 1 under the label-2 text only when field 0 passes. Both branches
	 * leave flag false, so the method returns false on every path.
	 */
	public boolean culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside   culturalValidate(JLabel[] culPropJLabel, JTextField[] culPropTxtFld)");
		boolean flag = false;

		if (validate.isEmptyText(culPropTxtFld[0], culPropJLabel[1].getText())) {
			flag = false;
		} else if (validate.isEmptyText(culPropTxtFld[1], culPropJLabel[2].getText())) {
			flag = false;
		}
		return flag;
	}

	/**
     * This method is used to populate POI fields dealing with Document
     */
    public void documentSelected(List commonList,Map propertyPOICategoriesMap, JPanel documentJPanel,   PropertyOfInterestDto propertyOfInterestDto , final JComboBox propInfoYesJCB,
    		JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo
			, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton
			, JLabel keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton
    		, Map natureMap, Map belongsMap) {
    	this.jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  documentSelected(final Map propertyPOICategoriesMap, JPanel documentJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
      String btnString[] = {Save,Clear, Close};
      documentJLabel = new JLabel[jlabelString.length];
      documentTxtFld    = new JLabel[7];
      documentBtn        = new JButton[3];
      // Declared final for the listener; the button is placed in the upload row and hidden.
      final JButton               documentBrowseBtn   = new JButton(rbJLabel.getString(Invest_Browse));
      documentBrowseBtn.addActionListener(new ActionListener()
      {
		JFileChooser mlcFileChooser;

		@Override
          public void actionPerformed(ActionEvent e) {
			jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside documentBrowseBtn");
            try {
                mlcFileChooser = new JFileChooser();
                mlcFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                int retVal = mlcFileChooser.showDialog(null, "Chooser");
                if (retVal == JFileChooser.APPROVE_OPTION) {
    				poiFile = mlcFileChooser.getSelectedFile();
                    if (poiFile.getPath() != null) {
                    	// linkButton is the field, assigned further down, so this works only
                    	// because the click happens after documentSelected has finished.
                    	linkButton.setText(poiFile.getName());
                    }
                }
            } catch (Exception ex) {
                ShowError.show(CCTNSAPP.getInstance(), ex);
            }
        }
    });
      documentJPanel.setVisible(true);
      // Index 0 is skipped; rows 1 and 2 are at y = 30 * i (30 and 60), and rows 3 and 4 at y = 30
      // * i + 50 (140 and 170), which leaves room for the 65-pixel document-number area.
      for(int i=0;i<jlabelString.length;i++){
    	  if(i>0 && i<=2){
    		  if(i==1){
        		  documentJLabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
        	      documentJPanel.add(documentJLabel[i]);
        	      documentJLabel[i].setBounds(5, 30*i, 300, 40);
        	      documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		  }else{
    	      documentJLabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
    	      documentJPanel.add(documentJLabel[i]);
    	      documentJLabel[i].setBounds(5, 30*i, 300, 40);
    	      documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		  }
    	  }
    	  if(i==3 || i==4){
    		  if(i==3){
    	      documentJLabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
    	      documentJPanel.add(documentJLabel[i]);
    	      documentJLabel[i].setBounds(5, 30*i+50, 300, 40);
    	      documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		  }else{
    	      documentJLabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
    	      documentJPanel.add(documentJLabel[i]);
    	      documentJLabel[i].setBounds(5, 30*i+50, 300, 40);
    	      documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    	      documentJLabel[i].setVisible(false);
    		  }
    	  }
      }
      // Document-type holder at y = 40, centred in the row 1 label that runs from y = 30 to 70.
      documentTxtFld[0] = new JLabel();
      documentJPanel.add(documentTxtFld[0]);
      documentTxtFld[0].setBounds(350, 40, 150, 20);
      documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
	  documentTxtFld[0].setOpaque(true);
	  documentTxtFld[0].setBackground(searchFieldColr);
	  
      // Multi-line, read-only holder for the document number, at y = 75 to 140, in the row 2 area.
      documentTextAreaNo = new JTextArea ();
      documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
      documentTextAreaNo.setWrapStyleWord(true);
      documentTextAreaNo.setLineWrap(true);
      documentTextAreaNo.setEditable(false);
      documentTextAreaNo.setOpaque(true);
      documentTextAreaNo.setBackground(searchFieldColr);
      automobileJScrollPane = new JScrollPane(documentTextAreaNo, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      documentJPanel.add(automobileJScrollPane);
      automobileJScrollPane.setBounds(350, 75, 200, 65);
      documentTextAreaNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      // Lost-value holder at y = 155, in the row 3 label that starts at 140.
      documentTxtFld[1] = new JLabel();
      documentJPanel.add(documentTxtFld[1]);
      documentTxtFld[1].setBounds(350, 155, 150, 20);
      documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      documentTxtFld[1].setOpaque(true);
      documentTxtFld[1].setBackground(searchFieldColr);
     // Assigned here, after the Browse listener was attached; that listener reads this field each
     // time it fires.
     linkButton=new JLinkButton ();
      documentJPanel.add(linkButton);
      linkButton.setBounds(350, 190, 150, 20);
      linkButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     // The recovered-value label and field form a separate right-hand column at x = 520 and 700.
     JLabel label=new JLabel(rbJLabel.getString("Invest_Recovered_Value"));
      documentJPanel.add(label);
      label.setBounds(520, 30, 200, 40);
      label.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
     recoveredValueTextFieldDocument=new JTextField();
      documentJPanel.add(recoveredValueTextFieldDocument);
      recoveredValueTextFieldDocument.setBounds(700, 45, 150, 20);
      recoveredValueTextFieldDocument.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      recoveredValueTextFieldDocument.setEditable(false);
      // Browse sits next to the link button at y = 190 and is hidden, like the upload label.
      documentJPanel.add(documentBrowseBtn);
	  documentBrowseBtn.setBounds(505, 190, 100, 20);
	  documentBrowseBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
	  documentBrowseBtn.setVisible(false);
      // Description label and its area at y = 210 to 280 are hidden.
      documentJLabel[5]=new JLabel(rbJLabel.getString(jlabelString[5]));
      documentJPanel.add(documentJLabel[5]);
      documentJLabel[5].setBounds(5, 210, 300, 40);
      documentJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      documentJLabel[5].setVisible(false);
      documentJTextArea = new JTextArea ();
      documentJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
      documentJTextArea.setWrapStyleWord(true);
      documentJTextArea.setLineWrap(true);
      documentJTextArea.setEditable(false);
      documentJTextArea.setOpaque(true);
      documentJTextArea.setBackground(searchFieldColr);
      final JScrollPane drugsJTextAreaJSP1 = new JScrollPane(documentJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      documentJPanel.add(drugsJTextAreaJSP1);
      drugsJTextAreaJSP1.setBounds(350, 220, 150, 60);
      drugsJTextAreaJSP1.setVisible(false);
      documentJTextArea.setDocument(new LimitedDocument(100));
        // Button row at y = 305, at x = 630, 715 and 800.
        for(int i=0,buttonXOffset=0;i<3;i++){
        	documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
        	documentJPanel.add(documentBtn[i]);
        	documentBtn[i].setBounds(630+buttonXOffset, 305, 80, 25);
        	documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        	documentBtn[i].setBackground(elBtnBgColor);
        	documentBtn[i].setForeground(elBtnFgColor);
        	buttonXOffset += 85;
        }
        documentBtn[0].setVisible(false);
        documentBtn[1].setVisible(false);
        // Set up with the same red styling as the other views, but hidden.
        validationArea = new JTextArea();
		validationArea.setBounds(10, 455, 830, 30);
		validationArea.setBackground(Color.white);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		validationArea.setVisible(false);
        // commonList here is the method parameter, which hides the field, so the DTO goes into the
        // list the caller passed in.
        documentBtn[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	if (pOIDocumentDto == null) {
					pOIDocumentDto = new POIDocumentDto();
					propertyOfInterestDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					commonList.add(pOIDocumentDto);
				} else {
					if (pOIDocumentDto.getFileUploadDto() != null)
						poiFile = pOIDocumentDto.getFileUploadDto().getFile();
					commonList.add(pOIDocumentDto);
				}
            }
        });

        // Clear is hidden, so this runs only if the button is made visible. It empties the
        // document-number area and then walks documentTxtFld.
        documentBtn[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  documentBtn[1]");
				documentTextAreaNo.setText(null);
				for (int i = 0; i < documentTxtFld.length; i++) {
					documentTxtFld[i].setText(null);
				}
            }
        });

        // Closes the shared dialog.
        documentBtn[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  documentBtn[2]");
				propInfoJFrame.dispose();
            }
        });
    }

	/**
	 * Checks field 0 under the label-1 text (document type), then field 1 under the label-3 text
	 * (lost value). Both branches leave flag false, so the result is false on every path.
	 */
	public boolean documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside documentValidate(JLabel[] documentJLabel, JTextField[] documentTxtFld)");
		boolean flag = false;

		if (validate.isEmptyText(documentTxtFld[0], documentJLabel[1].getText())) {
			flag = false;
		} else if (validate.isEmptyText(documentTxtFld[1], documentJLabel[3].getText())) {
			flag = false;
		}
		return flag;
	}

	/**
     * This method is used to populate POI fields dealing with Drugs
     */
    public void drugsSelected(List commonList,Map propertyPOICategoriesMap, JPanel drugsJPanel,  PropertyOfInterestDto propertyOfInterestDto , final JComboBox propInfoYesJCB,
    		JComboBox natureOfPropertySeizedCombo, JComboBox propBelongCombo, JRadioButton disposalRadioButtonNo
			, JRadioButton disposalRadioButtonYes, JRadioButton identificationReqNoButton, JRadioButton identificationReqYesButton
			, JTextField keepingValuablePropTextField, JRadioButton signatureObtainedPocketButton, JRadioButton signatureObtainedBodyButton
    		, Map natureMap, Map belongsMap) throws SQLException {
    	this.jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside drugsSelected(final Map propertyPOICategoriesMap, JPanel drugsJPanel, final FirBaseDto propertySeizureBaseDto, final JComboBox propInfoYesJCB)");
        drugsJPanel.setVisible(true);
		// Focus moves to the drugs panel when the view opens.
		drugsJPanel.requestFocus();
        // Local keys that hide the document field of the same name. Indices 0 to 4 are left-column
        // rows, 5 is packing, 6 is upload, 7 to 13 are the Yes/No questions, and 14 is the
        // description.
        String jlabelString[] = {"Invest_Name_of_Drug", "Invest_Number_of_Packets", "Invest_Weight", "Invest_Method_of_concealment", "Invest_Value", "Description_of_Packing_or_Marking_if_any", Invest_Upload_Document, "Invest_Whether_the_Notice_Under_Section_50_of_NDPS_Act_Served_on_the_Person?(YesorNo)","Invest_Whether_the_Laboratory_Analysis_form_Filled_on_the_Spot?(YesorNo)","Invest_Whether_Trafficker/Carrier/DrugPeddler/DrugAddict?(YesorNo).If_Yes_Provide_Details", "Invest_Whether_Accused_is_member_or_part_of_drug_Syndicate/cartel/gang?Yes_or_No_If_Yes_Provide_Details", "Invest_Whether_detained_under_PITNDPS_act_earlier__YesorNo_If_Yes_Provide_Details","Invest_Whether_any_Emergency_Formation_of_Network_Gangs&Inter-linkage_YesorNo_If_yes_Provide_Details","Invest_Whether_Joint_Interrogation_Done_and_Input_Shared_with_Concerned_Enforcement_Agencies_If_Yes_Provide_Details", Invest_Description};
        // The button loop below starts at index 2, so only Save, Clear and Close are built, and
        // drugsJBtn[0] and [1] stay null.
        String btnString[] = {"+", "-",Save,Clear, Close};
        drugsJLabel = new JLabel[15];
        drugsTxtFld    = new JLabel[8];
        linkButtonDrugsFile= new JLinkButton ();
        drugsRadBtnYes    = new JRadioButton[7];
        drugsRadBtnNo   = new JRadioButton[7];
        drugsJBtn         = new JButton[5];
        drugsBrowseBtn     = new JButton[2];
        // Local array that hides the field; the groups built below are kept only in this array.
        ButtonGroup radBtnButtonGroup[] = new ButtonGroup[7];
        JPanel drugsLeftJPanel = new JPanel();
        JPanel[] drugsLeftBorderJPanel = new JPanel[6];
        JPanel drugsRightJPanel = new JPanel();
        JPanel drugsUploadJPanel = new JPanel();
        JPanel drugsUploadPMBtnJPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(lineBorderColor);
        // Six bordered white cells for the left value column, one per left row from 0 to 5.
        for(int i = 0; i < 6; i++) {
        	drugsLeftBorderJPanel[i] = new JPanel();
        	drugsLeftBorderJPanel[i].setLayout(null);
        	drugsLeftBorderJPanel[i].setBackground(Color.WHITE);
        	drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
        }
        JPanel[] drugsRightBorderJPanel = new JPanel[7];
        // Seven bordered cells for the right column, one per Yes/No question.
        for(int i = 0; i < 7; i++) {
        	drugsRightBorderJPanel[i] = new JPanel();
        	drugsRightBorderJPanel[i].setLayout(null);
        	drugsRightBorderJPanel[i].setBackground(Color.WHITE);
        	drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(lineBorderColor));
        }
        // Four columns side by side: labels at x 0 to 200, values at 195 to 445, question labels
        // at 445 to 670, and Yes/No cells from 665. Each column is about 350 pixels high.
        drugsLeftJPanel.setBounds(0, 35, 200, 350);
        drugsLeftJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);
        JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 355);
        drugsLeftTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);
        drugsRightJPanel.setBounds(445, 35, 225, 350);
        drugsRightJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsRightJPanel);
        drugsRightJPanel.setLayout(null);
        JPanel drugsRightTCTJPanel = new JPanel();
        drugsRightTCTJPanel.setBounds(665, 32, 220, 355);
        drugsRightTCTJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);
        // Upload-label strip under the left half, hidden; the strip to its right holds the link
        // and Browse.
        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(bgColor);
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setVisible(false);
        drugsUploadJPanel.setLayout(null);
        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.WHITE);
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);
		for (int i = 0; i < jlabelString.length; i++) {
            if(i>=0 && i<=4){
            	// Both branches place left-column labels in 50-pixel rows at y = 50 * i, so row 4
            	// (value) sits at y = 200.
            	if(i==0 || i==4){
            		drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, 50*i, 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            	}else{
            		drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    drugsJLabel[i].setBounds(5, 50*i, 200, 50);
                    drugsJLabel[i].setBorder(border);
                    drugsLeftJPanel.add(drugsJLabel[i]);
                    drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            	}
            }
            // Question labels 7 to 13 fill right rows 0 to 6 at y = 50 * (i - 7), so label 7 is at
            // 0 and label 13 at 300. Label 14 falls at y = 350.
            if (i >= 7 && i <= 14) {
                drugsJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                drugsJLabel[i].setBounds(0, 50*(i-7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Packets and weight (rows 1 and 2) use value holders 0 and 1 in cells at y = 53 and
            // 103; each holder is 13 pixels down inside its 50-pixel cell.
            if((i>=1 && i<=2) ){

                drugsTxtFld[i - 1] = new JLabel();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsTxtFld[i - 1].setOpaque(true);
                drugsTxtFld[i - 1].setBackground(searchFieldColr);
                drugsLeftBorderJPanel[i].setBounds(3, 50*i+3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            // The value row 4 uses holder 3 in the cell at y = 203. Holder 2 is not created,
            // because row 3 uses methodOfConcealmentCombo.
            if(i==4 ){

                drugsTxtFld[i - 1] = new JLabel();
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                drugsLeftBorderJPanel[i].setBounds(3, 50*i+3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setOpaque(true);
                drugsTxtFld[i - 1].setBackground(searchFieldColr);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }
            // Question i + 7 gets its disabled Yes/No pair in right cell i at y = 50 * i + 3,
            // grouped so that at most one is selected.
            if (i >= 0 && i < 7) {
                drugsRadBtnYes[i] = new JRadioButton(rbJLabel.getString("Yes"));
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);
                drugsRadBtnYes[i].setBackground(Color.WHITE);
                drugsRadBtnNo[i] = new JRadioButton(rbJLabel.getString("No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setBackground(Color.WHITE);
                drugsRightBorderJPanel[i].setBounds(3, 50*i+3, 213, 50);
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
			// The packing label is 100 pixels tall at y = 250, matching the taller value cell 5
			// below.
			drugsJLabel[5] = new JLabel(rbJLabel.getString(jlabelString[5]));
            drugsJLabel[5].setBounds(5, 250, 200, 100);
            drugsJLabel[5].setBorder(border);
            drugsJLabel[5].setVerticalAlignment(JLabel.TOP);
            drugsLeftJPanel.add(drugsJLabel[5]);
            drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Upload label in the hidden upload strip.
            drugsJLabel[6] = new JLabel(rbJLabel.getString(jlabelString[6]));
            drugsJLabel[6].setBounds(5, 0, 445, 35);
            drugsJLabel[6].setBorder(border);
            drugsJLabel[6].setVerticalAlignment(JLabel.TOP);
            drugsUploadJPanel.add(drugsJLabel[6]);
            drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            drugsJLabel[6].setVisible(false);
        // Drug-name holder in cell 0. The background is set to searchFieldColr and then to white
        // two lines later, so white is what shows.
        drugsJCB = new JLabel();
        drugsJCB.setBounds(5, 13, 150, 20);
        drugsJCB.setOpaque(true);
        drugsJCB.setBackground(searchFieldColr);
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJCB.setBackground(Color.WHITE);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);
        // Method-of-concealment holder in cell 3 at y = 153, in the row left free by holder 2.
        methodOfConcealmentCombo = new JLabel();
        methodOfConcealmentCombo.setOpaque(true);
      	methodOfConcealmentCombo.setBackground(searchFieldColr);
      	methodOfConcealmentCombo.setBounds(5, 13, 150, 20);
      	drugsLeftBorderJPanel[3].setBounds(3, 153, 275, 50);
      	drugsLeftBorderJPanel[3].add(methodOfConcealmentCombo);
      	methodOfConcealmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      	drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[3]);
      	// Packing description area in the 100-pixel cell 5 at y = 253, wrapped in a
      	// LimitedDocument built with 100.
      	drugsJTextArea = new JTextArea ();
        drugsJTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
        drugsJTextArea.setWrapStyleWord(true);
        drugsJTextArea.setLineWrap(true);
        drugsJTextArea.setOpaque(true);
        drugsJTextArea.setEditable(false);
        drugsJTextArea.setBackground(searchFieldColr);
        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 70);
        drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
        drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
        drugsJTextArea.setDocument(new LimitedDocument(100));
        // Public description area in a hidden scroll pane at y = 425.
        drugsDescTextArea = new JTextArea();
        drugsDescTextArea.setEditable(false);

        automobileJScrollPane = new JScrollPane(drugsDescTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(220, 425, 370, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        automobileJScrollPane.setVisible(false);

        // A new label 14, added hidden to drugsJPanel at y = 425; the earlier label 14 stays in
        // the right panel, but the array no longer refers to it.
        drugsJLabel[14] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[14].setBounds(5, 425, 370, 70);
        drugsJLabel[14].setBorder(border);
        drugsJLabel[14].setVerticalAlignment(JLabel.TOP);
        drugsJPanel.add(drugsJLabel[14]);
        drugsJLabel[14].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsJLabel[14].setVisible(false);
		// This instance, added to the upload strip, is the one the Browse listener updates when it
		// fires.
		linkButtonDrugsFile= new JLinkButton ();
        drugsUploadPMBtnJPanel.add(linkButtonDrugsFile);
        linkButtonDrugsFile.setBounds(5, 3, 150, 25);
        linkButtonDrugsFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsBrowseBtn[0]=new JButton(rbJLabel.getString(Invest_Browse));
        drugsUploadPMBtnJPanel.add(drugsBrowseBtn[0]);
        drugsBrowseBtn[0].setBounds(160,6, 100, 20);
        drugsBrowseBtn[0].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        drugsBrowseBtn[0].setVisible(false);
        
        drugsBrowseBtn[0].addActionListener(new ActionListener()
        {
			JFileChooser drugFileChooser;

			@Override
            public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsBrowseBtn[0]");
                try {
                	drugFileChooser = new JFileChooser();
                	drugFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    int retVal = drugFileChooser.showDialog(null, "Chooser");
                    if (retVal == JFileChooser.APPROVE_OPTION) {
        				poiFile = drugFileChooser.getSelectedFile();
                        if (poiFile.getPath() != null) {
                        	linkButtonDrugsFile.setText(poiFile.getName());
                        }
                    }
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        // Index 13 is replaced with a label showing the description key at y = 420 in the right
        // panel; the first question-13 label stays at y = 300, but the array no longer points to
        // it.
        drugsJLabel[13] = new JLabel(rbJLabel.getString(jlabelString[14]));
        drugsJLabel[13].setBounds(0, 420, 225, 50);
        drugsJLabel[13].setBorder(border);
        drugsRightJPanel.add(drugsJLabel[13]);
        drugsJLabel[13].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Message area at y = 510, below the buttons, added hidden.
        validationArea = new JTextArea();
		validationArea.setBackground(Color.white);
		validationArea
		.setBounds(10, 510, 830, 30);
		validationArea.setForeground(Color.RED.brighter());
		validationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
		validationArea.setText("User Messages/ Alerts:-");
		validationArea.setFont(CCTNSAPP.getFontPreferences().getValidationAreaFont());
		drugsJPanel.add(validationArea);
		validationArea.setVisible(false);
        // Builds Save, Clear and Close from btnString indices 2 to 4 at y = 455, x = 630, 715 and
        // 800.
        for (int i = 2,buttonXOffset=0; i < 5; i++){
        	drugsJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
        	drugsJPanel.add(drugsJBtn[i]);
        	drugsJBtn[i].setBounds(630+buttonXOffset, 455, 80, 25);
        	drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        	drugsJBtn[i].setBackground(elBtnBgColor);
        	drugsJBtn[i].setForeground(elBtnFgColor);
        	buttonXOffset += 85;
		}
        drugsJBtn[2].setVisible(false);
        drugsJBtn[3].setVisible(false);
	        // Adds the drugs DTO to the caller's commonList parameter. Unlike the other views, the
	        // non-null branch does not reload poiFile, and every press appends the same DTO again.
	        drugsJBtn[2].addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	            	if (pOIDrugsDto == null) {
						pOIDrugsDto = new POIDrugsDto();
						propertyOfInterestDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
						commonList.add(pOIDrugsDto);
					} else {
						commonList.add(pOIDrugsDto);
					}
	            }
	        });
        
        // Closes the shared dialog.
        drugsJBtn[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  drugsJBtn[4]");
				propInfoJFrame.dispose();
            }
        });
    }

	


}
