/*
 * A quantity stepper made of a minus button, a number field and a plus button. The field's text is
 * the only stored value: getNumber parses it, and setNumber writes it. Both button taps stay
 * between 0 and maxNum, and typed values above maxNum are pulled back to maxNum. refreshSate
 * enables or disables the buttons to match the current number. The optional listener is told about
 * every button tap, even when the number did not change.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalrovo.mallmodule.R;

/**
 * 描述 加减控件View
 * 属性集合 MMAddDeleteViewStyle: left_text, middle_text, right_text (string), input_enable (boolean)
 */
public class MMAddDeleteView extends LinearLayout {
    private Button but_add;
    private Button but_delete;
    private EditText et_number;
    /**
     * This is the upper limit, 99 by default. setMaxNum never raises it above 99.
     */
    private int maxNum = 99;


    /**
     * A null listener is ignored, so the previous listener stays registered.
     */
    public void setOnAddDelClickListener(OnAddDelClickListener listener){
        if (listener!=null){
            this.listener= listener;
        }
    }
    private OnAddDelClickListener listener;

    public interface OnAddDelClickListener{
        void onAddClick(View view);
        void onDelClick(View view);
    }

    public MMAddDeleteView(Context context) {
        this(context,null);
    }

    public MMAddDeleteView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MMAddDeleteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);
    }

    /**
     * 设置限购数量
     */
    public void setMaxNum(int maxNum) {
        // For example, setMaxNum(150) stores 99. Only a value of 0 disables both buttons here; for
        // other values the buttons are updated on the next refreshSate.
        this.maxNum = Math.min(99, maxNum);
        if (maxNum == 0) {
            but_add.setEnabled(false);
            but_add.setTextColor(ContextCompat.getColor(getContext(), R.color.mm_add_delete_btn_dis));
            but_delete.setEnabled(false);
            but_delete.setTextColor(ContextCompat.getColor(getContext(), R.color.mm_add_delete_btn_dis));
        }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View.inflate(context,R.layout.mm_nums_selector,this);
        but_add = (Button) findViewById(R.id.but_add);
        but_delete = (Button) findViewById(R.id.but_delete);
        et_number= (EditText) findViewById(R.id.et_number);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MMAddDeleteViewStyle);
        //通过名称，找到对应属性.(在values里面的attrs文件中查找）
        String left_text= mTypedArray.getString(R.styleable.MMAddDeleteViewStyle_left_text);
        String middle_text= mTypedArray.getString(R.styleable.MMAddDeleteViewStyle_middle_text);
        String right_text= mTypedArray.getString(R.styleable.MMAddDeleteViewStyle_right_text);
        // The field is read-only unless the input_enable attribute is set to true.
        Boolean  input_enable=mTypedArray.getBoolean(R.styleable.MMAddDeleteViewStyle_input_enable,false);
        
        but_delete.setText(left_text);
        but_add.setText(right_text);
        et_number.setEnabled(input_enable);
        // The text watcher is added further down, so this initial text is not checked against
        // maxNum and does not update the buttons.
        et_number.setText(middle_text);

        //一定要调用，否则会出问题. 回收一下array，内部其在复用array
        mTypedArray.recycle();

        but_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = getNumber();
                // At the limit the number stays as it is, but the listener below is still called.
                if (number < maxNum) {
                    setNumber(++number);
                }
                if(listener!=null){
                    listener.onAddClick(v);
                }
            }
        });

        but_delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int number = getNumber();
                // The number never goes below 0 through this button, and the listener is still
                // called.
                if (number > 0) {
                    setNumber(--number);
                }
                if(listener!=null){
                    listener.onDelClick(v);
                }
            }
        });

        et_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For a value above maxNum, setNumber writes maxNum, which runs this watcher again
                // with a value in range, so it stops there. For example, typing 120 with maxNum 10
                // shows the toast, sets the text to 10 and moves the cursor to the end.
                // refreshSate(120) then leaves the buttons in the same state as for 10.
                int number = getNumber();
                if (number > maxNum) {
                    Toast.makeText(getContext(), "超过限购件数", Toast.LENGTH_SHORT).show();
                    setNumber(maxNum);
                    et_number.setSelection(String.valueOf(maxNum).length());
                }
                refreshSate(number);
            }
        });
    }

    /**
     * Negative numbers are not written to the field, but the button state is still refreshed. For
     * a non-negative number, setText also triggers the watcher, which refreshes the state again.
     */
    public void setNumber(int number) {
        if (number >= 0) {
            et_number.setText("" + number);
        }
        refreshSate(number);
    }

    /**
     * There are three ranges. Between 0 and maxNum both buttons are enabled; at or above maxNum
     * only plus is disabled; at or below 0 only minus is disabled.
     */
    private void refreshSate(int number) {
        if (number > 0 && number < maxNum) {
            but_add.setEnabled(true);
            but_delete.setEnabled(true);
            but_add.setTextColor(ContextCompat.getColor(getContext(),R.color.colorTextTitle));
            but_delete.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextTitle));
        }
        if (number >= maxNum) {
            but_add.setEnabled(false);
            but_add.setTextColor(ContextCompat.getColor(getContext(), R.color.mm_add_delete_btn_dis));
            but_delete.setEnabled(true);
            but_delete.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextTitle));
        }
        if (number <= 0) {
            but_delete.setEnabled(false);
            but_delete.setTextColor(ContextCompat.getColor(getContext(), R.color.mm_add_delete_btn_dis));
            but_add.setEnabled(true);
            but_add.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextTitle));
        }
    }

    public int getNumber() {
        int number = 0;
        try {
            // An empty field, non-numeric text or a value too large for an int throws, and the
            // method returns 0 in that case. For example, "abc" gives 0.
            number = Integer.valueOf(et_number.getText().toString().trim());
        } catch (Exception e) {
            // 非数字输入按0处理
        }
        return number;
    }
}
