/*
 * Click handler that opens a VipDetailDialog listing the given privilege descriptions, passes 0 as
 * its third argument, and stores the dialog as the fragment's current bottom sheet.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.luck.picture.lib.tools.ScreenUtils
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.databinding.MemMemberFragmentBinding
import com.zalrovo.member.ui.dialog.VipDetailDialog

class PrivilegeDescListener0(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment,
    private val privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The height is the screen height times 2, then divided by 3 in integer math, so 1000
        // gives 666.
        fragment.commonBottomSheetDialog = VipDetailDialog(
            fragment.activity!!,
            ScreenUtils.getScreenHeight(fragment.activity) * 2 / 3,
            0,
            privilegeDescList,
        )
        fragment.commonBottomSheetDialog?.show()
    }
}
