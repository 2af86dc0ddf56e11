/*
 * Screen for creating a new traveller entry or editing an existing one, chosen by the intent
 * extras read in receiveData. On save, inputValid runs first. For an existing bean, the code then
 * compares the fields with their stored values and picks a full edit, a phone-only edit, or simply
 * closing; it hands any request to the view model. Results come back through observed LiveData,
 * whose handlers dismiss the loading dialog, show a pop-up and usually finish. Typing an
 * 18-character ID card asks the view model to parse it, and the parsed birthday, gender and age
 * category fill the read-only indicators. The popupWindow and timer fields are shared by both
 * pop-up methods, so only one message shows at a time.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.statistics.OtherEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.PatternsUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmActivityAddTravelBinding;
import com.zalrovo.usercentermodule.repository.event.RefreshTravelEvent;
import com.zalrovo.usercentermodule.viewmodel.UcmAddTravelVM;

import org.greenrobot.eventbus.EventBus;

/**
 * new or modify travel
 */
@Route(path = "/usercentermodule/addtraveler")
public class UcmAddEditTravelActivity extends BaseBindingActivity<UcmActivityAddTravelBinding, UcmAddTravelVM> {

    //edit or add
    public static final String EXTRA_TYPE = "extra_type";
    /**
     * Key for a serialized ContactBean; when present, the fields are prefilled and save or delete
     * act on that bean and its id.
     */
    public static final String EXTRA_BEAN = "extra_bean";

    /**
     * Expected values of EXTRA_TYPE; sType is compared with them case-sensitively in some places
     * and case-insensitively in others.
     */
    public static final String TYPE_ADD = "add";
    public static final String TYPE_EDIT = "edit";

    //edit
    private ContactBean mEditBean;
    /**
     * Raw EXTRA_TYPE value, null when the extra is absent; a null type gets the edit title and
     * starts with isCheck true, because TYPE_ADD.equals(null) is false.
     */
    private String sType;

    /**
     * Whether the authorization box is ticked; inputValid refuses to save while this is false.
     */
    private boolean isCheck;

    /**
     * Shared by showErrorToast and showSuccessToast; its isShowing state is what suppresses a
     * second pop-up while one is visible.
     */
    private PopupWindow popupWindow;

    /**
     * Holds the latest 3-second dismissal timer; onDestroy cancels it.
     */
    private CountDownTimer timer;
    /**
     * Read from the "from_order" extra; on a successful save it makes the screen return RESULT_OK
     * instead of posting RefreshTravelEvent.
     */
    private boolean fromOrder;


    @Override
    protected int initVariableId() {
        return BR.addEditTravelVM;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each gesture is tested once; the event is still passed
        // to super below, so the tap also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideKeyboard returns false for a null view, since instanceof fails on null,
            // so v is non-null whenever it is dereferenced here.
            if (isShouldHideKeyboard(v, ev)) {
                v.clearFocus();
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * hide keybroad
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its on-screen box.
     * Example: a field at left 100, top 200, width 300, height 50 spans x 100..400 and y 200..250.
     * A touch at (150, 300) is below it, so the result is true. The comparisons are strict, so a
     * touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !((event.getRawX() > left && event.getRawX() < right)
                    && (event.getRawY() > top && event.getRawY() < bottom));
        }
        return false;
    }

