/*
 * Holds point records; totalCount defaults to 0 but rows defaults to null, and point values are
 * kept as text.
 */
package com.zalrovo.member.bean

class PointResponse {
	var totalCount : Int?=0
	var rows : List<PointItem>?=null


	class PointItem {

		var point :String ?=null //积分值
		var orderNo :String ?=null//订单号
		var timeDesc :String ?=null //时间
		var pointRecordType :String ?=null // 记录名称，如 开卡礼、消费赠送
	}
}
