/*
 * Fills a MemberImpl's memberService with the provider ARouter returns for "/member/service", cast
 * to MemberService; this literal matches MemberImpl's @Autowired name and must change with it.
 */
package com.zalrovo.kitmodule.service.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberImpl substitute = (MemberImpl) target;
    substitute.memberService = (MemberService) ARouter.getInstance().build("/member/service").navigation();
  }
}
