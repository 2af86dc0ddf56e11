/*
 * Holds member-screen route strings as companion constants, read as RouterPath.PATH_MEMBER, and
 * each begins with /membermodule.
 */
package com.zalrovo.member

class RouterPath {
	companion object {
		/**
		 * 会员储值列表
		 */
		const val PATH_SAVE_LIST = "/membermodule/savelist"

		/**
		 * 会员中心
		 */
		const val PATH_MEMBER = "/membermodule/member"

		/**
		 * 我的积分
		 */
		 const val PATH_MY_POINT ="/membermodule/mypoint"

		/**
		 * 积分明细
		 */
		const val PATH_MY_POINT_DETAIL = "/membermodule/mypoint/detail"
	}
}
