/*
 * Holds a spec id, name and type together with a list of value entries, each a nested
 * SkuSpecValueListBean with its own ids, value text, picture URL, ordering string and a checked
 * flag. There is no logic beyond getters and setters. Any selection state kept on these objects
 * lives only in the checked flag of each value entry, so callers toggle it and read it back
 * through the entries themselves.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.util.List;

public class MMSkuBean {

    private String skuSpecId;
    private String skuSpecName;
    private String skuSpecType;
    /**
     * Null until setSkuSpecValueList is called; the getter returns this same list rather than a
     * copy, so edits made through it change this bean.
     */
    private List<SkuSpecValueListBean> skuSpecValueList;

    public String getSkuSpecId() {
        return skuSpecId;
    }

    public void setSkuSpecId(String skuSpecId) {
        this.skuSpecId = skuSpecId;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public String getSkuSpecType() {
        return skuSpecType;
    }

    public void setSkuSpecType(String skuSpecType) {
        this.skuSpecType = skuSpecType;
    }

    public List<SkuSpecValueListBean> getSkuSpecValueList() {
        return skuSpecValueList;
    }

    public void setSkuSpecValueList(List<SkuSpecValueListBean> skuSpecValueList) {
        this.skuSpecValueList = skuSpecValueList;
    }

    /**
     * Static nested class, so it can be created without an outer MMSkuBean; it holds its own
     * skuSpecId string rather than a reference to the outer object.
     */
    public static class SkuSpecValueListBean {

        private String skuSpecValueId;
        private String skuSpecId;
        private String skuSpecValue;
        private String picUrl;
        private String viewOrder;

        /**
         * Starts false; setChecked is the only method here that changes it.
         */
        private boolean checked;

        public String getSkuSpecValueId() {
            return skuSpecValueId;
        }

        public void setSkuSpecValueId(String skuSpecValueId) {
            this.skuSpecValueId = skuSpecValueId;
        }

        public String getSkuSpecId() {
            return skuSpecId;
        }

        public void setSkuSpecId(String skuSpecId) {
            this.skuSpecId = skuSpecId;
        }

        public String getSkuSpecValue() {
            return skuSpecValue;
        }

        public void setSkuSpecValue(String skuSpecValue) {
            this.skuSpecValue = skuSpecValue;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getViewOrder() {
            return viewOrder;
        }

        public void setViewOrder(String viewOrder) {
            this.viewOrder = viewOrder;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
