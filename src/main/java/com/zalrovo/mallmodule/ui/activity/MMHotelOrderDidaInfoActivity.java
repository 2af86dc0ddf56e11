/*
 * Drives a hotel order confirmation screen. It reads a pre-order snapshot and room data from the
 * launching intent and shows room, stay dates, policy, coupon and member info. The user then picks
 * a room count, guests and coupons before the order is created. Prices are re-fetched from
 * "/order/hotel/preOrder" on resume, on pull-to-refresh, on a room-count change and on
 * RefreshHotelVip events; each success replaces the static mmDaolvPreOrderBean and runs either the
 * normal coupon path or the exchange path. The room count lives only as the text of
 * didaOrderEtAmount and is parsed wherever it is needed, so that text has to parse as an integer.
 * Submit checks guests, phone and remark, then posts "/order/hotel/createOrder" and either settles
 * a zero-pay order through "/order/pay-free" or passes the order number to the payment flow.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.ui.dialog.ChooseRoomTypeDialog;
import com.zalrovo.kitmodule.ui.dialog.VipPointDialog;
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.CalendarUtil;
import com.zalrovo.kitmodule.util.DoubleUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.LogUtils;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.MMCommonHtmlDialog;
import com.zalrovo.kitmodule.wedget.ReverseEssentialDialog;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmDidaOrderInfoActivityBinding;
import com.zalrovo.mallmodule.repository.bean.MMDaolvOrderBean;
import com.zalrovo.mallmodule.repository.bean.MMDaolvPreOrderBean;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailListBean;
import com.zalrovo.mallmodule.repository.bean.RefreshHotelVip;
import com.zalrovo.mallmodule.ui.adapter.MMLivePeopleRecyclverAdapter;
import com.zalrovo.mallmodule.ui.adapter.OrderChargeListAdapter;
import com.zalrovo.mallmodule.ui.adapter.OrderChargeListCouponAdapter;
import com.zalrovo.mallmodule.ui.widget.ChooseVipQualityDialog;
import com.zalrovo.mallmodule.ui.widget.SelectContactDialog;
import com.zalrovo.mallmodule.utils.MMNetConfig;
import com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单信息界面
 */
