/*
 * A plain Dialog that sits full width at the bottom of the screen and offers two map choices and a
 * cancel view from its layout. The Builder only collects the selection listener and passes it to
 * the private constructor, so create() is the only way to get an instance. Each choice view gets
 * an ItemClick with a fixed position, which dismisses the dialog and then reports that position.
 * Cancel dismisses without reporting anything.
 */
package com.zalrovo.kitmodule.wedget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.R;

/**
 * Bottom sheet asking which map app to navigate with: position 0 is Gaode (高德), 1 is Baidu.
 * Cancel only closes it.
 */
public class MapDialog extends Dialog {
    /**
     * May be null; a choice then only closes the dialog.
     */
    private final OnItemClickListener mListener;

    private MapDialog(@NonNull Context context, OnItemClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cmm_dialog_map);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity with a match_parent width, applied after setContentView, places the
            // layout as a full-width sheet along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_map_gaode).setOnClickListener(new ItemClick(0));
        findViewById(R.id.tv_map_baidu).setOnClickListener(new ItemClick(1));
        findViewById(R.id.tv_map_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A non-static inner class, so it can call the enclosing dialog's dismiss and read its
     * listener.
     */
    private class ItemClick implements View.OnClickListener {
        private final int mPosition;

        ItemClick(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the listener runs, whatever the listener then does.
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(mPosition);
            }
        }
    }

    public static class Builder {
        private final Context mContext;
        private OnItemClickListener mListener;

        Builder(Context context) {
            this.mContext = context;
        }

        public Builder onItemClickListener(OnItemClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public MapDialog create() {
            // create() does not show the dialog; call show() on the result.
            return new MapDialog(mContext, mListener);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
