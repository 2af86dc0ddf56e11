/*
 * Holds the string keys that the hotel screens report as analytics events: page views, taps on
 * banners, tabs, dates, rooms, payment options, passenger dialogs, search history and city
 * location. Each key is a final instance field rather than a static one, so a caller first calls
 * getInstance and then reads the field it needs from the returned object. The keys are grouped by
 * screen, following the section comments, and are plain lowercase words joined by underscores.
 * Some keys contain the literal uppercase segment "ID", and several carry a trailing "ID" remark,
 * but nothing in this class substitutes a value for it. The singleton field, the private
 * constructor and the lazy accessor at the end are the only code with behavior.
 */
package com.zalrovo.kitmodule.statistics;

/**
 * Every event field is a final String set from a literal, so each instance carries exactly the
 * same values. Keeping a single shared instance is therefore a matter of convention rather than
 * correctness. The keys are not static, so reading one always needs an object reference, which in
 * practice comes from getInstance.
 */
public class HotelEvent {

    // 首页部分
    /**
     * 页面访问
     */
    public final String HOTEL_VIEW = "homepage_view";
    /**
     * 顶部大图
     */
    public final String HOTEL_TOPBANNER_CLICK = "hotel_topbanner_ID_click"; // ID
    /**
     * 中部横幅
     */
    public final String HOTEL_MIDBANNER_CLICK = "hotel_midbanner_ID_click"; // ID
    /**
     * 搜索
     */
    public final String HOTEL_SEARCH_CLICK = "hotel_search_click"; // ID
    /**
     * 商家
     */
    public final String HOTEL_SHOP_CLICK = "hotel_shop_click"; // ID
    /**
     * 热点城市
     */
    public final String HOTEL_HOTCITY_CLICK_FORMART = "hotel_hotcity_ID_click"; // ID
    /**
     * 定位-更多
     */
    public final String HOTEL_MORE_CLICK = "hotel_more_click";

    // 列表页
    /**
     * 页面访问
     */
    public final String LIST_HOTEL_VIEW = "list_hotel_view";
    /**
     * 修改目的地
     */
    public final String LIST_HOTEL_CITY_CLICK = "list_hotel_city_click";
    /**
     * 入住时间，离店时间
     */
    public final String LIST_HOTEL_DATE_CLICK = "list_hotel_date_click";
    /**
     * 选择酒店
     */
    public final String LIST_HOTEL_SHOP_CLICK = "list_hotel_shop_click";
    // 详情页
    /**
     * 页面访问
     */
    public final String DETAIL_HOTEL_VIEW = "detail_hotel_view";
    /**
     * 收藏
     */
    public final String DETAIL_HOTEL_COLLECT_CLICK = "detail_hotel_collect_click";
    /**
     * 顶图轮播
     */
    public final String DETAIL_HOTEL_TOP_PICTURE_CLICK = "detail_hotel_top_picture_click"; // ID
    /**
     * 入住时间，离店时间
     */
    public final String DETAIL_HOTEL_TIME_CLICK = "detail_hotel_time_click";
    /**
     * 热门房型
     */
    public final String DETAIL_HOTEL_ROOM_CLICK = "detail_hotel_room_click"; // ID
    /**
     * 我想咨询
     */
    public final String DETAIL_HOTEL_ROOM_CONSULT_CLICK = "detail_hotel_room_consult_click";
    /**
     * 列表咨询
     */
    public final String DETAIL_HOTEL_SPECIFICATION_CONSULT_CLICK = "detail_hotel_specification_consult_click";
    /**
     * 切换TAB
     */
    public final String TAB_HOTEL_CLICK = "tab_hotel_click"; // ID

    // 父子房--首页
    /**
     * 页面访问
     */
    public final String DISCOUNT_HOTEL_VIEW = "discount_hotel_view";
    /**
     * 酒店
     */
    public final String DISCOUNT_HOTEL_SHOP_CLICK = "discount_hotel_shop_click"; // 父子房首页统计


    // 亲子酒店首页
    /**
     * 首页访问
     */
    public final String PARENT_CHILD_HOTEL_VIEW = "parent_child_hotel_view";
    /**
     * 酒店
     */
    public final String PARENT_CHILD_HOTEL_SHOP_CLICK = "parent_child_hotel_shop_click";


    // 父子房--支付页面
    /**
     * 页面访问
     */
    public final String HOTEL_PAY_VIEW = "hotel_pay_view";
    /**
     * 微信支付
     */
    public final String HOTEL_WECHATPAY_CLICK = "hotel_wechatpay_click";

