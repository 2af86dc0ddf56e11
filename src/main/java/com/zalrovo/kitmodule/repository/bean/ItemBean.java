package com.zalrovo.kitmodule.repository.bean;

/**
 * One row of the city index list: either a letter head ("head") or a city.
 */
public class ItemBean {

    private String itemName;
    private String itemType;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
