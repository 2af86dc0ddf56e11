package com.zalrovo.kitmodule.wedget.vedio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One manager per list video (by the player's key), so several videos of a list are handled apart.
 * No video is decoded here: a manager keeps its player's state and the mute flag.
 */
public class CustomManager {
    private static final Map<String, CustomManager> sManagers = new HashMap<>();

    private MultiSampleVideo mPlayer;
    private boolean mNeedMute;

    /**
     * The managers by key; removing a key forgets its manager.
     */
    public static Map<String, CustomManager> instance() {
        return sManagers;
    }

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = sManagers.get(key);
        if (manager == null) {
            manager = new CustomManager();
            sManagers.put(key, manager);
        }
        return manager;
    }

    /**
     * Stops the video of that key.
     */
    public static void releaseAllVideos(String key) {
        CustomManager manager = sManagers.get(key);
        if (manager != null && manager.mPlayer != null) {
            manager.mPlayer.release();
        }
    }

    public static void onPauseAll() {
        for (CustomManager manager : sManagers.values()) {
            if (manager.mPlayer != null) {
                manager.mPlayer.onVideoPause();
            }
        }
    }

    public static void onResumeAll() {
        for (CustomManager manager : sManagers.values()) {
            if (manager.mPlayer != null) {
                manager.mPlayer.onVideoResume();
            }
        }
    }

    /**
     * Stops every video and forgets all managers.
     */
    public static void clearAllVideo() {
        for (CustomManager manager : new ArrayList<>(sManagers.values())) {
            if (manager.mPlayer != null) {
                manager.mPlayer.release();
            }
        }
        sManagers.clear();
    }

    void setPlayer(MultiSampleVideo player) {
        this.mPlayer = player;
    }

    public void setNeedMute(boolean needMute) {
        this.mNeedMute = needMute;
    }
}
