/*
 * Carries a CityBean and an integer type, both fixed at construction.
 */
package com.zalrovo.kitmodule.repository.event;

import com.zalrovo.kitmodule.repository.bean.CityBean;

public class CityChangeEvent {
    private CityBean bean;

     /**
     * 类型
     * 1：顶部/底部选择城市
     */
    private int type;

    public CityChangeEvent(CityBean bean,int type)
    {
        this.bean=bean;
        this.type=type;
    }

    /**
     * Unlike the String getters elsewhere, this returns the stored bean as is and can return null.
     */
    public CityBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }
}
