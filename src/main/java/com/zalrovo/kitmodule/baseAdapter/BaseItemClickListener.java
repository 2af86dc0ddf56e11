/*
 * Filters item clicks and child-view clicks from a BaseQuickAdapter through
 * AntiShakeUtils.isInvalidClick, and sends each accepted click on to an overridable single-click
 * hook. Both callbacks take the same three steps in order: reject filtered clicks, record an
 * analytics "click" event when the view carries an R.id.eventId tag, then call the hook.
 * Subclasses override onItemSingleClick or onItemChildSingleClick.
 */
package com.zalrovo.kitmodule.baseAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.AntiShakeUtils;

/**
 * 防重复item点击
 */
public abstract class BaseItemClickListener implements OnItemClickListener, OnItemChildClickListener {



    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A rejected click returns here, so it is neither recorded nor sent to the hook.
        if(AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        statisticsEvent(view);
        onItemSingleClick(adapter,view,position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if(AntiShakeUtils.isInvalidClick(view)){
            return;
        }
        statisticsEvent(view);
        onItemChildSingleClick(adapter,view,position);
    }

    /**
     * Empty default, so a subclass overrides only the hook it needs.
     */
    public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position){

    }

    public void onItemChildSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position){

    }

    /**
     * Any exception from reading the tag or sending the event is caught and printed, so analytics
     * trouble never stops the hook from running.
     */
    protected  void statisticsEvent(View view){
        try{
        // The tag may be any object; String.valueOf makes the event id, e.g. Integer 42 becomes
        // "42". Views with no tag send nothing.
        Object eventId = view.getTag(R.id.eventId);
        if (eventId != null) {
            AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), String.valueOf(eventId), "click");
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