    // 父子房--支付页面--更多支付方式
    /**
     * 支付宝支付
     */
    public final String HOTEL_ALIPAY_CLICK = "hotel_alipay_click";
    /**
     * 银联支付
     */
    public final String HOTEL_UNIONPAY_CLICK = "hotel_unionpay_click";

    /**
     * 确认支付
     */
    public final String HOTEL_COMFIRMPAY_CLICK = "hotel_comfirmpay_click";
    /**
     * 支付成功页面访问
     */
    public final String HOTEL_SUCCESS_VIEW = "hotel_success_view";
    /**
     * 我要查看
     */
    public final String HOTEL_SUCCESS_CHECK_CLICK = "hotel_success_check_click";
    // 父子房--支付成功页面
    /**
     * 返回
     */
    public final String HOTEL_SUCCESS_BACK_CLICK = "hotel_success_back_click";
    /**
     * 页面上的按钮返回
     */
    public final String HOTEL_SUCCESS_TOPBACK_CLICK = "hotel_success_topback_click";

    // 详情页房型
    /**
     * 选择房型
     */
    public final String DETAIL_HOTEL_ROOM_PRICE_CLICK = "detail_hotel_room_price_click";
    /**
     * 规格详情
     */
    public final String DETAIL_HOTEL_SPECIFICATION_CLICK = "detail_hotel_specification_click";
    /**
     * 规格详情-预定
     */
    public final String DETAIL_HOTEL_SPECIFICATION_BOOK_CLICK = "detail_hotel_specification_book_click";
    /**
     * 价格明细
     */
    public final String DETAIL_HOTEL_PRICE_CLICK = "detail_hotel_price_click";
    /**
     * 预定
     */
    public final String DETAIL_HOTEL_BOOK_CLICK = "detail_hotel_book_click";
    /**
     * 查看全部房型
     */
    public final String DETAIL_HOTEL_MORE_ROOM_CLICK = "detail_hotel_more_room_click";

    // 详情页指南
    /**
     * 预定指南-更多
     */
    public final String DETAIL_HOTEL_NOTICE_MORE_CLICK = "detail_hotel_notice_more_click";
    /**
     * 北区指南-更多
     */
    public final String DETAIL_HOTEL_NORTH_MORE_CLICK = "detail_hotel_north_more_click";
    /**
     * 玩乐指南-更多
     */
    public final String DETAIL_HOTEL_PLAY_MORE_CLICK = "detail_hotel_play_more_click";
    /**
     * 房型
     */
    public final String DETAIL_HOTEL_ROOMLIST_CLICK = "detail_hotel_roomlist_click"; // ID
    /**
     * 收起
     */
    public final String DETAIL_HOTEL_STICK_CLICK = "detail_hotel_stick_click";
    /**
     * 地图
     */
    public final String DETAIL_HOTEL_MAP_CLICK = "detail_hotel_map_click";
    /**
     * 查看位置
     */
    public final String DETAIL_HOTEL_CHECK_CLICK = "detail_hotel_check_click";
    /**
     * 联系客服
     */
    public final String DETAIL_HOTEL_CUSTOMER_CLICK = "detail_hotel_customer_click";
    // 订单页
    /**
     * 页面访问
     */
    public final String ORDER_HOTEL_VIEW = "order_hotel_view";
    /**
     * 提交订单
     */
    public final String ORDER_HOTEL_SUBMIT_CLICK = "order_hotel_submit_click";
    /**
     * 预定指南
     */
    public final String ORDER_HOTEL_NOTICE_CLICK = "order_hotel_notice_click";
    /**
     * 价格明细
     */
    public final String ORDER_HOTEL_PRICE_CLICK = "order_hotel_price_click";
    /**
     * 优惠券
     */
    public final String ORDER_HOTEL_COUPON_CLICK = "order_hotel_coupon_click";
    /**
     * 房型详情
     */
    public final String ORDER_HOTEL_ROOMDETAILS_CLICK = "order_hotel_roomdetails_click";
    /**
     * 分享
     */
    public final String DETAIL_HOTEL_SHARE_CLICK = "detail_hotel_share_click";
    /**
     * 微信
     */
    public final String DETAIL_HOTEL_SHARE_WECHAT_CLICK = "detail_hotel_share_wechat_click";
    /**
     * 朋友圈
     */
    public final String DETAIL_HOTEL_SHARE_WECHATMOMENTS_CLICK = "detail_hotel_share_wechatmoments_click";
    /**
     * 取消
     */
    public final String DETAIL_HOTEL_SHARE_CANCEL_CLICK = "detail_hotel_share_cancel_click";
    /**
     * 预定酒店
     */
    public final String DETAIL_HOTEL_TAB_BOOK_CLICK = "detail_hotel_tab_book_click";
    /**
     * 预定指南
     */
    public final String DETAIL_HOTEL_TAB_NOTICE_CLICK = "detail_hotel_tab_notice_click";
    /**
     * 北区指南
     */
    public final String DETAIL_HOTEL_TAB_NORTH_CLICK = "detail_hotel_tab_north_click";
    /**
     * 玩乐指南
     */
    public final String DETAIL_HOTEL_TAB_PLAY_CLICK = "detail_hotel_tab_play_click";
    /**
     * 搜索
     */
    public final String LIST_HOTEL_SEARCH_CLICK = "list_hotel_search_click";

