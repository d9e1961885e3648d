package org.jalvovia.cas.state.offline.view.fir;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.MenuDTO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.utils.FontPreferences;

/**
 * Main window of the application, opened by Login for the logged-in user. It holds the menu bar
 * built from the user's menu rows (MenuUtil), a header with the user's station and name, the
 * desktop in which every screen opens as an internal frame, and the validation area. A menu item
 * opens its screen through the show/search/add method that its MENU_ACCESS_URL names.
 */
public class CCTNSAPP extends JFrame implements FIRInterface {

	private static final long serialVersionUID = 1L;

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private static CCTNSAPP instance;

	public static LoggedInUserDto loginDto;

	/** Name of the screen last opened from the menu; the help key reads it. */
	public static String useCaseName;

	private static FontPreferences fontPreferences;

	private static Properties commonProperties;

	/** Login date and time, yyyy-MM-dd HH:mm:ss. */
	private static JLabel dateLabel;

	public String firID;

	private JDesktopPane desktop;

	private JTextArea validationArea;

	private ResourceBundle errorResourceBundle;

	private ResourceBundle menuResourceBundle;

	private JInternalFrame currentFrame;

	public CCTNSAPP(LoggedInUserDto loggedInUserDto) {
		logger.log(6, "CCTNSAPP(LoggedInUserDto loggedInUserDto)");
		instance = this;
		loginDto = loggedInUserDto;
		FontPreferences.loginDto = loggedInUserDto;
		fontPreferences = new FontPreferences();
		commonProperties = new Properties();
		String commonFile = "/properties/CommonProperties_" + loggedInUserDto.getLocale() + ".properties";
		try (InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream(commonFile),
				StandardCharsets.UTF_8)) {
			commonProperties.load(reader);
		} catch (IOException | NullPointerException ex) {
			logger.log(3, ex);
		}
		errorResourceBundle = ResourceBundle.getBundle("properties.ErrorMessageProperties", loggedInUserDto.getLocale());
		menuResourceBundle = ResourceBundle.getBundle("properties.MenuProperties", loggedInUserDto.getLocale());

