/*
 * Prepares the arrest and surrender entry screen: a witness grid, and the dropdowns fed from
 * lookup tables. initMasterLists asks the DAO and BO for code-to-name maps and copies each into a
 * pair of parallel lists, one for stored values and one for shown labels. It also fits tooltip
 * renderers on most combo boxes. setComboBoxDataSources then turns only the label lists into combo
 * models, so a selected index leads back to its code in the matching value list. The combo boxes
 * must exist before initMasterLists runs, and the lists must be filled before the models are set.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.StateDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CommonJTable;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Arrest/surrender entry frame. Builds the witness table and fills the combo box
 * value and label lists, then binds them to the combo boxes.
 */
public class ArrestSurrenderEntrySectionVerTwo extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Raw education code-to-name map, kept apart from the eduQual lists and loaded by its own DAO
     * call.
     */
    private Map educationQualificationMap;
    /**
     * Raw arrested-by map; unlike most fields it has package access, and initMasterLists assigns
     * it twice.
     */
    Map arrestedByMap;
    // combo box declaration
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
    private JComboBox cmbApprehensionCustody;
    // graphical user interface variable declarations
    private javax.swing.JPanel pnlWitnessInfo;
    /**
     * Both bundles are static, so every instance of the frame shares them; resBundle goes to the
     * arrested-by loads and resourceBundal to the witness table.
     */
    private static ResourceBundle resBundle;
    private static ResourceBundle resourceBundal;

    /**
     * A key, not display text: the placeholder label is looked up under it in the common
     * properties.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Read once, when the instance is built, from the logged-in user, so a user must be logged in
     * before the frame is created; the language-aware DAO loads all take it.
     */
    private int langCode = CCTNSAPP.getLoggedInUserDto().getLanguageId();
    /**
     * From here on the lists come in value/label pairs. In each pair, index 0 is the placeholder
     * and index i in one list matches index i in the other.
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
    private ArrayList<String> CustodyOfJclLabelList;
    private ArrayList<String> CustodyOfJclValueList;
    private ArrayList<String> fileTypeValueList;
    private ArrayList<String> fileTypeLabelList;
    /**
     * A Boolean object, so it can be null; initWitnessTable treats null like false.
     */
    private Boolean firSelected;
    /**
     * Static, so every instance shares it, and each call to initWitnessTable replaces the grid
     * built before.
     */
    public static CommonJTable witnessTableGrid;
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(ArrestSurrenderEntrySectionVerTwo.class.getName());

    /**
     * Build the witness table and add it to the witness panel.
     */
    private void initWitnessTable() {
        int count = 0;
        String statement = null;
        // firSelected is a Boolean that may be null; a null value is treated as false.
        if (Boolean.TRUE.equals(firSelected)) {
            // Six header keys; they are passed to CommonJTable with resourceBundal, which
            // presumably resolves them to column titles.
            String[] witnessTableColoumnNames = {"Invest_S.No", "Invest_Select", "Arrest_Witness_Name",
                "Inv_witness_Statement", "Edit", "Invest_Delete"};

            // The grid sits inside pnlWitnessInfo at x 10, y 20, with width 970 and height 160, so
            // the panel must exist before this runs.
            witnessTableGrid = new CommonJTable(pnlWitnessInfo, witnessTableColoumnNames, 10, 20, 970, 160, resourceBundal);
            // Column indexes here follow CommonJTable's own numbering, so check that class before
            // moving or adding a header.
            witnessTableGrid.addCheckBoxInColumn(2);
            witnessTableGrid.setEditButtonRequired(true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(5, true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(6, true);
            witnessTableGrid.setDeleteButtonRequired(true);
            // Setup calls must come before createTable, which receives this class and instance
            // along with the flags set above.
            witnessTableGrid.createTable(this.getClass(), this);

        } else {
            String[] witnessTableColoumnNames = {"Invest_S.No", "Invest_Select", "Arrest_Witness_Name",
                "Inv_witness_Statement", "Edit", "Invest_Delete"};

            witnessTableGrid = new CommonJTable(pnlWitnessInfo, witnessTableColoumnNames, 10, 20, 970, 160, resourceBundal);
            witnessTableGrid.addCheckBoxInColumn(2);
            witnessTableGrid.setEditButtonRequired(true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(5, true);
            witnessTableGrid.setListnerMthdDefPrsntForCol(6, true);
            witnessTableGrid.setDeleteButtonRequired(true);
            witnessTableGrid.createTable(this.getClass(), this);
        }
    }

    /**
     * Loads the master data for the arrest-related combo boxes into the value and label lists
     * and sets the tooltip renderers.
     */
    private void initMasterLists(JalvoviaGenericUtilityDao genericDao) {
        // Any exception in the loads below is logged and swallowed, so the frame still opens with
        // whatever lists were filled before the failure.
        try {
            /**
             * Initialise Value and Label list
             */
            courtTypeValueList = new ArrayList<>();
            courtTypeLabelList = new ArrayList<>();

            actionTakenValueList = new ArrayList<>();
            actionTakenLabelList = new ArrayList<>();

            stateValueList = new ArrayList<>();
            stateLabelList = new ArrayList<>();

            districtValueList = new ArrayList<>();
            districtLabelList = new ArrayList<>();

            beatNoValueList = new ArrayList<>();
            beatNoLabelList = new ArrayList<>();

            psValueList = new ArrayList<>();
            psLabelList = new ArrayList<>();

            relativeValueList = new ArrayList<>();
            relativeLabelList = new ArrayList<>();

            modeIntimateValueList = new ArrayList<>();
            modeIntimateLabelList = new ArrayList<>();

            liveStatusValueList = new ArrayList<>();
            liveStatusLabelList = new ArrayList<>();

            eduQualValueList = new ArrayList<>();
            eduQualLabelList = new ArrayList<>();

            occupationValueList = new ArrayList<>();
            occupationLabelList = new ArrayList<>();

            arrestByValueList = new ArrayList<>();
            arrestByLabelList = new ArrayList<>();

            incomeGrpValueList = new ArrayList<>();
            incomeGrpLabelList = new ArrayList<>();

            jumpBailValueList = new ArrayList<>();
            jumpBailLabelList = new ArrayList<>();

            knownCrimeValueList = new ArrayList<>();
            knownCrimeLabelList = new ArrayList<>();

            wantOtherValueList = new ArrayList<>();
            wantOtherLabelList = new ArrayList<>();

            fileTypeValueList = new ArrayList<>();
            fileTypeLabelList = new ArrayList<>();


            CustodyOfJclLabelList = new ArrayList<>();
            CustodyOfJclValueList = new ArrayList<>();


            // The BO is used for the state list and for the second loads of education, occupation
            // and income group, while the DAO feeds the rest.
            JalvoviaGenericUtilityBo genericBo = new JalvoviaGenericUtilityBo();
            Map<String, String> tempMap;

            // Fill file type values
            tempMap = genericDao.loadFileTypeComboItemsForArrestSurrender(langCode);
            // The file-type lists are filled here, but setComboBoxDataSources binds no combo to
            // them.
            this.populateLists(tempMap, fileTypeValueList, fileTypeLabelList);

            // Fill court types here
            tempMap = genericDao.loadmethodOfCourtNameComboItem(CCTNSAPP.getLoggedInUserDto());
            // Each tooltip renderer is built from the map's values only, with no placeholder
            // entry, while the matching combo model begins with the placeholder.
            cmbCourtType.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
            this.populateLists(tempMap, courtTypeValueList, courtTypeLabelList);

            // living status comboItems
            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            cmbLivingStatus.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            // fill state values here
            genericDao.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
            // The loadStateComboItems result on the line above is discarded; the state lists come
            // from StateDto objects instead.
            ArrayList<StateDto> stateList = genericBo.loadStateList(CCTNSAPP.getLoggedInUserDto());

            // initialise placeholder values for state

            stateValueList.add("");
            stateLabelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            List stateToolTipList = new ArrayList();
            // A null state list leaves only the placeholder, so the state combo then shows just
            // the select label.
            if (stateList != null) {
                for (StateDto stateDto : stateList) {
                    stateValueList.add(stateDto.getStateCd());
                    stateLabelList.add(stateDto.getStateName());
                    stateToolTipList.add(stateDto.getStateName());
                }
            }

            // The tooltip list holds state names only, so it is one entry shorter than
            // stateLabelList.
            cmbState.setRenderer(new ComboBoxToolTip(stateToolTipList, 1));

            tempMap = genericDao.loadRelationTypeComboItemsForArrest(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, relativeValueList, relativeLabelList);
            cmbIntimateRelation.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
            this.populateLists(tempMap, modeIntimateValueList, modeIntimateLabelList);

            tempMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbEduQual.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            // Makes a second, separate load, so educationQualificationMap is not the same map
            // object as the tempMap used for the renderer.
            educationQualificationMap = genericDao.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());

            tempMap = genericDao.loadIntimationModeComboItemForArrestSurrender(langCode);
            cmbIntimationMode.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbOccup.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            // Reloads the data, replacing tempMap's map with a fresh one; it is loaded again
            // further down as well.
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            cmbArrestedBy.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            cmbIncGrp.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));

            tempMap = genericDao.loadLivingStatusComboItemForArrestSurrender(langCode);
            this.populateLists(tempMap, liveStatusValueList, liveStatusLabelList);

            tempMap = genericBo.loadEducationComboItems(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, eduQualValueList, eduQualLabelList);

            tempMap = genericBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, occupationValueList, occupationLabelList);

            tempMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            arrestedByMap = genericDao.loadArrestedByComboItemsForArrestSurrender(langCode, resBundle);
            this.populateLists(tempMap, arrestByValueList, arrestByLabelList);

            tempMap = genericBo.loadIncomeGroupComboItems(CCTNSAPP.getLoggedInUserDto());
            this.populateLists(tempMap, incomeGrpValueList, incomeGrpLabelList);

            tempMap = genericDao.loadJumpBailComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, jumpBailValueList, jumpBailLabelList);

            tempMap = genericDao.loadKnownCriminalComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, knownCrimeValueList, knownCrimeLabelList);

            tempMap = genericDao.loadWantedOtherComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, wantOtherValueList, wantOtherLabelList);

            tempMap = genericDao.loadCustodyOfJclComboItemsForArrestSurrender(langCode);
            this.populateLists(tempMap, this.CustodyOfJclValueList, this.CustodyOfJclLabelList);

            // tempMap still holds the custody map here, so the renderer matches the lists filled
            // just above.
            cmbApprehensionCustody.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(tempMap), 1));
        } catch (Exception ex) {

            // Because every list is created at the top of the try, a failing load leaves later
            // lists empty rather than null, and setComboBoxDataSources can still build models from
            // them.
            logger.log(3, ex);
        }
    }

    /**
     * Associate the combo boxes with their labels.
     */
    private void setComboBoxDataSources() {

        // setting data source value to comboboxes
        cmbCourtType.setModel(new DefaultComboBoxModel<>(courtTypeLabelList.toArray()));

        cmbActionTaken.setModel(new DefaultComboBoxModel<>(actionTakenLabelList.toArray()));

        // The state model shows names; the code for a selected index k is stateValueList.get(k),
        // with k equal to 0 meaning nothing is chosen.
        cmbState.setModel(new DefaultComboBoxModel<>(stateLabelList.toArray()));
        // Beat, police station and district start with the placeholder only; nothing shown here
        // adds further items to them.
        cmbBeatNo.setModel(new DefaultComboBoxModel<>(new Object[]{CCTNSAPP.getCommonProperties().getProperty(
            JALVOVIA_SELECT_COMBO)}));
        cmbPS.setModel(new DefaultComboBoxModel<>(new Object[]{CCTNSAPP.getCommonProperties().getProperty(
            JALVOVIA_SELECT_COMBO)}));

        cmbIntimateRelation.setModel(new DefaultComboBoxModel<>(relativeLabelList.toArray()));
        cmbIntimationMode.setModel(new DefaultComboBoxModel<>(modeIntimateLabelList.toArray()));

        cmbLivingStatus.setModel(new DefaultComboBoxModel<>(liveStatusLabelList.toArray()));
        cmbEduQual.setModel(new DefaultComboBoxModel<>(eduQualLabelList.toArray()));
        cmbOccup.setModel(new DefaultComboBoxModel<>(occupationLabelList.toArray()));
        cmbArrestedBy.setModel(new DefaultComboBoxModel<>(arrestByLabelList.toArray()));
        cmbIncGrp.setModel(new DefaultComboBoxModel<>(incomeGrpLabelList.toArray()));
        cmbDistrict.setModel(new DefaultComboBoxModel<>(new Object[]{CCTNSAPP.getCommonProperties().getProperty(
            JALVOVIA_SELECT_COMBO)}));
        cmbSpecificDtlsJumpBail.setModel(new DefaultComboBoxModel<>(jumpBailLabelList.toArray()));
        cmbSpecificDtlsKnownCrime.setModel(new DefaultComboBoxModel<>(knownCrimeLabelList.toArray()));
        cmbSpecificDtlsWantOther.setModel(new DefaultComboBoxModel<>(wantOtherLabelList.toArray()));
        // Each call needs its list to be non-null, so this method must run after initMasterLists;
        // before that the list fields are null and setModel throws a NullPointerException.
        cmbApprehensionCustody.setModel(new DefaultComboBoxModel<>(CustodyOfJclLabelList.toArray()));
    }

    /**
     * Writes a placeholder and then every map entry into the two lists, appending without
     * clearing, so the lists must be new or empty when called.
     */
    private void populateLists(Map<String, String> dataMap, ArrayList<String> valueList,
        ArrayList<String> labelList) {
        // The empty value pairs with the select label, so index 0 means no choice.
        valueList.add("");
        labelList.add(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // Entries follow the map's iteration order. If a map iterates "01"→"Graduate" and then
        // "02"→"Postgraduate", valueList becomes ["", "01", "02"] and labelList becomes [select,
        // "Graduate", "Postgraduate"], so picking index 2 gives "02". A null map throws here, and
        // initMasterLists catches it.
        for (String key : dataMap.keySet()) {
            valueList.add(key);
            labelList.add(dataMap.get(key));
        }
    }
}
