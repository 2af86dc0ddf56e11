/*
 * Carries the option lists for filtering and sorting hotels: business areas, price ranges, star
 * levels and sort types. Each option bean pairs a display text with an identifier or enum name.
 * The top-level list getters return their fields as stored and may be null. Several nested getters
 * turn null strings into empty strings, so check each getter before relying on it.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.util.List;

public class HotelFilterBean {

    private List<BusinessAreaResItemBean> businessAreaResList;
    private List<HotelPriceScopeResBean> hotelPriceScopeRes;
    private List<StarLevelsBean> starLevels;
    private List<SearchSortTypesBean> searchSortTypes;

    /**
     * Returns the list as stored. This and the other three list getters may hand back null, unlike
     * the null-to-empty getters in the nested beans.
     */
    public List<BusinessAreaResItemBean> getBusinessAreaResList() {
        return businessAreaResList;
    }

    public void setBusinessAreaResList(List<BusinessAreaResItemBean> businessAreaResList) {
        this.businessAreaResList = businessAreaResList;
    }

    public List<HotelPriceScopeResBean> getHotelPriceScopeRes() {
        return hotelPriceScopeRes;
    }

    public void setHotelPriceScopeRes(List<HotelPriceScopeResBean> hotelPriceScopeRes) {
        this.hotelPriceScopeRes = hotelPriceScopeRes;
    }

    public List<StarLevelsBean> getStarLevels() {
        return starLevels;
    }

    public void setStarLevels(List<StarLevelsBean> starLevels) {
        this.starLevels = starLevels;
    }

    public List<SearchSortTypesBean> getSearchSortTypes() {
        return searchSortTypes;
    }

    public void setSearchSortTypes(List<SearchSortTypesBean> searchSortTypes) {
        this.searchSortTypes = searchSortTypes;
    }

    /**
     * Area option. Its id is kept as a String even when the value is numeric, as in the sample
     * above.
     */
    public static class BusinessAreaResItemBean {
        /**
         * businessAreaId : 6860
         * businessAreaName : 广州市区
         */

        private String businessAreaId;
        private String businessAreaName;

        /**
         * An empty string is returned when the id is absent, so an empty id is how a missing area
         * shows up to callers.
         */
        public String getBusinessAreaId() {
            return businessAreaId == null ? "" : businessAreaId;
        }

        public void setBusinessAreaId(String businessAreaId) {
            this.businessAreaId = businessAreaId;
        }

        public String getBusinessAreaName() {
            return businessAreaName == null ? "" : businessAreaName;
        }

        public void setBusinessAreaName(String businessAreaName) {
            this.businessAreaName = businessAreaName;
        }
    }

    public static class HotelPriceScopeResBean {
        /**
         * hotelPriceScopeDesc : 不限
         * hotelPriceScopeId : 1
         */

        private String hotelPriceScopeDesc;
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int hotelPriceScopeId;

        public String getHotelPriceScopeDesc() {
            return hotelPriceScopeDesc == null ? "" : hotelPriceScopeDesc;
        }

        public void setHotelPriceScopeDesc(String hotelPriceScopeDesc) {
            this.hotelPriceScopeDesc = hotelPriceScopeDesc;
        }

        public int getHotelPriceScopeId() {
            return hotelPriceScopeId;
        }

        public void setHotelPriceScopeId(int hotelPriceScopeId) {
            this.hotelPriceScopeId = hotelPriceScopeId;
        }
    }

    public static class StarLevelsBean {
        /**
         * enumDesc : 休闲度假
         * enumName : 1
         *
         */

        private String enumOther;//"other": ""
        /**
         * enumDesc and enumName are returned as stored and may be null. Only enumOther is
         * converted to an empty string.
         */
        private String enumDesc;
        private String enumName;

        public String getEnumOther() {
            return enumOther == null ? "" :enumOther;
        }

        public void setEnumOther(String enumOther) {
            this.enumOther = enumOther;
        }

        public String getEnumDesc() {
            return enumDesc;
        }

        public void setEnumDesc(String enumDesc) {
            this.enumDesc = enumDesc;
        }

        public String getEnumName() {
            return enumName;
        }

        public void setEnumName(String enumName) {
            this.enumName = enumName;
        }
    }

    /**
     * Same enumDesc/enumName shape as StarLevelsBean but without enumOther. Its getters return the
     * fields as stored.
     */
    public static class SearchSortTypesBean {
        private String enumDesc;
        private String enumName;

        public String getEnumDesc() {
            return enumDesc;
        }

        public void setEnumDesc(String mEnumDesc) {
            enumDesc = mEnumDesc;
        }

        public String getEnumName() {
            return enumName;
        }

        public void setEnumName(String mEnumName) {
            enumName = mEnumName;
        }
    }
}
