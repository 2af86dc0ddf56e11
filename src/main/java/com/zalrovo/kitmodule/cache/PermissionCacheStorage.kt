/*
 * Keeps a record of denied permissions in the Room cache, keyed by permission name, with the save
 * time as a second-precision "yyyy-MM-dd-HH-mm-ss" string. Saving stamps the current time, and
 * deleting removes the row by key.
 */
package com.zalrovo.kitmodule.cache

import com.zalrovo.kitmodule.cache.database.CacheDatabase
import com.zalrovo.kitmodule.cache.entity.PermissionCache
import com.zalrovo.kitmodule.util.DateUtil
import java.util.Date

object PermissionCacheStorage {

    fun savePermission(key: String) {
        val permissionCache = PermissionCache()
        permissionCache.key = key
        permissionCache.date = DateUtil.dateToString(Date(), "yyyy-MM-dd-HH-mm-ss")
        CacheDatabase.get().getPermissionCacheDao().saveCache(permissionCache)
    }

    /**
     * Returns false only when a row exists and no more than expireTime milliseconds have passed
     * since its stored time. For example, a row saved at 10:00:00, checked at 10:00:30 with
     * expireTime 60000, gives 30000 ≤ 60000, so the result is false.
     */
    fun permissionIsExpired(key: String, expireTime: Long = 0): Boolean {
        val permissionCache = CacheDatabase.get().getPermissionCacheDao().getCache(key)
        if (!expireTime.equals(0) && permissionCache != null) {
            val currTimeStamp = Date().time
            val permissionTime =
                DateUtil.stringToDate(permissionCache.date, "yyyy-MM-dd-HH-mm-ss").time
            if (currTimeStamp - permissionTime <= expireTime) {
                return false
            }
        }
        return true
    }

    fun deletePermission(key: String) {
        // Only the key is set, because Room's @Delete matches the row by its primary key.
        val permissionCache = PermissionCache()
        permissionCache.key = key
        CacheDatabase.get().getPermissionCacheDao().deleteCache(permissionCache)
    }
}
