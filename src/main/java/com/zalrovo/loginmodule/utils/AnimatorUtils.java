package com.zalrovo.loginmodule.utils;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * View animations of the login screens.
 */
public class AnimatorUtils {

    /**
     * Turns the view around its centre, once a second, until its animation is cleared
     * (view.clearAnimation()).
     */
    public static void startRotateAnimation(ImageView view) {
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}
