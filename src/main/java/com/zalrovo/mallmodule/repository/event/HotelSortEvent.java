/*
 * Carries one selected sort type from the hotel filter data; the bean is passed through as given,
 * and may be null.
 */
package com.zalrovo.mallmodule.repository.event;

import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;

public class HotelSortEvent {

    private HotelFilterBean.SearchSortTypesBean bean;

    public HotelSortEvent(HotelFilterBean.SearchSortTypesBean bean) {
        this.bean = bean;
    }

    public HotelFilterBean.SearchSortTypesBean getBean() {
        return bean;
    }
}
