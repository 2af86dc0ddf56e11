/*
 * Hosts a hotel search-result list with a filter bar for sort, business area and star/price, plus
 * date and city pickers. Stay dates and city are resolved first, from the intent, saved
 * preferences or location. Then the view-model is asked for filter conditions. Each non-null
 * filter result sets the default sort and area labels and swaps in a fresh list fragment built
 * from the current city, keyword, dates, sort and area. Filter popups are created on demand, one
 * open at a time. EventBus messages from pickers and popups update labels, dates or the city, and
 * a city change reloads filters.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.Builder;
import com.zalrovo.kitmodule.repository.event.ChooseCityEvent;
import com.zalrovo.kitmodule.repository.event.SearchKeyEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmClassifylistActivityBinding;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;
import com.zalrovo.mallmodule.repository.event.HotelAreaEvent;
import com.zalrovo.mallmodule.repository.event.HotelSortEvent;
import com.zalrovo.mallmodule.repository.event.HotelStarEvent;
import com.zalrovo.mallmodule.repository.event.MMMallDataEvent;
import com.zalrovo.mallmodule.ui.fragment.MMSearchListFragment;
import com.zalrovo.mallmodule.ui.widget.HotelAddressListPopup;
import com.zalrovo.mallmodule.ui.widget.HotelSortListPopup;
import com.zalrovo.mallmodule.ui.widget.HotelStarListPopup;
import com.zalrovo.mallmodule.ui.widget.MMSearchKeyPopup;
import com.zalrovo.mallmodule.viewmodel.MMClassifyListVM;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 搜索结果展示页面
 */
@Route(path = "/mallmodule/productList")
public class MMClassifyListActivity extends BaseBindingActivity<MmClassifylistActivityBinding,MMClassifyListVM> {

    /**
     * Built on first open and reused afterwards; the city-change handler nulls them so the next
     * open builds new popups.
     */
    private HotelSortListPopup mSortPop;
    private HotelAddressListPopup mAddressPop;
    private HotelStarListPopup mStarPop;

    /**
     * Created on the first searchKeyEvent and reused for later ones.
     */
    private MMSearchKeyPopup mSearchKeyPopup;

    /**
     * City name and code start from the intent and may be replaced by handleCity or a
     * ChooseCityEvent; mCityCode is what loadFilterCondition receives.
     */
    private String mCityName;
    private String mCityCode;
    private String mContent;
    /**
     * Both default to the first sort type and first business area of each filter result, and are
     * passed into every new list fragment.
     */
    private String mSortType;
    private String mAreaName;

    private Boolean mFromHomeBanner;
    //为true时显示传入的城市名
    private boolean isCity;
    //是否从广告跳过来的，若是则为true
    private boolean fromAdv;
    //为true时不使用定位城市信息
    private boolean receive;

    /**
     * Positions of the chosen check-in and check-out entries inside the date picker's grouped
     * list, with -1 meaning no selection. They are filled from the picker's result and sent back
     * through Builder.setInitSelect, so reopening the picker shows the previous choice.
     */
    private int startGroup = -1;
    private int endGroup = -1;
    private int startChild = -1;
    private int endChild = -1;

    /**
     * Passed to dismissPopup to name the one popup that should stay open.
     */
    private final int index_sort = 0;
    private final int index_address = 1;
    private final int index_star = 2;

    @Override
    protected String getStatisticsTag() {
        return "list_hotel_view";
    }

    /**
     * Missing string extras come back null. isCity defaults to true, so a passed city name is
     * shown unless the caller sets it false.
     */
    @Override
    protected void receiveData(Intent intent) {
        mCityName = intent.getStringExtra("cityName");
        mCityCode = intent.getStringExtra("cityCode");
        mContent = intent.getStringExtra("content");
        mFromHomeBanner = intent.getBooleanExtra("fromHomeBanner", false);
        isCity = intent.getBooleanExtra("isCity", true);
        fromAdv = intent.getBooleanExtra("fromAdv", false);
        receive = intent.getBooleanExtra("receive", false);
    }

    @Override
    protected int initVariableId() {
        return BR.mmClassifyListVM;
    }

    @Override
    protected MMClassifyListVM initViewModel() {
        return createViewModel(this, MMClassifyListVM.class);
    }

