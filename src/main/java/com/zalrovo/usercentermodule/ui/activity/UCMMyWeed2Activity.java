/*
 * Shows a collection screen with three swipeable pages and a matching strip of three tabs. The
 * pager and the view model's mIndexEvent keep each other in step. A swipe writes the new position
 * into mIndexEvent, and the observer on that event restyles the tabs and moves the pager to the
 * same position. Any other code that sets mIndexEvent switches the page the same way.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmActivityMyWeed2Binding;
import com.zalrovo.usercentermodule.ui.adapter.CustomizeFragmentPageAdapter;
import com.zalrovo.usercentermodule.viewmodel.UCMMyWeed2VM;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/usercentermodule/myweed2")
public class UCMMyWeed2Activity extends BaseBindingActivity<UcmActivityMyWeed2Binding, UCMMyWeed2VM> {

    private List<Bundle> mBundleList;
    private CustomizeFragmentPageAdapter mFragmentPageAdapter;


    @Override
    protected String getStatisticsTag() {
        return "my_collect_view";
    }

    @Override
    protected int initVariableId() {
        // Binding variable id under which the base class puts the view model into the layout.
        return BR.myWeed2VM;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_activity_my_weed_2;
    }

    @Override
    protected void initBindingViews() {
        // The pager gets its adapter before the observer that moves it is registered.
        initToolbar("我的收藏");
        initVpCollect();
        initVmEvent();
    }

    /**
     * 初始化VP
     */
    private void initVpCollect() {
        // The types UcmCollectFragment reads: 1 hotel, 2 food, 4 combo.
        Bundle hotelData = new Bundle();
        hotelData.putInt("type", 1);

        Bundle foodData = new Bundle();
        foodData.putInt("type", 2);

        Bundle comboData = new Bundle();
        comboData.putInt("type", 4);

        // List order fixes the page positions: 0 hotel, 1 food, 2 combo. changeIndexUI uses the
        // same positions, so reorder both together.
        mBundleList = new ArrayList<>();
        mBundleList.add(hotelData);
        mBundleList.add(foodData);
        mBundleList.add(comboData);
        // Each bundle in the list holds the arguments for one page, so the list size gives the
        // page count of three.
        mFragmentPageAdapter = new CustomizeFragmentPageAdapter(1, mBundleList, getSupportFragmentManager());
        binding.vpCollect.setAdapter(mFragmentPageAdapter);
        binding.vpCollect.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected runs on the main thread, so setValue is allowed here. This is the
                // only place in this class that a swipe reaches the view model.
                viewModel.mIndexEvent.setValue(position);
            }
        });
    }

    /**
     * 监听数据源
     */
    private void initVmEvent() {
        viewModel.mIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The pager only reports a selection when the page actually changes. Moving it to
                // the page it already shows therefore does not call onPageSelected again, so this
                // path does not loop.
                changeIndexUI(integer);
                binding.vpCollect.setCurrentItem(integer);
            }
        });
    }

    /**
     * 切换下标状态下的UI（0 酒店，1 美食，2 套餐）
     */
    private void changeIndexUI(int index) {
        // The selected tab gets colour cmm_text_212121 and the others get cmm_text_000000. The
        // underline is visible only under the selected tab. For index 1, the food title and food
        // line are highlighted while hotel and combo fall back. An index outside 0–2 leaves every
        // tab unselected with no line shown.
        binding.tvHotelTitle.setTextColor(index == 0 ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_000000));
        binding.tvFoodTitle.setTextColor(index == 1 ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_000000));
        binding.tvComboTitle.setTextColor(index == 2 ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_000000));
        binding.viewLineHotel.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.viewLineFood.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.viewLineCombo.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }
}
