/*
 * Shows hotel search results in a pull-to-refresh list and reloads them whenever a filter changes.
 * Filter values come from the fragment arguments in onCreate, and later from EventBus events that
 * overwrite single fields. Every refresh or load-more passes all current filter fields to the view
 * model's loadHotelList. The pageBeanLiveData observer then fills one of two lists. When the page
 * has search rows, they go into the recommend section. Otherwise the plain rows go into the search
 * list. The isLoadMoreLiveData observer ends the matching refresh or load-more animation.
 */
package com.zalrovo.mallmodule.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.WrapContentLinearLayoutManager;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.bean.HotelListBean;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.kitmodule.repository.event.SearchKeyEvent;
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmSearchListFragmentBinding;
import com.zalrovo.mallmodule.repository.event.HotelAreaEvent;
import com.zalrovo.mallmodule.repository.event.HotelSortEvent;
import com.zalrovo.mallmodule.repository.event.HotelStarEvent;
import com.zalrovo.mallmodule.repository.event.MMMallDataEvent;
import com.zalrovo.mallmodule.viewmodel.MMSearchListFragmentVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MMSearchListFragment extends BaseBindingFragment<MmSearchListFragmentBinding, MMSearchListFragmentVM> {
    /**
     * Check-in and check-out values start from the arguments and are replaced by MMMallDataEvent;
     * gotoHotel forwards whatever they hold at click time.
     */
    private String mCheckInData;
    private String mCheckoutData;

    /**
     * Bundle keys that newInstance writes and onCreate reads back; both sides must use the same
     * constant for a value to survive.
     */
    public static final String TAGID = "tagid";
    public static final String CITYCODE = "citycode";//城市code
    public static final String KEYWORD = "keyword";
    public static final String CHECKINDATA = "indata";
    public static final String CHECKOUTDATA = "outdata";
    public static final String FROM_ADV = "fromAdv";
    public static final String SORT_TYPE = "sortType";
    public static final String AREA_NAME = "areaName";

    /**
     * Built over mSearchHotelList itself, so the observer can clear or append that list and then
     * notify the adapter without handing it a new list.
     */
    private HotelAdapter mSearchHotelAdapter;

    private HotelAdapter mRecommendHotelAdapter;

    private String mCityName;
    private String mCityCode;
    private String mKeyWord;

    /**
     * Holds every page loaded so far for the plain result list; its size is what load-more
     * compares against the total count.
     */
    private ArrayList<HotelListBean> mSearchHotelList;

    /**
     * Holds every page loaded so far for the recommend section, used while the page result carries
     * search rows.
     */
    private ArrayList<HotelListBean> mRecommendHotelList;
    private boolean fromAdv;
    private String mSortType;
    private String mAreaName;

    public static MMSearchListFragment newInstance(String tagId, String cityCode, String keyword, String checkInData, String checkOutData, boolean fromAdv, String sortype, String areaName) {
        Bundle args = new Bundle();
        args.putString(TAGID, tagId);
        args.putString(CITYCODE, cityCode);
        args.putString(KEYWORD, keyword);
        args.putString(CHECKINDATA, checkInData);
        args.putString(CHECKOUTDATA, checkOutData);
        args.putBoolean(FROM_ADV, fromAdv);
        args.putString(SORT_TYPE, sortype);
        args.putString(AREA_NAME, areaName);
        MMSearchListFragment fragment = new MMSearchListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private String mTagId;
    private boolean mIsSelSelect;
    /**
     * Price scope filter; HotelStarEvent sets it to 0 when the event carries no price bean.
     */
    private int mPriceScopeId;
    private String mStarLev;
    /**
     * Set when the order-notice dialog is confirmed, and consumed once by onResume.
     */
    private boolean mReloadData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTagId = getArguments().getString(TAGID);
            mCityCode = getArguments().getString(CITYCODE);
            mKeyWord = getArguments().getString(KEYWORD);
            mCheckInData = getArguments().getString(CHECKINDATA);
            mCheckoutData = getArguments().getString(CHECKOUTDATA);
            fromAdv = getArguments().getBoolean(FROM_ADV);
            mSortType = getArguments().getString(SORT_TYPE);
            mAreaName = getArguments().getString(AREA_NAME);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReloadData) {
            binding.srl.autoRefresh();
            mReloadData = false;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initVariableId() {
        return BR.searchListVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_search_list_fragment;
    }

    @Override
    protected MMSearchListFragmentVM initViewModel() {
        MMSearchListFragmentVM mmSearchListFragment = createViewModel(this, MMSearchListFragmentVM.class);
        mmSearchListFragment.mCityNameField.setValue(mCityName);
        return mmSearchListFragment;
    }

    @Override
    protected void initBindingViews() {
        initSearchHotelRv();
        initRecommendHotelRv();
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // Load more continues whichever list is on screen: the recommend list while
                        // its section is shown, otherwise the plain search list. Its size is the count
                        // already loaded, so with 20 shown and a total of 45 another page is
                        // requested.
                        ArrayList<HotelListBean> showHotelList = binding.nsvRecommend.getVisibility() == View.VISIBLE ? mRecommendHotelList : mSearchHotelList;
                        int totalCount = showHotelList.size();
                        // Before the first page arrives, pageBeanLiveData holds no value, so
                        // load-more ends with no more data instead of asking for a page.
                        if (viewModel.pageBeanLiveData.getValue() != null && totalCount < viewModel.pageBeanLiveData.getValue().getTotalCount()) {
                            viewModel.loadHotelList(true, mTagId, mCityCode, mKeyWord, mCheckInData, mCheckoutData, mSortType, mAreaName, mStarLev, mPriceScopeId);
                        } else {
                            binding.srl.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // false marks a fresh first page; the pageBean observer then clears the
                        // shown list instead of appending to it.
                        viewModel.loadHotelList(false, mTagId, mCityCode, mKeyWord, mCheckInData, mCheckoutData, mSortType, mAreaName, mStarLev, mPriceScopeId);
                    }
                }
        );
        // The first load is started by an automatic refresh 500 ms after setup, which goes through
        // onRefresh like a manual pull.
        binding.srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.srl.autoRefresh();
            }
        }, 500);
        initVmEvent();
    }

    private void initRecommendHotelRv() {
        // Must be created before the adapter, because the adapter and the click listener both use
        // this same instance.
        mRecommendHotelList = new ArrayList<>();
        binding.rvRecommendHotel.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecommendHotelAdapter = new HotelAdapter(mRecommendHotelList, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean bean) {
                gotoHotel(bean);
            }
        });
        mRecommendHotelAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position indexes the backing list directly, because that list is the
                // one the adapter displays.
                HotelListBean bean = mRecommendHotelList.get(position);
                gotoHotel(bean);
            }
        });
        // Rows are separated by a 2 dp divider, turned into pixels for the current screen density.
        CMMRecycleViewItemDiver RecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), RecyclerView.VERTICAL, Utility.dpToPx(2, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvRecommendHotel.addItemDecoration(RecycleViewItemDiver);
        binding.rvRecommendHotel.setAdapter(mRecommendHotelAdapter);
        binding.rvRecommendHotel.setHasFixedSize(true);
        // Turns off this list's own nested scrolling.
        binding.rvRecommendHotel.setNestedScrollingEnabled(false);
    }


    private void initSearchHotelRv() {
        mSearchHotelList = new ArrayList<>();
        binding.searchFragmentRv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mSearchHotelAdapter = new HotelAdapter(mSearchHotelList, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean bean) {
                gotoHotel(bean);
            }
        });
        mSearchHotelAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HotelListBean bean = mSearchHotelList.get(position);
                gotoHotel(bean);
            }
        });
        CMMRecycleViewItemDiver RecycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), RecyclerView.VERTICAL, Utility.dpToPx(2, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.searchFragmentRv.addItemDecoration(RecycleViewItemDiver);
        binding.searchFragmentRv.setAdapter(mSearchHotelAdapter);
    }

    private void initVmEvent() {
        // A retry request from the view model reuses the refresh path, so it reloads the first
        // page with the current filters.
        viewModel.retryClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srl.autoRefresh();
            }
        });
        viewModel.pageBeanLiveData.observe(this, new Observer<HotelPageBean>() {
            @Override
            public void onChanged(HotelPageBean pageBean) {
                // A new empty view is inflated for every page result and is set only on the search
                // adapter; the recommend list has none.
                setHotelEmptyView();
                // Ends the view model's loading state before any list is touched.
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
                final List<HotelListBean> searchRows = pageBean.getSearchRows();
                // An empty or absent searchRows list means a plain result: the recommend section
                // is hidden and the rows are shown in searchFragmentRv. Any search rows switch the
                // view to the recommend section instead.
                if (ListUtil.isListNull(searchRows)) {
                    binding.nsvRecommend.setVisibility(View.GONE);
                    binding.searchFragmentRv.setVisibility(View.VISIBLE);
                    List<HotelListBean> rows = pageBean.getRows();
                    // On a refresh, the old rows are dropped and the view scrolls to the city
                    // title. On a load-more, the new page is appended, so two pages of 20 leave 40
                    // items.
                    if (!viewModel.isLoadMoreLiveData.getValue()) {
                        mSearchHotelList.clear();
                        binding.nsvRecommend.smoothScrollTo(0, binding.tvCityTitle.getTop());
                    }
                    mSearchHotelList.addAll(rows);
                    mSearchHotelAdapter.notifyDataSetChanged();
                } else {
                    binding.nsvRecommend.setVisibility(View.VISIBLE);
                    binding.searchFragmentRv.setVisibility(View.GONE);
                    if (!viewModel.isLoadMoreLiveData.getValue()) {
                        mRecommendHotelList.clear();
                        binding.nsvRecommend.smoothScrollTo(0, binding.tvCityTitle.getTop());
                    }
                    mRecommendHotelList.addAll(searchRows);
                    mRecommendHotelAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.isLoadMoreLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                // Only the animation that matches the request type is finished, so a refresh is
                // not ended by a load-more result or the other way round.
                if (isLoadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }

            }
        });
    }

    private void gotoHotel(HotelListBean bean) {
        // Logs a click event, then opens the detail route with the shop id, merchant origin,
        // current dates and the fromAdv flag.
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "list_hotel_shop_click", "click");
        ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                .withLong("productGroupId", bean.getShopId())
                .withString("supplierOrigin", bean.getSignMerchantOrigin())
                .withString("checkInDate", mCheckInData)
                .withString("checkOutDate", mCheckoutData)
                .withBoolean(MMSearchListFragment.FROM_ADV, fromAdv)
                .navigation();
    }

    private void setHotelEmptyView() {
        // The inflated view is given searchFragmentRv as its layout parent but not attached to it;
        // the adapter shows it when its list is empty.
        View emptyView = LayoutInflater.from(getContext())
                .inflate(R.layout.cmm_view_empty, binding.searchFragmentRv, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_content))
                .setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_999999));
        ((TextView) emptyView.findViewById(R.id.tv_empty_content))
                .setText("抱歉，未找到符合条件的酒店");
        mSearchHotelAdapter.setEmptyView(emptyView);
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
    }

    @Override
    public void updatePage(PagerInfo page) {
        super.updatePage(page);
    }

    public void showOrderNoticeDialog() {
        // Builds a centered dialog from a layout and binds its two buttons by view id.
        AwesomeDialog.custom(getActivity())
                .setView(R.layout.cmm_dialog_ordernotice_reminder)
                .setGravity(Gravity.CENTER)
                .setViewOnClickListener(R.id.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm opens the H5 page built from the configured domain, closes the
                        // dialog and sets mReloadData, so onResume refreshes the list when the
                        // user comes back.
                        new WebKit.Builder(BaseApp.getContext())
                                .url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1")
                                .openWebPage();
                        dialog.dismiss();
                        mReloadData = true;
                    }
                }).setViewOnClickListener(R.id.dialog_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; no reload is scheduled.
                dialog.dismiss();
            }
        }).build().show(getChildFragmentManager(), "");
    }


    public void setCityName(String cityName) {
        // Only stores the name. It reaches the view model solely through initViewModel, so a later
        // call does not update the shown city.
        this.mCityName = cityName;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MMMallDataEvent event) {
        mCheckInData = event.getCheckInData();
        mCheckoutData = event.getCheckOutData();
        binding.srl.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelSortEvent event) {
        // An event without a bean is ignored completely, with no sort change and no refresh.
        if (event.getBean() != null) {
            mSortType = event.getBean().getEnumName();
            binding.srl.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyEvent event) {
        // Only events with fromType 1 are handled. The title is updated only for a non-empty
        // keyword, but the refresh runs in either case, so clearing the keyword still reloads the
        // list without it.
        if (event.getFromType() == 1) {
            mKeyWord = event.getContent();
            if (!TextUtils.isEmpty(mKeyWord)) {
                binding.tvRecommendTitle.setText("为您找到“" + mKeyWord + "”的结果");
            }
            binding.srl.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelStarEvent event) {
        // A missing price bean or star-level bean resets that filter (to 0 or null), so an event
        // that carries neither clears both filters before refreshing.
        if (event.getPriceBean() != null) {
            mPriceScopeId = event.getPriceBean().getHotelPriceScopeId();
        } else {
            mPriceScopeId = 0;
        }
        if (event.getStarLevelBean() != null) {
            mStarLev = event.getStarLevelBean().getEnumName();
        } else {
            mStarLev = null;
        }
        binding.srl.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelAreaEvent event) {
        // The area name is stored as given, null included, and the list is refreshed with it.
        mAreaName = event.getAreaName();
        binding.srl.autoRefresh();
    }
}
