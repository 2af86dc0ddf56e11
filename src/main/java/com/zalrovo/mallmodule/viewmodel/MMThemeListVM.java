/*
 * A theme list screen model whose only behaviour is retry: clickRetry runs the base handling and
 * then fires retryEvent so the screen can reload.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;

public class MMThemeListVM extends BaseViewModel {
    public MMThemeListVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent retryEvent = new SingleLiveEvent<>();

    @Override
    public void clickRetry(View view) {
        super.clickRetry(view);
        retryEvent.call();
    }
}
