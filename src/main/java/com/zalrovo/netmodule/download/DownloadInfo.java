package com.zalrovo.netmodule.download;

/**
 * One file to download: where from, where to, and how far it has got.
 */
public class DownloadInfo {

    private final String url;
    private final String savePath;
    /** Bytes of the whole file, -1 while unknown. */
    private long contentLength = -1;
    /** Bytes written to savePath so far. */
    private long readLength;

    public DownloadInfo(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }
}
