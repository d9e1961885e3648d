/*
 * Provides a JTable cell editor that shows a delete icon button. When the button is clicked and
 * the user confirms, it removes the row's entry from whichever backing list or form the editor was
 * built for, then removes the table row and renumbers the first column. Each constructor stores
 * the table, its model and one kind of target in fields of their own. getCellEditorValue later
 * tests those fields in a fixed else-if order, and the first branch whose condition holds decides
 * what is deleted. A click reaches that path through fireEditingStopped, which makes JTable call
 * getCellEditorValue while isPushed is true. Property rows go through DeleteProperty, which keeps
 * a shared list, a per-type list, the table and the database in step.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.ComplaintDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.CoinCurrencyPanel;
import org.jalvovia.cas.state.offline.common.view.CulturalCommonPanel;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure.PropertySeizureDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRAccused;
import org.jalvovia.cas.state.offline.view.fir.FIRActsSection;
import org.jalvovia.cas.state.offline.view.fir.FIRComplainant;
import org.jalvovia.cas.state.offline.view.fir.FIRContent;
import org.jalvovia.cas.state.offline.view.fir.FIRNewRegistration;
import org.jalvovia.cas.state.offline.view.fir.VictimInfo;
import org.jalvovia.cas.state.offline.view.investigation.CrimeDetailsForm;
import org.jalvovia.cas.state.offline.view.investigation.arrest.ArrestSurrenderEntrySectionVerTwo;
import org.jalvovia.cas.state.offline.view.investigation.finalForm.OtherInformation;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PlaceDetails;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.WitnessDetails;
import org.jalvovia.cas.state.offline.view.lostProperty.RegistrationLostProperty;
import org.jalvovia.cas.state.offline.view.missingPersons.MissingPersonDetails;
import org.jalvovia.cas.state.offline.view.ncr.RegistrationNcr;
import org.jalvovia.cas.state.offline.view.strangerRoll.SearchSubmissionOfEnquiryReport;
import org.jalvovia.cas.state.offline.view.uidb.AddPanchNamaDetails;
import org.jalvovia.cas.state.offline.view.uidb.AddPostMortemReportGeneralInfo;
import org.jalvovia.cas.state.offline.view.uidb.DeadBodyDetails;

/**
 * The checkbox passed to every constructor only satisfies the DefaultCellEditor superclass; the
 * component JTable shows while editing is the button returned by getTableCellEditorComponent.
 */
public class DeleteButtonEditorUpdated extends DefaultCellEditor {

