/*
 * Bottom-anchored popup that lists hotel photo URLs vertically. Tapping any photo opens the
 * photo-view route with the whole URL list and the tapped index. setData refills the shared mData
 * list only when it differs from what is shown, and it uses mAdapter, so the content view must
 * exist before it is called. Tapping the filler view dismisses the popup.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.adapter.HotelPicPreAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 酒店图片预览弹窗
 */
public class HotelPhotoPopup extends BasePopupWindow {
    private RecyclerView photoRv;
    private HotelPicPreAdapter mAdapter;
    private List<String> mData;
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    public HotelPhotoPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        // Inflated with a null parent; the popup window supplies the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mm_dialog_hotelpic_pre, null);
        initView(view);
        return view;
    }

    private void initView(View v) {
        mData = new ArrayList<>();
        photoRv = v.findViewById(R.id.hotelpic_rv);
        photoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HotelPicPreAdapter(R.layout.mm_hotelprepic_item, mData);
        // Rows are separated by a divider with 16 dp of spacing converted to pixels, in the white
        // background color.
        CMMRecycleViewItemDiver itemDecoration = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1,
                Utility.dpToPx(16, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        photoRv.addItemDecoration(itemDecoration);
        mAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Ignores taps while no URLs are loaded.
                if (ListUtil.isListNull(mData)){ return; }
                // The cast holds because mData is always the ArrayList created in initView. The
                // viewer receives the full list under extr_urls and the tapped position under
                // extr_pos, so it can open at that photo.
                ARouter.getInstance().build("/mallmodule/photoView")
                        .withSerializable("extr_urls", (Serializable) mData)
                        .withInt("extr_pos",i)
                        .navigation();
            }
        });
        photoRv.setAdapter(mAdapter);
        // The filler view outside the list acts as a tap-to-close area.
        v.findViewById(R.id.viewFilling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(List<String> data) {
        // An equal list returns early; for example, passing the same five URLs again skips the
        // clear and the adapter refresh.
        if (ListUtil.compareList(data,mData)){ return;}
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
