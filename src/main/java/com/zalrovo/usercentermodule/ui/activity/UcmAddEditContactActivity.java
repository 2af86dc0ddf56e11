/*
 * Screen for creating or editing a saved contact's name, document type and document number, plus a
 * switch marking the contact as the user. receiveData reads the mode, the contact being edited and
 * two flags from the launching Intent, and initBindingViews relies on those fields to fill the
 * form, wire the buttons and observe the view model's success and failure LiveData. Saving and
 * deleting go through the view model, and each result closes the loading dialog and shows a popup
 * lasting three seconds. A successful add or edit either sets RESULT_OK or posts
 * RefreshHotelGuestEvent, a successful delete always posts the event, and then the screen
 * finishes. The document-type picker reports back through select, and back navigation asks for
 * confirmation whenever contentHasModify finds unsaved changes.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmActivityAddContactBinding;
import com.zalrovo.usercentermodule.repository.bean.CardTypeItem;
import com.zalrovo.usercentermodule.repository.event.RefreshHotelGuestEvent;
import com.zalrovo.usercentermodule.ui.widget.kt.CardTypeDialog;
import com.zalrovo.usercentermodule.viewmodel.UcmAddContactVM;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Registered with ARouter under this path, so callers can open the screen by route string and pass
 * the EXTRA_ keys below as Intent extras.
 */
@Route(path = "/usercentermodule/addcontact")
public class UcmAddEditContactActivity extends BaseBindingActivity<UcmActivityAddContactBinding, UcmAddContactVM> implements CardTypeDialog.SelectListener {
    /**
     * Intent extra keys read in receiveData. EXTRA_TYPE carries TYPE_ADD or TYPE_EDIT, and
     * initBindingViews compares sType against the same literal values.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_BEAN = "extra_bean";
    public static final String EXTRA_HAS_DEFAULT = "extra_has_default";
    /**
     * Credential type id whose number field is limited to 18 characters; every other type gets 20,
     * both here on load and in select.
     */
    private static final String DEFAULT_CARD_TYPE = "id_card";
    public static final String TYPE_ADD = "add";
    public static final String TYPE_EDIT = "edit";

    /**
     * Created on first use by onSpinnerPop and reused afterwards, with only its current type
     * refreshed.
     */
    private CardTypeDialog cardTypePopWindow;
    /**
     * Loaded once in initBindingViews; when ListUtil.isListNull reports it as empty, the
     * change-type button is hidden.
     */
    private List<CardTypeItem> cardTypeList;
    /**
     * Mode from EXTRA_TYPE. Any value other than "add", including null, gets the edit title, a
     * hidden consent row and consent already checked.
     */
    private String sType;
    /**
     * Contact passed in for editing; null means a new contact, and save, back handling and
     * contentHasModify branch on this rather than on sType.
     */
    private ContactBean mEditBean;
    /**
     * From EXTRA_HAS_DEFAULT and used only for a new contact: true leaves isSelf unchecked, false
     * checks it.
     */
    private boolean hasDefault;

    /**
     * Auto-dismiss timer of the most recent popup; cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * One popup shared by the error and success toasts; while one is visible, a new request is
     * dropped rather than queued.
     */
    private PopupWindow popupWindow;

    /**
     * Selected document type, starting at the ID-card entry. It is replaced by the edited
     * contact's values or by select, and the name is what CardTypeDialog marks as current and what
     * select compares against.
     */
    private String currentCardTypeName = "身份证";
    private String currentCardTypeId = DEFAULT_CARD_TYPE;

    /**
     * 是否订单界面添加
     */
    private boolean fromOrder;

    @Override
    protected int initVariableId() {
        return BR.addEditContactVM;
    }

    /**
     * Consent state: false when adding and true otherwise, flipped on each cbAssement click, and
     * inputValid refuses a new contact while it is false.
     */
    private boolean isCheck;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on finger down: if an EditText has focus and the touch falls outside it, the field
        // loses focus and the keyboard closes. The event is still dispatched afterwards, so the
        // tapped view receives it too.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏输入法
     *
     * @param windowToken windowToken
     */
    private void hideKeyboard(IBinder windowToken) {
        // A null token means there is no window to close the keyboard from, so nothing is done.
        if (windowToken != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 是否隐藏输入法，点击位置在当前输入框之外时隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Focus on anything but an EditText, including no focus at all since null fails
        // instanceof, never hides the keyboard; this also keeps the caller's v.clearFocus from
        // running on null.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside: a field at left
            // 100 with width 300 treats rawX 100 or 400 as outside and rawX 250 as inside.
            boolean isClickInEt = event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom;
            return isClickInEt ? false : true;
        }
        return false;
    }

