/*
 * Shows the full-screen login frame of the offline application and runs the checks that gate entry
 * to the main window. main gets the single frame from getLoginInstance, runs the version checks in
 * enableLoginDialog and, when connectivity was found at class load, shows a modal dialog asking
 * whether to continue offline. The constructor lays out the form, fills the language list from
 * language.properties after checking it against the database languages, and wires the login,
 * change-password and forgotten-password listeners. On login it checks patch and date, empty
 * fields, then the user status, and for status "A" opens CCTNSAPP. The constructor must run before
 * the static helpers because they read the static resourceBundle it loads; the dialogs, flags and
 * loginDto are static and shared between these helpers and the frame.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericAppDBVersionComparisonBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.OfflinePatchDetailsBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.UserIdentityDao;
import org.jalvovia.cas.state.offline.common.dto.MenuDTO;
import org.jalvovia.cas.state.offline.common.dto.UserPasswordForgetDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.UserIdentityDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaDataProtector;
import org.jalvovia.cas.state.offline.common.util.JalvoviaInternetWatcher;
import org.jalvovia.cas.state.offline.common.util.LockLogin;
import org.jalvovia.cas.state.offline.common.util.MenuUtil;
import org.jalvovia.cas.state.offline.common.util.OfflinePatchDetails;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.niit.bo.VersionBo;
import org.jalvovia.cas.state.offline.niit.view.LoginDialog;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.RoundedPanel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The frame registers its own listeners as anonymous classes, so the frame-level actionPerformed
 * below is not on the login path. Most dialogs, flags, the bundle and the logged-in DTO are static
 * because the static start-up helpers and the instance handlers both use them.
 */
public class Login extends JFrame implements ActionListener, FIRInterface {

    // Key used to encrypt/decrypt the application version strings
    private static final String VERSION_KEY = "<version-key>";

    /**
     * Supplies the two checks run at the start of each login click: get() for the system date and
     * verifyingFromClientIpLatestPatch() for the installed patch.
     */
    DatePrevention checkDateUtils = new DatePrevention();
    public static String clientAppVersion = "1.5.6_5";
    static int onlineHitCounter = 1;
    /**
     * Maps each language display name to its "id;locale" string, for example "hindi" to "6;hi", in
     * the order that JALVOVIAUtil.sortLangMap returns. Its keys fill the combo box and its values
     * give the language id and locale at login.
     */
    private Map<String, String> sorted_lang_map = null;
    /**
     * Language rows loaded from the database at construction, keyed by language id;
     * validateLanguage accepts a file entry only if the row for its id contains the display name.
     */
    private Map<String, String> db_lang_map = null;
    /**
     * Loaded from database.properties in the working directory only when the jnlp.firreport system
     * property is absent or empty; it supplies default_login_lang.
     */
    private Properties properties = new Properties();
    private VersionBo versionBo;
    /**
     * Set to the typed user name on each login click before any validation, and set back to null
     * once a login with status "A" reaches the menu-building step.
     */
    public static String loginId = null;
    /**
     * English in the constructor, then switched to English or Hindi by the login handler from the
     * selected language, and copied into loginDto.
     */
    private static Locale locale;
    /**
     * Used by enableLoginDialog to record patch details when neither version alert marked the DTO.
     */
    static OfflinePatchDetailsBo offlineDetailsBo = new OfflinePatchDetailsBo();
    //Call to check if Internet connectivity is available
    static boolean connectivityPresent = JalvoviaInternetWatcher.isConnectionPresent();

    /*** Method to open URL in Browser
    *     
     */
    public static void openURLInBrowser(String url) {
        // On Windows the URL is handed to rundll32's FileProtocolHandler. Elsewhere each name in
        // the fixed list is tried with "which" and the first that exits with 0 is launched; if
        // none is found the launch receives a null command element, throws, and the error dialog
        // is shown.
        String osName = System.getProperty("os.name");
        try {
            if (osName.startsWith("Windows")) {
                Runtime.getRuntime().
                        exec("rundll32 url.dll,FileProtocolHandler " + url);
            } else { // assume Unix or Linux
                String[] browsers = {
                    "firefox", "opera", "mozilla", "netscape"
                };
                String browser = null;
                // Stops at the first browser found, so the earlier names in the list take
                // precedence.
                for (int count = 0; count < browsers.length && browser == null;
                        count++) {
                    if (Runtime.getRuntime().
                            exec(new String[]{"which", browsers[count]}).
                            waitFor() == 0) {
                        browser = browsers[count];
                    }
                }
                Runtime.getRuntime().exec(new String[]{browser, url});
            }
        } catch (Exception e) {

            // Failures to start the process are only reported in a dialog; the callers exit right
            // after anyway.
            JOptionPane.showMessageDialog(null, "Error in opening browser" + ":\n" + e.getLocalizedMessage());
        }
    }

    /**
     * Creates the frame on the first call and returns that same object afterwards. The constructor
     * it runs loads the static resourceBundle, which enableLoginDialog and the dialog builders
     * read, so main calls this first.
     */
    public static Login getLoginInstance() {
        if (singleLoginInstance == null) {
            synchronized (Login.class) {
                singleLoginInstance = new Login();
            }
        }

        return singleLoginInstance;
    }
    private static Login singleLoginInstance = null;

    /**
     * versionControlDialog is replaced by each of versionControlAlert, appVersionControlAlert and
     * dbFunctionMissingAlert, and the caller shows it right after; the two connectivity dialogs
     * are built once and then reused.
     */
    private static JDialog versionControlDialog, appConectivityDialog, appConectivityHomeDialog;
    /**
     * Each dialog builder replaces this panel with a new one before filling it, so it only refers
     * to the panel of the dialog built last.
     */
    private static JPanel messagePanel;
    /**
     * isAppOnlineforceLogoutMode becomes true when Yes is pressed in the start-up connectivity
     * dialog; the login handler then copies it into loginDto and stops showing that dialog again.
     * The home variant is set by the Yes button of the dialog built for CCTNSAPP.
     */
    private static boolean isAppOnlineforceLogoutMode = false, isAppOnlineHomeforceLogoutMode = false;
    /**
     * isLogOutUserStatus is set true after a successful login, and errorStatus is set true for an
     * invalid or blocked user and false on success; together with the offline choice they decide
     * whether the login handler shows the connectivity dialog again.
     */
    public static boolean isLogOutUserStatus = false, errorStatus = false;
    private static LoginDialog loginDlg;
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
    private JALVOVIAUtil jalvoviaUtil;
    private JPasswordField changePasswordWindowOldPasswordText;
    private JPasswordField changePasswordWindowNewPasswordText;
    private JPasswordField changePasswordWindowConfirmPasswordText;
    private ResourceBundle errorResourceBundle;

    /**
     * Both branches create LockLogin first and then the frame, so any RuntimeException from either
     * is reported as the program already running and the process exits with status 0. Other
     * exceptions only show their message.
     */
    public static void main(String arg[]) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        Login login = null;
        Object[] options = {"OK"};

