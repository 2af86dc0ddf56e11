/*
 * Shows a bottom-anchored reservation sheet with two panes: a month calendar for picking a day and
 * a three-column grid of sessions for that day. setAppointmentDate marks days with a JSON scheme
 * that holds each day's state. Picking a day whose state is RESERVE stores it in mCurrentCalendar
 * and enables the first submit button. That button swaps to the session pane and reports the day
 * through OnDaySelectListener, and the sessions then arrive through setAppointmentSession. Tapping
 * a RESERVE session enables the second button, which hands the adapter's selected index to
 * BuyListener. The views, the adapter and the session list exist only after onCreateContentView
 * has run initView.
 */
package com.zalrovo.food.wedget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.AppointmentDateBean;
import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.food.repository.bean.CalendarDate;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.ui.adapter.ReservationDateAdapter;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.CalendarUtil2;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ReservationPop extends BasePopupWindow implements View.OnClickListener {

    private LinearLayout mLlReservationContent;
    private LinearLayout mLlReservationTime;
    private CalendarView mCdv;
    private Animation mAnimation;
    private TextView mTvSubmit1;
    private TextView mTvSubmit2;
    private ImageView mIvContentRight;
    private ImageView mIvContentLeft;
    private TextView mTvContentLeft;
    /**
     * Starts at 0, which matches neither pane constant, so the first changeContent call in
     * initView is not skipped by its same-index check.
     */
    private int mCurrentContentIndex = 0;
    private OnMonthChangeListener mMonthChangeListener;
    private OnDaySelectListener mOnDaySelectListener;
    private BuyListener mBuyListener;
    private TextView mTvSubTime;
    /**
     * This list instance also backs mDateAdapter; setAppointmentSession refills it in place, so it
     * must not be reassigned after initRvReservation.
     */
    private List<AppointmentSessionBean> mSessionList;
    private ReservationDateAdapter mDateAdapter;
    /**
     * Pane ids for changeContent: content_left is the calendar pane with the first submit button,
     * and content_right is the session pane with the second.
     */
    private final int content_left = 1;
    private final int content_right = 2;
    /**
     * The day picked on the calendar, set only when its scheme state is RESERVE and cleared
     * otherwise or by clearSelect; the first submit button reads it.
     */
    private Calendar mCurrentCalendar;
    /**
     * Gathers every marked day across setAppointmentDate calls, and the whole map is handed to the
     * calendar each time.
     */
    private Map<String, Calendar> mAppointmentDateMap;

    public ReservationPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        mAppointmentDateMap = new HashMap<>();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.fm_popup_reservation);
        initView(view);
        return view;
    }

    private void initView(View view) {
        if (null == mAnimation) {
            // Loaded once and shared by both panes as their entry animation.
            mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fm_push_right_in);
        }
        mLlReservationContent = view.findViewById(R.id.ll_reservation_content);
        mLlReservationTime = view.findViewById(R.id.ll_reservation_time);
        mTvSubmit1 = view.findViewById(R.id.tv_submit_1);
        mTvSubmit2 = view.findViewById(R.id.tv_submit_2);
        mIvContentRight = view.findViewById(R.id.iv_content_right);
        mIvContentLeft = view.findViewById(R.id.iv_content_left);
        mTvContentLeft = view.findViewById(R.id.tv_content_left);
        mTvSubTime = (TextView) view.findViewById(R.id.tv_reservation_subTitle);
        // Needs mAnimation and the pane views above to be in place already, since it toggles those
        // views and starts the animation on the calendar pane.
        changeContent(content_left);

        mCdv = (CalendarView) view.findViewById(R.id.calendarView);
        mCdv.setOnlyCurrentMode();
        // Limits the selectable days to the span from today to the end of the same month a year
        // later, and is set before scrolling to today.
        setRange();
        mCdv.scrollToCurrent();
        mCdv.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The title reads year, 年, month, 月, so year Y and month 7 give Y年7月; the outside
                // listener is told after the label changes.
                TextView textView = view.findViewById(R.id.tv_current_time);
                textView.setText(year + "年" + month + "月");
                if (null != mMonthChangeListener) {
                    mMonthChangeListener.onMonthChange(year, month);
                }
            }
        });
        mCdv.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The scheme is the CalendarDate JSON written by setAppointmentDate. If no
                // CalendarDate comes back, the first submit button is disabled and mCurrentCalendar
                // is cleared.
                CalendarDate calendarDate = JsonUtil.fromJson(calendar.getScheme(), CalendarDate.class);
                if (calendarDate != null) {
                    // Only the RESERVE state enables booking; any other state disables the button
                    // and forgets the day.
                    if (TextUtils.equals(calendarDate.getState(), "RESERVE")) {
                        setSubmitStyle(mTvSubmit1, true);
                        mCurrentCalendar = calendar;
                    } else {
                        setSubmitStyle(mTvSubmit1, false);
                        mCurrentCalendar = null;
                    }

                } else {
                    setSubmitStyle(mTvSubmit1, false);
                    mCurrentCalendar = null;
                }

            }
        });
        mCdv.scrollToCurrent();

        TextView textView = view.findViewById(R.id.tv_current_time);
        // Sets the initial title in the same format that the month callback writes.
        textView.setText(mCdv.getCurYear() + "年" + mCdv.getCurMonth() + "月");
        initRvReservation(view);

        view.findViewById(R.id.iv_month_pre).setOnClickListener(this);
        view.findViewById(R.id.iv_month_next).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.rl_content_left).setOnClickListener(this);
        mTvSubmit1.setOnClickListener(this);
        mTvSubmit2.setOnClickListener(this);
    }

    /**
     * The end bound is the last day of the current month one year ahead: on day 15 of month 2 in
     * year Y, the range runs to the last day of month 2 in Y+1, with that length taken from
     * CalendarUtil2.getMonthDaysCount.
     */
    private void setRange() {
        int curYear = mCdv.getCurYear();

        int curMonth = mCdv.getCurMonth();
        int curDay = mCdv.getCurDay();
        int range_year = curYear + 1;
        int day = CalendarUtil2.getMonthDaysCount(range_year, curMonth);
        mCdv.setRange(curYear, curMonth, curDay, range_year, curMonth, day);

    }

    private void initRvReservation(View view) {
        mSessionList = new ArrayList<>();
        RecyclerView mRvReservation = view.findViewById(R.id.tv_reservation_date);
        CMMGridItemDecoration itemDecoration = new CMMGridItemDecoration.Builder(getContext())
                .setColorResource(R.color.white)
                .setHorizontalSpan(R.dimen.fm_reservation_horizontal_span)
                .setVerticalSpan(R.dimen.fm_reservation_restaurant_vertical_span)
                .setColorResource(R.color.cmm_bg_white)
                .setShowLastLine(false)
                .build();
        // Three sessions per row.
        mRvReservation.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvReservation.addItemDecoration(itemDecoration);
        mDateAdapter = new ReservationDateAdapter(R.layout.fm_item_reservation_date, mSessionList);
        mDateAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The int overload enables the second button only for a RESERVE session, and it
                // marks the tapped cell either way.
                setSessionIndex(position);
            }
        });
        mRvReservation.setAdapter(mDateAdapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_month_pre) {
            mCdv.scrollToPre();
        } else if (v.getId() == R.id.iv_month_next) {
            mCdv.scrollToNext();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.rl_content_left) {
            changeContent(content_left);
        } else if (v.getId() == R.id.rl_content_right) {
            // the time tab is reached only through the first submit button
        } else if (v.getId() == R.id.tv_submit_1) {
            // The pane switches before the null checks, so the session pane opens even with no
            // listener or no RESERVE day chosen; the date label and the callback need both.
            changeContent(content_right);
            if (null == mOnDaySelectListener) {
                return;
            }
            if (null == mCurrentCalendar) {
                return;
            }

            // Swaps the left tab icon for a text label of the chosen day, so month 6 day 3 shows
            // 6月3日.
            mIvContentLeft.setVisibility(View.GONE);
            mTvContentLeft.setVisibility(View.VISIBLE);
            mTvContentLeft.setText(mCurrentCalendar.getMonth() + "月" + mCurrentCalendar.getDay() + "日");
            mOnDaySelectListener.onDaySelect(mCurrentCalendar.getYear(), mCurrentCalendar.getMonth(), mCurrentCalendar.getDay());
        } else if (v.getId() == R.id.tv_submit_2) {
            if (null != mBuyListener) {
                // The second button is disabled while the selection is -1 or sits on a non-RESERVE
                // session, so this index is the position of a tapped RESERVE session in the list
                // last passed to setAppointmentSession.
                mBuyListener.buy(mDateAdapter.getSelectIndex());
            }
        }
    }


    private void changeContent(int index) {
        // Choosing the pane already shown does nothing, so repeated taps do not replay the
        // animation.
        if (mCurrentContentIndex == index) {
            return;
        }
        mCurrentContentIndex = index;
        mLlReservationContent.setVisibility(mCurrentContentIndex == content_left ? View.VISIBLE : View.GONE);
        mLlReservationTime.setVisibility(mCurrentContentIndex == content_right ? View.VISIBLE : View.GONE);
        mTvSubmit1.setVisibility(mCurrentContentIndex == content_left ? View.VISIBLE : View.GONE);
        mTvSubmit2.setVisibility(mCurrentContentIndex == content_right ? View.VISIBLE : View.GONE);
        // The right tab shows its selected image only while the session pane is visible.
        mIvContentRight.setBackgroundResource(mCurrentContentIndex == content_left ? R.drawable.fm_reservation_hour_unselected : R.drawable.fm_reservation_hour_select);
        if (mCurrentContentIndex == content_left) {
            mLlReservationContent.startAnimation(mAnimation);
        } else if (mCurrentContentIndex == content_right) {
            mLlReservationTime.startAnimation(mAnimation);
        }
    }



    /**
     * Builds a calendar-library day that carries a mark color and a scheme string;
     * setAppointmentDate stores CalendarDate JSON there, and onCalendarSelect parses it back.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Returns 0 while mCdv is null, which is before the content view has been created.
     */
    public int getCurrentYear() {
        if (null != mCdv) {
            return mCdv.getCurYear();
        }
        return 0;
    }

    /**
     * Falls back to 0 in the same way until the calendar exists.
     */
    public int getCurrentMonth() {
        if (null != mCdv) {
            return mCdv.getCurMonth();
        }
        return 0;
    }

    public void setAppointmentDate(List<AppointmentDateBean> data) {
        // A null or empty list, or a calendar that is not yet created, leaves the marks unchanged.
        if (ListUtil.isListNull(data) || null == mCdv) {
            return;
        }
        for (AppointmentDateBean bean : data) {
            // Each date string is read with the pattern yyyy-MM-dd and split into year, month and
            // day ints.
            int year = Integer.parseInt(CalendarUtil2.getYear(bean.getDate(), "yyyy-MM-dd"));
            int month = Integer.parseInt(CalendarUtil2.getMonth(bean.getDate(), "yyyy-MM-dd"));
            int day = Integer.parseInt(CalendarUtil2.getDay(bean.getDate(), "yyyy-MM-dd"));
            // The scheme holds the state and its description as JSON, which is read back when the
            // day is selected.
            String scheme = JsonUtil.toJson(new CalendarDate(bean.getPredeterminedState(), bean.getPredeterminedStateDesc()));
            // Two equal Calendar objects are built: one only to produce the toString map key, and
            // the other as the value. Marks from earlier calls stay in the map.
            mAppointmentDateMap.put(getSchemeCalendar(year, month, day, changeTextColor(bean.getPredeterminedState()), scheme).toString(),
                    getSchemeCalendar(year, month, day, changeTextColor(bean.getPredeterminedState()), scheme));
        }
        mCdv.setSchemeDate(mAppointmentDateMap);
    }

    public void setAppointmentSession(List<AppointmentSessionBean> data) {
        // Resets first: the second button is disabled and the adapter selection goes to -1, so no
        // old session stays chosen.
        setSessionIndex(false);
        mSessionList.clear();
        // Refills the adapter's own list in place; this needs initView to have run, since
        // mSessionList and mDateAdapter are created there.
        mSessionList.addAll(data);
        mDateAdapter.notifyDataSetChanged();
    }

    private void setSessionIndex(int index) {
        // Reads the state from mSessionList, so index must be a valid position in the current
        // list.
        setSubmitStyle(mTvSubmit2, TextUtils.equals("RESERVE", mSessionList.get(index).getPredeterminedState()));
        mDateAdapter.setSelectIndex(index);
    }

    private void setSessionIndex(boolean disAble) {
        // The flag goes straight in as the enabled state; setAppointmentSession passes false.
        setSubmitStyle(mTvSubmit2, disAble);
        mDateAdapter.setSelectIndex(-1);
    }

    public void setExChange(boolean isExchange){
        // Ignored until the adapter exists.
        if (mDateAdapter!=null){
            mDateAdapter.setExChange(isExchange);
        }
    }

    /**
     * Forgets the picked day and clears the calendar's single selection, leaving the calendar
     * untouched while mCdv is null.
     */
    public void clearSelect() {
        mCurrentCalendar = null;
        if (null != mCdv) {
            mCdv.clearSingleSelect();
        }
    }

    /**
     * An enabled button gets a newly built 22dp rounded fill in the cmm_bg_E14C54 color, and a
     * disabled one gets the fm_border_gray fill. Enabled and clickable are set together, so a
     * disabled button ignores taps.
     */
    private void setSubmitStyle(TextView textView, boolean isAble) {
        textView.setEnabled(isAble);
        textView.setBackground(isAble ? new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22, BaseApp.getContext().getResources()))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                .build() :
                new DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(22, BaseApp.getContext().getResources()))
                        .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.fm_border_gray))
                        .build());
        textView.setClickable(isAble);
    }

    public void setMonthChangeListener(OnMonthChangeListener monthChangeListener) {
        mMonthChangeListener = monthChangeListener;
    }

    public void setOnDaySelectListener(OnDaySelectListener listener) {
        mOnDaySelectListener = listener;
    }

    public void setBuyListener(BuyListener listener) {
        mBuyListener = listener;
    }

    public void setSubTitle(DetailGoodsListBean.AdvanceReserveBean advanceReserveBean) {
        if (null != advanceReserveBean) {
            // A null bean keeps the earlier subtitle; this needs the content view to exist.
            mTvSubTime.setText(advanceReserveBean.getAdvanceReverseDesc());
        }
    }

    /**
     * Receives the adapter's selected session index.
     */
    public interface BuyListener {
        void buy(int index);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Receives the day held in mCurrentCalendar when the first submit button is pressed.
     */
    public interface OnDaySelectListener {
        void onDaySelect(int year, int month, int day);
    }

    /**
     * Gives the mark color for a day: black for RESERVE, and one fixed other color for any other
     * or null state.
     */
    private int changeTextColor(String state) {
        if (TextUtils.equals(state, "RESERVE")) {
            return Color.BLACK;
        } else {
            return 0XFFBDBDBD;
        }
    }
}
