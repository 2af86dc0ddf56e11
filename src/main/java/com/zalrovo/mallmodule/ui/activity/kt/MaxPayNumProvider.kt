/*
 * Returns the order limit stored under spOrderLimit, passing 100 as the default to the lookup.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.zalrovo.kitmodule.util.AppSharedPrefrences

internal object MaxPayNumProvider : () -> Int {
    override fun invoke(): Int {
        return (AppSharedPrefrences.getInstance()["spOrderLimit", 100])
    }
}
