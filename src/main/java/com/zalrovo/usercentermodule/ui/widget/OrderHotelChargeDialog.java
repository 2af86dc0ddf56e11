/*
 * Shows a bottom sheet that breaks down a hotel order's charges. The order arrives as a JSON
 * string. getInstance stores the JSON in the fragment arguments, and onCreate parses it into
 * orderDidaDetailBean. onViewCreated then reads that bean to fill the totals, the per-night room
 * prices and the discount entries, so the bean must already be parsed when the view is built. The
 * profit type "EXCHANGE" changes the title, shows the exchange block instead of the normal one,
 * hides the summed coupon amount and is passed on to both list adapters.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.WrapContentLinearLayoutManager;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;
import com.zalrovo.usercentermodule.ui.adapter.OrderDetailChargeListAdapter;
import com.zalrovo.usercentermodule.ui.adapter.OrderDetailCouponListAdapter;

public class OrderHotelChargeDialog extends DialogFragment implements View.OnClickListener {
    private OnSubmitListener mListener;
    /**
     * Key under which getInstance stores the order JSON and onCreate reads it back.
     */
    public static final String ORDERDATA = "orderData";
    private OrderDidaDetailBean orderDidaDetailBean;

    /**
     * The data goes through the arguments Bundle rather than a constructor, so the framework can
     * recreate the fragment with the same order after a configuration change.
     */
    public static OrderHotelChargeDialog getInstance(String data) {
        OrderHotelChargeDialog dialog = new OrderHotelChargeDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ORDERDATA, data);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is parsed again from the arguments each time the fragment is created, including
        // after recreation; the JSON must match the shape of OrderDidaDetailBean.
        Bundle arguments = getArguments();
        if(null != arguments){
            Gson gson = new Gson();
            orderDidaDetailBean = gson.fromJson(arguments.getString(ORDERDATA), OrderDidaDetailBean.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ucm_dialog_order_hotel_charge, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView dialogClose = view.findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener(this);
        TextView totalPriceTx = view.findViewById(R.id.charge_total_price);
        TextView totalPriceTip = view.findViewById(R.id.charge_total_price_tip);
        RecyclerView roomRv = view.findViewById(R.id.charge_room_rv);
        TextView couponPriceTx = view.findViewById(R.id.charge_coupon_price);
        RecyclerView couponRv = view.findViewById(R.id.charge_coupon_rv);
        TextView hotelPriceTx = view.findViewById(R.id.charge_hotel_payprice);
        TextView tvChargeCoupon = view.findViewById(R.id.tv_charge_coupon_text);
        LinearLayout layoutCoupon = view.findViewById(R.id.ll_coupon_detail);

        LinearLayout llExChangeLayout = view.findViewById(R.id.ll_exChange_layout);

        RelativeLayout rlNormalLayout = view.findViewById(R.id.rl_normal_layout);
        TextView tvExChangeTitle = view.findViewById(R.id.tvExChangeTitle);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // In the exchange case the night count is the size of hotelOrderPriceList, or 0 when that
        // list is null or empty; for example, two price entries put 2 into the exchange title.
        if("EXCHANGE".equals(orderDidaDetailBean.getProfitType())){
            tvTitle.setText("在线补价");
            llExChangeLayout.setVisibility(View.VISIBLE);
            rlNormalLayout.setVisibility(View.GONE);
            tvExChangeTitle.setText("使用指北房券抵扣"+(ListUtil.isListNull(orderDidaDetailBean.getHotelOrderPriceList())?0: orderDidaDetailBean.getHotelOrderPriceList().size())+"晚房费");
        }else {
            tvTitle.setText("在线预付");
            rlNormalLayout.setVisibility(View.VISIBLE);
            llExChangeLayout.setVisibility(View.GONE);
        }

        // Builds the summary from the night count and the room count; for example, 3 price entries
        // and a buyAmount of 2 give "3晚,  2间共".
        totalPriceTip.setText((ListUtil.isListNull(orderDidaDetailBean.getHotelOrderPriceList())?0: orderDidaDetailBean.getHotelOrderPriceList().size())+"晚,  "+
                        orderDidaDetailBean.getBuyAmount()+"间共");
        // The leading empty string makes the expression string concatenation, so the total follows
        // the currency sign whatever type getTotalAmount returns.
        totalPriceTx.setText(""+"\u00a5"+orderDidaDetailBean.getTotalAmount());

        // Sums every non-blank deduction amount, and a value that Float.parseFloat rejects is
        // skipped by the empty catch; for example, "10", "" and "5.5" add up to 15.5.
        if(!ListUtil.isListNull(orderDidaDetailBean.getPreferentialList())){
            float couponPrice = 0;
            for (OrderDidaDetailBean.PreferentialBean preferentialBean:orderDidaDetailBean.getPreferentialList()) {
                if(!TextUtils.isEmpty(preferentialBean.getDeductionAmount())){
                    try {
                        couponPrice += Float.parseFloat(preferentialBean.getDeductionAmount());
                    }catch (Exception e){}
                }
            }
            // The coupon total and its label are hidden when the sum is not above zero or the
            // order is EXCHANGE; otherwise a sum of 15.5 is shown as "¥15.5".
            if(!(couponPrice > 0f)||("EXCHANGE".equals(orderDidaDetailBean.getProfitType()))){
                couponPriceTx.setVisibility(View.GONE);
                tvChargeCoupon.setVisibility(View.GONE);
            }else {
                couponPriceTx.setVisibility(View.VISIBLE);
                couponPriceTx.setText("\u00a5"+couponPrice);
                tvChargeCoupon.setVisibility(View.VISIBLE);
            }

        }

        // Shows the pay amount, which is separate from the total amount shown at the top.
        hotelPriceTx.setText("\u00a5"+orderDidaDetailBean.getPayAmount());
        roomRv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,false));
        // A single decoration adds 8dp of white spacing; this same instance is later added to
        // couponRv as well.
        CMMRecycleViewItemDiver decoration = new CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                0,
                Utility.dpToPx(8f,BaseApp.getContext().getResources()),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white));
        roomRv.addItemDecoration(decoration);
        // The room list adapter receives the room count and the exchange flag along with the
        // per-night prices.
        OrderDetailChargeListAdapter chargeListAdapter = new OrderDetailChargeListAdapter(R.layout.ucm_order_detail_charge_item,
                orderDidaDetailBean.getHotelOrderPriceList(),orderDidaDetailBean.getBuyAmount(),"EXCHANGE".equals(orderDidaDetailBean.getProfitType()));
        roomRv.setAdapter(chargeListAdapter);

        // With no preferential entries the whole coupon section is hidden, and couponPriceTx and
        // tvChargeCoupon keep whatever visibility the layout gives them.
        if(!ListUtil.isListNull(orderDidaDetailBean.getPreferentialList())){
            couponRv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),
                    RecyclerView.VERTICAL,false));
            couponRv.addItemDecoration(decoration);
            OrderDetailCouponListAdapter couponListAdapter = new OrderDetailCouponListAdapter(R.layout.ucm_order_detail_charge_item,
                    orderDidaDetailBean.getPreferentialList(),orderDidaDetailBean.getProfitType());
            couponRv.setAdapter(couponListAdapter);
        }else {
            layoutCoupon.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The MaterialDialogSheet style, zero decor padding and MATCH_PARENT width with BOTTOM
        // gravity make the dialog span the screen edge to edge along the bottom, as tall as its
        // content.
        Dialog dialog = new Dialog(getContext(),R.style.MaterialDialogSheet);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // The close icon is the only view registered with this listener.
        if(R.id.dialog_close == view.getId()){
            dismiss();
        }
    }

    /**
     * Callback for close and submit events carrying an int score; setSubmitListener stores the
     * instance in mListener.
     */
    public interface OnSubmitListener{
        void onClose();

        void onSubmit( int commentScore);
    }

    public void setSubmitListener(OnSubmitListener listener){
        mListener = listener;
    }
}
