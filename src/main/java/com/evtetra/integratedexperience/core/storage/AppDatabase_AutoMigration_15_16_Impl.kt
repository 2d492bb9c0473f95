/*
 * Moves the schema from 15 to 16 by adding presenter and playbackId to NotifyScheduledLiveStream
 * as NOT NULL text. SQLite needs a default to add a NOT NULL column to a table that has rows, so
 * stored rows get empty strings.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `NotifyScheduledLiveStream` ADD COLUMN `presenter` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `NotifyScheduledLiveStream` ADD COLUMN `playbackId` TEXT NOT NULL DEFAULT ''")
    }
}
