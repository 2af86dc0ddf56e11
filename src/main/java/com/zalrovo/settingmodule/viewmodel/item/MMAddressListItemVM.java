/*
 * Backs one row of an address list, holding the row's address fields and default flag as
 * observable values for a layout to bind. Click handlers do no work themselves: each hands the
 * row's uuid, its AddressListBean, or the row itself to the parent STMAddressListActivityVM, which
 * deletes, updates or selects the address.
 */
package com.zalrovo.settingmodule.viewmodel.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.ItemViewModel;
import com.zalrovo.kitmodule.repository.bean.AddressBean;
import com.zalrovo.settingmodule.viewmodel.STMAddressListActivityVM;

public class MMAddressListItemVM extends ItemViewModel<STMAddressListActivityVM> {
    /**
     * Holds "1" when this address is the default; onDefaultClick compares against that exact
     * string.
     */
    public ObservableField<String> isDefault = new ObservableField<>();
    public ObservableField<String> receiverAddressDetail = new ObservableField<>();
    public ObservableField<String> receiverCityCode = new ObservableField<>();
    public ObservableField<String> receiverCityName = new ObservableField<>();
    public ObservableField<String> receiverCountryCode = new ObservableField<>();
    public ObservableField<String> receiverCountryName = new ObservableField<>();
    public ObservableField<String> receiverDistrictCode = new ObservableField<>();
    public ObservableField<String> receiverDistrictName = new ObservableField<>();
    public ObservableField<String> receiverMobile = new ObservableField<>();
    public ObservableField<String> receiverName = new ObservableField<>();
    public ObservableField<String> receiverProvinceCode = new ObservableField<>();
    public ObservableField<String> receiverProvinceName = new ObservableField<>();
    public ObservableField<String> uuid = new ObservableField<>();
    /**
     * The bean handed back to the parent when this row is modified or chosen.
     */
    public ObservableField<AddressBean.AddressListBean> addressData = new ObservableField<>();
    //当前保存的地址
    public ObservableBoolean currentAddress = new ObservableBoolean(false);

    public MMAddressListItemVM(@NonNull STMAddressListActivityVM viewModel) {
        super(viewModel);
    }

    public void onEditClick(View v) {

    }

    public void onDeleteClick(View v) {
        // Only the uuid is sent, through the parent's removeEvent.
        viewModel.removeEvent.postValue(uuid.get());
    }

    /**
     * A default row cannot be unset here: "1" shows a toast and returns, so modifyAddress is
     * reached only for a row whose flag is anything else, such as "0" or null, and is asked to set
     * it to "1".
     */
    public void onDefaultClick(View v) {
        if ("1".equals(isDefault.get())) {
            viewModel.showToast("至少有一个默认地址");
            return;
        }

        if ("1".equals(isDefault.get())) {
            viewModel.modifyAddress(this, "0", addressData.get());
        } else {
            viewModel.modifyAddress(this, "1", addressData.get());
        }
    }

    public void onChooseClick(View v) {
        viewModel.chooseAddress(addressData.get());
    }

}
