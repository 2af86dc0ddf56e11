/*
 * Drives a twelve-month date-range picker, starting from the month of the builder's current date,
 * that feeds a fixed footer of summary views and an OK button. The constructor runs a fixed
 * sequence. It binds the footer views, copies the builder's settings, may move the start date to
 * an advance date, builds the month groups into mList, and then paints an initial start/end range.
 * Each month group is bound to a nested seven-column grid, and taps on that grid move the
 * start/end group and child positions. getoffsetDate renders a range. It rewrites the footer texts
 * and flags each day between start and end in the shared DayInfo objects. Both adapters draw from
 * those objects, so changing them and notifying is enough to repaint.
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
 * 功能：酒店选择日期
 */
public class DateLimitAdapter extends BaseQuickAdapter<DateInfo, BaseViewHolder> {
    /**
     * Looked up from the footer in initOutWidget and made visible by getoffsetDate once a range
     * with a non-negative length is shown.
     */
    private LinearLayout llEnd;

    //确定文字
    private TextView tvOk;

    //开始离开日期文字
    private TextView tvStartDate, tvStartWeek;

    //日期选择描述
    private TextView tvStartDateDesc, tvEndDateDesc;

    //结束日期文字
    private TextView tvEndDate, tvEndWeek;

    //开始描述
    private String startDesc;

    //结束描述
    private String endDesc;

    //天数文字
    private TextView tvTime;

    //开始组id
    private int startGroupPosition = -1;

    //结束组id
    private int endGroupPosition = -1;

    //开始日期childId
    private int startChildPosition = -1;

    //结束日期childId
    private int endChildPosition = -1;

    //传过来的开始groupId
    private int c_stratGroupPosition = -1;

    //childId
    private int c_stratChildPosition = -1;

    /**
     * End-date counterparts of the c_strat positions, filled by initData when endDate falls inside
     * the twelve built months and left at -1 otherwise.
     */
    private int c_endGroupPosition = -1;
    private int c_endChildPosition = -1;

    //当前日期
    private String currentDate;
    /**
     * Month groups in display order. Group and child positions used throughout index into this
     * list, and onBindViewHolder reads it with the raw adapter position.
     */
    private List<DateInfo> mList;
    private ExchangeCalendarBean exchangeCalendarBean;
    private Activity activity;
    //点击事件回掉
    private DateAdapter.DateOnClickListener mDateOnClickListener;
    /**
     * Zero-padded "yyyy-MM" of the month currently being generated in initData. It is rewritten on
     * each pass and compared part by part with startDate and endDate.
     */
    private String yearAndMonth;
    /**
     * Night count from the last getoffsetDate call made while dayFalg is false. It is passed to
     * the OK callback and is not updated in day mode.
     */
    private int night;
    private String advanceReverseDesc;
    /**
     * Replaces startDate in checkDateValid when reverseFlag is "false".
     */
    private String advanceReverseDate;
    /**
     * Bounds compared with each generated day in initData. Days that fail either compareDate test
     * stay disabled and get no coupon bean.
     */
    private String hotelLaterOutDate;
    private String hotelEarlyInDate;

    /**
     * 获取数据日期
     */
    private String startDate, endDate;

    //日、晚选择 true:标识日
    private boolean dayFalg;
    //标识自定义入离日
    private String reverseFlag;
    /**
     * Used twice: once to derive endDate from the advance date, and once to place an automatic end
     * this many cells after a newly tapped start.
     */
    private int stayNights;
    //最大可预订日期, 按天算
    private int maxReserveDay = 28;

    /**
     * Parsed form of currentDate. The first generated month is the month containing it.
     */
    private Date mSetDate;

    /**
     * The call order matters. Footer views must exist before setInitSelect writes texts, builder
     * values must be copied before checkDateValid reads them, and mList must be built before any
     * position indexes it.
     */
    public DateLimitAdapter(Activity activity, Builder builder, LinearLayout ll_end, List<DateInfo> list,
                            DateAdapter.DateOnClickListener date, ExchangeCalendarBean exchangeCalendarBean) {
        super(R.layout.mm_adapter_hotel_select_date, list);
        this.mList = list;
        this.exchangeCalendarBean = exchangeCalendarBean;
        this.activity = activity;
        this.mDateOnClickListener = date;

        initOutWidget(ll_end);    //初始化外部控件
        formatBuilderToVariable(builder);  //对象对应到全局变量
        checkDateValid();
        initData();
        setInitSelect();
    }


