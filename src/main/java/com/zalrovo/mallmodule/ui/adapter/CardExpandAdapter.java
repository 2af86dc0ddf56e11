/*
 * Shows a RecyclerView list of available coupons, one card per AllAvailableCouponBean, filling in
 * the name, the expiry reminder, a value label chosen by coupon type, and a type tag whose text
 * and background depend on whether the coupon uses member pricing. The adapter works on the
 * caller's list directly, so removeChecked edits that same list and tells the view about each
 * removal. Row taps go to the listener set through setOnItemClickListener, along with the row's
 * current checked state. The adapter never changes isChecked itself, so the checked icon only
 * changes after the bean is updated and the row is rebound.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.adapter.carditemclick.OnItemMoneyClickListener;
import com.zalrovo.mallmodule.ui.adapter.carditemclick.OnViewItemClickListener;

import java.util.List;

public class CardExpandAdapter extends RecyclerView.Adapter<CardExpandAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * The caller's list is kept by reference, not copied, so changes made to it elsewhere need a
     * notify call before rows update.
     */
    private List<AllAvailableCouponBean> list;
    private Context context;
    public boolean isCheck = false;

    private OnViewItemClickListener mOnItemClickListener = null;
    private OnItemMoneyClickListener onItemMoneyClickListener = null;

    public CardExpandAdapter(Context context, List<AllAvailableCouponBean> list) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }


    /**
     * Caches the views of one mm_card_list_group_item row. The whole card is the click target,
     * tvChildCardMoney shows the value label, tvCouponType the type tag and cbChildCardIv the
     * checked icon.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public CardView mItem;
        public TextView tvChildCardName , tvChildCardTime , tvChildCardMoney , tvCouponType;
        public ImageView cbChildCardIv;
        public ViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.cvCouponWhole);
            tvCouponType = view.findViewById(R.id.tv_coupon_type);
            tvChildCardName = view.findViewById(R.id.tv_coupon_name);
            tvChildCardMoney = view.findViewById(R.id.tv_coupon_title);
            tvChildCardTime = view.findViewById(R.id.tv_coupon_time);
            cbChildCardIv = view.findViewById(R.id.iv_coupon_select);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.mm_card_list_group_item, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final AllAvailableCouponBean bean = list.get(position);
        // tv collects the type tag text. It stays empty when the detail is missing, when the type
        // is not one of the four known ones, or when a branch throws before setting it.
        String tv = "";
        // Rows are recycled, so these three texts are cleared first. Otherwise a row whose detail
        // is null, or whose binding throws, would keep the previous coupon's text.
        viewHolder.tvChildCardName.setText("");
        viewHolder.tvChildCardTime.setText("");
        viewHolder.tvChildCardMoney.setText("");
        // Any exception stops filling this row partway. Views not yet set stay empty.
        try {
            if (bean.getCouponDetail()!=null) {
                viewHolder.tvChildCardName.setText(bean.getCouponDetail().getName());
                viewHolder.tvChildCardTime.setText(bean.getExpirationReminder());
                // The type string picks one of four value labels. Any other type leaves the value
                // text empty, so a member-price coupon of an unknown type gets only the member
                // prefix as its tag.
                if (TextUtils.equals(bean.getCouponDetail().getType(), "CommodityCoupon")) {//兑换券
                    tv = "兑换券";
                    // Exchange coupons always show a fixed count of 1 followed by 次, not an
                    // amount.
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("1")
                            .setProportion(1.875f).append("次")
                            .into(viewHolder.tvChildCardMoney);
                } else if (TextUtils.equals(bean.getCouponDetail().getType(), "QuotaCoupon")) {//立减券
                    tv = "立减券";
                    // Quota and full-reduction coupons show the yen sign plus the amount read from
                    // their own sub-object. If that sub-object is null, the call throws inside the
                    // try and the value stays empty.
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("\u00A5")
                            .append(Utility.doubleTrans(bean.getCouponDetail().getQuotaCoupon().getAmount()))
                            .setProportion(1.875f)
                            .into(viewHolder.tvChildCardMoney);
                } else if (TextUtils.equals(bean.getCouponDetail().getType(), "FullReducedCoupon")) {//满减券
                    tv = "满减券";
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("\u00A5")
                            .append(Utility.doubleTrans(bean.getCouponDetail().getFullReducedCoupon().getAmount()))
                            .setProportion(1.875f)
                            .into(viewHolder.tvChildCardMoney);
                } else if (TextUtils.equals(bean.getCouponDetail().getType(), "DiscountCoupon")) {//折扣券
                    tv = "折扣券";
                    // The discount is multiplied by ten before it goes to Utility.doubleTrans, so
                    // a stored 0.85 becomes 8.5 and is then followed by 折.
                    TextToolUtil.getBuilder(BaseApp.getContext()).append(Utility.doubleTrans(bean.getCouponDetail().getDiscountCoupon().getDiscount() * 10))
                            .setProportion(1.875f)
                            .append("折")
                            .into(viewHolder.tvChildCardMoney);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag background rounds two of its four corners by 8dp converted to pixels, and the
        // same corner pattern is used for both fills below.
        DrawableCreator.Builder mBuilder = new DrawableCreator.Builder()
                .setCornersRadius(0, Utility.dpToPx(8,BaseApp.getContext().getResources()), Utility.dpToPx(8,BaseApp.getContext().getResources()), 0);
        // Member-price coupons get a two-colour gradient and their tag text gains the 会员专享 prefix,
        // so a member QuotaCoupon reads 会员专享立减券. All other coupons get a solid colour. The null
        // check is repeated here because this code runs outside the try.
        if (bean.getCouponDetail() != null && TextUtils.equals("MemberPrice",bean.getCouponDetail().getPriceSystem())){
            mBuilder.setGradientAngle(360).setGradientColor(ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_FAE7C5),
                    ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_E9BC7B));
            tv = "会员专享"+tv;
        }else {
            mBuilder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_tag_bg_top_1));
        }
        viewHolder.tvCouponType.setBackground(mBuilder.build());
        viewHolder.tvCouponType.setText(tv);

        // The icon reflects the bean's isChecked value at the moment of binding.
        if (list.get(position).isChecked()) {
            viewHolder.cbChildCardIv.setBackgroundResource(R.drawable.cmm_order_charge_ticket_select_after);
        } else {
            viewHolder.cbChildCardIv.setBackgroundResource(R.drawable.cmm_order_charge_ticket_select_pre);
        }

        // position is the value captured at bind time. After removals, notifyItemRangeChanged
        // rebinds the following rows so the position they captured stays current.
        viewHolder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the current checked state, the view and the position are reported; toggling
                // and refreshing are left to the listener.
                mOnItemClickListener.onItemClick(list.get(position).isChecked(), view, position);
            }
        });

    }

    public void setOnItemClickListener(OnViewItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public void setOnItemMoneyClickListener(OnItemMoneyClickListener onItemClickListener) {
        onItemMoneyClickListener = onItemClickListener;
    }

    /**
     * Deletes checked coupons from the shared list. Walking from the last index down means each
     * removal only shifts items that have already been visited.
     */
    public void removeChecked() {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isChecked()) {
                list.remove(i);
                // Each removal is announced, and the rows from i onward are rebound, which
                // refreshes the positions their click listeners captured.
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, list.size());
            } else {
                for (int j = list.size() - 1; j >= 0; j--) {
                    if (list.get(i).isChecked()) {
                        list.remove(j);
                        notifyItemRemoved(i);
                        notifyItemRangeChanged(i, list.size());
                    }

                }

            }


        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


}
