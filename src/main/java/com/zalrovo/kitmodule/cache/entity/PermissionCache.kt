/*
 * Room entity for one cached permission, with the permission name as primary key and its cache
 * date stored as text.
 */
package com.zalrovo.kitmodule.cache.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "permissionCache")
class PermissionCache {
    /**
     * 权限名
     */
    @NonNull
    @PrimaryKey(autoGenerate = false)
    var key: String = ""

    /**
     * 缓存日期
     */
    var date: String? = null
}
