/*
 * Describes one hot-search keyword, holding its display name, ids, search type and click target.
 * getNavigation repackages the click target as a NavigationListBean for navigation handling. Every
 * getter returns its field as stored, possibly null.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.NavigationListBean;

import java.io.Serializable;

public class HotSearchKeyBean implements Serializable {
    private String clickEvent;
    private String keywordName;
    private int backendCategoryId;
    private int shopKeywordId;
    private NavigationListBean.Option options;
    private String content;
    private String keywordSearchType;

    /**
     * Builds a new NavigationListBean on each call and copies only clickEvent, content and options
     * into it. keywordName, backendCategoryId, shopKeywordId and keywordSearchType are not carried
     * over. A null field is passed to the matching setter as null.
     */
    public NavigationListBean getNavigation(){
        NavigationListBean bean = new NavigationListBean();
        bean.setClickEvent(clickEvent);
        bean.setContent(content);
        bean.setOptions(options);
        return bean;
    }

    public String getClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public int getBackendCategoryId() {
        return backendCategoryId;
    }

    public void setBackendCategoryId(int backendCategoryId) {
        this.backendCategoryId = backendCategoryId;
    }

    public int getShopKeywordId() {
        return shopKeywordId;
    }

    public void setShopKeywordId(int shopKeywordId) {
        this.shopKeywordId = shopKeywordId;
    }

    public NavigationListBean.Option getOptions() {
        return options;
    }

    public void setOptions(NavigationListBean.Option options) {
        this.options = options;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKeywordSearchType() {
        return keywordSearchType;
    }

    public void setKeywordSearchType(String keywordSearchType) {
        this.keywordSearchType = keywordSearchType;
    }
}
