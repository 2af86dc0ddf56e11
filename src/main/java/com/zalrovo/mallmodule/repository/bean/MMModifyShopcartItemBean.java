/*
 * Holds a cart-item change result: an int count that defaults to 0 when absent, and a String limit
 * marker whose getter may return null.
 */
package com.zalrovo.mallmodule.repository.bean;

public class MMModifyShopcartItemBean {
    private int cartItemCount;
    private String isExceedLimit;

    public int getCartItemCount() {
        return cartItemCount;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public String getIsExceedLimit() {
        return isExceedLimit;
    }

    public void setIsExceedLimit(String isExceedLimit) {
        this.isExceedLimit = isExceedLimit;
    }
}
