/*
 * A drop-down popup that lets the user pick one hotel price range and one star level from two
 * grids, then reports the choice through EventBus. onCreateContentView builds both grids, each
 * backed by a list that the adapter shares with this class. updateData refills those lists in
 * place, and each adapter keeps the selected row index, with -1 meaning nothing is selected.
 * Submit posts a HotelStarEvent holding whichever beans are selected, while Cancel clears both
 * selections and posts an empty event. updateData and the click handlers depend on the lists and
 * adapters that initView creates.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;
import com.zalrovo.mallmodule.repository.event.HotelStarEvent;
import com.zalrovo.mallmodule.ui.adapter.HotelPriceAdapter;
import com.zalrovo.mallmodule.ui.adapter.HotelStarListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class HotelStarListPopup extends BasePopupWindow implements View.OnClickListener {

    private HotelPriceAdapter mHotelPriceAdapter;
    private HotelStarListAdapter mHotelStarListAdapter;
    /**
     * These two lists are the same instances handed to the adapters, so updateData must mutate
     * them in place rather than reassign them, or the grids would stop seeing new data.
     */
    private List<HotelFilterBean.HotelPriceScopeResBean> mPriceList;
    private List<HotelFilterBean.StarLevelsBean> mStarList;

    public HotelStarListPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.mm_popup_hotel_star_list);
        initView(view);
        return view;
    }

    private void initView(View view) {
        initHotelPrice(view);
        initRvHotelStar(view);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvSubmit).setOnClickListener(this);
    }

    /**
     * 价格
     */
    private void initHotelPrice(View view) {
        mPriceList = new ArrayList<>();
        RecyclerView rvHotelPrice = (RecyclerView) view.findViewById(R.id.rvHotelPrice);
        // Price ranges are laid out three per row; the star grid below uses two.
        rvHotelPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvHotelPrice.addItemDecoration(new CMMGridItemDecoration.Builder(getContext())
                .setColorResource(R.color.white)
                .setHorizontalSpan(R.dimen.mm_hotel_address_horizontal_span)
                .setVerticalSpan(R.dimen.mm_hotel_address_vertical_span)
                .setColorResource(R.color.cmm_bg_white)
                .setShowLastLine(false)
                .build());
        mHotelPriceAdapter = new HotelPriceAdapter(R.layout.mm_item_hotel_address, mPriceList);
        mHotelPriceAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row that is already selected returns early, so there is no second
                // analytics event and no toggle-off; only Cancel clears a selection.
                if (mHotelPriceAdapter.getSelectIndex() == position) {
                    return;
                }
                HotelFilterBean.HotelPriceScopeResBean dataBean = mPriceList.get(position);
                // The analytics event id is built from a template plus the tapped range's
                // description, so each price range produces its own event id.
                String eventId = CMMUtils.replaceEventId("list_hotel_price_ID_click", dataBean.getHotelPriceScopeDesc());
                AnalyticsUtils.doEvent(getContext(), eventId);
                mHotelPriceAdapter.setSelectIndex(position);
            }
        });
        rvHotelPrice.setAdapter(mHotelPriceAdapter);
    }

    /**
     * 星级
     */
    private void initRvHotelStar(View view) {
        mStarList = new ArrayList<>();
        RecyclerView rvHotelStar = (RecyclerView) view.findViewById(R.id.rvHotelStar);
        rvHotelStar.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvHotelStar.addItemDecoration(new CMMGridItemDecoration.Builder(getContext())
                .setColorResource(R.color.white)
                .setHorizontalSpan(R.dimen.mm_hotel_starlevel_horizontal_span)
                .setVerticalSpan(R.dimen.mm_hotel_staelevel_vertical_span)
                .setColorResource(R.color.cmm_bg_white)
                .setShowLastLine(false)
                .build());
        mHotelStarListAdapter = new HotelStarListAdapter(R.layout.mm_item_hotel_star, mStarList);
        mHotelStarListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mHotelStarListAdapter.getSelectIndex() == position) {
                    return;
                }
                // Position indexes mStarList directly because it is the adapter's own data list.
                HotelFilterBean.StarLevelsBean starLevelsBean = mStarList.get(position);
                String eventId = CMMUtils.replaceEventId("list_hotel_price_ID_click", starLevelsBean.getEnumDesc());
                AnalyticsUtils.doEvent(getContext(), eventId);
                mHotelStarListAdapter.setSelectIndex(position);
            }
        });
        rvHotelStar.setAdapter(mHotelStarListAdapter);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP.duration(300))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP.duration(300))
                .toShow();
    }

    /**
     * A null bean, or a null or empty sub-list, leaves the current rows untouched. A list is
     * replaced only when compareList reports a difference, which avoids a needless full refresh.
     * The adapters' selected indices are not changed here.
     */
    public void updateData(HotelFilterBean hotelFilterBean) {
        if (hotelFilterBean == null) {
            return;
        }
        List<HotelFilterBean.HotelPriceScopeResBean> temp = hotelFilterBean.getHotelPriceScopeRes();
        if (!ListUtil.isListNull(temp)) {
            if (!ListUtil.compareList(mPriceList, temp)) {
                mPriceList.clear();
                mPriceList.addAll(temp);
                mHotelPriceAdapter.notifyDataSetChanged();
            }
        }
        List<HotelFilterBean.StarLevelsBean> tempStar = hotelFilterBean.getStarLevels();
        if (!ListUtil.isListNull(tempStar)) {
            if (!ListUtil.compareList(mStarList, tempStar)) {
                mStarList.clear();
                mStarList.addAll(tempStar);
                mHotelStarListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            handleFilterCancel();
        } else if (v.getId() == R.id.tvSubmit) {
            handleFilterSubmit();
        }
    }

    /**
     * The popup is dismissed before anything else. If neither grid has a selection, no event is
     * posted. For example, with price index 1 and star index -1, the event carries only
     * mPriceList.get(1) and its star bean stays unset.
     */
    private void handleFilterSubmit() {
        dismiss();
        int priceIndex = mHotelPriceAdapter.getSelectIndex();
        int starIndex = mHotelStarListAdapter.getSelectIndex();
        if (priceIndex == -1 && starIndex == -1) {
            return;
        }
        HotelStarEvent hotelStarEvent = new HotelStarEvent();
        if (priceIndex != -1) {
            hotelStarEvent.setPriceBean(mPriceList.get(priceIndex));
        }
        if (starIndex != -1) {
            hotelStarEvent.setStarLevelBean(mStarList.get(starIndex));
        }
        EventBus.getDefault().post(hotelStarEvent);
    }

    /**
     * If nothing was selected, nothing is posted. Otherwise both selections are reset to -1 and an
     * event with no beans is posted, which tells listeners that the filter was cleared.
     */
    private void handleFilterCancel() {
        dismiss();
        int priceIndex = mHotelPriceAdapter.getSelectIndex();
        int starIndex = mHotelStarListAdapter.getSelectIndex();
        if (priceIndex == -1 && starIndex == -1) {
            return;
        }
        mHotelPriceAdapter.setSelectIndex(-1);
        mHotelStarListAdapter.setSelectIndex(-1);
        HotelStarEvent hotelStarEvent = new HotelStarEvent();
        EventBus.getDefault().post(hotelStarEvent);
    }
}
