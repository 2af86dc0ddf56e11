/*
 * Limits how many rows the list shows while folded to mMaxCount; the data list itself is never
 * trimmed. setFold(boolean) keeps the current limit, and setFold(boolean, int) replaces it. Both
 * refresh the whole list.
 */
package com.zalrovo.kitmodule.baseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * baseQuickAdapter 可折叠 adapter
 * 折叠时最多显示 mMaxCount 项（默认 2）
 */
public abstract class FoldAdapter<M> extends BaseQuickAdapter<M, BaseViewHolder>{

    private int mMaxCount = 2;
    private boolean mFold;

    public FoldAdapter(int layoutResId, List<M> data) {
        super(layoutResId, data);
    }

    public boolean isFold() {
        return mFold;
    }

    public void setFold(boolean fold) {
        setFold(fold, mMaxCount);
    }

    public void setFold(boolean fold, int maxCount){
        this.mFold = fold;
        // A later setFold(boolean) reuses this limit.
        this.mMaxCount = maxCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 5 items and a limit of 2 this returns 2 while folded and 5 when unfolded; with 1
        // item it returns 1 either way.
        return mFold ? Math.min(super.getItemCount(), mMaxCount) : super.getItemCount();
    }

}
