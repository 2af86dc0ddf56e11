/*
 * Carries a single int index, set in the constructor and kept in a public, mutable field.
 */
package com.zalrovo.usercentermodule.repository.event;

public class ChangeIndexEvent {
    public int index;

    public ChangeIndexEvent(int index) {
        this.index = index;
    }
}
