/*
 * Renders one card per appointment session, with a state label on top and a time block below that
 * can also show a price. Each card is styled by whether it is the selected row and by the
 * session's reservation state. Selection and exchange mode are adapter-wide fields. Changing
 * either through its setter rebinds every row, so convert always reads the current values.
 */
package com.zalrovo.food.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class ReservationDateAdapter extends BaseQuickAdapter<AppointmentSessionBean, BaseViewHolder> {

    /**
     * Position of the highlighted session in the data list. -1 means none, and no item present in
     * the list can have that index.
     */
    private int mSelectIndex = -1;
    /**
     * When true, the card shows no price at all.
     */
    private boolean mExChange;

    public ReservationDateAdapter(int layoutResId, @Nullable List<AppointmentSessionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentSessionBean item) {
        TextView stateView = helper.getView(R.id.tv_reservation_state);
        Drawable timeDrawable;
        Drawable stateDrawable;
        RelativeLayout rlHead = helper.getView(R.id.rl_head);
        // The position comes from indexOf, which matches by equals. If two sessions are equal,
        // both rows take the first one's position and highlight together.
        if (getData().indexOf(item) == mSelectIndex) {
            helper.setTextColor(R.id.tv_reservation_date, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            helper.setTextColor(R.id.tv_reservation_price, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            // Selected row: the time block is filled with fm_bg_red_3 and has a 0.5dp gray border.
            // Only two corners are rounded by 4dp, the two the state label's drawable leaves
            // square, so the two pieces join into one card.
            timeDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0, 0, Utility.dpToPx(4, BaseApp.getContext().getResources()), Utility.dpToPx(4, BaseApp.getContext().getResources()))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.fm_bg_red_3))
                .setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.fm_border_gray))
                .setStrokeWidth(Utility.dpToPx(0.5f, BaseApp.getContext().getResources()))
                .build();
            stateDrawable = new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(4, BaseApp.getContext().getResources()), Utility.dpToPx(4, BaseApp.getContext().getResources()), 0, 0)
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.fm_bg_red_2))
                .build();
        } else {
            timeDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0, 0, Utility.dpToPx(4, BaseApp.getContext().getResources()), Utility.dpToPx(4, BaseApp.getContext().getResources()))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white))
                .setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.fm_border_gray))
                .setStrokeWidth(Utility.dpToPx(0.5f, BaseApp.getContext().getResources()))
                .build();
            // Unselected rows depend on state. Only "RESERVE" keeps dark text and the red label.
            // Every other state, including null, greys out the text and the label.
            if (TextUtils.equals("RESERVE", item.getPredeterminedState())) {
                helper.setTextColor(R.id.tv_reservation_date, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_000000));
                helper.setTextColor(R.id.tv_reservation_price, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262));
                stateDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(Utility.dpToPx(4, BaseApp.getContext().getResources()), Utility.dpToPx(4, BaseApp.getContext().getResources()), 0, 0)
                    .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.fm_bg_red_2))
                    .build();
            } else {
                helper.setTextColor(R.id.tv_reservation_date, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
                helper.setTextColor(R.id.tv_reservation_price, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
                stateDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(Utility.dpToPx(4, BaseApp.getContext().getResources()), Utility.dpToPx(4, BaseApp.getContext().getResources()), 0, 0)
                    .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
                    .build();
            }
        }
        // Both backgrounds are set on every bind because rows are recycled, and otherwise the
        // previous row's drawables would stay.
        stateView.setBackground(stateDrawable);
        rlHead.setBackground(timeDrawable);
        helper.setText(R.id.tv_reservation_date, item.getTime());
        TextView priceTv = helper.getView(R.id.tv_reservation_price);
        if (mExChange) {
            priceTv.setVisibility(View.GONE);
        } else {
            priceTv.setVisibility(View.VISIBLE);
            // With salePrice 88 and a point description P, the text reads "¥88 + P". An empty or
            // null point description adds nothing after the amount.
            TextToolUtil.Builder price = TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥").append(item.getSalePrice() + "").setProportion(1.4f);
            if (!TextUtils.isEmpty(item.getPointDesc())) {
                price.append(" + " + item.getPointDesc());
            }
            price.into(priceTv);
        }

        helper.setText(R.id.tv_reservation_state, item.getPredeterminedStateDesc());
    }

    /**
     * Returns early when the index is unchanged. Otherwise it rebinds all rows, so the old
     * selection loses its highlight and the new one gains it. Pass -1 to clear the selection.
     */
    public void setSelectIndex(int index) {
        if (this.mSelectIndex == index) return;
        this.mSelectIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Always rebinds every row, even when the flag is unchanged, because each bind hides or shows
     * the price view.
     */
    public void setExChange(boolean exChange) {
        mExChange = exChange;
        notifyDataSetChanged();
    }
}
