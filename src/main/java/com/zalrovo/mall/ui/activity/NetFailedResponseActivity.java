/*
 * Shows a network-failure message screen built from intent extras: the content text, an optional
 * title that is hidden when empty, and an optional confirm-button label. Tapping the button, or
 * any touch the views do not consume, closes the screen.
 */
package com.zalrovo.mall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.mall.R;

/**
 * 网络失败的响应页面
 **/
@Route(path = "/appmodule/netfailed")
public class NetFailedResponseActivity extends BaseActivity {

    /**
     * Each stays null when its extra is missing; initViews reads them, so receiveData must fill
     * them first.
     */
    private String content,title,buttonDesc;

    /**
     * The activity receives only touches that no view handled, and any of them closes the screen;
     * returning true marks the event as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.finish();
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        if (getIntent().hasExtra("content")){
            content = getIntent().getStringExtra("content");
        }
        if (getIntent().hasExtra("title")){
            title = getIntent().getStringExtra("title");
        }
        if (getIntent().hasExtra("buttonDesc")){
            buttonDesc = getIntent().getStringExtra("buttonDesc");
        }
    }

    @Override
    protected void initViews() {
        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_title = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }else {
            tv_title.setVisibility(View.GONE);
        }

        // An empty or missing label keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(buttonDesc)){
            tv_confirm.setText(buttonDesc);
        }
        tv_confirm.setOnClickListener(v -> finish());
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_net_failed;
    }
}
