/*
 * Carries an order-list tab index that defaults to -1.
 */
package com.zalrovo.kitmodule.repository.event;

public class UpdateOrderListEvent {

    /**
     * 订单列表选择Tag的索引：0-全部、其他默认传-1
     */
    private int fragmentIndex = -1;

    /**
     * Leaves fragmentIndex at -1; passing 0 to the other constructor selects the first tab.
     */
    public UpdateOrderListEvent() {
    }

    public UpdateOrderListEvent(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }
}
