/*
 * Holds the state of one logged-in user as a plain serializable bean: login outcome and status,
 * language and locale, state, district and police station identity, staff, role and rank details,
 * a menu list, version details and several connectivity and force-logout flags. Each field has a
 * getter and setter that store and return the value unchanged, with no validation, derivation or
 * cross-field checks. Callers fill it in field by field, and any field not yet set keeps its
 * declared default. Those defaults are empty strings, zero ids, false flags, "N" or null.
 */
package org.jalvovia.cas.state.offline.common.dto.base;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.jalvovia.cas.state.offline.common.dto.MenuDTO;

/*
 Holds the details of the logged-in user.
 */
public class LoggedInUserDto implements Serializable {

    /**
     * Starts false, so a freshly built instance reads as not logged in until setLoginPassed(true)
     * is called.
     */
    private boolean loginPassed = false;
    private String userLoginStatus;
    private Locale locale;
    private int languageId;
    /**
     * Starts as an empty string rather than null, so getLangugeName on a new instance returns "".
     * The field name is spelled the same way as its accessors, so a rename must change all three
     * together.
     */
    private String langugeName = "";

    private boolean isFromMS;

    /**
     * Reads a field that is declared further down the class. Java field scope covers the whole
     * class regardless of order, so this getter and its field can sit anywhere. The value is false
     * until set.
     */
    public boolean isIsAppOnlineHomeforceLogoutMode() {
        return isAppOnlineHomeforceLogoutMode;
    }

    public void setIsAppOnlineHomeforceLogoutMode(boolean isAppOnlineHomeforceLogoutMode) {
        this.isAppOnlineHomeforceLogoutMode = isAppOnlineHomeforceLogoutMode;
    }

    /**
     * Kept as one string that begins empty. Nothing in this class splits or interprets it.
     */
    private String userRights = "";

    /**
     * This list and the two role lists start null. Their getters hand back the stored list itself,
     * so a caller who changes the returned list changes this object's state too.
     */
    private List<MenuDTO> menuDTOList;
    private String rankNO;
    private String rankName;
    private String beltNo;
    private List<Integer> roleCodeList;
    private List<String> roleNameList;
    /**
     * Defaults to false and is only changed through setForceLogout. It is separate from the two
     * app-online force-logout flags declared below.
     */
    private boolean forceLogout = false;
    private String mobileNO;
    private String landLineNo;
    private String userInfoSrno;
    /**
     * A boxed Integer, unlike the int languageId. It is therefore null until set, and unboxing the
     * result of getLocal_lang_cd before then throws NullPointerException.
     */
    private Integer local_lang_cd;
    private String officerRank;
    private String Year;

    private String versionId;
    /**
     * An int that defaults to 0. VersionStatus on the next line defaults to false.
     */
    private int InstalledVersionTime;
    private boolean VersionStatus = false;

    /**
     * Returns a public field declared further down. Because the field is public, callers may also
     * read or write it directly, bypassing this getter and setLoginIpAddress.
     */
    public String getLoginIpAddress() {
        return loginIpAddress;
    }

    public void setLoginIpAddress(String loginIpAddress) {
        this.loginIpAddress = loginIpAddress;
    }

    /**
     * All three connectivity and logout-mode flags start false and have no link to one another.
     * Setting one leaves the others as they were.
     */
    private boolean appOnlineConnectivityStatus = false;

    private boolean isAppOnlineforceLogoutMode = false;
    private boolean isAppOnlineHomeforceLogoutMode = false;

    public String getLangugeName() {
        return langugeName;
    }

    public void setLangugeName(String langugeName) {
        this.langugeName = langugeName;
    }

    /**
     * The district and police station names start as "" and their ids at 0. The state name, by
     * contrast, starts null while its id is 0, so "not set" looks different for state and district
     * names.
     */
    private String loggedInUserDistrictName = "";
    private int loggedInUserDistrictId = 0;

    private String loggedInUserPoliceStationName = "";
    private int loggedInUserPoliceStationId = 0;

    /**
     * The two password fields are independent and stored exactly as passed in. This class neither
     * compares them nor changes either one.
     */
    private String originalPassword;
    private String password;
    private String loggedInUserStateName;
    private int loggedInUserStateId;
    private String userName;
    private String psStaffCd;
    private int userRoleCd;
    private String userRoleName;
    private String psStaffName;

    /**
     * A Boolean initialised to false. setConnectivityAfterLogin accepts null, after which the
     * getter returns null and using the result directly in a condition throws on auto-unboxing.
     */
    private Boolean connectivityAfterLogin = false;

    /**
     * Public, like flag below. Direct field writes and setter calls change the same value, so
     * either path can update it.
     */
    public String loginIpAddress;

    /**
     * Defaults to the string "N". setFlag accepts any string, including null.
     */
    public String flag = "N";

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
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

    public void setLoggedInUserPoliceStationName(String loggedInUserPoliceStationName) {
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

    public String getPsStaffCd() {
        return psStaffCd;
    }

    public void setPsStaffCd(String psStaffCd) {
        this.psStaffCd = psStaffCd;
    }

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

    /**
     * May return null. See the note on local_lang_cd before relying on a numeric value.
     */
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

    /**
     * The field is named Year with a capital letter, so this assignment needs no "this." The
     * parameter year differs only in case and does not shadow the field.
     */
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

    /**
     * Same pattern as setYear. The capitalised field name differs from the parameter, so the plain
     * assignment targets the field.
     */
    public void setInstalledVersionTime(int installedVersionTime) {
        InstalledVersionTime = installedVersionTime;
    }

    public boolean isVersionStatus() {
        return VersionStatus;
    }

    /**
     * Uses the isIs prefix to match setIsAppOnlineforceLogoutMode below. The getter and setter
     * pairs for VersionStatus and this flag are interleaved rather than grouped.
     */
    public boolean isIsAppOnlineforceLogoutMode() {
        return isAppOnlineforceLogoutMode;
    }

    public void setVersionStatus(boolean VersionStatus) {
        this.VersionStatus = VersionStatus;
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

    /**
     * Returns the boxed value as stored. It can be null only if null was passed to the setter,
     * since the field starts as false.
     */
    public Boolean getConnectivityAfterLogin() {
        return connectivityAfterLogin;
    }

    public void setConnectivityAfterLogin(Boolean connectivityAfterLogin) {
        this.connectivityAfterLogin = connectivityAfterLogin;
    }

}
