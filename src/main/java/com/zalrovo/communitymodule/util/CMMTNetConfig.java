/*
 * Adds article list, detail, follow and unfollow endpoint paths to the inherited CMMNetConfig and
 * exposes one shared instance through a holder class.
 */
package com.zalrovo.communitymodule.util;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class CMMTNetConfig extends CMMNetConfig {

    /**
     * 文章列表
     */
    public static final String URL_ARTICLE_LIST = "/noLogin/queryArticleList";

    /**
     * 文章详情
     */
    public static final String URL_ARTICLE_DETAIL = "/noLogin/queryArticleInfo";

    /**
     * 文章关注
     */
    public static final String URL_ARTICLE_ADDATTENTION = "/articleInfo/addAttention";
    /**
     * 文章取消关注
     */
    public static final String URL_ARTICLE_DELETEATTENTION = "/articleInfo/deleteAttention";

    /**
     * 单例
     */
    public static CMMTNetConfig getInstance() {
        // The JVM initializes Singleton on the first call here, under its class-initialization
        // lock, so concurrent first calls still get one instance.
        return Singleton.mInstance;
    }

    private CMMTNetConfig() {

    }

    private static class Singleton {
        private static final CMMTNetConfig mInstance = new CMMTNetConfig();
    }
}
