/*
 * Turns each order record into one list row. convert() reads the order type, fills that type's
 * info block, shop name, amount and time line, then passes the status to one of six per-type
 * helpers. The helpers write only the adapter's shared status and button fields. After its switch,
 * convert() reads those fields back to set the status label, show or hide both buttons and color
 * the right one. The fields are overwritten for every row, so a helper must run inside the same
 * convert() call, before that tail. The product image loads last, for every type.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.kitmodule.util.CMMDateUtil;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.R;

import java.util.List;

/**
 * Order list adapter: one row layout for all order types. convert() shows one of three info blocks
 * (rlInfo1, rlInfo2, llInfo3) by order type, then draws the status text and two buttons. The five
 * fields below hold the status and button state between a helper and the end of convert(). They
 * live on the adapter, not the row, so convert() clears the three texts before each bind.
 */
public class OrderAdapter extends BaseQuickAdapter<ProductOrderPageBean.RowsBean, BaseViewHolder> {
    private TimerTick timerTick;
    String statusTitle="";
    String rightBtnStr="";
    String leftBtnStr="";
    /**
     * convert() does not reset the button look. Each of the six helpers sets it back to this gray
     * pair before its switch, so a red pay button from an earlier row cannot carry over. The look
     * only reaches the screen when rightBtnStr is non-empty.
     */
    int rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
    int rightBtnTextColor= R.color.cmm_text_757575;
    public OrderAdapter( List<ProductOrderPageBean.RowsBean> data) {
        // Every row inflates the same layout, so each bind must reset or overwrite any view that
        // another order type may have changed.
        super(R.layout.ucm_order_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductOrderPageBean.RowsBean item) {
        // A switch on a String throws NullPointerException when the value is null, so every row
        // needs a non-null order type. The same holds for the order status, which the CARD and
        // MEMBER branches and every helper switch on.
        String orderType=item.getOrderType();//订单类型
        // This is read only to split NON_STANDARD into travel and package rows. getProductInfo()
        // is dereferenced here for every row, before the type is checked, so a record without
        // product info fails at this line.
        String backendCategoryType=item.getProductInfo().backendCategoryType;//商品大类
        String orderStatus=item.getOrderStatus();//订单状态
        String orderSupplier=item.getOrderSupplier();//订单供应商
        TextView tv_order_pay_amount = helper.getView(R.id.tv_order_pay_amount);
        // Only HOTEL and NON_STANDARD rows set this text, so it is blanked first. Otherwise a
        // reused view would show an earlier order's amount on a RESTAURANT, CARD or MEMBER row.
        tv_order_pay_amount.setText("");
        //酒店
        TextView tv_hotel_info = helper.getView(R.id.tv_hotel_info);
        TextView tvHotelTime = helper.getView(R.id.tv_hotel_time);
        // The package branch can hide this line with INVISIBLE. Making it visible on every bind
        // undoes that for the next order shown in the same view.
        tvHotelTime.setVisibility(View.VISIBLE);
        //餐厅
        TextView rv_restaurant_info = helper.getView(R.id.rv_restaurant_info);
        TextView rvRestaurantTime = helper.getView(R.id.rv_restaurant_time);
        TextView btn2 = helper.getView(R.id.order_btn2);
        statusTitle="";
        rightBtnStr="";
        leftBtnStr="";
        // An unknown order type leaves this at 0, which removes the type icon's background. No
        // helper runs then, so the status and buttons stay empty.
        int bgRes=0;
        switch (orderType){
            case "HOTEL":

                bgRes = R.drawable.ucm_icon_order_hotel;
                // setGone(id, true) hides a view and false shows it, and each branch shows exactly
                // one of the three info blocks. HOTEL and both NON_STANDARD kinds use rlInfo1,
                // RESTAURANT uses rlInfo2, and CARD and MEMBER use llInfo3.
                helper.setGone(R.id.rlInfo1,false).setGone(R.id.rlInfo2,true).setGone(R.id.llInfo3,true);

                int dayNum=0;
                try {
                     // The night count comes from the two dates, with check-out passed first. Any
                     // exception inside the try skips both setText calls, so the name and date
                     // line keep whatever the reused view showed. The catch lets the rest of the
                     // row still bind.
                     dayNum = CMMDateUtil.calculateTotalTime(item.getCheckOutDate(),item.getCheckInDate());
                    tv_hotel_info.setText(item.getProductInfo().getProductName()+" "+item.getBuyAmount()+"间 "+dayNum+"晚");
                    tvHotelTime.setText(item.getCheckInDate()+"至"+item.getCheckOutDate());
                }catch (Exception e){
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_shop_name,item.getProductInfo().getShopName());
                // A zero amount is written as "0.00" directly, and any other value goes through
                // Utility.doubleTrans. For example, payAmount 0 shows "¥0.00".
                tv_order_pay_amount.setText("¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));

                // This fills the shared status and button fields, which the tail of convert()
                // reads afterwards.
                hotelOrderBtnUi(orderStatus);
                break;
            case "RESTAURANT":
                bgRes = R.drawable.ucm_icon_order_food;
                helper.setGone(R.id.rlInfo1,true).setGone(R.id.rlInfo2,false).setGone(R.id.llInfo3,true);


                // The shop-name view shows the product name here, as it does for every type except
                // HOTEL.
                helper.setText(R.id.tv_shop_name,item.getProductInfo().getProductName());
                try {
                    // The count and the total share one text. For example, buyAmount 2 with
                    // payAmount 0 gives "2张  总价 ¥0.00".
                    rv_restaurant_info.setText(item.getBuyAmount()+"张  总价 ¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Three cases pick the time line. An unpaid order shows when it was placed, an
                // order bought with NONE_APPOINTMENT shows its validity end, and any other order
                // shows the booked start time.
                if(TextUtils.equals(item.getOrderStatus(),"WAIT_PAYMENT")) {
                    rvRestaurantTime.setText("下单时间："+item.getCreateTime());

                }else {
                    if (TextUtils.equals(item.getBuyAppointment(),"NONE_APPOINTMENT")) {
                        rvRestaurantTime.setText("有效期至：" + item.getProductInfo().getValidityEndTime() );
                    }else {
                        rvRestaurantTime.setText("使用时间：" + item.getBookStartTime() );
                    }
                }
                restaurantOrderBtnUi(item);
                break;

            case "NON_STANDARD":

                // The constant is compared ignoring case, and a null category gives false, so an
                // order with no category falls to the package branch.
                if(ProductOrderPageBean.RowsBean.ProductInfoBean.NON_STANDARD_TRAVEL.equalsIgnoreCase(backendCategoryType)){
                    bgRes = R.drawable.ucm_travel_icon;
                    helper.setGone(R.id.rlInfo1,false).setGone(R.id.rlInfo2,true).setGone(R.id.llInfo3,true);
                    tv_hotel_info.setText(item.getProductInfo().getSkuName());
                    // Unpaid and closed trips show when the order was placed. Every other status
                    // shows the travel date, which is taken from the check-in date.
                    if ("WAIT_PAYMENT".equals(item.getOrderStatus())||"CANCELED".equals(item.getOrderStatus())){
                        tvHotelTime.setText("下单时间："+item.getCreateTime());
                    }else {
                        tvHotelTime.setText("出行日期：" + item.getCheckInDate());
                    }
                    helper.setText(R.id.tv_shop_name,item.getProductInfo().getProductName());
                    // Travel rows put the head count and the total in the amount view. For
                    // example, buyAmount 3 with payAmount 0 gives "3人 总价¥0.00".
                    tv_order_pay_amount.setText(item.getBuyAmount()+"人 总价¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));

                    travelOrderBtnUi(orderStatus);
                }else {
                    bgRes = R.drawable.ucm_icon_order_package;
                    helper.setGone(R.id.rlInfo1,false).setGone(R.id.rlInfo2,true).setGone(R.id.llInfo3,true);
                    tv_hotel_info.setText(item.getProductInfo().getSkuName());

                    // BUY_APPOINTMENT packages show the order time when unpaid or closed,
                    // otherwise the check-in date, and count in 间. Other packages show the order
                    // time only when unpaid, otherwise the validity end, and count in 份.
                    if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                        if ("WAIT_PAYMENT".equals(item.getOrderStatus())||"CANCELED".equals(item.getOrderStatus())){
                            tvHotelTime.setText("下单时间："+item.getCreateTime());
                        }else {
                            tvHotelTime.setText("入住日期：" + item.getCheckInDate());
                        }
                        tv_order_pay_amount.setText(item.getBuyAmount()+"间 总价¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));
                    }else {
                        if ("WAIT_PAYMENT".equals(item.getOrderStatus())){
                            tvHotelTime.setText("下单时间："+item.getCreateTime());
                        }else {
                        // A FULU or BLUE_BROTHER order with no validity end hides the line with
                        // INVISIBLE, which keeps its space in the layout. The else has no braces
                        // and covers only the setText below it.
                        if (TextUtils.isEmpty(item.getProductInfo().getValidityEndTime())&&("FULU".equals(item.getOrderSupplier())||"BLUE_BROTHER".equals(item.getOrderSupplier()))) {
                            tvHotelTime.setVisibility(View.INVISIBLE);
                        } else
                            tvHotelTime.setText("有效期至：" + item.getProductInfo().getValidityEndTime());
                        }
                        tv_order_pay_amount.setText(item.getBuyAmount()+"份 总价¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));
                    }
                    helper.setText(R.id.tv_shop_name,item.getProductInfo().getProductName());
                    // Unlike most helpers, this one takes the whole item. Its buttons also depend
                    // on the appointment kind, the send-code way and the code flag.
                    packageOrderBtnUi(item,orderStatus,orderSupplier);
                }


                break;
            case "CARD":
                bgRes = R.drawable.ucm_icon_order_other;
                // CARD and MEMBER fill the same block and title. They differ only in which
                // statuses pick each subtitle and in the helper they call.
                helper.setGone(R.id.rlInfo1,true).setGone(R.id.rlInfo2,true).setGone(R.id.llInfo3,false);

                helper.setText(R.id.tv_shop_name,item.getProductInfo().getProductName());
                helper.setText(R.id.tvOtherTitle,"总价 ¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));
                // Unpaid, refunding, refunded and closed cards show the order time. The default
                // covers every other status, unknown ones included, with the pay time.
                switch (item.getOrderStatus()){
                    case "WAIT_PAYMENT":
                    case "REFUNDING":
                    case "REFUND_SUCCESS":
                    case "CANCELED":
                        //待支付、退款中、退款成功、交易关闭类型订单展示下单时间
                        helper.setText(R.id.tvOtherSubTitle,"下单时间："+item.getCreateTime());
                        break;
                    default:
                        helper.setText(R.id.tvOtherSubTitle,"支付时间："+item.getPayTime());
                        break;
                }

                cardOrderBtnUi(orderStatus);
                break;
            case "MEMBER":
                bgRes = R.drawable.ucm_icon_order_other;
                helper.setGone(R.id.rlInfo1,true).setGone(R.id.rlInfo2,true).setGone(R.id.llInfo3,false);

                helper.setText(R.id.tv_shop_name,item.getProductInfo().getProductName());
                helper.setText(R.id.tvOtherTitle,"总价 ¥"+(item.getPayAmount()==0?"0.00":Utility.doubleTrans(item.getPayAmount())));
                // There is no default here, so statuses outside the seven listed do not set the
                // subtitle. Expired, completed and successful memberships show the validity end
                // rather than a pay time.
                switch (item.getOrderStatus()){
                    case "WAIT_PAYMENT":
                    case "REFUNDING":
                    case "REFUND_SUCCESS":
                    case "CANCELED":
                        helper.setText(R.id.tvOtherSubTitle,"下单时间："+item.getCreateTime());
                        break;
                    case "EXPIRED":
                    case "COMPLETED":
                    case "SUCCESS":
                        helper.setText(R.id.tvOtherSubTitle,"有效期至："+item.getProductInfo().getValidityEndTime());
                        break;
                }
                memberOrderBtnUi(orderStatus);
                break;
        }
        helper.setBackgroundResource(R.id.iv_order_type,bgRes);
        // An empty statusTitle, left by an unknown status or type, blanks the label instead of
        // keeping an earlier row's text.
        helper.setText(R.id.tv_order_status_1,statusTitle);

        // The left button is order_btn2. It is shown only for a non-empty leftBtnStr and keeps the
        // layout's own look, since no field styles it.
        if(TextUtils.isEmpty(leftBtnStr)) {
            btn2.setVisibility(View.GONE);
        }else {
            btn2.setVisibility(View.VISIBLE);
            helper.setText(R.id.order_btn2,leftBtnStr);
        }
        // The right button is order_btn1. Its background and color are applied only when it is
        // shown, and getColor turns the color resource id into an int through the application
        // context.
        TextView btn1 = helper.getView(R.id.order_btn1);
        if(TextUtils.isEmpty(rightBtnStr)) {
            btn1.setVisibility(View.GONE);
        }else {
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(rightBtnStr);
            btn1.setBackgroundResource(rightBtnBg);
            btn1.setTextColor(ContextCompat.getColor(BaseApp.getContext(),rightBtnTextColor));
        }
        // Every row loads its product image into iv_shop_icon with radius 4, showing the
        // placeholder drawable while loading and the error drawable on failure.
        new ImgLoader.Builder().url(item.getProductInfo().getProductAttach()).radius(4).error(R.drawable.netimg_default_rect_shape).placeHolder(R.drawable.netimg_big_img_placeholder).into((ImageView) helper.getView(R.id.iv_shop_icon));



    }

    /**
     *旅游UI
     */
    private void travelOrderBtnUi(String orderStatus) {
        // Resets the left button and the right button's look. statusTitle and rightBtnStr are not
        // reset here, so a status with no case keeps the empty texts set in convert().
        leftBtnStr = "";
        rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
        rightBtnTextColor= R.color.cmm_text_757575;
        // Only WAIT_PAYMENT sets a left button. Only WAIT_PAYMENT, SUCCESS and TRAVELLING turn the
        // right button red; the other six statuses keep the gray look.
        switch (orderStatus) {
            case "WAIT_PAYMENT":

                statusTitle = "待支付";
                rightBtnStr = "立即支付";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;
                leftBtnStr = "取消订单";
                break;
            case "REFUNDING":

                statusTitle = "退款中";
                rightBtnStr = "退款详情";
                break;
            case "REFUND_SUCCESS":

                statusTitle = "已退款";
                rightBtnStr = "退款详情";
                break;
            case "BOOKING":

                statusTitle = "确认中";
                rightBtnStr = "查看详情";
                break;
            case "BOOKING_FAIL":

                statusTitle = "确认失败";
                rightBtnStr = "申请退款";
                break;
            case "SUCCESS":

                statusTitle = "待出行";
                rightBtnStr = "查看行程";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;
                break;
            case "TRAVELLING":

                statusTitle = "出行中";
                rightBtnStr = "查看行程";
                rightBtnBg= R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor= R.color.white;
                break;
            case "COMPLETED":

                statusTitle = "已完成";
                rightBtnStr = "再来一单";
                break;
            case "CANCELED":

                statusTitle = "交易关闭";
                rightBtnStr = "再来一单";
                break;

        }
    }


    /**
     * 次卡的ui
     */
    private void cardOrderBtnUi(String orderStatus) {
        // No status in this method sets a left button, so card rows show at most the right one.
        rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
        rightBtnTextColor= R.color.cmm_text_757575;
        leftBtnStr = "";
        // The default clears both texts, so an unknown card status shows no label and no right
        // button. COMPLETED and SUCCESS share one case and the same title.
        switch (orderStatus) {
            case "WAIT_PAYMENT":

                statusTitle = "待支付";
                rightBtnStr = "立即支付";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;

                break;
            case "REFUNDING":

                statusTitle = "退款中";
                rightBtnStr = "退款详情";
                break;
            case "REFUND_SUCCESS":

                statusTitle = "退款成功";
                rightBtnStr = "退款详情";

                break;
            case "COMPLETED":
            case "SUCCESS":

                statusTitle = "已完成";
                rightBtnStr = "查看详情";

                break;
            case "CANCELED":

                statusTitle = "交易关闭";
                rightBtnStr = "查看详情";

                break;
            default:
                statusTitle = "";
                rightBtnStr = "";
                break;

        }
    }

    /**
     * 会员的ui
     */
    private void memberOrderBtnUi(String orderStatus) {
        // Member rows get the same reset as card rows and never show a left button. Only
        // WAIT_PAYMENT turns the right button red.
        rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
        rightBtnTextColor= R.color.cmm_text_757575;
        leftBtnStr = "";
        switch (orderStatus) {
            case "WAIT_PAYMENT":

                statusTitle = "待支付";
                rightBtnStr = "立即支付";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;
                break;
            case "REFUNDING":

                statusTitle = "退款中";
                rightBtnStr = "退款详情";
                break;
            case "REFUND_SUCCESS":

                statusTitle = "退款成功";
                rightBtnStr = "退款详情";
                break;
            case "SUCCESS":

                // SUCCESS gets its own title here, while the card helper gives SUCCESS and
                // COMPLETED the same one.
                statusTitle = "生效中";
                rightBtnStr = "查看详情";

                break;
            case "COMPLETED":

                statusTitle = "已完成";
                rightBtnStr = "查看详情";

                break;
            case "CANCELED":

                statusTitle = "交易关闭";
                rightBtnStr = "查看详情";

                break;
            case "EXPIRED":

                statusTitle = "已过期";
                rightBtnStr = "查看详情";

                break;
            default:
                statusTitle = "";
                rightBtnStr = "";
                break;

        }
    }

    /**
     * 组合的ui
     */
    private void packageOrderBtnUi(ProductOrderPageBean.RowsBean item,String orderStatus,String orderSupplier){
        // For REFUNDING, REFUND_SUCCESS and CANCELED, the buttons depend on whether the package is
        // an appointment type. An unlisted status leaves the title and right button empty.
        leftBtnStr="";
        rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
        rightBtnTextColor= R.color.cmm_text_757575;

        // WAIT_PAYMENT and SUCCESS always get the red right button. COMPLETED gets it only when a
        // code can be viewed, and every other status stays gray.
        switch (orderStatus) {
            case "WAIT_PAYMENT":

                statusTitle = "待支付";
                rightBtnStr = "立即支付";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;
                leftBtnStr = "取消订单";
                break;
            case "REFUNDING":

                statusTitle = "退款中";
                // An appointment package being refunded shows only the refund-detail button. Other
                // packages show delete on the left and reorder on the right.
                if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    rightBtnStr = "退款详情";
                }else {
                    leftBtnStr = "删除订单";
                    rightBtnStr = "再来一单";
                }
                break;
            case "REFUND_SUCCESS":

                statusTitle = "退款成功";
                if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    rightBtnStr = "退款详情";
                }else {
                    leftBtnStr = "删除订单";
                    rightBtnStr = "再来一单";
                }
                break;
            case "BOOKING_FAIL":

                // FULU, BLUE_BROTHER and appointment packages get a refund button. Other packages
                // get a details button, titled by whether the code is sent by the merchant. For
                // example, a non-FULU, non-appointment order with sendCodeWay MERCHANT gets "确认失败"
                // with "查看详情".
                if ("FULU".equals(orderSupplier)||"BLUE_BROTHER".equals(orderSupplier)||"BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {//福禄/蓝兄弟/预约：确认失败
                    statusTitle = "确认失败";
                    rightBtnStr = "申请退款";
                }else {
                    if("MERCHANT".equals(item.getSendCodeWay()))/*商家*/
                        statusTitle = "确认失败";
                    else
                        statusTitle = "预订失败";
                    rightBtnStr = "查看详情";
                }

                break;
            case "BOOKING":

                // Unlike BOOKING_FAIL above, this check also counts NONE_APPOINTMENT, so only
                // packages that match none of the four checks read "预订中".
                if ("FULU".equals(orderSupplier)||"BLUE_BROTHER".equals(orderSupplier)||"BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())||"NONE_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {//福禄/蓝兄弟/预约类：确认中
                    statusTitle = "确认中";
                }else {
                    statusTitle = "预订中";
                }
                rightBtnStr = "查看详情";
                break;
            case "SUCCESS":

                statusTitle = "待使用";
                // Both appointment kinds show the details button. Any other buyAppointment value,
                // null included, shows the book-now button, and the button is red either way.
                if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())||"NONE_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    rightBtnStr = "查看详情";
                }else {
                    rightBtnStr = "立即预约";
                }
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;

                break;
            case "COMPLETED":

                // For FULU, BLUE_BROTHER or merchant-sent codes, isCodeFlag() picks the button:
                // true gives a red view-code button, false a gray details button. All other
                // packages read as used, with a delete button.
                if ("FULU".equals(orderSupplier)||"BLUE_BROTHER".equals(orderSupplier)|| "MERCHANT".equals(item.getSendCodeWay())) {//@福禄/蓝兄弟：已完成@商家：已完成
                    statusTitle = "已完成";
                    if (item.isCodeFlag()) {
                        rightBtnBg = R.drawable.ucm_order_type_red_bg;
                        rightBtnTextColor = R.color.white;
                        rightBtnStr = "查看券码";
                    }else {
                        rightBtnStr = "查看详情";
                    }
                }else {
                    statusTitle = "已使用";
                    rightBtnStr = "删除订单";
                }
                break;
            case "CANCELED":

                statusTitle = "交易关闭";
                // Closed appointment packages offer reorder and other closed packages offer
                // delete; EXPIRED below always offers delete.
                if ("BUY_APPOINTMENT".equalsIgnoreCase(item.getBuyAppointment())) {
                    rightBtnStr = "再来一单";
                }else {
                    rightBtnStr = "删除订单";
                }
                break;
            case "EXPIRED":

                statusTitle = "已过期";
                rightBtnStr = "删除订单";

                break;

        }
    }

    /**
     * 酒店UI
     */
    private void hotelOrderBtnUi(String orderStatus) {
        // leftBtnStr is not reset first. Every case below sets it, but a status with no case keeps
        // the empty texts set in convert().
        rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
        rightBtnTextColor= R.color.cmm_text_757575;
        // Only WAIT_PAYMENT gets the red right button. Hotel rows can show two buttons at once;
        // for example, SUCCESS puts "再次预订" on the left and "查看详情" on the right.
        switch (orderStatus) {
            case "WAIT_PAYMENT":

                statusTitle = "待支付";
                rightBtnStr = "立即支付";
                leftBtnStr = "取消订单";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;
                break;
            case "BOOKING_FAIL":

                statusTitle = "预订失败";
                rightBtnStr = "查看详情";
                leftBtnStr = "";
                break;
            case "REFUNDING":

                statusTitle = "退款中";
                rightBtnStr = "退款进度";
                leftBtnStr = "";
                break;
            case "REFUND_SUCCESS":

                statusTitle = "退款成功";
                rightBtnStr = "再次预订";
                leftBtnStr = "删除订单";
                break;
            case "BOOKING":

                statusTitle = "预订中";
                rightBtnStr = "查看详情";
                leftBtnStr = "";
                break;
            case "SUCCESS":

                statusTitle = "待使用";
                rightBtnStr = "查看详情";
                leftBtnStr = "再次预订";

                break;
            case "COMPLETED":

                statusTitle = "已完成";
                rightBtnStr = "再次预订";
                leftBtnStr = "删除订单";

                break;
            case "CANCELED":

                statusTitle = "交易关闭";
                rightBtnStr = "再次预订";
                leftBtnStr = "删除订单";
                break;

        }
    }

    /**
     * 餐厅
     */
    private void restaurantOrderBtnUi(ProductOrderPageBean.RowsBean item) {
        rightBtnBg= R.drawable.ucm_order_type_cancle_bg;
        rightBtnTextColor= R.color.cmm_text_757575;

       // The flag is true only when verifyCodeInfo exists and its merchant code type matches
       // CODE_QR, CODE_BAR or CODE_QR_BAR, ignoring case. A null object or type gives false.
       // Together with the code flag, it decides whether a successful order shows the view-code
       // button.
       boolean isScanTypeFlag = item.verifyCodeInfo!=null?(
               "CODE_QR".equalsIgnoreCase(item.verifyCodeInfo.merchantCodeType)||
                    "CODE_BAR".equalsIgnoreCase(item.verifyCodeInfo.merchantCodeType)||
                    "CODE_QR_BAR".equalsIgnoreCase(item.verifyCodeInfo.merchantCodeType))?true:false:false;

        //是否可查看券码
        boolean isRebookFlag=item.isCodeFlag();
        String orderSupplier=item.getOrderSupplier();
        String orderStatus=item.getOrderStatus();
        // The status string is mapped to a number, then the number to UI. The numbers carry no
        // order, so a change on one side must be matched on the other. An unknown status stays -1,
        // matches no case, and leaves the texts empty.
        int statusCode=-1;
        switch (orderStatus){
            case "WAIT_BOOK":
                statusCode=0;
                break;
            case "EXPIRED":
                statusCode=1;
                break;
            case "WAIT_PAYMENT":
                statusCode=5;
                break;
            case "BOOKING_FAIL":
                statusCode=2;
                break;
            case "BOOKING":
                statusCode=7;
                break;
            case "PAYED":
                statusCode=6;
                break;
            case "SUCCESS":
                statusCode=8;
                break;
            case "REFUND_SUCCESS":
                statusCode=4;
                break;
            case "CANCELED":
                statusCode=10;
                break;
            case "REFUNDING":
                statusCode=3;
                break;
            case "COMPLETED":
                statusCode=9;
                break;
        }
        // Only case 5, case 8 with a viewable non-scan code, and case 9 for FULU turn the right
        // button red. Cases 2, 6, 7 and 9 branch on FULU alone; BLUE_BROTHER gets no special
        // handling here, unlike in the package helper.
        switch (statusCode) {
            case 0:
                statusTitle = "待预约";
                rightBtnStr = "立即预约";
                leftBtnStr = "再来一单";
                break;

            case 1:

                statusTitle = "已过期";
                rightBtnStr = "再来一单";
                leftBtnStr = "删除订单";

                break;
            case 2:{
                // FULU failures offer a refund; all other suppliers get a details button instead.
                if( "FULU".equals(orderSupplier)){//福禄：确认失败
                    statusTitle = "确认失败";
                    rightBtnStr = "申请退款";
                }else {//商家：预订失败
                    statusTitle = "预订失败";
                    rightBtnStr = "查看详情";
                }
                leftBtnStr = "";
                break;
            }
            case 3:
                statusTitle = "退款中";
                rightBtnStr = "退款进度";
                leftBtnStr = "";
                break;
            case 4:
                statusTitle = "退款成功";
                rightBtnStr = "再来一单";
                leftBtnStr = "删除订单";
                break;
            case 5:
                statusTitle = "待支付";
                rightBtnStr = "立即支付";
                leftBtnStr = "取消订单";
                rightBtnBg = R.drawable.ucm_order_type_red_bg;
                rightBtnTextColor = R.color.white;
                break;
            case 6:
            // PAYED and BOOKING share this branch. FULU reads as confirming with a details button,
            // others as booking with a reorder button, and neither shows a left button.
            case 7:{

                if( "FULU".equals(orderSupplier)){//福禄：确认中
                    statusTitle = "确认中";
                    rightBtnStr = "查看详情";
                }else {//预订中
                    statusTitle = "预订中";
                    rightBtnStr = "再来一单";
                }
                leftBtnStr = "";
                break;
            }
            case 8:
                statusTitle = "待使用";
                // For example, codeFlag true with merchantCodeType "code_qr" makes isScanTypeFlag
                // true, so the row shows only a gray "再来一单". With codeFlag true and a null
                // verifyCodeInfo, it shows the red view-code button, with reorder on the left.
                if(isRebookFlag&&isScanTypeFlag==false){//可查券且非扫码类核销：查看券码
                    rightBtnStr = "查看券码";
                    leftBtnStr = "再来一单";
                    rightBtnBg = R.drawable.ucm_order_type_red_bg;
                    rightBtnTextColor = R.color.white;
                }else {
                    rightBtnStr = "再来一单";
                    leftBtnStr = "";
                }
                break;
            case 9:{
                // FULU completions always show the red view-code button, without checking the code
                // flag used for SUCCESS.
                if( "FULU".equals(orderSupplier)){//福禄：已完成
                    statusTitle = "已完成";
                    rightBtnBg = R.drawable.ucm_order_type_red_bg;
                    rightBtnTextColor = R.color.white;
                    rightBtnStr = "查看券码";
                    leftBtnStr = "";
                }else {//已完成
                    statusTitle = "已完成";
                    rightBtnStr = "再来一单";
                    leftBtnStr = "删除订单";
                }
                break;
            }
            case 10:
                statusTitle = "交易关闭";
                rightBtnStr = "再来一单";
                leftBtnStr = "删除订单";
                break;

        }
    }


}
