/*
 * Builds the membership screen, with separate layouts for VIP and non-VIP users, and fills it from
 * a chain of view-model requests. initSmartRefresh starts loadUserInfo. The memUserInfo observer
 * writes the VIP flag into AppLoginMgr, sets isOldMember and then calls loadMemberData. The
 * memContentLiveEvent observer stores memberResponse and runs invalidateUi, which picks the member
 * or the general section and asks for coupons, combos, adverts and the hotel and restaurant lists.
 * Their observers clear and refill the list properties behind each adapter. Many branches read
 * AppLoginMgr's VIP flag, so its value decides which views the later observers touch, and login,
 * logout and refund events restart the whole chain.
 */
package com.zalrovo.member.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.baseAdapter.CustomizeBannerAdapter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingFragment
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent
import com.zalrovo.kitmodule.repository.bean.ComboListBean.ComboItemBean
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.kitmodule.repository.bean.HotelListBean
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean.RestaurantPageItemBean
import com.zalrovo.kitmodule.repository.event.VipRefundEvent
import com.zalrovo.kitmodule.router.CommonRouter
import com.zalrovo.kitmodule.service.food.FoodImpl
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter
import com.zalrovo.kitmodule.ui.adapter.HotelAdapter.HotelItemChildClickListener
import com.zalrovo.kitmodule.ui.adapter.RestaurantAdapter
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.CMMNetConfig
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.NavigationUtil
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.member.BR
import com.zalrovo.member.R
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.bean.MemberResponse.MemberBean
import com.zalrovo.member.bean.UserInfoInMember
import com.zalrovo.member.databinding.MemMemberFragmentBinding
import com.zalrovo.member.ui.adapter.MemComboAdapter
import com.zalrovo.member.ui.adapter.MemberCouponAdapter
import com.zalrovo.member.ui.adapter.MemberCouponNoVipAdapter
import com.zalrovo.member.ui.dialog.OpenVipDialog
import com.zalrovo.member.ui.dialog.OpenVipDialog.ConfirmOpenListener
import com.zalrovo.member.ui.dialog.ReceiveCouponDialog
import com.zalrovo.member.ui.dialog.VipDetailDialog
import com.zalrovo.member.ui.repository.MemCouponItem
import com.zalrovo.member.viewmodel.MemberFragmentVm
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberFragment : BaseBindingFragment<MemMemberFragmentBinding, MemberFragmentVm>(), ConfirmOpenListener,
    HotelItemChildClickListener {
    var commonBottomSheetDialog: VipDetailDialog? = null
    /**
     * Written by invalidateSubUi: 2 in the VIP branch and 4 in the non-VIP branch; nothing in this
     * class reads it back.
     */
    var scrollBindingRange = 0
    /**
     * Last value delivered by memContentLiveEvent, or null when that load produced nothing;
     * invalidateUi reads the member privilege lists from here.
     */
    var memberResponse: MemberResponse? = null
    /**
     * Entry source read from the arguments under EXTRA_TYPE; initToolbarView shows the back
     * buttons only when it equals FROM_MEMBER.
     */
    var from: String? = null
    /**
     * The adapters are lazy because the list properties they are built from are declared further
     * down. By the time an adapter is first touched, its list is already initialized; the
     * observers then change those same lists with clear/addAll and notify the adapter.
     */
    private val mCouponAdapter by lazy { MemberCouponAdapter(couponData, R.layout.mem_item_coupon) }
    private val mCouponNoVipAdapter by lazy { MemberCouponNoVipAdapter(couponNoVipData, R.layout.mem_item_no_vip_coupon) }
    private val mComboAdapter by lazy { MemComboAdapter(comboData, R.layout.mem_item_combo) }
    /**
     * Passing this as the child-click listener routes hotel banner taps to bannerClick and child
     * clicks to itemChildClick at the bottom of this class.
     */
    val mHotelAdapter by lazy { HotelAdapter(hotelData, this as HotelItemChildClickListener) }
    val mRestaurantAdapter by lazy { RestaurantAdapter(R.layout.cmm_item_restaurant, restaurantData) }
    var couponData: MutableList<MemCouponItem> = ArrayList()
    var couponNoVipData: MutableList<MemCouponItem> = ArrayList()
    var comboData: MutableList<ComboItemBean> = ArrayList()
    var hotelData: MutableList<HotelListBean> = ArrayList()
    var restaurantData: MutableList<RestaurantPageItemBean> = ArrayList()
    /**
     * Both footers are created once in initShopSelection; resetFootView dereferences them with !!,
     * so it depends on that method having run first.
     */
    var footViewHotel: View? = null
    var footViewRestaurant: View? = null
    /**
     * Taken from memUserInfo before loadMemberData is requested; in the VIP case invalidateUi uses
     * it to show oldPrivilegeList instead of privilegeDescList.
     */
    var isOldMember = false
    /**
     * availableRangeId of the first (hotel) and second (restaurant) range config, set in initShop;
     * it is passed with the shop id when a detail page is opened. It stays 0 until a config
     * supplies it.
     */
    var availableHotelId: Long = 0
    var availableRestaurantId: Long = 0
    /**
     * 1 means the hotel list is the current shop tab; tvForMore opens the food list for any other
     * value, and initShop resets it to 1.
     */
    var currentShopIndicator = 1
    /**
     * Moves the view up to 10 px to the right. CycleInterpolator(3f) runs the fraction through a
     * sine of three cycles, so the offset swings between -10 and +10 px three times in 500 ms and
     * ends back at 0.
     */
    private val shakeAnimation: TranslateAnimation by lazy {
        TranslateAnimation(0f, 10f, 0f, 0f).apply {
            duration = 500
            interpolator = CycleInterpolator(3f)
        }
    }
    /**
     * Toggled by both ivAgree and tvAgree; only the tvOpenMemTop handler checks it before opening
     * membership.
     */
    var agreeAssessment: Boolean = false

    /**
     * Observers are registered in initVmEvent before initSmartRefresh fires the first
     * loadUserInfo, so no result arrives unobserved. initShopSelection runs last and creates the
     * footer views that resetFootView later needs.
     */
    override fun initBindingViews() {
        initToolbarView()
        initVmEvent()
        initSmartRefresh()
        initView()
        initShopSelection()
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mem_member_fragment
    }

    override fun initVariableId(): Int {
        return BR.memberVm
    }

    protected override fun getStatisticsTag(): String {
        return "vip_view"
    }

    /**
     * Fragment arguments are read in onCreate, which runs before the view is built, so from is set
     * before initToolbarView compares it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val arguments = arguments
            from = arguments?.getString(EXTRA_TYPE)
        }
    }

    protected override fun useEventBus(): Boolean {
        return true
    }

    /**
     * rvShop shows one list at a time, the hotel adapter or the restaurant adapter, and starts on
     * hotels. The hasEmptyView guards make sure the empty view, item listeners and footer are
     * added to each adapter only once.
     */
    private fun initShopSelection() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvShop.layoutManager = layoutManager
        // Vertical 2 dp white divider between shop rows.
        val dividerItemDecoration = CMMRecycleViewItemDiver(
            BaseApp.getContext(),
            RecyclerView.VERTICAL, Utility.dpToPx(2f, BaseApp.getContext().resources),
            ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)
        )
        binding.rvShop.addItemDecoration(dividerItemDecoration)
        if (!mHotelAdapter.hasEmptyView()) {
            val emptyView = LayoutInflater.from(context).inflate(R.layout.cmm_view_empty, null)
            emptyView.findViewById<TextView>(R.id.tv_empty_content).setTextColor(
                ContextCompat.getColor(
                    BaseApp.getContext(),
                    R.color.cmm_text_999999
                )
            )
            emptyView.findViewById<TextView>(R.id.tv_empty_content).text = "抱歉，未找到符合条件的酒店"
            mHotelAdapter.setEmptyView(emptyView)
            mHotelAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    // The position indexes straight into hotelData, the same list the adapter
                    // renders.
                    MallImpl.getInstance().startHotelActivity(hotelData[i].shopId, availableHotelId)
                    AnalyticsUtils.doEventNoDeal("vip_integral_hotel_click")
                }
            })

            // The footer text depends on the VIP flag at this moment; resetFootView rewrites it
            // whenever that flag may have changed.
            footViewHotel = LayoutInflater.from(context).inflate(R.layout.mem_foot_view, null)
            footViewHotel!!.findViewById<TextView>(R.id.tvContent).text =
                if (!AppLoginMgr.getInstance().isVip()) "查看更多会员专属" else "查看更多酒店"
            footViewHotel!!.setOnClickListener(HotelListClickListener)

            mHotelAdapter.addFooterView(footViewHotel!!)
        }
        if (!mRestaurantAdapter.hasEmptyView()) {
            val view = LayoutInflater.from(BaseApp.getContext())
                .inflate(R.layout.cmm_view_empty, null)
            view.findViewById<TextView>(R.id.tv_empty_content).text = "当前暂无适用美食..."
            view.findViewById<TextView>(R.id.tv_empty_content).setTextColor(
                ContextCompat.getColor(
                    BaseApp.getContext(),
                    R.color.cmm_text_999999
                )
            )
            mRestaurantAdapter.setEmptyView(view)
            mRestaurantAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Opens the restaurant detail page for the row, passing the current restaurant
                    // range id.
                    FoodImpl.getInstance().startFoodDetailActivity(restaurantData[position].shopId, availableRestaurantId)
                    AnalyticsUtils.doEventNoDeal("vip_integral_food_click")
                }
            })

            // The restaurant adapter's own banner callback leads to the same detail page and
            // analytics event as an ordinary row tap.
            mRestaurantAdapter.setBannerClick(object : RestaurantAdapter.BannerClick {
                override fun onBannerClick(bean: RestaurantPageItemBean) {
                    FoodImpl.getInstance().startFoodDetailActivity(bean.shopId, availableRestaurantId)
                    AnalyticsUtils.doEventNoDeal("vip_integral_food_click")
                }
            })
            footViewRestaurant = LayoutInflater.from(context).inflate(R.layout.mem_foot_view, null)
            footViewRestaurant!!.findViewById<TextView>(R.id.tvContent).text =
                if (!AppLoginMgr.getInstance().isVip()) "查看更多会员专属" else "查看更多美食"
            footViewRestaurant!!.setOnClickListener(FoodListClickListener)

            mRestaurantAdapter.addFooterView(footViewRestaurant!!)
        }
        // Hotels go on first, which matches currentShopIndicator starting at 1.
        binding.rvShop.adapter = mHotelAdapter
        binding.btnHotel.setOnClickListener(ShopHotelClickListener(binding, this))
        binding.btnRestaurant.setOnClickListener(ShopRestaurantClickListener(binding, this))

        // Opens the full hotel list or food list, depending on which shop tab is marked current.
        binding.tvForMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (currentShopIndicator == 1) {
                    MallImpl.getInstance().startHotelList()
                } else {
                    FoodImpl.getInstance().startFoodHotelList()
                }
            }
        })
    }

    /**
     * Fills the static texts and attaches click handlers that don't depend on loaded data, then
     * configures the two horizontal coupon lists.
     */
    private fun initView() {
        // The price comes from shared preferences under MEMBER_SELLING_PRICE and defaults to an
        // empty string. It is drawn bold at 1.25× between a prefix and a "/年" suffix at normal
        // size, so a stored "99" appears as the prefix, then a larger "99", then "/年".
        TextToolUtil.getBuilder(BaseApp.getContext()).append("立即开通 ¥").setProportion(1f)
            .append(AppSharedPrefrences.getInstance().get("MEMBER_SELLING_PRICE", ""))
            .setProportion(1.25f).setBold().append("/年").setProportion(1f).into(binding.tvOpenMemTop)
        TextToolUtil.getBuilder(BaseApp.getContext()).append("立即开通 ¥").setProportion(1f)
            .append(AppSharedPrefrences.getInstance().get("MEMBER_SELLING_PRICE", ""))
            .setProportion(1.25f).setBold().append("/年").setProportion(1f).into(binding.tvOpenMemberBottom)
        // The dialog gets this fragment as its ConfirmOpenListener, so confirming in it calls
        // open() below.
        binding.tvSaveMoney.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (activity != null) {
                    val openDialog = OpenVipDialog(activity as Context, this@MemberFragment)
                    openDialog.show(activity!!.supportFragmentManager, "")
                    AnalyticsUtils.doEventNoDeal("vip_save_click")
                }
            }
        })
        // ivAgree and tvAgree carry identical toggles, so tapping either the checkbox or its label
        // flips agreeAssessment and swaps the checkbox drawable.
        binding.ivAgree.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!agreeAssessment){
                    agreeAssessment = true
                    binding.ivAgree.setBackgroundResource(R.drawable.lm_bg_login_checked)
                }else{
                    agreeAssessment = false

                    binding.ivAgree.setBackgroundResource(R.drawable.lm_bg_login_unchecked)
                }
            }
        })
        binding.tvAgree.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!agreeAssessment){
                    agreeAssessment = true
                    binding.ivAgree.setBackgroundResource(R.drawable.lm_bg_login_checked)


                }else{
                    agreeAssessment = false

                    binding.ivAgree.setBackgroundResource(R.drawable.lm_bg_login_unchecked)

                }
            }
        })
        // Sends logged-out users to the login page; logged-in users go straight to openMember,
        // with no agreement check in this handler.
        binding.tvOpenMember.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!AppLoginMgr.getInstance().isLogin()) {
                    CommonRouter.router2PagerByUrl(activity as Context?, "/loginmodule/login")
                } else {
                    viewModel.openMember()
                    AnalyticsUtils.doEventNoDeal("vip_buy1_click")
                }
            }
        })
        // Logged-in users must have ticked the agreement first. Without it, the protocol row
        // shakes and a toast asks for consent.
        binding.tvOpenMemTop.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!AppLoginMgr.getInstance().isLogin()) {
                    CommonRouter.router2PagerByUrl(activity as Context?, "/loginmodule/login")
                } else {
                    if(agreeAssessment){
                        viewModel.openMember()
                        AnalyticsUtils.doEventNoDeal("vip_buy2_click")
                    }else{
                        binding.layoutProtocol.startAnimation(shakeAnimation)
                        ToastUtil.showCenterLongToast("请阅读理解并接受《星途会员服务规则》")
                    }

                }
            }
        })
        // The offset listener makes this bottom bar visible only for non-VIP users when the app
        // bar is fully collapsed.
        binding.layoutOpenMemBottom.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!AppLoginMgr.getInstance().isLogin()) {
                    CommonRouter.router2PagerByUrl(activity as Context?, "/loginmodule/login")
                } else {
                    viewModel.openMember()
                }
            }
        })

        binding.layoutSave.setOnClickListener(SaveListClickListener)
        binding.layoutPoint.setOnClickListener(MyPointClickListener)
        binding.layoutMyCoupon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                CommonRouter.router2PagerByUrl(activity as Context?, "/usercentermodule/couponlist")
                AnalyticsUtils.doEventNoDeal("vip_coupon_click")
            }
        })
        binding.layoutProtocol.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Uses view!!, which is present while the fragment's own views are receiving
                // clicks.
                WebKit.Builder(this@MemberFragment.view!!.context)
                    .title("会员服务协议")
                    .url(CMMNetConfig.getInstance().VIP_SERVER_PROTOCOL)
                    .openWebPage()
                AnalyticsUtils.doEventNoDeal("vip_agreement_click")
            }
        })
        binding.layoutPower.setOnClickListener(PowerToggleClickListener(binding, this))
        //----------------- 省钱优惠券 start
        binding.couponRvVip.isNestedScrollingEnabled = false
        // Both coupon lists scroll horizontally with a 9 dp white gap. The VIP list gets
        // mCouponAdapter and the non-VIP list gets mCouponNoVipAdapter; the coupon observer
        // decides which section is visible.
        val llmCouponVip = LinearLayoutManager(activity as Context?)
        val dividerCouponVipDecoration =
            CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                RecyclerView.HORIZONTAL,
                Utility.dpToPx(9f, BaseApp.getContext().resources), ContextCompat.getColor(
                    BaseApp.getContext(),
                    R.color.white
                )
            )
        binding.couponRvVip.addItemDecoration(dividerCouponVipDecoration)
        llmCouponVip.orientation = RecyclerView.HORIZONTAL
        binding.couponRvVip.layoutManager = llmCouponVip
        binding.couponRvVip.adapter = mCouponAdapter

        binding.couponRvNoVip.isNestedScrollingEnabled = false
        val llmCouponNoVip = LinearLayoutManager(activity as Context?)
        val dividerCouponNoVipDecoration =
            CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                RecyclerView.HORIZONTAL, Utility.dpToPx(9f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(), R.color.white)
            )
        binding.couponRvNoVip.addItemDecoration(dividerCouponNoVipDecoration)
        llmCouponNoVip.orientation = RecyclerView.HORIZONTAL
        binding.couponRvNoVip.layoutManager = llmCouponNoVip
        binding.couponRvNoVip.adapter = mCouponNoVipAdapter

        // The retry link on the empty view shows the spinner and restarts the loading chain from
        // loadUserInfo.
        binding.viewEmpty.findViewById<TextView>(R.id.tvRefresh).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.memSrf.isRefreshing = true
                viewModel.loadUserInfo()
            }
        })
    }

    /**
     * Connects each view-model stream to its part of the screen. Together these observers make up
     * the data path described above.
     */
    private fun initVmEvent() {
        // A null response shows the empty view and leaves the rest untouched. In either case the
        // refresh spinner stops here, which ends the refresh started by loadUserInfo.
        viewModel.memContentLiveEvent.observe(this, Observer { t ->
            memberResponse = t
            if (t != null) {
                binding.viewEmpty.visibility = View.GONE
                invalidateUi(t)
            } else {
                binding.viewEmpty.visibility = View.VISIBLE
            }
            binding.memSrf?.isRefreshing = false
        })
        // Null rows leave the combo section as it was; an empty list hides it; any rows show it
        // and rebind the combo list.
        viewModel.memComboListBean.observe(this, Observer { t ->
            val rows = t?.rows
            if (rows != null) {
                if (rows.isNotEmpty()) {
                    binding.layoutComboSection.visibility = View.VISIBLE
                    initComboAdapter(rows)
                } else {
                    binding.layoutComboSection.visibility = View.GONE
                }
            }
        })
        // The VIP flag at the moment the list arrives decides which coupon section is shown and
        // which adapter gets the items. A null or empty list hides both sections.
        viewModel.memCouponList.observe(this, Observer<List<MemCouponItem>> { t ->
            if (!ListUtil.isListNull(t)) {
                var recyclerView: RecyclerView?
                if (AppLoginMgr.getInstance().isVip()) {
                    binding.layoutCouponVip.visibility = View.VISIBLE
                    binding.layoutCouponNoVip.visibility = View.GONE
                    binding.couponNoVipView.visibility = View.GONE
                    recyclerView = binding.couponRvVip
                } else {
                    binding.layoutCouponNoVip.visibility = View.VISIBLE
                    binding.couponNoVipView.visibility = View.VISIBLE
                    binding.layoutCouponVip.visibility = View.GONE
                    recyclerView = binding.couponRvNoVip
                }
                initCouponRv(recyclerView, t)
            } else {
                binding.layoutCouponNoVip.visibility = View.GONE
                binding.couponNoVipView.visibility = View.GONE
                binding.layoutCouponVip.visibility = View.GONE
            }
        })
        // Null data leaves hotelData empty, so the adapter shows its empty view. Reattaching the
        // hotel adapter switches rvShop back to hotels whenever hotel data arrives.
        viewModel.memShopHotelData.observe(this, Observer { t ->
            hotelData.clear()
            if (t != null) {
                hotelData.addAll(t.rows)
            }
            binding.rvShop.adapter = mHotelAdapter
            mHotelAdapter.notifyDataSetChanged()
        })
        // Only refreshes the data; rvShop switches to this adapter through the restaurant tab
        // listener.
        viewModel.memShopRestaurantData.observe(this, Observer { t ->
            restaurantData.clear()
            if (t != null) {
                restaurantData.addAll(t.rows)
            }
            mRestaurantAdapter.notifyDataSetChanged()
        })

        // The banner is hidden when the config or its SLID_CAPSULE list is null or empty, and
        // rebuilt from the list otherwise.
        viewModel.memMiddleAdvert.observe(this, Observer<ConfigBean> { t ->
            if (t?.SLID_CAPSULE == null) {
                binding.layoutBanner.visibility = View.GONE
            }
            t?.SLID_CAPSULE?.let { bannerBeanList ->
                if (bannerBeanList.isEmpty()) {
                    binding.layoutBanner.visibility = View.GONE
                } else {
                    binding.layoutBanner.visibility = View.VISIBLE
                    initBanner(bannerBeanList)
                }
            }
        })

        // A null user is treated as having no membership: the VIP flag is cleared to "", the power
        // and expand layouts are hidden, and member data is still loaded. For a real user, vip,
        // isOldMember and isShowPower are unwrapped with !!, so a missing value throws here.
        viewModel.memUserInfo.observe(this, Observer<UserInfoInMember> { member ->
            if (member == null) {
                binding.detailInnerLayout.background = getResources()
                    .getDrawable(R.drawable.mem_member_inner_bg)
                binding.layoutExpand.visibility = View.GONE
                binding.layoutPower.visibility = View.GONE
                AppLoginMgr.getInstance().setUserVip("")
                viewModel.loadMemberData()
            } else {
                // The VIP flag is stored as "1" or "0" before loadMemberData, so invalidateUi and
                // the coupon observer read the current state.
                AppLoginMgr.getInstance().setUserVip(if (member.vip!!) "1" else "0")
                isOldMember = member.isOldMember!!
                binding.detailInnerLayout.background = resources.getDrawable(
                    if (member.isShowPower!!) R.drawable.mem_member_inner_bg_with_power else R.drawable.mem_member_inner_bg
                )
                binding.layoutPower.visibility = if (member.isShowPower!!) View.VISIBLE else View.GONE
                binding.layoutExpand.visibility = View.GONE

                viewModel.headUrl.set(AppLoginMgr.getInstance().userAvatar)
                binding.tvTitle.text = member.nickName
                binding.tvExpireDate.text = member.userMembershipInfo?.expireDateTime.toString() + "到期"
                val discountPrice = member.userMembershipInfo?.discountPriceDesc?.toDouble()
                if (discountPrice != null) {
                    TextToolUtil.getBuilder(BaseApp.getContext()).append(Utility.doubleTrans(discountPrice))
                        .append("元").setProportion(0.5f).into(binding.tvSave)
                }

                // Coupon count and point total are joined onto "" so they show as text; the
                // count's "张" suffix is drawn at half size.
                TextToolUtil.getBuilder(BaseApp.getContext()).append("" + member.userMembershipInfo?.userCouponNum)
                    .append("张").setProportion(0.5f).into(binding.tvMyCouponNum)
                binding.tvMyPoint.text = "" + member.userMembershipInfo?.point
                viewModel.loadMemberData()
            }
            // Runs in both branches, after the VIP flag has been rewritten.
            resetFootView()
        })

        // Each receive event opens a ReceiveCouponDialog for the coupon, but only while the
        // fragment is attached to an activity.
        viewModel.receiveCouponEvent.observe(this, Observer<MemCouponItem> {
            val dialog = ReceiveCouponDialog(it)
            if (activity != null && activity!!.supportFragmentManager != null) {
                dialog.show(activity!!.supportFragmentManager, "")
            }
        })

        // Only the VIP coupon adapter is refreshed; the position is the one passed to
        // receiveCoupon by the child-click handler.
        viewModel.receiveCouponPosition.observe(this, Observer<Int> {
            mCouponAdapter.notifyItemChanged(it)
        })
    }

    /**
     * Builds the banner from the config items' urls in list order, so the click index i maps
     * straight back to bannerBeanList[i] for navigation. A null or empty list returns without
     * touching the banner.
     */
    private fun initBanner(bannerBeanList: List<ConfigBean.ConfigItemBean>?) {
        if (!Utility.isNotEmptyList(bannerBeanList)) {
            return
        }
        val urlList = ArrayList<String>()
        for (configItemBean in bannerBeanList!!) {
            urlList.add(configItemBean.url)
        }
        val mAdapter = CustomizeBannerAdapter(urlList)
        mAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.banner.setAdapter(mAdapter)
        binding.banner.setIntercept(false)
        binding.banner.setIndicator(CircleIndicator(activity as Context?))
        binding.banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, i: Int) {
                val bannerBean = bannerBeanList[i]
                NavigationUtil.navigation(activity as Context?, bannerBean.navigation)
            }
        })
    }

    /**
     * Binds the coupon list to the adapter that matches the current VIP flag and registers that
     * adapter's listeners again on every call. The caller always passes a non-null view, which the
     * !! relies on.
     */
    private fun initCouponRv(
        targetRecyclerView: RecyclerView?,
        it: List<MemCouponItem>
    ) {
        if (AppLoginMgr.getInstance().isVip()) {
            targetRecyclerView!!.adapter = mCouponAdapter
            couponData.clear()
            couponData.addAll(it)
            mCouponAdapter.notifyDataSetChanged()
            // Only the tvGetCoupon child raises onItemChildClick; taps elsewhere on a VIP row go
            // to CouponVipClickListener.
            mCouponAdapter.addChildClickViewIds(R.id.tvGetCoupon)
            mCouponAdapter.setOnItemClickListener(CouponVipClickListener)
            mCouponAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val memCoupon = couponData[position]
                    // NOT_START, RECEIVED, EXPIRED and USED each only show a toast, and NOT_USED
                    // opens the coupon list. Any other state, null included, asks the view model
                    // to receive the coupon at this position.
                    if ("NOT_START" == memCoupon.receiveState) {
                        ToastUtil.showShortToast(getString(R.string.mem_not_start))
                    } else if ("RECEIVED" == memCoupon.receiveState) {
                        ToastUtil.showShortToast(getString(R.string.mem_coupon_already_received))
                    } else if ("EXPIRED" == memCoupon.receiveState) {
                        ToastUtil.showShortToast(getString(R.string.mem_coupon_ended))
                    } else if ("USED" == memCoupon.receiveState) {
                        ToastUtil.showShortToast(getString(R.string.mem_coupon_already_used))
                    } else if ("NOT_USED" == memCoupon.receiveState) {
                        CommonRouter.router2PagerByUrl(activity as Context?, "/usercentermodule/couponlist")
                    } else {
                        viewModel.receiveCoupon(memCoupon, position)
                    }
                }
            })
        } else {
            targetRecyclerView!!.adapter = mCouponNoVipAdapter
            couponNoVipData.clear()
            couponNoVipData.addAll(it)
            mCouponNoVipAdapter.notifyDataSetChanged()
            mCouponNoVipAdapter.setOnItemClickListener(CouponVipTipClickListener)
        }
    }

    /**
     * Configures rvCombo again on each call and replaces the combo data. A tap turns productId
     * into an Int with !!, so a row without an id throws.
     */
    private fun initComboAdapter(rows: List<ComboItemBean>) {
        binding.rvCombo.isNestedScrollingEnabled = false
        val llm = LinearLayoutManager(activity as Context?)
        llm.orientation = RecyclerView.HORIZONTAL
        binding.rvCombo.layoutManager = llm
        binding.rvCombo.adapter = mComboAdapter
        mComboAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                MallImpl.getInstance().startComboDetail(comboData[position].productId!!.toInt())
                AnalyticsUtils.doEventNoDeal("vip_vipproduct_click")
            }

        })
        comboData.clear()
        comboData.addAll(rows)
        mComboAdapter.notifyDataSetChanged()
    }

    /**
     * The bottom open bar is hidden first; only the app-bar offset listener shows it again. For
     * VIPs the top privilege cards come from memberResponse, which the observer set to this same
     * response just before calling.
     */
    private fun invalidateUi(it: MemberResponse?) {
        val isVip = AppLoginMgr.getInstance().isVip()
        binding.layoutNoMemberTop.visibility = if (isVip) View.GONE else View.VISIBLE
        binding.layoutMemTop.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.layoutOpenMemBottom.visibility = View.GONE
        binding.noVipDivider.visibility = if (isVip) View.GONE else View.VISIBLE
        if(isVip){
            if(isOldMember){
                var privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>? = null
                memberResponse?.member?.apply {
                    privilegeDescList = oldPrivilegeList
                }
                initTopPrivilegeDesc(privilegeDescList)
            }else{
                var privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>? = null
                memberResponse?.member?.apply {
                    privilegeDescList = this.privilegeDescList
                }
                initTopPrivilegeDesc(privilegeDescList)
            }
        }
        if (it != null) {
            invalidateSubUi(it, isVip)
        }
    }

    /**
     * VIPs are served from the member section, which also requests the advert banner. Everyone
     * else is served from the general section, which adds the discount headline and the four-card
     * privilege grid.
     */
    private fun invalidateSubUi(it: MemberResponse, isVip: Boolean) {
        if (isVip) {
            scrollBindingRange = 2
            it.member?.coupon?.let { it1 -> loadCoupon(it1) }
            viewModel.loadAdvert()
            initSetMeal(it.member)
            initShop(it.member)
        } else {
            scrollBindingRange = 4
            // The discount amount follows a "¥ " prefix in a medium sans-serif face at 1.8×,
            // inside tvSaveMoney.
            it.general?.memberInfoConfig?.discountDesc?.let { discountDesc ->
                TextToolUtil.getBuilder(BaseApp.getContext()).append("¥ ")
                    .append(discountDesc)
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .setProportion(1.8f).into(binding.tvSaveMoney)
            }
            initPrivilegeDesc(it.general?.privilegeDescList)
            it.general?.coupon?.let { it1 -> loadCoupon(it1) }
            initSetMeal(it.general)
            initShop(it.general)
        }
    }

    /**
     * Fills the two top privilege slots when there are at least 2 entries and shows slots 3 and 4
     * only with at least 4. A list of 3 therefore shows two cards, and 0 or 1 entries leave every
     * slot unchanged.
     */
    private fun initTopPrivilegeDesc(privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>?) {
        if (privilegeDescList != null && privilegeDescList.size > 1) {
            ImgLoader.Builder().url(privilegeDescList[0].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                .error(R.drawable.mem_vip_pri_defaut).into(binding.ivVipPower1)
            ImgLoader.Builder().url(privilegeDescList[1].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                .error(R.drawable.mem_vip_pri_defaut).into(binding.ivVipPower2)
            binding.tvVipTitle1.text = privilegeDescList[0].title
            binding.tvVipTitle2.text = privilegeDescList[1].title
            binding.tvVipSubTitle1.text = privilegeDescList[0].subTitle
            binding.tvVipSubTitle2.text = privilegeDescList[1].subTitle

            binding.vipSubLayout1.setOnClickListener(TopPrivilegeDescListener0(binding, this, privilegeDescList))
            binding.vipSubLayout2.setOnClickListener(TopPrivilegeDescListener1(binding, this, privilegeDescList))
            binding.vipSubLayout3.visibility = View.GONE
            binding.vipSubLayout4.visibility = View.GONE
            if (privilegeDescList.size > 3) {
                binding.vipSubLayout3.visibility = View.VISIBLE
                binding.vipSubLayout4.visibility = View.VISIBLE
                ImgLoader.Builder().url(privilegeDescList[2].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                    .error(R.drawable.mem_vip_pri_defaut).into(binding.ivVipPower3)
                ImgLoader.Builder().url(privilegeDescList[3].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                    .error(R.drawable.mem_vip_pri_defaut).into(binding.ivVipPower4)
                binding.tvVipTitle3.text = privilegeDescList[2].title
                binding.tvVipTitle4.text = privilegeDescList[3].title
                binding.tvVipSubTitle3.text = privilegeDescList[2].subTitle
                binding.tvVipSubTitle4.text = privilegeDescList[3].subTitle

                binding.vipSubLayout3.setOnClickListener(TopPrivilegeDescListener2(binding, this, privilegeDescList))
                binding.vipSubLayout4.setOnClickListener(TopPrivilegeDescListener3(binding, this, privilegeDescList))
            }
        }
    }

    /**
     * For non-VIPs the grid is hidden first and shown again only when at least 4 entries exist,
     * because all four slots are filled by index.
     */
    private fun initPrivilegeDesc(privilegeDescList: List<MemberResponse.MemberBean.PrivilegeDesc>?) {
        if(!AppLoginMgr.getInstance().isVip()){
            binding.noVipDetailLayout.visibility=View.GONE
        }
        if (privilegeDescList != null && privilegeDescList.size > 3) {
            binding.noVipDetailLayout.visibility = View.VISIBLE
            ImgLoader.Builder().url(privilegeDescList[0].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                .error(R.drawable.mem_vip_pri_defaut).into(binding.ivPower1)
            ImgLoader.Builder().url(privilegeDescList[1].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                .error(R.drawable.mem_vip_pri_defaut).into(binding.ivPower2)
            ImgLoader.Builder().url(privilegeDescList[2].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                .error(R.drawable.mem_vip_pri_defaut).into(binding.ivPower3)
            ImgLoader.Builder().url(privilegeDescList[3].icon).placeHolder(R.drawable.mem_vip_pri_defaut)
                .error(R.drawable.mem_vip_pri_defaut).into(binding.ivPower4)
            binding.tvTitle1.text = privilegeDescList[0].title
            binding.tvTitle2.text = privilegeDescList[1].title
            binding.tvTitle3.text = privilegeDescList[2].title
            binding.tvTitle4.text = privilegeDescList[3].title
            binding.tvSubTitle1.text = privilegeDescList[0].subTitle
            binding.tvSubTitle2.text = privilegeDescList[1].subTitle
            binding.tvSubTitle3.text = privilegeDescList[2].subTitle
            binding.tvSubTitle4.text = privilegeDescList[3].subTitle
            binding.noVipSubLayout1.setOnClickListener(PrivilegeDescListener0(binding, this, privilegeDescList))
            binding.noVipSubLayout2.setOnClickListener(PrivilegeDescListener1(binding, this, privilegeDescList))
            binding.noVipSubLayout3.setOnClickListener(PrivilegeDescListener2(binding, this, privilegeDescList))
            binding.noVipSubLayout4.setOnClickListener(PrivilegeDescListener3(binding, this, privilegeDescList))
        }
    }

    /**
     * Resets the tab to hotels and restyles the buttons. The first range config feeds the hotel
     * list and the second feeds the restaurant list. With a single config, no restaurant request
     * is made and availableRestaurantId keeps its earlier value. availableRangeId is unwrapped
     * with !!.
     */
    private fun initShop(member: MemberBean?) {
        currentShopIndicator = 1
        binding.bottomPointLayout.visibility = View.GONE
        binding.tvShopTitle.text = member?.shop?.title
        binding.tvShopSubTitle.text = member?.shop?.subTitle
        val availableRangeConfigList = member?.shop?.availableRangeConfigList
        if (availableRangeConfigList != null && !availableRangeConfigList.isEmpty()) {
            binding.bottomPointLayout.visibility = View.VISIBLE
            binding.btnHotel.setBackgroundResource(R.drawable.mem_red_center)
            binding.btnHotel.setTextColor(Color.WHITE)
            binding.btnRestaurant.setBackgroundResource(R.drawable.mem_white_center)
            binding.btnRestaurant.setTextColor(resources.getColor(R.color.mem_grey_818))
            binding.btnHotel.text = availableRangeConfigList.get(0).tagName
            availableHotelId = availableRangeConfigList.get(0).availableRangeId!!
            viewModel.loadShopHotelList(availableRangeConfigList.get(0).availableRangeId)

            if (availableRangeConfigList.size > 1) {
                binding.btnRestaurant.text = availableRangeConfigList.get(1).tagName
                availableRestaurantId = availableRangeConfigList.get(1).availableRangeId!!
                viewModel.loadShopRestaurantList(availableRangeConfigList.get(1).availableRangeId)
            }
        }
    }

    /**
     * Writes the section title into whichever coupon header matches the VIP flag; both branches
     * then request the same coupon list.
     */
    private fun loadCoupon(it: MemberResponse.MemberBean.Coupon) {
        if (AppLoginMgr.getInstance().isVip()) {
            binding.tvCouponVipTitle.text = it.title
            binding.tvCouponVipSubTitle.text = it.subTitle
            viewModel.loadCouponList()

        } else {
            binding.tvNoVipCouponTitle.text = it.title
            binding.tvNoVipCouponSubTitle.text = it.subTitle
            viewModel.loadCouponList()
        }
    }

    /**
     * A null setMeal leaves the combo header untouched. Only the first range config is used, both
     * for loading combos and for the "more" link.
     */
    private fun initSetMeal(member: MemberBean?) {
        member?.setMeal?.let {
            binding.tvSpecialComboSubTitle.text = it.subTitle
            binding.tvSpecialComboTitle.text = it.title
            binding.tvMore.text = if (AppLoginMgr.getInstance().isVip()) "查看榜单" else "更多"
            val availableRangeConfigList = it.availableRangeConfigList
            if (availableRangeConfigList != null && !availableRangeConfigList.isEmpty()) {
                val config = availableRangeConfigList.get(0)
                viewModel.loadCombo(config.availableRangeId!!)
                binding.layoutComboMore.setOnClickListener(SetMealDetailClickListener(config))
            }
        }
    }

    /**
     * Marks the load status, shows the spinner and starts the first loadUserInfo; the same
     * listener handles later pull-to-refresh gestures.
     */
    private fun initSmartRefresh() {
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING)
        binding.memSrf?.let { srf ->
            srf.isRefreshing = true
            viewModel.loadUserInfo()
            srf.setOnRefreshListener(SmartRefreshListener(srf, this))
        }
    }

    /**
     * Both back buttons are shown only when the fragment was opened with FROM_MEMBER; each one
     * finishes the host.
     */
    private fun initToolbarView() {
        binding.ivToolBack.visibility = if (FROM_MEMBER == from) View.VISIBLE else View.GONE
        binding.toolbarBack.visibility = if (FROM_MEMBER == from) View.VISIBLE else View.GONE
        binding.ivToolBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        binding.ivBackInstant.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed). With a range of
        // 400 and offset -50: background alpha is 255×50/400 = 31, abs 50 < 100, so the toolbar is
        // hidden with alpha (100-50)/100 = 0.5. At offset -150 it is visible with alpha
        // (150-100)/100 = 0.5. At abs exactly 100 neither branch runs.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The same offset is skipped, so the colour and visibility work runs only when the
                // offset actually changes.
                if (lastOffset == verticalOffset) {
                    return
                }
                lastOffset = verticalOffset
                val abs = Math.abs(verticalOffset)
                binding.toolbar.setBackgroundColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            BaseApp.getContext(), R.color.white
                        ), Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                    )
                )
                if (abs < appBarLayout.totalScrollRange / 4) {
                    binding.toolbar.visibility = View.INVISIBLE

                    binding.ivBackInstant.visibility = View.VISIBLE
                    val alpha: Float =
                        (appBarLayout.totalScrollRange / 4 - abs * 1.0f) / (appBarLayout.totalScrollRange / 4)
                    binding.toolbar.alpha = alpha

                } else if (abs > appBarLayout.totalScrollRange / 4) {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.ivBackInstant.visibility = View.GONE
                    val alpha: Float =
                        ((abs - appBarLayout.totalScrollRange / 4) * 1.0f) / (appBarLayout.totalScrollRange / 4)
                    binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.toolbar.alpha = alpha
                }
                // Non-VIPs get the bottom open bar only when fully collapsed; every other case
                // hides and disables it. Pull-to-refresh stays enabled only at offset 0.
                if (abs >= appBarLayout.totalScrollRange) {
                    if (!AppLoginMgr.getInstance().isVip()) {
                        binding.layoutOpenMemBottom.visibility = View.VISIBLE
                        binding.layoutOpenMemBottom.isEnabled = true
                        binding.memSrf.isEnabled = verticalOffset >= 0
                        return
                    }
                }
                binding.layoutOpenMemBottom.visibility = View.INVISIBLE
                binding.layoutOpenMemBottom.isEnabled = false
                binding.memSrf.isEnabled = verticalOffset >= 0

            }

            // Starts at -1 so that an initial offset of 0 is not skipped.
            var lastOffset = -1
        })
    }

    /**
     * Called by OpenVipDialog's confirm. It goes through the same login check as the open buttons
     * and has no agreement check.
     */
    override fun open() {
        if (!AppLoginMgr.getInstance().isLogin()) {
            CommonRouter.router2PagerByUrl(activity as Context?, "/loginmodule/login")
        } else {
            viewModel.openMember()
        }
    }

    /**
     * Scales only the alpha channel; for opaque white (alpha 255) and fraction 0.5, alpha becomes
     * (255×0.5).toInt() = 127 and red, green and blue stay 255.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * Logout forces the VIP flag to "0" before reloading, so the footers and later observers see a
     * non-member right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginOutEvent?) {
        binding.memSrf.isRefreshing = true
        AppLoginMgr.getInstance().setUserVip("0")
        viewModel.loadUserInfo()
        resetFootView()
    }

    /**
     * A refund is handled the same way as logout: the VIP flag drops to "0" and the loading chain
     * restarts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipRefundEvent?) {
        binding.memSrf.isRefreshing = true
        AppLoginMgr.getInstance().setUserVip("0")
        viewModel.loadUserInfo()
        resetFootView()
    }

    /**
     * Footer texts follow the current VIP flag; the !! dereferences require initShopSelection to
     * have created both footers.
     */
    private fun resetFootView() {
        footViewHotel!!.findViewById<TextView>(R.id.tvContent).text =
            if (!AppLoginMgr.getInstance().isVip()) "查看更多会员专属" else "查看更多酒店"
        footViewRestaurant!!.findViewById<TextView>(R.id.tvContent).text =
            if (!AppLoginMgr.getInstance().isVip()) "查看更多会员专属" else "查看更多美食"
    }

    /**
     * After login only a reload is started; the VIP flag is then set by the memUserInfo observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginSuccessEvent?) {
        binding.memSrf.isRefreshing = true
        viewModel.loadUserInfo()
    }

    override fun itemChildClick() {

    }

    /**
     * Opens the hotel page for a banner item with the current hotel range id; a null item is
     * ignored.
     */
    override fun bannerClick(item: HotelListBean?) {
        if (item != null) {
            MallImpl.getInstance().startHotelActivity(item.shopId, availableHotelId)
            AnalyticsUtils.doEventNoDeal("vip_integral_hotel_click")
        }
    }

    /**
     * getInstance stores from under EXTRA_TYPE, where onCreate reads it back. Only FROM_MEMBER is
     * compared in this class.
     */
    companion object {
        @JvmStatic
        val EXTRA_TYPE: String = "EXTRA_TYPE"
        @JvmStatic
        val FROM_HOME: String = "from_home"
        @JvmStatic
        val FROM_MEMBER: String = "from_member"

        @JvmStatic
        fun getInstance(from: String): MemberFragment {
            val fragment = MemberFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TYPE, from)
            }
            return fragment
        }
    }
}
