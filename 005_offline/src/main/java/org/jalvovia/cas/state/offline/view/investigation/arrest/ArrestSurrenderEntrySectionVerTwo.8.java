/*
 * Fills the dropdowns of an arrest and surrender entry frame from master data and sets up its
 * witness table. initMasterLists asks the DAO and BO for code-to-label maps, copies each map into
 * a pair of value and label lists through populateLists, and attaches tooltip renderers to the
 * combos. setComboBoxDataSources then turns each label list into a combo model, so a combo's
 * selected index is also the index of its code in the matching value list. initMasterLists must
 * run after the combo boxes exist and before setComboBoxDataSources. initWitnessTable builds a
 * five-column table whose last two columns hold edit and delete buttons, and it needs both
 * resource bundles and the scroll pane in place first.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * For each coded dropdown the frame keeps a value list of codes and a label list of display texts
 * that share indexes, and index 0 of every filled pair holds the empty code with the select
 * placeholder.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame{

	/**
	 * Education codes mapped to labels as the DAO returns them, kept apart from the lists so the
	 * raw map stays available; it is reassigned each time initMasterLists runs.
	 */
	private Map educationQualificationMap;
	/**
	 * Package-private map of arrested-by codes to labels, filled by initMasterLists from the same
	 * DAO call that feeds arrestByValueList and arrestByLabelList.
	 */
	Map arrestedByMap;

    private JComboBox cmbActionTaken;
    private JComboBox cmbArrestedBy;
    private JComboBox cmbBeatNo;
    private JComboBox cmbCourtType;
    private JComboBox cmbDistrict;
    private JComboBox cmbEduQual;
    private JComboBox cmbIncGrp;
    private JComboBox cmbIntimateRelation;
    private JComboBox cmbIntimationMode;
    private JComboBox cmbLivingStatus;
    private JComboBox cmbOccup;
    private JComboBox cmbPS;
    private JComboBox cmbSpecificDtlsJumpBail;
    private JComboBox cmbSpecificDtlsKnownCrime;
    private JComboBox cmbSpecificDtlsWantOther;
    private JComboBox cmbState;
    private JScrollPane scrollPaneWitnessTable;
    /**
     * Both bundles are static and shared by every instance; the witness table takes its header
     * texts from resBundle, except the statement header, which comes from resourceBundal, so both
     * must be set before initWitnessTable runs.
     */
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;
    
    // Inner class - renders the edit button
   	private class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
   		public ButtonRenderer() {
   			setOpaque(true);
   		}

   		/**
   		 * The image is loaded once per renderer from the classpath and shared by every cell that
   		 * renderer paints.
   		 */
   		private Image editIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/edit.png"));

   		@Override
   		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
   			// Ignores the cell value, selection and focus and returns a new button with the edit
   			// icon on each call, so every row of the edit column looks the same.
   			ImageIcon imgDel = new ImageIcon(editIcon);
   			JButton delbutton = new JButton(imgDel);

   			return delbutton;
   		}
   	}
   	
   	
    /**
     * This is a key into the common properties, not display text; its resolved value becomes the
     * placeholder label at index 0 of the lists and the only item of cmbPS and cmbDistrict.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Read once when the frame is constructed, so a logged-in user must already exist then; the
     * loaders that take langCode keep using this value even if the user's language changes later.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
    /**
     * Each value/label pair below must keep the same length and order, because changing one list
     * without the other shifts codes against the labels shown.
     */
    private ArrayList<String> courtTypeValueList;
    private ArrayList<String> courtTypeLabelList;
    
    private ArrayList<String> actionTakenValueList;
    private ArrayList<String> actionTakenLabelList;
    
    private ArrayList<String> stateValueList;
    private ArrayList<String> stateLabelList;
    
    private ArrayList<String> districtValueList;
    private ArrayList<String> districtLabelList;
    
    private ArrayList<String> beatNoValueList;
    private ArrayList<String> beatNoLabelList;
    
    private ArrayList<String> psValueList;
    private ArrayList<String> psLabelList;
    
    private ArrayList<String> relativeValueList;
    private ArrayList<String> relativeLabelList;
    
    private ArrayList<String> modeIntimateValueList;
    private ArrayList<String> modeIntimateLabelList;
    
    private ArrayList<String> liveStatusValueList;
    private ArrayList<String> liveStatusLabelList;
    
    private ArrayList<String> eduQualValueList;
    private ArrayList<String> eduQualLabelList;
    
    private ArrayList<String> occupationValueList;
    private ArrayList<String> occupationLabelList;
    
    private ArrayList<String> arrestByValueList;
    private ArrayList<String> arrestByLabelList;
    
    private ArrayList<String> incomeGrpValueList;
    private ArrayList<String> incomeGrpLabelList;
  
    private ArrayList<String> jumpBailValueList;
    private ArrayList<String> knownCrimeValueList;
    private ArrayList<String> wantOtherValueList;
    
    private ArrayList<String> jumpBailLabelList;
    private ArrayList<String> knownCrimeLabelList;
    private ArrayList<String> wantOtherLabelList;

    private ArrayList<String> fileTypeValueList;
    private ArrayList<String> fileTypeLabelList;
   
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());
	
	// Only the edit and delete columns are editable
	private DefaultTableModel witnessDtlsTableModel = new DefaultTableModel() {
		// Only columns 3 (edit) and 4 (delete) report editable; JTable starts a cell editor only
		// on editable cells, so without this the edit column's editor would never receive clicks,
		// while serial number, name and statement stay read-only.
		@Override
		public boolean isCellEditable(int row, int column)
		{
			boolean cellEditable = false;

        	if(column==3||column==4)
        	{
        		cellEditable = true;
        	}

        	return cellEditable;
		}
	};
	
	 // Witness Details Table
 	public static JTable witnessTable;
 	/**
 	 * Assigns the static witnessTable, which all instances share, so after a second frame is built
 	 * the field points to the newest table.
 	 */
 	private void initWitnessTable() {		
 		witnessTable = new JTable(witnessDtlsTableModel);
 		witnessTable.setFocusable(false);
 		
 		// The order of these columns fixes the indexes used below and in the model's
 		// isCellEditable: 0 serial number, 1 name, 2 statement, 3 edit, 4 delete.
 		witnessDtlsTableModel.addColumn(resBundle.getString("Invest_SNo."));
 		witnessDtlsTableModel.addColumn(resBundle.getString("Arrest_Witness_Name"));
 		witnessDtlsTableModel.addColumn(resourceBundal.getString("Inv_witness_Statement"));
 		witnessDtlsTableModel.addColumn(resBundle.getString("Edit"));
 		witnessDtlsTableModel.addColumn(resBundle.getString("Invest_Delete"));
 		JTableHeader header = witnessTable.getTableHeader();
 		witnessTable.getTableHeader().setReorderingAllowed(false);
 		header.setBackground(Color.decode("#2b6ac1"));
 		header.setForeground(Color.white);
 		header.setPreferredSize(new Dimension(860, 18));
 		// The preferred widths add up to 50 + 100 + 660 + 50 + 50 = 910 pixels, with the statement
 		// column taking most of that space.
 		witnessTable.getColumnModel().getColumn(0).setPreferredWidth(50);
 		witnessTable.getColumnModel().getColumn(1).setPreferredWidth(100);
 		witnessTable.getColumnModel().getColumn(2).setPreferredWidth(660);
 		witnessTable.getColumnModel().getColumn(3).setPreferredWidth(50);
 		witnessTable.getColumnModel().getColumn(4).setPreferredWidth(50);
 		// The edit column is looked up by its header text, so that text must match the bundle's
 		// "Edit" value exactly; JTable.getColumn throws IllegalArgumentException when no header
 		// equals it.
 		witnessTable.getColumn(resBundle.getString("Edit")).setCellRenderer(new ButtonRenderer());
 		witnessTable.getColumn(resBundle.getString("Edit")).setCellEditor(new ButtonEditor(new JCheckBox()));
 		// The delete column is addressed by model position 4 rather than by header text.
 		witnessTable.getColumnModel().getColumn(4).setCellRenderer(new DeleteButtonRendererUpdated());
 		// Puts the table inside scrollPaneWitnessTable, which must already be created when this
 		// runs.
 		scrollPaneWitnessTable.getViewport().add(witnessTable);
     }
 	
 	/**
 	 * All value/label lists are created before any loader is called, so a failure later still
 	 * leaves setComboBoxDataSources with non-null lists, just with fewer entries.
 	 */
 	private void initMasterLists(JalvoviaGenericUtilityDao genericDao)
    {
        try {
        	courtTypeValueList = new ArrayList<String>();
            courtTypeLabelList = new ArrayList<String>();
            
            actionTakenValueList = new ArrayList<String>();
            actionTakenLabelList = new ArrayList<String>();
            
            stateValueList = new ArrayList<String>();
            stateLabelList = new ArrayList<String>();
            
            districtValueList = new ArrayList<String>();
            districtLabelList = new ArrayList<String>();
            
            beatNoValueList = new ArrayList<String>();
            beatNoLabelList = new ArrayList<String>();
            
            psValueList = new ArrayList<String>();
            psLabelList = new ArrayList<String>();
            
            relativeValueList = new ArrayList<String>();
            relativeLabelList = new ArrayList<String>();
            
            modeIntimateValueList = new ArrayList<String>();
            modeIntimateLabelList = new ArrayList<String>();
            
            liveStatusValueList = new ArrayList<String>();
            liveStatusLabelList = new ArrayList<String>();
            
            eduQualValueList = new ArrayList<String>();
            eduQualLabelList = new ArrayList<String>();
            
            occupationValueList = new ArrayList<String>();
            occupationLabelList = new ArrayList<String>();
            
            arrestByValueList = new ArrayList<String>();
            arrestByLabelList = new ArrayList<String>();
            
            incomeGrpValueList = new ArrayList<String>();
            incomeGrpLabelList = new ArrayList<String>();

            jumpBailValueList = new ArrayList<String>();
            jumpBailLabelList = new ArrayList<String>();

            knownCrimeValueList = new ArrayList<String>();
            knownCrimeLabelList = new ArrayList<String>();

            wantOtherValueList = new ArrayList<String>();
            wantOtherLabelList = new ArrayList<String>();
           
            fileTypeValueList = new ArrayList<String>();
            fileTypeLabelList = new ArrayList<String>();
            
            // The BO supplies the state, education, occupation and income group lists, while the
            // tooltip renderers for education, occupation and income group are built from DAO
            // maps.
            JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
            
            //************Load File Type Items******************
            Map<String, String> tempMap = genericDao.loadFileTypeComboItemsForArrestSurrender(langCode);
            populateLists(tempMap, fileTypeValueList, fileTypeLabelList);
            
            //****************Load Court Type Items******************
            tempMap = genericDao.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
            // The tooltip renderer gets the map's labels without a select entry, while the combo
            // model built later from the label list starts with one.
            cmbCourtType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
            populateLists(tempMap, courtTypeValueList, courtTypeLabelList);
          
            
            //***************Load Living Status Items******************
            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            cmbLivingStatus.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
           
          //***************Load State Items******************
            genericDao.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
            ArrayList<StateDto> stateList = genericBo.loadStateList(CCTNSAPP.getLoggedInUserDto());
            // States come as StateDto objects rather than a map, so they are copied here by hand
            // instead of through populateLists; the empty code and placeholder still go first to
            // keep index 0 the same as in the other combos.
            stateValueList.add("");
            stateLabelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));               
            // The tooltip list holds only state names and no placeholder, so its index i
            // corresponds to combo index i + 1.
            List stateToolTipList = new ArrayList<String>();
            // A null state list leaves only the placeholder in the combo and an empty tooltip
            // list.
            if(stateList!=null){
                for(StateDto stateDto:stateList){
                    stateValueList.add(stateDto.getStateCd());
                    stateLabelList.add(stateDto.getStateName());
                    stateToolTipList.add(stateDto.getStateName());
                }
            }// for stateList
            cmbState.setRenderer(new ComboBoxToolTip(stateToolTipList,1));             
        
            //***************Load Beat No. Items******************
            tempMap = genericDao.loadBeatNoComboItemForArrestSurrender(langCode);
            populateLists(tempMap, beatNoValueList, beatNoLabelList);
            cmbBeatNo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));		
                  
            
            //***************Load Intimate Relation Items******************
            tempMap = genericDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
            populateLists(tempMap, relativeValueList, relativeLabelList);
            cmbIntimateRelation.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
                 
            
            //***************Load Intimate Mode Items*****************
            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
            populateLists(tempMap, modeIntimateValueList, modeIntimateLabelList);       
            
            
            
            //***************Load Education Items******************
            tempMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto()); 
            cmbEduQual.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
            educationQualificationMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
           
            
        //***************Load Intimation Mode Items******************
            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);              
            cmbIntimationMode.setRenderer((new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1)));       
           
            
            //***************Load Occupation Items******************
          tempMap = genericDao.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
          cmbOccup.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
          
            
            //***************Load Arrest By Items******************
            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            cmbArrestedBy.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
           
           
           
            //***************Load Income Group Items******************
            tempMap = genericDao.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbIncGrp.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap),1));
           
          
          //populate values
            
            //***************Load Living Status Items******************
            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            // From here the living status, education, occupation, arrested-by, income group, jump
            // bail, known criminal and wanted-other lists are filled; court type, beat number,
            // relation and intimation mode were filled above.
            populateLists(tempMap, liveStatusValueList, liveStatusLabelList);   
            
            
            //***************Load Education Items******************
            tempMap = genericBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
            // The education entries come from the BO's loader, not from the DAO map that fed
            // cmbEduQual's tooltips.
            populateLists(tempMap, eduQualValueList, eduQualLabelList);
            
            
          //***************Load Occupation Items******************
            tempMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());  
            populateLists(tempMap, occupationValueList, occupationLabelList);
            
           
            
            
            //***************Load Arrest By Items******************
            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            populateLists(tempMap, arrestByValueList, arrestByLabelList);
            
            
             
            
            
            //***************Load Income Group Items******************
            tempMap = genericBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            populateLists(tempMap, incomeGrpValueList, incomeGrpLabelList);
            
            
            
            //***************Load Jump Bail Items******************
            tempMap = genericDao.loadJumpBailComboItemsForArrestSurrender(langCode);           
            populateLists(tempMap, jumpBailValueList, jumpBailLabelList);
            
            
            
            //***************Load Known Criminal Items******************
            tempMap = genericDao.loadKnownCriminalComboItemsForArrestSurrender(langCode);           
            populateLists(tempMap, knownCrimeValueList, knownCrimeLabelList);
            
            
          //***************Load Wanted Other Items******************
            tempMap = genericDao.loadWantedOtherComboItemsForArrestSurrender(langCode);           
            populateLists(tempMap, wantOtherValueList, wantOtherLabelList);
           
            
            
        } catch (Exception ex) {
        	// Any exception, including a null map reaching populateLists, is logged here and stops
        	// the remaining loads; nothing is rethrown, so the form opens with whatever lists were
        	// filled before the failure.
        	logger.log(3, ex);

        }
    }
    
    //Assigning values to combo boxes
    private void setComboBoxDataSources()
    {
        // Each combo gets a fresh DefaultComboBoxModel built from an array copy of its label list,
        // so later changes to a list reach the combo only when this method runs again.
        cmbCourtType.setModel(new javax.swing.DefaultComboBoxModel(courtTypeLabelList.toArray()));
        cmbActionTaken.setModel(new javax.swing.DefaultComboBoxModel(actionTakenLabelList.toArray()));
        cmbState.setModel(new javax.swing.DefaultComboBoxModel(stateLabelList.toArray()));
        cmbBeatNo.setModel(new javax.swing.DefaultComboBoxModel(beatNoLabelList.toArray()));    
        // cmbPS and cmbDistrict start with only the placeholder item, because initMasterLists
        // loads no list for either of them.
        cmbPS.setModel(new javax.swing.DefaultComboBoxModel(new Object[] {CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));    
        cmbIntimateRelation.setModel(new javax.swing.DefaultComboBoxModel(relativeLabelList.toArray()));
        cmbIntimationMode.setModel(new javax.swing.DefaultComboBoxModel(modeIntimateLabelList.toArray()));
        cmbLivingStatus.setModel(new javax.swing.DefaultComboBoxModel(liveStatusLabelList.toArray()));
        cmbEduQual.setModel(new javax.swing.DefaultComboBoxModel(eduQualLabelList.toArray()));
        cmbOccup.setModel(new javax.swing.DefaultComboBoxModel(occupationLabelList.toArray()));
        cmbArrestedBy.setModel(new javax.swing.DefaultComboBoxModel(arrestByLabelList.toArray()));
        cmbIncGrp.setModel(new javax.swing.DefaultComboBoxModel(incomeGrpLabelList.toArray()));   
        cmbDistrict.setModel(new javax.swing.DefaultComboBoxModel(new Object[] {CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)}));
            
       // These three combos use the jump bail, known criminal and wanted-other label lists filled
       // at the end of initMasterLists.
       cmbSpecificDtlsJumpBail.setModel(new javax.swing.DefaultComboBoxModel(jumpBailLabelList.toArray()));
       cmbSpecificDtlsKnownCrime.setModel(new javax.swing.DefaultComboBoxModel(knownCrimeLabelList.toArray()));
       cmbSpecificDtlsWantOther.setModel(new javax.swing.DefaultComboBoxModel(wantOtherLabelList.toArray()));

    }        
        
     // Fills the value and label lists, starting with an empty "select" entry
     private void populateLists(Map<String, String> dataMap,
             								ArrayList<String> valueList, ArrayList<String> labelList) {
         // Index 0 gets the empty code and the resolved placeholder label, so a combo left at its
         // first item maps to the code "".
         valueList.add("");
         labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         
         // Entries follow the map's own iteration order: a map yielding "1"→"Graduate" then
         // "2"→"Post Graduate" gives values ["", "1", "2"] and labels [placeholder, "Graduate",
         // "Post Graduate"], so selected index 2 maps to code "2". A null map throws
         // NullPointerException here, and two keys with the same label both stay in the lists.
         for (String key : dataMap.keySet()) {
             valueList.add(key);
             labelList.add(dataMap.get(key));
         }
     }
 }
