package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    /**
     * These constants are the values that the gender and ageCategory fields compare against.
     */
    public static final String MEN = "man";
    public static final String WOMEN = "women";
    public static final String ADULTS = "adult";
    public static final String CHILDREN = "children";

    public long id;
    public String residentName;//住客姓名
    public String travellerName;//旅客姓名
    public String credentialsType;//证件类型
    public String credentialsDesc;//证件类型描述
    public String idCard;//证件号
    public String userResidentType;//住客类型，ONESELF：本人
    public String birthday;//出生日期
    public String contactPhone;//联系电话
    public String gender;//man:男性；women：女性
    public String ageCategory;//出行人年龄类型，adult：成人；children：儿童
    public String canUpdateFormat;
    public boolean canUpdate;

    public boolean isSelf() {
        // Calling equals on the literal avoids a NullPointerException: a null userResidentType
        // simply gives false.
        return "ONESELF".equals(userResidentType);
    }

    /**
     * Sets only the id card, name and resident type. Every other field keeps its default: null for
     * strings, 0 for id and false for canUpdate.
     */
    public ContactBean(String idCard, String residentName, String userResidentType) {
        this.idCard = idCard;
        this.residentName = residentName;
        this.userResidentType = userResidentType;
    }

    /**
     * Returns a contact whose idCard and travellerName are "" rather than null. All other fields
     * keep their defaults, so residentName and the rest remain null.
     */
    public static ContactBean getEmptyContactBean() {
        ContactBean bean = new ContactBean();
        bean.idCard = "";
        bean.travellerName = "";
        return bean;
    }

    /**
     * The no-argument constructor leaves every field at its default. getEmptyContactBean builds on
     * it.
     */
    public ContactBean() {
    }
}
