/*
 * Exposes the activity's orderInfo as a bound, mutable, zero-argument Kotlin property reference.
 * get and set read and write orderInfo on the activity passed in as receiver. name, owner and
 * signature describe that property to Kotlin reflection as a getter on
 * UcmTravelOrderDetailActivity that returns PackageOrderDetailBean.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PayOrderInfoReference(activity: UcmTravelOrderDetailActivity) : MutablePropertyReference0(activity) {

    public override fun get(): Any? {
        return (receiver as UcmTravelOrderDetailActivity).orderInfo
    }

    /**
     * The cast makes a null value or any value that is not a PackageOrderDetailBean throw instead
     * of being stored.
     */
    public override fun set(value: Any?) {
        (receiver as UcmTravelOrderDetailActivity).orderInfo = value as PackageOrderDetailBean
    }

    public override val name: String
        get() = "orderInfo"

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(UcmTravelOrderDetailActivity::class.java)
    }

    public override fun getSignature(): String {
        return "getOrderInfo()Lcom/zalrovo/usercentermodule/repository/bean/PackageOrderDetailBean;"
    }
}
