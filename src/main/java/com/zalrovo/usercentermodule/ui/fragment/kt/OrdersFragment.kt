/*
 * Hosts the order pages: four OrderListFragment tabs in a ViewPager tied to a MagicIndicator, an
 * order-type filter popup, and a panel that shows an order's verification codes. loadData wires
 * the pager, tabs and popups, then subscribes to the view model's LiveData. EventBus drives the
 * rest. A RowsBean event records the order's flags and asks the view model for its codes, whose
 * LiveData then fills and shows the code panel. A LoginOutEvent sets mNeedReLoad, so the next
 * setUserVisibleHint call rebuilds every tab with an empty filter.
 */
package com.zalrovo.usercentermodule.ui.fragment.kt

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.baseAdapter.pageradapter.CommonFragmentPagerAdapter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseLazyBindingFragment
import com.zalrovo.kitmodule.inteefaces.PageIndexChangeListener
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent
import com.zalrovo.kitmodule.statistics.OtherEvent
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.SoftKeyboardUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmFragmentOrdersBinding
import com.zalrovo.usercentermodule.repository.bean.OrderVerifyCodeBean
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean
import com.zalrovo.usercentermodule.ui.adapter.CodeInfoPopupAdapter
import com.zalrovo.usercentermodule.ui.adapter.RestaurantDetailCodeInfoAdapter
import com.zalrovo.usercentermodule.ui.adapter.kt.OrderFragmentTabIndicatorAdapter
import com.zalrovo.usercentermodule.ui.fragment.OrderListFragment
import com.zalrovo.usercentermodule.ui.widget.SelectOrderTypePop
import com.zalrovo.usercentermodule.viewmodel.kt.OrdersFragmentVm
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow

/**
 * 订单内页tab
 *
 */
class OrdersFragment() : BaseLazyBindingFragment<UcmFragmentOrdersBinding, OrdersFragmentVm>() {

    /**
     * getInstance goes through the secondary constructor, which keeps the flag in the arguments
     * Bundle rather than in a field, so it is still there when the fragment is recreated through
     * the no-arg constructor.
     */
    companion object {
        @JvmField
        val POSITION = "position"
        val SHOW_BACKICON = "showBackIcon"
        @JvmStatic
        fun getInstance(showBackIcon: Boolean): OrdersFragment {
            return OrdersFragment(showBackIcon)
        }
    }
    /**
     * Set from the order event when the supplier equals "FULU", and passed on to
     * RestaurantDetailCodeInfoAdapter.
     */
    internal var currentFuluOrder = false
    //需要重新拉取数据的标识
    private var mNeedReLoad = false
    /**
     * True when the order's buyAppointment is "NONE_APPOINTMENT". The code panel then shows the
     * validity end date instead of the booking time and merchant.
     */
    internal var mNoAppointment = false

    /**
     * Private and only set here, so loadData always opens the first tab.
     */
    private var mPosition = 0
    /**
     * The current filter. The popup listener compares against it, so picking the already active
     * type does not rebuild the tabs; reloads reset it to "".
     */
    private var orderType: String? = null
    private var selectOrderTypePop: SelectOrderTypePop? = null
    /**
     * The four titles must stay in the same order as the four pages built in initFragment, because
     * the tab index and the page index are shared.
     */
    private var titleList: List<String> = mutableListOf("全部", "待支付", "待使用", "退款/售后")
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Built on childFragmentManager, so the tab pages are child fragments of this one.
     */
    private val adapter: CommonFragmentPagerAdapter by lazy<CommonFragmentPagerAdapter> {
        CommonFragmentPagerAdapter(childFragmentManager)
    }
    private val mCommonNavigator: CommonNavigator by lazy<CommonNavigator> {
        CommonNavigator(activity)
    }

