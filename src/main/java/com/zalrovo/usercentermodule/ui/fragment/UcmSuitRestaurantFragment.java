/*
 * Shows a paged list of the restaurants that one coupon applies to, with a header describing the
 * coupon. initBindingViews reads the arguments, builds the list and its adapter, and subscribes to
 * the view model's LiveData. It then asks for the coupon info and, after a 500 ms delay, calls
 * autoRefresh, which fires onRefresh to load the first page. Every page arrives through
 * pageBeanLiveData and is merged into mRestaurantList, the list the adapter shows. A city change
 * event of type 2 swaps the tel code and reloads from page one.
 */
package com.zalrovo.usercentermodule.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.repository.bean.CityBean;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.repository.event.CityChangeEvent;
import com.zalrovo.kitmodule.statistics.FoodEvent;
import com.zalrovo.kitmodule.ui.adapter.RestaurantAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmFragmentSuitRestaurantBinding;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;
import com.zalrovo.usercentermodule.viewmodel.SuitRestaurantVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * @Description: 适用优惠券的餐厅列表页
 */
public class UcmSuitRestaurantFragment extends BaseBindingFragment<UcmFragmentSuitRestaurantBinding, SuitRestaurantVM> {


    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; it must never be reassigned.
     */
    private List<RestaurantPageBean.RestaurantPageItemBean> mRestaurantList;
    private RestaurantAdapter mRestaurantAdapter;
    /**
     * Argument keys; S_COUPON_ID is also the extra key used when opening a restaurant's details.
     */
    public static final String S_OBJECT_ID = "objectId";
    public static final String S_COUPON_ID = "couponId";
    /**
     * Read from the arguments (0 when absent) and sent with every list request and every details
     * navigation.
     */
    private long mCouponId;
    /**
     * Used only to load the coupon info; 0 when the argument is absent.
     */
    private int mObjectId;
    /**
     * Null until a type-2 CityChangeEvent arrives; passed to every list request.
     */
    private String mTelCode;
    private boolean fromAdv;
    /**
     * Set to true only when the coupon detail type is "CommodityCoupon" and never set back to
     * false; it also changes the empty-list text and is forwarded to the details page.
     */
    private boolean exchange; //是否可兑换

    @Override
    protected int initVariableId() {

        return BR.suitRestaurantVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_fragment_suit_restaurant;
    }


    /**
     * A null bundle leaves the arguments unset, so initData keeps the default ids of 0.
     */
    public static UcmSuitRestaurantFragment getInstance(Bundle bundle) {
        UcmSuitRestaurantFragment ucmSuitRestaurantFragment = new UcmSuitRestaurantFragment();
        if (bundle != null) {
            ucmSuitRestaurantFragment.setArguments(bundle);
        }
        return ucmSuitRestaurantFragment;
    }

