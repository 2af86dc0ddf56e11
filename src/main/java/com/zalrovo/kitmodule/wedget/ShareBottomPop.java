/*
 * Shows a share sheet anchored to the bottom of the screen in one of two layouts, chosen by the
 * static style set through setStyle. The style decides both which layout is inflated and which
 * option views get this popup as their click listener. onClick maps the clicked view to one of the
 * click1 to click7 callbacks of the registered AbstractItemClickListener, then dismisses the popup
 * on every click.
 */
package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.zalrovo.kitmodule.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ShareBottomPop extends BasePopupWindow implements View.OnClickListener {

    public static final int S_STYLE_1 = 1;
    public static final int S_STYLE_2 = 2;

    public AbstractItemClickListener mClickListener;
    /**
     * Static, so one setStyle call applies to every instance created after it; it must be set
     * before the content view is created, because both the layout and the click wiring are chosen
     * from it.
     */
    private static int mStyle;

    public ShareBottomPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
    }

    public static void setStyle(int style) {
        mStyle = style;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @Override
    public View onCreateContentView() {
        View contentView = null;
        if (mStyle == S_STYLE_1) {
            contentView = createPopupById(R.layout.cmm_popup_bottom_share_style_1);
        } else if (mStyle == S_STYLE_2) {
            contentView = createPopupById(R.layout.cmm_popup_bottom_share_style_2);
        }
        initView(contentView);
        return contentView;
    }

    private void initView(View contentView) {
        // The cancel view is wired in both layouts.
        contentView.findViewById(R.id.tv_pup_cancel).setOnClickListener(this);
        if (mStyle == S_STYLE_1) {
            contentView.findViewById(R.id.ll_share_weixin).setOnClickListener(this);
            contentView.findViewById(R.id.ll_share_weixin_circle).setOnClickListener(this);
            contentView.findViewById(R.id.ll_share_copy).setOnClickListener(this);
            contentView.findViewById(R.id.ll_share_browser).setOnClickListener(this);
        } else if (mStyle == S_STYLE_2) {
            contentView.findViewById(R.id.ll_share_friend).setOnClickListener(this);
            contentView.findViewById(R.id.ll_share_save).setOnClickListener(this);
        }
    }

    public void setClickListener(AbstractItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, a click only dismisses the popup.
        if (mClickListener != null) {
            // Style 1 options map to click1 through click4, and style 2 options map to click5 and
            // click6.
            if (mStyle == S_STYLE_1) {
                if (view.getId() == R.id.ll_share_weixin) {
                    mClickListener.click1();
                } else if (view.getId() == R.id.ll_share_weixin_circle) {
                    mClickListener.click2();
                } else if (view.getId() == R.id.ll_share_copy) {
                    mClickListener.click3();
                } else if (view.getId() == R.id.ll_share_browser) {
                    mClickListener.click4();
                }
            } else if (mStyle == S_STYLE_2) {
                if (view.getId() == R.id.ll_share_friend) {
                    mClickListener.click5();
                } else if (view.getId() == R.id.ll_share_save) {
                    mClickListener.click6();
                }
            }
            // Cancel maps to click7 whatever the style.
            if (view.getId() == R.id.tv_pup_cancel) {
                mClickListener.click7();
            }

        }
        // Runs for every click, with or without a listener, so choosing any option also closes the
        // sheet.
        dismiss();
    }

    /**
     * Every callback has an empty default body, so callers override only the options their layout
     * offers.
     */
    public static abstract class AbstractItemClickListener {
        public void click1() {}
        public void click2() {}
        public void click3() {}
        public void click4() {}
        public void click5() {}
        public void click6() {}
        public void click7() {}
    }
}
