/*
 * Shows customer-service contact details read once from shared preferences in the constructor:
 * hotline, service time and a list string. Each defaults to an empty string when missing.
 */
package com.zalrovo.settingmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.Utility;

public class STMServicePhoneVM extends BaseViewModel {
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> serviceTime = new ObservableField<>();
    public ObservableField<String> qqList = new ObservableField<>();

    public STMServicePhoneVM(@NonNull Application application) {
        super(application);
        phoneNum.set(AppSharedPrefrences.getInstance().get("consumerHotline", ""));
        serviceTime.set(AppSharedPrefrences.getInstance().get("serviceTime", ""));
        qqList.set(AppSharedPrefrences.getInstance().get("consumerQQList", ""));
    }

    public void onPhoneCallClick(View view) {
        // Dials the number read at construction; later changes to the stored preference are not
        // seen by this instance.
        Utility.makeCall(getApplication(), phoneNum.get());

    }
}
