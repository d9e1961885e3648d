/*
 * Builds the ordering-authority section of a lookout circular form: a fixed-layout panel with
 * three label and text-field rows (authority, reference number, order date), a clear button and a
 * calendar button. The constructor adds this panel to the supplied tabbed panel. In search view
 * the fields are read-only and filled from the DTO. Otherwise the first two fields get character
 * filters and length limits, and the date is set through the calendar, where it is validated
 * against the current date and the FIR date. saveOrdering later copies the three field texts into
 * a DTO, so the panel must be built first.
 */
package org.jalvovia.cas.state.offline.view.investigation.lookOutCircular;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.loc.LOC_Dto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class LOCOrderingAuthorityDetails implements FIRInterface {

    private ResourceBundle resourceBundle;
    public JPanel orderingAuthorityDetailsPanel;
    public JPanel locTabbedPanel_ordering;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * These keys serve both as resource bundle keys for the label text and as field names passed
     * to the validators; their order fixes the row order and the meaning of indexes 0, 1 and 2
     * used throughout the class.
     */
    String[] orderingAuthorityDetailsLabels = {"OrderingAuthority", "OrderReferenceNumber", "OrderDate"};
    private JTextField[] orderingAuthorityDetailsTextFields;
    private JLabel[] orderingAuthorityLabel;
    private JTextArea validationArea;
    private JButton clearButton;
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    LOC_Dto lOC_Dto;
    LoggedInUserDto loginDto;
    boolean isSearchView;

    /**
     * resourceBundle is assigned before the panel is built because orderingAuthorityDetailsLOC
     * reads it for every label and for the button text.
     */
    LOCOrderingAuthorityDetails(ResourceBundle resourceBundle, JPanel locTabbedPanel_ordering, JTextArea validationArea, LOC_Dto locDto, boolean isSearchView) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside LOCOrderingAuthorityDetails");
        this.locTabbedPanel_ordering = locTabbedPanel_ordering;
        this.resourceBundle = resourceBundle;
        this.validationArea = validationArea;
        this.isSearchView = isSearchView;
        this.lOC_Dto = locDto;

        this.locTabbedPanel_ordering.add(orderingAuthorityDetailsLOC(validationArea, locDto, isSearchView));
    }

    /**
     * Each call creates fresh label and field arrays, replacing any earlier ones, so saveOrdering
     * and the listeners act on the fields of the most recently built panel.
     */
    public JPanel orderingAuthorityDetailsLOC(JTextArea validationArea, LOC_Dto locDto, boolean isSearchView) {
        lOC_Dto = locDto;

        orderingAuthorityDetailsPanel = new JPanel();
        orderingAuthorityDetailsPanel.setLayout(null);
        orderingAuthorityDetailsPanel.setBounds(0, 0, 940, 800);
        orderingAuthorityDetailsPanel.setBackground(Color.WHITE);
        TitledBorder mpSearchBorder = BorderFactory.createTitledBorder("");
        mpSearchBorder.setTitleJustification(TitledBorder.LEFT);
        orderingAuthorityDetailsPanel.setBorder(mpSearchBorder);
        orderingAuthorityDetailsPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        orderingAuthorityDetailsPanel.setVisible(true);

        this.validationArea = validationArea;

        orderingAuthorityDetailsTextFields = new JTextField[orderingAuthorityDetailsLabels.length];
        orderingAuthorityLabel = new JLabel[orderingAuthorityDetailsLabels.length];

        // Rows are placed at y = 23 * (t + 1), giving 23, 46 and 69 for the three rows, with
        // labels at x 20 and fields at x 200, each 150 wide.
        for (int t = 0; t < orderingAuthorityDetailsLabels.length; t++) {
            orderingAuthorityLabel[t] = new JLabel(resourceBundle.getString(orderingAuthorityDetailsLabels[t]));
            orderingAuthorityLabel[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            orderingAuthorityLabel[t].setBackground(Color.decode("#9aa1ac"));

            orderingAuthorityDetailsTextFields[t] = new JTextField();
            orderingAuthorityDetailsTextFields[t].setBounds(200, 23 * (t + 1), 150, 20);

            orderingAuthorityLabel[t].setBounds(20, 23 * (t + 1), 150, 20);

            orderingAuthorityDetailsPanel.add(orderingAuthorityLabel[t]);
            orderingAuthorityDetailsPanel.add(orderingAuthorityDetailsTextFields[t]);

            // Fields start read-only and become editable only outside search view.
            orderingAuthorityDetailsTextFields[t].setEditable(false);
            if (!isSearchView) {
                orderingAuthorityDetailsTextFields[t].setEditable(true);
            }
        }
        // the order date is only set through the calendar picker
        orderingAuthorityDetailsTextFields[2].setEditable(false);

        clearButton = new JButton(resourceBundle.getString("Clear"));
        clearButton.setBounds(650, 200, 80, 25);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(buttonForeGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        // The button is shown only in edit mode, though its listener is attached in both modes.
        if (!isSearchView) {
            orderingAuthorityDetailsPanel.add(clearButton);
        }

        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The fields are cleared only when the confirmation call returns 0; any other
                // return leaves them as they are.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("RequestForLookoutCircularsearchDialog"));
                if (val == 0) {
                    for (int t = 0; t < orderingAuthorityDetailsLabels.length; t++) {
                        orderingAuthorityDetailsTextFields[t].setText("");
                    }
                }
            }
        });

        JButton fromDateCalander = new JButton(new ImageIcon(calenderIcon));
        // y 69 matches the third row, and x 352 sits just past the order date field, which spans x
        // 200 to 350.
        fromDateCalander.setBounds(352, 69, 20, 17);
        fromDateCalander.setBackground(Color.decode("#cacfd2"));
        fromDateCalander.setForeground(Color.decode("#13376c"));
        fromDateCalander.setBorder(buttonBorder);
        fromDateCalander.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        if (!isSearchView) {
            orderingAuthorityDetailsPanel.add(fromDateCalander);
        }

        if (!isSearchView) {

            jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(orderingAuthorityDetailsTextFields[0],
                    orderingAuthorityDetailsLabels[0], validationArea);
            // The authority field is limited to 30 characters and, below, the reference number to
            // 25, with limit messages going to the shared validation area.
            orderingAuthorityDetailsTextFields[0].setDocument(new LimitedDocument(30, validationArea));

            jalvoviaOffline.allowAlphaNumericWithSlashHyphenComma(orderingAuthorityDetailsTextFields[1],
                    orderingAuthorityDetailsLabels[1], validationArea);
            orderingAuthorityDetailsTextFields[1].setDocument(new LimitedDocument(25, validationArea));

        } else {

            // In search view each field shows the stored value, repeats it as a tooltip so long
            // text can be read in full, and moves the caret to 0 so the start of the text is
            // visible.
            orderingAuthorityDetailsTextFields[0].setText(locDto.getOrderingAuthority());
            orderingAuthorityDetailsTextFields[0].setToolTipText(locDto.getOrderingAuthority());
            orderingAuthorityDetailsTextFields[0].setCaretPosition(0);
            orderingAuthorityDetailsTextFields[1].setText(locDto.getOrderingRefNo());
            orderingAuthorityDetailsTextFields[1].setToolTipText(locDto.getOrderingRefNo());
            orderingAuthorityDetailsTextFields[1].setCaretPosition(0);
            // The SQL order date is shown as a date without its time part.
            orderingAuthorityDetailsTextFields[2].setText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(locDto.getOrderDate()));
            orderingAuthorityDetailsTextFields[2].setToolTipText(JalvoviaFormatUtils.getSQLToStringDatewithoutTime(locDto.getOrderDate()));
            orderingAuthorityDetailsTextFields[2].setCaretPosition(0);
        }

        fromDateCalander.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside   calenderButton)");
                calenderButton_actionPerformed();
            }
        });

        return orderingAuthorityDetailsPanel;

    }

    /**
     * The picked date is written into the field first. If it is non-empty it then passes through
     * two checks, and either check can blank the field.
     */
    private void calenderButton_actionPerformed() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside calenderButton");
        orderingAuthorityDetailsTextFields[2].setText(new DatePickerCalendar(410, 160).getPickedDate());

        // Formatting the current date as dd/MM/yyyy and parsing it back drops the time of day, so
        // the comparison below works by calendar day.
        String currentDateText = new SimpleDateFormat("dd/MM/yyyy").format(new LOC_Dto().getCurrentDate());
        Date currentDate = JalvoviaFormatUtils.getSqlDate(currentDateText);

        // An empty pick skips both checks and leaves the field blank.
        if (!orderingAuthorityDetailsTextFields[2].getText().trim().isEmpty()) {
            if (jalvoviaOffline.isLesserDate(JalvoviaFormatUtils.getSqlDate(orderingAuthorityDetailsTextFields[2].getText()),
                    currentDate,
                    resourceBundle.getString(orderingAuthorityDetailsLabels[2]))) {
                // When isLesserDate returns true the picked date is kept and the field stays
                // locked; otherwise the field is cleared.
                orderingAuthorityDetailsTextFields[2].setEditable(false);
            } else {
                orderingAuthorityDetailsTextFields[2].setText(null);
            }

            // the order date must not precede the FIR date
            try {
                // Both sides get " 00:00" appended so the comparison works on date-time strings at
                // midnight, with the FIR date first and the order date second. A true result locks
                // and clears the order date field.
                if (new JALVOVIAOfflineValidation().compareTwoDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(lOC_Dto.getFirDateTime()) + " 00:00",
                        orderingAuthorityDetailsTextFields[2].getText() + " 00:00", resourceBundle.getString(orderingAuthorityDetailsLabels[2]), resourceBundle.getString("Date_Time_of_FIR"))) {
                    orderingAuthorityDetailsTextFields[2].setEditable(false);
                    orderingAuthorityDetailsTextFields[2].setText(null);
                }

            } catch (Exception error) {
                // A failure while parsing or comparing is only logged, and the picked date stays
                // in the field.
                Logger.getLogger(LOCOrderingAuthorityDetails.class.getName()).log(Level.SEVERE, null, error.getStackTrace());
            }
        }

    }

    /**
     * Copies the three field texts into locDto as they stand, including empty strings, with the
     * order date passed as text. It needs orderingAuthorityDetailsLOC to have run, because the
     * field array is created there.
     */
    public void saveOrdering(LOC_Dto locDto, LoggedInUserDto loginDto) {
        this.loginDto = loginDto;
        this.lOC_Dto = locDto;

        if (orderingAuthorityDetailsTextFields[0] != null) {
            locDto.setOrderingAuthority(orderingAuthorityDetailsTextFields[0].getText());
        }

        if (orderingAuthorityDetailsTextFields[1] != null) {
            locDto.setOrderingRefNo(orderingAuthorityDetailsTextFields[1].getText());
        }

        if (orderingAuthorityDetailsTextFields[2] != null) {
            locDto.setOrderDate(orderingAuthorityDetailsTextFields[2].getText());
        }
    }
}
