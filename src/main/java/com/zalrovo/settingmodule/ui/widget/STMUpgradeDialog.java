/*
 * Builds the app's upgrade prompt. The Builder collects the title, message, button callbacks and a
 * force flag. create then inflates the dialog layout, binds those values to its views and sizes it
 * relative to the screen. A forced upgrade hides the close button and makes the dialog
 * non-cancelable, leaving confirm as the only control; otherwise close runs the negative callback
 * and then dismisses. The caller shows the returned dialog.
 */
package com.zalrovo.settingmodule.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.settingmodule.R;

public class STMUpgradeDialog extends Dialog {
    public STMUpgradeDialog(Context context, int theme) {
        super(context, theme);
    }

    public STMUpgradeDialog(Context context) {
        this(context, R.style.stm_upgrade_dialog);
    }

    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * False by default, so the dialog shows a close button unless setForceUpdate(true) is
         * called before create.
         */
        private boolean forceUpdate = false;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setMessage(int message) {
            mMessage = mContext.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            mTitle = mContext.getText(title);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButtonClickListener(OnClickListener listener) {
            positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButtonClickListener(OnClickListener listener) {
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Returns nothing, so it cannot sit in a setter chain; it must be called before create,
         * which is where the flag is read.
         */
        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public STMUpgradeDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final STMUpgradeDialog dialog = new STMUpgradeDialog(mContext, R.style.stm_upgrade_dialog);
            // Outside touches cancel the dialog only while it stays cancelable; the forced branch
            // below turns that off.
            dialog.setCanceledOnTouchOutside(true);
            View layout = inflater.inflate(R.layout.stm_dialog_upgrade, null);

            final TextView confirm = layout.findViewById(R.id.confirm);
            final View close = layout.findViewById(R.id.close);


            // Confirm never dismisses the dialog itself. The positive listener receives the dialog
            // and must dismiss it if needed. Without a listener, the button does nothing.
            if (positiveButtonClickListener != null) {
                confirm.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            if (forceUpdate) {
                close.setVisibility(View.GONE);
                confirm.setText("立即升级");
                dialog.setCancelable(false);
            } else {
                confirm.setText("去更新");
                close.setVisibility(View.VISIBLE);
                // The negative callback runs before dismiss, so it sees the dialog still showing.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeButtonClickListener != null) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        dialog.dismiss();
                    }
                });
            }

            ((TextView) layout.findViewById(R.id.title)).setText(mTitle);
            ((TextView) layout.findViewById(R.id.content)).setText(mMessage);
            dialog.setContentView(layout);
            // The layout was inflated with no parent, so it has layout params only after
            // setContentView attaches it; reading them earlier would give null.
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // Width is the screen width less 120dp. For example, a 1080px screen at density 3
            // gives 1080 - 360 = 720px, and the next line sets height to 720 * 8 / 5 = 1152px,
            // multiplying before dividing to keep integer precision.
            layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(BaseApp.getContext(), 120.0f);
            layoutParams.height = layoutParams.width * 8 / 5;
            layout.setLayoutParams(layoutParams);

            return dialog;
        }
    }
}
