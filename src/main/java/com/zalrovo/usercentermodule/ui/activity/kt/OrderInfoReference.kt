/*
 * Exposes a UcmSetMealOrderDetailActivity's orderInfo as a mutable property reference bound to
 * that activity, so get and set go straight to its property.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class OrderInfoReference(activity: UcmSetMealOrderDetailActivity) : MutablePropertyReference0(activity) {
    override val name: String get() = "orderInfo"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(UcmSetMealOrderDetailActivity::class.java)

    /**
     * Names the JVM getter of orderInfo, which returns PackageOrderDetailBean.
     */
    override fun getSignature(): String = "getOrderInfo()Lcom/zalrovo/usercentermodule/repository/bean/PackageOrderDetailBean;"

    override fun get(): Any? {
         return (this.receiver as UcmSetMealOrderDetailActivity).orderInfo
    }

    /**
     * A null value or one that is not a PackageOrderDetailBean makes the cast throw.
     */
    override fun set(value: Any?) {
        (this.receiver as UcmSetMealOrderDetailActivity).orderInfo = value as PackageOrderDetailBean
    }

}
