/*
 * Modal form that asks for a number from 1 to 7000. Through CheckLoginBo it checks the number
 * against stored records and updates them when the number exists. The constructor builds the
 * layout, wires the listeners and ends with setVisible(true), which blocks until the dialog is
 * hidden, so callers read isLogin only after construction returns. Close and the window close box
 * both ask for confirmation, and Yes ends the whole process. closePopup reads a static bundle that
 * the constructor sets.
 */
package org.jalvovia.cas.state.offline.niit.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import org.jalvovia.cas.state.offline.niit.bo.CheckLoginBo;
import org.jalvovia.cas.state.offline.niit.utils.DocumentLimt;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Login FORM for CCN.
 */
public class LoginDialog extends JDialog implements FIRInterface {
    /**
     * Never assigned in this class, so the DocumentLimt built below receives null and shows no
     * limit notice.
     */
    private JTextArea validationArea;
    private JPanel loginPanel;
    private JButton cancelButton;
    private JButton submitButton;
    private JTextArea disclaimerText;
    private JTextField ccnTextField;
    private JLabel ccnLabel;
    private JLabel ccnFieldLabel;
    private JLabel noteLabel;
    private String ccn = null;
    private JSeparator headerSeparator;
    /**
     * Read through isLogin. It is set to true by a successful update and by any window closing or
     * closed event.
     */
    private boolean succeeded = false;
    private CheckLoginBo bo = new CheckLoginBo();
    /**
     * Static so that closePopup can use it; each new dialog replaces the value for every caller.
     */
    private static ResourceBundle resourceBundle;
    int height = 0;
    int width = 0;

    /**
     * Creates new form Login
     *
     * @param resourceBundle
     */
    public LoginDialog(ResourceBundle resourceBundle) {
        LoginDialog.resourceBundle = resourceBundle;
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) d.getWidth();
        height = (int) d.getHeight();

        setSize(800, 450);
        // The offsets use 850 by 500 rather than the 800 by 450 size set above: on a 1920 by 1080
        // screen the corner lands at (535, 290).
        setLocation((width - 850) / 2, (height - 500) / 2);
          setBackground(Color.WHITE);

