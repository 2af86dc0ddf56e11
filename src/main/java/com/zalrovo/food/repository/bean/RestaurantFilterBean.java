/*
 * Groups a city's three filter lists into one bean and defines the item types the filter popups
 * show. The area, food type and price beans override equals and hashCode over all their fields, so
 * two separately loaded lists with the same entries in the same order compare equal through
 * List.equals, and an area's equality also walks its nested business-area list. CityListItemBean,
 * TagListItemBean and the outer bean keep Object identity. Only the city, food type and price
 * beans are RestaurantFilterItem values.
 */
package com.zalrovo.food.repository.bean;

import java.util.List;
import java.util.Objects;

/**
 * The restaurant filters of a city (/restaurant/filter/conditionV2): areas with their business
 * areas, food types and price ranges. The first entry of each list is its "all" choice. The item
 * beans compare by content, so the popups can tell a reloaded but unchanged list from a new one.
 */
public class RestaurantFilterBean {
    /**
     * Held by reference; since the first element is the "all" choice, the real areas start at
     * index 1.
     */
    private List<AreaResListBean> areaResList; //区域
    private List<FrontendCategoryListItemBean> frontendCategoryList; //美食类型
    private List<PriceScopeListItemBean> priceScopeList; //人均价格

    public List<AreaResListBean> getAreaResList() {
        return areaResList;
    }

    public void setAreaResList(List<AreaResListBean> areaResList) {
        this.areaResList = areaResList;
    }

    public List<FrontendCategoryListItemBean> getFrontendCategoryList() {
        return frontendCategoryList;
    }

    public void setFrontendCategoryList(List<FrontendCategoryListItemBean> frontendCategoryList) {
        this.frontendCategoryList = frontendCategoryList;
    }

    public List<PriceScopeListItemBean> getPriceScopeList() {
        return priceScopeList;
    }

    public void setPriceScopeList(List<PriceScopeListItemBean> priceScopeList) {
        this.priceScopeList = priceScopeList;
    }

    /**
     * An entry of the filter popups' shared list adapter.
     */
    public interface RestaurantFilterItem {
    }

    /**
     * Has no equals, so two beans with the same cityName are still different objects to
     * List.equals and contains.
     */
    public static class CityListItemBean implements RestaurantFilterItem {
        private String cityName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

    public static class FrontendCategoryListItemBean implements RestaurantFilterItem {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so a subclass instance never equals a base
            // instance and equals stays symmetric.
            if (o == null || getClass() != o.getClass()) return false;
            FrontendCategoryListItemBean that = (FrontendCategoryListItemBean) o;
            // Both id and name must match: id 3 named "Hotpot" differs from id 3 named "Noodles",
            // and Objects.equals lets two null names match.
            return id == that.id && Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal beans always get the same
            // hash code.
            return Objects.hash(id, name);
        }
    }

    public static class PriceScopeListItemBean implements RestaurantFilterItem {
        private int id;
        private String priceScopeDesc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPriceScopeDesc() {
            return priceScopeDesc;
        }

        public void setPriceScopeDesc(String priceScopeDesc) {
            this.priceScopeDesc = priceScopeDesc;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PriceScopeListItemBean that = (PriceScopeListItemBean) o;
            // Same rule as the food types: a range renamed under an unchanged id counts as a new
            // entry.
            return id == that.id && Objects.equals(priceScopeDesc, that.priceScopeDesc);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, priceScopeDesc);
        }
    }

    /**
     * A tag of the recommended food tabs.
     */
    public static class TagListItemBean {
        /**
         * Does not implement RestaurantFilterItem and has no equals, unlike the food type bean
         * with the same two fields.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * An area (district) with the business areas in it.
     */
    public static class AreaResListBean {
        private String areaCode;
        private String areaName;
        /**
         * Compared element by element and in order through AreaResItemBean.equals, so [A, B] and
         * [B, A] make two areas unequal.
         */
        private List<AreaResItemBean> businessAreaResList;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<AreaResItemBean> getBusinessAreaResList() {
            return businessAreaResList;
        }

        public void setBusinessAreaResList(List<AreaResItemBean> businessAreaResList) {
            this.businessAreaResList = businessAreaResList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AreaResListBean that = (AreaResListBean) o;
            // All three fields count, so an area whose business areas changed is a different area
            // even with the same code and name; a null list equals only another null list.
            return Objects.equals(areaCode, that.areaCode) && Objects.equals(areaName, that.areaName)
                    && Objects.equals(businessAreaResList, that.businessAreaResList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(areaCode, areaName, businessAreaResList);
        }
    }

    public static class AreaResItemBean {
        private String businessAreaName;

        public String getBusinessAreaName() {
            return businessAreaName;
        }

        public void setBusinessAreaName(String businessAreaName) {
            this.businessAreaName = businessAreaName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Two business areas are equal when their names match, two null names included.
            return Objects.equals(businessAreaName, ((AreaResItemBean) o).businessAreaName);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode gives 0 for a null name, which agrees with equals treating two null
            // names as equal.
            return Objects.hashCode(businessAreaName);
        }
    }
}