        try {
            // Offline start: no connectivity dialog is shown, so the user reaches the form once
            // the version checks in enableLoginDialog are done.
            if (!connectivityPresent) {//For offline, 
                new LockLogin();
                login = getLoginInstance();
                loginDto = new LoggedInUserDto();
                login.setVisible(true);
                enableLoginDialog(loginDto, login);

            } else {//For online
                // Online start: after the version checks, the modal connectivity dialog blocks
                // here until Yes hides it and sets the offline mode flag, or No opens the browser
                // and exits.
                new LockLogin();
                login = getLoginInstance();
                login.setVisible(true);
                loginDto = new LoggedInUserDto();
                enableLoginDialog(loginDto, login);
                appOffileOnlineDialogBox(login);
                appConectivityDialog.setVisible(true);

            }

            // Repeats the close operation enableLoginDialog already set, so closing the login
            // frame ends the process in both branches.
            login.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        } catch (RuntimeException re) {
            re.printStackTrace();
            JOptionPane.showMessageDialog(null, "This program is already running!");
            System.exit(0);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    public JButton loginButton, forgetPasswordWindowCloseButton, forgetPasswordWindowResetPasswordButton, changePasswordWindowForgetPasswordButton, changePasswordWindowCloseButton, userPasswordWindowResetPasswordButton, userPasswordWindowCloseButton, forgetPasswordClearButton;
    public JComboBox languageCombo;
    private JLinkButton loginForgetPasswordLinkButton, loginChangePasswordLinkButton;
    private JFrame loginForgetPasswordWindow, userIDForgetPasswordWindow;
    private JDialog loginChangePasswordWindow;
    public JLabel loginImgLabel, loginUserNameLabel, loginPasswordLabel, sessionOutLabel, loginCopyrightLabel, forgetPasswordWindowSQuestion1Label, forgetPasswordWindowSAnswer1Label, forgetPasswordWindowSQuestion2Label, forgetPasswordWindowSAnswer2Label, changePasswordWindowOldPasswordLabel, changePasswordWindowNewPasswordLabel, changePasswordWindowConfirmPasswordLabel, userIdLabel, newPasswordLabel;
    private JSeparator loginJSeparator;
    private JPanel loginPanel, loginSubPanel;
    /**
     * Bundle keys for the two field labels; handler locals with the same names hold the typed user
     * name and the hashed password instead.
     */
    private String loginPassword = "Login_Password";
    private String loginUserName = "Login_UserName";
    /**
     * Public so other code can put this text into sessionOutLabel, which shares the user-name
     * label's position and starts hidden.
     */
    public String sessionOutText = "Session Out.Please close and log in again";
    public JTextField loginUserNameText, loginPasswordText, forgetPasswordWindowSAnswer1Text, forgetPasswordWindowSAnswer2Text, userIdText, forgetPasswordWindowSQuestion1Text, forgetPasswordWindowSQuestion2Text;
    public static ResourceBundle resourceBundle;
    private ResourceBundle resourceBundle1;
    private ResourceBundle resourceBundle_language;
    /**
     * Created in main and handed to enableLoginDialog; the login handler fills it, then replaces
     * it with the object returned by loadUserInformation, which CCTNSAPP then receives.
     */
    private static LoggedInUserDto loginDto;
    public static GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
    private static GenericAppDBVersionComparisonBo genericAppDBVersionComparisonBo = new GenericAppDBVersionComparisonBo();

    private UserPasswordForgetDto userPasswordForgetDto;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Filled when the forgotten-password window opens; the reset handler uses it to turn the
     * displayed question text back into its numeric code.
     */
    Map passwordSecurityQuesMap;

    /**
     * Builds every component with absolute bounds and registers all listeners; the heavier work
     * (database lookups, password updates, opening CCTNSAPP) happens only when those listeners
     * fire.
     */
    public Login() {
        final Container c;
        final Dimension screenSize;
        Image icon;
        final JSeparator sep;
        JLabel lab;
        JLabel lab1;
        JLabel lab2;
        this.setResizable(false);
        // The bundles are loaded in English here no matter what the combo shows; the login handler
        // reloads them for the chosen language.
        locale = new Locale("en");
        resourceBundle = ResourceBundle.getBundle("properties.MenuProperties", locale);
        resourceBundle1 = ResourceBundle.getBundle("properties.ErrorMessageProperties", locale);
        jalvoviaUtil = new JALVOVIAUtil();
        // Builds the bundle base name "properties.ErrorMessageProperties_en" and then asks for the
        // en locale on it, so validation messages from JALVOVIAOfflineValidation come from that
        // English bundle.
        final String propErrorFileName = new StringBuilder("properties.ErrorMessageProperties").append("_").append(locale).toString();
        errorResourceBundle = ResourceBundle.getBundle(propErrorFileName, locale);
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation(errorResourceBundle);
        this.setTitle(resourceBundle.getString("Login_Page_Title"));

        c = this.getContentPane();

        // With a null layout every component below must be given explicit bounds, or it will not
        // be visible.
        c.setLayout(null);
        icon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/image1.jpg"));
        this.setIconImage(icon);
        screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Sizes the frame to the whole screen, which is why the login panel is centred by hand
        // below.
        this.setSize(new Dimension((int) screenSize.getWidth(), (int) screenSize.getHeight()));
        loginPanel = new RoundedPanel();
        loginPanel.setLayout(null);
        loginPanel.setBounds(400, 140, 450, 450);
        loginPanel.setBackground(Color.WHITE);
        // Replaces the position from setBounds with a centred one; on a 1366x768 screen the panel
        // goes to x = (1366 - 450) / 2 = 458 and y = (768 - 450) / 2 = 159.
        loginPanel.setLocation(((int) screenSize.getWidth() - 450) / 2, ((int) screenSize.getHeight() - 450) / 2);


        loginSubPanel = new RoundedPanel();
        loginSubPanel.setLayout(null);
        loginSubPanel.setBounds(70, 100, 310, 270);
        loginSubPanel.setBackground(Color.WHITE);
        loginPanel.add(loginSubPanel);

        // Login image
        final Image loginImage = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/log4.jpg"));
        loginImgLabel = new JLabel(new ImageIcon(loginImage));
        loginImgLabel.setBounds(30, 1, 400, 100);
        loginPanel.add(loginImgLabel);

        //Login Screen
        loginUserNameLabel = new JLabel();
        loginUserNameLabel.setText(resourceBundle.getString(loginUserName));
        loginUserNameLabel.setForeground(foregroundLabelColor);
        loginUserNameLabel.setFont(loginLabelFont);
        loginUserNameLabel.setBounds(32, 20, 200, 20);
        loginSubPanel.add(loginUserNameLabel);

        sessionOutLabel = new JLabel();
        sessionOutLabel.setText(sessionOutText);
        sessionOutLabel.setForeground(foregroundLabelColor);
        sessionOutLabel.setFont(loginLabelFont);
        // Shares the user-name label's position and stays hidden until other code shows it.
        sessionOutLabel.setBounds(32, 20, 400, 20);
        sessionOutLabel.setVisible(false);
        loginSubPanel.add(sessionOutLabel);


        loginPasswordLabel = new JLabel();
        loginPasswordLabel.setText(resourceBundle.getString(loginPassword));
        loginPasswordLabel.setForeground(foregroundLabelColor);
        loginPasswordLabel.setFont(loginLabelFont);
        loginPasswordLabel.setBounds(32, 80, 200, 20);
        loginSubPanel.add(loginPasswordLabel);

        loginUserNameText = new JTextField(19);
        loginUserNameText.setBounds(32, 40, 250, 30);
        loginSubPanel.add(loginUserNameText);

        // Held in a JTextField-typed field, so the handlers read it with getText like the
        // user-name field.
        loginPasswordText = new JPasswordField();
        loginPasswordText.setBounds(32, 100, 250, 30);
        loginSubPanel.add(loginPasswordText);
        loginUserNameText.setText("");
        loginPasswordText.setText("");

        /*Language combo box */

        db_lang_map = jalvoviaGenericUtilityBo.loadLoginLangCombo();
        Properties languages = new Properties();
        Map<String, String> lang_map = null;


        // db_lang_map is loaded just above because validateLanguage, called in the loop below,
        // reads it. A missing language.properties is thrown and logged as FileNotFoundException,
        // leaving lang_map null for sortLangMap.
        try {
            Class cl = this.getClass();
            URL myResUrl = cl.getClassLoader().getResource("properties/language.properties");
            InputStream languageProperties = null;
            if (myResUrl != null) {
                languageProperties = myResUrl.openStream();
            } else {
                throw new FileNotFoundException();
            }
            languages.load(languageProperties);
            // Copies the loaded properties into a map from display name to the "id;locale" string.
            lang_map = new HashMap<String, String>((Map) languages);
        } catch (FileNotFoundException ex) {
            logger.log(JalvoviaLogger.DEBUG, ex);
        } catch (IOException ioe) {
            logger.log(JalvoviaLogger.DEBUG, ioe);
        }
        sorted_lang_map = jalvoviaUtil.sortLangMap(lang_map);
        languageCombo = new JComboBox();
        languageCombo.setBackground(Color.WHITE);
        languageCombo.setBounds(32, 150, 110, 22);
        languageCombo.setFont(new Font(null, Font.BOLD, 11));
        loginSubPanel.add(languageCombo);
        // Any language that fails validateLanguage ends the process; validateLanguage already
        // exits on its own for a wrong language count or a value without ";", and only an unknown
        // id reaches the exit here.
        for (String key : sorted_lang_map.keySet()) {
            if (!validateLanguage(key)) {
                System.exit(0);
                break;
            }
            languageCombo.addItem(key);
        }
        try {
            String default_lang_name = null;
            // A null jnlp.firreport makes the second test false, so both a missing and an empty
            // property fall back to database.properties; only a non-empty value switches to
            // jnlp.default_login_lang.
            if (!("".equals(System.getProperty("jnlp.firreport"))) && System.getProperty("jnlp.firreport") != null) {
                default_lang_name = System.getProperty("jnlp.default_login_lang");
            } else {
                properties.load(new FileInputStream(System.getProperty("user.dir") + File.separator + "database.properties"));
                default_lang_name = properties.getProperty("default_login_lang");
            }
            // A default that is not a key of the language map, or any failure while reading it,
            // selects "English" instead.
            if (sorted_lang_map.containsKey(default_lang_name)) {
                languageCombo.setSelectedItem(default_lang_name);
            } else {
                languageCombo.setSelectedItem("English");
            }
        } catch (Exception ex) {
            languageCombo.setSelectedItem("English");
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);

        }

        loginForgetPasswordLinkButton = new JLinkButton(resourceBundle.getString("Login_Forget_Password"));
        loginForgetPasswordLinkButton.setForeground(Color.decode("#3a8de7"));
        loginForgetPasswordLinkButton.setBackground(Color.WHITE);
        loginForgetPasswordLinkButton.setBounds(5, 180, 160, 20);
        loginForgetPasswordLinkButton.setBorderPainted(false);
        // The link stays hidden, but the listener added to it later is still registered.
        loginForgetPasswordLinkButton.hide();
        loginSubPanel.add(loginForgetPasswordLinkButton);

        // Created like the forgotten-password link; its listener below builds the change-password
        // dialog.
        loginChangePasswordLinkButton = new JLinkButton(resourceBundle.getString("Login_Change_Password"));
        loginChangePasswordLinkButton.setForeground(Color.decode("#3a8de7"));
        loginChangePasswordLinkButton.setBackground(Color.WHITE);
        loginChangePasswordLinkButton.setBounds(12, 205, 140, 20);
        loginChangePasswordLinkButton.setBorderPainted(false);

        loginButton = new JButton("Log in");
        loginButton.setForeground(Color.decode("#3a8de7"));
        loginButton.setBackground(Color.WHITE);
        loginButton.setBounds(190, 150, 80, 25);
        loginSubPanel.add(loginButton);

        /* separator line */
        sep = new JSeparator();
        sep.setBounds(10, 650, 1400, 400);
        sep.setForeground(Color.decode("#cccccc"));
        c.add(sep);

        /* Application version label */
        lab = new JLabel();
        lab.setBounds(10, 655, 350, 20);
        versionBo = new VersionBo();

        // Only a bundle version equal to this literal is shown as is; any other value is decrypted
        // with VERSION_KEY and followed by a fixed tag and the VersionBo version, and a failed
        // decryption reports a corrupt version and exits.
        if ("2.4.8".equalsIgnoreCase(resourceBundle.getString("Application_version"))) {
            lab.setText(resourceBundle.getString("FIR_CORE_APPLICATION") + " " + resourceBundle.getString("Application_version"));
        } else {
            try {
                lab.setText(resourceBundle.getString("FIR_CORE_APPLICATION") + " " + JalvoviaDataProtector.decrypt(resourceBundle.getString("Application_version"), VERSION_KEY) + " " + "UPP-TS" + " " + versionBo.getVersion());
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, resourceBundle.getString("Invalid_Corrupt_Version"));
                System.exit(0);
            }

        }

