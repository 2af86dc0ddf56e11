/*
 * Drives the order-confirmation screen for buying a restaurant voucher or set meal, or for
 * exchanging already-held coupons, and keeps its price, coupon and points displays consistent.
 * receiveData fills the type, product bean, optional session and exchange flag before the view
 * model is built; initBindingViews then lays out the screen, creates the coupon list and registers
 * observers on the view model's events. Each onResume and each quantity edit asks the view model
 * for a pre-order, and the pre-order observer either rebuilds the whole screen or, while
 * mHandleCoupon is set, only refreshes the coupon list. Coupon choices flow through
 * calculateThePrice, which rewrites the shared price fields (mRealPrice, mSubPrice,
 * mCouponSubPrice) that the bottom bar, the reduce breakdown and the points check all read.
 */
package com.zalrovo.food.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmActivityOrderBinding;
import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.PreOrderBean;
import com.zalrovo.food.viewmodel.FmOrderActivityVM;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.kitmodule.ui.adapter.CouponInfoAdapter;
import com.zalrovo.kitmodule.ui.dialog.VipPointDialog;
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.DoubleUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.PatternsUtil;
import com.zalrovo.kitmodule.util.SoftKeyBoardListener;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.NumberPickerView;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;

import java.util.ArrayList;
import java.util.List;

import static com.zalrovo.kitmodule.util.Utility.doubleTrans;

/**
 * Every access to the generic binding field is cast to FmActivityOrderBinding, because the base
 * class holds it under its type parameter.
 */
public class FmOrderActivity extends BaseBindingActivity<FmActivityOrderBinding, FmOrderActivityVM> {

    /**
     * Bundle keys read by receiveData; S_CONTENT must hold a Serializable of the bean type that
     * matches the int stored under S_TYPE.
     */
    public static final String S_TYPE = "type";
    public static final String S_CONTENT = "content";
    public static final String S_SESSION = "session";
    public static final String S_APPOINTMENT_TYPE = "appointmentType";
    public static final String S_EXCHANGE = "exChange";
    public static final String S_COUPON_ID = "couponId";
    /**
     * Values for S_TYPE; any other value leaves both product beans null, so initView sets no
     * prices and no product ids.
     */
    public static final int TYPE_COUPON = 1;
    public static final int TYPE_SET_MEAL = 2;

    /**
     * Fixed order type string passed unchanged to every preOrder and createOrder call.
     */
    private final String orderType = "RESTAURANT";
    private DetailGoodsListBean.ProductRes4CouponListBean mCouponBean;
    private DetailGoodsListBean.ProductRes4SetMealListBean mSetMealBean;
    private AppointmentSessionBean mSessionBean;
    private PreOrderBean mPreOrderBean;
    private String mOrderSupplier;
    private double mRealPrice;//实际支付价格：优惠券 ：优惠价格；套餐：销售价格
    private double mSalePrice;//优惠价格，默认0，用户选择了之后显示；套餐：销售价格
    /**
     * Always holds the member sale price (getSalePrice), even for non-VIP users; VIP coupon taps
     * copy it back into mSalePrice, and it is the base of the VIP price line.
     */
    private double mSalePriceTemp;//临时的金额
    private double mMarketPrice;
    private double mSubPrice;//优惠金额：优惠券：市场价*份数 - 优惠价格*份数；套餐：市场价 - 销售价格
    private double mCouponSubPrice;//选中优惠券的金额
    /**
     * Points ratio taken from the pre-order, used with the real price to compute the points
     * granted for this order.
     */
    private double ratio;//积分比例
    /**
     * Points the order costs, count times per-unit points; the create-order observer compares it
     * with the remaining points before submitting.
     */
    private int totalUsePoint;//订单所需积分
    /**
     * Upper bound for the quantity picker, read from shared preferences in receiveData with a
     * default of 100.
     */
    private int maxPayNum;//购买最大数量
    private String tvCouponPriceStr = "";//优惠券金额字符串，与优惠券弹窗和下方文字描述显示有关
    private CouponInfoAdapter mCouponInfoAdapter;
    /**
     * mCouponList is the list given to the adapter and is refilled in place from one of the other
     * two tab lists whenever the tab changes.
     */
    private List<AllAvailableCouponBean> mCouponList, mAvailableCouponList, mUnavailableCouponList;
    /**
     * Index into mCouponList of the confirmed coupon; -1 means none, and calculateThePrice treats
     * it as the coupon to apply.
     */
    private int mSelectCouponIndex = -1;//选中的优惠券索引
    /**
     * Purchase limit from the pre-order's FINITE limit setting, shown in the limit label.
     */
    private int mNumOrderLimit;

    private int mCurrentType;
    private String backendType;//商户后台类目类型
    private int mProductId;//产品ID
    private long mShopId;
    private int mSkuId;//商品规格ID
    private boolean mExChange;//是否是兑换活动
    private long mCouponId;//兑换的券id,默认为0
    /**
     * Set by mHandleCouponEvent and by quantity edits; the pre-order observer consumes it and
     * clears it after one coupon-only refresh.
     */
    private boolean mHandleCoupon;//下一次预下单结果只用于刷新优惠券
    /**
     * Timestamp handed to ToastUtil.showCenterShortToastFilterTime and replaced by its return
     * value, so the next warning call can compare against it.
     */
    private long mPreToastTime = 0;
    private String mProductName;
    private boolean mUserNoVipCoupon; //是否使用非会员价的优惠券

    /**
     * Analytics tag depends on the product type; with any type other than the two constants the
     * tag is null.
     */
    @Override
    protected String getStatisticsTag() {
        switch (mCurrentType) {
            case TYPE_COUPON:
                return "order_voucher_view";
            case TYPE_SET_MEAL:
                return "order_setmeal_view";
            default:
                return null;
        }
    }

    @Override
    protected int initVariableId() {
        return BR.fmOrderVM;
    }

    /**
     * Relies on receiveData having already set maxPayNum, mCurrentType, mSessionBean and
     * mExChange, since their values are pushed into the view model here.
     */
    @Override
    protected FmOrderActivityVM initViewModel() {
        FmOrderActivityVM vm = createViewModel(this, FmOrderActivityVM.class);
        vm.setMaxPayNum(maxPayNum);
        vm.setOrderType(mCurrentType);
        vm.setNeedAppointment(mSessionBean != null);
        vm.setExChange(mExChange);
        return vm;
    }

    /**
     * Re-requests the pre-order on every resume, so coming back from another screen refreshes
     * stock, limits, coupons and prices.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The picker count starts at 1 (set in initPayNumView), so the first request is for one
        // unit.
        int curNum = ((FmActivityOrderBinding) binding).npvPayNum.getNumText();
        viewModel.preOrder(curNum, mOrderSupplier, orderType, mProductId, mShopId, mSkuId, mSessionBean, mCouponId, mExChange);
    }

    /**
     * initView runs while mCouponInfoAdapter is still null; isMaxCoupon returns false in that
     * case, which lets setCouponBottomPrice run before any pre-order exists. initVmEvent comes
     * last so observers only fire once the lists and adapter are in place.
     */
    @Override
    protected void initBindingViews() {
        initToolbar("订单信息");
        initView();
        initRvCoupon();
        initVmEvent();
    }