    /**
     * 导览成员统计（酒店详情页面）
     */
    public final String DETAIL_HOTEL_GUIDEMEMBER_CLICK = "detail_hotel_guidemember_click";
    /**
     * 点击导览成员弹层加入按钮
     */
    public final String DETAIL_HOTEL_GUIDEMEMBER_POPUP_JOIN_CLICK = "detail_hotel_guidemember_popup_join_click";
    /**
     * 酒店详情页导览成员弹层点击关闭按钮
     */
    public final String DETAIL_HOTEL_GUIDEMEMBER_POPUP_CLOSE_CLICK = "detail_hotel_guidemember_popup_close_click";
    /**
     * 点击参考价格后面的”加入导览成员“文字统计（酒店详情页面）
     */
    public final String DETAIL_HOTEL_JOINMEMBER_CLICK = "detail_hotel_joinmember_click";

    /**
     * 点击参考价格后面的”加入导览成员“文字，弹层点击加入
     */
    public final String DETAIL_HOTEL_MEMBER_POPUP_JOIN_CLICK = "detail_hotel_member_popup_join_click";
    /**
     * 点击参考价格后面的”加入导览成员“文字，弹层点击关闭
     */
    public final String DETAIL_HOTEL_MEMBER_POPUP_CLOSE_CLICK = "detail_hotel_member_popup_close_click";

    /**
     * 精选酒店-点击商品
     */
    public final String HOTEL_SELECTION_SHOP_CLICK = "hotel_selection_shop_click";
    /**
     * 精选酒店_曝光
     */
    public final String HOTEL_SELECTION_SHOP_VIEW = "hotel_selection_shop_view";
    /**
     * 首页--图标
     */
    public final String HOTEL_ICON_ID_CLICK = "hotel_icon_ID_click";
    /**
     * 订单页--姓名图标
     */
    public final String HOTEL_CUSTOMER_NAME_CLICK = "order_hotel_name_icon_click";
    /**
     * 进入相关页面
     */
    public final String HOTEL_LOCATION_CITY_VIEW = "hotel_location_city_view";
    /**
     * 定位一级市列表
     * 定位到常用一级城市
     */
    public final String HOTEL_LOCATION_CITY_ID_CLICK = "hotel_location_city_ID_click";
    /**
     * GPS定位
     */
    public final String HOTEL_LOCATION_CITY_GPS_CLICK = "hotel_location_city_gps_click";
    /**
     * GPS定位无权限
     */
    public final String HOTEL_LOCATION_CITY_REGPS_CLICK = "hotel_location_city_regps_click";
    /**
     * GPS定位重启定位
     */
    public final String HOTEL_LOCATION_CITY_OPEN_CLICK = "hotel_location_city_open_click";
    /**
     * 热门城市
     */
    public final String HOTEL_LOCATION_HOTCITY_ID_CLICK = "hotel_location_hotcity_ID_click";
    /**
     * 定位过一级城市列表
     */
    public final String HOTEL_LOCATION_CITY_PASS_ID_CLICK = "hotel_location_city_pass_ID_click";

    //列表页
    /**
     * 排序
     */
    public final String LIST_HOTEL_SORT_CLICK = "list_hotel_sort_click";
    /**
     * 选择排序ID
     */
    public final String LIST_HOTEL_SORT_XXX_CLICK = "list_hotel_sort_ID_click";
    /**
     * 热门
     */
    public final String LIST_HOTEL_HOT_CLICK = "list_hotel_hot_business_click";
    /**
     * 选择商圈
     */
    public final String LIST_HOTEL_HOT_BUSINESS_CLICK = "list_hotel_hot_ID_click";
    /**
     * 价格
     */
    public final String LIST_HOTEL_PRICE_CLICK = "list_hotel_price_click";
    /**
     * 选择价钱
     */
    public final String LIST_HOTEL_PRICE_ID_CLICK = "list_hotel_price_ID_click";
    /**
     * 选择价钱之后更多
     */
    public final String LIST_HOTEL_PRICE_LUXURY_CLICK = "list_hotel_price_ID_click";

