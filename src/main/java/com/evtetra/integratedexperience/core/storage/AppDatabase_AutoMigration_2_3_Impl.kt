package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // The default is needed because existing rows must satisfy NOT NULL. SQLite stores FALSE
        // as 0.
        connection.execSQL("ALTER TABLE `user` ADD COLUMN `current_user` INTEGER NOT NULL DEFAULT FALSE")
    }
}