    /**
     * Registers one observer per view-model event; together they carry coupon selection, panel
     * toggling, order creation, pre-order results and dialogs.
     */
    private void initVmEvent() {
        viewModel.mHandleCouponEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshCoupon) {
                // Marks the next pre-order result as a coupon-only refresh, handled by the first
                // branch of the pre-order observer.
                mHandleCoupon = true;
            }
        });

        // Toggles the price-breakdown panel and flips its arrow icon.
        viewModel.mShowReduceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                ((FmActivityOrderBinding) binding).llReduceListDetails.setVisibility(isShow ? View.VISIBLE : View.GONE);
                ((FmActivityOrderBinding) binding).ivShowReduceDetail.setBackgroundResource(
                        isShow ? R.drawable.cmm_red_arrow_down : R.drawable.cmm_red_arrow_up);
                // Rows are filled only on opening, from the current count: for market 100, sale 80
                // and count 2 the rows read the market price struck through times 2, then the sale
                // price times 2, then the coupon amount.
                if (isShow) {
                    ((FmActivityOrderBinding) binding).tvRedeceTitle1.setText(mProductName);
                    ((FmActivityOrderBinding) binding).tvRedeceContent1.setText(((FmActivityOrderBinding) binding).npvPayNum.getNumText() + "份");
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("¥" + doubleTrans(mMarketPrice) + " × " + ((FmActivityOrderBinding) binding).npvPayNum.getNumText())
                            .setStrikethrough()
                            .into(((FmActivityOrderBinding) binding).tvRedeceContent2);
                    ((FmActivityOrderBinding) binding).tvRedeceContent3.setText("¥" + doubleTrans(mSalePrice) + " × " + ((FmActivityOrderBinding) binding).npvPayNum.getNumText());
                    // The coupon amount appears in the breakdown only when a coupon deduction is
                    // applied. Otherwise the line shows zero.
                    if (mCouponSubPrice > 0) {
                        ((FmActivityOrderBinding) binding).tvRedeceContent4.setText("-¥" + doubleTrans(mCouponSubPrice));
                    } else {
                        ((FmActivityOrderBinding) binding).tvRedeceContent4.setText("-¥0");
                    }
                }
            }
        });

        // While the coupon panel is open the bottom buy bar is hidden, and vice versa.
        viewModel.mShowCouponEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                ((FmActivityOrderBinding) binding).llCouponListDetails.setVisibility(isShow ? View.VISIBLE : View.GONE);
                ((FmActivityOrderBinding) binding).layoutBottom.setVisibility(isShow ? View.GONE : View.VISIBLE);
                // On opening, an unconfirmed tap left in the adapter is discarded by restoring the
                // confirmed index; if that index is -1 the coupon amount is zeroed and the bottom
                // text redrawn, undoing any preview from selectCoupon.
                if (isShow && (mSelectCouponIndex != mCouponInfoAdapter.getSelectIndex())) {
                    mCouponInfoAdapter.setSelectIndex(mSelectCouponIndex);
                    if (mSelectCouponIndex == -1) {
                        mCouponSubPrice = 0;
                        setCouponBottomPrice();
                    }
                }
            }
        });
        // Confirms the adapter's current selection: it becomes mSelectCouponIndex, all prices are
        // recomputed and the panel closes. initPower also fires this event after each pre-order.
        viewModel.mSelectCouponEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mSelectCouponIndex = mCouponInfoAdapter.getSelectIndex();
                calculateThePrice();
                viewModel.mShowCouponEvent.setValue(false);
                // A VIP sees the VIP price line only when a non-member-price coupon is in use; a
                // non-VIP always sees it.
                if (AppLoginMgr.getInstance().isVip()) {
                    viewModel.mBottomVipPriceShowLiveData.setValue(mUserNoVipCoupon);
                } else {
                    viewModel.mBottomVipPriceShowLiveData.setValue(true);
                }
            }
        });

        // Creates the order from the current form; it needs a pre-order result, and otherwise
        // shows a network-error toast and stops.
        viewModel.mCreateOrderEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (mPreOrderBean == null) {
                    ToastUtil.showCenterShortToast("网络错误");
                    return;
                }
                // When the order costs more points than the account holds, a dialog offers a link
                // to the member points screen and no order is created.
                if (totalUsePoint > mPreOrderBean.getRemainPoint()) {
                    AwesomeDialog.custom(FmOrderActivity.this)
                            .setView(R.layout.base_dialog_awesome)
                            .setGravity(Gravity.CENTER)
                            .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle(
                                    "积分不足", "#000000", 18, Gravity.CENTER))
                            .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(
                                    "抱歉，当前订单所需" + totalUsePoint + "积分，账户积分不足", "#212121", 16, Gravity.CENTER))
                            .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle(
                                    "如何获取积分", "#e14c54", 15, Gravity.CENTER))
                            .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle(
                                    "取消", "#626262", 15, Gravity.CENTER))
                            .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    MemberImpl.getInstance().gotoMemberPointActivity();
                                }
                            })
                            .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .build().show(getSupportFragmentManager(), "");
                    return;
                }
                // Hidden remarks must not block the order, so the remark-required flag is cleared
                // on the live pre-order bean before it is used.
                if (((FmActivityOrderBinding) binding).llRemakes.getVisibility() == View.GONE) {
                    viewModel.mPreOrderBeanLiveData.getValue().setRemarkMust(false);
                }
                // The coupon passed is whatever the adapter currently has selected, together with
                // the trimmed name, phone and remark text.
                viewModel.createOrder(((FmActivityOrderBinding) binding).npvPayNum.getNumText(),
                        ((FmActivityOrderBinding) binding).etOrderUsername.getText().toString().trim(),
                        mOrderSupplier,
                        ((FmActivityOrderBinding) binding).etOrderUserPhone.getText().toString().trim(),
                        orderType,
                        mProductId,
                        mShopId,
                        mSkuId,
                        mSessionBean,
                        mCouponInfoAdapter.getSelectCoupon(),
                        ((FmActivityOrderBinding) binding).etOrderRemakes.getText().toString().trim(),
                        mCouponId,
                        mExChange
                );
            }
        });
        // Handles every pre-order result in one of two modes: a coupon-only refresh after quantity
        // changes, or a full rebuild of limits, stock, coupon tabs and prices.
        viewModel.mPreOrderBeanLiveData.observe(this, new Observer<PreOrderBean>() {
            @Override
            public void onChanged(PreOrderBean preOrderBean) {
                // Coupon-only mode needs an earlier result to compare against; if the coupon
                // discount list is unchanged, the displayed list is kept and only the best coupon
                // is reapplied.
                if (mHandleCoupon && mPreOrderBean != null && preOrderBean != null) {//优惠券变更
                    if (!ListUtil.compareList(mPreOrderBean.getUserCouponDiscount(), preOrderBean.getUserCouponDiscount())) {
                        mPreOrderBean.setUserCouponDiscount(preOrderBean.getUserCouponDiscount());
                        // mCouponList is rebuilt directly here rather than through the tab lists;
                        // each entry is reset to size 1 and then merged, so three entries with the
                        // same coupon id and expiry become one entry of size 3.
                        mCouponList.clear();
                        for (UserCouponDiscountBean userCouponDiscountBean : mPreOrderBean.getUserCouponDiscount()) {
                            userCouponDiscountBean.getUserCouponResp().setSize(1);
                            setCouponListSize(mCouponList, userCouponDiscountBean.getUserCouponResp());
                        }
                        mCouponInfoAdapter.notifyDataSetChanged();
                    }
                    // Re-picks the best coupon for the new quantity and fires the select event,
                    // then leaves the rest of the screen as it was.
                    initPower(preOrderBean);
                    mHandleCoupon = false;
                    return;
                }
                // Full mode: this result becomes the reference for later coupon-only comparisons
                // and for the points check.
                mPreOrderBean = preOrderBean;
                //限购数量
                if (preOrderBean.getPurchaseLimitSetting() != null) {
                    // Only a FINITE limit type shows the limit label; with no limit setting at all
                    // the label keeps its current visibility.
                    if (TextUtils.equals(preOrderBean.getPurchaseLimitSetting().getLimitsType(), "FINITE")) {
                        ((FmActivityOrderBinding) binding).llOrderNumLimit.setVisibility(View.VISIBLE);
                        mNumOrderLimit = preOrderBean.getPurchaseLimitSetting().getPurchaseLimit();
                        ((FmActivityOrderBinding) binding).tvOrderNumLimit.setText("限购" + mNumOrderLimit + "份");
                    } else {
                        ((FmActivityOrderBinding) binding).llOrderNumLimit.setVisibility(View.GONE);
                    }
                }
                //有限库存
                if (preOrderBean.getStockLimitSetting() != null) {
                    // A FINITE stock type caps the picker at the remaining stock.
                    if (TextUtils.equals("FINITE", preOrderBean.getStockLimitSetting().getStockType())) {
                        ((FmActivityOrderBinding) binding).npvPayNum.setCurrentInventory(preOrderBean.getStockLimitSetting().getRemainderStock());
                    }
                }
                //兑换券库存
                if (mExChange) {
                    ((FmActivityOrderBinding) binding).npvPayNum.setCurrentInventory(ListUtil.isListNull(preOrderBean.getAllAvailableCoupon()) ? 0 : preOrderBean.getAllAvailableCoupon().size());
                    showCouponQuantity();
                }
                //有备注
                if (preOrderBean.isRemarkMust()) {
                    ((FmActivityOrderBinding) binding).etOrderRemakes.setHint(preOrderBean.getRemarkMustDesc());
                } else {
                    ((FmActivityOrderBinding) binding).etOrderRemakes.setHint("指小北与商家联系后反馈您");
                }
                mCouponInfoAdapter.setEmptyView(R.layout.cmm_view_empty);
                // The available tab is rebuilt from the coupon discount list with the same
                // reset-and-merge used above.
                mAvailableCouponList.clear();

                for (UserCouponDiscountBean userCouponDiscountBean : preOrderBean.getUserCouponDiscount()) {
                    userCouponDiscountBean.getUserCouponResp().setSize(1);
                    setCouponListSize(mAvailableCouponList, userCouponDiscountBean.getUserCouponResp());
                }
                // Selecting tab 1 runs the tab observer, which copies the available list into
                // mCouponList; the labels below depend on that refill.
                viewModel.mCouponLabSelectEvent.setValue(1);
                ((FmActivityOrderBinding) binding).tvLabAvailableCouponTitle.setText("可用优惠券(" + mAvailableCouponList.size() + ")");
                ((FmActivityOrderBinding) binding).tvLabUnavailableCouponTitle.setText("不可用优惠券(" + mUnavailableCouponList.size() + ")");
                ((FmActivityOrderBinding) binding).tvCouponPrice.setText(ListUtil.isListNull(mCouponList) ? "暂无可用" : mCouponList.size() + "张可用");
                // Clears any previous coupon amount before initPower reapplies the best coupon.
                mCouponSubPrice = 0;
                setCouponBottomPrice();
                ((FmActivityOrderBinding) binding).tvFoodReservationTime.setText(preOrderBean.getBookStartTime());
                ratio = preOrderBean.getPointRatio();
                // initPower selects and confirms the best coupon; initBottomLayout then sets the
                // member banner and points or VIP price rows.
                initPower(preOrderBean);
                initBottomLayout(preOrderBean);

                ((FmActivityOrderBinding) binding).tvMealSetTime.setText(preOrderBean.getProductInfo().getValidityDesc());
            }
        });

        // Fired with the order number when nothing remains to pay; exchange orders are completed
        // at once, other orders first show a confirmation dialog.
        viewModel.mPayFreeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderNumber) {
                if (mExChange) {
                    viewModel.payFree(orderNumber);
                } else {
                    showPayFreePop(orderNumber);
                }
            }
        });
        // Switches between the available tab (1) and the unavailable tab (2): label colours,
        // underline, list contents and whether items can be selected.
        viewModel.mCouponLabSelectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 1：可用优惠券标签；2：不可用优惠券标签
                ((FmActivityOrderBinding) binding).tvLabAvailableCouponTitle.setTextColor(
                        integer == 1 ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262));
                ((FmActivityOrderBinding) binding).tvLabUnavailableCouponTitle.setTextColor(
                        integer == 2 ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262));
                ((FmActivityOrderBinding) binding).vLabAvailableCouponLine.setVisibility(integer == 1 ? View.VISIBLE : View.GONE);
                ((FmActivityOrderBinding) binding).vLabUnavailableCouponLine.setVisibility(integer == 2 ? View.VISIBLE : View.GONE);
                // The adapter's list is cleared and refilled in place, so notifyDataSetChanged is
                // needed for the change to show.
                mCouponList.clear();
                mCouponList.addAll(integer == 1 ? mAvailableCouponList : mUnavailableCouponList);
                mCouponInfoAdapter.setCouponEnable(integer == 1);
                mCouponInfoAdapter.notifyDataSetChanged();
                // Both scroll calls put the first item back at the top after a tab switch; they
                // are skipped for an empty list.
                if (!ListUtil.isListNull(mCouponList)) {
                    ((FmActivityOrderBinding) binding).rvCoupon.scrollToPosition(0);
                    ((LinearLayoutManager) (((FmActivityOrderBinding) binding).rvCoupon.getLayoutManager())).scrollToPositionWithOffset(0, 0);
                }
                // The coupon panel's bottom bar is hidden whenever the chosen tab has no coupons.
                if ((integer == 1 && ListUtil.isListNull(mAvailableCouponList)) ||
                        (integer == 2 && ListUtil.isListNull(mUnavailableCouponList))) {
                    ((FmActivityOrderBinding) binding).rlCouponBottom.setVisibility(View.GONE);
                } else {
                    ((FmActivityOrderBinding) binding).rlCouponBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.mShowCouponInfoDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showCouponInfoDialog();
            }
        });
        // Exchange confirmation is refused with a toast when the count is below 1.
        viewModel.mShowExChangePopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (((FmActivityOrderBinding) binding).npvPayNum.getNumText() < 1) {
                    ToastUtil.showCenterShortToast("该宝贝不能再减少了哦~");
                } else {
                    showExChangePop();
                }
            }
        });
        // Shows or hides the VIP price text inside the bottom VIP price layout.
        viewModel.mBottomVipPriceShowLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean vipPriceVisible) {
                TextView vipPriceTV = ((FmActivityOrderBinding) binding).layoutVipPrice.findViewById(R.id.tvVipPrice);
                if (vipPriceVisible)
                    vipPriceTV.setVisibility(View.VISIBLE);
                else
                    vipPriceTV.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the points-grant row for VIP users outside exchange mode, then preselects the first
     * coupon as the best one when the pre-order lists any coupon discounts.
     */
    private void initPower(PreOrderBean preOrderBean) {
        if (AppLoginMgr.getInstance().isVip() && !mExChange) {
            ((FmActivityOrderBinding) binding).divider.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).layoutPointGrant.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).ivVipPointExplain.setOnClickListener(v -> {
                SendPointExplainPopup popupWindow = new SendPointExplainPopup(FmOrderActivity.this);
                popupWindow.showPopupWindow();
            });
        } else {
            ((FmActivityOrderBinding) binding).divider.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).layoutPointGrant.setVisibility(View.GONE);
        }

        /**
         * 订单页初始化，默认显示的优惠券为最优优惠券
         */
        if (hasMaxCoupon(preOrderBean) && !mExChange) {
            // Index 0 of mCouponList is taken as the best coupon; the adapter is told without the
            // extra flag used by item clicks.
            mSelectCouponIndex = 0;
            mCouponInfoAdapter.setSelectIndex(mSelectCouponIndex, false);

            // A coupon priced on the non-member system switches the sale price to the non-member
            // product price; otherwise the member product price is used. Both come from the view
            // model's current pre-order.
            mUserNoVipCoupon =
                    TextUtils.equals(mCouponInfoAdapter.getSelectCoupon().getCouponDetail().getPriceSystem(), "NonmemberPrice");

            if (mUserNoVipCoupon) {
                mSalePrice = viewModel.mPreOrderBeanLiveData.getValue().getProductInfo().getNonmemberProductPrice();
            } else {
                mSalePrice = viewModel.mPreOrderBeanLiveData.getValue().getProductInfo().getProductPrice();
            }

        }
        // Fired in every case, so calculateThePrice runs after each pre-order even when no coupon
        // was preselected.
        viewModel.mSelectCouponEvent.call();
    }

    /**
     * Nothing is shown for a missing pre-order or in exchange mode; the category type and points
     * text come from the set meal bean first, then from the voucher bean.
     */
    private void initBottomLayout(PreOrderBean preOrderBean) {
        if (preOrderBean == null) return;
        if (mExChange) return;
        String point = "";
        if (mSetMealBean != null && mSetMealBean.getSignMerchantRes() != null && mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes() != null) {
            backendType = mSetMealBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType;
            point = mSetMealBean.getPointDesc();
        } else if (mCouponBean != null && mCouponBean.getSignMerchantRes() != null && mCouponBean.getSignMerchantRes().getSubBackendCategoryRes() != null) {
            backendType = mCouponBean.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType;
            point = mCouponBean.getPointDesc();
        }
        ((FmActivityOrderBinding) binding).vtvVip.setVisibility(View.VISIBLE);
        // For the HOTEL_RESTAURANT category the banner shows remaining points and the points row
        // replaces the VIP price row; for example a buy amount of 2 and 50 points per unit gives
        // totalUsePoint 100.
        if ("HOTEL_RESTAURANT".equals(backendType)) {
            ((FmActivityOrderBinding) binding).vtvVip.changeUI(preOrderBean.getMemberDesc(), "当前可用积分：" + preOrderBean.getRemainPoint());
            ((FmActivityOrderBinding) binding).layoutPoint.setVisibility(View.VISIBLE);
            TextView tvPoint = ((FmActivityOrderBinding) binding).layoutPoint.findViewById(R.id.tvPoint);
            if (preOrderBean.getProductInfo() != null)
                totalUsePoint = preOrderBean.getBuyAmount() * preOrderBean.getProductInfo().getPoint();
            tvPoint.setText(point);
            ((FmActivityOrderBinding) binding).layoutVipPrice.setVisibility(View.GONE);
        } else {
            ((FmActivityOrderBinding) binding).layoutPoint.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).layoutVipPrice.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).vtvVip.changeUI4Vip(preOrderBean.getMemberDesc(), preOrderBean.getMemberDesc1());
            // Other categories show the VIP price row, visible by default only to non-VIP users.
            viewModel.mBottomVipPriceShowLiveData.setValue(!AppLoginMgr.getInstance().isVip());
        }
        ((FmActivityOrderBinding) binding).vtvVip.setOnClickListener(view -> {
            if ("HOTEL_RESTAURANT".equals(backendType)) {
                VipPointDialog.getInstance((int) preOrderBean.getRemainPoint()).show(getSupportFragmentManager(), "");
            } else {
                MemberImpl.getInstance().gotoMemberDetailActivity();
            }
        });
    }

    /**
     * Redraws the bottom total, granted points, points cost, saving text and VIP price from the
     * fields calculateThePrice has just set; the parameter shadows the field of the same name.
     */
    private void calculatePointAndSave(double mRealPrice) {
        ((FmActivityOrderBinding) binding).tvGrantPoint.setText(Utility.calculateIntegral(mRealPrice, ratio) + "积分");
        TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .append(doubleTrans(mRealPrice))
                .setProportion(1.38f)
                .into(((FmActivityOrderBinding) binding).tvTotalPriceBottom);
        TextView tvPoint = ((FmActivityOrderBinding) binding).layoutPoint.findViewById(R.id.tvPoint);
        // Points cost is recomputed from the current count, so the create-order check uses it;
        // without a pre-order the previous value is shown.
        if (mPreOrderBean != null)
            totalUsePoint = ((FmActivityOrderBinding) binding).npvPayNum.getNumText() * mPreOrderBean.getProductInfo().getPoint();
        tvPoint.setText(totalUsePoint + "积分");
        ((FmActivityOrderBinding) binding).tvSave.setText("已节省" + doubleTrans(mSubPrice) + "元");
        TextView tvVipPrice = ((FmActivityOrderBinding) binding).layoutVipPrice.findViewById(R.id.tvVipPrice);
        double vipPrice;
        // With a non-member-price coupon the VIP price ignores the coupon; otherwise it subtracts
        // it: count 2, member price 40, coupon 10 gives 70, or 80 without the deduction.
        if (mUserNoVipCoupon) {
            vipPrice = DoubleUtil.mul(((FmActivityOrderBinding) binding).npvPayNum.getNumText(), mSalePriceTemp);
        } else {
            vipPrice = DoubleUtil.sub(DoubleUtil.mul(((FmActivityOrderBinding) binding).npvPayNum.getNumText(), mSalePriceTemp), mCouponSubPrice);
        }
        tvVipPrice.setText("¥" + doubleTrans(vipPrice));
    }

    /**
     * Lays out the screen for the product type and seeds the price fields from the product bean
     * before any pre-order arrives.
     */
    private void initView() {
        // Exchange mode hides every price and buy element and shows the exchange button and
        // exchange coupon row instead.
        if (mExChange) {
            ((FmActivityOrderBinding) binding).cslPrice.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).tvBuy.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).tvExchange.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).rlRights.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).rlOrderTotalPrice.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).rlExchangeCoupon.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).tvMealSetPrice.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).llReduceDetails.setVisibility(View.GONE);
        } else {
            ((FmActivityOrderBinding) binding).tvBuy.setText("提交订单");
        }
        // Closing the keyboard clears focus from the picker and the remarks field.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                ((FmActivityOrderBinding) binding).npvPayNum.numberTextClearFocus();
                ((FmActivityOrderBinding) binding).etOrderRemakes.clearFocus();
            }
        });
        // Vouchers never collect customer info or remarks, so those sections are hidden.
        if (mCurrentType == TYPE_COUPON) {//优惠券
            ((FmActivityOrderBinding) binding).rlCoupon.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).rlMealSet.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).llCustomerInfo.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).llRemakes.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).rlRedeceContent2.setVisibility(View.GONE);
            // Without a bean the method returns here, which also skips the total text and the
            // picker setup at the end.
            if (mCouponBean == null) return;

            // VIP users pay the sale price and others the general sale price; mSubPrice is the
            // single-unit saving, multiplied by the count later in calculateThePrice.
            mRealPrice = AppLoginMgr.getInstance().isVip() ?
                    mCouponBean.getSalePrice() : mCouponBean.getGeneralSalePrice();
            mSalePrice = AppLoginMgr.getInstance().isVip() ?
                    mCouponBean.getSalePrice() : mCouponBean.getGeneralSalePrice();
            mSalePriceTemp = mCouponBean.getSalePrice();
            mMarketPrice = mCouponBean.getMarketPrice();
            mProductName = mCouponBean.getProductName();
            mSubPrice = DoubleUtil.sub(mMarketPrice, mSalePrice);
            mOrderSupplier = mCouponBean.getSignMerchantRes().getSignMerchantOrigin();
            mProductId = mCouponBean.getProductId();
            mShopId = mCouponBean.getShopId();
            mSkuId = mCouponBean.getSkuId();
            ((FmActivityOrderBinding) binding).tvRestaurantName.setText(mCouponBean.getBrandName());
            ((FmActivityOrderBinding) binding).tvCouponName.setText(mProductName);
            // Validity, usage scope and, when present, usage limits are joined by two spaces.
            String couponInfo = mCouponBean.getValidPeriodDesc() + "  " + mCouponBean.getUseScopeDesc();
            if (mCouponBean.getUseLimitsSetting() != null) {
                couponInfo += "  " + mCouponBean.getUseLimitsSetting().getUseLimitsDesc();
            }
            ((FmActivityOrderBinding) binding).tvCouponDesc.setText(couponInfo);
            viewModel.saleSettingsField.set(mCouponBean.getSaleSettings());
            viewModel.cancelPolicyField.set(mCouponBean.getCancelPolicy());
        } else if (mCurrentType == TYPE_SET_MEAL) {//套餐
            ((FmActivityOrderBinding) binding).rlCoupon.setVisibility(View.GONE);
            ((FmActivityOrderBinding) binding).rlMealSet.setVisibility(View.VISIBLE);
            ((FmActivityOrderBinding) binding).rlRedeceContent2.setVisibility(View.VISIBLE);
            if (mSetMealBean == null) return;

            // A passed appointment session supplies the prices instead of the set meal bean.
            if (mSessionBean == null) {
                mRealPrice = AppLoginMgr.getInstance().isVip() ?
                        mSetMealBean.getSalePrice() : mSetMealBean.getGeneralSalePrice();
                mSalePrice = AppLoginMgr.getInstance().isVip() ?
                        mSetMealBean.getSalePrice() : mSetMealBean.getGeneralSalePrice();
                mSalePriceTemp = mSetMealBean.getSalePrice();
                mMarketPrice = mSetMealBean.getMarketPrice();
            } else {
                mRealPrice = AppLoginMgr.getInstance().isVip() ?
                        mSessionBean.getSalePrice() : mSessionBean.getGeneralSalePrice();
                mSalePrice = AppLoginMgr.getInstance().isVip() ?
                        mSessionBean.getSalePrice() : mSessionBean.getGeneralSalePrice();
                mSalePriceTemp = mSessionBean.getSalePrice();
                mMarketPrice = mSessionBean.getMarketPrice();
            }
            mSubPrice = DoubleUtil.sub(mMarketPrice, mSalePrice);
            mProductName = mSetMealBean.getProductName();
            mOrderSupplier = mSetMealBean.getSignMerchantRes().getSignMerchantOrigin();
            mProductId = mSetMealBean.getProductId();
            mShopId = mSetMealBean.getShopId();
            mSkuId = mSetMealBean.getSkuId();
            //是否需要预约信息
            if (mSetMealBean.getSaleSettings() != null) {
                // BUY_APPOINTMENT requires a name, phone and remarks; the phone is prefilled from
                // the logged-in user.
                if (TextUtils.equals("BUY_APPOINTMENT", mSetMealBean.getSaleSettings().getBuyAppointmentWay())) {
                    ((FmActivityOrderBinding) binding).llCustomerInfo.setVisibility(View.VISIBLE);
                    ((FmActivityOrderBinding) binding).llRemakes.setVisibility(View.VISIBLE);
                    ((FmActivityOrderBinding) binding).etOrderUserPhone.setText(AppLoginMgr.getInstance().getUserPhoneNum());
                    // Applies PatternsUtil's input restriction to the name field.
                    PatternsUtil.setEditTextInhibitInputSpaChat(((FmActivityOrderBinding) binding).etOrderUsername);
                    ((FmActivityOrderBinding) binding).etOrderRemakes.addTextChangedListener(new TextWatcher() {
                        // cursor is where the latest edit started and before_length the text
                        // length just before it; afterTextChanged needs both to find the inserted
                        // text.
                        private int cursor;
                        private int before_length;
                        private int limit = 50;

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                            before_length = charSequence.length();
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            cursor = start;
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            int length = editable.length();
                            // Removes only the overflowing tail of the insertion: limit 50,
                            // before_length 48, 5 characters pasted at 10 gives length 53, start
                            // 12 and end 15, keeping 2 of the 5 characters.
                            if (length > limit) {
                                // 超出上限时，删掉本次输入中超出的部分
                                int start = length - before_length - (length - limit) + cursor;
                                editable.delete(start, cursor + length - before_length);
                                ((FmActivityOrderBinding) binding).etOrderRemakes.setText(editable.toString());
                                ((FmActivityOrderBinding) binding).etOrderRemakes.setSelection(start);
                                ToastUtil.showCenterShortToast("最多输入" + limit + "个字哦");
                            }
                        }
                    });
                } else {//不需要预约信息
                    ((FmActivityOrderBinding) binding).llCustomerInfo.setVisibility(View.GONE);
                    ((FmActivityOrderBinding) binding).llRemakes.setVisibility(View.GONE);
                }
            }

            // Only the first attachment URL is shown as the set meal image.
            if (!ListUtil.isListNull(mSetMealBean.getAttachmentUrlList())) {
                new ImgLoader.Builder().radius(4)
                        .url(mSetMealBean.getAttachmentUrlList().get(0))
                        .placeHolder(R.drawable.netimg_big_img_placeholder)
                        .error(R.drawable.netimg_default_rect_shape)
                        .into(((FmActivityOrderBinding) binding).ivMealSetIcon);
            }
            ((FmActivityOrderBinding) binding).tvMealSetName.setText(mProductName);
            ((FmActivityOrderBinding) binding).tvMealSetPrice.setText("¥" + doubleTrans(mSalePrice));
            viewModel.saleSettingsField.set(mSetMealBean.getSaleSettings());
            viewModel.cancelPolicyField.set(mSetMealBean.getCancelPolicy());

        }
        ((FmActivityOrderBinding) binding).tvTotalPrice.setText("¥" + doubleTrans(mRealPrice));
        setCouponBottomPrice();
        initPayNumView();
    }

    /**
     * Both picker buttons only log analytics events per product type; the count itself is handled
     * by the picker and by the text listener below.
     */
    private void initPayNumView() {
        ((FmActivityOrderBinding) binding).npvPayNum.setOnButtonListener(new NumberPickerView.OnButtonListener() {
            @Override
            public void addButton() {
                switch (mCurrentType) {
                    case TYPE_COUPON:
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_voucher_add_click", "click");
                        break;
                    case TYPE_SET_MEAL:
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_setmeal_add_click", "click");
                        break;
                }
            }

            @Override
            public void reduceButton() {
                switch (mCurrentType) {
                    case TYPE_COUPON:
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_voucher_reduce_click", "click");
                        break;
                    case TYPE_SET_MEAL:
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "order_setmeal_reduce_click", "click");
                        break;
                }
            }
        });
        ((FmActivityOrderBinding) binding).npvPayNum.setMaxValue(maxPayNum).setMinDefaultNum(1).setCurrentNum(1)
                .setOnClickInputListener(new NumberPickerView.OnClickInputListener() {
                    @Override
                    public void onWarningForInventory(int maxValue) {
                        // Exchange mode words the stock warning as a maximum exchangeable count.
                        String warning = mExChange ? "最多可兑换" + maxValue + "份" : "该宝贝最多只能购买" + maxValue + "份哦";
                        mPreToastTime = ToastUtil.showCenterShortToastFilterTime(warning, mPreToastTime);
                    }

                    @Override
                    public void onWarningMinInput(int min) {
                        ToastUtil.showCenterShortToast("该宝贝不能再减少了哦~");
                    }

                    @Override
                    public void onWarningMaxInput(int max) {
                        mPreToastTime = ToastUtil.showCenterShortToastFilterTime("该宝贝最多只能购买" + max + "份哦", mPreToastTime);
                    }
                });
        ((FmActivityOrderBinding) binding).npvPayNum.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field while the user retypes the count is ignored.
                if (TextUtils.isEmpty(editable.toString())) return;
                // Exchange mode only updates the coupon label; other orders drop the selection and
                // request a coupon-only pre-order for the new count.
                if (mExChange) {
                    showCouponQuantity();
                } else {
                    mSelectCouponIndex = -1;//更换份数，最优优惠券可能改变，此处设置新的最优优惠券，并触发选择和计算金额
                    mCouponInfoAdapter.resetSelectIndex();
                    mHandleCoupon = true;
                    viewModel.preOrder(((FmActivityOrderBinding) binding).npvPayNum.getNumText(), mOrderSupplier, orderType, mProductId, mShopId, mSkuId, mSessionBean, mCouponId, mExChange);
                }
            }
        });
    }

    /**
     * Reads extras from the activity's own intent; with no extras the type stays 0 and exchange
     * stays off.
     */
    @Override
    protected void receiveData(Intent date) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mCurrentType = bundle.getInt(S_TYPE);
            if (mCurrentType == TYPE_COUPON) {//优惠券
                mCouponBean = (DetailGoodsListBean.ProductRes4CouponListBean) bundle.getSerializable(S_CONTENT);
            } else if (mCurrentType == TYPE_SET_MEAL) {//套餐
                mSetMealBean = (DetailGoodsListBean.ProductRes4SetMealListBean) bundle.getSerializable(S_CONTENT);
                // The session is read only when the appointment flag is set, so it stays null
                // otherwise and the set meal prices are used.
                if (bundle.getBoolean(S_APPOINTMENT_TYPE, false)) {
                    mSessionBean = (AppointmentSessionBean) bundle.getSerializable(S_SESSION);
                }
            }
            mExChange = bundle.getBoolean(S_EXCHANGE, false);
            // A coupon id of 0 is the default when none is passed.
            mCouponId = bundle.getLong(S_COUPON_ID, 0);
        }
        int limit = 100;
        maxPayNum = AppSharedPrefrences.getInstance().get("spOrderLimit", limit);
    }

    /**
     * The three lists are created here, so any observer touching them must run after this.
     */
    private void initRvCoupon() {
        mCouponList = new ArrayList<>();
        mAvailableCouponList = new ArrayList<>();
        mUnavailableCouponList = new ArrayList<>();
        ((FmActivityOrderBinding) binding).rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        mCouponInfoAdapter = new CouponInfoAdapter(R.layout.cmm_item_coupon_info, mCouponList);
        ((FmActivityOrderBinding) binding).rvCoupon.setAdapter(mCouponInfoAdapter);
        // The adapter's index is read back after the tap because it may then be -1, meaning no
        // coupon.
        mCouponInfoAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mCouponInfoAdapter.setSelectIndex(position);
                // For VIP users the member price is restored first, undoing a non-member price
                // left by an earlier coupon.
                if (AppLoginMgr.getInstance().isVip()) {
                    mSalePrice = mSalePriceTemp;
                }

                if (mCouponInfoAdapter.getSelectIndex() == -1) {
                    mUserNoVipCoupon = false;
                    selectCoupon();
                    return;
                }

                // A non-member-price coupon chosen by a VIP needs confirmation through a dialog;
                // any other choice is previewed at once.
                if (TextUtils.equals(mCouponInfoAdapter.getSelectCoupon().getCouponDetail().getPriceSystem(),
                        "NonmemberPrice") && AppLoginMgr.getInstance().isVip()) {
                    showNoVipCouponDialog(position);
                } else {
                    mUserNoVipCoupon = false;
                    selectCoupon();
                }
            }
        });
        // Coupons are separated by 15dp white dividers.
        CMMRecycleViewItemDiver diver = new CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.VERTICAL, Utility.dpToPx(15f, BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        ((FmActivityOrderBinding) binding).rvCoupon.addItemDecoration(diver);
    }

    /**
     * 点击优惠券后，计算金额
     */
    private void selectCoupon() {
        // Previews the tapped coupon's deduction in the bottom text only; the confirmed index and
        // prices change when the select event fires.
        int position = mCouponInfoAdapter.getSelectIndex();
        double realSellPrice = mSalePrice;
        double number = ((FmActivityOrderBinding) binding).npvPayNum.getNumText();
        double finalPrice = 0;

        //不满足门槛，重置状态
        if (position != -1 && mCouponList.get(position).getCouponDetail().getConditionAmount() != 0
                && realSellPrice * number < mCouponList.get(position).getCouponDetail().getConditionAmount()) {
            ToastUtil.showCenterShortToast("订单未满" +
                    doubleTrans(mCouponList.get(position).getCouponDetail().getConditionAmount()) + "元，不可使用该优惠券");
            mCouponInfoAdapter.setSelectIndex(-1);
            position = -1;
        }

        if (position != -1) {
            AllAvailableCouponBean couponBean = mCouponList.get(position);
            if (couponBean.getCouponDetail() != null) {
                // Commodity coupons deduct nothing here; quota and full-reduction coupons deduct
                // their amount up to the order total; discount coupons deduct one minus the rate
                // times the total, so rate 0.8 on 60 gives 12, capped at a nonzero maximum amount
                // such as 10.
                switch (couponBean.getCouponDetail().getType()) {
                    case "CommodityCoupon": {
                        break;
                    }
                    case "QuotaCoupon": {
                        double quota = couponBean.getCouponDetail().getQuotaCoupon().getAmount();
                        finalPrice = Math.min(quota, realSellPrice * number);
                        break;
                    }
                    case "FullReducedCoupon": {
                        double fullQuota = couponBean.getCouponDetail().getFullReducedCoupon().getAmount();
                        finalPrice = Math.min(fullQuota, realSellPrice * number);
                        break;
                    }
                    case "DiscountCoupon":
                        double temp = 1 - couponBean.getCouponDetail().getDiscountCoupon().getDiscount();
                        finalPrice = DoubleUtil.mul(temp, DoubleUtil.mul(realSellPrice, number));
                        if (couponBean.getCouponDetail().getDiscountCoupon().getMaximumAmount() != 0
                                && couponBean.getCouponDetail().getDiscountCoupon().getMaximumAmount() < finalPrice) {
                            finalPrice = couponBean.getCouponDetail().getDiscountCoupon().getMaximumAmount();
                            ToastUtil.showCenterShortToast("该优惠券最大折扣"+finalPrice+"元");
                        }
                        break;
                    default:
                }
            }
        }
        // Only the bottom text shows the preview; mCouponSubPrice keeps its confirmed value.
        setCouponBottomPrice(finalPrice);
    }

    /**
     * Shows the count together with the name of the first available coupon; nothing changes before
     * a pre-order with coupons exists.
     */
    private void showCouponQuantity() {
        PreOrderBean preOrderBean = viewModel.mPreOrderBeanLiveData.getValue();
        if (preOrderBean == null || ListUtil.isListNull(preOrderBean.getAllAvailableCoupon())) {
            return;
        }
        ((FmActivityOrderBinding) binding).tvExchangeCouponName.setText(((FmActivityOrderBinding) binding).npvPayNum.
                getNumText() + "张" + preOrderBean.getAllAvailableCoupon().get(0).getCouponDetail().getName());

    }

    /**
     * Recomputes every price field for the current count and confirmed coupon, then redraws the
     * total, coupon label, bottom text and points.
     */
    private void calculateThePrice() {
        int number = ((FmActivityOrderBinding) binding).npvPayNum.getNumText();
        // A count of 0 or less drops the coupon.
        if (number <= 0) mSelectCouponIndex = -1;
        int selectIndex = mSelectCouponIndex;//选中的优惠券索引
        //(优惠券：优惠价格；套餐：销售价格)
        mRealPrice = mSalePrice * ((FmActivityOrderBinding) binding).npvPayNum.getNumText();
        //优惠券：市场价*份数 - 优惠价格*份数；套餐：市场价 - 销售价格)
        mSubPrice = DoubleUtil.sub(mMarketPrice, mSalePrice) * ((FmActivityOrderBinding) binding).npvPayNum.getNumText();
        ((FmActivityOrderBinding) binding).tvTotalPrice.setText("¥" + doubleTrans(mRealPrice));


        //不满足门槛，重置状态 优惠券：优惠价格；套餐：销售价格
        if (selectIndex != -1 && mCouponList.get(selectIndex).getCouponDetail().getConditionAmount() != 0
                && mRealPrice < mCouponList.get(selectIndex).getCouponDetail().getConditionAmount()) {
            ToastUtil.showCenterShortToast("订单未满" + doubleTrans(mCouponList.get(selectIndex).getCouponDetail().getConditionAmount()) + "元，不可使用该优惠券");
            mCouponInfoAdapter.setSelectIndex(-1);
            selectIndex = -1;
        }

        // With no coupon the discount is zero and the label shows how many coupons are available.
        if (selectIndex == -1) {
            mCouponSubPrice = 0;
            if (ListUtil.isListNull(mCouponList)) {
                ((FmActivityOrderBinding) binding).tvCouponPrice.setText("暂无可用");
            } else {
                ((FmActivityOrderBinding) binding).tvCouponPrice.setText(mCouponList.size() + "张" + "可用");
            }
        } else {
            AllAvailableCouponBean bean = mCouponList.get(selectIndex);
            if (bean.getCouponDetail() != null) {
                switch (bean.getCouponDetail().getType()) {
                    case "CommodityCoupon": {
                        break;
                    }
                    case "QuotaCoupon": {
                        // Market 100, sale 80, count 2 and a quota of 30 gives a saving of 40 plus
                        // 30, so 70, and a real price of 200 minus 70, so 130; the coupon amount
                        // is min(30, 160), so 30.
                        double quota = bean.getCouponDetail().getQuotaCoupon().getAmount();
                        tvCouponPriceStr = doubleTrans(bean.getCouponDetail().getQuotaCoupon().getAmount());
                        mSubPrice = DoubleUtil.add(bean.getCouponDetail().getQuotaCoupon().getAmount(), mSubPrice);
                        // The real price is taken before the saving is capped at the market total,
                        // so a saving above it gives a negative price, reset to 0 further down.
                        mRealPrice = DoubleUtil.mul(mMarketPrice, ((FmActivityOrderBinding) binding).npvPayNum.getNumText()) - mSubPrice;
                        mSubPrice = Math.min(mSubPrice, mMarketPrice * ((FmActivityOrderBinding) binding).
                                npvPayNum.getNumText());//优惠金额不能大于市场总价
                        mCouponSubPrice = Math.min(quota, mSalePrice * ((FmActivityOrderBinding) binding).npvPayNum.getNumText());
                        break;
                    }
                    case "FullReducedCoupon": {
                        double fullQuota = bean.getCouponDetail().getFullReducedCoupon().getAmount();
                        tvCouponPriceStr = doubleTrans(bean.getCouponDetail().getFullReducedCoupon().getAmount());
                        mSubPrice = DoubleUtil.add(bean.getCouponDetail().getFullReducedCoupon().getAmount(), mSubPrice);
                        mRealPrice = DoubleUtil.mul(mMarketPrice, ((FmActivityOrderBinding) binding).npvPayNum.getNumText()) - mSubPrice;
                        mSubPrice = Math.min(mSubPrice, mMarketPrice * ((FmActivityOrderBinding) binding).npvPayNum.getNumText());//优惠金额不能大于市场总价
                        mCouponSubPrice = Math.min(fullQuota, mSalePrice * ((FmActivityOrderBinding) binding).npvPayNum.getNumText());
                        break;
                    }
                    case "DiscountCoupon": {
                        // Sale 80, count 2 and rate 0.9 give a discount of 16, so the real price
                        // falls from 160 to 144; a nonzero maximum amount below that replaces it.
                        double temp = 1 - bean.getCouponDetail().getDiscountCoupon().getDiscount();
                        double discount = DoubleUtil.mul(temp, DoubleUtil.mul(mSalePrice, ((FmActivityOrderBinding) binding).npvPayNum.getNumText()));
                        if (bean.getCouponDetail().getDiscountCoupon().getMaximumAmount() != 0
                                && bean.getCouponDetail().getDiscountCoupon().getMaximumAmount() < discount) {
                            discount = bean.getCouponDetail().getDiscountCoupon().getMaximumAmount();
                            ToastUtil.showCenterShortToast("该优惠券最大折扣" + discount + "元");
                        }
                        tvCouponPriceStr = doubleTrans(discount);
                        mSubPrice = DoubleUtil.add(mSubPrice, discount);
                        mRealPrice -= discount;
                        mCouponSubPrice = discount;
                        break;
                    }
                    default:
                }
                // A coupon larger than the order leaves the real price at 0 rather than negative.
                if (mRealPrice < 0) mRealPrice = 0;
                // The label adds a best-discount prefix when the selected coupon carries the
                // order's maximum-discount flag.
                String nameCoupon = isMaxCoupon(mPreOrderBean) ? "已选择最大优惠，优惠" : "优惠";
                TextToolUtil.getBuilder(BaseApp.getContext()).append(nameCoupon)
                        .append("¥" + doubleTrans(mCouponSubPrice))
                        .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54))
                        .into(((FmActivityOrderBinding) binding).tvCouponPrice);
            }
        }
        // Both redraws read the fields set above, so they must come after the switch.
        setCouponBottomPrice();
        calculatePointAndSave(mRealPrice);
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_activity_order;
    }

    /**
     * Redraws the bottom text with the confirmed coupon amount.
     */
    private void setCouponBottomPrice() {
        setCouponBottomPrice(mCouponSubPrice);
    }

    private void setCouponBottomPrice(double discount) {
        TextToolUtil.Builder builder = TextToolUtil.getBuilder(BaseApp.getContext());
        // The best-coupon variant adds a first line and shrinks the amount to 0.85 of normal size.
        if (isMaxCoupon(mPreOrderBean)) {
            builder.append("已选择最大优惠\n")
                    .append("已抵扣").setProportion(0.85f)
                    .append("¥" + doubleTrans(discount))
                    .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                    .setProportion(0.85f);
        } else {
            builder.append("已抵扣")
                    .append("¥" + doubleTrans(discount))
                    .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54));
        }
        builder.into(((FmActivityOrderBinding) binding).tvCouponBottomLeft);
    }

    /**
     * The message takes the amount from the total price text without its currency sign; cancel
     * opens the order through UserImpl, confirm completes the zero payment.
     */
    private void showPayFreePop(String orderNumber) {
        String totalPrice = ((FmActivityOrderBinding) binding).tvTotalPrice.getText().toString().replace("¥", "");
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle(
                        "支付金额：¥0.00", "#212121", 18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(
                        "当前订单已享有优惠" + totalPrice + "元", "#626262", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle(
                        "取消", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle(
                        "确认", "#E14C54", 16, Gravity.CENTER))

                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        UserImpl.getInstance().startFoodOrder(orderNumber);
                        dialogInterface.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        viewModel.payFree(orderNumber);
                        dialogInterface.dismiss();
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "");
    }


    /**
     * Checks the count, then the name, phone and required remark when the customer section is
     * shown, before asking for confirmation.
     */
    private void showExChangePop() {
        if (((FmActivityOrderBinding) binding).npvPayNum.getNumText() <= 0) {
            ToastUtil.showCenterShortToast("数量不能小于1");
            return;
        }
        if (((FmActivityOrderBinding) binding).llCustomerInfo.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(((FmActivityOrderBinding) binding).etOrderUsername.getText().toString().trim())) {
                ToastUtil.showCenterShortToast("请填写预约人姓名");
                return;
            } else if (TextUtils.isEmpty(((FmActivityOrderBinding) binding).etOrderUserPhone.getText().toString().trim())) {
                ToastUtil.showCenterShortToast("请填写预约人手机号");
                return;
            } else if (viewModel.mPreOrderBeanLiveData.getValue() != null &&
                    viewModel.mPreOrderBeanLiveData.getValue().isRemarkMust()
                    && TextUtils.isEmpty(((FmActivityOrderBinding) binding).etOrderRemakes.getText().toString().trim())) {
                ToastUtil.showCenterLongToast("请填写备注");
                return;
            }
        }
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle(
                        "兑换确认", "#212121", 18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(
                        mProductName + " " + ((FmActivityOrderBinding) binding).npvPayNum.getNumText() + "份",
                        "#626262", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle(
                        "取消", "#FF757575", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle(
                        "确认", "#E14C54", 16, Gravity.CENTER))

                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The coupons sent are the first N available ones, N being the picker
                        // count; without available coupons nothing is submitted.
                        PreOrderBean preOrderBean = viewModel.mPreOrderBeanLiveData.getValue();
                        if (ListUtil.isListNull(preOrderBean.getAllAvailableCoupon()))
                            return;
                        List<AllAvailableCouponBean> linkedList = preOrderBean.getAllAvailableCoupon().
                                subList(0, ((FmActivityOrderBinding) binding).npvPayNum.getNumText());
                        // As in the create-order observer, hidden remarks clear the
                        // remark-required flag before the order is created.
                        if (((FmActivityOrderBinding) binding).llRemakes.getVisibility() == View.GONE) {
                            viewModel.mPreOrderBeanLiveData.getValue().setRemarkMust(false);
                        }
                        viewModel.createOrder(((FmActivityOrderBinding) binding).npvPayNum.getNumText(),
                                ((FmActivityOrderBinding) binding).etOrderUsername.getText().toString().trim(),
                                mOrderSupplier,
                                ((FmActivityOrderBinding) binding).etOrderUserPhone.getText().toString().trim(),
                                orderType,
                                mProductId,
                                mShopId,
                                mSkuId,
                                mSessionBean,
                                linkedList,
                                ((FmActivityOrderBinding) binding).etOrderRemakes.getText().toString().trim(),
                                mCouponId,
                                mExChange
                        );
                        dialogInterface.dismiss();
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Shows the coupon information layout with only a close button.
     */
    private void showCouponInfoDialog() {
        AwesomeDialog.custom(this)
                .setView(R.layout.fm_view_coupon_info)
                .setGravity(Gravity.CENTER)
                .setViewOnClickListener(R.id.iv_bottom_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "");
    }

    @SuppressLint("StringFormatMatches")
    private void showNoVipCouponDialog(final int couponIndex) {
        // The message quotes the count times the non-member product price; for example 2 times 45
        // gives 90.
        double noVipReducePrice = DoubleUtil.mul(((FmActivityOrderBinding) binding).npvPayNum.getNumText(),
                viewModel.mPreOrderBeanLiveData.getValue().getProductInfo().getNonmemberProductPrice());
        String couponMessage = getString(R.string.cmm_combo_no_vip_coupon, doubleTrans(noVipReducePrice));
        // The flag starts false, so any dismissal other than the confirm button counts as choosing
        // again.
        mUserNoVipCoupon = false;
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setViewGone(R.id.tv_title)
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(
                        couponMessage, "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle(
                        "确认", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle(
                        "重新选择", "#E14C54", 16, Gravity.CENTER))
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // After confirming, the non-member price becomes the sale price and the
                        // coupon is previewed; otherwise the adapter is given the same index once
                        // more.
                        if (mUserNoVipCoupon) {
                            mSalePrice = viewModel.mPreOrderBeanLiveData.getValue().getProductInfo().getNonmemberProductPrice();
                            selectCoupon();
                        } else {
                            mCouponInfoAdapter.setSelectIndex(couponIndex);
                        }
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The right-hand button reads as choose again and leaves the non-member
                        // coupon unused.
                        mUserNoVipCoupon = false;
                        dialogInterface.dismiss();
                    }
                })
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The tv_cancle view carries the confirm label and is the button that
                        // accepts the non-member price.
                        mUserNoVipCoupon = true;
                        dialogInterface.dismiss();
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "");
    }


    /**
     * True whenever the pre-order lists any coupon discount; it does not look at the
     * maximum-discount flag.
     */
    private boolean hasMaxCoupon(PreOrderBean bean) {
        if (bean == null || ListUtil.isListNull(bean.getUserCouponDiscount())) return false;
        return true;
    }

    /**
     * True only when the selected coupon equals an entry in the discount list that carries the
     * maximum-discount flag; with no adapter or no selection it is false.
     */
    private boolean isMaxCoupon(PreOrderBean bean) {
        if (mCouponInfoAdapter == null || mCouponInfoAdapter.getSelectCoupon() == null
                || ListUtil.isListNull(bean.getUserCouponDiscount())) return false;
        for (UserCouponDiscountBean discountBean : bean.getUserCouponDiscount()) {
            if (discountBean.getUserCouponResp().equals(mCouponInfoAdapter.getSelectCoupon())
                    && discountBean.isOrderMaxDiscountFlag()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a coupon to the list, or adds one to the size of an entry with the same coupon id and
     * expiry time; a null coupon is skipped and an empty list just takes the coupon.
     */
    private void setCouponListSize(List<AllAvailableCouponBean> listCoupon, AllAvailableCouponBean tag) {
        if (tag == null) return;
        if (ListUtil.isListNull(listCoupon)) {
            listCoupon.add(tag);
            return;
        }
        for (AllAvailableCouponBean coupon : listCoupon) {
            if (coupon.getCouponDetail().getCoupon().getCouponId() == tag.getCouponDetail().getCoupon().getCouponId()
                    && TextUtils.equals(coupon.getExpireDateTime(), tag.getExpireDateTime())) {
                // The stored entry is changed in place and the duplicate is not added, so the size
                // counts the merged copies.
                coupon.setSize(coupon.getSize() + 1);
                return;
            }
        }
        listCoupon.add(tag);
    }
}
