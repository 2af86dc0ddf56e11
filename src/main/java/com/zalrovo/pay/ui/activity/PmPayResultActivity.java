/*
 * Shows the result of a payment or exchange for hotel, food, combo and tourism orders. Intent
 * extras read in receiveData are copied into the view model. initBindingViews then chooses the
 * toolbar title, button labels and amount line by order type, and afterwards subscribes to view
 * model events. Those events chain a storage permission request into saving the QR image, open a
 * dialog that leads to app settings, and show a combo code popup; goBack routes by order type and
 * then finishes.
 */
package com.zalrovo.pay.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.permission.PermissionRequestCallback;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.pay.BR;
import com.zalrovo.pay.R;
import com.zalrovo.pay.databinding.PmActivityPayResultBinding;
import com.zalrovo.pay.repository.bean.ComboCodeBean;
import com.zalrovo.pay.ui.widget.kt.ComboCodePopup;
import com.zalrovo.pay.vm.PmPayResultActivityVM;

import java.util.List;

@Route(path = "/paymodule/payResult")
public class PmPayResultActivity extends BaseBindingActivity<PmActivityPayResultBinding, PmPayResultActivityVM> {

  private long mShopId;
  private int mOrderType;
  private String mOrderNum;
  private boolean mExChange;
  private double mPayAmount;
  /**
   * Set after the first save; later save events only repeat the toast, so each activity instance
   * writes the image to the gallery at most once.
   */
  private boolean mSaveCode;
  private boolean mShowReservation;
  private ComboCodePopup mComboCodePopup;//券码查看界面
  private String mOrderSupplier;//界面初始化从这个字段区分

  /**
   * Extra keys read in receiveData; a caller must use these names for the values to arrive.
   */
  public static final String SHOW_RESERVATION = "showReservation";
  public static final String S_SHOP_ID = "shopId";
  public static final String S_ORDER_NUM = "orderNum";
  public static final String S_EXCHANGE = "exChange";
  public static final String S_ORDER_TYPE = "orderType";
  public static final String S_PAY_AMOUNT = "payAmount";
  public static final String S_ORDER_SUPPLIER = "orderSupplier";

  @Override
  protected String getStatisticsTag() {
    // Only types 1 and 2 have a statistics tag; every other type, including the default 0 from a
    // missing extra, returns null.
    switch (mOrderType) {
      case 1:
        return "hotel_success_view";
      case 2:
        return "food_success_view";
    }
    return null;
  }

  @Override
  protected PmPayResultActivityVM initViewModel() {
    PmPayResultActivityVM viewModel = createViewModel(this, PmPayResultActivityVM.class);
    viewModel.shopId.set(mShopId);
    viewModel.orderNum.set(mOrderNum);
    viewModel.setOrderType(mOrderType);
    viewModel.exChangeField.set(mExChange);
    viewModel.orderSupplier.set(mOrderSupplier);
    viewModel.setShowReservation(mShowReservation);
    return viewModel;
  }

  @Override
  protected int initVariableId() {
    return BR.payResultVM;
  }

  @Override
  protected void initBindingViews() {
    if (mExChange) {
      initToolbar("兑换成功");
    } else {
      initToolbar("支付成功");
    }

    if (mOrderType == 4) {
      //来自组合商品
      if (TextUtils.equals("BLUE_BROTHER", mOrderSupplier) ||
          TextUtils.equals("FULU", mOrderSupplier) || mShowReservation) {
        // TextUtils.equals treats null as unequal to these supplier names, so a combo order with
        // no supplier extra gets the second label pair unless mShowReservation is true.
        binding.tvShowShop.setText("返回商家");
        binding.tvShowOrder.setText("查看订单");
      } else {
        binding.tvShowShop.setText("查看订单");
        binding.tvShowOrder.setText("电话预约");
      }
      binding.tvReservationTitle.setVisibility(View.VISIBLE);
      // Combo and tourism orders always fill the amount line; in the else branch below, the line
      // is only shown or hidden by mShowReservation and keeps whatever text the layout gives it.
      binding.tvReservationTitle.setText("支付金额 ¥" + Utility.doubleTrans(mPayAmount));
    } else if (mOrderType == 6) {
      //来自旅游商品
      binding.tvShowOrder.setText("查看订单");
      binding.tvReservationTitle.setVisibility(View.VISIBLE);
      binding.tvReservationTitle.setText("支付金额 ¥" + Utility.doubleTrans(mPayAmount));
    } else {
      //来自酒店、美食等其他订单
      binding.tvShowOrder.setText("查看订单");
      binding.tvReservationTitle.setVisibility(mShowReservation ? View.VISIBLE : View.GONE);
    }
    initVmEvent();
  }