    @Override
    protected void initBindingViews() {
        setToolbarTitle("add".equals(sType) ? "新增常住人" : "编辑常住人");
        isCheck = "add".equals(sType) ? false : true;
        cardTypeList = CardTypeItem.getCardTypeList();

        //如果是新增，必须同意
        binding.layoutAssement.setVisibility("add".equals(sType) ? View.VISIBLE : View.GONE);
        // Stored consent text, when present, replaces the layout's default wording.
        String customAssement = AppSharedPrefrences.getInstance().get("spCustomAssement", "");
        if (!TextUtils.isEmpty(customAssement)) {
            binding.tvAssementContent.setText(customAssement);
        }
        binding.cbAssement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawable is swapped by hand to mirror isCheck, so the flag, not any checked
                // state of the view, is what inputValid reads.
                isCheck = !isCheck;
                binding.cbAssement.setBackgroundResource(isCheck ? R.drawable.ucm_check_select : R.drawable.ucm_check_normal);
            }
        });
        binding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_name_click");
                }
            }
        });

        // Fires on every state change, including the setChecked calls further down in this method
        // when they change the switch.
        binding.isSelf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_set_click");
            }
        });
        binding.etIdentityCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ("edit".equals(sType)) {//编辑要去清掉*
                    // On any focus change in edit mode, a value containing an asterisk is cleared
                    // so the user types the full number; contentHasModify then counts the cleared
                    // field as a change.
                    if (!TextUtils.isEmpty(binding.etIdentityCard.getText().toString()) && binding.etIdentityCard.getText().toString().contains("*")) {
                        binding.etIdentityCard.setText("");
                    }
                }
                if (b) {
                    AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_IDcard_click");
                }
            }
        });
        if ("edit".equals(sType) && mEditBean != null && mEditBean.canUpdate) { //能编辑不显示客服，显示删除
            binding.ivMenuKefu.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);

            //如果是身份证对证件号码限制长度
            if (DEFAULT_CARD_TYPE.equals(mEditBean.credentialsType)) {
                binding.etIdentityCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            } else {
                binding.etIdentityCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }
        } else {
            binding.ivMenuKefu.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);
        }

        if (mEditBean != null) {
            //如果不能编辑，显示编辑时间
            if (!mEditBean.canUpdate) {
                binding.tvChangeCardType.setVisibility(View.GONE);
                // The message names canUpdateFormat as the time until which changes are blocked.
                // Name and number are greyed and disabled and the type button hidden, but isSelf
                // stays usable.
                binding.tvEditDesc.setText("该常住人在" + mEditBean.canUpdateFormat + "之前不可修改");
                binding.etName.setTextColor(getResources().getColor(R.color.cmm_bg_BDBDBD));
                binding.etIdentityCard.setTextColor(getResources().getColor(R.color.cmm_bg_BDBDBD));
                binding.tvCardType.setTextColor(getResources().getColor(R.color.cmm_bg_BDBDBD));
                binding.etName.setEnabled(false);
                binding.etIdentityCard.setEnabled(false);
            }
            // The form and current type are loaded from the contact, so the later comparisons in
            // contentHasModify and noEditMessage run against these same values.
            binding.isSelf.setChecked(mEditBean.isSelf());
            binding.etName.setText(mEditBean.residentName);
            binding.etIdentityCard.setText(mEditBean.idCard);
            currentCardTypeName = mEditBean.credentialsDesc;
            binding.tvCardType.setText(currentCardTypeName);
            currentCardTypeId = mEditBean.credentialsType;
        } else {
            // With no contact to edit, the switch starts checked only when hasDefault is false.
            if (!hasDefault) {
                binding.isSelf.setChecked(true);
            } else {
                binding.isSelf.setChecked(false);
            }
        }

        if (ListUtil.isListNull(cardTypeList)) {
            binding.tvChangeCardType.setVisibility(View.GONE);
        }

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new contact must pass inputValid first; its result arrives through
                // addEditContactSuccess or addEditContactFailed.
                if (mEditBean == null) { //新增
                    if (inputValid()) {
                        showLoadingDialog(true);
                        viewModel.addNewContact(binding.etName.getText().toString(),
                                currentCardTypeId,
                                binding.etIdentityCard.getText().toString(),
                                binding.isSelf.isChecked());
                    }
                } else {//修改
                    long id = mEditBean.id;
                    // With name and number unchanged and isSelf unchanged there is nothing to
                    // send, so the screen just closes; if only isSelf changed, empty name and
                    // number are sent with the contact id and the current type.
                    if (noEditMessage()) {
                        if (mEditBean.isSelf() == binding.isSelf.isChecked()) {
                            UcmAddEditContactActivity.this.finish();
                        } else {
                            showLoadingDialog(true);
                            viewModel.editContact("", currentCardTypeId, "", id, binding.isSelf.isChecked());
                        }
                    } else {
                        showLoadingDialog(true);
                        viewModel.editContact(binding.etName.getText().toString(),
                                currentCardTypeId,
                                binding.etIdentityCard.getText().toString(),
                                id, binding.isSelf.isChecked());
                    }
                }
                // Logged on every save tap, whether or not a request was sent.
                AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_save_click");//保存
            }
        });

        binding.ivMenuKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QimoImpl.getInstance().startChat(UcmAddEditContactActivity.this);
                AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_customer_click");
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_back_delete_click");

                // Confirmation dialog; deletion starts only from the confirm button, and its
                // outcome arrives through deleteContactSuccess or deleteContactFailed.
                AwesomeDialog.custom(UcmAddEditContactActivity.this)
                        .setView(R.layout.ucm_dialog_confirm_or_not)
                        .setGravity(Gravity.CENTER)
                        .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("确定需要删除该常住人吗", "#212121", 15, Gravity.CENTER))
                        .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#E14C54", 15, Gravity.CENTER))
                        .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确定", "#212121", 15, Gravity.CENTER))
                        .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int position) {
                                di.dismiss();
                            }
                        }).setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int position) {
                        viewModel.deleteContact(mEditBean);
                        di.dismiss();
                        showLoadingDialog(true);
                    }
                })
                        .build()
                        .show(UcmAddEditContactActivity.this.getSupportFragmentManager(), "");
            }
        });

        // Failure keeps the screen open with its input so the user can correct it and save again.
        viewModel.addEditContactFailed.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoadingDialog();
                showErrorToast(s);
            }
        });

        viewModel.addEditContactSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoadingDialog();
                showSuccessToast(s);
                // When opened from an order screen the caller learns of the save through the
                // activity result; otherwise listeners are told to refresh through EventBus.
                if (fromOrder) {
                    setResult(Activity.RESULT_OK);
                } else {
                    EventBus.getDefault().post(new RefreshHotelGuestEvent());
                }
                UcmAddEditContactActivity.this.finish();
            }
        });
        // Unlike add and edit, a delete always posts the refresh event, whatever fromOrder is.
        viewModel.deleteContactSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoadingDialog();
                showSuccessToast(s);
                EventBus.getDefault().post(new RefreshHotelGuestEvent());
                UcmAddEditContactActivity.this.finish();
            }
        });
        viewModel.deleteContactFailed.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoadingDialog();
                showErrorToast(s);
            }
        });
        binding.tvChangeCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSpinnerPop();
            }
        });
    }

    /**
     * Each open passes the current type name so the dialog can mark it; tapping while the dialog
     * is showing closes it instead.
     */
    private void onSpinnerPop() {
        if (cardTypePopWindow == null) {
            cardTypePopWindow = new CardTypeDialog(currentCardTypeName, this, cardTypeList, this);
        } else {
            cardTypePopWindow.resetCurrentType(currentCardTypeName);
        }
        if (cardTypePopWindow.isShowing()) {
            cardTypePopWindow.dismiss();
        } else {
            cardTypePopWindow.show();
        }
    }

    /**
     * 证件号码和姓名是否都未修改
     */
    private boolean noEditMessage() {
        // Compares the stored number and name with the field text exactly; the save handler checks
        // isSelf separately.
        return mEditBean.idCard.equals(binding.etIdentityCard.getText().toString()) && mEditBean.residentName.equals(binding.etName.getText().toString());
    }

    /**
     * 当你点击进到添加常住人页面，首先要提示是编辑还是创建，
     * 1. 没有任何编辑直接点击返回按钮，不提示
     * 2. 编辑过以后，退出页面时，提示“您输入的信息还未保存，确定返回吗？”，继续编辑/确定
     * 3. 选择继续编辑，返回当前页面；选择确定，退出当前页面
     */
    @Override
    protected void goBack() {
        // The toolbar back button goes through the same unsaved-changes check as the system back
        // key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_back_click");
        // The dialog appears only when contentHasModify is true; its confirm button calls finish
        // directly, so the check is not run a second time.
        if (contentHasModify()) {
            AwesomeDialog.custom(UcmAddEditContactActivity.this)
                    .setView(R.layout.ucm_dialog_confirm_or_not)
                    .setGravity(Gravity.CENTER)
                    .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("您" + (mEditBean == null ? "输入" : "编辑") + "的信息还未保存 \n 确定返回吗", "#212121", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("继续编辑", "#E14C54", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确定", "#212121", 15, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            dialog.dismiss();
                            AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_back_continue_click");
                        }
                    }).setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int position) {
                    dialog.dismiss();
                    AnalyticsUtils.doEvent(BaseApp.getContext(), "new_passenger_back_comfirm_click");
                    UcmAddEditContactActivity.this.finish();
                }
            }).build().show(getSupportFragmentManager(), "");

        } else {
            super.onBackPressed();
        }
    }

    /**
     * 判断编辑框中的内容是否被修改过
     */
    private boolean contentHasModify() {
        // For a new contact any non-empty name or number counts as a change. For an edit, a
        // difference in name, number or isSelf does, with TextUtils.equals treating two nulls as
        // equal.
        if (mEditBean == null) {
            return !TextUtils.isEmpty(binding.etName.getText().toString()) || !TextUtils.isEmpty(binding.etIdentityCard.getText().toString());
        } else {
            return !TextUtils.equals(mEditBean.residentName, binding.etName.getText().toString())
                    || !TextUtils.equals(mEditBean.idCard, binding.etIdentityCard.getText().toString())
                    || mEditBean.isSelf() != binding.isSelf.isChecked();
        }
    }


    /**
     * Checks run in order and stop at the first failure, so only one message is shown; an
     * unchecked consent box opens a dialog instead of a toast.
     */
    private boolean inputValid() {
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            showErrorToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            showErrorToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.etIdentityCard.getText().toString())) {
            showErrorToast("请输入证件号码");
            return false;
        }
        if (!isCheck) {
            AwesomeDialog.custom(UcmAddEditContactActivity.this)
                    .setView(R.layout.base_single_btn_dialog_awesome)
                    .setGravity(Gravity.CENTER)
                    .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("请阅读并同意下方授权内容", "#212121", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_confirm, new AwesomeDialog.TextViewStyle("我知道了", "#E14C54", 15, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            dialog.dismiss();
                        }
                    }).build().show(getSupportFragmentManager(), "");
            return false;
        }

        return true;
    }

    private void showErrorToast(String content) {
        // If a popup is still visible, this message is dropped and that popup is left as it is.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow();
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(UcmAddEditContactActivity.this).inflate(R.layout.ucm_error_pop, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        popupWindow.setAnimationStyle(0);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter));
        popupWindow.setContentView(view);
        // The popup closes after 3000 ms; the 10 ms ticks do nothing, and the handler checks for
        // null because onDestroy may already have cleared the field.
        timer = new CountDownTimer(3000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        // Shown centred over layoutSelf's window with no offset; a new window is built for each
        // call rather than reused.
        popupWindow.showAtLocation(binding.layoutSelf, Gravity.CENTER, 0, 0);
        timer.start();
    }

    private void showSuccessToast(String content) {
        // Shares popupWindow with showErrorToast, so while an error popup is still up the success
        // popup is skipped; the callers finish the activity either way.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow();
        View view = LayoutInflater.from(UcmAddEditContactActivity.this).inflate(R.layout.ucm_success_pop, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText("保存成功");
        }

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(0);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter));
        popupWindow.setContentView(view);
        // Same three-second auto-dismiss as in showErrorToast, and it replaces the timer field, so
        // onDestroy cancels only the latest one.
        timer = new CountDownTimer(3000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        };
        popupWindow.showAtLocation(binding.layoutSelf, Gravity.CENTER, 0, 0);
        timer.start();
    }

    @Override
    protected void receiveData(Intent intent) {
        // initBindingViews reads these fields, so they have to be set before it runs.
        sType = intent.getStringExtra(EXTRA_TYPE);
        mEditBean = (ContactBean) intent.getSerializableExtra(EXTRA_BEAN);
        hasDefault = intent.getBooleanExtra(EXTRA_HAS_DEFAULT, false);
        // A missing "from_order" extra reads as false, so a successful add or edit then posts the
        // refresh event instead of setting a result.
        fromOrder = intent.getBooleanExtra("from_order", false);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_activity_add_contact;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the popup and stopping its timer here keeps neither from outliving the
        // activity's window.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called back by CardTypeDialog. An empty name, or the type already selected (names compared
     * ignoring case), changes nothing. Otherwise the number is cleared, so nothing typed for the
     * previous type is kept, and the length limit is reset: 18 characters for DEFAULT_CARD_TYPE
     * and 20 for any other id.
     */
    @Override
    public void select(@NotNull String certiName, @NotNull String certi) {
        if (TextUtils.isEmpty(certiName) || certiName.equalsIgnoreCase(currentCardTypeName)) {
            return;
        }
        currentCardTypeName = certiName;
        currentCardTypeId = certi;
        binding.tvCardType.setText(certiName);
        binding.etIdentityCard.setText("");
        if (DEFAULT_CARD_TYPE.equals(currentCardTypeId)) {
            binding.etIdentityCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        } else {
            binding.etIdentityCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }
}
