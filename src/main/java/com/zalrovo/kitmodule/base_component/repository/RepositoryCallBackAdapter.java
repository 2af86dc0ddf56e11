package com.zalrovo.kitmodule.base_component.repository;

/**
 * IRepositoryCallBack with empty bodies, so a caller overrides only what it needs.
 */
public abstract class RepositoryCallBackAdapter<T> implements IRepositoryCallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(T data) {
    }

    @Override
    public void onFailed(String code, String msg) {
    }

    @Override
    public void onComplete() {
    }
}
