/*
 * Tests the Login window and the main window: each test either logs in through Gui.login as a
 * seeded user or starts the Login window and drives it, then checks the last message,
 * CCTNSAPP.getInstance and rows of t_user_logins. The password test changes IO1's stored password;
 * the AfterEach method writes the seeded value back after every test, so later IO1 logins work in
 * any order. One test starts a second JVM running Login and reads its output for the
 * single-instance message. Another points JalvoviaInternetWatcher.URL_TO_CHECK at a local HTTP
 * server and restores it in a finally block.
 */
package org.jalvovia.cas.state.offline.view.fir;

import static org.jalvovia.cas.state.offline.Gui.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.common.util.JalvoviaInternetWatcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** The start: Login window, its checks and password windows, the main window, logout. */
class LoginTest {

	/**
	 * Both password paths must end with this exact text.
	 */
	private static final String CHANGED = "Password changed successfully.Please change your password in online application.";

	/** Puts back the seeded password of IO1 (Io@12345), which the password test changes; later tests log in as IO1. */
	@AfterEach
	void restoreSeededPassword() {
		// The stored value is written directly, so the reset holds whether or not the password
		// test got as far as changing it.
		Gui.update("UPDATE t_user_info SET LOGIN_PASSWORD = 'XB0OUFLCGQGQN4U0VSPODU2LA3NNNSYSJAOUZLHOEWSLKZF8B7PQANM7SAICQHOA0TNPY27MQNOR0USNULF1JQ==' "
				+ "WHERE LOGIN_ID = 'IO1'");
	}

	@Test
	void seededUserOpensMainWindowWithMenuStationAndName() {
		CCTNSAPP app = Gui.login("SHO1", "Sho@1234");
		assertNotNull(app);
		List<String> menus = new ArrayList<>();
		// Menu texts are collected so a failure prints the whole bar.
		for (int i = 0; i < app.getJMenuBar().getMenuCount(); i++) {
			menus.add(app.getJMenuBar().getMenu(i).getText());
		}
		assertTrue(menus.contains("Registration"), menus.toString());
		List<String> header = new ArrayList<>();
		// Every label in the content pane is gathered and searched as one string, so the station
		// and name may sit in any label.
		for (JLabel l : Gui.findAll(app.getContentPane(), JLabel.class, l -> true)) {
			header.add(l.getText());
		}
		assertTrue(header.toString().contains("Central Police Station"), header.toString());
		assertTrue(header.toString().contains("Ravi"), header.toString());
		// A successful login must leave exactly one active row, status 1, for the user.
		assertEquals(1, Gui.rows("SELECT * FROM t_user_logins WHERE LOGIN_ID='SHO1' AND LOGIN_STATUS=1").size());
	}

	@Test
	void wrongPasswordUnknownUserAndEmptyFieldsGiveTheirMessages() {
		Login login = Gui.startLoginWindow();
		// The two arrays run in parallel: entry i of tries must give message i, so {"SHO1", ""}
		// gives "Please enter the password.".
		String[][] tries = { { "SHO1", "wrong" }, { "NOBODY", "Sho@1234" }, { "", "" }, { "SHO1", "" }, { "", "Sho@1234" } };
		String[] expected = { "Invalid user name or password.", "Invalid user name or password.", "Please enter the user name and password.",
				"Please enter the password.", "Please enter the user name." };
		for (int i = 0; i < tries.length; i++) {
			String[] t = tries[i];
			// Each pass resets the language to English and clears the user name, since the window
			// keeps its values between tries.
			Gui.run(() -> {
				login.languageCombo.setSelectedItem("English");
				login.getLoginUserNameText().setText("");
				login.getLoginPasswordText().setText(t[1]);
			});
			Gui.typeKeys(login.getLoginUserNameText(), t[0]);
			Gui.click(login.loginButton);
			assertEquals(expected[i], Gui.lastMessage());
			// No try may create the main window.
			assertNull(CCTNSAPP.getInstance());
		}
	}

