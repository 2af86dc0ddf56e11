/*
 * Shows a drop-down popup with a four-column grid of cities for picking one city. Callers fill it
 * through updateData, which refills the list the adapter renders and then marks either the city
 * stored as JSON under the preference key mSPKey or the first city. Tapping a city other than the
 * marked one moves the mark and posts a CityChangeEvent with that city and the type given at
 * construction. Any tap closes the popup.
 */
package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener;
import com.zalrovo.kitmodule.repository.bean.CityBean;
import com.zalrovo.kitmodule.repository.event.CityChangeEvent;
import com.zalrovo.kitmodule.ui.adapter.SelectCityAdapter;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration;
import com.zalrovo.kitmodule.wedget.recyclerview.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectCityPop extends BasePopupWindow {

    /**
     * Type codes passed to the constructor; the chosen one is sent in every CityChangeEvent this
     * popup posts.
     */
    public static final int TYPE_FOOD_HOME = 1;
    public static final int TYPE_FOOD_SUIT = 2;
    public static final int TYPE_HOTEL = 3;
    public static final int TYPE_COMBO = 4;

    /**
     * Handed to the adapter once in initView; updateData refills it in place rather than replacing
     * the reference.
     */
    private List<CityBean> mCityList;
    private SelectCityAdapter mSelectCityAdapter;
    /**
     * Preference key read by showPreCity to find the previously chosen city; set it before
     * updateData, otherwise the first city is marked.
     */
    public String mSPKey;
    private int mType;

    public SelectCityPop(Context context, int type) {
        super(context);
        this.mType = type;
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.cmm_popup_select_city);
        initView(contentView);
        return contentView;
    }

    private void initView(View contentView) {
        mCityList = new ArrayList<>();

        MaxHeightRecyclerView recyclerView = contentView.findViewById(R.id.rv_city);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        mSelectCityAdapter = new SelectCityAdapter(R.layout.cmm_item_select_city,mCityList);
        recyclerView.setAdapter(mSelectCityAdapter);
        mSelectCityAdapter.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the city that is already marked posts no event, but the popup still
                // closes.
                if (mSelectCityAdapter.getSelectIndex() != position) {
                    mSelectCityAdapter.setSelectIndex(position);
                    EventBus.getDefault().post(new CityChangeEvent(mCityList.get(position),mType));
                }
                dismiss();
            }
        });
        recyclerView.addItemDecoration(new CMMGridItemDecoration.Builder(getContext())
                .setColorResource(R.color.white)
                .setHorizontalSpan(R.dimen.cmm_recommend_restaurant_horizontal_span)
                .setVerticalSpan(R.dimen.cmm_recommend_restaurant_horizontal_span)
                .setColorResource(R.color.cmm_bg_white)
                .setShowLastLine(false)
                .build());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow();
    }

    public void updateData(List<CityBean> cityList) {
        // When ListUtil reports the list as null or empty, the method returns and the cities shown
        // before are kept.
        if (ListUtil.isListNull(cityList)) {
            return;
        }
        mCityList.clear();
        mCityList.addAll(cityList);
        showPreCity();
    }

    public void showPreCity(){
        String spCityString = AppSharedPrefrences.getInstance().get(mSPKey,"");
        // With no key or nothing stored under it, the first city is marked.
        if(TextUtils.isEmpty(mSPKey) || TextUtils.equals(spCityString,"")){
            mSelectCityAdapter.setSelectIndex(0);
            mSelectCityAdapter.notifyDataSetChanged();
        }else{
            // Cities are matched on telCode alone; for example, a stored telCode equal to the
            // third entry's marks index 2. If no entry matches, the selected index stays as it
            // was.
            CityBean cityBean = JsonUtil.fromJson(spCityString,CityBean.class);
            for (int index = 0; index < mCityList.size(); index++) {
                if(TextUtils.equals(mCityList.get(index).getTelCode(),cityBean.getTelCode())){
                    mSelectCityAdapter.setSelectIndex(index);
                    mSelectCityAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
