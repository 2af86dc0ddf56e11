/*
 * Flags saying which kinds of listing a city offers. The combo getter ignores the stored value.
 */
package com.zalrovo.kitmodule.repository.bean;

public class CityContainsBean {

    /**
     * Each flag is false until its setter is called.
     */
    private boolean hotelCityFlag;
    private boolean restaurantCityFlag;
    private boolean comboCityFlag;

    // Combos are always treated as available, regardless of the stored flag
    public boolean isComboCityFlag() {
        return true;
    }

    /**
     * Stores the value, but isComboCityFlag does not read it.
     */
    public void setComboCityFlag(boolean comboCityFlag) {
        this.comboCityFlag = comboCityFlag;
    }

    public boolean isHotelCityFlag() {
        return hotelCityFlag;
    }

    public void setHotelCityFlag(boolean hotelCityFlag) {
        this.hotelCityFlag = hotelCityFlag;
    }

    public boolean isRestaurantCityFlag() {
        return restaurantCityFlag;
    }

    public void setRestaurantCityFlag(boolean restaurantCityFlag) {
        this.restaurantCityFlag = restaurantCityFlag;
    }
}
