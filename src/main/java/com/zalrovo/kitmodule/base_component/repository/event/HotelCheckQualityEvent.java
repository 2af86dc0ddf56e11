package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * Asks the VIP page to show its hotel qualification tab.
 */
public class HotelCheckQualityEvent {
}
