/*
 * Router paths for the pay module screens, each "/paymodule" plus a segment, for example
 * "/paymodule/choosePay".
 */
package com.zalrovo.pay.utils;

public class PmRouterPath {
    private static final String PAY_MODULE = "/paymodule";
    public static final String PATH_CHOOSE_PAY = PAY_MODULE + "/choosePay";
    public static final String PATH_PAY_RESULT = PAY_MODULE + "/payResult";
    public static final String PATH_MEMBER_PAY_RESULT = PAY_MODULE + "/memberPayResult";
}
