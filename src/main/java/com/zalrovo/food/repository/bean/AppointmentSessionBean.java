/*
 * Holds one bookable time slot: its ID, start, end and display time, whether it is closed, a
 * booking state with description, several prices, a point description and a nested stock setting.
 * Both this class and StockLimitSettingBean implement Serializable, so a slot and its stock
 * setting serialize together. Apart from getTime, every getter returns the stored value unchanged.
 */
package com.zalrovo.food.repository.bean;

import java.io.Serializable;

public class AppointmentSessionBean implements Serializable {

    /**
     * 可预定状态描述
     */
    private String predeterminedStateDesc;
    /**
     * 可预定状态
     */

    private String predeterminedState;

    /**
     * 时间段ID
     */
    private int id;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 是否已经结束
     */
    private boolean closed;
    /**
     * 显示的时间
     */
    private String time;
    /**
     * 结算价格
     */
    private double settlementPrice;
    /**
     * 原价
     */
    private double marketPrice;
    /**
     * 销售价格
     */
    private double salePrice;

    /**
     * Can be null, because only getTime substitutes a default.
     */
    private String pointDesc;

    /**
     * Like the other prices, this is a double, so sums can show binary rounding; for example, 0.1
     * + 0.2 yields 0.30000000000000004.
     */
    private double generalSalePrice;

    /**
     * Stays null until it is set, so callers of getStockLimitSetting need to handle a missing
     * stock setting.
     */
    private StockLimitSettingBean stockLimitSetting;

    public String getPointDesc() {
        return pointDesc;
    }

    public double getGeneralSalePrice() {
        return generalSalePrice;
    }

    public void setGeneralSalePrice(double generalSalePrice) {
        this.generalSalePrice = generalSalePrice;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    /**
     * Returns "" in place of null, so callers can display or compare the time without a null
     * check.
     */
    public String getTime() {
        return null == time ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * A fresh instance reports false until setClosed(true) is called.
     */
    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(double settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPredeterminedStateDesc() {
        return predeterminedStateDesc;
    }

    public void setPredeterminedStateDesc(String predeterminedStateDesc) {
        this.predeterminedStateDesc = predeterminedStateDesc;
    }

    public String getPredeterminedState() {
        return predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public StockLimitSettingBean getStockLimitSetting() {
        return stockLimitSetting;
    }

    public void setStockLimitSetting(StockLimitSettingBean stockLimitSetting) {
        this.stockLimitSetting = stockLimitSetting;
    }

    /**
     * Must be Serializable itself because it is a non-transient field of a Serializable class.
     * Otherwise, serializing a slot with a non-null stock setting would throw
     * NotSerializableException.
     */
    public static class StockLimitSettingBean implements Serializable {
        /**
         * Defaults to false, and stockType defaults to null, until set.
         */
        private boolean stockPlenty;
        private String stockType;

        public boolean isStockPlenty() {
            return stockPlenty;
        }

        public void setStockPlenty(boolean stockPlenty) {
            this.stockPlenty = stockPlenty;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }
    }
}
