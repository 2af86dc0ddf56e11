/*
 * Binds header advertisement images, each loaded from its config item's URL with placeholder and
 * error drawables. Horizontal margins are set by position so that the first three images sit apart
 * from each other.
 */
package com.zalrovo.food.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class FoodHeadAdvAdapter extends BaseQuickAdapter<ConfigBean.ConfigItemBean, BaseViewHolder> {
    public FoodHeadAdvAdapter(int layoutResId, @Nullable List<ConfigBean.ConfigItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean.ConfigItemBean item) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageView) helper.getView(R.id.iv_adv)).getLayoutParams();
        // Index 0 gets a 5dp right margin, index 1 gets 5dp on both sides, and index 2 gets a 5dp
        // left margin, so neighbouring images end up 10dp apart (5dp + 5dp). Other indices keep
        // the margins the view already has.
        switch (getData().indexOf(item)) {
            case 0:
                layoutParams.rightMargin = Utility.dpToPx(5f, BaseApp.getContext().getResources());
                break;
            case 1:
                layoutParams.rightMargin = Utility.dpToPx(5f, BaseApp.getContext().getResources());
                layoutParams.leftMargin = Utility.dpToPx(5f, BaseApp.getContext().getResources());
                break;
            case 2:
                layoutParams.leftMargin = Utility.dpToPx(5f, BaseApp.getContext().getResources());
                break;
        }
        // The params object is changed in place; setting it back makes the view lay out again with
        // the new margins.
        helper.getView(R.id.iv_adv).setLayoutParams(layoutParams);
        new ImgLoader.Builder().url(item.getUrl())
                .placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape)
                .into(helper.getView(R.id.iv_adv));
    }
}
