/*
 * Holds one user's profile and account flags as plain fields with getters and setters. Every
 * String getter returns an empty string in place of null, while every setter stores its argument
 * unchanged, so a field may hold null even though its getter never returns it.
 */
package com.zalrovo.kitmodule.repository.bean;

public class UserInfoBean {
    private String appChannel;
    private String createTime;
    private String dateOfBirth;
    private String email;
    private boolean existPassword;
    private String headUrl;
    private String nickName;
    private String packageName;
    private String phone;
    private String registerSource;
    private String sex;
    /**
     * Primitive, so it reads 0 until setUserId is called; no null check is needed.
     */
    private long userId;
    private String userName;
    private int userState;
    private boolean vip;
    //是否显示会员权益
    private boolean isShowPower;

    public boolean isShowPower() {
        return isShowPower;
    }

    public void setShowPower(boolean showPower) {
        isShowPower = showPower;
    }

    public String getAppChannel() {
        // For example, after setAppChannel(null) this returns "", so callers can compare or
        // concatenate without a null check.
        return appChannel == null ? "" : appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDateOfBirth() {
        return dateOfBirth == null ? "" : dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isExistPassword() {
        return existPassword;
    }

    public void setExistPassword(boolean existPassword) {
        this.existPassword = existPassword;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegisterSource() {
        return registerSource == null ? "" : registerSource;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Primitive int, so an unset state reads as 0; the values it may hold are not defined here.
     */
    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
