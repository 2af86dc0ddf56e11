/*
 * Reads and writes city records kept as JSON strings in AppSharedPrefrences, with one key for the
 * current location and separate keys for the hotel, food and combo selections. Each getter parses
 * the stored JSON back into a LocationManager.LocationInfo through getCityInfo. The
 * current-location getters turn a missing record into an empty string, while the hotel, food and
 * combo getters fall back to the fixed city from getDefaultCity. The initLocation*City methods
 * seed a category and store a matching boolean flag, which isContainCityList reads and
 * clearLocationInfo resets; the save methods overwrite a record without touching those flags.
 */
package com.zalrovo.kitmodule.util;

public class LocationManagerProvider {

    /**
     * 当前城市Ad编码
     */
    public String getLocationAdCode(){
        // A null result from getCityInfo maps to an empty string instead of null; the other
        // current-location getters follow the same pattern.
        LocationManager.LocationInfo locationInfo=getCityInfo("location_current");
        if(locationInfo!=null){
            return locationInfo.getAdCode();
        }
        return "";
    }

    /**
     * 当前城市城市编码
     */
    public String getLocationCityCode(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_current");
        if(locationInfo!=null){
            return locationInfo.getCityCode();
        }
        return "";
    }

    /**
     * 当前城市名称
     */
    public String getLocationCityName(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_current");
        if(locationInfo!=null){
            return locationInfo.getCityName();
        }
        return "";
    }

    /**
     * 当前纬度
     */
    public String getLocationLatitude() {
        LocationManager.LocationInfo locationInfo = getCityInfo("location_current");
        if (locationInfo != null) {
            // String concatenation turns the stored coordinate into text, and the empty string is
            // returned when there is no current record.
            return "" + locationInfo.getLatitude();
        }
        return "";
    }

    /**
     * 当前经度
     */
    public String getLocationLongitude() {
        LocationManager.LocationInfo locationInfo = getCityInfo("location_current");
        if (locationInfo != null) {
            return "" + locationInfo.getLongitude();
        }
        return "";
    }

    /**
     * 酒店城市
     */
    public String getHotelCityCode(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_hotel");
        // Unlike the current-location getters, a missing hotel record falls back to the default
        // city, so this returns "021" instead of an empty string.
        if(locationInfo==null){
            locationInfo=getDefaultCity();
        }
        return locationInfo.getCityCode();
    }

    /**
     * The same fallback applies here: with no hotel record, the name comes from getDefaultCity.
     */
    public String getHotelCityName(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_hotel");
        if(locationInfo==null){
            locationInfo=getDefaultCity();
        }
        return locationInfo.getCityName();
    }

    /**
     * The food getters read "location_food" and use the default city when it is absent, like the
     * hotel pair.
     */
    public String getFoodCityCode(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_food");
        if(locationInfo==null){
            locationInfo=getDefaultCity();
        }
        return locationInfo.getCityCode();
    }

    public String getFoodCityName(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_food");
        if(locationInfo==null){
            locationInfo=getDefaultCity();
        }
        return locationInfo.getCityName();
    }

    /**
     * The combo getters read "location_combo" with the same default-city fallback.
     */
    public String getComboCityCode(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_combo");
        if(locationInfo==null){
            locationInfo=getDefaultCity();
        }
        return locationInfo.getCityCode();
    }

    public String getComboCityName(){
        LocationManager.LocationInfo locationInfo=getCityInfo("location_combo");
        if(locationInfo==null){
            locationInfo=getDefaultCity();
        }
        return locationInfo.getCityName();
    }



    /**
     * 重置酒店、美食、套票是否在城市列表中的标记
     */
    public void clearLocationInfo() {
        // Only the three flags are reset; the stored city records under the location_* keys stay
        // as they were.
        AppSharedPrefrences.getInstance().put("sp_in_hotel_city", false);
        AppSharedPrefrences.getInstance().put("sp_in_food_city", false);
        AppSharedPrefrences.getInstance().put("sp_in_combo_city", false);
    }


