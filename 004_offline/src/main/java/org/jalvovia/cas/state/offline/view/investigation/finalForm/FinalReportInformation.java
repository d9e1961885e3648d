package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Image;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Final report information section of the final form. The constructor sets up the
 * validation area, the resource bundle, the base form data, the registration helper
 * and the related panels.
 */
public class FinalReportInformation implements FIRInterface {

    /**
     * Field initializers run before the constructor body, so the logger is ready for the first log
     * call.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    private JPanel finalReportPanel, accusedPanel, witnessPanel, ioPanel;

    private JTextArea validationArea;

    private JTextArea frUnoccuredFalseTxtArea;

    private JTextField dispatchDateTextField, courtNameTextField, limitaionPeriodTextField;

    private JComboBox finalFormTypeCombo, courtTypeComoBox, caseTypeComoBox, investigationStatusComoBox, finalReportTypeCombo,
            frUnoccuredTypeCombo;

    private JLabel finalFormLabel;

    private JLabel courtNameLabel, courtTypeLabel, caseTypeLabel, investigationStatusLabel, dispatchDateLabel, finalReportLabel, frUnoccuredLabel, limitaionPeriodLabel,
            frUnoccuredFalseLabel;

    private ResourceBundle resourceBundle;

    private JButton clearButton;

    private GenericRegistrationBo genericRegistrationBo;

    private Map<String, String> reportTypeMap, courtTypeMap, caseTypeMap, investigationMap, frUnoccuredMap;

    private boolean isChargesheet;

    private int[] previousAccusedType;

    private FinalFormBaseDto finalFormBaseDto;

    List<AccusedDetailsDto> accusedList;

    CoreInfoDto coreInfoDto = new CoreInfoDto();

    FinalFormBo finalFormBo = new FinalFormBo();

    private JTable actSectionTable;

    private JTable accussedTable, witnessTable, ioTable;

    private List<Map<String, String>> accusedPreviewMapList;

    private List<Map<String, String>> notChrgAccPreviewMapList;

    private List<Map<String, ?>> witnessPreviewMapList;

    private String databaseDate;

    private Date currentDate;

    /**
     * Each panel gets its own SimpleDateFormat because the class is not thread-safe. The pattern
     * gives a two-digit day, a two-digit month and a four-digit year, separated by slashes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Toolkit.getImage returns at once and loads the image later. The icon is looked up on the
     * classpath, so the image path must be packaged with the classes.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

    private JScrollPane frUnoccuredFalseScrollPane;

    ButtonGroup[] group1;

    List<CoreInfoDto> witnessListToBeSaved;

    private OtherInformation otherInformation;

    private GenerationOfFinalForm generationOfFinalForm;

    DefaultTableModel accussedDefaultTableModel;

    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;

    /**
     * The arguments are stored as references and are not checked for null. The error area, bundle
     * and DTO are shared with the caller, so changes made on either side are visible to both.
     */
    public FinalReportInformation(JTextArea m_ErrorArea, ResourceBundle m_ResourceBundle, FinalFormBaseDto m_FinalFormBaseDto, OtherInformation m_otherInformation,
            GenerationOfFinalForm m_generationOfFinalForm) {
        jalvoviaLogger.log(6, "inside FinalReportInformation()");
        this.validationArea = m_ErrorArea;
        this.resourceBundle = m_ResourceBundle;
        this.finalFormBaseDto = m_FinalFormBaseDto;
        genericRegistrationBo = new GenericRegistrationBo();
        // This is read once, at construction. It stays fixed for the life of this panel, so a new
        // instance is needed to pick up a later value.
        databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
        this.otherInformation = m_otherInformation;

        this.generationOfFinalForm = m_generationOfFinalForm;
    }

}
