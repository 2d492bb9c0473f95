/*
 * Moves the schema from 4 to 5 by adding published_at to post as a NOT NULL integer, so existing
 * posts read 0.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `published_at` INTEGER NOT NULL DEFAULT 0")
    }
}
