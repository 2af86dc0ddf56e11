/*
 * Carries a tag and a selected price-scope item from the restaurant filter bean. The tag getter
 * turns null into an empty string, but the item is returned as stored, may be null and can be
 * replaced through setBean.
 */
package com.zalrovo.food.repository.event;

import com.zalrovo.food.repository.bean.RestaurantFilterBean;

public class PriceChangeEvent {
    private String tag;
    private RestaurantFilterBean.PriceScopeListItemBean bean;

    public PriceChangeEvent(String tag, RestaurantFilterBean.PriceScopeListItemBean bean) {
        this.tag = tag;
        this.bean = bean;
    }

    public RestaurantFilterBean.PriceScopeListItemBean getBean() {
        return bean;
    }

    public void setBean(RestaurantFilterBean.PriceScopeListItemBean bean) {
        this.bean = bean;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
