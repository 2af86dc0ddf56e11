/*
 * Room database holding the permissionCache table at schema version 1, stored in a file named
 * "funescape_cache". The companion builds a single instance when it is first touched, and get()
 * hands that instance out.
 */
package com.zalrovo.kitmodule.cache.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.cache.dao.PermissionCacheDao
import com.zalrovo.kitmodule.cache.entity.PermissionCache

@Database(entities = [PermissionCache::class], version = 1)
abstract class CacheDatabase : RoomDatabase() {

    abstract fun getPermissionCacheDao(): PermissionCacheDao

    companion object {
        private lateinit var database: CacheDatabase

        /**
         * Runs when the companion is first used, so BaseApp must already be able to supply a
         * context by then.
         */
        init {
            database = Room.databaseBuilder(
                BaseApp.getContext(),
                CacheDatabase::class.java, "funescape_cache"
            ).build()
        }

        fun get(): CacheDatabase {
            return database
        }
    }
}
