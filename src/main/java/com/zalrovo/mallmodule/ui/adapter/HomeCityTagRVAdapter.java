/*
 * Renders recommended hotel cities as tags. Each tag shows the city name from its CityRes and
 * switches between a selected and an unselected look based on that CityRes's isSelect flag. The
 * adapter only reads the flag, so changing the selection means updating the beans and then
 * refreshing the adapter.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmHomeRecommendCityBinding;
import com.zalrovo.mallmodule.repository.bean.HotelCityBean;

import java.util.List;

public class HomeCityTagRVAdapter
        extends BaseQuickAdapter<HotelCityBean.RecommendCityHotelListBean, BaseDataBindingHolder<MmHomeRecommendCityBinding>> {
    private Context context;

    public HomeCityTagRVAdapter(@LayoutRes int layoutResId, @Nullable List<HotelCityBean.RecommendCityHotelListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<MmHomeRecommendCityBinding> helper, HotelCityBean.RecommendCityHotelListBean item) {
        helper.setText(R.id.home_category_rv_cityname, item.getCityRes().getCityName());
        // Both branches set the background and the text colour together, so a recycled tag never
        // keeps the other state's styling. Selected tags use the FFFFFF text colour on the
        // selected background; unselected tags use the 212121 colour.
        if (item.getCityRes().isSelect()) {
            helper.getView(R.id.home_category_rv_cityname).setBackgroundResource(R.drawable.mm_hotcity_selector_bg);
            ((TextView) helper.getView(R.id.home_category_rv_cityname)).setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_FFFFFF));
        } else {
            helper.getView(R.id.home_category_rv_cityname).setBackgroundResource(R.drawable.mm_hotcity_selector_pre_bg);
            ((TextView) helper.getView(R.id.home_category_rv_cityname)).setTextColor(ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_text_212121));
        }


    }
}
