/*
 * Holds the names of the tracking events for the combo ("subpackage") and travel screens as string
 * constants, each value being the lower-case form of its field name. The constants are instance
 * fields, not static, so callers read them through the single instance from getInstance; for
 * example, ComboEvent.getInstance().TRAVEL_VIEW gives "travel_view". The prefixes group them by
 * screen: SUBPACKAGE_ and TRAVEL_ for the list pages, DETAIL_ for detail pages, ORDER_ for order
 * forms and DATE_ for the date picker.
 */
package com.zalrovo.kitmodule.statistics;

/**
 * 功能描述：神州大地事件
 */

public class ComboEvent {
    /**
     * volatile so a thread reading it outside the lock never sees a half-built object. It stays
     * null until the first getInstance call.
     */
    private static volatile ComboEvent mInstance;

    /**
     * Private and empty: the class keeps no state besides its constant fields, and getInstance is
     * the only way to obtain an instance.
     */
    private ComboEvent() {
    }

    /**
     * Creates the instance lazily with double-checked locking rather than when the class loads.
     */
    public static ComboEvent getInstance() {
        // Fast path: once the instance is set, later calls return without taking the lock.
        if (mInstance == null) {
            // Locks on the class object so that only one thread at a time can create the instance.
            synchronized (ComboEvent.class) {
                // Tested again because another thread may have created the instance while this one
                // waited for the lock.
                if (mInstance == null) {
                    mInstance = new ComboEvent();
                }
            }
        }
        // Every caller after the first creation gets this same object back.
        return mInstance;
    }

    /**
     * 神州大地界面
     */
    public final String SUBPACKAGE_VIEW = "subpackage_view";
    /**
     * 搜索入口
     */
    public final String SUBPACKAGE_SEARCH_CLICK = "subpackage_search_click";
    /**
     * 地区入口
     */
    public final String SUBPACKAGE_DESTINATION_CLICK = "subpackage_destination_click";
    /**
     * 特性入口
     */
    public final String SUBPACKAGE_CHARACTERISTIC_CLICK = "subpackage_characteristic_click";
    /**
     * 神州大地产品
     */
    public final String SUBPACKAGE_CARD_CLICK = "subpackage_card_click";
    /**
     * 打包游详情页
     */
    public final String DETAIL_SUBPACKAGE_VIEW = "detail_subpackage_view";


    /**
     * 会员
     */
    public final String DETAIL_SUBPACKAGE_VIP_CLICK = "detail_subpackage_vip_click";

    /**
     * 说明
     */
    public final String DETAIL_SUBPACKAGE_EXPLAIN_CLICK = "detail_subpackage_explain_click";

    /**
     * 打包游详情立即购买
     */
    public final String DETAIL_SUBPACKAGE_BUY_CLICK = "detail_subpackage_buy_click";
    /**
     * 底部-打包游-立即购买
     */
    public final String DETAIL_SUBPACKAGE_BOTTOMBUY_CLICK = "detail_subpackage_bottombuy_click";
    /**
     * 订单填写
     */
    public final String ORDER_SUBPACKAGE_VIEW = "order_subpackage_view";
    /**
     * 订单填写-打包游-立即购买
     */
    public final String ORDER_SUBPACKAGE_BUY_CLICK = "order_subpackage_buy_click";
    /**
     * 填写信息
     */
    public final String ORDER_TRAVEL_VIEW = "order_travel_view";
    /**
     * 政策
     */
    public final String ORDER_TRAVEL_POLICY_CLICK = "order_travel_policy_click";
    /**
     * 会员
     */
    public final String ORDER_TRAVEL_VIP_CLICK = "order_travel_vip_click";
    /**
     * 新增出行人
     */
    public final String ORDER_TRAVEL_ADD_CLICK = "order_travel_add_click";
    /**
     * 选择出行人
     */
    public final String ORDER_TRAVEL_PASSENGER_CLICK = "order_travel_passenger_click";
    /**
     * 优惠券
     */
    public final String ORDER_TRAVEL_COUPON_CLICK = "order_travel_coupon_click";
    /**
     * 底部栏（立即购买）
     */
    public final String ORDER_TRAVEL_BUY_CLICK = "order_travel_buy_click";
    /**
     * 选择日期
     */
    public final String DATE_TRAVEL_VIEW = "date_travel_view";
    /**
     * 选择规格
     */
    public final String DATE_TRAVEL_SKU_CLICK = "date_travel_sku_click";
    /**
     * 切换月份
     */
    public final String DATE_TRAVEL_MONTH_CLICK = "date_travel_month_click";
    /**
     * 选择日期
     */
    public final String DATE_TRAVEL_DAY_CLICK = "date_travel_day_click";
    /**
     * 底部栏 ( 确定 )
     */
    public final String DATE_TRAVEL_BOTTOMBUY_CLICK = "date_travel_bottombuy_click";

    /**
     * 旅游界面
     */
    public final String TRAVEL_VIEW = "travel_view";
    /**
     * 搜索入口
     */
    public final String TRAVEL_SEARCH_CLICK = "travel_search_click";
    /**
     * 地区入口
     */
    public final String TRAVEL_DESTINATION_CLICK = "travel_destination_click";
    /**
     * 特性分类入口
     */
    public final String TRAVEL_CHARACTERISTIC_CLICK = "travel_characteristic_click";
    /**
     * 一日游选择入口
     */
    public final String TRAVEL_DAY_CLICK = "travel_day_click";
    /**
     * 旅游产品（主题）
     */
    public final String TRAVEL_CARD_CLICK = "travel_card_click";
    /**
     * 旅游详情页
     */
    public final String DETAIL_TRAVEL_VIEW = "detail_travel_view";
    /**
     * 政策
     */
    public final String DETAIL_TRAVEL_POLICY_CLICK = "detail_travel_policy_click";
    /**
     * 会员
     */
    public final String DETAIL_TRAVEL_VIP_CLICK = "detail_travel_vip_click";
    /**
     * 选择规格
     */
    public final String DETAIL_TRAVEL_SKU_CLICK = "detail_travel_sku_click";
    /**
     * 日期
     */
    public final String DETAIL_TRAVEL_DATE_CLICK = "detail_travel_date_click";
    /**
     * 查看更多日期
     */
    public final String DETAIL_TRAVEL_MORE_CLICK = "detail_travel_more_click";
    /**
     * 底部栏 (立即购买)
     */
    public final String DETAIL_TRAVEL_BOTTOMBUY_CLICK = "detail_travel_bottombuy_click";

}
