/*
 * Shows a date-picking list in a RecyclerView and hands the chosen range back to the caller.
 * onCreate reads the injected Builder and picks a mode from its calendarLevel. Levels 2 and 3 ask
 * the view model for calendar data and build their adapter only when calendarDataFinish delivers
 * it. Every other level builds a plain DateAdapter at once. When an adapter reports a picked range
 * through getDate, the dates are zero-padded, written as the RESULT_OK intent extras and to shared
 * preferences, and the activity finishes.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.Builder;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmActivityDateSelectBinding;
import com.zalrovo.mallmodule.repository.bean.ExchangeCalendarBean;
import com.zalrovo.mallmodule.ui.adapter.DateAdapter;
import com.zalrovo.mallmodule.ui.adapter.DateLimitAdapter;
import com.zalrovo.mallmodule.ui.widget.datapicker.DateInfo;
import com.zalrovo.mallmodule.viewmodel.MMDateSelectVM;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mallmodule/dateselect")
public class MMDateSelectActivity extends BaseBindingActivity<MmActivityDateSelectBinding, MMDateSelectVM> implements DateAdapter.DateOnClickListener {
    /**
     * Values compared against builder.calendarLevel: 2 and 3 fetch server calendar data first, and
     * any other value, not only 1, gets the plain list.
     */
    public static final int LEVER_CALENDAR_NORMAL = 1;
    public static final int LEVER_CALENDAR_WITH_ENABLE_CHECK = 2;
    public static final int LEVER_CALENDAR_WITH_DETAIL = 3;
    public int mCalendarLevel = LEVER_CALENDAR_NORMAL;//默认为普通版本
    @Autowired(name = "builder")
    Builder builder;

    /**
     * The same list instance goes to whichever adapter is created, so adapter and activity share
     * one backing list.
     */
    public List<DateInfo> mList = new ArrayList<>();
    BaseQuickAdapter mDateAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           // Must run after super.onCreate and before builder is read, since it is what copies the
           // "builder" extra into the field.
           ARouter.getInstance().inject(this);
        // Without a builder no adapter is set and the reminder text is left as the layout defines
        // it.
        if (builder == null) {
            return;
        }
        //开始加载界面或者请求数据
           long shopId =  builder.shopId;
           mCalendarLevel = builder.calendarLevel;
           if ((mCalendarLevel == LEVER_CALENDAR_WITH_DETAIL) || (mCalendarLevel == LEVER_CALENDAR_WITH_ENABLE_CHECK)) {
               String checkinDate = builder.hotelEarlyInDate;
               String checkoutDate = builder.hotelLaterOutDate;
               long productId = builder.couponId;
               // The result arrives asynchronously through calendarDataFinish, observed in
               // initBindingViews, so the list stays empty until then.
               viewModel.loadCalendarData(productId,shopId,checkinDate,checkoutDate);
           } else {
               initDateRv(null);
           }
           // The reminder is shown only when advanceReverseDesc is non-empty; otherwise it is
           // hidden entirely (GONE), not left blank.
           if (builder != null && !TextUtils.isEmpty(builder.advanceReverseDesc)) {
               binding.tvReminder.setVisibility(View.VISIBLE);
               binding.tvReminder.setText(builder.advanceReverseDesc);
           } else {
               binding.tvReminder.setVisibility(View.GONE);
           }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mm_cancel_date_select, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen without setting a result, so the caller sees a cancel.
        finish();
        return true;
    }

    @Override
    protected int initVariableId() {
        return BR.mmDateSelectVM;
    }

    @Override
    protected MMDateSelectVM initViewModel() {
        return createViewModel(this, MMDateSelectVM.class);
    }

    @Override
    protected void initBindingViews() {
        viewModel.finishClickEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                MMDateSelectActivity.this.finish();
            }
        });

        // A null bean leaves the list unset. A level outside 2 and 3 falls to the default branch,
        // because only those levels request data.
        viewModel.calendarDataFinish.observe(this, new Observer<ExchangeCalendarBean>() {
            @Override
            public void onChanged(ExchangeCalendarBean bean) {
                if (bean != null) {
                    switch (mCalendarLevel) {
                        case LEVER_CALENDAR_WITH_DETAIL:
                            initLevelDetailDateRv(bean);
                            break;
                        case LEVER_CALENDAR_WITH_ENABLE_CHECK:
                            initLevelCheckDateRv(bean);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * The detail level uses DateLimitAdapter, which also gets the calendar bean.
     */
    private void initLevelDetailDateRv(ExchangeCalendarBean calendarBean) {
        mDateAdapter = new DateLimitAdapter(MMDateSelectActivity.this, builder, binding.layoutContent, mList, this, calendarBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(mDateAdapter);
        // Keeps up to 200 off-screen item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(200);
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
    }

    private void initLevelCheckDateRv(ExchangeCalendarBean calendarBean) {
        mDateAdapter = new DateAdapter(MMDateSelectActivity.this, builder, binding.layoutContent, mList, this, calendarBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(mDateAdapter);
        binding.rv.setItemViewCacheSize(200);
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
    }

    /**
     * The plain level builds DateAdapter from the builder and list alone, with no server calendar
     * data.
     */
    private void initDateRv(ExchangeCalendarBean calendarBean) {
        mDateAdapter = new DateAdapter(MMDateSelectActivity.this, builder, binding.layoutContent, mList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(mDateAdapter);
        binding.rv.setItemViewCacheSize(200);
        binding.rv.setHasFixedSize(true);
        binding.rv.setNestedScrollingEnabled(false);
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_activity_date_select;
    }

    @Override
    public void getDate(String start, String end, int startGroupPosition, int startChildPosition,int endGroupPosition, int endChildPosition, String nights,int night) {
        start = handleTime(start);
        end = handleTime(end);
        Intent intent = new Intent();
        intent.putExtra("startDate", start);
        intent.putExtra("endDate", end);
        intent.putExtra("startGroupPosition", startGroupPosition);
        intent.putExtra("startChildPosition", startChildPosition);
        intent.putExtra("endGroupPosition", endGroupPosition);
        intent.putExtra("endChildPosition", endChildPosition);
        intent.putExtra("nights", nights);
        intent.putExtra("night", night);
        setResult(RESULT_OK, intent);
        // The padded values are stored, so the saved dates have the same form as the result
        // extras.
        AppSharedPrefrences.getInstance().put("config_checkindate", start);
        AppSharedPrefrences.getInstance().put("config_checkoutdate", end);
        finish();
    }

    /**
     * Zero-pads each dash-separated number to at least two digits: "5-7" splits into ["5","7"] and
     * becomes "05-07". A wider piece such as "123" is kept whole. A non-numeric piece throws
     * NumberFormatException from Integer.valueOf. Empty or null input returns "".
     */
    private String handleTime(String str) {
        if (TextUtils.isEmpty(str)) return "";
        String[] split = str.split("-");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            builder.append(String.format("%02d", Integer.valueOf((split[i]))));
            builder.append("-");
        }
        // Drops the dash appended after the last piece.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
}