	@Test
	void forgottenAndChangedPasswordsWorkAtTheNextLogin() throws Exception {
		// IO1's rows in t_user_password are cleared first, so the result does not depend on what
		// earlier runs stored there.
		Gui.update("DELETE FROM t_user_password WHERE LOGIN_ID='IO1'");
		Login login = Gui.startLoginWindow();
		// forgotten password: user id, then the security answers and a new password
		JButton forgot = Gui.field(login, "loginForgetPasswordLinkButton");
		Gui.click(forgot);
		JTextField userId = Gui.field(login, "userIdText");
		Gui.type(userId, "IO1");
		Gui.click(Gui.field(login, "userPasswordWindowResetPasswordButton"));
		Gui.type(Gui.field(login, "forgetPasswordWindowSAnswer1Text"), "Agra");
		Gui.type(Gui.field(login, "forgetPasswordWindowSAnswer2Text"), "Moti");
		Gui.type(Gui.<JPasswordField>field(login, "changePasswordWindowNewPasswordText"), "Fresh@123");
		Gui.type(Gui.<JPasswordField>field(login, "changePasswordWindowConfirmPasswordText"), "Fresh@123");
		Gui.click(Gui.field(login, "forgetPasswordWindowResetPasswordButton"));
		assertEquals(CHANGED, Gui.lastMessage());
		assertEquals("IO1", Gui.login("IO1", "Fresh@123").getLoggedInUserDto().getUserName());

		// change password: old password, new one; a reused one is refused
		login = Gui.startLoginWindow();
		JButton change = Gui.field(login, "loginChangePasswordLinkButton");
		// The click is posted to the event thread so the test thread is not held while the dialog
		// opens; the two waits poll until it exists and then until it shows.
		SwingUtilities.invokeLater(change::doClick);
		JDialog dialog = waitFor(() -> Gui.<JDialog>field(Gui.startLoginWindow(), "loginChangePasswordWindow"));
		// An effectively final copy for the lambdas below, since login was reassigned.
		Login l = login;
		waitFor(() -> dialog.isShowing() ? dialog : null);
		Gui.type(Gui.field(l, "userIdText"), "IO1");
		Gui.type(Gui.<JPasswordField>field(l, "changePasswordWindowOldPasswordText"), "Fresh@123");
		// the Reset button stands in the dialog, and an empty new password is refused
		assertTrue(Gui.<JButton>field(l, "changePasswordWindowForgetPasswordButton").isShowing());
		Gui.click(Gui.field(l, "changePasswordWindowForgetPasswordButton"));
		assertEquals("Please enter New Password", Gui.lastMessage());
		Gui.type(Gui.<JPasswordField>field(l, "changePasswordWindowNewPasswordText"), "Fresh@123");
		Gui.type(Gui.<JPasswordField>field(l, "changePasswordWindowConfirmPasswordText"), "Fresh@123");
		Gui.click(Gui.field(l, "changePasswordWindowForgetPasswordButton"));
		// The new password equals the current one, so the reuse check refuses it.
		assertEquals("Please check New password should not be same last five password", Gui.lastMessage());
		Gui.type(Gui.<JPasswordField>field(l, "changePasswordWindowNewPasswordText"), "Second@123");
		Gui.type(Gui.<JPasswordField>field(l, "changePasswordWindowConfirmPasswordText"), "Second@123");
		Gui.click(Gui.field(l, "changePasswordWindowForgetPasswordButton"));
		assertEquals(CHANGED, Gui.lastMessage());
		// the Login window takes the user name typed again
		Gui.run(() -> l.getLoginUserNameText().setText(""));
		Gui.typeKeys(l.getLoginUserNameText(), "IO1");
		assertEquals("IO1", l.getLoginUserNameText().getText());
		assertEquals("IO1", Gui.login("IO1", "Second@123").getLoggedInUserDto().getUserName());
	}

