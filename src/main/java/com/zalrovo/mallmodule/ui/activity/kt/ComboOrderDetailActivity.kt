/*
 * Runs the order-confirmation page for a combo product. It reads the product, SKU, buy-way, coupon
 * and times ids from the launching intent, asks the view model for a pre-order, and rebuilds the
 * page from each pre-order result. The quantity pickers, a third-party recharge form and coupon
 * selection all lead either to a fresh pre-order request or to a SelectCouponEvent. The activity
 * posts that event on EventBus and also subscribes to it, and its handler recomputes the coupon
 * deduction, bottom prices and points. Paying runs checkData, then either createOrder directly for
 * members or a membership dialog first, and the created order goes to PayImpl to choose a payment
 * method. The supplier strings "FULU" and "BLUE_BROTHER" decide which recharge form, validation
 * and order parameters apply.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean
import com.zalrovo.kitmodule.repository.bean.SelectCouponEvent
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.ui.popup.CancelPolicyPopup
import com.zalrovo.kitmodule.ui.popup.SelectCouponPopup
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup
import com.zalrovo.kitmodule.util.DoubleUtil
import com.zalrovo.kitmodule.util.JsonUtil
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.MapUtil
import com.zalrovo.kitmodule.util.PatternsUtil
import com.zalrovo.kitmodule.util.SoftKeyBoardListener
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.MapDialog
import com.zalrovo.kitmodule.wedget.NumberPickerView
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityComboOrderDetailBinding
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean
import com.zalrovo.mallmodule.repository.bean.OrderRechargeBean
import com.zalrovo.mallmodule.ui.adapter.kt.BlueBrotherAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.ComboGuestAdapter
import com.zalrovo.mallmodule.viewmodel.kt.ComboOrderDetailVm
import java.math.BigDecimal
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ComboOrderDetailActivity : BaseBindingActivity<MmActivityComboOrderDetailBinding, ComboOrderDetailVm>() {

    /**
     * Product, buy-way and SKU values come from the intent in receiveData and are copied into the
     * view model by initViewModel; the ints stay 0 and mBuyWay stays null when the extra is
     * absent.
     */
    private var mProductId: Int = 0
    private var mBuyWay: String? = null
    private var mSkuId: Int = 0
    /**
     * A nonzero value switches the page to room mode. The room-count picker and guest list replace
     * the unit picker, stock limits go to npvBetweenNum, check-in time and the cancellation-policy
     * row show, and a required remark is enforced.
     */
    private var mTimesId = 0
    /**
     * Passed unchanged to every preOrder call and to createOrder.
     */
    private var mCommodityCouponId: Int = 0
    /**
     * Set just before a quantity change triggers preOrder, so that the next pre-order result only
     * re-runs coupon handling and skips rebuilding the rest of the page; the pre-order observer
     * clears it on every result.
     */
    var mHandleCoupon = false
    /**
     * Coupon currently applied. It is set from SelectCouponEvent, reset to null when the quantity
     * changes or the coupon's threshold is not met, and sent with createOrder.
     */
    private var mSelectCoupon: AllAvailableCouponBean? = null
    /**
     * True when the applied coupon is priced against the non-member price. The real price then
     * switches to mNoVipUnitPrice, and the VIP price line ignores the coupon deduction.
     */
    private var mSelectNoVipCoupon = false
    /**
     * One options picker shared by the game, region, server and recharge-way steps and built on
     * first use. initPvSelect replaces it with a new picker every time it runs.
     */
    var mPvRecharge: OptionsPickerView<String>? = null

    /**
     * Guest rows backing mGuestAdapter; in room mode they are resized to the room count whenever
     * that picker changes.
     */
    private val mComboGuestData = mutableListOf<ComboGuestAdapter.ItemData>()

    /**
     * Per-unit prices captured only from a pre-order result taken while quantity is 1; totals
     * elsewhere multiply these by mBuyAmount.
     */
    var mUnitPrice = 0.0
    var mVipUnitPrice = 0.0
    var mNoVipUnitPrice = 0.0

    /**
     * Tells the shared picker's select listener which cascade step the chosen index belongs to;
     * each observer sets it just before showing the picker.
     */
    var selectType = 0 //0 游戏  1服务区  2服务名  3充值方式
    val S_SELECT_TYPE_GAME = 0
    val S_SELECT_TYPE_SERVICE_AREA = 1
    val S_SELECT_TYPE_SERVIE_NAME = 2
    val S_SELECT_TYPE_RECHARGE_WAY = 3

    /**
     * Chosen index for each cascade step, with -1 meaning nothing chosen. Later steps index into
     * lists reached through earlier choices, so the code clears later steps whenever an earlier
     * choice changes.
     */
    var select_type_game_index = -1
    var select_type_service_area_index = -1
    var select_type_service_name_index = -1
    var select_type_recharge_way_index = -1

    /**
     * Set by LoginSuccessEvent and consumed once in onResume.
     */
    private var mReload: Boolean = false
    /**
     * Deduction from the applied coupon for the whole order, not per unit; it is subtracted from
     * the real price times mBuyAmount.
     */
    private var couponSubPrice: Double = 0.0
    /**
     * Current quantity, either units or rooms depending on mode. It starts at 1, is updated by
     * whichever picker is active, and multiplies every unit price.
     */
    private var mBuyAmount: Int = 1

    /**
     * Popups are created on first use, not when the activity is constructed.
     */
    private val mCouponSelectPopup by lazy { SelectCouponPopup(this) }
    private val mGuestAdapter by lazy {
        ComboGuestAdapter(
            R.layout.mm_item_combo_guest,
            mComboGuestData,
            this
        )
    }
    /**
     * Upper bound for the unit-count picker, resolved on first access inside initPayNum.
     */
    private val mMaxPayNum by
    lazy {
        MaxPayNumProvider()
    }
    /**
     * Room mode caps an order at 10 rooms; stock from initStockLimit can lower the limit further
     * through setCurrentInventory.
     */
    private val mMaxBetweenNum = 10
    private val mGrantPointPopup by lazy { SendPointExplainPopup(this) }
    private val mCancelPolicyPopup by lazy { CancelPolicyPopup(this) }

    /**
     * Extra parameters of a BLUE_BROTHER product, parsed from extendParameter. An item's
     * selectData is written by initPvSelect for pickers and by checkBlueBrother for text inputs,
     * and setBlueBrotherParam reads it.
     */
    val mBlueBrotherList = mutableListOf<ComboPreOrderBean.ExtendParameterItem>()
    /**
     * Built lazily from the factory object; first touched when initRvBlueBrother attaches it.
     */
    private val mBlueBrotherAdapter by lazy(BlueBrotherAdapterFactory(this))

    /**
     * After a login reported through LoginSuccessEvent, the pre-order is requested again with the
     * current quantity, since membership changes prices; the flag is cleared so later resumes
     * don't repeat it.
     */
    override fun onResume() {
        super.onResume()
        if (mReload) {
            viewModel.preOrder(mCommodityCouponId, mBuyAmount)
            mReload = false
        }
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_activity_combo_order_detail
    }

    override fun initVariableId(): Int {
        return BR.detailVm
    }

    /**
     * Copies the intent fields into the new view model, so they carry the intent's values only if
     * receiveData has already run. mTimesIdLiveData then drives the mode checks in initView,
     * createOrder and checkData.
     */
    override fun initViewModel(): ComboOrderDetailVm {
        return ComboOrderDetailVm(application).apply {
            mProductId = this@ComboOrderDetailActivity.mProductId
            mBuyWay = this@ComboOrderDetailActivity.mBuyWay
            mSkuId = this@ComboOrderDetailActivity.mSkuId
            mTimesIdLiveData.value = this@ComboOrderDetailActivity.mTimesId
        }
    }

    override fun getStatisticsTag(): String {
        return ComboEvent.getInstance().ORDER_SUBPACKAGE_VIEW
    }

    /**
     * Sets up pickers and lists, registers observers, then requests the first pre-order with
     * mBuyAmount's start value of 1 and the coupon id from the intent.
     */
    override fun initBindingViews() {
        setToolbarTitle("订单信息")
        initView()
        initVmEvent()
        viewModel.preOrder(mCommodityCouponId, mBuyAmount)
    }

    /**
     * Wires each view-model event to its UI action. The four picker events build a name list from
     * the current pre-order and open the shared picker; the others handle paying, order creation,
     * pre-order results, map, coupons, points and the cancellation policy.
     */
    private fun initVmEvent() {
        //游戏
        viewModel.mShowGameNameEvent.observe(this, Observer {
            viewModel.mPreOrderLiveData.value?.let {
                // Each picker step returns without a third-party product or with an empty list, so
                // the pickers only open for recharge products with options.
                val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@Observer
                val listData = thirdPartyProductRspDTO.gameList.map { game ->
                    game.gameName
                }
                if (ListUtil.isListNull(listData)) {
                    return@Observer
                }
                selectType = S_SELECT_TYPE_GAME
                initPvRecharge(listData)
            }
        })
        //服务区
        viewModel.mShowServiceAreaEvent.observe(this, Observer {
            viewModel.mPreOrderLiveData.value?.let {
                val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@Observer
                // Reads the regions of the chosen game, so this step relies on a game already
                // being chosen (index not -1).
                val listData = thirdPartyProductRspDTO.gameList[select_type_game_index].regionList.map { regionList ->
                    regionList.regionName
                }
                if (ListUtil.isListNull(listData)) {
                    return@Observer
                }
                selectType = S_SELECT_TYPE_SERVICE_AREA
                initPvRecharge(listData)
            }
        })
        //服务名 游戏没有区时直接取区列表
        viewModel.mShowServiceNameEvent.observe(this, Observer {
            viewModel.mPreOrderLiveData.value?.let {
                val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@Observer
                val listData: List<String>
                // For a game without regions, the region list itself serves as the server list, so
                // the server index later points straight into regionList.
                listData = if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion) {
                    thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_area_index].serverList.map { serverList ->
                        serverList.regionName
                    }
                } else {
                    thirdPartyProductRspDTO.gameList[select_type_game_index].regionList.map { regionList ->
                        regionList.regionName
                    }
                }

                if (ListUtil.isListNull(listData)) {
                    return@Observer
                }
                selectType = S_SELECT_TYPE_SERVIE_NAME
                initPvRecharge(listData)
            }
        })
        //充值方式
        viewModel.mShowRechargeWayEvent.observe(this, Observer {
            viewModel.mPreOrderLiveData.value?.let {
                val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@Observer
                // Recharge ways come from the chosen game for GAME products and from the product
                // itself for ENTERTAINMENT; any other category yields null and the picker is not
                // shown.
                val listData: List<String>? = if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "GAME")) {
                    thirdPartyProductRspDTO.gameList[select_type_game_index].rechargeTypeList.map { rechargeTypeList ->
                        rechargeTypeList.rechargeTypeName
                    }
                } else if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "ENTERTAINMENT")) {
                    thirdPartyProductRspDTO.rechargeTypeList.map { rechargeTypeList ->
                        rechargeTypeList.rechargeTypeName
                    }
                } else {
                    null
                }
                if (ListUtil.isListNull(listData)) {
                    return@Observer
                }
                selectType = S_SELECT_TYPE_RECHARGE_WAY
                initPvRecharge(listData!!)
            }
        })
        //创建订单
        viewModel.mPayEvent.observe(this, Observer {
            // Nothing is created unless every field check passes; checkData also copies Blue
            // Brother text inputs into mBlueBrotherList, which createOrder needs.
            if (!checkData()) {
                return@Observer
            }

            //创建订单
            if (AppLoginMgr.getInstance().isVip) {
                createOrder()
            } else {//去充值会员
                showOpenVipDialog()
            }
        })

        viewModel.mOrderLiveData.observe(this, Observer {
            // The third argument is true in room mode or when the buy way equals NONE_APPOINTMENT.
            // Since && binds tighter than ||, a nonzero mTimesId alone makes it true.
            PayImpl.getInstance().choosePayWay4ComboOrderInfo(
                it.getOrderNum(),
                it.orderSupplier,
                mTimesId != 0 || !TextUtils.isEmpty(
                    mBuyWay
                ) && mBuyWay.equals("NONE_APPOINTMENT")
            )
        })

        //预下单
        viewModel.mPreOrderLiveData.observe(this, Observer {
            // A result triggered by a quantity change only refreshes coupon state here. The flag
            // is cleared on both paths, so the next result rebuilds the whole page.
            if (mHandleCoupon) {
                mHandleCoupon = false
                preOrderHandleCoupon(it)
                return@Observer
            }
            mHandleCoupon = false
            // The attention block shows only for the NON_STANDARD_HOTEL backend category.
            if ("NON_STANDARD_HOTEL" == it.productInfo.backendCategoryType
            ) {
                binding.layoutAttention.visibility = View.VISIBLE
            } else {
                binding.layoutAttention.visibility = View.GONE
            }
            // With quantity 1 the pre-order's payAmount is the unit price. At larger quantities
            // these unit prices are kept, and totals are computed as unit price times mBuyAmount,
            // for example 88 × 3 = 264.
            if (mBuyAmount == 1) {//只有购买一份时才需要进行赋值
                mUnitPrice = it.payAmount
                mVipUnitPrice = it.vipprice
                mNoVipUnitPrice = it.productInfo?.nonmemberProductPrice ?: 0.0
                viewModel.mRealPriceLiveData.value = it.payAmount
            }

            // Both flags start from membership; onMessageEvent later turns the bottom VIP price
            // off when a non-member coupon is chosen.
            viewModel.mVipLiveData.value = AppLoginMgr.getInstance().isVip
            viewModel.mBottomVipPriceLiveData.value = AppLoginMgr.getInstance().isVip
            // Posts the default coupon selection. The handler of that event on this activity
            // recalculates prices, so the unit prices above must already hold this result's
            // values.
            preOrderHandleCoupon(it)
            binding.vtvVip.changeUI4Vip(it.memberDesc, it.memberDesc1)

            //备注
            if (it.isRemarkMust) {
                // A required remark shows the server's own hint text; the requirement itself is
                // enforced in checkData only in room mode.
                binding.etOrderRemakes.hint = it.remarkMustDesc
            } else {
                binding.etOrderRemakes.hint = "指小北与商家联系后反馈您"
            }

            //库存
            initStockLimit(it)
            //有效期
            initDateAndPolicy(it)
            //适用门店
            initSuitableShop(it)
            //类型
            initComboType(it)
        })

        viewModel.mapEvent.observe(this, Observer {
            showMap()
        })

        //选择优惠券
        viewModel.mSelectCouponEvent.observe(this, Observer {
            viewModel.mPreOrderLiveData.value?.let {
                // The popup gets the order total at the current real price and at the non-member
                // price, each being unit price times mBuyAmount, together with the server's coupon
                // list and the current selection.
                mCouponSelectPopup.paymentAmount = DoubleUtil.mul(viewModel.mRealPriceLiveData.value!!.toDouble(), mBuyAmount.toDouble())
                mCouponSelectPopup.noVipPaymentAmount = DoubleUtil.mul(it.productInfo.nonmemberProductPrice, mBuyAmount.toDouble())
                mCouponSelectPopup.updateCouponInfo(
                    it.userCouponDiscount,
                    mSelectCoupon
                )
                mCouponSelectPopup.showPopupWindow()
            }
        })

        // 积分规则
        viewModel.mGrantPointEvent.observe(this, Observer {
            mGrantPointPopup.showPopupWindow()
        })

        viewModel.mPayFreeEvent.observe(this, Observer {
            showPayFreePop(it)
        })

        viewModel.mShowCancelPolicyEvent.observe(this, Observer {
            showCancelPolicyDialog()
        })


    }

    /**
     * The list sits inside the page's scrolling content, so nested scrolling is turned off and the
     * parent scrolls it.
     */
    private fun initRvBlueBrother() {
        binding.rvBlueBrother.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ComboOrderDetailActivity)
            adapter = mBlueBrotherAdapter
        }
    }

    /**
     * Without a third-party product this is an ordinary combo: the time row and contact section
     * show. Otherwise the contact section hides and the supplier picks the recharge form.
     */
    private fun initComboType(it: ComboPreOrderBean) {
        if (it.thirdPartyProductRspDTO == null) {
            viewModel.mShowTimeLiveData.value = true
            binding.llContract.visibility = View.VISIBLE
            return
        }
        binding.llContract.visibility = View.GONE
        // Suppliers other than FULU and BLUE_BROTHER get no recharge form and leave the time
        // display untouched.
        when (it.orderSupplier) {
            "FULU" -> {
                initFuluLifeCombo(it.thirdPartyProductRspDTO)
            }
            "BLUE_BROTHER" -> {
                initBlueBrotherCombo(it.thirdPartyProductRspDTO)
            }
        }
    }

    /**
     * Shows the Blue Brother form: the account hint comes from the product, and the quantity
     * picker is locked so the amount cannot be changed by hand.
     */
    private fun initBlueBrotherCombo(thirdPartyProductRspDTO: ComboPreOrderBean.ThirdPartyProductRspDTO?) {
        //数量选择器置灰，不可手动选择
        binding.npvPayNum.setNonEditState()

        binding.llBlueBrotherCombo.visibility = View.VISIBLE
        binding.etBlueBrotherInput.hint = thirdPartyProductRspDTO?.chargeAccountDesc
        val extendParameter = thirdPartyProductRspDTO?.extendParameter
        // With no extendParameter the previous list and adapter are left as they are.
        if (TextUtils.isEmpty(extendParameter)) {
            return
        }
        mBlueBrotherList.clear()
        mBlueBrotherList.addAll(
            JsonUtil.jsonToList(
                extendParameter,
                ComboPreOrderBean.ExtendParameterItem::class.java
            )
        )
        mBlueBrotherAdapter.notifyDataSetChanged()
    }

    /**
     * CARD_SECRET products need no account, so the form hides and the time row shows. Other FULU
     * products show the account field, and the product category decides which selection rows
     * appear; an unknown category leaves both rows as they were.
     */
    private fun initFuluLifeCombo(thirdPartyProductRspDTO: ComboPreOrderBean.ThirdPartyProductRspDTO) {
        if (TextUtils.equals(thirdPartyProductRspDTO.productType, "CARD_SECRET")) {
            binding.llLifeCombo.visibility = View.GONE
            viewModel.mShowTimeLiveData.value = true

        } else {
            viewModel.mShowTimeLiveData.value = false
            binding.llLifeCombo.visibility = View.VISIBLE
            binding.etAccount.hint = thirdPartyProductRspDTO.chargeAccountDesc
            when (thirdPartyProductRspDTO.productCategoryType) {
                "GAME" -> {
                    binding.llGameRecharge.visibility = View.VISIBLE
                    binding.llSelectRechargeWay.visibility = View.GONE
                }
                "ENTERTAINMENT" -> {
                    binding.llGameRecharge.visibility = View.GONE
                    binding.llSelectRechargeWay.visibility = View.VISIBLE
                }
                "STANDARD" -> {
                    binding.llGameRecharge.visibility = View.GONE
                    binding.llSelectRechargeWay.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Picks the default coupon for the current pre-order and broadcasts it through EventBus rather
     * than applying it directly, so that one handler, onMessageEvent, owns all price updates.
     */
    private fun preOrderHandleCoupon(it: ComboPreOrderBean) {
        //***订单详情页的最大优惠逻辑***
        if (hasMaxCoupon(it)) {
            // The first entry of userCouponDiscount is taken as the best coupon. Its price system
            // decides the non-member flag: true only when it equals "NonmemberPrice".
            val userCouponDiscountBean = it.userCouponDiscount[0]
            EventBus.getDefault().post(
                SelectCouponEvent(
                    userCouponDiscountBean.userCouponResp,
                    userCouponDiscountBean.discountAmount,
                    TextUtils.equals(
                        userCouponDiscountBean.userCouponResp.couponDetail.priceSystem,
                        "NonmemberPrice"
                    )
                )
            )
        } else {
            // No coupons on offer means a null coupon with zero discount, which clears any earlier
            // selection.
            EventBus.getDefault().post(SelectCouponEvent(null, 0.0, false))
        }
    }

    /**
     * Only FINITE stock caps the picker. The remaining stock goes to the room picker in room mode
     * and to the unit picker otherwise; inside apply, it still refers to the bean parameter.
     */
    private fun initStockLimit(it: ComboPreOrderBean) {
        it.stockLimitSetting?.apply {
            if (TextUtils.equals("FINITE", it.stockLimitSetting.stockType)) {
                if (mTimesId != 0) {
                    binding.npvBetweenNum.setCurrentInventory(it.stockLimitSetting.remainderStock)
                } else {
                    binding.npvPayNum.setCurrentInventory(it.stockLimitSetting.remainderStock)
                }
            }
        }
    }

    /**
     * Gathers everything for order creation. The quantity comes from whichever picker matches the
     * mode, and contact fields are trimmed while the remark is sent as typed.
     */
    private fun createOrder() {
        val num: Int = if (viewModel.mTimesIdLiveData.value == 0) {
            binding.npvPayNum.numText
        } else {
            binding.npvBetweenNum.numText
        }
        var orderRecharge: OrderRechargeBean? = null
        // The recharge payload stays null for ordinary combos and for FULU products that are not
        // DIRECT_CHARGE; it is built only for FULU direct charge and for every BLUE_BROTHER
        // product.
        viewModel.mPreOrderLiveData.value?.apply {
            if (thirdPartyProductRspDTO == null) {
                return@apply
            }
            when (viewModel.mPreOrderLiveData.value?.orderSupplier ?: "") {
                "FULU" -> {
                    if (TextUtils.equals(
                            thirdPartyProductRspDTO.productType,
                            "DIRECT_CHARGE"
                        )
                    ) {
                        orderRecharge = OrderRechargeBean()
                        setFuluParams(thirdPartyProductRspDTO, orderRecharge as OrderRechargeBean)
                    }
                }
                "BLUE_BROTHER" -> {
                    orderRecharge = OrderRechargeBean()
                    setBlueBrotherParam(thirdPartyProductRspDTO, orderRecharge as OrderRechargeBean)
                }
            }
        }

        val chatRealIntimacySenderName = binding.etUserName.text.toString().trim()
        val chatRealIntimacySenderMobile = binding.etUserPhone.text.toString().trim()
        val commodityCouponId = mCommodityCouponId
        val userCoupon = mSelectCoupon
        val etText = mGuestAdapter.etTextAry
        val orderRemark = binding.etOrderRemakes.text.toString()
        viewModel.createOrder(
            num,
            chatRealIntimacySenderName,
            chatRealIntimacySenderMobile,
            commodityCouponId,
            userCoupon,
            etText,
            orderRemark,
            orderRecharge
        )
    }

    /**
     * Builds a key-to-value map from mBlueBrotherList. Input items carry text only after
     * checkBlueBrother copied it, so this relies on checkData having run; a duplicated key keeps
     * the last item's value.
     */
    private fun setBlueBrotherParam(
        thirdPartyProductRspDTO: ComboPreOrderBean.ThirdPartyProductRspDTO,
        orderRecharge: OrderRechargeBean
    ) {
        orderRecharge.chargeAccount = binding.etBlueBrotherInput.text.toString()
        val rechargeParams = mutableMapOf<String, String>()
        mBlueBrotherList.forEach {
            rechargeParams[it.key] = it.selectData
        }
        orderRecharge.extendParameter = rechargeParams

    }

    /**
     * Copies the account and the cascade choices into the payload. Each choice is written only
     * when its index is not -1, and the earlier checks in checkFulu keep the indices consistent
     * when createOrder is reached.
     */
    private fun setFuluParams(
        thirdPartyProductRspDTO: ComboPreOrderBean.ThirdPartyProductRspDTO,
        orderRecharge: OrderRechargeBean
    ) {
        val account = binding.etAccount.text.toString()
        orderRecharge.chargeAccount = account
        //游戏充值处理
        if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "GAME")) {
            if (select_type_game_index != -1) {
                orderRecharge.gameName =
                    thirdPartyProductRspDTO.gameList[select_type_game_index].gameName
            }
            // Region names are sent only for games that have regions; for games without regions
            // the region list holds servers instead.
            if (select_type_service_area_index != -1) { //选择区域
                if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion) {
                    orderRecharge.regionName =
                        thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_area_index].regionName
                }

            }
            // The server name comes from the chosen region's serverList when the game has regions,
            // or from regionList by the server index when it does not. For example, a game without
            // regions and server index 2 sends regionList[2].regionName.
            if (select_type_service_name_index != -1) {
                //有的游戏没有服务器区  判断是否有服务器列表
                if (!ListUtil.isListNull(
                        if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion)
                            thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_area_index].serverList
                        else thirdPartyProductRspDTO.gameList[select_type_game_index].regionList)
                ) {
                    orderRecharge.serveName =
                        if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion)
                            thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_area_index].serverList[select_type_service_name_index].regionName
                        else thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_name_index].regionName

                }
            }
        }

        // A recharge type is needed for ENTERTAINMENT, or for GAME when the chosen game has charge
        // types; && binds first, so the game list is read only for GAME products.
        if (TextUtils.equals(
                thirdPartyProductRspDTO.productCategoryType,
                "ENTERTAINMENT"
            ) || TextUtils.equals(
                thirdPartyProductRspDTO.productCategoryType,
                "GAME"
            ) && thirdPartyProductRspDTO.gameList[select_type_game_index].isHasChargeType
        ) {
            if (select_type_recharge_way_index != -1) {
                orderRecharge.rechargeTypeName =
                    if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "GAME"))
                        thirdPartyProductRspDTO.gameList[select_type_game_index].rechargeTypeList[select_type_recharge_way_index].rechargeTypeName
                    else if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "ENTERTAINMENT"))
                        thirdPartyProductRspDTO.rechargeTypeList[select_type_recharge_way_index].rechargeTypeName
                    else ""
            }
        }
    }

    /**
     * Tells a non-member how much membership would save: (non-member price − member price) ×
     * quantity. For example, (120 − 100) × 2 = 40. BigDecimal does the arithmetic before the
     * result is converted back to double for formatting.
     */
    private fun showOpenVipDialog() {
        if (viewModel.mPreOrderLiveData.value == null) return
        val text: String =
            "开通会员本单立省${Utility.doubleTrans(BigDecimal(viewModel.mPreOrderLiveData.value!!.productInfo.nonmemberProductPrice)
                .subtract(BigDecimal(viewModel.mPreOrderLiveData.value!!.productInfo.productPrice)).multiply(
                    BigDecimal(mBuyAmount)
                )
                .toDouble())}元，点击开通会员查看更多专属权益"
        // The left button continues to payment and creates the order; the right one only closes
        // the dialog.
        AwesomeDialog.custom(this)
            .setView(R.layout.base_dialog_awesome)
            .setGravity(Gravity.CENTER)
            .setTextViewStyle(
                R.id.tv_title,
                AwesomeDialog.TextViewStyle("成为会员享专属权益", "#000000", 18, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_message, AwesomeDialog.TextViewStyle(
                    text,
                    "#212121", 16, Gravity.CENTER
                )
            )
            .setTextViewStyle(
                R.id.tv_cancle,
                AwesomeDialog.TextViewStyle("继续支付", "#626262", 16, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_sure,
                AwesomeDialog.TextViewStyle("开通会员", "#E14C54", 16, Gravity.CENTER)
            )
            .setViewOnClickListener(R.id.tv_cancle,
                DialogInterface.OnClickListener
                { di, _ ->
                    di.dismiss()
                    createOrder()
                })
            .setViewOnClickListener(R.id.tv_sure, DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
            })
            .build().show(supportFragmentManager, "")
    }

    /**
     * Sets up focus handling, picks the quantity picker for the mode, attaches the Blue Brother
     * list and caps the remark at 50 characters.
     */
    private fun initView() {
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}

            // Dropping focus from every text field, including the pickers' number fields and the
            // guest row being edited, when the keyboard hides lets a pending number edit run its
            // text listener.
            override fun keyBoardHide(height: Int) {
                binding.etUserName.clearFocus()
                binding.etUserPhone.clearFocus()
                binding.etOrderRemakes.clearFocus()
                binding.etAccount.clearFocus()
                binding.npvPayNum.numberTextClearFocus()
                binding.npvBetweenNum.numberTextClearFocus()
                mGuestAdapter.mCurrentEt?.clearFocus()
            }
        })
        // Room mode gets the room picker plus guest list; otherwise only the unit picker is set
        // up.
        if (viewModel.mTimesIdLiveData.value != 0) {
            initBetweenNum()
            initRvBetween()
        } else {
            initPayNum()
        }
        initRvBlueBrother()
        PatternsUtil.setEditTextInhibitInputSpaChat(binding.etUserName)
        // Cuts pasted or typed text back to 50 characters. beforeLength and selectionStart record
        // the length and insert point before each change, so that only the overflowing tail of the
        // insertion is removed.
        binding.etOrderRemakes.addTextChangedListener(object : TextWatcher {
            private var selectionStart:Int = 0
            //限制输入的最大字符串长度
            private val MAXSIZE = 50
            private var beforeLength = 0
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                beforeLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                selectionStart = start
            }

            override fun afterTextChanged(s: Editable) {
                val length: Int = s.length
                if (length > MAXSIZE) {
                    // Example: 48 chars, 5 pasted at position 10 → length 53. selectIndex =
                    // (53−48) − (53−50) + 10 = 12 and deleteIndex = 10 + 5 = 15, so chars 12–14 go
                    // and 50 remain.
                    val selectIndex = (length - beforeLength) - (length - MAXSIZE) + selectionStart
                    val deleteIndex = selectionStart + (length - beforeLength)
                    val ss: Editable = s.delete(selectIndex, deleteIndex)
                    // setText runs this watcher again, but the text is now at most 50 chars so no
                    // second cut happens; the caret goes back to the end of the kept insertion.
                    binding.etOrderRemakes.setText(ss.toString())
                    binding.etOrderRemakes.setSelection(selectIndex)
                    ToastUtil.showCenterShortToast("最多输入${MAXSIZE}个字哦")
                }
            }
        })
    }

    /**
     * Builds the shared picker once, then loads the new list and preselects the stored index for
     * the current step. The sure button hands the wheel position to the select listener, which
     * dispatches on selectType.
     */
    private fun initPvRecharge(listData: List<String>) {
        if (mPvRecharge == null) {
            mPvRecharge = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                when (selectType) {
                    S_SELECT_TYPE_GAME -> {//游戏
                        selectGame(options1)
                    }
                    S_SELECT_TYPE_SERVICE_AREA -> {//服务区
                        selectServiceArea(options1)
                    }
                    S_SELECT_TYPE_SERVIE_NAME -> {//服务名
                        selectServiceName(options1)
                    }
                    S_SELECT_TYPE_RECHARGE_WAY -> {//充值方式
                        selectRechargeWay(options1)
                    }
                }
            })
                .setLayoutRes(
                    R.layout.mm_pop_cmobo_recharge,
                    object : CustomListener {
                        override fun customLayout(v: View) {
                            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                                mPvRecharge?.dismiss()
                            }
                            v.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                                // returnData reports the wheel's current position to the
                                // OnOptionsSelectListener before the picker closes.
                                mPvRecharge?.returnData()
                                mPvRecharge?.dismiss()
                            }
                        }
                    })
                .build()
        }

        mPvRecharge?.setPicker(listData)
        when (selectType) {
            S_SELECT_TYPE_GAME -> {//游戏
                mPvRecharge?.setSelectOptions(select_type_game_index)
            }
            S_SELECT_TYPE_SERVICE_AREA -> {//服务区
                mPvRecharge?.setSelectOptions(select_type_service_area_index)
            }
            S_SELECT_TYPE_SERVIE_NAME -> {//服务名
                mPvRecharge?.setSelectOptions(select_type_service_name_index)
            }
            S_SELECT_TYPE_RECHARGE_WAY -> {//充值方式
                mPvRecharge?.setSelectOptions(select_type_recharge_way_index)
            }
        }

        mPvRecharge!!.show()
    }

    /**
     * Opens a fresh picker for one Blue Brother select item. The chosen string is stored in that
     * item's selectData, and the list is redrawn to show it.
     */
    fun initPvSelect(listData: List<String>, index: Int) {
        mPvRecharge = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            val selectData = listData[options1]
            mBlueBrotherList[index].selectData = selectData
            mBlueBrotherAdapter.notifyDataSetChanged()
        })
            .setLayoutRes(
                R.layout.mm_pop_cmobo_recharge,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                            mPvRecharge?.dismiss()
                        }
                        v.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
                            mPvRecharge?.returnData()
                            mPvRecharge?.dismiss()
                        }
                    }
                })
            .build()

        mPvRecharge?.setPicker(listData)
        // An earlier choice is preselected by looking up its text in the current options.
        if (!TextUtils.isEmpty(mBlueBrotherList[index].selectData)) {
            mPvRecharge?.setSelectOptions(listData.indexOf(mBlueBrotherList[index].selectData))
        }
        mPvRecharge!!.show()
    }

    /**
     * Shows the chosen recharge way, read from the game's list for GAME products or from the
     * product's own list for ENTERTAINMENT. Picking the same index again changes nothing.
     */
    private fun selectRechargeWay(options1: Int) {
        viewModel.mPreOrderLiveData.value?.let {
            val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return
            if (select_type_recharge_way_index == options1) {
                return
            }
            binding.tvRechargeWay.text =
                if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "GAME"))
                    thirdPartyProductRspDTO.gameList[select_type_game_index].rechargeTypeList[options1].rechargeTypeName
                else if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "ENTERTAINMENT"))
                    thirdPartyProductRspDTO.rechargeTypeList[options1].rechargeTypeName
                else ""
            select_type_recharge_way_index = options1
        }
    }

    /**
     * Shows the chosen server, which comes from the region's servers or from the game's region
     * list when the game has none. A new server clears any recharge way chosen for the old one,
     * and the recharge row opens if the game has charge types.
     */
    private fun selectServiceName(options1: Int) {
        viewModel.mPreOrderLiveData.value?.let {
            val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@let
            if (select_type_service_name_index == options1) {
                return@let
            }
            binding.tvServiceName.text =
                if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion)
                    thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_area_index].serverList[options1].regionName
                else thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[options1].regionName
            select_type_service_name_index = options1
            if (select_type_recharge_way_index != -1) {
                clearSelectData(S_SELECT_TYPE_RECHARGE_WAY)
            }
            if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasChargeType) {
                binding.llSelectRechargeWay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A new region clears the server and recharge-way steps that depended on the old region. It
     * then opens the server row if this region has servers, or else the recharge row when the game
     * has charge types.
     */
    private fun selectServiceArea(options1: Int) {
        viewModel.mPreOrderLiveData.value?.let {
            val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@let
            if (select_type_service_area_index == options1) {
                return@let
            }
            binding.tvServiceArea.text =
                thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[options1].regionName
            select_type_service_area_index = options1
            if (select_type_service_name_index != -1) {
                clearSelectData(S_SELECT_TYPE_SERVIE_NAME)
                clearSelectData(S_SELECT_TYPE_RECHARGE_WAY)
            } else if (select_type_recharge_way_index != -1) {
                clearSelectData(S_SELECT_TYPE_RECHARGE_WAY)
            }

            if (!ListUtil.isListNull(
                    thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[options1].serverList
                )
            ) {//有服务器
                binding.llSelectServiceName.visibility = View.VISIBLE
            } else {
                if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasChargeType) {//有充值方式
                    binding.llSelectRechargeWay.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A new game clears the region, server and recharge-way steps once a region had been chosen.
     * It then opens the region row for games with regions, or the server row directly for games
     * without.
     */
    private fun selectGame(options1: Int) {
        viewModel.mPreOrderLiveData.value?.let {
            val thirdPartyProductRspDTO = it.thirdPartyProductRspDTO ?: return@let
            if (select_type_game_index == options1) {
                return@let
            }
            binding.tvGameName.text = thirdPartyProductRspDTO.gameList[options1].gameName
            select_type_game_index = options1
            if (select_type_service_area_index != -1) {
                clearSelectData(S_SELECT_TYPE_SERVICE_AREA)
                clearSelectData(S_SELECT_TYPE_SERVIE_NAME)
                clearSelectData(S_SELECT_TYPE_RECHARGE_WAY)
            }
            if (thirdPartyProductRspDTO.gameList[options1].isHasRegion) {
                binding.llSelectServiceArea.visibility = View.VISIBLE
            } else {
                binding.llSelectServiceName.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets one cascade step: its label, index and row visibility. Callers clear downstream steps
     * in order so that no stale index outlives the list it pointed into.
     */
    private fun clearSelectData(type: Int) {
        when (type) {
            S_SELECT_TYPE_SERVICE_AREA -> {
                binding.tvServiceArea.text = ""
                select_type_service_area_index = -1
                binding.llSelectServiceArea.visibility = View.GONE
            }
            S_SELECT_TYPE_SERVIE_NAME -> {
                binding.tvServiceName.text = ""
                select_type_service_name_index = -1
                binding.llSelectServiceName.visibility = View.GONE
            }
            S_SELECT_TYPE_RECHARGE_WAY -> {
                binding.tvRechargeWay.text = ""
                select_type_recharge_way_index = -1
                binding.llSelectRechargeWay.visibility = View.GONE
            }
        }
    }

    /**
     * Guest rows are separated by a 0.5dp gray divider and scroll with the page.
     */
    private fun initRvBetween() {
        binding.rvBetweenInfo.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ComboOrderDetailActivity, RecyclerView.VERTICAL, false)
            adapter = mGuestAdapter
            addItemDecoration(
                CMMRecycleViewItemDiver(
                    BaseApp.getContext(), 1,
                    Utility.dpToPx(0.5f, BaseApp.getContext().resources),
                    ContextCompat.getColor(
                        BaseApp.getContext(), R.color.cmm_decoration_gray
                    )
                )
            )
        }

    }

    /**
     * Time of the last limit toast; showCenterShortToastFilterTime returns the new time, so
     * repeated limit hits inside its time window show one toast.
     */
    private var mPreMaxBetweenToastTime: Long = 0
    /**
     * Room picker runs from 1 to mMaxBetweenNum, starts at 1, and warns at the minimum, the
     * maximum and the stock limit.
     */
    private fun initBetweenNum() {
        binding.npvBetweenNum.setMaxValue(mMaxBetweenNum)
            .setMinDefaultNum(1)
            .setCurrentNum(1)
            .setOnClickInputListener(object : NumberPickerView.OnClickInputListener {
                override fun onWarningForInventory(inventory: Int) {
                    mPreMaxBetweenToastTime =
                        ToastUtil.showCenterShortToastFilterTime(
                            "该宝贝最多只能购买${inventory}份哦",
                            mPreMaxBetweenToastTime
                        )
                }

                override fun onWarningMinInput(minValue: Int) {
                    ToastUtil.showCenterShortToast("该宝贝不能再减少了哦~")
                }

                override fun onWarningMaxInput(maxValue: Int) {
                    mPreMaxBetweenToastTime =
                        ToastUtil.showCenterShortToastFilterTime(
                            "该宝贝最多只能购买${maxValue}份哦",
                            mPreMaxBetweenToastTime
                        )
                }
            })


        binding.npvBetweenNum.setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each room-count change drops the coupon, resizes the guest list to the new count and
            // requests a new pre-order; mHandleCoupon makes that result only refresh coupons.
            override fun afterTextChanged(editable: Editable) {
                mSelectCoupon = null
                mHandleCoupon = true
                mBuyAmount = binding.npvBetweenNum.numText
                mGuestAdapter.setItemCount(binding.npvBetweenNum.numText)
                viewModel.preOrder(
                    mCommodityCouponId,
                    mBuyAmount
                )
            }
        })
    }

    private var mPreMaxPayToastTime: Long = 0
    /**
     * Unit picker runs from 1 to mMaxPayNum and starts at 1. Each change drops the coupon, stores
     * the amount and requests a new pre-order.
     */
    private fun initPayNum() {
        binding.npvPayNum.setMaxValue(mMaxPayNum)
            .setMinDefaultNum(1)
            .setCurrentNum(1)
            .setOnClickInputListener(object : NumberPickerView.OnClickInputListener {
                override fun onWarningForInventory(inventory: Int) {
                    mPreMaxPayToastTime =
                        ToastUtil.showCenterShortToastFilterTime(
                            "该宝贝最多只能购买${inventory}份哦",
                            mPreMaxPayToastTime
                        )

                }

                override fun onWarningMinInput(minValue: Int) {
                    ToastUtil.showCenterShortToast("该宝贝不能再减少了哦~")
                }

                override fun onWarningMaxInput(maxValue: Int) {
                    mPreMaxPayToastTime =
                        ToastUtil.showCenterShortToastFilterTime(
                            "该宝贝最多只能购买${maxValue}份哦",
                            mPreMaxPayToastTime
                        )
                }
            })

        binding.npvPayNum.setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                mSelectCoupon = null
                mHandleCoupon = true
                mBuyAmount = binding.npvPayNum.numText
                viewModel.preOrder(
                    mCommodityCouponId,
                    mBuyAmount
                )
            }
        })
    }

    /**
     * Outside room mode the validity end time is shown and the cancellation row hides. In room
     * mode the check-in date is shown under a check-in title and the cancellation row shows.
     */
    private fun initDateAndPolicy(it: ComboPreOrderBean) {
        if (mTimesId == 0) {
            viewModel.mComboEndTimeLiveData.value = try {
                // Keeps only the text before the first space. A missing end time makes !! throw,
                // and the catch turns that into an empty string.
                viewModel.mPreOrderLiveData.value?.productInfo?.validityEndTime!!.split(" ")[0]
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            viewModel.mComboEndTimeTitleLiveData.value =
                if (TextUtils.equals(it.orderSupplier, "FULU")) "有效期\u3000" else "有效期至"
            binding.rlCancellationPolicy.visibility = View.GONE
        } else {
            viewModel.mComboEndTimeLiveData.value = viewModel.mPreOrderLiveData.value?.checkInDate
            viewModel.mComboEndTimeTitleLiveData.value = "入住时间"
            binding.rlCancellationPolicy.visibility = View.VISIBLE
        }
    }

    /**
     * Shops are hidden for FULU products and when the list is empty. A single shop hides the count
     * line; more shops show the count, for example three shops give "3家门店适用".
     */
    private fun initSuitableShop(bean: ComboPreOrderBean?) {
        bean?.apply {
            if (TextUtils.equals(bean.orderSupplier, "FULU")) {
                binding.llComboShop.visibility = View.GONE
                return
            }
            if (ListUtil.isListNull(suitableShopList)) {
                binding.llComboShop.visibility = View.GONE
                return
            }
            if (bean.suitableShopList?.size == 1) {
                binding.llComboShop.visibility = View.VISIBLE
                binding.tvShopNum.visibility = View.GONE
            } else {
                binding.llComboShop.visibility = View.VISIBLE
                binding.tvShopNum.visibility = View.VISIBLE
                binding.tvShopNum.text = "${bean.suitableShopList.size}家门店适用"
            }
        }
    }

    /**
     * Navigates to the first suitable shop only. Option 0 opens Gaode and option 1 opens Baidu,
     * each after checking that the app is installed. A missing pre-order or empty shop list shows
     * the no-location toast.
     */
    private fun showMap() {
        viewModel.mPreOrderLiveData.value?.apply {
            if (ListUtil.isListNull(suitableShopList)) {
                ToastUtil.showCustomShortToast("未提供位置信息")
                return
            }
            val bean = suitableShopList[0]
            val endLatitude = bean.location.latitude
            val endLongitude = bean.location.longitude
            val endName = bean.location.address
            MapDialog.newBuilder(this@ComboOrderDetailActivity)
                .onItemClickListener(object : MapDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        if (position == 0) {
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNaviLocation(
                                    this@ComboOrderDetailActivity, Utility.getAppName(this@ComboOrderDetailActivity), endLatitude.toDouble(),
                                    endLongitude.toDouble(), endName
                                )
                            } else {
                                ToastUtil.showCenterShortToast("高德地图未安装")
                            }
                        } else if (position == 1) {
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuLocation(
                                    this@ComboOrderDetailActivity,
                                    endLatitude.toDouble(), endLongitude.toDouble(), endName
                                )
                            } else {
                                ToastUtil.showCenterShortToast("百度地图未安装")
                            }
                        }
                    }
                }).create().show()
        } ?: ToastUtil.showCustomShortToast("未提供位置信息")
    }

    /**
     * Confirms a zero-cost order. The message shows the real unit price times quantity as the
     * discount, and confirm calls payFree with the order number.
     */
    private fun showPayFreePop(orderNum: String) {
        val dialog = AwesomeDialog.custom(this)
            .setView(R.layout.base_dialog_awesome)
            .setGravity(Gravity.CENTER)
            .setTextViewStyle(
                R.id.tv_title,
                AwesomeDialog.TextViewStyle("支付金额：¥0.00", "#212121", 18, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_message, AwesomeDialog.TextViewStyle(
                    "当前订单已享有优惠" +
                            DoubleUtil.mul(
                                viewModel.mRealPriceLiveData.value!!.toDouble(),
                                mBuyAmount.toDouble()
                            ) + "元",
                    "#626262", 14, Gravity.CENTER
                )
            )
            .setTextViewStyle(
                R.id.tv_cancle,
                AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_sure,
                AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER)
            )
            .setViewOnClickListener(R.id.tv_cancle, DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })

            .setViewOnClickListener(R.id.tv_sure, DialogInterface.OnClickListener { dialog, which ->
                viewModel.payFree(orderNum)
                dialog.dismiss()
            })
            .build()

        dialog.show(supportFragmentManager, "")
    }

    /**
     * Bottom total = real unit price × quantity − coupon deduction. For example, 100 × 2 − 30 =
     * 170, and the points are computed from that figure.
     */
    private fun showBottomPriceAndPoint() {

        viewModel.mPreOrderLiveData.value?.apply {
            val realPrice = viewModel.mRealPriceLiveData.value!!.toDouble()

            val price = BigDecimal(realPrice)
                .multiply(BigDecimal(mBuyAmount))
                .subtract(BigDecimal(couponSubPrice))
                .toDouble()

            calculatePoint(price)

            TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .append(Utility.doubleTrans(price))
                .setProportion(1.38f)
                .into(binding.tvComboPayFootPrice)
            // With a non-member coupon the VIP line shows member price × quantity without the
            // deduction; otherwise it subtracts the deduction just like the total.
            val vipPriceCouponStr = if (mSelectNoVipCoupon) {
                Utility.doubleTrans(BigDecimal(mVipUnitPrice).multiply(BigDecimal(mBuyAmount)).toDouble())
            } else {
                Utility.doubleTrans(
                    BigDecimal(mVipUnitPrice)
                        .multiply(BigDecimal(mBuyAmount))
                        .subtract(BigDecimal(couponSubPrice)).toDouble()
                )
            }
            TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .append(vipPriceCouponStr)
                .setProportion(1.3f)
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .into(binding.rlVipInfo.findViewById<TextView>(R.id.tvVipPrice))
        }
    }

    /**
     * Points depend on the price passed in and the pre-order's pointRatio, which counts as 0 when
     * there is no pre-order.
     */
    private fun calculatePoint(price: Double) {
        val integral = Utility.calculateIntegral(
            price, viewModel.mPreOrderLiveData.value?.pointRatio ?: 0.0
        )
        TextToolUtil.getBuilder(BaseApp.getContext())
            .append("消费后可获得")
            .append("${integral}积分")
            .setForegroundColor(
                ContextCompat.getColor(
                    BaseApp.getContext(),
                    R.color.cmm_text_E14C54
                )
            )
            .into(binding.llCoupon.tvMemberIntegral)
    }

    /**
     * Checks in order: quantity of at least 1, guest names in room mode, contact name and phone
     * for non-recharge products, a required remark in room mode, then the supplier-specific form.
     * The first failure shows a toast and returns false.
     */
    private fun checkData(): Boolean {
        if (mBuyAmount < 1) {
            ToastUtil.showCenterShortToast(if (viewModel.mTimesIdLiveData.value == 0) "套餐数量不能少于1份" else "套餐间数不能少于1间")
            return false
        }
        if (viewModel.mTimesIdLiveData.value != 0 && !mGuestAdapter.check()) {
            ToastUtil.showCenterShortToast("请补全住客姓名")
            return false
        }
        if (viewModel.mPreOrderLiveData.value?.thirdPartyProductRspDTO == null) {
            if (binding.etUserName.text.toString().trim().isEmpty()) {
                ToastUtil.showCenterShortToast("请填写联系人姓名")
                return false
            }

            if (binding.etUserPhone.text.toString().trim().isEmpty()) {
                ToastUtil.showCenterShortToast("请填写联系人手机号码")
                return false
            }
        }

        // The remark rule applies only in room mode. The !! here expects a loaded pre-order.
        if (mTimesId != 0 && viewModel.mPreOrderLiveData.value?.isRemarkMust!!) {
            if (TextUtils.isEmpty(binding.etOrderRemakes.text.toString())) {
                ToastUtil.showCenterShortToast("请填写备注")
                return false
            }
        }

        return when (viewModel.mPreOrderLiveData.value?.orderSupplier ?: "") {
            "FULU" -> {
                checkFulu()
            }
            "BLUE_BROTHER" -> {
                checkBlueBrother()
            }
            else -> {
                true
            }
        }
    }

    /**
     * Requires the account field and, for each row, a choice for select items or text for input
     * items. Input text is copied into selectData here, which setBlueBrotherParam later reads.
     */
    private fun checkBlueBrother(): Boolean {
        viewModel.mPreOrderLiveData.value?.apply {
            val thirdPartyProductRspDTO = thirdPartyProductRspDTO
            if (thirdPartyProductRspDTO != null) {
                if (TextUtils.isEmpty(binding.etBlueBrotherInput.text)) {
                    ToastUtil.showCenterLongToast(thirdPartyProductRspDTO.chargeAccountDesc)
                    return false
                }
                // Walks the attached child views and matches child position i to list item i.
                for (i in 0 until binding.rvBlueBrother.childCount) {
                    val view = binding.rvBlueBrother.layoutManager?.findViewByPosition(i)
                    val item = mBlueBrotherList[i]
                    when (item.type) {
                        "select" -> {
                            if (TextUtils.isEmpty(item.selectData)) {
                                ToastUtil.showCenterLongToast("请选择${item.desc}")
                                return false
                            }
                        }
                        "input" -> {
                            val input = view!!.findViewById<EditText>(R.id.etInput).text.toString()
                            if (TextUtils.isEmpty(input)) {
                                ToastUtil.showCenterLongToast("请输入${item.desc}")
                                return false
                            }
                            item.selectData = input
                        }
                    }
                }
                return true
            }
            return true
        }
        return true
    }

    /**
     * Validation applies only to FULU DIRECT_CHARGE products: an account, then for games a game, a
     * region if the game has regions, and a server if servers exist, then a recharge way where one
     * is needed.
     */
    private fun checkFulu(): Boolean {
        viewModel.mPreOrderLiveData.value?.apply {
            val thirdPartyProductRspDTO = thirdPartyProductRspDTO
            if (thirdPartyProductRspDTO != null) {
                if (TextUtils.equals(
                        thirdPartyProductRspDTO.productType,
                        "DIRECT_CHARGE"
                    )
                ) {
                    if (TextUtils.isEmpty(binding.etAccount.text)) {
                        ToastUtil.showCenterLongToast("请输入充值账号")
                        return false
                    }
                    if (TextUtils.equals(thirdPartyProductRspDTO.productCategoryType, "GAME")) {//是游戏充值
                        if (select_type_game_index == -1) {
                            ToastUtil.showCenterLongToast("充值游戏不能为空")
                            return false
                        }
                        if (select_type_service_area_index == -1
                            && thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion
                        ) {
                            ToastUtil.showCenterLongToast("充值区不能为空")
                            return false
                        }
                        if (select_type_service_name_index == -1
                            && !ListUtil.isListNull(
                                if (thirdPartyProductRspDTO.gameList[select_type_game_index].isHasRegion)
                                    thirdPartyProductRspDTO.gameList[select_type_game_index].regionList[select_type_service_area_index].serverList
                                else thirdPartyProductRspDTO.gameList[select_type_game_index].regionList
                            )
                        ) {
                            ToastUtil.showCenterLongToast("充值服不能为空")
                            return false
                        }
                    }

                    // Same condition as in setFuluParams: ENTERTAINMENT always needs a recharge
                    // way, and GAME needs one only when the chosen game has charge types.
                    if (TextUtils.equals(
                            thirdPartyProductRspDTO.productCategoryType,
                            "ENTERTAINMENT"
                        ) ||
                        TextUtils.equals(
                            thirdPartyProductRspDTO.productCategoryType,
                            "GAME"
                        ) && thirdPartyProductRspDTO.gameList[select_type_game_index].isHasChargeType
                    ) {//需要选择充值方式
                        if (select_type_recharge_way_index == -1) {
                            ToastUtil.showCenterLongToast("请选择充值方式")
                            return false
                        }
                    }
                }
            }
        }
        return true
    }


    /**
     * Registers this activity for EventBus, which both onMessageEvent handlers rely on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Single point where a coupon choice, from the popup or from preOrderHandleCoupon, updates
     * state. It sets the real price from the coupon's price system, recomputes or clears the
     * deduction, and redraws the bottom prices, always on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectCouponEvent) {
        mSelectCoupon = event.coupon
        mSelectNoVipCoupon = event.isSelectNoVipCoupon
        // The bottom VIP price shows only for members who did not pick a non-member coupon.
        if (AppLoginMgr.getInstance().isVip&&!event.isSelectNoVipCoupon) {
            viewModel.mBottomVipPriceLiveData.value = true
        } else {
            viewModel.mBottomVipPriceLiveData.value = false
        }
        if (event.isSelectNoVipCoupon) {
            viewModel.mRealPriceLiveData.value = mNoVipUnitPrice
        } else {
            viewModel.mRealPriceLiveData.value = mUnitPrice
        }
        // Without a coupon the deduction is zero, and the label shows either the count of
        // available coupons or a none-available text.
        if (event.coupon == null) {
            viewModel.mCouponInfoLiveData.value =
                if (ListUtil.isListNull(viewModel.mPreOrderLiveData.value?.userCouponDiscount)) "暂无可用"
                else "${viewModel.mPreOrderLiveData.value?.userCouponDiscount?.size}张可用"
            couponSubPrice = 0.toDouble()
        } else {
            calculateCoupons()
        }
        showBottomPriceAndPoint()
    }

    /**
     * Only marks a reload; onResume performs it. No thread mode is given, so this runs on the
     * posting thread.
     */
    @Subscribe
    fun onMessageEvent(event: LoginSuccessEvent) {
        mReload = true
    }

    /**
     * Sets couponSubPrice for the applied coupon against real price × quantity. A coupon whose
     * threshold is not met is dropped, and the prices and label go back to the no-coupon state.
     */
    private fun calculateCoupons() {
        if (mSelectCoupon != null) {
            val payAmount = DoubleUtil.mul(
                viewModel.mRealPriceLiveData.value!!.toDouble(),
                mBuyAmount.toDouble()
            )
            // A conditionAmount of 0 means no threshold. For example, a threshold of 200 with 100
            // × 1 = 100 payable rejects the coupon.
            if (mSelectCoupon!!.couponDetail.conditionAmount != 0.toDouble() &&
                payAmount < mSelectCoupon!!.couponDetail.conditionAmount
            ) {
                ToastUtil.showCenterShortToast("订单未满${Utility.doubleTrans(mSelectCoupon!!.couponDetail.conditionAmount)}元，不可使用该优惠券")
                mSelectCoupon = null
                couponSubPrice = 0.toDouble()
                mCouponSelectPopup.resetCoupon()
                viewModel.mBottomVipPriceLiveData.value = AppLoginMgr.getInstance().isVip
                viewModel.mRealPriceLiveData.value = mUnitPrice
                viewModel.mCouponInfoLiveData.value =
                    if (ListUtil.isListNull(viewModel.mPreOrderLiveData.value?.userCouponDiscount)) "暂无可用"
                    else "${viewModel.mPreOrderLiveData.value?.userCouponDiscount?.size}张可用"
                return
            }
            // Reduction and voucher coupons deduct their amount, but never more than the total. A
            // discount coupon deducts (1 − discount) × total, for example (1 − 0.8) × 150 = 30,
            // capped by a nonzero maximumAmount such as 20. CommodityCoupon leaves couponSubPrice
            // at the value it already held.
            when (mSelectCoupon!!.couponDetail.type) {
                "FullReducedCoupon" -> {//满减
                    couponSubPrice = Math.min(mSelectCoupon!!.couponDetail.fullReducedCoupon.amount, payAmount)
                }
                "DiscountCoupon" -> {//折扣券
                    val subtract = DoubleUtil.mul(
                        1.0.minus(mSelectCoupon!!.couponDetail.discountCoupon.discount),
                        payAmount
                    )
                    couponSubPrice = if (mSelectCoupon!!.couponDetail.discountCoupon.maximumAmount != 0.toDouble() &&
                        mSelectCoupon!!.couponDetail.discountCoupon.maximumAmount < subtract
                    ) {
                        mSelectCoupon!!.couponDetail.discountCoupon.maximumAmount
                    } else {
                        subtract
                    }
                }
                "QuotaCoupon" -> {//抵用券
                    couponSubPrice = Math.min(mSelectCoupon!!.couponDetail.quotaCoupon.amount, payAmount)
                }
                "CommodityCoupon" -> {//码上神券
                }
            }
            // The label adds the best-offer wording when the applied coupon is the pre-order's
            // flagged maximum-discount entry.
            TextToolUtil.getBuilder(BaseApp.getContext())
                .append(if (isMaxCoupon(viewModel.mPreOrderLiveData.value)) "已选择最大优惠，优惠" else "优惠")
                .append("¥" + Utility.doubleTrans(couponSubPrice))
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54))
                .into(binding.llCoupon.tvCouponInfo)
        }
    }

    /**
     * Does nothing when the pre-order has no policy data.
     */
    private fun showCancelPolicyDialog() {
        if (viewModel.mPreOrderLiveData.value?.policyRspDTO != null) {
            mCancelPolicyPopup.updateData(viewModel.mPreOrderLiveData.value?.policyRspDTO!!)
            mCancelPolicyPopup.showPopupWindow()
        }
    }

    /**
     * 订单详情页是否有最大优惠券
     */
    private fun hasMaxCoupon(preOrderBean: ComboPreOrderBean?): Boolean {
        // Any non-empty userCouponDiscount counts; preOrderHandleCoupon then takes its first entry
        // as the default.
        return if (preOrderBean == null) {
            false
        } else {
            !ListUtil.isListNull(preOrderBean.userCouponDiscount)
        }
    }

    /**
     * 是否是最大优惠券
     */
    private fun isMaxCoupon(preOrderBean: ComboPreOrderBean?): Boolean {
        // Requires an applied coupon and a non-empty offer list, then looks for an entry whose
        // coupon equals the applied one and carries the max-discount flag.
        if (mSelectCoupon == null) {
            return false
        }
        if (ListUtil.isListNull(preOrderBean?.userCouponDiscount)) {
            return false
        }
        var bResult = false
        if (preOrderBean?.userCouponDiscount != null) {
            for (bean in preOrderBean.userCouponDiscount) {
                if (bean.userCouponResp.equals(mSelectCoupon) && bean.isOrderMaxDiscountFlag) {
                    bResult = true
                    break
                }
            }
        }
        return bResult
    }

    companion object {

        @JvmField
        var S_PRODUCT_ID = "productId"

        @JvmField
        var S_SKU_ID = "skuId"

        @JvmField
        var S_BUY_WAY = "buyWay"

        @JvmField
        var S_COMMODITYCOUPON_ID = "commodityCouponId"

        @JvmField
        var S_TIMES_ID = "timesId"
    }

    /**
     * A null intent leaves every field at its default: ids 0 and buy way null.
     */
    override fun receiveData(intent: Intent?) {
        if (intent != null) {
            mProductId = intent.getIntExtra(S_PRODUCT_ID, 0)
            mBuyWay = intent.getStringExtra(S_BUY_WAY)
            mSkuId = intent.getIntExtra(S_SKU_ID, 0)
            mCommodityCouponId = intent.getIntExtra(S_COMMODITYCOUPON_ID, 0)
            mTimesId = intent.getIntExtra(S_TIMES_ID, 0)
        }
    }
}
