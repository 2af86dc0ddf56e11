/*
 * Backs the member payment result screen. The caller fills orderNum and payAmount for the layout.
 * tvSeePower only closes the screen, while tvShowOrder opens the member order for orderNum and
 * then closes it.
 */
package com.zalrovo.pay.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.pay.R;

public class PmMemberPayResultActivityVM extends BaseViewModel {
    public ObservableField<String> orderNum=new ObservableField<>();
    public ObservableField<String> payAmount=new ObservableField<>();

    public PmMemberPayResultActivityVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.tvSeePower) {
                doFinish();
        } else if (v.getId() == R.id.tvShowOrder) {
            UserImpl.getInstance().startMemberOrder(orderNum.get());
            doFinish();
        }
    }
}
