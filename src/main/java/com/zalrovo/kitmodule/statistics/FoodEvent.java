/*
 * Holds the food module's analytics event names as string constants on one lazily created shared
 * object. Callers get that object from getInstance() and read a field to get the exact event name
 * to record. The object holds no state beyond these fixed strings, so every caller sees the same
 * values. Because the constants are instance fields rather than static ones, they can only be read
 * after getInstance() has returned the object.
 */
package com.zalrovo.kitmodule.statistics;

public class FoodEvent {

    /**
     * Stays null until the first getInstance() call; code that reads this field directly before
     * then gets null rather than an instance.
     */
    public static FoodEvent mInstance;


    //餐饮主页面
    public final String TAB_FOOD_CLICK = "tab_food_click";
    /**
     * Field names mix upper and lower case with no single rule. The string literal, not the field
     * name, is what callers receive and record.
     */
    public final String food_view = "food_view";
    public final String food_banner_ID_click = "food_banner_ID_click";
    public final String food_cuisine_click = "food_cuisine_click";
    public final String FOOD_SHOP_CLICK = "food_shop_click";
    //商家详情页
    public final String FOOD_DETAILS_VIEW = "food_details_view";
    public final String FOOD_DETAILS_MAP_CLICK = "food_details_map_click";
    public final String FOOD_DETAILS_CONSULT_CLICK = "food_details_consult_click";
    public final String FOOD_DETAILS_COLLECT_CLICK = "food_details_collect_click";
    /**
     * The value keeps a capital V ("food_Voucher_click") while the field name is all caps.
     * Changing the literal's case changes the recorded event name, so searches for this event must
     * use the exact literal.
     */
    public final String FOOD_VOUCHER_CLICK = "food_Voucher_click";
    public final String FOOD_BUYVOUCHER_CLICK = "food_buyVoucher_click";
    /**
     * The field name drops "buy", but the value is "food_buySetmeal_click". Look this event up by
     * its value, not by its field name.
     */
    public final String FOOD_SETMEAL_CLICK = "food_buySetmeal_click";
    public final String FOOD_RECOMMEND_CLICK = "food_Recommend_click";
    public final String FOOD_CUSTOMER_CLICK = "food_customer_click";
    /**
     * Unlike the other values, this one contains spaces between words. It is returned exactly as
     * written.
     */
    public final String FOOD_BACK_TO_TOP_CLICK = "food_back to top_click";
    public final String FOOD_BUYBOTTOM_CLICK = "food_buybottom_click";

