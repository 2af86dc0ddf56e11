/*
 * Shows one coupon's details above a paged list of the combo products it applies to, with
 * pull-to-refresh and load-more. initBindingViews reads the arguments, wires the RecyclerView and
 * the ViewModel observers, requests the coupon info and the first list page, then starts an
 * automatic refresh after 500 ms. Each page arrives through mComboListLiveData. The observer
 * clears or extends mComboList, which is the same list the adapter displays, and isLoadMoreEvent
 * tells the refresh layout which spinner to stop. A city-change event replaces mTelCode, the code
 * sent with every list request, and refreshes the list.
 */
package com.zalrovo.usercentermodule.ui.fragment

import android.os.Bundle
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
import com.zalrovo.kitmodule.repository.bean.ComboListBean.ComboItemBean
import com.zalrovo.kitmodule.repository.event.CityChangeEvent
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.ui.adapter.ComboAdapter
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.kitmodule.wedget.vedio.CustomManager
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmFragmentSuitComboBinding
import com.zalrovo.usercentermodule.viewmodel.kt.UcmSuitComboVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * 优惠券适用套餐
 */
class UcmSuitComboFragment : BaseBindingFragment<UcmFragmentSuitComboBinding, UcmSuitComboVM>() {

    val S_COUPON_ID = "couponId"
    val S_OBJECT_ID = "objectId"

    companion object {
        @JvmField
        var S_CONTENT_TYPE: String = "contentType"
        @JvmStatic
        fun getInstance(bundle: Bundle?): UcmSuitComboFragment? {
            val fragment = UcmSuitComboFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }

    }

    /**
     * Filled from the arguments in initData; mCouponId is sent with every list request and every
     * detail navigation.
     */
    private var mCouponId: Long = 0
    private var mObjectId: Int = 0
    private var fromAdv: Boolean= false
    private var mContentType: Int = 0

    override fun initBindingViews() {
        // initData must run first, because the coupon id and object id it reads are used by the
        // calls after it.
        initData()
        initRvCombo()
        initVmEvent()
        viewModel.loadCouponInfo(mObjectId)
        initRefreshLayout()

        // Runs the refresh listener's onRefresh half a second later, so the first page is
        // requested again after the one asked for in initRefreshLayout.
        binding.srl.postDelayed({ binding.srl.autoRefresh() }, 500)
    }

    override fun initVariableId(): Int {
        return BR.ucmSuitComboVM
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_fragment_suit_combo;
    }

