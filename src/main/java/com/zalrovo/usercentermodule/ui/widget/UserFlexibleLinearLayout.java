/*
 * A vertical LinearLayout that can be pulled down past its top by up to maxTranslation pixels, and
 * springs back with a short wobble when released. It measures itself maxTranslation taller and
 * stores the stretch as a scrollY between -maxTranslation and 0. dispatchTouchEvent keeps the
 * parent from intercepting, sends each DOWN into onTouchEvent and starts the spring on release.
 * onTouchEvent offers each move to a nested-scrolling parent first, applies the clamped remainder
 * with scrollBy, and reports what it consumed and what is left. isAnimation is set by the
 * animators and makes MOVE events report unhandled while a spring or autoSpring runs.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.zalrovo.usercentermodule.R;

/**
 * 用户中心主页面，可自由拉伸的LinearLayout
 */
public class UserFlexibleLinearLayout extends LinearLayout implements NestedScrollingChild {

    private static final String TAG = "UserFlexibleLinearLayout";
    /**
     * Maximum pull distance in pixels, read from a dimension resource in init; the allowed scrollY
     * range is -maxTranslation to 0.
     */
    private int maxTranslation;

    private NestedScrollingChildHelper mChildHelper;
    /**
     * Out-array that dispatchNestedPreScroll fills with what the parent consumed; index 1 is the
     * vertical part taken off the move delta.
     */
    private final int[] mScrollConsumed = new int[2];
    /**
     * Out-array for the window offset from nested dispatch; its y is subtracted when mLastMotionY
     * is stored.
     */
    private final int[] mScrollOffset = new int[2];
    /**
     * Reset to 0 on DOWN, then set on each MOVE to how far getTop() has moved since the gesture
     * began.
     */
    private int mNestedYOffset;
    /**
     * Id of the pointer whose y drives the drag; -1 when no gesture is active.
     */
    private int mActivePointerId = -1;
    private int mLastMotionY;
    private int mLastScrollerY;
    /**
     * Y recorded by onInterceptTouchEvent on DOWN, used only for the intercept threshold.
     */
    private int lastY = -1;
    /**
     * getTop() captured on DOWN, the baseline for mNestedYOffset.
     */
    private int oldTop = 0;
    /**
     * Set by dispatchTouchEvent on each MOVE accepted while no animation runs; on UP or CANCEL it
     * triggers startSpring and is then cleared.
     */
    private boolean xiaofei=false;
    /**
     * True from the start to the end of the startSpring and autoSpring animators.
     */
    private boolean isAnimation=false;



