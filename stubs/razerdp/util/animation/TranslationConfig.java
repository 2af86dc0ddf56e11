/*
 * Stand-in for BasePopup's razerdp.util.animation.TranslationConfig: a slide in or out by the
 * view's own height, from or to the top or bottom.
 */
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig {
    public static final TranslationConfig FROM_TOP = new TranslationConfig(-1f, 0f, 300L);
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, -1f, 300L);
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(1f, 0f, 300L);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 1f, 300L);

    private final float mFromY;
    private final float mToY;
    private final long mDuration;

    private TranslationConfig(float fromY, float toY, long duration) {
        mFromY = fromY;
        mToY = toY;
        mDuration = duration;
    }

    /** The same slide with another duration; the shared constants stay unchanged. */
    public TranslationConfig duration(long duration) {
        return new TranslationConfig(mFromY, mToY, duration);
    }

    Animation toAnimation() {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, mFromY, Animation.RELATIVE_TO_SELF, mToY);
        animation.setDuration(mDuration);
        animation.setFillAfter(true);
        return animation;
    }
}
