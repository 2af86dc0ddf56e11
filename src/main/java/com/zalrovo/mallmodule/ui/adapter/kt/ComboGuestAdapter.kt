/*
 * Collects one guest name per row; the row count comes from size, set through setItemCount, not
 * from the data list. A single shared TextWatcher saves typed text into etTextAry under
 * etFocusPos, which the focus listener sets, so text is stored under the last focused row.
 * Watchers are added while a row is attached and removed when it detaches. check requires every
 * row to hold non-empty text.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.util.PatternsUtil
import com.zalrovo.mallmodule.R

class ComboGuestAdapter(private val layoutResId: Int,
                        data: MutableList<ItemData>?, ctx: Context) : BaseQuickAdapter<ComboGuestAdapter.ItemData, BaseViewHolder>(layoutResId, data) {
    var mCurrentEt: EditText? = null
    private var inputMethodManager: InputMethodManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    /**
     * Maps row position to entered text; convert refills recycled views from it.
     */
    var etTextAry = SparseArray<String>()
    var etFocusPos = -1 //当前焦点
    var size = 1 //当前布局中的子控件个数 这里是edittext

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            Log.e("tag", "index=$etFocusPos,save=$s")
            // While etFocusPos is still -1, text is saved under key -1.
            etTextAry.put(etFocusPos, s.toString())
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun convert(holder: BaseViewHolder, item: ComboGuestAdapter.ItemData) {
        holder.setText(R.id.tvGuestNum, "住客" + (holder.getAdapterPosition() + 1))
        val etGuestName = holder.getView<EditText>(R.id.etGuestName)
        // The watcher is detached before setText, so restoring saved text is not written back
        // under etFocusPos, which may belong to another row.
        etGuestName.removeTextChangedListener(textWatcher)
        etGuestName.setText(etTextAry.get(holder.adapterPosition))
        if (etGuestName.isAttachedToWindow) etGuestName.addTextChangedListener(textWatcher)
        etGuestName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The tag marks that the input filter is installed, so it is applied once per
                // EditText.
                if (etGuestName.tag != null) {
                    if (!(etGuestName.tag as Boolean)) {
                        PatternsUtil.setEditTextInhibitInputSpaChat(etGuestName)
                        etGuestName.tag = true
                    }
                } else {
                    PatternsUtil.setEditTextInhibitInputSpaChat(etGuestName)
                    etGuestName.tag = true
                }
                etFocusPos = holder.adapterPosition
                mCurrentEt = etGuestName
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val etTitle = holder.getView<EditText>(R.id.etGuestName)
        etTitle.addTextChangedListener(textWatcher)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val etTitle = holder.getView<EditText>(R.id.etGuestName)
        etTitle.removeTextChangedListener(textWatcher)
        etTitle.clearFocus()
    }


    /**
     * Positions past the data list return a fresh ItemData, since the item count follows size
     * rather than data.
     */
    override fun getItem(position: Int): ItemData {
        return if (position >= data.size) {
            ItemData()
        } else super.getItem(position)
    }

    override fun getItemCount(): Int {
        return size
    }

    fun setItemCount(newSize: Int) {
        size = newSize
        // Drops saved text for rows at or past newSize; for example, going from 3 to 2 removes key
        // 2. Iterating backwards keeps the indexes valid during removal.
        for (i in etTextAry.size() - 1 downTo 0) {
            if (etTextAry.keyAt(i) >= newSize) etTextAry.removeAt(i)
        }
        notifyDataSetChanged()
    }

    fun check():Boolean{
        // Fewer saved entries than rows means some row never received text.
        if (etTextAry.size() < size) {return false}
        for (i in 0 until etTextAry.size()) {
            val item: String = etTextAry.valueAt(i)
            if (TextUtils.isEmpty(item)) {
                return false
            }
        }
        return true
    }

    inner class ItemData
}
