/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps one scrolling
 * content view. Pulling the content down at its top starts a refresh, pulling it up at its end
 * loads more; both call their listeners, and the finish calls end them. After
 * finishLoadMoreWithNoMoreData no more loads start until resetNoMoreData or the next refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * No header or footer is drawn here: the pulled content itself slides and springs back. The
 * library shows header and footer views during a pull, a refresh and a load.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    /** How far the content must be pulled before a release starts a refresh or a load. */
    private final float mTriggerDistance;
    private int mState = STATE_IDLE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;
    private boolean mDragging;

    private final Runnable mEndRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_REFRESHING) {
                mState = STATE_IDLE;
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Here a fixed 60dp pull triggers a refresh or load, whereas the library sets the trigger
        // from the height of its header or footer.
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
    }

    /** Starts a refresh as if the content had been pulled; the listener is called next. */
    public boolean autoRefresh() {
        if (!startRefresh()) {
            return false;
        }
        // The listener runs on the next main-thread message, with no header animation first,
        // whereas the library animates its header open before calling it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING && mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    /** Enters the refreshing state without calling the listener. */
    public boolean autoRefreshAnimationOnly() {
        return startRefresh();
    }

    private boolean startRefresh() {
        if (!mEnableRefresh || mState != STATE_IDLE) {
            return false;
        }
        mHandler.removeCallbacks(mEndRefresh);
        mState = STATE_REFRESHING;
        mNoMoreData = false;
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        mHandler.removeCallbacks(mEndRefresh);
        if (delayed <= 0) {
            mEndRefresh.run();
        } else {
            mHandler.postDelayed(mEndRefresh, delayed);
        }
    }

    public void finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
    }

    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View content = content();
        return isEnabled() && mEnableRefresh && mState == STATE_IDLE
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        if (!isEnabled() || !mEnableLoadMore || mNoMoreData || mState != STATE_IDLE || content == null
                || content.canScrollVertically(1)) {
            return false;
        }
        // Content that does not fill the layout cannot scroll either way.
        return mEnableLoadMoreWhenContentNotFull || content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = dy > 0 ? canPullDown() : canPullUp();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        float dy = (ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (content != null && (dy > 0 ? canPullDown() : canPullUp())) {
                    content.setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (content != null) {
                    content.animate().translationY(0).start();
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= mTriggerDistance) {
                        autoRefresh();
                    } else if (-dy >= mTriggerDistance && canPullUp() && mLoadMoreListener != null) {
                        mState = STATE_LOADING;
                        mLoadMoreListener.onLoadMore(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
