package com.zalrovo.kitmodule.base_component.webview;

/**
 * An H5 page asks its web view to reload.
 */
public class WebReloadEvent {
}
