/*
 * Has no fields or methods, so an instance signals only through its type.
 */
package com.zalrovo.usercentermodule.repository.event;

public class RefreshHotelGuestEvent {
}
