/*
 * A non-cancelable dialog fragment that inflates its informational layout and wires a single close
 * button. Tapping that button notifies the optional listener's onClose and dismisses. getInstance
 * creates a bare instance with no arguments.
 */
package com.zalrovo.loginmodule.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalrovo.loginmodule.R;

/**
 * 收不到验证码Dialog
 */
public class LMMsgCantReceiveDialog extends DialogFragment implements View.OnClickListener {

    private OnSubmitListener mListener;

    public static LMMsgCantReceiveDialog getInstance() {
        LMMsgCantReceiveDialog imgCodeDialog = new LMMsgCantReceiveDialog();
        return imgCodeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lm_cantgetcode_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.lm_cantgetcode_cancle).setOnClickListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setCancelable(false) keeps it open on a back press or an outside tap, so the close
        // button is the way out.
        Dialog dialog = new Dialog(getContext(), R.style.lm_common_dialog);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, so no other id reaches this
        // method.
        if (R.id.lm_cantgetcode_cancle == v.getId()) {
            if (mListener != null) {
                mListener.onClose();
            }
            dismiss();
        }
    }


    /**
     * Without a listener, tapping close still dismisses the dialog.
     */
    public void setSubmitListener(OnSubmitListener listener) {
        mListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmit(String code);

        void onClose();
    }
}
