/*
 * Renders an order detail screen each time a new order bean is observed. The bean is first stored
 * on the activity, then the binding is filled in one of three layouts, chosen by the appointment
 * flag or the virtual product type. Shared sections follow for appointment hints, the payment
 * countdown, purchase policy, prices and buttons. Click listeners receive the bean plus this
 * observer or the binding, so later clicks act on the order shown when they were built. The
 * activity's status and rights methods run last and read the stored orderInfo, so the assignment
 * at the start must come first.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

/**
 * Fills the order detail screen from each emitted order bean. The click listeners it builds reach
 * the screen through its activity.
 */
class InitVmEventObserver(val activity: UcmSetMealOrderDetailActivity) : Observer<PackageOrderDetailBean>{

    /**
     * Runs once per emitted bean; after the first line activity.orderInfo and bean are the same
     * object, so the code below uses them interchangeably. If binding is null the whole view
     * update is skipped, but the status and rights calls at the end still run.
     */
    override fun onChanged(bean: PackageOrderDetailBean) {
        // Stored before anything else because dealVerifyCodeLayout, dealStatus and the
        // activity-based listeners read the order through the activity rather than the bean.
        activity!!.orderInfo = bean
        activity!!.binding?.let {

            // A new bean means the load finished, so any pull-to-refresh spinner is stopped.
            it.orderDetailSrl.isRefreshing = false
            //主信息
            if ("BUY_APPOINTMENT" == bean?.buyAppointment) {
                // Appointment-on-purchase layout: shop card and second combo card hidden, first
                // combo card and pre-message card shown; the else branch at 107 sets the exact
                // opposite four values.
                it.cardShopLocation.visibility = View.GONE
                it.cardCombo1.visibility = View.VISIBLE
                it.cardCombo2.visibility = View.GONE
                it.cardPreMessage.visibility = View.VISIBLE
                it.tvProductName1.text = activity!!.orderInfo.productInfo?.productName
                it.tvPackageMessage1.text = activity!!.orderInfo.productInfo?.skuName
                // Refills the list the adapter already holds instead of assigning a new one, so
                // notifyDataSetChanged makes the adapter show this bean's travellers.
                activity!!.mData.clear()
                activity!!.mData.addAll(bean.orderTravelerDtos)
                activity!!.mPassengerAdapter.notifyDataSetChanged()

                //预约模块
                it.tvRefundDesc.text = "取消政策:${bean.nonstandardCancelPolicyRspDTO.cancelPolicyIntroduce}"
                // The cancel-policy listener gets the activity itself, unlike the listeners at 55
                // and 198, which get this observer.
                it.layoutRefund.setOnClickListener(CancelPolicyClickListener(activity,bean))

                it.tvInDate.text = activity!!.orderInfo.checkInDate
                it.tvRoomNum.text = "${activity!!.orderInfo.buyAmount}间"
                it.tvPhoneNum.text = activity!!.orderInfo.phone

            } else if (activity!!.orderInfo.virtualOrderProductResp != null && "DIRECT_CHARGE" == activity!!.orderInfo.virtualOrderProductResp?.productType) {
                //虚拟商品
                it.virtualProductAdv.visibility = View.VISIBLE

                // Only reached when productType is DIRECT_CHARGE; this branch does not touch the
                // four cards set in the other branches, so they keep whatever visibility they
                // already had.
                it.virtualProductRl.setOnClickListener(ComboDetailClickListener(this,bean))
                // Product image drawn with a corner radius of 4, the default rect drawable on
                // error and the big placeholder while loading.
                ImgLoader.Builder().url(activity!!.orderInfo.productInfo.productAttach).error(R.drawable.netimg_default_rect_shape).radius(4).placeHolder(R.drawable.netimg_big_img_placeholder).into(it.productIv)
                it.tvProductName.text = activity!!.orderInfo.productInfo.productName
                it.tvCount.text = activity!!.orderInfo.buyAmount.toString()

                TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(activity!!.orderInfo.productInfo.productPrice).setProportion(1.2f).into(it.tvTotalAmount)
                it.virtualDetail.visibility = View.VISIBLE

                // Each optional field below reveals its row only when non-null, and nothing in
                // this branch hides these rows, so a row shown for an earlier bean stays visible
                // if a later bean lacks the field.
                activity!!.orderInfo.productInfo.skuName?.let { skuName ->
                    it.layoutSkuName.visibility = View.VISIBLE
                    it.tvSkuName.text = skuName
                }

                activity!!.orderInfo.virtualOrderProductResp?.let { virtualOrderProductResp ->
                    virtualOrderProductResp.rechargeAccountResp?.chargeAccount?.let { chargeAccount ->
                        it.layoutAccount.visibility = View.VISIBLE
                        it.tvAccount.text = chargeAccount
                    }

                    virtualOrderProductResp.rechargeAccountResp?.gameName?.let { gameName ->
                        it.layoutGameName.visibility = View.VISIBLE
                        it.tvGameName.text = gameName
                    }

                    virtualOrderProductResp.rechargeAccountResp?.regionName?.let { regionName ->
                        it.layoutRegion.visibility = View.VISIBLE
                        it.tvRegionName.text = regionName
                    }

                    virtualOrderProductResp.rechargeAccountResp?.serveName?.let { serveName ->
                        it.layoutServerName.visibility = View.VISIBLE
                        it.tvServerName.text = serveName
                    }

                    virtualOrderProductResp.rechargeAccountResp?.chargeType?.let { chargeType ->
                        it.layoutType.visibility = View.VISIBLE
                        it.tvType.text = chargeType
                    }
                    // One row per extendParameter entry: its desc plus a colon as title and its
                    // value as subtitle. Removing all views first stops repeated emissions from
                    // stacking rows. For example, two entries give exactly two rows. Inflating
                    // with llParams as parent, with attachToRoot set to false, gives the row
                    // layout params before addView.
                    virtualOrderProductResp.rechargeAccountResp?.extendParameter?.let {
                        it1 -> it.llParams.visibility = View.VISIBLE
                        it.llParams.removeAllViews()
                        for (item in it1){
                            val rootView = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.ucm_item_combo_param,it.llParams,false)
                            rootView.findViewById<TextView>(R.id.tvTitle).text = "${item.desc}:"
                            rootView.findViewById<TextView>(R.id.tvSubTitle).text = item.value
                            it.llParams.addView(rootView)
                        }
                    }
                }


            } else {
                // Default layout for every order that is neither an appointment-on-purchase nor a
                // direct-charge virtual product.
                it.cardShopLocation.visibility = View.VISIBLE
                it.cardCombo1.visibility = View.GONE
                it.cardCombo2.visibility = View.VISIBLE
                it.cardPreMessage.visibility = View.GONE
                //门店地址
                if (bean.productInfo != null && !(bean.productInfo.suitableShopList?.isEmpty()
                                ?: true) && "FULU" != bean.orderSupplier && "BLUE_BROTHER" != bean.orderSupplier
                ) {
                    // Reached only when productInfo is non-null, suitableShopList is non-empty (a
                    // null list counts as empty through ?: true), and the supplier matches neither
                    // of the two excluded codes.
                    it.layoutShopLocation.visibility = View.VISIBLE
                    // With one shop, its name is shown with the location icon. With more, for
                    // example three, a count text built from the list size replaces the name and
                    // the detail link replaces the icon.
                    if (bean.productInfo.suitableShopList.size == 1) {
                        it.tvShopDesc.text = bean.productInfo.suitableShopList[0].suitableShopName
                        it.tvDetail.visibility = View.GONE
                        it.ivShopLocation.visibility = View.VISIBLE
                    } else {
                        it.tvShopDesc.text = "共${bean.productInfo.suitableShopList.size}家门店"
                        it.tvDetail.visibility = View.VISIBLE
                        it.ivShopLocation.visibility = View.GONE

                    }

                } else {
                    it.layoutShopLocation.visibility = View.GONE
                }


                //特色
                if (activity!!.orderInfo.productInfo?.settingsDescList != null && !activity!!.orderInfo.productInfo?.settingsDescList.isNullOrEmpty()) {
                    it.layoutSpecialContainer.visibility = View.VISIBLE
                    // Cleared first so the cap of three below counts only this bean's rows.
                    it.layoutSpecialContainer.removeAllViews()
                    //添加最多三个图标和文字
                    activity!!.orderInfo.productInfo.settingsDescList.forEach { settingsDescDTO ->
                        if (it.layoutSpecialContainer.childCount < 3) {
                            // The childCount check caps the rows at three; five settings give
                            // three rows, and the rest are iterated but skipped.
                            val rootView = LayoutInflater.from(activity!!).inflate(R.layout.ucm_package_item_setting, null)
                            ImgLoader.Builder().url(settingsDescDTO.iconUrl).into(rootView.findViewById(R.id.iv_icon))
                            rootView.findViewById<TextView>(R.id.tv_content).text = settingsDescDTO.settingsDesc
                            it.layoutSpecialContainer.addView(rootView)
                        }


                    }
                } else {
                    it.layoutSpecialContainer.visibility = View.GONE
                }
                //核销码
                activity!!.dealVerifyCodeLayout(activity!!.orderInfo)

            }

            //预约
            if ("BUY_APPOINTMENT" == bean?.buyAppointment || "NONE_APPOINTMENT" == bean?.buyAppointment) {
                // Both appointment modes hide the phone row and the reserve hint. The two excluded
                // suppliers also hide them and add an expiry line. Other orders leave these views
                // unchanged.
                it.rlPhone.visibility = View.GONE
                it.tvReserveHint.visibility = View.GONE
            } else if ("FULU" == bean?.orderSupplier || "BLUE_BROTHER" == bean?.orderSupplier) {
                //带时间的描述
                if (bean?.productInfo != null) {
                    it.tvEffectTime.visibility = View.VISIBLE
                    it.tvEffectTime.text = "有效期至" + bean?.productInfo?.validityEndTime.toString()
                }
                //电话
                it.rlPhone.visibility = View.GONE
                //提示
                it.tvReserveHint.visibility = View.GONE
            }

            // The countdown only matters while the order awaits payment, so any other status,
            // including null, stops it through the view model.
            if (!TextUtils.equals(bean?.orderStatus, "WAIT_PAYMENT")) {
                activity!!.viewModel.cancelTickTime()
            }
            //订购须知相关
            if (activity!!.orderInfo.purchasePolicyList == null || activity!!.orderInfo.purchasePolicyList.isNullOrEmpty()) {
                // Policy card hidden when the list is null or empty; otherwise a fresh layout
                // manager and adapter are set on every emission.
                it.cardPurchaseEssential.visibility = View.GONE
            } else {
                it.cardPurchaseEssential.visibility = View.VISIBLE
                it.rlPurchEssential.layoutManager = LinearLayoutManager(activity!!)
                it.rlPurchEssential.adapter = PurchasePolicyAdapter(activity!!,
                        com.zalrovo.kitmodule.R.layout.cmm_item_reverse_essential,
                        activity!!.orderInfo.purchasePolicyList, this,bean)
            }

            //底部价格
            it.tvBuyAmount.text = "${activity!!.orderInfo.buyAmount}份"
            it.tvProductName2.text = activity!!.orderInfo.productInfo?.productName
            it.tvPackageMessage2.text = activity!!.orderInfo.productInfo?.skuName

            it.orderDetailOrdernum.text = activity!!.orderInfo.orderNum
            it.orderDetailOrdercreatetime.text = activity!!.orderInfo.createTime

            it.orderDetailCount.text = activity!!.orderInfo.buyAmount.toString()
            // totalAmount is converted to Double before doubleTrans, and when it is null only the
            // currency sign is shown; profitAmount and payAmount go to doubleTrans unconverted.
            it.orderDetailOrderCost.text = "¥" + if (activity!!.orderInfo.totalAmount != null) Utility.doubleTrans(activity!!.orderInfo.totalAmount.toDouble()) else ""
            it.orderDetailOrderSale.text = "¥" + Utility.doubleTrans(activity!!.orderInfo.profitAmount)
            it.orderDetailOrderPaid.text = "¥" + Utility.doubleTrans(activity!!.orderInfo.payAmount)
            //按钮
            it.tvRefund.setOnClickListener(RefundClickListener(this,bean))
            // The bottom and right refund listeners also receive the binding, so their clicks can
            // reach these views.
            it.tvRefundBottom.setOnClickListener(RefundBottomClickListener(it,this,bean))
            it.tvRefundRight.setOnClickListener(RefundRightClickListener(it,this,bean))

            // Marks loading as finished only after the views are filled; with a null binding this
            // line does not run.
            activity!!.viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL)
        }
        //处理按钮状态
        if ("BUY_APPOINTMENT" == activity!!.orderInfo.buyAppointment) {
            // Checked outside the binding block, so the button state is updated even when no
            // binding exists.
            activity!!.dealAppointmentStatus(activity!!.orderInfo)
        } else {
            activity!!.dealStatus(activity!!.orderInfo)
        }

        // Gets the emitted bean directly, which is the same object as orderInfo.
        activity!!.dealRights(bean)
    }
}