    /**
     * Backs mCodeInfoPopupAdapter, and its click handler indexes this list by adapter position.
     */
    internal var mProductList: List<OrderVerifyCodeBean> = ArrayList() //优惠码列表展示
    private var mVerifyCodeInfo: List<UcmRestaurantOrderDetailBean.SuborderBean> = ArrayList()
    internal val mCodeInfoPopupAdapter: CodeInfoPopupAdapter by lazy { CodeInfoPopupAdapter(mProductList, true) }
    /**
     * Replaced by the first suborder's verificationCodeType when that is non-null.
     * "NUMBER_AND_PWD" makes the main copy button copy cardCode instead of verifyCode.
     */
    internal var defaultType = "default"
    var firstLoad=true
    /**
     * False when there are no arguments or the key is absent.
     */
    private val showBackIcon get() = arguments?.getBoolean(SHOW_BACKICON) == true
    constructor(showBackIcon: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(SHOW_BACKICON, showBackIcon) }
    }
    override fun getStatisticsTag(): String {
        return OtherEvent.getInstance().ORDER_VIEW
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume of a fragment opened with the back icon calls loadData. firstLoad
        // is cleared before the call, so later resumes skip it.
        if (showBackIcon&&firstLoad){
            firstLoad=false
            loadData()
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // After a logout the tabs and popup are rebuilt from scratch instead of refreshed, whether
        // or not the fragment is now visible. Otherwise, becoming visible posts the current page
        // index so that page reloads. The flag is cleared in both cases.
        if (mNeedReLoad) { //更新列表逻辑
            orderType = ""
            initFragment("")
            initOrderTypePop()
        } else if (isVisibleToUser) {
            EventBus.getDefault().post(UpdateOrderListEvent(binding!!.viewPager.currentItem))
        }
        mNeedReLoad = false
    }

    override fun initVariableId(): Int {
        return BR.orderVM
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_fragment_orders
    }

    /**
     * The adapter must be attached before the indicator is bound and the pages are built, and the
     * observers are registered last, after the views they touch are set up.
     */
    override fun loadData() {
        binding!!.viewPager.adapter = adapter
        initMagicIndicator()
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
        orderType = ""
        initFragment("")
        initOrderTypePop()
        initProductPop()
        binding!!.viewPager.currentItem = mPosition
        initVmEvent()
    }

    private fun initVmEvent() {
        // This LiveData alone controls whether the code panel is visible.
        viewModel!!.mShowProductPopEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(isShowProductPopWindow: Boolean) {
                binding!!.llProductPop.visibility = if (isShowProductPopWindow) View.VISIBLE else View.GONE
            }
        })
        // Null or empty lists are ignored. Only the first suborder supplies the header, type and
        // code images, while the whole list feeds the adapter.
        viewModel!!.codeListLiveData!!.observe(this, object : Observer<List<UcmRestaurantOrderDetailBean.SuborderBean>?> {
            override fun onChanged(list: List<UcmRestaurantOrderDetailBean.SuborderBean>?) {
                if (list == null || ListUtil.isListNull(list))
                    return

                if (list[0].verificationCodeType != null)
                    defaultType = list[0].verificationCodeType
                binding!!.tvProductName.setText(list[0].productInfo.productName)
                // Orders without an appointment have no booking time, so the validity end time is
                // shown instead.
                if (mNoAppointment) { //产品有可能没有预约----只显示有效期
                    binding!!.tvProductTime.setText("有效期至" + list[0].productInfo.validityEndTime)
                } else { //需要预约的，有具体到店时间
                    binding!!.tvProductTime.setText(list[0].bookStartTime + " " + list[0].productInfo.merchantName)
                }
                // Only when code info exists is rvProduct switched to a
                // RestaurantDetailCodeInfoAdapter; otherwise it keeps mCodeInfoPopupAdapter from
                // initProductPop.
                if (list[0].verifyCodeInfo != null) {
                    val finalList = list
                    if (list[0].verifyCodeInfo.merchantCodeType != null) {
                        // Merchant code types not listed here leave the hint text as it was.
                        when (list[0].verifyCodeInfo.merchantCodeType) {
                            "CODE_QR_MERGE" -> binding!!.tvProductQrInfo.text = "向商家出示二维码或券码即可消费"
                            "CODE_BAR_MERGE" -> binding!!.tvProductQrInfo.text = "向商家出示条形码或券码即可消费"
                            "CODE_QR_BAR_MERGE" -> binding!!.tvProductQrInfo.text = "向商家出示图形码或券码即可消费"
                            else -> {
                            }
                        }
                    }
                    // A new adapter is created on every emission, holding the defaultType value
                    // from this moment.
                    val adapter = RestaurantDetailCodeInfoAdapter(defaultType, list, false, currentFuluOrder)
                    adapter.addChildClickViewIds(R.id.iv_code_info_status)
                    adapter.addChildClickViewIds(R.id.iv_code_info_status_pwd)
                    adapter.setOnItemChildClickListener(object : BaseItemClickListener() {
                        override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            // Indexes the list captured for this emission, which is the same list
                            // the adapter displays.
                            val orderCodeBean = finalList[position]
                            if (view.id == R.id.iv_code_info_status) {
                                if ("NUMBER_AND_PWD" == defaultType)
                                    SoftKeyboardUtil.copyTxt(BaseApp.getContext(), orderCodeBean.cardCode)
                                else
                                    SoftKeyboardUtil.copyTxt(BaseApp.getContext(), orderCodeBean.verifyCode)
                                ToastUtil.showCenterShortToast("复制成功~~~")
                            } else if (view.id == R.id.iv_code_info_status_pwd) {
                                //密码
                                SoftKeyboardUtil.copyTxt(BaseApp.getContext(), orderCodeBean.verifyCode)
                                ToastUtil.showCenterShortToast("复制成功~~~")
                            }

                        }
                    })
                    binding!!.rvProduct.adapter = adapter
                }

                // The count title appears only when the first entry of mProductList is a
                // REDEEM_CODE; any other case falls back to the generic title.
                if (!ListUtil.isListNull(mProductList) && "REDEEM_CODE" == mProductList.get(0).verificationCodeType) {
                    binding!!.tvProductTitle.text = "指北生活券码（" + mCodeInfoPopupAdapter.getUseCode() + "张可用）"
                } else {
                    binding!!.tvProductTitle.text = "券码详情"
                }
                viewModel!!.mShowProductPopEvent.value = true
                // Without verifyCodeInfo both URLs are "", which hides the matching image below.
                val qrUrl = if (list.get(0).verifyCodeInfo != null) list.get(0).verifyCodeInfo.qrCodeUrl else ""
                val barUrl = if (list.get(0).verifyCodeInfo != null) list.get(0).verifyCodeInfo.barCodeUrl else ""
                if (!TextUtils.isEmpty(qrUrl)) {
                    binding!!.llProductQr.visibility = View.VISIBLE
                    binding!!.ivProductQr.visibility = View.VISIBLE
                    ImgLoader.Builder().url(qrUrl).into(binding!!.ivProductQr)
                } else {
                    binding!!.ivProductQr.visibility = View.GONE
                }
                // Each image is toggled on its own, while the container is hidden only when both
                // are missing. For example, a QR URL with an empty bar URL leaves the container
                // and the QR image visible and hides the bar image.
                if (!TextUtils.isEmpty(barUrl)) {
                    binding!!.llProductQr.visibility = View.VISIBLE
                    binding!!.ivProductBar.visibility = View.VISIBLE
                    ImgLoader.Builder().url(barUrl).into(binding!!.ivProductBar)
                } else {
                    binding!!.ivProductBar.visibility = View.GONE
                }
                if (TextUtils.isEmpty(qrUrl) && TextUtils.isEmpty(barUrl)) {
                    binding!!.llProductQr.visibility = View.GONE
                }
            }
        })

        // Both opening and closing go through dealOrderTypePop, so the arrow icon always follows
        // the popup's state.
        viewModel!!.showOrderTypePopEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(isShowOrderTypePop: Boolean) {
                dealOrderTypePop(isShowOrderTypePop)
            }
        })
        // Shows the close button only when the fragment was opened with the back icon.
        binding!!.toolbarClose.visibility= if (showBackIcon) View.VISIBLE else View.GONE
    }


    private fun initProductPop() {

        // Nested scrolling is off so the list scrolls together with the panel around it rather
        // than on its own.
        binding!!.rvProduct.setHasFixedSize(true)
        binding!!.rvProduct.isNestedScrollingEnabled = false
        binding!!.rvProduct.layoutManager = LinearLayoutManager(getContext())
        binding!!.rvProduct.adapter = mCodeInfoPopupAdapter
        mCodeInfoPopupAdapter.addChildClickViewIds(R.id.iv_code_info_status)
        mCodeInfoPopupAdapter.setOnItemChildClickListener(object : BaseItemClickListener() {
            override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Copies the verify code of the tapped row, looked up by adapter position in
                // mProductList.
                SoftKeyboardUtil.copyTxt(BaseApp.getContext(), mProductList.get(position).getVerifyCode())
                ToastUtil.showCenterShortToast("复制成功~~~")
            }
        })
    }


    private fun initOrderTypePop() {
        // Resets the toolbar title to the "all categories" label, matching the empty filter that
        // callers set.
        viewModel!!.titleLiveData.value="全部分类"

        // A new popup replaces the previous instance each time this runs, for example after a
        // logout.
        selectOrderTypePop = SelectOrderTypePop(getContext())
        if (selectOrderTypePop != null) {
            selectOrderTypePop!!.setAlignBackground(true)
            selectOrderTypePop!!.setAlignBackgroundGravity(Gravity.TOP)
            selectOrderTypePop!!.setBackPressEnable(false)
            selectOrderTypePop!!.setBlurBackgroundEnable(false)
            // Dismissing the popup by any means pushes false, which flips the arrow back to
            // pointing down.
            selectOrderTypePop!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    viewModel!!.showOrderTypePopEvent.setValue(false)
                }
            })
            // On a new type, the tabs are rebuilt with its typeIntroduce value and the title shows
            // the type.
            selectOrderTypePop!!.setClickListener { type ->
                if (orderType != type.type) {

                    orderType = type.type
                    initFragment(type.typeIntroduce)
                    viewModel!!.titleLiveData.value = type.type
                }
            }
        }
    }


    private fun dealOrderTypePop(isShowOrderTypePop: Boolean) {
        binding!!.toolbarTitleIndicator.setImageResource(if (isShowOrderTypePop) R.drawable.ucm_all_order_arrow_up else R.drawable.ucm_all_order_arrow_down)

        if (isShowOrderTypePop) {
            if (selectOrderTypePop != null) {
                selectOrderTypePop!!.showPopupWindow(R.id.ll_head)
            }
        } else if (selectOrderTypePop?.isShowing!!) {
            if (selectOrderTypePop != null) {
                selectOrderTypePop!!.dismiss()
            }
        }
    }


    /**
     * All four pages are recreated with the same filter. Each page also gets a payment-status
     * value or an after-sale marker, and an index of 0 to 3 that matches titleList.
     */
    private fun initFragment(orderType: String?) {
        fragmentList.clear()
        fragmentList.add(OrderListFragment.newInstance(orderType, "", "", 0))
        fragmentList.add(OrderListFragment.newInstance(orderType, "WAIT_PAYMENT", "", 1))
        fragmentList.add(OrderListFragment.newInstance(orderType, "SUCCESS", "", 2))
        fragmentList.add(OrderListFragment.newInstance(orderType, "", "AfterSale", 3))
        adapter.resetData(fragmentList)
        adapter.notifyDataSetChanged()
    }

    private fun initMagicIndicator() {
        mCommonNavigator.adjustMode = true
        val tabIndicatorAdapter = OrderFragmentTabIndicatorAdapter(titleList)

        tabIndicatorAdapter.mPageIndexChangeListener = object : PageIndexChangeListener {
            override fun onPageIndexChange(index: Int) {
                binding!!.viewPager.currentItem = index
            }
        }
        mCommonNavigator.adapter = tabIndicatorAdapter
        binding!!.magicIndicator.navigator = mCommonNavigator
        // ViewPager raises any limit below 1 to 1, so neighbouring pages are still created.
        binding!!.viewPager.offscreenPageLimit = 0
        ViewPagerHelper.bind(binding!!.magicIndicator, binding!!.viewPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProductOrderPageBean.RowsBean?) {
        if (event != null) {
            mNoAppointment = TextUtils.equals(event.buyAppointment, "NONE_APPOINTMENT")
            mCodeInfoPopupAdapter.setNoAppointment(mNoAppointment)
            currentFuluOrder = "FULU" == event.getOrderSupplier()
            viewModel!!.loadOrderCode(event.orderNum) //订单号查询二维码
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadingDialogEvent) {
        // Events carry the class name of the sender, so only loading requests addressed to
        // OrdersFragment are handled here.
        if (!TextUtils.equals(this.javaClass.simpleName, event.from)) {
            return
        }
        if (event.isShow) {
            viewModel!!.showLoadingDialog(false)
        } else {
            viewModel!!.dismissLoadingDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginOutEvent) {
        // Only sets a flag; the rebuild happens on the next setUserVisibleHint call.
        mNeedReLoad = true
    }

    override fun setFragmentInViewPager(): Boolean {
        return true
    }

    /**
     * 子类如使用EventBus请重写该方法并返回true
     *
     */
    override fun useEventBus(): Boolean {
        // Returning true makes the base class register this fragment for the @Subscribe handlers
        // above.
        return true
    }

}
