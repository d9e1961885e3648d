/*
 * Provides an internal frame for entering arrest or surrender details, with tabs whose inputs are
 * kept in component arrays so that initUI can style and translate them in loops. initUI then calls
 * initFormStateTab1, which hides the first tab's inputs, clears selections, resets the location
 * combos to a placeholder and fills the read-only FIR field. The state, district and police
 * station combos cascade: choosing a state reloads districts, and choosing a district reloads
 * stations, each through value and label lists indexed by combo position. Witness and document
 * rows are added through handlers that keep witnessList and the upload lists in step with the
 * table rows.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that also implements FIRInterface and JALVOVIAFrame; close is the interface
 * method shown here.
 */
public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

	// Constant
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    
	// Tab-1 all controls 
	private JComponent[] allInputSectionControlsTab1; // will contain references of all inputs
	
	// action Buttons 
	private JButton[] btnTextArrayTab1; // will contain references of all action buttons
	 private JButton[] btnTextArrayTab2;
	/**
	 * initUI translates the texts of these buttons through resBundle, as it does for the tab 2, 3
	 * and 4 button arrays.
	 */
	private JButton[] btnTextArrayOuterFrame;

	// Date picker buttons button
	private JButton[] btnDTPArrayTab1; // will contain references of all DTP buttons
	private JButton[] btnDTPArrayTab2; // will contain references of all DTP buttons

	// ComboBox Components
	private JComboBox[] cmbArrayTab1;

	// RadioButton Components
	private JRadioButton[] rbArrayTab1;

	// All heading
	private JLabel[] lblArrayHeading;
	/**
	 * initUI makes every field in this array read-only.
	 */
	private JTextField[] txtArrayHeading;

	// Text Components
	private JTextField[] txtArrayTab1;

	private JTextField[] txtArrayTab2; // will contain object of texts Tab2
	private JComboBox[] cmbArrayTab2; // will contain object of Combo Tab2

	// panels
	private JPanel[] pnlArray;

	// Tab3 controls
	private JRadioButton[] rbArrayTab3By1; // will contain object of Radio Button
	private JTextField[] txtArrayTab3By1; // will contain object of texts Tab3
	private JComboBox[] cmbArrayTab3By1; // will contain object of Combo Tab3
	private JButton[] btnTextArrayTab3By1;

	private JRadioButton[] rbArrayTab3By2; // will contain object of Radio Button
	private JTextField[] txtArrayTab3By2; // will contain object of texts Tab3
	private JComboBox[] cmbArrayTab3By2; // will contain object of Combo Tab3
	private JButton[] btnTextArrayTab3By2;

	// Tab4 buttons and tabbed panes
	private JButton[] btnTextArrayTab4;
	/**
	 * initUI gives each pane a BasicTabbedPaneUI after putting the selected-tab colour into
	 * UIManager, so the put has to come before setUI to take effect.
	 */
	private JTabbedPane[] tabPaneArray;

	// mandatory label array
	private JLabel[] lblArrayMnd;

	// Yes/No radio buttons
	private JRadioButton[] rbArrayAllNos;
	/**
	 * initUI deselects every Yes button and selects every No button, so each Yes/No pair starts on
	 * No.
	 */
	private JRadioButton[] rbArrayAllYes;

	/**
	 * Appended to both upload file lists at the new row's index each time a document row is added.
	 */
	private File file;
	private String firNumber;

	JComboBox cmbFileType = null;
	private JButton btnAddDocTableRow;
	private JButton btnAddWitness;
	private ButtonGroup btnGrpArrestSurrender;
	private JComboBox cmbActionTaken;
	private JComboBox cmbDistrict;
	private JComboBox cmbPS;
	private JComboBox cmbState;
	private JLabel lblActionTaken;
	private JLabel lblMnd6;
	private JTextField txtArrestTime;
	private JTextField txtFIRNo;
	private JTextField txtIntimateTime;
	private JTextField txtIntimateTimePS;
	private JTextArea txtLabelCommitCrime;
	private JTextArea txtLabelDocFileSizeLimit;
	private JTable docUploadTable;
	/**
	 * Static, so all instances share one table; its row count gives the serial number of each new
	 * witness row.
	 */
	public static JTable witnessTable;
	/**
	 * Holds one entry per witness row added by btnAddWitnessActionPerformed, in the same order as
	 * the table rows.
	 */
	private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
	
	private static ResourceBundle resBundle;
	/**
	 * Value and label lists are parallel: the handlers look up a value by the selected combo
	 * index, so both lists must match combo positions, including position 0.
	 */
	private ArrayList<String> stateValueList, districtValueList, districtLabelList;
	private ArrayList<String> psValueList, psLabelList; 
	/**
	 * Passed to the witness dialog; its arrest-memo flag decides whether incomplete witnesses are
	 * accepted.
	 */
	private AccusedSuspectIDto accusedSuspectIDto;

	/**
	 * Its file upload list gets a null slot for each document row added, keeping list index equal
	 * to row index.
	 */
	ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();

	/** table model of witness details **/
	@SuppressWarnings("serial")
	private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
	    @Override
	    public boolean isCellEditable(int row, int column) {
	    	// Only columns 3 and 4 can be edited; the serial, name and statement that
	    	// btnAddWitnessActionPerformed writes go to columns 0 to 2 and stay read-only.
	    	boolean cellEditable=false;
	    	if(column==3 || column==4){
	    		cellEditable=true;    		
	    	}
	        return cellEditable;
	    }
	};

	/**
	 * Clears the time placeholder when the arrest time field gains focus.
	 */
	private void txtArrestTimeFocusGained(FocusEvent evt) {
		if (evt.getSource().equals(txtArrestTime)) {
			// Clears only when the text is exactly the placeholder, ignoring case and surrounding
			// spaces, so a time already typed survives focus changes.
			if (txtArrestTime.getText().trim().equalsIgnoreCase("HH:MM")) {
				txtArrestTime.setText("");
			}
		}
	}

	/** show district against selected state **/
	private void cmbStateItemStateChanged(ItemEvent evt) {
		if (evt.getSource().equals(cmbState)) {
			// Both lists are emptied before reloading so that no district code from the previous
			// state can be looked up by index.
			districtLabelList.clear();
			districtValueList.clear();
			cmbDistrict.setSelectedIndex(0);
			cmbDistrict.removeAllItems();
			cmbDistrict.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			// The station combo is reset too, because its entries depend on the district that is
			// being cleared.
			cmbPS.setSelectedIndex(0);
			cmbPS.removeAllItems();
			cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			// At index 0, the placeholder, the combos keep only their placeholder entries and
			// nothing is loaded.
			if (cmbState.getSelectedIndex() > 0) {
				JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
				// The code is taken at the combo's index; for example, choosing index 3 loads
				// districts for stateValueList.get(3).
				Map<String,String> tempMap=genericBo.loadDistrictComboItems(stateValueList.get(cmbState.getSelectedIndex()));
				populateLists(tempMap,districtValueList,districtLabelList);
				// Replacing the whole model makes combo positions match districtLabelList, and so
				// districtValueList.
				cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(districtLabelList.toArray()));
				cmbDistrict.setSelectedIndex(0);   
				// The renderer shows tooltips built from the values of the map just loaded.
				cmbDistrict.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
			}
		}
	}

	/** show PS against selected district **/
	private void cmbDistrictItemStateChanged(ItemEvent evt) {
		if (evt.getSource().equals(cmbDistrict)) {
			// Same reset as for a state change, one level down: station lists and combo go back to
			// the placeholder alone.
			psLabelList.clear();
			psValueList.clear();
			cmbPS.setSelectedIndex(0);
			cmbPS.removeAllItems();
			cmbPS.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
			if (cmbDistrict.getSelectedIndex() > 0) {
				JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
				// District code taken at the selected combo index, mirroring the state handler.
				Map<String,String> tempMap1=genericBo.loadPSComboItems(districtValueList.get(cmbDistrict.getSelectedIndex()));
				populateLists(tempMap1,psValueList,psLabelList);		
				cmbPS.setModel(new javax.swing.DefaultComboBoxModel(psLabelList.toArray()));
				cmbPS.setSelectedIndex(0);
				cmbPS.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap1),1));
			}
		}
	}

	/**
	 * Replaced by a new dialog on each add; the witness is read from it after setVisible returns.
	 */
	private AccusedInfoNew dialog;

	/** action add Witness details in witness table **/
	private void btnAddWitnessActionPerformed(ActionEvent evt) {
		if (evt.getSource().equals(btnAddWitness)) {
			String statement=null;
        	JFrame parentWindow=null;
			try{
				// Walks four container levels up to find the owning JFrame; any exception, such as
				// a failed cast, triggers the five-level attempt below.
				parentWindow=(JFrame)this.getParent().getParent().getParent().getParent();
			}
			catch(Exception e){
				parentWindow=(JFrame)this.getParent().getParent().getParent().getParent().getParent();
			}
			dialog = new AccusedInfoNew(parentWindow,  false,null,accusedSuspectIDto);
			dialog.setBounds(75, 5, 990, 600);
			dialog.setBackground(Color.WHITE);		
			dialog.setTitle(resBundle.getString("Invest_Witness_Information_Title"));
			dialog.setVisible(true);

			// A null result, or one without person info, adds no row.
			ArrestSurrenderDetailsWitnessDto arrestSurrenderDetailsWitnessDto = dialog.getWitness();

			if (arrestSurrenderDetailsWitnessDto != null
					&& arrestSurrenderDetailsWitnessDto.getPersonInfo() != null) {
		       
				// The name is built from the first name, then the middle and last names, each with
				// a leading space only when non-blank; for example "A", "" and "B" give "A B".
				String fullName = arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrFirstName().trim();
				
				// middle name
				fullName = fullName +
						(("".equals(arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName()
								.trim())) ? "" :(" "+ arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrMiddleName().trim()));  					
				// last name
				fullName = fullName +
						(("".equals(arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName()
								.trim())) ? "" : (" "+ arrestSurrenderDetailsWitnessDto.getPersonInfo().getStrLastName().trim()));
				
				// statement
				if(arrestSurrenderDetailsWitnessDto.getWitnessStatement() != null && !"".equals(arrestSurrenderDetailsWitnessDto.getWitnessStatement()))
					statement = arrestSurrenderDetailsWitnessDto.getWitnessStatement().toString();
				
				// With the arrest memo submitted, a row is added only when the dialog flagged its
				// mandatory fields as "Y" and both name and statement are non-empty; otherwise it
				// is added as it is, even with a null statement.
				if (accusedSuspectIDto.getIsArrestMemoSubmitted()){
					if (arrestSurrenderDetailsWitnessDto.getIsMandatoryFieldCompleted().equals("Y") && fullName != null && !"".equals(fullName) && statement != null && !"".equals(statement)) {
						witnessList.add(arrestSurrenderDetailsWitnessDto);
						// Serial is the current row count plus one, so the first witness gets 1
						// and the third gets 3.
						witnessDtlsTableModel.addRow(new Object[] { witnessTable
								.getRowCount() + 1, fullName, statement });
						witnessTable.repaint();
					}	
				} else {
					witnessList.add(arrestSurrenderDetailsWitnessDto);
					witnessDtlsTableModel.addRow(new Object[] { witnessTable
							.getRowCount() + 1, fullName, statement });
					witnessTable.repaint();
				}
			}
		}
	}

	private DocTableModel docDetailsUploadTableModel;

	/** action add document row **/
	private void btnAddDocTableRowActionPerformed(ActionEvent evt) {
		// The delete renderer and editor for column 6 are installed on every call, before the
		// source is checked.
		docUploadTable.getColumnModel().getColumn(6)
				.setCellRenderer(new DeleteButtonRendererUpdated());
		docUploadTable.getColumnModel().getColumn(6)
				.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), docUploadTable,docDetailsUploadTableModel,this));

		if (evt.getSource().equals(btnAddDocTableRow)) {
			// Inserting at the current row count appends at the index the new row will take; for
			// example, with 2 rows the file goes to index 2, and addRow then creates row 2.
			getCrimeDetailsOtherDetailsUploadFileList().add(docUploadTable.getRowCount(), file);
			getCrimeDetailsOtherDetailsUploadFileDirList().add(docUploadTable.getRowCount(),file);

			docUploadTable.requestFocus();
			// Moves the selection to column 3 of the currently selected row after focusing the
			// table.
			docUploadTable.changeSelection(docUploadTable.getSelectedRow(), 3, false, false);
			cmbFileType.setEditable(false);
			docDetailsUploadTableModel.addRow(); 
			// Null slot keeps the DTO's upload list aligned with the table rows until a file is
			// chosen.
			arrestSurrenderDetailsDto.getFileUploadDtoList().add(null);
			docUploadTable.repaint();
		}
	}

	private static Color backColorPanel = Color.WHITE;

	@Override
	public boolean close(boolean flage) {
		boolean retVal = false;

		// Custom Yes and No labels with No as the default; choosing the first option returns 0,
		// which equals YES_OPTION, while closing the dialog returns a negative value and leaves
		// the frame open.
		int vv = JOptionPane.showOptionDialog(rootPane,
				resBundle.getString("Invest_Close_EntryMsg"),
				resBundle.getString("Arrest_Surrendered_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				new String[] { resBundle.getString("Invest_Yes"), resBundle.getString("Invest_No") },
				resBundle.getString("Invest_No"));

		if (vv == JOptionPane.YES_OPTION) {			
			// Dispose runs only on Yes, and true tells the caller that the frame closed.
			dispose();
			retVal = true;
		} else {
			retVal = false;
		}

		return retVal;
	}

	
	/** initializing various components **/
	private void initUI() {
		for(JTabbedPane jTbPn :tabPaneArray) {
			// UIManager.put changes a global default and is repeated for each pane.
			UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
			jTbPn.setUI(new BasicTabbedPaneUI());
			JalvoviaFormatUtils.getTabbedFormat();
		}
		setBackground(backColorPanel);
		
		for(JPanel panel : pnlArray){
			panel.setBackground(Color.WHITE);
			panel.setBorder(BorderFactory.createTitledBorder(""));			
		}

		
		for (JComboBox cmb : cmbArrayTab1) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		for (JComboBox cmb : cmbArrayTab2) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		for (JComboBox cmb : cmbArrayTab3By1) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		
		for (JComboBox cmb : cmbArrayTab3By2) {
			cmb.setBackground(Color.white);
			cmb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		for (JTextField txt : txtArrayTab1) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		for (JTextField txt : txtArrayTab2) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		for (JTextField txt : txtArrayTab3By1) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		for (JTextField txt : txtArrayTab3By2) {
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}

		// read-only heading text fields
		for (JTextField txt : txtArrayHeading) {
			txt.setEditable(false);
			txt.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			txt.setBackground(Color.white);
		}
		txtLabelDocFileSizeLimit.setAutoscrolls(false);
		// The area initially holds a resource key, which is swapped for its translation;
		// ResourceBundle.getString throws MissingResourceException when the key is absent, and the
		// same holds for the label, radio button and button loops below.
		txtLabelDocFileSizeLimit.setText(resBundle.getString(txtLabelDocFileSizeLimit.getText()));
		txtLabelDocFileSizeLimit.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtLabelDocFileSizeLimit.setBackground(Color.white);
		
		txtLabelCommitCrime.setAutoscrolls(false);
		txtLabelCommitCrime.setText(resBundle.getString(txtLabelCommitCrime.getText()));
		txtLabelCommitCrime.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		txtLabelCommitCrime.setBackground(Color.white);

		for (JLabel lbl : lblArrayMnd) {
			// Mandatory-field markers are shown in red.
			lbl.setForeground(Color.red);
			lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lbl.setBackground(backColorPanel);
		}
		for(JLabel lbl : lblArrayHeading){
			lbl.setText(resBundle.getString(lbl.getText()));
			lbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			lbl.setBackground(backColorPanel);
		}
		
		for (JRadioButton rb : rbArrayTab1) {
			rb.setText(resBundle.getString(rb.getText()));
			rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			rb.setBackground(backColorPanel);
		}

		for (JRadioButton rb : rbArrayTab3By1) {
			rb.setText(resBundle.getString(rb.getText()));
			rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			rb.setBackground(backColorPanel);
		}

		for (JRadioButton rb : rbArrayTab3By2) {
			rb.setText(resBundle.getString(rb.getText()));
			rb.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			rb.setBackground(backColorPanel);
		}
		
		for (JButton btn : btnTextArrayTab1) {
			// The tab 1 button texts are kept as they are rather than looked up in resBundle.
			btn.setText(btn.getText());
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}	
		
		for (JButton btn : btnTextArrayTab2) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		for (JButton btn : btnTextArrayTab3By1) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		for (JButton btn : btnTextArrayTab3By2) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		for (JButton btn : btnTextArrayTab4) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}	
		for (JButton btn : btnTextArrayOuterFrame) {
			btn.setText(resBundle.getString(btn.getText()));
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}	
		for (JButton btn : btnDTPArrayTab1) {
			btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(this.getClass().getResource("/image/i_cal.gif"))));
			btn.setText("");
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}

		for (JButton btn : btnDTPArrayTab2) {
			btn = new JButton(new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(this.getClass().getResource("/image/i_cal.gif"))));
			btn.setText("");
			btn.setBackground(Color.decode("#cacfd2"));
			btn.setForeground(Color.decode("#13376c"));
			btn.setBorder(buttonBorder);
			btn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}
		
		
		// Runs before the Yes/No defaults and the hiding of the time fields, so those later steps
		// override what it sets; the three time fields keep their HH:MM placeholders but end up
		// hidden.
		initFormStateTab1(); // initialize Form State of Tab1
		for (JRadioButton rb : rbArrayAllYes) {
			rb.setSelected(false);
		}
		
		for (JRadioButton rb : rbArrayAllNos) {
			rb.setSelected(true);
		}
		// Tab 3 second-group text fields start read-only.
		for (JTextField txt : txtArrayTab3By2) {
			txt.setEditable(false);
		}
		txtIntimateTime.setVisible(false);
		txtArrestTime.setVisible(false);
		txtIntimateTimePS.setVisible(false);
	}

	/** initialize form state tab1 **/
	private void initFormStateTab1() {
		// hide all input controls
		for (JComponent control : allInputSectionControlsTab1) {
			// Hides every first-tab input until a choice shows them again.
			control.setVisible(false);
		}
		
		// move the action taken row up
		lblActionTaken.setBounds(lblActionTaken.getX(), 160,
				lblActionTaken.getWidth(), lblActionTaken.getHeight());
		// Only the y coordinate changes, to 160, for the label, combo and marker alike, so the
		// three stay on one row while x, width and height are kept.
		cmbActionTaken.setBounds(cmbActionTaken.getX(), 160,
				cmbActionTaken.getWidth(), cmbActionTaken.getHeight());
		//lblMnd6 Label
		lblMnd6.setBounds(lblMnd6.getX(), 160, lblMnd6.getWidth(),
				lblMnd6.getHeight());

		// Default Selection of Radio Buttons
		btnGrpArrestSurrender.clearSelection();
		
		// Unloading combo boxes
		cmbDistrict.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
	    // Both models hold only the placeholder, so index 0 is the only choice until a state is
	    // picked.
	    cmbPS.setModel(new DefaultComboBoxModel(new Object[]{CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
		// Initialize time placeholders and FIR No
		txtArrestTime.setText("HH:MM");
		// The same placeholder that txtArrestTimeFocusGained clears on focus.
		txtIntimateTimePS.setText("HH:MM");
		txtIntimateTime.setText("HH:MM");
		txtFIRNo.setEditable(false);
		// The field is read-only and filled from firNumber through getLastNDigit with a count of
		// 4, so firNumber must be set before this runs.
		txtFIRNo.setText(JALVOVIAUtil.getLastNDigit(firNumber, 4));
		
	}		
	}
