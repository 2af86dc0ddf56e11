/*
 * Draws a filled circle in a fixed color, centered in the view and as large as the view's shorter
 * side allows.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PaoPaoView extends View {
    private Paint mPaint;

    public PaoPaoView(Context context) {
        this(context, null);
    }

    public PaoPaoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaoPaoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Anti-aliasing smooths the circle's edge; the paint is built once and reused on every
        // draw.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#ED476C"));
        // The Rect is allocated once so that onDraw does no allocation.
        rect = new Rect();
    }


    Rect rect;
    /**
     * The radius uses integer halves of the drawing rect, which includes the scroll offset; a 41
     * by 30 rect gives min(15, 20) = 15.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //这里拿到这个view的中心，在其中相对应的半径的圆就行了
        this.getDrawingRect(rect);
        //以中心点画一个圆
        canvas.drawCircle(rect.exactCenterX(), rect.centerY(),
                Math.min(rect.height() / 2, rect.width() / 2), mPaint);
    }
}
