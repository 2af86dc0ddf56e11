/*
 * Click handler that shows a VipDetailDialog over the privilege descriptions with 0 as its third
 * argument, matching PrivilegeDescListener0 line for line.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.luck.picture.lib.tools.ScreenUtils
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.databinding.MemMemberFragmentBinding
import com.zalrovo.member.ui.dialog.VipDetailDialog

class TopPrivilegeDescListener0(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment,
    private val privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The dialog height is screen height * 2 / 3 in integer math, so 1080 gives 720, and a
        // detached fragment makes activity!! throw.
        fragment.commonBottomSheetDialog = VipDetailDialog(
            fragment.activity!!,
            ScreenUtils.getScreenHeight(fragment.activity) * 2 / 3,
            0,
            privilegeDescList,
        )
        fragment.commonBottomSheetDialog?.show()
    }
}