        setResizable(false);
        // The close box only asks, as the Close button does; No keeps the form open.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        // Any close request or closed event sets succeeded to true. A second listener below turns
        // the same close request into a Close-button click.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                succeeded = true;
            }

            @Override
            public void windowClosed(WindowEvent e) {
                succeeded = true;
            }
        });

        setTitle(resourceBundle.getString("CCN_UPDATION_FORM"));
        setModal(true);

        /*create GD Panel */
        loginPanel = new JPanel();
        // Null layout: every component is placed by its setBounds pixel values, so moving one
        // means editing those numbers by hand.
        loginPanel.setLayout(null);
        loginPanel.setBackground(Color.white);
        loginPanel.setBounds(0, 0, 800, 500);
        add(loginPanel);

        ccnLabel = new JLabel(resourceBundle.getString("PLEASE_ENTER_CCN"));
        ccnLabel.setFont(new Font("Arial Unicode MS", Font.BOLD, 14));
        ccnLabel.setForeground(Color.decode("#A00E16"));
        ccnLabel.setBounds(100, 5, 600, 20);
        loginPanel.add(ccnLabel);

        headerSeparator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeparator.setBounds(20, 28, 710, 1);
        loginPanel.add(headerSeparator);

        ccnFieldLabel = new JLabel(resourceBundle.getString("CCN_LABLE") + " :");
        ccnFieldLabel.setBounds(20, 60, 150, 20);
         ccnLabel.setFont(new Font("Arial Unicode MS", Font.BOLD, 14));
        loginPanel.add(ccnFieldLabel);

        ccnTextField = new JTextField();
         ccnTextField.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
        // Caps the field at 4 characters, so typed input is at most 9999; the submit handler then
        // narrows it to the range 1 to 7000.
        ccnTextField.setDocument(new DocumentLimt(4,validationArea));
        ccnTextField.setBounds(141, 60, 180, 20);
        loginPanel.add(ccnTextField);
        /**
         * Only allow numeric input
         */
        ccnTextField.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                char c = evt.getKeyChar();
                // Typed characters other than digits are consumed. The exceptions are backspace,
                // enter, delete, the two listed key characters and any key pressed with Ctrl held,
                // which keeps shortcuts such as copy and paste working.
                if (!((evt.getKeyChar() == KeyEvent.VK_BACK_SPACE)
                        || (evt.getKeyChar() == KeyEvent.VK_ENTER)
                        || (evt.getKeyChar() == KeyEvent.VK_DELETE)
                        || (evt.getKeyChar() == '\uffcd')
                        || (evt.getKeyChar() == '\uffcf')
                        || (evt.isControlDown()) || (c >= '0' && c <= '9'))) {
                    evt.consume();
                }
            }
        });

        submitButton = new JButton(resourceBundle.getString("CCN_SUBMIT"));
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(buttonForeGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setBounds(141, 100, 80, 20);
        submitButton.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
        loginPanel.add(submitButton);
        submitButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ccn = ccnTextField.getText();
                // An empty field skips to the last else, which shows the
                // NOT_MORE_THAN_SEVEN_THOUSANDS message.
                if (!"".equals(ccn) && ccn != null) {
                    int next = Integer.parseInt(ccn);
                    // 0 and values above 7000 fall to the range message below, and the field is
                    // cleared for a new entry.
                    if (next > 0 && next <= 7000) {

                        // A non-zero res means the number exists. The master update must succeed
                        // before getUpdate runs, and the success message and close happen only
                        // when both return true. If either returns false, the dialog stays open
                        // with no message.
                        int res = bo.getExistanceCcn(ccn);
                        if (res != 0) {
                            if (bo.updateMaster(res)) {
                                if (bo.getUpdate(res)) {

                                    JOptionPane.showMessageDialog(rootPane,
                                            resourceBundle.getString("SUCESSFULLY_UPDATE_1") + " [ " + res + " ] " + resourceBundle.getString("SUCESSFULLY_UPDATE_2"), resourceBundle.getString("SUCCESS_TITLE"),
                                            JOptionPane.INFORMATION_MESSAGE);

                                    dispose();
                                    succeeded = true;


                                }
                            }

                        } else {

                            // ++next shows the value one above the entered number: entering 25
                            // when it does not exist reports [ 26 ].
                            JOptionPane.showMessageDialog(rootPane,
                                    resourceBundle.getString("SUCCESS_1") + " [ " + ++next + " ] " + resourceBundle.getString("SUCCESS_3"), resourceBundle.getString("NOT_AVAILIBILITY"),
                                    JOptionPane.ERROR_MESSAGE);

                            // Clearing the field and refocusing it lets the user retype at once;
                            // the same is done after each rejected entry.
                            ccnTextField.setText("");
                            ccnTextField.requestFocus();
                        }
                    } else {
                        JOptionPane.showMessageDialog(rootPane,
                                resourceBundle.getString("NOT_MORE_THAN_SEVEN"), resourceBundle.getString("CCN_LABLE"),
                                JOptionPane.INFORMATION_MESSAGE);

                        ccnTextField.setText("");
                        ccnTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(rootPane,
                            resourceBundle.getString("NOT_MORE_THAN_SEVEN_THOUSANDS"), resourceBundle.getString("CCN_LABLE"),
                            JOptionPane.INFORMATION_MESSAGE);
                    
                    ccnTextField.setText("");
                    ccnTextField.requestFocus();

                }
            }
        });

        cancelButton = new JButton(resourceBundle.getString("CCN_CLOSE"));
        cancelButton.setBackground(buttonBackGround);
        cancelButton.setForeground(buttonForeGround);
        cancelButton.setBorder(buttonBorder);
        cancelButton.setBounds(241, 100, 80, 20);
        cancelButton.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11));
        loginPanel.add(cancelButton);

        noteLabel = new JLabel(resourceBundle.getString("CCN_NOTE") + " -");
        noteLabel.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
        noteLabel.setForeground(Color.decode("#A00E16"));
        noteLabel.setBounds(20, 250, 100, 20);
        loginPanel.add(noteLabel);

        disclaimerText = getTextArea(disclaimerText);

        disclaimerText.setFont(new Font("Arial Unicode MS", Font.BOLD, 14));
        disclaimerText.setForeground(Color.decode("#364b94"));
        disclaimerText.setBounds(80, 250, 680, 300);
        disclaimerText.setText(resourceBundle.getString("CCN_NOTE_MSG_1") + " "
                + resourceBundle.getString("CCN_NOTE_MSG_2") + " "
                + resourceBundle.getString("CCN_NOTE_MSG_3"));
        loginPanel.add(disclaimerText);

        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // Routes the close box through the Close button, so both paths share one
                // confirmation prompt.
                cancelButton.doClick();
            }
        });

        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int flag = closePopup(LoginDialog.this,
                        resourceBundle.getString("CLOSE_FORM"));

                // YES_OPTION is the first option. No, or dismissing the prompt, returns another
                // value and keeps the form open.
                if (flag != JOptionPane.YES_OPTION) {
                    ccnTextField.requestFocus();
                } else {
                    // On Yes, closePopup has already disposed the dialog. System.exit then ends
                    // the whole JVM, not only this form.
                    System.exit(0);
                    succeeded = false;
                }
            }
        });

        setVisible(true);

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        getContentPane().setLayout(new AbsoluteLayout());
        pack();
    }

    public boolean isLogin() {
        return succeeded;
    }

    /**
     * Shows Yes and No with No preselected. It returns YES_OPTION (0), NO_OPTION (1), or
     * CLOSED_OPTION (-1) when the prompt is dismissed. On Yes, comp is cast to Window and
     * disposed, so comp must be a Window for that choice. The static bundle stays null until a
     * LoginDialog has been constructed.
     */
    public static int closePopup(Component comp, String title) {
        int choice = JOptionPane.showOptionDialog(comp,
                resourceBundle.getString("DO_YOU_WANT_TO_FORM_CLOSE"), title,
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                null, new String[]{resourceBundle.getString("CCN_YES"), resourceBundle.getString("CCN_NO")}, resourceBundle.getString("CCN_NO"));
        if (choice == JOptionPane.YES_OPTION) {
            ((Window) comp).dispose();
        }
        return choice;

    }

    private JTextArea getTextArea(JTextArea textArea) {
        // The argument is ignored and a new area is returned, so the caller must use the return
        // value. The area is read-only, unfocusable and transparent and wraps on word boundaries,
        // so it works as a multi-line label.
        textArea = new JTextArea();

        textArea.setEditable(false);
        textArea.setCursor(null);
        textArea.setOpaque(false);

        textArea.setFocusable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        return textArea;
    }
}
