/*
 * Shows a paged list of hotels for the set id taken from the fragment arguments, with
 * pull-to-refresh and load-more. Refresh and load-more both call viewModel.loadSet, and each page
 * arriving through uiLiveData either replaces or extends mHotelList depending on isLoadMoreField;
 * loadMoreEvent then stops the matching indicator. Tapping a hotel opens its detail route, and the
 * order-notice dialog's confirm opens an H5 page and marks the list for a refresh on the next
 * resume. initBindingViews must create the list and adapter before the observers, which write to
 * both.
 */
package com.zalrovo.mallmodule.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.bean.HotelListBean;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmFragmentHotelSetBinding;
import com.zalrovo.mallmodule.viewmodel.MmHotelSetFragmentVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @function:酒店专题
 */
public class MmHotelSetFragment extends BaseBindingFragment<MmFragmentHotelSetBinding, MmHotelSetFragmentVM> {
    /**
     * Argument keys read in initData.
     */
    public static final String S_TAG_SET_ID = "setId";
    public static final String S_FROM_ADV = "fromAdv";
    private int setId;
    private List<HotelListBean> mHotelList;
    private HotelAdapter mHotelAdapter;
    private boolean fromAdv;
    /**
     * Set by the order-notice confirm; onResume refreshes once and clears it.
     */
    private boolean mNeedRefresh;

    /**
     * With a null bundle no arguments are set, so initData keeps setId 0 and fromAdv false.
     */
    public static MmHotelSetFragment getInstance(Bundle bundle) {
        MmHotelSetFragment instance = new MmHotelSetFragment();
        if (null != bundle) {
            instance.setArguments(bundle);
        }
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNeedRefresh) {
            binding.srl.autoRefresh();
            mNeedRefresh = false;
        }
    }

    @Override
    protected int initVariableId() {
        return BR.hotelSetVM;
    }

    @Override
    protected int setLayoutId(Bundle saveInfo) {
        return R.layout.mm_fragment_hotel_set;
    }

    @Override
    protected void initBindingViews() {
        // initRv must run before initVmEvent, since the page observer fills mHotelList and
        // notifies mHotelAdapter.
        initData();
        initRv();
        initVmEvent();
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops loading more once the list holds at least the total count of the latest
                // page, e.g. 20 rows with totalCount 20; before any page arrives the value is null
                // and a load is attempted.
                if (null != viewModel.uiLiveData.getValue() && mHotelList.size() >= viewModel.uiLiveData.getValue().getTotalCount()) {
                    binding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    viewModel.loadSet(setId, true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadSet(setId, false);
            }
        });

        // The first refresh is started 500 ms later; autoRefresh leads to onRefresh and so to
        // loadSet(setId, false).
        binding.srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.srl.autoRefresh();
            }
        }, 500);

    }

    private void initVmEvent() {
        viewModel.uiLiveData.observe(this, new Observer<HotelPageBean>() {
            @Override
            public void onChanged(HotelPageBean hotelPageBean) {
                if (null == hotelPageBean) return;
                // A refresh page replaces the list; a load-more page is appended to it.
                if (!viewModel.isLoadMoreField.get()) {
                    mHotelList.clear();
                }
                mHotelList.addAll(hotelPageBean.getRows());
                mHotelAdapter.notifyDataSetChanged();
                // The empty view is attached only once, after the first page, so it does not show
                // before any data has arrived.
                if (!mHotelAdapter.hasEmptyView()) {
                    View emptyView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.cmm_view_empty, binding.rvHotelSet, false);
                    TextView empty_content_tv = emptyView.findViewById(R.id.tv_empty_content);
                    empty_content_tv.setText("当前暂无适用酒店...");
                    mHotelAdapter.setEmptyView(emptyView);
                }
            }
        });

        viewModel.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMore) {
                // true ends the load-more indicator, false ends the refresh indicator.
                if (isMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });
    }


    private void initRv() {
        mHotelList = new ArrayList<>();
        // Divider of 2 dp in the light background colour between rows.
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext(),
                1,
                Utility.dpToPx(2.0F, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvHotelSet.addItemDecoration(diver);
        binding.rvHotelSet.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotelAdapter = new HotelAdapter(mHotelList, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean hotelListBean) {
                gotoHotel(hotelListBean);
            }
        });
        mHotelAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mHotelList, which is the list the adapter was built with.
                gotoHotel(mHotelList.get(position));
            }
        });
        binding.rvHotelSet.setAdapter(mHotelAdapter);
    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys give setId 0 and fromAdv false.
            setId = bundle.getInt(S_TAG_SET_ID, 0);
            fromAdv = bundle.getBoolean(S_FROM_ADV, false);
        }
    }


    private void gotoHotel(HotelListBean data) {
        // Opens the hotel detail route with the shop id as productGroupId, plus the origin,
        // fromAdv and the current setId.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                .withLong("productGroupId", data.getShopId())
                .withString("supplierOrigin", data.getSignMerchantOrigin())
                .withBoolean("fromAdv", fromAdv)
                .withInt("setId", setId)
                .navigation();
    }

    /**
     * 酒店下单须知
     */
    public void showOrderNoticeDialog() {

        // Confirm opens the H5 /indexEx page with back=1, closes the dialog and sets mNeedRefresh
        // so the list reloads on return; cancel only closes it.
        AwesomeDialog.custom(getActivity())
                .setView(R.layout.cmm_dialog_ordernotice_reminder)
                .setGravity(Gravity.CENTER)
                .setViewOnClickListener(R.id.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new WebKit.Builder(BaseApp.getContext())
                                .url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1")
                                .openWebPage();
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
}
