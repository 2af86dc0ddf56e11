/*
 * Holds one article's detail: title, body, banner pictures, the publisher's nickname and avatar
 * URL, the follow flag and the follower count, all through plain getters and setters.
 */
package com.zalrovo.communitymodule.repository.bean;

import java.util.List;

/**
 * 种草文章详情
 */
public class CMMWeedDetailBean {

    private long articleId;
    private String title;
    private String body;
    /**
     * Null until set; getImages returns this same list object.
     */
    private List<ImagesBean> images;
    private String pubUserNickName;
    private String pubUserHeadUrl;
    /**
     * Whether the current user follows the article.
     */
    private boolean attention;
    /**
     * Kept apart from attention: setAttention does not change this count, so a caller that flips
     * the flag must adjust the count itself.
     */
    private int attentionTotal;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getPubUserNickName() {
        return pubUserNickName;
    }

    public void setPubUserNickName(String pubUserNickName) {
        this.pubUserNickName = pubUserNickName;
    }

    public String getPubUserHeadUrl() {
        return pubUserHeadUrl;
    }

    public void setPubUserHeadUrl(String pubUserHeadUrl) {
        this.pubUserHeadUrl = pubUserHeadUrl;
    }

    public boolean isAttention() {
        return attention;
    }

    /**
     * Changes only the flag; attentionTotal keeps its old value.
     */
    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getAttentionTotal() {
        return attentionTotal;
    }

    public void setAttentionTotal(int attentionTotal) {
        this.attentionTotal = attentionTotal;
    }

    /**
     * One banner picture of the article.
     */
    public static class ImagesBean {

        /**
         * Null until set, and nothing here checks its form.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
