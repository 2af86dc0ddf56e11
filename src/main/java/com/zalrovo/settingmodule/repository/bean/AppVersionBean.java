/*
 * Holds one version-update record. The string getters turn a missing value into an empty string,
 * while the number and the two flags keep their Java defaults.
 */
package com.zalrovo.settingmodule.repository.bean;

/**
 * @Description: 根据版本更新接口模拟的
 */
public class AppVersionBean {

	private String type;
	private String describe;
	private String downloadUrl;
	private String versionName;

	/**
	 * Each string getter returns "" for null, so callers can display or compare the result without
	 * a null check. The setters still store null as given.
	 */
	public String getType() {
		return type == null ? "" : type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescribe() {
		return describe == null ? "" : describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getDownloadUrl() {
		return downloadUrl == null ? "" : downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getVersionName() {
		return versionName == null ? "" : versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}

	/**
	 * Stays 0 when never set. In the same way, enable and forceUpgrade stay false.
	 */
	private int versionNumber;


	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	private boolean enable;

	public boolean isForceUpgrade() {
		return forceUpgrade;
	}

	public void setForceUpgrade(boolean forceUpgrade) {
		this.forceUpgrade = forceUpgrade;
	}

	private boolean forceUpgrade;
}
