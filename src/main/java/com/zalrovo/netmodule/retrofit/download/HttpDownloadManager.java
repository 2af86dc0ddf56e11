package com.zalrovo.netmodule.retrofit.download;

import com.zalrovo.netmodule.download.DownloadInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one DownloadInfo per url and save path, so a second request for the same file sees the
 * same progress.
 */
public class HttpDownloadManager {

    private static volatile HttpDownloadManager instance;

    private final Map<String, DownloadInfo> infos = new HashMap<>();

    private HttpDownloadManager() {
    }

    public static HttpDownloadManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownloadManager.class) {
                if (instance == null) {
                    instance = new HttpDownloadManager();
                }
            }
        }
        return instance;
    }

    public synchronized DownloadInfo getDownloadInfo(String url, String savePath) {
        String key = url + "\n" + savePath;
        DownloadInfo info = infos.get(key);
        if (info == null) {
            info = new DownloadInfo(url, savePath);
            infos.put(key, info);
        }
        return info;
    }

    /**
     * Forgets the progress, so the next download starts from the first byte. A file already at the
     * save path stays until the new download overwrites it.
     */
    public void reset(DownloadInfo info) {
        info.setContentLength(-1);
        info.setReadLength(0);
    }
}
