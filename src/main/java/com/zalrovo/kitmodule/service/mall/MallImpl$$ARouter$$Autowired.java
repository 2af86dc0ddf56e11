/*
 * Fills a MallImpl's mService with the provider ARouter returns for "/mallmodule/service", cast to
 * MallService; the same literal appears in MallImpl's @Autowired, and the two must change
 * together.
 */
package com.zalrovo.kitmodule.service.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallImpl substitute = (MallImpl) target;
    substitute.mService = (MallService) ARouter.getInstance().build("/mallmodule/service").navigation();
  }
}
