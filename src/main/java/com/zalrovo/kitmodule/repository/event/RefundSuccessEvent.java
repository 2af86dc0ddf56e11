/*
 * Carries no data; only its type tells a receiver which signal was sent.
 */
package com.zalrovo.kitmodule.repository.event;

public class RefundSuccessEvent {

    public RefundSuccessEvent() {
    }
}
