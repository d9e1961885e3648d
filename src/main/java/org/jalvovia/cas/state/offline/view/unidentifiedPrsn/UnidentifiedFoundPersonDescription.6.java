/*
 * Shows a stored unidentified-found-person record as a read-only physical description and
 * validates the height and gender inputs on the same form. setPhysicalDescGeneral copies each text
 * attribute from the DTO's physical-information object into a label, sets the radio buttons and
 * height fields, and turns the attachment into a link that fetches the stored file when clicked.
 * The two validation methods each return false on the first failed check and switch the caller's
 * tabbed pane to tab 2. Both validators read the resourceBundle field, so it must be set before
 * either is called.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Acts as both the form's data holder and an ActionListener; the shown methods fill or check the
 * Swing fields declared below, which are assumed to be already created and laid out.
 */
public class UnidentifiedFoundPersonDescription implements FIRInterface,ActionListener{
	
	/**
	 * Only the physical-description validator reads this combo; setPhysicalDescGeneral writes the
	 * gender text into genderComboLabel instead.
	 */
	private JComboBox genderCombo;

	private JLabel accBodyBuildComboLabel;
	private JLabel accComplexionComboLabel;

	private JLabel genderComboLabel;
	/**
	 * Each array is indexed by fixed positions, and setPhysicalDescGeneral writes only some of
	 * them (for example face uses 2 to 5 and 7 to 11). A new attribute or a layout change must
	 * keep these positions matched, or text lands on the wrong label or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	private JLabel[] accGenralFaceComboLabel;
	private JLabel[] accGenralDeformitiesComboLabel;
	private JLabel[] accGenralEyesComboLabel;
	private JLabel[] accGenralHairComboLabel;
	private JLabel[] accGenralHabitsSpeechComboLabel;
	private JLabel[] accOtherInfoIdentiMarksComboLabel;
	private JLabel[] otherInfoClothesWornComboLabel;

	/**
	 * Created here rather than elsewhere, so the free-text "other" description can be filled even
	 * if no other setup has replaced it.
	 */
	private JTextArea accOtherInfoOthersTextarea=new JTextArea();

	private JButton unKnownAccBrowseButton;
	private JButton accUnknownPhyDescClearButton;

	/**
	 * Fields 1 and 2 receive the converted "from" height and 4 and 5 the "to" height; 3 and 6 hold
	 * the raw "from" and "to" strings, which are also what validation checks.
	 */
	private JTextField unKnownheightRangeTextField1;
	private JTextField unKnownheightRangeTextField2;
	private JTextField unKnownheightRangeTextField3;
	private JTextField unKnownheightRangeTextField4;
	private JTextField unKnownheightRangeTextField5;
	private JTextField unKnownheightRangeTextField6;

	/**
	 * The pox-pitted yes/no pair and the male/female pair are only ever selected here, never
	 * cleared, so a previous selection stays if the new record matches neither branch.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	private JRadioButton accOtherInfoPersonMRadiBtn;
	private JRadioButton accOtherInfoPersonFRadioFemale;
	

	/**
	 * Shared logger instance; the first argument of each log call is a level number passed
	 * straight through.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Package-private and not assigned in this class; both validation methods call getString on it
	 * and throw NullPointerException if it is still null.
	 */
	ResourceBundle resourceBundle;
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	/**
	 * Takes the place of the upload text field and browse button when an existing record is shown,
	 * acting as a clickable file name.
	 */
	JLinkButton jLinkButton=new JLinkButton();
	/**
	 * Used only by the link's click handler to load the stored attachment.
	 */
	private GenericRegistrationBo genericBo=new GenericRegistrationBo();

