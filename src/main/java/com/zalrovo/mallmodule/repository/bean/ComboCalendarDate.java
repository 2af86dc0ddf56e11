/*
 * Holds one orderable date's sale price and general price as text, whether it can be reserved, and
 * the travel-time id; values enter through the constructor and can be replaced through setters.
 */
package com.zalrovo.mallmodule.repository.bean;

/**
 * 套餐下单日期,以及当前日期价格
 */
public class ComboCalendarDate {
    // 出行时间价格
    private String salePrice;
    // 是否可以下单
    private Boolean isCanReserve;
    // 门市价
    private String generalSalePrice;
    // 出行时间id
    private int timesId;

    /**
     * The arguments come in the order sale price, general price, flag, id, not in field order, so
     * swapping the two price strings still compiles.
     */
    public ComboCalendarDate(String salePrice, String generalSalePrice, Boolean isCanReserve, int timesId) {
        this.salePrice = salePrice;
        this.isCanReserve = isCanReserve;
        this.generalSalePrice = generalSalePrice;
        this.timesId = timesId;
    }

    public int getTimesId() {
        return timesId;
    }

    public void setTimesId(int timesId) {
        this.timesId = timesId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Returns the boxed flag as stored, which may be null; testing it directly in an if unboxes it
     * and throws NullPointerException.
     */
    public Boolean isIsCanReserve() {
        return isCanReserve;
    }

    public void setIsCanReserve(Boolean isCanReserve) {
        this.isCanReserve = isCanReserve;
    }

    public String getGeneralSalePrice() {
        return generalSalePrice;
    }

    public void setGeneralSalePrice(String generalSalePrice) {
        this.generalSalePrice = generalSalePrice;
    }
}
