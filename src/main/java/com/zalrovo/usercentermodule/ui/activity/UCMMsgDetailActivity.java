/*
 * Shows one message passed in the intent's Serializable extra "data". receiveData stores it, and
 * initBindingViews parses its msgContent as JSON for a title and description and shows its
 * createTime. initBindingViews relies on receiveData having run first; if the extra is missing,
 * nothing is filled in.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.util.PagerInfo;
import com.zalrovo.usercentermodule.BR;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.databinding.UcmMsgdetailActivityBinding;
import com.zalrovo.usercentermodule.repository.bean.UCMMsgBean;
import com.zalrovo.usercentermodule.viewmodel.UCMMsgVM;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/usercentermodule/msgdetail")
public class UCMMsgDetailActivity extends BaseBindingActivity<UcmMsgdetailActivityBinding, UCMMsgVM> {

    /**
     * Message being shown; it is null when the extra is absent, which makes initBindingViews
     * return early.
     */
    private UCMMsgBean.MsgListBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar( "通知详情");
    }

    @Override
    protected UCMMsgVM initViewModel() {
        return createViewModel(this, UCMMsgVM.class);
    }

    @Override
    protected int initVariableId() {
        return BR.ucmMsgVM;
    }



    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.ucm_msgdetail_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initBindingViews() {
        if (data == null) {
            return;
        }
        // msgContent must hold a JSON object; other text raises JSONException, which is caught
        // below.
        String msgContent = data.getMsgContent();
        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            // The has checks on the parsed object keep getString from throwing for an absent key.
            // Any parse failure skips both fields, but the time is still set.
            if (jsonObject.has("title")) {
                binding.msgDetailTitle.setText(jsonObject.getString("title"));
            }
            if (jsonObject.has("desc")) {
                binding.msgDetailContent.setText(jsonObject.getString("desc"));
            }
        } catch (JSONException e) {
            // The error is only printed, and the title and content views keep their layout
            // defaults.
            e.printStackTrace();
        }

        binding.msgDetailTime.setText(data.getCreateTime());
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        // The cast throws ClassCastException if the extra holds a different Serializable type.
        data = (UCMMsgBean.MsgListBean) intent.getSerializableExtra("data");
    }

    @Override
    public void loadingComplete() {
        // Adds nothing to the base behaviour; this screen has no loading of its own.
        super.loadingComplete();
    }

    @Override
    public void updatePage(PagerInfo pagerInfo) {
        super.updatePage(pagerInfo);
    }
}
