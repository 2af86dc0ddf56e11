/*
 * Renders each PayWayBean as a payment-method row and keeps one selected position for the whole
 * list. convert sets the row's visibility, icon, title, optional sub icon, selection marker,
 * recommend badge and discount text. setSelectIndex redraws every row, so only the row at the new
 * index shows the selected marker.
 */
package com.zalrovo.pay.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.pay.R;
import com.zalrovo.pay.repository.bean.PayWayBean;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    /**
     * Index into getData() of the selected row. It starts at 0, so the first row shows as selected
     * until setSelectIndex is called.
     */
    private int mSelectIndex;
    public PayWayAdapter(int layoutResId, List<PayWayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayBean item) {
        if (item.isShow()) {
            helper.setGone(R.id.rlWhole, false);
        } else {
            helper.setGone(R.id.rlWhole,true);
        }
        helper.setBackgroundResource(R.id.iv_pay_icon,item.getIcon());
        helper.setText(R.id.tv_pay_name,item.getTitle());

        // A sub icon value of 0 means none: the view is hidden and its background is left unset.
        helper.setGone(R.id.iv_pay_sub_icon,item.getSubIcon()==0);
        if (item.getSubIcon() != 0) {
            helper.setBackgroundResource(R.id.iv_pay_sub_icon,item.getSubIcon());
        }
        // The marker compares the item's position in the adapter data, found by indexOf, with
        // mSelectIndex rather than using the holder position.
        helper.setBackgroundResource(R.id.iv_pay_state,getData().indexOf(item)==mSelectIndex? R.drawable.cmm_order_charge_ticket_select_after: R.drawable.cmm_order_charge_ticket_select_pre);
        helper.setGone(R.id.iv_pay_recommend,!item.isDiscountFlag());
        // The discount label is shown only for a non-empty message and is hidden for a null or
        // empty one.
        if (!TextUtils.isEmpty(item.getDiscountMessage())){
            helper.setGone(R.id.tv_pay_discount,false);
            helper.setText(R.id.tv_pay_discount,item.getDiscountMessage());
        }else{
            helper.setGone(R.id.tv_pay_discount,true);
        }
    }

    public void setSelectIndex(int selectIndex){
        mSelectIndex = selectIndex;
        // A full refresh is needed because both the old and the new selected row change their
        // marker.
        notifyDataSetChanged();
    }

    public int getSelectIndex(){
        return mSelectIndex;
    }
}
