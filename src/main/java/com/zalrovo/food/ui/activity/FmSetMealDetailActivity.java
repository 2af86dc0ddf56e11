/*
 * Shows one page per set meal passed in through the intent, with a tab strip, a swipeable pager
 * and a pop-up list kept on the same selection. receiveData reads the serialized list, exchange
 * flag, coupon id and introduction lines, then moves the chosen item to the front.
 * initBindingViews turns the list into tab labels, per-page bundles and list entries in a single
 * pass, so one position means the same set meal everywhere. List clicks drive the pager, and pager
 * changes drive the list's highlight.
 */
package com.zalrovo.food.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmActivitySetmealDetailBinding;
import com.zalrovo.food.repository.bean.AllDataBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.ui.adapter.AllDataAdapter;
import com.zalrovo.food.ui.adapter.CustomizeFragmentPagerAdapter;
import com.zalrovo.food.ui.adapter.SetmealTabIndicatorAdapter;
import com.zalrovo.food.viewmodel.FmSetmealDetailActivityVM;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 套餐详情
 */

public class FmSetMealDetailActivity extends BaseBindingActivity<FmActivitySetmealDetailBinding, FmSetmealDetailActivityVM> {
    /**
     * Filled only in receiveData; it is null when the intent carries no extras, and the screen
     * then has no pages.
     */
    private List<DetailGoodsListBean.ProductRes4SetMealListBean> mSetMealList;

    private int mIndex;
    private SetmealTabIndicatorAdapter mNavigatorAdapter;
    private ArrayList<String> mCurrentLabelNameList;
    private ArrayList<Bundle> mCurrentBundleList;
    private CustomizeFragmentPagerAdapter mPagerAdapter;
    private List<AllDataBean> mTagList;
    private AllDataAdapter mAllDataAdapter;
    public static final String S_SET_MEAL_INDEX = "setMealIndex";
    public static final String S_SET_MEAL_LIST = "setMealList";
    public static final String S_EXCHANGE = "exChange";
    public static final String S_INTRODUCE_LINE1 = "S_INTRODUCE_LINE";
    public static final String S_INTRODUCE_LINE2 = "S_INTRODUCE_LINE2";
    public static final String S_COUPON_ID = "couponId";
    private boolean mExChange;
    private long mCouponId;
    private String s_introduce_line1, s_introduce_line2;

    @Override
    protected int initVariableId() {
        return BR.fmSetmealVM;
    }

    /**
     * Pages required before the more-data icon is shown; one or two set meals hide it.
     */
    private int min_show = 3;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_activity_setmeal_detail;
    }

    @Override
    protected void initBindingViews() {

        initToolbar("套餐详情");

        // Rebuilt here and filled in the same order, so index i in each of the three lists refers
        // to the same set meal.
        mCurrentLabelNameList = new ArrayList<>();
        mCurrentBundleList = new ArrayList<>();
        mTagList = new ArrayList<>();
        //set bundle and tag
        if (!ListUtil.isListNull(mSetMealList)) {
            for (DetailGoodsListBean.ProductRes4SetMealListBean setMealBean : mSetMealList) {
                mCurrentLabelNameList.add(setMealBean.getProductNameAlias());
                Bundle bundle = new Bundle();
                // Each page gets its set meal under "setMealBean" plus the shared exchange flag,
                // coupon id and both introduction lines.
                bundle.putSerializable("setMealBean", setMealBean);
                bundle.putBoolean("exchange", mExChange);
                bundle.putLong("couponId", mCouponId);
                bundle.putString(S_INTRODUCE_LINE1, s_introduce_line1);
                bundle.putString(S_INTRODUCE_LINE2, s_introduce_line2);
                mCurrentBundleList.add(bundle);
                mTagList.add(setMealBean);
            }
        }

        // The header is hidden for a single-item list, and also whenever the exchange flag is set,
        // whatever the count.
        if (!ListUtil.isListNull(mSetMealList) && mSetMealList.size() == 1) {
            binding.llHeader.setVisibility(View.GONE);
        }
        if (mExChange) {
            binding.llHeader.setVisibility(View.GONE);
        }
        if (mCurrentBundleList.size() < min_show) {
            binding.ivMoreData.setVisibility(View.GONE);
        }

        // initMoreSetMeal must come before initViewPager, since the pager's listener calls
        // mAllDataAdapter.
        initMoreSetMeal();
        initMagicIndicator();
        initViewPager();
    }

    @Override
    protected void receiveData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mSetMealList = (List<DetailGoodsListBean.ProductRes4SetMealListBean>) bundle.getSerializable(S_SET_MEAL_LIST);
            mIndex = bundle.getInt(S_SET_MEAL_INDEX, 0);
            mExChange = bundle.getBoolean(S_EXCHANGE, false);
            mCouponId = bundle.getLong(S_COUPON_ID, 0);
            s_introduce_line1 = bundle.getString(S_INTRODUCE_LINE1);
            s_introduce_line2 = bundle.getString(S_INTRODUCE_LINE2);

            // Brings the chosen set meal to position 0 without disturbing the others. For [A,B,C]
            // with index 1, add gives [B,A,B,C], and removing index 2 drops the old B, leaving
            // [B,A,C].
            if (mIndex != 0) {
                mSetMealList.add(0, mSetMealList.get(mIndex));
                mSetMealList.remove(mIndex + 1);
            }
        }
    }

    private void initMoreSetMeal() {
        binding.topMore.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAllDataAdapter = new AllDataAdapter(R.layout.fm_item_all_data, mTagList);
        mAllDataAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row position doubles as the page index because mTagList and the bundle list
                // were built in the same order.
                mAllDataAdapter.setSelectIndex(position);
                binding.vpSetMeal.setCurrentItem(position);
                viewModel.mIsShowMoreSetMeal.set(false);
            }
        });
        binding.topMore.rvList.setAdapter(mAllDataAdapter);
    }

    private void initViewPager() {
        // fragments and BundleList
        mPagerAdapter = new CustomizeFragmentPagerAdapter(2, getSupportFragmentManager(), mCurrentLabelNameList, mCurrentBundleList);
        // Page i shows bundle i and is labelled with label i.
        binding.vpSetMeal.setAdapter(mPagerAdapter);

        binding.vpSetMeal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the list's highlighted row in step with the page reached by swiping or tab
                // taps.
                mAllDataAdapter.setSelectIndex(position);
            }
        });
    }

    /**
     * init tab indicator bound to the pager
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        mNavigatorAdapter = new SetmealTabIndicatorAdapter(mCurrentLabelNameList, binding.vpSetMeal);
        commonNavigator.setAdapter(mNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator so its highlight follows
        // the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpSetMeal);
    }
}
