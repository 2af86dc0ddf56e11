/*
 * Repository that fetches the member qualification collection times from a fixed endpoint. It
 * sends no extra parameters and returns a MemberQualificationBean.
 */
package com.zalrovo.kitmodule.repository.kt

import android.content.Context
import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean

class MemberQualificationRepository(context: Context) :
    BaseRepository<MemberQualificationBean>(context) {

    override fun getUrl(): String {
        return "/user/qualification/collection/times"
    }
}