	/**
	 * Shows the age or date of birth; it is filled from the DTO and then locked, with its calendar
	 * and reset buttons hidden.
	 */
	private AgePanel agePanel;
		
	 
	/**
	 * Requires a non-null uifpDto whose getFileUploadDto() and getPersonPhysicalInfomation() are
	 * non-null, or a NullPointerException is thrown partway through and the form is left half
	 * filled. Each text attribute is copied only when non-null, so a null value leaves the label
	 * showing whatever it held before.
	 */
	public void setPhysicalDescGeneral(final UnidentifiedFoundPersonDto uifpDto) {
		logger.log(6,"set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// Hides the upload field and browse button and shows the link instead, so the user sees
		// the saved file name rather than an input to choose a new one.
		unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);
		jLinkButton.setOpaque(true);
		jLinkButton.setBackground(searchFieldColr);
		jLinkButton.setBorder(labelBorderFieldColr);
		unKnownAccBrowseButton.setVisible(false);
		jLinkButton.setVisible(true);
		jLinkButton.setText(uifpDto.getFileUploadDto().getFileName());
		jLinkButton.setToolTipText(uifpDto.getFileUploadDto().getFileName());
		// The handler reads the serial number from uifpDto when the link is clicked, not when it
		// is set up, so it follows any later change to that same DTO object.
		jLinkButton.addActionListener(new ActionListener (){
			@Override
			public void actionPerformed(ActionEvent e) {
				try{
					// Names the table, file column and serial-number column for the generic
					// loader, which lets the same business object fetch files for other record
					// types.
					UploadedFileDto uploadedFile = new UploadedFileDto();
					uploadedFile.setTableName("t_unidentified_person_files");
					uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
					uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
					uploadedFile.setFileSerialNumber(uifpDto.getFileUploadDto().getFileSerialNumber());
					genericBo.getUploadedFile(uploadedFile);
				}catch(IOException ex){
					logger.log(3,ex);
				}
			}
		});

		// Each null-guarded block sets both the text and the tooltip to the same value, so long
		// values that the label cuts off can still be read by hovering.
		if(uifpDto.getPersonPhysicalInfomation().getSbodyBuildType()!=null)
		{
			accBodyBuildComboLabel.setText(uifpDto.getPersonPhysicalInfomation().getSbodyBuildType());
			accBodyBuildComboLabel.setToolTipText(uifpDto.getPersonPhysicalInfomation().getSbodyBuildType());
		}
		if(uifpDto.getPersonPhysicalInfomation().getsBodyComplexionType()!=null)
		{
			accComplexionComboLabel.setText(uifpDto.getPersonPhysicalInfomation().getsBodyComplexionType());
			accComplexionComboLabel.setToolTipText(uifpDto.getPersonPhysicalInfomation().getsBodyComplexionType());
		}

		// Fills the age panel first and then disables it, so the values show but cannot be edited.
		agePanel.setEnabledAgePanelValues(uifpDto.getPersonPhysicalInfomation().getPersonalInfoDto());
		agePanel.disableAllFields();
		agePanel.dobCalButton.setVisible(false);
		agePanel.resetButton.setVisible(false);

		//**************************************FACE***********************************
		if(uifpDto.getPersonPhysicalInfomation().getSfaceType()!=null)
		{
			// Face attributes start at index 2; positions 0 and 1 are not written by this method.
			accGenralFaceComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getSfaceType());
			accGenralFaceComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSfaceType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSforehead()!=null)
		{
			accGenralFaceComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSforehead());
			accGenralFaceComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSforehead());
		}

		if(uifpDto.getPersonPhysicalInfomation().getScheek()!=null)
		{
			accGenralFaceComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getScheek());
			accGenralFaceComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getScheek());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSchin()!=null)
		{
			accGenralFaceComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSchin());
			accGenralFaceComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSchin());
		}

		// Position 6 of the face labels is not written; lips go to 7, so the indices from here on
		// are one higher than a gap-free order would give.
		if(uifpDto.getPersonPhysicalInfomation().getSlips()!=null)
		{
			accGenralFaceComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getSlips());
			accGenralFaceComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSlips());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSnose()!=null)
		{
			accGenralFaceComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getSnose());
			accGenralFaceComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSnose());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStheeth()!=null)
		{
			accGenralFaceComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getStheeth());
			accGenralFaceComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStheeth());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSbeard()!=null)
		{
			accGenralFaceComboLabel[10].setText(uifpDto.getPersonPhysicalInfomation().getSbeard());
			accGenralFaceComboLabel[10].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSbeard());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSmoustaches()!=null)
		{
			accGenralFaceComboLabel[11].setText(uifpDto.getPersonPhysicalInfomation().getSmoustaches());
			accGenralFaceComboLabel[11].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSmoustaches());
		}

		//**************************EYES***********************************************
		if(uifpDto.getPersonPhysicalInfomation().getSeyesType()!=null)
		{
			// Eye attributes run from index 2 to 10 in the order type, blind, colour, spectacles
			// use, spectacles type, eyebrow thickness and shape, blinking, squint.
			accGenralEyesComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getSeyesType());
			accGenralEyesComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyesType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSblind()!=null)
		{
			accGenralEyesComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSblind());
			accGenralEyesComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSblind());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSeyesColor()!=null)
		{
			accGenralEyesComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getSeyesColor());
			accGenralEyesComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyesColor());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSusingSpecs()!=null)
		{
			accGenralEyesComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSusingSpecs());
			accGenralEyesComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSusingSpecs());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSspecsType()!=null)
		{
			accGenralEyesComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getSspecsType());
			accGenralEyesComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSspecsType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSeyebrowThickness()!=null)
		{
			accGenralEyesComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getSeyebrowThickness());
			accGenralEyesComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyebrowThickness());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSeyebrowShape()!=null)
		{
			accGenralEyesComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getSeyebrowShape());
			accGenralEyesComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSeyebrowShape());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSblinking()!=null)
		{
			accGenralEyesComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getSblinking());
			accGenralEyesComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSblinking());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSsquint()!=null)
		{
			accGenralEyesComboLabel[10].setText(uifpDto.getPersonPhysicalInfomation().getSsquint());
			accGenralEyesComboLabel[10].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSsquint());
		}

		//*****************************DEFORMITIES*********************************************
		if(uifpDto.getPersonPhysicalInfomation().getSearsMissing() !=null)
		{
			// Deformity attributes start at index 3 and run in order to 17 with no gaps; positions
			// 0 to 2 are not written here.
			accGenralDeformitiesComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSearsMissing());
			accGenralDeformitiesComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSearsMissing());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSearsDeformed()!=null)
		{
			accGenralDeformitiesComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getSearsDeformed());
			accGenralDeformitiesComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSearsDeformed());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSdeafOrDumb()!=null)
		{
			accGenralDeformitiesComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSdeafOrDumb());
			accGenralDeformitiesComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSdeafOrDumb());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSarms()!=null)
		{
			accGenralDeformitiesComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getSarms());
			accGenralDeformitiesComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSarms());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSfingerExtra()!=null)
		{
			accGenralDeformitiesComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getSfingerExtra());
			accGenralDeformitiesComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSfingerExtra());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSfingerMissing()!=null)
		{
			accGenralDeformitiesComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getSfingerMissing());
			accGenralDeformitiesComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSfingerMissing());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShunchOrStoopingBack()!=null)
		{
			accGenralDeformitiesComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getShunchOrStoopingBack());
			accGenralDeformitiesComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShunchOrStoopingBack());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSlegs()!=null)
		{
			accGenralDeformitiesComboLabel[10].setText(uifpDto.getPersonPhysicalInfomation().getSlegs());
			accGenralDeformitiesComboLabel[10].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSlegs());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStoeExtra()!=null)
		{
			accGenralDeformitiesComboLabel[11].setText(uifpDto.getPersonPhysicalInfomation().getStoeExtra());
			accGenralDeformitiesComboLabel[11].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStoeExtra());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStoeMissing()!=null)
		{
			accGenralDeformitiesComboLabel[12].setText(uifpDto.getPersonPhysicalInfomation().getStoeMissing());
			accGenralDeformitiesComboLabel[12].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStoeMissing());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSlimping()!=null)
		{
			accGenralDeformitiesComboLabel[13].setText(uifpDto.getPersonPhysicalInfomation().getSlimping());
			accGenralDeformitiesComboLabel[13].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSlimping());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSbowLeg()!=null)
		{
			accGenralDeformitiesComboLabel[14].setText(uifpDto.getPersonPhysicalInfomation().getSbowLeg());
			accGenralDeformitiesComboLabel[14].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSbowLeg());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSknockKnee()!=null)
		{
			accGenralDeformitiesComboLabel[15].setText(uifpDto.getPersonPhysicalInfomation().getSknockKnee());
			accGenralDeformitiesComboLabel[15].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSknockKnee());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSearLobes()!=null)
		{
			accGenralDeformitiesComboLabel[16].setText(uifpDto.getPersonPhysicalInfomation().getSearLobes());
			accGenralDeformitiesComboLabel[16].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSearLobes());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSgoitre()!=null)
		{
			accGenralDeformitiesComboLabel[17].setText(uifpDto.getPersonPhysicalInfomation().getSgoitre());
			accGenralDeformitiesComboLabel[17].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSgoitre());
		}

		//**************************HAIR************************************************
		if(uifpDto.getPersonPhysicalInfomation().getShairType()!=null)
		{
			// Hair attributes fill indices 2 to 9: type, wig, length, straightness, colour, dye,
			// cut, style.
			accGenralHairComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getShairType());
			accGenralHairComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairType());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSusingWig()!=null)
		{
			accGenralHairComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSusingWig());
			accGenralHairComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSusingWig());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairLength()!=null)
		{
			accGenralHairComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getShairLength());
			accGenralHairComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairLength());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairStraightness()!=null)
		{
			accGenralHairComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getShairStraightness());
			accGenralHairComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairStraightness());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairColor()!=null)
		{
			accGenralHairComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getShairColor());
			accGenralHairComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairColor());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairDye()!=null)
		{
			accGenralHairComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getShairDye());
			accGenralHairComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairDye());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairCut()!=null)
		{
			accGenralHairComboLabel[8].setText(uifpDto.getPersonPhysicalInfomation().getShairCut());
			accGenralHairComboLabel[8].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairCut());
		}

		if(uifpDto.getPersonPhysicalInfomation().getShairStyle()!=null)
		{
			accGenralHairComboLabel[9].setText(uifpDto.getPersonPhysicalInfomation().getShairStyle());
			accGenralHairComboLabel[9].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShairStyle());
		}

		//**********************************************HABIT AND GENERAL SPEECH**********************************************************
		if(uifpDto.getPersonPhysicalInfomation().getShabit()!=null)
		{
			// Only two habit and speech values are shown, at indices 2 and 3.
			accGenralHabitsSpeechComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getShabit());
			accGenralHabitsSpeechComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getShabit());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSspeech()!=null)
		{
			accGenralHabitsSpeechComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSspeech());
			accGenralHabitsSpeechComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSspeech());
		}

		//*****************************IDENTIFICATION MARKS*****************************************
		//long text is split into several lines for the tooltip
		accOtherInfoOthersTextarea.setText(uifpDto.getPersonPhysicalInfomation().getOtherIfAny());
		// The text area is set even when the value is null, unlike the labels, which clears any
		// earlier text; the tooltip is split into several lines by MultiLineTooltips.
		accOtherInfoOthersTextarea.setToolTipText(MultiLineTooltips.splitToolTip(uifpDto.getPersonPhysicalInfomation().getOtherIfAny()));

		// isMale is checked first, so if both flags were true only the male button would be
		// selected and male() called; if neither is true, no gender radio or handler is touched.
		if(uifpDto.getPersonPhysicalInfomation().isMale())
		{
			accOtherInfoPersonMRadiBtn.setSelected(true);
			male();
		}
		else if(uifpDto.getPersonPhysicalInfomation().isFemale())
		{
			accOtherInfoPersonFRadioFemale.setSelected(true);
			female();
		}

		// Only the values 1 and 0 select a button; any other integer, for example 2, leaves both
		// pox-pitted buttons as they were.
		if(uifpDto.getPersonPhysicalInfomation().getPoxpitted()==1)
		{
			accGenralPoxpittedYesRadioBtn.setSelected(true);
		}
		else if(uifpDto.getPersonPhysicalInfomation().getPoxpitted()==0)
		{
			accusedGenralPoxpittedNoRadioBtn.setSelected(true);
		}

		//&&&&&&&&&&&&*******************************************CLOTHES WORN*********************************************************************
		if(uifpDto.getPersonPhysicalInfomation().getDressOuterTop() !=null)
		{
			// Clothing labels start at index 1, unlike the other arrays, and run to 7: outer top
			// and bottom, inner top and bottom, top and bottom accessories, footwear.
			otherInfoClothesWornComboLabel[1].setText(uifpDto.getPersonPhysicalInfomation().getDressOuterTop());
			otherInfoClothesWornComboLabel[1].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressOuterTop());
		}

		if(uifpDto.getPersonPhysicalInfomation().getDressOuterBottom() !=null)
		{
			otherInfoClothesWornComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getDressOuterBottom());
			otherInfoClothesWornComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressOuterBottom());
		}

		if(uifpDto.getPersonPhysicalInfomation().getDressInnerTop() !=null)
		{
			otherInfoClothesWornComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getDressInnerTop());
			otherInfoClothesWornComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressInnerTop());
		}

		if(uifpDto.getPersonPhysicalInfomation().getDressInnerBottom() !=null)
		{
			otherInfoClothesWornComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getDressInnerBottom());
			otherInfoClothesWornComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getDressInnerBottom());
		}

		if(uifpDto.getPersonPhysicalInfomation().getAccessoriesTopStr()!=null)
		{
			otherInfoClothesWornComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getAccessoriesTopStr());
			otherInfoClothesWornComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getAccessoriesTopStr());
		}

		if(uifpDto.getPersonPhysicalInfomation().getAccessoriesBottomStr() !=null)
		{
			otherInfoClothesWornComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getAccessoriesBottomStr());
			otherInfoClothesWornComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getAccessoriesBottomStr());
		}

		if(uifpDto.getPersonPhysicalInfomation().getFootware() !=null)
		{
			otherInfoClothesWornComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getFootware());
			otherInfoClothesWornComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getFootware());
		}
		
		

		// Identification marks use indices 2 to 7, then blood group at 8 and language or dialect
		// at 9.
		if(uifpDto.getPersonPhysicalInfomation().getSmoles() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[2].setText(uifpDto.getPersonPhysicalInfomation().getSmoles());
			accOtherInfoIdentiMarksComboLabel[2].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSmoles());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSblackMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[3].setText(uifpDto.getPersonPhysicalInfomation().getSblackMarks());
			accOtherInfoIdentiMarksComboLabel[3].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSblackMarks());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSscarMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[4].setText(uifpDto.getPersonPhysicalInfomation().getSscarMarks());
			accOtherInfoIdentiMarksComboLabel[4].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSscarMarks());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSburnMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[5].setText(uifpDto.getPersonPhysicalInfomation().getSburnMarks());
			accOtherInfoIdentiMarksComboLabel[5].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSburnMarks());
		}

		if(uifpDto.getPersonPhysicalInfomation().getSleucoderma() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[6].setText(uifpDto.getPersonPhysicalInfomation().getSleucoderma());
			accOtherInfoIdentiMarksComboLabel[6].setToolTipText(uifpDto.getPersonPhysicalInfomation().getSleucoderma());
		}

		if(uifpDto.getPersonPhysicalInfomation().getStattoMarks() !=null)
		{
			accOtherInfoIdentiMarksComboLabel[7].setText(uifpDto.getPersonPhysicalInfomation().getStattoMarks());
			accOtherInfoIdentiMarksComboLabel[7].setToolTipText(uifpDto.getPersonPhysicalInfomation().getStattoMarks());
		}
		
		if(uifpDto.getPersonPhysicalInfomation().getBloodGroupName()!=null)
		{
			 // String.valueOf is applied to a value already known to be non-null, so the label
			 // shows the name's text form.
			 accOtherInfoIdentiMarksComboLabel[8].setText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getBloodGroupName()));
			 accOtherInfoIdentiMarksComboLabel[8].setToolTipText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getBloodGroupName()));
			 // The font is reset to the application's label font only for blood group, language
			 // and gender, the three labels filled from name values.
			 accOtherInfoIdentiMarksComboLabel[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		}
		
		
		
		if(uifpDto.getPersonPhysicalInfomation().getLanguageDialectName()!=null)
		{
			accOtherInfoIdentiMarksComboLabel[9].setText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setToolTipText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getLanguageDialectName()));
			accOtherInfoIdentiMarksComboLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
		}
		
		
		//****************************RANGE*********************************************
		if(Double.parseDouble(uifpDto.getPersonPhysicalInfomation().getHeightFromStr())!=0.0){
			new JALVOVIAOfflineValidation().convertCmToInchAndFeet(unKnownheightRangeTextField1,unKnownheightRangeTextField2, uifpDto.getPersonPhysicalInfomation().getHeightFromStr());
		}
		// The raw "from" and "to" strings are always written to fields 3 and 6, whether or not the
		// conversion ran.
		unKnownheightRangeTextField3.setText(uifpDto.getPersonPhysicalInfomation().getHeightFromStr());
		unKnownheightRangeTextField3.setToolTipText(uifpDto.getPersonPhysicalInfomation().getHeightFromStr());
		unKnownheightRangeTextField6.setText(uifpDto.getPersonPhysicalInfomation().getHeightToStr());
		unKnownheightRangeTextField6.setToolTipText(uifpDto.getPersonPhysicalInfomation().getHeightToStr());
		// Same zero check for the upper bound; for example "152.4" is passed, together with fields
		// 4 and 5, to convertCmToInchAndFeet, while "0" leaves those two fields as they were.
		if(Double.parseDouble(uifpDto.getPersonPhysicalInfomation().getHeightToStr())!=0.0){
			new JALVOVIAOfflineValidation().convertCmToInchAndFeet(unKnownheightRangeTextField4,unKnownheightRangeTextField5, uifpDto.getPersonPhysicalInfomation().getHeightToStr());
		}
		// Gender name goes to its own label rather than to genderCombo, so the combo is not
		// changed by loading a record.
		if(uifpDto.getPersonPhysicalInfomation().getGenderTypeName()!=null)
		{
			genderComboLabel.setText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getGenderTypeName()));
			genderComboLabel.setToolTipText(String.valueOf(uifpDto.getPersonPhysicalInfomation().getGenderTypeName()));
			genderComboLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());  
		}
		
		// Component.hide is the older form of setVisible(false); hiding the clear button keeps the
		// loaded read-only values from being wiped.
		accUnknownPhyDescClearButton.hide();
	}

	/**
	 * Checks the height range in a fixed order (from present, then to present, then range valid);
	 * the else-if chain means only the first failure is reported and acted on. On failure it
	 * switches to tab 2 and requests focus on a height field; it returns true only when all three
	 * checks pass.
	 */
	public boolean validationPersonDescriptionPanel(
			JTabbedPane jTabbedPane1){
		boolean validation=true;
		
		
		// isEmptyTextField returning false is treated as a failure here, and the message key names
		// the field in whatever message that check shows.
		if(!new JALVOVIAOfflineValidation().isEmptyTextField(unKnownheightRangeTextField3,resourceBundle.getString("FIR_Height_Range_From"))){
			validation=false;
			jTabbedPane1.setSelectedIndex(2);
			// Focus goes to field 1 of the "from" row rather than field 3, the field that was
			// checked.
			unKnownheightRangeTextField1.requestFocus();
		}else if(!new JALVOVIAOfflineValidation().isEmptyTextField(unKnownheightRangeTextField6,resourceBundle.getString("FIR_Height_Range_To"))){
			validation=false;
			jTabbedPane1.setSelectedIndex(2);
			unKnownheightRangeTextField4.requestFocus();
		}else if(!new JALVOVIAOfflineValidation().isValidHeightRange(unKnownheightRangeTextField3,unKnownheightRangeTextField6,resourceBundle.getString("UIFP_Height_Range"))){
			jTabbedPane1.setSelectedIndex(2);
			unKnownheightRangeTextField4.requestFocus();
			validation=false;
		}
		// A true result means none of the branches above ran.
		return validation;
	}
	
	/**
	 * Performs one check, that a gender is selected in genderCombo; on failure it selects tab 2
	 * and returns false, with no focus request.
	 */
	public boolean validationphysicaldescriptionPanel(
			JTabbedPane jTabbedPane1){
		boolean validation=true;
		
		
		
		// The localized gender label from the bundle is passed to the check, so resourceBundle
		// must be set and must contain that key, or getString throws before the combo is checked.
		if(!new JALVOVIAOfflineValidation().isComboSelected(genderCombo,resourceBundle.getString("LOC_Gender"))){
			jTabbedPane1.setSelectedIndex(2);
			validation=false;
		}

	
		// True only when the gender combo passed isComboSelected.
		return validation;
	}



}
