/*
 * Binds one room rate per row of a hotel detail list and sends taps on the row's confirm button
 * back to the hosting detail activity. convert first styles the row by the room's booking state
 * (RESERVE, NON_RESERVE or SELL_OUT) and by whether the user is logged in and a VIP. In exchange
 * mode it then lets fillExchangeData restyle the row, and last it installs the click handler. The
 * confirm-way text, product id and exchange flag are fixed when the adapter is built and are
 * shared by every row. getResByStatus maps a sold-out display code to a button drawable for the
 * exchange path.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.IncreasePriceView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailListBean;
import com.zalrovo.mallmodule.ui.activity.MMClassifyHotelDetailDLActivity;

import java.util.List;

public class HotelDaolvRoomItemAdapter extends BaseQuickAdapter<MMHotelDetailListBean.MMHotelDetailRoomListBean, BaseViewHolder> {
    private final Context context;
    /**
     * These state codes are compared against each room's predetermined state. convert matches them
     * with case, while the click handler ignores case.
     */
    private final String STATE_REVERSE = "RESERVE";              //可订
    private final String STATE_NON_RESERVE = "NON_RESERVE";          //不可订
    private final String STATE_SELL_OUT = "SELL_OUT";            //售罄
    /**
     * Confirm-way text that is written into the confirm-policy view of every row, the same for all
     * rooms.
     */
    private final String confirmWayDesc;
    private final long productId;
    /**
     * When true, rows are restyled for exchange, a non-VIP tap still requests a pre-order instead
     * of showing the order notice dialog, and the booking analytics event is skipped.
     */
    private final boolean exChange;
    private final MMClassifyHotelDetailDLActivity     mmClassifyHotelDetailDLActivity;

    public HotelDaolvRoomItemAdapter(@Nullable List<MMHotelDetailListBean.MMHotelDetailRoomListBean> data, Context context, String confirmWayDesc, long productId, boolean exChange) {
        super(R.layout.mm_hotelroomlist_item, data);
        this.context = context;
        this.confirmWayDesc = confirmWayDesc;
        this.productId = productId;
        this.exChange = exChange;
        // The context must be an MMClassifyHotelDetailDLActivity or this cast throws
        // ClassCastException. Taps later call its requestPreOrder, getShopId, getOrderSupplier and
        // showOrderNoticeDialog.
        mmClassifyHotelDetailDLActivity = (MMClassifyHotelDetailDLActivity) this.context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final MMHotelDetailListBean.MMHotelDetailRoomListBean item) {
        helper.setText(R.id.mm_room_item_roomtype, item.getSkuName())
                .setText(R.id.mm_room_root_confirm_policy, confirmWayDesc);

        // When there is no cancel policy or its text is empty, the view's text is cleared.
        if (item.getCancelPolicy() != null && !TextUtils.isEmpty(item.getCancelPolicy().getCancelDesc())) {
            helper.setText(R.id.mm_room_root_cancle_policy, item.getCancelPolicy().getCancelDesc());
        } else {
            helper.setText(R.id.mm_room_root_cancle_policy, "");
        }
        // predeterminedState 取值: RESERVE / NON_RESERVE / SELL_OUT
        // SELL_OUT 时 predeterminedStateDisplay 取值: BookedUp / FullContract / SoldOut

        if (item.getPredeterminedState().equals(STATE_REVERSE) || item.getPredeterminedState().equals(STATE_NON_RESERVE)) {
            TextView textView = helper.getView(R.id.mm_room_root_confirm_policy);
            textView.setTextColor(ContextCompat.getColor(BaseApp.getContext(), TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()) ? R.color.cmm_blue_1aa : R.color.cmm_text_BDBDBD));
            textView.setBackgroundResource(TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()) ? R.drawable.mm_bg_blue_stroke : R.drawable.mm_bg_grey_stroke);
            // In BaseViewHolder, setGone(id, true) hides a view and false shows it, so here the
            // price is shown and the sold-out tag hidden.
            helper.setVisible(R.id.mm_room_root_confirm_policy, true)
                    .setGone(R.id.mm_room_item_price, false)
                    .setGone(R.id.iv_sell_out, true)
                    .setVisible(R.id.mm_room_root_cancle_policy, true).setTextColor(R.id.mm_room_root_cancle_policy, ContextCompat.getColor(BaseApp.getContext(), item.getPredeterminedState().equals(STATE_REVERSE) ? R.color.cmm_blue_1aa : R.color.cmm_bg_BDBDBD))
                    .setTextColor(R.id.mm_room_item_save_price, item.getPredeterminedState().equals(STATE_REVERSE) ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD)
                    )
                    .setTextColor(R.id.mm_room_item_plus_tv, item.getPredeterminedState().equals(STATE_REVERSE) ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262) : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
            // Only a logged-in VIP sees real prices. A logged-in non-VIP and a logged-out user
            // both get the membership prompt, and differ only in the confirm button drawable.
            if (AppLoginMgr.getInstance().isLogin()) {
                if (AppLoginMgr.getInstance().isVip()) {
                    // The confirm button drawable reflects whether the room is bookable, and the
                    // market price, savings and point description are all shown.
                    helper.setBackgroundResource(R.id.mm_room_root_confirm, TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()) ? R.drawable.mm_room_booking : R.drawable.mm_room_un_booking)
                            .setVisible(R.id.mm_room_item_save_price, true)
                            .setVisible(R.id.rl_room_layout, true)
                            .setGone(R.id.mm_room_special, true)
                            .setVisible(R.id.mm_room_root_market_price, true)
                            .setGone(R.id.iv_join_vip, true)
                            .setText(R.id.mm_room_root_market_price, "¥" + item.getMarketPrice())
                            .setVisible(R.id.mm_room_item_plus_tv, true)
                            .setVisible(R.id.mm_room_item_quality_tv, true)
                            .setText(R.id.mm_room_item_quality_tv, item.getPointDesc());
                    //添加贯穿线
                    TextView textView1 = helper.getView(R.id.mm_room_root_market_price);
                    // setFlags replaces all paint flags rather than adding one, which also drops
                    // anti-aliasing, so the next line turns it back on.
                    textView1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //贯穿线
                    textView1.getPaint().setAntiAlias(true);

                    // The sale price is drawn after a ¥ sign in the configured font, with
                    // proportion 1.5, into the price view.
                    TextToolUtil.getBuilder(BaseApp.getContext())
                            .append("¥").append(item.getSalePrice())
                            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                            .setProportion(1.5f)
                            .into(helper.getView(R.id.mm_room_item_price));
                    // Savings shown = market price minus sale price, and never negative. For
                    // example, "399" and "299" give 100. "!(diff > 0)" also turns NaN into 0. If
                    // either price is null or not a number, the exception is caught and the
                    // savings text is cleared.
                    try {
                        double diff = Double.parseDouble(item.getMarketPrice()) - Double.parseDouble(item.getSalePrice());
                        if (!(diff > 0.0)) {
                            diff = 0.0;
                        }
                        helper.setText(R.id.mm_room_item_save_price, "已省¥" + Utility.doubleTrans(diff));
                    } catch (Exception e) {
                        e.printStackTrace();
                        helper.setText(R.id.mm_room_item_save_price, "");
                    }
                } else {
                    //开通会员
                    helper.setBackgroundResource(R.id.mm_room_root_confirm, R.drawable.mm_room_open_member)
                            .setGone(R.id.mm_room_item_plus_tv, true)
                            .setGone(R.id.mm_room_item_quality_tv, true)
                            .setGone(R.id.mm_room_root_market_price, true)
                            .setVisible(R.id.iv_join_vip, true)
                            .setGone(R.id.mm_room_item_save_price, true);
                    // A non-VIP gets a membership prompt in the price view instead of a price, and
                    // market price, savings and points stay hidden.
                    TextToolUtil.getBuilder(BaseApp.getContext())
                            .append("开通会员优惠享不停")
                            .into(helper.getView(R.id.mm_room_item_price));
                }
            } else {
                // A logged-out user sees the same prompt, but the confirm button keeps the booking
                // drawable. A tap then opens the login route.
                helper.setBackgroundResource(R.id.mm_room_root_confirm, R.drawable.mm_room_booking)
                        .setGone(R.id.mm_room_item_plus_tv, true)
                        .setGone(R.id.mm_room_item_quality_tv, true)
                        .setGone(R.id.mm_room_root_market_price, true)
                        .setVisible(R.id.iv_join_vip, true)
                        .setGone(R.id.mm_room_item_save_price, true);
                TextToolUtil.getBuilder(BaseApp.getContext())
                        .append("开通会员优惠享不停")
                        .into(helper.getView(R.id.mm_room_item_price));
            }

        } else if (item.getPredeterminedState().equals("SELL_OUT")) {
            helper.setGone(R.id.mm_room_root_confirm_policy, true)
                    .setGone(R.id.mm_room_item_price, true)
                    .setGone(R.id.mm_room_root_cancle_policy, true)
                    .setGone(R.id.iv_sell_out, false);
            int drawable_resid;
            int tag_resid;
            // The display code must not be null, because a switch on a null String throws
            // NullPointerException. default sits above BookedUp and falls into it, so an unknown
            // code gets the BookedUp button and tag. Each known code picks a matching pair; for
            // example, SoldOut gives the soldout button and the soldout tag.
            switch (item.getPredeterminedStateDisplay()) {
                default:
                case "BookedUp":
                    drawable_resid = R.drawable.mm_hotel_room_finished;
                    tag_resid = R.drawable.mm_hotel_room_tag_un_booking;
                    break;
                case "SoldOut":
                    drawable_resid = R.drawable.mm_hotel_room_soldout;
                    tag_resid = R.drawable.mm_hotel_room_tag_soldout;
                    break;
                case "FullContract":
                    drawable_resid = R.drawable.mm_hotel_room_fullcontract;
                    tag_resid = R.drawable.mm_hotel_room_tag_full_contract;
                    break;
            }
            helper.setBackgroundResource(R.id.mm_room_root_confirm, drawable_resid)
                    .setBackgroundResource(R.id.iv_sell_out, tag_resid)
                    .setTextColor(R.id.mm_room_root_cancle_policy, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD))
                    .setText(R.id.mm_room_item_price, "该房型已售罄")
                    .setTextColor(R.id.mm_room_item_price, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD))
                    .setGone(R.id.mm_room_item_plus_tv, true)
                    .setGone(R.id.mm_room_item_quality_tv, true)
                    .setGone(R.id.mm_room_root_market_price, true)
                    .setGone(R.id.iv_join_vip, true)
                    .setGone(R.id.mm_room_item_save_price, true);

        }

        // This runs after the state styling, so its backgrounds and visibility override those set
        // above for the same views.
        if (exChange) {
            fillExchangeData(helper, item);
        }

        // The listener is replaced on each bind and reads the bound item, so a recycled row acts
        // on its current room. Login and VIP status are read at tap time, not at bind time.
        helper.getView(R.id.mm_room_root_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单
                if (AppLoginMgr.getInstance().isLogin()) {
                    if (AppLoginMgr.getInstance().isVip()) {
                        // The constant is the receiver here, so a null state simply matches
                        // nothing.
                        if (STATE_REVERSE.equalsIgnoreCase(item.getPredeterminedState())) {
                            // 1.可订: 埋点后请求预下单
                            if (!exChange) {
                                // The booking-click event is logged only outside exchange mode.
                                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), HotelEvent.getInstance().DETAIL_HOTEL_BOOK_CLICK, "click");
                            }
                            // The product id is fixed per adapter, the shop id and supplier come
                            // from the activity, and the SKU and rate plan ids come from this
                            // room.
                            mmClassifyHotelDetailDLActivity.requestPreOrder(productId, mmClassifyHotelDetailDLActivity.getShopId(), mmClassifyHotelDetailDLActivity.getOrderSupplier(), item.getSkuId(), item.getRatePlanId4Dida());

                        } else if (STATE_NON_RESERVE.equalsIgnoreCase(item.getPredeterminedState())) {
                            //2.不可订的的动作
                            ToastUtil.showCenterShortToast("该房型暂时不可订 请预订其他房型");

                        } else if (STATE_SELL_OUT.equalsIgnoreCase(item.getPredeterminedState())) {
                            //3.售罄的动作
                            ToastUtil.showCenterShortToast("该房型" + item.getPredeterminedStateDesc() + " 请预订其他房型");
                        }
                    } else {
                        // In exchange mode a non-VIP goes straight to the pre-order request
                        // without any check of the room state. Otherwise the activity shows its
                        // order notice dialog.
                        if (exChange) {
                            mmClassifyHotelDetailDLActivity.requestPreOrder(productId, mmClassifyHotelDetailDLActivity.getShopId(), mmClassifyHotelDetailDLActivity.getOrderSupplier(), item.getSkuId(), item.getRatePlanId4Dida());
                        } else {
                            mmClassifyHotelDetailDLActivity.showOrderNoticeDialog();
                        }
                    }
                } else {
                    // A logged-out user is sent to the login route through ARouter instead of
                    // ordering.
                    ARouter.getInstance().build("/loginmodule/login").navigation();
                }
            }
        });
    }

    /**
     * Restyles a row for exchange mode after convert has run. The confirm button gets the exchange
     * drawable for RESERVE, the unbookable drawable for NON_RESERVE, and otherwise the sold-out
     * drawable from getResByStatus. The increase-price view replaces the price, savings and VIP
     * views.
     */
    private void fillExchangeData(BaseViewHolder helper, MMHotelDetailListBean.MMHotelDetailRoomListBean item) {
        if (TextUtils.equals(STATE_REVERSE, item.getPredeterminedState())) {
            helper.setBackgroundResource(R.id.mm_room_root_confirm, R.drawable.mm_room_exchange);
        } else if (TextUtils.equals(STATE_NON_RESERVE, item.getPredeterminedState())) {
            helper.setBackgroundResource(R.id.mm_room_root_confirm, R.drawable.mm_room_un_booking);
        } else {
            // Every other state lands here, null included, and the display code then chooses the
            // drawable.
            int res = getResByStatus(item.getPredeterminedStateDisplay());
            helper.setBackgroundResource(R.id.mm_room_root_confirm,res);
        }

        TextView textView = helper.getView(R.id.mm_room_root_confirm_policy);
        textView.setBackgroundResource(TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()) ? R.drawable.mm_bg_blue_stroke : R.drawable.mm_bg_grey_stroke);

        // The sold-out tag is hidden even for sold-out rooms, and both policy texts are shown
        // again and tinted blue only for RESERVE.
        helper.setGone(R.id.mm_room_item_save_price, true)
                .setGone(R.id.rl_room_layout, true)
                .setGone(R.id.mm_room_root_market_price, true)
                .setGone(R.id.iv_join_vip, true)
                .setGone(R.id.iv_sell_out, true)
                .setVisible(R.id.mm_room_root_cancle_policy, true)
                .setTextColor(R.id.mm_room_root_cancle_policy, ContextCompat.getColor(BaseApp.getContext(), TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()) ? R.color.cmm_blue_1aa : R.color.cmm_text_BDBDBD))
                .setVisible(R.id.mm_room_root_confirm_policy, true)
                .setTextColor(R.id.mm_room_root_confirm_policy, ContextCompat.getColor(BaseApp.getContext(), TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()) ? R.color.cmm_blue_1aa : R.color.cmm_text_BDBDBD))
                .setGone(R.id.mm_room_special, true);
        IncreasePriceView priceView = helper.getView(R.id.increasePrice);
        priceView.setVisibility(View.VISIBLE);
        // The increase-price view is shown for every room but enabled only for RESERVE, and it
        // gets the room's premium price.
        priceView.setEnable(TextUtils.equals(STATE_REVERSE, item.getPredeterminedState()));
        priceView.setPriceRoom(item.getPremiumPrice());
    }

    /**
     * Gives the same button drawables as the switch in convert. Unknown codes fall through default
     * to the BookedUp drawable, and a null code throws NullPointerException.
     */
    private int getResByStatus(String status) {
        int drawable_resid;
        switch (status) {
            default:
            case "BookedUp":
                drawable_resid = R.drawable.mm_hotel_room_finished;
                break;
            case "SoldOut":
                drawable_resid = R.drawable.mm_hotel_room_soldout;
                break;
            case "FullContract":
                drawable_resid = R.drawable.mm_hotel_room_fullcontract;
                break;
        }
        return drawable_resid;
    }
}
