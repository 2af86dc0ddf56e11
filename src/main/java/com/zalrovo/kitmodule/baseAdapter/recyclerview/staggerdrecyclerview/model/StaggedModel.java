package com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.model;

/**
 * Base type of the items a StaggedAdapter shows.
 */
public class StaggedModel {
}
