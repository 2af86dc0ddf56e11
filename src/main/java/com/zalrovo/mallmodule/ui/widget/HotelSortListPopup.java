/*
 * Shows hotel sort options in a single-column popup that slides down from the top. Tapping an
 * option always closes the popup; only when it differs from the current selection does it record
 * the new index, log an analytics event named after the option's description and post a
 * HotelSortEvent with the chosen bean. updateData refills the list that is shared with the adapter
 * in place, and it needs initView to have run first.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.recyclerview.MaxHeightRecyclerView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;
import com.zalrovo.mallmodule.repository.event.HotelSortEvent;
import com.zalrovo.mallmodule.ui.adapter.HotelSortListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class HotelSortListPopup extends BasePopupWindow {
    private List<HotelFilterBean.SearchSortTypesBean> mData;
    private HotelSortListAdapter mHotelSortListAdapter;

    public HotelSortListPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.mm_popup_hotel_sort_list);
        initView(v);
        return v;
    }

    private void initView(View v) {
        mData = new ArrayList<>();
        MaxHeightRecyclerView rvData = v.findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotelSortListAdapter = new HotelSortListAdapter(R.layout.mm_item_hotel_sort, mData);
        rvData.setAdapter(mHotelSortListAdapter);
        mHotelSortListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                // Tapping the option that is already selected just closes the popup, with no
                // analytics or event.
                if (mHotelSortListAdapter.getSelectIndex() == position) {
                    return;
                }
                mHotelSortListAdapter.setSelectIndex(position);
                HotelFilterBean.SearchSortTypesBean item = mData.get(position);
                // The event id comes from the template and the option's enumDesc, so each sort
                // type reports separately.
                String eventId = CMMUtils.replaceEventId("list_hotel_sort_ID_click", item.getEnumDesc());
                AnalyticsUtils.doEvent(getContext(), eventId);
                // Posts the whole sort bean, so subscribers get every field of the chosen option,
                // not just its name.
                EventBus.getDefault().post(new HotelSortEvent(mData.get(position)));
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP.duration(300L))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP.duration(300L))
                .toShow();
    }

    public void updateData(HotelFilterBean data) {
        // A null bean leaves the current options as they are.
        if (data == null) return;
        List<HotelFilterBean.SearchSortTypesBean> newData = data.getSearchSortTypes();
        // A null sort list counts as empty. Unlike the area popup, this can clear the shown
        // options: if four were shown and the new list is null, compareList reports a difference
        // and mData ends up empty.
        if (newData == null) newData = new ArrayList<>();
        // The adapter is refreshed only when the lists differ.
        if (!ListUtil.compareList(mData, newData)) {
            mData.clear();
            mData.addAll(newData);
            mHotelSortListAdapter.notifyDataSetChanged();
        }
    }
}
