/*
 * Repository with a fixed resident-query path whose result is a list of ContactBean, adding no
 * parameters of its own.
 */
package com.zalrovo.kitmodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.ContactBean;

import java.util.List;

/**
 * 联系人
 */

public class ContactRepository extends BaseRepository<List<ContactBean>> {
    public ContactRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return "/userResident/queryUserResident";
    }
}
