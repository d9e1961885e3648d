/*
 * Builds the identification section of a stranger-roll form as a Swing panel. The constructor
 * loads a locale-specific resource bundle, jbInit places an IdentificationTypeCommonGridPanel and
 * a clear button, and manualInit labels that button, so the bundle must be loaded before either
 * init method runs. Data enters through setOtherInformationDTO, which fills the passport fields
 * and a local ID table. Data leaves through saveOtherInfoData, which reads rows from the grid
 * panel, and through getOtherInformationDTO, which returns the list built by the private add
 * handler. That handler checks an ID type and number against a per-type minimum length, rejects
 * repeated types, appends a row and records the number.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.strangerRoll.OtherInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Panel holding the identification (other information) section of the
 * stranger roll.
 *
 */
public class OtherInformationPanel extends JPanel implements FIRInterface {
	
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(PreparationOfStrangerRoll.class.getName());

	/**
	 * Gains one OtherInfoDto for each ID accepted by the add handler, and each entry carries only
	 * the ID number.
	 */
	private ArrayList<OtherInfoDto> arrayList = new ArrayList<OtherInfoDto>();
	private JLabel idType = new JLabel();
	private JLabel idNumber = new JLabel();
	private JComboBox idTypeComboBox = new JComboBox();
	private JTextField idNumberTextField = new JTextField();
	private ResourceBundle resourceBundal;
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

