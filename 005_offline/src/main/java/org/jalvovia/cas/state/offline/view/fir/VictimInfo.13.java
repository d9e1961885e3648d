/*
 * Builds the victim-statement tab of an FIR victim form and checks victim addresses before
 * submission. victimStatementInfo adds a fifth tab (index 4) to victimTabPane and places a label,
 * a scrolling text area and a clear button on it by absolute coordinates.
 * chkVictimAddressMissingData checks a list of AddressDto values field by field.
 * validatePresentAddressPanel checks the on-screen present-address fields only after firBaseDto
 * reports a submit, and moves the user back to the victim tabs when a check fails. A nested
 * JTextArea renderer lets table cells show wrapped text.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo  implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	/**
	 * validatePresentAddressPanel dereferences this without a null check, so it must be set before
	 * that method runs.
	 */
	public FirBaseDto firBaseDto;
	
	/*Constant String Declared*/
	
	private String FIR_Victim="FIR_Victim";
	
	private String	FIR_VictimStatement="FIR_VictimStatement";
	
	/**
	 * Index 0 is blank so captions are looked up from index 1; index 4, "FIR_Clear", captions the
	 * statement clear button.
	 */
	private String[] victimInformationButtonNames = {"", "FIR_AddNew", "FIR_Preview", "FIR_Save", "FIR_Clear",
			"FIR_Next", "FIR_Add", "FIR_Print", "FIR_Submit", "FIR_Close", "FIR_Previous" };
	
	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	
	private JButton victimStatementClearButton;
	
	/**
	 * victimStatementInfo writes slot 4, so this array must already exist with at least five
	 * entries.
	 */
	private JPanel[] victimInfoTabPanel;
	
	private JTabbedPane victimTabPane;
	
	private JDialog victimVictimAddNewFrame=null;
	private JTextArea victimStatementTextArea;
	
	/**
	 * Index 4 holds the same key as FIR_VictimStatement and titles the statement tab.
	 */
	private String[] victimInfoTab = { "", "FIR_PERSONALINFORMATION",
			"FIR_ADDRESS", "FIR_OTHERINFORMATION",FIR_VictimStatement};
	
	private JTextField[] presentAddressTextField;
	
	private JComboBox[] presentAddressCombo;
	
	private JLabel[] victimStatementinfoLabels;
	
	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
	
	private JTextArea personalValidationArea;

	/**
	 * getIDDetailsFromList hands out this very instance, so changes made by a caller are seen
	 * here.
	 */
	private List<TableModelDto> tableModelDtoList = new ArrayList<TableModelDto>();

	public void victimStatementInfo(final FirBaseDto firBaseDto) {

		logger.log(6, "Method of victim statement information tab victimStatementInfo(final FirBaseDto firBaseDto)");
		String[] victimStatmentInfoFields = { "", "FIR_VictimStatement500character"};
		JPanel victimStatementInfoBorderPanel;
		victimStatementInfoBorderPanel= new JPanel();
		victimStatementinfoLabels = new JLabel[victimStatmentInfoFields.length];	
		
		
		
		// Runs exactly once, with t = 4, creating only the statement tab's panel.
		for (int t = 4; t < 5; t++) {	
				victimInfoTabPanel[t] = new JPanel();
				victimInfoTabPanel[t].setBackground(Color.white);
				
			
				victimTabPane.addTab(resourceBundal.getString(victimInfoTab[t]),victimInfoTabPanel[t]);			
				
		}
		// With no layout manager, each child on this tab appears only where its own setBounds call
		// puts it.
		victimInfoTabPanel[4].setLayout(null);

		/* This code is for victim statement tab panel */

		
		int b=1;
		for (int xz = 1; xz < 2; xz++) {
			victimStatementinfoLabels[xz] = new JLabel( resourceBundal.getString(victimStatmentInfoFields[xz]));	
			
			victimStatementinfoLabels[xz].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont()); // NOI18N
			// The lowercased OS name picks the label width: 200 on Windows and 220 on Linux, at y
			// = 23 * b = 23 because b stays 1.
			String os = System.getProperty("os.name")
					.toLowerCase();
			if (os.indexOf("windows") != -1) {
				victimStatementinfoLabels[xz].setBounds(10, 23 * b,
						200, 20);
			} else if (os.indexOf("linux") != -1) {
				victimStatementinfoLabels[xz].setBounds(10, 23 * b,
						220, 20);
				
				}
			victimStatementTextArea = new JTextArea();
			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont()); 
			JScrollPane scrollPane = new JScrollPane(
					victimStatementTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			if (os.indexOf("windows") != -1) {
				scrollPane.setBounds(210, 25,
						600, 200);
			} else if (os.indexOf("linux") != -1) {
				scrollPane.setBounds(230, 25,
						600, 200);
				
				}	
			scrollPane.setBounds(210, 25,
					600, 200);
			victimStatementTextArea.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont()); // NOI18N
			victimStatementTextArea.setEditable(true);
			victimStatementTextArea.setLineWrap(true);
			victimStatementTextArea.setWrapStyleWord(true);
			
			// Replacing the document drops no user text, because the area was created a few lines
			// above and is still empty.
			victimStatementTextArea.setDocument(new LimitedDocument(7000,personalValidationArea));
			
			victimStatementInfoBorderPanel
			.setLayout(null);
			TitledBorder leftGDBorderOtherVictim = BorderFactory
					.createTitledBorder(resourceBundal
							.getString(FIR_VictimStatement));
			leftGDBorderOtherVictim
					.setTitleJustification(javax.swing.border.TitledBorder.LEFT);
			victimStatementInfoBorderPanel.setBackground(Color.white
					.brighter());
			victimStatementInfoBorderPanel
					.setBorder(leftGDBorderOtherVictim);
			// The label and scroll pane bounds are relative to this 870 by 250 panel, which sits
			// at (5, 20) on the tab.
			victimStatementInfoBorderPanel.setBounds(5, 20, 870,
					250);
			victimStatementInfoBorderPanel
					.setFont(CCTNSAPP.getFontPreferences()
							.getBorderPanelFont());
			victimStatementInfoBorderPanel.setVisible(true);
			victimStatementInfoBorderPanel.add(victimStatementinfoLabels[xz]);
			victimStatementInfoBorderPanel.add(scrollPane);
			
			
			victimInfoTabPanel[4].add(victimStatementInfoBorderPanel);
		}	
		// Validation messages are labelled with the localized statement title and reported into
		// personalValidationArea.
		jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(victimStatementTextArea, 
				resourceBundal.getString(FIR_VictimStatement), personalValidationArea);
		victimStatementClearButton = new JButton(resourceBundal			
				.getString(victimInformationButtonNames[4]));
		// At y = 370 the button sits below the bordered panel, whose bottom edge is at 20 + 250 =
		// 270.
		victimStatementClearButton.setBounds(775, 370, 80, 25);
		victimStatementClearButton.setBackground(buttonBackGround);
		victimStatementClearButton.setForeground(foreGround);
		victimStatementClearButton.setBorder(buttonBorder);
		victimStatementClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		victimInfoTabPanel[4].add(victimStatementClearButton);
		victimStatementClearButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				logger.log(6, "Inside victimStatementClearButton clear button");
				// Only a return value of 0 clears the statement; any other value leaves the text
				// as it is.
				int vv = ViewUtils.clearFormToBlank(resourceBundal.getString(FIR_VictimStatement));
				if(vv == 0)
				victimStatementTextArea.setText(null);
			}
		});
	}
	/**
	 * This method returns the list of the ID details
	 * @return
	 */
	
	public List<TableModelDto> getIDDetailsFromList(){
		return tableModelDtoList;
	}
	 /**
	  * Returns true when an address fails a check. A single address of type 2 always counts as
	  * missing, whatever its fields hold. A single type-1 address counts as missing without
	  * inspection when isFromMLC is true and displayMsg is false. Otherwise each address is
	  * checked in order, and the first failure ends the loop. A null list passes the first two
	  * tests, then throws NullPointerException in the loop.
	  */
	 private boolean chkVictimAddressMissingData(
				List<AddressDto> addressList, boolean displayMsg, boolean isFromMLC) {
			boolean isDataMissing = false;
			int count = 1;
			if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 2) {
				isDataMissing = true;
			}
			if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 1 && isFromMLC && !displayMsg) {
				isDataMissing = true;
			} else {
				
				// isDataMissing is never reset inside the loop, so a true value from the first
				// test, or from an earlier address, stops the loop at its first pass.
				for (AddressDto addressDto : addressList) {

					// Street name may be null or empty; otherwise it needs at least 2 characters,
					// so "A" fails and "AB" passes.
					if (addressDto.getStreetName() != null && (addressDto.getStreetName() == null || (addressDto.getStreetName().length() == 0? false : (addressDto.getStreetName().length() < 2)))) {
						isDataMissing = true;
					} else if (addressDto.getColonyLocalityArea() != null && (addressDto.getColonyLocalityArea() == null || (addressDto.getColonyLocalityArea().length() == 0? false : (addressDto.getColonyLocalityArea().length() < 3)))) {
						// Colony and tehsil (the branch below) follow the same pattern as street,
						// but with a minimum of 3 characters.
						isDataMissing = true;
					} else if (addressDto.getVillageTownCity() == null || (addressDto.getVillageTownCity().length() < 3)) {
						// Village/town/city is the only required text field here: null, or fewer
						// than 3 characters, marks the address missing.
						isDataMissing = true;
					} else if (addressDto.getTehsilBlockMandal() != null && (addressDto.getTehsilBlockMandal() == null || (addressDto.getTehsilBlockMandal().length() == 0? false : (addressDto.getTehsilBlockMandal().length() < 3)))) {
						isDataMissing = true;
					} else if (addressDto.getPinCode() != 0 && (addressDto.getPinCode() == 0
							|| String.valueOf(addressDto.getPinCode())
									.length() != 6)) {
						// A pin code of 0 is accepted; any other value must have exactly 6 digits,
						// so 56001 fails and 560017 passes.
						isDataMissing = true;
					} else if ((addressDto.getCountryNameId() == 0)
							||((addressDto.getCountryNameId() == 80) && ((addressDto.getStateId() == 0) || (addressDto.getDistrictId() == 0)))) {
						// A country id of 0 always fails; country id 80 also needs nonzero state
						// and district ids.
						isDataMissing = true;
					} else if (addressDto.getAddressType() == 2
							&& (("Y".equalsIgnoreCase(addressDto
									.isSameForPresent())) || ("N"
									.equalsIgnoreCase(addressDto
											.isSameForPresent())))) {
					} else if (addressDto.getAddressType() == 1) {
					} else {
						// Reached for address types other than 1 and 2, or for type 2 whose
						// isSameForPresent is neither Y nor N; type 1, and type 2 with Y or N,
						// pass unchanged.
						isDataMissing = true;
					}
					// The dialog appears only for a failing type-1 address; a failing type-2
					// address stops the loop silently even when displayMsg is true.
					if (displayMsg && addressDto.getAddressType() == 1
							&& isDataMissing) {
						JOptionPane
								.showMessageDialog(
										victimVictimAddNewFrame,
										resourceBundal
												.getString("Victim_Address_validate_msg1")
												+ " " + count,
										resourceBundal
												.getString("NCR_Address"),
										JOptionPane.INFORMATION_MESSAGE);
						victimTabPane.setSelectedIndex(1);

						break;
					} else {
						if (isDataMissing) {
							break;
						}
					}
					// count is the address's 1-based position, so a failure in the second address
					// shows its message followed by " 2".
					count++;
				}
			}
			return isDataMissing;
		}

	/**
	 * Checks run through a short-circuit chain, so only the first failing validator is called. Any
	 * failure selects tab 4 of the main FIR pane and tab 1 of victimTabPane.
	 */
	public boolean validatePresentAddressPanel() {
		logger.log(6, "validate present address tab data method validatePresentAddressPanel()");
	    boolean isAddressValidated = false;
	    // Before a submit, the method returns true without checking any field.
	    if (firBaseDto.isFIRSubmitFired()) {
	      if (jalvoviaOfflineValidation.validateEmpty(
	        this.presentAddressTextField[4], 
	        this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	        this.resourceBundal.getString(this.FIR_Village_Town_City))) {
	        // Combos 7, 8 and 9 are checked as country, state and district, in that order.
	        if ((jalvoviaOfflineValidation.isComboSelected(this.presentAddressCombo[7], 
	          this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	          this.resourceBundal.getString("FIR_Country"))) && (jalvoviaOfflineValidation.isComboSelected(this.presentAddressCombo[8], 
	          this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	          this.resourceBundal.getString("FIR_State"))) && (jalvoviaOfflineValidation.isComboSelected(this.presentAddressCombo[9], 
	          this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	          this.resourceBundal.getString("FIR_District")))) {
	          // The minimums are 1, 2, 3, 3, 2 and 6 characters for text fields 1, 2, 3, 4, 5 and
	          // 11; the last of these is the pin code.
	          if ((jalvoviaOfflineValidation.minLengthValidation(1, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.addressLabelNames[1]), 
	            this.presentAddressTextField[1])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(2, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.addressLabelNames[2]), 
	            this.presentAddressTextField[2])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(3, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.FIR_Colony_Locality_Area), 
	            this.presentAddressTextField[3])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(3, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.FIR_Village_Town_City), 
	            this.presentAddressTextField[4])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(2, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString(this.addressLabelNames[5]), 
	            this.presentAddressTextField[5])) && 
	            (jalvoviaOfflineValidation.minLengthValidation(6, 
	            this.resourceBundal.getString(this.FIR_Victim) + ": " + 
	            this.resourceBundal.getString("FIR_Pincode"), 
	            this.presentAddressTextField[11]))) {
	            isAddressValidated = true;
	          } else {
	            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	            this.victimTabPane.setSelectedIndex(1);
	          }
	        } else {
	          FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	          this.victimTabPane.setSelectedIndex(1);
	        }
	      } else {
	        FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
	        this.victimTabPane.setSelectedIndex(1);
	      }
	    } else {
	      isAddressValidated = true;
	    }
	    return isAddressValidated;
	  }

	/**
	 * One renderer instance paints every cell it is assigned to, and line wrap lets long text
	 * break inside the cell width.
	 */
	class TextTableRenderer extends JTextArea implements TableCellRenderer {
	        
	            public TextTableRenderer () {
	            // The area must be opaque, or the selection and table background colors set below
	            // would not be painted.
	            setOpaque( true );
	            setLineWrap(true);
	        }

	        @Override
			public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus,
	                                                        int row, int column) {
	            if ( isSelected ) {
	                setForeground( table.getSelectionForeground() );
	                setBackground( table.getSelectionBackground() );
	            }
	            else {
	                setForeground( table.getForeground() );
	                setBackground( table.getBackground() );
	            }
	            
	            // A null cell value shows as an empty string instead of the text "null".
	            setText( (value  == null) ? "" : value.toString() );

	            // Returning the shared instance means colors and text are reset on every call,
	            // which is why both branches above set both colors.
	            return this;
	        }
		
	        }
	
}
