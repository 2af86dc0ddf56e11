/*
 * Lazily created singleton that gives other modules the member screens. The private constructor
 * has ARouter inject a MemberService, and each goto method forwards to the matching go method.
 * Each goto method throws NullPointerException if no provider was injected.
 */
package com.zalrovo.kitmodule.service.member;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberImpl {
    private static volatile MemberImpl mInstance;

    public static MemberImpl getInstance() {
        if (mInstance == null) {
            synchronized (MemberImpl.class) {
                if (mInstance == null) {
                    mInstance = new MemberImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * Left non-private so the injector in this package can assign it.
     */
    @Autowired(name = "/member/service")
    protected MemberService memberService;

    private MemberImpl() {
        ARouter.getInstance().inject(this);
    }

    public void gotoMemberPointActivity() {
        memberService.goPointActivity();
    }

    public void gotoMemberSaveActivity() {
        memberService.goSaveActivity();
    }

    public void gotoMemberDetailActivity(){
        memberService.goMemberDetailActivity();
    }
}
