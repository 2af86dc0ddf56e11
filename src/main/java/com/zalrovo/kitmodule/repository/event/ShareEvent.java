package com.zalrovo.kitmodule.repository.event;

/**
 * A web page share asked for by an H5 page (parsed from its JSON): the link to share with its
 * title, description and thumbnail url.
 */
public class ShareEvent {

    private String link;
    private String title;
    private String desc;
    private String imgUrl;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
