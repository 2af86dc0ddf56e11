/*
 * Shows the logged-in user's profile, read from AppLoginMgr, with a placeholder for each empty
 * value, and sends edits back to the server. Click handlers post integer codes on uievent (1
 * avatar, 4 sex, 5 birthday, 6 nickname or email, told apart by modifyPos). The view answers by
 * calling the matching selected or saved method, which updates the displayed field, writes to
 * AppLoginMgr where it applies, and calls updateInfo. A successful avatar upload or profile update
 * posts "refresh_user_info_event" on EventBus.
 */
package com.zalrovo.loginmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.CommonEvent;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.loginmodule.utils.LMNetConfig;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LMUserInfoViewModel extends BaseViewModel {

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> jianJie = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> birthDay = new ObservableField<>();


    /**
     * Set by the view before onSexSelected runs; 0 maps to the first label and any other value to
     * the second.
     */
    public int selectedSex;
    /**
     * 0 means nickname and 1 means email; onNickJianjieSaved reads it to decide which field to
     * refresh.
     */
    public ObservableInt modifyPos = new ObservableInt(0);




    /**
     * Posts the codes 1, 4, 5 and 6 described above, one per click handler.
     */
    private SingleLiveEvent<Integer> uievent = new SingleLiveEvent<>();

    public LMUserInfoViewModel(@NonNull Application application) {
        super(application);

        if (!TextUtils.isEmpty(AppLoginMgr.getInstance().getUserAvatar())) {
            avatar.set(AppLoginMgr.getInstance().getUserAvatar());
        }

        nickName.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserNickName()) ? "待完善" : AppLoginMgr.getInstance().getUserNickName());
        jianJie.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserProfile()) ? "待完善" : AppLoginMgr.getInstance().getUserProfile());
        // Only "" gives the placeholder, "0" gives the first label, and anything else, null
        // included, gives the second.
        sex.set("".equals(AppLoginMgr.getInstance().getUserSex()) ? "待完善" : "0".equals(AppLoginMgr.getInstance().getUserSex()) ? "女" : "男");
        // The stored value is reformatted only when it has exactly 8 characters; see
        // formatBirthDay.
        birthDay.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserBirthday()) ? "待完善" : formatBirthDay(AppLoginMgr.getInstance().getUserBirthday()));
        phone.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserPhoneNum()) ? "待完善" : AppLoginMgr.getInstance().getUserPhoneNum());
        email.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserEmail()) ? "待完善" : AppLoginMgr.getInstance().getUserEmail());


    }

    public SingleLiveEvent<Integer> getUievent() {
        return uievent;
    }


    public void onAvatarClick(View view) {
        uievent.postValue(1);
    }


    public void pictureSelected(String path) {

        // The local path is shown at once, before the upload finishes, and it stays even if the
        // upload fails.
        avatar.set(path);

        NetClient.newBuilder(getApplication())
                .url(LMNetConfig.getInstance().getBaseUrl("/user/uploadHeadImage"))
                .addFile("file", new File(path))
                .callBack(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        showSnacBar("上传成功");
                        EventBus.getDefault().post(new CommonEvent("refresh_user_info_event"));

                    }

                    @Override
                    public void onFailed(String errorCode, String errorDesc) {
                        showSnacBar("头像上传失败");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                }).uploadFile();

    }



    public void onNickClick(View v){
        modifyPos.set(0);
        uievent.postValue(6);
    }


    /**
     * Shows whatever AppLoginMgr now holds, so the new nickname or email has to be stored there
     * before this call.
     */
    public void onNickJianjieSaved(){
        if (modifyPos.get()==0){
            nickName.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserNickName()) ? "待完善" : AppLoginMgr.getInstance().getUserNickName());
        }else if (modifyPos.get()==1){
            email.set(TextUtils.isEmpty(AppLoginMgr.getInstance().getUserEmail()) ? "待完善" : AppLoginMgr.getInstance().getUserEmail());
        }
        updateInfo();

    }



    public void onSexClick(View v){
        uievent.postValue(4);
    }


    public void onSexSelected(){
        // For example, selectedSex 1 stores "1" and shows the second label.
        sex.set("0".equals(String.valueOf(selectedSex))? "女" : "男");
        AppLoginMgr.getInstance().setUserSex(String.valueOf(selectedSex));
        updateInfo();
    }



    public void onBirthdayClick(View v){
        uievent.postValue(5);
    }

    public void onBirthDaySelected(String birthday){
        // The display gets the formatted form, while AppLoginMgr keeps the raw string that
        // updateInfo sends.
        birthDay.set(formatBirthDay(birthday));
        AppLoginMgr.getInstance().setUserBirthday(birthday);
        updateInfo();
    }




    public void onEmailClick(View v){
        modifyPos.set(1);
        uievent.postValue(6);
    }


    public void onEmailSelected(String emailStr){
        email.set(emailStr);
        AppLoginMgr.getInstance().setUserEmail(emailStr);
        updateInfo();
    }


    /**
     * Always sends birthday, email and nickname from AppLoginMgr, null or not, but sends sex only
     * when it is non-empty; the profile text is not part of the request.
     */
    private void updateInfo(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("dateOfBirth",AppLoginMgr.getInstance().getUserBirthday());
        params.put("email", AppLoginMgr.getInstance().getUserEmail());
        params.put("nickName", AppLoginMgr.getInstance().getUserNickName());
        String previousSex = AppLoginMgr.getInstance().getUserSex();
        if (!TextUtils.isEmpty(previousSex)){
            params.put("sex", previousSex);
        }

        NetClient.newBuilder(getApplication())
                .url(LMNetConfig.getInstance().getBaseUrl("/user/updateUserInfo"))
                .params(params)
                .callBack(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object responseObject) {
                        EventBus.getDefault().post(new CommonEvent("refresh_user_info_event"));
                    }

                    // Failure is dropped with no message and no rollback of the values already
                    // changed locally.
                    @Override
                    public void onFailed(String errorCode, String errorDesc) {
                    }
                }).sendPost();
    }





    /**
     * 格式化生日
     */
    private String formatBirthDay(String birthDay){
        // Splits an 8-character value into year, month and day, e.g. "19900215" becomes
        // "1990年02月15日"; an empty value or any other length is returned unchanged.
        if (TextUtils.isEmpty(birthDay) || birthDay.length() != 8) {
            return birthDay;
        }
        String yy = birthDay.substring(0, 4);
        String mm = birthDay.substring(4, 6);
        String dd = birthDay.substring(6);
        return yy + "年" + mm + "月" + dd + "日";
    }



}
