/*
 * Builds a read-only page that shows one stored drug record from a lost-property search. The page
 * has a left column of five fields and a description, a right column of seven Yes/No questions,
 * two document-upload rows and a button bar. drugsSelected places every component at fixed pixel
 * bounds inside the panel it is given. It then copies values from the drugs part of
 * lostPropertyDrugsSearch into labels, radio buttons, a text area and a combo box. The static
 * resourceBundal supplies the localized texts, and CCTNSAPP supplies the fonts, the common
 * properties and the logged-in user that the drug names are loaded with.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * The dialog itself receives no components here; drugsSelected fills whichever panel the caller
 * passes, and only the Close button refers back to this dialog, by disposing it.
 */
public class PropertyCategorySearchView extends JDialog implements FIRInterface {

    /**
     * Header strips drawn above the two upload rows; they are assigned anew on every call to
     * drugsSelected.
     */
    private JPanel blankHeaderJPanel;
    private JPanel fileNameJPanel;
    private JPanel descriptionJPanel;
    /**
     * tabJLabel2 is assigned twice in drugsSelected, so after the call it refers to the
     * Description header label, not the File Name one.
     */
    private JLabel tabJLabel1, tabJLabel2;
    /**
     * Scroll pane around the read-only description area; its vertical scroll bar is always shown.
     */
    private JScrollPane drugsJTextAreaJSP;

    /**
     * Index order is relied upon: entries 0 and 1 go into the strip beside the upload caption, 2
     * to 4 go along the bottom, and index 4 alone gets the listener that disposes the dialog.
     */
    private String btnString[] = {"+", "-", "Save", "Clear", "Close"};

    /**
     * Static and never assigned in this class; drugsSelected dereferences it for the Yes, No,
     * Browse and header texts, so it must be set before that call.
     */
    static ResourceBundle resourceBundal;
    /**
     * Drug names keyed by id as a String, loaded at the end of drugsSelected; the keys are matched
     * against String.valueOf of the stored drug name id.
     */
    private Map<String, String> propertyDrugsMap;

    /**
     * Source of every displayed value; drugsSelected reads it through
     * getPropertyOfINterestDto().getPOIDrugsDto() and copies each value once, so later changes to
     * this object do not reach the screen.
     */
    LostPropertyBaseDto lostPropertyDrugsSearch = new LostPropertyBaseDto();
    /**
     * Used by the Browse handlers; an exception there is logged at level 3 and not rethrown.
     */
    private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

