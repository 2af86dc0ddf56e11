package com.zalrovo.kitmodule.base_component.repository;

/**
 * Result of a repository load. onStart comes first, then onComplete, then onSuccess or onFailed.
 */
public interface IRepositoryCallBack<T> {

    void onStart();

    void onSuccess(T data);

    void onFailed(String code, String msg);

    void onComplete();
}
