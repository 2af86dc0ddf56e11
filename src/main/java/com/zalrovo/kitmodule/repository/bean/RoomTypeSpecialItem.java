/*
 * Holds a description and an int resId in public fields set by the constructor.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;

public class RoomTypeSpecialItem implements Serializable {
    public String desc;
    public int resId;

    public RoomTypeSpecialItem(String desc, int resId) {
        this.desc = desc;
        this.resId = resId;
    }
}
