/*
 * Shows the payable amount of one order, lists the payment channels the server offers for it, and
 * starts payment with the chosen channel, or a free settlement when the amount is zero.
 * receiveData copies the intent extras into fields, and initViewModel then copies them into
 * PmChoosePayVM, so receiveData has to run first. initBindingViews registers the view-model
 * observers, builds the channel list and asks PayService which device pay is available; only after
 * that answer does the view model load channels. requestData fetches the order detail for the
 * order type, and changeUI pushes it into the view model and the screen. The activity is the
 * PayService listener from onCreate to onDestroy; results go to an H5PayResultEvent when a web
 * caller opened it, otherwise to a result or order-detail screen.
 */
package com.zalrovo.pay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayResultEvent;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.pay.BR;
import com.zalrovo.pay.R;
import com.zalrovo.pay.databinding.PmActivityChoosePayBinding;
import com.zalrovo.pay.repository.bean.PayInfoBean;
import com.zalrovo.pay.repository.bean.PayWayBean;
import com.zalrovo.pay.repository.bean.PmOrderDetailBean;
import com.zalrovo.pay.repository.kt.PmOrderDetailRepository;
import com.zalrovo.pay.ui.adapter.PayWayAdapter;
import com.zalrovo.pay.utils.PayWayFactory;
import com.zalrovo.pay.utils.PmUtil;
import com.zalrovo.pay.vm.PmChoosePayVM;
import com.unionpay.UPQuerySEPayInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/paymodule/choosePay")
public class PmChoosePayActivity extends BaseBindingActivity<PmActivityChoosePayBinding, PmChoosePayVM>
        implements PayService.OnPayListener {

    /**
     * Intent extra keys read in receiveData; callers must put values under these exact names.
     */
    public static final String ORDER_NUM = "orderNum";
    public static final String ORDER_TYPE = "orderType";
    public static final String EX_CHANGE = "exChange";
    public static final String SHOW_RESERVATION = "showReservation";
    public static final String FROM_NETWORK = "fromNetwork";
    public static final String CALLBACK_ID = "callBackId";
    public static final String ORDER_SUPPLIER = "orderSupplier";

    private String mOrderNum;
    /**
     * Order kind that picks the detail repository, analytics tags, result screen and back target;
     * the intent default is 1.
     */
    private int mOrderType;
    private boolean mExChange;
    private double mPayAmount;
    private boolean mShowReservation;
    private String mOrderSupplier;
    /**
     * Device pay type code returned by checkPayStatus; it decides whether UNION_ANDROID_PAY is
     * listed and is passed to PmUtil.orderPay; it starts empty so it is set before the query
     * answers.
     */
    private String mMobilePayType = "";

    /**
     * When true, a web caller opened the screen, so success, timeout and back report through
     * H5PayResultEvent tagged with mCallBackId instead of navigating.
     */
    private boolean mFromNetwork;
    private int mCallBackId;

    /**
     * The same list instance is handed to mPayWayAdapter, so positions here match the adapter's
     * select index and changes show once the adapter is refreshed.
     */
    private List<PayWayBean> payInfoList;

    private PayWayAdapter mPayWayAdapter;

    @Override
    protected String getStatisticsTag() {
        // Only hotel (1) and food (2) orders have a tag; every other type returns null.
        String codeTag = null;
        switch (mOrderType) {
            case 1:
                codeTag = "hotel_pay_view";
                break;
            case 2:
                codeTag = "food_pay_view";
                break;
        }
        return codeTag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the singleton's reference to this activity so pay callbacks no longer reach a
        // destroyed screen.
        PayService.getInstance().clearOnPayListener();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("在线支付");
        // Registering here lets onPaySuccess and onPayCancel receive the outcome of the pay flow
        // started in doPay.
        PayService.getInstance().setOnPayListener(this);

    }

    @Override
    protected PmChoosePayVM initViewModel() {
        // Reads the fields that receiveData filled; if it ran earlier, the view model would get a
        // null order number and default flags.
        PmChoosePayVM viewModel = createViewModel(this, PmChoosePayVM.class);
        viewModel.setData(mOrderNum);
        viewModel.setOrderType(mOrderType);
        viewModel.setExChange(mExChange);
        viewModel.setShowReservation(mShowReservation);
        viewModel.setOrderSupplier(mOrderSupplier);
        return viewModel;
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        mOrderNum = intent.getStringExtra(ORDER_NUM);
        // A missing type falls back to 1 (hotel), and a missing callback id falls back to 0.
        mOrderType = intent.getIntExtra(ORDER_TYPE, 1);
        mExChange = intent.getBooleanExtra(EX_CHANGE, false);
        mShowReservation = intent.getBooleanExtra(SHOW_RESERVATION, false);
        mFromNetwork = intent.getBooleanExtra(FROM_NETWORK, false);
        mCallBackId = intent.getIntExtra(CALLBACK_ID, 0);
        mOrderSupplier = intent.getStringExtra(ORDER_SUPPLIER);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.pm_activity_choose_pay;
    }

    @Override
    protected int initVariableId() {
        return BR.choosePayVM;
    }

    @Override
    protected void initBindingViews() {
        initVmEvent();

        switch (mOrderType) {
            case 1:
                // The entry analytics event is sent only for hotel and food orders.
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "hotel_wechatpay_click", "click");
                break;
            case 2:
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_wechatpay_click", "click");
                break;
        }

        // payInfoList is created here, before checkPayStatus triggers loadPayWay, so the channel
        // observer always has a list to fill.
        initPayWayRv();
        // Both outcomes load channels, so the list is built only after mMobilePayType is set; on
        // error, device pay is treated as unavailable.
        PayService.getInstance().checkPayStatus(new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String s, String s1, int i, Bundle bundle) {
                mMobilePayType = s1;
                viewModel.loadPayWay();
            }

            @Override
            public void onError(String s, String s1, String s2, String s3) {
                mMobilePayType = "";
                viewModel.loadPayWay();
            }
        });

        // Fetches the order detail independently of the channel query; the two results update
        // separate parts of the screen.
        requestData();
    }

    private void initPayWayRv() {
        payInfoList = new ArrayList<>();
        binding.rvPayWay.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPayWay.setHasFixedSize(true);
        binding.rvPayWay.setNestedScrollingEnabled(false);
        mPayWayAdapter = new PayWayAdapter(R.layout.pm_item_pay_way, payInfoList);
        binding.rvPayWay.setAdapter(mPayWayAdapter);
        // Divider 0.5dp high, inset 15dp on the left and right.
        CMMRecycleViewItemDiver itemDecoration =
                new CMMRecycleViewItemDiver(BaseApp.getContext(),
                        LinearLayoutManager.VERTICAL,
                        Utility.dpToPx(0.5f, BaseApp.getContext().getResources()),
                        ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray));
        itemDecoration.setMargin(Utility.dpToPx(15, BaseApp.getContext().getResources()),
                0, Utility.dpToPx(15, BaseApp.getContext().getResources()), 0);
        binding.rvPayWay.addItemDecoration(itemDecoration);
        mPayWayAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Logs the tapped channel's tag, then moves the highlight; doPay later reads this
                // index back from the adapter.
                viewModel.buriedPoint(payInfoList.get(position).getPayTag());
                mPayWayAdapter.setSelectIndex(position);
            }
        });
    }

    private void initVmEvent() {
        viewModel.mShowWxEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Does nothing if channels have not loaded yet; otherwise it hides the hint and
                // flags only the first WECHAT_APP_PAY entry as shown.
                if (ListUtil.isListNull(payInfoList)) return;
                binding.tvShowWxPay.setVisibility(View.GONE);
                for (PayWayBean payWayBean : payInfoList) {
                    if (TextUtils.equals(payWayBean.getPayTag(), "WECHAT_APP_PAY")) {
                        payWayBean.setShow(true);
                        break;
                    }
                }
                mPayWayAdapter.notifyDataSetChanged();
            }
        });
        viewModel.createOrderEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The null check avoids unboxing a missing amount; an amount of exactly 0 settles
                // through parFree with no channel, which matches changeUI hiding the channel list
                // for 0.
                if (viewModel.payAmount.get() != null && viewModel.payAmount.get() == 0) {
                    viewModel.parFree(mOrderNum);
                } else
                    doPay();
            }
        });
        viewModel.timeOutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Hides the pay button so no payment starts on the expired order; confirming the
                // dialog then leaves through goBack.
                binding.roomBuyPay.setVisibility(View.GONE);
                showTimeOutDialog();
            }
        });
        viewModel.cancelOrderEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Fires after onPayCancel has asked the view model to cancel the order.
                finish();
            }
        });

        viewModel.payWayLiveData.observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                // Maps server channels to list items and works out which item to highlight.
                // selectIndex starts as the server index of the selected entry. Unknown channels
                // seen while selectIndex is still 0 are counted in skippedBeforeSelect, and an
                // unlisted phone pay entry seen before the selection sets isAfterMobileAdd. Both
                // shifts are subtracted so the index points into payInfoList, which holds only the
                // entries that were added.
                boolean isAfterMobileAdd = false;
                int selectIndex = 0;
                int skippedBeforeSelect = 0;
                String buriedPayTag = null;
                // Example: [UNION_ANDROID_PAY unsupported, ALIPAY selected] gives selectIndex 1,
                // skippedBeforeSelect 0 and isAfterMobileAdd true, so index 0 is highlighted,
                // which is Alipay, the only item.
                for (int i = 0; i < payInfoBean.getPayWays().size(); i++) {
                    PayInfoBean.PayWaysBean payWaysBean = payInfoBean.getPayWays().get(i);
                    // If several entries are flagged, the last one wins.
                    if (payWaysBean.isSelected()) {
                        selectIndex = i;
                    }
                    switch (payWaysBean.getPaymentChannel()) {
                        case "ALIPAY_APP_PAY":
                            if (payWaysBean.isSelected()) {
                                buriedPayTag = "ALIPAY_APP_PAY";
                            }
                            payInfoList.add(PayWayFactory.getInstance()
                                    .getAliPayWay(payWaysBean.isSelected(),
                                            payWaysBean.isDiscountFlag(),
                                            payWaysBean.getDiscountMessage()));
                            break;
                        case "WECHAT_APP_PAY":
                            if (payWaysBean.isSelected()) {
                                buriedPayTag = "WECHAT_APP_PAY";
                            }
                            payInfoList.add(PayWayFactory.getInstance()
                                    .getWxPayWay(payWaysBean.isSelected(),
                                            payWaysBean.isDiscountFlag(),
                                            payWaysBean.getDiscountMessage()));
                            break;
                        case "UNION_APP_PAY":
                            if (payWaysBean.isSelected()) {
                                buriedPayTag = "UNION_APP_PAY";
                            }
                            payInfoList.add(PayWayFactory.getInstance()
                                    .getYsfPayWay(payWaysBean.isSelected(),
                                            payWaysBean.isDiscountFlag(),
                                            payWaysBean.getDiscountMessage()));
                            break;
                        case "UNION_ANDROID_PAY":
                            String phoneName = "";
                            // Two type codes map to a phone name, and any other code keeps the
                            // default name; the entry is added only when that name appears in the
                            // server's getPhonePayTypes list.
                            switch (mMobilePayType) {
                                case "04":
                                    phoneName = "HuaWei";
                                    break;
                                case "25":
                                    phoneName = "XiaoMi";
                                    break;
                            }
                            if (!ListUtil.isListNull(payInfoBean.getPhonePayTypes()) &&
                                    payInfoBean.getPhonePayTypes().contains(phoneName)) {
                                payInfoList.add(PayWayFactory.getInstance()
                                        .getMobilePay(mMobilePayType,
                                                payWaysBean.isSelected(),
                                                payWaysBean.isDiscountFlag(),
                                                payWaysBean.getDiscountMessage()));
                            } else {
                                // the skipped phone pay shifts a later selection up by one
                                if (payWaysBean.isSelected()) selectIndex = 0;
                                // Ends true only if no selection came before this entry or this
                                // entry was the selection; a later unlisted phone entry after the
                                // selection resets it to false. When the skipped entry was the
                                // selection, the reset to 0 leaves the first listed item
                                // highlighted.
                                isAfterMobileAdd = selectIndex == 0;
                            }
                            break;
                        default:
                            // Example: [unknown channel, WECHAT_APP_PAY selected] raises
                            // skippedBeforeSelect to 1, and selectIndex 1 then becomes 0, which
                            // points at WeChat.
                            if (selectIndex == 0) skippedBeforeSelect++;
                    }
                }
                // Index 0 needs no shift, since no added item can come before the first one.
                if (selectIndex != 0) {
                    selectIndex = selectIndex - skippedBeforeSelect;
                }
                if (selectIndex != 0 && isAfterMobileAdd) {
                    mPayWayAdapter.setSelectIndex(selectIndex - 1);
                } else {
                    mPayWayAdapter.setSelectIndex(selectIndex);
                }
                // Reports the server's preselected tag; it stays null when none of the three app
                // channels was selected.
                viewModel.buriedPoint(buriedPayTag);
                // The hint becomes visible only once channels are listed; mShowWxEvent hides it
                // again.
                binding.tvShowWxPay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 支付超时提示框
     */
    private void showTimeOutDialog() {
        // Timeout notice that taps outside cannot close; the cancel button and its divider are
        // hidden, leaving one confirm button.
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setCancelableOnTouchOutside(false)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("提示", "#212121", 18, Gravity.CENTER))

                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("订单超时已关闭，请重新下单", "#626262", 14, Gravity.CENTER))


                .setViewGone(R.id.tv_cancle)

                .setViewGone(R.id.view_center)

                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        goBack();
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded without filtering; any check on the request code is left to
        // PmUtil.ysfResult.
        PmUtil.ysfResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onPaySuccess() {
        // A web caller gets "true" and the screen closes; otherwise member orders (type 5) open
        // their own result screen, and all other types open the general one.
        if (mFromNetwork) {
            sendH5PayResultMessage("true");
        } else {
            if (mOrderType == 5) {
                viewModel.gotoMemberPayResult();
            } else {
                viewModel.gotoPayResult();
            }
        }
    }

    @Override
    public void onPayCancel() {
        // A cancelled payment cancels the order; the cancelOrderEvent observer closes the screen
        // when the view model posts that event.
        viewModel.cancelOrder();
    }

    @Override
    public void onPayFail() {

    }

    @Override
    public void onPayFinished() {

    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into EventBus handling; onMessageEvent below is a
        // subscriber.
        return true;
    }

    /**
     * Opens the detail screen for the order type and then finishes in every case; card orders (3)
     * and unknown types only close. Hotel detail needs the shop id that changeUI stored.
     */
    private void gotoOrderDetail() {
        if (mOrderType == 1) {//酒店
            UserImpl.getInstance().startHotelOrder(mOrderNum, viewModel.shopId.get());
        } else if (mOrderType == 2) {//美食
            UserImpl.getInstance().startFoodOrder(mOrderNum);
        } else if (mOrderType == 4) {//组合
            UserImpl.getInstance().startComboOrder(mOrderNum, true);
        } else if (mOrderType == 5) {//会员
            UserImpl.getInstance().startMemberOrder(mOrderNum);
        } else if (mOrderType == 6) {
            UserImpl.getInstance().startTravelOrder(mOrderNum, true);
        }
        finish();
    }

    @Override
    protected void goBack() {
        // Both the back key and the timeout confirm come here, so a web caller always gets "false"
        // when the user leaves without paying.
        if (mFromNetwork) {
            sendH5PayResultMessage("false");
        } else {
            gotoOrderDetail();
        }
    }

    private void sendH5PayResultMessage(String payResult) {
        // The callback id lets the web side match this result to its request; the activity
        // finishes right after posting.
        EventBus.getDefault().post(new H5PayResultEvent(payResult, mCallBackId));
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is routed through goBack and consumed, so the default finish cannot skip the result
        // event or the order-detail navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void doPay() {
        // Returns silently if channels never loaded; otherwise it pays with the tag of the
        // adapter's selected item and the device pay type.
        if (ListUtil.isListNull(payInfoList)) return;
        PmUtil.orderPay(this, this, mOrderNum, payInfoList.get(mPayWayAdapter.getSelectIndex()).getPayTag(), mMobilePayType, mOrderType);
    }

    public void requestData() {
        // For types outside 1 to 6, no detail request is made and changeUI never runs.
        if (mOrderType == 1) {//酒店
            loadHotelOrderDetail();
        } else if (mOrderType == 2) {//美食
            loadRestaurantOrderDetail();
        } else if (mOrderType == 3) {//卡券
            loadCardOrderDetail();
        } else if (mOrderType == 4) {//组合
            loadComboOrderDetail();
        } else if (mOrderType == 5) {//会员
            loadMemberOrderDetail();
        } else if (mOrderType == 6) {//旅游
            loadTourismOrderDetail();
        }

    }

    //------------------------------------------------------------------ 美食 ------------------------------------
    private void loadRestaurantOrderDetail() {
        // The second argument is the order type, here 2 for food orders; the same pattern repeats
        // in each loader.
        PmOrderDetailRepository pmOrderDetailRepository = new PmOrderDetailRepository(getApplicationContext(), 2);
        pmOrderDetailRepository.setOrderNum(mOrderNum);
        pmOrderDetailRepository.setCallBack(new RepositoryCallBackAdapter<PmOrderDetailBean>() {
            @Override
            public void onSuccess(PmOrderDetailBean pmOrderDetailBean) {
                if (pmOrderDetailBean == null) {
                    return;
                }
                changeUI(pmOrderDetailBean.getCountdownTime(), pmOrderDetailBean.getProductInfo().getShopId(), pmOrderDetailBean.getPayAmount());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }
        });
        pmOrderDetailRepository.loadData();
    }

    //------------------------------------------------------------------ 会员 ------------------------------------
    private void loadMemberOrderDetail() {
        PmOrderDetailRepository pmOrderDetailRepository = new PmOrderDetailRepository(getApplicationContext(), 5);
        pmOrderDetailRepository.setOrderNum(mOrderNum);
        pmOrderDetailRepository.setCallBack(new RepositoryCallBackAdapter<PmOrderDetailBean>() {
            @Override
            public void onSuccess(PmOrderDetailBean pmOrderDetailBean) {
                if (pmOrderDetailBean == null) {
                    return;
                }
                // Member orders pass 0 as the shop id.
                changeUI(pmOrderDetailBean.getCountdownTime(), 0, pmOrderDetailBean.getPayAmount());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }
        });
        pmOrderDetailRepository.loadData();

    }

    //------------------------------------------------------------------ 卡券 ------------------------------------
    private void loadCardOrderDetail() {
        PmOrderDetailRepository pmOrderDetailRepository = new PmOrderDetailRepository(getApplicationContext(), 3);
        pmOrderDetailRepository.setOrderNum(mOrderNum);
        pmOrderDetailRepository.setCallBack(new RepositoryCallBackAdapter<PmOrderDetailBean>() {
            @Override
            public void onSuccess(PmOrderDetailBean pmOrderDetailBean) {
                if (pmOrderDetailBean == null) {
                    return;
                }
                // Card orders likewise pass 0 as the shop id.
                changeUI(pmOrderDetailBean.getCountdownTime(), 0, pmOrderDetailBean.getPayAmount());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }
        });
        pmOrderDetailRepository.loadData();
    }

    private void loadTourismOrderDetail() {
        PmOrderDetailRepository pmOrderDetailRepository = new PmOrderDetailRepository(getApplicationContext(), 6);
        pmOrderDetailRepository.setOrderNum(mOrderNum);
        pmOrderDetailRepository.setCallBack(new RepositoryCallBackAdapter<PmOrderDetailBean>() {
            @Override
            public void onSuccess(PmOrderDetailBean pmOrderDetailBean) {
                if (pmOrderDetailBean == null) {
                    return;
                }
                // Tourism passes the product id in changeUI's shopId parameter, so for this type
                // viewModel.shopId holds a product id.
                changeUI(pmOrderDetailBean.getCountdownTime(), pmOrderDetailBean.getProductInfo().getProductId(), pmOrderDetailBean.getPayAmount());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }
        });
        pmOrderDetailRepository.loadData();

    }

    //------------------------------------------------------------------ 组合 ------------------------------------
    private void loadComboOrderDetail() {
        PmOrderDetailRepository pmOrderDetailRepository = new PmOrderDetailRepository(getApplicationContext(), 4);
        pmOrderDetailRepository.setOrderNum(mOrderNum);
        pmOrderDetailRepository.setCallBack(new RepositoryCallBackAdapter<PmOrderDetailBean>() {
            @Override
            public void onSuccess(PmOrderDetailBean pmOrderDetailBean) {
                if (pmOrderDetailBean == null) {
                    return;
                }
                // Combo orders also pass the product id in the shopId slot.
                changeUI(pmOrderDetailBean.getCountdownTime(), pmOrderDetailBean.getProductInfo().getProductId(), pmOrderDetailBean.getPayAmount());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showCenterShortToast(msg);
            }
        });
        pmOrderDetailRepository.loadData();
    }

    private void changeUI(long tickTime, long shopId, double amount) {
        // Marks loading as done, starts the countdown from the server's tickTime, and stores the
        // order data that the pay and navigation paths read later.
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL);
        viewModel.detailConfirmTickTime(tickTime);
        viewModel.shopId.set(shopId);
        viewModel.orderNum.set(mOrderNum);
        viewModel.setOrderSupplier(mOrderSupplier);
        viewModel.payAmount.set(amount);
        binding.payMoneyNumber.setText("¥" + Utility.doubleTrans(amount));
        // A zero amount hides the channel list because createOrderEvent then settles through
        // parFree without a channel; the comparison is exact, so only a true 0.0 hides it.
        if (amount == 0) {
            binding.rvPayWay.setVisibility(View.GONE);
        } else {
            binding.rvPayWay.setVisibility(View.VISIBLE);
        }
    }

    //------------------------------------------------------------------ 酒店 ------------------------------------
    private void loadHotelOrderDetail() {
        PmOrderDetailRepository pmOrderDetailRepository = new PmOrderDetailRepository(getApplicationContext(), 1);
        pmOrderDetailRepository.setOrderNum(mOrderNum);
        // Unlike the other loaders, the hotel request drives loadStatus: loading on start, error
        // on failure or an empty body, and normal through changeUI.
        pmOrderDetailRepository.setCallBack(new RepositoryCallBackAdapter<PmOrderDetailBean>() {
            @Override
            public void onSuccess(PmOrderDetailBean pmOrderDetailBean) {
                if (pmOrderDetailBean == null) {
                    viewModel.loadStatus.set(BaseViewModel.LoadStatus.NETERR);
                    return;
                }
                // A missing product info gives shop id 0 instead of failing.
                changeUI(pmOrderDetailBean.getCountdownTime(), pmOrderDetailBean.getProductInfo() == null ? 0 : pmOrderDetailBean.getProductInfo().getShopId(), pmOrderDetailBean.getPayAmount());
            }

            @Override
            public void onFailed(String code, String msg) {
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.NETERR);
                ToastUtil.showCenterShortToast(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
            }
        });
        pmOrderDetailRepository.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingDialogEvent loadingDialogEvent) {
        // Handles only loading events whose from matches this class's simple name, so dialogs
        // requested by other screens do not appear here; showLoadingDialog is called with false.
        if (!TextUtils.equals(getClass().getSimpleName(), loadingDialogEvent.getFrom())) return;
        if (loadingDialogEvent.isShow()) {
            viewModel.showLoadingDialog(false);
        } else {
            viewModel.dismissLoadingDialog();
        }
    }
}
