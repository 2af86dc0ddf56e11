/*
 * Declares a view model that only forwards the Application to BaseViewModel and adds no behavior
 * of its own.
 */
package com.m7.imkfsdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;

public class MessageBoardViewModel extends BaseViewModel {
    public MessageBoardViewModel(@NonNull Application application) {
        super(application);
    }
}
