/*
 * Holds three city lists (all cities, hot cities and restaurant cities), each made of the nested
 * CityListBean. List getters never return null, and CityListBean's string getters never return
 * null either.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.ArrayList;
import java.util.List;

public class CityInfoBean {

    private List<CityListBean> cityList;
    private List<CityListBean> hotCityList;
    private List<CityListBean> restaurantCityList;

    /**
     * A null field yields a new empty list on each call, and that list is not stored. Adding to it
     * has no effect on this object; call the setter to keep a list.
     */
    public List<CityListBean> getRestaurantCityList() {
        return restaurantCityList == null ? new ArrayList<>() : restaurantCityList;
    }

    public void setRestaurantCityList(List<CityListBean> restaurantCityList) {
        this.restaurantCityList = restaurantCityList;
    }

    public List<CityListBean> getCityList() {
        return cityList == null ? new ArrayList<>() : cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public List<CityListBean> getHotCityList() {
        return hotCityList == null ? new ArrayList<>() : hotCityList;
    }

    public void setHotCityList(List<CityListBean> hotCityList) {
        this.hotCityList = hotCityList;
    }

    /**
     * One city entry: a numeric code plus a telephone code, name and alphabet string, each of
     * which reads as "" when unset.
     */
    public static class CityListBean {

        /**
         * Plain int with no null guard, so an unset code reads as 0.
         */
        private int cityCode;
        private String telCode;
        private String cityName;
        private String alphabet;

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getTelCode() {
            return telCode == null ? "" : telCode;
        }

        public void setTelCode(String telCode) {
            this.telCode = telCode;
        }

        public String getCityName() {
            // Returns "" instead of null, so callers can use the name for display or comparison
            // without a null check.
            return cityName == null ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAlphabet() {
            return alphabet == null ? "" : alphabet;
        }

        public void setAlphabet(String alphabet) {
            this.alphabet = alphabet;
        }
    }
}
