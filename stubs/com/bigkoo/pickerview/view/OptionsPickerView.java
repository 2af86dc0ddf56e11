/*
 * Stand-in for Android-PickerView's OptionsPickerView: a bottom dialog with the caller's layout
 * (its buttons) above a wheel of the items. returnData hands the item at the wheel to the
 * OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OnOptionsSelectListener mListener;
    private final Dialog mDialog;
    private final LinearLayout mContent;
    private final NumberPicker mWheel;
    private final List<T> mItems = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener) {
        mListener = listener;
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(0xFFFFFFFF);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, mContent, false);
            mContent.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheel.setWrapSelectorWheel(false);
        mContent.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContent);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        String[] labels = new String[Math.max(1, mItems.size())];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = i < mItems.size() ? String.valueOf(mItems.get(i)) : "";
        }
        // The labels must never be fewer than the wheel's range, so the range is reset first.
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        mWheel.setValue(Math.max(0, Math.min(option1, mWheel.getMaxValue())));
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the item at the wheel to the listener; nothing when there are no items. */
    public void returnData() {
        if (mListener != null && !mItems.isEmpty()) {
            // There is only one wheel, so the second and third options are always 0, unlike the
            // library, which can drive up to three linked wheels.
            mListener.onOptionsSelect(mWheel.getValue(), 0, 0, mContent);
        }
    }
}
