/*
 * Shows a three-column grid of business areas in a popup that slides down from the top; tapping an
 * area closes the popup, logs an analytics event named after the area, marks that cell selected
 * and posts a HotelAreaEvent carrying the area name on the default EventBus. The list mData is
 * created in initView, handed to the adapter and later refilled in place by updateData. updateData
 * uses both mData and the adapter, so onCreateContentView must have run before it is called.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;
import com.zalrovo.kitmodule.wedget.recyclerview.MaxHeightRecyclerView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;
import com.zalrovo.mallmodule.repository.event.HotelAreaEvent;
import com.zalrovo.mallmodule.ui.adapter.HotelAddressListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class HotelAddressListPopup extends BasePopupWindow {
    private List<HotelFilterBean.BusinessAreaResItemBean> mData;
    private HotelAddressListAdapter mHotelAddressListAdapter;

    public HotelAddressListPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.mm_popup_hotel_address_list);
        initView(v);
        return v;
    }

    private void initView(View v) {
        // The same list object goes to the adapter below, so updateData refills this list rather
        // than replacing it.
        mData = new ArrayList<>();
        MaxHeightRecyclerView rvData = v.findViewById(R.id.rv_data);
        rvData.setLayoutManager(new GridLayoutManager(getContext(), 3));
         // Cell gaps come from the horizontal and vertical span dimension resources.
         rvData.addItemDecoration(new CMMGridItemDecoration.Builder(getContext())
               .setColorResource(R.color.white)
               .setHorizontalSpan(R.dimen.mm_hotel_address_horizontal_span)
               .setVerticalSpan(R.dimen.mm_hotel_address_vertical_span)
               .setColorResource(R.color.cmm_bg_white)
               .setShowLastLine(false)
              .build()
            );
        mHotelAddressListAdapter = new HotelAddressListAdapter(R.layout.mm_item_hotel_address, mData);
        mHotelAddressListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                mHotelAddressListAdapter.getSelectIndex();
                // position indexes mData directly because mData is the list the adapter displays.
                HotelFilterBean.BusinessAreaResItemBean item = mData.get(position);
                // The event id is built from the fixed template and the tapped area's name. Each
                // area therefore reports under its own id.
                String eventId = CMMUtils.replaceEventId("list_hotel_hot_ID_click", item.getBusinessAreaName());
                AnalyticsUtils.doEvent(getContext(), eventId);
                mHotelAddressListAdapter.setSelectIndex(position);
                // Subscribers receive only the area name string, not the whole bean.
                EventBus.getDefault().post(new HotelAreaEvent(item.getBusinessAreaName()));
            }
        });
        rvData.setAdapter(mHotelAddressListAdapter);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the top over 300 ms.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP.duration(300L))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides back toward the top over 300 ms when dismissed.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP.duration(300L))
                .toShow();
    }

    public void updateData(HotelFilterBean data) {
        // A null bean, or a null or empty area list, leaves the current grid untouched, so an
        // empty response never clears areas already shown.
        if (data==null||ListUtil.isListNull(data.getBusinessAreaResList())){
            return;
        }
        // When compareList reports the incoming list equal to the shown one, the refresh is
        // skipped; for example, receiving the same three areas again triggers no
        // notifyDataSetChanged.
        if (!ListUtil.compareList(data.getBusinessAreaResList(),mData)){
            mData.clear();
            mData.addAll(data.getBusinessAreaResList());
            mHotelAddressListAdapter.notifyDataSetChanged();
        }
    }
}
