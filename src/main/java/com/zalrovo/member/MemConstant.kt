/*
 * Groups the member module's string constants: analytics event keys in EventKey, point record
 * types in PointType, one key in Constant, and endpoint paths in the companion Url. MemConstant
 * itself holds no state, so everything is reached through its nested objects, the enum or the
 * companion.
 */
package com.zalrovo.member

class MemConstant {

    /**
     * A nested object, so keys are read as MemConstant.EventKey.NAME. Each value is the constant's
     * own name in lowercase, for example VIP_LOOKRIGHTS_CLICK is "vip_lookrights_click".
     */
    object EventKey{
        const val VIP_VIEW = "vip_view"

        /**
         * 购买年费会员按钮
         */
        const val VIP_BUY1_CLICK = "vip_buy1_click"

        /**
         * 购买月费会员按钮
         */
        const val VIP_BUY2_CLICK = "vip_buy2_click"

        /**
         * 会员中心 开通会员按钮
         */
        const val VIP_SAVE_CLICK = "vip_save_click"

        /**
         * 会员中心-立刻开通按钮
         */
        const val VIP_ADDSAVE_CLICK  = "vip_addsave_click"

        /**
         * 会员中心-查看权益按钮
         */
        const val VIP_LOOKRIGHTS_CLICK  = "vip_lookrights_click"

        /**
         * 会员中心-会员权益入口
         */
        const val VIP_RIGHTS_CLICK   = "vip_rights_click"

        /**
         * 会员中心-查看全部协议
         */
        const val VIP_AGREEMENT_CLICK   = "vip_agreement_click"

        /**
         * 会员中心-积分
         */
        const val VIP_INTEGRAL_CLICK   = "vip_integral_click"

        /**
         * 会员中心-酒店详情
         */
        const val VIP_INTEGRAL_HOTEL_CLICK   = "vip_integral_hotel_click"

        /**
         * 会员中心-美食详情
         */
        const val VIP_INTEGRAL_FOOD_CLICK   = "vip_integral_food_click"

        /**
         * 会员中心-酒店频道入口
         */
        const val VIP_INTEGRAL_HOTELLABEL_CLICK   = "vip_integral_hotellabel_click"

        /**
         * 会员中心-美食频道入口
         */
        const val VIP_INTEGRAL_FOODLABEL_CLICK   = "vip_integral_foodlabel_click"

        /**
         * 会员中心-优惠券
         */
        const val VIP_COUPON_CLICK   = "vip_coupon_click"

        /**
         * 会员中心-会员专区
         */
        const val VIP_VIPPRODUCT_CLICK   = "vip_vipproduct_click"

        /**
         * 会员中心-会员专区-查看更多
         */
        const val VIP_VIPPRODUCT_MORE_CLICK   = "vip_vipproduct_more_click"
    }

    /**
     * Each type string equals the enum name, so valueOf on a server string and reading type give
     * back the same text.
     */
    enum class PointType(val type :String){
        INCOME("INCOME"),
        EXPENDITURE("EXPENDITURE"),
        EXPIRE("EXPIRE")
    }


    object Constant{
        const val TOTAL_POINT = "totalPoint"
    }

    /**
     * 会员接口地址
     */
    companion object Url {
        const val MEMMBER_USERINFO = "/user/queryUserInfo"
        const val MEMMBER_POINT = "/user/queryUserPointRecord"

        const val MEMMBER_SAVE_MONEY = "/user/member/save-money-bills" //会员储值
        const val MEMBER_CENTER = "/config/member/center"            //会员中心、开卡大图
        const val MEMMBER_GET_COUPON = "/member/coupon/receive"  //领取优惠券
        const val MEMBER_COUPON_LIST = "/member/coupon/list"  //领取优惠列表
    }

}
