/*
 * Holds a list video's URL, title and cover, and tracks a three-state play status that
 * CustomManager drives. startPlayLogic registers the player with the manager under its key. After
 * that, the manager's pause, resume and release calls reach it and move the state. setUpLazy must
 * come first, since starting without a URL does nothing.
 */
package com.zalrovo.kitmodule.wedget.vedio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalrovo.imagemodule.ImgLoader;

import java.io.File;
import java.util.Map;

/**
 * List video player. It shows the cover image and keeps the video URL, its settings and the play
 * state (normal, playing, paused); it decodes no video. Each player has its own CustomManager,
 * found by getKey().
 */
public class MultiSampleVideo extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;

    private final ImageView mCoverImage;
    private final String mKey;
    private int mState = STATE_NORMAL;
    private String mUrl;
    private String mTitle;
    private String mPlayTag = "";
    /**
     * Stays -1 until setPlayPosition gives the item's position.
     */
    private int mPlayPosition = -1;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mReleaseWhenLossAudio = true;
    private boolean mShowFullAnimation;
    private boolean mIsTouchWiget = true;
    private boolean mNeedLockFull;

    public MultiSampleVideo(Context context) {
        this(context, null);
    }

    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the identity hash, so the key stays fixed for this object's life and
        // CustomManager.getCustomManager(mKey) keeps returning the same manager for it.
        mKey = "MultiSampleVideo" + System.identityHashCode(this);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getKey() {
        return mKey;
    }

    public MultiSampleVideo getCurrentPlayer() {
        return this;
    }

    /**
     * True for PLAYING and for PAUSE, so a paused video still counts as in use.
     */
    public boolean isInPlayingState() {
        return mState == STATE_PLAYING || mState == STATE_PAUSE;
    }

    /**
     * Keeps the URL for a later startPlayLogic; nothing is loaded yet.
     */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.mUrl = url;
        this.mTitle = title;
        // Setting a new URL drops any earlier play state back to NORMAL without telling the
        // manager.
        this.mState = STATE_NORMAL;
    }

    public void startPlayLogic() {
        // A null or empty URL leaves both the state and the manager as they are.
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        CustomManager.getCustomManager(mKey).setPlayer(this);
        mState = STATE_PLAYING;
    }

    void onVideoPause() {
        // Only a playing video pauses; a NORMAL one stays NORMAL, so onPauseAll on a released
        // player has no effect.
        if (mState == STATE_PLAYING) {
            mState = STATE_PAUSE;
        }
    }

    void onVideoResume() {
        if (mState == STATE_PAUSE) {
            mState = STATE_PLAYING;
        }
    }

    void release() {
        // Works from any state, so a later onVideoResume does nothing until startPlayLogic runs
        // again.
        mState = STATE_NORMAL;
    }

    public void loadCoverImage(String url) {
        new ImgLoader.Builder().url(url).into(mCoverImage);
    }

    public void setPlayTag(String playTag) {
        this.mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.mPlayPosition = playPosition;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
    }
}
