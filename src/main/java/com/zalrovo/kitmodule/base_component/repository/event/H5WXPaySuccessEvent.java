package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * A WeChat pay started by an H5 page succeeded.
 */
public class H5WXPaySuccessEvent {
}
