/*
 * Builds an internal window that shows the final form for one FIR or NCR case. The constructor
 * loads the user's locale bundle and lays out header labels, an act/section table, complainant
 * fields and three buttons at fixed positions. It then fetches the case details through
 * FinalFormBo, fills the labels and table, and calls createsTabForFinalFormGeneration to build
 * four tabs whose content comes from helper view classes. It also registers a global F1 help key
 * processor. The print button passes the case numbers to the report invoker, the enclosure button
 * asks the enclosure view for its PDF, and close() removes the key processor before disposing the
 * window.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class takes care of showing final form through UI
 *
 */
@SuppressWarnings("serial")
public class SearchGenerationOfFinalForm extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
    /**
     * Localized text for the captions here and in the tab helpers; it is loaded before any label
     * is built because nearly every component reads a key from it.
     */
    private ResourceBundle resourceBundle;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private Container con = null;
    /**
     * Shared message area from the application singleton; it is passed to the other-information,
     * property and enclosure tabs.
     */
    private JTextArea validationArea;
    private JButton finalFormCloseButton;
    private JTabbedPane finalFormTabbedPane;
    /**
     * Indexed in step with finalFormTabPanelNames; slot 0 stays null because the tab loop starts
     * at 1.
     */
    private JPanel[] finalFormTabPanel;
    private JScrollPane[] js;
    /**
     * Bundle keys of the tab captions; the empty first entry makes tab indexes start at 1, so
     * index 1 is the final report tab and index 4 is the enclosure tab.
     */
    private String[] finalFormTabPanelNames = {"",
            "FinalForm_Final_Report_Information", "FinalForm_Other_Information",
            "FinalForm_Property_Information","FinalForm_List_of_enclosure"};
    private SearchFinalReportInformation finalReportInformation;
    private SearchOtherInformation otherInformation;
    private SearchPropertyInformation propertyInformation;
    /**
     * Record returned by FinalFormBo in the constructor; the tab builders read this field, not the
     * constructor argument.
     */
    private FinalFormBaseDto finalFormBaseDto;
    /**
     * Case identifiers passed to the tab helpers; finalSRNO is read again for printing in both
     * cases, and firNum only when printing an FIR.
     */
    String firNum,finalSRNO,ncrNum;
    private JButton finalFormPrintButton,listOfEnclosure;
    /**
     * Set by fileEnclosureTab during construction and used by the enclosure button's listener.
     */
    private ViewFileEnclosure fileEnclosure;
    /**
     * Kept so close() can remove the same instance that was registered.
     */
    private KeyEventPostProcessor helpKeyPostProcessor;

    /**
     * @param finalFormBaseDto
     * @param firNum
     * @param finalSRNO
     * @param ncrNum
     * @throws SQLException
     */
    public SearchGenerationOfFinalForm(FinalFormBaseDto finalFormBaseDto, String firNum, String finalSRNO, String ncrNum) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "inside GenerationOfFinalForm(FinalFormBaseDto finalFormBaseDto)");
        con = this.getContentPane();
        // On a JInternalFrame this call goes to the content pane, so each component below is
        // positioned only by its setBounds rectangle.
        setLayout(null);
        con.setVisible(true);
        con.setBackground(Color.white);
        this.firNum=firNum;
        this.ncrNum=ncrNum;
        this.finalSRNO=finalSRNO;
        // The validation area is shared across the application and is made visible whenever this
        // form opens.
        this.validationArea = CCTNSAPP.getInstance().getValidationArea();
        this.validationArea.setVisible(true);
        // The bundle name ends with the locale's text, so a locale printed as en_IN gives
        // properties.FinalFormProperties_en_IN; the same locale is also passed to getBundle for
        // its normal fallback lookup.
        String propFileName = "properties.FinalFormProperties_"
                + CCTNSAPP.getLoggedInUserDto().getLocale();
        this.resourceBundle = ResourceBundle.getBundle(propFileName,
                CCTNSAPP.getLoggedInUserDto().getLocale());

        /**
         * Assigning header label and its size,location ;
         */
        JLabel generationOfFinalFormHeaderTitleLabel = new JLabel(
                resourceBundle.getString("FinalForm_SearchandViewFinalForm"));
        // Components sit on a fixed grid: header at y 4 to 34, number/date row at y 40, table from
        // 60 to 140, complainant row at 160, tabs from 200 to 490, buttons at 500.
        generationOfFinalFormHeaderTitleLabel.setBounds(26, 4, 600, 30);
        generationOfFinalFormHeaderTitleLabel.setForeground(titleColor);

        this.con.add(generationOfFinalFormHeaderTitleLabel);

        JSeparator headerLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerLineSeperator.setBackground(jSeparatorBackGroundColor);
        headerLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerLineSeperator.setBounds(26, 30, 1007, 3);
        this.con.add(headerLineSeperator);

        // The caption text for this label and the date label is set later, once the FIR/NCR branch
        // is known.
        JLabel firNoLabel = new JLabel();
        firNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNoLabel.setBounds(35, 40, 150, 15);
        this.con.add(firNoLabel);

        // An opaque JLabel with a field colour, so the value looks like an input but cannot be
        // edited.
        JLabel firNoTextField = new JLabel();
        firNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNoTextField.setOpaque(true);
        firNoTextField.setBackground(searchFieldColr);
        firNoTextField.setBounds(200, 40, 150, 15);
        this.con.add(firNoTextField);

        JLabel firDateLabel = new JLabel();
        firDateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firDateLabel.setBounds(700, 40, 150, 15);
        this.con.add(firDateLabel);

        JLabel firDateTextField = new JLabel();
        firDateTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firDateTextField.setOpaque(true);
        firDateTextField.setBackground(searchFieldColr);
        firDateTextField.setBounds(860, 40, 150, 15);
        this.con.add(firDateTextField);

        /**
         * Checking whether the Result came from NCR or FIR ;
         */
        if (finalFormBaseDto.isIsFir()) {
            firNoLabel.setText(resourceBundle.getString("FinalForm_FIR_No"));
            firDateLabel.setText(resourceBundle.getString("FinalForm_FIR_Date"));
            FinalFormBo finalFormBo = new FinalFormBo();
            this.finalFormBaseDto = finalFormBo.getSearchSelectedFIRDetails(finalFormBaseDto, ncrNum);

        } else {
            firNoLabel.setText(resourceBundle.getString("FinalForm_NCR_No"));
            firDateLabel.setText(resourceBundle.getString("FinalForm_NCR_Date"));
            FinalFormBo finalFormBo = new FinalFormBo();
            this.finalFormBaseDto = finalFormBo.getSearchSelectedFIRDetails(finalFormBaseDto, ncrNum);
        }

        /**
         * Creating Act Section table and also its position
         */
        @SuppressWarnings("rawtypes")
        NonEditableTableModel actSectionTableModel = new NonEditableTableModel();
        // Column 0 holds the running serial number, and columns 1 and 2 hold the act and section
        // text from getActsSectionList.
        JTable actSectionTable = new JTable(actSectionTableModel);
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        actSectionTableModel.addColumn(resourceBundle
                .getString("FinalForm_SL_No"));
        actSectionTableModel.addColumn(resourceBundle
                .getString("FinalForm_Acts"));
        actSectionTableModel.addColumn(resourceBundle
                .getString("FinalForm_Section"));
        // With auto resize off, the preferred widths of 50 + 500 + 460 = 1010 pixels are kept as
        // set, slightly wider than the 1000-pixel scroll pane, whose horizontal scrollbar is
        // turned off.
        actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(500);
        actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(460);

        JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        actsSectionTableScrollPane.setBounds(30, 60, 1000, 80);
        // The header gets the white-on-colour table style and a fixed height of 22 pixels.
        JTableHeader anHeader = actSectionTable.getTableHeader();
        actSectionTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(970, 22));

        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        this.con.add(actsSectionTableScrollPane);

        /**
         * Set complainant name and its corresponding text field ;
         */
        JLabel complainantNameLabel = new JLabel(resourceBundle.getString("FinalForm_ComplainantName"));
        complainantNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNameLabel.setBounds(35, 160, 170, 15);
        this.con.add(complainantNameLabel);

        JLabel complainantNameTextField = new JLabel();
        complainantNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantNameTextField.setBounds(200, 160, 150, 15);
        complainantNameTextField.setOpaque(true);
        complainantNameTextField.setBackground(searchFieldColr);
        this.con.add(complainantNameTextField);

        /**
         * Set relation type name and its corresponding text field ;
         */
        JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
        relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeLabel.setBounds(420, 160, 150, 15);
        this.con.add(relationTypeLabel);

        JLabel relationTypeTextField = new JLabel();
        relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relationTypeTextField.setBounds(520, 160, 150, 15);
        relationTypeTextField.setOpaque(true);
        relationTypeTextField.setBackground(searchFieldColr);

        this.con.add(relationTypeTextField);

        /**
         * Set relative name and its corresponding text field
         */
        JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));
        relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameLabel.setBounds(700, 160, 150, 15);
        this.con.add(relativeNameLabel);

        JLabel relativeNameTextField = new JLabel();
        relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        relativeNameTextField.setBounds(860, 160, 150, 15);
        relativeNameTextField.setOpaque(true);
        relativeNameTextField.setBackground(searchFieldColr);

        this.con.add(relativeNameTextField);

        /**
         * Set Final form print and its corresponding button
         */
        finalFormPrintButton = new JButton(resourceBundle.getString("FinalForm_Print"));
        finalFormPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        finalFormPrintButton.setBorder(buttonBorder);
        finalFormPrintButton.setBackground(buttonBackGround);
        finalFormPrintButton.setForeground(foreGround);
        // The three buttons share the row at y 500: enclosure from 690 to 850, print from 855 to
        // 935, close from 940 to 1020.
        finalFormPrintButton.setBounds(855, 500, 80, 25);
        this.con.add(finalFormPrintButton);

        listOfEnclosure = new JButton("Generate List Of Enclosure");
        listOfEnclosure.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        listOfEnclosure.setBorder(buttonBorder);
        listOfEnclosure.setBackground(buttonBackGround);
        listOfEnclosure.setForeground(foreGround);
        listOfEnclosure.setBounds(690, 500, 160, 25);
        this.con.add(listOfEnclosure);

        /**
         * Set Close button its size and location
         */
        finalFormCloseButton = new JButton(resourceBundle.getString("FinalForm_Close"));
        finalFormCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        finalFormCloseButton.setBorder(buttonBorder);
        finalFormCloseButton.setBackground(buttonBackGround);
        finalFormCloseButton.setForeground(foreGround);
        finalFormCloseButton.setBounds(940, 500, 80, 25);
        this.con.add(finalFormCloseButton);

        /**
         * on click of close button, asks for confirmation and then invokes the close method
         */
        finalFormCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                jalvoviaLogger.log(JalvoviaLogger.INFO,
                        "inside actionPerformed(ActionEvent e) of  finalFormCloseButton");

                // showOptionDialog returns the index of the chosen option, so Yes (index 0)
                // matches YES_OPTION; choosing No or closing the dialog (CLOSED_OPTION, -1) leaves
                // the form open. No is preselected.
                int choice = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("FinalForm_Want_to_exit"),
                        resourceBundle.getString("FinalForm_"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, new String[]{
                        resourceBundle.getString("FinalForm_Yes"),
                        resourceBundle.getString("FinalForm_No")},
                        resourceBundle.getString("FinalForm_No"));

                if (choice == JOptionPane.YES_OPTION) {
                    // Passing true makes close() also call clearFrame on the application instance.
                    close(true);
                }

            }
        });

        /** on click of print button*/
        finalFormPrintButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == finalFormPrintButton) {
                    try {
                        String finalFormNo = finalSRNO;
                        String firNumber = firNum;
                        // The user's language id is turned into text by concatenating it with an
                        // empty string.
                        String langId = (CCTNSAPP.getLoggedInUserDto()
                                .getLanguageId())+"";
                        // Report type "1" prints by FIR number with an empty NCR argument; type
                        // "2" prints by the record's NCR number with an empty FIR argument. Here
                        // finalFormBaseDto is the constructor argument, not the field.
                        if (finalFormBaseDto.isIsFir()) {
                            CallIIFReports callInvestigationReports = new CallIIFReports();
                            callInvestigationReports.printFinalForm("1", finalFormNo, firNumber, "", langId,CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
                        } else {
                            CallIIFReports callInvestigationReports = new CallIIFReports();
                            callInvestigationReports.printFinalForm("2", finalFormNo, "", finalFormBaseDto.getFirNCRNumber(), langId,CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
                        }
                    } catch (ClassNotFoundException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    } catch (SQLException e1) {
                        e1.printStackTrace();
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            }
        });


        listOfEnclosure.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    jalvoviaLogger.log(JalvoviaLogger.INFO,
                            "inside actionPerformed(ActionEvent e) of  listOfEnclosureButton");
                    // fileEnclosure is assigned in the constructor by fileEnclosureTab, so it is
                    // already set when the button can be clicked.
                    fileEnclosure.getPDFFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    // An IOException is both printed and logged at SEVERE through
                    // java.util.logging.
                    Logger.getLogger(SearchGenerationOfFinalForm.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        /*Setting data into the textBox and lebels*/
        firNoTextField.setText(JALVOVIAUtil.getLastNDigit(finalFormBaseDto.getFirNCRNumber(), 4));
        firDateTextField.setText(finalFormBaseDto.getFirNCRRegistrationDate());
        // The three name parts are joined with single spaces; the full text is also set as the
        // tooltip, so text cut off by the 150-pixel label can still be read.
        String complName = finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getFirstName() + " " + finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getMiddleName() + " " + finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getLastName();
        complainantNameTextField.setText(complName);
        complainantNameTextField.setToolTipText(complName);
        relationTypeTextField.setText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelationType());
        relationTypeTextField.setToolTipText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelationType());
        relativeNameTextField.setText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelativeName());
        relativeNameTextField.setToolTipText(finalFormBaseDto.getComplainantDetails().getPersonalInfoDto().getRelativeName());

        /**
         * set result into the table
         */
        if (finalFormBaseDto.getActsSectionList().size() > 0) {
            for (TableModelDto tableModelDto : finalFormBaseDto
                    .getActsSectionList()) {
                actSectionTableModel.addRow(new Object[]{(actSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
            }
        }

        // Must run after con and the record field are set, because it adds to con and hands the
        // record to the tabs.
        createsTabForFinalFormGeneration();
        // The processor is registered on the global focus manager and close() removes it.
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventPostProcessor(helpKeyPostProcessor = new KeyEventPostProcessor() {
                    @Override
                    public boolean postProcessKeyEvent(KeyEvent e) {
                        // Only key-press events are checked, so F1 opens help once per press and
                        // not again on release.
                        if (e.getID() == KeyEvent.KEY_PRESSED) {
                            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                            int s = e.getKeyCode();
                            /*
                             * when F1 is pressed call open help file function
                             * and pass the keyCode of F1
                             */
                            if (s == KeyEvent.VK_F1) {
                                String url = jalvoviaGenericUtilityBo
                                        .openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                                // A null or empty result means there is no help entry, so nothing
                                // is opened.
                                if (url != null && !"".equals(url)) {
                                    // Slashes in the returned path become backslashes, and the
                                    // result is appended to the working directory, e.g.
                                    // /help/a.pdf becomes the user.dir value followed by
                                    // \help\a.pdf.
                                    String path = System.getProperty("user.dir")
                                            + url.replace("/", "\\");
                                    JalvoviaFormatUtils.previewFile(path);
                                }
                            }
                        }
                        // Returning true tells the focus manager the event is consumed, so later
                        // post processors in its chain are not notified for any key while this
                        // frame is open.
                        return true;
                    }
                });
    }

    public int closeJInternalFrame() {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "close methodclose(boolean flage)");
        // Delegates to ViewUtils with this frame and the form title from the bundle, and returns
        // its int result unchanged.
        return ViewUtils.closeJInternalFrame(this,
                resourceBundle.getString("FinalForm_"));
    }

    /**
     * This method will create the tab for generating final form
     * Tab names :
     * finalReportInformationTab, otherInformationTab, propertyInformationTab, fileEnclosureTab
     *
     * @throws SQLException
     */
    public void createsTabForFinalFormGeneration() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "inside createsTabForFinalFormGeneration()");
        finalFormTabbedPane = new JTabbedPane();
        // An explicit BasicTabbedPaneUI replaces the look-and-feel's own tab painting for this
        // pane.
        finalFormTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        finalFormTabbedPane.setBounds(26, 200, 1007, 290);
        this.con.add(finalFormTabbedPane);

        // Both arrays are sized from the name list (5 slots), but only indexes 1 to 4 are filled.
        finalFormTabPanel = new JPanel[finalFormTabPanelNames.length];
        js = new JScrollPane[finalFormTabPanelNames.length];

        // Each panel starts at a preferred size of 950 by 507; tab 3 (property) is reduced to a
        // height of 350, and tab 1 (final report) is raised to 800, the tallest, so it scrolls the
        // most.
        for (int i = 1; i < finalFormTabPanelNames.length; i++) {
            finalFormTabPanel[i] = new JPanel();
            finalFormTabPanel[i].setLayout(null);
            finalFormTabPanel[i].setBackground(Color.white);
            finalFormTabPanel[i].setPreferredSize(new Dimension(950, 507));
            js[i] = new JScrollPane(finalFormTabPanel[i],
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            js[i].setBounds(0, 100, 950, 450);
            if(i==3){
                finalFormTabPanel[i].setPreferredSize(new Dimension(950, 350));
                js[i].setBounds(0, 100, 950, 350);
            }
            if(i==1){
                finalFormTabPanel[i].setPreferredSize(new Dimension(950, 800));
                js[i].setBounds(0, 100, 950, 350);
            }
            // Tabs are added in index order, so a tab's position in the pane is its array index
            // minus one.
            finalFormTabbedPane.addTab(resourceBundle.getString(finalFormTabPanelNames[i]), js[i]);
        }
        // The four builders use finalFormTabPanel[1] to [4], so they must run after the loop has
        // created those panels.
        finalReportInformationTab(firNum,finalSRNO,ncrNum,finalFormBaseDto);
        otherInformationTab(firNum,finalSRNO,ncrNum);
        propertyInformationTab();
        fileEnclosureTab(finalFormBaseDto);
    }

    /**
     * This method will design the UI of Final Report Information Tab
     * @param firNum
     * @param finalSRNO
     * @param ncrNum
     * @param finalFormBaseDto
     * @throws SQLException
     */

    @SuppressWarnings("all")
    private void finalReportInformationTab(String firNum,String finalSRNO,String ncrNum,FinalFormBaseDto finalFormBaseDto) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside finalReportInformationTab");
        finalFormTabPanel[1].setLayout(null);
        // The helper receives the identifiers and the fetched record, and its returned panel is
        // placed on tab 1.
        this.finalReportInformation = new SearchFinalReportInformation(this.resourceBundle,firNum,finalSRNO,ncrNum,finalFormBaseDto);
        finalFormTabPanel[1].add(finalReportInformation.finalReportInformationPanel());
    }

    /**
     * This method will design the UI of Other Information Tab
     */

    @SuppressWarnings("all")
    private void otherInformationTab(String firNum,String finalSRNO,String ncrNum) throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside otherInformationTab");
        finalFormTabPanel[2].setLayout(null);
        // Built from the shared validation area, the bundle and the fetched record; its panel goes
        // on tab 2.
        this.otherInformation = new SearchOtherInformation(this.validationArea,
                this.resourceBundle,finalFormBaseDto,firNum,finalSRNO,ncrNum);
        finalFormTabPanel[2].add(otherInformation.otherInformationPanel());
    }

    /**
     * This method will design the UI of Property Information Tab
     */
    private void propertyInformationTab() {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside propertyInformationTab");
        finalFormTabPanel[3].setLayout(null);
        // Receives the fetched record; its panel goes on tab 3.
        this.propertyInformation = new SearchPropertyInformation(this.validationArea,this.resourceBundle,finalFormBaseDto);
        finalFormTabPanel[3].add(propertyInformation.propertyInformationPanel());
    }


    private void fileEnclosureTab(FinalFormBaseDto finalFormBaseDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "Inside propertyInformationTab");
        finalFormTabPanel[4].setLayout(null);
        // Unlike the other builders, the enclosure view is given the tab panel itself, and nothing
        // is added to it here.
        fileEnclosure = new ViewFileEnclosure(finalFormTabPanel[4],finalFormBaseDto,validationArea);

    }

    /**
     * to close current frame calling by CloseButton
     *
     * @param flage
     * @return boolean flag true/false
     */
    @Override
    public boolean close(boolean flage) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,
                "close(boolean flage)");
        boolean flag = false;
        // The processor was added to the application-wide focus manager, so dispose alone would
        // not remove it; removing it first stops F1 from opening help after this frame is gone.
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .removeKeyEventPostProcessor(helpKeyPostProcessor);
        dispose();

        // flage decides whether the application's frame is also cleared; the method returns true
        // on every path that completes.
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;

        return flag;
    }

}
