package com.zalrovo.netmodule.callback;

/**
 * The stages of one request that do not depend on the answer's type. {@link BaseCallBack} adds
 * onSuccess with the type the answer's data is parsed into. All of them run on the main thread.
 */
public interface ICallBack {

    /** Before the request is sent. */
    void onStart();

    /**
     * The request failed: the server's own code and desc, or a local code and readable text when
     * the network or the answer failed.
     */
    void onFailed(String code, String msg);

    /** Once a request's answer is in, before onSuccess or onFailed; after onSuccess of a download. */
    void onComplete();

    /** Download progress: percent of the whole, and the bytes read so far. */
    void onProgress(int percent, long count);

    /** Download speed in bytes per second. */
    void onSpeed(long speed);

    /** Milliseconds the download is still expected to take. */
    void onPridictFinish(long time);

    /** A paused download. Nothing here pauses a download, so the client never calls it. */
    void onPause();
}