    @Override
    protected void initBindingViews() {
        setToolbarTitle(TYPE_ADD.equals(sType) ? "新增出行人" : "编辑出行人");
        // Any type other than add, including a missing one, starts ticked; only the edit type also
        // gets the selected background here.
        isCheck = !TYPE_ADD.equals(sType);
        if (TYPE_EDIT.equalsIgnoreCase(sType)) {
            binding.cbAssement.setBackgroundResource(R.drawable.ucm_check_select);
        }
        //显示客户的授权信息
        String customAssement = AppSharedPrefrences.getInstance().get("spCustomAssement", "");
        if (!TextUtils.isEmpty(customAssement)) {
            binding.tvAssementContent.setText(customAssement);
        }
        // The flag and the background are flipped together so the visible state matches what
        // inputValid checks.
        binding.cbAssement.setOnClickListener(v -> {
            isCheck = !isCheck;
            binding.cbAssement.setBackgroundResource(isCheck ? R.drawable.ucm_check_select : R.drawable.ucm_check_normal);
        });

        ((UcmActivityAddTravelBinding) binding).etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtils.doEvent(BaseApp.getContext(), OtherEvent.getInstance().new_passenger_name_click);
            }
        });
        ((UcmActivityAddTravelBinding) binding).etIdentityCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Parsing fires when the text is exactly 18 characters; shorter or longer input
                // leaves the indicators as they are. The prefill via setText further down also
                // passes through here, so an edited bean with an 18-character card is parsed
                // again.
                if (!TextUtils.isEmpty(s.toString())
                        && s.toString().length() == 18) {
                    setTypeAndMale(s.toString());
                }
            }
        });

        // Delete is shown only in edit mode with a bean, because its handler passes mEditBean to
        // deleteTravel; every other case shows ivMenuKefu instead.
        if (!TYPE_EDIT.equals(sType) || mEditBean == null) {
            binding.ivMenuKefu.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);
        } else {
            binding.ivMenuKefu.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);
        }

        //show
        if (mEditBean != null) {
            // Fills the fields from the bean; setTypeAndMale(bean) sets the indicators from stored
            // values without a view-model call.
            binding.etName.setText(mEditBean.travellerName);
            setTypeAndMale(mEditBean);
            binding.etPhone.setText(mEditBean.contactPhone);
            binding.etIdentityCard.setText(mEditBean.idCard);
        }
        ((UcmActivityAddTravelBinding) binding).tvSave.setOnClickListener(v -> {
            //not edit
            if (mEditBean == null) {
                //add new ones
                if (inputValid()) {
                    showLoadingDialog(true);
                    // Note the argument order here is name, card, phone, while editTravel takes
                    // name, phone, card, id.
                    viewModel.addNewTravel(((UcmActivityAddTravelBinding) binding).etName.getText().toString(),
                            ((UcmActivityAddTravelBinding) binding).etIdentityCard.getText().toString(),
                            ((UcmActivityAddTravelBinding) binding).etPhone.getText().toString());
                }
            } else {

                long id = mEditBean.id;
                if (inputValid()) {
                    // noEditMessage is true when the card and name match the bean. If the phone
                    // matches too, there is nothing to send and the screen closes. Otherwise only
                    // the phone is sent, with an empty name and card. Example: same name and card
                    // with a new phone gives editTravel("", newPhone, "", id).
                    if (!noEditMessage()) {
                        showLoadingDialog(true);
                        viewModel.editTravel(((UcmActivityAddTravelBinding) binding).etName.getText().toString(),
                                ((UcmActivityAddTravelBinding) binding).etPhone.getText().toString(),
                                ((UcmActivityAddTravelBinding) binding).etIdentityCard.getText().toString(), id);
                    } else {
                        //mobile no edit
                        if (mEditBean.contactPhone.equalsIgnoreCase(((UcmActivityAddTravelBinding) binding).etPhone.getText().toString())) {
                            finish();
                        } else {
                            //only modify mobile no.
                            showLoadingDialog(true);
                            viewModel.editTravel("".toString(), ((UcmActivityAddTravelBinding) binding).etPhone.getText().toString(),
                                    "".toString(), id);
                        }
                    }

                }
            }
        });

        ((UcmActivityAddTravelBinding) binding).ivMenuKefu.setOnClickListener(v -> {
            // Opens the QimoImpl chat from this activity.
            QimoImpl.getInstance().startChat(UcmAddEditTravelActivity.this);
        });
        //删除出行人
        binding.tvDelete.setOnClickListener(v -> {
            // Deletion happens only after the confirm button; cancel just closes the dialog.
            AwesomeDialog.custom(UcmAddEditTravelActivity.this)
                    .setView(R.layout.ucm_dialog_confirm_or_not)
                    .setGravity(Gravity.CENTER)
                    .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("确定需要删除该出行人吗", "#212121", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("取消", "#E14C54", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确定", "#212121", 15, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_cancle, (dialog1, which) -> {
                        dialog1.dismiss();
                    })
                    .setViewOnClickListener(R.id.tv_sure, (dialog1, which) -> {
                        // The result arrives through the deleteContactSuccess or
                        // deleteContactFailed observers, which dismiss the loading dialog shown
                        // just after.
                        viewModel.deleteTravel(mEditBean);
                        dialog1.dismiss();
                        showLoadingDialog(true);
                    })
                    .build()
                    .show(getSupportFragmentManager(), "");
        });

        // Failure keeps the screen open with its input, so the user can correct it and save again.
        viewModel.addEditContactFailed.observe(this, s -> {
            dismissLoadingDialog();
            showErrorToast(s);
        });
        // A success from either add or edit ends the screen; the caller is informed by result code
        // when fromOrder is set, otherwise by RefreshTravelEvent.
        viewModel.addEditContactSuccess.observe(this, s -> {
            dismissLoadingDialog();
            showSuccessToast(s);
            if (fromOrder) {
                setResult(RESULT_OK);
            } else {
                EventBus.getDefault().post(new RefreshTravelEvent());
            }
            finish();
        });

        // Unlike add or edit success, delete success posts RefreshTravelEvent even when fromOrder
        // is set.
        viewModel.deleteContactSuccess.observe(this, s -> {
            dismissLoadingDialog();
            showSuccessToast(s);
            EventBus.getDefault().post(new RefreshTravelEvent());
            finish();
        });

        viewModel.deleteContactFailed.observe(this, s -> {
            dismissLoadingDialog();
            showErrorToast(s);
        });

        // A null response is ignored. When editing, the parsed values are copied into mEditBean,
        // so the bean later passed to deleteTravel carries them.
        viewModel.parsingCardEvent.observe(this, parsingCardResponse -> {
            if (parsingCardResponse != null) {
                if (mEditBean != null) {
                    mEditBean.gender = parsingCardResponse.getGender();
                    mEditBean.birthday = parsingCardResponse.getBirthday();
                    mEditBean.ageCategory = parsingCardResponse.getAgeCategory();
                }
                binding.tvBornDate.setText(parsingCardResponse.getBirthday());
                // Matching is case-insensitive; a category or gender other than these strings
                // leaves both boxes of that pair unselected.
                binding.ivAdult.setImageResource("adult".equalsIgnoreCase(parsingCardResponse.getAgeCategory()) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
                binding.ivChildren.setImageResource("children".equalsIgnoreCase(parsingCardResponse.getAgeCategory()) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
                binding.ivWomanCheck.setImageResource("women".equalsIgnoreCase(parsingCardResponse.getGender()) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
                binding.ivManCheck.setImageResource("man".equalsIgnoreCase(parsingCardResponse.getGender()) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
            }
        });
    }

    /**
     * Repeats the 18-character check so this overload is harmless to call with any input.
     */
    private void setTypeAndMale(String idCard) {
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
            viewModel.checkIdCard(idCard);
        }
    }

    private void setTypeAndMale(ContactBean bean) {
        String ageCategory = bean.ageCategory;
        String gender = bean.gender;
        binding.tvBornDate.setText(mEditBean.birthday);
        binding.ivAdult.setImageResource("adult".equalsIgnoreCase(ageCategory) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
        binding.ivChildren.setImageResource("children".equalsIgnoreCase(ageCategory) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
        binding.ivWomanCheck.setImageResource("women".equalsIgnoreCase(gender) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
        binding.ivManCheck.setImageResource("man".equalsIgnoreCase(gender) ? R.drawable.ucm_check_select2 : R.drawable.ucm_check_normal);
    }

    /**
     * whether the id card and name are unchanged
     */
    private boolean noEditMessage() {
        // The comparison ignores case, so changing only a trailing x to X in the card still counts
        // as unchanged.
        return mEditBean.idCard.equalsIgnoreCase
                (((UcmActivityAddTravelBinding) binding).etIdentityCard.getText().toString())
                && mEditBean.travellerName.equalsIgnoreCase
                (((UcmActivityAddTravelBinding) binding).etName.getText().toString());
    }

    @Override
    protected void goBack() {
        // Toolbar back is routed through onBackPressed so it gets the same analytics event and
        // unsaved-changes dialog.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Logged on every back press, before deciding whether to prompt.
        AnalyticsUtils.doEvent(BaseApp.getContext(), OtherEvent.getInstance().new_passenger_back_click);
        // The message differs between add and edit mode, depending on whether mEditBean is null.
        if (contentHasModify()) {
            AwesomeDialog.custom(this)
                    .setView(R.layout.ucm_dialog_confirm_or_not)
                    .setGravity(Gravity.CENTER)
                    .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("您" + (mEditBean == null ? "输入" : "编辑") + "的信息还未保存 \n 确定返回吗", "#212121", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("继续编辑", "#E14C54", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("确定", "#212121", 15, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_cancle, (dialog1, which) -> {
                        dialog1.dismiss();
                        AnalyticsUtils.doEvent(BaseApp.getContext(), OtherEvent.getInstance().new_passenger_back_continue_click);
                    })
                    .setViewOnClickListener(R.id.tv_sure, (dialog1, which) -> {
                        dialog1.dismiss();
                        AnalyticsUtils.doEvent(BaseApp.getContext(), OtherEvent.getInstance().new_passenger_back_comfirm_click);
                        // Calls finish directly instead of onBackPressed, so the dialog is not
                        // shown again.
                        finish();
                    })
                    .build()
                    .show(getSupportFragmentManager(), "");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Add mode counts any non-empty field as a change. Edit mode compares each field with the bean
     * using TextUtils.equals, which is case-sensitive, unlike noEditMessage.
     */
    private boolean contentHasModify() {
        if (mEditBean == null) {
            return !TextUtils.isEmpty(binding.etName.getText().toString()) ||
                    !TextUtils.isEmpty(binding.etIdentityCard.getText().toString()) ||
                    !TextUtils.isEmpty(binding.etPhone.getText().toString());
        } else {
            return !TextUtils.equals(mEditBean.travellerName, binding.etName.getText().toString()) ||
                    !TextUtils.equals(mEditBean.idCard, binding.etIdentityCard.getText().toString()) ||
                    !TextUtils.equals(mEditBean.contactPhone, binding.etPhone.getText().toString());
        }
    }

    /**
     * Checks run in this order, and the first failure shows its message and returns false: name,
     * card present, card length in add mode, phone present, phone pattern, then authorization.
     */
    private boolean inputValid() {
        if (TextUtils.isEmpty(((UcmActivityAddTravelBinding) binding).etName.getText().toString())) {
            showErrorToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(((UcmActivityAddTravelBinding) binding).etIdentityCard.getText().toString())) {
            showErrorToast("请输入身份证");
            return false;
        }
        //a new id card needs 18 characters
        if (TYPE_ADD.equalsIgnoreCase(sType)) {
            if (((UcmActivityAddTravelBinding) binding).etIdentityCard.getText().toString().length() < 18) {
                showErrorToast("请输入正确的身份证号");
                return false;
            }
        }

        if (TextUtils.isEmpty(((UcmActivityAddTravelBinding) binding).etPhone.getText().toString())) {
            showErrorToast("请输入手机号码");
            return false;
        }
        if (!PatternsUtil.mobilePhonePattern.matcher(((UcmActivityAddTravelBinding) binding).etPhone.getText()).matches()) {
            showErrorToast("请输入正确的手机号");
            return false;
        }

        // Checked last, so the authorization dialog appears only once every field has passed.
        if (!isCheck) {
            AwesomeDialog.custom(this)
                    .setView(R.layout.base_single_btn_dialog_awesome)
                    .setGravity(Gravity.CENTER)
                    .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("请阅读并同意下方授权内容", "#212121", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_confirm, new AwesomeDialog.TextViewStyle("我知道了", "#E14C54", 15, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_confirm, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .build()
                    .show(getSupportFragmentManager(),
                            "");

            return false;
        }
        return true;
    }

    private void showErrorToast(String message) {
        // A second message while a pop-up is visible is dropped, not queued.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow();
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setWidth((int) ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this).inflate(R.layout.ucm_error_pop, null);
        TextView textView = contentView.findViewById(R.id.tv_content);
        textView.setText(message);
        popupWindow.setAnimationStyle(0);
        // The window animation is disabled just above, and the content view runs dialog_enter
        // instead.
        contentView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter));
        popupWindow.setContentView(contentView);
        // Counts down 3000 ms with unused 10 ms ticks; onFinish dismisses whichever pop-up
        // popupWindow then holds.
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
        // layoutPhone supplies the window token; Gravity.CENTER with zero offsets centres the
        // pop-up in that window.
        popupWindow.showAtLocation(((UcmActivityAddTravelBinding) binding).layoutPhone, Gravity.CENTER, 0, 0);
        timer.start();
    }

    private void showSuccessToast(String message) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(this).inflate(R.layout.ucm_success_pop, null);
        TextView textView = contentView.findViewById(R.id.tv_content);
        // A non-empty message is replaced by this fixed text; an empty one keeps the layout's
        // text.
        if (!TextUtils.isEmpty(message)) {
            textView.setText("保存成功");
        }
        popupWindow.setWidth((int) ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(0);
        contentView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_enter));
        popupWindow.setContentView(contentView);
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
        popupWindow.showAtLocation(((UcmActivityAddTravelBinding) binding).layoutPhone, Gravity.CENTER, 0, 0);
        timer.start();
    }

    @Override
    protected void receiveData(Intent intent) {
        // A missing bean leaves mEditBean null, which selects the add behaviour throughout the
        // screen.
        sType = intent.getStringExtra(EXTRA_TYPE);
        mEditBean = (ContactBean) intent.getSerializableExtra(EXTRA_BEAN);
        fromOrder = intent.getBooleanExtra("from_order", false);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_activity_add_travel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the pop-up and cancelling the timer stops onFinish from running after the
        // activity is gone.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

}
