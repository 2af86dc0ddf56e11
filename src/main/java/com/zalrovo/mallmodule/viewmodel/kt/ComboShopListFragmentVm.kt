/*
 * Fetches the shops suitable for a product or a SKU with one GET request and posts the list to
 * mComboShopListLiveData. A loading dialog is shown while the request runs. The isSku flag chooses
 * both the query key and the endpoint path, so the key and path always stay paired.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean
import com.zalrovo.mallmodule.utils.MMNetConfig
import com.zalrovo.netmodule.callback.BaseCallBack

class ComboShopListFragmentVm(application: Application) : BaseViewModel(application) {

    val mComboShopListLiveData = MutableLiveData<List<ComboDetailBean.SuitableShopListBean>>()


    fun getShopList(productId: Int, isSku: Boolean) {

        // Only one key is ever added: skuId when isSku is true, productId otherwise.
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (isSku) {
            params.put("skuId", productId)
        } else {
            params.put("productId", productId)
        }

        NetClient.newBuilder(getApplication()).params(params)
            .url(
                MMNetConfig.getInstance().getBaseUrl(
                    if (isSku) {
                        "/sku/nonstandard/list/suitableShop"
                    } else {
                        "/product/nonstandard/list/suitableShop"
                    }
                )
            )
            .callBack(object : BaseCallBack<List<ComboDetailBean.SuitableShopListBean>>() {
                override fun onSuccess(t: List<ComboDetailBean.SuitableShopListBean>?) {
                    mComboShopListLiveData.value = t
                }

                // A failure only shows a toast and leaves the LiveData as it was, so any previous
                // list stays visible to observers.
                override fun onFailed(code: String?, errors: String?) {
                    ToastUtil.showCenterShortToast(errors);
                }

                // The dialog opened here is closed in onComplete.
                override fun onStart() {
                    showLoadingDialog(true)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
            .sendGet()
    }

}
