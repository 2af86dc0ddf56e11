/*
 * Holds two counts, waitPayCount and waitUseCount, each a plain int that stays 0 until its setter
 * runs.
 */
package com.zalrovo.usercentermodule.repository.bean;

public class OrderNumBean {

    private int waitPayCount;
    private int waitUseCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitUseCount() {
        return waitUseCount;
    }

    public void setWaitUseCount(int waitUseCount) {
        this.waitUseCount = waitUseCount;
    }
}
