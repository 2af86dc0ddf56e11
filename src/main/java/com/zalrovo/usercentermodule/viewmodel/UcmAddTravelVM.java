/*
 * Sends POST requests through NetClient to create, update and delete a traveller and to parse an
 * ID card number, and hands each result to the UI through the SingleLiveEvent fields. Each method
 * builds its own parameter map, joins a path onto the base URL from CMMNetConfig, and then sets an
 * event from the success or failure callback. Adding and editing report to the same pair of
 * events, so an observer cannot tell from the event alone which call finished. No other state is
 * kept, and the methods can be called in any order.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.usercentermodule.repository.bean.ParsingCardResponse;

import java.util.HashMap;
import java.util.Map;

public class UcmAddTravelVM extends BaseViewModel {
    public UcmAddTravelVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Shared by addNewTravel and editTravel: success carries the raw response string, failure
     * carries the server's error message.
     */
    public SingleLiveEvent<String> addEditContactSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<String> addEditContactFailed = new SingleLiveEvent<>();
    public SingleLiveEvent<String> deleteContactSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<String> deleteContactFailed = new SingleLiveEvent<>();
    /**
     * Set to null when parsing fails, so observers must check for null before reading the parsed
     * fields.
     */
    public SingleLiveEvent<ParsingCardResponse> parsingCardEvent = new SingleLiveEvent<>();

    //新增出行人
    public void addNewTravel(String tarvelName, String travelId, String travelPhone) {
        // All three values go in unchanged, even when null or empty, because creation sends the
        // full record.
        Map<String, Object> params = new HashMap<>();
        params.put("travellerName", tarvelName);
        params.put("idCard", travelId);
        params.put("contactPhone", travelPhone);
        String url = CMMNetConfig.getInstance().getBaseUrl("/travellerResident/createTravellerResident");
        NetClient.newBuilder(getApplication())
                .params(params).url(url)
                .callBack(new BaseCallBack<String>() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        addEditContactFailed.setValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(String stringResponse) {
                        addEditContactSuccess.setValue(stringResponse);
                    }
                }).sendPost();
    }

    //编辑出行人
    public void editTravel(String name, String phone, String id, long contactId) {
        Map<String, Object> params = new HashMap<>();
        // Only non-empty fields are sent, so a blank input leaves that field out of the request.
        // For example, name "", phone "p" and id null give only contactPhone plus
        // travellerResidentId.
        if (!TextUtils.isEmpty(name)) {
            params.put("travellerName", name);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("contactPhone", phone);
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("idCard", id);
        }
        // The record key is always sent and is boxed to a Long in the map.
        params.put("travellerResidentId", contactId);
        String url = CMMNetConfig.getInstance().getBaseUrl("/travellerResident/updateTravellerResident");
        NetClient.newBuilder(getApplication())
                .params(params).url(url)
                .callBack(new BaseCallBack<String>() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        addEditContactFailed.setValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(String stringResponse) {
                        addEditContactSuccess.setValue(stringResponse);
                    }
                }).sendPost();
    }

    public void deleteTravel(ContactBean contactBean) {
        // A null bean is ignored, and neither delete event fires.
        if (contactBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("travellerResidentId", contactBean.id);
        String url = CMMNetConfig.getInstance().getBaseUrl("/travellerResident/deleteTravellerResident");
        NetClient.newBuilder(getApplication())
                .params(params).url(url)
                .callBack(new BaseCallBack<String>() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        deleteContactFailed.setValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(String stringResponse) {
                        deleteContactSuccess.setValue(stringResponse);
                    }
                }).sendPost();
    }

    public void checkIdCard(String idCardStr) {
        // The request goes out only for a string of exactly 18 characters. A 17-character input
        // sends nothing and fires no event, so the observer keeps its previous value.
        if(!TextUtils.isEmpty(idCardStr) && idCardStr.length()==18){
            Map<String,Object> params= new HashMap<>();
            params.put("idCard",idCardStr);
            String url = CMMNetConfig.getInstance().getBaseUrl("/travellerResident/parsingIdCard");
            NetClient.newBuilder(getApplication())
                    .params(params).url(url)
                    .callBack(new BaseCallBack<ParsingCardResponse>() {
                        @Override
                        public void onFailed(String code, String errorMsg) {
                            // Failure publishes null instead of the error message.
                            parsingCardEvent.setValue(null);
                        }

                        @Override
                        public void onSuccess(ParsingCardResponse responseBean) {
                            parsingCardEvent.setValue(responseBean);
                        }
                    }).sendPost();
        }
    }
}
