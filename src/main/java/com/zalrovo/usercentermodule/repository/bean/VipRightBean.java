package com.zalrovo.usercentermodule.repository.bean;

/**
 * One member right of the Mine tab grid: its icon and its name.
 */
public class VipRightBean {

    private String rightIcon;
    private String rightName;

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }
}
