/*
 * A popup anchored to the bottom that offers a three-column grid of order categories and reports
 * the one tapped. onCreateContentView inflates the layout, and initView builds a fixed list of
 * five UcmOrderType entries and binds it to SelectOrderTypeAdapter. The first entry has an empty
 * code and starts selected. A tap marks only that entry as selected, passes it to the
 * ItemClickListener, refreshes the grid and dismisses the popup.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.UcmOrderType;
import com.zalrovo.usercentermodule.ui.adapter.SelectOrderTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectOrderTypePop extends BasePopupWindow {
    /**
     * The adapter and the click handler share this list, and the click handler changes the
     * selection flags in place.
     */
    private List<UcmOrderType> mCityList;

    private ItemClickListener mClickListener;
    public void setClickListener(ItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Bottom gravity positions the popup; the animations below control how it enters and leaves.
     */
    public SelectOrderTypePop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.ucm_pop_allorder_order_type);
        initView(view);
        return view;
    }

    private void initView(View rootView) {
        // The list is rebuilt with "全部分类" preselected each time the content view is created; in
        // the three-column grid the five entries fill one row of 3 and one row of 2.
        mCityList = new ArrayList<>();
        mCityList.add(new UcmOrderType("全部分类","",true));
        mCityList.add(new UcmOrderType("酒店","HOTEL",false));
        mCityList.add(new UcmOrderType("美食","RESTAURANT",false));
        mCityList.add(new UcmOrderType("套餐","NON_STANDARD",false));
        mCityList.add(new UcmOrderType("其他","OTHER",false));



        RecyclerView orderTypeRv = rootView.findViewById(R.id.rv_order_type);
        orderTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        SelectOrderTypeAdapter typeAdapter = new SelectOrderTypeAdapter(R.layout.ucm_item_select_order_type, mCityList);
        orderTypeRv.setAdapter(typeAdapter);
        // White grid dividers, with the last line left out.
        orderTypeRv.addItemDecoration(new CMMGridItemDecoration.Builder(getContext())
                .setColorResource(R.color.white)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());

        typeAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For example, tapping position 2 selects the third entry, clears the other four
                // and calls the listener once with that entry; there is no null check, so
                // setClickListener must be called before any tap.
                for (int i = 0; i < mCityList.size(); i++) {
                    if (i == position) {
                        mCityList.get(i).setSelected(true);
                        mClickListener.click(mCityList.get(i));
                    }else {
                        mCityList.get(i).setSelected(false);
                    }

                }
                // A full refresh is needed because the flags were changed directly on the shared
                // list objects.
                typeAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    //animation
    @Override
    protected Animation onCreateShowAnimation() {
        // The popup slides in from the top.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow();
    }


    /**
     * Receives the UcmOrderType the user tapped, including its selected flag, which is already set
     * to true.
     */
    public interface ItemClickListener {
        void click(UcmOrderType orderType);
    }
}
