/*
 * Bundles a request code, a result code and an Intent, in the same shape as an activity result,
 * together with an int index. All four are set once in the constructor and have no setters. The
 * Intent is stored as given, so getData may return null.
 */
package com.zalrovo.usercentermodule.repository.event;

import android.content.Intent;

public class FragmentYsyPayEvent {
    private int requestCode;
    private int resultCode;

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    private Intent data;
    private int index;

    public FragmentYsyPayEvent(int requestCode, int resultCode, Intent data, int index) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.index = index;
    }
}
