/*
 * Holds one page of order message rows with its paging counters; Lombok @Data generates the
 * accessors.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class MMOrderMsgBean {

    private int limit;
    private int offset;
    private int pageNum;
    private int pageSize;
    private ArrayList<MMOrderMsgItemBean> rows;
    private int totalCount;
    private int totalPage;

}
