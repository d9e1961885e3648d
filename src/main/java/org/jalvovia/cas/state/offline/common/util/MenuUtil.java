/*
 * Builds a three-level navigation menu for a logged-in user from the m_menu and t_role_menu
 * tables. It keeps only active menus marked 'Y' for offline use, in the user's language, and
 * linked to one of the user's roles by a row not marked 'D'. getMainMenuList calls loadMenus for
 * the top level, loadMenus calls getChildMenus for each top item, and getChildMenus calls
 * getGrandChildMenus for each child. When nothing fails, one build therefore runs 1 + N + M
 * queries for N top items and M children. Some menu codes are dropped unless the user holds role
 * 2, and the finished tree is also stored in the instance's map.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.MenuDTO;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class MenuUtil extends JalvoviaBaseDao {

	private static JalvoviaLogger LOGGER = JalvoviaLogger.getInstance(MenuUtil.class.getName());
	/**
	 * Keyed "role_language"; a later build for the same key replaces the entry.
	 */
	private Map<String, List<MenuDTO>> roleWiseMenuList = new HashMap<>();

	public MenuUtil() {
		super();
		System.out.println("Executing MenuUtil constructor");
	}

	/**
	 * Returns the top-level menus (MENU_PARENT_ID 0) in menu_order, each with its children
	 * attached. DISTINCT collapses the duplicate rows a menu gets when several of the user's roles
	 * map to it. Any exception is logged and the items collected so far are returned, so a failure
	 * shows as a shorter or empty menu, never as null.
	 */
	private List<MenuDTO> loadMenus(final LoggedInUserDto loggedInUserDto) {
		LOGGER.log(JalvoviaLogger.INFO, "Inside List<MenuDTO> loadMenus(final Integer roleCode, Integer langCode) ");
		List<MenuDTO> mainMenuList = new ArrayList<>();
		PreparedStatement pst = null;
		ResultSet rs = null;
		Connection con = getConnection();
		try {
			String mainMenuQuery = new StringBuilder().append(
					" SELECT distinct m.MENU_ACCESS_URL,m.MENU_NAME,m.MENU_CD,m.MENU_PARENT_ID FROM m_menu m JOIN t_role_menu rm ON rm.MENU_ACCESS_CD =m.MENU_CD AND (rm.RECORD_STATUS<>'D' OR rm.RECORD_STATUS IS NULL) WHERE rm.ROLE_CD in (")
					.append(loggedInUserDto.getRoleCodeList()).append(") AND m.MENU_PARENT_ID= 0 ").append(
					"AND m.MENU_STATUS =1 AND m.LANG_CD=? and IFNULL(m.for_offline,'')='Y' ORDER BY m.menu_order")
					.toString();
			// strip the list brackets around the role codes
			mainMenuQuery = mainMenuQuery.replace("[", "");
			mainMenuQuery = mainMenuQuery.replace("]", "");
			// Role codes are part of the SQL text; only the language is a placeholder. A
			// collection printing as [1, 2] becomes "IN (1, 2)" after the replace calls, and an
			// empty one becomes "IN ()".
			pst = con.prepareStatement(mainMenuQuery);
			pst.setInt(1, loggedInUserDto.getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				MenuDTO menuDto = new MenuDTO();
				menuDto.setTargetURL(rs.getString("MENU_ACCESS_URL"));
				menuDto.setMenuTitle(rs.getString("MENU_NAME"));
				menuDto.setMenuId(rs.getInt("MENU_CD"));
				menuDto.setParentId(rs.getInt("MENU_PARENT_ID"));
				// Runs while this result set is still open. The child method calls getConnection
				// itself and releases its own resources, so all three levels can hold JDBC
				// resources at the same time.
				List<MenuDTO> childMenuList = getChildMenus(menuDto.getMenuId(), loggedInUserDto);
				menuDto.setChildMenus(childMenuList);
				mainMenuList.add(menuDto);
			}
		} catch (Exception ex) {
			LOGGER.log(JalvoviaLogger.ERROR,
					"Error occured while loading menus for the role [" + loggedInUserDto.getUserRoleCd() + "]");
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		if (mainMenuList == null) {
			LOGGER.log(JalvoviaLogger.ERROR,
					"No menu mapping found in the db for the role [" + loggedInUserDto.getUserRoleCd() + "]");
			mainMenuList = new ArrayList<MenuDTO>();
		}
		return mainMenuList;
	}

	/**
	 * Returns the direct children of parentId under the same filters, each carrying its
	 * grandchildren. Errors are logged with the role and parent code, and the partial list is
	 * returned.
	 */
	private List<MenuDTO> getChildMenus(int parentId, final LoggedInUserDto loggedInUserDto) {
		LOGGER.log(JalvoviaLogger.INFO,
				"Inside List<MenuDTO> getChildMenus(final Integer roleCode, final Integer langCode, int parentId)");
		List<MenuDTO> childMenuList = new ArrayList<>();
		PreparedStatement pst = null;
		ResultSet rs = null;
		Connection con = getConnection();
		try {
			String childQuery = new StringBuilder().append(
					"SELECT distinct m.MENU_ACCESS_URL,m.MENU_NAME,m.MENU_CD,m.MENU_PARENT_ID FROM m_menu m JOIN t_role_menu rm ON rm.MENU_ACCESS_CD = m.MENU_CD  AND (rm.RECORD_STATUS<>'D' OR rm.RECORD_STATUS IS NULL) WHERE rm.ROLE_CD in (")
					.append(loggedInUserDto.getRoleCodeList()).append(") AND m.MENU_PARENT_ID= ? ").append(
					"AND m.MENU_STATUS =1  AND m.LANG_CD=? and IFNULL(m.for_offline,'')='Y' ORDER BY m.menu_order")
					.toString();
			childQuery = childQuery.replace("[", "");
			childQuery = childQuery.replace("]", "");
			pst = con.prepareStatement(childQuery);
			// The parent id is the first placeholder in the text and the language the second, so
			// these two calls must keep this order.
			pst.setInt(1, parentId);
			pst.setInt(2, loggedInUserDto.getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				MenuDTO menuDto = new MenuDTO();
				menuDto.setTargetURL(rs.getString("MENU_ACCESS_URL"));
				menuDto.setMenuTitle(rs.getString("MENU_NAME"));
				menuDto.setMenuId(rs.getInt("MENU_CD"));
				menuDto.setParentId(rs.getInt("MENU_PARENT_ID"));
				// This lookup runs before the role check below, so it also runs for a menu that is
				// then skipped.
				List<MenuDTO> grandChildMenuList = getGrandChildMenus(menuDto.getMenuId(), loggedInUserDto);
				menuDto.setChildMenus(grandChildMenuList);
				// menus 11 and 13 are shown only to users holding role 2
				if ((rs.getInt("MENU_CD") == 11 || rs.getInt("MENU_CD") == 13)
						&& !loggedInUserDto.getRoleCodeList().contains(2)) {
					// contains(2) autoboxes to Integer 2, so it matches only if the collection
					// holds Integer values. With roles [1, 3], menus 11 and 13 are dropped; with
					// roles [1, 2], they are kept.
					continue;
				}
				childMenuList.add(menuDto);
			}
		} catch (Exception ex) {
			LOGGER.log(JalvoviaLogger.ERROR, "Error occured while loading child menus for the role ["
					+ loggedInUserDto.getUserRoleCd() + "], parent code [" + parentId + "]");
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		if (childMenuList == null) {
			LOGGER.log(JalvoviaLogger.ERROR, "No child menus found in the db for the menu id[" + parentId + "]");
			childMenuList = new ArrayList<MenuDTO>();
		}
		return childMenuList;
	}

	/**
	 * Last level: items built here get no child list, so the tree stops at three levels. The
	 * query, binding order and error handling match getChildMenus.
	 */
	private List<MenuDTO> getGrandChildMenus(int parentId, final LoggedInUserDto loggedInUserDto) {
		LOGGER.log(JalvoviaLogger.INFO,
				"List<MenuDTO> getGrandChildMenus(final Integer roleCode, final Integer langCode, int parentId)");
		List<MenuDTO> grandChildMenus = new ArrayList<>();
		PreparedStatement pst = null;
		ResultSet rs = null;
		Connection con = getConnection();
		try {
			String childQuery = new StringBuilder().append(
					"SELECT distinct m.MENU_ACCESS_URL,m.MENU_NAME,m.MENU_CD,m.MENU_PARENT_ID FROM m_menu m JOIN t_role_menu rm ON rm.MENU_ACCESS_CD = m.MENU_CD  AND (rm.RECORD_STATUS<>'D' OR rm.RECORD_STATUS IS NULL) WHERE rm.ROLE_CD in (")
					.append(loggedInUserDto.getRoleCodeList()).append(")  AND m.MENU_PARENT_ID= ? ").append(
					"AND m.MENU_STATUS =1  AND m.LANG_CD=? and IFNULL(m.for_offline,'')='Y' ORDER BY m.menu_order")
					.toString();
			childQuery = childQuery.replace("[", "");
			childQuery = childQuery.replace("]", "");
			pst = con.prepareStatement(childQuery);
			pst.setInt(1, parentId);
			pst.setInt(2, loggedInUserDto.getLanguageId());
			rs = pst.executeQuery();
			while (rs.next()) {
				MenuDTO menuDto = new MenuDTO();
				menuDto.setTargetURL(rs.getString("MENU_ACCESS_URL"));
				menuDto.setMenuTitle(rs.getString("MENU_NAME"));
				menuDto.setMenuId(rs.getInt("MENU_CD"));
				menuDto.setParentId(rs.getInt("MENU_PARENT_ID"));
				// menus 161, 116 and 143 are shown only to users holding role 2
				if ((rs.getInt("MENU_CD") == 161 || rs.getInt("MENU_CD") == 116 || rs.getInt("MENU_CD") == 143)
						&& !loggedInUserDto.getRoleCodeList().contains(2)) {
					continue;
				}
				grandChildMenus.add(menuDto);
			}
		} catch (Exception ex) {
			LOGGER.log(JalvoviaLogger.ERROR, "Error occured while loading child menus for the role ["
					+ loggedInUserDto.getUserRoleCd() + "], parent code [" + parentId + "]");
		} finally {
			releaseJDBCResources(con, rs, pst);
		}
		if (grandChildMenus == null) {
			LOGGER.log(JalvoviaLogger.ERROR, "No child menus found in the db for the menu id[" + parentId + "]");
			grandChildMenus = new ArrayList<MenuDTO>();
		}
		return grandChildMenus;
	}

	/**
	 * Always reads from the database, never from the map. It then stores the result under a key
	 * such as "5_1" for role code 5 and language id 1.
	 */
	public List<MenuDTO> getMainMenuList(final LoggedInUserDto loggedInUserDto) {
		List<MenuDTO> mainMenuList = null;
		LOGGER.log(JalvoviaLogger.ERROR, "loading menus from DB for the role [" + loggedInUserDto.getUserRoleCd() + "_"
				+ loggedInUserDto.getLanguageId() + "]");
		mainMenuList = loadMenus(loggedInUserDto);
		roleWiseMenuList.put(loggedInUserDto.getUserRoleCd() + "_" + loggedInUserDto.getLanguageId(), mainMenuList);
		return mainMenuList;
	}
}