		setTitle(menuResourceBundle.getString("FIR_CORE_APPLICATION"));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				logout();
			}
		});
		getContentPane().setLayout(new BorderLayout());

		JPanel headerPanel = new JPanel(new GridLayout(1, 3));
		headerPanel.setBackground(bgColor);
		headerPanel.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		JLabel stationLabel = new JLabel(loggedInUserDto.getLoggedInUserStateName() + " / "
				+ loggedInUserDto.getLoggedInUserDistrictName() + " / " + loggedInUserDto.getLoggedInUserPoliceStationName());
		stationLabel.setFont(fontPreferences.getPageHeaderFont());
		stationLabel.setForeground(foreGround);
		JLabel userLabel = new JLabel(loggedInUserDto.getUserName() + " " + (loggedInUserDto.getPsStaffName() == null ? ""
				: loggedInUserDto.getPsStaffName()));
		userLabel.setFont(fontPreferences.getPageHeaderFont());
		userLabel.setForeground(foreGround);
		dateLabel = new JLabel(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		dateLabel.setFont(fontPreferences.getPageHeaderFont());
		dateLabel.setForeground(foreGround);
		headerPanel.add(stationLabel);
		headerPanel.add(userLabel);
		headerPanel.add(dateLabel);
		getContentPane().add(headerPanel, BorderLayout.NORTH);

		desktop = new JDesktopPane();
		desktop.setBackground(Color.WHITE);
		getContentPane().add(desktop, BorderLayout.CENTER);

		validationArea = new JTextArea(2, 80);
		validationArea.setEditable(false);
		validationArea.setForeground(Color.RED);
		validationArea.setFont(fontPreferences.getValidationAreaFont());
		getContentPane().add(new JScrollPane(validationArea), BorderLayout.SOUTH);

		setJMenuBar(buildMenuBar(loggedInUserDto.getMenuDTOList()));
		setMinimumSize(new Dimension(800, 600));
	}

	/** Menus of the top level, their items and sub menus, as MenuUtil read them. */
	private JMenuBar buildMenuBar(List<MenuDTO> menus) {
		JMenuBar menuBar = new JMenuBar();
		if (menus != null) {
			for (MenuDTO menuDto : menus) {
				menuBar.add((JMenuItem) buildMenuItem(menuDto, true));
			}
		}
		JMenu sessionMenu = new JMenu(menuResourceBundle.getString("Logout"));
		sessionMenu.setFont(fontPreferences.getFirMenuFont());
		JMenuItem logoutItem = new JMenuItem(menuResourceBundle.getString("Logout"));
		logoutItem.setFont(fontPreferences.getMenuItemFont());
		logoutItem.addActionListener(e -> logout());
		sessionMenu.add(logoutItem);
		menuBar.add(sessionMenu);
		return menuBar;
	}

	private JMenuItem buildMenuItem(final MenuDTO menuDto, boolean topLevel) {
		if (topLevel || (menuDto.getChildMenus() != null && !menuDto.getChildMenus().isEmpty())) {
			JMenu menu = new JMenu(menuDto.getMenuTitle());
			menu.setFont(topLevel ? fontPreferences.getFirMenuFont() : fontPreferences.getMenuItemFont());
			if (menuDto.getChildMenus() != null) {
				for (MenuDTO child : menuDto.getChildMenus()) {
					menu.add(buildMenuItem(child, false));
				}
			}
			return menu;
		}
		JMenuItem item = new JMenuItem(menuDto.getMenuTitle());
		item.setFont(fontPreferences.getMenuItemFont());
		item.addActionListener(e -> openMenu(menuDto.getTargetURL()));
		return item;
	}

	/** Opens the screen of a menu item: its MENU_ACCESS_URL names the method that shows it. */
	public void openMenu(String targetURL) {
		logger.log(6, "openMenu " + targetURL);
		try {
			Method method = getClass().getMethod(targetURL.trim());
			useCaseName = targetURL.trim();
			validationArea.setText("");
			method.invoke(this);
		} catch (NoSuchMethodException | IllegalAccessException ex) {
			logger.log(3, ex);
			JOptionPane.showMessageDialog(this, errorResourceBundle.getString("Msg_Error_Dialog"), Error,
					JOptionPane.ERROR_MESSAGE);
		} catch (InvocationTargetException ex) {
			logger.log(3, ex.getCause());
			JOptionPane.showMessageDialog(this, errorResourceBundle.getString("Msg_Error_Dialog"), Error,
					JOptionPane.ERROR_MESSAGE);
		}
	}

	public static CCTNSAPP getInstance() {
		return instance;
	}

	public static LoggedInUserDto getLoggedInUserDto() {
		return loginDto;
	}

	public static FontPreferences getFontPreferences() {
		return fontPreferences;
	}

	public static Properties getCommonProperties() {
		return commonProperties;
	}

	public static JLabel getDateLabels() {
		return dateLabel;
	}

	public JDesktopPane getDesktop() {
		return desktop;
	}

	public JTextArea getValidationArea() {
		return validationArea;
	}

	public ResourceBundle getErrorResourceBundle() {
		return errorResourceBundle;
	}

	/** Remembers the screen now open on the desktop. */
	public void setFrame(JInternalFrame frame) {
		currentFrame = frame;
	}

	/** Closes the screen now open on the desktop, if any, and empties the validation area. */
	public void clearFrame() {
		if (currentFrame != null) {
			currentFrame.dispose();
			desktop.remove(currentFrame);
			currentFrame = null;
		}
		validationArea.setText("");
		desktop.repaint();
	}

	/** Opens a screen on the desktop, in place of the one open before. */
	public void showFrame(JInternalFrame frame) {
		clearFrame();
		setFrame(frame);
		desktop.add(frame);
		frame.setSize(desktop.getSize());
		frame.setVisible(true);
		try {
			frame.setSelected(true);
		} catch (java.beans.PropertyVetoException ex) {
			logger.log(7, ex);
		}
	}

	/**
	 * Ends this window when the user's session was closed elsewhere (its login row no longer open,
	 * as when the same user was logged out from another start): the window closes and the Login
	 * window opens again.
	 */
	public void forceLogoutUser() {
		if (new GenericRegistrationBo().isUserLoggedOut(loginDto) <= 0) {
			JOptionPane.showMessageDialog(this, menuResourceBundle.getString("Session_Out_Message"), Error,
					JOptionPane.ERROR_MESSAGE);
			backToLogin();
		}
	}

	/** Records the logout of the user and goes back to the Login window. */
	public void logout() {
		new GenericRegistrationBo().updateUsersLoggedOutDetails(loginDto);
		backToLogin();
	}

	private void backToLogin() {
		dispose();
		instance = null;
		Login login = Login.getLoginInstance();
		login.getLoginUserNameText().setText("");
		login.getLoginPasswordText().setText("");
		login.setVisible(true);
		JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
	}
}
