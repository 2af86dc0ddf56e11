/*
 * Handles share sheet choices on the detail page, reading the product detail and id from the
 * activity's view model.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.ShareUtil
import com.zalrovo.kitmodule.wedget.ShareBottomPop

internal class ComboDetailShareClickListener(private val observer: ComboDetailShareObserver) : ShareBottomPop.AbstractItemClickListener() {
    override fun click5() {
        //分享小程序
        if (ListUtil.isListNull(observer.activity.viewModel.detailLiveData.value?.imageUrlList)) {
            return
        }
        ShareUtil.shareMiniProgram(observer.activity,
                "https://h5.shop.example/cards",  //网页连接
                observer.activity.viewModel.detailLiveData.value?.imageUrlList?.get(0),  //缩略图
                observer.activity.viewModel.detailLiveData.value?.productName,  //标题
                "",  //描述
                "pages/subPackages/set_meal/set_details/index?productId=" + observer.activity.viewModel.mProductId)
    }

    override fun click6() {
        val detail = observer.activity.viewModel.detailLiveData.value
        // The loading dialog is shown before the poster request starts, and the product id is sent
        // as a string.
        observer.activity.showLoadingDialog(true)
        observer.activity.viewModel.getPoster(observer.activity.viewModel.mProductId.toString())
    }

    override fun click7() {

    }
}
