/*
 * Coupon list view model. Its constructor builds a data-binding RecyclerView adapter that binds
 * each CouponListItemVM into the ucm_coupon_list_item layout through the couponItemVM variable,
 * then publishes the adapter in the observable mAdapter so the bound list picks it up.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.DBRvAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.item.CouponListItemVM;

/**
 * 优惠券
 */

public class CouponListFragmentVM extends BaseViewModel {
    public ObservableField<DBRvAdapter<CouponListItemVM>> mAdapter = new ObservableField<>();
    public String orderStatus;


    public CouponListFragmentVM(@NonNull Application application) {
        super(application);
        DBRvAdapter adapter = new DBRvAdapter(R.layout.ucm_coupon_list_item, BR.couponItemVM);
        mAdapter.set(adapter);
    }


    private void noData() {
        setNoData("暂时还没有优惠券哦", getApplication().getResources().getDrawable(R.drawable.cmm_ic_mycoupon));
    }
}
