/*
 * Backs the delivery-address list screen: loadData fetches addresses through a repository, wraps
 * each bean in an MMAddressListItemVM, marks the current address and hands the rows to the adapter
 * held in mAdapter. isChoose swaps that adapter for the choose-item layout, so it must run before
 * loadData to take effect. removeAddress drops a row locally, then posts a delete and reloads.
 * modifyAddress posts a changed default flag, and on success sets changeDefault so the next
 * loadData returns without fetching and the local flags stay as set.
 */
package com.zalrovo.settingmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.DBRvAdapter;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.CMMAddressListRepository;
import com.zalrovo.kitmodule.repository.bean.AddressBean;
import com.zalrovo.kitmodule.util.DataBindingHelper;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.utils.STMNetConfig;
import com.zalrovo.settingmodule.viewmodel.item.MMAddressListItemVM;

import java.util.HashMap;
import java.util.List;

public class STMAddressListActivityVM extends BaseViewModel {


    /**
     * Holds the adapter bound to the list; isChoose replaces it whole, so rows held by the
     * previous adapter are dropped with it.
     */
    public ObservableField<DBRvAdapter<MMAddressListItemVM>> mAdapter = new ObservableField<>();

    boolean isChoose = false;

    /**
     * One-shot flag: a successful modifyAddress sets it, and the next loadData consumes it by
     * resetting it to false and returning without a request.
     */
    boolean changeDefault = false;

    /**
     * Id of the address to highlight; null or empty means dealChooseAddress marks no row.
     */
    String currentAddressId;

    public AddressBean.AddressListBean choosedAddress;

    private SingleLiveEvent<Integer> uievent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> removeEvent = new SingleLiveEvent<>();


    public SingleLiveEvent<Integer> getUievent() {
        return uievent;
    }

    public STMAddressListActivityVM(@NonNull Application application) {
        super(application);

        // Default management layout; each row is bound to the item layout through the
        // addressItemVM binding variable.
        mAdapter.set(new DBRvAdapter<>(R.layout.stm_address_manager_item, BR.addressItemVM));

    }


    /**
     * Switches to choose mode; loadData fills whichever adapter mAdapter holds when the response
     * arrives, so call this first.
     */
    public void isChoose(boolean isChoose, String currentAddressId) {
        this.isChoose = isChoose;
        this.currentAddressId = currentAddressId;
        mAdapter.set(new DBRvAdapter<>(R.layout.stm_choose_address_item, BR.addressItemVM));
    }

    private void noData() {

        setNoData("还没有收货地址",
                getApplication().getResources().getDrawable(R.drawable.stm_ic_shdz));
    }

    /**
     * Each call that is not skipped builds a new repository and callback; a skipped call does no
     * network work at all.
     */
    public void loadData() {
        if (changeDefault) {
            changeDefault = false;
            return;
        }

        CMMAddressListRepository repository = new CMMAddressListRepository(getApplication());
        repository.setCallBack(new RepositoryCallBackAdapter<AddressBean>() {
            @Override
            public void onSuccess(AddressBean data) {
                loadingComplete();
                // A null body, a null list or zero entries all show the empty state and leave the
                // adapter's existing rows untouched.
                if (data == null ||
                        data.getAddressList() == null ||
                        data.getAddressList().size() < 1) {
                    noData();
                    return;
                }

                // Passes this view model into each item; a null or empty result from the
                // conversion also falls through to the empty state below.
                List<MMAddressListItemVM> addressList = DataBindingHelper.parseBeanList2VMList(data.getAddressList(), MMAddressListItemVM.class, STMAddressListActivityVM.this);
                if (addressList != null && addressList.size() > 0) {
                    // Marks the current row before resetData so the highlight is present when
                    // notifyDataSetChanged redraws.
                    dealChooseAddress(addressList);
                    loadStatus.set(LoadStatus.NORMAL);
                    mAdapter.get().resetData(addressList);
                    mAdapter.get().notifyDataSetChanged();
                } else {
                    noData();
                    return;
                }

            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // Shows the server message, then switches the screen to the network-error state.
                showSnacBar(errMsg);
                setNetErr();
            }

            @Override
            public void onComplete() {
                loadingComplete();
            }
        });
        repository.loadData();
    }

