/*
 * Mutable holder for a set of string-valued configuration entries. Each entry is a private field
 * with a plain getter and setter, with no validation or parsing. Entries such as the purchase
 * limit, tab colors and price are kept as raw strings, so callers must convert them. Getters
 * differ on unset values: SHOW_BILL, the four homepage titles, OPEN_SCREEN_LINK and
 * MEMBER_DISCOUNT_DESCRIPTION turn null into an empty string, while every other getter returns
 * null as stored. toString prints only nine of the entries.
 */
package com.zalrovo.mall.repository.bean;

public class BasicConfigBean {

    /**
     * Kept as a string with no parsing, so a caller reading it as a limit must handle null or
     * non-numeric text.
     */
    private String ORDER_PURCHASE_NUM_LIMIT;
    /**
     * Color value as given; its format is not checked.
     */
    private String TAB_DEFAULT_COLOR;
    private String MALL_TAB_TITLE;
    /**
     * Separate from OPEN_SCREEN_LINK below, and unlike that entry its getter can return null.
     */
    private String OPEN_SCREEN;
    private String USER_SERVICE_AGREEMENT_URL;
    private String HOTEL_DEFAULT_CHECKIN_CHECKOUT;
    private String TAB_CHOOSE_COLOR;
    private String CREDENTIALS_TYPE;
    private String HOTEL_MEMBER_SCORE_DESCRIPTION_1;
    private String HOTEL_MEMBER_SCORE_DESCRIPTION_2;
    private String HOTEL_PACKAGE_ID;
    private String HOTEL_MEMBER_SCORE_DESCRIPTION_3;
    private String MEMBER_GIVE_SCORE_DESCRIPTION_1;
    private String MEMBER_GIVE_SCORE_DESCRIPTION_2;
    private String MEMBER_GIVE_SCORE_DESCRIPTION_3;
    private String MEMBER_SELLING_PRICE;
    private String MY_SCORE_ACTIVITY_RULE;
    private String HOMEPAGE_BANNER_FIRST_TITLE_1;
    private String HOMEPAGE_BANNER_FIRST_TITLE_2;
    private String HOMEPAGE_LIST_FIRST_TITLE_1;
    private String HOMEPAGE_LIST_FIRST_TITLE_2;
    private String OPEN_SCREEN_LINK;

    private String MEMBER_DISCOUNT_DESCRIPTION;

    private String FREQUENT_FLYER_PROTOCOL;

    /**
     * Reads a field declared further down, which Java allows inside a class. Returns null when
     * unset.
     */
    public String getMEMBER_NOTIFICATION_BOX() {
        return MEMBER_NOTIFICATION_BOX;
    }

    public void setMEMBER_NOTIFICATION_BOX(String MEMBER_NOTIFICATION_BOX) {
        this.MEMBER_NOTIFICATION_BOX = MEMBER_NOTIFICATION_BOX;
    }

    private String MEMBER_NOTIFICATION_BOX;

    private String SHOW_BILL;

    public String getSHOW_BILL() {
        // Null becomes an empty string, so callers can compare or show the value without a null
        // check. An explicitly empty value looks the same as an unset one.
        if (SHOW_BILL == null) return "";
        return SHOW_BILL;
    }

    public void setSHOW_BILL(String SHOW_BILL) {
        this.SHOW_BILL = SHOW_BILL;
    }

    /**
     * Returns null when unset, like the other accessors that have no fallback.
     */
    public String getCREDENTIALS_TYPE() {
        return CREDENTIALS_TYPE;
    }

    public void setCREDENTIALS_TYPE(String CREDENTIALS_TYPE) {
        this.CREDENTIALS_TYPE = CREDENTIALS_TYPE;
    }

    public String getMY_SCORE_ACTIVITY_RULE() {
        return MY_SCORE_ACTIVITY_RULE;
    }

    public void setMY_SCORE_ACTIVITY_RULE(String MY_SCORE_ACTIVITY_RULE) {
        this.MY_SCORE_ACTIVITY_RULE = MY_SCORE_ACTIVITY_RULE;
    }

    /**
     * Price kept as text; nothing converts it to a number here.
     */
    public String getMEMBER_SELLING_PRICE() {
        return MEMBER_SELLING_PRICE;
    }

    public void setMEMBER_SELLING_PRICE(String MEMBER_SELLING_PRICE) {
        this.MEMBER_SELLING_PRICE = MEMBER_SELLING_PRICE;
    }

    public String getMEMBER_GIVE_SCORE_DESCRIPTION_1() {
        return MEMBER_GIVE_SCORE_DESCRIPTION_1;
    }

    public void setMEMBER_GIVE_SCORE_DESCRIPTION_1(String MEMBER_GIVE_SCORE_DESCRIPTION_1) {
        this.MEMBER_GIVE_SCORE_DESCRIPTION_1 = MEMBER_GIVE_SCORE_DESCRIPTION_1;
    }

    public String getMEMBER_GIVE_SCORE_DESCRIPTION_2() {
        return MEMBER_GIVE_SCORE_DESCRIPTION_2;
    }

