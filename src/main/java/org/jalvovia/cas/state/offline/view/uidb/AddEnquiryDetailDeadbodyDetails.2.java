/*
 * Builds a read-only Swing view of an unidentified dead body's physical condition and related
 * unnatural-death details. approvalCreatePhysicalDetails creates one scrollable tab, then fills
 * its null-layout panel in two columns of absolutely positioned rows: rows 1 to 11 on the left and
 * rows 12 to 21 on the right. Each row pairs a localized caption from resourceBundal with a value
 * label, a read-only text area or a disabled yes/no radio pair. Values come from the passed DTO
 * and, for several rows, from the unidentifiedDeadBodyPhyBaseDto field, so that field, the tab
 * pane, the tab panel array and the bundle must be set before the call. The method ends by calling
 * initDocTable and then loadUploadedPhotographsDetails with the inquest number.
 */
package org.jalvovia.cas.state.offline.view.uidb;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class AddEnquiryDetailDeadbodyDetails implements FIRInterface {

    /**
     * Receives the single tab added by approvalCreatePhysicalDetails; it is read but never created
     * in the shown code, so it must be non-null before the call.
     */
    private JTabbedPane approvalDeadBodyTabPane;
    /**
     * Taken once from dimension when the object is constructed, so later changes to dimension are
     * not seen; only the bordered physical-info panel uses it.
     */
    private int width = (int)dimension.getWidth();
    /**
     * Tab panels indexed from 1: the method writes slot 1 and places every row on it, so the array
     * needs at least two slots before the call, and slot 0 is left untouched.
     */
    private JPanel[] approvalDeadBodyTabPanel;
    private JPanel approvalPhysicalInfoPanel;

    /**
     * Resource keys for the sub-tab titles, indexed in step with approvalDeadBodyTabPanel; entry 0
     * is empty and the tab loop starts at 1, so only the key at index 1 becomes a title.
     */
    private String[] approvalDeadbodySubTabPanelNames = { "",
                "Unidetified_Physical_Condition",
            "Unidetified_Action_Taken"
        };

    ///create object of search age panel
    private SearchAgePanel searchAgePanel = new SearchAgePanel(227, 150);
    /**
     * Caption labels indexed by row number 1 to 21 and sized from approvalPhysicallInfoLabelNames;
     * slot 0 is never filled and stays null.
     */
    private JLabel approvalPhysicalInfoLabels[];
    /**
     * Value labels paired index for index with the captions; rows that show a text area or radio
     * pair instead still get one, which is hidden.
     */
    private JLabel approvalPhysicallInfoTextField[];

    /**
     * Passed as the first argument of the Motif bevel border; nothing here assigns it, so it keeps
     * Java's default of false.
     */
    private boolean rootPaneCheckingEnabled;
    /**
     * Each yes/no group overwrites yesLabel and noLabel with fresh labels, so after the call they
     * refer only to the last group's pair (row 19); earlier labels stay on the panel because the
     * container holds them.
     */
    JLabel yesLabel;
    JLabel noLabel;
    /**
     * Resolves every caption, title and Yes/No key; a missing key makes getString throw
     * MissingResourceException, which stops the build with some rows already on the panel.
     */
    ResourceBundle resourceBundal;
    /**
     * Disabled yes/no pairs, one per flag row; each pair shares a ButtonGroup so at most one is
     * selected, and both stay unselected when the source value is neither Y nor N.
     */
    JRadioButton approvalArticalFoundYesRadioButton;
    JRadioButton approvalArticalFoundNoRadioButton;
    JRadioButton symbolFoundYesRadioButton;
    JRadioButton symbolFoundNoRadioButton;
    JRadioButton approvalNeckYesRadioButton;
    JRadioButton approvalNeckNoRadioButton;
    JRadioButton approvalRopeYesRadioButton;
    JRadioButton approvalRopeNoRadioButton;
    JRadioButton suicideYesRadioButton;
    JRadioButton suicideNoRadioButton;
    JRadioButton approvalFingerTipsYesRadioButton;
    JRadioButton approvalFingerTipsNoRadioButton;
    /**
     * Second data source, read directly for rows 8 to 11, 16, 17, 19 and 20 instead of the method
     * parameter; it must be assigned before approvalCreatePhysicalDetails runs or those rows throw
     * NullPointerException.
     */
    UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyPhyBaseDto;

    /**
     * Recreates both row arrays and adds a new tab on every call, so calling it twice leaves two
     * tabs on approvalDeadBodyTabPane. A null anywhere in a DTO getter chain throws
     * NullPointerException part way, after earlier rows have already been added.
     */
    public void approvalCreatePhysicalDetails(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,String inquestNum) {

        // Both arrays take their size from the caption key list, and the loops index up to 21, so
        // that list needs at least 22 entries.
        approvalPhysicalInfoLabels = new JLabel[approvalPhysicallInfoLabelNames.length];
        approvalPhysicallInfoTextField = new JLabel[approvalPhysicallInfoLabelNames.length];
        approvalPhysicalInfoPanel = new JPanel();
        approvalPhysicalInfoPanel.setLayout(null);
        // Black is used for both border colours; the panel is rebuilt on each call at y offset 5,
        // width pixels wide and 430 high.
        approvalPhysicalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled, Color.BLACK,
                    Color.BLACK));
        approvalPhysicalInfoPanel.setBounds(0, 5, width, 430);

        // Runs once, for t = 1. The 900 x 700 preferred size inside a 350-high viewport with a
        // permanent vertical bar and no horizontal bar is what makes the tab scroll vertically
        // only.
        for (int t = 1; t < 2; t++) {
            approvalDeadBodyTabPanel[t] = new JPanel();
            approvalDeadBodyTabPanel[t].setBackground(Color.white);
            approvalDeadBodyTabPanel[t].setLayout(null);
            approvalDeadBodyTabPanel[t].setPreferredSize(new Dimension(900, 700));
            JScrollPane jscroll = new JScrollPane(approvalDeadBodyTabPanel[t], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jscroll.setBounds(0, 0, 900, 350);
            approvalDeadBodyTabPane.addTab(resourceBundal.getString(approvalDeadbodySubTabPanelNames[t]), jscroll);
        }
        //for add field

        for (int i = 1; i < 12; i++) {
            // Every left row first gets a caption at x 10 and a value label at x 230 on the
            // default y of 23 * i; the per-row blocks below then move, hide or replace them.
            // Adding an already-added component again does not duplicate it, because AWT first
            // removes a component from its current parent.
            approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
            approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalPhysicallInfoTextField[i] = new JLabel();
            approvalPhysicallInfoTextField[i].setOpaque(true);
            // Only left-column value labels are made opaque with this fill colour; right-column
            // value labels keep the default look.
            approvalPhysicallInfoTextField[i].setBackground(searchFieldColr);
            approvalPhysicallInfoTextField[i].setBounds(230, 23 * i, 150, 20);
            approvalPhysicalInfoLabels[i].setBackground(Color.white);
            approvalPhysicalInfoLabels[i].setBounds(10, 23 * i, 250, 20);
            approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
            approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

            // Row 1 is replaced by the age panel at y 23 and 112 high, so it covers y 23 to 135;
            // that is why later left rows use i + 4, four row heights lower.
            if (i == 1) {
                approvalPhysicalInfoLabels[i].hide();
                approvalPhysicallInfoTextField[i].hide();
                //add age lable and and text area
                searchAgePanel.setBounds(3, 23 * i, 415, 112);
                searchAgePanel.setVisible(true);
                // The age panel is filled from the personal-info part of the physical-condition
                // DTO; a null link in this chain throws before row 2 is built.
                searchAgePanel.setSearchAgePanelValues(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getPersonalInfoDto());
                approvalDeadBodyTabPanel[1].add(searchAgePanel);

            }
            // Row 2 lands at 23 * 6 = 138, just below the age panel's bottom at 135.
            if (i == 2) {
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4), 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4), 150, 20);
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getConditionOfTheDeadBody());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            }
            // Row 3 swaps its value label for a read-only scrolling text area, 190 x 70, at 23 * 7
            // = 161, so it reaches y 231; rows 4 and 5 therefore add an extra 50.
            if (i == 3) {
                approvalPhysicallInfoTextField[i].hide();
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4), 250, 20);
                JTextArea bloodOnBodytextArea = new JTextArea();
                bloodOnBodytextArea.setOpaque(true);
                bloodOnBodytextArea.setBackground(searchFieldColr);
                bloodOnBodytextArea.setEditable(false);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(bloodOnBodytextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                marksstextAreaScrollPane.setBounds(230, 23 * (i + 4), 190, 70);
                approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                bloodOnBodytextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfBloodOnTheBody());
                bloodOnBodytextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }

            // Row 4 lands at 23 * 8 + 50 = 234, just below the row 3 text area.
            if (i == 4) {
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 50, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 50, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableWeaponUsed());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 5's caption sits at 23 * 9 + 50 = 257; the second i == 5 block then hides its
            // value label and places a 70-high text area at the same y, ending at 327.
            if (i == 5) {
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 50, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 50, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);

            }
            if (i == 5) {
                approvalPhysicallInfoTextField[i].hide();
                JTextArea marksOnBodyextArea = new JTextArea();
                marksOnBodyextArea.setEditable(false);
                marksOnBodyextArea.setOpaque(true);
                marksOnBodyextArea.setBackground(searchFieldColr);
                JScrollPane marksstextAreaScrollPane = new JScrollPane(marksOnBodyextArea,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                marksstextAreaScrollPane.setBounds(230, 23 * (i + 4) + 50, 190, 70);
                approvalDeadBodyTabPanel[1].add(marksstextAreaScrollPane);
                marksOnBodyextArea.setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfInjuryMarksOnBody());
                marksOnBodyextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Rows 6 to 11 add 100 to clear both text areas: row 6 sits at 23 * 10 + 100 = 330 and
            // row 11 at 23 * 15 + 100 = 445.
            if (i == 6 || i == 7|| i == 8|| i == 9|| i == 10 || i ==11) {
                approvalPhysicalInfoLabels[i].setBounds(10, 23 * (i + 4) + 100, 250, 20);
                approvalPhysicallInfoTextField[i].setBounds(230, 23 * (i + 4) + 100, 150, 20);
                approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
                approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            }
            if(i ==6) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getTypeOfStain());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 7) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getDetailOfStain());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 8 shows a flag as a disabled radio pair: buttons at x 230 and 270, Yes/No
            // captions at 250 and 290, all on y = 23 * 12 + 100 = 376. Only "Y" or "N", in any
            // case, selects a button; null or other text leaves both off, since equalsIgnoreCase
            // on a literal returns false for null.
            if(i==8) {
            	approvalPhysicallInfoTextField[i].hide();
                approvalArticalFoundYesRadioButton = new JRadioButton();
                approvalArticalFoundYesRadioButton.setEnabled(false);
                approvalArticalFoundNoRadioButton = new JRadioButton();
                approvalArticalFoundNoRadioButton.setEnabled(false);
                approvalArticalFoundYesRadioButton.setBackground(Color.WHITE);
                approvalArticalFoundYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalArticalFoundYesRadioButton);
                approvalArticalFoundNoRadioButton.setBackground(Color.WHITE);
                approvalArticalFoundNoRadioButton.setBounds(270, 23 * (i + 4) + 100, 18, 18);
                approvalArticalFoundNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalArticalFoundNoRadioButton);
                // The group is only a local variable, but ButtonGroup.add links it to each
                // button's model, so the pair stays mutually exclusive after the block ends.
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalArticalFoundYesRadioButton);
                ButtonGroup1.add(approvalArticalFoundNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(250, 23 * (i + 4) + 100, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(290, 23 * (i + 4) + 100, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                // Reads from the field DTO, not the parameter; rows 9, 10 and 11 do the same.
                String article = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFound();
                if ("N".equalsIgnoreCase(article)) {
                    approvalArticalFoundNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(article)) {
                    approvalArticalFoundYesRadioButton.setSelected(true);
                }
            }
            
           
            if(i==9) {
            	approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getOtherArticleFoundDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 10 repeats the row 8 pattern one row lower, at y = 23 * 14 + 100 = 422, driven
            // by the attire-found flag.
            if (i == 10) {
            	approvalPhysicallInfoTextField[i].hide();
                symbolFoundYesRadioButton = new JRadioButton();
                symbolFoundYesRadioButton.setEnabled(false);
                symbolFoundNoRadioButton = new JRadioButton();
                symbolFoundNoRadioButton.setEnabled(false);
                symbolFoundYesRadioButton.setBackground(Color.white);
                symbolFoundYesRadioButton.setBounds(230, 23 * (i + 4) + 100, 18, 18);
                approvalDeadBodyTabPanel[1].add(symbolFoundYesRadioButton);
                symbolFoundNoRadioButton.setBackground(Color.white);
                symbolFoundNoRadioButton.setBounds(270, 23 * (i + 4) + 100, 18, 18);
                symbolFoundNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(symbolFoundNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(symbolFoundYesRadioButton);
                ButtonGroup1.add(symbolFoundNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(250, 23*(i+4)+100, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(290, 23*(i+4)+100, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String attire = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFound();
                if ("N".equalsIgnoreCase(attire)) {
                	symbolFoundNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(attire)) {
                	symbolFoundYesRadioButton.setSelected(true);
                }
            }

            if(i==11) {
            	approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getAttireFoundDetails());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
        }
        // k counts right-column rows from 1, so row 12 starts at the top (y 23) beside row 1,
        // independent of the offsets the left column added; it reaches 10 at row 21, y 230.
        int k = 1;
        // Right column: captions at x 440, 400 wide, and values at x 830. Unlike the left column,
        // components are added only once, at the end of each pass.
        for (int i = 12; i < 22; i++) {
            approvalPhysicalInfoLabels[i] = new JLabel(resourceBundal.getString(approvalPhysicallInfoLabelNames[i]));
            approvalPhysicalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            approvalPhysicallInfoTextField[i] = new JLabel();
            approvalPhysicallInfoTextField[i].setBounds(830, 23 * k, 150, 20);
            approvalPhysicalInfoLabels[i].setBackground(Color.white);
            approvalPhysicalInfoLabels[i].setBounds(440, 23 * k, 400, 20);
            //initialize weapon information 

            if (i == 12) {
                // Row 12 reads from the action-taken DTO rather than the physical-condition DTO.
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getActionTakenDto().getWeaponOffenceUsed());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }

            // Rows 13, 14, 16 and 19 each replace the value with a disabled yes/no pair at x 830
            // and 870 with captions at 850 and 890; the hidden value label is still added at the
            // end of the pass.
            if (i == 13) {
                approvalPhysicallInfoTextField[i].hide();
                approvalNeckYesRadioButton = new JRadioButton();
                approvalNeckYesRadioButton.setEnabled(false);
                approvalNeckNoRadioButton = new JRadioButton();
                approvalNeckNoRadioButton.setEnabled(false);
                approvalNeckYesRadioButton.setBackground(Color.white);
                approvalNeckYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalNeckYesRadioButton);
                approvalNeckNoRadioButton.setBackground(Color.white);
                approvalNeckNoRadioButton.setBounds(870, 23 * k, 18, 18);
                approvalNeckNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalNeckNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalNeckYesRadioButton);
                ButtonGroup1.add(approvalNeckNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String neck = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getNeckOrOtherEvidenceOfStrangulation();
                if ("N".equalsIgnoreCase(neck)) {
                    approvalNeckNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(neck)) {
                    approvalNeckYesRadioButton.setSelected(true);
                }
            }
            if (i == 14) {
            	approvalPhysicallInfoTextField[i].hide();
                approvalRopeYesRadioButton = new JRadioButton();
                approvalRopeYesRadioButton.setEnabled(false);
                approvalRopeNoRadioButton = new JRadioButton();
                approvalRopeNoRadioButton.setEnabled(false);
                approvalRopeYesRadioButton.setBackground(Color.white);
                approvalRopeYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalRopeYesRadioButton);
                approvalRopeNoRadioButton.setBackground(Color.white);
                approvalRopeNoRadioButton.setBounds(870, 23 * k, 18, 18);
                approvalRopeNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalRopeNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalRopeYesRadioButton);
                ButtonGroup1.add(approvalRopeNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                String rope = unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getRopeOrOtherArticleAroundTheNeckIfYes();
                if ("N".equalsIgnoreCase(rope)) {
                    approvalRopeNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(rope)) {
                    approvalRopeYesRadioButton.setSelected(true);
                }
            }
            // Row 15 is hidden entirely but still added, and it still advances k, leaving an empty
            // band at y = 23 * 4 = 92.
            if (i == 15) {
                approvalPhysicalInfoLabels[i].hide();
                approvalPhysicallInfoTextField[i].hide();
            }
            if (i == 16) {
                approvalPhysicallInfoTextField[i].hide();
                suicideYesRadioButton = new JRadioButton();
                suicideYesRadioButton.setEnabled(false);
                suicideNoRadioButton = new JRadioButton();
                suicideNoRadioButton.setEnabled(false);
                suicideYesRadioButton.setBackground(Color.white);
                suicideYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(suicideYesRadioButton);
                suicideNoRadioButton.setBackground(Color.white);
                suicideNoRadioButton.setBounds(870, 23 * k, 18, 18);
                suicideNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(suicideNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(suicideYesRadioButton);
                ButtonGroup1.add(suicideNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                // Rows 16 and 17 read physical-condition data through the field DTO, while rows
                // 13, 14 and 18 read it through the parameter.
                String suicide = unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicide();
                if ("N".equalsIgnoreCase(suicide)) {
                    suicideNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(suicide)) {
                    suicideYesRadioButton.setSelected(true);
                }
            }
            if(i==17) {
            	 approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getIsThereAnyConditionsEvidencingSuicideProvideDetailsIfYes());
                 approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 18) {
                approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().getPhysicalConditionDto().getProbableCauseOfTheDeath());
                approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            if (i == 19) {
            	approvalPhysicallInfoTextField[i].hide();
                approvalFingerTipsYesRadioButton = new JRadioButton();
                approvalFingerTipsYesRadioButton.setEnabled(false);
                approvalFingerTipsNoRadioButton = new JRadioButton();
                approvalFingerTipsNoRadioButton.setEnabled(false);
                approvalFingerTipsYesRadioButton.setBackground(Color.white);
                approvalFingerTipsYesRadioButton.setBounds(830, 23 * k, 18, 18);
                approvalDeadBodyTabPanel[1].add(approvalFingerTipsYesRadioButton);
                approvalFingerTipsNoRadioButton.setBackground(Color.white);
                approvalFingerTipsNoRadioButton.setBounds(870, 23 * k, 18, 18);
                approvalFingerTipsNoRadioButton.setSelected(false);
                approvalDeadBodyTabPanel[1].add(approvalFingerTipsNoRadioButton);
                ButtonGroup ButtonGroup1 = new ButtonGroup();
                ButtonGroup1.add(approvalFingerTipsYesRadioButton);
                ButtonGroup1.add(approvalFingerTipsNoRadioButton);
                yesLabel = new JLabel(resourceBundal.getString("Unidetified_Yes"));
                yesLabel.setBackground(setBackground);
                yesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                yesLabel.setBounds(850, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(yesLabel);
                noLabel = new JLabel(resourceBundal.getString("Unidetified_No"));
                noLabel.setBackground(setBackground);
                noLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                noLabel.setBounds(890, 23 * k, 100, 20);
                approvalDeadBodyTabPanel[1].add(noLabel);
                // The fingertips flag comes from the unnatural-death details of the field DTO; row
                // 20 shows its detail text from the same place.
                String fingerTips = unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreserved();
                if ("N".equalsIgnoreCase(fingerTips)) {
                	approvalFingerTipsNoRadioButton.setSelected(true);
                }
                if ("Y".equalsIgnoreCase(fingerTips)) {
                	approvalFingerTipsYesRadioButton.setSelected(true);
                } 
            }
            
            if(i ==20) {
            	approvalPhysicallInfoTextField[i].setText(unidentifiedDeadBodyPhyBaseDto.getUnnaturalDeathDetailDto().getFingerTipsPreservedDetails());
              approvalPhysicallInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Row 21 hides only its caption; its value label is still added but stays empty, since
            // no block sets its text.
            if(i==21) {
            	approvalPhysicalInfoLabels[i].hide();
            }
            // Hidden captions and value labels are added as well; in the null layout they take no
            // visible space.
            approvalDeadBodyTabPanel[1].add(approvalPhysicalInfoLabels[i]);
            approvalDeadBodyTabPanel[1].add(approvalPhysicallInfoTextField[i]);
            // k advances exactly once per right-column row, hidden rows included, which keeps
            // every later row on its 23-pixel step.
            k++;
        }
        // Runs only after both columns are on the tab panel; initDocTable comes first, then
        // loadUploadedPhotographsDetails receives inquestNum, the only use of that parameter in
        // this method.
        initDocTable();
        loadUploadedPhotographsDetails(inquestNum);
    }
}
