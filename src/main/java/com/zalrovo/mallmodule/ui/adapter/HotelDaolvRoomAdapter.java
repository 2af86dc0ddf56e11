/*
 * Binds hotel room-type rows. Each row shows an image, a name, the size and bed type, a price area
 * chosen by the predetermined state, and a nested list of SKU rows served by
 * HotelDaolvRoomItemAdapter. Tapping the bottom strip flips the item's expand flag and rebinds the
 * list. Tapping the banner or a nested SKU row opens ChooseRoomTypeDialog; on submit it either
 * expands the row or asks the host activity to request a pre-order. When exChange is set, regular
 * prices are hidden in favour of IncreasePriceView's premium price and state text.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.ui.dialog.ChooseRoomTypeDialog;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.IncreasePriceView;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailListBean;
import com.zalrovo.mallmodule.ui.activity.MMClassifyHotelDetailDLActivity;

import java.util.List;

public class HotelDaolvRoomAdapter extends BaseQuickAdapter<MMHotelDetailListBean, BaseViewHolder> {

    private Context context;
    /**
     * Switches every row to the premium-price layout; it is also passed to each nested adapter and
     * to the dialog.
     */
    private boolean exChange;
    private MMClassifyHotelDetailDLActivity mmClassifyHotelDetailDLActivity;
    /**
     * Replaced on every bind, so it only holds the nested adapter built most recently.
     */
    private HotelDaolvRoomItemAdapter adapter;
    /**
     * SKU picked when the dialog was last opened, shared by all rows; null after a banner tap;
     * read later by the submit callback.
     */
    private MMHotelDetailListBean.MMHotelDetailRoomListBean bean;

    public HotelDaolvRoomAdapter(@Nullable List<MMHotelDetailListBean> data, boolean needExpand, Context context, boolean exChange) {
        super(R.layout.mm_hotelroomlist_root, data);
        this.exChange = exChange;
        this.context = context;
        // The context is cast to the detail activity here, so any other context type throws
        // ClassCastException at construction.
        mmClassifyHotelDetailDLActivity = (MMClassifyHotelDetailDLActivity) context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MMHotelDetailListBean item) {
        ImageView dialogIv = helper.getView(R.id.mm_room_root_banner);
        ImageView iv_vip_icon = helper.getView(R.id.ivVipIcon);
        TextView tv_market_price_hint = helper.getView(R.id.tv_market_price_hint);
        TextView tv_room_root_price = helper.getView(R.id.tv_room_root_price);
        String predeterminedState = item.getPredeterminedState();

        TextView textView = helper.getView(R.id.mm_room_root_marketprice);
        // setFlags replaces every paint flag with strike-through alone, which clears
        // anti-aliasing; the next line turns it back on.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        // With an empty image list Glide is not called, so a recycled row keeps whatever image it
        // showed before.
        if (!ListUtil.isListNull(item.getAttachmentUrlList()))
            Glide.with(context).load(item.getAttachmentUrlList().get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(dialogIv);
        // The price colour test ignores case, so "reserve" also gets the first colour; every other
        // state, null included, gets the second.
        helper
                .setText(R.id.mm_room_root_roomname, item.getProductName())
                .setText(R.id.mm_room_root_roomtype, item.getBaseEquityRoom().getSize() + "㎡  " + item.getBaseEquityRoom().getBedTypeDesc())
                .setText(R.id.tv_coupon_desc, TextUtils.isEmpty(item.getCouponDesc()) ? "" : item.getCouponDesc())
                .setVisible(R.id.tv_coupon_desc, !TextUtils.isEmpty(item.getCouponDesc()))
                .setTextColor(R.id.tv_room_root_price, "RESERVE".equalsIgnoreCase(predeterminedState) ? ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54)
                        : ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
        // 如果可售，展示原价和会员价
        if (!TextUtils.isEmpty(predeterminedState))
        switch (predeterminedState) {
            // Both bookable states show the struck-through market price. VIPs also see the sale
            // price with the icon, while others see an empty price and the hint instead. Unlike
            // the colour test, these labels match case exactly.
            case "RESERVE":
            case "NON_RESERVE":
                textView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.mm_room_root_marketprice, true);
                TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(item.getMarketPrice()).into(textView);
                if (AppLoginMgr.getInstance().isVip()) {
                    iv_vip_icon.setVisibility(View.VISIBLE);
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("¥ ").append(item.getSalePrice()).setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium)).setProportion(1.5f).append("起").into(tv_room_root_price);
                    tv_market_price_hint.setVisibility(View.GONE);
                } else {
                    iv_vip_icon.setVisibility(View.GONE);
                    tv_room_root_price.setText("");
                    tv_market_price_hint.setVisibility(View.VISIBLE);
                }


                break;
            // A sold-out row hides both prices and the VIP icon and shows the state description,
            // or the built-in sold-out text when that is empty. States matching no case change
            // none of these views.
            case "SELL_OUT":
                textView.setVisibility(View.GONE);
                tv_market_price_hint.setVisibility(View.GONE);
                iv_vip_icon.setVisibility(View.GONE);
                tv_room_root_price.setText(TextUtils.isEmpty(item.getPredeterminedStateDesc()) ? "已售罄" : item.getPredeterminedStateDesc());
                helper.setVisible(R.id.mm_room_root_marketprice, false);
                break;

        }

        // This runs after the switch, so in premium mode the hint shows the collapse or expand
        // label and the VIP icon stays hidden whatever the VIP check chose.
        if (exChange) {
            helper.setText(R.id.tv_market_price_hint, item.isExpand() ? "收起" : "展开")
                    .setGone(R.id.ivVipIcon, true);
        }
        // The arrow matches the current expand flag: the plain pair for RESERVE, the grey pair for
        // every other state.
        if ("RESERVE".equals(predeterminedState)) {
            helper.setBackgroundResource(R.id.mm_room_root_expose_iv, item.isExpand() ? R.drawable.mm_room_root_arrow_up : R.drawable.mm_room_root_arrow_down);
        } else {
            helper.setBackgroundResource(R.id.mm_room_root_expose_iv, item.isExpand() ? R.drawable.mm_room_root_arrow_up_gray : R.drawable.mm_room_root_arrow_down_gray);
        }
        //房型列表收起展开
        helper.getView(R.id.mm_room_root_banner_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "detail_hotel_price_click", "click");
                // The arrow is chosen from the flag before it is flipped, so it already shows the
                // new state. For example, expanded true picks the down arrow, then the flag
                // becomes false.
                if (TextUtils.equals(item.getPredeterminedState(), "RESERVE")) {
                    helper.setBackgroundResource(R.id.mm_room_root_expose_iv, item.isExpand() ? R.drawable.mm_room_root_arrow_down : R.drawable.mm_room_root_arrow_up);
                } else {
                    helper.setBackgroundResource(R.id.mm_room_root_expose_iv, item.isExpand() ? R.drawable.mm_room_root_arrow_down_gray : R.drawable.mm_room_root_arrow_up_gray);
                }

                item.setExpand(!item.isExpand());
                helper.getView(R.id.mm_room_root_rv).setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
                if (exChange) {
                    helper.setText(R.id.tv_market_price_hint, item.isExpand() ? "收起" : "展开");
                }
                // A full rebind makes convert reapply the arrow, hint and nested-list visibility
                // from the stored flag, which keeps recycled rows consistent.
                notifyDataSetChanged();
            }
        });

        dialogIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "detail_hotel_room_click", "click");
                // -1 tells the dialog to describe the whole room type rather than a single SKU.
                showRoomTypeDialog(item, -1);
            }
        });
        IncreasePriceView increasePriceView = helper.getView(R.id.increasePrice);
        if (exChange) {
            TextView tv_sold_out = helper.getView(R.id.tv_sold_out);
            // Premium mode hides the coupon, market price and sale price. IncreasePriceView is
            // shown for both bookable states but enabled only for RESERVE. The state text is
            // visible for every state except RESERVE.
            helper.setGone(R.id.tv_coupon_desc, true)
                    .setGone(R.id.mm_room_root_marketprice, true)
                    .setGone(R.id.tv_room_root_price, true);
            increasePriceView.setVisibility(("RESERVE".equals(predeterminedState) || "NON_RESERVE".equals(predeterminedState)) ? View.VISIBLE : View.GONE);
            tv_sold_out.setVisibility("RESERVE".equals(predeterminedState) ? View.GONE : View.VISIBLE);
            tv_sold_out.setText(item.getPredeterminedStateDesc());
            increasePriceView.setEnable("RESERVE".equals(predeterminedState));
            increasePriceView.setPrice(item.getPremiumPrice());
        } else {
            increasePriceView.setVisibility(View.GONE);
        }


        // The nested list is rebuilt first so that its visibility can then follow the expand flag.
        initChildrenRecycle(helper, item);
        helper.setGone(R.id.mm_room_root_rv, !item.isExpand());
    }

    private void initChildrenRecycle(BaseViewHolder holder, final MMHotelDetailListBean item) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = holder.getView(R.id.mm_room_root_rv);
        recyclerView.setLayoutManager(layoutManager);


        // A new adapter is created on every bind, and getSaleSettings() is dereferenced directly
        // for the confirm-way text.
        adapter = new HotelDaolvRoomItemAdapter(item.getSkuRes4RoomList(), context, item.getSaleSettings().getConfirmWayDesc(), item.getProductId(), exChange);
        recyclerView = holder.getView(R.id.mm_room_root_rv);
        recyclerView.setAdapter(adapter);
        // Recycled RecyclerViews keep their decorations, so the divider is added only when none is
        // present; otherwise dividers would stack on each rebind.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL, Utility.dpToPx(0.5f, BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.mm_e9e9e9)));
        // Only taps on mm_room_item_parent reach the listener below.
        adapter.addChildClickViewIds(R.id.mm_room_item_parent);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.mm_room_item_parent) {
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "detail_hotel_specification_click", "click");
                    // position indexes getSkuRes4RoomList, so the dialog opens on the tapped SKU.
                    showRoomTypeDialog(item, position);
                }
            }
        });
    }

    private void showRoomTypeDialog(final MMHotelDetailListBean item, final int position) {
        Gson gson = new Gson();
        // The room type is serialised to JSON and handed to generateChooseRoomBean along with the
        // SKU id and the hotel phone.
        String s = gson.toJson(item);
        // Position 2 selects the third SKU and passes its id; -1 leaves bean null and passes 0L.
        bean = position != -1 ? item.getSkuRes4RoomList().get(position) : null;
        // 1: all room types, 2: a single room type
        ChooseRoomTypeDialog chooseRoomTypeDialog = ChooseRoomTypeDialog.getInstance(MMHotelDetailListBean.generateChooseRoomBean(s, (bean == null ? 0L : bean.getSkuId()), mmClassifyHotelDetailDLActivity.getHotelPhone()), position == -1 ? 1 : 2, exChange);
        chooseRoomTypeDialog.setSubmitListener(new ChooseRoomTypeDialog.OnSubmitListener() {
            @Override
            public void onSubmit(int room_type) {
                // Confirming the whole-room dialog only expands the row; it does not place an
                // order.
                if (position == -1) {//展开收起
                    item.setExpand(true);
                    notifyDataSetChanged();
                } else {//购买
                    // Only RESERVE items request a pre-order. Other states close the dialog
                    // without further action.
                    if (item.getPredeterminedState().equals("RESERVE")) {
                        if (bean == null) return;

                        mmClassifyHotelDetailDLActivity.requestPreOrder(item.getProductId(),
                                mmClassifyHotelDetailDLActivity.getShopId(),
                                mmClassifyHotelDetailDLActivity.getOrderSupplier(),
                                bean.getSkuId(),
                                bean.getRatePlanId4Dida());
                    }
                }

            }

            @Override
            public void onClose() {
            }
        });
        // The dialog is shown through the activity's fragment manager under a fixed tag.
        chooseRoomTypeDialog.show(mmClassifyHotelDetailDLActivity.getSupportFragmentManager(), "ChooseRoomTypeDialog");
    }
}
