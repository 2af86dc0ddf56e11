/*
 * getUrl supplies the request path; MemberFragmentVm.loadCouponList registers a callback, then
 * calls requestNetDataGet for the List<MemCouponItem>.
 */
package com.zalrovo.member.ui.repository

import android.content.Context

import com.zalrovo.kitmodule.base_component.repository.BaseRepository

class MemCouponListRepository(context: Context) : BaseRepository<List<MemCouponItem>>(context) {
    override fun getUrl(): String {
        return "/member/coupon/list"
    }

}