    @Override
    protected void initBindingViews() {
        // initData must run first because the load calls below use its ids, and initRvRestaurant
        // must create mRestaurantList before any observer writes into it.
        initData();
        initRvRestaurant();
        initVmEvent();
        viewModel.loadCouponInfo(mObjectId);
        binding.srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.srl.autoRefresh();
            }
        }, 500);
    }

    private void initVmEvent() {
        viewModel.pageBeanLiveData.observe(this, new Observer<RestaurantPageBean>() {
            @Override
            public void onChanged(RestaurantPageBean restaurantPageBean) {
                // A refresh (isLoadMoreField false) replaces the list and scrolls to the top,
                // while load-more appends; a null page on refresh leaves the list empty, so the
                // empty view shows.
                if (!viewModel.isLoadMoreField.get()) {
                    binding.nsv.scrollTo(0, 0);
                    mRestaurantList.clear();
                }
                if (restaurantPageBean != null)
                    mRestaurantList.addAll(restaurantPageBean.getRows());
                // The empty view is built only once, so its text reflects the exchange flag at the
                // moment the first page arrives.
                if (!mRestaurantAdapter.hasEmptyView()) {
                    View emptyView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.cmm_view_empty, binding.rvRestaurant, false);
                    TextView tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content);
                    tvEmptyContent.setText(exchange ? "当前暂无可兑换的美食..." : "当前暂无适用美食...");
                    mRestaurantAdapter.setEmptyView(emptyView);
                }
                mRestaurantAdapter.notifyDataSetChanged();
            }
        });
        viewModel.isLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true ends the load-more animation and false ends the pull-to-refresh animation.
                if (aBoolean)
                    binding.srl.finishLoadMore();
                else
                    binding.srl.finishRefresh();
            }
        });
        viewModel.coupon2BeanLiveData.observe(this, new Observer<Coupon2Bean>() {
            @Override
            public void onChanged(Coupon2Bean coupon2Bean) {
                // A null coupon hides the whole coupon info block; otherwise the prompt joins the
                // title and the name, and the usage time comes from getExpirationReminder.
                if (null != coupon2Bean) {
                    if (coupon2Bean.getCouponDetail() != null)
                        TextToolUtil.getBuilder(BaseApp.getContext()).append("以下商品可使用").append(coupon2Bean.getCouponDetail().getTitle()).setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54)).append(coupon2Bean.getCouponDetail().getName()).into(binding.tvPromptTitle);
                    binding.tvPromptTime.setText("使用时间：" + coupon2Bean.getExpirationReminder());
                    if (coupon2Bean.getCouponDetail() != null && TextUtils.equals(coupon2Bean.getCouponDetail().getType(), "CommodityCoupon"))
                        exchange = true;
                } else {
                    binding.rlCouponInfo.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initRvRestaurant() {
        mRestaurantList = new ArrayList<>();
        binding.rvRestaurant.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRestaurant.setHasFixedSize(true);
        // With nested scrolling off, the list scrolls as part of the outer nsv, which the page
        // observer scrolls back to the top on refresh.
        binding.rvRestaurant.setNestedScrollingEnabled(false);
        // Vertical divider, 2 dp thick.
        CMMRecycleViewItemDiver divider = new CMMRecycleViewItemDiver(BaseApp.getContext(),
                DividerItemDecoration.VERTICAL, Utility.dpToPx(2.0F, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvRestaurant.addItemDecoration(divider);
        mRestaurantAdapter = new RestaurantAdapter(R.layout.cmm_item_restaurant, mRestaurantList);
        binding.rvRestaurant.setAdapter(mRestaurantAdapter);

        mRestaurantAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes mRestaurantList directly, because that list is the
                // adapter's data.
                gotoDetail(mRestaurantList.get(position).getShopId());
            }
        });

        mRestaurantAdapter.setBannerClick(new RestaurantAdapter.BannerClick() {
            @Override
            public void onBannerClick(RestaurantPageBean.RestaurantPageItemBean item) {
                gotoDetail(item.getShopId());
            }
        });
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more stops once the loaded rows reach the server total: with totalCount 20
                // and 20 rows loaded, it finishes with no more data and sends no request. Before
                // any page has arrived the value is null, so a request is sent.
                RestaurantPageBean restaurantPageBean = viewModel.pageBeanLiveData.getValue();
                if (restaurantPageBean != null && restaurantPageBean.getTotalCount() <= mRestaurantList.size())
                    binding.srl.finishLoadMoreWithNoMoreData();
                else
                    viewModel.loadRestaurantList(mCouponId, true, mTelCode);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passing false marks this as a refresh, so the page observer clears the list
                // before adding rows.
                viewModel.loadRestaurantList(mCouponId, false, mTelCode);
            }
        });
    }

    /**
     * Without arguments, the ids stay 0 and fromAdv stays false.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCouponId = bundle.getLong(S_COUPON_ID);
            mObjectId = bundle.getInt(S_OBJECT_ID);
            fromAdv = bundle.getBoolean("from_adv");
        }

    }


    /**
     * Opens the restaurant details route with the shop id plus the coupon context (coupon id,
     * fromAdv, exchange), then logs a shop click analytics event.
     */
    private void gotoDetail(long shopId) {
        ARouter.getInstance()
                .build("/foodmodule/restaurantDetail")
                .withLong("shopId", shopId)
                .withLong(S_COUPON_ID, mCouponId)
                .withBoolean("from_adv", fromAdv)
                .withBoolean("exchange", exchange)
                .navigation();
        FoodEvent.getInstance();
        AnalyticsUtils.doEventNoDeal("food_selection_shop_click");
    }


    /**
     * Delivered on the main thread. Only type 2 with a non-null city does anything: it stores the
     * new tel code, then autoRefresh reloads page one with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CityChangeEvent changeEvent) {
        CityBean cityBean = changeEvent.getBean();
        if (cityBean != null)
            switch (changeEvent.getType()) {
                case 2:
                    mTelCode = cityBean.getTelCode();
                    binding.srl.autoRefresh();
                    break;
            }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
