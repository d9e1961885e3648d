package org.jalvovia.cas.state.offline;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.common.util.JalvoviaDataProtector;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.Login;

/**
 * Drives the program's real windows in tests: starts it once through Login.main, logs in through
 * the Login window, opens screens through the main window's menu methods, answers the option
 * panes the screens show (recording their messages) and reads rows back from the database.
 */
public final class Gui {

	/** Messages of the option panes answered so far, oldest first. */
	public static final List<String> MESSAGES = new CopyOnWriteArrayList<>();

	/** Text of the button to press in the next option panes; null presses the first one. */
	public static volatile String answer;

	private static boolean started;

	static {
		Thread watcher = new Thread(Gui::answerDialogs, "option-pane answerer");
		watcher.setDaemon(true);
		watcher.start();
	}

	private Gui() {
	}

	private static void answerDialogs() {
		while (true) {
			try {
				Thread.sleep(100);
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JOptionPane pane = find((JDialog) window, JOptionPane.class, p -> true);
						if (pane != null && pane.getClientProperty("answered") == null) {
							pane.putClientProperty("answered", Boolean.TRUE);
							MESSAGES.add(String.valueOf(pane.getMessage()));
							List<JButton> buttons = findAll(pane, JButton.class, b -> true);
							JButton press = buttons.isEmpty() ? null : buttons.get(0);
							for (JButton b : buttons) {
								if (b.getText() != null && b.getText().equals(answer)) {
									press = b;
								}
							}
							if (press != null) {
								SwingUtilities.invokeLater(press::doClick);
							} else {
								SwingUtilities.invokeLater(window::dispose);
							}
						}
					}
				}
			} catch (InterruptedException ex) {
				return;
			} catch (RuntimeException ex) {
				// a window closed while it was read; look again at the next turn
			}
		}
	}

	/** Starts the program as a user does (once a JVM), then logs in as the user given. */
	public static CCTNSAPP login(String user, String password) {
		Login login = startLoginWindow();
		run(() -> {
			login.languageCombo.setSelectedItem("English");
			login.getLoginUserNameText().setText(user);
			login.getLoginPasswordText().setText(password);
		});
		click(login.loginButton);
		if (CCTNSAPP.getInstance() == null) {
			throw new IllegalStateException("login of " + user + " refused: " + MESSAGES);
		}
		return CCTNSAPP.getInstance();
	}

	/** The Login window, after logging out of the main window if one is open. */
	public static Login startLoginWindow() {
		if (!started) {
			started = true;
			run(() -> {
				try {
					Login.main(new String[0]);
				} catch (ReflectiveOperationException ex) {
					throw new IllegalStateException(ex);
				}
			});
		}
		if (CCTNSAPP.getInstance() != null) {
			run(() -> CCTNSAPP.getInstance().logout());
		}
		return Login.getLoginInstance();
	}

	/** The main window of SHO1, logging in when no one is. */
	public static CCTNSAPP session() {
		if (CCTNSAPP.getInstance() == null || !"SHO1".equals(CCTNSAPP.getLoggedInUserDto().getUserName())) {
			login("SHO1", "Sho@1234");
		}
		return CCTNSAPP.getInstance();
	}

	/** Opens a screen the way its menu item does, and returns the screen then open. */
	@SuppressWarnings("unchecked")
	public static <T extends JInternalFrame> T openMenu(String targetUrl) {
		CCTNSAPP app = session();
		run(() -> app.openMenu(targetUrl));
		return (T) call(() -> app.getDesktop().getSelectedFrame() != null ? app.getDesktop().getSelectedFrame()
				: app.getDesktop().getAllFrames()[0]);
	}

	public static void run(Runnable r) {
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception ex) {
			throw new IllegalStateException(ex.getCause() != null ? ex.getCause() : ex);
		}
	}

	public static <T> T call(Callable<T> c) {
		AtomicReference<T> result = new AtomicReference<>();
		run(() -> {
			try {
				result.set(c.call());
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
		return result.get();
	}

	/** Presses a button as the user does; returns once its handlers (and their dialogs) are done. */
	public static void click(AbstractButton button) {
		run(button::doClick);
	}

	public static void type(JTextComponent field, String text) {
		run(() -> field.setText(text));
	}

	/** Selects the first item whose text is the one given. */
	public static void select(JComboBox<?> combo, String text) {
		run(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) {
				if (String.valueOf(combo.getItemAt(i)).equals(text)) {
					combo.setSelectedIndex(i);
					return;
				}
			}
			throw new IllegalArgumentException("no item " + text + " in " + combo);
		});
	}

	/** Selects the item at the index given (0 is mostly the "select" entry). */
	public static void select(JComboBox<?> combo, int index) {
		run(() -> combo.setSelectedIndex(index));
	}

	/** A field of a screen, by name, wherever it is declared in the class chain. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException ex) {
				// look in the superclass
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		}
		throw new IllegalArgumentException("no field " + name + " in " + owner.getClass());
	}

	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		List<T> all = findAll(root, type, test);
		return all.isEmpty() ? null : all.get(0);
	}

	public static <T extends Component> List<T> findAll(Container root, Class<T> type, Predicate<T> test) {
		List<T> out = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && test.test(type.cast(c))) {
				out.add(type.cast(c));
			}
			if (c instanceof Container) {
				out.addAll(findAll((Container) c, type, test));
			}
		}
		return out;
	}

	/** The button of a screen with the text given. */
	public static JButton button(Container root, String text) {
		JButton b = find(root, JButton.class, x -> text.equals(x.getText()));
		if (b == null) {
			throw new IllegalArgumentException("no button " + text);
		}
		return b;
	}

	public static String lastMessage() {
		return MESSAGES.isEmpty() ? null : MESSAGES.get(MESSAGES.size() - 1);
	}

	/**
	 * Ends the transaction the program's own connection stands in (it runs with auto-commit off),
	 * so that it and the test see each other's rows.
	 */
	public static void commitProgram() {
		try {
			Connection con = org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao.getConnection();
			if (!con.getAutoCommit()) {
				con.commit();
			}
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** Rows of a query against the program's database, each a map of column label to value. */
	public static List<Map<String, Object>> rows(String sql, Object... params) {
		commitProgram();
		try (Connection con = connect(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			List<Map<String, Object>> out = new ArrayList<>();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Map<String, Object> row = new LinkedHashMap<>();
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						row.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), rs.getObject(i));
					}
					out.add(row);
				}
			}
			return out;
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** Runs an insert, update or delete against the program's database. */
	public static int update(String sql, Object... params) {
		try (Connection con = connect(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			int count = ps.executeUpdate();
			commitProgram();
			return count;
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	private static Connection connect() throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream("database.properties")) {
			p.load(in);
		}
		String key = "SALT_PLACEHOLDER";
		return DriverManager.getConnection(p.getProperty("db.url"),
				JalvoviaDataProtector.decrypt(p.getProperty("db.user"), key),
				JalvoviaDataProtector.decrypt(p.getProperty("db.password"), key));
	}
}
