package com.zalrovo.kitmodule.base_component.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

/**
 * View model behind the shared search head (cmm_search_head): the key typed there and its clear
 * button.
 */
public class SearchViewModel extends BaseViewModel {

    public ObservableField<String> mSearchKeyField = new ObservableField<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void clearKey(View view) {
        mSearchKeyField.set("");
    }
}
