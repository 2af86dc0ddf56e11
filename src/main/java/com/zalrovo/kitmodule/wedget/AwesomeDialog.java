/*
 * Builds a dialog whose whole configuration lives in a Builder. The builder inflates or takes the
 * content view and changes its text styles and visibility at once. It also records gravity, width,
 * touch-outside cancelling, a dismiss listener and click listeners keyed by view id. build() hands
 * that same builder to the fragment, which reads it back in each lifecycle step: onCreateDialog
 * sets cancelling, onCreateView detaches the stored view and wires the clicks, onStart sizes and
 * places the window, and onDismiss forwards to the listener. The builder is held only in a field
 * and never saved in the arguments, so an instance the system re-creates finds it null.
 */
package com.zalrovo.kitmodule.wedget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog on any layout: AwesomeDialog.custom(context).setView(layout) then text styles, click
 * actions and hidden views by view id, then build().show(fragmentManager, tag). A click action gets
 * the dialog (to dismiss it) and the clicked view's id. Re-created by the system (rotation, process
 * restore) it has no builder, and closes itself without showing.
 */
public class AwesomeDialog extends DialogFragment {
    /**
     * Set only by Builder.build(); it stays null on an instance the framework creates, and the
     * null checks in onCreate and onCreateView rely on that.
     */
    private Builder mBuilder;

    /**
     * Starting point of the chain; setView must come before any setter that looks up a view by id.
     */
    public static Builder custom(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No builder means the fragment was re-created. Turning off showsDialog before dismiss
        // keeps the framework from building a dialog out of the missing configuration.
        if (mBuilder == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This covers only touches outside the window; the fragment's own cancelable flag is left
        // as it is.
        dialog.setCanceledOnTouchOutside(mBuilder.mCancelableOnTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBuilder == null) {
            return null;
        }
        View view = mBuilder.mView;
        // The builder keeps a single View object, so it may still sit in a parent from an earlier
        // pass, and a view that has a parent cannot be attached again.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Listeners are attached here rather than in the builder because the callback passes
        // getDialog(), which exists only once the fragment runs. An id that is absent from the
        // layout is skipped silently.
        for (int i = 0; i < mBuilder.mClickListeners.size(); i++) {
            final int viewId = mBuilder.mClickListeners.keyAt(i);
            final DialogInterface.OnClickListener listener = mBuilder.mClickListeners.valueAt(i);
            View target = view.findViewById(viewId);
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked view's id goes in the "which" argument, so one listener can
                        // serve several views and tell them apart.
                        listener.onClick(getDialog(), viewId);
                    }
                });
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A fragment re-created without a builder also ends here, because with showsDialog off it
        // has no dialog.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // With a transparent window background, only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mBuilder.mGravity;
        ViewGroup.LayoutParams viewParams = mBuilder.mViewParams;
        // The width is chosen in this order: a positive setWidth value, else the root's
        // layout_width when it is match_parent or a fixed size, else wrap_content. For example, a
        // root with a 300px width and no setWidth gives a 300px window; setWidth(0) counts as not
        // set.
        if (mBuilder.mWidth > 0) {
            params.width = mBuilder.mWidth;
        } else if (viewParams != null && viewParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = viewParams.width;
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // The height always wraps the content, whatever the layout's layout_height says.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the DialogFragment's own dismiss handling, whether the dialog closed from a
        // click action, a cancel or a touch outside.
        if (mBuilder.mOnDismissListener != null) {
            mBuilder.mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * How setTextViewStyle shows a TextView: its text, colour ("#RRGGBB" or "#AARRGGBB"; empty keeps
     * the layout's), size in sp (0 keeps the layout's) and gravity.
     */
    public static class TextViewStyle {
        public String text;
        public String color;
        public int textSize;
        public int gravity;

        public TextViewStyle(String text, String color, int textSize, int gravity) {
            this.text = text;
            this.color = color;
            this.textSize = textSize;
            this.gravity = gravity;
        }
    }

    /**
     * Holds the content view, which the style and visibility setters change directly, plus
     * settings the fragment applies later in its lifecycle.
     */
    public static class Builder {
        private final Context mContext;
        private View mView;
        private ViewGroup.LayoutParams mViewParams;
        /**
         * The window is centred unless setGravity is called.
         */
        private int mGravity = Gravity.CENTER;
        /**
         * 0 means not set, and onStart then falls back to the layout's width.
         */
        private int mWidth;
        private boolean mCancelableOnTouchOutside = true;
        private DialogInterface.OnDismissListener mOnDismissListener;
        /**
         * Keyed by view id; a second listener for the same id replaces the first.
         */
        private final SparseArray<DialogInterface.OnClickListener> mClickListeners = new SparseArray<>();

        Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Inflates the layout; the later setters act on its views, so this comes first.
         */
        public Builder setView(int layoutId) {
            // Inflated against a throwaway parent so the root keeps its layout_width.
            View view = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
            return setView(view);
        }

        public Builder setView(View view) {
            this.mView = view;
            // Captured for onStart. A view that was never given layout params has none (null), and
            // the window then wraps its content.
            this.mViewParams = view.getLayoutParams();
            return this;
        }

        /**
         * Where the dialog sits on the screen, e.g. Gravity.CENTER or Gravity.BOTTOM.
         */
        public Builder setGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        /**
         * Dialog width in px; without it the layout's own width is used.
         */
        public Builder setWidth(int width) {
            this.mWidth = width;
            return this;
        }

        /**
         * Unlike the other fields, gravity is always applied, so 0 clears the layout's gravity
         * instead of keeping it. The id must name a TextView in the view passed to setView.
         */
        public Builder setTextViewStyle(int viewId, TextViewStyle style) {
            TextView textView = mView.findViewById(viewId);
            if (style.text != null) {
                textView.setText(style.text);
            }
            if (!TextUtils.isEmpty(style.color)) {
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                textView.setTextColor(Color.parseColor(style.color));
            }
            if (style.textSize > 0) {
                // Taken as sp, so the size follows the user's font scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize);
            }
            textView.setGravity(style.gravity);
            return this;
        }

        public Builder setViewGravity(int viewId, int gravity) {
            // The found view is used as a TextView, so the id must belong to a TextView or a
            // subclass of it.
            TextView textView = mView.findViewById(viewId);
            textView.setGravity(gravity);
            return this;
        }

        public Builder setViewGone(int viewId) {
            // The view is hidden at once on the built view, so the id must exist in the layout.
            mView.findViewById(viewId).setVisibility(View.GONE);
            return this;
        }

        public Builder setViewOnClickListener(int viewId, DialogInterface.OnClickListener listener) {
            // The listener is only recorded here and wired in onCreateView, so unlike the view
            // setters this works even before setView.
            mClickListeners.put(viewId, listener);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        public AwesomeDialog build() {
            AwesomeDialog dialog = new AwesomeDialog();
            // The fragment gets the same builder, not a copy, so setter calls made on it after
            // build() still reach this dialog.
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
