/*
 * Fetches the top banner list for the home page from a fixed position path and opts into the base
 * repository's cache loading.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;

/**
 * 首页顶部轮播图获取
 */
public class MMHomeBannerRepository extends BaseRepository<NavigationListBean> {
    public MMHomeBannerRepository(Context context) {
        super(context);
    }

    @Override
    protected boolean shouldLoadCache() {
        return true;
    }

    @Override
    protected String getUrl() {
        return "/capsule-banner/page/Hotel/position/001";
    }
}
