/*
 * A hotel detail list row that adds a rate plan id and a Long productId, and sends room-type
 * clicks to the parent MMHotelDetailVM along with the tapped view.
 */
package com.zalrovo.mallmodule.viewmodel.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM;

public class MMHotelDetailListItemVM extends MMBaseProductListItemVM<MMHotelDetailVM> {

    /**
     * This field hides the inherited String productId, so code that uses this class sees the Long
     * field, while code that uses the base type sees the String one.
     */
    public ObservableField<Long> productId = new ObservableField<>();
    public ObservableField<String> ratePlanId = new ObservableField<>();

    public MMHotelDetailListItemVM(@NonNull MMHotelDetailVM model) {
        super(model);
    }

    public void onItemClick(View view) {

    }

    public void onItemTypeClick(View view) {
        // The view is passed on, so the parent can tell which row or child was tapped.
        viewModel.clickToRoomType(view);
    }
}
