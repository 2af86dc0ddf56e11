/*
 * Holds a user's totalAmount and four bill categories, each with the same times and amount pair
 * defaulting to 0. Because these properties are nullable, they can still be set to null.
 */
package com.zalrovo.member.bean

class SaveListResponse {
	var userId : Long?=0
	var totalAmount : Double?=0.0
	var billDetails : BillDetails?=null
	class BillDetails{
		var memberPrice : MemberPrice?=null
		var monthlyCash : MonthlyCash?=null
		var memberBenefit : MemberBenefit?=null
		var pointsMall : PointsMall?=null
		class MemberPrice {
			var times : Int?=0
			var amount : Double?=0.0
		}
		class MonthlyCash {
			var times : Int?=0
			var amount : Double?=0.0
		}
		class MemberBenefit {
			var times : Int?=0
			var amount : Double?=0.0
		}
		class PointsMall {
			var times : Int?=0
			var amount : Double?=0.0
		}
	}

}
