/*
 * Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background.drawable): builds a
 * GradientDrawable from a shape, corner radii, a solid or gradient fill and a stroke.
 */
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds one plain GradientDrawable from a shape, corner radii, a solid or two-colour gradient
 * fill and a stroke. BackgroundLibrary's builder also makes pressed, selected and ripple
 * backgrounds, which this stub has no setters for.
 */
public class DrawableCreator {
    private DrawableCreator() {
    }

    public enum Shape {
        Rectangle, Oval
    }

    public static class Builder {
        private Shape mShape = Shape.Rectangle;
        private float[] mRadii;
        private Integer mSolidColor;
        private int[] mGradientColors;
        private int mGradientAngle;
        private float mStrokeWidth;
        private int mStrokeColor;

        public Builder setShape(Shape shape) {
            mShape = shape;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        /** Kotlin callers hand whole pixels (Utility.dpToPx) here as well as floats. */
        public Builder setCornersRadius(int radius) {
            return setCornersRadius((float) radius);
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius,
                                        float topLeftRadius, float topRightRadius) {
            // GradientDrawable takes x/y pairs clockwise from the top left corner.
            mRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        public Builder setSolidColor(int color) {
            mSolidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            mGradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** In degrees, counter-clockwise from left-to-right, in steps of 45. */
        public Builder setGradientAngle(int angle) {
            mGradientAngle = angle;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            mStrokeWidth = width;
            return this;
        }

        public Builder setStrokeWidth(int width) {
            return setStrokeWidth((float) width);
        }

        public Builder setStrokeColor(int color) {
            mStrokeColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(mShape == Shape.Oval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (mRadii != null) {
                drawable.setCornerRadii(mRadii);
            }
            if (mGradientColors != null) {
                drawable.setOrientation(orientation(mGradientAngle));
                drawable.setColors(mGradientColors);
            } else if (mSolidColor != null) {
                drawable.setColor(mSolidColor);
            }
            if (mStrokeWidth > 0) {
                drawable.setStroke(Math.round(mStrokeWidth), mStrokeColor);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1:
                    return GradientDrawable.Orientation.BL_TR;
                case 2:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3:
                    return GradientDrawable.Orientation.BR_TL;
                case 4:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5:
                    return GradientDrawable.Orientation.TR_BL;
                case 6:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