    /**
     * handleCity must run before loadFilterCondition so that a city code missing from the intent
     * is filled from LocationManager. handleDate fills the date fields that addFragment reads when
     * the filter result arrives.
     */
    @Override
    protected void initBindingViews() {
        handleDate();
        handleCity();
        initVmEvent();

        // handleCity has already run, so a location-derived name also passes this check unless
        // isCity is false.
        if (!TextUtils.isEmpty(mCityName) && isCity)
            viewModel.cityName.set(mCityName);
        if (!TextUtils.isEmpty(mContent))
            viewModel.mSearchKeyField.setValue(mContent);

        // No list is shown until this load makes mHotelFilterLiveData emit a non-null value,
        // because that observer is what calls addFragment.
        viewModel.loadFilterCondition(mCityCode);
    }

    /**
     * Uses replace rather than add, so each filter reload (for example after a city change)
     * discards the old list instead of stacking a second one.
     */
    private void addFragment() {
        MMSearchListFragment fragment = MMSearchListFragment.newInstance("", mCityCode,
                viewModel.mSearchKeyField.getValue(), viewModel.mCheckInDateField.get(),
                viewModel.mCheckOutDateField.get(), fromAdv, mSortType, mAreaName);
        fragment.setCityName(mCityName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flContent, fragment);
        transaction.commit();
    }

