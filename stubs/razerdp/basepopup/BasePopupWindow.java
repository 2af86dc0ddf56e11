/*
 * Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow): a popup whose subclass makes its
 * content view in onCreateContentView. It is shown in a full-screen android.widget.PopupWindow
 * over a dimmed background, either placed by the popup gravity or, given an anchor, just below
 * that anchor. A tap outside the content, the back key or dismiss() closes it, after the
 * subclass's dismiss animation.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private static final int DIM_COLOR = 0x99000000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Root mRoot;
    private final View mDim;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mAlignBackground;
    private int mAlignBackgroundGravity = Gravity.TOP;
    private View mAnchor;
    private boolean mDismissing;
    private OnDismissListener mOnDismissListener;

    private final Runnable mDismissNow = new Runnable() {
        @Override
        public void run() {
            mPopupWindow.dismiss();
        }
    };

    /** Shown over the fragment's activity. */
    public BasePopupWindow(androidx.fragment.app.Fragment fragment) {
        this(fragment.requireActivity());
    }

    public BasePopupWindow(Context context) {
        mContext = context;
        mRoot = new Root(context);
        mDim = new View(context);
        mDim.setBackgroundColor(DIM_COLOR);
        mRoot.addView(mDim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContentView = onCreateContentView();
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            mRoot.addView(mContentView, lp instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mPopupWindow = new PopupWindow(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mHandler.removeCallbacks(mDismissNow);
                mDismissing = false;
                if (mContentView != null) {
                    mContentView.clearAnimation();
                }
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates a layout for onCreateContentView, keeping the layout's own size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mRoot, false);
    }

    public Context getContext() {
        return mContext;
    }

    /** Where the content sits when shown without an anchor (Gravity.CENTER, BOTTOM or TOP). */
    public void setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    /** When true the dim covers only the content's side of its edge given by the gravity below. */
    public void setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
    }

    /** Gravity.TOP dims from the content's top down, Gravity.BOTTOM from the screen top to its bottom. */
    public void setAlignBackgroundGravity(int gravity) {
        mAlignBackgroundGravity = gravity;
    }

    /** No blur is drawn; the background is only dimmed. */
    public void setBlurBackgroundEnable(boolean enable) {
    }

    /** False leaves the back key to the screen below instead of closing the popup. */
    public void setBackPressEnable(boolean enable) {
        mPopupWindow.setFocusable(enable);
    }

    /** True lets the soft keyboard resize the popup. */
    public void setAdjustInputMethod(boolean adjust) {
        mPopupWindow.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing() && !mDismissing;
    }

    public void showPopupWindow() {
        show(null);
    }

    /** Shows the content just below the view with this id in the popup's activity. */
    public void showPopupWindow(int anchorViewResid) {
        Activity activity = activity();
        show(activity == null ? null : activity.findViewById(anchorViewResid));
    }

    private void show(View anchor) {
        Activity activity = activity();
        if (activity == null || isShowing()) {
            return;
        }
        mHandler.removeCallbacks(mDismissNow);
        if (mDismissing) {
            mPopupWindow.dismiss();
        }
        mAnchor = anchor;
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (mContentView != null && animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        mDismissing = true;
        Animation animation = onCreateDismissAnimation();
        if (mContentView != null && animation != null) {
            mContentView.startAnimation(animation);
            mHandler.postDelayed(mDismissNow, animation.getDuration());
        } else {
            mDismissNow.run();
        }
    }

    private Activity activity() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Called when the popup has closed, however it was closed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    /** Places the dim and the content, and closes the popup on a tap outside the content. */
    private final class Root extends FrameLayout {
        private final int[] mLocation = new int[2];

        Root(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = right - left;
            int height = bottom - top;
            int areaTop = 0;
            if (mAnchor != null) {
                mAnchor.getLocationOnScreen(mLocation);
                int anchorBottom = mLocation[1] + mAnchor.getHeight();
                getLocationOnScreen(mLocation);
                areaTop = Math.max(0, Math.min(height, anchorBottom - mLocation[1]));
            }
            int contentTop = areaTop;
            int contentBottom = areaTop;
            if (mContentView != null) {
                MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
                int w = mContentView.getMeasuredWidth();
                int h = Math.min(mContentView.getMeasuredHeight(), height - areaTop);
                int gravity = mAnchor != null ? Gravity.TOP : mPopupGravity;
                int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                if (vertical == Gravity.BOTTOM) {
                    contentTop = height - h - lp.bottomMargin;
                } else if (vertical == Gravity.TOP) {
                    contentTop = areaTop + lp.topMargin;
                } else {
                    contentTop = areaTop + (height - areaTop - h) / 2;
                }
                int contentLeft = lp.leftMargin + (width - lp.leftMargin - lp.rightMargin - w) / 2;
                mContentView.layout(contentLeft, contentTop, contentLeft + w, contentTop + h);
                contentBottom = contentTop + h;
            }
            if (!mAlignBackground) {
                mDim.layout(0, 0, width, height);
            } else if ((mAlignBackgroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                mDim.layout(0, 0, width, contentBottom);
            } else {
                mDim.layout(0, contentTop, width, height);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                boolean inContent = mContentView != null
                        && event.getX() >= mContentView.getLeft() && event.getX() < mContentView.getRight()
                        && event.getY() >= mContentView.getTop() && event.getY() < mContentView.getBottom();
                if (!inContent) {
                    dismiss();
                }
            }
            return true;
        }
    }
}
