/*
 * Moves the schema from 12 to 13 by adding four nullable text columns to post: title, description,
 * linkId and url. Existing posts read NULL in each until they are rewritten.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `title` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `description` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `linkId` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `post` ADD COLUMN `url` TEXT DEFAULT NULL")
    }
}
