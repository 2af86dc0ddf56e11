/*
 * Shows one category of collected items (hotels, restaurants or combos) in a single list that
 * supports pull-to-refresh and load-more. The category comes from the "type" argument.
 * initBindingViews reads it first, builds only that category's list and adapter, registers the
 * view model observers, and then starts a first full load. Each page observer either replaces or
 * appends rows depending on the view model's loadMoreEvent flag, and the same flag tells the
 * refresh layout which animation to finish. mNeedRefresh is set by a matching CollectChangeEvent
 * or by confirming the order-notice dialog, and onResume consumes it to reload the list.
 */
package com.zalrovo.usercentermodule.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.bean.ComboListBean;
import com.zalrovo.kitmodule.repository.bean.HotelListBean;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.repository.event.CollectChangeEvent;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.ui.adapter.ComboAdapter;
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter;
import com.zalrovo.kitmodule.ui.adapter.RestaurantAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.kitmodule.wedget.vedio.CustomManager;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmFragmentCollectBinding;
import com.zalrovo.usercentermodule.repository.bean.UCMWeedListBean;
import com.zalrovo.usercentermodule.viewmodel.UcmCollectFragmentVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UcmCollectFragment extends BaseBindingFragment<UcmFragmentCollectBinding, UcmCollectFragmentVM> {
    /**
     * Argument key holding the category as an int. 1 selects hotels, 2 restaurants and 4 combos.
     * Any other value builds no list or adapter and starts no load.
     */
    public static final String S_TYPE = "type";
    // 1 = hotel, 2 = restaurant, 4 = combo
    private int mCurrentType;
    /**
     * Only the list and adapter pair for mCurrentType is created, in the matching initRv method.
     * The pairs for the other categories stay null for the fragment's lifetime.
     */
    private HotelAdapter mHotelAdapter;
    private List<HotelListBean> mHotelList;
    private RestaurantAdapter mRestaurantAdapter;
    private List<RestaurantPageBean.RestaurantPageItemBean> mRestaurantList;
    private List<ComboListBean.ComboItemBean> mComboList;
    private ComboAdapter mComboAdapter;
    /**
     * Marks the shown list as stale. onResume turns it into a single autoRefresh and then clears
     * it.
     */
    private boolean mNeedRefresh;

    /**
     * initData reads S_TYPE from getArguments() without a null check, so callers are expected to
     * pass a bundle holding that key.
     */
    public static Fragment getInstance(Bundle bundle) {
        UcmCollectFragment fragment = new UcmCollectFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the onRefresh listener, which reloads from the first page. Clearing
        // the flag afterwards means one request produces exactly one reload.
        if (mNeedRefresh) {
            binding.srl.autoRefresh();
            mNeedRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the combo list drives videos through CustomManager, so only that category releases
        // them when the fragment is destroyed.
        if (mCurrentType == 4) {
            CustomManager.clearAllVideo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses combo videos when the page is hidden and resumes them when it is shown again. The
        // other categories have nothing to pause.
        if (mCurrentType == 4) {
            if (isVisibleToUser) {
                CustomManager.onResumeAll();
            } else {
                CustomManager.onPauseAll();
            }
        }

    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_fragment_collect;
    }

    @Override
    protected int initVariableId() {
        return BR.collectFragmentVm;
    }

    @Override
    protected UcmCollectFragmentVM initViewModel() {
        return createViewModel(this, UcmCollectFragmentVM.class);
    }

    @Override
    protected void initBindingViews() {
        // Order matters here. initData sets mCurrentType, initRvCollect uses it to create the list
        // and adapter, and the observers in initVmEvent then dereference those objects.
        initData();
        initRvCollect();
        initVmEvent();
        if (mCurrentType == 1) {
            viewModel.loadHotelCollect(false);
        } else if (mCurrentType == 2) {
            viewModel.loadRestaurantCollect(false);
        }else if(mCurrentType==4){
            viewModel.loadComboCollect(false);
        }
        // Plays the refresh header animation without firing onRefresh, so the load started just
        // above is not duplicated. The loadMoreEvent observer later ends the animation with
        // finishRefresh.
        binding.srl.autoRefreshAnimationOnly();
    }

    private void initVmEvent() {
        viewModel.hotelPageBean.observe(this, new Observer<UCMWeedListBean>() {
            @Override
            public void onChanged(UCMWeedListBean ucmWeedListBean) {
                // When the response has rows, a refresh (loadMoreEvent false) drops the old rows
                // first, while a load-more appends. For example, a first page of 10 followed by a
                // second page of 10 gives 20 items.
                if (ucmWeedListBean != null && !ListUtil.isListNull(ucmWeedListBean.getRows())) {
                    if (!viewModel.loadMoreEvent.getValue()) {
                        mHotelList.clear();
                    }
                    mHotelList.addAll(ucmWeedListBean.getRows());
                    mHotelAdapter.notifyDataSetChanged();
                } else {
                    // On a null or empty response, the empty view is inflated only once, and its
                    // button opens the hotel list. The list is then cleared, and this happens for
                    // an empty load-more response as well.
                    if (!mHotelAdapter.hasEmptyView()) {
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.ucm_view_empty_collect, binding.rvCollect, false);
                        emptyView.findViewById(R.id.goback_home_hotel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                gotoMainActivity(1);
                            }
                        });
                        mHotelAdapter.setEmptyView(emptyView);
                    }
                    mHotelList.clear();
                    mHotelAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.restaurantPageBean.observe(this, new Observer<RestaurantPageBean>() {
            @Override
            public void onChanged(RestaurantPageBean restaurantPageBean) {
                // Unlike the hotel observer, this one installs the empty view on the first
                // emission whatever the result. It is wired to open the food list.
                if (!mRestaurantAdapter.hasEmptyView()) {
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.ucm_view_empty_collect, binding.rvCollect, false);
                    emptyView.findViewById(R.id.goback_home_hotel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoMainActivity(2);
                        }
                    });
                    mRestaurantAdapter.setEmptyView(emptyView);
                }
                // Uses the same replace-or-append rule as the hotel list, keyed on loadMoreEvent.
                // Any null or empty response clears all rows.
                if (restaurantPageBean != null && !ListUtil.isListNull(restaurantPageBean.getRows())) {
                    if (!viewModel.loadMoreEvent.getValue()) {
                        mRestaurantList.clear();
                    }
                    mRestaurantList.addAll(restaurantPageBean.getRows());
                    mRestaurantAdapter.notifyDataSetChanged();
                } else {
                    mRestaurantList.clear();
                    mRestaurantAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.comboPageBean.observe(this, new Observer<ComboListBean>() {
            @Override
            public void onChanged(ComboListBean comboListBean) {
                // The combo empty view hides its button with INVISIBLE, so the layout keeps the
                // button's space but offers no navigation.
                if (!mComboAdapter.hasEmptyView()) {
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.ucm_view_empty_collect, binding.rvCollect, false);
                    emptyView.findViewById(R.id.goback_home_hotel).setVisibility(View.INVISIBLE);
                    mComboAdapter.setEmptyView(emptyView);
                }
                if (comboListBean != null && !ListUtil.isListNull(comboListBean.getRows())) {
                    if (!viewModel.loadMoreEvent.getValue()) {
                        mComboList.clear();
                    }
                    mComboList.addAll(comboListBean.getRows());
                    mComboAdapter.notifyDataSetChanged();
                } else {
                    mComboList.clear();
                    mComboAdapter.notifyDataSetChanged();
                }
            }
        });
        // The flag says which kind of request just finished, so the matching refresh or load-more
        // animation is stopped. The page observers above read the same value to choose between
        // replacing and appending.
        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                if (isLoadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });

    }

    private void initRvCollect() {
        if (mCurrentType == 1) {
            initRvHotelCollect();
        } else if (mCurrentType == 2) {
            initRvFoodCollect();
        } else if(mCurrentType==4){
            initRvComboCollect();
        }

        // A single listener serves all three categories, dispatching on mCurrentType.
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mCurrentType == 1) {
                    UCMWeedListBean bean = viewModel.hotelPageBean.getValue();
                    // Load-more stops once the rows already held reach the server's total. For
                    // example, totalCount 20 with 20 rows shown ends with no more data, while 10
                    // rows shown requests the next page. A null bean, meaning nothing has loaded
                    // yet, always triggers a request.
                    if (bean != null && bean.getTotalCount() <= mHotelList.size()) {
                        binding.srl.finishLoadMoreWithNoMoreData();
                    } else {
                        viewModel.loadHotelCollect(true);
                    }
                } else if (mCurrentType == 2) {
                    RestaurantPageBean bean = viewModel.restaurantPageBean.getValue();
                    if (bean != null && bean.getTotalCount() <= mRestaurantList.size()) {
                        binding.srl.finishLoadMoreWithNoMoreData();
                    } else {
                        viewModel.loadRestaurantCollect(true);
                    }
                }
                else if(mCurrentType==4){
                    ComboListBean bean = viewModel.comboPageBean.getValue();
                    if (bean != null && bean.getTotalCount() <= mComboList.size()) {
                        binding.srl.finishLoadMoreWithNoMoreData();
                    } else {
                        viewModel.loadComboCollect(true);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh asks for the first page with loadMore false, so the observers
                // clear the old rows before adding the new ones.
                if (mCurrentType == 1) {
                    viewModel.loadHotelCollect(false);
                } else if (mCurrentType == 2) {
                    viewModel.loadRestaurantCollect(false);
                }else if(mCurrentType==4){
                    viewModel.loadComboCollect(false);
                }
            }
        });
    }

    private void initRvFoodCollect() {
        mRestaurantList = new ArrayList<>();
        // Adds a vertical divider 2 dp thick in a light background color between rows. Each
        // category's init method adds the same divider.
        CMMRecycleViewItemDiver itemDecoration = new
                CMMRecycleViewItemDiver(BaseApp.getContext(), DividerItemDecoration.VERTICAL,
                Utility.dpToPx(2, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvCollect.addItemDecoration(itemDecoration);
        binding.rvCollect.setLayoutManager(new LinearLayoutManager(getContext()));

        mRestaurantAdapter = new RestaurantAdapter(R.layout.cmm_item_restaurant, mRestaurantList);
        binding.rvCollect.setAdapter(mRestaurantAdapter);
        // Tapping the banner and tapping the row both open the restaurant detail for the item's
        // shop id.
        mRestaurantAdapter.setBannerClick(new RestaurantAdapter.BannerClick() {
            @Override
            public void onBannerClick(RestaurantPageBean.RestaurantPageItemBean itemBean) {
                gotoDetail(itemBean.getShopId());
            }
        });
        mRestaurantAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                gotoDetail(mRestaurantList.get(position).getShopId());
            }
        });
    }

    private void initRvHotelCollect() {

        mHotelList = new ArrayList<>();
        CMMRecycleViewItemDiver itemDecoration = new
                CMMRecycleViewItemDiver(BaseApp.getContext(), DividerItemDecoration.VERTICAL,
                Utility.dpToPx(2, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvCollect.addItemDecoration(itemDecoration);
        binding.rvCollect.setLayoutManager(new LinearLayoutManager(getContext()));

        // A child click inside a hotel item opens the order-notice dialog. A banner click opens
        // the hotel detail, the same target as a plain row click.
        mHotelAdapter = new HotelAdapter(mHotelList, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean entity) {
                gotoHotel(entity);
            }
        });
        mHotelAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                gotoHotel(mHotelList.get(position));
            }
        });
        binding.rvCollect.setAdapter(mHotelAdapter);
    }
    private void initRvComboCollect(){
        mComboList = new ArrayList<>();
        CMMRecycleViewItemDiver itemDecoration = new
                CMMRecycleViewItemDiver(BaseApp.getContext(), DividerItemDecoration.VERTICAL,
                Utility.dpToPx(2, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvCollect.addItemDecoration(itemDecoration);
        binding.rvCollect.setLayoutManager(new LinearLayoutManager(getContext()));



        mComboAdapter = new ComboAdapter(R.layout.cmm_item_combo, mComboList);
        // Registering ivCover1 routes taps on it to the child-click listener. Both listeners then
        // apply the same routing by category.
        mComboAdapter.addChildClickViewIds(R.id.ivCover1);
        mComboAdapter.setOnItemChildClickListener(new BaseItemClickListener() {
            @Override
            public void onItemChildSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Items whose backend category equals NON_STANDARD_TRAVEL, ignoring case, open the
                // tourism detail. All other items open the combo detail, keyed by product id.
                if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(mComboList.get(position).getBackendCategoryType())) {
                    gotoTravel(mComboList.get(position));
                } else {
                    gotoCombo(mComboList.get(position));
                }
            }
        });
        mComboAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(mComboList.get(position).getBackendCategoryType())) {
                    gotoTravel(mComboList.get(position));
                } else {
                    gotoCombo(mComboList.get(position));
                }
            }
        });
        binding.rvCollect.setAdapter(mComboAdapter);
    }

    private void initData() {
        // getInt returns 0 when the key is absent, and 0 matches none of the category branches.
        mCurrentType = getArguments().getInt(S_TYPE);
    }

    /**
     * Maps a category to its browsing screen. The callers here pass only 1 and 2, because the
     * combo empty view hides its button.
     */
    private void gotoMainActivity(int type) {
        if (type == 1) {
            MallImpl.getInstance().startHotelList();
        } else if (type == 2) {
            FoodImpl.getInstance().startFoodSocialList();
        }else if (type == 3) {
            MallImpl.getInstance().startComboHome();
        }
    }

    private void gotoDetail(long shopId) {
        // Logs the click analytics event before navigating to the food shop detail.
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "my_collect_food_shop_click", "click");
        FoodImpl.getInstance().startFoodDetailActivity(shopId);
    }

    private void gotoHotel(HotelListBean itemBean) {
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "my_collect_hotel_shop_click", "click");
        // Navigates by route path, passing the shop id as productGroupId and the merchant origin
        // as supplierOrigin.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                .withLong("productGroupId", itemBean.getShopId())
                .withString("supplierOrigin", itemBean.getSignMerchantOrigin())
                .navigation();
    }



    private void gotoCombo(ComboListBean.ComboItemBean itemBean) {
        MallImpl.getInstance().startComboDetail(itemBean.getProductId());
    }
    private void gotoTravel(ComboListBean.ComboItemBean itemBean) {
        MallImpl.getInstance().startTourismDetail(itemBean.getProductId());
    }


    public void showOrderNoticeDialog() {
        AwesomeDialog
                .custom(getActivity())
                .setView(R.layout.cmm_dialog_ordernotice_reminder)
                .setGravity(Gravity.CENTER)
                .setViewOnClickListener(R.id.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming opens the H5 index page with back=1 and then dismisses the
                        // dialog. Setting mNeedRefresh makes the list reload through onResume when
                        // the user returns.
                        new WebKit.Builder(BaseApp.getContext()).url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1").openWebPage();
                        dialog.dismiss();
                        mNeedRefresh = true;
                    }
                })
                .setViewOnClickListener(R.id.dialog_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show(getChildFragmentManager(), "");
    }

    @Override
    protected boolean useEventBus() {
        // Opting in to EventBus lets onMessageEvent receive CollectChangeEvent posts.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectChangeEvent event) {
        // Only events whose type equals this page's category mark it stale. The reload waits for
        // the next onResume instead of running at once. The handler runs on the main thread, so
        // the flag is written on the same thread that reads it.
        if (mCurrentType == event.getType()) {
            mNeedRefresh = true;
        }
    }
}
