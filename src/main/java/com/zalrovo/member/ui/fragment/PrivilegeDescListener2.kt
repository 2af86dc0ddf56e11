/*
 * Shows a bottom-sheet VipDetailDialog for the privilege descriptions with 2 as its third
 * argument, sized to two thirds of the screen height.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.luck.picture.lib.tools.ScreenUtils
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.databinding.MemMemberFragmentBinding
import com.zalrovo.member.ui.dialog.VipDetailDialog

class PrivilegeDescListener2(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment,
    private val privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Multiplying before dividing keeps integer precision: a height of 1001 gives 667, whereas
        // dividing first would give 666.
        fragment.commonBottomSheetDialog = VipDetailDialog(
            fragment.activity!!,
            ScreenUtils.getScreenHeight(fragment.activity) * 2 / 3,
            2,
            privilegeDescList,
        )
        // The safe call is needed because commonBottomSheetDialog is a mutable property of another
        // class, so Kotlin will not smart-cast it after the assignment.
        fragment.commonBottomSheetDialog?.show()
    }
}