    public UserFlexibleLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UserFlexibleLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserFlexibleLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(){
        maxTranslation = getResources().getDimensionPixelSize(R.dimen.ucm_fragment_user_placeholder_height);
        // The helper must exist before setNestedScrollingEnabled runs, because that override
        // delegates to mChildHelper; swapping the two lines would throw a NullPointerException.
        mChildHelper=new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Adds maxTranslation to the measured height to make room for the pulled-down offset; e.g.
        // content of 1000 px with maxTranslation 200 reports 1200.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + maxTranslation);

    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes over a MOVE once the finger is more than 1 px from the DOWN position, so
                // children keep only gestures that stay almost still.
                return Math.abs((int) ev.getY() - lastY) > 1;
        }
        return super.onInterceptTouchEvent(ev);
    }

    //如果下滑的滑动事件被滑动的childview消费了，而自己不滑动时，this的onTouchEvent不会被执行
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called on every event so an enclosing parent does not take the gesture away from this
        // view.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean dispatch = super.dispatchTouchEvent(ev);
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // DOWN also goes straight to onTouchEvent, so the start position, pointer id and
                // nested scroll are set up even when a child consumes the DOWN.
                onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                 // During an animation, MOVE is reported unhandled after it has been dispatched;
                 // otherwise it is marked so that release will spring.
                 if (isAnimation) {
                     return false;
                 }
                 xiaofei=true;
                 return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the nested scroll ends; if any MOVE was accepted, the view springs
                // back and the event is reported handled.
                stopNestedScroll();
                if (xiaofei) {
                    startSpring();
                    xiaofei=false;
                    return true;
                }

        }
        return dispatch;
    }


    /**
     * deltaY is positive when the finger moves up. Clamping keeps scrollY in [-maxTranslation, 0]:
     * with maxTranslation 200, scrollY -150 and deltaY -80, the sum -230 is below -200, so only
     * -50 is scrolled. MOVE returns its own result; other actions fall through to LinearLayout.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        MotionEvent vtev = MotionEvent.obtain(event);

        final int actionMasked = event.getActionMasked();

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Each gesture starts from an offset of zero.
            mNestedYOffset = 0;
        }

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:

                Log.e(TAG, "ACTION_DOWN");
                mLastMotionY = (int) event.getY();
                mActivePointerId = event.getPointerId(0);
                oldTop = getTop();

                // Opens a vertical nested scroll so the later pre-scroll and scroll dispatches can
                // reach a cooperating parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);

                break;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "ACTION_MOVE");
                //move过程中view会不停的更新高度，所以在move过程中更新mNestedYOffset
                mNestedYOffset = getTop() - oldTop;


                int activePointerIndex = event.findPointerIndex(mActivePointerId);
                int y = (int) event.getY(activePointerIndex);
                int deltaY = mLastMotionY - y;
                //先分发给嵌套滚动的父View预处理
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    Log.d(TAG, "onTouchEvent: deltaY : " + deltaY + " , mScrollConsumedY : "
                            + mScrollConsumed[1] + " , mScrollOffset : " + mScrollOffset[1]);
                    vtev.offsetLocation(0, mScrollConsumed[1]);
                    //减去父View消费过的y值
                    deltaY -= mScrollConsumed[1];
                }

                // Subtracting the window offset keeps the next delta relative to the view if the
                // parent moved this view during the pre-scroll.
                mLastMotionY = y - mScrollOffset[1];

                // The visible-rect lookup only feeds log output.
                Rect rect = new Rect();
                if (getLocalVisibleRect(rect)) {
                    Log.d(TAG, "onTouchEvent: rect : " + rect);
                } else {
                    Log.d(TAG, "onTouchEvent: visible rect got failed");
                }

                int consumeY = 0;
                Log.d(TAG,"getScrollY = "+getScrollY());
                Log.d(TAG,"consumeY = "+deltaY);
                // Outside the range, nothing is scrolled and consumeY stays 0, so the whole delta
                // goes on as unconsumed.
                if (getScrollY() > 0 || getScrollY() < 0 - maxTranslation) {
                } else {
                    consumeY = deltaY;
                    //自己的滑动策略
                    if (consumeY < 0) {
                        if ((getScrollY() + consumeY < 0 - maxTranslation)) {
                            consumeY = 0 - maxTranslation - getScrollY();
                        }
                    }
                    // Pushing up stops at scrollY 0; e.g. with scrollY -30 and deltaY 50, only 30
                    // is scrolled.
                    if (consumeY > 0) {
                        if ((getScrollY() + consumeY > 0)) {
                            consumeY = 0 - getScrollY();
                        }
                    }
                    scrollBy(0, consumeY);
                    result = true;
                }

                //第二次和自己分发滚动消费的值
                result = result | dispatchNestedScroll(0, consumeY, 0, deltaY - consumeY,
                        mScrollOffset);

                return result;
            // A new finger takes over the drag, and the delta restarts from its y.
            case MotionEvent.ACTION_POINTER_DOWN:
                final int index = event.getActionIndex();
                mLastMotionY = (int) event.getY(index);
                mActivePointerId = event.getPointerId(index);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = event.getActionIndex();
                if (event.getPointerId(pointerIndex) == mActivePointerId) {
                    // When the active finger lifts, the other of the first two pointers becomes
                    // active; e.g. lifting index 0 switches to the pointer at index 1.
                    mActivePointerId = event.getPointerId(pointerIndex == 0 ? 1 : 0);
                }
                mLastMotionY = (int) event.getY(event.findPointerIndex(mActivePointerId));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                Log.e(TAG, "ACTION_UP");

                stopNestedScroll();
                mActivePointerId = -1;

                break;
        }

        return super.onTouchEvent(event);



    }

    /**
     * Returns to scrollY 0 over 300 ms with a damped overshoot. The keyframes are the offset, 0,
     * ±6% of it, then ±3%, then 0; e.g. scrollY -200 gives -200, 0, 12, -12, 6, -6, 0. Does
     * nothing when already at 0.
     */
    private void startSpring() {
        if (getScrollY() == 0) {
            return;
        }
        float t = Math.abs(getScrollY() * 0.06f);
        float k = Math.abs(getScrollY() * 0.03f);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getScrollY(), 0, (int) t, (int) -t, (int) k, (int) -k, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                Log.d(TAG, "getAnimatedValue = " + animation.getAnimatedValue());
                // Each frame writes the animated int straight into scrollY.
                setScrollY((int) animation.getAnimatedValue());
            }

        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimation=true;

            }

            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimation=false;

            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * Animates fully open to -maxTranslation in 700 ms, waits 1 s after it ends, then calls
     * startSpring. isAnimation covers only the opening, so touches are accepted during the 1 s
     * hold.
     */
    public void autoSpring() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(getScrollY(), 0 - maxTranslation);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                Log.d(TAG, "getAnimatedValue = " + animation.getAnimatedValue());
                setScrollY((int) animation.getAnimatedValue());
            }

        });
        valueAnimator.setDuration(700);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimation = false;
                postDelayed(new Runnable() {
                    @Override public void run() {
                        startSpring();
                    }
                }, 1000);

            }

            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimation = true;
            }
        });
        valueAnimator.start();
    }

    /**
     * This and the nested-scrolling methods below delegate to mChildHelper.
     */
    @Override public boolean startNestedScroll(int axes) {
        return mChildHelper.startNestedScroll(axes);
    }


    @Override public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    @Override public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                                  int dyUnconsumed, @Nullable int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow);
    }

    @Override public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed,
                                                     @Nullable int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

}