    /**
     * Only when reverseFlag is exactly "false", the builder's start and end are overridden. Start
     * becomes advanceReverseDate and end lies stayNights days later. For example, a start on the
     * 30th of a 31-day month with 3 nights gives the 2nd of the next month.
     */
    private void checkDateValid() {
        if ("false".equals(reverseFlag)) {
            //入住即优惠默认最近的入住天
            startDate = advanceReverseDate;

            Calendar c_start = CalendarUtil.toDate(startDate);
            c_start.add(Calendar.DATE, stayNights);
            endDate = CalendarUtil.FormatDate(c_start, "yyyy-MM-dd");
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void initData() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A null currentDate ends the build here. No month is added to mList and updateData is
            // not reached.
            if (currentDate == null) {
                new Throwable("please set one start time");
                return;
            } else {
                mSetDate = df.parse(currentDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // The calendar starts on currentDate itself. day_month is today's day number, used below
        // to disable earlier days of the first month only.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mSetDate);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day_month = calendar.get(Calendar.DAY_OF_MONTH);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        DateInfo dateinfo = new DateInfo();
        List<DayInfo> data = new ArrayList<>();
        dateinfo.setDate(calendar.get(Calendar.YEAR) + "年" + addZero(month) + "月");

        //1.必须要显示为周一到周日的顺序，所以前面需要添加空余日期
        int weekNoFormat = CalendarUtil.getWeekNoFormat(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + "01");
        // Leading blank cells align day 1 under its weekday column. For example, if
        // getWeekNoFormat returns 3 for the 1st, there are two blanks and day 1 sits at child 2.
        int blank = weekNoFormat - 1;//需要几个空缺数据
        for (int i = 0; i < blank; i++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName("");
            dayInfo.setEnable(false);
            dayInfo.setDate("");
            //初始化为不能选中
            data.add(dayInfo);
        }

        //2.每月份的具体时间
        for (int i = 1; i <= max; i++) {
            DayInfo dayInfo = new DayInfo();
            dayInfo.setName(i + "");
            dayInfo.setDate(calendar.get(Calendar.YEAR) + "-" + addZero(calendar.get(Calendar.MONTH) + 1) + "-" + addZero(i));
            // Year and month are compared as strings, so currentDate, startDate and endDate must
            // share the same zero-padded yyyy-MM-dd form for a match.
            String s = currentDate.split("-")[0];
            String s1 = currentDate.split("-")[1];
            if (s.equals(startDate.split("-")[0]) && s1.equals(startDate.split("-")[1])
                    && Integer.parseInt(startDate.split("-")[2]) == i) {
                c_stratGroupPosition = 0;
                // i counts from 1 here, so the child index is i + blank - 1. With two blanks, day
                // 5 lands at child 6.
                c_stratChildPosition = i + blank - 1;
            }

            //设置结束按钮
            if (s.equals(endDate.split("-")[0]) && s1.equals(endDate.split("-")[1])
                    && Integer.parseInt(endDate.split("-")[2]) == i) {
                c_endGroupPosition = 0;
                c_endChildPosition = i + blank - 1;
            }

            // Only the first month disables days before today. Later months skip this test and
            // apply only the two bound checks.
            if (i < day_month) {
                dayInfo.setEnable(false);
            } else if (!TextUtils.isEmpty(hotelLaterOutDate) && CMMDateUtil.compareDate(hotelLaterOutDate, dayInfo.getDate()) == -1) {
                //表示新的离店时间小于原来的离店时间，则日期不可选中
                dayInfo.setEnable(false);
            } else if (!TextUtils.isEmpty(hotelEarlyInDate) && CMMDateUtil.compareDate(hotelEarlyInDate, dayInfo.getDate()) == 1) {
                //表示新的入住时间大于原来的入住时间，则日期不可选中
                dayInfo.setEnable(false);
            } else {
                // Only enabled days receive a coupon bean. The click handler ignores days whose
                // bean is null, so a disabled day can never be picked.
                dayInfo.setEnable(true);
                dayInfo.setCouponTimeBean(exchangeCalendarBean.getCouponTimeBeanByDate(dayInfo.getDate()));
            }

            data.add(dayInfo);
        }

        dateinfo.setList(data);
        // The current month is always group 0, which is why the positions set above use group 0.
        mList.add(dateinfo);

        //3.生成接下来11个月份的数据
        for (int j = 1; j < 12; j++) {
            //设置为下一个月
            calendar.add(Calendar.MONTH, 1);
            DateInfo info = new DateInfo();
            List<DayInfo> dayInfos = new ArrayList<>();
            int i_max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            info.setDate(calendar.get(Calendar.YEAR) + "年" + addZero(calendar.get(Calendar.MONTH) + 1) + "月");
            // Pads the month to two digits so it can be compared as text with the month part of
            // startDate and endDate.
            if ((calendar.get(Calendar.MONTH) + 1) > 9) {
                yearAndMonth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
            } else {
                yearAndMonth = calendar.get(Calendar.YEAR) + "-0" + (calendar.get(Calendar.MONTH) + 1);
            }
            Log.i("c_stratGroupPosition", "initData: " + yearAndMonth);
            //1.必须要显示为周一到周日的顺序，所以前面需要添加空余日期
            int i_weekNoFormat = CalendarUtil.getWeekNoFormat(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + "01");
            int i_blank = i_weekNoFormat - 1;//需要几个空缺数据
            for (int h = 0; h < i_blank; h++) {
                DayInfo dayInfo = new DayInfo();
                dayInfo.setName("");
                dayInfo.setEnable(false);
                dayInfo.setDate("");
                dayInfos.add(dayInfo);
            }

            //2.每月份的具体时间
            for (int i = 0; i < i_max; i++) {
                DayInfo dayInfo = new DayInfo();
                dayInfo.setName((i + 1) + "");
                dayInfo.setDate(calendar.get(Calendar.YEAR) + "-" + addZero(calendar.get(Calendar.MONTH) + 1) + "-" + addZero((i + 1)));

                if (!TextUtils.isEmpty(hotelLaterOutDate) && CMMDateUtil.compareDate(hotelLaterOutDate, dayInfo.getDate()) == -1) {
                    //表示新的离店时间小于原来的离店时间，则日期不可选中
                    dayInfo.setEnable(false);
                } else if (!TextUtils.isEmpty(hotelEarlyInDate) && CMMDateUtil.compareDate(hotelEarlyInDate, dayInfo.getDate()) == 1) {
                    //表示新的入住时间大于原来的入住时间，则日期不可选中
                    dayInfo.setEnable(false);
                } else {
                    dayInfo.setEnable(true);
                    dayInfo.setCouponTimeBean(exchangeCalendarBean.getCouponTimeBeanByDate(dayInfo.getDate()));
                }
                dayInfos.add(dayInfo);
                if ((yearAndMonth.split("-")[0]).equals(startDate.split("-")[0])
                        && (yearAndMonth.split("-")[1]).equals(startDate.split("-")[1])
                        && (startDate.split("-")[2].startsWith("0") ? Integer.parseInt(startDate.split("-")[2].substring(1, startDate.split("-")[2].length())) == (i + 1) :
                        (Integer.parseInt(startDate.split("-")[2]) == (i + 1)))) {
                    c_stratGroupPosition = j;
                    // i counts from 0 here, so the child index is i + i_blank with no -1.
                    c_stratChildPosition = i + i_blank;
                }

                //设置结束存放
                if ((yearAndMonth.split("-")[0]).equals(endDate.split("-")[0]) && (yearAndMonth.split("-")[1]).equals(endDate.split("-")[1])
                        && (endDate.split("-")[2].startsWith("0") ? Integer.parseInt(endDate.split("-")[2].substring(1, endDate.split("-")[2].length())) == (i + 1) :
                        (Integer.parseInt(endDate.split("-")[2]) == (i + 1)))) {
                    c_endGroupPosition = j;
                    c_endChildPosition = i + i_blank;
                }
            }

            info.setList(dayInfos);
            mList.add(info);
        }
        Log.i("c_stratGroupPosition", "initData: " + c_stratGroupPosition + "++" + c_stratChildPosition + "++" + c_endGroupPosition + "++" + c_endChildPosition);
        // Refreshes the outer list after all twelve groups have been appended.
        updateData();
    }

    /**
     * Two-digit padding used to build comparable yyyy-MM-dd strings. For example, 7 becomes "07"
     * and 12 stays "12".
     */
    private String addZero(int currentDate) {
        return currentDate < 10 ? "0" + currentDate : String.valueOf(currentDate);
    }

    /**
     * Binds the summary, hint and button views found under the passed layout, and wires the OK and
     * reset buttons. All text updates elsewhere go through these fields.
     */
    private void initOutWidget(LinearLayout ll_end) {
        tvStartDate = ll_end.findViewById(R.id.tv_startDate);
        tvStartWeek = ll_end.findViewById(R.id.tv_startWeek);
        tvTime = ll_end.findViewById(R.id.tv_time);
        tvOk = ll_end.findViewById(R.id.tv_ok);
        llEnd = ll_end.findViewById(R.id.ll_end);
        tvHintText = ll_end.findViewById(R.id.tv_hintText);
        tvEndDate = ll_end.findViewById(R.id.tv_endDate);
        tvEndWeek = ll_end.findViewById(R.id.tv_endWeek);
        tvStartDateDesc = ll_end.findViewById(R.id.tv_startDateDesc);
        tvEndDateDesc = ll_end.findViewById(R.id.tv_endDateDesc);
        TextView tv_clear = ll_end.findViewById(R.id.tv_clear);

        //确定点击
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDateOnClickListener != null) {
                    //选中开始时间，结束时间
                    String s_data = mList.get(startGroupPosition).getList().get(startChildPosition).getDate();
                    String e_data = mList.get(endGroupPosition).getList().get(endChildPosition).getDate();
                    mDateOnClickListener.getDate(s_data, e_data, startGroupPosition, startChildPosition, endGroupPosition,
                            endChildPosition, tvTime.getText().toString(), night);
                }
            }
        });

