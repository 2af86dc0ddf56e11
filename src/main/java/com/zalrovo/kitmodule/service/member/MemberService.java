/*
 * Member module provider contract behind /member/service, called only from MemberImpl's goto
 * methods.
 */
package com.zalrovo.kitmodule.service.member;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MemberService extends IProvider {
    void goPointActivity();

    void goSaveActivity();

    void goMemberDetailActivity();
}
