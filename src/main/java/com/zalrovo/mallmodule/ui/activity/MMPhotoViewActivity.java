/*
 * Shows a full-screen pager of images. It takes a list of image URLs and a start index from the
 * intent and loads each URL into a zoomable PhotoView page. A "current/total" counter stays in
 * step with the visible page, and tapping any image closes the screen.
 */
package com.zalrovo.mallmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.wedget.viewpager.CommonViewPagerAdapter;
import com.zalrovo.mallmodule.R;

import java.util.ArrayList;

@Route(path = "/mallmodule/photoView")
public class MMPhotoViewActivity extends BaseActivity {
    /**
     * Intent keys callers must use; the URL extra must be a serializable ArrayList<String>.
     */
    public static final String EXTR_URLS = "extr_urls";
    public static final String EXTR_POS = "extr_pos";

    private ArrayList<String> urls;
    private int position;
    private ViewPager viewPager;
    private TextView numTv;
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.mm_activity_photoview;
    }

    @Override
    protected void receiveData(Intent savedInstanceState) {
        urls = (ArrayList<String>) savedInstanceState.getSerializableExtra(EXTR_URLS);
        // The start page defaults to 0 when the extra is absent.
        position = savedInstanceState.getIntExtra(EXTR_POS, 0);
    }

    @Override
    protected void initViews() {
        setStatusBarHintDarkGEM(false);
        viewPager = findViewById(R.id.photoview_vp);
        numTv = findViewById(R.id.photoview_num_tv);
        viewPager.setAdapter(new CommonViewPagerAdapter<String>(this, R.layout.mm_photoview_item, urls) {
            @Override
            protected void convert(View view, final String url) {
                //初始化布局控件
                PhotoView iv = (PhotoView) view.findViewById(R.id.photoview_item_img);
                //加载图片
                ImgLoader.getInstance().load(url, iv);
                // Each page's image gets its own listener, so a tap on any page finishes the
                // activity.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MMPhotoViewActivity.this.finish();
                    }
                });
            }
        });
        //设置ViewPager滑动监听事件，根据滑动的位置实时显示页码
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page index is 0-based, so the third of five pages shows "3/5".
                numTv.setText((position + 1) + "/" + urls.size());
            }
        });
        //将viewPager的当前项设置为点击的position
        viewPager.setCurrentItem(position);
        //第0项不会触发onPageSelected，在这里先将当前页码显示给用户
        if (position == 0 && urls != null) {
            numTv.setText((position + 1) + "/" + urls.size());
        }
    }
}
