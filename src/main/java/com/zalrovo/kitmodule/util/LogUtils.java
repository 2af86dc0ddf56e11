/*
 * Wraps android.util.Log for debug output. The one-argument methods log only while DEBUG is true,
 * and they prefix each message with the calling method, file and line, taken from a fresh stack
 * trace. The two-argument e always logs and splits long messages into chunks.
 */
package com.zalrovo.kitmodule.util;

import android.util.Log;

public class LogUtils {

    /**
     * DEBUG defaults to false, so the one-argument methods stay silent until it is set.
     */
    public static boolean DEBUG;

    /**
     * These static fields are scratch space, written by getMethodNames and read by createLog in
     * the same call; the synchronized loggers keep concurrent calls from mixing them up.
     */
    static String className;//类名
    static String methodName;//方法名
    static int lineNumber;//行数

    private LogUtils() {
    }


    private static String createLog(String logs) {

        StringBuffer buffer = new StringBuffer();
        buffer.append(methodName);
        buffer.append("(").append(className).append(":").append(lineNumber).append(")");
        buffer.append(logs);

        return buffer.toString();
    }

    private static void getMethodNames(StackTraceElement[] sElements) {
        // Element 0 is the logging method that created the Throwable, so element 1 is its caller.
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static synchronized void e(String message) {
        if (!DEBUG) return;
        getMethodNames(new Throwable().getStackTrace());
        Log.e(className, createLog(message));
    }

    public static synchronized void i(String message) {
        if (!DEBUG) return;
        getMethodNames(new Throwable().getStackTrace());
        Log.i(className, createLog(message));
    }

    public static synchronized void d(String message) {
        if (!DEBUG) return;
        getMethodNames(new Throwable().getStackTrace());
        Log.d(className, createLog(message));
    }

    public static synchronized void v(String message) {
        if (!DEBUG) return;
        getMethodNames(new Throwable().getStackTrace());
        Log.v(className, createLog(message));
    }

    public static synchronized void w(String message) {
        if (!DEBUG) return;
        getMethodNames(new Throwable().getStackTrace());
        Log.w(className, createLog(message));
    }

    public static synchronized void wtf(String message) {
        if (!DEBUG) return;
        getMethodNames(new Throwable().getStackTrace());
        Log.wtf(className, createLog(message));
    }

    public static void e(String TAG, String msg) {
        // A null or empty tag or message drops the log call silently.
        if ((TAG != null && TAG.length() != 0) && (msg != null && msg.length() != 0)) {
            if ((long) msg.length() <= 3072) {
                Log.e(TAG, msg);
            } else {
                // Chunks of 3072 characters are logged in order; a 7000-character message gives
                // two full chunks, then a last one of 856.
                while (msg.length() > 3072) {
                    String subLog = msg.substring(0, 3072);
                    msg = msg.substring(3072);
                    Log.e(TAG, subLog);
                }

                Log.e(TAG, msg);
            }

        }
    }

}
