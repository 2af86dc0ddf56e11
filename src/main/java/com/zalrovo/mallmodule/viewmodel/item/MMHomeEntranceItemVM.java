/*
 * A home-page entrance item whose click opens the page named by its actionUrl through
 * CommonRouter, using the parent home view model's Application as the context. Its other fields
 * only carry display data for the layout.
 */
package com.zalrovo.mallmodule.viewmodel.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.ItemViewModel;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM;

public class MMHomeEntranceItemVM extends ItemViewModel<MMFragmentHomeVM> {
    public ObservableField<String> uuid=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<String> showType=new ObservableField<>();
    public ObservableField<String> actionType=new ObservableField<>();
    public ObservableField<String> actionUrl=new ObservableField<>();
    public ObservableField<String> picUrls=new ObservableField<>();


    public MMHomeEntranceItemVM(@NonNull MMFragmentHomeVM viewModel) {
        super(viewModel);

    }

    public void clickEntranceItem(View view) {
        // The Application context comes from the parent, so no Activity is held here. An actionUrl
        // that was never set is passed on as null.
        CommonRouter.router2PagerByUrl(viewModel.getApplication(),actionUrl.get());
    }
}
