/*
 * Shows a two-column area picker that slides in from the top: the left list holds areas, and the
 * right list holds the business areas of the area selected on the left. updateData fills both
 * lists from a filter bean and relies on the lists and adapters that initView creates. Tapping a
 * left row only swaps the right list while the user browses. Tapping a right row dismisses the
 * popup and, if the choice changed, posts an AreaChangeEvent with the popup's tag, the area code
 * and the business area name. The two index fields keep the last committed choice, so browsing
 * another area can be undone.
 */
package com.zalrovo.food.wedget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.food.repository.event.AreaChangeEvent;
import com.zalrovo.food.ui.adapter.AreaLeftTitleAdapter;
import com.zalrovo.food.ui.adapter.AreaRightContentAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * @Description: 区域弹框
 */
public class FoodAreaPopup extends BasePopupWindow {

    /**
     * Shared with mLeftTitleAdapter and refilled in place, so the adapter keeps the same list
     * object.
     */
    private List<RestaurantFilterBean.AreaResListBean> mLeftData;
    /**
     * Shared with mRightContentAdapter and refilled from the business areas of the left row being
     * shown.
     */
    private List<RestaurantFilterBean.AreaResItemBean> mRightData;
    private AreaRightContentAdapter mRightContentAdapter;
    private AreaLeftTitleAdapter mLeftTitleAdapter;
    /**
     * Together with mSelectRightIndex this is the committed pair; browsing on the left does not
     * change it.
     */
    private int mSelectLeftIndex;//左边选中的位置
    private int mSelectRightIndex;//右边选中的位置
    /**
     * Copied into each AreaChangeEvent posted by this popup.
     */
    private String mTag;

    public FoodAreaPopup(Context context, String tag) {
        super(context);
        mTag = tag;
    }

    public FoodAreaPopup(Fragment context, String tag) {
        super(context);
        mTag = tag;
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

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.fm_popup_food_area);
        initView(v);
        return v;
    }

    private void initView(@NonNull View parent) {
        initRvLeft(parent);
        initRvRight(parent);

    }

    private void initRvRight(@NonNull View parent) {
        mRightData = new ArrayList<>();
        RecyclerView mRvRightData = parent.findViewById(R.id.rvRightContent);
        mRvRightData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightContentAdapter = new AreaRightContentAdapter(R.layout.fm_item_area_right_content, mRightData);
        mRightContentAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismisses before the check, so tapping the already selected row just closes the
                // popup without posting.
                dismiss();
                if (mRightContentAdapter.getSelectIndex() == position) {
                    return;
                }
                mSelectRightIndex = position;
                // The left index is read from the adapter because browsing does not update
                // mSelectLeftIndex; e.g. with 0 and 2 committed, tapping left 3 and then right 1
                // commits 3 and 1.
                mSelectLeftIndex = mLeftTitleAdapter.getSelectIndex();
                mRightContentAdapter.setSelectIndex(position);
                EventBus.getDefault().post(new AreaChangeEvent(mTag, mLeftData.get(mSelectLeftIndex).getAreaCode(), mRightData.get(mSelectRightIndex).getBusinessAreaName()));
            }
        });
        mRvRightData.setAdapter(mRightContentAdapter);
    }

    private void initRvLeft(@NonNull View parent) {
        mLeftData = new ArrayList<>();
        RecyclerView mRvLeftData = parent.findViewById(R.id.rvLeftTitle);
        mRvLeftData.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftTitleAdapter = new AreaLeftTitleAdapter(R.layout.fm_item_area_left_title, mLeftData);
        mLeftTitleAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the left row already highlighted does nothing.
                if (mLeftTitleAdapter.getSelectIndex() == position) {
                    return;
                }
                mLeftTitleAdapter.setSelectIndex(position);
                mRightData.clear();
                mRightData.addAll(mLeftData.get(position).getBusinessAreaResList());
                //当前左边和默认选中左边一致 刷新右边选中位置
                if (mSelectLeftIndex == position) {
                    mRightContentAdapter.setSelectIndex(mSelectRightIndex);
                } else {
                    // -1 leaves no right row highlighted while the user browses an area other than
                    // the committed one.
                    mRightContentAdapter.setSelectIndex(-1);
                }
            }
        });
        mRvLeftData.setAdapter(mLeftTitleAdapter);
    }

    public void updateData(RestaurantFilterBean bean) {
        // A null bean or an empty area list keeps the current data.
        if (bean == null || ListUtil.isListNull(bean.getAreaResList())) {
            return;
        }
        // An unchanged area list keeps the current lists and any browsing state.
        if (ListUtil.compareList(bean.getAreaResList(), mLeftData)) {
            return;
        }
        mLeftData.clear();
        mLeftData.addAll(bean.getAreaResList());
        mRightData.clear();
        // If the committed area no longer exists, falls back to the first area and its first
        // business area; e.g. index 4 with 3 areas becomes 0 and 0. Otherwise both indices are
        // kept.
        if (mSelectLeftIndex >= mLeftData.size()) {
            mSelectLeftIndex = 0;
            mSelectRightIndex = 0;
        }
        mRightData.addAll(mLeftData.get(mSelectLeftIndex).getBusinessAreaResList());
        // Resets both highlights to the committed pair, dropping any left browsing not yet
        // confirmed.
        mLeftTitleAdapter.setSelectIndex(mSelectLeftIndex);
        mRightContentAdapter.setSelectIndex(mSelectRightIndex);
    }

}
