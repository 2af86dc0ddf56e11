/*
 * Repository typed to AddressBean for a membership-card delivery address list, with a fixed
 * endpoint path. It also has a local path that builds the result from a bundled JSON asset.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.AddressBean;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.Utility;

/**
 * 会籍卡收货地址
 */
public class CMMAddressListRepository extends BaseRepository<AddressBean> {

    public CMMAddressListRepository(Context context) {
        super(context);
    }
    @Override
    protected boolean isFake() {
        return false;
    }

    @Override
    protected String getUrl() {
        CMMNetConfig.getInstance();
        return "/control/cardequity/member/deliveryAddressList";
    }


    @Override
    public void loadFakeData() {
        // Reads mm_address_list.json from assets and parses only its data member into an
        // AddressBean.
        JsonObject dataObject = Utility.readAssetsJsonFile(getContext(), "mm_address_list.json");
        Gson gson = new Gson();
        AddressBean data = gson.fromJson(dataObject.get("data"), new TypeToken<AddressBean>(){}.getType());
        // The parsed result reaches the caller only when a callback is set; otherwise it is
        // dropped.
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

}
