/*
 * Takes the typing in one transparent EditText stacked over a row of equal boxes. Its TextWatcher
 * copies each character into the matching box and calls the listener. The boxes hold no state of
 * their own, so the EditText's text is the only copy of the code. Callers set the listener and
 * call showSoftInput to start input.
 */
package com.zalrovo.loginmodule.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrovo.kitmodule.util.SoftKeyboardUtil;

/**
 * Input of the 6-digit SMS code: six boxes showing the digits typed into a hidden field on top
 * of them. Every change is reported through onInput, and the sixth digit hands the whole code to
 * onSuccess.
 */
public class PhoneCode extends FrameLayout {

    /**
     * Sets the number of boxes, the input length cap and the length at which onSuccess fires, so
     * changing it changes all three.
     */
    private static final int CODE_LENGTH = 6;

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private OnInputListener mListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // One height, 44 dp, serves both the box row and the EditText, so the field covers the
        // boxes exactly.
        int size = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.parseColor("#212121"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.parseColor("#BDBDBD"));
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            // Zero width with weight 1 makes the six boxes share the row width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1f);
            lp.setMargins(dp(4), 0, dp(4), 0);
            row.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at six characters, so the length check in afterTextChanged can reach six
        // but never pass it.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        // Transparent text and no cursor leave only the boxes showing the digits.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                // Refills every box from the current text. With "12", boxes 0 and 1 show 1 and 2
                // and boxes 2 to 5 are cleared, which is how a deleted digit disappears.
                for (int i = 0; i < CODE_LENGTH; i++) {
                    mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // With no listener set, nothing is reported. onInput always comes before
                // onSuccess, and onSuccess fires again each time the text returns to six digits,
                // for example after deleting and retyping the last one.
                if (mListener != null) {
                    mListener.onInput();
                    if (code.length() == CODE_LENGTH) {
                        mListener.onSuccess(code);
                    }
                }
            }
        });
        // Added after the row, so it is drawn above the boxes and takes the touches.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    /**
     * Focuses the code field and opens the keyboard for it.
     */
    public void showSoftInput() {
        mEditText.requestFocus();
        // The keyboard is requested on a later pass of the message loop, after the focus request
        // has been made.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtil.showSoftInput(getContext(), mEditText);
            }
        });
    }

    public interface OnInputListener {
        /**
         * All six digits are in.
         */
        void onSuccess(String code);

        /**
         * The typed code changed.
         */
        void onInput();
    }
}
