package org.jalvovia.cas.state.offline.common.dto;

public class UserPasswordForgetDto {

	private boolean loginPassed = false;

	/**
	 * @return the loginPassed
	 */
	public boolean isLoginPassed() {
		return loginPassed;
	}

	/**
	 * @param loginPassed
	 *            the loginPassed to set
	 */
	public void setLoginPassed(boolean loginPassed) {
		this.loginPassed = loginPassed;
	}

	/**
	 * @return the cpassword
	 */
	public String getCpassword() {
		return cpassword;
	}

	/**
	 * @param cpassword
	 *            the cpassword to set
	 */
	public void setCpassword(String cpassword) {
		this.cpassword = cpassword;
	}

	private String loginId;
	private String securityQuestion1Cd;
	private String securityAnswer1;
	private String securityAnswer11;
	private String securityAnswer12;
	private String securityQuestion2Cd, securityAnswer2, securityAnswer21, securityAnswer22;
	private Integer userPwdSrno;
	private long userSrno;
	private String loginPwdOld;
	private String loginPwdNew;
	private String cpassword;
	private String samepassword;

	/**
	 * @return the loginId
	 */
	public String getLoginId() {
		return loginId;
	}

	/**
	 * @param loginId
	 *            the loginId to set
	 */
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * @return the loginPwdNew
	 */
	public String getLoginPwdNew() {
		return loginPwdNew;
	}

	/**
	 * @param loginPwdNew
	 *            the loginPwdNew to set
	 */
	public void setLoginPwdNew(String loginPwdNew) {
		this.loginPwdNew = loginPwdNew;
	}

	/**
	 * @return the loginPwdOld
	 */
	public String getLoginPwdOld() {
		return loginPwdOld;
	}

	/**
	 * @param loginPwdOld
	 *            the loginPwdOld to set
	 */
	public void setLoginPwdOld(String loginPwdOld) {
		this.loginPwdOld = loginPwdOld;
	}

	/**
	 * @return the samepassword
	 */
	public String getSamepassword() {
		return samepassword;
	}

	/**
	 * @param samepassword
	 *            the samepassword to set
	 */
	public void setSamepassword(String samepassword) {
		this.samepassword = samepassword;
	}

	/**
	 * @return the securityAnswer1
	 */
	public String getSecurityAnswer1() {
		return securityAnswer1;
	}

	/**
	 * @param securityAnswer1
	 *            the securityAnswer1 to set
	 */
	public void setSecurityAnswer1(String securityAnswer1) {
		this.securityAnswer1 = securityAnswer1;
	}

	/**
	 * @return the securityAnswer11
	 */
	public String getSecurityAnswer11() {
		return securityAnswer11;
	}

	/**
	 * @param securityAnswer11
	 *            the securityAnswer11 to set
	 */
	public void setSecurityAnswer11(String securityAnswer11) {
		this.securityAnswer11 = securityAnswer11;
	}

	/**
	 * @return the securityAnswer12
	 */
	public String getSecurityAnswer12() {
		return securityAnswer12;
	}

	/**
	 * @param securityAnswer12
	 *            the securityAnswer12 to set
	 */
	public void setSecurityAnswer12(String securityAnswer12) {
		this.securityAnswer12 = securityAnswer12;
	}

	/**
	 * @return the securityAnswer2
	 */
	public String getSecurityAnswer2() {
		return securityAnswer2;
	}

	/**
	 * @param securityAnswer2
	 *            the securityAnswer2 to set
	 */
	public void setSecurityAnswer2(String securityAnswer2) {
		this.securityAnswer2 = securityAnswer2;
	}

	/**
	 * @return the securityAnswer21
	 */
	public String getSecurityAnswer21() {
		return securityAnswer21;
	}

	/**
	 * @param securityAnswer21
	 *            the securityAnswer21 to set
	 */
	public void setSecurityAnswer21(String securityAnswer21) {
		this.securityAnswer21 = securityAnswer21;
	}

	/**
	 * @return the securityAnswer22
	 */
	public String getSecurityAnswer22() {
		return securityAnswer22;
	}

	/**
	 * @param securityAnswer22
	 *            the securityAnswer22 to set
	 */
	public void setSecurityAnswer22(String securityAnswer22) {
		this.securityAnswer22 = securityAnswer22;
	}

	/**
	 * @return the securityQuestion1Cd
	 */
	public String getSecurityQuestion1Cd() {
		return securityQuestion1Cd;
	}

	/**
	 * @param securityQuestion1Cd
	 *            the securityQuestion1Cd to set
	 */
	public void setSecurityQuestion1Cd(String securityQuestion1Cd) {
		this.securityQuestion1Cd = securityQuestion1Cd;
	}

	/**
	 * @return the securityQuestion2Cd
	 */
	public String getSecurityQuestion2Cd() {
		return securityQuestion2Cd;
	}

	/**
	 * @param securityQuestion2Cd
	 *            the securityQuestion2Cd to set
	 */
	public void setSecurityQuestion2Cd(String securityQuestion2Cd) {
		this.securityQuestion2Cd = securityQuestion2Cd;
	}

	/**
	 * @return the userPwdSrno
	 */
	public Integer getUserPwdSrno() {
		return userPwdSrno;
	}

	/**
	 * @param userPwdSrno
	 *            the userPwdSrno to set
	 */
	public void setUserPwdSrno(Integer userPwdSrno) {
		this.userPwdSrno = userPwdSrno;
	}

	/**
	 * @return the userSrno
	 */
	public long getUserSrno() {
		return userSrno;
	}

	/**
	 * @param userSrno
	 *            the userSrno to set
	 */
	public void setUserSrno(long userSrno) {
		this.userSrno = userSrno;
	}

	/**
	 * @return the securityQuestion3Cd
	 */
	public Integer getSecurityQuestion3Cd() {
		return securityQuestion3Cd;
	}

	/**
	 * @param securityQuestion3Cd
	 *            the securityQuestion3Cd to set
	 */
	public void setSecurityQuestion3Cd(Integer securityQuestion3Cd) {
		this.securityQuestion3Cd = securityQuestion3Cd;
	}

	/**
	 * @return the securityQuestion4Cd
	 */
	public Integer getSecurityQuestion4Cd() {
		return securityQuestion4Cd;
	}

	/**
	 * @param securityQuestion4Cd
	 *            the securityQuestion4Cd to set
	 */
	public void setSecurityQuestion4Cd(Integer securityQuestion4Cd) {
		this.securityQuestion4Cd = securityQuestion4Cd;
	}

	private Integer securityQuestion3Cd;
	private Integer securityQuestion4Cd;

}
