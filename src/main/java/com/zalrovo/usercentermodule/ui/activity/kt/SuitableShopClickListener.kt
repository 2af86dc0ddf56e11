/*
 * Handles a tap on the order's suitable-shops entry. With exactly one shop it offers a map dialog
 * to navigate to that shop, and with more than one it opens the mall's shop list for the product.
 * Nothing happens when orderInfo, productInfo or the shop list is null or empty.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.util.MapUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.MapDialog

internal class SuitableShopClickListener(val activity: UcmSetMealOrderDetailActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        // takeIf passes only a non-empty list, so the size check below sees one shop or more.
        activity.orderInfo?.productInfo?.takeIf {
            it.suitableShopList?.isNotEmpty() == true
        }?.run {
            if (activity.orderInfo?.productInfo?.suitableShopList?.size==1){
                val latitude=activity.orderInfo?.productInfo?.suitableShopList?.get(0)?.location!!.latitude.toDouble()
                val longitude=activity.orderInfo?.productInfo?.suitableShopList?.get(0)?.location!!.longitude.toDouble()
                val location=activity.orderInfo?.productInfo?.suitableShopList?.get(0)?.location!!.address
                MapDialog.newBuilder(activity.activity)
                    .onItemClickListener{ index->
                        if (index == 0) {
                            // Index 0 opens Gaode navigation and index 1 opens Baidu, and any
                            // other index is ignored; if the chosen app is not installed, the user
                            // only gets a toast.
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNaviLocation(
                                    activity.activity,
                                    Utility.getAppName(activity.activity),
                                    latitude,
                                    longitude,
                                    location
                                )
                            } else {
                                ToastUtil.showCenterShortToast("高德地图未安装")
                            }
                        } else if (index == 1) {
                            if (MapUtil.isBaiduMapInstalled()) {
                                //启动百度地图
                                MapUtil.openBaiDuLocation(activity.activity, latitude, longitude, location)
                            } else {
                                ToastUtil.showCenterShortToast("百度地图未安装")
                            }
                        }
                    }
                    .create()
                   .show()
            }else{
                // With two or more shops, the mall's combo shop list opens, keyed by productId
                // converted with toInt.
                activity.orderInfo?.productInfo?.let{ MallImpl.getInstance().startComboShopList(it.productId.toInt()) }
            }
        }
    }
}
