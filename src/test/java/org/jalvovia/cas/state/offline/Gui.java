package org.jalvovia.cas.state.offline;

import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jalvovia.cas.state.offline.common.util.JalvoviaDataProtector;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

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
							// read before the message is recorded: a test may change the answer once it sees the message
							String given = answer;
							MESSAGES.add(String.valueOf(pane.getMessage()));
							List<JButton> buttons = findAll(pane, JButton.class, b -> true);
							JButton press = buttons.isEmpty() ? null : buttons.get(0);
							for (JButton b : buttons) {
								if (b.getText() != null && b.getText().equals(given)) {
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

	/**
	 * Types the text as a keyboard does: a key pressed, typed and released event for each
	 * character, so that the key filters of the field refuse what they don't allow.
	 */
	public static void typeKeys(JTextComponent field, String text) {
		// handed to the field the way the focus manager hands a key to the focused component (a
		// window without the display's focus would hold the keys back)
		KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		run(() -> {
			for (char c : text.toCharArray()) {
				int code = KeyEvent.getExtendedKeyCodeForChar(c);
				long when = System.currentTimeMillis();
				focus.redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_PRESSED, when, 0, code, c));
				focus.redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_TYPED, when, 0, KeyEvent.VK_UNDEFINED, c));
				focus.redispatchEvent(field, new KeyEvent(field, KeyEvent.KEY_RELEASED, when, 0, code, c));
			}
		});
	}

	/** Brings the tabs that hold the component forward, as a user clicks them before typing there. */
	public static void showTabOf(Component component) {
		run(() -> {
			for (Component tab = component; tab.getParent() != null; tab = tab.getParent()) {
				if (tab.getParent() instanceof JTabbedPane) {
					((JTabbedPane) tab.getParent()).setSelectedComponent(tab);
				}
			}
		});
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
		// on the event thread, where the program opens and drops its connection
		run(() -> {
			try {
				Connection con = org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao.getConnection();
				if (con != null && !con.getAutoCommit()) {
					con.commit();
				}
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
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

	/**
	 * Loads an SQL file of the project into the program's database with the mariadb client, as the README does,
	 * then ends the program's transaction, as logging out and in again does, so that the program sees the rows.
	 */
	public static void loadSql(String file) {
		try {
			Process p = new ProcessBuilder("mariadb", "--socket=.db/mysqld.sock", "-uroot", "jalvovia_offline_db_sync_proc")
					.redirectInput(new java.io.File(file)).redirectErrorStream(true).start();
			String out = new String(p.getInputStream().readAllBytes());
			assertTrue(p.waitFor() == 0, out);
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
		commitProgram();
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

	// ---------------------------------------------------------------- helpers the test classes share

	/** Sets {@link #answer} back to null after each test, so that option panes get their first button pressed again. */
	public static final class AnswerFirstButtonAgain implements AfterEachCallback {
		@Override
		public void afterEach(ExtensionContext context) {
			answer = null;
		}
	}

	/** Waits until the probe gives a value (not null) and returns it. */
	public static <T> T waitFor(Callable<T> probe) {
		try {
			for (int i = 0; i < 200; i++) {
				T value = probe.call();
				if (value != null) {
					return value;
				}
				Thread.sleep(100);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
		throw new AssertionError("not shown " + MESSAGES);
	}

	/** Waits until a window of the type given is showing and returns it. */
	public static <T extends Window> T waitFor(Class<T> type) {
		for (int i = 0; i < 300; i++) {
			T found = window(type);
			if (found != null) {
				return found;
			}
			pause(100);
		}
		throw new AssertionError("no window " + type.getSimpleName() + " " + MESSAGES);
	}

	/** The showing window of the type given, or null. */
	public static <T extends Window> T window(Class<T> type) {
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				return type.cast(w);
			}
		}
		return null;
	}

	/** Presses a calendar button and picks today in the calendar it opens. */
	public static void pickToday(AbstractButton calendarButton) {
		SwingUtilities.invokeLater(calendarButton::doClick);
		DatePickerCalendar calendar = waitFor(DatePickerCalendar.class);
		String day = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
		click(find(calendar.getContentPane(), JButton.class, b -> day.equals(b.getText())));
		waitClosed(calendar);
	}

	/** Waits until the window given is closed (30 s at most), then until the events it left are done. */
	public static void waitClosed(Window dialog) {
		long end = System.currentTimeMillis() + 30000;
		while (call(dialog::isShowing)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("dialog still open: " + MESSAGES);
			}
			pause(200);
		}
		run(() -> {
		});
	}

	public static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	/** The screen of the type given open on the desktop (waiting 10 s at most for it). */
	public static <T extends JInternalFrame> T frame(Class<T> type) {
		for (int i = 0; i < 100; i++) {
			T found = call(() -> {
				for (JInternalFrame f : CCTNSAPP.getInstance().getDesktop().getAllFrames()) {
					if (type.isInstance(f) && f.isVisible()) {
						return type.cast(f);
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			pause(100);
		}
		throw new AssertionError(type.getSimpleName() + " not open " + MESSAGES);
	}

	/** Opens a screen the way its menu item does, logged in as the investigating officer IO1. */
	@SuppressWarnings("unchecked")
	public static <T extends JInternalFrame> T openAsIo(String url) {
		CCTNSAPP app = CCTNSAPP.getInstance() != null && "IO1".equals(CCTNSAPP.getLoggedInUserDto().getUserName()) ? CCTNSAPP.getInstance()
				: login("IO1", "Io@12345");
		run(() -> app.openMenu(url));
		return (T) call(() -> app.getDesktop().getSelectedFrame() != null ? app.getDesktop().getSelectedFrame() : app.getDesktop().getAllFrames()[0]);
	}

	/** Presses a button later on the event thread (for buttons that open modal windows). */
	public static void clickLater(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Presses a button that opens a dialog (not an option pane) and returns the dialog. */
	public static JDialog openDialog(AbstractButton button) {
		return openDialog(button.getText(), button::doClick);
	}

	/** Presses the button of a table cell (as clickLink) that opens a dialog, and returns the dialog. */
	public static JDialog openDialog(JTable table, int row, int column) {
		return openDialog("cell " + row + ", " + column, () -> cellButton(table, row, column).doClick());
	}

	private static JDialog openDialog(String what, Runnable press) {
		List<Window> before = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				before.add(w);
			}
		}
		SwingUtilities.invokeLater(press);
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			JDialog found = call(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && !before.contains(w)
							&& find((JDialog) w, JOptionPane.class, p -> true) == null) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			pause(200);
		}
		throw new AssertionError("no dialog opened by " + what + " " + MESSAGES);
	}

	/** Selects the first item whose text contains the text given. */
	public static void selectContaining(JComboBox<?> combo, String text) {
		run(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) {
				if (String.valueOf(combo.getItemAt(i)).contains(text)) {
					combo.setSelectedIndex(i);
					return;
				}
			}
			throw new IllegalArgumentException("no item with " + text);
		});
	}

	/** The text of the first item that contains the text given. */
	public static String itemContaining(JComboBox<?> combo, String text) {
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (String.valueOf(combo.getItemAt(i)).contains(text)) {
				return String.valueOf(combo.getItemAt(i));
			}
		}
		throw new AssertionError("no item " + text);
	}

	/** Selects an item of a combo box named in the owner. */
	public static void select(Object owner, String combo, String item) {
		select((JComboBox<?>) field(owner, combo), item);
	}

	public static void select(Object owner, String combo, int index) {
		select((JComboBox<?>) field(owner, combo), index);
	}

	/** A text field of an array of them named in the owner. */
	public static JTextField text(Object owner, String array, int i) {
		JTextField[] a = field(owner, array);
		return a[i];
	}

	/** The texts of the labels, text fields and text areas of a screen. */
	public static List<String> texts(JInternalFrame screen) {
		List<String> out = new ArrayList<>();
		run(() -> {
			for (JLabel l : findAll(screen.getContentPane(), JLabel.class, l -> l.getText() != null)) {
				out.add(l.getText().trim());
			}
			for (JTextField t : findAll(screen.getContentPane(), JTextField.class, t -> true)) {
				out.add(t.getText().trim());
			}
			for (JTextArea t : findAll(screen.getContentPane(), JTextArea.class, t -> true)) {
				out.add(t.getText().trim());
			}
		});
		return out;
	}

	/** The showing combo boxes of a window, top to bottom. */
	@SuppressWarnings("rawtypes")
	public static List<JComboBox> topCombos(Container dialog) {
		return call(() -> {
			List<JComboBox> combos = findAll(dialog, JComboBox.class, c -> c.isShowing());
			combos.sort((a, b) -> Integer.compare(a.getLocationOnScreen().y, b.getLocationOnScreen().y));
			return combos;
		});
	}

	/** The row of a table whose column shows the value given (blanks around it aside), or -1. */
	public static int rowOf(JTable table, int column, String value) {
		return call(() -> {
			for (int r = 0; r < table.getRowCount(); r++) {
				if (value.equals(String.valueOf(table.getValueAt(r, column)).trim())) {
					return r;
				}
			}
			return -1;
		});
	}

	/** The row of a table whose second column shows the value given, or -1. */
	public static int rowOf(JTable table, String value) {
		return rowOf(table, 1, value);
	}

	/** Clicks the row of a table whose second column shows the value given, as the mouse does. */
	public static void clickRow(JTable table, String value) {
		int row = rowOf(table, value);
		assertTrue(row >= 0, value + " not listed");
		run(() -> {
			table.setRowSelectionInterval(row, row);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
	}

	/** Clicks a table cell as the mouse does (selection, then the table's mouse listeners). */
	public static void clickCell(JTable table, int row, int column) {
		run(() -> {
			table.changeSelection(row, column, false, false);
			Rectangle r = table.getCellRect(row, column, true);
			MouseEvent click = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false);
			for (MouseListener l : table.getMouseListeners()) {
				l.mouseClicked(click);
			}
		});
	}

	/** Presses the link button of a cell, as a click on it does. */
	public static void clickLink(JTable table, int row, int column) {
		assertTrue(row >= 0, "row not listed");
		run(() -> cellButton(table, row, column).doClick());
	}

	/**
	 * Selects a cell and starts its editor, whose button it returns; a caller presses it in the same
	 * event-thread step, or a focus change in between (the tables end editing on focus loss) would
	 * leave the button without an editing row.
	 */
	private static AbstractButton cellButton(JTable table, int row, int column) {
		table.changeSelection(row, column, false, false);
		table.editCellAt(row, column);
		return (AbstractButton) table.getEditorComponent();
	}

	/** Presses the link button of the table row whose column holds the text given. */
	public static void clickLink(JTable table, int column, String text) {
		clickLink(table, rowOf(table, column, text), column);
	}

	/** Presses the link in the second column of the row that shows the value given there. */
	public static void clickLink(JTable table, String value) {
		int row = rowOf(table, value);
		assertTrue(row >= 0, value + " not listed");
		clickLink(table, row, 1);
	}

	/** The showing report viewer whose title ends with the number given, or null. */
	public static JasperViewer reportOf(String number) {
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isShowing() && ((JasperViewer) w).getTitle().endsWith(" - " + number)) {
				return (JasperViewer) w;
			}
		}
		return null;
	}

	/** Waits (60 s at most) for the showing report viewer with the title given. */
	public static JasperViewer viewer(String title) {
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			JasperViewer found = call(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JasperViewer && w.isShowing() && title.equals(((JasperViewer) w).getTitle())) {
						return (JasperViewer) w;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			pause(200);
		}
		throw new AssertionError("no report " + title + " " + MESSAGES);
	}

	/** Waits (10 s at most) for the showing frame with the title given. */
	public static Window waitForViewer(String title) {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof Frame && w.isShowing() && title.equals(((Frame) w).getTitle())) {
					return w;
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
				throw new AssertionError(ex);
			}
		}
		throw new AssertionError("no report " + title);
	}

	/** The texts a report viewer shows, one a line. */
	public static String reportText(JasperViewer viewer) {
		JRViewer panel = find(viewer.getContentPane(), JRViewer.class, v -> true);
		JasperPrint print = Gui.<JRViewerController>field(panel, "viewerContext").getJasperPrint();
		StringBuilder text = new StringBuilder();
		for (JRPrintPage page : print.getPages()) {
			for (JRPrintElement e : page.getElements()) {
				if (e instanceof JRPrintText) {
					text.append(((JRPrintText) e).getFullText()).append('\n');
				}
			}
		}
		return text.toString();
	}

	/**
	 * The text a report viewer shows beside the label given: the nearest text to its right on the
	 * same line of the page, or null when none stands there.
	 */
	public static String reportValue(JasperViewer viewer, String label) {
		JRViewer panel = find(viewer.getContentPane(), JRViewer.class, v -> true);
		JasperPrint print = Gui.<JRViewerController>field(panel, "viewerContext").getJasperPrint();
		for (JRPrintPage page : print.getPages()) {
			for (JRPrintElement l : page.getElements()) {
				if (l instanceof JRPrintText && label.equals(((JRPrintText) l).getFullText().trim())) {
					JRPrintText beside = null;
					for (JRPrintElement e : page.getElements()) {
						if (e instanceof JRPrintText && e.getY() == l.getY() && e.getX() > l.getX() && (beside == null || e.getX() < beside.getX())) {
							beside = (JRPrintText) e;
						}
					}
					return beside == null ? null : beside.getFullText().trim();
				}
			}
		}
		throw new AssertionError("no label " + label + " in " + reportText(viewer));
	}

	/** A text printed on a report page, at its place on the page. */
	record PrintedText(int x, int y, String text) {}

	/** The texts of the elements given, those in frames (e.g. a list's rows) too, placed on the page. */
	static List<PrintedText> printedTexts(List<JRPrintElement> elements, int x, int y, List<PrintedText> out) {
		for (JRPrintElement e : elements) {
			if (e instanceof JRPrintText) {
				out.add(new PrintedText(x + e.getX(), y + e.getY(), ((JRPrintText) e).getFullText()));
			} else if (e instanceof JRPrintFrame) {
				printedTexts(((JRPrintFrame) e).getElements(), x + e.getX(), y + e.getY(), out);
			}
		}
		return out;
	}

	/** The texts a report viewer shows under the column heading given, top to bottom. */
	public static List<String> reportColumn(JasperViewer viewer, String heading) {
		JRViewer panel = find(viewer.getContentPane(), JRViewer.class, v -> true);
		List<String> column = new ArrayList<>();
		for (JRPrintPage page : Gui.<JRViewerController>field(panel, "viewerContext").getJasperPrint().getPages()) {
			List<PrintedText> texts = printedTexts(page.getElements(), 0, 0, new ArrayList<>());
			PrintedText head = texts.stream().filter(t -> heading.equals(t.text())).findFirst().orElse(null);
			texts.stream().filter(t -> head != null && t.x() == head.x() && t.y() > head.y())
					.sorted((a, b) -> Integer.compare(a.y(), b.y())).forEach(t -> column.add(t.text()));
		}
		return column;
	}

	/** The last four characters of a number (its serial). */
	public static String last4(String number) {
		return number.substring(number.length() - 4);
	}

	/** The four characters before the last four of a number (its year). */
	public static String year(String number) {
		return number.substring(number.length() - 8, number.length() - 4);
	}

	/** A name of letters that differs from one call to the next. */
	public static String name(String prefix) {
		return prefix + Long.toString(System.nanoTime() % 100000000L, 36).replaceAll("[0-9]", "x");
	}
}
