package com.zalrovo.usercentermodule.repository.bean;

/**
 * One entry of the order type filter: type is the label shown (全部分类, 酒店 ...), typeIntroduce
 * the order type sent to the list (HOTEL, RESTAURANT, NON_STANDARD, OTHER, or empty for all).
 */
public class UcmOrderType {

    private String type;
    private String typeIntroduce;
    private boolean selected;

    public UcmOrderType(String type, String typeIntroduce, boolean selected) {
        this.type = type;
        this.typeIntroduce = typeIntroduce;
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public String getTypeIntroduce() {
        return typeIntroduce;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
