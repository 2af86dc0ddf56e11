/*
 * Lets the user pick a city from a located-city panel, a hot-city grid, a history grid read from
 * JSON under search_key, and a full list grouped under letter head rows with a letter side bar.
 * Launch extras set the mode. The view model loads city data, starts location requests and reports
 * the chosen city, while this screen observes its LiveData to fill the lists, toggle the refresh
 * spinner and set the result. Location results arrive as LocationEvent and are accepted only when
 * tagged with this class's simple name, the same tag passed with the location request. Each
 * selection path passes a city name and a tel code taken from the loaded lists to selectCity.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrovo.kitmodule.baseAdapter.CityAdapter;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.repository.bean.CityInfoBean;
import com.zalrovo.kitmodule.repository.bean.ItemBean;
import com.zalrovo.kitmodule.repository.event.LocationEvent;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AnimaltionBaseUtil;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.LocationManager;
import com.zalrovo.kitmodule.wedget.SideBar;
import com.zalrovo.kitmodule.wedget.recyclerview.OnRecyclerViewClickListener;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmCityPickActivityBinding;
import com.zalrovo.mallmodule.ui.adapter.HisoryCityAdapter;
import com.zalrovo.mallmodule.ui.adapter.HotCityAdapter;
import com.zalrovo.mallmodule.viewmodel.CityPickViewVM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mallmodule/cityPick")
public class CityPickActivity extends BaseBindingActivity<MmCityPickActivityBinding, CityPickViewVM> implements OnRecyclerViewClickListener {
    public static final int FOOD_REQUEST_CITY = 1001;
    public static final String FROM_TYPE = "fromType";
    public static final String FROM_SUB_TYPE = "fromSubType";
    private String mCityName;
    private int mFromType;
    private HotCityAdapter mHotAdapter;//热门城市
    /**
     * Flat rows built by showChangCity: a head row named by a capital letter before each letter
     * group, then that group's cities. The side bar scans it, and a click indexes it by adapter
     * position.
     */
    private List<ItemBean> itemList;//城市列表
    /**
     * The list that itemList was built from, kept so clicks can look up a city's tel code by name;
     * null until city data with a matching list arrives.
     */
    private List<CityInfoBean.CityListBean> cityList1;//城市
    private HisoryCityAdapter mSearchAdapter; //历史搜索
    /**
     * Parsed once in initHistoryData from the JSON under search_key; stays null when nothing is
     * saved or parsing fails.
     */
    private List<String> mSearchList;  //历史搜索
    private CityAdapter cityAdapter;
    private String mFromSubType;

    @Override
    protected CityPickViewVM initViewModel() {
        // Reads mFromType and mFromSubType, so they carry the launch extras only if receiveData
        // has already run; otherwise the view model gets 0 and null.
        CityPickViewVM viewModel = createViewModel(this, CityPickViewVM.class);
        viewModel.setType(mFromType);
        viewModel.setSubType(mFromSubType);
        return viewModel;
    }

    @Override
    protected String getStatisticsTag() {
        return HotelEvent.getInstance().HOTEL_LOCATION_CITY_VIEW;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_city_pick_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.cityPickVm;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every onStart, not only on creation, so a request repeats each time the
        // screen returns to the foreground while the view model still reports it needs location.
        if (viewModel != null && viewModel.isNeedLocation())
            viewModel.mStartLocationEvent.call();
    }

    @Override
    protected void receiveData(Intent extras) {
        mCityName = extras.getStringExtra("cityName");
        // A missing fromType falls back to 1, one of the modes that show the general city list.
        mFromType = extras.getIntExtra(FROM_TYPE, 1);
        mFromSubType = extras.getStringExtra(FROM_SUB_TYPE);
    }

    @Override
    protected void initBindingViews() {
        initToolbar("选择城市");
        initVmEvent();
        changeUI();

        ((MmCityPickActivityBinding) binding).appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            // Starts at -1 so the first callback is never skipped; a repeated identical offset
            // returns early.
            int lastOffset = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (lastOffset == verticalOffset) {
                    return;
                } else {
                    lastOffset = verticalOffset;
                }
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0).
                // Any negative offset means it is partly collapsed, and the refresh layout is
                // disabled so it cannot start a refresh.
                if (verticalOffset >= 0) {
                    binding.citySrl.setEnabled(true);
                } else {
                    binding.citySrl.setEnabled(false);
                }
            }
        });

        ((MmCityPickActivityBinding) binding).citySrl.setRefreshing(true);
        ((MmCityPickActivityBinding) binding).citySrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched on again before reloading; refreshingLiveData drives it
                // afterwards.
                binding.citySrl.setRefreshing(true);
                viewModel.initCityData();
            }
        });

        ((MmCityPickActivityBinding) binding).sideBar.setTextDialog(((MmCityPickActivityBinding) binding).tvDialog);
        ((MmCityPickActivityBinding) binding).tvCurrentCity.setText("当前访问城市：" + (!TextUtils.isEmpty(mCityName) ? mCityName : "全部"));

        // Saved history is read only here, once per screen setup.
        initHistoryData();

        ((MmCityPickActivityBinding) binding).cityClearcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string is what showHistoryData treats as no history. Only the section
                // is hidden here; mSearchList and its adapter keep their items.
                AppSharedPrefrences.getInstance().put("search_key", "");
                ((MmCityPickActivityBinding) binding).cityHistory.setVisibility(View.GONE);
            }
        });

        // Initial load. The spinner was switched on above, so it shows until refreshingLiveData
        // sets it otherwise.
        viewModel.initCityData();

    }

    /**
     * 根据定位状态改变UI
     */
    private void changeUI() {
        ((MmCityPickActivityBinding) binding).llCityCorrect.setVisibility(LocationManager.LOCATION_STATUS == 0 ? View.VISIBLE : View.GONE);
        ((MmCityPickActivityBinding) binding).llCityError.setVisibility(LocationManager.LOCATION_STATUS != 0 ? View.VISIBLE : View.GONE);
        //更新定位城市的文字
        ((MmCityPickActivityBinding) binding).tvLocationCity.setText(LocationManager.getInstance().getLocationCityName());
        // The panels above split status 0 from every other value. Here status 0 shows the relocate
        // control and hides the permissions link. Statuses 1 and 2 show the link and make relocate
        // INVISIBLE, so it keeps its space. Status 3 shows relocate without the link. Any other
        // value leaves both controls and the error text as they were, while the error panel is
        // still shown.
        switch (LocationManager.LOCATION_STATUS) {
            case 0:
                ((MmCityPickActivityBinding) binding).tvOpenPermissions.setVisibility(View.GONE);
                ((MmCityPickActivityBinding) binding).llReLocation.setVisibility(View.VISIBLE);
                break;
            case 1:
                ((MmCityPickActivityBinding) binding).tvErrorInfo.setText("定位服务尚未开启");
                ((MmCityPickActivityBinding) binding).tvOpenPermissions.setVisibility(View.VISIBLE);
                ((MmCityPickActivityBinding) binding).llReLocation.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ((MmCityPickActivityBinding) binding).tvErrorInfo.setText("定位权限尚未开启");
                ((MmCityPickActivityBinding) binding).tvOpenPermissions.setVisibility(View.VISIBLE);
                ((MmCityPickActivityBinding) binding).llReLocation.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ((MmCityPickActivityBinding) binding).tvErrorInfo.setText("未获取到定位城市");
                ((MmCityPickActivityBinding) binding).tvOpenPermissions.setVisibility(View.GONE);
                ((MmCityPickActivityBinding) binding).llReLocation.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化监听事件
     */
    private void initVmEvent() {
        viewModel.mStartLocationEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The tag passed here is the simple class name. onMessageEvent drops any
                // LocationEvent whose getFrom differs, so only answers to this screen's requests
                // update it.
                LocationManager.getInstance().startLocation(CityPickActivity.this, CityPickActivity.this.getClass().getSimpleName());
            }
        });
        //                初始化城市列表
        viewModel.cityInfoLiveData.observe(this, new Observer<CityInfoBean>() {
            @Override
            public void onChanged(CityInfoBean bean) {
                if (bean == null) {
                    return;
                }
                if (!ListUtil.isListNull(bean.getHotCityList()))
                    showHotCity(bean.getHotCityList());
                // Mode 1 or 5 lists getCityList() and mode 2 lists getRestaurantCityList(). Any
                // other mode shows hot cities only and leaves cityList1 null, so history clicks
                // can only record history.
                if (mFromType == 1 || mFromType == 5) {
                    // showChangCity reads element 0, so it is only called with a non-empty list.
                    if (!ListUtil.isListNull(bean.getCityList())) {
                        cityList1 = bean.getCityList();
                        showChangCity(cityList1);
                    }
                } else if (mFromType == 2) {
                    if (!ListUtil.isListNull(bean.getRestaurantCityList())) {
                        cityList1 = bean.getRestaurantCityList();
                        showChangCity(cityList1);
                    }
                }
            }
        });
        //隐藏加载
        viewModel.refreshingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ((MmCityPickActivityBinding) binding).citySrl.setRefreshing(aBoolean);
            }
        });

        //设置定位动画
        viewModel.reLocationAnimationLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AnimaltionBaseUtil.rotateAnim(((MmCityPickActivityBinding) binding).ivReLocation);
            }
        });

        //设置选择的城市
        viewModel.mSetResultFood.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cityName) {
                // Sets RESULT_OK with the name under city_name; this observer does not finish the
                // activity.
                Intent intent = new Intent();
                intent.putExtra("city_name", cityName);
                setResult(RESULT_OK, intent);
            }
        });
    }


    /**
     * 显示长住城市
     */
    private void showChangCity(List<CityInfoBean.CityListBean> cityLists) {
        ((MmCityPickActivityBinding) binding).changzhuTop.setVisibility(View.VISIBLE);
        ((MmCityPickActivityBinding) binding).changzhuUnder.setVisibility(View.VISIBLE);
        // A fresh list on each call, so reloading city data rebuilds the rows instead of appending
        // to them.
        itemList = new ArrayList<>();
        // Needs a non-empty list, and a non-empty alphabet on every city, since substring(0, 1)
        // throws on an empty string. Rows assume the list is ordered by alphabet, because a head
        // is added whenever a city's first letter differs from the previous one. For example,
        // cities with alphabets anshan, aomen, beijing give head A, the two A cities, head B, the
        // B city; an unsorted A, B, A order would give a second A head.
        String headLetter = cityLists.get(0).getAlphabet().substring(0, 1).toUpperCase();
        ItemBean item = new ItemBean();
        item.setItemName(headLetter);
        item.setItemType("head");
        itemList.add(item);
        for (int i = 0; i < cityLists.size(); i++) {
            String cityName = cityLists.get(i).getCityName();
            String letter = cityLists.get(i).getAlphabet().substring(0, 1).toUpperCase();
            if (letter.equals(headLetter)) {
                ItemBean item1 = new ItemBean();
                item1.setItemName(cityName);
                item1.setItemType(letter);
                itemList.add(item1);
            } else {
                ItemBean item1 = new ItemBean();
                item1.setItemName(letter);
                item1.setItemType("head");
                itemList.add(item1);

                ItemBean item2 = new ItemBean();
                item2.setItemName(cityName);
                item2.setItemType(letter);
                itemList.add(item2);

                // Moving the current letter forward here is what keeps heads to one per run of
                // equal letters.
                headLetter = letter;
            }
        }
        // A new adapter and click listener are attached on every load, replacing the previous
        // ones.
        cityAdapter = new CityAdapter(itemList);
        ((MmCityPickActivityBinding) binding).usualRv.setLayoutManager(new LinearLayoutManager(this));
        ((MmCityPickActivityBinding) binding).usualRv.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);
        ((MmCityPickActivityBinding) binding).sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int index) {
                // The loop stops at the first row whose name equals the letter; heads come before
                // their cities, so that match is the group's head. The letter dialog is hidden
                // only when the last row is reached without a match, and an empty itemList does
                // nothing.
                String s = SideBar.characters[index];
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getItemName().equals(s)) {
                        moveToPosition(i);
                        ((MmCityPickActivityBinding) binding).tvDialog.setVisibility(View.VISIBLE);
                        break;
                    } else if (i == itemList.size() - 1) {
                        ((MmCityPickActivityBinding) binding).tvDialog.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 热门城市
     */
    private void showHotCity(List<CityInfoBean.CityListBean> hotCityList) {
        ((MmCityPickActivityBinding) binding).cityHot.setVisibility(View.VISIBLE);
        // Five columns per row for hot cities; the history grid uses the same column count and
        // item layout.
        GridLayoutManager hotmanager = new GridLayoutManager(this, 5);
        ((MmCityPickActivityBinding) binding).hotRv.setLayoutManager(hotmanager);
        mHotAdapter = new HotCityAdapter(R.layout.mm_city_pick_hot_item, hotCityList);
        ((MmCityPickActivityBinding) binding).hotRv.setAdapter(mHotAdapter);
        mHotAdapter.addChildClickViewIds(R.id.btn_cityname);
        mHotAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_cityname) {
                    // position indexes hotCityList, the list given to the adapter. The city name
                    // fills the analytics event id and, with the tel code, goes to selectCity.
                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(HotelEvent.getInstance().HOTEL_LOCATION_HOTCITY_ID_CLICK, hotCityList.get(position).getCityName()));
                    viewModel.selectCity(hotCityList.get(position).getCityName(), hotCityList.get(position).getTelCode());
                }
            }
        });
    }

    /**
     * 历史搜索
     */
    private void initHistoryData() {
        showHistoryData();
        // When nothing was saved or parsing failed, the history section's visibility is left
        // untouched.
        if (mSearchList != null && mSearchList.size() > 0) {
            ((MmCityPickActivityBinding) binding).cityHistory.setVisibility(View.VISIBLE);
            GridLayoutManager searchmanager = new GridLayoutManager(this, 5);
            ((MmCityPickActivityBinding) binding).historyRv.setLayoutManager(searchmanager);
            mSearchAdapter = new HisoryCityAdapter(R.layout.mm_city_pick_hot_item, mSearchList);
            ((MmCityPickActivityBinding) binding).historyRv.setAdapter(mSearchAdapter);
            mSearchAdapter.addChildClickViewIds(R.id.btn_cityname);
            mSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.btn_cityname) {
                        // History is recorded before the lookup, so it happens even when cityList1
                        // is not loaded or holds no city with this name. selectCity is then called
                        // once for each matching city, with that city's tel code.
                        viewModel.recordHistory(mSearchList.get(position));
                        if (cityList1 != null && cityList1.size() > 0) {
                            for (int i = 0; i < cityList1.size(); i++) {
                                if (mSearchList.get(position).equals(cityList1.get(i).getCityName())) {
                                    AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(HotelEvent.getInstance().HOTEL_LOCATION_CITY_PASS_ID_CLICK, mSearchList.get(position)));
                                    viewModel.selectCity(mSearchList.get(position), cityList1.get(i).getTelCode());
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    public void showHistoryData() {
        try {
            // History is stored as a JSON array of strings; an empty value means none was saved.
            String citys = AppSharedPrefrences.getInstance().get("search_key", "");
            if (!TextUtils.isEmpty(citys)) {
                mSearchList = new Gson().fromJson(citys, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (Exception e) {
            // A malformed value is only logged, leaving mSearchList as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(View itemView) {
        // The position follows itemList's order, since the adapter was built from itemList. A head
        // row's name is a letter, which matches no city unless a city is named exactly that
        // letter, so for a head only recordHistory runs.
        int position = binding.usualRv.getChildAdapterPosition(itemView);
        viewModel.recordHistory(itemList.get(position).getItemName());
        // cityList1 is assigned before showChangCity builds the rows, so it is non-null whenever a
        // row can be clicked.
        for (int i = 0; i < cityList1.size(); i++) {
            if (itemList.get(position).getItemName().equals(cityList1.get(i).getCityName())) {
                AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(HotelEvent.getInstance().HOTEL_LOCATION_CITY_ID_CLICK, itemList.get(position).getItemName()));
                viewModel.selectCity(itemList.get(position).getItemName(), cityList1.get(i).getTelCode());
            }
        }
    }

    // movePosition
    private void moveToPosition(int n) {
        // scrollToPositionWithOffset with offset 0 places row n at the top of the list rather than
        // just bringing it into view.
        if (n != -1) {
            ((MmCityPickActivityBinding) binding).usualRv.scrollToPosition(n);
            ((LinearLayoutManager) ((MmCityPickActivityBinding) binding).usualRv.getLayoutManager()).scrollToPositionWithOffset(n, 0);
        }
    }

    /**
     * 获取定位数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        // getClass().getSimpleName() matches the tag passed to startLocation in initVmEvent;
        // events tagged for other screens are ignored.
        if (!TextUtils.equals(event.getFrom(), getClass().getSimpleName()))
            return;
        changeUI();
        // Runs after changeUI, so the location panels already show the new status.
        viewModel.containCity();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
