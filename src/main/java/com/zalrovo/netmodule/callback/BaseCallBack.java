package com.zalrovo.netmodule.callback;

/**
 * Callback of a request. T is the type the answer's data is parsed into, read from the type
 * argument of the subclass (e.g. {@code new BaseCallBack<UserInfoBean>() {..}}):
 * AllJsonObject gets the whole answer, String the data as text, Object (or no type argument) the
 * data as parsed JSON, any other type the data bound to it.
 */
public abstract class BaseCallBack<T> implements ICallBack {

    public abstract void onSuccess(T t);

    @Override
    public abstract void onFailed(String code, String msg);

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(int percent, long count) {
    }

    @Override
    public void onSpeed(long speed) {
    }

    @Override
    public void onPridictFinish(long time) {
    }

    @Override
    public void onPause() {
    }
}
