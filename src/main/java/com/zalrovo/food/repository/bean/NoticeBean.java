/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package com.zalrovo.food.repository.bean;

public interface NoticeBean {
}
