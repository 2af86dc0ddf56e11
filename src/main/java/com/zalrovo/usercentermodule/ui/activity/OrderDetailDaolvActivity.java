/*
 * Shows one hotel order and the actions allowed for its current status. The order number comes in
 * through the intent, and the detail is requested from the view model; when orderDetail delivers a
 * bean, the activity fills the status, hotel, policy, guest, points and refund sections. It also
 * rebinds the two bottom buttons, so the actions on offer follow the loaded status. Cancel, delete
 * and refund each ask for confirmation and then call the view model; its success events post
 * EventBus messages and close the screen, or reload. Payment results come back through the
 * PayService listener registered in onCreate and cleared in onDestroy.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.WrapContentLinearLayoutManager;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.repository.event.BackToHomeEvent;
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent;
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.service.member.MemberImpl;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.service.qimo.QimoImpl;
import com.zalrovo.kitmodule.ui.dialog.ChooseRoomTypeDialog;
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CalendarUtil;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.MapUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.MMCommonHtmlDialog;
import com.zalrovo.kitmodule.wedget.MapDialog;
import com.zalrovo.kitmodule.wedget.ReverseEssentialDialog;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmActivityDaolvorderDetailBinding;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;
import com.zalrovo.usercentermodule.repository.event.DeleteOrderEvent;
import com.zalrovo.usercentermodule.ui.adapter.OrderDetailGuestListAdapter;
import com.zalrovo.usercentermodule.ui.widget.OrderHotelChargeDialog;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;
import com.zalrovo.usercentermodule.viewmodel.OrderDetailDaolvVM;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path, with the extras named by ORDER_NUMBER, ORDER_SHOP_ID and
 * FROM_FRAGMENT_INDEX.
 */
@Route(path = "/usercentermodule/orderDetailDaolv")
public class OrderDetailDaolvActivity extends BaseBindingActivity<UcmActivityDaolvorderDetailBinding, OrderDetailDaolvVM> implements PayService.OnPayListener {

    /**
     * Intent extra key for the order number; payFree also reuses it as the request parameter name.
     */
    public static final String ORDER_NUMBER = "orderNum";
    /**
     * Taken from the intent and used for every reload, the DeleteOrderEvent, the invoice URL and
     * the pay-free request; it is not replaced by the loaded detail.
     */
    private String mOrderNum;
    public static final String ORDER_SHOP_ID = "productGroupId";
    /**
     * Starts as the intent extra, which is 0 when absent; initDetail replaces it with the shop id
     * from the loaded product info. Click handlers read it when clicked, so after loading they use
     * the loaded value.
     */
    private Long productGroupId;
    /**
     * Destination name and coordinates for map navigation, filled only when the hotel location row
     * is clicked.
     */
    private String endName;
    private double endlatitude;
    private double endlongitude;
    /**
     * Latest bean delivered by orderDetail; it stays null until the first load, which is why the
     * hotel-link and room-detail clicks check it first.
     */
    private OrderDidaDetailBean orderInfo;

