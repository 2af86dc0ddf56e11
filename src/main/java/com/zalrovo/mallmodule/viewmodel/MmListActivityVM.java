/*
 * Holds two one-shot events for a list screen, one carrying an integer UI type and one a
 * divider-visibility flag; nothing in this class posts them, so they are public for the screen to
 * set and observe.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;

public class MmListActivityVM extends BaseViewModel {

    /**
     * 改变ui类型
     */
    public SingleLiveEvent<Integer> changeUIEvent = new SingleLiveEvent<>();
    /**
     * 是否显示分割线
     */
    public SingleLiveEvent<Boolean> showLineEvent = new SingleLiveEvent<>();
    public MmListActivityVM(@NonNull Application application) {
        super(application);
    }
}
