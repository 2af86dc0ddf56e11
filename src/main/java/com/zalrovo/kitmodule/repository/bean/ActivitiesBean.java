/*
 * Holds one activity entry as received, with getters and setters for each field. getNavigation
 * turns it into a NavigationListBean for the click path. Only the url, options, content and
 * clickEvent fields are carried across; advertPositionId, pictureDisplayRule and
 * pictureLocationType stay on this object.
 */
package com.zalrovo.kitmodule.repository.bean;

public class ActivitiesBean {

    private int advertPositionId;
    private String clickEvent;
    private String content;
    private String pictureDisplayRule;
    private String pictureLocationType;
    private String url;
    private NavigationListBean.Option options;

    /**
     * Builds a new NavigationListBean on each call from the four link fields, passing null fields
     * through as null. Unlike ConfigBean.ConfigItemBean.getNavigation, it does not touch options,
     * so its fromAdv flag is left as it was.
     */
    public NavigationListBean getNavigation() {
        NavigationListBean navigation = new NavigationListBean();
        navigation.setUrl(url);
        navigation.setOptions(options);
        navigation.setContent(content);
        navigation.setClickEvent(clickEvent);
        return navigation;
    }

    public int getAdvertPositionId() {
        return advertPositionId;
    }

    public void setAdvertPositionId(int advertPositionId) {
        this.advertPositionId = advertPositionId;
    }

    public String getClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPictureDisplayRule() {
        return pictureDisplayRule;
    }

    public void setPictureDisplayRule(String pictureDisplayRule) {
        this.pictureDisplayRule = pictureDisplayRule;
    }

    public String getPictureLocationType() {
        return pictureLocationType;
    }

    public void setPictureLocationType(String pictureLocationType) {
        this.pictureLocationType = pictureLocationType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NavigationListBean.Option getOptions() {
        return options;
    }

    public void setOptions(NavigationListBean.Option options) {
        this.options = options;
    }
}
