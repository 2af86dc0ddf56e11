/*
 * A compound view that inflates a minus button, an editable number field and a plus button into
 * this horizontal LinearLayout. The buttons check the range before they step, and every change
 * ends up as a text change on the field. The field's TextWatcher is the only place where typed or
 * set values are range-checked and passed to the input listener. The allowed range runs from the
 * minimum to the smaller of the maximum and the stock, and the minimum wins when the two conflict.
 * An attempt out of range goes to the warning listener, which gets the stock warning when the
 * stock is the binding limit.
 */
package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrovo.kitmodule.R;

/**
 * Quantity picker: "-", the number, "+". The number stays between the minimum and the smaller of
 * the maximum and the stock (inventory); a step or an entry beyond them is refused or pulled back
 * and reported through OnClickInputListener. Every change of the number reaches the
 * OnInputNumberListener.
 */
public class NumberPickerView extends LinearLayout {
    private final TextView mReduceBtn;
    private final TextView mAddBtn;
    private final EditText mNumberText;

    /**
     * Integer.MAX_VALUE, here and for the stock, means no limit until the matching setter is
     * called.
     */
    private int mMaxValue = Integer.MAX_VALUE;
    /**
     * The lowest allowed value, and also the field's starting text.
     */
    private int mMinDefaultNum = 1;
    private int mCurrentInventory = Integer.MAX_VALUE;

    private OnButtonListener mOnButtonListener;
    private OnClickInputListener mOnClickInputListener;
    private OnInputNumberListener mOnInputNumberListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.cmm_view_number_picker, this, true);
        mReduceBtn = findViewById(R.id.tv_number_reduce);
        mAddBtn = findViewById(R.id.tv_number_add);
        mNumberText = findViewById(R.id.et_number);
        // Uses the default 1, because setMinDefaultNum can only run after construction, and
        // changing the minimum later does not rewrite the text.
        mNumberText.setText(String.valueOf(mMinDefaultNum));

        mReduceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button listener hears every press, even one refused at the limit.
                if (mOnButtonListener != null) {
                    mOnButtonListener.reduceButton();
                }
                int num = getNumText();
                // An empty or unparsable field reads as 0, so with a positive minimum the minus
                // button only warns.
                if (num <= mMinDefaultNum) {
                    warnMin();
                } else {
                    setNumber(num - 1);
                }
            }
        });
        mAddBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonListener != null) {
                    mOnButtonListener.addButton();
                }
                int num = getNumText();
                // At the limit the plus button warns instead of stepping. For example, with max 5
                // and stock 3, a press on 3 reports the stock.
                if (num >= getUpperLimit()) {
                    warnUpper();
                } else {
                    setNumber(num + 1);
                }
            }
        });
        mNumberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mOnInputNumberListener != null) {
                    mOnInputNumberListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnInputNumberListener != null) {
                    mOnInputNumberListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field skips the correction and still reaches the input listener, so the
                // field can be cleared; getNumText then gives 0.
                if (!TextUtils.isEmpty(s.toString())) {
                    int num = getNumText();
                    // A typed number out of range is replaced; the replacement comes back here.
                    // The minimum wins over a smaller limit, so the two never undo each other.
                    if (num > getUpperLimit() && num > mMinDefaultNum) {
                        warnUpper();
                        // For example, with min 1, max 10 and stock 4, typing 7 warns about the
                        // stock and sets 4. With stock 0 and min 1, typing 5 sets 1, which passes
                        // on the second pass because 1 is not above the minimum.
                        setNumber(Math.max(getUpperLimit(), mMinDefaultNum));
                        return;
                    }
                    if (num < mMinDefaultNum) {
                        warnMin();
                        setNumber(mMinDefaultNum);
                        return;
                    }
                }
                // The input listener hears only values that pass the checks, plus an empty field;
                // a rejected value reaches it only as its replacement.
                if (mOnInputNumberListener != null) {
                    mOnInputNumberListener.afterTextChanged(s);
                }
            }
        });
    }

    private int getUpperLimit() {
        // The tighter of the two limits: max 10 with stock 4 gives 4.
        return Math.min(mMaxValue, mCurrentInventory);
    }

    private void warnUpper() {
        if (mOnClickInputListener == null) {
            return;
        }
        // When the stock is the binding limit, equal counts included, the stock warning goes out;
        // otherwise the maximum warning does. For example, max 10 with stock 10 reports the stock.
        if (mCurrentInventory <= mMaxValue) {
            mOnClickInputListener.onWarningForInventory(mCurrentInventory);
        } else {
            mOnClickInputListener.onWarningMaxInput(mMaxValue);
        }
    }

    private void warnMin() {
        if (mOnClickInputListener != null) {
            mOnClickInputListener.onWarningMinInput(mMinDefaultNum);
        }
    }

    private void setNumber(int num) {
        mNumberText.setText(String.valueOf(num));
        // Puts the cursor at the end, so typing continues after the new digits.
        mNumberText.setSelection(mNumberText.getText().length());
    }

    public NumberPickerView setMaxValue(int maxValue) {
        // The limit setters do not re-check the number already shown; the new bounds apply from
        // the next press or edit.
        this.mMaxValue = maxValue;
        return this;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.mMinDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setCurrentNum(int currentNum) {
        // Goes through the text watcher, so a value out of range is warned about and corrected
        // just like typed input, and the input listener is told.
        setNumber(currentNum);
        return this;
    }

    /**
     * The stock left; the number can't go above it.
     */
    public void setCurrentInventory(int currentInventory) {
        this.mCurrentInventory = currentInventory;
    }

    public int getCurrentInvventory() {
        return mCurrentInventory;
    }

    /**
     * The number shown, or 0 while the field is empty.
     */
    public int getNumText() {
        try {
            // A value beyond int range also fails to parse and gives 0, which the watcher then
            // resets to the minimum.
            return Integer.parseInt(mNumberText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void numberTextClearFocus() {
        mNumberText.clearFocus();
    }

    /**
     * Locks the number: buttons and field no longer react and are greyed.
     */
    public void setNonEditState() {
        // Only input is blocked: the number and limits stay, and setCurrentNum can still change
        // the text.
        mReduceBtn.setEnabled(false);
        mAddBtn.setEnabled(false);
        mNumberText.setEnabled(false);
        mReduceBtn.setTextColor(Color.parseColor("#BDBDBD"));
        mAddBtn.setTextColor(Color.parseColor("#BDBDBD"));
        mNumberText.setTextColor(Color.parseColor("#BDBDBD"));
    }

    public void setOnButtonListener(OnButtonListener listener) {
        this.mOnButtonListener = listener;
    }

    public void setOnClickInputListener(OnClickInputListener listener) {
        this.mOnClickInputListener = listener;
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        this.mOnInputNumberListener = listener;
    }

    /**
     * Called on each press before the range check, so it also fires when the step is refused.
     */
    public interface OnButtonListener {
        void addButton();

        void reduceButton();
    }

    public interface OnClickInputListener {
        /**
         * The number would go above the stock left.
         */
        void onWarningForInventory(int inventory);

        /**
         * The number would go below the minimum.
         */
        void onWarningMinInput(int minValue);

        /**
         * The number would go above the maximum while the stock is larger.
         */
        void onWarningMaxInput(int maxValue);
    }

    public interface OnInputNumberListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable editable);
    }
}