    public void setMEMBER_GIVE_SCORE_DESCRIPTION_2(String MEMBER_GIVE_SCORE_DESCRIPTION_2) {
        this.MEMBER_GIVE_SCORE_DESCRIPTION_2 = MEMBER_GIVE_SCORE_DESCRIPTION_2;
    }

    public String getMEMBER_GIVE_SCORE_DESCRIPTION_3() {
        return MEMBER_GIVE_SCORE_DESCRIPTION_3;
    }

    public void setMEMBER_GIVE_SCORE_DESCRIPTION_3(String MEMBER_GIVE_SCORE_DESCRIPTION_3) {
        this.MEMBER_GIVE_SCORE_DESCRIPTION_3 = MEMBER_GIVE_SCORE_DESCRIPTION_3;
    }

    public String getHOMEPAGE_BANNER_FIRST_TITLE_1() {
        // Uses the same empty-string fallback as the other homepage titles, so a missing title
        // shows as blank.
        if (HOMEPAGE_BANNER_FIRST_TITLE_1 == null) return "";
        return HOMEPAGE_BANNER_FIRST_TITLE_1;
    }

    public void setHOMEPAGE_BANNER_FIRST_TITLE_1(String HOMEPAGE_BANNER_FIRST_TITLE_1) {
        this.HOMEPAGE_BANNER_FIRST_TITLE_1 = HOMEPAGE_BANNER_FIRST_TITLE_1;
    }

    public String getHOMEPAGE_BANNER_FIRST_TITLE_2() {
        if (HOMEPAGE_BANNER_FIRST_TITLE_2 == null) return "";
        return HOMEPAGE_BANNER_FIRST_TITLE_2;
    }

    public void setHOMEPAGE_BANNER_FIRST_TITLE_2(String HOMEPAGE_BANNER_FIRST_TITLE_2) {
        this.HOMEPAGE_BANNER_FIRST_TITLE_2 = HOMEPAGE_BANNER_FIRST_TITLE_2;
    }

    public String getHOMEPAGE_LIST_FIRST_TITLE_1() {
        if (HOMEPAGE_LIST_FIRST_TITLE_1 == null)  return "";
        return HOMEPAGE_LIST_FIRST_TITLE_1;
    }

    public void setHOMEPAGE_LIST_FIRST_TITLE_1(String HOMEPAGE_LIST_FIRST_TITLE_1) {
        this.HOMEPAGE_LIST_FIRST_TITLE_1 = HOMEPAGE_LIST_FIRST_TITLE_1;
    }

    public String getHOMEPAGE_LIST_FIRST_TITLE_2() {
        if (HOMEPAGE_LIST_FIRST_TITLE_2 == null) return "";
        return HOMEPAGE_LIST_FIRST_TITLE_2;
    }

    public void setHOMEPAGE_LIST_FIRST_TITLE_2(String HOMEPAGE_LIST_FIRST_TITLE_2) {
        this.HOMEPAGE_LIST_FIRST_TITLE_2 = HOMEPAGE_LIST_FIRST_TITLE_2;
    }

    public String getOPEN_SCREEN_LINK() {
        // Falls back to an empty string, so an isEmpty check is enough here. That does not hold
        // for getOPEN_SCREEN, which returns null.
        if (OPEN_SCREEN_LINK == null) return "";
        return OPEN_SCREEN_LINK;
    }

    public void setOPEN_SCREEN_LINK(String OPEN_SCREEN_LINK) {
        this.OPEN_SCREEN_LINK = OPEN_SCREEN_LINK;
    }

    public String getMEMBER_DISCOUNT_DESCRIPTION() {
        // Falls back to an empty string when unset.
        if (MEMBER_DISCOUNT_DESCRIPTION == null) return "";
        return MEMBER_DISCOUNT_DESCRIPTION;
    }

    public void setMEMBER_DISCOUNT_DESCRIPTION(String MEMBER_DISCOUNT_DESCRIPTION) {
        this.MEMBER_DISCOUNT_DESCRIPTION = MEMBER_DISCOUNT_DESCRIPTION;
    }

    public String getFREQUENT_FLYER_PROTOCOL() {
        // Has no fallback and may return null.
        return FREQUENT_FLYER_PROTOCOL;
    }

    public void setFREQUENT_FLYER_PROTOCOL(String FREQUENT_FLYER_PROTOCOL) {
        this.FREQUENT_FLYER_PROTOCOL = FREQUENT_FLYER_PROTOCOL;
    }

    public String getHOTEL_MEMBER_SCORE_DESCRIPTION_3() {
        return HOTEL_MEMBER_SCORE_DESCRIPTION_3;
    }

    public void setHOTEL_MEMBER_SCORE_DESCRIPTION_3(String HOTEL_MEMBER_SCORE_DESCRIPTION_3) {
        this.HOTEL_MEMBER_SCORE_DESCRIPTION_3 = HOTEL_MEMBER_SCORE_DESCRIPTION_3;
    }


    /**
     * Package id kept as a string, null when unset.
     */
    public String getHOTEL_PACKAGE_ID() {
        return HOTEL_PACKAGE_ID;
    }

