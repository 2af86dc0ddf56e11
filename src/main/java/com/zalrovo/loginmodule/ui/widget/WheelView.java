package com.zalrovo.loginmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * A scroll wheel over a list of texts. The wheel starts at index 0 until setDefault moves it;
 * turning it reports the new entry to the OnSelectListener.
 */
public class WheelView extends NumberPicker {

    private ArrayList<String> mData = new ArrayList<>();
    private OnSelectListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mListener != null) {
                    mListener.onSelect(newVal, getSelectedText());
                }
            }
        });
    }

    public void setData(ArrayList<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        String[] labels = mData.isEmpty() ? new String[]{""} : mData.toArray(new String[0]);
        // The labels may never be fewer than the range, so the old labels go before the range
        // changes.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(false);
        setValue(0);
    }

    /**
     * Moves the wheel to the entry at index (kept within the list).
     */
    public void setDefault(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public int getSelected() {
        return getValue();
    }

    /**
     * The text at the wheel, "" when the list is empty.
     */
    public String getSelectedText() {
        int index = getValue();
        return index < mData.size() ? mData.get(index) : "";
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int index, String text);
    }
}
