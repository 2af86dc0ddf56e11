/*
 * Stateless marker type carrying no data beyond its own class.
 */
package com.zalrovo.kitmodule.loginUtil;

public class LoginOutEvent {
}
