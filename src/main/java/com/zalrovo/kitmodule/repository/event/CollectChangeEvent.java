package com.zalrovo.kitmodule.repository.event;

/**
 * Posted after a collect (收藏) changed, so the collect lists reload. type is the product category
 * (CMMConstants.TYPE_*) whose collect changed.
 */
public class CollectChangeEvent {

    private int type;

    public CollectChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
