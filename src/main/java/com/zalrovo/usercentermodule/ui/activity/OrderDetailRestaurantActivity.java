/*
 * Shows the detail page of one restaurant order and drives its actions. receiveData reads the
 * order number and source tab index, initViewModel seeds the view model, and initBindingViews sets
 * up three lists, subscribes to the view model's LiveData and requests the detail. Each detail
 * result flows through the mOrderDetailLiveData observer, which fills the views and then calls
 * changeUiByStatus and invalidPointAndVip. User actions go back through view model events that
 * open confirm dialogs, payment, chat or web pages. Payment results come back through the
 * PayService listener, and cross-screen signals travel on the default EventBus.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.event.BackToHomeEvent;
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent;
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmActivityOrderRestaurantDetailBinding;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;
import com.zalrovo.usercentermodule.repository.event.DeleteOrderEvent;
import com.zalrovo.usercentermodule.ui.adapter.GoodsNoticeAdapter;
import com.zalrovo.usercentermodule.ui.adapter.RestaurantDetailCodeInfoAdapter;
import com.zalrovo.usercentermodule.ui.adapter.UcmSetMealContentAdapter;
import com.zalrovo.usercentermodule.ui.widget.kt.CodeDetailDialog;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;
import com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. Callers supply ORDER_NUMBER and may supply
 * FROM_FRAGMENT_INDEX as extras. The class also acts as the PayService pay listener while it is
 * alive.
 */
@Route(path = "/usercentermodule/OrderDetailRestaurant")
public class OrderDetailRestaurantActivity extends BaseBindingActivity<UcmActivityOrderRestaurantDetailBinding, OrderRestaurantDetailVM> implements PayService.OnPayListener {
    /**
     * Intent extra key for the order number. The value is copied into the view model and passed to
     * every reload through requestData.
     */
    public static final String ORDER_NUMBER = "orderNum";
    /**
     * Intent extra key for an int tab index. When it is missing, receiveData stores -1, and
     * onPaySuccess treats -1 as "open the pay result page and close". Any other value means
     * "refresh here and post UpdateOrderListEvent with this index".
     */
    public static final String FROM_FRAGMENT_INDEX = "fromFragmentIndex";

    private String mOrderNum;
    private int mFragmentIndex;

    /**
     * Adapter for the set-meal rows. It is built over mSetMealContentList, the same list object,
     * so the detail observer refills that list and calls notifyDataSetChanged instead of swapping
     * adapters.
     */
    private UcmSetMealContentAdapter mUcmSetMealContentAdapter;
    private List<UcmRestaurantOrderDetailBean.ProductDetailBean.MealContentListBean> mSetMealContentList;
    private RestaurantDetailCodeInfoAdapter mCodeInfoAdapter;
    /**
     * Suborders (code rows) shown in the code section. Both click handlers index into this list by
     * adapter position. Every adapter built over it must therefore receive this same instance,
     * which initRvCodeInfo and the detail observer both do.
     */
    private List<UcmRestaurantOrderDetailBean.SuborderBean> mCodeInfoList;
    /**
     * Initial fold state for the set-meal list. It is pushed into the view model in initViewModel
     * and into the adapter in initSetMealContentRv, so both start out folded.
     */
    private boolean mSetMealContentListFold = true;
    /**
     * Row limit passed to the set-meal adapter's setFold. When the list has this many rows or
     * fewer, the detail observer hides the "more" row. For example, 3 rows hide it and 4 rows
     * leave it visible.
     */
    private final int mSetMealContentListMaxCount = 3;

    private List<UcmRestaurantOrderDetailBean.ProductDetailBean.PurchasePolicyListBean> mNoticeList;
    private GoodsNoticeAdapter mNoticeAdapter;
    private boolean mNoticeListFold = true;
    private final int mNoticeListMaxCount = 3;

