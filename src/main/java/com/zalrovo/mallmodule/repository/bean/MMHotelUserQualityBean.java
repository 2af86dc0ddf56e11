package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * Answer of /user/card/quality/times (MMHotelForUserQualityRepository). The app reads none of its
 * fields.
 */
public class MMHotelUserQualityBean implements Serializable {
}
