package com.zalrovo.kitmodule.repository.bean;

import java.util.Map;

/**
 * A tracking event sent by an H5 page. label is "click" or "view"; for a view, type says whether
 * the page starts or ends. param holds the click's extra parameters.
 */
public class JsEventBean {

    private String label;
    private String eventId;
    private String type;
    private Map<String, String> param;

    public String getLabel() {
        return label == null ? "" : label;
    }

    public String getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public Map<String, String> getParam() {
        return param;
    }
}
