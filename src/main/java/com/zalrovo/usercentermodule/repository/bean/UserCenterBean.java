/*
 * Holds the user-center profile data that the screen reads: string fields for the nickname,
 * avatar, intro, user type, member expiry and flags, plus a nested Banner and a list of
 * VipRightBean entries. The counts (coupons, collected items, and orders waiting to be paid, sent
 * or received) are stored as Strings, so any caller doing arithmetic must parse them first. Every
 * accessor is a plain get or set with no validation or conversion, and fields never set read back
 * as null.
 */
package com.zalrovo.usercentermodule.repository.bean;

import java.util.List;

public class UserCenterBean {

    private String avatar;
    private String couponCount;
    private String intro;
    private String itemCollectCount;
    private String memberExpireTime;
    private String newUserFlag;
    private String nickname;
    private String userType;
    private String waitPayCount;
    private String waitReceiveCount;
    private String waitSendCount;
    private Banner banner;
    private String vipCenterUrl;//vip中心跳转地址
    private List<VipRightBean> vipRightList;

    /**
     * The newCouponFlag field is declared further down, after this accessor; field order in a Java
     * class does not limit where methods can use it.
     */
    public String getNewCouponFlag() {
        return newCouponFlag;
    }

    public void setNewCouponFlag(String newCouponFlag) {
        this.newCouponFlag = newCouponFlag;
    }

    private String newCouponFlag;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getItemCollectCount() {
        return itemCollectCount;
    }

    public void setItemCollectCount(String itemCollectCount) {
        this.itemCollectCount = itemCollectCount;
    }

    public String getMemberExpireTime() {
        return memberExpireTime;
    }

    public void setMemberExpireTime(String memberExpireTime) {
        this.memberExpireTime = memberExpireTime;
    }

    public String getNewUserFlag() {
        return newUserFlag;
    }

    public void setNewUserFlag(String newUserFlag) {
        this.newUserFlag = newUserFlag;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(String waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public String getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(String waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }

    public String getWaitSendCount() {
        return waitSendCount;
    }

    public void setWaitSendCount(String waitSendCount) {
        this.waitSendCount = waitSendCount;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public String getVipCenterUrl() {
        return vipCenterUrl;
    }

    public void setVipCenterUrl(String vipCenterUrl) {
        this.vipCenterUrl = vipCenterUrl;
    }

    /**
     * Returns the stored list reference itself, so it can be null and any change a caller makes to
     * it changes this bean's list.
     */
    public List<VipRightBean> getVipRightList() {
        return vipRightList;
    }

    public void setVipRightList(List<VipRightBean> vipRightList) {
        this.vipRightList = vipRightList;
    }

    /**
     * Static nested type, so it can be created without an outer UserCenterBean; it holds one
     * action URL and one picUrls String, which nothing here splits.
     */
    public static class Banner {
        private String actionUrl;
        private String picUrls;

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }

    }
}
