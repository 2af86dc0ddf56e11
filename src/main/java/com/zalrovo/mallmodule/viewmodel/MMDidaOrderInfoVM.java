/*
 * Backs an order-confirmation screen where each tappable section maps to its own single-shot click
 * event, and the view handles what follows. `loadCustomerData` fetches the contact list into
 * `mGustList`, with null on failure, then fires `finishLoadContact` when the request completes.
 * `exChange`, `isCommodity` and `productId` are observable fields for binding; only `exChange` has
 * a setter here.
 */
package com.zalrovo.mallmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.ContactRepository;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.mallmodule.R;

import java.util.List;

public class MMDidaOrderInfoVM extends BaseViewModel {
    public MMDidaOrderInfoVM(@NonNull Application application) {
        super(application);
    }

    public SingleLiveEvent preOrderClickEvent = new SingleLiveEvent();
    public SingleLiveEvent hotelNoticeClickEvent = new SingleLiveEvent();
    public SingleLiveEvent hotelPriceNoticeClickEvent = new SingleLiveEvent();
    public SingleLiveEvent hotelCouponClickEvent = new SingleLiveEvent();
    public SingleLiveEvent hotelLayoutDetailClickEvent = new SingleLiveEvent();
    public SingleLiveEvent vipToH5ClickEvent = new SingleLiveEvent();

    /**
     * Writes through the `ObservableField` so bound views update.
     */
    public void setExChange(boolean exChange) {
        this.exChange.set(exChange);
    }

    public ObservableField<Boolean> isCommodity = new ObservableField<>();

    public ObservableField<Boolean> exChange = new ObservableField<>();

    /**
     * Views with any other id are ignored.
     */
    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.room_buy_preorder) {
            preOrderClickEvent.call();
        } else if (v.getId() == R.id.card_essential) {
            hotelNoticeClickEvent.call();
        } else if (v.getId() == R.id.preorder_charge_detail) {
            hotelPriceNoticeClickEvent.call();
        } else if (v.getId() == R.id.dida_order_charge_ticket) {
            hotelCouponClickEvent.call();
        } else if (v.getId() == R.id.check_roomtype_tv) {
            hotelLayoutDetailClickEvent.call();
        } else if (v.getId() == R.id.hotel_toviph5) {
            vipToH5ClickEvent.call();
        }
    }

    public SingleLiveEvent<List<ContactBean>> mGustList = new SingleLiveEvent<>();
    public SingleLiveEvent<String> finishLoadContact = new SingleLiveEvent<>();
    public ObservableField<Long> productId = new ObservableField<>();

    /**
     * Uses `requestNetData` rather than the GET variant the other loaders here call. On completion
     * it runs the adapter's own `onComplete` and then fires `finishLoadContact`.
     */
    public void loadCustomerData() {
        ContactRepository contactRepository = new ContactRepository(getApplication());
        contactRepository.setCallBack(new RepositoryCallBackAdapter<List<ContactBean>>() {
            @Override
            public void onSuccess(List<ContactBean> contactBeans) {
                mGustList.setValue(contactBeans);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // Posting null lets observers tell a failed load apart from an empty contact list.
                mGustList.setValue(null);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishLoadContact.call();
            }
        });
        contactRepository.requestNetData();
    }
}
