/*
 * Holds a list of delivery addresses. Only isDefault has a getter and a setter on the row; the
 * other row fields have no accessors here and are reached by field name.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.List;

/**
 * 会籍卡收货地址列表
 */
public class AddressBean {

    private List<AddressListBean> addressList;

    /**
     * Returns the field as it stands, so it is null when no list was set; unlike the other beans
     * here it puts no empty list in its place.
     */
    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * One delivery address. The field names match the row model MMAddressListItemVM, which
     * DataBindingHelper fills by name. isDefault is "1" for the default address, else "0".
     */
    public static class AddressListBean {
        private String isDefault;
        private String receiverAddressDetail;
        private String receiverCityCode;
        private String receiverCityName;
        private String receiverCountryCode;
        private String receiverCountryName;
        private String receiverDistrictCode;
        private String receiverDistrictName;
        private String receiverMobile;
        private String receiverName;
        private String receiverProvinceCode;
        private String receiverProvinceName;
        private String uuid;

        /**
         * Returns the raw value, which may be null, so compare with "1".equals(getIsDefault())
         * rather than calling equals on the result.
         */
        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
