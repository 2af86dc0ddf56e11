/*
 * Hosts one list fragment, chosen by an int type read from the intent extras, under a toolbar
 * title and a city label, and drives a city-picker popup through two LiveData fields on the view
 * model. initBindingViews runs initData, initEvent and initVm in that order. Opening the picker
 * first checks for a cached city list: if there is none, it asks the view model to load one, and
 * the cityListEvent observer then retries and shows the popup. Dismissing the popup posts false
 * back to selectCityEvent, which resets the arrow icon, and a CityChangeEvent from the event bus
 * updates the city label.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.CityBean;
import com.zalrovo.kitmodule.repository.event.CityChangeEvent;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.SelectCityPop;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmActivityListBinding;
import com.zalrovo.usercentermodule.ui.fragment.UcmSuitComboFragment;
import com.zalrovo.usercentermodule.ui.fragment.UcmSuitHotelFragment;
import com.zalrovo.usercentermodule.ui.fragment.UcmSuitRestaurantFragment;
import com.zalrovo.usercentermodule.viewmodel.UcmListActivityVM;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/usercentermodule/list")
public class UcmListActivity extends BaseBindingActivity<UcmActivityListBinding, UcmListActivityVM> {



    /**
     * Values of the typeContent extra; COMBO and TOURISM share one fragment and popup mode and
     * differ only in the contentType argument they pass on.
     */
    public static final int S_TYPE_SUIT_HOTEL = 1;//适用酒店
    public static final int S_TYPE_SUIT_RESTAURANT = 2;//适用美食
    public static final int S_TYPE_SUIT_COMBO = 3;//适用套餐
    public static final int S_TYPE_SUIT_TOURISM = 4;//适用旅游
    /**
     * Bundle keys read by initData and, through the forwarded extras, by the fragments.
     */
    public static final String sTypeContent = "typeContent";
    public static final String sCouponId = "couponId";
    public static final String sObjectId = "objectId";
    public static final String sDetailType = "detail_type";
    public static final String sFromAdv = "from_adv";
    private int mCurrentType;
    private long mCouponId;
    private int mObjectId;
    private String mDetailType;
    private SelectCityPop mSelectCityPop;
    /**
     * Kept only so onActivityResult can reach the hotel fragment; it stays null for the other
     * types.
     */
    private UcmSuitHotelFragment   hotelFragment;

    /**
     * Uses mCurrentType, so initData must already have run. Type 1 takes a different title when
     * the boolean extra "exChange" is true. An unknown type, including 0 from missing extras,
     * shows no fragment and sets no toolbar title.
     */
    private void initEvent() {
        switch (mCurrentType) {
            case S_TYPE_SUIT_HOTEL:
                if (getIntent().getBooleanExtra("exChange", false)) {
                    initSuitHotelFragment("兑换酒店");
                } else {
                    initSuitHotelFragment("适用酒店");
                }
                break;
            case S_TYPE_SUIT_RESTAURANT:
                initSuitRestaurantFragment("适用美食");
                break;
            case S_TYPE_SUIT_COMBO:
            case S_TYPE_SUIT_TOURISM:
                initSuitComboOrTourismFragment("适用套餐");
                break;
            default:
                break;
        }
    }

    private void initSuitRestaurantFragment(String title) {
        binding.tvCurrentCity.setText("全部城市");
        initToolbar(title);
        Bundle argument = getIntent().getExtras();
        showFragment(UcmSuitRestaurantFragment.getInstance(argument));

    }


    /**
     * Adds contentType 4 for COMBO or 6 for TOURISM to the extras before they are handed to the
     * shared combo fragment, so that fragment can tell the two apart.
     */
    private void initSuitComboOrTourismFragment(String title) {
        initToolbar(title);
        binding.tvCurrentCity.setText("目的地");
        Bundle argument = getIntent().getExtras();
        if (mCurrentType == S_TYPE_SUIT_COMBO) {
            argument.putInt("contentType", 4);
        } else {
            argument.putInt("contentType", 6);
        }
        showFragment(UcmSuitComboFragment.getInstance(argument));
    }


    private void initSuitHotelFragment(String title) {
        initToolbar(title);
        binding.tvCurrentCity.setText("全部城市");
        Bundle argument = getIntent().getExtras();
        hotelFragment = UcmSuitHotelFragment.getInstance(argument);
        showFragment(hotelFragment);
    }

    /**
     * replace removes whatever was in fl_content, so the container holds one fragment at a time.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    /**
     * With no extras the fields keep their defaults (0, 0, 0, null), and mCurrentType 0 matches no
     * case in initEvent.
     */
    private void initData() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            mCurrentType = arguments.getInt(sTypeContent);
            mCouponId = arguments.getLong(sCouponId);
            mObjectId = arguments.getInt(sObjectId);
            mDetailType = arguments.getString(sDetailType);
        }

    }

    /**
     * Only RESULT_OK results are passed on, and only to the hotel fragment; for the other types
     * nothing is forwarded here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==Activity.RESULT_OK){
            if (hotelFragment!=null){
                hotelFragment.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_activity_list;
    }

    @Override
    protected int initVariableId() {
        return BR.ucmListVm;
    }

    @Override
    protected void initBindingViews() {
        // initData fills mCurrentType and mCouponId before initEvent picks a fragment and before
        // any city load can use them.
        initData();
        initEvent();
        initVm();

    }

    private void initVm() {
        // true opens the picker (loading cities first if needed); false turns the arrow back down
        // and closes the popup if it is still showing.
        viewModel.selectCityEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    confirmCityPop();
                } else {
                    binding.ivCityPop.setBackgroundResource(R.drawable.cmm_arrow_down_red);
                    if (mSelectCityPop != null && mSelectCityPop.isShowing()) {
                        mSelectCityPop.dismiss();
                    }
                }
            }
        });
        // Each new city list reruns confirmCityPop, which turns a finished load into an open
        // popup.
        viewModel.cityListEvent.observe(this, new Observer<List<CityBean>>() {
            @Override
            public void onChanged(List<CityBean> cityBeans) {
                confirmCityPop();
            }
        });
    }


    /**
     * An empty or absent list triggers loadCity with the coupon id and type; otherwise the arrow
     * flips up and the popup opens.
     */
    private void confirmCityPop() {
        if (ListUtil.isListNull(viewModel.cityListEvent.getValue())) {
            viewModel.loadCity(mCouponId,mCurrentType);
        } else {
            binding.ivCityPop.setBackgroundResource(R.drawable.cmm_arrow_up_red);
            showSelectCityPop();
        }
    }


    /**
     * Built once and reused later. The mode passed to SelectCityPop is 4 for combo or tourism, 2
     * for restaurant, and 3 otherwise, which is the hotel case. City data is given to it only
     * here, at creation.
     */
    private void showSelectCityPop() {
        if (mSelectCityPop == null) {
            if (S_TYPE_SUIT_COMBO == mCurrentType || S_TYPE_SUIT_TOURISM == mCurrentType) {
                mSelectCityPop = new SelectCityPop(this, 4);

            } else {
                int type = 3;
                if (S_TYPE_SUIT_RESTAURANT == mCurrentType) {
                    type = 2;//美食选择器
                }
                mSelectCityPop = new SelectCityPop(this, type);
            }
            mSelectCityPop.setAlignBackground(true);
            mSelectCityPop.setAlignBackgroundGravity(Gravity.TOP);
            mSelectCityPop.updateData(viewModel.cityListEvent.getValue());
            // Routes every dismissal, however it happens, back through selectCityEvent so that the
            // arrow icon resets.
            mSelectCityPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    viewModel.selectCityEvent.setValue(false);
                }
            });

        }
        // The popup is anchored to the rl_food_header view.
        mSelectCityPop.showPopupWindow(R.id.rl_food_header);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CityChangeEvent event) {
        CityBean cityBean = event.getBean();
        if (cityBean != null) {//适用美食，适用组合查询
            binding.tvCurrentCity.setText(cityBean.getCityName());
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
