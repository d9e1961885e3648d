/*
 * Carries the details of one signed-in user as a serializable bean: login state, name and
 * password, language and locale, rank and roles, contact numbers, the district, police station and
 * state ids and names, menus, and flags for forced logout, app version and connectivity. Every
 * property is a plain field with a getter and setter that neither validates nor derives anything.
 * Fields are therefore set and read one at a time, and nothing keeps related ones in step, such as
 * userRoleCd and roleCodeList. Some fields start with defaults (false, empty string, 0 or "N") so
 * a fresh instance can be read before it is filled.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.jalvovia.cas.state.offline.common.dto.MenuDTO;

/**
 * Because of Serializable, every non-transient field value, including the lists and each MenuDTO
 * in menuDTOList, must itself be serializable at runtime, or writing the object fails with
 * NotSerializableException.
 */
public class LoggedInUserDto implements Serializable {

	/**
	 * Starts false, so an instance reports login not passed until setLoginPassed(true) is called.
	 */
	private boolean loginPassed=false;
	private String userLoginStatus;
	private Locale locale;
	private int languageId;
	/**
	 * Starts as an empty string rather than null, like userRights, so it can be read before being
	 * set without a null check.
	 */
	private String langugeName="";

	private boolean isFromMS;
	private String userRights="";
	/**
	 * Holds the exact list reference given to the setter, and the getter returns that same list,
	 * so changes made through either side show up in this object.
	 */
	private List<MenuDTO> menuDTOList;
	private String rankNO;
	private String rankName;
	private String beltNo;
	/**
	 * Role codes and role names are two separate lists; nothing here pairs their entries by index
	 * or checks that their sizes match.
	 */
	private List<Integer> roleCodeList;
	private List<String> roleNameList;
	private boolean forceLogout = false;	
	private String mobileNO;
	private String landLineNo;
	private String userInfoSrno;
	/**
	 * Boxed Integer, so unlike languageId it can be null, and unboxing a null result of
	 * getLocal_lang_cd into an int throws NullPointerException.
	 */
	private Integer local_lang_cd;
	private String officerRank;
	/**
	 * Year, InstalledVersionTime and VersionStatus start with a capital letter, so their setters
	 * assign them without "this", because the lowercase parameter names differ from the field
	 * names.
	 */
	private String Year;
	private String versionId;
	private int InstalledVersionTime;
	private boolean VersionStatus=false;
	/**
	 * These three connectivity and logout-mode flags all start false and change only through their
	 * setters.
	 */
	private boolean appOnlineConnectivityStatus = false;
	private boolean isAppOnlineforceLogoutMode = false;
	private boolean isAppOnlineHomeforceLogoutMode = false;

	public boolean isIsAppOnlineHomeforceLogoutMode() {
		return isAppOnlineHomeforceLogoutMode;
	}

	public void setIsAppOnlineHomeforceLogoutMode(boolean isAppOnlineHomeforceLogoutMode) {
		this.isAppOnlineHomeforceLogoutMode = isAppOnlineHomeforceLogoutMode;
	}


	/**
	 * Reads loginIpAddress, which is declared near the end of the class; a method body may refer
	 * to a field declared later.
	 */
	public String getLoginIpAddress() {
		return loginIpAddress;
	}




	/**
	 * District and police station names start empty and their ids start at 0, so a fresh instance
	 * reads as having no location rather than throwing on null.
	 */
	private String loggedInUserDistrictName="";
	private int loggedInUserDistrictId=0;

	public void setLoginIpAddress(String loginIpAddress) {
		this.loginIpAddress = loginIpAddress;
	}

	private String loggedInUserPoliceStationName="";
	private int loggedInUserPoliceStationId=0;
	private String password;

	/**
	 * State name and id have no initializer, so they start as null and 0, unlike the district and
	 * police station names, which start empty.
	 */
	private String loggedInUserStateName;

	public int getLoggedInUserPoliceStationId() {
		return loggedInUserPoliceStationId;
	}

	public void setLoggedInUserPoliceStationId(int loggedInUserPoliceStationId) {
		this.loggedInUserPoliceStationId = loggedInUserPoliceStationId;
	}

	public boolean isLoginPassed() {
		return loginPassed;
	}

	public void setLoginPassed(boolean loginPassed) {
		this.loginPassed = loginPassed;
	}

	public boolean isForceLogout() {
		return forceLogout;
	}

