package com.zalrovo.netmodule.datatype;

import com.alibaba.fastjson.JSONObject;

/**
 * The whole answer of a request, {"code":..,"desc":..,"data":..}, for callers that read it
 * themselves.
 */
public class AllJsonObject {

    private final JSONObject responseBodyJson;

    public AllJsonObject(JSONObject responseBodyJson) {
        this.responseBodyJson = responseBodyJson;
    }

    public JSONObject getResponseBodyJson() {
        return responseBodyJson;
    }
}
