/*
 * Stateless marker type with no fields; only its class identity matters.
 */
package com.zalrovo.kitmodule.loginUtil;

public class LoginCancelEvent {
}
