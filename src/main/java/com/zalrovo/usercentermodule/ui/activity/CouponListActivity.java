/*
 * Shows the user's coupons in three tabs: available, used or locked, and expired, each with its
 * count in the tab title. When the views are bound, getCouponData fetches all coupons through
 * UCMMyCouponRepository. The success callback sorts them by status into three lists, builds the
 * titles, creates the pager adapter and one CouponListFragment per tab, sets up the MagicIndicator
 * tab strip, and jumps to the tab taken from the "position" extra. Available coupons with the same
 * id and expiry are merged into one entry whose size holds the count.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.baseAdapter.pageradapter.CommonFragmentPagerAdapter;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.repository.IRepositoryCallBack;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmCouponListActivityBinding;
import com.zalrovo.usercentermodule.repository.UCMMyCouponRepository;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;
import com.zalrovo.usercentermodule.ui.fragment.CouponListFragment;
import com.zalrovo.usercentermodule.viewmodel.CouponListVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

@Route(path = "/usercentermodule/couponlist")
public class CouponListActivity extends BaseBindingActivity<UcmCouponListActivityBinding, CouponListVM> {

    CommonFragmentPagerAdapter adapter;
    /**
     * Extra key read in receiveData that picks the tab shown first; it defaults to 0, the
     * available tab.
     */
    public static final String POSITION = "position";
    /**
     * One title per tab, in the same order as the fragments created in initFragment.
     */
    private String[] titles = new String[3];
    /**
     * The list the navigator adapter reads for its tab count and each tab's text.
     */
    private List<String> titleList = new ArrayList<>();
    private CommonNavigator mCommonNavigator;
    private List<Fragment> fragmentList = new ArrayList<>();
    private int mPosition;
    /**
     * Holds merged entries, one per coupon id and expiry pair, so it can have fewer elements than
     * there are available coupons.
     */
    private List<Coupon2Bean> availableCouponList = new ArrayList<>();
    private List<Coupon2Bean> usedCouponList = new ArrayList<>();
    private List<Coupon2Bean> expressCouponList = new ArrayList<>();

    /**
     * These getters return the live lists, so callers see later clears and refills.
     */
    public List<Coupon2Bean> getAvailableCouponList() {
        return availableCouponList;
    }

    public List<Coupon2Bean> getUsedCouponList() {
        return usedCouponList;
    }

    public List<Coupon2Bean> getExpressCouponList() {
        return expressCouponList;
    }

    @Override
    protected String getStatisticsTag() {
        return "my_coupon_view";
    }

    @Override
    protected void receiveData(Intent extras) {
        super.receiveData(extras);
        // The value is not range-checked here; it is used only later, in setCurrentItem, once the
        // pager has its pages.
        mPosition = extras.getIntExtra(POSITION,0);
    }

    @Override
    protected int initVariableId() {
        return BR.couponListVM;
    }

    @Override
    protected void initBindingViews() {
        initToolbar("我的优惠券");
        // The pager stays empty until the request succeeds, because the adapter and fragments are
        // created only in onSuccess.
        getCouponData();
    }


    private void getCouponData(){
        // The loading dialog opened here is closed only in onComplete, not in onSuccess or
        // onFailed.
        showLoadingDialog(false);
        UCMMyCouponRepository repository = new UCMMyCouponRepository(getApplicationContext());
        repository.setCallBack(new IRepositoryCallBack<List<Coupon2Bean>>() {
            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failure only shows the message, and the tabs and pager are not built.
                ToastUtil.showCenterShortToast(msg);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Coupon2Bean> couponBean) {
                // A null result leaves everything untouched. An empty result skips sorting, so the
                // three lists keep whatever they held before, but the tabs are still built.
                if (couponBean != null) {
                    if (couponBean.size() > 0) {
                        availableCouponList.clear();
                        usedCouponList.clear();
                        expressCouponList.clear();
                        for (int i = 0; i < couponBean.size(); i++) {
                            // A switch on a String needs a non-null status, because a null status
                            // throws NullPointerException.
                            String status = couponBean.get(i).getStatus();
                            switch (status) {
                                case "Available":
                                    // Only available coupons go through the merge; the other
                                    // statuses are appended one per coupon.
                                    setCouponListSize(availableCouponList,couponBean.get(i));
                                    break;
                                // Locked and Used coupons both land in the used tab, and any
                                // status not listed is dropped.
                                case "Locked":
                                case "Used":
                                    usedCouponList.add(couponBean.get(i));
                                    break;
                                case "Expire":
                                    expressCouponList.add(couponBean.get(i));
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // The available count adds up the merged sizes rather than counting entries:
                    // an entry with size s that absorbs two duplicates ends at s+2, while the
                    // other tabs count list elements.
                    titles[0] = "待使用(" + getCouponListSize(availableCouponList) + ")";
                    titles[1] = "已使用(" + usedCouponList.size() + ")";
                    titles[2] = "已过期(" + expressCouponList.size() + ")";
                    titleList.addAll(Arrays.asList(titles));
                    // A new adapter is built on each success and stored in the field that later
                    // calls use.
                    binding.couponViewPager.setAdapter(adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager()));
                    // Cleared before refilling so the pager holds exactly the three fragments that
                    // match the three titles.
                    fragmentList.clear();
                    initFragment();
                    initMagicIndicator();
                    // Binds after the navigator is attached so the tab strip follows pager
                    // scrolling and page changes.
                    ViewPagerHelper.bind(binding.couponMagicIndicator, binding.couponViewPager);
                    // The page is selected only after the adapter has its fragments, so mPosition
                    // points at an existing page.
                    adapter.resetData(fragmentList);
                    adapter.notifyDataSetChanged();
                    binding.couponViewPager.setCurrentItem(mPosition);
                }
            }
        });
        repository.requestNetDataGet();
    }

    private void initFragment() {
        // These keys ("Avalable", "Used", "Express") are the ones the fragments receive, and they
        // differ from the status strings; their order must match titles.
        fragmentList.add(CouponListFragment.newInstance("Avalable"));
        fragmentList.add(CouponListFragment.newInstance("Used"));
        fragmentList.add(CouponListFragment.newInstance("Express"));
    }

    // Merges coupons with the same id and expiry into one entry, counting them in its size
    private void setCouponListSize(List<Coupon2Bean> couponInfoBeans,Coupon2Bean couponInfoBean){
        // A null coupon is ignored.
        if (couponInfoBean == null) {
            return;
        }
        // When ListUtil.isListNull holds for the list, the coupon is added as the first entry with
        // no comparison.
        if (ListUtil.isListNull(couponInfoBeans)){
            couponInfoBeans.add(couponInfoBean);
            return;
        }
        for (Coupon2Bean bean : couponInfoBeans) {
            // A match needs the same coupon id and equal expiry strings; TextUtils.equals treats
            // two null expiries as equal.
            if (bean.getCouponDetail().getCoupon().getCouponId() == couponInfoBean.getCouponDetail().getCoupon().getCouponId() &&
                    TextUtils.equals(bean.getExpireDateTime(),couponInfoBean.getExpireDateTime())) {
                // A duplicate is not added; it raises the size of the first matching entry, and
                // the incoming bean is dropped.
                bean.setSize(bean.getSize() + 1);
                return;
            }
        }
        // No entry matched, so this coupon starts a new entry.
        couponInfoBeans.add(couponInfoBean);
    }
    /**
     * Sums each entry's size, so merged duplicates count individually; it returns 0 when
     * ListUtil.isListNull holds.
     */
    private int getCouponListSize(List<Coupon2Bean> couponInfoBeans){
        if (ListUtil.isListNull(couponInfoBeans)) {
            return 0;
        }

        int size = 0;
        for (Coupon2Bean bean : couponInfoBeans) {
            size = size + bean.getSize();
        }
        return size;
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the strip's width instead of making it
        // scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titleList.get(index));
                // ClipPagerTitleView takes its text size in pixels, so 14dp is converted first.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(Color.parseColor("#757575"));
                // Text starts grey and turns black where the indicator passes over it.
                clipPagerTitleView.setClipColor(Color.BLACK);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that tab, using the index captured
                        // when the view was created.
                        binding.couponViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line is 50dp wide and 3dp high. MODE_EXACTLY keeps this fixed width instead
                // of sizing the line to each title.
                linePagerIndicator.setLineWidth(Utility.dpToPx(50, getResources()));
                linePagerIndicator.setLineHeight(Utility.dpToPx(3, getResources()));
                linePagerIndicator.setColors(Color.parseColor("#FF7272"));
                linePagerIndicator.setRoundRadius(2f);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        });
        // Attaching the navigator here means it must already be set before ViewPagerHelper.bind
        // links it to the pager.
        binding.couponMagicIndicator.setNavigator(mCommonNavigator);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_coupon_list_activity;
    }
}
