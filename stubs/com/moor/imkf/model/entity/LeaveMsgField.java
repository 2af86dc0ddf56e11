/*
 * Stand-in for the 7moor SDK's LeaveMsgField: one extra field of the leave-message form.
 */
package com.moor.imkf.model.entity;

public class LeaveMsgField {
    public String _id;
    public String name;
    public boolean enable;
    public boolean required;
}
