/*
 * A large-picture item in the home page's popular recommendations. It carries display fields and,
 * when clicked, routes to its actionUrl through CommonRouter with the parent's Application
 * context, in the same way as the other home item view models.
 */
package com.zalrovo.mallmodule.viewmodel.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.ItemViewModel;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.mallmodule.viewmodel.MMFragmentHomeVM;

public class MMHomePopularRecBigPicVM extends ItemViewModel<MMFragmentHomeVM> {

    public ObservableField<String> uuid=new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public ObservableField<String> showType=new ObservableField<>();
    public ObservableField<String> actionUrl=new ObservableField<>();
    public ObservableField<String> picUrls=new ObservableField<>();
    /**
     * Kept beside picUrls so that the layout can tell how the picture is to be shown; nothing in
     * this class reads it.
     */
    public ObservableField<String> picType=new ObservableField<>();


    public MMHomePopularRecBigPicVM(@NonNull MMFragmentHomeVM viewModel) {
        super(viewModel);
    }

    public void clickBigPic(View view) {
        // The URL is read when the click happens, so a value set after binding is still used.
        CommonRouter.router2PagerByUrl(viewModel.getApplication(),actionUrl.get());

    }
}
