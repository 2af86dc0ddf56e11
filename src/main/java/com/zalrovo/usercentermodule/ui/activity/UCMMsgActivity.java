/*
 * Lists messages fetched page by page from UCMMsgRepository in a swipe-to-refresh RecyclerView,
 * and shows a banner while system notifications are off for the app. The banner opens the app's
 * settings page when tapped. initBindingViews wires the views and starts the first load.
 * Pull-to-refresh, the view model's retry event and the adapter's load-more callback all call
 * loadMsgData, which writes into the one list msgListBeansTotal that the adapter was built on. The
 * page field and the mLoadSeq counter are shared by these callbacks, so responses and delayed
 * requests from a superseded load are ignored.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.WrapContentLinearLayoutManager;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmMsgActivityBinding;
import com.zalrovo.usercentermodule.repository.UCMMsgRepository;
import com.zalrovo.usercentermodule.repository.bean.UCMMsgBean;
import com.zalrovo.usercentermodule.ui.adapter.MsgRVAdapter;
import com.zalrovo.usercentermodule.viewmodel.UCMMsgVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/usercentermodule/msglist")
public class UCMMsgActivity extends BaseBindingActivity<UcmMsgActivityBinding, UCMMsgVM> {

    /**
     * Page number last requested, where 1 means a fresh load. A load-more raises it before
     * requesting, and a failed, still-current load-more lowers it again.
     */
    private int page = 1;
    private MsgRVAdapter adapter;

    /**
     * List handed to the adapter at construction. It is cleared, refilled or appended to in place
     * and then followed by notifyDataSetChanged; it is never replaced.
     */
    private List<UCMMsgBean.MsgListBean> msgListBeansTotal = new ArrayList<>();
    /**
     * Copied from each accepted response. mPageSize decides whether the list counts as full, and
     * mTotalCount is compared with page to stop paging.
     */
    private int mPageSize;
    private int mTotalCount;
    /**
     * Generation counter. Each fresh load increments it, each load-more reuses the current value,
     * and callbacks compare their captured value with it to detect that a newer fresh load has
     * started.
     */
    private int mLoadSeq;
    /**
     * Whether the system currently lets this app post notifications; it decides whether
     * binding.tip is shown.
     */
    private boolean isOpened;
    private NotificationManagerCompat manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar( "消息通知");
    }

    @Override
    protected UCMMsgVM initViewModel() {
        return createViewModel(this, UCMMsgVM.class);
    }

    @Override
    protected int initVariableId() {
        return BR.ucmMsgVM;
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_msg_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so the banner hides after the user returns from settings with
        // notifications enabled. manager is assigned in initBindingViews, which must have run
        // before this.
        isOpened = manager.areNotificationsEnabled();
        // 如果未打开则我们显示提示
        if (!isOpened) {
            binding.tip.setVisibility(View.VISIBLE);
        } else {
            binding.tip.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initBindingViews() {
        manager = NotificationManagerCompat.from(this);
        // Here the banner is only ever shown; hiding it after a later change is left to onResume.
        isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            binding.tip.setVisibility(View.VISIBLE);
        }

        binding.tipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner until the next onResume, which shows it again while
                // notifications stay off.
                binding.tip.setVisibility(View.GONE);
            }
        });
        binding.tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent localIntent = new Intent();
                // Opens the system app-details screen for this package, where notifications can be
                // switched on.
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", Utility.getPackageName(BaseApp.getContext()), null));
                startActivity(localIntent);
            }
        });

        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);

        // 初始化列表
        binding.recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        adapter = new MsgRVAdapter(R.layout.ucm_msg_rv_item, msgListBeansTotal, this);
        binding.recyclerview.setAdapter(adapter);
        // The first load is a fresh one, so it bumps mLoadSeq and replaces the list.
        loadMsgData(false, page);

        viewModel.retryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // Resets to page 1 and re-enables load-more, because an earlier end-of-data branch
                // may have disabled it. The fresh load then increments mLoadSeq, which voids any
                // pending load-more.
                page = 1;
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                loadMsgData(false, page);
            }
        });
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as the retry handler, triggered by the pull-to-refresh gesture.
                page = 1;
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                loadMsgData(false, page);
            }
        });
        // 回首页
        binding.gobackHomeHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppImpl.getInstance().mainFirstPage();
            }
        });
    }

    public void loadMsgData(boolean loadmore, int pageNnm) {

        // Example: mLoadSeq is 2 and a refresh makes it 3. A load-more started under 2 that
        // answers later is then ignored, since 2 != 3.
        final int requestSeq = loadmore ? mLoadSeq : ++mLoadSeq;
        // A new repository per request, each with its own params and callback.
        UCMMsgRepository userCenterRepository = new UCMMsgRepository(getApplication());
        HashMap<String, Object> params = new HashMap<>();
        // Asks for 10 rows per page; mPageSize is taken from the response instead.
        params.put("pageSize", 10);
        params.put("pageNum", pageNnm);
        userCenterRepository.setParams(params);
        userCenterRepository.setCallBack(new RepositoryCallBackAdapter<UCMMsgBean>() {
            @Override
            public void onSuccess(UCMMsgBean data) {
                // A response started before the latest fresh load is dropped.
                if (requestSeq != mLoadSeq) {
                    return;
                }
                loadingComplete();
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
                // A null body shows the empty view and leaves msgListBeansTotal untouched.
                if (data == null) {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.msgNodata.setVisibility(View.VISIBLE);
                    return;
                }
                mPageSize = data.getPageSize();
                mTotalCount = data.getTotalCount();
                List<UCMMsgBean.MsgListBean> rows = data.getRows();
                // 分页加载 上拉 直到数据加载完毕
                if (page > mTotalCount && page == 1) {
                    if (rows.size() > 0) {
                        msgListBeansTotal.clear();
                        msgListBeansTotal.addAll(rows);
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.msgNodata.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.msgNodata.setVisibility(View.VISIBLE);
                    }
                    return;

                } else if (page > mTotalCount) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    return;
                } else if (loadmore) {
                    if (rows.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        return;
                    } else {
                        // Checks the list as it stood before this page. If it already holds fewer
                        // than mPageSize rows, e.g. 7 of 10, paging ends and this response's rows
                        // are not appended.
                        if (msgListBeansTotal != null && msgListBeansTotal.size() < mPageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                            return;
                        }
                        msgListBeansTotal.addAll(rows);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                } else {
                    // A fresh load within range replaces the whole list.
                    msgListBeansTotal.clear();
                    msgListBeansTotal.addAll(rows);
                    if (msgListBeansTotal != null && msgListBeansTotal.size() == 0) {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.msgNodata.setVisibility(View.VISIBLE);
                        return;
                    } else if (msgListBeansTotal != null && msgListBeansTotal.size() < mPageSize) {
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.msgNodata.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        return;
                    } else {
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        binding.msgNodata.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                }

                // 增加分页回调
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        final int seq = mLoadSeq;
                        binding.recyclerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (seq != mLoadSeq) {
                                    return;
                                }
                                page = page + 1;
                                loadMsgData(true, page);
                            }
                        }, 1000);
                    }
                });
            }

            @Override
            public void onFailed(String code, String message) {
                // Shows the server message. A failed first load switches to the network-error
                // state, whose retry event reloads page 1; a failed load-more steps the page back.
                ToastUtil.showCenterShortToast(message);
                if (!loadmore) {
                    viewModel.loadStatus.set(BaseViewModel.LoadStatus.NETERR);
                } else if (requestSeq == mLoadSeq) {
                    page = page - 1;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                // Ends loading through the override below, which also stops the pull-to-refresh
                // spinner.
                loadingComplete();
            }
        });
        userCenterRepository.loadData();
    }

    @Override
    protected void receiveData(Intent intent) {
        // Nothing is read from the intent; the list takes no arguments.
        super.receiveData(intent);
    }

    @Override
    public void loadingComplete() {
        super.loadingComplete();
        // Added to the base behaviour so every path that ends loading also clears the
        // swipe-refresh indicator.
        binding.srl.setRefreshing(false);
    }

    @Override
    public void updatePage(PagerInfo pagerInfo) {
        super.updatePage(pagerInfo);
    }
}
