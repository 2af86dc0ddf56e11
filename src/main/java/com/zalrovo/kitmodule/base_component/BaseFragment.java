/*
 * Every app fragment shares one lifecycle here: onCreateView hands off to createContentView, which
 * a subclass such as BaseBindingFragment replaces, and onViewCreated passes the root to initViews.
 * Each resume-to-pause span is reported to page statistics under the tag from getStatisticsTag.
 */
package com.zalrovo.kitmodule.base_component;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalrovo.kitmodule.util.AnalyticsUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. The view comes from setLayoutId; once it is created the fragment
 * registers with EventBus when useEventBus() is true and initViews(root) runs. EventBus is left
 * when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Layout resource id for the default inflation; savedInstanceState is null on a first
     * creation.
     */
    protected abstract int setLayoutId(Bundle savedInstanceState);

    /**
     * 子类如使用EventBus请重写该方法并返回true
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Page name for page statistics; none when empty.
     */
    protected String getStatisticsTag() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayoutId(savedInstanceState), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws on a second register of the same subscriber, so an already registered
        // fragment is skipped.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A root that is not a ViewGroup reaches initViews as null, so overrides must allow a null
        // root.
        initViews(view instanceof ViewGroup ? (ViewGroup) view : null);
    }

    protected void initViews(ViewGroup root) {
    }

    @Override
    public void onResume() {
        super.onResume();
        String tag = getStatisticsTag();
        if (!TextUtils.isEmpty(tag)) {
            AnalyticsUtils.onPageStart(getContext(), tag);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tag is read again here, so it must stay the same for each onPageStart to get a
        // matching onPageEnd.
        String tag = getStatisticsTag();
        if (!TextUtils.isEmpty(tag)) {
            AnalyticsUtils.onPageEnd(getContext(), tag);
        }
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check lets fragments that never registered pass through.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
