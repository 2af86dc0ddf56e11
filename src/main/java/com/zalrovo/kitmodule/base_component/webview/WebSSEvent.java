package com.zalrovo.kitmodule.base_component.webview;

/**
 * An H5 page asks to refresh the scan-service page (jsCallSSSuccess).
 */
public class WebSSEvent {
}
