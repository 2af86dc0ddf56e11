/*
 * Holds one order type as a key/value pair of strings, and its getters turn null into an empty
 * string.
 */
package com.zalrovo.usercentermodule.repository.bean;

/**
 * 基础订单类型
 */
public class BasicOrderTypeBean {
    /**
     * key值
     */
    private String typeKey;
    /**
     * value值
     */
    private String typeValue;

    public String getTypeKey() {
        return typeKey == null ? "" : typeKey;
    }

    public void setTypeKey(String typeKey) {
        // Null is stored as given, and only the getters replace it.
        this.typeKey = typeKey;
    }

    public String getTypeValue() {
        return typeValue == null ? "" : typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

}
