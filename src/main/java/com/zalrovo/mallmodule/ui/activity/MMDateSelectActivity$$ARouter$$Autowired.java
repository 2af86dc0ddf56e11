/*
 * Fills an MMDateSelectActivity's builder field from the Parcelable "builder" extra of its
 * launching intent when ARouter injects it; any other target type fails the cast.
 */
package com.zalrovo.mallmodule.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.repository.bean.Builder;

public class MMDateSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MMDateSelectActivity substitute = (MMDateSelectActivity)target;
    // With no such extra, getParcelableExtra yields null, and onCreate returns early on a null
    // builder.
    substitute.builder = (Builder) substitute.getIntent().getParcelableExtra("builder");
  }
}