    public void setHOTEL_PACKAGE_ID(String HOTEL_PACKAGE_ID) {
        this.HOTEL_PACKAGE_ID = HOTEL_PACKAGE_ID;
    }


    @Override
    public String toString() {
        // Prints nine entries, and the other fields never appear in this output. A null field
        // prints as the text null inside the quotes, e.g. ORDER_PURCHASE_NUM_LIMIT='null'.
        return "BasicConfigBean{" +
                "ORDER_PURCHASE_NUM_LIMIT='" + ORDER_PURCHASE_NUM_LIMIT + '\'' +
                ", TAB_DEFAULT_COLOR='" + TAB_DEFAULT_COLOR + '\'' +
                ", MALL_TAB_TITLE='" + MALL_TAB_TITLE + '\'' +
                ", OPEN_SCREEN='" + OPEN_SCREEN + '\'' +
                ", USER_SERVICE_AGREEMENT_URL='" + USER_SERVICE_AGREEMENT_URL + '\'' +
                ", HOTEL_DEFAULT_CHECKIN_CHECKOUT='" + HOTEL_DEFAULT_CHECKIN_CHECKOUT + '\'' +
                ", TAB_CHOOSE_COLOR='" + TAB_CHOOSE_COLOR + '\'' +
                ", HOTEL_MEMBER_PRICE_DESCRIPTION_1='" + HOTEL_MEMBER_SCORE_DESCRIPTION_1 + '\'' +
                ", HOTEL_MEMBER_PRICE_DESCRIPTION_2='" + HOTEL_MEMBER_SCORE_DESCRIPTION_2 + '\'' +
                '}';
    }

    public String getHOTEL_MEMBER_SCORE_DESCRIPTION_1() {
        return HOTEL_MEMBER_SCORE_DESCRIPTION_1;
    }

    public void setHOTEL_MEMBER_SCORE_DESCRIPTION_1(String HOTEL_MEMBER_PRICE_DESCRIPTION_1) {
        this.HOTEL_MEMBER_SCORE_DESCRIPTION_1 = HOTEL_MEMBER_PRICE_DESCRIPTION_1;
    }

    public String getHOTEL_MEMBER_SCORE_DESCRIPTION_2() {
        return HOTEL_MEMBER_SCORE_DESCRIPTION_2;
    }

    public void setHOTEL_MEMBER_SCORE_DESCRIPTION_2(String HOTEL_MEMBER_PRICE_DESCRIPTION_2) {
        this.HOTEL_MEMBER_SCORE_DESCRIPTION_2 = HOTEL_MEMBER_PRICE_DESCRIPTION_2;
    }

    /**
     * Returns the raw string or null; a stored "5" comes back as the string "5", not a number.
     */
    public String getORDER_PURCHASE_NUM_LIMIT() {
        return ORDER_PURCHASE_NUM_LIMIT;
    }

    public void setORDER_PURCHASE_NUM_LIMIT(String order_purchase_num_limit) {
        this.ORDER_PURCHASE_NUM_LIMIT = order_purchase_num_limit;
    }

    public String getTAB_DEFAULT_COLOR() {
        return TAB_DEFAULT_COLOR;
    }

    public void setTAB_DEFAULT_COLOR(String TAB_DEFAULT_COLOR) {
        this.TAB_DEFAULT_COLOR = TAB_DEFAULT_COLOR;
    }

    public String getMALL_TAB_TITLE() {
        return MALL_TAB_TITLE;
    }

    public void setMALL_TAB_TITLE(String mall_tab_title) {
        this.MALL_TAB_TITLE = mall_tab_title;
    }

    /**
     * Has no fallback and returns null when unset.
     */
    public String getOPEN_SCREEN() {
        return OPEN_SCREEN;
    }

    public void setOPEN_SCREEN(String open_screen) {
        this.OPEN_SCREEN = open_screen;
    }

    /**
     * Returns the URL as stored, without any format check.
     */
    public String getUSER_SERVICE_AGREEMENT_URL() {
        return USER_SERVICE_AGREEMENT_URL;
    }

    public void setUSER_SERVICE_AGREEMENT_URL(String USER_SERVICE_AGREEMENT_URL) {
        this.USER_SERVICE_AGREEMENT_URL = USER_SERVICE_AGREEMENT_URL;
    }

    /**
     * Returned unparsed, and null when unset.
     */
    public String getHOTEL_DEFAULT_CHECKIN_CHECKOUT() {
        return HOTEL_DEFAULT_CHECKIN_CHECKOUT;
    }

    public void setHOTEL_DEFAULT_CHECKIN_CHECKOUT(String hotel_default_checkin_checkout) {
        this.HOTEL_DEFAULT_CHECKIN_CHECKOUT = hotel_default_checkin_checkout;
    }

    /**
     * Returns the color string as stored, or null when unset.
     */
    public String getTAB_CHOOSE_COLOR() {
        return TAB_CHOOSE_COLOR;
    }

    public void setTAB_CHOOSE_COLOR(String TAB_CHOOSE_COLOR) {
        this.TAB_CHOOSE_COLOR = TAB_CHOOSE_COLOR;
    }
}
