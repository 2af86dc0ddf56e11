/*
 * Carries a resident's ID card, name, a type flag and an array of ids for a contact request.
 */
package com.zalrovo.usercentermodule.repository.bean;

public class ContactRequestBean {

    public String idCard;
    public String residentName;
    public boolean userResidentType;
    public long[] ids;

    /**
     * Sets only idCard, name and type; ids stays null until assigned directly.
     */
    public static ContactRequestBean addContactGenerate(String idCard, String name, boolean type) {
        ContactRequestBean contactRequestBean = new ContactRequestBean();
        contactRequestBean.idCard = idCard;
        contactRequestBean.residentName = name;
        contactRequestBean.userResidentType = type;
        return contactRequestBean;
    }
}
