/*
 * Shows one paged, pull-to-refresh list of orders filtered by type, status and after-sale flag,
 * and leaves loading and order actions to OrderListFragmentVM. newInstance packs the filter into
 * the arguments, and onCreate reads it back. initBindingViews wires the view-model observers and
 * the RecyclerView, then starts a delayed auto refresh. The refresh and load-more callbacks call
 * viewModel.loadData, and the page observer merges each result into mOrderList, the list the
 * adapter displays. Row and button clicks are routed by the order-type string to view-model
 * methods. EventBus events either remove one row locally or trigger a refresh.
 */
package com.zalrovo.usercentermodule.ui.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingFragment;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmOrderListFragmentBinding;
import com.zalrovo.usercentermodule.repository.bean.VerifyCodeAndPhoneResponse;
import com.zalrovo.usercentermodule.repository.event.DeleteOrderEvent;
import com.zalrovo.usercentermodule.ui.adapter.OrderAdapter;
import com.zalrovo.usercentermodule.ui.widget.BottomCodeDialog;
import com.zalrovo.usercentermodule.viewmodel.OrderListFragmentVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseBindingFragment<UcmOrderListFragmentBinding, OrderListFragmentVM> {

    /**
     * Argument keys that newInstance writes and onCreate reads; both sides must use the same
     * constant.
     */
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String AFTERSALE = "isAfterSale";
    public static final String FRAGMENT_INDEX = "fragmentIndex";


    /**
     * fragmentIndex is later handed to the view model and matched against UpdateOrderListEvent, so
     * each tab should get its own index.
     */
    public static OrderListFragment newInstance(String type, String status, String isAfterSale, int fragmentIndex) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(STATUS, status);
        bundle.putString(AFTERSALE, isAfterSale);
        bundle.putInt(FRAGMENT_INDEX, fragmentIndex);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The same list instance is handed to OrderAdapter, so every change is made in place and
     * followed by a notify call. Assigning a new list here would leave the adapter showing the old
     * one. The list stays null until initRvOrder runs.
     */
    private List<ProductOrderPageBean.RowsBean> mOrderList;

    private OrderAdapter mOrderAdapter;

    /**
     * Filter values copied from the arguments and passed unchanged to every loadData call.
     */
    private String orderType;
    private String orderStatus;
    private String isAfterSale;
    private int mFragmentIndex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the three strings stay null and mFragmentIndex stays 0.
        if (getArguments() != null) {
            orderType = getArguments().getString(TYPE);
            orderStatus = getArguments().getString(STATUS);
            isAfterSale = getArguments().getString(AFTERSALE);
            mFragmentIndex = getArguments().getInt(FRAGMENT_INDEX);
        }
    }


    @Override
    protected int initVariableId() {
        return BR.orderListVM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_order_list_fragment;
    }

    @Override
    protected OrderListFragmentVM initViewModel() {
        // Reads mFragmentIndex, so it relies on onCreate having already copied it from the
        // arguments.
        OrderListFragmentVM vm = createViewModel(this, OrderListFragmentVM.class);
        vm.setFragmentIndex(mFragmentIndex);
        return vm;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the views exist. The null checks skip the refresh until
        // initRvOrder has set up the adapter. After that, every time the tab becomes visible it
        // reloads from the first page.
        if (isVisibleToUser && mOrderAdapter != null && viewModel != null) {
            binding.srl.autoRefresh();
        }
    }

    @Override
    protected void initBindingViews() {
        // Hooks up the observers and the list before the first refresh, so the first page has
        // somewhere to land.
        initVmEvent();
        initRvOrder();
        //首次进入延迟自动刷新
        binding.srl.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.srl.autoRefresh();
            }
        }, 500);
    }


    private void initVmEvent() {
        // The view model raises these events to ask for confirmation. The actual delete or cancel
        // happens only through the dialog buttons.
        viewModel.deleteOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showDeleteDialog();
            }
        });

        viewModel.cancelOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showCancelDialog();
            }
        });

        viewModel.mOrderPageBeanLiveData.observe(this, new Observer<ProductOrderPageBean>() {
            @Override
            public void onChanged(ProductOrderPageBean productOrderPageBean) {

                // The empty view is attached when the first result arrives, so the "no orders"
                // text does not show before anything has loaded.
                if (!mOrderAdapter.hasEmptyView()) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.cmm_view_empty_2, binding.rvOrder, false);
                    ((TextView) view.findViewById(R.id.tv_empty_content)).setText("您没有相关订单哦");
                    mOrderAdapter.setEmptyView(view);
                }

                // Merge rule: a non-empty refresh page replaces the list, and a non-empty
                // load-more page is appended. A null page or empty rows clears the list. For
                // example, 10 rows plus a load-more page of 10 gives 20, while a refresh page of
                // 10 resets the list to 10.
                if (productOrderPageBean != null && !ListUtil.isListNull(productOrderPageBean.getRows())) {
                    // The Boolean is unboxed here, so isLoadMoreLiveData must already hold a value
                    // whenever page data is posted.
                    if (!viewModel.isLoadMoreLiveData.getValue()) {
                        mOrderList.clear();
                    }
                    mOrderList.addAll(productOrderPageBean.getRows());
                    mOrderAdapter.notifyDataSetChanged();
                } else {
                    mOrderList.clear();
                    mOrderAdapter.notifyDataSetChanged();
                }
            }
        });

        // Stops whichever indicator matches the kind of load that just ended, so the refresh
        // spinner and the load-more footer each finish on their own.
        viewModel.isLoadMoreLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadMore) {
                if (isLoadMore) {
                    binding.srl.finishLoadMore();
                } else {
                    binding.srl.finishRefresh();
                }
            }
        });

        viewModel.deleteOrderSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // After a delete on the server, the list is reloaded from the first page rather
                // than edited locally.
                binding.srl.autoRefresh();
            }
        });

        viewModel.showPackageCodeDialog.observe(this, new Observer<VerifyCodeAndPhoneResponse>() {
            @Override
            public void onChanged(VerifyCodeAndPhoneResponse verifyCodeAndPhoneResponse) {
                // The bottom code dialog opens only when the response carries at least one
                // set-meal sub-order.
                if (verifyCodeAndPhoneResponse != null && !ListUtil.isListNull(verifyCodeAndPhoneResponse.subOrderDto4SetMeal)) {
                    showBottomCodeDialog(verifyCodeAndPhoneResponse);
                }
            }
        });

    }

    private void showBottomCodeDialog(VerifyCodeAndPhoneResponse verifyCodeAndPhoneResponse) {
        // Shown with the activity's fragment manager, unlike the confirmation dialogs below, which
        // use this fragment's child manager.
        BottomCodeDialog bottomCodeDialog = BottomCodeDialog.getInstance(verifyCodeAndPhoneResponse);
        bottomCodeDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    private void showDeleteDialog() {
        // The order to delete is not passed in. deleteOrder acts on the bean stored earlier
        // through setItemBean in the child-click handler.
        AwesomeDialog.custom(getActivity())
                .setView(R.layout.base_dialog_awesome_without_title)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("确认删除订单？", "#000000", 18, 17))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确认", "#212121", 15, 17))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("再想想", "#E14C54", 15, 17))
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.deleteOrder();
                    }
                })
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show(getChildFragmentManager(), "");
    }

    private void showCancelDialog() {
        // The roles of the two buttons are swapped compared with the delete dialog. tv_cancle,
        // labelled "确认", cancels the order, and tv_sure, labelled "我再想想", only closes the dialog.
        AwesomeDialog.custom(getActivity())
                .setView(R.layout.base_dialog_awesome_without_title)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("确认取消订单?", "#333333", 18, 17))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认", "#999999", 18, 17))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("我再想想", "#ffE14C54", 18, 17))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.cancelOrder();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show(getChildFragmentManager(), "");
    }


    private void initRvOrder() {
        // Creates the shared backing list before the adapter, so the adapter and the observers
        // hold the same instance.
        mOrderList = new ArrayList<>();
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrderAdapter = new OrderAdapter(mOrderList);
        binding.rvOrder.setAdapter(mOrderAdapter);
        // Puts a 12 dp gap, filled with the cmm_bg_F9F9F9 color, between order cards.
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext(),
                1, Utility.dpToPx(12f, BaseApp.getContext().getResources())
                , ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9));
        binding.rvOrder.addItemDecoration(diver);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging stops once the total count from the last page is no more than the rows
                // already held. For example, with a total of 25 and 20 rows held, it loads more;
                // with 25 held, it shows "no more data". With no page received yet, it simply
                // loads.
                if(viewModel.mOrderPageBeanLiveData.getValue() !=null &&  viewModel.mOrderPageBeanLiveData.getValue().getTotalCount() <= mOrderList.size()){
                    binding.srl.finishLoadMoreWithNoMoreData();
                } else {
                    viewModel.loadData(orderType, orderStatus, isAfterSale, true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isLoadMore is false, so the page observer replaces the list instead of
                // appending.
                viewModel.loadData(orderType, orderStatus, isAfterSale, false);
            }
        });

        mOrderAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is used directly as an index into mOrderList, the list the adapter
                // shows.
                ProductOrderPageBean.RowsBean bean = mOrderList.get(position);
                OtherEvent.getInstance();
                // The analytics event is sent before navigation, for every card tap, whatever the
                // order type.
                AnalyticsUtils.doEventNoDeal("order_card_click");
                // Only these five type strings lead to a detail screen. Any other value falls
                // through the switch and does nothing.
                switch (bean.getOrderType()) {
                    case "HOTEL":
                        viewModel.gotoHotelOrderDetail(bean);
                        break;
                    case "RESTAURANT":
                        viewModel.gotoRestaurantOrderDetail(bean.getOrderNum());
                        break;
                    case "NON_STANDARD":
                        viewModel.gotoPackageOrderDetail(bean);
                        break;
                    case "MEMBER":
                        viewModel.gotoOtherOrderDetail(bean, "MEMBER");
                        break;
                    case "CARD":
                        viewModel.gotoOtherOrderDetail(bean, "CARD");
                        break;
                }
            }
        });


        // Only child views registered here reach the listener below.
        mOrderAdapter.addChildClickViewIds(R.id.order_btn1, R.id.order_btn2, R.id.rl_order_head);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ProductOrderPageBean.RowsBean bean = mOrderList.get(position);
                // Stores the tapped order in the view model first, so any dialog or action it
                // triggers later works on this order.
                viewModel.setItemBean(bean);
                // order_btn1 goes to the right-button handlers and order_btn2 to the left-button
                // ones.
                if (view.getId() == R.id.order_btn1) {
                    dealRightBtn(bean);
                } else if (view.getId() == R.id.order_btn2) {
                    dealLeftBtn(bean);
                } else if (view.getId() == R.id.rl_order_head) {
                    dealHeadBtn(bean);
                }
            }
        });
    }

    private void dealHeadBtn(ProductOrderPageBean.RowsBean bean) {
        // Tapping a card header uses the same type-to-detail mapping as tapping the whole card.
        switch (bean.getOrderType()) {
            case "HOTEL":
                viewModel.gotoHotelOrderDetail(bean);
                break;
            case "RESTAURANT":
                viewModel.gotoRestaurantOrderDetail(bean.getOrderNum());
                break;
            case "NON_STANDARD":
                viewModel.gotoPackageOrderDetail(bean);
                break;
            case "MEMBER":
                viewModel.gotoOtherOrderDetail(bean, "MEMBER");
                break;
            case "CARD":
                viewModel.gotoOtherOrderDetail(bean, "CARD");
                break;
        }
    }

    private void dealRightBtn(ProductOrderPageBean.RowsBean bean) {
        // Passes the right-button action for each order type to the matching view-model handler.
        // Unknown types are ignored.
        switch (bean.getOrderType()) {
            case "HOTEL":
                viewModel.dealHotelRightBtn(bean);
                break;
            case "RESTAURANT":
                viewModel.dealRestaurantRightBtn(bean);
                break;
            case "NON_STANDARD":
                viewModel.dealPackageRightBtn(bean);
                break;
            case "MEMBER":
                viewModel.dealMemberRightBtn(bean);
                break;
            case "CARD":
                viewModel.dealCardRightBtn(bean);
                break;
        }
    }

    private void dealLeftBtn(ProductOrderPageBean.RowsBean bean) {
        // Same as the right button, except that NON_STANDARD orders use dealComboLeftBtn.
        switch (bean.getOrderType()) {
            case "HOTEL":
                viewModel.dealHotelLeftBtn(bean);
                break;
            case "RESTAURANT":
                viewModel.dealRestaurantLeftBtn(bean);
                break;
            case "NON_STANDARD":
                viewModel.dealComboLeftBtn(bean);
                break;
            case "MEMBER":
                viewModel.dealMemberLeftBtn(bean);
                break;
            case "CARD":
                viewModel.dealCardLeftBtn(bean);
                break;
        }
    }


    /**
     * 免支付确认弹窗
     */
    private void showPayFreePop(String orderNum, double discount) {
        // On confirm, payFree runs for the given order number before the dialog closes. The
        // message shows the discount formatted by Utility.doubleTrans.
        AwesomeDialog.custom(getActivity())
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("支付金额：¥0.00", "#212121", 18, 17))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("当前订单已享有优惠" + Utility.doubleTrans(discount) + "元", "#626262", 14, 17))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#626262", 16, 17))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, 17))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.payFree(orderNum);
                        dialog.dismiss();
                    }
                })
                .build()
                .show(getChildFragmentManager(), "");
    }



    @Override
    public void loadingComplete() {
        // Does nothing beyond the base implementation.
        super.loadingComplete();
    }

    /**
     * Runs on the main thread, which the adapter notify calls in delOrder need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteOrderEvent event) {
        // Removes the matching row locally, with no network reload.
        if (event != null) {
            delOrder(event.getOrderNum());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateOrderListEvent event) {
        // An index of -1 refreshes every list fragment. Any other value refreshes only the tab
        // whose mFragmentIndex matches.
        if (event.getFragmentIndex() == -1 || event.getFragmentIndex() == mFragmentIndex) {
            binding.srl.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // Reloads after login, since the order list depends on the logged-in user.
        binding.srl.autoRefresh();
    }



    /**
     * Finds the first row whose order number matches, using the null-tolerant TextUtils.equals. If
     * no row matches, nothing changes.
     */
    private void delOrder(String orderNum) {
        int pos = -1;
        for (int i = 0; i < mOrderList.size(); i++) {
            if (TextUtils.equals(mOrderList.get(i).getOrderNum(), orderNum)) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            mOrderList.remove(pos);
            // Example: with 5 rows and a match at 2, the row is removed, then notifyItemRemoved(2)
            // runs, and then notifyItemRangeChanged(2, 2) rebinds the two rows that moved up so
            // their positions are current.
            mOrderAdapter.notifyItemRemoved(pos);
            mOrderAdapter.notifyItemRangeChanged(pos, mOrderList.size() - pos);
        }
    }

}
