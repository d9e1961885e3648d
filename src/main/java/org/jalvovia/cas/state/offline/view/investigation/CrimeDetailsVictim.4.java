/*
 * Builds the victim-statement section of the crime details dialog on
 * crimeDetailVictimStatementsPanel, placing every item with absolute bounds: labelled text areas
 * for the means of injury, the victim's statement and a file description, plus a file-name field,
 * a browse button, a bordered upload panel and a clear button. Only the first two rows start
 * visible, and rows three to five, the file field, the browse button and the upload panel are
 * added hidden. Choosing a file that passes validateFile stores it in statementFile, shows its
 * name and unlocks the description, while clearing blanks the fields and locks the description
 * again. The panel, resourceBundle, validationArea, policy and the save and close buttons must be
 * set before crimeDetailsVictimStatements runs, since it uses them directly.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailsVictim extends JDialog implements FIRInterface {

    /**
     * Shared validator that registers the character rules on areas 1, 2 and 5, while the browse
     * handler builds its own instance for file checks.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    private JPanel crimeDetailVictimStatementsPanel;


    // Victims Statements Variable

    private String crimeDetailsVictimStatement[] = {"", "Crime_Meansofcausinginjury", "Crime_Victim_Statement",
            "Crime_File_Upload", "Crime_Upload", "Crime_Description"};
    /**
     * Label, text area and scroll pane arrays run parallel to crimeDetailsVictimStatement and are
     * sized from its length of six, and slot 0 matches the empty key and is never filled, so it
     * stays null.
     */
    private JLabel crimeDetailsVictimStatementLabels[];
    private TitledBorder crimeDetailVictimDetailsTitledBorder;
    private JTextArea crimeDetailsVictimStatementTextArea[];
    private JTextField crimeVictimStatementFileText;
    private JScrollPane crimeDetailsVictimStatementsTextAreaScrollPane[];
    /**
     * Holds the last chosen file that passed validateFile, stays null until then and is replaced
     * only by a later approved, valid choice.
     */
    private File statementFile = null;

    private JButton crimeDetailVictimPersonnalInfoSaveButton;
    private JButton crimeDetailVictimPersonnalInfoCloseButton;
    private ResourceBundle resourceBundle;
    private JTextArea validationArea;
    IndexedFocusTraversalPolicy policy;

    public void crimeDetailsVictimStatements() {
        crimeDetailsVictimStatementTextArea = new JTextArea[crimeDetailsVictimStatement.length];
        crimeDetailsVictimStatementLabels = new JLabel[crimeDetailsVictimStatement.length];
        crimeDetailsVictimStatementsTextAreaScrollPane = new JScrollPane[crimeDetailsVictimStatement.length];
        crimeVictimStatementFileText = new JTextField();



        // Rows run from 1 to 5, so the empty key at index 0 is never looked up, and
        // resourceBundle.getString throws if any other key is missing. Rows sit 45 pixels apart at
        // y = 10 + 45 * i, so row 1 is at 55, row 2 at 100 and row 4 at 190, the height the file
        // field and browse button share.
        for (int i = 1; i < 6; i++) {

            // Label
            crimeDetailsVictimStatementLabels[i] = new JLabel(resourceBundle.getString(crimeDetailsVictimStatement[i]));
            crimeDetailsVictimStatementLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            crimeDetailsVictimStatementLabels[i].setBackground(Color.white);
            crimeDetailsVictimStatementLabels[i].setBounds(10, 10 + 45 * i, 240, 20);

            // Text Area
            crimeDetailsVictimStatementTextArea[i] = new JTextArea();
            crimeDetailsVictimStatementTextArea[i].setBounds(210, 10 + 45 * i, 350, 40);
            // Scroll Pane
            crimeDetailsVictimStatementsTextAreaScrollPane[i] = new JScrollPane(crimeDetailsVictimStatementTextArea[i],
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown so the 40-pixel-high box can scroll long text.
            crimeDetailsVictimStatementsTextAreaScrollPane[i].setBounds(210, 10 + 45 * i, 350, 40);

            // Row 3 is built but hidden, and its label key is the same one the upload panel uses
            // as its border title.
            if (i == 3) {
                crimeDetailsVictimStatementLabels[i].setVisible(false);
                crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
            }

            if (i == 4) {
                crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
                crimeDetailsVictimStatementLabels[i].setVisible(false);
                // Replaces the field created before the loop with a fresh read-only one, so the
                // user can't type a path and it only shows the name the browse handler writes.
                crimeVictimStatementFileText = new JTextField();
                crimeVictimStatementFileText.setEditable(false);
                crimeVictimStatementFileText.setBounds(210, 10 + 45 * i, 200, 20);
                crimeDetailVictimStatementsPanel.add(crimeVictimStatementFileText);
                crimeVictimStatementFileText.setVisible(false);
            }

            // Row 5 starts hidden and read-only, the same state the clear action returns it to.
            if (i == 5) {
                crimeDetailsVictimStatementLabels[i].setVisible(false);
                crimeDetailsVictimStatementsTextAreaScrollPane[i].setVisible(false);
                // Description stays uneditable until a file has been chosen
                crimeDetailsVictimStatementTextArea[i].setEditable(false);
            }
            // The scroll pane is added rather than the bare area, because the area lives inside
            // its viewport.
            crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementsTextAreaScrollPane[i]);
            crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStatementLabels[i]);
        }





        // Document Filter
        crimeDetailsVictimStatementTextArea[1].setDocument(new LimitedDocument(100, validationArea));
        // Documents are passed 100, 400 and 100 with the shared validationArea, and they are
        // swapped in before the validators are registered, since swapping afterwards would leave
        // any document listener a validator adds on the discarded document.
        crimeDetailsVictimStatementTextArea[2].setDocument(new LimitedDocument(400, validationArea));
        crimeDetailsVictimStatementTextArea[5].setDocument(new LimitedDocument(100, validationArea));
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailsVictimStatementTextArea[1],
                resourceBundle.getString("Crime_Meansofcausinginjury"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailsVictimStatementTextArea[2],
                resourceBundle.getString("Crime_Victim_Statement"), validationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(crimeDetailsVictimStatementTextArea[5],
                resourceBundle.getString("Crime_Description"), validationArea);



        // At x 450 on row 4 this sits to the right of the 200-pixel-wide file field, which spans x
        // 210 to 410.
        final JButton crimeDetailsVictimStaementBrowseButton = new JButton(resourceBundle.getString("Crime_Browse"));
        crimeDetailsVictimStaementBrowseButton.setBounds(450, 190, 80, 20);
        crimeDetailsVictimStaementBrowseButton.setBackground(Color.decode("#cacfd2"));
        crimeDetailsVictimStaementBrowseButton.setForeground(Color.decode("#13376c"));
        crimeDetailsVictimStaementBrowseButton.setBorder(buttonBorder);
        crimeDetailsVictimStaementBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        crimeDetailVictimStatementsPanel.add(crimeDetailsVictimStaementBrowseButton);
        crimeDetailsVictimStaementBrowseButton.setVisible(false);

        // Button Browse Action Listener

        crimeDetailsVictimStaementBrowseButton.addActionListener(new ActionListener() {
            // Both objects are created once per listener and reused on every click: the frame only
            // parents the chooser dialog and is never shown, and the shared JFileChooser keeps its
            // last directory between clicks.
            final JFrame crimeDetailsVictimUploadFileFrame = new JFrame("JFileChooser Demo");
            final JFileChooser crimeDetailsStatementsFileChooser = new JFileChooser();

            @Override
            public void actionPerformed(ActionEvent e) {
                // Handle open button action.
                if (e.getSource() == crimeDetailsVictimStaementBrowseButton) {
                    try {
                        crimeDetailsStatementsFileChooser
                                .setFileSelectionMode(JFileChooser.FILES_ONLY);
                        // showDialog blocks until the chooser closes, so the title set on the
                        // hidden frame below applies only afterwards.
                        int retVal = crimeDetailsStatementsFileChooser.showDialog(
                                crimeDetailsVictimUploadFileFrame,
                                resourceBundle.getString("FIR_Open"));

                        crimeDetailsVictimUploadFileFrame
                                .setTitle(resourceBundle.getString("FIR_Open"));

                        if (retVal == JFileChooser.APPROVE_OPTION) {

                            // A rejected file, like a cancel, leaves statementFile, the shown name
                            // and the description's editability as they were.
                            if (new JALVOVIAOfflineValidation()
                                    .validateFile(crimeDetailsStatementsFileChooser.getSelectedFile())) {
                                statementFile = crimeDetailsStatementsFileChooser
                                        .getSelectedFile();
                                if (statementFile.getPath() != null) {

                                    crimeVictimStatementFileText
                                            .setText(statementFile.getName());
                                    // The description becomes editable only at this point, once a
                                    // valid file is chosen, and the clear action locks it again.
                                    crimeDetailsVictimStatementTextArea[5].setEditable(true);
                                }
                            }

                        }

                    } catch (Exception ex) {
                        // Any failure in the chooser or validation is printed and swallowed, so
                        // the dialog stays open with its earlier state.
                        ex.printStackTrace();
                    }
                }
            }

        });

        // Saved Doc Panel

        JPanel crimeDetailVictimStatementPanel = new JPanel();
        // A null layout means every child needs absolute bounds. At (5,150) with height 130 the
        // panel covers y 150 to 280, behind rows 4 and 5, and because it is added after them it
        // has a higher component index and so paints underneath them.
        crimeDetailVictimStatementPanel.setLayout(null);
        crimeDetailVictimDetailsTitledBorder = BorderFactory
                .createTitledBorder(resourceBundle.getString("Crime_File_Upload"));
        crimeDetailVictimDetailsTitledBorder.setTitleJustification(TitledBorder.LEFT);
        crimeDetailVictimStatementPanel.setBackground((Color.white).brighter());
        crimeDetailVictimStatementPanel.setBorder(crimeDetailVictimDetailsTitledBorder);
        crimeDetailVictimStatementPanel.setBounds(5, 150, 565, 130);
        crimeDetailVictimStatementPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        crimeDetailVictimStatementsPanel.add(crimeDetailVictimStatementPanel);
        crimeDetailVictimStatementPanel.setVisible(false);

        final JButton victimStatementDetailsClearButton = new JButton(resourceBundle.getString("Crime_Clear"));
        victimStatementDetailsClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        victimStatementDetailsClearButton.setBackground(buttonBackGround);
        victimStatementDetailsClearButton.setForeground(foreGround);
        victimStatementDetailsClearButton.setBounds(800, 447, 75, 25);
        crimeDetailVictimStatementsPanel.add(victimStatementDetailsClearButton);

        victimStatementDetailsClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only a return of 0 clears the fields, and any other value leaves them intact.
                // statementFile itself is not reset here, only the shown name.
                int val = ViewUtils.clearFormToBlank(resourceBundle.getString("Crime_Statements"));
                if (val == 0) {
                    crimeVictimStatementFileText.setText("");
                    crimeDetailsVictimStatementTextArea[1].setText("");
                    crimeDetailsVictimStatementTextArea[2].setText("");
                    crimeDetailsVictimStatementTextArea[5].setText("");
                    crimeDetailsVictimStatementTextArea[5].setEditable(false);
                }
            }
        });


        // Registration order sets the traversal sequence: statement areas, browse, description,
        // clear, then the save and close buttons, which must already exist.
        policy.addIndexedComponent(crimeDetailsVictimStatementTextArea[1]);
        policy.addIndexedComponent(crimeDetailsVictimStatementTextArea[2]);
        policy.addIndexedComponent(crimeDetailsVictimStaementBrowseButton);
        policy.addIndexedComponent(crimeDetailsVictimStatementTextArea[5]);
        policy.addIndexedComponent(victimStatementDetailsClearButton);
        policy.addIndexedComponent(crimeDetailVictimPersonnalInfoSaveButton);
        policy.addIndexedComponent(crimeDetailVictimPersonnalInfoCloseButton);
        // Tab is handled on keyPressed by requesting focus on a fixed target: area 1 goes to area
        // 2, area 2 to the browse button, and area 5 to the clear button.
        crimeDetailsVictimStatementTextArea[2].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    crimeDetailsVictimStaementBrowseButton.requestFocus();
                }
            }
        });

        crimeDetailsVictimStatementTextArea[1].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    crimeDetailsVictimStatementTextArea[2].requestFocus();
                }
            }
        });

        crimeDetailsVictimStatementTextArea[5].addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_TAB) {
                    victimStatementDetailsClearButton.requestFocus();
                }
            }
        });
    }

}
