package com.zalrovo.kitmodule.base_component.viewmodel;

import androidx.annotation.NonNull;

/**
 * View model of one list item. It keeps the page's view model, so item clicks can reach it.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
