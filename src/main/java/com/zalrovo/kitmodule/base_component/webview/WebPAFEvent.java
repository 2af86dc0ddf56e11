package com.zalrovo.kitmodule.base_component.webview;

/**
 * An H5 page reports that its PA jump succeeded (jsCallPAFSuccess).
 */
public class WebPAFEvent {
}
