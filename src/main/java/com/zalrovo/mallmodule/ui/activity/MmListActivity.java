/*
 * Reuses one screen for several hotel and package lists. It reads the type, title and line flag
 * from the intent extras and pushes the type through viewModel.changeUIEvent. The observer on that
 * event picks the toolbar title and the fragment to place in fl_content. The line flag is only
 * forwarded to showLineEvent.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.mallmodule.BR;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.databinding.MmActivityListBinding;
import com.zalrovo.mallmodule.ui.fragment.MmHotelSetFragment;
import com.zalrovo.mallmodule.ui.fragment.kt.MmComboSetFragment;
import com.zalrovo.mallmodule.ui.fragment.kt.MmComboShopListFragment;
import com.zalrovo.mallmodule.viewmodel.MmListActivityVM;

/*
 * 酒店 / 套餐  列表的复用界面
 *
 * */
@Route(path = "/mallmodule/list")
public class MmListActivity extends BaseBindingActivity<MmActivityListBinding, MmListActivityVM> {

    /**
     * Key for a boolean extra, read with a default of false.
     */
    public static final String S_SHOW_LINE = "showLine";
    /**
     * type 1为酒店列表 空标题为
     * 酒店优选， 2为适用门店，3为下单营销组件，4为订房营销组件
     */
    public static final String S_TYPE_CONTENT = "typeContent";
    /**
     * toolbar标题
     */
    public static final String S_TITLE_NAME = "titleName";

    /**
     * These values match cases 1 to 4 in initVm. Any other value hits the default branch, which
     * sets no toolbar and shows no fragment.
     */
    public static final int S_TYPE_HOTEL_SETS = 1;
    public static final int S_TYPE_COMBO_SHOP = 2;
    public static final int S_TYPE_COMBO_SET = 3;
    public static final int S_TYPE_TOURISM_SET = 4;
    /**
     * Stays 0 when the intent carries no extras, so no fragment is shown in that case.
     */
    private int mCurrentType;
    /**
     * recyclerview底部是否显示item的分割线
     */
    private boolean mShowLine;
    private String mTitleName;


    @Override
    protected int initVariableId() {
        return BR.listFragmentVm;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_activity_list;
    }

    private void initVm() {
        //初始化操作
        viewModel.changeUIEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any type from 1 to 4 comes from a non-null extras bundle, because without extras
                // mCurrentType remains 0. The same bundle object is forwarded to the fragment.
                Bundle bundle = getIntent().getExtras();
                switch (integer) {
                    case 1:
                        //1为酒店列表，空标题为酒店优选
                        initToolbar(TextUtils.isEmpty(mTitleName) ? "酒店优选" : mTitleName);
                        showFragment(MmHotelSetFragment.getInstance(bundle));
                        break;
                    case 2:
                        //2为适用门店
                        initToolbar("适用门店");
                        showFragment(MmComboShopListFragment.getInstance(bundle));
                        break;
                    case 3:
                        initToolbar(TextUtils.isEmpty(mTitleName) ? "套餐列表" : mTitleName);
                        //3为下单营销组件
                        bundle.putInt("contentType", 4);
                        showFragment(MmComboSetFragment.getInstance(bundle));
                        break;
                    case 4:
                        initToolbar(TextUtils.isEmpty(mTitleName) ? "套餐列表" : mTitleName);
                        //4为订房营销组件
                        bundle.putInt("contentType", 6);
                        showFragment(MmComboSetFragment.getInstance(bundle));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initBindingViews() {
        // initData sets changeUIEvent before initVm observes it. LiveData then delivers that
        // latest value to the new observer once it is active, which shows the fragment.
        initData();
        initVm();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCurrentType = bundle.getInt(S_TYPE_CONTENT);
            mTitleName = bundle.getString(S_TITLE_NAME);
            mShowLine = bundle.getBoolean(S_SHOW_LINE, false);
        }
        viewModel.changeUIEvent.setValue(mCurrentType);
        viewModel.showLineEvent.setValue(mShowLine);
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is already in fl_content, so each emission leaves
        // exactly one list fragment.
        fragmentTransaction.replace(R.id.fl_content, fragment);
        fragmentTransaction.commit();
    }
}
