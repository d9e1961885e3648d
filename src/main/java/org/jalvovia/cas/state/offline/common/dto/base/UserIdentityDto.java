package org.jalvovia.cas.state.offline.common.dto.base;

/**
 * Login id and old password to check against t_user_info; isExists is set when they match.
 */
public class UserIdentityDto {

	private String userId;
	private String oldPassword;
	private boolean isExists;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public boolean isIsExists() {
		return isExists;
	}

	public void setIsExists(boolean isExists) {
		this.isExists = isExists;
	}
}
