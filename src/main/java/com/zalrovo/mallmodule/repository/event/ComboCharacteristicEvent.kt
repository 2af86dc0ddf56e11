/*
 * Wraps one mutable, nullable FilterBean.TagListBean so it can be handed over as a single object.
 */
package com.zalrovo.mallmodule.repository.event

import com.zalrovo.mallmodule.repository.bean.FilterBean

class ComboCharacteristicEvent(var tagBean: FilterBean.TagListBean?)
