/*
 * Shows one page per set-meal product passed in through the intent, with a tab strip, a swipeable
 * pager and a pop-up list that all follow the same selection. receiveData reads the serialized
 * list and options from the extras and moves the chosen item to the front. initBindingViews then
 * builds three lists in the same order: tab labels, per-page argument bundles and list entries.
 * Index i therefore means the same coupon product in the tabs, the pager and the list. Clicking a
 * list entry moves the pager, and swiping the pager moves the list's highlight. initBindingViews
 * relies on receiveData having already filled the fields.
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
import com.zalrovo.food.databinding.FmActivityCouponDetailBinding;
import com.zalrovo.food.repository.bean.AllDataBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.ui.adapter.AllDataAdapter;
import com.zalrovo.food.ui.adapter.CustomizeFragmentPagerAdapter;
import com.zalrovo.food.ui.adapter.SetmealTabIndicatorAdapter;
import com.zalrovo.food.viewmodel.FmCouponDetailActivityVM;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 代金券详情
 */

public class FmCouponDetailActivity extends BaseBindingActivity<FmActivityCouponDetailBinding, FmCouponDetailActivityVM> {
    /**
     * Set only in receiveData and reordered there; it stays null when the intent has no extras,
     * and the screen is then built with no pages.
     */
    private List<DetailGoodsListBean.ProductRes4CouponListBean> mCouponList;

    private int mIndex;
    private SetmealTabIndicatorAdapter mNavigatorAdapter;
    private ArrayList<String> mCurrentLabelNameList;
    private ArrayList<Bundle> mCurrentBundleList;
    private CustomizeFragmentPagerAdapter mPagerAdapter;
    private List<AllDataBean> mTagList;
    private AllDataAdapter mAllDataAdapter;

    public static final String S_COUPON_INDEX = "couponIndex";
    public static final String S_COUPON_LIST = "couponList";
    public static final String S_EXCHANGE = "exChange";
    public static final String S_COUPON_ID = "couponId";
    public static final String S_INTRODUCE_LINE1 = "S_INTRODUCE_LINE";
    public static final String S_INTRODUCE_LINE2 = "S_INTRODUCE_LINE2";
    private boolean mExChange;

    @Override
    protected String getStatisticsTag() {
        return "voucher_details_view";
    }

    private long mCouponId;
    private String s_introduce_line1, s_introduce_line2;

    @Override
    protected int initVariableId() {
        return BR.fmCouponDetailVM;
    }

    /**
     * Number of pages needed before the more-data icon is shown; with two coupons, 2 < 3 hides it.
     */
    private int min_show = 3;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_activity_coupon_detail;
    }

    @Override
    protected void initBindingViews() {
        initToolbar("代金券详情");

        // These lists are recreated on every call and filled in one pass, one entry per coupon, so
        // a position taken from any adapter indexes all three.
        mCurrentLabelNameList = new ArrayList<>();
        mCurrentBundleList = new ArrayList<>();
        mTagList = new ArrayList<>();
        //set bundle and tag
        if (!ListUtil.isListNull(mCouponList)) {
            for (DetailGoodsListBean.ProductRes4CouponListBean couponListBean : mCouponList) {
                mCurrentLabelNameList.add(couponListBean.getProductNameAlias());
                // Every page gets its own coupon plus the same screen-wide exchange flag, coupon
                // id and both introduction lines. The introduction lines reuse the intent's own
                // keys, while the other values go under the literal keys used here.
                Bundle bundle = new Bundle();
                bundle.putSerializable("couponBean", couponListBean);
                bundle.putBoolean("exchange", mExChange);
                bundle.putLong("couponId", mCouponId);
                bundle.putString(S_INTRODUCE_LINE1, s_introduce_line1);
                bundle.putString(S_INTRODUCE_LINE2, s_introduce_line2);
                mCurrentBundleList.add(bundle);
                mTagList.add(couponListBean);
            }
        }
        // Only an exactly one-item list hides the header; an empty or missing list leaves it
        // visible.
        if (!ListUtil.isListNull(mCouponList) && mCouponList.size() == 1) {
            binding.llHeader.setVisibility(View.GONE);
        }
        // Uses the bundle count, which equals the coupon count, and is 0 when no list arrived.
        if (mCurrentBundleList.size() < min_show) {
            binding.ivMoreData.setVisibility(View.GONE);
        }

        // The more-list is set up before the pager because the pager's page-change listener calls
        // mAllDataAdapter.
        initMoreSetMeal();
        initMagicIndicator();
        initViewPager();
    }

    @Override
    protected void receiveData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCouponList = (List<DetailGoodsListBean.ProductRes4CouponListBean>) bundle.getSerializable(S_COUPON_LIST);
            mIndex = bundle.getInt(S_COUPON_INDEX, 0);
            mExChange = bundle.getBoolean(S_EXCHANGE, false);
            mCouponId = bundle.getLong(S_COUPON_ID, 0);
            s_introduce_line1 = bundle.getString(S_INTRODUCE_LINE1);
            s_introduce_line2 = bundle.getString(S_INTRODUCE_LINE2);
            // Moves the item at mIndex to the front and keeps the rest in order. With [A,B,C,D]
            // and index 2, add gives [C,A,B,C,D], and removing index 3 drops the old copy, leaving
            // [C,A,B,D]. The pager then opens on the chosen coupon at position 0.
            if (mIndex != 0) {
                mCouponList.add(0, mCouponList.get(mIndex));
                mCouponList.remove(mIndex + 1);
            }
        }
    }

    private void initMoreSetMeal() {
        binding.topMore.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAllDataAdapter = new AllDataAdapter(R.layout.fm_item_all_data, mTagList);
        mAllDataAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked row's position is used directly as the page index, which works
                // because mTagList and the bundle list share one order; the flag is then cleared.
                mAllDataAdapter.setSelectIndex(position);
                binding.vpSetMeal.setCurrentItem(position);
                viewModel.mIsShowMoreSetMeal.set(false);
            }
        });
        binding.topMore.rvList.setAdapter(mAllDataAdapter);
    }

    private void initViewPager() {
        // Labels and bundles are handed over together, so page i gets label i and bundle i.
        mPagerAdapter = new CustomizeFragmentPagerAdapter(3, getSupportFragmentManager(), mCurrentLabelNameList, mCurrentBundleList);
        binding.vpSetMeal.setAdapter(mPagerAdapter);

        binding.vpSetMeal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the list's highlighted row in step with swipes and tab changes.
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
        // Forwards the pager's scroll and selection events to the indicator so the tab highlight
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpSetMeal);
    }

}
