/*
 * Click handler that opens a VipDetailDialog with 3 as its third argument over the given
 * descriptions and keeps it as the fragment's current bottom sheet.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.luck.picture.lib.tools.ScreenUtils
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.databinding.MemMemberFragmentBinding
import com.zalrovo.member.ui.dialog.VipDetailDialog

class TopPrivilegeDescListener3(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment,
    private val privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // activity!! requires an attached fragment. The height is screen height * 2 / 3 in integer
        // math, so 1001 gives 667.
        fragment.commonBottomSheetDialog = VipDetailDialog(
            fragment.activity!!,
            ScreenUtils.getScreenHeight(fragment.activity) * 2 / 3,
            3,
            privilegeDescList,
        )
        fragment.commonBottomSheetDialog?.show()
    }
}
