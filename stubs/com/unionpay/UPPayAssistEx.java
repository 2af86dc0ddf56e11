/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx. There is no UnionPay app or device wallet here:
 * a payment started through it comes back to the activity, as UnionPay's would, as an activity
 * result (request code 10, RESULT_OK) whose "pay_result" is "cancel", so the order stays unpaid;
 * the wallet query answers with an error.
 */
package com.unionpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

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

    private static void answerCancelled(Activity activity) {
        Intent data = new Intent().putExtra("pay_result", "cancel");
        PendingIntent result = activity.createPendingResult(PAY_REQUEST_CODE, data,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (result == null) {
            return;
        }
        try {
            result.send(Activity.RESULT_OK);
        } catch (PendingIntent.CanceledException e) {
            // The activity is gone, so there is nobody left to tell.
        }
    }
}
