/*
 * Supplies the latest app version as an AppVersionBean. It names the remote query path, and it can
 * also build the record from a bundled JSON asset and hand it to the shared callback.
 */
package com.zalrovo.settingmodule.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.settingmodule.repository.bean.AppVersionBean;

public class STMVersionUpdateRepository extends BaseRepository<AppVersionBean> {

	public STMVersionUpdateRepository(Context context) {
		super(context);
	}

	@Override
	public void loadFakeData() {
		JsonObject jsonObject = Utility.readAssetsJsonFile(getContext(), "versionupdate.json");
		// Only the asset's "data" member is mapped to the bean. The callback is skipped when none
		// is set.
		AppVersionBean appVersionBean = new Gson().fromJson(jsonObject.get("data"), AppVersionBean.class);
		if (callBack != null){
			callBack.onSuccess(appVersionBean);
		}
	}

	@Override
	public void loadCacheData() {

	}

	@Override
	protected boolean isFake() {
		return false;
	}

	@Override
	protected String getUrl() {
		// The platform and the package name are fixed segments of the path.
		return "/appVersion/latest/Android/com.zalrovo.mall";
	}
}
