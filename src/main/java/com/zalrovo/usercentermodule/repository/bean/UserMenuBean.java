/*
 * Wraps one list of NavigationListBean entries whose getter never returns null.
 */
package com.zalrovo.usercentermodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.NavigationListBean;

import java.util.ArrayList;
import java.util.List;

public class UserMenuBean {

    private List<NavigationListBean> ICON;

    /**
     * When no list was set, a new empty list is returned each call, so items added to it are not
     * kept.
     */
    public List<NavigationListBean> getICON() {
        if (ICON == null) {
            return new ArrayList<>();
        }
        return ICON;
    }

    public void setICON(List<NavigationListBean> ICON) {
        this.ICON = ICON;
    }
}
