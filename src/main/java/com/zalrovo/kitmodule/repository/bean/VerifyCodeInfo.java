/*
 * Names the code-type strings as constants and decides, from a type string, whether the detailed
 * QR or bar code view applies. The object itself carries one merchant's code type plus the QR and
 * bar code URLs.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;

public class VerifyCodeInfo implements Serializable {
    //码形类型 CODE_QR二维码 CODE_BAR条形码 CODE_QR_BAR码形合并 CARD_AND_CODE卡号密码
    public static final String CODE_QR = "CODE_QR";
    public static final String CODE_BAR = "CODE_BAR";
    public static final String CODE_QR_BAR = "CODE_QR_BAR";
    public static final String CAMILO = "CAMILO";

    public static final String CODE_NONE = "CODE_NONE";// 无码
    /**
     * The constant's name differs from its value, so an incoming type string must be compared with
     * "NUMBER_AND_PWD".
     */
    public static final String CARD_AND_CODE = "NUMBER_AND_PWD";//卡号 密码
    public static final String CODE_QR_MERGE = "CODE_QR_MERGE";
    public static final String CODE_BAR_MERGE = "CODE_BAR_MERGE";

    public static final String CODE_QR_BAR_MERGE = "CODE_QR_BAR_MERGE";

    public String merchantCodeType;
    //二维码
    public String qrCodeUrl;
    //条形码
    public String barCodeUrl;

    /**
     * Returns true only for CODE_QR, CODE_BAR or CODE_QR_BAR, ignoring case, so "code_bar" gives
     * true. CODE_QR_MERGE, CODE_NONE and null give false, because equalsIgnoreCase returns false
     * for null.
     */
    public static boolean showDetailCode(String codeType) {
        boolean allowShow = false;
        if (VerifyCodeInfo.CODE_QR.equalsIgnoreCase(codeType) ||
                VerifyCodeInfo.CODE_BAR.equalsIgnoreCase(codeType) ||
                VerifyCodeInfo.CODE_QR_BAR.equalsIgnoreCase(codeType)) {
            return true;
        }
        return allowShow;
    }
}
