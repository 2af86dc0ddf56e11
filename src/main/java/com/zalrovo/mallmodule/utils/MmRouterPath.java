/*
 * Route path strings for mall module screens. Each is a segment appended to one shared
 * "/mallmodule" prefix, so every route here starts with the same first path segment.
 */
package com.zalrovo.mallmodule.utils;

public class MmRouterPath {
    /**
     * Changing this prefix changes every route below it.
     */
    private static final String MALL_MODULE = "/mallmodule";
    //分组列表
    public static final String PATH_ACTIVITY_LIST = MALL_MODULE + "/list";
    //组合家庭详情页
    public static final String PATH_COMB_DETAIL = MALL_MODULE + "/comboDetail";
    //组合及旅游首页
    public static final String PATH_COMB_HOME = MALL_MODULE + "/comboHome";
    //选择时间页
    public static final String PATH_SELECT_DAY = MALL_MODULE + "/selectDay";
    //国内旅游订单填写页
    public static final String PATH_TOURISM_ORDER = MALL_MODULE + "/tourismOrder";
    //国内旅游详情页
    public static final String PATH_TOURISM_DETAIL = MALL_MODULE + "/tourismDetail";
    //搜索关键字
    public static final String PATH_SEARCH_KEY = MALL_MODULE + "/searchKey";

    //查看大图
    public static final String PATH_PHOTO_VIEW = MALL_MODULE + "/photoView";

}
