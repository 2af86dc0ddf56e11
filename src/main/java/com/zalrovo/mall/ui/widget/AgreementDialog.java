/*
 * Shows a non-cancelable agreement dialog at 85 percent of the screen width and routes its taps to
 * one callback. The static showAgreementDialog inflates the layout and wires the OK button, the
 * negative button and two agreement links. It then sizes the background and shows the dialog. Only
 * the OK path dismisses the dialog itself; for the other three taps it stays open, and the
 * listener can tell the taps apart only by the view passed in.
 */
package com.zalrovo.mall.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalrovo.mall.R;

public class AgreementDialog {
    /**
     * Overwritten on every call with the activity's default display and read only for the width
     * calculation.
     */
    private static Display display;

    /**
     * Private constructor; the class is used only through its static method.
     */
    private AgreementDialog() {
    }
    public static void showAgreementDialog(final Activity context, final DialogListener listener) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        LinearLayout lLayout_bg = inflate.findViewById(R.id.lLayout_bg);
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(inflate);
        inflate.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk(v);
                }
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dialog.dismiss();
            }
        });
                // Sends the same onClickOk as the OK button, but the dialog is not dismissed here.
                inflate.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk(v);
                }
            }
        });

        inflate.findViewById(R.id.tv_agreement_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk(v);
                }
            }
        });
        inflate.findViewById(R.id.tv_agreement_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickOk(v);
                }
            }
        });
        // Width example: on a 1080-pixel-wide display, 1080 * 0.85 = 918 pixels after the int
        // cast; the height wraps its content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!dialog.isShowing()) {
            dialog.show();
        }
        // With cancelable false, neither the back key nor an outside tap closes the dialog.
        dialog.setCancelable(false);
    }

    /**
     * One callback shared by all four click targets.
     */
    public interface DialogListener {
        void onClickOk(View v);
    }
}
