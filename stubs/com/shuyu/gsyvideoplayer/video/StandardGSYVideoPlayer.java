/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a video view that plays nothing. It keeps
 * the URL and title given to setUp and a play state (normal, playing, paused), shows the
 * thumbnail and a start button while not playing, and a back button.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;

    private final FrameLayout mThumbContainer;
    private final ImageView mStartButton;
    private final ImageView mBackButton;
    private String mUrl;
    private String mTitle;
    private int mState = STATE_NORMAL;
    private VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartButton = new ImageView(context);
        // The controls are built in code with platform icons instead of being inflated from the
        // library's own layout, so the only controls are a thumbnail area, a start button and a
        // back button, with no progress bar, full-screen button or title text.
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setContentDescription("play");
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setContentDescription("back");
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle);
                }
                if (mState == STATE_PAUSE) {
                    onVideoResume();
                } else {
                    startPlayLogic();
                }
            }
        });
    }

    /** Keeps the video's URL and title; cacheWithPlay has no meaning without playback. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setState(STATE_NORMAL);
        return true;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setThumbImageView(View thumb) {
        mThumbContainer.removeAllViews();
        if (thumb != null) {
            mThumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        setState(STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mState == STATE_PLAYING) {
            setState(STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mState == STATE_PAUSE) {
            setState(STATE_PLAYING);
        }
    }

    /** Back to the state before playing, with the thumbnail shown. */
    public void release() {
        setState(STATE_NORMAL);
    }

    private void setState(int state) {
        mState = state;
        boolean playing = state == STATE_PLAYING;
        mStartButton.setVisibility(playing ? GONE : VISIBLE);
        mThumbContainer.setVisibility(state == STATE_NORMAL ? VISIBLE : GONE);
    }
}
