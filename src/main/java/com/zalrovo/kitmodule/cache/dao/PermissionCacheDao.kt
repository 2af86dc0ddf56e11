/*
 * Room DAO for the permissionCache table, with one row per permission key. Inserting with REPLACE
 * overwrites an existing row for the same key, so saving again refreshes its date.
 */
package com.zalrovo.kitmodule.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrovo.kitmodule.cache.entity.PermissionCache

@Dao
interface PermissionCacheDao {

    /**
     * 保存权限信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCache(cache: PermissionCache): Long

    /**
     * 获取权限信息
     */
    @Query("select * from permissionCache where `key`=:key")
    fun getCache(key: String): PermissionCache

    /**
     * 删除权限信息
     */
    @Delete
    fun deleteCache(cache: PermissionCache)
}
