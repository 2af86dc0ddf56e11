/*
 * Hosts one of four list screens in a single container and picks which one from the integer extra
 * stored under sTypeContent. initData reads the type and an optional title, then pushes the type
 * into the view model's changeUIEvent. The observer from initEvent sets the toolbar title and
 * replaces the container with the matching fragment, passing it the activity's full extras. A type
 * outside 1–4, including the 0 left when the extra is absent, matches no case and leaves the
 * container empty.
 */
package com.zalrovo.food.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.food.BR;
import com.zalrovo.food.R;
import com.zalrovo.food.databinding.FmActivityListBinding;
import com.zalrovo.food.ui.fragment.FmRecommendFoodListFragment;
import com.zalrovo.food.ui.fragment.FmRestaurantListFragment;
import com.zalrovo.food.ui.fragment.FmRestaurantPhotoListFragment;
import com.zalrovo.food.ui.fragment.FmRestaurantSetFragment;
import com.zalrovo.food.viewmodel.FmListFragmentVM;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;

/**
 * ARouter path used to open this screen by route.
 */
@Route(path = "/foodmodule/list")
public class FmListActivity extends BaseBindingActivity<FmActivityListBinding, FmListFragmentVM> {

    /**
     * Extra key for the screen type, whose values are the S_TYPE_ constants below.
     */
    public static final String sTypeContent = "typeContent";
    public static final int S_TYPE_RECOMMEND_FOOD = 1;
    public static final int S_TYPE_RESTAURANT_PHOTO = 2;
    public static final int S_TYPE_RESTAURANT_LIST = 3;
    public static final int S_TYPE_RESTAURANT_SETS = 4;

    private int mCurrentType;
    private String mTitleName;
    public static final String sTitleName = "titleName";

    @Override
    protected int initVariableId() {
        return BR.fmListVM;
    }

    @Override
    protected void initBindingViews() {
        // initData sets the event value before initEvent observes it. LiveData keeps the latest
        // value and delivers it to an observer added while the activity is active, so the fragment
        // still appears.
        initData();
        initEvent();
    }

    private void initEvent() {
        viewModel.changeUIEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer changeType) {
                switch (changeType) {
                    case S_TYPE_RECOMMEND_FOOD://主编推荐
                        initRecommendFoodFragment("优选美食");
                        break;
                    case S_TYPE_RESTAURANT_PHOTO://商家相册
                        initRestaurantPhotoFragment("餐厅相册");
                        break;
                    case S_TYPE_RESTAURANT_LIST://商家列表
                        initRestaurantListFragment("商家列表");
                        break;
                    case S_TYPE_RESTAURANT_SETS://商家套餐列表
                        // Only this type takes its title from the sTitleName extra; a null or
                        // empty title falls back to the fixed default.
                        initRestaurantSetsFragment(TextUtils.isEmpty(mTitleName) ? "美食优选" : mTitleName);
                        break;
                }
            }
        });
    }

    private void initRestaurantSetsFragment(String title) {
        initToolbar(title);
        showFragment(FmRestaurantSetFragment.getInstance(getIntent().getExtras()));
    }

    private void initRestaurantListFragment(String title) {
        initToolbar(title);
        showFragment(FmRestaurantListFragment.getInstance(getIntent().getExtras()));
    }

    private void initRestaurantPhotoFragment(String title) {
        initToolbar(title);
        showFragment(FmRestaurantPhotoListFragment.getInstance(getIntent().getExtras()));
    }

    private void initRecommendFoodFragment(String title) {
        initToolbar(title);
        showFragment(FmRecommendFoodListFragment.getInstance(getIntent().getExtras()));
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so a later changeUIEvent swaps the shown fragment instead of
        // stacking it. The transaction is not put on the back stack, so Back leaves the activity.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_activity_list;
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mCurrentType = extras.getInt(sTypeContent);
            mTitleName = extras.getString(sTitleName);
        }
        viewModel.changeUIEvent.setValue(mCurrentType);

    }


}
