/*
 * Holds a refund amount and a forfeit amount, both kept as strings.
 */
package com.zalrovo.usercentermodule.repository.bean;

public class CalculateRefundFeeResponse {

    public String refundAmount;

    public String forfeitAmount;

}
