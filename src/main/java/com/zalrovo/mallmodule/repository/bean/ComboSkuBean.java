/*
 * Holds the data for one bookable combo SKU: prices, selling and validity windows, description
 * lists and per-date travel items. It also converts itself into the ComboIntroduceBean used for
 * the combo introduction view. The getters for settingsDescList, queryTravelSkuTimesList and
 * predeterminedState turn a null field into an empty list or an empty string. Every other getter
 * returns its field as stored. transform is static and reads the fields directly, so it sees nulls
 * that those getters would hide.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean;
import com.zalrovo.kitmodule.util.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComboSkuBean implements Serializable{

    private int skuId;
    private String skuName;
    private double marketPrice;
    private double salePrice;
    private SellingTimeSettingBean sellingTimeSetting;
    private String buyAppointmentWay;
    /**
     * Boxed, unlike the other prices, so it can stay null when no discount was supplied. Unboxing
     * a null into a double throws NullPointerException, so callers must check before doing
     * arithmetic on it.
     */
    private Double discount;
    private double generalSalePrice;
    /**
     * Like sellingTimeSetting, this nested bean is returned as stored and may be null.
     */
    private ValidPeriodSettingBean validPeriodSetting;
    private String predeterminedState; //购买事件  立即预定
    private int leastPurchaseLimit;

    public int getLeastPurchaseLimit() {
        return leastPurchaseLimit;
    }

    public void setLeastPurchaseLimit(int leastPurchaseLimit) {
        this.leastPurchaseLimit = leastPurchaseLimit;
    }

    /**
     * The element type is left open. Callers must cast the elements, and the getter may return
     * null.
     */
    private List<?> suitableShopList;
    private List<DetailDescListBean> detailDescList;

    /**
     * A null field gives a fresh empty ArrayList on each call. Items added to that list are not
     * stored back into this bean, so use the setter to populate it.
     */
    public List<TravelSkuItem> getQueryTravelSkuTimesList() {
        if (queryTravelSkuTimesList == null)return new ArrayList<>();
        return queryTravelSkuTimesList;
    }

    public void setQueryTravelSkuTimesList(List<TravelSkuItem> queryTravelSkuTimesList) {
        this.queryTravelSkuTimesList = queryTravelSkuTimesList;
    }

    /**
     * Stays null until the setter or deserialization fills it. The getter above hides that null
     * from callers.
     */
    private List<TravelSkuItem> queryTravelSkuTimesList;

    /**
     * Gives an empty string when the field is null, so callers can compare with equals without a
     * null check.
     */
    public String getPredeterminedState() {
        return predeterminedState == null ? "" : predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    private List<ComboDetailBean.SettingsDescListBean> settingsDescList;

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    /**
     * Same null handling as getQueryTravelSkuTimesList: a new, unattached empty list is returned
     * whenever the field is null.
     */
    public List<ComboDetailBean.SettingsDescListBean> getSettingsDescList() {
        if (settingsDescList == null) return new ArrayList<>();
        return settingsDescList;
    }

    public void setSettingsDescList(List<ComboDetailBean.SettingsDescListBean> settingsDescList) {
        this.settingsDescList = settingsDescList;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public SellingTimeSettingBean getSellingTimeSetting() {
        return sellingTimeSetting;
    }

    public void setSellingTimeSetting(SellingTimeSettingBean sellingTimeSetting) {
        this.sellingTimeSetting = sellingTimeSetting;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getBuyAppointmentWay() {
        return buyAppointmentWay;
    }

    public void setBuyAppointmentWay(String buyAppointmentWay) {
        this.buyAppointmentWay = buyAppointmentWay;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public double getGeneralSalePrice() {
        return generalSalePrice;
    }

    public void setGeneralSalePrice(double generalSalePrice) {
        this.generalSalePrice = generalSalePrice;
    }

    public ValidPeriodSettingBean getValidPeriodSetting() {
        return validPeriodSetting;
    }

    public void setValidPeriodSetting(ValidPeriodSettingBean validPeriodSetting) {
        this.validPeriodSetting = validPeriodSetting;
    }

    /**
     * Returned as stored and may be null, unlike getSettingsDescList. transform relies on
     * ListUtil.isListNull to guard this field rather than on a getter.
     */
    public List<DetailDescListBean> getDetailDescList() {
        return detailDescList;
    }

    public void setDetailDescList(List<DetailDescListBean> detailDescList) {
        this.detailDescList = detailDescList;
    }

    public List<?> getSuitableShopList() {
        return suitableShopList;
    }

    public void setSuitableShopList(List<?> suitableShopList) {
        this.suitableShopList = suitableShopList;
    }

    /**
     * 转换成 套票详情内部页数据
     */
    public static ComboIntroduceBean transform(ComboSkuBean comboBean){
        // The result is always a new object, so callers never receive null, even for null input.
        ComboIntroduceBean combo = new ComboIntroduceBean();
        // For null input, the bean is returned with none of its fields assigned by this method.
        if (comboBean!=null){
            combo.skuName = comboBean.skuName;
                // The list is created before the check, so any non-null input yields a non-null
                // detailDescList, left empty when the source has nothing to copy.
                combo.detailDescList = new ArrayList<>();
            if (!ListUtil.isListNull(comboBean.detailDescList)){
                // Copies in index order. For example, a source of [A, B] gives two DetailDesc
                // entries, with A's itemName and itemValue at index 0 and B's at index 1.
                for (int i=0; i< comboBean.detailDescList.size();i++){
                    DetailDescListBean bean = comboBean.detailDescList.get(i);
                    ComboIntroduceBean.DetailDesc e =  new ComboIntroduceBean.DetailDesc();
                    e.itemName = bean.itemName;
                    e.itemValue = bean.itemValue;
                    combo.detailDescList.add(e);
                }
            }
            // Created unconditionally for the same reason as detailDescList above. Values are read
            // through the source item's getters rather than its fields.
            combo.settingsDescList = new ArrayList<>();
            if (!ListUtil.isListNull(comboBean.settingsDescList)){
                for (int i=0; i< comboBean.settingsDescList.size(); i++){
                    ComboDetailBean.SettingsDescListBean bean = comboBean.settingsDescList.get(i);
                    ComboIntroduceBean.SettingDetail e =  new ComboIntroduceBean.SettingDetail();
                    e.iconUrl = bean.getIconUrl();
                    e.settingsDesc = bean.getSettingsDesc();
                    combo.settingsDescList.add(e);
                }
            }
        }
        return combo;
    }

    /**
     * Holds the start and end of the selling window as raw strings. Nothing here parses or checks
     * them.
     */
    public static class SellingTimeSettingBean implements Serializable{

        private String sellingTimeStart;
        private String sellingTimeEnd;

        public String getSellingTimeStart() {
            return sellingTimeStart;
        }

        public void setSellingTimeStart(String sellingTimeStart) {
            this.sellingTimeStart = sellingTimeStart;
        }

        public String getSellingTimeEnd() {
            return sellingTimeEnd;
        }

        public void setSellingTimeEnd(String sellingTimeEnd) {
            this.sellingTimeEnd = sellingTimeEnd;
        }
    }

    /**
     * Holds the validity window as raw strings plus a description. Getters return the stored
     * values, which may be null.
     */
    public static class ValidPeriodSettingBean implements Serializable {

        private String validityDesc;
        private String validityEnd;
        private String validityStart;

        public String getValidityDesc() {
            return validityDesc;
        }

        public void setValidityDesc(String validityDesc) {
            this.validityDesc = validityDesc;
        }

        public String getValidityEnd() {
            return validityEnd;
        }

        public void setValidityEnd(String validityEnd) {
            this.validityEnd = validityEnd;
        }

        public String getValidityStart() {
            return validityStart;
        }

        public void setValidityStart(String validityStart) {
            this.validityStart = validityStart;
        }
    }

    public static class DetailDescListBean implements Serializable {

        private String itemName;
        private String itemValue;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    /**
     * One dated entry of queryTravelSkuTimesList. Its prices are strings, unlike the double prices
     * on the outer bean. Its string getters return an empty string for null, while skuId and
     * timesId default to 0.
     */
    public static class TravelSkuItem implements Serializable{
        private String date;
        private String generalSalePrice;
        private String salePrice;
        private int skuId;
        private int timesId;
        private String weekDesc;

        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getGeneralSalePrice() {
            return generalSalePrice == null ? "" : generalSalePrice;
        }

        public void setGeneralSalePrice(String generalSalePrice) {
            this.generalSalePrice = generalSalePrice;
        }

        public String getSalePrice() {
            return salePrice == null ? "" : salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getTimesId() {
            return timesId;
        }

        public void setTimesId(int timesId) {
            this.timesId = timesId;
        }

        public String getWeekDesc() {
            return weekDesc == null ? "" : weekDesc;
        }

        public void setWeekDesc(String weekDesc) {
            this.weekDesc = weekDesc;
        }
    }
}
