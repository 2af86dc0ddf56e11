/*
 * Draws the cells of a month page for the CalendarView library, showing each day's number and its
 * price. A day's scheme string holds JSON that is parsed into ComboCalendarDate. Days without a
 * scheme, or that cannot be reserved, show only a grey number. Reservable days show prices: VIP
 * users see only the sale price, and other users see the general price plus a VIP icon with the
 * sale price. A selected cell is drawn as a filled rectangle behind the text.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.ComboCalendarDate;

/**
 * 描述 自定义MonthView
 */
public class IndexMonthView extends MonthView {

    private Paint mSchemeBasicPaint = new Paint();
    protected Paint mUnSelectDatePaint = new Paint();//非选中状态日期画笔
    protected Paint mUnSelectSchemePaint = new Paint();      //标签画笔
    protected Paint mNotVipPricePaint = new Paint();
    protected Paint mVipPricePaint = new Paint();
    /**
     * mPadding is the inset of the selection rectangle, set to 4dp in the constructor.
     */
    private int mPadding;
    private int mH, mW;

    public IndexMonthView(Context context) {
        super(context);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xff333333);
        mSchemeBasicPaint.setFakeBoldText(true);


        //不可选日期画笔
        mUnSelectDatePaint.setAntiAlias(true);
        mUnSelectDatePaint.setTextAlign(Paint.Align.CENTER);
        mUnSelectDatePaint.setColor(0xffbdbdbd);
        mUnSelectDatePaint.setFakeBoldText(true);
        // These text sizes come from Utility.dpToPx, while the price paints use the local dipToPx;
        // both convert dp to pixels.
        mUnSelectDatePaint.setTextSize(Utility.dpToPx(14,BaseApp.getContext().getResources()));

        //非会员价格画笔
        mNotVipPricePaint.setAntiAlias(true);
        mNotVipPricePaint.setTextAlign(Paint.Align.CENTER);
        mNotVipPricePaint.setColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54 ));
        mNotVipPricePaint.setTextSize(dipToPx(context, 10));


        //会员价格画笔
        mVipPricePaint.setAntiAlias(true);
        mVipPricePaint.setTextAlign(Paint.Align.CENTER);
        mVipPricePaint.setColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_FF754B05 ));
        mVipPricePaint.setTextSize(dipToPx(context, 8));


        //标签画笔
        mUnSelectSchemePaint.setAntiAlias(true);
        mUnSelectSchemePaint.setTextAlign(Paint.Align.CENTER);
        mUnSelectSchemePaint.setColor(0xff000000);
        mUnSelectSchemePaint.setTextSize(Utility.dpToPx(8,BaseApp.getContext().getResources()));

        // For example, at density 2.0 this gives 4 * 2.0 + 0.5 = 8.5, which truncates to 8 px.
        mPadding = dipToPx(getContext(), 4);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 8);
    }



    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle is inset on the left, top and right only and runs to the bottom edge of
        // the cell.
        canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight, mSelectedPaint);

        return true;
    }

    /**
     * 绘制日期及价格
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Lifting the day number by a sixth of the cell height leaves room for the price lines
        // below it. For example, with mItemHeight 60 the number is drawn 10 px higher.
        int top = y - mItemHeight / 6;

        if (hasScheme) {
            // The scheme JSON is parsed again on every draw of the cell, so each draw reflects
            // whatever scheme string the Calendar currently holds.
            ComboCalendarDate comboCalendarDate = JsonUtil.fromJson(calendar.getScheme(), ComboCalendarDate.class);
            String day = String.valueOf(calendar.getDay());
            //每天的日期
            canvas.drawText(day, cx,
                    mTextBaseLine + top,
                    comboCalendarDate.isIsCanReserve() ? mSchemeTextPaint : mUnSelectDatePaint);
            // A day that cannot be reserved keeps its grey number and gets no price.
            if (!comboCalendarDate.isIsCanReserve()) {
                return;
            }

            if (AppLoginMgr.getInstance().isVip()) { //是VIP用户显示VIP价格
                //会员价
                if (!TextUtils.isEmpty(comboCalendarDate.getSalePrice())) {
                    // For VIP users only the sale price is shown, drawn with the red non-VIP paint
                    // at one tenth of the cell height below the base line.
                    canvas.drawText("\u00a5" + comboCalendarDate.getSalePrice(), cx,
                            mTextBaseLine + y + mItemHeight / 10,
                            mNotVipPricePaint);
                }

            } else {  //非会员用户显示原价和VIP价格以及V标记
                //原价
                if (!TextUtils.isEmpty(comboCalendarDate.getGeneralSalePrice())) {
                    // Non-VIP users see the general price on the first line, and the VIP icon with
                    // the sale price on a lower line.
                    canvas.drawText("\u00a5" + comboCalendarDate.getGeneralSalePrice(), cx,
                            mTextBaseLine + y + mItemHeight / 10,
                            mNotVipPricePaint);
                }
                //会员日期价格
                if (!TextUtils.isEmpty(comboCalendarDate.getSalePrice())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.mm_icon_vip_price);
                    // The icon sits 15dp left of the cell centre and the price text 5dp right of
                    // it, so the two read side by side.
                    canvas.drawBitmap(bitmap, cx - dipToPx(getContext(), 15),
                            mTextBaseLine + y + mItemHeight / 6, mVipPricePaint);
                    canvas.drawText("\u00a5" + comboCalendarDate.getSalePrice(), cx + dipToPx(getContext(), 5),
                            mTextBaseLine + y  + (float) (mItemHeight / 3.5), mVipPricePaint);
                }
            }
        } else {
            //不带标记 即无法预定日期 置灰无价格
            String day = String.valueOf(calendar.getDay());
            canvas.drawText(day, cx,
                    mTextBaseLine + top,
                    mUnSelectDatePaint);

        }
    }

    /**
     * Left empty because all marks, including prices, are drawn in onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }


    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
