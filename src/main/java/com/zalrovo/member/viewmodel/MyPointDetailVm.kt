/*
 * Adds nothing to BaseViewModel; it only passes the Application through.
 */
package com.zalrovo.member.viewmodel

import android.app.Application

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel

class MyPointDetailVm(application: Application) : BaseViewModel(application) {

}
