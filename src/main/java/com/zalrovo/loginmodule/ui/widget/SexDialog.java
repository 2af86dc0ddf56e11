/*
 * A builder-made bottom sheet for choosing between two options, nan and nv, shown as selectable
 * image views. Builder collects the theme, preselected value, cancelability and an
 * OnItemClickListener, and create inflates the layout, sets the initial selection and wires the
 * clicks. Tapping an option switches the highlight and reports the choice without closing the
 * sheet. The confirm view dismisses and calls selected(), and the close view only dismisses.
 */
package com.zalrovo.loginmodule.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrovo.loginmodule.R;

/**
 * 底部对话框
 */
public class SexDialog {

    private Dialog mDialog;
    private String sex;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Wraps an already built Dialog, which show then displays.
     */
    public SexDialog(Dialog bottomSheetDialog) {
        this.mDialog = bottomSheetDialog;
    }

    public void show() {
        mDialog.show();
    }


    public static class Builder {

        /**
         * Only "0" (female, the value onItemClick reports for nv) preselects nv. Any other value,
         * including null, preselects nan.
         */
        private String sex = "1";
        private Context context;
        /**
         * -1 means no theme was chosen, so create falls back to MaterialDialogSheet.
         */
        private int theme = -1;
        private boolean cancelable=true;
        private boolean hasIcon;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder sex(String sex) {
            this.sex = sex;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder onItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }
        /**
         * 构建SexDialog
         * @return  SexDialog
         */
        public SexDialog create() {
            // Each create call builds a fresh Dialog and view, so one Builder can make several
            // independent dialogs.
            final Dialog mBottomSheetDialog = new Dialog(context, theme == -1 ? R.style.MaterialDialogSheet : theme);
            View view = LayoutInflater.from(context).inflate(R.layout.lm_sex_dialog,null);
            final ImageView nan = view.findViewById(R.id.sex_nan);
            final ImageView nv = view.findViewById(R.id.sex_nv);
            if("0".equals(sex)){
                nv.setSelected(true);
                nan.setSelected(false);
            }else{
                nan.setSelected(true);
                nv.setSelected(false);
            }
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomSheetDialog.dismiss();
                }
            });
            view.findViewById(R.id.selected).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before selected() runs, and the chosen value was already
                    // reported through onItemClick.
                    mBottomSheetDialog.dismiss();
                    if(listener !=null){
                        listener.selected();
                    }
                }
            });
            nan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nan.setSelected(true);
                    nv.setSelected(false);
                    if(listener !=null){
                        // Reports 1 for nan and 0 for nv, the values sex() reads back as "1"/"0".
                        listener.onItemClick(1);
                    }
                }
            });
            nv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nv.setSelected(true);
                    nan.setSelected(false);
                    if(listener !=null){
                        listener.onItemClick(0);
                    }
                }
            });
            mBottomSheetDialog.setContentView(view);
            // Defaults to true, which lets a back press or an outside tap close the sheet without
            // calling the listener.
            mBottomSheetDialog.setCancelable(cancelable);
            // -2 is WRAP_CONTENT, giving full width and content height, anchored to the bottom
            // edge.
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,-2);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            return new SexDialog(mBottomSheetDialog);
        }

    }
    /**
     * onItemClick fires on every option tap, including a tap on the option already selected, while
     * selected fires once on confirm.
     */
    public interface OnItemClickListener {
        void onItemClick(int sex);
        void selected();
    }

}
