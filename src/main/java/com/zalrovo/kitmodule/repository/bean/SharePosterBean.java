/*
 * Holds the texts, image addresses, two tags and a type label for one share poster. The five
 * constants give the shareType values named in the field comment. getShareType, getHeadUrl, the
 * card titles and the tags turn null into "", while the title, subtitle and code address getters
 * return null as stored.
 */
package com.zalrovo.kitmodule.repository.bean;

public class SharePosterBean {
    /**
     * getShareType().equals(HOTEL) cannot throw, since getShareType never returns null.
     */
    public final static String HOTEL = "HOTEL";
    public final static String TOURISM = "TOURISM";
    public final static String RESTAURANT = "RESTAURANT";
    public final static String COMBO = "COMBO";
    public final static String ACTIVITY = "ACTIVITY";
    private String headUrl;
    private String subTitle;
    private String wxCodeUrl;
    /**
     * setShareType takes any string, including values outside the five constants.
     */
    private String shareType; //HOTEL TOURISM  RESTAURANT COMBO ACTIVITY
    private String title;
    private String cardTitle;
    private String cardSubTitle;
    private String tag1;
    private String tag2;


    /**
     * An unset type reads as "", which matches none of the five constants, so a switch over them
     * goes to default.
     */
    public String getShareType() {
        if (shareType == null)
            return "";
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getHeadUrl() {
        if (headUrl == null)
            return "";
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * getSubTitle, getWxCodeUrl and getTitle return null when unset.
     */
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getWxCodeUrl() {
        return wxCodeUrl;
    }

    public void setWxCodeUrl(String wxCodeUrl) {
        this.wxCodeUrl = wxCodeUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCardTitle() {
        if (cardTitle == null)
            return "";
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardSubTitle() {
        if (cardSubTitle == null)
            return "";
        return cardSubTitle;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public String getTag1() {
        if (tag1 == null)
            return "";
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        if (tag2 == null)
            return "";
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }
}