    /**
     * Fold flag for the code list. It only seeds the view model and the first adapter. Each detail
     * load forces the fold back to true.
     */
    private boolean mCodeInfoListFold = true;
    /**
     * Code rows shown while folded. With 5 or fewer suborders the "more" row is hidden; with 6 or
     * more it is shown.
     */
    private final int mCodeInfoListMaxCount = 5;
    /**
     * Verification code type used to build the code adapter and to decide which field the first
     * copy icon copies. It is only overwritten by a non-empty value from the detail, so a later
     * load with an empty type keeps the previous value rather than returning to "default".
     */
    private String codeType = "default";
    private String codeName;//商品名称

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_activity_order_restaurant_detail;
    }

    /**
     * The PayService singleton keeps this activity as its pay listener from creation until
     * onDestroy clears it. During that window, onPaySuccess and onPayCancel receive the outcome of
     * payments started by doPay.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("订单详情");
        PayService.getInstance().setOnPayListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayService.getInstance().clearOnPayListener();
    }

    /**
     * Every activity result is forwarded unfiltered to PayImpl.ysfResult, which decides from
     * requestCode and resultCode whether it belongs to a payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data);
    }

    /**
     * Reads the two extras. A missing order number leaves mOrderNum null, and a missing index
     * becomes -1.
     */
    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        mOrderNum = intent.getStringExtra(ORDER_NUMBER);
        mFragmentIndex = intent.getIntExtra(FROM_FRAGMENT_INDEX, -1);
    }

    /**
     * Uses mOrderNum, so receiveData must already have run for the view model to get a real order
     * number. It also copies the three initial fold flags so the view model's fold LiveData starts
     * in the same state as the adapters.
     */
    @Override
    protected OrderRestaurantDetailVM initViewModel() {
        OrderRestaurantDetailVM orderRestaurantDetailVM = createViewModel(this, OrderRestaurantDetailVM.class);
        orderRestaurantDetailVM.orderNumber.set(mOrderNum);
        orderRestaurantDetailVM.setContentFold(mSetMealContentListFold);
        orderRestaurantDetailVM.setNoticeFold(mNoticeListFold);
        orderRestaurantDetailVM.setCodeInfoFold(mCodeInfoListFold);
        return orderRestaurantDetailVM;
    }

    @Override
    protected int initVariableId() {
        return BR.orderVM;
    }

    /**
     * Marks the page as loading and shows the swipe spinner before the first request. The detail
     * observer turns the spinner off again.
     */
    @Override
    protected void initBindingViews() {
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
        binding.orderDetailSrl.setRefreshing(true);
        // Pull-to-refresh repeats the same load as first entry. It sets the loading state and
        // spinner, then reloads the order held in mOrderNum.
        binding.orderDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
                binding.orderDetailSrl.setRefreshing(true);
                requestData(mOrderNum);
            }
        });

        binding.toolbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Order matters here. The three list setups create mSetMealContentList, mNoticeList and
        // mCodeInfoAdapter, which the observers registered by initVmEvent dereference, and only
        // then is the first requestData issued.
        initSetMealContentRv();
        initNoticeRv();
        initRvCodeInfo();
        initVmEvent();
        requestData(mOrderNum);

    }

    /**
     * Installs a placeholder adapter with an empty code type and the supplier flag false over the
     * shared, still empty list. The detail observer later replaces it with one built from the real
     * code type and supplier.
     */
    private void initRvCodeInfo() {
        mCodeInfoList = new ArrayList<>();
        binding.rvCodeInfo.setHasFixedSize(true);
        binding.rvCodeInfo.setNestedScrollingEnabled(false);
        binding.rvCodeInfo.setLayoutManager(new LinearLayoutManager(this));
        mCodeInfoAdapter = new RestaurantDetailCodeInfoAdapter("", mCodeInfoList, false);
        mCodeInfoAdapter.setFold(mCodeInfoListFold, mCodeInfoListMaxCount);
        binding.rvCodeInfo.setAdapter(mCodeInfoAdapter);
        initAdapterEvent();
    }

    /**
     * Attaches the row and child click listeners to whatever adapter mCodeInfoAdapter currently
     * holds. It must be called again each time a new adapter is created, or the new rows would not
     * react to taps.
     */
    private void initAdapterEvent() {
        mCodeInfoAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only suborders whose status is REFUND_SUCCESS or REFUNDING react to a row tap.
                // Their relatedOrderNum is sent as afterSaleNum to the refund detail web page.
                // Taps on any other row are ignored.
                UcmRestaurantOrderDetailBean.SuborderBean suborderBean = mCodeInfoList.get(position);
                if ("REFUND_SUCCESS".equalsIgnoreCase(suborderBean.orderStatus) || "REFUNDING".equalsIgnoreCase(suborderBean.orderStatus)) {
                    String afterSaleNum = suborderBean.relatedOrderNum;
                    new WebKit.Builder(BaseApp.getContext()).url(UCMNetConfig.getInstance().getH5Url("/refundDetail?afterSaleNum=" + afterSaleNum)).openWebPage();
                }
            }
        });
        // Registers four child views for clicks. The handler tells them apart by view id, and
        // tvDetail and ivDetail both fall through to the final branch that opens the code detail
        // dialog.
        mCodeInfoAdapter.addChildClickViewIds(R.id.iv_code_info_status);
        mCodeInfoAdapter.addChildClickViewIds(R.id.iv_code_info_status_pwd);
        mCodeInfoAdapter.addChildClickViewIds(R.id.tvDetail);
        mCodeInfoAdapter.addChildClickViewIds(R.id.ivDetail);
        mCodeInfoAdapter.setOnItemChildClickListener(new BaseItemClickListener() {
            @Override
            public void onItemChildSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                UcmRestaurantOrderDetailBean.SuborderBean suborderBean = mCodeInfoList.get(position);
                // With codeType NUMBER_AND_PWD, the first icon copies cardCode and the second icon
                // copies verifyCode. With any other type, the first icon copies verifyCode as
                // well. Either copy shows the same centre toast.
                if (view.getId() == R.id.iv_code_info_status) {
                    if ("NUMBER_AND_PWD".equalsIgnoreCase(codeType)) {
                        SoftKeyboardUtil.copyTxt(BaseApp.getContext(), suborderBean.cardCode);
                    } else {
                        SoftKeyboardUtil.copyTxt(BaseApp.getContext(), suborderBean.verifyCode);
                    }
                    ToastUtil.showCenterShortToast("复制成功~~~");

                } else if (view.getId() == R.id.iv_code_info_status_pwd) {
                    SoftKeyboardUtil.copyTxt(BaseApp.getContext(), suborderBean.verifyCode);
                    ToastUtil.showCenterShortToast("复制成功~~~");
                } else {
                    // The detail dialog needs the product name from the last load, a non-empty
                    // verifyCode and a verifyCodeInfo object. If any of these is missing, the tap
                    // does nothing.
                    if (TextUtils.isEmpty(codeName) || suborderBean == null || TextUtils.isEmpty(suborderBean.verifyCode) || suborderBean.verifyCodeInfo == null) {
                        return;
                    }
                    new CodeDetailDialog(codeName, suborderBean.verifyCode, suborderBean.verifyCodeInfo).show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    private void initVmEvent() {
        // After a successful cancel, the order number is posted as a DeleteOrderEvent on the
        // default EventBus before the page closes.
        viewModel.cancleOrderSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                EventBus.getDefault().post(new DeleteOrderEvent(viewModel.orderNumber.get()));
                finish();
            }
        });
        // After a successful refund, the same order is reloaded so the status, buttons and code
        // rows reflect the refund.
        viewModel.refundOrderSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.orderDetailSrl.setRefreshing(true);
                requestData(mOrderNum);
            }
        });

        // Main rendering path for each loaded detail. The spinner is stopped first so that it also
        // stops when the result is null. A null result then leaves the previously shown content
        // untouched.
        viewModel.mOrderDetailLiveData.observe(this, new Observer<UcmRestaurantOrderDetailBean>() {
            @Override
            public void onChanged(UcmRestaurantOrderDetailBean detailBean) {
                binding.orderDetailSrl.setRefreshing(false);
                if (detailBean == null) {
                    return;
                }

                // The suitable-shop card is hidden only when the supplier is exactly "FULU", and
                // shown for any other supplier.
                binding.cardSuitShop.setVisibility(TextUtils.equals(detailBean.getOrderSupplier(), "FULU") ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(detailBean.getVerificationCodeType())) {
                    codeType = detailBean.getVerificationCodeType();
                }
                if (detailBean.getProductInfo() != null) {
                    // Stores the pay amount as text in the view model, converting the double with
                    // string concatenation. For example, 12.5 becomes "12.5".
                    viewModel.payAmount.set("" + detailBean.getPayAmount());
                    viewModel.productGroupId.set(detailBean.getProductInfo().getProductId());
                    new ImgLoader.Builder()
                            .url(detailBean.getProductInfo().getProductAttach())
                            .radius(4)
                            .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
                            .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)
                            .into(binding.orderDetailIv);
                    codeName = detailBean.getProductInfo().getProductName();
                    binding.tvOrderDetailName.setText(codeName);
                    binding.tvOrderDetailPrice.setText("¥" + Utility.doubleTrans(detailBean.getProductInfo().getProductPrice()));
                    binding.tvOrderDetailShopName.setText(detailBean.getProductInfo().getShopName());
                    binding.tvOrderDetailShopAddress.setText(detailBean.getProductInfo().getAddress());
                    // The "N restaurants available" line appears only for orders without an
                    // appointment whose shopQuality is positive. For example, shopQuality 4 with
                    // NONE_APPOINTMENT shows "4家餐厅可用". Every other case hides the line.
                    if (detailBean.getShopQuality() > 0 && TextUtils.equals(detailBean.getBuyAppointment(), "NONE_APPOINTMENT")) {
                        binding.tvOrderDetailBusinessUseful.setText(detailBean.getShopQuality() + "家餐厅可用");
                    } else {
                        binding.tvOrderDetailBusinessUseful.setVisibility(View.GONE);
                    }
                    binding.tvRedeceTitle1.setText(detailBean.getProductInfo().getProductName());
                }

                // Any status other than WAIT_PAYMENT stops the pay countdown and hides the
                // subtitle. changeUiByStatus may then show the subtitle again with a status
                // message.
                if (!TextUtils.equals(detailBean.getOrderStatus(), "WAIT_PAYMENT")) {
                    viewModel.cancelTickTime();
                    binding.orderDetailSubTitle.setVisibility(View.GONE);
                }
                // The code section appears only when suborders exist and the status is not
                // BOOKING, CANCELED, WAIT_PAYMENT or BOOKING_FAIL. For example, COMPLETED with two
                // suborders shows it, while SUCCESS with an empty list hides it.
                if (!ListUtil.isListNull(detailBean.getSuborderList()) && !TextUtils.equals(detailBean.getOrderStatus(), "BOOKING") && !TextUtils.equals(detailBean.getOrderStatus(), "CANCELED") && !TextUtils.equals(detailBean.getOrderStatus(), "WAIT_PAYMENT") && !TextUtils.equals(detailBean.getOrderStatus(), "BOOKING_FAIL")) {
                    binding.llWholeCode.setVisibility(View.VISIBLE);
                    mCodeInfoList.clear();
                    mCodeInfoList.addAll(detailBean.getSuborderList());
                    // A fresh adapter is built on each load because the code type and the "FULU"
                    // flag are constructor arguments. It starts folded, and mCodeInfoFold is reset
                    // to true so the fold observer syncs its label and arrow. initAdapterEvent
                    // then wires the clicks onto the new adapter.
                    mCodeInfoAdapter = new RestaurantDetailCodeInfoAdapter(codeType, mCodeInfoList, "FULU".equalsIgnoreCase(detailBean.getOrderSupplier()));
                    mCodeInfoAdapter.setFold(true, mCodeInfoListMaxCount);
                    viewModel.mCodeInfoFold.setValue(true);
                    binding.rvCodeInfo.setAdapter(mCodeInfoAdapter);
                    initAdapterEvent();
                    // The QR image and the bar code image are each shown only when verifyCodeInfo
                    // has a non-empty URL for that image, and hidden otherwise.
                    if (detailBean.verifyCodeInfo != null && !TextUtils.isEmpty(detailBean.verifyCodeInfo.qrCodeUrl)) {
                        binding.ivCodeQr.setVisibility(View.VISIBLE);
                        new ImgLoader.Builder().url(detailBean.verifyCodeInfo.qrCodeUrl).into(binding.ivCodeQr);
                    } else {
                        binding.ivCodeQr.setVisibility(View.GONE);
                    }
                    if (detailBean.verifyCodeInfo != null && !TextUtils.isEmpty(detailBean.verifyCodeInfo.barCodeUrl)) {
                        binding.ivProductBar.setVisibility(View.VISIBLE);
                        new ImgLoader.Builder().url(detailBean.verifyCodeInfo.barCodeUrl).into(binding.ivProductBar);
                    } else {
                        binding.ivProductBar.setVisibility(View.GONE);
                    }

                    // The whole code-image block is hidden when verifyCodeInfo is null, or when
                    // both image URLs are empty. An unrecognised merchantCodeType leaves the
                    // description text as it was.
                    if (detailBean.verifyCodeInfo == null) {
                        binding.llCodeQr.setVisibility(View.GONE);
                    } else {
                        if ("CODE_QR_MERGE".equalsIgnoreCase(detailBean.verifyCodeInfo.merchantCodeType)) {
                            binding.tvCodeDesc.setText("向商家出示二维码或券码即可消费");
                        } else if ("CODE_BAR_MERGE".equalsIgnoreCase(detailBean.verifyCodeInfo.merchantCodeType)) {
                            binding.tvCodeDesc.setText("向商家出示条形码或券码即可消费");
                        } else if ("CODE_QR_BAR_MERGE".equalsIgnoreCase(detailBean.verifyCodeInfo.merchantCodeType)) {
                            binding.tvCodeDesc.setText("向商家出示图形码或券码即可消费");
                        }
                        if (TextUtils.isEmpty(detailBean.verifyCodeInfo.barCodeUrl) && TextUtils.isEmpty(detailBean.verifyCodeInfo.qrCodeUrl)) {
                            binding.llCodeQr.setVisibility(View.GONE);
                        }
                    }

                    // The title counts usable codes as reported by the new adapter. With 0, it
                    // shows the plain title and hides the refund link. With 3, it shows "（3张可用）",
                    // and the refund link appears only if the order is cancellable.
                    if (mCodeInfoAdapter.getUseCode() == 0) {
                        binding.tvCodeInfoTitle.setText("橙果券码");
                        binding.tvCodeInfoRefund.setVisibility(View.GONE);
                    } else {
                        binding.tvCodeInfoTitle.setText("橙果券码（" + mCodeInfoAdapter.getUseCode() + "张可用）");
                        binding.tvCodeInfoRefund.setVisibility(detailBean.isCancellable() ? View.VISIBLE : View.GONE);
                    }
                    // Orders without an appointment show the product's validity end time. Any
                    // other appointment value shows the booking start time.
                    if (TextUtils.equals(detailBean.getBuyAppointment(), "NONE_APPOINTMENT")) {
                        binding.tvCodeInfoTime.setText("有效期至：" + detailBean.getProductInfo().getValidityEndTime());

                    } else {
                        binding.tvCodeInfoTime.setText("使用时间：" + detailBean.getBookStartTime());

                    }
                    // This runs after the setValue above. On the main thread, setValue has already
                    // run the fold observer, which hid the "more" row, so this size check decides
                    // the row's final visibility.
                    if (mCodeInfoList.size() <= mCodeInfoListMaxCount) {
                        binding.llCodeInfoMore.setVisibility(View.GONE);
                    } else {
                        binding.llCodeInfoMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llWholeCode.setVisibility(View.GONE);
                }

                // When product detail is present, both lists are refilled in place and their
                // adapters notified. A list with 3 entries or fewer hides its "more" row, and an
                // empty list hides its whole section. Null product detail leaves both sections as
                // they were.
                if (detailBean.getProductDetail() != null) {
                    if (!ListUtil.isListNull(detailBean.getProductDetail().getMealContentList())) {
                        mSetMealContentList.clear();
                        mSetMealContentList.addAll(detailBean.getProductDetail().getMealContentList());
                        mUcmSetMealContentAdapter.notifyDataSetChanged();
                        if (mSetMealContentList.size() <= mSetMealContentListMaxCount) {
                            binding.llContentMore.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llWholeSetMeal.setVisibility(View.GONE);
                    }
                    if (!ListUtil.isListNull(detailBean.getProductDetail().getPurchasePolicyList())) {
                        mNoticeList.clear();
                        mNoticeList.addAll(detailBean.getProductDetail().getPurchasePolicyList());
                        mNoticeAdapter.notifyDataSetChanged();
                        if (mNoticeList.size() <= mNoticeListMaxCount) {
                            binding.llRemakesMore.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llWholeNotice.setVisibility(View.GONE);
                    }
                }
                // Orders without an appointment hide the reservation block and title the shop card
                // as suitable shops. Every other value titles it as the booked merchant and fills
                // the reservation rows from the same detail.
                if (TextUtils.equals(detailBean.getBuyAppointment(), "NONE_APPOINTMENT")) {
                    binding.llWholeReservation.setVisibility(View.GONE);
                    binding.tvOrderShopTitle.setText("适用门店");
                } else {
                    binding.tvOrderShopTitle.setText("预约商户");
                    binding.llWholeReservation.setVisibility(View.VISIBLE);
                    binding.tvReservationProductName.setText(detailBean.getProductInfo().getProductName());
                    binding.tvReservationProductNumber.setText(detailBean.getBuyAmount() + "份");
                    binding.tvReservationProductTime.setText(detailBean.getBookStartTime());
                    binding.tvReservationUserName.setText(detailBean.getContactName());
                    binding.tvReservationPhone.setText(detailBean.getPhone());
                }

                // Empty user notes hide the notes row. Otherwise, the notes text is shown.
                if (TextUtils.isEmpty(detailBean.getUserNotes())) {
                    binding.llUserNotes.setVisibility(View.GONE);
                } else {
                    binding.tvReservationRemakes.setText(detailBean.getUserNotes());
                }
                // Fills the summary and price breakdown. Every amount is formatted with
                // Utility.doubleTrans behind a ¥ sign, and the saved amount appears with a leading
                // minus in the breakdown. The status buttons and the points panel are derived
                // afterwards from the same detail object.
                binding.tvCouponTag1.setText(detailBean.getRefundDesc());
                binding.tvOrderDetailPayNumber.setText("" + detailBean.getBuyAmount());
                binding.tvOrderDetailNumber.setText(detailBean.getOrderNum());
                binding.tvOrderDetailTime.setText(detailBean.getCreateTime());
                binding.tvOrderDetailAmount.setText(detailBean.getBuyAmount() + "份");
                binding.tvOrderDetailOrderamount.setText("¥" + Utility.doubleTrans(detailBean.getTotalAmount()));
                binding.tvOrderDetailSaveamount.setText("¥" + Utility.doubleTrans(detailBean.getProfitAmount()));
                binding.tvOrderDetailPayamount.setText("¥" + Utility.doubleTrans(detailBean.getPayAmount()));
                binding.tvRedeceContent1.setText(detailBean.getBuyAmount() + "份");
                binding.tvRedeceContent2.setText("¥" + Utility.doubleTrans(detailBean.getTotalAmount()));
                binding.tvRedeceContent3.setText("-¥" + Utility.doubleTrans(detailBean.getProfitAmount()));
                binding.tvRedeceContent4.setText("¥" + Utility.doubleTrans(detailBean.getPayAmount()));
                changeUiByStatus(detailBean);
                invalidPointAndVip(detailBean);
            }
        });
        // Keeps the set-meal adapter, its "see more"/"collapse" label and the arrow in step with
        // the view model's fold flag.
        viewModel.mContentFold.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFold) {
                mUcmSetMealContentAdapter.setFold(isFold);
                binding.tvContentShowMore.setText(isFold ? "查看更多" : "收起");
                binding.ivContentArrow.setBackgroundResource(isFold ? R.drawable.cmm_arrow_down : R.drawable.cmm_arrow_up);
            }
        });
        // Folding or unfolding the notice list only changes the adapter. Unfolding also hides the
        // notice "more" row, and no label or arrow is switched.
        viewModel.mNoticeFold.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFold) {
                mNoticeAdapter.setFold(isFold);
                if (!isFold) {
                    binding.llRemakesMore.setVisibility(View.GONE);
                }
            }
        });

        // Shows or hides the price breakdown. The red arrow points down while the breakdown is
        // shown and up while it is hidden.
        viewModel.mShowReduceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                binding.llOrderPriceList.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.preorderChargeDetailIv.setBackgroundResource(isShow ? R.drawable.cmm_red_arrow_down : R.drawable.cmm_red_arrow_up);
            }
        });
        // Each fold change hides the code "more" row and re-applies the fold with the 5-row limit
        // to the current adapter. It also switches the label and arrow to match.
        viewModel.mCodeInfoFold.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFold) {
                if (mCodeInfoAdapter != null) {
                    binding.llCodeInfoMore.setVisibility(View.GONE);
                    mCodeInfoAdapter.setFold(isFold, mCodeInfoListMaxCount);
                    binding.tvCodeInfoShowMore.setText(isFold ? "查看更多" : "收起");
                    binding.ivCodeInfoArrow.setBackgroundResource(isFold ? R.drawable.cmm_arrow_down : R.drawable.cmm_arrow_up);
                }
            }
        });
        viewModel.customerEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                QimoImpl.getInstance().startChat(OrderDetailRestaurantActivity.this);
            }
        });

        // Reads the last loaded detail. An exact pay amount of 0 opens the free-order confirmation
        // with the saved amount. Any other amount opens the pay type chooser.
        viewModel.payOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UcmRestaurantOrderDetailBean detailBean = viewModel.mOrderDetailLiveData.getValue();
                if (detailBean.getPayAmount() == 0) {
                    showPayFreePop(detailBean.getOrderNum(), detailBean.getProfitAmount());
                } else {
                    doPay();
                }
            }
        });

        // Cancel and delete requests first show a confirmation dialog. The view model call only
        // happens when the user confirms.
        viewModel.cancelOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                cancelOrder();
            }
        });
        viewModel.deleteOrderEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                deleteOrder();
            }
        });

        // An empty countdown string means the payment window has ended, so a toast is shown and
        // the order is reloaded. That reload then hides the subtitle through the non-WAIT_PAYMENT
        // branch. A non-empty string is shown as the subtitle, one value per tick.
        viewModel.countDownEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showCenterShortToast(getString(R.string.ucm_time_hint));
                    binding.orderDetailSrl.setRefreshing(true);
                    requestData(mOrderNum);
                } else {
                    binding.orderDetailSubTitle.setVisibility(View.VISIBLE);
                    binding.orderDetailSubTitle.setText(s);
                }
            }
        });
    }

    /**
     * Decides the points and VIP panel. A null detail hides both the panel and the open-VIP
     * prompt. Zero points used and zero points granted hide the panel and return early. Otherwise
     * the branch depends on the member type, and a final status check can still hide the panel.
     * For example, VIP with a non-exchange profit type, 30 granted points and status PAID shows
     * "订单完成后您将获得" with "30积分" and the VIP price row.
     */
    private void invalidPointAndVip(UcmRestaurantOrderDetailBean detailBean) {
        if (detailBean != null) {
            if (detailBean.getUsePoint() == 0 && detailBean.getGrantPoint() == 0) {
                binding.powerLayout.setVisibility(View.GONE);
                return;
            } else {
                if ("VIP".equals(detailBean.getMemberType())) {
                    if ("exchange".equalsIgnoreCase(detailBean.getProfitType())) {
                        binding.powerLayout.setVisibility(View.GONE);
                    } else {
                        binding.powerLayout.setVisibility(View.VISIBLE);
                        binding.layoutPointGrant.setVisibility(View.VISIBLE);
                        binding.divider.setVisibility(View.VISIBLE);
                        if ("COMPLETED".equalsIgnoreCase(detailBean.getOrderStatus())) {
                            binding.tvGrantTitle.setText("您已获得");
                        } else {
                            binding.tvGrantTitle.setText("订单完成后您将获得");
                        }
                        binding.tvGrantPoint.setText(detailBean.getGrantPoint() + "积分");

                        binding.layoutVipPrice.setVisibility(View.VISIBLE);
                        binding.tvUseAndGainPoint.setText("本单享受专属会员价，已为您节省" + detailBean.getMarketProfitAmount() + "元");
                    }

                } else if ("NON_VIP".equals(detailBean.getMemberType())) {
                    // For NON_VIP the points panel is always hidden. The open-VIP prompt is shown
                    // unless the profit type is exchange, and its text comes from the
                    // MEMBER_DISCOUNT_DESCRIPTION preference, falling back to an empty default.
                    binding.powerLayout.setVisibility(View.GONE);
                    if ("exchange".equalsIgnoreCase(detailBean.getProfitType())) {
                        binding.layoutMentionOpenVip.setVisibility(View.GONE);
                    } else {
                        binding.layoutMentionOpenVip.setVisibility(View.VISIBLE);
                    }
                    binding.tvMentionOpenVip.setText(AppSharedPrefrences.getInstance().get("MEMBER_DISCOUNT_DESCRIPTION", ""));
                    binding.layoutMentionOpenVip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MemberImpl.getInstance().gotoMemberDetailActivity();
                        }
                    });
                } else if ("exchange".equalsIgnoreCase(detailBean.getProfitType())) {
                    binding.powerLayout.setVisibility(View.GONE);
                } else {
                    binding.powerLayout.setVisibility(View.VISIBLE);
                    binding.layoutPointGrant.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                    binding.layoutVipPrice.setVisibility(View.GONE);
                    binding.tvGrantPoint.setText(detailBean.getGrantPoint() + "积分");
                }

                // Whatever the member branch decided, canceled, refunding and refunded orders end
                // with the points panel hidden.
                if ("CANCELED".equalsIgnoreCase(detailBean.getOrderStatus()) || "REFUNDING".equalsIgnoreCase(detailBean.getOrderStatus())|| "REFUND_SUCCESS".equalsIgnoreCase(detailBean.getOrderStatus())) {
                    binding.powerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            binding.powerLayout.setVisibility(View.GONE);
            binding.layoutMentionOpenVip.setVisibility(View.GONE);
        }

        // These listeners are attached on every call, including the early-return and null paths
        // skipped above. Each set simply replaces the previous listener.
        binding.layoutPointGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberImpl.getInstance().gotoMemberPointActivity();
            }
        });
        binding.layoutVipPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberImpl.getInstance().gotoMemberSaveActivity();
            }
        });
        binding.ivVipPointExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendPointExplainPopup sendPointExplainPopup = new SendPointExplainPopup(OrderDetailRestaurantActivity.this);
                sendPointExplainPopup.showPopupWindow();
            }
        });
    }

    /**
     * Derives the title, subtitle, button labels and pay label from the order status. After the
     * switch, an empty title, cancel label or subtitle hides its view. The confirm button style is
     * reset to red with white text first, because only BOOKING_FAIL switches it to a grey outline,
     * and a later render would otherwise keep that style.
     */
    private void changeUiByStatus(UcmRestaurantOrderDetailBean detailBean) {
        String title = "";
        String subTitle = "";
        String cancelButtonValue = "";
        String sureButtonValue = "";
        String supplier = detailBean.getOrderSupplier();
        String payTitle = "实付金额:";
        binding.orderDetailConfirm.setBackgroundResource(R.drawable.ucm_red_solider_corner_bg);
        binding.orderDetailConfirm.setTextColor(Color.WHITE);
        // The status must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (detailBean.getOrderStatus()) {
            case "WAIT_PAYMENT"://待支付
                title = "待支付";
                cancelButtonValue = "取消订单";
                sureButtonValue = "立即支付";
                // Only WAIT_PAYMENT starts the view model countdown from countdownTime. The ticks
                // come back through countDownEvent.
                viewModel.detailConfirmTickTime(detailBean.getCountdownTime());
                payTitle = "应付金额:";
                break;
            case "CANCELED": //交易关闭
                title = "交易关闭";
                subTitle = "感谢您对橙果的支持，期待下次为您服务～";
                cancelButtonValue = "删除订单";
                sureButtonValue = "再来一单";
                payTitle = "应付金额:";
                break;
            // For BOOKING_FAIL with the "FULU" supplier, a refund label goes on the confirm button
            // when the order is cancellable. Other suppliers get a different title, a reorder
            // confirm button and the refund label on the cancel button.
            case "BOOKING_FAIL": //预约失败
                title = "确认失败";
                subTitle = "抱歉未能为您提供满意的服务，期待下次相遇";
                if ("FULU".equals(supplier)) {
                    if (detailBean.isCancellable()) {
                        sureButtonValue = "申请退款";
                    }
                } else {
                    title = "抱歉，预约失败";
                    sureButtonValue = "再来一单";
                    if (detailBean.isCancellable()) {
                        cancelButtonValue = "申请退款";
                    }
                }
                binding.orderDetailConfirm.setBackgroundResource(R.drawable.ucm_order_coupon_cancle_bg_stroke_shape_20);
                binding.orderDetailConfirm.setTextColor(getResources().getColor(R.color.cmm_text_757575));
                payTitle = "实付金额:";
                break;
            case "BOOKING": //预约中
                if ("FULU".equals(supplier)) {
                    title = "确认中";
                    subTitle = "正在与商家确认订单，请稍等～";
                } else {
                    title = "正在与商家确认预约";
                }
                sureButtonValue = "再来一单";
                if (detailBean.isCancellable()) {
                    cancelButtonValue = "申请退款";
                }

                payTitle = "实付金额:";

                break;
            case "COMPLETED": //已完成
                title = "已完成";
                subTitle = "感谢您对橙果的支持，期待下次为您服务～";
                // A completed order offers an invoice action when the SP_ORDER_SHOW_BILL
                // preference is true. The action views the invoice if one was already applied for,
                // and applies for one otherwise. When the preference is false, the cancel button
                // offers deletion.
                if (AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)) {
                    if (detailBean.isApplyInvoiceFlag()) {
                        cancelButtonValue = "查看发票";
                    } else {
                        cancelButtonValue = "申请发票";
                    }

                } else {
                    cancelButtonValue = "删除订单";
                }

                sureButtonValue = "再来一单";
                payTitle = "实付金额:";
                break;
            case "SUCCESS": //已成功
                // A SUCCESS order has no title. Its refund button appears only when the order is
                // cancellable and has no suborders. With suborders, refunds are reached through
                // the code section's refund link instead.
                if (detailBean.isCancellable() && ListUtil.isListNull(detailBean.getSuborderList())) {
                    cancelButtonValue = "申请退款";
                }
                sureButtonValue = "再来一单";
                payTitle = "实付金额:";

                break;
            case "REFUNDING": //退款中
                title = "退款中";
                sureButtonValue = "再来一单";
                payTitle = "实付金额:";

                break;
            case "REFUND_SUCCESS": // 退款成功
                title = "退款成功";
                subTitle = "感谢您对橙果的支持，期待下次为您服务～";
                if (TextUtils.equals("FULU", supplier)) {
                    cancelButtonValue = "";
                } else {
                    cancelButtonValue = "删除订单";
                }
                sureButtonValue = "再来一单";
                payTitle = "实付金额:";

                break;
            // EXPIRED sets no title, so the title bar is hidden for expired orders.
            case "EXPIRED": //已过期
                subTitle = "感谢您对橙果的支持，期待下次为您服务～";
                if (TextUtils.equals("FULU", supplier)) {
                    cancelButtonValue = "";
                } else {
                    cancelButtonValue = "删除订单";
                }
                sureButtonValue = "再来一单";
                payTitle = "实付金额:";

                break;
            // Unknown statuses leave every string empty, which hides the title, subtitle and
            // cancel button. The confirm button stays visible with empty text.
            default:
                break;

        }
        if (TextUtils.isEmpty(title)) {
            binding.orderTitle.setVisibility(View.GONE);
        } else {
            binding.orderTitle.setVisibility(View.VISIBLE);
            binding.orderDetailTitle.setText(title);
        }

        if (TextUtils.isEmpty(cancelButtonValue)) {
            binding.orderDetailCancle.setVisibility(View.GONE);
        } else {
            binding.orderDetailCancle.setText(cancelButtonValue);
            binding.orderDetailCancle.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(subTitle)) {
            binding.orderDetailSubTitle.setVisibility(View.GONE);
        } else {
            binding.orderDetailSubTitle.setVisibility(View.VISIBLE);
            binding.orderDetailSubTitle.setText(subTitle);
        }

        binding.tvPayMoney.setText(payTitle);

        // The confirm label is always applied, even when empty, and this method never hides the
        // confirm button.
        binding.orderDetailConfirm.setText(sureButtonValue);

    }


    /**
     * Starts a load in the view model. The result arrives asynchronously through
     * mOrderDetailLiveData rather than as a return value.
     */
    public void requestData(String orderNum) {
        viewModel.loadDetail(orderNum);
    }

    /**
     * Vertical layout, since orientation 1 is LinearLayoutManager.VERTICAL. The adapter starts
     * folded with the 3-row limit, and rows are separated by a 5 dp white divider.
     */
    private void initSetMealContentRv() {
        mSetMealContentList = new ArrayList<>();
        binding.rvSetmealContent.setLayoutManager(new LinearLayoutManager(this, 1, false));
        mUcmSetMealContentAdapter = new UcmSetMealContentAdapter(R.layout.ucm_item_set_meal_content, mSetMealContentList);
        binding.rvSetmealContent.setAdapter(mUcmSetMealContentAdapter);
        binding.rvSetmealContent.setHasFixedSize(true);
        binding.rvSetmealContent.setNestedScrollingEnabled(false);
        mUcmSetMealContentAdapter.setFold(mSetMealContentListFold, mSetMealContentListMaxCount);
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1,
                Utility.dpToPx(5, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        binding.rvSetmealContent.addItemDecoration(diver);
    }

    /**
     * Same setup as the set-meal list, with a 12 dp white divider between notices.
     */
    private void initNoticeRv() {
        mNoticeList = new ArrayList<>();
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(this));
        mNoticeAdapter = new GoodsNoticeAdapter(R.layout.ucm_item_goods_notice, mNoticeList);
        binding.rvNotice.setAdapter(mNoticeAdapter);
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext(), 1,
                Utility.dpToPx(12, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        binding.rvNotice.addItemDecoration(diver);
        // The notice adapter starts with the initial fold state and the three-item limit. Later fold
        // changes come from the mNoticeFold observer.
        mNoticeAdapter.setFold(mNoticeListFold, mNoticeListMaxCount);
    }

    /**
     * In this dialog, the tv_cancle view shows the confirm text and performs the cancel. The
     * tv_sure view shows the "let me think" text and only dismisses. The dialog closes before
     * viewModel.cancelOrder runs.
     */
    private void cancelOrder() {
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("确认取消订单？", "#212121",
                        16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认",
                        "#BDBDBD",
                        15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("我再想想",
                        "#ffE14C54", 15, Gravity.CENTER))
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
                .show(this.getSupportFragmentManager(), "");
    }

    /**
     * Same id pattern as the cancel dialog: tv_cancle carries the red "confirm delete" label and
     * calls viewModel.deleteOrder after dismissing, while tv_sure only closes.
     */
    private void deleteOrder() {
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("确认删除订单？", "#212121",
                        16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("订单删除后将无法恢复", "#ffbdbdbd",
                        14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认删除",
                        "#EA0D09",
                        15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("取消",
                        "#212121", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.deleteOrder();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show(this.getSupportFragmentManager(), "");
    }

    /**
     * Confirmation dialog for orders whose pay amount is zero. The message shows the saved amount
     * formatted by Utility.doubleTrans. Tapping tv_sure asks the view model to settle the order as
     * free before closing.
     */
    private void showPayFreePop(String orderNumber, double mProfitAmont) {
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("支付金额：¥0.00", "#212121",
                        18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("当前订单已享有优惠" + Utility.doubleTrans(mProfitAmont) + "元", "#626262", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消",
                        "#626262",
                        16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.payFree(orderNumber);
                        dialog.dismiss();
                    }
                })
                .build()
                .show(this.getSupportFragmentManager(), "");
    }

    /**
     * A failed payment triggers nothing here, and the page stays as it was.
     */
    @Override
    public void onPayFail() {

    }

    /**
     * Opened without a tab index (-1), the page hands off to the pay result screen, using the shop
     * id from the last loaded detail, and closes. Opened from a list tab, it reloads after 500 ms
     * and posts UpdateOrderListEvent carrying that tab index.
     */
    @Override
    public void onPaySuccess() {
        if (mFragmentIndex == -1) {
            PayImpl.getInstance().gotoPayResult(viewModel.orderNumber.get(), viewModel.mOrderDetailLiveData.getValue().getProductInfo().getShopId(), false, false, 2);
            finish();
        } else {
            binding.orderDetailSrl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.orderDetailSrl.setRefreshing(true);
                    requestData(mOrderNum);
                    EventBus.getDefault().post(new UpdateOrderListEvent(mFragmentIndex));
                }
            }, 500);
        }

    }

    /**
     * A cancelled payment is reported to the view model through cancelPayOrder.
     */
    @Override
    public void onPayCancel() {
        viewModel.cancelPayOrder();
    }

    @Override
    public void onPayFinished() {

    }

    /**
     * Shows the pay type chooser with this activity as the listener, passing the current order
     * number and the same constant 2 that onPaySuccess passes to gotoPayResult.
     */
    private void doPay() {
        PayImpl.getInstance().showPayTypeDialog(this, getSupportFragmentManager(), this, viewModel.orderNumber.get(), 2);
    }

    /**
     * Any BackToHomeEvent on the main thread closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackToHomeEvent event) {
        finish();
    }


    /**
     * Only events whose getFrom equals this class's simple name toggle the loading dialog. Events
     * meant for other screens return early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingDialogEvent event) {
        if (!TextUtils.equals(this.getClass().getSimpleName(), event.getFrom())) {
            return;
        }
        if (event.isShow()) {
            viewModel.showLoadingDialog(false);
        } else {
            viewModel.dismissLoadingDialog();
        }
    }
}
