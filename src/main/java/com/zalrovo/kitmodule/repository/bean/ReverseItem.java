package com.zalrovo.kitmodule.repository.bean;

public class ReverseItem {
    public String itemName;
    public String itemValue;

    /**
     * Stores both values unchanged; either may be null.
     */
    public ReverseItem(String item_name, String item_value) {
        this.itemName = item_name;
        this.itemValue = item_value;
    }

}
