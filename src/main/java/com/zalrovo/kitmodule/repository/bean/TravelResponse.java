/*
 * Public page counters plus a list of ContactBean rows; nothing here is derived or checked.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.List;

public class TravelResponse {

    public int pageNum;
    public int pageSize;
    public int totalCount;
    public List<ContactBean> rows;


}
