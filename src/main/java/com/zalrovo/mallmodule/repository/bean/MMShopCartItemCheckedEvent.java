/*
 * Carries a checked state, a position and a flag; the constructor sets all three public fields.
 */
package com.zalrovo.mallmodule.repository.bean;

public class MMShopCartItemCheckedEvent {

    public boolean checked;
    public int position;
    public String flag;

    public MMShopCartItemCheckedEvent(boolean checked, int position, String flag) {
        this.checked = checked;
        this.position = position;
        this.flag = flag;
    }
}
