/*
 * Carries a source tag and a show or hide flag, both fixed at construction; getFrom returns "" for
 * null.
 */
package com.zalrovo.kitmodule.repository.event;

public class LoadingDialogEvent {
    private String from;
    private boolean show;

    public LoadingDialogEvent(String from,boolean show) {
        this.from = from;
        this.show = show;
    }

    public String getFrom() {
        return from == null ? "" : from;
    }

    public boolean isShow() {
        return show;
    }
}
