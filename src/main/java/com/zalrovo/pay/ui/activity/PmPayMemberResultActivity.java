/*
 * Shows the membership payment result: the order number and paid amount arrive as intent extras
 * and are copied into the view model for the layout to bind. Once the views are set up, the user
 * is marked as a member and a login event is posted.
 */
package com.zalrovo.pay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.pay.BR;
import com.zalrovo.pay.R;
import com.zalrovo.pay.databinding.PmActivityMemberPayResultBinding;
import com.zalrovo.pay.vm.PmMemberPayResultActivityVM;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/paymodule/memberPayResult")
public class PmPayMemberResultActivity extends BaseBindingActivity<PmActivityMemberPayResultBinding, PmMemberPayResultActivityVM> {

  private String mOrderNum;
  private double mPayAmount;

  public static final String S_ORDER_NUM = "orderNum";
  public static final String S_PAY_AMOUNT = "payAmount";

  @Override
  protected PmMemberPayResultActivityVM initViewModel() {
    PmMemberPayResultActivityVM viewModel = createViewModel(this, PmMemberPayResultActivityVM.class);
    viewModel.orderNum.set(mOrderNum);
    // Plain double concatenation, so an extra of 99.5 shows ¥99.5, 100 shows ¥100.0, and a missing
    // extra shows ¥0.0.
    viewModel.payAmount.set("实付金额 ¥" + mPayAmount);
    return viewModel;
  }

  @Override
  protected int initVariableId() {
    return BR.payResultVM;
  }

  @Override
  protected void initBindingViews() {
    initToolbar("支付成功");
    //成为会员成功后更改用户的会员状态
    AppLoginMgr.getInstance().setUserVip("1");
    // Posted after the VIP flag is set, so subscribers handling the event already see the member
    // status.
    EventBus.getDefault().post(new LoginSuccessEvent());
  }

  @Override
  protected int setLayoutId(Bundle savedInstanceState) {
    return R.layout.pm_activity_member_pay_result;
  }

  @Override
  protected void receiveData(Intent intent) {
    mOrderNum = intent.getStringExtra(S_ORDER_NUM);
    mPayAmount = intent.getDoubleExtra(S_PAY_AMOUNT,0);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Returning false skips Activity.onKeyUp, which is where a back-key release normally calls
      // onBackPressed.
      return false;
    }
    return super.onKeyUp(keyCode, event);
  }
}
