/*
 * Fills an AppImpl's mService by asking ARouter for the provider routed at "/appmodule/service"
 * and casting it to AppService; that literal must stay equal to RouterPath.AppModule.PATH_SERVICE
 * on the field.
 */
package com.zalrovo.kitmodule.service.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppImpl substitute = (AppImpl) target;
    substitute.mService = (AppService) ARouter.getInstance().build("/appmodule/service").navigation();
  }
}
