/*
 * Stand-in for TalkingData analytics (com.tendcloud.tenddata.TCAgent): records nothing.
 */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

/**
 * Every method has an empty body, so nothing is recorded or sent, unlike TalkingData's agent.
 */
public final class TCAgent {
    private TCAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, ?> parameters) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
