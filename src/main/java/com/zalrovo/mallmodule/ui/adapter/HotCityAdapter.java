/*
 * Lists hot cities from CityInfoBean.CityListBean items, putting each city's name into the
 * btn_cityname view of the layout given to the constructor. No click handling is set here, so any
 * tap behaviour comes from listeners the caller attaches to the adapter.
 */
package com.zalrovo.mallmodule.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.repository.bean.CityInfoBean;
import com.zalrovo.mallmodule.R;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<CityInfoBean.CityListBean,BaseViewHolder> {


    public HotCityAdapter(@LayoutRes int layoutResId, @Nullable List<CityInfoBean.CityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityInfoBean.CityListBean item) {
        helper.setText(R.id.btn_cityname,item.getCityName());
    }

}
