/*
 * Shows a three-column grid of price ranges that slides in from the top and lets the user pick
 * one. A new pick is logged to analytics, saved as JSON under the sp_select_price preference,
 * highlighted again through showPrePrice, and posted as a PriceChangeEvent carrying the popup's
 * tag. updateData replaces the grid only when the incoming price list differs from the one shown.
 * Position 0 gets its own fixed analytics event and is the default highlight when no price is
 * saved.
 */
package com.zalrovo.food.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.repository.event.PriceChangeEvent;
import com.zalrovo.food.ui.adapter.PopListAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;
import com.zalrovo.kitmodule.wedget.recyclerview.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 用户价格选择
 */
public class FoodPriceListPopup extends BasePopupWindow {

    private PopListAdapter mPopListAdapter;
    /**
     * Shared with mPopListAdapter and refilled in place; its items are cast to
     * PriceScopeListItemBean when they are compared, matched or posted.
     */
    private List<RestaurantFilterBean.RestaurantFilterItem> mData;
    /**
     * Copied into each PriceChangeEvent posted by this popup.
     */
    private String tag;

    public FoodPriceListPopup(Fragment context, String tag) {
        super(context);
        this.tag = tag;
    }

    public FoodPriceListPopup(Context context, String tag) {
        super(context);
        this.tag = tag;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.fm_popup_grid_list);
        initView(view);
        return view;
    }

    private void initView(@NonNull View contentView) {
        mData = new ArrayList<>();
        MaxHeightRecyclerView mRvData = contentView.findViewById(R.id.rv_data);
        // Three cells per row.
        mRvData.setLayoutManager(new GridLayoutManager(contentView.getContext(), 3));
        mPopListAdapter = new PopListAdapter(R.layout.fm_item_pop_price, mData);
        mRvData.setAdapter(mPopListAdapter);
        mRvData.addItemDecoration(new CMMGridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.fm_food_select_price_horizontal_span)
                .setVerticalSpan(R.dimen.fm_food_select_price_vertical_span)
                .setColorResource(R.color.cmm_bg_white)
                .setShowLastLine(false)
                .build());
        mPopListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Only a new position logs analytics, saves and posts; tapping the highlighted
                // cell just dismisses.
                if (mPopListAdapter.getSelectIndex() != position) {
                    mPopListAdapter.setSelectIndex(position);
                    // Position 0 logs a fixed event, while other positions log an event built by
                    // CMMUtils.replaceEventId from the list_food_price_ID_click template and the
                    // range's description.
                    if (position == 0) {
                        AnalyticsUtils.doEvent(BaseApp.getContext(), "list_food_price_all_click");
                    } else {
                        RestaurantFilterBean.RestaurantFilterItem item = mData.get(position);
                        // Items that are not price-scope beans log no analytics event.
                        if (item instanceof RestaurantFilterBean.PriceScopeListItemBean) {
                            String event = CMMUtils.replaceEventId("list_food_price_ID_click", ((RestaurantFilterBean.PriceScopeListItemBean) item).getPriceScopeDesc());
                            AnalyticsUtils.doEvent(BaseApp.getContext(), event);
                        }
                    }

                    // The whole item is saved, so showPrePrice can match it by id after the list
                    // is reloaded.
                    String priceJson = JsonUtil.toJson(mData.get(position));
                    AppSharedPrefrences.getInstance().put("sp_select_price", priceJson);
                    // Re-reads the value just saved and highlights the cell whose id matches it.
                    showPrePrice();
                    EventBus.getDefault().post(new PriceChangeEvent(tag, (RestaurantFilterBean.PriceScopeListItemBean) mData.get(position)));
                }

                // Runs for every tap, changed or not.
                dismiss();
            }
        });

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

    public void updateData(RestaurantFilterBean bean) {
        // A null bean or an empty price list leaves the grid as it is.
        if (bean == null || ListUtil.isListNull(bean.getPriceScopeList())) {
            return;
        }
        // Copies mData into a typed list so compareList can compare it with the bean's price list.
        List<RestaurantFilterBean.PriceScopeListItemBean> priceScopeList = new ArrayList<>();
        for (RestaurantFilterBean.RestaurantFilterItem item : mData) {
            priceScopeList.add((RestaurantFilterBean.PriceScopeListItemBean) item);
        }
        // The highlight index is not touched here; showPrePrice sets it from the saved value.
        if (!ListUtil.compareList(priceScopeList, bean.getPriceScopeList())) {
            mData.clear();
            mData.addAll(bean.getPriceScopeList());
            mPopListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Highlights the saved range by comparing its id with each item in mData and stopping at the
     * first match; if none matches, the current highlight stays. With nothing saved it highlights
     * position 0 and refreshes the whole grid.
     */
    public void showPrePrice() {
        String priceJson = AppSharedPrefrences.getInstance().get("sp_select_price", "");
        if (!TextUtils.isEmpty(priceJson)) {
            RestaurantFilterBean.PriceScopeListItemBean item = JsonUtil.fromJson(priceJson, RestaurantFilterBean.PriceScopeListItemBean.class);
            for (int i = 0; i < mData.size(); i++) {
                if (((RestaurantFilterBean.PriceScopeListItemBean) mData.get(i)).getId() == item.getId()) {
                    mPopListAdapter.setSelectIndex(i);
                    return;
                }
            }
        } else {
            mPopListAdapter.setSelectIndex(0);
            mPopListAdapter.notifyDataSetChanged();
        }

    }
}
