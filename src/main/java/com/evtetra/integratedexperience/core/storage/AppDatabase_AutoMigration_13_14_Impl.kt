/*
 * Moves the schema from 13 to 14 by adding canonical_url and pinned to post. Both are NOT NULL, so
 * existing rows take the defaults: an empty string and 0.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `canonical_url` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `pinned` INTEGER NOT NULL DEFAULT 0")
    }
}
