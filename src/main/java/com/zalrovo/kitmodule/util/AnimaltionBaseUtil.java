/*
 * Plays short View animations. The shake scales and wobbles a view through property keyframes, the
 * spin turns it a full circle in one second, and expand and collapse change its height by
 * rewriting its layout params on each frame. Every method is static, keeps no state and starts its
 * animation at once. expand and collapse measure the view against its parent's current width, so
 * the view's parent must be a View that has already been laid out.
 */
package com.zalrovo.kitmodule.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class AnimaltionBaseUtil {

    /**
     * 震动效果
     *
     * @param view          抖动的view
     * @param scaleMax      第2阶段 震动最大的放大倍数
     * @param scaleMid      第3和4阶段 震动放大倍数
     * @param rotateAngle   旋转角度
     * @param animationTime 单次震动时间
     */
    public static void startShakeByPropertyAnim(View view, float scaleMax, float scaleMid,
                                                float rotateAngle, long animationTime) {
        if (view == null) {
            return;
        }
        // At time 0 the view is at normal size. It peaks at scaleMax a quarter of the way through,
        // holds scaleMid from the half to the three-quarter mark, and ends back at 1. For example,
        // scaleMax 1.2, scaleMid 1.1 and 800 ms peak at 200 ms and hold 1.1 from 400 to 600 ms. X
        // and Y use the same frames, so the view scales uniformly.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1f), Keyframe.ofFloat(.25f, scaleMax), Keyframe.ofFloat(.5f,
                        scaleMid), Keyframe.ofFloat(.75f, scaleMid), Keyframe.ofFloat(1, 1f));
        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1f), Keyframe.ofFloat(.25f, scaleMax), Keyframe.ofFloat(.5f,
                        scaleMid), Keyframe.ofFloat(.75f, scaleMid), Keyframe.ofFloat(1, 1f));

        // Rotation swings between -rotateAngle and +rotateAngle every tenth of the duration, nine
        // swings in all. It then settles at 0, so the view ends unrotated.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.1f, -rotateAngle),
                Keyframe.ofFloat(.2f, rotateAngle),
                Keyframe.ofFloat(.3f, -rotateAngle),
                Keyframe.ofFloat(.4f, rotateAngle),
                Keyframe.ofFloat(.5f, -rotateAngle),
                Keyframe.ofFloat(.6f, rotateAngle),
                Keyframe.ofFloat(.7f, -rotateAngle),
                Keyframe.ofFloat(.8f, rotateAngle),
                Keyframe.ofFloat(.9f, -rotateAngle),
                Keyframe.ofFloat(1f, 0));

        // A single animator drives all three holders, so scale and rotation share animationTime.
        // The end values match the start values, so the view is left as it was.
        ObjectAnimator hint_vip = ObjectAnimator.ofPropertyValuesHolder(view,
                holderX, holderY, rotate);
        hint_vip.setDuration(animationTime);
        hint_vip.start();
    }

    /**
     * @param view 旋转360度
     */
    public static void rotateAnim(final View view) {
        // Pivots at the view's centre, 0.5 of its own width and height. setFillAfter keeps the
        // final frame, and at 360 degrees that frame looks the same as the start.
        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        // AccelerateInterpolator starts slowly and speeds up, so the spin stops at full speed
        // rather than easing out.
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        rotateAnimation.setFillAfter(true);
        view.startAnimation(rotateAnimation);
    }

    /**
     * 展开
     *
     * @param view
     */
    public static void expand(final View view) {
        // 获取view的宽高
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The measure call above asks for the view's natural height at the parent's exact width,
        // with no height limit. That value is the target the view grows to.
        final int viewHeight = view.getMeasuredHeight();
        // Height is zeroed before the view is made visible, so it does not flash at full size
        // before the first frame.
        view.getLayoutParams().height = 0;// 将高度设置为0
        view.setVisibility(View.VISIBLE);
        // Each frame sets the height to viewHeight times the interpolated fraction. For example,
        // viewHeight 200 at fraction 0.5 gives 100. The last frame switches to WRAP_CONTENT
        // instead of the fixed number, so later content changes can still resize the view.
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // 如果执行到了最后,高度设置为view本来的高度
                if (interpolatedTime == 1) {
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // 根据interpolatedTime逻辑运算设置高度值
                    view.getLayoutParams().height = (int) (viewHeight * interpolatedTime);
                }
                // requestLayout is needed because changing LayoutParams.height alone does not
                // re-measure or redraw the view.
                view.requestLayout();
            }
        };
        // Runs for 300 ms with FastOutLinearIn, which starts slowly and finishes fast. collapse
        // uses the same pair.
        anim.setDuration(300);
        anim.setInterpolator(new FastOutLinearInInterpolator());
        view.startAnimation(anim);
    }

    /**
     * 收缩
     *
     * @param view
     */
    public static void collapse(final View view) {
        // Measures the natural height the same way expand does. The shrink starts from this
        // measured value, not from the view's current height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int viewHeight = view.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden with GONE rather than set to height 0. Its
                // LayoutParams keep the last height computed, which is why expand zeroes the
                // height again before showing it.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // For example, viewHeight 200 at fraction 0.25 gives 200 - 50 = 150.
                    view.getLayoutParams().height = viewHeight - (int) (viewHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
        };
        anim.setDuration(300);
        anim.setInterpolator(new FastOutLinearInInterpolator());
        view.startAnimation(anim);
    }
}
