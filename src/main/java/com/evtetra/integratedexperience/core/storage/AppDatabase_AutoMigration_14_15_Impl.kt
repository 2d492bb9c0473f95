/*
 * Moves the schema from 14 to 15 by adding video_references to post as NOT NULL text, so existing
 * posts hold the text '[]'.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `video_references` TEXT NOT NULL DEFAULT '[]'")
    }
}
