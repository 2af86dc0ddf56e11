/*
 * Binds contact rows showing name, ID number, credential description and a marker for the user's
 * own entry. Tapping a row opens the /usercentermodule/addcontact route in "edit" mode with the
 * row's bean and logs the analytics event "passenger_editor_click". The constructor sets an
 * empty-state view from ucm_contact_empty for when the list has no items.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.ContactBean;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.usercentermodule.R;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {
    public ContactAdapter(Context context, int layoutResId, List<ContactBean> data) {
        super(layoutResId, data);
        // The view is inflated with a null parent, so the adapter attaches it itself.
        setEmptyView(LayoutInflater.from(context).inflate(R.layout.ucm_contact_empty,null));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ContactBean item) {
        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/usercentermodule/addcontact")
                        .withString("extra_type", "edit")
                        .withSerializable("extra_bean", item)
                        .navigation();
                AnalyticsUtils.doEvent(BaseApp.getContext(), "passenger_editor_click");
            }
        });
        // iv_self follows isSelf(), so only the user's own contact shows the marker.
        helper.setText(R.id.tv_name, item.residentName)
                .setText(R.id.tv_card_num, item.idCard)
                .setText(R.id.tv_iden_card_hint,item.credentialsDesc)
                .setVisible(R.id.iv_self,item.isSelf());
    }

}
