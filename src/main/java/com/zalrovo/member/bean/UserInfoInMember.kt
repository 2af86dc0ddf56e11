/*
 * Holds a user's member state; the flags default to false but userMembershipInfo starts null, so
 * point and expiry values need a null check.
 */
package com.zalrovo.member.bean

class UserInfoInMember {
	var vip: Boolean? = false
	var createTime: String? = null
	var userMembershipInfo: UserMemberShipInfo? = null
	var nickName: String? = null
	//false-非旧用户 true -旧用户
	var isOldMember:Boolean?=false
	// false-无权益列表立即购买 visible true-有权益列表立即购买
	var isShowPower :Boolean?=false
	class UserMemberShipInfo {
		/**
		 * Defaults to null, unlike userCouponNum, which defaults to 0.
		 */
		var point :Long? = null
		var discountPriceDesc :Double? = null
		var expireDateTime :String? = null
		var membershipName :String? = null
		//我的优惠券张数
		var userCouponNum :Int?=0
	}
}
