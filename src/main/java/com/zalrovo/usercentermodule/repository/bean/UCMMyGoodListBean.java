/*
 * Holds one page of followed articles: totalPage, pageSize and the article items. The items extend
 * StaggedModel, so they fit the kit module's staggered RecyclerView model; each carries two ids,
 * title and body, a cover picture with its pixel size, the publisher's nickname and head picture,
 * and the attention state and count. All values are plain fields behind getters and setters with
 * no checks or derived values.
 */
package com.zalrovo.usercentermodule.repository.bean;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.model.StaggedModel;

import java.util.ArrayList;

/**
 * 我的好物：关注的文章，一页
 */
public class UCMMyGoodListBean {

    /**
     * Counts pages, not rows, unlike the totalCount fields of the other page beans in this
     * package.
     */
    private int totalPage;
    private int pageSize;
    /**
     * Typed as ArrayList rather than List, so only an ArrayList can be set here.
     */
    private ArrayList<UCMMyGoodListItemBean> rows;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<UCMMyGoodListItemBean> getRows() {
        return rows;
    }

    public void setRows(ArrayList<UCMMyGoodListItemBean> rows) {
        this.rows = rows;
    }

    /**
     * One liked article of the staggered list. id keys the attention requests and the detail page;
     * articleId keys the attention change events.
     */
    public static class UCMMyGoodListItemBean extends StaggedModel {

        private long id;
        private long articleId;
        private String title;
        private String body;
        /**
         * Cover picture and its size in pixels; the card keeps the picture's height-to-width ratio.
         */
        private String imagFirst;
        /**
         * Worked ratio: a 600 x 900 cover gives 900 / 600 = 1.5, so a card 300 px wide is drawn
         * 450 px high. Width and height default to 0 when unset, which leaves the ratio undefined,
         * so code computing it needs a guard for a zero width.
         */
        private int imagFirstWidth;
        private int imagFirstHeight;
        private String pubUserNickName;
        private String pubUserHeadUrl;
        /**
         * Nothing here ties attention to attentionTotal: code that flips one must update the other
         * itself, or the state and the count shown disagree.
         */
        private boolean attention;
        private int attentionTotal;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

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

        public String getImagFirst() {
            return imagFirst;
        }

        public void setImagFirst(String imagFirst) {
            this.imagFirst = imagFirst;
        }

        public int getImagFirstWidth() {
            return imagFirstWidth;
        }

        public void setImagFirstWidth(int imagFirstWidth) {
            this.imagFirstWidth = imagFirstWidth;
        }

        public int getImagFirstHeight() {
            return imagFirstHeight;
        }

        public void setImagFirstHeight(int imagFirstHeight) {
            this.imagFirstHeight = imagFirstHeight;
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

        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        public int getAttentionTotal() {
            return attentionTotal;
        }

        public void setAttentionTotal(int attentionTotal) {
            this.attentionTotal = attentionTotal;
        }
    }
}