    /**
     *  是否在城市列表中（1 酒店，2 美食，4 套票）
     */
    public boolean isContainCityList(int entry){
        // The entry values 1, 2 and 4 are matched exactly, not as bits, so a combined value such
        // as 3 hits no case and returns false.
        switch (entry){
            case 1:
                return AppSharedPrefrences.getInstance().get("sp_in_hotel_city", false);
            case 2:
                return AppSharedPrefrences.getInstance().get("sp_in_food_city", false);
            case 4:
                return AppSharedPrefrences.getInstance().get("sp_in_combo_city", false);
        }
        return false;
    }

    /**
     * A new object is built on each call, so callers may change it freely; initLocationFoodCity
     * and initLocationComboCity repeat these same two values inline, so a change here must be
     * copied there too.
     */
    public LocationManager.LocationInfo getDefaultCity(){
        LocationManager.LocationInfo locationInfo=new LocationManager.LocationInfo();
        locationInfo.setCityCode("021");
        locationInfo.setCityName("上海");
        return locationInfo;
    }

    private LocationManager.LocationInfo getCityInfo(String key) {
        // An absent key reads as the "" default, and the string is handed to JsonUtil.fromJson;
        // callers treat a null result as "no record".
        String cityInfo = AppSharedPrefrences.getInstance().get(key, "");
        return JsonUtil.fromJson(cityInfo,LocationManager.LocationInfo.class);
    }

    /**
     * 初始化酒店
     */
    public void initLocationHotelCity(boolean isCurrent) {
        LocationManager.LocationInfo locationInfo;
        // The flag written below equals isCurrent, so isContainCityList(1) reports true only after
        // the hotel city was seeded from the current location.
        if (isCurrent) {
            locationInfo = getCityInfo("location_current");
        } else {
            locationInfo = getDefaultCity();
        }
        AppSharedPrefrences.getInstance().put("location_hotel", JsonUtil.toJson(locationInfo));
        AppSharedPrefrences.getInstance().put("sp_in_hotel_city", isCurrent);
    }

    /**
     * 初始化美食
     */
    public void initLocationFoodCity(boolean isCurrent){
        LocationManager.LocationInfo locationInfo;
        if(isCurrent){
            locationInfo = getCityInfo("location_current");
        }else{
            // These are the same code and name that getDefaultCity returns.
            locationInfo=new LocationManager.LocationInfo();
            locationInfo.setCityCode("021");
            locationInfo.setCityName("上海");
        }
        AppSharedPrefrences.getInstance().put("location_food", JsonUtil.toJson(locationInfo));
        AppSharedPrefrences.getInstance().put("sp_in_food_city", isCurrent);
    }

    /**
     * 初始化套票
     */
    public void initLocationComboCity(boolean isCurrent){
        LocationManager.LocationInfo locationInfo;
        if(isCurrent){
            locationInfo=getCityInfo("location_current");
        }else{
            locationInfo=new LocationManager.LocationInfo();
            locationInfo.setCityCode("021");
            locationInfo.setCityName("上海");
        }
        AppSharedPrefrences.getInstance().put("location_combo", JsonUtil.toJson(locationInfo));
        AppSharedPrefrences.getInstance().put("sp_in_combo_city", isCurrent);
    }

    /**
     * The record holds only a city name and code; its other fields keep whatever the LocationInfo
     * constructor gives them.
     */
    private void saveLocationInfo(String key, String cityName, String cityCode) {
        LocationManager.LocationInfo locationInfo = new LocationManager.LocationInfo();
        locationInfo.setCityCode(cityCode);
        locationInfo.setCityName(cityName);
        AppSharedPrefrences.getInstance().put(key, JsonUtil.toJson(locationInfo));
    }

    /**
     * Saving a chosen hotel city leaves sp_in_hotel_city unchanged; only initLocationHotelCity and
     * clearLocationInfo write that flag.
     */
    public void saveHotelLocationInfo(String cityName, String cityCode) {
        saveLocationInfo("location_hotel", cityName, cityCode);
    }

    public void saveFoodLocationInfo(String cityName, String cityCode) {
        saveLocationInfo("location_food", cityName, cityCode);
    }

    public void saveComboLocationInfo(String cityName, String cityCode) {
        saveLocationInfo("location_combo", cityName, cityCode);
    }

    /**
     * This overload accepts any key, and a null record is ignored, so the previous value under
     * that key stays in place.
     */
    public void saveLocationInfo(String key, LocationManager.LocationInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        AppSharedPrefrences.getInstance().put(key, JsonUtil.toJson(locationInfo));
    }





}
