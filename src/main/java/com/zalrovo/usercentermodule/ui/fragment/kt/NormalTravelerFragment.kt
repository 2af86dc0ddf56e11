/*
 * Shows the user's saved travelers in a list that supports pull-to-refresh and paged load-more. A
 * refresh calls loadTravel, and singleLiveEvent then replaces mData with the result's rows. A
 * load-more calls loadMoreTravel, and loadMoreEvent appends the next rows. finishRefresh and
 * finishLoadMore each close their own animation and reset the load status. A RefreshTravelEvent
 * from the event bus triggers a refresh, and onIncreaseTraveler opens the add-traveler page.
 */
package com.zalrovo.usercentermodule.ui.fragment.kt

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingFragment
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.repository.bean.ContactBean
import com.zalrovo.kitmodule.statistics.OtherEvent
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmFragmentTravelBinding
import com.zalrovo.usercentermodule.repository.event.RefreshTravelEvent
import com.zalrovo.usercentermodule.ui.adapter.TravelAdapter
import com.zalrovo.usercentermodule.viewmodel.kt.NormalTravelVm

import org.greenrobot.eventbus.Subscribe

class NormalTravelerFragment : BaseBindingFragment<UcmFragmentTravelBinding,NormalTravelVm>() {

    /**
     * Holds the rows shown by the adapter. It is cleared on refresh and extended on load-more.
     */
    private var mData : MutableList<ContactBean> = ArrayList()

    companion object{
        fun newInstance() : NormalTravelerFragment{
            return NormalTravelerFragment()
        }
    }

    private val contactAdapter : TravelAdapter by lazy{
        TravelAdapter(activity, R.layout.ucm_item_travel, mData)
    }

    /**
     * Reloads from the first page when another page posts this event, which is possible because
     * useEventBus returns true.
     */
    @Subscribe
    fun receive(refreshTravel : RefreshTravelEvent){
        binding.srl.autoRefresh()
    }

    override fun initBindingViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = contactAdapter

        binding.srl.setOnRefreshListener {
            viewModel.loadTravel()
        }
        binding.srl.setOnLoadMoreListener {
            viewModel.loadMoreTravel()
        }
        // Starts the first load through the refresh listener, which is set above.
        binding.srl.autoRefresh()
        binding.srl.setEnableLoadMore(true)
        binding.srl.setOnLoadMoreListener {
            viewModel.loadMoreTravel()
        }
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING)
        viewModel.singleLiveEvent.observe(this, Observer {
            // Cleared even when the result is null or has no rows, so such a refresh leaves the
            // list empty.
            mData.clear()
            if(it != null && !ListUtil.isListNull(it.rows)){
                mData.addAll(it.rows)
            }
            contactAdapter.notifyDataSetChanged()
        })
        // Appends only a non-empty page. A null result or a page with no rows leaves the list as
        // it is.
        viewModel.loadMoreEvent.observe(this, Observer {
            if(it != null && it.rows != null && !it.rows.isEmpty()){
                mData.addAll(it.rows)
                contactAdapter.notifyDataSetChanged()
            }
        })
        viewModel.finishLoadMore.observe(this, Observer {
            // Ends the load-more footer and sets the status back to NORMAL.
            binding.srl.finishLoadMore()
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL)
        })

        viewModel.finishRefresh.observe(this, Observer {
            // Closes the refresh header after 500 ms and sets the status back to NORMAL.
            binding.srl.finishRefresh(500)
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL)
        })
    }

    override fun initViewModel(): NormalTravelVm {
        return createViewModel(this,NormalTravelVm::class.java)
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_fragment_travel
    }

    override fun initVariableId(): Int {
        return BR.normalTravelVm
    }

    override fun useEventBus(): Boolean {
        return true
    }

    fun onIncreaseTraveler(){
        ARouter.getInstance().build("/usercentermodule/addtraveler")
                .withString("extra_type","add")
                .withBoolean("extra_has_default",false)
                .navigation()
        // The same click event as on the guest page, sent on every tap.
        AnalyticsUtils.doEvent(BaseApp.getContext(), OtherEvent.getInstance().PASSENGER_ADD_CLICK)

    }

}
