/*
 * Shows one guest-entry row per room for a hotel order screen. The row count comes from a
 * separately supplied size, not from the guest list, so rows with no guest bind empty. Taps on a
 * row or its selector icon go to one SelectListener, and the first row's hint icon calls back into
 * the hosting order activity.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.statistics.HotelEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.activity.MMHotelOrderDidaInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MMLivePeopleRecyclverAdapter extends RecyclerView.Adapter<MMLivePeopleRecyclverAdapter.MyViewHolder> {

    /**
     * Guests by row position; it may be shorter than itemSize, and the extra rows bind with no
     * guest.
     */
    private List<ContactBean> MMDidaGuestBeans = new ArrayList<ContactBean>();
    private SelectListener mSelectListener;
    private int itemSize;
    private MMHotelOrderDidaInfoActivity mContext;

    public MMLivePeopleRecyclverAdapter(Context context, int itemSize) {
        this.itemSize = itemSize;
        // The context must be that activity, or the cast throws ClassCastException; the hint click
        // calls its methods.
        mContext = (MMHotelOrderDidaInfoActivity) context;
    }

    /**
     * Only the list shrinks and itemSize stays the same, so later guests move up one row and the
     * last row binds with no guest.
     */
    public void remove(@IntRange(from = 0L) int position) {
        MMDidaGuestBeans.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MyViewHolder myViewHolder = new MyViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.mm_dida_order_live_people_item,
                        parent, false));
        return myViewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Marks the holder as not recyclable, so RecyclerView does not hand this row's views to
        // another position.
        holder.setIsRecyclable(false);
        // Only the first row shows the selector icon.
        holder.ivSelect.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectListener != null) {
                    mSelectListener.select();
                }
            }
        });

        holder.layoutEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectListener != null) {
                    mSelectListener.select();
                    // The analytics event is sent only when a listener is set, together with the
                    // select callback.
                    AnalyticsUtils.doEvent(mContext, HotelEvent.getInstance().ORDER_HOTEL_PASSENGER_CLICK);
                }
            }
        });

        holder.ivCustomerHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 证件相关的提示
                if (position == 0) {
                    // Only row 0 reacts; the position checked is the one captured when the row was
                    // bound.
                    mContext.showNameEssential();
                    AnalyticsUtils.doEventNoDeal(HotelEvent.getInstance().HOTEL_CUSTOMER_NAME_CLICK);
                }
            }
        });

        // With more than one row, each row gets a numbered room label, so position 1 shows 房间2. A
        // single row gets the generic guest label, and the hint icon keeps its inflated
        // visibility.
        if (getItemCount() > 1) {
            holder.tvHint.setText("房间" + (position + 1));
            // 下标第一个的人是必须录入的，如果下标不为0，就不显示这个提示信息
            if (position == 0) {
                holder.ivCustomerHint.setVisibility(View.VISIBLE);
            } else {
                holder.ivCustomerHint.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tvHint.setText("住客信息");
        }

        ContactBean npBean = null;
        // Guards against itemSize exceeding the list length, which would otherwise throw
        // IndexOutOfBoundsException.
        if (position < MMDidaGuestBeans.size()) {
            npBean = MMDidaGuestBeans.get(position);
        }
        if (npBean != null) {
            // Text is written only when the guest has a name or an ID number; a null residentName
            // is shown as an empty string.
            if (!TextUtils.isEmpty(npBean.residentName) || !TextUtils.isEmpty(npBean.idCard)) {
                holder.tvGuster.setText(TextUtils.isEmpty(npBean.residentName) ? "" : npBean.residentName);
                holder.tvIdenCard.setText(npBean.idCard);
            }
        } else {
            // Rows without a guest get a blank name; the ID field is left as inflated.
            holder.tvGuster.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return itemSize;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCustomerHint;
        TextView tvHint;
        TextView tvGuster;
        LinearLayout layoutHead;
        ImageView ivSelect;
        LinearLayout layoutEvent;
        TextView tvIdenCard;

        public MyViewHolder(View itemView) {
            super(itemView);

            ivCustomerHint = (ImageView) itemView.findViewById(R.id.iv_custom_hint);
            tvHint = (TextView) itemView.findViewById(R.id.tv_custom_hint);
            tvGuster = (TextView) itemView.findViewById(R.id.tv_guster);
            layoutHead = (LinearLayout) itemView.findViewById(R.id.layout_head);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_select_custom);
            layoutEvent = (LinearLayout) itemView.findViewById(R.id.layout_event);
            tvIdenCard = itemView.findViewById(R.id.tv_iden_card);
        }
    }

    public void setNewData(List<ContactBean> MMDidaGuestBeans, int itemSize) {
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // up on the next bind.
        this.MMDidaGuestBeans = MMDidaGuestBeans;
        this.itemSize = itemSize;
        notifyDataSetChanged();
    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface SelectListener {
        void select();
    }
}
