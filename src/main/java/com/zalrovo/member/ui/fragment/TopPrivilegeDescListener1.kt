/*
 * Same as TopPrivilegeDescListener0 except that it passes 1 to VipDetailDialog, and the dialog is
 * stored on the fragment before it is shown.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.luck.picture.lib.tools.ScreenUtils
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.databinding.MemMemberFragmentBinding
import com.zalrovo.member.ui.dialog.VipDetailDialog

class TopPrivilegeDescListener1(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment,
    private val privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every click creates a fresh dialog and overwrites commonBottomSheetDialog, and the
        // previous dialog is not dismissed here.
        fragment.commonBottomSheetDialog = VipDetailDialog(
            fragment.activity!!,
            ScreenUtils.getScreenHeight(fragment.activity) * 2 / 3,
            1,
            privilegeDescList,
        )
        fragment.commonBottomSheetDialog?.show()
    }
}
