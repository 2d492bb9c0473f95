/*
 * Moves the schema from 10 to 11 by adding a nullable position column to tag, so existing tags
 * read NULL.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `tag` ADD COLUMN `position` INTEGER DEFAULT NULL")
    }
}
