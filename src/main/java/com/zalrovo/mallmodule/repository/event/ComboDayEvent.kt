/*
 * Wraps one mutable, nullable FilterBean.TravelDayListBean so it can be handed over as a single
 * object.
 */
package com.zalrovo.mallmodule.repository.event

import com.zalrovo.mallmodule.repository.bean.FilterBean

class ComboDayEvent(var tagBean: FilterBean.TravelDayListBean?)
