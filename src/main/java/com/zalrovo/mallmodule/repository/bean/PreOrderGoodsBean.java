/*
 * Holds an SKU object, a product name, a count and a cart id, and implements Android Parcelable so
 * instances can be placed in a Bundle or Intent. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order. Android uses CREATOR to rebuild instances on the
 * receiving side.
 */
package com.zalrovo.mallmodule.repository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreOrderGoodsBean implements Parcelable {

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    private String cartId;

    private MMSkuResultBean skuBean;

    public MMSkuResultBean getSkuBean() {
        return skuBean;
    }

    public void setSkuBean(MMSkuResultBean skuBean) {
        this.skuBean = skuBean;
    }

    public PreOrderGoodsBean() {}

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    private String productName;

    /**
     * Reads fields in exactly the order writeToParcel writes them: skuBean, productName, count,
     * cartId. Reordering either side shifts every later read onto the wrong data.
     */
    protected PreOrderGoodsBean(Parcel in) {
        // readSerializable returns Serializable, hence the cast; writeSerializable only compiles
        // because MMSkuResultBean is Serializable.
        skuBean = (MMSkuResultBean) in.readSerializable();
        productName = in.readString();
        count = in.readInt();
        cartId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(skuBean);
        dest.writeString(productName);
        dest.writeInt(count);
        dest.writeString(cartId);
    }

    public static final Creator<PreOrderGoodsBean> CREATOR = new Creator<PreOrderGoodsBean>() {
        @Override
        public PreOrderGoodsBean createFromParcel(Parcel in) {
            return new PreOrderGoodsBean(in);
        }

        @Override
        public PreOrderGoodsBean[] newArray(int size) {
            return new PreOrderGoodsBean[size];
        }
    };
}
