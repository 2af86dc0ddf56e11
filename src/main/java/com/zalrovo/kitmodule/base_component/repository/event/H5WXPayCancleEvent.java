package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * A WeChat pay started by an H5 page was cancelled.
 */
public class H5WXPayCancleEvent {
}
