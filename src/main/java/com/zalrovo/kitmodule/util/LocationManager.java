/*
 * A lazily created singleton in front of a LocationManagerProvider, to which its getters, city
 * setup and save methods forward directly. startLocation requests coarse location permission
 * through a BaseActivity, and the callback handles only a refusal. On refusal it sets
 * LOCATION_STATUS, stores the provider's default city as JSON under "location_current" in
 * AppSharedPrefrences, and posts a LocationEvent carrying the tag from the latest startLocation
 * call. LocationInfo is the plain holder serialized there, and its string getters never return
 * null.
 */
package com.zalrovo.kitmodule.util;

import android.Manifest;
import android.content.Context;

import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.permission.PermissionRequestCallback;
import com.zalrovo.kitmodule.repository.event.LocationEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @Description: 定位管理器
 */
public class LocationManager {

    /**
     * Process-wide status shared by all callers; it starts at location_status_0 and is set to
     * location_status_2 here when permission is refused.
     */
    public static int LOCATION_STATUS = 0;
    public static final int location_status_0 = 0; //初始值
    public static final int location_status_1 = 1;
    public static final int location_status_2 = 2;
    public static final int location_status_3 = 3;
    private Context mApplicationContext;
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static LocationManager instance = null;
    private final int REQUEST_CODE = 100;
    private LocationManagerProvider mManagerProvider;

    /**
     * The unsynchronized first check avoids locking once the instance exists; the second check
     * inside the lock keeps two racing threads from building two instances.
     */
    public static LocationManager getInstance() {

        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance; the provider is created once,
     * together with the singleton.
     */
    private LocationManager() {
        mManagerProvider = new LocationManagerProvider();
    }

    public String getLocationAdCode() {
        return mManagerProvider.getLocationAdCode();

    }

    public String getLocationCityCode() {
        return mManagerProvider.getLocationCityCode();
    }

    public String getLocationCityName() {
        return mManagerProvider.getLocationCityName();
    }

    public String getLocationLatitude() {
        return mManagerProvider.getLocationLatitude();
    }

    public String getLocationLongitude() {
        return mManagerProvider.getLocationLongitude();
    }

    public String getHotelCityCode() {
        return mManagerProvider.getHotelCityCode();
    }
    public String getHotelCityName() {
        return mManagerProvider.getHotelCityName();
    }

    public String getFoodCityCode() {
        return mManagerProvider.getFoodCityCode();
    }
    public String getFoodCityName() {
        return mManagerProvider.getFoodCityName();
    }

    /**
     * Holds the tag of the most recent startLocation call; each call overwrites it, and the
     * callback reads whatever value is current when it runs.
     */
    private String mEventTag;

    /**
     *
     * @param eventTag 防止事件发错页面
     */
    public void startLocation(BaseActivity fragmentActivity, String eventTag) {
        mApplicationContext = BaseApp.getContext();
        // A null activity skips the permission request, so no callback runs and no event is
        // posted; the tag is still updated.
        if (null != fragmentActivity) {
            String[] per = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
            fragmentActivity.requestPermission(0, permissionRequestCallback, false, per);
        }
        mEventTag = eventTag;
    }

    /**
     * One callback instance is shared by every startLocation call. A granted result does nothing
     * here; only a refusal updates status, storage and listeners.
     */
    private PermissionRequestCallback permissionRequestCallback = new PermissionRequestCallback() {
        @Override
        public void onResult(boolean result, @NotNull List<String> permissions, @NotNull List<String> deniedPermissions) {
            if (!result) {
                /** 定位被拒绝 */
                LOCATION_STATUS = LocationManager.location_status_2;
                LocationInfo info = mManagerProvider.getDefaultCity();
                // The default city is stored as Gson JSON through JsonUtil, so LocationInfo's
                // field names become the stored keys.
                AppSharedPrefrences.getInstance().put("location_current", JsonUtil.toJson(info));
                LocationEvent event = new LocationEvent(mEventTag);
                EventBus.getDefault().post(event);
            }
        }
    };


    /**
     * Latitude and longitude are public and default to 0.0, and the string getters turn null into
     * "", so a fresh instance reports empty names and codes.
     */
    public static class LocationInfo {
        public String getProvinceName() {
            return provinceName==null?"":provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public double latitude;        //	Double; 纬度
        public double longitude;    //	Double; 经度
        private String adCode;        //	String; 地图行政区划编码
        private String cityName;        //	String; 城市名
        private String cityCode;        //	String; 城市编码
        public String provinceName;//	String； 省份名

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getAdCode() {
            return adCode==null?"":adCode;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public String getCityName() {
            return cityName==null?"":cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode==null?"":cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }

    public void clearLocationInfo() {
        mManagerProvider.clearLocationInfo();
    }

    public boolean isContainCityList(int type) {
        return mManagerProvider.isContainCityList(type);
    }

    /**
     *
     * @param isJumpPage 是否跳转页面，
     */
    public void initLocationHotelCity(boolean isJumpPage) {
        mManagerProvider.initLocationHotelCity(isJumpPage);

    }

    public void initLocationFoodCity(boolean isJumpPage) {
        mManagerProvider.initLocationFoodCity(isJumpPage);
    }

    public void initLocationComboCity(boolean isJumpPage) {
        mManagerProvider.initLocationComboCity(isJumpPage);
    }

    public void saveHotelLocationInfo(String cityCode, String cityName) {
        mManagerProvider.saveHotelLocationInfo(cityCode, cityName);
    }

    public void saveFoodLocationInfo(String cityCode, String cityName) {
        mManagerProvider.saveFoodLocationInfo(cityCode, cityName);
    }

    public void saveComboLocationInfo(String cityCode, String cityName) {
        mManagerProvider.saveComboLocationInfo(cityCode, cityName);
    }

    public LocationInfo getDefaultCity() {
        return mManagerProvider.getDefaultCity();
    }

}