@Route(path = "/mallmodule/orderhoteldidainfo")
public class MMHotelOrderDidaInfoActivity extends BaseBindingActivity<MmDidaOrderInfoActivityBinding, MMDidaOrderInfoVM>
        implements View.OnClickListener, MMLivePeopleRecyclverAdapter.SelectListener, SelectContactDialog.ConfirmListener {

    /**
     * Product and shop ids come from the product info of the intent's pre-order bean and are sent
     * unchanged with every preOrder and createOrder request.
     */
    private long mProductId;
    private long mShopId;
    /**
     * Room detail parsed from the "hotelRoomDate" extra. It supplies the room name, the matching
     * SKU's name, confirm text and cancel policy, and the data for the room-type dialog.
     */
    private MMHotelDetailListBean mmHotelRoomDate;
    /**
     * Purchase policy items from the intent's pre-order bean; later preOrder responses do not
     * refresh them. The first two fill the inline notice card and the whole list feeds the notice
     * dialog.
     */
    private List<MMHotelDetailBean.PurchasePolicyItem> mPurchasePolicyItems;
    /**
     * Stay dates as "yyyy-MM-dd" strings. They are split on "-" for display, parsed to count
     * nights, and sent as they are with both requests.
     */
    private String mCheckInDate;
    private String mCheckOutDate;
    /**
     * Selected SKU, 0 when the extra is absent. It is matched against the room's SKU list and sent
     * with both requests.
     */
    private long mSkuId;
    private String mOrderSupplier;
    /**
     * Coupons currently chosen for the order. dealWithCoupon clears it and may seed it with the
     * first discount entry; the coupon dialog replaces the whole list with its parsed result.
     */
    private List<AllAvailableCouponBean> mCouponChooseList = new ArrayList<>();
    /**
     * Static, so the latest preOrder response is shared by every instance of this screen and
     * outlives any one of them. receiveData sets it from the intent and each successful preOrder
     * overwrites it.
     */
    public static MMDaolvPreOrderBean mmDaolvPreOrderBean;

    /**
     * OrderCoupon entries that requestOrder posts as "couponList". showBottomTip rebuilds the list
     * from the chosen coupons in normal mode, and dealExChangeCoupon fills it in exchange mode.
     */
    private List<OrderCoupon> couponList = new ArrayList<>();
    /**
     * Points the order costs, set only for members outside exchange mode: per-night product points
     * times rooms times nights, e.g. 100 × 2 × 3 = 600. It is checked against the remaining points
     * before submit.
     */
    private int totalUsePoint;
    /**
     * Saving amount text shown in the zero-pay confirmation dialog; showBottomTip computes it.
     */
    private String totalSaveprice;
    /**
     * Nights between check-in and check-out. It is computed once in initBindingViews and reused
     * for points, the charge list adapter and exchange coupon handling.
     */
    private int night;
    /**
     * Base64-encoded policy HTML, decoded and shown only when there are no purchase policy items.
     */
    private String mHotelPolicyH5;
    private MMLivePeopleRecyclverAdapter mmLivePeopleRecyclverAdapter;
    /**
     * Every guest contact the view model last delivered; handed to the contact dialog.
     */
    private List<ContactBean> mmAllGustBean = new ArrayList<>();
    /**
     * Guests picked for this order, in pick order. Their ids become "residentIds", and their count
     * must equal the room count before submit.
     */
    private List<ContactBean> mmDidaGuestBeanArrayListSave = new ArrayList<>();
    /**
     * When true, requestOrder leaves out the "couponList" parameter.
     */
    private boolean isStarhotel;
    /**
     * Every coupon from the latest response's discount list, with the discount flags copied onto
     * it. It is used for the coupon count text and for syncing checked state.
     */
    private List<AllAvailableCouponBean> mAllCouponList = new ArrayList<>();
    /**
     * Created on first use and then reused, so later guest loads can update the open dialog in
     * place.
     */
    private SelectContactDialog selectContactDialog;
    /**
     * Sent as "ratePlanId" with the preOrder request only.
     */
    private String ratePlanId4Dida;
    public static int REQUEST_CONTACT = 1011;
    /**
     * Coupon-redemption mode. It fixes the order at one room, hides the room chooser and member
     * header, and changes validation and request parameters.
     */
    private boolean exChange;

    /**
     * Commodity coupon to redeem; 0 means none. In exchange mode a 0 makes requestPreOrder stop
     * with a toast before any request is sent.
     */
    private long commodityCouponId;
    /**
     * Name of the first commodity coupon found in a response. It is set once and kept across later
     * responses.
     */
    String commodityCouponName;
    /**
     * Coupon name from the intent, used in the no-coupon toast and in the price detail panel.
     */
    private String couponName;
    /**
     * dealExChangeCoupon treats both 0 and the default -1 as unset and then uses the coupon's own
     * id.
     */
    private long objectId; // 兑换订单指定使用的券id

    /**
     * Reads every launch parameter. The pre-order JSON is logged, parsed with Gson and
     * dereferenced for product and shop ids, so the "MMDaolvPreOrderBean" extra has to carry a
     * bean with product info. initViewModel reads exChange, so this has to run before it.
     */
    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        LogUtils.e("MMDaolvPreOrderBean", intent.getStringExtra("MMDaolvPreOrderBean"));
        mmDaolvPreOrderBean = new Gson().fromJson(intent.getStringExtra("MMDaolvPreOrderBean"), MMDaolvPreOrderBean.class);
        if (mmDaolvPreOrderBean != null) {
            mPurchasePolicyItems = mmDaolvPreOrderBean.getPurchasePolicyItems();
        }
        mmHotelRoomDate = new Gson().fromJson(intent.getStringExtra("hotelRoomDate"), MMHotelDetailListBean.class);

        mProductId = mmDaolvPreOrderBean.getProductInfo().getProductId();
        mShopId = mmDaolvPreOrderBean.getProductInfo().getShopId();
        mCheckInDate = intent.getStringExtra("checkInDate");
        mCheckOutDate = intent.getStringExtra("checkOutDate");
        mOrderSupplier = intent.getStringExtra("orderSupplier");
        mSkuId = intent.getLongExtra("skuId", 0);
        mHotelPolicyH5 = intent.getStringExtra("HotelPolicyH5");
        isStarhotel = getIntent().getBooleanExtra("starhotel", false);
        ratePlanId4Dida = getIntent().getStringExtra("ratePlanId4Dida");

        exChange = getIntent().getBooleanExtra("exChange", false);

        commodityCouponId = getIntent().getLongExtra("commodityCouponId", 0);

        couponName = getIntent().getStringExtra("couponName");
        objectId = getIntent().getLongExtra("objectId", -1);
    }

    /**
     * Rebuilds both coupon lists from a fresh preOrder response. Before each discount entry's
     * coupon object is collected, its max-discount flag, discount amount and toast are copied onto
     * it, so later code reads those values from the coupon bean itself.
     */
    private void dealWithCoupon() {
        mAllCouponList.clear();
        mCouponChooseList.clear();
        for (UserCouponDiscountBean bean : mmDaolvPreOrderBean.getUserCouponDiscount()) {
            AllAvailableCouponBean userCouponResp = bean.getUserCouponResp();
            userCouponResp.setMaxCoupon(bean.isOrderMaxDiscountFlag());
            userCouponResp.setDiscountAmount(bean.getDiscountAmount());
            userCouponResp.setMaxDiscountToast(bean.getMaxDiscountToast());
            mAllCouponList.add(userCouponResp);
        }

        // hasMaxCoupon only tests that the discount list is non-empty, so outside exchange mode
        // the first entry is preselected by position. The server's ordering decides the default
        // coupon.
        if (hasMaxCoupon(mmDaolvPreOrderBean) && !exChange) { // 默认选择最大优惠
            AllAvailableCouponBean userCouponResp = mmDaolvPreOrderBean.getUserCouponDiscount().get(0).getUserCouponResp();
            userCouponResp.setChecked(true);
            mCouponChooseList.add(userCouponResp);
        }

    }

    /**
     * Passes exChange into the view model, which relies on receiveData having already set it.
     */
    @Override
    protected MMDidaOrderInfoVM initViewModel() {
        MMDidaOrderInfoVM mmDidaOrderInfoVM = createViewModel(this, MMDidaOrderInfoVM.class);
        mmDidaOrderInfoVM.setExChange(exChange);
        return mmDidaOrderInfoVM;
    }

    @Override
    protected int initVariableId() {
        return BR.didaOrderInfoVM;
    }


    /**
     * Each return to the screen re-prices the order with the current room count, so changes made
     * on other screens, such as membership or points, show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
    }

    /**
     * Reloads the guest contacts on any result, whatever the request code. The loading dialog
     * opened here is closed by the finishLoadContact observer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoadingDialog(true);
        viewModel.loadCustomerData();
    }


    @Override
    protected void initBindingViews() {
        // Pull-to-refresh re-prices with the current room count; the preOrder onComplete callback
        // stops the spinner.
        binding.orderSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
            }
        });

        binding.preOrderToolbarClose.setOnClickListener(this);
        binding.preOrderToolbarName.setText(mmDaolvPreOrderBean.getProductInfo().getShopName());// 订单页面赋值：shopName
        binding.didaOrderChooseRoomNumber.setOnClickListener(this);
        binding.chooseRoomNumberNumber1.setOnClickListener(this);
        binding.chooseRoomNumberNumber2.setOnClickListener(this);
        binding.chooseRoomNumberNumber3.setOnClickListener(this);
        binding.chooseRoomNumberNumber4.setOnClickListener(this);

        binding.layoutPoint.setOnClickListener(this);
        binding.didaOrderRommtypeName.setText(mmHotelRoomDate.getProductName());//房型名称

        // Redemption orders are fixed at one room, so the room chooser, the count field and its
        // tips are hidden, and the exchange price card replaces the normal one.
        if (exChange) { // 指北房券兑换订单的样式展示
            binding.chooseRoomNumberParent.setVisibility(View.GONE);
            binding.didaOrderEtAmountIv.setVisibility(View.GONE);
            binding.didaOrderEtAmounTip.setVisibility(View.GONE);
            binding.didaOrderEtAmount.setVisibility(View.GONE);
            binding.cardFavour.setVisibility(View.VISIBLE);
            binding.cardFavourNoExchange.setVisibility(View.GONE);
            binding.tvExchangeRoomTitle.setText("1间（最多住2人）");
        } else {
            binding.tvExchangeRoomTitle.setText("每间最多住2人");
        }

        // Exposes the mode to the layout bindings through the view model's observable field.
        viewModel.isCommodity.set(exChange);

        // Fills SKU name, confirmation text and cancel policy from the entry whose id equals
        // mSkuId. With no match these views keep their layout text; with several matches the last
        // one wins.
        for (int i = 0; i < mmHotelRoomDate.getSkuRes4RoomList().size(); i++) {
            if (mSkuId == mmHotelRoomDate.getSkuRes4RoomList().get(i).getSkuId()) {
                binding.didaOrderRommtypeTip.setText(mmHotelRoomDate.getSkuRes4RoomList().get(i).getSkuName());// 订单页面赋值：skuName
                binding.didaOrderRommtypeConfirm.setText(mmHotelRoomDate.getSaleSettings().getConfirmWayDesc());
                binding.didaOrderRommtypeCanclePolicy.setText(mmHotelRoomDate.getSkuRes4RoomList().get(i).getCancelPolicy().getCancelDesc());
            }
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Month and day are taken from positions 1 and 2 of the split, so both dates must be
            // non-null "yyyy-MM-dd" strings by this point.
            String startMonth = mCheckInDate.split("-")[1];
            String startDay = mCheckInDate.split("-")[2];
            String startWeek = mCheckInDate != null && !TextUtils.isEmpty(mCheckInDate) ? ("周" + CalendarUtil.getWeekByFormat(mCheckInDate)) : "";
            String endWeek = mCheckOutDate != null && !TextUtils.isEmpty(mCheckOutDate) ? ("周" + CalendarUtil.getWeekByFormat(mCheckOutDate)) : "";

            binding.didaOrderStartDate.setText(startMonth + "月" + startDay + "日 " + startWeek);

            String endMonth = mCheckOutDate.split("-")[1];
            String endDay = mCheckOutDate.split("-")[2];
            binding.didaOrderEndDate.setText(endMonth + "月" + endDay + "日 " + endWeek);

            Date start = simpleDateFormat.parse(mCheckInDate);
            Date end = simpleDateFormat.parse(mCheckOutDate);

            // The millisecond gap is divided by 86,400,000 with integer division. For example,
            // dates three days apart give 259,200,000 / 86,400,000 = 3 nights. If parsing fails,
            // night stays 0.
            long time = (end.getTime() - start.getTime()) / (3600 * 24 * 1000);
            night = (int) time;
            binding.didaOrderNight.setText("共" + night + "晚");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The contact phone defaults to the logged-in user's number. The field stays editable and
        // is read back at submit.
        binding.didaOrderLivePhone.setText(AppLoginMgr.getInstance().getUserPhoneNum());

        // Only the first two policy items are written into the inline card; any others are
        // reachable only through the notice dialog. With no items the card is hidden.
        if (!ListUtil.isListNull(mPurchasePolicyItems)) {
            binding.cardEssential.setVisibility(View.VISIBLE);
            binding.layoutEssentail.setVisibility(View.VISIBLE);
            for (int i = 0; i < mPurchasePolicyItems.size(); i++) {
                if (i == 0) {
                    MMHotelDetailBean.PurchasePolicyItem purchasePolicyItem = mPurchasePolicyItems.get(0);
                    binding.tvFirstTitle.setText(purchasePolicyItem.getItemName());
                    binding.tvFirstContent.setText(purchasePolicyItem.getItemValue());
                } else if (i == 1) {
                    MMHotelDetailBean.PurchasePolicyItem purchasePolicyItem = mPurchasePolicyItems.get(1);
                    binding.tvSecondTitle.setText(purchasePolicyItem.getItemName());
                    binding.tvSecondContent.setText(purchasePolicyItem.getItemValue());
                }
            }
        } else {
            binding.cardEssential.setVisibility(View.GONE);
        }


        // Only dealWithCoupon fills mAllCouponList, on preOrder success; dealOrderData repeats
        // this toggle after each normal response.
        couponList.clear();
        if (!ListUtil.isListNull(mAllCouponList)) {

            binding.didaOrderChargeTicket.setClickable(true);
            binding.didaOrderChargeTicketPrice.setVisibility(View.VISIBLE);
            binding.didaOrderChargeTicketArrow.setVisibility(View.VISIBLE);
            binding.didaOrderChargeNoTicket.setVisibility(View.GONE);
        } else {
            binding.didaOrderChargeTicket.setClickable(false);
            binding.didaOrderChargeTicketName.setText("优惠券");
            binding.didaOrderChargeTicketPrice.setVisibility(View.GONE);
            binding.didaOrderChargeTicketArrow.setVisibility(View.GONE);
            binding.didaOrderChargeNoTicket.setVisibility(View.VISIBLE);
            binding.didaOrderChargeNoTicket.setText("暂无可用");
        }

        initTopVipLayout();// top 质契链接

        // Submit handler. Exchange orders get their own checks in requestOrderExChange. Normal
        // orders must pass the guest-count, phone and, when the response requires it, remark
        // checks, in that order, before an order is requested.
        viewModel.preOrderClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (exChange) { // 兑换订单
                    requestOrderExChange();
                    return;
                }
                // The toast shows rooms minus chosen guests; with 3 rooms and no guest it asks for
                // 3 more.
                if (mmDidaGuestBeanArrayListSave.size() == 0) {
                    ToastUtil.showCenterShortToast("还需选择" + (Integer.parseInt(binding.didaOrderEtAmount.getText().toString()) - mmDidaGuestBeanArrayListSave.size()) + "位入住人");
                    return;
                }
                // This also rejects a guest count that differs from the room count; 1 guest for 2
                // rooms reports 1 more guest needed.
                if (checkUserInfoIsEmpty(mmDidaGuestBeanArrayListSave)) {
                    ToastUtil.showCenterShortToast("还需选择" + (Integer.parseInt(binding.didaOrderEtAmount.getText().toString()) - mmDidaGuestBeanArrayListSave.size()) + "位入住人");
                    return;
                }
                if (TextUtils.isEmpty(binding.didaOrderLivePhone.getText().toString())) {
                    ToastUtil.showCenterShortToast("请填写联系人手机号");
                    return;
                }
                if (mmDaolvPreOrderBean != null &&
                        mmDaolvPreOrderBean.isRemarkMust() &&
                        TextUtils.isEmpty(binding.didaOrderSpecialRequest.getText().toString())) {
                    ToastUtil.showCenterShortToast("请填写备注哦~");
                    return;
                }
                // This text is "0" only when showBottomTip clamps an order whose coupons exceed
                // the pay amount. Any other text goes on to the points check.
                if (binding.roomBuyCouponNum.getText().toString().equals("0")) {
                    //0元购
                    AwesomeDialog
                            .custom(MMHotelOrderDidaInfoActivity.this)
                            .setView(R.layout.mm_dialog_preorder_payfree)
                            .setGravity(Gravity.CENTER)
                            .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("当前订单已享有优惠" + totalSaveprice + "元", "#ff626262", 14, Gravity.CENTER))
                            .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER))
                            .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                            .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface view, int which) {
                                    view.dismiss();
                                }
                            }).setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface view, int which) {
                            requestOrder();
                            view.dismiss();
                        }
                    }).build().show(getSupportFragmentManager(), "");
                    return;
                } else {
                    // Only members outside exchange mode update totalUsePoint, so for a non-member
                    // it keeps its earlier value, 0 unless set before. If points fall short, a
                    // dialog links to the points page; otherwise the order is placed directly.
                    if (totalUsePoint > mmDaolvPreOrderBean.getRemainPoint()) {
                        AwesomeDialog.custom(MMHotelOrderDidaInfoActivity.this)
                                .setView(R.layout.base_dialog_awesome)
                                .setGravity(Gravity.CENTER)
                                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("积分不足", "#000000", 18,
                                        Gravity.CENTER))
                                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("抱歉，当前订单所需" + totalUsePoint + "积分，账户积分不足", "#212121", 16, Gravity.CENTER))
                                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("如何获取积分", "#e14c54", 15, Gravity.CENTER))
                                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#626262", 15, Gravity
                                        .CENTER))
                                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface view, int which) {
                                        MemberImpl.getInstance().gotoMemberPointActivity();
                                    }
                                })
                                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface view, int which) {
                                        view.dismiss();
                                    }
                                })
                                .build().show(getSupportFragmentManager(), "");
                    } else {
                        requestOrder();
                    }
                }


            }
        });
        // Header-link tap. Members with zero times go to the card detail page, members with times
        // see that count in VipPointDialog, and non-members open the membership index page.
        viewModel.vipToH5ClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (AppLoginMgr.getInstance().isVip()) {
                    if (mmDaolvPreOrderBean.getTimes() == 0) {
                        new WebKit.Builder(MMHotelOrderDidaInfoActivity.this)
                                .url(CMMNetConfig.getH5CardDetailPageUrl(""))
                                .openWebPage();
                    } else {
                        VipPointDialog
                                .getInstance(mmDaolvPreOrderBean == null ? 0 : mmDaolvPreOrderBean.getTimes())
                                .show(getSupportFragmentManager(), "");
                    }
                } else {
                    new WebKit.Builder(MMHotelOrderDidaInfoActivity.this)
                            .url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1")
                            .openWebPage();
                }
            }
        });

        // Shows the policy items in a dialog when there are any. Otherwise it decodes
        // mHotelPolicyH5 from Base64 and shows it as HTML, and does nothing when that string is
        // null.
        viewModel.hotelNoticeClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!ListUtil.isListNull(mPurchasePolicyItems)) {
                    ReverseEssentialDialog
                            .getInstance(MMHotelDetailBean.getPolicyEnd(mPurchasePolicyItems), "订房须知")
                            .show(getSupportFragmentManager(), "");
                } else {
                    if (mHotelPolicyH5 != null) {
                        MMCommonHtmlDialog
                                .getInstance(new String(Base64.decode(mHotelPolicyH5.getBytes(), Base64.DEFAULT)))
                                .show(getSupportFragmentManager(), "");
                    }
                }

            }
        });

        // 底部弹出 设置背景点击事件
        binding.preOrderChargedetailDialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //价格详情显示时，点击背景将其隐藏
                if (binding.preOrderChargedetailDialog.getVisibility() == View.VISIBLE) {
                    binding.preOrderChargedetailDialogBg.setVisibility(View.GONE);
                    binding.preOrderChargedetailDialog.setVisibility(View.GONE);
                    binding.preorderChargeDetailIv.setBackgroundResource(R.drawable.mm_preorder_check_charge_arrow_up);
                }

            }
        });

        // Toggles the price detail panel. Opening rebuilds both list adapters from the current
        // response and chosen coupons each time, so the panel shows the latest preOrder result.
        viewModel.hotelPriceNoticeClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //切换价格详情的显示与隐藏
                if (binding.preOrderChargedetailDialog.getVisibility() == View.VISIBLE) {
                    binding.preOrderChargedetailDialogBg.setVisibility(View.GONE);
                    binding.preOrderChargedetailDialog.setVisibility(View.GONE);
                    binding.preorderChargeDetailIv.setBackgroundResource(R.drawable.cmm_arrow_grey);
                } else {
                    binding.preOrderChargedetailDialogBg.setVisibility(View.VISIBLE);
                    binding.preOrderChargedetailDialog.setVisibility(View.VISIBLE);
                    binding.didaOrderChargeDialogCancleRl.setOnClickListener(MMHotelOrderDidaInfoActivity.this);
                    binding.preorderChargeDetailIv.setBackgroundResource(R.drawable.cmm_arrow_grey_down);
                    binding.didaOrderChargeRoomRv.setLayoutManager(new LinearLayoutManager(MMHotelOrderDidaInfoActivity.this));
                    binding.didaOrderChargeChoosedCouponRv.setLayoutManager(new LinearLayoutManager(MMHotelOrderDidaInfoActivity.this));
                    if (exChange) {
                        binding.exchangeRl.setVisibility(View.VISIBLE);
                        binding.normalRl.setVisibility(View.GONE);
                    } else {
                        binding.exchangeRl.setVisibility(View.GONE);
                        binding.normalRl.setVisibility(View.VISIBLE);
                        try {
                            // Nights here come from the price list length, not from night; with 2
                            // price entries and 3 rooms the tip reads "2晚,  3间共". Any parse
                            // failure is caught, so the panel still opens.
                            binding.chargeTotalPriceTip.setText("" + (ListUtil.isListNull(mmDaolvPreOrderBean.getPriceList()) ? 0 : mmDaolvPreOrderBean.getPriceList().size()) + "晚,  " + Integer.parseInt(binding.didaOrderEtAmount.getText().toString()) + "间" + "共");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The total shown is the response's totalAmount, not the payable amount
                        // left after coupons.
                        binding.chargeTotalPrice.setText("¥" + mmDaolvPreOrderBean.getTotalAmount());
                    }
                    List<MMDaolvPreOrderBean.PriceListBean> priceList = mmDaolvPreOrderBean.getPriceList();
                    // The charge list adapter receives the night count and room count as text,
                    // plus the mode flag.
                    OrderChargeListAdapter ticketAdapter = new OrderChargeListAdapter(priceList, MMHotelOrderDidaInfoActivity.this, night + "", binding.didaOrderEtAmount.getText().toString(), exChange);
                    if (!ListUtil.isListNull(mCouponChooseList)) {
                        binding.llCouponDetail.setVisibility(View.VISIBLE);
                        // The coupon line shows the summed discount of the chosen coupons and
                        // hides its amount when that sum is not positive.
                        double chargeCoupon = calculateCharge(mCouponChooseList);
                        if (chargeCoupon > 0) {
                            binding.chargeCouponPrice.setText("¥" + Utility.doubleTrans(chargeCoupon));
                            binding.chargeCouponPrice.setVisibility(View.VISIBLE);
                            binding.tvChargeCouponText.setVisibility(View.VISIBLE);
                        } else {
                            binding.chargeCouponPrice.setVisibility(View.GONE);
                            binding.tvChargeCouponText.setVisibility(View.GONE);
                        }
                    } else {
                        binding.llCouponDetail.setVisibility(View.GONE);
                    }

                    if (exChange) {
                        binding.llExChangeCoupon.setVisibility(View.VISIBLE);
                        binding.exChangeCouponName.setText(couponName);
                    } else {
                        binding.llExChangeCoupon.setVisibility(View.GONE);
                    }

                    // The join-member line shows only to non-members; its text is the response's
                    // price detail member description.
                    if (AppLoginMgr.getInstance().isVip()) {
                        binding.tvJoinToVip.setVisibility(View.GONE);
                    } else {
                        binding.tvJoinToVip.setVisibility(View.VISIBLE);
                    }

                    binding.didaOrderChargeRoomRv.setAdapter(ticketAdapter);
                    OrderChargeListCouponAdapter couponAdapter = new OrderChargeListCouponAdapter(R.layout.mm_order_charge_dialog_coupon_item, mCouponChooseList, MMHotelOrderDidaInfoActivity.this);
                    binding.didaOrderChargeChoosedCouponRv.setAdapter(couponAdapter);
                    binding.tvJoinToVip.setText(mmDaolvPreOrderBean.getPriceDetailMemberDesc());


                }

            }
        });
        // The touch listener returns true, which consumes the event, so any touch on the
        // background hides the panel and resets the arrow.
        binding.preOrderChargedetailDialogBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.preOrderChargedetailDialogBg.setVisibility(View.GONE);
                binding.preOrderChargedetailDialog.setVisibility(View.GONE);
                binding.preorderChargeDetailIv.setBackgroundResource(R.drawable.cmm_arrow_grey);
                return true;
            }
        });

        // Opens the coupon picker with the current response as JSON. On submit the chosen list is
        // replaced by the parsed result, the checked flags on the full list are synced, and the
        // bottom totals and couponList are recomputed.
        viewModel.hotelCouponClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                ChooseVipQualityDialog dialog = ChooseVipQualityDialog.getInstance(1, new Gson().toJson(mmDaolvPreOrderBean));
                dialog.setSubmitListener(new ChooseVipQualityDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String couponListStr) {
                        mCouponChooseList = JSON.parseArray(couponListStr, AllAvailableCouponBean.class);
                        handleCouponList();
                        showBottomTip();
                    }
                });
                dialog.show(getSupportFragmentManager(), "ChooseVipQualityDialog");
            }
        });

        viewModel.hotelLayoutDetailClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Builds the room-type dialog from the room data serialized to JSON, marking the
                // current SKU.
                ChooseRoomTypeDialog chooseRoomTypeDialog = ChooseRoomTypeDialog.getInstance(MMHotelDetailListBean.generateChooseRoomBean(new Gson().toJson(mmHotelRoomDate), mSkuId, ""), 3, exChange);
                chooseRoomTypeDialog.show(getSupportFragmentManager(), "ChooseRoomTypeDialog");
            }
        });

        // On the first delivery, fillSelfMessage creates the guest adapter and auto-selects the
        // first contact. Later deliveries only refresh an open contact dialog, passing it the room
        // count and current picks.
        viewModel.mGustList.observe(this, new Observer<List<ContactBean>>() {
            @Override
            public void onChanged(List<ContactBean> contactBeans) {
                mmAllGustBean = contactBeans;
                if (ListUtil.isListNull(mmDidaGuestBeanArrayListSave)) {
                    fillSelfMessage(contactBeans);
                }

                if (selectContactDialog != null) {
                    selectContactDialog.setNewData(contactBeans, Integer.parseInt(binding.didaOrderEtAmount.getText().toString()), mmDidaGuestBeanArrayListSave);
                }
            }
        });
        viewModel.finishLoadContact.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Closes the loading dialog that onActivityResult opened, once contacts finish
                // loading.
                dismissLoadingDialog();
            }
        });
        // Initial guest load. The guest adapter that room-count changes rely on is created when
        // this data arrives.
        viewModel.loadCustomerData();
    }

    /**
     * Checks a redemption order like the normal path but with one generic toast. A zero payable
     * amount, or a missing response, goes through a confirmation dialog listing guest name, stay
     * dates and room before requestOrder; any other amount orders at once.
     */
    private void requestOrderExChange() {
        if (mmDidaGuestBeanArrayListSave.size() == 0) {
            ToastUtil.showCenterShortToast("请补全入住人信息");
            return;
        }
        if (checkUserInfoIsEmpty(mmDidaGuestBeanArrayListSave)) {
            ToastUtil.showCenterShortToast("请补全入住人信息");
            return;
        }
        if (TextUtils.isEmpty(binding.didaOrderLivePhone.getText().toString())) {
            ToastUtil.showCenterShortToast("请填写联系人手机号");
            return;
        }
        if (mmDaolvPreOrderBean != null &&
                mmDaolvPreOrderBean.isRemarkMust() &&
                TextUtils.isEmpty(binding.didaOrderSpecialRequest.getText().toString())) {
            ToastUtil.showCenterShortToast("请填写备注哦~");
            return;
        }

        // The first chosen guest's name is shown in the confirmation; the checks above ensure the
        // list is non-empty.
        String name = mmDidaGuestBeanArrayListSave.get(0).residentName;
        String detail = "";
        if (mmDaolvPreOrderBean != null && mmDaolvPreOrderBean.getProductInfo() != null) {
            detail = mmDaolvPreOrderBean.getProductInfo().getProductName() + mmDaolvPreOrderBean.getProductInfo().getSkuName() + " 1间";
        }
        // Only the exact strings "0" and "0.00" count as zero, and the bean is dereferenced only
        // after the null test.
        if (mmDaolvPreOrderBean == null || mmDaolvPreOrderBean.getPayAmount().equals("0") || mmDaolvPreOrderBean.getPayAmount().equals("0.00")) {
            // 0元购，下单前弹窗二次确认
            AwesomeDialog.custom(this)
                    .setView(R.layout.mm_dialog_confirm_exchange_coupon)
                    .setGravity(Gravity.CENTER)
                    .setTextViewStyle(R.id.tv_message_name, new AwesomeDialog.TextViewStyle("客户姓名：" + name, "#626262", 13, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_message_time, new AwesomeDialog.TextViewStyle("入住时间：" + mCheckInDate + "至" + mCheckOutDate, "#626262", 13, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_detail, new AwesomeDialog.TextViewStyle(detail, "#626262", 13, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface view, int which) {
                            view.dismiss();
                        }
                    }).setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface view, int which) {
                    requestOrder();
                    view.dismiss();
                }
            }).build().show(getSupportFragmentManager(), "");
        } else {
            requestOrder();
        }
    }


    /**
     * Creates the guest list adapter, so dealRecyclerviewData and onConfirm need this to have run
     * first. When contacts exist and nothing is picked yet, the first contact becomes the
     * pre-selected guest.
     */
    private void fillSelfMessage(List<ContactBean> contactBeans) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.didaOrderLivePeopleRv.setLayoutManager(layoutManager);
        mmLivePeopleRecyclverAdapter = new MMLivePeopleRecyclverAdapter(this, Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
        binding.didaOrderLivePeopleRv.setAdapter(mmLivePeopleRecyclverAdapter);
        if (!ListUtil.isListNull(contactBeans) && ListUtil.isListNull(mmDidaGuestBeanArrayListSave)) {
            mmDidaGuestBeanArrayListSave.add(contactBeans.get(0));
        }
        mmLivePeopleRecyclverAdapter.setNewData(mmDidaGuestBeanArrayListSave, Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
        mmLivePeopleRecyclverAdapter.setSelectListener(this);

    }

    /**
     * 判定是否仍然需要填写入住人信息
     */
    private boolean checkUserInfoIsEmpty(List<ContactBean> mmDidaGuestBeanArrayListSave) {
        // True when no guest is picked or the pick count differs from the room count; e.g. 1 guest
        // for 2 rooms returns true, and callers then block submit.
        return ListUtil.isListNull(mmDidaGuestBeanArrayListSave) ||
                Integer.parseInt(binding.didaOrderEtAmount.getText().toString()) != mmDidaGuestBeanArrayListSave.size();
    }

    /**
     * Sums each coupon's discountAmount with DoubleUtil.add; a null or empty list gives 0.
     */
    private double calculateCharge(List<AllAvailableCouponBean> mCouponChooseList) {
        double orderAmount = 0;
        if (!ListUtil.isListNull(mCouponChooseList)) {
            for (AllAvailableCouponBean bean : mCouponChooseList) {
                orderAmount = DoubleUtil.add(orderAmount, bean.getDiscountAmount());
            }
        }
        return orderAmount;
    }

    private void initBottomQualityLayout() {
        // Shows the exchange price card in redemption mode and the normal card otherwise; it runs
        // again after each normal preOrder response.
        if (exChange) {
            binding.cardFavour.setVisibility(View.VISIBLE);
            binding.cardFavourNoExchange.setVisibility(View.GONE);
        } else {
            binding.cardFavour.setVisibility(View.GONE);
            binding.cardFavourNoExchange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Room-count buttons act only when the count actually changes. They write the new count text
     * first, because later steps parse it, then highlight the button, trim guests and re-price. In
     * exchange mode the room chooser toggle does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pre_order_toolbar_close) {
            finish();
        } else if (view.getId() == R.id.dida_order_choose_room_number) {//点击选择房间
            if (exChange) {
                return;
            }
            if (binding.chooseRoomNumberParent.getVisibility() == View.VISIBLE) {
                binding.chooseRoomNumberParent.setVisibility(View.GONE);
                binding.chooseRoomBottomLine.setVisibility(View.VISIBLE);
                binding.didaOrderEtAmountIv.setBackgroundResource(R.drawable.mm_ic_room_number_arrow_down);
            } else {
                binding.chooseRoomNumberParent.setVisibility(View.VISIBLE);
                binding.chooseRoomBottomLine.setVisibility(View.GONE);
                binding.didaOrderEtAmountIv.setBackgroundResource(R.drawable.mm_ic_room_number_arrow_up);
            }
        } else if (view.getId() == R.id.choose_room_number_number1) {//点击1间房
            if (!binding.didaOrderEtAmount.getText().toString().equals("1")) {
                binding.didaOrderEtAmount.setText("1");
                resetRoomNumberStatus(1);
                dealRecyclerviewData(1);
                requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
            }
        } else if (view.getId() == R.id.choose_room_number_number2) {//点击2间房
            if (!binding.didaOrderEtAmount.getText().toString().equals("2")) {
                binding.didaOrderEtAmount.setText("2");
                resetRoomNumberStatus(2);
                dealRecyclerviewData(2);
                requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
            }
        } else if (view.getId() == R.id.choose_room_number_number3) {//点击3间房
            if (!binding.didaOrderEtAmount.getText().toString().equals("3")) {
                binding.didaOrderEtAmount.setText("3");
                resetRoomNumberStatus(3);
                dealRecyclerviewData(3);
                requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
            }
        } else if (view.getId() == R.id.choose_room_number_number4) {//点击4间房
            if (!binding.didaOrderEtAmount.getText().toString().equals("4")) {
                binding.didaOrderEtAmount.setText("4");
                resetRoomNumberStatus(4);
                dealRecyclerviewData(4);
                requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
            }
        } else if (view.getId() == R.id.layoutPoint) {
            // Opens the popup that explains granted points.
            new SendPointExplainPopup(this).showPopupWindow();
        } else if (view.getId() == R.id.dida_order_charge_dialog_cancle_rl) {
            binding.preOrderChargedetailDialog.setVisibility(View.GONE);
            binding.preOrderChargedetailDialogBg.setVisibility(View.GONE);
            binding.preorderChargeDetailIv.setBackgroundResource(R.drawable.cmm_arrow_grey);

        }
    }


    /**
     * Marks each coupon in the full list as checked when its id matches any chosen coupon. The
     * inner loop clears the flag on each miss and stops at the first hit, so the final flag is
     * true exactly when some id matches; e.g. chosen ids 7 and 9 with coupon 9 go false, then
     * true. An empty choice unchecks every coupon.
     */
    private void handleCouponList() {
        if (ListUtil.isListNull(mCouponChooseList)) {
            for (int i = 0; i < mAllCouponList.size(); i++) {
                mAllCouponList.get(i).setChecked(false);
            }
        } else {
            for (int i = 0; i < mAllCouponList.size(); i++) {
                for (AllAvailableCouponBean availableCouponBean : mCouponChooseList) {
                    if (mAllCouponList.get(i).getId() == availableCouponBean.getId()) {
                        mAllCouponList.get(i).setChecked(true);
                        break;
                    } else {
                        mAllCouponList.get(i).setChecked(false);
                    }
                }
            }
        }
    }


    /**
     * Pairs a coupon's type with its id for the "couponList" order parameter; the getter returns
     * "" instead of null for the type.
     */
    private class OrderCoupon {

        private String couponType;
        private long couponId;

        public OrderCoupon(String couponType, long couponId) {
            this.couponType = couponType;
            this.couponId = couponId;
        }

        public String getCouponType() {
            return couponType == null ? "" : couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

    }

    /**
     * recycleview 数据，重新设置
     */
    private void dealRecyclerviewData(int buyAmount) {
        // Drops picks beyond the new room count: 3 picks and 1 room removes the entries at
        // positions 1 and 2. It then refreshes the adapter with the trimmed list and the new
        // count, so it needs the adapter that fillSelfMessage built.
        if (mmDidaGuestBeanArrayListSave.size() > buyAmount) {
            mmDidaGuestBeanArrayListSave.removeAll(mmDidaGuestBeanArrayListSave.subList(buyAmount, mmDidaGuestBeanArrayListSave.size()));
        }
        mmLivePeopleRecyclverAdapter.setNewData(mmDidaGuestBeanArrayListSave, buyAmount);
    }


    /**
     * Greys all four room buttons, then highlights the one for number; values outside 1 to 4 leave
     * all of them grey. Each call also logs a room-number click analytics event.
     */
    private void resetRoomNumberStatus(int number) {
        binding.chooseRoomNumberNumber1.setTextColor(Color.parseColor("#999999"));
        binding.chooseRoomNumberNumber1.setBackgroundResource(R.drawable.mm_room_number_bg_preselect_stroke);
        binding.chooseRoomNumberNumber2.setTextColor(Color.parseColor("#999999"));
        binding.chooseRoomNumberNumber2.setBackgroundResource(R.drawable.mm_room_number_bg_preselect_stroke);
        binding.chooseRoomNumberNumber3.setTextColor(Color.parseColor("#999999"));
        binding.chooseRoomNumberNumber3.setBackgroundResource(R.drawable.mm_room_number_bg_preselect_stroke);
        binding.chooseRoomNumberNumber4.setTextColor(Color.parseColor("#999999"));
        binding.chooseRoomNumberNumber4.setBackgroundResource(R.drawable.mm_room_number_bg_preselect_stroke);
        if (number == 1) {
            binding.chooseRoomNumberNumber1.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            binding.chooseRoomNumberNumber1.setBackgroundResource(R.drawable.mm_room_number_bg_select_stroke);
        } else if (number == 2) {
            binding.chooseRoomNumberNumber2.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            binding.chooseRoomNumberNumber2.setBackgroundResource(R.drawable.mm_room_number_bg_select_stroke);
        } else if (number == 3) {
            binding.chooseRoomNumberNumber3.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            binding.chooseRoomNumberNumber3.setBackgroundResource(R.drawable.mm_room_number_bg_select_stroke);
        } else if (number == 4) {
            binding.chooseRoomNumberNumber4.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            binding.chooseRoomNumberNumber4.setBackgroundResource(R.drawable.mm_room_number_bg_select_stroke);
        }
        AnalyticsUtils.doEvent(this, "order_hotel_room_number_click");
    }

    /**
     * Recomputes the coupon text, couponList, savings and payable amount from the latest response.
     * myCoupon is the summed discount, decimal2 sums per-night market prices, and decimal3 sums
     * (market − price) × rooms per night. Example: pay 500, coupons 50, one night at market 300
     * and price 250 with 2 rooms gives payable 450, decimal3 100 and saving 150.
     */
    private void showBottomTip() {
        couponList.clear();
        BigDecimal myCoupon = new BigDecimal("0.00");
        BigDecimal decimal2 = new BigDecimal("0.00");
        BigDecimal decimal3 = new BigDecimal("0.00");
        if (mCouponChooseList.size() > 0) {
            for (int i = 0; i < mCouponChooseList.size(); i++) {
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(mCouponChooseList.get(i).getDiscountAmount()));
                myCoupon = myCoupon.add(bigDecimal);
                couponList.add(new OrderCoupon(mCouponChooseList.get(i).getUserCouponType(), mCouponChooseList.get(i).getId()));
            }
            // The largest-discount wording appears only when the first chosen coupon is a flagged
            // entry of the discount list.
            String couponName = "优惠";
            if (isMaxCoupon(mmDaolvPreOrderBean)) {
                couponName = "已选择最大优惠，优惠";
            }
            TextToolUtil.getBuilder(BaseApp.getContext()).append(couponName).
                    append("¥" + Utility.doubleTrans(myCoupon.doubleValue()))
                    .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54))
                    .into(binding.didaOrderChargeTicketPrice);
        } else {
            // With nothing chosen, the price slot shows the number of available coupons instead.
            binding.didaOrderChargeTicketPrice.setText(mAllCouponList.size() + "张");
        }
        binding.didaOrderChargeTicketName.setText("优惠券");

        for (int i = 0; i < mmDaolvPreOrderBean.getPriceList().size(); i++) {
            BigDecimal decimal1 = new BigDecimal(mmDaolvPreOrderBean.getPriceList().get(i).getMarketPrice());
            decimal2 = decimal2.add(decimal1);

            BigDecimal decimal4 = new BigDecimal(mmDaolvPreOrderBean.getPriceList().get(i).getPrice());

            // setScale(2) has no rounding mode, so market and sale prices need at most two decimal
            // places; more throws ArithmeticException. The room count text is parsed as a
            // BigDecimal here.
            String s = new BigDecimal(mmDaolvPreOrderBean.getPriceList().get(i).getMarketPrice()).subtract(decimal4).multiply(new BigDecimal(binding.didaOrderEtAmount.getText().toString())).setScale(2).toString();
            BigDecimal decimal = new BigDecimal(s);
            decimal3 = decimal3.add(decimal);

        }
        binding.roomBuyCouponNumMoneyTip.setVisibility(View.VISIBLE);
        //下单金额
        BigDecimal orderPrice = new BigDecimal(mmDaolvPreOrderBean.getPayAmount());
        if (AppLoginMgr.getInstance().isVip()) {
            if (!exChange) {
                binding.layoutUsePoint.setVisibility(View.VISIBLE);
                TextView tvPoint = binding.layoutUsePoint.findViewById(R.id.tvPoint);
                // Point cost is per-night product points times the room count times nights, shown
                // with the points suffix.
                totalUsePoint = mmDaolvPreOrderBean.getProductInfo().getPoint() * Integer.parseInt(binding.didaOrderEtAmount.getText().toString()) * night;
                tvPoint.setText(totalUsePoint + "积分");
            }

            // Payable is the pay amount minus coupons. When coupons exceed it, the text becomes
            // the literal "0", which the submit handler treats as a zero-pay order, and the saving
            // becomes the summed market price. Otherwise the saving is coupons plus decimal3.
            double v = orderPrice.subtract(myCoupon).setScale(2).doubleValue();
            if (v < 0) {
                binding.roomBuyCouponNum.setText("0");
                totalSaveprice = Utility.doubleTrans(decimal2.doubleValue());

            } else {
                totalSaveprice = Utility.doubleTrans(myCoupon.add(decimal3).doubleValue());
                binding.roomBuyCouponNum.setText(Utility.doubleTrans(orderPrice.subtract(myCoupon).doubleValue()));
            }
            // Grant points are computed from the displayed payable text, so they follow whatever
            // this method just wrote.
            binding.tvGrantPoint.setText(calculateGrantPoint(binding.roomBuyCouponNum.getText().toString()));
        } else {
            // Non-members get the same payable and saving rules, but no point cost and no
            // grant-point text.
            if (orderPrice.subtract(myCoupon).doubleValue() < 0) {
                binding.roomBuyCouponNum.setText("0");
                totalSaveprice = Utility.doubleTrans(decimal2.doubleValue());
            } else {
                totalSaveprice = Utility.doubleTrans(myCoupon.add(decimal3).doubleValue());
                binding.roomBuyCouponNum.setText(Utility.doubleTrans(orderPrice.subtract(myCoupon).doubleValue()));
            }
        }
    }

    /**
     * 计算赠送积分
     *
     * @param price 金额
     */
    private String calculateGrantPoint(String price) {
        // Parses price as a double and passes it, with the response's point ratio, to
        // Utility.calculateIntegral. Without a response it returns "". price must be numeric text.
        if (mmDaolvPreOrderBean != null) {
            return Utility.calculateIntegral(Double.parseDouble(price), mmDaolvPreOrderBean.getPointRatio()) + "积分";
        } else {
            return "";
        }

    }

    /**
     * Dialog for too few member usage counts: giveTimes fills tv_extra_times, extraTimes fills
     * tv_current_cost and currentTimes fills tv_current_remain. Confirm opens the stored card's
     * detail page when a "spVipCardId" preference is saved, otherwise the membership index page.
     */
    public void showNotEnoughQualityDialog(String extraTimes, String currentTimes, String giveTimes) {
        AwesomeDialog.custom(MMHotelOrderDidaInfoActivity.this)
                .setView(R.layout.mm_dialog_preorder_notenoughqulaty)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_extra_times,
                        new AwesomeDialog.TextViewStyle(giveTimes + "次", "#121212", 12,
                                Gravity.CENTER))
                .setTextViewStyle(R.id.tv_current_cost, new AwesomeDialog.TextViewStyle
                        (extraTimes + "次", "#121212", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_current_remain, new AwesomeDialog.TextViewStyle
                        (currentTimes + "次", "#121212", 14, Gravity.CENTER))
                .setViewOnClickListener(R.id.dialog_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface view, int which) {
                        view.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface view, int which) {
                        if (!TextUtils.isEmpty(AppSharedPrefrences.getInstance().get("spVipCardId", ""))) {
                            new WebKit.Builder(MMHotelOrderDidaInfoActivity.this)
                                    .url(CMMNetConfig.getH5CardDetailPageUrl(AppSharedPrefrences.getInstance().get("spVipCardId", "")))
                                    .openWebPage();
                        } else {
                            new WebKit.Builder(MMHotelOrderDidaInfoActivity.this.getApplicationContext())
                                    .url(CMMNetConfig.getInstance().getH5Domain() + "/indexEx?back=1")
                                    .openWebPage();
                        }
                        view.dismiss();
                    }
                })
                .build().show(getSupportFragmentManager(), "");
    }

    /**
     * 初始化 top Vip 质契
     */
    private void initTopVipLayout() {
        // Hidden in exchange mode or when there is no response. It runs at setup and after each
        // normal preOrder success, so its texts and remaining points follow the latest response.
        // Tapping shows remaining points to members and opens member detail for everyone else.
        if (exChange || mmDaolvPreOrderBean == null) {
            binding.hotelToviph5.setVisibility(View.GONE);
            return;
        }
        binding.hotelToviph5.setVisibility(View.VISIBLE);
        binding.tvVipTag1.setText(mmDaolvPreOrderBean.getMemberDesc());
        if (AppLoginMgr.getInstance().isVip()) {
            binding.tvVipTag2.setText("当前可用积分：" + mmDaolvPreOrderBean.getRemainPoint());
        } else {
            binding.tvVipTag2.setText(mmDaolvPreOrderBean.getMemberDesc1());
        }
        binding.hotelToviph5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppLoginMgr.getInstance().isVip()) {
                    if (mmDaolvPreOrderBean != null) {
                        VipPointDialog
                                .getInstance(mmDaolvPreOrderBean.getRemainPoint())
                                .show(MMHotelOrderDidaInfoActivity.this.getSupportFragmentManager(), "");
                    }
                } else {
                    MemberImpl.getInstance().gotoMemberDetailActivity();
                }
            }
        });

    }


    /**
     * 预下单请求
     *
     * @param number 预计购买个数
     */
    public void requestPreOrder(int number) {
        // Posts the stay, SKU, supplier, rate plan and integer room count to the preOrder
        // endpoint. In exchange mode with no commodity coupon id it returns early with a toast and
        // sends nothing. Success swaps in the new response and runs the exchange or normal refresh
        // path; failure only shows the server message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyAmount", number);
        map.put("checkInDate", mCheckInDate);
        map.put("checkOutDate", mCheckOutDate);
        map.put("productId", mProductId);
        map.put("shopId", mShopId);
        map.put("skuId", mSkuId);
        map.put("orderSupplier", mOrderSupplier);
        map.put("ratePlanId", ratePlanId4Dida);
        map.put("exchangeOrder", exChange);

        if (commodityCouponId != 0) {
            map.put("commodityCouponId", commodityCouponId);
        } else {
            if (exChange) {
                // 没有券， 直接给出提示
                ToastUtil.showCenterLongToast("抱歉，您账户下暂无" + couponName + "券，无法提交订单");

                return;
            }
        }

        NetClient.newBuilder(getApplicationContext())
                .url(MMNetConfig.getInstance().getBaseUrl("/order/hotel/preOrder"))
                .params(map)
                .callBack(new BaseCallBack<MMDaolvPreOrderBean>() {
                    @Override
                    public void onSuccess(MMDaolvPreOrderBean datas) {
                        // Replaces the static response before the follow-up handlers run, since
                        // each of them reads mmDaolvPreOrderBean.
                        mmDaolvPreOrderBean = datas;
                        if (exChange) { // 兑换订单
                            dealExChangeCoupon();
                            dealExChangeBottom();
                        } else {
                            dealWithCoupon();
                            dealOrderData();
                        }
                        // The remark hint comes from the response only when a remark is required
                        // and a description is given.
                        if (mmDaolvPreOrderBean.isRemarkMust() && !TextUtils.isEmpty(mmDaolvPreOrderBean.getRemarkMustDesc())) {
                            binding.didaOrderSpecialRequest.setHint(mmDaolvPreOrderBean.getRemarkMustDesc());
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showCenterShortToast(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the pull-to-refresh spinner and closes the loading dialog when the
                        // call completes.
                        binding.orderSrl.setRefreshing(false);
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }

    // 兑换订单 底部布局
    private void dealExChangeBottom() {
        // Shows the redemption price bar with the pay amount and hides the normal payable text.
        binding.increasePrice.setVisibility(View.VISIBLE);
        binding.increasePrice.setEnable(true);
        binding.tvIncreaseDesc.setText("使用指北房券抵扣" + night + "晚房费");

        binding.increasePrice.setPriceWithoutSuffix(mmDaolvPreOrderBean.getPayAmount());

        binding.roomBuyCouponNum.setVisibility(View.GONE); // 隐藏应付金额
        binding.roomBuyCouponNumMoneyTip.setVisibility(View.GONE);

        // Grant points appear only when the pay amount is non-empty and parses above 0; an empty
        // or zero amount hides them.
        if (mmDaolvPreOrderBean != null && !TextUtils.isEmpty(mmDaolvPreOrderBean.getPayAmount()) &&
                Double.parseDouble(mmDaolvPreOrderBean.getPayAmount()) > 0) {


            // 兑换订单增加积分赠送描述
            binding.dividerExChange.setVisibility(View.VISIBLE);
            binding.layoutPointExChange.setVisibility(View.VISIBLE);
            binding.tvGrantPointExChange.setText(calculateGrantPoint(mmDaolvPreOrderBean.getPayAmount()));
            binding.ivVipPointExplainExChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SendPointExplainPopup(MMHotelOrderDidaInfoActivity.this).showPopupWindow();
                }
            });

        } else {
            binding.dividerExChange.setVisibility(View.GONE);
            binding.layoutPointExChange.setVisibility(View.GONE); // 0元购， 不显示赠送积分
        }


    }

    // 兑换订单 券
    private void dealExChangeCoupon() {
        // Builds at most one OrderCoupon for redemption. From the first commodity-type coupon in
        // the response it takes the name (once) and adds either objectId or the coupon's own id;
        // reaching the next commodity coupon returns from the method. With 0 nights, couponList is
        // left as it was.
        if (night > 0) {
            couponList.clear();
            // The capacity hint of night entries does not limit how many entries the list can
            // hold.
            couponList = new ArrayList<>(night);
            List<AllAvailableCouponBean> allAvailableCoupon = mmDaolvPreOrderBean.getAllAvailableCoupon();
            if (mmDaolvPreOrderBean != null && !ListUtil.isListNull(allAvailableCoupon)) {
                for (AllAvailableCouponBean bean : allAvailableCoupon) {
                    if (bean.getCouponDetail() != null &&
                            bean.getCouponDetail().getCommodityCoupon() != null) {
                        // 查找券的名称
                        if (TextUtils.isEmpty(commodityCouponName)) {
                            commodityCouponName = bean.getCouponDetail().getCommodityCoupon().getName();
                            binding.tvCouponName.setText(commodityCouponName);
                        }
                        if (ListUtil.isListNull(couponList)) {
                            if (objectId != 0 && objectId != -1) {
                                couponList.add(new OrderCoupon(bean.getUserCouponType(), objectId));
                            } else {
                                couponList.add(new OrderCoupon(bean.getUserCouponType(), bean.getId()));
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }

    }

    private void dealOrderData() {
        // Normal-mode refresh after a preOrder success: header, bottom cards, coupon row state and
        // count, then bottom totals. showBottomTip needs the coupon lists that dealWithCoupon just
        // rebuilt.
        initTopVipLayout();
        initBottomQualityLayout();
        if (!ListUtil.isListNull(mAllCouponList)) {
            binding.didaOrderChargeTicket.setClickable(true);
            binding.didaOrderChargeTicketPrice.setVisibility(View.VISIBLE);
            binding.didaOrderChargeTicketArrow.setVisibility(View.VISIBLE);
            binding.didaOrderChargeNoTicket.setVisibility(View.GONE);

            binding.didaOrderChargeTicketName.setText("优惠券");
            binding.didaOrderChargeNoTicket.setText(mAllCouponList.size() + "张");
        } else {
            binding.didaOrderChargeTicket.setClickable(false);
            binding.didaOrderChargeTicketName.setText("优惠券");
            binding.didaOrderChargeTicketPrice.setVisibility(View.GONE);
            binding.didaOrderChargeTicketArrow.setVisibility(View.GONE);
            binding.didaOrderChargeNoTicket.setVisibility(View.VISIBLE);
            binding.didaOrderChargeNoTicket.setText("暂无可用");
        }

        showBottomTip();
    }

    /**
     * 下单请求
     */
    public void requestOrder() {
        // Hides the keyboard and posts the order; buyAmount is sent as the raw count text, unlike
        // the integer sent in preOrder. Star hotels omit couponList, and normal orders also send
        // the response's qualityList. A zero pay amount ("0" or "0.00") goes through pay-free; any
        // other opens the payment chooser and closes this screen.
        SoftKeyboardUtil.hideSoftKeyboard(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyAmount", binding.didaOrderEtAmount.getText().toString());
        map.put("checkInDate", mCheckInDate);
        map.put("checkOutDate", mCheckOutDate);
        if (!isStarhotel) {
            map.put("couponList", couponList);
        }
        List<Long> longs = new ArrayList<>();
        // Guest ids keep the pick order.
        for (ContactBean bean : mmDidaGuestBeanArrayListSave) {
            longs.add(bean.id);
        }
        map.put("residentIds", longs);
        map.put("orderSupplier", mOrderSupplier);
        map.put("phone", binding.didaOrderLivePhone.getText().toString());
        map.put("productId", mProductId);
        if (!exChange) {
            // Redemption orders send no quality list.
            map.put("qualityList", mmDaolvPreOrderBean.getQualityUse());
        }
        map.put("shopId", mShopId);
        map.put("skuId", mSkuId);
        map.put("userNotes", binding.didaOrderSpecialRequest.getText().toString().trim());
        map.put("exchangeOrder", exChange);
        if (commodityCouponId != 0) {
            map.put("commodityCouponId", commodityCouponId);
        }
        NetClient.newBuilder(getApplication())
                .url(MMNetConfig.getInstance().getBaseUrl("/order/hotel/createOrder"))
                .params(map)
                .callBack(new BaseCallBack<MMDaolvOrderBean>() {
                    @Override
                    public void onSuccess(MMDaolvOrderBean datas) {
                        if (datas.getPayAmount().equals("0") || datas.getPayAmount().equals("0.00")) {// 0元购
                            parFree(datas.getOrderNum());
                        } else {// 除0元购以外
                            PayImpl.getInstance().choosePayWay4HotelOrderInfo(datas.getOrderNum(), exChange);
                            finish();
                        }

                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showCenterShortToast(msg);
                        if (exChange) {
                            // setResult(0) is RESULT_CANCELED, so a failed redemption order
                            // reports a cancel to the caller and closes.
                            setResult(0); // 取消
                            finish();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }

    /**
     * 0元购 下单请求
     */
    private void parFree(final String orderNum) {
        // Settles a zero-pay order by its number. The response's "data" boolean decides the
        // outcome: true opens the pay result page and closes this screen, false shows a retry
        // toast.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNum);
        NetClient.newBuilder(getApplicationContext())
                .url(MMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .params(map)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject datas) {
                        if (datas.getResponseBodyJson().getBoolean("data")) {
                            PayImpl.getInstance().gotoPayResult(orderNum, mShopId, exChange, false, 1);
                            finish();
                        } else {
                            ToastUtil.showCenterShortToast("预订失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showCenterShortToast(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }

    @Override
    protected String getStatisticsTag() {
        return "order_hotel_view";
    }

    public void showNameEssential() {
        // Shows the guest-name rules dialog at the screen width minus 45 dp; its close icon
        // dismisses it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.mm_dialog_name_essential, null, false);
        AwesomeDialog.custom(this)
                .setView(inflate)
                .setWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 45))
                .setGravity(Gravity.CENTER)
                .setViewOnClickListener(R.id.iv_dialog_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface view, int which) {
                        view.dismiss();
                    }
                }).build().show(getSupportFragmentManager(), "");
    }

    /**
     * Guest adapter callback; opens the contact dialog with every loaded contact.
     */
    @Override
    public void select() {
        openContactDialog(mmAllGustBean);
    }


    /**
     * 选择入住人弹窗
     */
    private void openContactDialog(List<ContactBean> bean) {
        // Reuses one contact dialog: the first call creates it, later calls push fresh contacts,
        // the room count and the current picks. It is shown only when not already added, so
        // repeated taps don't stack it.
        if (selectContactDialog == null) {
            selectContactDialog = SelectContactDialog.getInstance(this, bean, Integer.parseInt(binding.didaOrderEtAmount.getText().toString()), mmDidaGuestBeanArrayListSave);
        } else {
            selectContactDialog.setNewData(bean, Integer.parseInt(binding.didaOrderEtAmount.getText().toString()), mmDidaGuestBeanArrayListSave);
        }
        selectContactDialog.setConfirmListener(this);
        if (!selectContactDialog.isAdded()) {
            selectContactDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Copies the confirmed contacts into the saved list with clear and addAll, so that list is not
     * the dialog's list. It is then trimmed to the room count, and the adapter is refreshed.
     */
    @Override
    public void onConfirm(List<ContactBean> beans) {
        mmDidaGuestBeanArrayListSave.clear();
        mmDidaGuestBeanArrayListSave.addAll(beans);
        dealRecyclerviewData(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
        mmLivePeopleRecyclverAdapter.setNewData(beans, Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_dida_order_info_activity;
    }

    /**
     * Re-prices on the main thread with the current room count whenever a RefreshHotelVip event
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHotelVip event) {
        requestPreOrder(Integer.parseInt(binding.didaOrderEtAmount.getText().toString()));
    }

    // 是否有最大可用优惠券
    private boolean hasMaxCoupon(MMDaolvPreOrderBean bean) {
        // True for any non-null response with a non-empty discount list; this method does not
        // check the max-discount flag.
        return bean != null && !ListUtil.isListNull(bean.getUserCouponDiscount());
    }

    //是否使用最大优惠
    private boolean isMaxCoupon(MMDaolvPreOrderBean bean) {
        // True only when the first chosen coupon equals, by equals, the coupon of a discount entry
        // flagged as the order's largest discount. bean must be non-null; an empty choice or an
        // empty discount list gives false.
        if (!ListUtil.isListNull(mCouponChooseList) && !ListUtil.isListNull(bean.getUserCouponDiscount())) {
            AllAvailableCouponBean allAvailableCouponBean = mCouponChooseList.get(0);
            for (UserCouponDiscountBean userCouponDiscountBean : bean.getUserCouponDiscount()) {
                if (userCouponDiscountBean.getUserCouponResp().equals(allAvailableCouponBean)) {
                    if (userCouponDiscountBean.isOrderMaxDiscountFlag()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
