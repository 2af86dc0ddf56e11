/*
 * Shows a list of restaurant categories that slides down from the top and remembers the last
 * choice. updateData replaces the items only when the new category list differs from the current
 * one. Tapping an item that is not already selected stores it as JSON under sp_select_type in
 * shared preferences, reselects it through showPreType and posts a TypeChangeEvent carrying this
 * popup's tag; every tap then dismisses the popup. showPreType restores a stored choice by
 * matching ids, and it falls back to the first row when nothing is stored. All instances read and
 * write that one key, whatever their tag.
 */
package com.zalrovo.food.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.repository.event.TypeChangeEvent;
import com.zalrovo.food.ui.adapter.PopListAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RestaurantTypeListPopup extends BasePopupWindow {
    private List<RestaurantFilterBean.RestaurantFilterItem> mData;
    private PopListAdapter mPopListAdapter;
    /**
     * Passed unchanged in each TypeChangeEvent, so receivers can tell which popup posted it.
     */
    private String tag;

    public RestaurantTypeListPopup(Fragment context, String tag) {
        super(context);
        this.tag = tag;
    }

    public RestaurantTypeListPopup(Context context, String tag) {
        super(context);
        this.tag = tag;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.fm_popup_list);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mData = new ArrayList<>();
        RecyclerView mRcData = view.findViewById(R.id.rv_data);
        mRcData.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mPopListAdapter = new PopListAdapter(R.layout.fm_item_pop_list, mData);
        mRcData.setAdapter(mPopListAdapter);
        mPopListAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row that is already selected posts no event and only dismisses the
                // popup.
                if (mPopListAdapter.getSelectIndex() != position) {
                    mPopListAdapter.setSelectIndex(position);
                    String json = JsonUtil.toJson(mData.get(position));
                    AppSharedPrefrences.getInstance().put("sp_select_type", json);
                    // Re-reads the JSON just stored, which resolves by id to this same position.
                    showPreType();
                    // The cast holds because updateData fills mData only with
                    // FrontendCategoryListItemBean items.
                    EventBus.getDefault().post(new TypeChangeEvent(tag, (RestaurantFilterBean.FrontendCategoryListItemBean) mData.get(position)));
                }
                dismiss();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the top over 300 ms, and the dismiss animation mirrors it.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP.duration(300)).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP.duration(300)).toShow();
    }

    public void updateData(RestaurantFilterBean bean) {
        // A null bean or an empty category list keeps the current items.
        if (null == bean || ListUtil.isListNull(bean.getFrontendCategoryList())) {
            return;
        }
        List<RestaurantFilterBean.FrontendCategoryListItemBean> oldData = new ArrayList<>();
        for (RestaurantFilterBean.RestaurantFilterItem item :
                mData) {
            oldData.add((RestaurantFilterBean.FrontendCategoryListItemBean) item);
        }
        // Lists that compare equal skip the refresh, so the adapter keeps its selection and is not
        // redrawn.
        if (!ListUtil.compareList(oldData, bean.getFrontendCategoryList())) {
            mData.clear();
            mData.addAll(bean.getFrontendCategoryList());
            mPopListAdapter.notifyDataSetChanged();
        }
    }

    public void showPreType() {
        // An empty stored value means no choice has been made yet, so the first row is selected
        // and redrawn.
        String typeJson = AppSharedPrefrences.getInstance().get("sp_select_type", "");
        if (TextUtils.isEmpty(typeJson)) {
            mPopListAdapter.setSelectIndex(0);
            mPopListAdapter.notifyDataSetChanged();
            return;
        }
        RestaurantFilterBean.FrontendCategoryListItemBean preData = JsonUtil.fromJson(typeJson, RestaurantFilterBean.FrontendCategoryListItemBean.class);
        for (int i = 0; i < mData.size(); i++) {
            // A stored id with no matching row leaves the current selection as it is.
            if (((RestaurantFilterBean.FrontendCategoryListItemBean) mData.get(i)).getId() == preData.getId()) {
                mPopListAdapter.setSelectIndex(i);
                break;
            }
        }
    }
}
