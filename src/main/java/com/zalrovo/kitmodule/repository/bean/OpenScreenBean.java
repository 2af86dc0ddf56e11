package com.zalrovo.kitmodule.repository.bean;

/**
 * The downloaded open-screen advert, stored as JSON under "spOpenScreen": the image file name
 * in the cache folder and the link opened when the advert is tapped.
 */
public class OpenScreenBean {

    private String img;
    private String link;

    public OpenScreenBean(String img, String link) {
        this.img = img;
        this.link = link;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getLink() {
        return link == null ? "" : link;
    }
}
