/*
 * Bottom-sheet dialog that lists the codes carried by a VerifyCodeAndPhoneResponse and lets the
 * user copy one or call the merchant. getInstance stores the response in the arguments and
 * onCreate reads it back, so it outlives fragment recreation. onCreateDialog sizes a
 * bottom-anchored window, and onCreateView inflates the layout. onViewCreated picks the adapter's
 * code type, shows or hides the phone row, and sets the validity hint. With a null response no
 * adapter is set and only the close button does anything.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.VerifyCodeAndPhoneResponse;
import com.zalrovo.usercentermodule.ui.adapter.PackageCodeInfoAdapter;

public class BottomCodeDialog extends DialogFragment {

    private static String VERIFY_BEAN = "verifyResponse";
    private VerifyCodeAndPhoneResponse verifyCodeAndPhoneResponse;

    /**
     * The response is stored with putSerializable, so the dialog can be rebuilt from its
     * arguments.
     */
    public static BottomCodeDialog getInstance(VerifyCodeAndPhoneResponse verifyCodeAndPhoneResponse) {
        BottomCodeDialog bottomCodeDialog = new BottomCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(VERIFY_BEAN, verifyCodeAndPhoneResponse);
        bottomCodeDialog.setArguments(bundle);
        return bottomCodeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            verifyCodeAndPhoneResponse = (VerifyCodeAndPhoneResponse) bundle.getSerializable(VERIFY_BEAN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApp.getContext()));
        RelativeLayout rlPhone = view.findViewById(R.id.rl_phone);
        TextView tvTopHint = view.findViewById(R.id.tv_top_hint);
        if (verifyCodeAndPhoneResponse != null) {
            PackageCodeInfoAdapter mCodeInfoAdapter;
            // Picks the code type: MERCHANT with CAMILO gives "NUMBER_AND_PWD", MERCHANT with any
            // other type gives "REDEEM_CODE", and any other send way uses the response's own
            // verificationCodeType.
            if ("MERCHANT".equals(verifyCodeAndPhoneResponse.getSendCodeWay())) {
                if ("CAMILO".equals(verifyCodeAndPhoneResponse.getMerchantCodeType())) {
                    mCodeInfoAdapter = new PackageCodeInfoAdapter(true, PackageCodeInfoAdapter.transformData(verifyCodeAndPhoneResponse), "NUMBER_AND_PWD", verifyCodeAndPhoneResponse.getSendCodeWay());
                } else {
                    mCodeInfoAdapter = new PackageCodeInfoAdapter(true, PackageCodeInfoAdapter.transformData(verifyCodeAndPhoneResponse), "REDEEM_CODE", verifyCodeAndPhoneResponse.getSendCodeWay());
                }
            } else {
                mCodeInfoAdapter = new PackageCodeInfoAdapter(true, PackageCodeInfoAdapter.transformData(verifyCodeAndPhoneResponse), verifyCodeAndPhoneResponse.verificationCodeType, verifyCodeAndPhoneResponse.getSendCodeWay());
            }
            // This check uses the raw verificationCodeType, not the type chosen above: only a
            // REDEEM_CODE not sent by MERCHANT shows the phone row. Otherwise the row is hidden,
            // and the hint shows the validity date when the first sub-order has a
            // fuLuVerificationCodeDto.
            if ("REDEEM_CODE".equals(verifyCodeAndPhoneResponse.verificationCodeType) && !"MERCHANT".equals(verifyCodeAndPhoneResponse.getSendCodeWay())) {
                rlPhone.setVisibility(View.VISIBLE);
            } else {
                rlPhone.setVisibility(View.GONE);
                if (!ListUtil.isListNull(verifyCodeAndPhoneResponse.subOrderDto4SetMeal) && verifyCodeAndPhoneResponse.subOrderDto4SetMeal.get(0).fuLuVerificationCodeDto != null) {
                    tvTopHint.setText("有效期至: " + verifyCodeAndPhoneResponse.getValidTime());
                }
            }
            recyclerView.setAdapter(mCodeInfoAdapter);
            mCodeInfoAdapter.addChildClickViewIds(R.id.iv_code_info_status);
            // A final copy lets the anonymous listener below capture the adapter.
            final PackageCodeInfoAdapter codeInfoAdapter = mCodeInfoAdapter;
            mCodeInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Tapping a row's status icon copies that row's verificationCode; i indexes
                    // the adapter's data.
                    SoftKeyboardUtil.copyTxt(BaseApp.getContext(), codeInfoAdapter.getData().get(i).verificationCode);
                    ToastUtil.showCenterShortToast("复制成功~~~");
                }
            });
        }
        view.findViewById(R.id.rl_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the first sub-order's merchant phone, and does nothing when the response
                // or its sub-order list is empty.
                if (verifyCodeAndPhoneResponse != null && !ListUtil.isListNull(verifyCodeAndPhoneResponse.subOrderDto4SetMeal)) {
                    Utility.makeCall(getContext(), verifyCodeAndPhoneResponse.subOrderDto4SetMeal.get(0).getSignMerchantPhone());
                }

            }
        });
        view.findViewById(R.id.room_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after the branch above, so for MERCHANT with a non-empty validTime this text is the
        // one that shows.
        if (verifyCodeAndPhoneResponse != null && "MERCHANT".equals(verifyCodeAndPhoneResponse.getSendCodeWay()) && !TextUtils.isEmpty(verifyCodeAndPhoneResponse.getValidTime())) {
            tvTopHint.setText("有效期至: " + verifyCodeAndPhoneResponse.getValidTime());
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ucm_cmm_dialog_bottom_code, container, false);
        return rootView;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math multiplies before dividing, so a 1920 px screen gives 5760 / 5 = 1152 px.
        layoutParams.height = ScreenUtils.getScreenHeight(getContext()) * 3 / 5;
        window.setAttributes(layoutParams);
        return dialog;
    }
}
