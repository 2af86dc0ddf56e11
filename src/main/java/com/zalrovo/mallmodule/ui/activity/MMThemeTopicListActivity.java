/*
 * Shows a list of hotel entries fetched through MMThemeTopicListRepository in a RecyclerView whose
 * HotelAdapter shares the mmThemeTotal list. loadThemeData runs on first bind, on a viewModel
 * retry event, on pull-to-refresh, and in onResume after the order-notice dialog has opened a web
 * page. A successful load swaps in the new rows, or shows the empty view when the result is null
 * or has no rows. A failed load shows a toast and sets the NETERR status. Item taps and banner
 * taps both route to the hotel detail page with the item's shop id and merchant origin.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmThemetopiclistActivityBinding;
import com.zalrovo.mallmodule.repository.MMThemeTopicListRepository;
import com.zalrovo.mallmodule.repository.bean.MMClassifyProductListBean;
import com.zalrovo.mallmodule.viewmodel.MMThemeListVM;

import java.util.ArrayList;

@Route(path = "/mallmodule/themeTopicList")
public class MMThemeTopicListActivity extends BaseBindingActivity<MmThemetopiclistActivityBinding, MMThemeListVM> {
    /**
     * Built in initBindingViews. onResume only uses it once mReloadData is set, which can only
     * happen from the dialog, after the adapter exists.
     */
    private HotelAdapter adapter;
    /**
     * Starts empty and is replaced, not refilled, on each successful load. The item click listener
     * indexes this field, so it must point at the same list the adapter holds.
     */
    private ArrayList<HotelListBean> mmThemeTotal = new ArrayList<>();
    //从网页返回时不会自动刷新网络数据，所以用这个标记在onResume时重新加载
    private boolean mReloadData;
    /**
     * Set in receiveData from the "titleName" extra. It is null when that extra is absent.
     */
    private String toolbarName;

    @Override
    protected String getStatisticsTag() {
        return "parent_child_hotel_view";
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
        // Only the dialog's confirm button sets this flag. Clearing it after the reload stops
        // later resumes from reloading again.
        if (mReloadData) {
            // Load-more is switched back on before every reload, the same way refresh and retry do
            // it.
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
        // The loading dialog opened here is closed by loadingComplete once the first request
        // finishes.
        showLoadingDialog(false);
        binding.themeRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The child-click callback opens the order-notice dialog, and a banner tap navigates
        // exactly like a row tap.
        adapter = new HotelAdapter(mmThemeTotal, true, new HotelAdapter.HotelItemChildClickListener() {
            @Override
            public void itemChildClick() {
                showOrderNoticeDialog();
            }

            @Override
            public void bannerClick(HotelListBean item) {
                gotoHotel(item);
            }
        });
        adapter.setTopList(true);
        adapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is valid against mmThemeTotal because the success path passes this
                // same list to setNewData.
                HotelListBean item = mmThemeTotal.get(position);
                gotoHotel(item);
            }
        });
        binding.themeRecyclerview.setAdapter(adapter);
        // The first load starts before the retry and refresh listeners are registered. Those
        // listeners only trigger later reloads.
        loadThemeData();

        // Any emission of retryEvent, whatever its payload, resets the status to loading and
        // requests the data again.
        viewModel.retryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                loadThemeData();
            }
        });
        // The swipe spinner started by this gesture is stopped in loadingComplete.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                loadThemeData();
            }
        });
    }

    private void gotoHotel(HotelListBean item) {
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "discount_hotel_shop_click", "click");
        // The shop id is passed as "productGroupId" and the merchant origin as "supplierOrigin" to
        // the detail route.
        ARouter.getInstance().build("/mallmodule/hoteldetaildl").withLong("productGroupId", item.getShopId()).withString("supplierOrigin", item.getSignMerchantOrigin()).navigation();
    }

    public void loadThemeData() {
        //请求theme
        MMThemeTopicListRepository repository = new MMThemeTopicListRepository(getApplication());
        //定义刷新控件的操作
        repository.setCallBack(new RepositoryCallBackAdapter<MMClassifyProductListBean>() {
            @Override
            public void onSuccess(MMClassifyProductListBean mmClassifyProductListBean) {
                // loadingComplete also runs in onComplete, so the spinner and the loading dialog
                // are stopped by either callback.
                loadingComplete();
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
                // A null result and an empty row list lead to the same outcome: the list container
                // is hidden and the no-data view is shown.
                if (mmClassifyProductListBean == null) {
                    binding.themeRecyclerviewParent.setVisibility(View.GONE);
                    binding.themeNodata.setVisibility(View.VISIBLE);
                } else {
                    if (mmClassifyProductListBean.getRows().size() == 0) {
                        binding.themeRecyclerviewParent.setVisibility(View.GONE);
                        binding.themeNodata.setVisibility(View.VISIBLE);
                    } else {
                        binding.themeRecyclerviewParent.setVisibility(View.VISIBLE);
                        binding.themeNodata.setVisibility(View.GONE);
                        // Rebinding the field keeps the click handler's get(position) in step with
                        // what the adapter displays.
                        mmThemeTotal = mmClassifyProductListBean.getRows();
                        adapter.setNewData(mmThemeTotal);
                        adapter.notifyDataSetChanged();
                        // Ends any pending load-more state, so the adapter can accept the next
                        // load.
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
                // Visibility is left unchanged here, so a failed reload keeps whatever list or
                // empty view was already showing.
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
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // Read before initBindingViews uses it for the toolbar title.
        toolbarName = intent.getStringExtra("titleName");
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
        // Ends the pull-to-refresh animation, whichever path triggered the load.
        binding.srl.setRefreshing(false);
        dismissLoadingDialog();
    }

    @Override
    public void updatePage(PagerInfo pager) {
        // Adds nothing to the base behaviour, because the list does not page itself.
        super.updatePage(pager);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_themetopiclist_activity;
    }

    public void showOrderNoticeDialog() {
        AwesomeDialog.custom(this).setView(R.layout.cmm_dialog_ordernotice_reminder).setGravity(Gravity.CENTER)
                .setViewOnClickListener(R.id.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page opens at the H5 domain plus "/indexEx?back=1". Setting
                        // mReloadData after this makes onResume refresh the list when the user
                        // comes back.
                        new WebKit.Builder(BaseApp.getContext()).url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1").openWebPage();
                        dialog.dismiss();
                        mReloadData = true;
                    }
                })
                .setViewOnClickListener(R.id.dialog_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and leaves mReloadData untouched, so no
                        // reload happens.
                        dialog.dismiss();
                    }
                }).build().show(getSupportFragmentManager(), "");
    }

}
