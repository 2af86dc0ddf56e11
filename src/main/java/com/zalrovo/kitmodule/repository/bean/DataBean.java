package com.zalrovo.kitmodule.repository.bean;

/**
 * One banner item. viewType 1 is an image and 2 a video; imageUrl holds the image or video url.
 */
public class DataBean {
    public String imageUrl;
    public String title;
    public int viewType;

    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }
}
