/*
 * Lists the combos of one set, with pull-to-refresh and load-more paging. initBindingViews first
 * reads the set id from the arguments, then sets up the list, the refresh callbacks and the
 * observer, and starts a refresh 500 ms later. Refresh and load-more both call
 * viewModel.getComboSet. The mSetLiveData observer then closes the matching indicator, clears
 * mData on a refresh, appends the new rows and redraws. The adapter is built on the same mData
 * list, so click positions index straight into mData, and video playback follows the fragment
 * lifecycle through CustomManager.
 */
package com.zalrovo.mallmodule.ui.fragment.kt

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingFragment
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.ui.adapter.ComboAdapter
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.kitmodule.wedget.vedio.CustomManager
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmFragmentComboSetBinding
import com.zalrovo.mallmodule.ui.activity.kt.ComboDetailActivity
import com.zalrovo.mallmodule.ui.activity.kt.TourismDetailActivity
import com.zalrovo.mallmodule.viewmodel.kt.ComboSetVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class MmComboSetFragment : BaseBindingFragment<MmFragmentComboSetBinding, ComboSetVm>() {
    /**
     * Read from the arguments with a default of 0, then sent with every request and passed to the
     * detail screens.
     */
    private var mSetId = 0
    /**
     * Read from the arguments with a default of 4.
     */
    private var mContentType = 0
    /**
     * The adapter gets this same list, so the list only changes when mData changes and
     * notifyDataSetChanged is called.
     */
    private var mData = mutableListOf<ComboListBean.ComboItemBean>()

    private val mComboAdapter by lazy {
        ComboAdapter(R.layout.cmm_item_combo, mData)
    }

    override fun onPause() {
        super.onPause()
        CustomManager.onPauseAll()
    }

    override fun onResume() {
        super.onResume()
        CustomManager.onResumeAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        CustomManager.clearAllVideo()
    }


    override fun initVariableId(): Int = BR.comboSetVm

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_fragment_combo_set
    }

    override fun initBindingViews() {

        // Must run first, because the refresh that starts below requests the set stored in mSetId.
        initData()
        initRvComboSet()
        initRefreshLayout()
        initVmEvent()
        // Fires onRefresh, which calls getComboSet(mSetId, false).
        binding.srl.postDelayed({
            binding.srl.autoRefresh()
        }, 500)
    }

    private fun initRefreshLayout() {
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging uses the last response. If no response has arrived yet, the block below
                // is skipped and nothing is requested.
                val comboListBean = viewModel.mSetLiveData.value
                comboListBean?.run {
                    // Example: with totalCount 25 and 25 rows loaded, paging stops; with 20 rows
                    // loaded, the next page is requested.
                    if (totalCount!! <= mData.size) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                        return@run
                    }
                    // true marks the request as load-more, so the observer keeps the current rows
                    // and appends.
                    viewModel.getComboSet(mSetId, true)
                }


            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getComboSet(mSetId, false)

            }

        })
    }

    private fun initVmEvent() {
        viewModel.mSetLiveData.observe(this, Observer {

            // loadMore decides which indicator to close and whether the current rows are kept.
            if (viewModel.loadMore) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishRefresh()
                mData.clear()
            }

            // The empty view is created only once, on the first response.
            if (!mComboAdapter.hasEmptyView()) {
                val inflate = LayoutInflater.from(context).inflate(R.layout.cmm_view_empty, binding.rvComboSet, false)
                val view = inflate.findViewById<TextView>(R.id.tv_empty_content)
                view.text = "抱歉，未找到符合条件的套餐"
                mComboAdapter.setEmptyView(inflate)
            }


            // After a refresh has cleared the list, these rows replace the old ones; after a
            // load-more, they are added to them.
            mData.addAll(it.rows)
            mComboAdapter.notifyDataSetChanged()

        })
    }

    private fun initData() {
        // getInstance is what sets the arguments; with no arguments the !! throws.
        mSetId = arguments!!.getInt(S_COMBO_SET_ID, 0)
        mContentType = arguments!!.getInt(S_CONTENT_TYPE, 4)

    }


    private fun initRvComboSet() {
        val manager = LinearLayoutManager(context)
        manager.setSmoothScrollbarEnabled(true)

        binding.rvComboSet.layoutManager = manager
        binding.rvComboSet.adapter = mComboAdapter
        // Taps on the cover image lead to the same detail screen as taps on the row.
        mComboAdapter.addChildClickViewIds(R.id.ivCover1)
        mComboAdapter.setOnItemChildClickListener(object :BaseItemClickListener() {
            override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val product = mData.get(position)
                gotoDetail(product)
            }
        })

        mComboAdapter.setOnItemClickListener(object : BaseItemClickListener() {

            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val product = mData.get(position)
                gotoDetail(product)
            }

        })

        // Adds a 2 dp white divider between rows.
        binding.rvComboSet.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayout.VERTICAL, Utility.dpToPx(2f,BaseApp.getContext().resources), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)))
    }

    /**
     * Only a backendCategoryType equal to NON_STANDARD_TRAVEL opens the tourism detail. Any other
     * value, null included, opens the combo detail, since TextUtils.equals accepts null.
     */
    private fun gotoDetail(product: ComboListBean.ComboItemBean) {
        val bundle = Bundle()
        //非标旅行
        if(TextUtils.equals(product.backendCategoryType,"NON_STANDARD_TRAVEL"))
        {
            bundle.putInt(TourismDetailActivity.S_PRODUCT_ID, product.productId)
            bundle.putInt(TourismDetailActivity.S_SET_ID, mSetId)
            startActivity(TourismDetailActivity::class.java, bundle)

        }else{
            bundle.putInt(ComboDetailActivity.S_PRODUCT_ID, product.productId)
            bundle.putInt(ComboDetailActivity.S_SET_ID, mSetId)
            startActivity(ComboDetailActivity::class.java, bundle)

        }
    }

    companion object {

        /**
         * Argument keys; callers put int values under them in the bundle given to getInstance.
         */
        @JvmField
        var S_COMBO_SET_ID = "comboSetId"
        @JvmField
        var S_CONTENT_TYPE="contentType"

        @JvmStatic
        fun getInstance(bundle: Bundle): MmComboSetFragment {
            val fragment = MmComboSetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
