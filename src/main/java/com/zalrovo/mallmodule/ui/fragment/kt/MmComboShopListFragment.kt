/*
 * Shows the shops tied to one product or SKU and lets the user start navigation to a tapped shop
 * in one of two map apps. The id and flag come from the fragment arguments. initBindingViews reads
 * those arguments, sets up the RecyclerView and adapter, and subscribes to the view model's live
 * data. Only then does it request the list, since the request uses the id and flag read first.
 * Each result replaces the contents of mData, the list the adapter holds, and the adapter is then
 * told to redraw.
 */
package com.zalrovo.mallmodule.ui.fragment.kt

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingFragment
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.MapUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.MapDialog
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmFragmentComboShopListBinding
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean
import com.zalrovo.mallmodule.ui.adapter.kt.ComboShopAdapter
import com.zalrovo.mallmodule.viewmodel.kt.ComboShopListFragmentVm

class MmComboShopListFragment : BaseBindingFragment<MmFragmentComboShopListBinding, ComboShopListFragmentVm>() {
    /**
     * The adapter receives this exact list instance, so results are cleared and refilled in place
     * rather than reassigned; a new list would not be seen by the adapter.
     */
    private val mData = ArrayList<ComboDetailBean.SuitableShopListBean>()
    private val mComboShopAdapter: ComboShopAdapter by lazy {
        ComboShopAdapter(R.layout.mm_item_combo_shop, mData)
    }
    /**
     * Sent to the view model as the product id; it stays 0 when the S_SHOP_LIST_ID argument is
     * absent.
     */
    private var mProductId = 0
    private var mIsSku = false

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle): MmComboShopListFragment {
            val mmComboShopListFragment = MmComboShopListFragment()
            mmComboShopListFragment.arguments = bundle
            return mmComboShopListFragment
        }

        @JvmField
        var S_SHOP_LIST_ID = "shopListId";
        @JvmField
        var S_IS_SKU = "isSku";
    }

    override fun initVariableId(): Int {
        return BR.comboShopListVm
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_fragment_combo_shop_list
    }

    override fun initBindingViews() {
        initData()
        initRvComboShop()
        initVmEvent()
        viewModel.getShopList(mProductId, mIsSku);
    }

    private fun initVmEvent() {
        // When ListUtil.isListNull flags the result, the observer returns early and the previous
        // count text and rows stay on screen.
        viewModel.mComboShopListLiveData.observe(this, Observer { shopList ->
            if (ListUtil.isListNull(shopList))
                return@Observer

            // Three shops, for example, give the text "共3家门店".
            binding.tvComboShopNum.text = "共" + shopList.size + "家门店"
            mData.clear()
            mData.addAll(shopList)

            mComboShopAdapter.notifyDataSetChanged()
        })
    }

    private fun initRvComboShop() {
        binding.rvComboShop.layoutManager = LinearLayoutManager(activity)
        binding.rvComboShop.adapter = mComboShopAdapter
        mComboShopAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position indexes mData directly because the adapter displays that same list.
                showMap(mData.get(position))
            }
        })

        // Draws a vertical-list divider 0.5 dp thick in the gray decoration color.
        val cmmRecycleViewItemDiver = CMMRecycleViewItemDiver(
            BaseApp.getContext(),
            LinearLayoutManager.VERTICAL,
            Utility.dpToPx(0.5f, BaseApp.getContext().resources),
            ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray)
        )
        binding.rvComboShop.addItemDecoration(cmmRecycleViewItemDiver)
    }

    private fun initData() {
        // The !! throws if the fragment was created without arguments; getInstance always sets
        // them.
        mProductId = arguments!!.getInt(MmComboShopListFragment.S_SHOP_LIST_ID, 0)
        mIsSku = arguments!!.getBoolean(MmComboShopListFragment.S_IS_SKU, false)
    }

    private fun showMap(shop: ComboDetailBean.SuitableShopListBean) {
        val endlatitude = shop.location.latitude
        val endlongitude = shop.location.longitude
        val endName = shop.location.address

        MapDialog.newBuilder(getContext()).onItemClickListener(object : MapDialog.OnItemClickListener {
            override fun onItemClick(id: Int) {
                // An id of 0 opens one app and 1 the other; any other id does nothing. When the
                // chosen app is not installed, a centered short toast is shown instead.
                if (id == 0) {
                    // 高德地图
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNaviLocation(
                            getContext(),
                            Utility.getAppName(getContext()),
                            endlatitude.toDouble(),
                            endlongitude.toDouble(),
                            endName
                        )
                    } else {
                        ToastUtil.showCenterShortToast("高德地图未安装")
                    }
                } else if (id == 1) {
                    // 百度地图
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuLocation(getContext(), endlatitude.toDouble(), endlongitude.toDouble(), endName)
                    } else {
                        ToastUtil.showCenterShortToast("百度地图未安装")
                    }
                }
            }
        }).create().show()
    }
}