    /**
     * Loaded by classpath path for each new editor, so the image must be packaged under an image
     * folder at the resource root.
     */
    private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));
    /**
     * Public, and the same object JTable receives as the editor component; every constructor
     * attaches an action listener to it that ends editing, and that is what starts the delete.
     */
    public JButton button = new JButton(new ImageIcon(deleteIcon));
    /**
     * Set when JTable asks for the editor component, cleared by stopCellEditing and after every
     * getCellEditorValue call; only an end of editing that arrives while it is true can delete
     * anything.
     */
    private boolean isPushed;
    /**
     * dm and table are the pair that deleteRows and removeFromTable act on; getCellEditorValue may
     * repoint them to one of the role-specific pairs below before deleting.
     */
    private DefaultTableModel dm = null;
    /**
     * Role-specific model and table pairs, each filled by a constructor that takes a role code and
     * copied into dm and table when a delete for that role runs.
     */
    private DefaultTableModel accusedTableModel = null;
    private DefaultTableModel victimTableModel = null;
    private DefaultTableModel witnessTableModel = null;
    private DefaultTableModel accMobTableModel = null;
    private DefaultTableModel witMobTableModel = null;
    private DefaultTableModel victMobTableModel = null;
    private DefaultTableModel shownByMobTableModel = null;
    private DefaultTableModel seizureMobTableModel = null;
    /**
     * Stays null for editors built with a role code (the list-plus-code or the code-only
     * constructor) until getCellEditorValue copies the matching role table into it.
     */
    private JTable table = null;
    private JTable accusedTable = null;
    private JTable victimTable = null;
    private JTable witnessTable = null;
    private JTable accMobTable = null;
    private JTable witMobTable = null;
    private JTable victMobTable = null;
    private JTable shownByMobTable = null;
    private JTable seizureMobTable = null;
    ComplaintDto complaintDto;
    FirBaseDto firBaseDto = null;
    NcrBaseDto ncrBaseDto = null;
    MLCBaseDto mLCBaseDto = null;
    VictimInformationDto victimDto = null;
    /**
     * Set only by the constructor that also takes a property list; its presence routes deletes
     * through DeleteProperty, while firBaseDto drives the accused and complainant branches
     * instead.
     */
    FirBaseDto firBaseDtoForPoi = null;
    CulturalCommonPanel culturalCommonPanel = null;
    JewelleryCommonPanel jewelleryCommonPanel = null;
    CoinCurrencyPanel coinCurrencyPanel = null;
    PropertySeizureBaseDto propertySeizureBaseDto = null;
    /**
     * The 1-suffixed seizure and crime targets come from the property-list constructor and drive
     * DeleteProperty; the unsuffixed ones come from the single-target constructor, where only
     * propertySeizureBaseDto has a branch, for its person list.
     */
    PropertySeizureBaseDto propertySeizureBaseDto1 = null;
    CrimeDetailsDto crimeDetailsDto = null;
    CrimeDetailsDto crimeDetailsDto1 = null;
    /**
     * Set only through setAccusedCrimeDetailsDto; the accused-list delete reads and writes its
     * unknown-accused count whenever an unknown accused is removed.
     */
    private CrimeDetailsDto accusedCrimeDetailsDto = null;
    CrimeDetailsForm crimeDetailsForm = null;
	AddPanchNamaDetails addPanchNamaDetails=null;
	ArrestSurrenderEntrySectionVerTwo arrestSurrenderEntrySectionVerTwo=null;
    /**
     * Mixed list of property DTOs of every type, one per table row in row order; DeleteProperty
     * removes the element at the editing row from it and from the matching per-type list.
     */
    List commonPropertyList;
    /**
     * The seizure's full property list, when the table works on a list of its own: a property
     * deleted from the table leaves this list too.
     */
    List commonListForSeizure;
    Object commonPropertyListObject;
    private VictimInfo victimInfo;
    private WitnessDetails witnessDetails;
    FIRComplainant firComplainant;
    /**
     * Field initializers run on every construction and call getLoggedInUserDto here and below, so
     * a logged-in user with a locale must exist before any editor is built.
     */
    String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
    private OtherInformation otherInformation;
    /**
     * Supplies every dialog text and the unknown-accused label prefix used for renumbering; a
     * missing key makes getString throw, which inside getCellEditorValue is caught and logged.
     */
    ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
    private List<AccusedDetailsDto> accusedList = null;
    private List<VictimSummeryDto> victimList = null;
    private List<WitnessInfoDto> witnessList = null;
	/**
	 * Removed from by index at the editing row when a confirmed delete reaches its branch.
	 */
	List<ArrestSurrenderDetailsWitnessDto> arrestWitnessList;
    private UnclaimedBaseDto unclaimedBaseDto = null;
    private PlaceDetails placeDetails = null;
    private SearchSubmissionOfEnquiryReport searchSubmissionOfEnquiryReport = null;
    private FIRActsSection firActSection = null;
    private FIRContent firContent = null;
    private String tabName;
    /**
     * Role code from the code-only constructor: A, V, W, S or SW, compared ignoring case; any
     * other non-null value still reaches the role branch of getCellEditorValue but removes
     * nothing.
     */
    private String is_acc_vict_witn_shownBy;
    /**
     * Filled when the Object-target constructor receives any List; the cast is unchecked, so
     * element types are not verified.
     */
    List<AddressDto> addressList = null;
	private VictimInfo victimInfoForVictim=null;
	private FIRAccused accusedInfo = null;
	private MissingPersonDetails missingPersonDetails=null;
	private FIRNewRegistration firNewRegistration=null;

    JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * With no target stored, a confirmed click falls through to the last else of
     * getCellEditorValue and removes only the table row, unless one of the static file lists
     * tested first is non-empty; updateUI reapplies the look and feel to the given table.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm) {
        super(checkBox);
        this.table = table;
        this.dm = dm;
        this.button.setOpaque(true);
        table.updateUI();

        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Ending editing directly, rather than through stopCellEditing, keeps isPushed
                // true, so JTable's following call to getCellEditorValue performs the delete.
                fireEditingStopped();
            }
        });

    }

    /**
     * Adds a form reset on top of the plain delete; identMarkCombo needs at least eight entries
     * because indexes 2 to 7 are reset.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, JButton accAddButton,
            ResourceBundle resourceBundl, JComboBox[] identMarkCombo) {
        super(checkBox);
        this.table = table;
        this.dm = dm;
        this.button.setOpaque(true);
        table.updateUI();

        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // This returns only after the confirmation dialog and any delete have finished,
                // and the check below runs whatever the user answered, so a cancelled delete still
                // leaves modify mode.
                fireEditingStopped();
                // when a row is deleted while modifying, reset the dropdowns and the button text
                if (accAddButton.getText().equalsIgnoreCase(resourceBundl.getString("Complaint_Modify"))) {
                    identMarkCombo[2].setSelectedIndex(0);
                    identMarkCombo[3].setSelectedIndex(0);
                    identMarkCombo[4].setSelectedIndex(0);
                    identMarkCombo[5].setSelectedIndex(0);
                    identMarkCombo[6].setSelectedIndex(0);
                    identMarkCombo[7].setSelectedIndex(0);
                    // Restoring the add label means a later click here no longer matches the
                    // modify label, so the combos are not reset again until the button text
                    // changes back.
                    accAddButton.setText(resourceBundl.getString("GD_CriminalCaseAdd"));
                }
            }
        });

    }
	
    /**
     * Used for arrest witness rows, whose list is removed from by editing-row index; unlike the
     * plain constructor it does not call updateUI.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, List<ArrestSurrenderDetailsWitnessDto> witnessList) {
        super(checkBox);
		this.arrestWitnessList= witnessList;
        this.table = table;
        this.dm = dm;
        this.button.setOpaque(true);
        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });

    }

    /**
     * Binds a property table to its owning DTO and to the mixed property list shown in it; the
     * three instanceof tests are independent ifs, and a target of none of these types leaves
     * commonPropertyList null, so no property branch is ever taken for it.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, Object target, Object propertyList) {

        super(checkBox);
        this.table = table;
        this.dm = dm;
        if (target instanceof FirBaseDto) {
            this.firBaseDtoForPoi = (FirBaseDto) target;
            this.commonPropertyList = (List) propertyList;
        }
        if (target instanceof PropertySeizureBaseDto) {
            this.propertySeizureBaseDto1 = (PropertySeizureBaseDto) target;
            this.commonPropertyList = (List) propertyList;

        }
        if (target instanceof CrimeDetailsDto) {
            this.crimeDetailsDto1 = (CrimeDetailsDto) target;
            this.commonPropertyList = (List) propertyList;

        }
        this.button.setOpaque(true);
        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                fireEditingStopped();
            }
        });
    }

    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, ComplaintDto complaintDto) {
        super(checkBox);
        this.complaintDto = complaintDto;
        this.table = table;
        this.dm = dm;
        this.button.setOpaque(true);
        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();

            }
        });
    }

    /**
     * Stores one form or DTO target, picked by runtime type in an else-if chain, with ncrBaseDto
     * tested on its own; overloads are chosen by the argument's static type, so a String,
     * ComplaintDto or List declared as Object lands here rather than in its own constructor.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, Object target) {
        super(checkBox);
        this.table = table;

        this.dm = dm;
        if (target instanceof FirBaseDto) {
            this.firBaseDto = (FirBaseDto) target;
        } else if (target instanceof OtherInformation) {
            this.otherInformation = (OtherInformation) target;
        } else if (target instanceof PropertySeizureBaseDto) {
            this.propertySeizureBaseDto = (PropertySeizureBaseDto) target;
        } else if (target instanceof CrimeDetailsDto) {
            this.crimeDetailsDto = (CrimeDetailsDto) target;
        } else if (target instanceof CrimeDetailsForm) {
            this.crimeDetailsForm = (CrimeDetailsForm) target;
        } else if (target instanceof VictimInfo) {
            this.victimInfo = (VictimInfo) target;
        } else if (target instanceof FIRComplainant) {
            this.firComplainant = (FIRComplainant) target;
        } else if (target instanceof AddPanchNamaDetails) {
            this.addPanchNamaDetails = (AddPanchNamaDetails) target;
        } else if (target instanceof ArrestSurrenderEntrySectionVerTwo) {
            this.arrestSurrenderEntrySectionVerTwo = (ArrestSurrenderEntrySectionVerTwo) target;
        } else if (target instanceof WitnessDetails) {
            this.witnessDetails = (WitnessDetails) target;
        } else if (target instanceof UnclaimedBaseDto) {
            unclaimedBaseDto = (UnclaimedBaseDto) target;
        } else if (target instanceof PlaceDetails) {
            placeDetails = (PlaceDetails) target;
        } else if (target instanceof MissingPersonDetails) {
			this.missingPersonDetails = (MissingPersonDetails) target;
        } else if (target instanceof SearchSubmissionOfEnquiryReport) {
            this.searchSubmissionOfEnquiryReport = (SearchSubmissionOfEnquiryReport) target;
        } else if (target instanceof FIRActsSection) {
            this.firActSection = (FIRActsSection) target;
        } else if (target instanceof FIRContent) {
            this.firContent = (FIRContent) target;
        } else if (target instanceof List) {
            this.addressList = (List) target;
        } else if (target instanceof MLCBaseDto) {
            mLCBaseDto = (MLCBaseDto) target;
        }else if (target instanceof FIRNewRegistration) {
            firNewRegistration = (FIRNewRegistration) target;
        }   else if(target instanceof CulturalCommonPanel){
            this.culturalCommonPanel=(CulturalCommonPanel)target;
        }else if(target instanceof JewelleryCommonPanel){
            this.jewelleryCommonPanel=(JewelleryCommonPanel)target;
        }else if(target instanceof CoinCurrencyPanel){
            this.coinCurrencyPanel=(CoinCurrencyPanel)target;
        }
        if (target instanceof NcrBaseDto) {
            this.ncrBaseDto = (NcrBaseDto) target;
        }
        this.button.setOpaque(true);
        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });

    }

	 /**
	  * Binds an investigation accused (A), victim (V) or witness (W) list to its table; with a
	  * non-null dtoList the code must be non-null, since equalsIgnoreCase is called on it, and a
	  * null dtoList stores nothing, leaving this.table and dm null until a delete copies the role
	  * pair in.
	  */
	 public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, List<?> dtoList,String accusedVictimOrWitness) {
       
        super(checkBox);
		if (dtoList != null) {
			if (accusedVictimOrWitness.equalsIgnoreCase("A")) {
				accusedList = (List<AccusedDetailsDto>) dtoList;
				accusedTable = table;
				accusedTableModel = dm;
			} else if (accusedVictimOrWitness.equalsIgnoreCase("V")) {
				victimList = (List<VictimSummeryDto>) dtoList;
				victimTable = table;
				victimTableModel = dm;
			} else if (accusedVictimOrWitness.equalsIgnoreCase("W")) {
				witnessList = (List<WitnessInfoDto>) dtoList;
				witnessTable = table;
				witnessTableModel = dm;
			}
		}

        this.button.setOpaque(true);
        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });

    }

    /**
     * Used for FIR tabs: tabName A or V steers getCellEditorValue to the FIR accused list or the
     * VictimInfo list; a FirBaseDto target with tabName other than A, or with an empty accused
     * list, falls to the complainant-info branch.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, Object target,String tabName) {
        super(checkBox);
        this.table = table;
        this.dm = dm;
        this.tabName = tabName;
        if (target instanceof FirBaseDto) {
            this.firBaseDto = (FirBaseDto) target;
        } else if (target instanceof VictimInfo) {
            this.victimInfoForVictim = (VictimInfo) target;
        } else if (target instanceof FIRAccused) {
            this.accusedInfo = (FIRAccused) target;
        }
        
        this.button.setOpaque(true);
        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        });
    }


    /**
     * Binds a mobile-number table for one role code, ignoring case; only the role pair is set, and
     * deletes for these tables remove table rows without touching any list.
     */
    public DeleteButtonEditorUpdated(JCheckBox checkBox, JTable table,
            DefaultTableModel dm, String is_acc_vict_witn_shownBy) {
        super(checkBox);
        this.is_acc_vict_witn_shownBy = is_acc_vict_witn_shownBy;
        if ("A".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
            accMobTable = table;
            accMobTableModel = dm;
        } else if ("V".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
            victMobTable = table;
            victMobTableModel = dm;
        } else if ("W".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
            witMobTable = table;
            witMobTableModel = dm;
        } else if ("S".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
            shownByMobTable = table;
            shownByMobTableModel = dm;
        } else if ("SW".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
            seizureMobTable = table;
            seizureMobTableModel = dm;
        }
        this.button.setOpaque(true);
        table.updateUI();

        this.button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
            }
        }
        );

    }

    /**
     * Call before the first delete; when unset, or set to the very list held in
     * commonPropertyList, the extra removal in getCellEditorValue is skipped.
     */
    public void setCommonListForSeizure(List commonListForSeizure) {
        this.commonListForSeizure = commonListForSeizure;
    }

    /**
     * Every start of editing marks a pending click; the row and value are ignored, so the delete
     * later relies on the table's selected or editing row.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        isPushed = true;
        return this.button;
    }

    /**
     * JTable calls this from editingStopped and writes the returned button into the model at the
     * editing cell. With isPushed set, the user is asked to confirm; on yes, the first branch
     * whose condition holds decides which backing data loses the row, and deleteRows or
     * removeFromTable then drops the table row. Exceptions are logged and swallowed, and isPushed
     * is cleared afterwards.
     */
    public Object getCellEditorValue() {
        if (isPushed) {


            try {
                // Any reply other than YES_OPTION leaves lists and table unchanged.
                int reply = ViewUtils.DeleteFormToBlank(resourceBundal.getString("Msg_Error_Dialog"));
                if (reply == JOptionPane.YES_OPTION) {

                    // This test stands apart from the else-if chain that starts below, so the
                    // chain is still evaluated after it.
                    if (otherInformation != null) {
                        otherInformation.deleteFileFromTable();
                        deleteRows();
                    }



                    // These three static file lists are tested before any of this editor's own
                    // targets, so while one of them holds entries, every editor instance reaching
                    // this point removes from that list at the selected row.
                    if (RegistrationNcr.ncrContentFileList != null && RegistrationNcr.ncrContentFileList.size() > 0) {
                        RegistrationNcr.ncrContentFileList.remove(this.table.getSelectedRow());
                        deleteRows();
                    } else if (DeadBodyDetails.uidbFileList != null && DeadBodyDetails.uidbFileList.size() > 0) {
                        DeadBodyDetails.uidbFileList.remove(this.table.getSelectedRow());
                        deleteRows();
                    } else if (AddPostMortemReportGeneralInfo.postMortemReportFileList != null && AddPostMortemReportGeneralInfo.postMortemReportFileList.size() > 0) {
                        AddPostMortemReportGeneralInfo.postMortemReportFileList.remove(this.table.getSelectedRow());
                        deleteRows();
                    } else if (this.firBaseDto != null && this.firBaseDto.getAccusedDetailsDtoList().size() > 0 && "A".equalsIgnoreCase(tabName)) {

                        List<org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto> accusedInfoList = this.firBaseDto.getAccusedDetailsDtoList();


                        // The iterator is advanced j + 1 times so that remove() drops element j,
                        // the same index as the selected row; with no selection j is -1, next() is
                        // never called, and remove() throws IllegalStateException, which the catch
                        // below logs.
                        ListIterator listIterator = accusedInfoList.listIterator();
                        int j = this.table.getSelectedRow();
                        org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto accusedDetailsDto = null;

                        for (int i = 0; i <= j; i++) {
                            accusedDetailsDto = (org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto) listIterator.next();

                        }
                        listIterator.remove();
                        // deleteRows runs before renumbering, so getRowCount below already matches
                        // the shortened list.
                        deleteRows();

                        if (null != accusedDetailsDto) {
                            
                            // isAccusedKnownUnknown false marks an unknown accused: the FIR's
                            // unknown count drops by one and each later unknown accused is
                            // renumbered.
                            if (!accusedDetailsDto.isAccusedKnownUnknown()) {
                            
                                this.firBaseDto.setUnKnwnAccCount(firBaseDto.getUnKnwnAccCount() - 1);

                                // renumber the unknown accused that follow the deleted one
                                for (int intIndex = j; intIndex < this.table.getRowCount(); intIndex++){
                                
                                    // Starts at j, the index the following accused moved into
                                    // after the removal; the number after the unknown label is
                                    // parsed and reduced by one (a suffix of 3 becomes 2), and the
                                    // new name is written into column 1. A non-numeric suffix
                                    // throws NumberFormatException after the row is already gone.
                                    accusedDetailsDto =  accusedInfoList.get(intIndex);
                                    if (!accusedDetailsDto.isAccusedKnownUnknown()) {
                                    
                                        accusedDetailsDto.getPersonalInfoDto().setFirstName(resourceBundal.getString("FIR_Accused_UnKnown") + String.valueOf((Integer.parseInt(accusedDetailsDto.getPersonalInfoDto().getFirstName().substring(resourceBundal.getString("FIR_Accused_UnKnown").length())) - 1)));
                                        this.table.setValueAt(accusedDetailsDto.getPersonalInfoDto().getFirstName(),intIndex,1);
                                
                                    }
                                }
                            }
                        }
                    } else if (this.ncrBaseDto != null && this.ncrBaseDto.getWitnessInformationDtoList().size() > 0) {
                        // While the NCR DTO has any witnesses this branch wins, so its
                        // property-list branch further down is reached only when the witness list
                        // is empty.
                        List<CoreInfoDto> accusedList = this.ncrBaseDto.getWitnessInformationDtoList();
                        ListIterator listIterator = accusedList.listIterator();
                        int j = this.table.getSelectedRow();
                        for (int i = 0; i <= j; i++) {
                            listIterator.next();
                        }
                        listIterator.remove();
                        for (int ind = 0; ind < accusedList.size(); ind++) {
                        }
                        deleteRows();

                    } else if (this.mLCBaseDto != null && this.mLCBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().size() > 0) {
                        // MLC injurer rows, removed at the selected row with the same
                        // advance-then-remove pattern.
                        List<MLCBaseDto> injurerList = this.mLCBaseDto.getInjurerDetailsDto().getInjurerDtoTableList();
                        ListIterator listIterator = injurerList.listIterator();
                        int j = this.table.getSelectedRow();
                        for (int i = 0; i <= j; i++) {
                            listIterator.next();
                        }
                        listIterator.remove();
                        for (int ind = 0; ind < injurerList.size(); ind++) {
                        }
                        deleteRows();

                    } else if (this.ncrBaseDto != null && this.ncrBaseDto.getPropertyOfCategoryDtoList().size() > 0) {
                        List<PropertyOfCategoryDto> ncrPropertyList = this.ncrBaseDto.getPropertyOfCategoryDtoList();
                        if (ncrPropertyList != null && ncrPropertyList.size() > 0) {
                            ListIterator listIterator = ncrPropertyList.listIterator();
                            int j = this.table.getSelectedRow();
                            for (int i = 0; i <= j; i++) {
                                listIterator.next();
                            }
                            listIterator.remove();
                            for (int ind = 0; ind < ncrPropertyList.size(); ind++) {
                            }
                            deleteRows();
                        }
                    } else if (this.victimInfoForVictim != null && "V".equalsIgnoreCase(tabName) && this.victimInfoForVictim.victimInfoList != null && !this.victimInfoForVictim.victimInfoList.isEmpty()) {
                        // The VictimInfo form's public victimInfoList is shortened in place at the
                        // selected row.
                        List<VictimInformationDto> victimList = this.victimInfoForVictim.victimInfoList;
                        ListIterator lItr = victimList.listIterator();
                        int j = this.table.getSelectedRow();
                        for (int i = 0; i <= j; i++) {
                            lItr.next();
                        }
                        lItr.remove();
                        for (int i = 0; i < victimList.size(); i++) {
                        }
                        deleteRows();

                    } else if (this.accusedInfo != null && "A".equalsIgnoreCase(tabName) && this.accusedInfo.firBaseDto.getAccusedDetailsDtoList() != null && !this.accusedInfo.firBaseDto.getAccusedDetailsDtoList().isEmpty()) {

						// The accused entry is removed from the form's FirBaseDto first, then
						// accusedInfo.deleteFileFromTable runs, and the table row goes last.
						List<org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto> accusedList = this.accusedInfo.firBaseDto.getAccusedDetailsDtoList();
						ListIterator lItr = accusedList.listIterator();
						int j = this.table.getSelectedRow();
						for (int i = 0; i <= j; i++) {
							lItr.next();
						}
						lItr.remove();
						for (int i = 0; i < accusedList.size(); i++) {
						}
						accusedInfo.deleteFileFromTable();
                        deleteRows();

                    } else if (this.firBaseDto != null && this.firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList().size() > 0) {
                        // Complainant other-info persons, removed at the selected row.
                        List<TPersonInfo> tPersonInfoDto = this.firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDtoList();
                        ListIterator listIterator = tPersonInfoDto.listIterator();
                        int j = this.table.getSelectedRow();
                        for (int i = 0; i <= j; i++) {
                            listIterator.next();
                        }
                        listIterator.remove();
                        for (int ind = 0; ind < tPersonInfoDto.size(); ind++) {
                        }
                        deleteRows();

                    } else if (firBaseDtoForPoi != null && commonPropertyList != null && commonPropertyList.size() > 0) {
                        // Property branches pick the DTO by the editing row, while removeFromTable
                        // inside DeleteProperty removes the table's selected row.
                        int j = this.table.getEditingRow();

                        // commonPropertyList must be in table row order, so row j shows element j.
                        Object property = commonPropertyList.get(j);
                        PropertyOfInterestDto propertyOfInterestDto = firBaseDtoForPoi.getPropertyOfInterestDto();
                        DeleteProperty(property, propertyOfInterestDto, j);
                    } else if (propertySeizureBaseDto1 != null && commonPropertyList != null && commonPropertyList.size() > 0) {
                        int j = this.table.getEditingRow();

                        Object property = commonPropertyList.get(j);
                        PropertyOfInterestDto propertyOfInterestDto = propertySeizureBaseDto1.getPropertyOfInterestDto();
                        DeleteProperty(property, propertyOfInterestDto, j);
                        // If DeleteProperty refused the delete, the property is still in
                        // commonPropertyList and the full seizure list keeps it, so only a real
                        // removal is mirrored there; the identity check skips the case where both
                        // fields hold the same list, which DeleteProperty already changed.
                        if (commonListForSeizure != null && commonListForSeizure != commonPropertyList
                                && !commonPropertyList.contains(property)) {
                            commonListForSeizure.remove(property);
                        }
                    } else if (crimeDetailsDto1 != null && commonPropertyList != null && commonPropertyList.size() > 0) {
                        int j = this.table.getEditingRow();

                        Object property = commonPropertyList.get(j);
                        PropertyOfInterestDto propertyOfInterestDto = crimeDetailsDto1.getPropertyOfInterestDto();
                        DeleteProperty(property, propertyOfInterestDto, j);
                    } else if (this.propertySeizureBaseDto != null && this.propertySeizureBaseDto.getPersonDetailsDtoList().size() > 0) {
                        // Seizure person rows, removed at the selected row.
                        List<PersonDetailsDto> personList = this.propertySeizureBaseDto.getPersonDetailsDtoList();
                        if (personList != null && personList.size() > 0) {
                            ListIterator listIterator = personList.listIterator();
                            int j = this.table.getSelectedRow();
                            for (int i = 0; i <= j; i++) {
                                listIterator.next();
                            }
                            listIterator.remove();
                            for (int ind = 0; ind < personList.size(); ind++) {
                            }
                            deleteRows();

                        }
                    } else if (otherInformation != null) {
                        otherInformation.deleteEnclosureList();
                        deleteRows();
                    } else if (this.accusedList != null && this.accusedList.size() > 0) {
					
                        // These assign the fields, not locals, so deleteRows and the renumbering
                        // below act on the accused table, and the switch stays in place for later
                        // calls.
                        table = this.accusedTable;
                        dm = this.accusedTableModel;
                        int j = this.table.getSelectedRow();
						// The DTO is read before any removal so isAccusedDeletable can veto it; a
						// veto shows a message and leaves list and table untouched.
						AccusedDetailsDto accusedDetailsDto = accusedList.get(j);
						ListIterator lItr = accusedList.listIterator();
						AccusedDetailsDto accusedDetailsDto1 = null;
						if (isAccusedDeletable(accusedDetailsDto)) {
							for (int i = 0; i <= j; i++) {
								accusedDetailsDto1 = (AccusedDetailsDto) lItr.next();
							}
							lItr.remove();
							accusedList.remove(accusedDetailsDto);
							
							deleteRows();
                            if(null != accusedDetailsDto1) {
                                // Accused known N marks an unknown accused; the count lives on
                                // accusedCrimeDetailsDto, so without setAccusedCrimeDetailsDto
                                // this throws, and the catch below logs it after the row is
                                // already gone.
                                if("N".equalsIgnoreCase(accusedDetailsDto1.getAccusedKnown())){
                                    accusedCrimeDetailsDto.setUnKnwnAccCount(accusedCrimeDetailsDto.getUnKnwnAccCount() - 1);

                                    // renumber the unknown accused that follow the deleted one
                                    for (int intIndex = j; intIndex < this.table.getRowCount(); intIndex++){

                                        accusedDetailsDto1 =  accusedList.get(intIndex);
                                        if("N".equalsIgnoreCase(accusedDetailsDto1.getAccusedKnown())){

                                            // A later unknown accused already numbered 1 or lower
                                            // gives back the count taken above and stops the loop;
                                            // otherwise its suffix drops by one, for example 4
                                            // becomes 3, and column 1 shows the new name.
                                            if(Integer.parseInt(accusedDetailsDto1.getPersonalInfoDto().getFirstName().substring(resourceBundal.getString("FIR_Accused_UnKnown").length()))<=1){
                                                accusedCrimeDetailsDto.setUnKnwnAccCount(accusedCrimeDetailsDto.getUnKnwnAccCount() + 1);
                                                break;
                                            }else{

                                                accusedDetailsDto1.getPersonalInfoDto().setFirstName(resourceBundal.getString("FIR_Accused_UnKnown") + String.valueOf((Integer.parseInt(accusedDetailsDto1.getPersonalInfoDto().getFirstName().substring(resourceBundal.getString("FIR_Accused_UnKnown").length())) - 1)));
                                                this.table.setValueAt(accusedDetailsDto1.getPersonalInfoDto().getFirstName(),intIndex,1);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        
                    } else if (this.victimList != null && this.victimList.size() > 0) {
                        // Victims whose isVictimFromFIR is anything but N are kept and a message
                        // is shown; that getter must not return null, since equalsIgnoreCase is
                        // called on it.
                        table = this.victimTable;
                        dm = this.victimTableModel;
                        int j = this.table.getEditingRow();
                        VictimSummeryDto victimSummeryDto = victimList.get(j);
                        ListIterator lItr = victimList.listIterator();
                        if (victimSummeryDto.getIsVictimFromFIR().equalsIgnoreCase("N")) {
                            for (int i = 0; i <= j; i++) {
                                lItr.next();
                            }
                            lItr.remove();
                            victimList.remove(victimSummeryDto);
                            deleteRows();
                        } else {
                            JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
                        }


                    } else if (this.crimeDetailsForm != null) {

                        // The form decides whether the row may go; no list is changed in this
                        // branch either way.
                        if (crimeDetailsForm.isMajorMinorDeleteable()) {

                            deleteRows();
                        }
                    } else if (this.witnessList != null && this.witnessList.size() > 0) {
                        // Investigation witness rows, picked by the editing row and removed with
                        // the advance-then-remove pattern.
                        table = this.witnessTable;
                        dm = this.witnessTableModel;
						int j = this.table.getEditingRow();
						ListIterator lItr = witnessList.listIterator();
						for (int i = 0; i <= j; i++) {
							lItr.next();
						}
						lItr.remove();
						deleteRows();

                    } else if (this.victimInfo != null) {

                        // The victim form's ID details, removed at the editing row from the list
                        // the form returns.
                        List<TableModelDto> idList = this.victimInfo.getIDDetailsFromList();
                        int j = this.table.getEditingRow();
                        ListIterator lItr = idList.listIterator();
                        for (int i = 0; i <= j; i++) {
                            lItr.next();
                        }
                        lItr.remove();
                        deleteRows();
                    } else if (addPanchNamaDetails != null) {
                        // Each form-target branch from here on lets the form remove its own entry
                        // first and then calls deleteRows.
                        this.addPanchNamaDetails.deleteRowFromFileUploadedTable();
                        deleteRows();

                    } else if (arrestSurrenderEntrySectionVerTwo != null) {
                        this.arrestSurrenderEntrySectionVerTwo.deleteFromDataArray();
                        deleteRows();

                    } else if (this.arrestWitnessList != null && this.arrestWitnessList.size() > 0) {
						// The int argument selects List.remove(int), so the entry at the editing
						// row is removed rather than an equal value.
						arrestWitnessList.remove(this.table.getEditingRow());
						deleteRows();
						
                    } else if (this.witnessDetails != null) {
                        witnessDetails.deleteFromWitnessList();
                        deleteRows();

                    } else if (RegistrationLostProperty.lpFileList != null && RegistrationLostProperty.lpFileList.size() > 0) {
                        // Another static file list, tested after the instance targets above,
                        // unlike the three at the top of the chain.
                        RegistrationLostProperty.lpFileList.remove(this.table.getSelectedRow());
                        deleteRows();

                    } else if (null != unclaimedBaseDto) {
                        // Removes by index from the unclaimed property list at the editing row.
                        unclaimedBaseDto.getPropertyOfInterestDto().getAllList().remove(table.getEditingRow());
                        deleteRows();
                    }

                    else if (null != this.placeDetails) {
                        placeDetails.deleteFileFromTable();
                        deleteRows();

                    } else if (null != this.missingPersonDetails) {
						missingPersonDetails.deleteFileFromTable();
                        deleteRows();

                    }else if (null != this.searchSubmissionOfEnquiryReport) {
                        searchSubmissionOfEnquiryReport.deleteFileFromTable();
                        deleteRows();

                    } else if (this.firActSection != null) {

                        firActSection.deleteFileFromTable();
                        deleteRows();

                    } else if (this.firContent != null) {

                        this.firContent.deleteFileFromTable();
                        deleteRows();

                    } else if (this.firNewRegistration != null) {

                        this.firNewRegistration.deleteFileFromTable();
                        deleteRows();
                    } else if (this.culturalCommonPanel != null) {
                        this.culturalCommonPanel.deleteFileFromTable();
                        deleteRows();
                    } else if (this.jewelleryCommonPanel != null) {
                        this.jewelleryCommonPanel.deleteFileFromTable();
                        deleteRows();
                    } else if (this.coinCurrencyPanel != null) {
                        this.coinCurrencyPanel.deleteFileFromTable();
                        deleteRows();
                    } else if (this.addressList != null && this.addressList.size() > 0) {
                        // Address entries, removed at the selected row with the
                        // advance-then-remove pattern.
                        ListIterator listIterator = addressList.listIterator();
                        int j = this.table.getSelectedRow();
                        for (int i = 0; i <= j; i++) {
                            listIterator.next();
                            
                        }
                        listIterator.remove();
                        for (int ind = 0; ind < addressList.size(); ind++) {
                        }
                        deleteRows();
                    } else if (this.is_acc_vict_witn_shownBy != null) {
                        // Mobile-number tables keep no list here: the role's table and model are
                        // copied into the fields and only the selected row is removed.
                        if ("A".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
                            table = this.accMobTable;
                            dm = this.accMobTableModel;
                            deleteRows();
                        } else if ("V".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
                            table = this.victMobTable;
                            dm = this.victMobTableModel;
                            deleteRows();
                        } else if ("W".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
                            table = this.witMobTable;
                            dm = this.witMobTableModel;
                            deleteRows();
                        } else if ("S".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
                            table = this.shownByMobTable;
                            dm = this.shownByMobTableModel;
                            deleteRows();
                        } else if ("SW".equalsIgnoreCase(is_acc_vict_witn_shownBy)) {
                            table = this.seizureMobTable;
                            dm = this.seizureMobTableModel;
                            deleteRows();
                        }
                    } else {

                        // No stored target matched, so only the selected table row is removed.
                        deleteRows();

                    }
                   
                }
            } catch (Exception ex) {
                // Every failure above ends here, including index errors from an empty selection
                // and missing bundle keys; lists already changed before the failure stay changed.
                logger.log(JalvoviaLogger.ERROR, ex);
            }
        }

        // Cleared even after a failure, so a further end of editing does not delete again until
        // getTableCellEditorComponent sets it once more.
        isPushed = false;
        return this.button;
    }

    /**
     * Resetting isPushed first means any end of editing that goes through stopCellEditing still
     * calls getCellEditorValue but never deletes; only the button's direct fireEditingStopped call
     * does.
     */
    public boolean stopCellEditing() {
        isPushed = false;
        return super.stopCellEditing();
    }

    /**
     * The delete runs inside getCellEditorValue, which JTable calls from its editingStopped
     * listener. JTable then writes the returned button back at the old editing row. If the removed
     * row was the last one, that index no longer exists and the model throws before JTable drops
     * the editor. The exception is logged here, so it does not escape the button's action
     * listener, and the editor of a table given to this editor is dropped.
     */
    protected void fireEditingStopped() {
        try {
            super.fireEditingStopped();
        } catch (Exception ex) {
            this.logger.log(JalvoviaLogger.ERROR, ex);
            // table is the field, which may by now point at a role table copied in during the
            // delete, or still be null for role-code editors that never reached one.
            if (table != null && table.isEditing()) {
                table.removeEditor();
            }
        }
    }

    /*
     Removes the property at row j from the shared property list and from its
     type-specific list; if the property cannot be deleted, a message is shown instead.
     */
    public void DeleteProperty(Object property, PropertyOfInterestDto propertyOfInterestDto, int j) throws Exception {
        // Every property type follows the same steps. An iterator over commonPropertyList is
        // advanced j + 1 times so remove() drops element j. Only if the DTO's delete flag is set,
        // the DTO leaves both lists, the selected row is removed, its insert flag is cleared, and
        // PropertySeizureDao is told when it has a registration number. Without the flag, the
        // message depends on interim-saved Y, then a null interim state with from-FIR N, then a
        // generic text.
        if (property instanceof POIFireArmsDto) {
            POIFireArmsDto pOIFireArmsDto = (POIFireArmsDto) property;
            List<POIFireArmsDto> pOIFireArmsDtoList = propertyOfInterestDto.getpOIFireArmsDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            // removeFromTable receives a flag already known to be true here, so the selected row
            // is removed.
            if (pOIFireArmsDto.isDeleteFlag()) {
                listIterator.remove();
                pOIFireArmsDtoList.remove(pOIFireArmsDto);
                removeFromTable(pOIFireArmsDto.isDeleteFlag());
                pOIFireArmsDto.setIsToBeInserted(false);
				if(pOIFireArmsDto.getPropertyRegNum()!=null){
					// A new DAO per delete; its exceptions leave DeleteProperty and reach the
					// catch in getCellEditorValue after the lists and table have already changed.
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(pOIFireArmsDto.getPropertyRegNum(), pOIFireArmsDto.getPropertyOfCategoryId());
				}
						


            } else if (pOIFireArmsDto.getInterimSaved() != null && pOIFireArmsDto.getInterimSaved().equalsIgnoreCase("Y")) {
                // Every firearm refusal uses the titled error dialog with no parent frame, since
                // null is passed.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else if (pOIFireArmsDto.getInterimSaved() == null && "N".equalsIgnoreCase(pOIFireArmsDto.getIsFireArmFromFIR())) {
                // Reached when the interim state is null and the firearm is marked as not taken
                // from the FIR.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            }
        } else if (property instanceof AutomobileDto) {
            // Same steps as firearms, using the automobile list and its from-FIR flag.
            AutomobileDto automobileDto = (AutomobileDto) property;
            List<AutomobileDto> automobileDtoList = propertyOfInterestDto.getAutomobileDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            // For automobiles the interim and generic refusals use the plain message dialog, while
            // the not-from-FIR case uses the titled error dialog.
            if (automobileDto.isDeleteFlag()) {
                listIterator.remove();
                automobileDtoList.remove(automobileDto);
                removeFromTable(automobileDto.isDeleteFlag());
                automobileDto.setIsToBeInserted(false);
				
				if(automobileDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(automobileDto.getPropertyRegNum(), automobileDto.getPropertyOfCategoryId());
				}

            } else if (automobileDto.getInterimSaved() != null && automobileDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (automobileDto.getInterimSaved() == null && "N".equalsIgnoreCase(automobileDto.getIsAutomobileFromFIR())) {

                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }
        } else if (property instanceof POICurrencyDto) {
            // Currency properties use the currency list and the currency from-FIR flag.
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) property;
            List<POICurrencyDto> pOICurrencyDtoList = propertyOfInterestDto.getpOICurrencyDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (pOICurrencyDto.isDeleteFlag()) {
                listIterator.remove();
                pOICurrencyDtoList.remove(pOICurrencyDto);
                removeFromTable(pOICurrencyDto.isDeleteFlag());
                pOICurrencyDto.setIsToBeInserted(false);
				if(pOICurrencyDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(pOICurrencyDto.getPropertyRegNum(), pOICurrencyDto.getPropertyOfCategoryId());
				}
						

            } else if (pOICurrencyDto.getInterimSaved() != null && pOICurrencyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (pOICurrencyDto.getInterimSaved() == null && "N".equalsIgnoreCase(pOICurrencyDto.getIsCurrencyFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }

        } else if (property instanceof CulturalPropertyDto) {
            // Cultural properties use the cultural list and the cultural from-FIR flag.
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) property;
            List<CulturalPropertyDto> culturalPropertyDtoList = propertyOfInterestDto.getCulturalPropertyDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (culturalPropertyDto.isDeleteFlag()) {
                listIterator.remove();
                culturalPropertyDtoList.remove(culturalPropertyDto);
                removeFromTable(culturalPropertyDto.isDeleteFlag());
                culturalPropertyDto.setIsToBeInserted(false);
                if(culturalPropertyDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
					propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(culturalPropertyDto.getPropertyRegNum(), culturalPropertyDto.getPropertyOfCategoryId());
                }
                
            } else if (culturalPropertyDto.getInterimSaved() != null && culturalPropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (culturalPropertyDto.getInterimSaved() == null && "N".equalsIgnoreCase(culturalPropertyDto.getIsCulturalFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }

        } else if (property instanceof POIDrugsDto) {
            // Drug properties use the drugs list and the drug from-FIR flag.
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) property;
            List<POIDrugsDto> pOIDrugsDtoList = propertyOfInterestDto.getpOIDrugsDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (pOIDrugsDto.isDeleteFlag()) {
                listIterator.remove();
                pOIDrugsDtoList.remove(pOIDrugsDto);
                removeFromTable(pOIDrugsDto.isDeleteFlag());
                pOIDrugsDto.setIsToBeInserted(false);
				if(pOIDrugsDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(pOIDrugsDto.getPropertyRegNum(), pOIDrugsDto.getPropertyOfCategoryId());
				}
            } else if (pOIDrugsDto.getInterimSaved() != null && pOIDrugsDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (pOIDrugsDto.getInterimSaved() == null && "N".equalsIgnoreCase(pOIDrugsDto.getIsDrugFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }
        } else if (property instanceof POIJewelryDto) {
            // Jewellery properties use the jewellery list and the jewellery from-FIR flag.
            POIJewelryDto poiJewelleryDto = (POIJewelryDto) property;
            List<POIJewelryDto> pOIJewelryDtoList = propertyOfInterestDto.getpOIJewelryDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();
            }
            if (poiJewelleryDto.isDeleteFlag()) {
                listIterator.remove();
                pOIJewelryDtoList.remove(poiJewelleryDto);
                removeFromTable(poiJewelleryDto.isDeleteFlag());
                poiJewelleryDto.setIsToBeInserted(false);
				if(poiJewelleryDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(poiJewelleryDto.getPropertyRegNum(), poiJewelleryDto.getPropertyOfCategoryId());
				}

            } else if (poiJewelleryDto.getInterimSaved() != null && poiJewelleryDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (poiJewelleryDto.getInterimSaved() == null && "N".equalsIgnoreCase(poiJewelleryDto.getIsJewelleryFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }

        } else if (property instanceof POIOtherPropertyDto) {
            // Other properties use the other-property list and the others from-FIR flag.
            POIOtherPropertyDto poiOtherPropertyDto = (POIOtherPropertyDto) property;
            List<POIOtherPropertyDto> pOIOtherPropertyDtoList = propertyOfInterestDto.getpOIOtherPropertyDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (poiOtherPropertyDto.isDeleteFlag()) {
                listIterator.remove();
                pOIOtherPropertyDtoList.remove(poiOtherPropertyDto);
                removeFromTable(poiOtherPropertyDto.isDeleteFlag());
                poiOtherPropertyDto.setIsToBeInserted(false);
				if(poiOtherPropertyDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(poiOtherPropertyDto.getPropertyRegNum(), poiOtherPropertyDto.getPropertyOfCategoryId());
				}


            } else if (poiOtherPropertyDto.getInterimSaved() != null && poiOtherPropertyDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (poiOtherPropertyDto.getInterimSaved() == null && "N".equalsIgnoreCase(poiOtherPropertyDto.getIsOthersFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }

        } else if (property instanceof POIDocumentDto) {
            // Document properties use the document list and the document from-FIR flag.
            POIDocumentDto poiDocumentDto = (POIDocumentDto) property;
            List<POIDocumentDto> pOIDocumentDtoList = propertyOfInterestDto.getpOIDocumentDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (poiDocumentDto.isDeleteFlag()) {
                listIterator.remove();
                pOIDocumentDtoList.remove(poiDocumentDto);
                removeFromTable(poiDocumentDto.isDeleteFlag());
                poiDocumentDto.setIsToBeInserted(false);
				if(poiDocumentDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(poiDocumentDto.getPropertyRegNum(), poiDocumentDto.getPropertyOfCategoryId());
				}


            } else if (poiDocumentDto.getInterimSaved() != null && poiDocumentDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (poiDocumentDto.getInterimSaved() == null && "N".equalsIgnoreCase(poiDocumentDto.getIsDocumentFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }

        }else if (property instanceof POIExplosivesDto) {
           // Explosive properties use the explosives list and the explosive from-FIR flag.
           POIExplosivesDto poiExplosivesDto = (POIExplosivesDto) property;
            List<POIExplosivesDto> pOIExplosivesDtoList = propertyOfInterestDto.getpOIExplosivesDtos();
            ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (poiExplosivesDto.isDeleteFlag()) {
                listIterator.remove();
                pOIExplosivesDtoList.remove(poiExplosivesDto);
                removeFromTable(poiExplosivesDto.isDeleteFlag());
                poiExplosivesDto.setIsToBeInserted(false);
				if(poiExplosivesDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
						propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(poiExplosivesDto.getPropertyRegNum(), poiExplosivesDto.getPropertyOfCategoryId());
				}
			
		}
		
		else if (poiExplosivesDto.getInterimSaved() != null && poiExplosivesDto.getInterimSaved().equalsIgnoreCase("Y")) {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
		} else if (poiExplosivesDto.getInterimSaved() == null && "N".equalsIgnoreCase(poiExplosivesDto.getIsExplosiveFromFIR())) {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
		}
		
	}else if (property instanceof POIElectrical) {
           // Last type tested; a property of any other class matches no test, so nothing is
           // removed and no message is shown.
           POIElectrical poiElectricalDto = (POIElectrical) property;
            List<POIElectrical> pOIElectricalDtoList = propertyOfInterestDto.getpOIElectricals();
             ListIterator listIterator = commonPropertyList.listIterator();
            for (int i = 0; i <= j; i++) {
                listIterator.next();

            }
            if (poiElectricalDto.isDeleteFlag()) {
                listIterator.remove();
                pOIElectricalDtoList.remove(poiElectricalDto);
                removeFromTable(poiElectricalDto.isDeleteFlag());
                poiElectricalDto.setIsToBeInserted(false);
				if(poiElectricalDto.getPropertyRegNum()!=null){
					PropertySeizureDao propertySeizureDao = new PropertySeizureDao(); 
				propertySeizureDao.updateCrimePropertyTableInterimInCaseDelete(poiElectricalDto.getPropertyRegNum(), poiElectricalDto.getPropertyOfCategoryId());
				}
                
            } else if (poiElectricalDto.getInterimSaved() != null && poiElectricalDto.getInterimSaved().equalsIgnoreCase("Y")) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg1"));
            } else if (poiElectricalDto.getInterimSaved() == null && "N".equalsIgnoreCase(poiElectricalDto.getIsElectricalFromFIR())) {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("Select_Property_MSGSeized"), resourceBundal.getString("FIR_PropertyofInterest"), JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, resourceBundal.getString("PropertyDeleteMsg"));
            }
            
        }
        
    }

    // removes the selected row and renumbers the serial column
    private void removeFromTable(boolean deleteFlag) {
        // A false flag does nothing; with true the selected row must exist, since
        // DefaultTableModel.removeRow(-1) throws.
        if (deleteFlag) {
            dm.removeRow(table.getSelectedRow());
            int j = 1;
            // Renumbers column 0 from 1: with 3 rows left, i runs 3, 2, 1, so rows 0, 1 and 2 get
            // 1, 2 and 3.
            for (int i = table.getRowCount(); i > 0; i--) {
                table.setValueAt(j, table.getRowCount() - i, 0);
                j++;
            }
        }
    }

    // removes the selected row, if any, and renumbers the serial column
    private void deleteRows() {

        // Unlike removeFromTable, a missing selection is tolerated here and nothing is removed.
        if (this.table.getSelectedRow() > -1) {
            dm.removeRow(table.getSelectedRow());
            int j = 1;
            for (int i = table.getRowCount(); i > 0; i--) {

                // JTable.setValueAt maps the view row and column to the model, so a sorted or
                // reordered table is numbered in view order.
                table.setValueAt(j, table.getRowCount() - i, 0);
                j++;

            }
        }
    }

	 /**
	  * Vetoes an accused who is arrested or surrendered (A or S), interim saved (Y) or taken from
	  * the FIR (Y), tested in that order so only the first matching message shows; null values
	  * leave the accused deletable.
	  */
	 private boolean isAccusedDeletable(AccusedDetailsDto accusedDetailsDto) {
        boolean isDelete = true;
        
        if (accusedDetailsDto.getIsArrestedSurrendered() != null && (accusedDetailsDto.getIsArrestedSurrendered().equalsIgnoreCase("A") || accusedDetailsDto.getIsArrestedSurrendered().equalsIgnoreCase("S"))) {
            isDelete = false;
            JOptionPane.showMessageDialog(null, resourceBundal.getString("Arrested_Acc_Delete_Msg"));
        } else if (accusedDetailsDto.getIsInterimSaved() != null && accusedDetailsDto.getIsInterimSaved().equalsIgnoreCase("Y")) {
            isDelete = false;
            JOptionPane.showMessageDialog(null, resourceBundal.getString("Interim_Acc_Delete_Msg"));
        } else if (accusedDetailsDto.getIsAccusedFromFIR() != null && accusedDetailsDto.getIsAccusedFromFIR().equalsIgnoreCase("Y")) {
            isDelete = false;
            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Acc_Delete_Msg"));
        }
        return isDelete;
    }
      /**
       * Call before deleting an unknown accused through an accused-list editor, since that delete
       * adjusts this DTO's unknown-accused count.
       */
      public void setAccusedCrimeDetailsDto(CrimeDetailsDto accusedCrimeDetailsDto) {
        this.accusedCrimeDetailsDto = accusedCrimeDetailsDto;
    }

	}
