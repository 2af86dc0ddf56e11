/*
 * A classify-list product row that, when tapped, asks its parent MMClassifyListVM to open the
 * product detail for its group id and supplier origin.
 */
package com.zalrovo.mallmodule.viewmodel.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.mallmodule.viewmodel.MMClassifyListVM;

public class MMClassifyListItemVM extends MMBaseProductListItemVM<MMClassifyListVM> {

    public ObservableField<Long> productGroupId = new ObservableField<>();
    public ObservableField<String> page = new ObservableField<>();
    public ObservableField<String> supplierOrigin = new ObservableField<>();

    public MMClassifyListItemVM(@NonNull MMClassifyListVM model) {
        super(model);
    }

    public void onItemClick(View view) {
        // Both values are read at click time, so they must be set before the row can be tapped;
        // unset fields pass null.
        viewModel.gotoDetail(productGroupId.get(),supplierOrigin.get());
    }


}
