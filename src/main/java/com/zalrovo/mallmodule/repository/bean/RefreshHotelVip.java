package com.zalrovo.mallmodule.repository.bean;

/**
 * 界面刷新标记
 */

public class RefreshHotelVip {
}
