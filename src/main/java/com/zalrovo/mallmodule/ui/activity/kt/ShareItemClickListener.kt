/*
 * Handles three share-popup entries. One shares the product as a mini program card, using the
 * first product image and the product name. Another shows a loading dialog and asks the view model
 * for a poster of the current product. The third does nothing.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.ShareUtil
import com.zalrovo.kitmodule.wedget.ShareBottomPop

internal class ShareItemClickListener(private val observer: ShareObserver) :
    ShareBottomPop.AbstractItemClickListener() {

    override fun click5() {

        //小程序分享
        if (ListUtil.isListNull(observer.activity.viewModel.detailLiveData?.value?.imageUrlList)) {
            // Returns on a null or empty image list, so the get(0) below never meets an empty
            // list.
            return
        }

        ShareUtil.shareMiniProgram(
            observer.activity,
            "https://h5.shop.example/cards",
            observer.activity.viewModel.detailLiveData?.value?.imageUrlList?.get(0),
            observer.activity.viewModel.detailLiveData.value?.productName,
            "",
            "pages/subPackages/travel/travel-details/index?productId=" + observer.activity.viewModel.mProductId
        )
    }

    override fun click6() {
        observer.activity.viewModel.detailLiveData?.value
        observer.activity.showLoadingDialog(true)
        observer.activity.viewModel.getPoster(observer.activity.viewModel.mProductId.toString())
    }

    override fun click7() {
    }
}
