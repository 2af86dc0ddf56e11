package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The extra price an exchange (coupon) booking costs, e.g. "+¥50起". Red when the booking can be
 * made, grey when it cannot.
 */
public class IncreasePriceView extends TextView {
    private static final int COLOR_ENABLE = Color.parseColor("#E14C54");
    private static final int COLOR_DISABLE = Color.parseColor("#BDBDBD");

    public IncreasePriceView(Context context) {
        super(context);
    }

    public IncreasePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncreasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
        setTextColor(enable ? COLOR_ENABLE : COLOR_DISABLE);
    }

    /**
     * Lowest extra price of a hotel: "+¥50起".
     */
    public void setPrice(String price) {
        setText("+¥" + price + "起");
    }

    /**
     * Extra price of one room per night: "+¥50/晚".
     */
    public void setPriceRoom(String price) {
        setText("+¥" + price + "/晚");
    }

    public void setPriceWithoutSuffix(String price) {
        setText("+¥" + price);
    }
}
