/*
 * Empty marker interface; it declares no methods, so implementing it adds no behavior.
 */
package com.zalrovo.food.repository.bean;

public interface AllDataBean {
}
