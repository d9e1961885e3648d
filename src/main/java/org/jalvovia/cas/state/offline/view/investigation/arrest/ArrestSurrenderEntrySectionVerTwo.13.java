/*
 * Backs an internal frame for entering arrest or surrender details. It fills address panels from
 * address DTOs by component position, and supplies the document table's model, button renderer and
 * file-picking editor. It also checks witness selection in a shared table and gathers form values
 * into one ArrestSurrenderDetailsDto for an interim save. Values flow from the text fields, the
 * custody combo and the witness grid's check column into arrestSurrenderDetailsDto, which
 * interimSave hands to ArrestSurrenderBo. accusedSuspectIDto must be set before DocTableModel is
 * built or a save runs, since both read from it.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import com.itextpdf.text.Font;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ActSectionDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

@SuppressWarnings("serial")
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {


    /**
     * Static, so every instance shares it; column 2 holds the Boolean witness-selected flags read
     * by validateWitnessNo and setSelectedWitness, and row order must match the DTO's witness
     * list.
     */
    public static CommonJTable witnessTableGrid;
	private JComboBox cmbApprehensionCustody;
	private JTextField txtReasonApprehTxtfld;
	private JTextField txtName;
	private JTextField CopyGivenToTxtfld;
	private JTextField NameOfJclTxtfld;
	/**
	 * Static bundle shared across instances; the file editor's dialogs and the witness checks take
	 * their messages from it, while DocTableModel loads its own.
	 */
	private static ResourceBundle resBundle;
	
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    /**
     * Supplies the logged-in user's locale, the FIR selection flag and the current accused
     * details; read by the document model, setSelectedWitness and interimSave.
     */
    private AccusedSuspectIDto accusedSuspectIDto;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
	static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
    private AccusedInfoNew dialog;
    List<ActSectionDto> lstActSectionList;
    /**
     * One DTO per frame, filled in place on each interim save, so values set by an earlier save
     * stay unless overwritten.
     */
    ArrestSurrenderDetailsDto arrestSurrenderDetailsDto= new ArrestSurrenderDetailsDto();

	
    
    
    /**
     * Fills the first panel (fields.get(0)) from addressList element 0 and the second panel
     * (fields.get(1)) from element 1, writing each value into the component at a fixed position in
     * the panel's component list. Any exception, such as a ClassCastException when a position
     * holds another component type or a null addressList, is logged at level 3 and ends the
     * filling early, leaving later components as they were.
     */
    public void lockAddressTab(ArrayList<Component> fields, List<AddressDto> addressList) {
        try {
            Component cmp = fields.get(0);
            JPanel panel = (JPanel) cmp;
            // An empty list leaves the first panel's values unset, though the radio button at
            // position 14 is still selected below.
            AddressDto addressDto = addressList.isEmpty() ? null : addressList.get(0);
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            
            /* -------------------------- First address panel --------------- */
            // Fields are addressed by their position in the panel's component list.
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                // Runs with or without an address: position 14 is selected and the second panel
                // hidden by default, so with no data only one address panel shows.
                if (cmp instanceof JRadioButton && iLoop == 14) {
                		((JRadioButton) cmp).setSelected(true);
                        ((JPanel) fields.get(1)).setVisible(false);
                }
                if(addressDto!=null){
                	if (iLoop == 1) {
                        ((JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }

                    if (iLoop == 7) {
                        ((JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                     
                    if (iLoop == 9) {
                        ((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }

                    // A pin code of 0 is treated as absent and leaves the field as it was.
                    if (iLoop == 31 && addressDto.getPinCode() != 0) {
                        ((JTextField) cmp).setText(""+addressDto.getPinCode());
                    }

                    // The stored name is added as an item and then selected, so it shows even if
                    // the combo held no such entry.
                    if (iLoop == 19 ) {
                        ((JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }

                    if (iLoop == 23 ) {
                        ((JComboBox) cmp).addItem(addressDto.getStateName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }

                     if (iLoop == 26) {
                        ((JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }

                    if (iLoop == 29) {
                        ((JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }                   
       
                    // Overrides the default above when data exists: "Y" keeps the first button and
                    // hides the second panel, while any other value, including null, selects the
                    // sibling at position 15 and shows the second panel for a separate address.
                    if (cmp instanceof JRadioButton && iLoop == 14) {
                        if ("Y".equals(addressDto.isIsPresentOrPermanentAddress())) {
                            ((JRadioButton) cmp).setSelected(true);
                            ((JPanel) fields.get(1)).setVisible(false);
                        } else {
                            ((JRadioButton) fieldsInner.get(15)).setSelected(true);
                            ((JPanel) fields.get(1)).setVisible(true);
                        }
                    }
                }
            }
          
            /*---------------------- Second address panel ---------- */
            if(addressList.size()>1){
            	// With two or more addresses, element 1 fills the second panel, a null element
            	// counting as none; the else branch below clears addressDto for a one-element
            	// list, and an empty list already left it null.
            	if(addressList.get(1)==null){
            		addressDto=null;
            	}else{
            		addressDto = addressList.get(1);
            	}
            }else if(addressList.size()==1){
            	addressDto=null;
            } 
            
            cmp = fields.get(1);
            panel = (JPanel) cmp;
            fieldsInner = buildCompList(panel.getComponents());
            // The second panel's layout differs from the first: village and tehsil sit at 8 and 10
            // and the combos at 16, 20, 24 and 27, while house, street, colony and pin keep
            // positions 1, 3, 5 and 31.
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
                
              if(addressDto!=null){
                	
                	if (iLoop == 1) {
                        ((JTextField) cmp).setText(addressDto.getHouseNumber());
                    }
                    if (iLoop == 3) {
                        ((JTextField) cmp).setText(addressDto.getStreetName());
                    }
                    if (iLoop == 5) {
                        ((JTextField) cmp).setText(addressDto.getColonyLocalityArea());
                    }

                    if (iLoop == 8) {
                        ((JTextField) cmp).setText(addressDto.getVillageTownCity());
                    }
                     
                    if (iLoop == 10) {
                        ((JTextField) cmp).setText(addressDto.getTehsilBlockMandal());
                    }

                    if (iLoop == 31 && addressDto.getPinCode() != 0) {
                        ((JTextField) cmp).setText(""+addressDto.getPinCode());
                    }

                    if (iLoop == 16 ) {
                        ((JComboBox) cmp).addItem(addressDto.getCountryName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getCountryName());
                    }

                    if (iLoop == 20 ) {
                        ((JComboBox) cmp).addItem(addressDto.getStateName());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getStateName());
                    }

                     if (iLoop == 24) {
                        ((JComboBox) cmp).addItem(addressDto.getDistrict());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getDistrict());
                    }

                    if (iLoop == 27) {
                        ((JComboBox) cmp).addItem(addressDto.getPoliceStation());
                        ((JComboBox) cmp).setSelectedItem(addressDto.getPoliceStation());
                    }                   
              }
            }
        } catch (Exception e) {
        	logger.log(3, e);
        }
    
    }
    
    /**
     * Walks the first panel's components, then each tab of the tabbed pane at fields.get(1) and
     * each component inside those tabs, casting every tab and every tab child to JPanel; a child
     * of another type raises ClassCastException, which is logged at level 3 and ends the walk.
     */
    public void lockPhysicalTab(ArrayList<Component> fields) {
        try {
            Component cmp = fields.get(0);
            JPanel panel = (JPanel) cmp;
            cmp = fields.get(1); // Tabbed Pane.
            JTabbedPane tab =(JTabbedPane) cmp;
            ArrayList<Component> fieldsInner = buildCompList(panel.getComponents());
            
            for (int iLoop = 0; iLoop < fieldsInner.size(); iLoop++) {
                cmp = fieldsInner.get(iLoop);
            }
            
            /* ------------------Physical Tab Panels ---------------------*/
            ArrayList<Component> fieldsTab = buildCompList(tab.getComponents());
            for (int iLoop = 0; iLoop < fieldsTab.size(); iLoop++) {
                cmp = fieldsTab.get(iLoop);
                panel = (JPanel) cmp;
                ArrayList<Component> fieldsTabPanel = buildCompList(panel.getComponents());
                for (int jLoop = 0; jLoop < fieldsTabPanel.size(); jLoop++) {
                    cmp = fieldsTabPanel.get(jLoop);
                    panel = (JPanel) cmp;
                    fieldsInner = buildCompList(panel.getComponents());

                    for (int kLoop = 0; kLoop < fieldsInner.size(); kLoop++) {
                        cmp = fieldsInner.get(kLoop);
                    }
                }
            }

        } catch (Exception e) {
        	logger.log(3, e);
        }
    }
    
    
 
    /**
     * Table model for attached documents with seven localized columns; beside the rows
     * DefaultTableModel keeps, it holds its own list data, which FileButtonEditor reads and
     * updates by row index.
     */
    private class DocTableModel extends DefaultTableModel{
    	private ResourceBundle resBundle;
    	
    	private ArrayList<Object[]> data;
		public DocTableModel(){    			
    			// If accusedSuspectIDto is still null this throws a NullPointerException, so it
    			// must be set before the model is created.
    			resBundle = ResourceBundle.getBundle("properties.ArrestSurrendered",accusedSuspectIDto.getLoggedInUserDto().getLocale());
    			addColumn(resBundle.getString("Invest_Doc_SNo"));
    			addColumn(resBundle.getString("Invest_Doc_File_Name"));
    			addColumn(resBundle.getString("Invest_Doc_Browse"));
    			addColumn(resBundle.getString("Invest_Doc_File_Type"));
    			addColumn(resBundle.getString("Invest_Doc_File_SubType"));
    			addColumn(resBundle.getString("Invest_Doc_Description"));
    			addColumn(resBundle.getString("Invest_Doc_Delete"));
			data = new ArrayList<Object[]>();
    	}
		
        @Override
        public boolean isCellEditable(int row, int column) {
            // Serial number and file name (columns 0 and 1) are read-only; the browse, type,
            // subtype, description and delete columns are editable.
            boolean retVal=false;
            if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6)
            retVal=true;
            return retVal;
        }
		
		/**
		 * Appends a row holding only the next serial number to both data and the table, e.g. with
		 * two rows already in data the new row shows 3; the one-element array is widened later
		 * when a file is chosen.
		 */
		public void addRow(){
			Object[] row = new Object[1];
			row[0] = data.size() + 1;
			data.add(row);
			addRow(row);
			repaint();
		}
	}
	
	/**
	 * Draws every cell of its column as the same button; cell value, selection and focus are
	 * ignored, so the label is identical on each row.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer{
		
		public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, java.awt.Font buttonFont){
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(buttonFont);
		}


        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
            return this;
        }
	}

	/**
	 * Edits the browse column through the shared button; a click runs the file choice and writes
	 * the result into the model's data list for the selected row.
	 */
	private class FileButtonEditor extends DefaultCellEditor{
		private JButton btn;
		private File selectedFile;
		private JTable docTable;
		private byte[] fileContents;
		
		public FileButtonEditor(final JButton btn, final JTable docTable){
			// DefaultCellEditor needs a component, so a text field is passed, but
			// getTableCellEditorComponent returns btn instead.
			super(new JTextField());
			this.docTable=docTable;
			this.btn=btn;
			this.btn.addActionListener(new ActionListener(){
			
				public void actionPerformed(ActionEvent e){
					DocTableModel model = (DocTableModel)docTable.getModel();

					final JFileChooser fileChooser = new JFileChooser();
					fileChooser.setMultiSelectionEnabled(false);
					fileChooser.setDialogTitle(resBundle.getString("Invest_Doc_File_Chooser_Title"));
					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					// Clearing both before the dialog opens means a cancelled or rejected choice
					// keeps no file from an earlier click.
					selectedFile = null;
					fileContents = null; 
					int option = fileChooser.showOpenDialog(rootPane);
					
					if(JFileChooser.APPROVE_OPTION == option){
						selectedFile = new File(fileChooser.getSelectedFile().getAbsolutePath());
						
						// The file is read only after it passes validateFile; a name over 100
						// characters or a full path over 200 shows an error and discards the
						// contents, and both checks run, so a file failing both shows two dialogs.
						if(cctnsofflineValidation.validateFile(selectedFile)){
							fileContents = getByteArrayContent(selectedFile);
							if(selectedFile.getName().length()>100){
								JOptionPane.showMessageDialog(rootPane,
										resBundle.getString("Invest_Doc_File_Name_Length_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"), JOptionPane.ERROR_MESSAGE);
								fileContents=null;
							}
							if(selectedFile.getAbsolutePath().length()>200){
								JOptionPane.showMessageDialog(rootPane,
										resBundle.getString("Invest_Doc_File_Path_Length_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"), JOptionPane.ERROR_MESSAGE);
								fileContents=null;
							}
							if(getFileContents()!=null){
								int row = docTable.getSelectedRow();
								// Arrays.copyOf pads the stored row with nulls up to the column
								// count, e.g. a one-element row {3} becomes seven elements, so
								// indices 1 and 2 can take the file name and File object. A row
								// must be selected, since getSelectedRow returns -1 otherwise.
								Object[] rowItem = Arrays.copyOf((Object[]) model.data.get(row), model.getColumnCount());
								rowItem[1] = selectedFile.getName();
								rowItem[2] = selectedFile;
								model.data.set(row, rowItem);
							}
							docTable.repaint();
						}
					}
					// Reached on every path, including cancel or a rejected file, so the table
					// leaves editing mode after each click.
					fireEditingStopped();
				}
			}
			);
		}
			
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
			return btn;
		}


        public File getSelectedFile() {
            return selectedFile;
        }


    public JTable getDocTable() {
            return docTable;
        }


    public byte[] getFileContents() {
            return fileContents;
        }
	
	}
	
	/**
	 * Renders the description column as a text field limited by LimitedDocument to maxLength; like
	 * the button renderer it returns itself and ignores the cell value.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer{
		public FileDescTextBoxRenderer(Color bgColor, java.awt.Font labelFont, int maxLength){
			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));
		}
		
                @Override
		public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
			return this;
		}
	}
    
	/**
	 * Delegates entirely to dialog, which must be set before this is called; the parameters shadow
	 * the fields of the same name.
	 */
	public boolean validateMissingDetails( List<ArrestSurrenderDetailsWitnessDto> witnessList, AccusedSuspectIDto accusedSuspectIDto){
		boolean retVal=false;
		retVal= dialog.validateMissingWitnessDetails(witnessList, accusedSuspectIDto);
		return retVal;
	}
	
	/**
	 * Passes only when the witness grid has at least two rows and at least two of them are checked
	 * in column 2, e.g. three rows checked true, false, true give count 2 and return true;
	 * otherwise one of two messages is shown and false returned. Each column 2 value must be a
	 * non-null Boolean, since it is unboxed.
	 */
	public boolean validateWitnessNo(){
		boolean flag = false;
		Boolean isSelectedWitness = false;
		int count = 0;
		if (witnessTableGrid.getRowCount() >= 2) {
			for (int i = 0; i < witnessTableGrid.getRowCount(); i++) {
				isSelectedWitness = (Boolean) witnessTableGrid.getValueAt(i,2);
				if (isSelectedWitness) {
					count = count + 1;
				}
			}
			if (count >=2) {
				flag = true;
			} else {
				JOptionPane.showMessageDialog(rootPane, resBundle.getString("Select_Witness_Validation"), resBundle.getString("Invest_Vld_Title"), JOptionPane.ERROR_MESSAGE);
							
			}

		} else {
			JOptionPane.showMessageDialog(rootPane, resBundle.getString("Invest_Witness_Validation"), resBundle.getString("Invest_Vld_Title"), JOptionPane.ERROR_MESSAGE);
			
		}
		return flag;
	}
	/**
	 * Collects the DTO's witnesses whose grid row is checked, pairing grid row i with list element
	 * i, so the grid's row order must follow getWitnessList. The same loop runs whether or not an
	 * FIR is selected. The list is set on the DTO only when at least one row is checked; with none
	 * checked, an earlier selection stays on the DTO.
	 */
	public void setSelectedWitness(){
		boolean firSelected = accusedSuspectIDto.getIsFirSelected();
		List<ArrestSurrenderDetailsWitnessDto> selectedWitnessList= new ArrayList<ArrestSurrenderDetailsWitnessDto>();
		List<ArrestSurrenderDetailsWitnessDto> witnessList= arrestSurrenderDetailsDto.getWitnessList();
		if(firSelected){
			if(witnessTableGrid.getRowCount()>0){
			for(int i=0;i<witnessTableGrid.getRowCount();i++){
				Boolean witnessSelected =(Boolean) witnessTableGrid.getValueAt(i, 2);
				if(witnessSelected){
					selectedWitnessList.add(witnessList.get(i));
					arrestSurrenderDetailsDto.setSelectedWitnessList(selectedWitnessList);
				}
				}
		}
			}else{
				if(witnessTableGrid.getRowCount()>0){
					for(int i=0;i<witnessTableGrid.getRowCount();i++){
						Boolean witnessSelected =(Boolean) witnessTableGrid.getValueAt(i, 2);
						if(witnessSelected){
							selectedWitnessList.add(witnessList.get(i));
							arrestSurrenderDetailsDto.setSelectedWitnessList(selectedWitnessList);
						}
			}
	}
				
	
	}
	}


    /**
     * Builds the interim, not-submitted arrest record from the form, saves it and then asks
     * whether to continue. setSelectedWitness runs after the form values and files are copied in,
     * and a non-null message from getOtherUserSaveOrSubmittedAccused is shown as an error and
     * blocks the save.
     */
    private void interimSave() {
        // Read before setAccusedDetails so the current accused's chargesheeted flag carries over
        // onto the DTO built from the form.
        String isChargeSheeted=accusedSuspectIDto.getAccusedDetailsDto().getIsAccusedChargesheeted();

        AccusedDetailsDto accusedDetailsDto= arrestMemoAddNewAccused.setAccusedDetails();

        accusedDetailsDto.setIsAccusedChargesheeted(isChargeSheeted);


        arrestSurrenderDetailsDto.setIsArrestMemoSubmitted(false);
        arrestSurrenderDetailsDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        arrestSurrenderDetailsDto.setAccusedDetailsDto(accusedDetailsDto);
        arrestSurrenderDetailsDto.setReasonOfApprehension(txtReasonApprehTxtfld.getText());
        // Stores the combo's index, not its text; with nothing selected JComboBox reports -1.
        arrestSurrenderDetailsDto.setCustodyOfJcl(cmbApprehensionCustody.getSelectedIndex());
        arrestSurrenderDetailsDto.setName(txtName.getText());
        arrestSurrenderDetailsDto.setNameOfJcl(NameOfJclTxtfld.getText());
        arrestSurrenderDetailsDto.setCopyGivenTo(CopyGivenToTxtfld.getText());
        //to set the data in dto
        setArrestSurrenderDetails(arrestSurrenderDetailsDto);
        arrestSurrenderDetailsDto.setLstActSectionList(lstActSectionList);
        saveFileDetailsData(arrestSurrenderDetailsDto);

        accusedSuspectIDto.setAccusedDetailsDto(accusedDetailsDto);
        setSelectedWitness();

        // service call
        String saveSubmitAccused=arrestSurrenderBo.getOtherUserSaveOrSubmittedAccused(arrestSurrenderDetailsDto,resBundle);
        if(saveSubmitAccused==null){
        boolean saved = arrestSurrenderBo.interimSaveArrestData(arrestSurrenderDetailsDto,accusedSuspectIDto);
        if(saved){
            // The message shows the serial's last four digits, as returned by getLastNDigit, then
            // the year. The first option (index 0) keeps the frame open; the second, or closing
            // the dialog (-1), disposes it and clears the main frame.
            int vv=JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                    resBundle.getString("Invest_Data_Save_Success") +" "+JALVOVIAUtil.getLastNDigit(arrestSurrenderDetailsDto.getArrSurrSrno(),4)+ " / "+JalvoviaFormatUtils.YEAR + " "+resBundle.getString("saved_successfully"),
                    resBundle.getString("Preparation_of_Arrest_Memo"),JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, new String[]{resBundle.getString("Invest_Yes"),resBundle.getString("Invest_No")}, resBundle.getString("Invest_No"));
            if(vv!=0) {
                    dispose();
                    CCTNSAPP.getInstance().clearFrame();
            }
        }else{
            // On a failed save the user is sent back to the arrest memo FIR search.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resBundle.getString("please_retry"),resBundle.getString("Preparation_of_Arrest_Memo") ,JOptionPane.ERROR_MESSAGE);
            CCTNSAPP.getInstance().showArrestMemoFirSearch();
        }
        }else {

            // The service's message becomes the error text, and the FIR search opens instead of
            // saving.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), saveSubmitAccused,resBundle.getString("Preparation_of_Arrest_Memo") ,JOptionPane.ERROR_MESSAGE);
            CCTNSAPP.getInstance().showArrestMemoFirSearch();
        }

    }
       
}
