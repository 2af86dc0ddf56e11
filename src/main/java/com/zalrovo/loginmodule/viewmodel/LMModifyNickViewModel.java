/*
 * Holds the editable nickname and email for a profile edit screen, loaded from AppLoginMgr when
 * the view model is built. The clear handlers empty a field, and a click on tv_save only raises
 * saveEvent. Nothing here writes values back to AppLoginMgr, so saving is left to whatever
 * observes saveEvent.
 */
package com.zalrovo.loginmodule.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.loginmodule.R;

public class LMModifyNickViewModel extends BaseViewModel {
    public ObservableField<String> nickName=new ObservableField<>();
    public ObservableField<String> email=new ObservableField<>();
    public ObservableInt modifyPos=new ObservableInt(0);
    public SingleLiveEvent<Boolean> saveEvent=new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> uievent=new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> getUievent() {
        return uievent;
    }



    /**
     * The fields are read once at construction, so later changes in AppLoginMgr do not reach them.
     */
    public LMModifyNickViewModel(@NonNull Application application) {
        super(application);
        nickName.set(AppLoginMgr.getInstance().getUserNickName());
        email.set(AppLoginMgr.getInstance().getUserEmail());
    }

    public void onClearNickName(View v){
        nickName.set("");
    }

    public void onClearEmail(View v){
        email.set("");
    }

    @Override
    public void onSingleClick(View view) {
        if (view.getId()== R.id.tv_save){
            saveEvent.call();
        }
    }
}
