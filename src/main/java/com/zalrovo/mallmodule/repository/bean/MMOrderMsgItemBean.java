package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * One order message of MMOrderMsgBean. MsgContent is the JSON content of a message, parsed by
 * MMUtils.ParseString2JsonObject.
 */
public class MMOrderMsgItemBean implements Serializable {

    public static class MsgContent implements Serializable {
    }
}