	/**
	 * Only column 3, the delete column, is editable, so the delete button editor can take clicks
	 * while the serial, type and number cells stay read-only.
	 */
	private DefaultTableModel idTypeTableModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 3) {
				cellEditable = true;
			}
			return cellEditable;
		}
	};
	/**
	 * The add handler looks up a column by the bundle's Stranger_Roll_Delete header and by index
	 * 3, so the model needs at least four columns with that header before a row is added.
	 */
	private JTable srOtherInfoIDNoTable = new JTable(idTypeTableModel);

	private JButton srOtherInfoNoAddButton = new JButton();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JLabel passportIssuePlace = new JLabel();
	private JLabel passportIssueDate = new JLabel();
	private JTextField passportIssuePlaceTextField = new JTextField();
	private JTextField passportIssueDateTextField = new JTextField();
	private JButton clearButton = new JButton();
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
	private JButton srOtherInfoCalenderButton = new JButton(new ImageIcon(calenderIcon));
	private PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
	JTableHeader anHeader;
	/**
	 * Read by getMinimumCharactersAllowed through a reverse lookup from the displayed ID-type name
	 * to its key.
	 */
	private Map idTypeMap;
	private JFrame parent;
    IndexedFocusTraversalPolicy policy;
	
	/**
	 * constructor of class OtherInformationPanel
	 * 
	 * @param messageArea
	 * @param policy
	 */
	public OtherInformationPanel(final JTextArea messageArea, final IndexedFocusTraversalPolicy policy) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  OtherInformationPanel(JTextArea messageArea)");
		try {
            // The bundle name is built from the locale's string form, so a locale of en_US gives
            // properties.StrangerRollProperties_en_US.
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            final String propFileName = "properties.StrangerRollProperties_" + locale;
     	   resourceBundal = ResourceBundle.getBundle(propFileName, locale);
			// Both init methods read resourceBundal, so they must run after it is loaded.
			jbInit(messageArea);
			manualInit(messageArea);
			// The grid panel is created inside jbInit, so this call must come after it.
			identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
			policy.addIndexedComponent(clearButton);
		    } catch (Exception e) {
			Logger.getLogger(OtherInformationPanel.class.getName()).log(Level.SEVERE, null, e);
		}
	}
	/**
	 * To create graphical user interface  of UI class
	 * 
	 * @param messageArea
	 * @throws Exception
	 */
	// Component initialization
	private void jbInit(final JTextArea messageArea) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside   jbInit(final JTextArea messageArea)");
		// A null layout means every child is placed only by its setBounds call.
		this.setLayout(null);
		this.setSize(new Dimension(980, 335));
		this.setBackground(Color.WHITE);

		this.setVisible(true);
		identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(950, 193,150,
				false, messageArea);
		identificationTypeCommonGridPanel.setBounds(7, 30, 950, 282);
		add(identificationTypeCommonGridPanel);
	
		add(clearButton);
		clearButton.setBounds(880,350, 80, 25);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setBorder(buttonBorder);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		
		clearButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  clearButton");
				// Only a result of 0 clears the grid panel; the passport fields and the local ID
				// table are left as they are.
				int choice = ViewUtils.clearFormToBlank(resourceBundal
				.getString("Stranger_Roll_Preparation_Of_Stranger_Roll"));
				if (choice == 0) {
					identificationTypeCommonGridPanel.clearIdTypePanel();
				}
	}
		});
	}

	/**
	 * This method is used to set the text of the clear button
	 * 
	 * @param messageArea
	 * @throws Exception
	 */
	private void manualInit(final JTextArea messageArea) throws Exception {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  manualInit() ");

		// Labels the button from the bundle, so a missing Stranger_Roll_Clear key throws and ends
		// the constructor's try block.
		clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
	}

	
	/**
	 * Validates the selected ID type and number and adds them to the ID table
	 */
	private void srOtherInfoNoAddButton_actionPerformed() 
	{
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside AddButton ");
		// A missing selection or the bundle's JALVOVIA_SELECT entry counts as no ID type chosen.
		if ((String) idTypeComboBox.getSelectedItem() == null
				|| ((String) idTypeComboBox.getSelectedItem()).equals(resourceBundal.getString("JALVOVIA_SELECT"))) {
			UIManager.put("OptionPane_titleText", resourceBundal
					.getString("Stranger_Roll_Other_Information"));
			JOptionPane.showMessageDialog(parent, resourceBundal
					.getString("Msg_Please_Choose_Id_Type"), resourceBundal
					.getString("Stranger_Roll_Other_Information"),
					JOptionPane.INFORMATION_MESSAGE);
			idTypeComboBox.requestFocus();
			return;

		} else {

			// The minimum length depends on the selected type; for example, a type whose key is 6
			// needs at least 10 characters.
			int minChar = getMinimumCharactersAllowed(idTypeComboBox
					.getSelectedItem().toString());

			// An empty number skips all validation and goes to the prompt branch, which returns
			// focus to the number field.
			if (!idNumberTextField.getText().isEmpty()) {

				// When minLengthValidation returns false, nothing further happens here and the
				// inputs are not reset.
				if (jalvoviaOfflineValidation.minLengthValidation(minChar,
						resourceBundal.getString("Stranger_Roll_ID_Number"),
						idNumberTextField)) {

					// Each ID type may appear only once in the table; the selected type name is
					// searched for in the model.
					final boolean isDataPresent = new ViewUtils()
							.isTableModelAlreadyContainsFirstElement(idTypeTableModel,idTypeComboBox.getSelectedItem().
									toString());
					
					if (!isDataPresent && !idNumberTextField.getText().isEmpty()) {

						// The serial number is the current row count plus one, so adding to a
						// table that holds two rows gives 3; column 3 is left empty for the delete
						// button.
						idTypeTableModel
								.addRow(new Object[] {
										(srOtherInfoIDNoTable.getRowCount() + 1),
										(String) idTypeComboBox
												.getSelectedItem(),
										idNumberTextField.getText(), });

						// The delete renderer and editor are installed again after every accepted
						// add.
						srOtherInfoIDNoTable.getColumn(
								resourceBundal.getString("Stranger_Roll_Delete"))
								.setCellRenderer(
										new DeleteButtonRendererUpdated());

						srOtherInfoIDNoTable
								.getColumnModel()
								.getColumn(3)
								.setCellEditor(
										new DeleteButtonEditorUpdated(new JCheckBox(),
												srOtherInfoIDNoTable, idTypeTableModel));
						// Must run before the number field is cleared two lines below, because it
						// reads the number from that field.
						setOtherArrayList();
						idTypeComboBox.setSelectedIndex(0);
						idNumberTextField.setText("");

					} else {
						UIManager.put("OptionPane_titleText", resourceBundal
								.getString("Stranger_Roll_Other_Information"));
						JOptionPane
								.showMessageDialog(
										parent,
										resourceBundal
												.getString("Msg_Please_select_a_different_ID_Type"),
										resourceBundal
												.getString("Stranger_Roll_Other_Information"),
										JOptionPane.INFORMATION_MESSAGE);
						// A repeated type also resets both inputs, so the user has to choose the
						// type and type the number again.
						idTypeComboBox.setSelectedIndex(0);
						idNumberTextField.setText("");

					}

				}
			} else {
				UIManager.put("OptionPane_titleText", resourceBundal
						.getString("Stranger_Roll_Other_Information"));
				JOptionPane
						.showMessageDialog(
								parent,
								resourceBundal
										.getString("Msg_Please_enter_No._for_the_selected_Id"),
								resourceBundal
										.getString("Stranger_Roll_Other_Information"),
								JOptionPane.INFORMATION_MESSAGE);
				idNumberTextField.requestFocus();
			}

		}

	}

	
	/**
	 * 
	 * This method is used to get minimum number of characters to be need to be
	 * entered for corresponding Ids
	 * 
	 * @param selectedIDType
	 * @return integer
	 */
	private int getMinimumCharactersAllowed(String selectedIDType) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside getMinimumCharactersAllowed(String selectedIDType) ");
		int minLength = 0;

		ViewUtils view = new ViewUtils();

		// The displayed name is mapped back to its key in idTypeMap, and that key is parsed as an
		// integer.
		int key = Integer.valueOf(view.getKeyForValue(idTypeMap,
				selectedIDType));

		// Keys 1 to 4 need 3 characters, 5 needs 7, 6 needs 10 and 7 needs 2; any other key leaves
		// the minimum at 0.
		if (key == 3) {
			minLength = 3;
		} else if (key == 2) {
			minLength = 3;
		} else if (key == 1) {
			minLength = 3;
		} else if (key == 6) {
			minLength = 10;
		} else if (key == 5) {
			minLength = 7;
		} else if (key == 4) {
			minLength = 3;

		} else if (key == 7) {
			minLength = 2;
		}

		return minLength;
	}

	/**
	 * Fills the passport fields and the ID table from the given DTO
	 */
	public void setOtherInformationDTO(PreparationStrangerRollDto dto) {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  readOnly(boolean bool) ");

		// Starting from an empty list means a null or empty person list gives zero passes of the
		// loop, but dto itself must not be null.
		List<TPersonInfo> personOtherInfoList = new ArrayList<TPersonInfo>();
		 
		if(dto.getPersonInfoList()!=null && !dto.getPersonInfoList().isEmpty()){
			  personOtherInfoList = dto.getPersonInfoList();
			}
	
		
		for (Iterator<TPersonInfo> its = personOtherInfoList.iterator(); its.hasNext();) {
			TPersonInfo personOtherInfo = its.next();

			
			// The passport place is shown as a read-only field only when it is non-empty; when
			// several entries carry one, the last of them wins.
			if (personOtherInfo.getPassportIssuePlc() != null && !"".equals(personOtherInfo.getPassportIssuePlc())) {
				passportIssuePlaceTextField.setVisible(true);
				passportIssuePlaceTextField.setEditable(false);
				passportIssuePlaceTextField.setOpaque(true);
				passportIssuePlaceTextField.setBackground(searchFieldColr);
				passportIssuePlaceTextField.setBorder(labelBorderFieldColr);
				passportIssuePlaceTextField.setText(personOtherInfo.getPassportIssuePlc());
				passportIssuePlace.setVisible(true);
			}

			// The date is shown only when it is present and is formatted by JalvoviaFormatUtils;
			// as with the place, a later entry overwrites an earlier one.
			if (personOtherInfo.getPassportIssueDt() != null) {
				passportIssueDateTextField.setVisible(true);
				passportIssueDateTextField.setEditable(false);
				passportIssueDateTextField.setOpaque(true);
				passportIssueDateTextField.setBackground(searchFieldColr);
				passportIssueDateTextField.setBorder(labelBorderFieldColr);
				passportIssueDateTextField.setText(JalvoviaFormatUtils.getStringFromUtil(personOtherInfo.getPassportIssueDt()));
				passportIssueDate.setVisible(true);
			}
			// Rows are appended without clearing the table first, so calling this method again
			// adds duplicate rows with continued serial numbers.
			idTypeTableModel.addRow(new Object[] { (srOtherInfoIDNoTable.getRowCount() + 1),
					personOtherInfo.getNationalId(), personOtherInfo.getNationalIdNum(), });

		}
	}

	/**
	 * returns the Data of list of OtherInfoDto
	 */
	public ArrayList<OtherInfoDto> getOtherInformationDTO() {
		// Returns the field itself, so any change the caller makes also changes the panel's list.
		return arrayList;
	}

	/**
	 * This method is used to add the entered ID number to the list of
	 * OtherInfoDto
	 */
	private void setOtherArrayList() {
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside  setOtherArrayList() ");

		// Only the ID number is stored; the chosen ID type is not recorded in this DTO.
		OtherInfoDto otherInfoDto = new OtherInfoDto();
		
		otherInfoDto.setIdNo(idNumberTextField.getText());
		arrayList.add(otherInfoDto);
	}
	public OtherInfoDto saveOtherInfoData(){
		OtherInfoDto otherInformationDto= new OtherInfoDto();
		jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside saveOtherInfoData()");
		// The saved rows come only from the common grid panel, not from the local ID table or from
		// arrayList.
		otherInformationDto.setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		
		return otherInformationDto;
		}

}
