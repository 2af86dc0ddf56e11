/*
 * Carries a price range and a star level chosen from the hotel filter data. Both start null and
 * are set separately through setters, so a receiver may get either one, both or neither.
 */
package com.zalrovo.mallmodule.repository.event;

import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;

public class HotelStarEvent {
    private HotelFilterBean.HotelPriceScopeResBean priceBean;
    private HotelFilterBean.StarLevelsBean starLevelBean;

    public HotelFilterBean.HotelPriceScopeResBean getPriceBean() {
        return priceBean;
    }

    public void setPriceBean(HotelFilterBean.HotelPriceScopeResBean priceBean) {
        this.priceBean = priceBean;
    }

    public HotelFilterBean.StarLevelsBean getStarLevelBean() {
        return starLevelBean;
    }

    public void setStarLevelBean(HotelFilterBean.StarLevelsBean starLevelBean) {
        this.starLevelBean = starLevelBean;
    }
}
