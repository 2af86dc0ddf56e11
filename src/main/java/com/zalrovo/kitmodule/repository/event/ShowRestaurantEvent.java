/*
 * Carries a single shop id, fixed at construction.
 */
package com.zalrovo.kitmodule.repository.event;

public class ShowRestaurantEvent {
    private long shopId;
    public ShowRestaurantEvent(long shopId){
        this.shopId=shopId;
    }

    public long getShopId() {
        return shopId;
    }
}
