package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One month of a sku's travel calendar (/sku/nonstandard/travelSkuTimesCalendar): its label and
 * lowest price for the month tabs, a date inside the month (nowDate, yyyy-MM-dd) and the days that
 * can be chosen.
 */
public class ComboTimesBean implements Serializable {

    private String month;
    private String price;
    private String nowDate;
    private int skuId;
    private List<TravelTimesOfDayListBean> travelTimesOfDayList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public List<TravelTimesOfDayListBean> getTravelTimesOfDayList() {
        return travelTimesOfDayList;
    }

    public void setTravelTimesOfDayList(List<TravelTimesOfDayListBean> travelTimesOfDayList) {
        this.travelTimesOfDayList = travelTimesOfDayList;
    }

    /**
     * One day of the month (date in yyyy-MM-dd) with its prices, whether it can still be reserved
     * and the times id an order for it carries.
     */
    public static class TravelTimesOfDayListBean implements Serializable {
        private String date;
        private String salePrice;
        private String generalSalePrice;
        private boolean isCanReserve;
        private int timesId;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getGeneralSalePrice() {
            return generalSalePrice;
        }

        public void setGeneralSalePrice(String generalSalePrice) {
            this.generalSalePrice = generalSalePrice;
        }

        public boolean isIsCanReserve() {
            return isCanReserve;
        }

        public void setIsCanReserve(boolean isCanReserve) {
            this.isCanReserve = isCanReserve;
        }

        public int getTimesId() {
            return timesId;
        }

        public void setTimesId(int timesId) {
            this.timesId = timesId;
        }
    }
}
