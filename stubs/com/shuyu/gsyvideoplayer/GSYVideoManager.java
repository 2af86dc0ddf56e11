/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager: keeps the shared mute setting and the player
 * that was started last, and pauses, resumes or releases it. Nothing is decoded or played.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean mNeedMute;
    private StandardGSYVideoPlayer mCurrentPlayer;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    /** Makes player the one the static calls act on, stopping the one before it. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (mCurrentPlayer != null && mCurrentPlayer != player) {
            mCurrentPlayer.release();
        }
        mCurrentPlayer = player;
    }

    public static void onPause() {
        if (INSTANCE.mCurrentPlayer != null) {
            INSTANCE.mCurrentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.mCurrentPlayer != null) {
            INSTANCE.mCurrentPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (INSTANCE.mCurrentPlayer != null) {
            INSTANCE.mCurrentPlayer.release();
            INSTANCE.mCurrentPlayer = null;
        }
    }
}
