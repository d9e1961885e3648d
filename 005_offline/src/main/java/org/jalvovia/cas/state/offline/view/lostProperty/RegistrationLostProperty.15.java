/*
 * Backs a Swing internal frame for registering lost property, holding its data in a lost-property
 * DTO. Uploaded files are tracked by table row in two parallel lists (names and directories) plus
 * the DTO's own upload list, and deleting a row removes the same index from all three. Printing
 * takes the registration number from the DTO and the logged-in user's language and staff name,
 * then passes them to the report invoker.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    LostPropertyBaseDto lostPropertyBaseDto;

    JTable seizureFileUploadTable;

    /**
     * Indexed by table row, in step with the directory list below and the DTO upload list.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();

    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

    // Removes the selected uploaded file from the table lists and from the DTO's upload list.
    public void deleteFileFromTable() {
        int selectedRow = seizureFileUploadTable.getSelectedRow();
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        if (lostPropertyBaseDto.getFileUploadDtoList().size() > 0) {
            ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
            // Row 2 takes three next calls, so remove drops the element at index 2.
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }
    }

    public void printForm() {
        try {
            // Appending an empty string turns the language id into text for the report call.
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
            String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
            new CallIIFReports().printLostPropertyReport(lost_reg_num, languageCode, name);

        } catch (Exception jrex) {
            // Exceptions are logged at level 3 and swallowed, so callers never see a print
            // failure.
            logger.log(3, jrex);
        }

    }
}
