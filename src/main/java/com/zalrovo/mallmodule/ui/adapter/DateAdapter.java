/*
 * Builds a twelve-month date-range picker: an outer RecyclerView adapter whose rows are months
 * (DateInfo), each row holding a seven-column grid of day cells (DayInfo) drawn by the inner
 * TempAdapter. The constructor copies settings from a Builder and pulls the default range inside
 * the early-in and late-out limits. It then fills the shared mList with blank lead cells and dated
 * cells flagged enabled or not, and selects either the caller's saved positions or the defaults
 * found while filling. Day taps change the four start/end position fields and each cell's status
 * (0 plain, 1 start, 2 end) and select flag, while getoffsetDate mirrors the range into the header
 * views of the outer layout. With stayNights set, one tap fixes a range of that many nights;
 * otherwise start and end take two taps, and the OK button passes the result to
 * DateOnClickListener.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.Builder;
import com.zalrovo.kitmodule.util.CMMDateUtil;
import com.zalrovo.kitmodule.util.CalendarUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.ExchangeCalendarBean;
import com.zalrovo.mallmodule.ui.widget.datapicker.DateInfo;
import com.zalrovo.mallmodule.ui.widget.datapicker.DayInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义日历
 */

public class DateAdapter extends BaseQuickAdapter<DateInfo, BaseViewHolder> {

    /**
     * Coupon data looked up per date; null when the five-argument constructor is used, so then no
     * cell gets a CouponTimeBean and only isEnable decides whether a day can be picked.
     */
    private ExchangeCalendarBean exchangeCalendarBean;


    /**
     * Anchor date as "yyyy-MM-dd": its month becomes group 0, and days of that month before its
     * day number are disabled. Its parts are read with split("-"), so another shape breaks the
     * position matching in initData.
     */
    private String currentDate; //当前日期
    private String startDesc; //开始描述 ：入住|离店
    private String endDesc;
    /**
     * When true the duration text counts days (offset plus one); when false it counts nights and
     * also stores them in night.
     */
    private boolean dayFalg;
    /**
     * Start and end must be "yyyy-MM-dd" strings, because initData splits them on "-" and parses
     * the third part; checkDateValid may replace both before initData reads them.
     */
    private String startDate;   //设置默认开始日期
    private String endDate;      //设置默认结束日期
    /**
     * Only the exact string "false" turns on the advanceReverseDate limit in initData.
     */
    private String reverseFlag;
    private String hotelEarlyInDate;
    private String hotelLaterOutDate;
    private String advanceReverseDate;
    /**
     * Nonzero switches taps into fixed-length mode and makes checkDateValid place the default end
     * this many days after the start.
     */
    private int stayNights;

    /**
     * Lets setInit scroll only when getRecyclerView has a RecyclerView to return; it is still
     * false while the constructor runs.
     */
    private boolean isAttachedToRv;

    /**
     * The same list handed to the superclass, so adding to it or clearing it changes what the
     * adapter shows.
     */
    private List<DateInfo> mList;
    private Activity activity;

    private DateOnClickListener mDateOnClickListener;   //点击日期回调

    /**
     * Group is the month index in mList and child is the cell index inside that month's list,
     * blank lead cells included; -1 means nothing is picked.
     */
    private int startGroupPosition = -1;       //选择开始位置
    private int endGroupPosition = -1;
    private int startChildPosition = -1;
    private int endChildPosition = -1;

    //默认选中位置
    private int c_stratGroupPosition = -1;
    /**
     * Filled by initData where startDate and endDate fall; they stay -1 when a date lies outside
     * the twelve built months, and setDefaultSelect checks only the start child value to decide
     * whether defaults exist.
     */
    private int c_stratChildPosition = -1;
    private int c_endGroupPosition = -1;
    private int c_endChildPosition = -1;

    /**
     * Longest span in days allowed between start and end in either tap mode; a Builder value of 0
     * keeps 28.
     */
    private int maxReserveDay = 28;

    /**
     * Header views found in the outer layout by initOutWidget; getoffsetDate and the tap handler
     * write the picked range into them.
     */
    private TextView tvStartDate;
    private TextView tvStartWeek;
    private TextView tvTime;
    private TextView tvOk;
    private TextView tvHintText;
    private TextView tvEndDate;
    private TextView tvEndWeek;
    private TextView tvStartDateDesc;
    private TextView tvEndDateDesc;
    private LinearLayout llEnd;

    /**
     * Order matters: header views must exist before setInit writes into them, Builder fields must
     * be copied before checkDateValid adjusts them, and the adjusted dates must be final before
     * initData records the default positions setInitSelect may fall back on.
     */
    public DateAdapter(Activity activity, Builder builder, LinearLayout mutiOutLayout, List<DateInfo> dateList, DateOnClickListener dateOnClickListener) {
        super(R.layout.mm_adapter_hotel_select_date, dateList);
        mList = dateList;
        this.activity = activity;
        this.mDateOnClickListener = dateOnClickListener;
        initOutWidget(mutiOutLayout);
        formatBuilderToVariable(builder);
        checkDateValid();
        initData();
        setInitSelect();
    }


