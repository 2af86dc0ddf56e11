/*
 * Draws a coupon-shaped background: a filled rounded rectangle with a stroked border, a
 * half-circle notch cut into each side edge at height cy, and, when the layout sets mm_height, a
 * dashed line joining the notches. Colours come from defaults or from a label bean via setTheme,
 * and setUnEnable swaps in a fixed pair. Each setter only stores strings and invalidates, and
 * onDraw parses them on every draw. onMeasure insets the drawing rectangle by half the border
 * width so the stroke stays inside the view.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMCouponBean;

public class MMCouponBg extends View {

    private String bgColor;
    private String themeColor;
    private String frameColor;

    private RectF mDrawingRect;
    private Paint paint;
    private int radius;
    private int roundRadius;
    /**
     * Vertical centre of the notches in pixels. It is read from mm_height in init, or, if that is
     * 0, set on the first measure pass to half the drawing rectangle's height and kept afterwards.
     */
    private int cy;

    private float borderWidth;

    DashPathEffect effect;

    /**
     * True only when mm_height gave a non-zero cy, and it alone decides whether the dashed divider
     * is drawn.
     */
    boolean defineHeight = false;

    public MMCouponBg(Context context) {
        this(context, null);
    }

    public MMCouponBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMCouponBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.mm_CouponView);
        cy = array.getDimensionPixelOffset(R.styleable.mm_CouponView_mm_height, 0);
        defineHeight = (cy != 0);
        array.recycle();
        initDefaultColor();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        radius = Utility.dpToPx(5, getResources());
        roundRadius = Utility.dpToPx(3, getResources());
        borderWidth = getResources().getDimensionPixelOffset(com.zalrovo.kitmodule.R.dimen.divider_height);
        mDrawingRect = new RectF();
        // Dash pattern of 10 px drawn then 10 px gap, used only for the divider line.
        effect = new DashPathEffect(new float[]{10, 10}, 0);
    }

    public void setTheme(MMCouponBean.LabelDtoBean labelDtoBean) {
        if (labelDtoBean == null) {
            // A null bean clears all three colours first, so initDefaultColor replaces each with
            // its default instead of keeping the previous theme.
            resetColor();
            initDefaultColor();
            invalidate();
            return;
        }
        this.bgColor = labelDtoBean.getBackgroundColour();
        this.frameColor = labelDtoBean.getFrameColour();
        this.themeColor = labelDtoBean.getThemeColour();
        // Fills in the default for any colour the bean left null or empty.
        initDefaultColor();
        invalidate();
    }

    public void setUnEnable() {
        // Changes only background and frame, and themeColor keeps its current value. A later
        // setTheme call overwrites both again.
        this.bgColor = "#F9F9F9";
        this.frameColor = "#EDEDED";
        invalidate();
    }

    private void resetColor() {
        this.bgColor = null;
        this.frameColor = null;
        this.themeColor = null;
    }

    private void initDefaultColor() {
        if (TextUtils.isEmpty(bgColor)) {
            bgColor = "#FFF7F7";
        }
        if (TextUtils.isEmpty(frameColor)) {
            frameColor = "#E6CFCF";
        }
        if (TextUtils.isEmpty(themeColor)) {
            themeColor = "#E60033";
        }
    }

    /**
     * The fallback string is parsed the same way, so it must itself be a valid colour.
     */
    private static int parseColorOrDefault(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.parseColor(fallback);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The stroke is centred on the rectangle edge, so insetting by half the border keeps all
        // of it inside the view. Example: a 200x100 measure with a 2 px border gives a rectangle
        // from (1,1) to (199,99), height 98, so cy becomes 49.
        mDrawingRect.left = borderWidth / 2;
        mDrawingRect.right = getMeasuredWidth() - borderWidth / 2;
        mDrawingRect.top = borderWidth / 2;
        mDrawingRect.bottom = getMeasuredHeight() - borderWidth / 2;
        // cy is derived only while it is still 0, so once the attribute or an earlier pass sets
        // it, it is not recalculated when the size changes.
        if (cy == 0) {
            cy = (int) (mDrawingRect.height() / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Label colours reach here unchecked, so a malformed string falls back to the default
        // colour.
        paint.setColor(parseColorOrDefault(bgColor, "#FFF7F7"));
        canvas.drawRoundRect(mDrawingRect, roundRadius, roundRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(parseColorOrDefault(frameColor, "#E6CFCF"));
        canvas.drawRoundRect(mDrawingRect, roundRadius, roundRadius, paint);
        // These stroked circles are centred on the left and right view edges, so only their inner
        // halves show, outlining the notches in the frame colour.
        canvas.drawCircle(0, cy, radius, paint);
        canvas.drawCircle(getMeasuredWidth(), cy, radius, paint);
        if (defineHeight) {
            // The dashed line is drawn on a software layer. The path effect is cleared right
            // after, so later shapes drawn with the shared paint are not dashed.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            paint.setPathEffect(effect);
            canvas.drawLine(borderWidth / 2, cy, getWidth() - borderWidth / 2, cy, paint);
            paint.setPathEffect(null);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FFFFFF"));
        // The white fills use radius minus half the border, the inner edge of the stroked ring.
        // They cover the background, border and dashed line inside each notch and leave the ring,
        // so they must be drawn last.
        canvas.drawCircle(0, cy, radius - borderWidth / 2, paint);
        canvas.drawCircle(getMeasuredWidth(), cy, radius - borderWidth / 2, paint);

    }
}