	@Test
	void hindiChosenInLoginWindowUsesHindiBundlesAndNames() {
		Login login = Gui.startLoginWindow();
		Gui.run(() -> {
			login.languageCombo.setSelectedItem("Hindi");
			login.getLoginUserNameText().setText("SHO1");
			login.getLoginPasswordText().setText("Sho@1234");
		});
		Gui.click(login.loginButton);
		CCTNSAPP app = CCTNSAPP.getInstance();
		// Choosing Hindi must set the language of the user's locale and its language id, not only
		// the screen texts.
		assertEquals("hi", CCTNSAPP.getLoggedInUserDto().getLocale().getLanguage());
		assertEquals(6, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		assertEquals("केंद्रीय पुलिस थाना", CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
		JMenu logoutMenu = app.getJMenuBar().getMenu(app.getJMenuBar().getMenuCount() - 1);
		assertEquals("hi", Gui.<ResourceBundle>field(app, "menuResourceBundle").getLocale().getLanguage());
		// The last menu is read by position; its caption stays Logout while the menu bundle is in
		// Hindi.
		assertEquals("Logout", logoutMenu.getText());
		Gui.startLoginWindow();
	}

	@Test
	void logoutAndForcedLogoutGoBackToLoginWindow() {
		CCTNSAPP app = Gui.login("SHO1", "Sho@1234");
		// Logout must dispose the main window, show the Login window again and clear the active
		// login row.
		Gui.run(app::logout);
		assertFalse(app.isDisplayable());
		assertTrue(Login.getLoginInstance().isShowing());
		assertEquals(0, Gui.rows("SELECT * FROM t_user_logins WHERE LOGIN_ID='SHO1' AND LOGIN_STATUS=1").size());

		// the session closed from elsewhere: the next check of the window ends it
		CCTNSAPP again = Gui.login("SHO1", "Sho@1234");
		// Setting the status to 0 in the database plays a session closed elsewhere;
		// forceLogoutUser then has to close the window.
		Gui.update("UPDATE t_user_logins SET LOGIN_STATUS=0 WHERE LOGIN_ID='SHO1'");
		Gui.run(again::forceLogoutUser);
		assertFalse(again.isDisplayable());
		assertTrue(Login.getLoginInstance().isShowing());
	}

	@Test
	void secondStartWhileOneRunsGetsTheLockMessage() throws Exception {
		Gui.startLoginWindow();
		// The second process runs the same JVM binary with the same class path and temporary
		// directory as this one.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process second = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				"-Djava.io.tmpdir=" + System.getProperty("java.io.tmpdir"),
				"--add-exports=java.desktop/com.sun.java.swing.plaf.motif=ALL-UNNAMED",
				"--add-exports=java.base/sun.net.www.protocol.http=ALL-UNNAMED", Login.class.getName())
				.redirectErrorStream(true).start();
		try (BufferedReader out = new BufferedReader(new InputStreamReader(second.getInputStream(), StandardCharsets.UTF_8))) {
			String line;
			boolean locked = false;
			StringBuilder seen = new StringBuilder();
			// Merged output is read until the message appears or the stream ends; at the end of
			// the stream the assertion fails and prints all lines seen.
			while (!locked && (line = out.readLine()) != null) {
				seen.append(line).append('\n');
				locked = line.contains("Application already running");
			}
			assertTrue(locked, seen.toString());
		} finally {
			// The second process is stopped whether or not the message came, with up to ten
			// seconds allowed for it to exit.
			second.destroy();
			second.waitFor(10, TimeUnit.SECONDS);
		}
	}

	@Test
	void connectivityCheckFollowsTheSettingAndPromptsWhenOnline() throws Exception {
		Login login = Gui.startLoginWindow();
		// With the configured address not answering, the check must report no connection before
		// the server starts.
		assertFalse(JalvoviaInternetWatcher.isConnectionPresent(true), "nothing answers at the setting's address");
		// Port 0 takes a free port; the declared body length of 2 matches the two bytes written.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/online", ex -> {
			ex.sendResponseHeaders(200, 2);
			ex.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
			ex.close();
		});
		server.start();
		// The configured address is kept so the finally block can put it back.
		String setting = JalvoviaInternetWatcher.URL_TO_CHECK;
		try {
			JalvoviaInternetWatcher.URL_TO_CHECK = "http://127.0.0.1:" + server.getAddress().getPort() + "/online";
			assertTrue(JalvoviaInternetWatcher.isConnectionPresent(true));
			// as Login.main does when the station is online
			SwingUtilities.invokeLater(() -> {
				// The dialog is shown as Login.main would, posted with invokeLater so the test
				// thread can keep waiting even if showing it blocks.
				Login.appOffileOnlineDialogBox(login);
				try {
					// The dialog is held in a private static field, read by reflection after
					// appOffileOnlineDialogBox has filled it.
					java.lang.reflect.Field f = Login.class.getDeclaredField("appConectivityDialog");
					f.setAccessible(true);
					((JDialog) f.get(null)).setVisible(true);
				} catch (ReflectiveOperationException ex) {
					throw new IllegalStateException(ex);
				}
			});
			JDialog prompt = waitFor(() -> {
				// The prompt is found among all windows by its title, and only once it is showing.
				for (java.awt.Window w : java.awt.Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && "Connectivity alert".equals(((JDialog) w).getTitle())) {
						return (JDialog) w;
					}
				}
				return null;
			});
			assertEquals("The station is online. Do you want to continue working offline?",
					Gui.find(prompt.getContentPane(), JLabel.class, l -> !String.valueOf(l.getText()).isEmpty()).getText());
			Gui.click(Gui.button(prompt.getContentPane(), "Yes"));
			assertFalse(prompt.isShowing());
		} finally {
			JalvoviaInternetWatcher.URL_TO_CHECK = setting;
			// The check is run again against the restored address, so its result is not left from
			// the local server.
			JalvoviaInternetWatcher.isConnectionPresent(true);
			server.stop(0);
		}
	}
}
