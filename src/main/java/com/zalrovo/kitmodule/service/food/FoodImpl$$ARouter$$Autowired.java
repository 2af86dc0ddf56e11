/*
 * Fills a FoodImpl's mService with the provider ARouter returns for "/foodmodule/service", cast to
 * FoodService; that literal has to stay equal to RouterPath.FoodModule.PATH_SERVICE named on the
 * field.
 */
package com.zalrovo.kitmodule.service.food;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodImpl substitute = (FoodImpl) target;
    substitute.mService = (FoodService) ARouter.getInstance().build("/foodmodule/service").navigation();
  }
}