    //搜索页面
    /**
     * 进去搜索页
     */
    public final String SEARCH_HOTEL_VIEW = "search_hotel_view";
    /**
     * 热门搜索
     */
    public final String SEARCH_HOTEL_HOT_CLICK = "search_hotel_hot_ID_click";
    /**
     * 搜索之后查询
     */
    public final String SEARCH_HOTEL_HISTORY_CLICK = "search_hotel_history_click";
    /**
     * 清空记录
     */
    public final String SEARCH_HOTEL_HISTORY_REMOVE_CLICK = "search_hotel_history_remove_click";
    /**
     * 设施设备--查看更多
     */
    public final String DETAIL_HOTEL_FACILITIES_CLICK = "detail_hotel_facilities_click";
    /**
     * 选择几间房
     */
    public final String ORDER_HOTEL_ROOM_NUMBER_CLICK = "order_hotel_room_number_click";
    /**
     * 添加新旅客
     */
    public final String ORDER_HOTEL_PASSENGER_CLICK = "order_hotel_passenger_click";
    /**
     * 添加新旅客-添加
     */
    public final String ORDER_HOTEL_CHOOSE_PASSENGER_ADD_CLICK = "order_hotel_choose_passenger_add_click";
    /**
     * 添加新旅客-确定
     */
    public final String ORDER_HOTEL_CHOOSE_PASSENGER_COMFIRM_CLICK = "order_hotel_choose_passenger_comfirm_click";
    /**
     * 添加新旅客-选择按钮
     */
    public final String ORDER_HOTEL_CHOOSE_PASSENGER_CHECK_CLICK = "order_hotel_choose_passenger_check_click";

    /**
     * 搜索
     */
    public final String HOMEPAGE_SEARCH_CLICK = "homepage_search_click";
    /**
     * 城市
     */
    public final String HOMEPAGE_CITY_CLICK = "homepage_city_click";
    /**
     * 顶部大图
     */
    public final String HOMEPAGE_BIGBANNER_ID_CLICK = "homepage_bigbanner_ID_click"; // ID
    /**
     * 中部小图
     */
    public final String HOMEPAGE_SMALLBANNER_ID_CLICK = "homepage_smallbanner_ID_click"; // ID
    /**
     * 首页--图标
     */
    public final String HOMEPAGE_ICON_ID_CLICK = "homepage_icon_ID_click";
    /**
     * 精选推荐-中部横幅
     */
    public final String HOMEPAGE_MIDBANNER_ID_CLICK = "homepage_midbanner_ID_click"; // ID
    /**
     * 精选推荐-商品
     */
    public final String HOMEPAGE_PRODUCT_CLICK = "homepage_product_click";

    /**
     * Shared instance, null until the first call to getInstance creates it; from then on it points
     * to the one object that the accessor hands out. It is public, so code outside the class can
     * also read it directly, and would see null before the first getInstance call.
     */
    public static HotelEvent mInstance;

    /**
     * Private, so code outside this class cannot write new HotelEvent(). Outside callers must go
     * through getInstance, which is what keeps a single shared object in use.
     */
    private HotelEvent() {

    }

    /**
     * Creates the instance lazily with double-checked locking: an unlocked null check first, then
     * a second check inside a lock on the class object. For example, the first call finds null,
     * takes the lock, finds null again, constructs the object and stores it. Any later call sees a
     * non-null field at the first check and returns at once without locking.
     */
    public static HotelEvent getInstance() {
        // Fast path. Once the instance exists, this test fails and the method skips the
        // synchronized block, so callers after the first do not pay for acquiring the lock.
        if (mInstance == null) {

            // Locks on the HotelEvent class object, so two threads that both saw null above enter
            // this block one after the other, never together.
            synchronized (HotelEvent.class) {
                // Second check, needed because another thread may have created and stored the
                // instance while this one waited for the lock. Without it, the waiting thread
                // would build a second object and overwrite the field, and earlier callers would
                // keep a different instance from later ones.
                if (mInstance == null) {
                    // Runs at most once per stored value: only the first thread to reach this
                    // point while the field is still null gets here. Construction just sets the
                    // final String fields from their literals.
                    mInstance = new HotelEvent();
                }
            }
        }
        // Returns the shared object. Every call that finishes after the assignment above returns
        // this same reference, whichever branch it took.
        return mInstance;
    }
}