    /**
     * Empty until a CityChangeEvent of type 4 sets it; it is passed unchanged to every
     * getComboList call.
     */
    private var mTelCode = "";
    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // Keys absent from the bundle read as 0 or false.
            mCouponId = bundle!!.getLong(S_COUPON_ID)
            mObjectId = bundle!!.getInt(S_OBJECT_ID)
            fromAdv = bundle!!.getBoolean("from_adv")
            mContentType = bundle!!.getInt(S_CONTENT_TYPE)
        }
    }

    private fun initRefreshLayout() {
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val pageListData = viewModel.mComboListLiveData.value
                if (pageListData != null) {
                    // Stops paging once the rows held locally reach the server total, for example
                    // totalCount 25 with 20 rows loads another page, and 25 rows ends with no more
                    // data. Nothing happens before the first page has arrived.
                    if (pageListData!!.totalCount <= mComboList.size) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        // The true flag marks an appended page, which the list observer uses to
                        // keep the existing rows.
                        viewModel.getComboList(mTelCode!!, mCouponId!!.toInt(), true)
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getComboList(mTelCode!!, mCouponId!!.toInt(), false)
            }
        })
        viewModel.getComboList(mTelCode!!, mCouponId!!.toInt(), false)
    }

    private var mComboList = mutableListOf<ComboItemBean>()
    private fun initRvCombo() {
        // Must run before the adapter is first touched below: the lazy adapter captures whatever
        // list mComboList holds at that moment, and the observer and click handlers index this
        // same list.
        mComboList = mutableListOf()
        binding.rvCombo.layoutManager = LinearLayoutManager(context)
        binding.rvCombo.setHasFixedSize(true)
        binding.rvCombo.isNestedScrollingEnabled = false
        binding.rvCombo.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayout.VERTICAL, Utility.dpToPx(2f, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9)))
        binding.rvCombo.adapter = mComboAdapter
        mComboAdapter?.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Position indexes mComboList directly, which matches the adapter because both
                // share the list.
                gotoDetail(mComboList[position])
            }
        })
        mComboAdapter?.addChildClickViewIds(R.id.ivCover1)
        mComboAdapter?.setOnItemChildClickListener(
                object : BaseItemClickListener() {
                    override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        gotoDetail(mComboList[position])
                    }
                })
    }

    private val mComboAdapter: ComboAdapter? by lazy {
        ComboAdapter(R.layout.cmm_item_combo, mComboList)
    }


    private fun initVmEvent() {
        viewModel.mComboListLiveData.observe(this, Observer<ComboListBean> {
            // A refresh, meaning loadMore is false, scrolls to the top and discards the old rows
            // before adding the new page; a load-more page is appended.
            if (!viewModel!!.loadMore) {
                binding.nsv.scrollTo(0, 0)
                mComboList.clear()
            }
            if (it != null) {
                mComboList.addAll(it!!.rows)
            }
            // The empty view is inflated and attached only on the first emission, then reused for
            // later empty results.
            if (!mComboAdapter!!.hasEmptyView()) {
                val emptyView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.cmm_view_empty, binding.rvCombo, false)
                val tvEmptyContent = emptyView.findViewById<TextView>(R.id.tv_empty_content)
                tvEmptyContent.text = "当前暂无适用套餐..."
                mComboAdapter!!.setEmptyView(emptyView)
            }
            mComboAdapter?.notifyDataSetChanged()
        })
        viewModel.isLoadMoreEvent.observe(this, Observer {
            // true ends the load-more animation, false ends the refresh animation, so the layout
            // stops whichever request finished.
            if (it) {
                binding.srl.finishLoadMore();
            } else {
                binding.srl.finishRefresh()
            }
        })

        // 该优惠券信息
        viewModel.coupon2BeanLiveData.observe(this, Observer {
            // A null coupon hides the whole info block. A non-null coupon shows its name and
            // expiry text, and its price is chosen by type.
            if (it != null) {
                binding.rlCouponInfo.visibility = View.VISIBLE
                binding.tvCouponName.text =  it.couponDetail.name
                binding.tvCouponTime.text = "使用时间：" +  it.expirationReminder
                // Full-reduction and quota coupons show "¥" plus the formatted amount, and
                // discount coupons show their title. Any other type leaves the price view as it
                // was.
                when (it.couponDetail.type) {
                    "FullReducedCoupon" -> TextToolUtil.getBuilder(BaseApp.getContext())
                        .append("¥")
                        .append(Utility.doubleTrans(it.couponDetail.fullReducedCoupon.amount))
                        .setProportion(1.83f)
                        .into(binding.tvCouponPrice)
                    "QuotaCoupon" -> TextToolUtil.getBuilder(BaseApp.getContext())
                        .append("¥")
                        .append(Utility.doubleTrans(it.couponDetail.quotaCoupon.amount))
                        .setProportion(1.83f)
                        .into(binding.tvCouponPrice)
                    "DiscountCoupon" -> TextToolUtil.getBuilder(BaseApp.getContext())
                            .append(it.couponDetail.title)
                            .setProportion(1.83f)
                            .into(binding.tvCouponPrice)
                }

            } else {
                binding.rlCouponInfo.visibility = View.GONE
            }
        })
    }


    private fun gotoDetail(product: ComboItemBean) {
        // Products of the NON_STANDARD_TRAVEL backend category open the tourism detail, and all
        // others open the combo detail; both receive the coupon id.
        if (product.backendCategoryType == "NON_STANDARD_TRAVEL") {
            MallImpl.getInstance().startTourismDetail(product.productId.toInt(),mCouponId.toInt())
        } else {
            MallImpl.getInstance().startComboDetail(product.productId.toInt(),mCouponId.toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // CustomManager is paused, resumed and cleared in step with this fragment's lifecycle.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: CityChangeEvent) {
        val cityData = event.bean
        // Only type-4 events carrying a city are handled. The new tel code then takes effect
        // through autoRefresh, which reloads the list from the first page.
        if (cityData != null && event.type == 4) {
            mTelCode = cityData.telCode
            binding.srl.autoRefresh()
        }
    }


    override fun useEventBus(): Boolean {
        // onMessage receives CityChangeEvent only while this fragment is registered on the
        // EventBus, which this flag requests from the base fragment.
        return true
    }


}