        //重置
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                initData();
                setDefaultSelect();
            }
        });
    }

    /**
     * 设置默认日期选择
     */
    private void setDefaultSelect() {
        // If the initial start date was not found in the 12 months, nothing is preselected. The
        // same holds for the end date.
        if (c_stratChildPosition == -1 || c_endChildPosition == -1) {
            return;
        }
        // Adopts the positions that initData found for startDate and endDate, then paints them.
        startGroupPosition = c_stratGroupPosition;
        startChildPosition = c_stratChildPosition;
        endGroupPosition = c_endGroupPosition;
        endChildPosition = c_endChildPosition;
        setInit();
    }

    /**
     * 重置状态
     */
    private void setInit() {
        mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(1);
        mList.get(startGroupPosition).getList().get(startChildPosition).setSelect(true);
        mList.get(endGroupPosition).getList().get(endChildPosition).setStatus(2);
        notifyDataSetChanged();
        String startTime = mList.get(startGroupPosition).getList().get(startChildPosition).getDate();
        String endTime = mList.get(endGroupPosition).getList().get(endChildPosition).getDate();
        getoffsetDate(startTime, endTime, true);
        // getRecyclerView is only usable while attached. During the constructor the adapter is not
        // yet attached, so the first call does not scroll.
        if (isAttachedToRv) {
            this.getRecyclerView().scrollToPosition(startGroupPosition);
        }
    }

    /**
     * Tracks attachment so setInit knows whether scrolling to the start month is possible.
     */
    private boolean isAttachedToRv;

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


    private TextView tvHintText;

    /**
     * Uses the positions passed in the builder only if both groups and both children fall inside
     * the built lists. Otherwise it falls back to the positions derived from the dates.
     */
    private void setInitSelect() {
        if (startGroupPosition < 0 || startGroupPosition >= mList.size() || endGroupPosition < 0 || endGroupPosition >= mList.size()) {
            setDefaultSelect();
            return;
        }

        int endDateListSize = mList.get(endGroupPosition).getList().size();
        int startDataListSize = mList.get(startGroupPosition).getList().size();
        if (startChildPosition >= 0 && startChildPosition < startDataListSize && endChildPosition >= 0 && endChildPosition < endDateListSize) {
            setInit();
        } else {
            setDefaultSelect();
        }
    }

    /**
     * Sets the OK button's enabled state and a 22dp rounded background, red when enabled and
     * hint-colored when not.
     */
    private void setBtnUi(boolean enable) {
        tvOk.setEnabled(enable);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22.0F, BaseApp.getContext().getResources()))
                .setSolidColor(enable ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54) : ContextCompat.getColor(BaseApp.getContext(), R.color.mm_hintText))
                .build();
        tvOk.setBackground(drawable);
    }

    /**
     * 初始化控件信息
     */
    private void initView() {
        //日期选择描述
        tvStartDateDesc.setText(startDesc + "日期");
        tvEndDateDesc.setText(endDesc + "日期");
        //获取日历数据
        mList.clear();
    }

    /**
     * 把传递过来的对象，把属性值转换到对应的变量中
     *
     * @param builder
     */
    private void formatBuilderToVariable(Builder builder) {
        currentDate = builder.date;
        startDesc = builder.startDesc;
        endDesc = builder.endDesc;
        dayFalg = builder.dayFlag;
        startDate = builder.startDate;
        endDate = builder.endDate;
        reverseFlag = builder.reverseFlag;
        advanceReverseDesc = builder.advanceReverseDesc;
        stayNights = builder.stayNights;
        startGroupPosition = builder.startGroupPosition;
        startChildPosition = builder.startChildPosition;
        endGroupPosition = builder.endGroupPosition;
        endChildPosition = builder.endChildPosition;
        hotelEarlyInDate = builder.hotelEarlyInDate;
        hotelLaterOutDate = builder.hotelLaterOutDate;
        advanceReverseDate = builder.advanceReverseDate;

        if (builder.maxReserveDays != 0) {
            maxReserveDay = builder.maxReserveDays;
        }
    }

    /**
     * After the base bind, it sets the month title using position directly as the mList index.
     * This lines up only while the adapter shows no header rows.
     */
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView tv_date = holder.getView(R.id.tv_date);
        tv_date.setText(mList.get(position).getDate());
    }

    @Override
    protected void convert(BaseViewHolder helper, DateInfo item) {
        RecyclerView rv_date = helper.getView(R.id.rv_date);
        // Seven columns, so each row of the grid is one week and the leading blanks shift day 1 to
        // its weekday.
        rv_date.setLayoutManager(new GridLayoutManager(activity, 7));
        TempAdapter tempAdapter = new TempAdapter(item.getList());
        rv_date.setAdapter(tempAdapter);
        //设置view的缓存数量
        rv_date.setItemViewCacheSize(200);
        //视图的大小是否固定不变
        rv_date.setHasFixedSize(true);
        //当前日历禁止滑动
        rv_date.setNestedScrollingEnabled(false);
        //点击事件
        tempAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // Disabled cells, blank cells and days without a reservable coupon bean are
                // ignored before any selection state changes.
                DayInfo day = item.getList().get(position);
                //不能选中直接返回
                if (!day.isEnable()) {
                    return;
                }


                if (TextUtils.isEmpty(day.getName())) {
                    return;
                }

                if (TextUtils.isEmpty(day.getDate())) {
                    return;
                }

                ExchangeCalendarBean.CouponTimeBean couponTimeBean = day.getCouponTimeBean();
                if (couponTimeBean == null) {
                    return;
                }

                if (!couponTimeBean.isCanReserve) {
                    return;
                }

                // This path handles a fresh tap while no end is set: either picking the first
                // start, or picking an end after the existing start.
                if (day.getStatus() == 0
                        && endGroupPosition == -1
                        && endChildPosition == -1) {
                    // With no start yet, days is -1, so the tap becomes the start. Otherwise it is
                    // the day difference from the start, and a tap before the start also gives a
                    // negative value.
                    int days = startGroupPosition == -1 ? -1 : Integer.parseInt(CalendarUtil.getTwoDay(day.getDate(), mList.get(startGroupPosition).getList().get(startChildPosition).getDate()));
                    if (days < 0) {
                        if (startGroupPosition != -1) {
                            mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
                            mList.get(startGroupPosition).getList().get(startChildPosition).setSelect(false);
                            // The outer notifyItemChanged rebinds the whole month of the old
                            // start, while adapter.notifyItemChanged below refreshes only the
                            // tapped cell.
                            notifyItemChanged(startGroupPosition);
                        }
                        day.setStatus(1);
                        day.setSelect(true);
                        startGroupPosition = helper.getAdapterPosition();
                        startChildPosition = position;
                        String text = CalendarUtil.FormatDateMD(day.getDate());
                        tvStartDate.setText(text);
                        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(day.getDate()));
                        adapter.notifyItemChanged(position);

                        setBtnUi(true);
                    } else {
                        // The end is tentatively stored first so the span can be measured from the
                        // list. It is cleared again if the span is too long.
                        endGroupPosition = helper.getAdapterPosition();
                        endChildPosition = position;
                        int twoDay = Integer.parseInt(CalendarUtil.getTwoDay(mList.get(endGroupPosition).getList().get(endChildPosition).getDate(),
                                mList.get(startGroupPosition).getList().get(startChildPosition).getDate()));

                        // With the default limit of 28, a span of 29 days is rejected with a toast
                        // and the end positions reset to -1, so the next tap goes through this
                        // branch again.
                        if (twoDay > maxReserveDay) {
                            ToastUtil.showCenterShortToast("最长预订日期不能超过" + maxReserveDay + "天");

                            //需要回调重置
                            endGroupPosition = -1;
                            endChildPosition = -1;
                        } else {
                            day.setStatus(2);
                            adapter.notifyItemChanged(position);
                            // Marks the days after the start through the new end and updates the
                            // footer texts and night count.
                            getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), true);
                        }
                    }
                } else {
                    // A tap while a full range exists replaces that range. Taps that reach here
                    // without both ends set change nothing.
                    if (endGroupPosition != -1 && endChildPosition != -1 && startChildPosition != -1 && startGroupPosition != -1) {
                        mList.get(startGroupPosition).getList().get(startChildPosition).setStatus(0);
                        mList.get(startGroupPosition).getList().get(startChildPosition).setSelect(false);

                        mList.get(endGroupPosition).getList().get(endChildPosition).setStatus(0);
                        mList.get(endGroupPosition).getList().get(endChildPosition).setSelect(false);

                        notifyItemChanged(startGroupPosition);
                        notifyItemChanged(endGroupPosition);
                        // This must run before startGroupPosition and startChildPosition are
                        // reassigned, because it walks from the old start cell to unflag the old
                        // range. It also rewrites the footer and enables OK, which the lines below
                        // then override.
                        getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), false);
                        day.setStatus(1);
                        day.setSelect(true);
                        adapter.notifyItemChanged(position);
                        String text = CalendarUtil.FormatDateMD(day.getDate());
                        startGroupPosition = helper.getAdapterPosition();
                        startChildPosition = position;
                        // The new end is placed stayNights cells after the tapped start in the
                        // same month. For example, start child 10 with 2 nights gives end child
                        // 12, two days later.
                        endChildPosition = startChildPosition + stayNights;
                        endGroupPosition = startGroupPosition;
                        //表示切换到下一个月
                        if (endChildPosition >= adapter.getItemCount()) {
                            // The wrap relies on the Monday-first grid. The next month's leading
                            // blanks equal this month's cell count mod 7, so the overflow is
                            // shifted by that amount. For example, with 32 cells, start at child
                            // 30 and 3 nights: 33 % 32 = 1, plus 32 % 7 = 4, gives child 5 of the
                            // next month. Only one month of overflow is handled; if the next
                            // group does not exist, the end is cleared.
                            endChildPosition = endChildPosition % adapter.getItemCount();
                            endChildPosition = (endChildPosition + (adapter.getItemCount()) % 7);
                            endGroupPosition = endGroupPosition + 1;
                        }
                        // The range is flagged only when the end group exists. Past the twelfth
                        // month the end is cleared and OK is disabled below.
                        if (endGroupPosition < mList.size()) {
                            getoffsetDate(mList.get(startGroupPosition).getList().get(startChildPosition).getDate(), mList.get(endGroupPosition).getList().get(endChildPosition).getDate(), true);
                        } else {
                            endGroupPosition = -1;
                            endChildPosition = -1;
                        }
                        tvStartDate.setText(text);
                        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(day.getDate()));

                        // OK stays enabled only if an automatic end could be placed.
                        setBtnUi(endGroupPosition != -1);
                    }
                }
            }
        });
    }

    /**
     * Public hook that repaints every month group after outside changes to the shared data.
     */
    public void updateData() {
        notifyDataSetChanged();
    }


    //开始结束生成时间
    @SuppressLint("SetTextI18n")
    private void getoffsetDate(String startDate, String endDate, boolean isSelect) {
        Calendar startDate_c = CalendarUtil.toDate(startDate);
        Calendar endDate_c = CalendarUtil.toDate(endDate);
        tvStartDate.setText((startDate_c.get(Calendar.MONTH) + 1) + "月" + (startDate_c.get(Calendar.DAY_OF_MONTH)) + "日");
        tvStartWeek.setText("周" + CalendarUtil.getWeekByFormat(startDate));
        tvEndDate.setText((endDate_c.get(Calendar.MONTH) + 1) + "月" + (endDate_c.get(Calendar.DAY_OF_MONTH)) + "日");
        tvEndWeek.setText("周" + CalendarUtil.getWeekByFormat(endDate));

        //结束时间减开始时间计算时长
        int twoDay = Integer.parseInt(CalendarUtil.getTwoDay(endDate, startDate));
        if (twoDay < 0) {
            return;
        }
        // In day mode both ends count, in night mode only nights. A difference of 3 shows "共4天" in
        // day mode or "共3晚" in night mode, and only the night mode updates night.
        if (dayFalg) {
            //日标准
            tvTime.setText("共" + (twoDay + 1) + "天");
        } else {
            //按离店日期
            night = twoDay;
            tvTime.setText("共" + (twoDay) + "晚");
        }

        llEnd.setVisibility(View.VISIBLE);
        tvHintText.setVisibility(View.GONE);
        tvOk.setText("确定");
        setBtnUi(true);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Walking starts from the cell at the current start position, so callers must set those
        // positions before calling.
        DayInfo data_d = mList.get(startGroupPosition).getList().get(startChildPosition);
        try {
            cal.setTime(format.parse(data_d.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Runs twoDay times from the day after the start. For a span of 3, the three following
        // dates are flagged, and the third is the end.
        for (int i = 0; i < twoDay; i++) {
            //循环另外的时间，使其状态为2
            cal.add(Calendar.DATE, 1);//往后面添加一天

            String data_out = cal.get(Calendar.YEAR) + "-" + addZero(cal.get(Calendar.MONTH) + 1) + "-" + addZero(cal.get(Calendar.DATE));

            boolean isEnd = false;
            for (int j = 0; j < mList.size(); j++) {
                // A group's last cell is always a real day, because blanks only lead, so its date
                // identifies the group's year and month.
                DayInfo dayInfo = mList.get(j).getList().get(mList.get(j).getList().size() - 1);
                if (!TextUtils.isEmpty(dayInfo.getDate())) {
                    String end = dayInfo.getDate();
                    if (Integer.valueOf(end.split("-")[0]) == cal.get(Calendar.YEAR) &&
                            Integer.valueOf(end.split("-")[1]) == (cal.get(Calendar.MONTH) + 1)) {
                        for (int h = 0; h < mList.get(j).getList().size(); h++) {
                            if (mList.get(j).getList().get(h).getDate().equals(data_out)) {
                                mList.get(j).getList().get(h).setSelect(isSelect);
                                //表示选中最后一个
                                if (i == (twoDay - 1) && isSelect) {
                                    mList.get(j).getList().get(h).setStatus(2);
                                }
                                isEnd = true;
                                break;
                            }
                        }
                    }
                    //表示不用操作了
                    if (isEnd) {
                        // Rebinds just the month that held the flagged day, then moves on to the
                        // next date.
                        notifyItemChanged(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Day-cell adapter for one month. It reads status (0 plain, 1 start, 2 end), the selection
     * flag and the coupon bean to choose colors and labels.
     */
    private class TempAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {

        TempAdapter(@Nullable List<DayInfo> data) {
            super(R.layout.mm_adapter_hotel_select_date_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DayInfo item) {
            // Every branch below sets visibility and colors explicitly, because recycled cell
            // views would otherwise keep the previous day's look.
            String name = item.getName();
            boolean select = item.isSelect();
            boolean enable = item.isEnable();
            int status = item.getStatus();
            helper.setText(R.id.tv_date, name);
            boolean isCanReserve = false;
            String predeterminedState = "";
            String premiumPrice = "";
            String predeterminedStateDesc = "";
            ExchangeCalendarBean.CouponTimeBean couponTimeBean = item.getCouponTimeBean();
            if (couponTimeBean != null) {
                isCanReserve = couponTimeBean.isCanReserve;
                predeterminedState = couponTimeBean.predeterminedState;
                premiumPrice = couponTimeBean.premiumPrice;
                predeterminedStateDesc = couponTimeBean.predeterminedStateDesc;
            }

            if (status == 0) {
                // Selected cells with status 0 are days inside a range and get the light tint.
                // Unselected ones are drawn black on white.
                if (select) {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(activity.getResources().getColor(R.color.white));
                    helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#FBDFDB"));
                } else {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(activity.getResources().getColor(R.color.black));
                    helper.getView(R.id.ll_bg).setBackgroundColor(activity.getResources().getColor(R.color.white));
                }
            } else if (status == 1) {
                // Start cell: a white date on red with the startDesc label.
                helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status, startDesc);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_status)).setTextColor(activity.getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_date)).setTextColor(activity.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#E14C54"));
            } else if (status == 2) {
                // End cell: the same style, with the endDesc label.
                helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status, endDesc);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_status)).setTextColor(activity.getResources().getColor(R.color.white));
                ((TextView) helper.getView(R.id.tv_date)).setTextColor(activity.getResources().getColor(R.color.white));
                helper.getView(R.id.ll_bg).setBackgroundColor(Color.parseColor("#E14C54"));
            }

            //多个状态下的文字处理
            if (!select && status == 0) {
                if (!enable || !isCanReserve) {
                    //表示不可选中
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(activity.getResources().getColor(R.color.mm_text_enable));
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_date)).setTextColor(activity.getResources().getColor(R.color.black));
                }
            }

            // Disabled days show no price label. "SELL_OUT" shows its description in grey,
            // "RESERVE" shows its description in a color picked by selection and price, and any
            // other state hides the label.
            if (!enable) {
                helper.setVisible(R.id.tvPremiumPrice, false);
            } else if ("SELL_OUT".equals(predeterminedState)) {
                helper.setVisible(R.id.tvPremiumPrice, true)
                        .setText(R.id.tvPremiumPrice, predeterminedStateDesc)
                        .setTextColor(R.id.tvPremiumPrice, BaseApp.getContext().getResources().getColor(R.color.cmm_bg_BDBDBD));
            } else if ("RESERVE".equals(predeterminedState)) {
                // The label text is the same in both RESERVE cases. Only its color depends on
                // whether premiumPrice is empty or "0".
                if (TextUtils.isEmpty(premiumPrice) || "0".equals(premiumPrice)) {
                    helper.setVisible(R.id.tvPremiumPrice, true)
                            .setText(R.id.tvPremiumPrice, predeterminedStateDesc)
                            .setTextColor(R.id.tvPremiumPrice, (select ? -1 : BaseApp.getContext().getResources().getColor(R.color.cmm_text_626262)));
                } else {
                    helper.setVisible(R.id.tvPremiumPrice, true)
                            .setText(R.id.tvPremiumPrice, predeterminedStateDesc)
                            .setTextColor(R.id.tvPremiumPrice, (select ? -1 : BaseApp.getContext().getResources().getColor(R.color.cmm_bg_E14C54)));
                }
            } else {
                helper.setVisible(R.id.tvPremiumPrice, false);
            }
        }
    }

}
