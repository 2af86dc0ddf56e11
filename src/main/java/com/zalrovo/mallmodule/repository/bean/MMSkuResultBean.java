package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * The sku of a pre-order goods entry (PreOrderGoodsBean). It travels through Java serialization
 * in PreOrderGoodsBean's parcel, so it stays Serializable.
 */
public class MMSkuResultBean implements Serializable {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
