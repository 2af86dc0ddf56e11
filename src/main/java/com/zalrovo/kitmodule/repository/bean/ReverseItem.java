/*
 * Pairs an item name with an item value in public fields that the constructor sets.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;

public class ReverseItem implements Serializable {
    public String itemName;
    public String itemValue;

    public ReverseItem(String item_name, String item_value) {
        this.itemName = item_name;
        this.itemValue = item_value;
    }

}
