/*
 * Holds one node of a menu tree that links both ways: parentId points up to another entry's
 * menuId, while childMenus holds the child nodes themselves.
 */
package org.jalvovia.cas.state.offline.common.dto;

import java.util.List;

/**
 * One menu entry read from m_menu: its id, parent, title, the URL it opens, and its children.
 */
public class MenuDTO {

	private int menuId;
	private int parentId;
	private String menuTitle;
	private String targetURL;
	/**
	 * Null until setChildMenus runs. The setter keeps the caller's own list, so later changes to
	 * that list show up here.
	 */
	private List<MenuDTO> childMenus;

	public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public String getMenuTitle() {
		return menuTitle;
	}

	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}

	public String getTargetURL() {
		return targetURL;
	}

	public void setTargetURL(String targetURL) {
		this.targetURL = targetURL;
	}

	public List<MenuDTO> getChildMenus() {
		return childMenus;
	}

	public void setChildMenus(List<MenuDTO> childMenus) {
		this.childMenus = childMenus;
	}
}
