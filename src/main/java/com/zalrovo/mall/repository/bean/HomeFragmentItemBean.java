package com.zalrovo.mall.repository.bean;

/**
 * One tab of the main screen's bottom bar: its title and its icon when not selected and when
 * selected.
 */
public class HomeFragmentItemBean {

    private String title;
    private int unSelectImg;
    private int selectImg;

    public HomeFragmentItemBean(String title, int unSelectImg, int selectImg) {
        this.title = title;
        this.unSelectImg = unSelectImg;
        this.selectImg = selectImg;
    }

    public String getTitle() {
        return title;
    }

    public int getUnSelectImg() {
        return unSelectImg;
    }

    public int getSelectImg() {
        return selectImg;
    }
}
