/*
 * Shows a paged list of search results for a key passed in the launching intent, and opens a
 * detail screen when a result is tapped. The view model holds the key and publishes each page
 * through mSearchLiveData, while the activity keeps mData as the list behind the adapter. The
 * refresh layout starts every request: a refresh calls getSearchResultList with false and
 * load-more calls it with true. The observer reads viewModel.loadMore to decide which animation to
 * finish and whether to clear mData before adding rows. The first load starts half a second after
 * binding, and a new intent replaces the key and refreshes again.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.service.food.FoodImpl
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityHomeSearchResultBinding
import com.zalrovo.mallmodule.repository.bean.HomeSearchPageBean
import com.zalrovo.mallmodule.ui.adapter.kt.HomeRecommendAdapter
import com.zalrovo.mallmodule.ui.widget.MMSearchKeyPopup
import com.zalrovo.mallmodule.viewmodel.kt.HomeSearchResultVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/mallmodule/searchKey")
class HomeSearchResultActivity : BaseBindingActivity<MmActivityHomeSearchResultBinding, HomeSearchResultVm>() {

    /**
     * List behind mRecommendAdapter; item click positions index straight into it, so it has to
     * match what the adapter shows.
     */
    val mData = mutableListOf<HomeSearchPageBean.HomeSearchItem>()

    companion object {
        @JvmField
        var S_SEARCH_KEY = "searchKey"
    }

    /**
     * Built on the first search key event and reused for later ones.
     */
    private val mSearchKeyPopup by lazy {
        MMSearchKeyPopup(this, this)
    }

    override fun initViewModel(): HomeSearchResultVm {
        val vm = createViewModel(this, HomeSearchResultVm::class.java)
        // The key is set before binding so the first automatic refresh searches for it.
        vm.mSearchKeyField.set(intent?.getStringExtra(S_SEARCH_KEY)!!)
        return vm

    }

    override fun initVariableId(): Int = BR.searchVm


    override fun setLayoutId(savedInstanceState: Bundle?): Int = R.layout.mm_activity_home_search_result

    /**
     * 搜索结果页重复打开进入
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the key of the running screen, and the refresh that follows clears the old
        // results.
        viewModel.mSearchKeyField.set(intent?.getStringExtra(S_SEARCH_KEY)!!)
        binding.srl.autoRefresh()
    }

    override fun initBindingViews() {
        initView()
        initVmEvent()
        //延迟半秒执行
        binding.srl.postDelayed({ binding.srl.autoRefresh() }, 500)
    }

    private fun initView() {
        initRvRecommend()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Stops paging once mData holds totalCount items from the last response, e.g. 20
                // loaded with totalCount 20 ends with no more data and sends no request; before
                // any response arrives the request is sent.
                if (viewModel.mSearchLiveData.value != null
                    && mData.size >= viewModel.mSearchLiveData.value!!.totalCount
                ) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                    return
                }

                // Passing true marks an append, which the observer later reads back through
                // viewModel.loadMore.
                viewModel.getSearchResultList(viewModel.mSearchKeyField.get()!!, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getSearchResultList(viewModel.mSearchKeyField.get()!!, false)
            }

        })
    }

    /**
     * Built on first access from initRvRecommend, taking mData as its list.
     */
    private val mRecommendAdapter: HomeRecommendAdapter by lazy {
        HomeRecommendAdapter(R.layout.mm_item_home_recommend, mData)
    }

    private fun initRvRecommend() {
        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        binding.rvRecommend.adapter = mRecommendAdapter
        mRecommendAdapter.setBannerClick {
            gotoDetail(it)
        }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            gotoDetail(mData.get(position))
        }
        // Divider 2 dp high in the white background color, between vertical rows.
        val diver = CMMRecycleViewItemDiver(
            BaseApp.getContext(),
            DividerItemDecoration.VERTICAL,
            Utility.dpToPx(2F, BaseApp.getContext().resources),
            ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)
        )
        binding.rvRecommend.addItemDecoration(diver)

    }
    /**
     * 跳转详情
     */
    private fun gotoDetail(item: HomeSearchPageBean.HomeSearchItem) {
        // Picks the detail screen by backend category type; any other type does nothing.
        // Restaurant ids are widened to Long for the food service.
        when (item.backendCategoryType) {
            "NON_STANDARD_TRAVEL" ->
                ARouter.getInstance().build("/mallmodule/tourismDetail")
                    .withInt(TourismDetailActivity.S_PRODUCT_ID, item.searchId).navigation()
            "RESTAURANT" ->
                FoodImpl.getInstance()
                    .startFoodDetailActivity(item.searchId.toLong())
            "NON_STANDARD" ->
                ARouter.getInstance().build("/mallmodule/comboDetail")
                    .withInt(ComboDetailActivity.S_PRODUCT_ID, item.searchId).navigation()

            else -> {}
        }
    }


    /**
     * vm 事件观察
     * */
    private fun initVmEvent() {
        // Each key event opens the popup filled with the current search key.
        viewModel.mSearchKeyEvent.observe(this) {
            val popup = mSearchKeyPopup
            popup.setAdjustInputMethod(false)
            popup.setFromType(5)
            popup.setSearchKey(viewModel.mSearchKeyField.get())
            popup.showPopupWindow()
        }
        viewModel.mSearchLiveData.observe(this) {
            // Ends only the animation that started this request.
            if (viewModel.loadMore) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishRefresh()
            }

            // The empty view is inflated on the first response only and then kept by the adapter.
            if (!mRecommendAdapter.hasEmptyView()){
                val emptyView = LayoutInflater.from(this)
                    .inflate(R.layout.cmm_view_empty_2, binding.rvRecommend, false)
                emptyView.findViewById<TextView>(R.id.tv_empty_content).text = "抱歉，未找到符合条件的商品"
                mRecommendAdapter.setEmptyView(emptyView)
            }
            if (it != null) {
                // A refresh replaces the list and load-more appends to it; a null result leaves
                // mData unchanged, though the animation above has still been finished.
                if (!viewModel.loadMore) mData.clear()
                if (!ListUtil.isListNull(it.rows)) {
                    mData.addAll(it.rows)
                }
                mRecommendAdapter.notifyDataSetChanged()
            }

        }
        // Goes through the same refresh listener as a manual pull, so it reloads from the first
        // page.
        viewModel.mRefreshEvent.observe(this) {
            binding.srl.autoRefresh()
        }

    }

}