    //代金券详情页
    public final String VOUCHER_DETAILS_VIEW = "voucher_details_view";
    public final String VOUCHER_DETAILS_BUY_CLICK = "voucher_details_buy_click";
    public final String VOUCHER_DETAILS_CHECK_CLICK = "voucher_details_check_click";
    public final String VOUCHER_DETAILS_CONSULT_CLICK = "voucher_details_consult_click";
    //套餐详情页
    public final String setmeal_details_view = "setmeal_details_view";
    public final String SETMEAL_DETAILS_SUBMIT_CLICK = "setmeal_details_submit_click";
    public final String SETMEAL_DETAILS_CHECK_CLICK = "setmeal_details_check_click";
    public final String SETMEAL_DETAILS_CONSULT_CLICK = "setmeal_details_consult_click";
    public final String setmeal_details_more_click = "setmeal_details_more_click";
    //代金券订单页面
    public final String ORDER_VOUCHER_VIEW = "order_voucher_view";
    public final String ORDER_VOUCHER_SUBMIT_CLICK = "order_voucher_submit_click";
    public final String ORDER_VOUCHER_COUPON_CLICK = "order_voucher_coupon_click";
    public final String ORDER_VOUCHER_ADD_CLICK = "order_voucher_add_click";
    public final String ORDER_VOUCHER_REDUCE_CLICK = "order_voucher_reduce_click";
    //套餐订单提交页面
    public final String ORDER_SETMEAL_VIEW = "order_setmeal_view";
    public final String ORDER_SETMEAL_SUBMIT_CLICK = "order_setmeal_submit_click";
    public final String ORDER_SETMEAL_COUPON_CLICK = "order_setmeal_coupon_click";
    public final String ORDER_SETMEAL_ADD_CLICK = "order_setmeal_add_click";
    public final String ORDER_SETMEAL_REDUCE_CLICK = "order_setmeal_reduce_click";
    //支付页面
    public final String FOOD_PAY_VIEW = "food_pay_view";
    public final String FOOD_WECHATPAY_CLICK = "food_wechatpay_click";
    public final String FOOD_ALIPAY_CLICK = "food_alipay_click";
    public final String FOOD_COMFIRMPAY_CLICK = "food_comfirmpay_click";
    //支付成功页面
    public final String FOOD_SUCCESS_VIEW = "food_success_view";
    public final String FOOD_SUCCESS_CHECK_CLICK = "food_success_check_click";
    public final String FOOD_SUCCESS_BACK_CLICK = "food_success_back_click";
    public final String FOOD_SUCCESS_TOPBACK_CLICK = "food_success_topback_click";
    //商家详情页埋点
    public final String FOOD_DETAILS_SHARE_CLICK = "food_details_share_click";
    public final String FOOD_DETAILS_SHARE_WECHAT_CLICK = "food_details_share_wechat_click";
    public final String FOOD_DETAILS_SHARE_WECHATMOMENTS_CLICK = "food_details_share_wechatmoments_click";
    public final String FOOD_DETAILS_SHARE_CANCEL_CLICK = "food_details_share_cancel_click";
    public final String FOOD_DETAILS_TOP_PICTURE_CLICK = "food_details_top_picture_click";
    //首页
    public final String food_icon_ID_click = "food_icon_ID_click";
    public final String food_midbanner_ID_click = "food_midbanner_ID_click";
    public final String FOOD_CITY_CHOOSE_CLICK = "food_city_choose_click";
    public final String FOOD_CUISINE_CHOOSE_CLICK = "food_cuisine_choose_click";
    public final String FOOD_PRICE_CHOOSE_CLICK = "food_price_choose_click";
    public final String food_label_choose_ID_click = "food_label_choose_ID_click";
    public final String FOOD_SELECTION_SHOP_CLICK = "food_selection_shop_click";
    public final String FOOD_SELECTION_SHOP_VIEW = "food_selection_shop_view";
    //首页顶部：定位和城市选择：
    public final String FOOD_CITY_GPS_CLICK = "food_city_gps_click";
    public final String FOOD_CITY_REGPS_CLICK = "food_city_regps_click";
    public final String FOOD_CITY_OPEN_CLICK = "food_city_open_click";
    public final String FOOD_CITY_ID_CLICK = "food_city_ID_click";
    public final String FOOD_UNIONPAY_CLICK = "food_unionpay_click";
    public final String FOOD_SEARCH_CLICK = "food_search_click";
    public final String FOOD_CITY2_CLICK = "food_city2_click";
    public final String food_hot_business_click = "food_hot_business_click";
    //搜索首页
    public final String SEARCH_FOOD_VIEW = "search_food_view";
    /**
     * The value has an "_ID" segment that the field name leaves out.
     */
    public final String SEARCH_FOOD_HOT_CLICK = "search_food_hot_ID_click";
    public final String SEARCH_FOOD_HISTORY_CLICK = "search_food_history_click";
    public final String SEARCH_FOOD_HISTORY_REMOVE_CLICK = "search_food_history_remove_click";
    //列表页
    public final String LIST_FOOD_SEARCH_CLICK = "list_food_search_click";
    public final String LIST_FOOD_SEARCH_REMOVE_CLICK = "list_food_search_remove_click";
    public final String LIST_FOOD_HOT_BUSINESS_CLICK = "list_food_hot_business_click";
    public final String LIST_FOOD_CUISINE_CLICK = "list_food_cuisine_click";
    public final String LIST_FOOD_PRICE_CLICK = "list_food_price_click";
    public final String LIST_FOOD_PRICE_ALL_CLICK = "list_food_price_all_click";
    /**
     * The name says SUB, but the value uses "_ID" in that position.
     */
    public final String LIST_FOOD_PRICE_SUB_CLICK = "list_food_price_ID_click";
    public final String LIST_FOOD_VIEW = "list_food_view";


    /**
     * Private, so getInstance() is the only place an instance is created.
     */
    private FoodEvent() {

    }

    /**
     * The first null check skips the lock once the instance exists. The second check, made while
     * holding the class lock, stops a thread that was waiting on the lock from replacing the
     * instance another thread has just created.
     */
    public static FoodEvent getInstance() {
        if (mInstance == null) {
            synchronized (FoodEvent.class) {
                if (mInstance == null) {
                    mInstance = new FoodEvent();
                }
            }
        }
        // After the first creation, every later call returns that same object.
        return mInstance;
    }



}
