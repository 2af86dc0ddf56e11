/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack: told about the player's controls.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** The start button was tapped; objects are the title. */
    void onClickStartIcon(String url, Object... objects);
}