    /**
     * Linear scan that flags the first row whose uuid equals currentAddressId and stops, so at
     * most one row is marked; no match leaves all rows unmarked.
     */
    private void dealChooseAddress(List<MMAddressListItemVM> addressList) {
        if (TextUtils.isEmpty(currentAddressId)) {
            return;
        }
        for (MMAddressListItemVM vm : addressList) {
            if (currentAddressId.equals(vm.uuid.get())) {
                vm.currentAddress.set(true);
                return;
            }
        }
    }


    /**
     * Removes the row from the adapter before the server call, so the list updates at once.
     * Example: rows A, B, C and uuid B give index 1, notifyItemRemoved(1), then a delete request
     * for B. An empty or unmatched uuid sends nothing.
     */
    public void removeAddress(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        for (int i = 0; i < mAdapter.get().getDataList().size(); i++) {
            if (uuid.equals(mAdapter.get().getDataList().get(i).uuid.get())) {
                mAdapter.get().getDataList().remove(i);
                mAdapter.get().notifyItemRemoved(i);
                requestRemove(uuid);
                break;
            }
        }
    }

    private void requestRemove(String uuid) {
        HashMap map = new HashMap();
        map.put("uuid", uuid);
        NetClient.newBuilder(getApplication())
                .url(STMNetConfig.getInstance().
                        getBaseUrl("/control/cardequity/member/deleteDeliveryAddress"))
                .params(map)
                .callBack(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Deleting the last row shows the empty state; the reload still runs to
                        // resync with the server.
                        if (mAdapter.get().getDataList().size() == 0) {
                            noData();
                        }
                        loadData();
                    }

                    @Override
                    public void onFailed(String errNo, String errMsg) {
                        showSnacBar("删除失败");
                        // Clears the skip flag so the reload below really fetches, which brings
                        // back the row removed locally.
                        changeDefault = false;
                        loadData();
                    }

                }).sendPost();
    }

    public void modifyAddress(MMAddressListItemVM item, String isdeafault, AddressBean.AddressListBean listBean) {
        // With exactly one row in the adapter it shows a message and sends nothing.
        if (mAdapter.get().getDataList().size()==1) {
            showSnacBar("至少要有一个默认收货地址");
            return;
        }

        // Sends all address fields of the item with only isDefault taken from the argument.
        HashMap map = new HashMap();
        map.put("uuid", item.uuid.get());
        map.put("receiverName", item.receiverName.get());
        map.put("receiverMobile", item.receiverMobile.get());
        map.put("receiverProvinceCode", item.receiverProvinceCode.get());
        map.put("receiverCityCode", item.receiverCityCode.get());
        map.put("receiverDistrictCode", item.receiverDistrictCode.get());
        map.put("receiverAddressDetail", item.receiverAddressDetail.get());
        map.put("isDefault", isdeafault);

        NetClient.newBuilder(getApplication())
                .url(STMNetConfig.getInstance().
                        getBaseUrl("/control/cardequity/member/updateDeliveryAddress"))
                .params(map)
                .callBack(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // Sets every row to "0" first, then gives only this item and its bean the
                        // new value.
                        clearDeafault();
                        item.isDefault.set(isdeafault);
                        listBean.setIsDefault(isdeafault);
                        // Makes the next loadData skip, so these local flag changes are not
                        // replaced by a fresh fetch.
                        changeDefault = true;
                        showToast("修改成功");
                    }

                    @Override
                    public void onFailed(String errNo, String errMsg) {
                        showSnacBar("修改失败");
                    }

                })
                .sendPost();

    }

    /**
     * Resets isDefault to "0" on every row currently in the adapter.
     */
    public void clearDeafault() {

        for (MMAddressListItemVM item : mAdapter.get().getDataList()) {
            item.isDefault.set("0");
        }
    }

    public void chooseAddress(AddressBean.AddressListBean item) {

    }
}
