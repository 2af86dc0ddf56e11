/*
 * Binds message list rows and handles taps on them. Each row's message content is parsed as JSON
 * for a title and a desc, and its creation time is shown as given. A tap on an unread message
 * first posts its id to the read-message endpoint. The tap then always routes to the message
 * detail page with the whole item as a serializable extra. The load-more module comes from
 * implementing LoadMoreModule.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.UCMMsgBean;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息rv adapter
 */
public class MsgRVAdapter extends BaseQuickAdapter<UCMMsgBean.MsgListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The Context given at construction; postData hands it to the network builder.
     */
    private Context context;

    public MsgRVAdapter(@LayoutRes int layoutResId, @Nullable List<UCMMsgBean.MsgListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UCMMsgBean.MsgListBean item) {
        //消息内容
        helper.setText(R.id.msg_item_tilte, "");
        // Both text views are cleared before parsing so that a recycled row never keeps an earlier
        // message's title or content when keys are missing or parsing fails.
        helper.setText(R.id.msg_item_cotent, "");
        try {
            // Content that is not valid JSON throws here and leaves both the title and content
            // text empty.
            JSONObject jsonObject = new JSONObject(item.getMsgContent());
            // The has checks on the parsed object keep getString from throwing for an absent key.
            if (jsonObject.has("title")) {
                String title = jsonObject.getString("title");
                helper.setText(R.id.msg_item_tilte, title);
            }
            if (jsonObject.has("desc")) {
                String content = jsonObject.getString("desc");
                helper.setText(R.id.msg_item_cotent, content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //消息时间
        helper.setText(R.id.msg_item_time, item.getCreateTime());
        // The listener is replaced on each bind, so it always captures the item currently bound to
        // this row.
        helper.getView(R.id.msg_item_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //阅读消息 调用接口+页面跳转
                //消息的阅读状态 0：未读
                if (item.getReadFlag().equals("0")) {
                    //消息未读
                    postData(item.getMsgId());
                }
                //将消息实体传给详情
                ARouter.getInstance().build("/usercentermodule/msgdetail").withSerializable("data", item).navigation();
            }
        });
    }


    //消息阅读
    public void postData(int readMsgId) {
        // Sends the single message id as a one-element int array under msgIdList. The call does
        // not block the navigation that follows it. Success does nothing, and failure only shows
        // the server's error message as a centred toast.
        Map<String, Object> params = new HashMap<>();
        int[] msgId = {readMsgId};
        params.put("msgIdList", msgId);
        NetClient.newBuilder(context)
                .url(UCMNetConfig.getInstance().getBaseUrl("/message/readMessage"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject allJsonObject) {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showCenterShortToast(errorMsg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .sendPost();
    }
}
