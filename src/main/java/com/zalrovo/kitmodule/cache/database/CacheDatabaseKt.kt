/*
 * Room migration from schema 1 to 2 that creates the permissionCache table. Its columns match the
 * PermissionCache entity: a non-null text key as primary key, and a nullable text date.
 */
@file:JvmName("CacheDatabaseKt")

package com.zalrovo.kitmodule.cache.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库版本1迁移到版本2
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val sql =
            "CREATE TABLE 'permissionCache' (" +
                    "'key'  TEXT NOT NULL," +
                    "'date' TEXT," +
                    "PRIMARY KEY ('key')" +
                    ") "
        database.execSQL(sql)
    }
}
