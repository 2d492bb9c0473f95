/*
 * Rebuilds the `user` table for schema version 9: it creates `_new_user` with the target columns,
 * copies every row across, drops the old table and renames the new one into place.
 */
package com.evtetra.integratedexperience.core.storage

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Migration strategy: create a new table with the correct schema, copy data, drop old, rename.
 */
internal class AppDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_user` (`user_id` TEXT NOT NULL, `display_name` TEXT NOT NULL, `profile_image_url` TEXT, `bio` TEXT, `roles` TEXT NOT NULL, `country` TEXT NOT NULL, `post_count` INTEGER DEFAULT 0, `current_user` INTEGER NOT NULL DEFAULT FALSE, PRIMARY KEY(`user_id`))"
        )
        // Columns are listed on both sides, so values are matched by name, not position, and each
        // existing row keeps its stored values.
        connection.execSQL(
            "INSERT INTO `_new_user` " +
                "(`user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`post_count`,`current_user`) " +
                "SELECT `user_id`,`display_name`,`profile_image_url`,`bio`,`roles`,`country`,`post_count`,`current_user` " +
                "FROM `user`"
        )
        connection.execSQL("DROP TABLE `user`")
        // The rename runs after the drop because the name `user` is taken while the old table
        // still exists.
        connection.execSQL("ALTER TABLE `_new_user` RENAME TO `user`")
    }
}
