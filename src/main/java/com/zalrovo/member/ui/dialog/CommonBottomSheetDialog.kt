package com.zalrovo.member.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet of a fixed height: the window is maxHeight tall at the bottom of the screen and the
 * sheet opens peekHeight high. Subclasses set their content before calling super.onCreate.
 */
open class CommonBottomSheetDialog(context: Context, private val peekHeight: Int, private val maxHeight: Int) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
        window?.setGravity(Gravity.BOTTOM)
        behavior.peekHeight = peekHeight
    }
}
