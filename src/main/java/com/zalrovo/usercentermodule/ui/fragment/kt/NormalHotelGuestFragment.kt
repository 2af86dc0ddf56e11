/*
 * Shows the user's saved contacts in a pull-to-refresh list and opens the add-contact page.
 * initBindingViews attaches the adapter over mData and makes each refresh call loadContactList. It
 * then starts one refresh at once. Results come back through singleLiveEvent, which refills mData.
 * finishRefresh closes the refresh header and resets the load status. A RefreshHotelGuestEvent
 * from the event bus starts the same refresh. onIncreaseTraveler checks the contact count, and
 * whether any contact is marked as self, before it navigates.
 */
package com.zalrovo.usercentermodule.ui.fragment.kt

import android.os.Bundle
import android.view.Gravity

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
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmFragmentGuestBinding
import com.zalrovo.usercentermodule.repository.event.RefreshHotelGuestEvent
import com.zalrovo.usercentermodule.ui.adapter.ContactAdapter
import com.zalrovo.usercentermodule.viewmodel.kt.NormalGuestVm

import org.greenrobot.eventbus.Subscribe

class NormalHotelGuestFragment : BaseBindingFragment<UcmFragmentGuestBinding, NormalGuestVm>() {
    /**
     * Changed only in place, with clear and addAll followed by a notify, so the adapter built over
     * this list sees each update.
     */
    private var mData: MutableList<ContactBean> = ArrayList()


    /**
     * Created on first use, which is in initBindingViews when it becomes the list's adapter.
     */
    private val contactAdapter: ContactAdapter by lazy {
        ContactAdapter(activity, R.layout.ucm_item_contact, mData)
    }

    companion object {
        fun newInstance(): NormalHotelGuestFragment {
            return NormalHotelGuestFragment()
        }
    }

    override fun initBindingViews() {
        super.initBindingViews()
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = contactAdapter

        // Each pull-down asks the view model to reload. The outcome arrives through the
        // singleLiveEvent and finishRefresh observers below.
        binding.srl.setOnRefreshListener {
            viewModel.loadContactList()
        }
        // Fires the listener above for the first load, so that listener has to be set before this
        // call.
        binding.srl.autoRefresh()
        // Contacts come as one whole list, so paging is switched off.
        binding.srl.setEnableLoadMore(false)

        // Stays in this state until finishRefresh sets it back to NORMAL.
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING)
        viewModel.singleLiveEvent.observe(this, Observer {
            // A failed load (null) keeps the rows already shown; an empty list clears them.
            if (it != null) {
                mData.clear()
                mData.addAll(it)
                contactAdapter.notifyDataSetChanged()
            }
        })
        viewModel.finishRefresh.observe(this, Observer {
            // Closes the refresh header after a 500 ms delay and returns the status to NORMAL.
            binding.srl.finishRefresh(500)
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL)
        })
    }

    /**
     * Lets other pages request a reload of this list; useEventBus returning true opts this
     * fragment in.
     */
    @Subscribe
    fun receive(refresh: RefreshHotelGuestEvent) {
        binding.srl.autoRefresh()
    }

    override fun initViewModel(): NormalGuestVm {
        return createViewModel(this, NormalGuestVm::class.java)
    }

    override fun initVariableId(): Int {
        return BR.normalGuestVm
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_fragment_guest
    }


    override fun useEventBus(): Boolean {
        return true
    }

    fun onIncreaseTraveler() {
        // At six saved contacts only a notice is shown instead of the add page
        if (!ListUtil.isListNull(contactAdapter.data) && contactAdapter.data.size == 6) {
            // A notice with only the confirm button: the cancel button and its divider are hidden,
            // and both click handlers only dismiss the dialog.
            AwesomeDialog.custom(activity)
                    .setView(R.layout.ucm_dialog_confirm_or_not)
                    .setGravity(Gravity.CENTER)
                    .setViewGone(R.id.tv_cancle)
                    .setViewGone(R.id.tv_line)
                    .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle("您的常用旅客数量已达上限 \n暂不可添加", "#212121", 15, Gravity.CENTER))
                    .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("确定", "#E14C54", 15, Gravity.CENTER))
                    .setViewOnClickListener(R.id.tv_cancle, { dialog, v ->
                        dialog.dismiss()
                    })
                    .setViewOnClickListener(R.id.tv_sure, { dialog, v ->
                        dialog.dismiss()

                    })
                    .build().show(activity!!.supportFragmentManager, "")
            // Returning here skips both the navigation and the analytics event.
            return
        }

        // The add page is told whether a self contact already exists. For example, a list with one
        // contact whose isSelf is true sends true.
        ARouter.getInstance().build("/usercentermodule/addcontact")
                .withString("extra_type","add")
                .withBoolean("extra_has_default",hasDefaultContact(contactAdapter.data))
                .navigation()
        // Recorded only when the add page is actually opened.
        AnalyticsUtils.doEvent(BaseApp.getContext(), OtherEvent.getInstance().PASSENGER_ADD_CLICK)

    }

    /**
     * Stops at the first contact with isSelf set and returns true. It returns false for a null or
     * empty list, or when no contact is marked.
     */
    private fun hasDefaultContact(data: List<ContactBean>): Boolean {
        if(!ListUtil.isListNull(data)){
            data.forEach {
                if (it.isSelf){
                    return true
                }
            }
        }
        return false
    }

}