        lab.setForeground(copyrightForegroundLabelColor);
        lab.setFont(loginFooterBoldFont);
        c.add(lab);


        lab1 = new JLabel();
        lab1.setBounds(10, 665, 1000, 20);
        lab1.setForeground(copyrightForegroundLabelColor);
        lab1.setText(resourceBundle.getString("FIR_Disclaimer"));
        lab1.setFont(loginFooterFont);
        c.add(lab1);

        lab2 = new JLabel();
        lab2.setBounds(10, 680, 1000, 20);
        lab2.setForeground(copyrightForegroundLabelColor);
        lab2.setText(resourceBundle.getString("FIR_This_website_belongs_to_National_Crime_Records_Bureau"));
        lab2.setFont(loginFooterFont);
        c.add(lab2);
        /* Login Text field Key Listener*/
        loginUserNameText.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {


                // Enter in either field triggers the same handler as a mouse click on the login
                // button.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    loginButton.doClick();
                }
                // Editing the user name with Backspace or Delete clears the password, so a
                // password typed for another user is not submitted.
                if ((e.getKeyCode() == KeyEvent.VK_BACK_SPACE) || (e.getKeyChar() == KeyEvent.VK_DELETE)) {
                    loginPasswordText.setText("");
                }
            }
        });

        loginPasswordText.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    loginButton.doClick();
                }
            }
        });
        /* Forget Password Link Button Action Listener*/
        loginForgetPasswordLinkButton.addActionListener(new ActionListener() {
            // Two stages: this window only asks for a user ID; after loadPasswordSecurityUserID
            // accepts it, a second window shows that user's questions and takes the answers and
            // new password. Each click creates a new window.
            public void actionPerformed(ActionEvent e) {


                if (e.getSource() == loginForgetPasswordLinkButton) {
                    userIDForgetPasswordWindow = new JFrame(resourceBundle.getString("Login_UserId"));
                    userIDForgetPasswordWindow.setLayout(null);
                    userIDForgetPasswordWindow.setResizable(false);
                    userIDForgetPasswordWindow.setFocusable(true);
                    userIDForgetPasswordWindow.setBackground(Color.WHITE);
                    userIDForgetPasswordWindow.setSize(600, 150);
                    userIDForgetPasswordWindow.setLocation(100, 100);
                    userIDForgetPasswordWindow.setVisible(true);
                    userIDForgetPasswordWindow.setAlwaysOnTop(true);

                    //User Name Field
                    userIdLabel = new JLabel();
                    userIdLabel.setText(resourceBundle.getString("Login_UserId"));
                    userIdLabel.setBounds(10, 5, 200, 20);
                    userIdLabel.setFont(loginLabelFont);
                    userIDForgetPasswordWindow.add(userIdLabel);

                    userIdText = new JTextField();
                    userIdText.setBounds(230, 5, 200, 20);
                    userIdText.setEnabled(true);
                    userIDForgetPasswordWindow.add(userIdText);

                    //Reset Password button
                    userPasswordWindowResetPasswordButton = new JButton(resourceBundle.getString("Complaint_Sumbit"));
                    userPasswordWindowResetPasswordButton.setForeground(resetColor);
                    userPasswordWindowResetPasswordButton.setBackground(resetBgColor);
                    userPasswordWindowResetPasswordButton.setBounds(230, 40, 80, 20);
                    userIDForgetPasswordWindow.add(userPasswordWindowResetPasswordButton);

                    //Close button
                    userPasswordWindowCloseButton = new JButton(resourceBundle.getString("Complaint_Close"));
                    userPasswordWindowCloseButton.setBackground(resetBgColor);
                    userPasswordWindowCloseButton.setForeground(resetColor);
                    userPasswordWindowCloseButton.setBounds(340, 40, 80, 20);
                    userIDForgetPasswordWindow.add(userPasswordWindowCloseButton);

                    //Button Item Listener
                    userPasswordWindowCloseButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {

                            userIDForgetPasswordWindow.dispose();

                        }
                    });

                    // A rejected ID only shows a message and leaves this window open, and
                    // exceptions from the lookup are printed and otherwise ignored.
                    userPasswordWindowResetPasswordButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            if (e.getSource() == userPasswordWindowResetPasswordButton) {
                                userPasswordForgetDto = new UserPasswordForgetDto();
                                userPasswordForgetDto.setLoginId(userIdText.getText());

                                try {
                                    userPasswordForgetDto = jalvoviaGenericUtilityBo.loadPasswordSecurityUserID(userPasswordForgetDto);

                                    if (userPasswordForgetDto.isLoginPassed()) {
                                        userIDForgetPasswordWindow.dispose();
                                        loginForgetPasswordWindow = new JFrame(resourceBundle.getString("Login_Forget_Password"));
                                        loginForgetPasswordWindow.setLayout(null);
                                        loginForgetPasswordWindow.setResizable(false);
                                        loginForgetPasswordWindow.setFocusable(true);
                                        loginForgetPasswordWindow.setBackground(Color.WHITE);
                                        loginForgetPasswordWindow.setSize(600, 300);
                                        loginForgetPasswordWindow.setLocation(400, 400);
                                        loginForgetPasswordWindow.setVisible(true);
                                        loginForgetPasswordWindow.setAlwaysOnTop(true);

                                        //User Name Field
                                        userIdLabel = new JLabel();
                                        userIdLabel.setText(resourceBundle.getString("Login_UserId"));
                                        userIdLabel.setBounds(10, 5, 200, 20);
                                        userIdLabel.setFont(loginLabelFont);
                                        loginForgetPasswordWindow.add(userIdLabel);

                                        userIdText = new JTextField();
                                        userIdText.setBounds(230, 5, 200, 20);
                                        // The ID field is replaced by a disabled one holding the
                                        // looked-up ID, so the reset handler reads an ID the user
                                        // can no longer edit.
                                        userIdText.setEnabled(false);
                                        userIdText.setText(userPasswordForgetDto.getLoginId());
                                        loginForgetPasswordWindow.add(userIdText);



                                        //Question 1
                                        forgetPasswordWindowSQuestion1Label = new JLabel();
                                        forgetPasswordWindowSQuestion1Label.setText("Security Question 1");
                                        forgetPasswordWindowSQuestion1Label.setBounds(10, 30, 200, 20);
                                        forgetPasswordWindowSQuestion1Label.setFont(loginLabelFont);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSQuestion1Label);

                                        forgetPasswordWindowSQuestion1Text = new JTextField();
                                        forgetPasswordWindowSQuestion1Text.setBounds(230, 30, 200, 20);
                                        forgetPasswordWindowSQuestion1Text.setEnabled(false);
                                        // The question fields are read-only and show the question
                                        // text from the lookup; that text is mapped back to a code
                                        // when the reset is submitted.
                                        forgetPasswordWindowSQuestion1Text.setText(userPasswordForgetDto.getSecurityQuestion1Cd());
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSQuestion1Text);


                                        passwordSecurityQuesMap = jalvoviaGenericUtilityBo.loadPasswordSecurityComboItems();

                                        //Answer 1
                                        forgetPasswordWindowSAnswer1Label = new JLabel();
                                        forgetPasswordWindowSAnswer1Label.setText("Security Answer 1*");
                                        forgetPasswordWindowSAnswer1Label.setFont(loginLabelFont);
                                        forgetPasswordWindowSAnswer1Label.setBounds(10, 55, 200, 20);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSAnswer1Label);

                                        forgetPasswordWindowSAnswer1Text = new JTextField();
                                        forgetPasswordWindowSAnswer1Text.setBounds(230, 55, 200, 20);
                                        forgetPasswordWindowSAnswer1Text.setEnabled(true);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSAnswer1Text);

                                        //Question 2
                                        forgetPasswordWindowSQuestion2Label = new JLabel();
                                        forgetPasswordWindowSQuestion2Label.setText("Security Question 2");
                                        forgetPasswordWindowSQuestion2Label.setFont(loginLabelFont);
                                        forgetPasswordWindowSQuestion2Label.setBounds(10, 80, 200, 20);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSQuestion2Label);

                                        forgetPasswordWindowSQuestion2Text = new JTextField();
                                        forgetPasswordWindowSQuestion2Text.setBounds(230, 80, 200, 20);
                                        forgetPasswordWindowSQuestion2Text.setEnabled(false);
                                        forgetPasswordWindowSQuestion2Text.setText(userPasswordForgetDto.getSecurityQuestion2Cd());
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSQuestion2Text);



                                        //Answer 2
                                        forgetPasswordWindowSAnswer2Label = new JLabel();
                                        forgetPasswordWindowSAnswer2Label.setText("Security Answer 2*");
                                        forgetPasswordWindowSAnswer2Label.setFont(loginLabelFont);
                                        forgetPasswordWindowSAnswer2Label.setBounds(10, 110, 200, 20);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSAnswer2Label);

                                        forgetPasswordWindowSAnswer2Text = new JTextField();
                                        forgetPasswordWindowSAnswer2Text.setBounds(230, 110, 200, 20);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowSAnswer2Text);

                                        //New Password
                                        newPasswordLabel = new JLabel();
                                        newPasswordLabel.setText(resourceBundle.getString("Login_NewPassword"));
                                        newPasswordLabel.setBounds(10, 140, 200, 20);
                                        newPasswordLabel.setFont(loginLabelFont);
                                        loginForgetPasswordWindow.add(newPasswordLabel);

                                        //Confirm Password
                                        changePasswordWindowConfirmPasswordLabel = new JLabel();
                                        changePasswordWindowConfirmPasswordLabel.setText(resourceBundle.getString("Login_ConfirmPassword"));
                                        changePasswordWindowConfirmPasswordLabel.setFont(loginLabelFont);
                                        changePasswordWindowConfirmPasswordLabel.setBounds(10, 170, 200, 20);
                                        loginForgetPasswordWindow.add(changePasswordWindowConfirmPasswordLabel);



                                        changePasswordWindowNewPasswordText = new JPasswordField();
                                        changePasswordWindowNewPasswordText.setBounds(230, 140, 200, 20);
                                        loginForgetPasswordWindow.add(changePasswordWindowNewPasswordText);

                                        changePasswordWindowConfirmPasswordText = new JPasswordField();
                                        changePasswordWindowConfirmPasswordText.setBounds(230, 170, 200, 20);
                                        loginForgetPasswordWindow.add(changePasswordWindowConfirmPasswordText);



                                        //Reset Password Button
                                        forgetPasswordWindowResetPasswordButton = new JButton("Reset Password");
                                        forgetPasswordWindowResetPasswordButton.setForeground(resetColor);
                                        forgetPasswordWindowResetPasswordButton.setBackground(resetBgColor);
                                        forgetPasswordWindowResetPasswordButton.setBounds(270, 230, 150, 25);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowResetPasswordButton);

                                        //Close Button
                                        forgetPasswordWindowCloseButton = new JButton("Close");
                                        forgetPasswordWindowCloseButton.setBackground(resetBgColor);
                                        forgetPasswordWindowCloseButton.setForeground(resetColor);
                                        forgetPasswordWindowCloseButton.setBounds(510, 230, 70, 25);
                                        loginForgetPasswordWindow.add(forgetPasswordWindowCloseButton);


                                        //clear Button
                                        forgetPasswordClearButton = new JButton("Clear");
                                        forgetPasswordClearButton.setBackground(resetBgColor);
                                        forgetPasswordClearButton.setForeground(resetColor);
                                        forgetPasswordClearButton.setBounds(430, 230, 70, 25);
                                        loginForgetPasswordWindow.add(forgetPasswordClearButton);

                                        //clear Button ActionListener
                                        forgetPasswordClearButton.addActionListener(new ActionListener() {
                                            // Clears only the answer and password fields; the ID
                                            // and the questions stay as loaded.
                                            public void actionPerformed(ActionEvent e) {
                                                forgetPasswordWindowSAnswer1Text.setText(null);
                                                forgetPasswordWindowSAnswer2Text.setText(null);
                                                changePasswordWindowNewPasswordText.setText(null);
                                                changePasswordWindowConfirmPasswordText.setText(null);
                                            }
                                        });
                                        //reset passwrd button action




                                        forgetPasswordWindowResetPasswordButton.addActionListener(new ActionListener() {
                                            // Runs in order: all fields filled, new equals
                                            // confirm, password rules, answers checked by
                                            // loadUserSecurityInformation, then the last-five
                                            // check and the save. A mismatch clears both password
                                            // fields; other failures keep what was typed.
                                            public void actionPerformed(ActionEvent e) {
                                                userPasswordForgetDto = new UserPasswordForgetDto();
                                                if (validateForgotPasswordChangeField()) {
                                                    if (changePasswordWindowConfirmPasswordText.getText().equals(changePasswordWindowNewPasswordText.getText())) {
                                                        userPasswordForgetDto.setLoginId(userIdText.getText());
                                                        // The displayed question text is turned back into
                                                        // its key via passwordSecurityQuesMap and parsed as
                                                        // an Integer for the answer check.
                                                        userPasswordForgetDto.setSecurityQuestion3Cd(Integer.valueOf(new ViewUtils().getKeyForValueTest(passwordSecurityQuesMap, forgetPasswordWindowSQuestion1Text.getText())));
                                                        userPasswordForgetDto.setSecurityAnswer1(forgetPasswordWindowSAnswer1Text.getText());
                                                        userPasswordForgetDto.setSecurityQuestion4Cd(Integer.valueOf(new ViewUtils().getKeyForValueTest(passwordSecurityQuesMap, forgetPasswordWindowSQuestion2Text.getText())));
                                                        userPasswordForgetDto.setSecurityAnswer2(forgetPasswordWindowSAnswer2Text.getText());
                                                        String loginUserName = userIdText.getText();
                                                        String loginPass = changePasswordWindowNewPasswordText.getText();
                                                        userPasswordForgetDto.setLoginPwdNew(loginPass);
                                                        // validatePassword must see the plain text; the hash
                                                        // from userIdEncryptSHA512 replaces it only after
                                                        // the answers pass.
                                                        if (validatePassword(userPasswordForgetDto)) {
                                                            try {
                                                                userPasswordForgetDto = jalvoviaGenericUtilityBo.loadUserSecurityInformation(userPasswordForgetDto);

                                                                if (userPasswordForgetDto.isLoginPassed()) {

                                                                    // The stored password is a hash computed from both
                                                                    // the user ID and the new password, the same call
                                                                    // the login handler uses, so a later login with this
                                                                    // ID finds it.
                                                                    String newPassword = JALVOVIAUtil.userIdEncryptSHA512(loginUserName, loginPass);

                                                                    userPasswordForgetDto.setCpassword(changePasswordWindowConfirmPasswordText.getText());
                                                                    userPasswordForgetDto.setLoginPwdNew(newPassword);

                                                                    // updatePasswordLastFive returning false means the
                                                                    // new hash is refused as recently used; if it passes
                                                                    // but updatePasswordSave returns false, no message
                                                                    // is shown and the window stays open.
                                                                    if (jalvoviaGenericUtilityBo.updatePasswordLastFive(userPasswordForgetDto)) {
                                                                        if (jalvoviaGenericUtilityBo.updatePasswordSave(userPasswordForgetDto)) {

                                                                            JOptionPane.showMessageDialog(rootPane, "Password changed successfully.Please change your password in online application.");

                                                                            loginForgetPasswordWindow.dispose();

                                                                            loginUserNameText.setEnabled(true);
                                                                            loginPasswordText.setEnabled(true);
                                                                        }
                                                                    } else {
                                                                        JOptionPane.showMessageDialog(rootPane, "Please check New password should not be same last five password");

                                                                    }
                                                                } else {
                                                                    JOptionPane.showMessageDialog(rootPane, "Please check Security Answer 1 and Security Answer 2 ");
                                                                }
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                            }


                                                        }
                                                    } else {
                                                        JOptionPane.showMessageDialog(rootPane, "Please check New and Confirm password should be same");
                                                        changePasswordWindowConfirmPasswordText.setText("");
                                                        changePasswordWindowNewPasswordText.setText("");
                                                    }
                                                }
                                            }
                                        });







                                        //Close button ActionListener
                                        forgetPasswordWindowCloseButton.addActionListener(new ActionListener() {
                                            // Re-enables the main login fields that windowOpened
                                            // disabled while this window was up.
                                            public void actionPerformed(ActionEvent e) {
                                                loginForgetPasswordWindow.dispose();
                                                loginUserNameText.setEnabled(true);
                                                loginPasswordText.setEnabled(true);
                                            }
                                        });
                                        //FrameWindow closing
                                        loginForgetPasswordWindow.addWindowListener(new WindowListener() {
                                            // Keeps the main login fields disabled while this
                                            // window is open; both closing paths turn them back
                                            // on.
                                            @Override
                                            public void windowOpened(WindowEvent windowEvent) {
                                                loginUserNameText.setEnabled(false);
                                                loginPasswordText.setEnabled(false);
                                            }

                                            @Override
                                            public void windowClosing(WindowEvent windowEvent) {
                                                loginUserNameText.setEnabled(true);
                                                loginPasswordText.setEnabled(true);
                                            }

                                            @Override
                                            public void windowClosed(WindowEvent windowEvent) {
                                            }

                                            @Override
                                            public void windowIconified(WindowEvent windowEvent) {
                                            }

                                            @Override
                                            public void windowDeiconified(WindowEvent windowEvent) {
                                            }

                                            @Override
                                            public void windowActivated(WindowEvent windowEvent) {
                                            }

                                            @Override
                                            public void windowDeactivated(WindowEvent windowEvent) {
                                            }
                                        });


                                    } else {
                                        JOptionPane.showMessageDialog(rootPane, "Please check user ID does not exit");

                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                }

            }
        });


        // Builds a new modal dialog on each click, owned by the CCTNSAPP instance. The main login
        // fields are disabled first and turned back on only by the close button, the window close,
        // or a successful save.
        loginChangePasswordLinkButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                if (ae.getSource() == loginChangePasswordLinkButton) {
                    loginUserNameText.setEnabled(false);
                    loginPasswordText.setEnabled(false);
                    loginChangePasswordWindow = new JDialog(CCTNSAPP.getInstance());
                    loginChangePasswordWindow.pack();
                    loginChangePasswordWindow.setSize(600, 200);
                    loginChangePasswordWindow.setLocation(400, 400);
                    loginChangePasswordWindow.setModal(true);
                    loginChangePasswordWindow.setLayout(null);
                    loginChangePasswordWindow.setResizable(false);
                    loginChangePasswordWindow.setBackground(Color.WHITE);


                    //User Name Field
                    userIdLabel = new JLabel();
                    userIdLabel.setText(resourceBundle.getString("Login_UserId"));
                    userIdLabel.setBounds(10, 5, 200, 20);
                    userIdLabel.setFont(loginLabelFont);
                    loginChangePasswordWindow.add(userIdLabel);

                    userIdText = new JTextField();
                    userIdText.setBounds(230, 5, 200, 20);
                    userIdText.setEnabled(true);
                    loginChangePasswordWindow.add(userIdText);

                    //Old Password
                    changePasswordWindowOldPasswordLabel = new JLabel();
                    changePasswordWindowOldPasswordLabel.setText(resourceBundle.getString("Login_OldPassword"));
                    changePasswordWindowOldPasswordLabel.setBounds(10, 30, 200, 20);
                    changePasswordWindowOldPasswordLabel.setFont(loginLabelFont);
                    loginChangePasswordWindow.add(changePasswordWindowOldPasswordLabel);

                    changePasswordWindowOldPasswordText = new JPasswordField();
                    changePasswordWindowOldPasswordText.setBounds(230, 30, 200, 20);
                    changePasswordWindowOldPasswordText.setEnabled(true);
                    loginChangePasswordWindow.add(changePasswordWindowOldPasswordText);

                    //New Password
                    changePasswordWindowNewPasswordLabel = new JLabel();
                    changePasswordWindowNewPasswordLabel.setText(resourceBundle.getString("Login_NewPassword"));
                    changePasswordWindowNewPasswordLabel.setFont(loginLabelFont);
                    changePasswordWindowNewPasswordLabel.setBounds(10, 55, 200, 20);
                    loginChangePasswordWindow.add(changePasswordWindowNewPasswordLabel);

                    changePasswordWindowNewPasswordText = new JPasswordField();



                    changePasswordWindowNewPasswordText.setBounds(230, 55, 200, 20);
                    loginChangePasswordWindow.add(changePasswordWindowNewPasswordText);

                    //Confirm Password
                    changePasswordWindowConfirmPasswordLabel = new JLabel();
                    changePasswordWindowConfirmPasswordLabel.setText(resourceBundle.getString("Login_ConfirmPassword"));
                    changePasswordWindowConfirmPasswordLabel.setFont(loginLabelFont);
                    changePasswordWindowConfirmPasswordLabel.setBounds(10, 80, 200, 20);
                    loginChangePasswordWindow.add(changePasswordWindowConfirmPasswordLabel);

                    changePasswordWindowConfirmPasswordText = new JPasswordField();
                    changePasswordWindowConfirmPasswordText.setBounds(230, 80, 200, 20);
                    loginChangePasswordWindow.add(changePasswordWindowConfirmPasswordText);

                    changePasswordWindowForgetPasswordButton = new JButton(resourceBundle.getString("Login_ResetPassword"));
                    changePasswordWindowForgetPasswordButton.setForeground(resetColor);
                    changePasswordWindowForgetPasswordButton.setBackground(resetBgColor);
                    changePasswordWindowForgetPasswordButton.setBounds(350, 110, 140, 25);
                    loginChangePasswordWindow.add(changePasswordWindowForgetPasswordButton);
                    changePasswordWindowForgetPasswordButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            // The old password must be the user's, checked the way the login
                            // button checks it; the new one then passes the same rules as in the
                            // forgotten-password window.
                            String loginUserName = userIdText.getText();
                            UserIdentityDto userIdentityDto = new UserIdentityDto();
                            userIdentityDto.setUserId(loginUserName);
                            // Hashes the typed old password with the user ID, in the same way the
                            // login button does, so it can be compared with the stored value.
                            userIdentityDto.setOldPassword(JALVOVIAUtil.userIdEncryptSHA512(loginUserName, changePasswordWindowOldPasswordText.getText()));
                            if (!new UserIdentityDao().idPasswordExists(userIdentityDto)) {
                                JOptionPane.showMessageDialog(loginChangePasswordWindow, resourceBundle.getString("LOGIN_INVALID_USR_PWD_MSG"));
                            } else if (!jalvoviaOfflineValidation.isEmptyTextField(changePasswordWindowNewPasswordText, resourceBundle.getString("Login_NewPassword"))) {
                                // The new password must not be empty; validatePassword accepts empty input.
                            } else if (!changePasswordWindowConfirmPasswordText.getText().equals(changePasswordWindowNewPasswordText.getText())) {
                                JOptionPane.showMessageDialog(loginChangePasswordWindow, "Please check New and Confirm password should be same");
                            } else {
                                // Reached only when the old password matched, the new one is not
                                // empty and it equals the confirmation.
                                userPasswordForgetDto = new UserPasswordForgetDto();
                                userPasswordForgetDto.setLoginId(loginUserName);
                                userPasswordForgetDto.setLoginPwdNew(changePasswordWindowNewPasswordText.getText());
                                if (validatePassword(userPasswordForgetDto)) {
                                    try {
                                        // The plain new password has passed validatePassword; only
                                        // the hash is sent to the last-five check and the save.
                                        userPasswordForgetDto.setLoginPwdNew(JALVOVIAUtil.userIdEncryptSHA512(loginUserName, changePasswordWindowNewPasswordText.getText()));
                                        // A refusal from the last-five check shows a message; a
                                        // false result from the save leaves the dialog open
                                        // without a message.
                                        if (!jalvoviaGenericUtilityBo.updatePasswordLastFive(userPasswordForgetDto)) {
                                            JOptionPane.showMessageDialog(loginChangePasswordWindow, "Please check New password should not be same last five password");
                                        } else if (jalvoviaGenericUtilityBo.updatePasswordSave(userPasswordForgetDto)) {
                                            JOptionPane.showMessageDialog(loginChangePasswordWindow, "Password changed successfully.Please change your password in online application.");
                                            loginChangePasswordWindow.dispose();
                                            loginUserNameText.setEnabled(true);
                                            loginPasswordText.setEnabled(true);
                                        }
                                    } catch (Exception ex) {
                                        // Exceptions from the updates are logged and the dialog
                                        // stays open.
                                        logger.log(JalvoviaLogger.ERROR, ex);
                                    }
                                }
                            }
                        }
                    });

                    //Close Button
                    changePasswordWindowCloseButton = new JButton(resourceBundle.getString("Login_Close"));
                    changePasswordWindowCloseButton.setBackground(resetBgColor);
                    changePasswordWindowCloseButton.setForeground(resetColor);
                    changePasswordWindowCloseButton.setBounds(510, 110, 70, 25);
                    loginChangePasswordWindow.add(changePasswordWindowCloseButton);
                    // Re-enables the main login fields that the link handler disabled before
                    // building the dialog.
                    changePasswordWindowCloseButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            logger.log(JalvoviaLogger.INFO, "In keyReleased method");
                            loginChangePasswordWindow.dispose();
                            loginUserNameText.setEnabled(true);
                            loginPasswordText.setEnabled(true);
                        }
                    });

                    // Only windowClosing does work, restoring the main login fields when the
                    // dialog is closed from the title bar.
                    loginChangePasswordWindow.addWindowListener(new WindowListener() {
                        @Override
                        public void windowOpened(WindowEvent wevent
                        ) {
                        }

                        @Override
                        public void windowClosing(WindowEvent wevent
                        ) {
                            loginUserNameText.setEnabled(true);
                            loginPasswordText.setEnabled(true);
                        }

                        @Override
                        public void windowClosed(WindowEvent wevent
                        ) {
                        }

                        @Override
                        public void windowIconified(WindowEvent wevent
                        ) {
                        }

                        @Override
                        public void windowDeiconified(WindowEvent wevent
                        ) {

                        }

                        @Override
                        public void windowActivated(WindowEvent wevent
                        ) {
                        }

                        @Override
                        public void windowDeactivated(WindowEvent wevent) {
                        }
                    });
                    // Shown last because the modal dialog blocks here until it is closed, so every
                    // component and listener must be in place first.
                    loginChangePasswordWindow.setVisible(true);
                }

            }
        });



        // Order of checks: pick locale and bundles, then patch, then system date, then empty
        // fields; only then is the user loaded, and its status decides between an error, the
        // already-logged-in prompt, or opening CCTNSAPP.
        loginButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                if (e.getSource() == loginButton) {
                    // Looks up the "id;locale" string for the selected name; a value such as
                    // "6;hi" has no "en", so the Hindi bundles are loaded, while any value
                    // containing "en" selects English.
                    String langCodeAndLocale = sorted_lang_map.get(languageCombo.getSelectedItem().toString());
                    Object[] choices = {"One", "Two"};

                    if (langCodeAndLocale.contains("en")) {
                        locale = new Locale("en");
                        resourceBundle = ResourceBundle.getBundle("properties.MenuProperties", locale);
                        resourceBundle1 = ResourceBundle.getBundle("properties.ErrorMessageProperties", locale);
                        // Changes the OK button text for every later JOptionPane in the process,
                        // not only for this frame.
                        UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    } else {
                        locale = new Locale("hi");
                        resourceBundle = ResourceBundle.getBundle("properties.MenuProperties", locale);
                        resourceBundle1 = ResourceBundle.getBundle("properties.ErrorMessageProperties", locale);
                        UIManager.put("OptionPane.okButtonText", resourceBundle.getString("Ok"));
                    }


                    loginId = loginUserNameText.getText();

                    // Both checks run before the fields are read; a failed patch check is reported
                    // before a failed date check, and either ends the click without loading the
                    // user.
                    boolean dateFlag = checkDateUtils.get();

                    boolean resultFg = checkDateUtils.verifyingFromClientIpLatestPatch();


                    try {
                        String enc = JalvoviaDataProtector.encrypt(clientAppVersion, VERSION_KEY);
                        String encs =JalvoviaDataProtector.decrypt(enc, VERSION_KEY);
                        System.out.println("enc = " + enc);
                        System.out.println("encs = " + encs);
                    } catch (Exception ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    }

                    if (!resultFg) {
                        JOptionPane.showMessageDialog(null, "कृपया अपने कंप्यूटर पर नवीनतम पैच अपडेट करें ।", "Error!", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    if (!dateFlag) {
                        JOptionPane.showMessageDialog(null, resourceBundle1.getString("backdate_system_msg"), "Error!", JOptionPane.ERROR_MESSAGE);
                        return;
                    }

                    // The language id is the part before ";", so "6;hi" gives 6.
                    String[] array = langCodeAndLocale.split(";");
                    loginDto.setLanguageId(Integer.parseInt(array[0]));

                    loginDto.setLangugeName(languageCombo.getSelectedItem().toString());

                    loginDto.setLocale(locale);



                    String loginUserName = loginUserNameText.getText();
                    String loginPass = loginPasswordText.getText();
                    // The hash is built from the user name exactly as typed; only the copy stored
                    // in loginDto below is upper-cased.
                    String loginPassword = JALVOVIAUtil.userIdEncryptSHA512(loginUserName, loginPass);


                    loginUserNameText.addKeyListener(new KeyAdapter() {


                        @Override
                        public void keyReleased(KeyEvent e) {
                            logger.log(JalvoviaLogger.INFO, "In keyReleased method");

                        }
                    });
                    // Trimmed text is tested, so a field of spaces counts as empty; both empty
                    // gives one combined message.
                    if ((loginUserNameText.getText().trim().isEmpty()) && (loginPasswordText.getText().trim().isEmpty())) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Login_Empty_UserName_Password"), "Error!", JOptionPane.ERROR_MESSAGE);
                        loginUserNameText.requestFocus();
                    } else if (loginUserNameText.getText().trim().isEmpty()) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Login_Empty_Username"), "Error!", JOptionPane.ERROR_MESSAGE);
                        loginUserNameText.requestFocus();

                    } else if (loginPasswordText.getText().trim().isEmpty()) {
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("Login_Empty_Password"), "Error!", JOptionPane.ERROR_MESSAGE);
                        loginPasswordText.requestFocus();
                    } else {
                        try {
                            // If connectivity is available, ask whether to continue in offline mode
                            if (connectivityPresent && (isLogOutUserStatus || !isAppOnlineforceLogoutMode) && !errorStatus) {
                                Login login = getLoginInstance();
                                login.setVisible(true);
                                appOffileOnlineDialogBox(login);
                                appConectivityDialog.setVisible(true);
                            }

                            // loadUserInformation receives the upper-cased name, the hash and the
                            // plain password, and its returned DTO replaces the static loginDto.
                            loginDto.setUserName(loginUserName.toUpperCase());
                            loginDto.setPassword(loginPassword);
                            loginDto.setOriginalPassword(loginPasswordText.getText());

                            // Only ever set to true here, so once offline mode is chosen every
                            // later login carries it.
                            if (isAppOnlineforceLogoutMode) {
                                loginDto.setIsAppOnlineforceLogoutMode(true);
                            }


                            loginDto = jalvoviaGenericUtilityBo.loadUserInformation(loginDto);

                            // Checked in order: system date problem, sync state "D", then login
                            // status "I", "B" or "A"; a status matching none of these ends the
                            // click with no message.
                            if (jalvoviaGenericUtilityBo.isSystemDateIssue(loginDto)) {
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("System_Date_Problem"), "Error!", JOptionPane.ERROR_MESSAGE);
                                loginUserNameText.setText("");
                                loginPasswordText.setText("");
                                loginUserNameText.requestFocus(true);
                            } else if ("D".equals(jalvoviaGenericUtilityBo.isSyncUpdationComplete(loginDto))) {
                                JOptionPane.showMessageDialog(null, resourceBundle1.getString("Sync_Data_Problem"), "Error!", JOptionPane.ERROR_MESSAGE);
                                loginUserNameText.setText("");
                                loginPasswordText.setText("");
                                loginUserNameText.requestFocus(true);
                            } else if ("I".equalsIgnoreCase(loginDto.getUserLoginStatus())) {
                                // Marks the error so the connectivity dialog is not shown again on
                                // the next attempt.
                                errorStatus = true;
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("LOGIN_INVALID_USR_PWD_MSG"), "Error!", JOptionPane.ERROR_MESSAGE);
                                loginUserNameText.setText("");
                                loginPasswordText.setText("");
                                loginUserNameText.requestFocus(true);
                            } else if ("B".equalsIgnoreCase(loginDto.getUserLoginStatus())) {
                                errorStatus = true;
                                JOptionPane.showMessageDialog(null, resourceBundle.getString("LOGIN_USER_BLOCKED_MSG"), "Error!", JOptionPane.ERROR_MESSAGE);
                                loginUserNameText.setText("");
                                loginPasswordText.setText("");
                                loginUserNameText.requestFocus(true);

                            } else if ("A".equalsIgnoreCase(loginDto.getUserLoginStatus())) {

                                // Open the CCTNSAPP in full screen mode.
                                Login log = new Login();

                                // The menu list is computed before the logged-in check, so it is
                                // on the DTO that CCTNSAPP receives.
                                List<MenuDTO> menuList = new MenuUtil().getMainMenuList(loginDto);
                                loginDto.setMenuDTOList(menuList);
                                loginId = null;

                                // A result of 0 or less lets the login go ahead; anything higher
                                // means the user is still marked as logged in.
                                if (genericRegistrationBo.isUserLoggedOut(loginDto) <= 0) {
                                    errorStatus = false;
                                    isLogOutUserStatus = true;
                                    // The logged-in record is saved before CCTNSAPP is built, so
                                    // the next login with the same user gets the already-logged-in
                                    // prompt unless that record is updated as logged out first.
                                    genericRegistrationBo.saveUsersLoggedInDetails(loginDto);
                                    CCTNSAPP application = new CCTNSAPP(loginDto);
                                    application.getDesktop();
                                    final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                                    application.setSize(dim);
                                    application.setVisible(true);
                                    application.addWindowListener(new WindowAdapter() {
                                        @Override
                                        public void windowClosing(WindowEvent we) {
                                        }
                                    });

                                    // The extra Login built above reran the constructor, resetting
                                    // the static locale and resourceBundle to English; it is only
                                    // hidden, while this frame is disposed. loginDto already holds
                                    // the chosen locale.
                                    log.setVisible(false);
                                    Login.this.dispose();
                                } else {
                                    // The single option is at index 0, so only pressing it returns
                                    // 0; closing the prompt returns another value and leaves the
                                    // login record unchanged.
                                    int logOut = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("LOGIN_USER_ALREADY_LOGGED_IN"), "Error!", JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, null, new String[]{"LOG OUT"}, "Log Out");
                                    if (logOut == 0) {
                                        logger.log(JalvoviaLogger.INFO, "Inside User already Logged In");
                                        // Records the logout, clears the form of the shared
                                        // instance and closes a non-transactional connection, so
                                        // the user must log in again.
                                        new GenericRegistrationBo().updateUsersLoggedOutDetails(loginDto);
                                        Login log1 = getLoginInstance();
                                        log1.setVisible(true);
                                        log1.getLoginUserNameText().setText("");
                                        log1.getLoginPasswordText().setText("");
                                        loginUserNameText.requestFocus(true);
                                        JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                                    }
                                }


                            }



                        } catch (Exception ex) {
                            // Any exception from the user lookup, the status handling or the
                            // opening of CCTNSAPP is logged and shown as a session error.
                            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                            JOptionPane.showMessageDialog(rootPane, resourceBundle1.getString("Login_Session_Error__Message"), "Error", JOptionPane.ERROR_MESSAGE);
                        }

                        // Runs after every attempt that passed the empty-field checks, whatever
                        // the outcome; with the two languages validateLanguage requires,
                        // local_lang_cd ends up as the id of the non-English one, for example 6
                        // from "6;hi".
                        for (String key : sorted_lang_map.keySet()) {

                            if (!key.equalsIgnoreCase("English") && (sorted_lang_map.get(key) != null) && !((sorted_lang_map.get(key)).equals(""))) {
                                String[] s1 = sorted_lang_map.get(key).split(";");

                                loginDto.setLocal_lang_cd(Integer.parseInt(s1[0]));
                            }

                        }


                    }
                }

            }
        });




        c.add(loginPanel);



        c.setBackground(Color.white);
    }

    /**
     * Any caller that registers the frame itself as a listener gets an
     * UnsupportedOperationException on the first event.
     */
    @Override
    public void actionPerformed(ActionEvent e
    ) {
        logger.log(JalvoviaLogger.INFO, "In actionPerformed method");
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Replaces the running CCTNSAPP window with a new full-screen one built from the same
     * logged-in user DTO.
     */
    public void resetHome() {
        CCTNSAPP.getInstance().dispose();
        CCTNSAPP application = new CCTNSAPP(CCTNSAPP.getLoggedInUserDto());
        application.setVisible(true);
        application.getDesktop();
        final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        application.setSize(dim);
        application.setVisible(true);
    }

    public JTextField getLoginUserNameText() {
        return loginUserNameText;
    }

    public JTextField getLoginPasswordText() {
        return loginPasswordText;
    }

    /**
     * An empty password returns true without a message. Otherwise the first rule that fails shows
     * its message and the result is false: length from 8 to 30, at least one special character
     * from the class below, one digit, and one letter of either case. "Abcdef1!" passes;
     * "12345678!" fails for lack of a letter.
     */
    public boolean validatePassword(UserPasswordForgetDto userPasswordForgetDto) {
        Boolean flag = true;
        // Commas inside the character class are literal characters of the class, so they count as
        // special characters too.
        String specialChars = "(.*[,~,!,@,#,$,%,^,&,*,(,),-,_,=,+,[,{,],},|,;,:,<,>,/,?].*$)";
        String numbers = "(.*[0-9].*)";
        String upperCaseChars = "(.*[A-Z].*)";
        String lowerCaseChars = "(.*[a-z].*)";

        String password = userPasswordForgetDto.getLoginPwdNew();
        if (password.length() != 0) {
            if (userPasswordForgetDto.getLoginPwdNew().length() < 8) {
                JOptionPane.showMessageDialog(null, "Minimum password length is 8");
                flag = false;
            } else if (userPasswordForgetDto.getLoginPwdNew().length() > 30) {
                JOptionPane.showMessageDialog(null, "Maximum password length is 30");
                flag = false;
            } else if ((!(password.matches(specialChars)))
                    || (!(password.matches(numbers)))
                    || (!((password.matches(lowerCaseChars)) || (password.matches(upperCaseChars))))) {
                JOptionPane.showMessageDialog(null, "Password should be as per password policy(Should contain atleast 1 special character,1 number and 1 alphabet)");
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Checks ID, both answers, new and confirm password in that order; the first field the helper
     * rejects stops the chain and gives false.
     */
    private boolean validateForgotPasswordChangeField() {
        boolean flag = true;

        if (!jalvoviaOfflineValidation.isEmptyTextField(userIdText, resourceBundle.getString("Login_UserId"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(forgetPasswordWindowSAnswer1Text, resourceBundle.getString("Security_Answer1"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(forgetPasswordWindowSAnswer2Text, resourceBundle.getString("Security_Answer2"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(changePasswordWindowNewPasswordText, resourceBundle.getString("Login_NewPassword"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(changePasswordWindowConfirmPasswordText, resourceBundle.getString("Login_ConfirmPassword"))) {
            flag = false;
        }
        return flag;
    }

    /**
     * Exits the process when the file does not have exactly two languages or the value has no ";".
     * Otherwise the id before ";" must map to a database row containing the display name; for
     * "hindi=6;hi", db_lang_map.get("6") must contain "hindi".
     */
    private boolean validateLanguage(String key) {

        logger.log(JalvoviaLogger.INFO, "validateLanguage(String key)");
        boolean isValidLang = false;
        String langCodeAndLocale = sorted_lang_map.get(key);
        String[] arr = null;
        String langIDVal = null;
        final String match = "(.*[;].*)";
        // The size test runs for every key, but a wrong count exits on the first one.
        if (sorted_lang_map.keySet().size() != 2) {
            JOptionPane.showMessageDialog(rootPane, "Two Languages required in language.properties file.");
            System.exit(0);
        } else if (!langCodeAndLocale.matches(match)) {
            JOptionPane.showMessageDialog(rootPane, "language.properties should be in format.(e.g. hindi=6;hi)");
            System.exit(0);
        } else if ((langCodeAndLocale != null) && !(langCodeAndLocale.equals(""))) {
            arr = langCodeAndLocale.split(";");
            langIDVal = arr[0];
            if (db_lang_map.get(langIDVal) != null && db_lang_map.get(langIDVal).contains(key)) {

                isValidLang = true;
            } else {
                JOptionPane.showMessageDialog(rootPane, "Invalid language settings, Please check language.properties file.");
            }

        }
        return isValidLang;
    }

    /**
     * Builds, but does not show, a modal notice with the decrypted application version and the
     * notification hours; Ok only hides it. enableLoginDialog shows it right after.
     */
    public static void versionControlAlert(LoggedInUserDto loginDto, Login login) {
        versionControlDialog = new JDialog(login);
        versionControlDialog.pack();
        versionControlDialog.setModal(true);
        versionControlDialog.setSize(500, 150);
        versionControlDialog.setTitle("Version Control Alert");
        versionControlDialog.setResizable(false);
        versionControlDialog.setLocation(400, 300);
        messagePanel = new JPanel();
      
         messagePanel.setBackground(Color.WHITE);
        messagePanel.setLayout(null);
        messagePanel.setPreferredSize(new Dimension(270, 270));
        versionControlDialog.add(messagePanel);
        JLabel versionMessage = new JLabel();

        try {
            // A decryption failure is printed and leaves the version line empty while the rest of
            // the dialog is still built.
            versionMessage.setText(resourceBundle.getString("offline_version")+" " +  JalvoviaDataProtector.decrypt(resourceBundle.getString("Application_version"), VERSION_KEY));
            versionMessage.setFont(new Font(null, Font.PLAIN, 13));
            versionMessage.setForeground(Color.black);
            versionMessage.setBounds(110, 12, 400, 20);
            messagePanel.add(versionMessage);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // display message   
    	JLabel notificationAlertmessage = new JLabel();
        // HTML lets the label show the hours text with a red asterisk in one component.
        notificationAlertmessage.setText(
                "<html><body>"+resourceBundle.getString("message_time")+" " + resourceBundle.getString("Update_notification_time_hrs") +" hrs" + "<font color='red'> *</font></body></html>");
        notificationAlertmessage.setForeground(Color.black);
        notificationAlertmessage.setFont(versionAlertFont);
        notificationAlertmessage.setBounds(10, 75, 250, 60);
                messagePanel.add(notificationAlertmessage);
        // add button to close dialog box
        JButton confirmationButton = new JButton("Ok");
        confirmationButton.setForeground(Color.decode("#3a8de7"));
        confirmationButton.setBackground(Color.WHITE);
        confirmationButton.setBounds(200, 60, 70, 20);
        confirmationButton.setBackground(buttonBackGround);
        confirmationButton.setForeground(foreGround);
        confirmationButton.setBorder(buttonBorder);
        messagePanel.add(confirmationButton);

        confirmationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                versionControlDialog.setVisible(false);

            }
        });

    } //To check $offline version

    /**
     * Builds, but does not show, the modal mismatch notice showing the decrypted application
     * version and the decrypted database version from loginDto; its Ok button and the window close
     * both end the process.
     */
    public static void appVersionControlAlert(LoggedInUserDto loginDto, Login login) {
        versionControlDialog = new JDialog(login);
        versionControlDialog.pack();
        versionControlDialog.setModal(true);
        versionControlDialog.setSize(500, 150);
        versionControlDialog.setTitle("Version Control Alert");
        versionControlDialog.setResizable(false);
        versionControlDialog.setLocation(400, 300);
        messagePanel = new JPanel();
        messagePanel.setBackground(Color.WHITE);
        messagePanel.setLayout(null);
        messagePanel.setPreferredSize(new Dimension(220, 220));
        versionControlDialog.add(messagePanel);
        JLabel versionMessage = new JLabel();
        JLabel versionMessage1 = new JLabel();
        JLabel versionMessage2 = new JLabel();
        JLabel versionMessage3 = new JLabel();
        try {      
            versionMessage.setText(resourceBundle.getString("offline_version_mismatch"));
            versionMessage1.setText(resourceBundle.getString("offline_app_version_msg") + JalvoviaDataProtector.decrypt(resourceBundle.getString("Application_version"), VERSION_KEY));
            // The database version is read from loginDto, so checkOfflineVersion must have filled
            // it before this dialog is built.
            versionMessage2.setText( resourceBundle.getString("offline_database_version_msg")+ JalvoviaDataProtector.decrypt(loginDto.getVersionId(), VERSION_KEY));
            versionMessage3.setText(resourceBundle.getString("offline_version_last_msg"));
            versionMessage.setFont(new Font(null, Font.PLAIN, 13));
            versionMessage1.setFont(new Font(null, Font.PLAIN, 13));
            versionMessage2.setFont(new Font(null, Font.PLAIN, 13));
            versionMessage3.setFont(new Font(null, Font.PLAIN, 13));
            versionMessage.setForeground(Color.black);
            versionMessage1.setForeground(Color.black);
            versionMessage2.setForeground(Color.black);
            versionMessage3.setForeground(Color.black);
            versionMessage.setBounds(100, 10, 400, 20);
            versionMessage1.setBounds(100, 23, 300, 23);
            versionMessage2.setBounds(100, 32, 300, 32);
            versionMessage3.setBounds(100, 50, 300, 41);
            messagePanel.add(versionMessage);
            messagePanel.add(versionMessage1);
            messagePanel.add(versionMessage2);
            messagePanel.add(versionMessage3);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // add button to close dialog box
        JButton confirmationButton = new JButton("Ok");
        confirmationButton.setForeground(Color.decode("#3a8de7"));
        confirmationButton.setBackground(Color.WHITE);
        confirmationButton.setBounds(230, 90, 70, 20);
        confirmationButton.setBackground(buttonBackGround);
        confirmationButton.setForeground(foreGround);
        confirmationButton.setBorder(buttonBorder);
        // Closing from the title bar also ends the process, so the user cannot skip past the
        // mismatch.
        versionControlDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                System.exit(0);

            }
        });
        messagePanel.add(confirmationButton);
        confirmationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                System.exit(0);
                versionControlDialog.setVisible(false);

            }
        });

    } //To check app version and db version equal

    /**
     * Compares application and database versions, loads installed-version details into loginDto,
     * and may show up to three modal alerts before the login form can be used. A missing database
     * function shows an alert whose Ok or close ends the process.
     */
    private static void enableLoginDialog(LoggedInUserDto loginDto, Login login) throws NumberFormatException //FOR ALERT MESSAGE WHILE ENTERING IN OFFILINE MODE
    {
        int appVersionMismatchStatus = 0;
        try {
            appVersionMismatchStatus = genericAppDBVersionComparisonBo.getOfflineVersionComparison(resourceBundle.getString("Application_version"));
        } catch (SQLException ex) {
            JalvoviaLogger.getInstance().log(JalvoviaLogger.ERROR, ex);
            dbFunctionMissingAlert(loginDto, login);
            versionControlDialog.setVisible(true);
        }
        // The installed version time and version id read below come from loginDto after this call.
        genericRegistrationBo.checkOfflineVersion(loginDto);

        int versionTimeInseconds = loginDto.getInstalledVersionTime();
        // A non-numeric value for Update_notification_time_hrs throws NumberFormatException, which
        // main reports as a plain message.
        int numberOfhrs = Integer.valueOf(resourceBundle.getString("Update_notification_time_hrs"));
        // A status of 0 opens the mismatch dialog; 0 is also what remains when the comparison
        // throws SQLException.
        if (appVersionMismatchStatus == 0) {
            loginDto.setVersionStatus(true);
            Login.appVersionControlAlert(loginDto, login);
            versionControlDialog.setVisible(true);
        }
        // Compares the bundle version string as stored with the version id from the database,
        // without decrypting either.
        if (resourceBundle.getString("Application_version").equals(loginDto.getVersionId())) {

            // The limit is 3600 seconds per hour; with Update_notification_time_hrs of 2 the limit
            // is 7200, so a versionTimeInseconds of 5000 shows the notice and 9000 does not.
            if (versionTimeInseconds <= (3600 * numberOfhrs)) {
                loginDto.setVersionStatus(true);
                versionControlAlert(loginDto, login);
                versionControlDialog.setVisible(true);
                login.setVisible(true);
            }

        }




        // Patch details are recorded only when neither alert set versionStatus to true.
        if (!loginDto.isVersionStatus()) {


            offlineDetailsBo.insertPatchDetails(OfflinePatchDetails.getUserDetails());
        }
        login.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

    }

    /**
     * Built on the first call only; later calls leave the existing dialog as it is and the caller
     * shows it. Yes hides it and sets the offline flag; No opens the connectivity URL in a browser
     * and exits.
     */
    public static void appOffileOnlineDialogBox(Login login) { //To prompt user if he wants to login in offline mode
        if (appConectivityDialog == null) {
            appConectivityDialog = new JDialog(login);
            appConectivityDialog.pack();
            appConectivityDialog.setModal(true);
            appConectivityDialog.setSize(600, 200);
            appConectivityDialog.setTitle("Connectivity alert");
            appConectivityDialog.setResizable(false);
            appConectivityDialog.setLocation(400, 300);
            messagePanel = new JPanel();
            messagePanel.setBackground(Color.WHITE);
            messagePanel.setLayout(null);
            messagePanel.setPreferredSize(new Dimension(520, 1000));
            appConectivityDialog.add(messagePanel);
            JLabel appConnectivityMessage = new JLabel();
            try {
                appConnectivityMessage.setText(resourceBundle.getString("app_offline_online_msg1"));
                appConnectivityMessage.setFont(new Font(null, Font.PLAIN, 12));
                appConnectivityMessage.setForeground(Color.black);
                appConnectivityMessage.setBounds(50, 10, 600, 80);
                messagePanel.add(appConnectivityMessage);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // add button to close dialog box
            JButton yesButton = new JButton("Yes");
            yesButton.setForeground(Color.decode("#3a8de7"));
            yesButton.setBackground(Color.WHITE);
            yesButton.setBounds(200, 120, 70, 20);
            yesButton.setBackground(buttonBackGround);
            yesButton.setForeground(foreGround);
            yesButton.setBorder(buttonBorder);
            // Setting DO_NOTHING_ON_CLOSE inside windowClosing takes effect before JDialog applies
            // its close operation for that event, so the title-bar close leaves the dialog open
            // and only Yes or No dismisses it.
            appConectivityDialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent we) {
                    appConectivityDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

                }
            });
            messagePanel.add(yesButton);

            yesButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    appConectivityDialog.setVisible(false);
                    isAppOnlineforceLogoutMode = true;

                }
            });
            //cancel button

            JButton noButton = new JButton("No");
            noButton.setForeground(Color.decode("#3a8de7"));
            noButton.setBackground(Color.WHITE);
            noButton.setBounds(300, 120, 70, 20);
            noButton.setBackground(buttonBackGround);
            noButton.setForeground(foreGround);
            noButton.setBorder(buttonBorder);
            messagePanel.add(noButton);

            // The process ends right after starting the browser, so the user continues in the
            // online application instead.
            noButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    openURLInBrowser(JalvoviaInternetWatcher.URL_TO_CHECK);
                    System.exit(0);
                    appConectivityDialog.setVisible(false);
                }
            });
        }

    }

    /**
     * Built on the first call and returned for the caller to show. Because it is built once, its
     * buttons keep acting on the nobutton and loginUserDto given on that first call; arguments of
     * later calls are not used.
     */
    public static JDialog appOffileOnlineHomeDialogBox(Login login, final JButton nobutton, final LoggedInUserDto loginUserDto, CCTNSAPP jalvoviaHome) { //To prompt user if he wants to login in offline mode
        if (appConectivityHomeDialog == null) {
            appConectivityHomeDialog = new JDialog(jalvoviaHome);
            appConectivityHomeDialog.pack();
            appConectivityHomeDialog.setModal(true);
            appConectivityHomeDialog.setSize(600, 150);
            appConectivityHomeDialog.setTitle("Connectivity alert");
            appConectivityHomeDialog.setResizable(false);
            appConectivityHomeDialog.setLocation(400, 300);
            messagePanel = new JPanel();
            messagePanel.setBackground(Color.WHITE);
            messagePanel.setLayout(null);
            messagePanel.setPreferredSize(new Dimension(520, 520));
            appConectivityHomeDialog.add(messagePanel);
            JLabel appConnectivityMessage = new JLabel();
            if (appConnectivityMessage.isForegroundSet()) {
                appConnectivityMessage.setForeground(null);
            }
            try {
                appConnectivityMessage.setText(resourceBundle.getString("app_offline_online_msg2"));
                appConnectivityMessage.setFont(new Font(null, Font.PLAIN, 12));
                appConnectivityMessage.setForeground(Color.black);
                appConnectivityMessage.setBounds(50, 10, 800, 80);
                messagePanel.add(appConnectivityMessage);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // add button to close dialog box
            JButton yesButton = new JButton("Yes");
            yesButton.setForeground(Color.decode("#3a8de7"));
            yesButton.setBackground(Color.WHITE);
            yesButton.setBounds(200, 100, 70, 20);
            yesButton.setBackground(buttonBackGround);
            yesButton.setForeground(foreGround);
            yesButton.setBorder(buttonBorder);
            appConectivityHomeDialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent we) {
                    appConectivityHomeDialog.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

                }
            });
            messagePanel.add(yesButton);

            // Besides the static flag, marks the given DTO for offline mode and for connectivity
            // found after login.
            yesButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    appConectivityHomeDialog.setVisible(false);
                    isAppOnlineHomeforceLogoutMode = true;
                    loginUserDto.setIsAppOnlineHomeforceLogoutMode(true);
                    loginUserDto.setConnectivityAfterLogin(true);

                }
            });
            //cancel button

            JButton noButton = new JButton("No");
            noButton.setForeground(Color.decode("#3a8de7"));
            noButton.setBackground(Color.WHITE);
            noButton.setBounds(300, 100, 70, 20);
            noButton.setBackground(buttonBackGround);
            noButton.setForeground(foreGround);
            noButton.setBorder(buttonBorder);
            messagePanel.add(noButton);

            noButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // log out through the caller's button before exiting
                    nobutton.doClick();
                    openURLInBrowser(JalvoviaInternetWatcher.URL_TO_CHECK);
                    System.exit(0);
                    appConectivityHomeDialog.setVisible(false);
                }
            });
        }
        return appConectivityHomeDialog;

    }

    /**
     * Built when the version comparison throws SQLException; its Ok button and the window close
     * both end the process, so the login form is never reached.
     */
    public static void dbFunctionMissingAlert(LoggedInUserDto loginDto, Login login) {
        versionControlDialog = new JDialog(login);
        versionControlDialog.pack();
        versionControlDialog.setModal(true);
        versionControlDialog.setSize(500, 150);
        versionControlDialog.setTitle("DB Control Alert");
        versionControlDialog.setResizable(false);
        versionControlDialog.setLocation(400, 300);
        messagePanel = new JPanel();
        messagePanel.setBackground(Color.WHITE);
        messagePanel.setLayout(null);
        messagePanel.setPreferredSize(new Dimension(520, 520));
        versionControlDialog.add(messagePanel);
        JLabel versionMessage = new JLabel();
        try {
            versionMessage.setText(resourceBundle.getString("offline_databasefunction_missing_msg"));
            versionMessage.setFont(new Font(null, Font.PLAIN, 12));
            versionMessage.setForeground(Color.black);
            versionMessage.setBounds(50, 10, 800, 80);
            messagePanel.add(versionMessage);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // add button to close dialog box
        JButton confirmationButton = new JButton("Ok");
        confirmationButton.setForeground(Color.decode("#3a8de7"));
        confirmationButton.setBackground(Color.WHITE);
        confirmationButton.setBounds(200, 100, 70, 20);
        confirmationButton.setBackground(buttonBackGround);
        confirmationButton.setForeground(foreGround);
        confirmationButton.setBorder(buttonBorder);
        messagePanel.add(confirmationButton);
        versionControlDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                System.exit(0);

            }
        });

        confirmationButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                versionControlDialog.setVisible(false);
                System.exit(0);

            }
        });

    }
}
