package com.zalrovo.mallmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.mallmodule.R;

/**
 * A page of HTML text under a title, as the hotel detail opens it for 酒店介绍 and 游玩攻略: the
 * text comes in the extra "content", the title in "title".
 */
@Route(path = "/mallmodule/commonhtml")
public class MMCommonHtmlActivity extends BaseActivity {

    private String title;
    private String content;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_activity_common_html;
    }

    @Override
    protected void receiveData(Intent intent) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
    }

    @Override
    protected void initViews() {
        initToolbar(title);
        WebView webView = findViewById(R.id.common_html_web);
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
