package com.zalrovo.usercentermodule.viewmodel.item;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.ItemViewModel;
import com.zalrovo.usercentermodule.viewmodel.CouponListFragmentVM;

/**
 * One row of the coupon list adapter (layout ucm_coupon_list_item, variable couponItemVM).
 */
public class CouponListItemVM extends ItemViewModel<CouponListFragmentVM> {

    public CouponListItemVM(@NonNull CouponListFragmentVM viewModel) {
        super(viewModel);
    }
}
