/*
 * Fills a horizontal LinearLayout with one ImageView per config item. Each image takes an equal
 * share of the width, loads from the item's URL, and on a tap opens that item's navigation.
 */
package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.util.NavigationUtil;

import java.util.List;

/**
 * Row that holds the home page's capsule entries.
 */
public class CapsuleContainer extends LinearLayout {

    public CapsuleContainer(Context context) {
        super(context);
    }

    public CapsuleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CapsuleContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One image a capsule, side by side in equal widths; a tap follows the capsule's navigation.
     */
    public void setImageList(List<ConfigBean.ConfigItemBean> imageList) {
        // Earlier capsules are cleared, so a second call replaces the row instead of adding to it;
        // an empty list leaves the row empty.
        removeAllViews();
        for (ConfigBean.ConfigItemBean item : imageList) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            // Width 0 with weight 1 splits the row evenly, so three items each take a third.
            // adjustViewBounds with wrap_content lets each image's height follow its bounds.
            addView(imageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            new ImgLoader.Builder().url(item.getUrl()).into(imageView);
            // The lambda captures this loop's item, so each image navigates to its own target.
            imageView.setOnClickListener(v -> NavigationUtil.navigation(getContext(), item.getNavigation()));
        }
    }
}
