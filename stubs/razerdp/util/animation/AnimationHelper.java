/*
 * Stand-in for BasePopup's razerdp.util.animation.AnimationHelper: builds the popup show and
 * dismiss animations from TranslationConfig slides.
 */
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    /**
     * Offers only toShow, unlike BasePopup's AnimationBuilder, which also has toDismiss.
     */
    public static final class AnimationBuilder {
        private final List<TranslationConfig> mTranslations = new ArrayList<>();

        AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            mTranslations.add(config);
            return this;
        }

        /** The animation made of every slide added, all run together. */
        public Animation toShow() {
            AnimationSet set = new AnimationSet(false);
            long duration = 0;
            for (TranslationConfig config : mTranslations) {
                Animation animation = config.toAnimation();
                duration = Math.max(duration, animation.getDuration());
                set.addAnimation(animation);
            }
            set.setDuration(duration);
            set.setFillAfter(true);
            return set;
        }
    }
}
