/*
 * Data-binding adapters that the login layouts call through custom XML attributes. They show input
 * errors and move focus, render the SMS-code countdown button, set edit text with the cursor at
 * its end, and colour a status label.
 */
package com.zalrovo.loginmodule.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.zalrovo.kitmodule.R;

public class LMBindingUtils {

    /**
     * The error is set before the EditText null check, so the message still shows on a layout
     * without an edit field. An empty or null error clears focus. Any other text makes the field
     * focusable and requests focus, so the user lands on the bad input.
     */
    @BindingAdapter(value = {"lm_input_error"})
    public static void setInputError(TextInputLayout textInputLayout, String errorText){
        textInputLayout.setError(errorText);

        if(textInputLayout.getEditText()==null){
            return;
        }
        if(TextUtils.isEmpty(errorText)){
            //取消焦点
            textInputLayout.getEditText().clearFocus();
        }else{
            textInputLayout.getEditText().setFocusable(true);
            textInputLayout.getEditText().setFocusableInTouchMode(true);
            textInputLayout.getEditText().requestFocus();
        }
    }

    /**
     * A value of 0 means no countdown is running: the button shows its label, becomes clickable
     * and uses the primary colour. For example, 12 shows "12s" in the ticker colour and blocks
     * clicks until the view model sets 0 again.
     */
    @BindingAdapter(value = {"tick_time"})
    public static void timeTick(TextView view,int timeTick){
        if(timeTick==0){
            view.setText("获取验证码");
            view.setClickable(true);
            view.setTextColor(view.getContext().getResources().getColor(R.color.colorPrimary));
        }else{
            view.setText(timeTick+"s");
            view.setClickable(false);
            view.setTextColor(view.getContext().getResources().getColor(R.color.colorTicker));
        }
    }

    /**
     * Empty text is skipped, so the current content stays. Otherwise the cursor is placed after
     * the last character, e.g. "abc" leaves the selection at 3.
     */
    @BindingAdapter(value = {"text_selection"})
    public static void setSelectionText(EditText view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        view.setText(text);
        view.setSelection(text.length());
    }

    /**
     * This overload takes a TextView rather than an EditText and is bound through a different
     * attribute. Empty text leaves the current colour unchanged.
     */
    @BindingAdapter(value = {"dws_text_color"})
    public static void setSelectionText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if ("待完善".equals(text)) {
            view.setTextColor(view.getResources().getColor(R.color.colorTextContent));
        } else {
            view.setTextColor(view.getResources().getColor(R.color.colorTextContent));
        }

    }
}
