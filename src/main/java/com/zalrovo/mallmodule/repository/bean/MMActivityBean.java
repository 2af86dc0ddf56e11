package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * The activity of a pre-order activity entry (PreOrderBean.OrderProfitDetailBean.ActivitiesBean).
 * The app reads none of its fields.
 */
public class MMActivityBean implements Serializable {
}
