/*
 * Carries one page of a paged restaurant list: the total count across all pages and this page's
 * rows. totalCount is stored apart from rows, so the rows gathered so far can be compared against
 * it, and a page whose rows are null still carries the total.
 */
package com.zalrovo.food.repository.bean;

import java.util.List;

/**
 * One page of the restaurants where a product can be used (/shop/suitable/page). rows may be null
 * when the server sends none.
 */
public class RestaurantSuitablePageBean {
    private int totalCount;
    private List<RestaurantBean> rows;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<RestaurantBean> getRows() {
        return rows;
    }

    public void setRows(List<RestaurantBean> rows) {
        this.rows = rows;
    }

    /**
     * One restaurant. location and attachmentUrlList may be null.
     */
    public static class RestaurantBean {
        /**
         * A long, so ids beyond the int range keep their value.
         */
        private long shopId;
        private String shopName;
        private String telephone;
        private String businessHours; //营业时间
        /**
         * The getter returns this stored list itself, so check it for null before taking a picture
         * from it.
         */
        private List<String> attachmentUrlList; //餐厅图片
        private LocationBean location;

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public List<String> getAttachmentUrlList() {
            return attachmentUrlList;
        }

        public void setAttachmentUrlList(List<String> attachmentUrlList) {
            this.attachmentUrlList = attachmentUrlList;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        /**
         * A separate, smaller LocationBean from the one in RestaurantDetailBean: it holds only the
         * address, so code that imports both must qualify one of them.
         */
        public static class LocationBean {
            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