  private void initVmEvent() {
    // The event value is ignored: any emission starts a WRITE_EXTERNAL_STORAGE request, and only a
    // successful result fires saveCodeEvent, so this path writes the image only after the grant.
    viewModel.checkPermissionEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        requestPermission(
            new PermissionRequestCallback(true) {
              @Override
              public void onResult(boolean success, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions) {
                if (success) {
                  viewModel.saveCodeEvent.call();
                }
              }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
    });

    viewModel.saveCodeEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        if (!mSaveCode) {
          // The cast requires the QR view's background to be a BitmapDrawable; the saved bitmap is
          // that background itself.
          BitmapDrawable drawable = (BitmapDrawable) binding.ivWelfareQrCode.getBackground();
          FileUtil.saveImageToGallery(BaseApp.getContext(), drawable.getBitmap());
          ToastUtil.showCenterShortToast("已保存到相册");
          mSaveCode = true;
        } else {
          ToastUtil.showCenterShortToast("已保存到相册");
        }
      }
    });

    viewModel.showPermissionEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        showPermissionDialog();
      }
    });

    viewModel.showComboCodeEvent.observe(this, new Observer<ComboCodeBean>() {
      @Override
      public void onChanged(ComboCodeBean bean) {
        // A null bean is dropped here, so showCodePopup receives only real data.
        if (bean == null) {
          return;
        }
        showCodePopup(bean);
      }
    });
  }

  private void showCodePopup(ComboCodeBean bean) {
    // The popup is created lazily and initData runs only on creation, so later events reuse it
    // with the first bean's data.
    if (mComboCodePopup == null) {
      mComboCodePopup = new ComboCodePopup(this);
      mComboCodePopup.initData(bean);
    }
    mComboCodePopup.showPopupWindow();
  }

  private void showPermissionDialog() {
    // Centered dialog with the title hidden: cancel only dismisses, while confirm calls
    // CMMUtils.toSelfSetting and then dismisses. It is shown through the fragment manager with an
    // empty tag.
    AwesomeDialog.custom(this)
        .setView(R.layout.base_dialog_awesome)
        .setGravity(Gravity.CENTER)
        .setViewGone(R.id.tv_title)
        .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle(
            BaseApp.getContext().getString(
                R.string.cmm_save_img_permission),
            "#000000", 16, Gravity.CENTER))
        .setTextViewStyle(R.id.tv_cancle,
            new AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER))
        .setTextViewStyle(R.id.tv_sure,
            new AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
        .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        CMMUtils.toSelfSetting(BaseApp.getContext());
        dialog.dismiss();
      }
    }).build()
        .show(getSupportFragmentManager(), "");
  }

  @Override
  protected int setLayoutId(Bundle savedInstanceState) {
    return R.layout.pm_activity_pay_result;
  }

  @Override
  protected void receiveData(Intent intent) {
    // Missing extras fall back to 0, false or null; type 0 takes the generic else branch in
    // initBindingViews, gets no statistics tag and opens no page in goBack.
    mShopId = intent.getLongExtra(S_SHOP_ID, 0);
    mOrderNum = intent.getStringExtra(S_ORDER_NUM);
    mShowReservation = intent.getBooleanExtra(SHOW_RESERVATION, false);
    mOrderType = intent.getIntExtra(S_ORDER_TYPE, 0);
    mExChange = intent.getBooleanExtra(S_EXCHANGE, false);
    mPayAmount = intent.getDoubleExtra(S_PAY_AMOUNT, 0);
    mOrderSupplier = intent.getStringExtra(S_ORDER_SUPPLIER);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // Returning false for the back key skips Activity.onKeyUp's default back handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  protected void goBack() {
    // Only types 1 and 2 log an analytics click. Hotel orders return to the hotel detail page, or
    // to the first main page when the order was an exchange; food orders go to the food detail
    // page.
    switch (mOrderType) {
      case 2:
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_success_topback_click",
            "click");
        AppImpl.getInstance().main2FoodDetail(mShopId);
        break;
      case 1:
        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "hotel_success_topback_click",
            "click");
        if (mExChange) {
          AppImpl.getInstance().mainFirstPage();
        } else {
          AppImpl.getInstance().main2HotelDetail(mShopId);
        }
        break;
      case 6:
        // The shop id is narrowed to int for the mall routes, so it must fit in an int to reach
        // the right detail page.
        MallImpl.getInstance().startTourismDetail((int) mShopId);
        break;
      case 4:
        MallImpl.getInstance().startComboDetail((int) mShopId);
        break;
    }
    // finish runs for every type, so an unmatched type simply closes this screen without opening
    // another page.
    finish();
  }
}
