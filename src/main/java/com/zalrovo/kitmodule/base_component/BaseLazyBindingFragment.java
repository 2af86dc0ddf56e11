package com.zalrovo.kitmodule.base_component;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

/**
 * BaseBindingFragment that loads its data once, when it first becomes visible: loadData() runs
 * after the view exists and, for a fragment in a ViewPager (setFragmentInViewPager() true), once
 * the pager has made it the visible page; otherwise when it is first resumed. A new view loads
 * again.
 */
public abstract class BaseLazyBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {

    private boolean isViewCreated;
    private boolean isDataLoaded;

    /**
     * Whether the fragment is a ViewPager page, whose visibility comes from setUserVisibleHint.
     */
    protected boolean setFragmentInViewPager() {
        return false;
    }

    protected void loadData() {
    }

    @Override
    protected void initViews(ViewGroup root) {
        super.initViews(root);
        isViewCreated = true;
        if (setFragmentInViewPager()) {
            tryLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (setFragmentInViewPager()) {
            tryLoadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        isDataLoaded = false;
        super.onDestroyView();
    }

    private void tryLoadData() {
        if (!isViewCreated || isDataLoaded) {
            return;
        }
        if (setFragmentInViewPager() && !getUserVisibleHint()) {
            return;
        }
        isDataLoaded = true;
        loadData();
    }
}
