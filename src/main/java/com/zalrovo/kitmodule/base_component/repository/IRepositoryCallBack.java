package com.zalrovo.kitmodule.base_component.repository;

/**
 * Result of a repository load. onStart comes first, then onSuccess or onFailed, then onComplete.
 */
public interface IRepositoryCallBack<T> {

    void onStart();

    void onSuccess(T data);

    void onFailed(String code, String msg);

    void onComplete();
}
