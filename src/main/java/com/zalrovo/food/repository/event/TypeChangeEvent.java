/*
 * Carries a tag and a selected front-end category item from the restaurant filter bean. The tag
 * getter maps null to an empty string, while the item is returned as stored, may be null and can
 * be swapped through setBean.
 */
package com.zalrovo.food.repository.event;

import com.zalrovo.food.repository.bean.RestaurantFilterBean;

public class TypeChangeEvent {
    private String tag;
    private RestaurantFilterBean.FrontendCategoryListItemBean bean;

    public TypeChangeEvent(String tag, RestaurantFilterBean.FrontendCategoryListItemBean bean) {
        this.tag = tag;
        this.bean = bean;
    }

    public RestaurantFilterBean.FrontendCategoryListItemBean getBean() {
        return bean;
    }

    public void setBean(RestaurantFilterBean.FrontendCategoryListItemBean bean) {
        this.bean = bean;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
