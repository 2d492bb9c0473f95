/*
 * Moves the schema from 5 to 6 by adding rich_text to post as NOT NULL text, so existing rows hold
 * '[]'.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `rich_text` TEXT NOT NULL DEFAULT '[]'")
    }
}
