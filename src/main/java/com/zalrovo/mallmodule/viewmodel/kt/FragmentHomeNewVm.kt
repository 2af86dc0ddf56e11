/*
 * Backs the home page. It turns clicks on the search box, the city selector and the more button
 * into one-shot events, holds the bound city name and section titles, and starts three separate
 * loads. loadAdvert and loadComboList post their results, or null on failure, to LiveData.
 * containCity does not expose its result; it writes hotel and restaurant availability for the
 * located city into the LocationManager singleton. The title fields are copies of static values on
 * MmFragmentHomeNew, taken at construction and again on each updateTitle call.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.repository.AdvertRepository
import com.zalrovo.kitmodule.repository.CityContainsRepository
import com.zalrovo.kitmodule.repository.bean.CityContainsBean
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.kitmodule.util.LocationManager
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.ui.fragment.kt.MmFragmentHomeNew
import com.zalrovo.mallmodule.utils.MMNetConfig
import com.zalrovo.netmodule.callback.BaseCallBack

class FragmentHomeNewVm(application: Application) : BaseViewModel(application) {
    val searchKeyEvent = SingleLiveEvent<Boolean>() //搜索框点击事件
    val locationEvent = SingleLiveEvent<Boolean>() //选择城市点击事件
    val cityNameField = ObservableField<String>() //城市名称
    val bannerTitleField = ObservableField<String>()
    val bannerSubTitleField = ObservableField<String>()
    val recommendTitleField = ObservableField<String>()
    val recommendSubTitleField = ObservableField<String>()
    /**
     * Both loaders assign .value on these existing instances. Replacing an instance would leave
     * observers already registered on the old one receiving nothing.
     */
    var advLiveData = MutableLiveData<ConfigBean>()
    var comboListLiveData = MutableLiveData<ComboListBean>()
    val lookMoreEvent = SingleLiveEvent<Boolean>() //再看看

    /**
     * The city name starts as a fixed default string, and nothing in this class changes it
     * afterwards.
     */
    init {
        cityNameField.set("上海")
        bannerTitleField.set(MmFragmentHomeNew.title1)
        bannerSubTitleField.set(MmFragmentHomeNew.subTitle1)
        recommendTitleField.set(MmFragmentHomeNew.title2)
        recommendSubTitleField.set(MmFragmentHomeNew.subTitle2)
    }

    /**
     * Dispatches by view id. A null view, or a click on any other view, falls through the when
     * with no effect.
     */
    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.llSearchKey -> {
                searchKeyEvent.call()
            }
            R.id.llCityName -> {
                locationEvent.call()
            }
            R.id.tvForMore -> {
                lookMoreEvent.call()
            }
        }
    }

    fun loadAdvert() {
        val advertRepository = AdvertRepository(getApplication(), "Home")
        advertRepository.setCallBack(object : RepositoryCallBackAdapter<ConfigBean>() {
            override fun onSuccess(advBeans: ConfigBean) {
                advLiveData.value = advBeans
            }

            // Posts null, then flags a network error through the base class with setNetErr.
            override fun onFailed(code: String, desc: String) {
                advLiveData.value = null
                setNetErr()
            }

            // Ends the loading state and closes the loading dialog. It does not touch advLiveData.
            override fun onComplete() {
                loadingComplete()
                dismissLoadingDialog()
            }
        })
        advertRepository.requestNetDataGet()
    }

    fun loadComboList() {
        // Unlike loadAdvert, this sends no parameters and sets no error state. A failure just
        // posts null, with no toast.
        NetClient.newBuilder(getApplication())
            .url(MMNetConfig.getInstance().getBaseUrl("/product/nonstandard/list/available/config"))
            .callBack(object : BaseCallBack<ComboListBean>() {
                override fun onSuccess(t: ComboListBean?) {
                    comboListLiveData.value = t
                }

                override fun onFailed(code: String?, errors: String?) {
                    comboListLiveData.value = null
                }
            })
            .sendGet()
    }

    fun containCity() {
        // The located city's code is passed to the repository as its tel code, and both city flags
        // are then set from the response.
        val cityCode = LocationManager.getInstance().locationCityCode
        val cityContainsRepository = CityContainsRepository(getApplication())
        cityContainsRepository.setTelCode(cityCode)
        cityContainsRepository.setCallBack(object : RepositoryCallBackAdapter<CityContainsBean>() {
            override fun onSuccess(bean: CityContainsBean?) {
                // A null body leaves both flags as they were, whereas a failure resets both to
                // false.
                if (null == bean) return
                LocationManager.getInstance().initLocationHotelCity(bean.isHotelCityFlag)
                LocationManager.getInstance().initLocationFoodCity(bean.isRestaurantCityFlag)
            }

            override fun onFailed(code: String, desc: String) {
                LocationManager.getInstance().initLocationHotelCity(false)
                LocationManager.getInstance().initLocationFoodCity(false)
            }

        })
        cityContainsRepository.requestNetDataGet()
    }

    /**
     * Re-reads the four static title values. Call it after those values change, because the fields
     * hold copies rather than live references.
     */
    fun updateTitle() {
        bannerTitleField.set(MmFragmentHomeNew.title1)
        bannerSubTitleField.set(MmFragmentHomeNew.subTitle1)
        recommendTitleField.set(MmFragmentHomeNew.title2)
        recommendSubTitleField.set(MmFragmentHomeNew.subTitle2)
    }

}
