package com.zalrovo.kitmodule.repository.event;

/**
 * A search keyword chosen in the search popup. fromType names the page that opened the search,
 * so only that page reacts.
 */
public class SearchKeyEvent {

    private String content;
    private int fromType;

    public SearchKeyEvent(String content, int fromType) {
        this.content = content;
        this.fromType = fromType;
    }

    public String getContent() {
        return content;
    }

    public int getFromType() {
        return fromType;
    }
}
