/*
 * Holds the bindable fields shared by product list rows: prices, activity price and status,
 * activity tags, names, supplier details and the picture URL, each in an ObservableField so that
 * layouts refresh when a value is set. Subclasses bind it to their own parent view model type and
 * add their own fields and click handlers. It has no logic of its own. The parent view model
 * reaches the constructor and is passed on to ItemViewModel.
 */
package com.zalrovo.mallmodule.viewmodel.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.ItemViewModel;
import com.zalrovo.mallmodule.repository.bean.MMClassifyListItemBean;

import java.util.ArrayList;

/**
 * VM is the parent view model type, so each subclass reaches its own parent's methods through
 * viewModel without a cast.
 */
public class MMBaseProductListItemVM<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public ObservableField<String> activityPrice = new ObservableField<>();
    public ObservableField<String> activityPriceStatus = new ObservableField<>();
    /**
     * Holds the list object as set, so changing items inside the list does not notify observers;
     * only setting a new list does.
     */
    public ObservableField<ArrayList<MMClassifyListItemBean.TagBean>> activityTagList = new ObservableField<>();
    public ObservableField<String> productId = new ObservableField<>();

    /**
     * Numeric id, kept apart from the String productId above.
     */
    public ObservableField<Long> id = new ObservableField<>();
    public ObservableField<String> productGroupName = new ObservableField<>();
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> salePrice = new ObservableField<>();
    public ObservableField<String> productPrice = new ObservableField<>();
    public ObservableField<String> sellPoint = new ObservableField<>();
    public ObservableField<String> supplierCode = new ObservableField<>();
    public ObservableField<String> supplierId = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> supplierName = new ObservableField<>();


    public MMBaseProductListItemVM(@NonNull VM model) {
        super(model);
    }



}
