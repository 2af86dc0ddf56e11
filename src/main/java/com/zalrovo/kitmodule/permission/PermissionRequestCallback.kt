/*
 * PermissionX callback base class that records request outcomes in the permission cache. Granted
 * permissions have their cache rows deleted, and denied ones are saved with the current time, so
 * that PermissionCacheStorage.permissionIsExpired can later measure how long ago each denial
 * happened. When the constructor flag showReasonAfterDenied is set, it can also show a reason
 * dialog. Subclasses supply the rest of the handling.
 */
package com.zalrovo.kitmodule.permission

import com.zalrovo.kitmodule.cache.PermissionCacheStorage
import com.zalrovo.kitmodule.util.ExecutorUtil
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

abstract class PermissionRequestCallback @JvmOverloads constructor(
    private val showReasonAfterDenied: Boolean = false,
    private val openSettingAfterDenied: Boolean = false
) : RequestCallback, ExplainReasonCallbackWithBeforeParam, ForwardToSettingsCallback {
    var requestCode: Int? = 0

    override fun onResult(
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // The database work is handed to ExecutorUtil instead of running inline in the callback.
        // Granted names are removed before denied names are saved.
        ExecutorUtil.execute(0) {
            for (name in grantedList) {
                PermissionCacheStorage.deletePermission(name)
            }
            for (name in deniedList) {
                PermissionCacheStorage.savePermission(name)
            }
        }
    }

    override fun onExplainReason(
        scope: ExplainScope, deniedList: MutableList<String>, beforeRequest: Boolean
    ) {
        // The dialog appears only when showReasonAfterDenied is true. It lists the denied
        // permissions, and the fixed text says they are required before they are requested again.
        if (showReasonAfterDenied) {
            scope.showRequestReasonDialog(
                deniedList,
                "即将重新申请的权限是程序必须依赖的权限",
                "我已明白",
                "取消"
            )
        }
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
    }
}
