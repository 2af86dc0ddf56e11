/*
 * Shows a list of hotels for a theme, titled from the "titleName" extra and fetched with
 * MMThemeListRepository. loadThemeData runs on first setup, on the view model's retry event, on
 * pull-to-refresh, and on the first resume after the order-notice dialog's confirm. Each success
 * replaces the whole list, or shows the no-data view when nothing comes back. Tapping a row or its
 * banner opens the hotel detail route, and a child-item click opens the order-notice dialog. The
 * mReloadData flag shared by that dialog and onResume delays the reload until the user comes back
 * from the web page.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.WrapContentLinearLayoutManager;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.bean.HotelListBean;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmThemelistActivityBinding;
import com.zalrovo.mallmodule.repository.MMThemeListRepository;
import com.zalrovo.mallmodule.repository.bean.MMClassifyProductListBean;
import com.zalrovo.mallmodule.viewmodel.MMThemeListVM;

import java.util.ArrayList;

@Route(path = "/mallmodule/themeList")
public class MMThemeListActivity extends BaseBindingActivity<MmThemelistActivityBinding, MMThemeListVM> {

    /**
     * Reassigned to the latest rows on each successful load, so the row click handler indexes the
     * same list the adapter holds.
     */
    private ArrayList<HotelListBean> mmThemeTotal = new ArrayList<>();
    private HotelAdapter adapter;
    private String toolbarName;
    /**
     * Set by the dialog's confirm button and consumed once in onResume.
     */
    private boolean mReloadData;

    @Override
    protected String getStatisticsTag() {
        HotelEvent.getInstance();
        return "discount_hotel_view";
    }

    @Override
    protected MMThemeListVM initViewModel() {
        return createViewModel(this, MMThemeListVM.class);
    }

    @Override
    protected int initVariableId() {
        return BR.mmThemeListVM;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared after one reload, so later resumes do not fetch again until the dialog is
        // confirmed anew.
        if (mReloadData) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
            loadThemeData();
            mReloadData = false;
        }
    }

    @Override
    protected void initBindingViews() {
        initToolbar(toolbarName);
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
        showLoadingDialog(false);
        // The list is vertical and not reversed.
        binding.themeRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HotelAdapter(mmThemeTotal, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean bean) {
                gotoHotel(bean);
            }
        });
        adapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position maps straight into mmThemeTotal because onSuccess hands that same
                // list to the adapter.
                HotelListBean bean = mmThemeTotal.get(position);
                gotoHotel(bean);
            }
        });
        // dpToPx turns 2dp into pixels for the current screen density before the divider is built.
        CMMRecycleViewItemDiver recycleViewItemDiver = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1, Utility.dpToPx(2f, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.themeRecyclerview.addItemDecoration(recycleViewItemDiver);
        binding.themeRecyclerview.setAdapter(adapter);
        // First fetch; the loading state and dialog set above stay up until a repository callback
        // ends them.
        loadThemeData();

        viewModel.retryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                // Each reload path re-enables load-more and sets the loading status before
                // fetching, the same steps used in onResume and onRefresh.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                loadThemeData();
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                loadThemeData();
            }
        });
    }

    private void gotoHotel(HotelListBean bean) {
        HotelEvent.getInstance();
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "parent_child_hotel_shop_click", "click");
        // The hotel's shop id goes to the detail screen as productGroupId, together with its
        // merchant origin.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                .withLong("productGroupId", bean.getShopId())
                .withString("supplierOrigin", bean.getSignMerchantOrigin())
                .navigation();
    }

    public void loadThemeData() {
        // A fresh repository and callback are made per call, so overlapping refreshes each report
        // back on their own.
        MMThemeListRepository repository = new MMThemeListRepository(getApplication());
        repository.setCallBack(new RepositoryCallBackAdapter<MMClassifyProductListBean>() {
            @Override
            public void onSuccess(MMClassifyProductListBean mmClassifyProductListBean) {
                // Stops the refresh spinner and loading dialog before the views are switched.
                loadingComplete();
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
                // A null result and an empty row list both show the no-data view and return
                // without touching the adapter's data.
                if (mmClassifyProductListBean == null) {
                    binding.themeRecyclerview.setVisibility(View.GONE);
                    binding.themeNodata.setVisibility(View.VISIBLE);
                    return;
                }
                if (mmClassifyProductListBean.getRows().size() == 0) {
                    binding.themeRecyclerview.setVisibility(View.GONE);
                    binding.themeNodata.setVisibility(View.VISIBLE);
                    return;
                }
                binding.themeRecyclerview.setVisibility(View.VISIBLE);
                binding.themeNodata.setVisibility(View.GONE);
                // Replaces the list rather than appending to it, so the screen always shows only
                // the latest response.
                mmThemeTotal = mmClassifyProductListBean.getRows();
                adapter.setNewData(mmThemeTotal);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }


            @Override
            public void onFailed(String s, String desc) {
                // Shows the server's description as a toast and sets the error status; rows from
                // an earlier load stay in the adapter.
                ToastUtil.showCenterShortToast(desc);
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NETERR);
            }

            @Override
            public void onComplete() {
                loadingComplete();
            }
        });
        repository.requestNetDataGet();
    }


    @Override
    protected void receiveData(Intent savedInstanceState) {
        super.receiveData(savedInstanceState);
        toolbarName = savedInstanceState.getStringExtra("titleName");
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
        binding.srl.setRefreshing(false);
        dismissLoadingDialog();
    }

    @Override
    public void updatePage(PagerInfo pagerInfo) {
        super.updatePage(pagerInfo);

    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_themelist_activity;
    }

    public void showOrderNoticeDialog() {
        // Confirm opens the H5 page and sets mReloadData so the list refreshes on return; cancel
        // only dismisses.
        AwesomeDialog.custom(this).setView(R.layout.cmm_dialog_ordernotice_reminder).setGravity(Gravity.CENTER).setViewOnClickListener(R.id.dialog_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The page URL is the configured H5 domain with "/indexEx?back=1" appended.
                new WebKit.Builder(BaseApp.getContext()).url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1").openWebPage();
                dialog.dismiss();
                mReloadData = true;
            }
        }).setViewOnClickListener(R.id.dialog_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).build().show(getSupportFragmentManager(), "");
    }
}
