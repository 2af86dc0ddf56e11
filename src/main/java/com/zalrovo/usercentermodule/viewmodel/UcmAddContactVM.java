/*
 * Sends create, update and delete requests for contacts as POSTs with a parameter map. Each result
 * is reported through a SingleLiveEvent: success carries the response string, failure carries the
 * server message. Add and edit share the same pair of events, so an observer cannot tell them
 * apart.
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

import java.util.HashMap;
import java.util.Map;

public class UcmAddContactVM extends BaseViewModel {
	public SingleLiveEvent<String> addEditContactSuccess = new SingleLiveEvent<>();
	public SingleLiveEvent<String> addEditContactFailed = new SingleLiveEvent<>();
	public SingleLiveEvent<String> deleteContactSuccess = new SingleLiveEvent<>();
	public SingleLiveEvent<String> deleteContactFailed = new SingleLiveEvent<>();

	public UcmAddContactVM(@NonNull Application application) {
		super( application );
	}

	/**
	 * Always sends all four fields. isOneself chooses ONESELF or OTHERS for userResidentType.
	 */
	public void addNewContact(String residentName,
							  String credentialsType,
							  String idCard,
							  boolean isOneself){
		Map<String, Object> params = new HashMap<>();
		params.put("residentName", residentName);
		params.put("idCard", idCard);
		params.put("credentialsType", credentialsType);
		params.put("userResidentType", isOneself ? "ONESELF" : "OTHERS");
		NetClient.newBuilder( getApplication() )
				.params( params )
				.url( CMMNetConfig.getInstance().
						getBaseUrl( "/userResident/createUserResident" ) )
				.callBack( new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data) {
						addEditContactSuccess.setValue( data );
					}

					@Override
					public void onFailed(String code, String msg) {
						addEditContactFailed.setValue( msg );
					}
				} )
				.sendPost();
	}

	/**
	 * An empty name or idCard is left out of the request rather than sent blank. The id,
	 * credentialsType and resident type are always sent, even when credentialsType is null.
	 */
	public void editContact(String residentName,
							String credentialsType,
							String idCard,
							long id,
							boolean isOneself){
		Map<String, Object> params = new HashMap<>();
		if (!TextUtils.isEmpty( residentName )){
			params.put("residentName", residentName);
		}
		if(!TextUtils.isEmpty( idCard )){
			params.put("idCard", idCard);
		}
		params.put("id", id);
		params.put("credentialsType", credentialsType);
		params.put("userResidentType", isOneself ? "ONESELF" : "OTHERS");
		NetClient.newBuilder( getApplication() )
				.params( params )
				.url( CMMNetConfig.getInstance().
						getBaseUrl( "/userResident/updateUserResident" ) )
				.callBack( new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data) {
						addEditContactSuccess.setValue( data );
					}

					@Override
					public void onFailed(String code, String msg) {
						addEditContactFailed.setValue( msg );
					}
				} )
				.sendPost();
	}

	public void deleteContact( ContactBean bean ) {
		// A null bean returns silently and fires neither delete event.
		if(bean==null){
			return;
		}
		Map<String, Object> params = new HashMap<>();
		// Only the contact id is sent.
		params.put( "id", bean.id );
		NetClient.newBuilder( getApplication() )
				.params( params )
				.url( CMMNetConfig.getInstance().
						getBaseUrl( "/userResident/deleteUserResident" ) )
				.callBack( new BaseCallBack<String>() {
					@Override
					public void onSuccess(String data) {
						deleteContactSuccess.setValue( data );
					}

					@Override
					public void onFailed(String code, String msg) {
						deleteContactFailed.setValue( msg );
					}
				} )
				.sendPost();
	}
}
