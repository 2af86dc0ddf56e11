/*
 * Shows a pop-up image described by a NavigationListBean, which the starter passes under
 * S_RED_ENVELOPE and receiveData reads before initViews uses it. The image is loaded from the
 * bean's URL, and its view is resized to keep the picture's aspect ratio. Tapping the image closes
 * the pop-up and navigates to the bean's target. The close button, or a touch that no view
 * handles, just closes it.
 */
package com.zalrovo.mall.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mall.R;

public class DialogActivity extends BaseActivity implements View.OnClickListener {

    private NavigationListBean mRedEnvelopeInfo;
    public static final String S_RED_ENVELOPE = "red_envelope";

    @Override
    protected void receiveData(Intent intent) {
        mRedEnvelopeInfo = (NavigationListBean) intent.getSerializableExtra(S_RED_ENVELOPE);
    }

    @Override
    protected void initViews() {
        // Without a bean nothing is loaded and no click listeners are set, so only a touch that no
        // view handles can close the screen.
        if (mRedEnvelopeInfo == null) return;
        final ImageView ivContent = findViewById(R.id.iv_dialog_content);
        new ImgLoader.Builder().url(mRedEnvelopeInfo.getUrl()).placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape).
                listener(new ImgLoaderListenerAdapter() {
                    @Override
                    public void finish(Drawable drawable) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
                        // The width is taken as 346dp, and the height keeps the image's ratio;
                        // multiplying before dividing keeps integer precision. For example, 346dp
                        // at density 2 is 692px, and a 600x900 image gives 692*900/600 = 1038px.
                        params.height = Utility.dpToPx(346, BaseApp.getContext().getResources()) * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                        ivContent.setLayoutParams(params);
                    }
                }).intoWithListener(ivContent);
        ivContent.setOnClickListener(this);
        findViewById(R.id.iv_dialog_close).setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_content:
                // finish only schedules closing the activity, so the navigation below still runs
                // with this activity as its context.
                finish();
                NavigationUtil.navigation(this, mRedEnvelopeInfo);
                break;
            case R.id.iv_dialog_close:
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_dialog;
    }
}
