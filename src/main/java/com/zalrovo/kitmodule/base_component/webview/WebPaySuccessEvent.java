package com.zalrovo.kitmodule.base_component.webview;

/**
 * A pay finished successfully; pages showing the user's state refresh it.
 */
public class WebPaySuccessEvent {
}
