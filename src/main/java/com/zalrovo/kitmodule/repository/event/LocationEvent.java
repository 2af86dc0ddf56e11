/*
 * Carries only a source tag; getFrom returns "" when null was given.
 */
package com.zalrovo.kitmodule.repository.event;

public class LocationEvent {
    private String from;

    public LocationEvent(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from == null ? "" : from;
    }
}