	public void setForceLogout(boolean forceLogout) {
		this.forceLogout = forceLogout;
	}
	private int loggedInUserStateId;
	private String userName;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public int getLanguageId() {
		return languageId;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public String getLoggedInUserDistrictName() {
		return loggedInUserDistrictName;
	}

	public void setLoggedInUserDistrictName(String loggedInUserDistrictName) {
		this.loggedInUserDistrictName = loggedInUserDistrictName;
	}

	public int getLoggedInUserDistrictId() {
		return loggedInUserDistrictId;
	}

	public void setLoggedInUserDistrictId(int loggedInUserDistrictId) {
		this.loggedInUserDistrictId = loggedInUserDistrictId;
	}

	public String getLoggedInUserPoliceStationName() {
		return loggedInUserPoliceStationName;
	}

	public void setLoggedInUserPoliceStationName(
			String loggedInUserPoliceStationName) {
		this.loggedInUserPoliceStationName = loggedInUserPoliceStationName;
	}


	public String getLoggedInUserStateName() {
		return loggedInUserStateName;
	}

	public void setLoggedInUserStateName(String loggedInUserStateName) {
		this.loggedInUserStateName = loggedInUserStateName;
	}

	public int getLoggedInUserStateId() {
		return loggedInUserStateId;
	}

	public void setLoggedInUserStateId(int loggedInUserStateId) {
		this.loggedInUserStateId = loggedInUserStateId;
	}
	private String psStaffCd;
	public String getPsStaffCd() {
		return psStaffCd;
	}

	public void setPsStaffCd(String psStaffCd) {
		this.psStaffCd = psStaffCd;
	}

	/**
	 * A single role code and name, kept apart from roleCodeList and roleNameList; setting one does
	 * not change the others.
	 */
	private int userRoleCd;
	private String userRoleName;
	public int getUserRoleCd() {
		return userRoleCd;
	}

	public void setUserRoleCd(int userRoleCd) {
		this.userRoleCd = userRoleCd;
	}

	public String getUserRoleName() {
		return userRoleName;
	}

	public void setUserRoleName(String userRoleName) {
		this.userRoleName = userRoleName;
	}
	private String psStaffName;
	public String getPsStaffName() {
		return psStaffName;
	}

	public void setPsStaffName(String psStaffName) {
		this.psStaffName = psStaffName;
	}

	public boolean isIsFromMS() {
		return isFromMS;
	}

	public void setIsFromMS(boolean isFromMS) {
		this.isFromMS = isFromMS;
	}

	public String getUserRights() {
		return userRights;
	}

	public void setUserRights(String userRights) {
		this.userRights = userRights;
	}

	public List<MenuDTO> getMenuDTOList() {
		return menuDTOList;
	}

	public void setMenuDTOList(List<MenuDTO> menuDTOList) {
		this.menuDTOList = menuDTOList;
	}

	public String getRankNO() {
		return rankNO;
	}

	public void setRankNO(String rankNO) {
		this.rankNO = rankNO;
	}

	public String getRankName() {
		return rankName;
	}

	public void setRankName(String rankName) {
		this.rankName = rankName;
	}

	public String getBeltNo() {
		return beltNo;
	}

	public void setBeltNo(String beltNo) {
		this.beltNo = beltNo;
	}

	public List<Integer> getRoleCodeList() {
		return roleCodeList;
	}

	public void setRoleCodeList(List<Integer> roleCodeList) {
		this.roleCodeList = roleCodeList;
	}

	public List<String> getRoleNameList() {
		return roleNameList;
	}

	public void setRoleNameList(List<String> roleNameList) {
		this.roleNameList = roleNameList;
	}

	public String getUserLoginStatus() {
		return userLoginStatus;
	}

	public void setUserLoginStatus(String userLoginStatus) {
		this.userLoginStatus = userLoginStatus;
	}

	public String getMobileNO() {
		return mobileNO;
	}

	public void setMobileNO(String mobileNO) {
		this.mobileNO = mobileNO;
	}

	public String getLandLineNo() {
		return landLineNo;
	}

	public void setLandLineNo(String landLineNo) {
		this.landLineNo = landLineNo;
	}

	public String getUserInfoSrno() {
		return userInfoSrno;
	}

	public void setUserInfoSrno(String userInfoSrno) {
		this.userInfoSrno = userInfoSrno;
	}


	public Integer getLocal_lang_cd() {
		return local_lang_cd;
	}

	public void setLocal_lang_cd(Integer local_lang_cd) {
		this.local_lang_cd = local_lang_cd;
	}

	public String getOfficerRank() {
		return officerRank;
	}

	public void setOfficerRank(String officerRank) {
		this.officerRank = officerRank;
	}

	public String getYear() {
		return Year;
	}

	public void setYear(String year) {
		Year = year;
	}

	public String getVersionId() {
		return versionId;
	}

	public void setVersionId(String versionId) {
		this.versionId = versionId;
	}

	public int getInstalledVersionTime() {
		return InstalledVersionTime;
	}

	public void setInstalledVersionTime(int installedVersionTime) {
		InstalledVersionTime = installedVersionTime;
	}

	public boolean isVersionStatus() {
		return VersionStatus;
	}

	public boolean isIsAppOnlineforceLogoutMode() {
		return isAppOnlineforceLogoutMode;
	}

	public void setVersionStatus(boolean versionStatus) {
		VersionStatus = versionStatus;
	}


	public boolean isAppOnlineConnectivityStatus() {
		return appOnlineConnectivityStatus;
	}

	public void setAppOnlineConnectivityStatus(boolean appOnlineConnectivityStatus) {
		this.appOnlineConnectivityStatus = appOnlineConnectivityStatus;
	}

    public void setIsAppOnlineforceLogoutMode(boolean isAppOnlineforceLogoutMode) {
        this.isAppOnlineforceLogoutMode = isAppOnlineforceLogoutMode;
    }

	public String getLangugeName() {
		return langugeName;
	}

	public void setLangugeName(String langugeName) {
		this.langugeName = langugeName;
	}



	/**
	 * Boxed Boolean starting at false; the setter accepts null, after which the getter returns
	 * null instead of false.
	 */
	private Boolean connectivityAfterLogin=false;

	public Boolean getConnectivityAfterLogin() {
		return connectivityAfterLogin;
	}

	public void setConnectivityAfterLogin(Boolean connectivityAfterLogin) {
		this.connectivityAfterLogin = connectivityAfterLogin;
	}
	public String loginIpAddress;

	/**
	 * Starts as "N" and takes any string through setFlag; no check limits it to particular values.
	 */
	public String flag="N";

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}


}
