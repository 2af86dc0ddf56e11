/*
 * Groups recommended hotels by city. Each entry pairs a CityResBean (name, telephone code and two
 * flags) with that city's hotel list. List getters turn null into a fresh empty list, and string
 * getters turn null into an empty string, so callers can iterate or display without null checks.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.HotelListBean;

import java.util.ArrayList;
import java.util.List;

public class HotelCityBean {

    private List<RecommendCityHotelListBean> recommendCityHotelList;

    /**
     * A null field yields a new empty ArrayList on each call. Additions to that list are not kept
     * in this bean.
     */
    public List<RecommendCityHotelListBean> getRecommendCityHotelList() {
        return recommendCityHotelList == null ? new ArrayList<>() :recommendCityHotelList;
    }

    public void setRecommendCityHotelList(List<RecommendCityHotelListBean> recommendCityHotelList) {
        this.recommendCityHotelList = recommendCityHotelList;
    }

    public static class RecommendCityHotelListBean {
        /**
         * cityRes : {"telCode":"","cityName":"当前城市：地理位置获取中...","isCity":false,"isSelect":false}
         * hotelList : []
         */

        private CityResBean cityRes;
        private List<HotelListBean> hotelList;

        public CityResBean getCityRes() {
            return cityRes;
        }

        public void setCityRes(CityResBean cityRes) {
            this.cityRes = cityRes;
        }

        /**
         * Same null handling as getRecommendCityHotelList. An entry whose city has no hotels reads
         * as an empty list.
         */
        public List<HotelListBean> getHotelList() {
            return hotelList == null ? new ArrayList<>() : hotelList;
        }

        public void setHotelList(List<HotelListBean> hotelList) {
            this.hotelList = hotelList;
        }

        public static class CityResBean {
            /**
             * telCode :
             * cityName : 当前城市：地理位置获取中...
             * isCity : false
             * isSelect : false
             */

            private String telCode;
            private String cityName;
            /**
             * Both flags default to false when absent. Their accessors are isCity/setCity and
             * isSelect/setSelect, with the prefix dropped from the setter names.
             */
            private boolean isCity;
            private boolean isSelect;

            public String getTelCode() {
                return telCode == null ? "" : telCode;
            }

            public void setTelCode(String telCode) {
                this.telCode = telCode;
            }

            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public boolean isCity() {
                return isCity;
            }

            public void setCity(boolean city) {
                isCity = city;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
