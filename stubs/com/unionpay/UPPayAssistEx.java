/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx. There is no UnionPay app or device wallet here:
 * a payment started through it comes back to the activity, as UnionPay's would, as an activity
 * result (request code 10, RESULT_OK) whose "pay_result" is "cancel", so the order stays unpaid;
 * the wallet query answers with an error.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class UPPayAssistEx {
    private static final int PAY_REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        answerCancelled(activity);
        return 0;
    }

    public static int startSEPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        answerCancelled(activity);
        return 0;
    }

    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        if (callback != null) {
            callback.onError(null, null, "01", "no device wallet");
        }
    }

    private static void answerCancelled(final Activity activity) {
        final Intent data = new Intent().putExtra("pay_result", "cancel");
        // UnionPay's pay screen hands its answer back once it closes, on the main thread, to the
        // activity's onActivityResult (protected, so it is reached by reflection).
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return; // the activity is gone, so there is nobody left to tell
                }
                try {
                    Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onResult.setAccessible(true);
                    onResult.invoke(activity, PAY_REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
