/*
 * Shows a bottom-sheet list of CardTypeItem rows and reports the row the user taps. Each row is
 * compared by name with currentString: the matching row gets the check icon and the highlight
 * colour, and the others get the default text colour. Tapping a row stores its card_id in
 * selectType, passes the row's name and card_id to the SelectListener, then dismisses the sheet.
 * resetCurrentType moves the highlight by rebinding every row. onCreate stretches the window to
 * full width at the bottom of the screen.
 */
package com.zalrovo.usercentermodule.ui.widget.kt

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.CardTypeItem

class CardTypeDialog : BottomSheetDialog {
    var mContext: Context
    /**
     * Matched against each item's name, not its card_id, so two items with the same name are both
     * marked.
     */
    var currentString: String

    val onSelectListener: SelectListener

    private var mSpinnerAdapter: CommonAdapter<CardTypeItem>
    private lateinit var selectType: String

    constructor(
        currentString: String,
        mContext: Context,
        array: List<CardTypeItem>,
        onSelectListener: SelectListener
    ) : super(mContext, R.style.MaterialDialogSheet) {
        this.currentString = currentString
        this.mContext = mContext
        this.onSelectListener = onSelectListener
        // The view is inflated without a parent and attached later by setContentView, so any
        // layout params on the root are not applied.
        val rootView = LayoutInflater.from(this.mContext).inflate(R.layout.ucm_pop_layout, null, false)
        mSpinnerAdapter =
            object : CommonAdapter<CardTypeItem>(this.mContext, R.layout.ucm_item_spinner_card_type, array) {
                override fun convert(holder: ViewHolder?, t: CardTypeItem, position: Int) {
                    holder?.apply {
                        setText(R.id.tvContent, t.name)
                        // Example: with currentString "A" and items named "A" and "B", only the
                        // "A" row shows ivCheck and the highlight colour.
                        setVisible(R.id.ivCheck, t.name == this@CardTypeDialog.currentString)
                        setTextColor(
                            R.id.tvContent,
                            if (t.name == this@CardTypeDialog.currentString
                            ) mContext.resources.getColor(R.color.cmm_text_E14C54)
                            else mContext.resources.getColor(R.color.cmm_text_000000)
                        )
                        // A new listener is set on every bind, so a recycled row view always acts
                        // on the item it currently shows.
                        itemView.setOnClickListener {
                            selectType = t.card_id
                            this@CardTypeDialog.onSelectListener.select(t.name, t.card_id)
                            // The listener runs before dismiss, so the sheet is still showing
                            // while the callback executes.
                            dismiss()
                        }
                    }
                }
            }

        val rv = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(this.mContext)
        // The divider is built from the application context and is 0.5dp thick, converted to
        // pixels for the current density.
        rv.addItemDecoration(
            CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                Utility.dpToPx(0.5f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)
            )
        )
        rv.adapter = mSpinnerAdapter

        setContentView(rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window settings run after super.onCreate, so they replace any layout the superclass set
        // there.
        val window = window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Only the highlight changes; the listener is not called and the item list stays the same.
     */
    fun resetCurrentType(currentType: String) {
        currentString = currentType
        mSpinnerAdapter.notifyDataSetChanged()
    }

    interface SelectListener {
        /**
         * typeName is the item's display name and type is its card_id.
         */
        fun select(typeName: String, type: String)
    }

}
