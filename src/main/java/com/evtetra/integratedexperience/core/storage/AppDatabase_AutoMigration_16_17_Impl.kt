/*
 * Moves the schema from 16 to 17 by adding a nullable external account id to comment and to user.
 * The column is spelled externalAccountId in comment but external_account_id in user, so queries
 * must use each table's own spelling.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `comment` ADD COLUMN `externalAccountId` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `user` ADD COLUMN `external_account_id` TEXT DEFAULT NULL")
    }
}
