/*
 * Lists saved travellers, one row each showing name, ID number and an adult or child icon. A tap
 * on a row routes to the add-traveler screen in edit mode, carrying that row's bean. When the list
 * is empty, the adapter shows an inflated placeholder with its own message.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.usercentermodule.R;

import java.util.List;

public class TravelAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {

    public TravelAdapter(Context context, int layoutResId, List<ContactBean> data) {
        super(layoutResId, data);
        // Inflating with a null parent means the placeholder's root layout parameters are not
        // applied at this point.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.ucm_contact_empty, null);
        TextView tv_no_contact = emptyView.findViewById(R.id.tv_no_contact);
        tv_no_contact.setText("暂无出行人信息");
        setEmptyView(emptyView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactBean item) {
        // The listener is set again on each bind so the captured item always matches the row now
        // shown, even after reuse.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/usercentermodule/addtraveler").withString("extra_type", "edit").withSerializable("extra_bean", item).navigation();
            }
        });
        helper.setText(R.id.tv_name, item.travellerName).setText(R.id.tv_card_num, item.idCard).
                setImageResource(R.id.ivAgeType, "adult".equalsIgnoreCase(item.ageCategory) ? R.drawable.cmm_adult : R.drawable.cmm_children);
    }
}
