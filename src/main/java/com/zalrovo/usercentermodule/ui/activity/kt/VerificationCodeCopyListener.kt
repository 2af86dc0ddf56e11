/*
 * Copies the tapped row's verification code to the clipboard and confirms with a toast.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.SoftKeyboardUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class VerificationCodeCopyListener(val verList:List<PackageOrderDetailBean.VerificationCodeDto>?):BaseItemClickListener() {
    override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // verList!! throws when the list is null, and position indexes it directly, so it must match
    // the adapter's rows.
    SoftKeyboardUtil.copyTxt(BaseApp.getContext(),verList!![position].verificationCode)
        ToastUtil.showCenterShortToast("复制成功~~~")
    }
}