    /**
     * Same steps as the other constructor, but the coupon data is stored first so initData can
     * attach a CouponTimeBean to each enabled day.
     */
    public DateAdapter(Activity activity, Builder builder, LinearLayout mutiOutLayout, List<DateInfo> dateList, DateOnClickListener dateOnClickListener, ExchangeCalendarBean exchangeCalendarBean) {
        super(R.layout.mm_adapter_hotel_select_date, dateList);
        this.exchangeCalendarBean = exchangeCalendarBean;
        mList = dateList;
        this.activity = activity;
        this.mDateOnClickListener = dateOnClickListener;
        initOutWidget(mutiOutLayout);
        formatBuilderToVariable(builder);
        checkDateValid();
        initData();
        setInitSelect();
    }

    /**
     * Moves the default range when it conflicts with the hotel limits. If compareDate of the
     * early-in limit against the start gives 1, or of the late-out limit against the end gives -1,
     * the start becomes the early-in date when isOverToday gives 1, else tomorrow, and the end the
     * next day. With only a late-out limit the start is tomorrow.
     */
    private void checkDateValid() {
        if (TextUtils.isEmpty(hotelEarlyInDate) && TextUtils.isEmpty(hotelLaterOutDate)) {
            // With neither limit set it returns before the stayNights step, so the Builder's end
            // date is kept unchanged.
            return;
        }
        if (!TextUtils.isEmpty(hotelEarlyInDate)) {
            if (CMMDateUtil.compareDate(hotelEarlyInDate, startDate) == 1) {
                if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1) {
                    startDate = hotelEarlyInDate;
                } else {
                    startDate = CMMDateUtil.tomorrow();
                }
                endDate = CMMDateUtil.nextDay(startDate);
            } else {
                if (!TextUtils.isEmpty(hotelLaterOutDate) && CMMDateUtil.compareDate(hotelLaterOutDate, endDate) == -1) {
                    if (CMMDateUtil.isOverToday(hotelEarlyInDate) == 1) {
                        startDate = hotelEarlyInDate;
                    } else {
                        startDate = CMMDateUtil.tomorrow();
                    }
                    endDate = CMMDateUtil.nextDay(startDate);
                }
            }
        } else if (!TextUtils.isEmpty(hotelLaterOutDate) && CMMDateUtil.compareDate(hotelLaterOutDate, endDate) == -1) {
            startDate = CMMDateUtil.tomorrow();
            endDate = CMMDateUtil.nextDay(startDate);
        }
        // Runs last so a fixed stay length overrides any one-night end chosen above, e.g.
        // stayNights 3 puts the end three days after the start.
        if (stayNights != 0) {
            endDate = CMMDateUtil.nextSeveralDay(startDate, stayNights);
        }


    }

    /**
     * Fills mList with twelve months starting at currentDate's month. Each month list begins with
     * blank cells (empty name and date, disabled) so day 1 lands in its weekday column of the
     * seven-column grid, followed by one cell per day. While filling, it records where startDate
     * and endDate fall into the c_ fields. It returns early, leaving mList empty, when currentDate
     * is null.
     */
    @SuppressLint("SimpleDateFormat")
    private void initData() {
        // 格式化当前日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (currentDate != null) {
                mSetDate = format.parse(currentDate);
            } else {
                new Throwable("please set one start time");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSetDate);

        //获取月份即天数中 天在星期中的第几天
        int month = calendar.get(Calendar.MONTH) + 1;
        // Day of month of the anchor; cells numbered below it in the first month are disabled
        // further down.
        int day = calendar.get(Calendar.DATE);  //获得天数
        int weekNo = calendar.get(Calendar.DAY_OF_WEEK); //获取星期 中文周一是这周的第一天 美国是周日是这周的第一天
        // Holds the number of days in the month, e.g. 30 for a thirty-day month, and bounds the
        // day loop.
        int week = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获得当月的最大值

        // 设置当前日期
        DateInfo dateBean = new DateInfo();
        List<DayInfo> list = new ArrayList<>();
        // Month title later shown by onBindViewHolder; addZero turns month 3 into "03" between the
        // year and 月.
        dateBean.setDate(calendar.get(Calendar.YEAR) + "年" + addZero(month) + "月");

        // 先做出第一个月，前面空的
        int no = CalendarUtil.getWeekNoFormat(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01") - 1;
        for (int i = 0; i < no; i++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName("");
            dayInfo.setEnable(false);
            dayInfo.setDate("");
            list.add(dayInfo);
        }

        // 当前月
        for (int i = 1; i <= week; i++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName(i + "");
            dayInfo.setDate(calendar.get(Calendar.YEAR) + "-" + addZero(calendar.get(Calendar.MONTH) + 1) + "-" + addZero(i));
            // Anchor year and month; since group 0 is the anchor month, only a start or end in
            // that same year and month can match here.
            String year = currentDate.split("-")[0];
            String date = currentDate.split("-")[1];
            if (year.equals(startDate.split("-")[0]) && date.equals(startDate.split("-")[1])
                    && Integer.parseInt(startDate.split("-")[2]) == i) {
                c_stratGroupPosition = 0;
                // Blanks take indexes 0 to no-1, so day i sits at i + no - 1; with three blanks,
                // day 5 is at index 7.
                c_stratChildPosition = i + no - 1;
            }

            if (year.equals(endDate.split("-")[0]) && date.equals(endDate.split("-")[1])
                    && Integer.parseInt(endDate.split("-")[2]) == i) {
                c_endGroupPosition = 0;
                c_endChildPosition = i + no - 1;
            }

            // Only the first month has this cut-off; later months never disable a day for being
            // before the anchor.
            if (i < day) { //小于今天的日期全部不能点击
                dayInfo.setEnable(false);
            } else {
                // A day is disabled when compareDate of the late-out limit against it gives -1, of
                // the early-in limit gives 1, or, with reverseFlag "false", of advanceReverseDate
                // gives 1; only a day passing all three is enabled and gets its coupon data.
                if (!TextUtils.isEmpty(hotelLaterOutDate) && CMMDateUtil.compareDate(hotelLaterOutDate, dayInfo.getDate()) == -1) {
                    dayInfo.setEnable(false);
                } else if (!TextUtils.isEmpty(hotelEarlyInDate) && CMMDateUtil.compareDate(hotelEarlyInDate, dayInfo.getDate()) == 1) {
                    dayInfo.setEnable(false);
                } else if ("false".equals(reverseFlag) && !TextUtils.isEmpty(advanceReverseDate) && CMMDateUtil.compareDate(advanceReverseDate, dayInfo.getDate()) == 1) {
                    dayInfo.setEnable(false);
                } else {
                    if (exchangeCalendarBean != null) {
                        ExchangeCalendarBean.CouponTimeBean couponTimeBean = exchangeCalendarBean.getCouponTimeBeanByDate(dayInfo.getDate());
                        dayInfo.setCouponTimeBean(couponTimeBean);
                    }
                    dayInfo.setEnable(true);
                }
            }
            list.add(dayInfo);
        }
        dateBean.setList(list);
        // The anchor month becomes group 0, which the c_ group value 0 set above relies on.
        mList.add(dateBean);

        // 做下一个月 延后11个月
        for (int n = 1; n < 12; n++) {

            // Advances one month per pass, so groups 1 to 11 follow the anchor month; Calendar
            // rolls the year over after December.
            calendar.add(Calendar.MONTH, 1);
            DateInfo dateBeanNext = new DateInfo();
            List<DayInfo> nextList = new ArrayList<>();
            int week1 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateBeanNext.setDate(calendar.get(Calendar.YEAR) + "年" + addZero(calendar.get(Calendar.MONTH) + 1) + "月");
            // dateNext is this month as zero-padded year and month, used to match startDate and
            // endDate by their first two parts.
            int i = calendar.get(Calendar.MONTH) + 1;
            String dateNext;
            if (i > 9) {
                dateNext = calendar.get(Calendar.YEAR) + "-" + i;
            } else {
                dateNext = calendar.get(Calendar.YEAR) + "-0" + i;
            }
            Log.i("c_stratGroupPosition", "initData: " + dateNext);

            // 先做出前面空的
            int noNext = CalendarUtil.getWeekNoFormat(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-01") - 1;
            for (int k = 0; k < noNext; k++) {
                DayInfo dayInfo = new DayInfo();
                dayInfo.setName("");
                dayInfo.setEnable(false);
                dayInfo.setDate("");
                nextList.add(dayInfo);
            }

            // 其余的月
            for (int m = 0; m < week1; m++) {
                // m is zero-based, so the cell shows m + 1 and its index is m + noNext.
                DayInfo dayInfoNext = new DayInfo();
                dayInfoNext.setName(m + 1 + "");
                dayInfoNext.setDate(calendar.get(Calendar.YEAR) + "-" + addZero(calendar.get(Calendar.MONTH) + 1) + "-" + addZero(m + 1));
                // The same three limits as in the first month decide whether the day is enabled.
                if (!TextUtils.isEmpty(hotelLaterOutDate) && CMMDateUtil.compareDate(hotelLaterOutDate, dayInfoNext.getDate()) == -1) {
                    dayInfoNext.setEnable(false);
                } else if (!TextUtils.isEmpty(hotelEarlyInDate) && CMMDateUtil.compareDate(hotelEarlyInDate, dayInfoNext.getDate()) == 1) {
                    dayInfoNext.setEnable(false);
                } else if ("false".equals(reverseFlag) && !TextUtils.isEmpty(advanceReverseDate) && CMMDateUtil.compareDate(advanceReverseDate, dayInfoNext.getDate()) == 1) {
                    dayInfoNext.setEnable(false);
                } else {
                    if (exchangeCalendarBean != null) {
                        ExchangeCalendarBean.CouponTimeBean couponTimeBean = exchangeCalendarBean.getCouponTimeBeanByDate(dayInfoNext.getDate());
                        dayInfoNext.setCouponTimeBean(couponTimeBean);
                    }
                    dayInfoNext.setEnable(true);
                }
                nextList.add(dayInfoNext);

                String year1 = dateNext.split("-")[0];
                String date1 = dateNext.split("-")[1];
                // The leading zero is stripped before comparing, so a day part of "07" matches m +
                // 1 = 7.
                String StartDay = startDate.split("-")[2];
                if (StartDay.startsWith("0")) {
                    StartDay = StartDay.substring(1, StartDay.length());
                }
                if (year1.equals(startDate.split("-")[0]) && date1.equals(startDate.split("-")[1])
                        && Integer.parseInt(StartDay) == m + 1) {
                    c_stratGroupPosition = n;
                    // With two blanks, day 1 (m = 0) sits at index 2.
                    c_stratChildPosition = m + noNext;
                }
                String endDay = endDate.split("-")[2];
                if (endDay.startsWith("0")) {
                    endDay = endDay.substring(1, endDay.length());
                }
                if (year1.equals(endDate.split("-")[0]) && date1.equals(endDate.split("-")[1])
                        && Integer.parseInt(endDay) == m + 1) {
                    c_endGroupPosition = n;
                    c_endChildPosition = m + noNext;
                }
            }

            dateBeanNext.setList(nextList);
            mList.add(dateBeanNext);
        }
        Log.i("c_stratGroupPosition", "initData: " + c_stratGroupPosition
                + "++" + c_stratChildPosition + "++"
                + c_endGroupPosition + "++" + c_endChildPosition);

        //更新适配器
        updateData();
    }

    ///////////////////////初始化外部控件///////////////////////////
    private void initOutWidget(LinearLayout layout) {
        // Looks up the header views in the layout passed to the constructor and wires the OK and
        // clear buttons; findViewById returns null for any id the layout lacks.
        tvStartDate = layout.findViewById(R.id.tv_startDate);
        tvStartWeek = layout.findViewById(R.id.tv_startWeek);
        tvTime = layout.findViewById(R.id.tv_time);
        tvOk = layout.findViewById(R.id.tv_ok);
        llEnd = layout.findViewById(R.id.ll_end);
        tvHintText = layout.findViewById(R.id.tv_hintText);
        tvEndDate = layout.findViewById(R.id.tv_endDate);
        tvEndWeek = layout.findViewById(R.id.tv_endWeek);
        tvStartDateDesc = layout.findViewById(R.id.tv_startDateDesc);
        tvEndDateDesc = layout.findViewById(R.id.tv_endDateDesc);
        TextView tvClear = layout.findViewById(R.id.tv_clear);

        //设置点击事件
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDateOnClickListener != null) {
                    // Reads both dates through the four position fields, so all four must point at
                    // real day cells when OK is tapped; night is the value last stored by
                    // getoffsetDate.
                    String startDate = mList.get(startGroupPosition).getList().get(startChildPosition).getDate();
                    String endDate = mList.get(endGroupPosition).getList().get(endChildPosition).getDate();
                    mDateOnClickListener.getDate(startDate, endDate, startGroupPosition,
                            startChildPosition, endGroupPosition, endChildPosition, tvTime.getText().toString(), night);
                }
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除所有的选择日期
                initView();
                // mList was emptied by initView just above, so this rebuilds fresh cells (status
                // 0, unselected) and recomputes the default positions that setDefaultSelect then
                // restores.
                initData();
                setDefaultSelect();
            }
        });
    }

    /**
     * Copies the default positions into the live ones and selects them; when no default start was
     * found in the twelve months it returns and leaves the live positions as they were.
     */
    private void setDefaultSelect() {
        if (c_stratChildPosition == -1)
            return;
        startGroupPosition = c_stratGroupPosition;
        startChildPosition = c_stratChildPosition;
        endGroupPosition = c_endGroupPosition;
        endChildPosition = c_endChildPosition;
        setInit();
    }

    private void setInit() {
        // Marks the start cell 1 and end cell 2, then getoffsetDate with flag true highlights the
        // days between and fills the header.
        mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(1);
        mList.get(endGroupPosition).getList().get(endChildPosition).setStatus(2);
        notifyDataSetChanged();
        getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), true);
        // Before attachment, as during construction, the list is not scrolled.
        if (isAttachedToRv) {
            getRecyclerView().scrollToPosition(startGroupPosition);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        isAttachedToRv = true;
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        isAttachedToRv = false;
    }

    private void setInitSelect() {

        // Prefers the Builder's saved positions when both group indexes lie inside mList and both
        // child indexes inside their month's cell list; any out-of-range value falls back to the
        // defaults.
        if (startGroupPosition >= 0 && startGroupPosition < mList.size()
                && endGroupPosition >= 0 && endGroupPosition < mList.size()) {
            int size1 = mList.get(endGroupPosition).getList().size();
            int size2 = mList.get(startGroupPosition).getList().size();
            if (startChildPosition >= 0 && startChildPosition < size2
                    && endChildPosition >= 0 && endChildPosition < size1) {
                setInit();
            } else {
                setDefaultSelect();
            }
        } else {
            setDefaultSelect();
        }
    }

    /**
     * Enables or disables OK and redraws it with 22dp rounded corners, filled with cmm_bg_E14C54
     * when enabled and mm_hintText when not.
     */
    private void setBtnUi(boolean enable) {
        tvOk.setEnabled(enable);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22f, BaseApp.getContext().getResources()))  // 圆角，单位是像素
                .setSolidColor(enable ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54) : ContextCompat.getColor(BaseApp.getContext(), R.color.mm_hintText))//背景填充色
                .build();
        tvOk.setBackground(drawable);
    }

    /**
     * Resets the header labels to each description plus 日期 and empties mList; only the clear
     * button calls it, right before initData refills the list.
     */
    private void initView() {
        tvStartDateDesc.setText(startDesc + "日期");
        tvEndDateDesc.setText(endDesc + "日期");
        mList.clear();
    }

    /**
     * Copies Builder settings into fields; the saved positions replace the -1 defaults and are
     * range-checked later by setInitSelect.
     */
    private void formatBuilderToVariable(Builder builder) {
        currentDate = builder.date;
        startDesc = builder.startDesc;
        endDesc = builder.endDesc;
        dayFalg = builder.dayFlag;
        startDate = builder.startDate;
        endDate = builder.endDate;
        reverseFlag = builder.reverseFlag;
        startGroupPosition = builder.startGroupPosition;
        startChildPosition = builder.startChildPosition;
        endGroupPosition = builder.endGroupPosition;
        endChildPosition = builder.endChildPosition;
        hotelEarlyInDate = builder.hotelEarlyInDate;
        hotelLaterOutDate = builder.hotelLaterOutDate;
        advanceReverseDate = builder.advanceReverseDate;
        stayNights = builder.stayNights;
        if (builder.maxReserveDays != 0)
            maxReserveDay = builder.maxReserveDays;
    }


    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        // super binds the row through convert first; the month title is then read from mList by
        // the same position, as the adapter has no header rows.
        super.onBindViewHolder(holder, position);
        final TextView tvDate = holder.getView(R.id.tv_date);
        tvDate.setText(mList.get(position).getDate());
    }

    @Override
    protected void convert(BaseViewHolder helper, final DateInfo item) {

        // A new grid and TempAdapter are built for this month on every bind, so selection state
        // lives only in the DayInfo objects, never in the cell views.
        final RecyclerView tempRecyclerView = helper.getView(R.id.rv_date);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        tempRecyclerView.setLayoutManager(gridLayoutManager);
        TempAdapter tempAdapter = new TempAdapter(item.getList());
        tempRecyclerView.setAdapter(tempAdapter);
        tempRecyclerView.setItemViewCacheSize(200);
        tempRecyclerView.setHasFixedSize(true);
        tempRecyclerView.setNestedScrollingEnabled(false);

        // The listener closes over this month's item and holder; helper.getAdapterPosition()
        // supplies the month index that is stored into the group fields.
        tempAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(BaseQuickAdapter adapter, View view, int position) {

                // These four guards drop taps on disabled days, on days whose coupon forbids
                // booking, and on blank lead cells.
                if (!item.getList().get(position).isEnable()) {
                    return;
                }
                if (item.getList().get(position).getCouponTimeBean() != null && !item.getList().get(position).getCouponTimeBean().isCanReserve) {
                    return;
                }
                if (TextUtils.isEmpty(item.getList().get(position).getName())) {
                    return;
                }
                if (TextUtils.isEmpty(item.getList().get(position).getDate())) {
                    return;
                }
                DayInfo dayInfo = item.getList().get(position);
                int status = item.getList().get(position).getStatus();

                // Fixed-length mode. With a start but no end, a tap before the start moves the
                // start there, and a later tap becomes the end if the span stays within
                // maxReserveDay. With both set, a tap makes the day the new start and places the
                // end stayNights cells later. Reading the start cell needs the start positions
                // set.
                if (stayNights != 0) {
                    //尚未选择结束日期
                    if (status == 0 && endGroupPosition == -1 && endChildPosition == -1) {
                        //选择比第一个点击的时间早 则换位
                        if (Integer.parseInt(CalendarUtil.getTwoDay(dayInfo.getDate(),
                                mList.get(startGroupPosition).getList().get(startChildPosition).getDate())) < 0) {
                            // The old start goes back to plain and its month row is rebound before
                            // the tapped day takes over.
                            mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
                            mList.get(startGroupPosition).getList().get(startChildPosition).setSelect(false);
                            notifyItemChanged(startGroupPosition);

                            dayInfo.setStatus(1);
                            dayInfo.setSelect(true);
                            startGroupPosition = helper.getAdapterPosition();
                            startChildPosition = position;
                            String FormatStartDate = CalendarUtil.FormatDateMD(dayInfo.getDate());
                            tvStartDate.setText(FormatStartDate);
                            tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(dayInfo.getDate()));
                            adapter.notifyItemChanged(position);
                            setBtnUi(true);
                        } else {
                            //间隔超过 maxReserveDay 天则提示并取消结束日期
                            endGroupPosition = helper.getAdapterPosition();
                            endChildPosition = position;
                            // The end is stored first so the span can be read from it; getTwoDay
                            // over maxReserveDay, e.g. 30 against the default 28, shows a toast
                            // and resets the end to -1.
                            if (Integer.parseInt(
                                    CalendarUtil.getTwoDay(mList.get(endGroupPosition).getList().get(endChildPosition).getDate()
                                            , mList.get(startGroupPosition).getList().get(startChildPosition).getDate())) > maxReserveDay) {
                                ToastUtil.showCenterShortToast("最长预订日期不能超过" + maxReserveDay + "天");
                                endGroupPosition = -1;
                                endChildPosition = -1;
                            } else {
                                dayInfo.setStatus(2);
                                adapter.notifyItemChanged(position);
                                // flag true highlights the days after the start and, since
                                // stayNights is nonzero, also gives the last of them status 2.
                                getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), true);

                            }

                        }

                    } else if (endGroupPosition != -1 && endChildPosition != -1 && startChildPosition != -1 && startGroupPosition != -1) {
                        //已选开始和结束，重新选择开始日期并按入住晚数推算结束日期
                        if (position + stayNights >= adapter.getItemCount() && helper.getAdapterPosition() + 1 >= mList.size()) {
                            // Ignores a tap in the last month when stayNights cells ahead would
                            // run past the month's cells, since no later group exists to hold the
                            // end.
                            return;
                        }
                        mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
                        mList.get(startGroupPosition).getList().get(startChildPosition).setSelect(false);
                        mList.get(endGroupPosition).getList().get(endChildPosition).setStatus(0);
                        mList.get(endGroupPosition).getList().get(endChildPosition).setSelect(false);
                        notifyItemChanged(startGroupPosition);
                        notifyItemChanged(endGroupPosition);
                        // Runs with the old positions still set, as it finds the start cell
                        // through them, and with flag false so the old in-between days lose their
                        // highlight.
                        getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), false);
                        dayInfo.setStatus(1);
                        dayInfo.setSelect(true);
                        adapter.notifyItemChanged(position);
                        String FormatSelectDate = CalendarUtil.FormatDateMD(dayInfo.getDate());
                        startGroupPosition = helper.getAdapterPosition();
                        startChildPosition = position;
                        // One cell per night within the same month grid, so the end index is the
                        // start index plus stayNights.
                        endChildPosition = startChildPosition + stayNights;
                        endGroupPosition = startGroupPosition;
                        // Wraps into the next month: the overflow plus that month's blank count,
                        // which equals the cells in this month's last row. Example: 32 cells (2
                        // blanks, 30 days), start at index 30 (day 29), 3 nights gives 33; 33 % 32
                        // = 1, 32 % 7 = 4, so index 5 of the next month, day 2.
                        if (endChildPosition >= adapter.getItemCount()) {
                            endChildPosition = endChildPosition % adapter.getItemCount();
                            endChildPosition = endChildPosition + adapter.getItemCount() % 7;
                            endGroupPosition = endGroupPosition + 1;
                        }
                        // The end cell gets status 2 inside this call rather than above; it also
                        // redraws the header and enables OK.
                        getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), true);
                        tvStartDate.setText(FormatSelectDate);
                        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(dayInfo.getDate()));
                        setBtnUi(true);

                    }
                } else {
                    // 第一个
                    if (status == 0 && startGroupPosition == -1 && startChildPosition == -1 && item.getList().get(position).isEnable()) {
                        item.getList().get(position).setStatus(1);
                        adapter.notifyItemChanged(position);
                        startGroupPosition = helper.getAdapterPosition();
                        startChildPosition = position;
                        tvStartDate.setText(CalendarUtil.FormatDateMD(item.getList().get(position).getDate()));
                        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(item.getList().get(position).getDate()));
                        tvTime.setText("请选择" + endDesc + "时间");
                        setBtnUi(false);
                        llEnd.setVisibility(View.GONE);
                        tvHintText.setText(endDesc + "日期");
                        tvHintText.setVisibility(View.VISIBLE);
                    }  //选择比第一个点击的时间早 则换位
                    else if (status == 0 && endGroupPosition == -1 && endChildPosition == -1 ) {
                        if (Integer.parseInt(CalendarUtil.getTwoDay(item.getList().get(position).getDate(),
                                mList.get(startGroupPosition).getList().get(startChildPosition).getDate())) < 0) {
                            // Start set, no end, tap before the start: the start moves to the
                            // tapped day and the old start's row is rebound.
                            mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
                            notifyItemChanged(startGroupPosition);

                            item.getList().get(position).setStatus(1);
                            startGroupPosition = helper.getAdapterPosition();
                            startChildPosition = position;
                            String FormatStartDate = CalendarUtil.FormatDateMD(item.getList().get(position).getDate());
                            tvStartDate.setText(FormatStartDate);
                            tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(item.getList().get(position).getDate()));
                            adapter.notifyItemChanged(position);

                            tvTime.setText("请选择" + endDesc + "时间");
                            setBtnUi(false);
                            llEnd.setVisibility(View.GONE);
                            tvHintText.setText(endDesc + "日期");
                            tvHintText.setVisibility(View.VISIBLE);
                        } else {
                            //间隔超过 maxReserveDay 天则提示并取消结束日期
                            endGroupPosition = helper.getAdapterPosition();
                            // Same span check as fixed-length mode: an end more than maxReserveDay
                            // days after the start is refused and reset to -1.
                            endChildPosition = position;
                            if (Integer.parseInt(
                                    CalendarUtil.getTwoDay(mList.get(endGroupPosition).getList().get(endChildPosition).getDate()
                                            , mList.get(startGroupPosition).getList().get(startChildPosition).getDate())) > maxReserveDay) {
                                ToastUtil.showCenterShortToast("最长预订日期不能超过" + maxReserveDay + "天");
                                endGroupPosition = -1;
                                endChildPosition = -1;
                            } else {
                                item.getList().get(position).setStatus(2);
                                adapter.notifyItemChanged(position);
                                getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), true);
                            }

                        }
                    } else if (endGroupPosition != -1 && endChildPosition != -1 && startChildPosition != -1 && startGroupPosition != -1) {
                        // A tap after a finished range starts a new one: both old ends return to
                        // status 0 and getoffsetDate with false unhighlights the days between,
                        // using the old positions before they are replaced; the end goes back to
                        // -1 so the next later tap becomes the end.
                        mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
                        mList.get(endGroupPosition).getList().get(endChildPosition).setStatus(0);
                        notifyItemChanged(startGroupPosition);
                        notifyItemChanged(endGroupPosition);
                        getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), false);

                        item.getList().get(position).setStatus(1);
                        adapter.notifyItemChanged(position);
                        String FormatSelectDate = CalendarUtil.FormatDateMD(item.getList().get(position).getDate());

                        startGroupPosition = helper.getAdapterPosition();
                        startChildPosition = position;
                        endGroupPosition = -1;
                        endChildPosition = -1;
                        tvStartDate.setText(FormatSelectDate);
                        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(item.getList().get(position).getDate()));
                        tvTime.setText("请选择" + endDesc + "时间");
                        setBtnUi(false);
                        llEnd.setVisibility(View.GONE);
                        tvHintText.setText(endDesc + "日期");
                        tvHintText.setVisibility(View.VISIBLE);
                    }
                }

            }

        });
    }

    /**
     * Draws one day cell per DayInfo in a month grid; it only reads cell state, which the outer
     * tap handler changes.
     */
    private class TempAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {

        TempAdapter(@Nullable List<DayInfo> data) {
            super(R.layout.mm_adapter_hotel_select_date_child_without_premium, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DayInfo item) {
            String name = item.getName();
            boolean isSelect = item.isSelect();
            boolean isEnable = item.isEnable();
            int status = item.getStatus();
            ExchangeCalendarBean.CouponTimeBean couponTimeBean = item.getCouponTimeBean();

            // A coupon that forbids booking greys the day even when isEnable is true; without a
            // coupon isEnable stands.
            isEnable = (couponTimeBean != null ? (isEnable && couponTimeBean.isCanReserve) : isEnable);

            helper.setText(R.id.tv_date, name);

            // Status 0 cells: in-range ones get white text on a fixed light fill, others black
            // text on white.
            if (status == 0) {  //未点击
                if (isSelect) {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) (helper.getView(R.id.tv_date))).setTextColor(activity.getResources().getColor(R.color.white));
                    helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#FBDFDB"));

                } else {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) (helper.getView(R.id.tv_date))).setTextColor(activity.getResources().getColor(R.color.black));
                    helper.getView(R.id.ll_bg).setBackgroundColor(activity.getResources().getColor(R.color.white));
                }

            } else if (status == 1) {  //入店
                helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status, startDesc);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                ((TextView) (helper.getView(R.id.tv_status))).setTextColor(activity.getResources().getColor(R.color.white));
                ((TextView) (helper.getView(R.id.tv_date))).setTextColor(activity.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#E14C54"));

            } else if (status == 2) {  //离店
                helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status, endDesc);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                ((TextView) (helper.getView(R.id.tv_status))).setTextColor(activity.getResources().getColor(R.color.white));
                ((TextView) (helper.getView(R.id.tv_date))).setTextColor(activity.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#E14C54"));

            }

            // Final pass for plain cells only: disabled days take mm_text_enable, enabled days
            // black; in-range and end cells keep the colors set above.
            if (!isSelect && status == 0) {
                if (!isEnable) {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    ((TextView) (helper.getView(R.id.tv_date))).setTextColor(activity.getResources().getColor(R.color.mm_text_enable));
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) (helper.getView(R.id.tv_date))).setTextColor(activity.getResources().getColor(R.color.black));
                }

            }

        }

    }

    /**
     * Pads to two digits for the "yyyy-MM-dd" strings, e.g. 7 gives "07" and 12 gives "12".
     */
    private String addZero(int d) {
        if (d < 10) {
            return "0" + d;
        } else {
            return String.valueOf(d);
        }
    }

    public void updateData() {
        notifyDataSetChanged();
    }

    /**
     * Anchor parsed from currentDate by initData; the first month's Calendar starts from it.
     */
    private Date mSetDate;

    /**
     * Nights from the last getoffsetDate call with dayFalg false; handed to the listener when OK
     * is tapped.
     */
    private int night;

    /**
     * 外边layout实时更新选择日期
     */
    @SuppressLint("SetTextI18n")
    private void getoffsetDate(String startDate, String endDate, boolean flag) {
        // Writes start and end as month and day plus weekday into the header, sets the duration
        // text, then sets the select flag of each day after the start to flag. The walk finds the
        // start cell through startGroupPosition and startChildPosition, so both must already point
        // at it.
        java.util.Calendar startData = CalendarUtil.toDate(startDate);
        java.util.Calendar endData = CalendarUtil.toDate(endDate);
        tvStartDate.setText((startData.get(java.util.Calendar.MONTH) + 1) + "月" + startData.get(java.util.Calendar.DATE) + "日");
        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(startDate));
        tvEndDate.setText((endData.get(java.util.Calendar.MONTH) + 1) + "月" + endData.get(java.util.Calendar.DATE) + "日");
        tvEndWeek.setText("周" + CalendarUtil.getWeekByFormat(endDate));
        // Taking getTwoDay(end, start) as the days from start to end: start on the 3rd and end on
        // the 6th gives 3, shown as 共3晚, or 共4天 with dayFalg. A negative value returns after the
        // header update and leaves OK and the duration as they were.
        int offsetDays = Integer.parseInt(CalendarUtil.getTwoDay(endDate, startDate));
        if (offsetDays < 0) {
            return;
        }
        if (dayFalg) {
            tvTime.setText("共" + (offsetDays + 1) + "天");
        } else {
            night = offsetDays;
            tvTime.setText("共" + offsetDays + "晚");

        }
        llEnd.setVisibility(View.VISIBLE);
        tvHintText.setVisibility(View.GONE);
        tvOk.setText("确定");
        setBtnUi(true);

        //处理 开始未点击日期结束再重新点击后中间状态的变化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar cal = java.util.Calendar.getInstance();
        DayInfo dateInfo = mList.get(startGroupPosition).getList().get(startChildPosition);
        try {
            cal.setTime(sdf.parse(dateInfo.getDate()));  //获得要更改状态第一个item设置的时间
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // k runs from 0 to offsetDays - 1, so the days walked are the day after the start through
        // the end itself; with offsetDays 3 that is three cells, the last being the end.
        for (int k = 0; k < offsetDays; k++) {    // 循环要更改状态的item
            cal.add(java.util.Calendar.DATE, 1);
            String specifiedDay = cal.get(java.util.Calendar.YEAR) + "-" + addZero(cal.get(java.util.Calendar.MONTH) + 1)
                    + "-" + addZero(cal.get(java.util.Calendar.DATE));
            for (int j = 0; j < mList.size(); j++) {
                // Each month is recognised by its last cell, because lead blanks have empty dates
                // while the last cell is always a real day of that month.
                DayInfo bean = mList.get(j).getList().get(mList.get(j).getList().size() - 1);
                boolean isDateEqual = false;
                if (!TextUtils.isEmpty(bean.getDate())
                        && (Integer.valueOf(bean.getDate().split("-")[0])
                        == cal.get(java.util.Calendar.YEAR))
                        && (Integer.valueOf(bean.getDate().split("-")[1])
                        == (cal.get(java.util.Calendar.MONTH) + 1))) {
                    for (int a = 0; a < mList.get(j).getList().size(); a++) {
                        if (mList.get(j).getList().get(a).getDate().equals(specifiedDay)) {
                            isDateEqual = true;
                            mList.get(j).getList().get(a).setSelect(flag);
                            //判断是否最后一个需要主动设置为离店
                            if (k == offsetDays - 1 && flag && stayNights != 0) {
                                mList.get(j).getList().get(a).setStatus(2);
                            }
                            break;
                        }
                    }
                }
                // Only the month holding the day is rebound, and the search stops there.
                if (isDateEqual) {
                    // 局部刷新
                    notifyItemChanged(j);
                    break;
                }
            }
        }

    }

    /**
     * Receives the confirmed range: both dates as "yyyy-MM-dd", the four positions (the same kinds
     * of values the Builder's position fields hold), the duration text from the header and the
     * night count.
     */
    public interface DateOnClickListener {
        void getDate(String startDate, String endDate, int startGroupPosition, int startChildPosition, int endGroupPosition, int endChildPosition,
                     String time, int night);
    }


}
