/*
 * A grid cell in the home page's popular recommendations. It has the same fields as the
 * large-picture item, and a click opens actionUrl through CommonRouter with the parent home view
 * model's Application context.
 */
package com.zalrovo.mallmodule.viewmodel.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.ItemViewModel;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM;

public class MMHomePopularRecGridItemPicVM extends ItemViewModel<MMFragmentHomeVM> {
    public ObservableField<String> uuid=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<String> showType=new ObservableField<>();
    public ObservableField<String> actionUrl=new ObservableField<>();
    public ObservableField<String> picUrls=new ObservableField<>();
    public ObservableField<String> picType=new ObservableField<>();


    public MMHomePopularRecGridItemPicVM(@NonNull MMFragmentHomeVM viewModel) {
        super(viewModel);

    }


    public void clickGridItem(View view) {
        // Routing goes by URL alone, so uuid, showType and picType play no part in the
        // destination. An actionUrl that was never set reaches the router as null.
        CommonRouter.router2PagerByUrl(viewModel.getApplication(),actionUrl.get());

    }
}
