/*
 * Holds one page of the message list: the total count, the page size and the messages of this page
 * as MsgListBean rows, behind plain getters and setters. Only the nested message class implements
 * Serializable; the page class does not.
 */
package com.zalrovo.usercentermodule.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息列表的一页
 */
public class UCMMsgBean {

    private int totalCount;
    private int pageSize;
    private List<MsgListBean> rows;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<MsgListBean> getRows() {
        return rows;
    }

    public void setRows(List<MsgListBean> rows) {
        this.rows = rows;
    }

    /**
     * One message. msgContent is a JSON text {"title":..,"desc":..}; readFlag "0" means unread.
     * Serializable, because the whole message is handed to the detail screen.
     */
    public static class MsgListBean implements Serializable {

        private int msgId;
        /**
         * Kept as raw JSON text; code that shows the title or desc parses it there, so a malformed
         * text fails at that point, not here.
         */
        private String msgContent;
        private String createTime;
        /**
         * A string, so test it with "0".equals(readFlag); a null flag, left unset, then counts as
         * read.
         */
        private String readFlag;

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }
    }
}