    /**
     * Builds the drugs panel: labels, read-only fields, Yes/No radio buttons,
     * upload rows and action buttons, filled from the drugs search data.
     *
     * @param drugsJPanel panel that receives the drugs components
     * @throws SQLException
     */
    public void drugsSelected(final JPanel drugsJPanel) throws SQLException {
        // The caller's panel is made visible before anything is added; every component below is
        // placed with setBounds inside null-layout panels.
        drugsJPanel.setVisible(true);

        // The index decides placement: 0 to 4 go to the left label column, 5 is the description, 6
        // the upload caption, and 7 to 13 are the seven Yes/No questions on the right. The html
        // wrapper lets a JLabel wrap a long question over several lines inside its fixed 50 pixel
        // row.
        String[] jlabelString = {"Name of Drug*", "Number of Packets", "Weight", "Method of concealment*", "Value*",
            "<html><body>Description of Packing or Marking if any</html></body>", "Upload Document(s)", "<html><body>Whether the Notice Under Section 50 of NDPS Act Served on the Person ? (Yes or No)*</html></body>",
            "<html><body>Whether the Laboratory Analysis form Filled on the Spot ? (Yes or No)*</html></body>", "<html><body>Wether Trafficker/ Carrier/ Drug Peddler/ Drug Addict ? (Yes or No ). If Yes, Provide Details*</html></body>",
            "<html><body>Wether Accused is member or part of drug Syndicate/ cartel/ gang ? Yes or No If Yes, Provide Details*</html></body>", "<html><body>Wether detained under PIT NDPS act erlier ? Yes or No. If Yes, Provide Details*</html></body>",
            "<html><body>Whether any Emergency/Formation of Network/Gangs & Inter-linkage?Yes or No.If yes,Provide Details*</html></body>", "<html><body>Whether Joint Interrogation Done and Input Shared with Concerned Enforcement Agencies? If Yes, Provide Details*</html></body>"};

        // Sizes follow the layout: 14 labels match jlabelString; drugsTxtFld holds 4 value labels
        // at 0 to 3, two file paths at 4 and 5 and two upload descriptions at 6 and 7; there are 7
        // radio pairs, each with its own ButtonGroup.
        final JLabel[] drugsJLabel = new JLabel[14];
        final JLabel[] drugsTxtFld = new JLabel[8];
        final JRadioButton[] drugsRadBtnYes = new JRadioButton[7];
        final JRadioButton[] drugsRadBtnNo = new JRadioButton[7];
        final JButton[] drugsJBtn = new JButton[5];
        final JCheckBox[] drugsCheckBox = new JCheckBox[2];
        final JButton[] drugsBrowseBtn = new JButton[2];
        final ButtonGroup[] radBtnButtonGroup = new ButtonGroup[7];

        final JPanel drugsLeftJPanel = new JPanel();
        // Six bordered cells for the value column: 0 holds the drug combo, 1 to 4 the value labels
        // and 5 the description area.
        final JPanel[] drugsLeftBorderJPanel = new JPanel[6];
        final JPanel drugsRightJPanel = new JPanel();
        final JPanel drugsUploadJPanel = new JPanel();
        final JPanel drugsUploadPMBtnJPanel = new JPanel();
        Border border = BorderFactory.createLineBorder(Color.decode("#a3bfe3"));

        //TCT panels for the left column
        for (int i = 0; i < 6; i++) {
            // A null layout means the cell's children are placed only by their own setBounds
            // calls.
            drugsLeftBorderJPanel[i] = new JPanel();
            drugsLeftBorderJPanel[i].setLayout(null);
            drugsLeftBorderJPanel[i].setBackground(Color.decode("#ffffff"));
            drugsLeftBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
        }
        //TCT panels for the right column
        final JPanel[] drugsRightBorderJPanel = new JPanel[7];
        // One cell per Yes/No question, so the count must stay equal to drugsRadBtnYes.length.
        for (int i = 0; i < 7; i++) {
            drugsRightBorderJPanel[i] = new JPanel();
            drugsRightBorderJPanel[i].setLayout(null);
            drugsRightBorderJPanel[i].setBackground(Color.decode("#ffffff"));
            drugsRightBorderJPanel[i].setBorder(BorderFactory.createLineBorder(Color.decode("#a3bfe3")));
        }
        // Column geometry: labels span x 0 to 200, values 195 to 445, questions 445 to 670 and
        // answers 665 to 885. Each white value column starts 3 pixels higher and is 5 pixels
        // taller than its label column, so neighbouring columns overlap by 5 pixels.
        drugsLeftJPanel.setBounds(0, 35, 200, 350);
        drugsLeftJPanel.setBackground(Color.decode("#e0e6ff"));
        drugsJPanel.add(drugsLeftJPanel);
        drugsLeftJPanel.setLayout(null);

        final JPanel drugsLeftTCTJPanel = new JPanel();
        drugsLeftTCTJPanel.setBounds(195, 32, 250, 355);
        drugsLeftTCTJPanel.setBackground(Color.decode("#ffffff"));
        drugsJPanel.add(drugsLeftTCTJPanel);
        drugsLeftTCTJPanel.setLayout(null);

        drugsRightJPanel.setBounds(445, 35, 225, 350);
        drugsRightJPanel.setBackground(Color.decode("#e0e6ff"));
        drugsJPanel.add(drugsRightJPanel);
        drugsRightJPanel.setLayout(null);

        final JPanel drugsRightTCTJPanel = new JPanel();
        drugsRightTCTJPanel.setBounds(665, 32, 220, 355);
        drugsRightTCTJPanel.setBackground(Color.decode("#ffffff"));
        drugsJPanel.add(drugsRightTCTJPanel);
        drugsRightTCTJPanel.setLayout(null);

        //drugsUploadJPanel
        drugsUploadJPanel.setBounds(0, 390, 445, 30);
        drugsUploadJPanel.setBackground(Color.decode("#e0e6ff"));
        drugsJPanel.add(drugsUploadJPanel);
        drugsUploadJPanel.setLayout(null);

        //drugsUpload Panel and Buttons
        drugsUploadPMBtnJPanel.setBounds(445, 390, 435, 30);
        drugsUploadPMBtnJPanel.setBackground(Color.decode("#ffffff"));
        drugsJPanel.add(drugsUploadPMBtnJPanel);
        drugsUploadPMBtnJPanel.setLayout(null);

        // A single pass over the 14 label texts; the index ranges inside decide what is built, so
        // one value of i can create a left label, a value label and a radio pair together.
        for (int i = 0; i < jlabelString.length; i++) {
            // Example: i = 3 places "Method of concealment*" at y 150, because each row is 50
            // pixels tall.
            if (i >= 0 && i <= 4) {
                drugsJLabel[i] = new JLabel(jlabelString[i]);
                drugsJLabel[i].setBounds(5, 50 * i, 200, 50);
                drugsJLabel[i].setBorder(border);
                drugsLeftJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // The right column restarts at row 0: i = 7 sits at y 0 and i = 13 at y 300.
            if (i >= 7 && i <= 13) {
                drugsJLabel[i] = new JLabel(jlabelString[i]);
                drugsJLabel[i].setBounds(0, 50 * (i - 7), 225, 50);
                drugsJLabel[i].setBorder(border);
                drugsRightJPanel.add(drugsJLabel[i]);
                drugsJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Index 0 is skipped because its cell receives the combo box later; i maps to
            // drugsTxtFld[i - 1], so i = 1 fills element 0.
            if (i >= 1 && i <= 4) {
                drugsTxtFld[i - 1] = new JLabel();
                drugsTxtFld[i - 1].setOpaque(true);
                drugsTxtFld[i - 1].setBackground(searchFieldColr);
                drugsTxtFld[i - 1].setBounds(5, 13, 150, 20);
                // The cell's y is 50 * i + 3, for example 153 for i = 3, which matches the 3 pixel
                // upward offset of the value column.
                drugsLeftBorderJPanel[i].setBounds(3, 50 * i + 3, 275, 50);
                drugsLeftBorderJPanel[i].add(drugsTxtFld[i - 1]);
                drugsTxtFld[i - 1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                /*drugsTxtFld[0] - Drugs Number of Packet text field
                 drugsTxtFld[1] - Drugs Weight text field
                 drugsTxtFld[2] - Drugs Concealement method text field
                 drugsTxtFld[3] - Drugs Estimated Value of the Drug text field*/

                if (i == 1) {
                    // Text and tooltip carry the same value, so a value wider than the 150 pixel
                    // label can still be read in full.
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNoOfPacket()));
                }
                if (i == 2) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsWeight()));
                }
                if (i == 3) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsConcealmentMethod()));
                }
                if (i == 4) {
                    drugsTxtFld[i - 1].setText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue()));
                    drugsTxtFld[i - 1].setToolTipText(String.valueOf(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getdrugsEstimatedVlaue()));
                }
                drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[i]);
            }

            // This runs on the first seven passes, i = 0 to 6, whatever labels were built, so
            // radio pair i lines up with question label i + 7.
            if (i >= 0 && i < 7) {
                drugsRadBtnYes[i] = new JRadioButton(resourceBundal.getString("FIR_Yes"));
                drugsRadBtnYes[i].setOpaque(true);
                drugsRadBtnYes[i].setBackground(searchFieldColr);
                drugsRadBtnYes[i].setBounds(5, 13, 50, 20);

                drugsRadBtnNo[i] = new JRadioButton(resourceBundal.getString("FIR_No"));
                drugsRadBtnNo[i].setBounds(60, 13, 50, 20);
                drugsRadBtnNo[i].setOpaque(true);
                drugsRadBtnNo[i].setBackground(searchFieldColr);

                // It follows the same 50 pixel rhythm as the question labels; for example, pair 6
                // sits at y 303.
                drugsRightBorderJPanel[i].setBounds(3, 50 * i + 3, 213, 50);
                drugsRightBorderJPanel[i].add(drugsRadBtnYes[i]);
                drugsRightBorderJPanel[i].add(drugsRadBtnNo[i]);
                drugsRadBtnYes[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                drugsRadBtnNo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                // Saved answers are applied once every radio button has been created
                if (i == drugsRadBtnNo.length - 1) {
                    // Each answer is a char flag: 'Y' selects Yes, 'N' selects No, and any other
                    // value leaves both buttons of the pair unselected. For example, an 'N'
                    // laboratory-form flag selects drugsRadBtnNo[1].
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct() == 'Y') {
                        drugsRadBtnYes[0].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsUnderNDPSAct() == 'N') {
                        drugsRadBtnNo[0].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm() == 'Y') {
                        drugsRadBtnYes[1].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsLabAnalysisForm() == 'N') {
                        drugsRadBtnNo[1].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict() == 'Y') {
                        drugsRadBtnYes[2].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsPeddlerAddict() == 'N') {
                        drugsRadBtnNo[2].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember() == 'Y') {
                        drugsRadBtnYes[3].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsAccGangMember() == 'N') {
                        drugsRadBtnNo[3].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct() == 'Y') {
                        drugsRadBtnYes[4].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsndpsPitAct() == 'N') {
                        drugsRadBtnNo[4].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo() == 'Y') {
                        drugsRadBtnYes[5].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsNetworkInfo() == 'N') {
                        drugsRadBtnNo[5].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='Y') {
                        drugsRadBtnYes[6].setSelected(true);
                    }
                    if (this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsIsJoint()=='N') {
                        drugsRadBtnNo[6].setSelected(true);
                    }
                }

                drugsRightTCTJPanel.add(drugsRightBorderJPanel[i]);
                // The ButtonGroup makes each pair mutually exclusive. Pairs 0 to 5 are grouped on
                // earlier passes and pair 6 right after its saved answer is applied; this order is
                // harmless, because each flag selects at most one button of its pair.
                radBtnButtonGroup[i] = new ButtonGroup();
                radBtnButtonGroup[i].add(drugsRadBtnYes[i]);
                radBtnButtonGroup[i].add(drugsRadBtnNo[i]);
            }
        }

        /*for Description of drugs*/
        drugsJLabel[5] = new JLabel(jlabelString[5]);
        drugsJLabel[5].setBounds(5, 250, 200, 100);
        drugsJLabel[5].setBorder(border);
        // TOP alignment keeps the wrapped text at the top of the tall cell instead of centred.
        drugsJLabel[5].setVerticalAlignment(SwingConstants.TOP);
        drugsLeftJPanel.add(drugsJLabel[5]);
        drugsJLabel[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        /*For Upload of drugs*/
        drugsJLabel[6] = new JLabel(jlabelString[6]);
        drugsJLabel[6].setBounds(5, 0, 445, 35);
        drugsJLabel[6].setBorder(border);
        drugsJLabel[6].setVerticalAlignment(SwingConstants.TOP);
        drugsUploadJPanel.add(drugsJLabel[6]);
        drugsJLabel[6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        /*For drugsJCB Combo*/
        final JComboBox<String> drugsJCB = new JComboBox<>();
        drugsJCB.setOpaque(true);
        drugsJCB.setBackground(searchFieldColr);
        drugsJCB.setBounds(5, 13, 150, 20);
        // Cell 0 is sized and added here because the loop above never touches index 0 of the left
        // cells.
        drugsLeftBorderJPanel[0].setBounds(3, 3, 275, 50);
        drugsLeftBorderJPanel[0].add(drugsJCB);
        drugsJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[0]);

        /*for drugsJTextAreaJSP*/
        final JTextArea drugsJTextArea = new JTextArea();
        drugsJTextArea.setOpaque(true);
        drugsJTextArea.setBackground(searchFieldColr);
        // Because the vertical scroll bar is always shown, the text area keeps the same width
        // whether or not the description overflows.
        drugsJTextAreaJSP = new JScrollPane(drugsJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        drugsJTextAreaJSP.setBounds(5, 5, 200, 70);
        drugsLeftBorderJPanel[5].setBounds(3, 253, 275, 100);
        drugsLeftBorderJPanel[5].add(drugsJTextAreaJSP);
        drugsJTextAreaJSP.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        drugsLeftTCTJPanel.add(drugsLeftBorderJPanel[5]);
        // The tooltip repeats the full description, and editing is switched off below because the
        // page only displays the stored record.
        drugsJTextArea.setText(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
        drugsJTextArea.setToolTipText(this.lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsDescription());
        drugsJTextArea.setEditable(false);
        /*Header panels for the upload rows*/
        blankHeaderJPanel = new JPanel(new GridLayout());
        drugsJPanel.add(blankHeaderJPanel);
        blankHeaderJPanel.setBounds(0, 425, 100, 20);
        blankHeaderJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel1 = new JLabel();
        tabJLabel1.setForeground(Color.white);
        tabJLabel1.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        blankHeaderJPanel.add(tabJLabel1);

        fileNameJPanel = new JPanel(new GridLayout());
        drugsJPanel.add(fileNameJPanel);
        fileNameJPanel.setBounds(105, 425, 343, 20);
        fileNameJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_File_Name"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        fileNameJPanel.add(tabJLabel2);

        descriptionJPanel = new JPanel(new GridLayout());
        drugsJPanel.add(descriptionJPanel);
        descriptionJPanel.setBounds(453, 425, 570, 20);
        descriptionJPanel.setBackground(Color.decode("#2b6ac1"));
        tabJLabel2 = new JLabel(resourceBundal.getString("LOC_Description"));
        tabJLabel2.setForeground(Color.white);
        tabJLabel2.setFont(CCTNSAPP.getFontPreferences().getTitleFont());
        descriptionJPanel.add(tabJLabel2);

        //drugsUpload TextField and CheckBox and Browse Button
        for (int i = 0; i < 2; i++) {
            // An effectively final copy of i, so that each Browse listener knows which row's path
            // label to fill.
            final int k = i;
            drugsCheckBox[i] = new JCheckBox();
            drugsCheckBox[i].setBounds(5, 30 * (15 + i), 20, 20);
            drugsJPanel.add(drugsCheckBox[i]);

            // The path label for row i is drugsTxtFld[i + 4], the one that row's Browse listener
            // writes to.
            drugsTxtFld[i + 4] = new JLabel();
            drugsJPanel.add(drugsTxtFld[i + 4]);
            drugsTxtFld[i + 4].setBounds(105, 30 * (15 + i), 200, 20);
            drugsTxtFld[i + 4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            drugsBrowseBtn[i] = new JButton(resourceBundal.getString("Lost_Browse"));
            drugsJPanel.add(drugsBrowseBtn[i]);
            drugsBrowseBtn[i].setBounds(310, 30 * (15 + i), 100, 20);
            drugsBrowseBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            drugsBrowseBtn[i].addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // A new chooser is made on each click. If the user cancels, getSelectedFile
                    // returns null; the resulting exception is caught and logged, and the label
                    // keeps its previous path.
                    JFileChooser chooser = new JFileChooser();
                    chooser.showDialog(CCTNSAPP.getInstance(), null);
                    try {
                        // k = 0 writes the first row's path label at drugsTxtFld[4], and k = 1
                        // writes the second row's at drugsTxtFld[5].
                        if (k == 0) {
                            drugsTxtFld[4].setText(chooser.getSelectedFile().getAbsolutePath());
                        } else {
                            drugsTxtFld[5].setText(chooser.getSelectedFile().getAbsolutePath());
                        }
                    } catch (Exception ex) {
                        cctnslogger.log(3, ex);
                    }
                }
            });

            // Upload description label for row i, placed under the Description header, which
            // starts near x 453.
            drugsTxtFld[i + 6] = new JLabel();
            drugsTxtFld[i + 6].setOpaque(true);
            drugsTxtFld[i + 6].setBackground(searchFieldColr);
            drugsJPanel.add(drugsTxtFld[i + 6]);
            drugsTxtFld[i + 6].setBounds(455, 30 * (15 + i), 300, 20);
            drugsTxtFld[i + 6].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }

        //drugs buttons: +, - next to the upload row; Save, Clear and Close below
        int temp = 0;
        int temp1 = 0;
        for (int i = 0; i < 5; i++) {
            if (i >= 0 && i <= 1) {
                drugsJBtn[i] = new JButton(btnString[i]);
                drugsJBtn[i].setBounds(307 + temp, 3, 60, 25);
                drugsUploadPMBtnJPanel.setBorder(border);

                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                drugsUploadPMBtnJPanel.add(drugsJBtn[i]);
                temp += 65;
            } else {
                drugsJBtn[i] = new JButton(btnString[i]);
                drugsJPanel.add(drugsJBtn[i]);
                drugsJBtn[i].setBounds(630 + temp1, 510, 80, 25);
                drugsJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                drugsJBtn[i].setBackground(Color.decode("#cacfd2"));
                drugsJBtn[i].setForeground(Color.decode("#13376c"));
                temp1 += 85;
            }
        }
        // Close (btnString[4]) disposes this dialog.
        drugsJBtn[4].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        // Drug names are loaded only after the layout is built, using the logged-in user's
        // details, and the placeholder from the common properties stays as item 0.
        final JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        drugsJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        this.propertyDrugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
        // Names are added in the map's own iteration order after the placeholder, so item
        // positions do not correspond to drug ids.
        for (String values : this.propertyDrugsMap.values()) {
            drugsJCB.addItem(values);
        }
        // The stored drug is selected by its id, as the FIR's drugs panel does; an id not in the
        // map leaves the placeholder. The view only shows stored values, so the combo is disabled.
        String storedDrug = propertyDrugsMap.get(String.valueOf(lostPropertyDrugsSearch.getPropertyOfINterestDto().getPOIDrugsDto().getDrugsNameId()));
        if (storedDrug != null) {
            drugsJCB.setSelectedItem(storedDrug);
        }
        drugsJCB.setEnabled(false);
    }
}