    /**
     * Dates come from the first available source. First choice is the intent pair, then the saved
     * config check-in and check-out, and otherwise tomorrow and the day after, which is a
     * one-night stay.
     */
    private void handleDate() {
        String checkInDate = getIntent().getStringExtra("checkInDate");
        String checkOutDate = getIntent().getStringExtra("checkOutDate");
        // Both extras must be non-empty to be kept; if only one is present, both are replaced.
        if (!TextUtils.isEmpty(checkInDate) && !TextUtils.isEmpty(checkOutDate)) {
        } else {
            // Only the saved check-in is tested; the saved check-out is taken as stored, even if
            // empty.
            if (!TextUtils.isEmpty(AppSharedPrefrences.getInstance().get("config_checkindate", ""))) {
                checkInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
                checkOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");
            } else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 1);
                checkInDate = format.format(calendar.getTime());
                // The calendar was already moved one day ahead, so this second add lands two days
                // after today.
                calendar.add(Calendar.DATE, 1);
                checkOutDate = format.format(calendar.getTime());
            }

        }

        viewModel.mCheckInDateField.set(checkInDate);
        viewModel.mCheckOutDateField.set(checkOutDate);
    }

    private void initVmEvent() {
        // Fired when the date area is tapped: the keyboard is closed before the picker screen
        // opens over it.
        viewModel.dataEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                SoftKeyboardUtil.hideSoftKeyboard(MMClassifyListActivity.this);

                createCustomDatePicker(binding.rlSearch);
            }
        });

        viewModel.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });

        viewModel.chooseCityEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // fromType 1 matches the type check in onMessageEvent(ChooseCityEvent), so only
                // picks started from this page change its city.
                ARouter.getInstance().build("/mallmodule/cityPick").withString("cityName", viewModel.cityName.get()).
                        withInt("fromType", 1).navigation();
            }
        });

        // True means the sort tab was opened and false means it was closed. Both cases restyle the
        // arrow and text, but only true shows the popup. The false value is posted by the popup's
        // own dismiss listener.
        viewModel.selectSortEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AnalyticsUtils.doEvent(MMClassifyListActivity.this, "list_hotel_sort_click");
                binding.ivSelectSortArrow.setBackgroundResource(aBoolean ? R.drawable.cmm_triangle_top : R.drawable.cmm_triangle_bottom);
                binding.tvHotelFilterSort.setTextColor(ContextCompat.getColor(BaseApp.getContext(), aBoolean ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
                AnalyticsUtils.doEvent(MMClassifyListActivity.this, "list_hotel_price_click");
                if (aBoolean) {
                    // Before showing, the other two popups are closed; their dismiss listeners
                    // post false, which resets their tab styling.
                    binding.llSelectCondition.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(index_sort);
                            showSelectSortPopup();
                        }
                    }, 300);
                }
            }
        });

        // Same open/close pattern as the sort tab, applied to the business-area popup.
        viewModel.selectAddressEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.ivSelectAddressArrow.setBackgroundResource(aBoolean ? R.drawable.cmm_triangle_top : R.drawable.cmm_triangle_bottom);
                binding.tvHotelFilterAddress.setTextColor(ContextCompat.getColor(BaseApp.getContext(), aBoolean ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
                AnalyticsUtils.doEvent(MMClassifyListActivity.this, "list_hotel_hot_business_click");
                if (aBoolean) {
                    binding.llSelectCondition.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(index_address);
                            showSelectAddressPopup();
                        }
                    }, 300);
                }
            }
        });

        // Same open/close pattern for the star/price popup, without an analytics event.
        viewModel.selectStarEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.ivSelectStarArrow.setBackgroundResource(aBoolean ? R.drawable.cmm_triangle_top : R.drawable.cmm_triangle_bottom);
                binding.tvHotelFilterStar.setTextColor(ContextCompat.getColor(BaseApp.getContext(), aBoolean ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
                if (aBoolean) {
                    binding.llSelectCondition.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissPopup(index_star);
                            showSelectStarPopup();
                        }
                    }, 300);
                }
            }
        });

        // fromType 1 pairs with the check in onMessageEvent(SearchKeyEvent), so a keyword chosen
        // in this popup updates this page's mSearchKeyField.
        viewModel.searchKeyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (mSearchKeyPopup == null) {
                    mSearchKeyPopup = new MMSearchKeyPopup(MMClassifyListActivity.this, MMClassifyListActivity.this);
                    mSearchKeyPopup.setAdjustInputMethod(false);
                }
                // The current keyword is pushed on every open, so the popup reflects changes made
                // since it was created.
                mSearchKeyPopup.setFromType(1);
                mSearchKeyPopup.setSearchKey(viewModel.mSearchKeyField.getValue());
                mSearchKeyPopup.showPopupWindow();
            }
        });

        // Every emission resets the filter bar: the first sort entry and first business area
        // become the defaults, and the star label goes back to its default string. A reload after
        // a city change therefore drops earlier filter choices. Empty lists leave the previous
        // sort type or area in place.
        viewModel.mHotelFilterLiveData.observe(this, new Observer<HotelFilterBean>() {
            @Override
            public void onChanged(@Nullable HotelFilterBean filterBean) {
                if (filterBean == null) return;
                if (!ListUtil.isListNull(filterBean.getSearchSortTypes())) {
                    mSortType = filterBean.getSearchSortTypes().get(0).getEnumName();
                    binding.tvHotelFilterSort.setText(filterBean.getSearchSortTypes().get(0).getEnumDesc());
                }
                if (!ListUtil.isListNull(filterBean.getBusinessAreaResList())) {
                    mAreaName = filterBean.getBusinessAreaResList().get(0).getBusinessAreaName();
                    binding.tvHotelFilterAddress.setText(mAreaName);
                }
                binding.tvHotelFilterStar.setText(getString(R.string.mm_hotel_hotel_filter_star));

                addFragment();
            }
        });
    }

    /**
     * The background is aligned to the top, and the popup is anchored at viewLine. Data is
     * refreshed from the latest filter result on each open, not only at creation.
     */
    private void showSelectSortPopup() {
        if (mSortPop == null) {
            mSortPop = new HotelSortListPopup(this);
            mSortPop.setAlignBackground(true);
            mSortPop.setAlignBackgroundGravity(Gravity.TOP);
            mSortPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectSortEvent.setValue(false);
                }
            });
        }
        mSortPop.updateData(viewModel.mHotelFilterLiveData.getValue());
        mSortPop.showPopupWindow(R.id.viewLine);
    }

    private void showSelectAddressPopup() {
        if (mAddressPop == null) {
            mAddressPop = new HotelAddressListPopup(this);
            mAddressPop.setAlignBackground(true);
            mAddressPop.setAlignBackgroundGravity(Gravity.TOP);
            mAddressPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectAddressEvent.setValue(false);
                }
            });
        }
        mAddressPop.updateData(viewModel.mHotelFilterLiveData.getValue());
        mAddressPop.showPopupWindow(R.id.viewLine);
    }

    private void showSelectStarPopup() {
        if (mStarPop == null) {
            mStarPop = new HotelStarListPopup(this);
            mStarPop.setAlignBackground(true);
            mStarPop.setAlignBackgroundGravity(Gravity.TOP);
            mStarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectStarEvent.setValue(false);
                }
            });
        }
        mStarPop.updateData(viewModel.mHotelFilterLiveData.getValue());
        mStarPop.showPopupWindow(R.id.viewLine);
    }

    /**
     * Closes every existing popup except the one at the given index; for example, index_address
     * (1) closes the sort and star popups and leaves the address popup.
     */
    private void dismissPopup(int index) {
        if (mSortPop != null && index != index_sort) {
            mSortPop.dismiss();
        }
        if (mAddressPop != null && index != index_address) {
            mAddressPop.dismiss();
        }
        if (mStarPop != null && index != index_star) {
            mStarPop.dismiss();
        }
    }

    /**
     * The intent's city is kept only when both code and name are non-empty, or when receive is
     * true, in which case even empty values are kept. Otherwise both come from LocationManager.
     * For example, a name without a code is replaced as a pair.
     */
    private void handleCity() {
        if ((!TextUtils.isEmpty(mCityCode) && !TextUtils.isEmpty(mCityName)) ||
                receive)
            return;
        mCityCode = LocationManager.getInstance().getHotelCityCode();
        mCityName = LocationManager.getInstance().getHotelCityName();
    }

    // 创建自定义时间选择器
    private void createCustomDatePicker(View _textView) {
        // The picker receives the current time, the current stay dates, an empty string and the
        // previous list positions, so it opens on the existing selection.
        Builder builder = new Builder(Calendar.getInstance().getTime(), viewModel.mCheckInDateField.get(), viewModel.mCheckOutDateField.get(), "");
        builder.setInitSelect(startGroup, startChild, endGroup, endChild).setInitDay(false);
        // Request code 1011 is not checked when the result comes back.
        ARouter.getInstance().build("/mallmodule/dateselect")
                .withParcelable("builder", builder)
                .navigation(this, 1011);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is treated as a date selection, whatever the request or result code.
        if (data != null) {
            onDateChange(data);
        }
    }

    /**
     * The positions are stored for the next picker opening. The night count falls back to 0 if
     * absent. The new stay is broadcast as an MMMallDataEvent for other subscribers. The date
     * fields are updated here, but no new fragment is built.
     */
    public void onDateChange(Intent data) {
        startGroup = data.getIntExtra("startGroupPosition", -1);
        startChild = data.getIntExtra("startChildPosition", -1);
        endGroup = data.getIntExtra("endGroupPosition", -1);
        endChild = data.getIntExtra("endChildPosition", -1);
        String startDate = data.getStringExtra("startDate");
        String night = String.valueOf(data.getIntExtra("night", 0));
        String endDate = data.getStringExtra("endDate");
        viewModel.mCheckInDateField.set(startDate);
        viewModel.mCheckOutDateField.set(endDate);
        EventBus.getDefault().post(new MMMallDataEvent(startDate, endDate, night));
    }


    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_classifylist_activity;
    }

    @Override
    public void updatePage(PagerInfo pagerInfo) {
        super.updatePage(pagerInfo);
    }

    /**
     * Only type-1 events, which come from this page's city picker, are handled. The cached popups
     * are dropped so they are rebuilt. The reload that follows replaces the list fragment with the
     * new city code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseCityEvent event) {
        if (event.getType() != 1)
            return;
        viewModel.cityName.set(event.getCityName());
        mCityName = event.getCityName();
        mCityCode = event.getTelCode();
        mSortPop = null;
        mAddressPop = null;
        mStarPop = null;
        viewModel.loadFilterCondition(mCityCode);
    }

    /**
     * Only the label changes here; mSortType keeps the value from the last filter result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelSortEvent event) {
        binding.tvHotelFilterSort.setText(event.getBean().getEnumDesc());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchKeyEvent event) {
        if (event.getFromType() == 1)
            viewModel.mSearchKeyField.setValue(event.getContent());
    }

    /**
     * Updates the area label only; mAreaName is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelAreaEvent event) {
        binding.tvHotelFilterAddress.setText(event.getAreaName());
    }

    /**
     * The label combines whatever is chosen: "star/price" when both are set, either one alone, and
     * a fixed default text when neither is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HotelStarEvent event) {
        String tvStar;
        if (event.getStarLevelBean() != null && event.getPriceBean() != null) {
            tvStar = event.getStarLevelBean().getEnumDesc() + "/" + event.getPriceBean().getHotelPriceScopeDesc();
        } else if (event.getStarLevelBean() != null) {
            tvStar = event.getStarLevelBean().getEnumDesc();
        } else if (event.getPriceBean() != null) {
            tvStar = event.getPriceBean().getHotelPriceScopeDesc();
        } else {
            tvStar = "星级价格";
        }
        binding.tvHotelFilterStar.setText(tvStar);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