    public static final String FROM_FRAGMENT_INDEX = "fromFragmentIndex";//从哪个页面进来的
    /**
     * Stays -1 when the extra is missing; onPaySuccess uses it to choose between opening the
     * pay-result page and refreshing in place.
     */
    private int mFragmentIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("订单详情");
        // Registers this activity for payment callbacks; onDestroy undoes this with
        // clearOnPayListener.
        PayService.getInstance().setOnPayListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the payment listener set in onCreate, so later payment results are not sent to
        // this finished screen.
        PayService.getInstance().clearOnPayListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to ysfResult unchanged; matching on the request code is
        // left to that call.
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        mOrderNum = intent.getStringExtra(ORDER_NUMBER);
        // Missing extras fall back to 0 for the shop id and -1 for the fragment index.
        productGroupId = intent.getLongExtra(ORDER_SHOP_ID, 0);
        mFragmentIndex = intent.getIntExtra(FROM_FRAGMENT_INDEX, -1);
    }

    @Override
    protected OrderDetailDaolvVM initViewModel() {
        return createViewModel(this, OrderDetailDaolvVM.class);
    }

    @Override
    protected int initVariableId() {
        // Binding variable id under which the layout reads this view model.
        return BR.orderVM;
    }

    @Override
    protected void initBindingViews() {
        // Shows the loading state and the refresh spinner before the first request; only
        // loadFinishEvent turns the spinner off again.
        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING);
        binding.orderDetailSrl.setRefreshing(true);
        binding.orderDetailSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.orderDetailSrl.setRefreshing(true);
                // Pull-to-refresh reloads the same order number that came from the intent.
                requestData(mOrderNum);
            }
        });

        binding.toHotelDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // EXCHANGE orders open the hoteldetaildl route, and every other case goes
                    // through MallImpl. Before the first load orderInfo is null, so the MallImpl
                    // branch runs with the intent's productGroupId.
                    if (orderInfo != null && "EXCHANGE".equals(orderInfo.getProfitType())) {
                    ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                            .withLong("productGroupId", productGroupId)
                            .navigation();
                } else {
                    MallImpl.getInstance().startHotelActivity(productGroupId);
                }
            }
        });

        //积分说明Popup
        binding.tvPointExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SendPointExplainPopup(OrderDetailDaolvActivity.this).showPopupWindow();
            }
        });

        //去兑换
        binding.layoutPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MemberImpl.getInstance().gotoMemberPointActivity();
            }
        });

        binding.rlVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //VIP说明
                MemberImpl.getInstance().gotoMemberSaveActivity();
            }
        });

        binding.toolbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.orderDetailOrdernum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies appId when it is non-empty and orderId otherwise; initDetail sets appId
                // to the order number, so after a load the copied text is the order number.
                ClipData clipData = !TextUtils.isEmpty(viewModel.appId.get()) ? ClipData.newPlainText("text", viewModel.appId.get())
                        : ClipData.newPlainText("text", viewModel.orderId.get());
                clipboardManager.setPrimaryClip(clipData);
                showToast("订单编号已复制");
            }
        });

        binding.tvRoomDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo != null) {
                    // Builds the room-type bean from the loaded order and passes 3 and false
                    // through unchanged; nothing happens before the first load.
                    ChooseRoomTypeDialog.getInstance(OrderDidaDetailBean.generateChooseRoomTypeBean(orderInfo),
                    3, false).show(getSupportFragmentManager(), "");
                }
            }
        });
        // Attaches the view-model observers and then asks for the order detail.
        initVmEvent();
        requestData(mOrderNum);
    }

    /**
     * Ties view-model events to the screen: delete and cancel success notify other screens and
     * close this one, while refund success and updateEvent reload. orderDetail renders the page,
     * and loadFinishEvent stops the spinner.
     */
    private void initVmEvent() {
        viewModel.deleteOrderSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // Carries the deleted order number so that screens subscribed to DeleteOrderEvent
                // can drop it.
                EventBus.getDefault().post(new DeleteOrderEvent(mOrderNum));
                finish();
            }
        });
        viewModel.cancelOrderSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // Posted without a fragment index, unlike the one sent from onPaySuccess.
                EventBus.getDefault().post(new UpdateOrderListEvent());
                finish();
            }
        });
        viewModel.refundOrderSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // Reloads after a refund so the status lines and the refund timeline show the new
                // state.
                binding.orderDetailSrl.setRefreshing(true);
                requestData(mOrderNum);
            }
        });
        viewModel.orderDetail.observe(this, new Observer<OrderDidaDetailBean>() {
            @Override
            public void onChanged(OrderDidaDetailBean orderInfo) {
                // Keeps the bean for later clicks. dealStatus only binds listeners; the payAmount
                // that its pay button compares is set by initDetail and read at click time.
                OrderDetailDaolvActivity.this.orderInfo = orderInfo;
                dealStatus(orderInfo);
                initDetail(orderInfo);
                initIsExChange(orderInfo);
            }
        });
        viewModel.updateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Shows the time hint, then reloads the detail with the spinner on.
                ToastUtil.showCenterShortToast(getString(R.string.ucm_time_hint));
                binding.orderDetailSrl.setRefreshing(true);
                requestData(mOrderNum);
            }
        });
        viewModel.loadFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // The only place the spinner is turned off, for both the first load and any
                // reload.
                binding.orderDetailSrl.setRefreshing(false);
            }
        });
        requestData(mOrderNum);
    }

    /**
     * 積分Vip兌換
     *
     * @param orderInfo
     */
    private void initIsExChange(OrderDidaDetailBean orderInfo) {
        // A null bean leaves the points card as it was.
        if (orderInfo != null) {
            // With no points used and none granted the card is hidden. Otherwise NORMAL orders
            // show the full card with the VIP row and the savings text. Other profit types show
            // the card only when the paid amount is non-zero, and they hide the VIP row and the
            // divider.
            if (orderInfo.getUsePoint() == 0 && orderInfo.getGrantPoint() == 0) {
                binding.cardVipPower.setVisibility(View.GONE);
            } else {

                if ("NORMAL".equalsIgnoreCase(orderInfo.getProfitType())) {

                    // The title depends only on completion: COMPLETED says the points were earned,
                    // and any other status says they will be earned after completion.
                    if ("COMPLETED".equalsIgnoreCase(orderInfo.getOrderStatus())) {
                        binding.tvGrantTitle.setText("您已获得");
                    } else {
                        binding.tvGrantTitle.setText("订单完成后您将获得");
                    }
                    binding.cardVipPower.setVisibility(View.VISIBLE);
                    // Shows the points used and the amount saved as the bean gives them, for
                    // example 200 points and 35.00 yuan.
                    binding.tvVipPrice.setText("本单消耗" + orderInfo.getUsePoint() + "积分，已为您节省" + orderInfo.getMarketProfitAmount() + "元！");
                    binding.tvGrantPoint.setText(orderInfo.getGrantPoint() + "积分");

                } else {
                    // payAmount must be a numeric string here. For example, an EXCHANGE order with
                    // grantPoint 50 and payAmount "0.00" parses to 0, so the card is hidden.
                    if (!TextUtils.isEmpty(orderInfo.getPayAmount()) && Double.parseDouble(orderInfo.getPayAmount()) != 0) {

                        if ("COMPLETED".equalsIgnoreCase(orderInfo.getOrderStatus())) {
                            binding.tvGrantTitle.setText("您已获得");
                        } else {
                            binding.tvGrantTitle.setText("订单完成后您将获得");
                        }
                        binding.cardVipPower.setVisibility(View.VISIBLE);
                        binding.rlVip.setVisibility(View.GONE);
                        binding.divider.setVisibility(View.GONE);
                        binding.tvGrantPoint.setText(orderInfo.getGrantPoint() + "积分");

                    } else {
                        binding.cardVipPower.setVisibility(View.GONE);
                    }
                }

                // Runs last, so canceled or refunding or refunded orders never show the points
                // card, whatever the branches above chose.
                if ("CANCELED".equalsIgnoreCase(orderInfo.getOrderStatus()) ||
                        "REFUNDING".equalsIgnoreCase(orderInfo.getOrderStatus()) ||
                        "REFUND_SUCCESS".equalsIgnoreCase(orderInfo.getOrderStatus())) {
                    binding.cardVipPower.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Fills the hotel, room, price, guest and contact sections. It requires getProductInfo and
     * getProductSpecsDeatil to be non-null, since both are used without checks.
     */
    private void initDetail(OrderDidaDetailBean orderInfo) {
        // appId becomes the order number, which the copy handler prefers.
        viewModel.appId.set(orderInfo.getOrderNum());
        // Replaces the intent's shop id with the loaded one, so the hotel links and "book again"
        // use the order's own shop.
        productGroupId = orderInfo.getProductInfo().getShopId();
        binding.orderDetailHotelName.setText(orderInfo.getProductInfo().getShopName());
        binding.hotelAddress.setText(orderInfo.getProductInfo().getAddress());
        binding.hotelLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates are parsed from strings only on click, so a non-numeric value fails
                // at that moment, not while the page renders.
                endlatitude = Double.valueOf(orderInfo.getProductInfo().getLatitude());
                endlongitude = Double.valueOf(orderInfo.getProductInfo().getLongitude());
                endName = orderInfo.getProductInfo().getAddress();
                MapDialog.newBuilder(OrderDetailDaolvActivity.this).onItemClickListener(new MapDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 and position 1 each launch a different map app, after
                        // checking it is installed, or show a not-installed toast; any other
                        // position does nothing.
                        if (position == 0) {
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNaviLocation(OrderDetailDaolvActivity.this, Utility.getAppName(OrderDetailDaolvActivity.this), endlatitude, endlongitude, endName);
                            } else {
                                ToastUtil.showCenterShortToast("高德地图未安装");
                            }
                        } else if (position == 1) {
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuLocation(OrderDetailDaolvActivity.this, endlatitude, endlongitude, endName);
                            } else {
                                ToastUtil.showCenterShortToast("百度地图未安装");
                            }
                        }
                    }
                }).create().show();
            }
        });
        // The policy card has three forms. A non-empty purchase policy list shows a summary of up
        // to two items. Otherwise a non-empty policyDesc shows plain text. Otherwise the card is
        // hidden. Without any product detail the whole row is hidden, and the star level and hotel
        // phone are left unset.
        if (null != orderInfo.getProductDetail()) {
            if (!ListUtil.isListNull(orderInfo.getProductDetail().getPurchasePolicyList())) {
                binding.cardPurchaseEssential.setVisibility(View.VISIBLE);
                binding.layoutEssentail.setVisibility(View.VISIBLE);
                binding.orderPolicyDescribe.setVisibility(View.GONE);
                // Only indexes 0 and 1 are written. With three items, the first two appear here
                // and the third is seen only in the dialog opened by the card.
                for (int i = 0; i < orderInfo.getProductDetail().getPurchasePolicyList().size(); i++) {
                    if (i == 0) {
                        OrderDidaDetailBean.ProductDetailBean.PurchasePolicyItem item = orderInfo.getProductDetail().getPurchasePolicyList().get(0);
                        binding.tvFirstTitle.setText(item.getItemName());
                        binding.tvFirstContent.setText(item.getItemValue());
                    } else if (i == 1) {
                        OrderDidaDetailBean.ProductDetailBean.PurchasePolicyItem item = orderInfo.getProductDetail().getPurchasePolicyList().get(1);
                        binding.tvSecondTitle.setText(item.getItemName());
                        binding.tvSecondContent.setText(item.getItemValue());
                        // The second row is made visible only when a second item exists, so a
                        // one-item list shows only the first row.
                        binding.tvSecondTitle.setVisibility(View.VISIBLE);
                        binding.tvSecondContent.setVisibility(View.VISIBLE);
                    }
                }
                binding.cardPurchaseEssential.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != orderInfo.getProductDetail()) {
                            // Opens the full policy from getPolicyEnd(false), rechecking the
                            // product detail at click time.
                            ReverseEssentialDialog.getInstance(orderInfo.getProductDetail().getPolicyEnd(false), "订房须知").show(getSupportFragmentManager(), "");
                        }
                    }
                });
            } else if (!TextUtils.isEmpty(orderInfo.getProductDetail().getPolicyDesc())) {
                    binding.cardPurchaseEssential.setVisibility(View.VISIBLE);
                binding.layoutEssentail.setVisibility(View.GONE);
                binding.orderPolicyDescribe.setVisibility(View.VISIBLE);
                binding.orderPolicyDescribe.setText(orderInfo.getProductDetail().getPolicyDesc());
                binding.cardPurchaseEssential.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != orderInfo.getProductDetail()) {
                            // The policy field is Base64 text. It is decoded and turned into a
                            // string with the platform default charset, then shown as HTML in the
                            // dialog.
                            MMCommonHtmlDialog.getInstance(new String(Base64.decode(orderInfo.getProductDetail().getPolicy().getBytes(), Base64.DEFAULT))).show(getSupportFragmentManager(), "");
                        }
                    }
                });
            } else {
                binding.cardPurchaseEssential.setVisibility(View.GONE);
            }
            // Star level and the hotel phone button are set only when the product detail exists.
            binding.orderDetailHotelStarLever.setText(orderInfo.getProductDetail().getStarLevelDesc());
            binding.orderToKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the hotel phone read at click time.
                    Utility.makeCall(getApplication(), orderInfo.getProductDetail().getTelephone());
                }
            });
        } else {
            binding.rlOrderPolicyDescribe.setVisibility(View.GONE);
        }

        binding.orderDetailHotelRoomType.setText(orderInfo.getProductInfo().getProductName());
        binding.orderDetailHotelRoomInfo.setText(orderInfo.getProductSpecsDeatil().getBedType() + " " + orderInfo.getProductSpecsDeatil().getBreakfastType());
        // The night count is the number of price-list entries, 0 when the list is null or empty,
        // followed by buyAmount rooms. For example, three entries and buyAmount 2 read as the date
        // range, then 3 nights and 2 rooms.
        binding.orderDetailHotelTimeInfo.setText(CalendarUtil.generateStartEndDate(orderInfo.getCheckInDate(), orderInfo.getCheckOutDate())
                + " " + (ListUtil.isListNull(orderInfo.getHotelOrderPriceList()) ? 0 : orderInfo.getHotelOrderPriceList().size())
                + "晚 " + orderInfo.getBuyAmount() + "间");

        binding.orderHotelChargedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole bean to the charge dialog as JSON through Gson.
                OrderHotelChargeDialog.getInstance(new Gson().toJson(orderInfo)).show(getSupportFragmentManager(), "OrderHotelChargeDialog");
            }
        });

        // otherPay is zero, so payAmount equals the order's payAmount. setScale(2) gives two
        // decimals, for example "88.5" becomes "88.50" and "0" becomes "0.00".
        BigDecimal otherPay = new BigDecimal("0.00");
        BigDecimal payAmount = new BigDecimal(orderInfo.getPayAmount()).subtract(otherPay);
        binding.orderHotelPayamount.setText("¥" + payAmount.setScale(2).toString());
        // These view-model fields are read later: payAmount by the pay button, and the order
        // number and shop id by onPaySuccess.
        viewModel.payAmount.set(payAmount.setScale(2).toString());
        viewModel.orderNumber.set(orderInfo.getOrderNum());
        viewModel.productGroupId.set(orderInfo.getProductInfo().getShopId());
        binding.orderDetailOrdernum.setText(orderInfo.getOrderNum());
        binding.orderDetailOrdercreatetime.setText(orderInfo.getCreateTime());
        // Guest rows are listed vertically, using the guest list straight from the bean.
        binding.orderDetailGuestRv.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        OrderDetailGuestListAdapter adapter = new OrderDetailGuestListAdapter(R.layout.ucm_order_detail_guest_item, orderInfo.getGuestInfos(), this);
        binding.orderDetailGuestRv.setAdapter(adapter);
        //联系电话 && remake
        if (!TextUtils.isEmpty(orderInfo.getPhone())) {
            binding.orderDetailOrderContact.setText(orderInfo.getPhone());
        } else {
            binding.orderDetailOrderContact.setText("无");
        }
        // The remarks block is shown only when the user left notes.
        if (!TextUtils.isEmpty(orderInfo.getUserNotes())) {
            binding.orderDetailOrderRemakes.setText(orderInfo.getUserNotes());
            binding.remakesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.remakesLayout.setVisibility(View.GONE);
        }
        binding.orderDetailXiaobei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QimoImpl.getInstance().startChat(OrderDetailDaolvActivity.this);
            }
        });
        // Cancel policy texts are set as given, without any empty check.
        binding.tvOrderCancelable.setText(orderInfo.getCancelPolicyIntroduce());
        binding.tvOrderCancelDesc.setText(orderInfo.getSkuRoomCancelDesc());
    }

    /**
     * Every load and reload goes through here; the view model then publishes orderDetail and
     * loadFinishEvent.
     */
    public void requestData(String orderNum) {
        viewModel.loadOrderInfo(orderNum);
    }

    /**
     * Turns the status string into the two status lines and the text, visibility and click action
     * of the two bottom buttons. An empty status returns early and leaves the previous state. A
     * status not listed in the switch leaves the views untouched. Each load sets the listeners
     * again, replacing the earlier ones.
     */
    private void dealStatus(OrderDidaDetailBean orderInfo) {
        if (TextUtils.isEmpty(orderInfo.getOrderStatus())) {
            return;
        }
        switch (orderInfo.getOrderStatus()) {
            case "WAIT_PAYMENT":
                //待支付
                binding.orderDetailOrderstatus01.setText("待支付");
                binding.orderDetailOrderstatus02.setText("");
                // Starts the view model's countdown from the order's countdownTime.
                viewModel.detailConfirmTickTime(orderInfo.getCountdownTime());

                binding.orderDetailCancle.setVisibility(View.VISIBLE);
                binding.orderDetailCancle.setText("取消订单");
                binding.orderDetailCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrder();

                    }
                });

                binding.orderDetailConfirm.setText("去支付");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Compares against the string formatted in initDetail. For example, a bean
                        // payAmount of "0" becomes "0.00" and goes to payFree; anything else opens
                        // the payment type dialog.
                        if ("0.00".equals(viewModel.payAmount.get())) {
                            payFree();
                        } else {
                            confirmOrder();
                        }
                    }
                });
                break;
            case "CANCELED":
                //支付取消
                binding.orderDetailOrderstatus01.setText("交易关闭");
                binding.orderDetailOrderstatus02.setText("很抱歉未能为您提供满意的服务，期待下次相遇");

                binding.orderDetailCancle.setVisibility(View.VISIBLE);
                binding.orderDetailCancle.setText("删除订单");
                binding.orderDetailCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrder();
                    }
                });

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "Book again" sends EXCHANGE orders to the coupon list route and all
                        // others to hotel detail with the current productGroupId. The same rule
                        // repeats in every status below.
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
            // BOOKING and PAYED share the confirming text and hide the secondary button.
            case "BOOKING":
            case "PAYED":
                binding.orderDetailOrderstatus01.setText("确认中");
                binding.orderDetailOrderstatus02.setText("正在与酒店确认您的订单，请稍等…");

                binding.orderDetailCancle.setVisibility(View.GONE);

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
            case "BOOKING_FAIL":
                binding.orderDetailOrderstatus01.setText("预订失败");
                binding.orderDetailOrderstatus02.setText("抱歉，当前酒店该房型太热门已被预订完，请联系客服");
                if (orderInfo.isCancellable()) {
                    binding.orderDetailCancle.setVisibility(View.GONE);
                    binding.orderDetailCancle.setText("申请退款");
                    binding.orderDetailCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refundOrder();
                        }
                    });
                } else {
                    binding.orderDetailCancle.setVisibility(View.GONE);
                }

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
            case "SUCCESS":
                //预订成功
                binding.orderDetailOrderstatus01.setText("待入住");
                binding.orderDetailOrderstatus02.setText("订单已确认成功，房间将会为您保留，请安心入住");
                // For a cancellable SUCCESS order the button reads as cancel, but it opens the
                // refund confirmation, not cancelOrder.
                if (orderInfo.isCancellable()) {
                    binding.orderDetailCancle.setVisibility(View.VISIBLE);
                    binding.orderDetailCancle.setText("取消订单");
                    binding.orderDetailCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refundOrder();
                        }
                    });
                } else {
                    binding.orderDetailCancle.setVisibility(View.GONE);
                }

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
            case "REFUNDING":
                // Only REFUNDING and REFUND_SUCCESS fill and show the refund timeline.
                showRefundInfo(orderInfo.getAfterSaleDto());
                binding.orderDetailOrderstatus01.setText("退款中");
                binding.orderDetailOrderstatus02.setText("感谢您对青禾出行的支持，期待下次为您服务");
                binding.orderDetailCancle.setVisibility(View.GONE);

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
            case "REFUND_SUCCESS":
                showRefundInfo(orderInfo.getAfterSaleDto());
                binding.orderDetailOrderstatus01.setText("退款成功");
                binding.orderDetailOrderstatus02.setText("感谢您对青禾出行的支持，期待下次为您服务");
                binding.orderDetailCancle.setVisibility(View.GONE);

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
            case "COMPLETED":
                binding.orderDetailOrderstatus01.setText("已完成");
                binding.orderDetailOrderstatus02.setText("感谢您对青禾出行的支持，期待下次为您服务");
                binding.orderDetailCancle.setVisibility(View.VISIBLE);
                // Reads the SP_ORDER_SHOW_BILL flag here for the label and again in the click
                // handler for the action. When it is true the button opens the invoice page, to
                // view or to apply depending on isApplyInvoiceFlag; when it is false the button
                // deletes the order.
                if (AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)) {
                    if (orderInfo.isApplyInvoiceFlag()) {//true 为已开票
                        binding.orderDetailCancle.setText("查看发票");
                    } else {
                        binding.orderDetailCancle.setText("申请发票");
                    }
                } else {
                    binding.orderDetailCancle.setText("删除订单");
                }

                binding.orderDetailCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)) {
                            String content = orderInfo.isApplyInvoiceFlag() ? "查看发票" : "申请发票";
                            // The invoice page URL is the H5 domain plus /invoice with the
                            // intent's order number as a query parameter.
                            new WebKit.Builder(BaseApp.getContext())
                                    .title(content)
                                    .url(UCMNetConfig.getInstance().getH5Domain() + "/invoice?orderNum=" + mOrderNum)
                                    .openWebPage();
                        } else {
                            deleteOrder();
                        }
                    }
                });

                binding.orderDetailConfirm.setText("再次预订");
                binding.orderDetailConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("EXCHANGE".equals(orderInfo.getProfitType())) {
                            CommonRouter.router2PagerByUrl(getApplication(), "/usercentermodule/couponlist");
                        } else {
                            ARouter.getInstance().build("/mallmodule/hoteldetaildl")
                                    .withLong("productGroupId", productGroupId)
                                    .navigation();
                        }
                    }
                });
                break;
        }
    }

    private void showRefundInfo(OrderDidaDetailBean.AfterSaleBean afterSaleDto) {
        // A null after-sale record returns early, leaving the refund block as it was.
        if (afterSaleDto == null) {
            return;
        }
        // Fills the times and texts of steps 1 to 4 from the after-sale record.
        binding.llRefund.setVisibility(View.VISIBLE);
        binding.refundLayout.tvRefundStep1Time.setText(afterSaleDto.getCreateTime());
        binding.refundLayout.tvRefundStep2Time.setText(afterSaleDto.getDealTime());
        binding.refundLayout.tvRefundStep3Time.setText(afterSaleDto.getCompleteTime());
        binding.refundLayout.tvRefundStep3Title.setText(afterSaleDto.getPayWayDesc() + "审核通过");

        binding.refundLayout.tvRefundStep1Content.setText(afterSaleDto.getRefundCommitDesc());
        binding.refundLayout.tvRefundStep2Content.setText(afterSaleDto.getRefundCheckPassDesc());
        binding.refundLayout.tvRefundStep4Content.setText(afterSaleDto.getRefundSuccessDesc());

        // Decided by the record's own refundStatus, not the order status. On REFUND_SUCCESS, step
        // 3 shows its time and the pass text, and step 4 gets its time and turns green. Otherwise
        // step 3 shows the in-progress text without a time, and step 4 stays grey.
        if (TextUtils.equals(afterSaleDto.getRefundStatus(), "REFUND_SUCCESS")) {
            binding.refundLayout.tvRefundStep4Time.setText(afterSaleDto.getCompleteTime());
            binding.refundLayout.tvRefundStep3Time.setVisibility(View.VISIBLE);
            binding.refundLayout.tvRefundStep3Title.setText("第三方处理通过");
            binding.refundLayout.tvRefundStep3Content.setText(afterSaleDto.getRefundThirdCheckPassDesc());
            handleRefundStep4(true);
        } else {
            binding.refundLayout.tvRefundStep3Title.setText("第三方处理中");
            binding.refundLayout.tvRefundStep3Time.setVisibility(View.GONE);
            binding.refundLayout.tvRefundStep3Content.setText(afterSaleDto.getRefundingDesc());
            handleRefundStep4(false);
        }
    }

    /**
     * 处理退款第四步的ui
     *
     * @param isSuccess true:退款成功，false：处理中
     */
    private void handleRefundStep4(boolean isSuccess) {
        // Creates a new oval for each call: green when isSuccess is true, grey otherwise.
        Drawable drawable = new DrawableCreator.Builder().setShape(DrawableCreator.Shape.Oval)
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), isSuccess ?
                        R.color.ucm_bg_green : R.color.cmm_text_BDBDBD))
                .build();
        binding.refundLayout.tvRefundStep4Oval.setBackground(drawable);
        // The step 4 title and the connecting line use the same green or grey choice as the oval,
        // so all three always match.
        binding.refundLayout.tvRefundStep4Title.setTextColor(ContextCompat.getColor(BaseApp.getContext(),
                isSuccess ? R.color.ucm_text_green : R.color.cmm_text_BDBDBD));
        binding.refundLayout.viewLine3.setBackgroundColor(ContextCompat.getColor(BaseApp.getContext(),
                isSuccess ? R.color.ucm_bg_green : R.color.cmm_text_BDBDBD));
    }

    /**
     * 支付金额为0时点击去支付走的这个接口
     */
    private void payFree() {
        // Posts the order number to /order/pay-free. When data is true it opens the pay-result
        // page and closes; when data is false it shows a retry toast; on failure it shows the
        // server message. The loading dialog opens in onStart and closes in onComplete.
        HashMap<String, Object> params = new HashMap<>();
        params.put(ORDER_NUMBER, mOrderNum);
        NetClient.newBuilder(getApplicationContext())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject allJsonObject) {
                        if (allJsonObject.getResponseBodyJson().getBoolean("data")) {
                            // Uses the intent's order number and the current productGroupId, which
                            // after a load is the shop id.
                            PayImpl.getInstance().gotoPayResult(mOrderNum, productGroupId, false, false, 1);
                            finish();
                        } else {
                            ToastUtil.showCenterShortToast("预订失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showCenterShortToast(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }
                })
                .sendPost();
    }

    private void refundOrder() {
        // The tv_cancle view carries the confirm label and triggers the refund; tv_sure carries
        // "think again" and only closes the dialog.
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("确认退款？", "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认", "#BDBDBD", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("我再想想", "#EA0D09", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the view model's refund call runs here; refundOrderSuccessEvent
                        // then reloads the page.
                        viewModel.refundOrder();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build()
                .show(getSupportFragmentManager(), "");
    }

    private void confirmOrder() {
        // Opens the payment type dialog for this order, passing this activity and 1 through
        // unchanged.
        PayImpl.getInstance().showPayTypeDialog(this, getSupportFragmentManager(), this, mOrderNum, 1);
    }

    private void cancelOrder() {
        // Uses the same id layout as refundOrder: tv_cancle confirms, and tv_sure only closes.
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("确认取消订单？", "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认", "#BDBDBD", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("我再想想", "#ffE14C54", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On success cancelOrderSuccessEvent posts UpdateOrderListEvent and closes
                        // the screen.
                        viewModel.cancelOrder();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build()
                .show(getSupportFragmentManager(), "");
    }

    private void deleteOrder() {
        // Adds a message line warning that deletion cannot be undone; tv_cancle again does the
        // action.
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("确认删除订单？", "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("订单删除后将无法恢复", "#ffbdbdbd", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认删除", "#EA0D09", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("取消", "#212121", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // On success deleteOrderSuccessEvent posts DeleteOrderEvent and closes the
                        // screen.
                        viewModel.deleteOrder();
                    }
                })
                .setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build()
                .show(getSupportFragmentManager(), "");
    }

    @Override
    protected int setLayoutId(Bundle bundle) {
        return R.layout.ucm_activity_daolvorder_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackToHomeEvent event) {
        // Any BackToHomeEvent closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingDialogEvent event) {
        // Reacts only to events whose sender name equals this class's simple name, then shows or
        // hides the view model's loading dialog.
        if (!TextUtils.equals(getClass().getSimpleName(), event.getFrom())) {
            return;
        }
        if (event.isShow()) {
            viewModel.showLoadingDialog(false);
        } else {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void onPaySuccess() {

        // Without a fragment index the screen opens the pay-result page with the view model's
        // order number and shop id, then closes. With an index it stays, and after 500 ms it
        // reloads and posts UpdateOrderListEvent with that index.
        if (mFragmentIndex == -1) {
            PayImpl.getInstance().gotoPayResult(viewModel.orderNumber.get(), viewModel.productGroupId.get(), false, false, 1);
            finish();
        } else {
            binding.orderDetailSrl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.orderDetailSrl.setRefreshing(true);
                    requestData(mOrderNum);
                    if (mFragmentIndex != -1) {
                        EventBus.getDefault().post(new UpdateOrderListEvent(mFragmentIndex));
                    }
                }
            }, 500);
        }
    }

    /**
     * Payment failure and finish need no handling on this screen.
     */
    @Override
    public void onPayFail() {
    }

    @Override
    public void onPayFinished() {
    }

    @Override
    public void onPayCancel() {
        // A cancelled payment is passed to the view model's cancelPayOrder.
        viewModel.cancelPayOrder();
    }
}
