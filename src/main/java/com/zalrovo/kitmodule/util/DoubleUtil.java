package com.zalrovo.kitmodule.util;

import java.math.BigDecimal;

/**
 * double 精度运算
 */
public class DoubleUtil {
    /**
     * 提供精确的加法运算
     *
     * @param num1 被加数
     * @param num2 加数
     * @return 两个参数的和
     */
    public static double add(double num1, double num2) {
        // Going through Double.toString keeps the short decimal form, so add(0.1, 0.2) gives 0.3,
        // not 0.30000000000000004. NaN or infinite inputs throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));

        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param num1 被减数
     * @param num2 减数
     * @return 两个参数的差
     */
    public static double sub(double num1, double num2) {

        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));

        return b1.subtract(b2).doubleValue();
    }

    /**
     * 除法运算，保留一位小数四舍五入后取整
     *
     * @param num1 被除数
     * @param num2 除数
     * @return 商的整数部分
     */
    public static int div(double num1, double num2) {

        BigDecimal f1 = new BigDecimal(num1 + "");
        BigDecimal f2 = new BigDecimal(num2 + "");
        int scale = 1;
        // Rounds to one decimal, then the int cast drops the decimal. div(5.96, 2) gives 2.98,
        // then 3.0, then 3. A zero divisor throws ArithmeticException.
        return (int) (f1.divide(f2, scale, BigDecimal.ROUND_HALF_UP)).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param num1 被乘数
     * @param num2 乘数
     * @return 两个参数的积
     */
    public static double mul(double num1, double num2) {

        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));

        return b1.multiply(b2).doubleValue();
    }
}
