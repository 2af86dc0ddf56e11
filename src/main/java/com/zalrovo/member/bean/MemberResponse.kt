/*
 * Models the member center response: general and member have the same MemberBean shape, each
 * grouping a discount description, shop, coupon, meal set and privilege lists. Every property is a
 * nullable var that defaults to null, so callers must null-check each level.
 */
package com.zalrovo.member.bean

class MemberResponse {

	var general : MemberBean?=null
	var member : MemberBean?=null

	class MemberBean{
		var memberInfoConfig : MemberInfoConfig?=null
		var shop : Shop?=null
		var coupon : Coupon?=null
		var oldPrivilegeList : List<PrivilegeDesc>?=null
		var privilegeDescList : List<PrivilegeDesc>?=null
		var setMeal : SetMeal?=null


		class Coupon{
			var title :String?=null
			var subTitle :String?=null
		}
		class Shop{
			var title :String?=null
			var subTitle :String?=null
			var availableRangeConfigList : List<AvailableRangeConfig>?=null
			class AvailableRangeConfig{
				var tagName :String?=null
				var availableRangeId : Long?=0
			}
		}

		class SetMeal{
			var title :String?=null
			var subTitle :String?=null
			/**
			 * Reuses Shop's AvailableRangeConfig rather than its own type, so shop and meal ranges
			 * share one shape.
			 */
			var availableRangeConfigList : List<Shop.AvailableRangeConfig>?=null
		}

		class MemberInfoConfig{
			var discountDesc :String?=null
		}

		class PrivilegeDesc{
			var itemInfoList : List<ItemInfo>?=null
			var subTitle :String?=null
			var title :String?=null
			var icon :String?=null

			class ItemInfo{
				var itemKey :String?=null
				var itemValueList : List<String>?=null
			}
		}
	}


}
