package com.zalrovo.kitmodule.base_component.webview;

/**
 * Load progress (0-100) of the page in a web view.
 */
public class WebProgressEvent {

    private final int progress;

    public WebProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
