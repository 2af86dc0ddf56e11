package com.zalrovo.mall.repository.bean;

/**
 * The tab name and icon TabConfig keeps for a service key. Nothing reads its content yet.
 */
public class MainConfigData {
}
