/*
 * Carries an article id, an attention flag and an attention total.
 */
package com.zalrovo.kitmodule.repository.event;

public class WeedChangeEvent {
    private long articleId;
    private boolean attention;
    private int attentionTotal;

    /**
     * Leaves articleId 0, attention false and attentionTotal 0 until the setters fill them in.
     */
    public WeedChangeEvent() {
    }

    public WeedChangeEvent(long articleId, boolean attention, int attentionTotal) {
        this.articleId = articleId;
        this.attention = attention;
        this.attentionTotal = attentionTotal;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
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
