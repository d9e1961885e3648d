/*
 * Loads the accused, victim, witness and linked-crime records for the case key in selecFirNcr
 * through CrimeDetailsFirSearchDao, shows them as rows in Swing table models, and copies the
 * resulting lists and counts onto crimeDetailsDto. Each load method takes a flag that picks the
 * FIR lookup when true and the NCR lookup when false, and otherwise passes the flag through. The
 * accused and victim methods keep parallel arrays of accused serial numbers and victim person
 * codes, indexed by table row, next to the visible rows. The table models, tables, resourceBundle,
 * crimeDetailsDto and selecFirNcr are used without null checks, so they must be set before any
 * load or add method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsDao;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.dto.investigation.CrimeLinkingDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

/**
 * Crime details form. Loads accused, victim, witness and linked-crime data
 * into the form's tables and lists.
 */
public class CrimeDetailsForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * Receives the lists and the unknown-accused count built by the load and add methods; later
     * calls overwrite values from earlier ones.
     */
    private CrimeDetailsDto crimeDetailsDto;

    /**
     * Rows have four columns: serial number, registration type, shortened number joined to the
     * date, and the date alone.
     */
    private DefaultTableModel linkCrimeTableModel;

    private DefaultTableModel crimeDetailsVictimTableModel;

    /**
     * Rows have three columns: a 1-based row number, the full name, and the localized known or
     * unknown label.
     */
    private DefaultTableModel crimeDetailsAccusedTableModel;

    /**
     * Shown only when loadCrimeLinkingDetails finds at least one linked crime.
     */
    private JScrollPane crimeLinkScrollPane;

    /** The resource bundle. */
    private ResourceBundle resourceBundle = null;
    /**
     * In loadVictimDetails, indices 1 to 4 receive the deceased, seriously hurt, simple hurt and
     * non-injured counts, and index 0 is not written there.
     */
    public JTextField[] crimeDetailsVictimText;
    /**
     * loadWitnessDetails stores this list on crimeDetailsDto after it passes this form to
     * crimeDetailsWitness.
     */
    private List<WitnessInfoDto> finalWitnessList = new ArrayList<WitnessInfoDto>();
    /**
     * Grows across loadAccusedSuspect and addAccusedToTable, and addAccusedToTableAfterDeletion
     * leaves it unchanged.
     */
    public List<AccusedDetailsDto> finalAccusedList = new ArrayList<AccusedDetailsDto>();
    private List<VictimSummeryDto> finalVictimList = new ArrayList<VictimSummeryDto>();
    /**
     * Case key passed to every lookup in these methods.
     */
    private String selecFirNcr;
    private JTable crimeDetailsAccusedTable;
    private JTable crimeDetailsVictimTable;
    private CrimeDetailsFirSearchDao crimeFirSearch = new CrimeDetailsFirSearchDao();
    private CrimeDetailsDao crimeDetailsDao = new CrimeDetailsDao();
    private CrimeDetailsWitness crimeDetailsWitness;

    /**
     * Slot i holds the serial number of accused table row i, so valid indices run from 0 to 999.
     */
    private String[] accusedSerialNo = new String[1000];
    /**
     * Slot i holds the person code of victim table row i, with the same 0 to 999 range as
     * accusedSerialNo.
     */
    public String[] personcodesVictim = new String[1000];
    private List<CrimeLinkingDto> mlcCrimeLinkedListList = new ArrayList<CrimeLinkingDto>();
    public List accusedSuspectList;
    public List victimDetailsList;

    /**
     * Adds one table row per accused found for the case, then fetches each accused's full record
     * into finalAccusedList.
     */
    public void loadAccusedSuspect(boolean firButtonStatus) {
        // This empty list is replaced by whichever search call runs next.
        accusedSuspectList = new ArrayList<Object>();
        if (firButtonStatus) {
            accusedSuspectList = crimeFirSearch.getSearchAccusedInfoById(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), true, resourceBundle);
        } else {
            accusedSuspectList = crimeFirSearch.getSearchAccusedInfoForNCR(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), false, resourceBundle);
        }
        int unKnownAccCount = 0;
        for (int cnt = 0; cnt < accusedSuspectList.size(); cnt++) {

            AccusedDetailsDto tai = (AccusedDetailsDto) accusedSuspectList.get(cnt);

            // The row count before addRow is the new row's index; with 2 rows already present the
            // serial goes to slot 2 and the row shows number 3.
            accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount()] = tai
                    .getAccusedSerialNo();

            crimeDetailsAccusedTableModel.addRow(new Object[] {
                    crimeDetailsAccusedTableModel.getRowCount() + 1, tai.getFullName(),
                    tai.getAccusedKnown(), });

            // Compares the raw value from the search list with the localized unknown label,
            // ignoring case, before that value is replaced by the full record.
            if (resourceBundle.getString("Crime_Accuse_Unknown").equalsIgnoreCase(
                    tai.getAccusedKnown())) {
                unKnownAccCount++;
            }
            // The listener sets the table tooltip to the text of the cell under the mouse pointer.
            crimeDetailsAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {

                    Point p = e.getPoint();
                    int row = crimeDetailsAccusedTable.rowAtPoint(p);
                    int column = crimeDetailsAccusedTable.columnAtPoint(p);
                    crimeDetailsAccusedTable.setToolTipText((String.valueOf(crimeDetailsAccusedTable
                            .getValueAt(row, column))));
                }
            });

            // Index row count minus 1 is the row added just above, so this fetches the full record
            // for the same serial, and tai now points to that record.
            tai = crimeFirSearch.getAccusedDetailsInfo(
                    accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount() - 1],
                    CCTNSAPP.getLoggedInUserDto());

            // Only a value equal to "Known", ignoring case, maps to the known label, and any other
            // value gets the unknown label.
            if (tai.getAccusedKnown().equalsIgnoreCase("Known")) {
                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
            } else {
                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
            }
            finalAccusedList.add(tai);
        }
        // The count covers only the accused returned by this call and replaces any count already
        // stored.
        crimeDetailsDto.setUnKnwnAccCount(unKnownAccCount);
        crimeDetailsDto.setAccusedDetailsDtoList(finalAccusedList);
    }

    /**
     * Both branches make the same call and differ only in the flag value passed on.
     */
    public void loadCrimeLinkingDetails(boolean firButtonStatus) {
        if (firButtonStatus) {
            mlcCrimeLinkedListList = crimeFirSearch.getCrimeMLCLinkingDetail(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        } else {
            mlcCrimeLinkedListList = crimeFirSearch.getCrimeMLCLinkingDetail(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        }
        // A null or empty result hides the linked-crime pane and leaves the list on
        // crimeDetailsDto as it was.
        if ((mlcCrimeLinkedListList != null) && (mlcCrimeLinkedListList.size() > 0)) {
            crimeLinkScrollPane.setVisible(true);
            crimeDetailsDto.setCrimeLinkingDtoList(mlcCrimeLinkedListList);
            for (CrimeLinkingDto crimeLinkingDto : mlcCrimeLinkedListList) {
                // Columns are the serial number, the registration type, and the
                // JALVOVIAUtil.getLastNDigit value for 4 joined to the registration date with a
                // hyphen, then the registration date again.
                linkCrimeTableModel.addRow(new Object[] {
                        linkCrimeTableModel.getRowCount() + 1, crimeLinkingDto.getRegistrationType(),
                        JALVOVIAUtil.getLastNDigit(crimeLinkingDto.getRegNum(), 4) + "-"
                                + crimeLinkingDto.getRegDate(), crimeLinkingDto.getRegDate() });
            }
        } else {
            crimeLinkScrollPane.setVisible(false);
        }
    }

    /**
     * Appends accused chosen from another case, continuing row numbers and the unknown count from
     * what is already present.
     */
    public void addAccusedToTable(List<AccusedDetailsDto> mlcAccusedList,
            String linkToOtherCaseNum, String linkToOtherCaseType) {
        int unKnownAccCount = 0;
        // Starting from the stored count keeps the unknown-accused total covering both loaded and
        // added accused.
        unKnownAccCount = crimeDetailsDto.getUnKnwnAccCount();
        for (int cnt = 0; cnt < mlcAccusedList.size(); cnt++) {

            AccusedDetailsDto tai = mlcAccusedList.get(cnt);
            // The serial comes from getAccusedSerialNum and the name from the personal info,
            // unlike loadAccusedSuspect.
            accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount()] = tai
                    .getAccusedSerialNum();

            crimeDetailsAccusedTableModel.addRow(new Object[] {
                    (crimeDetailsAccusedTableModel.getRowCount() + 1),
                    tai.getPersonalInfoDto().getFullName(), tai.getAccusedKnown(), });

            if (resourceBundle.getString("Crime_Accuse_Unknown").equalsIgnoreCase(
                    tai.getAccusedKnown())) {
                unKnownAccCount++;
                // The running count is saved after each unknown accused, and saved again after the
                // loop.
                crimeDetailsDto.setUnKnwnAccCount(unKnownAccCount);
            }
            crimeDetailsAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {

                    Point p = e.getPoint();
                    int row = crimeDetailsAccusedTable.rowAtPoint(p);
                    int column = crimeDetailsAccusedTable.columnAtPoint(p);
                    crimeDetailsAccusedTable.setToolTipText((String.valueOf(crimeDetailsAccusedTable
                            .getValueAt(row, column))));
                }
            });
            // Each accused records the case number and case type it was linked from before it
            // joins finalAccusedList.
            tai.setLinkToOtherCaseNum(linkToOtherCaseNum);
            tai.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
            finalAccusedList.add(tai);
        }
        crimeDetailsDto.setUnKnwnAccCount(unKnownAccCount);
        crimeDetailsDto.setAccusedDetailsDtoList(finalAccusedList);
    }

    /**
     * Rebuilds the accused table from the given list; clearing the data vector resets the row
     * count to 0, so numbering and serial slots restart at index 0.
     */
    public void addAccusedToTableAfterDeletion(List<AccusedDetailsDto> mlcAccusedList) {
        crimeDetailsAccusedTableModel.getDataVector().removeAllElements();
        crimeDetailsAccusedTable.updateUI();

        for (int cnt = 0; cnt < mlcAccusedList.size(); cnt++) {

            AccusedDetailsDto tai = mlcAccusedList.get(cnt);
            accusedSerialNo[crimeDetailsAccusedTableModel.getRowCount()] = tai
                    .getAccusedSerialNum();
            // An entry counts as unknown when it matches the localized unknown label or "N",
            // ignoring case, and the label is written back into the dto, so the caller's list
            // items change.
            if (tai.getAccusedKnown().equalsIgnoreCase(resourceBundle.getString("Crime_Accuse_Unknown"))
                    || tai.getAccusedKnown().equalsIgnoreCase("N")) {

                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                crimeDetailsAccusedTableModel.addRow(new Object[] {
                        crimeDetailsAccusedTableModel.getRowCount() + 1, tai.getPersonalInfoDto().getFullName(),
                        tai.getAccusedKnown() });
            } else {
                tai.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                crimeDetailsAccusedTableModel.addRow(new Object[] {
                        crimeDetailsAccusedTableModel.getRowCount() + 1, tai.getPersonalInfoDto().getFullName(),
                        tai.getAccusedKnown() });
            }
            crimeDetailsAccusedTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {

                    Point p = e.getPoint();
                    int row = crimeDetailsAccusedTable.rowAtPoint(p);
                    int column = crimeDetailsAccusedTable.columnAtPoint(p);
                    crimeDetailsAccusedTable.setToolTipText((String.valueOf(crimeDetailsAccusedTable
                            .getValueAt(row, column))));
                }
            });
        }
    }

    /**
     * Adds one victim row per victim found for the case, collects full victim records, and fills
     * the victim count fields.
     */
    public void loadVictimDetails(boolean firButtonStatus) {
        VictimSummeryDto victim = null;
        victimDetailsList = new ArrayList<Object>();
        victimDetailsList = crimeFirSearch.getSearchVictimInfoById(selecFirNcr,
                CCTNSAPP.getLoggedInUserDto(), firButtonStatus);

        // Only the FIR path fetches the summary counts; on the NCR path victim stays null, so each
        // victim's own data updates the text boxes instead.
        if (firButtonStatus) {
            victim = crimeDetailsDao.getVictimInfo(crimeDetailsDto.getFirNumber(),
                    CCTNSAPP.getLoggedInUserDto());
        }
        for (int cnt = 0; cnt < victimDetailsList.size(); cnt++) {

            VictimSummeryDto vic = (VictimSummeryDto) victimDetailsList.get(cnt);

            personcodesVictim[crimeDetailsVictimTableModel.getRowCount()] = vic
                    .getGeneralDtoObj().getPersonCode();

            crimeDetailsVictimTableModel.addRow(new Object[] {
                    crimeDetailsVictimTableModel.getRowCount() + 1,
                    vic.getGeneralDtoObj().getFirstName(), });

            // Looks up the full record by the person code of the row just added, using the user
            // from crimeDetailsDto rather than from CCTNSAPP.
            vic = crimeFirSearch.getvictimdetailsgeneralEditInfo(
                    personcodesVictim[crimeDetailsVictimTableModel.getRowCount() - 1],
                    selecFirNcr, crimeDetailsDto.getLoggedInUserDto());
            vic.setIsVictimFromFIR(vic.getIsVictimFromFIR());
            vic.setDeleteFlag(vic.isDeleteFlag());
            getFinalVictimList().add(vic);
            if (victim == null) {
                updateVictimTextBoxes(vic, false);
            }
        }
        // Summary counts, when present, are set after the loop.
        if (victim != null) {
            crimeDetailsVictimText[1].setText(victim.getDeceased());
            crimeDetailsVictimText[2].setText(victim.getSeriouslyHurt());
            crimeDetailsVictimText[3].setText(victim.getSimpleHurt());
            crimeDetailsVictimText[4].setText(victim.getNoninjurVictim());
        }
        crimeDetailsDto.setVictimsummerydtoList(finalVictimList);
    }

    /**
     * Appends victim rows from another source and marks each victim as not coming from the FIR; it
     * adds nothing to finalVictimList or crimeDetailsDto.
     */
    public void addVictimToTable(List<VictimSummeryDto> mlcInjuredList) {
        for (int cnt = 0; cnt < mlcInjuredList.size(); cnt++) {

            VictimSummeryDto vic = mlcInjuredList.get(cnt);

            personcodesVictim[crimeDetailsVictimTableModel.getRowCount()] = vic
                    .getPersonalInfoDto().getPersonCode();

            crimeDetailsVictimTableModel.addRow(new Object[] {
                    crimeDetailsVictimTableModel.getRowCount() + 1, vic.getFullName(), });
            vic.setIsVictimFromFIR("N");

            vic.setDeleteFlag(vic.isDeleteFlag());
        }
    }

    /**
     * Rebuilds the victim table from the given list, numbering rows from 1 and joining first,
     * middle and last names with single spaces.
     */
    public void addVictimToTableAfterDeletion(List<VictimSummeryDto> mlcInjuredList) {
        crimeDetailsVictimTableModel.getDataVector().removeAllElements();
        crimeDetailsVictimTable.updateUI();

        for (int cnt = 0; cnt < mlcInjuredList.size(); cnt++) {

            VictimSummeryDto vic = mlcInjuredList.get(cnt);
            crimeDetailsVictimTableModel.addRow(new Object[] {
                    crimeDetailsVictimTableModel.getRowCount() + 1,
                    vic.getGeneralDtoObj().getFirstName() + 
                            " " + vic.getGeneralDtoObj().getMidName() + " "
                            + vic.getGeneralDtoObj().getLastName(), });

        }
    }

    /**
     * The resourceBundle parameter shadows the field and is the bundle passed on to
     * crimeDetailsWitness.
     */
    public void loadWitnessDetails(boolean firButtonStatus, ResourceBundle resourceBundle) {

        // Zero-based position of each witness, passed to settablevalues.
        int count = 0;
        List<WitnessInfoDto> witnessinfos = new ArrayList<WitnessInfoDto>();
        if (firButtonStatus) {
            witnessinfos = crimeFirSearch.getWitnessDetails(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        } else {
            witnessinfos = crimeFirSearch.getWitnessDetails(selecFirNcr,
                    CCTNSAPP.getLoggedInUserDto(), firButtonStatus);
        }

        Iterator wit = witnessinfos.iterator();
        while (wit.hasNext()) {
            WitnessInfoDto witnessinfodto = (WitnessInfoDto) wit.next();
            // Name parts are joined with two spaces each.
            String fullname = witnessinfodto.getGeneralDtoObj().getFirstName()
                    + "  " + witnessinfodto.getGeneralDtoObj().getMidName() + "  "
                    + witnessinfodto.getGeneralDtoObj().getLastName();

            // Concatenating a null part yields the text "null", which is removed here; first "A",
            // middle null and last "B" give "A  null  B", then "A    B".
            fullname = fullname.replaceAll("null", "");
            String eviten = witnessinfodto.getStatementDtoObj().getEviTender();
            String witnessStatement = witnessinfodto.getStatementDtoObj()
                    .getWitnessStatement();
            String personcode = witnessinfodto.getGeneralDtoObj().getPersonCode();

            // Passes this form so crimeDetailsWitness can work with it directly.
            crimeDetailsWitness.settablevalues(fullname, eviten, resourceBundle, personcode,
                    witnessStatement, firButtonStatus, selecFirNcr, this, witnessinfodto
                            .getStatementDtoObj().getEvidTenderID(), count);

            count++;

        }
        crimeDetailsDto.setWitnessInfoDtoList(finalWitnessList);

    }

}
