/*
 * Draws the letters of characters in equal rows down the view and turns touches into a row index.
 * dispatchTouchEvent maps the touch's y to a row, stores it in mChoose, updates the optional text
 * dialog, tells the listener and redraws. onDraw then paints that row in the highlight colour.
 * Lifting or cancelling resets mChoose to -1.
 */
package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index. Touching or sliding over a letter reports its index into characters and
 * shows the letter in the text dialog; lifting the finger hides the dialog.
 */
public class SideBar extends View {
    /**
     * Both onDraw and dispatchTouchEvent divide the height by this array's length, so the drawn
     * rows and the touch mapping always agree.
     */
    public static String[] characters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private static final int COLOR_NORMAL = Color.parseColor("#626262");
    private static final int COLOR_CHOSEN = Color.parseColor("#E14C54");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextDialog(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / characters.length;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < characters.length; i++) {
            mPaint.setColor(i == mChoose ? COLOR_CHOSEN : COLOR_NORMAL);
            // Centres each letter in its row. Ascent is negative and descent positive, so
            // subtracting their mean moves the baseline to put the glyph's middle at the row
            // centre. E.g. itemHeight 20, ascent -11, descent 3, row 0: 10 - (-8)/2 = 14.
            float baseline = itemHeight * i + itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(characters[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The row under the finger, truncated toward zero. E.g. height 520, y 130: 130/520*26 =
        // 6.5, so index 6 ("G"). Values outside 0..25, from a finger dragged past the ends, are
        // ignored in the default branch.
        int index = (int) (event.getY() / getHeight() * characters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // DOWN and MOVE land here. The listener and redraw run only when the row changes,
                // so sliding within one letter fires once.
                if (index != mChoose && index >= 0 && index < characters.length) {
                    mChoose = index;
                    if (mTextDialog != null) {
                        mTextDialog.setText(characters[index]);
                    }
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(index);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event, DOWN included, keeps the following MOVE and UP events coming to
        // this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int index);
    }
}
