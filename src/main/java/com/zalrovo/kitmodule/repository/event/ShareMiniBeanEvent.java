package com.zalrovo.kitmodule.repository.event;

import java.util.ArrayList;
import java.util.List;

/**
 * A mini-program / poster share asked for by an H5 page (parsed from its JSON). channel is
 * "CARD" or "ACTIVITY"; id names the card or activity, shareId the poster to fetch. name, desc
 * and the first two tags are drawn on the poster.
 */
public class ShareMiniBeanEvent {

    private String channel;
    private String id;
    private String shareId;
    private String title;
    private String path;
    private String imageUrl;
    private String name;
    private String desc;
    private List<String> tags;

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public String getId() {
        return id;
    }

    public String getShareId() {
        return shareId;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }
}
